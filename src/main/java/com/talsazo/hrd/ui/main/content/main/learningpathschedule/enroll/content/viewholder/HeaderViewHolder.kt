/*
 * Fills the enrollment screen's header card for one learning path: cover, name, provider,
 * category, code, level, tags, start date, capacity, points, and the playlist and cancel buttons.
 * The path, criteria and listeners come in through the constructor, and setView binds them once
 * from init, so a holder only ever shows the data it was built with. Taps are passed back through
 * the three listeners, and the points info icon opens CriteriaDetailActivity. The form factory
 * inflates the binding and builds the holder.
 */
package com.talsazo.hrd.ui.main.content.main.learningpathschedule.enroll.content.viewholder

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.criteria.Criteria
import com.talsazo.hrd.data.model.response.success.learningpath.LearningPath
import com.talsazo.hrd.databinding.VhCourseEnrollHeaderBinding
import com.talsazo.hrd.extension.setColorStrokeGradientDrawableExt
import com.talsazo.hrd.extension.setImageFitCenter
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.helper.MessageFormatHelper
import com.talsazo.hrd.ui.main.criteria.CriteriaDetailActivity
import com.talsazo.hrd.util.DateTimeUtils
import com.talsazo.hrd.util.EnrollUtils
import com.talsazo.hrd.util.LearningPlaylistUtils
import com.talsazo.hrd.util.TagUtils

import java.text.NumberFormat
import java.util.Locale

/**
 * Binding happens at construction rather than through a bind call, so showing a different learning
 * path means creating a new holder with new constructor values.
 */
