/*
 * Builds one row holding a horizontal nested list of pinned updates, and does all of its setup in
 * the constructor because the holder has no bind method. With an empty pin list the row's height
 * is set to zero so it takes no space, and no nested adapter is made. Otherwise the title, the
 * nested adapter and the layout manager are set, in that order.
 */
package com.talsazo.hrd.ui.main.menu.home.viewholder.newsupdate.list.viewholder

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.newsupdate.NewsUpdate
import com.talsazo.hrd.databinding.VhNewsUpdateItemPinBinding
import com.talsazo.hrd.ui.main.menu.home.viewholder.newsupdate.list.NewsUpdateListAdapter
import org.koin.core.component.KoinComponent

class NewsUpdateListItemPinViewHolder(
    private val binding: VhNewsUpdateItemPinBinding,
    val mDataManager: DataManager,
    val mPinList: ArrayList<NewsUpdate>,
    val clickListener: NewsUpdateListAdapter.ClickListener?
) : RecyclerView.ViewHolder(binding.root), KoinComponent {

    /**
     * The cast requires the row's context to be an Activity, or construction throws.
     */
    val activity = itemView.context as Activity
    private lateinit var adapter: NewsUpdateListPinAdapter

    init {
        checkViewVisible()
    }

    fun checkViewVisible(){
        if(mPinList.isEmpty()){
            // Before it is attached, rootView is the inflated row itself, so only this row
            // collapses.
            itemView.rootView.layoutParams.height = 0
        } else {
            setView()
            setListener()
            // setAdapter must run before setRecyclerView, which reads the lateinit adapter and
            // would throw if it were not yet set.
            setAdapter()
            setRecyclerView()
        }
    }

    fun setView(){
        binding.apply {
            tvTitle.text = mDataManager.getDict("pinned_news")
        }
    }

    fun setListener(){

    }

    fun setAdapter(){

        adapter = NewsUpdateListPinAdapter()
        adapter.setAdapter(itemView.context, mDataManager, mPinList)
        adapter.setClickListener(clickListener)
    }

    fun setRecyclerView(){
        binding.apply {
            rvItem.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            rvItem.adapter = adapter
        }
    }

    companion object {
        fun from(parent: ViewGroup, mDataManager: DataManager, mPinList: ArrayList<NewsUpdate>, listener: NewsUpdateListAdapter.ClickListener?): NewsUpdateListItemPinViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)

            val binding = VhNewsUpdateItemPinBinding.inflate(
                layoutInflater, parent, false)

            return NewsUpdateListItemPinViewHolder(binding, mDataManager, mPinList, listener)
        }
    }
}
