/*
 * Pager adapter that shows one banner page per highlight, loading each image center-cropped and
 * forwarding page taps to the click listener. instantiateItem inflates the page, adds it to the
 * container and returns that same view as the page key. This is why isViewFromObject compares the
 * view to the key and destroyItem removes the key cast back to View.
 */
package com.talsazo.hrd.ui.main.menu.home.viewholder.highlight

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.talsazo.hrd.data.model.response.success.highlight.Highlight
import com.talsazo.hrd.databinding.VhHomeBannerItemBinding
import com.talsazo.hrd.extension.setImageCenterCrop

class HomeHighlightAdapter(
    val highlightList: List<Highlight>,
    val clickListener: ClickListener
) : PagerAdapter() {

    interface ClickListener {
        fun onHighlightItemClicked(highlight: Highlight)
    }

    /**
     * The page count is fixed to the list passed to the constructor.
     */
    override fun getCount(): Int = highlightList.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = VhHomeBannerItemBinding.inflate(LayoutInflater.from(container.context), container, false)
        binding.apply {
            imgBanner.setImageCenterCrop(highlightList[position].image)
            // The lambda captures position, so a tap reports the highlight at that index.
            root.setOnClickListener { clickListener.onHighlightItemClicked(highlightList[position])  }
        }
        container.addView(binding.root)
        return binding.root
    }
}
