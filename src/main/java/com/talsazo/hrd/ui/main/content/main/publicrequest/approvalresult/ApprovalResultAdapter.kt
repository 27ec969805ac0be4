/*
 * Shows a fixed set of rows for one public request, with the row layout chosen by an integer type
 * code. setAdapter must run before the RecyclerView asks for rows, because it stores the shared
 * context, data manager and request and sets the row count. setClickListener must also run before
 * header or approval-result rows are created, because those listeners are lateinit.
 * getItemViewType maps each position to a row kind, onCreateViewHolder builds the matching holder
 * with the shared data, and onBindViewHolder only tells it to bind.
 */
package com.talsazo.hrd.ui.main.content.main.publicrequest.approvalresult

import android.app.Activity
import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.publicrequest.PublicRequest
import com.talsazo.hrd.ui.main.content.main.publicrequest.approvalresult.viewholder.ApprovalResultViewHolder
import com.talsazo.hrd.ui.main.content.main.publicrequest.approvalresult.viewholder.DownloadViewHolder
import com.talsazo.hrd.ui.main.content.main.publicrequest.approvalresult.viewholder.HeaderViewHolder
import com.talsazo.hrd.ui.main.content.main.publicrequest.approvalresult.viewholder.LearningResultViewHolder

class ApprovalResultAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        // SIZE starts at 0, so the list stays empty until setAdapter sets it.
        return SIZE
    }

    lateinit var context: Context
    lateinit var activity: Activity
    private var type: Int = 0
    private var SIZE: Int = 0
    private lateinit var mDataManager: DataManager
    private lateinit var mPublicRequest: PublicRequest

    companion object {
        const val VH_HEADER = 0
        const val VH_APPROVAL_RESULT = 1
        const val VH_DOWNLOAD = 2
        const val VH_GO_TO_LEARNING_RESULT = 3
    }

    override fun getItemViewType(position: Int): Int {
        // Type 0 gives header, download, approval result and learning result. Type 1 gives header
        // and download. Type 2 gives only approval result. Other positions fall back to header,
        // though SIZE keeps positions within these ranges.
        when (type) {
            0 -> {
                return when (position) {
                    0 -> VH_HEADER
                    1 -> VH_DOWNLOAD
                    2 -> VH_APPROVAL_RESULT
                    3 -> VH_GO_TO_LEARNING_RESULT
                    else -> VH_HEADER
                }
            }
            1 -> {
                return when (position) {
                    0 -> VH_HEADER
                    1 -> VH_DOWNLOAD
                    else -> VH_HEADER
                }
            }
            2 -> {
                return when (position) {
                    0 -> VH_APPROVAL_RESULT
                    else -> VH_HEADER
                }
            }
            else -> {
                return VH_HEADER
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // bind takes no position because every holder already got its data when onCreateViewHolder
        // built it.
        when (holder) {
            is HeaderViewHolder -> {
                holder.bind()
            }
            is ApprovalResultViewHolder -> {
                holder.bind()
            }

            is DownloadViewHolder -> {
                holder.bind()
            }

            is LearningResultViewHolder -> {
                holder.bind()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The else branch covers VH_GO_TO_LEARNING_RESULT and any unexpected view type.
        return when (viewType) {
            VH_HEADER -> {
                HeaderViewHolder.from(parent, mDataManager, mPublicRequest, headerClickListener)
            }

            VH_APPROVAL_RESULT -> {
                ApprovalResultViewHolder.from(parent, mDataManager, mPublicRequest, clickAdapterListener, approvalResultClickListener)
            }

            VH_DOWNLOAD -> {
                DownloadViewHolder.from(parent, mDataManager, mPublicRequest)
            }

            else -> {
                LearningResultViewHolder.from(parent, mDataManager, mPublicRequest)
            }
        }
    }

    fun setAdapter(context: Context, mDataManager: DataManager, mPublicRequest: PublicRequest, type: Int) {
        this.context = context
        // A context that is not an Activity makes this cast throw ClassCastException.
        this.activity = context as Activity
        this.mDataManager = mDataManager
        this.mPublicRequest = mPublicRequest
        this.type = type
        // Each count matches the number of positions that getItemViewType maps for that type. Any
        // other type leaves SIZE unchanged.
        when (type) {
            0 -> SIZE = 4
            1 -> SIZE = 2
            2 -> SIZE = 1
        }
    }

    /**
     * This is the ClickListener of the ApprovalResultAdapter in the adapter subpackage, not of
     * this class. It is passed to approval-result rows.
     */
    private lateinit var clickAdapterListener: com.talsazo.hrd.ui.main.content.main.publicrequest.approvalresult.adapter.ApprovalResultAdapter.ClickListener
    private lateinit var headerClickListener: HeaderViewHolder.ClickListener
    private lateinit var approvalResultClickListener: ApprovalResultViewHolder.ClickListener

    fun setClickListener(clickAdapterListener: com.talsazo.hrd.ui.main.content.main.publicrequest.approvalresult.adapter.ApprovalResultAdapter.ClickListener,
                         headerClickListener: HeaderViewHolder.ClickListener,
                         approvalResultClickListener: ApprovalResultViewHolder.ClickListener) {
        this.clickAdapterListener = clickAdapterListener
        this.headerClickListener = headerClickListener
        this.approvalResultClickListener = approvalResultClickListener
    }
}
