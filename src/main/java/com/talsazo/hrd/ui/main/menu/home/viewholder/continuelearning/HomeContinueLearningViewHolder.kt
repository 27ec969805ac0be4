package com.talsazo.hrd.ui.main.menu.home.viewholder.continuelearning

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.continuelearning.ContinueLearning
import com.talsazo.hrd.databinding.ViewRecyclerviewSeemoreBinding

import java.util.ArrayList

class HomeContinueLearningViewHolder(val binding: ViewRecyclerviewSeemoreBinding,val mDataManager: DataManager) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Casting here means the holder can only be built inside an Activity context; otherwise
     * construction throws.
     */
    val activity = itemView.context as Activity

    /**
     * Guards against rebuilding the inner adapter when the same holder is bound again, so the
     * horizontal list keeps its adapter and scroll state.
     */
    private var isCreate = false

    /**
     * Height the row had before an empty list collapsed it, put back once items arrive.
     */
    private var expandedHeight: Int? = null

    private lateinit var adapter: HomeContinueLearningAdapter
    private lateinit var mContinueLearningList: ArrayList<ContinueLearning>
    var typeName: String = ""

    companion object {
        fun from(parent: ViewGroup,mDataManager: DataManager): HomeContinueLearningViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ViewRecyclerviewSeemoreBinding.inflate(layoutInflater, parent, false)
            return HomeContinueLearningViewHolder(binding,mDataManager)
        }
    }

    /**
     * Both values are stored before checkViewVisible, which reads them.
     */
    fun bind(typeName: String, mContinueLearningList: ArrayList<ContinueLearning>) {
        this.typeName = typeName
        this.mContinueLearningList = mContinueLearningList

        checkViewVisible()
    }

    fun checkViewVisible() {
        if (mContinueLearningList.isEmpty()) {
            // An empty list collapses the row to zero height. The height is restored when a later
            // bind brings items, and a holder that already built its view keeps its old adapter
            // and items on later binds.
            if (expandedHeight == null) expandedHeight = binding.root.layoutParams.height
            binding.root.layoutParams.height = 0
        } else {
            expandedHeight?.let { binding.root.layoutParams.height = it }
            expandedHeight = null
            if (!isCreate) {
                setView()
                isCreate = true
            }
        }
    }

    /**
     * The see-more button is hidden because this row has no list to open.
     */
    fun setView() {
        binding.btnSeeMore.visibility = View.GONE

        binding.tvTitle.text = typeName.uppercase()
        adapter = HomeContinueLearningAdapter()
        adapter.setAdapter(itemView.context,mDataManager, mContinueLearningList)
        binding.rvItem.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvItem.adapter = adapter
    }

}
