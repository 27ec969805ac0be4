/*
 * Checks two filter screens under Robolectric against a stub backend: NewFilterActivity, opened
 * from a category's detail, and FilterActivity, opened from the course list's menu. Each test
 * opens its filter through a helper, ticks a content type or picks a category, and applies. It
 * then hands the filter's result code and intent to the opener with receiveResult. Finally it
 * checks what the list shows and, for the category, the repeated content request.
 */
package com.talsazo.hrd.ui.main.filter

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.Spinner
import backendstub.StubBackend
import com.talsazo.hrd.R
import com.talsazo.hrd.testing.FakeAndroidKeyStore
import com.talsazo.hrd.testing.follow
import com.talsazo.hrd.testing.signIn
import com.talsazo.hrd.testing.waitUntil
import com.talsazo.hrd.testing.visibleTexts
import com.talsazo.hrd.testing.startBackend
import com.talsazo.hrd.ui.main.MainActivity
import com.talsazo.hrd.ui.main.category.detail.NewCategoryDetailActivity
import com.talsazo.hrd.ui.main.content.main.course.list.CourseListFragment
import com.talsazo.hrd.ui.main.findText
import com.talsazo.hrd.ui.main.layOut
import com.talsazo.hrd.ui.main.openExplore
import com.talsazo.hrd.ui.main.tapIcon
import com.talsazo.hrd.ui.main.tapRow
import com.talsazo.hrd.ui.main.tapText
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

/** The filter of a category's content, by content type; the course list's filter, by category. */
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
        // The explore row at adapter position 3 holds a nested list of category cards, and card
        // picks one of them.
        tapRow(rows.findViewHolderForAdapterPosition(3)!!.itemView.findViewById(R.id.rvItem), card)
        val category = follow(main, NewCategoryDetailActivity::class.java)
        waitUntil { category.binding.rvItem.adapter != null }
        layOut(category.binding.rvItem)
        tapIcon(category.window.decorView, R.drawable.ic_filter)
        val filter = follow(category, NewFilterActivity::class.java)
        // Laid out so the filter's rows exist for box to search.
        layOut(filter.window.decorView)
        return category to filter
    }

    /**
     * Searches depth-first for a group holding both a check box and a name view whose first
     * visible text starts with label, so Class matches a row reading Class (0). findViewById also
     * searches descendants, so an outer group passes when its first name view matches, and then
     * its first check box is returned.
     */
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
        // Apply finishes the filter at once with its result set, and that result is relayed to the
        // category next.
        assertTrue(filter.isFinishing)
        shadowOf(category).receiveResult(filter.intent, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)

        // Two posts: the category's first load and its reload with the filter.
        waitUntil { backend.requests().count { it == "POST /api/sub-category-detail-content/1/" } == 2 }
        waitUntil { layOut(category.binding.rvItem); visibleTexts(category.binding.rvItem).contains("Coaching conversations workshop") }
        // Header, sub-categories, total, search row and the one class.
        assertEquals(5, category.binding.rvItem.adapter!!.itemCount)
        assertFalse(visibleTexts(category.binding.rvItem).contains("Leading remote teams"))
    }

    @Test
    fun aContentTypeTheCategoryLacksCannotBeTicked() {
        // Compliance has courses and learning material but no class.
        val (_, filter) = openFilter(2)
        // The label includes the count, zero here, and the box beside it takes no clicks.
        val classes = box(filter.binding.rvItem, "Class (0)")!!
        assertFalse(classes.isClickable)
    }

    /** The course list from explore, then the filter its menu opens, showing its category row. */
    private fun openCourseFilter(): Triple<MainActivity, CourseListFragment, FilterActivity> {
        val main = signIn()
        tapText(main, "Course", openExplore(main).binding.rvItem)
        lateinit var list: CourseListFragment
        // also assigns the fragment it finds, so the wait ends only once that fragment has a view.
        waitUntil { main.supportFragmentManager.fragments.filterIsInstance<CourseListFragment>().firstOrNull()?.also { list = it }?.view != null }
        waitUntil { list.binding.rvItem.adapter != null }
        // The filter item is run through the toolbar's menu, as a tap on it would be.
        list.binding.includeToolBar.toolBar.menu.performIdentifierAction(R.id.menu_filter, 0)
        val filter = follow(main, FilterActivity::class.java)
        // Polls with layout until the filter's list shows its Category row.
        waitUntil { layOut(filter.window.decorView); findText(filter.binding.rvItem, "Category") != null }
        return Triple(main, list, filter)
    }

    /** Picks [name] in the first spinner of the category row under [root], as a finger on its drop-down would. */
    private fun pick(root: View, name: String) {
        // The first spinner sits beside the Category label, under the label's parent.
        val spinner = (findText(root, "Category")!!.parent as View).findViewById<Spinner>(R.id.spinnerItem1)
        // Selects the position whose adapter item equals name; first throws if no item matches,
        // which fails the test.
        spinner.setSelection((0 until spinner.adapter.count).first { spinner.adapter.getItem(it) == name })
        layOut(root)
        waitUntil { true }
    }

    /** Hands [filter]'s answer to the list and waits for the list to show only [shown] of the courses. */
    private fun showsOnly(main: MainActivity, list: CourseListFragment, filter: FilterActivity, shown: String) {
        assertTrue(filter.isFinishing)
        shadowOf(main).receiveResult(filter.intent, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
        // Lays the list out on each try until the chosen course shows; after that, the other
        // course must be gone.
        waitUntil { layOut(list.binding.rvItem); visibleTexts(list.binding.rvItem).contains(shown) }
        assertFalse(visibleTexts(list.binding.rvItem).contains("Leading remote teams"))
    }

    @Test
    fun theCourseListIsFilteredByACategory() {
        val (main, list, filter) = openCourseFilter()
        pick(filter.binding.rvItem, "Digital skills")
        filter.binding.btnApply.performClick()
        showsOnly(main, list, filter, "Data literacy for everyone")
    }
}
