package com.talsazo.hrd.ui.main.content.main.learningmaterial

import android.view.View
import backendstub.StubBackend
import com.talsazo.hrd.R
import com.talsazo.hrd.testing.FakeAndroidKeyStore
import com.talsazo.hrd.testing.follow
import com.talsazo.hrd.testing.signIn
import com.talsazo.hrd.testing.startBackend
import com.talsazo.hrd.testing.visibleTexts
import com.talsazo.hrd.testing.waitUntil
import com.talsazo.hrd.ui.main.content.main.findText
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.InformationBottomSheetTools
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialDetailActivity
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialFlashCardDetailActivity
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialFlashCardPreviewActivity
import com.talsazo.hrd.ui.main.content.main.learningmaterial.list.ChooseMaterialTypeActivity
import com.talsazo.hrd.ui.main.content.main.learningmaterial.list.LearningMaterialListFragment
import com.talsazo.hrd.ui.main.content.main.pushOnMain
import com.talsazo.hrd.ui.main.content.main.tapText
import com.talsazo.hrd.ui.main.content.main.waitForText
import com.talsazo.hrd.ui.main.layOut
import com.talsazo.hrd.ui.main.menu.home.HomeFragment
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
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog

/** Flash cards: a learner makes a deck of cards, and answers the quiz of a published deck. */
@RunWith(RobolectricTestRunner::class)
class FlashCardTest {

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
    fun aNewDeckKeepsEachPagesTextAndAPageDeletedByMistakeLeavesTheOther() {
        backend.findUser("somchai").addProperty("is_creator", true)
        val main = signIn()
        waitUntil { main.supportFragmentManager.fragments.any { it is HomeFragment && it.view != null } }
        (main.supportFragmentManager.fragments.first { it is HomeFragment }).onOptionsItemSelected(RoboMenuItem(R.id.menu_create_material))
        val choose = follow(main, ChooseMaterialTypeActivity::class.java)
        waitForText(choose, "Flash card")
        tapText(choose, "Flash card")

        // A deck with one empty card opens in the editor; a second page is added after it.
        val editor = follow(choose, LearningMaterialFlashCardDetailActivity::class.java)
        val deck = backend.array("ugc_materials").last().asJsonObject
        waitUntil { editor.binding.tvpageIndicator.text.toString() == "1 / 1" }
        editor.binding.tvDescription.setText("Listen before you answer")
        editor.binding.imgAddPageRight.performClick()
        waitUntil { editor.binding.tvpageIndicator.text.toString() == "2 / 2" }
        assertEquals("", editor.binding.tvDescription.text.toString())
        assertEquals(2, deck.getAsJsonArray("cards").size())

        // Deleting the new page brings the first back, with the text it was left with.
        editor.binding.imgDeletePage.performClick()
        waitUntil { editor.binding.tvpageIndicator.text.toString() == "1 / 1" }
        assertEquals("Listen before you answer", editor.binding.tvDescription.text.toString())
        val cards = deck.getAsJsonArray("cards")
        assertEquals(1, cards.size())
        assertEquals("Listen before you answer", cards[0].asJsonObject.getAsJsonObject("data").getAsJsonArray("component")[0].asJsonObject.get("text").asString)
        assertTrue(backend.requests().contains("POST /api/update-card-component/${deck.get("id")}/${cards[0].asJsonObject.get("id")}/"))
    }

    @Test
    fun aWrongQuizAnswerShowsTheRightOneAndWhatLearnersPicked() {
        val main = signIn()
        val list = pushOnMain(main, LearningMaterialListFragment.newInstance("learning_content", isShowTotal = true))
        waitForText(list.requireView(), "One-on-one basics")
        tapText(list.requireView(), "One-on-one basics")
        val detail = follow(main, LearningMaterialDetailActivity::class.java)
        waitForText(detail, "Enroll")
        detail.findViewById<View>(R.id.btnBottom).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOk).performClick()

        // Enrolled, the deck opens on its first card; the second holds the quiz.
        val deck = follow(detail, LearningMaterialFlashCardPreviewActivity::class.java)
        waitForText(deck, "A one-on-one is the report's meeting")
        deck.binding.layoutPageNext.performClick()
        waitForText(deck, "The report's open items")
        val wrong = findText(deck.window.decorView, "The report's open items")!!.parent as View
        wrong.findViewById<View>(R.id.btnCheck).performClick()
        waitUntil { backend.array("quiz_answers").size() == 1 }
        val answer = backend.array("quiz_answers")[0].asJsonObject
        assertEquals(1, answer.get("account").asInt)
        assertFalse(answer.get("is_answer").asBoolean)

        // Reloaded, the card marks the pick wrong and the right choice right.
        val right = { findText(deck.window.decorView, "How the person is doing")!!.parent as View }
        waitUntil { right().findViewById<android.widget.ImageView>(R.id.btnCheck).drawable?.let { shadowOf(it).createdFromResId } == R.drawable.ic_check_green_old }
        val picked = findText(deck.window.decorView, "The report's open items")!!.parent as View
        assertEquals(R.drawable.ic_v2_close, shadowOf(picked.findViewById<android.widget.ImageView>(R.id.btnCheck).drawable).createdFromResId)

        // The card's information shows each choice's share and who answered.
        deck.binding.layoutInformation.performClick()
        waitUntil { deck.supportFragmentManager.fragments.any { it is InformationBottomSheetTools && it.view != null } }
        val sheet = deck.supportFragmentManager.fragments.first { it is InformationBottomSheetTools } as InformationBottomSheetTools
        sheet.requireView().findViewById<View>(R.id.tvQuiz).performClick()
        val answers = sheet.requireView().findViewById<View>(R.id.rvAnswer).also { layOut(it) }
        val learners = sheet.requireView().findViewById<View>(R.id.rvUsers).also { layOut(it) }
        val texts = visibleTexts(answers) + visibleTexts(learners)
        assertTrue(texts.toString(), texts.containsAll(listOf("The report's open items", "100.0%", "0.0%", "Somchai Jaidee")))
        assertTrue(backend.requests().contains("GET /api/get-answer-quiz/81/2/"))
    }
}
