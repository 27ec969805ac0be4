/*
 * Shows an exam's detail and result screen and, once the exam is finished, offers to move on to
 * the next material. onCreate injects the presenter and adapters and reads the Bundle arguments.
 * onViewCreated then runs bindUI and loadData. loadData asks the presenter for the exam in the
 * form that matches the content type, and the presenter calls back into the ExamPostView methods:
 * setViewColor hands over dataManager, and setExamPost fills the adapters and works out the next
 * material. The popupType, mMaterial and mSlot fields carry state from setExamPost to the alert
 * dialog's confirm handler. isCallStart stops a second start request while one is still running.
 */
package com.talsazo.hrd.ui.main.content.main.exam.detail.post

import timber.log.Timber
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.R
import com.talsazo.hrd.base.mvp.BaseFragment
import com.talsazo.hrd.custom.dialog.custom.DialogNewAlertCustom2
import com.talsazo.hrd.custom.dialog.custom.DialogPassScoreCustom
import com.talsazo.hrd.custom.dialog.custom.DialogPasscodeCustom
import com.talsazo.hrd.custom.dialog.custom.DialogResultCustom
import com.talsazo.hrd.custom.dialog.custom.DialogWarningCustom
import com.talsazo.hrd.custom.view.TextViewCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.classes.SessionMaterial
import com.talsazo.hrd.data.model.response.success.criteria.Criteria
import com.talsazo.hrd.data.model.response.success.exam.Exam
import com.talsazo.hrd.data.model.response.success.exam.ExamStart
import com.talsazo.hrd.data.model.response.success.exam.PassScoreStatus
import com.talsazo.hrd.data.model.response.success.material.Material
import com.talsazo.hrd.data.model.response.success.material.SchedulePath
import com.talsazo.hrd.data.model.response.success.material.Slot
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ViewRecyclerviewMatchBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.helper.SpacesItemDecoration
import com.talsazo.hrd.ui.main.content.main.exam.detail.post.viewholder.summary.SummaryAdapter
import com.talsazo.hrd.ui.main.content.main.exam.detail.viewholder.HeaderViewHolder
import com.talsazo.hrd.ui.main.content.main.exam.testing.TestingActivity
import com.talsazo.hrd.ui.main.content.minor.material.activity.type.file.MeterialFileClicked
import com.talsazo.hrd.ui.main.content.minor.prerequisite.PrerequisiteActivity
import com.talsazo.hrd.ui.main.content.minor.schedule.ScheduleClickListener
import com.talsazo.hrd.util.ContentUtils
import com.talsazo.hrd.util.DateTimeUtils
import com.talsazo.hrd.util.ExamUtils
import com.talsazo.hrd.util.LearningPlaylistUtils
import com.talsazo.hrd.util.MaterialUtils
import com.talsazo.hrd.util.NetWorkUtils
import javax.inject.Inject

/**
 * Acts as the presenter's view and as the listener for the header, the summary rows, the passcode
 * dialog and the alert dialog, so every user action and every server result for this screen comes
 * back to this one class.
 */
