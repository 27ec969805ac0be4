/*
 * Shows a list of survey slots as a nested vertical RecyclerView inside one item of the enrollment
 * list. The constructor builds a SurveyListAdapter over the given slots and click listener, then
 * attaches it with a LinearLayoutManager. setAdapter must run before setRecyclerView, because the
 * latter reads the lateinit adapter. The from factory inflates the shared recycler layout and
 * builds the holder.
 */
package com.talsazo.hrd.ui.main.content.main.learningpathschedule.enroll.content.viewholder

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.survey.SurveySlot
import com.talsazo.hrd.databinding.ViewRecyclerviewBinding
import com.talsazo.hrd.ui.main.content.minor.survey.list.SurveyListAdapter
import com.talsazo.hrd.ui.main.content.minor.survey.list.viewholder.SurveyListItemViewHolder

import java.util.ArrayList

class SurveyViewHolder(
    val binding: ViewRecyclerviewBinding,
    val mDataManager: DataManager,
    val mSurveyList: ArrayList<SurveySlot>,
    val surveyClickListener: SurveyListItemViewHolder.ClickListener
) : RecyclerView.ViewHolder(binding.root) {

    private lateinit var adapter: SurveyListAdapter
    /**
     * The cast runs at construction, so the parent's context must be an Activity or creating the
     * holder throws ClassCastException.
     */
    val activity = itemView.context as Activity

    init {
        setAdapter()
        setRecyclerView()
    }

    fun setAdapter() {
        // Each call builds a new adapter; 990 and 999 are handed to the adapter as its type and
        // size exactly as written.
        adapter = SurveyListAdapter()
        adapter.setAdapter(
            context = itemView.context,
            mDataManager = mDataManager,
            surveySlotList = mSurveyList,
            type = 990
        )
        adapter.setClickListener(surveyClickListener)
        adapter.setSize(999)
    }

    fun setRecyclerView() {
        binding.apply {
            // A new LinearLayoutManager is set on each call, giving a vertical list in the
            // holder's own context.
            rvItem.layoutManager = LinearLayoutManager(itemView.context)
            rvItem.adapter = adapter
        }
    }

    companion object {
        /**
         * Inflates without attaching to the parent and leaves attachment to RecyclerView.
         */
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
            mSurveyList: ArrayList<SurveySlot>,
            surveyClickListener: SurveyListItemViewHolder.ClickListener
        ): SurveyViewHolder {
            val binding = ViewRecyclerviewBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            return SurveyViewHolder(binding, mDataManager, mSurveyList, surveyClickListener)
        }
    }
}
