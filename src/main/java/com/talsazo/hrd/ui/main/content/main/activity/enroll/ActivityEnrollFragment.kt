/*
 * Shows the details of an activity the user is enrolled in, as a RecyclerView list, and routes
 * every user action on it. onCreate injects the presenter, attaches this view and reads the ids
 * from the arguments. onViewCreated then binds views that live in the host activity, builds the
 * progress dialog and loads data. Which presenter call loads the data depends on which of the
 * course, onboard and learning-path ids are non-zero. When the presenter delivers results through
 * setActivityEnroll, the fragment stores the models, builds the adapter and configures either a
 * schedule navigation bar or a scroll-driven bottom bar. Adapter rows and dialogs call back into
 * the listener methods below, which reuse the same id-based routing for QR codes, cancellation and
 * navigation.
 */
package com.talsazo.hrd.ui.main.content.main.activity.enroll

import timber.log.Timber

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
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
import com.talsazo.hrd.custom.dialog.custom.DialogNewAlertCustom2
import com.talsazo.hrd.custom.dialog.custom.DialogProgressCustom
import com.talsazo.hrd.custom.dialog.custom.DialogQRCodeCustom
import com.talsazo.hrd.custom.view.ButtonCustom
import com.talsazo.hrd.custom.view.TextViewCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.request.CancelContentRequest
import com.talsazo.hrd.data.model.response.base.BaseCheckList
import com.talsazo.hrd.data.model.response.base.BaseQrCode
import com.talsazo.hrd.data.model.response.base.BaseTagType
import com.talsazo.hrd.data.model.response.success.activity.Activity
import com.talsazo.hrd.data.model.response.success.activity.CheckList
import com.talsazo.hrd.data.model.response.success.criteria.Criteria
import com.talsazo.hrd.data.model.response.success.material.Material
import com.talsazo.hrd.data.model.response.success.material.SchedulePath
import com.talsazo.hrd.data.model.response.success.onboard.Information
import com.talsazo.hrd.data.model.response.success.publicrequest.PublicRequest
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ViewRecyclerviewMatchBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setScrollListenerBottomLayout
import com.talsazo.hrd.ui.main.content.main.activity.ActivityDetailActivity
import com.talsazo.hrd.ui.main.content.main.activity.checklist.CheckListDetailActivity
import com.talsazo.hrd.ui.main.content.main.activity.checklist.viewholder.CheckListViewHolder
import com.talsazo.hrd.ui.main.content.main.activity.enroll.viewholder.HeaderViewHolder
import com.talsazo.hrd.ui.main.content.main.activity.inspector.InspectorListActivity
import com.talsazo.hrd.ui.main.content.minor.prerequisite.PrerequisiteActivity
import com.talsazo.hrd.ui.main.content.minor.schedule.ScheduleClickListener
import com.talsazo.hrd.ui.main.relatematerial.RelatedMaterialActivity
import com.talsazo.hrd.util.ContentUtils
import com.talsazo.hrd.util.EnrollUtils
import com.talsazo.hrd.util.ImageUtils
import com.talsazo.hrd.util.LearningPlaylistUtils
import com.talsazo.hrd.util.NetWorkUtils
import com.talsazo.hrd.util.RequestPermissionUtils
import com.talsazo.hrd.util.TagUtils

import java.util.ArrayList
import java.util.HashMap

/**
 * Implements several click-listener interfaces so the adapter and each dialog can be given this
 * fragment as their single callback target.
 */
class ActivityEnrollFragment : BaseFragment<ViewRecyclerviewMatchBinding>(), ActivityEnrollView, HeaderViewHolder.ClickListener, CheckListViewHolder.ClickListener, DialogQRCodeCustom.ClickListener, TagUtils.TagContentClick, DialogCancelContentCustom.ClickListener, DialogNewAlertCustom2.ClickListener {

