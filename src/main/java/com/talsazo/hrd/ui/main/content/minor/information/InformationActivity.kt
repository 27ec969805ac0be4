/*
 * Shows an information screen for one of five kinds of item (classes, course, onboard, learning
 * path, or an activity with its information), chosen by which parcelable extra the launching
 * intent carries. onCreate injects dependencies, attaches the presenter, reads the extras, then
 * bindUI asks the presenter for colors, toolbar and a bottom bar, and loadData either fetches
 * course reviews or builds the list at once. The presenter answers through view callbacks:
 * setViewColor stores the DataManager that later steps read, and setReviewsList rebuilds the
 * adapter. Every companion launcher uses request code 999, and results returned under 999 are
 * passed up to the caller or trigger a reload.
 */
package com.talsazo.hrd.ui.main.content.minor.information

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem

import androidx.recyclerview.widget.LinearLayoutManager

import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.custom.dialog.custom.DialogConfirmCustom
import com.talsazo.hrd.custom.dialog.custom.DialogReviewCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.activity.Activity
import com.talsazo.hrd.data.model.response.success.classes.Classes
import com.talsazo.hrd.data.model.response.success.course.Course
import com.talsazo.hrd.data.model.response.success.course.ReviewMessage
import com.talsazo.hrd.data.model.response.success.course.ReviewScore
import com.talsazo.hrd.data.model.response.success.learningpath.LearningPath
import com.talsazo.hrd.data.model.response.success.material.Material
import com.talsazo.hrd.data.model.response.success.onboard.Information
import com.talsazo.hrd.data.model.response.success.onboard.Onboard
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ViewRecyclerviewToolbarBottomClickBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.helper.SpacesItemDecoration
import com.talsazo.hrd.ui.main.content.minor.material.activity.type.file.MaterialFileListener
import com.talsazo.hrd.ui.main.content.minor.material.activity.type.file.MeterialFileClicked
import com.talsazo.hrd.util.EnrollUtils
import com.talsazo.hrd.util.NetWorkUtils

import timber.log.Timber

import java.util.ArrayList
import javax.inject.Inject

/**
 * Acts as the presenter's view, the review dialog's listener, the confirm dialog's listener and
 * the receiver of downloaded-file clicks from the list.
 */
class InformationActivity : BaseActivity<ViewRecyclerviewToolbarBottomClickBinding>() , InformationView, DialogReviewCustom.ClickListener, MeterialFileClicked, DialogConfirmCustom.ClickListener {

    /**
     * The five item fields are filled by getIntentExtras. At most one of the first four is set,
     * and the activity is read only when none of them is present. Every later branch tests them
     * for null.
     */
    private var mClasses : Classes? = null
    private var mCourse: Course? = null
    private var mReviewScore: ReviewScore? = null
    private var mReviewMessageList: ArrayList<ReviewMessage>? = null

    private var mOnboard: Onboard? = null
    private var mLearningPath: LearningPath? = null
    private var mActivity: Activity? = null
    /**
     * Assigned only in the activity branch of getIntentExtras and read only when mActivity is set,
     * so other kinds never touch it.
     */
    private lateinit var mInformation: Information

    /**
     * Lateinit and assigned only in setViewColor, so that callback must arrive before setToolBar,
     * any bottom layout or setAdapter reads it.
     */
    private lateinit var mDataManager: DataManager

    /**
     * Ids that the launcher did not put default to 0, and loadData treats a 0 onboard or learning
     * path id as absent.
     */
    private var courseId = 0
    private var courseSectionId = 0
    private var onboardId = 0
    private var onboardSectionId = 0
    private var learningPathId = 0
    private var learningPathSectionId = 0
    private var learningPathType = 0
    private var slotId = 0
    private var isFromSchedule = false

    /**
     * Filled by the inject call in onCreate and unusable before it.
     */
    @Inject lateinit var adapter: InformationAdapter
    @Inject lateinit var presenter: InformationPresenter
    @Inject lateinit var presenterFile: MaterialFileListener

