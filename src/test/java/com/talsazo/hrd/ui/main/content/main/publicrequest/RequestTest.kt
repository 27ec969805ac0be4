/*
 * Robolectric tests that drive the public-learning and public-request screens against a stub
 * backend, checking both what the screens show and what the backend recorded. Each test signs in,
 * opens a screen, and moves from one started activity to the next with follow. It then works the
 * controls and reads backend.state or backend.requests() to confirm the outcome. The first test
 * ends at the partner web page; the second goes from the form's pages through the summary into the
 * list. submitThroughSummary is internal so other form tests in the module can finish a form the
 * same way.
 */
package com.talsazo.hrd.ui.main.content.main.publicrequest

import android.view.View
import android.widget.EditText
import backendstub.StubBackend
import com.talsazo.hrd.R
import com.talsazo.hrd.testing.FakeAndroidKeyStore
import com.talsazo.hrd.testing.follow
import com.talsazo.hrd.testing.signIn
import com.talsazo.hrd.testing.waitUntil
import com.talsazo.hrd.ui.main.content.main.publiclearning.detail.PublicLearningActivity
import com.talsazo.hrd.ui.main.content.main.publiclearning.list.PublicLearningListFragment
import com.talsazo.hrd.ui.main.content.main.publicrequest.form.RequestFormActivity
import com.talsazo.hrd.ui.main.content.main.publicrequest.form.summary.FormSummaryActivity
import com.talsazo.hrd.ui.main.content.main.publicrequest.list.PublicRequestListActivity
import com.talsazo.hrd.ui.main.content.main.pushOnMain
import com.talsazo.hrd.ui.main.content.main.scrollPastHeader
import com.talsazo.hrd.testing.startBackend
import com.talsazo.hrd.ui.main.content.main.waitForText
import com.talsazo.hrd.ui.main.content.main.tapText
import com.talsazo.hrd.ui.main.tapIcon
import com.talsazo.hrd.ui.main.webview.WebviewActivity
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

/** Public (external) learning and training requests, from the screens Explore opens. */
@RunWith(RobolectricTestRunner::class)
class RequestTest {

    /**
     * A new stub is assigned in each setUp, so no state or request log carries over between tests.
     */
    private lateinit var backend: StubBackend

    @Before
    fun setUp() {
        // Installed before the backend starts and before any sign-in, so keystore-backed code has
        // a provider on the JVM.
        FakeAndroidKeyStore.install()
        backend = startBackend()
    }

    @After
    fun tearDown() {
        backend.stop()
        // Koin keeps a global context; without stopping it, the next test's start would find one
        // already running.
        stopKoin()
    }

    @Test
    fun publicLearningIsEnrolledThenThePartnersPageOpens() {
        val main = signIn()
        // The list is pushed straight onto the main screen rather than reached through Explore's
        // taps.
        val list = pushOnMain(main, PublicLearningListFragment.newInstance("public_learning", 0, isShowTotal = true))
        waitForText(list.requireView(), "Project management essentials (external)")
        tapText(list.requireView(), "Project management essentials (external)")
        val detail = follow(main, PublicLearningActivity::class.java)
        scrollPastHeader(detail)
        val bar = detail.findViewById<View>(R.id.btnBottom)
        // Clicking the bar after the visibility check means the click goes to the button a user
        // could actually see.
        assertTrue(bar.isShown)   // the bottom bar's Enroll shows once the header is swiped away
        bar.performClick()

        // peek does not consume the intent, so the wait leaves it in place for nextStartedActivity
        // on the next line to take.
        waitUntil { shadowOf(detail).peekNextStartedActivity() != null }
        val page = shadowOf(detail).nextStartedActivity
        assertEquals(WebviewActivity::class.java.name, page.component!!.className)
        // The enrolment is proven on the backend: some transaction must pair this content type
        // with account 1.
        assertTrue(backend.state.getAsJsonArray("transactions").any {
            it.asJsonObject.get("content_type").asString == "public_learning.publiclearning" && it.asJsonObject.get("account").asInt == 1
        })
    }

    @Test
    fun requestFormNeedsItsRequiredAnswerThenGoesThroughTheSummaryIntoTheList() {
        val main = signIn()
        PublicRequestListActivity.startActivity(main)
        val list = follow(main, PublicRequestListActivity::class.java)
        // The create icon is tapped only after the list has made its request, so the tap reaches a
        // screen that has loaded.
        waitUntil { backend.requests().contains("GET /api/content-request-request-list/") }
        tapIcon(list.window.decorView, R.drawable.ic_form_create)
        // Two forms are offered: the one asked for is picked from the sheet.
        waitUntil { ShadowDialog.getLatestDialog() is com.google.android.material.bottomsheet.BottomSheetDialog }
        // After the wait, the latest dialog is the bottom sheet, so its decor view holds the two
        // form choices.
        tapText(ShadowDialog.getLatestDialog().window!!.decorView, "External training request")

        val form = follow(list, RequestFormActivity::class.java)
        waitForText(form, "Course name")
        val next = form.findViewById<View>(R.id.btnNext)
        // The required course name is still empty, so Next starts disabled.
        assertFalse(next.isEnabled)
        form.findViewById<EditText>(R.id.edtTextArea).setText("PMP exam preparation")
        // Enablement follows the text change rather than happening in the same call, so the test
        // waits for it.
        waitUntil { next.isEnabled }
        next.performClick()
        waitForText(form, "Why this course?")
        // The second page has no unanswered required question, so Next is enabled at once.
        assertTrue(next.isEnabled)
        next.performClick()

        submitThroughSummary(form, "PMP exam preparation")
        // The new request is appended, so last() is the one just submitted.
        val request = backend.state.getAsJsonArray("content_requests").last().asJsonObject
        assertEquals("Request: PMP exam preparation", request.get("name").asString)
        assertEquals(1, request.get("account").asInt)

        // Opened again, the request list shows the new request.
        PublicRequestListActivity.startActivity(main)
        // The list is started again and followed anew, so finding the text proves the reloaded
        // list includes the request.
        waitForText(follow(main, PublicRequestListActivity::class.java), "Request: PMP exam preparation")
    }
}

/** The form's summary, once it shows each of [shown], submitted and confirmed until it closes. */
internal fun submitThroughSummary(form: RequestFormActivity, vararg shown: String) {
    // The form's final Next starts the summary.
    val summary = follow(form, FormSummaryActivity::class.java)
    for (text in shown) waitForText(summary, text)
    summary.findViewById<View>(R.id.btnSubmit).performClick()
    // Submit opens a confirmation dialog, and only its OK sends the request.
    ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOk).performClick()
    // Finishing marks the end of the submission, so callers can read backend state straight after.
    waitUntil { summary.isFinishing }
}
