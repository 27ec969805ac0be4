/*
 * Runs one sitting of an exam, either taking it (examType 0) or reviewing its answers (examType
 * 1), for an exam reached from one of five content types. Launch extras or a saved bundle fill the
 * id fields. Each load, submit or slot request is then routed by contentType to the matching
 * presenter call, and results come back through the TestingView overrides such as setSection and
 * setSectionSkip. A section shows one question fragment at a time, with mSection, questionCount
 * and mQuestion as the shared position, and answers collect in formAnswer until a submit.
 * Navigation buttons, a hint, material or section-list bottom sheet, an optional countdown and
 * dialogs for leaving, submitting and time-up sit around the questions.
 */
package com.talsazo.hrd.ui.main.content.main.exam.testing

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.base.BaseExamHintListener
import com.talsazo.hrd.base.BaseExoPlayer
import com.talsazo.hrd.base.BaseFragmentStatePagerAdapter
import com.talsazo.hrd.base.BaseUpdateAnswerListener
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.custom.dialog.alert.DialogAlertCustom
import com.talsazo.hrd.custom.dialog.custom.DialogConfirmCustom
import com.talsazo.hrd.custom.dialog.custom.DialogExamLeaveCustom
import com.talsazo.hrd.custom.dialog.custom.DialogExamTimeUpCustom
import com.talsazo.hrd.custom.dialog.custom.DialogExamWarningCustom
import com.talsazo.hrd.custom.dialog.custom.DialogProgressCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.request.ExamSubmitRequest
import com.talsazo.hrd.data.model.response.success.exam.Check
import com.talsazo.hrd.data.model.response.success.exam.Exam
import com.talsazo.hrd.util.GsonUtil
import retrofit2.Response
import com.talsazo.hrd.data.model.response.success.exam.ExamSlot
import com.talsazo.hrd.data.model.response.success.exam.ExamStart
import com.talsazo.hrd.data.model.response.success.exam.Section
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ActivityTestingBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setBackgroundColorGradientDrawableExt
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setColorStrokeGradientDrawableExt
import com.talsazo.hrd.extension.setImageTintListExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.ui.main.content.main.exam.testing.question.QuestionFragment
import com.talsazo.hrd.ui.main.content.main.exam.testing.question.matching.QuestionMatchingFragment
import com.talsazo.hrd.ui.main.content.minor.material.activity.type.doc.MaterialDocActivity
import com.talsazo.hrd.ui.main.content.minor.material.activity.type.weblink.MaterialWeblinkActivity
import com.talsazo.hrd.util.DateTimeUtils
import com.talsazo.hrd.util.ExamUtils
import com.talsazo.hrd.util.InputMethodUtils
import com.talsazo.hrd.util.NetWorkUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import javax.inject.Inject
import timber.log.Timber

/**
 * The activity is at once the presenter's view, the answer and hint listener, the section-list
 * listener and the listener of four dialogs, so each of those callers is handed this one object
 * and all of them share its fields.
 */
