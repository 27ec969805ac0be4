/*
 * Robolectric tests of learning playlists against a stub backend that is started anew for each
 * test. They cover listing and paging, creating personal playlists and playlists for others,
 * adding content from detail screens, following, and the management and collaborator screens. Each
 * test signs in and walks the screens by taps, following each newly started activity. It then
 * checks what is shown, the requests the backend recorded and the state the backend stored. setUp
 * installs a fake key store and then starts the backend; tearDown stops both the backend and Koin,
 * so the next test begins with neither.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist

import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.view.ViewGroup
import backendstub.StubBackend
import com.google.gson.JsonPrimitive
import com.talsazo.hrd.R
import com.talsazo.hrd.custom.dialog.custom.DialogBottomPlaylist
import com.talsazo.hrd.ui.main.content.minor.clickRow
import com.talsazo.hrd.ui.main.content.minor.pause
import com.talsazo.hrd.ui.main.content.minor.row
import com.talsazo.hrd.ui.main.content.minor.tap
import com.talsazo.hrd.ui.main.content.minor.fingerTap
import com.talsazo.hrd.ui.main.content.minor.fingerSwipeUp
import com.talsazo.hrd.ui.main.content.minor.playlist.addtoplaylist.SelectPlaylistActivity
import com.talsazo.hrd.ui.main.content.minor.playlist.createplaylist.CreatePlaylistActivity
import com.talsazo.hrd.ui.main.content.minor.playlist.fragment.progresscurriculum.PlaylistProgressCurriculumFragment
import com.talsazo.hrd.ui.main.content.minor.playlist.list.LearningPlaylistListFragment
import com.talsazo.hrd.ui.main.content.minor.playlist.share.LearningPlaylistShareActivity
import com.talsazo.hrd.ui.main.content.minor.survey.detail.SurveyDetailActivity
import com.talsazo.hrd.ui.main.content.main.course.detail.CourseDetailActivity
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialDetailActivity
import com.talsazo.hrd.ui.main.content.main.live.detail.LiveDetailActivity
import com.talsazo.hrd.ui.main.content.main.live.list.LiveListFragment
import com.talsazo.hrd.testing.FakeAndroidKeyStore
import com.talsazo.hrd.testing.follow
import com.talsazo.hrd.testing.signIn
import com.talsazo.hrd.testing.visibleTexts
import com.talsazo.hrd.testing.waitUntil
import com.talsazo.hrd.testing.startBackend
import com.talsazo.hrd.ui.main.content.main.pushOnMain
import com.talsazo.hrd.ui.main.content.main.tapText
import com.talsazo.hrd.ui.main.findText
import com.talsazo.hrd.ui.main.layOut
import com.talsazo.hrd.ui.main.menu.mylibrary.find
import com.talsazo.hrd.ui.main.menu.mylibrary.openLibraryTab
import com.talsazo.hrd.ui.main.tapIcon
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
import java.util.concurrent.atomic.AtomicInteger

/** Learning playlists: my playlists in My library, creating one, its management page. */
@RunWith(RobolectricTestRunner::class)
class PlaylistTest {

