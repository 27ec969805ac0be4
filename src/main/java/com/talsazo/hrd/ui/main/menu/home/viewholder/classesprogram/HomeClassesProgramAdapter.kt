/*
 * Shows a horizontal row of class cards from a list handed in through setAdapter, which must run
 * before the RecyclerView uses the adapter because the list, data manager and context are
 * lateinit. The data manager's dynamic-card flag picks one of two half-card holder types. Binding
 * then passes that holder's click listener and sets margins from the item's position.
 */
package com.talsazo.hrd.ui.main.menu.home.viewholder.classesprogram

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.classes.Classes
import com.talsazo.hrd.ui.main.content.main.classprogram.viewholder.ClassesProgramHalfViewHolder
import com.talsazo.hrd.ui.main.content.main.classprogram.viewholder.NewClassesProgramHalfViewHolder
import com.talsazo.hrd.util.MarginUtils

class HomeClassesProgramAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private lateinit var mClassesList: List<Classes>
    private lateinit var mDataManager: DataManager
    /**
     * Item count, set only in setAdapter from the list size at that moment, so it stays 0 until
     * setAdapter runs and does not follow later changes to the list.
     */
    var SIZE = 0
    lateinit var context: Context
    lateinit var activity: Activity
    /**
     * Only ClassesProgramHalfViewHolder binding reads this listener, and only
     * NewClassesProgramHalfViewHolder binding reads clickListener2; whichever one is read must be
     * set before binding or the lateinit access throws.
     */
    lateinit var clickListener: ClassesProgramHalfViewHolder.ClickListener
    lateinit var clickListener2: NewClassesProgramHalfViewHolder.ClickListener

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder type is whatever onCreateViewHolder built; a holder of any other type is left
        // unbound.
        when (holder) {
            is ClassesProgramHalfViewHolder -> {
                holder.bind(mClassesList[position], clickListener)
                val params =
                    holder.itemView.layoutParams as RecyclerView.LayoutParams
                // Margins are set from the position, so spacing can differ by where the card sits
                // in the row.
                MarginUtils.setViewMarginsRecyclerView(
                    context,
                    params,
                    holder.itemView,
                    position
                )
            }
            is NewClassesProgramHalfViewHolder -> {
                holder.bind(mClassesList[position], clickListener2)
                val params =
                    holder.itemView.layoutParams as RecyclerView.LayoutParams
                MarginUtils.setViewMarginsRecyclerView(
                    context,
                    params,
                    holder.itemView,
                    position
                )
            }
        }
    }

    override fun getItemCount() = SIZE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is ignored; the flag is read each time a holder is created, so every holder
        // follows the flag's value at that moment.
        return if (!mDataManager.dynamicCardIsEnable)
            ClassesProgramHalfViewHolder.from(parent, mDataManager)
        else {
            NewClassesProgramHalfViewHolder.from(parent, mDataManager)
        }
    }

    fun setAdapter(context: Context, mDataManager: DataManager, mClassesList: List<Classes>) {
        this.context = context
        // Throws ClassCastException when the context is not an Activity.
        this.activity = context as Activity
        this.mDataManager = mDataManager
        this.mClassesList = mClassesList
        SIZE = mClassesList.size
    }

}
