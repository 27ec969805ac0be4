/*
 * Adapter for the flash-card preview list of card slots, sized by cardSize. getItemViewType marks
 * the final slot as VH_LAST and also stores the position. onCreateViewHolder then passes that
 * position to FlashCardViewHolder.from, together with page, cardSize and whether the add option
 * stays shown. setAdapter must run before the first holder is created, because it sets the
 * lateinit data manager and click listener. Binding uses the full card data when mFlashCard has
 * entries, and only the selection list otherwise.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail

import android.app.Activity
import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.R
import com.talsazo.hrd.base.BaseProgressViewHolder
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.flashcard.FlashCard
import com.talsazo.hrd.data.model.response.success.flashcard.UgcMainResponse
import com.talsazo.hrd.data.model.response.success.progresslog.ProgressResult
import com.talsazo.hrd.extension.inflate
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.viewholder.FlashCardViewHolder

class LearningMaterialFlashCardPreviewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var page = 1
    /**
     * Last position seen by getItemViewType; onCreateViewHolder passes it on as positions.
     */
    private var position = 0
    private var total = 0
    /**
     * Item count; it also decides which slot is last and whether the add option is hidden. Nothing
     * in this class changes it from 3.
     */
    private var cardSize = 3
    lateinit var activity: Activity
    lateinit var context: Context
    private lateinit var mDataManager: DataManager
    private var mFlashCard = ArrayList<FlashCard>()
    private var cardSelect = ArrayList<Int>()
    private var mResultList = ArrayList<UgcMainResponse.FlashResponseCardIdResponse>()
    private var componentList = ArrayList<UgcMainResponse.FlashCardComponentResponse>()
    private lateinit var addCardClickListener: FlashCardViewHolder.ClickListener
    private var isShowAdd = true
    fun setAdapter(mDataManager: DataManager, addCardClickListener: FlashCardViewHolder.ClickListener) {
        this.mDataManager = mDataManager
        this.addCardClickListener = addCardClickListener
    }

    override fun getItemCount() = cardSize

    /**
     * With cardSize 3, positions 0 and 1 give VH_ITEM and position 2 gives VH_LAST.
     */
    override fun getItemViewType(position: Int): Int {
        this.position = position
        return if (position == cardSize - 1) VH_LAST else VH_ITEM
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            VH_ITEM -> {
                parent.inflate(R.layout.view_flashcard_list_card)
                // Once cardSize reaches 24 the add option is switched off, and nothing in this
                // class switches it back on.
                if (cardSize >= 24) isShowAdd = false
                return FlashCardViewHolder.from(
                    parent = parent,
                    mDataManager = mDataManager,
                    lastposition = false,
                    isShowAdd = isShowAdd,
                    page = page,
                    cardSize = cardSize,
                    positions = position,
                    addCardClickListener = addCardClickListener
                )
            }
            VH_LAST -> {
                parent.inflate(R.layout.view_flashcard_list_card)
                if (cardSize >= 24) isShowAdd = false
                return FlashCardViewHolder.from(
                    parent = parent,
                    mDataManager = mDataManager,
                    lastposition = true,
                    isShowAdd = isShowAdd,
                    page = page,
                    cardSize = cardSize,
                    positions = position,
                    addCardClickListener = addCardClickListener
                )
            }
            else -> return BaseProgressViewHolder.from(parent)
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FlashCardViewHolder) {
            // mResultList[position] needs an entry at every bound position, or the index throws.
            if (mFlashCard.isNotEmpty()) holder.bind(
                mFlashCard, mResultList[position], cardSelect, componentList, position
            ) else holder.bindWithoutComponents(cardSelect)
        }
    }

    fun addAll(mProgressList: ArrayList<ProgressResult>) {
    }

    /**
     * View type codes; getItemViewType only returns VH_ITEM and VH_LAST.
     */
    companion object {
        val VH_TOTAL = 0
        val VH_ITEM = 1
        val VH_PROG = 2
        val VH_LAST = 3
    }


}
