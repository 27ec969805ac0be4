/*
 * Shows one matching question's answer choices as a nested horizontal list inside a RecyclerView
 * row. The from factory inflates the layout and builds the holder. bind stores the choices,
 * creates a new AnswerGroupAdapter from them, and then picks a layout for the inner list based on
 * how many choices there are. setAdapter must run before setRecyclerView, which reads the lateinit
 * adapter.
 */
package com.talsazo.hrd.custom.view.dynamic.exam.testing.matching.viewholder.answer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.exam.Section
import com.talsazo.hrd.databinding.VhExamTestingMatchingAnswerGroupBinding

class AnswerGroupViewHolder(
    val binding : VhExamTestingMatchingAnswerGroupBinding
    ,val mDataManager: DataManager
) : RecyclerView.ViewHolder(binding.root) {

    private lateinit var adapter: AnswerGroupAdapter
    private lateinit var mAnswerGroupList: List<Section.Question.Choice>


    /**
     * Each bind replaces the list and builds a new adapter, so nothing carries over from the row's
     * previous binding.
     */
    fun bind(mAnswerGroupList: List<Section.Question.Choice>) {
        this.mAnswerGroupList = mAnswerGroupList

        setAdapter()
        setRecyclerView()
    }

    /**
     * Reads mAnswerGroupList, so calling this before bind throws an uninitialized-property error.
     */
    fun setAdapter() {
        adapter = AnswerGroupAdapter()
        adapter.setAdapter(
            context = itemView.context
            , mDataManager = mDataManager
            , mAnswerGroupList = mAnswerGroupList
        )
    }

    fun setRecyclerView() {
        val rvItem = binding.rvItem

        // Fewer than four answers use a single horizontal row, otherwise a two-row horizontal grid
        mAnswerGroupList.count().run {
            if (this >= 0 && this < 4) {
                rvItem.layoutManager = LinearLayoutManager(itemView.context
                    , RecyclerView.HORIZONTAL
                    , false
                )
            } else  {
                // With two spans, the grid fills column by column: 5 choices give three columns
                // and 4 choices give two.
                rvItem.layoutManager = GridLayoutManager(itemView.context, 2
                    , RecyclerView.HORIZONTAL
                    , false
                )
            }
        }

        rvItem.adapter = adapter
    }

    companion object {
        fun from(parent: ViewGroup, mDataManager: DataManager): AnswerGroupViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because the RecyclerView adds the row view itself.
            val binding = VhExamTestingMatchingAnswerGroupBinding.inflate(layoutInflater, parent, false)

            return AnswerGroupViewHolder(binding, mDataManager)
        }
    }
}
