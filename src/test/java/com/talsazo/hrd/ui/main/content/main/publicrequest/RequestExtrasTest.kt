/*
 * Drives the public-request screens end to end under Robolectric, against a test backend whose
 * JSON state each test seeds beforehand or reads back afterwards. setUp runs before every test, so
 * each test gets a new backend and keystore install, then signs in, moves through the screens by
 * tapping views and waiting for texts, and asserts on the backend's logged calls and stored state.
 * Results from child activities, such as the learner picker and the file chooser, are passed back
 * by hand with receiveResult, because the runner does not return them by itself. The helpers
 * openForm, rowOf and draft are shared by the tests and fail if the seeded data they look for is
 * absent.
 */
package com.talsazo.hrd.ui.main.content.main.publicrequest

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backendstub.StubBackend
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.talsazo.hrd.R
import com.talsazo.hrd.testing.FakeAndroidKeyStore
import com.talsazo.hrd.testing.follow
import com.talsazo.hrd.testing.signIn
import com.talsazo.hrd.testing.startBackend
import com.talsazo.hrd.testing.visibleTexts
import com.talsazo.hrd.testing.waitUntil
import com.talsazo.hrd.ui.main.MainActivity
import com.talsazo.hrd.ui.main.content.main.findText
import com.talsazo.hrd.ui.main.content.main.publicrequest.approvalresult.ApprovalResultActivity
import com.talsazo.hrd.ui.main.content.main.publicrequest.form.RequestFormActivity
import com.talsazo.hrd.ui.main.content.main.publicrequest.form.question.learner.LearnerActivity
import com.talsazo.hrd.ui.main.content.main.publicrequest.form.summary.FormSummaryActivity
import com.talsazo.hrd.ui.main.content.main.publicrequest.list.PublicRequestListActivity
import com.talsazo.hrd.ui.main.content.main.publicrequest.list.inquiry.InquiryListFragment
import com.talsazo.hrd.ui.main.content.main.tapText
import com.talsazo.hrd.ui.main.content.main.waitForText
import com.talsazo.hrd.ui.main.openTab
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
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.util.TimeZone

/** The request form's learner, file, location and date-time questions, and answering from the waiting-for-approval list. */
@RunWith(RobolectricTestRunner::class)
class RequestExtrasTest {

    /**
     * Created for every test in setUp and stopped in tearDown, so no backend state or request log
     * carries over from one test to the next.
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
        // again without a conflict.
        stopKoin()
    }

    /** The request list's new-request button: with two forms, the one named [name] is picked from the sheet. */
    private fun openForm(main: MainActivity, name: String): RequestFormActivity {
        // Called without a second argument, so the list opens on its default tab, unlike the
        // waiting-for-approval opens below that pass true.
        PublicRequestListActivity.startActivity(main)
        val list = follow(main, PublicRequestListActivity::class.java)
        // The create icon is tapped only after the list request has been logged.
        waitUntil { backend.requests().contains("GET /api/content-request-request-list/") }
        tapIcon(list.window.decorView, R.drawable.ic_form_create)
        // The form choice comes up as a bottom sheet, and the row whose text is name is tapped
        // there; the form activity is then followed from the list, not from main.
        waitUntil { ShadowDialog.getLatestDialog() is BottomSheetDialog }
        tapText(ShadowDialog.getLatestDialog().window!!.decorView, name)
        return follow(list, RequestFormActivity::class.java)
    }

    /** The list row holding [text]. */
    private fun rowOf(root: View, text: String): View {
        // The !! makes a missing text fail at once with a null-pointer error.
        var row = findText(root, text)!!
        // Climbs one parent at a time until the next parent is the RecyclerView, so the result is
        // the item view itself, whose ids (checkBox, btnReject and so on) can then be looked up;
        // for a text outside any RecyclerView, the cast fails once the climb leaves the view tree.
        while (row.parent !is RecyclerView) row = row.parent as View
        return row
    }

