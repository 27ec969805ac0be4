/*
 * Fills the header card of a class enrollment detail list: cover, dates, name, tags, info rows,
 * check-in button, points, instructors, capacity, cancel link and add-to-playlist button. All
 * binding runs once from init, so each holder is tied to the Classes and Criteria it was built
 * with. The companion from() inflates the layout and passes in every dependency. Clicks go out
 * through ClickListener, the tag and playlist listeners, or open QRCodeActivity and
 * CriteriaDetailActivity directly. Later steps read visibility set by earlier ones, so the order
 * inside setView matters.
 */
package com.talsazo.hrd.ui.main.content.main.classes.detail.enroll.viewholder.header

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
import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.classes.Classes
import com.talsazo.hrd.data.model.response.success.criteria.Criteria
import com.talsazo.hrd.databinding.VhClassesEnrollHeaderBinding
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setColorStrokeGradientDrawableExt
import com.talsazo.hrd.extension.setImageFitCenter
import com.talsazo.hrd.extension.setImageTintListExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.helper.ImageStack
import com.talsazo.hrd.helper.MessageFormatHelper
import com.talsazo.hrd.ui.main.criteria.CriteriaDetailActivity
import com.talsazo.hrd.ui.main.qrcode.QRCodeActivity
import com.talsazo.hrd.util.DateTimeUtils
import com.talsazo.hrd.util.EnrollUtils
import com.talsazo.hrd.util.LearningPlaylistUtils
import com.talsazo.hrd.util.TagUtils
import java.text.NumberFormat
import java.util.Locale
import org.koin.core.component.KoinComponent

/**
 * Holds one class's header view, with flags that change its output: isFromSchedule picks the
 * check-in rules, isStandAlone gates the points row and the playlist button, and
 * isSelectedFromClassProgramInPlaylist changes the cancel link.
 */
