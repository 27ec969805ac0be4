/*
 * Shows the detail of one class in a RecyclerView and drives a bottom bar in the host activity,
 * which is either a previous/next navigator over schedule slots or a check-in bar. The host is
 * cast to five listener interfaces in onAttach. onCreate injects and attaches the presenter and
 * reads the arguments, and onViewCreated then finds the bottom views and requests colours before
 * loadData picks a presenter call from contentType and eventProgramId. The presenter answers
 * through setClassesEnroll, which stores the data, builds the adapter and list, and asks the
 * presenter for the bottom layout. mDataManager is assigned only in setViewColor, and loadData,
 * setBottomLayout and the error handlers read it, so that callback has to arrive before them.
 */
package com.talsazo.hrd.ui.main.content.main.classes.detail.enroll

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
import com.talsazo.hrd.data.model.response.success.ecertificate.Ecertificate
import com.talsazo.hrd.data.model.response.success.material.SchedulePath
import com.talsazo.hrd.data.model.response.success.publicrequest.PublicRequest
import com.talsazo.hrd.data.model.response.success.survey.SurveyList
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ViewRecyclerviewBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setScrollListenerBottomLayout
import com.talsazo.hrd.ui.main.content.main.classes.detail.enroll.viewholder.header.HeaderViewHolder
import com.talsazo.hrd.ui.main.content.minor.prerequisite.PrerequisiteActivity
import com.talsazo.hrd.ui.main.content.minor.schedule.ScheduleClickListener
import com.talsazo.hrd.ui.main.relatematerial.RelatedMaterialActivity
import com.talsazo.hrd.util.ContentUtils
import com.talsazo.hrd.util.LearningPlaylistUtils
import com.talsazo.hrd.util.ListenerUtils
import com.talsazo.hrd.util.NetWorkUtils
import com.talsazo.hrd.util.TagUtils
import timber.log.Timber
import org.koin.android.ext.android.inject
import app.prefs.AppPreferences

/**
 * Acts as the presenter's view, and also as the header's click listener and the tag click target
 * that setAdapter hands to the adapter.
 */
