/*
 * Shows a cancelable dialog fragment with a paged banner of news updates that advances on its own
 * and opens an update's detail screen when tapped. The caller passes the list through setData
 * before the view is created, because initView builds the adapter and pager from it and starts the
 * slider only when the list is non-empty. The RxJava subscription in timer is the only running
 * state. It is disposed when the close icon, the root or a banner is tapped, and when the view is
 * destroyed.
 */
package com.talsazo.hrd.custom.dialog.custom

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.talsazo.core.base.BaseDialogFragment
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.newsupdate.NewsUpdate
import com.talsazo.hrd.databinding.DialogBannerBinding
import com.talsazo.hrd.databinding.DialogBannerItemBinding
import com.talsazo.hrd.extension.setImageCenterCrop
import com.talsazo.hrd.ui.main.menu.home.viewholder.newsupdate.detail.NewsUpdateDetailActivity
import com.talsazo.hrd.util.DateTimeUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class DialogBannerCustom(val mDataManager: DataManager) :
    BaseDialogFragment<DialogBannerBinding>() {

    /**
     * BannerAdapter reads this list live; the slider's wrap count is fixed from its size when the
     * pager is set up.
     */
    private var mNewsUpdateList: List<NewsUpdate> = ArrayList()
    private lateinit var adapter: BannerAdapter
    private var timer: Disposable? = null

    override fun getViewBinding(): DialogBannerBinding {
        return DialogBannerBinding.inflate(layoutInflater)
    }

    override fun onDestroyView() {
        // Stops the interval so it no longer touches the binding once the view is gone.
        timer?.dispose()
        super.onDestroyView()
    }

    override fun initView() {
        super.initView()
        isCancelable = true
        setView()
    }

    fun setAdapter() {
        adapter = BannerAdapter()
    }

    fun setData(data: List<NewsUpdate>) {
        mNewsUpdateList = data
    }

    fun setView() {
        binding.apply {
            tvTitleHeader.text = mDataManager.getDict("news_update")
            iconClose.setOnClickListener {
                timer?.dispose()
                dismiss()

            }
            rootViewBanner.setOnClickListener {
                timer?.dispose()
                dismiss()
            }

            setAdapter()
            setViewPager()
        }

    }

    fun setViewPager() {
        binding.apply {
            vpBanner.adapter = adapter
            indicator.setViewPager(vpBanner)
            // With no items the pager stays empty and no timer starts.
            if (mNewsUpdateList.isNotEmpty())
                startAutoSlider(mNewsUpdateList.size)
        }
    }

    private fun startAutoSlider(count: Int) {
        // Advances to the next page, wrapping back to the first after the last
        val update = Runnable {
            val pos = binding.vpBanner.currentItem + 1
            // With 3 banners, moving on from page 2 gives pos 3, which wraps to 0.
            binding.vpBanner.setCurrentItem(if (pos >= count) 0 else pos)
        }

        // The first advance comes after 1 second, then every 5 seconds, on the main thread so the
        // pager can be touched. The subscription lives until disposed by a close, a banner
        // click or the view being destroyed.
        timer = Observable.interval(1000, 5000, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .map { update.run() }
            .subscribe()
    }

    /**
     * An inner class, so it reads the fragment's list, timer and layoutInflater.
     */
    inner class BannerAdapter : PagerAdapter() {
        override fun getCount(): Int {
            return mNewsUpdateList.size
        }

        /**
         * instantiateItem returns the page's root view as its key, so a page matches its key by
         * equality.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = DialogBannerItemBinding.inflate(layoutInflater, container, false)

            // The update's ISO timestamp is parsed, then shown as relative text worded through
            // mDataManager.
            val isoFormat = mNewsUpdateList[position].datetime_update
            val datetime = DateTimeUtils.isoDateTimeFormat(isoFormat)
            view.imgBanner.setImageCenterCrop(mNewsUpdateList[position].image)
            view.tvTitle.text = mNewsUpdateList[position].name
            view.tvDate.text = DateTimeUtils.getTimeAgo(mDataManager, datetime)

            // Stops the slider before opening the detail screen for this item's id, then closes
            // the dialog; the fragment's context must be an Activity for the cast.
            view.root.setOnClickListener {
                timer?.dispose()
                NewsUpdateDetailActivity.startActivity(context as Activity, mNewsUpdateList[position].id)
                dismiss()
            }

            // The PagerAdapter contract has the adapter add the page to the container itself.
            container.addView(view.root)
            return view.root
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // The key is the root view returned by instantiateItem, so it is cast back and
            // removed.
            container.removeView(`object` as View)
        }
    }
}
