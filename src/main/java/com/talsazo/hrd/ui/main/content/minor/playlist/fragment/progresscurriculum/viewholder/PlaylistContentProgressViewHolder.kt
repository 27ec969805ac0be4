/*
 * Binds one playlist content item into a RecyclerView card showing its image, name, content type
 * and category, progress, an optional start-date badge and a per-type info row. The companion
 * from() inflates the layout binding and builds the holder, and the adapter then calls bind().
 * bind() takes the content from the playlist setting or from the direct argument and passes it to
 * setView(). setView() fills the card in a fixed order: header, type, progress and date first,
 * then a branch on the content code that overrides parts set earlier, then the time-row visibility
 * and a click listener. After setView() returns, bind() either replaces that click listener or
 * clears it when a no-permission text is given.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.fragment.progresscurriculum.viewholder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseContentCardDetail
import com.talsazo.hrd.data.model.response.base.ContentTypeLite
import com.talsazo.hrd.data.model.response.success.category.Category
import com.talsazo.hrd.data.model.response.success.learningplaylist.PlaylistContentSetting
import com.talsazo.hrd.databinding.ViewCardNewListFullProgressBinding
import com.talsazo.hrd.extension.setBackgroundDominantColor
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setImageCenterCrop
import com.talsazo.hrd.extension.setImageDrawableExt
import com.talsazo.hrd.extension.setImageFitCenter
import com.talsazo.hrd.extension.setImageTintListExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.util.ColorsUtils
import com.talsazo.hrd.util.ContentUtils
import com.talsazo.hrd.util.DateTimeUtils
import com.talsazo.hrd.util.LabelUtils
import com.talsazo.hrd.util.ListenerUtils
import com.talsazo.hrd.util.ProgressUtils
import com.google.gson.Gson
import kotlin.math.roundToInt
import org.json.JSONObject
import org.koin.core.component.KoinComponent

/**
 * The data manager supplies dictionary text and theme colors for every label and tint. Either
 * listener may be null, and each call on a listener is null-safe.
 */
