/*
 * Builds one RecyclerView row that shows a learning path's curriculum as a nested list. The
 * constructor runs every setup step from init, so each new holder is fully bound right away.
 * setView chooses the header text and padding from the path's enrollment state. setAdapter then
 * hands all the constructor data unchanged to a MaterialScheduleTabAdapter, and setRecyclerView
 * attaches that adapter to the inner list.
 */
package com.talsazo.hrd.ui.main.content.minor.material.viewholder.learningpathschedule

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.learningpath.LearningPath
import com.talsazo.hrd.data.model.response.success.material.Material
import com.talsazo.hrd.data.model.response.success.material.SchedulePath
import com.talsazo.hrd.databinding.VhMaterialOverviewSlpBinding
import com.talsazo.hrd.helper.MessageFormatHelper
import com.talsazo.hrd.ui.main.content.minor.materialschedule.MaterialScheduleTabAdapter
import com.talsazo.hrd.util.DisplayUtils
import com.talsazo.hrd.util.EnrollUtils

class MaterialViewHolder(val binding: VhMaterialOverviewSlpBinding, val mDataManager: DataManager, val mLearningPath: LearningPath, val mSection: ArrayList<Material>, val mSlotList : ArrayList<SchedulePath>, val mSchedulePathList : ArrayList<SchedulePath>, val selectedTab : Int, val mCriteriaPoint : Int, val pathViewType : Int = 0, val materialScheduleTabClickListener : MaterialScheduleTabAdapter.ClickListener) : RecyclerView.ViewHolder(binding.root) {

    private lateinit var adapter: MaterialScheduleTabAdapter
    /**
     * The cast throws ClassCastException if the inflating context is not itself an Activity.
     */
    val activity = itemView.context as Activity

    init {
        checkViewVisible()
    }

    /**
     * Order matters here, because setRecyclerView reads the lateinit adapter. Calling it before
     * setAdapter would throw UninitializedPropertyAccessException.
     */
    fun checkViewVisible(){
        setView()
        setListener()
        setAdapter()
        setRecyclerView()
    }

    fun setAdapter(){
        adapter = MaterialScheduleTabAdapter()
        // The holder keeps no copy of these lists or values. Sections, slots, tab index, view type
        // and criteria points all live only in the inner adapter.
        adapter.setAdapter(itemView.context, mDataManager, mLearningPath, mSection, mSlotList, mSchedulePathList, selectedTab, pathViewType, mCriteriaPoint)
        adapter.setClickListener(materialScheduleTabClickListener)
    }

    fun setListener(){
    }

    fun setRecyclerView(){
        binding.rvItem.layoutManager = LinearLayoutManager(itemView.context)
        binding.rvItem.adapter = adapter
        // With nested scrolling off, the inner list does not pass its scroll gestures up to an
        // enclosing scrolling parent.
        binding.rvItem.isNestedScrollingEnabled = false
    }

    fun setView(){
        // Enrolled users get no curriculum header at all. Everyone else sees the title and a
        // content summary.
        if (EnrollUtils.isEnrolled(mLearningPath.transaction)){
            binding.tvTitle.visibility = View.GONE
            binding.tvTotalContent.visibility = View.GONE
        }else{
            binding.tvTitle.visibility = View.VISIBLE
            binding.tvTotalContent.visibility = View.VISIBLE
            binding.tvTitle.text = mDataManager.getDict("curriculum")
            // The summary joins four dictionary strings with spaces. Section and content counts
            // come from mSection.size and mSlotList.size, each turned into a count phrase by
            // messageChoice. For example, 3 sections and 12 slots give "total", the phrase for 3
            // sections, "with", then the phrase for 12 contents.
            binding.tvTotalContent.text = String.format("%s %s %s %s", mDataManager.getDict("total"), MessageFormatHelper.messageChoice(mDataManager.getDict("sections"), mSection.size), mDataManager.getDict("with"), MessageFormatHelper.messageChoice(mDataManager.getDict("contents"), mSlotList.size))
            // The background is set only for non-enrolled users, so enrolled rows keep the
            // layout's own background.
            binding.rootView.setBackgroundResource(R.drawable.bg_white_stroke_gray_bottom)
        }
        binding.btnSeeMore.visibility = View.GONE
        // The same enrollment check decides the spacing: enrolled rows get no top padding, and the
        // others get 32dp.
        if (EnrollUtils.isEnrolled(mLearningPath.transaction)){
            binding.layoutParent.setPadding(0, 0, 0,0)
        }else{
            binding.layoutParent.setPadding(0, DisplayUtils(itemView.context).dpToPx(32), 0,0)
        }
    }

    companion object{
        /**
         * Inflates without attaching to the parent, which is what RecyclerView expects of a new
         * holder. All arguments are forwarded in constructor order.
         */
        fun from(parent: ViewGroup, mDataManager: DataManager, mLearningPath: LearningPath, mSection: ArrayList<Material>, mSlotList : ArrayList<SchedulePath>, mSchedulePathList : ArrayList<SchedulePath>, selectedTab : Int, mCriteriaPoint : Int, pathViewType : Int = 0, materialScheduleTabClickListener : MaterialScheduleTabAdapter.ClickListener): MaterialViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = VhMaterialOverviewSlpBinding.inflate(layoutInflater, parent, false)
            return MaterialViewHolder(binding, mDataManager, mLearningPath, mSection, mSlotList, mSchedulePathList, selectedTab, mCriteriaPoint, pathViewType, materialScheduleTabClickListener)
        }
    }
}