class TestingActivity : BaseActivity<ActivityTestingBinding>(), TestingView, BaseUpdateAnswerListener, BaseExamHintListener, TestingSectionAdapter.ClickListener,
    DialogConfirmCustom.ClickListener, DialogExamTimeUpCustom.ClickListener, DialogExamWarningCustom.ClickListener, DialogExamLeaveCustom.ClickListener {

    /**
     * Keys shared by the launch intent and the saved-state bundle, so getIntentExtras and
     * getSavedInstanceState read the same names; EXTRAS_SECTION and EXTRAS_FORM_ANSWER are written
     * only to the saved state.
     */
    companion object {
        const val EXTRAS_IS_FROM_SCHEDULE = "EXTRAS_IS_FROM_SCHEDULE"
        const val EXTRAS_EXAM_SECTION_ID = "EXTRAS_EXAM_SECTION_ID"
        const val EXTRAS_EXAM_ANSWER_ID = "EXTRAS_EXAM_ANSWER_ID"
        /**
         * The key's text differs from the constant's name; every read and write in this class goes
         * through the constant, so the two always match here.
         */
        const val EXTRAS_ONBOARD_SECTION_ID = "EXTRAS_ONBOARD_SECTION"
        const val EXTRAS_LEARNINGPATH_SECTION_ID = "EXTRAS_LEARNINGPATH_SECTION_ID"
        const val EXTRAS_COURSE_ID = "EXTRAS_COURSE_ID"
        const val EXTRAS_COURSE_SECTION_ID = "EXTRAS_COURSE_SECTION_ID"
        const val EXTRAS_ONBOARD_ID = "EXTRAS_ONBOARD_ID"
        const val EXTRAS_LEARNINGPATH_ID = "EXTRAS_LEARNINGPATH_ID"
        const val EXTRAS_EXAM = "EXTRAS_EXAM"
        const val EXTRAS_CLASSES_ID = "EXTRAS_CLASSES_ID"
        const val EXTRAS_CONTENT_TYPE = "EXTRAS_CONTENT_TYPE"
        const val EXTRAS_EXAM_TYPE = "EXTRAS_EXAM_TYPE"
        const val EXTRAS_LEARNINGPATH_TYPE = "EXTRAS_LEARNINGPATH_TYPE"
        const val EXTRAS_SECTION = "EXTRAS_SECTION"
        const val EXTRAS_SLOT_ID = "EXTRAS_SLOT_ID"
        const val EXAM_START = "EXAM_START"
        const val EXTRAS_FORM_ANSWER = "EXTRAS_FORM_ANSWER"

        /**
         * Navigation types carried through a submit: setSectionSkip uses them to choose between
         * the warning dialog, the confirm dialog or going straight on, and SKIP_BACK makes
         * setQuestionPage open a section at its last question.
         */
        const val SKIP_NEXT = 1
        const val SKIP_BACK = 2
        const val SKIP_SECTION = 3
        const val SUBMIT = 4
        const val TIME_UP = 5

        /**
         * Starts the screen for a result with request code 111; showDialogSuccess and a back press
         * with no answers both reply RESULT_OK. This overload needs a non-null examStart and lets
         * the section and answer ids default to 0.
         */
        fun startActivity(activity: Activity, mExam: Exam, onboardId: Int, onboardSectionId: Int, learningPathId: Int, learningPathSectionId: Int, learningPathType: Int,
                          courseId: Int, courseSectionId: Int, classesId: Int, contentType: String, examType: Int, slotId: Int, isFromSchedule: Boolean,examStart:ExamStart,examSectionId:Int = 0,examAnswerId:Int = 0) {
            val intent = Intent(activity, TestingActivity::class.java)
            intent.putExtra(EXTRAS_EXAM, mExam)
            intent.putExtra(EXTRAS_ONBOARD_ID, onboardId)
            intent.putExtra(EXTRAS_ONBOARD_SECTION_ID, onboardSectionId)
            intent.putExtra(EXTRAS_LEARNINGPATH_ID, learningPathId)
            intent.putExtra(EXTRAS_LEARNINGPATH_SECTION_ID, learningPathSectionId)
            intent.putExtra(EXTRAS_COURSE_ID, courseId)
            intent.putExtra(EXTRAS_COURSE_SECTION_ID, courseSectionId)
            intent.putExtra(EXTRAS_CLASSES_ID, classesId)
            intent.putExtra(EXTRAS_CONTENT_TYPE, contentType)
            intent.putExtra(EXTRAS_EXAM_TYPE, examType)
            intent.putExtra(EXTRAS_LEARNINGPATH_TYPE, learningPathType)
            intent.putExtra(EXTRAS_SLOT_ID, slotId)
            intent.putExtra(EXTRAS_IS_FROM_SCHEDULE, isFromSchedule)
            intent.putExtra(EXAM_START, examStart)
            intent.putExtra(EXTRAS_EXAM_SECTION_ID, examSectionId)
            intent.putExtra(EXTRAS_EXAM_ANSWER_ID, examAnswerId)
            activity.startActivityForResult(intent, 111)
        }

        /**
         * Puts the same extras as the other overload, in a different parameter order; here
         * examStart may be null, and getIntentExtras then reads a null examStart, so every
         * examStart?.section falls back to 0.
         */
        fun startActivity(activity: Activity, mExam: Exam, examSectionId: Int, examAnswerId: Int, onboardId: Int, onboardSectionId: Int, learningPathId: Int, learningPathSectionId: Int,
                          learningPathType: Int, courseId: Int, courseSectionId: Int, classesId: Int, contentType: String, examType: Int, slotId: Int, isFromSchedule: Boolean,examStart: ExamStart?=null) {
            val intent = Intent(activity, TestingActivity::class.java)
            intent.putExtra(EXTRAS_EXAM, mExam)
            intent.putExtra(EXTRAS_EXAM_SECTION_ID, examSectionId)
            intent.putExtra(EXTRAS_EXAM_ANSWER_ID, examAnswerId)
            intent.putExtra(EXTRAS_ONBOARD_ID, onboardId)
            intent.putExtra(EXTRAS_ONBOARD_SECTION_ID, onboardSectionId)
            intent.putExtra(EXTRAS_LEARNINGPATH_ID, learningPathId)
            intent.putExtra(EXTRAS_LEARNINGPATH_SECTION_ID, learningPathSectionId)
            intent.putExtra(EXTRAS_COURSE_ID, courseId)
            intent.putExtra(EXTRAS_COURSE_SECTION_ID, courseSectionId)
            intent.putExtra(EXTRAS_CLASSES_ID, classesId)
            intent.putExtra(EXTRAS_CONTENT_TYPE, contentType)
            intent.putExtra(EXTRAS_EXAM_TYPE, examType)
            intent.putExtra(EXTRAS_LEARNINGPATH_TYPE, learningPathType)
            intent.putExtra(EXTRAS_SLOT_ID, slotId)
            intent.putExtra(EXTRAS_IS_FROM_SCHEDULE, isFromSchedule)
            intent.putExtra(EXAM_START, examStart)
            activity.startActivityForResult(intent, 111)
        }
    }

    /**
     * Injected in onCreate before attachView; any use of the presenter before that line would
     * throw, as it is lateinit.
     */
    @Inject
    lateinit var presenter: TestingPresenter

    @Inject
    lateinit var sectionListAdapter: TestingSectionAdapter
    /**
     * Assigned only in setViewColor, so any code that reads it before that override has run throws
     * UninitializedPropertyAccessException; the network checks, dictionary lookups and dialogs all
     * depend on it.
     */
    private lateinit var mDataManager: DataManager

    /**
     * The section on screen, replaced on each setSection and saved whole in onSaveInstanceState;
     * it is null until the first section arrives, which is why every read goes through ?. with a 0
     * or empty fallback.
     */
    private var mSection: Section? = null
    /**
     * The exam from the launch extras or saved state; examId, mSectionList and examDuration are
     * all taken from it right after it is read.
     */
    private var mExam: Exam? = null
    private lateinit var mDialogProgressCustom: DialogProgressCustom

    /**
     * Section to open first in review mode: onCreate passes it to loadDataAnswer when examType is
     * 1.
     */
    private var examSectionId = 0
    private var onboardId = 0
    private var onboardSectionId = 0
    private var learningPathId = 0
    private var learningPathSectionId = 0
    private var courseId = 0
    private var courseSectionId = 0
    private var classesId = 0
    /**
     * Passed unchanged to every answer-detail call, so review mode always shows this one stored
     * attempt.
     */
    private var examAnswerId = 0
    /**
     * The slot the exam itself sits in; loadDataSlotDetail also has a parameter of the same name
     * for a material's slot and reaches this field through this.slotId.
     */
    private var slotId = 0
    private var examId = 0
    /**
     * Backs the section list adapter; it is the exam's own section_list, assigned rather than
     * copied.
     */
    private var mSectionList = arrayListOf<Exam.Section>()
    /**
     * Turns true on the first setTimeCountDown and is never set back, so at most one countdown
     * starts per activity instance; it isn't saved, so a recreated activity may start one again.
     */
    private var callCountDownTimer = false

    private var examDuration = 0

    private var learningPathType = 0
    private var examType = 0
    private var contentType = ""

    private var isFromSchedule = false
    /**
     * Set by every onUpdateAnswer and cleared only when the leave dialog is confirmed;
     * onBackPressed uses it to decide whether to ask before leaving.
     */
    private var isAnswered = false
    /**
     * Lets the countdown's time-up callback tell whether a dialog can be shown now or must wait
     * for onResume.
     */
    private var isActivityOnPause = false
    /**
     * Set when time runs out while paused; onResume shows the time-up dialog and clears it.
     */
    private var isShowingDialogExamTimeUpCustom = false

    private var examStart: ExamStart? = null

    /**
     * Question id as a string to its answer: "" for an unanswered plain question, a map for a
     * matching question, or whatever onUpdateAnswer stored. setFormAnswer seeds it, loadDataSubmit
     * sends it, onSaveInstanceState keeps it.
     */
    private var formAnswer = hashMapOf<String, Any>()
    private lateinit var bottomHint: BottomSheetBehavior<View>

    @Inject
    lateinit var exoPlayer: BaseExoPlayer
    /**
     * The question on screen, always looked up as question_list[questionCount - 1], except after
     * SKIP_BACK, where setQuestionPage takes the list's last question.
     */
    private var mQuestion: Section.Question? = null
    private lateinit var dialogConfirmCustom: DialogConfirmCustom
    private lateinit var dialogExamWarningCustom: DialogExamWarningCustom
    private lateinit var dialogExamLeaveCustom: DialogExamLeaveCustom

    lateinit var adapter: BaseFragmentStatePagerAdapter

    /**
     * One-based position in mSection.question_list; setSection resets it to 1 and the Back and
     * Next buttons move it.
     */
    private var questionCount = 1
    /**
     * False only between onPlayMaterial and the next setBottomMaterial, which sets it back to true
     * in every branch; it chooses whether fetched audio or video opens as a hint or as material.
     */
    private var isHintMaterial = true

    override fun getViewBinding(): ActivityTestingBinding {
        return ActivityTestingBinding.inflate(layoutInflater)
    }

    /**
     * Reads back what onSaveInstanceState wrote. questionCount isn't saved and is still 1 here, so
     * mQuestion is restored as the section's first question whatever question was showing.
     */
    private fun getSavedInstanceState(savedInstanceState: Bundle) {
        examSectionId = savedInstanceState.getInt(EXTRAS_EXAM_SECTION_ID, 0)
        examAnswerId = savedInstanceState.getInt(EXTRAS_EXAM_ANSWER_ID, 0)
        onboardId = savedInstanceState.getInt(EXTRAS_ONBOARD_ID, 0)
        onboardSectionId = savedInstanceState.getInt(EXTRAS_ONBOARD_SECTION_ID, 0)
        learningPathId = savedInstanceState.getInt(EXTRAS_LEARNINGPATH_ID, 0)
        learningPathSectionId = savedInstanceState.getInt(EXTRAS_LEARNINGPATH_SECTION_ID, 0)
        courseId = savedInstanceState.getInt(EXTRAS_COURSE_ID, 0)
        courseSectionId = savedInstanceState.getInt(EXTRAS_COURSE_SECTION_ID, 0)
        classesId = savedInstanceState.getInt(EXTRAS_CLASSES_ID, 0)
        examType = savedInstanceState.getInt(EXTRAS_EXAM_TYPE, 0)
        learningPathType = savedInstanceState.getInt(EXTRAS_LEARNINGPATH_TYPE, 0)
        learningPathSectionId = savedInstanceState.getInt(EXTRAS_LEARNINGPATH_SECTION_ID, 0)
        examStart = savedInstanceState.getParcelable(EXAM_START)
        isFromSchedule = savedInstanceState.getBoolean(EXTRAS_IS_FROM_SCHEDULE, false)
        contentType = savedInstanceState.getString(EXTRAS_CONTENT_TYPE) ?: ""

        mSection = savedInstanceState.getParcelable(EXTRAS_SECTION)
        mExam = savedInstanceState.getParcelable(EXTRAS_EXAM)
        mQuestion = mSection?.question_list?.getOrNull(questionCount - 1)
        examId = mExam?.id ?: 0
        mExam?.section_list?.let { mSectionList = it }
        examDuration = mExam?.content_period_timer?.duration?.toInt() ?: 0

        slotId = savedInstanceState.getInt(EXTRAS_SLOT_ID, 0)
    }

    private fun isExamTypeTesting(): Boolean {
        return examType == 0
    }

    /**
     * Each setup step is requested from the presenter in turn; setViewColor comes first because
     * its override is what assigns mDataManager, which the dictionary, dialog, bottom-sheet and
     * section-list overrides read.
     */
    override fun bindUI() {
        presenter.setViewColor()
        presenter.setProgressDialog()
        presenter.setDict()
        presenter.setDialog()
        presenter.setToolBar()
        presenter.setBottomHint()
        presenter.setBottomSectionList()
    }

    /**
     * Fetches the first section to take, routed by contentType, with the section id taken from
     * examStart or 0 when there is none. Nothing is requested when isNetworkAvailable returns
     * false, and a contentType outside the five strings matches no branch and loads nothing.
     */
    override fun loadData() {
        if (NetWorkUtils.isNetworkAvailable(this, true, mDataManager)) {
            when (contentType) {
                "onboard.onboard" -> {
                    presenter.callOnboardSectionExamSectionDetail(onboardId, onboardSectionId, slotId, examId, examStart?.section ?: 0)
                }

                "course.course" -> {
                    // Course routing, repeated in every loader below: with no onboarding and no
                    // learning path it is a plain course; otherwise onboardId wins, so onboardId 5
                    // with learningPathId 9 goes to the onboarding-course call.
                    if(onboardId == 0 && learningPathId == 0){
                        presenter.callCourseSectionExamSectionDetail(courseId, courseSectionId, slotId, examId, examStart?.section ?: 0)
                    }else{
                        if (onboardId != 0) {
                            presenter.callOnboardCourseExamSectionDetail(onboardId, onboardSectionId, courseId, courseSectionId, slotId, examId, examStart?.section ?: 0)
                        } else {
                            presenter.callLearningPathCourseExamSectionDetail(learningPathId, learningPathSectionId, learningPathType, courseId, courseSectionId, slotId, examId, examStart?.section ?: 0)
                        }
                    }
                }

                "exam.exam" -> {
                    // The finish call needs the start this screen was opened with.
                    examStart?.let { presenter.setExamStart(it) }
                    presenter.callExamSectionDetail(examId, examStart?.section ?: 0)
                }

                "learning_path.learningpath" -> {
                    presenter.callLearningPathExamSectionDetail(learningPathId, learningPathSectionId, learningPathType, slotId, examId, examStart?.section ?: 0)
                }

                "event.event" -> {
                    presenter.callClassesExamSectionDetail(classesId, slotId, examId, examStart?.section ?: 0, isFromSchedule, learningPathId, learningPathSectionId)
                }
            }
        }
    }

    /**
     * Review counterpart of loadData: fetches a section together with the stored answers of
     * examAnswerId, where nextSectionId is the section to show, such as examSectionId at launch or
     * a skip target. Routing by contentType is the same as in loadData.
     */
    private fun loadDataAnswer(nextSectionId: Int) {
        if (NetWorkUtils.isNetworkAvailable(this, true, mDataManager)) {
            when (contentType) {
                "onboard.onboard" -> {
                    presenter.callOnboardExamSectionAnswerDetail(onboardId, onboardSectionId, slotId, examId, nextSectionId, examAnswerId)
                }

                "course.course" -> {
                    if(onboardId == 0 && learningPathId == 0){
                        presenter.callCourseSectionExamSectionAnswerDetail(courseId, courseSectionId, slotId, examId, nextSectionId, examAnswerId)
                    }else{
                        if (onboardId != 0) {
                            presenter.callOnboardCourseExamSectionAnswerDetail(onboardId, onboardSectionId, courseId, courseSectionId, slotId, examId, nextSectionId, examAnswerId)
                        } else {
                            presenter.callLearningPathCourseExamSectionAnswerDetail(learningPathId, learningPathSectionId, learningPathType, courseId, courseSectionId, slotId, examId, nextSectionId, examAnswerId)
                        }
                    }
                }

                "exam.exam" -> {
                    presenter.callExamSectionAnswerDetail(examId, nextSectionId, examAnswerId)
                }

                "learning_path.learningpath" -> {
                    presenter.callLearningPathExamSectionAnswerDetail(learningPathId, learningPathSectionId, learningPathType, slotId, examId, nextSectionId, examAnswerId)
                }

                "event.event" -> {
                    presenter.callClassesExamSectionAnswerDetail(classesId, slotId, examId, nextSectionId, examAnswerId)
                }
            }
        }
    }

    /**
     * Submits the current section's answers; nextSectionId and type say where navigation goes
     * next, with -1 meaning the end of the exam, as for the Submit button and the time-up path.
     */
    private fun loadDataSubmit(nextSectionId: Int, type: Int) {
        if (NetWorkUtils.isNetworkAvailable(this, true, mDataManager)) {
            // Answered entries are copied as they are; matching answers are maps, never "", so
            // they always land in the copy.
            val tmpFormAnswer = HashMap<String, Any>()
            formAnswer.filterNot { it.value == "" }.map { entry -> tmpFormAnswer[entry.key] = entry.value }
            // Unanswered questions fall back to the answer stored on the question
            formAnswer.filter { it.value == "" }.map { entry ->
                mSection?.question_list?.forEach { mSectionQuestion ->
                    if (mSectionQuestion.id.toString() == entry.key) {
                        // Example: formAnswer {"11": "A", "12": ""} with question 12 storing
                        // answer "B" gives {"11": "A", "12": "B"}; a blank key with no question of
                        // that id is left out, and a null stored answer becomes "".
                        tmpFormAnswer[entry.key] = mSectionQuestion.answer ?: ""
                    }
                }
            }

            // Only the exam.exam branch sends the filled-in copy; the other content types send
            // formAnswer itself, blanks included. mSection?.id ?: 0 names the section being
            // submitted.
            when (contentType) {
                "onboard.onboard" -> {
                    presenter.callOnboardExamSubmit(onboardId, onboardSectionId, slotId, examId, mSection?.id ?: 0, nextSectionId, type, ExamSubmitRequest(formAnswer))
                }

                "course.course" -> {
                    if(onboardId == 0 && learningPathId == 0){
                        presenter.callCourseSectionExamSectionSubmit(courseId, courseSectionId, slotId, examId, mSection?.id ?: 0, nextSectionId, type, ExamSubmitRequest(formAnswer))
                    }else{
                        if (onboardId != 0) {
                            presenter.callOnboardCourseExamSubmit(onboardId, onboardSectionId, courseId, courseSectionId, slotId, examId, mSection?.id ?: 0, nextSectionId, type, ExamSubmitRequest(formAnswer))
                        } else {
                            presenter.callLearningPathCourseExamSubmit(learningPathId, learningPathSectionId, learningPathType, courseId, courseSectionId, slotId, examId, mSection?.id ?: 0, nextSectionId, type, ExamSubmitRequest(formAnswer))
                        }
                    }
                }

                "exam.exam" -> {
                    presenter.callExamSubmit(examId, mSection?.id ?: 0, nextSectionId, type, ExamSubmitRequest(tmpFormAnswer))
                }

                "learning_path.learningpath" -> {
                    presenter.callLearningPathExamSubmit(learningPathId, learningPathSectionId, learningPathType, slotId, examId, mSection?.id ?: 0, nextSectionId, type, ExamSubmitRequest(formAnswer))
                }

                "event.event" -> {
                    presenter.callClassesExamSectionSubmit(classesId, slotId, examId, mSection?.id ?: 0, nextSectionId, type, ExamSubmitRequest(formAnswer), isFromSchedule, learningPathId, learningPathSectionId)
                }
            }
        }
    }

    /**
     * Fetches the slot of a hint or answer material. The player is released first, so earlier
     * media stops even when the network check then fails and nothing is fetched.
     */
    private fun loadDataSlotDetail(slotId: Int,materialType:String) {
        exoPlayer.releasePlayer()
        if (NetWorkUtils.isNetworkAvailable(this, true, mDataManager)) {
            when (contentType) {
                "onboard.onboard" -> {
                    presenter.callOnboardSectionExamSlotDetail(onboardId, onboardSectionId, this.slotId, examId, slotId,materialType)
                }

                "course.course" -> {
                    if(onboardId == 0 && learningPathId == 0){
                        presenter.callCourseSectionExamSlotDetail(courseId, courseSectionId, this.slotId, examId, slotId,materialType)
                    }else{
                        if (onboardId != 0) {
                            presenter.callOnboardCourseExamSlotDetail(onboardId, onboardSectionId, courseId, courseSectionId, this.slotId, examId, slotId,materialType)
                        } else {
                            presenter.callLearningPathCourseExamSlotDetail(learningPathId, learningPathSectionId, learningPathType, courseId, courseSectionId, this.slotId, examId, slotId,materialType)
                        }
                    }
                }

                "exam.exam" -> {
                    presenter.callExamSlotDetail(examId, slotId,materialType)
                }

                "learning_path.learningpath" -> {
                    presenter.callLearningPathExamSlotDetail(learningPathId, learningPathSectionId, learningPathType, this.slotId, examId, slotId,materialType)
                }

                "event.event" -> {
                    presenter.callClassesExamSlotDetail(classesId, this.slotId, examId, slotId,materialType)
                }
            }
        }
    }

    /**
     * Seeds one entry per question, so a submit carries every question id even when it was never
     * answered. Clearing first drops the previous section's answers. Example: question 11 of a
     * plain type and matching question 12 give {"11": "", "12": {}}.
     */
    private fun setFormAnswer() {
        formAnswer.clear()
        mSection?.question_list?.forEach {
            // Matching questions (type 2) collect their answers in a map
            if (it.type == 2) {
                val map = HashMap<String, Any>()
                formAnswer[it.id.toString()] = map
            } else {
                formAnswer[it.id.toString()] = ""
            }
        }
    }

    /**
     * First and last are found by comparing question numbers with the list's first and last
     * entries, and a section end is a neighbour whose section_id is -1. Example: questions 1 to 5,
     * on question 5, next.section_id -1: Next and Skip-next are hidden and Submit shows when
     * taking the exam; with next id 8, Skip-next shows instead. With no question and no list, both
     * flags are true.
     */
    private fun setButton() {
        val bottomHint = binding.bottomHint
        val nextSectionIsEnd = mSection?.next?.section_id == -1
        val prevSectionIsEnd = mSection?.previous?.section_id == -1
        val isFirstQuestion = mQuestion?.number == mSection?.question_list?.firstOrNull()?.number
        val isLastQuestion = mQuestion?.number == mSection?.question_list?.lastOrNull()?.number

        // Both button layouts are made visible before the single buttons are set, so a layout
        // hidden earlier by hideLayoutButtonBack or hideLayoutButtonNext cannot keep visible
        // buttons out of sight.
        showLayoutButtonBack()
        showLayoutButtonNext()
        bottomHint.btnSubmit.visibility = if (isExamTypeTesting() && isLastQuestion && nextSectionIsEnd) View.VISIBLE else View.GONE
        bottomHint.btnBack.visibility = if (!isFirstQuestion) View.VISIBLE else View.GONE
        bottomHint.btnNext.visibility = if (!isLastQuestion) View.VISIBLE else View.GONE
        bottomHint.btnSkipBack.visibility = if (isFirstQuestion && !prevSectionIsEnd) View.VISIBLE else View.GONE
        bottomHint.btnSkipNext.visibility = if (isLastQuestion && !nextSectionIsEnd) View.VISIBLE else View.GONE
    }

    /**
     * Starts the section countdown at most once per activity (see callCountDownTimer). Start is
     * the section's duration and finish the timer's duration, each 0 when missing, and tvTimeLeft
     * is handed over for the display.
     */
    fun setTimeCountDown() {
        val binding = binding

        if (!callCountDownTimer) {
            binding.layoutNameTime.visibility = View.VISIBLE
            callCountDownTimer = !callCountDownTimer
            var startTime = mSection?.duration?.toInt()
            if(startTime == null){ startTime=0}
            val finishTime = mSection?.content_period_timer?.duration?.toInt() ?: 0
            // The first callback stops the countdown, closes the confirm, warning and leave
            // dialogs and shows the time-up dialog; the second switches the timer to its warning
            // colours.
            DateTimeUtils.startTimeCountDown(mDataManager, startTime, finishTime, binding.tvTimeLeft, {
                DateTimeUtils.stopTimeCountDown()
                dialogConfirmCustom.dialogDismiss()
                dialogExamWarningCustom.dialogDismiss()
                dialogExamLeaveCustom.dialogDismiss()
                // A dialog can't be shown while paused, so the flag defers it to onResume.
                if (!isActivityOnPause) {
                    DialogExamTimeUpCustom(this, mDataManager).showDialog(this)
                } else {
                    isShowingDialogExamTimeUpCustom = true
                }
            }, {
                setTimeLeftColor(true)
            })
        }
    }

    /**
     * Switches between the two looks of the timer: warning is white text and icon on an
     * error-coloured fill with a 2-wide stroke, and normal is a text-coloured stroke with the tint
     * cleared to null, so the drawable's own background shows again.
     */
    private fun setTimeLeftColor(isWarning: Boolean) {
        val binding = binding

        if (isWarning) {
            binding.tvTimeLeft.setTextColorExt(ResourceIds.color.white)
            binding.iconTimeLeft.setImageTintListExt(ResourceIds.color.white)
            binding.layoutTimeLeft.setColorStrokeGradientDrawableExt(2, ResourceIds.color.color_error_100)
            binding.layoutTimeLeft.setBackgroundTintListExt(ResourceIds.color.color_error_100)
        } else {
            binding.tvTimeLeft.setTextColorExt(ResourceIds.color.color_text_100)
            binding.iconTimeLeft.setImageTintListExt(ResourceIds.color.color_text_100)
            binding.layoutTimeLeft.setColorStrokeGradientDrawableExt(2, ResourceIds.color.color_text_100)
            binding.layoutTimeLeft.backgroundTintList = null
        }
    }

    /**
     * With no recorded answer the screen finishes at once with RESULT_OK. After any answer it
     * shows the leave dialog, whose OK clears isAnswered and calls back here to finish. Neither
     * branch submits anything.
     */
    override fun onBackPressed() {
        if (!isAnswered) {
            setResult(Activity.RESULT_OK)
            super.onBackPressed()
        } else {
            dialogExamLeaveCustom.showDialog(this)
        }
    }

    /**
     * Injection must come before attachView and before anything touches the presenter, adapter or
     * player. A saved bundle restores state without reloading from the network, while a fresh
     * start reads the intent and then loads.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent().inject(this)
        presenter.attachView(this)

        if (savedInstanceState != null) {
            getSavedInstanceState(savedInstanceState)
            bindUI()
            // Done here as well as in loadData, because the restored path never runs loadData.
            if (contentType == "exam.exam") examStart?.let { presenter.setExamStart(it) }
            // The restored mSection, which is null when no section had arrived before the save,
            // goes back to the presenter.
            presenter.setSection(mSection)
            @Suppress("UNCHECKED_CAST")
            val savedAnswer = savedInstanceState.getSerializable(EXTRAS_FORM_ANSWER) as? HashMap<String, Any>
            savedAnswer?.let { formAnswer.putAll(it) }
        } else {
            getIntentExtras()
            bindUI()
            // 0: taking the exam, 1: reviewing the answers
            when (examType) {
                0 -> loadData()
                1 -> loadDataAnswer(examSectionId)
            }
        }
    }

    /**
     * Each icon is mutated before tinting, so the colour filter doesn't spread to other users of
     * the same drawable. Color.parseColor throws IllegalArgumentException for a header colour
     * string it can't parse.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(ResourceIds.menu.menu_testing, menu)
        val size = menu.size()
        for (i in 0 until size) {
            val item = menu.getItem(i)
            val drawable = item.icon
            drawable?.mutate()
            if (drawable != null) {
                drawable.setColorFilter(Color.parseColor(mDataManager.headerTextColor), PorterDuff.Mode.SRC_ATOP)
            }
        }
        return true
    }

    /**
     * Stops the countdown, which could otherwise still reach the callbacks given in
     * setTimeCountDown, and detaches the presenter.
     */
    override fun onDestroy() {
        super.onDestroy()
        DateTimeUtils.stopTimeCountDown()
        presenter.detachView()
    }

    /**
     * Cancelling the confirm dialog in a timed exam calls setTimeCountDown again; its guard keeps
     * a countdown that has already started from being started a second time.
     */
    override fun onDialogCancelButtonClicked() {
        if (examType == 0) {
            if (mSection?.content_period_timer?.type_expire == 2) {
                setTimeCountDown()
            }
        }
    }

    /**
     * Clearing isAnswered before calling onBackPressed sends that second call down the finish
     * branch instead of showing this dialog again.
     */
    override fun onDialogExamLeaveOkButtonClicked() {
        DateTimeUtils.stopTimeCountDown()
        isAnswered = false
        onBackPressed()
    }

    override fun onDialogOkButtonClicked(type: Int) {
        // The dialog's type isn't used. Since Submit only shows when next.section_id is -1, this
        // normally passes -1, which ends the exam in onDialogTestWarningOkButtonClicked.
        onDialogTestWarningOkButtonClicked(SUBMIT, mSection?.next?.section_id ?: 0)
    }

    override fun onDialogTestTimeUpButtonClicked() {
        // Submits with -1 and TIME_UP; when the check result reaches setSectionSkip, TIME_UP goes
        // straight to the finish call without a warning.
        loadDataSubmit(-1, TIME_UP)
    }

    /**
     * For a refused section jump, the adapter's highlight goes back to the current section, since
     * onSectionItemClicked had already moved it; for a refused submit in a timed exam,
     * setTimeCountDown is called.
     */
    override fun onDialogTestWarningCancelButtonClicked(type: Int) {
        if (type == SKIP_SECTION) {
            sectionListAdapter.setCurrentSection(mSection?.number ?: 0)
        }
        if (type == SUBMIT) {
            if (examType == 0) {
                if (mSection?.content_period_timer?.type_expire == 2) {
                    setTimeCountDown()
                }
            }
        }
    }

    /**
     * Moves on after a submit or a confirmed warning: nextSectionId -1 finishes the exam and any
     * other id loads that section, routed by contentType as in loadData. Only exam.exam passes
     * type on to the section call.
     */
    override fun onDialogTestWarningOkButtonClicked(type: Int, nextSectionId: Int) {
        when (contentType) {
            "onboard.onboard" -> {
                if (nextSectionId == -1) {
                    presenter.callOnboardExamFinish(onboardId, onboardSectionId, slotId, examId)
                } else {
                    presenter.callOnboardExamSectionDetail(onboardId, onboardSectionId, slotId, examId, nextSectionId)
                }
            }

            "course.course" -> {
                if(onboardId == 0 && learningPathId == 0){
                    if (nextSectionId == -1) {
                        presenter.callCourseSectionExamFinish(courseId, courseSectionId, slotId, examId)
                    } else {
                        presenter.callCourseSectionExamSectionDetail(courseId, courseSectionId, slotId, examId, nextSectionId)
                    }
                }else{
                    if (onboardId != 0) {
                        if (nextSectionId == -1) {
                            presenter.callOnboardCourseExamFinish(onboardId, onboardSectionId, courseId, courseSectionId, slotId, examId)
                        } else {
                            presenter.callOnboardCourseExamSectionDetail(onboardId, onboardSectionId, courseId, courseSectionId, slotId, examId, nextSectionId)
                        }
                    } else {
                        if (nextSectionId == -1) {
                            presenter.callLearningPathCourseExamFinish(learningPathId, learningPathSectionId, learningPathType, courseId, courseSectionId, slotId, examId)
                        } else {
                            presenter.callLearningPathCourseExamSectionDetail(learningPathId, learningPathSectionId, learningPathType, courseId, courseSectionId, slotId, examId, nextSectionId)
                        }
                    }
                }
            }

            "exam.exam" -> {
                if (nextSectionId == -1) {
                    presenter.callExamFinish(examId)
                } else {
                    presenter.callExamSectionDetail(examId, nextSectionId,type)
                }
            }

            "learning_path.learningpath" -> {
                if (nextSectionId == -1) {
                    presenter.callLearningPathExamFinish(learningPathId, learningPathSectionId, learningPathType, slotId, examId)
                } else {
                    presenter.callLearningPathExamSectionDetail(learningPathId, learningPathSectionId, learningPathType, slotId, examId, nextSectionId)
                }
            }

            "event.event" -> {
                if (nextSectionId == -1) {
                    presenter.callClassesExamFinish(classesId, slotId, examId, isFromSchedule, learningPathId, learningPathSectionId)
                } else {
                    presenter.callClassesExamSectionDetail(classesId, slotId, examId, nextSectionId, isFromSchedule, learningPathId, learningPathSectionId)
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            // The keyboard is hidden before leaving or opening the section list, so it doesn't
            // cover the sheet or stay open behind the leave dialog.
            InputMethodUtils.hideSoftKeyboard(this, binding.rootView)
            onBackPressed()
        } else if (id == ResourceIds.id.menu_testing) {
            InputMethodUtils.hideSoftKeyboard(this, binding.rootView)
            presenter.showBottomSectionList()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        // Set before super.onPause, so a time-up arriving during the pause is deferred to
        // onResume.
        isActivityOnPause = true
        super.onPause()
        exoPlayer.pausePlayer()
    }

    /**
     * Marks the next fetched material as played on request rather than as a hint, so
     * setBottomMaterial opens the material sheet for it.
     */
    override fun onPlayMaterial(slotId:Int,materialType:String) {
        isHintMaterial = false
        loadDataSlotDetail(slotId, materialType)
    }

    override fun onResume() {
        isActivityOnPause = false
        // A new time-up dialog is built each time it is shown; the flag is cleared first, so a
        // second resume doesn't show it again.
        if (isShowingDialogExamTimeUpCustom) {
            isShowingDialogExamTimeUpCustom = false
            DialogExamTimeUpCustom(this, mDataManager).showDialog(this)
        }
        super.onResume()
    }

    /**
     * Writes the fields that getSavedInstanceState reads back, including isFromSchedule, examStart
     * and the current answers.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(EXTRAS_EXAM_SECTION_ID, examSectionId)
        outState.putInt(EXTRAS_EXAM_ANSWER_ID, examAnswerId)
        outState.putInt(EXTRAS_ONBOARD_ID, onboardId)
        outState.putInt(EXTRAS_ONBOARD_SECTION_ID, onboardSectionId)
        outState.putInt(EXTRAS_LEARNINGPATH_ID, learningPathId)
        outState.putInt(EXTRAS_LEARNINGPATH_SECTION_ID, learningPathSectionId)
        outState.putInt(EXTRAS_COURSE_ID, courseId)
        outState.putInt(EXTRAS_COURSE_SECTION_ID, courseSectionId)
        outState.putInt(EXTRAS_CLASSES_ID, classesId)
        outState.putInt(EXTRAS_EXAM_TYPE, examType)
        outState.putInt(EXTRAS_LEARNINGPATH_TYPE, learningPathType)
        outState.putParcelable(EXTRAS_SECTION, mSection)
        outState.putParcelable(EXTRAS_EXAM, mExam)
        outState.putString(EXTRAS_CONTENT_TYPE, contentType)
        outState.putInt(EXTRAS_SLOT_ID, slotId)
        outState.putBoolean(EXTRAS_IS_FROM_SCHEDULE, isFromSchedule)
        outState.putParcelable(EXAM_START, examStart)
        // formAnswer is stored as a Serializable; every value in it, including the maps of
        // matching questions, must be serializable for the bundle to be written.
        outState.putSerializable(EXTRAS_FORM_ANSWER, formAnswer)
    }

    /**
     * Taking the exam submits the current section with SKIP_SECTION before the jump; reviewing
     * loads the chosen section with its answers. The highlight moves right away, and a cancelled
     * warning moves it back.
     */
    override fun onSectionItemClicked(sectionId: Int, currentSection: Int) {
        if (isExamTypeTesting()) {
            presenter.hideBottomHint()
            setCallSubmit(sectionId, SKIP_SECTION)
            sectionListAdapter.setCurrentSection(currentSection)
        } else {
            presenter.hideBottomHint()
            setCallSubmit(sectionId)
            sectionListAdapter.setCurrentSection(currentSection)
        }
    }

    override fun onSetBottomHint(mQuestion: Section.Question) {
        // The hint kind comes from hint.type, then the material's content_type code, then "text";
        // a kind not listed below shows nothing. PDF and weblink fetch their slot only when the
        // callback passed to ExamUtils runs, while video and audio fetch at once; isHintMaterial
        // is still true, so they open in the hint sheet.
        val type = mQuestion.hint?.type ?: mQuestion.hint?.material?.content_type?.code ?: "text"
        when (type) {
            "material.pdf" -> {
                ExamUtils(this, mDataManager).setHintDoc(mQuestion.hint) {
                    loadDataSlotDetail(mQuestion.hint?.material?.slot_id ?: 0, type)
                }
            }
            "video.video", "audio.audio" -> {
                ExamUtils(this, mDataManager).setViewHint()
                loadDataSlotDetail(mQuestion.hint?.material?.slot_id ?: 0, type)
            }
            "material.weblink" -> {
                ExamUtils(this, mDataManager).setHintWeblink(mQuestion.hint){
                    loadDataSlotDetail(mQuestion.hint?.material?.slot_id ?: 0, type)
                }
            }
            "material.image" -> {
                ExamUtils(this, mDataManager).setHintImage(mQuestion.hint)
            }
            "text" -> {
                ExamUtils(this, mDataManager).setHintText(mQuestion.hint?.text?:"")
            }
        }
    }

    override fun onSetDescAnswer(mQuestion: Section.Question) {
        // Same routing as onSetBottomHint, for the answer description shown in review; a null type
        // shows nothing, with no fallback to "text".
        val type = mQuestion.desc_answer?.type
        if (type != null) {
            when (type) {
                "material.pdf" -> {
                    ExamUtils(this, mDataManager).setHintDoc(mQuestion.desc_answer) {
                        loadDataSlotDetail(mQuestion.desc_answer?.material?.slot_id ?: 0, type)
                    }
                }
                "video.video", "audio.audio" -> {
                    ExamUtils(this, mDataManager).setViewHint()
                    loadDataSlotDetail(mQuestion.desc_answer?.material?.slot_id ?: 0, type)
                }
                "material.weblink" -> {
                    ExamUtils(this, mDataManager).setHintWeblink(mQuestion.desc_answer){
                        loadDataSlotDetail(mQuestion.desc_answer?.material?.slot_id ?: 0, type)
                    }
                }
                "material.image" -> {
                    ExamUtils(this, mDataManager).setHintImage(mQuestion.desc_answer)
                }
                "text" -> {
                    ExamUtils(this, mDataManager).setHintText(mQuestion.desc_answer?.text?:"")
                }
            }
        }
    }

    override fun onShowBottomHint() {
        presenter.showBottomHint()
    }

    override fun onUpdateAnswer(key: String?, value: Any?) {
        // key!! throws on a null key. A null value is stored as "", which loadDataSubmit treats as
        // unanswered and replaces with the question's stored answer.
        isAnswered = true
        formAnswer[key!!] = value ?: ""
        formAnswer.keys.forEach { Timber.d("-----> key:${it} answer:${formAnswer[it]}") }
    }

    /**
     * Reads the launch extras: missing ints read as 0 and a missing content type as "", which
     * matches no routing branch. examId, mSectionList and examDuration are then taken from mExam,
     * each falling back when it is null.
     */
    fun getIntentExtras() {
        val extras = intent.extras
        if (extras != null) {
            mExam = extras.getParcelable(EXTRAS_EXAM)
            examSectionId = extras.getInt(EXTRAS_EXAM_SECTION_ID)
            examAnswerId = extras.getInt(EXTRAS_EXAM_ANSWER_ID)
            onboardId = extras.getInt(EXTRAS_ONBOARD_ID)
            onboardSectionId = extras.getInt(EXTRAS_ONBOARD_SECTION_ID)
            learningPathId = extras.getInt(EXTRAS_LEARNINGPATH_ID)
            learningPathSectionId = extras.getInt(EXTRAS_LEARNINGPATH_SECTION_ID)
            courseId = extras.getInt(EXTRAS_COURSE_ID)
            courseSectionId = extras.getInt(EXTRAS_COURSE_SECTION_ID)
            classesId = extras.getInt(EXTRAS_CLASSES_ID)
            contentType = extras.getString(EXTRAS_CONTENT_TYPE) ?: ""
            examType = extras.getInt(EXTRAS_EXAM_TYPE)
            learningPathType = extras.getInt(EXTRAS_LEARNINGPATH_TYPE)
            slotId = extras.getInt(EXTRAS_SLOT_ID)
            examId = mExam?.id ?: 0
            mExam?.section_list?.let { mSectionList = it }
            examDuration = mExam?.content_period_timer?.duration?.toInt() ?: 0
            isFromSchedule = extras.getBoolean(EXTRAS_IS_FROM_SCHEDULE)
            examStart = extras.getParcelable(EXAM_START)
        }
    }

    /**
     * The sheet behaviour is taken from the bottomHint view, and its label is set for the exam
     * type. Close releases the player, collapses the sheet and recomputes whether the show-hint
     * button applies to the current question.
     */
    override fun setBottomHint() {
        val bottomHint = binding.bottomHint

        this.bottomHint = BottomSheetBehavior.from(findViewById(ResourceIds.id.bottomHint))
        when (examType) {
            0 -> {
                bottomHint.iconHint.setImageResource(ResourceIds.drawable.ic_hint)
                bottomHint.tvHint.text = mDataManager.getDict("hint")
            }

            1 -> {
                bottomHint.iconHint.setImageResource(ResourceIds.drawable.ic_v2_document)
                bottomHint.tvHint.text = mDataManager.getDict("answer_description")
            }
        }

        bottomHint.btnClose.setOnClickListener {
            exoPlayer.releasePlayer()
            presenter.hideBottomHint()
            presenter.setBottomHintVisible()
        }
    }

    /**
     * The show-hint button appears only when the current question has text or material in its hint
     * (taking) or its answer description (review). Example: hint text "" and material null hide
     * it.
     */
    override fun setBottomHintVisible() {
        val bottomHint = binding.bottomHint

        when (examType) {
            0 -> {
                if (mQuestion?.hint?.text.isNullOrEmpty() && mQuestion?.hint?.material == null) {
                    bottomHint.btnShowHint.visibility = View.GONE
                } else {
                    bottomHint.btnShowHint.visibility = View.VISIBLE
                }
            }
            1 -> {
                if (mQuestion?.desc_answer?.text.isNullOrEmpty() && mQuestion?.desc_answer?.material == null) {
                    bottomHint.btnShowHint.visibility = View.GONE
                } else {
                    bottomHint.btnShowHint.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Handles a fetched slot. PDF and weblink open their own screens; audio and video go into the
     * sheet's player with the hint or the answer description, chosen by examType, and the sheet
     * opens as hint or material according to isHintMaterial. Every branch resets isHintMaterial to
     * true.
     */
    override fun setBottomMaterial(mExamSlot: ExamSlot,materialType:String) {
        when (materialType) {
            "material.pdf" ->
            {
                MaterialDocActivity.startActivity(this, mExamSlot.content, 3)
                isHintMaterial = true
            }
            "material.weblink" -> {
                MaterialWeblinkActivity.startActivity(this, mExamSlot.content)
                isHintMaterial = true
            }
            "audio.audio","video.video" -> {
                when (examType) {
                    0 -> {
                        ExamUtils(this, mDataManager).setBottomMaterial(materialType, mExamSlot, exoPlayer, mQuestion?.hint,isHintMaterial)
                    }
                    1 -> {
                        ExamUtils(this, mDataManager).setBottomMaterial(materialType, mExamSlot, exoPlayer, mQuestion?.desc_answer,isHintMaterial)
                    }
                }
                if (isHintMaterial) {
                    presenter.showBottomHint()
                } else {
                    presenter.showBottomMaterial()
                }
                isHintMaterial = true
            }

            else->{
                isHintMaterial = true
            }
        }

    }

    /**
     * Runs again for each section through setSection, so each run replaces the previous listeners
     * and refreshes the buttons for the new position.
     */
    override fun setBottomNavigate() {
        val bottomHint = binding.bottomHint

        setButton()

        bottomHint.btnBack.setOnClickListener {
            presenter.showLayoutButtonNext()
            // Back stops at question 1. Next has no upper bound of its own: setButton hides it on
            // the last question, and setQuestionPage returns without replacing anything if
            // questionCount runs past the list.
            if (questionCount != 1) {
                questionCount--
                presenter.setQuestionPage()
                presenter.setBottomQuestionCount()
                setButton()
            }
        }

        bottomHint.btnNext.setOnClickListener {
            questionCount++
            presenter.setQuestionPage()
            presenter.setBottomQuestionCount()
            setButton()
        }

        bottomHint.btnSkipBack.setOnClickListener {
            // Taking the exam submits towards the previous section with SKIP_BACK; reviewing goes
            // through loadDataAnswer, where no type is used. A missing neighbour gives section id
            // 0.
            if (isExamTypeTesting()) {
                setCallSubmit(mSection?.previous?.section_id ?: 0, SKIP_BACK)
            } else {
                setCallSubmit(mSection?.previous?.section_id ?: 0)
            }
        }

        bottomHint.btnSkipNext.setOnClickListener {
            if (isExamTypeTesting()) {
                setCallSubmit(mSection?.next?.section_id ?: 0, SKIP_NEXT)
            } else {
                setCallSubmit(mSection?.next?.section_id ?: 0)
            }
        }

        // -1 as the next section marks the end of the exam for the check and the finish call.
        bottomHint.btnSubmit.setOnClickListener { setCallSubmit(-1, SUBMIT) }
    }

    override fun setBottomQuestionCount() {
        val bottomHint = binding.bottomHint

        // The label reads "number / size", such as "3 / 10"; mQuestion is then read again from
        // questionCount, and the show-hint visibility is recomputed for that question.
        bottomHint.tvQuestionCount.text = String.format("%d / %d", mQuestion?.number, mSection?.question_list?.size ?: 0)

        mQuestion = mSection?.question_list?.getOrNull(questionCount - 1)
        presenter.setBottomHintVisible()
    }

    override fun setBottomSectionList() {
        val bottomHint = binding.bottomHint
        // The adapter gets the exam's section list and this activity as its click listener.
        sectionListAdapter.setAdapter(this, mDataManager, mSectionList)
        sectionListAdapter.setClickListener(this)
        bottomHint.rvItem.layoutManager = LinearLayoutManager(this)
        bottomHint.rvItem.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        bottomHint.rvItem.adapter = sectionListAdapter
    }

    /**
     * Taking the exam submits, and the result is checked before any navigation; reviewing only
     * loads the target section with its answers, and type is ignored.
     */
    override fun setCallSubmit(nextSectionId: Int, type: Int) {
        when (examType) {
            0 -> loadDataSubmit(nextSectionId, type)
            1 -> loadDataAnswer(nextSectionId)
        }
    }

    /**
     * The three dialogs are made once here; they are lateinit, so the countdown callback and
     * onBackPressed both rely on this having run.
     */
    override fun setDialog() {
        dialogExamWarningCustom = DialogExamWarningCustom(this, mDataManager)
        dialogConfirmCustom = DialogConfirmCustom(this, mDataManager, "")
        dialogExamLeaveCustom = DialogExamLeaveCustom(this, mDataManager)
    }

    override fun setDict() {
        val bottomHint = binding.bottomHint

        bottomHint.btnSubmit.text = mDataManager.getDict("submit")
        bottomHint.viewMaterial.btnHint.text = mDataManager.getDict("open_document")
    }

    override fun setProgressDialog() {
        mDialogProgressCustom = DialogProgressCustom(this)
    }

    /**
     * Puts the fragment for the current position into the container, after releasing the player so
     * audio or video from the previous question stops.
     */
    override fun setQuestionPage(type: Int?) {
        exoPlayer.releasePlayer()
        val transaction = supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(ResourceIds.anim.enter_from_right, ResourceIds.anim.exit_to_left, ResourceIds.anim.enter_from_left, ResourceIds.anim.exit_to_right)
        transaction.addToBackStack("question")
        when (type) {
            // Skipping back into a section starts at its last question
            SKIP_BACK -> {
                // questionCount takes the last question's number, which matches its position only
                // when numbers run 1, 2, 3…; last() throws NoSuchElementException on an empty
                // list.
                questionCount = mSection?.question_list?.last()?.number ?: 0
                mQuestion = mSection?.question_list?.last()
            }
            else -> mQuestion = mSection?.question_list?.getOrNull(questionCount - 1) ?: run {
                // Past the end of the list the transaction is committed with no replace, so the
                // fragment already shown stays.
                transaction.commitAllowingStateLoss()
                return
            }
        }
        // Type 2 questions get the matching fragment; both fragments receive the same formAnswer
        // map, the exam id and the exam type.
        if (mQuestion?.type == 2) {
            transaction.replace(ResourceIds.id.containerQuestion, QuestionMatchingFragment.newInstance(mQuestion, formAnswer, examId, examType))
        } else {
            transaction.replace(ResourceIds.id.containerQuestion, QuestionFragment.newInstance(mQuestion, formAnswer, examId, examType))
        }
        transaction.commitAllowingStateLoss()
    }

    /**
     * Takes a new section: stores it, titles the bar with the dictionary word for section and its
     * number, moves the highlight, resets to question 1 and requests the page, counter and
     * buttons. setFormAnswer runs last and clears and reseeds formAnswer in place, so the map
     * given to the fragment stays the one onUpdateAnswer writes into.
     */
    override fun setSection(mSection: Section, type: Int?) {
        val binding = binding
        this.mSection = mSection

        setToolBarHome(binding.includeToolBar.toolBar, binding.includeToolBar.tvTitle, String.format("%s %d", mDataManager.getDict("section"), mSection?.number), mDataManager)

        sectionListAdapter.setCurrentSection(mSection?.number ?: 0)
        questionCount = 1
        presenter.setSectionName()
        presenter.setTimeLeft()
        presenter.setQuestionPage(type)
        presenter.setBottomQuestionCount()
        presenter.setBottomNavigate()
        setFormAnswer()
    }

    // The presenter hands its responses back through these callbacks.
    override fun rsCallExamSectionDetail(response: Response<Section>) {
        hideDialogProgress()
        // Success codes hand the body to setSection, where body()!! throws if the body is null;
        // any other code shows the error alert for that code.
        if (response.code() in ServiceResult.success) setSection(response.body()!!) else showRequestNotSuccess(response.code())
    }

    override fun rsCallExamSubmit(examId: Int, sectionId: Int, nextSectionId: Int, type: Int) {
        // After a standalone submit, the unanswered questions are checked before any navigation,
        // with type and next section id carried through to the check.
        presenter.callExamCheck(examId, nextSectionId, type)
    }

    /** `check` is the check's JSON: its results list the unanswered questions per section number. */
    override fun rsCallExamCheck(nextSectionId: Int, type: Int, check: Any?) {
        hideDialogProgress()
        // A check that is missing or can't be parsed gives an empty map, which setSectionSkip
        // reads as having no unanswered questions.
        val results = runCatching { GsonUtil.fromJson<Check?>(check)?.results }.getOrNull()
        setSectionSkip(type, nextSectionId, results ?: hashMapOf())
    }

    /** A refused standalone submit: the server's answer as a toast. */
    override fun rsCallExamSubmitShowToast(message: Any?) {
        hideDialogProgress()
        toast(message.toString())
    }

    // The learning-path and onboarding calls report a failure as a title and message, or as text.
    override fun onAlertDialog(title: String, message: String) {
        hideDialogProgress()
        hideLoading()
        DialogAlertCustom(this).alertMessage(title, message, false)
    }

    override fun onError(message: String) {
        // The progress dialog and the loading view are both hidden, since a failure can end either
        // kind of wait.
        hideDialogProgress()
        hideLoading()
        toast(message)
    }

    /** A class exam call answered with a redirect: the session id is kept, the wait ends. */
    override fun showOnboardSectionRedirect() {
        hideDialogProgress()
        hideLoading()
    }

    override fun setSectionName() {
        val binding = binding

        binding.tvName.text = mSection?.exam_name
    }

    /**
     * Only the entry for the current section's number counts. Example: sectionSkip {"1": ["3"],
     * "2": ["1", "4"]} on section 2 keeps {"2": ["1", "4"]}. On SUBMIT, a non-empty entry shows
     * the warning with the whole map; other navigation types show it with only the current
     * section's entry.
     */
    override fun setSectionSkip(type: Int, nextSectionId: Int, sectionSkip: HashMap<String, ArrayList<String>>) {
        val bottomHint = binding.bottomHint
        val tmpSectionSkip = HashMap<String, ArrayList<String>>()

        sectionSkip.filter { it.key == mSection?.number.toString() }.map { tmpSectionSkip[it.key] = it.value }

        when (type) {
            SUBMIT -> {
                // The confirm dialog's SUBMIT type is used when the current section has no entry in
                // sectionSkip.
                if (tmpSectionSkip.size != 0) dialogExamWarningCustom.showDialog(type, nextSectionId, this, sectionSkip)
                else dialogConfirmCustom.showDialog(DialogConfirmCustom.SUBMIT, this)
            }

            TIME_UP -> {
                // Time-up finishes at once: unanswered questions are not shown, and no choice is
                // offered.
                onDialogTestWarningOkButtonClicked(SUBMIT, -1)
            }

            else -> {
                // With nothing unanswered in this section, navigation goes on without a dialog.
                if (tmpSectionSkip.size != 0) dialogExamWarningCustom.showDialog(type, nextSectionId, this, tmpSectionSkip)
                else onDialogTestWarningOkButtonClicked(type, nextSectionId)
            }
        }
    }

    override fun setTimeLeft() {
        // Only applies when taking the exam; review mode never shows the timer.
        if (examType == 0) {
            // type_expire 2: the section runs on a countdown
            if (mSection?.content_period_timer?.type_expire == 2) {
                binding.layoutTimeLeft.visibility = View.VISIBLE
                setTimeCountDown()
            }
        }
    }

    override fun setToolBar() {
        // A single space stands in as the title until setSection writes the section name.
        setToolBarHome(binding.includeToolBar.toolBar, binding.includeToolBar.tvTitle, " ", mDataManager)
    }

    /**
     * Assigns mDataManager for the whole activity, then colours the toolbar from the header
     * colour, sets the timer to its normal look, and colours the icons and the Submit button.
     */
    override fun setViewColor(mDataManager: DataManager) {
        val bottomHint = binding.bottomHint
        this.mDataManager = mDataManager

        binding.includeToolBar.toolBar.setBackgroundColorExt(mDataManager.headerBackgroundColor)

        setTimeLeftColor(false)

        bottomHint.iconHint.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN)

        bottomHint.btnBack.setColorFilter(ContextCompat.getColor(this, ResourceIds.color.black))
        bottomHint.btnNext.setColorFilter(ContextCompat.getColor(this, ResourceIds.color.black))
        bottomHint.btnSubmit.setBackgroundColorGradientDrawableExt(mDataManager.primaryColor)
    }

    /**
     * Expands the sheet on its hint page; the show-hint button stops taking clicks while the sheet
     * is open, until hideBottomHint restores it.
     */
    override fun showBottomHint() {
        val bottomHint = binding.bottomHint

        this.bottomHint.state = BottomSheetBehavior.STATE_EXPANDED
        bottomHint.layoutPage.visibility = View.GONE
        bottomHint.btnClose.visibility = View.VISIBLE
        bottomHint.layoutHint.visibility = View.VISIBLE
        bottomHint.layoutSectionList.visibility = View.GONE
        bottomHint.btnShowHint.isClickable = false
    }

    /**
     * The same expanded layout as showBottomHint, relabelled with the material icon and text.
     */
    override fun showBottomMaterial() {
        val bottomHint = binding.bottomHint

        this.bottomHint.state = BottomSheetBehavior.STATE_EXPANDED
        bottomHint.layoutPage.visibility = View.GONE
        bottomHint.btnClose.visibility = View.VISIBLE
        bottomHint.layoutHint.visibility = View.VISIBLE
        bottomHint.layoutSectionList.visibility = View.GONE
        bottomHint.btnShowHint.isClickable = false

        bottomHint.iconHint.setImageResource(ResourceIds.drawable.ic_v2_material)
        bottomHint.tvHint.text = mDataManager.getDict("material")
    }

    /**
     * Expands the sheet on the section list instead of the hint content and relabels the header to
     * match.
     */
    override fun showBottomSectionList() {
        val bottomHint = binding.bottomHint

        this.bottomHint.state = BottomSheetBehavior.STATE_EXPANDED
        bottomHint.layoutPage.visibility = View.GONE
        bottomHint.btnClose.visibility = View.VISIBLE
        bottomHint.layoutHint.visibility = View.GONE
        bottomHint.layoutSectionList.visibility = View.VISIBLE
        bottomHint.btnShowHint.isClickable = false

        bottomHint.iconHint.setImageResource(ResourceIds.drawable.ic_list)
        bottomHint.tvHint.text = mDataManager.getDict("section")
    }

    /**
     * Swaps Back for Skip-back; hideButtonSkipBack swaps them back.
     */
    override fun showButtonSkipBack() {
        val bottomHint = binding.bottomHint

        bottomHint.btnBack.visibility = View.GONE
        bottomHint.btnSkipBack.visibility = View.VISIBLE
    }

    /**
     * Swaps Next for Skip-next; hideButtonSkipNext swaps them back.
     */
    override fun showButtonSkipNext() {
        val bottomHint = binding.bottomHint

        bottomHint.btnNext.visibility = View.GONE
        bottomHint.btnSkipNext.visibility = View.VISIBLE
    }

    /**
     * Swaps Next for Submit; hideButtonSubmit swaps them back.
     */
    override fun showButtonSubmit() {
        val bottomHint = binding.bottomHint

        bottomHint.btnNext.visibility = View.GONE
        bottomHint.btnSubmit.visibility = View.VISIBLE
    }

    override fun showDialogProgress() {
        mDialogProgressCustom.showDialog()
    }

    override fun hideDialogProgress() {
        mDialogProgressCustom.dismissDialog()
    }

    override fun showDialogSuccess() {
        // The caller started this screen with request code 111 and receives RESULT_OK once the
        // exam is finished.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun showError(error: Throwable) {
        // The error is logged and shown as a toast, then handed to ServiceResult for its own
        // handling.
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(this, error)
    }

    override fun showLayoutButtonBack() {
        binding.bottomHint.layoutButtonBack.visibility = View.VISIBLE
    }

    override fun showLayoutButtonNext() {
        binding.bottomHint.layoutButtonNext.visibility = View.VISIBLE
    }

    /**
     * INVISIBLE rather than GONE keeps the layout's space, so the other buttons stay where they
     * are.
     */
    override fun hideLayoutButtonBack() {
        binding.bottomHint.layoutButtonBack.visibility = View.INVISIBLE
    }

    override fun hideLayoutButtonNext() {
        binding.bottomHint.layoutButtonNext.visibility = View.INVISIBLE
    }

    override fun hideLoading() {
        // loadingView is nullable, so nothing happens when the binding has none.
        binding.loadingView?.showContent()
    }

    override fun hideButtonSkipBack() {
        val bottomHint = binding.bottomHint

        bottomHint.btnBack.visibility = View.VISIBLE
        bottomHint.btnSkipBack.visibility = View.GONE
    }

    override fun hideButtonSkipNext() {
        val bottomHint = binding.bottomHint

        bottomHint.btnNext.visibility = View.VISIBLE
        bottomHint.btnSkipNext.visibility = View.GONE
    }

    override fun hideButtonSubmit() {
        val bottomHint = binding.bottomHint

        bottomHint.btnNext.visibility = View.VISIBLE
        bottomHint.btnSubmit.visibility = View.GONE
    }

    /**
     * Collapses the sheet back to the question page, restores the show-hint button's clicks, and
     * puts back the hint or answer-description label for the exam type.
     */
    override fun hideBottomHint() {
        val bottomHint = binding.bottomHint

        this.bottomHint.state = BottomSheetBehavior.STATE_COLLAPSED
        bottomHint.layoutPage.visibility = View.VISIBLE
        bottomHint.layoutSectionList.visibility = View.GONE
        bottomHint.btnClose.visibility = View.GONE
        bottomHint.btnShowHint.isClickable = true

        when (examType) {
            0 -> {
                bottomHint.iconHint.setImageResource(ResourceIds.drawable.ic_hint)
                bottomHint.tvHint.text = mDataManager.getDict("hint")
            }

            1 -> {
                bottomHint.iconHint.setImageResource(ResourceIds.drawable.ic_v2_document)
                bottomHint.tvHint.text = mDataManager.getDict("answer_description")
            }
        }
    }

    override fun showLoading() {
        binding.loadingView?.showLoading()
    }

    override fun showRequestNotSuccess(responseCode: Int) {
        // The alert for a non-success HTTP code is left to ServiceResult, using the app's
        // dictionary through mDataManager.
        ServiceResult.onAlertError(this, responseCode, mDataManager)
    }

}
