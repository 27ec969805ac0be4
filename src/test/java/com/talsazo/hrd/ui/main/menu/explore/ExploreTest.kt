package com.talsazo.hrd.ui.main.menu.explore

import backendstub.StubBackend
import com.talsazo.hrd.testing.FakeAndroidKeyStore
import com.talsazo.hrd.testing.signIn
import com.talsazo.hrd.testing.waitUntil
import com.talsazo.hrd.testing.startBackend
import com.talsazo.hrd.ui.main.content.main.course.list.CourseListFragment
import com.talsazo.hrd.ui.main.openExplore
import com.talsazo.hrd.ui.main.tapText
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Explore tab: a content type's tile opens the list of that type. */
@RunWith(RobolectricTestRunner::class)
class ExploreTest {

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

    @Test
    fun aContentTypeTileOpensItsList() {
        val main = signIn()
        tapText(main, "Course", openExplore(main).binding.rvItem)

        lateinit var list: CourseListFragment
        waitUntil { main.supportFragmentManager.fragments.filterIsInstance<CourseListFragment>().firstOrNull()?.also { list = it }?.view != null }
        // The list's first row is its total, then one row per course of the stand-in.
        waitUntil { (list.binding.rvItem.adapter?.itemCount ?: 0) > backend.array("courses").size() }
        waitUntil { backend.requests().contains("POST /api/course-list/") }
    }
}
