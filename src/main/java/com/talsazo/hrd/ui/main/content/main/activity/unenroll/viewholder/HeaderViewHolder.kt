/*
 * Fills the header row of an activity screen for a user who is not yet enrolled: cover, name,
 * provider, category, code, enroll button, enrollment schedule, capacity, points and tags. The
 * constructor calls setView and then setListener once, so the row shows the Activity and Criteria
 * passed in at creation and has no later bind step. Feature flags, colours and dictionary labels
 * come from DataManager. Clicks are handed to the enroll, playlist and tag callbacks the caller
 * supplies. The from factory inflates the binding and builds the holder.
 */
package com.talsazo.hrd.ui.main.content.main.activity.unenroll.viewholder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.activity.Activity
import com.talsazo.hrd.data.model.response.success.criteria.Criteria
import com.talsazo.hrd.databinding.VhCourseUnEnrollHeaderBinding
import com.talsazo.hrd.extension.setBackgroundColorGradientDrawableExt
import com.talsazo.hrd.extension.setColorStrokeGradientDrawableExt
import com.talsazo.hrd.extension.setImageFitCenter
import com.talsazo.hrd.helper.MessageFormatHelper
import com.talsazo.hrd.ui.main.criteria.CriteriaDetailActivity
import com.talsazo.hrd.util.EnrollUtils
import com.talsazo.hrd.util.LearningPlaylistUtils
import com.talsazo.hrd.util.ListenerUtils
import com.talsazo.hrd.util.TagUtils
import java.text.NumberFormat
import java.util.Locale
import org.koin.core.component.KoinComponent

/**
 * Holds one header row, with all its data fixed at construction; isStandAlone controls whether the
 * playlist button and the points block are used.
 */
