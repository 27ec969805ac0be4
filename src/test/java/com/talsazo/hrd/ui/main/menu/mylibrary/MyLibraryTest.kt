/*
 * Robolectric tests of the my library tab, each run against a stub backend started before and
 * stopped after every test. Each test signs in, reaches a page through the bottom menu and the
 * library's tab layout, and then checks two things: the rows the page shows and the requests the
 * backend recorded. Three top-level helpers build that path. all flattens the fragment tree, find
 * waits on it for a fragment of one type, and openLibraryTab and openCertificates use find after
 * switching tabs. The certificate tests then go on through a dialog into
 * AddECertificateUrlActivity and check what the backend stored.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import backendstub.StubBackend
import com.talsazo.hrd.R
import com.talsazo.hrd.testing.FakeAndroidKeyStore
import com.talsazo.hrd.testing.follow
import com.talsazo.hrd.testing.signIn
import com.talsazo.hrd.testing.waitUntil
import com.talsazo.hrd.testing.visibleTexts
import com.talsazo.hrd.testing.startBackend
import com.talsazo.hrd.ui.main.MainActivity
import com.talsazo.hrd.ui.main.content.main.enrolInArticle
import com.talsazo.hrd.ui.main.content.minor.pause
import com.talsazo.hrd.ui.main.findText
import com.talsazo.hrd.ui.main.layOut
import com.talsazo.hrd.ui.main.tapIcon
import com.talsazo.hrd.ui.main.tapText
import com.talsazo.hrd.ui.main.menu.mylibrary.content.MyLibraryContentFragment
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.addecertificate.urllink.presenter.AddECertificateUrlActivity
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.ECertificateFragment
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.external.presenter.ECertificateExternalFragment
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.internal.presenter.ECertificateInternalFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * Walks the tree depth first, putting each fragment before its own children, so an activity
 * holding fragment A, which holds B, gives [A, B].
 */
internal fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

/**
 * T is reified so that the `is T` check works at run time; the search covers child fragments too,
 * at any depth.
 */
internal inline fun <reified T : Fragment> find(main: MainActivity): T {
    var found: T? = null
    // Each attempt lays the window out again, and it skips fragments whose view is still null, so
    // the fragment returned has been created and laid out.
    waitUntil {
        layOut(main.window.decorView)
        found = all(main.supportFragmentManager).firstOrNull { it is T && it.view != null } as T?
        found != null
    }
    // The wait's condition only passes once found is set, so this holds the matched fragment.
    return found!!
}

/** Opens the my library tab with the bottom menu, then its tab named [title]. */
internal fun openLibraryTab(main: MainActivity, title: String) {
    // The selection is set again on every attempt until a visible MyLibraryFragment is among the
    // activity's top-level fragments.
    waitUntil {
        main.binding.bottomNavigation.selectedItemId = R.id.action_my_library
        main.supportFragmentManager.fragments.any { it is MyLibraryFragment && it.isVisible }
    }
    val library = find<MyLibraryFragment>(main)
    // The tabs are read only once the pager has an adapter.
    waitUntil { library.binding.vpItem.adapter != null }
    // Titles are compared ignoring case; first throws if no tab carries the title.
    val tab = (0 until library.binding.tabLayout.tabCount).first { library.binding.tabLayout.getTabAt(it)!!.text.toString().equals(title, ignoreCase = true) }
    library.binding.tabLayout.getTabAt(tab)!!.select()
}

/**
 * Returns the ECertificateFragment that shows once the "E-certificates" tab is picked.
 */
internal fun openCertificates(main: MainActivity): ECertificateFragment {
    openLibraryTab(main, "E-certificates")
    return find(main)
}

/** My library tab: e-certificates earned and added by link. */
@RunWith(RobolectricTestRunner::class)
class MyLibraryTest {

    /**
     * Assigned afresh in setUp for every test.
     */
    private lateinit var backend: StubBackend

    @Before
    fun setUp() {
        // Installed before the backend starts and before any test signs in.
        FakeAndroidKeyStore.install()
        backend = startBackend()
    }

    @After
    fun tearDown() {
        backend.stop()
        // Koin's global context is stopped so that the next test's app start can start it again.
        stopKoin()
    }

    @Test
    fun myCoursesOpenOnTheProgressGroupThatHasSome() {
        val main = signIn()
        openLibraryTab(main, "Course")
        val courses = find<MyLibraryContentFragment>(main)
        // Waits for the list's adapter, then lays out once more so its rows are bound before their
        // texts are read.
        waitUntil { layOut(main.window.decorView); courses.binding.rvItem.adapter != null }
        layOut(main.window.decorView)
        // The backend records each request as its method and path, as in "POST /api/...".
        assertTrue(backend.requests().contains("POST /api/transaction-content-type-detail/1/"))
        // The first argument prints the list's visible texts if the check fails.
        assertTrue(visibleTexts(courses.binding.rvItem).toString(), visibleTexts(courses.binding.rvItem).contains("Leading remote teams"))
    }

