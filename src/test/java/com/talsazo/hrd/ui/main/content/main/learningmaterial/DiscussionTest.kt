/*
 * Drives the discussion board of an enrolled learning material under Robolectric, against a
 * backend started fresh for each test. It checks both what the screen shows and what the backend
 * recorded in its discussions state and its request log. Each test signs in, reaches the
 * material's detail activity and its DiscussionFragment, then acts on rows of the board's
 * RecyclerView: row 1 is the new-post editor and the rows after it are posts. The last test runs
 * at a phone-sized configuration and drives the board by finger. tearDown stops the backend and
 * then clears Koin's global context, which would otherwise carry over to the next test in the same
 * JVM.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial

import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import backendstub.StubBackend
import com.talsazo.hrd.R
import com.talsazo.hrd.testing.FakeAndroidKeyStore
import com.talsazo.hrd.testing.follow
import com.talsazo.hrd.testing.signIn
import com.talsazo.hrd.testing.startBackend
import com.talsazo.hrd.testing.visibleTexts
import com.talsazo.hrd.testing.waitUntil
import com.talsazo.hrd.ui.main.content.main.layOut
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialDetailActivity
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.discussion.DiscussionFragment
import com.talsazo.hrd.ui.main.content.main.learningmaterial.list.LearningMaterialListFragment
import com.talsazo.hrd.ui.main.content.main.pushOnMain
import com.talsazo.hrd.ui.main.content.main.tapText
import com.talsazo.hrd.ui.main.content.main.tapMaterial
import com.talsazo.hrd.ui.main.content.main.waitForText
import com.talsazo.hrd.ui.main.content.minor.fingerSwipeUp
import com.talsazo.hrd.ui.main.content.minor.fingerTap
import com.talsazo.hrd.ui.main.content.minor.inTouchMode
import com.talsazo.hrd.ui.main.content.minor.pause
import com.talsazo.hrd.ui.main.findText
import com.talsazo.hrd.ui.main.tapIcon
import jp.wasabeef.richeditor.RichEditor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The discussion board of an enrolled material: post, like, reply, edit and delete one's own post. */
@RunWith(RobolectricTestRunner::class)
class DiscussionTest {

    /**
     * Replaced for every test by startBackend. Its state JSON and its list of requests are what
     * the assertions read.
     */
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

    /** The discussion board of the material "Team retros that work", once it lists its post. */
    private fun openBoard(): View {
        val main = signIn()
        // The list is pushed straight onto the main activity with the learning_content filter and
        // its total shown, rather than reached through Home.
        val list = pushOnMain(main, LearningMaterialListFragment.newInstance("learning_content", isShowTotal = true))
        waitForText(list.requireView(), "Team retros that work")
        tapText(list.requireView(), "Team retros that work")
        val detail = follow(main, LearningMaterialDetailActivity::class.java)
        // The fragment must have a view before requireView is called on it, so the wait checks for
        // the view and not only for the fragment.
        waitUntil { detail.supportFragmentManager.fragments.any { it is DiscussionFragment && it.view != null } }
        val board = detail.supportFragmentManager.fragments.first { it is DiscussionFragment }.requireView()
        // The count of one means the board's single existing post has loaded, so the row positions
        // the tests use are settled.
        waitForText(board, "Discussion (1)")
        return board
    }

    @Test
    fun editorsBoldIconLightsUpWhenTapped() {
        // Position 1 of the board's list is the editor row. layOut makes sure its view holder
        // exists before it is looked up.
        val editor = layOut(openBoard().findViewById(R.id.rvItem)).findViewHolderForAdapterPosition(1)!!.itemView
        val bold = editor.findViewById<View>(R.id.btnBold)
        // Unlit is a null background, not a different drawable; the tap sets the left-rounded one.
        assertNull(bold.background)
        tapIcon(editor, R.drawable.ic_editor_bold_text)
        assertEquals(R.drawable.bg_rad_left_4, shadowOf(bold.background).createdFromResId)
    }

