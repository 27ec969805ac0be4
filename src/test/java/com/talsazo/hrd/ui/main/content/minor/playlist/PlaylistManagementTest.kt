/*
 * Robolectric tests that drive the playlist screens against a StubBackend, started fresh for each
 * test, and judge each action by both the views and the backend. Each test may first seed the
 * backend's JSON state, then signs in and walks through activities and fragments. It waits on the
 * main looper with waitUntil until the expected view or request appears, then asserts on
 * backend.state and backend.requests(). The tests read and mutate the same backend state object
 * that the app's requests change, so edits made before signIn() are what the screens load. The
 * searchToAdd and card helpers are shared by the two tests that add content found by search.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist

import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import backendstub.StubBackend
import com.google.gson.JsonParser
import com.talsazo.hrd.R
import com.talsazo.hrd.custom.dialog.custom.DialogBottomPlaylist
import com.talsazo.hrd.testing.FakeAndroidKeyStore
import com.talsazo.hrd.testing.follow
import com.talsazo.hrd.testing.signIn
import com.talsazo.hrd.testing.startBackend
import com.talsazo.hrd.testing.visibleTexts
import com.talsazo.hrd.testing.waitUntil
import com.talsazo.hrd.ui.main.content.main.findText
import com.talsazo.hrd.ui.main.content.main.layOut
import com.talsazo.hrd.ui.main.content.main.pushOnMain
import com.talsazo.hrd.ui.main.content.minor.clickRow
import com.talsazo.hrd.ui.main.content.minor.pause
import com.talsazo.hrd.ui.main.content.minor.row
import com.talsazo.hrd.ui.main.content.minor.tap
import com.talsazo.hrd.ui.main.content.minor.playlist.createplaylist.CreatePlaylistActivity
import com.talsazo.hrd.ui.main.content.minor.playlist.fragment.asktoadd.PlaylistAskToAddFragment
import com.talsazo.hrd.ui.main.content.minor.playlist.fragment.management.PlaylistManagementContentAdapter
import com.talsazo.hrd.ui.main.content.minor.playlist.fragment.management.PlaylistManagementFragment
import com.talsazo.hrd.ui.main.content.minor.playlist.fragment.progresscurriculum.PlaylistProgressCurriculumFragment
import com.talsazo.hrd.ui.main.content.minor.playlist.fragment.recommend.PlaylistRecommendFragment
import com.talsazo.hrd.ui.main.content.minor.playlist.list.LearningPlaylistListFragment
import com.talsazo.hrd.ui.main.content.minor.playlist.selectclass.SelectClassInClassProgramPlaylistActivity
import com.talsazo.hrd.ui.main.content.minor.playlist.sharetolearn.ShareToLearnActivity
import com.talsazo.hrd.ui.main.filter.NewFilterActivity
import com.talsazo.hrd.ui.main.findIcon
import com.talsazo.hrd.ui.main.search.newsearch.SearchSuggestionActivity
import com.talsazo.hrd.ui.main.search.viewpager.NewMultiContentItemFragment
import com.talsazo.hrd.ui.main.tapIcon
import com.talsazo.hrd.ui.main.tapText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Managing a playlist: renaming, duplicating, sorting, adding content found by search, and the recommendations sent to it. */
@RunWith(RobolectricTestRunner::class)
class PlaylistManagementTest {

    /**
     * Assigned in setUp, so it is lateinit. Tests mutate its state JSON directly before signing
     * in, and read that state and its request log afterwards.
     */
    private lateinit var backend: StubBackend

    @Before
    fun setUp() {
        // The fake key store is installed before the backend starts, so it is in place before
        // anything in the test runs.
        FakeAndroidKeyStore.install()
        backend = startBackend()
    }

    @After
    fun tearDown() {
        // If startBackend throws in setUp, the field is never assigned, and an unguarded stop()
        // would throw UninitializedPropertyAccessException and hide the original failure.
        if (::backend.isInitialized) backend.stop()
        // Stops the global Koin context so the next test's app start can start Koin again;
        // starting it while it is still running would throw.
        stopKoin()
    }

    /**
     * Returns the live JsonObject at that index of the backend's "playlists" array. Reads made
     * after an action therefore see what the requests changed, and an index past the end throws.
     */
    private fun playlist(index: Int) = backend.state.getAsJsonArray("playlists")[index].asJsonObject

