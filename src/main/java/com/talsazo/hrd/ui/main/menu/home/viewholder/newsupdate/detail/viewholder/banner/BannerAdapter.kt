/*
 * Feeds a ViewPager one page per news update image. Each page shows its image center-cropped, and
 * tapping the page opens a zoom dialog with that same image.
 */
package com.talsazo.hrd.ui.main.menu.home.viewholder.newsupdate.detail.viewholder.banner

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.talsazo.hrd.custom.dialog.custom.DialogZoomCustom
import com.talsazo.hrd.data.model.response.success.newsupdate.NewsUpdate
import com.talsazo.hrd.databinding.VhNewsUpdateBannerItemBinding
import com.talsazo.hrd.extension.setImageCenterCrop

class BannerAdapter(
    val context: Context,
    val mNewsUpdateImageList: List<NewsUpdate.Image>
) : PagerAdapter() {

    override fun isViewFromObject(
        view: View,
        `object`: Any
    ): Boolean {
        // The page key is the root view that instantiateItem returns, so a view matches its key
        // only when they are the same object.
        return view == `object`
    }

    override fun getCount(): Int {
        return mNewsUpdateImageList.size
    }

    override fun instantiateItem(
        container: ViewGroup,
        position: Int
    ): Any {
        val binding = VhNewsUpdateBannerItemBinding.inflate(
            LayoutInflater.from(context)
        )

        binding.imgBanner.setImageCenterCrop(mNewsUpdateImageList[position].image)

        binding.root.setOnClickListener {
            DialogZoomCustom(context).showDialog(mNewsUpdateImageList[position].image)
        }

        // The page is added to the container here. The same root is returned as the key, so
        // destroyItem can cast that key back to a View and remove it.
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(
        container: ViewGroup,
        position: Int,
        `object`: Any
    ) {
        container.removeView(`object` as View)
    }

    interface ClickListener {
        fun onItemClicked()
    }

}
