/*
 * Decides what happens when a user asks to enroll in a piece of content, and does it as soon as
 * the helper is constructed, from the `init` block. The `enroll_condition` is read once. A
 * dependency flag sends the user to the prerequisite screen. Otherwise the case code picks one of
 * these: the start-learning callback, a waiting dialog, the approval-flow screen for an existing
 * request, or the enrollment confirmation dialog. The branches that start an activity cast
 * `context` to `Activity`, so callers that can reach them must pass an `Activity`.
 */
package com.talsazo.hrd.helper

import android.app.Activity
import android.content.Context

import com.talsazo.hrd.custom.dialog.custom.DialogConfirmCustom
import com.talsazo.hrd.custom.dialog.custom.DialogWaitingCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseEnrollCondition
import com.talsazo.hrd.data.model.response.success.material.SchedulePath
import com.talsazo.hrd.ui.main.content.minor.approveflow.ApproveFlowActivity
import com.talsazo.hrd.ui.main.content.minor.prerequisite.PrerequisiteActivity
import com.talsazo.hrd.util.ListenerUtils

/**
 * `enroll_condition` is declared nullable, but `init` dereferences it with `!!`, so callers must
 * pass a non-null value or construction throws. The learning-path and schedule values are only
 * read by the prerequisite branch.
 */
