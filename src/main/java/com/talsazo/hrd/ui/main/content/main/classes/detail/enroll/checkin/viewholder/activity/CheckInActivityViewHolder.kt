/*
 * Builds the optional check-in section: a header with a title and a count sentence, above a nested
 * list of check-in activity details shown by `CheckInActivityAdapter`. All setup runs once in
 * `init`, so the section's data is fixed at construction. `from` inflates the binding against the
 * parent without attaching it and passes on the parent's context.
 */
package com.talsazo.hrd.ui.main.content.main.classes.detail.enroll.checkin.viewholder.activity

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.classes.CheckInPath
import com.talsazo.hrd.databinding.VhCheckInOptionalBinding

class CheckInActivityViewHolder(
    val context: Context,
    val mDataManager: DataManager,
    val binding: VhCheckInOptionalBinding,
    val mCheckInPath: CheckInPath
) : RecyclerView.ViewHolder(binding.root) {

    lateinit var adapter: CheckInActivityAdapter

    init {
        checkViewVisible()
        setView()
        // Must run before `setRecyclerView`, which reads the lateinit `adapter` this assigns.
        setAdapter()
        setRecyclerView()
    }

    fun setAdapter() {
        adapter = CheckInActivityAdapter()
        adapter.setAdapter(context, mCheckInPath.check_in_activity.check_in_list)
    }

    // Collapses the item when there is nothing to show.
    fun checkViewVisible() {
        if (mCheckInPath.check_in_activity.check_in_list.isEmpty()) {
            // When built through `from`, the item is not yet attached here, so `rootView` is the
            // item's own view and its layout params come from the inflation against the parent.
            // Height is only ever set to 0, never restored.
            itemView.rootView.layoutParams.height = 0
        }
    }

    fun setRecyclerView() {
        binding.rvCheckInOptional.layoutManager = LinearLayoutManager(context)
        binding.rvCheckInOptional.adapter = adapter
    }

    fun setView() {
        // The counts fill the two `%d` slots. For example, 2 and 5 give "<you_have_checkedin text>
        // 2 <out_of text> 5". Both counts must be integer values, or formatting throws.
        binding.tvCheckInCount.text = String.format(
            "%s %d %s %d",
            mDataManager.getDict("you_have_checkedin"),
            mCheckInPath.check_in_activity.user_check_in,
            mDataManager.getDict("out_of"),
            mCheckInPath.check_in_activity.count_check_in,
        )
        binding.tvTitle.text = mDataManager.getDict("optional")
    }

    companion object {
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
            mCheckInPath: CheckInPath
        ): CheckInActivityViewHolder {
            val context = parent.context
            val binding = VhCheckInOptionalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return CheckInActivityViewHolder(context, mDataManager, binding, mCheckInPath)
        }
    }
}
