/*
 * Shows one learning activity before the user has enrolled in it: a list of its details and
 * checklists, plus a bottom bar that either offers enrolment or steps through a schedule of slots.
 * Creation arguments pick the context the activity is opened from (standalone, course, onboard or
 * learning path), and loadData uses them to choose which presenter request to make. The presenter
 * reports back through setActivityEnroll, which stores the returned models and then builds the
 * adapter and the RecyclerView in that order. The host activity owns the bottom-bar views and must
 * implement the enrol, schedule and playlist listener interfaces this fragment forwards clicks to.
 */
package com.talsazo.hrd.ui.main.content.main.activity.unenroll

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
import com.talsazo.hrd.custom.view.ButtonCustom
import com.talsazo.hrd.custom.view.TextViewCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseCheckList
import com.talsazo.hrd.data.model.response.base.BaseTagType
import com.talsazo.hrd.data.model.response.success.activity.Activity
import com.talsazo.hrd.data.model.response.success.activity.CheckList
import com.talsazo.hrd.data.model.response.success.criteria.Criteria
import com.talsazo.hrd.data.model.response.success.material.SchedulePath
import com.talsazo.hrd.data.model.response.success.onboard.Information
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ViewRecyclerviewMatchBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setScrollListenerBottomLayout
import com.talsazo.hrd.ui.main.content.main.activity.checklist.CheckListDetailActivity
import com.talsazo.hrd.ui.main.content.main.activity.checklist.viewholder.CheckListViewHolder
import com.talsazo.hrd.ui.main.content.main.activity.inspector.InspectorListActivity
import com.talsazo.hrd.ui.main.content.minor.schedule.ScheduleClickListener
import com.talsazo.hrd.ui.main.relatematerial.RelatedMaterialActivity
import com.talsazo.hrd.util.ContentUtils
import com.talsazo.hrd.util.EnrollUtils
import com.talsazo.hrd.util.LearningPlaylistUtils
import com.talsazo.hrd.util.ListenerUtils
import com.talsazo.hrd.util.NetWorkUtils
import com.talsazo.hrd.util.TagUtils

/**
 * Acts as the presenter's view and also receives checklist-row clicks and tag clicks from the
 * adapter's view holders.
 */
