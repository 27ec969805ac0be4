package com.talsazo.hrd.ui.main.content.minor.scheduleconflict

import android.app.Activity
import android.view.View
import android.widget.EditText
import backendstub.StubBackend
import com.talsazo.hrd.R
import com.talsazo.hrd.testing.FakeAndroidKeyStore
import com.talsazo.hrd.testing.follow
import com.talsazo.hrd.testing.signIn
import com.talsazo.hrd.testing.startBackend
import com.talsazo.hrd.testing.waitUntil
import com.talsazo.hrd.ui.main.content.main.live.detail.LiveDetailActivity
import com.talsazo.hrd.ui.main.content.main.live.list.LiveListFragment
import com.talsazo.hrd.ui.main.content.main.pushOnMain
import com.talsazo.hrd.ui.main.content.main.tapText
import com.talsazo.hrd.ui.main.content.main.waitForText
import com.talsazo.hrd.ui.main.content.minor.scheduleconflict.fragment.ScheduleConflictCancelContentFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Schedule conflict: from a clashing live's Enroll, cancel the clashing seat with a reason, then enroll. */
@RunWith(RobolectricTestRunner::class)
class ScheduleConflictTest {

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

    private fun enrolledIn(live: Int): Boolean = backend.state.getAsJsonArray("transactions").any {
        it.asJsonObject.get("content_type").asString == "live.live" && it.asJsonObject.get("content_id").asInt == live
            && it.asJsonObject.get("account").asInt == 1
    }

    @Test
    fun confirmingWithAReasonCancelsTheClashingSeatAndEnrolls() {
        val main = signIn()
        val list = pushOnMain(main, LiveListFragment.newInstance("live"))
        waitForText(list.requireView(), "Security questions answered")
        tapText(list.requireView(), "Security questions answered")
        val detail = follow(main, LiveDetailActivity::class.java)
        waitForText(detail, "Enroll")
        detail.findViewById<View>(R.id.btnBottom).performClick()
        waitUntil { shadowOf(detail).peekNextStartedActivity() != null }
        val request = shadowOf(detail).peekNextStartedActivity()
        val conflict = follow(detail, ScheduleConflictActivity::class.java)

        // The alert lists the clashing Excel live; confirming loads the reasons.
        waitForText(conflict, "Excel tips live")
        tapText(conflict, "Confirm to enroll")
        waitUntil { conflict.supportFragmentManager.findFragmentById(R.id.frameLayout) is ScheduleConflictCancelContentFragment }
        val cancel = conflict.supportFragmentManager.findFragmentById(R.id.frameLayout)!!.requireView()
        waitForText(cancel, "The new content matters more")
        assertEquals(null, com.talsazo.hrd.ui.main.content.main.findText(cancel, "Retired reason"))

        // Mistake: with no reason ticked (the first comes ticked), the button does nothing.
        tapText(cancel, "The times overlap")
        assertFalse(cancel.findViewById<View>(R.id.btnBottom).performClick())

        tapText(cancel, "The new content matters more")
        cancel.findViewById<EditText>(R.id.edtCancelRemark).setText("Town hall first")
        cancel.findViewById<View>(R.id.btnBottom).performClick()
        waitUntil { conflict.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(conflict).resultCode)
        assertFalse(enrolledIn(3))
        val cancelled = backend.state.getAsJsonArray("cancellations").last().asJsonObject
        assertEquals(3, cancelled.get("content_id").asInt)
        assertEquals("[2]", cancelled.get("cancel_reasons").toString())
        assertEquals("Town hall first", cancelled.get("cancel_remark").asString)

        // The live's detail enrolls on the result and opens again, enrolled.
        shadowOf(detail).receiveResult(request, Activity.RESULT_OK, null)
        val enrolled = follow(detail, LiveDetailActivity::class.java)
        waitForText(enrolled, "Start learning")
        assert(enrolledIn(2))
        assertEquals(
            listOf("POST /api/live-conflict-validation-log/2/", "POST /api/cancel-multiple-content/", "GET /api/live-enroll/2/"),
            backend.requests().filter { it.contains("-log/") || it.contains("cancel-multiple") || it.contains("live-enroll") }
        )
    }
}
