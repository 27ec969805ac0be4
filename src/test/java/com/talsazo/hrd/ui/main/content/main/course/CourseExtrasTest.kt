/*
 * Tests a course detail's side screens under Robolectric against a stub backend whose JSON state
 * each test edits before or during the run. tapCourseCard reaches a course by binding Home's
 * course row and then one card of its nested list. enrolledScreen and unenrolledScreen wait for
 * the detail's fragment to have rows, and enrollFromTheBottomBar enrols after scrolling past the
 * header. Each test follows the chain of started activities and checks screen texts as well as the
 * backend's request log and transactions. setUp installs the fake keystore and starts the backend,
 * and tearDown stops it and Koin so tests share no state.
 */
package com.talsazo.hrd.ui.main.content.main.course

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.Toolbar
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.RatingBar
import androidx.recyclerview.widget.RecyclerView
import backendstub.StubBackend
import com.google.gson.JsonObject
import com.talsazo.hrd.R
import com.talsazo.hrd.testing.FakeAndroidKeyStore
import com.talsazo.hrd.testing.follow
import com.talsazo.hrd.testing.signIn
import com.talsazo.hrd.testing.startBackend
import com.talsazo.hrd.testing.visibleTexts
import com.talsazo.hrd.testing.waitUntil
import com.talsazo.hrd.ui.main.MainActivity
import com.talsazo.hrd.ui.main.content.main.classes.detail.enroll.ecertificate.EcertificateActivity
import com.talsazo.hrd.ui.main.content.main.classes.syncprogress.SyncProgressActivity
import com.talsazo.hrd.ui.main.content.main.course.detail.CourseDetailActivity
import com.talsazo.hrd.ui.main.content.main.course.detail.enroll.CourseEnrollFragment
import com.talsazo.hrd.ui.main.content.main.course.detail.unenroll.CourseUnEnrollFragment
import com.talsazo.hrd.ui.main.content.main.course.list.CourseListFragment
import com.talsazo.hrd.ui.main.content.main.layOut
import com.talsazo.hrd.ui.main.content.main.scrollPastHeader
import com.talsazo.hrd.ui.main.content.main.tapText
import com.talsazo.hrd.ui.main.content.main.waitForText
import com.talsazo.hrd.ui.main.content.minor.form.enroll.EnrollFormActivity
import com.talsazo.hrd.ui.main.content.minor.identification.identificationphoto.IdentificationPhotoActivity
import com.talsazo.hrd.ui.main.content.minor.information.InformationActivity
import com.talsazo.hrd.ui.main.content.minor.prerequisite.PrerequisiteActivity
import com.talsazo.hrd.ui.main.content.minor.review.ReviewActivity
import com.talsazo.hrd.ui.main.content.minor.survey.classes.SurveyActivity
import com.talsazo.hrd.ui.main.content.minor.survey.detail.SurveyDetailActivity
import com.talsazo.hrd.ui.main.criteria.CriteriaDetailActivity
import com.talsazo.hrd.ui.main.menu.home.HomeFragment
import com.talsazo.hrd.ui.main.menu.notificationmessage.message.chat.MessageChatActivity
import com.talsazo.hrd.ui.main.openExplore
import com.talsazo.hrd.ui.main.tapIcon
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * A course's extras, from its detail screen: reviews, chat, synced progress, criteria, e-certificate,
 * related courses and surveys, and the gates before enrolling (a form, prerequisites, identification).
 */
@RunWith(RobolectricTestRunner::class)
class CourseExtrasTest {

    /**
     * One stub per test; its state is what the app loads after sign-in.
     */
    private lateinit var backend: StubBackend

    @Before
    fun setUp() {
        // Robolectric has no AndroidKeyStore provider, so the fake goes in before sign-in.
        FakeAndroidKeyStore.install()
        backend = startBackend()
    }

    @After
    fun tearDown() {
        backend.stop()
        // Koin's global context is stopped so the next test's application can start it again.
        stopKoin()
    }

    /** The toolbar's menu item [id] on [activity]'s screen. */
    private fun menuItem(activity: Activity, id: Int) = activity.findViewById<Toolbar>(R.id.toolBar).menu.findItem(id)

