/*
 * Exercises activities from Home: the see-more button of Home's activity row, the list it opens,
 * enrolment on a detail, and the checklist behind Start learning. Rows are built through row,
 * which makes and binds a view holder straight from a list's adapter, so a tap reaches a row
 * whether or not it is on screen. Results are checked in the backend state and request log: a
 * transaction after enrolment, checklist submissions, and a QR code record and its image request.
 */
package com.talsazo.hrd.ui.main.content.main.activity

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import backendstub.StubBackend
import com.talsazo.hrd.R
import com.talsazo.hrd.testing.FakeAndroidKeyStore
import com.talsazo.hrd.testing.follow
import com.talsazo.hrd.testing.signIn
import com.talsazo.hrd.testing.visibleTexts
import com.talsazo.hrd.testing.waitUntil
import com.talsazo.hrd.ui.main.content.main.layOut
import com.talsazo.hrd.ui.main.content.main.tapText
import com.talsazo.hrd.testing.startBackend
import com.talsazo.hrd.ui.main.content.main.activity.checklist.CheckListDetailActivity
import com.talsazo.hrd.ui.main.content.main.activity.enroll.ActivityEnrollFragment
import com.talsazo.hrd.ui.main.content.main.activity.list.ActivityListFragment
import com.talsazo.hrd.ui.main.content.main.activity.unenroll.ActivityUnEnrollFragment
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
import org.robolectric.shadows.ShadowDialog

/** Activities: from Home's activity row "see more" to the list, enrol, then hand in the checklist. */
@RunWith(RobolectricTestRunner::class)
class ActivityTest {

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

    /** A row of a list built and bound by its own adapter. */
    private fun row(recycler: RecyclerView, position: Int): RecyclerView.ViewHolder {
        val adapter = recycler.adapter!!
        // Each call creates a new holder of the position's view type and binds it to that
        // position. The holder is not attached to the list, and its views are separate from any
        // row on screen.
        return adapter.createViewHolder(recycler, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }
    }

    /** From Home's activity row "see more" to the list, then the activity at [position] (row 0 is the total). */
    private fun openActivity(position: Int): ActivityDetailActivity {
        val main = signIn()
        lateinit var home: HomeFragment
        // The HomeFragment is captured inside the wait as soon as the fragment manager holds it.
        waitUntil { main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull()?.also { home = it } != null }
        // The activity row's place in Home's list is taken as its index in the backend's home
        // array, found by content_type activity.activity.
        val activityRow = backend.state.getAsJsonArray("home").indexOfFirst { it.asJsonObject["content_type"].asString == "activity.activity" }
        // Waits until the list has more rows than that index, so the row exists to bind.
        waitUntil { (home.binding.rvItem.adapter?.itemCount ?: 0) > activityRow }
        row(home.binding.rvItem, activityRow).itemView.findViewById<View>(R.id.btnSeeMore).performClick()
        lateinit var list: ActivityListFragment
        waitUntil {
            // The list fragment is captured once it appears and has more rows than position.
            main.supportFragmentManager.fragments.filterIsInstance<ActivityListFragment>().firstOrNull()?.also { list = it }
                ?.let { (it.binding.rvItem.adapter?.itemCount ?: 0) > position } == true
        }
        row(list.binding.rvItem, position).itemView.performClick()
        return follow(main, ActivityDetailActivity::class.java)
    }

    @Test
    fun enrollThenHandInTheChecklistWithANote() {
        val detail = openActivity(1)
        // The unenrolled fragment with a view, plus the activity's title, show that the detail is
        // ready to enrol.
        waitUntil { detail.supportFragmentManager.fragments.any { it is ActivityUnEnrollFragment && it.view != null }
            && visibleTexts(detail).contains("Fire warden walk-through") }
        tapText(detail, "Enroll")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOk).performClick()
        // Enrolment swaps the detail to ActivityEnrollFragment, and the backend must then hold a
        // transaction for account 1 on activity 1.
        waitUntil { detail.supportFragmentManager.fragments.any { it is ActivityEnrollFragment && it.view != null } }
        assertTrue(backend.state.getAsJsonArray("transactions").map { it.asJsonObject }
            .any { it["account"].asInt == 1 && it["content_type"].asString == "activity.activity" && it["content_id"].asInt == 1 })

        lateinit var start: View
        // start is captured once the Start learning button exists and is shown.
        waitUntil { detail.findViewById<View>(R.id.btnStartLearning)?.also { start = it }?.isShown == true }
        start.performClick()
        val checklist = follow(detail, CheckListDetailActivity::class.java)
        // This checklist has four rows; row 3 holds the upload form with its note field and submit
        // button.
        waitUntil { (checklist.binding.rvItem.adapter?.itemCount ?: 0) == 4 }

        // Handing in without the note this checklist asks for: the stand-in refuses and the screen says so.
        val upload = row(checklist.binding.rvItem, 3).itemView
        upload.findViewById<View>(R.id.btnSubmit).performClick()
        // A showing dialog with tvSubmit is the refusal; once it is dismissed, no submission may
        // be stored.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true && ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvSubmit) != null }
        ShadowDialog.getLatestDialog().dismiss()
        assertEquals(0, backend.state.getAsJsonArray("checklist_submissions").size())

        upload.findViewById<EditText>(R.id.edtNote).setText("Stairwell B blocked by boxes")
        upload.findViewById<View>(R.id.btnSubmit).performClick()
        // Waits until that checklist detail path has been requested twice before reading the
        // stored note.
        waitUntil { backend.requests().count { it == "GET /api/activity-checklist-detail/1/41/" } == 2 }
        assertEquals("Stairwell B blocked by boxes",
            backend.state.getAsJsonArray("checklist_submissions")[0].asJsonObject["note"].asString)
    }

    @Test
    fun checkInChecklistShowsTheLearnersQrCode() {
        // Position 3 in the list is the activity whose checklist is checked in by QR code.
        val detail = openActivity(3)
        waitUntil { detail.findViewById<View>(R.id.btnStartLearning)?.isShown == true }
        detail.findViewById<View>(R.id.btnStartLearning).performClick()
        val checklist = follow(detail, CheckListDetailActivity::class.java)
        waitUntil { (checklist.binding.rvItem.adapter?.itemCount ?: 0) > 0 }

        // The checklist is checked at the assembly point: its QR icon shows the learner's code.
        val item = layOut(checklist.binding.rvItem).findViewHolderForAdapterPosition(0)!!.itemView
        // tapIcon clicks the nearest clickable view around the QR icon.
        tapIcon(item, R.drawable.ic_qrcode)
        waitUntil { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.imgQrcode) != null }
        // single() fails unless the backend holds exactly one QR record, which must be for account
        // 1 and checklist 43.
        val qr = backend.state.getAsJsonArray("checklist_qrcodes").single().asJsonObject
        assertEquals(listOf(1, 43), listOf(qr["account"].asInt, qr["checklist"].asInt))
        // The dialog's image must be requested by that record's code.
        waitUntil { backend.requests().contains("GET /api/qrcode-image/${qr["code"].asString}.png") }
    }
}
