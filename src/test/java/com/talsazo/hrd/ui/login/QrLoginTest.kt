package com.talsazo.hrd.ui.login

import android.Manifest
import android.view.View
import backendstub.StubBackend
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.talsazo.hrd.testing.FakeAndroidKeyStore
import com.talsazo.hrd.testing.follow
import com.talsazo.hrd.testing.homeOf
import com.talsazo.hrd.testing.visibleTexts
import com.talsazo.hrd.testing.waitUntil
import com.talsazo.hrd.testing.startBackend
import com.talsazo.hrd.ui.landing.splashscreen.SplashScreenActivity
import com.talsazo.hrd.ui.main.MainActivity
import com.talsazo.hrd.ui.main.qrcode.QRCodeActivity
import com.talsazo.hrd.ui.main.tapText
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

/** Log in by QR code: the scanner hands the code back to the login screen, which signs in with it. */
@RunWith(RobolectricTestRunner::class)
class QrLoginTest {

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

    /** Opens the scanner from the login screen, "scans" [code] and hands the result back. */
    private fun scan(code: String): LoginActivity {
        // The user has let the app use the camera before; else the scanner first asks for it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        val login = follow(splash, LoginActivity::class.java)
        // The seeded config turns QR login on and Facebook and Google off.
        assertFalse(visibleTexts(login).any { it == "Log in with Facebook" || it == "Log in with Google" })
        tapText(login, "Log in with QR code")
        val request = shadowOf(login).nextStartedActivity
        val scanner = Robolectric.buildActivity(QRCodeActivity::class.java, request).setup().get()
        scanner.handleResult(Result(code, null, null, BarcodeFormat.QR_CODE))
        assertTrue(scanner.isFinishing)
        shadowOf(login).receiveResult(request, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
        return login
    }

    @Test
    fun scannedCodeSignsTheUserIn() {
        val login = scan("hrd-login-7f3a9c")

        homeOf(follow(login, MainActivity::class.java))
        assertTrue(backend.requests().contains("GET /api/login-qrcode/"))
        assertTrue(backend.state.getAsJsonArray("login_qrcodes")[0].asJsonObject.get("is_used").asBoolean)
    }

    @Test
    fun unknownCodeIsRefused() {
        val login = scan("not-a-login-code")

        waitUntil { login.binding.layoutError.visibility == View.VISIBLE && login.binding.tvError.text.isNotEmpty() }
        assertEquals("This QR code is not valid", login.binding.tvError.text.toString())
    }
}