    @Test
    fun suggestionListsTheItemsSuggestedToTheLearner() {
        val main = signIn()
        openLibraryTab(main, "Course")
        val courses = find<MyLibraryContentFragment>(main)
        // "(2)" on the suggestions button shows that two suggestions have loaded; only then is it
        // tapped.
        waitUntil { layOut(main.window.decorView); visibleTexts(courses.binding.btnSuggestion).contains("(2)") }
        tapText(main, "Suggestions", courses.requireView())
        waitUntil { layOut(main.window.decorView); visibleTexts(courses.binding.rvItem).contains("Coaching for growth") }
        assertTrue(backend.requests().contains("GET /api/suggestion-content-type-detail/1/"))
        assertTrue(visibleTexts(courses.binding.rvItem).toString(), visibleTexts(courses.binding.rvItem).contains("Data literacy for everyone"))
    }

    @Test
    fun myMaterialsShowTheirProgress() {
        val main = signIn()
        // An article enrolled in and read through the app (filed under its kind, material.article).
        enrolInArticle(main, "Writing clear status reports")
        // Waits until the backend state holds a material.article transaction with status 2, so the
        // tab loads after the server has recorded it.
        waitUntil { backend.state.getAsJsonArray("transactions").any { it.asJsonObject["content_type"].asString == "material.article" && it.asJsonObject["status"].asInt == 2 } }

        openLibraryTab(main, "Learning material")
        // The tab opens on the materials in progress; the finished ones are under Done.
        var tab: View? = null
        waitUntil {
            layOut(main.window.decorView)
            // Several MyLibraryContentFragment instances can exist at once, so the one chosen is
            // the one whose view shows the "Total ... learning material" summary.
            tab = all(main.supportFragmentManager).filterIsInstance<MyLibraryContentFragment>().mapNotNull { it.view }
                .firstOrNull { view -> visibleTexts(view).any { it.startsWith("Total") && it.contains("learning material") } }
            tab != null
        }
        tapText(main, "Done", tab!!)
        // Each material's row in the tab's list (the dashboard's learning history lists them too).
        for (name in listOf("Spotting phishing emails", "Writing clear status reports")) {
            var row: View? = null
            waitUntil { layOut(main.window.decorView); row = findText(tab!!, name); row != null }
            // Climbs from the matched text view to the list's direct child, so that the whole
            // row's texts are checked, not just the title.
            while (row!!.parent !is RecyclerView) row = row!!.parent as View
            assertTrue(visibleTexts(row!!).toString(), visibleTexts(row!!).containsAll(listOf("Completed", "100%")))
        }
    }

    @Test
    fun earnedCertificatesAreListedAndOneCanBeAddedByLink() {
        val main = signIn()
        val certificates = openCertificates(main)
        // Certificates the learner has earned show on the internal page.
        val internal = find<ECertificateInternalFragment>(main)
        waitUntil { layOut(main.window.decorView); visibleTexts(internal.requireView()).contains("Leading remote teams") }
        assertTrue(backend.requests().contains("GET /api/certificate/"))
        // "Data literacy for everyone" is only suggested in the seeded data, so it must not be
        // listed as earned.
        assertTrue(visibleTexts(internal.requireView()).none { it == "Data literacy for everyone" })

        pause()
        // The upload icon leads to the external page, where certificates are added.
        tapIcon(certificates.requireView(), R.drawable.ic_upload_file)
        val external = find<ECertificateExternalFragment>(main)
        pause()
        external.binding.addECertificateTextView.performClick()
        pause()
        // The latest dialog is the add chooser opened by the click above; its link icon starts
        // AddECertificateUrlActivity, which follow then picks up.
        tapIcon(ShadowDialog.getLatestDialog().window!!.decorView, R.drawable.ic_url_link)

        val add = follow(main, AddECertificateUrlActivity::class.java)
        add.binding.urlLinkEditText.setText("https://example.com/cert/123")
        add.binding.nameEditText.setText("First aid")
        pause()
        add.binding.saveButton.performClick()
        // A successful save finishes the activity, so the stored certificate is checked only after
        // that.
        waitUntil { add.isFinishing }
        assertTrue(backend.requests().contains("POST /api/certificate/upload/"))
        // The newest certificate is the array's last element.
        val saved = backend.array("certificates").last().asJsonObject
        assertEquals("First aid", saved["name"].asString)
        assertEquals("https://example.com/cert/123", saved["certificate_url"].asString)
        assertEquals(1, saved["account"].asInt)
    }

    @Test
    fun aLinkWithoutANameIsNotSaved() {
        val main = signIn()
        val certificates = openCertificates(main)
        pause()
        tapIcon(certificates.requireView(), R.drawable.ic_upload_file)
        val external = find<ECertificateExternalFragment>(main)
        pause()
        external.binding.addECertificateTextView.performClick()
        pause()
        tapIcon(ShadowDialog.getLatestDialog().window!!.decorView, R.drawable.ic_url_link)

        val add = follow(main, AddECertificateUrlActivity::class.java)
        add.binding.urlLinkEditText.setText("https://example.com/cert/123")
        pause()
        add.binding.saveButton.performClick()
        // The name error shows on the first click, and no upload request is made.
        assertEquals(View.VISIBLE, add.binding.nameErrorMessage.visibility)
        assertTrue(backend.requests().none { it.startsWith("POST /api/certificate/upload/") })
    }
}