    /**
     * Injected by fragmentComponent().inject in onCreate, so it must not be touched before
     * onCreate runs.
     */
    lateinit var presenter : ActivityEnrollPresenter
    /**
     * Assigned only in setViewColor(DataManager), so loadData, the dialogs and the adapter setup
     * all depend on that callback having run first.
     */
    private lateinit var mDataManager : DataManager
    /**
     * Not assigned in this class; it must already be set when setAdapter runs.
     */
    lateinit var adapter : ActivityEnrollAdapter

    /**
     * The ids default to 0, and 0 means "not part of that context". loadData, onQrcodeItemClicked
     * and setAdapter all branch on which ids are zero.
     */
    private var activityId : Int = 0
    private var courseId : Int = 0
    private var courseSectionId : Int = 0
    private var onboardId : Int = 0
    private var onboardSectionId : Int = 0
    private var slotId : Int = 0
    private var learningPathId : Int = 0
    private var learningPathSectionId : Int = 0
    private var learningPathType : Int = 0
    /**
     * When true, setRecyclerView shows the previous/next schedule bar instead of the regular
     * bottom bar.
     */
    private var isFromSchedule : Boolean = false
    /**
     * Only ever set to true, in setAdapter, when all six course, onboard and learning-path ids are
     * zero.
     */
    private var isStandAlone : Boolean = false
    /**
     * Falls back to an empty list when the argument is missing, so the size checks in
     * setRecyclerView never see null.
     */
    private var schedulePathList : ArrayList<SchedulePath> = arrayListOf()
    /**
     * Filled in onAttach from the host activity and used only by the schedule next and back icons.
     */
    private var scheduleClickListener : ScheduleClickListener? = null
    /**
     * These views are looked up in the host activity, not in this fragment's binding, so the host
     * layout must contain every one of these ids.
     */
    private lateinit var layoutBottom : LinearLayout
    private lateinit var tvNameBottom : TextViewCustom
    private lateinit var btnBottom : ButtonCustom
    private lateinit var layoutBottomSchedule : LinearLayout
    private lateinit var tvNameBottomSchedule : TextViewCustom
    private lateinit var iconNextSchedule : ImageView
    private lateinit var iconBackSchedule : ImageView
    private lateinit var mDialogProgressCustom: DialogProgressCustom
    /**
     * Guards the completion dialog so that repeated setActivityEnroll calls show it at most once
     * per fragment instance.
     */
    var isDialogShow: Boolean = false

    /**
     * Sections of the enclosing course, in order, each with its own slot list; null when no list
     * was passed. It is used to tell whether the current slot is the very last one.
     */
    private var courseSection : ArrayList<Material>? = null

    /**
     * These three are set in setActivityEnroll; any method reading them before the first result
     * arrives would throw.
     */
    private lateinit var mActivity : Activity
    private lateinit var mInformation : Information
    private lateinit var mBaseCheckList : BaseCheckList
    var mMaterial: Material? = null
    /**
     * Kept only when both onboardId and learningPathId are 0; otherwise it stays null and the
     * adapter receives null.
     */
    private var mPublicRequest : PublicRequest? = null
    private var mCriteria: Criteria? = null

    /**
     * mQrcode is set in setQrcode and the bitmap in onDialogSaveQRcodeButtonClicked;
     * saveQrcodeToGallery needs both to be set.
     */
    private lateinit var mQrcode: BaseQrCode
    private lateinit var mQrCodeBitmap: Bitmap


    /**
     * Never filled here, so the tag screen always receives an empty filter map.
     */
    private val filterData = HashMap<String, Any>()


    /**
     * Comes from the host activity in onAttach and is passed on to the adapter's click wiring.
     */
    private lateinit var addToPlaylistListener : LearningPlaylistUtils.AddContentToPlaylist

    /**
     * Values for popupType. COMEPLETE is chosen only when the final slot of the final section is
     * done, and only that value makes the confirm button finish the host.
     */
    val NEXT_MATERIAL = 1
    val COMEPLETE = 2
    var popupType: Int = NEXT_MATERIAL

