/*
 * Renders one home-screen row of exams as a titled horizontal list with a see-more button, or
 * collapses the row when the list is empty. bind stores the type name, filter, list and
 * editor-pick flag, then checkViewVisible chooses. An empty list zeroes the margins and height.
 * Otherwise it restores the height and saved margins and runs setView, setViewColor, setListener,
 * setAdapter and setRecyclerView in that order. setAdapter must come before setRecyclerView, which
 * reads the lateinit adapter. Taps on nested items come back through onExamItemClicked, and
 * see-more taps go to the injected listener.
 */
package com.talsazo.hrd.ui.main.menu.home.viewholder.exam

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.exam.Exam
import com.talsazo.hrd.databinding.ViewRecyclerviewSeemoreBinding
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.ui.main.content.main.exam.detail.ExamDetailActivity
import com.talsazo.hrd.util.ListenerUtils
import com.talsazo.hrd.util.MarginUtils
import org.koin.core.component.KoinComponent

class HomeExamViewHolder(
    val binding: ViewRecyclerviewSeemoreBinding,
    val mDataManager: DataManager,
    val clickListener: ListenerUtils.HomeSeeMore
) : RecyclerView.ViewHolder(binding.root),
    HomeExamAdapter.ClickListener, KoinComponent {
    /**
     * The cast requires the item's context to be an Activity, otherwise construction throws
     * ClassCastException.
     */
    val activity: Activity = itemView.context as Activity
    /**
     * lateinit, so calling checkViewVisible before bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mExamDetailList: List<Exam>
    private lateinit var adapter: HomeExamAdapter
    var typeName = ""
    var isEditorPick = false

    var filter = ""
    /**
     * A copy of the row's layout params taken once at construction and used to restore margins
     * after a collapse. It is null when the params are not RecyclerView.LayoutParams.
     */
    private val defaultParams = (itemView.layoutParams as? RecyclerView.LayoutParams)?.let { RecyclerView.LayoutParams(it) }

    /**
     * The filter argument is stored so the see-more click sends it with the type name.
     */
    fun bind(typeName: String, mExamDetailList: List<Exam>, filter:String = "", isEditorPick:Boolean = false) {
        this.typeName = typeName
        this.filter = filter
        this.mExamDetailList = mExamDetailList
        this.isEditorPick = isEditorPick
        checkViewVisible()
    }

    fun checkViewVisible() {
        if(mExamDetailList.isEmpty()){
            // Collapse the item when there is nothing to show
            MarginUtils.setViewMargins(itemView.context, itemView.layoutParams as RecyclerView.LayoutParams, 0, 0, 0, 0, itemView)
            // Height is set to 0 on the row's layout params; a later bind with a non-empty list
            // restores it and the margins.
            itemView.layoutParams.height = 0
        } else {
            itemView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // A recycled holder may have had its margins zeroed by an earlier empty bind, so the
            // construction-time margins are copied back here.
            defaultParams?.let { (itemView.layoutParams as RecyclerView.LayoutParams).setMargins(it.leftMargin, it.topMargin, it.rightMargin, it.bottomMargin) }
            setView()
            setViewColor()
            setListener()
            // A fresh adapter is built on every bind so the nested list shows the latest exams.
            setAdapter()
            setRecyclerView()
        }
    }

    /**
     * Called by the nested adapter, which received this holder through setClickListener(this).
     */
    override fun onExamItemClicked(mExamDetail: Exam) {
        ExamDetailActivity.startActivity(activity,mExamDetail.id,"exam.exam")
    }

    fun setAdapter() {
        adapter = HomeExamAdapter()
        adapter.setAdapter(itemView.context, mDataManager, mExamDetailList)
        adapter.setClickListener(this)
    }

    fun setListener() {
        binding.btnSeeMore.setOnClickListener {
            // typeName and filter are read when the tap happens, so the values from the latest
            // bind are sent.
            clickListener.onExamSeeMoreClicked(typeName, filter)
        }
    }

    fun setRecyclerView() {
        binding.rvItem.apply {
            layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            adapter = this@HomeExamViewHolder.adapter
        }
    }

    fun setView() {
        binding.apply {
            // Editor-pick rows hide the button entirely and leave the see-more text untouched.
            if(isEditorPick) {
                btnSeeMore.visibility = View.GONE
            } else {
                btnSeeMore.visibility = View.VISIBLE
                // The label key depends on dynamicCardIsEnable: "view_all" when it is enabled,
                // "see_more" otherwise.
                if (mDataManager.dynamicCardIsEnable){
                    tvSeeMore.text = mDataManager.getDict("view_all")
                } else {
                    tvSeeMore.text = mDataManager.getDict("see_more")
                }
            }
            tvTitle.text = typeName.uppercase()
        }
    }

    /**
     * With dynamic cards enabled, only the text turns gray and the icon keeps its current tint.
     * Otherwise both use informationColor, and Color.parseColor throws IllegalArgumentException if
     * that string is not a parseable color.
     */
    fun setViewColor() {
        binding.apply {
            if (mDataManager.dynamicCardIsEnable){
                tvSeeMore.setTextColorExt(R.color.gray)
            }else{
                tvSeeMore.setTextColorExt(mDataManager.informationColor)
                iconSeeMore.setColorFilter(Color.parseColor(mDataManager.informationColor))
            }
        }
    }

    companion object {
        fun from(parent: ViewGroup, mDataManager: DataManager, clickListener: ListenerUtils.HomeSeeMore): HomeExamViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because RecyclerView attaches the row itself.
            val binding = ViewRecyclerviewSeemoreBinding.inflate(layoutInflater, parent, false)
            return HomeExamViewHolder(binding,mDataManager, clickListener)
        }
    }
}
