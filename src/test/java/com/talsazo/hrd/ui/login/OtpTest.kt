/*
 * Covers login with a one-time code on the new login screen. setUp switches the backend's config
 * to the new layout and turns login OTP on before any activity starts. pinScreen logs in and picks
 * the first channel. enter fills the six digit fields and taps verify. The verification screen
 * hosts a navigation graph, so current reads the primary fragment of the nav host's child manager
 * to see which step is showing. Debounce, the resend cool-down, the delay before the main screen
 * and the lock countdown are all driven by idling the main looper's clock forward, not by waiting
 * real time.
 */
package com.talsazo.hrd.ui.login

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import backendstub.StubBackend
import com.google.gson.JsonObject
import com.talsazo.hrd.R
import com.talsazo.hrd.testing.FakeAndroidKeyStore
import com.talsazo.hrd.testing.follow
import com.talsazo.hrd.testing.waitUntil
import com.talsazo.hrd.testing.startBackend
import com.talsazo.hrd.ui.landing.splashscreen.SplashScreenActivity
import com.talsazo.hrd.ui.login.otp.AccountLockedFragment
import com.talsazo.hrd.ui.login.otp.PinVerificationFragment
import com.talsazo.hrd.ui.login.otp.SelectChannelFragment
import com.talsazo.hrd.ui.login.otp.VerificationActivity
import com.talsazo.hrd.ui.main.MainActivity
import com.talsazo.hrd.util.view.DigitOTPTextField
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.TimeZone

/** Two-step login: with login OTP on, the new login screen sends the user to verify an emailed code. */
@RunWith(RobolectricTestRunner::class)
class OtpTest {

