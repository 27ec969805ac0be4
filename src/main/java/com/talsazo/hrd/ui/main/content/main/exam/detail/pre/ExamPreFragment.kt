/*
 * Shows the detail screen an exam opens on before testing and lets the learner start the test,
 * enter a passcode or go to prerequisites. Arguments packed by newInstance are read into fields in
 * onCreate; onViewCreated then binds the host activity's bottom bar and calls loadData, which
 * picks one presenter detail request by contentType and the parent ids. The presenter answers
 * through the ExamPreView callbacks: setExamPre stores the exam and builds the list and bottom
 * bar, and later callbacks either open TestingActivity, prompt for a passcode again, swap in
 * ExamPostFragment or show an error. dataManager is a lateinit field filled only through
 * setViewColor, so every step that reads it depends on that callback having run first.
 */
package com.talsazo.hrd.ui.main.content.main.exam.detail.pre

import timber.log.Timber
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.talsazo.hrd.R
import com.talsazo.hrd.base.mvp.BaseFragment
import com.talsazo.hrd.custom.dialog.custom.DialogPasscodeCustom
import com.talsazo.hrd.custom.dialog.custom.DialogWarningCustom
import com.talsazo.hrd.custom.view.ButtonCustom
import com.talsazo.hrd.custom.view.TextViewCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.criteria.Criteria
import com.talsazo.hrd.data.model.response.success.exam.Exam
import com.talsazo.hrd.data.model.response.success.exam.ExamStart
import com.talsazo.hrd.data.model.response.success.exam.PassScoreStatus
import com.talsazo.hrd.data.model.response.success.material.SchedulePath
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ViewRecyclerviewMatchBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setScrollListenerBottomLayout
import com.talsazo.hrd.helper.SpacesItemDecoration
import com.talsazo.hrd.ui.main.content.main.exam.detail.post.ExamPostFragment
import com.talsazo.hrd.ui.main.content.main.exam.detail.viewholder.HeaderViewHolder
import com.talsazo.hrd.ui.main.content.main.exam.testing.TestingActivity
import com.talsazo.hrd.ui.main.content.minor.prerequisite.PrerequisiteActivity
import com.talsazo.hrd.ui.main.content.minor.schedule.ScheduleClickListener
import com.talsazo.hrd.util.ContentUtils
import com.talsazo.hrd.util.DateTimeUtils
import com.talsazo.hrd.util.EnrollUtils
import com.talsazo.hrd.util.LearningPlaylistUtils
import com.talsazo.hrd.util.NetWorkUtils
import javax.inject.Inject

/**
 * Takes presenter results through ExamPreView, header clicks from the adapter through
 * HeaderViewHolder.ClickListener, and passcode submissions through
 * DialogPasscodeCustom.ClickListener.
 */