    @Test
    fun playlistIsRenamedFromItsManagementPage() {
        // openManagement gives back the hosting activity and its management fragment as a pair.
        val (manage, management) = openManagement(backend, signIn())
        // The edit icon can be on screen before its listener is attached, so tapping any earlier
        // could do nothing.
        waitUntil { findIcon(management.requireView(), R.drawable.ic_v2_edit)?.hasOnClickListeners() == true }
        pause()   // the button ignores a tap that follows another within its debounce time
        tapIcon(management.requireView(), R.drawable.ic_v2_edit)
        // The edit screen is the create screen, prefilled with the current name.
        val edit = follow(manage, CreatePlaylistActivity::class.java)
        assertEquals("My onboarding picks", edit.binding.edtName.text.toString())

        // An emptied name cannot be saved.
        edit.binding.edtName.setText("")
        // The request log is checked as soon as the tap returns, so this proves nothing was sent
        // by then, not later.
        tap(edit.binding.btnNext)
        assertFalse(backend.requests().contains("POST /api/update-learning-play-list/1/"))

        edit.binding.edtName.setText("First month plan")
        tap(edit.binding.btnNext)
        // The edit screen finishing is taken as the save being done before the stored name is
        // read.
        waitUntil { edit.isFinishing }
        assertEquals("First month plan", playlist(0).get("name").asString)

        // The manage page reloads with the new name, as on the result the edit screen gives back.
        shadowOf(manage).receiveResult(edit.intent, shadowOf(edit).resultCode, null)
        // It requires a fragment other than the original one (!== management), which proves the
        // page was rebuilt and not just updated in place.
        waitUntil {
            manage.supportFragmentManager.fragments.any { it is PlaylistManagementFragment && it !== management && it.view != null && visibleTexts(it.requireView()).contains("First month plan") }
        }
    }

    @Test
    fun playlistPictureIsMixedFromItsItemsThenRemoved() {
        val (manage, management) = openManagement(backend, signIn())
        // Wait for the listener so the Edit tap below is not lost.
        waitUntil { management.binding.btnEditPicture.hasOnClickListeners() }
        // A playlist with no picture offers none to remove.
        assertFalse(management.binding.btnRemovePicture.isShown)
        // Spaces this tap from the earlier ones so the debounce does not swallow it.
        pause()
        tapText(manage, "Edit", management.requireView())
        // On this page the sheet lives in the management fragment's child fragment manager and is
        // tagged with its class name; the cast throws if it is absent.
        val sheet = management.childFragmentManager.findFragmentByTag(DialogBottomPlaylist::class.java.name) as DialogBottomPlaylist
        pause()
        tapText(manage, "Mixed", sheet.dialog!!.window!!.decorView)
        // The playlist records the address of a picture mixed from its one item (course 1), and the
        // screen asks for it there (the stand-in serves no picture at that address).
        waitUntil { backend.requests().contains("GET /api/media/playlist-1-mixed-1_1.png") }
        // The stored address is absolute, at the backend's host and port, and its path is the same
        // one the screen was seen requesting above.
        assertEquals("http://127.0.0.1:8765/api/media/playlist-1-mixed-1_1.png", playlist(0).get("image").asString)
        assertTrue(playlist(0).get("is_mixed_image").asBoolean)

        pause()
        tapText(manage, "Remove", management.requireView())
        // The remove button hides once the reply lands. Only after that is the stored picture
        // checked to be JSON null and the mixed flag false.
        waitUntil { !management.binding.btnRemovePicture.isShown }
        assertTrue(playlist(0).get("image").isJsonNull)
        assertFalse(playlist(0).get("is_mixed_image").asBoolean)
    }

