package com.talsazo.hrd.ui.main.content.minor.relatedcontent

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.util.ListenerUtils

/**
 * List of untyped related contents; RelatedContentHelper picks the row type from each item's
 * content_type code, creates the holder and binds it.
 */
class RelatedContentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private lateinit var mDataManager: DataManager
    private var mRelatedItemList: ArrayList<Any> = arrayListOf()
    private lateinit var multiContentListener: ListenerUtils.MultiContentListener
    private val relatedContentHelper = RelatedContentHelper()

    override fun getItemViewType(position: Int): Int =
        relatedContentHelper.getRelatedContentViewType(mRelatedItemList[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        relatedContentHelper.onCreateRelatedContentViewHolder(mDataManager, parent, viewType, multiContentListener)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        relatedContentHelper.onBindRelatedContentViewHolder(holder, mRelatedItemList[position])
    }

    override fun getItemCount(): Int = mRelatedItemList.size

    fun setAdapter(mDataManager: DataManager, mRelatedItemList: ArrayList<Any>) {
        this.mDataManager = mDataManager
        this.mRelatedItemList = mRelatedItemList
    }

    /**
     * Must be called before the adapter is attached, since every holder receives the listener.
     */
    fun setClickListener(multiContentListener: ListenerUtils.MultiContentListener) {
        this.multiContentListener = multiContentListener
    }
}
