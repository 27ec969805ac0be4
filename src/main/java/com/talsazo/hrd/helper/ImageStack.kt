/*
 * Fills a fixed set of caller-supplied views from a list, showing one slot per item up to the
 * number of slots and hiding the rest. Each public method first resets every slot it owns to
 * hidden. A when on the list size then turns on exactly the first N slots, so views reused from an
 * earlier bind never keep a stale state. The two avatar stacks go through the private setImageN
 * helpers, which pass each url to setImageProfile, and mark items beyond four with an "N+" label.
 * The news-update method uses setImageCenterCrop on up to ten cards and outlines one chosen card.
 * The object holds no state of its own; everything it changes lives in the views it is given.
 */
package com.talsazo.hrd.helper

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.instructor.Instructor
import com.talsazo.hrd.data.model.response.success.learningplaylist.CollaborateGroupList
import com.talsazo.hrd.data.model.response.success.newsupdate.NewsUpdate
import com.talsazo.hrd.extension.setImageCenterCrop
import com.talsazo.hrd.extension.setImageProfile
import com.talsazo.hrd.util.DisplayUtils
import com.google.android.material.card.MaterialCardView

/**
 * Every method here sets view properties, so on Android it has to be called on the main thread.
 */
object ImageStack {

    /**
     * setImage1 to setImage3 are the same: each makes its slot visible and passes the url, which
     * may be null, straight to setImageProfile, which decides what a null url shows.
     */
    private fun setImage1(img1: ImageView, url: String?) {
        img1.visibility = View.VISIBLE
        img1.setImageProfile(url)
    }

    private fun setImage2(img2: ImageView, url: String?) {
        img2.visibility = View.VISIBLE
        img2.setImageProfile(url)
    }

    private fun setImage3(img3: ImageView, url: String?) {
        img3.visibility = View.VISIBLE
        img3.setImageProfile(url)
    }

    /**
     * Unlike the first three slots, the fourth is shown by making its RelativeLayout container
     * visible, because that container also holds the "N+" label. img4's own visibility is never
     * changed here, so it appears only if the layout does not hide it.
     */
    private fun setImage4(img4: ImageView, layoutImageStack4: RelativeLayout, url: String?) {
        layoutImageStack4.visibility = View.VISIBLE
        img4.setImageProfile(url)
    }

    /**
     * Darkens the fourth image with a multiply filter so the "N+" label stays readable over it.
     * The url parameter is not used here, because the image was already set by setImage4. The
     * filter is cleared by setImageStack on each bind, so a reused img4 is not left darkened.
     */
    private fun setImagePlus(context: Context, img4: ImageView, url: String?, tvSize: TextView, size: Int) {
        img4.setColorFilter(ContextCompat.getColor(context, ResourceIds.color.black_transparent), PorterDuff.Mode.MULTIPLY)
        tvSize.visibility = View.VISIBLE
        // Example: seven instructors reach here as 7 - 4 = 3 and the label reads "3+".
        tvSize.text = String.format("%d+", size)
    }

    /**
     * INVISIBLE rather than GONE keeps the stack's space in the layout, so the views around it do
     * not shift when a list is empty.
     */
    private fun setNoInstructor(layoutImageStack: LinearLayout) {
        layoutImageStack.visibility = View.INVISIBLE
    }

