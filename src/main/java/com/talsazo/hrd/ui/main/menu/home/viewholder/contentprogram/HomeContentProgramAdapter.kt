/*
 * Supplies a horizontal row of learning-program cards. setAdapter stores the context, DataManager
 * and program list and fixes the item count. onBindViewHolder then hands each LearningProgram to a
 * view holder, which fills images, titles and colors from the program and from DataManager. Each
 * card's root view forwards a tap to the one registered ClickListener. setAdapter must run before
 * the adapter is attached, because binding reads its lateinit fields.
 */
package com.talsazo.hrd.ui.main.menu.home.viewholder.contentprogram

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.learningprogram.LearningProgram
import com.talsazo.hrd.databinding.VhContentProgramItemBinding
import com.talsazo.hrd.databinding.ViewCardNewLearningProgramBinding
import com.talsazo.hrd.extension.setColorStrokeGradientDrawableExt
import com.talsazo.hrd.extension.setImageCenterCrop
import com.talsazo.hrd.extension.setImageDrawableExt
import com.talsazo.hrd.extension.setImageFitCenter
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.helper.Ratio
import com.talsazo.hrd.util.MarginUtils

class HomeContentProgramAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    lateinit var context: Context
    lateinit var activity: Activity
    private lateinit var mDataManager: DataManager
    private lateinit var mContentProgramList: List<LearningProgram>
    private var clickListener: ClickListener? = null
    /**
     * setAdapter sets the item count from the list size. While it is 0, no bind runs, so the
     * lateinit fields are never read before they are set. The count is a snapshot, so later
     * changes to the list's size are not followed.
     */
    var SIZE = 0

    override fun getItemCount(): Int {
        return SIZE
    }

    /**
     * Every position reports VH_NEW, so onCreateViewHolder takes its else branch and each item is
     * a NewHomeContentProgramViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return VH_NEW
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HomeContentProgramItemViewHolder -> {
                holder.bind(mContentProgramList[position])
            }
            is NewHomeContentProgramViewHolder -> {
                holder.bind(mContentProgramList[position])
            }
        }
        //set margin for recyclerview item view
        val layoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
        // The cast holds because each holder's view is inflated against the RecyclerView parent,
        // which gives it RecyclerView.LayoutParams. Margins are applied after bind, using the
        // item's position.
        MarginUtils.setViewMarginsRecyclerView(context, layoutParams, holder.itemView, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == VH_OLD){
            return HomeContentProgramItemViewHolder(VhContentProgramItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }else{
            return NewHomeContentProgramViewHolder(ViewCardNewLearningProgramBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

    }

    fun setAdapter(context: Context, mDataManager: DataManager, mContentProgramList: List<LearningProgram>) {
        this.context = context
        // Throws ClassCastException when the context is not an Activity.
        this.activity = context as Activity
        this.mDataManager = mDataManager
        this.mContentProgramList = mContentProgramList
        this.SIZE = this.mContentProgramList.size
    }

    fun setClickListener(clickListener: ClickListener) {
        this.clickListener = clickListener
    }

    interface ClickListener {
        fun onContentProgramItemClicked(mContentProgram: LearningProgram)
    }

    inner class HomeContentProgramItemViewHolder(val binding: VhContentProgramItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Runs once per holder, before any bind, so every card of this type gets the width
            // from Ratio.getViewHeight(0.75). Inflating with the parent means layoutParams is
            // already set here.
            itemView.layoutParams.width = Ratio.getViewHeight(0.75)
        }

        fun bind(mLearningProgram: LearningProgram) {
            binding.imgProfile.setImageFitCenter(mLearningProgram.image)
            binding.tvName.text = mLearningProgram.name
            // Shows the dictionary label and the program code. For example, label "ID" and code
            // "LP01" give "ID : LP01", and a null code leaves the text after the colon empty.
            binding.tvId.text = String.format("%s : %s", mDataManager.getDict("learning_program_id"), mLearningProgram.code ?: "")
            binding.tvId.setTextColorExt(mDataManager.contentProgramColor)
            binding.tvId.setColorStrokeGradientDrawableExt(2, mDataManager.contentProgramColor)
            // Taps are ignored while no ClickListener has been set.
            binding.root.setOnClickListener { clickListener?.onContentProgramItemClicked(mLearningProgram) }
        }
    }

    inner class NewHomeContentProgramViewHolder(val binding: ViewCardNewLearningProgramBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            itemView.layoutParams.width = Ratio.getViewHeight(0.75)
        }

        fun bind(mLearningProgram: LearningProgram) {

            binding.imgItem.setImageCenterCrop(mLearningProgram.image)
            binding.imgIconTitle.setImageDrawableExt(R.drawable.ic_learning_program)
            // Color.parseColor throws IllegalArgumentException if contentProgramColor is not a
            // parseable color string.
            binding.imgIconTitle.setColorFilter(Color.parseColor(mDataManager.contentProgramColor))
            // The header label comes from the dictionary, so every card shows the same title word
            // and only tvTitle changes per program.
            binding.tvTitleName.text = mDataManager.getDict("content_program")
            binding.tvTitleName.setTextColorExt(mDataManager.contentProgramColor)
            binding.tvTitle.text = mLearningProgram.name
            binding.root.setOnClickListener { clickListener?.onContentProgramItemClicked(mLearningProgram) }
        }
    }

    companion object{
        const val VH_OLD = 0
        const val VH_NEW = 1
    }
}
