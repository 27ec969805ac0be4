/*
 * Exercises the flash-card deck editor, its card grid, its tools sheet and its preview, plus the
 * learner's quiz view, under Robolectric against a backend restarted for each test. Assertions
 * read both the views and the backend's stored decks, cards, components, files, quiz answers and
 * request log. Creator tests flag the test user as a creator, sign in, select the create item on
 * Home and pick "Flash card". That path creates a deck in ugc_materials and opens the editor;
 * newDeckScreen wraps it and leaves the main activity in the main field for enrolIn. Learner tests
 * enroll through a material's detail and its confirm dialog, which opens the deck's preview. The
 * phone-sized tests drive views by finger and check with assertShown that each target lies inside
 * the window.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.TransitionDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import backendstub.StubBackend
import com.talsazo.hrd.R
import com.talsazo.hrd.custom.dialog.custom.flashcard.BottomSheetFlashCardTools
import com.talsazo.hrd.testing.FakeAndroidKeyStore
import com.talsazo.hrd.testing.follow
import com.talsazo.hrd.testing.signIn
import com.talsazo.hrd.testing.startBackend
import com.talsazo.hrd.testing.visibleTexts
import com.talsazo.hrd.testing.waitUntil
import com.talsazo.hrd.ui.main.MainActivity
import com.talsazo.hrd.ui.main.content.main.findText
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.FlashCardListActivity
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.InformationBottomSheetTools
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialDetailActivity
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialFlashCardDetailActivity
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialFlashCardPreviewActivity
import com.talsazo.hrd.ui.main.content.main.learningmaterial.list.ChooseMaterialTypeActivity
import com.talsazo.hrd.ui.main.content.main.learningmaterial.list.LearningMaterialListFragment
import com.talsazo.hrd.ui.main.content.main.pushOnMain
import com.talsazo.hrd.ui.main.content.main.tapText
import com.talsazo.hrd.ui.main.findIcon
import com.talsazo.hrd.ui.main.tapIcon
import com.talsazo.hrd.ui.main.content.main.waitForText
import com.talsazo.hrd.ui.main.layOut
import com.talsazo.hrd.ui.main.findText as findShown
import com.talsazo.hrd.ui.main.content.main.layOut as layOutRows
import com.talsazo.hrd.ui.main.content.minor.fingerSwipeUp
import com.talsazo.hrd.ui.main.content.minor.fingerTap
import com.talsazo.hrd.ui.main.content.minor.inWindow
import com.talsazo.hrd.ui.main.content.minor.pause
import com.talsazo.hrd.ui.main.menu.home.HomeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Flash cards: a learner makes a deck of cards, and answers the quiz of a published deck. */
@RunWith(RobolectricTestRunner::class)
class FlashCardTest {

