/*
 * Builds one RecyclerView row for the material section. It keeps only the sessions that have
 * slots, and it collapses the row to zero height when none are left. Otherwise it fills in a title
 * and a total count and attaches a nested vertical list driven by MaterialAdapter. All setup runs
 * once from the constructor, so the data passed in stays fixed for the life of the holder.
 */
package com.talsazo.hrd.ui.main.content.minor.material.viewholder.classes

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.classes.Classes
import com.talsazo.hrd.data.model.response.success.classes.Session
import com.talsazo.hrd.databinding.VhInformationRecyclerviewBinding
import com.talsazo.hrd.helper.MessageFormatHelper
import com.talsazo.hrd.ui.main.content.minor.material.adapter.MaterialAdapter
import com.talsazo.hrd.ui.main.content.minor.material.viewholder.slot.item.SlotItemAdapter
import org.koin.core.component.KoinComponent

class MaterialViewHolder(
    val binding: VhInformationRecyclerviewBinding,
    val mDataManager: DataManager,
    val mClasses: Classes,
    val mSession: Session,
    val isFromSchedule: Boolean,
    val learningPathType: Int,
    val clickListener: SlotItemAdapter.ClickListener,
) : RecyclerView.ViewHolder(binding.root), KoinComponent {
    companion object {
        /**
         * Inflates the row against parent without attaching it, as RecyclerView requires, and
         * passes every other argument through unchanged.
         */
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
            mClasses: Classes,
            mSession: Session,
            isFromSchedule: Boolean,
            learningPathType: Int,
            clickListener: SlotItemAdapter.ClickListener,
        ): MaterialViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = VhInformationRecyclerviewBinding.inflate(layoutInflater, parent, false)
            return MaterialViewHolder(
                binding,
                mDataManager,
                mClasses,
                mSession,
                isFromSchedule,
                learningPathType,
                clickListener,
            )
        }
    }

    /**
     * Declared above init so it is set before checkViewVisible reads it, because Kotlin runs
     * initializers in source order. A null material_data2 throws here. Sessions with an empty
     * slot_list are dropped, so three sessions with 2, 0 and 1 slots leave two.
     */
    private val mSessionList =
        mSession.material_data2!!.session_list.filter { it.slot_list.isNotEmpty() }
    /**
     * Assigned only in setAdapter, so it stays unset when mSessionList is empty.
     */
    lateinit var adapter: MaterialAdapter

    init {
        checkViewVisible()
    }

    fun setAdapter() {
        // When called from checkViewVisible the list is never empty, so the size there is 2.
        val size = if (mSessionList.isNotEmpty()) 2 else 1
        adapter = MaterialAdapter()
        adapter.setAdapter(
            itemView.context,
            mDataManager,
            mClasses,
            mSession.material_count_list,
            null,
            mSessionList,
            true,
            isFromSchedule,
            learningPathType,
        )
        adapter.setSize(size)
        adapter.setClickListener(clickListener)
    }

    fun checkViewVisible() {
        // Collapse the item when no session has any slots
        if (mSessionList.isEmpty()) {
            itemView.rootView.layoutParams.height = 0
        } else {
            // setAdapter must run before setRecyclerView, which reads the lateinit adapter.
            setView()
            setAdapter()
            setRecyclerView()
        }
    }

    fun setView() {
        binding.tvTitle.text = mDataManager.getDict("material")
        binding.tvTotalContent.visibility = View.VISIBLE

        // Sums counts across all material types; for example, counts 3 and 5 give 8, which is then
        // formatted with the material_unit dictionary text.
        var totalMaterial = 0
        mSession.material_count_list.forEach {
            totalMaterial += it.count
        }

        binding.tvTotalContent.text =
            MessageFormatHelper.messageChoice(mDataManager.getDict("material_unit"), totalMaterial)
    }

    fun setRecyclerView() {
        binding.rvItem.layoutManager = LinearLayoutManager(itemView.context)
        binding.rvItem.adapter = adapter
    }
}
