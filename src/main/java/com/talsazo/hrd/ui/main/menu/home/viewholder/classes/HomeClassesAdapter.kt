/*
 * Shows a list of classes as half-width cards, building every row with one of two view holders
 * chosen by the data manager's dynamic-card flag. setAdapter must run before the RecyclerView asks
 * for the count or any view, because the data manager and list are lateinit and the count is
 * copied from the list there. setClickListener must also run before the first bind, since each
 * holder receives the listener when bound. After binding, each row's margins are set from its
 * position.
 */
package com.talsazo.hrd.ui.main.menu.home.viewholder.classes

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.classes.Classes
import com.talsazo.hrd.ui.main.content.main.classes.viewholder.ClassesHalfViewHolder
import com.talsazo.hrd.ui.main.content.main.classes.viewholder.NewClassesHalfViewHolder
import com.talsazo.hrd.util.MarginUtils

class HomeClassesAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private lateinit var mClassesList: List<Classes>
    private lateinit var mDataManager: DataManager
    /**
     * Holds the list size copied in setAdapter, so the adapter reports 0 items until setAdapter
     * has run.
     */
    var SIZE = 0

    lateinit var context: Context
    lateinit var activity: Activity
    var filter = ""
    private lateinit var clickListener: ClickListener

    companion object {
        const val VH_OLD = 0
        const val VH_NEW = 1
    }

    override fun getItemCount(): Int {
        return SIZE
    }

    /**
     * The type ignores position: every row gets the same type, read from the flag at the moment of
     * the call.
     */
    override fun getItemViewType(position: Int): Int {

        return if(mDataManager.dynamicCardIsEnable) {
            VH_NEW
        } else {
            VH_OLD
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The lateinit clickListener is read here, so binding before setClickListener throws
        // UninitializedPropertyAccessException.
        if(holder is ClassesHalfViewHolder) {
            holder.bind(mClassesList[position], clickListener)
        } else if (holder is NewClassesHalfViewHolder) {
            holder.bind(mClassesList[position], clickListener)
        }

        // The cast relies on RecyclerView having given the item view RecyclerView.LayoutParams.
        MarginUtils.setViewMarginsRecyclerView(context, holder.itemView.layoutParams as RecyclerView.LayoutParams, holder.itemView, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only VH_OLD gives the old holder; any other type gives the new one, which also receives
        // the filter.
        if(viewType == VH_OLD) {
            return ClassesHalfViewHolder.from(parent, mDataManager)
        } else {
            return NewClassesHalfViewHolder.from(parent, mDataManager, filter)
        }
    }

    fun setAdapter(context: Context, mDataManager: DataManager, mClassesList: List<Classes>, filter: String) {
        this.context = context
        // A Context that is not an Activity makes this cast throw ClassCastException.
        this.activity = context as Activity
        this.mDataManager = mDataManager
        this.mClassesList = mClassesList
        this.filter = filter
        this.SIZE = mClassesList.size
    }

    fun setClickListener(clickListener: ClickListener) {
        this.clickListener = clickListener
    }

    interface ClickListener {
        fun onClassesItemClicked(mClasses: Classes)
    }

}