    @Test
    fun publicPlaylistIsDuplicatedUnderANewName() {
        val main = signIn()
        val page = openPublicPlaylist(main)
        // Waits until the curriculum fragment has a view, because its more button is looked up
        // inside that view.
        waitUntil { page.supportFragmentManager.fragments.any { it is PlaylistProgressCurriculumFragment && it.view != null } }
        val curriculum = page.supportFragmentManager.fragments.first { it is PlaylistProgressCurriculumFragment }
        val more = curriculum.requireView().findViewById<View>(R.id.btnBottomMore)
        // Clicking before the listener is set would open nothing.
        waitUntil { more.hasOnClickListeners() }
        more.performClick()
        // Runs the pending main-thread work so the sheet's fragment transaction is committed
        // before the lookup below.
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = page.supportFragmentManager.findFragmentByTag(DialogBottomPlaylist::class.java.name) as DialogBottomPlaylist
        pause()
        // The sheet's options are picked by position: child 0 here is the duplicate option, so
        // reordering the sheet's items would break this step.
        sheet.dialog!!.findViewById<ViewGroup>(R.id.layoutItemList).getChildAt(0).performClick()

        val create = follow(page, CreatePlaylistActivity::class.java)
        // The copy's name starts as the source playlist's name.
        assertEquals("Leadership reading list", create.binding.edtName.text.toString())
        // A copy needs a name of its own.
        create.binding.edtName.setText("")
        tap(create.binding.btnNext)
        // As with the rename, an emptied name sends no request, checked right after the tap.
        assertFalse(backend.requests().contains("POST /api/create-learning-playlist-by-duplicate/"))

        create.binding.edtName.setText("My leadership reading")
        tap(create.binding.btnNext)
        // A successful copy opens the new playlist in a fresh LearningPlaylistActivity, started
        // from the create screen.
        val copy = follow(create, LearningPlaylistActivity::class.java)
        waitUntil { copy.supportFragmentManager.fragments.any { it is PlaylistManagementFragment && it.view != null && visibleTexts(it.requireView()).contains("My leadership reading") } }
        // The copy is appended last. It belongs to the signed-in account (1) and holds the
        // source's two contents.
        val created = backend.state.getAsJsonArray("playlists").last().asJsonObject
        assertEquals("My leadership reading", created.get("name").asString)
        assertEquals(1, created.get("account").asInt)
        assertEquals(2, created.getAsJsonArray("contents").size())
    }

    @Test
    fun itemIsMovedUpOnTheManagementPage() {
        // Seeds a second item (id 9, sort 2) before signing in, so the management list loads two
        // rows.
        playlist(0).getAsJsonArray("contents").add(JsonParser.parseString(
            """{"id": 9, "content_type": 10, "content_id": 2, "sort": 2, "is_removable": true}"""))
        val (_, management) = openManagement(backend, signIn())
        val items = management.binding.layoutSessionExpandAllPlayList.rvItemExpandableLayout
        waitUntil { items.adapter?.itemCount == 2 }

        // The drag of the second row onto the first, as the list's ItemTouchHelper reports it.
        (items.adapter as PlaylistManagementContentAdapter).onItemMove(1, 0)
        // The move is saved through the sort request, which is waited for before the state is
        // checked.
        waitUntil { backend.requests().contains("POST /api/learning-playlist-content-sort/1/") }
        // Row 0 now shows the title of the seeded item that was moved.
        assertTrue(visibleTexts(row(items, 0)).contains("Spotting phishing emails"))
        // The server keeps the contents in their new order, with id 9 first.
        waitUntil { playlist(0).getAsJsonArray("contents")[0].asJsonObject.get("id").asInt == 9 }
        // The item pushed down now carries sort 2, the value the moved item was seeded with.
        assertEquals(2, playlist(0).getAsJsonArray("contents")[1].asJsonObject.get("sort").asInt)
    }

    @Test
    fun recommendationsAreAcceptedOrDeclined() {
        val (manage, _) = openManagement(backend, signIn())
        waitUntil { manage.supportFragmentManager.fragments.any { it is PlaylistRecommendFragment && it.view != null } }
        // The recommendations are a separate fragment on the same manage page, found by type once
        // its view exists.
        val recommend = manage.supportFragmentManager.fragments.first { it is PlaylistRecommendFragment } as PlaylistRecommendFragment
        val rows = recommend.binding.rvItemRecommendItem
        // Two pending recommendations are expected from the backend's seed data.
        waitUntil { rows.adapter?.itemCount == 2 }
        assertTrue(visibleTexts(row(rows, 0)).contains("Giving feedback that lands"))

        clickRow(rows, 0, R.id.btnAccept)
        // Accepting removes the row, so the remaining recommendation moves up to row 0 and is
        // declined there.
        waitUntil { rows.adapter?.itemCount == 1 }
        clickRow(rows, 0, R.id.btnDecline)
        waitUntil { rows.adapter?.itemCount == 0 }

        val requests = backend.state.getAsJsonArray("playlist_requests")
        // The first request (the accepted one) ends with status 30 and the second (the declined
        // one) with -3, as the backend stores them.
        assertEquals(30, requests[0].asJsonObject.get("status").asInt)
        assertEquals(-3, requests[1].asJsonObject.get("status").asInt)
        // Contents are compared as (content_type, content_id) pairs. Only the accepted
        // recommendation (10, 1) was appended after the existing (1, 1).
        val added = playlist(0).getAsJsonArray("contents").map { it.asJsonObject.get("content_type").asInt to it.asJsonObject.get("content_id").asInt }
        assertEquals(listOf(1 to 1, 10 to 1), added)
    }