class HeaderViewHolder(private val binding: VhCourseUnEnrollHeaderBinding,
                       val mDataManager: DataManager,
                       val mActivity: Activity,
                       val enrollClickListener: ListenerUtils.Enroll,
                       val mActivityCriteria: Criteria?,
                       val isStandAlone: Boolean,
                       val tagContentClick: TagUtils.TagContentClick,
                       val addToPlaylistListener: LearningPlaylistUtils.AddContentToPlaylist)
    : RecyclerView.ViewHolder(binding.root), KoinComponent {

    /**
     * The row's context must be an Activity or this cast throws; it is used to start
     * CriteriaDetailActivity from the more-info icon.
     */
    val activity: android.app.Activity = itemView.context as android.app.Activity


    /**
     * setView runs before setListener, so setListener's choice to show or hide the playlist button
     * is applied after all content has been set.
     */
    init {
        setView()
        setListener()
    }

    fun setListener() {

        binding.btnEnroll.setOnClickListener {
            enrollClickListener.onEnrollButtonClicked()
        }

        // The playlist button gets a click handler only when the row is standalone and the
        // playlist feature is on; otherwise it is hidden. A missing content type is sent as id 0.
        if(isStandAlone && mDataManager.learningPlaylistIsEnable){
            binding.btnAddToPlaylist.setOnClickListener {
                binding.btnAddToPlaylist.visibility = View.VISIBLE
                addToPlaylistListener.onAddToPlaylistClicked(mActivity.content_type?.id?:0,mActivity.id)
            }
        }else{
            binding.btnAddToPlaylist.visibility = View.GONE
        }


    }

    fun setView() {

        //set cover image
        binding.imgCover.setImageFitCenter(mActivity.image)

        //set name
        binding.tvName.text = mActivity.name

        //set provider
        if (mDataManager.providerIsEnabled) {
            // The provider line appears only when the feature is on and a provider name exists;
            // otherwise it keeps the visibility set in the layout.
            val provider = mActivity.provider?.name
            provider?.let {
                binding.tvProvider.text = String.format("%s: %s", mDataManager.getDict("content_provider"), provider)
                binding.tvProvider.visibility = View.VISIBLE
            }
        }

        //set category
        val category = mActivity.category?.name
        category?.let {
            binding.tvCategory.text = String.format("%s: %s", mDataManager.getDict("category"), category)
            binding.tvCategory.visibility = View.VISIBLE
        }

        //set id
        binding.tvId.text = String.format("%s : %s", mDataManager.getDict("id"), mActivity.code)
        // The same colour string is used for the code's text and its 2-unit outline, so it must be
        // a format Color.parseColor accepts.
        binding.tvId.setTextColor(Color.parseColor(mDataManager.contentActivityColor))
        binding.tvId.setColorStrokeGradientDrawableExt(2, mDataManager.contentActivityColor)
        // The code badge is hidden when the code is null or empty, even though its text was
        // already set above.
        if (mActivity.code == null || mActivity.code?.isEmpty() == true) {
            binding.tvId.visibility = View.GONE
        }

        //hide review layout
        binding.layoutReview.visibility = View.GONE

        //hide image stack
        binding.viewImageStack.layoutImageStack.visibility = View.GONE

        //set enroll condition
        binding.tvEnroll.text = mDataManager.getDict(mActivity.enroll_condition?.code!!)
        // From here enroll_condition must be non-null, since every !! throws if it is missing. Its
        // code is the dictionary key for the button label, its colour fills the button, and
        // is_clickable enables or disables it.
        binding.btnEnroll.setBackgroundColorGradientDrawableExt(mActivity.enroll_condition!!.color)
        binding.btnEnroll.isEnabled = mActivity.enroll_condition!!.is_clickable
        // A lock icon marks conditions that have a dependency.
        if (mActivity.enroll_condition!!.is_dependency) {
            binding.iconLock.visibility = View.VISIBLE
        } else {
            binding.iconLock.visibility = View.GONE
        }

        //set enroll open date
        val schedule = mActivity.enroll_condition!!.schedule
        val tvOpenEnrollment = binding.tvOpenEnrollment
        // EnrollUtils formats the opening schedule into the text view.
        EnrollUtils.setOpenEnrollment(schedule, mDataManager, tvOpenEnrollment)

        //set capacity
        val enrolledCount = mActivity.count_transaction
        val activityCapacity = mActivity.capacity
        // EnrollUtils decides between the enrolled count and the unlimited layout, using capacity
        // and count_transaction.
        EnrollUtils.setCapacity(activityCapacity, enrolledCount, mDataManager, binding.tvEnrolled, binding.layoutUnlimited, binding.tvUnlimited)

        //set criteria
        if (mDataManager.gamificationIsEnable) {
            if (isStandAlone) {
                binding.layoutPoint.visibility = View.VISIBLE
                // US grouping formats the total, so 1500 points shows as "1,500" between the total
                // label and the unit word. A null criteria counts as 0.
                binding.tvPoint.text = String.format("%s %s %s", mDataManager.getDict("total"),  NumberFormat.getNumberInstance(Locale.US).format(mActivityCriteria?.total_point ?: 0), MessageFormatHelper.messageChoiceNoShowNumber(mDataManager.getDict("point_unit"), mActivityCriteria?.total_point?.toInt() ) )
                binding.iconPoint.setColorFilter(Color.parseColor(mDataManager.headerBackgroundColor))
                // The points block and the info icon are hidden when there are no criteria
                // results, even though the text above was already filled in.
                if (mActivityCriteria?.results == null || mActivityCriteria.results.isEmpty()) {
                    binding.layoutPoint.visibility = View.GONE
                    binding.iconMoreInfo.visibility = View.GONE
                }
                // The handler is still attached when the icon is hidden. Because of the check
                // inside, the detail screen opens only when results exist.
                binding.iconMoreInfo.setOnClickListener {
                    if (mActivityCriteria?.results?.isNotEmpty()!!) {
                        CriteriaDetailActivity.startActivity(activity, mDataManager, mActivityCriteria, "activity.activity", mActivity.id)
                    }
                }
            }
        } else {
            binding.layoutPoint.visibility = View.GONE
        }


        //set tag
        if (mActivity.tag_list != null && !mActivity.tag_list.isEmpty()) {
            // removeAllViews clears earlier tag views, so calling setView again does not add the
            // tags twice.
            binding.tvTag2.text = String.format("%s: ", mDataManager.getDict("tag"))
            binding.layoutTag2.visibility = View.VISIBLE
            binding.layoutItemTag2.removeAllViews()
            TagUtils(itemView.context).createContentTag(binding.layoutItemTag2, mActivity.tag_list, mDataManager, tagContentClick)
        }
    }

    companion object {
        fun from(parent: ViewGroup, mDataManager: DataManager, mActivity: Activity,
                 enrollClickListener: ListenerUtils.Enroll,
                 mActivityCriteria: Criteria?,
                 isStandAlone: Boolean,
                 tagContentClick: TagUtils.TagContentClick,
                 addToPlaylistListener: LearningPlaylistUtils.AddContentToPlaylist): HeaderViewHolder {

            // The binding is inflated with attachToRoot false, because RecyclerView attaches the
            // row itself.
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = VhCourseUnEnrollHeaderBinding.inflate(layoutInflater, parent, false)

            return HeaderViewHolder(binding, mDataManager, mActivity, enrollClickListener, mActivityCriteria, isStandAlone, tagContentClick,addToPlaylistListener)
        }
    }

}
