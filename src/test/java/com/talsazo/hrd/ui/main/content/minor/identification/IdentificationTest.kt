package com.talsazo.hrd.ui.main.content.minor.identification

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import backendstub.StubBackend
import com.google.gson.JsonObject
import com.talsazo.hrd.R
import com.talsazo.hrd.testing.FakeAndroidKeyStore
import com.talsazo.hrd.testing.follow
import com.talsazo.hrd.testing.signIn
import com.talsazo.hrd.testing.startBackend
import com.talsazo.hrd.testing.waitUntil
import com.talsazo.hrd.ui.main.content.main.course.detail.CourseDetailActivity
import com.talsazo.hrd.ui.main.content.main.findText
import com.talsazo.hrd.ui.main.content.main.tapText
import com.talsazo.hrd.ui.main.content.main.waitForText
import com.talsazo.hrd.ui.main.content.minor.identification.identificationphoto.IdentificationPhotoActivity
import com.talsazo.hrd.ui.main.content.minor.identification.identificationphoto.IdentificationPhotoCameraActivity
import com.talsazo.hrd.ui.main.content.minor.pause
import com.talsazo.hrd.ui.main.content.minor.material.activity.type.weblink.MaterialWeblinkActivity
import com.talsazo.hrd.ui.main.content.minor.tap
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.RandomAccessFile
import java.time.Duration
import com.talsazo.hrd.ui.main.tapIcon

/**
 * Identity verification. At login: with identification on, Home asks a user who has not consented
 * yet; after consent the camera screen takes the ID-card photo (here one picked from the gallery,
 * as the screen offers) and then the selfie. The selfie needs the live camera and the face
 * detector, device parts that give no frames here. At a course checkpoint: a code sent by email
 * before a section opens.
 */
@RunWith(RobolectricTestRunner::class)
class IdentificationTest {

