/*
 * Shows one section of a Likert survey that lives in a view model shared with the host activity,
 * choosing the section from the navigation argument. The fragment observes the view model's item
 * list, cuts it down to the chosen section's header and its questions, and hands the result to the
 * adapter. When the user answers, the adapter calls onQuestionUpdated, and the fragment passes the
 * change back to the view model with the same section index.
 */
package com.talsazo.hrd.ui.main.content.minor.likertsurvey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import app.prefs.AppPreferences
import com.talsazo.core.base.BaseFragment2
import com.talsazo.core.base.BaseViewModel2
import com.talsazo.hrd.databinding.FragmentLikertSurveyBinding
import com.talsazo.core.utils.extension.observe
import com.talsazo.hrd.ui.main.content.minor.likertsurvey.adapter.LikertSurveyAdapter
import com.talsazo.hrd.ui.main.content.minor.likertsurvey.adapter.LikertSurveyItem
import com.talsazo.hrd.ui.main.content.minor.likertsurvey.adapter.LikertSurveyListener
import com.talsazo.hrd.ui.main.content.minor.likertsurvey.model.LikertSurveyQuestion
import com.talsazo.hrd.ui.main.content.minor.likertsurvey.model.LikertSurveySection
import com.talsazo.hrd.ui.main.content.minor.likertsurvey.viewmodel.LikertSurveyViewModel
import dictionary.Dictionary
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class LikertSurveyFragment : BaseFragment2<FragmentLikertSurveyBinding>(), LikertSurveyListener {

    private val args by navArgs<LikertSurveyFragmentArgs>()
    /**
     * The index is read from the navigation arguments once. It is used both to pick the displayed
     * section and to tag updates, so the two always refer to the same section.
     */
    private val sectionNumber: Int by lazy {
        args.section
    }
    private val dict: Dictionary by inject()
    private val pref: AppPreferences by inject()
    private val adapter: LikertSurveyAdapter by lazy {
        LikertSurveyAdapter(dict, this, pref).apply {
            // PREVENT_WHEN_EMPTY keeps the list's scroll position from being restored while the
            // adapter is still empty; restoration waits for the first submitted list.
            stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }
    }
    /**
     * sharedViewModel scopes the instance to the activity, so the survey state outlives this
     * fragment.
     */
    private val viewModel: LikertSurveyViewModel by sharedViewModel()

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentLikertSurveyBinding {
        return FragmentLikertSurveyBinding.inflate(inflater, container, false)
    }

    override fun observer() {
        observe(viewModel.likertSurvey, ::mapItems)
    }

    // Shows only the selected section followed by its questions; falls back to the full list.
    private fun mapItems(likertSurvey: List<LikertSurveyItem>?) {
        // The index counts sections only, not every item. With sections A and B and sectionNumber
        // 1, the items become B followed by B's questions. A sectionNumber of 5 makes getOrNull
        // return null.
        val items =
            likertSurvey?.filterIsInstance<LikertSurveySection>()?.getOrNull(sectionNumber)?.let {
                listOf(it) + it.question
            } ?: likertSurvey
        // A null survey clears the list instead of leaving old rows on screen.
        adapter.submitList(items ?: emptyList())
    }

    override fun getViewModels(): List<BaseViewModel2> {
        return emptyList()
    }

    override fun initView() {
        // Without an item animator, each answer change rebinds its row without the default change
        // animation.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = adapter
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so detach it before the view goes away.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onQuestionUpdated(question: LikertSurveyQuestion) {
        // The view model needs the section index to find which section the edited question belongs
        // to.
        viewModel.updateQuestion(question, sectionNumber)
    }
}
