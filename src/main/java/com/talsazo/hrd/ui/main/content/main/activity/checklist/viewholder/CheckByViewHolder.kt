/*
 * Builds the "check by" section of a checklist row. The row is styled once, from a CheckList and
 * its parent Activity, when the holder is constructed. setView hides layoutViews, shows
 * layoutCheckby and fills the labels from DataManager.getDict. It then handles three methods:
 * check-in, verification by admin and attach file. If the checklist does not use a method, that
 * method's layout is hidden; otherwise its icon and text are tinted. All three share one rule:
 * gray icon and gray text when the user is not enrolled, the activity is a dependency, or the
 * status is missing; gray icon and black text for an enabled status; otherwise an icon tint from
 * ProgressUtils.getColor.
 */
package com.talsazo.hrd.ui.main.content.main.activity.checklist.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseStatus
import com.talsazo.hrd.data.model.response.success.activity.Activity
import com.talsazo.hrd.data.model.response.success.activity.CheckList
import com.talsazo.hrd.databinding.VhInformationOverviewBinding
import com.talsazo.hrd.extension.setImageTintListExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.util.ProgressUtils

import org.koin.core.component.KoinComponent

class CheckByViewHolder(
    val binding: VhInformationOverviewBinding,
    val mDataManager: DataManager,
    val mActivity: Activity,
    val mChecklist: CheckList
) : RecyclerView.ViewHolder(binding.root), KoinComponent {

    /**
     * True only for a non-null status of 0 or 6. For example, status 6 gives true, status 21 gives
     * false and null gives false.
     */
    private fun isEnabledCheckby(baseStatus: BaseStatus?): Boolean {
        return (baseStatus != null && baseStatus.status == 0) || (baseStatus != null && baseStatus.status == 6)
    }

    /**
     * Enrollment depends only on whether progress exists. Every status read below goes through
     * progress.
     */
    private fun isEnrolled(): Boolean {
        return mChecklist.progress != null
    }

    private fun isInProgress(baseStatus: BaseStatus?): Boolean {
        return baseStatus != null && baseStatus.status == 21
    }

    private fun isVerifying(): Boolean {
        return mChecklist.progress?.user_score == "-1"
    }

    private fun setView() {
        binding.apply {
            layoutViews.visibility = View.GONE
            layoutCheckby.visibility = View.VISIBLE
            tvTitle.text = mDataManager.getDict("check_by")
            tvCheckin.text = mDataManager.getDict("check_in_with_qr_code")
            tvVerifying.text = mDataManager.getDict("verifying_by_inspector")
            tvAttach.text = mDataManager.getDict("attach_file")

            if (mChecklist.is_check_by_check_in) {
                // Because the test is `!= true`, a null enroll_condition or a null is_dependency
                // counts as not a dependency.
                if (isEnrolled() && mActivity.enroll_condition?.is_dependency != true) {
                    // Checking that status is non-null here is what keeps the `!!` calls below
                    // from throwing. For example, status 0 gives a gray icon and black text, while
                    // any other non-null status gets a ProgressUtils color.
                    if (mChecklist.progress?.checkin?.status != null) {
                        if (isEnabledCheckby(mChecklist.progress!!.checkin)) {
                            iconCheckin.setImageTintListExt(R.color.gray)
                            tvCheckin.setTextColorExt(R.color.black)
                        } else {
                            // Only the icon is tinted in this branch, so the label keeps the color
                            // it already has.
                            iconCheckin.setImageTintListExt(
                                ProgressUtils.getColor(
                                    mDataManager,
                                    mChecklist.progress!!.checkin!!.status!!
                                ),
                            )
                        }
                    } else {
                        iconCheckin.setImageTintListExt(R.color.gray)
                        tvCheckin.setTextColorExt(R.color.gray)
                    }
                } else {
                    iconCheckin.setImageTintListExt(R.color.gray)
                    tvCheckin.setTextColorExt(R.color.gray)
                }
            } else {
                layoutCheckin.visibility = View.GONE
            }
            if (mChecklist.is_check_by_verifying_by_admin) {
                when {
                    // Same enrollment and dependency rule as check-in, written as a when.
                    isEnrolled() && mActivity.enroll_condition?.is_dependency != true -> {
                        if (mChecklist.progress?.verified_by_admin?.status != null) {
                            if (isEnabledCheckby(mChecklist.progress!!.verified_by_admin)) {
                                iconVerifying.setImageTintListExt(R.color.gray)
                                tvVerifying.setTextColorExt(R.color.black)
                            } else {
                                iconVerifying.setImageTintListExt(
                                    ProgressUtils.getColor(
                                        mDataManager,
                                        mChecklist.progress!!.verified_by_admin!!.status!!
                                    )
                                )
                            }
                        } else {
                            iconVerifying.setImageTintListExt(R.color.gray)
                            tvVerifying.setTextColorExt(R.color.gray)
                        }
                    }
                    else -> {
                        iconVerifying.setImageTintListExt(R.color.gray)
                        tvVerifying.setTextColorExt(R.color.gray)
                    }
                }
            } else {
                layoutVerifying.visibility = View.GONE
            }

            if (mChecklist.is_attach_file) {
                if (isEnrolled() && mActivity.enroll_condition?.is_dependency != true) {
                    if (mChecklist.progress?.attach_file?.status != null) {
                        // Unlike the other two methods, attach file also treats status 21 as
                        // neutral. Status 21 here gives a gray icon and black text, while a
                        // check-in status of 21 would get a ProgressUtils tint.
                        when {
                            isEnabledCheckby(mChecklist.progress!!.attach_file) || isInProgress(
                                mChecklist.progress!!.attach_file
                            ) -> {
                                iconAttach.setImageTintListExt(R.color.gray)
                                tvAttach.setTextColorExt(R.color.black)
                            }
                            else -> {
                                iconAttach.setImageTintListExt(
                                    ProgressUtils.getColor(
                                        mDataManager,
                                        mChecklist.progress!!.attach_file!!.status!!
                                    ),
                                )
                            }
                        }
                    } else {
                        iconAttach.setImageTintListExt(R.color.gray)
                        tvAttach.setTextColorExt(R.color.gray)
                    }
                } else {
                    iconAttach.setImageTintListExt(R.color.gray)
                    tvAttach.setTextColorExt(R.color.gray)
                }
            } else {
                layoutAttach.visibility = View.GONE
            }
        }
    }

    /**
     * setView runs only here, so the row is styled from the data present at construction, and
     * later changes to mChecklist are not redrawn by this holder.
     */
    init {
        setView()
    }

    companion object {
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
            mActivity: Activity,
            mCheckList: CheckList
        ): CheckByViewHolder {
            // The binding is inflated with attachToParent set to false, because RecyclerView adds
            // the item view itself.
            return CheckByViewHolder(
                VhInformationOverviewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                mDataManager,
                mActivity,
                mCheckList
            )
        }
    }
}
