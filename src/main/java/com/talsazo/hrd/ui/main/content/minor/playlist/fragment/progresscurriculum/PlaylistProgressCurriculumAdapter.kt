/*
 * Shows a playlist's contents in a RecyclerView, below a header row and, in progress mode, a
 * progress row. LearningPlaylistUtils.isShowPlaylistProgress(playlistDetail, playlistOwnerId)
 * picks the mode, which decides both the count of fixed rows (two or one) and whether enrolled
 * items get progress-style holders. getItemCount, getItemViewType and onBindViewHolder each
 * re-check that predicate, so the adapter-position-to-list-index offset stays the same across
 * them. setAdapter must be called before the RecyclerView asks for the count, because the lateinit
 * fields are read there. Content rows pick their holder from the content type code: the learning
 * material group, "live.live", or anything else; null entries show a loading row.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.fragment.progresscurriculum

import constants.ContentCodeGroups
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.base.BaseProgressViewHolder
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseContentCardDetail
import com.talsazo.hrd.data.model.response.success.learningmaterial.LearningMaterial
import com.talsazo.hrd.data.model.response.success.learningplaylist.BasePlaylistProgressContent
import com.talsazo.hrd.data.model.response.success.learningplaylist.Playlist
import com.talsazo.hrd.data.model.response.success.learningplaylist.PlaylistContentSetting
import com.talsazo.hrd.data.model.response.success.live.Live
import com.talsazo.hrd.databinding.ViewNoViewBinding
import com.talsazo.hrd.ui.main.content.main.learningmaterial.viewholder.LearningMaterialListViewHolder
import com.talsazo.hrd.ui.main.content.main.learningmaterial.viewholder.LearningMaterialProgressListViewHolder
import com.talsazo.hrd.ui.main.content.main.live.viewholder.LiveListViewHolder
import com.talsazo.hrd.ui.main.content.main.live.viewholder.LiveProgressListViewHolder
import com.talsazo.hrd.ui.main.content.minor.playlist.fragment.progresscurriculum.viewholder.PlaylistContentProgressViewHolder
import com.talsazo.hrd.ui.main.content.minor.playlist.fragment.progresscurriculum.viewholder.PlaylistContentViewHolder
import com.talsazo.hrd.ui.main.content.minor.playlist.fragment.progresscurriculum.viewholder.PlaylistHeaderViewHolder
import com.talsazo.hrd.ui.main.content.minor.playlist.fragment.progresscurriculum.viewholder.PlaylistProgressViewHolder
import com.talsazo.hrd.ui.main.search.viewpager.viewholder.noview.NoViewViewHolder
import com.talsazo.hrd.util.EnrollUtils
import com.talsazo.hrd.util.LearningPlaylistUtils
import com.talsazo.hrd.util.ListenerUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONObject

/**
 * Has no constructor arguments: all state comes from setAdapter, addAll and setClickListener.
 */
class PlaylistProgressCurriculumAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var context: Context? = null
    /**
     * Passed to every content, header and progress holder factory, so onCreateViewHolder fails
     * with an uninitialized-property error if setAdapter has not run.
     */
    private lateinit var dataManager: DataManager

    /**
     * Besides feeding the header row, this is read on every count, type and bind call to choose
     * between progress and preview mode.
     */
    private lateinit var playlistDetail: Playlist
    /**
     * Bound only by the progress row, which exists only in progress mode.
     */
    private lateinit var playlistProgress: BasePlaylistProgressContent
    /**
     * Adapter positions map to this list shifted by the fixed rows. A null entry is shown as a
     * loading row, and an entry whose content is null is shown as an empty view.
     */
    private var playlistContentList = arrayListOf<PlaylistContentSetting?>()
    /**
     * Used together with playlistDetail to decide progress mode. It stays 0 until setAdapter sets
     * it.
     */
    private var playlistOwnerId = 0

    /**
     * Handed to content holders when they are created. Holders created before setClickListener is
     * called receive null.
     */
    private var multiContentListener: ListenerUtils.MultiContentListener? = null

    /**
     * Progress mode: position 0 is the header, 1 is the progress row, and position p reads list
     * index p - 2. For example, position 5 shows list index 3.
     */
    private fun getLearningPlaylistViewType(position: Int): Int {
        return when (position) {
            0 -> VH_HEADER
            1 -> VH_PROGRESS
            else -> {
                if (playlistContentList[position - 2] != null) {
                    val contentItem: BaseContentCardDetail? = playlistContentList[position - 2]?.content

                    if (contentItem != null) {
                        // Enrolled items get the progress variant of their layout. Items that are
                        // not enrolled get the detail variant.
                        if (EnrollUtils.isEnrolled(contentItem.transaction)) {
                            if (ContentCodeGroups.CONTENT_CODE_GROUP_LEARNING_MATERIAL.contains(contentItem.contentType?.code)) {
                                VH_LEARNING_MATERIAL_PROGRESS
                            } else if (contentItem.contentType?.code == "live.live") {
                                VH_ITEM_LIVE_PROGRESS
                            } else {
                                VH_ITEM_CONTENT_PROGRESS
                            }
                        } else {
                            if (ContentCodeGroups.CONTENT_CODE_GROUP_LEARNING_MATERIAL.contains(contentItem.contentType?.code)) {
                                VH_LEARNING_MATERIAL_DETAIL
                            } else if (contentItem.contentType?.code == "live.live") {
                                VH_ITEM_LIVE_DETAIL
                            } else {
                                VH_ITEM_CONTENT_DETAIL
                            }
                        }
                    } else {
                        // The entry exists but carries no content, so an empty placeholder view is
                        // used.
                        VH_NO_LAYOUT
                    }
                } else {
                    // A null entry marks a row still loading. VH_LOADING has no case of its own in
                    // onCreateViewHolder and reaches the progress holder through the fallback
                    // branch.
                    VH_LOADING
                }
            }
        }
    }

    /**
     * Preview mode: only the header precedes the items, so position p reads list index p - 1. No
     * enrollment check is made, so every content row uses a detail layout.
     */
    private fun getPreviewPlaylistViewType(position: Int): Int {
        return when (position) {
            0 -> VH_HEADER
            else -> {
                if (playlistContentList[position - 1] != null) {
                    val contentItem: BaseContentCardDetail? = playlistContentList[position - 1]?.content

                    if (contentItem != null) {
                        if (ContentCodeGroups.CONTENT_CODE_GROUP_LEARNING_MATERIAL.contains(contentItem.contentType?.code)) {
                            VH_LEARNING_MATERIAL_DETAIL
                        } else if (contentItem.contentType?.code == "live.live") {
                            VH_ITEM_LIVE_DETAIL
                        } else {
                            VH_ITEM_CONTENT_DETAIL
                        }
                    } else {
                        VH_NO_LAYOUT
                    }
                } else {
                    VH_LOADING
                }
            }
        }
    }

    /**
     * Keeps the caller's list object itself rather than a copy, then redraws every row.
     */
    fun addAll(playlistContentList: ArrayList<PlaylistContentSetting?>) {
        this.playlistContentList = playlistContentList
        notifyDataSetChanged()
    }

    /**
     * Fixed rows plus content entries. For example, three entries give 5 rows in progress mode and
     * 4 in preview mode.
     */
    override fun getItemCount(): Int {
        return if (LearningPlaylistUtils.isShowPlaylistProgress(playlistDetail, playlistOwnerId)) {
            playlistContentList.size + 2
        } else {
            playlistContentList.size + 1
        }
    }

    /**
     * Uses the same predicate as getItemCount and onBindViewHolder, so all three agree on how many
     * fixed rows come first.
     */
    override fun getItemViewType(position: Int): Int {
        return if (LearningPlaylistUtils.isShowPlaylistProgress(playlistDetail, playlistOwnerId)) {
            getLearningPlaylistViewType(position)
        } else {
            getPreviewPlaylistViewType(position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Number of rows (header, and progress when shown) placed before the content items
        val itemCount: Int = if (LearningPlaylistUtils.isShowPlaylistProgress(playlistDetail, playlistOwnerId)) {
            2
        } else {
            1
        }

        // Dispatches on the holder class created for the view type. Loading and empty-view holders
        // match no branch and get nothing bound.
        when (holder) {
            is PlaylistHeaderViewHolder -> {
                holder.bind(playlistDetail)
            }
            is PlaylistProgressViewHolder -> {
                holder.bind(playlistProgress)
            }
            is LearningMaterialListViewHolder -> {
                // Round-trips the base card detail through JSON to obtain a LearningMaterial,
                // filling fields whose JSON names match. The !! cannot fire here, because this
                // holder type is chosen only when both the entry and its content are non-null.
                val item: LearningMaterial = Gson().fromJson(JSONObject(Gson().toJson(playlistContentList[position - itemCount]!!.content!!)).toString(), object : TypeToken<LearningMaterial>() {}.type)
                // The card's no-permission text is derived from the entry's isPermission and
                // isDisplay flags.
                holder.bind(item, textNoPermission = LearningPlaylistUtils.getCardTextPermission(playlistContentList[position - itemCount]?.isPermission, playlistContentList[position - itemCount]?.isDisplay))
            }
            is LearningMaterialProgressListViewHolder -> {
                val item: LearningMaterial = Gson().fromJson(JSONObject(Gson().toJson(playlistContentList[position - itemCount]!!.content!!)).toString(), object : TypeToken<LearningMaterial>() {}.type)
                holder.bind(item, LearningPlaylistUtils.getCardTextPermission(playlistContentList[position - itemCount]?.isPermission, playlistContentList[position - itemCount]?.isDisplay))
            }
            is LiveListViewHolder -> {
                // Same JSON round trip as the learning material branches, but the target type is
                // Live.
                val item: Live = Gson().fromJson(JSONObject(Gson().toJson(playlistContentList[position - itemCount]!!.content!!)).toString(), object : TypeToken<Live>() {}.type)
                holder.bind(item, textNoPermission = LearningPlaylistUtils.getCardTextPermission(playlistContentList[position - itemCount]?.isPermission, playlistContentList[position - itemCount]?.isDisplay))
            }
            is LiveProgressListViewHolder -> {
                val item: Live = Gson().fromJson(JSONObject(Gson().toJson(playlistContentList[position - itemCount]!!.content!!)).toString(), object : TypeToken<Live>() {}.type)
                holder.bind(item, LearningPlaylistUtils.getCardTextPermission(playlistContentList[position - itemCount]?.isPermission, playlistContentList[position - itemCount]?.isDisplay))
            }
            is PlaylistContentViewHolder -> {
                // Generic content holders receive the whole setting entry rather than just its
                // content.
                val item = playlistContentList[position - itemCount]!!
                holder.bind(item)
            }
            is PlaylistContentProgressViewHolder -> {
                val item = playlistContentList[position - itemCount]!!
                holder.bind(item, textNoPermission = LearningPlaylistUtils.getCardTextPermission(playlistContentList[position - itemCount]?.isPermission, playlistContentList[position - itemCount]?.isDisplay))
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Each view type from the two view-type methods maps to exactly one holder factory. The
        // header and progress holders receive no listener.
        return when (viewType) {
            VH_HEADER -> {
                PlaylistHeaderViewHolder.from(
                    parent,
                    dataManager
                )
            }
            VH_PROGRESS -> {
                PlaylistProgressViewHolder.from(
                    parent,
                    dataManager
                )
            }
            VH_LEARNING_MATERIAL_PROGRESS -> {
                LearningMaterialProgressListViewHolder.from(
                    parent,
                    dataManager,
                    false,
                    multiContentListener = multiContentListener
                )
            }
            VH_LEARNING_MATERIAL_DETAIL -> {
                LearningMaterialListViewHolder.from(
                    parent,
                    dataManager,
                    multiContentListener = multiContentListener
                )
            }
            VH_ITEM_LIVE_DETAIL -> {
                LiveListViewHolder.from(
                    parent,
                    dataManager,
                    multiContentListener = multiContentListener
                )
            }
            VH_ITEM_LIVE_PROGRESS -> {
                LiveProgressListViewHolder.from(
                    parent,
                    dataManager,
                    multiContentListener = multiContentListener
                )
            }
            VH_ITEM_CONTENT_DETAIL -> {
                PlaylistContentViewHolder.from(
                    parent,
                    dataManager,
                    multiContentListener
                )
            }
            VH_ITEM_CONTENT_PROGRESS -> {
                PlaylistContentProgressViewHolder.from(parent, dataManager, multiContentListener = multiContentListener)
            }
            else -> {
                // VH_NO_LAYOUT inflates an empty binding without a parent. Any other unmatched
                // type, including VH_LOADING, gets the loading progress holder.
                when(viewType) {
                    VH_NO_LAYOUT -> {
                        NoViewViewHolder(
                            ViewNoViewBinding.inflate(
                                LayoutInflater.from(parent.context)
                            )
                        )
                    }
                    else -> {
                        BaseProgressViewHolder.from(parent)
                    }
                }
            }
        }
    }

    /**
     * Only stores state and does not call notifyDataSetChanged. If it is called after the adapter
     * is attached, the caller must trigger a refresh.
     */
    fun setAdapter(
        context: Context,
        dataManager: DataManager,
        playlistDetail: Playlist,
        playlistProgress: BasePlaylistProgressContent,
        playlistContentList: ArrayList<PlaylistContentSetting?>,
        playlistOwnerId: Int
    ) {
        this.context = context
        this.dataManager = dataManager
        this.playlistDetail = playlistDetail
        this.playlistProgress = playlistProgress
        this.playlistContentList = playlistContentList
        this.playlistOwnerId = playlistOwnerId
    }

    /**
     * Must be called before holders are created for them to receive this listener, since it is
     * only read in onCreateViewHolder.
     */
    fun setClickListener(multiContentListener: ListenerUtils.MultiContentListener) {
        this.multiContentListener = multiContentListener
    }

    /**
     * These view type ids must stay distinct, because both the view-type methods and
     * onCreateViewHolder branch on them by value.
     */
    companion object {
        const val VH_NO_LAYOUT = 99
        const val VH_LOADING = 9
        const val VH_HEADER = 1
        const val VH_PROGRESS = 2
        const val VH_ITEM_LIVE_DETAIL = 7
        const val VH_ITEM_CONTENT_DETAIL = 6
        const val VH_ITEM_CONTENT_PROGRESS = 3
        const val VH_ITEM_LIVE_PROGRESS = 4
        const val VH_LEARNING_MATERIAL_DETAIL = 8
        const val VH_LEARNING_MATERIAL_PROGRESS = 5
    }
}
