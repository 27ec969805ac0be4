/*
 * Binds one playlist content request as a list row: image, display name, a content type icon and
 * label in a shared color, and two action buttons whose texts come from DataManager's dictionary.
 * The accept and decline buttons report the playlist id, the request id, a status code and the
 * row's current position to RecommendItemListener. The document icon passes the whole request
 * instead. Rows are created through from, and bind runs again each time a recycled row shows a new
 * request.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.fragment.recommend

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.learningplaylist.PlaylistRequest
import com.talsazo.hrd.databinding.VhLearningPlaylistRecommendItemBinding
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setColorStrokeGradientDrawableExt
import com.talsazo.hrd.extension.setImageTintListExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.extension.setImageCenterCrop
import com.talsazo.hrd.extension.setImageDrawableExt
import com.talsazo.hrd.util.ContentUtils
import org.koin.core.component.KoinComponent

class RecommendItemViewHolder(
        private val binding: VhLearningPlaylistRecommendItemBinding,
        val mDataManager: DataManager,
        val clickListener: RecommendItemListener,
        val playlistId: Int,
        val isRecommend: Boolean
) : RecyclerView.ViewHolder(binding.root), KoinComponent {

    companion object {
        /**
         * Inflates with attachToParent false because RecyclerView adds the holder's view to the
         * list itself.
         */
        fun from(parent: ViewGroup, mDataManager: DataManager, clickListener: RecommendItemListener, playlistId: Int, isRecommend: Boolean): RecommendItemViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = VhLearningPlaylistRecommendItemBinding.inflate(layoutInflater, parent, false)
            return RecommendItemViewHolder(binding, mDataManager, clickListener, playlistId, isRecommend)
        }
    }

    fun bind(playlistRequest: PlaylistRequest) {
        with(binding) {
            val content = playlistRequest.content
            // Falls back to the event program's content type when the content has no code of its own
            val contentCode = content.contentType?.code
                    ?: content.eventProgram?.contentType.let { if (it != null) it.code else "" }

            imgItem.setImageCenterCrop(playlistRequest.content.image)

            // Uses nameContent when it has text, and falls back to name when nameContent is null
            // or empty.
            tvNameContent.text = if (content.nameContent.isNullOrEmpty()) content.name else content.nameContent

            // isRecommend only selects dictionary keys: recommend rows read "accept", other rows
            // read "approve", and the text comes from getDict.
            val label = if (isRecommend) "accept" else "approve"

            btnAccept.text = mDataManager.getDict(label)
            btnAccept.setBackgroundTintListExt(mDataManager.primaryColor)
            // The listener is set again on every bind and replaces the old one, so a recycled row
            // reports the request it now shows.
            btnAccept.setOnClickListener {
                // Accept sends status 30. layoutPosition is read at click time rather than bind
                // time, so it matches the row's position when the user taps it.
                clickListener.onAcceptDeclineRequestItem(
                        playlistId = playlistId,
                        requestContentId = playlistRequest.id,
                        status = 30,
                        position = layoutPosition
                )
            }

            // Decline uses the keys "decline" or "reject" on the same isRecommend switch, and its
            // click sends status -3.
            val label2 = if (isRecommend) "decline" else "reject"
            btnDecline.text = mDataManager.getDict(label2)
            btnDecline.setColorStrokeGradientDrawableExt(2, R.color.gray)
            btnDecline.setOnClickListener {
                clickListener.onAcceptDeclineRequestItem(
                        playlistId = playlistId,
                        requestContentId = playlistRequest.id,
                        status = -3,
                        position = layoutPosition
                )
            }

            // The color is computed once and shared by the type icon's tint and the type label's
            // text, so the two always match.
            val typeColor = ContentUtils.getContentColor(mDataManager, contentCode, content.type)

            icTypeLayoutType.setImageDrawableExt(ContentUtils.getContentIcon(contentCode, content.type, content.learningPathType))
            icTypeLayoutType.setImageTintListExt(typeColor)
            tvTypeLayoutType.text = ContentUtils.getContentTypeName(mDataManager, contentCode, content.type)
            tvTypeLayoutType.setTextColorExt(typeColor)

            // Passes the full PlaylistRequest rather than only ids, so the listener can read any
            // field of the content.
            icDoc.setOnClickListener {
                clickListener.onIconDocClicked(
                    playlistRequest
                )
            }
            // Outlines the whole row with the same stroke helper the decline button uses, here
            // with gray_medium and white.
            root.setColorStrokeGradientDrawableExt(
                    2,
                    R.color.gray_medium,
                    R.color.white
            )
        }
    }

    /**
     * The owner of the list implements this. Accept and decline share one callback and differ only
     * by status, 30 or -3.
     */
    interface RecommendItemListener {
        fun onAcceptDeclineRequestItem(playlistId: Int, requestContentId: Int, status: Int, position: Int)
        fun onIconDocClicked(playlistRequest: PlaylistRequest)
    }
}
