/*
 * Shows the detail of an exam the user has not enrolled in yet, reached either as a standalone
 * exam or from inside a learning path, and lets the user enroll. onAttach takes three listeners
 * from the host activity, onCreate injects the presenter and adapter and reads the arguments, and
 * onViewCreated binds views that live in the host activity's layout before loadData asks the
 * presenter for the exam. The presenter answers through setExamUnEnroll, which stores the exam,
 * fills the adapter and builds either a schedule navigation bar or a scroll-driven enroll bar.
 * Enroll taps from the bottom button and from the list header both end in
 * EnrollListener.onExamEnrolled with the exam id.
 */
package com.talsazo.hrd.ui.main.content.main.exam.detail.unenroll

import timber.log.Timber
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.base.mvp.BaseFragment
import com.talsazo.hrd.custom.view.ButtonCustom
import com.talsazo.hrd.custom.view.TextViewCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.criteria.Criteria
import com.talsazo.hrd.data.model.response.success.exam.Exam
import com.talsazo.hrd.data.model.response.success.material.SchedulePath
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ViewRecyclerviewBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setScrollListenerBottomLayout
import com.talsazo.hrd.helper.SpacesItemDecoration
import com.talsazo.hrd.ui.main.content.main.exam.detail.unenroll.viewholder.HeaderViewHolder
import com.talsazo.hrd.ui.main.content.minor.prerequisite.PrerequisiteActivity
import com.talsazo.hrd.ui.main.content.minor.schedule.ScheduleClickListener
import com.talsazo.hrd.util.ContentUtils
import com.talsazo.hrd.util.DateTimeUtils
import com.talsazo.hrd.util.LearningPlaylistUtils
import com.talsazo.hrd.util.NetWorkUtils

/**
 * Acts as the presenter's view and as the header row's click target, so header taps in the adapter
 * land in onEnrollTestClickListener and onShowDialogDependency.
 */
