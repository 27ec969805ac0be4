/*
 * Shows the materials of either a class or a course, picking the mode by which parcelable the
 * launch intent carries, and turns taps on its rows into material screens or file handling.
 * onCreate injects dependencies, attaches the presenters, reads the extras, then runs bindUI and
 * loadData in that order. The presenter answers through setSlotList for classes or setSectionList
 * for courses, and each of these rebuilds the adapter and the RecyclerView. The mode fields and
 * the onboard and learning-path ids are shared state, read by loading, the bottom bar and the
 * click handlers. Child results with request code 999 are passed back to the caller through a
 * "requestCode" extra.
 */
package com.talsazo.hrd.ui.main.content.minor.material.activity.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.custom.dialog.alert.DialogAlertCustom
import com.talsazo.hrd.custom.dialog.custom.DialogConfirmCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.classes.Classes
import com.talsazo.hrd.data.model.response.success.course.Course
import com.talsazo.hrd.data.model.response.success.material.Material
import com.talsazo.hrd.data.model.response.success.material.Slot
import com.talsazo.hrd.data.model.response.success.material.SlotList
import com.talsazo.hrd.data.model.response.success.onboard.Onboard
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ViewRecyclerviewToolbarBottomClickBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.ui.main.content.minor.material.activity.type.file.MaterialFileListener
import com.talsazo.hrd.ui.main.content.minor.material.activity.type.file.MeterialFileClicked
import com.talsazo.hrd.ui.main.content.minor.material.adapter.MaterialAdapter
import com.talsazo.hrd.ui.main.content.minor.material.viewholder.slot.item.SlotItemAdapter
import com.talsazo.hrd.util.EnrollUtils
import com.talsazo.hrd.util.MaterialUtils
import com.talsazo.hrd.util.NetWorkUtils

import java.util.ArrayList
import javax.inject.Inject

import timber.log.Timber

/**
 * Acts as the MVP view for MaterialPresenter. It also receives slot clicks from the adapter,
 * downloaded-file clicks and confirm-dialog buttons.
 */
