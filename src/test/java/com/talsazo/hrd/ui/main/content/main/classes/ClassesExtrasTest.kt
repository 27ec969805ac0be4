/*
 * Drives a class's extra screens under Robolectric against a backend started fresh for each test.
 * Some tests first edit the backend's class records through classOf, before sign-in, so that the
 * first load already serves the change. Most tests reach a class through openClass, which taps a
 * card in Home's class row, then wait for the enrolled screen through enrolledScreen. Rows that
 * only need clicks are built directly through row. Tests run under a phone configuration scroll
 * with scrolledTo and tap with fingerTap so that the view is really on screen. Assertions read
 * screen texts, dialogs and toasts, backend.state arrays and the backend's request log.
 */
package com.talsazo.hrd.ui.main.content.main.classes

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import backendstub.StubBackend
import com.google.gson.JsonObject
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.talsazo.hrd.R
import com.talsazo.hrd.testing.FakeAndroidKeyStore
import com.talsazo.hrd.testing.follow
import com.talsazo.hrd.testing.signIn
import com.talsazo.hrd.testing.startBackend
import com.talsazo.hrd.testing.visibleTexts
import com.talsazo.hrd.testing.waitUntil
import com.talsazo.hrd.ui.main.MainActivity
import com.talsazo.hrd.ui.main.content.main.classes.detail.ClassesDetailActivity
import com.talsazo.hrd.ui.main.content.main.classes.detail.enroll.ClassesEnrollFragment
import com.talsazo.hrd.ui.main.content.main.classes.detail.enroll.ecertificate.EcertificateActivity
import com.talsazo.hrd.ui.main.content.main.classes.detail.type.curriculum.detail.SessionDetailActivity
import com.talsazo.hrd.ui.main.content.main.classes.detail.type.location.list.LocationListActivity
import com.talsazo.hrd.ui.main.content.main.classes.detail.unenroll.ClassesUnEnrollFragment
import com.talsazo.hrd.ui.main.content.main.layOut
import com.talsazo.hrd.ui.main.content.main.learningpath.tab.LearningPathTabFragment
import com.talsazo.hrd.ui.main.content.main.learningpathschedule.LearningPathScheduleDetailActivity
import com.talsazo.hrd.ui.main.content.main.learningpathschedule.enroll.LearningPathScheduleEnrollFragment
import com.talsazo.hrd.ui.main.content.main.pushOnMain
import com.talsazo.hrd.ui.main.content.main.scrollPastHeader
import com.talsazo.hrd.ui.main.content.main.waitForText
import com.talsazo.hrd.ui.main.content.minor.live.LiveActivity
import com.talsazo.hrd.ui.main.content.minor.information.InformationActivity
import com.talsazo.hrd.ui.main.content.minor.tap
import com.talsazo.hrd.ui.main.content.minor.fingerTap
import com.talsazo.hrd.ui.main.content.minor.inWindow
import com.talsazo.hrd.ui.main.findIcon
import com.talsazo.hrd.ui.main.findText
import com.talsazo.hrd.ui.main.menu.home.HomeFragment
import com.talsazo.hrd.ui.main.menu.notificationmessage.message.chat.MessageChatActivity
import com.talsazo.hrd.ui.main.openTab
import com.talsazo.hrd.ui.main.tapIcon
import com.talsazo.hrd.ui.main.tapText
import com.talsazo.hrd.ui.main.qrcode.QRCodeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** A class's extras, from its detail screen: sessions (conference, live), QR check-in (also from More), locations, chat, certificate, a full class. */
@RunWith(RobolectricTestRunner::class)
class ClassesExtrasTest {

    /**
     * Assigned anew in every setUp, and read by classOf, attendance and the assertions.
     */
    private lateinit var backend: StubBackend

    @Before
    fun setUp() {
        // Runs first in every test, ahead of the backend start and any sign-in.
        FakeAndroidKeyStore.install()
        backend = startBackend()
    }

    @After
    fun tearDown() {
        backend.stop()
        // Clears global Koin so the next test can start the app's Koin context again.
        stopKoin()
    }

    /** The toolbar's menu item [id] on [activity]'s screen. */
    private fun menuItem(activity: Activity, id: Int) = activity.findViewById<Toolbar>(R.id.toolBar).menu.findItem(id)

