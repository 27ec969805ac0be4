/*
 * Renders one home-screen section that shows news updates in a horizontal list with a see-more
 * button. bind stores the section title and list, then calls checkViewVisible. For an empty list
 * that collapses the section; otherwise it sets texts, colors and the click listener, builds a
 * fresh HomeNewsUpdateAdapter and attaches it to a horizontal RecyclerView. bind must come before
 * the other setup calls, since they read the lateinit list.
 */
package com.talsazo.hrd.ui.main.menu.home.viewholder.newsupdate

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.newsupdate.NewsUpdate
import com.talsazo.hrd.databinding.ViewRecyclerviewSeemoreBinding
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.util.ListenerUtils
import org.koin.core.component.KoinComponent

class HomeNewsUpdateViewHolder(private val binding: ViewRecyclerviewSeemoreBinding,
                               val mDataManager: DataManager,
                               private val clickListener: ListenerUtils.HomeSeeMore
): RecyclerView.ViewHolder(binding.root), KoinComponent {

    lateinit var adapter: HomeNewsUpdateAdapter
    lateinit var mNewsUpdateList: List<NewsUpdate>
    var activity: Activity
    var typeName = ""

    init {
        // The item view's context is cast to Activity at construction, so any other context type
        // throws here.
        activity = itemView.context as Activity
    }

    companion object {
        /**
         * Inflates without attaching to the parent, leaving the RecyclerView to add the view
         * itself.
         */
        fun from(parent: ViewGroup, mDataManager: DataManager, clickListener: ListenerUtils.HomeSeeMore): HomeNewsUpdateViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ViewRecyclerviewSeemoreBinding.inflate(inflater, parent, false)
            return HomeNewsUpdateViewHolder(binding, mDataManager, clickListener)
        }

    }

    fun setAdapter() {
        // A new adapter is built on every bind from the list passed to bind, so mNewsUpdateList
        // must already be set.
        adapter = HomeNewsUpdateAdapter()
        adapter.setAdapter(itemView.context, mDataManager, mNewsUpdateList)
    }

    fun bind(
        typeName: String,
        mNewsUpdateList: List<NewsUpdate>
    ) {
        this.typeName = typeName
        this.mNewsUpdateList = mNewsUpdateList
        checkViewVisible()
    }

    fun checkViewVisible() {
        // collapse the section when there is nothing to show
        if(mNewsUpdateList.isEmpty()) {
            // An empty list collapses the section to zero height instead of hiding it; a later
            // bind with a non-empty list restores the height.
            itemView.rootView.layoutParams.height = 0
        } else {
            itemView.rootView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            setView()
            setViewColor()
            setListener()
            // setAdapter must run before setRecyclerView, which assigns the lateinit adapter to
            // the list.
            setAdapter()
            setRecyclerView()
        }
    }

    fun setListener() {
        binding.btnSeeMore.setOnClickListener { clickListener.onNewsUpdateSeeMoreClicked() }
    }

    fun setRecyclerView() {
        with(binding) {
            // A new horizontal, non-reversed layout manager is set on each bind together with the
            // new adapter.
            rvItem.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            rvItem.adapter = adapter
        }
    }

    fun setView() {
        with(binding) {
            if(mDataManager.dynamicCardIsEnable) tvSeeMore.text = mDataManager.getDict("view_all")
            else tvSeeMore.text = mDataManager.getDict("see_more")

            // The title is the type name passed to bind in upper case, for example "news" becomes
            // "NEWS".
            tvTitle.text = typeName.uppercase()
        }
    }

    fun setViewColor() {
        with(binding) {
            // With dynamic cards on, only the label turns gray and the icon keeps its current
            // tint. Otherwise both take informationColor, which Color.parseColor must be able to
            // read as a color string such as "#RRGGBB", or it throws.
            if(mDataManager.dynamicCardIsEnable) {
                tvSeeMore.setTextColorExt(R.color.gray)
            } else {
                tvSeeMore.setTextColorExt(mDataManager.informationColor)
                iconSeeMore.setColorFilter(Color.parseColor(mDataManager.informationColor))
            }
        }
    }

}
