/*
 * Shows one course's enrollment details in a RecyclerView and drives bottom bars that live in the
 * host activity. onCreate injects dependencies, attaches the presenter and reads the arguments.
 * onViewCreated binds the host views, asks the presenter for colours and then calls loadData,
 * which picks one of three presenter requests from the onboard and learning-path ids. The
 * presenter hands the course back through setCourseEnroll, which runs or skips identification.
 * finishIdentification then builds the adapter and list and asks the presenter for the bottom
 * layout, which ends the loading state. mDataManager is assigned only in setViewColor, and
 * loadData and every later step read it.
 */
package com.talsazo.hrd.ui.main.content.main.course.detail.enroll

import timber.log.Timber
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.talsazo.hrd.R
import com.talsazo.hrd.base.mvp.BaseFragment
import com.talsazo.hrd.custom.dialog.custom.DialogCancelContentCustom
import com.talsazo.hrd.custom.view.ButtonCustom
import com.talsazo.hrd.custom.view.TextViewCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.request.CancelContentRequest
import com.talsazo.hrd.data.model.response.base.BaseTagType
import com.talsazo.hrd.data.model.response.success.course.Course
import com.talsazo.hrd.data.model.response.success.criteria.Criteria
import com.talsazo.hrd.data.model.response.success.ecertificate.Ecertificate
import com.talsazo.hrd.data.model.response.success.material.Material
import com.talsazo.hrd.data.model.response.success.material.SchedulePath
import com.talsazo.hrd.data.model.response.success.material.Slot
import com.talsazo.hrd.data.model.response.success.publicrequest.PublicRequest
import com.talsazo.hrd.data.model.response.success.survey.SurveyList
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ViewRecyclerviewBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setScrollListenerBottomLayout
import com.talsazo.hrd.helper.SpacesItemDecoration
import com.talsazo.hrd.ui.main.content.main.course.detail.CourseDetailActivity
import com.talsazo.hrd.ui.main.content.main.course.detail.enroll.viewholder.header.HeaderViewHolder
import com.talsazo.hrd.ui.main.content.minor.identification.IdentificationHelper
import com.talsazo.hrd.ui.main.content.minor.material.activity.type.file.MaterialFileListener
import com.talsazo.hrd.ui.main.content.minor.material.activity.type.file.MeterialFileClicked
import com.talsazo.hrd.ui.main.content.minor.prerequisite.PrerequisiteActivity
import com.talsazo.hrd.ui.main.content.minor.schedule.ScheduleClickListener
import com.talsazo.hrd.ui.main.relatematerial.RelatedMaterialActivity
import com.talsazo.hrd.util.ContentUtils
import com.talsazo.hrd.util.EnrollUtils
import com.talsazo.hrd.util.LearningPlaylistUtils
import com.talsazo.hrd.util.ListenerUtils
import com.talsazo.hrd.util.MaterialUtils
import com.talsazo.hrd.util.NetWorkUtils
import com.talsazo.hrd.util.NullUtils
import com.talsazo.hrd.util.TagUtils
import javax.inject.Inject

/**
 * The fragment passes itself to the adapter and dialogs as the header, file, tag, identification
 * and cancel-dialog listener, so those callbacks all land here and read the course stored by
 * setCourseEnroll.
 */