class ExamPostFragment :
    BaseFragment<ViewRecyclerviewMatchBinding>(),
    ExamPostView,
    HeaderViewHolder.ClickListener,
    SummaryAdapter.ClickListener,
    DialogPasscodeCustom.ClickListener,
    DialogNewAlertCustom2.ClickListener,
    MeterialFileClicked{


    /**
     * Holds the Bundle keys used by newInstance and getArgs, plus the two popup kinds that
     * showPopupAlert records in popupType.
     */
    companion object {

        const val ARGS_EXAM_ID = "ARGS_EXAM_ID"
        const val ARGS_ONBOARD_ID = "ARGS_ONBOARD_ID"
        const val ARGS_ONBOARD_SECTION_ID = "ARGS_ONBOARD_SECTION_ID"
        const val ARGS_LEARNINGPATH_ID = "ARGS_LEARNINGPATH_ID"
        const val ARGS_LEARNINGPATH_SECTION_ID = "ARGS_LEARNINGPATH_SECTION_ID"
        const val ARGS_LEARNINGPATH_TYPE = "ARGS_LEARNINGPATH_TYPE"
        const val ARGS_COURSE_ID = "ARGS_COURSE_ID"
        const val ARGS_COURSE_SECTION_ID = "ARGS_COURSE_SECTION_ID"
        const val ARGS_CLASSES_ID = "ARGS_CLASSES_ID"
        const val ARGS_SLOT_ID = "ARGS_SLOT_ID"
        const val ARGS_CONTENT_TYPE = "ARGS_CONTENT_TYPE"
        const val ARGS_IS_FROM_SCHEDULE = "ARGS_IS_FROM_SCHEDULE"
        const val EXTRAS_IS_LAST_MATERIAL = "EXTRAS_IS_LAST_MATERIAL"
        const val ARGS_SCHEDULE_PATH_LIST = "ARGS_SCHEDULE_PATH_LIST"
        const val EXTRAS_COURSE_SECTION = "EXTRAS_COURSE_SECTION"
        const val EXTRAS_CLASS_SECTION = "EXTRAS_CLASS_SECTION"
        /**
         * These values are stored in popupType so that onDialogAlertNewConfirmButtonClicked knows
         * which dialog the user confirmed.
         */
        private const val POPUP_TYPE_NEXT_MATERIAL = 1
        private const val POPUP_TYPE_COMEPLETE = 2
        /**
         * Packs every id and flag into the fragment arguments under the companion keys, and
         * getArgs reads them back with the same keys. Callers pass 0 for ids that do not apply,
         * and later code treats 0 as "not set", for example when choosing between the course,
         * onboard and learning-path endpoints. A null courseSection or mSectionList is stored as
         * null; getArgs turns a null course list into an empty list and leaves the class section
         * null.
         */
        fun newInstance(
            examId: Int,
            onboardId: Int,
            onboardSectionId: Int,
            learningPathId: Int,
            learningPathSectionId: Int,
            learningPathType: Int,
            courseId: Int,
            courseSectionId: Int,
            classesId: Int,
            slotId: Int,
            contentType: String,
            isFromSchedule:Boolean,
            isLastMaterial: Boolean,
            schedulePathList:ArrayList<SchedulePath> = arrayListOf(),
            courseSection: ArrayList<Material>? = arrayListOf(),
            mSectionList: SessionMaterial? = null
        ): ExamPostFragment {

            val fragment = ExamPostFragment()
            val bundle = Bundle()
            bundle.putInt(ARGS_EXAM_ID, examId)
            bundle.putInt(ARGS_COURSE_ID, courseId)
            bundle.putInt(ARGS_COURSE_SECTION_ID, courseSectionId)
            bundle.putInt(ARGS_LEARNINGPATH_ID, learningPathId)
            bundle.putInt(ARGS_LEARNINGPATH_SECTION_ID, learningPathSectionId)
            bundle.putInt(ARGS_LEARNINGPATH_TYPE, learningPathType)
            bundle.putInt(ARGS_ONBOARD_ID, onboardId)
            bundle.putInt(ARGS_ONBOARD_SECTION_ID, onboardSectionId)
            bundle.putInt(ARGS_CLASSES_ID, classesId)
            bundle.putInt(ARGS_SLOT_ID, slotId)
            bundle.putString(ARGS_CONTENT_TYPE, contentType)
            bundle.putBoolean(ARGS_IS_FROM_SCHEDULE, isFromSchedule)
            bundle.putBoolean(EXTRAS_IS_LAST_MATERIAL, isLastMaterial)
            bundle.putParcelableArrayList(ARGS_SCHEDULE_PATH_LIST, schedulePathList)
            bundle.putParcelableArrayList(EXTRAS_COURSE_SECTION, courseSection)
            bundle.putParcelable(EXTRAS_CLASS_SECTION, mSectionList)
            fragment.arguments = bundle
            return fragment
        }

    }


    /**
     * Injected in onCreate by fragmentComponent().inject(this). attachView and every later
     * presenter call depend on that injection having run first.
     */
    @Inject
    lateinit var presenter: ExamPostPresenter

    /**
     * Also injected in onCreate. It is filled in setAdapter and then placed first in the
     * ConcatAdapter in setRecyclerView.
     */
    @Inject
    lateinit var adapter: ExamPostAdapter

    /**
     * All ids start at 0 and keep that value when the argument is missing, because Bundle.getInt
     * returns 0 for an absent key; the routing in loadData and onClickSubmitPasscode relies on
     * that.
     */
    private var examId: Int = 0
    private var onboardId: Int = 0
    private var onboardSectionId: Int = 0
    private var learningPathId: Int = 0
    private var learningPathSectionId: Int = 0
    private var learningPathType: Int = 0
    private var courseId: Int = 0
    private var courseSectionId: Int = 0
    /**
     * Assigned only in onClickedSummaryItem and forwarded by startTest. Until a summary row has
     * been tapped, both this and examAnswerId are 0.
     */
    private var examSectionId: Int = 0
    private var examAnswerId: Int = 0
    private var classesId: Int = 0
    private var slotId: Int = 0
    /**
     * Compared against "exam.exam", "onboard.onboard", "learning_path.learningpath", "event.event"
     * and "course.course" to pick endpoints and navigation. Any other value makes loadData and the
     * passcode submit do nothing.
     */
    private var contentType: String = ""
    /**
     * Set before presenter.callStart and cleared only in startTest, showRequestNotSuccess and
     * showDialogTransactionExpired. Repeated taps, or a passcode success arriving while a start is
     * pending, therefore trigger at most one start request.
     */
    private var isCallStart : Boolean = false
    private var isActive: Boolean = false
    private var isFromSchedule: Boolean = false
    private var isLastMaterial: Boolean = false
    /**
     * Together with mSlot, this is the next section and slot chosen in setExamPost just before a
     * next-material popup. The confirm handler reads both with !!, so they must be set whenever
     * that popup is shown.
     */
    var mMaterial: Material? = null
    var mSlot: Slot? = null

    /**
     * Session data for "event.event" content, read from the arguments. setExamPost searches its
     * session_all and session_list entries to locate the current slot.
     */
    private var classSection: SessionMaterial? = null

    /**
     * Ordered slots of the schedule. Each entry's indexSlot is matched against the exam's slot in
     * setRecyclerView to build the bottom next and back bar.
     */
    private var schedulePathList = arrayListOf<SchedulePath>()
    /**
     * Course sections in display order. setExamPost walks their slot_list entries to find the slot
     * that follows the current one.
     */
    private var courseSection: ArrayList<Material>? = null

    /**
     * Assigned only in setViewColor. Every use, starting with the network check in loadData, needs
     * that callback to have run first, or the lateinit access throws.
     */
    private lateinit var dataManager: DataManager
    /**
     * Set in setExamPost. The click handlers that read myExam.id or myExam.progress need the exam
     * to have loaded before they run.
     */
    private lateinit var myExam: Exam
    private lateinit var summaryAdapter: SummaryAdapter
    private var examCriteria: Criteria? = null

    /**
     * Only ever switched to true, in setAdapter, when the content type is "exam.exam". It is
     * passed to the adapter together with the exam.
     */
    private var isStandAlone: Boolean = false

    /**
     * These bottom-bar views belong to the host activity's layout, not to this fragment's binding.
     * bindUI looks them up by id, so the host layout must contain them.
     */
    private lateinit var layoutBottomSchedule: LinearLayout
    private lateinit var iconNextSchedule: ImageView
    private lateinit var iconBackSchedule: ImageView

    private lateinit var tvNameBottomSchedule: TextViewCustom
    /**
     * Both listeners come from casting the host context in onAttach. The schedule listener
     * receives the 1-based getIndex when the user taps next or back.
     */
    private var scheduleClickListener: ScheduleClickListener? = null
    private lateinit var addToPlaylistListener: LearningPlaylistUtils.AddContentToPlaylist

    /**
     * Records the kind of popup last shown by showPopupAlert, so the shared confirm callback can
     * tell the two dialogs apart.
     */
    var popupType: Int = POPUP_TYPE_NEXT_MATERIAL


    /**
     * Needs myExam, dataManager and examCriteria, so it is called only from setExamPost. Each call
     * builds a new SummaryAdapter, which setRecyclerView then joins to the injected adapter.
     */
    fun setAdapter() {

        if (contentType == "exam.exam"){
            isStandAlone = true
        }

        adapter.setAdapter(
            context!!,
            dataManager,
            myExam,
            classesId,
            examCriteria,
            isStandAlone
        )
        adapter.setClickListener(
            this,
            this,
            addToPlaylistListener
        )
        summaryAdapter = SummaryAdapter(
            dataManager,
            this
        )
        // The summary list shows the exam's earlier submissions. Tapping a row calls
        // onClickedSummaryItem.
        summaryAdapter.submitList(myExam.progress.submit_list)
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewRecyclerviewMatchBinding {
        // Passing false for attachToParent leaves attaching the view to the fragment machinery.
        return ViewRecyclerviewMatchBinding.inflate(inflater, container, false)
    }

    /**
     * Saves the type before showing the dialog, because the dialog reports only a confirm or
     * cancel back to this fragment. The two dialogs differ in their texts and in the final boolean
     * argument.
     */
    private fun showPopupAlert(popupType: Int) {
        this.popupType = popupType
        when (popupType) {
            POPUP_TYPE_NEXT_MATERIAL -> {
                DialogNewAlertCustom2(context!!, dataManager).showDialog(
                    dataManager.getDict("continue"),
                    dataManager.getDict("you_have_finished_this_material"),
                    dataManager.getDict("next"),
                    dataManager.getDict("cancel"),
                    this,
                    null,
                    false,
                    false,
                    true
                )
            }
            POPUP_TYPE_COMEPLETE -> {
                DialogNewAlertCustom2(context!!, dataManager).showDialog(
                    dataManager.getDict("congratulations"),
                    dataManager.getDict("you_have_finished_last_material"),
                    dataManager.getDict("back_to_curriculum"),
                    dataManager.getDict("cancel"),
                    this,
                    null,
                    false,
                    false,
                    false
                )
            }
        }
    }

    /**
     * Runs from onViewCreated before loadData. The presenter's setViewColor step is expected to
     * hand over dataManager through setViewColor, which loadData needs straight afterwards.
     */
    override fun bindUI() {

        layoutBottomSchedule = hostActivity.findViewById(R.id.layoutBottomSchedule)
        tvNameBottomSchedule = hostActivity.findViewById(R.id.tvNameBottomSchedule)
        iconNextSchedule = hostActivity.findViewById(R.id.iconNextSchedule)
        iconBackSchedule = hostActivity.findViewById(R.id.iconBackSchedule)

        presenter.setViewColor()
    }

    override fun fileDownloadedItemClicked(
        onboardId: Int, onboardSectionId: Int, learningPathId: Int,
        learningPathSectionId: Int, contentId: Int, materialId: Int, slotId: Int, courseSectionId: Int, courseSection: ArrayList<Material>,
    ) {

    }


    /**
     * Reads the arguments written by newInstance. Missing ints and booleans fall back to 0 and
     * false, a missing content type to an empty string, and missing lists to empty lists.
     */
    fun getArgs() {
        arguments?.let { args ->
            examId = args.getInt(ARGS_EXAM_ID)
            onboardId = args.getInt(ARGS_ONBOARD_ID)
            onboardSectionId = args.getInt(ARGS_ONBOARD_SECTION_ID)
            learningPathId = args.getInt(ARGS_LEARNINGPATH_ID)
            learningPathSectionId = args.getInt(ARGS_LEARNINGPATH_SECTION_ID)
            learningPathType = args.getInt(ARGS_LEARNINGPATH_TYPE)
            courseId = args.getInt(ARGS_COURSE_ID)
            courseSectionId = args.getInt(ARGS_COURSE_SECTION_ID)
            classesId = args.getInt(ARGS_CLASSES_ID)
            slotId = args.getInt(ARGS_SLOT_ID)
            contentType = args.getString(ARGS_CONTENT_TYPE) ?: ""
            isFromSchedule = args.getBoolean(ARGS_IS_FROM_SCHEDULE)
            isLastMaterial = args.getBoolean(EXTRAS_IS_LAST_MATERIAL)
            schedulePathList = args.getParcelableArrayList(ARGS_SCHEDULE_PATH_LIST) ?: arrayListOf()
            courseSection = args.getParcelableArrayList(EXTRAS_COURSE_SECTION) ?: arrayListOf()
            classSection = args.getParcelable(EXTRAS_CLASS_SECTION)
        }
    }


    override fun hideLoading() {

        binding.loadingView.showContent()

    }


    /**
     * Chooses the presenter request from the content type and the ids that are non-zero. For
     * "course.course", onboardId 0 and learningPathId 5 leads to callLearningPathCourseExamDetail.
     * When both ids are non-zero, the onboard variant wins. If the network check fails, or the
     * content type is not listed, no request is made and the screen stays as it is.
     */
    override fun loadData() {

        if(NetWorkUtils.isNetworkAvailable(context!!,true,dataManager)) {

            when (contentType) {
                "exam.exam" -> {
                    presenter.callExamDetail(examId)
                }
                "onboard.onboard" -> {
                    presenter.callOnboardExamDetail(onboardId, onboardSectionId, slotId, examId)
                }
                "learning_path.learningpath" -> {
                    presenter.callLearningPathExamDetail(learningPathId, learningPathSectionId, learningPathType, slotId, examId)
                }
                "event.event" -> {
                    presenter.callClassesExamDetail(
                        classesId,
                        slotId,
                        examId,
                        isFromSchedule,
                        learningPathId,
                        learningPathSectionId
                    )
                }
                "course.course" -> {
                    if(onboardId == 0 && learningPathId == 0){
                        presenter.callCourseExamDetail(courseId,courseSectionId,slotId,examId)
                    }else {
                        if (onboardId != 0) {
                            presenter.callOnboardCourseExamDetail(onboardId, onboardSectionId, courseId, courseSectionId, slotId,examId)

                        } else {
                            presenter.callLearningPathCourseExamDetail(learningPathId, learningPathSectionId, learningPathType, courseId, courseSectionId, slotId,examId)
                        }
                    }
                }
            }
        }
    }

    /**
     * The host activity has to implement both ScheduleClickListener and AddContentToPlaylist.
     * Otherwise these casts throw ClassCastException as soon as the fragment is attached.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        scheduleClickListener = context as ScheduleClickListener
        addToPlaylistListener = context as LearningPlaylistUtils.AddContentToPlaylist
    }


    /**
     * Uses myExam.id rather than the examId argument. The presenter's answer is shown in
     * setPassScoreStatus.
     */
    override fun onClickPassScoreStatus(
        examSubmitId: Int,
        numberSubmit: Int,
        isActive: Boolean
    ) {
        presenter.callPassScoreStatus(
            myExam.id,
            examSubmitId,
            numberSubmit,
            isActive
        )
    }


    override fun onClickResult() {
        DialogResultCustom(
            context!!,
            dataManager
        ).showDialog()
    }


    /**
     * Sends the passcode to the endpoint for the current content context. Unlike loadData,
     * "event.event" is split on learningPathId here: 0 uses the plain class endpoint, and anything
     * else uses the learning-path class endpoint. setPasscodeStatus then acts on the outcome.
     */
    override fun onClickSubmitPasscode(passcode: String) {

        if (NetWorkUtils.isNetworkAvailable(context!!,true,dataManager)) {

            when (contentType) {
                "exam.exam" -> {
                    presenter.callPasscode(examId,passcode)
                }
                "onboard.onboard" -> {
                    presenter.callPasscodeOnboardExam(onboardId,onboardSectionId,slotId,examId,passcode)
                }
                "learning_path.learningpath" -> {
                    presenter.callPasscodeLearningPathExam(learningPathId,learningPathSectionId,slotId,examId,passcode)
                }
                "event.event" -> {
                    if (learningPathId == 0) {
                        presenter.callPasscodeClasses(classesId,slotId,examId,passcode)
                    }else {
                        presenter.callLearningPathClassExam(learningPathId,learningPathSectionId,classesId,slotId,examId,passcode)
                    }
                }
                "course.course" -> {
                    if(onboardId == 0 && learningPathId == 0){
                        presenter.callPasscodeCourseSectionSlot(courseId,courseSectionId,slotId,examId,passcode)
                    }else {
                        if (onboardId != 0) {
                            presenter.callPasscodeLearningPathOnboardExam(onboardId,onboardSectionId,courseId,courseSectionId, slotId,examId,passcode)

                        } else {
                            presenter.callLearningPathCourseSectionExam(learningPathId, learningPathSectionId, courseId, courseSectionId, slotId,examId,passcode)
                        }
                    }
                }
            }


        }
    }


    /**
     * Stores the tapped submission's section and answer ids so that a later startTest forwards
     * them too, then opens the testing screen for that submission, passing the constant 1 in place
     * of the mode value that startTest derives from isTypeTesting.
     */
    override fun onClickedSummaryItem(examProgressSubmit: Exam.Progress.Submit) {

        examSectionId = examProgressSubmit.section_id
        examAnswerId = examProgressSubmit.id

        TestingActivity.startActivity(
            hostActivity,
            myExam,
            examSectionId,
            examAnswerId,
            onboardId,
            onboardSectionId,
            learningPathId,
            learningPathSectionId,
            learningPathType,
            courseId,
            courseSectionId,
            classesId,
            contentType,
            1,
            slotId,
            isFromSchedule
        )
    }


    /**
     * Injection must come before attachView. getArgs runs here, before onViewCreated, so loadData
     * already sees the ids.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentComponent().inject(this)
        presenter.attachView(this)
        getArgs()
    }


    /**
     * In a learning path, the prerequisite screen gets the full path context and the schedule
     * list. In every other case it gets only the exam id, and both calls identify the content as
     * "exam.exam".
     */
    override fun onDependencyClicked() {
        if (contentType == "learning_path.learningpath"){
            PrerequisiteActivity.startActivity(
                hostActivity,
                learningPathId,
                learningPathSectionId,
                examId,
                0,
                learningPathType,
                "exam.exam",
                slotId,
                schedulePathList
            )
        }else {
            PrerequisiteActivity.startActivity(
                hostActivity,
                examId,
                "exam.exam"
            )
        }
    }


    /**
     * Detaches the view from the presenter when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun onDialogAlertNewCancelButtonClicked() {

    }


    /**
     * Acts on the popup recorded in popupType. For next-material it reloads the course or class
     * data, finishes the host, then opens mMaterial and mSlot. Activity.finish only schedules the
     * close, so hostActivity can still start the next screen. Content types other than course and
     * event do nothing here. For completion it just closes the host.
     */
    override fun onDialogAlertNewConfirmButtonClicked(textHeader: String) {

        when (popupType){
            POPUP_TYPE_NEXT_MATERIAL -> {
                when (contentType) {
                    "course.course" -> {
                        presenter.callCourseDetail(
                            courseId,
                            onboardId,
                            onboardSectionId,
                            learningPathId,
                            learningPathSectionId,
                            learningPathType
                        ) { data ->
                            hostActivity.finish()
                            MaterialUtils.startCourseMaterial(
                                hostActivity,
                                data,
                                mMaterial!!,
                                mSlot!!,
                                onboardId,
                                onboardSectionId,
                                learningPathId,
                                learningPathSectionId,
                                learningPathType,
                                contentType,
                                this,
                                false
                            )
                        }
                    }

                    "event.event" -> {
                        presenter.callClasses(classesId) { data ->
                            hostActivity.finish()
                            MaterialUtils.startClassMaterial(
                                hostActivity,
                                data,
                                mMaterial!!,
                                mSlot!!,
                                this,
                                isFromSchedule,
                                learningPathId,
                                learningPathSectionId,
                                false,
                                classSection
                            )
                        }
                    }

                }
            }
            POPUP_TYPE_COMEPLETE -> {
                hostActivity.finish()
            }
        }



    }


    /**
     * The first prompt passes notSuccess = false. setPasscodeStatus shows the dialog again with
     * true after a rejected code.
     */
    override fun onShowPassCodeDialog() {
        DialogPasscodeCustom(context!!,dataManager)
            .showDialog(notSuccess = false, this)
    }

    /**
     * The isCallStart guard makes this a no-op while a start request is pending. The presenter's
     * reply comes back through startTest, showRequestNotSuccess or showDialogTransactionExpired,
     * and each of those clears the flag.
     */
    override fun onStartTestClickListener() {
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


    /**
     * bindUI has to run first, so the bottom-bar views and dataManager are ready before loadData
     * can trigger setExamPost.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindUI()
        loadData()
    }

    override fun setBottomLayout() {
        if (myExam.condition.test_time.type == 0){
            dataManager.getDict("unlimited")
        }else {
            DateTimeUtils.getDuration(dataManager,myExam.condition.test_time.duration.toInt())
        }
    }

    /**
     * Stores the loaded exam. When the progress status is one of the four listed codes, it then
     * finds the material after the current slot and shows either the next-material popup or the
     * completion popup. After that it always builds the list.
     */
    override fun setExamPost(exam: Exam, examCriteria: Criteria?) {

        this.myExam = exam
        this.examCriteria = examCriteria

        if (exam.progress.status == 30 || exam.progress.status == 22 || exam.progress.status == -5 || exam.progress.status == 21){
            when (contentType) {
                "course.course" -> {
                    // Works only when both the course section id and the slot id are set. The
                    // section must exist in courseSection, because its index is unwrapped with !!.
                    // Example: sections A (3 slots) and B (2 slots), with the current slot being
                    // A's third. mSlotIndex 2 + 1 equals 3, section 0 + 1 < 2, so B's first slot
                    // becomes next. From B's last slot, the completion popup is shown.
                    if (courseSectionId != 0 && slotId != 0){
                        val mSectionIndex = courseSection?.indices?.find { courseSection!![it].id == courseSectionId }
                        val slot = courseSection!![mSectionIndex!!].slot_list
                        val mSlotIndex = slot.indices.find { slot[it].id == slotId }

                        if (mSlotIndex != null){
                            // isLastMaterial overrides the position check and always shows the
                            // completion popup.
                            if (isLastMaterial){
                                showPopupAlert(POPUP_TYPE_COMEPLETE)
                            }else {
                                if (mSlotIndex+1 < courseSection!![mSectionIndex].slot_list.size){
                                    mMaterial = courseSection!![mSectionIndex]
                                    mSlot = courseSection!![mSectionIndex].slot_list[mSlotIndex+1]

                                    showPopupAlert(POPUP_TYPE_NEXT_MATERIAL)
                                } else if (mSlotIndex + 1 == courseSection!![mSectionIndex].slot_list.size) {
                                    if (mSectionIndex + 1 < courseSection!!.size){
                                        mMaterial = courseSection!![mSectionIndex+1]
                                        mSlot = courseSection!![mSectionIndex + 1].slot_list[0]

                                        showPopupAlert(POPUP_TYPE_NEXT_MATERIAL)
                                    }else if (mSectionIndex + 1 == courseSection!!.size) {
                                        showPopupAlert(POPUP_TYPE_COMEPLETE)
                                    }
                                }
                            }
                        }
                    }
                }

                "event.event" -> {
                    // type stays empty when slotId is not found in either list, and then no popup
                    // is shown. Because session_list is searched after session_all, a match there
                    // overrides one found in session_all.
                    var type: String = ""
                    var mSectionIndex: Int = 0
                    var mSlotIndex: Int = 0

                    classSection?.session_all?.indices?.forEach {
                        classSection?.session_all?.forEachIndexed { sectionIndex, it ->
                            it.slot_list.forEachIndexed { slotIndex, it ->
                                if (it.id == slotId){
                                    mSlot = it
                                    type = "session_all"
                                    mSectionIndex = sectionIndex
                                    mSlotIndex = slotIndex
                                }
                            }
                        }
                    }

                    classSection?.session_list?.indices?.forEach {
                        classSection?.session_list?.forEachIndexed { sectionIndex, it ->
                            it.slot_list.forEachIndexed { slotIndex, it ->
                                if (it.id == slotId){
                                    mSlot = it
                                    type = "session_list"
                                    mSectionIndex = sectionIndex
                                    mSlotIndex = slotIndex
                                }
                            }
                        }
                    }

                    // Inside session_all, the next slot comes from the same section or the
                    // following one. After the last section it continues with session_list's first
                    // slot, and if session_list is empty it shows the completion popup instead.
                    // Example: slot index 1 of 2 in section 0 of 2 leads to section 1, slot 0.
                    if (type == "session_all"){
                        if (mSlotIndex + 1< classSection!!.session_all!![mSectionIndex].slot_list.size){
                            mMaterial = classSection!!.session_all!![mSectionIndex]
                            mSlot = classSection!!.session_all!![mSectionIndex].slot_list[mSlotIndex+1]

                            showPopupAlert(POPUP_TYPE_NEXT_MATERIAL)
                        }else if (mSlotIndex + 1 == classSection!!.session_all!![mSectionIndex].slot_list.size){
                            if (mSectionIndex + 1 < classSection!!.session_all!!.size){
                                mMaterial = classSection!!.session_all!![mSectionIndex+1]
                                mSlot = classSection!!.session_all!![mSectionIndex + 1].slot_list[0]

                                showPopupAlert(POPUP_TYPE_NEXT_MATERIAL)
                            }else if (mSectionIndex + 1 == classSection!!.session_all!!.size){
                                if (classSection!!.session_list!!.isNotEmpty()){
                                    mMaterial = classSection!!.session_list!![0]
                                    mSlot = classSection!!.session_list!![0].slot_list[0]

                                    showPopupAlert(POPUP_TYPE_NEXT_MATERIAL)
                                }else {
                                    showPopupAlert(POPUP_TYPE_COMEPLETE)
                                }
                            }
                        }
                    }else if (type == "session_list"){
                        if (mSlotIndex + 1< classSection!!.session_list!![mSectionIndex].slot_list.size){
                            mMaterial = classSection!!.session_list!![mSectionIndex]
                            mSlot = classSection!!.session_list!![mSectionIndex].slot_list[mSlotIndex+1]

                            showPopupAlert(POPUP_TYPE_NEXT_MATERIAL)
                        }else if (mSlotIndex + 1 == classSection!!.session_list!![mSectionIndex].slot_list.size){
                            if (mSectionIndex + 1 < classSection!!.session_list!!.size){
                                mMaterial = classSection!!.session_list!![mSectionIndex+1]
                                mSlot = classSection!!.session_list!![mSectionIndex + 1].slot_list[0]

                                showPopupAlert(POPUP_TYPE_NEXT_MATERIAL)
                            }else if (mSectionIndex + 1 == classSection!!.session_list!!.size){
                                showPopupAlert(POPUP_TYPE_COMEPLETE)
                            }
                        }
                    }
                }

            }
        }

        // The summary adapter has to exist before setRecyclerView joins it. The bottom layout is
        // requested only when the exam still allows a test.
        setAdapter()
        setRecyclerView()
        if(myExam.progress.is_allow_test){
            presenter.setBottomLayout()
        }
    }

    /**
     * Places the exam adapter's rows above the summary rows in one list. The itemDecorationCount
     * check keeps repeated setExamPost calls from stacking extra spacing.
     */
    fun setRecyclerView() {

        binding.rvItem.apply {

            val mAdapters = arrayOf<RecyclerView.Adapter<*>>(
                this@ExamPostFragment.adapter,
                summaryAdapter
            )

            val concatAdapter = ConcatAdapter(
                *mAdapters
            )
            val myLayoutManager = LinearLayoutManager(this@ExamPostFragment.context!!)
            adapter = concatAdapter

            layoutManager = myLayoutManager
            setHasFixedSize(true)
            setItemViewCacheSize(20)
            if (itemDecorationCount == 0) addItemDecoration(SpacesItemDecoration(16))
            isNestedScrollingEnabled = false


            var examUtilss = ExamUtils(this@ExamPostFragment.context!!,dataManager)

            examUtilss.getLabel(myExam.progress.count_submit,myExam.progress.status,myExam.progress.is_allow_test)

            // The schedule bar is shown only when the screen was opened from a schedule with more
            // than one slot. In every other case it is hidden.
            if (isFromSchedule) {
                ContentUtils.setLearningPathBottomColor(
                    dataManager,
                    iconBackSchedule,
                    iconNextSchedule
                )
                if (schedulePathList.size > 1){
                    layoutBottomSchedule.visibility = View.VISIBLE
                    // indexSlot is 1-based: the next slot is at [getIndex], the previous one at [getIndex - 2]
                    val getIndex = schedulePathList.find { it.slot?.id == myExam.slot?.id }?.indexSlot ?: 0

                    // Example: 5 slots with the exam at indexSlot 3 shows "3 / 5". Next then reads
                    // schedulePathList[3] and back reads schedulePathList[1]. When no match is
                    // found, getIndex is 0, back is hidden and next points at the first slot.
                    tvNameBottomSchedule.text = String.format("%d / %d",getIndex, schedulePathList.size)

                    // Hides back on the first slot and next on the last. Since the list has at
                    // least two slots, both cases can never apply at once.
                    if (getIndex <= 1){
                        iconBackSchedule.visibility = View.INVISIBLE
                    }else if (getIndex == schedulePathList.size){
                        iconNextSchedule.visibility = View.INVISIBLE
                    }

                    // A "course.coniclex" neighbour without permission is drawn in the disabled
                    // colour and made non-clickable. The click listeners below check the same
                    // condition again at tap time.
                    if (getIndex < schedulePathList.size) {
                        val data = schedulePathList[getIndex]
                        if (data.slot?.content?.content_type?.code_sub == "course.coniclex") {
                            if (schedulePathList[getIndex].slot?.content?.has_permission == false) {
                                iconNextSchedule.setBackgroundColorExt(dataManager.buttonDisableColor)
                                iconNextSchedule.isClickable = false
                            }

                        }
                    }

                    if (getIndex > 1) {
                        val data = schedulePathList[getIndex-2]
                        if (data.slot?.content?.content_type?.code_sub == "course.coniclex") {
                            if (schedulePathList[getIndex-2].slot?.content?.has_permission == false) {
                                iconBackSchedule.setBackgroundColorExt(dataManager.buttonDisableColor)
                                iconBackSchedule.isClickable = false
                            }

                        }
                    }

                    // Returns early on a locked "course.coniclex" target. Otherwise it passes the
                    // 1-based getIndex to the host, which does the navigation.
                    iconNextSchedule.setOnClickListener {
                        val data = schedulePathList[getIndex]
                        if (data.slot?.content?.content_type?.code_sub == "course.coniclex") {
                            if (schedulePathList[getIndex].slot?.content?.has_permission == false) {

                                Timber.d("-")
                                return@setOnClickListener
                            }
                        }

                        scheduleClickListener?.onScheduleClickedNextButton(getIndex)
                    }

                    // Reads the slot at getIndex - 2, the previous one. The back icon is invisible
                    // whenever getIndex is 1 or less.
                    iconBackSchedule.setOnClickListener {
                        val data = schedulePathList[getIndex-2]
                        if (data.slot?.content?.content_type?.code_sub == "course.coniclex") {
                            if (schedulePathList[getIndex-2].slot?.content?.has_permission == false) {

                                Timber.d("-")
                                return@setOnClickListener
                            }
                        }

                        scheduleClickListener?.onScheduleClickedBackButton(getIndex)

                    }

                }else {
                    layoutBottomSchedule.visibility = View.GONE
                }
            }else {
                layoutBottomSchedule.visibility = View.GONE
            }



        }

    }


    /**
     * The dialog appears only when the response holds a progress section list. It shows the
     * submission number against the exam's max_submit.
     */
    override fun setPassScoreStatus(passScoreStatus: PassScoreStatus?, numberSubmit:Int, isActive: Boolean) {
        passScoreStatus?.progressSectionList?.let { progressSectionList ->
            DialogPassScoreCustom(context!!,dataManager)
                .showDialog(numberSubmit,myExam.progress.max_submit,passScoreStatus, isActive,progressSectionList)
        }

    }


    /**
     * An accepted code goes down the same path as the start button, so the isCallStart guard still
     * applies. A rejected code reopens the passcode dialog in its failed state.
     */
    override fun setPasscodeStatus(passcodeStatus: Boolean) {
        if (passcodeStatus){
            onStartTestClickListener()
        }else {
            DialogPasscodeCustom(context!!,dataManager)
                .showDialog(notSuccess = true, this)
        }
    }


    /**
     * The only place dataManager is assigned. The presenter supplies it during bindUI.
     */
    override fun setViewColor(dataManager: DataManager) {
        this.dataManager = dataManager

    }

    /**
     * Clears the start guard so the user can try again. Confirming the warning calls loadData,
     * which fetches the exam detail again.
     */
    override fun showDialogTransactionExpired() {
        isCallStart = false
        DialogWarningCustom(
            requireContext(),
            dataManager
        ) {
            loadData()
        }.showDialog(
            1,
            dataManager.getDict("warning_start_test_expire")
        )

    }


    /**
     * Logs the error and shows it as a toast, then passes the throwable to ServiceResult for
     * handling at the host level.
     */
    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(hostActivity,error)
    }


    override fun showLoading() {

        binding.loadingView.showLoading()

    }


    /**
     * Clears the start guard so that a failed start can be retried, then lets ServiceResult show
     * the alert for this response code.
     */
    override fun showRequestNotSuccess(responseCode: Int) {
        isCallStart = false

        ServiceResult.onAlertError(hostActivity,responseCode,dataManager)
    }


    /**
     * Clears the guard and opens the testing screen. The mode argument is 0 when isTypeTesting is
     * true and 1 when it is false. The section and answer ids from the last summary click are
     * forwarded with it.
     */
    override fun startTest(examStart: ExamStart, isTypeTesting: Boolean) {
        isCallStart = false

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
            if (!isTypeTesting) 1 else 0,
            slotId,
            isFromSchedule,
            examStart,
            examSectionId,
            examAnswerId
        )

    }


}
