/*
 * Shows a news update's images as a paged banner with next and back arrows and a stack of ten
 * thumbnail slots. Construction runs checkViewVisible. If the list is empty, it collapses the
 * item. Otherwise it sets the first-page arrows and stack, builds the BannerAdapter, attaches it
 * with a page listener, and then wires the clicks. The pager's current item, the arrows and the
 * stack are kept in step. Swipes, arrow taps and slot taps all change the page, and each page
 * change calls setButton and updateUiStack with the one-based position.
 */
package com.talsazo.hrd.ui.main.menu.home.viewholder.newsupdate.detail.viewholder.banner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.newsupdate.NewsUpdate
import com.talsazo.hrd.databinding.VhNewsUpdateBannerBinding
import com.talsazo.hrd.helper.ImageStack

import org.koin.core.component.KoinComponent

class BannerViewHolder(
    private val binding: VhNewsUpdateBannerBinding,
    val mDataManager: DataManager,
    val mNewsUpdate: NewsUpdate
) : RecyclerView.ViewHolder(binding.root), KoinComponent {
    /**
     * This is only assigned in setAdapter, and setViewPager reads it. Reading it before setAdapter
     * runs throws.
     */
    private lateinit var adapter: BannerAdapter

    init {
        checkViewVisible()
    }

    /**
     * Shows both arrows, then hides next on the last page and back on the first page. For example,
     * with 3 images on page 2, 2 + 1 == 3, so next hides. With one image, both checks match and
     * both arrows hide.
     */
    private fun setButton() {
        binding.apply {
            iconNext.visibility = View.VISIBLE
            iconBack.visibility = View.VISIBLE

            if ((vpItem.currentItem + 1) == mNewsUpdate.image_list.size)
                iconNext.visibility = View.INVISIBLE

            if (vpItem.currentItem == 0)
                iconBack.visibility = View.INVISIBLE
        }
    }

    private fun setClickListener() {
        binding.apply {
            iconNext.setOnClickListener {
                // When the page actually changes, ViewPager also fires onPageSelected, which calls
                // setButton again.
                vpItem.currentItem = vpItem.currentItem + 1
                setButton()
            }

            iconBack.setOnClickListener {
                vpItem.currentItem = vpItem.currentItem - 1
                setButton()
            }

            // Slot n selects zero-based page n - 1 and passes the one-based n to updateUiStack,
            // the same numbering that onPageSelected produces with position + 1.
            vhBannerStack.apply {
                layout1.setOnClickListener {
                    vpItem.currentItem = 0
                    updateUiStack(1)
                }
                layout2.setOnClickListener {
                    vpItem.currentItem = 1
                    updateUiStack(2)
                }
                layout3.setOnClickListener {
                    vpItem.currentItem = 2
                    updateUiStack(3)
                }
                layout4.setOnClickListener {
                    vpItem.currentItem = 3
                    updateUiStack(4)
                }
                layout5.setOnClickListener {
                    vpItem.currentItem = 4
                    updateUiStack(5)
                }

                layout6.setOnClickListener {
                    vpItem.currentItem = 5
                    updateUiStack(6)
                }
                layout7.setOnClickListener {
                    vpItem.currentItem = 6
                    updateUiStack(7)
                }

                layout8.setOnClickListener {
                    vpItem.currentItem = 7
                    updateUiStack(8)
                }

                layout9.setOnClickListener {
                    vpItem.currentItem = 8
                    updateUiStack(9)
                }

                layout10.setOnClickListener {
                    vpItem.currentItem = 9
                    updateUiStack(10)
                }
            }
        }
    }

    private fun setView() {
        binding.apply {
            // This is the arrow state for page 0. Back always starts hidden, and next shows only
            // when there is more than one image.
            if (mNewsUpdate.image_list.size == 1) {
                iconNext.visibility = View.INVISIBLE
                iconBack.visibility = View.INVISIBLE
            } else {
                iconNext.visibility = View.VISIBLE
                iconBack.visibility = View.INVISIBLE
            }

        }

        // Stack positions are one-based, so 1 marks the first image.
        updateUiStack(1)
    }

    /**
     * Takes a one-based position and hands it to ImageStack, together with the item's context, the
     * DataManager, all ten slot image and layout views, and the full image list.
     */
    private fun updateUiStack(position: Int) {
        binding.apply {
            val context = itemView.context

            with(vhBannerStack) {
                ImageStack.setNewsUpdateImageStack(
                    context, mDataManager,
                    img1, img2, img3, img4, img5,
                    img6, img7, img8, img9, img10,
                    layout1, layout2, layout3, layout4, layout5,
                    layout6, layout7, layout8, layout9, layout10,
                    mNewsUpdate.image_list, position
                )
            }
        }
    }

    fun checkViewVisible() {
        // An empty list sets the item height to 0 and skips all setup, so no adapter or listener
        // is created. In the other branch the order matters: setViewPager uses the adapter that
        // setAdapter assigns, and setView sets the arrows before any page change.
        if (mNewsUpdate.image_list.isEmpty()) {
            itemView.layoutParams.height = 0
        } else {
            setView()
            setAdapter()
            setViewPager()
            setClickListener()
        }
    }

    fun setAdapter() {
        adapter = BannerAdapter(
            itemView.context,
            mNewsUpdate.image_list
        )
    }

    fun setViewPager() {
        binding.apply {
            // Attaching the adapter does not call setButton, so the initial arrow state comes from
            // setView.
            vpItem.adapter = adapter

            vpItem.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // position is zero-based, and the stack expects one-based positions, hence the +
                // 1. For example, the third page gives updateUiStack(3).
                override fun onPageSelected(position: Int) {
                    setButton()
                    updateUiStack(position + 1)
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
        }
    }

    companion object {
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
            mNewsUpdate: NewsUpdate
        ): BannerViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding =
                VhNewsUpdateBannerBinding.inflate(layoutInflater, parent, false)

            return BannerViewHolder(binding, mDataManager, mNewsUpdate)
        }
    }
}
