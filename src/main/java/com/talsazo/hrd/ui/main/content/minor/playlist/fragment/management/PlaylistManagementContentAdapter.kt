/*
 * Feeds a RecyclerView with a playlist's content settings for the manage screen and supports drag
 * reordering. setAdapter must run before any row is bound, because binding reads the lateinit
 * dataManager. setClickListener must run before any drag or tap on the more icon, or the lateinit
 * listener throws. Each row shows the content's type icon, colour and name, a badge chosen by
 * secondListDict and the row's removability, and a date or expiry line. Drags, addAll, removeItem
 * and updateItem all edit one shared list and notify the view.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.fragment.management

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseContentCardDetail
import com.talsazo.hrd.data.model.response.success.learningplaylist.PlaylistContentSetting
import com.talsazo.hrd.data.model.response.success.learningplaylist.PlaylistGroup
import com.talsazo.hrd.databinding.VhLearningPlaylistManageItemBinding
import com.talsazo.hrd.extension.setColorStrokeGradientDrawableExt
import com.talsazo.hrd.extension.setImageFitCenter
import com.talsazo.hrd.extension.setImageTintListExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.helper.ItemTouchHelperListener
import com.talsazo.hrd.helper.MessageFormatHelper
import com.talsazo.hrd.util.ContentUtils
import com.talsazo.hrd.util.DateTimeUtils
import org.koin.core.component.KoinComponent
import java.util.ArrayList
import java.util.Collections

class PlaylistManagementContentAdapter :
    RecyclerView.Adapter<PlaylistManagementContentAdapter.SlotItemRecommendViewHolder>(), ItemTouchHelperListener {
    private lateinit var context: Context
    /**
     * Set only by setClickListener and read on drags and more-icon taps; reading it before it is
     * set throws UninitializedPropertyAccessException.
     */
    private lateinit var clicklistener: Listener
    private lateinit var dataManager: DataManager
    /**
     * setAdapter replaces this with the caller's list object, so swaps and removals here also
     * change that caller's list.
     */
    var playlistContentList = arrayListOf<PlaylistContentSetting>()
    private var isShowDragView: Boolean = false
    private var isShowIconMore: Boolean = false
    /**
     * Chooses the row badge: "pending" and "recommend" show those labels, and any other value,
     * null included, shows the unremovable label on non-removable rows only. "recommend" also
     * enables the more icon.
     */
    private var secondListDict: String? = null
    private var groupList = arrayListOf<PlaylistGroup>()
    /**
     * Only the value 1 is tested, and it keeps the more icon visible and enabled on every row with
     * content; the default 99 takes the other path.
     */
    private var playlistType: Int = 99

    override fun getItemCount() = playlistContentList.size

    override fun onBindViewHolder(holder: SlotItemRecommendViewHolder, position: Int) {
        holder.bind(playlistContentList[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SlotItemRecommendViewHolder =
        SlotItemRecommendViewHolder(
            VhLearningPlaylistManageItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    /**
     * Appends to the current list rather than replacing it, then redraws all rows.
     */
    fun addAll(playlistContentList: ArrayList<PlaylistContentSetting>) {
        this.playlistContentList.addAll(playlistContentList)
        notifyDataSetChanged()
    }

    open inner class SlotItemRecommendViewHolder(
        val binding: VhLearningPlaylistManageItemBinding,
    ) : RecyclerView.ViewHolder(binding.root), KoinComponent {

        /**
         * The type code falls back from contentType to the event program's contentType, then to an
         * empty string, and that one code drives the icon, colour, type label and date-line
         * branch.
         */
        private fun setView(contentDetail: BaseContentCardDetail, isRemovable: Boolean) = binding.apply {
            val contentCode = contentDetail.contentType?.code ?: contentDetail.eventProgram?.contentType?.code ?: ""
            val contentIcon = ContentUtils.getContentIcon(contentCode, contentDetail.type, contentDetail.learningPathType)
            val contentColor = ContentUtils.getContentColor(dataManager, contentCode, contentDetail.type)
            imgContentType.setImageFitCenter(contentIcon)
            imgContentType.setImageTintListExt(contentColor)

            tvNameChild.text = if (!contentDetail.nameContent.isNullOrEmpty()) contentDetail.nameContent else contentDetail.name
            tvContentType.text = ContentUtils.getContentTypeName(dataManager, contentCode, contentDetail.type)
            tvContentType.setTextColorExt(contentColor)
            tvInfoLayout.apply {
                when(secondListDict){
                    "pending" -> {
                        text = dataManager.getDict("pending")
                        setTextColorExt(ResourceIds.color.text_75)
                        setColorStrokeGradientDrawableExt(2, ResourceIds.color.text_75)
                        visibility = View.VISIBLE
                    }
                    "recommend" -> {
                        text = dataManager.getDict("recommend")
                        setTextColorExt(ResourceIds.color.yellow)
                        setColorStrokeGradientDrawableExt(2, ResourceIds.color.yellow)
                        visibility = View.VISIBLE
                    }
                    else -> {
                        // INVISIBLE rather than GONE keeps the badge's space in the row layout.
                        if (isRemovable){
                            visibility = View.INVISIBLE
                        }else{
                            text = dataManager.getDict("unremovable")
                            setTextColorExt(ResourceIds.color.gray_medium)
                            setColorStrokeGradientDrawableExt(2, ResourceIds.color.gray_medium)
                            visibility = View.VISIBLE
                        }
                    }
                }
            }

            // The first matching case wins. Events or learning path type 1 show the start date,
            // and event programs show the select_class text. Without a transaction, durationExpire
            // is shown as days after enrollment; with one, the transaction's end date is shown. In
            // those last two cases durationExpire 0 gives no_expiry, even when datetime_end is
            // set.
            tvDateTimeExpire.text = when {
                contentCode == "event.event" || contentDetail.learningPathType == 1 -> {
                    if (contentDetail.datetimeStart != null) {
                        DateTimeUtils.convertDateFormatToDate(
                            DateTimeUtils.isoDateTimeFormat(
                                contentDetail.datetimeStart
                            )
                        )
                    } else {
                        dataManager.getDict("no_expiry")
                    }
                }
                contentCode == "event_program.eventprogram" -> {
                    dataManager.getDict("select_class")
                }
                contentDetail.transaction == null -> {
                    if (contentDetail.durationExpire != 0) {
                        MessageFormatHelper.messageChoice(
                            dataManager.getDict("days_after_enrollment"), DateTimeUtils.convertDurationToDay(
                                contentDetail.durationExpire
                            )
                        )
                    } else {
                        dataManager.getDict("no_expiry")
                    }
                }
                else -> {
                    if (contentDetail.durationExpire != 0) {
                        DateTimeUtils.convertDateFormatToDate(
                            DateTimeUtils.isoDateTimeFormat(
                                contentDetail.transaction?.datetime_end ?: ""
                            )
                        )
                    } else {
                        dataManager.getDict("no_expiry")
                    }
                }
            }
        }

        /**
         * Holders are recycled, so the more icon's tint and click listener are set again on both
         * its enabled and disabled paths.
         */
        fun bind(playlistContentSetting: PlaylistContentSetting) {
            if (playlistContentSetting.content != null) {
                itemView.visibility = View.VISIBLE
                // A null isRemovable counts as not removable, so the row shows the unremovable
                // badge.
                setView(playlistContentSetting.content!!, playlistContentSetting.isRemovable?:false)

                // The more icon hidden here is shown again by the next check when isShowIconMore
                // is true or playlistType is 1, so these two blocks must stay in this order.
                if (isShowDragView) {
                    binding.imgDrag.visibility = View.VISIBLE
                } else {
                    binding.imgDrag.visibility = View.GONE
                    binding.imgMore.visibility = View.GONE
                }

                if (!isShowIconMore && playlistType != 1) {
                    binding.imgMore.visibility = View.GONE
                } else {
                    binding.imgMore.visibility = View.VISIBLE
                    // The icon is enabled if any group has the code "admin", or the row is
                    // removable, or secondListDict is "recommend", or playlistType is 1. Example:
                    // not admin, isRemovable null, "pending" and type 99 give a disabled icon with
                    // no listener.
                    val isAdminManage = groupList.any { it.code == "admin" }
                    if (isAdminManage == true || !(playlistContentSetting.isRemovable != true && // unremovable content
                                    secondListDict != "recommend" &&
                                    playlistType != 1)
                    ) {
                        binding.imgMore.setImageTintListExt(ResourceIds.color.gray)
                        binding.imgMore.setOnClickListener {
                            // layoutPosition is read at tap time, so after drags the listener gets
                            // the row's current position rather than its bind-time one.
                            clicklistener.onItemBtnMoreClicked(playlistContentSetting, secondListDict == "recommend", this.layoutPosition)
                        }
                    } else {
                        binding.imgMore.setImageTintListExt(ResourceIds.color.disable)
                        // Clearing the listener stops a recycled holder from keeping the tap
                        // handler of an earlier enabled row.
                        binding.imgMore.setOnClickListener(null)
                    }
                }
            } else {
                // A null content hides the row; a recycled holder is shown again when it is
                // bound to a row with content.
                itemView.visibility = View.GONE
            }
        }
    }

    /**
     * The move is reported before the swap, so the id sent belongs to the dragged item. toPosition
     * + 1 makes the target 1-based; for example, dragging row 0 onto row 2 sends 3. The swap
     * exchanges only the two entries, which equals a move when the positions are adjacent.
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        clicklistener.onItemMove(playlistContentList[fromPosition].id, toPosition + 1)
        notifyItemMoved(fromPosition, toPosition);
        Collections.swap(playlistContentList, fromPosition, toPosition)
        return true;
    }

    /**
     * position must be inside the list, or removeAt throws IndexOutOfBoundsException.
     */
    fun removeItem(position: Int) {
        playlistContentList.removeAt(position)
        notifyItemRemoved(position)
    }

    /**
     * Stores the dependencies and display flags without notifying, so rows already shown keep
     * their old binding until a later notify call.
     */
    fun setAdapter(
        context: Context,
        dataManager: DataManager,
        playlistContentList: ArrayList<PlaylistContentSetting>,
        isShowDragView: Boolean,
        isShowIconMore: Boolean,
        secondListDict: String?,
        groupList: ArrayList<PlaylistGroup>,
        playlistType: Int
    ) {
        this.context = context
        this.dataManager = dataManager
        this.playlistContentList = playlistContentList
        this.isShowDragView = isShowDragView
        this.isShowIconMore = isShowIconMore
        this.secondListDict = secondListDict
        this.groupList = groupList
        this.playlistType = playlistType
    }

    fun setClickListener(clicklistener: Listener) {
        this.clicklistener = clicklistener
    }

    fun updateItem(position: Int, playlistContentSetting: PlaylistContentSetting) {
        this.playlistContentList[position] = playlistContentSetting
        notifyItemChanged(position)
    }

    interface Listener {
        fun onItemMove(movedContentId: Int, toPosition: Int)

        /**
         * isRecommend is true when secondListDict is "recommend"; position is the holder's layout
         * position at tap time.
         */
        fun onItemBtnMoreClicked(playlistContentSetting: PlaylistContentSetting, isRecommend: Boolean, position: Int)
    }
}
