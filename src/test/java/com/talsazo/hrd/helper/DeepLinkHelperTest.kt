/*
 * Checks deep-link routing in two ways. In the first, a full launch: after a real sign-in, the
 * splash screen is opened with a VIEW intent and must eventually start the course detail screen
 * with the link's id. In the second, DeepLinkHelper.execute is called directly on a bare activity,
 * and the last intent it started is inspected. Started intents are read from Robolectric's shadow
 * queue, which removes each one as it is read. The signed-in test starts the backend itself and
 * stops it, and Koin, in its finally block.
 */
package com.talsazo.hrd.helper

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import com.talsazo.hrd.testing.FakeAndroidKeyStore
import com.talsazo.hrd.testing.signIn
import com.talsazo.hrd.testing.waitUntil
import com.talsazo.hrd.testing.startBackend
import com.talsazo.hrd.ui.landing.splashscreen.SplashScreenActivity
import com.talsazo.hrd.ui.main.MainActivity
import com.talsazo.hrd.ui.main.content.main.course.detail.CourseDetailActivity
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Deep links: the first path segment picks the screen, the second (when numeric) is the id. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkHelperTest {

    /**
     * nextStartedActivity removes each intent it returns and gives null once the queue is empty,
     * so the sequence drains the queue and ends. A second call never sees the same intent again.
     */
    private fun started(activity: Activity): List<Intent> =
        generateSequence { shadowOf(activity).nextStartedActivity }.toList()

    /**
     * Gives only the extras' values, so checks can match values whatever keys the helper used.
     */
    private fun values(intent: Intent) = intent.extras!!.keySet().map { intent.extras!!.get(it) }

    @Test
    fun aLinkOpenedWhileSignedInGoesFromTheSplashToItsDetailScreen() {
        FakeAndroidKeyStore.install()
        val backend = startBackend()
        try {
            // Signing in first puts the app in a signed-in state before the splash receives the
            // link.
            signIn()
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://learn.example.com/course/2"))
            val splash = Robolectric.buildActivity(SplashScreenActivity::class.java, link).setup().get()

            val intents = mutableListOf<Intent>()
            // Each poll drains the queue into intents, because anything drained and not kept would
            // be lost. The splash may start other screens before the detail one.
            waitUntil { intents += started(splash); intents.any { it.component!!.className == CourseDetailActivity::class.java.name } }
            val detail = intents.first { it.component!!.className == CourseDetailActivity::class.java.name }
            // The default of 0 makes a missing extra fail the comparison instead of throwing.
            assertEquals(2, detail.getIntExtra(CourseDetailActivity.EXTRAS_COURSE_ID, 0))
        } finally {
            backend.stop()
            // Clears Koin's global context, so a later test starting the app can start its own.
            stopKoin()
        }
    }

    @Test
    @Config(application = Application::class)
    fun inAppLinksRouteByContentTypeNextAndErrors() {
        // A fresh activity per link means last() sees only the intents that link produced.
        fun route(link: String): Intent {
            val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
            DeepLinkHelper(activity).execute(activity, Uri.parse(link), true)
            return started(activity).last()
        }

        // "external-video" shares the video type but opens with video type 2.
        val material = route("https://learn.example.com/external-video/7")
        assertEquals(LearningMaterialDetailActivity::class.java.name, material.component!!.className)
        // 7 is the numeric second path segment. The other two values are the content type and
        // video type the helper put in the extras.
        assertTrue(values(material).containsAll(listOf(7, "video.video", 2)))
        // A non-empty "next" replaces the whole link.
        val next = route("https://learn.example.com/home?next=/course/5")
        // The id comes from the next parameter's path, not from the outer link's "home" segment.
        assertEquals(5, next.getIntExtra(CourseDetailActivity.EXTRAS_COURSE_ID, 0))
        // No numeric id: the main screen gets the link as its path.
        val list = route("https://learn.example.com/course/abc")
        assertEquals("https://learn.example.com/course/abc", list.getStringExtra(MainActivity.EXTRAS_LINK_PATH))
        // "/error" without a code shows the 404 popup.
        assertEquals(404, route("https://learn.example.com/error").getIntExtra(MainActivity.EXTRAS_ERROR_POPUP, 0))
    }
}
