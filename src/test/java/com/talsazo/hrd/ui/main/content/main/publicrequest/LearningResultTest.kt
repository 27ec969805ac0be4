/*
 * Covers the learning-result form of an approved public-learning request, reached by
 * openLearningResultForm through the request list and the approval steps. Each test can seed or
 * reroute the stub backend before the form opens. The upload path runs as follows: btnUpload
 * starts a pick activity, the test answers it with a temporary PDF through receiveResult, and the
 * app then checks the file with the server and sends it. Submitting goes to the submit endpoint of
 * result 1. The tests judge the outcome from the backend's stored learning_results and uploads and
 * from the dialogs that stay shown.
 */
package com.talsazo.hrd.ui.main.content.main.publicrequest

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import backendstub.StubBackend
import com.google.gson.JsonParser
import com.talsazo.hrd.R
import com.talsazo.hrd.testing.FakeAndroidKeyStore
import com.talsazo.hrd.testing.follow
import com.talsazo.hrd.testing.signIn
import com.talsazo.hrd.testing.startBackend
import com.talsazo.hrd.testing.waitUntil
import com.talsazo.hrd.ui.main.content.main.publicrequest.approvalresult.ApprovalResultActivity
import com.talsazo.hrd.ui.main.content.main.publicrequest.list.PublicRequestListActivity
import com.talsazo.hrd.ui.main.content.main.tapText
import com.talsazo.hrd.ui.main.content.main.waitForText
import com.talsazo.hrd.ui.main.content.minor.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The learning result of an approved public-learning request: submit needs an attachment; a file is uploaded, a note sent. */
@RunWith(RobolectricTestRunner::class)
class LearningResultTest {

    /**
     * Recreated per test, so each test sees only the results and uploads it caused.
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
        stopKoin()
    }

    /** Signs in and opens the approved request's learning result form from the request list. */
    private fun openLearningResultForm(): PublicRequestActivity {
        val main = signIn()
        // The list is started from the main screen, and follow then brings up the activity from
        // that started intent.
        PublicRequestListActivity.startActivity(main)
        val lists = follow(main, PublicRequestListActivity::class.java)
        waitForText(lists, "Project management essentials (external)")
        tapText(lists, "Project management essentials (external)")
        val steps = follow(lists, ApprovalResultActivity::class.java)
        // The approval steps screen must be loaded before its learning-result button can be
        // tapped.
        waitForText(steps, "Go to learning result")
        tapText(steps, "Go to learning result")
        val form = follow(steps, PublicRequestActivity::class.java)
        waitForText(form, "Submit")
        return form
    }

    @Test
    fun aResultWhoseStatusHasNoLabelStillOpens() {
        // The server's learning result carries a status without a label: the form opens all the same.
        backend.state.getAsJsonArray("learning_results").add(JsonParser.parseString(
            """{"id": 1, "account": 1, "public_learning": 1, "note": "", "instructor": "", "learning_status": 0, "status": 0, "status_label": null}"""))
        val form = openLearningResultForm()
        waitForText(form, "Partner school")
    }

    @Test
    fun aFileCheckThatFailsLeavesNoSpinnerOverTheResult() {
        // The server cannot check the announced file: the progress spinner does not stay over the form.
        backend.route("public-learning-upload-detail-resumable-check") { backend.error(500, "Server error.") }
        val form = openLearningResultForm()
        form.findViewById<View>(R.id.btnUpload).performClick()
        val file = File.createTempFile("certificate", ".pdf").apply { writeText("%PDF-1.4 completion certificate") }
        // The pick intent that the upload button started is answered with a file Uri, as a picker
        // would answer it.
        shadowOf(form).receiveResult(shadowOf(form).nextStartedActivity, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // The wait for the check request comes first, so the spinner test below cannot pass before
        // the upload has even begun.
        waitUntil { backend.requests().any { it.startsWith("GET /api/public-learning-upload-detail-resumable-check/") } }
        // The test passes once no showing dialog contains a progress bar.
        waitUntil { ShadowDialog.getShownDialogs().none { it.isShowing && it.findViewById<View>(R.id.progressBar) != null } }
    }

    @Test
    fun resultIsRefusedWithoutAFileThenUploadedAndSubmitted() {
        val form = openLearningResultForm()
        waitForText(form, "Partner school")   // the school the learning is from

        // Submitting with no file: the stand-in's 400 reaches the user as a dialog.
        tap(form.findViewById(R.id.btnSubmit))
        // Both conditions must hold: the submit was really sent, and its refusal reached the user
        // as a dialog.
        waitUntil { backend.requests().any { it.startsWith("POST /api/public-learning-upload-submit/1/") } && ShadowDialog.getLatestDialog()?.isShowing == true }
        // The refused submit leaves the stored result unsubmitted.
        assertEquals("not_submitted", backend.state.getAsJsonArray("learning_results")[0].asJsonObject.get("status_label").asString)
        ShadowDialog.getLatestDialog().dismiss()

        // A picked file is announced, sent, and listed.
        form.findViewById<View>(R.id.btnUpload).performClick()
        val pick = shadowOf(form).nextStartedActivity
        // The upload button asks for a file through a pick intent.
        assertEquals(Intent.ACTION_PICK, pick.action)
        val file = File.createTempFile("certificate", ".pdf").apply { writeText("%PDF-1.4 completion certificate") }
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // The stub flags an upload as received once its content has arrived.
        waitUntil { backend.state.getAsJsonArray("learning_result_uploads").any { it.asJsonObject.get("received").asBoolean } }
        waitForText(form, file.name)

        form.findViewById<EditText>(R.id.edtNote).setText("Finished all four weeks")
        tap(form.findViewById(R.id.btnSubmit))
        // A submit that has a file and a note moves the stored result to submitted.
        waitUntil { backend.state.getAsJsonArray("learning_results")[0].asJsonObject.get("status_label").asString == "submitted" }
        assertEquals("Finished all four weeks", backend.state.getAsJsonArray("learning_results")[0].asJsonObject.get("note").asString)
        // The uploaded file stays listed on the form after the submit.
        waitForText(form, file.name)
    }
}
