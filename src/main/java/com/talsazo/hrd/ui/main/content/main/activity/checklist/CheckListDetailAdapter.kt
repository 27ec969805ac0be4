/*
 * Lays out the detail page of one checklist item as a fixed sequence of rows, with each position
 * mapped to its own view holder type. setAdapter stores the checklist, its parent activity and the
 * attachment adapter, and it decides whether a fourth row, the upload row, exists.
 * setClickListener supplies the listeners that the check-list and upload holders receive when they
 * are created. Both calls must come before the RecyclerView creates holders, because
 * onCreateViewHolder reads those lateinit fields. Only the check-list and description holders are
 * rebound in onBindViewHolder; the other two get their data once through from().
 */
package com.talsazo.hrd.ui.main.content.main.activity.checklist

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.activity.CheckList
import com.talsazo.hrd.ui.main.content.main.activity.checklist.attachment.AttachmentAdapter
import com.talsazo.hrd.ui.main.content.main.activity.checklist.viewholder.CheckByViewHolder
import com.talsazo.hrd.ui.main.content.main.activity.checklist.viewholder.CheckListViewHolder
import com.talsazo.hrd.ui.main.content.main.activity.checklist.viewholder.UploadFileViewHolder
import com.talsazo.hrd.ui.main.content.minor.information.viewholder.general.attach.DescriptionAttachViewHolder
import com.talsazo.hrd.util.EnrollUtils
import com.talsazo.hrd.util.MarginUtils
import com.talsazo.hrd.data.model.response.success.activity.Activity as ActivityModel

class CheckListDetailAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View Type
     */
    companion object {
        /**
         * These values double as row positions: for positions 0 to 3, getItemViewType returns the
         * type whose value equals the position.
         */
        const val VH_CHECK_LIST = 0
        const val VH_CHECK_BY = 1
        const val VH_DESCRIPTION_ATTACH = 2
        const val VH_ATTACHMENT = 3
    }

    /**
     * Adapter
     */
    private var SIZE: Int = 0
    lateinit var context: Context
    lateinit var activity: Activity
    private lateinit var mDataManager: DataManager
    private lateinit var mActivity: ActivityModel
    private lateinit var mCheckList: CheckList
    private lateinit var adapterAttachment: AttachmentAdapter
    private lateinit var lifecycle: Lifecycle
    private lateinit var clickListener: CheckListViewHolder.ClickListener
    private lateinit var uploadFileListener: UploadFileViewHolder.UploadFileListener
    private lateinit var attachmentListener: AttachmentAdapter.ClickListener

    override fun getItemCount(): Int {
        return SIZE
    }

    /**
     * Positions past 3 fall back to the check-list type, but SIZE is only ever set to 3 or 4, so
     * this adapter's own count never reaches that branch.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> {
                VH_CHECK_LIST
            }
            1 -> {
                VH_CHECK_BY
            }
            2 -> {
                VH_DESCRIPTION_ATTACH
            }
            3 -> {
                VH_ATTACHMENT
            }
            else -> {
                VH_CHECK_LIST
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CheckListViewHolder -> {
                holder.bind(mCheckList)
            }
            is DescriptionAttachViewHolder -> {
                holder.bind(mCheckList, lifecycle)
            }
        }

        // Only the final row gets an extra margin equal to the action bar height. That is position
        // 2 when SIZE is 3, and position 3 when SIZE is 4.
        if (position == SIZE - 1) {
            val layoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams

            MarginUtils.setViewMargins(
                    context,
                    layoutParams,
                    0,
                    0,
                    0,
                    MarginUtils.getActionBarSize(context),
                    holder.itemView)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Enrollment is read from the activity's transaction each time a check-list holder is
            // created. The literal false is passed where CheckListAdapter passes true.
            VH_CHECK_LIST -> {
                CheckListViewHolder.from(
                        parent,
                        mDataManager,
                        mActivity,
                        EnrollUtils.isEnrolled(mActivity.transaction),
                        false,
                        clickListener
                )
            }
            VH_CHECK_BY -> {
                CheckByViewHolder.from(parent, mDataManager, mActivity, mCheckList)
            }
            VH_DESCRIPTION_ATTACH -> {
                DescriptionAttachViewHolder.from(parent, mDataManager)
            }
            else -> {
                UploadFileViewHolder.from(
                        parent,
                        mDataManager,
                        mCheckList,
                        adapterAttachment,
                        uploadFileListener,
                        attachmentListener
                )
            }
        }
    }

    fun setAdapter(
            context: Context,
            mDataManager: DataManager,
            mActivity: ActivityModel,
            mCheckList: CheckList,
            adapterAttachment: AttachmentAdapter,
            lifecycle: Lifecycle
    ) {
        this.context = context
        this.activity = context as Activity
        this.mActivity = mActivity
        this.mDataManager = mDataManager
        this.mCheckList = mCheckList
        this.adapterAttachment = adapterAttachment
        this.lifecycle = lifecycle

        // The upload row exists only when all three conditions hold: the transaction counts as
        // enrolled, enroll_condition is present with is_dependency exactly false, and the
        // checklist allows attaching files. A null enroll_condition turns the comparison into null
        // == false, which is false, so SIZE becomes 3. For example, enrolled with is_dependency
        // false and is_attach_file true gives a SIZE of 4.
        this.SIZE = if (EnrollUtils.isEnrolled(mActivity.transaction)
                && mActivity.enroll_condition?.is_dependency == false
                && mCheckList.is_attach_file) {
            4
        } else {
            3
        }
    }

    fun setClickListener(
            uploadFileListener: UploadFileViewHolder.UploadFileListener,
            clickListener: CheckListViewHolder.ClickListener,
            attachmentListener: AttachmentAdapter.ClickListener
    ) {
        this.uploadFileListener = uploadFileListener
        this.clickListener = clickListener
        this.attachmentListener = attachmentListener
    }
}
