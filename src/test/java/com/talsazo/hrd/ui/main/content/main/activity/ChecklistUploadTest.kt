/*
 * Drives the app's activity checklist under Robolectric against a backend started fresh for each
 * test, checking both the screens and what the backend recorded. setUp installs the keystore fake
 * and starts the backend, and tearDown stops it and clears Koin, so no state carries over between
 * tests. Each test reaches its screen through openActivity, which walks from Home's activity row
 * to the enrolled activity, and openChecklist, which goes one step further. upload answers the
 * app's gallery pick with a real file. Assertions read backend.state arrays and the backend's
 * request log, and wait on views through waitUntil.
 */
package com.talsazo.hrd.ui.main.content.main.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import backendstub.StubBackend
import com.talsazo.hrd.R
import com.talsazo.hrd.testing.FakeAndroidKeyStore
import com.talsazo.hrd.testing.follow
import com.talsazo.hrd.testing.signIn
import com.talsazo.hrd.testing.startBackend
import com.talsazo.hrd.testing.visibleTexts
import com.talsazo.hrd.testing.waitUntil
import com.talsazo.hrd.ui.main.content.main.activity.checklist.CheckListDetailActivity
import com.talsazo.hrd.ui.main.content.main.activity.enroll.ActivityEnrollFragment
import com.talsazo.hrd.ui.main.content.main.activity.inspector.InspectorListActivity
import com.talsazo.hrd.ui.main.content.main.activity.list.ActivityListFragment
import com.talsazo.hrd.ui.main.content.main.findText
import com.talsazo.hrd.ui.main.content.main.layOut
import com.talsazo.hrd.ui.main.content.main.waitForText
import com.talsazo.hrd.ui.main.menu.home.HomeFragment
import com.talsazo.hrd.ui.main.tapIcon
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
import java.io.File

/** Activity checklists: evidence files uploaded, deleted, cleared and handed in; the checklist's inspectors. */
@RunWith(RobolectricTestRunner::class)
class ChecklistUploadTest {

    /**
     * Assigned anew in every setUp. Its state JSON and request log are what the assertions read
     * back.
     */
    private lateinit var backend: StubBackend

    @Before
    fun setUp() {
        // Runs first in every test, ahead of the backend start and any sign-in the test does.
        FakeAndroidKeyStore.install()
        backend = startBackend()
    }

    @After
    fun tearDown() {
        backend.stop()
        // Clears the global Koin context so that the next test's app start can start Koin again; a
        // second start on a live context fails.
        stopKoin()
    }

    /** From Home's activity row "see more" to the enrolled activity "Extinguisher inspection". */
    private fun openActivity(): ActivityDetailActivity {
        val main = signIn()
        lateinit var home: HomeFragment
        // waitUntil polls this lambda; the also stores the fragment in the lateinit only once it
        // is found, so home is set by the time the wait ends.
        waitUntil { main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull()?.also { home = it } != null }
        // Taken from the backend's home feed rather than fixed, so the index follows the feed's
        // order. If no entry has this content type it is -1, and the lookup below then finds no
        // holder and the !! throws.
        val activityRow = backend.state.getAsJsonArray("home").indexOfFirst { it.asJsonObject["content_type"].asString == "activity.activity" }
        // The row exists once the count passes its index; for example, activityRow 2 needs at
        // least 3 items.
        waitUntil { (home.binding.rvItem.adapter?.itemCount ?: 0) > activityRow }
        // layOut makes the recycler measure and lay out first, so a holder exists for the position
        // before it is asked for.
        layOut(home.binding.rvItem).findViewHolderForAdapterPosition(activityRow)!!.itemView.findViewById<View>(R.id.btnSeeMore).performClick()
        lateinit var list: ActivityListFragment
        // Waits for the list fragment and for at least three rows, since position 2 is the one
        // tapped.
        waitUntil {
            main.supportFragmentManager.fragments.filterIsInstance<ActivityListFragment>().firstOrNull()?.also { list = it }
                ?.let { (it.binding.rvItem.adapter?.itemCount ?: 0) > 2 } == true
        }
        layOut(list.binding.rvItem).findViewHolderForAdapterPosition(2)!!.itemView.performClick()   // row 0 is the total
        // The detail screen that the row tap started from main.
        val detail = follow(main, ActivityDetailActivity::class.java)
        // Ready only when the enroll fragment has a view and the start button is shown, because
        // openChecklist taps that button next.
        waitUntil { detail.supportFragmentManager.fragments.any { it is ActivityEnrollFragment && it.view != null }
            && detail.findViewById<View>(R.id.btnStartLearning)?.isShown == true }
        return detail
    }

    /** The activity's checklist, opened with its "start" button. */
    private fun openChecklist(): CheckListDetailActivity {
        val detail = openActivity()
        detail.findViewById<View>(R.id.btnStartLearning).performClick()
        val checklist = follow(detail, CheckListDetailActivity::class.java)
        // The checklist is complete at four rows; uploadRow relies on the upload row being at
        // index 3.
        waitUntil { (checklist.binding.rvItem.adapter?.itemCount ?: 0) == 4 }
        return checklist
    }

    /** The upload row (the last row of the checklist), laid out. */
    private fun uploadRow(checklist: CheckListDetailActivity): View =
        layOut(checklist.binding.rvItem).findViewHolderForAdapterPosition(3)!!.itemView

