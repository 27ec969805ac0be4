/*
 * Exercises the request lists under Robolectric: approving, rejecting and cancelling requests, a
 * count call that fails, a material's approval flow, and the waiting list's filter. Each test gets
 * a new test backend in setUp, signs in, drives the screens by tapping texts and icons, and checks
 * the backend's logged calls and its stored content_requests. The waitingListFilter helper opens
 * the waiting tab from Explore and then the filter screen. The filter tests pass the filter's
 * result back to the list with receiveResult, because the runner does not do that by itself.
 */
package com.talsazo.hrd.ui.main.content.main.publicrequest

import android.view.View
import android.widget.EditText
import android.widget.Spinner
import androidx.appcompat.widget.Toolbar
import com.google.android.material.tabs.TabLayout
import backendstub.StubBackend
import com.talsazo.hrd.R
import com.talsazo.hrd.testing.FakeAndroidKeyStore
import com.talsazo.hrd.testing.follow
import com.talsazo.hrd.testing.signIn
import com.talsazo.hrd.testing.startBackend
import com.talsazo.hrd.testing.visibleTexts
import com.talsazo.hrd.testing.waitUntil
import com.talsazo.hrd.ui.main.content.main.findText
import com.talsazo.hrd.ui.main.layOut
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialArticleDetailActivity
import com.talsazo.hrd.ui.main.content.main.publicrequest.approvalresult.ApprovalResultActivity
import com.talsazo.hrd.ui.main.content.main.rowsOf
import com.talsazo.hrd.ui.main.content.minor.approveflow.ApproveFlowActivity
import com.talsazo.hrd.ui.main.content.main.publicrequest.list.inquiry.InquiryListFragment
import com.talsazo.hrd.ui.main.filter.NewFilterActivity
import com.talsazo.hrd.ui.main.menu.explore.viewholder.calendar.CalendarViewHolder
import com.talsazo.hrd.ui.main.openExplore
import com.talsazo.hrd.ui.main.tapIcon
import com.talsazo.hrd.ui.main.content.main.publicrequest.list.PublicRequestListActivity
import com.talsazo.hrd.ui.main.content.main.tapMaterial
import com.talsazo.hrd.ui.main.content.main.tapText
import com.talsazo.hrd.ui.main.content.main.waitForText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The request and waiting-for-approval lists, a request's approval steps, answering and cancelling. */
@RunWith(RobolectricTestRunner::class)
class RequestListTest {