    /** A row of a list built and bound by its own adapter. */
    private fun row(recycler: RecyclerView, position: Int): RecyclerView.ViewHolder {
        val adapter = recycler.adapter!!
        // The holder is built off-screen and bound, so positions not laid out can still be
        // clicked.
        return adapter.createViewHolder(recycler, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }
    }

    /**
     * Looks up a course in the backend state by id; first throws if none matches. Edits to the
     * returned object change what the stub serves afterwards.
     */
    private fun course(id: Int): JsonObject =
        backend.state.getAsJsonArray("courses").map { it.asJsonObject }.first { it["id"].asInt == id }

    /** Taps card [card] of Home's course row (card 0 is course 1, where somchai is enrolled; card 2 is course 3). */
    private fun tapCourseCard(main: MainActivity, card: Int) {
        lateinit var home: HomeFragment
        // Home is attached asynchronously after sign-in; the fragment is captured once it appears.
        waitUntil { main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull()?.also { home = it } != null }
        // The course row's index comes from the backend's home config, found by "course.course".
        val courseRow = backend.state.getAsJsonArray("home").indexOfFirst { it.asJsonObject["content_type"].asString == "course.course" }
        // Home's list fills asynchronously, and the row is bound only once the adapter holds it.
        waitUntil { (home.binding.rvItem.adapter?.itemCount ?: 0) > courseRow }
        // Binds twice: first Home's course row, then card [card] of that row's nested list. Card
        // indices therefore follow that nested list's order.
        row(row(home.binding.rvItem, courseRow).itemView.findViewById(R.id.rvItem), card).itemView.performClick()
    }

    /** Opens "Leading remote teams" from Explore's course [list], then its information's reviews ("see all"). */
    private fun reviewsOfLeadingRemoteTeams(main: MainActivity, list: CourseListFragment): ReviewActivity {
        // Opens the course by its name in Explore's list.
        tapText(list.requireView(), "Leading remote teams")
        val detail = follow(main, CourseDetailActivity::class.java)
        row(enrolledScreen(detail).binding.rvItem, 4).itemView.performClick()   // the information row
        val info = follow(detail, InformationActivity::class.java)
        val infoRows = info.findViewById<RecyclerView>(R.id.rvItem)
        // Waits for more than five information rows so that position 5, the reviews block, exists.
        waitUntil { (infoRows.adapter?.itemCount ?: 0) > 5 }
        row(infoRows, 5).itemView.findViewById<View>(R.id.btnSeeMore).performClick()   // reviews: "see all"
        // "see all" starts the review list as a new activity from the information screen.
        val reviews = follow(info, ReviewActivity::class.java)
        return reviews
    }

    /** The enrolled screen of [detail], once its rows are in. */
    private fun enrolledScreen(detail: CourseDetailActivity): CourseEnrollFragment {
        lateinit var screen: CourseEnrollFragment
        // The fragment must exist, have a view and hold at least one row. screen is set inside the
        // wait, so the wait must pass before it is read.
        waitUntil { detail.supportFragmentManager.fragments.filterIsInstance<CourseEnrollFragment>().firstOrNull()
            ?.takeIf { it.view != null }?.also { screen = it }?.let { (it.binding.rvItem.adapter?.itemCount ?: 0) > 0 } == true }
        return screen
    }

    @Test
    fun reviewsAreListedAndARatedReviewIsPosted() {
        // Course 1 has reviews on: Explore's course list shows its count and opens it.
        val main = signIn()
        // The fully qualified tapText is the one that takes a list; it taps "Course" in Explore's
        // list.
        com.talsazo.hrd.ui.main.tapText(main, "Course", openExplore(main).binding.rvItem)
        lateinit var list: CourseListFragment
        // Waits for the course list fragment to be attached with a view.
        waitUntil { main.supportFragmentManager.fragments.filterIsInstance<CourseListFragment>().firstOrNull()?.also { list = it }?.view != null }
        // The review count on screen means the list has loaded.
        waitForText(list.requireView(), "3 reviews")
        val reviews = reviewsOfLeadingRemoteTeams(main, list)
        waitForText(reviews, "A bit long in places.")
        // The reviews were loaded for course 1.
        assertTrue(backend.requests().contains("GET /api/course-review-list/1/"))

        // The pen is shown while account 1 has no review of this course.
        assertTrue(menuItem(reviews, R.id.menu_pen).isVisible)
        // Runs the pen menu item as if it were chosen, which opens the review dialog.
        reviews.findViewById<Toolbar>(R.id.toolBar).menu.performIdentifierAction(R.id.menu_pen, 0)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.edtTextField).setText("Helpful for my new team.")
        dialog.findViewById<View>(R.id.btnConfirm).performClick()   // no stars yet: refused
        // With no stars the dialog stays open and nothing is posted.
        assertTrue(dialog.isShowing)
        // With 4 stars set, the same confirm now posts the review.
        dialog.findViewById<RatingBar>(R.id.ratingBar).rating = 4f
        dialog.findViewById<View>(R.id.btnConfirm).performClick()

