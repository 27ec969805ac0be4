/*
 * Shows one row of tappable text buttons, one for each entry in an Explore's result list, stacked
 * inside a linear layout. from inflates the row and builds the holder. bind either collapses the
 * row when given null or restores the starting height and rebuilds the buttons through setView.
 * Each button passes its entry's custom link to the ClickListener when tapped.
 */
package com.talsazo.hrd.ui.main.menu.explore.viewholder.explore

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.explore.Explore
import com.talsazo.hrd.databinding.VhItemCustomMenuBinding
import com.talsazo.hrd.databinding.ViewLinearlayoutBinding

class CustomMenuViewHolder(
    private val binding: ViewLinearlayoutBinding,
    val mDataManager: DataManager,
    val clickListener: CustomMenuViewHolder.ClickListener
) : RecyclerView.ViewHolder(binding.root) {

    private var mExplore: Explore? = null

    /**
     * Height captured once, when the holder is constructed. If the inflated root has no layout
     * params, WRAP_CONTENT is used, so restoring the height never needs a null check.
     */
    private val mDefaultHeight: Int =
        binding.root.layoutParams?.height ?: ViewGroup.LayoutParams.WRAP_CONTENT

    fun bind(mExplore: Explore?) {
        if (mExplore == null) {
            // A null Explore only collapses the row. The previous mExplore is kept and the old
            // buttons stay in the layout.
            itemView.rootView.layoutParams.height = 0
        } else {
            itemView.rootView.layoutParams?.height = mDefaultHeight
            this.mExplore = mExplore
            setView()
        }
    }

    /**
     * Earlier buttons are removed first, so binding the same holder twice shows a single set of
     * buttons.
     */
    fun setView() {
        binding.layoutLinearLayout.removeAllViews()
        // If result is null, the layout is left empty after the removal above.
        mExplore?.result?.let { mContentList ->
            for (i in mContentList.indices) {
                val content = mContentList[i]
                val btBinding = VhItemCustomMenuBinding.inflate(
                    LayoutInflater.from(itemView.context))

                btBinding.tvItem.text = content.menuDetail?.name

                btBinding.root.setOnClickListener {
                    // A missing menuDetail or custom_link sends an empty string instead of null,
                    // so the listener always receives a non-null String.
                    clickListener.onCustomMenuClicked(
                        content.menuDetail?.custom_link ?: ""
                    )
                }

                binding.layoutLinearLayout.addView(btBinding.root)
            }
        }
    }

    /**
     * Called with the tapped entry's link.
     */
    interface ClickListener {
        fun onCustomMenuClicked(url: String)
    }

    companion object {
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
            clickListener: ClickListener
        ): CustomMenuViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ViewLinearlayoutBinding.inflate(layoutInflater, parent, false)
            return CustomMenuViewHolder(binding, mDataManager, clickListener)
        }
    }

}
