/*
 * Builds a list row that holds its own vertical RecyclerView, backed by a nested MoreMenuAdapter
 * that gets the same DataManager, menu models and click listener. The from factory inflates the
 * layout, and the init block then wires the inner adapter and list in a fixed order.
 */
package com.talsazo.hrd.ui.main.menu.more.viewholder.menu

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.moremenu.MoreMenuAdapterModel
import com.talsazo.hrd.databinding.ViewRecyclerviewBinding

class MoreMenuViewHolder(
    val binding: ViewRecyclerviewBinding,
    val dataManager: DataManager,
    private val moreMenuAdapterModels: List<MoreMenuAdapterModel>,
    val clickListener: MoreMenuAdapter.ClickListener
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun from(
            parent: ViewGroup,
            dataManager: DataManager,
            moreMenuAdapterModels: List<MoreMenuAdapterModel>,
            clickListener: MoreMenuAdapter.ClickListener
        ): MoreMenuViewHolder {

            val inflater = LayoutInflater.from(parent.context)

            // attachToRoot is false because the outer RecyclerView attaches the row itself.
            val binding = ViewRecyclerviewBinding.inflate(inflater, parent, false)

            return MoreMenuViewHolder(
                binding,
                dataManager,
                moreMenuAdapterModels,
                clickListener
            )
        }
    }

    lateinit var adapter: MoreMenuAdapter

    init {
        // setAdapter must run first, because setRecyclerView reads the lateinit adapter and would
        // throw if it were still unset.
        setAdapter()
        setRecyclerView()
    }

    fun setAdapter() {
        adapter = MoreMenuAdapter()

        adapter.setAdapter(itemView.context, dataManager, moreMenuAdapterModels)
        adapter.setClickListener(clickListener)
    }


    fun setRecyclerView() {

        // itemView is binding.root, which was inflated with the parent's context, so the inner
        // list uses that same context.
        binding.rvItem.layoutManager = LinearLayoutManager(itemView.context)
        binding.rvItem.adapter = adapter
    }

}