    @Test
    fun publicPlaylistIsSharedToAChosenLearner() {
        // Public playlists made by learners are on; somchai made one, not yet published.
        backend.state.getAsJsonObject("config").getAsJsonObject("config_dict")
            .getAsJsonObject("user-generated-public-playlist-is-enabled").addProperty("value", true)
        // Seeds a third playlist (id 3), owned and administered by account 1 with no contents,
        // read later as playlist(2). It has no "publish" key until one is stored.
        backend.state.getAsJsonArray("playlists").add(JsonParser.parseString("""{"id": 3, "name": "Team habits", "desc": "", "image": "",
            "playlist_type": 1, "account": 1, "created_by": 1, "is_create_from": 1, "is_followable": true, "is_duplicable": true,
            "datetime_last_update": "2026-12-02T09:00:00", "tag_list": [], "members": [{"account": 1, "group": "owner"}, {"account": 1, "group": "admin"}],
            "followers": [], "contents": []}"""))
        val main = signIn()
        val list = openMyPlaylists(backend, main)
        // My playlists list the existing playlist and the seeded one, which is clicked as row 1.
        waitUntil { list.binding.rvItemPlaylistList.adapter?.itemCount == 2 }
        clickRow(list.binding.rvItemPlaylistList, 1)
        val page = follow(main, LearningPlaylistActivity::class.java)
        waitUntil { page.supportFragmentManager.fragments.any { it is PlaylistProgressCurriculumFragment && it.view != null } }
        val more = page.supportFragmentManager.fragments.first { it is PlaylistProgressCurriculumFragment }.requireView().findViewById<View>(R.id.btnBottomMore)
        waitUntil { more.hasOnClickListeners() }
        more.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = page.supportFragmentManager.findFragmentByTag(DialogBottomPlaylist::class.java.name) as DialogBottomPlaylist
        pause()
        sheet.dialog!!.findViewById<ViewGroup>(R.id.layoutItemList).getChildAt(1).performClick()   // manage
        // Manage opens another LearningPlaylistActivity, which hosts the management fragment.
        val manage = follow(page, LearningPlaylistActivity::class.java)
        waitUntil { manage.supportFragmentManager.fragments.any { it is PlaylistManagementFragment && it.view != null } }

        // Share is reached from the activity's options menu, not from a view.
        shadowOf(manage).clickMenuItem(R.id.btnShareToCollab)
        val share = follow(manage, ShareToLearnActivity::class.java)
        waitUntil { backend.requests().contains("GET /api/playlist-publish-status/3/") }
        // Wait for the status to be shown, not just asked for: a reply landing after the choice
        // below would reset it to "unpublish" (setPlaylistPublishStatus).
        waitUntil { share.binding.tvSelectPlaylistPublicType.text.isNotEmpty() }
        share.binding.layoutSelectPlaylistPublicType.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // This chooser is another DialogBottomPlaylist, held by the share screen's fragment
        // manager.
        val choices = share.supportFragmentManager.findFragmentByTag(DialogBottomPlaylist::class.java.name) as DialogBottomPlaylist
        pause()
        choices.dialog!!.findViewById<ViewGroup>(R.id.layoutItemList).getChildAt(1).performClick()   // publish
        // Picks publishing to chosen learners, which makes the next tap show the step where
        // viewers are added.
        share.binding.layoutRadioAddViewer.performClick()
        pause()
        share.binding.btnNext.performClick()
        // The add-viewer step is visible only after the first Next has taken effect.
        waitUntil { share.binding.layoutAddViewer.visibility == View.VISIBLE }

        // Publishing to chosen learners with nobody chosen is refused and said so.
        pause()
        share.binding.btnNext.performClick()
        // The refusal is a dialog with a btnSubmit view, the latest one shown.
        waitUntil { ShadowDialog.getLatestDialog()?.let { it.isShowing && it.findViewById<View>(R.id.btnSubmit) != null } == true }
        // The publish-status request has been sent by now, yet the stored playlist still has no
        // publish object.
        assertTrue(backend.requests().contains("POST /api/update-playlist-publish-status/3/"))
        assertFalse(playlist(2).has("publish"))
        // Dismissing it makes sure later dialog lookups do not see this one.
        ShadowDialog.getLatestDialog().dismiss()

        // Typing a name fills the suggestion list from the backend.
        share.binding.edtSelectAccountToShare.setText("Manee")
        val suggestions = share.binding.rvItemAccountSuggestion
        waitUntil { suggestions.adapter?.itemCount == 2 }   // the team row, then Manee
        assertTrue(visibleTexts(row(suggestions, 1)).any { it.contains("Manee") })
        clickRow(suggestions, 1)
        pause()
        share.binding.btnNext.performClick()
        waitUntil { share.isFinishing }
        // The saved publish object restricts the playlist to the chosen learners, and account 2 is
        // the only one listed.
        val publish = playlist(2).getAsJsonObject("publish")
        assertTrue(publish.get("is_permission").asBoolean)
        assertEquals(listOf(2), publish.getAsJsonArray("accounts").map { it.asInt })
    }