    @Test
    fun boardTakesAPostALikeAReplyAnEditAndADeleteButNoEmptyPost() {
        val board = openBoard()
        val rows = board.findViewById<RecyclerView>(R.id.rvItem)
        // Lays the list out again on every call, so a row is read fresh after each change in the
        // data.
        fun row(position: Int) = layOut(rows).findViewHolderForAdapterPosition(position)!!.itemView
        // Reads the backend's discussions array afresh on each call, as JSON objects.
        fun discussions() = backend.state.getAsJsonArray("discussions").map { it.asJsonObject }

        // An empty post is not sent; a written one is, and heads the list.
        row(1).findViewById<RichEditor>(R.id.edtComment).html = ""
        tapText(row(1), "Post")
        // The condition already holds, so this wait does not block. The next check then requires
        // that the empty post sent no discussion-post request.
        waitUntil { true }
        assertFalse(backend.requests().any { it.contains("discussion-post") })
        row(1).findViewById<RichEditor>(R.id.edtComment).html = "<p>Ours run on Fridays too.</p>"
        tapText(row(1), "Post")
        waitForText(board, "Discussion (2)")
        // The new post is appended to the end of the backend's array and carries account 1.
        assertEquals(1, discussions().last().get("account").asInt)
        // The newest post is drawn at row 2, above the older post, which moves to row 3. Its body
        // is checked in the HTML the WebView was loaded with.
        assertTrue(shadowOf(row(2).findViewById<WebView>(R.id.tvBody)).lastLoadDataWithBaseURL.data.contains("Ours run on Fridays too."))

        // Liking Manee's post, then replying to it.
        tapIcon(row(3), R.drawable.ic_heart)
        waitForText(board, "1 like")
        // first() is the older post, so the like is stored there as user id 1.
        assertEquals(1, discussions().first().getAsJsonArray("likes")[0].asInt)
        row(3).findViewById<View>(R.id.tvReply).performClick()
        row(3).findViewById<RichEditor>(R.id.edtReply).html = "<p>Which time works best?</p>"
        row(3).findViewById<View>(R.id.btnReplyPost).performClick()
        // toString of a JSON string keeps its quotes, so only a numeric parent of 1 matches here,
        // and a null parent prints as null.
        waitUntil { discussions().any { it.get("parent").toString() == "1" } }
        assertEquals("POST /api/audio-discussion-post/6/", backend.requests().last { it.contains("discussion-post") })

        // Own post: a long press offers edit and delete.
        row(2).performLongClick()
        // The edit and delete menu is a dialog, so its text is searched in the dialog window's
        // decor view, not on the board.
        tapText(ShadowDialog.getLatestDialog().window!!.decorView, "Edit")
        row(2).findViewById<RichEditor>(R.id.edtComment).html = "<p>Ours run on Friday mornings.</p>"
        tapText(row(2), "Save")
        waitUntil { discussions().any { it.get("body").asString == "<p>Ours run on Friday mornings.</p>" } }
        row(2).performLongClick()
        tapText(ShadowDialog.getLatestDialog().window!!.decorView, "Delete")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOk).performClick()
        waitForText(board, "Discussion (1)")
        // The title is back to one post, yet the backend still holds two discussions: the original
        // post and the reply. The count on the board leaves the reply out.
        assertEquals(listOf(2, 1), discussions().map { it.get("account").asInt })
    }

    /** On a phone, "Post" by finger on the untouched box posts nothing and the board stays; text typed there posts. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun postOnAnUntouchedBoxPostsNothingAndTypedTextPosts() {
        inTouchMode()
        val main = signIn()
        tapMaterial(main, "Team retros that work")
        val detail = follow(main, LearningMaterialDetailActivity::class.java)
        lateinit var post: View
        // pause runs inside each check, so time moves on while the detail loads. post captures the
        // Post view as soon as it exists.
        waitUntil { pause(); findText(detail.window.decorView, "Post")?.also { post = it } != null && visibleTexts(detail).contains("Discussion (1)") }
        // The board lies below the material: a finger swipes up until its "Post" shows in the window.
        val window = detail.window.decorView
        // The lower edge of Post in window coordinates is the y from getLocationInWindow plus the
        // height. For example, a top of 2600 and a height of 120 give 2720, which is below a
        // window 2673 high.
        fun bottom() = IntArray(2).also { post.getLocationInWindow(it) }[1] + post.height
        // There are at most five swipes of half the window each, and each one happens only while
        // the button still ends below the window. So once Post is in view, no further swipe moves
        // it.
        repeat(5) { if (bottom() > window.height) { fingerSwipeUp(window, window.height / 2); pause() } }
        // The message gives both numbers if the button never came fully into view.
        assertTrue("\"Post\" ends at ${bottom()} of ${window.height}", post.height > 0 && bottom() <= window.height)

        fingerTap(post)
        waitUntil { true }
        // No discussion-post request was sent and the activity is still open: the tap on the
        // untouched box neither posted nor closed the screen.
        assertFalse(backend.requests().any { it.contains("discussion-post") })
        assertFalse(detail.isFinishing)
        assertTrue(visibleTexts(detail).contains("Discussion (1)"))

        // Typing: the editor's page reports the box's text to the app through its callback link.
        val box = detail.findViewById<RichEditor>(R.id.edtComment)
        // The HTML is URI-encoded because its <, > and / would otherwise break the callback URL
        // handed to the editor's WebViewClient.
        shadowOf(box).webViewClient.shouldOverrideUrlLoading(box, "re-callback://" + android.net.Uri.encode("<p>Ours run on Fridays too.</p>"))
        pause()
        fingerTap(post)
        waitUntil { pause(); visibleTexts(detail).contains("Discussion (2)") }
        // last() is the newly stored post. Its body is exactly the HTML that went through the
        // callback.
        assertEquals("<p>Ours run on Fridays too.</p>", backend.state.getAsJsonArray("discussions").last().asJsonObject["body"].asString)
    }
}
