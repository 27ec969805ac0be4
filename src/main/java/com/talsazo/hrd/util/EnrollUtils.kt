/*
 * Decides enrollment state and button visibility from transaction status codes and enroll
 * conditions, using EnrollCase codes. It also fills capacity and enrollment-period text into
 * supplied views, taking labels from DataManager's dictionary. Status 0 and -2 count as enrolled
 * for isEnrolled and the live button, while the other checks accept only 0.
 */
package com.talsazo.hrd.util

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseContentPeriod
import com.talsazo.hrd.data.model.response.base.BaseEnrollCondition
import com.talsazo.hrd.data.model.response.success.classes.Classes
import com.talsazo.hrd.data.model.response.success.exam.Exam
import com.talsazo.hrd.data.model.response.success.transaction.Transaction

object EnrollUtils {

    /**
     * Branches are tried in order, so a transaction with a listed status always wins over
     * is_dependency. is_dependency is only reached when the transaction is null or has an unlisted
     * status. For example, status 5 with is_dependency true gives 15, and with is_dependency null
     * gives 1.
     */
    fun getEnrollExamCase (mExam: Exam) : Int  =
        when {
            mExam.transaction != null
                    && mExam.transaction?.status == 0
                    && mExam.transaction?.is_allow_start == true ->
                EnrollCase.ENROLLED_START_LEARNING.case

            mExam.transaction != null
                    && mExam.transaction?.status == 0
                    && mExam.transaction?.is_allow_start != true ->
                EnrollCase.UNENROLLED_OPEN.case

            mExam.transaction != null
                    && mExam.transaction?.status == 4 ->
                EnrollCase.UNENROLLED_SCHEDULE_UPCOMING.case

            mExam.transaction != null
                    && mExam.transaction?.status == 3 ->
                EnrollCase.UNENROLLED_SCHEDULE_OPEN.case

            mExam.transaction != null
                    && mExam.transaction?.status == 2 ->
                EnrollCase.ENROLLED_REJECTED.case

            mExam.transaction != null
                    && mExam.transaction?.status == 1 ->
                EnrollCase.ENROLLED_EXPIRED.case

            mExam.transaction != null
                    && mExam.transaction?.status == -2 ->
                EnrollCase.UNENROLLED_WAITING_LIST.case

            mExam.transaction != null
                    && mExam.transaction?.status == -3 ->
                EnrollCase.UNENROLLED_DEPENDENCY.case

            mExam.is_dependency == true ->
                EnrollCase.UNENROLLED_CONTENT_IN_CONTENT.case

            else -> EnrollCase.ENROLLED_NOT_START.case
        }

    /**
     * A null transaction compares null with 0, so it yields false.
     */
    fun isEnrolled(mTransaction : Transaction?) : Boolean =
        when(mTransaction?.status == 0 ||
                mTransaction?.status == -2){
            true -> true
            else -> false
        }
    /**
     * Needs is_allow_start to be exactly false, so a null flag yields false. The status check lets
     * the second operand use the transaction without a safe call.
     */
    fun isNotAllowStartLearning(transaction: Transaction?) : Boolean =
        when(transaction?.status == 0 && transaction.is_allow_start == false){
            true -> true
            else -> false
        }
    /**
     * Only status 0 qualifies; -2, which isEnrolled accepts, does not.
     */
    fun isEnrolledWithoutExpired(mTransaction : Transaction?) : Boolean =
        when (mTransaction?.status == 0) {
            true -> true
            false -> false
        }
    fun getClassesIsEnroll (mClasses: Classes):Boolean =
        when(mClasses.transaction?.status == 0){
            true -> true
            else -> false
        }

    /**
     * Same status pair as isEnrolled, applied to a class's transaction.
     */
    fun isShowLiveButton (mClasses: Classes):Boolean =
        when(getClassesIsEnroll(mClasses) ||
                mClasses.transaction?.status == -2){
            true -> true
            else -> false
        }

    /**
     * A dependency hides the layout whatever the case is. Otherwise the layout shows for case 2 or
     * 10, or when is_clickable is exactly true.
     */
    fun isShowEnrollBottomLayout (enroll_condition: BaseEnrollCondition) : Boolean =
        if (enroll_condition.is_dependency)
            false
        else
            enroll_condition.case == EnrollCase.ENROLLED_START_LEARNING.case ||
                    enroll_condition.case == EnrollCase.UNENROLLED_OPEN.case ||
                    enroll_condition.is_clickable == true

    /**
     * True only for case 10 (UNENROLLED_OPEN) or case 12 (UNENROLLED_SCHEDULE_OPEN).
     */
    fun isShowUnEnrollBottomLayout (enroll_condition: BaseEnrollCondition) : Boolean =
        enroll_condition.case == EnrollCase.UNENROLLED_OPEN.case ||
                enroll_condition.case == EnrollCase.UNENROLLED_SCHEDULE_OPEN.case


    fun setCapacity(capacity : Int,
                    count_transaction: Int?,
                    mDataManager : DataManager,
                    tvEnrolled: TextView,
                    layoutUnlimited: LinearLayout,
                    tvUnlimited : TextView){
        // A capacity of 0 is shown as unlimited.
        when(capacity){
            0 -> {
                // Leaves "count / " in tvEnrolled and puts the "enrolled" label in tvUnlimited.
                tvEnrolled.text = java.lang.String.format("%d / ", count_transaction)
                layoutUnlimited.visibility = View.VISIBLE
                tvUnlimited.text = mDataManager.getDict("enrolled")
            }
            else -> {
                // For example, count 12 with capacity 30 gives "12/30 " followed by the "enrolled"
                // label. tvUnlimited is not updated in this branch.
                tvEnrolled.text = java.lang.String.format(
                    "%d/%d %s", count_transaction, capacity, mDataManager.getDict("enrolled")
                )
                layoutUnlimited.visibility = View.GONE
            }
        }
    }

    fun setOpenEnrollment(contentPreriod: BaseContentPeriod? ,
                          mDataManager : DataManager,
                          tvOpenEnrollment : TextView){
        when(contentPreriod){
            // A null period leaves the view's visibility and text as they were.
            null -> {}
            else ->{
                val from = DateTimeUtils.isoDateTimeFormat(contentPreriod.datetime_start)
                val to = DateTimeUtils.isoDateTimeFormat(contentPreriod.datetime_end)
                tvOpenEnrollment.visibility = View.VISIBLE
                tvOpenEnrollment.text = java.lang.String.format("(%s : %s)", mDataManager.getDict("open_to_enroll"), DateTimeUtils.setDateCard(from, to))
            }
        }
    }

    fun setScheduleEnrollment (contentPreriod: BaseContentPeriod?,
                               mDataManager : DataManager) : String {
        // The period may be null here; it is passed on to isoDateTimeFormat as is. The result has
        // no parentheses, unlike setOpenEnrollment.
        val from = DateTimeUtils.isoDateTimeFormat(contentPreriod?.datetime_start)
        val to = DateTimeUtils.isoDateTimeFormat(contentPreriod?.datetime_end)
        return java.lang.String.format("%s : %s",mDataManager.getDict("open_to_enroll"),DateTimeUtils.setDateCard(from, to))
    }
}
