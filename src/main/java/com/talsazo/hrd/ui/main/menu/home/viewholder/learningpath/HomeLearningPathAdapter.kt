/*
 * Shows a list of LearningPath items as cards, picking one of two card holders from the data
 * manager's dynamic-card flag. Each card is bound to its item and the shared click listener, and
 * then given margins based on its position. setAdapter must be called before the adapter is used,
 * because the item count, the view type and binding all read the fields it fills. setClickListener
 * must also run before the first bind, or reading the uninitialised listener throws.
 */
package com.talsazo.hrd.ui.main.menu.home.viewholder.learningpath

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.learningpath.LearningPath
import com.talsazo.hrd.extension.inflate
import com.talsazo.hrd.ui.main.content.main.learningpath.viewholder.LearningPathHalfViewHolder
import com.talsazo.hrd.ui.main.content.main.learningpath.viewholder.NewLearningPathHalfViewHolder
import com.talsazo.hrd.util.MarginUtils

class HomeLearningPathAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private lateinit var mDataManager: DataManager
    /**
     * Holds 0 until setAdapter copies the list size in, so an unset adapter reports no rows.
     */
    var SIZE : Int = 0
    private lateinit var mLearningPathList : List<LearningPath>
    private lateinit var clickListener : ClickListener
    lateinit var context : Context
    lateinit var activity : Activity

    companion object {
        const val VH_OLD = 0
        const val VH_NEW = 1
    }

    /**
     * Every position gets the same type: VH_NEW (1) when the flag is true, VH_OLD (0) when it is
     * false.
     */
    override fun getItemViewType(position: Int): Int {
        return when (mDataManager.dynamicCardIsEnable){
            true -> VH_NEW
            false -> VH_OLD
        }
    }

    override fun getItemCount() : Int {
        return SIZE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is LearningPathHalfViewHolder){
            holder.bind(mLearningPathList[position], clickListener)
        } else if (holder is NewLearningPathHalfViewHolder){
            holder.bind(mLearningPathList[position], clickListener)
        }
        // Margins are reapplied on every bind, because recycled views may have held another
        // position.
        MarginUtils.setViewMarginsRecyclerView(context, holder.itemView.layoutParams as RecyclerView.LayoutParams, holder.itemView, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only VH_OLD gives the older half card; any other view type gives the new card.
        return if (viewType == VH_OLD) {
            parent.inflate(R.layout.view_card_learningpath_half)
            LearningPathHalfViewHolder.from(parent, mDataManager)
        } else {
            parent.inflate(R.layout.view_card_new_home_no_description)
            NewLearningPathHalfViewHolder.from(parent, mDataManager)
        }
    }

    fun setAdapter(context : Context, mDataManager: DataManager, mLearningPathList: List<LearningPath>){
        this.context = context
        // The cast throws ClassCastException when the context is not an Activity.
        this.activity = context as Activity
        this.mDataManager = mDataManager
        this.mLearningPathList =  mLearningPathList
        // SIZE is a snapshot of the list size at this call, and later changes to the list do not
        // update it.
        this.SIZE = mLearningPathList.size
    }

    fun setClickListener(clickListener: ClickListener){
        this.clickListener = clickListener
    }

    interface ClickListener{
        fun onLearningPathItemClicked(mLearningPath : LearningPath)
    }
}
