/*
 * Binds a Playlist to a RecyclerView header row, filling in its image, name, description,
 * last-update date, tags, follow and duplicate counts, and either the creator or the
 * collaborators. bind is the entry point and calls setTagLayoutView and setCollaborateView. On the
 * description's first pre-draw, bind calls makeTextViewResizable, which waits for a layout pass,
 * cuts the text to a line count and appends a read-more or read-less label.
 * addClickablePartTextViewResizable makes that label clickable. A click restores the full text
 * saved in the TextView's tag and calls makeTextViewResizable again in the opposite mode, so the
 * two methods toggle each other. isSetSeeMore is shared per holder and lets the first truncation
 * run once.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.fragment.progresscurriculum.viewholder

import android.app.Activity
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.learningplaylist.CollaborateGroupList
import com.talsazo.hrd.data.model.response.success.learningplaylist.Playlist
import com.talsazo.hrd.databinding.VhPlaylistHeaderBinding
import com.talsazo.hrd.databinding.ViewTagWithCloseIcBinding
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setImageCenterCrop
import com.talsazo.hrd.extension.setImageProfile
import com.talsazo.hrd.extension.setImageTintListExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.helper.ImageStack
import com.talsazo.hrd.helper.MessageFormatHelper
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.selecttag.SelectTagActivity
import com.talsazo.hrd.ui.main.content.minor.playlist.collaborator.CollaboratorActivity
import com.talsazo.hrd.util.ColorsUtils
import com.talsazo.hrd.util.DateTimeUtils

import org.koin.core.component.KoinComponent

class PlaylistHeaderViewHolder(private val binding: VhPlaylistHeaderBinding, val mDataManager: DataManager) :
    RecyclerView.ViewHolder(binding.root),
    KoinComponent {
    companion object {
        /**
         * Inflates with attachToRoot false, because RecyclerView attaches the item view itself.
         */
        fun from(parent: ViewGroup, mDataManager: DataManager): PlaylistHeaderViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = VhPlaylistHeaderBinding.inflate(inflater, parent, false)
            return PlaylistHeaderViewHolder(binding,mDataManager)
        }
    }

    /**
     * Set to false after the first truncation in bind's pre-draw listener and not set back to true
     * here.
     */
    var isSetSeeMore = true
    /**
     * Passed as viewMore for the initial collapsed state, so the first click expands the text.
     */
    val isViewMore = true

    /**
     * Wraps the first occurrence of spanableText in a ClickableSpan. If the label is not found,
     * the copy is returned with no span and nothing is clickable.
     */
    internal fun addClickablePartTextViewResizable(
        strSpanned: Spanned,
        tv: TextView,
        maxLine: Int,
        spanableText: String,
        viewMore: Boolean
    ): SpannableStringBuilder {
        val str = strSpanned.toString()
        val ssb = SpannableStringBuilder(strSpanned)

        if (str.contains(spanableText)) {

            ssb.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {

                    tv.layoutParams = tv.layoutParams
                    // Puts back the full text saved in tv.tag before truncating again, so the new
                    // cut starts from the original rather than from the already shortened text.
                    tv.setText(tv.tag.toString(), TextView.BufferType.SPANNABLE)
                    tv.invalidate()
                    // viewMore true means the text is collapsed, so a click expands it: maxLine -1
                    // falls into the final else branch of onGlobalLayout, which keeps every
                    // laid-out line and appends read_less. Otherwise the text collapses back to 3
                    // lines with read_more.
                    if (viewMore) {
                        makeTextViewResizable(tv, -1, mDataManager.getDict("read_less"), false, true)
                    } else {
                        makeTextViewResizable(tv, 3, mDataManager.getDict("read_more"), true, true)
                    }

                }
            }, str.indexOf(spanableText), str.indexOf(spanableText) + spanableText.length, 0)

        }
        return ssb
    }

    /**
     * Does nothing unless isMoreThanMaxLine is true. The cut is deferred to the next global
     * layout, because tv.layout and line ends are only valid after the text has been laid out.
     */
    internal fun makeTextViewResizable(
        tv: TextView,
        maxLine: Int,
        expandText: String,
        viewMore: Boolean,
        isMoreThanMaxLine: Boolean
    ) {

        if (isMoreThanMaxLine) {

            // Saves the full text only on the first call, so later calls, made when tv.text is
            // already truncated, can still restore the original.
            if (tv.tag == null) {
                tv.tag = tv.text
            }
            // Number of characters dropped from the end of the kept text to leave room for the
            // label. For example, a 9-character label gives 4 and a label of 5 or fewer characters
            // gives 0.
            val trimEnd = if (expandText.length > 5) expandText.length - 5 else 0
            val vto = tv.viewTreeObserver
            vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {

                override fun onGlobalLayout() {
                    // Removed before changing the text, because the text change below triggers
                    // another layout and the cut must run only once per call.
                    tv.viewTreeObserver.removeGlobalOnLayoutListener(this)
                    val lineEndIndex: Int
                    val text: String
                    // maxLine 0 keeps only the first laid-out line, shortened by trimEnd.
                    if (maxLine == 0) {
                        lineEndIndex = tv.layout.getLineEnd(0)
                        text =
                            tv.text.subSequence(0, lineEndIndex - trimEnd).toString() + " " + expandText
                    } else if (maxLine > 0 && tv.lineCount >= maxLine) {
                        lineEndIndex = tv.layout.getLineEnd(maxLine - 1)
                        text =
                            tv.text.subSequence(0, (lineEndIndex - trimEnd).coerceAtLeast(0)).toString() + " " + expandText
                    } else {
                        lineEndIndex = tv.layout.getLineEnd(tv.layout.lineCount - 1)
                        text = tv.text.subSequence(0, lineEndIndex).toString() + " " + expandText
                    }
                    tv.text = text

                    // LinkMovementMethod is needed for the ClickableSpan to receive touches.
                    tv.movementMethod = LinkMovementMethod.getInstance()
                    // The plain string is parsed again with Html.fromHtml before the label is made
                    // clickable. The span is found by searching for the label text, not by
                    // lineEndIndex.
                    tv.setText(
                        addClickablePartTextViewResizable(
                            Html.fromHtml(tv.text.toString()),
                            tv,
                            lineEndIndex,
                            expandText,
                            viewMore
                        ), TextView.BufferType.SPANNABLE
                    )
                }
            })

        }
    }

    /**
     * Shows the collaborator image stack and count, and opens CollaboratorActivity for this
     * playlist on tap. The row is hidden when the list is null or empty.
     */
    private fun setCollaborateView(
        collaborateList: List<CollaborateGroupList>?,
        playlistId: Int
    ) {
        with(binding) {
            if (collaborateList != null && collaborateList.isNotEmpty()) {
                layoutCollaborators.visibility = View.VISIBLE
                layoutCollaborators.setOnClickListener {
                    // Assumes the holder's context is an Activity, or the cast throws.
                    val activity = itemView.context as Activity
                    CollaboratorActivity.startActivity(activity, playlistId)
                }


                ImageStack.setImageStackPlaylist(
                    imgStack1,
                    imgStack2,
                    imgStack3,
                    imgStack4,
                    layoutImageStack4,
                    tvAmount,
                    collaborateList.toMutableList()
                )
                // messageChoice picks the wording from the collaborator_unit pattern based on the
                // list size.
                tvCollaboratorsAmount.text = MessageFormatHelper.messageChoice(mDataManager.getDict("collaborator_unit"), collaborateList.size)
            } else {
                layoutCollaborators.visibility = View.GONE
            }
        }
    }
    /**
     * tagList is asserted non-null with !!. bind only calls this after its isNullOrEmpty check.
     */
    private fun setTagLayoutView(playlist: Playlist) {
        with(binding) {
            val tagListMaxView = playlist.tagList
            var isShowWithIcon = false
            // At most 5 chips are shown. For example, 7 tags give 5 chips plus a see-more chip,
            // while exactly 5 tags give 5 chips and no see-more chip.
            val tagTypeList = if (tagListMaxView!!.size > 5) {
                isShowWithIcon = true
                tagListMaxView.subList(0, 5)
            } else {
                tagListMaxView
            }
            layoutTag.removeAllViews()
            for (item in tagTypeList) {
                // The close button is hidden, so these chips are display-only.
                val tagView: View = ViewTagWithCloseIcBinding.inflate(LayoutInflater.from(itemView.context)).apply {
                        tvTagName.text = item.name
                        btnClose.visibility = View.GONE
                    }.root
                // layoutTag is cleared before the loop, so rebinding the same holder does not add
                // them again.
                layoutTag.addView(tagView)
            }

            // The see-more chip reuses the close icon as a right arrow. It is tinted with
            // informationColor on a background faded by 10, and its tap opens SelectTagActivity
            // with the full tagList rather than the first five.
            if (isShowWithIcon) {
                val tagView = ViewTagWithCloseIcBinding.inflate(LayoutInflater.from(itemView.context)).apply {
                        tvTagName.text = mDataManager.getDict("see_more")
                        btnClose.setImageResource(ResourceIds.drawable.ic_arrow_right)
                        viewTag.setBackgroundTintListExt(
                            ColorsUtils.getFadeColor(mDataManager.informationColor, 10))
                        tvTagName.setTextColorExt(mDataManager.informationColor)
                        btnClose.setImageTintListExt(mDataManager.informationColor)
                        root.setOnClickListener {
                            val activity = itemView.context as Activity
                            SelectTagActivity.startShowTagActivity(activity, playlist.tagList)
                        }
                    }.root
                layoutTag.addView(tagView)
            }
        }
    }
    /**
     * Sets every header field from playlist. Views are hidden or shown in both branches of each
     * check, so a recycled holder does not keep the previous playlist's visibility for those
     * views.
     */
    fun bind(playlist: Playlist) {
        with(binding) {

            with(imgPlaylist) {
                setImageCenterCrop(playlist.image)
            }
            with(tvPlaylistName) {
                text = playlist.name
            }

            // tvDescription is nullable in the binding, so every access to it uses safe calls.
            if(playlist.desc.isNullOrEmpty()){
                tvDescription?.visibility = View.GONE
            }else{
                tvDescription?.visibility = View.VISIBLE
                tvDescription?.text = playlist.desc
            }

            with(tvLastUpdate) {
                // The ISO timestamp is parsed first, then converted to the display format after
                // the last_update label.
                val lastUpdate = DateTimeUtils.isoDateTimeFormat(playlist.datetimeLastUpdate)
                text = String.format("%s: %s",mDataManager.getDict("last_update"),
                    DateTimeUtils.convertDateFormateToDateTimeFormat(lastUpdate)
                )
            }
            // The listener removes itself after its first pre-draw and returns true so drawing
            // continues; isSetSeeMore makes the truncation run only once when line counts are known.
            tvDescription?.viewTreeObserver?.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
              override fun onPreDraw(): Boolean {
                tvDescription?.viewTreeObserver?.removeOnPreDrawListener(this)
                tvDescription?.let {
                    var isMoreThanMaxLine = false
                    val linesLength = it.lineCount
                    // Only 4 or more lines count as overflow. For example, a 3-line description is
                    // left whole and gets no read-more label.
                    if (linesLength > 0 && linesLength > 3) {
                        isMoreThanMaxLine = true
                    }
                    // Because makeTextViewResizable runs only while isSetSeeMore is true, the flag
                    // is cleared right after the call.
                    if (isSetSeeMore) {
                        makeTextViewResizable(
                            it,
                            3,
                            mDataManager.getDict("read_more"),
                            isViewMore,
                            isMoreThanMaxLine
                        )
                        isSetSeeMore = false
                    }
                }
                // Returning true lets the current frame draw.
                return true
              }
            })
            // Tags are shown only when the list is non-empty and the data manager's
            // tagMaterialIsDisplay setting is on.
            if(!playlist.tagList.isNullOrEmpty() && mDataManager.tagMaterialIsDisplay){
                layoutTag.visibility = View.VISIBLE
                setTagLayoutView(playlist)
            }else{
                layoutTag.visibility = View.GONE
            }
            // Playlist type 1 shows follower and duplicator counts and puts the creator in the
            // collaborator row. Any other type shows collaborators and the unavailable text.
            if (playlist.playlistType == 1){
                // Comparing with true treats a null flag as false.
                if (playlist.isDuplicable == true || playlist.isFollowable == true){
                    tvFollowDuplicate.text = String.format("%s %s • %s %s",
                        playlist.countFollower, mDataManager.getDict("follow"),playlist.countDuplicator, mDataManager.getDict("duplicate"))
                }else{
                    tvFollowDuplicate.text = mDataManager.getDict("unavailable_for_follow_duplicate")
                }
                val createdBy = playlist.createdBy
                if(createdBy != null){
                    layoutCollaborators.visibility = View.VISIBLE
                    // The collaborator views are reused for the single creator: the fourth stack
                    // slot is hidden, only the first image shows the creator's photo, and the
                    // count text shows their name.
                    layoutImageStack4.visibility = View.GONE
                    imgStack1.visibility = View.VISIBLE
                    imgStack1.setImageProfile(createdBy.image)
                    tvCollaboratorsAmount.text = String.format("%s %s", createdBy.firstName, createdBy.lastName)
                }else{
                    layoutCollaborators.visibility = View.GONE
                }
            }else{
                // Any playlist type other than 1 falls here.
                setCollaborateView(playlist.collaborateGroupListList, playlist.id)
                tvFollowDuplicate.text = mDataManager.getDict("unavailable_for_follow_duplicate")
            }
        }
    }
}
