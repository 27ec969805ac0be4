/*
 * Shows learning programs in a RecyclerView: one header row carrying a total count, then one row
 * per program, with each null entry shown as a loading-progress row. setAdapter must run before
 * the adapter is attached, because getItemCount and the holders read the lateinit list, data
 * manager and context it sets. Adapter position 0 is always the header, so a row's list index is
 * its position minus one. The data manager's dynamic card flag chooses the item layout, and both
 * item holders report taps through the shared clickListener.
 */
package com.talsazo.hrd.ui.main.learningprogram.list

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.R
import com.talsazo.hrd.base.BaseProgressViewHolder
import com.talsazo.hrd.base.BaseTotalViewHolder
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.learningprogram.LearningProgram
import com.talsazo.hrd.databinding.VhContentProgramItemBinding
import com.talsazo.hrd.databinding.ViewCardNewLearningProgramBinding
import com.talsazo.hrd.extension.setColorStrokeGradientDrawableExt
import com.talsazo.hrd.extension.setImageCenterCrop
import com.talsazo.hrd.extension.setImageDrawableExt
import com.talsazo.hrd.extension.inflate
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.ui.main.search.viewpager.viewholder.total.SearchTotalViewHolder
import com.talsazo.hrd.util.MarginUtils

class LearningProgramListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // A null entry stands for the loading-progress row.
    private lateinit var mLearningProgramList: ArrayList<LearningProgram?>
    private var clickListener: ClickListener? = null
    /**
     * Passed in by the caller and shown only in the header; it is not derived from the list size.
     */
    private var total = 0
    /**
     * Chooses the header type: true builds a SearchTotalViewHolder, false a BaseTotalViewHolder.
     */
    private var isNewSearch: Boolean = false
    private lateinit var mDataManager: DataManager
    lateinit var context: Context
    lateinit var activity: Activity


    /**
     * Read only when a header is created in new-search mode, so setClickListener must be called
     * before that or the lateinit access throws.
     */
    private lateinit var filterClickListener: SearchTotalViewHolder.ClickListener

    /**
     * Replaces the stored list reference rather than appending, then redraws every row.
     */
    fun addAll(mLearningProgramList: ArrayList<LearningProgram?>) {
        this.mLearningProgramList = mLearningProgramList
        notifyDataSetChanged()
    }

    interface ClickListener {
        fun onLearningProgramListItemClicked(mLearningProgram: LearningProgram)
    }


    override fun getItemCount(): Int {
        // The extra row is the header. For example, three programs plus a trailing null give five
        // rows: header, three items, progress.
        return mLearningProgramList.size + 1
    }

    override fun getItemViewType(position: Int): Int {

        return if (position == 0) {
            VH_TOTAL
        } else {
            // Shifted by one for the header, so position 3 reads list index 2.
            when (mLearningProgramList[position - 1]) {
                null -> VH_PROG
                else -> VH_ITEM
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val layoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
        // Progress holders match no branch and get nothing bound.
        when (holder) {
            is BaseTotalViewHolder -> {
                holder.bindChoice(total, mDataManager.getDict("learning_programs"))
            }

            is SearchTotalViewHolder -> {
                holder.bind(total, mDataManager.getDict("learning_programs"))
            }

            is CategoryListItemViewHolder -> {
                // The non-null assertion holds because item holders are created only for VH_ITEM,
                // which getItemViewType returns only for non-null entries.
                holder.bind(mLearningProgramList[position - 1]!!)
                // Both item layouts get the same margins, so switching the card flag keeps the
                // spacing unchanged.
                MarginUtils.setViewMargins(
                    context,
                    layoutParams,
                    8,
                    0,
                    8,
                    8,
                    holder.itemView
                )
            }

            is ContentProgramListViewHolder -> {
                holder.bind(mLearningProgramList[position - 1]!!)

                MarginUtils.setViewMargins(
                    context,
                    layoutParams,
                    8,
                    0,
                    8,
                    8,
                    holder.itemView
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {

            VH_TOTAL -> {
                if (isNewSearch) {
                    parent.inflate(R.layout.view_search_total)
                    SearchTotalViewHolder.from(parent, mDataManager, filterClickListener)
                } else {
                    parent.inflate(R.layout.view_total)
                    BaseTotalViewHolder.from(parent, mDataManager)
                }

            }

            VH_ITEM -> {
                // Read when a holder is created, so holders that already exist keep their old
                // layout until they are recreated.
                if (mDataManager.dynamicCardIsEnable) {
                    val binding: ViewCardNewLearningProgramBinding =
                        ViewCardNewLearningProgramBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    ContentProgramListViewHolder(binding)
                } else {
                    val binding: VhContentProgramItemBinding =
                        VhContentProgramItemBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    CategoryListItemViewHolder(binding)
                }

            }
            else -> {
                // Covers VH_PROG and any other unknown type.
                BaseProgressViewHolder.from(parent)
            }

        }
    }

    fun setAdapter(
        context: Context,
        mDataManager: DataManager,
        mCategoryList: ArrayList<LearningProgram?>,
        total: Int,
        isNewSearch: Boolean
    ) {
        this.context = context
        // Throws ClassCastException if the context is not an Activity, such as an application
        // context.
        this.activity = context as Activity
        this.mDataManager = mDataManager
        // Unlike addAll, this stores the list without notifying, so it suits setup before the
        // adapter is attached.
        this.mLearningProgramList = mCategoryList
        this.total = total
        this.isNewSearch = isNewSearch
    }

    fun setClickListener(
        clickListener: ClickListener,
        filterClickListener: SearchTotalViewHolder.ClickListener
    ) {
        this.clickListener = clickListener
        this.filterClickListener = filterClickListener
    }

    /**
     * Inner, so bind reads the adapter's mDataManager and clickListener directly.
     */
    open inner class CategoryListItemViewHolder(val binding: VhContentProgramItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(mLearningProgram: LearningProgram) {
            binding.imgProfile.setImageCenterCrop(mLearningProgram.image)
            binding.tvName.text = mLearningProgram.name
            // A null code leaves the label followed by " : " and nothing after it.
            binding.tvId.text = String.format(
                "%s : %s",
                mDataManager.getDict("learning_program_id"),
                mLearningProgram.code ?: ""
            )

            binding.tvId.setTextColorExt(mDataManager.contentProgramColor)
            binding.tvId.setColorStrokeGradientDrawableExt(2, mDataManager.contentProgramColor)
            // The listener is looked up when the tap happens, so calling setClickListener after
            // binding still takes effect; while it is null, taps are ignored.
            binding.root.setOnClickListener {
                clickListener?.onLearningProgramListItemClicked(mLearningProgram)
        }
        }
    }

    open inner class ContentProgramListViewHolder(val binding: ViewCardNewLearningProgramBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(mLearningProgram: LearningProgram) {

            // The icon and title are tinted from contentProgramColor below, so the whole card
            // header follows that one value.
            binding.imgIconTitle.setImageDrawableExt(R.drawable.ic_learning_program)
            binding.tvTitleName.text = mDataManager.getDict("learning_program")
            binding.tvTitle.text = mLearningProgram.name
            binding.imgItem.setImageCenterCrop(mLearningProgram.image)
            // parseColor throws IllegalArgumentException if contentProgramColor is not a parsable
            // color string.
            binding.imgIconTitle.setColorFilter(Color.parseColor(mDataManager.contentProgramColor))
            binding.tvTitleName.setTextColorExt(mDataManager.contentProgramColor)
            binding.root.setOnClickListener {
                clickListener?.onLearningProgramListItemClicked(mLearningProgram)
            }
        }
    }


    companion object {
        /**
         * Returned by getItemViewType and switched on in onCreateViewHolder; the three values must
         * stay distinct.
         */
        const val VH_TOTAL = 0
        const val VH_ITEM = 1
        const val VH_PROG = 2
    }

}
