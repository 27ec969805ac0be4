/*
 * Builds and binds the header row of a survey detail list: the type label and icon, the title, a
 * date or expiry line, the provider, the audience or instructor stack, the category, the parent
 * content, the respondent count and gamification points, followed by the take-survey button and
 * its click handlers. The companion factory inflates the layout. The init block then runs setView,
 * setViewColor, setButtonSurvey and setListener once, so every view reflects the constructor
 * values. Clicks go out through TakeSurveyClickListener and
 * LearningPlaylistUtils.AddContentToPlaylist, and the points info icon opens
 * CriteriaDetailActivity from the host Activity.
 */
package com.talsazo.hrd.ui.main.content.minor.survey.detail.viewholder.header

import timber.log.Timber

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.criteria.Criteria
import com.talsazo.hrd.data.model.response.success.survey.Survey
import com.talsazo.hrd.databinding.VhSurveyDetailHeaderBinding
import com.talsazo.hrd.extension.setBackgroundColorGradientDrawableExt
import com.talsazo.hrd.extension.setImageTintListExt
import com.talsazo.hrd.extension.setOnClickWithDebounce
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.helper.ImageStack
import com.talsazo.hrd.helper.MessageFormatHelper
import com.talsazo.hrd.ui.main.criteria.CriteriaDetailActivity
import com.talsazo.hrd.util.DateTimeUtils
import com.talsazo.hrd.util.LearningPlaylistUtils

import java.text.NumberFormat
import java.util.Locale

/**
 * The contentType string picks the branches used for button state and dates; the values tested
 * here are "survey.survey", "event.event", "learning_path.learningpath" and "course.course".
 * Several views are only ever switched to VISIBLE in this class, so their hidden state comes from
 * the layout itself.
 */
