/*
 * A RecyclerView row that summarises a course's reviews: the average score as text and as five
 * stars, a count and a bar for each star level, and a pen button that opens a review dialog.
 * from() inflates the binding and builds the holder with every value it will show. The init block
 * then either collapses the row when there is no score, or sets margins and calls setView. setView
 * fills each widget from the score object and calls setStar to colour the star icons.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.review

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.custom.dialog.custom.DialogReviewNewCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.course.ReviewMessage
import com.talsazo.hrd.data.model.response.success.course.ReviewScore
import com.talsazo.hrd.databinding.VhReviewScoreNewBinding
import com.talsazo.hrd.extension.setColorStrokeGradientDrawableExt
import com.talsazo.hrd.extension.setImageDrawableExt
import com.talsazo.hrd.extension.setImageTintListExt
import com.talsazo.hrd.helper.MessageFormatHelper
import com.talsazo.hrd.util.MarginUtils

/**
 * A null mReviewscore gives a zero-height row. isShowFullDetail decides the row margins.
 * isEnrolled, combined with the score's is_review flag, decides whether the pen button shows.
 */
class ScoreViewHolder(
    private val binding: VhReviewScoreNewBinding,
    val mDataManager: DataManager,
    val mReviewscore: ReviewScore?,
    val mUserReview: ReviewMessage?,
    val isEnrolled: Boolean,
    val dialogReviewClickListener: DialogReviewNewCustom.ClickListener?,
    val isShowFullDetail: Boolean
) : RecyclerView.ViewHolder(binding.root) {

    init {
        if (mReviewscore == null) {
            // The inflated view has no parent yet, so rootView is the item view itself. A height
            // of 0 hides the row while it stays in the list.
            itemView.rootView.layoutParams.height = 0
        } else {
            if (!isShowFullDetail) {
                // This cast needs the view to be inflated against a RecyclerView parent, which
                // gives RecyclerView.LayoutParams. Only the compact layout, where isShowFullDetail
                // is false, gets these margins.
                val layoutparams = itemView.layoutParams as RecyclerView.LayoutParams
                MarginUtils.setViewMargins(itemView.context, layoutparams, 16, 0, 16, 0, itemView)
            }
            setView()
        }
    }

    companion object {
        /**
         * Inflates with attachToRoot false. The view takes layout params from parent but is left
         * for the RecyclerView to attach.
         */
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
            mReviewscore: ReviewScore?,
            mUserReview: ReviewMessage?,
            isEnrolled: Boolean,
            dialogReviewClickListener: DialogReviewNewCustom.ClickListener?,
            isShowFullDetail: Boolean
        ): ScoreViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = VhReviewScoreNewBinding.inflate(layoutInflater, parent, false)
            return ScoreViewHolder(
                binding,
                mDataManager,
                mReviewscore,
                mUserReview,
                isEnrolled,
                dialogReviewClickListener,
                isShowFullDetail
            )
        }
    }

    /**
     * Maps score to the five star icons by exact float matches in 0.1 steps. The whole part gives
     * that many gold stars, and tenths of 5 to 9 make the next star a half-star drawable. The
     * remaining stars turn grey. For example, 3.7 gives three gold stars, a half fourth star and a
     * grey fifth. The listed values never repeat, so at most one branch runs. Values with no
     * branch, such as null, 0.5, 3.75 or anything above 5, leave the icons as inflated.
     */
    fun setStar() {
        if (mReviewscore?.score == 0f) {
            binding.iconStar1.setImageTintListExt("#ECECED")
            binding.iconStar2.setImageTintListExt("#ECECED")
            binding.iconStar3.setImageTintListExt("#ECECED")
            binding.iconStar4.setImageTintListExt("#ECECED")
            binding.iconStar5.setImageTintListExt("#ECECED")
        }
        if (mReviewscore?.score == 1f || mReviewscore?.score == 1.1f || mReviewscore?.score == 1.2f || mReviewscore?.score == 1.3f || mReviewscore?.score == 1.4f) {
            binding.iconStar1.setImageTintListExt("#FFC700")
            binding.iconStar2.setImageTintListExt("#ECECED")
            binding.iconStar3.setImageTintListExt("#ECECED")
            binding.iconStar4.setImageTintListExt("#ECECED")
            binding.iconStar5.setImageTintListExt("#ECECED")
        }
        if (mReviewscore?.score == 1.5f || mReviewscore?.score == 1.6f || mReviewscore?.score == 1.7f || mReviewscore?.score == 1.8f || mReviewscore?.score == 1.9f) {
            binding.iconStar1.setImageTintListExt("#FFC700")
            binding.iconStar2.setImageDrawableExt(ResourceIds.drawable.ic_v2_star_half)
            binding.iconStar3.setImageTintListExt("#ECECED")
            binding.iconStar4.setImageTintListExt("#ECECED")
            binding.iconStar5.setImageTintListExt("#ECECED")
        }
        if (mReviewscore?.score == 2f || mReviewscore?.score == 2.1f || mReviewscore?.score == 2.2f || mReviewscore?.score == 2.3f || mReviewscore?.score == 2.4f) {
            binding.iconStar1.setImageTintListExt("#FFC700")
            binding.iconStar2.setImageTintListExt("#FFC700")
            binding.iconStar3.setImageTintListExt("#ECECED")
            binding.iconStar4.setImageTintListExt("#ECECED")
            binding.iconStar5.setImageTintListExt("#ECECED")
        }
        if (mReviewscore?.score == 2.5f || mReviewscore?.score == 2.6f || mReviewscore?.score == 2.7f || mReviewscore?.score == 2.8f || mReviewscore?.score == 2.9f) {
            binding.iconStar1.setImageTintListExt("#FFC700")
            binding.iconStar2.setImageTintListExt("#FFC700")
            binding.iconStar3.setImageDrawableExt(ResourceIds.drawable.ic_v2_star_half)
            binding.iconStar4.setImageTintListExt("#ECECED")
            binding.iconStar5.setImageTintListExt("#ECECED")
        }
        if (mReviewscore?.score == 3f || mReviewscore?.score == 3.1f || mReviewscore?.score == 3.2f || mReviewscore?.score == 3.3f || mReviewscore?.score == 3.4f) {
            binding.iconStar1.setImageTintListExt("#FFC700")
            binding.iconStar2.setImageTintListExt("#FFC700")
            binding.iconStar3.setImageTintListExt("#FFC700")
            binding.iconStar4.setImageTintListExt("#ECECED")
            binding.iconStar5.setImageTintListExt("#ECECED")
        }
        if (mReviewscore?.score == 3.5f || mReviewscore?.score == 3.6f || mReviewscore?.score == 3.7f || mReviewscore?.score == 3.8f || mReviewscore?.score == 3.9f) {
            binding.iconStar1.setImageTintListExt("#FFC700")
            binding.iconStar2.setImageTintListExt("#FFC700")
            binding.iconStar3.setImageTintListExt("#FFC700")
            binding.iconStar4.setImageDrawableExt(ResourceIds.drawable.ic_v2_star_half)
            binding.iconStar5.setImageTintListExt("#ECECED")
        }
        if (mReviewscore?.score == 4f || mReviewscore?.score == 4.1f || mReviewscore?.score == 4.2f || mReviewscore?.score == 4.3f || mReviewscore?.score == 4.4f) {
            binding.iconStar1.setImageTintListExt("#FFC700")
            binding.iconStar2.setImageTintListExt("#FFC700")
            binding.iconStar3.setImageTintListExt("#FFC700")
            binding.iconStar4.setImageTintListExt("#FFC700")
            binding.iconStar5.setImageTintListExt("#ECECED")
        }
        if (mReviewscore?.score == 4.5f || mReviewscore?.score == 4.6f || mReviewscore?.score == 4.7f || mReviewscore?.score == 4.8f || mReviewscore?.score == 4.9f) {
            binding.iconStar1.setImageTintListExt("#FFC700")
            binding.iconStar2.setImageTintListExt("#FFC700")
            binding.iconStar3.setImageTintListExt("#FFC700")
            binding.iconStar4.setImageTintListExt("#FFC700")
            binding.iconStar5.setImageDrawableExt(ResourceIds.drawable.ic_v2_star_half)
        }
        // Only exactly 5 fills all five stars.
        if (mReviewscore?.score == 5f) {
            binding.iconStar1.setImageTintListExt("#FFC700")
            binding.iconStar2.setImageTintListExt("#FFC700")
            binding.iconStar3.setImageTintListExt("#FFC700")
            binding.iconStar4.setImageTintListExt("#FFC700")
            binding.iconStar5.setImageTintListExt("#FFC700")
        }
    }

    /**
     * Needs mReviewscore to be non-null, and init only calls it in that case. If isEnrolled is
     * true, is_review must also be non-null. count and count_1 to count_5 must be non-null too, or
     * the !! calls below throw.
     */
    fun setView(){
        binding.apply {

            // When isEnrolled is false, && stops before is_review, so a null is_review is only
            // read, and only throws, for enrolled users.
            if (isEnrolled && mReviewscore?.is_review!!){
                layoutIconPen.visibility = View.VISIBLE
            } else {
                layoutIconPen.visibility = View.INVISIBLE
            }

            // The listener is set even when the pen is hidden. Each tap builds a new dialog with
            // mUserReview, and a null dialogReviewClickListener throws on tap.
            layoutIconPen.setOnClickListener {
                val dialogReviewCustom = DialogReviewNewCustom(itemView.context, mDataManager, mUserReview)
                dialogReviewCustom.showDialog(dialogReviewClickListener!!)
            }

            tvTitle.text = mDataManager.getDict("learner_review")

            // This repeats the check above and overwrites its result. A hidden pen ends up GONE
            // rather than INVISIBLE, so it takes no space.
            if (isEnrolled && mReviewscore?.is_review!!) {
                layoutIconPen.visibility = View.VISIBLE
            } else {
                layoutIconPen.visibility =View.GONE
            }

            // The pen's border, with stroke argument 2, and its icon tint both follow the
            // DataManager primary colour.
            layoutIconPen.setColorStrokeGradientDrawableExt(2, mDataManager.primaryColor)
            iconPen.setImageTintListExt(mDataManager.primaryColor)


            // A null score shows as 0.0. The %.1f format uses the default locale, so the decimal
            // separator can be a comma.
            tvScore.text = String.format("%.1f", mReviewscore!!.score ?: 0f)
            // The total review count and the "reviews" dictionary text go to MessageFormatHelper
            // to build the label.
            txRatings.text = MessageFormatHelper.messageChoice(mDataManager.getDict("reviews"), mReviewscore.count)
            txRatingsCount1.text = String.format("(%s)", mReviewscore.count_1)
            txRatingsCount2.text = String.format("(%s)", mReviewscore.count_2)
            txRatingsCount3.text = String.format("(%s)", mReviewscore.count_3)
            txRatingsCount4.text = String.format("(%s)", mReviewscore.count_4)
            txRatingsCount5.text = String.format("(%s)", mReviewscore.count_5)


            // Every bar gets the total count as its max, so each shows its star level as a share
            // of all reviews. For example, a count of 20 with count_5 of 8 fills bar 5 to 40%. The
            // max is set before the progress so the progress is not clamped to an old max. With a
            // count of 0, every bar stays empty.
            progressBar5.setMax(mReviewscore.count!!)
            progressBar4.setMax(mReviewscore.count!!)
            progressBar3.setMax(mReviewscore.count!!)
            progressBar2.setMax(mReviewscore.count!!)
            progressBar1.setMax(mReviewscore.count!!)
            progressBar5.setProgress(mReviewscore.count_5!!)
            progressBar4.setProgress(mReviewscore.count_4!!)
            progressBar3.setProgress(mReviewscore.count_3!!)
            progressBar2.setProgress(mReviewscore.count_2!!)
            progressBar1.setProgress(mReviewscore.count_1!!)

            // Runs after the texts, and only on this non-null path, so a star update never meets a
            // missing score object.
            setStar()

            // Tints layer index 1 of each bar's progress drawable with the same gold as the filled
            // stars. SRC_IN keeps that layer's shape and replaces its colour. The cast throws if
            // the drawable is not a LayerDrawable.
            val layerDrawable5 = progressBar5.progressDrawable as LayerDrawable
            layerDrawable5.getDrawable(1)!!.setColorFilter(Color.parseColor("#FFC700"), PorterDuff.Mode.SRC_IN)
            val layerDrawable4 = progressBar4.progressDrawable as LayerDrawable
            layerDrawable4.getDrawable(1)!!.setColorFilter(Color.parseColor("#FFC700"), PorterDuff.Mode.SRC_IN)
            val layerDrawable3 = progressBar3.progressDrawable as LayerDrawable
            layerDrawable3.getDrawable(1)!!.setColorFilter(Color.parseColor("#FFC700"), PorterDuff.Mode.SRC_IN)
            val layerDrawable2 = progressBar2.progressDrawable as LayerDrawable
            layerDrawable2.getDrawable(1)!!.setColorFilter(Color.parseColor("#FFC700"), PorterDuff.Mode.SRC_IN)
            val layerDrawable1 = progressBar1.progressDrawable as LayerDrawable
            layerDrawable1.getDrawable(1)!!.setColorFilter(Color.parseColor("#FFC700"), PorterDuff.Mode.SRC_IN)


        }
    }

}
