/*
 * Drives self-registration end to end: the splash leads to the login screen, whose register link
 * opens the form; the form's six rows are filled by position, both consent documents are accepted
 * in their dialogs, and the form is sent. Each test gets its own backend in setUp and then checks
 * what that backend stored or was asked for. openRegister must run first, because field and fill
 * expect the form list to already hold its six rows. The tests pass values in row order, so row 0
 * is the username, row 3 the last name and row 4 the password.
 */
package com.talsazo.hrd.ui.login

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import backendstub.StubBackend
import com.talsazo.hrd.R
import com.talsazo.hrd.testing.FakeAndroidKeyStore
import com.talsazo.hrd.testing.follow
import com.talsazo.hrd.testing.homeOf
import com.talsazo.hrd.testing.waitUntil
import com.talsazo.hrd.testing.startBackend
import com.talsazo.hrd.ui.landing.splashscreen.SplashScreenActivity
import com.talsazo.hrd.ui.login.register.RegisterActivity
import com.talsazo.hrd.ui.main.MainActivity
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
import org.robolectric.shadows.ShadowDialog

/** Self-registration from the login screen: the dynamic form, terms and privacy notice. */
@RunWith(RobolectricTestRunner::class)
class RegisterTest {

    /**
     * Set fresh in setUp for each test; the tests read its stored users and its request log.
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
        // Koin keeps one global context, and stopping it lets the next test's application start
        // its own.
        stopKoin()
    }

    private fun openRegister(): RegisterActivity {
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        val login = follow(splash, LoginActivity::class.java)
        // The register link is a span inside the button's text. single() fails the test if the
        // text holds no span or more than one, and the span's onClick is then called directly, as
        // a tap on it would.
        val link = login.binding.btnRegister.text as Spanned
        link.getSpans(0, link.length, ClickableSpan::class.java).single().onClick(login.binding.btnRegister)
        val register = follow(login, RegisterActivity::class.java)
        // The form's rows arrive after the screen starts, and fill and field rely on there being
        // six of them.
        waitUntil { register.binding.rvItem.adapter?.itemCount == 6 }
        return register
    }

    private fun field(register: RegisterActivity, position: Int): View {
        val list = register.binding.rvItem
        // An exact 1080x6000 measure and layout binds all six rows, so
        // findViewHolderForAdapterPosition finds a holder for any of them; a row left unbound
        // would make the !! throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 6000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun fill(register: RegisterActivity, vararg values: String) =
        values.forEachIndexed { i, value -> field(register, i).findViewById<EditText>(R.id.edtTextField).setText(value) }

    /** Opens a consent document by its link and accepts it in the dialog. */
    private fun accept(link: TextView) {
        link.performClick()
        // Waits for both the dialog and its accept button, so the click below has a view to land
        // on.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true && ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_accept) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_accept).performClick()
    }

    @Test
    fun newAccountAcceptsTermsAndPrivacyAndIsSignedIn() {
        val register = openRegister()
        fill(register, "nida", "nida@example.com", "Nida", "Srisuk", "nida-pass-1", "nida-pass-1")
        accept(register.binding.tvIsAcceptedTerm)
        accept(register.binding.tvIsAcceptedPrivacy)
        // Accepting in each dialog is what ticks the matching checkbox.
        assertTrue(register.binding.checkboxIsAcceptedTerm.isChecked && register.binding.checkboxIsAcceptedPrivacy.isChecked)
        register.binding.btnRegister.performClick()

        homeOf(follow(register, MainActivity::class.java))
        val user = backend.findUser("nida")
        assertEquals("nida@example.com", user.get("email").asString)
        assertTrue(user.get("is_accepted_terms").asBoolean)

        // The new account logs in like any other.
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.edtUsername.setText("nida")
        login.binding.edtPassword.setText("nida-pass-1")
        login.binding.btnLogin.performClick()
        homeOf(follow(login, MainActivity::class.java))
    }

    @Test
    fun emptyRequiredFieldIsMarkedAndNothingIsSent() {
        val register = openRegister()
        fill(register, "nida", "nida@example.com", "Nida", "", "nida-pass-1", "nida-pass-1")
        accept(register.binding.tvIsAcceptedTerm)
        accept(register.binding.tvIsAcceptedPrivacy)
        register.binding.btnRegister.performClick()

        // Row 3 got the empty string, so its error shows, and the assertions below show no
        // register request was made and no account exists.
        waitUntil { field(register, 3).findViewById<View>(R.id.tvErrorField).visibility == View.VISIBLE }
        assertEquals("Please enter Last name", field(register, 3).findViewById<TextView>(R.id.tvErrorField).text.toString())
        assertFalse(backend.requests().contains("POST /api/register/"))
        assertEquals(null, backend.findUser("nida"))
    }

    @Test
    fun takenUsernameIsRefusedAndTheFormSaysWhy() {
        val register = openRegister()
        // The user count taken before sending lets the last assertion show that the refused
        // request added no account.
        val users = backend.state.getAsJsonArray("users").size()
        fill(register, "somchai", "somchai2@example.com", "Somchai", "Jaidee", "nida-pass-1", "nida-pass-1")
        accept(register.binding.tvIsAcceptedTerm)
        accept(register.binding.tvIsAcceptedPrivacy)
        register.binding.btnRegister.performClick()

        waitUntil { field(register, 0).findViewById<TextView>(R.id.tvErrorField).let { it.visibility == View.VISIBLE && it.text.isNotEmpty() } }
        assertEquals("This username is taken", field(register, 0).findViewById<TextView>(R.id.tvErrorField).text.toString())
        // Unlike the empty-field case, this refusal comes back from the backend, so the request
        // was made.
        assertTrue(backend.requests().contains("POST /api/register/"))
        assertEquals(users, backend.state.getAsJsonArray("users").size())
    }

    @Test
    fun passwordMustMeetTheConfiguredConditions() {
        val register = openRegister()
        // The seeded conditions ask for a lower-case letter, a number and 8 characters.
        fill(register, "nida", "nida@example.com", "Nida", "Srisuk", "nidapass", "nidapass")
        accept(register.binding.tvIsAcceptedTerm)
        accept(register.binding.tvIsAcceptedPrivacy)
        register.binding.btnRegister.performClick()

        // "nidapass" has eight lower-case letters but no number, so the password row (4) shows an
        // error and nothing is sent.
        waitUntil { field(register, 4).findViewById<View>(R.id.tvErrorField).visibility == View.VISIBLE }
        assertFalse(backend.requests().contains("POST /api/register/"))
    }
}