    /** A row of a list built and bound by its own adapter. */
    private fun row(recycler: RecyclerView, position: Int): RecyclerView.ViewHolder {
        // The recycler must already have an adapter; the !! throws otherwise.
        val adapter = recycler.adapter!!
        // Creates and binds a holder through the adapter alone, skipping the recycler's layout, so
        // any position can be reached without scrolling. The holder is not attached to the window,
        // so it is only fit for reading bound views and calling performClick.
        return adapter.createViewHolder(recycler, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }
    }

    /**
     * Returns the object held inside backend.state, so addProperty on it changes what the backend
     * serves. first throws if no class has that id.
     */
    private fun classOf(id: Int): JsonObject =
        backend.state.getAsJsonArray("classes").map { it.asJsonObject }.first { it["id"].asInt == id }

    /**
     * The backend's check-in and check-out records, one object per visit.
     */
    private fun attendance() = backend.state.getAsJsonArray("session_attendance").map { it.asJsonObject }

    /** Taps card [card] of Home's class row (card 0 is class 1, where somchai is enrolled; card 1 is class 2); gives its detail. */
    private fun openClass(main: MainActivity, card: Int): ClassesDetailActivity {
        lateinit var home: HomeFragment
        // The also stores the fragment in the lateinit only once it is found.
        waitUntil { main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull()?.also { home = it } != null }
        // Located by content type in the backend's home feed, so the index follows the feed's
        // order.
        val classRow = backend.state.getAsJsonArray("home").indexOfFirst { it.asJsonObject["content_type"].asString == "event.event" }
        // The class row exists once the item count passes its index.
        waitUntil { (home.binding.rvItem.adapter?.itemCount ?: 0) > classRow }
        // The class row holds its own inner rvItem list; row is applied twice, first to the outer
        // row and then to the card at position card inside it.
        row(row(home.binding.rvItem, classRow).itemView.findViewById(R.id.rvItem), card).itemView.performClick()
        // The detail screen that the card tap started from main.
        return follow(main, ClassesDetailActivity::class.java)
    }

    private fun enrolledScreen(detail: ClassesDetailActivity): ClassesEnrollFragment {
        lateinit var screen: ClassesEnrollFragment
        // Ready when the enrolled fragment exists, has its view and has at least one row; the also
        // keeps it for the return.
        waitUntil { detail.supportFragmentManager.fragments.filterIsInstance<ClassesEnrollFragment>().firstOrNull()
            ?.takeIf { it.view != null }?.also { screen = it }?.let { (it.binding.rvItem.adapter?.itemCount ?: 0) > 0 } == true }
        return screen
    }

    @Test
    fun conferenceSessionChecksInThenOut() {
        val main = signIn()
        val detail = openClass(main, 0)
        enrolledScreen(detail)
        waitForText(detail, "Follow-up video call")
        // The session's detail screen is opened by tapping its name on the card.
        tapText(detail, "Follow-up video call")   // the session's card holds its name
        val session = follow(detail, SessionDetailActivity::class.java)
        val rows = session.findViewById<RecyclerView>(R.id.rvItem)
        // Looked up anew on every call and after waiting for row 3, so after each tap it reads the
        // button of the current row instead of a kept reference.
        fun join(): View {
            waitUntil { (rows.adapter?.itemCount ?: 0) > 3 }
            return layOut(rows).findViewHolderForAdapterPosition(3)!!.itemView.findViewById(R.id.btnJoin)
        }
        // Before any visit the button offers check-in.
        assertEquals("Check in", (join() as android.widget.TextView).text.toString())
        assertTrue(backend.requests().contains("GET /api/classes-session-detail/1/502/"))

        join().performClick()
        // A finished check-in switches the label and shows a toast.
        waitUntil { (join() as android.widget.TextView).text.toString() == "Check out" }
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Check-in complete"))
        join().performClick()
        // After check-out the button is disabled.
        waitUntil { !join().isEnabled }
        // single fails unless there is exactly one visit for session 502; that visit must carry
        // both times.
        val visit = attendance().single { it["session"].asInt == 502 }
        assertTrue(visit.has("datetime_checkin") && visit.has("datetime_checkout"))

        tap(join())   // checked out: the button takes no more taps
        // Exactly one check-out request, so the tap after check-out sent nothing.
        assertEquals(1, backend.requests().count { it == "GET /api/conference-checkout/1/502/" })

        // Opened again, the class counts the session.
        val again = openClass(main, 0)
        enrolledScreen(again)
        // One session of the class's three counts as attended.
        assertTrue(scrollPastHeader(again).contains("You have checked in 1 of 3"))
    }