    /**
     * The onboard kind gets no bottom bar. For an activity, the unenroll check is tried first; if
     * neither enroll check matches, no bottom bar is set.
     */
    override fun bindUI() {

        presenter.setViewColor()
        presenter.setToolBar()

        if(mClasses != null) {
            presenter.setCheckInBottomLayout()
        }

        if(mCourse != null) {
            presenter.setCourseStartLearningBottomLayout()
        }

        if(mLearningPath != null) {
            presenter.setLearningPathStartLearningBottomLayout()
        }

        if(mActivity != null) {
            if(EnrollUtils.isShowUnEnrollBottomLayout(mActivity!!.enroll_condition!!)) {
                presenter.setActivityEnrollBottomLayout()
            }else if(EnrollUtils.isShowEnrollBottomLayout(mActivity!!.enroll_condition!!)) {
                presenter.setActivityStartLearningBottomLayout()
            }
        }
    }

    override fun getViewBinding(): ViewRecyclerviewToolbarBottomClickBinding = ViewRecyclerviewToolbarBottomClickBinding.inflate(layoutInflater)

    /**
     * Injection must precede attachView, and getIntentExtras must precede bindUI and loadData,
     * because both branch on the item fields it fills.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent().inject(this)
        presenter.attachView(this)
        presenterFile.onCreate(this, lifecycle)

        getIntentExtras()
        bindUI()
        loadData()
    }

    /**
     * The extras are tested in a fixed priority order: classes, course, onboard, learning path,
     * then activity. The final branch requires the information extra to be present, because it is
     * force-unwrapped.
     */
    fun getIntentExtras() {
        intent.extras?.let {
            if (it.getParcelable<Parcelable>(EXTRAS_CLASSES) != null) {
                mClasses = it.getParcelable<Parcelable>(EXTRAS_CLASSES) as Classes
            } else if (it.getParcelable<Parcelable>(EXTRAS_COURSE) != null) {
                mCourse = it.getParcelable<Parcelable>(EXTRAS_COURSE) as Course
            } else if (it.getParcelable<Parcelable>(EXTRAS_ONBOARD) != null) {
                mOnboard = it.getParcelable<Parcelable>(EXTRAS_ONBOARD) as Onboard
            } else if (it.getParcelable<Parcelable>(EXTRAS_LEARNINGPATH) != null) {
                mLearningPath = it.getParcelable<Parcelable>(EXTRAS_LEARNINGPATH) as LearningPath
            } else {
                mActivity = it.getParcelable<Parcelable>(EXTRAS_ACTIVITY) as Activity?
                mInformation = it.getParcelable(EXTRAS_INFORMATION)!!
            }
            // These ids are read whatever the kind. For example, an onboard launch puts none of
            // them, so all read back as 0 and isFromSchedule as false.
            courseId = it.getInt(EXTRAS_COURSE_ID)
            courseSectionId = it.getInt(EXTRAS_COURSE_SECTION_ID)
            onboardId = it.getInt(EXTRAS_ONBOARD_ID)
            onboardSectionId = it.getInt(EXTRAS_ONBOARD_SECTION_ID)
            learningPathId = it.getInt(EXTRAS_LEARNINGPATH_ID)
            learningPathSectionId = it.getInt(EXTRAS_LEARNINGPATH_SECTION_ID)
            learningPathType = it.getInt(EXTRAS_LEARNINGPATH_TYPE)
            slotId = it.getInt(EXTRAS_SLOT_ID)
            isFromSchedule = it.getBoolean(EXTRAS_IS_FROM_SCHEDULE)
        }
    }

    /**
     * The adapter is configured once per item field that is set. For a course, mReviewScore and
     * mReviewMessageList stay null until setReviewsList has run, and the review dialog listener is
     * registered only for courses.
     */
    fun setAdapter() {

        if(mClasses != null) {
            adapter.setAdapterClasses(this, mDataManager, mClasses!!, isFromSchedule, learningPathId, learningPathSectionId)
        }

        if(mCourse != null) {
            adapter.setAdapterCourse(this, mDataManager, mCourse!!, mReviewScore, mReviewMessageList,
                    onboardId, onboardSectionId, learningPathId, learningPathSectionId, learningPathType)
            adapter.setDialogReviewClickListener(this)
        }

        if(mOnboard != null) {
            adapter.setAdapterOnboard(this, mDataManager, mOnboard!!)
        }

        if(mLearningPath != null) {
            adapter.setAdapterLearningPath(this, mDataManager, mLearningPath!!, learningPathType)
        }

        if(mActivity != null) {
            adapter.setAdapterActivity(this, mDataManager, mActivity!!, mInformation, lifecycle)
        }
    }

