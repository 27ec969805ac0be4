/*
 * Binds one class-program record into the header row of a RecyclerView list: an ID badge, cover
 * image, name, category, an optional provider, cluster and school labels, a collapsible
 * description and two tag rows. All binding runs once, from the init block through setView, so the
 * holder shows the Classes passed to its constructor rather than data bound per position. Label
 * text comes from the DataManager dictionary. Flags on the same DataManager decide whether the
 * provider, cluster and school rows appear. The description's collapsed or expanded state lives in
 * two flags shared by the pre-draw listener, setSeemore and the button's click handler.
 */
package com.talsazo.hrd.ui.main.content.main.classprogram.detail.viewholder

import android.animation.ObjectAnimator
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.classes.Classes
import com.talsazo.hrd.databinding.VhClassesProgramHeaderBinding
import com.talsazo.hrd.extension.setColorStrokeGradientDrawableExt
import com.talsazo.hrd.extension.setImageCircle
import com.talsazo.hrd.extension.setImageFitCenter
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.util.TagUtils

import org.koin.core.component.KoinComponent

class HeaderViewHolder(private val binding: VhClassesProgramHeaderBinding, val mDataManager: DataManager, val mClasses: Classes, val tagContentClickListener: TagUtils.TagContentClick): RecyclerView.ViewHolder(binding.root), KoinComponent {
    /**
     * Requires the item view's context to be an Activity; the cast throws otherwise.
     */
    val activity = itemView.context as Activity
    /**
     * expand is true while the description shows all lines. isSetSeemore becomes true once the
     * pre-draw check has collapsed the text, so later draws do not collapse it again.
     */
    private var expand = false
    private var isSetSeemore = false

    /**
     * tagStartPosition stays 0 and tagLastPosition becomes the event-type list size, so
     * createContentTypeTag gets the whole list as its range, for example 0 to 4 for four tags.
     */
    private var tagStartPosition = 0
    private var tagLastPosition = 0