    @Test
    fun aClassroomSessionShowsItsDate() {
        val detail = openClass(signIn(), 0)
        enrolledScreen(detail)
        waitForText(detail, "Workshop morning")
        val sessions = listOf("Workshop morning", "Follow-up video call", "Live Q&A with the coach")
        // Filtering the screen's texts keeps their on-screen order, which must match this list.
        assertEquals(sessions, visibleTexts(detail).filter { it in sessions })   // by start time: 09:00, 13:00, 15:00
        tapText(detail, "Workshop morning")
        val session = follow(detail, SessionDetailActivity::class.java)
        waitForText(session, "Session: 21 Dec 2026")
        waitForText(session, "Classroom")
    }

    @Test
    fun scannedCodeChecksTheLearnerIn() {
        val detail = openClass(signIn(), 0)
        // Row 0's check-in button must start the scanner; the intent is taken from the queue and
        // the scanner is built from it, so it gets whatever extras the detail screen put there.
        row(enrolledScreen(detail).binding.rvItem, 0).itemView.findViewById<View>(R.id.btnCheckIn).performClick()
        val request = shadowOf(detail).nextStartedActivity
        assertEquals(QRCodeActivity::class.java.name, request.component!!.className)
        val scanner = Robolectric.buildActivity(QRCodeActivity::class.java, request).setup().get()

        // handleResult is called directly with a decoded Result, so no camera is involved.
        scanner.handleResult(Result("E202-PM-0000", null, null, BarcodeFormat.QR_CODE))   // another class's code
        waitUntil { ShadowDialog.getShownDialogs().any { it.isShowing && visibleTexts(it.window!!.decorView).contains("This QR code is not for this class") } }
        // A refused code records no visit.
        assertTrue(attendance().isEmpty())

        scanner.handleResult(Result("E201-AM-7c2f", null, null, BarcodeFormat.QR_CODE))
        waitUntil { ShadowDialog.getShownDialogs().any { it.isShowing && visibleTexts(it.window!!.decorView).contains("Check-in complete") } }
        // The matching code records exactly one visit, for session 501.
        assertEquals(501, attendance().single()["session"].asInt)
        // The check-in from a class goes through the route that carries the class id; compare the
        // route used from More below.
        assertTrue(backend.requests().contains("GET /api/classes-check-in/1/"))
    }

    @Test
    fun locationsListTheClassSessions() {
        val detail = openClass(signIn(), 0)
        // Position 4 is tapped as a bound row that is never laid out.
        row(enrolledScreen(detail).binding.rvItem, 4).itemView.performClick()   // the information row
        val info = follow(detail, InformationActivity::class.java)
        val infoRows = info.findViewById<RecyclerView>(R.id.rvItem)
        // Waits for at least four rows, since row 3 is the one used.
        waitUntil { (infoRows.adapter?.itemCount ?: 0) > 3 }
        row(infoRows, 3).itemView.findViewById<View>(R.id.btnSeeMore).performClick()   // the location row's "see more"
        val places = follow(info, LocationListActivity::class.java)
        waitForText(places, "Room 4A")
        waitForText(places, "Online")
        assertTrue(visibleTexts(places).contains("Room 4A"))
    }

    @Test
    fun classChatRoomTakesTheEnrolledLearnerIn() {
        // Set before signIn so that the first load of each class already carries the flag.
        classOf(1).addProperty("is_messenger", true)
        classOf(2).addProperty("is_messenger", true)
        val main = signIn()
        // Card 1, whose class the signed-in learner has not joined, opens the unenrolled fragment.
        val other = openClass(main, 1)   // class 2: not enrolled, so no chat
        waitUntil { other.supportFragmentManager.fragments.any { it is ClassesUnEnrollFragment && it.view != null } }
        // Without enrolment the inbox item stays hidden even though the class has the flag.
        assertFalse(menuItem(other, R.id.menu_inbox).isVisible)

        val detail = openClass(main, 0)
        enrolledScreen(detail)
        assertTrue(menuItem(detail, R.id.menu_inbox).isVisible)
        // Runs the menu item's action as if it had been tapped in the toolbar.
        detail.findViewById<Toolbar>(R.id.toolBar).menu.performIdentifierAction(R.id.menu_inbox, 0)
        val chat = follow(detail, MessageChatActivity::class.java)
        waitForText(chat, "See you on Monday")
        // After opening, room 2's member list includes account 1.
        val room = backend.state.getAsJsonArray("messenger_rooms").map { it.asJsonObject }.first { it["id"].asInt == 2 }
        assertTrue(room.getAsJsonArray("members").map { it.asInt }.contains(1))
    }

