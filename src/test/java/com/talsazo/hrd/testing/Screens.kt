package com.talsazo.hrd.testing

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import backendstub.StubBackend
import com.canhub.cropper.CropImageActivity
import com.canhub.cropper.CropImageView
import com.talsazo.hrd.ui.landing.splashscreen.SplashScreenActivity
import com.talsazo.hrd.ui.login.LoginActivity
import com.talsazo.hrd.ui.main.MainActivity
import com.talsazo.hrd.ui.main.menu.home.HomeFragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.net.BindException

/** Runs the main looper until [done] holds; the app's network calls finish on real threads. */
fun waitUntil(timeoutMillis: Long = 15_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMillis
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        // The stand-in changes its state on its own threads: a read that meets a change counts as not yet.
        if (try { done() } catch (e: ConcurrentModificationException) { false }) return
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
    }
}

/** Waits for [from] to start its next activity and brings that activity up, as the system would. */
fun <T : Activity> follow(from: Activity, type: Class<T>): T {
    var next: Intent? = null
    waitUntil { shadowOf(from).nextStartedActivity?.also { next = it } != null }
    check(next!!.component!!.className == type.name) { "started ${next!!.component!!.className}" }
    return Robolectric.buildActivity(type, next).setup().get()
}

/**
 * Brings up the crop screen (the cropper library's) that [from] started, crops as a user does, with
 * its crop menu item once the picture is in, and hands the cropped file back to [from].
 */
fun cropAsAUser(from: Activity) {
    var started: Intent? = null
    waitUntil { shadowOf(from).nextStartedActivity?.also { started = it } != null }
    check(started!!.component!!.className == CropImageActivity::class.java.name) { "started ${started!!.component!!.className}" }
    // Before decoding, the cropper asks the GPU (EGL) for its largest texture; Robolectric has no GL,
    // so the size it would get on a device without a larger one (its own 2048 px floor) is set first.
    Class.forName("com.canhub.cropper.BitmapUtils").getDeclaredField("mMaxTextureSize").apply { isAccessible = true }.setInt(null, 2048)
    // FileProvider keeps the folders it hands out files from for the process; each test has new ones.
    (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    val crop = Robolectric.buildActivity(CropImageActivity::class.java, started).setup().get()
    val picture = crop.findViewById<CropImageView>(com.canhub.cropper.R.id.cropImageView)
    waitUntil { picture.wholeImageRect != null }
    shadowOf(crop).clickMenuItem(com.canhub.cropper.R.id.crop_image_menu_crop)
    waitUntil { crop.isFinishing }
    shadowOf(from).receiveResult(started, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
}

/** The texts a user sees on [activity], in screen order. */
fun visibleTexts(activity: Activity): List<String> = visibleTexts(activity.window.decorView)

/** The texts shown under [root] (a screen, a fragment's view or a dialog's window), in screen order. */
fun visibleTexts(root: View): List<String> {
    val texts = mutableListOf<String>()
    fun walk(view: View) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
    }
    walk(root)
    return texts
}

/** Opens the app from its launcher and logs [username] in as a user would; gives the main screen. */
fun signIn(username: String = "somchai", password: String = "secret123"): MainActivity {
    val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
    val login = follow(splash, LoginActivity::class.java)
    login.binding.edtUsername.setText(username)
    login.binding.edtPassword.setText(password)
    login.binding.btnLogin.performClick()
    return homeOf(follow(login, MainActivity::class.java))
}

/**
 * Waits for the main screen's Home rows and gives the screen. Home's news pop-up (once a login)
 * opens with them: waiting keeps it from opening later over the dialog of a screen the test has
 * gone on to, or, after the test, over the next test's start.
 */
fun homeOf(main: MainActivity): MainActivity {
    waitUntil { main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull { it.view != null }?.let { (it.binding.rvItem.adapter?.itemCount ?: 0) > 0 } == true }
    return main
}

/** Starts the backend stand-in, waiting while another test run on this machine holds its port. */
fun startBackend(): StubBackend {
    val end = System.currentTimeMillis() + 300_000
    while (true) {
        try {
            return StubBackend.start()
        } catch (busy: BindException) {
            check(System.currentTimeMillis() < end) { "the stand-in's port stays busy" }
            Thread.sleep(250)
        }
    }
}
