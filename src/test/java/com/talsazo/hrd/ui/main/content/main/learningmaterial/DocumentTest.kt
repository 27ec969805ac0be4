package com.talsazo.hrd.ui.main.content.main.learningmaterial

import android.view.View
import backendstub.StubBackend
import com.talsazo.hrd.R
import com.talsazo.hrd.testing.FakeAndroidKeyStore
import com.talsazo.hrd.testing.follow
import com.talsazo.hrd.testing.signIn
import com.talsazo.hrd.testing.startBackend
import com.talsazo.hrd.testing.waitUntil
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialDetailActivity
import com.talsazo.hrd.ui.main.content.main.tapMaterial
import com.talsazo.hrd.ui.main.content.main.waitForText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * A document material from the list: nothing is fetched before enrolling; enrolled, its PDF is
 * downloaded into the PDF view and its opening is stamped. (The view's renderer, pdfium, is native
 * code that does not load on the JVM, so the page itself stays blank here.)
 */
@RunWith(RobolectricTestRunner::class)
class DocumentTest {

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

    @Test
    fun documentIsDownloadedAndStampedOnlyOnceEnrolled() {
        val main = signIn()
        tapMaterial(main, "Data privacy basics")
        val detail = follow(main, LearningMaterialDetailActivity::class.java)
        waitForText(detail, "Enroll")
        assertFalse(backend.requests().any { it.contains("download-pdf") })

        detail.findViewById<View>(R.id.btnBottom).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOk).performClick()
        // The download and the opening stamp start together, so either may reach the stand-in first.
        waitUntil {
            backend.state.getAsJsonArray("slot_stamps").any { it.asJsonObject.get("content_type").asString == "material.pdf" } &&
                backend.requests().contains("GET /api/download-pdf/")
        }
        assertTrue(backend.requests().contains("GET /api/document-stamp/4/"))
        assertTrue(detail.findViewById<View>(R.id.pdfView).isShown)
        assertEquals("in_progress", backend.state.getAsJsonArray("transactions").last().asJsonObject.get("status_label").asString)
    }
}
