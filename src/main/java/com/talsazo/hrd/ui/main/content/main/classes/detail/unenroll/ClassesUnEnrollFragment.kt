/*
 * Shows the detail screen of a class the user has not enrolled in, as a list driven by an injected
 * presenter and adapter. Arguments from newInstance are read in onCreate, then onViewCreated looks
 * up bottom bars owned by the host activity and asks the presenter to load data by content type.
 * The presenter answers through the view callbacks: setViewColor stores the DataManager, and
 * setClassesUnEnroll stores the class data, fills the adapter, sets up the list and bottom bars,
 * and triggers setBottomLayout. Clicks go out through listener interfaces that the host activity
 * must implement. When the screen is opened from a schedule, a pager bar steps between schedule
 * slots in place of the enroll bar.
 */
package com.talsazo.hrd.ui.main.content.main.classes.detail.unenroll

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
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.base.BaseQrcodeListener
import com.talsazo.hrd.base.mvp.BaseFragment
import com.talsazo.hrd.custom.view.ButtonCustom
import com.talsazo.hrd.custom.view.TextViewCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseTagType
import com.talsazo.hrd.data.model.response.success.classes.Classes
import com.talsazo.hrd.data.model.response.success.classes.Curriculum
import com.talsazo.hrd.data.model.response.success.classes.ScheduleList
import com.talsazo.hrd.data.model.response.success.criteria.Criteria
import com.talsazo.hrd.data.model.response.success.material.SchedulePath
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ViewRecyclerviewBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setScrollListenerBottomLayout
import com.talsazo.hrd.helper.SpacesItemDecoration
import com.talsazo.hrd.ui.main.content.minor.schedule.ScheduleClickListener
import com.talsazo.hrd.ui.main.relatematerial.RelatedMaterialActivity
import com.talsazo.hrd.util.ContentUtils
import com.talsazo.hrd.util.EnrollUtils
import com.talsazo.hrd.util.LearningPlaylistUtils
import com.talsazo.hrd.util.ListenerUtils
import com.talsazo.hrd.util.NetWorkUtils
import com.talsazo.hrd.util.TagUtils
import javax.inject.Inject

class ClassesUnEnrollFragment : BaseFragment<ViewRecyclerviewBinding>(), ClassesUnEnrollView, TagUtils.TagContentClick {


    @Inject
    lateinit var adapter: ClassesUnEnrollAdapter

    @Inject
    lateinit var presenter: ClassesUnEnrollPresenter

    /**
     * All six listeners are the host context itself, cast in onAttach. scheduleClickListener is
     * nullable, but it is still assigned by a hard cast.
     */
    private lateinit var enrollListener: ListenerUtils.Enroll
    private lateinit var classesCancelListener: ListenerUtils.ClassesCancel
    private lateinit var multiContentListener: ListenerUtils.MultiContentListener
    private lateinit var baseQrcodeListener: BaseQrcodeListener.Classes
    private lateinit var addToPlaylistListener: LearningPlaylistUtils.AddContentToPlaylist
    /**
     * Ids default to 0 when the argument is absent, and 0 is read as none. A zero eventProgramId
     * picks the plain learning-path call, and a zero learningPathId and section id mark a
     * standalone event.
     */
    private var classesId: Int = 0
    private var learningPathId: Int = 0
    private var learningPathType: Int = 0
    private var learningPathSectionId: Int = 0
    private var eventProgramId: Int = 0
    /**
     * Selects both the load call and the enroll click behaviour. Only "event.event" and
     * "learning_path.learningpath" are acted on.
     */
    private var contentType: String = ""
    private var filterData = hashMapOf<String, Any>()
    private var isShowQrcode: Boolean = false
    private var isFromSchedule: Boolean = false
    private var isStandAlone: Boolean = false
    private var isSelectedFromClassProgramInPlaylist: Boolean = false

    /**
     * These fields and mClasses are all set together in setClassesUnEnroll. The lateinit ones
     * throw if they are read before that callback.
     */
    private lateinit var mSessionList: List<Curriculum.DateList>
    private var mScheduleList: ScheduleList? = null
    private var mRelatedItemList: ArrayList<Any>? = null
    private var mClassCriteria: Criteria? = null
    private lateinit var mClasses: Classes

