/*
 * Fills one employment-detail section of a profile screen inside a RecyclerView row, and the
 * `type` key ("organization", "job" or "employee") picks which fields are shown. The adapter
 * builds the holder through `from` and then calls `bind`, which stores the profile and runs
 * `setView`. `setView` and `setOrganization` read the stored profile, so `bind` must come first.
 * Labels come from `mDataManager.getDict`, and any missing value is shown as "-". For a department
 * with a parent chain, `setOrganization` rebuilds a container with one numbered row for each
 * non-null level.
 */
package com.talsazo.hrd.ui.main.content.minor.myprofile.employmentdetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.R
import com.talsazo.hrd.custom.view.TextViewCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseMyProfile
import com.talsazo.hrd.data.model.response.base.Parent
import com.talsazo.hrd.data.model.response.success.myprofile.MyProfile
import com.talsazo.hrd.databinding.VhItemMyProfileHeaderSubBinding
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.extension.setImageProfile
import com.talsazo.hrd.util.DateTimeUtils

import org.koin.core.component.KoinComponent

/**
 * `type` is fixed when the holder is built, and it is also the dictionary key for the section
 * header that `setView` sets.
 */
class EmployeeDetailItemViewHolder(
    val binding: VhItemMyProfileHeaderSubBinding,
    val type: String,
    val mDataManager: DataManager
) : RecyclerView.ViewHolder(binding.root),
    KoinComponent {

    companion object {
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
            type: String
        ): EmployeeDetailItemViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because RecyclerView attaches the item view itself when the
            // row is laid out.
            val binding = VhItemMyProfileHeaderSubBinding.inflate(layoutInflater, parent, false)
            return EmployeeDetailItemViewHolder(binding, type, mDataManager)
        }
    }

    /**
     * Both fields are lateinit, so calling `setView` or `setOrganization` before `bind` throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBaseMyProfile: BaseMyProfile
    private lateinit var mMyProfileList: ArrayList<MyProfile>

    fun bind(
        mBaseMyProfile: BaseMyProfile,
        mMyProfileList: ArrayList<MyProfile>
    ) {
        this.mBaseMyProfile = mBaseMyProfile
        this.mMyProfileList = mMyProfileList
        setView()
    }

    /**
     * Inflates a detached row (root is null), so the caller must add it to a container. The title
     * is the dictionary word plus the level number, and a null name shows as an empty string.
     */
    fun createOrganizationItem(parent: Parent, number: Int): View {
        val rowItem =
            LayoutInflater.from(binding.root.context)
                .inflate(R.layout.view__my_profile_organization, null)

        val tvTitle = rowItem.findViewById<View>(R.id.tvTitle) as TextViewCustom
        val tvDesc = rowItem.findViewById<View>(R.id.tvDesc) as TextViewCustom

        // The Int is printed through %s. For example, if getDict returns "Organization" and number
        // is 3, the title is "Organization 3".
        val sTitle: String = String.format("%s %s", mDataManager.getDict("organization"), number)
        tvTitle.text = sTitle

        tvDesc.text = parent.name ?: ""

        return rowItem
    }

    /**
     * Uses `department!!` and throws if department is null. `setView` calls it only after checking
     * that department and its `parent` are non-null. Levels are added in order from 1 to 10 and
     * null levels are skipped without renumbering, so if parent2 is null and parent3 is set, the
     * rows read 1 and 3.
     */
    fun setOrganization() {
        with(binding) {
            tvDesc1Multi.removeAllViews()
            // parent 1
            mBaseMyProfile.department!!.parent1?.let {
                // Rows are appended after tvDesc1Multi is cleared, so binding the same holder
                // again does not add another copy of every row.
                tvDesc1Multi.addView(createOrganizationItem(it, 1))
            }

            // parent 2
            mBaseMyProfile.department!!.parent2?.let {
                tvDesc1Multi.addView(createOrganizationItem(it, 2))
            }

            // parent 3
            mBaseMyProfile.department!!.parent3?.let {
                tvDesc1Multi.addView(createOrganizationItem(it, 3))
            }

            // parent 4
            mBaseMyProfile.department!!.parent4?.let {
                tvDesc1Multi.addView(createOrganizationItem(it, 4))
            }

            // parent 5
            mBaseMyProfile.department!!.parent5?.let {
                tvDesc1Multi.addView(createOrganizationItem(it, 5))
            }

            // parent 6
            mBaseMyProfile.department!!.parent6?.let {
                tvDesc1Multi.addView(createOrganizationItem(it, 6))
            }

            // parent 7
            mBaseMyProfile.department!!.parent7?.let {
                tvDesc1Multi.addView(createOrganizationItem(it, 7))
            }

            // parent 8
            mBaseMyProfile.department!!.parent8?.let {
                tvDesc1Multi.addView(createOrganizationItem(it, 8))
            }

            // parent 9
            mBaseMyProfile.department!!.parent9?.let {
                tvDesc1Multi.addView(createOrganizationItem(it, 9))
            }

            // parent 10
            mBaseMyProfile.department!!.parent10?.let {
                tvDesc1Multi.addView(createOrganizationItem(it, 10))
            }

        }
    }

    /**
     * Both titles are greyed on every call. A `type` with no matching branch keeps the text and
     * visibility the views already had.
     */
    fun setView() {
        with(binding) {
            tvSubHeader.text = mDataManager.getDict(type)

            tvTitle1.setTextColorExt("#AFB1B4")
            tvTitle2.setTextColorExt("#AFB1B4")
            when (type) {
                "organization" -> {
                    tvDesc1.visibility = View.VISIBLE
                    layoutSupervisor.visibility = View.GONE

                    tvTitle1.text = mDataManager.getDict("organization")

                    // This makes three cases: with no department the row shows "-", a department
                    // without `parent` shows its own name on one line, and a department with
                    // `parent` shows the multi-row list built from parent1 through parent10.
                    if (mBaseMyProfile.department == null) {
                        tvDesc1.text = "-"
                        tvDesc1Multi.visibility = View.GONE
                    } else {
                        if (mBaseMyProfile.department!!.parent == null) {
                            tvDesc1.text = mBaseMyProfile.department!!.name ?: ""
                            tvDesc1Multi.visibility = View.GONE
                        } else {
                            // The single-line field is hidden here so that it does not show text
                            // left over from an earlier bind of the same holder.
                            tvDesc1.visibility = View.GONE
                            tvDesc1Multi.visibility = View.VISIBLE
                            setOrganization()
                        }
                    }

                    tvTitle2.text = mDataManager.getDict("position")

                    // A null or empty position gives "-", and any other value is shown as it is.
                    tvDesc2.text =
                        if (mBaseMyProfile.position == null || mBaseMyProfile.position!!.isEmpty())
                            "-"
                        else
                            mBaseMyProfile.position ?: "-"

                }
                "job" -> {
                    tvDesc1.visibility = View.VISIBLE
                    layoutSupervisor.visibility = View.GONE
                    tvTitle1.text = mDataManager.getDict("level")
                    // `isNullOrEmpty` covers both null and "", so either one shows "-".
                    tvDesc1.text =
                        if (mBaseMyProfile.level_name.isNullOrEmpty())
                            "-"
                        else
                            mBaseMyProfile.level_name ?: "-"

                    tvTitle2.text = mDataManager.getDict("job_band")
                    tvDesc2.text =
                        if (mBaseMyProfile.level_group.isNullOrEmpty())
                            "-"
                        else
                            mBaseMyProfile.level_group ?: "-"

                }

                "employee" -> {
                    // The employee section shows the supervisor layout, which holds the avatar, in
                    // place of the plain first description line.
                    tvDesc1.visibility = View.GONE
                    layoutSupervisor.visibility = View.VISIBLE

                    if (mBaseMyProfile.supervisor != null) {
                        // Each missing name part becomes "", so the separating space stays. For
                        // example, first name "Ann" with no last name gives "Ann ".
                        tvDescSupervisor.text = String.format(
                            "%s %s",
                            mBaseMyProfile.supervisor!!.first_name ?: "",
                            mBaseMyProfile.supervisor!!.last_name ?: ""
                        )

                        imgDesc1.visibility = View.VISIBLE
                        imgDesc1.setImageProfile(mBaseMyProfile.supervisor?.image)
                    } else {
                        // With no supervisor the avatar is hidden, so an image from an earlier
                        // bind is not shown.
                        imgDesc1.visibility = View.GONE
                        tvDescSupervisor.text = "-"
                    }

                    tvTitle1.text = mDataManager.getDict("manager")
                    tvTitle2.text = mDataManager.getDict("onboard_date")
                    tvDesc2.text =
                        if (mBaseMyProfile.date_start.isNullOrEmpty())
                            "-"
                        else {
                            // The raw start date goes through `isoDateTimeFormat`, and that result
                            // goes to `convertDateFormatToDate`. The string this returns becomes
                            // the onboard date text.
                            val isoFormat =
                                DateTimeUtils.isoDateTimeFormat(mBaseMyProfile.date_start)
                            val convertedDateFormat =
                                DateTimeUtils.convertDateFormatToDate(isoFormat)
                            convertedDateFormat
                        }
                }
            }
        }
    }
}
