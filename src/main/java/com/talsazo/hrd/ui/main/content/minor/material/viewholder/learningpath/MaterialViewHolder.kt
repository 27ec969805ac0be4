/*
 * Shows a learning path's curriculum as one list item. It builds a material adapter over the
 * path's section list and wires it into the item's inner list. Setup runs once from the
 * constructor, in order: view, listener, adapter, then list, since the list needs the lateinit
 * adapter. A path with no sections gets a zero-height item. Slot taps go straight to the listener
 * the caller supplies; this holder adds no checks of its own.
 */
package com.talsazo.hrd.ui.main.content.minor.material.viewholder.learningpath

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.learningpath.LearningPath
import com.talsazo.hrd.databinding.VhInformationRecyclerviewBinding
import com.talsazo.hrd.ui.main.content.minor.material.adapter.MaterialAdapter
import com.talsazo.hrd.ui.main.content.minor.material.viewholder.slot.item.SlotItemAdapter
import com.talsazo.hrd.util.DisplayUtils

import org.koin.core.component.KoinComponent

class MaterialViewHolder(
    val binding: VhInformationRecyclerviewBinding,
    val mDataManager: DataManager,
    val mLearningPath: LearningPath,
    val isEnroll: Boolean,
    val slotItemClickListener: SlotItemAdapter.ClickListener
) : RecyclerView.ViewHolder(binding.root), KoinComponent {
    val activity = itemView.context as Activity
    private lateinit var adapter: MaterialAdapter

    init {
        checkViewVisible()
    }

    fun checkViewVisible() {
        // Collapse the item when the learning path has no sections
        if (mLearningPath.section_list!!.isEmpty()) {
            // The holder is still unattached here, so this zeroes the height of the item's own
            // layout params, which inflate derived from the parent.
            itemView.rootView.layoutParams.height = 0
        } else {
            setView()
            setListener()
            setAdapter()
            setRecyclerView()
        }
    }

    fun setAdapter() {
        adapter = MaterialAdapter().apply {
            // The section list is passed explicitly, and the !! has already been checked non-empty
            // in checkViewVisible.
            setAdapter(itemView.context, mDataManager, mLearningPath, mLearningPath.section_list!!)
            // Enrolled users give the adapter size 3, and others give size 2.
            if (isEnroll) {
                setSize(3)
            } else {
                setSize(2)
            }
            // Click handling is delegated to the caller's listener rather than to this holder.
            setClickListener(slotItemClickListener)
        }
    }

    fun setListener() {
        binding.viewOnboardWelcome.iconDisableWelcome.setOnClickListener {
            // Tapping the welcome icon saves the shown flag as false, then reapplies setView.
            mDataManager.saveOnboardWelcomeIsShown(false)
            setView()
        }
    }

    fun setRecyclerView() {
        binding.rvItem.layoutManager = LinearLayoutManager(itemView.context)
        binding.rvItem.adapter = adapter
        binding.rvItem.isNestedScrollingEnabled = false
    }

    fun setView() {
        binding.tvTitle.text = mDataManager.getDict("curriculum")
        // "See all" is always hidden for learning paths, unlike the course variant.
        binding.btnSeeMore.visibility = View.GONE

        // The top padding is converted from 16dp to pixels for the device's density.
        binding.layoutParent.setPadding(0,
            DisplayUtils(itemView.context).dpToPx(16),0,0)
    }

    companion object {
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
            mLearningPath: LearningPath,
            isEnroll: Boolean,
            slotItemClickListener: SlotItemAdapter.ClickListener
        ): MaterialViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = VhInformationRecyclerviewBinding.inflate(layoutInflater, parent, false)
            return MaterialViewHolder(binding, mDataManager, mLearningPath, isEnroll, slotItemClickListener)
        }
    }
}
