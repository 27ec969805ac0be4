/*
 * Shows public learning sources in a RecyclerView. Row 0 is a header showing a total, then one
 * card per non-null list entry and a progress row for each null entry. setAdapter must run before
 * the list is attached, because it fills the lateinit list, context and data manager that the
 * counting, creating and binding methods read. addAll swaps the list and redraws every row. Card
 * taps go to the ClickListener.
 */
package com.talsazo.hrd.ui.main.content.main.publiclearning.list.contentsource

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.base.BaseProgressViewHolder
import com.talsazo.hrd.base.BaseTotalViewHolder
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.publiclearning.PublicLearning
import com.talsazo.hrd.databinding.ViewCardPublicLearningSourceBinding
import com.talsazo.hrd.extension.setImageFitCenter
import com.talsazo.hrd.util.MarginUtils

class PublicLearningSourceAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object{
        const val VH_TOTAL = 0
        const val VH_ITEM = 1
        const val VH_PROG = 2
    }

    /**
     * A null entry marks a progress row; list index is row position minus one.
     */
    private lateinit var mPublicLearningSourceList: ArrayList<PublicLearning?>
    private lateinit var mDataManager: DataManager
    private var clickListener: ClickListener? = null
    private var total = 0

    //UTILS
    lateinit var context: Context
    lateinit var activity: Activity

    fun addAll(mPublicLearningSourceList: ArrayList<PublicLearning?>){
        this.mPublicLearningSourceList = mPublicLearningSourceList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // One extra row is added for the header, so 3 entries give 4 rows.
        return mPublicLearningSourceList.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return when{
            // Rows after the header are shifted by one: position 3 reads list index 2.
            position == 0 -> VH_TOTAL
            (mPublicLearningSourceList[position-1]) != null -> VH_ITEM
            else -> VH_PROG
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is PublicLearningSourceViewHolder -> {
                // The !! holds because only non-null entries get VH_ITEM and so this holder.
                holder.bind(mPublicLearningSourceList[position-1]!!)

                val layoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
                val l: Int = 8
                // A top margin of zero means neighbouring cards are spaced only by the bottom
                // margin.
                val t: Int = 0
                val r: Int = 8
                val b: Int = 8
                MarginUtils.setViewMargins(context, layoutParams, l, t, r, b,holder.itemView)
            }
            is BaseTotalViewHolder -> {
                holder.bind(total, "public_learning_source")
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            VH_ITEM -> {
                val binding = ViewCardPublicLearningSourceBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                PublicLearningSourceViewHolder(binding)
            }
            VH_TOTAL -> {
                // The header needs mDataManager, which only setAdapter assigns.
                BaseTotalViewHolder.from(parent, mDataManager)
            }
            else -> {
                // Any other type, in practice VH_PROG, gets a progress row.
                BaseProgressViewHolder.from(parent)
            }
        }
    }


    inner class PublicLearningSourceViewHolder(val binding: ViewCardPublicLearningSourceBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(mPublicLearning: PublicLearning){
            val imgItem = binding.imgItem
            imgItem.setImageFitCenter(mPublicLearning.image)

            binding.root.setOnClickListener {
                // With no listener set, taps do nothing.
                clickListener?.onPublicLearningContentSourceClicked(mPublicLearning)
            }
        }
    }


    /**
     * SETTER AREA
     * */

    fun setAdapter(context: Context, mDataManager: DataManager, mPublicLearningSourceList: ArrayList<PublicLearning?>, total: Int) {
        this.context = context
        // This cast throws if the given context is not an Activity.
        this.activity = context as Activity
        this.mDataManager = mDataManager
        this.mPublicLearningSourceList = mPublicLearningSourceList
        // The header total is set only here; addAll leaves it unchanged.
        this.total = total
    }

    fun setClickListener(clickListener: ClickListener){
        this.clickListener = clickListener
    }


    interface ClickListener{
        fun onPublicLearningContentSourceClicked(mPublicLearning: PublicLearning)
    }
}