    @Test
    fun classIsChosenForAClassProgramInThePlaylist() {
        // Seeds an item of content_type 7 (id 9, sort 2) as the second content, so the class
        // choice is stored on contents[1].
        playlist(0).getAsJsonArray("contents").add(JsonParser.parseString(
            """{"id": 9, "content_type": 7, "content_id": 1, "sort": 2, "is_removable": true}"""))
        val main = signIn()
        clickRow(openMyPlaylists(backend, main).binding.rvItemPlaylistList, 0)
        val page = follow(main, LearningPlaylistActivity::class.java)
        waitUntil { page.supportFragmentManager.fragments.any { it is PlaylistProgressCurriculumFragment && it.view != null } }
        val items = page.supportFragmentManager.fragments.first { it is PlaylistProgressCurriculumFragment }
            .requireView().findViewById<RecyclerView>(R.id.rvItemCurriculum)
        waitUntil { (items.adapter?.itemCount ?: 0) >= 2 }
        // Each position is scrolled into view before its row is read, because RecyclerView only
        // has views for rows on screen. first() throws if no row shows the programme.
        val program = (0 until items.adapter!!.itemCount).first { items.scrollToPosition(it); visibleTexts(row(items, it)).contains("New managers programme") }
        row(items, program).performClick()

        val select = follow(page, SelectClassInClassProgramPlaylistActivity::class.java)
        val classes = select.binding.rvItemSelectionGroup
        waitUntil { classes.adapter?.itemCount == 2 }
        // Next does nothing before a class is picked.
        val next = select.binding.viewBottomClickFull.btnBottom
        // Next with no class picked leaves the class list showing.
        tap(next)
        assertEquals(View.VISIBLE, select.binding.layoutClassList.visibility)
        clickRow(classes, 1)
        // Picking a row fills the detail panel with that class's name.
        assertEquals("Spreadsheet skills lab", select.binding.layoutClassSelectDetail.tvClassName.text.toString())
        tap(next)
        waitUntil { select.binding.layoutConfirm.visibility == View.VISIBLE }
        // The confirm header names the playlist the class is added to.
        assertEquals("Add this class to My onboarding picks?", select.binding.tvConfirmHeaderText.text.toString())
        tap(next)
        waitUntil { select.isFinishing }
        // The activity finishes with result code 15, and the chosen class (2) is stored on the
        // seeded item.
        assertEquals(15, shadowOf(select).resultCode)
        assertEquals(2, playlist(0).getAsJsonArray("contents")[1].asJsonObject.get("selected_class").asInt)
    }