class HeaderViewHolder(
    val context: Context,
    val binding: VhCourseEnrollHeaderBinding,
    val mDataManager: DataManager,
    val mLearningPath: LearningPath,
    val mCriteria: Criteria?,
    val tagContentClickListener: TagUtils.TagContentClick,
    val addToPlaylistListener: LearningPlaylistUtils.AddContentToPlaylist,
    val clickListener: ClickListener
) :
    RecyclerView.ViewHolder(binding.root) {

    init {
        // Runs setView before the holder is returned, so the header is already filled when the
        // adapter first receives it.
        setView()
    }

    fun setView() {
        // Most optional rows are only switched to VISIBLE here and never back to GONE, so when
        // their data is missing they keep whatever state the layout gives them.
        binding.apply {
            imgCover.setImageFitCenter(mLearningPath.image)
            tvName.text = mLearningPath.name

            // Comparing with true treats a null is_allow_cancel the same as false.
            if (mLearningPath.is_allow_cancel == true) {
                btnCancelContent.visibility = VISIBLE
                btnCancelContent.text = mDataManager.getDict("cancel_content")
                btnCancelContent.paintFlags = tvCancelContent.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            }

            // The provider row shows only when the feature flag is on and both the provider and
            // its name are non-null.
            if (mDataManager.providerIsEnabled) {
                mLearningPath.provider?.name?.let { providerName ->
                    tvProvider.text = String.format("%s: %s", mDataManager.getDict("content_provider"), providerName)
                    tvProvider.visibility = VISIBLE
                }
            }

            mLearningPath.category?.name?.let { categoryName ->
                tvCategory.text = String.format("%s: %s", mDataManager.getDict("category"), categoryName)
                tvCategory.visibility = VISIBLE
            }

            // A code of "LP01" reads "<id label> : LP01"; a null code would format as "null", and
            // the next check hides the row in that case.
            tvId.text = String.format("%s : %s", mDataManager.getDict("id"), mLearningPath.code)
            tvId.setTextColorExt(mDataManager.contentLearningPathColor)
            tvId.setColorStrokeGradientDrawableExt(2, mDataManager.contentLearningPathColor)

            // Styling is applied first and the row is hidden afterwards, so an empty or null code
            // hides it whatever its color.
            if (mLearningPath.code.isNullOrEmpty()) tvId.visibility = GONE

            // Because the name is checked for null or empty, a level object with a blank name
            // leaves the row as the layout has it.
            if (!mLearningPath.content_level?.name.isNullOrEmpty()) {
                tvLevel.visibility = VISIBLE
                tvLevel.text = String.format(
                    "%s : %s",
                    mDataManager.getDict("content_level"),
                    mLearningPath.content_level?.name
                )
            }

            mLearningPath.tag_list?.let { tag_list ->
                if (tag_list.isNotEmpty()) {
                    tvTag2.text = String.format("%s:", mDataManager.getDict("tag"))
                    layoutTag2.visibility = VISIBLE
                    // Existing tag views are cleared before TagUtils adds new ones, so calling
                    // setView again on the same holder does not duplicate the tags.
                    layoutItemTag2.removeAllViews()
                    val tagUtils = TagUtils(context)
                    tagUtils.createContentTag(
                        layoutItemTag2,
                        mLearningPath.tag_list,
                        mDataManager,
                        tagContentClickListener
                    )
                }
            }

            // The image stack and the start-learning button are hidden in this header whatever the
            // data.
            viewImageStack.layoutImageStack.visibility = GONE

            btnStartLearning.visibility = GONE

            // With playlists off, the whole button row is hidden; with them on, the add button is
            // stretched to full width and its icon and label are filled in.
            if (mDataManager.learningPlaylistIsEnable) {
                btnAddToPlaylist.layoutParams.width = MATCH_PARENT
                icAddToPlaylist.visibility = VISIBLE
                tvAddToPlaylist.text = mDataManager.getDict("add_to_playlist")
            } else {
                layoutHeaderBtn.visibility = GONE
            }

            // The !! below assumes transaction is non-null whenever isNotAllowStartLearning
            // returns true, and a null transaction there throws NullPointerException. The start
            // time is parsed from ISO form and reformatted, then wrapped as "(<label>: <date>)".
            if (EnrollUtils.isNotAllowStartLearning(mLearningPath.transaction)) {
                tvStartDate.text =
                    String.format(
                        "(%s: %s)",
                        mDataManager.getDict("start_date"),
                        DateTimeUtils.convertDateFormateToDateTimeFormat(
                            DateTimeUtils.isoDateTimeFormat(mLearningPath.transaction!!.datetime_start)
                        )
                    )
                tvStartDate.visibility = VISIBLE
            }

            // EnrollUtils builds the capacity row, receiving the count of successful transactions,
            // or null when enroll_condition is missing.
            EnrollUtils.setCapacity(
                mLearningPath.capacity,
                mLearningPath.enroll_condition?.count_success_transaction,
                mDataManager,
                tvEnrolled,
                layoutUnlimited,
                tvUnlimited
            )

            if (mDataManager.gamificationIsEnable) {
                layoutPoint.visibility = VISIBLE
                // Color.parseColor throws IllegalArgumentException if headerBackgroundColor is not
                // a color string such as "#1A73E8".
                iconPoint.setColorFilter(Color.parseColor(mDataManager.headerBackgroundColor))

                // Only an explicit count of 0 hides the points row; a null criteria leaves it
                // visible and showing zero points.
                if (mCriteria?.count == 0) {
                    layoutPoint.visibility = GONE
                    iconMoreInfo.visibility = GONE
                }

                // A current_point of 12345 is formatted with US grouping as "12,345", giving
                // "<current label> 12,345 <unit>". The unit text comes from
                // messageChoiceNoShowNumber applied to the integer point value, and a null
                // criteria shows 0.
                tvPoint.text =
                    String.format(
                        "%s %s %s",
                        mDataManager.getDict("current"),
                        NumberFormat.getNumberInstance(Locale.US).format(mCriteria?.current_point ?: 0),
                        MessageFormatHelper.messageChoiceNoShowNumber(
                            mDataManager.getDict("point_unit"),
                            mCriteria?.current_point?.toInt()
                        )
                    )

                iconMoreInfo.setOnClickListener {
                    // A null criteria or count does nothing on click, since the icon stays
                    // visible in that case.
                    if ((mCriteria?.count ?: 0) > 0) {
                        CriteriaDetailActivity.startActivity(
                            context = context as Activity,
                            mDataManager = mDataManager,
                            criteria = mCriteria,
                            typeId = "learning_path.learningpath",
                            contentId = mLearningPath.id
                        )
                    }
                }
            }

            btnAddToPlaylist.setOnClickListener {
                // A missing content type is sent as id 0, together with the learning path id.
                addToPlaylistListener.onAddToPlaylistClicked(
                    mLearningPath.content_type?.id ?: 0,
                    mLearningPath.id
                )
            }

            btnCancelContent.setOnClickListener {
                clickListener.onCancelContentClicked()
            }
        }
    }

    /**
     * Whoever calls form supplies this to carry out the cancel action, since the holder itself
     * only reports the tap.
     */
    interface ClickListener {
        fun onCancelContentClicked()
    }

    companion object {
        /**
         * Inflates with attachToRoot false because RecyclerView attaches item views itself. The
         * parent's context becomes the holder's context, and it must be an Activity for the
         * criteria click to work.
         */
        fun form(
            parent: ViewGroup,
            mDataManager: DataManager,
            mLearningPath: LearningPath,
            mCriteria: Criteria?,
            tagContentClickListener: TagUtils.TagContentClick,
            addToPlaylistListener: LearningPlaylistUtils.AddContentToPlaylist,
            clickListener: ClickListener
        ): HeaderViewHolder {
            val context: Context = parent.context
            val binding = VhCourseEnrollHeaderBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            return HeaderViewHolder(
                context,
                binding,
                mDataManager,
                mLearningPath,
                mCriteria,
                tagContentClickListener,
                addToPlaylistListener,
                clickListener
            )
        }
    }
}