        waitForText(reviews, "Helpful for my new team.")
        // Exactly one post was made.
        assertEquals(1, backend.requests().count { it == "POST /api/course-review-post/1/" })
        // single requires exactly one review by account 1 and throws otherwise.
        val mine = backend.state.getAsJsonArray("course_reviews").map { it.asJsonObject }.single { it["account"].asInt == 1 }
        assertEquals(4, mine["score"].asInt)
        assertFalse(menuItem(reviews, R.id.menu_pen).isVisible)   // one review each
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun aReviewRowScrolledOntoALearnerWithoutAPhotoShowsTheDefaultAvatarNotTheLastLearnersPhoto() {
        // Manee has a photo; sixteen more learners without one have reviewed course 1, so the list scrolls.
        backend.byId("users", "2").addProperty("image", backend.byId("avatars", "1")["image"].asString)
        // Adds learners 301 to 316, none with an image, each with a score-4 review of course 1, so
        // the review list is long enough to scroll.
        for (i in 1..16) {
            backend.array("users").add(JsonObject().apply {
                addProperty("id", 300 + i); addProperty("username", "learner$i"); addProperty("password", "learner$i")
                addProperty("first_name", "Learner"); addProperty("last_name", "No$i"); addProperty("email", "learner$i@example.com")
            })
            backend.array("course_reviews").add(JsonObject().apply {
                addProperty("account", 300 + i); addProperty("content_id", 1); addProperty("score", 4)
                addProperty("message", "Worth it, part $i."); addProperty("datetime_update", "2026-12-0${(i % 5) + 4}T10:00:00")
            })
        }
        // Data is set before sign-in so the app loads it.
        val main = signIn()
        com.talsazo.hrd.ui.main.tapText(main, "Course", openExplore(main).binding.rvItem)
        lateinit var list: CourseListFragment
        // Waits for the course list fragment to be attached with a view.
        waitUntil { main.supportFragmentManager.fragments.filterIsInstance<CourseListFragment>().firstOrNull()?.also { list = it }?.view != null }
        val reviews = reviewsOfLeadingRemoteTeams(main, list)
        // Real attached holders are used here, not row(), because the test watches how a recycled
        // row is rebound.
        val rows = reviews.findViewById<RecyclerView>(R.id.rvItem)

        // Manee's row (the first review), once her photo is in.
        val photo = { rows.findViewHolderForAdapterPosition(1)?.itemView?.findViewById<ImageView>(R.id.imgProfile)?.drawable }
        // Waits until the attached row at position 1 shows a bitmap that was not made from the
        // default profile drawable, meaning the photo has loaded.
        waitUntil { photo().let { it is BitmapDrawable && shadowOf(it).createdFromResId != R.drawable.ic_profile } }
        // The row's view object is kept, since scrolling later rebinds this same view to another
        // learner.
        val row = rows.findViewHolderForAdapterPosition(1)!!.itemView
        val name = row.findViewById<TextView>(R.id.txUserName)
        // The screen joins first and last name with two spaces.
        assertEquals("Manee  Meesuk", name.text.toString())
        // Scrolled down until that row shows a learner without a photo.
        waitUntil { if (name.text.startsWith("Manee")) rows.scrollBy(0, 100); name.text.startsWith("Learner") }
        // Runs pending main-looper work so any image set for the rebound row lands before the
        // check.
        shadowOf(Looper.getMainLooper()).idle()
        // The rebound row shows the default profile drawable, not the previous learner's bitmap.
        assertEquals(R.drawable.ic_profile, shadowOf(row.findViewById<ImageView>(R.id.imgProfile).drawable).createdFromResId)
    }

