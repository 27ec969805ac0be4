/*
 * Drives a learning path list that can start with an optional header row showing a total count,
 * with null list entries shown as loading rows. setAdapter must run before RecyclerView asks for
 * counts or views, and setClickListener before item rows are created or bound, since the lateinit
 * fields throw if read unset. When the header is shown, every adapter position is one more than
 * its list index. The holder class used for item rows depends on the data manager's
 * dynamicCardIsEnable flag.
 */
package com.talsazo.hrd.ui.main.content.main.learningpath.list

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.base.BaseProgressViewHolder
import com.talsazo.hrd.base.BaseTotalViewHolder
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.learningpath.LearningPath
import com.talsazo.hrd.ui.main.content.main.learningpath.viewholder.LearningPathFullViewHolder
import com.talsazo.hrd.ui.main.content.main.learningpath.viewholder.LearningPathListViewHolder
import com.talsazo.hrd.util.ListenerUtils

@SuppressLint("NotifyDataSetChanged")
class LearningPathListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    lateinit var context : Context
    private lateinit var mDataManager : DataManager
    private var total : Int = 0
    lateinit var activity : Activity
    private lateinit var clickListener: LearningPathFullViewHolder.ClickListener
    private lateinit var multiContentListener: ListenerUtils.MultiContentListener
    // null entries stand for the loading row
    private lateinit var mLearningPathList : ArrayList<LearningPath?>
    private var isShowTotal = false

    /**
     * Stores the passed list itself rather than a copy and redraws every row.
     */
    fun addAll(mLearningPathList : ArrayList<LearningPath?>) {
        this.mLearningPathList = mLearningPathList
        notifyDataSetChanged()
    }

    /**
     * For example, 3 entries with the header shown give 4 rows.
     */
    override fun getItemCount(): Int {
        return if (isShowTotal) mLearningPathList.size + 1 else mLearningPathList.size
    }

    /**
     * With the header on, position 0 is VH_TOTAL and position 2 reads index 1; a null entry gives
     * VH_PROG.
     */
    override fun getItemViewType(position: Int): Int {
        return if (isShowTotal) {
            if (position == 0) {
                VH_TOTAL
            } else {
                if (mLearningPathList[position - 1] == null) VH_PROG else VH_ITEM
            }
        } else {
            if (mLearningPathList[position] == null) VH_PROG else VH_ITEM
        }
    }

    /**
     * Progress holders match no branch and are left unbound; the !! holds because getItemViewType
     * gives VH_ITEM only for non-null entries.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BaseTotalViewHolder -> {
                // The same total passed to setAdapter is shown each time; addAll does not change
                // it.
                holder.bind(total, "learning_path")
            }
            is LearningPathFullViewHolder -> {
                if (isShowTotal) holder.bind(mLearningPathList[position - 1]!!, clickListener)
                else holder.bind(mLearningPathList[position]!!, clickListener)
            }
            is LearningPathListViewHolder -> {
                if (isShowTotal) holder.bind(mLearningPathList[position - 1]!!)
                else holder.bind(mLearningPathList[position]!!)
            }
        }
    }

    companion object {
        const val VH_TOTAL = 0
        const val VH_ITEM = 1
        const val VH_PROG = 2
    }

    /**
     * Any view type other than VH_TOTAL and VH_ITEM, including VH_PROG, gets a progress row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VH_TOTAL -> BaseTotalViewHolder.from(parent, mDataManager)
            VH_ITEM -> {
                // This holder gets its listener when it is created and is bound without
                // clickListener.
                if (mDataManager.dynamicCardIsEnable) LearningPathListViewHolder.from(parent, mDataManager, multiContentListener = multiContentListener)
                else LearningPathFullViewHolder.from(parent, mDataManager)
            }
            else -> BaseProgressViewHolder.from(parent)
        }
    }

    /**
     * No notify call is made here, so this must run before the adapter is attached, or be followed
     * by addAll; the context must be an Activity or the cast throws.
     */
    fun setAdapter(context: Context, mDataManager: DataManager, mLearningPathList : ArrayList<LearningPath?>, total: Int, isShowTotal: Boolean) {
        this.context = context
        this.activity = context as Activity
        this.mDataManager = mDataManager
        this.mLearningPathList = mLearningPathList
        this.total = total
        this.isShowTotal = isShowTotal
    }

    fun setClickListener(clickListener: LearningPathFullViewHolder.ClickListener, multiContentListener: ListenerUtils.MultiContentListener) {
        this.clickListener = clickListener
        this.multiContentListener = multiContentListener
    }
}
