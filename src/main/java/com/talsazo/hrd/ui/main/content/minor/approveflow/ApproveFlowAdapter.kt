/*
 * Shows exactly one ApprovalResultViewHolder for one request. onCreateViewHolder passes the stored
 * request, data manager and both listeners to ApprovalResultViewHolder.from, so setAdapter and
 * setClickListener must both run before the RecyclerView asks for a holder; the activity calls
 * them before it attaches this adapter. Binding only tells the holder to fill its views from what
 * it already holds.
 */
package com.talsazo.hrd.ui.main.content.minor.approveflow

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.publicrequest.PublicRequest
import com.talsazo.hrd.ui.main.content.main.publicrequest.approvalresult.adapter.ApprovalResultAdapter
import com.talsazo.hrd.ui.main.content.main.publicrequest.approvalresult.viewholder.ApprovalResultViewHolder

class ApproveFlowAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    private lateinit var context: Context
    private lateinit var clickAdapterListener: ApprovalResultAdapter.ClickListener
    private lateinit var approvalResultClickListener: ApprovalResultViewHolder.ClickListener
    private lateinit var mDataManager: DataManager
    private lateinit var mPublicRequest: PublicRequest
    /**
     * The list always has one item, the request itself, and nothing here changes this count.
     */
    private var SIZE = 1

    override fun getItemCount(): Int = SIZE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // A missing setAdapter or setClickListener call fails here with
        // UninitializedPropertyAccessException.
        return ApprovalResultViewHolder.from(parent, mDataManager, mPublicRequest, clickAdapterListener, approvalResultClickListener)
    }

    /**
     * The holder got its data in onCreateViewHolder; bind fills its views from it.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ApprovalResultViewHolder).bind()
    }


    fun setAdapter(context: Context, dataManager: DataManager, mPublicRequest: PublicRequest) {
        this.context = context
        this.mDataManager = dataManager
        this.mPublicRequest = mPublicRequest
    }

    fun setClickListener(clickAdapterListener: ApprovalResultAdapter.ClickListener, approvalResultClickListener: ApprovalResultViewHolder.ClickListener) {
        this.clickAdapterListener = clickAdapterListener
        this.approvalResultClickListener = approvalResultClickListener
    }


}
