/*
 * Builds the header row of a class detail screen for a class the user is not enrolled in, filling
 * every label, badge and button from the Classes object given at construction. All binding runs
 * once in init, so a holder shows the data it was built with and has no separate bind step. The
 * init block computes the counts first, then calls setView to fill and show or hide views, and
 * then calls setListener to route clicks to the listener objects passed in. Label text comes from
 * mDataManager.getDict lookups, and colours and feature switches come from other mDataManager
 * properties. The companion from inflates the layout and forwards its arguments to the
 * constructor.
 */
package com.talsazo.hrd.ui.main.content.main.classes.detail.unenroll.viewholder.header

import android.app.Activity
import android.graphics.Color
import android.graphics.Paint
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.classes.Classes
import com.talsazo.hrd.data.model.response.success.criteria.Criteria
import com.talsazo.hrd.databinding.VhClassesUnEnrollHeaderBinding
import com.talsazo.hrd.extension.setBackgroundColorGradientDrawableExt
import com.talsazo.hrd.extension.setColorStrokeGradientDrawableExt
import com.talsazo.hrd.extension.setImageFitCenter
import com.talsazo.hrd.extension.setImageTintListExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.helper.ImageStack
import com.talsazo.hrd.helper.MessageFormatHelper
import com.talsazo.hrd.ui.main.criteria.CriteriaDetailActivity
import com.talsazo.hrd.util.DateTimeUtils
import com.talsazo.hrd.util.EnrollUtils
import com.talsazo.hrd.util.LearningPlaylistUtils
import com.talsazo.hrd.util.ListenerUtils
import com.talsazo.hrd.util.TagUtils
import java.text.NumberFormat
import java.util.Locale
import org.koin.core.component.KoinComponent

/**
 * Each argument is stored as a property and read from init onward, so all of them must be ready
 * before construction; from is the usual way to build one.
 */
