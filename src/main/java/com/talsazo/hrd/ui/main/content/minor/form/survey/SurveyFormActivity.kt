/*
 * Runs a survey that has several sections. It reads ids from the launching intent and asks the
 * presenter to load the sections through one of several endpoints. The endpoint depends on the
 * content type and on which parent ids are non-zero. The form then shows one non-swipeable pager
 * page per section. Each page reports answers through onUpdateAnswer into formAnswer, a map keyed
 * by question id string that is seeded with nulls before the pages are built. Back and Next move
 * currentSection and the pager together, and Next on the last section submits formAnswer through
 * the branch that mirrors the one used for loading.
 */
package com.talsazo.hrd.ui.main.content.minor.form.survey

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button

import androidx.core.content.ContextCompat

import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.base.BaseFragmentStatePagerAdapter
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.custom.dialog.custom.DialogCheckInCustom
import com.talsazo.hrd.custom.dialog.custom.DialogNotMeetCondition
import com.talsazo.hrd.custom.dialog.custom.DialogSuccessCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.survey.Survey
import com.talsazo.hrd.data.model.response.success.survey.SurveySection
import com.talsazo.hrd.data.model.response.success.survey.SurveySlot
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ActivitySurveyFormBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.ui.main.content.minor.form.survey.list.SurveyFormListFragment
import com.talsazo.hrd.util.NetWorkUtils

import timber.log.Timber

/**
 * Serves as the presenter's view, the section fragments' answer and upload listener, and the click
 * listener of the success and check-in dialogs, so most methods here are callbacks rather than
 * calls made from inside this class.
 */