    /**
     * Argument keys shared between newInstance and getArgs; each key written in newInstance is
     * read back under the same name.
     */
    companion object {
        @JvmField
        val ARGS_ACTIVITY_ID = "ARGS_ACTIVITY_ID"

        @JvmField
        val ARGS_COURSE_ID  = "ARGS_COURSE_ID"

        @JvmField
        val ARGS_COURSE_SECTION_ID = "ARGS_COURSE_SECTION_ID"

        @JvmField
        val ARGS_ONBOARD_ID  = "ARGS_ONBOARD_ID"

        @JvmField
        val ARGS_ONBOARD_SECTION_ID = "ARGS_ONBOARD_SECTION_ID"

        @JvmField
        val ARGS_LEARNINGPATH_ID  = "ARGS_LEARNINGPATH_ID"

        @JvmField
        val ARGS_LEARNINGPATH_SECTION_ID = "ARGS_LEARNINGPATH_SECTION_ID"

        @JvmField
        val ARGS_IS_FROM_SCHEDULE = "ARGS_IS_FROM_SCHEDULE"

        @JvmField
        val ARGS_SCHEDULE_PATH_LIST = "ARGS_SCHEDULE_PATH_LIST"

        @JvmField
        val ARGS_LEARNINGPATH_TYPE  = "ARGS_LEARNINGPATH_TYPE"

        @JvmField
        val ARGS_SLOT_ID  = "ARGS_SLOT_ID"

        @JvmField
        val EXTRAS_COURSE_SECTION = "EXTRAS_COURSE_SECTION"



        /**
         * Stores only the activity id. getArgs then reads every other id as 0 and isFromSchedule
         * as false, so loadData takes the standalone callActivity route.
         */
        fun newInstance(activityId: Int) : ActivityEnrollFragment {
            val frag = ActivityEnrollFragment()
            val args = Bundle()
            args.putInt(ARGS_ACTIVITY_ID, activityId)
            frag.arguments = args
            return frag
        }

        /**
         * Full form for activities opened inside a course, onboard or learning path.
         * schedulePathList defaults to empty, and a null courseSection is stored as a null list.
         */
        fun newInstance(activityId : Int, courseId : Int, courseSectionId : Int, onboardId : Int, onboardSectionId : Int, learningPathId : Int, learningPathSectionId : Int, learningPathType : Int, slotId: Int, isFromSchedule: Boolean, schedulePathList : ArrayList<SchedulePath> = arrayListOf(), courseSection : ArrayList<Material>?) : ActivityEnrollFragment {
            val frag = ActivityEnrollFragment()
            val args = Bundle()
            args.putInt(ARGS_ACTIVITY_ID, activityId)
            args.putInt(ARGS_COURSE_ID, courseId)
            args.putInt(ARGS_COURSE_SECTION_ID, courseSectionId)
            args.putInt(ARGS_ONBOARD_ID, onboardId)
            args.putInt(ARGS_ONBOARD_SECTION_ID, onboardSectionId)
            args.putInt(ARGS_SLOT_ID, slotId)
            args.putInt(ARGS_LEARNINGPATH_ID, learningPathId)
            args.putInt(ARGS_LEARNINGPATH_SECTION_ID, learningPathSectionId)
            args.putInt(ARGS_LEARNINGPATH_TYPE, learningPathType)
            args.putBoolean(ARGS_IS_FROM_SCHEDULE, isFromSchedule)
            args.putParcelableArrayList(ARGS_SCHEDULE_PATH_LIST, schedulePathList)
            args.putParcelableArrayList(EXTRAS_COURSE_SECTION, courseSection)
            frag.arguments = args
            return frag
        }

    }

    /**
     * Injection must come before attachView because presenter is lateinit. getArgs runs here so
     * the ids are ready before onViewCreated calls loadData.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentComponent().inject(this)
        presenter.attachView(this)
        getArgs()
    }

    /**
     * Inflates with attachToParent false, because the fragment framework adds the returned root
     * view itself.
     */
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ViewRecyclerviewMatchBinding {
        return ViewRecyclerviewMatchBinding.inflate(inflater, container, false)
    }

