/*
 * Supplies a fixed two-row list for the check-in screen. Row 0 shows a progress holder and row 1
 * an activity holder, and both are built from the stored DataManager and CheckInPath. setAdapter
 * must be called with an Activity context before RecyclerView creates holders, since all four
 * fields are lateinit. Binding does not fill in row content; it only sets the bottom margin of the
 * last row.
 */
package com.talsazo.hrd.ui.main.content.main.classes.detail.enroll.checkin

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.classes.CheckInPath
import com.talsazo.hrd.extension.inflate
import com.talsazo.hrd.ui.main.content.main.classes.detail.enroll.checkin.viewholder.activity.CheckInActivityViewHolder
import com.talsazo.hrd.ui.main.content.main.classes.detail.enroll.checkin.viewholder.progress.CheckInProgressViewHolder
import com.talsazo.hrd.util.MarginUtils

class CheckInAdapter constructor() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private lateinit var mCheckInPath: CheckInPath
    private lateinit var mDataManager: DataManager
    lateinit var context : Context
    lateinit var activity : Activity

    companion object {
        /**
         * The view type constants double as the positions that use them.
         */
        const val VH_CHECK_IN_PROGRESS = 0
        const val VH_OPTIONAL = 1
        /**
         * Fixed row count, used by getItemCount and by the last-row check in onBindViewHolder.
         */
        val SIZE = 2
    }

    /**
     * Position 0 maps to type 0 and position 1 to type 1; any other position falls back to the
     * progress type, so position 5 gives 0.
     */
    override fun getItemViewType(position: Int) : Int = when (position) {
        VH_CHECK_IN_PROGRESS -> VH_CHECK_IN_PROGRESS
        VH_OPTIONAL -> VH_OPTIONAL
        else -> VH_CHECK_IN_PROGRESS
    }

    //The number of items to display.
    override fun getItemCount(): Int = SIZE

    @SuppressLint("ResourceType")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            // Each branch builds its holder through the holder's from factory, passing the parent
            // with the stored DataManager and CheckInPath.
            VH_CHECK_IN_PROGRESS -> {
                parent.inflate(R.layout.vh_check_in_history)
                CheckInProgressViewHolder.from(parent, mDataManager, mCheckInPath)
            }else -> {
                parent.inflate(R.layout.vh_check_in_optional)
                CheckInActivityViewHolder.from(parent, mDataManager, mCheckInPath)
            }
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // With SIZE 2 this is position 1, which gets a bottom margin equal to the action bar
        // height and zero on the other sides.
        if (position == SIZE - 1) {
            val layoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
            MarginUtils.setViewMargins(context, layoutParams, 0, 0, 0, MarginUtils.getActionBarSize(context), holder.itemView)
        }

    }

    fun setAdapter(context: Context, mDataManager: DataManager, mCheckInPath: CheckInPath) {
        this.context = context
        // This cast throws ClassCastException when the context is not an Activity.
        this.activity = context as Activity
        this.mDataManager = mDataManager
        this.mCheckInPath = mCheckInPath
    }

}
