/*
 * Builds a RecyclerView list for choosing playlists. Position 0 is always a "create new playlist"
 * row, later positions show playlists, and null entries show a progress row. setAdapter and
 * setListener must run before the first view holder is created, because onCreateViewHolder and the
 * holders read the lateinit dataManager and listener. Tapping a row or its checkbox adds or
 * removes that playlist in one adapter-wide selection list, which is then passed whole to the
 * listener. Playlists already added are shown checked in gray and ignore taps.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.addtoplaylist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.R
import com.talsazo.hrd.base.BaseProgressViewHolder
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.learningplaylist.Playlist
import com.talsazo.hrd.databinding.VhSelectPlaylistItemListBinding
import com.talsazo.hrd.databinding.ViewCreateNewPlaylistBinding
import com.talsazo.hrd.extension.setButtonTintListExt
import com.talsazo.hrd.extension.setColorStrokeDotAndBackgroundColorExt
import com.talsazo.hrd.extension.setImageCenterCrop
import com.talsazo.hrd.extension.setImageTintListExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.helper.MessageFormatHelper
import com.talsazo.hrd.util.ColorsUtils
import org.koin.core.component.KoinComponent

class SelectPlaylistAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder; any value
     * other than the first two gets a progress holder.
     */
    companion object {
        const val VH_NEW_PLAYLIST = 0
        const val VH_ITEM = 1
        const val VH_PROG = 2
    }

    private lateinit var dataManager: DataManager
    private lateinit var selectPlaylistListener: SelectPlaylistListener

    /**
     * A null at any index renders as a progress row. addAll and setAdapter store the caller's list
     * reference rather than a copy.
     */
    private var playlistList: ArrayList<Playlist?> = arrayListOf()
    /**
     * Shared by every item holder and kept across rebinding, so recycled rows restore their
     * checked state from it. Replacing playlistList does not clear it.
     */
    private var playlistSelectedList: ArrayList<Playlist> = arrayListOf()
    fun addAll(playlistList: ArrayList<Playlist?>) {
        this.playlistList = playlistList
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int {
        // The extra slot is the create-new row at position 0. With 3 playlists the count is 4, and
        // positions 1 to 3 map to indices 0 to 2.
        return playlistList.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            VH_NEW_PLAYLIST
        } else {
            // Position is shifted by one for the header row. getOrNull also turns an out-of-range
            // index into the progress type instead of throwing.
            val playlist = playlistList.getOrNull(position - 1)
            if (playlist != null) {
                VH_ITEM
            } else {
                VH_PROG
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only playlist rows need binding. The create-new holder styles itself in init and the
        // progress holder takes no data. The !! holds because VH_ITEM is chosen only for non-null
        // entries.
        when (holder) {
            is PlaylistItemViewHolder -> {
                holder.bind(playlistList[position - 1]!!)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VH_NEW_PLAYLIST -> {
                val binding = ViewCreateNewPlaylistBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
                CreateNewPlaylistViewHolder(binding, selectPlaylistListener)
            }
            VH_ITEM -> {
                val binding = VhSelectPlaylistItemListBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
                PlaylistItemViewHolder(binding, selectPlaylistListener)
            }
            else -> {
                BaseProgressViewHolder.from(parent)
            }
        }
    }

    /**
     * Unlike addAll, this does not call notifyDataSetChanged, so it suits setup before the list is
     * first laid out.
     */
    fun setAdapter(dataManager: DataManager, playlistList: ArrayList<Playlist?>) {
        this.dataManager = dataManager
        this.playlistList = playlistList
    }


    fun setListener(selectPlaylistListener: SelectPlaylistListener) {
        this.selectPlaylistListener = selectPlaylistListener
    }

    /**
     * Styled once at creation because it shows no per-position data.
     */
    inner class CreateNewPlaylistViewHolder(
        val binding: ViewCreateNewPlaylistBinding,
        val listener: SelectPlaylistListener
    ) :
        RecyclerView.ViewHolder(binding.root), KoinComponent {

        init {
            setView()
        }

        fun setView() {
            binding.icBtnCreateNewPlaylist.apply {
                setImageTintListExt(dataManager.primaryColor)
            }
            binding.tvBtnCreateNewPlaylist.apply {
                setTextColorExt(dataManager.primaryColor)
            }

            binding.tvBtnCreateNewPlaylist.text = dataManager.getDict("create_new_playlist")
            binding.btnCreateNewPlaylist.apply {
                setColorStrokeDotAndBackgroundColorExt(
                    2,
                    dataManager.primaryColor,
                    colorBGString = ColorsUtils.getFadeColor(dataManager.primaryColor, 10)
                )
            }

            binding.root.setOnClickListener {
                listener.onCreateNewPlaylistClicked()
            }

        }

    }

    inner class PlaylistItemViewHolder(
        val binding: VhSelectPlaylistItemListBinding,
        val listener: SelectPlaylistListener
    ) :
        RecyclerView.ViewHolder(binding.root), KoinComponent {

        fun bind(playlist: Playlist) {
            binding.imgItem.setImageCenterCrop(playlist.image)
            binding.tvName.text = playlist.name

            binding.icContent.apply {
                setImageTintListExt(dataManager.informationColor)
            }
            binding.tvContent.apply {
                setTextColorExt(dataManager.informationColor)
            }

            // Produces "<playlist label> • <count phrase>", with the count phrase chosen by
            // messageChoice from the content_unit pattern. A null totalContent counts as 0.
            binding.tvContent.text = String.format(
                "%s \u2022 %s",
                dataManager.getDict("playlist"),
                MessageFormatHelper.messageChoice(
                    dataManager.getDict("content_unit"),
                    playlist.totalContent ?: 0
                )
            )



            // Already-added playlists cannot be toggled. The root listener is cleared because a
            // recycled holder may still carry the toggle listener from an earlier bind.
            if (playlist.isAlreadyAdded) {
                binding.checkBoxPlaylist.isChecked = true
                //checkbox stroke color : GRAY
                binding.checkBoxPlaylist.setButtonTintListExt(R.color.gray)
                binding.checkBoxPlaylist.isClickable = false
                binding.root.setOnClickListener(null)
            } else {
                // Re-enabled because this holder may previously have shown an already-added
                // playlist.
                binding.checkBoxPlaylist.isClickable = true
                // A tap on the row body flips the checkbox by hand, then updates the selection
                // exactly as the checkbox's own click does.
                binding.root.setOnClickListener {
                    binding.checkBoxPlaylist.isChecked = !binding.checkBoxPlaylist.isChecked
                    if (binding.checkBoxPlaylist.isChecked) {
                        //checkbox stroke color : PRIMARY
                        playlistSelectedList.add(playlist)
                        listener.onUpdateSelectList(playlistSelectedList)
                        binding.checkBoxPlaylist.setButtonTintListExt(dataManager.primaryColor)
                    } else {
                        //checkbox stroke color : GRAY
                        playlistSelectedList.remove(playlist)
                        listener.onUpdateSelectList(playlistSelectedList)
                        binding.checkBoxPlaylist.setButtonTintListExt(R.color.gray)
                    }
                }
                // Restores the visible state from the shared selection, since recycled views keep
                // whatever check state they last showed. contains relies on Playlist equality.
                if (playlistSelectedList.contains(playlist)) {
                    binding.checkBoxPlaylist.isChecked = true
                    //checkbox stroke color : PRIMARY
                    binding.checkBoxPlaylist.setButtonTintListExt(dataManager.primaryColor)
                } else {
                    binding.checkBoxPlaylist.isChecked = false
                    //checkbox stroke color : GRAY
                    binding.checkBoxPlaylist.setButtonTintListExt(R.color.gray)
                }
                // By the time this click listener runs, the checkbox has already toggled itself,
                // so isChecked is the new state.
                binding.checkBoxPlaylist.setOnClickListener {
                    if (binding.checkBoxPlaylist.isChecked) {
                        //checkbox stroke color : PRIMARY
                        playlistSelectedList.add(playlist)
                        listener.onUpdateSelectList(playlistSelectedList)
                        binding.checkBoxPlaylist.setButtonTintListExt(dataManager.primaryColor)
                    } else {
                        //checkbox stroke color : GRAY
                        playlistSelectedList.remove(playlist)
                        listener.onUpdateSelectList(playlistSelectedList)
                        binding.checkBoxPlaylist.setButtonTintListExt(R.color.gray)
                    }
                }
            }


        }

    }


    /**
     * onUpdateSelectList receives the adapter's own mutable selection list each time, not a
     * snapshot.
     */
    interface SelectPlaylistListener {
        fun onCreateNewPlaylistClicked()
        fun onUpdateSelectList(playlistSelectedList: ArrayList<Playlist>)

    }

}