    /**
     * Shows up to four instructor avatars. With more than four, the fourth slot also gets a
     * darkening filter and a count of the rest, for example five instructors fill all four slots
     * and the label reads "1+".
     */
    fun setImageStack(
        context: Context,
        layoutImageStack: LinearLayout,
        img1: ImageView,
        img2: ImageView,
        img3: ImageView,
        img4: ImageView,
        layoutImageStack4: RelativeLayout,
        tvSize: TextView,
        mInstructorList: List<Instructor>
    ) {
        val size = mInstructorList.size
        // The container is made visible again on every call because an earlier bind with an empty
        // list may have left it INVISIBLE through setNoInstructor.
        layoutImageStack.visibility = View.VISIBLE
        // All slots and the count label start hidden, and the branches below turn on only what the
        // current count needs.
        img1.visibility = View.GONE
        img2.visibility = View.GONE
        img3.visibility = View.GONE
        layoutImageStack4.visibility = View.GONE
        img4.clearColorFilter()
        tvSize.visibility = View.GONE
        // Each branch fills slots in list order, so slot k always shows the image of item k - 1,
        // and only the first four items are ever read.
        when (size) {
            // Zero hides the whole stack, and the resets above have already run, so a later bind
            // with items starts from a clean state.
            0 -> setNoInstructor(layoutImageStack)
            1 -> setImage1(img1, mInstructorList[0].image)
            2 -> {
                setImage1(img1, mInstructorList[0].image)
                setImage2(img2, mInstructorList[1].image)
            }
            3 -> {
                setImage1(img1, mInstructorList[0].image)
                setImage2(img2, mInstructorList[1].image)
                setImage3(img3, mInstructorList[2].image)
            }
            4 -> {
                setImage1(img1, mInstructorList[0].image)
                setImage2(img2, mInstructorList[1].image)
                setImage3(img3, mInstructorList[2].image)
                setImage4(img4, layoutImageStack4, mInstructorList[3].image)
            }
            else -> {
                // This branch is reached only for five or more items, since 0 to 4 have their own
                // branches, so size - 4 is at least 1 and the label never reads "0+". setImagePlus
                // runs after setImage4 because it only tints and labels a slot that setImage4 has
                // already filled.
                setImage1(img1, mInstructorList[0].image)
                setImage2(img2, mInstructorList[1].image)
                setImage3(img3, mInstructorList[2].image)
                setImage4(img4, layoutImageStack4, mInstructorList[3].image)
                setImagePlus(context, img4, mInstructorList[3].image, tvSize, size - 4)
            }
        }
    }

    /**
     * Builds the same four-slot stack for playlist collaborators, reading each item's
     * account.image. It has no branch for an empty list: size 0 falls to else, which reads index 0
     * and throws IndexOutOfBoundsException, so callers must pass at least one collaborator.
     */
    fun setImageStackPlaylist(
        img1: ImageView, img2: ImageView, img3: ImageView, img4: ImageView,
        layoutImageStack4: RelativeLayout, tvAmount: TextView,
        collaborateList: MutableList<CollaborateGroupList>
    ) {
        // tvAmount is hidden with the slots, so a label shown by an earlier bind with more than four
        // items does not stay visible after a rebind with fewer.
        val size = collaborateList.size
        // Only the four slots and the label are reset. This method has no outer container to hide,
        // and it neither sets nor clears a color filter on img4.
        img1.visibility = View.GONE
        img2.visibility = View.GONE
        img3.visibility = View.GONE
        layoutImageStack4.visibility = View.GONE
        tvAmount.visibility = View.GONE
        when (size) {
            1 -> {
                setImage1(img1, collaborateList[0].account.image)
            }
            2 -> {
                setImage1(img1, collaborateList[0].account.image)
                setImage2(img2, collaborateList[1].account.image)
            }
            3 -> {
                setImage1(img1, collaborateList[0].account.image)
                setImage2(img2, collaborateList[1].account.image)
                setImage3(img3, collaborateList[2].account.image)
            }
            4 -> {
                setImage1(img1, collaborateList[0].account.image)
                setImage2(img2, collaborateList[1].account.image)
                setImage3(img3, collaborateList[2].account.image)
                setImage4(img4, layoutImageStack4, collaborateList[3].account.image)
            }
            else -> {
                setImage1(img1, collaborateList[0].account.image)
                setImage2(img2, collaborateList[1].account.image)
                setImage3(img3, collaborateList[2].account.image)
                setImage4(img4, layoutImageStack4, collaborateList[3].account.image)
                // With six collaborators the label reads "2+". Unlike setImageStack, img4 is not
                // darkened under it.
                tvAmount.visibility = View.VISIBLE
                tvAmount.text = String.format("%d+", size - 4)
            }
        }
    }