    /**
     * Called again on every reload (result 104 or a new review list); the 16 px item decoration
     * is added only on the first call.
     */
    fun setRecyclerView() {

        binding.rvItem.apply {
            // A fresh layout manager is set on each call and replaces the previous one.
            layoutManager = LinearLayoutManager(this@InformationActivity)
            if (itemDecorationCount == 0) addItemDecoration(SpacesItemDecoration(16))
            adapter = this@InformationActivity.adapter
        }
    }

    /**
     * Only courses need a network fetch; the presenter later returns through setReviewsList, which
     * builds the list. The onboard id is checked before the learning path id, so onboardId 5 with
     * learningPathId 7 calls callOnboardCourse. With no network, a course list is not built. Other
     * kinds build the list directly.
     */
    override fun loadData() {

        if(mCourse != null) {
            if(NetWorkUtils.isNetworkAvailable(this, true, dataManager = mDataManager)) {
                if(onboardId == 0 && learningPathId == 0) {
                    presenter.callCourse(mCourse!!.id)
                }else if(onboardId != 0) {
                    presenter.callOnboardCourse(onboardId, onboardSectionId, mCourse!!.id)
                }else {
                    presenter.callLearningPathCourse(learningPathId, learningPathSectionId, learningPathType, mCourse!!.id)
                }
            }
        }else {
            setAdapter()
            setRecyclerView()
        }
    }

    //VIEW INTERFACE

    override fun setViewColor(mDataManager: DataManager) {
        this.mDataManager = mDataManager

        //SET HEADER COLOR
        binding.toolBar.setBackgroundColorExt(
                mDataManager.headerBackgroundColor
        )
    }

    /**
     * Passes the bottom bar's layout, name text and button together with the activity. The `!!`
     * relies on bindUI having checked mActivity.
     */
    override fun setActivityEnrollBottomLayout() {
        with(binding.viewBottomClick) {
            setActivityEnrollBottomLayout(layoutBottom, tvNameBottom, btnBottom, mActivity!!, mDataManager, this@InformationActivity)
        }
    }

    /**
     * Forwards every id read from the extras so the start-learning bar has the course, slot,
     * onboard and learning path context.
     */
    override fun setActivityStartLearningBottomLayout() {
        with(binding.viewBottomClick) {
            setActivityStartLearningBottomLayout(layoutBottom, tvNameBottom, btnBottom, mActivity!!, mDataManager, courseId, courseSectionId, slotId,
                    onboardId, onboardSectionId, learningPathId, learningPathSectionId, learningPathType)
        }
    }

    /**
     * Used only for classes. It passes the schedule flag and the learning path ids from the launch
     * intent.
     */
    override fun setCheckInBottomLayout() {
        with(binding.viewBottomClick) {
            setClassesCheckInBottomLayout(layoutBottom, tvNameBottom, btnBottom, mClasses!!, mDataManager, isFromSchedule, learningPathId, learningPathSectionId)
        }
    }
    
    /**
     * Also passes this activity as a listener, so dialogs raised by the bar come back through
     * onDialogOkButtonClicked.
     */
    override fun setCourseStartLearningBottomLayout() {
        with(binding.viewBottomClick) {
            setCourseStartLearningBottomLayout(layoutBottom, tvNameBottom, btnBottom, mCourse!!, mDataManager, onboardId, onboardSectionId, learningPathId, learningPathSectionId, learningPathType, this@InformationActivity
            )
        }
    }

    override fun setLearningPathStartLearningBottomLayout() {
        with(binding.viewBottomClick) {
            setLearningPathStartLearningBottomLayout(layoutBottom, tvNameBottom, btnBottom, mLearningPath!!, mDataManager
            )
        }
    }

    /**
     * The title is looked up in the DataManager's dictionary under "information", so it depends on
     * setViewColor having run.
     */
    override fun setToolBar() {
        val title = mDataManager.getDict("information")
        with(binding) {
            setToolBarResetScrollFlag(toolBar, tvTitle, title, mDataManager)
        }
    }

