/*
 * Renders one home-screen section made of a title, a see-more button and a horizontal row of
 * learning path cards. bind stores the section's data and calls checkViewVisible. That method
 * either collapses the row for an empty list, or restores its layout and then runs setView,
 * setViewColor, setListener, setAdapter and setRecyclerView in that order. The holder acts as the
 * inner adapter's click listener and opens the schedule detail screen for a tapped card. See-more
 * taps go to the HomeSeeMore listener passed in.
 */
package com.talsazo.hrd.ui.main.menu.home.viewholder.learningpath

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.learningpath.LearningPath
import com.talsazo.hrd.databinding.ViewRecyclerviewSeemoreBinding
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.ui.main.content.main.learningpathschedule.LearningPathScheduleDetailActivity
import com.talsazo.hrd.util.ListenerUtils
import com.talsazo.hrd.util.MarginUtils
import org.koin.core.component.KoinComponent

class HomeLearningPathViewHolder(val binding: ViewRecyclerviewSeemoreBinding, val mDataManager : DataManager, val clickListener : ListenerUtils.HomeSeeMore)
    : RecyclerView.ViewHolder(binding.root), KoinComponent, HomeLearningPathAdapter.ClickListener {

    private lateinit var mLearningPathList : List<LearningPath>
    private lateinit var adapter : HomeLearningPathAdapter
    var isEditorPick : Boolean = false
    var typeName : String = ""
    var typeNameWithoutTrans : String = ""
    var filter : String = ""
    /**
     * The cast happens at construction, so the holder must be inflated under an Activity context.
     */
    val activity : Activity = itemView.context as Activity
    /**
     * A copy of the layout params is taken at construction, before any collapse zeroes them, so
     * the original margins can be put back later. It is null when the params are not
     * RecyclerView.LayoutParams, and then margins are not restored.
     */
    private val defaultParams = (itemView.layoutParams as? RecyclerView.LayoutParams)?.let { RecyclerView.LayoutParams(it) }

    fun bind(typeName: String, typeNameWithoutTrans: String, mLearningPathList : List<LearningPath>, filter: String = "", isEditorPick: Boolean = false){
        this.typeName = typeName
        this.typeNameWithoutTrans = typeNameWithoutTrans
        this.mLearningPathList = mLearningPathList
        this.isEditorPick = isEditorPick
        this.filter = filter
        checkViewVisible()
    }

    /**
     * An empty list collapses the row: margins go to zero and height to 0, so the section takes no
     * space; a later non-empty list restores both.
     */
    fun checkViewVisible(){
        if(mLearningPathList.isEmpty()){
            MarginUtils.setViewMargins(itemView.context, itemView.layoutParams as RecyclerView.LayoutParams,0,0,0,0,itemView)
            itemView.layoutParams.height = 0
        } else {
            itemView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // Puts back the margins from the construction-time copy, undoing a previous collapse.
            defaultParams?.let { (itemView.layoutParams as RecyclerView.LayoutParams).setMargins(it.leftMargin, it.topMargin, it.rightMargin, it.bottomMargin) }
            setView()
            setViewColor()
            setListener()
            // setAdapter has to run before setRecyclerView, which attaches the adapter field it
            // assigns. A new inner adapter is built on every bind.
            setAdapter()
            setRecyclerView()
        }
    }


    override fun onLearningPathItemClicked(mLearningPath: LearningPath) {
        // Passes the tapped item's id and type to the detail screen.
        LearningPathScheduleDetailActivity.startActivity(itemView.context as Activity, mLearningPath.id, mLearningPath.type_learning_path)
    }

    fun setAdapter(){
        adapter = HomeLearningPathAdapter()
        adapter.setAdapter(itemView.context, mDataManager, mLearningPathList)
        adapter.setClickListener(this)
    }

    fun setListener(){
        binding.btnSeeMore.setOnClickListener {
            // The list is read when the button is tapped, not when the listener is set. The type
            // comes from the first item, or 1 when the current list is empty.
            val learningPathType = mLearningPathList.firstOrNull()?.type_learning_path ?: 1
            clickListener.onLearningPathSeeMoreClicked(typeName, filter, learningPathType)
        }
    }

    fun setRecyclerView(){
        binding.rvItem.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvItem.adapter = adapter
    }

    fun setView(){
        binding.btnSeeMore.visibility = View.VISIBLE
        // An editor pick hides the button and leaves its text unchanged. Otherwise the text comes
        // from the dictionary, "view_all" for dynamic cards and "see_more" for the rest.
        if(isEditorPick)
            binding.btnSeeMore.visibility = View.GONE
        else if(mDataManager.dynamicCardIsEnable)
            binding.tvSeeMore.text = mDataManager.getDict("view_all")
        else
            binding.tvSeeMore.text = mDataManager.getDict("see_more")
        binding.tvTitle.text = typeName.uppercase()
    }

    fun setViewColor(){
        // Dynamic cards use gray text and leave the icon untouched. Otherwise informationColor
        // colours both, and Color.parseColor throws IllegalArgumentException on a string it cannot
        // parse.
        if (mDataManager.dynamicCardIsEnable){
            binding.tvSeeMore.setTextColorExt(R.color.gray)
        } else {
            binding.tvSeeMore.setTextColorExt(mDataManager.informationColor)
            binding.iconSeeMore.setColorFilter(Color.parseColor(mDataManager.informationColor))
        }
    }

    companion object {
        /**
         * The binding is inflated with attachToRoot false, so the parent's layout params are set
         * while RecyclerView does the attaching.
         */
        fun from(parent: ViewGroup, mDataManager: DataManager, clickListener : ListenerUtils.HomeSeeMore): HomeLearningPathViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ViewRecyclerviewSeemoreBinding.inflate(layoutInflater, parent, false)
            return HomeLearningPathViewHolder(binding, mDataManager, clickListener)
        }
    }
}
