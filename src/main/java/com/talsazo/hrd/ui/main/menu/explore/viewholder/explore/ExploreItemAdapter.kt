/*
 * Feeds a list of Explore content entries into a RecyclerView as image cards. Each card is
 * labelled with dictionary text from DataManager and reports taps to a ClickListener. setAdapter
 * must run before the adapter is used, because it fills the lateinit context, data manager and
 * list and sets SIZE, which getItemCount returns. Until then the count is zero and nothing is
 * bound. Each card's height is fixed when its holder is created, and bind chooses the labels, tint
 * and background image for each entry. The inner holder reads dataManager and clickListener
 * directly from the adapter.
 */
package com.talsazo.hrd.ui.main.menu.explore.viewholder.explore

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.explore.Explore
import com.talsazo.hrd.databinding.VhExploreExploreItemBinding
import com.talsazo.hrd.extension.setImageCenterCropExplore
import com.talsazo.hrd.helper.Ratio
import org.koin.core.component.KoinComponent

class ExploreItemAdapter :
    RecyclerView.Adapter<ExploreItemAdapter.ExploreItemViewHolder>() {

    private var clickListener: ClickListener? = null
    lateinit var context: Context
    lateinit var activity: Activity
    private lateinit var dataManager: DataManager
    private lateinit var exploreContentList: List<Explore.Content>
    /**
     * Set only in setAdapter, so the item count follows the list's size at that moment.
     */
    var SIZE: Int = 0
    override fun onBindViewHolder(holder: ExploreItemViewHolder, position: Int) {
        exploreContentList[position]?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExploreItemViewHolder {
        val from = LayoutInflater.from(parent.context)
        val binding = VhExploreExploreItemBinding.inflate(from, parent, false)
        return ExploreItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return SIZE
    }

    fun setAdapter(
        context: Context,
        dataManager: DataManager,
        exploreContentList: List<Explore.Content>
    ) {
        this.context = context
        // The context must be an Activity. Any other context, such as the application context,
        // makes this cast throw ClassCastException.
        this.activity = context as Activity
        this.dataManager = dataManager
        this.exploreContentList = exploreContentList
        this.SIZE = exploreContentList.size;
    }

    inner class ExploreItemViewHolder(val binding: VhExploreExploreItemBinding) :
        RecyclerView.ViewHolder(binding.root), KoinComponent {

        init {
            // Example: with Ratio.SCREEN_WIDTH at 1080, the card is 378 px tall. toInt drops any
            // fraction.
            binding.layoutCard.layoutParams.height = (Ratio.SCREEN_WIDTH * 0.35).toInt()
        }

        fun bind(exploreContentList: Explore.Content) {
            // When the "browse_by" entry is empty, both labels are hidden and no filter is
            // applied. Otherwise the background gets the color filter, and the labels show the
            // "browse_by" text and the dictionary entry keyed by the item's code.
            if (dataManager.getDict("browse_by").isEmpty()) {
                binding.tvBrowseby.visibility = View.GONE
                binding.tvExploreName.visibility = View.GONE
            } else {
                binding.imgBackground.setColorFilter(Color.parseColor("#66000000"))
                binding.tvBrowseby.text = dataManager.getDict("browse_by")
                binding.tvExploreName.text =
                    dataManager.getDict(exploreContentList.code ?: "");
            }
            // Only these four codes get an image with a fallback drawable. Any other code clears
            // the image.
            when (exploreContentList.code) {
                "provider" -> binding.imgBackground.setImageCenterCropExplore(
                    exploreContentList.image,
                    ResourceIds.drawable.bg_provider
                )
                "instructor" -> binding.imgBackground.setImageCenterCropExplore(
                    exploreContentList.image,
                    ResourceIds.drawable.bg_instructor
                )
                "category" -> binding.imgBackground.setImageCenterCropExplore(
                    exploreContentList.image,
                    ResourceIds.drawable.bg_category
                )
                "content_program" -> binding.imgBackground.setImageCenterCropExplore(
                    exploreContentList.image,
                    ResourceIds.drawable.bg_learning_program
                )
                else -> binding.imgBackground.setImageDrawable(null)
            }
            // The listener is read at tap time, so a listener set after binding still receives
            // clicks. If none was ever set, taps do nothing.
            binding.layoutCard.setOnClickListener {
                clickListener?.onExploreItemClicked(
                    exploreContentList
                )
            }
        }

    }

    fun setClickListener(clickListener: ClickListener) {
        this.clickListener = clickListener
    }

    /**
     * Receives the whole content entry behind the tapped card.
     */
    interface ClickListener {
        fun onExploreItemClicked(
            exploreContentList: Explore.Content
        )
    }

}
