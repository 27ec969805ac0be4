/*
 * Feeds a horizontal row of continue-learning cards to a RecyclerView. setAdapter must run before
 * the adapter is attached, because the list, context and data manager are lateinit and are read
 * when items bind. Each bind fills the card's image, dominant-colour background, name and progress
 * bar, then sets a click handler. The handler picks a detail screen from the item's content type
 * code and passes it the content id.
 */
package com.talsazo.hrd.ui.main.menu.home.viewholder.continuelearning

import constants.ContentCodeGroups
import timber.log.Timber

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.continuelearning.ContinueLearning
import com.talsazo.hrd.databinding.ViewCardHomeContinueLearningBinding
import com.talsazo.hrd.extension.setBackgroundDominantColor
import com.talsazo.hrd.extension.setImageCenterCrop
import com.talsazo.hrd.ui.main.content.main.activity.ActivityDetailActivity
import com.talsazo.hrd.ui.main.content.main.classes.detail.ClassesDetailActivity
import com.talsazo.hrd.ui.main.content.main.course.detail.CourseDetailActivity
import com.talsazo.hrd.ui.main.content.main.exam.detail.ExamDetailActivity
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialArticleDetailActivity
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialDetailActivity
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialFlashCardPreviewActivity
import com.talsazo.hrd.ui.main.content.main.learningpathschedule.LearningPathScheduleDetailActivity
import com.talsazo.hrd.ui.main.content.main.live.detail.LiveDetailActivity
import com.talsazo.hrd.ui.main.content.main.onboard.OnboardActivity
import com.talsazo.hrd.ui.main.content.minor.survey.detail.SurveyDetailActivity
import com.talsazo.hrd.util.ColorsUtils
import com.talsazo.hrd.util.MarginUtils
import com.talsazo.hrd.util.ProgressUtils

import java.util.ArrayList

import kotlin.math.roundToInt

class HomeContinueLearningAdapter : RecyclerView.Adapter<HomeContinueLearningAdapter.HomeContinueLearningItemViewHolder>() {

    private lateinit var mContinueLearningList: ArrayList<ContinueLearning>
    /**
     * A copy of the list size taken in setAdapter. Items added to or removed from the list later
     * leave getItemCount unchanged until setAdapter runs again.
     */
    var SIZE = 0

    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var mDataManager: DataManager

    /**
     * The context must be an Activity, because the click handlers start screens from the activity
     * field. Any other Context makes the cast below throw ClassCastException.
     */
    fun setAdapter(context: Context,mDataManager: DataManager, mContinueLearningList: ArrayList<ContinueLearning>) {
        this.context = context
        this.activity = context as Activity
        this.mContinueLearningList = mContinueLearningList
        this.mDataManager = mDataManager
        this.SIZE = mContinueLearningList.size
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeContinueLearningItemViewHolder {
        val binding = ViewCardHomeContinueLearningBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HomeContinueLearningItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HomeContinueLearningItemViewHolder, position: Int) {
        holder.bind(mContinueLearningList[position])

        // This cast holds because onCreateViewHolder inflates against the RecyclerView, which
        // gives the item its RecyclerView.LayoutParams.
        val layoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
        // The position goes along with the params, so margins are set again on every bind and
        // recycled views get the spacing for their new index.
        MarginUtils.setViewMarginsRecyclerView(context, layoutParams, holder.itemView, position)
    }

    override fun getItemCount(): Int {
        return SIZE
    }

    inner class HomeContinueLearningItemViewHolder constructor(val binding: ViewCardHomeContinueLearningBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(mContinueLearning: ContinueLearning) {

            binding.imgItem.setImageCenterCrop(mContinueLearning.content.image)
            // The background is tinted from the same image URL as the foreground, so it follows
            // whichever picture the card shows.
            binding.imgItemBackground.setBackgroundDominantColor(mContinueLearning.content.image)

            binding.tvName.text = mContinueLearning.content.name

            // A null status falls back to 0 when the colour is picked. The percent is rounded to a
            // whole number, so 42.5 becomes 43 and 42.4 becomes 42, and a null percent shows as 0.
            ProgressUtils.setProgressBar(
                binding.progressBarLayoutProgress,
                mDataManager, binding.tvProgressLayoutProgress, binding.tvPercentLayoutProgress,
                ColorsUtils.getProgressColor(mDataManager, mContinueLearning.progress.status ?: 0),
                mContinueLearning.progress.percent?.roundToInt() ?: 0,
                mDataManager.getDict(mContinueLearning.progress.status_label ?: ""),
            )


            // The listener is set again on each bind and replaces the old one, so a recycled card
            // opens the item it shows now.
            binding.root.setOnClickListener {
                Timber.e("click :: "+mContinueLearning.content_type.code)
                // Branches are tried in order and the first match wins. A null code, or a code
                // that matches no branch, makes the click do nothing.
                when (mContinueLearning.content_type.code) {
                    "course.course" -> {
                        CourseDetailActivity.startActivity(activity,mContinueLearning.content.id)
                    }

                    "event.event" -> {
                        ClassesDetailActivity.startActivity(activity,mContinueLearning.content.id)
                    }

                    "learning_path.learningpath" -> {
                        // A null learning-path type is sent as 0.
                        LearningPathScheduleDetailActivity.startActivity(activity,
                            mContinueLearning.content.id,
                            mContinueLearning.type_learning_path ?: 0)
                    }

                    "activity.activity" -> {
                        ActivityDetailActivity.startActivity(activity,mContinueLearning.content.id)
                    }

                    "survey.survey" -> {
                        // Survey and exam screens also get the type code as a literal string,
                        // along with the id.
                        SurveyDetailActivity.startActivity(activity, mContinueLearning.content.id, "survey.survey")
                    }
                    "exam.exam" -> {
                        ExamDetailActivity.startActivity(activity, mContinueLearning.content.id, "exam.exam")
                    }

                    "onboard.onboard" -> {
                        OnboardActivity.startActivity(activity,mContinueLearning.content.id)
                    }

                    "live.live" -> {
                        LiveDetailActivity.startActivity(activity,mContinueLearning.content.id)
                    }
                    "material.article" -> {
                        LearningMaterialArticleDetailActivity.startActivity(activity,mContinueLearning.content.id)
                    }
                    "flashcard.flashcard" -> {
                        LearningMaterialFlashCardPreviewActivity.startActivity(activity,mContinueLearning.content.id)
                    }
                    in ContentCodeGroups.CONTENT_CODE_GROUP_LEARNING_MATERIAL_WITHOUT_ARTICLE -> {
                        // The item's own code is forwarded here, with an empty string used when it
                        // is null.
                        LearningMaterialDetailActivity.startActivity(activity,
                            mContinueLearning.content.id,
                            mContinueLearning.content_type.code ?: "",
                            1)
                    }
                }
            }
        }


    }
}