    @Test
    fun aRefusedClassChoiceLeavesItsConfirmStepOpen() {
        // The server refuses the choice: the confirm step comes back, not a spinner that never goes.
        backend.route("select-playlist-class-program") { backend.error(400, "The class is full.") }
        // Same seeded item as in the test above, so the screen walk is identical up to the confirm
        // step.
        playlist(0).getAsJsonArray("contents").add(JsonParser.parseString(
            """{"id": 9, "content_type": 7, "content_id": 1, "sort": 2, "is_removable": true}"""))
        val main = signIn()
        clickRow(openMyPlaylists(backend, main).binding.rvItemPlaylistList, 0)
        val page = follow(main, LearningPlaylistActivity::class.java)
        waitUntil { page.supportFragmentManager.fragments.any { it is PlaylistProgressCurriculumFragment && it.view != null } }
        val items = page.supportFragmentManager.fragments.first { it is PlaylistProgressCurriculumFragment }
            .requireView().findViewById<RecyclerView>(R.id.rvItemCurriculum)
        waitUntil { (items.adapter?.itemCount ?: 0) >= 2 }
        val program = (0 until items.adapter!!.itemCount).first { items.scrollToPosition(it); visibleTexts(row(items, it)).contains("New managers programme") }
        row(items, program).performClick()

        val select = follow(page, SelectClassInClassProgramPlaylistActivity::class.java)
        val classes = select.binding.rvItemSelectionGroup
        waitUntil { classes.adapter?.itemCount == 2 }
        clickRow(classes, 1)
        val next = select.binding.viewBottomClickFull.btnBottom
        tap(next)
        // Confirm step shown; the next tap sends the choice, which the route set above answers
        // with a 400 error.
        waitUntil { select.binding.layoutConfirm.isShown }
        tap(next)
        // Matched by prefix because the request path ends in ids.
        waitUntil { backend.requests().any { it.startsWith("POST /api/select-playlist-class-program/") } }
        // After the error reply, the confirm step is shown again and the screen stays open.
        waitUntil { select.binding.layoutConfirm.isShown }
        assertTrue(visibleTexts(select).contains("Add this class to My onboarding picks?"))
        assertFalse(select.isFinishing)
    }

