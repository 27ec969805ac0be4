/*
 * Tests a manager's team dashboard under Robolectric against a StubBackend that setUp starts
 * before each test. It covers the member list, a member's library, search, the filter screen and a
 * server refusal. setUp sets the manager account's language to en before any sign-in, and the
 * tests then look for English labels. teamList signs in as that manager, opens the dashboard from
 * More, and finds the list fragment inside the pager fragment's child manager. Every test starts
 * from the activity and fragment pair it returns. Filter choices reach the list only after the
 * filter activity's result is passed to MainActivity through its shadow.
 */
package com.talsazo.hrd.ui.main.menu.more.teamdashboard

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ProgressBar
import android.widget.Spinner
import androidx.core.view.children
import backendstub.StubBackend
import com.talsazo.hrd.R
import com.talsazo.hrd.data.model.response.success.filter.Department
import com.talsazo.hrd.testing.FakeAndroidKeyStore
import com.talsazo.hrd.testing.follow
import com.talsazo.hrd.testing.signIn
import com.talsazo.hrd.testing.startBackend
import com.talsazo.hrd.testing.visibleTexts
import com.talsazo.hrd.testing.waitUntil
import com.talsazo.hrd.ui.main.MainActivity
import com.talsazo.hrd.ui.main.content.main.findText
import com.talsazo.hrd.ui.main.content.main.layOut
import com.talsazo.hrd.ui.main.content.main.tapText
import com.talsazo.hrd.ui.main.content.main.waitForText
import com.talsazo.hrd.ui.main.filter.NewFilterActivity
import com.talsazo.hrd.ui.main.menu.more.teamdashboard.teamlist.TeamDashboardListFragment
import com.talsazo.hrd.ui.main.menu.mylibrary.TeamDashboardLibraryActivity
import com.talsazo.hrd.ui.main.openTab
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

