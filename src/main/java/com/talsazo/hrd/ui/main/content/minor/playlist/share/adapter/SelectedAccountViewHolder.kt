/*
 * Binds one chosen account row: shows its name, picture and translated role, marks the playlist
 * owner, gives the label a gray stroke, and wires the tap and remove callbacks through debounced
 * listeners.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.share.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.learningplaylist.Collaborate
import com.talsazo.hrd.databinding.ItemShareToCollabListBinding
import com.talsazo.hrd.extension.setColorStrokeGradientDrawableExt
import com.talsazo.hrd.extension.setOnClickWithDebounce
import com.talsazo.hrd.util.LearningPlaylistUtils

class SelectedAccountViewHolder(val binding: ItemShareToCollabListBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun newInstance(parent: ViewGroup): SelectedAccountViewHolder {
            val binding = ItemShareToCollabListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return SelectedAccountViewHolder(binding)
        }
    }

    fun bind(collaborateDetail: Collaborate, ownerId: Int, isLastItem: Boolean, onItemClick: ((Collaborate) -> Unit)?, onRemoveClick: ((Collaborate) -> Unit)?, dataManager: DataManager) {
        // Only the owner's row gets a second line with the playlist_owner label; for example,
        // owner id 7 and account id 7 give "First Last\n(label)", while any other id gives just
        // "First Last".
        binding.name = if(ownerId == collaborateDetail.account.id) collaborateDetail.account.firstName + ' ' + collaborateDetail.account.lastName + '\n' + "(" + dataManager.getDict("playlist_owner") + ")" else collaborateDetail.account.firstName + ' ' + collaborateDetail.account.lastName
        binding.image = collaborateDetail.account.image
        // A null groupString is passed as an empty string, so getRoleDict receives a non-null role
        // key.
        binding.position = LearningPlaylistUtils.getRoleDict(collaborateDetail.groupString ?: "", dataManager)
        binding.namePositionTextView.setColorStrokeGradientDrawableExt(2, R.color.gray_medium, R.color.white)
        binding.namePositionTextView.setOnClickWithDebounce { onItemClick?.invoke(collaborateDetail) }
        // When the list holds only this account, the remove button is hidden but still keeps its
        // space in the layout.
        if (isLastItem) {
            binding.removePositionButton.visibility = View.INVISIBLE
        } else {
            binding.removePositionButton.visibility = View.VISIBLE
            binding.removePositionButton.setOnClickWithDebounce { onRemoveClick?.invoke(collaborateDetail) }
        }
        // Applies the binding values immediately instead of on the next frame, so a recycled row
        // does not briefly show the previous account.
        binding.executePendingBindings()
    }
}