    private lateinit var backend: StubBackend

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        backend = startBackend()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
    }

    @After
    fun tearDown() {
        backend.stop()
        stopKoin()
    }

    private fun identification(): JsonObject = backend.byId("identifications", "2")

    /** Signs somchai in with identification at login on, consents on the screen Home opens, and gives the camera at its ID-card step. */
    private fun idCardStep(): ActivityController<IdentificationPhotoCameraActivity> {
        val config = backend.state.getAsJsonObject("config").getAsJsonObject("config_dict")
        for (key in listOf("identification-is-enabled", "identification-type-photo-display", "identification-store-image-login-is-enabled")) {
            config.getAsJsonObject(key).addProperty("value", true)
        }
        val consent = follow(signIn(), IdentificationPhotoActivity::class.java)
        waitUntil { consent.binding.tvCancel.text.isNotEmpty() }
        pause()
        tap(consent.binding.btnConfirmProgress)
        val camera = Robolectric.buildActivity(IdentificationPhotoCameraActivity::class.java, shadowOf(consent).nextStartedActivity).setup()
        waitUntil { camera.get().binding.tvTitle.text.toString() == "Photograph your ID card" }
        assertTrue(identification().get("is_accepted_consent").asBoolean)
        return camera
    }

    /** Taps "upload file" and hands [file] back from the gallery, as the picker would. */
    private fun pick(camera: ActivityController<IdentificationPhotoCameraActivity>, file: File) {
        pause()
        tapIcon(camera.get().window.decorView, R.drawable.ic_upload_image)
        val picker = shadowOf(camera.get()).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        shadowOf(camera.get()).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        camera.pause().resume()
    }

    @Test
    fun pickedIdCardPhotoIsSavedThenTheSelfieStepOpens() {
        val camera = idCardStep()
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "id-card.png")
        photo.outputStream().use { Bitmap.createBitmap(86, 54, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        pick(camera, photo)
        val screen = camera.get().binding
        waitUntil { screen.imgShowPreview.visibility == View.VISIBLE && screen.btnConfirmProgress.isEnabled }

        pause()
        tap(screen.btnConfirmProgress)
        waitUntil { screen.tvTitle.text.toString() == "Take a selfie" }
        assertTrue(backend.requests().contains("POST /api/patch-identification-login-management-progress/2/"))
        assertEquals(30, identification().get("id_card_status").asInt)
        assertEquals("id_card", backend.state.getAsJsonArray("identification_photos")[0].asJsonObject.get("type").asString)
    }

    @Test
    fun tooLargeIdCardPhotoIsRefused() {
        val camera = idCardStep()
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "id-card-scan.png")
        RandomAccessFile(photo, "rw").use { it.setLength(10_000_000) }
        pick(camera, photo)

        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Choose a file smaller than 10 MB", ShadowToast.getTextOfLatestToast())
        assertFalse(camera.get().binding.btnConfirmProgress.isEnabled)
        assertEquals(0, backend.state.getAsJsonArray("identification_photos").size())
    }

    @Test
    fun aConsentScreenThatCannotLoadClosesInsteadOfStayingBlank() {
        // The server cannot give the consent text: the screen closes rather than stay blank with back disabled.
        backend.route("identification-login-management") { backend.error(500, "Server error.") }
        val config = backend.state.getAsJsonObject("config").getAsJsonObject("config_dict")
        for (key in listOf("identification-is-enabled", "identification-type-photo-display", "identification-store-image-login-is-enabled")) {
            config.getAsJsonObject(key).addProperty("value", true)
        }
        val consent = follow(signIn(), IdentificationPhotoActivity::class.java)
        waitUntil { backend.requests().contains("GET /api/identification-login-management/") }
        waitUntil { consent.isFinishing }
        assertEquals(Activity.RESULT_CANCELED, shadowOf(consent).resultCode)
    }

    private fun check(): JsonObject = backend.byId("course_identifications", "7")

    /**
     * Manee, enrolled in "Personal data protection basics", opens its first lesson (a web link)
     * from the course screen; the course asks for an emailed code before that section. Gives the check's
     * dialog at its code step, a code requested.
     */
    private fun codeStep(): Dialog {
        val enrolment = JsonObject()
        enrolment.addProperty("id", 900)
        enrolment.addProperty("account", 2)
        enrolment.addProperty("content_type", "course.course")
        enrolment.addProperty("content_id", 3)
        enrolment.addProperty("status", 0)
        enrolment.addProperty("status_label", "Not started")
        enrolment.addProperty("percent", 0.0)
        backend.state.getAsJsonArray("transactions").add(enrolment)
        val main = signIn("manee", "manee2024")
        waitForText(main, "Personal data protection basics")
        tapText(main, "Personal data protection basics")
        val course = follow(main, CourseDetailActivity::class.java)
        waitForText(course, "What counts as personal data")
        tapText(course, "What counts as personal data")
        // The lesson is a web link: its screen runs the check before loading it.
        follow(course, MaterialWeblinkActivity::class.java)

        // The screen's own loading dialog shows too: the check's dialog is the one with a code field.
        waitUntil { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(R.id.edtOTPField) != null } }
        val dialog = ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(R.id.edtOTPField) != null }
        val screen = dialog.window!!.decorView
        // The first step sends the code by email by itself once its 5 s run out (a tap as well could send it twice).
        waitUntil { findText(screen, "We will email you a code") != null || findText(screen, "Request code") != null }
        if (findText(screen, "Request code") == null) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        waitUntil { findText(screen, "Request code") != null }
        tap(dialog.findViewById(R.id.btnRequestOTP))
        waitUntil { backend.state.getAsJsonArray("checkpoint_otps").size() == 1 && dialog.findViewById<View>(R.id.btnConfirmProgress).isClickable }
        return dialog
    }

    private fun enter(dialog: Dialog, code: String) {
        dialog.findViewById<EditText>(R.id.edtOTPField).setText(code)
        tap(dialog.findViewById(R.id.btnConfirmProgress))
    }

    @Test
    fun emailedCodeClearsTheCheckBeforeACourseSection() {
        val dialog = codeStep()
        val sent = backend.state.getAsJsonArray("checkpoint_otps")[0].asJsonObject
        assertEquals("manee@example.com", sent.get("address").asString)

        enter(dialog, sent.get("otp").asString)
        // The "verified" step closes on a tap or by itself after 5 s; then the lesson loads.
        waitUntil { !dialog.isShowing && backend.requests().contains("GET /api/course-slot-detail/3/311/") }
        assertEquals(30, check().get("status").asInt)
        assertTrue(backend.requests().contains("GET /api/course-slot-detail-identify/3/311/"))
    }

    @Test
    fun wrongCodeIsCountedAndTheUserAskedForANewOne() {
        val dialog = codeStep()
        val right = backend.state.getAsJsonArray("checkpoint_otps")[0].asJsonObject.get("otp").asString
        enter(dialog, if (right == "000000") "111111" else "000000")

        waitUntil { findText(dialog.window!!.decorView, "Wrong code, request a new one (1/3)") != null }
        assertEquals(1, check().getAsJsonArray("checkpoint_list")[0].asJsonObject.get("attempt_count").asInt)
        assertTrue(dialog.isShowing)
    }
}