    @Test
    fun askToAddRequestIsWithdrawnByItsOwner() {
        // Manee made somchai a playlist he owns but does not administer; he asked her to add a course.
        backend.state.getAsJsonArray("playlists").add(JsonParser.parseString("""{"id": 3, "name": "Picked for Somchai", "desc": "", "image": "",
            "playlist_type": 0, "account": 1, "created_by": 2, "is_create_from": 1, "is_followable": false, "is_duplicable": false,
            "datetime_last_update": "2026-12-02T09:00:00", "tag_list": [], "members": [{"account": 1, "group": "owner"}, {"account": 2, "group": "admin"}],
            "followers": [], "contents": []}"""))
        // Seeds a pending request (status 0) from account 1 on playlist 3 for content 2, which is
        // the row the owner withdraws.
        backend.state.getAsJsonArray("playlist_requests").add(JsonParser.parseString("""{"id": 3, "playlist": 3, "request_type": 1, "status": 0,
            "account": 1, "content_type": 1, "content_id": 2, "datetime_create": "2026-12-12T09:00:00"}"""))
        // Unlike the other tests, this call passes a third argument, 1.
        val (manage, _) = openManagement(backend, signIn(), 1)
        waitUntil { manage.supportFragmentManager.fragments.any { it is PlaylistAskToAddFragment && it.view != null } }
        val askToAdd = manage.supportFragmentManager.fragments.first { it is PlaylistAskToAddFragment } as PlaylistAskToAddFragment
        val rows = askToAdd.binding.rvItemAskToAddItem
        // The ask-to-add fragment lists only the seeded request.
        waitUntil { rows.adapter?.itemCount == 1 }
        assertTrue(visibleTexts(row(rows, 0)).contains("Data literacy for everyone"))

        // Cancelling the confirmation keeps the request.
        clickRow(rows, 0, R.id.ic_delete)
        // The confirm dialog is the latest one; its Cancel view is clicked directly.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnCancel).performClick()
        clickRow(rows, 0, R.id.ic_delete)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirm).performClick()
        waitUntil { rows.adapter?.itemCount == 0 }
        // Exactly one delete request proves the cancelled first attempt sent nothing.
        assertEquals(1, backend.requests().count { it == "POST /api/playlist-delete-request-content/3/3/" })
        // The backend also drops the request itself.
        assertFalse(backend.state.getAsJsonArray("playlist_requests").any { it.asJsonObject.get("id").asInt == 3 })
    }

    @Test
    fun playlistPageShowsTheLearnersProgress() {
        // Somchai finished the playlist's course; a second course is not started.
        backend.state.getAsJsonArray("transactions")[0].asJsonObject.addProperty("status", 2)
        // Adds a second course that is not started, beside the finished one.
        playlist(0).getAsJsonArray("contents").add(JsonParser.parseString(
            """{"id": 9, "content_type": 1, "content_id": 3, "sort": 2, "is_removable": true}"""))
        val main = signIn()
        clickRow(openMyPlaylists(backend, main).binding.rvItemPlaylistList, 0)
        val page = follow(main, LearningPlaylistActivity::class.java)
        waitUntil { page.supportFragmentManager.fragments.any { it is PlaylistProgressCurriculumFragment && it.view != null } }
        val items = page.supportFragmentManager.fragments.first { it is PlaylistProgressCurriculumFragment }
            .requireView().findViewById<RecyclerView>(R.id.rvItemCurriculum)
        // The curriculum has four rows: a header, the progress row, and one row per course.
        waitUntil { (items.adapter?.itemCount ?: 0) == 4 }   // header, progress, two courses
        assertTrue(backend.requests().contains("GET /api/learning-playlist-progress/1/"))
        val progress = visibleTexts(row(items, 1))
        // One finished course out of two is shown as "(1 of 2)" and 50%.
        assertTrue(progress.containsAll(listOf("(1 of 2)", "50%")))
    }

    @Test
    fun itemMadeUnremovableStaysSo() {
        val (manage, management) = openManagement(backend, signIn())
        val items = management.binding.layoutSessionExpandAllPlayList.rvItemExpandableLayout
        // Only the one seeded item is listed.
        waitUntil { items.adapter?.itemCount == 1 }
        // Opens the row's more menu afresh on each call and returns the sheet's root view. The
        // sheet is looked up each time because each tap shows a new one.
        fun menu(): View {
            tapIcon(row(items, 0), R.drawable.ic_more)
            val sheet = management.childFragmentManager.findFragmentByTag(DialogBottomPlaylist::class.java.name) as DialogBottomPlaylist
            pause()
            return sheet.dialog!!.window!!.decorView
        }
        tapText(manage, "Make unremovable", menu())
        // The row's label changes once the backend's reply is applied, and the stored item's
        // is_removable becomes false.
        waitUntil { visibleTexts(row(items, 0)).contains("Unremovable") }
        assertFalse(playlist(0).getAsJsonArray("contents")[0].asJsonObject.get("is_removable").asBoolean)

        // Its menu now offers only to make it removable again (cancel_unremovable).
        assertEquals(listOf("Make removable"), visibleTexts(menu()))
    }

    @Test
    fun playlistIsDeletedFromItsManagementPage() {
        val main = signIn()
        val (manage, _) = openManagement(backend, main)
        // Delete is reached from the activity's options menu, which opens another bottom sheet.
        shadowOf(manage).clickMenuItem(R.id.btnMore)
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = manage.supportFragmentManager.findFragmentByTag(DialogBottomPlaylist::class.java.name) as DialogBottomPlaylist
        pause()
        tapText(manage, "Delete Playlist", sheet.dialog!!.window!!.decorView)
        // Deleting needs a second confirmation, in the latest dialog shown.
        tapText(manage, "Confirm", ShadowDialog.getLatestDialog().window!!.decorView)

        waitUntil { manage.isFinishing }
        // The manage activity finishes with result code 16, and no playlist of that name is left
        // in the backend.
        assertEquals(16, shadowOf(manage).resultCode)
        assertTrue(backend.state.getAsJsonArray("playlists").none { it.asJsonObject.get("name").asString == "My onboarding picks" })
        // My library's playlists no longer show it: the list is empty.
        val list = pushOnMain(main, LearningPlaylistListFragment.newInstance(1, isTeamDashboard = false, playlistListListener = null))
        // A fresh list fragment loads from the backend and shows its empty layout.
        waitUntil { list.binding.layoutEmptyPlaylist.isShown }
        assertFalse(visibleTexts(list.requireView()).contains("My onboarding picks"))
    }

    /** From the curriculum's add button, "add content" searches "for": the search screen and its content results. */
    private fun searchToAdd(manage: LearningPlaylistActivity, management: PlaylistManagementFragment): Pair<SearchSuggestionActivity, RecyclerView> {
        // The add button of the management curriculum must be visible for the search to start
        // there.
        val add = management.binding.layoutSessionExpandAllPlayList.icBtnAddNewPlaylistSection
        assertEquals(View.VISIBLE, add.visibility)
        add.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = management.childFragmentManager.findFragmentByTag(DialogBottomPlaylist::class.java.name) as DialogBottomPlaylist
        pause()
        // The sheet's first item, by position, opens the search screen.
        sheet.dialog!!.findViewById<ViewGroup>(R.id.layoutItemList).getChildAt(0).performClick()   // add content

        val search = follow(manage, SearchSuggestionActivity::class.java)
        // Fires the keyboard's search action on the field, the same way a user submits the query.
        search.binding.edtSearch.setText("for")
        search.binding.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        lateinit var list: RecyclerView
        waitUntil {
            // Polls until the results page exists and its laid-out list contains the card the
            // tests use.
            val page = search.supportFragmentManager.fragments.firstOrNull { it is NewMultiContentItemFragment && it.view != null } as NewMultiContentItemFragment?
            page?.binding?.rvItem?.let { list = it; findText(layOut(it), "Data literacy for everyone") } != null
        }
        // Returns the search activity and the results list, so callers can act on cards and go on
        // to the filter.
        return search to list
    }

    /**
     * The name must be on a card in the list, or the !! throws. The loop climbs parents until it
     * reaches the list's direct child, which is the card's row view.
     */
    private fun card(list: RecyclerView, name: String): View {
        var row = findText(list, name)!!
        while (row.parent !== list) row = row.parent as View
        return row
    }

    @Test
    fun contentFoundBySearchIsAddedFromTheCurriculum() {
        val (manage, management) = openManagement(backend, signIn())
        val (search, list) = searchToAdd(manage, management)
        // A local shortcut that binds card lookups to this results list.
        fun card(name: String) = card(list, name)
        // The course the playlist holds already shows as added and offers no add button.
        assertNull(findIcon(card("Leading remote teams"), R.drawable.ic_v2_add))
        // A content already in the playlist shows a check instead of the add icon.
        assertNotNull(findIcon(card("Leading remote teams"), R.drawable.ic_check_black))
        tapIcon(card("Data literacy for everyone"), R.drawable.ic_v2_add)
        // One add request appends content 2 as the playlist's second item.
        waitUntil { playlist(0).getAsJsonArray("contents").size() == 2 }
        assertEquals(1, backend.requests().count { it == "POST /api/add-single-content-to-single-playlist/1/" })
        assertEquals(2, playlist(0).getAsJsonArray("contents")[1].asJsonObject.get("content_id").asInt)

        // Its filter offers the content types found, with how many of each.
        list.findViewById<View>(R.id.layoutFilter).performClick()
        // The filter screen opens from the results list's filter view.
        val filter = follow(search, NewFilterActivity::class.java)
        // Each content type found is listed with its count in brackets.
        assertTrue(visibleTexts(layOut(filter.binding.rvItem)).containsAll(listOf("Course (4)", "Class (1)", "Learning material (1)")))

        tapText(search, "Cancel")
        // Handing the search's result to the manage page makes it reload, showing the added
        // content in a new management fragment.
        shadowOf(manage).receiveResult(search.intent, shadowOf(search).resultCode, null)
        waitUntil {
            manage.supportFragmentManager.fragments.any { it is PlaylistManagementFragment && it !== management && it.view != null && findText(it.requireView(), "Data literacy for everyone") != null }
        }
    }

    /** An add tapped offline sends nothing, and the card offers the add again; back online, it adds. */
    @Test
    fun anAddTappedOfflineIsOfferedAgain() {
        val (manage, management) = openManagement(backend, signIn())
        val (search, list) = searchToAdd(manage, management)
        fun card() = card(list, "Data literacy for everyone")
        // The current network info is kept so it can be restored. Setting it to null makes the
        // device appear offline.
        val network = search.getSystemService(ConnectivityManager::class.java)
        val online = network.activeNetworkInfo
        shadowOf(network).setActiveNetworkInfo(null)
        tapIcon(card(), R.drawable.ic_v2_add)
        // Waits until the add icon is back on the card after the offline tap.
        waitUntil { findIcon(card(), R.drawable.ic_v2_add) != null }

        shadowOf(network).setActiveNetworkInfo(online)
        tapIcon(card(), R.drawable.ic_v2_add)
        waitUntil { playlist(0).getAsJsonArray("contents").size() == 2 }
        // A single add request in total proves the offline tap sent none.
        assertEquals(1, backend.requests().count { it == "POST /api/add-single-content-to-single-playlist/1/" })
    }
}