    @Test
    fun certificateRowShowsTheClassCertificate() {
        val detail = openClass(signIn(), 0)
        // Position 5 is clicked on a holder that row builds outside layout.
        row(enrolledScreen(detail).binding.rvItem, 5).itemView.performClick()   // the e-certificate row
        val certificate = follow(detail, EcertificateActivity::class.java)
        waitForText(certificate, "Coaching conversations workshop certificate")
        waitForText(certificate, "Download period : No expiry")   // the class's period
        // The certificate's data and its image are fetched by separate requests on the class id.
        assertTrue(backend.requests().containsAll(listOf("GET /api/classes-ecertificate/1/", "GET /api/classes-ecertificate-image/1/")))
        // Not completed yet: no download.
        assertFalse(certificate.findViewById<View>(R.id.btnDownload).isShown)
    }

    @Test
    fun liveSessionPlaysAndTakesCommentsAndAReaction() {
        val detail = openClass(signIn(), 0)
        enrolledScreen(detail)
        waitForText(detail, "Live Q&A with the coach")
        tapText(detail, "Live Q&A with the coach")
        val session = follow(detail, SessionDetailActivity::class.java)
        // The date is read once the session screen has loaded.
        waitForText(session, "Session: 21 Dec 2026")   // a live session's date, from its live stream
        val rows = session.findViewById<RecyclerView>(R.id.rvItem)
        waitUntil { (rows.adapter?.itemCount ?: 0) > 2 }
        // Row 2 holds the join button of this live session.
        tap(layOut(rows).findViewHolderForAdapterPosition(2)!!.itemView.findViewById(R.id.btnJoin))
        val live = follow(session, LiveActivity::class.java)
        waitForText(live, "Can we cover feedback for remote teams?")
        assertTrue(backend.requests().contains("GET /api/classes-session-status/1/503/"))

        // A blank comment is not sent.
        tapIcon(live.window.decorView, R.drawable.ic_send)
        assertFalse(backend.requests().any { it.startsWith("POST /api/classes-session-messenger-comment/") })
        live.findViewById<EditText>(R.id.edtComment).setText("Yes please")
        tapIcon(live.window.decorView, R.drawable.ic_send)
        waitForText(live, "Yes please")
        // Exactly one message from account 1, so the filled-in send was recorded once.
        assertEquals(1, backend.state.getAsJsonArray("class_session_messages").count { it.asJsonObject["account"].asInt == 1 })

        tapIcon(live.window.decorView, R.drawable.ic_heart)
        // The heart tap is recorded as exactly one reaction.
        waitUntil { backend.state.getAsJsonArray("class_session_reactions").size() == 1 }
    }

    /** The network drops as the live screen opens and comes back, then the phone turns: the session loads. */
    @Test
    fun aLiveScreenOpenedWithoutANetworkLoadsOnceTheNetworkIsBackAndThePhoneTurns() {
        val detail = openClass(signIn(), 0)
        enrolledScreen(detail)
        waitForText(detail, "Live Q&A with the coach")
        tapText(detail, "Live Q&A with the coach")
        val session = follow(detail, SessionDetailActivity::class.java)
        val rows = session.findViewById<RecyclerView>(R.id.rvItem)
        waitUntil { (rows.adapter?.itemCount ?: 0) > 2 }
        tap(layOut(rows).findViewHolderForAdapterPosition(2)!!.itemView.findViewById(R.id.btnJoin))
        // The started intent is only captured here, not followed, so the live screen can be built
        // by hand while the network is off.
        var started: Intent? = null
        waitUntil { shadowOf(session).nextStartedActivity?.also { started = it } != null }

        val connectivity = session.getSystemService(ConnectivityManager::class.java)
        // Kept so the same network can be restored afterwards.
        val network = connectivity.activeNetworkInfo
        // A null active network makes the app see itself as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        // setup runs create, start and resume while the app sees no network.
        val screen = Robolectric.buildActivity(LiveActivity::class.java, started).setup()
        shadowOf(connectivity).setActiveNetworkInfo(network)
        // recreate destroys and rebuilds the screen after the network is back; the comment text
        // must then load.
        screen.recreate()   // the phone turned
        waitForText(screen.get(), "Can we cover feedback for remote teams?")
    }

