/*
 * Shows a mixed list of Likert survey rows (questions, result charts and section headers) in one
 * RecyclerView through BaseListAdapter. Each item names its own LikertSurveyItemType, and that
 * type's id is used as the view type. setView turns the id back into a matching holder, and
 * bindView passes the item to that holder. Question holders report answer taps to the listener.
 * List updates are diffed by asking the items themselves.
 */
package com.talsazo.hrd.ui.main.content.minor.likertsurvey.adapter

import dictionary.Dictionary
import app.prefs.AppPreferences
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.core.base.BaseListAdapter
import com.talsazo.hrd.ui.main.content.minor.likertsurvey.adapter.viewholder.LikertSurveyQuestionViewHolder
import com.talsazo.hrd.ui.main.content.minor.likertsurvey.adapter.viewholder.LikertSurveyResultViewHolder
import com.talsazo.hrd.ui.main.content.minor.likertsurvey.adapter.viewholder.LikertSurveySectionViewHolder
import com.talsazo.hrd.ui.main.content.minor.likertsurvey.model.LikertSurveyQuestion
import com.talsazo.hrd.ui.main.content.minor.likertsurvey.model.LikertSurveyResult
import com.talsazo.hrd.ui.main.content.minor.likertsurvey.model.LikertSurveySection

class LikertSurveyAdapter(
    private val dict: Dictionary,
    private val listener: LikertSurveyListener,
    private val pref: AppPreferences
) :
    BaseListAdapter<LikertSurveyItem>(DiffCallBack()) {
    override fun bindView(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position) ?: return

        // If a holder and its item don't match, the failed cast falls back to a default model, so
        // the row is bound with empty values instead of throwing.
        when (holder) {
            is LikertSurveyQuestionViewHolder -> {
                holder.bind(item as? LikertSurveyQuestion ?: LikertSurveyQuestion())
            }

            is LikertSurveyResultViewHolder -> {
                holder.bind(item as? LikertSurveyResult ?: LikertSurveyResult())
            }

            is LikertSurveySectionViewHolder -> {
                holder.bind(item as? LikertSurveySection ?: LikertSurveySection())
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).itemType().id
    }

    override fun setView(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every id other than Question's 0 and Result's 1 gets a section holder, so a new row kind
        // needs a branch here as well as in getById.
        return when (LikertSurveyItemType.getById(viewType)) {
            LikertSurveyItemType.Question -> LikertSurveyQuestionViewHolder.from(
                dict, listener, parent, pref
            )

            LikertSurveyItemType.Result -> LikertSurveyResultViewHolder.from(parent, pref)
            else -> LikertSurveySectionViewHolder.from(dict, parent)
        }
    }

    /**
     * Identity and content checks are left to each LikertSurveyItem subclass, so its isSameItem
     * and isSameContent decide which rows are rebound after an update.
     */
    private class DiffCallBack : BaseListAdapter.BaseDiffCallback<LikertSurveyItem>() {
        override fun areContentsTheSame(
            oldItem: LikertSurveyItem,
            newItem: LikertSurveyItem
        ): Boolean {
            return oldItem.isSameContent(newItem)
        }

        override fun areItemsTheSame(oldItem: LikertSurveyItem, newItem: LikertSurveyItem): Boolean {
            return oldItem.isSameItem(newItem)
        }
    }
}