    /**
     * Replaced for every test by startBackend. Tests change its state before and after signing in.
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
        // Clears Koin's global context so the next test can start the app's modules again.
        stopKoin()
    }

    @Test
    fun aNewDeckKeepsEachPagesTextAndAPageDeletedByMistakeLeavesTheOther() {
        // The creator flag is set on the backend's user record before signIn, so the session that
        // follows carries it.
        backend.findUser("somchai").addProperty("is_creator", true)
        val main = signIn()
        // onOptionsItemSelected is called on the Home fragment directly with a RoboMenuItem, so
        // the fragment's view has to exist first.
        waitUntil { main.supportFragmentManager.fragments.any { it is HomeFragment && it.view != null } }
        (main.supportFragmentManager.fragments.first { it is HomeFragment }).onOptionsItemSelected(RoboMenuItem(R.id.menu_create_material))
        val choose = follow(main, ChooseMaterialTypeActivity::class.java)
        waitForText(choose, "Flash card")
        tapText(choose, "Flash card")

        // A deck with one empty card opens in the editor; a second page is added after it.
        val editor = follow(choose, LearningMaterialFlashCardDetailActivity::class.java)
        // The new deck is the last entry in ugc_materials. Later asserts read this same object, so
        // the test relies on the backend updating it in place.
        val deck = backend.array("ugc_materials").last().asJsonObject
        // The indicator reads current / total, so 1 / 1 means the deck's single empty card has
        // loaded.
        waitUntil { editor.binding.tvpageIndicator.text.toString() == "1 / 1" }
        editor.binding.tvDescription.setText("Listen before you answer")
        // nth = 1 picks the second add icon in the window, counting from 0.
        tapIcon(editor.window.decorView, R.drawable.ic_v2_add, nth = 1)   // the second adds after this page
        waitUntil { editor.binding.tvpageIndicator.text.toString() == "2 / 2" }
        assertEquals("", editor.binding.tvDescription.text.toString())
        // Adding the page already created a second card in the backend, not just on screen.
        assertEquals(2, deck.getAsJsonArray("cards").size())

        // Deleting the new page brings the first back, with the text it was left with.
        tapIcon(editor.window.decorView, R.drawable.ic_delete)
        waitUntil { editor.binding.tvpageIndicator.text.toString() == "1 / 1" }
        assertEquals("Listen before you answer", editor.binding.tvDescription.text.toString())
        val cards = deck.getAsJsonArray("cards")
        assertEquals(1, cards.size())
        // The kept text is the text of the first component in the single remaining card's data.
        assertEquals("Listen before you answer", cards[0].asJsonObject.getAsJsonObject("data").getAsJsonArray("component")[0].asJsonObject.get("text").asString)
        // The path is built from the deck's id and the card's id as JSON elements. Numeric ids
        // print without quotes, so ids 12 and 34 give update-card-component/12/34/.
        assertTrue(backend.requests().contains("POST /api/update-card-component/${deck.get("id")}/${cards[0].asJsonObject.get("id")}/"))
    }

    /** A learner enrolls in the published deck [name] from the learning materials, which opens it. */
    private fun enrolIn(main: MainActivity, name: String): LearningMaterialFlashCardPreviewActivity {
        // Pushed straight onto main, like the discussion tests, with learning_content and the
        // total shown.
        val list = pushOnMain(main, LearningMaterialListFragment.newInstance("learning_content", isShowTotal = true))
        waitForText(list.requireView(), name)
        tapText(list.requireView(), name)
        val detail = follow(main, LearningMaterialDetailActivity::class.java)
        waitForText(detail, "Enroll")
        // btnBottom is the Enroll button. The preview starts only after the dialog's OK is
        // pressed.
        detail.findViewById<View>(R.id.btnBottom).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOk).performClick()
        return follow(detail, LearningMaterialFlashCardPreviewActivity::class.java)
    }

    @Test
    fun aWrongQuizAnswerShowsTheRightOneAndWhatLearnersPicked() {
        // Enrolled, the deck opens on its first card; the second holds the quiz.
        val deck = enrolIn(signIn(), "One-on-one basics")
        waitForText(deck, "A one-on-one is the report's meeting")
        // layoutPageNext moves from the first card to the second, which carries the quiz.
        deck.binding.layoutPageNext.performClick()
        waitForText(deck, "The report's open items")
        // A choice's text sits inside its row, so parent gives the row, and its btnCheck is that
        // choice's pick button.
        val wrong = findText(deck.window.decorView, "The report's open items")!!.parent as View
        wrong.findViewById<View>(R.id.btnCheck).performClick()
        waitUntil { backend.array("quiz_answers").size() == 1 }
        val answer = backend.array("quiz_answers")[0].asJsonObject
        assertEquals(1, answer.get("account").asInt)
        // One answer is stored, from account 1, and it is marked not right.
        assertFalse(answer.get("is_answer").asBoolean)

        // Reloaded, the card marks the pick wrong and the right choice right.
        val right = { findText(deck.window.decorView, "How the person is doing")!!.parent as View }
        // createdFromResId tells which drawable resource the shadowed image was built from; the
        // right choice turns to the green check.
        waitUntil { right().findViewById<android.widget.ImageView>(R.id.btnCheck).drawable?.let { shadowOf(it).createdFromResId } == R.drawable.ic_check_green_old }
        val picked = findText(deck.window.decorView, "The report's open items")!!.parent as View
        // The learner's own pick shows the close icon.
        assertEquals(R.drawable.ic_v2_close, shadowOf(picked.findViewById<android.widget.ImageView>(R.id.btnCheck).drawable).createdFromResId)

        // The card's information shows each choice's share and who answered.
        deck.binding.layoutInformation.performClick()
        waitUntil { deck.supportFragmentManager.fragments.any { it is InformationBottomSheetTools && it.view != null } }
        // The information sheet is a fragment of the preview, and it is cast only after its view
        // exists.
        val sheet = deck.supportFragmentManager.fragments.first { it is InformationBottomSheetTools } as InformationBottomSheetTools
        // The Quiz tab holds both the answer list and the list of learners.
        tapText(sheet.requireView(), "Quiz")
        // Each list is laid out so its rows exist before visibleTexts reads them.
        val answers = sheet.requireView().findViewById<View>(R.id.rvAnswer).also { layOut(it) }
        val learners = sheet.requireView().findViewById<View>(R.id.rvUsers).also { layOut(it) }
        val texts = visibleTexts(answers) + visibleTexts(learners)
        // One learner answered, so that single pick takes 100.0% and every other choice 0.0%.
        assertTrue(texts.toString(), texts.containsAll(listOf("The report's open items", "100.0%", "0.0%", "Somchai Jaidee")))
        assertTrue(backend.requests().contains("GET /api/get-answer-quiz/81/2/"))
    }
    /**
     * Set by newDeckScreen. enrolIn later pushes the learner's list onto this same main activity.
     */
    private lateinit var main: MainActivity

    /** Opens a new deck, one empty page, in the editor from Home's create menu. */
    private fun newDeck(): LearningMaterialFlashCardDetailActivity = newDeckScreen().get()

    /** As [newDeck], with the controller that can turn the phone. */
    private fun newDeckScreen(): ActivityController<LearningMaterialFlashCardDetailActivity> {
        // As in the first test, the user must be a creator before signIn for the create path.
        backend.findUser("somchai").addProperty("is_creator", true)
        main = signIn()
        waitUntil { main.supportFragmentManager.fragments.any { it is HomeFragment && it.view != null } }
        (main.supportFragmentManager.fragments.first { it is HomeFragment }).onOptionsItemSelected(RoboMenuItem(R.id.menu_create_material))
        val choose = follow(main, ChooseMaterialTypeActivity::class.java)
        waitForText(choose, "Flash card")
        tapText(choose, "Flash card")
        // The started intent is caught and the editor is built from it by hand, rather than
        // through follow, so the caller gets an ActivityController that can recreate it.
        var opened: Intent? = null
        waitUntil { shadowOf(choose).nextStartedActivity?.also { opened = it } != null }
        // setup takes the activity through create, start, resume and visible.
        val screen = Robolectric.buildActivity(LearningMaterialFlashCardDetailActivity::class.java, opened).setup()
        // The editor is returned only once its single empty page has loaded.
        waitUntil { screen.get().binding.tvpageIndicator.text.toString() == "1 / 1" }
        return screen
    }

    /**
     * The deck's cards in the grid, which the list draws 2 s after asking for them: the clock moves
     * on once each card's parts have come (the list's own componentList, read for that only). Laid out
     * 20000 px high, or [asShown]: as the window lays them out, where a finger meets them.
     */
    private fun cardsOf(list: FlashCardListActivity, count: Int, asShown: Boolean = false): androidx.recyclerview.widget.RecyclerView {
        // componentList is private to FlashCardListActivity. Reflection reads it only to know when
        // every card's parts have arrived.
        val parts = FlashCardListActivity::class.java.getDeclaredField("componentList").apply { isAccessible = true }
        // First wait: there are as many parts lists as cards.
        waitUntil { (parts.get(list) as List<*>).size == count }
        // Second wait: the adapter holds count + 1 items, the cards plus the trailing Add card
        // tile. For example, 23 cards give 24 items. pause lets the clock move so the list's
        // delayed draw happens.
        waitUntil { pause(); list.binding.rvItem.adapter?.itemCount == count + 1 }
        // With asShown the window's own layout is kept, and the wait lasts until the last card's
        // holder exists at position count - 1.
        if (asShown) return list.binding.rvItem.also { rows -> waitUntil { pause(); rows.findViewHolderForAdapterPosition(count - 1) != null } }
        // Otherwise the rows are laid out tall, and the main looper is idled so posted work runs
        // before they are read.
        return layOutRows(list.binding.rvItem).also { shadowOf(Looper.getMainLooper()).idle() }
    }

    /**
     * Counts the views under row whose content description contains kind, case ignored. The page's
     * parts are told apart by descriptions such as sticker, shape, image and text.
     */
    private fun drawn(row: View, kind: String) = ArrayList<View>().also { row.findViewsWithText(it, kind, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }.size

    @Test
    fun aShapeAndAStickerFromTheToolsGoOnThePageWhichIsCopiedButNotPastTwentyFourCards() {
        val editor = newDeck()
        val deck = backend.array("ugc_materials").last().asJsonObject
        // This is a lambda, so each call reads the first card's component array afresh from the
        // deck.
        val parts = { deck.getAsJsonArray("cards")[0].asJsonObject.getAsJsonObject("data").getAsJsonArray("component") }

        // The plus opens the tools; the graphic tool offers the shapes, its second tab the stickers.
        editor.binding.layoutPlus.performClick()
        waitUntil { editor.supportFragmentManager.fragments.any { it is BottomSheetFlashCardTools && it.view != null } }
        val tools = editor.supportFragmentManager.fragments.first { it is BottomSheetFlashCardTools } as BottomSheetFlashCardTools
        // btnToolsGraphic switches the sheet to the graphic grid, whose first tab offers two
        // shapes.
        tools.binding.btnToolsGraphic.performClick()
        val grid = tools.binding.gridViewGraphic
        assertEquals(2, grid.adapter.count)
        // Position 1 picks the second shape in the grid.
        grid.performItemClick(null, 1, 1)
        // The shape counts as placed once the backend stores it as the first card's only
        // component.
        waitUntil { parts().size() == 1 }
        tools.binding.tabLayoutLayoutAddGraphic.getTabAt(1)!!.select()
        // The sticker tab's first item is the thumbs-up sticker's media address.
        assertEquals("http://127.0.0.1:8765/api/media/sticker-thumbs-up.png", grid.adapter.getItem(0))
        grid.performItemClick(null, 0, 0)
        waitUntil { parts().size() == 2 }
        // Components are stored in the order they were picked, each with its type and its media
        // src.
        assertEquals(listOf("shape" to "http://127.0.0.1:8765/api/media/shape-star.png", "sticker" to "http://127.0.0.1:8765/api/media/sticker-thumbs-up.png"),
            parts().map { it.asJsonObject.get("type").asString to it.asJsonObject.get("src").asString })

        // The grid of cards shows both on the page; a long deck (22 more cards) takes one copy of it.
        val cards = deck.getAsJsonArray("cards")
        // There are 22 deep copies of card 0, with ids 900 to 921 and sorts 2 to 23, making 23
        // cards in all. Each copy carries the shape and the sticker.
        repeat(22) { cards.add(cards[0].deepCopy().asJsonObject.apply { addProperty("id", 900 + it); addProperty("sort", it + 2) }) }
        // The sheet is closed before the grid icon in the editor is tapped.
        tools.dismiss()
        tapIcon(editor.window.decorView, R.drawable.ic_grid)
        val list = follow(editor, FlashCardListActivity::class.java)
        // 23 cards: the grid waits for 24 adapter items, the cards plus the tile.
        var rows = cardsOf(list, 23)
        assertEquals(1, drawn(rows.findViewHolderForAdapterPosition(0)!!.itemView, "sticker"))
        assertEquals(1, drawn(rows.findViewHolderForAdapterPosition(0)!!.itemView, "shape"))
        // A tap on a card's box chooses it, and Duplicate then copies the chosen card.
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.layoutCard).performClick()
        tapText(list, "Duplicate")
        // After the copy the deck has 24 cards, and the grid waits for 25 items.
        rows = cardsOf(list, 24)
        assertEquals(24, deck.getAsJsonArray("cards").size())
        // The card at sort 2 holds the two components, the shape and the sticker.
        assertEquals(2, deck.getAsJsonArray("cards").first { it.asJsonObject.get("sort").asInt == 2 }.asJsonObject.getAsJsonObject("data").getAsJsonArray("component").size())
        assertTrue(backend.requests().contains("POST /api/card-duplicate/${deck.get("id")}/"))

        // A 25th card is refused on screen, and nothing is sent.
        rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.layoutCard).performClick()
        tapText(list, "Duplicate")
        // The refusal is a dialog that carries the limit message.
        assertTrue(visibleTexts(ShadowDialog.getLatestDialog().window!!.decorView).contains("A deck holds at most 24 cards."))
        // The count of duplicate requests is still one, the earlier copy, so the refused copy sent
        // nothing.
        assertEquals(1, backend.requests().count { it.startsWith("POST /api/card-duplicate/") })
        assertEquals(24, deck.getAsJsonArray("cards").size())
    }

    /** The editor's tools sheet, opened by a finger on the plus. */
    private fun openTools(editor: LearningMaterialFlashCardDetailActivity): BottomSheetFlashCardTools {
        // The plus is found by its drawable in the editor's window and tapped by finger.
        fingerTap(findIcon(editor.window.decorView, R.drawable.ic_plus)!!)
        waitUntil { editor.supportFragmentManager.fragments.any { it is BottomSheetFlashCardTools && it.view != null } }
        return editor.supportFragmentManager.fragments.first { it is BottomSheetFlashCardTools } as BottomSheetFlashCardTools
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun theToolsOpenWhenThePhoneIsTurnedCloseAndThePlusOpensThemAgain() {
        val screen = newDeckScreen()
        openTools(screen.get())

        // Turned, the system builds the editor and its open sheet again: the sheet, rebuilt without its tools, closes.
        val turned = screen.recreate().get()
        waitUntil { pause(); turned.supportFragmentManager.fragments.none { it is BottomSheetFlashCardTools } }
        // The rebuilt editor reloads its single page before the tools are opened again.
        waitUntil { turned.binding.tvpageIndicator.text.toString() == "1 / 1" }
        val tools = openTools(turned)
        // The reopened sheet shows its tool list again: the Graphic tool is found by its exact
        // text.
        assertTrue(findText(tools.requireView(), "Graphic", exact = true) != null)
    }

    /** [view] shows whole inside its window, with a size. */
    private fun assertShown(view: View) {
        // The position and the root's size only go into the failure message; inWindow makes the
        // check.
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val root = view.rootView
        assertTrue("$view ${view.width}x${view.height} at ${at[0]},${at[1]} of ${root.width}x${root.height}", inWindow(view))
    }

    /** The first card of the deck [deck] as the stand-in keeps it. */
    private fun firstCard(deck: com.google.gson.JsonObject) = deck.getAsJsonArray("cards")[0].asJsonObject.getAsJsonObject("data")

    /** Graphic, then Sticker, in [tools]: a finger on the first sticker, shown, puts it on [deck]'s first card. */
    private fun pickSticker(tools: BottomSheetFlashCardTools, deck: com.google.gson.JsonObject) {
        // The Graphic tool and then its Sticker tab are each tapped by finger, found by exact
        // text.
        fingerTap(findText(tools.requireView(), "Graphic", exact = true)!!)
        fingerTap(findText(tools.requireView(), "Sticker", exact = true)!!)
        val grid = tools.binding.gridViewGraphic
        // The sticker images load on their own, so the first cell must have a drawable before it
        // is checked and tapped.
        waitUntil { grid.childCount > 0 && grid.getChildAt(0).findViewById<ImageView>(R.id.imgGraphic).drawable != null }
        val sticker = grid.getChildAt(0).findViewById<ImageView>(R.id.imgGraphic)
        assertShown(sticker)
        fingerTap(sticker)
        // The pick counts once the backend holds one component on the first card.
        waitUntil { firstCard(deck).getAsJsonArray("component").size() == 1 }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun aFingerOnAShownStickerPutsItOnThePage() {
        val editor = newDeck()
        val deck = backend.array("ugc_materials").last().asJsonObject
        pickSticker(openTools(editor), deck)
        assertEquals("sticker", firstCard(deck).getAsJsonArray("component")[0].asJsonObject.get("type").asString)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun aStickerAndAPicturePickedShowOnTheEditorsPageAlsoWhenTheCardIsReopened() {
        val editor = newDeck()
        val deck = backend.array("ugc_materials").last().asJsonObject
        val tools = openTools(editor)
        pickSticker(tools, deck)
        fingerTap(tools.binding.icArrow)   // back to the tools
        fingerTap(findShown(tools.requireView(), "Media")!!)
        val picture = File(editor.filesDir, "whiteboard.png")
        // A 16 by 9 PNG is written into the app's files directory.
        picture.outputStream().use { Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The file's uri is returned as the result of the activity that the Media tool started.
        shadowOf(editor).receiveResult(shadowOf(editor).nextStartedActivity, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        // Two components: the sticker and the uploaded picture.
        waitUntil { firstCard(deck).getAsJsonArray("component").size() == 2 }
        fingerTap(tools.binding.icArrow)   // the sheet closes
        assertPartsShown(editor)

        // The grid icon closes the editor; the grid's back arrow opens the card again.
        fingerTap(findIcon(editor.window.decorView, R.drawable.ic_grid)!!)
        val list = follow(editor, FlashCardListActivity::class.java)
        // The grid's back arrow reopens the editor, which must draw both parts again from the
        // saved card.
        fingerTap(findIcon(list.window.decorView, R.drawable.ic_arrow_left)!!)
        assertPartsShown(follow(list, LearningMaterialFlashCardDetailActivity::class.java))
    }

    /** The editor's page shows the sticker and the picture, each once, sized and inside the window. */
    private fun assertPartsShown(editor: LearningMaterialFlashCardDetailActivity) {
        val page = editor.binding.layoutCard
        // Each kind must be drawn exactly once, so the redrawn page shows neither part twice.
        waitUntil { pause(); drawn(page, "sticker") == 1 && drawn(page, "image") == 1 }
        // The first view of each kind must be shown whole inside the window, with a size.
        listOf("sticker", "image").forEach { kind -> assertShown(ArrayList<View>().also { page.findViewsWithText(it, kind, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }[0]) }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun aColourTappedInTheBackgroundGridGoesBehindThePage() {
        val editor = newDeck()
        val deck = backend.array("ugc_materials").last().asJsonObject
        val tools = openTools(editor)
        fingerTap(findText(tools.requireView(), "Background", exact = true)!!)
        // The colour cells are matched by the tint of their swatch, not by their position in the
        // grid.
        val colour = tools.binding.gridViewBackgroundColorPicker.let { grid -> (0 until grid.childCount).map { grid.getChildAt(it) } }
            .first { it.findViewById<ImageView>(R.id.imgColor).imageTintList?.defaultColor == Color.parseColor("#E50042") }
        assertShown(colour.findViewById(R.id.imgColor))
        fingerTap(colour)
        // The backend stores the chosen code under bg_color as cl_code.
        waitUntil { firstCard(deck).getAsJsonObject("bg_color").get("cl_code").asString == "#E50042" }
        // The page's own background becomes a ColorDrawable of the same colour.
        assertEquals(Color.parseColor("#E50042"), (editor.binding.layoutCard.background as ColorDrawable).color)
        assertTrue(editor.binding.layoutCard.isShown && editor.binding.layoutCard.height > 0)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun boldAndAColourFromTheTextBarAreDrawnByThePreview() {
        val editor = newDeck()
        // This text, set before the tools open, is what the preview must draw bold and in navy.
        editor.binding.tvDescription.setText("Listen first")
        val tools = openTools(editor)
        fingerTap(findText(tools.requireView(), "Text", exact = true)!!)
        fingerTap(tools.binding.icArrow)   // the sheet closes
        // The bold icon of the text bar must lie inside the window before the finger taps it.
        assertShown(editor.binding.imgBold)
        fingerTap(editor.binding.imgBold)
        // The text bar has its own colour grid, separate from the background grid, and its
        // swatches are again matched by tint.
        val colours = editor.binding.gridViewBackgroundColorPicker2
        val navy = (0 until colours.childCount).map { colours.getChildAt(it) }
            .first { it.findViewById<ImageView>(R.id.imgColor).imageTintList?.defaultColor == Color.parseColor("#191970") }
        assertShown(navy)
        fingerTap(navy)
        fingerTap(findIcon(editor.window.decorView, R.drawable.ic_v2_preview)!!)

        // The preview draws the page's text bold, in navy.
        val preview = follow(editor, LearningMaterialFlashCardPreviewActivity::class.java)
        lateinit var text: TextView
        // The page's text is found by its text content description, and the match is the view
        // whose text is the one typed.
        waitUntil { drawnTexts(preview.window.decorView).firstOrNull { it.text.toString() == "Listen first" }?.also { text = it } != null }
        // Masking with BOLD keeps only the bold bit, so a bold italic style also passes.
        assertEquals(Typeface.BOLD, text.typeface.style and Typeface.BOLD)
        assertEquals(Color.parseColor("#191970"), text.currentTextColor)
    }

    /**
     * Collects the views whose content description contains text and keeps only those that are
     * TextViews.
     */
    private fun drawnTexts(root: View) = ArrayList<View>().also { root.findViewsWithText(it, "text", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }.filterIsInstance<TextView>()

    @Test
    fun theCardGridAddsACardAndOpensTheChosenOneButNothingWithNoneChosen() {
        val editor = newDeck()
        val deck = backend.array("ugc_materials").last().asJsonObject
        // Set before the grid opens; card 0 in the backend must carry it, so leaving the editor
        // saved the text.
        editor.binding.tvDescription.setText("First page")
        tapIcon(editor.window.decorView, R.drawable.ic_grid)
        val list = follow(editor, FlashCardListActivity::class.java)
        // One card: the grid shows two items, the card and the tile.
        var rows = cardsOf(list, 1)
        assertEquals("First page", deck.getAsJsonArray("cards")[0].asJsonObject.getAsJsonObject("data").getAsJsonArray("component")[0].asJsonObject.get("text").asString)

        // The trailing tile adds a card at the end of the deck.
        tapText(rows.findViewHolderForAdapterPosition(1)!!.itemView, "Add card")
        rows = cardsOf(list, 2)
        assertEquals(2, deck.getAsJsonArray("cards").size())

        // With no card chosen, Select opens nothing; the second card chosen opens on its page.
        list.binding.layoutSelect.performClick()
        // With nothing chosen, Select starts no activity.
        assertEquals(null, shadowOf(list).nextStartedActivity)
        rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.layoutCard).performClick()
        // The Select label counts the chosen cards.
        assertEquals("Select (1)", list.binding.tvSelect.text.toString())
        list.binding.layoutSelect.performClick()
        val page = follow(list, LearningMaterialFlashCardDetailActivity::class.java)
        // The chosen second card opens as page 2 of 2, with a blank description.
        waitUntil { page.binding.tvpageIndicator.text.toString() == "2 / 2" }
        assertEquals("", page.binding.tvDescription.text.toString())
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun aCardChosenFarDownALongDeckLeavesTheGridWhereItWasAndOpensOnItsPage() {
        // A deck of 24 cards (the most it holds); the grid is swiped up to its last cards.
        val editor = newDeck()
        val cards = backend.array("ugc_materials").last().asJsonObject.getAsJsonArray("cards")
        // There are 23 copies of card 0, with ids 900 to 922 and sorts 2 to 24. With card 0 that
        // makes 24 cards, the limit the earlier test hits.
        repeat(23) { cards.add(cards[0].deepCopy().asJsonObject.apply { addProperty("id", 900 + it); addProperty("sort", it + 2) }) }
        fingerTap(findIcon(editor.window.decorView, R.drawable.ic_grid)!!)
        val list = follow(editor, FlashCardListActivity::class.java)
        val rows = list.binding.rvItem
        val parts = FlashCardListActivity::class.java.getDeclaredField("componentList").apply { isAccessible = true }
        // 25 items: the 24 cards plus the tile.
        waitUntil { pause(); (parts.get(list) as List<*>).size == 24 && rows.adapter?.itemCount == 25 }
        repeat(3) { pause() }   // the grid's own redraw, 2 s after it asked for the cards
        // The grid is swiped up twice by its own height.
        repeat(2) { fingerSwipeUp(list.window.decorView, rows.height) }
        pause()
        val grid = { rows.layoutManager as androidx.recyclerview.widget.GridLayoutManager }
        val top = grid().findFirstVisibleItemPosition()
        // n is the last completely visible position below 24, so it is never the tile at 24. For
        // example, if positions 14 to 24 are fully visible, n is 23.
        val n = (top..grid().findLastCompletelyVisibleItemPosition()).last { it < 24 }
        // A first visible position above 0 shows that the swipes moved the grid.
        assertTrue("the grid stayed at its top", top > 0)

        // A finger on that card chooses it: the grid stays where it was; Select opens the card's page.
        fingerTap(rows.findViewHolderForAdapterPosition(n)!!.itemView.findViewById(R.id.layoutCard))
        assertEquals("Select (1)", list.binding.tvSelect.text.toString())
        // Choosing a card leaves the first visible position where it was, and the card stays
        // inside the window.
        assertEquals(top, grid().findFirstVisibleItemPosition())
        assertTrue(inWindow(rows.findViewHolderForAdapterPosition(n)!!.itemView.findViewById(R.id.layoutCard)))
        fingerTap(findShown(list.window.decorView, "Select (1)")!!)
        val page = follow(list, LearningMaterialFlashCardDetailActivity::class.java)
        // Positions count from 0 and pages from 1, so card n opens as page n + 1 of 24.
        waitUntil { page.binding.tvpageIndicator.text.toString() == "${n + 1} / 24" }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun aBlankCardAddedInTheGridAndAQuizCardAreEachChosenByAFingerOnTheirBoxAndOpenOnTheirPage() {
        // A deck of a blank page and, after it, a quiz.
        val editor = newDeck()
        // imgAddPageRight adds a page after the current one, which then shows as 2 / 2.
        fingerTap(editor.binding.imgAddPageRight)
        waitUntil { editor.binding.tvpageIndicator.text.toString() == "2 / 2" }
        editor.binding.tvDescription.setText("Who should talk most in a one-on-one?")
        val sheet = openTools(editor)
        // The Quiz tool turns this second page into a quiz card.
        fingerTap(findShown(sheet.requireView(), "Quiz")!!)
        sheet.dismiss()
        fingerTap(findIcon(editor.window.decorView, R.drawable.ic_grid)!!)
        val list = follow(editor, FlashCardListActivity::class.java)
        // Two cards, waited for in the window's own layout so a finger can reach them.
        cardsOf(list, 2, asShown = true)
        fingerTap(findShown(list.window.decorView, "Add card")!!)   // the top bar's

        // A finger on card [n]'s box chooses it; Select opens it in the editor.
        val open = { grid: FlashCardListActivity, n: Int ->
            val box = cardsOf(grid, 3, asShown = true).findViewHolderForAdapterPosition(n)!!.itemView.findViewById<View>(R.id.layoutCard)
            assertShown(box)
            fingerTap(box)
            fingerTap(findShown(grid.window.decorView, "Select (1)")!!)
            follow(grid, LearningMaterialFlashCardDetailActivity::class.java)
        }
        // Position 2 is the card just added at the end: page 3 of 3, blank.
        val blank = open(list, 2)
        waitUntil { blank.binding.tvpageIndicator.text.toString() == "3 / 3" }
        assertEquals("", blank.binding.tvDescription.text.toString())
        fingerTap(findIcon(blank.window.decorView, R.drawable.ic_grid)!!)
        // Back in the grid, position 1 is the quiz card. It opens as page 2 of 3, with its quiz
        // layout shown.
        val quiz = open(follow(blank, FlashCardListActivity::class.java), 1)
        waitUntil { quiz.binding.tvpageIndicator.text.toString() == "2 / 3" && quiz.binding.layoutQuiz.isShown }
        assertEquals("Who should talk most in a one-on-one?", quiz.binding.tvDescription.text.toString())
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun aPicturePickedFromTheDeviceIsUploadedOntoThePageAndThePreviewShowsIt() {
        val editor = newDeck()
        val deck = backend.array("ugc_materials").last().asJsonObject
        val sheet = openTools(editor)
        fingerTap(findShown(sheet.requireView(), "Media")!!)
        // The Media tool starts a document picker, whose intent is taken from the shadow and
        // answered with the file below.
        val picker = shadowOf(editor).nextStartedActivity
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.action)
        val picture = File(editor.filesDir, "whiteboard.png")
        picture.outputStream().use { Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(editor).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))

        // The stand-in keeps the file; the page holds it as a picture, served from the media route.
        val parts = { deck.getAsJsonArray("cards")[0].asJsonObject.getAsJsonObject("data").getAsJsonArray("component") }
        waitUntil { parts().size() == 1 }
        // The backend keeps exactly one uploaded file, under the name it was given.
        assertEquals("whiteboard.png", backend.array("flash_card_files").single().asJsonObject.get("file").asString)
        val image = parts()[0].asJsonObject
        val src = image.get("src").asString
        // The message is the src itself. The src must be the backend's media route for flash-card
        // files and end in .png.
        assertTrue(src, image.get("type").asString == "image" && src.startsWith("http://127.0.0.1:8765/api/media/flash-card-") && src.endsWith(".png"))

        // The deck's preview draws it.
        sheet.dismiss()
        fingerTap(editor.binding.imgPreview)
        val preview = follow(editor, LearningMaterialFlashCardPreviewActivity::class.java)
        val drawn = ArrayList<View>()
        // drawn is cleared on each pass so matches do not pile up. The picture counts as loaded
        // once its TransitionDrawable's layer 1 is a BitmapDrawable.
        waitUntil { preview.window.decorView.findViewsWithText(drawn.apply { clear() }, "image", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
            ((drawn.singleOrNull() as? ImageView)?.drawable as? TransitionDrawable)?.getDrawable(1) is BitmapDrawable }
        assertShown(drawn[0])
        // The preview's load reaches the backend as a GET for the src path without its host part.
        assertTrue(backend.requests().contains("GET " + src.removePrefix("http://127.0.0.1:8765")))
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun aQuizWithThreeOptionsAndTheSecondRightIsSavedAndALearnerPickingTheSecondIsRight() {
        val editor = newDeck()
        val deck = backend.array("ugc_materials").last().asJsonObject
        editor.binding.tvDescription.setText("Who should talk most in a one-on-one?")
        val sheet = openTools(editor)
        fingerTap(findShown(sheet.requireView(), "Quiz")!!)
        sheet.dismiss()

        // The quiz section shows under the page: two options, then "+ Add Option"; the second is marked right.
        val rows = editor.binding.rvItem
        // Reads an option row by adapter position; it is null while that row is not bound.
        val option = { n: Int -> rows.findViewHolderForAdapterPosition(n)?.itemView }
        // Position 2 is the "+ Add Option" row under the two starting options.
        waitUntil { option(2)?.isShown == true }
        option(0)!!.findViewById<EditText>(R.id.tvQuestion).setText("The manager")
        option(1)!!.findViewById<EditText>(R.id.tvQuestion).setText("The report")
        fingerTap(findShown(option(2)!!, "+ Add Option")!!)
        // After the add, the add row moves to position 3 and position 2 becomes the third option.
        waitUntil { option(3)?.isShown == true }
        option(2)!!.findViewById<EditText>(R.id.tvQuestion).setText("Both the same")
        // btnCheck on option 1 marks the second choice as the right one.
        fingerTap(option(1)!!.findViewById(R.id.btnCheck))
        // The quiz is the component of type questionnaire; its detail holds the question under
        // value and the options under choice.
        val quiz = { deck.getAsJsonArray("cards")[0].asJsonObject.getAsJsonObject("data").getAsJsonArray("component")
            .map { it.asJsonObject }.firstOrNull { it.get("type").asString == "questionnaire" }?.getAsJsonObject("detail") }
        // The save counts once any stored choice is marked as the answer.
        waitUntil { quiz()?.getAsJsonArray("choice")?.any { it.asJsonObject.get("is_answer").asBoolean } == true }
        assertEquals("Who should talk most in a one-on-one?", quiz()!!.get("value").asString)
        // Options are stored in order, with only the second marked right.
        assertEquals(listOf("The manager" to false, "The report" to true, "Both the same" to false),
            quiz()!!.getAsJsonArray("choice").map { it.asJsonObject.get("value").asString to it.asJsonObject.get("is_answer").asBoolean })

        // Reopened (a page added after it, then deleted), the card's page reads its question back.
        fingerTap(editor.binding.imgAddPageRight)
        waitUntil { editor.binding.tvpageIndicator.text.toString() == "2 / 2" }
        fingerTap(editor.binding.imgDeletePage)
        // Deleting the added page brings the quiz page back, with its quiz layout shown.
        waitUntil { editor.binding.tvpageIndicator.text.toString() == "1 / 1" && editor.binding.layoutQuiz.isShown }
        assertEquals("Who should talk most in a one-on-one?", editor.binding.tvDescription.text.toString())

        // Published (an approver's step, outside the app), the deck is listed; a learner picking the second is right.
        deck.addProperty("is_display", true)
        // A deep copy of material 81 is listed under the deck's id with a new name, so enrolling
        // in "Who talks" opens this deck.
        backend.array("learning_materials").add(backend.byId("learning_materials", "81").deepCopy().apply {
            add("id", deck.get("id")); addProperty("name", "Who talks"); addProperty("name_content", "Who talks") })
        // Closing the editor leads back to main, where enrolIn pushes the learner's list.
        fingerTap(editor.binding.imgClose)
        val learner = enrolIn(main, "Who talks")
        waitUntil { findShown(learner.window.decorView, "The report")?.let { it.height > 0 } == true }
        // FIND_VIEWS_WITH_TEXT gathers every view that holds the question; only one of them may be
        // shown.
        val question = ArrayList<View>().also { learner.window.decorView.findViewsWithText(it, "Who should talk most in a one-on-one?", View.FIND_VIEWS_WITH_TEXT) }
        assertEquals(1, question.count { it.isShown })   // in the quiz box only
        // The right choice's pick button is found through the row that holds its text. It is a
        // lambda, so the button is looked up again after the card reloads.
        val right = { (findShown(learner.window.decorView, "The report")!!.parent as View).findViewById<ImageView>(R.id.btnCheck) }
        fingerTap(right())
        waitUntil { backend.array("quiz_answers").size() == 1 }
        // The stored answer is marked right, since the second option was the one saved as the
        // answer.
        assertTrue(backend.array("quiz_answers")[0].asJsonObject.get("is_answer").asBoolean)
        waitUntil { right().drawable?.let { shadowOf(it).createdFromResId } == R.drawable.ic_check_green_old }
    }
}
