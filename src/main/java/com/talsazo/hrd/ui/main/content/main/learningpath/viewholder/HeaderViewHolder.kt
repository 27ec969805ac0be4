/*
 * Builds and fills the header row of a learning path inside a RecyclerView: cover, name, provider,
 * category, code, level, the waiting-approval count, the enroll button, the lock icon, open
 * enrollment, capacity, gamification points and tags. The companion form inflates the layout
 * binding and constructs the holder. Construction runs all binding at once through init, so one
 * holder shows one fixed path and there is no separate bind step. What is shown and enabled
 * depends on DataManager flags and on the path's enroll_condition, and clicks go to the enroll,
 * playlist and tag listeners passed in.
 */
package com.talsazo.hrd.ui.main.content.main.learningpath.viewholder

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.criteria.Criteria
import com.talsazo.hrd.data.model.response.success.learningpath.LearningPath
import com.talsazo.hrd.databinding.VhCourseUnEnrollHeaderBinding
import com.talsazo.hrd.extension.setBackgroundColorGradientDrawableExt
import com.talsazo.hrd.extension.setColorStrokeGradientDrawableExt
import com.talsazo.hrd.extension.setImageFitCenter
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.helper.MessageFormatHelper
import com.talsazo.hrd.ui.main.criteria.CriteriaDetailActivity
import com.talsazo.hrd.util.EnrollCase
import com.talsazo.hrd.util.EnrollUtils
import com.talsazo.hrd.util.LearningPlaylistUtils
import com.talsazo.hrd.util.ListenerUtils
import com.talsazo.hrd.util.TagUtils
import java.text.NumberFormat
import java.util.Locale