    companion object {
        fun from(parent: ViewGroup, mDataManager: DataManager, mClasses: Classes, tagContentClickListener: TagUtils.TagContentClick): HeaderViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // Inflates without attaching, because RecyclerView attaches holder views itself.
            val binding = VhClassesProgramHeaderBinding.inflate(layoutInflater, parent, false)
            return HeaderViewHolder(binding, mDataManager, mClasses, tagContentClickListener)
        }
    }

    /**
     * Collapses the description to three lines with a 100 ms maxLines animation and resets the
     * button label. Setting isSetSeemore keeps the pre-draw listener from calling this more than
     * once.
     */
    fun setSeemore() {
        binding.apply {
            isSetSeemore = true
            expand = false
            ObjectAnimator.ofInt(tvDesc, "maxLines", 3).setDuration(100L).start()
            btnSeeMore.text = mDataManager.getDict("see_more")
        }
    }

    init {
        setView()
    }

    fun setView() {
        binding.apply {
            // The code badge is shown only for a non-empty code; otherwise it is GONE so it takes
            // no space.
            if (!mClasses.code.isNullOrEmpty()) {
                tvId.visibility = View.VISIBLE
                tvId.text = String.format("%s : %s", mDataManager.getDict("id"), mClasses.code)
                tvId.setTextColorExt(R.color.black)
                tvId.setColorStrokeGradientDrawableExt(2, R.color.black)
            } else tvId.visibility = View.GONE
            imgCover.setImageFitCenter(mClasses.image)
            tvName.text = mClasses.name.orEmpty()
            val category = mClasses.category
            // There is no else branch, so layoutCategory keeps the layout's own visibility when
            // the category or its name is missing.
            if (category != null && category.name != null) {
                layoutCategory.visibility = View.VISIBLE
                tvCategoryTitle.text = String.format("%s: ", mDataManager.getDict("category"))
                tvCategory.text = category.name
            }
            // The provider row needs both the DataManager flag and a provider on the class. Its
            // three views hide together otherwise.
            if (mDataManager.providerIsEnabled && mClasses.provider != null) {
                tvContentProvider.visibility = View.VISIBLE
                imgContentProvider.visibility = View.VISIBLE
                tvContentProviderTitle.visibility = View.VISIBLE
                tvContentProviderTitle.text = String.format("%s: ", mDataManager.getDict("content_provider"))
                tvContentProvider.text = String.format("%s", mClasses.provider.name)
                imgContentProvider.setImageCircle(mClasses.provider.image)
            } else {
                tvContentProvider.visibility = View.GONE
                imgContentProvider.visibility = View.GONE
                tvContentProviderTitle.visibility = View.GONE
            }

            // The cluster and school labels each need their DataManager flag and a non-empty name;
            // otherwise they keep the layout's visibility.
            if (mDataManager.tagContentCluster && !mClasses.extra?.tag_content_cluster?.name.isNullOrEmpty()) {
                tvCluster.visibility = View.VISIBLE
                tvCluster.text = String.format("%s : %s", mDataManager.getDict("cluster"), mClasses.extra?.tag_content_cluster?.name.orEmpty())
            }

            if (mDataManager.tagContentSchool && !mClasses.extra?.tag_content_school?.name.isNullOrEmpty()) {
                tvSchool.visibility = View.VISIBLE
                tvSchool.text = String.format("%s : %s", mDataManager.getDict("school"), mClasses.extra?.tag_content_school?.name.orEmpty())
            }

            // Show the "see more" button once the description runs past three lines
            tvDesc.viewTreeObserver.addOnPreDrawListener {
                // layout is null until the TextView has been laid out, so the check waits for a
                // pre-draw pass. Returning true lets every draw proceed. For example, a five-line
                // description shows the button and collapses to three lines, while a two-line one
                // leaves the button as the layout set it.
                tvDesc.layout?.also {
                    val lineCount = it.lineCount
                    if (lineCount > 0) {
                        if (lineCount > 3) {
                            if (!isSetSeemore) {
                                btnSeeMore.visibility = View.VISIBLE
                                setSeemore()
                            }
                        }
                    }
                }

                true
            }
            btnSeeMore.setTextColorExt(mDataManager.primaryColor)
            btnSeeMore.text = mDataManager.getDict("see_more")
            if (mClasses.desc != null && mClasses.desc.length > 0) {
                tvDesc.text = mClasses.desc
                tvDescTitle.text = mDataManager.getDict("description")
                layoutDesc.visibility = View.VISIBLE

                // The first click raises maxLines to 1000 and shows see_less. The next click falls
                // through to restore three lines and see_more.
                btnSeeMore.setOnClickListener {
                    if (!expand) {
                        expand = true
                        ObjectAnimator.ofInt(tvDesc, "maxLines", 1000).setDuration(100L).start()
                        btnSeeMore.text = mDataManager.getDict("see_less")
                        return@setOnClickListener
                    }

                    expand = false
                    ObjectAnimator.ofInt(tvDesc, "maxLines", 3).setDuration(100L).start()
                    btnSeeMore.text = mDataManager.getDict("see_more")
                }
            }

            val listTagType = mClasses.extra?.tag_event_type_list
            if (!listTagType.isNullOrEmpty()) {
                tvTag.text = String.format("%s%s", mDataManager.getDict("tag_type"), ":")
                layoutTag.visibility = View.VISIBLE

                // The non-empty check above makes these non-null reads hold.
                tagLastPosition = mClasses.extra!!.tag_event_type_list!!.size
                TagUtils(itemView.context).createContentTypeTag(layoutItemTag, mClasses.extra!!.tag_event_type_list!!, tagStartPosition, tagLastPosition, mDataManager)
            }

            val listTag = mClasses.tag_list
            if (!listTag.isNullOrEmpty()) {
                tvTag2.text = String.format("%s:", mDataManager.getDict("tag"))
                layoutTag2.visibility = View.VISIBLE
                // Clears the row before createContentTag adds views into it.
                layoutItemTag2.removeAllViews()

                TagUtils(itemView.context).createContentTag(layoutItemTag2, mClasses.tag_list, mDataManager, tagContentClickListener)
            }
        }
    }
}
