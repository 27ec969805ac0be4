/*
 * Feeds a RecyclerView with up to three flashcard material cards, or with a single create-material
 * card when the list is empty. setAdapter must run first, because it fills the lateinit context,
 * data manager and listeners. onCreateViewHolder then picks a holder by view type.
 * onBindViewHolder hands each list item, the data manager, the dashboard flag and the set-card
 * listener to that holder.
 */
package com.talsazo.hrd.ui.main.content.minor.dashboard.mymaterial

import android.app.Activity
import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.base.BaseProgressViewHolder
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.flashcard.UgcMainResponse
import com.talsazo.hrd.util.MarginUtils

class MyMaterialAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * getItemViewType returns only VH_ITEM or VH_ADD_MATERIAL, and onCreateViewHolder gives any
     * other type a progress holder.
     */
    companion object {
        val VH_ITEM = 0
        val VH_PROG = 1
        val VH_ITEM2 = 2
        val VH_ADD_MATERIAL = 3
    }

    lateinit var context: Context
    lateinit var activity: Activity
    private var total = 0
    private lateinit var myMaterialAddCardViewHolderClickListener: MyMaterialAddCardViewHolder.ClickListener
    private lateinit var myMaterialSetCardViewHolderClickListener: MyMaterialSetCardViewHolder.ClickListener
    private lateinit var mDataManager: DataManager
    /**
     * Null and empty differ here: null yields zero items, while an empty list yields one add card.
     */
    private var mFlashCardList: ArrayList<UgcMainResponse>? = null
    private var isFromDashBoard : Boolean = false

    // One "add" card for an empty list, otherwise at most three material cards
    override fun getItemCount(): Int {
        // Lists of 1 to 3 items show every item, and a list of 7 falls through to the else branch
        // and shows 3.
        return when {
            // A non-null empty list gives one slot for the add card. A null list gives 0,
            // through the elvis fallback below.
            mFlashCardList != null && mFlashCardList?.isEmpty() == true -> 1
            (mFlashCardList?.size ?: 0) < 4 -> mFlashCardList?.size ?: 0
            else -> 3
        }
    }

    /**
     * Every position gets the same type, so the adapter shows either only the add card or only
     * material cards.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            mFlashCardList != null && mFlashCardList?.isEmpty() == true -> VH_ADD_MATERIAL
            else -> VH_ITEM
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MyMaterialSetCardViewHolder) {
            // The position is always below the list size, because getItemCount never exceeds the
            // size for a non-empty list.
            val item = mFlashCardList!![position]
            holder.bind(item, mDataManager, isFromDashBoard, myMaterialSetCardViewHolderClickListener)
        } else if (holder is MyMaterialAddCardViewHolder) {
            holder.bind()
        }
        // The margin goes only on the last shown item, at most index 2. For the empty-list add
        // card, position 0 never equals -1.
        val lastPosition = minOf(mFlashCardList?.size!!, 3)
        // For example, a list of 5 gives lastPosition 3, so position 2 gets a margin of 16 on
        // every side.
        if (position == lastPosition - 1)
            MarginUtils.setViewMargins(context, holder.itemView.layoutParams as RecyclerView.LayoutParams, 16, 16, 16, 16, holder.itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VH_ITEM) {
            MyMaterialSetCardViewHolder.from(parent)
        } else if(viewType == VH_ADD_MATERIAL){
            // This type arises only for an empty list, so the size passed here is 0.
            MyMaterialAddCardViewHolder.from(parent, mDataManager, mFlashCardList?.size ?: 0, isFromDashBoard, myMaterialAddCardViewHolderClickListener)
        }else {
            BaseProgressViewHolder.from(parent)
        }
    }

    /**
     * Sets every lateinit field that create and bind read, so it must run before the RecyclerView
     * asks for items. The context must be an Activity, or the cast throws ClassCastException.
     */
    fun setAdapter(
            context: Context,
            mFlashCardList: ArrayList<UgcMainResponse>?,
            mDataManager: DataManager,
            isFromDashBoard: Boolean,
            myMaterialAddCardViewHolderClicklistener: MyMaterialAddCardViewHolder.ClickListener,
            myMaterialSetCardViewHolderClickListener: MyMaterialSetCardViewHolder.ClickListener
    ) {
        this.context = context
        this.activity = context as Activity
        this.mDataManager = mDataManager
        this.mFlashCardList = mFlashCardList
        this.isFromDashBoard = isFromDashBoard
        this.myMaterialAddCardViewHolderClickListener = myMaterialAddCardViewHolderClicklistener
        this.myMaterialSetCardViewHolderClickListener = myMaterialSetCardViewHolderClickListener
    }

}