    /** A session of a class taken in a learning path opens through the path's route for it. */
    @Test
    fun aPathClassSessionShowsItsDetail() {
        val main = signIn()
        // The learning-path tab is pushed onto main, and its view is searched for the path's name.
        val list = pushOnMain(main, LearningPathTabFragment.newInstance())
        waitForText(list.requireView(), "Site supervisor path")
        tapText(main, "Site supervisor path", list.requireView())
        val path = follow(main, LearningPathScheduleDetailActivity::class.java)
        waitForText(path, "Enroll")
        tapText(path, "Enroll")
        // Confirms the enrolment dialog.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOk).performClick()
        waitUntil { path.supportFragmentManager.fragments.any { it is LearningPathScheduleEnrollFragment && it.view != null } }
        waitForText(path, "Coaching conversations workshop")
        tapText(path, "Coaching conversations workshop")
        // Tapping the class in the path opens a dialog that lists it again; this second tap is
        // scoped to the dialog's window.
        tapText(path, "Coaching conversations workshop", ShadowDialog.getLatestDialog().window!!.decorView)
        val detail = follow(path, ClassesDetailActivity::class.java)
        waitForText(detail, "Live Q&A with the coach")
        tapText(detail, "Live Q&A with the coach")
        val session = follow(detail, SessionDetailActivity::class.java)
        waitForText(session, "Session: 21 Dec 2026")
        // The session is fetched through the path's own route, which carries the path, section,
        // class and session ids.
        assertTrue(backend.requests().contains("GET /api/learning-path-schedule-section-classes-session-detail/5/56/1/503/"))
    }

    @Test
    fun scannerOnMoreChecksInByTheCodeAlone() {
        val main = signIn()
        // Switches main to the More tab and waits for the scanner entry to show.
        openTab(main, R.id.action_more, "Scan QR code")
        tapText(main, "Scan QR code")
        val scanner = follow(main, QRCodeActivity::class.java)

        // The same scanner flow as from a class, but started from More with no class attached.
        scanner.handleResult(Result("E202-PM-0000", null, null, BarcodeFormat.QR_CODE))   // no session has this code
        waitUntil { ShadowDialog.getShownDialogs().any { it.isShowing && visibleTexts(it.window!!.decorView).contains("This QR code is not for this class") } }
        assertTrue(attendance().isEmpty())

        scanner.handleResult(Result("E201-AM-7c2f", null, null, BarcodeFormat.QR_CODE))
        waitUntil { ShadowDialog.getShownDialogs().any { it.isShowing && visibleTexts(it.window!!.decorView).contains("Check-in complete") } }
        assertEquals(501, attendance().single()["session"].asInt)
        // From More the check-in goes to the route that has no class id.
        assertTrue(backend.requests().contains("GET /api/check-in/"))
    }

    @Test
    fun aFullClassRefusesTheEnrolment() {
        classOf(2).addProperty("capacity", 1)   // Kanya holds its one seat
        val detail = openClass(signIn(), 1)
        waitUntil { detail.supportFragmentManager.fragments.any { it is ClassesUnEnrollFragment && it.view != null }
            && visibleTexts(detail).contains("Spreadsheet skills lab") }
        // The enrolment is asked for from the detail screen's header.
        enrollFromHeader(detail)

        // Answered 409: the progress closes and nothing more is shown (ServiceResult.onAlertError has no case for 409).
        waitUntil { backend.requests().contains("GET /api/classes-enroll/2/") && !ShadowDialog.getLatestDialog().isShowing }
        // The class-2 enrolments as recorded in the backend's transactions.
        val enrolled = backend.state.getAsJsonArray("transactions").map { it.asJsonObject }
            .filter { it["content_type"].asString == "event.event" && it["content_id"].asInt == 2 }
        // Only account 4 is enrolled, so the refused request added nothing.
        assertEquals(listOf(4), enrolled.map { it["account"].asInt })
        // No text mentioning a full class is on screen.
        assertFalse(visibleTexts(detail).any { it.contains("full", ignoreCase = true) })
    }

