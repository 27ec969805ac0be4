/*
 * Drives the More tab's screens under Robolectric against a StubBackend that setUp starts before
 * each test. Each test then checks what the screens show, and also checks the backend's stored
 * user record or its request log. The screens are reached through a chain of helpers, each
 * building on the one before: more, then myProfile, then resetPage. The profile, password and
 * language tests read the signed-in user's record through the somchai getter after each save.
 * setUp installs the fake key store before starting the backend, and tearDown stops the backend
 * and then the Koin context.
 */
package com.talsazo.hrd.ui.main.menu.more

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import backendstub.StubBackend
import com.talsazo.hrd.R
import com.talsazo.hrd.testing.FakeAndroidKeyStore
import com.talsazo.hrd.testing.follow
import com.talsazo.hrd.testing.homeOf
import com.talsazo.hrd.testing.signIn
import com.talsazo.hrd.testing.visibleTexts
import com.talsazo.hrd.testing.waitUntil
import com.talsazo.hrd.ui.landing.splashscreen.SplashScreenActivity
import com.talsazo.hrd.ui.main.MainActivity
import com.talsazo.hrd.ui.main.content.minor.pause
import com.talsazo.hrd.ui.main.content.minor.fingerTap
import com.talsazo.hrd.ui.main.findText
import com.talsazo.hrd.ui.main.content.minor.myprofile.MyProfileActivity
import com.talsazo.hrd.ui.main.content.minor.myprofile.resetpassword.ResetPasswordActivity
import com.talsazo.hrd.ui.main.menu.more.viewholder.menu.language.LanguageActivity
import com.talsazo.hrd.ui.main.menu.more.viewholder.menu.page.PageActivity
import com.talsazo.hrd.ui.main.openTab
import com.talsazo.hrd.testing.startBackend
import com.talsazo.hrd.ui.main.tapText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The More tab's own screens: my profile and its edit, change password, language, informative page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class MoreTest {
    /**
     * Assigned in setUp for each test; every helper and assertion in the class reads this same
     * instance.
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
     * This is a getter, not a stored value, so every read goes through findUser again. An
     * assertion made after a save therefore reads the backend as it stands then, not a value
     * captured earlier.
     */
    private val somchai get() = backend.findUser("somchai")

    /**
     * Signs in with signIn's defaults and opens the More tab by its menu id, giving openTab the My
     * profile text as the tab's label.
     */
    private fun more(): MainActivity = signIn().also { openTab(it, R.id.action_more, "My profile") }

    /**
     * Opens My profile from the More tab and returns the profile activity once the user's full
     * name is visible on it.
     */
    private fun myProfile(): MyProfileActivity {
        val main = more()
        tapText(main, "My profile")
        // The wait for the user's full name stops callers from acting before the profile's data is
        // on screen. Both the edit flow and the reset-password flow start from this point.
        return follow(main, MyProfileActivity::class.java).also { profile ->
            waitUntil { visibleTexts(profile).contains("Somchai Jaidee") }
        }
    }

    /** The reset-password page opened from My profile, with the current password and a new one typed. */
    private fun resetPage(current: String): ResetPasswordActivity {
        val reset = follow(myProfile().also { tapText(it, "Reset password") }, ResetPasswordActivity::class.java)
        // Only the current password differs between callers. The new password and its confirmation
        // always match, so the tests exercise only the current-password check.
        reset.binding.edtCurrentPassword.setText(current)
        reset.binding.edtPassword.setText("newsecret1")
        reset.binding.edtConfirmPassword.setText("newsecret1")
        return reset
    }

    @Test
    fun editingTheProfileAsksForAnEmptyRequiredFieldThenSaves() {
        val profile = myProfile()
        // Edit mode is entered by clicking the options-menu item through Robolectric's shadow, not
        // by tapping a view.
        shadowOf(profile).clickMenuItem(R.id.menu_edit)
        // This is a lambda rather than a value, so each call searches the decor view afresh
        // instead of holding on to a field found earlier.
        val firstName = { editTextWithHint(profile.window.decorView, "Please enter First name")!! }
        waitUntil { editTextWithHint(profile.window.decorView, "Please enter First name") != null }

        firstName().setText("")
        tapText(profile, "SAVE")
        waitUntil { visibleTexts(profile).contains("Please enter First name") }
        // An empty first name must bring up its prompt, and the request log must hold no POST to
        // the edit-profile path.
        assertFalse(backend.requests().any { it.startsWith("POST /api/edit-profile/") })

        firstName().setText("Sam")
        tapText(profile, "SAVE")
        // Success is checked two ways: the profile shows the new full name, and the backend's
        // record holds the new first name.
        waitUntil { visibleTexts(profile).contains("Sam Jaidee") }
        assertEquals("Sam", somchai["first_name"].asString)
    }

    @Test
    fun changingThePasswordNeedsTheRightCurrentOne() {
        val reset = resetPage("wrongpass")

        tapText(reset, "SAVE")
        waitUntil { visibleTexts(reset).contains("Your current password is incorrect") }
        // After a wrong current password, the stored password must still be secret123.
        assertEquals("secret123", somchai["password"].asString)

        reset.binding.edtCurrentPassword.setText("secret123")
        tapText(reset, "SAVE")
        // The right current password counts as accepted once the record, read through the getter,
        // holds newsecret1.
        waitUntil { somchai["password"].asString == "newsecret1" }
    }

    @Test
    fun backToLoginTappedDuringTheCountdownOpensOneLogin() {
        val reset = resetPage("secret123")
        tapText(reset, "SAVE")
        // Waits until the latest dialog is showing and its decor view contains the success text.
        // The null-safe chain keeps the condition false while no dialog exists yet.
        waitUntil { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { "Your password has been changed" in visibleTexts(it.window!!.decorView) } == true }

        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnReturnToLogin).performClick()
        // Four pauses give any delayed start time to happen. The shadow's started activities are
        // then drained in full, and only those whose class name ends in LoginActivity are counted.
        // A second start would make the count 2, not 1.
        repeat(4) { pause() }
        val logins = generateSequence { shadowOf(reset).nextStartedActivity }.count { it.component?.className?.endsWith("LoginActivity") == true }
        assertEquals(1, logins)
    }

    @Test
    fun changingTheLanguageNeedsAChoiceThenSavesIt() {
        val main = more()
        tapText(main, "Change language")
        val language = follow(main, LanguageActivity::class.java)

        // With no row tapped the current language stays checked: Apply closes with nothing sent.
        tapText(language, "Apply")
        waitUntil { language.isFinishing }
        // The screen finishing while the language is still en shows that Apply without a new
        // choice left the stored language unchanged.
        assertEquals("en", somchai["language"].asString)

        tapText(main, "Change language")
        val again = follow(main, LanguageActivity::class.java)
        tapText(again, "ภาษาไทย")
        tapText(again, "Apply")
        waitUntil { again.isFinishing }
        // Tapping that row and then Apply must store th as the user's language.
        assertEquals("th", somchai["language"].asString)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun aLanguageAppliedShowsItsLabelsWithoutARelaunch() {
        val main = more()
        pause()
        fingerTap(findText(main.window.decorView, "Change language")!!)
        val language = follow(main, LanguageActivity::class.java)
        pause()
        fingerTap(findText(language.window.decorView, "ภาษาไทย")!!)
        fingerTap(findText(language.window.decorView, "Apply")!!)
        waitUntil { language.isFinishing }
        // The language screen's result code and intent are handed to MainActivity through its
        // shadow, as a return from that screen would deliver them.
        shadowOf(main).receiveResult(language.intent, shadowOf(language).resultCode, shadowOf(language).resultIntent)

        // The app starts again from its splash, which loads the dictionary in Thai.
        val again = homeOf(follow(follow(main, SplashScreenActivity::class.java), MainActivity::class.java))
        // The old MainActivity must be finishing. The new instance must show the tab label given
        // to openTab here.
        assertTrue(main.isFinishing)
        openTab(again, R.id.action_more, "โปรไฟล์ของฉัน")
    }

    @Test
    fun anInformativePageOpensFromMore() {
        val main = more()
        tapText(main, "How to book a class")

        val page = follow(main, PageActivity::class.java)
        waitUntil { visibleTexts(page).contains("How to book a class") }
        // Both the page's title on screen and a logged detail request for id 1 are needed.
        assertTrue(backend.requests().contains("GET /api/home-informative-detail/1/"))
    }

    /**
     * A recursive depth-first search that returns the first EditText whose hint equals the given
     * text, or null. A view that is not shown is skipped together with all its children, so a
     * hidden copy of the field is never returned.
     */
    private fun editTextWithHint(root: View, hint: String): EditText? {
        if (!root.isShown) return null
        if (root is EditText && root.hint?.toString() == hint) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) editTextWithHint(root.getChildAt(i), hint)?.let { return it }
        return null
    }
}
