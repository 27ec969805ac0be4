/*
 * Shows one filter section row: a titled expandable header above a nested RecyclerView of content
 * types. bind stores the list, the click listener and filterData, then calls checkViewVisible. For
 * a non-empty list it restores the row's original size and runs setView, setAdapter and
 * setRecyclerView in that order; for a null or empty list it collapses the row to zero height and
 * margins instead. setAdapter must run before setRecyclerView because the latter reads the
 * lateinit adapter, and the title and divider lines depend on the type fixed at construction.
 */
package com.talsazo.hrd.ui.main.filter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseContentType
import com.talsazo.hrd.databinding.ViewExpandableRecyclerviewBinding
import com.talsazo.hrd.util.MarginUtils
import org.koin.core.component.KoinComponent

class ContentTypeViewHolder(private val binding: ViewExpandableRecyclerviewBinding, val mDataManager: DataManager, val type: Int) : RecyclerView.ViewHolder(binding.root), KoinComponent {

    private var mFilterContentTypeList: ArrayList<BaseContentType>? = null
    private lateinit var adapter: ContentTypeAdapter
    private lateinit var contentClickListener: ContentListViewHolder.ClickListener
    private var filterData = hashMapOf<String, Any?>()
    /**
     * Snapshot of the inflated layout params, used to undo the zero height and margins left by an
     * earlier empty bind.
     */
    private val defaultLayoutParams = (itemView.layoutParams as? RecyclerView.LayoutParams)?.let { RecyclerView.LayoutParams(it) }

    fun bind(mFilterContentTypeList: ArrayList<BaseContentType>?,  contentClickListener: ContentListViewHolder.ClickListener, filterData: HashMap<String, Any?>) {
        this.mFilterContentTypeList = mFilterContentTypeList
        this.contentClickListener = contentClickListener
        this.filterData = filterData

        checkViewVisible()
    }

    fun checkViewVisible() {
        // A non-empty list here is what keeps the !! in setAdapter from failing.
        if(!mFilterContentTypeList.isNullOrEmpty()) {
            defaultLayoutParams?.let { default ->
                val params = itemView.layoutParams as RecyclerView.LayoutParams
                params.height = default.height
                params.setMargins(default.leftMargin, default.topMargin, default.rightMargin, default.bottomMargin)
                // Reassigning the params makes the view request a new layout with the restored
                // values.
                itemView.layoutParams = params
            }
            setView()
            setAdapter()
            setRecyclerView()
        } else {
            itemView.rootView.layoutParams.height = 0

            MarginUtils.setViewMargins(itemView.context, itemView.layoutParams as RecyclerView.LayoutParams, 0, 0, 0, 0, itemView)
        }
    }

    fun setAdapter() {
        // A new adapter is built on each bind, so every rebind passes the current list and
        // filterData.
        adapter = ContentTypeAdapter().apply {
            setAdapter(mDataManager, mFilterContentTypeList!!, contentClickListener, filterData, type)
        }
    }

    fun setRecyclerView() {
        binding.apply {
            rvItem.apply {
                layoutManager =
                    LinearLayoutManager(
                        itemView.context,
                        LinearLayoutManager.VERTICAL,
                        false
                    )

                adapter = this@ContentTypeViewHolder.adapter
            }
        }
    }

    fun setView() {
        binding.apply {
            // TYPE_CONTENT_TYPE and TYPE_CATEGORY_CONTENT_TYPE both reach the else branch and
            // share the "content_type" title.
            when(type) {
                ContentTypeAdapter.TYPE_MATERIAL -> {
                    tvName.text = mDataManager.getDict("material_type")
                }

                ContentTypeAdapter.TYPE_LEARNING_PATH -> {
                    tvName.text = mDataManager.getDict("learning_path_type")
                }

                ContentTypeAdapter.TYPE_CONTENT_MATERIAL_TYPE -> {
                    tvName.text = mDataManager.getDict("learning_type")
                }

                else -> {
                    tvName.text = mDataManager.getDict("content_type")
                }
            }

            // Only TYPE_CONTENT_TYPE shows the divider lines above and below the section.
            if(type != ContentTypeAdapter.TYPE_CONTENT_TYPE) {
                lineTop.visibility = View.GONE
                lineBottom.visibility = View.GONE
            } else {
                lineTop.visibility = View.VISIBLE
                lineBottom.visibility = View.VISIBLE
            }

            // Opens expanded with no animation, and the listener keeps the arrow at fraction × 180
            // degrees, for example 0 when fully collapsed.
            expandableLayout.expand(false)
            imgToggle.rotation = 180F

            layoutHeaderExpand.setOnClickListener {
                binding.expandableLayout.toggle(true)
            }

            expandableLayout.setOnExpansionUpdateListener { expansionFraction, state -> binding.imgToggle.rotation = (expansionFraction * 180) }
        }
    }

    companion object {
        /**
         * type is fixed for each holder and passed on to every inner adapter it creates.
         */
        fun from(parent: ViewGroup, mDataManager: DataManager, type: Int): ContentTypeViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ViewExpandableRecyclerviewBinding.inflate(inflater, parent, false)
            return ContentTypeViewHolder(binding, mDataManager, type)
        }
    }
}
