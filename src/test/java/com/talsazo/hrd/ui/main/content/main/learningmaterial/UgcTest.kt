/*
 * Walks a creator through making their own video, audio and flash-card materials under Robolectric
 * against a stub backend. The tests cover upload by chunks, picking a cover, filling and checking
 * the approval form, sending the request, withdrawing it and listing it under My material.
 * openCreate signs in a creator and opens the type picker from Home. createVideoWithAPickedClip
 * builds on it to answer the file picker with a local clip, so the failure and preview tests start
 * from an upload already running. Backend routes are replaced before the upload begins, to inject
 * errors or lost connections per chunk. The assertions read both the screens and the backend's
 * JSON records of the created material.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.Rect
import android.net.Uri
import android.view.View
import android.widget.CheckBox
import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.text.MetadataRepo
import backendstub.StubBackend
import com.talsazo.hrd.R
import com.talsazo.hrd.testing.FakeAndroidKeyStore
import com.talsazo.hrd.testing.cropAsAUser
import com.talsazo.hrd.testing.follow
import com.talsazo.hrd.testing.signIn
import com.talsazo.hrd.testing.startBackend
import com.talsazo.hrd.testing.visibleTexts
import com.talsazo.hrd.testing.waitUntil
import com.talsazo.hrd.ui.main.content.main.findText
import com.talsazo.hrd.ui.main.content.main.layOut
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.FlashCardListActivity
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialFlashCardDetailActivity
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.RequestApprovalActivity
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.selectcategory.SelectCategoryActivity
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.selecttag.SelectTagActivity
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.ugc.UGCMaterialCreateActivity
import com.talsazo.hrd.ui.main.content.main.learningmaterial.list.ChooseMaterialTypeActivity
import com.talsazo.hrd.ui.main.content.main.learningmaterial.list.MyMaterialListFragment
import com.talsazo.hrd.ui.main.content.main.tapText
import com.talsazo.hrd.ui.main.content.main.waitForText
import com.talsazo.hrd.ui.main.content.minor.fingerTap
import com.talsazo.hrd.ui.main.content.minor.inWindow
import com.talsazo.hrd.ui.main.content.minor.pause
import com.talsazo.hrd.ui.main.content.minor.fingerTap
import com.talsazo.hrd.ui.main.findIcon
import com.talsazo.hrd.ui.main.findText as findShownText
import com.talsazo.hrd.ui.main.menu.home.HomeFragment
import com.talsazo.hrd.ui.main.tapIcon
import com.talsazo.hrd.ui.main.videopreview.PreviewMaterialActivity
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
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Own material: a learner creates a video, describes it, sends it for approval and withdraws the request. */
@RunWith(RobolectricTestRunner::class)
class UgcTest {

