/*
 * Wraps a horizontal strip of material counts in a single outer row. The init block builds a
 * MaterialCountAdapter from the list given at construction and attaches it with a horizontal
 * LinearLayoutManager. setAdapter has to run first because setRecyclerView reads the lateinit
 * adapter. A null list gives an empty strip.
 */
package com.talsazo.hrd.ui.main.content.minor.material.viewholder.count

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.material.MaterialCount
import com.talsazo.hrd.databinding.ViewRecyclerviewBinding
import org.koin.core.component.KoinComponent

class MaterialCountViewHolder(
    private val binding: ViewRecyclerviewBinding,
    val mDataManager: DataManager,
    val mMaterialCountList: List<MaterialCount>?,
) : RecyclerView.ViewHolder(binding.root), KoinComponent {
    companion object {
        /**
         * Inflates without attaching to parent so RecyclerView can attach the row itself; the
         * other arguments pass through unchanged.
         */
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
            mMaterialCountList: List<MaterialCount>?,
        ): MaterialCountViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ViewRecyclerviewBinding.inflate(layoutInflater, parent, false)
            return MaterialCountViewHolder(
                binding,
                mDataManager,
                mMaterialCountList,
            )
        }
    }

    private lateinit var adapter: MaterialCountAdapter

    init {
        setAdapter()
        setRecyclerView()
    }

    fun setAdapter() {
        adapter = MaterialCountAdapter()
        // itemView.context comes from the parent that inflated the row, and MaterialCountAdapter
        // casts it to Activity.
        adapter.setAdapter(itemView.context, mDataManager, mMaterialCountList)
    }

    fun setRecyclerView() {
        binding.rvItem.layoutManager = LinearLayoutManager(itemView.context,
            LinearLayoutManager.HORIZONTAL, false)
        binding.rvItem.adapter = adapter
    }
}