    @Test
    fun courseChatOpensTheCourseRoomForEnrolledLearnersOnly() {
        // Chat is switched on for both courses, so enrolment is the only difference between them.
        course(1).addProperty("is_messenger", true)
        course(3).addProperty("is_messenger", true)
        val main = signIn()
        tapCourseCard(main, 2)   // course 3: not enrolled, so no chat
        val other = follow(main, CourseDetailActivity::class.java)
        // Waits for the unenrolled fragment to have a view before reading the menu.
        waitUntil { other.supportFragmentManager.fragments.any { it is CourseUnEnrollFragment && it.view != null } }
        // Course 3 has no inbox item.
        assertFalse(menuItem(other, R.id.menu_inbox).isVisible)

        tapCourseCard(main, 0)
        val detail = follow(main, CourseDetailActivity::class.java)
        enrolledScreen(detail)
        // The enrolled course 1 shows the inbox item.
        assertTrue(menuItem(detail, R.id.menu_inbox).isVisible)
        // Running the inbox item opens the course's chat room.
        detail.findViewById<Toolbar>(R.id.toolBar).menu.performIdentifierAction(R.id.menu_inbox, 0)
        val chat = follow(detail, MessageChatActivity::class.java)
        waitForText(chat, "Has anyone finished module 2?")
        assertTrue(backend.requests().contains("GET /api/course-messenger/1/"))
        // The chat was fetched for course 1 only.
        assertFalse(backend.requests().contains("GET /api/course-messenger/3/"))
    }

    @Test
    fun syncedProgressLetsTheLearnerPickWhereToGoOn() {
        // Turns on sync progress in the app config before sign-in, so the config the app loads has
        // it.
        backend.state.getAsJsonObject("config").getAsJsonObject("config_dict")
            .getAsJsonObject("sync-progress-is-enabled").addProperty("value", true)
        val main = signIn()
        tapCourseCard(main, 2)   // course 3: not enrolled, nothing to pick from
        val other = follow(main, CourseDetailActivity::class.java)
        waitUntil { other.supportFragmentManager.fragments.any { it is CourseUnEnrollFragment && it.view != null } }
        // The sync check is still requested for course 3.
        assertTrue(backend.requests().contains("GET /api/course-sync-progress/3/"))

        tapCourseCard(main, 0)   // course 1: on its own and inside a learning path
        val detail = follow(main, CourseDetailActivity::class.java)
        // For course 1 the detail starts the pick screen and finishes itself, as asserted next.
        val pick = follow(detail, SyncProgressActivity::class.java)
        assertTrue(detail.isFinishing)
        val choices = pick.findViewById<RecyclerView>(R.id.rvItem)
        // Two choices: the course on its own, and its copy inside the path.
        waitUntil { choices.adapter?.itemCount == 2 }
        waitForText(pick, "New manager program")
        layOut(choices).findViewHolderForAdapterPosition(0)!!.itemView.performClick()   // the course on its own
        val reopened = follow(pick, CourseDetailActivity::class.java)
        // The reopened detail shows the enrolled screen directly.
        enrolledScreen(reopened)
        // Asked by the detail and by the pick screen for its list; the reopened detail asks no more.
        assertEquals(2, backend.requests().count { it == "GET /api/course-sync-progress/1/" })
    }

