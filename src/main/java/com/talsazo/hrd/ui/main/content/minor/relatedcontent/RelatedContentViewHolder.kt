/*
 * Builds a RecyclerView row that shows a header and a nested list of related items. The
 * companion's from inflates the binding and constructs the holder, and init immediately runs
 * checkViewVisible. If the list has items, it builds a RelatedContentAdapter and then attaches it
 * to the inner RecyclerView; otherwise none of that setup runs.
 */
package com.talsazo.hrd.ui.main.content.minor.relatedcontent

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.databinding.VhDetailRelatedItemBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.goneLayout
import com.talsazo.hrd.util.ListenerUtils
import org.koin.core.component.KoinComponent

class RelatedContentViewHolder(
    private val binding: VhDetailRelatedItemBinding,
    val mDataManager: DataManager,
    val headerText: String,
    val mRelatedItemList: ArrayList<Any>?,
    val multiContentListener: ListenerUtils.MultiContentListener
) : RecyclerView.ViewHolder(binding.root), KoinComponent {

    /**
     * Assigned only in setAdapter, so setRecyclerView must run after it.
     */
    private lateinit var adapter: RelatedContentAdapter

    init {
        checkViewVisible()
    }

    fun checkViewVisible() {
        // A null or empty list calls goneLayout on the row and returns before any adapter exists.
        if (mRelatedItemList.isNullOrEmpty()) {
            itemView.goneLayout()
            return
        }
        itemView.setBackgroundColorExt(R.color.white)
        setAdapter()
        setRecyclerView()
    }

    fun setAdapter() {
        adapter = RelatedContentAdapter()
        // The non-null assertion holds only because checkViewVisible returns early on a null list.
        adapter.setAdapter(mDataManager, mRelatedItemList!!)
        adapter.setClickListener(multiContentListener)
    }

    fun setRecyclerView() {
        binding.tvTitle.text = headerText
        binding.rvItem.layoutManager = LinearLayoutManager(itemView.context)
        binding.rvItem.adapter = adapter
    }

    companion object {
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
            headerText: String,
            mRelatedItemList: ArrayList<Any>?,
            multiContentListener: ListenerUtils.MultiContentListener
        ): RelatedContentViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because RecyclerView adds the row itself.
            val binding = VhDetailRelatedItemBinding.inflate(layoutInflater, parent, false)
            return RelatedContentViewHolder(
                binding,
                mDataManager,
                headerText,
                mRelatedItemList,
                multiContentListener
            )
        }
    }
}
