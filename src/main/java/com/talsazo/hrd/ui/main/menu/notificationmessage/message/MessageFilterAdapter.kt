/*
 * Shows a list of message filters and marks one row as selected with a coloured indicator.
 * setAdapter must run before the list is drawn, and setClickListener before any row is tapped,
 * because those fields are lateinit. A tap stores the row's position, passes the filter's params
 * to the listener and redraws all rows. setCurrentFilter moves the selection from outside.
 */
package com.talsazo.hrd.ui.main.menu.notificationmessage.message

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.messenger.Filter
import com.talsazo.hrd.databinding.VhTestingSectionItemBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import java.util.ArrayList

class MessageFilterAdapter : RecyclerView.Adapter<MessageFilterAdapter.TestingSectionItemViewHolder>() {

    private lateinit var mDataManager: DataManager
    private lateinit var mSectionList: ArrayList<Filter>
    private lateinit var clickListener: ClickListener
    private lateinit var activity: Activity
    private lateinit var context: Context

    /**
     * Index of the selected row; it starts at 0, so the first filter is marked until a tap or
     * setCurrentFilter changes it.
     */
    private var currentPosition: Int = 0

    override fun onBindViewHolder(holder: TestingSectionItemViewHolder, position: Int) {
        holder.bind(mSectionList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TestingSectionItemViewHolder {
        val binding = VhTestingSectionItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return TestingSectionItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mSectionList.size
    }

    fun setAdapter(context: Context, mDataManager: DataManager, mSectionList: ArrayList<Filter>) {
        this.context = context
        // The context must be an Activity, or this cast throws ClassCastException.
        this.activity = context as Activity
        this.mDataManager = mDataManager
        this.mSectionList = mSectionList
    }

    fun setClickListener(clickListener: ClickListener) {
        this.clickListener = clickListener
    }

    fun setCurrentFilter(currentFilter: Int) {
        this.currentPosition = currentFilter
        // A full refresh is used because both the old and the new selected rows must redraw their
        // indicator.
        notifyDataSetChanged()
    }

    interface ClickListener {
        fun onFilterItemClicked(filter: Filter.Params, currentPosition: Int)
    }

    inner class TestingSectionItemViewHolder constructor(val binding: VhTestingSectionItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(mFilter: Filter) {
            binding.tvSectionName.text = mDataManager.getDict(mFilter.name)
            binding.viewSectionSelected.setBackgroundColorExt(mDataManager.primaryColor)
            // INVISIBLE rather than GONE keeps the indicator's space, so row layout does not shift
            // when the selection moves.
            if (adapterPosition == currentPosition) binding.viewSectionSelected.visibility = View.VISIBLE
            else binding.viewSectionSelected.visibility = View.INVISIBLE
            //Handle list click
            binding.root.setOnClickListener {
                // For example, tapping row 2 while row 0 is selected sets this to 2; the refresh
                // below hides row 0's indicator and shows row 2's.
                this@MessageFilterAdapter.currentPosition = adapterPosition
                // Throws if the tapped filter has null params.
                clickListener.onFilterItemClicked(mFilter.params!!, adapterPosition)
                notifyDataSetChanged()

            }
        }
    }


}