class HeaderViewHolder(val binding: VhCourseUnEnrollHeaderBinding,
                       val mDataManager: DataManager,
                       val mLearningPath: LearningPath,
                       val clickListener: ListenerUtils.Enroll,
                       val mCriteriaPoint: Int,
                       val mCriteriaCount: Int,
                       val mCriteria: Criteria?,
                       val tagContentClick: TagUtils.TagContentClick,
                       val addToPlaylistListener: LearningPlaylistUtils.AddContentToPlaylist): RecyclerView.ViewHolder(binding.root) {
    /**
     * This cast throws ClassCastException at construction if the parent's context is not an
     * Activity; the Activity is needed to start CriteriaDetailActivity from the info icon.
     */
    val activity = itemView.context as Activity



    /**
     * setView runs before setListener, and both read only constructor values, so another path
     * needs a new holder.
     */
    init {
        setView()
        setListener()

    }


    /**
     * The enroll click is always forwarded. The playlist button is shown and wired only when the
     * playlist feature flag is on, and is hidden otherwise.
     */
    fun setListener(){
        binding.btnEnroll.setOnClickListener {
            clickListener.onEnrollButtonClicked()
        }

        if (mDataManager.learningPlaylistIsEnable){
            binding.btnAddToPlaylist.visibility = View.VISIBLE
            binding.btnAddToPlaylist.setOnClickListener {

                // A path with no content_type sends content type id 0 together with the path id.
                addToPlaylistListener.onAddToPlaylistClicked(mLearningPath.content_type?.id ?: 0,
                    mLearningPath.id
                )
            }
        }else{
            binding.btnAddToPlaylist.visibility = View.GONE
        }
    }
    /**
     * Rows such as provider, category, level and waiting list are only ever made visible here.
     * When their data is missing, they keep the visibility set in the layout.
     */
    fun setView() {
        binding.viewImageStack.layoutImageStack.visibility = View.GONE
        binding.imgCover.setImageFitCenter(mLearningPath.image)
        binding.tvName.text = mLearningPath.name

        val provider = mLearningPath.provider
        // The provider row needs both the provider flag and a non-null provider name; otherwise it
        // is left as the layout defines it.
        if (mDataManager.providerIsEnabled){
            if (provider != null) {
                provider.name?.let {
                    binding.tvProvider.text = String.format("%s: %s", mDataManager.getDict("content_provider"), it)
                    binding.tvProvider.visibility = View.VISIBLE
                }
            }
        }

        val category = mLearningPath.category
        if (category != null) {
            category.name?.let {
                binding.tvCategory.text = String.format("%s: %s", mDataManager.getDict("category"), it)
                binding.tvCategory.visibility = View.VISIBLE
            }
        }

        // For a dictionary entry "ID" and code "LP01" this shows "ID : LP01", outlined in the
        // learning-path colour. A null code would format as "null", but the next check hides the
        // view in that case.
        binding.tvId.text = String.format("%s : %s", mDataManager.getDict("id"), mLearningPath.code)
        binding.tvId.setTextColorExt(mDataManager.contentLearningPathColor)
        binding.tvId.setColorStrokeGradientDrawableExt(2,mDataManager.contentLearningPathColor)

        if(mLearningPath.code.isNullOrEmpty()) binding.tvId.visibility = View.GONE

        val contentLevel = mLearningPath.content_level
        // The level row is shown only for a non-null, non-empty level name.
        if(!contentLevel?.name.isNullOrEmpty()){
            binding.tvLevel.visibility = View.VISIBLE
            binding.tvLevel.text = String.format("%s : %s", mDataManager.getDict("content_level"), mLearningPath.content_level?.name)
        }



        binding.layoutReview.visibility = View.GONE

        val enroll = mLearningPath.enroll_condition
        // A missing enroll_condition counts as zero, so the waiting label is left untouched.
        val count_waiting_approve_transaction = enroll?.count_waiting_approve_transaction ?: 0
        if (count_waiting_approve_transaction > 0){
            binding.tvWaitingList.visibility = View.VISIBLE
            binding.tvWaitingList.text = String.format("%s %s",
                mDataManager.getDict("waiting_for_approval"), enroll?.count_waiting_approve_transaction)

        }

        // A path without enroll_condition gets an empty enroll key and the disabled colour.
        binding.tvEnroll.text = mDataManager.getDict(enroll?.code ?: "")
        // The colour comes from the enroll condition when present and falls back to the disabled
        // colour otherwise.
        binding.btnEnroll.setBackgroundColorGradientDrawableExt(mLearningPath.enroll_condition?.color ?: mDataManager.buttonDisableColor)

        // In explore mode, any case other than UNENROLLED_FREE disables the button and repaints it
        // with the disabled colour, overriding the colour set above. A null condition also fails
        // this comparison, because null never equals the free case.
        if(mDataManager.configExploreisEnable && mLearningPath.enroll_condition?.case != EnrollCase.UNENROLLED_FREE.case){
            binding.btnEnroll.isEnabled = false
            binding.btnEnroll.setBackgroundColorGradientDrawableExt(mDataManager.buttonDisableColor)
        }else{
            // Without enroll_condition the button is disabled.
            binding.btnEnroll.isEnabled = mLearningPath.enroll_condition?.is_clickable ?: false
        }

        // The lock icon is shown only when is_dependency is true.
        if (mLearningPath.enroll_condition?.is_dependency == true) binding.iconLock.visibility = View.VISIBLE else binding.iconLock.visibility = View.GONE
        // The schedule may be null here; how it is shown is left to EnrollUtils.
        EnrollUtils.setOpenEnrollment(mLearningPath.enroll_condition?.schedule, mDataManager, binding.tvOpenEnrollment)

        // Capacity and the count of successful enrollments are passed on so EnrollUtils can fill
        // the enrolled and unlimited views.
        EnrollUtils.setCapacity(mLearningPath.capacity, mLearningPath.enroll_condition?.count_success_transaction, mDataManager, binding.tvEnrolled, binding.layoutUnlimited, binding.tvUnlimited)

        //-----------------------------Criteria---------------------------------------------------------
        if (mDataManager.gamificationIsEnable){
            binding.layoutPoint.visibility = View.VISIBLE
            // Color.parseColor throws IllegalArgumentException if the configured header colour is
            // not a parseable colour string.
            binding.iconPoint.setColorFilter(Color.parseColor(mDataManager.headerBackgroundColor))
            // Visibility is set first and only then cleared on a zero count or a missing
            // total_point, so this check must stay after the VISIBLE assignment.
            val totalPoint = mCriteria?.total_point
            if (mCriteriaCount == 0 || totalPoint == null){
                binding.layoutPoint.visibility = View.GONE
                binding.iconMoreInfo.visibility = View.GONE
            } else {
                // The point text is built only when criteria and their total_point are present;
                // otherwise the point row stays hidden. For total_point 1234.0 the number shows as
                // "1,234", as Locale.US grouping is fixed regardless of device locale.
                binding.tvPoint.text = String.format("%s %s %s", mDataManager.getDict(
                    "total"), NumberFormat.getNumberInstance(Locale.US).format(totalPoint.toInt()), MessageFormatHelper.messageChoiceNoShowNumber(
                    mDataManager.getDict("point_unit"), totalPoint.toInt()))
            }
            // The listener is attached even when the icon is hidden. The count check stops the
            // detail screen from opening when there are no criteria.
            binding.iconMoreInfo.setOnClickListener {
                if (mCriteriaCount > 0){
                    CriteriaDetailActivity.startActivity(
                        activity,
                        mDataManager,
                        mCriteria,
                        "learning_path.learningpath",
                        mLearningPath.id
                    )
                }
            }
        }

        // The tag block appears only for a non-empty tag_list. Otherwise it keeps its layout
        // visibility.
        if (!mLearningPath.tag_list.isNullOrEmpty()){
            binding.layoutTag2.visibility = View.VISIBLE
            binding.tvTag2.text = String.format("%s:", mDataManager.getDict("tag"))

            // The container is cleared before tags are added, so any views already in it are not
            // shown next to the new tags.
            binding.layoutItemTag2.removeAllViews()

            TagUtils(itemView.context).createContentTag(binding.layoutItemTag2, mLearningPath.tag_list ,mDataManager, tagContentClick)
        }

    }
    companion object{
        /**
         * The arguments are passed unchanged to the constructor, so creating the holder through
         * here also binds all of its views.
         */
        fun form(parent: ViewGroup,
                 mDataManager: DataManager,
                 mLearningPath: LearningPath,
                 clickListener: ListenerUtils.Enroll,
                 mCriteriaPoint: Int,
                 mCriteriaCount: Int,
                 mCriteria: Criteria?,
                 tagContentClick: TagUtils.TagContentClick,
                 addToPlaylistListener: LearningPlaylistUtils.AddContentToPlaylist): HeaderViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because RecyclerView attaches the item view itself; attaching
            // here would add it twice.
            val binding = VhCourseUnEnrollHeaderBinding.inflate(inflater, parent, false)
            return HeaderViewHolder(binding, mDataManager, mLearningPath, clickListener, mCriteriaPoint, mCriteriaCount, mCriteria, tagContentClick, addToPlaylistListener)
        }
    }
}
