/*
 * Shows one home section: an uppercase title, a see-more button and a horizontal row of content
 * provider cards. bind stores the title, list and editor-pick flag, then checkViewVisible handles
 * the row. An empty list collapses the row to zero height. Otherwise it restores the height and
 * runs setView, setViewColor, setListener, setAdapter and setRecyclerView in that order.
 * setAdapter must come before setRecyclerView, which attaches the adapter setAdapter built. The
 * holder itself receives card taps and opens the detail screen, while see-more taps go to the
 * HomeSeeMore listener with the title.
 */
package com.talsazo.hrd.ui.main.menu.home.viewholder.contentprovider

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.provider.ContentProvider
import com.talsazo.hrd.databinding.ViewRecyclerviewSeemoreBinding
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.ui.main.contentprovider.detail.ContentProviderDetailActivity
import com.talsazo.hrd.util.ListenerUtils

class HomeContentProviderViewHolder(
    val binding: ViewRecyclerviewSeemoreBinding,
    val mDataManager: DataManager,
    val clickListener: ListenerUtils.HomeSeeMore
) : RecyclerView.ViewHolder(binding.root), ContentProviderHalfViewHolder.ClickListener {

    val activity: Activity = itemView.context as Activity

    /**
     * Read once at construction, before any bind can set the height to 0, so a later non-empty
     * bind can restore the inflated height. WRAP_CONTENT is used when no layout params exist yet.
     */
    private val mItemHeight: Int =
        itemView.layoutParams?.height ?: ViewGroup.LayoutParams.WRAP_CONTENT

    private lateinit var mContentProviderList: List<ContentProvider>
    var isEditorPick: Boolean = false
    private lateinit var adapter: HomeContentProviderAdapter
    var typeName: String = ""
    var filter: String = ""

    fun bind(typeName: String, mContentProviderList: List<ContentProvider>, isEditorPick: Boolean = false) {
        this.typeName = typeName
        this.mContentProviderList = mContentProviderList
        this.isEditorPick = isEditorPick
        checkViewVisible()
    }

    fun checkViewVisible() {
        // For an empty list only the height changes; the views keep whatever text, listeners and
        // adapter an earlier bind gave them.
        if (mContentProviderList.isEmpty()) {
            itemView.layoutParams.height = 0
        } else {
            itemView.layoutParams.height = mItemHeight
            /**setView*/
            setView()
            /**setViewColor*/
            setViewColor()
            /**setListener*/
            setListener()
            /**setAdapter*/
            setAdapter()
            /**setRecyclerview*/
            setRecyclerView()
        }
    }

    /**
     * Reached through the adapter from each card's click listener. It starts the detail screen
     * from the Activity taken from itemView's context, passing the provider's id converted with
     * toInt.
     */
    override fun onContentProviderItemClicked(mContentProvider: ContentProvider) {
        ContentProviderDetailActivity
            .startActivity(
                activity,
                mContentProvider.id!!.toInt()
            )
    }

    /**
     * A new adapter is built on every non-empty bind and wired to this holder for card taps.
     */
    fun setAdapter() {
        adapter = HomeContentProviderAdapter().also {
            it.setAdapter(
                itemView.context,
                mDataManager,
                mContentProviderList
            )
            it.setClickListener(this)
        }
    }

    fun setListener() {
        binding.apply {
            btnSeeMore.setOnClickListener {
                clickListener.onContentProviderSeeMoreCLicked(typeName)
            }
        }
    }

    fun setRecyclerView() {
        binding.rvItem.apply {
            layoutManager =
                LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            // The qualified reference is needed because, inside apply, a bare adapter would name
            // the RecyclerView's own property.
            adapter = this@HomeContentProviderViewHolder.adapter
        }
    }

    fun setView() {
        binding.apply {
            // Visibility is reset first because holders are recycled and an earlier editor-pick
            // bind may have left the button GONE. When isEditorPick is true, the see-more text is
            // not set.
            btnSeeMore.visibility = View.VISIBLE
            when {
                isEditorPick -> btnSeeMore.visibility = View.GONE
                mDataManager.dynamicCardIsEnable -> tvSeeMore.text =
                    mDataManager.getDict("view_all")
                else -> tvSeeMore.text =
                    mDataManager.getDict("see_more")
            }
            tvTitle.text = typeName.uppercase()
        }
    }

    fun setViewColor() {
        binding.apply {
            when {
                // Only the else branch tints the icon; with dynamic cards the text turns gray and
                // the icon keeps its current filter.
                mDataManager.dynamicCardIsEnable -> {
                    tvSeeMore.setTextColorExt(R.color.gray)
                }
                else -> {
                    tvSeeMore.setTextColorExt(mDataManager.informationColor)
                    iconSeeMore.setColorFilter(Color.parseColor(mDataManager.informationColor))
                }
            }

        }
    }

    companion object {
        fun from(
            parent: ViewGroup,
            dataManager: DataManager,
            clickListener: ListenerUtils.HomeSeeMore
        ): HomeContentProviderViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ViewRecyclerviewSeemoreBinding.inflate(inflater, parent, false)
            return HomeContentProviderViewHolder(binding, dataManager, clickListener)
        }
    }

}
