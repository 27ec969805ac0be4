/*
 * Fills a dashboard list with at most four recently added transactions, one row per item.
 * setAdapter must run before the RecyclerView binds rows: it supplies the context, the activity,
 * mDataManager and the list, and sets the row count. Each row turns the transaction's untyped
 * content into BaseContentType through GsonUtil. The row then shows the name, a coloured code
 * badge, an icon and a striped background. Outside the team dashboard, tapping a row opens a
 * detail screen chosen by the content type code.
 */
package com.talsazo.hrd.ui.main.content.minor.dashboard.lastadded

import constants.ContentCodeGroups

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseContentType
import com.talsazo.hrd.data.model.response.success.transaction.Transaction
import com.talsazo.hrd.databinding.VhDashboardLastAddedBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setColorStrokeGradientDrawableExt
import com.talsazo.hrd.extension.setImageDrawableExt
import com.talsazo.hrd.extension.setImageTintListExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.ui.main.content.main.activity.ActivityDetailActivity
import com.talsazo.hrd.ui.main.content.main.classes.detail.ClassesDetailActivity
import com.talsazo.hrd.ui.main.content.main.course.detail.CourseDetailActivity
import com.talsazo.hrd.ui.main.content.main.exam.detail.ExamDetailActivity
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialArticleDetailActivity
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialDetailActivity
import com.talsazo.hrd.ui.main.content.main.learningpathschedule.LearningPathScheduleDetailActivity
import com.talsazo.hrd.ui.main.content.main.live.detail.LiveDetailActivity
import com.talsazo.hrd.ui.main.content.main.onboard.OnboardActivity
import com.talsazo.hrd.ui.main.content.main.publiclearning.detail.PublicLearningActivity
import com.talsazo.hrd.ui.main.content.main.publicrequest.approvalresult.ApprovalResultActivity
import com.talsazo.hrd.ui.main.content.minor.survey.detail.SurveyDetailActivity
import com.talsazo.hrd.util.ContentUtils
import com.talsazo.hrd.util.GsonUtil

class LastAddedAdapter : RecyclerView.Adapter<LastAddedAdapter.LastAddedViewHolder>() {

    /**
     * Stays null until setAdapter runs; onBindViewHolder force-unwraps it, so binding before
     * setAdapter throws.
     */
    private var mLastAddedList: ArrayList<Transaction>? = null
    private var isTeamDashboard = false
    /**
     * Read in bind for the row colours; using it before setAdapter throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mDataManager: DataManager
    // Shows at most four entries
    private var SIZE = 4
    lateinit var context: Context
    lateinit var activity: Activity

    override fun onBindViewHolder(holder: LastAddedViewHolder, position: Int) {
        // Positions run from 0 to SIZE - 1, and setAdapter keeps SIZE no larger than the list
        // size, so the index stays in range.
        holder.bind(mLastAddedList!![position])
    }

    /**
     * Returns the capped SIZE rather than the list size, so a longer list shows only its first
     * four items.
     */
    override fun getItemCount() = SIZE

    /**
     * The context must be an Activity, because it is cast at once. The list must be non-null,
     * because its size is force-unwrapped. Calling this again replaces every field.
     */
    fun setAdapter(
        context: Context,
        mDataManager: DataManager,
        mLastAddedList: ArrayList<Transaction>?,
        isTeamDashboard: Boolean
    ) {
        this.context = context
        // Throws ClassCastException for a non-Activity context such as the application context;
        // navigation later needs this activity.
        this.activity = context as Activity

        this.mDataManager = mDataManager
        this.isTeamDashboard = isTeamDashboard
        this.mLastAddedList = mLastAddedList
        // Example: a list of 2 gives SIZE 2, a list of 10 gives 4, and an empty list gives 0, so
        // no rows are shown.
        SIZE = if (mLastAddedList!!.size < 4) mLastAddedList.size else 4
    }