    // Bottom
    private lateinit var layoutBottom: LinearLayout
    private lateinit var tvNameBottom: TextViewCustom
    private lateinit var btnBottom: ButtonCustom
    /**
     * Assigned only in setViewColor. loadData, showRequestNotSuccess and the bottom-bar code all
     * read it, so they rely on that callback having already run.
     */
    private lateinit var mDataManager: DataManager

    // Bottom Schedule
    private lateinit var layoutBottomSchedule: LinearLayout
    private lateinit var tvNameBottomSchedule: TextViewCustom
    private lateinit var iconBackSchedule: ImageView
    private lateinit var iconNextSchedule: ImageView

    private var scheduleClickListener: ScheduleClickListener? = null
    /**
     * Ordered schedule slots taken from the arguments. Its size is the total shown in the pager
     * label.
     */
    private var mSchedulePathList: ArrayList<SchedulePath> = ArrayList()

    /**
     * A key missing from the bundle yields 0, false, an empty content type or an empty list. A
     * fragment built without newInstance therefore matches no content type and loads nothing.
     */
    fun getArgs() {
        arguments?.let {
            classesId = it.getInt(ARGS_CLASSES_ID)
            learningPathId = it.getInt(ARGS_CONTENT_ID)
            learningPathSectionId = it.getInt(ARGS_CONTENT_SECTION_ID)
            eventProgramId = it.getInt(ARGS_EVENT_PROGRAM_ID)
            contentType = it.getString(ARGS_CONTENT_TYPE) ?: ""
            isFromSchedule = it.getBoolean(ARGS_IS_FROM_SCHEDULE)
            mSchedulePathList = it.getParcelableArrayList(ARGS_SCHEDULE_PATH_LIST) ?: ArrayList()
            learningPathType = it.getInt(ARGS_LEARNINGPATH_TYPE)
            isSelectedFromClassProgramInPlaylist = it.getBoolean(ARGS_IS_SELECT_FORM_CLASS_PROGRAM)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before attachView and before any use of adapter or presenter,
        // because both are lateinit fields filled here.
        fragmentComponent().inject(this)
        presenter.attachView(this)

        getArgs()
    }

    /**
     * Detaching here pairs with attachView in onCreate, so the presenter keeps its view reference
     * for the whole fragment lifetime.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The home item still falls through to super, so the value returned is whatever
                // the base class gives.
                hostActivity.onBackPressed()
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ViewRecyclerviewBinding {
        // Passing false inflates the layout without attaching it to the container here.
        return ViewRecyclerviewBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // bindUI must run before loadData so that the bottom views and the presenter colour
        // callback are in place before data callbacks use them.
        bindUI()
        loadData()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Each cast throws ClassCastException at attach time if the host context lacks that
        // interface.
        enrollListener = context as ListenerUtils.Enroll
        classesCancelListener = context as ListenerUtils.ClassesCancel
        baseQrcodeListener = context as BaseQrcodeListener.Classes
        scheduleClickListener = context as ScheduleClickListener
        multiContentListener = context as ListenerUtils.MultiContentListener
        addToPlaylistListener = context as LearningPlaylistUtils.AddContentToPlaylist
    }

    override fun bindUI() {
        // These views belong to the host activity's layout, not to this fragment's binding. They
        // are therefore looked up through hostActivity.
        layoutBottom = hostActivity.findViewById(ResourceIds.id.layoutBottom)
        tvNameBottom = hostActivity.findViewById(ResourceIds.id.tvNameBottom)
        btnBottom = hostActivity.findViewById(ResourceIds.id.btnBottom)
        layoutBottomSchedule = hostActivity.findViewById(ResourceIds.id.layoutBottomSchedule)
        tvNameBottomSchedule = hostActivity.findViewById(ResourceIds.id.tvNameBottomSchedule)
        iconNextSchedule = hostActivity.findViewById(ResourceIds.id.iconNextSchedule)
        iconBackSchedule = hostActivity.findViewById(ResourceIds.id.iconBackSchedule)
        presenter.setViewColor()
    }

    override fun showLoading() {
        binding.loadingView.showLoading()
    }

    override fun hideLoading() {
        binding.loadingView.showContent()
    }

    override fun showError(error: Throwable) {
        // Logs and toasts the message, then hands the throwable to ServiceResult for the app's
        // shared error handling.
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(hostActivity, error)
    }

    override fun showRequestNotSuccess(responseCode: Int) {
        // Failed response codes go to ServiceResult together with mDataManager, so this path also
        // needs setViewColor to have run.
        ServiceResult.onAlertError(hostActivity, responseCode, mDataManager)
    }

    override fun loadData() {
        if (NetWorkUtils.isNetworkAvailable(hostActivity, true, mDataManager)) {
            // No request is made offline or for any other content type. The two learning-path
            // calls differ only in passing eventProgramId when it is non-zero.
            if (contentType == "event.event") {
                presenter.callClasses(classesId, isFromSchedule, learningPathId, learningPathSectionId)
            } else if (contentType == "learning_path.learningpath") {
                if (eventProgramId != 0) {
                    presenter.callLearningPathSectionEventProgramClasses(classesId,
                            isFromSchedule,
                            learningPathId,
                            learningPathSectionId,
                            learningPathType,
                            eventProgramId)
                } else {
                    presenter.callLearningPathSectionClasses(classesId,
                            isFromSchedule,
                            learningPathId,
                            learningPathSectionId,
                            learningPathType)
                }
            }
        }
    }

    override fun setBottomLayout() {
        // This is called through the presenter after setClassesUnEnroll has assigned mClasses.
        // A class without an enroll_condition keeps the default button tint.
        tvNameBottom.text = mClasses.name ?: ""
        // The button label is a dictionary lookup by condition code, using an empty code when the
        // class has no condition.
        btnBottom.text = mDataManager.getDict(mClasses.enroll_condition?.code ?: "")
        mClasses.enroll_condition?.color?.let { btnBottom.setBackgroundTintListExt(it) }

        // Both recognised content types fire the same enroll callback. Any other content type
        // leaves the button doing nothing.
        btnBottom.setOnClickListener {
            val isEvent = contentType == "event.event"
            if (isEvent) {
                enrollListener.onEnrollButtonClicked()
            } else if (contentType == "learning_path.learningpath") {
                enrollListener.onEnrollButtonClicked()
            }
        }
    }

    override fun setClassesUnEnroll(mClasses: Classes,
                                    mSessionList: List<Curriculum.DateList>,
                                    mScheduleList: ScheduleList?,
                                    isShowQrcode: Boolean,
                                    mClassCriteria: Criteria?,
                                    mRelatedItemList: ArrayList<Any>?) {
        // Fields are stored first because setAdapter and setRecyclerView read them. The
        // presenter's setBottomLayout runs last, so setBottomLayout finds mClasses already set.
        this.mClasses = mClasses
        this.mSessionList = mSessionList
        this.mScheduleList = mScheduleList
        this.isShowQrcode = isShowQrcode
        this.mClassCriteria = mClassCriteria
        this.mRelatedItemList = mRelatedItemList

        setAdapter()
        setRecyclerView()
        presenter.setBottomLayout()
    }

    override fun setViewColor(mDataManager: DataManager) {
        this.mDataManager = mDataManager
        // Sets the default enroll tint. setBottomLayout may later replace it with the enroll
        // condition's colour.
        btnBottom.setBackgroundTintListExt(mDataManager.buttonEnrollColor)
    }

    fun setAdapter() {
        // isStandAlone only becomes true here and is never reset. It marks an event opened outside
        // any learning path.
        if (contentType == "event.event" && learningPathId == 0 && learningPathSectionId == 0) {
            isStandAlone = true
        }
        adapter.setAdapter(hostActivity,
                mDataManager,
                mClasses,
                mSessionList,
                mScheduleList,
                mRelatedItemList,
                isShowQrcode,
                isFromSchedule,
                learningPathType,
                learningPathId,
                learningPathSectionId,
                mClassCriteria,
                isStandAlone,
                isSelectedFromClassProgramInPlaylist)
        // Passing this as the tag listener routes tag clicks in list rows back to
        // onTagContentClicked.
        adapter.setClickListener(
                enrollListener,
                classesCancelListener,
                this,
                baseQrcodeListener,
                multiContentListener,
                addToPlaylistListener
        )
    }

    /**
     * Builds the list, then chooses between the schedule pager bar and the enroll bar. In both
     * branches one of the two is set to GONE, so this method never leaves both visible.
     */
    fun setRecyclerView() {
        val manager = LinearLayoutManager(hostActivity)
        binding.rvItem.layoutManager = manager
        binding.rvItem.addItemDecoration(SpacesItemDecoration(16))
        binding.rvItem.adapter = adapter

        if (isFromSchedule) {
            layoutBottom.visibility = View.GONE

            ContentUtils.setLearningPathBottomColor(mDataManager, iconBackSchedule, iconNextSchedule)

            // A schedule with a single slot hides the pager bar, since there is nowhere to step
            // to.
            if (mSchedulePathList.size > 1) {
                layoutBottomSchedule.visibility = View.VISIBLE
                // Find the current slot: by event program id when inside an event program, otherwise by class code
                val schedule = mSchedulePathList.firstOrNull {
                    if (eventProgramId != 0
                            && it.slot?.content?.content_type?.code == "event_program.eventprogram") {
                        it.slot?.content?.id == eventProgramId
                    } else {
                        it.slot?.content?.code == mClasses.code
                    }
                }
                // indexSlot is treated as 1-based: it is shown directly as the position, so "3 /
                // 5" means the third of five slots. When no slot matches, it falls back to 0,
                // which shows "0 / n" and hides the back arrow.
                val nowIndexSlot = schedule?.indexSlot ?: 0
                tvNameBottomSchedule.text = String.format("%d / %d", nowIndexSlot, mSchedulePathList.size)

                // Arrows are only ever hidden here and never made visible again, so this relies on
                // the host layout's initial visibility.
                if (nowIndexSlot <= 1) {
                    iconBackSchedule.visibility = View.INVISIBLE
                }

                // The last slot hides the next arrow. With no match, the 0 fallback still leaves
                // the next arrow shown, because the list has more than one slot.
                if (nowIndexSlot == mSchedulePathList.size) {
                    iconNextSchedule.visibility = View.INVISIBLE
                }

                // indexSlot is 1-based, so index nowIndexSlot in the 0-based list is the next slot
                // and nowIndexSlot - 2 is the previous one. For slot 3 of 5, next is list index 3
                // (the fourth slot) and previous is index 1 (the second slot).
                if (nowIndexSlot < mSchedulePathList.size) {
                    if (mSchedulePathList[nowIndexSlot].slot?.content?.content_type?.code_sub == "course.coniclex") {
                        // Only an explicit false disables the arrow. A null has_permission leaves
                        // it active.
                        if (mSchedulePathList[nowIndexSlot].slot?.content?.has_permission == false) {
                            iconNextSchedule.setBackgroundColorExt(mDataManager.buttonDisableColor)
                            iconNextSchedule.isClickable = false
                        }
                    }
                }
                // Requiring nowIndexSlot > 1 keeps nowIndexSlot - 2 at 0 or above.
                if (nowIndexSlot > 1) {
                    if (mSchedulePathList[nowIndexSlot - 2].slot?.content?.content_type?.code_sub == "course.coniclex") {
                        if (mSchedulePathList[nowIndexSlot - 2].slot?.content?.has_permission == false) {
                            iconBackSchedule.setBackgroundColorExt(mDataManager.buttonDisableColor)
                            iconBackSchedule.isClickable = false
                        }
                    }
                }

                // The handler repeats the permission check, so a click on a locked next slot is
                // dropped even though the arrow was already greyed and made unclickable.
                iconNextSchedule.setOnClickListener {
                    if (mSchedulePathList[nowIndexSlot].slot?.content?.content_type?.code_sub == "course.coniclex") {
                        if (mSchedulePathList[nowIndexSlot].slot?.content?.has_permission == false) {
                            Timber.d("-")
                            return@setOnClickListener
                        }
                    }
                    // The host receives the current 1-based position, not the index of the target
                    // slot.
                    scheduleClickListener?.onScheduleClickedNextButton(nowIndexSlot)
                }
                // This uses the same previous-slot index (nowIndexSlot - 2) as above. It relies on
                // the back arrow being invisible when the current slot is 1 or less.
                iconBackSchedule.setOnClickListener {
                    if (mSchedulePathList[nowIndexSlot - 2].slot?.content?.content_type?.code_sub == "course.coniclex") {
                        if (mSchedulePathList[nowIndexSlot - 2].slot?.content?.has_permission == false) {
                            Timber.d("-")
                            return@setOnClickListener
                        }
                    }
                    scheduleClickListener?.onScheduleClickedBackButton(nowIndexSlot)
                }

            } else {
                layoutBottomSchedule.visibility = View.GONE
            }

        } else {
            layoutBottomSchedule.visibility = View.GONE
            // Outside a schedule, the enroll bar is shown or hidden on scroll according to the
            // enroll condition. Without a condition, no scroll listener is set.
            mClasses.enroll_condition?.let { binding.rvItem.setScrollListenerBottomLayout(manager, layoutBottom, EnrollUtils.isShowEnrollBottomLayout(it)) }
        }
    }

    override fun onTagContentClicked(tagItem: BaseTagType.TagContent) {
        // Opens related material filtered by the clicked tag for this class. A tag without an id
        // is passed as 0, and filterData is never filled anywhere in this class.
        RelatedMaterialActivity.startActivity(hostActivity, tagItem.name, "tag", mClasses.id, false, filterData as HashMap<String, Any?>, tagItem.id ?: 0)
    }

    companion object {

        /**
         * Bundle keys shared by newInstance and getArgs. Renaming a key on only one side makes its
         * value read back as the default.
         */
        const val ARGS_CLASSES_ID = "ARGS_CLASSES_ID"
        const val ARGS_CONTENT_ID = "ARGS_CONTENT_ID"
        const val ARGS_CONTENT_SECTION_ID = "ARGS_CONTENT_SECTION_ID"
        const val ARGS_CONTENT_TYPE = "ARGS_CONTENT_TYPE"
        const val ARGS_EVENT_PROGRAM_ID = "ARGS_EVENT_PROGRAM_ID"
        const val ARGS_IS_FROM_SCHEDULE = "ARGS_IS_FROM_SCHEDULE"
        const val ARGS_SCHEDULE_PATH_LIST = "ARGS_SCHEDULE_PATH_LIST"
        const val ARGS_LEARNINGPATH_TYPE = "ARGS_LEARNINGPATH_TYPE"
        const val ARGS_IS_SELECT_FORM_CLASS_PROGRAM = "ARGS_IS_SELECT_FORM_CLASS_PROGRAM"

        /**
         * Packs every parameter into the arguments so they survive fragment re-creation. The
         * schedule list defaults to empty, which hides the pager bar, and the playlist flag
         * defaults to false.
         */
        fun newInstance(classesId: Int,
                        learningPathId: Int,
                        learningPathSectionId: Int,
                        eventProgramId: Int,
                        learningPathType: Int,
                        contentType: String,
                        isFromSchedule: Boolean,
                        mSchedulePathList: ArrayList<SchedulePath> = ArrayList(),
                        isSelectedFromClassProgramInPlaylist: Boolean = false
        ): ClassesUnEnrollFragment {
            val fragment = ClassesUnEnrollFragment()
            val args = Bundle()
            args.putInt(ARGS_CLASSES_ID, classesId)
            args.putInt(ARGS_CONTENT_ID, learningPathId)
            args.putInt(ARGS_CONTENT_SECTION_ID, learningPathSectionId)
            args.putInt(ARGS_LEARNINGPATH_TYPE, learningPathType)
            args.putInt(ARGS_EVENT_PROGRAM_ID, eventProgramId)
            args.putString(ARGS_CONTENT_TYPE, contentType)
            args.putBoolean(ARGS_IS_FROM_SCHEDULE, isFromSchedule)
            args.putParcelableArrayList(ARGS_SCHEDULE_PATH_LIST, mSchedulePathList)
            args.putBoolean(ARGS_IS_SELECT_FORM_CLASS_PROGRAM, isSelectedFromClassProgramInPlaylist)
            fragment.arguments = args
            return fragment
        }
    }
}
