/*
 * Shows surveys in a RecyclerView, optionally preceded by a total-count header row, with each null
 * list entry shown as a progress row. setAdapter must run before the adapter is attached, because
 * getItemCount and onCreateViewHolder read the lateinit list and data manager it sets.
 * setClickListener must run before item rows are created or bound, since either item path reads
 * one of its listeners. getItemViewType picks the holder built for each position, and
 * onBindViewHolder dispatches on the holder's class, shifting the list index by one when the
 * header is shown.
 */
package com.talsazo.hrd.ui.main.content.minor.survey.standalone

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.R
import com.talsazo.hrd.base.BaseProgressViewHolder
import com.talsazo.hrd.base.BaseTotalViewHolder
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.survey.Survey
import com.talsazo.hrd.extension.inflate
import com.talsazo.hrd.ui.main.content.minor.survey.viewholder.SurveyFullViewHolder
import com.talsazo.hrd.ui.main.content.minor.survey.viewholder.SurveyListViewHolder
import com.talsazo.hrd.util.ListenerUtils

class SurveyStandaloneAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private lateinit var mSurveyDetailList: ArrayList<Survey?>
    private lateinit var activity: Activity
    private lateinit var context: Context

    private lateinit var mDataManager: DataManager
    private lateinit var multiContentListener: ListenerUtils.MultiContentListener
    private lateinit var clickListener: SurveyFullViewHolder.ClickListener

    private var total = 0
    private var isShowTotal = false

    companion object {
        const val VH_TOTAL = 0
        const val VH_ITEM = 1
        const val VH_PROG = 2
    }

    fun setClickListener(
        clickListener: SurveyFullViewHolder.ClickListener,
        multiContentListener: ListenerUtils.MultiContentListener
    ) {
        this.clickListener = clickListener
        this.multiContentListener = multiContentListener
    }

    fun setAdapter(
        context: Context,
        mDataManager: DataManager,
        mSurveyDetailList: ArrayList<Survey?>,
        total: Int,
        isShowTotal: Boolean
    ) {
        this.context = context
        // The cast throws ClassCastException when the given context is not an Activity.
        this.activity = context as Activity
        this.mDataManager = mDataManager
        this.mSurveyDetailList = mSurveyDetailList
        this.total = total
        this.isShowTotal = isShowTotal
    }

    /**
     * Replaces the list reference instead of appending to it, then redraws every row; total and
     * isShowTotal keep their earlier values.
     */
    fun addAll(mSurveyDetailList: ArrayList<Survey?>) {
        this.mSurveyDetailList = mSurveyDetailList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return if (isShowTotal) {
            // The header adds one row: three surveys give four rows, with the header at 0 and
            // survey i at position i + 1.
            mSurveyDetailList.size + 1
        } else {
            mSurveyDetailList.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        // With the total header shown, list items start at position 1; null items mark the progress row
        return if (isShowTotal) {
            if (position == 0) VH_TOTAL
            else if (mSurveyDetailList[position - 1] == null) VH_PROG
            else VH_ITEM
        } else {
            if (mSurveyDetailList[position] == null) VH_PROG
            else VH_ITEM
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        lateinit var viewHolder: RecyclerView.ViewHolder

        when (viewType) {
            VH_TOTAL -> {
                parent.inflate(R.layout.view_total)
                viewHolder = BaseTotalViewHolder.from(parent, mDataManager)
            }
            VH_ITEM -> {
                // The flag is read only when a holder is created, so holders that already exist
                // keep their type.
                viewHolder = if (mDataManager.dynamicCardIsEnable) {
                    SurveyListViewHolder.from(parent, mDataManager, multiContentListener = multiContentListener)
                } else {
                    SurveyFullViewHolder.from(parent, mDataManager)
                }
            }
           else -> viewHolder = BaseProgressViewHolder.from(parent)
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Progress holders have no branch here, so nothing is bound to them.
        when (holder) {
            is BaseTotalViewHolder -> {
                // The stored total is shown as given, so it can differ from the number of loaded
                // surveys.
                holder.bind(total, "survey")
            }
            is SurveyFullViewHolder -> {
                if (isShowTotal) {
                    // Position 0 is the header, so the list index is position - 1. The !! holds
                    // because null entries get VH_PROG and never reach this holder.
                    holder.bind(mSurveyDetailList[position - 1]!!, clickListener)
                } else {
                    holder.bind(mSurveyDetailList[position]!!, clickListener)
                }
            }
            is SurveyListViewHolder -> {
                if (isShowTotal) {
                    holder.bind(mSurveyDetailList[position - 1]!!)
                } else {
                    holder.bind(mSurveyDetailList[position]!!)
                }
            }
        }
    }
}