    /**
     * Declared inner so that bind and the click handler can read the adapter's mDataManager,
     * activity and isTeamDashboard.
     */
    inner class LastAddedViewHolder(val binding: VhDashboardLastAddedBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(mTransaction: Transaction) {
            // Transaction.content must be non-null. It is converted into BaseContentType so that
            // name, code, type and id can be read the same way for every content kind.
            val mDetailContent =
                GsonUtil.convertAnyToAny<BaseContentType>(mTransaction.content!!)

            // An event row shows its program name in black, then the event's own name in gray
            // inside parentheses. For example, program "Induction" and event "Batch 3" give
            // "Induction  (Batch 3)".
            if (mTransaction.content_type?.code == "event.event") {
                // Force-unwraps event_program, so an event without a program throws here.
                val mEventProgram = mDetailContent.event_program!!
                val name: String? = mEventProgram.name

                val spannableAuthorName = SpannableString(name)
                spannableAuthorName.setSpan(
                    ForegroundColorSpan(Color.BLACK),
                    0,
                    spannableAuthorName.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                binding.tvName.text = spannableAuthorName
                val suffix = "  (" + mDetailContent.name + ")"
                val spannableNamePermissionNumber = SpannableString(suffix)
                spannableNamePermissionNumber.setSpan(
                    ForegroundColorSpan(Color.GRAY),
                    0,
                    spannableNamePermissionNumber.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // append keeps the black span already set on tvName and adds the gray suffix after
                // it.
                binding.tvName.append(spannableNamePermissionNumber)
            } else {
                // Non-event rows fall back to name_content when name is null or empty.
                if (mDetailContent.name.isNullOrEmpty()) {
                    binding.tvName.text = mDetailContent.name_content
                } else {
                    binding.tvName.text = mDetailContent.name

                }
            }

            binding.tvId.text = mDetailContent.code
            // content_type and its code must be non-null. Once this succeeds, content_type is
            // known to be non-null, which is why the lines below read it without safe calls.
            var contentColor =
                ContentUtils.getContentColor(mDataManager, mTransaction.content_type?.code!!)
            var contentIcon = ContentUtils.getContentIcon(mTransaction.content_type.code)

            // Only type 2 combined with the "video.video" code swaps in the YouTube icon and
            // colour. Every other combination keeps the defaults that ContentUtils gave from the
            // code.
            when (mDetailContent.type) {
                2 -> {
                    if (mTransaction.content_type.code == "video.video") {
                        contentIcon = R.drawable.ic_v2_youtube
                        contentColor = mDataManager.getMaterialYoutubeColor()
                    }
                }
            }

            binding.iconType.setImageDrawableExt(contentIcon)
            binding.iconType.setImageTintListExt(contentColor)

            // A null or empty code hides the badge. Otherwise the badge text and a stroke of width
            // 2 take the content colour, so the badge matches the icon tint.
            if (mDetailContent.code == "" || mDetailContent.code == null) {
                binding.tvId.visibility = View.GONE
            } else {

                binding.tvId.setTextColorExt(contentColor)
                binding.tvId.setColorStrokeGradientDrawableExt(2, contentColor)

                binding.tvId.visibility = View.VISIBLE
            }

            // Stripes the rows: positions 0 and 2 are light gray, and positions 1 and 3 are white.
            if (adapterPosition % 2 == 0) {
                binding.rootview.setBackgroundColorExt(R.color.gray_light)
            } else {
                binding.rootview.setBackgroundColorExt(R.color.white)
            }

            // On the team dashboard no click listener is set here, so tapping a row opens nothing.
            if (isTeamDashboard.not()) {
                binding.root.setOnClickListener {
                    // A null type_learning_path becomes 0. Only the learning path branch uses it.
                    contentNavigate(
                        mTransaction.content_type.code,
                        mDetailContent.id,
                        mTransaction.type_learning_path ?: 0
                    )
                }
            }
        }

        /**
         * Maps a content type code to a detail screen and passes the content id. A code that
         * matches no branch, is not in the learning material group and is not "material.article"
         * does nothing.
         */
        private fun contentNavigate(contentCode: String, contentId: Int, learningPathType: Int = 0) {
            when (contentCode) {
                "event.event" -> {
                    ClassesDetailActivity.startActivity(activity, contentId)
                }
                "course.course" -> {
                    CourseDetailActivity.startActivity(activity, contentId)
                }
                "onboard.onboard" -> {
                    OnboardActivity.startActivity(activity, contentId)
                }
                "learning_path.learningpath" -> {
                    LearningPathScheduleDetailActivity.startActivity(
                        activity,
                        contentId,
                        learningPathType
                    )
                }
                "exam.exam" -> {
                    // Exam and survey screens also receive their own code string, besides the id.
                    ExamDetailActivity.startActivity(
                        activity,
                        contentId,
                        "exam.exam"
                    )
                }
                "survey.survey" -> {
                    SurveyDetailActivity.startActivity(
                        activity,
                        contentId,
                        "survey.survey"
                    )
                }
                "public_learning.publiclearning" -> {
                    PublicLearningActivity.startActivity(
                        activity,
                        contentId
                    )
                }
                "activity.activity" -> {
                    ActivityDetailActivity.startActivity(
                        activity,
                        contentId,
                    )
                }

                "live.live" -> {
                    LiveDetailActivity.startActivity(
                        activity,
                        contentId
                    )
                }
                "content_request.contentrequest",
                "public_learning.publicrequest" -> {
                    // The two request codes share the approval result screen, which always gets 0
                    // as its third argument.
                    ApprovalResultActivity.startActivity(
                        activity,
                        contentId,
                        0
                    )
                }
                else -> {
                    // Codes in this group open the generic material detail with the code and 1.
                    // "material.article" is compared only when a code is not in the group.
                    val isLeaningMaterialType = ContentCodeGroups.CONTENT_CODE_GROUP_LEARNING_MATERIAL_WITHOUT_ARTICLE.contains(contentCode)
                    if(isLeaningMaterialType){
                        LearningMaterialDetailActivity.startActivity(
                            activity,
                            contentId,
                            contentCode,
                            1
                        )
                    } else if(contentCode == "material.article"){
                        LearningMaterialArticleDetailActivity.startActivity(
                            activity,
                            learningMaterialId = contentId
                        )
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LastAddedViewHolder {
        // attachToParent is false because RecyclerView attaches the row view itself.
        val binding = VhDashboardLastAddedBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return LastAddedViewHolder(binding)
    }
}
