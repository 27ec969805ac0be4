/*
 * Binds one learning-playlist row, filling in the image, the name, a content-count line, a
 * notification icon and an optional creator block. The companion factory inflates the row layout,
 * and bind reads colors and dictionary text from DataManager each time it runs. A tap goes to the
 * optional click listener when one was given; otherwise it opens LearningPlaylistActivity for the
 * playlist id.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.list

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.learningplaylist.Playlist
import com.talsazo.hrd.databinding.VhLearningPlaylistItemBinding
import com.talsazo.hrd.extension.setImageCenterCrop
import com.talsazo.hrd.extension.setImageProfile
import com.talsazo.hrd.extension.setImageTintListExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.helper.MessageFormatHelper
import com.talsazo.hrd.ui.main.content.minor.playlist.LearningPlaylistActivity
import org.koin.core.component.KoinComponent

class LearningPlaylistViewHolder(
    private val binding: VhLearningPlaylistItemBinding,
    val mDataManager: DataManager,
    val clickListener: LearningPlaylistClickListener? = null
) : RecyclerView.ViewHolder(binding.root), KoinComponent {

    interface LearningPlaylistClickListener {
        fun onLearningPlaylistItemClicked(playlist: Playlist)
    }

    companion object {
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
            clickListener: LearningPlaylistClickListener? = null
        ): LearningPlaylistViewHolder {
            // Passing false for attachToRoot leaves the inflated row detached, because
            // RecyclerView adds item views itself.
            val binding = VhLearningPlaylistItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            return LearningPlaylistViewHolder(binding, mDataManager, clickListener)
        }
    }

    fun bind(playlist: Playlist) {
        binding.imgItem.setImageCenterCrop(playlist.image)
        binding.tvName.text = playlist.name
        // Joins the dictionary word for "playlist" with a count phrase chosen by messageChoice
        // from the "content_unit" pattern. A null totalContent counts as 0.
        binding.tvContent.text = String.format(
            "%s • %s",
            mDataManager.getDict(keyword = "playlist"),
            MessageFormatHelper.messageChoice(
                choice = mDataManager.getDict(keyword = "content_unit"),
                count = playlist.totalContent ?: 0
            )
        )
        binding.tvContent.setTextColorExt(mDataManager.informationColor)
        binding.icContent.setImageTintListExt(color = mDataManager.informationColor)

        // Only playlistType 0 shows the bell. It is red when totalNotification is above zero (3
        // gives red) and takes the disabled color when it is 0 or null.
        if (playlist.playlistType == 0) {
            binding.icNotification.visibility = View.VISIBLE
            if ((playlist.totalNotification ?: 0) > 0) {
                binding.icNotification.setImageTintListExt(color = mDataManager.getRedColor())
            } else {
                binding.icNotification.setImageTintListExt(color = mDataManager.buttonDisableColor)
            }
        } else {
            binding.icNotification.visibility = View.GONE
        }

        // Both branches set visibility, so a recycled row never keeps the creator block from a
        // playlist bound to it earlier.
        playlist.createdBy?.let {
            binding.layoutCreateBy.visibility = View.VISIBLE
            binding.imgCreateBy.setImageProfile(it.image)
            binding.tvNameCreateBy.text = String.format(
                "%s %s",
                it.firstName,
                it.lastName
            )
        } ?: run {
            binding.layoutCreateBy.visibility = View.GONE
        }

        binding.root.setOnClickListener {
            if (clickListener != null) {
                clickListener.onLearningPlaylistItemClicked(playlist)
            } else {
                // This fallback requires the item view's context to be an Activity for the cast to
                // succeed.
                LearningPlaylistActivity.startPlaylistActivity(
                    itemView.context as Activity,
                    playlist.id,
                    false,
                    isGetSecondTab = false
                )
            }
        }
    }
}
