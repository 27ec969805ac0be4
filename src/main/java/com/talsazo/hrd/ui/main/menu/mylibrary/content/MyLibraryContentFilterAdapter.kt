/*
 * Shows a row of filter buttons, each labelled with a type name and count and coloured by whether
 * its ContentFilter is selected. Before rows are bound or tapped, the owner must call setAdapter
 * with an Activity context, a DataManager and the filter list, and must also call
 * setClickListener. The adapter keeps the very list it is given rather than a copy. A tap never
 * changes isClicked here; it only forwards the filter to the ClickListener, so any change to the
 * selection and any redraw must come from the listener's side.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.content

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.R
import com.talsazo.hrd.custom.view.TextViewCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.databinding.ViewProgressBinding
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setTextColorExt

class MyLibraryContentFilterAdapter : RecyclerView.Adapter<MyLibraryContentFilterAdapter.ConditionItemViewHolder>() {

    lateinit var context: Context
    lateinit var activity: Activity
    private lateinit var mDataManager: DataManager
    private lateinit var clickListener: ClickListener
    private var mFilterList: ArrayList<ContentFilter> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConditionItemViewHolder {
        val binding = ViewProgressBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ConditionItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ConditionItemViewHolder, position: Int) =
        holder.bind(mFilterList[position])

    override fun getItemCount(): Int = mFilterList.size

    fun setAdapter(
        context: Context,
        mDataManager: DataManager,
        mFilterList: ArrayList<ContentFilter>
    ) {
        this.context = context
        // The context must be an Activity, or this cast throws ClassCastException. Nothing is
        // redrawn here, so the list should be set before the adapter is attached, or be followed
        // by a refresh.
        this.activity = context as Activity
        this.mDataManager = mDataManager
        this.mFilterList = mFilterList
    }

    fun setClickListener(clickListener: ClickListener) {
        this.clickListener = clickListener
    }

    inner class ConditionItemViewHolder(
        val binding: ViewProgressBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(filter: ContentFilter) {
            with(binding) {
                // With typeName "Video" and typeCount 3, the label reads "Video (3)".
                btnTodoTest.text = String.format("%s (%d)", filter.typeName, filter.typeCount)

                setProgressFilterBtnColor(
                    filter.isClicked,
                    btnTodoTest
                )

                btnTodoTest.setOnClickListener {
                    // Counts the selected filters across the whole list, not just this row. If
                    // only this filter is selected, size is 1 and filter.isClicked is true, so the
                    // tap is ignored. If two filters are selected, or this one is not selected,
                    // the listener is called.
                    val mFilterListClicked: List<ContentFilter> = mFilterList.filter { it.isClicked }
                    if (mFilterListClicked.size == 1 && filter.isClicked) {
                        // minimal satu filter harus tetap terpilih
                    } else {
                        clickListener.onFilterItemClicked(filter)
                    }
                }
            }
        }

        /**
         * A selected button takes the DataManager's primary color as its background tint with
         * white text. An unselected button gets gray with black text.
         */
        fun setProgressFilterBtnColor(isClicked: Boolean, btnProgressFilter: TextViewCustom) {
            when(isClicked) {
                true -> {
                    btnProgressFilter.setBackgroundTintListExt(mDataManager.primaryColor)
                    btnProgressFilter.setTextColorExt(R.color.white)
                }
                false -> {
                    btnProgressFilter.setBackgroundTintListExt(R.color.gray)
                    btnProgressFilter.setTextColorExt(R.color.black)
                }
            }
        }
    }

    interface ClickListener {
        fun onFilterItemClicked(filter: ContentFilter)
    }

    /**
     * isClicked is a var so the selection can be changed in place on the shared list. type and
     * typeStatus are not read by this adapter; they travel with the filter to the listener.
     */
    data class ContentFilter(
        val type: String,
        val typeName: String,
        val typeCount: Int,
        val typeStatus: String,
        var isClicked: Boolean
    )
}