class CourseEnrollFragment : BaseFragment<ViewRecyclerviewBinding>(), CourseEnrollView,
    HeaderViewHolder.ClickListener, MeterialFileClicked, TagUtils.TagContentClick,
    IdentificationHelper.Listener, DialogCancelContentCustom.ClickListener {


    /**
     * Argument keys for the creation bundle; getArgs reads each id with getInt, so a key that is
     * absent reads as 0, and 0 is treated below as "not in that context".
     */
    companion object {
        const val ARGS_COURSE_ID = "ARGS_COURSE_ID"

        const val ARGS_ONBOARD_ID = "ARGS_ONBOARD_ID"
        const val ARGS_ONBOARD_SECTION_ID = "ARGS_ONBOARD_SECTION_ID"

        const val ARGS_LEARNINGPATH_ID = "ARGS_LEARNINGPATH_ID"
        const val ARGS_LEARNINGPATH_SECTION_ID = "ARGS_LEARNINGPATH_SECTION_ID"
        const val ARGS_IS_FROM_SCHEDULE = "ARGS_IS_FROM_SCHEDULE"
        const val ARGS_SCHEDULE_PATH_LIST = "ARGS_SCHEDULE_PATH_LIST"
        const val ARGS_LEARNINGPATH_TYPE = "ARGS_LEARNINGPATH_TYPE"
        const val ARGS_SLOT_ID = "ARGS_SLOT_ID"

        /**
         * With only the course id stored, every onboard and learning-path id reads back as 0, so
         * loadData calls callCourse and setAdapter marks the course as stand-alone.
         */
        fun newInstance(
            courseId: Int
        ): CourseEnrollFragment {
            val fragment = CourseEnrollFragment()
            val bundle = Bundle()
            bundle.putInt(ARGS_COURSE_ID, courseId)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * slotId is later matched against SchedulePath.id in schedulePathList to place this course
         * in the schedule; isFromSchedule switches the bottom area from the enroll bar to the
         * schedule bar.
         */
        fun newInstance(
            courseId: Int,
            onboardId: Int,
            onboardSectionId: Int,
            slotId: Int,
            learningPathId: Int,
            learningPathSectionId: Int,
            learningPathType: Int,
            isFromSchedule: Boolean = false,
            schedulePathList: ArrayList<SchedulePath> = ArrayList()
        ): CourseEnrollFragment {
            val fragment = CourseEnrollFragment()
            val bundle = Bundle()
            bundle.putInt(ARGS_COURSE_ID, courseId)
            bundle.putInt(ARGS_ONBOARD_ID, onboardId)
            bundle.putInt(ARGS_ONBOARD_SECTION_ID, onboardSectionId)
            bundle.putInt(ARGS_LEARNINGPATH_ID, learningPathId)
            bundle.putInt(ARGS_LEARNINGPATH_SECTION_ID, learningPathSectionId)
            bundle.putBoolean(ARGS_IS_FROM_SCHEDULE, isFromSchedule)
            bundle.putParcelableArrayList(ARGS_SCHEDULE_PATH_LIST, schedulePathList)
            bundle.putInt(ARGS_LEARNINGPATH_TYPE, learningPathType)
            bundle.putInt(ARGS_SLOT_ID, slotId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewRecyclerviewBinding {

        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        val binding = ViewRecyclerviewBinding.inflate(inflater, container, false)

        return binding
    }

    /**
     * Injected fields are usable only after fragmentComponent().inject(this) runs in onCreate.
     */
    @Inject lateinit var presenter: CourseEnrollPresenter

    @Inject lateinit var presenterFile: MaterialFileListener

    private var courseId = 0

    private var onboardId = 0
    private var onboardSectionId = 0

    private var learningPathId = 0
    private var learningPathSectionId = 0
    private var isFromSchedule = false
    private var schedulePathList = ArrayList<SchedulePath>()
    private var scheduleClickListener: ScheduleClickListener? = null
    private var learningPathType = 0
    private var slotId = 0

    @Inject lateinit var adapter: CourseEnrollAdapter

    private lateinit var mDataManager: DataManager
    /**
     * Assigned only in setCourseEnroll; setAdapter, setRecyclerView, the click handlers and
     * setBottomLayout all read it, so calling them before the presenter delivers a course throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mCourse: Course
    private var mEcertificate: Ecertificate? = null
    private lateinit var mSurveyList: SurveyList
    private var mPublicRequest: PublicRequest? = null
    private var mCourseCriteria: Criteria? = null

    /**
     * Passed to the adapter unchanged and may stay null.
     */
    private var mRelatedItemList: ArrayList<Any>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must come first because attachView and presenterFile.onCreate use the lateinit
        // presenters it fills in.
        fragmentComponent().inject(this)
        presenter.attachView(this)

        presenterFile.onCreate(hostActivity, lifecycle, this)

        // Arguments are read here, before onViewCreated, so loadData already has the ids it
        // branches on.
        getArgs()
    }

    /**
     * Starts false and is set true only by setAdapter when all four context ids are 0. One example
     * is a fragment built with the single-id newInstance.
     */
    private var isStandAlone = false
    /**
     * Runs from finishIdentification after setCourseEnroll has stored every model. The context
     * ids, flags and models go to the adapter in one call, and the click listeners are set right
     * after.
     */
    fun setAdapter() {

        if (onboardId == 0 &&
            onboardSectionId == 0 &&
            learningPathId == 0 &&
            learningPathSectionId == 0
        ) {
            isStandAlone = true
        }
        adapter.setAdapter(
            hostActivity,
            mDataManager,
            mCourse,
            mPublicRequest,
            mEcertificate,
            mSurveyList,
            mRelatedItemList,
            onboardId,
            onboardSectionId,
            learningPathId,
            learningPathSectionId,
            learningPathType,
            isFromSchedule,
            mCourseCriteria,
            isStandAlone
        )

        // This fragment is passed three times, as header, file and tag listener, while the last
        // two listeners come from the host context in onAttach.
        adapter.setClickListener(
            this,
            this,
            this,
            multiContentListener,
            addToPlaylistListener
        )
    }

    /**
     * Looks up the section whose id equals enroll_condition.section_id, then the slot in that
     * section whose id equals enroll_condition.slot_id. For example, section_id 5 and slot_id 12
     * open slot 12 of section 5. Nothing happens if either id is null or no section or slot
     * matches.
     */
    override fun onStartLearningButtonClicked() {

        val sectionId: Int? = mCourse.enroll_condition?.section_id
        val slotId: Int? = mCourse.enroll_condition?.slot_id

        NullUtils.ifAllNotNull(sectionId, slotId) { sectionIdNotNull, slotIdNotNull ->

            var mSection: Material? = null

            mCourse.section_list?.let {
                for (obj in it){
                    // Every element is cast, so section_list must hold only Material objects; any
                    // other type throws ClassCastException.
                    val typeA = obj as Material
                    if (typeA.id == sectionIdNotNull) {
                        mSection = typeA
                        break
                    }
                }
            }

            var mSlot: Slot? = null

            mSection?.slot_list?.let {
                for (obj in it){
                    // Like the section list, slot_list must hold only Slot objects for this cast
                    // to succeed.
                    val typeA = obj as Slot
                    if (typeA.id == slotIdNotNull) {
                        mSlot = typeA
                        break
                    }
                }
            }

            NullUtils.ifAllNotNull(mSection, mSlot) { mSectionNotNull, mSlotNotNull ->
                MaterialUtils.startCourseMaterial(
                    hostActivity,
                    mCourse,
                    mSectionNotNull,
                    mSlotNotNull,
                    onboardId,
                    onboardSectionId,
                    learningPathId,
                    learningPathSectionId,
                    learningPathType,
                    "course.course",
                    this
                )
            }
        }
    }

    /**
     * Missing keys read as 0 or false, and a missing or null schedule list becomes an empty list,
     * so later size checks never see null.
     */
    fun getArgs() {
        arguments?.let {
            courseId = it.getInt(ARGS_COURSE_ID)
            onboardId = it.getInt(ARGS_ONBOARD_ID)
            onboardSectionId = it.getInt(ARGS_ONBOARD_SECTION_ID)
            learningPathId = it.getInt(ARGS_LEARNINGPATH_ID)
            learningPathSectionId = it.getInt(ARGS_LEARNINGPATH_SECTION_ID)
            isFromSchedule = it.getBoolean(ARGS_IS_FROM_SCHEDULE)
            schedulePathList = it.getParcelableArrayList(ARGS_SCHEDULE_PATH_LIST) ?: ArrayList()
            learningPathType = it.getInt(ARGS_LEARNINGPATH_TYPE)
            slotId = it.getInt(ARGS_SLOT_ID)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // bindUI must run first: it calls presenter.setViewColor, and loadData reads mDataManager
        // straight after.
        bindUI()

        loadData()
    }

    private lateinit var layoutBottom: LinearLayout
    private lateinit var tvNameBottom: TextViewCustom
    private lateinit var btnBottom: ButtonCustom
    /**
     * The bottom bars belong to the host activity's layout, not this fragment's binding, so they
     * are looked up on hostActivity.
     */
    override fun bindUI() {

        layoutBottom = hostActivity.findViewById(R.id.layoutBottom)
        tvNameBottom = hostActivity.findViewById(R.id.tvNameBottom)
        btnBottom = hostActivity.findViewById(R.id.btnBottom)


        layoutBottomSchedule = hostActivity.findViewById(R.id.layoutBottomSchedule)
        tvNameBottomSchedule = hostActivity.findViewById(R.id.tvNameBottomSchedule)
        iconNextSchedule = hostActivity.findViewById(R.id.iconNextSchedule)
        iconBackSchedule = hostActivity.findViewById(R.id.iconBackSchedule)

        presenter.setViewColor()
    }

    /**
     * Only one request is made, and onboard wins over learning path. For example, onboardId 3 with
     * learningPathId 7 calls callOnboardCourse. When the network check fails, nothing is
     * requested.
     */
    override fun loadData() {

        if (NetWorkUtils.isNetworkAvailable(hostActivity, true, mDataManager)) {
            if (onboardId == 0 && learningPathId == 0) {
                presenter.callCourse(courseId)
            } else if (onboardId != 0) {
                presenter.callOnboardCourse(onboardId, onboardSectionId, courseId)
            } else {
                presenter.callLearningPathCourse(
                    learningPathId,
                    learningPathSectionId,
                    learningPathType,
                    courseId
                )
            }
        }
    }

    /**
     * loadingView is nullable in the binding, so both calls are skipped when the layout has no
     * loading view.
     */
    override fun showLoading() {
        binding.loadingView?.showLoading()
    }

    override fun hideLoading() {
        binding.loadingView?.showContent()
    }

    /**
     * A response with a non-success code is turned into an alert from its code; a thrown error is
     * logged, toasted and then passed to ServiceResult.
     */
    override fun showRequestNotSuccess(responseCode: Int) {
        ServiceResult.onAlertError(hostActivity, responseCode, mDataManager)
    }

    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(hostActivity, error)
    }

    /**
     * This is the only place mDataManager is set; it is the DataManager later used for network
     * checks, colours and the adapter.
     */
    override fun setViewColor(mDataManager: DataManager) {
        this.mDataManager = mDataManager
    }

    /**
     * hideLoading here ends the loading state that setAndStartIdentification starts, so the
     * content appears only once the bottom bar is filled.
     */
    override fun setBottomLayout() {
        setCourseStartLearningBottomLayout(tvNameBottom,
            btnBottom,
            mCourse,
            mDataManager,
            onboardId,
            onboardSectionId,
            learningPathId,
            learningPathSectionId,
            learningPathType,
            this
        )
        hideLoading()
    }

    /**
     * The home arrow triggers back navigation, and the superclass result is still returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            android.R.id.home -> {
                hostActivity.onBackPressed()
            }
        }

        return super.onOptionsItemSelected(item)
    }

    private lateinit var layoutBottomSchedule: LinearLayout
    private lateinit var tvNameBottomSchedule: TextViewCustom
    private lateinit var iconNextSchedule: ImageView
    private lateinit var iconBackSchedule: ImageView
    /**
     * Attaches the adapter, then sets up one of two bottom bars. In schedule mode the enroll bar
     * is hidden, and the schedule bar shows only when the list has more than one entry. Otherwise
     * the enroll bar is tied to list scrolling.
     */
    fun setRecyclerView() {

        val manager = LinearLayoutManager(hostActivity)
        binding.rvItem.layoutManager = manager// ระบุ รูปแบ layout manager ว่าเป็นแนวตั้ง หรือ
        binding.rvItem.adapter = adapter
        binding.rvItem.addItemDecoration(SpacesItemDecoration(16))

        if (isFromSchedule) {
            layoutBottom.visibility = View.GONE

            ContentUtils.setLearningPathBottomColor(
                mDataManager, iconBackSchedule, iconNextSchedule
            )

            // indexSlot works as a 1-based position. With four entries and indexSlot 2, the text
            // reads "2 / 4", the next neighbour is schedulePathList[2] and the previous one is
            // schedulePathList[0].
            if (schedulePathList.size > 1) {
                layoutBottomSchedule.visibility = View.VISIBLE

                val item = schedulePathList.find {
                    it.id == slotId
                }

                val indexSlot = item?.indexSlot ?: 0

                tvNameBottomSchedule.text = String.format(
                    "%d / %d", indexSlot, schedulePathList.size
                )


                // An unmatched slotId gives indexSlot 0, which hides the back arrow like slot 1; the
                // back check below is skipped because it needs indexSlot > 1.
                if (indexSlot <= 1) {
                    iconBackSchedule.visibility = View.INVISIBLE
                } else if (indexSlot == schedulePathList.size) {
                    iconNextSchedule.visibility = View.INVISIBLE
                }

                // Disable the arrows when the neighbouring slot has no permission
                if (indexSlot < schedulePathList.size) {
                    // A neighbour is disabled only when its code_sub equals "course.coniclex" and
                    // has_permission is exactly false; a null permission leaves the arrow enabled.
                    if (schedulePathList[indexSlot].slot?.content?.content_type?.code_sub == "course.coniclex") {
                        if (schedulePathList[indexSlot].slot?.content?.has_permission == false) {
                            iconNextSchedule.setBackgroundColorExt(mDataManager.buttonDisableColor)
                            iconNextSchedule.isClickable = false
                        }
                    }
                }
                if (indexSlot > 1) {
                    if (schedulePathList[indexSlot - 2].slot?.content?.content_type?.code_sub == "course.coniclex") {
                        if (schedulePathList[indexSlot - 2].slot?.content?.has_permission == false) {
                            iconBackSchedule.setBackgroundColorExt(mDataManager.buttonDisableColor)
                            iconBackSchedule.isClickable = false
                        }
                    }
                }


                // The click repeats the permission test, because isClickable = false alone does
                // not stop a set click listener from firing; a blocked neighbour only logs. When
                // indexSlot equals the list size, which would index past the end, the arrow is
                // invisible.
                iconNextSchedule.setOnClickListener {

                    if (schedulePathList[indexSlot].slot?.content?.content_type?.code_sub == "course.coniclex") {
                        if (schedulePathList[indexSlot].slot?.content?.has_permission == false) {
                            Timber.d("-")
                        } else {
                            scheduleClickListener?.onScheduleClickedNextButton(
                                indexSlot
                            )
                        }
                    } else {
                        scheduleClickListener?.onScheduleClickedNextButton(
                            indexSlot
                        )
                    }

                }

                // With indexSlot 0 or 1, indexSlot - 2 is negative; the back arrow is hidden for
                // both.
                iconBackSchedule.setOnClickListener {

                    if (schedulePathList[indexSlot - 2].slot?.content?.content_type?.code_sub == "course.coniclex") {
                        if (schedulePathList[indexSlot - 2].slot?.content?.has_permission == false) {
                            Timber.d("-")
                        } else {
                            scheduleClickListener?.onScheduleClickedBackButton(
                                indexSlot
                            )
                        }
                    } else {
                        scheduleClickListener?.onScheduleClickedBackButton(
                            indexSlot
                        )

                    }
                }
            } else {
                layoutBottomSchedule.visibility = View.GONE
            }
        } else {
            // A course without enroll_condition gets false here, so the enroll bar is not shown on
            // scroll.
            layoutBottomSchedule.visibility = View.GONE

            // A course without enroll_condition gets no enroll bottom layout.
            binding.rvItem.setScrollListenerBottomLayout(
                manager, layoutBottom, mCourse.enroll_condition?.let { EnrollUtils.isShowEnrollBottomLayout(it) } ?: false
            )
        }
    }

    /**
     * All models are stored before identification starts, because finishIdentification builds the
     * adapter from these fields.
     */
    override fun setCourseEnroll(
        mCourse: Course,
        mEcertificate: Ecertificate?,
        mSurveyList: SurveyList,
        mPublicRequest: PublicRequest?,
        mCourseCriteria: Criteria?,
        mRelatedItemList: ArrayList<Any>?
    ) {

        this.mCourse = mCourse
        this.mEcertificate = mEcertificate
        this.mSurveyList = mSurveyList
        this.mPublicRequest = mPublicRequest
        this.mCourseCriteria = mCourseCriteria
        this.mRelatedItemList = mRelatedItemList

        setAndStartIdentification()
    }

    override fun setAndStartIdentification() {

        // Loading is shown here and hidden by setBottomLayout at the end of the chain.
        showLoading()
        // With an identification block, IdentificationHelper runs with this fragment as its
        // listener; without one, finishIdentification runs at once with its default argument.
        if (mCourse.identification != null) {
            IdentificationHelper(this).apply {
                startEnrollIdentification(
                    mCourse.id,
                    mCourse.identification!!,
                    mDataManager,
                    lifecycle,
                    hostActivity
                )
            }
        } else {
            finishIdentification()
        }
    }

    /**
     * Forwards the click to presenterFile, adding the constant 1 and this fragment's
     * isFromSchedule flag to the ids the caller supplies.
     */
    override fun fileDownloadedItemClicked(
        onboardId: Int,
        onboardSectionId: Int,
        learningPathId: Int,
        learningPathSectionId: Int,
        contentId: Int,
        materialId: Int,
        slotId: Int,
        courseSectionId: Int,
        courseSection: ArrayList<Material>
    ) {
        presenterFile.setFile(
            1,
            onboardId,
            onboardSectionId,
            learningPathId,
            learningPathSectionId,
            contentId,
            materialId,
            slotId,
            courseSectionId,
            isFromSchedule,
            courseSection
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String?>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // requireNoNulls throws IllegalArgumentException if any permission entry is null.
        presenterFile.onRequestPermissionsResult(requestCode, permissions.requireNoNulls(), grantResults)
    }

    /**
     * Opens related material for the tag within this course; a null tag id becomes 0, and
     * filterData starts as an empty map.
     */
    override fun onTagContentClicked(tagItem: BaseTagType.TagContent) {

        RelatedMaterialActivity.startActivity(
            hostActivity,
            tagItem.name,
            "tag",
            mCourse.id,
            false,
            filterData,
            tagItem.id ?: 0
        )
    }

    /**
     * The adapter must be configured before setRecyclerView attaches it to the list, and the
     * bottom layout is requested last, which ends the loading state.
     */
    override fun finishIdentification(isLastMaterial: Boolean) {
        setAdapter()
        setRecyclerView()

        presenter.setBottomLayout()
    }

    private var filterData: HashMap<String, Any?> = hashMapOf()

    /**
     * Inside a learning path, the prerequisite screen gets the path ids, type and schedule list;
     * otherwise it gets only the course id and type code.
     */
    override fun onDependencyClicked() {

        if (learningPathId != 0) {
            PrerequisiteActivity.startActivity(
                hostActivity,
                learningPathId,
                learningPathSectionId,
                courseId,
                0,
                learningPathType,
                "course.course",
                0,
                schedulePathList
            )
        } else {
            PrerequisiteActivity.startActivity(
                hostActivity, courseId, "course.course"
            )
        }
    }

    private lateinit var multiContentListener: ListenerUtils.MultiContentListener
    private lateinit var addToPlaylistListener: LearningPlaylistUtils.AddContentToPlaylist
    /**
     * The host context must implement all three listener interfaces; otherwise a cast throws
     * ClassCastException when the fragment is attached.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        scheduleClickListener = context as ScheduleClickListener
        multiContentListener = context as ListenerUtils.MultiContentListener
        addToPlaylistListener = context as LearningPlaylistUtils.AddContentToPlaylist
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching here pairs with attachView in onCreate.
        presenter.detachView()
    }

    /**
     * A null course name is shown as an empty string, and this fragment gets the dialog's OK and
     * cancel callbacks.
     */
    override fun onCancleContentClicked() {
        DialogCancelContentCustom(
            mDataManager, mCourse.name.orEmpty()
        ).apply { setClickListener(this@CourseEnrollFragment) }.show(parentFragmentManager, DialogCancelContentCustom::class.java.name)
    }


    override fun onDialogCancelOkButtonClicked(message: String) {

        // A missing content type or transaction is sent as id 0.
        val body = CancelContentRequest(
            cancel_remark = message,
            content_id = mCourse.id,
            content_type_id = mCourse.content_type?.id ?: 0,
            transaction_id = mCourse.transaction?.id ?: 0
        )

        // The activity is finished and the detail screen restarted once the cancel request
        // completes, so the new screen loads after the cancellation is applied.
        presenter.callCourseCancelContent(mCourse.id, body) {

            hostActivity.finish()

            // The restart uses the same branch order as loadData. In the last branch onboardId is
            // 0, so a learning-path course restarts with onboard ids of 0 plus its path ids.
            if (onboardId == 0 && learningPathId == 0) {
                CourseDetailActivity.startActivity(
                    hostActivity, courseId
                )
            } else if (onboardId != 0) {
                CourseDetailActivity.startActivity(
                    hostActivity, courseId, onboardId, onboardSectionId
                )
            } else {
                CourseDetailActivity.startActivity(
                    hostActivity,
                    courseId,
                    onboardId,
                    onboardSectionId,
                    learningPathId,
                    learningPathSectionId
                )

            }
        }
    }

    /**
     * Dismissing the dialog only logs; the course is left as it is.
     */
    override fun onDialogCancelButtonClicked() {
        Timber.d("Cancel")
    }
}