    /**
     * A new stub is started for every test in setUp; tearDown stops it together with Koin.
     */
    private lateinit var backend: StubBackend

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        backend = startBackend()
        // The form checks names for emoji with EmojiCompat, which a device loads from its emoji
        // font; the JVM has none, so an empty emoji table stands in.
        EmojiCompat.init(object : EmojiCompat.Config(EmojiCompat.MetadataRepoLoader { it.onLoaded(MetadataRepo.create(Typeface.DEFAULT)) }) {})
    }

    @After
    fun tearDown() {
        backend.stop()
        stopKoin()
    }

    /** Signs a creator in and opens the material-type picker from Home's create menu. */
    private fun openCreate(): ChooseMaterialTypeActivity {
        // The user is marked as a creator on the backend before signing in.
        backend.findUser("somchai").addProperty("is_creator", true)
        val main = signIn()
        // The fragment must have its view before its options menu handler is called directly.
        waitUntil { main.supportFragmentManager.fragments.any { it is HomeFragment && it.view != null } }
        (main.supportFragmentManager.fragments.first { it is HomeFragment }).onOptionsItemSelected(RoboMenuItem(R.id.menu_create_material))
        return follow(main, ChooseMaterialTypeActivity::class.java)
    }

    /** Opens the create screen for a Video and hands it a picked clip of [size] bytes, as the picker gives it back; gives that create screen. */
    private fun createVideoWithAPickedClip(size: Int = 4096): UGCMaterialCreateActivity {
        val choose = openCreate()
        waitForText(choose, "Video")
        tapText(choose, "Video")
        val create = follow(choose, UGCMaterialCreateActivity::class.java)
        create.binding.btnUpload.performClick()
        // Bytes repeat 0..255 because toByte wraps, e.g. index 256 becomes 0. Only the size
        // matters to the chunking.
        val clip = File(create.filesDir, "clip.mp4").apply { writeBytes(ByteArray(size) { it.toByte() }) }
        // nextStartedActivity is the picker intent the upload button started; answering it with
        // RESULT_OK and the file's Uri stands in for the user's pick.
        shadowOf(create).receiveResult(shadowOf(create).nextStartedActivity, Activity.RESULT_OK, Intent().setData(Uri.fromFile(clip)))
        return create
    }

    @Test
    fun aVideoIsUploadedDescribedSentForApprovalListedAndWithdrawn() {
        val config = backend.state.getAsJsonObject("config").getAsJsonObject("config_dict")
        // With tags both displayed and required, submitting without a tag further down must be
        // refused.
        config.getAsJsonObject("tag-material-type-is-display").addProperty("value", true)
        config.getAsJsonObject("tag-material-type-is-required").addProperty("value", true)
        val choose = openCreate()
        waitForText(choose, "Video")
        tapText(choose, "Video")
        val create = follow(choose, UGCMaterialCreateActivity::class.java)
        // Opening the create screen has already added this record on the backend; the test keeps
        // the same JsonObject and watches the server change it in place.
        val video = backend.array("ugc_materials").last().asJsonObject
        assertEquals("video.video", video.getAsJsonObject("content_type").get("code").asString)

        // The file comes back from the picker; its one chunk is uploaded, then a frame is chosen as cover.
        create.binding.btnUpload.performClick()
        val clip = File(create.filesDir, "clip.mp4").apply { writeBytes(ByteArray(4096) { it.toByte() }) }
        shadowOf(create).receiveResult(shadowOf(create).nextStartedActivity, Activity.RESULT_OK, Intent().setData(Uri.fromFile(clip)))
        waitForText(create, "Upload complete")
        // A 4096-byte clip fits in one chunk, so a single resumable POST finishes the upload.
        assertTrue(backend.requests().contains("POST /api/video4-resumable/${video.get("id")}/"))
        assertEquals(3, video.get("upload_status").asInt)
        pause()
        create.binding.rvImagePicker.scrollToPosition(2)
        // The holder only exists after scrolling and laying out. Picking adapter position 2 is
        // expected to set the image ending in frame-1.jpg.
        layOut(create.binding.rvImagePicker).findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.imgImage).performClick()
        waitUntil { video.get("image").asString.endsWith("frame-1.jpg") }
        create.binding.includeToolBar.tvPost.performClick()

        // The form: name, category; sending without a tag is refused on screen.
        val form = follow(create, RequestApprovalActivity::class.java)
        form.binding.nameEditText.setText("Onboarding tips")
        form.binding.categorySelect.performClick()
        val categories = follow(form, SelectCategoryActivity::class.java)
        waitForText(categories, "Leadership")
        (findText(categories.window.decorView, "Leadership")!!.parent as View).findViewById<CheckBox>(R.id.checkBoxChildList).performClick()
        categories.binding.btnDone.performClick()
        // The category screen's result is handed back by hand, since Robolectric does not deliver
        // it to the form itself.
        shadowOf(form).receiveResult(categories.intent, shadowOf(categories).resultCode, shadowOf(categories).resultIntent)
        pause()
        form.binding.submitButton.performClick()
        assertTrue(form.binding.showInputTag.isShown)
        // The refusal happens on screen only; no patch request reaches the backend.
        assertFalse(backend.requests().any { it.startsWith("POST /api/patch-video-ugc/") })
        form.binding.layoutTag.performClick()
        val tags = follow(form, SelectTagActivity::class.java)
        waitForText(tags, "Onboarding")
        tapText(tags, "Onboarding")
        tags.binding.btnDone.performClick()
        shadowOf(form).receiveResult(tags.intent, shadowOf(tags).resultCode, shadowOf(tags).resultIntent)

        // Preview plays the uploaded file over its cover.
        form.onOptionsItemSelected(RoboMenuItem(R.id.menu_preview))
        val preview = follow(form, PreviewMaterialActivity::class.java)
        // The preview is given the url the backend stored for the uploaded video.
        assertEquals(video.get("url").asString, preview.url)

        // Sent for approval: the form opens again, waiting, and my materials list it so.
        pause()
        form.binding.submitButton.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOk).performClick()
        // After sending, the form finishes and a new RequestApprovalActivity opens with the
        // waiting status.
        waitUntil { pause(); form.isFinishing }
        val waiting = follow(form, RequestApprovalActivity::class.java)
        assertEquals("waiting_for_approve", video.getAsJsonObject("content_request").get("status_label").asString)
        assertEquals("Onboarding tips", video.get("name_content").asString)
        // Category id 1 is the one ticked as "Leadership" above.
        assertEquals(1, video.getAsJsonObject("category").get("id").asInt)
        assertEquals("Onboarding", video.getAsJsonArray("tag_list")[0].asJsonObject.get("name").asString)
        assertEquals("Waiting for approval", waiting.binding.requestStatusTextView.text.toString())
        waiting.binding.goToMaterialButton.performClick()
        waitUntil { waiting.supportFragmentManager.fragments.any { it is MyMaterialListFragment && it.view != null } }
        val mine = waiting.supportFragmentManager.fragments.first { it is MyMaterialListFragment }.requireView()
        waitForText(mine, "Onboarding tips")
        waitForText(mine, "Waiting for approval")

        // Withdrawn: the request is gone and the form offers sending again.
        pause()
        // On a waiting request the same submit button withdraws it, again behind a confirm dialog.
        waiting.binding.submitButton.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOk).performClick()
        waitUntil { pause(); waiting.isFinishing }
        val again = follow(waiting, RequestApprovalActivity::class.java)
        assertTrue(backend.requests().contains("POST /api/video-cancel-content-request/${video.get("id")}/"))
        // Withdrawal removes the content_request object from the record entirely.
        assertFalse(video.has("content_request"))
        assertEquals("Submit for approval", again.binding.submitButton.text.toString())
    }
    @Test
    fun aVideoTheServerCannotTakeSaysSoInsteadOfWaitingForever() {
        // Every chunk POST of the video upload answers 500.
        backend.route("video4-resumable") { backend.error(500, "Server error.") }
        val create = createVideoWithAPickedClip()

        // The refused chunk is told on screen; the upload is not shown as complete.
        waitUntil { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(R.id.imgAlert) != null } }
        // The record is read after the screen opened, so last() is the video just created.
        assertTrue(backend.requests().contains("POST /api/video4-resumable/${backend.array("ugc_materials").last().asJsonObject.get("id")}/"))
        assertFalse(visibleTexts(create).contains("Upload complete"))
    }

    @Test
    fun aVideoChunkLostOnTheWaySaysSoAndNoLaterChunkIsSentPastTheGap() {
        // The clip is three 1 MB chunks; the second one's connection drops before any answer, as a lost network does.
        val upload = backend.handler("video4-resumable")
        val sent = java.util.Collections.synchronizedList(ArrayList<String>())
        // Records each chunk number as it arrives, from a synchronized list, and throws an
        // IOException for chunk 2 instead of answering.
        backend.route("video4-resumable") { r ->
            val number = r.part("resumableChunkNumber").toString()
            sent.add(number)
            if (number == "2") throw java.io.IOException("connection lost")
            upload.apply(r)
        }
        // 2 * 1048576 + 4096 = 2101248 bytes: two full 1 MB chunks and a third of 4096 bytes.
        val create = createVideoWithAPickedClip(2 * 1048576 + 4096)
        // The toast count is read now, so the wait below only ends on a toast shown after the
        // upload started.
        val toasts = ShadowToast.shownToastCount()

        // The failure is told on screen; the third chunk is not sent after the lost one, and the upload is not shown as complete.
        waitUntil { ShadowToast.shownToastCount() > toasts }
        pause()
        // The failure message carries the chunk numbers sent and the latest toast.
        assertTrue("$sent ${ShadowToast.getTextOfLatestToast()}", sent.contains("1") && sent.contains("2"))
        assertFalse(sent.contains("3"))
        assertFalse(visibleTexts(create).contains("Upload complete"))
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun aVideosPreviewShowsItsPlayerOnlyOnceAFingerIsOnThePlayIcon() {
        val create = createVideoWithAPickedClip()
        waitForText(create, "Upload complete")
        pause()
        create.binding.includeToolBar.tvPost.performClick()
        val form = follow(create, RequestApprovalActivity::class.java)
        form.binding.nameEditText.setText("Onboarding tips")
        form.onOptionsItemSelected(RoboMenuItem(R.id.menu_preview))
        val preview = follow(form, PreviewMaterialActivity::class.java)

        // The cover, with the play icon on it; no player yet.
        val player = preview.findViewById<View>(R.id.playerView)
        val play = preview.findViewById<View>(R.id.imgCenter_layoutCenter)
        assertFalse(player.isShown)
        assertTrue(inWindow(play))
        val cover = Rect().also { preview.findViewById<View>(R.id.img_cover).getGlobalVisibleRect(it) }
        // The play icon's on-screen rectangle must lie wholly inside the cover's.
        assertTrue(cover.contains(Rect().also { play.getGlobalVisibleRect(it) }))

        // A finger on it: the player shows, inside the window.
        fingerTap(play)
        // The location is read only after layout has settled, so it reflects the player's final
        // position.
        waitUntil { player.isShown && !player.isLayoutRequested }
        val at = IntArray(2).also { player.getLocationInWindow(it) }
        // On failure, the message reports the player's vertical span against the root height.
        assertTrue("the player at ${at[1]}..${at[1] + player.height} of ${player.rootView.height}", inWindow(player))
    }

    @Test
    fun anAudioIsUploadedGivenACoverAndSentForApprovalButNotWithoutAName() {
        val choose = openCreate()
        waitForText(choose, "Audio")
        tapText(choose, "Audio")
        val create = follow(choose, UGCMaterialCreateActivity::class.java)
        val audio = backend.array("ugc_materials").last().asJsonObject
        assertEquals("audio.audio", audio.getAsJsonObject("content_type").get("code").asString)
        // This text is the audio variant of the create screen.
        waitForText(create, "Upload an audio file")

        // The audio file is uploaded in its one chunk; audio has no frames, so a picture is uploaded as cover.
        create.binding.btnUpload.performClick()
        val talk = File(create.filesDir, "talk.mp3").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        shadowOf(create).receiveResult(shadowOf(create).nextStartedActivity, Activity.RESULT_OK, Intent().setData(Uri.fromFile(talk)))
        waitForText(create, "Upload complete")
        assertTrue(backend.requests().contains("POST /api/audio-resumable/${audio.get("id")}/"))
        assertEquals(3, audio.get("upload_status").asInt)
        pause()
        // Audio has no frames, so the first tile is the upload tile, which starts an image picker
        // answered just below.
        layOut(create.binding.rvImagePicker).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.layoutUpload).performClick()
        val picture = File(create.filesDir, "cover.png").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        shadowOf(create).receiveResult(shadowOf(create).nextStartedActivity, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        // A cover picked this way is stored under a name containing "-cover-" through its own
        // upload endpoint.
        waitUntil { audio.get("image").asString.contains("-cover-") }
        assertTrue(backend.requests().contains("POST /api/update-image-upload-audio/${audio.get("id")}/"))
        create.binding.includeToolBar.tvPost.performClick()

        // The form refuses a material whose name was cleared, on screen and without saving.
        val form = follow(create, RequestApprovalActivity::class.java)
        // A new material starts named "Untitled", so clearing the field is what triggers the name
        // check.
        assertEquals("Untitled", form.binding.nameEditText.text.toString())
        form.binding.nameEditText.setText("")
        form.binding.submitButton.performClick()
        assertEquals("Please enter the name", form.binding.showInputText.text.toString())
        // The check stops the form before any patch request for the audio is sent.
        assertFalse(backend.requests().any { it.startsWith("POST /api/patch-audio-ugc/") })

        // Named and sent: the request waits and the form opens again showing so.
        form.binding.nameEditText.setText("Team talk")
        pause()
        form.binding.submitButton.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOk).performClick()
        waitUntil { pause(); form.isFinishing }
        val waiting = follow(form, RequestApprovalActivity::class.java)
        // Audio sends its request to an endpoint of its own, unlike the flash-card deck below.
        assertTrue(backend.requests().contains("POST /api/audio-content-request/${audio.get("id")}/"))
        assertEquals("Team talk", audio.get("name_content").asString)
        assertEquals("waiting_for_approve", audio.getAsJsonObject("content_request").get("status_label").asString)
        assertEquals("Waiting for approval", waiting.binding.requestStatusTextView.text.toString())
    }
    @Test
    fun aDeckIsPostedFromItsCardGridWithItsMinutesAndCoverAndSentForApproval() {
        val choose = openCreate()
        waitForText(choose, "Flash card")
        tapText(choose, "Flash card")
        val editor = follow(choose, LearningMaterialFlashCardDetailActivity::class.java)
        val deck = backend.array("ugc_materials").last().asJsonObject
        // A new deck opens with a single card, shown as "1 / 1".
        waitUntil { editor.binding.tvpageIndicator.text.toString() == "1 / 1" }
        editor.binding.tvDescription.setText("Ask before you tell")
        tapIcon(editor.window.decorView, R.drawable.ic_grid)
        val grid = follow(editor, FlashCardListActivity::class.java)
        // The grid's text menu item leads on to the approval form.
        grid.onOptionsItemSelected(RoboMenuItem(R.id.menu_text))
        val form = follow(grid, RequestApprovalActivity::class.java)

        // The minutes do not go below zero; two taps up make two.
        tapIcon(form.window.decorView, R.drawable.ic_v2_minus)
        assertEquals("0", form.binding.tvEstimateTime.text.toString())
        tapIcon(form.window.decorView, R.drawable.ic_v2_plus)
        tapIcon(form.window.decorView, R.drawable.ic_v2_plus)
        // A picture from the gallery, cropped, becomes its cover.
        val picture = File(form.filesDir, "deck.png")
        // A real 16×9 PNG is written so the picked picture can be decoded and cropped.
        picture.outputStream().use { Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        tapIcon(form.window.decorView, R.drawable.ic_upload_image)
        shadowOf(form).receiveResult(shadowOf(form).nextStartedActivity, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        // The cropping step runs before the form is named and sent.
        cropAsAUser(form)
        form.binding.nameEditText.setText("Coaching cards")
        pause()
        form.binding.submitButton.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOk).performClick()
        waitUntil { pause(); form.isFinishing }
        val waiting = follow(form, RequestApprovalActivity::class.java)
        assertTrue(backend.requests().contains("POST /api/content-request/${deck.get("id")}/"))
        assertEquals("Coaching cards", deck.get("name_content").asString)
        // Two minutes reach the backend as 120, i.e. 2 × 60.
        assertEquals(120, deck.get("duration").asInt)
        // The cover reaches the server as a base64 JPEG data URI, although a PNG was picked.
        assertTrue(deck.get("image").asString.startsWith("data:image/jpeg;base64,"))
        assertEquals("waiting_for_approve", deck.getAsJsonObject("content_request").get("status_label").asString)
        assertEquals("Waiting for approval", waiting.binding.requestStatusTextView.text.toString())
    }

    /** On a phone, My material counts the user's materials: her earlier deck and the one she makes now. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun myMaterialCountsTheUsersMaterials() {
        // A second account, whose earlier deck already exists on the backend.
        val main = signIn("manee", "manee2024")
        waitUntil { main.window.decorView.findViewById<View>(R.id.menu_create_material)?.isShown == true }
        // fingerTap on the toolbar's menu view, as opposed to calling the options handler,
        // exercises the view a finger would hit on this screen size.
        fingerTap(main.window.decorView.findViewById(R.id.menu_create_material))
        val choose = follow(main, ChooseMaterialTypeActivity::class.java)
        waitUntil { findShownText(choose.window.decorView, "Flash card") != null }
        fingerTap(findShownText(choose.window.decorView, "Flash card")!!)
        val editor = follow(choose, LearningMaterialFlashCardDetailActivity::class.java)
        waitUntil { editor.binding.tvpageIndicator.text.toString() == "1 / 1" }
        fingerTap(findIcon(editor.window.decorView, R.drawable.ic_grid)!!)
        val grid = follow(editor, FlashCardListActivity::class.java)
        fingerTap(grid.window.decorView.findViewById(R.id.menu_text))
        val form = follow(grid, RequestApprovalActivity::class.java)
        form.binding.nameEditText.setText("Coaching cards")
        pause()
        fingerTap(form.binding.goToMaterialButton)
        waitUntil { form.supportFragmentManager.fragments.any { it is MyMaterialListFragment && it.view != null } }
        // Waiting for the earlier deck's name means the list has loaded the user's materials.
        waitUntil { findShownText(form.window.decorView, "One-on-one basics") != null }
        // Her earlier deck plus the one just made gives the total of 2.
        assertTrue(visibleTexts(form).contains("Total 2 learning materials"))
    }
}
