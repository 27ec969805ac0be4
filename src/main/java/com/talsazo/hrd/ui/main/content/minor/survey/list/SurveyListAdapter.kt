/*
 * Shows one total row at position 0 followed by survey rows, so survey row p reads
 * surveySlotList[p-1]. setAdapter must run before setSize and before the RecyclerView creates
 * holders, because both read lateinit fields that setAdapter fills.
 */
package com.talsazo.hrd.ui.main.content.minor.survey.list

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.survey.SurveySlot
import com.talsazo.hrd.databinding.VhSurveyItemBinding
import com.talsazo.hrd.ui.main.content.minor.survey.list.viewholder.SurveyListItemViewHolder
import com.talsazo.hrd.ui.main.content.minor.survey.list.viewholder.TotalViewHolder

class SurveyListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    private lateinit var mDataManager: DataManager
    private lateinit var surveySlotList: ArrayList<SurveySlot>

    lateinit var activity: Activity
    lateinit var context: Context
    var type: Int = 0

    var MAX_SIZE: Int = 0
    /**
     * Number of survey rows shown, set only by setSize; the total row is counted on top of it.
     */
    var SIZE: Int = 0

    private var clickListener: SurveyListItemViewHolder.ClickListener? = null

    companion object {
        const val VH_TOTAL = 0
        const val VH_SURVEY = 1
    }

    override fun getItemCount(): Int {
        // The extra row is the total row, so an empty list still shows one row.
        return SIZE + 1
    }

    override fun getItemViewType(position: Int): Int {
        return when(position){
            0 -> VH_TOTAL
            else -> VH_SURVEY
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SurveyListItemViewHolder){
            // The index is shifted by one for the total row: position 3 reads surveySlotList[2].
            holder.bind(surveySlotList[position-1])
        }else if (holder is TotalViewHolder) {
            holder.bind()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        if (viewType == VH_TOTAL) {
            // The total holder gets the whole list, not just the SIZE rows that setSize keeps.
            viewHolder = TotalViewHolder.from(parent, mDataManager, surveySlotList)
        } else {
            val itemBinding = VhSurveyItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // The listener is passed as it is now, so it can be null if setClickListener runs
            // after holders are created.
            viewHolder = SurveyListItemViewHolder(itemBinding, mDataManager, clickListener)
        }

        return viewHolder
    }


    /**
     * The cast throws ClassCastException if the context is not an Activity.
     */
    fun setAdapter(context: Context, mDataManager: DataManager, surveySlotList: ArrayList<SurveySlot>, type: Int ) {
        this.context = context
        this.activity = context as Activity
        this.mDataManager = mDataManager
        this.surveySlotList = surveySlotList
        this.type = type
    }
    fun setClickListener(clickListener: SurveyListItemViewHolder.ClickListener) {
        this.clickListener = clickListener
    }
    /**
     * A size of 2 caps the rows at two, and any other value shows the whole list. With 5 slots,
     * setSize(2) gives SIZE 2 and 3 rows, and setSize(999) gives SIZE 5 and 6 rows.
     */
    fun setSize(size: Int) {
        MAX_SIZE = size
        SIZE = if (size == 2){
            if (surveySlotList.size < 2) surveySlotList.size else 2
        }else{
            surveySlotList.size
        }
    }

}