    /**
     * Created for every test in setUp and stopped in tearDown, so no state or request log carries
     * over between tests.
     */
    private lateinit var backend: StubBackend

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        backend = startBackend()
    }

    @After
    fun tearDown() {
        backend.stop()
        // stopKoin clears the global Koin context, so the next test's app start can start Koin
        // again.
        stopKoin()
    }

    /**
     * Used after an action to check the stored status of request 1, 3 or 5.
     */
    private fun request(id: Int) = backend.byId("content_requests", id.toString())

    @Test
    fun waitingRequestIsRejectedOnlyWithAReasonApprovedAndOwnRequestCancelled() {
        val main = signIn()
        // Opened on the waiting-for-approval tab: Manee's request waits for somchai.
        PublicRequestListActivity.startActivity(main, true)
        val lists = follow(main, PublicRequestListActivity::class.java)
        waitForText(lists, "Request: Excel advanced course")
        tapText(lists, "Request: Excel advanced course")

        // Its approval step: a reject without a reason is refused, an approve with a note is sent.
        val steps = follow(lists, ApprovalResultActivity::class.java)
        waitForText(steps, "Waiting for approval")
        tapText(steps, "Reject")
        // The reject dialog is submitted with no reason entered, and nothing is sent.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnSubmit).performClick()
        waitUntil { true }
        assertFalse(backend.requests().any { it.contains("content-request-step-action") })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnCancel).performClick()
        tapText(steps, "Approve")
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.edtTextField).setText("Budget is fine")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnSubmit).performClick()
        waitForText(steps, "Budget is fine")
        assertFalse(visibleTexts(steps).any { it == "Approve" || it == "Reject" })   // an answered step offers neither
        assertEquals("approved", request(1)["status"].asString)

        // Own waiting request: cancelled from its steps, after which cancelling is no longer offered.
        PublicRequestListActivity.startActivity(main)
        val mine = follow(main, PublicRequestListActivity::class.java)
        waitForText(mine, "Request: Negotiation skills")
        tapText(mine, "Request: Negotiation skills")
        val own = follow(mine, ApprovalResultActivity::class.java)
        waitForText(own, "Cancel request")
        tapText(own, "Cancel request")
        // btnOk confirms the cancel dialog.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOk).performClick()
        // Waits for both the stored status and the disappearance of the cancel text, so the
        // assertions run after the screen has redrawn.
        waitUntil { request(3)["status"].asString == "cancelled" && findText(own.window.decorView, "Cancel request") == null }
        assertTrue(backend.requests().contains("GET /api/content-request-cancel/3/"))
        assertNull(findText(own.window.decorView, "Waiting for approval"))
    }

    @Test
    fun aRequestCountThatFailsStillOpensTheRequestList() {
        // The server cannot count the requests: the lists open all the same, with no spinner over them.
        backend.route("content-request-status") { backend.error(500, "Server error.") }
        val main = signIn()
        PublicRequestListActivity.startActivity(main)
        val lists = follow(main, PublicRequestListActivity::class.java)
        waitUntil { backend.requests().contains("GET /api/content-request-status/") }
        // Rows still load even though the count call failed.
        waitForText(lists, "Request: Negotiation skills")
    }

    @Test
    fun materialAwaitingApprovalOpensItsApprovalFlowWhereTheRequestIsCancelled() {
        val main = signIn()
        tapMaterial(main, "Negotiating your team's budget")
        val article = follow(main, LearningMaterialArticleDetailActivity::class.java)
        // The enrolled layout is awaited before the tap, as the detail rows fill in after the
        // activity opens.
        waitUntil { rowsOf(article).findViewById<View>(R.id.layoutEnrolled) != null }

        // Enrolling waits for the request: the tap opens its approval flow and enrols nothing.
        rowsOf(article).findViewById<View>(R.id.layoutEnrolled).performClick()
        val flow = follow(article, ApproveFlowActivity::class.java)
        waitForText(flow, "Waiting for approval")
        assertFalse(backend.requests().any { it.contains("article-enroll") })
        tapText(flow, "Cancel request")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOk).performClick()
        // Confirming the cancel finishes the flow, and request 5 is then stored as cancelled.
        waitUntil { flow.isFinishing }
        assertEquals("cancelled", request(5)["status"].asString)
    }

    /** somchai's waiting-for-approval list, from Explore's request entry, and the filter its menu opens. */
    private fun waitingListFilter(): Triple<PublicRequestListActivity, View, NewFilterActivity> {
        val main = signIn()
        val explore = openExplore(main)
        // The first Explore row is cast to CalendarViewHolder, whose root holds the request icon;
        // any other kind of first row fails the cast.
        tapIcon((explore.binding.rvItem.findViewHolderForAdapterPosition(0) as CalendarViewHolder).binding.root, R.drawable.ic_public_request)
        val lists = follow(main, PublicRequestListActivity::class.java)
        val tabs = lists.findViewById<TabLayout>(R.id.tabLayout)
        waitForText(tabs, "WAITING FOR APPROVAL")
        tapText(tabs, "WAITING FOR APPROVAL")
        val inquiry = lists.supportFragmentManager.fragments.filterIsInstance<InquiryListFragment>().single().requireView()
        waitForText(inquiry, "Request: Excel advanced course")
        val menu = lists.findViewById<Toolbar>(R.id.toolBar).menu
        // The filter item is awaited until visible, then run with performIdentifierAction as if
        // tapped from the menu.
        waitUntil { menu.findItem(R.id.menu_filter).isVisible }
        menu.performIdentifierAction(R.id.menu_filter, 0)
        // Returns the list activity, the inquiry fragment's view and the filter activity, in that
        // order.
        return Triple(lists, inquiry, follow(lists, NewFilterActivity::class.java))
    }

    @Test
    fun theWaitingListsFilterOffersTheRequestsContentTypesAndOneNarrowsTheList() {
        val (lists, inquiry, filter) = waitingListFilter()
        // The content types of the requests waiting on somchai, each with its count: his one course request.
        waitForText(filter, "Course (1)")
        tapText(filter, "Course (1)")
        tapText(filter, "Apply")
        assertTrue(filter.isFinishing)
        // The filter's result is replayed into the list by hand.
        shadowOf(lists).receiveResult(filter.intent, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
        // Waits for the old row to go, then for the row that remains.
        waitUntil { findText(inquiry, "Request: Excel advanced course") == null }
        waitForText(inquiry, "Coaching for growth")
        assertFalse(visibleTexts(inquiry).contains("Request: Data visualisation"))
    }

    @Test
    fun anApprovalTypeNarrowsTheWaitingList() {
        val (lists, inquiry, filter) = waitingListFilter()
        // "Request to create material", as a finger on the drop-down would pick it: Preecha's material only.
        layOut(filter.window.decorView)
        (findText(filter.window.decorView, "Approval type", exact = true)!!.parent as View).findViewById<Spinner>(R.id.spinnerItem).setSelection(2)
        layOut(filter.window.decorView)
        tapText(filter, "Apply")
        assertTrue(filter.isFinishing)
        shadowOf(lists).receiveResult(filter.intent, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
        // Waits for both the new row to appear and the course row to go.
        waitUntil { findText(inquiry, "Sketching your first prototype") != null && findText(inquiry, "Request: Excel advanced course") == null }
        assertFalse(visibleTexts(inquiry).contains("Coaching for growth"))
    }
}