class HeaderViewHolder(
        private val binding: VhClassesEnrollHeaderBinding,
        val mDataManager: DataManager,
        val mClasses: Classes,
        val isFromSchedule:Boolean,
        val clickListener: ClickListener,
        val mClassCriteria: Criteria?,
        val isStandAlone: Boolean,
        val learningPathId: Int,
        val learningPathSectionId: Int,
        val tagClickListener: TagUtils.TagContentClick,
        val addToPlaylistListener: LearningPlaylistUtils.AddContentToPlaylist,
        val isSelectedFromClassProgramInPlaylist: Boolean
) : RecyclerView.ViewHolder(binding.root), KoinComponent {

    /**
     * Callbacks for the holder's owner: onDependencyClicked comes from the check-in button when
     * the enroll condition is a dependency, and onCancelClicked comes from the cancel link.
     */
    interface ClickListener{
        fun onDependencyClicked()
        fun onCancelClicked()
    }

    /**
     * Stays 0 in this class; with tagLastPosition it gives the range of the type tag list that
     * gets rendered.
     */
    private var tagStartPosition = 0
    private var tagLastPosition = 0
    /**
     * The item view's context must be an Activity, or this cast throws while the holder is being
     * built; it is used to start the QR code and criteria detail screens.
     */
    val activity:Activity = itemView.context as Activity

    /**
     * Runs setView before from() returns the holder, so the views are filled when the adapter
     * first gets it.
     */
    init {
        setView()
    }

    fun setView(){
        // Each date is parsed once and used twice: for its display text and for the same-day check
        // below.
        val dateStart = DateTimeUtils.isoDateTimeFormat(mClasses.datetime_start)
        val dateEnd = DateTimeUtils.isoDateTimeFormat(mClasses.datetime_end)

        binding.layoutViews.visibility = View.VISIBLE
        binding.iconViews.setColorFilter(Color.parseColor(mDataManager.informationColor))
        binding.tvViews.setTextColorExt(mDataManager.informationColor)
        binding.tvViews.text = MessageFormatHelper.messageChoice(mDataManager.getDict("views"), mClasses.count_view)
        binding.imgCover.setImageFitCenter(mClasses.image)
        DateTimeUtils.setDateStartEnd(mClasses.datetime_start,dateStart,binding.tvDateStart)
        // A missing start date uses INVISIBLE, which keeps its space in the layout; a missing end
        // date uses GONE.
        if(mClasses.datetime_start.isNullOrEmpty()){
            binding.layoutDateStart.visibility = View.INVISIBLE
        }
        DateTimeUtils.setDateStartEnd(mClasses.datetime_end,dateEnd,binding.tvDateEnd)
        if(mClasses.datetime_end.isNullOrEmpty()){
            binding.layoutDateEnd.visibility = View.GONE
        }
        // A class that starts and ends on the same date shows only the start, even when an end is
        // present.
        if (DateTimeUtils.isSameDate(dateStart, dateEnd)) {
            binding.layoutDateEnd.visibility = View.GONE
        }

        // The event program name takes priority, then the class name, then an empty string.
        binding.tvName.text = mClasses.event_program?.name ?: mClasses.name ?: ""
        // A batch adds a gray suffix; for example, batch "B2" makes the title "Name (B2)" with
        // only " (B2)" in gray, because the span covers the whole appended string.
        if (!mClasses.batch.isNullOrEmpty()) {
            val stringRxtra:String = String.format(" (%s)", mClasses.batch)

            val spannable= SpannableString(stringRxtra)
            val gray = ContextCompat.getColor(itemView.context, R.color.gray)
            spannable.setSpan(
                    ForegroundColorSpan(gray),
                    0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)



            binding.tvName.append(spannable)
        }
        // When an event program name is in the title, this row still shows the class's own name
        // under the "event" label.
        if(!mClasses.name.isNullOrEmpty()) {
            binding.tvBatch.visibility = View.VISIBLE
            binding.tvBatch.text = String.format("%s : %s", mDataManager.getDict("event"), mClasses.name)
        }

        // Type tags from index tagStartPosition (0) up to the list size are drawn into
        // layoutItemTag.
        if (mClasses.extra?.tag_event_type_list != null && mClasses.extra?.tag_event_type_list!!.size > 0) {
            binding.tvTag.text = String.format("%s:", mDataManager.getDict("tag_type"))
            binding.layoutTag.visibility = View.VISIBLE
            tagLastPosition = mClasses.extra?.tag_event_type_list!!.size
            TagUtils(itemView.context).createContentTypeTag(binding.layoutItemTag, mClasses.extra!!.tag_event_type_list, tagStartPosition, tagLastPosition, mDataManager)
        }

        if (mClasses.tag_list != null && mClasses.tag_list!!.size > 0) {
            binding.tvTag2.text = String.format("%s:", mDataManager.getDict("tag"))
            binding.layoutTag2.visibility = View.VISIBLE
            // The container is emptied before tags are added, so running setView again does not
            // draw them twice.
            binding.layoutItemTag2.removeAllViews()
            TagUtils(itemView.context).createContentTag(binding.layoutItemTag2, mClasses.tag_list!!, mDataManager, tagClickListener)
        }

        // Cluster and school rows need both their feature flag and a non-empty name. Html.fromHtml
        // bolds the label, and the name goes into the HTML as it is, so any markup in it is read
        // as markup.
        if(mDataManager.tagContentCluster && !mClasses.extra?.tag_content_cluster?.name.isNullOrEmpty()){
            binding.tvCluster.visibility = View.VISIBLE
            binding.tvCluster.text = Html.fromHtml(String.format("<b>%s:</b> %s",mDataManager.getDict("cluster"),mClasses.extra?.tag_content_cluster?.name ?: ""))
        }

        if(mDataManager.tagContentSchool && !mClasses.extra?.tag_content_school?.name.isNullOrEmpty()){
            binding.tvSchool.visibility = View.VISIBLE
            binding.tvSchool.text = Html.fromHtml(String.format("<b>%s:</b> %s",mDataManager.getDict("school"),mClasses.extra?.tag_content_school?.name ?: ""))
        }

        // Level, provider and category rows use the same bold-label format. Provider and category
        // only check for a non-null name, so an empty name still shows the row.
        if(!mClasses.content_level?.name.isNullOrEmpty()){
            binding.tvLevel.visibility = View.VISIBLE
            binding.tvLevel.text = Html.fromHtml(String.format("<b>%s:</b> %s",mDataManager.getDict("content_level"),mClasses.content_level?.name))
        }

        if(mDataManager.providerIsEnabled && mClasses.provider?.name != null){
            binding.tvProvider.text = Html.fromHtml(String.format("<b>%s:</b> %s",mDataManager.getDict("content_provider"),mClasses.provider?.name))
            binding.tvProvider.visibility = View.VISIBLE
        }

        if(mClasses.category?.name != null){
            binding.tvCategory.text = Html.fromHtml(String.format("<b>%s:</b> %s",mDataManager.getDict("category"),mClasses.category?.name))
            binding.tvCategory.visibility = View.VISIBLE
        }

        // The ID chip gets its text, event color and 2-wide stroke first, then is hidden when the
        // code is null or empty.
        binding.tvId.text = String.format("%s : %s",mDataManager.getDict("id"),mClasses.code)
        binding.tvId.setTextColorExt(mDataManager.getContentEventColor())
        binding.tvId.setColorStrokeGradientDrawableExt(2,mDataManager.getContentEventColor())
        if(mClasses.code.isNullOrEmpty()){
            binding.tvId.visibility = View.GONE
        }

        binding.tvCheckIn.text = mDataManager.getDict("check_in")

        // When the class hides its check-in button, the add-to-playlist button takes the full
        // width and shows its own icon and label.
        if (!mClasses.is_display_check_in_button) {
            binding.btnCheckIn.visibility = View.GONE
            binding.btnAddToPlaylist.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            binding.icAddToPlaylist.visibility = View.VISIBLE
            binding.tvAddToPlaylist.text = mDataManager.getDict("add_to_playlist")
        }
        binding.iconDuration.setImageTintListExt(mDataManager.primaryColor)
        binding.tvDuration.setTextColorExt(mDataManager.primaryColor)
        if(mClasses.duration == null){
            binding.layoutDuration.visibility = View.GONE
        }else{
            binding.tvDuration.text = DateTimeUtils.getDuration(mDataManager,mClasses.duration!!.toInt())
        }

        // Check-in state has three paths: enrolled from the schedule, enrolled from elsewhere, and
        // not enrolled. In the first two paths, is_allow_check_in == true enables the button with
        // the check-in color. Otherwise the label comes from the enroll condition's code.
        if (EnrollUtils.isEnrolled(mClasses.transaction)) {
            binding.tvCheckIn.text = mDataManager.getDict("check_in")
            if (isFromSchedule) {
                if (mClasses.is_allow_check_in == true) {
                    binding.btnCheckIn.isEnabled = true
                    binding.btnCheckIn.setBackgroundTintListExt(mDataManager.buttonCheckInColor)
                } else {
                    // On the schedule path, the condition's own color (or black) and its
                    // is_clickable decide the button's look and state.
                    binding.tvCheckIn.text = mDataManager.getDict(mClasses.enroll_condition?.code ?: "")
                    binding.btnCheckIn.setBackgroundTintListExt(mClasses.enroll_condition?.color ?: mDataManager.blackColor)
                    binding.btnCheckIn.isEnabled = mClasses.enroll_condition?.is_clickable ?: false
                }
            } else {
                // An "expired_on" condition gets the transaction end date added to its upper-cased
                // label. If the class has not ended and check-in is not allowed, the label is set
                // again at 192 and this text is lost.
                if (mClasses.enroll_condition?.code == "expired_on") {
                    val date = DateTimeUtils.isoDateTimeFormat(mClasses.transaction?.datetime_end)
                    binding.tvCheckIn.text = String.format("%s %s", mDataManager.getDict(mClasses.enroll_condition!!.code).uppercase(Locale.getDefault()), DateTimeUtils.convertDateTimeFormatToDateFormat(date).uppercase(Locale.getDefault()))
                }
                // Once the class's end time has passed, the button is disabled whatever
                // is_allow_check_in says.
                if (DateTimeUtils.checkNowAfterDateTimeEnd(mClasses.datetime_end)) {
                    binding.btnCheckIn.isEnabled = false
                    binding.btnCheckIn.setBackgroundTintListExt(mDataManager.buttonDisableColor)
                } else {
                    if (mClasses.is_allow_check_in == true) {
                        binding.btnCheckIn.isEnabled = true
                        binding.btnCheckIn.setBackgroundTintListExt(mDataManager.buttonCheckInColor)
                    } else {
                        binding.tvCheckIn.text = mDataManager.getDict(mClasses.enroll_condition?.code ?: "")
                        binding.btnCheckIn.isEnabled = false
                        binding.btnCheckIn.setBackgroundTintListExt(mDataManager.buttonDisableColor)
                    }
                }
            }
        } else {

            // Not enrolled: enroll_condition must be non-null here, since each !! throws
            // otherwise; its code, color and is_clickable drive the button.
            binding.tvCheckIn.text = mDataManager.getDict(mClasses.enroll_condition?.code!!)
            binding.btnCheckIn.setBackgroundTintListExt(mClasses.enroll_condition!!.color)
            binding.btnCheckIn.isEnabled = mClasses.enroll_condition!!.is_clickable
        }

        // The lock icon marks a dependency condition; the same test in the click handler sends
        // such taps to onDependencyClicked instead of the QR screen.
        if(mClasses.enroll_condition != null && mClasses.enroll_condition!!.is_dependency) {
            binding.iconLock.visibility = View.VISIBLE
        } else{
            binding.iconLock.visibility = View.GONE
        }

        binding.btnCheckIn.setOnClickListener {
            if (mClasses.enroll_condition != null && mClasses.enroll_condition!!.is_dependency) {
                clickListener.onDependencyClicked()
            } else {
                // Passes the class id, the schedule flag and the learning path and section ids on
                // to the QR screen.
                QRCodeActivity.startActivity(activity, mClasses.id, isFromSchedule, learningPathId, learningPathSectionId)
            }
        }

        // With gamification on but not standalone, the points row's visibility is left as the
        // layout sets it.
        if(mDataManager.gamificationIsEnable) {
            if (isStandAlone) {
                binding.layoutPoint.visibility = View.VISIBLE
                binding.iconPoint.setColorFilter(Color.parseColor(mDataManager.headerBackgroundColor))
                // With no criteria results, the row and the info icon are hidden, but the point
                // text below is still set.
                if(mClassCriteria?.results == null || mClassCriteria.results!!.isEmpty()){
                    binding.layoutPoint.visibility = View.GONE
                    binding.iconMoreInfo.visibility = View.GONE
                }
                val currentLabel = mDataManager.getDict("current")
                // Uses US grouping, so 1500 becomes "1,500"; a null point shows "0". The unit word
                // is chosen from the count without printing the number again.
                val currentPoint = NumberFormat.getNumberInstance(Locale.US).format(mClassCriteria?.current_point ?: 0)
                val pointUnit = mDataManager.getDict("point_unit")
                binding.tvPoint.text = String.format("%s %s %s",currentLabel,currentPoint,MessageFormatHelper.messageChoiceNoShowNumber(pointUnit,mClassCriteria?.current_point?.toInt()))
                binding.iconMoreInfo.setOnClickListener {
                    // Reached only when results are non-empty, since the icon is hidden at 223
                    // otherwise; "event.event" and the class id tell the detail screen which
                    // criteria they are.
                    if (mClassCriteria?.results?.isNotEmpty()!!) {
                        CriteriaDetailActivity.startActivity(activity, mDataManager, mClassCriteria,"event.event",mClasses.id )
                    }

                }
            }

        }else{
            binding.layoutPoint.visibility = View.GONE
        }

        // The stack is filled whenever a list exists, even when the instructor feature is off; the
        // next check then hides it.
        if(mClasses.instructor_list != null){
            ImageStack.setImageStack(itemView.context, binding.viewImageStack.layoutImageStack, binding.viewImageStack.imgStack1, binding.viewImageStack.imgStack2, binding.viewImageStack.imgStack3, binding.viewImageStack.imgStack4, binding.viewImageStack.layoutImageStack4, binding.viewImageStack.tvAmount, mClasses.instructor_list)
            binding.viewImageStack.tvInstructorAmount.text = MessageFormatHelper.messageChoice(mDataManager.getDict("instructors"),mClasses.instructor_list!!.size)
            binding.viewImageStack.tvInstructorAmount.setTextColorExt(mDataManager.primaryColor)
        }

        if(mClasses.instructor_list == null || !mDataManager.instructorIsEnabled) {
            binding.viewImageStack.layoutImageStack.visibility = View.GONE
        }
        // Capacity text is built from the class capacity and the condition's count of successful
        // transactions.
        EnrollUtils.setCapacity(mClasses.capacity, mClasses.enroll_condition?.count_success_transaction, mDataManager, binding.tvEnrolled, binding.layoutUnlimited, binding.tvUnlimited)
        binding.btnCancelClass.setTextColorExt(mDataManager.blackColor)
        binding.btnCancelClass.paintFlags = binding.btnCancelClass.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // Cancel rules: when cancelling is allowed, the link reads "cancel_content", from the
        // playlist or not. A playlist selection that cannot be cancelled reads "change_class". All
        // other cases hide the link.
        if(mClasses.is_allow_cancel && isSelectedFromClassProgramInPlaylist){
            binding.btnCancelClass.visibility = View.VISIBLE
            binding.btnCancelClass.text = mDataManager.getDict("cancel_content")
        }else if(mClasses.is_allow_cancel){
            binding.btnCancelClass.visibility = View.VISIBLE
            binding.btnCancelClass.text = mDataManager.getDict("cancel_content")
        }else if(isSelectedFromClassProgramInPlaylist){
            binding.btnCancelClass.visibility = View.VISIBLE
            binding.btnCancelClass.text = mDataManager.getDict("change_class")
        }else{
            binding.btnCancelClass.visibility = View.GONE
        }
        binding.btnCancelClass.setOnClickListener {
            clickListener.onCancelClicked()
        }
        // Needs both standalone mode and the playlist feature; a missing content type sends id 0
        // to the listener.
        if(isStandAlone && mDataManager.learningPlaylistIsEnable){
            binding.btnAddToPlaylist.visibility = View.VISIBLE
            binding.btnAddToPlaylist.setOnClickListener {
                addToPlaylistListener.onAddToPlaylistClicked(mClasses.content_type?.id ?: 0,mClasses.id)
            }
        }else{
            binding.btnAddToPlaylist.visibility = View.GONE
        }
        // The button row is hidden only when both buttons are gone, and check-in is only set GONE
        // at 155.
        if(binding.btnAddToPlaylist.visibility == View.GONE && binding.btnCheckIn.visibility == View.GONE)
            binding.layoutHeaderBtn.visibility = View.GONE
    }

    companion object{
        /**
         * Inflates with attachToRoot false, as RecyclerView needs, and passes every argument
         * through to the constructor unchanged.
         */
        fun from(parent: ViewGroup, mDataManager: DataManager, mClasses: Classes,isFromSchedule:Boolean,clickListener: ClickListener, mClassCriteria: Criteria?, isStandAlone: Boolean, learningPathId: Int, learningPathSectionId: Int, tagClickListener: TagUtils.TagContentClick, addToPlaylistListener: LearningPlaylistUtils.AddContentToPlaylist,isSelectedFromClassProgramInPlaylist: Boolean): HeaderViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = VhClassesEnrollHeaderBinding.inflate(layoutInflater, parent, false)
            return HeaderViewHolder(binding,mDataManager,mClasses,isFromSchedule,clickListener,mClassCriteria,isStandAlone,learningPathId,learningPathSectionId,tagClickListener,addToPlaylistListener,isSelectedFromClassProgramInPlaylist)
        }
    }
}