    /**
     * Created anew in setUp for each test. Tests seed or reroute it before signing in, then read
     * its requests() and state to check what the app sent and stored.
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
        // Checked with isInitialized because setUp can fail before the backend is assigned;
        // stopKoin then clears the dependency container the app started.
        if (::backend.isInitialized) backend.stop()
        stopKoin()
    }

    @Test
    fun myLibrarysPlaylistTabListsTheSeededPlaylistAndOpensItByItsName() {
        val main = signIn()
        openLibraryTab(main, "Learning playlist")
        val list = find<LearningPlaylistListFragment>(main)
        // Forces a layout pass on every check, so that newly bound rows count as visible.
        waitUntil { layOut(main.window.decorView); visibleTexts(list.requireView()).contains("My onboarding picks") }
        tapText(list.requireView(), "My onboarding picks")
        val page = follow(main, LearningPlaylistActivity::class.java)
        waitUntil { visibleTexts(page).contains("My onboarding picks") }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun aPageOfPlaylistsThatFailedToLoadIsAskedForAgainAfterTheListReloads() {
        val playlists = backend.state.getAsJsonArray("playlists")
        // Adds ten copies of the first seeded playlist, with ids 901 to 910 and names Extra
        // playlist 1 to 10, making eleven in all. Ten fill the first page awaited below, so Extra
        // playlist 10 can arrive only with page 2.
        for (n in 1..10) playlists.add(playlists[0].asJsonObject.deepCopy().apply { addProperty("id", 900 + n); addProperty("name", "Extra playlist $n") })
        // Keeps the backend's normal list handler, so that the replacement route can pass every
        // other request on to it.
        val served = backend.handler("learning-playlist-list")
        val asked = AtomicInteger()
        // Only the first request for page_index 2 is refused with 429; every later one is served.
        // asked counts each page-2 request, so it reads 1 after the refusal and 2 after a single
        // retry.
        backend.route("learning-playlist-list") { r ->
            if (r.query["page_index"] == "2" && asked.incrementAndGet() == 1) backend.error(429, "Too many requests.") else served.apply(r)
        }
        val main = signIn()
        val list = openMyPlaylists(backend, main)
        waitUntil { list.binding.rvItemPlaylistList.adapter?.itemCount == 10 }
        val window = main.window.decorView
        // At the end of the first page the second is asked for, and refused.
        waitUntil { fingerSwipeUp(window, window.height / 2); asked.get() > 0 }
        pause()

        // Back to My playlists from the other tab, the list reloads; at its end the second page comes.
        tapText(list.requireView(), "Playlists for others")
        // Waits for the other tab's empty-state text, so the switch has finished before switching
        // back.
        waitUntil { visibleTexts(list.requireView()).contains("Start creating a playlist for others") }
        pause()
        tapText(list.requireView(), "My playlists")
        waitUntil { layOut(main.window.decorView); visibleTexts(list.requireView()).contains("My onboarding picks") }
        waitUntil { fingerSwipeUp(window, window.height / 2); findText(list.requireView(), "Extra playlist 10") != null }
        // Exactly two page-2 requests were made: the refused one and one after the reload, with no
        // extra retries.
        assertEquals(2, asked.get())
    }

    @Test
    fun newPlaylistNeedsANameThenOpensItsManagementPage() {
        val main = signIn()
        val list = openMyPlaylists(backend, main)
        // The stub seeds one playlist for this account, so the list starts with a single row.
        assertEquals(1, list.binding.rvItemPlaylistList.adapter!!.itemCount)

        pause()
        tapText(list.requireView(), "New playlist")
        // Idles the main looper so the bottom sheet's fragment transaction has run before the
        // sheet is looked up by its class-name tag.
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = list.parentFragmentManager.findFragmentByTag(DialogBottomPlaylist::class.java.name) as DialogBottomPlaylist
        pause()
        // The sheet's first option leads to CreatePlaylistActivity.
        sheet.dialog!!.findViewById<ViewGroup>(R.id.layoutItemList).getChildAt(0).performClick()
        val create = follow(main, CreatePlaylistActivity::class.java)

        // Without a name, Next ignores the tap.
        tap(create.binding.btnNext)
        assertFalse(backend.requests().contains("POST /api/create-learning-playlist/"))

        create.binding.edtName.setText("Quarter goals")
        tap(create.binding.btnNext)
        val page = follow(create, LearningPlaylistActivity::class.java)
        waitUntil { visibleTexts(page).contains("Quarter goals") }
        // The new playlist is appended last to the stub's stored playlists. Here it is stored
        // under account 1; the playlist made for another account below expects account 2.
        val created = backend.state.getAsJsonArray("playlists").last().asJsonObject
        assertEquals("Quarter goals", created.get("name").asString)
        assertEquals(1, created.get("account").asInt)
    }

    @Test
    fun playlistForOthersIsMadeForTheOwnerPickedFromTheList() {
        val main = signIn()
        val list = openMyPlaylists(backend, main)
        pause()
        tapText(list.requireView(), "Playlists for others")
        waitUntil { visibleTexts(list.requireView()).contains("Start creating a playlist for others") }
        pause()
        tapText(list.requireView(), "NEW PLAYLIST")
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = list.parentFragmentManager.findFragmentByTag(DialogBottomPlaylist::class.java.name) as DialogBottomPlaylist
        pause()
        // Here the sheet's option is found by its text rather than by its child index.
        tapText(sheet.dialog!!.window!!.decorView, "Create new playlist")
        val create = follow(main, CreatePlaylistActivity::class.java)

        // A personal playlist, its owner picked by name from the accounts offered.
        tapText(create, "Personal")
        // Waits for the offered accounts to load before picking one by its shown name.
        waitUntil { visibleTexts(create).contains("Manee Meesuk") }
        tapText(create, "Manee Meesuk")
        // Next is tapped twice: once after the owner is picked, and again after the name is set,
        // which leads to the new playlist's page.
        tap(create.binding.btnNext)
        create.binding.edtName.setText("Manee's first week")
        tap(create.binding.btnNext)
        val page = follow(create, LearningPlaylistActivity::class.java)
        waitUntil { visibleTexts(page).contains("Manee's first week") }
        val created = backend.state.getAsJsonArray("playlists").last().asJsonObject
        // Stored under account 2, the picked owner, and not under the maker's account.
        assertEquals(2, created.get("account").asInt)

        // It is listed among the playlists made for others, not among the maker's own.
        pause()
        tapText(list.requireView(), "My playlists")
        waitUntil { layOut(main.window.decorView); visibleTexts(list.requireView()).contains("My onboarding picks") }
        assertFalse(visibleTexts(list.requireView()).contains("Manee's first week"))
        pause()
        tapText(list.requireView(), "Playlists for others")
        // Both conditions sit in one check, so the wait ends only when this tab shows the new
        // playlist and no longer shows the maker's own.
        waitUntil { layOut(main.window.decorView); visibleTexts(list.requireView()).let { it.contains("Manee's first week") && !it.contains("My onboarding picks") } }
    }

    @Test
    fun contentIsAddedFromItsDetailOncePerPlaylist() {
        val main = signIn()
        // The standalone survey list opens a survey this way.
        SurveyDetailActivity.startActivity(main, 1, "survey.survey")
        val detail = follow(main, SurveyDetailActivity::class.java)
        // A set adapter means the survey detail has bound its items, so its Add to playlist text
        // can be tapped.
        waitUntil { detail.binding.rvItem.adapter != null }
        tapText(detail, "Add to playlist")
        val select = follow(detail, SelectPlaylistActivity::class.java)
        // Two playlists are offered. Row 1 is ticked, and Add sends a single request.
        waitUntil { select.binding.rvItemAddToPlaylist.adapter?.itemCount == 2 }
        clickRow(select.binding.rvItemAddToPlaylist, 1)
        select.binding.btnAddToPlaylist.performClick()

        // The select screen finishes once the add is done, and only then is the stored state read.
        waitUntil { select.isFinishing }
        // Reads the first stored playlist's contents. The last entry is the survey just added, and
        // its content_id 1 matches the id passed to startActivity.
        val contents = backend.state.getAsJsonArray("playlists")[0].asJsonObject.getAsJsonArray("contents")
        assertEquals(5, contents.last().asJsonObject.get("content_type").asInt)
        assertEquals(1, contents.last().asJsonObject.get("content_id").asInt)

        // Asked again, the playlist already holds the survey: it is ticked and cannot be picked.
        tapText(detail, "Add to playlist")
        val again = follow(detail, SelectPlaylistActivity::class.java)
        waitUntil { again.binding.rvItemAddToPlaylist.adapter?.itemCount == 2 }
        clickRow(again.binding.rvItemAddToPlaylist, 1)
        // Clicking the row leaves its box checked, because the playlist already holds the survey.
        assertTrue(row(again.binding.rvItemAddToPlaylist, 1).findViewById<CheckBox>(R.id.checkBoxPlaylist).isChecked)
        tap(again.binding.btnAddToPlaylist)
        // The count stays at 1, because the second Add sends no request.
        assertEquals(1, backend.requests().count { it == "POST /api/add-single-content-to-multiple-playlist/" })
    }

    @Test
    fun publicPlaylistIsFollowedFromItsPage() {
        val main = signIn()
        // Explore's playlist row opens the public playlists.
        val page = openPublicPlaylist(main)
        // Waits until the curriculum fragment has a view before its button is read.
        waitUntil { page.supportFragmentManager.fragments.any { it is PlaylistProgressCurriculumFragment && it.view != null } }
        val curriculum = page.supportFragmentManager.fragments.first { it is PlaylistProgressCurriculumFragment }
        // Awaits the page's progress request for playlist 2, and then the follow button's
        // listener, before the button is tapped.
        waitUntil { backend.requests().contains("GET /api/learning-playlist-progress/2/") }
        waitUntil { curriculum.requireView().findViewById<View>(R.id.btnManageFollow).hasOnClickListeners() }
        curriculum.requireView().findViewById<View>(R.id.btnManageFollow).performClick()
        // Following asks for confirmation in a dialog, and its confirm button goes on to send the
        // request.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirm).performClick()

        waitUntil { backend.requests().contains("POST /api/follow-playlist/2/") }
        // The second stored playlist's followers come to include 1.
        waitUntil { backend.state.getAsJsonArray("playlists")[1].asJsonObject.getAsJsonArray("followers").contains(JsonPrimitive(1)) }
    }

    @Test
    fun itemOpenedFromAPlaylistShowsItsPlaceAndGoesOnToTheNext() {
        val main = signIn()
        val page = openPublicPlaylist(main)
        // Waits for another item's title to appear, so the list has rendered before a row is
        // tapped by its text.
        waitUntil { layOut(page.window.decorView); visibleTexts(page).contains("Giving feedback that lands") }
        tapText(page.window.decorView, "Leading remote teams")

        // The course shows its place in manee's two-item list, and its arrow leads to the next item.
        val course = follow(page, CourseDetailActivity::class.java)
        // 1 / 2 is the course's place in the list: the first of two items.
        waitUntil { visibleTexts(course).contains("1 / 2") }
        val next = course.findViewById<View>(R.id.iconNextContent)
        // A finger reaches it: shown, with a size, inside the window.
        val at = IntArray(2).also { next.getLocationInWindow(it) }
        val window = course.window.decorView
        assertTrue("next arrow ${next.width}x${next.height} at ${at[0]},${at[1]} of ${window.width}x${window.height}",
            next.isShown && next.width > 0 && next.height > 0 && at[0] >= 0 && at[1] >= 0 &&
                at[0] + next.width <= window.width && at[1] + next.height <= window.height && next.hasOnClickListeners())
        // The first item has no item before it, so its back arrow has no listener.
        assertFalse(course.findViewById<View>(R.id.iconBackContent).hasOnClickListeners())
        next.performClick()
        val material = follow(course, LearningMaterialDetailActivity::class.java)
        // The next item, a learning material, shows 2 / 2.
        waitUntil { visibleTexts(material).contains("2 / 2") }
    }

    @Test
    fun itemIsRemovedFromThePlaylistsManagementPage() {
        // openManagement opens the first playlist by default.
        val (_, management) = openManagement(backend, signIn())
        val items = management.binding.layoutSessionExpandAllPlayList.rvItemExpandableLayout
        // The stub's playlist holds one item.
        waitUntil { items.adapter?.itemCount == 1 }
        tapIcon(row(items, 0), R.drawable.ic_more)
        // Idles the looper so the options sheet has been added to the management fragment's child
        // fragments before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = management.childFragmentManager.findFragmentByTag(DialogBottomPlaylist::class.java.name) as DialogBottomPlaylist
        val options = sheet.dialog!!.findViewById<ViewGroup>(R.id.layoutItemList)
        pause()
        // The sheet's last option removes the item.
        options.getChildAt(options.childCount - 1).performClick()

        // Waits until the delete request with 1 and 1 in its path has been sent and the list has
        // emptied.
        waitUntil { backend.requests().contains("POST /api/learning-play-list-content-delete/1/1/") && items.adapter?.itemCount == 0 }
        assertEquals(0, backend.state.getAsJsonArray("playlists")[0].asJsonObject.getAsJsonArray("contents").size())
    }

    @Test
    fun collaboratorIsAddedFromTheManagementPage() {
        val (manage, _) = openManagement(backend, signIn())
        // Robolectric clicks the options menu item directly, without opening the menu.
        shadowOf(manage).clickMenuItem(R.id.btnShareToCollab)
        val share = follow(manage, LearningPlaylistShareActivity::class.java)
        // Waits until the share screen has asked for the playlist's current collaborators.
        waitUntil { backend.requests().contains("GET /api/collaborate-list/1/") }

        share.binding.edtSearchSuggestionAccount.setText("Preecha")
        // The search finds one account.
        waitUntil { share.binding.rvAccountSuggestionList.adapter?.itemCount == 1 }
        clickRow(share.binding.rvAccountSuggestionList, 0)
        // addPositionButton puts the chosen account into the list below, and the bottom button
        // saves it and finishes the screen.
        share.binding.addPositionButton.performClick()
        share.binding.viewBottomClick.btnBottom.performClick()

        waitUntil { share.isFinishing }
        val members = backend.state.getAsJsonArray("playlists")[0].asJsonObject.getAsJsonArray("members")
        // No role is picked in this test, and account 82 is stored with group admin.
        assertTrue(members.any { it.asJsonObject.get("account").asInt == 82 && it.asJsonObject.get("group").asString == "admin" })
        // Back on Manage, which reloads the playlist: it counts its one collaborator.
        shadowOf(manage).receiveResult(share.intent, shadowOf(share).resultCode, shadowOf(share).resultIntent)
        waitUntil { layOut(manage.window.decorView); visibleTexts(manage).contains("1 collaborator") }
    }

    @Test
    fun collaboratorsRoleIsPickedAfterChoosingTheOnlyAccountFound() {
        val (manage, _) = openManagement(backend, signIn())
        shadowOf(manage).clickMenuItem(R.id.btnShareToCollab)
        val share = follow(manage, LearningPlaylistShareActivity::class.java)
        share.binding.edtSearchSuggestionAccount.setText("Preecha")
        waitUntil { share.binding.rvAccountSuggestionList.adapter?.itemCount == 1 }
        clickRow(share.binding.rvAccountSuggestionList, 0)

        // The role field opens its choices though no other account is offered.
        tap(share.binding.namePositionTextView)
        // Tapping the role field shows a dialog of roles, and its choice is then found by its
        // text.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        tapText(ShadowDialog.getLatestDialog().window!!.decorView, "Content manager")
        waitUntil { visibleTexts(share).contains("Content manager") }
        share.binding.addPositionButton.performClick()
        share.binding.viewBottomClick.btnBottom.performClick()

        waitUntil { share.isFinishing }
        val members = backend.state.getAsJsonArray("playlists")[0].asJsonObject.getAsJsonArray("members")
        // The picked role is stored as group content manager.
        assertTrue(members.any { it.asJsonObject.get("account").asInt == 82 && it.asJsonObject.get("group").asString == "content manager" })
    }

    @Test
    fun collaboratorSuggestionsShowTheTypedAccountsName() {
        val (manage, _) = openManagement(backend, signIn())
        shadowOf(manage).clickMenuItem(R.id.btnShareToCollab)
        val share = follow(manage, LearningPlaylistShareActivity::class.java)
        // A three-letter prefix is enough to find the account.
        share.binding.edtSearchSuggestionAccount.setText("Pre")
        val rows = share.binding.rvAccountSuggestionList
        waitUntil { rows.adapter?.itemCount == 1 }
        waitUntil { true }
        // The suggestion row shows nothing but the account's full name.
        assertEquals(listOf("Preecha Boonma"), visibleTexts(row(rows, 0)))
    }

    @Test
    fun collaboratorSuggestionsShowTheAccountsPicture() {
        // Gives account 82 a picture address before any screen loads.
        backend.byId("users", "82").addProperty("image", "http://127.0.0.1:8765/api/media/avatar-owl.png")
        val (manage, _) = openManagement(backend, signIn())
        shadowOf(manage).clickMenuItem(R.id.btnShareToCollab)
        val share = follow(manage, LearningPlaylistShareActivity::class.java)
        share.binding.edtSearchSuggestionAccount.setText("Preecha")
        val rows = share.binding.rvAccountSuggestionList
        // The picture loaded from its address, not the image the app shows when a load fails (preload).
        waitUntil {
            // The chain is null-safe because the row may not be bound yet.
            val shown = rows.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<ImageView>(R.id.avatarImageView)?.drawable
            // The wait ends only on a bitmap that was not created from the preload resource, which
            // is the image shown when a load fails.
            shown is BitmapDrawable && shadowOf(shown).createdFromResId != R.drawable.preload
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun aCollaboratorAddedOnTheShareScreenShowsAsARowOfItsList() {
        val (manage, _) = openManagement(backend, signIn())
        // Waits until the menu item's view is shown, so that a tap can reach it.
        waitUntil { manage.findViewById<View>(R.id.btnShareToCollab)?.isShown == true }
        tap(manage.findViewById(R.id.btnShareToCollab))
        val share = follow(manage, LearningPlaylistShareActivity::class.java)
        share.binding.edtSearchSuggestionAccount.setText("Preecha")
        val suggestions = share.binding.rvAccountSuggestionList
        // Waits until the first suggestion is on screen, then taps it as a finger would.
        waitUntil { suggestions.findViewHolderForAdapterPosition(0)?.itemView?.isShown == true }
        tap(suggestions.findViewHolderForAdapterPosition(0)!!.itemView)
        pause()
        tap(share.binding.addPositionButton)

        // Preecha's row of the collaborators list lies inside the window; the bar offers no "Add to playlist".
        lateinit var name: View
        // Keeps the name view once its text has been found with a height above zero.
        waitUntil { findText(share.binding.collaborateRecyclerView, "Preecha Boonma")?.also { name = it }?.height ?: 0 > 0 }
        // Index 1 of the window location is the y coordinate of the name's top.
        val top = IntArray(2).also { name.getLocationInWindow(it) }[1]
        assertTrue("at $top..${top + name.height} of ${share.window.decorView.height}", top >= 0 && top + name.height <= share.window.decorView.height)
        assertFalse(visibleTexts(share).contains("Add to playlist"))
    }

    /** On a phone, a live added to a playlist from its detail is a row of that playlist and opens from it, with Enroll in its header. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun aLiveAddedFromItsDetailIsARowOfThePlaylistAndOpensFromIt() {
        val main = signIn()
        // Opens the live list on the main screen.
        val lives = pushOnMain(main, LiveListFragment.newInstance("live"))
        waitUntil { findText(lives.requireView(), "Quarterly town hall") != null }
        fingerTap(findText(lives.requireView(), "Quarterly town hall")!!)
        val detail = follow(main, LiveDetailActivity::class.java)
        val add = detail.binding.viewBottomClickFull.btnAddToPlaylist   // the bottom bar's
        // Waits until the bottom bar's button is shown, so that a finger tap can reach it.
        waitUntil { add.isShown }
        fingerTap(add)
        val select = follow(detail, SelectPlaylistActivity::class.java)
        waitUntil { findText(select.window.decorView, "My onboarding picks") != null }
        fingerTap(findText(select.window.decorView, "My onboarding picks")!!)
        fingerTap(select.binding.btnAddToPlaylist)
        // Waits for the add to finish before going on to the playlist list.
        waitUntil { select.isFinishing }

        // The playlist list is pushed again, so it loads the playlist with the live added.
        val list = openMyPlaylists(backend, main)
        waitUntil { findText(list.requireView(), "My onboarding picks") != null }
        fingerTap(findText(list.requireView(), "My onboarding picks")!!)
        val page = follow(main, LearningPlaylistActivity::class.java)
        waitUntil { findText(page.window.decorView, "Quarterly town hall") != null }
        fingerTap(findText(page.window.decorView, "Quarterly town hall")!!)
        val live = follow(page, LiveDetailActivity::class.java)
        // The live opened from the playlist shows both its title and Enroll.
        waitUntil { visibleTexts(live).containsAll(listOf("Quarterly town hall", "Enroll")) }
    }
}
