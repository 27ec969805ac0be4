/*
 * Shows a row of flash-card slots, one per result and one extra last slot. setAdapter must run
 * before the RecyclerView creates holders, because onCreateViewHolder reads the lateinit context,
 * mDataManager and addCardClickListener. setAdapter keeps the lists it is given by reference and
 * fixes the slot count at the result count plus one. Result slots are bound with their result and
 * the component list. The last slot, and every slot when either list is empty, shows only the
 * selection. cardClick swaps the selection list and rebinds every slot.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.R
import com.talsazo.hrd.base.BaseProgressViewHolder
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.flashcard.FlashCard
import com.talsazo.hrd.data.model.response.success.flashcard.UgcMainResponse
import com.talsazo.hrd.data.model.response.success.progresslog.ProgressResult
import com.talsazo.hrd.databinding.ViewFlashcardListCardBinding
import com.talsazo.hrd.extension.inflate
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.viewholder.FlashCardViewHolder

/**
 * Every slot, including the last one, is drawn by a FlashCardViewHolder built from the same card
 * layout.
 */
class FlashCardListAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    lateinit var context: Context
    lateinit var activity: Activity
    lateinit var activityArgument: Activity
    /**
     * Holds the position last passed to getItemViewType; new holders receive it as positions.
     */
    private var position = 0
    private lateinit var mDataManager: DataManager
    private var isShowAdd = true
    private var total = 0
    private var page = 1
    /**
     * Starts at 3 and is replaced by mResultList.size + 1 in setAdapter.
     */
    private var cardSize = 3
    private var mFlashCard: ArrayList<FlashCard> = arrayListOf()
    /**
     * Selected card indices, passed unchanged to every bind call.
     */
    private var cardSelect: ArrayList<Int> = arrayListOf()
    /**
     * Elements may be null, and bind receives whatever sits at the slot's index.
     */
    private var mResultList: ArrayList<UgcMainResponse.FlashResponseCardIdResponse?> = arrayListOf()
    private var componentList: ArrayList<UgcMainResponse.FlashCardComponentResponse> = arrayListOf()
    private lateinit var addCardClickListener: FlashCardViewHolder.ClickListener
    /**
     * The count comes from cardSize, not from the lists, so 2 results give 3 slots.
     */
    override fun getItemCount(): Int {
        return cardSize
    }

    /**
     * With cardSize 3, positions 0 and 1 are VH_ITEM and position 2 is VH_LAST; with a single
     * slot, position 0 is VH_LAST.
     */
    override fun getItemViewType(position: Int): Int {
        this.position = position
        return if (position == cardSize - 1) {
            VH_LAST
        } else {
            VH_ITEM
        }
    }

    /**
     * Only FlashCardViewHolder instances are bound; any other holder type is left as created.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is FlashCardViewHolder -> {
                // With no results or components every card takes bindWithoutComponents, so mResultList is never
                // indexed when empty.
                if (mResultList.isNotEmpty() && componentList.isNotEmpty()) {
                    // The holder's own view type decides the path, so it does not depend on
                    // creation order.
                    if (holder.itemViewType == VH_LAST) {
                        // The last slot gets only the selection, with no result or components.
                        holder.bindWithoutComponents(cardSelect)
                    } else {
                        // position is below mResultList.size here, because cardSize is size + 1
                        // and only the final slot is VH_LAST.
                        holder.bind(
                            mFlashCard,
                            mResultList[position],
                            cardSelect,
                            componentList,
                            position
                        )
                    }
                } else {
                    holder.bindWithoutComponents(cardSelect)
                }
            }
        }
    }

    fun addAll(mProgressList: ArrayList<ProgressResult>) {
    }

    /**
     * Takes the caller's list itself, not a copy, then redraws every slot so each card reflects
     * the new selection.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun cardClick(cardSelect: ArrayList<Int>) {
        this.cardSelect = cardSelect
        notifyDataSetChanged()
    }

    /**
     * The two card types differ only in the lastposition flag; page, cardSize, isShowAdd and
     * position are fixed when a holder is created and keep those values when the holder is reused.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder = if (viewType == VH_ITEM) {
            val view =
                parent.inflate(R.layout.view_flashcard_list_card)
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            FlashCardViewHolder(
                binding = ViewFlashcardListCardBinding.inflate(
                    LayoutInflater.from(
                        context
                    ), parent, false
                ),
                mDataManager = mDataManager,
                lastposition = false,
                isShowAdd = isShowAdd,
                page = page,
                cardSize = cardSize,
                positions = position,
                addCardClickListener = addCardClickListener
            )
        } else if (viewType == VH_LAST) {
            parent.inflate(R.layout.view_flashcard_list_card)
            FlashCardViewHolder(
                binding = ViewFlashcardListCardBinding.inflate(
                    LayoutInflater.from(
                        context
                    ), parent, false
                ),
                mDataManager = mDataManager,
                lastposition = true,
                isShowAdd = isShowAdd,
                page = page,
                cardSize = cardSize,
                positions = position,
                addCardClickListener = addCardClickListener
            )
        } else {
            BaseProgressViewHolder.from(parent = parent)
        }
        return viewHolder
    }

    /**
     * Only stores state and does not notify the RecyclerView; the cardSize argument is replaced by
     * a count derived from mResultList.
     */
    fun setAdapter(
        context: Context,
        activity: Activity,
        mDataManager: DataManager,
        page: Int,
        cardSize: Int,
        mFlashCard: ArrayList<FlashCard>,
        cardSelect: ArrayList<Int>,
        mResultList: ArrayList<UgcMainResponse.FlashResponseCardIdResponse?>,
        componentList: ArrayList<UgcMainResponse.FlashCardComponentResponse>,
        addCardClickListener: FlashCardViewHolder.ClickListener
    ) {
        this.context = context
        // Throws ClassCastException if the context given is not an Activity; the activity argument
        // itself is kept only in activityArgument.
        this.activity = context as Activity
        activityArgument = activity
        this.mDataManager = mDataManager
        this.mFlashCard = mFlashCard
        this.page = page
        this.cardSelect = cardSelect
        this.mResultList = mResultList
        this.componentList = componentList
        // For example, 4 results give cardSize 5: positions 0 to 3 bind results and position 4 is
        // the last slot.
        this.cardSize = mResultList.size + 1
        this.addCardClickListener = addCardClickListener
    }

    /**
     * View type ids; getItemViewType returns only VH_ITEM and VH_LAST.
     */
    companion object {
        val VH_TOTAL = 0
        val VH_ITEM = 1
        val VH_PROG = 2
        val VH_LAST = 3
    }
}
