/*
 * Drives the example screen under Robolectric against the stub backend. One test logs in and
 * expects a profile toast; the other leaves the fields empty and expects hints with no login
 * request. Each test installs the fake key store and starts the backend first, and stops the
 * backend and Koin afterwards, so no state carries over.
 */
package com.talsazo.example

import android.view.View
import backendstub.StubBackend
import com.talsazo.hrd.testing.FakeAndroidKeyStore
import com.talsazo.hrd.testing.follow
import com.talsazo.hrd.testing.waitUntil
import com.talsazo.hrd.testing.startBackend
import com.talsazo.hrd.ui.landing.splashscreen.SplashScreenActivity
import com.talsazo.hrd.ui.login.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The Koin example screen: log in through ExampleService, then load the profile of that user. */
@RunWith(RobolectricTestRunner::class)
class ExampleActivityTest {

    private lateinit var backend: StubBackend

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        backend = startBackend()
    }

    @After
    fun tearDown() {
        backend.stop()
        // Koin refuses a second startKoin while one is running, so each test's app needs it
        // stopped here.
        stopKoin()
    }

    /** The app opened from its launcher (config and dictionary loaded), then the example screen. */
    private fun openExample(): ExampleActivity {
        follow(Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get(), LoginActivity::class.java)
        return Robolectric.buildActivity(ExampleActivity::class.java).setup().get()
    }

    @Test
    fun logsInAndShowsTheLastActiveTimeOfTheProfile() {
        val screen = openExample()
        screen.binding.edtUsername.setText("kanya")
        screen.binding.edtPassword.setText("kanya2024")
        screen.binding.btnLogin.performClick()

        // The login and profile calls finish off the test thread, so this polls until the toast
        // text begins with "Fetch profile".
        waitUntil { ShadowToast.getTextOfLatestToast()?.startsWith("Fetch profile") == true }
        assertEquals("Fetch profile success : last active is 2026-12-01 09:30", ShadowToast.getTextOfLatestToast())
        // Only account requests are compared, which leaves out config, dictionary and other
        // startup calls; the profile path carries id 71, the user the stub logs in.
        assertEquals(listOf("POST /api/account/login/mobile/", "GET /api/account/profile/71"),
            backend.requests().filter { it.contains("account/") })
    }

    @Test
    fun emptyFieldsAreNamedAndNothingIsSent() {
        val screen = openExample()
        screen.binding.btnLogin.performClick()
        // Waiting on the password hint lets validation reach both fields before the username hint
        // is checked.
        waitUntil { screen.binding.tvFillPassword.visibility == View.VISIBLE }

        assertEquals(View.VISIBLE, screen.binding.tvFillUsername.visibility)
        assertEquals("Please enter your username or email", screen.binding.tvFillUsername.text.toString())
        assertFalse(backend.requests().any { it.contains("account/login") })
    }
}
