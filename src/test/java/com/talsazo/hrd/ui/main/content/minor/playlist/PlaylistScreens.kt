/*
 * Drives the signed-in app against the stub backend to the playlist screens that tests start from:
 * the personal playlist list, one playlist's management page, and a public playlist's page.
 * openManagement builds on openMyPlaylists, going from a list row to the playlist page and then to
 * the Manage button. Each newly started LearningPlaylistActivity is followed from the activity
 * that launched it. Every step waits until the previous screen has loaded before touching it.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist

import android.view.View
import backendstub.StubBackend
import com.talsazo.hrd.R
import com.talsazo.hrd.testing.follow
import com.talsazo.hrd.testing.waitUntil
import com.talsazo.hrd.ui.main.MainActivity
import com.talsazo.hrd.ui.main.content.main.pushOnMain
import com.talsazo.hrd.ui.main.content.main.tapText
import com.talsazo.hrd.ui.main.content.minor.clickRow
import com.talsazo.hrd.ui.main.content.minor.pause
import com.talsazo.hrd.ui.main.content.minor.playlist.fragment.management.PlaylistManagementFragment
import com.talsazo.hrd.ui.main.content.minor.playlist.fragment.progresscurriculum.PlaylistProgressCurriculumFragment
import com.talsazo.hrd.ui.main.content.minor.playlist.list.LearningPlaylistListFragment

/** My library's playlist tab, built as MyLibraryFragment builds it. */
fun openMyPlaylists(backend: StubBackend, main: MainActivity): LearningPlaylistListFragment {
    // Pushes the list only once the backend has recorded the profile request.
    waitUntil { backend.requests().contains("GET /api/account/profile/") }
    val list = pushOnMain(main, LearningPlaylistListFragment.newInstance(1, isTeamDashboard = false, playlistListListener = null))
    // An attached adapter marks the list as bound; callers wait on its item count themselves.
    waitUntil { list.binding.rvItemPlaylistList.adapter != null }
    return list
}

/** My playlist at [position] (the first by default), then its management page through the Manage button. */
fun openManagement(backend: StubBackend, main: MainActivity, position: Int = 0): Pair<LearningPlaylistActivity, PlaylistManagementFragment> {
    val list = openMyPlaylists(backend, main)
    // Waits until a row exists at position, so the default position 0 needs at least one item.
    waitUntil { (list.binding.rvItemPlaylistList.adapter?.itemCount ?: 0) > position }
    clickRow(list.binding.rvItemPlaylistList, position)
    val progress = follow(main, LearningPlaylistActivity::class.java)
    waitUntil { progress.supportFragmentManager.fragments.any { it is PlaylistProgressCurriculumFragment && it.view != null } }
    val curriculum = progress.supportFragmentManager.fragments.first { it is PlaylistProgressCurriculumFragment }
    val manageButton = curriculum.requireView().findViewById<View>(R.id.btnManageFollow)
    // The Manage button is tapped only once it has a click listener, since a tap before then does
    // nothing.
    waitUntil { manageButton.hasOnClickListeners() }
    pause()
    tapText(curriculum.requireView(), "Manage")

    // Manage starts a second LearningPlaylistActivity from the first, so it is followed from
    // progress rather than from main.
    val manage = follow(progress, LearningPlaylistActivity::class.java)
    waitUntil { manage.supportFragmentManager.fragments.any { it is PlaylistManagementFragment && it.view != null } }
    return manage to manage.supportFragmentManager.fragments.first { it is PlaylistManagementFragment } as PlaylistManagementFragment
}

/** Explore's public playlists, then the second of them (manee's): its page. */
fun openPublicPlaylist(main: MainActivity): LearningPlaylistActivity {
    val explore = pushOnMain(main, LearningPlaylistListFragment.newInstancePlaylistExplore())
    // Explore must list exactly two public playlists; row 1 is the second of them.
    waitUntil { explore.binding.rvItemPlaylistList.adapter?.itemCount == 2 }
    clickRow(explore.binding.rvItemPlaylistList, 1)
    return follow(main, LearningPlaylistActivity::class.java)
}
