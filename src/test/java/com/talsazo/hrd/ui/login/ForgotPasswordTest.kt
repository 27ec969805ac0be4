/*
 * Walks the forgot-password flows through real screens. The classic flow goes from username or
 * email, to a screen showing the masked address, to a six-box code entry, to a new-password screen
 * that returns to login. The new-layout flow is switched on by changing the backend's config
 * before the splash starts, and it runs through its own screen classes. Codes are read from the
 * backend's password_resets log rather than from a mail, and the saved password is checked in the
 * backend's user record. The last test covers a login flagged for a forced change, which goes to
 * the reset screen first.
 */
package com.talsazo.hrd.ui.login

import android.view.View
import backendstub.StubBackend
import com.google.gson.JsonObject
import com.talsazo.hrd.testing.FakeAndroidKeyStore
import com.talsazo.hrd.testing.follow
import com.talsazo.hrd.testing.homeOf
import com.talsazo.hrd.testing.visibleTexts
import com.talsazo.hrd.testing.waitUntil
import com.talsazo.hrd.testing.startBackend
import com.talsazo.hrd.ui.landing.splashscreen.SplashScreenActivity
import com.talsazo.hrd.ui.login.forgot.ForgotPasswordActivity
import com.talsazo.hrd.ui.login.forgot.NewForgotPasswordActivity
import com.talsazo.hrd.ui.login.forgot.otp.ForgotPasswordOTPActivity
import com.talsazo.hrd.ui.login.forgot.otp.NewForgotPasswordOTPActivity
import com.talsazo.hrd.ui.login.forgot.result.ForgotPasswordResultActivity
import com.talsazo.hrd.ui.login.forgot.result.NewForgotPasswordResultActivity
import com.talsazo.hrd.ui.login.reset.NewResetPasswordActivity
import com.talsazo.hrd.ui.login.reset.ResetPasswordActivity
import com.talsazo.hrd.ui.main.MainActivity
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

