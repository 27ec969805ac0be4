/*
 * Fills the header row of a course detail list from one Course, its optional Criteria and the
 * DataManager, which supplies dictionary text, colours and feature flags. The companion factory
 * inflates the layout and builds the holder. Construction runs setView and then setListener, so
 * every view is filled and wired exactly once. Neither method is called again here, so a holder
 * keeps showing the course it was built with. Clicks leave the holder through the enroll, tag and
 * playlist listener interfaces, or by starting CriteriaDetailActivity.
 */
package com.talsazo.hrd.ui.main.content.main.course.detail.unenroll.viewholder

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.course.Course
import com.talsazo.hrd.data.model.response.success.criteria.Criteria
import com.talsazo.hrd.databinding.VhCourseUnEnrollHeaderBinding
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setColorStrokeGradientDrawableExt
import com.talsazo.hrd.extension.setImageFitCenter
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.helper.ImageStack
import com.talsazo.hrd.helper.MessageFormatHelper
import com.talsazo.hrd.ui.main.criteria.CriteriaDetailActivity
import com.talsazo.hrd.util.DateTimeUtils
import com.talsazo.hrd.util.EnrollCase
import com.talsazo.hrd.util.EnrollUtils
import com.talsazo.hrd.util.LearningPlaylistUtils
import com.talsazo.hrd.util.ListenerUtils
import com.talsazo.hrd.util.TagUtils
import org.koin.core.component.KoinComponent
import java.text.NumberFormat
import java.util.Locale

/**
 * Holds everything needed to render the header as constructor properties, so setView and
 * setListener read the same course, criteria and flags.
 */
