/*
 * Tests of account actions from the More tab, run on a 2000dp-tall screen. They read the signed-in
 * user's backend record through somchai, which is looked up again on every access. Profile-picture
 * tests go through the avatar-choice dialog, found among the shown dialogs by a view id it holds.
 * Activities the app starts, such as the gallery pick, get their results fed back with
 * receiveResult. Deactivation is checked in three places: the backend record, the request log, and
 * a refused login afterwards. The super-admin test sets is_superuser before sign-in and then
 * checks that screens opened later show dictionary keys.
 */
package com.talsazo.hrd.ui.main.menu.more

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import backendstub.StubBackend
import com.talsazo.hrd.R
import com.talsazo.hrd.testing.FakeAndroidKeyStore
import com.talsazo.hrd.testing.cropAsAUser
import com.talsazo.hrd.testing.follow
import com.talsazo.hrd.testing.signIn
import com.talsazo.hrd.testing.startBackend
import com.talsazo.hrd.testing.visibleTexts
import com.talsazo.hrd.testing.waitUntil
import com.talsazo.hrd.ui.login.LoginActivity
import com.talsazo.hrd.ui.main.MainActivity
import com.talsazo.hrd.ui.main.content.minor.clickRow
import com.talsazo.hrd.ui.main.content.minor.pause
import com.talsazo.hrd.ui.main.content.minor.fingerTap
import com.talsazo.hrd.ui.main.content.minor.myprofile.MyProfileActivity
import com.talsazo.hrd.ui.main.menu.home.SuperAdminActivity
import com.talsazo.hrd.ui.main.findIcon
import com.talsazo.hrd.ui.main.findText
import com.talsazo.hrd.ui.main.openTab
import com.talsazo.hrd.ui.main.tapIcon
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The account itself, from the More tab: profile picture, deactivation, the super-admin switch. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class AccountTest {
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
     * A getter, so each read looks the user up again and sees changes the app's requests made.
     */
    private val somchai get() = backend.findUser("somchai")

    /** The showing dialog that holds [id]: other screens' dialogs (loading, prompts) may open after it. */
    private fun shownDialogWith(id: Int): Dialog {
        var found: Dialog? = null
        // lastOrNull picks the most recently shown match. Requiring both isShowing and the view id
        // skips dialogs that have closed or belong to other screens.
        waitUntil { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }.also { found = it } != null }
        return found!!
    }

    private fun more(): MainActivity = signIn().also { openTab(it, R.id.action_more, "My profile") }

    /** My profile, opened from the More tab, and the avatar choices opened from its picture. */
    private fun avatarChoices(): Pair<MyProfileActivity, Dialog> {
        val main = more()
        tapText(main, "My profile")
        val profile = follow(main, MyProfileActivity::class.java)
        waitUntil { visibleTexts(profile).contains("Somchai Jaidee") }
        tapIcon(profile.window.decorView, R.drawable.ic_v2_change_profile_image)
        // The avatar dialog is the one that holds rvItem.
        return profile to shownDialogWith(R.id.rvItem)
    }

    @Test
    fun aPhotoFromTheGalleryBecomesTheProfilePicture() {
        // Writes an 8x8 PNG into the app's cache directory, so the gallery result can point to a
        // real file URI.
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "me.png")
        photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val (profile, dialog) = avatarChoices()
        val choices = dialog.findViewById<RecyclerView>(R.id.rvItem)
        // One row per backend avatar, plus one extra, the last, which starts the gallery pick.
        assertEquals(backend.array("avatars").size() + 1, choices.adapter!!.itemCount)

        // Backing out of the gallery changes nothing; the choices stay open.
        clickRow(choices, choices.adapter!!.itemCount - 1)
        // nextStartedActivity takes the pick intent that was started, and it is answered with
        // RESULT_CANCELED and no data.
        shadowOf(profile).receiveResult(shadowOf(profile).nextStartedActivity, Activity.RESULT_CANCELED, null)
        assertTrue(dialog.isShowing)

        clickRow(choices, choices.adapter!!.itemCount - 1)
        val pick = shadowOf(profile).nextStartedActivity
        assertEquals(Intent.ACTION_PICK, pick.action)
        // This time the pick returns RESULT_OK with the PNG's file URI.
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        cropAsAUser(profile)
        // After the crop, the list holds one row more than before: avatars + 2.
        waitUntil { choices.adapter!!.itemCount == backend.array("avatars").size() + 2 }
        dialog.findViewById<View>(R.id.btnSave).performClick()

        // The backend stores the uploaded picture as a data URI, so polling for that prefix shows
        // the upload landed.
        waitUntil { somchai["image"].asString.startsWith("data:image/") }
        // Waits until the profile-detail GET for user 1 has been made exactly twice.
        waitUntil { backend.requests().count { it == "GET /api/my-profile-detail/1/" } == 2 }
        assertFalse(dialog.isShowing)
        assertTrue(backend.requests().contains("POST /api/upload-profile-image/"))
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun anAvatarTappedAndSavedBecomesTheProfilePicture() {
        val main = more()
        pause()
        fingerTap(findText(main.window.decorView, "My profile")!!)
        val profile = follow(main, MyProfileActivity::class.java)
        waitUntil { visibleTexts(profile).contains("Somchai Jaidee") }
        pause()
        fingerTap(findIcon(profile.window.decorView, R.drawable.ic_v2_change_profile_image)!!)
        val choices = shownDialogWith(R.id.rvItem).findViewById<RecyclerView>(R.id.rvItem)
        // The first avatar's cell, with the picture the stand-in serves.
        val owl = { choices.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<ImageView>(R.id.imgProfile) }
        // Waits until the first avatar's cell shows a real bitmap rather than the thumb_user
        // placeholder.
        waitUntil { isPicture(owl()?.drawable) }
        pause()
        fingerTap(owl()!!)
        // btnSave is looked up from the dialog's root view and tapped.
        fingerTap(choices.rootView.findViewById(R.id.btnSave))

        // The user's stored image must now equal avatar 1's image value.
        waitUntil { somchai["image"] == backend.byId("avatars", "1")["image"] }
        val shown = { profile.findViewById<RecyclerView>(R.id.rvItem).findViewHolderForAdapterPosition(0)?.itemView?.findViewById<ImageView>(R.id.imgProfile) }
        // The profile screen's first row must then show a real picture, after the second
        // profile-detail request.
        waitUntil { backend.requests().count { it == "GET /api/my-profile-detail/1/" } == 2 && isPicture(shown()?.drawable) }
    }

    @Test
    fun savingTheAvatarsWithNoneChosenKeepsThemOpen() {
        // The image is read before anything is tapped, to compare after the save.
        val picture = somchai["image"]
        val (_, dialog) = avatarChoices()

        dialog.findViewById<View>(R.id.btnSave).performClick()
        // pause leaves time for any reaction to the save before the dialog and the stored image
        // are checked.
        pause()
        assertTrue(dialog.isShowing)
        assertEquals(picture, somchai["image"])
    }

    /** A picture loaded from its address, not the placeholder the app shows when a load fails (thumb_user). */
    private fun isPicture(drawable: Drawable?) =
        drawable is BitmapDrawable && shadowOf(drawable).createdFromResId != R.drawable.thumb_user

    @Test
    fun deactivatingTheAccountAsksFirstThenLogsOutForGood() {
        val main = more()
        tapText(main, "Delete account")
        // Cancelling the confirm dialog must send no deactivate request.
        shownDialogWith(R.id.tvCancel).findViewById<View>(R.id.tvCancel).performClick()
        assertTrue(backend.requests().none { it.startsWith("POST /api/de-active-account/") })

        tapText(main, "Delete account")
        // Confirming logs out to LoginActivity and marks the backend user inactive.
        shownDialogWith(R.id.tvSubmit).findViewById<View>(R.id.tvSubmit).performClick()
        val login = follow(main, LoginActivity::class.java)
        assertFalse(somchai["is_active"].asBoolean)
        assertTrue(backend.requests().contains("POST /api/de-active-account/1/"))

        // Logging in again with the same username and password is now refused.
        login.binding.edtUsername.setText("somchai")
        login.binding.edtPassword.setText("secret123")
        login.binding.btnLogin.performClick()
        waitUntil { visibleTexts(login).contains("Invalid username or password") }
    }

    @Test
    fun aSuperAdminOpensTheSwitchThatShowsDictionaryKeys() {
        // Set before sign-in so the app receives the super-user flag with the user.
        somchai.addProperty("is_superuser", true)
        val main = more()
        // A long-press on tvend opens the super-admin screen.
        main.findViewById<View>(R.id.tvend).performLongClick()
        val admin = follow(main, SuperAdminActivity::class.java)
        tapText(admin, "Show dictionary keys")
        // The switch's selected state records that dictionary keys are now shown.
        assertTrue(admin.binding.btnHideDict.isSelected)

        // Screens opened from now on show the dictionary's keys instead of its texts.
        tapText(main, "My profile")
        val profile = follow(main, MyProfileActivity::class.java)
        // The visible texts are passed as the failure message. The key "profile" appears where the
        // text would otherwise be.
        assertTrue(visibleTexts(profile).toString(), visibleTexts(profile).contains("profile"))
    }
}