    /**
     * Reads the saved answers of the first entry in request_form_answers, keyed by question id. It
     * throws if nothing has been saved yet, so callers first wait for the next question to show.
     */
    private fun draft() = backend.state.getAsJsonArray("request_form_answers")[0].asJsonObject.getAsJsonObject("answers")

    @Test
    fun learnersArePickedAndTheirFeesReachTheSummaryAndTheRequest() {
        // The flag is written into the backend config before signIn, so it is already in place
        // whenever the app fetches its config.
        val fee = JsonObject().apply { addProperty("value", true) }
        backend.state.getAsJsonObject("config").getAsJsonObject("config_dict").add("request-form-learner-accommodation-fee-enable", fee)
        val main = signIn()
        val form = openForm(main, "Team training request")
        // One Next reference is reused across questions: the same button stays on screen while the
        // question changes.
        val next = form.findViewById<View>(R.id.btnNext)
        waitForText(form, "Quotation")
        next.performClick()
        waitForText(form, "Training location")
        next.performClick()

        // The learners question: Next waits for a learner, and the picker's add button for a pick.
        waitForText(form, "Attending learners")
        assertFalse(next.isEnabled)
        form.findViewById<View>(R.id.btnAddLearner).performClick()
        val picker = follow(form, LearnerActivity::class.java)
        waitForText(picker, "Manee Meesuk")
        assertFalse(picker.findViewById<View>(R.id.btnSubmit).isEnabled)
        // Somchai's row is checked first, then Manee's; the submitted answer later lists ids 1 and
        // then 2.
        rowOf(picker.window.decorView, "Somchai Jaidee").findViewById<View>(R.id.checkBox).performClick()
        rowOf(picker.window.decorView, "Manee Meesuk").findViewById<View>(R.id.checkBox).performClick()
        picker.findViewById<View>(R.id.btnSubmit).performClick()
        // Submit finishes the picker, and its result code and intent are then replayed into the
        // form, because the runner does not deliver a finished activity's result to its caller.
        assertTrue(picker.isFinishing)
        shadowOf(form).receiveResult(picker.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        waitForText(form, "Learner list (2 learners)")
        // The fetch the form makes after the pick is checked by its exact path.
        assertTrue(backend.requests().contains("GET /api/request-form-learner/2/"))

        // Both learners' accommodation reaches the summary, and the learners the request.
        assertTrue(next.isEnabled)
        next.performClick()
        submitThroughSummary(form, "Accommodation fee", "3,000 baht")
        // The new request is the last entry of content_requests; its answer under key "221" is an
        // array of learner objects, whose ids are compared in order.
        val request = backend.state.getAsJsonArray("content_requests").last().asJsonObject
        assertEquals("Request: Team training request", request.get("name").asString)
        assertEquals(listOf(1, 2), request.getAsJsonObject("answers").getAsJsonArray("221").map { it.asJsonObject.get("id").asInt })
    }

    @Test
    fun anAccommodationFeeTooLargeForANumberIsTypedAndTheFormGoesOn() {
        // Same fee flag as in the learner test, set inline before sign-in.
        backend.state.getAsJsonObject("config").getAsJsonObject("config_dict").add("request-form-learner-accommodation-fee-enable", JsonObject().apply { addProperty("value", true) })
        val form = openForm(signIn(), "Team training request")
        val next = form.findViewById<View>(R.id.btnNext)
        // Passes the first two questions by waiting for each title and then pressing Next.
        for (question in listOf("Quotation", "Training location")) { waitForText(form, question); next.performClick() }
        waitForText(form, "Attending learners")
        form.findViewById<View>(R.id.btnAddLearner).performClick()
        val picker = follow(form, LearnerActivity::class.java)
        waitForText(picker, "Somchai Jaidee")
        rowOf(picker.window.decorView, "Somchai Jaidee").findViewById<View>(R.id.checkBox).performClick()
        picker.findViewById<View>(R.id.btnSubmit).performClick()
        shadowOf(form).receiveResult(picker.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        // The room field is looked up again on every check; the ?. and == true make a field that
        // is not there yet count as not shown.
        waitUntil { form.findViewById<EditText>(R.id.edtRoom)?.isShown == true }

        // 3,000,000,000 is above Int.MAX_VALUE (2,147,483,647), so it cannot be held in a 32-bit
        // Int; the test passes if Next still reaches the summary instead of failing.
        form.findViewById<EditText>(R.id.edtRoom).setText("3000000000")
        next.performClick()
        follow(form, FormSummaryActivity::class.java)
    }

    @Test
    fun aSummaryScrolledPastItsHiddenFeesShowsEveryOtherExpense() {
        // The request's form also asks for the three learner fees, which stay off here, then for a dozen other expenses.
        val questions = backend.byId("request_forms", "1").getAsJsonArray("sections")[0].asJsonObject.getAsJsonArray("question_list")
        val answers = backend.byId("content_requests", "6").getAsJsonObject("answers")
        // Fifteen keys: the three fee keys first, then item_1 to item_12.
        val keys = listOf("accommodation", "allowance", "apparel") + (1..12).map { "item_$it" }
        keys.forEachIndexed { n, key ->
            questions.add(questions[1].asJsonObject.deepCopy().apply { addProperty("id", 113 + n); addProperty("key", "question_key_expense_$key"); addProperty("name", "Expense ${n + 1}"); addProperty("sort", 113 + n) })
            // Request 6 gets an answer for each added id, from "100" for id 113 up to "1500" for
            // id 127.
            answers.addProperty("${113 + n}", "${(n + 1) * 100}")
        }
        val main = signIn()
        // true opens the list on the waiting-for-approval tab, where the answer icon on a row
        // opens that request's form.
        PublicRequestListActivity.startActivity(main, true)
        val lists = follow(main, PublicRequestListActivity::class.java)
        waitForText(lists, "Request: Data visualisation")
        // single() fails unless exactly one InquiryListFragment is attached.
        val inquiry = lists.supportFragmentManager.fragments.filterIsInstance<InquiryListFragment>().single().requireView()
        tapIcon(rowOf(inquiry, "Request: Data visualisation"), R.drawable.ic_form_answer)
        val form = follow(lists, RequestFormActivity::class.java)
        // Seventeen pages are passed: the two seeded questions, then Expense 1 to Expense 15, each
        // awaited by its title before Next.
        for (name in listOf("Course name", "Why this course?") + keys.indices.map { "Expense ${it + 1}" }) {
            waitForText(form, name)
            form.findViewById<View>(R.id.btnNext).performClick()
        }

        // Swiped through in short steps, every row but the three fees shows in full at some point.
        val summary = follow(form, FormSummaryActivity::class.java)
        val rows = summary.findViewById<RecyclerView>(R.id.rvItem)
        // The adapter must hold fifteen rows, one per added question; the main looper is then
        // idled so layout finishes before scrolling is checked.
        waitUntil { rows.adapter?.itemCount == keys.size }
        shadowOf(Looper.getMainLooper()).idle()
        // The list must be taller than its view, or the scrolling loop below would see every row
        // at once and prove nothing.
        assertTrue(rows.canScrollVertically(1))
        val shown = HashSet<Int>()
        // 300 steps of 10 pixels scroll up to 3,000 pixels; at each step, every attached child
        // with a non-zero height records its adapter position.
        repeat(300) {
            for (i in 0 until rows.childCount) rows.getChildAt(i).takeIf { it.height > 0 }?.let { shown += rows.getChildAdapterPosition(it) }
            rows.scrollBy(0, 10)
        }
        // Positions 3 to 14 must each have been seen, and positions 0 to 2, the first three keys,
        // never with any height.
        assertEquals((3 until keys.size).toSet(), shown)
    }

    @Test
    fun quotationFileIsRefusedWhenEmptyThenUploadedAndDeleted() {
        val main = signIn()
        val form = openForm(main, "Team training request")
        waitForText(form, "Quotation")

        // An empty file: the stand-in's 400 reaches the user as a dialog, nothing is kept.
        form.findViewById<View>(R.id.btnUpload).performClick()
        // nextStartedActivity takes the intent the upload button started, which must be a
        // GET_CONTENT chooser.
        var pick = shadowOf(form).nextStartedActivity
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        // createTempFile makes a zero-byte file.
        val empty = File.createTempFile("empty", ".pdf")
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(empty)))
        // Waits for both the upload POST and a showing dialog; the uploads array staying empty
        // shows nothing was stored.
        waitUntil { backend.requests().contains("POST /api/request-form-upload/") && ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(0, backend.state.getAsJsonArray("request_form_uploads").size())
        ShadowDialog.getLatestDialog().dismiss()
        // Its progress closes, and the optional question can still be passed.
        waitUntil { !form.findViewById<View>(R.id.layoutProgress).isShown }
        // Next stays enabled, so this question does not require a file.
        assertTrue(form.findViewById<View>(R.id.btnNext).isEnabled)

        // A quotation is uploaded and shown, then deleted.
        form.findViewById<View>(R.id.btnUpload).performClick()
        pick = shadowOf(form).nextStartedActivity
        // Written with content this time; the stored record's file field must equal the temp
        // file's generated name.
        val file = File.createTempFile("quotation", ".pdf").apply { writeText("%PDF-1.4 quotation: 12,000 baht") }
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        waitUntil { backend.state.getAsJsonArray("request_form_uploads").size() == 1 }
        assertEquals(file.name, backend.state.getAsJsonArray("request_form_uploads")[0].asJsonObject.get("file").asString)
        waitUntil { form.findViewById<View>(R.id.layoutUpload).isShown }
        waitForText(form, file.name)
        // The delete icon sits in the same parent as the file name text; deleting empties the
        // uploads array and hides layoutUpload.
        tapIcon(findText(form.window.decorView, file.name)!!.parent as View, R.drawable.ic_delete)
        waitUntil { backend.state.getAsJsonArray("request_form_uploads").size() == 0 }
        waitUntil { !form.findViewById<View>(R.id.layoutUpload).isShown }
    }

    @Test
    fun aQuotationReplacedAfterGoingBackOpensAsTheNewFile() {
        val form = openForm(signIn(), "Team training request")
        val uploads = backend.state.getAsJsonArray("request_form_uploads")
        // Local helper: taps upload, answers the chooser with a new temp file holding text, and
        // waits until that file's name shows on the form.
        fun upload(text: String): File {
            form.findViewById<View>(R.id.btnUpload).performClick()
            val file = File.createTempFile("quotation", ".pdf").apply { writeText(text) }
            // The started intent is taken and answered in one step, so each call uses up exactly
            // one chooser launch.
            shadowOf(form).receiveResult(shadowOf(form).nextStartedActivity, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
            waitForText(form, file.name)
            return file
        }
        waitForText(form, "Quotation")
        upload("%PDF-1.4 quotation: 12,000 baht")
        form.findViewById<View>(R.id.btnNext).performClick()
        waitForText(form, "Training location")
        // Back from the next question, so the replacement happens after the question has been left
        // once.
        form.findViewById<View>(R.id.btnBack).performClick()

        // Back on the quotation, another file replaces the first; tapping it opens the new one.
        waitForText(form, "Quotation")
        val second = upload("%PDF-1.4 quotation: 9,500 baht")
        // After the second upload, index 1 of the uploads array holds id 2.
        assertEquals(2, uploads[1].asJsonObject.get("id").asInt)
        tapText(form.window.decorView, second.name)
        waitUntil { backend.requests().any { it.startsWith("GET /api/request-form-download/") } }
        // Exactly one download call is logged, and it is for id 2, so tapping the shown name
        // opened the new file and never the first.
        assertEquals(listOf("GET /api/request-form-download/2/"), backend.requests().filter { it.startsWith("GET /api/request-form-download/") })
    }

    @Test
    fun overseasLocationIsChosenFromTheOfferedPlacesAndSentWithTheSection() {
        val main = signIn()
        val form = openForm(main, "Team training request")
        // Both location lists, for 1 and 2, have been fetched by the time the form is followed,
        // before the location question is reached.
        assertTrue(backend.requests().containsAll(listOf("GET /api/filter-request-form-location/1/", "GET /api/filter-request-form-location/2/")))
        waitForText(form, "Quotation")
        form.findViewById<View>(R.id.btnNext).performClick()
        waitForText(form, "Training location")
        // BKK shows under the default choice; choosing the overseas radio changes the offered
        // places so SG shows.
        waitForText(form, "BKK")
        form.findViewById<View>(R.id.radioOverseas).performClick()
        waitForText(form, "SG")
        form.findViewById<View>(R.id.btnNext).performClick()
        waitForText(form, "Attending learners")
        // Read once the next question shows; by then the location answer is in the draft under key
        // "212", holding the place name and a location_type of 2.
        val location = draft().getAsJsonObject("212")
        assertEquals("SG", location.get("location_name").asString)
        assertEquals(2, location.get("location_type").asInt)
    }

    @Test
    fun waitingRequestIsAnsweredFromItsRowOnlyRejectedWithAReason() {
        val main = signIn()
        PublicRequestListActivity.startActivity(main, true)
        val lists = follow(main, PublicRequestListActivity::class.java)
        waitForText(lists, "Request: Excel advanced course")
        // Row lookups are confined to the single inquiry fragment's view.
        val inquiry = lists.supportFragmentManager.fragments.filterIsInstance<InquiryListFragment>().single().requireView()
        // The tab's badge counts the requests still to answer.
        val badge = lists.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.customView!!.findViewById<TextView>(R.id.iv_tab_red)
        assertEquals("2", badge.text.toString())

        // Reject with no reason: the dialog keeps it; approve with a note answers the request.
        rowOf(inquiry, "Request: Excel advanced course").findViewById<View>(R.id.btnReject).performClick()
        // Submits the reject dialog with its reason still empty.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnSubmit).performClick()
        waitUntil { true }
        // With no step-action call logged, the reject was not sent; the dialog is then cancelled.
        assertFalse(backend.requests().any { it.contains("content-request-step-action") })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnCancel).performClick()
        // Approve is found by its text within the same row, and the note field of its dialog is
        // filled before submitting.
        tapText(rowOf(inquiry, "Request: Excel advanced course"), "Approve")
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.edtTextField).setText("Fits the team plan")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnSubmit).performClick()
        waitForText(inquiry, "Already approved")
        // The badge drops from 2 to 1 once the approval is stored.
        waitUntil { badge.text.toString() == "1" }
        val request = backend.byId("content_requests", "1")
        assertEquals("approved", request["status"].asString)
        assertEquals("Fits the team plan", request["message"].asString)
    }

    @Test
    fun requestNotificationOpensItsApprovalResultWithItsApproversAndAGoneOneIsReported() {
        // Two unread notifications are appended before sign-in: id 90 points at request 3 at
        // 09:00, and id 91 points at request 99 at 10:00. Each is parsed from raw JSON into the
        // notifications array.
        for ((id, request, time) in listOf(Triple(90, 3, "09:00"), Triple(91, 99, "10:00"))) backend.array("notifications").add(JsonParser.parseString("""
            {"id": $id, "account": 1, "code": "content_request.contentrequest", "type": 1, "title": "Request update $id", "is_read": false,
             "datetime_create": "2026-12-13T$time:00", "content": {"id": $request, "type": 1, "name": "", "image": "",
             "content_type": {"id": 11, "code": "content_request.contentrequest"}}}"""))
        val main = signIn()
        // openTab waits for the text of notification 91, so the notification list has loaded
        // before anything is tapped.
        openTab(main, R.id.action_notification, "Request update 91")

        // Own waiting request: its step shows, and the approvers list who may answer it.
        tapText(main, "Request update 90")
        val result = follow(main, ApprovalResultActivity::class.java)
        waitForText(result, "Waiting for approval")
        tapIcon(result.window.decorView, R.drawable.ic_info)
        // A loading dialog may show first: wait for the one that lists the approvers.
        waitUntil { ShadowDialog.getLatestDialog()?.let { it.isShowing && findText(it.window!!.decorView, "1. Manee Meesuk") != null } == true }
        // The approvers come from the progress-step-account call, checked by its exact path.
        assertTrue(backend.requests().contains("GET /api/content-request-progress-step-account/3/3/"))
        ShadowDialog.getLatestDialog().dismiss()

        // A request that is gone: the stand-in's 404 reaches the user as a dialog.
        tapText(main, "Request update 91")
        val gone = follow(main, ApprovalResultActivity::class.java)
        // Waits for both the detail call for 99 and a showing dialog; the waiting step's text must
        // then be absent.
        waitUntil { backend.requests().contains("GET /api/content-request-detail/99/") && ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(null, findText(gone.window.decorView, "Waiting for approval"))
    }

    @Test
    fun ownMaterialSentForApprovalShowsWithItsStatusOnTheMaterialRequestsTab() {
        // Signs in as a different account from the other tests, one whose own material request is
        // listed.
        val main = signIn("manee", "manee2024")
        PublicRequestListActivity.startActivity(main)
        val lists = follow(main, PublicRequestListActivity::class.java)
        waitForText(lists, "MATERIAL REQUESTS")
        // The second tab is selected directly through TabLayout.
        lists.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        var kms: View? = null
        // Every InquiryListFragment view is searched for the title until one holds it; kms stays
        // null until then.
        waitUntil {
            kms = lists.supportFragmentManager.fragments.filterIsInstance<InquiryListFragment>().mapNotNull { it.view }.firstOrNull { findText(it, "One-on-one basics") != null }
            kms != null
        }
        val row = rowOf(kms!!, "One-on-one basics")
        assertEquals("Approved", row.findViewById<TextView>(R.id.tvAlready).text.toString())
        // Each date is read as the text shown right after its label, in visibleTexts order.
        val shown = visibleTexts(row)
        assertEquals("2 Dec 2026, 09:00", shown[shown.indexOf("Request date : ") + 1])
        assertEquals("9 Dec 2026, 09:00", shown[shown.indexOf("Expiry date : ") + 1])   // the seeded request's datetime_end (ugc.json)
        // An answered request shows no approve layout.
        assertFalse(row.findViewById<View>(R.id.layoutApprove).isShown)
        assertTrue(backend.requests().contains("POST /api/content-request-kms/"))
    }

    @Test
    fun waitingRequestsFormOpensFromItsRowWithItsAnswersReadOnlyForTheApprover() {
        val main = signIn()
        PublicRequestListActivity.startActivity(main, true)
        val lists = follow(main, PublicRequestListActivity::class.java)
        waitForText(lists, "Request: Data visualisation")
        val inquiry = lists.supportFragmentManager.fragments.filterIsInstance<InquiryListFragment>().single().requireView()
        tapIcon(rowOf(inquiry, "Request: Data visualisation"), R.drawable.ic_form_answer)

        // The requester's answers show, and the approver cannot change them.
        val form = follow(lists, RequestFormActivity::class.java)
        waitForText(form, "Course name")
        // The same text area shows each answer; because it is disabled, the approver can only read
        // it.
        val answer = form.findViewById<EditText>(R.id.edtTextArea)
        assertEquals("Data visualisation", answer.text.toString())
        assertFalse(answer.isEnabled)
        form.findViewById<View>(R.id.btnNext).performClick()
        waitForText(form, "Why this course?")
        assertEquals("Our monthly reports need charts", form.findViewById<EditText>(R.id.edtTextArea).text.toString())
        form.findViewById<View>(R.id.btnNext).performClick()

        // Its summary only closes: nothing is finished or changed.
        val summary = follow(form, FormSummaryActivity::class.java)
        waitForText(summary, "Data visualisation")
        // Submit here only finishes the summary activity.
        summary.findViewById<View>(R.id.btnSubmit).performClick()
        assertTrue(summary.isFinishing)
        assertFalse(backend.requests().any { it.contains("request-form-finish") })
        assertEquals("inquiry", backend.byId("content_requests", "6")["status"].asString)
        // The answers shown come from the section-information call for request 6.
        assertTrue(backend.requests().contains("GET /api/content-request-request-form-section-information/6/1/11/"))
    }

    @Test
    fun aDateAndTimePickedOnADeviceAheadOfUtcIsSentAsThatMomentAndShownAgainAsPicked() {
        // The external training form also asks when the course starts, a date and time question.
        val questions = backend.byId("request_forms", "1").getAsJsonArray("sections")[0].asJsonObject.getAsJsonArray("question_list")
        // The copy of the second seeded question gets id 113, key course_start and type 9, and
        // keeps the rest of its fields.
        questions.add(questions[1].asJsonObject.deepCopy().apply {
            addProperty("id", 113); addProperty("key", "course_start"); addProperty("name", "Course start"); addProperty("type", 9)
        })
        // The default zone is saved here and restored in finally, so a failure cannot leave later
        // tests in the same JVM on a changed zone.
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Bangkok"))   // UTC+7
        try {
            val form = openForm(signIn(), "External training request")
            val next = form.findViewById<View>(R.id.btnNext)
            waitForText(form, "Course name")
            // The course name must be typed before Next turns enabled.
            form.findViewById<EditText>(R.id.edtTextArea).setText("PMP exam preparation")
            waitUntil { next.isEnabled }
            next.performClick()
            waitForText(form, "Why this course?")
            next.performClick()

            // 15 March 2027 at 09:30, picked in its date picker and then its time picker.
            waitForText(form, "Course start")
            form.findViewById<View>(R.id.edtDateTimeField).performClick()
            val date = ShadowDialog.getLatestDialog() as DatePickerDialog
            // updateDate takes a zero-based month, so 2 is the third month; confirming the date
            // opens a time picker, which is waited for.
            date.updateDate(2027, 2, 15)
            date.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            waitUntil { ShadowDialog.getLatestDialog() is TimePickerDialog }
            val time = ShadowDialog.getLatestDialog() as TimePickerDialog
            time.updateTime(9, 30)
            time.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            waitUntil { form.findViewById<EditText>(R.id.edtDateTimeField).text.isNotEmpty() }

            // Back and forward again, the question reads its answer back as the time picked.
            form.findViewById<View>(R.id.btnBack).performClick()
            waitForText(form, "Why this course?")
            next.performClick()
            waitForText(form, "Course start")
            // Read back in local time as yyyy-MM-dd HH:mm, not in UTC.
            assertEquals("2027-03-15 09:30", form.findViewById<EditText>(R.id.edtDateTimeField).text.toString())
            next.performClick()

            submitThroughSummary(form, "PMP exam preparation")
            // 09:30 in Bangkok is 02:30 UTC, the time the answer's "Z" says.
            val answer = backend.state.getAsJsonArray("content_requests").last().asJsonObject.getAsJsonObject("answers").get("113").asString
            // The answer is the assertion's message, so a failure prints what was sent; only the
            // prefix up to the seconds is checked, and the fraction and zone suffix are left free.
            assertTrue(answer, answer.startsWith("2027-03-15T02:30:00."))
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}