    @Test
    fun pickingTheLearningPathsCopyOpensTheCourseWithItsProgressThere() {
        // Sync progress is switched on here as well, before sign-in.
        backend.state.getAsJsonObject("config").getAsJsonObject("config_dict")
            .getAsJsonObject("sync-progress-is-enabled").addProperty("value", true)
        val main = signIn()
        tapCourseCard(main, 0)
        // Course 1's detail starts the pick screen straight away.
        val pick = follow(follow(main, CourseDetailActivity::class.java), SyncProgressActivity::class.java)
        val choices = pick.findViewById<RecyclerView>(R.id.rvItem)
        // Both choices must be listed before position 1 can be laid out and tapped.
        waitUntil { choices.adapter?.itemCount == 2 }
        layOut(choices).findViewHolderForAdapterPosition(1)!!.itemView.performClick()   // inside "New manager program"
        val inPath = follow(pick, CourseDetailActivity::class.java)
        // "70%" is the path copy's progress, found in the enrolled fragment's view.
        waitForText(enrolledScreen(inPath).requireView(), "70%")
        // The detail came through the path-scoped course route.
        assertTrue(backend.requests().contains("GET /api/learning-path-section-course-detail/1/11/1/"))
        assertFalse(visibleTexts(inPath).contains("50%"))   // the course's own progress
    }

    /** The screen of a course not enrolled in, once shown. */
    private fun unenrolledScreen(detail: CourseDetailActivity): CourseUnEnrollFragment {
        lateinit var screen: CourseUnEnrollFragment
        // Same wait as enrolledScreen, but for the unenrolled fragment.
        waitUntil { detail.supportFragmentManager.fragments.filterIsInstance<CourseUnEnrollFragment>().firstOrNull()
            ?.takeIf { it.view != null }?.also { screen = it }?.let { (it.binding.rvItem.adapter?.itemCount ?: 0) > 0 } == true }
        return screen
    }

