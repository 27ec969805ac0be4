/*
 * Shows a tabbed ViewPager of class program lists inside a RecyclerView row, with an upcoming tab
 * and a past tab, each added only when its count is positive. Construction runs setView, which
 * colors the tab strip, builds the fragment pager adapter, attaches it to the pager and links the
 * tabs to it. setAdapter must run before setViewPager and setTabLayout, because both read the
 * lateinit adapter.
 */
package com.talsazo.hrd.ui.main.content.main.classprogram.detail.viewholder

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.base.BaseFragmentPagerAdapter
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.classes.Classes
import com.talsazo.hrd.databinding.ViewViewpagerScrollviewBinding
import com.talsazo.hrd.ui.main.content.main.classprogram.detail.type.ClassesProgramTypeListFragment
import com.google.android.material.tabs.TabLayout
import org.koin.core.component.KoinComponent
import kotlin.math.abs

class ClassesTypeViewHolder(
    private val binding: ViewViewpagerScrollviewBinding,
    val mDataManager: DataManager,
    val mClasses: Classes
) :
    RecyclerView.ViewHolder(binding.root), KoinComponent {
    /**
     * The item view's context is cast to Activity, and setAdapter casts it again to
     * AppCompatActivity to get the support fragment manager.
     */
    val activity = itemView.context as Activity
    /**
     * Assigned only in setAdapter; reading it before that call throws.
     */
    private lateinit var adapter: BaseFragmentPagerAdapter

    init {
        setView()
    }

    fun setView() {
        // Color.parseColor throws IllegalArgumentException if a color string from the data manager
        // cannot be parsed.
        binding.tabLayout.setSelectedTabIndicatorColor(Color.parseColor(mDataManager.primaryColor))
        binding.tabLayout.setTabTextColors(
            Color.parseColor(mDataManager.blackColor),
            Color.parseColor(mDataManager.primaryColor)
        )

        setAdapter()
        setViewPager()
        setTabLayout()
    }

    fun setAdapter() {
        adapter =
            BaseFragmentPagerAdapter((activity as AppCompatActivity).supportFragmentManager)

        // A null count counts as 0 and adds no tab. The second argument to newInstance is 0 for
        // upcoming and 1 for past. For example, count_upcoming = 3 gives a title of the dictionary
        // word followed by " (3)". If both counts are 0 or null, the adapter has no pages.
        if ((mClasses.count_upcoming ?: 0) > 0) {
            adapter.addFrag(
                ClassesProgramTypeListFragment.newInstance(mClasses.id, 0),
                String.format(
                    "%s (%d)",
                    mDataManager.getDict("upcoming"),
                    mClasses.count_upcoming ?: 0
                )
            )
        }

        if ((mClasses.count_past ?: 0) > 0) {
            adapter.addFrag(
                ClassesProgramTypeListFragment.newInstance(mClasses.id, 1),
                String.format(
                    "%s (%d)",
                    "Past", mClasses.count_past ?: 0
                )
            )
        }
    }

    fun setViewPager() {
        binding.vpItem.adapter = adapter
        // Hands the drag to the pager or to the outer scroll view depending on its direction
        var startX = 0
        var startY = 0
        binding.vpItem.setOnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    startX = event.rawX.toInt()
                    startY = event.rawY.toInt()
                }
                MotionEvent.ACTION_MOVE -> {
                    val disX = abs(event.rawX.toInt() - startX)
                    val disY = abs(event.rawY.toInt() - startY)

                    // Only a drag longer than 30 pixels along its dominant axis reassigns the
                    // gesture. For example, 40 down and 10 across gives disY 40 > disX 10 and 40 >
                    // 30, so the vertical branch runs. Equal distances, or short moves, change
                    // nothing.
                    if (disY > disX && disY > 30) {
                        view.parent.requestDisallowInterceptTouchEvent(false)
                        binding.scrollView.parent.requestDisallowInterceptTouchEvent(true)
                    } else if (disX > disY && disX > 30) {
                        view.parent.requestDisallowInterceptTouchEvent(true)
                        binding.scrollView.parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
                // On release, both parents may intercept touches again for the next gesture.
                MotionEvent.ACTION_UP -> {
                    binding.scrollView.parent.requestDisallowInterceptTouchEvent(false)
                    view.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            // Returning false leaves the event unconsumed, so the pager still handles its own
            // swipe.
            false
        }
    }

    fun setTabLayout() {
        binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE)
        // The tabs take their titles from the adapter's page titles.
        binding.tabLayout.setupWithViewPager(binding.vpItem)

        binding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.vpItem.currentItem = tab.position
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }


            override fun onTabUnselected(tab: TabLayout.Tab) {

            }
        })
    }


    companion object {
        /**
         * The binding is inflated without attaching to the parent, because RecyclerView attaches
         * the row itself.
         */
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
            mClasses: Classes
        ): ClassesTypeViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ViewViewpagerScrollviewBinding.inflate(layoutInflater, parent, false)
            return ClassesTypeViewHolder(binding, mDataManager, mClasses)
        }
    }
}