    /**
     * Shows up to ten news images in cards and borders each card in the primary color. The card
     * whose number equals position gets a 2dp stroke and the other nine get a 0dp stroke.
     */
    fun setNewsUpdateImageStack(
        context: Context, mDataManager: DataManager,
        img1: ImageView, img2: ImageView, img3: ImageView, img4: ImageView, img5: ImageView,
        img6: ImageView, img7: ImageView, img8: ImageView, img9: ImageView, img10: ImageView,
        layout1: MaterialCardView, layout2: MaterialCardView, layout3: MaterialCardView, layout4: MaterialCardView,
        layout5: MaterialCardView, layout6: MaterialCardView, layout7: MaterialCardView, layout8: MaterialCardView,
        layout9: MaterialCardView, layout10: MaterialCardView, mImageList: MutableList<NewsUpdate.Image>,
        position: Int
    ) {
        // An empty list matches no branch, so every card stays INVISIBLE.
        val size = mImageList.size
        // Hidden cards are INVISIBLE, not GONE, so they keep their space and the visible cards do
        // not shift. The when below reveals only the first min(size, 10) of them.
        layout1.visibility = View.INVISIBLE
        layout2.visibility = View.INVISIBLE
        layout3.visibility = View.INVISIBLE
        layout4.visibility = View.INVISIBLE
        layout5.visibility = View.INVISIBLE
        layout6.visibility = View.INVISIBLE
        layout7.visibility = View.INVISIBLE
        layout8.visibility = View.INVISIBLE
        layout9.visibility = View.INVISIBLE
        layout10.visibility = View.INVISIBLE
        // Color.parseColor throws IllegalArgumentException if primaryColor is not a color string
        // such as #RRGGBB or #AARRGGBB. That would stop the bind before any image is set. The same
        // string is parsed once for each of the ten cards.
        layout1.strokeColor = Color.parseColor(mDataManager.primaryColor)
        layout2.strokeColor = Color.parseColor(mDataManager.primaryColor)
        layout3.strokeColor = Color.parseColor(mDataManager.primaryColor)
        layout4.strokeColor = Color.parseColor(mDataManager.primaryColor)
        layout5.strokeColor = Color.parseColor(mDataManager.primaryColor)
        layout6.strokeColor = Color.parseColor(mDataManager.primaryColor)
        layout7.strokeColor = Color.parseColor(mDataManager.primaryColor)
        layout8.strokeColor = Color.parseColor(mDataManager.primaryColor)
        layout9.strokeColor = Color.parseColor(mDataManager.primaryColor)
        layout10.strokeColor = Color.parseColor(mDataManager.primaryColor)

        // minOf caps the count at ten, so a list of 14 images shows only the first ten and no
        // overflow label appears. Branch k loads images 0 to k - 1 and shows cards 1 to k.
        when (minOf(size, 10)) {
            1 -> {
                img1.setImageCenterCrop(mImageList[0].image)
                layout1.visibility = View.VISIBLE
            }
            2 -> {
                img1.setImageCenterCrop(mImageList[0].image)
                img2.setImageCenterCrop(mImageList[1].image)
                layout1.visibility = View.VISIBLE
                layout2.visibility = View.VISIBLE
            }
            3 -> {
                img1.setImageCenterCrop(mImageList[0].image)
                img2.setImageCenterCrop(mImageList[1].image)
                img3.setImageCenterCrop(mImageList[2].image)
                layout1.visibility = View.VISIBLE
                layout2.visibility = View.VISIBLE
                layout3.visibility = View.VISIBLE
            }
            4 -> {
                img1.setImageCenterCrop(mImageList[0].image)
                img2.setImageCenterCrop(mImageList[1].image)
                img3.setImageCenterCrop(mImageList[2].image)
                img4.setImageCenterCrop(mImageList[3].image)
                layout1.visibility = View.VISIBLE
                layout2.visibility = View.VISIBLE
                layout3.visibility = View.VISIBLE
                layout4.visibility = View.VISIBLE
            }
            5 -> {
                img1.setImageCenterCrop(mImageList[0].image)
                img2.setImageCenterCrop(mImageList[1].image)
                img3.setImageCenterCrop(mImageList[2].image)
                img4.setImageCenterCrop(mImageList[3].image)
                img5.setImageCenterCrop(mImageList[4].image)
                layout1.visibility = View.VISIBLE
                layout2.visibility = View.VISIBLE
                layout3.visibility = View.VISIBLE
                layout4.visibility = View.VISIBLE
                layout5.visibility = View.VISIBLE
            }
            6 -> {
                img1.setImageCenterCrop(mImageList[0].image)
                img2.setImageCenterCrop(mImageList[1].image)
                img3.setImageCenterCrop(mImageList[2].image)
                img4.setImageCenterCrop(mImageList[3].image)
                img5.setImageCenterCrop(mImageList[4].image)
                img6.setImageCenterCrop(mImageList[5].image)
                layout1.visibility = View.VISIBLE
                layout2.visibility = View.VISIBLE
                layout3.visibility = View.VISIBLE
                layout4.visibility = View.VISIBLE
                layout5.visibility = View.VISIBLE
                layout6.visibility = View.VISIBLE
            }
            7 -> {
                img1.setImageCenterCrop(mImageList[0].image)
                img2.setImageCenterCrop(mImageList[1].image)
                img3.setImageCenterCrop(mImageList[2].image)
                img4.setImageCenterCrop(mImageList[3].image)
                img5.setImageCenterCrop(mImageList[4].image)
                img6.setImageCenterCrop(mImageList[5].image)
                img7.setImageCenterCrop(mImageList[6].image)
                layout1.visibility = View.VISIBLE
                layout2.visibility = View.VISIBLE
                layout3.visibility = View.VISIBLE
                layout4.visibility = View.VISIBLE
                layout5.visibility = View.VISIBLE
                layout6.visibility = View.VISIBLE
                layout7.visibility = View.VISIBLE
            }
            8 -> {
                img1.setImageCenterCrop(mImageList[0].image)
                img2.setImageCenterCrop(mImageList[1].image)
                img3.setImageCenterCrop(mImageList[2].image)
                img4.setImageCenterCrop(mImageList[3].image)
                img5.setImageCenterCrop(mImageList[4].image)
                img6.setImageCenterCrop(mImageList[5].image)
                img7.setImageCenterCrop(mImageList[6].image)
                img8.setImageCenterCrop(mImageList[7].image)
                layout1.visibility = View.VISIBLE
                layout2.visibility = View.VISIBLE
                layout3.visibility = View.VISIBLE
                layout4.visibility = View.VISIBLE
                layout5.visibility = View.VISIBLE
                layout6.visibility = View.VISIBLE
                layout7.visibility = View.VISIBLE
                layout8.visibility = View.VISIBLE
            }
            9 -> {
                img1.setImageCenterCrop(mImageList[0].image)
                img2.setImageCenterCrop(mImageList[1].image)
                img3.setImageCenterCrop(mImageList[2].image)
                img4.setImageCenterCrop(mImageList[3].image)
                img5.setImageCenterCrop(mImageList[4].image)
                img6.setImageCenterCrop(mImageList[5].image)
                img7.setImageCenterCrop(mImageList[6].image)
                img8.setImageCenterCrop(mImageList[7].image)
                img9.setImageCenterCrop(mImageList[8].image)
                layout1.visibility = View.VISIBLE
                layout2.visibility = View.VISIBLE
                layout3.visibility = View.VISIBLE
                layout4.visibility = View.VISIBLE
                layout5.visibility = View.VISIBLE
                layout6.visibility = View.VISIBLE
                layout7.visibility = View.VISIBLE
                layout8.visibility = View.VISIBLE
                layout9.visibility = View.VISIBLE
            }
            // This branch also handles every list longer than ten, because of the cap above.
            10 -> {
                img1.setImageCenterCrop(mImageList[0].image)
                img2.setImageCenterCrop(mImageList[1].image)
                img3.setImageCenterCrop(mImageList[2].image)
                img4.setImageCenterCrop(mImageList[3].image)
                img5.setImageCenterCrop(mImageList[4].image)
                img6.setImageCenterCrop(mImageList[5].image)
                img7.setImageCenterCrop(mImageList[6].image)
                img8.setImageCenterCrop(mImageList[7].image)
                img9.setImageCenterCrop(mImageList[8].image)
                img10.setImageCenterCrop(mImageList[9].image)
                layout1.visibility = View.VISIBLE
                layout2.visibility = View.VISIBLE
                layout3.visibility = View.VISIBLE
                layout4.visibility = View.VISIBLE
                layout5.visibility = View.VISIBLE
                layout6.visibility = View.VISIBLE
                layout7.visibility = View.VISIBLE
                layout8.visibility = View.VISIBLE
                layout9.visibility = View.VISIBLE
                layout10.visibility = View.VISIBLE
            }
        }

        // MaterialCardView's strokeWidth is in pixels, so both widths go through
        // DisplayUtils.dpToPx: d2 for 2dp and d0 for 0dp.
        val d2 = DisplayUtils(context).dpToPx(2)
        val d0 = DisplayUtils(context).dpToPx(0)

        // Outline only the card at the given 1-based position
        when (position) {
            // Each branch sets all ten widths, not only the chosen one, so a card outlined in an
            // earlier bind loses its outline. A position outside 1 to 10, such as 0, matches no
            // branch and leaves every width as the previous bind set it. Position is not checked
            // against the image count, so with three images and position 5 the outlined card is
            // one that stays INVISIBLE.
            1 -> {
                layout1.strokeWidth = d2
                layout2.strokeWidth = d0
                layout3.strokeWidth = d0
                layout4.strokeWidth = d0
                layout5.strokeWidth = d0
                layout6.strokeWidth = d0
                layout7.strokeWidth = d0
                layout8.strokeWidth = d0
                layout9.strokeWidth = d0
                layout10.strokeWidth = d0
            }
            2 -> {
                layout1.strokeWidth = d0
                layout2.strokeWidth = d2
                layout3.strokeWidth = d0
                layout4.strokeWidth = d0
                layout5.strokeWidth = d0
                layout6.strokeWidth = d0
                layout7.strokeWidth = d0
                layout8.strokeWidth = d0
                layout9.strokeWidth = d0
                layout10.strokeWidth = d0
            }
            3 -> {
                layout1.strokeWidth = d0
                layout2.strokeWidth = d0
                layout3.strokeWidth = d2
                layout4.strokeWidth = d0
                layout5.strokeWidth = d0
                layout6.strokeWidth = d0
                layout7.strokeWidth = d0
                layout8.strokeWidth = d0
                layout9.strokeWidth = d0
                layout10.strokeWidth = d0
            }
            4 -> {
                layout1.strokeWidth = d0
                layout2.strokeWidth = d0
                layout3.strokeWidth = d0
                layout4.strokeWidth = d2
                layout5.strokeWidth = d0
                layout6.strokeWidth = d0
                layout7.strokeWidth = d0
                layout8.strokeWidth = d0
                layout9.strokeWidth = d0
                layout10.strokeWidth = d0
            }
            5 -> {
                layout1.strokeWidth = d0
                layout2.strokeWidth = d0
                layout3.strokeWidth = d0
                layout4.strokeWidth = d0
                layout5.strokeWidth = d2
                layout6.strokeWidth = d0
                layout7.strokeWidth = d0
                layout8.strokeWidth = d0
                layout9.strokeWidth = d0
                layout10.strokeWidth = d0
            }
            6 -> {
                layout1.strokeWidth = d0
                layout2.strokeWidth = d0
                layout3.strokeWidth = d0
                layout4.strokeWidth = d0
                layout5.strokeWidth = d0
                layout6.strokeWidth = d2
                layout7.strokeWidth = d0
                layout8.strokeWidth = d0
                layout9.strokeWidth = d0
                layout10.strokeWidth = d0
            }
            7 -> {
                layout1.strokeWidth = d0
                layout2.strokeWidth = d0
                layout3.strokeWidth = d0
                layout4.strokeWidth = d0
                layout5.strokeWidth = d0
                layout6.strokeWidth = d0
                layout7.strokeWidth = d2
                layout8.strokeWidth = d0
                layout9.strokeWidth = d0
                layout10.strokeWidth = d0
            }
            8 -> {
                layout1.strokeWidth = d0
                layout2.strokeWidth = d0
                layout3.strokeWidth = d0
                layout4.strokeWidth = d0
                layout5.strokeWidth = d0
                layout6.strokeWidth = d0
                layout7.strokeWidth = d0
                layout8.strokeWidth = d2
                layout9.strokeWidth = d0
                layout10.strokeWidth = d0
            }
            9 -> {
                layout1.strokeWidth = d0
                layout2.strokeWidth = d0
                layout3.strokeWidth = d0
                layout4.strokeWidth = d0
                layout5.strokeWidth = d0
                layout6.strokeWidth = d0
                layout7.strokeWidth = d0
                layout8.strokeWidth = d0
                layout9.strokeWidth = d2
                layout10.strokeWidth = d0
            }
            10 -> {
                layout1.strokeWidth = d0
                layout2.strokeWidth = d0
                layout3.strokeWidth = d0
                layout4.strokeWidth = d0
                layout5.strokeWidth = d0
                layout6.strokeWidth = d0
                layout7.strokeWidth = d0
                layout8.strokeWidth = d0
                layout9.strokeWidth = d0
                layout10.strokeWidth = d2
            }
        }
    }
}
