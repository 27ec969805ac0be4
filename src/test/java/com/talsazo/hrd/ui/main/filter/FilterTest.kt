package com.talsazo.hrd.ui.main.filter

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import backendstub.StubBackend
import com.talsazo.hrd.R
import com.talsazo.hrd.testing.FakeAndroidKeyStore
import com.talsazo.hrd.testing.follow
import com.talsazo.hrd.testing.signIn
import com.talsazo.hrd.testing.waitUntil
import com.talsazo.hrd.testing.visibleTexts
import com.talsazo.hrd.testing.startBackend
import com.talsazo.hrd.ui.main.category.detail.NewCategoryDetailActivity
import com.talsazo.hrd.ui.main.layOut
import com.talsazo.hrd.ui.main.openExplore
import com.talsazo.hrd.ui.main.tapRow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The filter of a category's content, by content type. */
@RunWith(RobolectricTestRunner::class)
class FilterTest {

    private lateinit var backend: StubBackend

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        backend = startBackend()
    }

    @After
    fun tearDown() {
        backend.stop()
        stopKoin()
    }

    /** Opens the category of explore card [card], then its filter. */
    private fun openFilter(card: Int): Pair<NewCategoryDetailActivity, NewFilterActivity> {
        val main = signIn()
        val rows = openExplore(main).binding.rvItem
        tapRow(rows.findViewHolderForAdapterPosition(3)!!.itemView.findViewById(R.id.rvItem), card)
        val category = follow(main, NewCategoryDetailActivity::class.java)
        waitUntil { category.binding.rvItem.adapter != null }
        layOut(category.binding.rvItem)
        category.binding.rvItem.findViewHolderForAdapterPosition(3)!!.itemView.findViewById<View>(R.id.btnFilter).performClick()
        val filter = follow(category, NewFilterActivity::class.java)
        layOut(filter.window.decorView)
        return category to filter
    }

    private fun box(view: View, label: String): CheckBox? = when {
        view is ViewGroup && view.findViewById<CheckBox>(R.id.checkBox) != null && view.findViewById<View>(R.id.tvName) != null
            && visibleTexts(view.findViewById(R.id.tvName)).firstOrNull()?.startsWith(label) == true -> view.findViewById(R.id.checkBox)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { box(view.getChildAt(it), label) }
        else -> null
    }

    @Test
    fun filteringACategoryByClassShowsOnlyItsClasses() {
        val (category, filter) = openFilter(0)
        box(filter.binding.rvItem, "Class")!!.performClick()
        filter.binding.btnApply.performClick()
        assertTrue(filter.isFinishing)
        shadowOf(category).receiveResult(filter.intent, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)

        waitUntil { backend.requests().count { it == "POST /api/sub-category-detail-content/1/" } == 2 }
        waitUntil { layOut(category.binding.rvItem); visibleTexts(category.binding.rvItem).contains("Coaching conversations workshop") }
        // Header, sub-categories, total, search row and the one class.
        assertEquals(5, category.binding.rvItem.adapter!!.itemCount)
        assertFalse(visibleTexts(category.binding.rvItem).contains("Leading remote teams"))
    }

    @Test
    fun aContentTypeTheCategoryLacksCannotBeTicked() {
        // Digital skills has a course and a class but no learning material.
        val (_, filter) = openFilter(1)
        val material = box(filter.binding.rvItem, "Learning material (0)")!!
        assertFalse(material.isClickable)
    }
}
