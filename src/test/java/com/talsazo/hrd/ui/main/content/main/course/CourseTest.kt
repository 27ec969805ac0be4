package com.talsazo.hrd.ui.main.content.main.course

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backendstub.StubBackend
import com.talsazo.hrd.R
import com.talsazo.hrd.custom.dialog.custom.DialogCancelContentCustom
import com.talsazo.hrd.testing.FakeAndroidKeyStore
import com.talsazo.hrd.testing.follow
import com.talsazo.hrd.testing.signIn
import com.talsazo.hrd.testing.visibleTexts
import com.talsazo.hrd.testing.waitUntil
import com.talsazo.hrd.testing.startBackend
import com.talsazo.hrd.ui.main.MainActivity
import com.talsazo.hrd.ui.main.content.main.course.detail.CourseDetailActivity
import com.talsazo.hrd.ui.main.content.main.scrollPastHeader
import com.talsazo.hrd.ui.main.content.main.tapText
import com.talsazo.hrd.ui.main.content.main.waitForText
import com.talsazo.hrd.ui.main.content.main.course.detail.enroll.CourseEnrollFragment
import com.talsazo.hrd.ui.main.content.main.course.detail.unenroll.CourseUnEnrollFragment
import com.talsazo.hrd.ui.main.content.main.course.list.CourseListFragment
import com.talsazo.hrd.ui.main.content.minor.fingerSwipeUp
import com.talsazo.hrd.ui.main.content.minor.pause
import com.talsazo.hrd.ui.main.content.minor.material.activity.list.MaterialActivity
import com.talsazo.hrd.ui.main.content.minor.material.activity.type.weblink.MaterialWeblinkActivity
import com.talsazo.hrd.ui.main.content.minor.material.viewholder.course.MaterialViewHolder
import com.talsazo.hrd.ui.main.layOut
import com.talsazo.hrd.ui.main.menu.home.HomeFragment
import com.talsazo.hrd.ui.main.menu.mylibrary.openLibraryTab
import com.talsazo.hrd.ui.main.openExplore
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
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Courses: from Home's course row "see more" to the list, a course's detail, enrol and cancel. */
@RunWith(RobolectricTestRunner::class)
class CourseTest {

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

    /** A row of a list built and bound by its own adapter, without laying out the other rows. */
    private fun row(recycler: RecyclerView, position: Int): RecyclerView.ViewHolder {
        val adapter = recycler.adapter!!
        return adapter.createViewHolder(recycler, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }
    }

