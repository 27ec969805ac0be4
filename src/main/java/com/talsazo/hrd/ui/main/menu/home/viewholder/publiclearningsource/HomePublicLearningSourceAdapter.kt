/*
 * Fills a horizontal list with public learning cards, each showing one item's image and reporting
 * taps to an optional listener. setAdapter must be called first, because it supplies the context,
 * data manager and list that binding reads. Each card's width is fixed when its holder is created,
 * and its margins are recomputed for its position on every bind.
 */
package com.talsazo.hrd.ui.main.menu.home.viewholder.publiclearningsource

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.publiclearning.PublicLearning
import com.talsazo.hrd.databinding.ViewCardPublicLearningSourceBinding
import com.talsazo.hrd.extension.setImageFitCenter
import com.talsazo.hrd.helper.Ratio
import com.talsazo.hrd.util.MarginUtils

class HomePublicLearningSourceAdapter : RecyclerView.Adapter<HomePublicLearningSourceAdapter.HomeExamItemViewHolder>() {

    // parameter
    lateinit var context: Context
    lateinit var activity: Activity
    /**
     * Set only in setAdapter, so getItemCount returns 0 before setAdapter and no bind touches the
     * lateinit list.
     */
    var SIZE: Int = 0
    private lateinit var mDataManager: DataManager
    /**
     * Nullable, so taps do nothing until setClickListener is called.
     */
    private var clickListener: ClickListener? = null
    private lateinit var mPublicLearningList:List<PublicLearning>

    interface ClickListener {
        fun onPublicLearningSourceItemClicked(mPublicLearning : PublicLearning)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeExamItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ViewCardPublicLearningSourceBinding.inflate(inflater, parent, false)
        return HomeExamItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HomeExamItemViewHolder, position: Int) {
        holder.bind(mPublicLearningList[position])
        // Runs on every bind because a recycled holder can move to a different position, and the
        // helper receives that position.
        MarginUtils.setViewMarginsRecyclerView(context, holder.itemView.layoutParams as RecyclerView.LayoutParams, holder.itemView, position)
    }

    override fun getItemCount(): Int {
        return SIZE
    }

    fun setAdapter(context: Context, mDataManager: DataManager, mPublicLearningList: List<PublicLearning>) {
        this.context = context
        this.activity = context as Activity
        this.mDataManager = mDataManager
        this.mPublicLearningList = mPublicLearningList
        this.SIZE = mPublicLearningList.size
    }

    fun setClickListener(clickListener:ClickListener) {
        this.clickListener = clickListener
    }


    /**
     * Inner, so each holder reads the adapter's current clickListener when it is tapped.
     */
    inner class HomeExamItemViewHolder(val binding: ViewCardPublicLearningSourceBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Sets the width once per holder, not once per item.
            itemView.rootView.layoutParams.width = Ratio.getViewHeight(0.7)
        }
        fun bind(mPublicLearning: PublicLearning) {
            binding.imgItem.setImageFitCenter(mPublicLearning.image)

            // A new listener replaces the old one on each bind, so a recycled card reports the
            // item it currently shows.
            itemView.setOnClickListener {
                clickListener?.onPublicLearningSourceItemClicked(mPublicLearning)
            }
        }
    }


}
