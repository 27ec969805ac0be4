/*
 * Binds one content card in a RecyclerView list, built from either a playlist setting or a bare
 * content item. The bind method picks the content and calls setView, which fills the shared card
 * views. The card's look depends on a content-type code such as "course.course" or
 * "event.session". After that, bind adds a permission overlay or a click handler that reports the
 * content id and type to an optional listener. Holders are reused, so setView hides or resets each
 * view that a branch may have changed before the branches set their own values.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.fragment.progresscurriculum.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseContentCardDetail
import com.talsazo.hrd.data.model.response.base.ContentTypeLite
import com.talsazo.hrd.data.model.response.success.category.Category
import com.talsazo.hrd.data.model.response.success.learningplaylist.PlaylistContentSetting
import com.talsazo.hrd.data.model.response.success.provider.ContentProvider
import com.talsazo.hrd.databinding.ViewCardNewListFullBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setBackgroundDominantColor
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setImageCenterCrop
import com.talsazo.hrd.extension.setImageDrawableExt
import com.talsazo.hrd.extension.setImageFitCenter
import com.talsazo.hrd.extension.setImageTintListExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.helper.MessageFormatHelper
import com.talsazo.hrd.util.ContentUtils
import com.talsazo.hrd.util.DateTimeUtils
import com.talsazo.hrd.util.LabelUtils
import com.talsazo.hrd.util.LearningPlaylistUtils
import com.talsazo.hrd.util.ListenerUtils
import com.google.gson.Gson
import org.json.JSONObject
import org.koin.core.component.KoinComponent

/**
 * mDataManager supplies every dictionary string and theme color used here. multiContentListener is
 * optional: when it is null, the click handler still runs but reports nothing.
 */
