package com.talsazo.hrd.ui.main

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.R
import com.talsazo.hrd.testing.waitUntil
import com.talsazo.hrd.ui.main.menu.explore.ExploreFragment

/** Lays [view] out on a 1080x1920 screen, as a frame would. */
fun layOut(view: View) {
    view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    view.layout(0, 0, 1080, 1920)
}

/** Taps row [position] of [list] after laying it out. */
fun tapRow(list: RecyclerView, position: Int) {
    layOut(list)
    list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
}

/** Switches [main] to the explore tab with the bottom menu; gives the tab once its rows are in. */
fun openExplore(main: MainActivity): ExploreFragment {
    waitUntil {
        main.binding.bottomNavigation.selectedItemId = R.id.action_explore
        main.supportFragmentManager.fragments.any { it is ExploreFragment && it.isVisible }
    }
    val explore = main.supportFragmentManager.fragments.first { it is ExploreFragment } as ExploreFragment
    waitUntil { explore.binding.rvItem.adapter != null }
    layOut(explore.binding.rvItem)
    return explore
}

/** Explore's row of content type tiles, scrolled so that tile [index] is laid out. */
fun exploreTiles(main: MainActivity, index: Int): RecyclerView {
    val tiles = openExplore(main).binding.rvItem.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<RecyclerView>(R.id.rvItem)
    tiles.scrollToPosition(index)
    layOut(tiles)
    return tiles
}
