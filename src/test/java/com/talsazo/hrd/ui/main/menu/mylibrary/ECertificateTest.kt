/*
 * Exercises the e-certificate part of My library under Robolectric against a StubBackend that
 * setUp starts before each test. It covers the earned list with its content-type filter, and
 * adding a certificate from a picked and cropped image or from a URL. It also covers uploads the
 * server refuses and opening added certificates. openAdded and addChoices chain from the
 * certificates screen to the added list and then to the add dialog. The file tests continue
 * through the gallery pick result, cropAsAUser and the upload form. Results from started
 * activities are handed back through MainActivity's shadow, and checks read the backend's
 * certificates array or its request log. Tests with a sized screen qualifier first check that a
 * view lies inside the window, then tap it as a finger would.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import backendstub.StubBackend
import com.talsazo.hrd.R
import com.talsazo.hrd.testing.FakeAndroidKeyStore
import com.talsazo.hrd.testing.cropAsAUser
import com.talsazo.hrd.testing.follow
import com.talsazo.hrd.testing.signIn
import com.talsazo.hrd.testing.startBackend
import com.talsazo.hrd.testing.visibleTexts
import com.talsazo.hrd.testing.waitUntil
import com.talsazo.hrd.ui.main.MainActivity
import com.talsazo.hrd.ui.main.content.minor.centreInWindow
import com.talsazo.hrd.ui.main.content.minor.pause
import com.talsazo.hrd.ui.main.content.minor.row
import com.talsazo.hrd.ui.main.content.minor.tap
import com.talsazo.hrd.ui.main.content.minor.fingerTap
import com.talsazo.hrd.ui.main.layOut
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.addecertificate.uploadfile.presenter.AddECertificateUploadFileActivity
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.addecertificate.urllink.presenter.AddECertificateUrlActivity
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.detail.ECertificateDetailActivity
import com.talsazo.hrd.ui.main.filter.NewFilterActivity
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.external.presenter.ECertificateExternalFragment
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.internal.presenter.ECertificateInternalFragment
import com.talsazo.hrd.ui.main.findIcon
import com.talsazo.hrd.ui.main.findText
import com.talsazo.hrd.ui.main.openTab
import com.talsazo.hrd.ui.main.tapText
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** My library's e-certificates: the earned ones filtered by content type; added ones uploaded as a file or opened to see their detail. */
@RunWith(RobolectricTestRunner::class)
class ECertificateTest {

    /**
     * Assigned in setUp for each test and stopped in tearDown.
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

    /**
     * Taps the upload-file icon on the certificates view and returns the external certificates
     * fragment that is then found.
     */
    private fun openAdded(main: MainActivity): ECertificateExternalFragment {
        val certificates = openCertificates(main)
        pause()
        tapIcon(certificates.requireView(), R.drawable.ic_upload_file)
        return find(main)
    }

    /** The add dialog's choices (upload file or URL link), opened from the added certificates. */
    private fun addChoices(main: MainActivity): View {
        // Each call starts again from the certificates screen, so a test calls either this or
        // openAdded, never both.
        val added = openAdded(main)
        pause()
        added.binding.addECertificateTextView.performClick()
        pause()
        // The add dialog is the latest dialog. Its decor view is returned so the caller can tap an
        // icon inside it.
        return ShadowDialog.getLatestDialog().window!!.decorView
    }

    @Test
    fun tickingClassInTheFilterLeavesOnlyClassCertificates() {
        val main = signIn()
        openCertificates(main)
        val earned = find<ECertificateInternalFragment>(main)
        // layOut runs on every evaluation of the condition, so rows bound since the last check
        // become visible before both titles are searched for.
        waitUntil { layOut(main.window.decorView); visibleTexts(earned.requireView()).containsAll(listOf("Leading remote teams", "Coaching conversations workshop")) }
        // "Result", the count and the first card's title stand one under the other.
        val spans = listOf("Result", "2 E-certificates", "Leading remote teams").map { text ->
            val view = findText(earned.requireView(), text)!!
            // Each span is the view's top and bottom in window pixels.
            val top = IntArray(2).also { view.getLocationInWindow(it) }[1]
            top to top + view.height
        }
        // zipWithNext checks that each view has height and ends at or above the next view's top.
        // For example, a label spanning 100 to 140 passes against a count whose top is 140. The
        // message prints all the spans.
        spans.zipWithNext { a, b -> assertTrue("$spans", a.first < a.second && a.second <= b.first) }
        pause()
        earned.binding.btnFilterEcer.performClick()
        val filter = follow(main, NewFilterActivity::class.java)
        layOut(filter.window.decorView)
        // The box beside the "Class" label.
        (findText(filter.window.decorView, "Class")!!.parent as View).findViewById<View>(R.id.checkBox).performClick()
        // Apply closes the filter; its result is then given to MainActivity by hand.
        filter.binding.btnApply.performClick()
        shadowOf(main).receiveResult(filter.intent, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)

        // The list is reloaded with the class certificate only.
        waitUntil { layOut(main.window.decorView); backend.requests().count { it == "GET /api/certificate/" } >= 2
            && visibleTexts(earned.requireView()).contains("Coaching conversations workshop") && !visibleTexts(earned.requireView()).contains("Leading remote teams") }
    }