    /**
     * bindUI must run before loadData, since it asks the presenter for the view colour and the
     * progress dialog that the loading path uses.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindUI()
        loadData()
    }

    /**
     * The "as" casts throw ClassCastException if the host activity does not implement both
     * ScheduleClickListener and AddContentToPlaylist.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        scheduleClickListener = context as ScheduleClickListener
        addToPlaylistListener = context as LearningPlaylistUtils.AddContentToPlaylist
    }

    /**
     * Detaches the presenter so that late results are not delivered to a destroyed fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    /**
     * Missing int keys read as 0 and the missing boolean as false. A missing schedule list becomes
     * empty, while courseSection stays null.
     */
    fun getArgs() {
        if(arguments != null) {
            courseId = requireArguments().getInt(ARGS_COURSE_ID)
            courseSectionId = requireArguments().getInt(ARGS_COURSE_SECTION_ID)
            activityId = requireArguments().getInt(ARGS_ACTIVITY_ID)
            onboardId = requireArguments().getInt(ARGS_ONBOARD_ID)
            onboardSectionId = requireArguments().getInt(ARGS_ONBOARD_SECTION_ID)
            learningPathId = requireArguments().getInt(ARGS_LEARNINGPATH_ID)
            learningPathSectionId = requireArguments().getInt(ARGS_LEARNINGPATH_SECTION_ID)
            isFromSchedule = requireArguments().getBoolean(ARGS_IS_FROM_SCHEDULE)
            schedulePathList = requireArguments().getParcelableArrayList<SchedulePath>(ARGS_SCHEDULE_PATH_LIST) ?: arrayListOf()
            learningPathType = requireArguments().getInt(ARGS_LEARNINGPATH_TYPE)
            slotId = requireArguments().getInt(ARGS_SLOT_ID)
            courseSection = requireArguments().getParcelableArrayList<Material>(EXTRAS_COURSE_SECTION)
        }
    }

    /**
     * After the views are found, the presenter is asked to supply the DataManager and to create
     * the progress dialog.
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
        presenter.setProgressDialog()
    }

    /**
     * Picks the endpoint from the non-zero ids, and onboard is checked before learning path. For
     * example, onboardId 5 with courseId 9 calls callOnboardCourseActivity. The final else is
     * reached only when courseId is non-zero and both onboardId and learningPathId are 0. Nothing
     * is requested when the network check fails.
     */
    override fun loadData() {
        if(NetWorkUtils.isNetworkAvailable(hostActivity, true, mDataManager)) {
            if(courseId == 0 && onboardId == 0 && learningPathId == 0) {
                presenter.callActivity(activityId)
            } else {
                if (onboardId != 0 && courseId != 0) {
                    presenter.callOnboardCourseActivity(onboardId, onboardSectionId, courseId, courseSectionId, slotId, activityId)
                } else if (onboardId != 0 && courseId == 0) {
                    presenter.callOnboardActivity(onboardId, onboardSectionId, slotId, activityId)
                } else if (learningPathId != 0 && courseId != 0) {
                    presenter.callLearningPathCourseActivity(learningPathId, learningPathSectionId, learningPathType, courseId, courseSectionId, slotId, activityId)
                } else if (learningPathId != 0 && courseId == 0) {
                    presenter.callLearningPathActivity(learningPathId, learningPathSectionId, learningPathType, slotId, activityId)
                } else {
                    presenter.callCourseActivity(courseId, courseSectionId, slotId, activityId)
                }
            }
        }
    }

    /**
     * The binding's loadingView is nullable, so both loading calls do nothing when it is absent.
     */
    override fun showLoading() {
        binding.loadingView?.showLoading()
    }

    override fun hideLoading() {
        binding.loadingView?.showContent()
    }

