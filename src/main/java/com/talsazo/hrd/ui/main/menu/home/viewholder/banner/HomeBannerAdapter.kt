/*
 * Supplies one banner page per Highlight to a ViewPager: each page is inflated on demand, loaded
 * with the image of the highlight at its position, and added to the container. The page's root
 * view is also returned as its key, which ties it to isViewFromObject and destroyItem.
 */
package com.talsazo.hrd.ui.main.menu.home.viewholder.banner

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.talsazo.hrd.data.model.response.success.highlight.Highlight
import com.talsazo.hrd.databinding.VhHomeBannerItemBinding
import com.talsazo.hrd.extension.setImageFitCenter

class HomeBannerAdapter(
    val context: Context,
    val highlightList: List<Highlight>
) : PagerAdapter() {
    override fun getCount(): Int {
        return highlightList.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // The key returned by instantiateItem is the page view itself, so an identity match is
        // enough here.
        return view == `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val itemBinding = VhHomeBannerItemBinding.inflate(LayoutInflater.from(context), container, false)

        itemBinding.imgBanner.setImageFitCenter(highlightList[position].image)
        itemBinding.imgBanner.scaleType = ImageView.ScaleType.FIT_XY

        container.addView(itemBinding.root)

        return itemBinding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The key is the page root view, so the cast holds and the page is detached from the
        // pager.
        container.removeView(`object` as View)
    }

}
