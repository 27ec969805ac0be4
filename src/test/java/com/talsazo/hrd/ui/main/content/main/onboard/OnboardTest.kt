/*
 * Drives an onboarding program end to end under Robolectric, against a stub backend that each test
 * starts fresh and stops afterward. welcome() signs in, goes through the notification tab and
 * follows the onboarding notification into OnboardActivity, and remoteTeams() goes one step
 * further into the program's course. The tests check the program's status, points and requests,
 * the dialog that holds back a slot whose prerequisite is not done, the chat room, and the lesson
 * checkmarks. They also check how finishing lessons moves course and program progress. Child
 * screens' results are fed back by hand with receiveResult before the refreshed figures are read.
 */
package com.talsazo.hrd.ui.main.content.main.onboard

import android.app.Activity
import android.view.View
import android.webkit.WebView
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
import com.talsazo.hrd.ui.main.content.main.exam.detail.ExamDetailActivity
import com.talsazo.hrd.ui.main.content.main.findText
import com.talsazo.hrd.ui.main.content.main.tapText
import com.talsazo.hrd.ui.main.content.main.waitForText
import com.talsazo.hrd.ui.main.content.minor.material.activity.list.MaterialActivity
import com.talsazo.hrd.ui.main.content.minor.material.activity.type.weblink.MaterialWeblinkActivity
import com.talsazo.hrd.ui.main.findIcon
import com.talsazo.hrd.ui.main.menu.notificationmessage.message.chat.MessageChatActivity
import com.talsazo.hrd.ui.main.openTab
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** An onboarding program, opened from its notification: detail, points, certificate, locked slot, chat room, its course and lessons. */
@RunWith(RobolectricTestRunner::class)
class OnboardTest {

