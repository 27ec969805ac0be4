/*
 * Shows a list of playlist add-requests in a RecyclerView. Each non-null entry becomes a card with
 * the content's image, type icon, type name, title and a status badge, and each null entry becomes
 * a progress row. getItemViewType decides, position by position, which holder onCreateViewHolder
 * builds. The host must call setAdapter before any item is bound, because binding reads the
 * context and DataManager that setAdapter stores. setClickListener is optional and routes delete
 * taps back to the host, while setAdapter or addAll swaps in the list.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.fragment.asktoadd

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.base.BaseProgressViewHolder
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.learningplaylist.PlaylistRequest
import com.talsazo.hrd.databinding.VhLearningPlaylistAskToAddItemBinding
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setImageCenterCrop
import com.talsazo.hrd.extension.setImageDrawableExt
import com.talsazo.hrd.extension.setImageTintListExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.util.ColorsUtils
import com.talsazo.hrd.util.ContentUtils
import java.util.ArrayList
import org.koin.core.component.KoinComponent

class PlaylistAskToAddAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays null until setClickListener is called, and delete taps are ignored until then.
     */
    private var listener: Listener? = null

    var playlistAskList: ArrayList<PlaylistRequest?> = arrayListOf()

    /**
     * Keeps the caller's list object instead of copying it, then redraws every row.
     */
    fun addAll(playlistRequestList: ArrayList<PlaylistRequest?>) {
        this.playlistAskList = playlistRequestList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = playlistAskList.size

    /**
     * A null slot maps to the progress row type. getOrNull also gives null past the end of the
     * list, so those positions get VH_PROG as well.
     */
    override fun getItemViewType(position: Int): Int {
        val item = playlistAskList.getOrNull(position)
        return if (item != null) VH_ITEM else VH_PROG
    }

    /**
     * Only item holders are bound, so the !! runs only on positions that getItemViewType found to
     * be non-null.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SlotItemAskToAddViewHolder -> holder.bind(playlistAskList[position]!!)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VH_ITEM -> SlotItemAskToAddViewHolder(
                VhLearningPlaylistAskToAddItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            else -> BaseProgressViewHolder.from(parent)
        }
    }

    /**
     * It is an inner class so it can reach the adapter's listener, context and mDataManager.
     */
    inner class SlotItemAskToAddViewHolder(val binding: VhLearningPlaylistAskToAddItemBinding) :
        RecyclerView.ViewHolder(binding.root), KoinComponent {
        fun bind(playlistRequest: PlaylistRequest) {
            val content = playlistRequest.content
            // Takes the content's own type code, then the event program's code, then an empty
            // string. For example, a null contentType with an event program code uses the event
            // program's code.
            val contentType = content.contentType?.code ?: content.eventProgram?.contentType?.code ?: ""

            // This one colour tints the type icon and also colours the type label.
            val typeColor = ContentUtils.getContentColor(mDataManager, contentType, content.type)

            binding.imgItem.setImageCenterCrop(content.image)

            binding.icTypeLayoutType.setImageDrawableExt(
                ContentUtils.getContentIcon(contentType, content.type, content.learningPathType)
            )

            binding.icTypeLayoutType.setImageTintListExt(typeColor)

            binding.tvTypeLayoutType.text =
                ContentUtils.getContentTypeName(mDataManager, contentType, content.type)

            binding.tvTypeLayoutType.setTextColorExt(typeColor)

            // Shows name whenever nameContent is null or empty.
            binding.tvNameContent.text = if (content.nameContent.isNullOrEmpty()) {
                content.name
            } else {
                content.nameContent
            }

            // Every branch sets the visibility of both icDelete and tvStatus, so a recycled holder
            // never keeps a previous row's state. Only the pending branch makes the delete icon
            // visible.
            when(playlistRequest.status) {
                // Approved
                30 -> {
                    binding.icDelete.visibility = View.GONE
                    binding.tvStatus.visibility = View.VISIBLE
                    binding.tvStatus.text = mDataManager.getDict("approved")
                    binding.tvStatus.setBackgroundTintListExt(ColorsUtils.getFadeColor(mDataManager.greenColor, 25))
                    binding.tvStatus.setTextColorExt(mDataManager.greenColor)
                }

                // Rejected
                -3 -> {
                    binding.icDelete.visibility = View.GONE
                    binding.tvStatus.visibility = View.VISIBLE
                    binding.tvStatus.text = mDataManager.getDict("reject")
                    binding.tvStatus.setBackgroundTintListExt(ColorsUtils.getFadeColor(mDataManager.getRedColor(), 25))
                    binding.tvStatus.setTextColorExt(mDataManager.getRedColor())
                }

                // Pending
                0 -> {
                    binding.icDelete.visibility = View.VISIBLE
                    binding.tvStatus.visibility = View.VISIBLE
                    binding.tvStatus.text = mDataManager.getDict("pending")
                    binding.tvStatus.setBackgroundTintListExt(ColorsUtils.getFadeColor(mDataManager.blackColor, 25))
                    binding.tvStatus.setTextColorExt(mDataManager.blackColor)
                }

                // Others
                else -> {
                    binding.icDelete.visibility = View.GONE
                    // INVISIBLE, unlike GONE, keeps the badge's space, so the row layout does not
                    // shift.
                    binding.tvStatus.visibility = View.INVISIBLE
                }
            }

            // layoutPosition is read at tap time, not at bind time, so it reflects any moves since
            // binding. Both click listeners are replaced on each bind, so a recycled view acts on
            // its current item.
            binding.icDelete.setOnClickListener { listener?.onItemRemoveClicked(playlistRequest, layoutPosition) }
            binding.root.setOnClickListener {
                // Requires the context given to setAdapter to be an Activity, or this cast fails.
                ContentUtils.startStandAloneActivity(
                    context as Activity,
                    false,
                    contentType,
                    playlistRequest.content.id
                )
            }
        }
    }

    /**
     * The host implements this to handle removal of a request row.
     */
    interface Listener {
        fun onItemRemoveClicked(playlistRequest: PlaylistRequest, position: Int)
    }

    companion object {
        const val VH_ITEM = 1
        const val VH_PROG = 2
    }

    private lateinit var context: Context
    private lateinit var mDataManager: DataManager

    /**
     * Must run before any row is bound. Unlike addAll, it does not notify the adapter of the new
     * list.
     */
    fun setAdapter(context: Context, mDataManager: DataManager, playlistAskList: ArrayList<PlaylistRequest?>){
        this.context = context
        this.mDataManager = mDataManager
        this.playlistAskList = playlistAskList
    }

    fun setClickListener(listener: Listener) {
        this.listener = listener
    }
}
