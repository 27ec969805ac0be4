package com.talsazo.hrd.data

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import backendstub.StubBackend
import com.talsazo.hrd.R
import com.talsazo.hrd.testing.FakeAndroidKeyStore
import com.talsazo.hrd.testing.follow
import com.talsazo.hrd.testing.signIn
import com.talsazo.hrd.testing.startBackend
import com.talsazo.hrd.testing.visibleTexts
import com.talsazo.hrd.testing.waitUntil
import com.talsazo.hrd.ui.main.content.main.course.detail.CourseDetailActivity
import com.talsazo.hrd.ui.main.content.main.course.list.CourseListFragment
import com.talsazo.hrd.ui.main.content.main.layOut
import com.talsazo.hrd.ui.main.content.main.tapText
import com.talsazo.hrd.ui.main.content.main.waitForText
import com.talsazo.hrd.ui.main.menu.mylibrary.content.MyLibraryContentFragment
import com.talsazo.hrd.ui.main.menu.mylibrary.find
import com.talsazo.hrd.ui.main.menu.mylibrary.openLibraryTab
import com.talsazo.hrd.ui.main.openExplore
import com.talsazo.hrd.ui.main.openTab
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The stand-in's dictionary: the main screens show labels, never the keys the app looks up. */
@RunWith(RobolectricTestRunner::class)
class DictionaryLabelsTest {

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

    /** A lower_case_with_underscores key, a dotted content-type code, or an unsplit "one | many" choice. */
    private val key = Regex("""(?i)\b[a-z0-9]+(_[a-z0-9]+)+\b|\b[a-z]+(_[a-z]+)*\.[a-z]+(_[a-z]+)*\b(?![./@])|\w \| \w""")

    /** The key-like texts shown under [root], every list laid out in full. */
    private fun keysShown(screen: String, root: View): List<String> {
        fun layOutLists(view: View) {
            if (view is RecyclerView) layOut(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) layOutLists(view.getChildAt(i))
        }
        layOutLists(root)
        return visibleTexts(root).filter { key.containsMatchIn(it) }.map { "$screen: $it" }
    }

    @Test
    fun theMainScreensShowLabelsWhereTheAppLooksUpKeys() {
        val main = signIn()
        val shown = mutableListOf<String>()
        waitForText(main, "Leading remote teams")
        shown += keysShown("Home", main.window.decorView)

        val explore = openExplore(main)
        shown += keysShown("Explore", explore.requireView())
        com.talsazo.hrd.ui.main.tapText(main, "Course", explore.binding.rvItem)
        lateinit var list: CourseListFragment
        waitUntil { main.supportFragmentManager.fragments.filterIsInstance<CourseListFragment>().firstOrNull()?.also { list = it }?.view != null }
        waitForText(list.requireView(), "Personal data protection basics")
        shown += keysShown("Courses", list.requireView())

        tapText(list.requireView(), "Personal data protection basics")
        val course = follow(main, CourseDetailActivity::class.java)
        waitUntil { course.findViewById<View>(R.id.btnBottom)?.isEnabled == true }
        shown += keysShown("Course", course.window.decorView)

        openTab(main, R.id.action_notification, "News: New learning year starts")
        shown += keysShown("Notifications", main.window.decorView)
        openTab(main, R.id.action_more, "Log out")
        shown += keysShown("More", main.window.decorView)
        openLibraryTab(main, "Course")
        val library = find<MyLibraryContentFragment>(main)
        waitForText(library.requireView(), "Leading remote teams")
        shown += keysShown("My library", main.window.decorView)

        assertEquals(emptyList<String>(), shown)
    }
}
