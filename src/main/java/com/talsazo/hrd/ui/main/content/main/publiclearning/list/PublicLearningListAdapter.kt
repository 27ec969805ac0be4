/*
 * Shows a list of public learning items in which each null entry is drawn as a progress row. When
 * isShowTotal is set, an optional total row takes position 0 and moves every item down by one. The
 * lateinit state must be supplied through setAdapter, and the listener for the active card type
 * through setClickListener, before the RecyclerView creates or binds rows. addAll replaces the
 * list and redraws every row. DataManager.dynamicCardIsEnable decides whether items use the
 * dynamic list card or the full card.
 */
package com.talsazo.hrd.ui.main.content.main.publiclearning.list

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.base.BaseProgressViewHolder
import com.talsazo.hrd.base.BaseTotalViewHolder
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.publiclearning.PublicLearning
import com.talsazo.hrd.ui.main.content.main.publiclearning.viewholder.PublicLearningFullViewHolder
import com.talsazo.hrd.ui.main.content.main.publiclearning.viewholder.PublicLearningListViewHolder
import com.talsazo.hrd.util.ListenerUtils
import com.talsazo.hrd.util.MarginUtils

import java.util.ArrayList

class PublicLearningListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var context: Context
    lateinit var activity: Activity

    /**
     * A null entry is a placeholder that getItemViewType turns into VH_PROG.
     */
    private lateinit var mPublicLearningList: ArrayList<PublicLearning?>

    private var total: Int = 0

    private lateinit var mDataManager: DataManager
    private var isShowTotal: Boolean = false

    private lateinit var clickListener: PublicLearningFullViewHolder.ClickListener

    private lateinit var multiContentListener: ListenerUtils.MultiContentListener

    /**
     * Example with isShowTotal true and list [A, null]: position 0 gives VH_TOTAL, position 1
     * checks list[0]=A and gives VH_ITEM, and position 2 checks list[1]=null and gives VH_PROG.
     */
    override fun getItemViewType(position: Int): Int = when {
        isShowTotal && position == 0 -> VH_TOTAL
        isShowTotal && mPublicLearningList[position - 1] != null -> VH_ITEM
        !isShowTotal && mPublicLearningList[position] != null -> VH_ITEM

        else -> VH_PROG
    }

    /**
     * The total row adds one, so a list of size 2 gives 3 rows when shown and 2 rows when not.
     */
    override fun getItemCount(): Int = if (isShowTotal) mPublicLearningList.size + 1 else {
        mPublicLearningList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            VH_TOTAL -> BaseTotalViewHolder.from(
                parent,
                mDataManager
            )

            // multiContentListener is read here only in dynamic-card mode, while clickListener is
            // read only when full cards are bound.
            VH_ITEM -> {
                if (mDataManager.dynamicCardIsEnable) {
                    PublicLearningListViewHolder.from(parent, mDataManager, multiContentListener = multiContentListener)
                } else {
                    PublicLearningFullViewHolder.from(parent, mDataManager)
                }
            }
            else -> BaseProgressViewHolder.from(
                parent
            )
        }

    /**
     * The holder's type, not the position, picks the branch; the `!!` relies on getItemViewType
     * giving VH_ITEM only to non-null entries.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BaseTotalViewHolder -> holder.bind(total, "public_learning")
            is PublicLearningFullViewHolder -> {

                // When the total row is shown, adapter position 1 maps to list index 0.
                if (isShowTotal) {
                    val mPublicLearning = mPublicLearningList[position - 1]!!
                    holder.bind(
                        mPublicLearning,
                        clickListener
                    )
                } else {
                    val mPublicLearning = mPublicLearningList[position]!!
                    holder.bind(
                        mPublicLearning,
                        clickListener
                    )
                }
            }

            is PublicLearningListViewHolder -> {
                // Margins receive the adapter position, which still includes the total-row offset,
                // rather than the list index.
                if (isShowTotal) {
                    val mPublicLearning = mPublicLearningList[position - 1]!!
                    holder.bind(mPublicLearning)
                    (holder.itemView.layoutParams as RecyclerView.LayoutParams).apply {
                        MarginUtils.setViewMarginsRecyclerView(
                            context,
                            this,
                            holder.itemView,
                            position
                        )
                    }
                } else {
                    val mPublicLearning = mPublicLearningList[position]!!
                    holder.bind(mPublicLearning)
                    (holder.itemView.layoutParams as RecyclerView.LayoutParams).apply {
                        MarginUtils.setViewMarginsRecyclerView(
                            context,
                            this,
                            holder.itemView,
                            position
                        )
                    }
                }
            }
        }
    }


    /**
     * Stores state without notifying the adapter, so it must run before the first layout. A
     * context that is not an Activity makes the cast throw ClassCastException.
     */
    fun setAdapter(
        context: Context,
        mDataManager: DataManager,
        mPublicLearningList: ArrayList<PublicLearning?>,
        total: Int,
        isShowTotal: Boolean
    ) {
        this.context = context
        activity = context as Activity
        this.mDataManager = mDataManager
        this.mPublicLearningList = mPublicLearningList
        this.total = total
        this.isShowTotal = isShowTotal
    }

    /**
     * Replaces the whole list reference rather than appending to it, then refreshes every row at
     * once; the lint warning about this full refresh is suppressed.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun addAll(mPublicLearningList: ArrayList<PublicLearning?>) {
        this.mPublicLearningList = mPublicLearningList
        this.notifyDataSetChanged()
    }

    /**
     * Both listeners are set together, although each card mode reads only one of them.
     */
    fun setClickListener(
        clickListener: PublicLearningFullViewHolder.ClickListener,
        multiContentListener: ListenerUtils.MultiContentListener
    ) {
        this.clickListener = clickListener
        this.multiContentListener = multiContentListener
    }

    companion object {
        /**
         * These view types feed getItemViewType and onCreateViewHolder; each holder class is then
         * matched again in onBindViewHolder.
         */
        const val VH_TOTAL = 0
        const val VH_ITEM = 1
        const val VH_PROG = 2

    }
}
