/*
 * Robolectric tests for the screens that hang off a class's or a material's detail: information,
 * related classes and reviews. openEnrolledClass reaches a class detail the way a user does, from
 * Home's class row through the class list. It returns the detail's enrolled list, whose rows
 * boundRow builds one at a time. allReviews and reviewDialog lead from a detail to its reviews and
 * to the dialog for writing one. Each test checks what the screens show against the seeded backend
 * state, and checks what a new review stores.
 */
package com.talsazo.hrd.ui.main.content.minor.information

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import backendstub.StubBackend
import com.talsazo.hrd.R
import com.talsazo.hrd.testing.FakeAndroidKeyStore
import com.talsazo.hrd.testing.follow
import com.talsazo.hrd.testing.signIn
import com.talsazo.hrd.testing.startBackend
import com.talsazo.hrd.testing.visibleTexts
import com.talsazo.hrd.testing.waitUntil
import com.talsazo.hrd.ui.main.content.main.classes.detail.ClassesDetailActivity
import com.talsazo.hrd.ui.main.content.main.classes.detail.enroll.ClassesEnrollFragment
import com.talsazo.hrd.ui.main.content.main.classes.list.classes.ClassesListFragment
import com.talsazo.hrd.ui.main.content.main.classprogram.tab.ClassesTabFragment
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialArticleDetailActivity
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialDetailActivity
import com.talsazo.hrd.ui.main.content.main.reviewedByManeeWithSomchaiEnrolled
import com.talsazo.hrd.ui.main.content.main.tapMaterial
import com.talsazo.hrd.ui.main.content.main.tapText
import com.talsazo.hrd.ui.main.content.main.waitForText
import com.talsazo.hrd.ui.main.content.minor.review.NewReviewActivity
import com.talsazo.hrd.ui.main.content.minor.row
import com.talsazo.hrd.ui.main.findIcon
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
import org.robolectric.shadows.ShadowDialog
import com.talsazo.hrd.ui.main.tapIcon

/** Content information, reviews and related content, from a class's and a material's detail. */
@RunWith(RobolectricTestRunner::class)
class InformationTest {