class ActivityUnEnrollFragment : BaseFragment<ViewRecyclerviewMatchBinding>(), ActivityUnEnrollView,
    CheckListViewHolder.ClickListener, TagUtils.TagContentClick {

    //view binding
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewRecyclerviewMatchBinding {
        return ViewRecyclerviewMatchBinding.inflate(inflater, container, false)
    }

    /**
     * Bundle keys shared by both newInstance overloads and getArgs; a key written under one name
     * and read under another would silently come back as 0 or false.
     */
    companion object {
        const val ARGS_ACTIVITY_ID = "ARGS_ACTIVITY_ID"
        const val ARGS_COURSE_ID = "ARGS_COURSE_ID"
        const val ARGS_COURSE_SECTION_ID = "ARGS_COURSE_SECTION_ID"
        const val ARGS_ONBOARD_ID = "ARGS_ONBOARD_ID"
        const val ARGS_ONBOARD_SECTION_ID = "ARGS_ONBOARD_SECTION_ID"
        const val ARGS_LEARNINGPATH_ID = "ARGS_LEARNINGPATH_ID"
        const val ARGS_LEARNINGPATH_SECTION_ID = "ARGS_LEARNINGPATH_SECTION_ID"
        const val ARGS_LEARNINGPATH_TYPE = "ARGS_LEARNINGPATH_TYPE"
        const val ARGS_SLOT_ID = "ARGS_SLOT_ID"
        const val ARGS_IS_FROM_SCHEDULE = "ARGS_IS_FROM_SCHEDULE"
        const val ARGS_SCHEDULE_PATH_LIST = "ARGS_SCHEDULE_PATH_LIST"

        /**
         * With only the activity id set, getArgs reads every other id as 0 and the schedule flag
         * as false, so the fragment loads through callActivity and is treated as standalone.
         */
        fun newInstance(
            activityId: Int
        ): ActivityUnEnrollFragment {
            val fragment = ActivityUnEnrollFragment()
            val args = Bundle()
            args.putInt(ARGS_ACTIVITY_ID, activityId)
            fragment.arguments = args
            return fragment
        }

        /**
         * Pass 0 for any context that does not apply, because loadData and setAdapter test each id
         * against 0 to decide the request and the standalone flag.
         */
        fun newInstance(
            activityId: Int,
            courseId: Int,
            courseSectionId: Int,
            onboardId: Int,
            onboardSectionId: Int,
            learningPathId: Int,
            learningPathSectionId: Int,
            learningPathType: Int,
            slotId: Int,
            isFromSchedule : Boolean,
            mSchedulePathList : ArrayList<SchedulePath> = ArrayList()
        ): ActivityUnEnrollFragment {
            val fragment = ActivityUnEnrollFragment()
            val args = Bundle()
            args.putInt(ARGS_ACTIVITY_ID, activityId)
            args.putInt(ARGS_COURSE_ID, courseId)
            args.putInt(ARGS_COURSE_SECTION_ID, courseSectionId)
            args.putInt(ARGS_ONBOARD_ID, onboardId)
            args.putInt(ARGS_ONBOARD_SECTION_ID, onboardSectionId)
            args.putInt(ARGS_LEARNINGPATH_ID, learningPathId)
            args.putInt(ARGS_LEARNINGPATH_SECTION_ID, learningPathSectionId)
            args.putInt(ARGS_LEARNINGPATH_TYPE, learningPathType)
            args.putInt(ARGS_SLOT_ID, slotId)
            args.putBoolean(ARGS_IS_FROM_SCHEDULE, isFromSchedule)
            // SchedulePath must be Parcelable to go into the Bundle; the default empty list keeps
            // the schedule bar hidden, since it needs more than one entry.
            args.putParcelableArrayList(ARGS_SCHEDULE_PATH_LIST,mSchedulePathList)
            fragment.arguments = args

            return fragment
        }
    }

    /**
     * Assigned only in setViewColor; loadData, setAdapter, setRecyclerView and
     * showRequestNotSuccess read it, so reading it before that assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mDataManager: DataManager
    private var courseId = 0
    private var courseSectionId = 0
    private var slotId = 0
    private var onboardId = 0
    private var onboardSectionId = 0
    private var learningPathId = 0
    private var learningPathSectionId = 0
    private var learningPathType = 0
    private var activityId = 0
    /**
     * Set to true by setAdapter when all six context id and section fields are 0; slotId and
     * learningPathType do not count.
     */
    private var isStandAlone = false
    private var isFromSchedule = false

    /**
     * Ordered list of schedule entries used by setRecyclerView to show the current position and to
     * check the previous and next entries.
     */
    private var mSchedulePathList : ArrayList<SchedulePath> = arrayListOf()
    private lateinit var mActivity: Activity
    private lateinit var mInformation: Information
    private lateinit var mBaseCheckList: BaseCheckList
    private var mActivityCriteria: Criteria? = null

    lateinit var adapter: ActivityUnEnrollAdapter
    lateinit var presenter: ActivityUnEnrollPresenter
    private lateinit var enrollClickListener: ListenerUtils.Enroll
    private lateinit var addToPlaylistListener: LearningPlaylistUtils.AddContentToPlaylist
    private var scheduleClickListener : ScheduleClickListener? = null

    private lateinit var layoutBottom: LinearLayout
    private lateinit var layoutBottomSchedule : LinearLayout
    private lateinit var tvNameBottom: TextViewCustom
    private lateinit var tvNameBottomSchedule : TextViewCustom
    private lateinit var iconNextSchedule : ImageView
    private lateinit var iconBackSchedule : ImageView
    private lateinit var btnBottom: ButtonCustom

    private var filterData = hashMapOf<String, Any?>()


    /**
     * These views belong to the host activity's layout, not the fragment's binding, so the host
     * must contain all seven ids or these lookups fail.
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
     * Bundle.getInt returns 0 and getBoolean returns false for missing keys, which is what lets
     * the one-argument newInstance fall through to standalone behaviour.
     */
    fun getArgs() {
        arguments?.run {
            activityId = getInt(ARGS_ACTIVITY_ID)

            courseId = getInt(ARGS_COURSE_ID)
            courseSectionId = getInt(ARGS_COURSE_SECTION_ID)

            onboardId = getInt(ARGS_ONBOARD_ID)
            onboardSectionId = getInt(ARGS_ONBOARD_SECTION_ID)

            learningPathId = getInt(ARGS_LEARNINGPATH_ID)
            learningPathSectionId = getInt(ARGS_LEARNINGPATH_SECTION_ID)

            isFromSchedule = getBoolean(ARGS_IS_FROM_SCHEDULE)
            // A missing list falls back to an empty list so later size checks never see null.
            mSchedulePathList = getParcelableArrayList(ARGS_SCHEDULE_PATH_LIST) ?: arrayListOf()

            learningPathType = getInt(ARGS_LEARNINGPATH_TYPE)

            slotId = getInt(ARGS_SLOT_ID)
        }
    }

    override fun hideLoading() {
        binding.loadingView?.showContent()
    }

    /**
     * The branches are ordered, so onboard wins over learning path and course: onboardId=5 with
     * courseId=7 calls callOnboardActivity, learningPathId=3 with courseId=7 calls
     * callLearningPathCourseActivity, and courseId=7 alone reaches the final callCourseActivity.
     */
    override fun loadData() {
        if (NetWorkUtils.isNetworkAvailable(context, true, mDataManager)) {
            // Section ids are not tested here, so a nonzero section id with all three parent ids
            // at 0 still loads as a plain activity.
            if (courseId == 0 && onboardId == 0 && learningPathId == 0) {
                presenter.callActivity(activityId)
            } else if (onboardId != 0) {
                presenter.callOnboardActivity(onboardId, onboardSectionId, slotId, activityId)
            } else if (learningPathId != 0 && courseId != 0) { //เรียนในคอร์ส จาก learningpath
                presenter.callLearningPathCourseActivity(learningPathId, learningPathSectionId, learningPathType, courseId, courseSectionId, slotId, activityId)
            } else if (learningPathId != 0 && courseId == 0) { // เรียน learningpath
                presenter.callLearningPathActivity(learningPathId, learningPathSectionId, learningPathType, slotId, activityId)
            } else {
                presenter.callCourseActivity(courseId, courseSectionId, slotId, activityId)
            }
        }
    }

    /**
     * The casts throw ClassCastException unless the host context implements all three interfaces;
     * the schedule listener is nullable only in its declared type.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        enrollClickListener = context as ListenerUtils.Enroll
        scheduleClickListener = context as ScheduleClickListener
        addToPlaylistListener = context as LearningPlaylistUtils.AddContentToPlaylist
    }

    /**
     * Injection must come before attachView because it supplies presenter and adapter; getArgs
     * runs here so the ids are ready before onViewCreated calls loadData.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentComponent().inject(this)
        presenter.attachView(this)
        getArgs()
    }

    /**
     * Detaching in onDestroy rather than onDestroyView keeps the presenter attached for as long as
     * the fragment object lives.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun onInspectorItemClicked(mChecklist: CheckList) {
        InspectorListActivity.startActivity(
            context = hostActivity,
            activityId = activityId,
            checklistId = mChecklist.id,
            slotId = slotId
        )
    }

    /**
     * The home button triggers back navigation, and the super result is still returned, so the
     * item is not reported as consumed here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            hostActivity.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onQrcodeItemClicked(mChecklist: CheckList) {

    }

    /**
     * Depends on mActivity, so it is only valid after setActivityEnroll has stored the loaded
     * activity; all context ids are forwarded so the detail screen keeps the same context.
     */
    override fun onSeeDetailItemClicked(checklistId: Int) {
        CheckListDetailActivity.startActivity(
            context = hostActivity,
            activity = mActivity,
            checklistId = checklistId,
            activityId = activityId,
            courseId = courseId,
            slotId = slotId,
            coursePreviousSection = courseSectionId,
            onboardId = onboardId,
            onboardingPreviousSection = onboardSectionId,
            learningPathId = learningPathId,
            learningPathPreviousSection = learningPathSectionId,
            learningPathType = learningPathType
        )
    }

    /**
     * A null tag id is sent as 0, and the content id comes from the loaded activity, so this also
     * requires setActivityEnroll to have run.
     */
    override fun onTagContentClicked(tagItem: BaseTagType.TagContent) {
        RelatedMaterialActivity.startActivity(
            activity = hostActivity,
            title = tagItem.name,
            type = "tag",
            contentId = mActivity.id,
            isShowTotal = false,
            filterData = filterData,
            tagId = tagItem.id ?: 0
        )
    }

    /**
     * bindUI comes first so the bottom views are looked up and the presenter's color setup runs
     * before loadData issues any request.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindUI()
        loadData()
    }

    /**
     * The four models are stored before the presenter is asked for the bottom layout, because
     * setBottomLayout, setAdapter and setRecyclerView all read them.
     */
    override fun setActivityEnroll(
        mActivity: Activity,
        mBaseCheckList: BaseCheckList,
        mInformation: Information,
        mActivityCriteria : Criteria?
    ) {
        this.mActivity = mActivity
        this.mBaseCheckList = mBaseCheckList
        this.mInformation = mInformation
        this.mActivityCriteria = mActivityCriteria


        presenter.setBottomLayout()
        setAdapter()

        setRecyclerView()
    }

    /**
     * The button shows the enroll condition code, or an empty label when it has none.
     */
    override fun setBottomLayout() {
        tvNameBottom.text = mActivity.name
        val code = mActivity.enroll_condition?.code
                ?: ""
        btnBottom.text = code

        // Requires enroll_condition to be non-null at this point; a missing condition throws here
        // even though the line above tolerates it.
        btnBottom.setBackgroundTintListExt(mActivity.enroll_condition!!.color)
        btnBottom.setOnClickListener { enrollClickListener.onEnrollButtonClicked() }
    }

    /**
     * Must run before setRecyclerView, which attaches this adapter to the list.
     */
    fun setAdapter() {
        // ตรวจสอบเอาง่ายๆเลยว่าเข้ามาเรียนรึป่าวถ้าไม่ใช่แปลว่าเป็น stand alone
        if (courseId != 0 || courseSectionId != 0 || onboardId != 0 || onboardSectionId != 0 || learningPathId != 0 || learningPathSectionId != 0) {
        } else {
            isStandAlone = true
        }

        adapter.setAdapter(
            context = hostActivity,
            mDataManager = mDataManager,
            mActivity = mActivity,
            mBaseCheckList = mBaseCheckList,
            mInformation = mInformation,

            courseId = courseId,
            courseSectionId = courseSectionId,
            slotId = slotId,

            onboardId = onboardId,
            onboardSectionId = onboardSectionId,

            learningPathId = learningPathId,
            learningPathSectionId = learningPathSectionId,
            learningPathType = learningPathType,
            mActivityCriteria = mActivityCriteria,
            isFromSchedule = isFromSchedule,

            isStandAlone = isStandAlone
        )
        adapter.setClickListener(enrollClickListener,this,this,addToPlaylistListener)
    }

    /**
     * In schedule mode the normal enrol bar is hidden and the schedule bar may replace it;
     * otherwise the enrol bar is tied to scrolling.
     */
    fun setRecyclerView() {
        val layoutManager = LinearLayoutManager(context)
        binding.rvItem.layoutManager = layoutManager
        binding.rvItem.adapter = adapter

        if(isFromSchedule) {
            //ซ่อนของเดิม เลือกกาดูก็ต่อเมือมันมีขึ้นมาเองปกติ
            layoutBottom.visibility = View.GONE

            //ปรับสีของ Icon ให้เป็น สีของระบบ
            ContentUtils.setLearningPathBottomColor(mDataManager, iconBackSchedule, iconNextSchedule )

            // With a single schedule entry there is no neighbour to move to, so the schedule bar
            // appears only when there are at least two.
            if (mSchedulePathList.size > 1) {
                layoutBottomSchedule.visibility = View.VISIBLE

                // Finds the current entry by the enroll condition's slot id when one exists,
                // otherwise by matching the slot content id to the activity id; with no match the
                // position is 0.
                val indexSlot = mSchedulePathList.find {
                    if (mActivity.enroll_condition?.slot_id != null){
                        it.slot?.id == mActivity.enroll_condition?.slot_id
                    } else {
                        it.slot?.content?.id == mActivity.id
                    }
                }?.indexSlot ?: 0

                // The position is shown as 1-based, so with 4 entries and indexSlot 2 the text
                // reads "2 / 4".
                val textRecommendStudy = String.format("%d / %d",indexSlot,mSchedulePathList.size)
                tvNameBottomSchedule.text  =  textRecommendStudy

                // Position 1 (or 0 when nothing matched) has no previous entry and the last
                // position has no next one, so the matching arrow is made invisible.
                if (indexSlot <= 1) {
                    iconBackSchedule.visibility = View.INVISIBLE
                } else if (indexSlot == mSchedulePathList.size) {
                    iconNextSchedule.visibility = View.INVISIBLE
                }

                // Since indexSlot is 1-based, list index indexSlot is the next entry: with
                // indexSlot 2 this checks mSchedulePathList[2], the third entry. A missing
                // permission value counts as allowed.
                if (indexSlot < mSchedulePathList.size)
                {
                    val typeCode = mSchedulePathList[indexSlot].slot?.content?.content_type?.code_sub ?: ""
                    val hasPermission = mSchedulePathList[indexSlot].slot?.content?.has_permission ?: true
                    if (typeCode == "course.coniclex")
                    {
                        if (!hasPermission) {
                            iconNextSchedule.setBackgroundColorExt(mDataManager.buttonDisableColor)
                            iconNextSchedule.isClickable = false
                        }
                    }
                }

                // The previous entry sits at list index indexSlot - 2: with indexSlot 3 this
                // checks mSchedulePathList[1], the second entry.
                if (indexSlot > 1)
                {
                    val typeCode = mSchedulePathList[indexSlot - 1 - 1].slot?.content?.content_type?.code_sub ?: ""
                    val hasPermission = mSchedulePathList[indexSlot - 1 - 1].slot?.content?.has_permission ?: true
                    if (typeCode == "course.coniclex")
                    {
                        if (!hasPermission) {
                            iconBackSchedule.setBackgroundColorExt(mDataManager.buttonDisableColor)
                            iconBackSchedule.isClickable = false
                        }
                    }
                }

                // Repeats the permission check at click time, so a "course.coniclex" entry without
                // permission ignores the tap even if the icon is still clickable; otherwise the
                // host gets the current 1-based position.
                iconNextSchedule.setOnClickListener {
                    val typeCode = mSchedulePathList[indexSlot].slot?.content?.content_type?.code_sub ?: ""
                    val hasPermission = mSchedulePathList[indexSlot].slot?.content?.has_permission ?: true
                    if (typeCode == "course.coniclex")
                    {
                        if (!hasPermission) {
                            Timber.d("-")
                            return@setOnClickListener
                        }
                    }

                    scheduleClickListener?.onScheduleClickedNextButton(indexSlot)
                }

                // Uses the same indexSlot - 2 lookup as the earlier back check, and the host
                // receives the current position, not the target one.
                iconBackSchedule.setOnClickListener {
                    val typeCode = mSchedulePathList[indexSlot - 1 - 1 ].slot?.content?.content_type?.code_sub ?: ""
                    val hasPermission = mSchedulePathList[indexSlot - 1 - 1].slot?.content?.has_permission ?: true
                    if (typeCode == "course.coniclex")
                    {
                        if (!hasPermission) {
                            Timber.d("-")
                            return@setOnClickListener
                        }
                    }

                    scheduleClickListener?.onScheduleClickedBackButton(indexSlot)
                }


            } else {
                layoutBottomSchedule.visibility = View.GONE
            }

        } else {
            // The enrol bar's visibility then follows the list's scrolling, gated by EnrollUtils
            // on the enroll condition, which must be non-null here as well.
            layoutBottomSchedule.visibility = View.GONE
            binding.rvItem.setScrollListenerBottomLayout(
                layoutManager,
                bottomLayout = layoutBottom,
                condition = EnrollUtils.isShowEnrollBottomLayout(mActivity.enroll_condition!!)
            )
        }
    }

    /**
     * This is the only assignment of mDataManager, which must happen before loadData runs.
     */
    override fun setViewColor(mDataManager: DataManager) {
        this.mDataManager = mDataManager
    }

    /**
     * Logs and toasts the message, then lets ServiceResult decide how the host activity reacts to
     * the exception.
     */
    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(hostActivity, error)
    }

    override fun showLoading() {
        binding.loadingView?.showLoading()
    }

    /**
     * Depends on mDataManager, so it assumes setViewColor has already run.
     */
    override fun showRequestNotSuccess(responseCode: Int) {
        ServiceResult.onAlertError(hostActivity, responseCode, mDataManager)
    }
}