/**
 * Forgot password from the login screen (the classic and the new login layout): username/email,
 * emailed code, new password; and the password change a login asks for.
 */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordTest {

    private lateinit var backend: StubBackend

    @Before
    fun setUp() {
        // Must precede the splash, whose app start needs the key store provider.
        FakeAndroidKeyStore.install()
        backend = startBackend()
    }

    @After
    fun tearDown() {
        backend.stop()
        // Clears the global Koin context so the next test's app start can set up its own.
        stopKoin()
    }

    private fun openForgotPassword(): Pair<LoginActivity, ForgotPasswordActivity> {
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        val login = follow(splash, LoginActivity::class.java)
        // Opens the forgot screen with the login screen's own button, as a user does.
        login.binding.btnForgotPassword.performClick()
        return login to follow(login, ForgotPasswordActivity::class.java)
    }

    /**
     * last() throws when no reset was recorded, so calling it before a code is requested fails the
     * test.
     */
    private fun lastReset(): JsonObject = backend.state.getAsJsonArray("password_resets").last().asJsonObject

    @Test
    fun emailedCodeSetsANewPasswordThatLogsIn() {
        val forgot = openForgotPassword().second
        // The field takes a username as well as an email, and the username alone finds the
        // account.
        forgot.binding.edtEmail.setText("somchai")
        forgot.binding.btnNext.performClick()

        val choose = follow(forgot, ForgotPasswordResultActivity::class.java)
        // The masking keeps the local part's first and last letter and stars the five between.
        assertTrue(visibleTexts(choose).contains("s*****i@example.com"))
        choose.binding.btnNext.performClick()

        val code = follow(choose, ForgotPasswordOTPActivity::class.java)
        // The code went to the full, unmasked address.
        assertEquals("somchai@example.com", lastReset().get("address").asString)
        val otp = lastReset().get("otp").asString
        // One digit per box in order. The code must have at least six characters, or otp[i]
        // throws.
        listOf(code.binding.edtOTP1, code.binding.edtOTP2, code.binding.edtOTP3, code.binding.edtOTP4,
            code.binding.edtOTP5, code.binding.edtOTP6).forEachIndexed { i, box -> box.setText(otp[i].toString()) }
        // With every box filled, Next is expected to be enabled.
        assertTrue(code.binding.btnNext.isEnabled)
        code.binding.btnNext.performClick()

        val reset = follow(code, ResetPasswordActivity::class.java)
        reset.binding.edtNewPassword.setText("fresh-pass-1")
        // A mismatched confirmation comes first. The error shows, and with no navigation the same
        // screen takes the retry.
        reset.binding.edtConfirmPassword.setText("fresh-pass-2")
        reset.binding.btnResetPassword.performClick()
        waitUntil { reset.binding.layoutError.visibility == View.VISIBLE && reset.binding.tvError.text.isNotEmpty() }
        assertEquals("The passwords do not match", reset.binding.tvError.text.toString())

        // Only the confirmation is corrected; the new-password field keeps its text.
        reset.binding.edtConfirmPassword.setText("fresh-pass-1")
        reset.binding.btnResetPassword.performClick()
        val login = follow(reset, LoginActivity::class.java)
        // The backend's record holds exactly the password that was sent.
        assertEquals("fresh-pass-1", backend.findUser("somchai").get("password").asString)
        login.binding.edtUsername.setText("somchai")
        login.binding.edtPassword.setText("fresh-pass-1")
        login.binding.btnLogin.performClick()
        // homeOf waits for Home's rows, which shows the new password really logs in.
        homeOf(follow(login, MainActivity::class.java))
    }

    @Test
    fun unknownUserIsToldSo() {
        val forgot = openForgotPassword().second
        forgot.binding.edtEmail.setText("nobody@example.com")
        forgot.binding.btnNext.performClick()

        waitUntil { forgot.binding.layoutError.visibility == View.VISIBLE && forgot.binding.tvError.text.isNotEmpty() }
        assertEquals("No account has this username or email", forgot.binding.tvError.text.toString())
        // An unknown account records no reset entry.
        assertEquals(0, backend.state.getAsJsonArray("password_resets").size())
    }

    @Test
    fun theNewLoginLayoutResetsByCodeThroughItsOwnScreens() {
        // Must change before the splash starts, which then opens NewLoginActivity for the value
        // "1". The config objects must already exist, or getAsJsonObject returns null and this
        // throws.
        backend.state.getAsJsonObject("config").getAsJsonObject("config_dict")
            .getAsJsonObject("config-login-layout").addProperty("value", "1")
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        val login = follow(splash, NewLoginActivity::class.java)
        login.binding.btnForgotPassword.performClick()

        val forgot = follow(login, NewForgotPasswordActivity::class.java)
        forgot.binding.edtEmail.setText("somchai")
        forgot.binding.btnNext.performClick()
        val choose = follow(forgot, NewForgotPasswordResultActivity::class.java)
        choose.binding.btnNext.performClick()
        val code = follow(choose, NewForgotPasswordOTPActivity::class.java)
        // The refusal text is not shown before any code is entered.
        assertFalse(visibleTexts(code).contains("The verification code is not correct"))
        val otp = lastReset().get("otp").asString
        val boxes = listOf(code.binding.edtOTP1, code.binding.edtOTP2, code.binding.edtOTP3, code.binding.edtOTP4,
            code.binding.edtOTP5, code.binding.edtOTP6)
        // Each digit is replaced by one that differs ('0' becomes '1', anything else '0'), so
        // every position is wrong, e.g. 405123 becomes 010000.
        boxes.forEachIndexed { i, box -> box.setText(if (otp[i] == '0') "1" else "0") }
        tapText(code, "Verify")
        // Waits for the refusal before re-entering, so the next tap is judged on the real code.
        waitUntil { visibleTexts(code).contains("The verification code is not correct") }
        // The same boxes are overwritten with the real digits; the screen stays open after a
        // refusal.
        boxes.forEachIndexed { i, box -> box.setText(otp[i].toString()) }
        tapText(code, "Verify")

        val reset = follow(code, NewResetPasswordActivity::class.java)
        reset.binding.edtNewPassword.setText("short")
        reset.binding.edtConfirmPassword.setText("short")
        // A too-short password brings up the error.
        reset.binding.btnResetPassword.performClick()
        waitUntil { reset.binding.layoutError.visibility == View.VISIBLE && reset.binding.tvError.text.isNotEmpty() }
        // Checked after the error shows, so the rejected password never reached the backend.
        assertEquals("secret123", backend.findUser("somchai").get("password").asString)

        reset.binding.edtNewPassword.setText("fresh-pass-1")
        reset.binding.edtConfirmPassword.setText("fresh-pass-1")
        reset.binding.btnResetPassword.performClick()
        // The new flow returns to the new login screen, not the classic one.
        follow(reset, NewLoginActivity::class.java)
        assertEquals("fresh-pass-1", backend.findUser("somchai").get("password").asString)
    }

    @Test
    fun aPasswordTheAdminMarkedIsChangedAtLoginThenLogsIn() {
        // Preecha's password must be changed before he may use the app.
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        val login = follow(splash, LoginActivity::class.java)
        login.binding.edtUsername.setText("preecha")
        login.binding.edtPassword.setText("welcome1")
        // This user is flagged for a forced change, so a correct login opens the reset screen
        // instead of the main screen.
        login.binding.btnLogin.performClick()

        val reset = follow(login, ResetPasswordActivity::class.java)
        reset.binding.edtNewPassword.setText("fresh-pass-1")
        reset.binding.edtConfirmPassword.setText("fresh-pass-2")
        reset.binding.btnResetPassword.performClick()
        waitUntil { reset.binding.layoutError.visibility == View.VISIBLE && reset.binding.tvError.text.isNotEmpty() }
        assertEquals("The passwords do not match", reset.binding.tvError.text.toString())

        reset.binding.edtConfirmPassword.setText("fresh-pass-1")
        reset.binding.btnResetPassword.performClick()
        val again = follow(reset, LoginActivity::class.java)
        // The change clears the force-reset flag, so the next login goes through to the main
        // screen.
        assertFalse(backend.findUser("preecha").get("is_force_reset_password").asBoolean)
        again.binding.edtUsername.setText("preecha")
        again.binding.edtPassword.setText("fresh-pass-1")
        again.binding.btnLogin.performClick()
        homeOf(follow(again, MainActivity::class.java))
    }
}