class ExamUnEnrollFragment : BaseFragment<ViewRecyclerviewBinding>(), ExamUnEnrollView,
    HeaderViewHolder.ClickListener {

    companion object {
        const val ARGS_EXAM_ID = "ARGS_EXAM_ID"

        const val ARGS_SLOT_ID = "ARGS_SLOT_ID"
        const val ARGS_LEARNINGPATH_ID = "ARGS_LEARNINGPATH_ID"
        const val ARGS_LEARNINGPATH_SECTION_ID = "ARGS_LEARNINGPATH_SECTION_ID"
        const val ARGS_LEARNINGPATH_TYPE = "ARGS_LEARNINGPATH_TYPE"
        const val ARGS_CONTENT_TYPE = "ARGS_CONTENT_TYPE"
        const val ARGS_IS_FROM_SCHEDULE = "ARGS_IS_FROM_SCHEDULE"
        const val ARGS_SCHEDULE_PATH_LIST = "ARGS_SCHEDULE_PATH_LIST"

        /**
         * Packs every value into the arguments Bundle under the keys above, and getArgs reads them
         * back by the same keys. An empty schedule list is stored as is and behaves like a missing
         * one.
         */
        fun newInstance(
            examId: Int,
            slotId: Int,
            learningPathId: Int,
            learningPathSectionId: Int,
            learningPathType: Int,
            contentType: String,
            isFromSchedule: Boolean,
            mSchedulePathList: ArrayList<SchedulePath> = arrayListOf()
        ): ExamUnEnrollFragment {
            val examUnEnrollFragment =
                ExamUnEnrollFragment()
            val bundle = Bundle()
            bundle.putInt(ARGS_EXAM_ID, examId)
            bundle.putInt(ARGS_LEARNINGPATH_ID, learningPathId)
            bundle.putInt(ARGS_LEARNINGPATH_SECTION_ID, learningPathSectionId)
            bundle.putString(ARGS_CONTENT_TYPE, contentType)
            bundle.putBoolean(ARGS_IS_FROM_SCHEDULE, isFromSchedule)
            bundle.putParcelableArrayList(ARGS_SCHEDULE_PATH_LIST, mSchedulePathList)
            bundle.putInt(ARGS_LEARNINGPATH_TYPE, learningPathType)
            bundle.putInt(ARGS_SLOT_ID, slotId)
            examUnEnrollFragment.arguments = bundle
            return examUnEnrollFragment
        }
    }

    //Component Accessable
    private lateinit var layoutBottom: LinearLayout
    /**
     * Together with layoutBottom above, these views are looked up in the host activity's layout
     * rather than in this fragment's binding, so the host must contain these ids before bindUI
     * runs.
     */
    private lateinit var tvNameBottom: TextViewCustom
    private lateinit var btnBottom: ButtonCustom

    //Component Accessable Schedule
    private lateinit var layoutBottomSchedule: LinearLayout
    /**
     * Used only when the screen is opened from a schedule whose path list holds more than one
     * entry.
     */
    private lateinit var tvNameBottomSchedule: TextViewCustom
    private lateinit var iconNextSchedule: ImageView
    private lateinit var iconBackSchedule: ImageView

    //Inject
    lateinit var presenter: ExamUnEnrollPresenter
    /**
     * Both are filled by fragmentComponent().inject in onCreate and must not be touched before it.
     */
    lateinit var adapter: ExamUnEnrollAdapter

    //Get Data
    private var examId: Int = 0

    /**
     * These defaults stay in place when no arguments were set.
     */
    private var slotId: Int = 0
    private var learningPathId: Int = 0
    private var learningPathSectionId: Int = 0
    private var learningPathType: Int = 0
    private var contentType: String = ""
    private var isFromSchedule: Boolean = false
    private var mSchedulePathList: ArrayList<SchedulePath> = arrayListOf()

    /**
     * Assigned only in setViewColor, so loadData, setBottomLayout and the error handlers all
     * depend on that callback having run before them.
     */
    private lateinit var mDataManager: DataManager

    //Local
    private var isStandAlone: Boolean = false
    /**
     * Set only in setExamUnEnroll, and setBottomLayout, setRecyclerView and both enroll paths read
     * it, so they throw if called before the exam arrives.
     */
    private lateinit var mExam: Exam
    /**
     * May be null and is passed through to the adapter unchanged.
     */
    private var mExamCriteria: Criteria? = null

    private lateinit var enrollListener: EnrollListener

    /**
     * The host activity implements this and receives the exam id whenever the user asks to enroll.
     */
    interface EnrollListener {
        fun onExamEnrolled(examId: Int)
    }

    //listener schedule
    private var scheduleClickListener: ScheduleClickListener? = null

    //addtoplaylist
    private lateinit var addToPlaylistListener: LearningPlaylistUtils.AddContentToPlaylist

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewRecyclerviewBinding =
        ViewRecyclerviewBinding.inflate(inflater, container, false)

    /**
     * The views come from hostActivity, not from binding, because the bottom bars belong to the
     * host layout.
     */
    override fun bindUI() {
        layoutBottom = hostActivity.findViewById<LinearLayout>(ResourceIds.id.layoutBottom)
        tvNameBottom = hostActivity.findViewById<TextViewCustom>(ResourceIds.id.tvNameBottom)
        btnBottom = hostActivity.findViewById<ButtonCustom>(ResourceIds.id.btnBottom)
        layoutBottomSchedule = hostActivity.findViewById<LinearLayout>(ResourceIds.id.layoutBottomSchedule)
        tvNameBottomSchedule = hostActivity.findViewById<TextViewCustom>(ResourceIds.id.tvNameBottomSchedule)
        iconNextSchedule = hostActivity.findViewById<ImageView>(ResourceIds.id.iconNextSchedule)
        iconBackSchedule = hostActivity.findViewById<ImageView>(ResourceIds.id.iconBackSchedule)
        presenter.setViewColor()
    }

    /**
     * Missing int keys read as 0 and the missing boolean as false, and a null content type becomes
     * an empty string, which loadData then ignores.
     */
    fun getArgs() {
        if (arguments != null) {
            examId = requireArguments().getInt(ARGS_EXAM_ID)
            slotId = requireArguments().getInt(ARGS_SLOT_ID)
            learningPathId = requireArguments().getInt(ARGS_LEARNINGPATH_ID)
            learningPathSectionId = requireArguments().getInt(ARGS_LEARNINGPATH_SECTION_ID)
            contentType = requireArguments().getString(ARGS_CONTENT_TYPE) ?: ""
            isFromSchedule = requireArguments().getBoolean(ARGS_IS_FROM_SCHEDULE)
            mSchedulePathList =
                requireArguments().getParcelableArrayList(ARGS_SCHEDULE_PATH_LIST) ?: arrayListOf()
            learningPathType = requireArguments().getInt(ARGS_LEARNINGPATH_TYPE)
        }
    }

    /**
     * Plain casts, not safe casts, so a host that lacks any of the three interfaces fails here
     * with ClassCastException even though scheduleClickListener is declared nullable.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        enrollListener = context as EnrollListener
        scheduleClickListener = context as ScheduleClickListener
        addToPlaylistListener = context as LearningPlaylistUtils.AddContentToPlaylist
    }

    /**
     * Injection has to run before attachView, and the arguments are read here so loadData sees
     * them once the view exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentComponent().inject(this)
        presenter.attachView(this)
        getArgs()
    }

    /**
     * bindUI has to run first so that the host views and mDataManager are ready when the data
     * arrives.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindUI()
        loadData()
    }

    /**
     * The presenter is detached in onDestroy, not in onDestroyView, so it stays attached while the
     * view is torn down and recreated.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    /**
     * Only two content types start a request: "exam.exam" calls callExamDetail(examId), and
     * "learning_path.learningpath" passes the path, section, type, slot and exam ids. Any other
     * value, including the empty default, loads nothing.
     */
    override fun loadData() {
        if (NetWorkUtils.isNetworkAvailable(hostActivity, true, mDataManager)) {
            when (contentType) {
                "exam.exam" -> presenter.callExamDetail(examId)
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
     * Stores the shared DataManager for the rest of the screen and tints the enroll button with
     * the primary color.
     */
    override fun setViewColor(mDataManager: DataManager) {
        this.mDataManager = mDataManager
        btnBottom.setBackgroundTintListExt(mDataManager.primaryColor)
    }

    /**
     * A test_time type of 0 shows the "unlimited" dictionary label. Any other type formats the
     * stored duration through DateTimeUtils, so the bar reads either the unlimited label or a
     * formatted duration next to the "enroll" button.
     */
    override fun setBottomLayout() {
        var duration: String = ""
        if (mExam.condition.test_time.type == 0) {
            duration = mDataManager.getDict("unlimited")
        } else {
            duration = DateTimeUtils.getDuration(mDataManager, mExam.condition.test_time.duration.toInt())
        }
        tvNameBottom.text = duration
        btnBottom.text = mDataManager.getDict("enroll")
        btnBottom.setOnClickListener {
            enrollListener.onExamEnrolled(mExam.id)
        }
    }

    /**
     * Both values are stored before the adapter and the list are set up, because setAdapter and
     * setRecyclerView read them.
     */
    override fun setExamUnEnroll(mExam: Exam, mExamCriteria: Criteria?) {
        this.mExam = mExam
        this.mExamCriteria = mExamCriteria
        presenter.setBottomLayout()
        setAdapter()
        setRecyclerView()
    }

    /**
     * Set Adapter รายการเนื้อหา
     */
    fun setAdapter() {
        //สอบเด็ดค่า contentType=="exam.exam"
        if (contentType == "exam.exam") isStandAlone = true

        // isStandAlone becomes true only for the "exam.exam" content type. The adapter gets this
        // fragment for header clicks and the host's playlist listener.
        adapter.setAdapter(hostActivity, mDataManager, mExam, mExamCriteria, isStandAlone)
        adapter.setClickListener(this, addToPlaylistListener)
    }

    /**
     * Set RecyclerView
     */
    fun setRecyclerView() {
        // Each call adds another SpacesItemDecoration(16) to rvItem.
        binding.apply {
            val layoutManager = LinearLayoutManager(hostActivity)
            rvItem.layoutManager = layoutManager
            rvItem.addItemDecoration(SpacesItemDecoration(16))
            rvItem.adapter = adapter

            // In schedule mode the enroll bar is hidden for good and the schedule bar takes its
            // place.
            if (isFromSchedule) {
                Timber.d("mSchedule slotId" + slotId)
                layoutBottom.visibility = View.GONE
                ContentUtils.setLearningPathBottomColor(mDataManager, iconBackSchedule, iconNextSchedule)
                // With zero or one path entries there is nowhere to move, so the schedule bar
                // stays hidden.
                if (mSchedulePathList.size > 1) {
                    layoutBottomSchedule.visibility = View.VISIBLE
                    val slot = mSchedulePathList.filter { it.id == slotId }.firstOrNull()
                    // indexSlot is used as a 1-based position: index 1 hides the back arrow and
                    // index == size hides the next arrow. When slotId matches no entry, index
                    // falls back to 0, which hides the back arrow too.
                    val index = slot?.indexSlot ?: 0
                    // getOrNull(index) reads the entry after the current one when index is 1-based,
                    // so with index == size it logs null.
                    Timber.d("mScheduleUn" + mSchedulePathList.getOrNull(index)?.id + " slotId" + slotId)
                    // Shows the 1-based position over the total, for example "2 / 5".
                    tvNameBottomSchedule.text = String.format(
                        "%d / %d",
                        index,
                        mSchedulePathList.size
                    )
                    // With a 5-entry list, index 1 hides the back arrow and index 5 hides the next
                    // arrow. Middle values leave both arrows visible.
                    when (index) {
                        0, 1 -> iconBackSchedule.visibility = View.INVISIBLE

                        mSchedulePathList.size -> iconNextSchedule.visibility = View.INVISIBLE
                    }
                    // With a 1-based index, list[index] is the following entry: index 2 of 5 reads
                    // list[2], the third entry. If that entry is a "course.coniclex" course the
                    // user lacks permission for, the next arrow is greyed out.
                    if (index < mSchedulePathList.size) {
                        val slot = mSchedulePathList[index].slot
                        if (slot?.content?.content_type?.code_sub == "course.coniclex") {
                            if (slot?.content?.has_permission == false) {
                                iconNextSchedule.setBackgroundColorExt(mDataManager.buttonDisableColor)
                                iconNextSchedule.isClickable = false
                            }
                        }
                    }
                    // list[index - 2] is the preceding entry: index 3 reads list[1], the second
                    // entry. It is checked the same way for the back arrow.
                    if (index > 1) {
                        val slot = mSchedulePathList[index - 2].slot
                        if (slot?.content?.content_type?.code_sub == "course.coniclex") {
                            if (slot?.content?.has_permission == false) {
                                iconBackSchedule.setBackgroundColorExt(mDataManager.buttonDisableColor)
                                iconBackSchedule.isClickable = false
                            }
                        }

                    }
                    // The click repeats the permission check and returns without moving when the
                    // next entry is locked. Otherwise it hands the current 1-based index to the
                    // host.
                    iconNextSchedule.setOnClickListener {
                        val slot = mSchedulePathList[index].slot
                        if (slot?.content?.content_type?.code_sub == "course.coniclex")
                            if (slot?.content?.has_permission == false) {
                                Timber.d("-")
                                return@setOnClickListener
                            }
                        scheduleClickListener?.onScheduleClickedNextButton(index)
                    }
                    // Mirrors the next arrow, checking the preceding entry at index - 2 before
                    // passing the index to the host's back handler.
                    iconBackSchedule.setOnClickListener {
                        val slot = mSchedulePathList[index - 2].slot
                        if (slot?.content?.content_type?.code_sub == "course.coniclex")
                            if (slot?.content?.has_permission == false) {
                                Timber.d("-")
                                return@setOnClickListener
                            }
                        scheduleClickListener?.onScheduleClickedBackButton(index)
                    }
                } else {
                    layoutBottomSchedule.visibility = View.GONE
                }
            } else {
                // Outside schedule mode, the enroll bar is tied to the list's scrolling together
                // with the exam's is_allow_enroll flag.
                layoutBottomSchedule.visibility = View.GONE
                rvItem.setScrollListenerBottomLayout(
                    layoutManager,
                    layoutBottom,
                    mExam.is_allow_enroll
                )
            }
        }
    }

    /**
     * The header's enroll action ends in the same host callback as the bottom button.
     */
    override fun onEnrollTestClickListener() {
        enrollListener.onExamEnrolled(mExam.id)
    }

    /**
     * Always opens the prerequisite screen with the type "exam.exam" and the argument exam id,
     * even when the exam was loaded through a learning path.
     */
    override fun onShowDialogDependency() {
        PrerequisiteActivity.startActivity(hostActivity, examId, "exam.exam")
    }

    /**
     * The loading view is nullable in the binding, so both calls do nothing when it is absent.
     */
    override fun showLoading() {
        binding.apply {
            loadingView?.showLoading()
        }
    }

    override fun hideLoading() {
        binding.apply {
            loadingView?.showContent()
        }
    }

    /**
     * Hands the response code to ServiceResult, which needs mDataManager, so this must not run
     * before setViewColor.
     */
    override fun showRequestNotSuccess(responseCode: Int) {
        ServiceResult.onAlertError(hostActivity, responseCode, mDataManager)
    }

    /**
     * A null message is logged and shown as the text "null" before ServiceResult handles the
     * throwable.
     */
    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(hostActivity, error)
    }

}