class HeaderViewHolder(
    val binding: VhCourseUnEnrollHeaderBinding,
    val mDataManager: DataManager,
    val mCourse: Course,
    val learningPathId: Int,
    val clickListener: ListenerUtils.Enroll,
    val mCourseCriteria: Criteria?,
    val isStandAlone: Boolean,
    val tagClickListener: TagUtils.TagContentClick,
    val addToPlaylistListener: LearningPlaylistUtils.AddContentToPlaylist
) : RecyclerView.ViewHolder(binding.root), KoinComponent, TagUtils.SeeMoreListener {
    /**
     * The item view's context must be an Activity, or this cast throws during construction; the
     * activity is needed to launch CriteriaDetailActivity from the more-info icon.
     */
    val activity = itemView.context as Activity

    /**
     * Stays 0 and, together with tagLastPosition, is passed to createContentTypeTag as the tag
     * range; with three content-type tags the range is 0 to 3.
     */
    private var tagStartPosition: Int = 0
    private var tagLastPosition : Int = 0

    /**
     * setView runs before setListener, so setListener's hiding of the playlist button is the last
     * change made to that view.
     */
    init {
        setView()
        setListener()
    }

    companion object {
        /**
         * Inflates with attachToRoot false because RecyclerView attaches item views itself; the
         * parent is passed only to resolve layout params.
         */
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
            mCourse: Course,
            learningPathId: Int,
            enrollClickListener: ListenerUtils.Enroll,
            mCourseCriteria: Criteria?,
            standAlone: Boolean,
            tagClickListener: TagUtils.TagContentClick,
            addToPlaylistListener: LearningPlaylistUtils.AddContentToPlaylist
        ): HeaderViewHolder {
            val view = VhCourseUnEnrollHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return HeaderViewHolder(
                view,
                mDataManager,
                mCourse,
                learningPathId,
                enrollClickListener,
                mCourseCriteria,
                standAlone,
                tagClickListener,
                addToPlaylistListener
            )
        }
    }

    override fun onClickedSeeMore() {

    }

    /**
     * The enroll button always forwards clicks, even while setView has disabled it, since a
     * disabled button does not deliver clicks.
     */
    fun setListener() {
        binding.apply {
            btnEnroll.setOnClickListener {
                clickListener.onEnrollButtonClicked()
            }

            // The playlist button is wired only for a stand-alone course when the playlist feature
            // is on; in every other case it is removed from the layout.
            if (isStandAlone && mDataManager.learningPlaylistIsEnable) {
                btnAddToPlaylist.setOnClickListener {
                    // A course without a content type reports content type id 0.
                    addToPlaylistListener.onAddToPlaylistClicked(
                        contentTypeId = mCourse.content_type?.id ?: 0,
                        contentId = mCourse.id
                    )
                }
            } else {
                btnAddToPlaylist.visibility = View.GONE
            }
        }
    }

    /**
     * Each optional section is made visible only when its data is present. Sections are never
     * hidden again when data is missing, so their starting visibility comes from the layout.
     */
    fun setView() {
        binding.apply {
            imgCover.setImageFitCenter(mCourse.image)
            tvName.text = mCourse.name

            // The provider line needs both the feature flag and a non-null provider name, giving
            // text such as "<content_provider>: Name".
            if (mDataManager.providerIsEnabled) {
                mCourse.provider?.name?.let { name ->
                    tvProvider.text = String.format(
                        "%s: %s",
                        mDataManager.getDict("content_provider"),
                        name
                    )
                    tvProvider.visibility = View.VISIBLE
                }
            }

            mCourse.category?.name?.let { name ->
                tvCategory.text = String.format(
                    "%s: %s",
                    mDataManager.getDict("category"),
                    name
                )
                tvCategory.visibility = View.VISIBLE
            }

            // Runs only for a non-null, non-empty list, which lets the following !! reads of the
            // same list succeed.
            if (mCourse.extra?.tag_course_type_list.isNullOrEmpty().not()) {
                tvTag.text = String.format(
                    "%s%s",
                    mDataManager.getDict("tag_type"),
                    ":"
                )
                layoutTag.visibility = View.VISIBLE
                tagLastPosition = mCourse.extra!!.tag_course_type_list!!.size
                val mTagUtils = TagUtils(itemView.context)
                mTagUtils.createContentTypeTag(
                    layoutItemTag,
                    tagList = mCourse.extra!!.tag_course_type_list!!,
                    startPosition = tagStartPosition,
                    lastPosition = tagLastPosition,
                    mDataManager = mDataManager
                )
            }

            if (mCourse.tag_list.isNullOrEmpty().not()) {
                tvTag2.text = String.format(
                    "%s:",
                    mDataManager.getDict("tag")
                )
                layoutTag2.visibility = View.VISIBLE
                // Existing tag views are cleared first, so filling the container again does not
                // duplicate tags.
                layoutItemTag2.removeAllViews()
                val mTagUtils = TagUtils(itemView.context)
                mTagUtils.createContentTag(
                    layoutItemTag2,
                    tagList = mCourse.tag_list,
                    mDataManager = mDataManager,
                    TagClickListener2 = tagClickListener
                )
            }

            tvId.text = String.format(
                "%s : %s",
                mDataManager.getDict("course_id"),
                mCourse.code
            )
            tvId.setTextColorExt(mDataManager.contentCourseColor)
            tvId.setColorStrokeGradientDrawableExt(
                width = 2,
                color = mDataManager.contentCourseColor
            )
            // The code label is built first and then hidden when the code is null or empty, so no
            // label showing a missing code is displayed.
            if (mCourse.code.isNullOrEmpty()) {
                tvId.visibility = View.GONE
            }

            // is_review must be non-null here; when it is true, review and review.score must also
            // be non-null.
            if (mCourse.is_review!!) {
                layoutReview.visibility = View.VISIBLE
                ratingBar.rating = mCourse.review!!.score!!
                tvReview.text = MessageFormatHelper.messageChoice(
                    mDataManager.getDict("reviews"),
                    mCourse.review!!.count
                )
            } else {
                layoutReview.visibility = View.GONE
            }

            // The image stack is filled whenever an instructor list exists, but the check below
            // can still hide it.
            mCourse.instructor_list?.let {
                ImageStack.setImageStack(
                    itemView.context,
                    viewImageStack.layoutImageStack,
                    viewImageStack.imgStack1,
                    viewImageStack.imgStack2,
                    viewImageStack.imgStack3,
                    viewImageStack.imgStack4,
                    viewImageStack.layoutImageStack4,
                    viewImageStack.tvAmount,
                    it
                )

                viewImageStack.tvInstructorAmount.text =
                    MessageFormatHelper.messageChoice(
                        mDataManager.getDict("instructors"),
                        it.size
                    )
                viewImageStack.tvInstructorAmount.setTextColorExt(mDataManager.primaryColor)
            }

            // The stack is hidden when there are no instructors or the instructor feature is off.
            if (mCourse.instructor_list == null || mDataManager.instructorIsEnabled.not()) {
                viewImageStack.root.visibility = View.GONE
            }

            // enroll_condition and its code must be non-null; the code serves as the dictionary
            // key for the status text.
            tvEnroll.text = mDataManager.getDict(
                mCourse.enroll_condition?.code!!
            )

            // For the "expired_on" condition, the transaction's end date is appended after a
            // space.
            if (mCourse.enroll_condition?.code == "expired_on") {
                val enrollAvailable = DateTimeUtils.isoDateTimeFormat(
                    mCourse.transaction?.datetime_end
                )

                tvEnroll.append(
                    " " + DateTimeUtils.convertDateTimeFormatToDateFormat(enrollAvailable)
                )
            }

            // The condition colour is applied first. It is then replaced by the disabled colour
            // when explore mode is on and the case is not UNENROLLED_FREE; for example, a paid
            // course in explore mode gets a grey, disabled button.
            btnEnroll.setBackgroundTintListExt(mCourse.enroll_condition!!.color)
            if (mDataManager.configExploreisEnable && mCourse.enroll_condition!!.case != EnrollCase.UNENROLLED_FREE.case) {
                btnEnroll.isEnabled = false
                btnEnroll.setBackgroundTintListExt(mDataManager.buttonDisableColor)
            } else {
                btnEnroll.isEnabled = mCourse.enroll_condition!!.is_clickable
            }

            // The lock icon follows is_dependency in both directions, so its state never depends
            // on the layout default.
            if (mCourse.enroll_condition!!.is_dependency) {
                iconLock.visibility = View.VISIBLE
            } else {
                iconLock.visibility = View.GONE
            }

            // With gamification on, the point section is changed only for stand-alone courses;
            // otherwise its layout visibility is left as it is.
            if (mDataManager.gamificationIsEnable) {
                if (isStandAlone) {
                    layoutPoint.visibility = View.VISIBLE
                    iconPoint.setColorFilter(
                        Color.parseColor(
                            mDataManager.headerBackgroundColor
                        )
                    )

                    // A null criteria or empty results hide the points row and the info icon, but
                    // the points text below is still filled.
                    if (mCourseCriteria?.results.isNullOrEmpty()) {
                        layoutPoint.visibility = View.GONE
                        iconMoreInfo.visibility = View.GONE
                    }

                    // Points use US grouping, so 1500 is shown as "1,500"; a null total is
                    // formatted as 0 and a null int goes to messageChoiceNoShowNumber.
                    tvPoint.text = String.format(
                        "%s %s %s",
                        mDataManager.getDict("total"),
                        NumberFormat.getNumberInstance(Locale.US)
                            .format(mCourseCriteria?.total_point ?: 0),
                        MessageFormatHelper.messageChoiceNoShowNumber(
                            mDataManager.getDict("point_unit"),
                            mCourseCriteria?.total_point?.toInt()
                        )
                    )

                    // The info icon stays visible only when results is non-null and non-empty, so
                    // this click sees a list and the !! holds.
                    iconMoreInfo.setOnClickListener {
                        if (mCourseCriteria?.results!!.isNotEmpty()) {
                            CriteriaDetailActivity.startActivity(
                                activity = activity,
                                mDataManager = mDataManager,
                                mCriteria = mCourseCriteria,
                                sourceType = "course.course",
                                sourceId = mCourse.id,
                            )
                        }
                    }
                }
            } else {
                layoutPoint.visibility = View.GONE
            }

            // Filling the open-enrollment text is delegated using the condition's schedule.
            EnrollUtils.setOpenEnrollment(
                mCourse.enroll_condition!!.schedule,
                mDataManager,
                tvOpenEnrollment
            )

            // The capacity display receives the course capacity and the count of successful
            // transactions, plus the views for the enrolled count and the unlimited case.
            EnrollUtils.setCapacity(
                mCourse.capacity,
                mCourse.enroll_condition!!.count_success_transaction,
                mDataManager,
                tvEnrolled,
                layoutUnlimited,
                tvUnlimited
            )

            // The waiting count must be non-null. The label appears only above zero: a count of 3
            // shows "<waiting_for_approval> 3", and a count of 0 leaves the layout's visibility
            // unchanged.
            if (mCourse.enroll_condition!!.count_waiting_approve_transaction!! > 0) {
                tvWaitingList.visibility = View.VISIBLE
                tvWaitingList.text = String.format(
                    "%s %s",
                    mDataManager.getDict("waiting_for_approval"),
                    mCourse.enroll_condition!!.count_waiting_approve_transaction
                )
            }
        }
    }
}
