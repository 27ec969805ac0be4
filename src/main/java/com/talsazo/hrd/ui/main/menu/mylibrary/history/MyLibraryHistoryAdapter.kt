/*
 * Shows learning-history entries in a RecyclerView, where a null entry becomes a progress row and
 * every other entry becomes a detailed item row. setAdapter must run before the list is shown,
 * because getItemCount reads the lateinit list and item rows read the lateinit DataManager for
 * dictionary labels and colours. addAll swaps in a new list and redraws every row. The description
 * icon in each row reports its entry to the listener given through setClickListener.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.history

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.base.BaseProgressViewHolder
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.learninghistory.LearningHistory
import com.talsazo.hrd.databinding.VhMyLibraryLearningHistoryItemBinding
import com.talsazo.hrd.extension.setColorStrokeGradientDrawableExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.util.ColorsUtils
import com.talsazo.hrd.util.DateTimeUtils

class MyLibraryHistoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var clickListener: ClickListener? = null
    lateinit var context: Context
    /**
     * Assigned by casting the context in setAdapter, which throws ClassCastException when the
     * context is not an Activity.
     */
    lateinit var activity: Activity
    private lateinit var mDataManager: DataManager
    // A null entry stands for the loading-progress row
    private lateinit var mLearningHistoryList: ArrayList<LearningHistory?>

    /**
     * Keeps the caller's list reference instead of appending to the current one, and
     * notifyDataSetChanged rebinds every row.
     */
    fun addAll(mLearningHistoryList: ArrayList<LearningHistory?>) {
        this.mLearningHistoryList = mLearningHistoryList
        notifyDataSetChanged()
    }

    /**
     * Throws UninitializedPropertyAccessException if neither setAdapter nor addAll has set the
     * list yet.
     */
    override fun getItemCount(): Int = mLearningHistoryList.size

    override fun getItemViewType(position: Int): Int {
        // For example, [a, b, null] gives VH_ITEM, VH_ITEM, VH_PROG, so a trailing null shows the
        // progress row.
        return if (mLearningHistoryList[position] != null) VH_ITEM else VH_PROG
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Progress holders need no binding, and the !! holds because only non-null positions get
        // VH_ITEM and therefore this holder.
        when(holder) {
            is LearningHistoryListItemViewHolder -> holder.bind(mLearningHistoryList[position]!!)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VH_ITEM) {
            LearningHistoryListItemViewHolder(VhMyLibraryLearningHistoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            BaseProgressViewHolder.from(parent)
        }
    }

    open inner class LearningHistoryListItemViewHolder(val binding: VhMyLibraryLearningHistoryItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(mLearningHistory: LearningHistory) {
            val dataManager = mDataManager
            binding.tvName.text = mLearningHistory.content_name ?: ""

            // With duration "2" the text is "(2 X)", where X is the full_hour dictionary text; a
            // null duration leaves "( X)".
            binding.tvTime.text = String.format("(%s %s)", mLearningHistory.duration ?: "", dataManager.getDict("full_hour"))

            // A missing content type falls back to an empty code before the colour lookup.
            val codeType = mLearningHistory.content_type?.code ?: ""
            val tvTypeColor = ColorsUtils.getContentTypeColor(dataManager, codeType)
            binding.tvId.setTextColorExt(tvTypeColor)
            binding.tvId.setColorStrokeGradientDrawableExt(2, tvTypeColor)
            binding.tvId.text = String.format("%s : %s", dataManager.getDict("id"), mLearningHistory.code ?: "")
            // Each timestamp goes through isoDateTimeFormat and then convertDateFormatToDate, and
            // is prefixed with its dictionary label.
            binding.tvDateStart.text = String.format("%s : %s", dataManager.getDict("start"), DateTimeUtils.convertDateFormatToDate(DateTimeUtils.isoDateTimeFormat(mLearningHistory.datetime_start)))
            binding.tvDateEnd.text = String.format("%s : %s", dataManager.getDict("end"), DateTimeUtils.convertDateFormatToDate(DateTimeUtils.isoDateTimeFormat(mLearningHistory.datetime_end)))
            // status_label is itself used as the dictionary key, and a null status looks up an
            // empty key.
            binding.tvStatus.text = dataManager.getDict(mLearningHistory.status?.status_label ?: "")
            // A null status falls back to 0 for the progress colour lookup.
            val colorProgress = ColorsUtils.getProgressColor(dataManager, mLearningHistory.status?.status ?: 0)
            binding.tvStatus.setTextColorExt(colorProgress)
            // This listener has no debounce, and clickListener is read at tap time, so a listener
            // set later still applies.
            binding.iconDesc.setOnClickListener {
                clickListener?.onButtonDescriptionClicked(mLearningHistory)
            }
        }
    }

    /**
     * Unlike addAll, this does not notify the adapter, so it belongs before the RecyclerView first
     * reads the adapter.
     */
    fun setAdapter(context: Context, mDataManager: DataManager, mLearningHistoryList: ArrayList<LearningHistory?>) {
        this.context = context
        activity = context as Activity
        this.mDataManager = mDataManager
        this.mLearningHistoryList = mLearningHistoryList
    }

    fun setClickListener(clickListener: ClickListener) {
        this.clickListener = clickListener
    }

    interface ClickListener {
        fun onButtonDescriptionClicked(mLearningHistory: LearningHistory)
    }

    companion object {
        /**
         * getItemViewType returns these ids, and onCreateViewHolder gives the progress holder to
         * any type other than VH_ITEM.
         */
        const val VH_ITEM = 0
        const val VH_PROG = 1
    }
}