class HeaderViewHolder(
    val binding: VhSurveyDetailHeaderBinding,
    val mDataManager: DataManager,
    val mSurveyDetail: Survey,
    val contentType: String,
    val isFromSchedule: Boolean,
    val clickListener: TakeSurveyClickListener,
    val mSurveyCriteria: Criteria?,
    val isStandAlone: Boolean,
    val addToPlaylistListener: LearningPlaylistUtils.AddContentToPlaylist,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Filled from the root view's context, so the parent passed to from must have an Activity as
     * its context, or the cast throws ClassCastException during construction.
     */
    lateinit var activity: Activity

    /**
     * activity is assigned before the binders run because the info-icon click handler created in
     * setView reads it. setButtonSurvey only touches button views, so running setView first does
     * not conflict with it.
     */
    init {
        activity = binding.root.context as Activity
        setView()
        setViewColor()
        setButtonSurvey()
        setListener()
    }

    /**
     * onTakeSurveyClicked fires only if btnSurvey is enabled at click time.
     * onViewLikertSurveyResultClicked comes from the result link, which setView shows only for a
     * submitted survey of type 2.
     */
    interface TakeSurveyClickListener {
        fun onTakeSurveyClicked()
        fun onViewLikertSurveyResultClicked()
    }

    companion object {
        /**
         * Inflates with attachToRoot false because RecyclerView attaches item views itself; every
         * other argument goes to the constructor unchanged.
         */
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
            mSurveyDetail: Survey,
            contentType: String,
            isFromSchedule: Boolean,
            clickListener: TakeSurveyClickListener,
            mSurveyCriteria: Criteria?,
            isStandAlone: Boolean,
            addToPlaylistListener: LearningPlaylistUtils.AddContentToPlaylist,
        ): HeaderViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding =
                VhSurveyDetailHeaderBinding.inflate(layoutInflater, parent, false)
            return HeaderViewHolder(
                binding,
                mDataManager,
                mSurveyDetail,
                contentType,
                isFromSchedule,
                clickListener,
                mSurveyCriteria,
                isStandAlone,
                addToPlaylistListener
            )
        }
    }

    /**
     * True only when content_period_doing exists and its type_expire equals 1. A missing period
     * yields false, because null == 1 is false in Kotlin. setView uses this to choose the
     * period-based expiry text.
     */
    fun isSchedule(): Boolean {
        val isSchedule =
            (mSurveyDetail.content_period_doing?.type_expire == 1)
        return isSchedule
    }

    /**
     * Sets the button in layers, and each later layer overrides the earlier ones: first defaults,
     * then submission or content type sets colour and enabled state, then a survey.survey
     * transaction with status -2 forces the disabled state, and finally is_dependency swaps the
     * arrow icon for a lock.
     */
    fun setButtonSurvey() {
        binding.apply {
            // These defaults give a white arrow icon, the take_this_survey text and a hidden start
            // date; the branches below change only what differs from them.
            iconbtnSurvey.setImageTintListExt(R.color.white)
            tvSurvey.setText(mDataManager.getDict("take_this_survey"))
            iconbtnSurvey.setVisibility(View.VISIBLE)
            tvStartDate.setVisibility(View.GONE)
            Timber.d("issubmit is " + mSurveyDetail.is_submit)
            // A submitted survey takes precedence over every content-type rule: the button gets
            // the disabled colour, the survey_already_taken text, is disabled, and its icon is
            // hidden.
            if (mSurveyDetail.is_submit!!) {
                btnSurvey.setBackgroundColorGradientDrawableExt(mDataManager.buttonDisableColor)
                tvSurvey.setText(mDataManager.getDict("survey_already_taken"))
                btnSurvey.setEnabled(false)
                iconbtnSurvey.setVisibility(View.GONE)
            } else {
                // For event and learning path content, the survey's own is_allow_take flag alone
                // decides between primary colour and enabled, or disabled colour and disabled.
                when (this@HeaderViewHolder.contentType) {
                    "event.event",
                    "learning_path.learningpath" -> {
                        if (mSurveyDetail.is_allow_take) {
                            btnSurvey.setBackgroundColorGradientDrawableExt(mDataManager.primaryColor)
                            btnSurvey.setEnabled(true)
                        } else {
                            btnSurvey.setBackgroundColorGradientDrawableExt(mDataManager.buttonDisableColor)
                            btnSurvey.setEnabled(false)
                        }
                    }
                    "survey.survey" -> {
                        // An assigned survey is governed by its transaction's is_allow_start. If
                        // transaction is null the let block is skipped, and the button's colour
                        // and enabled state are not set by this branch.
                        if (mSurveyDetail.is_assign) {
                            mSurveyDetail.transaction?.let {
                                if (!it.is_allow_start) {
                                    btnSurvey.setBackgroundColorGradientDrawableExt(mDataManager.buttonDisableColor)
                                    btnSurvey.setEnabled(false)
                                    // When starting is not yet allowed, the start date and time
                                    // are shown in parentheses after the start_date label, for
                                    // example "(<start_date text>: <formatted datetime_start>)".
                                    tvStartDate.text =
                                        String.format(
                                            "(%s: %s)",
                                            mDataManager.getDict("start_date"),
                                            DateTimeUtils.convertDateFormateToDateTimeFormat(
                                                DateTimeUtils.isoDateTimeFormat(it.datetime_start)
                                            )
                                        )
                                    tvStartDate.setVisibility(View.VISIBLE)
                                } else {
                                    btnSurvey.setBackgroundColorGradientDrawableExt(mDataManager.primaryColor)
                                    btnSurvey.setEnabled(true)
                                }
                            }
                        } else {
                            // A survey that is not assigned falls back to is_allow_take, just like
                            // the event and learning path branch.
                            if (mSurveyDetail.is_allow_take) {
                                btnSurvey.setBackgroundColorGradientDrawableExt(mDataManager.primaryColor)
                                btnSurvey.setEnabled(true)
                            } else {
                                btnSurvey.setBackgroundColorGradientDrawableExt(mDataManager.buttonDisableColor)
                                btnSurvey.setEnabled(false)
                            }
                        }
                    }
                    else -> {
                        // Every other content type, course.course included, gets the primary
                        // colour and an enabled button.
                        btnSurvey.setBackgroundColorGradientDrawableExt(mDataManager.primaryColor)
                        btnSurvey.setEnabled(true)
                    }
                }
            }
            // A transaction with status -2 keeps the survey button disabled
            if (this@HeaderViewHolder.contentType == "survey.survey") {
                if (mSurveyDetail.transaction?.status == -2) {
                    btnSurvey.setBackgroundColorGradientDrawableExt(mDataManager.buttonDisableColor)
                    btnSurvey.setEnabled(false)
                }
            }
            // Only a true is_dependency shows the lock; null or false hides it. Either way the
            // enabled state set above is left as it is.
            if (mSurveyDetail.is_dependency == true) {
                iconLock.setVisibility(View.VISIBLE)
                iconbtnSurvey.setVisibility(View.GONE)
            } else {
                iconLock.setVisibility(View.GONE)
            }
        }
    }

    fun setListener() {
        binding.apply {
            // The result link uses a debounced click, so rapid taps do not open the result screen
            // more than once.
            tvViewResult.setOnClickWithDebounce {
                clickListener.onViewLikertSurveyResultClicked()
            }
            btnSurvey.setOnClickListener {
                // A plain listener that checks isEnabled again at click time, so a disabled button
                // never reaches onTakeSurveyClicked.
                if (btnSurvey.isEnabled) clickListener.onTakeSurveyClicked()
            }
            // The playlist button appears only for a standalone survey while the playlist feature
            // is on. A missing content_type id is sent as 0, together with the survey id.
            if (isStandAlone && mDataManager.learningPlaylistIsEnable) {
                btnAddToPlaylist.setVisibility(View.VISIBLE)
                btnAddToPlaylist.setOnClickListener {
                    addToPlaylistListener.onAddToPlaylistClicked(
                        mSurveyDetail.content_type?.id ?: 0,
                        mSurveyDetail.id
                    )
                }
            } else {
                btnAddToPlaylist.setVisibility(View.GONE)
            }
        }
    }

    fun setView() {
        binding.apply {
            // The questionnaire label is set first as a fallback, so a type other than 0, 1 or 2
            // still gets a label, while the icon stays as inflated.
            tvSurveyType.setText(mDataManager.getDict("questionnaire"))
            when (mSurveyDetail.type) {
                0 -> {
                    tvSurveyType.setText(mDataManager.getDict("poll"))
                    iconSurvey.setImageResource(R.drawable.ic_poll)
                }
                1 -> {
                    tvSurveyType.setText(mDataManager.getDict("questionnaire"))
                    iconSurvey.setImageResource(R.drawable.ic_questionnaire)
                }
                2 -> {
                    tvSurveyType.setText(mDataManager.getDict("likert_scale"))
                    iconSurvey.setImageResource(R.drawable.ic_likert_scale)
                }
            }
            tvViewResult.paint.isUnderlineText = true
            tvViewResult.text = mDataManager.getDict("see_result")
            tvViewResult.setTextColorExt(mDataManager.primaryColor)
            // Shown only when type is 2 and is_submit is true; a null is_submit counts as not
            // submitted here.
            tvViewResult.setVisibility(
                if (mSurveyDetail.type == 2 && mSurveyDetail.is_submit == true) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            )
            // When a slot exists, the slot's name is shown instead of the survey's own name.
            if (mSurveyDetail.slot == null) {
                tvName.text = mSurveyDetail.name
            } else {
                tvName.text = mSurveyDetail.slot.name
            }
            // For survey.survey the progress comes from the transaction and is null when there is
            // no transaction. Other content types read the survey's own progress.
            val progressSurvey = if (contentType == "survey.survey") {
                mSurveyDetail.transaction?.progress
            } else {
                mSurveyDetail.progress
            }
            // A progress status of 30 shows the submitted_on label and the completion date, for
            // example "<submitted_on> : <date>". Any other status, a null status or missing
            // progress goes on to the expiry rules below.
            when (progressSurvey?.status) {
                30 -> {
                    tvDate.text =
                        String.format(
                            "%s : %s",
                            mDataManager.getDict("submitted_on"),
                            DateTimeUtils.convertDateFormatToDate(
                                DateTimeUtils.isoDateTimeFormat(progressSurvey?.datetime_complete)
                            )
                        )
                }
                else -> {
                    // For a scheduled period, both is_active false and is_active true write
                    // expired_on followed by the end date and time. When is_active is null, tvDate
                    // is left unchanged.
                    if (isSchedule()) {
                        val datetimeEnd =
                            DateTimeUtils.isoDateTimeFormat(mSurveyDetail.content_period_doing?.datetime_end)
                        if (mSurveyDetail.content_period_doing?.is_active == false) {
                            if (DateTimeUtils.checkNowAfterDateTimeEnd(
                                    mSurveyDetail.content_period_doing?.datetime_end
                                )
                            ) {
                                tvDate.text = String.format(
                                    "%s %s",
                                    mDataManager.getDict("expired_on"),
                                    DateTimeUtils.convertDateFormateToDateTimeFormat(datetimeEnd)
                                )
                            } else {
                                tvDate.text = String.format(
                                    "%s %s",
                                    mDataManager.getDict("expired_on"),
                                    DateTimeUtils.convertDateFormateToDateTimeFormat(datetimeEnd)
                                )
                            }
                        } else if (mSurveyDetail.content_period_doing?.is_active == true) {
                            tvDate.text =
                                String.format(
                                    "%s %s",
                                    mDataManager.getDict("expired_on"),
                                    DateTimeUtils.convertDateFormateToDateTimeFormat(datetimeEnd)
                                )
                        }
                    } else {
                        // For a survey.survey that has no transaction, a period with no end shows
                        // no_expiry. Otherwise setDateCard formats the period's start and end
                        // together.
                        if (contentType == "survey.survey") {
                            if (mSurveyDetail.transaction == null) {
                                if (mSurveyDetail.content_period_doing?.datetime_end == null) {
                                    tvDate.text = mDataManager.getDict("no_expiry")
                                } else {
                                    val datetimeStart =
                                        DateTimeUtils.isoDateTimeFormat(
                                            mSurveyDetail.content_period_doing?.datetime_start
                                        )
                                    val datetimeEnd =
                                        DateTimeUtils.isoDateTimeFormat(
                                            mSurveyDetail.content_period_doing?.datetime_end
                                        )
                                    tvDate.text = DateTimeUtils.setDateCard(datetimeStart, datetimeEnd)
                                }
                            } else {
                                // A transaction with status -2 shows expired_on followed by
                                // no_expiry, or by the end date without a time. Other statuses
                                // follow the no-transaction rule, but use the transaction's own
                                // start and end.
                                if (mSurveyDetail.transaction?.status == -2) {
                                    if (mSurveyDetail.transaction?.datetime_end == null) {
                                        tvDate.text =
                                            String.format(
                                                "%s %s",
                                                mDataManager.getDict("expired_on"),
                                                mDataManager.getDict("no_expiry")
                                            )
                                    } else {
                                        val datetimeEnd =
                                            DateTimeUtils.isoDateTimeFormat(mSurveyDetail.transaction?.datetime_end)
                                        tvDate.text =
                                            String.format(
                                                "%s %s",
                                                mDataManager.getDict("expired_on"),
                                                DateTimeUtils.convertDateFormatToDate(datetimeEnd)
                                            )
                                    }
                                } else {
                                    if (mSurveyDetail.transaction?.datetime_end == null) {
                                        tvDate.text = mDataManager.getDict("no_expiry")
                                    } else {
                                        val datetimeStart =
                                            DateTimeUtils.isoDateTimeFormat(mSurveyDetail.transaction?.datetime_start)
                                        val datetimeEnd =
                                            DateTimeUtils.isoDateTimeFormat(mSurveyDetail.transaction?.datetime_end)
                                        tvDate.text = DateTimeUtils.setDateCard(
                                            datetimeStart,
                                            datetimeEnd
                                        )
                                    }
                                }
                            }
                        } else if (contentType == "course.course") {
                            // For course content the expiry comes from the transaction's end and
                            // includes the time. A missing transaction or a missing end shows
                            // no_expiry.
                            if (mSurveyDetail.transaction?.datetime_end == null) {
                                tvDate.text = mDataManager.getDict("no_expiry")
                            } else {
                                val datetimeEnd =
                                    DateTimeUtils.isoDateTimeFormat(mSurveyDetail.transaction?.datetime_end)
                                tvDate.text =
                                    String.format(
                                        "%s %s",
                                        mDataManager.getDict("expired_on"),
                                        DateTimeUtils.convertDateFormateToDateTimeFormat(
                                            datetimeEnd
                                        )
                                    )
                            }
                        } else if (contentType == "event.event") {
                            // For events, a null type_expire (including a missing period) hides
                            // tvDate completely, and 0 shows no_expiry.
                            when (mSurveyDetail.content_period_doing?.type_expire) {
                                null -> {
                                    tvDate.setVisibility(View.GONE)
                                }
                                0 -> {
                                    tvDate.text = mDataManager.getDict("no_expiry")
                                }
                                1 -> {
                                    val datetimeEnd =
                                        DateTimeUtils.isoDateTimeFormat(mSurveyDetail.content_period_doing?.datetime_end)
                                    tvDate.text =
                                        String.format(
                                            "%s %s",
                                            mDataManager.getDict("expired_on"),
                                            DateTimeUtils.convertDateFormateToDateTimeFormat(
                                                datetimeEnd
                                            )
                                        )
                                }
                            }
                        } else {
                            // Every remaining content type, learning path included, shows
                            // no_expiry.
                            tvDate.text = mDataManager.getDict("no_expiry")
                        }
                    }
                }
            }
            // The provider line needs both the provider feature flag and a non-null provider name;
            // if either is missing, tvProvider stays as the layout defines it.
            if (mDataManager.providerIsEnabled) {
                if (mSurveyDetail.provider?.name != null) {
                    tvProvider.text = String.format(
                        "%s: %s",
                        mDataManager.getDict("content_provider"),
                        mSurveyDetail.provider?.name
                    )
                    tvProvider.setVisibility(View.VISIBLE)
                }
            }
            // A null or empty survey_type_display shows neither the stack nor the audience text.
            // For "instructor" with a non-empty list, the avatar stack and a count are shown. For
            // "instructor" with no instructors, or for any other value, the text is "_for"
            // followed by the dictionary entry whose key is that value.
            if (!mSurveyDetail.survey_type_display.isNullOrEmpty()) {
                if (mSurveyDetail.survey_type_display == "instructor") {
                    if (!mSurveyDetail.instructor_list.isNullOrEmpty()) {
                        viewImageStack.layoutImageStack.setVisibility(View.VISIBLE)

                        ImageStack.setImageStack(
                            itemView.context,
                            viewImageStack.layoutImageStack,
                            viewImageStack.imgStack1,
                            viewImageStack.imgStack2,
                            viewImageStack.imgStack3,
                            viewImageStack.imgStack4,
                            viewImageStack.layoutImageStack4,
                            viewImageStack.tvAmount,
                            mSurveyDetail.instructor_list
                        )
                        // The list size picks the plural form of the instructors message; for
                        // three instructors, messageChoice receives 3.
                        viewImageStack.tvInstructorAmount.text =
                            MessageFormatHelper.messageChoice(
                                mDataManager.getDict("instructors"),
                                mSurveyDetail.instructor_list?.size!!
                            )
                        viewImageStack.tvInstructorAmount.setTextColorExt(R.color.gray)
                    } else {
                        tvSurveyTypeDisplay.setVisibility(View.VISIBLE)
                        tvSurveyTypeDisplay.text =
                            String.format(
                                "%s %s",
                                mDataManager.getDict("_for"),
                                mDataManager.getDict(mSurveyDetail.survey_type_display)
                            )
                    }
                } else {
                    tvSurveyTypeDisplay.setVisibility(View.VISIBLE)
                    tvSurveyTypeDisplay.text =
                        String.format(
                            "%s %s",
                            mDataManager.getDict("_for"),
                            mDataManager.getDict(mSurveyDetail.survey_type_display)
                        )
                }
            }
            // The category line is shown only when the category and its name are both present, in
            // the form "<category>: <name>".
            if (mSurveyDetail.category?.name != null) {
                tvCategory.text = String.format(
                    "%s: %s",
                    mDataManager.getDict("category"),
                    mSurveyDetail.category?.name,
                )
                tvCategory.setVisibility(View.VISIBLE)
            }
            // parent1 and parent2 are checked independently, so either row can appear without the
            // other.
            if (mSurveyDetail.slot != null) {
                if (mSurveyDetail.slot.parent1 != null) {
                    layoutParentContent.setVisibility(View.VISIBLE)
                    tvParentContent.text = mSurveyDetail.slot.parent1?.name
                }
                if (mSurveyDetail.slot.parent2 != null) {
                    layoutChildContent.setVisibility(View.VISIBLE)
                    tvChildContent.text = mSurveyDetail.slot.parent2?.name
                }
            }
            // count_submit selects the plural form of the respondents message and is passed as the
            // count.
            tvCountSurvey.text = MessageFormatHelper.messageChoice(
                mDataManager.getDict("respondents"),
                mSurveyDetail.count_submit
            )
            // Points are shown only when gamification is on and the survey is standalone. Null
            // criteria or empty results hide the section and the info icon, yet the head text and
            // the click handler below are still set.
            if (mDataManager.gamificationIsEnable) {
                if (isStandAlone) {
                    layoutPoint.setVisibility(View.VISIBLE)
                    if (mSurveyCriteria?.results.isNullOrEmpty()) {
                        layoutPoint.setVisibility(View.GONE)
                        iconMoreInfo.setVisibility(View.GONE)
                    }
                    // Submitted surveys show current_point and others show total_point. The number
                    // uses US grouping, so 1500 becomes "1,500", and missing criteria show 0. The
                    // unit word takes its plural form from the value converted with toInt, without
                    // repeating the number.
                    if (mSurveyDetail.is_submit!!) {
                        tvPointHead.text = String.format(
                            "%s %s %s",
                            mDataManager.getDict("current"),
                            NumberFormat.getNumberInstance(Locale.US).format(mSurveyCriteria?.current_point ?: 0),
                            MessageFormatHelper.messageChoiceNoShowNumber(
                                mDataManager.getDict("point_unit"),
                                mSurveyCriteria?.current_point?.toInt()
                            )
                        )
                    } else {
                        tvPointHead.text = String.format(
                            "%s %s %s",
                            mDataManager.getDict("total"),
                            NumberFormat.getNumberInstance(Locale.US).format(mSurveyCriteria?.total_point ?: 0),
                            MessageFormatHelper.messageChoiceNoShowNumber(
                                mDataManager.getDict("point_unit"),
                                mSurveyCriteria?.total_point?.toInt()
                            )
                        )
                    }
                    // Opens the criteria detail screen only when results is not empty. It passes
                    // the activity captured in init and the fixed "survey.survey" type, whatever
                    // contentType is.
                    iconMoreInfo.setOnClickListener {
                        if (mSurveyCriteria?.results!!.isNotEmpty()) {
                            CriteriaDetailActivity.startActivity(
                                activity,
                                mDataManager,
                                mSurveyCriteria,
                                "survey.survey",
                                mSurveyDetail.id
                            )
                        }
                    }
                }
            } else {
                // With gamification off, the points section is hidden whatever isStandAlone is.
                layoutPoint.setVisibility(View.GONE)
            }
        }
    }

    /**
     * Tints the duration icon and text with the primary colour. Color.parseColor throws
     * IllegalArgumentException if primaryColor is not a colour string it can parse.
     */
    fun setViewColor() {
        binding.apply {
            imgDuration.setColorFilter(Color.parseColor(mDataManager.primaryColor))
            tvDuration.setTextColorExt(mDataManager.primaryColor)
        }
    }
}
