/*
 * Renders a learning slot's progress state into one of two row bindings: a pie-chart progress
 * indicator with a percent label, or a status icon with an optional caption. setMaterialType picks
 * the course/class or onboard/learning-path branch. That branch reads the slot's progress status
 * and content type code, then toggles icon versus progress layout through
 * setShowIconStatusAndLayoutProgress. One pie drawable, built in init, is shared by every call on
 * an instance, so each branch sets its level before showing it. Caption text comes from
 * DataManager.getDict lookups.
 */
package com.talsazo.hrd.util

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.talsazo.hrd.R
import com.talsazo.hrd.custom.view.PieProgressDrawableCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.material.Slot
import com.talsazo.hrd.databinding.VhOnboardChildBinding
import com.talsazo.hrd.databinding.VhSlotChildBinding
import com.talsazo.hrd.extension.setImageDrawableExt
import com.talsazo.hrd.extension.setImageTintListExt
import com.talsazo.hrd.extension.setTextColorExt

/**
 * Either binding may be null; a call whose matching binding is null changes nothing, because every
 * view access goes through a safe-call apply.
 */
class MaterialProgressUtils(
    val context: Context,
    val vhSlotChildBinding: VhSlotChildBinding? = null,
    val vhOnboardChildBinding: VhOnboardChildBinding? = null,
    val mDataManager: DataManager
) {

    private var activity: Activity = context as Activity
    /**
     * Assigned only in init, so it is ready before any public call; the level it holds persists
     * across calls until a branch overwrites it.
     */
    private lateinit var mPieProgressDrawableCustom: PieProgressDrawableCustom

    /**
     * Selector values shared by setMaterialType and setShowIconStatusAndLayoutProgress; any other
     * Int makes both methods do nothing.
     */
    companion object {
        const val COURSE_OR_CLASSES = 1
        const val ONBOARD_OR_LEARNINGPATH = 2
    }

    init {
        setPieProgressDrawable()
    }

    /**
     * Maps progress.status to the slot row's views. A null progress or unlisted status reaches the
     * else branch. Where content or content_type is null, branches that apply !! to content_type
     * throw a NullPointerException.
     */
    private fun checkStatusCourseAndClasses(mSlot: Slot) {
        vhSlotChildBinding?.apply {
            // Resets the caption and percent label first, so visibility left by an earlier call on
            // the same binding does not carry over; later branches only re-show what they need.
            tvDescProgress.visibility = View.GONE
            tvPercent.visibility = View.VISIBLE
            when (mSlot.progress?.status) {
                0 -> {// Chua bat dau
                    mPieProgressDrawableCustom.setLevel(0F)
                    setShowIconStatusAndLayoutProgress(COURSE_OR_CLASSES, false)
                    progressPercent.setImageDrawable(mPieProgressDrawableCustom)
                    tvPercent.text = String.format("%d%%", 0)
                    // Scorm content shows the empty pie without a percent label.
                    if (mSlot.content?.content_type?.code == "scorm.scorm") {
                        tvPercent.visibility = View.GONE
                    }
                }

                21 -> { // đang thực hiện
                    // Shows the pie by default; the exam case below calls again with true, and
                    // that later call wins, hiding the pie.
                    setShowIconStatusAndLayoutProgress(COURSE_OR_CLASSES, false)
                    progressPercent.setImageDrawable(mPieProgressDrawableCustom)
                    when (mSlot.content?.content_type!!.code) {
                        "exam.exam" -> {
                            // Bài thi : đang thực hiện
                            setShowIconStatusAndLayoutProgress(COURSE_OR_CLASSES, true)
                            iconStatus.setImageDrawableExt(R.drawable.ic_verifying)
                            iconStatus.setImageTintListExt(R.color.colorProgressCircle)
                        }

                        "scorm.scorm" -> {
                            // Scorm : đang thực hiện
                            tvPercent.visibility = View.GONE
                            // Scorm reports no usable percent here, so the pie is drawn full and
                            // the label hidden.
                            mPieProgressDrawableCustom.setLevel(100F)
                        }

                        else -> {
                            // Dang thuc hien
                            mPieProgressDrawableCustom.setLevel(mSlot.progress!!.percent!!)
                            // %d needs an integer, so the float percent is truncated, e.g. 42.7
                            // becomes "42%"; a null percent throws at the !! above.
                            tvPercent.text =
                                String.format("%d%%", mSlot.progress!!.percent!!.toInt())
                        }
                    }
                }

                30 -> { // Hoàn thành
                    // Completed: the check icon replaces the pie, so the pie level is left
                    // untouched.
                    setShowIconStatusAndLayoutProgress(COURSE_OR_CLASSES, true)
                    iconStatus.setImageDrawableExt(R.drawable.ic_check_green)
                    // A retest hint appears only for exams that are not expired and whose submit
                    // count differs from the maximum, e.g. 1 of 3 shows it and 3 of 3 does not.
                    if (mSlot.content?.content_type!!.code == "exam.exam" &&
                        (mSlot.progress!!.count_submit != mSlot.progress!!.max_submit) &&
                        !mSlot.progress!!.is_expired
                    ) {
                        tvDescProgress.visibility = View.VISIBLE
                        tvDescProgress.setTextColorExt(R.color.status_success)
                        tvDescProgress.text = mDataManager.getDict("retest")
                    }
                }

                300 -> {
                    // Same check icon as status 30, but tinted with color_text_100 and never with
                    // a retest hint.
                    setShowIconStatusAndLayoutProgress(COURSE_OR_CLASSES, true)
                    iconStatus.setImageDrawableExt(R.drawable.ic_check_green)
                    iconStatus.setImageTintListExt(R.color.color_text_100)
                }

                -5 -> { // Chưa đạt
                    // Failed: the cancel icon is the default, and the block below swaps it for the
                    // remove icon when the exam can still be retaken.
                    setShowIconStatusAndLayoutProgress(COURSE_OR_CLASSES, true)
                    iconStatus.setImageDrawableExt(R.drawable.ic_cancel)
                    if (mSlot.content?.content_type!!.code == "exam.exam" &&
                        (mSlot.progress!!.count_submit != mSlot.progress!!.max_submit) &&
                        !mSlot.progress!!.is_expired
                    ) {
                        iconStatus.setImageDrawableExt(R.drawable.ic_remove)
                        iconStatus.setImageTintListExt(R.color.colorProgressCircle)
                        tvDescProgress.visibility = View.VISIBLE
                        tvDescProgress.text = mDataManager.getDict("retest")
                        tvDescProgress.setTextColorExt(R.color.colorProgressCircle)
                    }
                }

                -2 -> { //Đạt điêu kiện quay lại tiep
                    // Only the remove icon is shown, with no caption or pie.
                    setShowIconStatusAndLayoutProgress(COURSE_OR_CLASSES, true)
                    iconStatus.setImageDrawableExt(R.drawable.ic_remove)
                }

                22 -> { // Đang chấm điểm
                    // Being graded: the verifying caption is shown for every content type, while
                    // the inner when decides between icon and pie.
                    setShowIconStatusAndLayoutProgress(COURSE_OR_CLASSES, false)
                    progressPercent.setImageDrawable(mPieProgressDrawableCustom)
                    tvDescProgress.visibility = View.VISIBLE
                    tvDescProgress.text = mDataManager.getDict("verifying")
                    tvDescProgress.setTextColorExt(R.color.colorProgressCircle)
                    when (mSlot.content?.content_type!!.code) {
                        //bai thi dang cham
                        "exam.exam" -> {
                            // Exams hide the pie in favour of a tinted remove icon.
                            setShowIconStatusAndLayoutProgress(COURSE_OR_CLASSES, true)
                            iconStatus.setImageDrawableExt(R.drawable.ic_remove)
                            iconStatus.setImageTintListExt(R.color.colorProgressCircle)
                        }

                        "scorm.scorm" -> {
                            tvPercent.visibility = View.GONE
                            mPieProgressDrawableCustom.setLevel(100F)
                        }

                        else -> {
                            // Same truncation as status 21, e.g. 80.0 gives "80%".
                            mPieProgressDrawableCustom.setLevel(mSlot.progress!!.percent!!)
                            tvPercent.text =
                                String.format("%d%%", mSlot.progress!!.percent!!.toInt())
                        }
                    }
                }

                else -> {
                    // Covers a null status too; exams always show 0%, and other types fall back to
                    // 0 when progress or percent is null, so this branch never throws on a missing
                    // percent.
                    setShowIconStatusAndLayoutProgress(COURSE_OR_CLASSES, false)
                    progressPercent.setImageDrawable(mPieProgressDrawableCustom)
                    if (mSlot.content?.content_type!!.code == "exam.exam") {
                        mPieProgressDrawableCustom.setLevel(0F)
                        tvPercent.text = String.format("%d%%", 0)
                    } else {
                        // The percent is truncated to Int before it becomes the level, e.g. 66.9
                        // gives 66.
                        mPieProgressDrawableCustom.level = mSlot.progress?.percent?.toInt() ?: 0
                        tvPercent.text =
                            String.format("%d%%", mSlot.progress?.percent?.toInt() ?: 0)
                    }
                }
            }
        }
    }

    /**
     * Same status mapping as checkStatusCourseAndClasses for the onboard row, with these
     * differences: there is no scorm case, so scorm is treated like any non-exam type; status 300
     * falls into else; and the percent label's visibility is never reset here. Statuses 21 and 22
     * apply !! to content itself, so a null content throws there as well.
     */
    private fun checkStatusOnboardAndLearningPath(mSlot: Slot) {
        vhOnboardChildBinding?.apply {
            // Only the caption is reset, so it does not linger from a previous slot bound to this
            // binding.
            tvDescProgressOnboard.visibility = View.GONE
            when (mSlot.progress?.status) {
                0 -> {// Chua bat dau
                    mPieProgressDrawableCustom.setLevel(0F)
                    setShowIconStatusAndLayoutProgress(ONBOARD_OR_LEARNINGPATH, false)
                    progressPercentOnboard.setImageDrawable(mPieProgressDrawableCustom)
                    tvPercentOnboard.text = String.format("%d%%", 0)
                }

                21 -> { // đang thực hiện
                    setShowIconStatusAndLayoutProgress(ONBOARD_OR_LEARNINGPATH, false)
                    progressPercentOnboard.setImageDrawable(mPieProgressDrawableCustom)
                    // An exam in progress shows the tinted verifying icon instead of the pie; any
                    // other type shows its truncated percent.
                    if (mSlot.content!!.content_type!!.code == "exam.exam") {
                        // Bài thi : đang thực hiện
                        setShowIconStatusAndLayoutProgress(ONBOARD_OR_LEARNINGPATH, true)
                        iconStatusOnboard.setImageDrawableExt(R.drawable.ic_verifying)
                        iconStatusOnboard.setImageTintListExt(R.color.colorProgressCircle)
                    } else {
                        // Dang thuc hien
                        mPieProgressDrawableCustom.setLevel(mSlot.progress!!.percent!!)
                        tvPercentOnboard.text =
                            String.format("%d%%", mSlot.progress!!.percent!!.toInt())
                    }
                }

                30 -> { // Hoàn thành
                    setShowIconStatusAndLayoutProgress(ONBOARD_OR_LEARNINGPATH, true)
                    iconStatusOnboard.setImageDrawableExt(R.drawable.ic_check_green)
                    // Retest hint under the same condition as the course branch: an exam, not
                    // expired, with count_submit differing from max_submit.
                    if (mSlot.content?.content_type!!.code == "exam.exam" &&
                        (mSlot.progress!!.count_submit != mSlot.progress!!.max_submit) &&
                        !mSlot.progress!!.is_expired
                    ) {
                        tvDescProgressOnboard.visibility = View.VISIBLE
                        tvDescProgressOnboard.text = mDataManager.getDict("retest")
                        tvDescProgressOnboard.setTextColorExt(R.color.status_success)
                    }
                }

                -5 -> { // Chưa đạt
                    setShowIconStatusAndLayoutProgress(ONBOARD_OR_LEARNINGPATH, true)
                    iconStatusOnboard.setImageDrawableExt(R.drawable.ic_cancel)
                    // Failed exams that can still be retaken switch to the tinted remove icon and
                    // show the retest caption in the progress colour.
                    if (mSlot.content?.content_type!!.code == "exam.exam" &&
                        (mSlot.progress!!.count_submit != mSlot.progress!!.max_submit) &&
                        !mSlot.progress!!.is_expired
                    ) {
                        iconStatusOnboard.setImageDrawableExt(R.drawable.ic_remove)
                        iconStatusOnboard.setImageTintListExt(R.color.colorProgressCircle)
                        tvDescProgressOnboard.visibility = View.VISIBLE
                        tvDescProgressOnboard.text = mDataManager.getDict("retest")
                        tvDescProgressOnboard.setTextColorExt(R.color.colorProgressCircle)
                    }
                }

                -2 -> { //Đạt điêu kiện quay lại tiep
                    // Only the remove icon is shown, with no caption or pie.
                    setShowIconStatusAndLayoutProgress(ONBOARD_OR_LEARNINGPATH, true)
                    iconStatusOnboard.setImageDrawableExt(R.drawable.ic_remove)
                }

                // Being graded: the verifying caption always shows; exams swap the pie for an
                // icon, while other types keep the pie at their percent.
                22 -> { // Đang chấm điểm
                    setShowIconStatusAndLayoutProgress(ONBOARD_OR_LEARNINGPATH, false)
                    progressPercentOnboard.setImageDrawable(mPieProgressDrawableCustom)
                    tvDescProgressOnboard.visibility = View.VISIBLE
                    tvDescProgressOnboard.text = mDataManager.getDict("verifying")
                    tvDescProgressOnboard.setTextColorExt(R.color.colorProgressCircle)
                    when (mSlot.content!!.content_type!!.code) {
                        //bai thi dang cham
                        "exam.exam" -> {
                            setShowIconStatusAndLayoutProgress(ONBOARD_OR_LEARNINGPATH, true)
                            iconStatusOnboard.setImageDrawableExt(R.drawable.ic_remove)
                            iconStatusOnboard.setImageTintListExt(R.color.colorProgressCircle)
                        }

                        else -> {
                            mPieProgressDrawableCustom.setLevel(mSlot.progress!!.percent!!)
                            tvPercentOnboard.text =
                                String.format("%d%%", mSlot.progress!!.percent!!.toInt())
                        }
                    }
                }

                else -> {
                    // Also reached for a null status or status 300; missing progress or percent
                    // yields 0 rather than an exception, for non-exam content.
                    setShowIconStatusAndLayoutProgress(ONBOARD_OR_LEARNINGPATH, false)
                    progressPercentOnboard.setImageDrawable(mPieProgressDrawableCustom)
                    if (mSlot.content?.content_type!!.code == "exam.exam") {
                        mPieProgressDrawableCustom.setLevel(0F)
                        tvPercentOnboard.text = String.format("%d%%", 0)
                    } else {
                        // Unlike the course branch, the float percent is passed unchanged to
                        // setLevel; only the label is truncated.
                        mPieProgressDrawableCustom.setLevel(mSlot.progress?.percent ?: 0F)
                        tvPercentOnboard.text =
                            String.format("%d%%", mSlot.progress?.percent?.toInt() ?: 0)
                    }
                }
            }
        }
    }


    /**
     * Builds the shared drawable with the progress colour as foreground and gray_medium as
     * background; colours are resolved once through the constructor's context.
     */
    private fun setPieProgressDrawable() {
        mPieProgressDrawableCustom = PieProgressDrawableCustom()
        mPieProgressDrawableCustom.color =
            ContextCompat.getColor(context, R.color.colorProgressCircle)
        mPieProgressDrawableCustom.colorBG =
            ContextCompat.getColor(context, R.color.gray_medium)
    }

    /**
     * Makes the status icon and the progress layout mutually exclusive for the chosen row type:
     * true shows the icon and removes the progress layout from layout, false does the reverse.
     */
    private fun setShowIconStatusAndLayoutProgress(
        type: Int,
        showIcon: Boolean
    ) {
        when (type) {
            COURSE_OR_CLASSES -> {
                vhSlotChildBinding?.apply {
                    if (showIcon) {
                        iconStatus.visibility = View.VISIBLE
                        layoutProgress.visibility = View.GONE
                    } else {
                        iconStatus.visibility = View.GONE
                        layoutProgress.visibility = View.VISIBLE
                    }
                }
            }

            ONBOARD_OR_LEARNINGPATH -> {
                vhOnboardChildBinding?.apply {
                    if (showIcon) {
                        iconStatusOnboard.visibility = View.VISIBLE
                        layoutProgressOnboard.visibility = View.GONE
                    } else {
                        iconStatusOnboard.visibility = View.GONE
                        layoutProgressOnboard.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Public entry point; pass COURSE_OR_CLASSES to render into vhSlotChildBinding or
     * ONBOARD_OR_LEARNINGPATH for vhOnboardChildBinding, and any other value is ignored.
     */
    fun setMaterialType(
        type: Int,
        mSlot: Slot
    ) {
        when (type) {
            COURSE_OR_CLASSES -> {
                checkStatusCourseAndClasses(mSlot)
            }

            ONBOARD_OR_LEARNINGPATH -> {
                checkStatusOnboardAndLearningPath(mSlot)
            }
        }
    }
}