    /**
     * Logs and toasts the message, then hands the throwable to ServiceResult for app-level
     * handling.
     */
    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(hostActivity, error)
    }

    override fun showRequestNotSuccess(responseCode: Int) {
        ServiceResult.onAlertError(hostActivity, responseCode, mDataManager)
    }

    /**
     * Despite its name, this only stores the DataManager that the rest of the fragment reads.
     */
    override fun setViewColor(mDataManager: DataManager) {
        this.mDataManager = mDataManager
    }

    /**
     * Entry point for loaded data. It stores the models, may show the course-completion dialog,
     * and then builds the list. setAdapter must run before setRecyclerView, because the latter
     * attaches the adapter and reads mActivity.
     */
    override fun setActivityEnroll(
        mActivity: Activity,
        mBaseCheckList: BaseCheckList,
        mInformation: Information,
        mPublicRequest: PublicRequest?,
        mCriteria: Criteria?
    ) {
        this.mActivity = mActivity
        this.mBaseCheckList = mBaseCheckList
        this.mInformation = mInformation
        this.mCriteria = mCriteria

        if(onboardId == 0 && learningPathId == 0) {
            this.mPublicRequest = mPublicRequest
        }

        if(courseId != 0) {
            // The completion popup is considered only for course activities whose transaction
            // progress status equals 30.
            if(mActivity.transaction?.progress?.status == 30) {
                if(courseSectionId != 0 && slotId != 0) {
                    // Completing the last slot of the last section offers a way back to the curriculum
                    val cSectionIndex = courseSection?.indices?.firstOrNull { courseSection!![it].id == courseSectionId }
                    // Assumes courseSection is present and contains courseSectionId. Example: with
                    // 3 sections where the current section is index 2 and its slot list has 4
                    // entries, a current slot at index 3 satisfies 3 + 1 == 4 and 2 + 1 == 3, so
                    // the dialog appears.
                    val slotIndex = courseSection!![cSectionIndex!!].slot_list.indices.firstOrNull { courseSection!![cSectionIndex].slot_list[it].id == slotId }
                    if (slotIndex != null && (slotIndex + 1 == courseSection!![cSectionIndex].slot_list.size)) {
                        if (cSectionIndex + 1 == courseSection!!.size) {
                            popupType = COMEPLETE
                            if(!isDialogShow) {
                                isDialogShow = true
                                // This fragment is the dialog listener, so its confirm button
                                // reaches onDialogAlertNewConfirmButtonClicked, where popupType
                                // COMEPLETE finishes the host.
                                DialogNewAlertCustom2(context!!, mDataManager).showDialog(
                                    mDataManager.getDict("congratulations"),
                                    mDataManager.getDict("you_have_finished_last_material"),
                                    mDataManager.getDict("back_to_curriculum"),
                                    mDataManager.getDict("cancel"), this@ActivityEnrollFragment, isShowXBtn = false
                                )
                            }
                        }
                    }
                }
            }
        }
        setAdapter()
        setRecyclerView()
        presenter.setBottomLayout()
    }

    /**
     * The bottom bar's button is wired to this fragment, which is how onStartLearningButtonClicked
     * is reached.
     */
    override fun setBottomLayout() {
        setActivityStartLearningBottomLayout(tvNameBottom, btnBottom, mActivity, mDataManager, this)
    }



    /**
     * Standalone means the activity is opened with no enclosing course, onboard or learning path.
     * The adapter receives the full id context so its rows can route their own actions.
     */
    fun setAdapter() {
        if(courseId == 0 && courseSectionId == 0 && onboardId == 0 && onboardSectionId == 0 && learningPathId == 0 && learningPathSectionId == 0) {
            isStandAlone = true
        }
        adapter.setAdapter(hostActivity, mDataManager, mActivity, mBaseCheckList, mInformation, mPublicRequest, courseId, courseSectionId, onboardId, onboardSectionId, learningPathId, learningPathSectionId, learningPathType, mCriteria, isFromSchedule, isStandAlone, slotId)
        adapter.setClickListener(this, this, this, addToPlaylistListener)
    }

    /**
     * In schedule mode, indexSlot is treated as a 1-based position: the next neighbour is element
     * indexSlot and the previous is element indexSlot - 2. For example, with 5 entries and
     * indexSlot 3, the label reads "3 / 5", Next checks element 3 and Back checks element 1.
     */
    fun setRecyclerView() {
        binding.rvItem.layoutManager = LinearLayoutManager(hostActivity)
        binding.rvItem.adapter = adapter

        if(isFromSchedule) {
            layoutBottom.visibility = View.GONE
            ContentUtils.setLearningPathBottomColor(mDataManager, iconBackSchedule, iconNextSchedule)
            // A schedule with a single entry has nowhere to move, so the bar is hidden.
            if(schedulePathList.size > 1) {
                layoutBottomSchedule.visibility = View.VISIBLE
                // Matches by slot id when the enroll condition carries one, otherwise by the
                // slot's content id equal to this activity. If nothing matches, indexSlot becomes
                // 0, which hides Back.
                val indexSlot = schedulePathList.find { scheduleList ->
                    if(mActivity.enroll_condition?.slot_id != null) {
                        scheduleList.slot?.id == mActivity.enroll_condition?.slot_id
                    } else {
                        scheduleList.slot?.content?.id == mActivity.id
                    }
                }?.indexSlot ?: 0
                tvNameBottomSchedule.text = "%d / %d".format(indexSlot, schedulePathList.size)

                // At the first position Back is hidden, and at the last position Next is hidden.
                // Because of the else-if, Next is never hidden while indexSlot is 1 or less.
                if(indexSlot <= 1) {
                    iconBackSchedule.visibility = View.INVISIBLE
                } else if (indexSlot == schedulePathList.size) {
                    iconNextSchedule.visibility = View.INVISIBLE
                }

                // A neighbouring "course.coniclex" item without permission greys out the matching
                // icon and marks it non-clickable.
                if(indexSlot < schedulePathList.size) {
                    if(schedulePathList[indexSlot].slot?.content?.content_type?.code_sub == "course.coniclex") {
                        if(schedulePathList[indexSlot].slot?.content?.has_permission == false) {
                            iconNextSchedule.setBackgroundColorExt(mDataManager.buttonDisableColor)
                            iconNextSchedule.isClickable = false
                        }
                    }
                }

                if(indexSlot > 1) {
                    if(schedulePathList[indexSlot - 2].slot?.content?.content_type?.code_sub == "course.coniclex") {
                        if(schedulePathList[indexSlot - 2].slot?.content?.has_permission == false) {
                            iconBackSchedule.setBackgroundColorExt(mDataManager.buttonDisableColor)
                            iconBackSchedule.isClickable = false
                        }
                    }
                }

                // The click handlers repeat the permission check and only log when the target is
                // blocked; otherwise they pass indexSlot to the host activity.
                iconNextSchedule.setOnClickListener {
                    if(schedulePathList[indexSlot].slot?.content?.content_type?.code_sub == "course.coniclex") {
                        if(schedulePathList[indexSlot].slot?.content?.has_permission == false) {
                            Timber.d("-")
                        } else {
                            scheduleClickListener?.onScheduleClickedNextButton(indexSlot)
                        }
                    } else {
                        scheduleClickListener?.onScheduleClickedNextButton(indexSlot)
                    }
                }

                // Back is invisible when indexSlot is 1 or less and cannot be tapped then, so
                // indexSlot - 2 is at least 0 whenever this handler can fire.
                iconBackSchedule.setOnClickListener {
                    if(schedulePathList[indexSlot - 2].slot?.content?.content_type?.code_sub == "course.coniclex") {
                        if(schedulePathList[indexSlot - 2].slot?.content?.has_permission == false) {
                            Timber.d("-")
                        } else {
                            scheduleClickListener?.onScheduleClickedBackButton(indexSlot)
                        }
                    } else {
                        scheduleClickListener?.onScheduleClickedBackButton(indexSlot)
                    }
                }
            } else {
                layoutBottomSchedule.visibility = View.GONE
            }
        } else {
            layoutBottomSchedule.visibility = View.GONE

            // Outside schedule mode, the regular bottom bar is shown or hidden while scrolling,
            // depending on the enroll condition. That condition is force-unwrapped, so it must be
            // present.
            binding.rvItem.setScrollListenerBottomLayout(binding.rvItem.layoutManager as LinearLayoutManager, layoutBottom, EnrollUtils.isShowEnrollBottomLayout(mActivity.enroll_condition!!))
        }
    }

    /**
     * Opens the checklist named by the enroll condition, reusing the same path as a row's "see
     * detail"; nothing happens when there is no checklist id.
     */
    override fun onStartLearningButtonClicked() {
        mActivity.enroll_condition?.checklist_id?.let { onSeeDetailItemClicked(it.toInt()) }
    }

    /**
     * Uses the same id-based routing as loadData, but for the QR code of one checklist; the result
     * arrives through setQrcode.
     */
    override fun onQrcodeItemClicked(mChecklist: CheckList) {
        if(NetWorkUtils.isNetworkAvailable(hostActivity, true, mDataManager)) {
            if(courseId == 0 && onboardId == 0 && learningPathId == 0) {
                presenter.callChecklistQrcode(activityId, mChecklist.id)
            } else {
                if (onboardId != 0 && courseId != 0) {
                    presenter.callOnboardCourseChecklistQrcode(onboardId, onboardSectionId, courseId, courseSectionId, slotId, activityId, mChecklist.id)
                } else if (onboardId != 0 && courseId == 0) {
                    presenter.callOnboardChecklistQrcode(onboardId, onboardSectionId, slotId, activityId, mChecklist.id)
                } else if (learningPathId != 0 && courseId != 0) {
                    presenter.callLearningPathCourseChecklistQrcode(learningPathId, learningPathSectionId, learningPathType, courseId, courseSectionId, slotId, activityId, mChecklist.id)
                } else if (learningPathId != 0 && courseId == 0) {
                    presenter.callLearningPathChecklistQrcode(learningPathId, learningPathSectionId, learningPathType, slotId, activityId, mChecklist.id)
                } else {
                    presenter.callCourseChecklistQrcode(courseId, courseSectionId, activityId, slotId, mChecklist.id)
                }
            }
        }
    }

    override fun showDialogProgress() {
        mDialogProgressCustom.showDialog()
    }

    override fun hideDialogProgress() {
        mDialogProgressCustom.dismissDialog()
    }

    /**
     * Created once during bindUI and reused by every show and hide call afterwards.
     */
    override fun setProgressDialog() {
        mDialogProgressCustom = DialogProgressCustom(hostActivity)
    }

    /**
     * Keeps the QR data so that a later save can use its qr_code string as the target Uri.
     */
    override fun setQrcode(mQrcode: BaseQrCode) {
        this.mQrcode = mQrcode
        DialogQRCodeCustom(hostActivity, mDataManager, mQrcode).showDialog(this)
    }

    override fun onSeeDetailItemClicked(checklistId: Int) {
        CheckListDetailActivity.startActivity(hostActivity, mActivity, checklistId, activityId, courseId, courseSectionId, slotId, onboardId, onboardSectionId, learningPathId, learningPathSectionId, learningPathType)
    }

    /**
     * Below Android 13, a missing storage permission is requested with request code 5 and saving
     * continues in onRequestPermissionsResult. From Android 13 on, the image is saved without that
     * request.
     */
    override fun onDialogSaveQRcodeButtonClicked(bitmap: Bitmap) {
        mQrCodeBitmap = bitmap
        if(!RequestPermissionUtils.isHaveExternalStoragePermission(hostActivity)) {
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                this.requestPermissions(RequestPermissionUtils.storagePermissions(), 5)
            } else {
                saveQrcodeToGallery()
            }
        } else {
            saveQrcodeToGallery()
        }
    }

    /**
     * Needs both mQrCodeBitmap and mQrcode to be set; qr_code is parsed into the Uri handed to
     * ImageUtils.
     */
    fun saveQrcodeToGallery() {
        ImageUtils.saveImageToGallery(hostActivity, mQrCodeBitmap, Uri.parse(mQrcode.qr_code))
    }

    /**
     * Request code 5 matches the storage request above. A denied or empty result simply skips the
     * save.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            5 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    saveQrcodeToGallery()
                }
            }
        }
    }

    /**
     * Up navigation is mapped to back, and the superclass result is still returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if(item.itemId == android.R.id.home) {
            hostActivity.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Inside a learning path, the prerequisite screen also receives the path, section, type, slot
     * and schedule context; otherwise it gets only the activity id.
     */
    override fun onDependencyClicked() {
        if(learningPathId != 0) {
            PrerequisiteActivity.startActivity(hostActivity, learningPathId, learningPathSectionId, activityId, learningPathType = learningPathType, contentType = "activity.activity", slotId = slotId, schedulePathList = schedulePathList)
        } else {
            PrerequisiteActivity.startActivity(hostActivity, activityId, "activity.activity")
        }
    }

    /**
     * Falls back to an empty name when the activity has none; the dialog reports back through
     * onDialogCancelOkButtonClicked.
     */
    override fun onCancelContentClicked() {
        DialogCancelContentCustom(mDataManager, mActivity.name ?: "").apply { setClickListener(this@ActivityEnrollFragment) }.show(parentFragmentManager, DialogCancelContentCustom::class.java.name)
    }

    /**
     * Sends the cancel request with transaction id 0 when there is no transaction. It then
     * finishes the host and reopens the activity detail screen, with its context ids unless the
     * activity is standalone or course-only.
     */
    override fun onDialogCancelOkButtonClicked(message: String) {
        val transactionId = mActivity.transaction?.id ?: 0
        val cancelContentRequest = CancelContentRequest(message, mActivity.id, mActivity.content_type?.id ?: 0, transactionId)
        presenter.callActivityCancelContent(mActivity.id, cancelContentRequest)
        hostActivity.finish()

        if(onboardId == 0 && learningPathId == 0) {
            ActivityDetailActivity.startActivity(hostActivity, activityId)
        } else {
            ActivityDetailActivity.startActivity(hostActivity, activityId, courseId, courseSectionId, onboardId, onboardSectionId, learningPathId, learningPathSectionId, learningPathType, isFromSchedule)
        }
    }

    override fun onDialogCancelButtonClicked() {
        Timber.d("Cancel")
    }

    /**
     * Opens the inspector list for the tapped checklist, scoped to this activity and slot.
     */
    override fun onInspectorItemClicked(mChecklist: CheckList) {
        InspectorListActivity.startActivity(hostActivity, activityId, mChecklist.id, slotId)
    }

    /**
     * Only the COMEPLETE popup inside a course closes the host; NEXT_MATERIAL confirmations do
     * nothing.
     */
    override fun onDialogAlertNewConfirmButtonClicked(textHeader: String)  {
        if(popupType == COMEPLETE) {
            if(courseId != 0) {
                hostActivity.finish()
            }
        }
    }

    override fun onDialogAlertNewCancelButtonClicked() {}

    /**
     * Opens related material for the tapped tag, using the empty filter map and tag id 0 when the
     * tag has no id.
     */
    override fun onTagContentClicked(tagItem: BaseTagType.TagContent) {
        RelatedMaterialActivity.startActivity(
            hostActivity, tagItem.name,
            "tag",
            mActivity.id,
            false, filterData as HashMap<String, Any?>, tagItem.id ?: 0)
    }
}
