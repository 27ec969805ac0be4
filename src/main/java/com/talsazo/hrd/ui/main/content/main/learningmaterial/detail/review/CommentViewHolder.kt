/*
 * Inflates one review row and fills it from a ReviewMessage: author name, avatar, message, date
 * and a five-star score. Both flags are fixed per holder: isShowFullDetail sets the row width and
 * whether a tap opens NewReviewActivity, and isReadAll sets whether the message is clipped to
 * three lines. Create the holder with from(), then call bind() for each message the recycled row
 * shows.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.review

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.course.ReviewMessage
import com.talsazo.hrd.databinding.VhReviewCommentNewBinding
import com.talsazo.hrd.extension.setImageProfile
import com.talsazo.hrd.extension.setImageTintListExt
import com.talsazo.hrd.helper.Ratio
import com.talsazo.hrd.ui.main.content.minor.review.NewReviewActivity
import com.talsazo.hrd.util.DateTimeUtils

class CommentViewHolder(
    private val binding: VhReviewCommentNewBinding,
    val mDataManager: DataManager,
    val isShowFullDetail: Boolean,
    val isReadAll: Boolean
) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * The parent's context must be an Activity, or this cast throws when the holder is made; the
     * click handler launches from it.
     */
    val activity : Activity = itemView.context as Activity

    init {
        if(!isShowFullDetail){
            // Runs once, before any bind(). from() inflates with the parent, so layoutParams
            // already exists; compact rows take their width from Ratio.getViewHeight(0.8).
            itemView.rootView.layoutParams.width = Ratio.getViewHeight(0.8)
        }
    }

    fun bind(mReviewMessage: ReviewMessage) {
        binding.apply {
            // With no account the name is the dictionary entry "anonymous"; otherwise first and
            // last name are joined by two spaces, e.g. "Ann" and "Lee" give "Ann  Lee".
            if (mReviewMessage.account == null) {
                tvName.text = mDataManager.getDict("anonymous")
            } else {
                tvName.text = String.format(
                    "%s  %s",
                    mReviewMessage.account?.first_name,
                    mReviewMessage.account?.last_name
                )
            }
            imgProfile.setImageProfile(mReviewMessage.account?.image)

            // The clip is never undone, which stays consistent because isReadAll is fixed for the
            // holder, so a recycled row keeps the same setting.
            if (!isReadAll){
                tvComment.maxLines = 3
                tvComment.ellipsize = TextUtils.TruncateAt.END
            }
            tvComment.text = mReviewMessage.message ?: ""
            // Parses the update timestamp as an ISO date-time, then reformats it to show only the
            // date.
            tvDate.text = DateTimeUtils.convertDateTimeFormatToDateFormat(
                DateTimeUtils.isoDateTimeFormat(
                    mReviewMessage.datetime_update
                )
            )

            // Score n tints the first n stars #FFC700 and the rest #ECECED, e.g. 3 fills stars 1–3
            // and leaves 4–5 empty. With no else branch, a score outside 0..5 keeps the tints from
            // the previous bind.
            when (mReviewMessage.score) {
                0 -> {
                    iconStar1.setImageTintListExt("#ECECED")
                    iconStar2.setImageTintListExt("#ECECED")
                    iconStar3.setImageTintListExt("#ECECED")
                    iconStar4.setImageTintListExt("#ECECED")
                    iconStar5.setImageTintListExt("#ECECED")
                }
                1 -> {
                    iconStar1.setImageTintListExt("#FFC700")

                    iconStar2.setImageTintListExt("#ECECED")
                    iconStar3.setImageTintListExt("#ECECED")
                    iconStar4.setImageTintListExt("#ECECED")
                    iconStar5.setImageTintListExt("#ECECED")
                }
                2 -> {
                    iconStar1.setImageTintListExt("#FFC700")
                    iconStar2.setImageTintListExt("#FFC700")

                    iconStar3.setImageTintListExt("#ECECED")
                    iconStar4.setImageTintListExt("#ECECED")
                    iconStar5.setImageTintListExt("#ECECED")
                }
                3 -> {
                    iconStar1.setImageTintListExt("#FFC700")
                    iconStar2.setImageTintListExt("#FFC700")
                    iconStar3.setImageTintListExt("#FFC700")

                    iconStar4.setImageTintListExt("#ECECED")
                    iconStar5.setImageTintListExt("#ECECED")
                }
                4 -> {
                    iconStar1.setImageTintListExt("#FFC700")
                    iconStar2.setImageTintListExt("#FFC700")
                    iconStar3.setImageTintListExt("#FFC700")
                    iconStar4.setImageTintListExt("#FFC700")

                    iconStar5.setImageTintListExt("#ECECED")
                }
                5 -> {
                    iconStar1.setImageTintListExt("#FFC700")
                    iconStar2.setImageTintListExt("#FFC700")
                    iconStar3.setImageTintListExt("#FFC700")
                    iconStar4.setImageTintListExt("#FFC700")
                    iconStar5.setImageTintListExt("#FFC700")
                }
            }

            // Replaced on every bind so it captures this message; compact rows open
            // NewReviewActivity with a one-item list, and full-detail rows ignore taps.
            binding.root.setOnClickListener {
                if (!isShowFullDetail){
                    NewReviewActivity.startActivity(activity, arrayListOf(mReviewMessage), isReadAll)
                }
            }
        }
    }

    companion object {
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
            isShowFullDetail: Boolean,
            isReadAll: Boolean
        ): CommentViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because RecyclerView attaches the row itself.
            val binding =
                VhReviewCommentNewBinding.inflate(layoutInflater, parent, false)
            return CommentViewHolder(binding, mDataManager, isShowFullDetail, isReadAll)
        }
    }
}