    /**
     * Read by the assertions for both its stored state and its log of requests, each logged as
     * "METHOD /path".
     */
    private lateinit var backend: StubBackend

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        backend = startBackend()
    }

    /**
     * Koin is stopped after each test so the next test's app start can start it again.
     */
    @After
    fun tearDown() {
        backend.stop()
        stopKoin()
    }

    /** The onboarding "Welcome to Talsazo", opened from its notification. */
    private fun welcome(): OnboardActivity {
        val main = signIn()
        openTab(main, R.id.action_notification, "News: New learning year starts")
        // The onboarding notification is tapped from the notification tab that openTab has just
        // shown.
        tapText(main, "Your onboarding: Welcome to Talsazo")
        return follow(main, OnboardActivity::class.java)
    }

    /** The program's course "Leading remote teams", opened from its slot. */
    private fun remoteTeams(onboard: OnboardActivity = welcome()): CourseDetailActivity {
        // The onboard defaults to a fresh welcome(), but a test may pass the one it holds so it
        // can later deliver the course's result to that same screen.
        waitForText(onboard, "Leading remote teams")
        tapText(onboard, "Leading remote teams")
        return follow(onboard, CourseDetailActivity::class.java)
    }

    @Test
    fun programShowsItsSlotsKeepsTheLockedOneShutAndOpensItsChatRoom() {
        val onboard = welcome()
        // The points line shows only once the program has loaded, so the texts read next are
        // complete.
        waitForText(onboard, "Current 0 points")
        val shown = visibleTexts(onboard)
        assertTrue(shown.contains("Welcome to Talsazo"))
        // The value is the text that comes right after its label in visibleTexts order. If
        // "Status: " were missing, indexOf would give -1 and the first shown text would be read
        // instead.
        assertEquals("In progress", shown[shown.indexOf("Status: ") + 1])
        // Both the certificate and the criteria of program 1 must have been asked for.
        assertTrue(backend.requests().containsAll(listOf("GET /api/onboard-ecertification/1/", "GET /api/onboard-criteria/1/")))

        // The check needs the course first: a tap lists what is missing and opens nothing.
        tapText(onboard, "Data protection check")
        // The lock dialog names the course that the check still needs.
        assertTrue(visibleTexts(ShadowDialog.getLatestDialog().window!!.decorView).any { it.contains("Leading remote teams") })
        assertEquals(null, shadowOf(onboard).peekNextStartedActivity())
        // The course slot has no prerequisite, so tapping it does start an activity.
        // nextStartedActivity takes that intent off the queue.
        tapText(onboard, "Leading remote teams")
        val course = shadowOf(onboard).nextStartedActivity
        assertEquals(CourseDetailActivity::class.java.name, course.component!!.className)

        // The chat icon opens the program's room.
        shadowOf(onboard).clickMenuItem(R.id.menu_inbox)
        val chat = follow(onboard, MessageChatActivity::class.java)
        waitForText(chat, "Welcome to Talsazo")
        assertTrue(backend.requests().contains("GET /api/onboard-messenger/1/"))
    }

    @Test
    fun aCourseOfTheProgramListsItsLessonsWithTheirProgress() {
        val course = remoteTeams()
        waitForText(course, "See all")
        tapText(course, "See all")
        val lessons = follow(course, MaterialActivity::class.java)
        waitForText(lessons, "One-on-ones at a distance")
        // The two lessons done before are checked, the two left are not.
        fun done(lesson: String): Boolean {
            // The row is found by climbing from the lesson's text to the view whose parent is the
            // RecyclerView, and it counts as done if it holds the green check. A missing title
            // throws here.
            var row: View = findText(lessons.window.decorView, lesson)!!
            while (row.parent !is RecyclerView) row = row.parent as View
            return findIcon(row, R.drawable.ic_check_green) != null
        }
        assertEquals(listOf(true, true, false, false),
            listOf("Choosing your team's tools", "Writing a team agreement", "Running remote stand-ups", "One-on-ones at a distance").map(::done))
    }

    /**
     * "Leading remote teams" in "Welcome to Talsazo" (two of its four lessons done before): it opens, and a lesson opened there
     * counts; its last lesson done, the program counts the course, gives its points and opens "Data protection check", which needed it.
     */
    @Test
    fun aCourseOfTheProgramOpensAndCountsItsLessons() {
        val onboard = welcome()
        val course = remoteTeams(onboard)
        // These are the three texts after "Status: ": the state, the percentage and the count,
        // e.g. "50%" for 2 of 4 lessons.
        fun progress() = visibleTexts(course).let { it.drop(it.indexOf("Status: ") + 1).take(3) }
        waitForText(course, "Start learning")
        assertEquals(listOf("In progress", "50%", "(2 of 4)"), progress())
        tapText(course, "Start learning")
        val lesson = follow(course, MaterialWeblinkActivity::class.java)
        // The lesson counts as opened once its WebView has been given a URL.
        waitUntil { shadowOf(lesson.findViewById<WebView>(R.id.webView)).lastLoadedUrl != null }
        assertTrue(visibleTexts(lesson).contains("Running remote stand-ups"))
        lesson.onBackPressed()
        // The OK result makes the course reload, so the third lesson's completion shows as 3 of 4,
        // or 75%.
        shadowOf(course).receiveResult(lesson.intent, Activity.RESULT_OK, null)
        waitForText(course, "75%")
        assertEquals(listOf("In progress", "75%", "(3 of 4)"), progress())
        assertTrue(backend.requests().containsAll(listOf("GET /api/onboard-section-course-detail/1/41/1/", "GET /api/onboard-section-course-slot-detail/1/41/1/121/")))

        tapText(course, "Start learning")
        val last = follow(course, MaterialWeblinkActivity::class.java)
        // Leaving the last lesson brings the course to 4 of 4, or 100%.
        last.onBackPressed()
        shadowOf(course).receiveResult(last.intent, Activity.RESULT_OK, null)
        waitForText(course, "100%")
        course.onBackPressed()
        // The course's OK result makes the program reload. With one of its two items done, it
        // shows 50% and ten points.
        shadowOf(onboard).receiveResult(course.intent, Activity.RESULT_OK, null)
        waitForText(onboard, "Current 10 points")
        val shown = visibleTexts(onboard)
        assertEquals(listOf("In progress", "50%", "(1 of 2)"), shown.drop(shown.indexOf("Status: ") + 1).take(3))
        tapText(onboard, "Data protection check")
        // The check that was locked at the start now opens the exam detail.
        assertEquals(ExamDetailActivity::class.java.name, shadowOf(onboard).nextStartedActivity.component!!.className)
    }
}