    /** [rows] swiped up until [find] gives a view lying inside the window. */
    private fun scrolledTo(rows: RecyclerView, find: () -> View?): View {
        lateinit var view: View
        // Each poll looks for the view; if it is not found or not inside the window, the list
        // scrolls 300 pixels and the check runs again.
        waitUntil {
            val shown = find()?.takeIf { inWindow(it) }
            // Scrolls only when nothing was found, so the view that is returned has not been moved
            // by this step.
            if (shown == null) rows.scrollBy(0, 300)
            shown?.also { view = it } != null
        }
        return view
    }

    /** On a phone, where the instructor scans each learner's own code (Kanya's class, without the check-in button), a session's code is saved among the device's pictures by the dialog's Save. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun aSessionsQrCodeIsSavedAmongThePictures() {
        // Signs in as the learner enrolled in class 2, so card 1 opens that class's enrolled
        // screen.
        val detail = openClass(signIn("kanya.s", "kanya4321"), 1)
        val rows = enrolledScreen(detail).binding.rvItem
        // Swiped up until the first session's QR icon lies inside the window.
        fingerTap(scrolledTo(rows) { findIcon(detail.window.decorView, R.drawable.ic_qrcode) })
        lateinit var dialog: android.app.Dialog
        // The dialog is ready once its QR image holds a BitmapDrawable, meaning the picture has
        // loaded.
        waitUntil { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<ImageView?>(R.id.imgQrcode)?.drawable is BitmapDrawable }?.also { dialog = it } != null }
        fingerTap(dialog.findViewById(R.id.btnSaveQrCode))

        // single fails unless exactly one session code was issued.
        val code = backend.state.getAsJsonArray("session_qrcodes").single().asJsonObject["code"].asString
        // The shadow resolver records each insert; only inserts into external images count.
        val pictures = shadowOf(detail.contentResolver).insertStatements.filter { it.uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI }
        // Exactly one picture, named after the code.
        assertEquals(listOf("$code.jpg"), pictures.map { it.contentValues.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) })
    }

    /** On a phone, Kanya's session screen shows her own code for that session on its banner; the dialog's Save writes it among the device's pictures. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun aSessionScreensQrCodeIsSavedAmongThePictures() {
        val detail = openClass(signIn("kanya.s", "kanya4321"), 1)
        val rows = enrolledScreen(detail).binding.rvItem
        // The session's name is scrolled into the window before it is tapped.
        fingerTap(scrolledTo(rows) { findText(detail.window.decorView, "Formulas and lookups") })
        val session = follow(detail, SessionDetailActivity::class.java)
        lateinit var qr: View
        // The QR banner must lie inside the window before fingerTap can reach it.
        waitUntil { session.findViewById<View?>(R.id.layoutQrcode)?.takeIf { inWindow(it) }?.also { qr = it } != null }
        fingerTap(qr)
        lateinit var dialog: android.app.Dialog
        waitUntil { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<ImageView?>(R.id.imgQrcode)?.drawable is BitmapDrawable }?.also { dialog = it } != null }
        // The one code the backend issued, read to check whose it is and which session it belongs
        // to.
        val code = backend.state.getAsJsonArray("session_qrcodes").single().asJsonObject
        assertEquals(listOf(4, 511), listOf(code["account"].asInt, code["session"].asInt))   // Kanya's, for this session
        // The image request is named after the code.
        assertTrue(backend.requests().contains("GET /api/qrcode-image/${code["code"].asString}.png"))   // the picture shown
        fingerTap(dialog.findViewById(R.id.btnSaveQrCode))

        // The picture is inserted through the session screen's resolver and named after the same
        // code.
        val pictures = shadowOf(session.contentResolver).insertStatements.filter { it.uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI }
        assertEquals(listOf("${code["code"].asString}.jpg"), pictures.map { it.contentValues.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) })
    }
}