class PlaylistContentProgressViewHolder(

    private val binding: ViewCardNewListFullProgressBinding,
    val mDataManager: DataManager,
    val multiContentListener: ListenerUtils.MultiContentListener? = null,
    val materialCardItemClickListener: ListenerUtils.LearningPathCardView? = null
) : RecyclerView.ViewHolder(binding.root), KoinComponent {

    /**
     * Every view the card uses is written again on each call, so a recycled holder does not keep
     * values from an earlier item. Later sections deliberately overwrite earlier ones, so moving a
     * block changes which value wins.
     */
    @SuppressLint("SetTextI18n")
    private fun setView(contentDetail: BaseContentCardDetail) {

        //header
        binding.imgItem.setImageCenterCrop(contentDetail.image)
        binding.tvName.text = contentDetail.name
        // The header background is derived from the same image URL that the picture is loaded
        // from.
        binding.imgItemBackground.setBackgroundDominantColor(contentDetail.image)

        //type
        val contentCode = contentDetail.contentType?.code ?: contentDetail.eventProgram?.contentType?.code ?: ""
        binding.layoutType.apply {
            val mIcon = ContentUtils.getContentIcon(contentCode, contentDetail.type, contentDetail.learningPathType)
            val mColor = ContentUtils.getContentColor(mDataManager, contentCode)
            icTypeLayoutType.setImageFitCenter(mIcon)
            icTypeLayoutType.setImageTintListExt(mColor)
            tvTypeLayoutType.setTextColorExt(mColor)
            // The type label is a dictionary lookup keyed by the content code itself, so each code
            // needs a dictionary entry.
            tvTypeLayoutType.text = mDataManager.getDict(contentCode)

            //categories
            contentDetail.category?.let {
                // The category arrives either as a plain String or as a structured object, and the
                // two shapes are handled separately.
                if (it is String) {
                    binding.layoutType.tvCategoryLayoutType.text =
                        LabelUtils().formatCategoryName(it)
                } else {
                    // The type produced here is the target type that Gson uses to read the
                    // category back in the next two lines.
                    val categoryType = PlaylistContentProgressViewHolderSetViewCategoryTypeClosure1x1x1x1().type
                    // The untyped category is serialized to JSON and parsed again as a Category,
                    // which gives typed access to its name.
                    val data = JSONObject(Gson().toJson(contentDetail.category))
                    val categoryGson: Category = Gson().fromJson(data.toString(), categoryType)
                    binding.layoutType.tvCategoryLayoutType.text =
                        LabelUtils().formatCategoryName(categoryGson.name)
                }
            } ?: run {
                // The category text is cleared explicitly so that a recycled card does not show
                // the previous item's category.
                binding.layoutType.tvCategoryLayoutType.text = ""
            }
        }

        //progress bar
        val status =
            contentDetail.transaction?.progress?.status ?: contentDetail.transaction?.status
            ?: contentDetail.progress?.status ?: 0
        // Status and percent each check the transaction's progress first and then the item's own
        // progress; status also checks the transaction itself, and the defaults are 0 and 0f.
        val percent =
            contentDetail.transaction?.progress?.percent ?: contentDetail.progress?.percent ?: 0f
        // The percent is rounded to the nearest whole number, so 66.5f becomes 67 and 66.4f
        // becomes 66.
        val percentRound = percent.roundToInt()
        val statusLabel =
            contentDetail.transaction?.progress?.status_label ?: contentDetail.transaction?.status_label
            ?: contentDetail.progress?.status_label ?: ""

        binding.layoutProgress.apply {
            // The bar and percent are made visible on every bind because the event-program branch
            // below may have hidden them for an earlier item.
            progressBarLayoutProgress.visibility = View.VISIBLE
            tvPercentLayoutProgress.visibility = View.VISIBLE
            ProgressUtils.setProgressBar(
                progressBarLayoutProgress,
                mDataManager,
                tvProgressLayoutProgress,
                tvPercentLayoutProgress,
                ColorsUtils.getProgressColor(mDataManager, status),
                percentRound,
                mDataManager.getDict(statusLabel)
            )
        }

        //date time
        contentDetail.datetimeStart?.takeIf { it.isNotEmpty() }?.let {
            // The start badge is shown only for a non-empty start time and is hidden otherwise.
            // The event-program branch can still turn it back on with the selected class's date.
            val startDate = DateTimeUtils.isoDateTimeFormat(contentDetail.datetimeStart)
            binding.layoutDate.apply {
                root.visibility = View.VISIBLE
                tvDateLayoutDate.text = DateTimeUtils.convertDateFormatToDay(startDate)
                tvMonthLayoutDate.text = DateTimeUtils.convertDateFormatToMonth(startDate)
                root.setBackgroundTintListExt(mDataManager.primaryColor)
            }
        } ?: run {
            binding.layoutDate.root.visibility = View.GONE
        }

        // progress bar and layout time
        binding.layoutTime.icInfoLayoutInfo.visibility = View.VISIBLE
        // This branch runs after the generic sections, so whatever it sets replaces the values
        // written above.
        when (contentCode) {
            "event.session", "event.event" -> {
                // For sessions and events, the title shows the parent event program's name and the
                // item's own name moves into the info row without an icon.
                binding.tvName.text = contentDetail.eventProgram?.name
                binding.layoutTime.apply {
                    tvInfoLayoutInfo.text = contentDetail.name
                    icInfoLayoutInfo.visibility = View.GONE
                }
            }
            "activity.activity" -> {
                binding.layoutTime.apply {
                    icInfoLayoutInfo.setImageDrawableExt(R.drawable.ic_v2_event)
                    // A positive expiry duration is formatted as hours and minutes, while zero or
                    // a negative value shows the no-expiry text.
                    if (contentDetail.durationExpire > 0) {
                        tvInfoLayoutInfo.text =
                            LabelUtils().formatTimeHM(contentDetail.durationExpire, mDataManager)
                    } else {
                        tvInfoLayoutInfo.text = mDataManager.getDict("no_expiry")
                    }
                }
            }
            "course.course" -> {
                binding.layoutTime.apply {
                    icInfoLayoutInfo.setImageDrawableExt(R.drawable.ic_v2_total_time)
                    // The duration is untyped. A literal Int 0 or null shows no expiry, other
                    // numbers are truncated to Int and formatted, and strings go through the
                    // time-string formatter. A Double 0.0 is not equal to Int 0, so it takes the
                    // Number branch.
                    when (contentDetail.duration) {
                        0, null -> {
                            tvInfoLayoutInfo.text = mDataManager.getDict("no_expiry")
                        }
                        is Number -> {
                            tvInfoLayoutInfo.text =
                                LabelUtils().formatTimeHM((contentDetail.duration as Number).toInt(), mDataManager)
                        }
                        is String -> {
                            tvInfoLayoutInfo.text =
                                DateTimeUtils.setTimeStringFormat(contentDetail.duration as String)
                        }
                    }
                }
            }
            "learning_path.learningpath" -> {
                binding.layoutTime.apply {
                    // Learning paths of type 1 show a start-to-end date range, like exams do.
                    // Every other type shows a total duration, like courses do.
                    if (contentDetail.learningPathType == 1) {
                        icInfoLayoutInfo.setImageDrawableExt(R.drawable.ic_v2_event)
                        // Both ends are needed for a range; if either is missing, the no-expiry
                        // text is shown.
                        if (contentDetail.datetimeStart != null && contentDetail.datetimeEnd != null) {
                            val startDate =
                                DateTimeUtils.isoDateTimeFormat(contentDetail.datetimeStart)
                            val endDate =
                                DateTimeUtils.isoDateTimeFormat(contentDetail.datetimeEnd)
                            tvInfoLayoutInfo.text = DateTimeUtils.setDateCard(startDate, endDate)
                        } else {
                            tvInfoLayoutInfo.text = mDataManager.getDict("no_expiry")
                        }
                    } else {
                        icInfoLayoutInfo.setImageDrawableExt(R.drawable.ic_v2_total_time)
                        when (contentDetail.duration) {
                            0, null -> {
                                tvInfoLayoutInfo.text = mDataManager.getDict("no_expiry")
                            }
                            is Number -> {
                                tvInfoLayoutInfo.text =
                                    LabelUtils().formatTimeHM((contentDetail.duration as Number).toInt(), mDataManager)
                            }
                            is String -> {
                                tvInfoLayoutInfo.text =
                                    DateTimeUtils.setTimeStringFormat(contentDetail.duration as String)
                            }
                        }
                    }
                }
            }
            "exam.exam" -> {
                binding.layoutTime.apply {
                    icInfoLayoutInfo.setImageDrawableExt(R.drawable.ic_v2_event)
                    if (contentDetail.datetimeStart != null && contentDetail.datetimeEnd != null) {
                        val startDate = DateTimeUtils.isoDateTimeFormat(contentDetail.datetimeStart)
                        val endDate = DateTimeUtils.isoDateTimeFormat(contentDetail.datetimeEnd)
                        tvInfoLayoutInfo.text = DateTimeUtils.setDateCard(startDate, endDate)
                    } else {
                        tvInfoLayoutInfo.text = mDataManager.getDict("no_expiry")
                    }
                }
            }
            "event_program.eventprogram" -> {
                binding.layoutProgress.apply {
                    when {
                        // A content id that is null or 0 means no class has been chosen. In that
                        // case the bar and percent are hidden, and the progress text set above is
                        // replaced with a prompt to select one.
                        contentDetail.progress?.content_id == null || contentDetail.progress?.content_id == 0 -> {
                            progressBarLayoutProgress.visibility = View.GONE
                            tvPercentLayoutProgress.visibility = View.GONE
                            tvProgressLayoutProgress.text =
                                mDataManager.getDict("select_class")
                        }

                        else -> {
                            progressBarLayoutProgress.visibility = View.VISIBLE
                            tvPercentLayoutProgress.visibility = View.VISIBLE

                            // The chosen class is found by matching its id in the event list. If
                            // the list is null or has no match, selectedEvent is null.
                            val selectedEvent = contentDetail.eventList?.find {
                                it.id == contentDetail.progress?.content_id
                            }

                            // Once a class is chosen, the card is restyled as an event with a
                            // class icon and the event color, which replaces the type styling
                            // applied above.
                            binding.layoutType.apply {
                                icTypeLayoutType.setImageFitCenter(R.drawable.ic_v2_class)
                                icTypeLayoutType.setImageTintListExt(mDataManager.getContentEventColor())
                                tvTypeLayoutType.setTextColorExt(mDataManager.getContentEventColor())
                                tvTypeLayoutType.text = mDataManager.getDict("event.event")
                            }

                            val datetime =
                                DateTimeUtils.isoDateTimeFormat(selectedEvent?.datetime_start)
                            // The date badge is forced visible and shows the chosen class's start,
                            // whatever the generic date section decided earlier.
                            binding.layoutDate.apply {
                                root.visibility = View.VISIBLE
                                tvDateLayoutDate.text = DateTimeUtils.convertDateFormatToDay(datetime)
                                tvMonthLayoutDate.text = DateTimeUtils.convertDateFormatToMonth(datetime)
                                root.setBackgroundTintListExt(mDataManager.primaryColor)
                            }
                            binding.layoutTime.apply {
                                tvInfoLayoutInfo.text = selectedEvent?.name
                                icInfoLayoutInfo.visibility = View.GONE
                            }
                        }
                    }
                }
            }
            "survey.survey" -> {
                binding.layoutTime.apply {
                    icInfoLayoutInfo.setImageDrawableExt(R.drawable.ic_v2_event)
                    // Surveys take their date window from contentPeriodDoing rather than from the
                    // item's own start and end fields.
                    val datetimeEnd = contentDetail.contentPeriodDoing?.datetimeEnd
                    val datetimeStart = contentDetail.contentPeriodDoing?.datetimeStart
                    if (datetimeEnd != null && datetimeStart != null) {
                        val startDate = DateTimeUtils.isoDateTimeFormat(contentDetail.contentPeriodDoing?.datetimeStart)
                        val endDate = DateTimeUtils.isoDateTimeFormat(contentDetail.contentPeriodDoing?.datetimeEnd)
                        tvInfoLayoutInfo.text = DateTimeUtils.setDateCard(startDate, endDate)
                    } else {
                        tvInfoLayoutInfo.text = mDataManager.getDict("no_expiry")
                    }
                }
            }
        }
        // The time row's visibility is changed only when a learning-path card listener is present;
        // otherwise the row keeps the visibility it already had. With the listener set, sessions
        // and events show the row and all other codes except the event program hide it.
        if (materialCardItemClickListener != null) {
            when (contentCode) {
                "event.session" -> {
                    binding.layoutTime.root.visibility = View.VISIBLE
                }
                "event.event" -> {
                    binding.layoutTime.root.visibility = View.VISIBLE
                }
                "event_program.eventprogram" -> {
                    // The time row is shown only once a class has been chosen.
                    if (contentDetail.progress?.content_id == null || contentDetail.progress?.content_id == 0) {
                        binding.layoutTime.root.visibility = View.GONE
                    } else {
                        binding.layoutTime.root.visibility = View.VISIBLE
                    }
                }
                else -> {
                    binding.layoutTime.root.visibility = View.GONE
                }
            }
        }

        // The click reports the item id and its content type. The type id falls back to the event
        // program's type id and then to 0. bind() replaces or removes this listener after setView
        // returns.
        binding.root.setOnClickListener {
            val contentTypeId = contentDetail.contentType?.id
                ?: contentDetail.eventProgram?.contentType?.id
                ?: 0
            multiContentListener?.onMultiTypeItemClicked(
                contentDetail.id,
                ContentTypeLite(
                    contentTypeId,
                    contentCode
                )
            )
        }
    }

    /**
     * Content inside the playlist setting takes precedence over the direct content argument.
     */
    @SuppressLint("SetTextI18n")
    public fun bind(
        playlistContentSetting: PlaylistContentSetting? = null,
        content: BaseContentCardDetail? = null,
        textNoPermission: String? = null
    ) {
        val contentDetail = playlistContentSetting?.content ?: content

        if (contentDetail != null) {
            binding.layoutCard.visibility = View.VISIBLE
            setView(contentDetail)
            // A no-permission text shows its overlay and removes the click listener, so the card
            // cannot be opened.
            textNoPermission?.let {
                binding.tvNoPermission.text = mDataManager.getDict(it)
                binding.layoutNoPermission.visibility = View.VISIBLE
                binding.root.setOnClickListener(null)
            } ?: run {
                binding.layoutNoPermission.visibility = View.GONE
                // This listener replaces the one set in setView and also notifies the
                // learning-path listener. That second call receives only the item's own type code,
                // with no event-program fallback.
                binding.root.setOnClickListener {
                    val contentTypeId = contentDetail.contentType?.id ?: contentDetail.eventProgram?.contentType?.id
                    ?: 0
                    val contentTypeCode = contentDetail.contentType?.code
                        ?: contentDetail.eventProgram?.contentType?.code ?: ""
                    multiContentListener?.onMultiTypeItemClicked(
                        contentDetail.id,
                        ContentTypeLite(
                            contentTypeId,
                            contentTypeCode
                        )
                    )
                    materialCardItemClickListener?.onMaterialCardItemClicked(
                        contentDetail.id,
                        contentDetail.contentType?.code
                    )
                }
            }

        } else {
            // Only the inner card is hidden, not the item view, so the row may still take space.
            // When this holder is recycled for non-null content, the branch above makes
            // layoutCard visible again.
            binding.layoutCard.visibility = View.GONE
        }
    }

    companion object {
        /**
         * The item view is inflated without attaching it to the parent, because RecyclerView
         * attaches item views itself.
         */
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
            multiContentListener: ListenerUtils.MultiContentListener? = null,
            materialCardItemClickListener: ListenerUtils.LearningPathCardView? = null
        ): PlaylistContentProgressViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)

            val binding =
                ViewCardNewListFullProgressBinding.inflate(layoutInflater, parent, false)

            return PlaylistContentProgressViewHolder(
                binding,
                mDataManager,
                multiContentListener,
                materialCardItemClickListener
            )
        }
    }
}