/** The team dashboard of a manager (manee): her team list, its leaderboard tab and a member's library. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class TeamDashboardTest {

    /**
     * Assigned in setUp for each test and stopped in tearDown.
     */
    private lateinit var backend: StubBackend

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        backend = startBackend()
        backend.findUser("manee").addProperty("language", "en")
    }

    @After
    fun tearDown() {
        backend.stop()
        stopKoin()
    }

    /**
     * Returns the main activity together with the team list fragment, once that fragment has a
     * created view.
     */
    private fun teamList(): Pair<MainActivity, TeamDashboardListFragment> {
        val main = signIn("manee", "manee2024")
        openTab(main, R.id.action_more, "Team dashboard")
        tapText(main, "Team dashboard")
        var list: TeamDashboardListFragment? = null
        waitUntil {
            // The list fragment lives in the child manager of the view pager fragment, not in the
            // activity's manager. Only a fragment with a created view is taken, and the condition
            // stays false until both fragments exist.
            list = main.supportFragmentManager.fragments.filterIsInstance<TeamDashboardViewpagerFragment>().firstOrNull()
                ?.childFragmentManager?.fragments?.filterIsInstance<TeamDashboardListFragment>()?.firstOrNull { it.view != null }
            list != null
        }
        return main to list!!
    }

    @Test
    fun aManagerSeesHerTeamAndOpensAMembersLibrary() {
        val (main, list) = teamList()
        waitForText(list.requireView(), "Somchai Jaidee")
        // The tab headers, the second member's name and a total of 2 together confirm the list
        // that the account-list POST returned.
        assertTrue(visibleTexts(main).containsAll(listOf("Team list", "Leaderboard", "Kanya Suksan", "Total 2 users")))
        assertTrue(backend.requests().contains("POST /api/team-dash-board-account-list/"))

        tapText(list.requireView(), "Somchai Jaidee")
        val member = follow(main, TeamDashboardLibraryActivity::class.java)
        waitForText(member, "Remote leadership")
        assertTrue(visibleTexts(member).containsAll(listOf("Somchai Jaidee", "35", "Completed (1)")))
        // Opening a member must request both that member's profile and the member's progress by id
        // 1.
        assertTrue(backend.requests().containsAll(listOf("GET /api/account/profile/1", "GET /api/team-dash-board-account-progress/1/")))
    }

    @Test
    fun aMembersLibraryWhoseProviderSummaryIsRefusedStopsLoadingAndSaysSo() {
        // The content-provider route answers 500 from before the list opens until the end of the
        // test.
        backend.route("team-dash-board-account-content-provider") { backend.error(500, "Server error.") }
        val (main, list) = teamList()
        waitForText(list.requireView(), "Somchai Jaidee")
        tapText(list.requireView(), "Somchai Jaidee")
        val member = follow(main, TeamDashboardLibraryActivity::class.java)
        // The alert dialog is recognised by its imgAlert view. After it shows, no ProgressBar
        // inside the loading container may still be visible.
        waitUntil { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(R.id.imgAlert) != null } }
        assertTrue(member.findViewById<ViewGroup>(R.id.loadingViewDashBoard).children.none { it is ProgressBar && it.visibility == View.VISIBLE })
    }

    @Test
    fun searchingForSomeoneOutsideTheTeamFindsNoOne() {
        val (_, list) = teamList()
        waitForText(list.requireView(), "Somchai Jaidee")
        list.binding.editTextSearch.setText("Manee")
        // The search is triggered by sending the IME search action straight to the field.
        list.binding.editTextSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitForText(list.requireView(), "No one matches")
        waitUntil { list.binding.tvTotal.text.toString() == "Total 0 users" }   // the total follows the list
    }

    /** The drop-down of the filter row titled [title]. */
    private fun spinner(filter: NewFilterActivity, title: String): Spinner =
        (findText(filter.binding.rvItem, title, exact = true)!!.parent as View).findViewById(R.id.spinnerItem)

    /**
     * A Department item is named by its name field; any other adapter item is named by toString.
     */
    private fun choices(spinner: Spinner) = (0 until spinner.adapter.count).map { (spinner.adapter.getItem(it) as? Department)?.name ?: spinner.adapter.getItem(it).toString() }

    @Test
    fun theFilterOffersTheTeamsPositionsAndDepartmentsAndADepartmentNarrowsTheTeam() {
        val (main, list) = teamList()
        waitForText(list.requireView(), "Somchai Jaidee")
        tapText(list.requireView(), "Filter")
        val filter = follow(main, NewFilterActivity::class.java)
        // The filter rows are laid out before their spinners are looked up.
        layOut(filter.binding.rvItem)
        assertEquals(listOf("Select all", "Analyst", "Designer"), choices(spinner(filter, "Position")))
        val departments = spinner(filter, "Department")
        // Each list starts with Select all, followed by the team's own values in the order shown.
        assertEquals(listOf("Select all", "Finance", "Marketing"), choices(departments))

        // Marketing, as a finger on the drop-down would pick it, then Apply.
        departments.setSelection(2)
        layOut(filter.binding.rvItem)
        waitUntil { true }
        filter.binding.btnApply.performClick()
        // Apply must finish the filter screen straight away; its result reaches the list only
        // through receiveResult.
        assertTrue(filter.isFinishing)
        shadowOf(main).receiveResult(filter.intent, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
        // With Marketing alone, the total must start with Total 1 and only the other member must
        // remain.
        waitUntil { list.binding.tvTotal.text.toString().startsWith("Total 1 ") }
        waitForText(list.requireView(), "Kanya Suksan")
        assertFalse(visibleTexts(list.requireView()).contains("Somchai Jaidee"))

        // Reopened, the filter still reads Marketing, and a position added narrows within it.
        tapText(list.requireView(), "Filter")
        val again = follow(main, NewFilterActivity::class.java)
        layOut(again.binding.rvItem)
        // The reopened filter must already have the earlier department selected.
        assertEquals("Marketing", (spinner(again, "Department").selectedItem as Department).name)
        spinner(again, "Position").setSelection(1)   // Analyst
        layOut(again.binding.rvItem)
        waitUntil { true }
        again.binding.btnApply.performClick()
        shadowOf(main).receiveResult(again.intent, shadowOf(again).resultCode, shadowOf(again).resultIntent)
        // Marketing and Analyst together match no member, so the list's empty message must appear.
        waitForText(list.requireView(), "No one matches")
    }
}
