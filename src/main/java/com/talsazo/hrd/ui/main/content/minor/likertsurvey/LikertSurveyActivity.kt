/*
 * Runs a paged Likert survey in one of two modes: taking it section by section, or viewing results
 * without the button bar. The two companion builders set the intent extras that pick the mode,
 * survey id and title, and the view model is created from the mode and id. Two things trigger
 * updateView: a new survey list from the view model, and a change in the nav host's back stack. It
 * then recomputes the section counter, the next/submit label, the button colour and the click
 * action. A successful submit closes the activity with RESULT_OK.
 */
package com.talsazo.hrd.ui.main.content.minor.likertsurvey

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.activity.result.ActivityResultLauncher
import androidx.navigation.Navigation
import com.talsazo.core.base.BaseActivity2
import com.talsazo.core.base.BaseViewModel2
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.core.dialog.DialogProgress
import com.talsazo.hrd.databinding.ActivityLikertSurveyBinding
import com.talsazo.core.utils.extension.observe
import com.talsazo.hrd.extension.setOnClickWithDebounce
import com.talsazo.hrd.ui.main.content.minor.likertsurvey.adapter.LikertSurveyItem
import com.talsazo.hrd.ui.main.content.minor.likertsurvey.viewmodel.LikertSurveyViewModel
import org.koin.core.parameter.parametersOf
import dictionary.Dictionary
import app.prefs.AppPreferences
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class LikertSurveyActivity : BaseActivity2<ActivityLikertSurveyBinding>() {

    /**
     * A missing extra defaults to take mode, so an intent without it behaves like one built by
     * takeSurvey.
     */
    private val isTakeSurvey by lazy { intent?.getBooleanExtra(IS_TAKE_SURVEY, true) ?: true }
    /**
     * surveyId is lazy, so it is read only when the view model is first requested, and its later
     * declaration does not matter; a missing SURVEY_ID reaches the view model as -1.
     */
    private val viewModel by viewModel<LikertSurveyViewModel> { parametersOf(isTakeSurvey, surveyId) }
    private val surveyId by lazy { intent?.getIntExtra(SURVEY_ID, -1) ?: -1 }

    private val dict: Dictionary by inject()
    private val pref: AppPreferences by inject()

    /**
     * In take mode the passed survey name may be null, and initView then shows an empty title.
     */
    private val titleName by lazy {
        if (isTakeSurvey)
            intent?.getStringExtra(SURVEY_NAME)
        else
            dict.getDict("result")
    }

    private val loadingDialog: DialogProgress by lazy {
        DialogProgress(this)
    }

    override fun getViewBinding(): ActivityLikertSurveyBinding =
        ActivityLikertSurveyBinding.inflate(layoutInflater)

    // region lifecycle
    override fun getViewModels(): List<BaseViewModel2> = listOf(viewModel)

    override fun initView() = with(binding) {
        setToolBar(toolbar.toolBar, titleName ?: "", toolbar.tvTitle, pref)

        // Each section pushed or popped changes the child back stack count, which serves as the
        // current section index, so the button bar is refreshed here.
        supportFragmentManager
            .findFragmentById(navHost.id)
            ?.childFragmentManager
            ?.addOnBackStackChangedListener {
                updateView()
            }
        // Makes the with block, and so initView, return Unit.
        Unit
    }

    override fun observer() {
        observe(viewModel.error, ::showError)
        observe(viewModel.likertSurvey, ::updateView)
        observe(viewModel.loading, ::showLoading)
    }
    // endregion lifecycle

    // region viewModel Observer
    private fun showError(error: Throwable?) {
        Toast.makeText(this, error?.message.orEmpty(), Toast.LENGTH_LONG).show()
    }

    private fun showLoading(isLoading: Boolean?) {
        if (isLoading == true) loadingDialog.showDialog() else loadingDialog.dismissDialog()
    }
    // endregion viewModel Observer

    // region ui Listeners
    private fun updateView(order: List<LikertSurveyItem>? = null) = with(binding) {
        // Falls back to the current survey data when called without a list
        val items = order ?: viewModel.likertSurvey.value ?: emptyList()
        val countData = items.size
        val navHostFragment = supportFragmentManager.findFragmentById(navHost.id)
        val countBack = navHostFragment?.childFragmentManager?.backStackEntryCount ?: 0
        // Example: with 3 sections, a back stack of 1 gives 1 < 2, so the button reads next; at 2
        // it reads submit. A single section goes straight to submit.
        val isNext = countData > 1 && countBack < countData - 1
        // The back stack count is passed as the index of the section being checked.
        val isUnAnswer = viewModel.isQuestionNotAnswer(countBack)

        tvSection.text = buildString {
            // A back stack of 0 with 3 items shows "1/3 " followed by the section word.
            append("${countBack + 1}/${countData} ".plus(dict.getDict("section")))
        }

        // Result mode removes the bar; an empty list only hides it and keeps its space.
        clButton.visibility = when {
            !isTakeSurvey -> View.GONE
            countData == 0 -> View.INVISIBLE
            else -> View.VISIBLE
        }

        btnNext.text = if (isNext)
            dict.getDict("next")
        else
            dict.getDict("submit")

        // Gray marks an unanswered section, and the click below then does nothing.
        btnNext.backgroundTintList = if (isUnAnswer)
            getColorStateList(ResourceIds.color.gray)
        else
            ColorStateList.valueOf(Color.parseColor(pref.getPrimaryColor))


        // The listener is replaced on every updateView, so it always uses the values just
        // computed.
        btnNext.setOnClickWithDebounce(0L) {
            if (isUnAnswer) return@setOnClickWithDebounce

            if (isNext)
                // Pushing the next section raises the back stack, which triggers updateView
                // through the listener set in initView.
                navigateToSection(countBack + 1)
            else
                viewModel.submitLikertSurvey {
                    // Closing happens only inside the view model's submit callback.
                    navigateToSurveyDetail()
                }
        }
    }

    private fun navigateToSection(
        countBack: Int
    ) {
        Navigation
            .findNavController(this, binding.navHost.id)
            .navigate(
                LikertSurveyFragmentDirections
                    .toLikertSurveyFragment(countBack)
            )
    }

    private fun navigateToSurveyDetail() {
        // Delivered to the launcher given to takeSurvey.
        setResult(RESULT_OK)
        finish()
    }
    // endregion ui Listeners

    // The toolbar is the activity's action bar with a back arrow; the title goes in the layout's
    // own title view.
    private fun setToolBar(toolBar: Toolbar, titleName: String, tvTitle: TextView, pref: AppPreferences) {
        setSupportActionBar(toolBar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
        tvTitle.text = titleName
    }

    // region activity lifecycle
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            // The up arrow behaves like back, which pops a section or closes the activity.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
    // endregion activity lifecycle

    companion object {
        private const val IS_TAKE_SURVEY = "IS_TAKE_SURVEY"
        private const val SURVEY_ID = "SURVEY_ID"
        private const val SURVEY_NAME = "SURVEY_NAME"

        /**
         * Result mode uses plain startActivity and passes no name, because the title comes from
         * the dictionary.
         */
        fun viewResult(activity: Activity, surveyId: Int) =
            Intent(activity, LikertSurveyActivity::class.java)
                .putExtra(IS_TAKE_SURVEY, false)
                .putExtra(SURVEY_ID, surveyId)
                .also(activity::startActivity)

        /**
         * Started through the caller's launcher so that the caller receives RESULT_OK after a
         * submit.
         */
        fun takeSurvey(
            context: Context,
            resultCallback: ActivityResultLauncher<Intent>,
            surveyId: Int,
            surveyName: String
        ) = Intent(context, LikertSurveyActivity::class.java)
            .putExtra(IS_TAKE_SURVEY, true)
            .putExtra(SURVEY_ID, surveyId)
            .putExtra(SURVEY_NAME, surveyName)
            .also(resultCallback::launch)
    }

}