    @Test
    fun aPickedFileIsUploadedOnceItHasAName() {
        // An 8 by 8 PNG written to the app's cache directory is the file that the pick result
        // returns.
        val image = File(RuntimeEnvironment.getApplication().cacheDir, "certificate.png")
        image.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val main = signIn()
        val added = openAdded(main)
        pause()
        added.binding.addECertificateTextView.performClick()
        pause()
        tapIcon(ShadowDialog.getLatestDialog().window!!.decorView, R.drawable.ic_upload_file)

        // The gallery hands back the picked file, which goes through the crop screen.
        val pick = shadowOf(main).nextStartedActivity
        // The upload-file choice must start an ACTION_PICK; its answer is RESULT_OK with the
        // image's file Uri as data.
        assertEquals(Intent.ACTION_PICK, pick.action)
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        cropAsAUser(main)
        val upload = follow(main, AddECertificateUploadFileActivity::class.java)

        pause()
        upload.binding.saveButton.performClick()
        // Saving with no name must show the name error and post nothing to the upload path.
        assertEquals(View.VISIBLE, upload.binding.nameErrorMessage.visibility)
        assertTrue(backend.requests().none { it.startsWith("POST /api/certificate/upload/") })

        upload.binding.nameEditText.setText("First aid level 2")
        upload.binding.contentNameEditText.setText("Red Cross workshop")
        pause()
        upload.binding.saveButton.performClick()
        waitUntil { upload.isFinishing }
        // The last stored certificate must carry the typed name, an external_upload_type of 1 and
        // a data field that is not empty.
        val saved = backend.array("certificates").last().asJsonObject
        assertEquals("First aid level 2", saved["name"].asString)
        assertEquals(1, saved["external_upload_type"].asInt)
        assertTrue(saved["data"].asString.isNotEmpty())

        // The upload's result is returned with no intent; the added list must then show the new
        // name.
        shadowOf(main).receiveResult(upload.intent, shadowOf(upload).resultCode, null)
        waitUntil { layOut(main.window.decorView); visibleTexts(added.requireView()).contains("First aid level 2") }
    }

    @Test
    fun aPickedFileTheServerRefusesIsToldAsNotUploadedAndTheFormStaysOpen() {
        // Every request to the upload route answers 500 from the start of the test.
        backend.route("certificate/upload") { backend.error(500, "Server error.") }
        val image = File(RuntimeEnvironment.getApplication().cacheDir, "certificate.png")
        image.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val main = signIn()
        tapIcon(addChoices(main), R.drawable.ic_upload_file)
        // Unlike the test above, this one does not check the pick intent; it only answers it with
        // the image.
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivity, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        cropAsAUser(main)
        val upload = follow(main, AddECertificateUploadFileActivity::class.java)
        upload.binding.nameEditText.setText("First aid level 2")
        pause()
        upload.binding.saveButton.performClick()
        // The failure is seen as the Upload failed toast, and the form must not be finishing.
        waitUntil { ShadowToast.getTextOfLatestToast() == "Upload failed" }
        assertFalse(upload.isFinishing)
    }