    /** Swipes [detail]'s unenrolled screen past its header, taps the bar's "Enroll" that then shows, and confirms. */
    private fun enrollFromTheBottomBar(detail: CourseDetailActivity) {
        // Waits for rows first, so the header exists before scrolling past it.
        unenrolledScreen(detail)
        // The bar's "Enroll" shows only once the header is scrolled away; the texts visible after
        // the scroll must include it.
        assertTrue(scrollPastHeader(detail).contains("Enroll"))
        // btnBottom is the bar's Enroll; the dialog's OK then confirms.
        detail.findViewById<View>(R.id.btnBottom).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOk).performClick()
    }

    /**
     * Returns account 1's transaction for the course, or null when none exists, meaning not
     * enrolled.
     */
    private fun enrolled(courseId: Int) = backend.state.getAsJsonArray("transactions").map { it.asJsonObject }
        .firstOrNull { it["account"].asInt == 1 && it["content_type"].asString == "course.course" && it["content_id"].asInt == courseId }

    @Test
    fun relatedCoursesAndTheCourseSurveyShowOnTheCourse() {
        val main = signIn()
        tapCourseCard(main, 0)
        val detail = follow(main, CourseDetailActivity::class.java)
        // The enrolled screen must have rows before its related courses and survey row are used.
        val screen = enrolledScreen(detail)
        // Another course of the same category, listed below the course.
        waitForText(screen.requireView(), "Coaching for growth")
        // Related courses come from their own request for course 1.
        assertTrue(backend.requests().contains("GET /api/course-related-content/1/"))

        row(screen.binding.rvItem, 3).itemView.performClick()   // the survey row
        // The survey row opens the list of the course's surveys.
        val surveys = follow(detail, SurveyActivity::class.java)
        waitForText(surveys, "Course check-in")
        tapText(surveys, "Course check-in")
        // Tapping a survey opens its detail.
        val survey = follow(surveys, SurveyDetailActivity::class.java)
        waitForText(survey, "Workplace wellbeing check")
        // The surveys were listed for course 1.
        assertTrue(backend.requests().contains("GET /api/course-survey-list/1/"))
    }

    @Test
    fun enrollingInACourseWithAFormOpensTheFormUntilItIsAnswered() {
        val main = signIn()
        tapCourseCard(main, 1)   // course 2 asks for its enrolment form
        val detail = follow(main, CourseDetailActivity::class.java)
        // Course 2 opens unenrolled, so it is enrolled through the bottom bar.
        enrollFromTheBottomBar(detail)
        follow(detail, EnrollFormActivity::class.java)
        // Enrolling opens the form and finishes the detail.
        assertTrue(detail.isFinishing)
        // The new transaction records form 1. If no enrolment was made, the !! fails the test.
        assertEquals(1, enrolled(2)!!["form"].asInt)

        // Opened again before answering, the course sends the learner back to the form.
        tapCourseCard(main, 1)
        // While the form is unanswered, the reopened detail starts the form again at once.
        follow(follow(main, CourseDetailActivity::class.java), EnrollFormActivity::class.java)
    }

    @Test
    fun aCourseWithPrerequisitesToDoIsLockedAndListsThem() {
        val main = signIn()
        tapCourseCard(main, 2)   // course 3 needs courses 1 and 2 completed
        val detail = follow(main, CourseDetailActivity::class.java)
        // Row 0 of the unenrolled list is the header, with the lock icon and Enroll.
        val header = row(unenrolledScreen(detail).binding.rvItem, 0).itemView
        assertEquals(View.VISIBLE, header.findViewById<View>(R.id.iconLock).visibility)
        // On a locked course, the header's Enroll opens the prerequisite screen.
        header.findViewById<View>(R.id.btnEnroll).performClick()
        val gate = follow(detail, PrerequisiteActivity::class.java)
        // The prerequisite screen lists a course that is still to be done.
        waitForText(gate, "Data literacy for everyone")
        // No enrol call was made.
        assertFalse(backend.requests().contains("GET /api/course-enroll/3/"))
    }

    @Test
    fun aCourseThatChecksIdentityAtEnrolmentSendsTheLearnerToIdentifyFirst() {
        val main = signIn()
        tapCourseCard(main, 4)   // course 5 takes only identified learners
        val detail = follow(main, CourseDetailActivity::class.java)
        // Course 5 opens unenrolled, so it is enrolled through the bottom bar.
        enrollFromTheBottomBar(detail)
        // Enrolling leads to the identification photo screen.
        follow(detail, IdentificationPhotoActivity::class.java)
        // Both the enrol call and the identification-progress call were made.
        assertTrue(backend.requests().containsAll(listOf("GET /api/course-enroll/5/", "GET /api/identification-login-management-progress/")))
        // No transaction was recorded, so the learner is not enrolled yet.
        assertEquals(null, enrolled(5))
    }

    @Test
    fun criteriaAndTheCertificateShowTheLearnersProgress() {
        // Adds an in-progress, 50% enrolment of account 1 in course 3 before sign-in, so course 3
        // opens enrolled. The object is kept so its percent can be changed later.
        val enrolment = JsonObject().apply {
            addProperty("id", 50); addProperty("account", 1); addProperty("content_type", "course.course"); addProperty("content_id", 3)
            addProperty("status", 1); addProperty("status_label", "In progress"); addProperty("percent", 50.0)
        }
        backend.state.getAsJsonArray("transactions").add(enrolment)
        val main = signIn()
        tapCourseCard(main, 2)
        val detail = follow(main, CourseDetailActivity::class.java)
        val screen = enrolledScreen(detail)

        // The criteria icon is found in the header row by its drawable.
        tapIcon(layOut(screen.binding.rvItem).findViewHolderForAdapterPosition(0)!!.itemView, R.drawable.ic_info)
        val criteria = follow(detail, CriteriaDetailActivity::class.java)
        waitForText(criteria, "Finish Handling a data breach")
        // The criteria were loaded for course 3.
        assertTrue(backend.requests().contains("GET /api/course-criteria/3/"))

        // Half done: the certificate shows, without its download.
        row(screen.binding.rvItem, 5).itemView.performClick()
        val certificate = follow(detail, EcertificateActivity::class.java)
        waitForText(certificate, "Personal data protection basics certificate")
        // The certificate image was requested for course 3.
        assertTrue(backend.requests().any { it == "GET /api/course-ecertificate-image/3/" })
        // At 50% the download is hidden.
        assertFalse(certificate.findViewById<View>(R.id.btnDownload).isShown)

        // Edits the same object held in the backend state, so the stub now serves 100%.
        enrolment.addProperty("percent", 100.0)
        // The certificate row is bound and clicked again, and a new certificate activity is
        // followed.
        row(screen.binding.rvItem, 5).itemView.performClick()
        val approved = follow(detail, EcertificateActivity::class.java)
        waitForText(approved, "Personal data protection basics certificate")
        // At 100% the download shows.
        assertTrue(approved.findViewById<View>(R.id.btnDownload).isShown)
    }
}
