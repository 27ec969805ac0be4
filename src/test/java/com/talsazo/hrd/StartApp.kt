package com.talsazo.hrd

import android.app.Activity
import android.content.Intent
import com.talsazo.hrd.testing.FakeAndroidKeyStore
import com.talsazo.hrd.testing.visibleTexts
import com.talsazo.hrd.testing.waitUntil
import com.talsazo.hrd.testing.startBackend
import com.talsazo.hrd.ui.landing.splashscreen.SplashScreenActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The README's start command: opens the app from its launcher activity under Robolectric against
 * the backend stand-in and prints each screen it reaches (the activity and its visible texts).
 * Not part of `mvn test`; run with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        FakeAndroidKeyStore.install()
        val backend = startBackend()
        try {
            var activity: Activity = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
            repeat(2) {
                print(activity)
                var next: Intent? = null
                runCatching { waitUntil(10_000) { shadowOf(activity).nextStartedActivity?.also { next = it } != null } }
                val target = next ?: return
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(target.component!!.className) as Class<Activity>
                activity = Robolectric.buildActivity(type, target).setup().get()
                waitUntil { true }
            }
            print(activity)
        } finally {
            backend.stop()
            stopKoin()
        }
    }

    private fun print(activity: Activity) {
        println("== ${activity.javaClass.name}")
        visibleTexts(activity).forEach { println("   $it") }
    }
}