class MaterialActivity : BaseActivity<ViewRecyclerviewToolbarBottomClickBinding>(), MaterialView,
    SlotItemAdapter.ClickListener, MeterialFileClicked, DialogConfirmCustom.ClickListener {

    /**
     * Extras keys shared by the two launchers and by getIntentExtras; they must stay identical on
     * both sides.
     */
    companion object {
        const val EXTRAS_CLASSES = "EXTRAS_CLASSES"
        const val EXTRAS_COURSE = "EXTRAS_COURSE"

        const val EXTRAS_ONBOARD_ID = "EXTRAS_ONBOARD_ID"
        const val EXTRAS_ONBOARD_SECTION_ID = "EXTRAS_ONBOARD_SECTION_ID"
        const val EXTRAS_LEARNINGPATH_ID = "EXTRAS_LEARNINGPATH_ID"
        const val EXTRAS_LEARNINGPATH_SECTION_ID = "EXTRAS_LEARNINGPATH_SECTION_ID"
        const val EXTRAS_IS_FROM_SCHEDULE = "EXTRAS_IS_FROM_SCHEDULE"
        const val EXTRAS_LEARNINGPATH_TYPE = "EXTRAS_LEARNINGPATH_TYPE"

        /**
         * Class launcher: it sends only the class, the schedule flag and the learning-path ids, so
         * the onboard ids and the learning-path type stay 0 in the launched screen.
         */
        fun startActivity(
            activity: Activity,
            mClasses: Classes,
            isFromSchedule: Boolean,
            learningPathId: Int,
            learningPathSectionId: Int
        ) {
            // Request code 999 must match the check in onActivityResult, so that nested material
            // screens can pass their results up the chain.
            activity.startActivityForResult(
                Intent(activity, MaterialActivity::class.java).apply {
                    putExtra(EXTRAS_CLASSES, mClasses)
                    putExtra(EXTRAS_IS_FROM_SCHEDULE, isFromSchedule)
                    putExtra(EXTRAS_LEARNINGPATH_ID, learningPathId)
                    putExtra(EXTRAS_LEARNINGPATH_SECTION_ID, learningPathSectionId)
                }, 999
            )
        }

        /**
         * Course launcher: it sends every id and the type but no class, which makes
         * getIntentExtras take the course branch.
         */
        fun startActivity(
            activity: Activity,
            mCourse: Course,
            onboardId: Int,
            onboardSectionId: Int,
            learningPathId: Int,
            learningPathSectionId: Int,
            learningPathType: Int,
            isFromSchedule: Boolean
        ) {
            activity.startActivityForResult(
                Intent(activity, MaterialActivity::class.java).apply {
                    putExtra(EXTRAS_COURSE, mCourse)
                    putExtra(EXTRAS_ONBOARD_ID, onboardId)
                    putExtra(EXTRAS_ONBOARD_SECTION_ID, onboardSectionId)
                    putExtra(EXTRAS_LEARNINGPATH_ID, learningPathId)
                    putExtra(EXTRAS_LEARNINGPATH_SECTION_ID, learningPathSectionId)
                    putExtra(EXTRAS_IS_FROM_SCHEDULE, isFromSchedule)
                    putExtra(EXTRAS_LEARNINGPATH_TYPE, learningPathType)

                }, 999
            )
        }
    }

    @Inject
    lateinit var presenter: MaterialPresenter

    @Inject
    lateinit var adapter: MaterialAdapter

    @Inject
    lateinit var presenterFile: MaterialFileListener

    /**
     * Assigned only in setViewColor; setToolBar, loadData and the bottom-bar helpers read it, so
     * it must be set before any of them runs.
     */
    private lateinit var mDataManager: DataManager

    /**
     * Exactly one of mClasses and mCourse is expected to be non-null, and each later branch tests
     * them separately to pick the class or course path.
     */
    private var mClasses: Classes? = null
    private var mCourse: Course? = null

    /**
     * A value of 0 means "not given"; loadData relies on this to choose which endpoint to call.
     */
    private var onboardId = 0
        private set
    private var onboardSectionId = 0
        private set
    private var learningPathId = 0
        private set
    private var learningPathSectionId = 0
        private set
    private var isFromSchedule = false
        private set
    private var learningPathType = 0
        private set

    /**
     * Only set for courses, by setSectionList; setAdapter reads it only when mCourse is non-null.
     */
    private lateinit var mSectionList: ArrayList<Material>

    /**
     * Only set for classes, by setSlotList; setAdapter and onChildItemClicked read it on the class
     * path.
     */
    private lateinit var mSlotList: SlotList

    override fun getViewBinding() = ViewRecyclerviewToolbarBottomClickBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before attachView and the file listener setup, because both use the
        // injected lateinit fields.
        activityComponent().inject(this)
        presenter.attachView(this)
        presenterFile.onCreate(this, this.lifecycle)
        // Extras are read before bindUI and loadData because both branch on mClasses, mCourse and
        // the ids.
        getIntentExtras()
        // bindUI calls presenter.setViewColor before loadData runs, which is the point where
        // mDataManager gets assigned.
        bindUI()
        loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    /**
     * The mode is chosen by the presence of the Classes parcelable. Without it the course branch
     * runs, and mCourse may still be null if neither extra was sent. The class branch never reads
     * the onboard ids or the type, so they stay 0.
     */
    fun getIntentExtras() {
        intent.extras?.let { bundle ->
            if (bundle.getParcelable<Classes>(EXTRAS_CLASSES) != null) {
                mClasses = bundle.getParcelable(EXTRAS_CLASSES)
                learningPathId = bundle.getInt(EXTRAS_LEARNINGPATH_ID)
                learningPathSectionId = bundle.getInt(EXTRAS_LEARNINGPATH_SECTION_ID)
                isFromSchedule = bundle.getBoolean(EXTRAS_IS_FROM_SCHEDULE)
            } else {
                mCourse = bundle.getParcelable(EXTRAS_COURSE)
                onboardId = bundle.getInt(EXTRAS_ONBOARD_ID)
                onboardSectionId = bundle.getInt(EXTRAS_ONBOARD_SECTION_ID)
                learningPathId = bundle.getInt(EXTRAS_LEARNINGPATH_ID)
                learningPathSectionId = bundle.getInt(EXTRAS_LEARNINGPATH_SECTION_ID)
                learningPathType = bundle.getInt(EXTRAS_LEARNINGPATH_TYPE)
            }
        }
    }

    /**
     * The bottom bar is set up only for courses. Enrolment shows the enroll bar first, then the
     * start-learning bar, and otherwise the bar is hidden; the class mode leaves it as it is.
     */
    override fun bindUI() {
        presenter.setViewColor()
        presenter.setToolBar()
        if (mCourse != null) {
            // Both EnrollUtils checks assert enroll_condition is non-null, so a course without it
            // throws here.
            if (EnrollUtils.isShowUnEnrollBottomLayout(mCourse!!.enroll_condition!!)) {
                presenter.setCourseEnrollBottomLayout()
            } else {
                if (EnrollUtils.isShowEnrollBottomLayout(mCourse!!.enroll_condition!!)) {
                    presenter.setCourseStartLeraningBottomLayout()
                } else {
                    binding.viewBottomClick.layoutBottom.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Nothing is requested when the network check fails, so the list stays empty. For a class, the
     * schedule endpoint is used only when both learning-path ids are non-zero; otherwise the plain
     * slot list is fetched.
     */
    override fun loadData() {
        if (NetWorkUtils.isNetworkAvailable(this, true, mDataManager)) {
            if (mClasses != null) {
                if (isFromSchedule && learningPathId != 0 && learningPathSectionId != 0) {
                    presenter.callLearningPathScheduleSectionClassesSlotList(
                        learningPathId,
                        learningPathSectionId,
                        mClasses!!.id
                    )
                } else {
                    presenter.callSlotList(mClasses!!.id)
                }
            }
            if (mCourse != null) {
                // Precedence for courses: with no onboard or path id the plain section list is
                // used, then onboardId wins over learningPathId. For example, onboardId=0 and
                // learningPathId=5 calls the learning-path section list with the stored type.
                if (onboardId == 0 && learningPathId == 0) {
                    presenter.callSectionList(mCourse!!.id)
                } else {
                    if (onboardId != 0) {
                        presenter.callOnboardCourseSectionList(
                            onboardId,
                            onboardSectionId,
                            mCourse!!.id
                        )
                    } else {
                        if (learningPathId != 0) {
                            presenter.callLearningPathCourseSectionList(
                                learningPathId,
                                learningPathSectionId,
                                learningPathType,
                                mCourse!!.id
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles results only for request 999 with RESULT_OK; other results are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 999 && resultCode == Activity.RESULT_OK) {
            val intent = Intent()
            // The value is null when no data came back, and it is 999 when data has no
            // "requestCode" extra; both fall through to the reload branch.
            val anotherRequest = data?.getIntExtra("requestCode", 999)
            // 101 is passed up to the caller and this screen closes, so the whole chain unwinds.
            if (anotherRequest != null && anotherRequest == 101) {
                intent.putExtra("requestCode", 101)
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else {
                // 102 is recorded as this screen's result without finishing, so it only reaches
                // the caller when the user leaves this screen.
                if (anotherRequest != null && anotherRequest == 102) {
                    intent.putExtra(
                        "requestCode",
                        102
                    )
                    setResult(Activity.RESULT_OK, intent)
                } else {
                    // Any other OK result hides the bottom bar, rebuilds it from current enrolment
                    // and reloads the list, so progress from the child screen shows up.
                    binding.viewBottomClick.layoutBottom.visibility = View.GONE
                    bindUI()
                    loadData()
                }
            }
        }

    }

    override fun onBackPressed() {
        // Back always reports RESULT_OK without a "requestCode" extra, so a caller that reads it
        // the way onActivityResult does takes its reload branch.
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }

    override fun setToolBar() {
        setToolBarResetScrollFlag(binding.toolBar,
            binding.tvTitle,
            mDataManager.getDict("material"),
            mDataManager
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar Up button goes through onBackPressed so it reports the same result as
            // the system back.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun setViewColor(mDataManager: DataManager) {
        this.mDataManager = mDataManager
        binding.toolBar.setBackgroundColorExt(mDataManager.headerBackgroundColor)
    }

    override fun setCourseEnrollBottomLayout() {
        setCourseEnrollBottomLayout(
            binding.viewBottomClick.layoutBottom,
            binding.viewBottomClick.tvNameBottom,
            binding.viewBottomClick.btnBottom,
            mCourse!!,
            mDataManager,
            this
        )
    }

    override fun setCourseStartLearningBottomLayout() {
        setCourseStartLearningBottomLayout(
            binding.viewBottomClick.layoutBottom,
            binding.viewBottomClick.tvNameBottom,
            binding.viewBottomClick.btnBottom,
            mCourse!!,
            mDataManager,
            onboardId,
            onboardSectionId,
            learningPathId,
            learningPathSectionId,
            learningPathType,
            this
        )
    }

    override fun setCheckInBottomLayout() {
        setClassesCheckInBottomLayout(
            binding.viewBottomClick.layoutBottom,
            binding.viewBottomClick.tvNameBottom,
            binding.viewBottomClick.btnBottom,
            mClasses!!,
            mDataManager,
            isFromSchedule,
            learningPathId,
            learningPathSectionId
        )
    }

    /**
     * Each result replaces the adapter contents and reattaches a new layout manager and the
     * adapter.
     */
    override fun setSectionList(mSectionList: ArrayList<Material>) {
        this.mSectionList = mSectionList
        setAdapter()
        setRecyclerView()
    }

    override fun setSlotList(mSlotList: SlotList) {
        this.mSlotList = mSlotList
        setAdapter()
        setRecyclerView()
    }

    /**
     * Configures the shared injected adapter for the active mode and registers this activity for
     * row clicks.
     */
    fun setAdapter() {
        // Class row counts: 1 when neither filtered list has entries, and 2 otherwise. Courses
        // always use 3.
        var adapterSize = 1
        if (mClasses != null) {
            val sessionAll = ArrayList<Material>()
            // Materials with an empty slot_list are dropped. For example, session_all [A(2 slots),
            // B(0 slots)] keeps only A, and A becomes the single header material passed as
            // sessionAll[0].
            mSlotList.material_data2.session_all.forEach { material ->
                if (material.slot_list.isNotEmpty()) {
                    sessionAll.add(material)
                }
            }
            val sessionList = ArrayList<Material>()
            mSlotList.material_data2.session_list.forEach { material ->
                if (material.slot_list.isNotEmpty()) {
                    sessionList.add(material)
                }
            }


            if (sessionAll.isNotEmpty() || sessionList.isNotEmpty()) {
                adapterSize = 2
            }

            // Only the first non-empty session_all entry is passed on; when none is left, null is
            // passed and only sessionList is shown.
            if (sessionAll.isNotEmpty()) {
                adapter.setAdapter(
                    this,
                    mDataManager,
                    mClasses!!,
                    mSlotList.material_count_list,
                    sessionAll[0],
                    sessionList,
                    isSetMarginBottom = true,
                    isFromSchedule = isFromSchedule,
                    learningPathType = learningPathType
                )
            } else {
                adapter.setAdapter(
                    this,
                    mDataManager,
                    mClasses!!,
                    mSlotList.material_count_list,
                    null,
                    sessionList,
                    isSetMarginBottom = true,
                    isFromSchedule = isFromSchedule,
                    learningPathType = learningPathType
                )
            }

            adapter.setSize(adapterSize)
        }
        if (mCourse != null) {
            adapter.setAdapter(
                this,
                mDataManager,
                mCourse!!,
                mSectionList,
                isSetMarginBottom = true,
                isFromSchedule = isFromSchedule,
                learningPathType = learningPathType
            )
            adapter.setSize(3)
        }
        // Registered after both mode branches, so clicks reach onChildItemClicked whichever mode
        // filled the adapter.
        adapter.setClickListener(this)
    }

    fun setRecyclerView() {
        binding.rvItem.layoutManager = LinearLayoutManager(this)
        binding.rvItem.adapter = adapter
    }

    override fun onChildItemClicked(
        mClasses: Classes?,
        mCourse: Course?,
        mOnboard: Onboard?,
        mMaterial: Material,
        mSlot: Slot,
        isFromFinish: Boolean?
    ) {
        // Class materials open straight away, with no prerequisite or enrolment check, and the
        // full material_data2 is passed as the section list.
        if (mClasses != null) {
            MaterialUtils.startClassMaterial(
                this, mClasses, mMaterial, mSlot, this,
                isFromSchedule,
                learningPathId,
                learningPathSectionId, false, mSectionList = mSlotList.material_data2
            )
        }
        if (mCourse != null) {
            // A non-empty prerequisite text for the slot blocks opening and shows that text in an
            // alert instead.
            if (MaterialUtils.getPrerequisiteList(
                    mSlot,
                    "course.course"
                ) != ""
            ) {
                DialogAlertCustom(this).alertMessage(
                    mDataManager.getDict("prerequisite"),
                    MaterialUtils.getPrerequisiteList(
                        mSlot,
                        "course.course"
                    ) ?: "", false
                )
            } else {
                if (EnrollUtils.isNotAllowStartLearning(mCourse.transaction)) {
                    // Without learning access only non-exam preview slots can be opened
                    if (mSlot.content!!.content_type?.code != "exam.exam") {
                        // Both content and is_preview are asserted non-null on this restricted
                        // path; a slot missing either throws.
                        if (mSlot.is_preview!!) {
                            startNewActivity(mCourse, mMaterial, mSlot)
                        }
                    }
                } else {
                    startNewActivity(mCourse, mMaterial, mSlot)
                }
            }
        }
    }

    /**
     * Opens a course material with every stored onboard and learning-path id, so the child screen
     * keeps this screen's context.
     */
    private fun startNewActivity(mCourse: Course, mMaterial: Material, mSlot: Slot) {
        MaterialUtils.startCourseMaterial(
            this, mCourse, mMaterial, mSlot, onboardId,
            onboardSectionId, learningPathId, learningPathSectionId, learningPathType,
            "course.course", this
        )
    }

    override fun onHeaderItemClicked(isExpand: Boolean) {

    }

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
        // Courses send every id plus the section list. Classes send only the learning-path ids,
        // content, slot and schedule flag, and courseSection is null.
        if (mCourse != null) {
            presenterFile.setFile(
                MaterialFileListener.TYPE_COURSE,
                onboardId,
                onboardSectionId,
                learningPathId,
                learningPathSectionId,
                contentId,
                materialId,
                slotId,
                courseSectionId,
                courseSection = courseSection
            )
        }
        if (mClasses != null) {
            presenterFile.setFile(
                MaterialFileListener.TYPE_CLASS, learningPathId = learningPathId,
                learningPathSectionId = learningPathSectionId, contentId = contentId, slotId = slotId,
                isFromSchedule = isFromSchedule,
                courseSection = null
            )
        }
    }

    override fun onDialogOkButtonClicked(type: Int) {
        // Only dialog type 1 acts. It ends this screen with request 101, the same result
        // onActivityResult passes up for a child's 101.
        if (type == 1) {
            val intent = Intent()
            intent.putExtra("requestCode", 101)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun onDialogCancelButtonClicked() {

    }

    override fun showLoading() {
        binding.loadingView.showLoading()
    }

    override fun hideLoading() {
        // The loading view switches back to its content state to hide the spinner.
        binding.loadingView.showContent()
    }

    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        toast(error.message.toString())
        // Error text is logged and toasted before ServiceResult handles the throwable.
        ServiceResult.onThrowableException(this, error)
    }

    override fun showRequestNotSuccess(responseCode: Int) {
        // Non-success HTTP codes are turned into an alert using the dictionary in mDataManager, so
        // this needs setViewColor to have run first.
        ServiceResult.onAlertError(this, responseCode, mDataManager)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Permission results are forwarded to the file listener that was bound to this activity's
        // lifecycle in onCreate.
        presenterFile.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