    @Test
    fun aLinkTheServerRefusesIsToldAsNotUploadedAndTheFormStaysOpen() {
        backend.route("certificate/upload") { backend.error(500, "Server error.") }
        val main = signIn()
        tapIcon(addChoices(main), R.drawable.ic_url_link)
        val link = follow(main, AddECertificateUrlActivity::class.java)
        // Both the link and the name are filled in before saving, just as in the file case.
        link.binding.urlLinkEditText.setText("https://example.com/first-aid")
        link.binding.nameEditText.setText("First aid level 2")
        pause()
        link.binding.saveButton.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "Upload failed" }
        assertFalse(link.isFinishing)
    }

    @Test
    fun anUploadedFileOpensItsDetailWhileALinkOpensItsPage() {
        val main = signIn()
        val added = openAdded(main)
        waitUntil { layOut(main.window.decorView); visibleTexts(added.requireView()).contains("Spreadsheet basics") }
        val rows = added.binding.recyclerView

        // A link certificate is shown as its web page, not as a detail.
        pause()
        // Row 1 holds a link certificate. Its see-more icon must start WebviewActivity, which is
        // checked by class name only.
        tapIcon(row(rows, 1), R.drawable.ic_new_see_more)
        assertEquals(WebviewActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        pause()
        tapIcon(row(rows, 0), R.drawable.ic_new_see_more)
        val detail = follow(main, ECertificateDetailActivity::class.java)
        // The expected name, content name and description are read from the backend's certificate
        // with id 3, not written out in the test.
        val seeded = backend.byId("certificates", "3")
        waitUntil { visibleTexts(detail).containsAll(listOf(seeded["name"].asString, seeded["content_name"].asString, seeded["desc"].asString)) }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun theFilterButtonShowsInsideTheWindowAndOpensTheFilter() {
        val main = signIn()
        openTab(main, R.id.action_my_library, "E-CERTIFICATES")
        tapText(main, "E-CERTIFICATES")
        lateinit var filter: View
        // filter is assigned inside the condition from the first internal fragment that has a
        // view. The condition holds only once that filter button is shown.
        waitUntil { all(main.supportFragmentManager).filterIsInstance<ECertificateInternalFragment>().firstOrNull { it.view != null }?.binding?.btnFilterEcer?.also { filter = it }?.isShown == true }
        pause()
        // A drawn frame lets the library's pager finish sliding to the tab.
        main.window.decorView.draw(android.graphics.Canvas())
        // The button must have size and lie wholly inside the decor view: left and top at least 0,
        // right and bottom within the window's width and height. The message reports every value,
        // so a failing bound can be read off directly.
        val at = IntArray(2).also { filter.getLocationInWindow(it) }
        val window = main.window.decorView
        assertTrue("filter ${filter.width}x${filter.height} at ${at[0]},${at[1]} of ${window.width}x${window.height}",
            filter.width > 0 && filter.height > 0 && at[0] >= 0 && at[1] >= 0 && at[0] + filter.width <= window.width && at[1] + filter.height <= window.height)
        tap(filter)
        val filters = follow(main, NewFilterActivity::class.java)
        // The filter screen counts as open once its Class option can be found.
        waitUntil { findText(filters.window.decorView, "Class") != null }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun anUploadedCertificatesDetailShowsThePictureTheStandInServes() {
        val main = signIn()
        openTab(main, R.id.action_my_library, "E-CERTIFICATES")
        pause()
        fingerTap(findText(main.window.decorView, "E-CERTIFICATES")!!)
        // Drawn frames let the library's pager finish sliding to the tab, then to its added certificates.
        fingerTap(settled(main) { findIcon(main.window.decorView, R.drawable.ic_upload_file) })
        // From the name's view, parents are climbed up to the one whose parent is the
        // RecyclerView, which is the row. That way the see-more icon found belongs to this
        // certificate and not to another.
        val name = settled(main) { findText(main.window.decorView, "Fire warden") }
        var row = name
        while (row.parent !is RecyclerView) row = row.parent as View
        fingerTap(findIcon(row, R.drawable.ic_new_see_more)!!)

        val detail = follow(main, ECertificateDetailActivity::class.java)
        val picture = detail.findViewById<ImageView>(R.id.eCertificateImage)
        // The picture counts as loaded once it holds a bitmap and its centre falls inside the
        // window.
        waitUntil { picture.drawable is BitmapDrawable && centreInWindow(picture) != null }
        // The stand-in's pictures are 320 x 160, which Glide scales to the screen.
        val shown = (picture.drawable as BitmapDrawable).bitmap
        // Width over height must be 2 within 0.01; scaling 320 by 160 to, say, 960 by 480 keeps
        // the ratio at 2.
        assertEquals(2f, shown.width.toFloat() / shown.height, 0.01f)
    }

    /** What [find] gives once it shows inside the window of [main], drawing frames meanwhile. */
    private fun settled(main: MainActivity, find: () -> View?): View {
        var found: View? = null
        // Each evaluation pauses, draws one frame on a new Canvas and searches again. A view is
        // kept only when centreInWindow returns a value, so a non-null view is returned once the
        // wait ends.
        waitUntil { pause(); main.window.decorView.draw(android.graphics.Canvas()); found = find()?.takeIf { centreInWindow(it) != null }; found != null }
        return found!!
    }
}
