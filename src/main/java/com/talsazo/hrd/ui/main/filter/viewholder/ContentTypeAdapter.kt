/*
 * Adapter for the inner list of a content-type filter section. It binds each BaseContentType to a
 * ContentListViewHolder, passing along the shared filterData map and the section's type code.
 * setAdapter must run before the adapter creates any holders, because onCreateViewHolder reads the
 * lateinit data manager and click listener.
 */
package com.talsazo.hrd.ui.main.filter.viewholder

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseContentType

class ContentTypeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var mFilterContentTypeList: ArrayList<BaseContentType> = arrayListOf()
    private lateinit var mDataManager: DataManager
    private var type = 0
    private lateinit var contentClickListener: ContentListViewHolder.ClickListener
    private var filterData = hashMapOf<String, Any?>()

    override fun getItemCount(): Int = mFilterContentTypeList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other class are left unbound, though onCreateViewHolder only ever creates
        // ContentListViewHolder.
        when (holder) {
            is ContentListViewHolder -> {
                holder.bind(mFilterContentTypeList[position], filterData, type)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder =
        ContentListViewHolder.from(parent, mDataManager, contentClickListener)

    /**
     * Stores the given references as they are and does not call notifyDataSetChanged.
     */
    fun setAdapter(
        mDataManager: DataManager,
        mFilterContentTypeList: ArrayList<BaseContentType>,
        contentClickListener: ContentListViewHolder.ClickListener,
        filterData: HashMap<String, Any?>,
        type: Int
    ) {

        this.mFilterContentTypeList = mFilterContentTypeList
        this.mDataManager = mDataManager
        this.contentClickListener = contentClickListener
        this.filterData = filterData
        this.type = type
    }

    companion object {
        /**
         * Section type codes, passed to ContentListViewHolder.bind and compared in
         * ContentTypeViewHolder.setView.
         */
        const val TYPE_CONTENT_TYPE = 0
        const val TYPE_MATERIAL = 1
        const val TYPE_LEARNING_PATH = 2
        const val TYPE_CATEGORY_CONTENT_TYPE = 3
        const val TYPE_CONTENT_MATERIAL_TYPE = 4
    }
}
