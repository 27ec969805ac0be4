/*
 * Feeds the horizontal list of pinned updates inside the pin row, one small card per update with
 * name, time text and image. setAdapter must run before any bind, because it sets the lateinit
 * data manager that bind reads. Until then the list is empty and getItemCount returns 0, so no
 * bind happens. The inner holder reads the adapter's data manager and listener directly.
 */
package com.talsazo.hrd.ui.main.menu.home.viewholder.newsupdate.list.viewholder

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.newsupdate.NewsUpdate
import com.talsazo.hrd.databinding.VhNewsUpdateItemPinItemBinding
import com.talsazo.hrd.extension.setImageCenterCrop
import com.talsazo.hrd.ui.main.menu.home.viewholder.newsupdate.list.NewsUpdateListAdapter
import com.talsazo.hrd.util.DateTimeUtils

class NewsUpdateListPinAdapter : RecyclerView.Adapter<NewsUpdateListPinAdapter.NewsUpdateListPinItemViewHolder>() {
    private var context: Context? = null
    private var activity: Activity? = null
    private lateinit var mDataManager: DataManager
    private var mPinList : ArrayList<NewsUpdate> = ArrayList()
    private var clickListener: NewsUpdateListAdapter.ClickListener? = null


    override fun onBindViewHolder(holder: NewsUpdateListPinItemViewHolder, position: Int) {
        val mPin = mPinList[position]
        holder.bind(mPin)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsUpdateListPinItemViewHolder {
        val binding =
            VhNewsUpdateItemPinItemBinding.inflate(LayoutInflater.from(parent.context),parent, false)
        return NewsUpdateListPinItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mPinList.size
    }

    fun setAdapter(context: Context, mDataManager: DataManager, mPinList : ArrayList<NewsUpdate>){
        this.context = context
        // The cast requires an Activity context and throws otherwise.
        this.activity = context as Activity
        this.mDataManager = mDataManager
        // The caller's list is kept by reference, so the item count follows that same ArrayList.
        this.mPinList = mPinList
    }

    fun setClickListener(clickListener: NewsUpdateListAdapter.ClickListener?){
        this.clickListener = clickListener
    }

    inner class NewsUpdateListPinItemViewHolder(val binding: VhNewsUpdateItemPinItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(mPin: NewsUpdate){

            binding.apply {

                val mDateTime = DateTimeUtils.isoDateTimeFormat(mPin.datetime_update)
                // Unlike the other rows, a null name is shown here as an empty string.
                tvName.text = mPin.name ?: ""
                tvDate.text = DateTimeUtils.getTimeAgo(mDataManager, mDateTime)
                imgItemPin.setImageCenterCrop(mPin.image)

                root.setOnClickListener {
                    // clickListener is read from the adapter when the click happens, so a listener
                    // set later through setClickListener still applies to rows already bound.
                    clickListener?.onNewsUpdateListItemClicked(mPin)
                }
            }
        }
    }
}