class ExamPreFragment : BaseFragment<ViewRecyclerviewMatchBinding>(), ExamPreView,
    HeaderViewHolder.ClickListener, DialogPasscodeCustom.ClickListener {

    /**
     * A 0 id means "no such parent"; loadData and onClickSubmitPasscode branch on onboardId and
     * learningPathId being 0 to choose an endpoint.
     */
    private var examId = 0
    private var onboardId = 0
    private var onboardSectionId = 0
    private var learningPathId = 0
    private var learningPathSectionId = 0
    private var learningPathType = 0
    private var courseId = 0
    private var courseSectionId = 0
    private var classesId = 0
    private var slotId = 0
    /**
     * Selects the request family; an unmatched value, including the empty default, makes loadData
     * and onClickSubmitPasscode send nothing.
     */
    private var contentType = ""
    /**
     * When true, the bottom bar becomes schedule navigation instead of the start button.
     */
    private var isFromSchedule = false
    /**
     * Only forwarded to ExamPostFragment when the server answers 405.
     */
    private var isLastMaterial = false
    private lateinit var layoutBottom: LinearLayout
    private lateinit var layoutBottomSchedule: LinearLayout
    private lateinit var tvNameBottom: TextViewCustom
    private lateinit var tvNameBottomSchedule: TextViewCustom
    private lateinit var btnBottom: ButtonCustom
    private lateinit var iconNextSchedule: ImageView
    private lateinit var iconBackSchedule: ImageView
    /**
     * Set to true by setAdapter when contentType is "exam.exam" and never reset.
     */
    private var isStandAlone = false
    /**
     * Blocks a second start request while one is pending; startTest, showRequestNotSuccess and
     * showDialogTransactionExpired clear it again.
     */
    private var isCallStart = false
    /**
     * Ordered schedule slots; indexSlot on each entry is treated as a 1-based position when
     * building the "n / total" counter.
     */
    private var schedulePathList: ArrayList<SchedulePath> = arrayListOf()

    @Inject
    lateinit var presenter: ExamPrePresenter

    @Inject
    lateinit var adapter: ExamPreAdapter

    /**
     * Both listeners are the host activity, cast in onAttach.
     */
    private var scheduleClickListener: ScheduleClickListener?=null
    private lateinit var addToPlaylistListener: LearningPlaylistUtils.AddContentToPlaylist

    /**
     * myExam is lateinit and first assigned in setExamPre, so the bottom button and schedule
     * handlers must not run before the presenter delivers the exam.
     */
    private var myExamCriteria: Criteria?=null
    private lateinit var myExam:Exam
    private var isActive = false
    private lateinit var dataManager: DataManager

    companion object {
        const val ARGS_EXAM_ID = "ARGS_EXAM_ID"
        const val ARGS_COURSE_ID = "ARGS_COURSE_ID"
        const val ARGS_COURSE_SECTION_ID = "ARGS_COURSE_SECTION_ID"
        const val ARGS_LEARNINGPATH_ID = "ARGS_LEARNINGPATH_ID"
        const val ARGS_LEARNINGPATH_SECTION_ID = "ARGS_LEARNINGPATH_SECTION_ID"
        const val ARGS_ONBOARD_ID = "ARGS_ONBOARD_ID"
        const val ARGS_ONBOARD_SECTION_ID = "ARGS_ONBOARD_SECTION_ID"
        const val ARGS_SLOT_ID = "ARGS_SLOT_ID"
        const val ARGS_LEARNINGPATH_TYPE = "ARGS_LEARNINGPATH_TYPE"
        const val ARGS_CONTENT_TYPE = "ARGS_CONTENT_TYPE"
        const val ARGS_IS_FROM_SCHEDULE = "ARGS_IS_FROM_SCHEDULE"
        const val ARGS_SCHEDULE_PATH_LIST = "ARGS_SCHEDULE_PATH_LIST"
        const val EXTRAS_IS_LAST_MATERIAL = "EXTRAS_IS_LAST_MATERIAL"
        const val ARGS_CLASSES_ID = "ARGS_CLASSES_ID"
        /**
         * Every value goes into the arguments Bundle under the keys above so it survives
         * recreation; getArgs reads the same keys back.
         */
        fun newInstance(
            examId: Int, onboardId: Int, onboardSectionId: Int,
            learningPathId: Int, learningPathSectionId: Int, learningPathType: Int,
            courseId: Int, courseSectionId: Int, classesId: Int, slotId: Int, contentType: String,
            isFromSchedule: Boolean, isLastMaterial: Boolean,
            schedulePathList: ArrayList<SchedulePath> = ArrayList()
        ): ExamPreFragment {
            return ExamPreFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARGS_EXAM_ID, examId)
                    putInt(ARGS_COURSE_ID, courseId)
                    putInt(ARGS_COURSE_SECTION_ID, courseSectionId)
                    putInt(ARGS_LEARNINGPATH_ID, learningPathId)
                    putInt(ARGS_LEARNINGPATH_SECTION_ID, learningPathSectionId)
                    putInt(ARGS_ONBOARD_ID, onboardId)
                    putInt(ARGS_ONBOARD_SECTION_ID, onboardSectionId)
                    putInt(ARGS_CLASSES_ID, classesId)
                    putInt(ARGS_SLOT_ID, slotId)
                    putString(ARGS_CONTENT_TYPE, contentType)
                    putBoolean(ARGS_IS_FROM_SCHEDULE, isFromSchedule)
                    putBoolean(EXTRAS_IS_LAST_MATERIAL, isLastMaterial)
                    putParcelableArrayList(ARGS_SCHEDULE_PATH_LIST, schedulePathList)
                    putInt(ARGS_LEARNINGPATH_TYPE, learningPathType)
                }
            }
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewRecyclerviewMatchBinding = ViewRecyclerviewMatchBinding.inflate(inflater, container, false)

    /**
     * The exam and criteria are stored first because setBottomLayout, setAdapter and
     * setRecyclerView in this class all read them.
     */
    override fun setExamPre(exam: Exam, examCriteria: Criteria?) {
        this.myExam = exam
        this.myExamCriteria = examCriteria
        presenter.setBottomLayout()
        setAdapter()
        setRecyclerView()
    }

    fun setAdapter() {
        // Only the plain exam content type counts as stand-alone for the adapter.
        if (contentType == "exam.exam") {
            isStandAlone = true
        }
        adapter.setAdapter(hostActivity, dataManager, myExam, classesId, myExamCriteria, isStandAlone)
        adapter.setClickListener(this, addToPlaylistListener)
    }

    /**
     * The host activity has to implement both ScheduleClickListener and
     * LearningPlaylistUtils.AddContentToPlaylist; otherwise these casts throw ClassCastException
     * on attach.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.scheduleClickListener = context as ScheduleClickListener
        this.addToPlaylistListener = context as LearningPlaylistUtils.AddContentToPlaylist
    }

    /**
     * The bottom views live in the host activity's layout rather than this fragment's binding, so
     * the host layout has to contain all these ids.
     */
    override fun bindUI() {
        /**bottom*/
        layoutBottom = hostActivity.findViewById(R.id.layoutBottom)
        tvNameBottom = hostActivity.findViewById(R.id.tvNameBottom)
        btnBottom = hostActivity.findViewById(R.id.btnBottom)
        /**bottom*/

        /**bottom schedule*/
        layoutBottomSchedule = hostActivity.findViewById(R.id.layoutBottomSchedule)
        tvNameBottomSchedule = hostActivity.findViewById(R.id.tvNameBottomSchedule)
        iconNextSchedule = hostActivity.findViewById(R.id.iconNextSchedule)
        iconBackSchedule = hostActivity.findViewById(R.id.iconBackSchedule)
        /**bottom schedule*/
        presenter.setViewColor()
    }

    override fun setBottomLayout() {
        // A test_time type of 0 shows the dictionary text "unlimited"; any other type formats the
        // duration through DateTimeUtils.
        val nameText = if (myExam.condition.test_time.type == 0) {
            dataManager.getDict("unlimited")
        } else {
            val duration = DateTimeUtils.getDuration(
                dataManager,
                myExam.condition.test_time.duration.toInt()
            )
            duration
        }
        tvNameBottom.text = nameText
        // A null status label is looked up as an empty key.
        btnBottom.text = dataManager.getDict(myExam.progress.status_label?:"")
        btnBottom.setOnClickListener {
            // Only an explicit false counts as "no dependency"; a null is_dependency goes down the
            // dependency branch.
            if (myExam.is_dependency == false) {
                //Not have dependency
                if (myExam.progress.progress_exam == null) {
                    if (myExam.is_passcode) {
                        onShowPassCodeDialog()
                        return@setOnClickListener
                    }
                }

                // Rule two: if testing is allowed and result_status is 0, a passcode exam prompts
                // again. Example: is_passcode true, progress_exam present, is_allow_test true,
                // result_status 1 skips both rules and starts directly.
                if (myExam.progress.is_allow_test) {
                    if (myExam.progress.result_status == 0) {
                        if (myExam.is_passcode) {
                            onShowPassCodeDialog()
                            return@setOnClickListener
                        }
                    }
                }
                onStartTestClickListener()
            } else {
                //HAVE DEPENDENCY
                if (myExam.progress.progress_exam == null) {
                    if (myExam.is_passcode) {
                        onShowPassCodeDialog()
                        return@setOnClickListener
                    }
                }

                if (myExam.progress.is_allow_test) {
                    if (myExam.progress.result_status == 0) {
                        if (myExam.is_passcode) {
                            onShowPassCodeDialog()
                            return@setOnClickListener
                        }
                    }
                }
                onDependencyClicked()
            }
        }
    }

    fun setRecyclerView() {
        val slideEx = binding
        val layoutManager = LinearLayoutManager(hostActivity)
        slideEx.rvItem.layoutManager = layoutManager
        // Checking the decoration count keeps spacing from stacking when setExamPre runs again,
        // for example after the expiry dialog reloads the data.
        if (slideEx.rvItem.itemDecorationCount == 0)
            slideEx.rvItem.addItemDecoration(SpacesItemDecoration(16))
        slideEx.rvItem.adapter = adapter
        if (isFromSchedule) {
            layoutBottom.visibility = View.GONE
            ContentUtils.setLearningPathBottomColor(dataManager, iconBackSchedule, iconNextSchedule)
            // Navigation is shown only when the schedule has more than one slot.
            if (schedulePathList.size > 1) {
                layoutBottomSchedule.visibility = View.VISIBLE
                // The current slot is matched by slot id; if none matches, currentIndex falls back
                // to 0.
                val currentSlot = schedulePathList.firstOrNull { s -> s.slot?.id==myExam.slot?.id }
                val currentIndex = currentSlot?.indexSlot ?: 0
                tvNameBottomSchedule.text = String.format("%d / %d", currentIndex, schedulePathList.size)
                // Example with 3 slots: currentIndex 1 hides back, 3 hides next, and 2 shows both
                // arrows with the text "2 / 3".
                if (currentIndex <= 1)
                    iconBackSchedule.visibility = View.INVISIBLE
                if (currentIndex == schedulePathList.size)
                    iconNextSchedule.visibility = View.INVISIBLE
                // Because indexSlot is 1-based, schedulePathList[currentIndex] is the next slot;
                // for currentIndex 2 that is element 2, the third entry.
                if (currentIndex < schedulePathList.size) {
                    if (schedulePathList[currentIndex].slot?.content?.content_type?.code_sub == "course.coniclex") {
                        if (schedulePathList[currentIndex].slot?.content?.has_permission == false) {
                            iconNextSchedule.setBackgroundColorExt(dataManager.buttonDisableColor)
                            iconNextSchedule.isClickable = false
                        }
                    }
                }
                // schedulePathList[currentIndex - 2] is the previous slot; for currentIndex 2 that
                // is element 0.
                if (currentIndex > 1) {
                    if (schedulePathList[currentIndex - 2].slot?.content?.content_type?.code_sub == "course.coniclex") {
                        if (schedulePathList[currentIndex - 2].slot?.content?.has_permission == false) {
                            iconBackSchedule.setBackgroundColorExt(dataManager.buttonDisableColor)
                            iconBackSchedule.isClickable = false
                        }
                    }
                }
                // The listener checks the next slot's permission again and returns early, so a
                // locked "course.coniclex" neighbour is not opened from here.
                iconNextSchedule.setOnClickListener {
                    if (schedulePathList[currentIndex].slot?.content?.content_type?.code_sub == "course.coniclex") {
                        if (schedulePathList[currentIndex].slot?.content?.has_permission == false) {
                            Timber.d("-")
                            return@setOnClickListener
                        }
                    }
                    // The host activity does the actual navigation, given the current 1-based
                    // position.
                    scheduleClickListener?.onScheduleClickedNextButton(currentIndex)
                }
                iconBackSchedule.setOnClickListener {
                    // Same permission check as the next arrow, applied to the previous slot.
                    if (schedulePathList[currentIndex - 2].slot?.content?.content_type?.code_sub == "course.coniclex") {
                        if (schedulePathList[currentIndex - 2].slot?.content?.has_permission == false) {
                            Timber.d("-")
                            return@setOnClickListener
                        }
                    }
                    scheduleClickListener?.onScheduleClickedBackButton(currentIndex)
                }
            } else
                layoutBottomSchedule.visibility = View.GONE
        } else {
            layoutBottomSchedule.visibility = View.GONE
            // The start bar reacts to scrolling only while testing is allowed and EnrollUtils
            // reports an enroll case other than 10 or 17.
            val enableFlag =
                myExam.progress.is_allow_test && EnrollUtils.getEnrollExamCase(myExam) != 10 && EnrollUtils.getEnrollExamCase(
                    myExam
                ) != 17
            slideEx.rvItem.setScrollListenerBottomLayout(layoutManager, layoutBottom, enableFlag)
        }
    }

    /**
     * Nothing is requested when NetWorkUtils reports no network.
     */
    override fun loadData() {
        if (NetWorkUtils.isNetworkAvailable(hostActivity, true,dataManager)) {
            when (contentType) {
                "event.event" -> presenter.callClassesExamDetail(
                    classesId,
                    slotId,
                    examId,
                    isFromSchedule,
                    learningPathId,
                    learningPathSectionId
                )
                "exam.exam" -> presenter.callExamDetail(examId)
                "onboard.onboard" -> presenter.callOnboardExamDetail(
                    onboardId,
                    onboardSectionId,
                    slotId,
                    examId
                )
                "course.course" -> {
                    // Plain course only when neither parent id is set; when both are set the
                    // onboard branch wins, e.g. onboardId 5 with learningPathId 9 calls
                    // callOnboardCourseExamDetail.
                    if (onboardId == 0 && learningPathId == 0) {
                        presenter.callCourseExamDetail(
                            courseId,
                            courseSectionId,
                            slotId,
                            examId
                        )
                    } else if (onboardId != 0) {
                        presenter.callOnboardCourseExamDetail(
                            onboardId, onboardSectionId, courseId,
                            courseSectionId, slotId, examId
                        )
                    } else {
                        presenter.callLearningPathCourseExamDetail(
                            learningPathId,
                            learningPathSectionId,
                            learningPathType,
                            courseId,
                            courseSectionId,
                            slotId,
                            examId
                        )
                    }
                }
                "learning_path.learningpath" -> presenter.callLearningPathExamDetail(
                    learningPathId,
                    learningPathSectionId,
                    learningPathType,
                    slotId,
                    examId
                )
            }
        }
    }

    /**
     * This callback only stores the DataManager; the fields above that are typed DataManager all
     * come from here.
     */
    override fun setViewColor(dataManager: DataManager) {
        this.dataManager = dataManager
    }

    /**
     * Missing keys read as 0 or false; a missing content type becomes an empty string and a
     * missing list becomes an empty list.
     */
    fun getArgs() {
        arguments?.let {
            with(it) {
                examId = getInt(ARGS_EXAM_ID)
                onboardId = getInt(ARGS_ONBOARD_ID)
                onboardSectionId = getInt(ARGS_ONBOARD_SECTION_ID)
                learningPathId = getInt(ARGS_LEARNINGPATH_ID)
                learningPathSectionId = getInt(ARGS_LEARNINGPATH_SECTION_ID)
                courseId = getInt(ARGS_COURSE_ID)
                courseSectionId = getInt(ARGS_COURSE_SECTION_ID)
                classesId = getInt(ARGS_CLASSES_ID)
                slotId = getInt(ARGS_SLOT_ID)
                contentType = getString(ARGS_CONTENT_TYPE) ?: ""
                isFromSchedule = getBoolean(ARGS_IS_FROM_SCHEDULE)
                isLastMaterial = getBoolean(EXTRAS_IS_LAST_MATERIAL)
                schedulePathList = getParcelableArrayList(ARGS_SCHEDULE_PATH_LIST) ?: arrayListOf()
                learningPathType = getInt(ARGS_LEARNINGPATH_TYPE)
            }
        }
    }

    /**
     * Injection has to run before attachView because presenter is an injected lateinit; arguments
     * are read here so they are ready by onViewCreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentComponent().inject(this)
        presenter.attachView(this)
        getArgs()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with attachView in onCreate.
        presenter.detachView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bindUI runs before loadData so the bottom views are bound before any response can fill
        // them.
        bindUI()
        loadData()
    }

    override fun onShowPassCodeDialog() {
        // The flag is false on the first prompt; setPasscodeStatus reopens the dialog with true
        // after a rejected code.
        DialogPasscodeCustom(hostActivity, dataManager).showDialog(false, this)
    }

    override fun onStartTestClickListener() {
        // While a start request is pending, further clicks do nothing.
        if (!isCallStart) {
            isCallStart = true
            presenter.callStart(
                myExam.id,
                onboardId,
                onboardSectionId,
                learningPathId,
                learningPathSectionId,
                learningPathType,
                courseId,
                courseSectionId,
                classesId,
                contentType,
                slotId,
                isFromSchedule,
                true
            )
        }
    }

    override fun onDependencyClicked() {
        // Learning-path exams pass their full path context and schedule to the prerequisite
        // screen; every other type passes only the exam id as "exam.exam".
        if (contentType == "learning_path.learningpath") {
            PrerequisiteActivity.startActivity(
                hostActivity,
                learningPathId,
                learningPathSectionId,
                examId,
                learningPathType = learningPathType,
                contentType = "exam.exam",
                slotId = slotId,
                schedulePathList = schedulePathList
            )
        } else {
            PrerequisiteActivity.startActivity(hostActivity, examId, "exam.exam")
        }
    }

    override fun setPasscodeStatus(passcodeStatus: Boolean) {
        // An accepted passcode goes straight to starting the test, still guarded by isCallStart.
        if (passcodeStatus) {
            onStartTestClickListener()
        } else {
            DialogPasscodeCustom(hostActivity, dataManager).showDialog(true, this)
        }
    }

    override fun onClickSubmitPasscode(passcode: String) {
        if (NetWorkUtils.isNetworkAvailable(hostActivity, true,dataManager)) {
            // Routing follows loadData, except that "event.event" also splits on learningPathId.
            when (contentType) {
                "event.event" -> {
                    if (learningPathId == 0) {
                        presenter.callPasscodeClasses(classesId, slotId, examId, passcode)
                    } else {
                        presenter.callLearningPathClassExam(
                            learningPathId, learningPathSectionId,
                            classesId, slotId, examId, passcode
                        )
                    }
                }
                "exam.exam" -> presenter.callPasscode(examId, passcode)
                "onboard.onboard" -> presenter.callPasscodeOnboardExam(
                    onboardId, onboardSectionId, slotId, examId, passcode
                )
                "course.course" -> {
                    if (onboardId == 0 && learningPathId == 0) {
                        presenter.callPasscodeCourseSectionSlot(
                            courseId, courseSectionId, slotId, examId, passcode
                        )
                    } else if (onboardId != 0) {
                        presenter.callPasscodeLearningPathOnboardExam(
                            onboardId, onboardSectionId, courseId,
                            courseSectionId, slotId, examId, passcode
                        )
                    } else {
                        presenter.callLearningPathCourseSectionExam(
                            learningPathId, learningPathSectionId, courseId,
                            courseSectionId, slotId, examId, passcode
                        )
                    }
                }
                "learning_path.learningpath" -> presenter.callPasscodeLearningPathExam(
                    learningPathId, learningPathSectionId, slotId, examId, passcode
                )
            }
        }
    }

    override fun hideLoading() {
        binding.loadingView.showContent()
    }

    override fun showLoading() {
        binding.loadingView.showLoading()
    }

    /**
     * Logs and toasts the message, then lets ServiceResult handle the throwable.
     */
    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(hostActivity, error)
    }

    override fun showRequestNotSuccess(responseCode: Int) {
        // The pending start is cleared first so the button works again whatever the response code.
        isCallStart = false
        // A 405 replaces this screen in R.id.frameLayout with ExamPostFragment built from the same
        // arguments; any other code shows the generic alert.
        if (responseCode == 405) {
            val fragmentTransaction = parentFragmentManager.beginTransaction()
            fragmentTransaction.replace(
                R.id.frameLayout,
                ExamPostFragment.newInstance(
                    examId, onboardId, onboardSectionId, learningPathId, learningPathSectionId,
                    learningPathType, courseId, courseSectionId, classesId,
                    slotId, contentType, isFromSchedule, isLastMaterial, schedulePathList
                )
            )
            // commitAllowingStateLoss lets the swap go through even after the activity has saved
            // its state, but the transaction can be lost on restore.
            fragmentTransaction.commitAllowingStateLoss()
        } else
            ServiceResult.onAlertError(hostActivity, responseCode, dataManager)
    }

    override fun showDialogTransactionExpired() {
        isCallStart = false
        // Confirming the warning reloads the exam detail through loadData.
        DialogWarningCustom(
            requireContext(),
            dataManager
        ) { loadData() }.showDialog(1, dataManager.getDict("warning_start_test_expire"))
    }

    override fun startTest(examStart: ExamStart, isTypeTesting: Boolean) {
        isCallStart = false
        // isTypeTesting maps to 0 when true and 1 when false for the activity's mode argument.
        TestingActivity.startActivity(
            hostActivity,
            myExam,
            onboardId,
            onboardSectionId,
            learningPathId,
            learningPathSectionId,
            learningPathType,
            courseId,
            courseSectionId,
            classesId,
            contentType,
            if (isTypeTesting) 0 else 1,
            slotId,
            isFromSchedule,
            examStart
        )
    }

    override fun setPassScoreStatus(passScoreStatus: PassScoreStatus?) {}
}
