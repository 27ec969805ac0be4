/*
 * Adapter for a list of instructors that can start with a header row showing a total count. A null
 * entry in the list is drawn as a loading row. setAdapter must run before the adapter is used,
 * because the list and data manager are lateinit. addAll later swaps in a new list and refreshes
 * every row. When isShowTotal is true, each adapter position sits one ahead of its list index.
 * isNewSearch chooses which of two header holders is built.
 */
package com.talsazo.hrd.ui.main.instructor.list

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.base.BaseProgressViewHolder
import com.talsazo.hrd.base.BaseTotalViewHolder
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.instructor.Instructor
import com.talsazo.hrd.databinding.VhInstructorVerticleItemBinding
import com.talsazo.hrd.extension.setImageCircle
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.helper.Ratio
import com.talsazo.hrd.ui.main.search.viewpager.viewholder.total.SearchTotalViewHolder

class InstructorListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View-type codes that getItemViewType returns and onCreateViewHolder switches on.
     */
    companion object {

        @JvmField
        val VH_TOTAL = 0
        @JvmField
        val VH_ITEM = 1
        @JvmField
        val VH_PROG = 2
    }

    /**
     * The caller's list instance is held directly, so later changes to it appear after a notify
     * call.
     */
    private lateinit var mInstructorList: ArrayList<Instructor?>
    private lateinit var mDataManager: DataManager
    lateinit var context: Context
    lateinit var activity: Activity
    /**
     * The count shown in the header. It is set separately and does not come from the list size.
     */
    private var total: Int = 0
    private var isShowTotal: Boolean = false
    private var isNewSearch: Boolean = false
    private var clickListener: ClickListener? = null
    /**
     * Assigned only by the two-argument setClickListener. A new-search header built before that
     * call throws an uninitialized-property error.
     */
    private lateinit var filterClickListener: SearchTotalViewHolder.ClickListener

    fun setClickListener(clickListener: ClickListener) {
        this.clickListener = clickListener
    }

    fun setClickListener(
        clickListener: ClickListener, filterClickListener: SearchTotalViewHolder.ClickListener) {
        this.clickListener = clickListener
        this.filterClickListener = filterClickListener
    }

    /**
     * Replaces only the list; total, isShowTotal and isNewSearch stay the same.
     */
    fun addAll(mInstructorList: ArrayList<Instructor?>) {
        this.mInstructorList = mInstructorList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return if (isShowTotal) {
            // For example, 10 instructors with the header shown give 11 rows.
            mInstructorList.size + 1
        } else mInstructorList.size
    }

    /**
     * With the header shown, position 3 checks list index 2, and position 0 is always the header.
     */
    override fun getItemViewType(position: Int): Int {
        val isFirstRow = position == 0
        // A null entry stands for the loading row
        if (isShowTotal) {
            if (isFirstRow) {
                return VH_TOTAL
            } else if (mInstructorList[position - 1] == null) {
                return VH_PROG
            }
        } else if (mInstructorList[position] == null) {
            return VH_PROG
        }
        return VH_ITEM
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Both header kinds bind the total and the dictionary text stored under "instructors".
        // Progress rows need no binding.
        when (holder) {
            is BaseTotalViewHolder -> {
                holder.bindChoice(total, mDataManager.getDict("instructors"))
            }
            is SearchTotalViewHolder -> {
                holder.bind(total, mDataManager.getDict("instructors"))
            }
            is InstructorListItemViewHolder -> {
                if (isShowTotal) {
                    // The entry is non-null here, because VH_ITEM is returned only for non-null
                    // entries.
                    holder.bind(mInstructorList[position - 1]!!)
                } else {
                    holder.bind(mInstructorList[position]!!)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // VH_PROG, and any type code not matched above, builds a progress row.
        return when (viewType) {
            VH_ITEM -> {
                val binding = VhInstructorVerticleItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                InstructorListItemViewHolder(binding)
            }
            VH_TOTAL -> {
                // A new search gets the header that takes the filter click listener; otherwise the
                // plain total header is built.
                if (isNewSearch) {
                    SearchTotalViewHolder.from(parent, mDataManager, filterClickListener)
                } else {
                    BaseTotalViewHolder.from(parent, mDataManager)
                }
            }
            else -> BaseProgressViewHolder.from(parent)
        }
    }

    fun setAdapter(
        context: Context,
        mDataManager: DataManager,
        mInstructorList: ArrayList<Instructor?>,
        total: Int,
        isShowTotal: Boolean,
        isNewSearch: Boolean
    ) {
        this.context = context
        // The context must be an Activity, or this cast throws ClassCastException.
        activity = context as Activity
        this.mDataManager = mDataManager
        this.mInstructorList = mInstructorList
        this.total = total
        this.isShowTotal = isShowTotal
        this.isNewSearch = isNewSearch
    }

    open inner class InstructorListItemViewHolder(val binding: VhInstructorVerticleItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The card is sized from the screen width: 45% wide and 50% tall. For example, a width
            // of 1080 gives a card of 486 by 540.
            binding.layoutCard.layoutParams.width = (Ratio.SCREEN_WIDTH * 0.45).toInt()
            binding.layoutCard.layoutParams.height = (Ratio.SCREEN_WIDTH * 0.5).toInt()
        }
        fun bind(mInstructor: Instructor) {
            binding.imgInstructor.setImageCircle(mInstructor.image)
            binding.tvName.text = mInstructor.name
            // The name colour comes from the data manager rather than the layout.
            binding.tvName.setTextColorExt(mDataManager.blackColor)
            binding.tvPosition.text = mInstructor.position
            // The listener receives the instructor together with the image view that was tapped.
            binding.layoutCard.setOnClickListener {
                clickListener?.onInstructorListItemClicked(mInstructor, binding.imgInstructor)
            }
        }
    }

    /**
     * Implemented by the screen hosting the list; it is called when an instructor card is tapped.
     */
    interface ClickListener {
        fun onInstructorListItemClicked(mInstructor: Instructor, imgInstructor: View)
    }
}
