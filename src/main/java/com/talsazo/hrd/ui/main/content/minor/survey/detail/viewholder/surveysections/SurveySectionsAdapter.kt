/*
 * Lists a survey's sections, one row per section showing its name and question count. setAdapter
 * supplies the context, DataManager and list, and fixes the item count. Until it runs the count is
 * 0, so no row is bound and the lateinit list is never read. Each row's inner holder uses the
 * adapter's DataManager for its dictionary text.
 */
package com.talsazo.hrd.ui.main.content.minor.survey.detail.viewholder.surveysections

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.survey.SurveySection
import com.talsazo.hrd.databinding.VhSurveySectionsItemBinding
import com.talsazo.hrd.helper.MessageFormatHelper

import org.koin.core.component.KoinComponent

class SurveySectionsAdapter: RecyclerView.Adapter<SurveySectionsAdapter.SurveySectionsItem>() {

    lateinit var context: Context

    lateinit var activity: Activity

    private lateinit var mDataManager: DataManager

    private lateinit var mSurveySectionsList: List<SurveySection>

    /**
     * Taken once from the list size in setAdapter and never re-read from the list afterwards.
     */
    var SIZE: Int = 0

    override fun onBindViewHolder(holder: SurveySectionsItem, position: Int) {
        holder.bind(mSurveySectionsList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SurveySectionsItem {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = VhSurveySectionsItemBinding.inflate(layoutInflater, parent, false)
        return SurveySectionsItem(binding)
    }

    override fun getItemCount(): Int = SIZE

    fun setAdapter(context: Context, mDataManager: DataManager, mSurveySectionsList: List<SurveySection>) {
        this.context = context
        // Throws ClassCastException if the context is not an Activity.
        activity = context as Activity
        this.mDataManager = mDataManager
        this.mSurveySectionsList = mSurveySectionsList
        SIZE = mSurveySectionsList.size
    }

    fun setClickListener() {

    }

    inner class SurveySectionsItem(val binding: VhSurveySectionsItemBinding): RecyclerView.ViewHolder(binding.root), KoinComponent {
        fun bind(mSurveySection: SurveySection) {
            binding.apply {
                tvName.text = mSurveySection.name
                // A section with zero questions shows the "information" dictionary text instead of
                // a count. Otherwise the "questions" pattern is formatted with the count through
                // MessageFormatHelper.messageChoice; for example, 3 picks that pattern's form for
                // 3.
                tvQuestion.text = if(mSurveySection.question_count == 0) mDataManager.getDict("information")
                                    else MessageFormatHelper.messageChoice(mDataManager.getDict("questions"), mSurveySection.question_count)
            }
        }
    }
}