    override fun hideLoading() = binding.loadingView.showContent()
    override fun showLoading() = binding.loadingView.showLoading()
    /**
     * Logs the error and shows it as a toast before handing it to ServiceResult.
     */
    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(this, error)
    }

    /**
     * A response that is not a success is turned into an alert by ServiceResult, using the stored
     * DataManager.
     */
    override fun showRequestNotSuccess(responseCode: Int) {
        ServiceResult.onAlertError(this, responseCode, mDataManager = mDataManager)
    }

    /**
     * Replaces the course with the one the presenter returned, stores the reviews, then rebuilds
     * the adapter and list from the new data.
     */
    override fun setReviewsList(mCourse: Course, mReviewScore: ReviewScore?, mReviewMessageList: ArrayList<ReviewMessage>?) {

        this.mReviewMessageList = mReviewMessageList
        this.mReviewScore = mReviewScore
        this.mCourse = mCourse

        setAdapter()
        setRecyclerView()
    }

    ////END VIEW INTERFACE

    //VIEW CLICK INTERFACE

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        presenterFile.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Ignored unless a course is shown; otherwise every id is forwarded to the file presenter
     * tagged as a course file.
     */
    override fun fileDownloadedItemClicked(onboardId: Int, onboardSectionId: Int, learningPathId: Int, learningPathSectionId: Int, contentId: Int, materialId: Int, slotId: Int, courseSectionId: Int, courseSection: ArrayList<Material>) {
        if(mCourse != null) {
            presenterFile.setFile(MaterialFileListener.TYPE_COURSE, onboardId, onboardSectionId, learningPathId, learningPathSectionId, contentId, materialId, slotId, courseSectionId, courseSection = courseSection)
        }
    }

    override fun onDialogCancelButtonClicked() {}
    /**
     * Only type 1 is handled: it returns requestCode 101 to the caller and closes, which matches
     * the 101 path in onActivityResult. Other types do nothing.
     */
    override fun onDialogOkButtonClicked(type: Int) {
        if(type == 1) {
            val intent = Intent()
            intent.putExtra("requestCode", 101)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Posting a review requires network and uses the id of the course currently held.
     */
    override fun onDialogReviewConfirmButtonClicked(message: String, score: Int) {

        if(NetWorkUtils.isNetworkAvailable(this, true, dataManager = mDataManager)) {
            presenter.callReviewMessagePost(message, score, mCourse!!.id)
        }
    }

    /////END VIEW CLICK INTERFACE

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if(item.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    /**
     * Returns RESULT_OK without data, so a caller reading "requestCode" from the result gets no
     * value.
     */
    override fun onBackPressed() {
        setResult(RESULT_OK)
        super.onBackPressed()
    }

    /**
     * Only results from launches made with code 999 are handled, which covers any screen started
     * through the companion launchers. A missing extra reads as 999, and a null intent gives null;
     * both match no branch and are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode == 999 && resultCode == RESULT_OK) {
            val intent = Intent()
            val requestCodeValue = data?.getIntExtra("requestCode", 999)
            // 101 passes the result on and closes, 102 only passes it on, 104 reloads
            when (requestCodeValue) {
                101 -> {
                    intent.putExtra("requestCode", 101)
                    setResult(RESULT_OK, intent)
                    finish()
                }
                102 -> {
                    intent.putExtra("requestCode", 102)
                    setResult(RESULT_OK, intent)
                }
                104 -> loadData()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }
    
    /**
     * Each launcher puts only the extras its kind needs and starts with code 999. Extras it leaves
     * out read back as 0 or false in getIntentExtras.
     */
    companion object {

        const val EXTRAS_COURSE_ID = "EXTRAS_COURSE_ID"
        const val EXTRAS_COURSE_SECTION_ID = "EXTRAS_COURSE_SECTION_ID"
        const val EXTRAS_IS_FROM_SCHEDULE = "EXTRAS_IS_FROM_SCHEDULE"
        const val EXTRAS_LEARNINGPATH_ID = "EXTRAS_LEARNINGPATH_ID"
        const val EXTRAS_LEARNINGPATH_SECTION_ID = "EXTRAS_LEARNINGPATH_SECTION_ID"
        const val EXTRAS_LEARNINGPATH_TYPE = "EXTRAS_LEARNINGPATH_TYPE"
        const val EXTRAS_ONBOARD_ID = "EXTRAS_ONBOARD_ID"
        const val EXTRAS_ONBOARD_SECTION_ID = "EXTRAS_ONBOARD_SECTION_ID"
        const val EXTRAS_SLOT_ID = "EXTRAS_SLOT_ID"

        const val EXTRAS_CLASSES = "EXTRAS_CLASSES"
        /**
         * The classes launch carries the schedule flag and learning path ids that the check-in bar
         * and adapter use.
         */
        fun startActivity(activity: android.app.Activity, mClasses: Classes, isFromSchedule: Boolean, learningPathId: Int, learningPathSectionId: Int) {
            val intent = Intent(activity, InformationActivity::class.java)
            intent.putExtra(EXTRAS_CLASSES, mClasses)
            intent.putExtra(EXTRAS_IS_FROM_SCHEDULE, isFromSchedule)
            intent.putExtra(EXTRAS_LEARNINGPATH_ID, learningPathId)
            intent.putExtra(EXTRAS_LEARNINGPATH_SECTION_ID, learningPathSectionId)
            activity.startActivityForResult(intent, 999)
        }

        const val EXTRAS_COURSE = "EXTRAS_COURSE"
        /**
         * The onboard and learning path ids decide which presenter call loadData makes. Pass 0 for
         * both to load the plain course.
         */
        fun startActivity(activity: android.app.Activity, mCourse: Course, onboardId: Int, onboardSectionId: Int, learningPathId: Int, learningPathSectionId: Int, learningPathType: Int) {
            val intent = Intent(activity, InformationActivity::class.java)
            intent.putExtra(EXTRAS_COURSE, mCourse)
            intent.putExtra(EXTRAS_ONBOARD_ID, onboardId)
            intent.putExtra(EXTRAS_ONBOARD_SECTION_ID, onboardSectionId)
            intent.putExtra(EXTRAS_LEARNINGPATH_ID, learningPathId)
            intent.putExtra(EXTRAS_LEARNINGPATH_SECTION_ID, learningPathSectionId)
            intent.putExtra(EXTRAS_LEARNINGPATH_TYPE, learningPathType)
            activity.startActivityForResult(intent, 999)
        }

        const val EXTRAS_ONBOARD = "EXTRAS_ONBOARD"
        /**
         * The onboard launch carries only the item, so every id is 0 on the new screen.
         */
        fun startActivity(activity: android.app.Activity, mOnboard: Onboard) {
            val intent = Intent(activity, InformationActivity::class.java)
            intent.putExtra(EXTRAS_ONBOARD, mOnboard)
            activity.startActivityForResult(intent, 999)
        }

        const val EXTRAS_LEARNINGPATH = "EXTRAS_LEARNINGPATH"
        /**
         * The learning path type is the only id carried, and the adapter receives it.
         */
        fun startActivity(activity: android.app.Activity, mLearningPath: LearningPath, learningPathType: Int) {
            val intent = Intent(activity, InformationActivity::class.java)
            intent.putExtra(EXTRAS_LEARNINGPATH, mLearningPath)
            intent.putExtra(EXTRAS_LEARNINGPATH_TYPE, learningPathType)
            activity.startActivityForResult(intent, 999)
        }

        const val EXTRAS_ACTIVITY = "EXTRAS_ACTIVITY"
        const val EXTRAS_INFORMATION = "EXTRAS_INFORMATION"
        /**
         * The information extra must be supplied here, because the activity branch of
         * getIntentExtras requires it.
         */
        fun startActivity(activity: android.app.Activity, mActivity: Activity, mInformation: Information, courseId: Int, courseSectionId: Int, slotId: Int,
                onboardId: Int, onboardSectionId: Int, learningPathId: Int, learningPathSectionId: Int, learningPathType: Int) {
            val intent = Intent(activity, InformationActivity::class.java)
            intent.putExtra(EXTRAS_ACTIVITY, mActivity)
            intent.putExtra(EXTRAS_INFORMATION, mInformation)
            intent.putExtra(EXTRAS_COURSE_ID, courseId)
            intent.putExtra(EXTRAS_COURSE_SECTION_ID, courseSectionId)
            intent.putExtra(EXTRAS_ONBOARD_ID, onboardId)
            intent.putExtra(EXTRAS_ONBOARD_SECTION_ID, onboardSectionId)
            intent.putExtra(EXTRAS_LEARNINGPATH_ID, learningPathId)
            intent.putExtra(EXTRAS_LEARNINGPATH_SECTION_ID, learningPathSectionId)
            intent.putExtra(EXTRAS_LEARNINGPATH_TYPE, learningPathType)
            intent.putExtra(EXTRAS_SLOT_ID, slotId)
            activity.startActivityForResult(intent, 999)
        }
    }
}
