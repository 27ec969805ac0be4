/*
 * Wraps a nested RecyclerView inside an outer list row and fills it with an ApprovalResultAdapter
 * for a single PublicRequest. The companion factory inflates the row binding and passes the data
 * and three click listeners to the constructor. The init block builds the adapter and then
 * attaches it with a vertical LinearLayoutManager. Clicks inside the nested list go straight to
 * the passed listeners, so this holder keeps no state beyond the adapter.
 */
package com.talsazo.hrd.ui.main.content.main.learningpathschedule.enroll.content.viewholder

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.publicrequest.PublicRequest
import com.talsazo.hrd.databinding.ViewRecyclerviewBinding
import com.talsazo.hrd.ui.main.content.main.publicrequest.approvalresult.ApprovalResultAdapter
import com.talsazo.hrd.ui.main.content.main.publicrequest.approvalresult.viewholder.HeaderViewHolder

class ApprovalResultViewHolder(
    val binding: ViewRecyclerviewBinding,
    val mDataManager: DataManager,
    val mPublicRequest: PublicRequest,
    val clickAdapterListener: com.talsazo.hrd.ui.main.content.main.publicrequest.approvalresult.adapter.ApprovalResultAdapter.ClickListener,
    val headerClickListener: HeaderViewHolder.ClickListener,
    val approvalResultClickListener: com.talsazo.hrd.ui.main.content.main.publicrequest.approvalresult.viewholder.ApprovalResultViewHolder.ClickListener
) :
    RecyclerView.ViewHolder(binding.root) {

    private lateinit var adapter: ApprovalResultAdapter
    /**
     * This runs before the init block because properties initialize in declaration order. The
     * row's context must be an Activity, or this cast throws ClassCastException.
     */
    val activity: Activity = binding.root.context as Activity

    companion object {
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
            mPublicRequest: PublicRequest,
            clickAdapterListener: com.talsazo.hrd.ui.main.content.main.publicrequest.approvalresult.adapter.ApprovalResultAdapter.ClickListener,
            headerClickListener: HeaderViewHolder.ClickListener,
            approvalResultClickListener: com.talsazo.hrd.ui.main.content.main.publicrequest.approvalresult.viewholder.ApprovalResultViewHolder.ClickListener
        ): ApprovalResultViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // Passing false for attachToParent lets the RecyclerView attach the row itself while
            // the row still takes its layout params from parent.
            val binding = ViewRecyclerviewBinding.inflate(layoutInflater, parent, false)
            return ApprovalResultViewHolder(binding,
                                            mDataManager,
                                            mPublicRequest,
                                            clickAdapterListener,
                                            headerClickListener,
                                            approvalResultClickListener)
        }
    }

    /**
     * setAdapter must run first because setRecyclerView reads the lateinit adapter, which would
     * throw UninitializedPropertyAccessException if it were not yet assigned.
     */
    init {
        setAdapter()
        setRecyclerView()
    }

    fun setAdapter() {
        adapter = ApprovalResultAdapter()
        // Hands the adapter the row's context, the request and the fixed integer 2.
        adapter.setAdapter(itemView.context,
                           mDataManager,
                           mPublicRequest,
                           2)
        adapter.setClickListener(clickAdapterListener, headerClickListener, approvalResultClickListener)
    }

    fun setRecyclerView() {
        binding.rvItem.layoutManager = LinearLayoutManager(activity)
        binding.rvItem.adapter = adapter
    }
}
