/*
 * Renders the review summary header: the average score to one decimal place, a star bar, the total
 * review count, a count for each star level, and five bars that each show one level's share of all
 * reviews, filled in the primary colour. The data comes through the constructor and setView() runs
 * in init, so the holder shows only what it was built with and has no rebind method. The review,
 * its score, count and count_1 to count_5 must all be non-null, or a !! throws during
 * construction.
 */
package com.talsazo.hrd.ui.main.content.minor.review.viewholder.score

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.course.ReviewScore
import com.talsazo.hrd.databinding.VhReviewScoreBinding
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.helper.MessageFormatHelper
import org.koin.core.component.KoinComponent

class ScoreViewHolder(
    val binding: VhReviewScoreBinding,
    val mDataManager: DataManager,
    val review:ReviewScore?
) :
    RecyclerView.ViewHolder(binding.root) ,KoinComponent{


    init {
        setView()
    }
    fun setView() {
        // For example, an average of 4.26 is shown as "4.3". The default locale may use a comma as
        // the decimal separator.
        binding.txScore.text = String.format("%.1f" , review!!.score!!)
        binding.txScore.setTextColorExt(mDataManager.primaryColor)

        // The !! on the line above has already checked score, so the same Float feeds the star
        // bar.
        binding.ratingBar.rating = review.score!!
        binding.txRatings.text = MessageFormatHelper.messageChoice(mDataManager.getDict("reviews")  , review.count)
        binding.txRatingsCount1.text = review.count_1.toString()
        binding.txRatingsCount2.text = review.count_2.toString()
        binding.txRatingsCount3.text = review.count_3.toString()
        binding.txRatingsCount4.text = review.count_4.toString()
        binding.txRatingsCount5.text = review.count_5.toString()

        // Every bar's max is the total count, so the fill is that level's share. For example, with
        // 20 reviews and count_5 = 8, bar 5 is 40% filled. A total of zero gives a max of zero, so
        // the bar stays empty.
        binding.progressBar5.max = review.count!!
        binding.progressBar4.max = review.count
        binding.progressBar3.max = review.count
        binding.progressBar2.max = review.count
        binding.progressBar1.max = review.count

        // The maxima are set first because ProgressBar clamps progress to the current max. Against
        // the default max of 100, a level count above 100 would otherwise be cut off.
        binding.progressBar5.progress = review.count_5!!
        binding.progressBar4.progress = review.count_4!!
        binding.progressBar3.progress = review.count_3!!
        binding.progressBar2.progress = review.count_2!!
        binding.progressBar1.progress = review.count_1!!


        // Color.parseColor throws on a malformed colour string. Layer 1 of each bar's
        // LayerDrawable is tinted with SRC_IN, which recolours its pixels but keeps their alpha.
        val colorFull =  mDataManager.primaryColor
        (binding.progressBar5.progressDrawable as LayerDrawable).getDrawable(1).setColorFilter(
            Color.parseColor(colorFull),
            PorterDuff.Mode.SRC_IN
        )
        (binding.progressBar4.progressDrawable as LayerDrawable).getDrawable(1).setColorFilter(
            Color.parseColor(colorFull),
            PorterDuff.Mode.SRC_IN
        )
        (binding.progressBar3.progressDrawable as LayerDrawable).getDrawable(1).setColorFilter(
            Color.parseColor(colorFull),
            PorterDuff.Mode.SRC_IN
        )
        (binding.progressBar2.progressDrawable as LayerDrawable).getDrawable(1).setColorFilter(
            Color.parseColor(colorFull),
            PorterDuff.Mode.SRC_IN
        )
        (binding.progressBar1.progressDrawable as LayerDrawable).getDrawable(1).setColorFilter(
            Color.parseColor(colorFull),
            PorterDuff.Mode.SRC_IN
        )

    }

    companion object {
        fun from(parent: ViewGroup,mDataManager: DataManager,review:ReviewScore?):ScoreViewHolder{
            // The parent gives the inflated header its layout params without attaching it.
            val binding = VhReviewScoreBinding.inflate(LayoutInflater.from(parent.context),parent , false)
            return ScoreViewHolder(binding,mDataManager , review)
        }
    }
}
