/*
 * Shows the survey-sections row of the survey detail page: a dictionary title above a nested
 * RecyclerView of the survey's sections. Everything is set up once in init from the Survey given
 * at creation, and nothing refreshes it later.
 */
package com.talsazo.hrd.ui.main.content.minor.survey.detail.viewholder.surveysections

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.survey.Survey
import com.talsazo.hrd.data.model.response.success.survey.SurveySection
import com.talsazo.hrd.databinding.VhSurveyDetailSurveySectionsBinding

import org.koin.core.component.KoinComponent

class SurveySectionsViewHolder(val binding: VhSurveyDetailSurveySectionsBinding, val mDataManager: DataManager, val mSurveyDetail: Survey) :
    RecyclerView.ViewHolder(binding.root), KoinComponent {

    private lateinit var adapter: SurveySectionsAdapter

    /**
     * Order matters: setRecyclerView attaches the adapter field, which setAdapter must create
     * first or the lateinit read throws.
     */
    init {
        setView()
        setAdapter()
        setRecyclerView()
    }

    companion object {
        fun from(parent: ViewGroup, mDataManager: DataManager, mSurveyDetail: Survey): SurveySectionsViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = VhSurveyDetailSurveySectionsBinding.inflate(layoutInflater, parent, false)
            return SurveySectionsViewHolder(binding, mDataManager, mSurveyDetail)
        }
    }

    fun setView() {
        binding.apply {
            tvTitle.text = mDataManager.getDict("survey_sections")
        }
    }

    fun setAdapter() {
        adapter = SurveySectionsAdapter()
        // When section_list is null the adapter is left unconfigured. Its item count stays 0, so
        // the nested list shows no rows instead of failing.
        val mSurveySectionsList: List<SurveySection> = mSurveyDetail.section_list ?: return
        adapter.setAdapter(itemView.context, mDataManager, mSurveySectionsList)
    }

    fun setRecyclerView() {
        // LinearLayoutManager built from a context alone lays items out vertically.
        val layoutManager = LinearLayoutManager(itemView.context)
        binding.rvItem.layoutManager = layoutManager
        binding.rvItem.adapter = adapter
    }


}
