/*
 * Drives the app from sign-in to several screens under a Robolectric phone configuration, then
 * checks where key views fall: inside the window, or one above another. Before each test, setUp
 * installs the key store, starts a backend and loads EmojiCompat; tearDown stops the backend and
 * Koin. Navigation uses this package's tapText and findText, which match exact, shown text and tap
 * its nearest clickable ancestor. waitForText comes from the content.main helpers and matches by
 * prefix instead. Positions are read only after a wait for a height above zero, since a view not
 * yet laid out has no height.
 */
package com.talsazo.hrd.ui.main

import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.text.MetadataRepo
import backendstub.StubBackend
import com.talsazo.hrd.R
import com.talsazo.hrd.testing.FakeAndroidKeyStore
import com.talsazo.hrd.testing.follow
import com.talsazo.hrd.testing.signIn
import com.talsazo.hrd.testing.startBackend
import com.talsazo.hrd.testing.visibleTexts
import com.talsazo.hrd.testing.waitUntil
import com.talsazo.hrd.ui.main.content.main.classes.detail.ClassesDetailActivity
import com.talsazo.hrd.ui.main.content.main.course.detail.CourseDetailActivity
import com.talsazo.hrd.ui.main.content.main.learningmaterial.list.ChooseMaterialTypeActivity
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialDetailActivity
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.RequestApprovalActivity
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.FlashCardListActivity
import com.talsazo.hrd.ui.main.content.main.live.detail.LiveDetailActivity
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialFlashCardDetailActivity
import com.talsazo.hrd.ui.main.content.main.publicrequest.list.PublicRequestListActivity
import com.talsazo.hrd.ui.main.content.main.waitForText
import com.talsazo.hrd.ui.main.content.minor.form.survey.SurveyFormActivity
import com.talsazo.hrd.ui.main.content.minor.survey.detail.SurveyDetailActivity
import com.talsazo.hrd.ui.main.content.minor.pause
import com.talsazo.hrd.ui.main.content.minor.tap
import com.talsazo.hrd.ui.main.menu.explore.viewholder.calendar.CalendarViewHolder
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** On a phone-sized window, what a screen shows at once lies inside the window. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class PhoneWindowTest {

    /**
     * Held so tearDown can stop it; the tests here read nothing from it directly.
     */
    private lateinit var backend: StubBackend

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        backend = startBackend()
        // The request form checks names with EmojiCompat; the JVM has no emoji font, so an empty table stands in.
        EmojiCompat.init(object : EmojiCompat.Config(EmojiCompat.MetadataRepoLoader { it.onLoaded(MetadataRepo.create(Typeface.DEFAULT)) }) {})
    }

    @After
    fun tearDown() {
        backend.stop()
        stopKoin()
    }

    /**
     * Fails unless view is shown, has a height and lies wholly between the window's top and the
     * root view's bottom, in window coordinates. For example, under a 2000 px root, a view at 1950
     * that is 80 px tall ends at 2030 and fails. The message gives the view's text, if any, and
     * both ends.
     */
    private fun assertInWindow(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val window = view.rootView.height
        assertTrue("\"${(view as? android.widget.TextView)?.text}\" at ${at[1]}..${at[1] + view.height} of $window", view.isShown && view.height > 0 && at[1] >= 0 && at[1] + view.height <= window)
    }

    @Test
    fun aMaterialsTitleAndARequestsCancelShowInsideTheWindow() {
        // Signs in with named credentials instead of signIn's defaults; the material and deck
        // below are looked for under them.
        val main = signIn("manee", "manee2024")
        // The Learning material tile is looked for only within the view exploreTiles gives, not
        // the whole screen.
        tapText(main, "Learning material", exploreTiles(main, 2))
        // waitForText matches by prefix and lays out each list it walks through before the
        // exact-text tap below.
        waitForText(main, "Giving feedback that lands")
        tapText(main, "Giving feedback that lands")
        val material = follow(main, LearningMaterialDetailActivity::class.java)
        waitForText(material, "Giving feedback that lands")
        // findText returns null when the text is not shown, so !! fails here rather than inside
        // the assertion.
        assertInWindow(findText(material.window.decorView, "Giving feedback that lands")!!)

        // A creator's deck, posted from its card grid and sent for approval, reopens waiting.
        material.finish()
        // The bottom menu item is set inside the wait, so it is set again each round until the
        // create button shows, as openTab does.
        waitUntil {
            main.binding.bottomNavigation.selectedItemId = R.id.action_home
            main.window.decorView.findViewById<View>(R.id.menu_create_material)?.isShown == true
        }
        main.window.decorView.findViewById<View>(R.id.menu_create_material).performClick()
        val choose = follow(main, ChooseMaterialTypeActivity::class.java)
        waitForText(choose, "Flash card")
        tapText(choose, "Flash card")
        val editor = follow(choose, LearningMaterialFlashCardDetailActivity::class.java)
        // A new deck opens with one card; waiting for its indicator to read 1 / 1 lets the editor
        // load before the grid icon is tapped.
        waitUntil { editor.binding.tvpageIndicator.text.toString() == "1 / 1" }
        // tapIcon finds the icon by the drawable it was created from and clicks its nearest
        // clickable ancestor.
        tapIcon(editor.window.decorView, R.drawable.ic_grid)
        val grid = follow(editor, FlashCardListActivity::class.java)
        grid.window.decorView.findViewById<View>(R.id.menu_text).performClick()
        val form = follow(grid, RequestApprovalActivity::class.java)
        form.binding.nameEditText.setText("Coaching cards")
        pause()
        tapText(form, "Submit for approval")
        // getLatestDialog gives the dialog the submit opened; its OK confirms.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOk).performClick()
        waitUntil { pause(); form.isFinishing }   // it reopens itself after a moment
        // The RequestApprovalActivity started as the form finishes is the reopened screen, which
        // must show the request as waiting.
        val waiting = follow(form, RequestApprovalActivity::class.java)
        waitForText(waiting, "Cancel request")
        assertInWindow(findText(waiting.window.decorView, "Cancel request")!!)
    }

    /** Where [view] starts down the screen, in px. */
    private fun top(view: View) = IntArray(2).also { view.getLocationOnScreen(it) }[1]

    @Test
    fun aSectionsTitleStandsAboveItsCarouselAndTheEnrolDialogsMessageAboveItsConfirm() {
        val main = signIn()
        // Home's first section: its heading, then the courses it heads.
        waitUntil { findText(main.window.decorView, "COURSE")?.let { it.height > 0 } == true }
        val title = findText(main.window.decorView, "COURSE")!!
        // The carousel is the first rvItem under the heading's parent, so it belongs to this
        // heading's section.
        val carousel = (title.parent as View).findViewById<View>(R.id.rvItem)
        // top reads screen coordinates, unlike assertInWindow, which is enough when both views
        // share one window. A heading at 300 that is 40 px tall ends at 340: it passes with the
        // carousel at 340 and fails with it at 339.
        assertTrue("\"COURSE\" at ${top(title)}..${top(title) + title.height}, its carousel from ${top(carousel)}",
            carousel.isShown && top(title) + title.height <= top(carousel))

        // A class from Home's class row: its Enroll asks first, the question above the answer.
        waitUntil { findText(main.window.decorView, "Spreadsheet skills lab") != null }
        tapText(main, "Spreadsheet skills lab")
        val detail = follow(main, ClassesDetailActivity::class.java)
        waitUntil { visibleTexts(detail).contains("Enroll") }
        tapText(detail, "Enroll")
        // The enrol question is a dialog with its own window, so its views are searched from that
        // window's decor view.
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        // Confirm must have a height before either text's position is compared.
        waitUntil { findText(dialog, "Confirm")?.let { it.height > 0 } == true }
        val message = findText(dialog, "Do you confirm to enroll in Spreadsheet skills lab?")!!
        val confirm = findText(dialog, "Confirm")!!
        assertTrue("the message at ${top(message)}..${top(message) + message.height}, \"Confirm\" from ${top(confirm)}",
            message.height > 0 && top(message) + message.height <= top(confirm))
    }

    @Test
    fun aLiveWhoseDetailFitsTheWindowShowsItsEnrollAndAFingersTapEnrolls() {
        val main = signIn()
        tapText(main, "Live", exploreTiles(main, 4))
        waitForText(main, "Quarterly town hall")
        tapText(main, "Quarterly town hall")
        val detail = follow(main, LiveDetailActivity::class.java)
        waitForText(detail, "Quarterly town hall")
        // The Enroll button is read by its id, btnBottom, and must lie inside the window before it
        // is tapped.
        val enroll = detail.findViewById<View>(R.id.btnBottom)
        assertInWindow(enroll)
        tap(enroll)
        // The confirm dialog may take a moment to appear, so the wait is for its OK button to
        // exist.
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnOk) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOk).performClick()
        // Confirming starts the live detail again from detail; Start learning on that new screen
        // marks the enrolment.
        waitForText(follow(detail, LiveDetailActivity::class.java), "Start learning")
    }

    @Test
    fun anEnrolledCoursesNameStandsAboveItsStartLearningAndItsAddToPlaylistShows() {
        // An enrolled course's header: its name, then the button that acts on it.
        val main = signIn()
        // openEnrolledCourse has already waited for Start learning, so both texts are on screen.
        val detail = openEnrolledCourse(main)
        val name = findText(detail.window.decorView, "Leading remote teams")!!
        val start = findText(detail.window.decorView, "Start learning")!!
        assertTrue("the name at ${top(name)}..${top(name) + name.height}, \"Start learning\" from ${top(start)}",
            name.height > 0 && top(name) + name.height <= top(start))
        // Its "Add to playlist" reads so, with the playlist icon.
        assertTrue(visibleTexts(detail).contains("Add to playlist"))
        // findIcon matches by the drawable resource the image was created from.
        assertNotNull(findIcon(detail.window.decorView, R.drawable.ic_v2_learning_playlist))
    }

    @Test
    fun aCertificateLiesInsideTheMainFrameAndASurveysSubmitBelowItsLastQuestion() {
        val main = signIn()
        // My library's "E-certificates": the earned course's card lies above the bottom menu.
        openTab(main, R.id.action_my_library, "E-CERTIFICATES")
        tapText(main, "E-CERTIFICATES")
        waitUntil { findText(main.window.decorView, "CERT0001")?.let { it.height > 0 } == true }
        val code = findText(main.window.decorView, "CERT0001")!!
        // Both ends of the certificate code must fall within the main frame's top and bottom, in
        // screen coordinates.
        val frame = main.binding.mainFrameLayout
        assertTrue("\"CERT0001\" at ${top(code)}..${top(code) + code.height}, the main frame ${top(frame)}..${top(frame) + frame.height}",
            top(code) >= top(frame) && top(code) + code.height <= top(frame) + frame.height)

        // Explore's survey tile, a survey's detail, its form: the questions, then "Submit".
        tapText(main, "Survey", exploreTiles(main, 5))
        waitForText(main, "Workplace wellbeing check")
        tapText(main, "Workplace wellbeing check")
        val detail = follow(main, SurveyDetailActivity::class.java)
        waitForText(detail, "Take this survey")
        tapText(detail, "Take this survey")
        val form = follow(detail, SurveyFormActivity::class.java)
        // Waits for the last question to be laid out and for Submit to show before comparing them.
        waitUntil { findText(form.window.decorView, "Anything else to tell us?")?.let { it.height > 0 } == true && findText(form.window.decorView, "Submit") != null }
        val last = findText(form.window.decorView, "Anything else to tell us?")!!
        val submit = findText(form.window.decorView, "Submit")!!
        assertTrue("the last question at ${top(last)}..${top(last) + last.height}, \"Submit\" from ${top(submit)}",
            top(last) + last.height <= top(submit))
    }

    @Test
    fun aCourseDetailsBackArrowClosesItAndAnExternalRequestNamesItsSchoolInsideTheWindow() {
        val main = signIn()
        val detail = openEnrolledCourse(main)
        // The toolbar's left arrow is found by its drawable and must lie in the window before it
        // is tapped.
        assertInWindow(findIcon(detail.binding.toolBar, R.drawable.ic_arrow_left)!!)
        tapIcon(detail.binding.toolBar, R.drawable.ic_arrow_left)
        // tapIcon idles the main looper after the click, so finishing has already begun when this
        // is read.
        assertTrue(detail.isFinishing)

        // My requests, from Explore's request icon: the external course's row names its school.
        tapIcon((openExplore(main).binding.rvItem.findViewHolderForAdapterPosition(0) as CalendarViewHolder).binding.root, R.drawable.ic_public_request)
        val requests = follow(main, PublicRequestListActivity::class.java)
        waitForText(requests, "Partner school")
        val school = findText(requests.window.decorView, "Partner school")!!
        // Its logo, loaded by Glide, is drawn and laid out above it first.
        val logo = (school.parent as View).findViewById<ImageView>(R.id.imgContentProvider)
        // Position is checked only after the logo has a drawable and no layout pending, so the row
        // has settled with the image in place.
        waitUntil { logo.drawable != null && !logo.isLayoutRequested }
        assertInWindow(school)
    }

    /** Explore's Course tile, then the enrolled "Leading remote teams" detail, once its "Start learning" shows. */
    private fun openEnrolledCourse(main: MainActivity): CourseDetailActivity {
        // The Course tile is looked for only within Explore's list.
        tapText(main, "Course", openExplore(main).binding.rvItem)
        waitForText(main, "Leading remote teams")
        tapText(main, "Leading remote teams")
        val detail = follow(main, CourseDetailActivity::class.java)
        waitForText(detail, "Start learning")
        return detail
    }
}