    private lateinit var backend: StubBackend

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        backend = startBackend()
        // Both keys must already exist in the config, or getAsJsonObject returns null and
        // addProperty throws.
        val config = backend.state.getAsJsonObject("config").getAsJsonObject("config_dict")
        config.getAsJsonObject("config-login-layout").addProperty("value", "1")
        // A JSON boolean here, while the layout value above is the string "1".
        config.getAsJsonObject("config-account-login-otp-is-enable").addProperty("value", true)
    }

    @After
    fun tearDown() {
        backend.stop()
        stopKoin()
    }

    /**
     * Gives null until the nav host exists and has a primary fragment, which is why callers poll
     * for the expected type.
     */
    private fun current(screen: VerificationActivity): Fragment? =
        screen.supportFragmentManager.findFragmentById(R.id.navHostFragment)?.childFragmentManager?.primaryNavigationFragment

    /** Logs somchai in, picks the email channel and gives the PIN screen. */
    private fun pinScreen(): VerificationActivity {
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        val login = follow(splash, NewLoginActivity::class.java)
        login.binding.edtUsername.setText("somchai")
        login.binding.edtPassword.setText("secret123")
        login.binding.btnLogin.performClick()
        val screen = follow(login, VerificationActivity::class.java)

        waitUntil { current(screen) is SelectChannelFragment }
        val channels = screen.findViewById<RecyclerView>(R.id.rvChannels)
        // Waits until the list holds both channels the backend offers.
        waitUntil { channels.adapter?.itemCount == 2 }
        // Measuring and laying out the list at 1080 by 1920 creates its view holders. Without a
        // layout pass, findViewHolderForAdapterPosition returns null.
        channels.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        channels.layout(0, 0, 1080, 1920)
        // Position 0 is the first channel. The !! fails the test if no holder was bound.
        channels.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.radioBtn).performClick()
        // Next is expected to enable once a channel is selected.
        waitUntil { screen.findViewById<View>(R.id.btnNext).isEnabled }
        // Next, like the verify button, ignores taps closer together than its debounce time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        screen.findViewById<View>(R.id.btnNext).performClick()
        // Sending the code moves the host to the PIN step.
        waitUntil { current(screen) is PinVerificationFragment }
        return screen
    }

    /**
     * Each send or resend appends to login_otps, so the last entry holds the current code.
     */
    private fun lastCode(): JsonObject = backend.state.getAsJsonArray("login_otps").last().asJsonObject

    private fun enter(screen: VerificationActivity, code: String) {
        val view = current(screen)!!.requireView()
        // Six fields, one digit each. The code must have at least six characters.
        listOf(R.id.dtf1, R.id.dtf2, R.id.dtf3, R.id.dtf4, R.id.dtf5, R.id.dtf6).forEachIndexed { i, id ->
            view.findViewById<DigitOTPTextField>(id).setDigit(code[i].toString())
        }
        // The verify button ignores taps closer together than its debounce time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.findViewById<View>(R.id.btnNext).performClick()
    }

    @Test
    fun emailedCodeResentThenEnteredOpensTheMainScreen() {
        val screen = pinScreen()
        assertEquals("somchai@example.com", lastCode().get("address").asString)

        // The resend link opens once its cool-down has run out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        val resend = current(screen)!!.requireView().findViewById<TextView>(R.id.tvResend)
        assertTrue(resend.isEnabled)
        val first = lastCode().get("ref_code").asString
        resend.performClick()
        // The screen has the new code's reference once its cool-down starts again.
        waitUntil { !resend.isEnabled }
        // The resend is recorded as a new entry with a different reference.
        assertNotEquals(first, lastCode().get("ref_code").asString)

        enter(screen, lastCode().get("otp").asString)
        // The accepted code stays on screen for three seconds before the main screen opens.
        waitUntil {
            // Advances the looper a second per poll, so the three-second delay passes within a few
            // polls.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            shadowOf(screen).peekNextStartedActivity() != null
        }
        follow(screen, MainActivity::class.java)
        // The backend marks the user verified once the right code is accepted.
        assertTrue(backend.findUser("somchai").get("otp_verified").asBoolean)
    }

    @Test
    fun resendCountdownReadsTheSameInAHalfHourTimeZone() {
        val zone = TimeZone.getDefault()
        // This zone is UTC+5:30. A duration formatted as a time of day in this zone would read
        // 05:30:59 instead of 00:59, which the check below catches.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
        try {
            val resend = current(pinScreen())!!.requireView().findViewById<TextView>(R.id.tvResend)
            // The text holds "(" once the countdown is running.
            waitUntil { !resend.isEnabled && resend.text.contains("(") }
            // A minute's cool-down: "Resend (00:59 ...)" or "(01:00 ...)", not shifted by the zone's half hour.
            assertTrue(resend.text.toString(), Regex("\\(0[01]:").containsMatchIn(resend.text))
        } finally {
            // Restores the JVM-wide default zone, even when the assertion fails, so later tests
            // are unaffected.
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun wrongCodesAreRefusedThenTheLoginLocksWithACountdown() {
        val screen = pinScreen()
        // A six-digit code that is never the real one: 000000, or 111111 when 000000 is the real
        // code.
        val wrong = if (lastCode().get("otp").asString == "000000") "111111" else "000000"
        enter(screen, wrong)
        val invalid = current(screen)!!.requireView().findViewById<TextView>(R.id.tvInvalid)
        waitUntil { invalid.visibility == View.VISIBLE }
        assertEquals("The code is wrong", invalid.text.toString())

        // Each next code waits for the screen to show the refusal of the one before.
        enter(screen, wrong)
        waitUntil { invalid.visibility == View.VISIBLE }
        enter(screen, wrong)
        // The third wrong code moves the host to the locked step.
        waitUntil { current(screen) is AccountLockedFragment }
        val again = current(screen)!!.requireView().findViewById<TextView>(R.id.btnNext)
        // Waits until the button's label starts with the countdown "Try again (" before checking
        // that the button is disabled.
        waitUntil { again.text.startsWith("Try again (") }
        assertFalse(again.isEnabled)
        // The backend records a lock expiry on the user; only its presence is checked.
        assertTrue(backend.findUser("somchai").has("otp_locked_until"))
    }
}
