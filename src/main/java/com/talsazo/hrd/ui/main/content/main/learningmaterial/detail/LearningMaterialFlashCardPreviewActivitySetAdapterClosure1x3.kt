/*
 * Keeps the flash-card preview activity in step with its pager. On each page selection it pauses
 * the neighbouring fragments and resumes the selected one through the activity. It then writes the
 * shared activity fields currentPage, showQuiz and cardId, updates the page indicator and the
 * progress bar spb2, and calls callFlashCardStamp. It indexes the activity's mResultsList by pager
 * position, so that list must hold an entry for every page.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail

import androidx.viewpager.widget.ViewPager

import com.talsazo.hrd.base.BaseFragmentStatePagerAdapter
import com.talsazo.hrd.data.model.response.success.flashcard.UgcMainResponse
import com.talsazo.hrd.databinding.ViewVpToolbarFlashcardBinding

class LearningMaterialFlashCardPreviewActivitySetAdapterClosure1x3 internal constructor(
    private val binding: ViewVpToolbarFlashcardBinding,
    private val activity: LearningMaterialFlashCardPreviewActivity,
    private val adapter: BaseFragmentStatePagerAdapter,
) :
    ViewPager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        if (position == 0) {
            binding.viewPager.currentItem = position
            // childCount counts the attached page views, so page 1 is paused only when its view
            // exists.
            if (binding.viewPager.childCount > 1) {
                activity.pauseFragment(adapter, position + 1)
            }
            activity.resumeFragment(adapter, position)
        } else {
            // On the last page only a left neighbour exists; with 5 results, position 4 pauses 3
            // and resumes 4.
            if (position + 1 == activity.mResultsList.size) {
                activity.pauseFragment(adapter, position - 1)
                activity.resumeFragment(adapter, position)
            } else if (position > 0) {
                activity.pauseFragment(adapter, position + 1)
                activity.pauseFragment(adapter, position - 1)
                activity.resumeFragment(adapter, position)
            }
        }

        // currentPage is 1-based: position 2 of 10 results shows "3/10" and passes 3 to
        // callFlashCardStamp.
        activity.currentPage = position + 1
        binding.tvpageIndicator.text = String.format(
            "%s/%s",
            activity.currentPage,
            activity.mResultsList.size
        )
        activity.showQuiz = activity.quizlistfragment.contains(adapter.getItem(position))
        activity.cardId = (activity.mResultsList[position]
                as UgcMainResponse.FlashResponseCardIdResponse?)?.id ?: 0
        activity.callFlashCardStamp(activity.currentPage)

        binding.spb2.setPosition(position)
        binding.spb2.fill()
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