class SurveyFormActivity : BaseActivity<ActivitySurveyFormBinding>(), SurveyFormView,
    SurveyFormListFragment.UpdateAnswerListener, SurveyFormListFragment.UploadStatusListener,
    DialogSuccessCustom.ClickListener, DialogCheckInCustom.ClickListener {
    /**
     * Supplied by activityComponent().inject in onCreate before attachView, so nothing may touch
     * it earlier.
     */
    lateinit var presenter: SurveyFormPresenter

    private lateinit var adapter: BaseFragmentStatePagerAdapter
    /**
     * Zero-based index of the section on screen; it is both the pager item and the index into
     * mSurveySection, and only showNextPage and showPreviousPage change it.
     */
    private var currentSection: Int = 0

    /**
     * Any id whose extra was not put in the intent stays 0, because Bundle.getInt returns 0 for a
     * missing key; loadData and showNextPage treat 0 as "no such parent".
     */
    private var surveyId: Int = 0
    /**
     * Selects the load and submit branch; a value that matches none of the when branches makes
     * neither call.
     */
    private var contentType: String = ""
    private var contentId: Int = 0
    private var mSurveySlot: SurveySlot? = null
    private var sessionId = 0
    private var slotId = 0

    private var onboardId: Int = 0
    private var onboardSectionId: Int = 0
    private var learningPathType: Int = 0
    private var learningPathSectionId: Int = 0
    private var learningPathId: Int = 0
    private var courseSectionId: Int = 0
    private var contentSectionId: Int = 0
    /**
     * For "event.event" inside a learning path, true selects the schedule endpoints; it stays
     * false unless the launcher passed it.
     */
    private var isFromSchedule: Boolean = false

    /**
     * Assigned in setSurveyForm; reading it earlier, for example from onCheckOptionalField, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mSurveySection: MutableList<SurveySection>
    private var mSurveyDetail: Survey? = null

    /**
     * Question id as a string mapped to its answer, or to null while unanswered; setFormAnswer and
     * onUpdateAnswer write it, onCheckOptionalField reads it, and the whole map is sent on submit.
     */
    private var formAnswer: HashMap<String, Any?> = hashMapOf()
    /**
     * Assigned only in setViewColor, so that callback has to arrive before loadData, the dialogs,
     * the labels or the button tinting read it.
     */
    private lateinit var mDataManager: DataManager

    companion object {

        const val EXTRAS_SURVEY_ID = "EXTRAS_SURVEY_ID"
        const val EXTRAS_SESSION_ID = "EXTRAS_SESSION_ID"
        const val EXTRAS_CONTENT_ID = "EXTRA_CONTENT_ID"
        const val EXTRAS_CONTENT_TYPE = "EXTRA_CONTENT_TYPE"
        const val EXTRAS_ONBOARD_ID = "EXTRAS_ONBOARD_ID"
        const val EXTRAS_ONBOARD_SECTION_ID = "EXTRAS_ONBOARD_SECTION_ID"
        const val EXTRAS_COURSE_SECTION_ID = "EXTRAS_COURSE_SECTION_ID"
        const val EXTRAS_CONTENT_SECTION_ID = "EXTRAS_CONTENT_SECTION_ID"
        const val EXTRAS_LEARNINGPATH_ID = "EXTRAS_LEARNINGPATH_ID"
        const val EXTRAS_LEARNINGPATH_SECTION_ID = "EXTRAS_LEARNINGPATH_SECTION_ID"
        const val EXTRAS_LEARNINGPATH_TYPE = "EXTRAS_LEARNINGPATH_TYPE"
        const val EXTRAS_SLOT_ID = "EXTRAS_SLOT_ID"
        const val EXTRAS_IS_FROM_SCHEDULE = "EXTRAS_IS_FROM_SCHEDULE"

        /**
         * Full launcher carrying onboard, course-section and slot ids; it never puts
         * EXTRAS_CONTENT_SECTION_ID, so contentSectionId reads back as 0. The caller receives the
         * result with request code 103.
         */
        fun startActivity(
            activity: Activity,
            surveyId: Int,
            contentId: Int,
            sessionId: Int,
            onboardId: Int,
            onboardSectionId: Int,
            learningPathId: Int,
            learningPathSectionId: Int,
            learningPathType: Int,
            courseSectionId: Int,
            contentType: String,
            slotId: Int,
            isFromSchedule: Boolean = false
        ) {
            val intent = Intent(activity, SurveyFormActivity::class.java)
            intent.putExtra(EXTRAS_SURVEY_ID, surveyId)
            intent.putExtra(EXTRAS_CONTENT_ID, contentId)
            intent.putExtra(EXTRAS_SESSION_ID, sessionId)
            intent.putExtra(EXTRAS_ONBOARD_ID, onboardId)
            intent.putExtra(EXTRAS_ONBOARD_SECTION_ID, onboardSectionId)
            intent.putExtra(EXTRAS_LEARNINGPATH_ID, learningPathId)
            intent.putExtra(EXTRAS_LEARNINGPATH_SECTION_ID, learningPathSectionId)
            intent.putExtra(EXTRAS_COURSE_SECTION_ID,courseSectionId)
            intent.putExtra(EXTRAS_CONTENT_TYPE, contentType)
            intent.putExtra(EXTRAS_LEARNINGPATH_TYPE, learningPathType)
            intent.putExtra(EXTRAS_SLOT_ID, slotId)
            intent.putExtra(EXTRAS_IS_FROM_SCHEDULE, isFromSchedule)
            activity.startActivityForResult(intent, 103)
        }

        /**
         * Same as the launcher above but without slot and schedule extras, so slotId reads back as
         * 0 and isFromSchedule as false.
         */
        fun startActivity(
            activity: Activity,
            surveyId: Int,
            contentId: Int,
            sessionId: Int,
            onboardId: Int,
            onboardSectionId: Int,
            learningPathId: Int,
            learningPathSectionId: Int,
            learningPathType: Int,
            courseSectionId: Int,
            contentType: String
        ) {
            val intent = Intent(activity, SurveyFormActivity::class.java)
            intent.putExtra(EXTRAS_SURVEY_ID, surveyId)
            intent.putExtra(EXTRAS_CONTENT_ID, contentId)
            intent.putExtra(EXTRAS_SESSION_ID, sessionId)
            intent.putExtra(EXTRAS_ONBOARD_ID, onboardId)
            intent.putExtra(EXTRAS_ONBOARD_SECTION_ID, onboardSectionId)
            intent.putExtra(EXTRAS_LEARNINGPATH_ID, learningPathId)
            intent.putExtra(EXTRAS_LEARNINGPATH_SECTION_ID, learningPathSectionId)
            intent.putExtra(EXTRAS_COURSE_SECTION_ID,courseSectionId)
            intent.putExtra(EXTRAS_CONTENT_TYPE, contentType)
            intent.putExtra(EXTRAS_LEARNINGPATH_TYPE, learningPathType)
            activity.startActivityForResult(intent, 103)
        }

        /**
         * Launcher for content-section and learning-path cases that never puts the onboard or
         * course-section extras, so a "course.course" launch through it takes the plain course
         * branch unless learningPathId is non-zero.
         */
        fun startActivity(
            activity: Activity,
            surveyId: Int,
            contentId: Int,
            contentSectionId: Int = 0,
            sessionId: Int = 0,
            learningPathId: Int = 0,
            learningPathSectionId: Int = 0,
            learningPathType: Int = 0,
            contentType: String,
            slotId: Int,
            isFromSchedule: Boolean = false
        ) {
            val intent = Intent(activity, SurveyFormActivity::class.java)
            intent.putExtra(EXTRAS_SURVEY_ID, surveyId)
            intent.putExtra(EXTRAS_CONTENT_ID, contentId)
            intent.putExtra(EXTRAS_SESSION_ID, sessionId)
            intent.putExtra(EXTRAS_CONTENT_TYPE, contentType)
            intent.putExtra(EXTRAS_CONTENT_SECTION_ID, contentSectionId)
            intent.putExtra(EXTRAS_LEARNINGPATH_ID, learningPathId)
            intent.putExtra(EXTRAS_LEARNINGPATH_SECTION_ID, learningPathSectionId)
            intent.putExtra(EXTRAS_LEARNINGPATH_TYPE, learningPathType)
            intent.putExtra(EXTRAS_SLOT_ID, slotId)
            intent.putExtra(EXTRAS_IS_FROM_SCHEDULE, isFromSchedule)
            activity.startActivityForResult(intent, 103)
        }

        /**
         * Same as the launcher above without slotId, which therefore reads back as 0.
         */
        fun startActivity(
            activity: Activity,
            surveyId: Int,
            contentId: Int,
            contentSectionId: Int = 0,
            sessionId: Int = 0,
            learningPathId: Int = 0,
            learningPathSectionId: Int = 0,
            learningPathType: Int = 0,
            contentType: String,
            isFromSchedule: Boolean = false
        ) {
            val intent = Intent(activity, SurveyFormActivity::class.java)
            intent.putExtra(EXTRAS_SURVEY_ID, surveyId)
            intent.putExtra(EXTRAS_CONTENT_ID, contentId)
            intent.putExtra(EXTRAS_SESSION_ID, sessionId)
            intent.putExtra(EXTRAS_CONTENT_TYPE, contentType)
            intent.putExtra(EXTRAS_CONTENT_SECTION_ID, contentSectionId)
            intent.putExtra(EXTRAS_LEARNINGPATH_ID, learningPathId)
            intent.putExtra(EXTRAS_LEARNINGPATH_SECTION_ID, learningPathSectionId)
            intent.putExtra(EXTRAS_LEARNINGPATH_TYPE, learningPathType)
            intent.putExtra(EXTRAS_IS_FROM_SCHEDULE, isFromSchedule)
            activity.startActivityForResult(intent, 103)
        }
    }

    override fun getViewBinding() = ActivitySurveyFormBinding.inflate(layoutInflater)

    /**
     * setDict and setToolBar read mDataManager, which only setViewColor assigns, so setViewColor
     * is requested first.
     */
    override fun bindUI() {
        binding.apply {
            presenter.setViewColor()
            presenter.setDict()
            presenter.setToolBar()
        }
    }

    /**
     * Absent keys fall back to Bundle defaults, 0 or false. contentType is the one value that must
     * be present, because the !! throws a NullPointerException when its key is missing. With no
     * extras at all, every field keeps its initial value.
     */
    fun getIntentExtras() {
        intent.extras?.let { bundle ->
            surveyId = bundle.getInt(EXTRAS_SURVEY_ID)
            contentId = bundle.getInt(EXTRAS_CONTENT_ID)
            sessionId = bundle.getInt(EXTRAS_SESSION_ID)
            contentType = bundle.getString(EXTRAS_CONTENT_TYPE)!!
            onboardId = bundle.getInt(EXTRAS_ONBOARD_ID)
            onboardSectionId = bundle.getInt(EXTRAS_ONBOARD_SECTION_ID)
            learningPathId = bundle.getInt(EXTRAS_LEARNINGPATH_ID)
            learningPathSectionId = bundle.getInt(EXTRAS_LEARNINGPATH_SECTION_ID)
            courseSectionId = bundle.getInt(EXTRAS_COURSE_SECTION_ID)
            contentSectionId = bundle.getInt(EXTRAS_CONTENT_SECTION_ID)
            learningPathType = bundle.getInt(EXTRAS_LEARNINGPATH_TYPE)
            slotId = bundle.getInt(EXTRAS_SLOT_ID)
            isFromSchedule = bundle.getBoolean(EXTRAS_IS_FROM_SCHEDULE)
        }
    }

    override fun hideLoading() {
        binding.loadingView.showContent()
    }

    override fun loadData() {
        // Without a network connection no load request is made here.
        if(NetWorkUtils.isNetworkAvailable(this,true,mDataManager)) {
            // Chooses the load endpoint; showNextPage repeats the same decision tree for
            // submitting, so a change to a branch here usually needs the matching change there.
            when (contentType) {
                "course.course" -> {
                    // Only a bare course, with no learning path, onboard or course section, uses
                    // the plain course endpoint.
                    if (onboardId == 0 && learningPathId == 0 && courseSectionId == 0) {
                        presenter.callCourseSurveySection(contentId, slotId, surveyId)
                    } else if (learningPathId != 0) {
                        if(courseSectionId != 0) {
                            presenter.callLearningPathCourseSectionSurveySection(
                                learningPathId,
                                learningPathSectionId,
                                learningPathType,
                                contentId,
                                courseSectionId,
                                slotId,
                                surveyId
                            )
                        } else {
                            presenter.callLearningPathCourseSurveySection(
                                learningPathId,
                                learningPathSectionId,
                                learningPathType,
                                contentId,
                                slotId,
                                surveyId
                            )
                        }
                    } else if (onboardId != 0) {
                        if(courseSectionId != 0) {
                            presenter.callOnboardCourseSectionSurveySection(onboardId,onboardSectionId,contentId,courseSectionId,slotId, surveyId)
                        } else {
                            presenter.callOnboardCourseSurveySection(
                                onboardId,
                                onboardSectionId,
                                contentId,
                                slotId,
                                surveyId
                            )
                        }
                    }else{
                        // Reached only when courseSectionId is non-zero and both learningPathId
                        // and onboardId are 0.
                        presenter.callCourseSectionSurveySection(contentId, courseSectionId, slotId, surveyId)
                    }
                }

                "event.event" -> {
                    // Classes inside a learning path use the schedule endpoint when isFromSchedule
                    // is set, otherwise the section endpoint, which is given no slotId.
                    if (learningPathId != 0) {
                        if(isFromSchedule) {
                            presenter.callLearningPathScheduleSectionClassesSurveySection(contentId, surveyId, slotId,learningPathId, learningPathSectionId)
                        } else {
                            presenter.callLearningPathSectionClassesSurveySection(
                                contentId,
                                learningPathId,
                                learningPathSectionId,
                                learningPathType, surveyId
                            )
                        }
                    } else {
                        presenter.callClassesSurveySection(contentId, surveyId, slotId)
                    }
                }

                "onboard.onboard" -> {
                    presenter.callOnboardSurveySection(contentId, slotId, surveyId)
                }

                "public_learning.publicrequest" -> {
                    presenter.callPublicRequestSurveySection(contentId, surveyId)
                }
                "learning_path.learningpath" -> {
                    // A non-zero contentSectionId selects the section-level learning path
                    // endpoint.
                    if(contentSectionId != 0) {
                        presenter.callLearningPathSectionSurveySection(
                            contentId,
                            contentSectionId,
                            learningPathType,
                            slotId,
                            surveyId
                        )
                    } else {
                        presenter.callLearningPathSurveySection(contentId, learningPathType, slotId, surveyId)
                    }
                }
                "survey.survey" -> {
                    // Standalone surveys are loaded by survey id alone.
                    presenter.callSurveySection(surveyId)
                }
            }
        }
    }

    /**
     * Enables Next only when the current section may be left. A section of type 0 always passes.
     * Otherwise an empty formAnswer fails at once, each non-optional question needs a non-null
     * entry under its id string, and optional questions always pass. Example: required question 5
     * is answered and optional question 6 is still null, so Next is enabled; clear 5 and Next is
     * disabled.
     */
    override fun onCheckOptionalField() {

        binding.apply {
            val list = mSurveySection[currentSection].question_list
            val notSet = (mSurveySection[currentSection].type == 0)
            // setFormAnswer stores a key for every question, so this is false only when no
            // question keys have been stored.
            var allFilled = !formAnswer.isNullOrEmpty()

            if (notSet) {
                allFilled = true
            } else if (allFilled && list != null) {
                // every required question needs an answer; an empty list counts as not filled
                allFilled = false
                for (it in list) {
                    allFilled = when (it.is_optional) {
                        false -> formAnswer[it.id.toString()] != null
                        true -> true
                    }
                    // Stops at the first required question that has no answer, leaving allFilled
                    // false.
                    if (!allFilled) break
                }
            }

            when (allFilled){
                true -> {
                    presenter.setEnableButton(btnNext)
                }
                false -> {
                    presenter.setDisableButton(btnNext)
                }
            }

        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent().inject(this)
        presenter.attachView(this)

        // Set before anything else, so in this class every later finish, including a plain back
        // press, reports RESULT_OK to the launcher.
        setResult(RESULT_OK)
        // Extras are read before loadData, which routes on them.
        getIntentExtras()
        bindUI()
        loadData()
    }


    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
        // Clears the fragments' static listener only when it still points at this instance, so a
        // newer instance that registered itself afterwards keeps its registration.
        if (SurveyFormListFragment.updateAnswer === this) {
            SurveyFormListFragment.updateAnswer = null
        }
    }


    /**
     * Reached from the dialog shown by setSurveySubmitFailed; the result returned is still the
     * RESULT_OK set in onCreate.
     */
    override fun onDialogFailSubmitBottonClicked() {
        finish()
    }

    override fun onDialogSuccessSubmitButtonClicked() {
        setResult(RESULT_OK)
        finish()
    }


    /**
     * The toolbar home item acts like the system back button; the method then returns the
     * superclass result either way.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }


    /**
     * Stores any value, null included, under the fragment's key, then logs every entry of the map
     * at error level on each update.
     */
    override fun onUpdateAnswer(key: String, value: Any?) {
        formAnswer[key] = value
        for (k in formAnswer.keys) {
            Timber.e(k + " " + formAnswer[k])
        }
    }

    /**
     * Next stays disabled while a fragment reports an upload in progress, so the section can be
     * neither left nor submitted mid-upload; onUploadSuccess turns it back on.
     */
    override fun onUploadProgress() {
        presenter.setDisableButton(binding.btnNext)
    }

    override fun onUploadSuccess() {
        presenter.setEnableButton(binding.btnNext)
    }


    /**
     * Builds one SurveyFormListFragment per section, in section order, so pager position i shows
     * mSurveySection[i]. Each fragment is created from formAnswer after setFormAnswer has seeded
     * it. The static updateAnswer listener is pointed at this activity, and onDestroy later clears
     * it.
     */
    fun setAdapter() {
        adapter =
            BaseFragmentStatePagerAdapter(supportFragmentManager)

        for (i in 0 until mSurveySection.size) {
            adapter.addFrag(
                SurveyFormListFragment.newInstance(
                    mSurveySection[i],
                    formAnswer as HashMap<String, Any>
                )
            )
            SurveyFormListFragment.updateAnswer = this
        }

    }

    /**
     * With a single section, Back is hidden and Next reads submit at once, because that section is
     * also the last. The title starts at section 1 of the total, for example "1/4" for four
     * sections. Button clicks go to the presenter rather than straight to showNextPage or
     * showPreviousPage.
     */
    override fun setBottomLayout() {
        binding.apply {

            if (mSurveySection.size == 1) {
                btnBack.visibility = View.INVISIBLE
                btnNext.text = mDataManager.getDict("submit")
            }
            viewToolbar.tvTitle.text = String.format("%s %d/%d", mDataManager.getDict("section"),1,mSurveySection.size)
            btnBack.setOnClickListener {
                presenter.onBackButtonClicked()
            }
            btnNext.setOnClickListener {
                presenter.onNextButtonClicked()
            }
        }
    }

    /**
     * Also writes btnNext.text, as setBottomLayout does for a single section, so whichever of them
     * runs later decides the visible label.
     */
    override fun setDict() {
        binding.apply {
            btnBack.text = String.format("< %s", mDataManager.getDict("back"))
            btnNext.text = String.format("%s >", mDataManager.getDict("next"))
        }
    }

    /**
     * Tints the background gray with SRC_IN, which keeps the drawable's shape but replaces its
     * colours.
     */
    override fun setDisableButton(button: Button) {
        button.apply {
            isEnabled = false
            val bg = background
            bg.setColorFilter(
                ContextCompat.getColor(
                    this@SurveyFormActivity,
                    ResourceIds.color.gray
                ), PorterDuff.Mode.SRC_IN
            )
        }
    }

    /**
     * Color.parseColor throws IllegalArgumentException if primaryColor is not a colour string it
     * accepts.
     */
    override fun setEnableButton(button: Button) {
        button.apply {
            isEnabled = true
            val bg = background
            bg.setColorFilter(
                Color.parseColor(mDataManager.primaryColor),
                PorterDuff.Mode.SRC_IN
            )
        }
    }

    /**
     * Adds a null entry for every question of every section. As a result, onCheckOptionalField
     * sees a non-empty map, and the submitted map has a key for each question, null where
     * unanswered. Questions that share an id across sections share one key.
     */
    fun setFormAnswer() {

        for (i in 0 until mSurveySection.size) {
            val list = mSurveySection[i].question_list
            list?.forEach {
                this.formAnswer[it.id.toString()] = null
            }
        }
    }

    /**
     * The order matters: answers are seeded before setAdapter hands formAnswer to the fragments,
     * and the adapter must exist before setViewPager attaches it.
     */
    override fun setSurveyForm(mSurveySection: List<SurveySection>) {

        this.mSurveySection = mSurveySection as MutableList<SurveySection>

        presenter.setBottomLayout()
        setFormAnswer()
        setAdapter()
        setViewPager()
    }

    /**
     * Shows the check-in dialog in its survey-expired mode with the server's message; its button
     * leads to onDialogFailSubmitBottonClicked.
     */
    override fun setSurveySubmitFailed(message: String) {
         DialogCheckInCustom(this, mDataManager)
            .showDialog(
                DialogCheckInCustom.SURVEY_EXPIRED,
                message,
                this
            )
    }

    override fun setToolBar() {
        binding.apply {
            setToolBarHome(
                viewToolbar.toolBar, viewToolbar.tvTitle, "",mDataManager
            )
        }
    }


    /**
     * Keeps the DataManager for every other method here, then colours the header, Back and Next.
     */
    override fun setViewColor(mDataManager: DataManager) {
        binding.apply {
            this@SurveyFormActivity.mDataManager = mDataManager
            viewToolbar.toolBar.setBackgroundColorExt(mDataManager.headerBackgroundColor)
            btnBack.setBackgroundTintListExt(ResourceIds.color.gray)
            btnNext.setBackgroundTintListExt(mDataManager.primaryColor)
        }
    }

    /**
     * Swiping is turned off, so the pager moves only through Back and Next, which keeps
     * currentSection equal to the visible page.
     */
    fun setViewPager() {
        binding.apply {
            vpSurveyForm.setPagingEnabled(false)
            vpSurveyForm.adapter = adapter
        }
    }

    /**
     * The dialog's button leads to onDialogSuccessSubmitButtonClicked, which finishes with
     * RESULT_OK.
     */
    override fun showDialogSuccess() {
        DialogSuccessCustom(
            this, mDataManager
        ).showDialog(
            0,
            this
        )
    }

    /**
     * Logs and toasts the message, then passes the throwable to ServiceResult for further
     * handling.
     */
    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(this,error)
    }

    override fun showLoading() {
        binding.loadingView.showLoading()
    }

    /**
     * On the last section this submits; otherwise it moves forward one page. Example with three
     * sections: from index 0 it moves to 1 and the title shows 2/3, from 1 it moves to 2 and Next
     * reads submit, and from 2 it submits.
     */
    override fun showNextPage() {
        binding.apply {
            if (currentSection == (mSurveySection.size - 1)) {
               if(NetWorkUtils.isNetworkAvailable(this@SurveyFormActivity,true,mDataManager)){
                   // Typed as non-null values for the presenter calls; the null entries for
                   // unanswered questions are still in the map.
                   val formAnswer = formAnswer as HashMap<String, Any>
                   when (contentType) {
                       "public_learning.publicrequest" -> {
                           presenter.callPublicRequestSurveySubmit(
                               contentId,
                               surveyId,
                               formAnswer
                           )
                       }
                       "course.course" -> {
                           // Uses the same precedence as loadData: a bare course first, then a
                           // learning path, then an onboard, then a course section alone.
                           if (onboardId == 0 && learningPathId == 0 && courseSectionId == 0) {
                               presenter.callCourseSurveySubmit(
                                   contentId,
                                   slotId,
                                   surveyId,
                                   formAnswer
                               )
                           } else if (learningPathId != 0) {
                               if(courseSectionId != 0) {
                                   presenter.callLearningPathCourseSectionSurveySubmit(
                                       learningPathId,
                                       learningPathSectionId,
                                       learningPathType,
                                       contentId,
                                       courseSectionId,
                                       slotId,
                                       surveyId,
                                       formAnswer
                                   )
                               } else {
                                   presenter.callLearningPathCourseSurveySubmit(
                                       learningPathId,
                                       learningPathSectionId,
                                       learningPathType,
                                       contentId,
                                       slotId,
                                       surveyId,
                                       formAnswer
                                   )
                               }
                           } else if (onboardId != 0) {
                               if(courseSectionId != 0){
                                   presenter.callOnboardCourseSectionSurveySubmit(
                                       onboardId,
                                       onboardSectionId,
                                       contentId,
                                       courseSectionId,
                                       slotId,
                                       surveyId,
                                       formAnswer
                                   )
                               } else {
                                   presenter.callOnboardCourseSurveySubmit(
                                       onboardId,
                                       onboardSectionId,
                                       contentId,
                                       slotId,
                                       surveyId,
                                       formAnswer
                                   )
                               }
                           } else {
                               presenter.callCourseSectionSurveySubmit(
                                   contentId,
                                   courseSectionId,
                                   slotId,
                                   surveyId,
                                   formAnswer
                               )
                           }
                       }

                       "event.event" -> {
                           if (learningPathId != 0) {
                               // Schedule submits share callClassesSurveySubmit with plain
                               // classes; the true flag and the learning path ids tell them apart,
                               // while plain classes pass false, 0 and 0.
                               if(isFromSchedule) {
                                   presenter.callClassesSurveySubmit(
                                       contentId,
                                       surveyId,
                                       slotId,
                                       formAnswer,
                                       true,learningPathId, learningPathSectionId
                                   )
                               } else {
                                   // Unlike the matching load call, this submit also receives
                                   // slotId.
                                   presenter.callLearningPathSectionClassesSurveySubmit(
                                       contentId,
                                       learningPathId,
                                       learningPathSectionId,
                                       learningPathType,
                                       slotId, surveyId,
                                       formAnswer
                                   )
                               }
                           } else {
                               presenter.callClassesSurveySubmit(
                                   contentId,
                                   surveyId,
                                   slotId,
                                   formAnswer,false,0,0
                               )
                           }
                       }

                       "onboard.onboard" -> {
                           presenter.callOnboardSurveySubmit(
                               contentId,
                               slotId,
                               surveyId,
                               formAnswer
                           )
                       }
                       "learning_path.learningpath" -> {
                           if(contentSectionId != 0) {
                               presenter.callLearningPathSectionSurveySubmit(
                                   contentId,
                                   contentSectionId,
                                   learningPathType,
                                   slotId,
                                   surveyId,
                                   formAnswer
                               )
                           } else {
                               presenter.callLearningPathSurveySubmit(
                                   contentId,
                                   learningPathType,
                                   slotId,
                                   surveyId,
                                   formAnswer
                               )
                           }
                       }
                       "survey.survey" -> {
                           presenter.callSurveySubmit(surveyId, formAnswer)
                       }
                   }
               }
            } else {
                currentSection += 1
                vpSurveyForm.currentItem = currentSection
                // After moving forward the index is at least 1, so Back is always enabled here.
                presenter.setEnableButton(btnBack)
                // This title uses the "survey" dictionary word, while the first title set in
                // setBottomLayout uses "section".
                viewToolbar.tvTitle.text = String.format(
                    "%s %d/%d",
                    mDataManager.getDict("survey"),
                    currentSection + 1,
                    mSurveySection.size
                )

                if (currentSection == (mSurveySection.size - 1)) {
                    btnNext.text = mDataManager.getDict("submit")
                }
            }

        }
    }

    /**
     * Sets Back from the index it is about to move to: from index 1 the target is 0, so Back is
     * disabled; from 2 it stays enabled. Next gets its "next" label back because the target is
     * always below the last index.
     */
    override fun showPreviousPage() {
        binding.apply {

            if ((currentSection - 1) == 0)
                presenter.setDisableButton(btnBack)
            else
                presenter.setEnableButton(btnBack)

            currentSection -= 1

            vpSurveyForm.currentItem = currentSection
            btnNext.text = String.format("%s >", mDataManager.getDict("next"))
            viewToolbar.tvTitle.text = String.format(
                "%s %d/%d",
                mDataManager.getDict("survey"),
                currentSection + 1,
                mSurveySection.size
            )
        }
    }

    override fun showRequestNotSuccess(responseCode: Int) {
        ServiceResult.onAlertError(this,responseCode,mDataManager)
    }

    /**
     * Title and message are chosen in this order: status 422 first, then the
     * "survey_not_compatible" error text, then anything else. With both 422 and
     * "survey_not_compatible", the 422 texts are used. In the last case the server's errorMessage
     * itself serves as the dictionary key for the title.
     */
    override fun showSubmitRequestNotSuccess(responseCode: Int, errorMessage: String) {
        val title = when {
            responseCode == 422 -> mDataManager.getDict("survey_not_meet_condition")
            errorMessage == "survey_not_compatible" -> mDataManager.getDict("survey_not_meet_condition")
            else -> mDataManager.getDict(errorMessage)
        }
        var message = when {
            responseCode == 422 -> mDataManager.getDict("survey_submit_already_submitted_body")
            errorMessage == "survey_not_compatible" -> {
                mDataManager.getDict("survey_not_compatible_desc").let {
                    "&emsp;$it <br>&emsp;\u2022 ${mDataManager.getDict("survey_not_compatible_refresh")}"
                }
            }
            else -> {
                mDataManager.getDict("survey_submit_failed_desc").let {
                    // This title is local to the lambda and only feeds the message text; the
                    // dialog title is the outer one.
                    val title = mDataManager.getDict("survey_submit_content_unavailable")
                    val body = mDataManager.getDict("survey_submit_content_unavailable_body")
                    val title2 = mDataManager.getDict("survey_submit_not_learner")
                    val body2 = mDataManager.getDict("survey_submit_not_learner_body")
                    "$it <br> \u2022 <b>$title</b> $body<br> \u2022 <b>$title2</b> $body2"
                }
            }
        }
        val btnText = mDataManager.getDict("ok")
        DialogNotMeetCondition(
            title,
            message,
            btnText,
            {
                // Dismissing sets RESULT_OK and then leaves, through onBackPressed when this
                // activity is the task root and through finish otherwise.
                setResult(RESULT_OK)
                when (isTaskRoot){
                    true -> onBackPressed()
                    else -> finish()
                }
            }, mDataManager.primaryColor).apply {
            show(supportFragmentManager, DialogNotMeetCondition::class.java.name)
        }
    }

}
