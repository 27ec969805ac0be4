/*
 * Feeds a RecyclerView with a fixed add-material card followed by one card per UgcMainResponse in
 * the held list. Call setAdapter before the adapter is attached, because view creation and binding
 * read the lateinit DataManager, context and listeners that it sets. After that, addAll swaps the
 * list and redraws every row. Adapter position p shows list element p - 1.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.list

import android.app.Activity
import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.base.BaseProgressViewHolder
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.flashcard.UgcMainResponse
import com.talsazo.hrd.ui.main.content.minor.dashboard.mymaterial.MyMaterialAddCardViewHolder
import com.talsazo.hrd.ui.main.content.minor.dashboard.mymaterial.MyMaterialSetCardViewHolder
import com.talsazo.hrd.util.MarginUtils

class MyMaterialListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Both setAdapter and addAll assign the caller's list by reference rather than copying it, so
     * later changes to that list show up after the next notify.
     */
    private var mFlashCardList: ArrayList<UgcMainResponse> = ArrayList()
    private lateinit var myMaterialAddCardViewHolderClickListener: MyMaterialAddCardViewHolder.ClickListener
    private lateinit var myMaterialSetCardViewHolderClickListener: MyMaterialSetCardViewHolder.ClickListener
    private var total: Int = 0
    lateinit var context: Context
    lateinit var activity: Activity
    private lateinit var mDataManager: DataManager

    /**
     * Rebinds every row, relying on setAdapter having already supplied the listeners and
     * DataManager.
     */
    fun addAll(mFlashCardList: ArrayList<UgcMainResponse>) {
        this.mFlashCardList = mFlashCardList
        notifyDataSetChanged()
    }


    // position 0 is always the "add material" card
    override fun getItemCount() = if (mFlashCardList.isNotEmpty()) mFlashCardList.size + 1 else 1

    /**
     * For example, with three items the count is 4: position 0 gets the add card and positions 1
     * to 3 get VH_ITEM rows.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> VH_ADD_MATERIAL
            else -> VH_ITEM
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when {
            // Subtracting one skips the add card, so position 1 binds mFlashCardList[0].
            holder is MyMaterialSetCardViewHolder -> holder.bind(mFlashCardList[position - 1], mDataManager, false, myMaterialSetCardViewHolderClickListener)
            holder is MyMaterialAddCardViewHolder -> holder.bind()
        }
        // The last list item sits at adapter position size, so the margin goes on the last row;
        // with an empty list it never matches.
        if (mFlashCardList.isNotEmpty() && position == mFlashCardList.size) {
            // Applies 2 * 8 = 16 on all four sides, and only to the last card.
            MarginUtils.setViewMargins(context,
                holder.itemView.layoutParams as RecyclerView.LayoutParams,
                2 * 8,
                2 * 8,
                2 * 8,
                2 * 8,
                holder.itemView)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VH_ITEM -> MyMaterialSetCardViewHolder.from(parent)
            // The add card gets the list size at creation time; because bind() takes no arguments,
            // an existing holder keeps that count after addAll.
            VH_ADD_MATERIAL -> MyMaterialAddCardViewHolder.from(parent,
                mDataManager,
                mFlashCardList.size,
                isFromDashboard = false,
                myMaterialAddCardViewHolderClickListener)
            else -> BaseProgressViewHolder.from(parent)
        }
    }

    fun setAdapter(context: Context,
                   mFlashCardList: ArrayList<UgcMainResponse>,
                   mDataManager: DataManager,
                   myMaterialAddCardViewHolderClicklistener: MyMaterialAddCardViewHolder.ClickListener,
                   myMaterialSetCardViewHolderClickListener: MyMaterialSetCardViewHolder.ClickListener) {
        this.context = context
        // This cast throws ClassCastException unless context is an Activity.
        activity = context as Activity
        this.mDataManager = mDataManager
        // Unlike addAll, this step does not call notifyDataSetChanged, so it belongs before the
        // adapter is set on the RecyclerView.
        this.mFlashCardList = mFlashCardList
        this.myMaterialAddCardViewHolderClickListener = myMaterialAddCardViewHolderClicklistener
        this.myMaterialSetCardViewHolderClickListener = myMaterialSetCardViewHolderClickListener

    }

    companion object {
        val VH_ITEM = 0
        val VH_PROG = 1
        val VH_ITEM2 = 2
        val VH_ADD_MATERIAL = 3
    }
}