    /** Taps "upload" and picks the file [name] (a few bytes) in the gallery the app opens. */
    private fun upload(checklist: CheckListDetailActivity, name: String) {
        uploadRow(checklist).findViewById<View>(R.id.btnUpload).performClick()
        // The upload tap must have started an activity for result; this takes it from the shadow's
        // queue, and the assert checks that it is a gallery pick.
        val pick = shadowOf(checklist).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // A real file in the app's files directory, so the app can read its bytes through the file
        // Uri handed back.
        val file = File(checklist.filesDir, name).apply { writeText("photo of a gauge") }
        // Delivers RESULT_OK with the file's Uri for the pick request, as if the user had chosen
        // it in the gallery.
        shadowOf(checklist).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    /**
     * Only uploads marked complete count, named in the order the backend stored them.
     */
    private fun uploads(): List<String> = backend.state.getAsJsonArray("checklist_uploads")
        .map { it.asJsonObject }.filter { it["complete"].asBoolean }.map { it["name"].asString }

    @Test
    fun evidenceIsUploadedDeletedClearedAndHandedIn() {
        val checklist = openChecklist()

        // A file type the checklist does not take: the stand-in refuses it and the app says so.
        upload(checklist, "notes.exe")
        // The refusal is judged only after the upload request has reached the backend.
        waitUntil { backend.requests().contains("POST /api/activity-checklist-upload/2/42/") }
        // The message dialog counts as shown once it is showing and has its tvDetail view.
        waitUntil { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.tvDetail) != null }
        assertTrue(visibleTexts(ShadowDialog.getLatestDialog().window!!.decorView).contains("Not accepted"))
        ShadowDialog.getLatestDialog().dismiss()
        // A refused file leaves no upload record at all, complete or not.
        assertTrue(backend.state.getAsJsonArray("checklist_uploads").isEmpty)

        upload(checklist, "gauge-1.jpg")
        waitForText(checklist, "gauge-1.jpg")
        upload(checklist, "gauge-2.png")
        waitForText(checklist, "gauge-2.png")
        // Both names, in upload order.
        assertEquals(listOf("gauge-1.jpg", "gauge-2.png"), uploads())
        // Each upload is one POST that creates it, then a resumable check and a resumable POST on
        // the same ids plus a further path segment.
        assertTrue(backend.requests().containsAll(listOf("POST /api/activity-checklist-upload/2/42/",
            "GET /api/activity-checklist-upload-detail-resumable-check/2/42/1/", "POST /api/activity-checklist-upload-detail-resumable/2/42/1/")))

        // Delete one, then clear the rest.
        tapIcon(findText(checklist.window.decorView, "gauge-1.jpg")!!.parent as View, R.drawable.ic_delete)
        // The row leaves the screen first; the backend record is then checked to be gone as well.
        waitUntil { findText(checklist.window.decorView, "gauge-1.jpg") == null }
        assertEquals(listOf("gauge-2.png"), uploads())
        // Clear removes every remaining upload, both on screen and in the backend.
        uploadRow(checklist).findViewById<View>(R.id.btnClear).performClick()
        waitUntil { findText(checklist.window.decorView, "gauge-2.png") == null }
        assertEquals(emptyList<String>(), uploads())

        // Hand in with a fresh photo and a note.
        upload(checklist, "gauge-3.jpg")
        waitForText(checklist, "gauge-3.jpg")
        uploadRow(checklist).findViewById<EditText>(R.id.edtNote).setText("Both gauges in the green")
        uploadRow(checklist).findViewById<View>(R.id.btnSubmit).performClick()
        // The hand-in is recorded as exactly one submission.
        waitUntil { backend.state.getAsJsonArray("checklist_submissions").size() == 1 }
        val submission = backend.state.getAsJsonArray("checklist_submissions")[0].asJsonObject
        assertEquals("gauge-3.jpg", submission["uploads"].asJsonArray[0].asJsonObject["name"].asString)
        // The missing Submit label marks the checklist as handed in.
        waitUntil { findText(checklist.window.decorView, "Submit") == null }   // handed in: no more uploads or submit
        assertTrue(visibleTexts(checklist).contains("Both gauges in the green"))   // the note, shown read-only
    }

    @Test
    fun criteriaOfTheActivity() {
        val detail = openActivity()
        // Before anything is handed in the activity shows zero points.
        waitForText(detail, "Current 0 points")   // nothing handed in yet
        tapIcon(detail.window.decorView, R.drawable.ic_info)
        // The info icon opens the criteria screen for this activity.
        val criteria = follow(detail, com.talsazo.hrd.ui.main.criteria.CriteriaDetailActivity::class.java)
        waitForText(criteria, "Photograph the gauges")
        assertTrue(visibleTexts(criteria).containsAll(listOf("Criteria 1", "Hand in the checklist", "10")))
        // The criteria are fetched by the activity's id.
        assertTrue(backend.requests().contains("GET /api/activity-criteria/2/"))
    }

    @Test
    fun inspectorsOfTheChecklist() {
        val checklist = openChecklist()
        // Row 0 holds the inspector area whose tap opens the inspector list.
        layOut(checklist.binding.rvItem).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.layoutInspector).performClick()
        val inspectors = follow(checklist, InspectorListActivity::class.java)
        // The list is loaded once the first inspector's name shows; the role is then checked next
        // to it.
        waitUntil { visibleTexts(inspectors).contains("Niran Chaiyo") }
        assertTrue(visibleTexts(inspectors).contains("Safety officer"))
        // Inspectors are fetched by the same two ids as the checklist uploads.
        assertTrue(backend.requests().contains("GET /api/activity-checklist-inspector/2/42/"))
    }
}
