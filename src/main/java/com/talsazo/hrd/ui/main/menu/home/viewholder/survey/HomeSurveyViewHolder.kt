/*
 * Binds one home-screen row that shows surveys as a horizontal list, with a title and an optional
 * "see more" button. bind stores the title, list, filter and editor-pick flag, then
 * checkViewVisible chooses one of two paths. An empty list collapses the row to zero height and
 * margins. Otherwise the row restores its saved layout and runs setView, setViewColor,
 * setListener, setAdapter and setRecyclerView in that order. Item clicks come back through
 * onSurveyItemClicked, and button clicks go to the injected HomeSeeMore listener.
 */
package com.talsazo.hrd.ui.main.menu.home.viewholder.survey

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.survey.Survey
import com.talsazo.hrd.databinding.ViewRecyclerviewSeemoreBinding
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.ui.main.content.minor.survey.detail.SurveyDetailActivity
import com.talsazo.hrd.util.ListenerUtils
import com.talsazo.hrd.util.MarginUtils
import org.koin.core.component.KoinComponent

class HomeSurveyViewHolder(val binding: ViewRecyclerviewSeemoreBinding,
                           val mDataManager: DataManager,
                           val clickListener: ListenerUtils.HomeSeeMore) :
    RecyclerView.ViewHolder(binding.root), HomeSurveyAdapter.ClickListener, KoinComponent {
    var typeName = ""
    var filter = ""
    private lateinit var adapter: HomeSurveyAdapter
    private lateinit var mSurveyDetailList: List<Survey>
    /**
     * The cast requires the item view's context to be an Activity, or building the holder throws
     * ClassCastException.
     */
    val activity = itemView.context as Activity
    var isEditorPick = false
    /**
     * A copy of the layout params is taken at construction, before any collapse edits the live
     * params, so the original height and margins can be restored later. It is null when the params
     * are not RecyclerView.LayoutParams.
     */
    private val defaultParams = (itemView.layoutParams as? RecyclerView.LayoutParams)?.let { RecyclerView.LayoutParams(it) }

    /**
     * bind must run before checkViewVisible or any setter, because mSurveyDetailList is lateinit
     * and reading it earlier throws.
     */
    fun bind(typeName: String, mSurveyDetailList: List<Survey>, filter:String="", isEditorPick:Boolean = false) {
        this.typeName = typeName
        this.mSurveyDetailList = mSurveyDetailList
        this.isEditorPick = isEditorPick
        this.filter = filter
        checkViewVisible()
    }

    fun checkViewVisible(){
        if (mSurveyDetailList.isEmpty()){
            // Collapse the row when there are no surveys
            val params = itemView.layoutParams as RecyclerView.LayoutParams
            MarginUtils.setViewMargins(itemView.context,params,0,0,0,0,itemView)
            itemView.rootView.layoutParams.height=0;
        } else {
            // A recycled holder may have been collapsed by an earlier empty bind, so the saved
            // height and margins are copied back before the row is filled.
            val params = itemView.layoutParams as RecyclerView.LayoutParams
            defaultParams?.let {
                params.height = it.height
                params.setMargins(it.leftMargin, it.topMargin, it.rightMargin, it.bottomMargin)
            }
            setView()
            setViewColor()
            setListener()
            // setAdapter must come before setRecyclerView, because setRecyclerView reads the
            // lateinit adapter field.
            setAdapter()
            setRecyclerView()

        }
    }


    override fun onSurveyItemClicked(mSurveyDetail: Survey) {
        // Opens the detail screen with the tapped survey's id and a fixed source tag.
        SurveyDetailActivity.startActivity(itemView.context as Activity,mSurveyDetail.id, "survey.survey")
    }

    fun setAdapter() {
        // A fresh adapter is built on every non-empty bind, and this holder registers as its item
        // click listener.
        adapter = HomeSurveyAdapter()

        adapter.setAdapter(itemView.context, mDataManager, mSurveyDetailList)
        adapter.setClickListener(this)
    }

    fun setRecyclerView() {
        binding.rvItem.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvItem.adapter = adapter
    }

    fun setViewColor() {
        if (mDataManager.dynamicCardIsEnable) {
            binding.tvSeeMore.setTextColorExt(R.color.gray)

        } else {

            binding.tvSeeMore.setTextColorExt(mDataManager.informationColor)
            // informationColor is used both as a text colour and as a parsed tint, so it must be a
            // string that Color.parseColor accepts.
            binding.iconSeeMore.setColorFilter(Color.parseColor(mDataManager.informationColor))
        }
    }

    fun setListener() {
        binding.btnSeeMore.setOnClickListener {
            // typeName and filter are read at click time, so the callback reflects the latest
            // bind.
            clickListener.onSurveySeeMoreClicked(typeName,filter)
        }
    }


    fun setView() {
        // Editor-pick rows hide the button entirely. Other rows label it from the "view_all" or
        // "see_more" dictionary key, depending on the dynamic-card flag.
        if(isEditorPick) {
            binding.btnSeeMore.visibility = View.GONE
        }else{
            binding.btnSeeMore.visibility = View.VISIBLE
            if (mDataManager.dynamicCardIsEnable) {
                binding.tvSeeMore.text = mDataManager.getDict("view_all")
            } else {
                binding.tvSeeMore.text = mDataManager.getDict("see_more")
            }
        }
        binding.tvTitle.text = typeName.uppercase()
    }

    companion object {
        fun from(parent: ViewGroup, mDataManager:DataManager,  clickListener: ListenerUtils.HomeSeeMore): HomeSurveyViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // Passing false for attach lets RecyclerView add the view itself, while still giving
            // it layout params from the parent.
            val binding = ViewRecyclerviewSeemoreBinding.inflate(layoutInflater, parent, false)
            return HomeSurveyViewHolder(binding, mDataManager, clickListener)
        }
    }
}