class HeaderViewHolder(
    private val binding: VhClassesUnEnrollHeaderBinding,
    val mDataManager: DataManager,
    val mClasses: Classes,
    val cancelClassClickListener: ListenerUtils.ClassesCancel,
    val enrollClickListener: ListenerUtils.Enroll,
    val mClassCriteria: Criteria?,
    val isStandAlone: Boolean,
    val tagClickListener: TagUtils.TagContentClick,
    val addToPlaylistListener: LearningPlaylistUtils.AddContentToPlaylist,
    val isSelectedFromClassProgramInPlaylist: Boolean,
) : RecyclerView.ViewHolder(binding.root), KoinComponent {

    /**
     * The item view's context must be an Activity, because the cast throws when the holder is
     * built if it is not; this activity is used later to start CriteriaDetailActivity.
     */
    val activity = itemView.context as Activity

    /**
     * Holds the instructor count, which setView passes to the plural message for the instructor
     * amount text.
     */
    var SIZE_INSTRUCTOR: Int = 0
    var SIZE_VIEWS: Int = 0
    /**
     * The two positions bound the range of event-type tags that are drawn; the start stays 0 and
     * the end becomes the list size, so 3 types give the range 0 to 3.
     */
    private var tagStartPosition: Int = 0
    private var tagLastPosition: Int = 0

    init {
        // A missing instructor_list counts as 0 instructors.
        SIZE_INSTRUCTOR = mClasses.instructor_list?.size ?: 0
        // A null count_view becomes 0.
        SIZE_VIEWS = mClasses.count_view?.toInt() ?: 0

        // setView must run after the counts above, because it reads SIZE_INSTRUCTOR for the
        // instructor amount text.
        setView()
        setListener()
    }

    fun setListener() {
        binding.btnCancelClass.setOnClickListener { cancelClassClickListener.onClassCancelClicked() }
        binding.btnEnroll.setOnClickListener { enrollClickListener.onEnrollButtonClicked() }

        // The add-to-playlist button works only for a standalone class when the playlist feature
        // is enabled; in every other case it is removed from the layout. A missing content_type
        // sends id 0.
        if (isStandAlone && mDataManager.learningPlaylistIsEnable) {
            binding.btnAddToPlaylist.setOnClickListener {
                addToPlaylistListener.onAddToPlaylistClicked(mClasses.content_type?.id ?: 0, mClasses.id)
            }
        } else {
            binding.btnAddToPlaylist.visibility = View.GONE
        }
    }

    fun setView() {
        // Both dates are formatted once, so the same values serve the date text and the same-day
        // check below.
        val startDate = DateTimeUtils.isoDateTimeFormat(mClasses.datetime_start)
        val endDate = DateTimeUtils.isoDateTimeFormat(mClasses.datetime_end)

        binding.imgCover.setImageFitCenter(mClasses.image)
        DateTimeUtils.setDateStartEnd(mClasses.datetime_start, startDate, binding.tvDateStart)
        // A missing start date uses INVISIBLE, which keeps its space in the layout, while a
        // missing end date uses GONE, which removes it.
        if (mClasses.datetime_start.isNullOrEmpty()) binding.layoutDateStart.visibility =
            View.INVISIBLE
        DateTimeUtils.setDateStartEnd(mClasses.datetime_end, endDate, binding.tvDateEnd)
        if (mClasses.datetime_end.isNullOrEmpty()) binding.layoutDateEnd.visibility = View.GONE

        // A class that starts and ends on the same date shows only its start date.
        if (DateTimeUtils.isSameDate(startDate, endDate)) binding.layoutDateEnd.visibility = View.GONE

        /*
         * tagTypeList
         */
        if (!mClasses.extra?.tag_event_type_list.isNullOrEmpty()) {
            // The header becomes the "tag_type" dictionary label followed by a colon, for example
            // "Type:".
            binding.tvTag.text = String.format("%s:", mDataManager.getDict("tag_type"))
            binding.layoutTag.visibility = View.VISIBLE
            tagLastPosition = mClasses.extra!!.tag_event_type_list!!.size
            TagUtils(itemView.context).createContentTypeTag(
                binding.layoutItemTag,
                mClasses.extra!!.tag_event_type_list!!,
                tagStartPosition,
                tagLastPosition,
                mDataManager
            )
        }

        /*
         * tag
         */
        if (!mClasses.tag_list.isNullOrEmpty()) {
            binding.tvTag2.text = String.format("%s:", mDataManager.getDict("tag"))
            binding.layoutTag2.visibility = View.VISIBLE
            // Clearing the container first stops content tags from being added twice if setView
            // runs again on this binding.
            binding.layoutItemTag2.removeAllViews()
            TagUtils(itemView.context).createContentTag(
                binding.layoutItemTag2,
                mClasses.tag_list,
                mDataManager,
                tagClickListener
            )
        }

        /*
         * clusterTag
         */
        if (mDataManager.tagContentCluster && !mClasses.extra?.tag_content_cluster?.name.isNullOrEmpty()) {
            // The cluster line shows only when the cluster feature is on and a name exists;
            // Html.fromHtml renders the label in bold, followed by the value.
            binding.tvCluster.visibility = View.VISIBLE
            binding.tvCluster.text = Html.fromHtml(
                String.format(
                    "<b>%s:</b> %s",
                    mDataManager.getDict("cluster"),
                    mClasses.extra?.tag_content_cluster?.name ?: ""
                )
            )
        }

        /*
         * schoolTag
         */
        if (mDataManager.tagContentSchool && !mClasses.extra?.tag_content_school?.name.isNullOrEmpty()) {
            // The school line follows the same rule as the cluster line, using the school feature
            // switch and the school name.
            binding.tvSchool.visibility = View.VISIBLE
            binding.tvSchool.text = Html.fromHtml(
                String.format(
                    "<b>%s:</b> %s",
                    mDataManager.getDict("school"),
                    mClasses.extra?.tag_content_school?.name ?: ""
                )
            )
        }

        /*
         * contentLevel
         */
        if (!mClasses.content_level?.name.isNullOrEmpty()) {
            // The level line shows whenever the content level has a non-empty name.
            binding.tvLevel.visibility = View.VISIBLE
            binding.tvLevel.text = Html.fromHtml(String.format("<b>%s:</b> %s", mDataManager.getDict("content_level"), mClasses.content_level?.name))
        }

        /*
         * name
         */
        binding.tvName.text = mClasses.event_program?.name ?: mClasses.name ?: ""
        // A batch is appended in grey, so a name "Intro" with batch "B2" reads "Intro (B2)", and
        // only " (B2)" is grey.
        if (!mClasses.batch.isNullOrEmpty()) {
            val subTitleContactEvent = String.format(" (%s)", mClasses.batch)
            val ssb = SpannableString(subTitleContactEvent)
            val greyColor = ContextCompat.getColor(itemView.context, ResourceIds.color.gray)
            ssb.setSpan(ForegroundColorSpan(greyColor), 0, ssb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.tvName.append(ssb)
        }

        // The class name also gets its own line under the "event" label whenever it is present,
        // even when it is already the title.
        if (!mClasses.name.isNullOrEmpty()) {
            binding.tvBatch.visibility = View.VISIBLE
            binding.tvBatch.text = String.format("%s: %s", mDataManager.getDict("event"), mClasses.name)
        }

        // The provider line shows only when the provider feature is on and a provider name exists.
        if (mDataManager.providerIsEnabled) {
            mClasses.provider?.name?.let {
                binding.tvProvider.text = Html.fromHtml(
                    String.format(
                        "<b>%s:</b> %s",
                        mDataManager.getDict("content_provider"), it
                    )
                )
                binding.tvProvider.visibility = View.VISIBLE
            }
        }
        mClasses.category?.name?.let {
            binding.tvCategory.text = Html.fromHtml(
                String.format(
                    "<b>%s:</b> %s",
                    mDataManager.getDict("category"), it
                )
            )
            binding.tvCategory.visibility = View.VISIBLE
        }
        // The code badge uses the content event colour for its text and for a stroke of width 2;
        // it is hidden when the code is null or empty.
        binding.tvId.text = String.format("%s : %s", mDataManager.getDict("id"), mClasses.code)
        binding.tvId.setTextColorExt(mDataManager.getContentEventColor())
        binding.tvId.setColorStrokeGradientDrawableExt(
            2,
            mDataManager.getContentEventColor()
        )
        if (mClasses.code.isNullOrEmpty())
            binding.tvId.visibility = View.GONE

        binding.iconDuration.setImageTintListExt(mDataManager.primaryColor)
        binding.tvDuration.setTextColorExt(mDataManager.primaryColor)
        // A null duration hides the whole duration row; otherwise the value is converted to Int
        // before DateTimeUtils formats it.
        if (mClasses.duration == null) {
            binding.layoutDuration.visibility = View.GONE
        } else {
            binding.tvDuration.text = DateTimeUtils.getDuration(
                mDataManager,
                mClasses.duration!!.toInt()
            )
        }

        /*
         * Stack Instructor Image
         */
        if (mClasses.instructor_list != null) {
            ImageStack.setImageStack(
                itemView.context,
                binding.viewImageStack.layoutImageStack,
                binding.viewImageStack.imgStack1,
                binding.viewImageStack.imgStack2,
                binding.viewImageStack.imgStack3,
                binding.viewImageStack.imgStack4,
                binding.viewImageStack.layoutImageStack4,
                binding.viewImageStack.tvAmount,
                mClasses.instructor_list!!
            )
            binding.viewImageStack.tvInstructorAmount.text = MessageFormatHelper.messageChoice(
                mDataManager.getDict("instructors"),
                SIZE_INSTRUCTOR
            )
            binding.viewImageStack.tvInstructorAmount.setTextColorExt(mDataManager.primaryColor)

        }
        // This check runs after the stack is filled, so turning off the instructor feature hides
        // an already populated stack.
        if (mClasses.instructor_list == null || !mDataManager.instructorIsEnabled) {
            binding.viewImageStack.layoutImageStack.visibility = View.GONE
        }

        /*
         * enrollCondition
         */
        binding.tvEnroll.text = mDataManager.getDict(mClasses.enroll_condition?.code!!)

        // For the "expired_on" condition, the end date of the user's transaction is converted to a
        // date-only form and appended to the label.
        if (mClasses.enroll_condition!!.code == "expired_on") {
            val dateEnd = DateTimeUtils.convertDateTimeFormatToDateFormat(
                DateTimeUtils.isoDateTimeFormat(
                    mClasses.transaction?.datetime_end
                )
            )
            binding.tvEnroll.append(" $dateEnd")
        }

        // The condition decides the button's colour and whether it can be tapped, and a dependency
        // condition shows the lock icon.
        binding.btnEnroll.setBackgroundColorGradientDrawableExt(mClasses.enroll_condition!!.color)
        binding.btnEnroll.isEnabled = mClasses.enroll_condition!!.is_clickable

        if (mClasses.enroll_condition!!.is_dependency) {
            binding.iconLock.visibility = View.VISIBLE
        } else {
            binding.iconLock.visibility = View.GONE
        }

        EnrollUtils.setOpenEnrollment(
            mClasses.enroll_condition!!.schedule,
            mDataManager,
            binding.tvOpenEnrollment
        )

        // The capacity and the number of successful transactions go to EnrollUtils, which fills
        // the enrolled count and the unlimited views.
        EnrollUtils.setCapacity(
            mClasses.capacity, mClasses.enroll_condition!!.count_success_transaction,
            mDataManager, binding.tvEnrolled, binding.layoutUnlimited, binding.tvUnlimited)

        // count_waiting_approve_transaction must be non-null; a count of 3 shows the
        // "waiting_for_approval" label followed by 3, and a count of 0 or less leaves the line as
        // the layout defines it.
        if (mClasses.enroll_condition!!.count_waiting_approve_transaction!! > 0) {
            binding.tvWaitingList.visibility = View.VISIBLE
            binding.tvWaitingList.text = String.format(
                "%s %s",
                mDataManager.getDict("waiting_for_approval"),
                mClasses.enroll_condition!!.count_waiting_approve_transaction
            )
        }

        binding.btnCancelClass.setTextColorExt(mDataManager.blackColor)
        // OR-ing in the underline flag keeps any paint flags already set on the button.
        binding.btnCancelClass.paintFlags =
            binding.btnCancelClass.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // The branches are checked in order, so a class that allows cancelling always shows
        // "cancel_content", even when it was chosen from a class program in a playlist. Only a
        // playlist choice without cancel permission shows "change_class", and with neither flag
        // set the button is hidden.
        when {
            (mClasses.is_allow_cancel && isSelectedFromClassProgramInPlaylist) -> {
                binding.btnCancelClass.visibility = View.VISIBLE
                binding.btnCancelClass.text = mDataManager.getDict("cancel_content")
            }
            (mClasses.is_allow_cancel) -> {
                binding.btnCancelClass.visibility = View.VISIBLE
                binding.btnCancelClass.text = mDataManager.getDict("cancel_content")
            }
            (isSelectedFromClassProgramInPlaylist) -> {
                binding.btnCancelClass.visibility = View.VISIBLE
                binding.btnCancelClass.text = mDataManager.getDict("change_class")
            }
            else -> {
                binding.btnCancelClass.visibility = View.GONE
            }
        }

        /*
         * Gamification
         */
        if (mDataManager.gamificationIsEnable) {
            // Points show only for a standalone class; when gamification is on and the class is
            // not standalone, the layout keeps its default visibility.
            if (isStandAlone) {
                binding.layoutPoint.visibility = View.VISIBLE
                binding.iconPoint.setColorFilter(Color.parseColor(mDataManager.headerBackgroundColor))

                // Null or empty criteria results hide the point row and the more-info icon.
                if (mClassCriteria?.results.isNullOrEmpty()) {
                    binding.layoutPoint.visibility = View.GONE
                    binding.iconMoreInfo.visibility = View.GONE
                }

                // The total uses US grouping, so 1250 becomes "1,250"; a null criteria shows 0,
                // and the unit word is chosen from the total as an Int.
                binding.tvPoint.text = String.format(
                    "%s %s %s",
                    mDataManager.getDict("total"),
                    NumberFormat.getNumberInstance(Locale.US).format(mClassCriteria?.total_point ?: 0),
                    MessageFormatHelper.messageChoiceNoShowNumber(
                        mDataManager.getDict("point_unit"),
                        mClassCriteria?.total_point?.toInt()
                    )
                )

                // The icon is hidden when results are null or empty, so a click only arrives when
                // results exist; it opens the criteria detail for this class with the
                // "event.event" key.
                binding.iconMoreInfo.setOnClickListener {
                    if (mClassCriteria?.results!!.isNotEmpty()) {
                        CriteriaDetailActivity.startActivity(
                            activity,
                            mDataManager,
                            mClassCriteria!!,
                            "event.event",
                            mClasses.id
                        )
                    }
                }
            }
        } else {
            binding.layoutPoint.visibility = View.GONE
        }


    }

    companion object {
        /**
         * The layout is inflated with attachToParent set to false, because RecyclerView attaches
         * the row itself; every other argument is passed straight to the constructor.
         */
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
            mClasses: Classes,
            cancelClassClickListener: ListenerUtils.ClassesCancel,
            enrollClickListener: ListenerUtils.Enroll,
            mClassCriteria: Criteria?,
            isStandAlone: Boolean,
            tagClickListener: TagUtils.TagContentClick,
            addToPlaylistListener: LearningPlaylistUtils.AddContentToPlaylist,
            isSelectedFromClassProgramInPlaylist: Boolean,

        ) =
            HeaderViewHolder(
                VhClassesUnEnrollHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                , mDataManager,
                mClasses,
                cancelClassClickListener,
                enrollClickListener,
                mClassCriteria,
                isStandAlone,
                tagClickListener,
                addToPlaylistListener,
                isSelectedFromClassProgramInPlaylist
            )
    }
}
