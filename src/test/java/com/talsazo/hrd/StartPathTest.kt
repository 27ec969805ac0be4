/*
 * Walks the start path under Robolectric against the stub backend, whose JSON state a test may
 * edit before the splash starts. It covers config and dictionary loading, an empty upload limit,
 * the old and new login layouts, sign-in and the data consent dialog. setUp installs the fake key
 * store and starts the backend; tearDown stops the backend and Koin, so each test boots a fresh
 * app. follow gives back the login activity the splash starts.
 */
package com.talsazo.hrd

import android.view.View
import backendstub.StubBackend
import com.talsazo.hrd.testing.FakeAndroidKeyStore
import com.talsazo.hrd.testing.follow
import com.talsazo.hrd.testing.signIn
import com.talsazo.hrd.testing.visibleTexts
import com.talsazo.hrd.testing.waitUntil
import com.talsazo.hrd.testing.startBackend
import com.talsazo.hrd.ui.landing.splashscreen.SplashScreenActivity
import com.talsazo.hrd.ui.login.LoginActivity
import com.talsazo.hrd.ui.login.NewLoginActivity
import com.talsazo.hrd.ui.main.content.minor.tap
import com.talsazo.hrd.ui.main.findIcon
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** From the launcher: splash, log in, main screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class StartPathTest {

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

    private fun openLogin(): LoginActivity {
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        return follow(splash, LoginActivity::class.java)
    }

    @Test
    fun openingTheAppLoadsConfigAndDictionaryThenShowsLogin() {
        val login = openLogin()

        // containsAll ignores order and extra calls, so this only checks that all three startup
        // requests were made.
        assertTrue(backend.requests().containsAll(listOf("GET /api/config/", "POST /api/dict/", "GET /api/version/")))
        assertTrue(visibleTexts(login).contains("Log in"))
    }

    @Test
    fun aConfigWithNoUploadLimitStillShowsLogin() {
        // An empty upload size limit must not keep the splash from reaching login.
        backend.state.getAsJsonObject("config").getAsJsonObject("config_dict")
            .getAsJsonObject("config-limit-upload-filesize").addProperty("value", "")
        val login = openLogin()

        assertTrue(visibleTexts(login).contains("Log in"))
    }

    @Test
    fun goodCredentialsOpenTheMainScreenWhichLoadsTheProfile() {
        val main = signIn()
        waitUntil { backend.requests().contains("GET /api/account/profile/") }
        assertFalse(main.isFinishing)
    }

    @Test
    fun wrongPasswordShowsTheBackendsError() {
        val login = openLogin()
        // The button is disabled before any text is typed.
        assertFalse(login.binding.btnLogin.isEnabled)
        login.binding.edtUsername.setText("somchai")
        login.binding.edtPassword.setText("wrong")
        login.binding.btnLogin.performClick()

        // The message is the backend's own, awaited because the login call completes off the test
        // thread.
        waitUntil { login.binding.tvError.text.toString() == "Invalid username or password" }
        assertEquals(View.VISIBLE, login.binding.layoutError.visibility)
    }

    /** The new login screen, as the splash opens it once the backend's config asks for that layout. */
    private fun newLogin(): NewLoginActivity {
        // A login layout value of "1" makes the splash open NewLoginActivity.
        backend.state.getAsJsonObject("config").getAsJsonObject("config_dict")
            .getAsJsonObject("config-login-layout").addProperty("value", "1")
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        return follow(splash, NewLoginActivity::class.java)
    }

    @Test
    fun newLoginLayoutAsksForEmptyFields() {
        val login = newLogin()
        login.binding.btnLogin.performClick()

        waitUntil { visibleTexts(login).contains("Please enter your username or email") }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun newLoginLayoutsEyeShowsTheTypedPassword() {
        val login = newLogin()
        login.binding.edtPassword.setText("secret123")
        // Nine bullets, one per letter of "secret123", show the field is laid out and masked.
        waitUntil { login.binding.edtPassword.layout?.text?.toString() == "\u2022".repeat(9) }

        val eye = findIcon(login.window.decorView, R.drawable.ic_eye)!!
        // A nonzero size makes sure the tap below lands on a measured view.
        assertTrue(eye.width > 0 && eye.height > 0)
        tap(eye)
        waitUntil { login.binding.edtPassword.layout.text.toString() == "secret123" }
    }

    @Test
    fun aNewUserIsAskedForDataConsentAndTheAnswerIsKept() {
        // Ploy has not answered the data consent yet.
        val main = signIn("ploy", "ploy2024")
        // The dialog opens some time after sign-in, so this waits until the latest dialog is
        // showing with the "Data consent" text.
        waitUntil { ShadowDialog.getLatestDialog()?.let { it.isShowing && visibleTexts(it.window!!.decorView).contains("Data consent") } == true }
        val dialog = ShadowDialog.getLatestDialog()
        // The option is ticked inside the dialog's own view before accepting.
        tapText(main, "Course recommendations", dialog.window!!.decorView)
        dialog.findViewById<View>(R.id.btn_accept).performClick()

        // The backend keeps the answer: consent accepted and a subscription list holding only id
        // 1.
        waitUntil { backend.findUser("ploy").get("is_accepted_data_consent").asBoolean }
        assertEquals(listOf(1), backend.findUser("ploy").getAsJsonArray("selected_subscribe_list").map { it.asInt })
        assertFalse(dialog.isShowing)
    }

    @Test
    fun aUserWhoAnsweredTheDataConsentIsNotAskedAgain() {
        signIn()
        // The home request marks the main screen as loaded, so no consent detail request by then
        // means the dialog was skipped.
        waitUntil { backend.requests().contains("GET /api/home/") }
        assertFalse(backend.requests().contains("GET /api/data-consent-detail/"))
    }
}