class DialogEnrollHelper(val context: Context,
                         val mDataManager: DataManager,
                         val name: String,
                         val contentId: Int,
                         val contentType: String,
                         val enroll_condition: BaseEnrollCondition?,
                         val learningPathId : Int = 0,
                         val learningPathSectionId : Int = 0,
                         val learningPathType :Int = 0,
                         val slotId :Int,
                         val schedulePathList : ArrayList<SchedulePath> = arrayListOf(),
                         private val startLearning: ListenerUtils.StartLearning? = null,
                         private val dialogConfirmClickListener: DialogConfirmCustom.ClickListener? = null) {
    /**
     * Case codes compared against `enroll_condition.case`. Only 2, 3, 4, 6, 19 and 20 have their
     * own branch below. Every other code, including 0 and 24, reaches the confirmation dialog.
     */
    companion object {
        const val VIEW_ONLY_0 = 0
        const val ENROLLED_NOT_START_1 = 1
        const val ENROLLED_START_LEARNING_2 = 2
        const val ENROLLED_WAITING_APPROVE_3 = 3
        const val ENROLLED_WAITING_LIST_4 = 4
        const val ENROLLED_FORM_SUBMIT_5 = 5
        const val ENROLLED_REJECTED_6 = 6
        const val ENROLLED_EXPIRED_7 = 7
        const val UNENROLLED_FULL_8 = 8
        const val UNENROLLED_DEPENDENCY_9 = 9
        const val UNENROLLED_OPEN_10 = 10
        const val UNENROLLED_CLOSE_11 = 11
        const val UNENROLLED_SCHEDULE_OPEN_12 = 12
        const val ENROLLED_CANCEL_BY_CONTENT_18 = 18
        const val UNENROLLED_SCHEDULE_UPCOMING_13 = 13
        const val UNENROLLED_SCHEDULE_PASS_14 = 14
        const val UNENROLLED_CONTENT_IN_CONTENT_15 = 15
        const val UNENROLLED_CONTENT_CANCEL_16 = 16
        const val UNENROLLED_WAITING_LIST_17 = 17
        const val UNENROLLED_FREE_24 = 24
        const val ENROLLED_CONTENT_REQUEST_REJECTED_20 = 20
        const val ENROLLED_CONTENT_REQUEST_EXPIRED_19 = 19
    }

    init {
        // The dependency flag is checked before the case code, so it wins. For example,
        // `is_dependency` true with case 2 opens the prerequisite screen and never calls
        // `onStartLearning`.
        if (enroll_condition!!.is_dependency) { // Content Prerequisite
            onShowDialogDependency()
        } else {
            when (enroll_condition.case) { // Enroll Case
                ENROLLED_REJECTED_6 -> { // Content Reject Notice
                    onShowDialogRejectedByAdmin()
                }
                ENROLLED_START_LEARNING_2 -> { // Enrolled Already
                    // If no `startLearning` callback was supplied, this case does nothing at all.
                    startLearning?.onStartLearning()
                }
                ENROLLED_WAITING_LIST_4 -> { // Waiting List
                    onShowDialogWaitingList()
                }
                ENROLLED_WAITING_APPROVE_3 -> { // Submitted Approval Request
                    onShowDialogWaitingApprove(enroll_condition.content_request_id)
                }
                ENROLLED_CONTENT_REQUEST_EXPIRED_19 -> { // Approval Request Expired Notice
                    onShowRequestExpired(enroll_condition.content_request_id)
                }
                ENROLLED_CONTENT_REQUEST_REJECTED_20 -> { // Approval Request Rejected Notice
                    onShowRequestRejected(enroll_condition.content_request_id)
                }

                else -> { // Confirmation popup for Enroll
                    onShowDialogConfirmEnroll()
                }
            }
        }
    }

    private fun onShowDialogConfirmEnroll() {
        // Without a click listener no dialog is shown, so the enroll action has nowhere to report
        // the user's choice.
        dialogConfirmClickListener?.let { listener ->
            DialogConfirmCustom(context, mDataManager, name).showDialog(1,
                    listener)
        }
    }

    private fun onShowDialogDependency() {
        // A `learningPathId` of 0, the default, means the content is opened outside a learning
        // path. In that case the short overload is used, which carries only `contentId` and
        // `contentType`.
        if(learningPathId != 0) {
            // The path overload also forwards the section, type, slot and schedule list so the
            // prerequisite screen can place the content within its path.
            PrerequisiteActivity.startActivity(context as Activity,
                    learningPathId, learningPathSectionId, contentId, // Learning Path Slot Id : 동일과정의 슬롯이 여러개 있는 경우 대비해서 사용 (사용시 주석 사용)
                    learningPathType = learningPathType, contentType = contentType, slotId = slotId, schedulePathList = schedulePathList)
        } else {
            PrerequisiteActivity.startActivity(context as Activity, contentId, contentType)
        }
    }

    private fun onShowDialogRejectedByAdmin() {
        DialogWaitingCustom(context, mDataManager).showDialog(DialogWaitingCustom.REJECTED_BY_ADMIN)
    }

    private fun onShowDialogWaitingApprove(contentRequestId: Int?) {
        // With no request id there is no request to open, so only a generic waiting dialog
        // appears. With an id, the approval-flow screen opens for that request.
        if (contentRequestId == null) {
            DialogWaitingCustom(context, mDataManager).showDialog(DialogWaitingCustom.WAITING_APPROVE)
        } else {
            // The last argument selects the approval flow mode: waiting, expired (REQUEST_REJECTED)
            // or rejected, matching the three request paths below.
            ApproveFlowActivity.startActivity(context as Activity, contentRequestId, ApproveFlowActivity.WAITING_APPROVE)
        }
    }

    private fun onShowDialogWaitingList() {
        // `enroll_condition` is already known non-null here because `init` dereferenced it first.
        // `waiting_no` is passed along for the waiting-list dialog.
        DialogWaitingCustom(context, mDataManager).showDialog(DialogWaitingCustom.WAITING_LIST, enroll_condition!!.waiting_no)
    }

    private fun onShowRequestExpired(contentRequestId: Int?) {
        if (contentRequestId == null) {
            // An expired request without an id reuses the `REQUEST_REJECTED` dialog type.
            DialogWaitingCustom(context, mDataManager).showDialog(DialogWaitingCustom.REQUEST_REJECTED)
        } else {
            ApproveFlowActivity.startActivity(context as Activity, contentRequestId, ApproveFlowActivity.REQUEST_REJECTED)
        }
    }
    private fun onShowRequestRejected(contentRequestId: Int?) {
        // Same null-id rule as the two methods above, here using the `REJECTED` dialog type and
        // flow mode.
        if (contentRequestId == null) {
            DialogWaitingCustom(context, mDataManager).showDialog(DialogWaitingCustom.REJECTED)
        } else {
            ApproveFlowActivity.startActivity(context as Activity, contentRequestId, ApproveFlowActivity.REJECTED)
        }
    }
}
