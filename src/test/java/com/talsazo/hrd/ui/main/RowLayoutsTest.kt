/*
 * Checks that a playlist list holding one playlist shows no empty-list note. setUp and tearDown
 * start and stop a fresh backend and Koin around the test.
 */
package com.talsazo.hrd.ui.main

import backendstub.StubBackend
import com.talsazo.hrd.testing.FakeAndroidKeyStore
import com.talsazo.hrd.testing.signIn
import com.talsazo.hrd.testing.startBackend
import com.talsazo.hrd.testing.visibleTexts
import com.talsazo.hrd.testing.waitUntil
import com.talsazo.hrd.ui.main.content.minor.playlist.openMyPlaylists
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** List rows: an empty-list note stays away from a full list. */
@RunWith(RobolectricTestRunner::class)
class RowLayoutsTest {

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

    @Test
    fun aFullPlaylistListShowsNoEmptyListNotes() {
        val list = openMyPlaylists(backend, signIn())
        // Waiting for exactly one row lets the list load before the note's absence is checked;
        // otherwise an unloaded list would pass too.
        waitUntil { list.binding.rvItemPlaylistList.adapter!!.itemCount == 1 }
        assertFalse(visibleTexts(list.requireView()).contains("No results for"))
    }
}
