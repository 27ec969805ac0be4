/*
 * Binds one review message into a list row: the author's name in the primary colour, an avatar or
 * a tinted placeholder, the star score and the message text. The adapter builds the holder with
 * from(), then calls bind(), which stores the message and runs setView(). setView() reads the
 * stored message, so calling it before bind() throws on the uninitialised lateinit field.
 */
package com.talsazo.hrd.ui.main.content.minor.review.viewholder.comment

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.course.ReviewMessage
import com.talsazo.hrd.databinding.VhReviewCommentBinding
import com.talsazo.hrd.extension.setImageProfileComment
import com.talsazo.hrd.extension.setTextColorExt
import org.koin.core.component.KoinComponent

class CommentViewHolder (
    private val binding : VhReviewCommentBinding,
    val mDataManager : DataManager,
) : RecyclerView.ViewHolder(binding.root) , KoinComponent {
    /**
     * Set only by bind(). It is replaced on each rebind as the recycled row shows another message.
     */
    private lateinit var mReviewMessage: ReviewMessage

    fun bind(mReviewMessage: ReviewMessage) {
        this.mReviewMessage = mReviewMessage
        setView()
    }

    fun setView() {
        binding.txUserName.let { textView ->
            mDataManager.primaryColor.let { getColor ->
                textView.setTextColorExt(getColor)
            }
        }


        // With no account, the row is shown as anonymous, using the dictionary text and a
        // placeholder avatar tinted with the primary colour.
        if (mReviewMessage.account == null) {
            binding.txUserName.text =mDataManager.getDict("anonymous")
            binding.imgProfile.setImageProfileComment(null)
            binding.imgProfile.setColorFilter(Color.parseColor(mDataManager.primaryColor))
        } else {
            binding.txUserName.text = String.format("%s  %s" ,mReviewMessage.account!!.first_name , mReviewMessage.account!!.last_name)
            if (mReviewMessage.account!!.image != null) {
                // The filter is cleared because recycled rows keep the tint from an earlier
                // anonymous or image-less message. A real photo would otherwise be painted over in
                // a single colour.
                binding.imgProfile.clearColorFilter()
                binding.imgProfile.setImageProfileComment(mReviewMessage.account!!.image)
            }
            else {
                binding.imgProfile.setImageProfileComment(null)
                binding.imgProfile.setColorFilter(Color.parseColor(mDataManager.primaryColor))
            }
        }

        // A null score throws here. An integer score such as 4 shows as 4.0 filled stars.
        binding.ratingBar.rating = mReviewMessage.score!!.toFloat()
        binding.txMessage.text = mReviewMessage.message

    }
    companion object{
        fun from(parent: ViewGroup, mDataManager: DataManager): CommentViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // The layout is not attached here, because RecyclerView attaches the row itself. The
            // parent only supplies the layout params.
            val binding = VhReviewCommentBinding.inflate(inflater, parent, false)
            return CommentViewHolder(binding,mDataManager)
        }
    }
}
