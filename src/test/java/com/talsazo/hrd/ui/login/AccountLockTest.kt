/*
 * Drives the locked-account path on Robolectric. The test goes from splash to login, enters the
 * locked user's credentials and reaches the lock screen. There, the email form asks the stub
 * backend to send a reset mail. Assertions read both the UI (visible texts, the latest dialog, the
 * inline error) and the backend's JSON state, which records mails and user flags. Each test gets a
 * fresh backend and tears down Koin, so mails and users do not carry over.
 */
package com.talsazo.hrd.ui.login

import android.view.View
import android.widget.TextView
import backendstub.StubBackend
import com.talsazo.hrd.R
import com.talsazo.hrd.testing.FakeAndroidKeyStore
import com.talsazo.hrd.testing.follow
import com.talsazo.hrd.testing.visibleTexts
import com.talsazo.hrd.testing.waitUntil
import com.talsazo.hrd.testing.startBackend
import com.talsazo.hrd.ui.landing.splashscreen.SplashScreenActivity
import com.talsazo.hrd.ui.login.lock.AccountLockActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** A locked account's login goes to the lock screen, which mails a reset link to unlock it. */
@RunWith(RobolectricTestRunner::class)
class AccountLockTest {

    private lateinit var backend: StubBackend

    @Before
    fun setUp() {
        // Installed before the splash starts the app, which needs the key store provider for its
        // encrypted preferences.
        FakeAndroidKeyStore.install()
        backend = startBackend()
    }

    @After
    fun tearDown() {
        backend.stop()
        // Clears the global Koin context, so the next test's app start can set up its own.
        stopKoin()
    }

    /**
     * Reaches the lock screen through splash and login as a user does, so the app's own handling
     * of the locked login response opens it.
     */
    private fun logInLocked(): AccountLockActivity {
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        val login = follow(splash, LoginActivity::class.java)
        login.binding.edtUsername.setText("locked")
        login.binding.edtPassword.setText("locked123")
        login.binding.btnLogin.performClick()
        return follow(login, AccountLockActivity::class.java)
    }

    @Test
    fun lockedLoginOpensTheLockScreenWhichMailsAResetLink() {
        val lock = logInLocked()
        assertTrue(visibleTexts(lock).contains("This account is locked"))
        // The backend's lock flag is still set after the lock screen opens.
        assertTrue(backend.findUser("locked").get("is_locked").asBoolean)

        lock.binding.edtEmail.setText("locked@example.com")
        lock.binding.btnNext.performClick()
        // The mail request completes off the main thread. Waiting for the return button shows the
        // success dialog is the latest one.
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnReturnToLogin) != null }
        val sent = ShadowDialog.getLatestDialog()
        assertEquals("We sent a link to locked@example.com", sent.findViewById<TextView>(R.id.tvAlertSuggest).text.toString())
        // single() fails unless exactly one mail was recorded.
        val mail = backend.state.getAsJsonArray("mails").single().asJsonObject
        assertEquals("locked@example.com", mail.get("to").asString)
        assertEquals("locked", mail.get("username").asString)

        sent.findViewById<View>(R.id.btnReturnToLogin).performClick()
        // Returning to login finishes the lock screen.
        assertTrue(lock.isFinishing)
    }

    @Test
    fun unknownEmailIsToldSo() {
        val lock = logInLocked()
        lock.binding.edtEmail.setText("someone@example.com")
        lock.binding.btnNext.performClick()

        // Waiting on both visibility and text keeps the check from passing on an error layout that
        // is still empty.
        waitUntil { lock.binding.layoutError.visibility == View.VISIBLE && lock.binding.tvError.text.isNotEmpty() }
        assertEquals("No account has this email", lock.binding.tvError.text.toString())
        // No mail is recorded for an email that matches no account.
        assertEquals(0, backend.state.getAsJsonArray("mails").size())
    }
}