    /**
     * A new stub is assigned in each setUp.
     */
    private lateinit var backend: StubBackend

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        backend = startBackend()
    }

    @After
    fun tearDown() {
        // The guard keeps tearDown from throwing when setUp failed before the assignment.
        if (::backend.isInitialized) backend.stop()
        stopKoin()
    }

    /** Row [position] of [recycler], scrolled into view. */
    private fun rowAt(recycler: RecyclerView, position: Int): View {
        // Scrolling first matters because row() lays out only 1080×1920 px. Without it, a far row
        // would get no view holder and row() would throw.
        recycler.scrollToPosition(position)
        return row(recycler, position)
    }

    /** Row [position] of a class detail, built and bound by its own adapter (laying the list out would bind every row). */
    private fun boundRow(recycler: RecyclerView, position: Int): View {
        // The holder is created for the row's own view type, so a row with a nested list gets that
        // layout; the view is never attached to the recycler.
        val adapter = recycler.adapter!!
        return adapter.createViewHolder(recycler, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView
    }

    /** Home's class row "see more", then the first class (enrolled in the seed): its enrolled detail. */
    private fun openEnrolledClass(): Pair<ClassesDetailActivity, RecyclerView> {
        val main = signIn()
        lateinit var home: HomeFragment
        // home is lateinit because it can only be assigned inside the wait's lambda once the
        // fragment appears.
        waitUntil { main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull()?.also { home = it } != null }
        // The test assumes Home's rows follow the seed's order. The class section's index in the
        // seed's home array is used as the adapter position.
        val classRow = backend.state.getAsJsonArray("home").indexOfFirst { it.asJsonObject["content_type"].asString == "event.event" }
        // The count must exceed the index. For example, index 2 needs at least three rows.
        waitUntil { (home.binding.rvItem.adapter?.itemCount ?: 0) > classRow }
        rowAt(home.binding.rvItem, classRow).findViewById<View>(R.id.btnSeeMore).performClick()
        lateinit var list: ClassesListFragment
        // The list sits in a child fragment of the tab fragment; more than two rows means the
        // total row plus at least two classes.
        waitUntil {
            main.supportFragmentManager.fragments.filterIsInstance<ClassesTabFragment>().firstOrNull()
                ?.childFragmentManager?.fragments?.filterIsInstance<ClassesListFragment>()?.firstOrNull()?.also { list = it }
                ?.let { (it.binding.rvItem.adapter?.itemCount ?: 0) > 2 } == true
        }
        rowAt(list.binding.rvItem, 1).performClick()   // row 0 is the total
        val detail = follow(main, ClassesDetailActivity::class.java)
        lateinit var enrolled: ClassesEnrollFragment
        waitUntil {
            // The fragment needs its view before binding can be read, so the wait requires both
            // the view and at least one row.
            detail.supportFragmentManager.fragments.filterIsInstance<ClassesEnrollFragment>().firstOrNull()
                ?.takeIf { it.view != null }?.also { enrolled = it }?.let { (it.binding.rvItem.adapter?.itemCount ?: 0) > 0 } == true
        }
        return detail to enrolled.binding.rvItem
    }

    @Test
    fun classInformationOpensFromItsDetail() {
        val (detail, rows) = openEnrolledClass()
        boundRow(rows, 4).performClick()   // the information row
        val info = follow(detail, InformationActivity::class.java)
        waitUntil { (info.binding.rvItem.adapter?.itemCount ?: 0) > 0 }
        // Each row is scrolled into view in turn, so texts from every row are collected, not only
        // those on screen.
        val texts = (0 until info.binding.rvItem.adapter!!.itemCount).flatMap { visibleTexts(rowAt(info.binding.rvItem, it)) }
        val seeded = backend.state.getAsJsonArray("classes")[0].asJsonObject
        assertTrue(texts.contains(seeded["desc"].asString))
        // The location may appear inside a longer line, so a substring match is used; the
        // description must match a whole text.
        assertTrue(texts.any { it.contains(seeded["location"].asString) })
    }

    @Test
    fun relatedClassOpensItsOwnDetail() {
        // The second class moved into the first one's category makes it related.
        backend.state.getAsJsonArray("classes")[1].asJsonObject.add("category", backend.state.getAsJsonArray("classes")[0].asJsonObject["category"])
        val (detail, rows) = openEnrolledClass()
        lateinit var related: RecyclerView
        // boundRow makes a new holder on each poll, and related keeps the last one. One item means
        // only the moved class is related.
        waitUntil { boundRow(rows, 7).findViewById<RecyclerView>(R.id.rvItem).also { related = it }.adapter?.itemCount == 1 }
        // Id 1 is the class whose detail is open.
        assertTrue(backend.requests().contains("GET /api/classes-related-content/1/"))
        row(related, 0).performClick()
        val other = follow(detail, ClassesDetailActivity::class.java)
        // This checks the second class by its title and by the detail request for id 2.
        waitUntil { visibleTexts(other).contains("Spreadsheet skills lab") && backend.requests().contains("GET /api/classes-detail/2/") }
    }

    /** [detail]'s "Read all reviews", once its reviews are in. */
    private fun allReviews(detail: Activity): NewReviewActivity {
        waitForText(detail, "Read all reviews")
        tapText(detail, "Read all reviews")
        val reviews = follow(detail, NewReviewActivity::class.java)
        // More than one row means row 0, which carries the pen, plus at least one review.
        waitUntil { (reviews.binding.rvItem.adapter?.itemCount ?: 0) > 1 }
        return reviews
    }

    /** The review dialog that the pen above [reviews]' list opens. */
    private fun reviewDialog(reviews: NewReviewActivity): Dialog {
        waitUntil { findIcon(rowAt(reviews.binding.rvItem, 0), R.drawable.ic_pen) != null }
        tapIcon(rowAt(reviews.binding.rvItem, 0), R.drawable.ic_pen)
        // The latest dialog is the one the pen just opened.
        return ShadowDialog.getLatestDialog()
    }

    @Test
    fun materialReviewsAreListedAndANewOneNeedsAStar() {
        // The seeding helper adds an existing review for article 3, shown as row 1 of the list.
        reviewedByManeeWithSomchaiEnrolled(backend, "material.article", 3, "Short and useful")
        val main = signIn()
        tapMaterial(main, "Writing clear status reports")
        val detail = follow(main, LearningMaterialArticleDetailActivity::class.java)
        val reviews = allReviews(detail)
        assertTrue(visibleTexts(rowAt(reviews.binding.rvItem, 1)).contains("Short and useful"))

        // Without a star the review is not sent; with four it is, and the list shows it.
        val dialog = reviewDialog(reviews)
        dialog.findViewById<EditText>(R.id.edtComment).setText("Good examples")
        dialog.findViewById<View>(R.id.btnReview).performClick()
        // A single pass of the wait runs before the check that no review was posted.
        waitUntil { true }
        assertFalse(backend.requests().any { it.startsWith("POST /api/article-review-post/") })
        tapIcon(dialog.window!!.decorView, R.drawable.ic_star, nth = 3)   // the fourth star
        dialog.findViewById<View>(R.id.btnReview).performClick()
        waitUntil { !dialog.isShowing }
        // single() also fails if account 1 has more than one review, so only one send went
        // through.
        val mine = backend.state.getAsJsonArray("material_reviews").map { it.asJsonObject }.single { it["account"].asInt == 1 }
        assertEquals(4, mine["score"].asInt)
        // More than two rows means row 0, the seeded review and the new one.
        waitUntil { (reviews.binding.rvItem.adapter?.itemCount ?: 0) > 2 }
        // Row 0 is skipped because it holds the pen, not a review.
        assertTrue((1 until reviews.binding.rvItem.adapter!!.itemCount).any { visibleTexts(rowAt(reviews.binding.rvItem, it)).contains("Good examples") })
    }

    @Test
    fun aFlashCardDecksReviewsAreListedAndANewOneIsSavedWithIt() {
        // Here the seeded review is on flashcard deck 81.
        reviewedByManeeWithSomchaiEnrolled(backend, "flashcard.flashcard", 81, "Good prompts for a first meeting")
        val main = signIn()
        tapMaterial(main, "One-on-one basics")
        val detail = follow(main, LearningMaterialDetailActivity::class.java)

        // The deck's own reviews are listed, and one sent with four stars is saved with the deck.
        val reviews = allReviews(detail)
        assertTrue(visibleTexts(rowAt(reviews.binding.rvItem, 1)).contains("Good prompts for a first meeting"))
        val dialog = reviewDialog(reviews)
        dialog.findViewById<EditText>(R.id.edtComment).setText("Short and clear")
        tapIcon(dialog.window!!.decorView, R.drawable.ic_star, nth = 3)   // the fourth star
        dialog.findViewById<View>(R.id.btnReview).performClick()
        waitUntil { !dialog.isShowing }
        val mine = backend.state.getAsJsonArray("material_reviews").map { it.asJsonObject }.single { it["account"].asInt == 1 }
        // The content type shows the review was stored against the deck rather than an article.
        assertEquals("flashcard.flashcard", mine["content_type"].asString)
    }
}
