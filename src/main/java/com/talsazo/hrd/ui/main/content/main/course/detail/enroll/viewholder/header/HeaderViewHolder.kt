/*
 * Fills the header row of a course enrollment screen: cover, name, view count, provider, category,
 * tags, course code, enrollment state, points and instructor images. Everything is read once from
 * the Course, Criteria and DataManager passed in. The constructor runs setView and then
 * setListener, so the row is filled and wired as soon as it is built, and nothing fills it again
 * later. The companion's from inflates the layout and builds the holder. Taps leave through
 * ClickListener, TagUtils.TagContentClick and LearningPlaylistUtils.AddContentToPlaylist, while
 * labels come from DataManager.getDict keys and colours from DataManager colour strings.
 */
package com.talsazo.hrd.ui.main.content.main.course.detail.enroll.viewholder.header

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.course.Course
import com.talsazo.hrd.data.model.response.success.criteria.Criteria
import com.talsazo.hrd.databinding.VhCourseEnrollHeaderBinding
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
import com.talsazo.hrd.util.TagUtils
import java.text.NumberFormat
import java.util.Locale

/**
 * Holds one course and its criteria for its whole lifetime, so showing a different course needs a
 * new holder.
 */
class HeaderViewHolder(
    val binding: VhCourseEnrollHeaderBinding,
    val mDataManager: DataManager,
    val mCourse: Course,
    val onBoardId: Int,
    val learningPathId: Int,
    val clickListener: ClickListener,
    val mCourseCriteria: Criteria?,
    val isStandAlone: Boolean,
    val tagClickListener: TagUtils.TagContentClick,
    val addToPlaylistListener: LearningPlaylistUtils.AddContentToPlaylist
) : RecyclerView.ViewHolder(binding.root) {

    private val context: Context = itemView.context
    /**
     * tagStartPosition stays 0 and tagLastPosition becomes the size of tag_course_type_list, so
     * createContentTypeTag gets the whole list; for three type tags that is the range 0 to 3.
     */
    private var tagStartPosition = 0
    private var tagLastPosition = 0

    /**
     * Both calls run during construction, so every value given to from must already be loaded.
     */
    init {
        setView()
        setListener()
    }

    fun setListener() {
        binding.apply {
            btnStartLearning.setOnClickListener {
                // A null enroll_condition and a dependency condition both go to
                // onDependencyClicked. Only a present, non-dependency condition reaches
                // onStartLearningButtonClicked.
                if (mCourse.enroll_condition != null && !mCourse.enroll_condition.is_dependency) {
                    clickListener.onStartLearningButtonClicked()
                } else {
                    clickListener.onDependencyClicked()
                }
            }

            // The playlist button gets a listener only for a standalone course with playlists
            // enabled; otherwise it is hidden. A missing content type is sent as id 0.
            if (isStandAlone && mDataManager.learningPlaylistIsEnable) btnAddToPlaylist.setOnClickListener {
                addToPlaylistListener.onAddToPlaylistClicked(mCourse.content_type?.id ?: 0, mCourse.id)
            } else
                btnAddToPlaylist.visibility = View.GONE

            btnCancelContent.setOnClickListener {
                clickListener.onCancleContentClicked()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun setView() {
        binding.apply {
            layoutViews.visibility = View.VISIBLE

            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
            // informationColor must be a colour string such as "#RRGGBB".
            iconViews.setColorFilter(Color.parseColor(mDataManager.informationColor))
            tvViews.setTextColorExt(mDataManager.informationColor)
            // messageChoice builds the label from the "views" dictionary pattern and count_view.
            tvViews.text = MessageFormatHelper.messageChoice(mDataManager.getDict("views"), mCourse.count_view)

            imgCover.setImageFitCenter(mCourse.image)

            tvName.text = mCourse.name

            // is_allow_cancel is a nullable Boolean; only true shows the underlined cancel link,
            // while null or false leave the layout's own visibility.
            if (mCourse.is_allow_cancel == true) {
                btnCancelContent.visibility = View.VISIBLE
                btnCancelContent.text = mDataManager.getDict("cancel_content")
                btnCancelContent.paintFlags = tvCancelContent.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            }

            // The provider line needs the provider feature on and both provider and its name
            // non-null. It reads like "<content_provider label>: <name>".
            if (mDataManager.providerIsEnabled) {
                mCourse.provider?.let {
                    it.name?.let {
                        tvProvider.text = String.format("%s: %s", mDataManager.getDict("content_provider"), it)
                        tvProvider.visibility = View.VISIBLE
                    }
                }
            }

            // The category line follows the same rule but has no feature flag; a null category or
            // a null category name leaves it hidden.
            if (mCourse.category != null && mCourse.category.name != null) {
                tvCategory.text = String.format("%s: %s", mDataManager.getDict("category"), mCourse.category.name)
                tvCategory.visibility = View.VISIBLE
            }

            //Tag Type
            if (mCourse.extra?.tag_course_type_list?.isNotEmpty() == true) {
                // The label gets a colon after the "tag_type" dictionary text, and the type-tag
                // row is shown only for a non-empty list.
                tvTag.text = String.format("%s%s", mDataManager.getDict("tag_type"), ":")
                layoutTag.visibility = View.VISIBLE
                tagLastPosition = mCourse.extra.tag_course_type_list.size

                val tagUtils = TagUtils(context)
                tagUtils.createContentTypeTag(layoutItemTag, mCourse.extra.tag_course_type_list, tagStartPosition, tagLastPosition, mDataManager)
            }

            //Tag
            if (mCourse.tag_list != null && mCourse.tag_list.isNotEmpty()) {
                tvTag2.text = String.format("%s:", mDataManager.getDict("tag"))
                layoutTag2.visibility = View.VISIBLE
                // The tag container is emptied before createContentTag adds views, so earlier tag
                // views do not stay beside the new ones.
                layoutItemTag2.removeAllViews()

                val tagUtils = TagUtils(context)
                tagUtils.createContentTag(layoutItemTag2, mCourse.tag_list, mDataManager, tagClickListener)
            }

            // The code chip is tinted with contentCourseColor and a stroke of 2. It is hidden when
            // the code is null or empty, because String.format would otherwise print "null" or a
            // bare separator.
            tvId.text = String.format("%s : %s", mDataManager.getDict("course_id"), mCourse.code)
            tvId.setTextColorExt(mDataManager.contentCourseColor)
            tvId.setColorStrokeGradientDrawableExt(2, mDataManager.contentCourseColor)
            if (mCourse.code == null || mCourse.code.isEmpty())
                tvId.visibility = View.GONE
            tvId.text = String.format("%s : %s", mDataManager.getDict("course_id"), mCourse.code)
            tvId.setTextColorExt(mDataManager.contentCourseColor)
            tvId.setColorStrokeGradientDrawableExt(2, mDataManager.contentCourseColor)
            if (mCourse.code == null || mCourse.code.isEmpty())
                tvId.visibility = View.GONE

            // A course without enroll_condition gets an empty enroll key, the disabled colour and a
            // disabled button, and no lock or start date.
            tvEnroll.text = mDataManager.getDict(mCourse.enroll_condition?.code ?: "")
            // For the "expired_on" case the transaction end time goes through isoDateTimeFormat
            // and then becomes a date, which is appended after the label with one space.
            if (mCourse.enroll_condition?.code == "expired_on") {
                val date = DateTimeUtils.isoDateTimeFormat(mCourse.transaction?.datetime_end)
                tvEnroll.append(" " + DateTimeUtils.convertDateTimeFormatToDateFormat(date))
            }
            // When a condition exists, its own colour string tints the button, and the button's
            // enabled state follows its is_clickable flag.
            btnStartLearning.setBackgroundTintListExt(mCourse.enroll_condition?.color ?: mDataManager.buttonDisableColor)
            btnStartLearning.isEnabled = mCourse.enroll_condition?.is_clickable ?: false
            if (mCourse.enroll_condition?.is_dependency == true) iconLock.visibility = View.VISIBLE
            else iconLock.visibility = View.GONE
            // The start date is shown only for a scheduled condition whose case equals
            // ENROLLED_NOT_START. For any other case tvStartDate keeps the layout's visibility.
            if (mCourse.enroll_condition?.is_schedule == true) {
                when (mCourse.enroll_condition?.case) {
                    EnrollCase.ENROLLED_NOT_START.case -> {
                        val start = DateTimeUtils.isoDateTimeFormat(mCourse.enroll_condition?.schedule?.datetime_start)
                        tvStartDate.text = String.format("(%s: %s)", mDataManager.getDict("start_date"), DateTimeUtils.convertDateFormateToDateTimeFormat(start))
                        tvStartDate.visibility = View.VISIBLE
                    }
                }
            }

            // With gamification off the point row is left as the layout has it. When the course is
            // not standalone the row is hidden. When it is standalone the row shows, unless the
            // criteria results are null or empty, which hides both the row and the info icon while
            // the text is still set.
            if (mDataManager.gamificationIsEnable) {
                if (isStandAlone) {
                    layoutPoint.visibility = View.VISIBLE
                    iconPoint.setColorFilter(Color.parseColor(mDataManager.headerBackgroundColor))

                    if (mCourseCriteria?.results.isNullOrEmpty()) {
                        layoutPoint.visibility = View.GONE
                        iconMoreInfo.visibility = View.GONE
                    }
                    // The point total is formatted with US grouping, e.g. 12345 shows as "12,345", a
                    // null point as 0; the unit word is chosen from the point count cut to an Int.
                    tvPoint.text = String.format("%s %s %s", mDataManager.getDict("current"),
                            NumberFormat.getNumberInstance(Locale.US).format(mCourseCriteria?.current_point ?: 0),
                            MessageFormatHelper.messageChoiceNoShowNumber(mDataManager.getDict("point_unit"), mCourseCriteria?.current_point?.toInt()))
                    // The holder's context must be an Activity, because it is cast to start the
                    // criteria detail screen. The screen opens only when results are non-null and
                    // gets the "course.course" key and the course id.
                    iconMoreInfo.setOnClickListener {
                        if (mCourseCriteria?.results != null)
                            CriteriaDetailActivity.startActivity(context as Activity, mDataManager, mCourseCriteria, "course.course", mCourse.id)
                    }
                } else {
                    layoutPoint.visibility = View.GONE
                }
            }

            // setCapacity gets the course capacity and the count of successful transactions and
            // fills either tvEnrolled or the unlimited layout.
            EnrollUtils.setCapacity(mCourse.capacity, mCourse.enroll_condition?.count_success_transaction, mDataManager, tvEnrolled, layoutUnlimited, tvUnlimited)

            // The instructor stack is filled only when instructor_list is non-null, using the four
            // image slots and the amount label. The count text comes from the "instructors"
            // pattern and the list size.
            mCourse.instructor_list?.let {
                viewImageStack.apply {
                    ImageStack.setImageStack(context, layoutImageStack, imgStack1, imgStack2, imgStack3, imgStack4, layoutImageStack4, tvAmount, it)
                    tvInstructorAmount.text =
                        MessageFormatHelper.messageChoice(mDataManager.getDict("instructors"), it.size)
                    tvInstructorAmount.setTextColorExt(mDataManager.primaryColor)
                }
                // Inside this let the list is already non-null, so in practice only
                // instructorIsEnabled being false hides the stack, after it has been filled.
                if (mCourse.instructor_list == null || !mDataManager.instructorIsEnabled) {
                    binding.viewImageStack.layoutImageStack.visibility = View.GONE
                }
            }
        }
    }

    companion object {
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
            mCourse: Course,
            onBoardId: Int,
            learningPathId: Int,
            clickListener: ClickListener,
            mCourseCriteria: Criteria?,
            isStandAlone: Boolean,
            tagClickListener: TagUtils.TagContentClick,
            addToPlaylistListener: LearningPlaylistUtils.AddContentToPlaylist
        ): HeaderViewHolder {
            // The view is inflated with attachToRoot set to false, because RecyclerView attaches
            // item views itself.
            val binding = VhCourseEnrollHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return HeaderViewHolder(binding, mDataManager, mCourse, onBoardId, learningPathId, clickListener, mCourseCriteria, isStandAlone, tagClickListener, addToPlaylistListener)
        }
    }

    /**
     * setListener routes the start button to onStartLearningButtonClicked or onDependencyClicked
     * and the cancel link to onCancleContentClicked.
     */
    interface ClickListener {
        fun onStartLearningButtonClicked()

        fun onCancleContentClicked()

        fun onDependencyClicked()
    }
}