class PlaylistContentViewHolder(private val binding: ViewCardNewListFullBinding, val mDataManager: DataManager, val multiContentListener: ListenerUtils.MultiContentListener? = null) : RecyclerView.ViewHolder(binding.root), KoinComponent {
    companion object {
        /**
         * Inflates with attachToParent set to false, because RecyclerView attaches the item view
         * itself.
         */
        fun from(parent: ViewGroup, mDataManager: DataManager, multiContentListener: ListenerUtils.MultiContentListener? = null): PlaylistContentViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ViewCardNewListFullBinding.inflate(layoutInflater, parent, false)

            return PlaylistContentViewHolder(binding, mDataManager, multiContentListener)
        }
    }
    /**
     * Fills the shared views from one content item and has no click or permission logic, which
     * bind adds afterwards. Views that only some types use are reset here first, so a recycled
     * holder does not show the last item's badge, review row or second title.
     */
    private fun setView(contentCardDetail: BaseContentCardDetail) {
        // tvStatus is hidden on every binding and nothing here shows it again.
        binding.tvStatus.visibility = View.GONE

        binding.imgItem.setImageCenterCrop(contentCardDetail.image)
        // Gray goes on first and setBackgroundDominantColor is then given the same image that
        // imgItem shows, so the card never keeps the previous item's background.
        binding.imgItemBackground.setBackgroundColorExt(ResourceIds.color.gray)
        binding.imgItemBackground.setBackgroundDominantColor(contentCardDetail.image)

        // Uses the item's own contentType code, then the code of its eventProgram's type, then "".
        // For example, an item with no contentType whose eventProgram type has code "event.event"
        // is drawn as "event.event". The empty string falls to the else branch of the type switch
        // below.
        val contentTypeCode: String = contentCardDetail.contentType?.code ?: contentCardDetail.eventProgram?.contentType?.code ?: ""
        // Icon, tint and type label all come from the same code and type, so the type row stays
        // consistent.
        val contentIcon = ContentUtils.getContentIcon(contentTypeCode, contentCardDetail.type, contentCardDetail.learningPathType)
        val contentColor = ContentUtils.getContentColor(mDataManager, contentTypeCode, contentCardDetail.type)
        binding.layoutType.icTypeLayoutType.setImageFitCenter(contentIcon)
        binding.layoutType.icTypeLayoutType.setImageTintListExt(contentColor)
        binding.layoutType.tvTypeLayoutType.setTextColorExt(contentColor)
        binding.layoutType.tvTypeLayoutType.text = ContentUtils.getContentTypeName(mDataManager, contentTypeCode, contentCardDetail.type)

        // Category arrives either as a plain name or as an object that is re-parsed through Gson
        contentCardDetail.category?.let {
            when (it) {
                is String -> {
                    binding.layoutType.tvCategoryLayoutType.text = LabelUtils().formatCategoryName(name = it)
                }
                else -> {
                    // The type from this holder class tells Gson to decode the value as a
                    // Category.
                    val getType = PlaylistContentViewHolderSetViewCategoryTypeClosure1x1x1().type
                    // The value is written to JSON and read back. If it does not serialise to a
                    // JSON object (for example a bare number), JSONObject throws JSONException,
                    // and nothing here catches it.
                    val item: Category = Gson().fromJson(JSONObject(Gson().toJson(it)).toString(), getType)
                    binding.layoutType.tvCategoryLayoutType.text = LabelUtils().formatCategoryName(name = item.name)
                }
            }
        } ?: kotlin.run {
            // A null category clears the label so a recycled card does not keep the last item's
            // category.
            binding.layoutType.tvCategoryLayoutType.text = ""
        }


        // The date badge shows only when datetimeStart is neither null nor empty. It shows the day
        // and month of that start, tinted with the primary color.
        if(!contentCardDetail.datetimeStart.isNullOrEmpty()){

            val datetime = DateTimeUtils.isoDateTimeFormat(contentCardDetail.datetimeStart)
            binding.layoutDate.root.visibility = View.VISIBLE
            binding.layoutDate.tvDateLayoutDate.text = DateTimeUtils.convertDateFormatToDay(datetime)
            binding.layoutDate.tvMonthLayoutDate.text = DateTimeUtils.convertDateFormatToMonth(datetime)

            binding.layoutDate.root.setBackgroundTintListExt(mDataManager.primaryColor)
        }else{
            binding.layoutDate.root.visibility = View.GONE
        }


        // The event types below replace this with the event program's name and move the item's
        // name to tvName2.
        binding.tvName.text = contentCardDetail.name

        // Provider arrives either as a plain name or as an object that is re-parsed through Gson
        contentCardDetail.provider?.let {
            when (it) {
                is String -> {
                    // A plain-string provider goes through formatByProvider.
                    binding.tvProviderName.text = LabelUtils().formatByProvider(name = it, mDataManager)
                }
                else -> {
                    val getType = PlaylistContentViewHolderSetViewProviderTypeClosure1x1x1().type
                    val item: ContentProvider = Gson().fromJson(JSONObject(Gson().toJson(it)).toString(), getType)
                    // An object provider shows its name without formatByProvider.
                    binding.tvProviderName.text = item.name
                }
            }
        } ?: kotlin.run {
            // A null provider clears the text so a recycled card does not show an earlier
            // provider.
            binding.tvProviderName.text = ""
        }


        // These views are reset before the type switch, and each branch turns back on only what it
        // needs.
        binding.viewItemInfoType.tvInfoType.visibility = View.GONE
        binding.layoutAddition.visibility = View.GONE
        binding.layoutInfo2.root.visibility = View.GONE
        binding.tvName2.visibility = View.GONE
        // The info icon and text are made visible here because the event and fallback branches may
        // have hidden them on an earlier binding.
        binding.viewLayoutInfo.icInfoLayoutInfo.visibility = View.VISIBLE
        binding.viewLayoutInfo.tvInfoLayoutInfo.visibility = View.VISIBLE

        // Codes take the form "app.model". A code not listed here hides the info row.
        when (contentTypeCode) {
            "exam.exam" -> {
                // Exams use the event icon and show either a date range or a testing-period
                // length.
                binding.viewLayoutInfo.icInfoLayoutInfo.setImageDrawableExt(ResourceIds.drawable.ic_v2_event)

                if(contentCardDetail.datetimeStart!=null && contentCardDetail.datetimeEnd!=null){
                    val start = DateTimeUtils.isoDateTimeFormat(contentCardDetail.datetimeStart)
                    val end = DateTimeUtils.isoDateTimeFormat(contentCardDetail.datetimeEnd)

                    binding.viewLayoutInfo.tvInfoLayoutInfo.text = DateTimeUtils.setDateCard(start, end)
                }else{
                    binding.viewLayoutInfo.tvInfoLayoutInfo.text = mDataManager.getDict("no_expiry")
                }

                // This block decides the final text. An empty or missing
                // contentPeriodDoing.datetimeEnd gives no_expiry. Otherwise the text is the
                // duration, a space, then the "day" and "of_testing_period" words with no space
                // between them, e.g. duration 7 gives "7 " followed by both words.
                if(contentCardDetail.contentPeriodDoing?.datetimeEnd.isNullOrEmpty()){
                    binding.viewLayoutInfo.tvInfoLayoutInfo.text = mDataManager.getDict("no_expiry")
                }else{
                    binding.viewLayoutInfo.tvInfoLayoutInfo.text =
                        String.format("%s %s%s", contentCardDetail.contentPeriodDoing?.duration, mDataManager.getDict("day"), mDataManager.getDict("of_testing_period"))
                }
                binding.layoutInfo2.root.visibility = View.GONE
            }
            "survey.survey" -> {
                // Surveys show a date range only when contentPeriodDoing has both an end and a
                // start. Otherwise they show no_expiry.
                binding.viewLayoutInfo.icInfoLayoutInfo.setImageDrawableExt(ResourceIds.drawable.ic_v2_event)

                if(!contentCardDetail.contentPeriodDoing?.datetimeEnd.isNullOrEmpty()){
                    if(!contentCardDetail.contentPeriodDoing?.datetimeStart.isNullOrEmpty()){
                        val start = DateTimeUtils.isoDateTimeFormat(contentCardDetail.contentPeriodDoing?.datetimeStart)
                        val end = DateTimeUtils.isoDateTimeFormat(contentCardDetail.contentPeriodDoing?.datetimeEnd)

                        binding.viewLayoutInfo.tvInfoLayoutInfo.text = DateTimeUtils.setDateCard(start, end)
                    }else{
                        binding.viewLayoutInfo.tvInfoLayoutInfo.text = mDataManager.getDict("no_expiry")
                    }
                }else{
                    binding.viewLayoutInfo.tvInfoLayoutInfo.text = mDataManager.getDict("no_expiry")
                }

                binding.viewLayoutInfo.icInfoLayoutInfo.setImageResource(ResourceIds.drawable.ic_v2_event)
                // The text shown is the one formatTimeiOS builds, with the end passed before the
                // start. It replaces what the if/else above set.
                binding.viewLayoutInfo.tvInfoLayoutInfo.text = LabelUtils().formatTimeiOS(contentCardDetail.contentPeriodDoing?.datetimeEnd, contentCardDetail.contentPeriodDoing?.datetimeStart, mDataManager)
                binding.layoutInfo2.root.visibility = View.GONE
            }
            "course.course" -> {
                // Courses use the total-time icon and show a duration rather than dates.
                binding.viewLayoutInfo.icInfoLayoutInfo.setImageDrawableExt(ResourceIds.drawable.ic_v2_total_time)

                // Null or zero duration shows no_expiry. A Number is cut to Int before
                // formatTimeHM (90.9 becomes 90), and a String goes to setTimeStringFormat. A
                // duration of any other type sets no text.
                if (contentCardDetail.duration == 0 || contentCardDetail.duration == null) {
                    binding.viewLayoutInfo.tvInfoLayoutInfo.text = mDataManager.getDict("no_expiry")
                } else {
                    when (contentCardDetail.duration) {
                        is Number -> binding.viewLayoutInfo.tvInfoLayoutInfo.text = LabelUtils().formatTimeHM((contentCardDetail.duration as Number).toInt(), mDataManager)
                        is String -> binding.viewLayoutInfo.tvInfoLayoutInfo.text = DateTimeUtils.setTimeStringFormat(contentCardDetail.duration as String)
                    }
                }

                // The review row is shown only when isReview is exactly true. A null isReview
                // counts as false.
                if (contentCardDetail.isReview == true) {
                    binding.layoutInfo2.root.visibility = View.VISIBLE

                    binding.layoutInfo2.icReviewLayoutReview.setImageDrawableExt(ResourceIds.drawable.ic_v2_rating)
                    // The star color filter stays on this icon view. The learning-path branch
                    // clears it, because it reuses the same view for its item count.
                    binding.layoutInfo2.icReviewLayoutReview.setColorFilter(itemView.context.resources.getColor(ResourceIds.color.colorStar))

                    // A missing score shows "0".
                    binding.layoutInfo2.tvReviewLayoutReview.text = (contentCardDetail.review?.score?.toString() ?: "0")
                    binding.layoutInfo2.tvReviewLayoutReview.setTextColor(binding.layoutInfo2.tvReviewLayoutReview.resources.getColor(ResourceIds.color.colorStar))

                    // A missing count turns into the text "null" through Kotlin's null toString
                    // before formatReview receives it.
                    binding.layoutInfo2.tvReview2LayoutReview.text = LabelUtils().formatReview(contentCardDetail.review?.count.toString())

                } else {
                    binding.layoutInfo2.root.visibility = View.GONE
                }

            }
            "learning_path.learningpath" -> {

                // Type 1 learning paths show a start–end date range, or no_expiry when either end
                // is missing. Their second row stays hidden from the reset above.
                if(contentCardDetail.learningPathType == 1) {
                    binding.viewLayoutInfo.icInfoLayoutInfo.setImageDrawableExt(ResourceIds.drawable.ic_v2_event)


                    if (contentCardDetail.datetimeEnd != null && contentCardDetail.datetimeStart != null) {
                        val start = DateTimeUtils.isoDateTimeFormat(contentCardDetail.datetimeStart)
                        val end = DateTimeUtils.isoDateTimeFormat(contentCardDetail.datetimeEnd)

                        binding.viewLayoutInfo.tvInfoLayoutInfo.text = DateTimeUtils.setDateCard(start, end)
                    } else {
                        binding.viewLayoutInfo.tvInfoLayoutInfo.text = mDataManager.getDict("no_expiry")
                    }
                }else {
                    // Other learning paths show a duration and an item count in the second row.
                    binding.layoutInfo2.root.visibility = View.VISIBLE
                    binding.viewLayoutInfo.icInfoLayoutInfo.setImageDrawableExt(ResourceIds.drawable.ic_v2_total_time)
                    // The duration rules are the same as for courses: null or zero gives
                    // no_expiry, a Number is cut to Int, and a String is formatted as text.
                    when {
                        contentCardDetail.duration == 0  || contentCardDetail.duration == null -> {
                            binding.viewLayoutInfo.tvInfoLayoutInfo.text = mDataManager.getDict("no_expiry")
                        }
                        else -> {
                            when (contentCardDetail.duration) {
                                is Number -> binding.viewLayoutInfo.tvInfoLayoutInfo.text = LabelUtils().formatTimeHM((contentCardDetail.duration as Number).toInt(), mDataManager)
                                is String -> binding.viewLayoutInfo.tvInfoLayoutInfo.text = DateTimeUtils.setTimeStringFormat(contentCardDetail.duration as String)
                            }
                        }
                    }

                    binding.layoutInfo2.icReviewLayoutReview.setImageResource(ResourceIds.drawable.ic_v2_material)
                    binding.layoutInfo2.icReviewLayoutReview.setImageTintListExt(ResourceIds.color.gray)
                    // Clears the star filter a course binding may have left on this recycled view,
                    // so the gray tint applies.
                    binding.layoutInfo2.icReviewLayoutReview.clearColorFilter()
                    // The secondary review text is blanked so a course's review count does not
                    // carry over.
                    binding.layoutInfo2.tvReview2LayoutReview.text = ""

                    // A null countItem counts as 0, so the text starts with "0".
                    val countItem = contentCardDetail.countItem ?: 0

                    // The count is printed, then the "items" dictionary entry passed through
                    // messageChoiceNoShowNumber with that count. For example, 3 gives "3 "
                    // followed by that result.
                    binding.layoutInfo2.tvReviewLayoutReview.text =
                        String.format(
                            "%s %s",
                            countItem.toString(),
                            MessageFormatHelper.messageChoiceNoShowNumber(mDataManager.getDict("items"), countItem)
                        )
                    // Resets the color that a course binding set to colorStar on this recycled
                    // text view.
                    binding.layoutInfo2.tvReviewLayoutReview.setTextColorExt(ResourceIds.color.gray)
                }
            }
            "activity.activity" -> {
                binding.viewLayoutInfo.icInfoLayoutInfo.setImageDrawableExt(ResourceIds.drawable.ic_v2_event)

                // durationExpire is an Int. Zero or a negative value shows no_expiry, and a
                // positive value goes to formatTimeHM.
                if (contentCardDetail.durationExpire > 0) {
                    binding.viewLayoutInfo.tvInfoLayoutInfo.text = LabelUtils().formatTimeHM(contentCardDetail.durationExpire, mDataManager)
                } else {
                    binding.viewLayoutInfo.tvInfoLayoutInfo.text = mDataManager.getDict("no_expiry")
                }
            }
            "event_program.eventprogram" -> {

                // Upcoming events win over ongoing ones. With countUpcoming 2 and countOngoing 5,
                // the card shows the upcoming label and the start date. With both null or 0, the
                // label is hidden and the text reads "0 " plus the "classes" word.
                val eventCount = contentCardDetail.countUpcoming
                if(eventCount!=null && eventCount >0){
                    binding.viewItemInfoType.tvInfoType.visibility = View.VISIBLE

                    binding.viewItemInfoType.tvInfoType.text = mDataManager.getDict("upcoming")
                    binding.viewItemInfoType.tvInfoType.setTextColorExt(mDataManager.labelUpcomingColor)
                    binding.viewItemInfoType.tvInfoType.setBackgroundTintListExt(mDataManager.labelUpcomingColor)
                    // An alpha of 25 out of 255 keeps the tinted background faint behind text of
                    // the same color.
                    binding.viewItemInfoType.tvInfoType.background.alpha = 25

                    binding.viewLayoutInfo.icInfoLayoutInfo.setImageResource(ResourceIds.drawable.ic_content_event)

                    // A blank or missing start clears the info text.
                    binding.viewLayoutInfo.tvInfoLayoutInfo.text = ""
                    contentCardDetail.datetimeStart?.let {
                        if(it.isNotBlank()){
                            val datetime = DateTimeUtils.isoDateTimeFormat(contentCardDetail.datetimeStart)
                            binding.viewLayoutInfo.tvInfoLayoutInfo.text = DateTimeUtils.convertDateFormatToDate(datetime)
                        }
                    }

                }else{
                    // With ongoing classes the label and the class count are shown. The count is
                    // formatted the same way as learning-path items.
                    if(contentCardDetail.countOngoing!=null && contentCardDetail.countOngoing!! >0){
                        binding.viewItemInfoType.tvInfoType.visibility = View.VISIBLE

                        binding.viewItemInfoType.tvInfoType.text = mDataManager.getDict("ongoing")
                        binding.viewItemInfoType.tvInfoType.setTextColorExt(mDataManager.labelOngoingColor)
                        binding.viewItemInfoType.tvInfoType.setBackgroundTintListExt(mDataManager.labelOngoingColor)
                        binding.viewItemInfoType.tvInfoType.background.alpha = 25

                        binding.viewLayoutInfo.icInfoLayoutInfo.setImageResource(ResourceIds.drawable.ic_v2_material)
                        binding.viewLayoutInfo.tvInfoLayoutInfo.text = String.format("%s %s", (contentCardDetail.countOngoing?:0), MessageFormatHelper.messageChoiceNoShowNumber(mDataManager.getDict("classes"), (contentCardDetail.countOngoing?:0)))
                    }else{
                        // No upcoming or ongoing events hides the label, but the info row still
                        // shows the class count, which then reads 0.
                        binding.viewItemInfoType.tvInfoType.visibility = View.GONE

                        binding.viewLayoutInfo.icInfoLayoutInfo.setImageResource(ResourceIds.drawable.ic_v2_material)
                        binding.viewLayoutInfo.tvInfoLayoutInfo.text = String.format("%s %s", (contentCardDetail.countOngoing?:0), MessageFormatHelper.messageChoiceNoShowNumber(mDataManager.getDict("classes"), (contentCardDetail.countOngoing?:0)))
                    }
                }

                // The second row stays hidden for event programs.
                binding.layoutInfo2.root.visibility = View.GONE
            }
            "event.event",
            "event.session" -> {
                // If eventProgram is null, the main title becomes empty while tvName2 still shows
                // the item's name.
                binding.tvName.text = contentCardDetail.eventProgram?.name
                binding.tvName2.text = contentCardDetail.name
                binding.tvName2.visibility = View.VISIBLE

                // Only the first room is shown. A null or empty roomList hides the info row.
                val roomList = contentCardDetail.roomList?.firstOrNull()
                if(roomList!=null){
                    binding.viewLayoutInfo.icInfoLayoutInfo.visibility = View.VISIBLE
                    binding.viewLayoutInfo.tvInfoLayoutInfo.visibility = View.VISIBLE

                    binding.viewLayoutInfo.icInfoLayoutInfo.setImageDrawableExt(ResourceIds.drawable.ic_map)
                    binding.viewLayoutInfo.tvInfoLayoutInfo.text = LabelUtils().formatLocation(roomList.name, roomList.location?.name)
                }else{
                    // Here the info views are hidden. They are shown again before the type switch
                    // on the next binding.
                    binding.viewLayoutInfo.icInfoLayoutInfo.visibility = View.GONE
                    binding.viewLayoutInfo.tvInfoLayoutInfo.visibility = View.GONE
                }
                binding.layoutInfo2.root.visibility = View.GONE
            }
            else -> {
                // Unlisted codes, including the empty fallback code, show no info row.
                binding.viewLayoutInfo.icInfoLayoutInfo.visibility = View.GONE
                binding.viewLayoutInfo.tvInfoLayoutInfo.visibility = View.GONE
            }
        }
    }

    /**
     * Uses item.content when present, otherwise itemContent. When only itemContent is given, item
     * is null, so the permission check gets null for both flags.
     */
    fun bind(item: PlaylistContentSetting? = null, itemContent: BaseContentCardDetail? = null) {
        // If both sources are null, the whole card is hidden.
        val content = item?.content ?: itemContent

        content?.let {
            binding.layoutCard.visibility = View.VISIBLE
            setView(it)

            // getCardTextPermission gives a dictionary key for the overlay text, or null when the
            // content may be opened.
            val cardTextPermission = LearningPlaylistUtils.getCardTextPermission(isPermission = item?.isPermission, isDisplay = item?.isDisplay)

            // Event programs never get the overlay. This test reads only content's own contentType
            // code, not the eventProgram fallback that setView uses.
            if(cardTextPermission!=null && content.contentType?.code != "event_program.eventprogram" ){
                binding.tvNoPermission.text = mDataManager.getDict(cardTextPermission)
                binding.layoutNoPermission.visibility = View.VISIBLE
                // The click listener is removed so a reused holder cannot open locked content
                // through an earlier item's handler.
                binding.root.setOnClickListener(null)
            }else{
                binding.layoutNoPermission.visibility = View.GONE
                // The listener is set again on every binding, so the click always reports the
                // content bound last.
                binding.root.setOnClickListener {
                    // The type id and code use the same fallback as setView: own type, then
                    // eventProgram's type, then 0 and "".
                    multiContentListener?.onMultiTypeItemClicked((content.id),
                        ContentTypeLite(id =  (content.contentType?.id?:content.eventProgram?.contentType?.id?:0),
                            code = (content.contentType?.code?:content.eventProgram?.contentType?.code?:""))
                    )
                }
            }

        } ?: run {
            // Only layoutCard is hidden. The content branch makes it visible again when the
            // holder is reused.
            binding.layoutCard.visibility = View.GONE
        }
    }
}