    private fun holder(recycler: RecyclerView, position: Int): RecyclerView.ViewHolder {
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 20000)
        return recycler.findViewHolderForAdapterPosition(position)!!
    }

    private fun openCourseList(main: MainActivity): CourseListFragment {
        lateinit var home: HomeFragment
        waitUntil { main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull()?.also { home = it } != null }
        waitUntil { (home.binding.rvItem.adapter?.itemCount ?: 0) > 1 }
        row(home.binding.rvItem, 1).itemView.findViewById<View>(R.id.btnSeeMore).performClick()
        lateinit var list: CourseListFragment
        waitUntil {
            main.supportFragmentManager.fragments.filterIsInstance<CourseListFragment>().firstOrNull()?.also { list = it }
                ?.let { (it.binding.rvItem.adapter?.itemCount ?: 0) > 1 } == true
        }
        return list
    }

    private fun <T> fragment(activity: CourseDetailActivity, type: Class<T>): T? =
        activity.supportFragmentManager.fragments.filterIsInstance(type).firstOrNull()

    @Test
    fun enrollFromTheListThenCancelWithAReason() {
        // Home's course row is an editor's pick (no "see more") in the seed; here it is a plain row.
        backend.state.getAsJsonArray("home")[1].asJsonObject.addProperty("is_editor_pick", false)
        val main = signIn()
        val list = openCourseList(main)
        assertTrue(backend.requests().contains("POST /api/course-list/"))

        holder(list.binding.rvItem, 4).itemView.performClick()   // row 0 is the total; course 3 waits for its prerequisites
        val detail = follow(main, CourseDetailActivity::class.java)
        waitUntil { fragment(detail, CourseUnEnrollFragment::class.java) != null && detail.findViewById<View>(R.id.btnBottom).isEnabled
            && visibleTexts(detail).contains("Coaching for growth") }
        assertTrue(scrollPastHeader(detail).contains("Enroll"))
        detail.findViewById<View>(R.id.btnBottom).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOk).performClick()

        lateinit var enrolledScreen: CourseEnrollFragment
        waitUntil { fragment(detail, CourseEnrollFragment::class.java)?.takeIf { it.view != null }?.also { enrolledScreen = it }
            ?.let { (it.binding.rvItem.adapter?.itemCount ?: 0) > 0 } == true }
        assertTrue(backend.requests().contains("GET /api/course-enroll/4/"))
        val enrolled = backend.state.getAsJsonArray("transactions").map { it.asJsonObject }
            .filter { it["account"].asInt == 1 && it["content_type"].asString == "course.course" && it["content_id"].asInt == 4 }
        assertEquals(1, enrolled.size)
        // The enrolled screen: the course's header and its curriculum (two sections).
        val header = row(enrolledScreen.binding.rvItem, 0).itemView
        assertEquals("Coaching for growth", header.findViewById<TextView>(R.id.tvName).text.toString())
        val shown = visibleTexts(holder(enrolledScreen.binding.rvItem, 0).itemView)
        assertEquals("Enrolled", shown[shown.indexOf("1 / ") + 1])   // its one learner, and no seat limit
        val curriculum = row(enrolledScreen.binding.rvItem, 2) as MaterialViewHolder
        assertEquals(View.VISIBLE, curriculum.binding.btnSeeMore.visibility)   // shown for more than one section
        // Its materials screen heads the sections with the materials counted by type.
        curriculum.binding.btnSeeMore.performClick()
        waitForText(follow(detail, MaterialActivity::class.java), "1 audio")

        // Cancel: the reason is required before the confirm button works.
        header.findViewById<View>(R.id.btnCancelContent).performClick()
        waitUntil { fragment(detail, DialogCancelContentCustom::class.java)?.view != null }
        val dialog = fragment(detail, DialogCancelContentCustom::class.java)!!.requireView()
        assertFalse(dialog.findViewById<View>(R.id.tvConfirm).isEnabled)
        dialog.findViewById<EditText>(R.id.edtNote).setText("Schedule clash")
        dialog.findViewById<View>(R.id.tvConfirm).performClick()

        waitUntil { backend.state.getAsJsonArray("cancellations").size() == 1 }
        assertEquals("Schedule clash", backend.state.getAsJsonArray("cancellations")[0].asJsonObject["cancel_remark"].asString)
        val reopened = follow(detail, CourseDetailActivity::class.java)
        waitUntil { fragment(reopened, CourseUnEnrollFragment::class.java) != null && reopened.findViewById<View>(R.id.btnBottom).isEnabled }
    }

    /** Explore's course list, two pages long: its second page fails to come (429), and the next scroll asks for it again. */
    @Test
    fun aPageThatFailedToLoadIsAskedForAgainOnTheNextScroll() {
        val courses = backend.state.getAsJsonArray("courses")
        for (n in 1..4) courses.add(courses[0].asJsonObject.deepCopy().apply { addProperty("id", 900 + n); addProperty("name", "Extra course $n") })
        val served = backend.handler("course-list")
        val asked = AtomicInteger()
        val failing = AtomicBoolean(true)
        val refuse = CountDownLatch(1)
        backend.route("course-list") { r ->
            if (r.query["page_index"] == "2") asked.incrementAndGet()
            if (r.query["page_index"] == "2" && failing.get()) backend.error(429, "Too many requests.").also { refuse.await(5, TimeUnit.SECONDS) }
            else served.apply(r)
        }
        val main = signIn()
        com.talsazo.hrd.ui.main.tapText(main, "Course", openExplore(main).binding.rvItem)
        lateinit var list: CourseListFragment
        waitUntil { main.supportFragmentManager.fragments.filterIsInstance<CourseListFragment>().firstOrNull()?.also { list = it }
            ?.let { (it.binding.rvItem.adapter?.itemCount ?: 0) > 1 } == true }
        val window = main.window.decorView
        // Scrolled to the end of the first page (its total row and ten courses), the second is asked for; once the user
        // has let go, it is refused and its loading row goes.
        waitUntil { fingerSwipeUp(window, window.height / 2); asked.get() > 0 }
        pause()   // frames pass: the loading row shows
        refuse.countDown()
        waitUntil { list.binding.rvItem.adapter!!.itemCount == 11 }
        val end = System.currentTimeMillis() + 1500
        waitUntil { pause(); System.currentTimeMillis() > end }
        assertEquals(1, asked.get())   // not asked again by itself
        failing.set(false)
        waitUntil { fingerSwipeUp(window, -window.height / 4); fingerSwipeUp(window, window.height / 2); visibleTexts(main).contains("Extra course 4") }
        assertEquals(2, asked.get())
    }

    /** Cancelling "Leading remote teams" is refused by the server: the course stays open as enrolled, with the refusal shown. */
    @Test
    fun aRefusedCancelKeepsTheCourseOpen() {
        backend.route("course-cancel-content") { backend.error(400, "This course can no longer be cancelled.") }
        val detail = openLeadingRemoteTeams()
        lateinit var enrolledScreen: CourseEnrollFragment
        waitUntil { fragment(detail, CourseEnrollFragment::class.java)?.takeIf { it.view != null }?.also { enrolledScreen = it }
            ?.let { (it.binding.rvItem.adapter?.itemCount ?: 0) > 0 } == true }
        val header = row(enrolledScreen.binding.rvItem, 0).itemView
        assertEquals(View.VISIBLE, header.findViewById<View>(R.id.btnCancelContent).visibility)
        header.findViewById<View>(R.id.btnCancelContent).performClick()
        waitUntil { fragment(detail, DialogCancelContentCustom::class.java)?.view != null }
        val dialog = fragment(detail, DialogCancelContentCustom::class.java)!!.requireView()
        dialog.findViewById<EditText>(R.id.edtNote).setText("Schedule clash")
        dialog.findViewById<View>(R.id.tvConfirm).performClick()

        waitUntil { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.imgAlert) != null }   // the error told
        assertTrue(backend.requests().any { it.startsWith("POST /api/course-cancel-content/") })
        assertFalse(detail.isFinishing)
        assertEquals(null, shadowOf(detail).peekNextStartedActivity())
    }

    /** "Leading remote teams" (enrolled, its first section done): "Start learning" opens the first lesson not done yet. */
    @Test
    fun startLearningOpensTheNextLessonNotDone() {
        val detail = openLeadingRemoteTeams()
        waitForText(detail, "Start learning")
        tapText(detail, "Start learning")
        val lesson = follow(detail, MaterialWeblinkActivity::class.java)
        waitUntil { shadowOf(lesson.findViewById<WebView>(R.id.webView)).lastLoadedUrl != null }
        assertEquals("https://intranet.example.com/remote/stand-ups", shadowOf(lesson.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        assertTrue(visibleTexts(lesson).contains("Running remote stand-ups"))
    }

    /** "Leading remote teams" as a signed-in user opens it from Explore's course list. */
    private fun openLeadingRemoteTeams(main: MainActivity = signIn()): CourseDetailActivity {
        com.talsazo.hrd.ui.main.tapText(main, "Course", openExplore(main).binding.rvItem)
        waitForText(main, "Leading remote teams")
        tapText(main, "Leading remote teams")
        return follow(main, CourseDetailActivity::class.java)
    }

    /** "Leading remote teams" (two of its four lessons done): each lesson done moves its progress, the last completes it, today as the learning history dates it. */
    @Test
    fun aCourseProgressFollowsItsLessons() {
        val main = signIn()
        val detail = openLeadingRemoteTeams(main)
        // The progress as the course shows it after "Status: ": its status, percent and lessons done.
        fun progress() = visibleTexts(detail).let { it.drop(it.indexOf("Status: ") + 1).take(3) }
        waitForText(detail, "50%")
        assertEquals(listOf("In progress", "50%", "(2 of 4)"), progress())
        for (next in listOf(listOf("In progress", "75%", "(3 of 4)"), listOf("Completed", "100%", "(4 of 4)"))) {
            tapText(detail, "Start learning")
            val lesson = follow(detail, MaterialWeblinkActivity::class.java)
            waitUntil { shadowOf(lesson.findViewById<WebView>(R.id.webView)).lastLoadedUrl != null }
            lesson.onBackPressed()
            shadowOf(detail).receiveResult(lesson.intent, Activity.RESULT_OK, null)
            waitForText(detail, next[1])
            assertEquals(next, progress())
        }
        openLibraryTab(main, "Learning history")
        val today = "End : " + SimpleDateFormat("d MMM yyyy", Locale.US).format(Date())
        waitUntil { layOut(main.window.decorView); visibleTexts(main).contains(today) }
    }
}