class ClassesEnrollFragment : BaseFragment<ViewRecyclerviewBinding>(), ClassesEnrollView,
    HeaderViewHolder.ClickListener, TagUtils.TagContentClick {

    /**
     * Set by fragmentComponent().inject in onCreate, which runs before attachView is called on it.
     */
    lateinit var presenter: ClassesEnrollPresenter

    /**
     * Injected along with the presenter; it only receives its data when setAdapter runs after the
     * presenter's result arrives.
     */
    lateinit var adapter: ClassesEnrollAdapter

    /**
     * Resolved lazily through Koin on first use; it is read only when the check-in bottom layout
     * is built.
     */
    private val pref: AppPreferences by inject()

    /**
     * Assigned only in setViewColor, so any read before the presenter calls back throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mDataManager: DataManager
    private var mRelatedItemList: ArrayList<Any>? = null

    /**
     * Missing arguments read as 0, and 0 means absent: eventProgramId 0 selects the plain
     * learning-path call, and learningPathSectionId 0 opens the standalone prerequisite screen.
     */
    private var classesId = 0
    var learningPathId = 0
    var learningPathSectionId = 0
    private var eventProgramId = 0
    private var learningPathType = 0
    private var slotId = 0
    private var isFromSchedule = false
    private var isStandAlone = false
    private var isShowMyQrcode = false
    private var isSelectedFromClassProgramInPlaylist = false

    /**
     * Only "event.event" and "learning_path.learningpath" trigger a load; any other value leaves
     * the screen empty.
     */
    var contentType: String = ""
    /**
     * Ordered slots of the schedule; a slot's indexSlot is its 1-based position in this list.
     */
    private var schedulePathList = ArrayList<SchedulePath>()

    /**
     * Set in setClassesEnroll; setRecyclerView, the check-in branch of setBottomLayout and
     * onTagContentClicked read it, so they only work after data has loaded.
     */
    private lateinit var mClasses: Classes
    private var mScheduleList: ScheduleList? = null
    private var mEcertificate: Ecertificate? = null
    private var mClassCriteria: Criteria? = null
    private lateinit var mSurveyList: SurveyList
    private var mPublicRequest: PublicRequest? = null
    private lateinit var mSessionList: List<Curriculum.DateList>

    /**
     * These views belong to the host activity's layout, not to this fragment's binding, so the
     * fragment shares them with its host.
     */
    private lateinit var layoutBottom: LinearLayout
    private lateinit var tvNameBottom: TextViewCustom
    private lateinit var btnBottom: ButtonCustom

    private lateinit var layoutBottomSchedule: LinearLayout
    private lateinit var tvNameBottomSchedule: TextViewCustom
    private lateinit var iconBackSchedule: ImageView
    private lateinit var iconNextSchedule: ImageView

    /**
     * Each is a hard cast of the host in onAttach, so a host that lacks any of these interfaces
     * fails with ClassCastException, including for the nullable schedule listener.
     */
    private lateinit var classesCancelListener: ListenerUtils.ClassesCancel
    private lateinit var baseQrcodeListener: BaseQrcodeListener.Classes
    private var scheduleClickListener: ScheduleClickListener? = null
    private lateinit var multiContentListener: ListenerUtils.MultiContentListener
    private lateinit var addToPlaylistListener: LearningPlaylistUtils.AddContentToPlaylist

    /**
     * Stays empty here and is passed as the filter map when a related-material screen is opened.
     */
    private val filterData = hashMapOf<String, Any>()

    companion object {

        const val ARGS_CLASSES_ID = "ARGS_CLASSES_ID"
        const val ARGS_CONTENT_ID = "ARGS_CONTENT_ID"
        const val ARGS_CONTENT_SECTION_ID = "ARGS_CONTENT_SECTION_ID"
        const val ARGS_CONTENT_TYPE = "ARGS_CONTENT_TYPE"
        const val ARGS_IS_FROM_SCHEDULE = "ARGS_IS_FROM_SCHEDULE"
        const val ARGS_SCHEDULE_PATH_LIST = "ARGS_SCHEDULE_PATH_LIST"
        const val ARGS_EVENT_PROGRAM_ID = "ARGS_EVENT_PROGRAM_ID"
        const val ARGS_LEARNINGPATH_TYPE = "ARGS_LEARNINGPATH_TYPE"
        const val ARGS_SLOT_ID = "ARGS_SLOT_ID"
        const val ARGS_IS_SELECT_FORM_CLASS_PROGRAM = "ARGS_IS_SELECT_FORM_CLASS_PROGRAM"

        // Packs every argument into a Bundle under the keys above, and getArgs reads them back
        // under the same keys.
        fun newInstance(
            classesId: Int,
            learningPathId: Int,
            learningPathSectionId: Int,
            eventProgramId: Int,
            learningPathType: Int,
            contentType: String,
            isFromSchedule: Boolean,
            slotId: Int,
            schedulePathList: ArrayList<SchedulePath> = arrayListOf(),
            isSelectedFromClassProgramInPlaylist: Boolean = false
        ): ClassesEnrollFragment {
            val fragment = ClassesEnrollFragment()
            val bundle = Bundle()
            bundle.putInt(ARGS_CLASSES_ID, classesId)
            bundle.putInt(ARGS_CONTENT_ID, learningPathId)
            bundle.putInt(ARGS_CONTENT_SECTION_ID, learningPathSectionId)
            bundle.putString(ARGS_CONTENT_TYPE, contentType)
            bundle.putBoolean(ARGS_IS_FROM_SCHEDULE, isFromSchedule)
            bundle.putParcelableArrayList(ARGS_SCHEDULE_PATH_LIST, schedulePathList)
            bundle.putInt(ARGS_EVENT_PROGRAM_ID, eventProgramId)
            bundle.putInt(ARGS_LEARNINGPATH_TYPE, learningPathType)
            bundle.putInt(ARGS_SLOT_ID, slotId)
            bundle.putBoolean(ARGS_IS_SELECT_FORM_CLASS_PROGRAM, isSelectedFromClassProgramInPlaylist)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Passes false for attachToParent, because the fragment system adds the returned root to the
     * container.
     */
    override fun getViewBinding(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): ViewRecyclerviewBinding {
        return ViewRecyclerviewBinding.inflate(inflater, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        classesCancelListener = context as ListenerUtils.ClassesCancel
        baseQrcodeListener = context as BaseQrcodeListener.Classes
        scheduleClickListener = context as ScheduleClickListener
        multiContentListener = context as ListenerUtils.MultiContentListener
        addToPlaylistListener = context as LearningPlaylistUtils.AddContentToPlaylist
    }

    /**
     * Injection has to come before attachView, because presenter is lateinit until injected;
     * arguments are read after, before any view work.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentComponent().inject(this)
        presenter.attachView(this)
        getArgs()
    }

    /**
     * bindUI runs before loadData so the bottom views exist and the colour request is made before
     * data is requested.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindUI()
        loadData()
    }

    /**
     * Detaching in onDestroy pairs with attaching in onCreate, so the presenter stays attached
     * across view re-creation.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    /**
     * Missing keys give 0 or false, a null content type becomes "", and a null slot list becomes
     * an empty list, so later code never sees nulls here.
     */
    fun getArgs() {
        arguments?.let {
            classesId = it.getInt(ARGS_CLASSES_ID)
            learningPathId = it.getInt(ARGS_CONTENT_ID)
            learningPathSectionId = it.getInt(ARGS_CONTENT_SECTION_ID)
            contentType = it.getString(ARGS_CONTENT_TYPE) ?: ""
            isFromSchedule = it.getBoolean(ARGS_IS_FROM_SCHEDULE)
            schedulePathList = it.getParcelableArrayList(ARGS_SCHEDULE_PATH_LIST) ?: ArrayList()
            eventProgramId = it.getInt(ARGS_EVENT_PROGRAM_ID)
            learningPathType = it.getInt(ARGS_LEARNINGPATH_TYPE)
            slotId = it.getInt(ARGS_SLOT_ID)
            isSelectedFromClassProgramInPlaylist = it.getBoolean(ARGS_IS_SELECT_FORM_CLASS_PROGRAM)
        }
    }

    /**
     * Looks the bottom-bar views up in the host activity, then asks the presenter for colours,
     * which comes back through setViewColor.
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
     * Needs mClasses, so it is called only from setClassesEnroll.
     */
    fun setRecyclerView() {
        binding.run {
            val linearLayoutManager = LinearLayoutManager(context)
            rvItem.layoutManager = linearLayoutManager
            rvItem.adapter = adapter
            // The bottom bar reacts to scrolling only when the class has a transaction progress
            // and allows check-in, for example a null progress gives false whatever the button
            // flag is.
            val isShowBottomLayout = (mClasses.transaction?.progress != null && mClasses.is_display_check_in_button)
            rvItem.setScrollListenerBottomLayout(linearLayoutManager, layoutBottom, isShowBottomLayout)
        }
    }

    override fun loadData() {
        // Nothing is requested when the network check fails.
        if (NetWorkUtils.isNetworkAvailable(context, true, mDataManager)) {
            if (contentType == "event.event") {
                presenter.callClasses(classesId, isFromSchedule, learningPathId, learningPathSectionId)
            } else if (contentType == "learning_path.learningpath") {
                // A non-zero eventProgramId means the class was opened inside an event program of
                // the learning path, so the program id is also sent.
                if (eventProgramId != 0) {
                    presenter.callLearningPathSectionEventProgramClasses(
                        classesId, learningPathId, learningPathSectionId, learningPathType, eventProgramId, isFromSchedule
                    )
                } else {
                    presenter.callLearningPathSectionClasses(
                        classesId, isFromSchedule, learningPathId, learningPathSectionId, learningPathType
                    )
                }
            }
        }
    }

    /**
     * Stores every part of the presenter's result, then builds the adapter before the list and the
     * bottom bar, since both read mClasses.
     */
    override fun setClassesEnroll(
        mClasses: Classes,
        mSessionList: List<Curriculum.DateList>,
        mScheduleList: ScheduleList?,
        mEcertificate: Ecertificate?,
        mSurveyList: SurveyList,
        mPublicRequest: PublicRequest?,
        isShowMyQrcode: Boolean,
        mClassCriteria: Criteria?,
        mRelatedItemList: ArrayList<Any>?
    ) {
        this.mClasses = mClasses
        this.mSessionList = mSessionList
        this.mScheduleList = mScheduleList
        this.mEcertificate = mEcertificate
        this.mSurveyList = mSurveyList
        this.mPublicRequest = mPublicRequest
        this.isShowMyQrcode = isShowMyQrcode
        this.mClassCriteria = mClassCriteria
        this.mRelatedItemList = mRelatedItemList

        setAdapter()
        setRecyclerView()
        presenter.setBottomLayout()
    }

    /**
     * isStandAlone is only ever set to true here, for "event.event", and is never reset to false.
     */
    fun setAdapter() {

        if (contentType == "event.event") {
            isStandAlone = true
        }

        adapter.setAdapter(
            hostActivity, mDataManager, mClasses, mSessionList, mScheduleList, mEcertificate, mSurveyList,
            mRelatedItemList, mPublicRequest, isShowMyQrcode, learningPathId, learningPathSectionId,
            learningPathType, isFromSchedule, mClassCriteria, isStandAlone, isSelectedFromClassProgramInPlaylist
        )

        // The fragment is passed twice, once as the header click listener and once as the tag
        // click target.
        adapter.setClickListener(this, this, baseQrcodeListener, addToPlaylistListener, multiContentListener)
    }

    /**
     * Keeps the DataManager for later use and tints the check-in button with its configured
     * colour.
     */
    override fun setViewColor(mDataManager: DataManager) {
        this.mDataManager = mDataManager
        btnBottom.setBackgroundTintListExt(mDataManager.buttonCheckInColor)
    }

    /**
     * From a schedule, the check-in bar is hidden and the slot navigator is shown when there is
     * more than one slot; otherwise the navigator is hidden and the check-in bar is built.
     */
    override fun setBottomLayout() {
        if (isFromSchedule) {
            layoutBottom.visibility = View.GONE

            ContentUtils.setLearningPathBottomColor(mDataManager, iconBackSchedule, iconNextSchedule)

            // With a single slot there is nowhere to move, so the navigator stays hidden.
            if (schedulePathList.size > 1) {
                layoutBottomSchedule.visibility = View.VISIBLE

                // Finds the current slot: by event program id when one is set and the slot is an
                // event program, otherwise by class id, where a non-event slot must also have
                // non-null content.
                val slot = schedulePathList.firstOrNull {
                    if (eventProgramId != 0 && it.slot?.content?.content_type?.code == "event_program.eventprogram") {
                        it.slot?.content?.id == eventProgramId
                    } else {
                        if (it.slot?.content?.content_type?.code == "event.event") {
                            it.slot?.content?.id == classesId
                        } else {
                            it.slot?.content != null && it.slot?.content?.id == classesId
                        }
                    }
                }
                // indexSlot is read as 1-based: slot 1 hides Back and slot == size hides Next.
                // When no entry matches, it falls back to 0, so the counter reads "0 / n" and
                // Back is hidden as at slot 1.
                val indexSlot = slot?.indexSlot ?: 0

                // Shows the position, for example "2 / 5" for the second of five slots.
                tvNameBottomSchedule.text = String.format("%d / %d", indexSlot, schedulePathList.size)

                // Because size is greater than 1 here, at most one arrow is hidden, for example
                // indexSlot 5 of 5 hides Next.
                if (indexSlot <= 1) {
                    iconBackSchedule.visibility = View.INVISIBLE
                } else if (indexSlot == schedulePathList.size) {
                    iconNextSchedule.visibility = View.INVISIBLE
                }

                // Next
                if (indexSlot < schedulePathList.size) {
                    val slot = schedulePathList[indexSlot].slot
                    if (slot?.content?.content_type?.code_sub == "course.coniclex") {
                        // Only an explicit false locks the arrow; a null permission leaves it
                        // usable.
                        if (slot?.content?.has_permission == false) {
                            iconNextSchedule.setBackgroundColorExt(mDataManager.buttonDisableColor)
                            iconNextSchedule.isClickable = false
                        }
                    }
                }

                // Back
                if (indexSlot > 1) {
                    // indexSlot - 2 is the 0-based index of the previous slot, for example
                    // indexSlot 3 reads schedulePathList[1], the second slot; this block only runs
                    // when indexSlot > 1, so the index is never negative.
                    val slot = schedulePathList[indexSlot - 2].slot
                    if (slot?.content?.content_type?.code_sub == "course.coniclex") {
                        if (slot?.content?.has_permission == false) {
                            iconBackSchedule.setBackgroundColorExt(mDataManager.buttonDisableColor)
                            iconBackSchedule.isClickable = false
                        }
                    }
                }

                // setOnClickListener makes the view clickable again, so this repeated permission
                // check is what stops the move to a locked slot.
                iconNextSchedule.setOnClickListener {
                    val slot = schedulePathList[indexSlot].slot
                    if (slot?.content?.content_type?.code_sub == "course.coniclex") {
                        if (slot?.content?.has_permission == false) {
                            Timber.d("-")
                            return@setOnClickListener
                        }
                    }
                    // Hands the host the current 1-based index, and the host chooses the target
                    // slot.
                    scheduleClickListener?.onScheduleClickedNextButton(indexSlot)
                }

                iconBackSchedule.setOnClickListener {
                    val slot = schedulePathList[indexSlot - 2].slot
                    if (slot?.content?.content_type?.code_sub == "course.coniclex") {
                        if (slot?.content?.has_permission == false) {
                            Timber.d("-")
                            return@setOnClickListener
                        }
                    }
                    // The Back arrow is INVISIBLE when indexSlot <= 1, and invisible views take no
                    // touches, so this listener only fires with indexSlot of 2 or more.
                    scheduleClickListener?.onScheduleClickedBackButton(indexSlot)
                }

            } else {
                layoutBottomSchedule.visibility = View.GONE
            }
        } else {
            layoutBottomSchedule.visibility = View.GONE

            // isFromSchedule is always false in this branch, and the layout is built from the
            // loaded class and the saved preferences.
            setClassesCheckInBottomLayout(
                layoutBottom, tvNameBottom, btnBottom, mClasses, pref, mDataManager, isFromSchedule,
                learningPathId, learningPathSectionId
            )
        }
    }

    /**
     * Forwards the header's cancel request to the host activity.
     */
    override fun onCancelClicked() {
        classesCancelListener.onClassCancelClicked()
    }

    override fun showLoading() {
        binding.loadingView?.showLoading()
    }

    override fun hideLoading() {
        // showContent ends the loading state and shows the list.
        binding.loadingView?.showContent()
    }

    override fun showRequestNotSuccess(responseCode: Int) {
        // Reads mDataManager, so an error that arrives before setViewColor has run throws instead
        // of showing the alert.
        ServiceResult.onAlertError(hostActivity, responseCode, mDataManager)
    }

    /**
     * Logs the message, shows it as a toast, then hands the throwable to ServiceResult for any
     * further handling.
     */
    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(hostActivity, error)
    }

    /**
     * Inside a learning-path section, the prerequisite screen gets the full path, section,
     * program, slot and schedule context; otherwise only the class id. The content type is
     * "event.event" in both cases.
     */
    override fun onDependencyClicked() {
        if (learningPathSectionId != 0) {
            PrerequisiteActivity.startActivity(
                hostActivity, learningPathId, learningPathSectionId, classesId,
                eventProgramId, learningPathType, "event.event", slotId, schedulePathList
            )
        } else {
            PrerequisiteActivity.startActivity(hostActivity, classesId, "event.event")
        }
    }

    /**
     * The home button triggers back navigation, and the result of the superclass is still returned
     * for every item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            hostActivity.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Opens related material for the tag, scoped to this class's id; a tag without an id is sent
     * as 0, and the empty filterData is passed as the filter map.
     */
    override fun onTagContentClicked(tagItem: BaseTagType.TagContent) {
        val tagName = tagItem.name
        val eventId = mClasses.id
        val tagId = tagItem.id ?: 0
        RelatedMaterialActivity.startActivity(hostActivity, tagName, "tag", eventId, false, filterData as HashMap<String, Any?>, tagId)
    }
}
