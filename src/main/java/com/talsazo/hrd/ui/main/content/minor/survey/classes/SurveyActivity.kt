/*
 * Shows the surveys attached to one learning item and sends taps on them to the survey form or
 * survey detail screens. The item can be a class, course, onboard, learning path or public
 * request. Callers launch it through the companion startActivity overloads, each of which packs
 * one item into the intent. getIntentExtras unpacks it so that at most one source field is set,
 * and every later step branches on whichever one is non-null. onCreate reads the extras, then
 * bindUI and loadData ask the presenter to style the bars and fetch the list, and the presenter
 * answers through SurveyView callbacks such as setViewColor and setSurveyList. mDataManager is
 * lateinit and assigned only in setViewColor, so that callback must arrive before any step that
 * reads it.
 */
package com.talsazo.hrd.ui.main.content.minor.survey.classes

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.custom.dialog.custom.DialogConfirmCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.classes.Classes
import com.talsazo.hrd.data.model.response.success.course.Course
import com.talsazo.hrd.data.model.response.success.learningpath.LearningPath
import com.talsazo.hrd.data.model.response.success.material.Material
import com.talsazo.hrd.data.model.response.success.onboard.Onboard
import com.talsazo.hrd.data.model.response.success.publicrequest.PublicRequest
import com.talsazo.hrd.data.model.response.success.survey.SurveyList
import com.talsazo.hrd.data.model.response.success.survey.SurveySlot
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ViewRecyclerviewToolbarBottomClickBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.ui.main.content.minor.form.survey.SurveyFormActivity
import com.talsazo.hrd.ui.main.content.minor.material.activity.type.file.MaterialFileListener
import com.talsazo.hrd.ui.main.content.minor.material.activity.type.file.MeterialFileClicked
import com.talsazo.hrd.ui.main.content.minor.survey.detail.SurveyDetailActivity
import com.talsazo.hrd.ui.main.content.minor.survey.list.SurveyListAdapter
import com.talsazo.hrd.ui.main.content.minor.survey.list.viewholder.SurveyListItemViewHolder
import com.talsazo.hrd.util.EnrollUtils
import com.talsazo.hrd.util.NetWorkUtils
import javax.inject.Inject
import timber.log.Timber

/**
 * One instance serves as the presenter's SurveyView and as the click listener for the confirm
 * dialog, downloaded-file items and survey rows, so all of those callbacks share the source fields
 * below.
 */
class SurveyActivity : BaseActivity<ViewRecyclerviewToolbarBottomClickBinding>(), SurveyView,
    MeterialFileClicked, DialogConfirmCustom.ClickListener, SurveyListItemViewHolder.ClickListener {

    companion object {

        const val EXTRAS_CLASSES = "EXTRAS_CLASSES"
        const val EXTRAS_ONBOARD = "EXTRAS_ONBOARD"
        const val EXTRAS_LEARNINGPATH = "EXTRAS_LEARNINGPATH"
        const val EXTRAS_PUBLIC_REQUEST = "EXTRAS_PUBLIC_REQUEST"
        const val EXTRAS_COURSE = "EXTRAS_COURSE"
        const val EXTRAS_ONBOARD_ID = "EXTRAS_ONBOARD_ID"
        const val EXTRAS_ONBOARD_SECTION_ID = "EXTRAS_ONBOARD_SECTION_ID"
        const val EXTRAS_LEARNINGPATH_ID = "EXTRAS_LEARNINGPATH_ID"
        const val EXTRAS_LEARNINGPATH_SECTION_ID = "EXTRAS_LEARNINGPATH_SECTION_ID"
        /**
         * getIntentExtras reads this key only for class launches; Bundle.getInt returns 0 when it
         * is absent, and loadData treats 0 as "no session".
         */
        const val EXTRAS_SESSION = "EXTRAS_SESSION"
        const val EXTRAS_IS_FROM_SCHEDULE = "EXTRAS_IS_FROM_SCHEDULE"
        const val EXTRAS_LEARNINGPATH_TYPE = "EXTRAS_LEARNINGPATH_TYPE"
        const val EXTRAS_CONTENT_TYPE = "EXTRAS_CONTENT_TYPE"
        const val EXTRAS_SLOT_ID = "EXTRAS_SLOT_ID"
        /**
         * Passed to the adapter in setAdapter as its type argument.
         */
        const val TYPE_NEW = 990

        /**
         * All launch helpers use request code 999, which onActivityResult accepts as a reload
         * trigger when the result is RESULT_OK.
         */
        fun startActivity(activity: Activity, mClasses: Classes, learningPathId: Int, learningPathSectionId: Int, isFromSchedule: Boolean = false) {
            val intent = Intent(
                activity,
                SurveyActivity::class.java
            )
            intent.putExtra(EXTRAS_CLASSES, mClasses)
            intent.putExtra(EXTRAS_LEARNINGPATH_ID, learningPathId)
            intent.putExtra(EXTRAS_LEARNINGPATH_SECTION_ID, learningPathSectionId)
            intent.putExtra(EXTRAS_IS_FROM_SCHEDULE, isFromSchedule)
            activity.startActivityForResult(intent, 999)
        }

        /**
         * contentType decides which survey list loadData requests for the course; only
         * "onboard.onboard", "course.course" and "learning_path.learningpath" lead to a call.
         */
        fun startActivity(
            activity: Activity, mCourse: Course, onboardId: Int,
            onboardSectionId: Int, learningPathId: Int, learningPathSectionId: Int, learningPathType: Int, contentType: String) {
            val intent = Intent(
                activity,
                SurveyActivity::class.java
            )
            intent.putExtra(EXTRAS_COURSE, mCourse)
            intent.putExtra(EXTRAS_ONBOARD_ID, onboardId)
            intent.putExtra(EXTRAS_ONBOARD_SECTION_ID, onboardSectionId)
            intent.putExtra(EXTRAS_LEARNINGPATH_ID, learningPathId)
            intent.putExtra(EXTRAS_LEARNINGPATH_SECTION_ID, learningPathSectionId)
            intent.putExtra(EXTRAS_LEARNINGPATH_TYPE, learningPathType)
            intent.putExtra(EXTRAS_CONTENT_TYPE, contentType)
            activity.startActivityForResult(intent, 999)
        }

        /**
         * Onboard and learning path launches carry only the object, so every id field, and
         * learningPathType, keeps its default of 0.
         */
        fun startActivity(activity: Activity, mOnboard: Onboard) {
            val intent = Intent(
                activity,
                SurveyActivity::class.java
            )
            intent.putExtra(EXTRAS_ONBOARD, mOnboard)
            activity.startActivityForResult(intent, 999)
        }

        fun startActivity(activity: Activity, mLearningPath: LearningPath) {
            val intent = Intent(
                activity,
                SurveyActivity::class.java
            )
            intent.putExtra(EXTRAS_LEARNINGPATH, mLearningPath)
            activity.startActivityForResult(intent, 999)
        }

        /**
         * A public request launch puts only the request; getIntentExtras reaches it through its
         * final else branch.
         */
        fun startActivity(activity: Activity, mPublicRequest: PublicRequest) {
            val intent = Intent(activity, SurveyActivity::class.java)
            intent.putExtra(EXTRAS_PUBLIC_REQUEST, mPublicRequest)
            activity.startActivityForResult(intent, 999)
        }

    }

    override fun getViewBinding(): ViewRecyclerviewToolbarBottomClickBinding = ViewRecyclerviewToolbarBottomClickBinding.inflate(layoutInflater)

    /**
     * Set only in setViewColor; any earlier read throws UninitializedPropertyAccessException, so
     * setToolBar, the bottom-layout methods and loadData depend on setViewColor having run first.
     */
    private lateinit var mDataManager: DataManager

    /**
     * getIntentExtras fills at most one of mClasses, mCourse, mOnboard, mLearningPath and
     * mPublicRequest, and later methods test them one after another to pick their branch.
     */
    private var mClasses: Classes? = null
    private var onboardId: Int = 0
    private var onboardSectionId: Int = 0
    private var learningPathId: Int = 0
    private var learningPathSectionId: Int = 0
    private var sessionId: Int = 0
    /**
     * Assigned by setSurveyList; setAdapter reads it and would throw if it ran before the first
     * list arrived.
     */
    private lateinit var surveyList: ArrayList<SurveySlot>
    private var isFromSchedule = false
    private var mPublicRequest: PublicRequest? = null
    @Inject
    lateinit var presenter: SurveyPresenter
    @Inject
    lateinit var presenterFile: MaterialFileListener
    private var mCourse: Course? = null
    private var mOnboard: Onboard? = null
    private var mLearningPath: LearningPath? = null
    private var learningPathType: Int = 0
    private var contentType: String = ""
    @Inject
    lateinit var adapter: SurveyListAdapter

    /**
     * Injection has to come before attachView and presenterFile use. The extras have to be read
     * before bindUI and loadData, because both branch on the source fields.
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
     * The checks run in a fixed order, so the first object found wins: an intent carrying both a
     * class and a course sets only mClasses. If none of the first four is present, mPublicRequest
     * is read and stays null when that key is missing too.
     */
    fun getIntentExtras() {
        val extras = intent.extras
        if (extras != null) {
            if (extras.getParcelable<Classes>(EXTRAS_CLASSES) != null) {
                mClasses = extras.getParcelable(EXTRAS_CLASSES)
                sessionId = extras.getInt(EXTRAS_SESSION)
                isFromSchedule = extras.getBoolean(EXTRAS_IS_FROM_SCHEDULE)
                learningPathId = extras.getInt(EXTRAS_LEARNINGPATH_ID)
                learningPathSectionId = extras.getInt(EXTRAS_LEARNINGPATH_SECTION_ID)
            } else if (extras.getParcelable<Course>(EXTRAS_COURSE) != null) {
                mCourse = extras.getParcelable(EXTRAS_COURSE)
                onboardId = extras.getInt(EXTRAS_ONBOARD_ID)
                onboardSectionId = extras.getInt(EXTRAS_ONBOARD_SECTION_ID)
                learningPathId = extras.getInt(EXTRAS_LEARNINGPATH_ID)
                learningPathSectionId = extras.getInt(EXTRAS_LEARNINGPATH_SECTION_ID)
                learningPathType = extras.getInt(EXTRAS_LEARNINGPATH_TYPE)
                contentType = extras.getString(EXTRAS_CONTENT_TYPE) ?: ""
            }
            else if (extras.getParcelable<Onboard>(EXTRAS_ONBOARD) != null) {
                mOnboard = extras.getParcelable(EXTRAS_ONBOARD)
            }
            else if (extras.getParcelable<LearningPath>(EXTRAS_LEARNINGPATH) != null){
                mLearningPath = extras.getParcelable(EXTRAS_LEARNINGPATH)
            }else{
                mPublicRequest = extras.getParcelable(EXTRAS_PUBLIC_REQUEST)
            }
        }
    }

    /**
     * A downloaded-file tap is forwarded to presenterFile only for course launches, with the fixed
     * false flag; for every other source the tap is ignored.
     */
    override fun fileDownloadedItemClicked(onboardId: Int, onboardSectionId: Int, learningPathId: Int, learningPathSectionId: Int, contentId: Int, materialId: Int, slotId: Int, courseSectionId: Int, courseSection: ArrayList<Material>) {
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
                false,
                courseSection
            )
        }
    }

    /**
     * Keeps the DataManager for later reads, then colors the toolbar with its header color and the
     * bottom button with its primary color.
     */
    override fun setViewColor(mDataManager: DataManager) {
        this.mDataManager = mDataManager

        binding.toolBar.setBackgroundColorExt(mDataManager.headerBackgroundColor)
        binding.viewBottomClick.btnBottom.setBackgroundTintListExt(mDataManager.primaryColor)
    }

    /**
     * Chooses the bottom bar per source, after the presenter has been asked for colors and
     * toolbar; an onboard launch requests no bottom layout here.
     */
    override fun bindUI() {
        presenter.setViewColor()
        presenter.setToolBar()

        if (mClasses != null) {
            // A class with no transaction gets the enroll bar. Otherwise the check-in bar is set.
            if (mClasses!!.transaction == null) {
                presenter.setEnrollBottomLayout()
            } else {
                presenter.setCheckInBottomLayout()
            }
        }
        if (mCourse != null) {
            // enroll_condition must be non-null, or the !! throws. The un-enroll check is tried
            // first and leads to the enroll layout; when neither EnrollUtils check passes, the bar
            // is hidden.
            if (EnrollUtils.isShowUnEnrollBottomLayout(mCourse!!.enroll_condition!!)) {
                presenter.setEnrollBottomLayout()
            } else if (EnrollUtils.isShowEnrollBottomLayout(mCourse?.enroll_condition!!)) {
                presenter.setCheckInBottomLayout()
            } else {
                binding.viewBottomClick.layoutBottom.setVisibility(View.GONE)
            }
        }
        if (mLearningPath != null) {
            presenter.setCheckInBottomLayout()
        }

        if (mPublicRequest != null) {
            presenter.setCheckInBottomLayout()
        }
    }

    /**
     * Public request launches take the toolbar title from the "survey" dictionary entry; every
     * other source uses "additional".
     */
    override fun setToolBar() {
        if (mPublicRequest != null) {
            setToolBarResetScrollFlag(
                binding.toolBar,
                binding.tvTitle,
                mDataManager.getDict("survey"), mDataManager
            )
        } else {
            setToolBarResetScrollFlag(
                binding.toolBar,
                binding.tvTitle,
                mDataManager.getDict("additional"), mDataManager
            )
        }
    }

    /**
     * Only classes and courses have an enroll layout; for the other sources this method leaves the
     * bar unchanged.
     */
    override fun setEnrollBottomLayout() {
        if (mClasses != null) {
            setClassesEnrollBottomLayout(
                binding.viewBottomClick.layoutBottom,
                binding.viewBottomClick.tvNameBottom, binding.viewBottomClick.btnBottom, mClasses!!, mDataManager, this
            )
        }
        if (mCourse != null) {
            setCourseEnrollBottomLayout(
                binding.viewBottomClick.layoutBottom,
                binding.viewBottomClick.tvNameBottom, binding.viewBottomClick.btnBottom,
                mCourse!!, mDataManager, this
            )
        }
    }

    /**
     * Each source has its own layout builder; a public request source matches none of these
     * branches, so the bar keeps its current state.
     */
    override fun setCheckInBottomLayout() {
        if (mClasses != null) {
            setClassesCheckInBottomLayout(
                binding.viewBottomClick.layoutBottom, binding.viewBottomClick.tvNameBottom, binding.viewBottomClick.btnBottom, mClasses!!, mDataManager, isFromSchedule, learningPathId, learningPathSectionId
            )
        }
        if (mCourse != null) {
            setCourseStartLearningBottomLayout(
                binding.viewBottomClick.layoutBottom, binding.viewBottomClick.tvNameBottom, binding.viewBottomClick.btnBottom, mCourse!!, mDataManager, onboardId, onboardSectionId, learningPathId, learningPathSectionId, learningPathType, this)
        }
        if (mLearningPath != null) {
            setLearningPathStartLearningBottomLayout(
                binding.viewBottomClick.layoutBottom, binding.viewBottomClick.tvNameBottom, binding.viewBottomClick.btnBottom, mLearningPath!!, mDataManager
            )
        }
    }

    /**
     * Nothing is requested when the network check fails. For a class, the endpoint follows from
     * sessionId, then learningPathId, then isFromSchedule. With sessionId 0, learningPathId 7 and
     * isFromSchedule false, the call is callLearningPathSectionClassesSurveyList; with both ids 0,
     * it is callClassesSurveyList with zeros and false.
     */
    override fun loadData() {
        if (NetWorkUtils.isNetworkAvailable(this, true, mDataManager)) {
            if (mClasses != null) {
                if (sessionId != 0) {
                    presenter.callSessionSurveyList(
                        isFromSchedule,
                        learningPathId,
                        learningPathSectionId,
                        mClasses!!.id,
                        sessionId
                    )
                } else if (learningPathId != 0) {
                    if (isFromSchedule) {
                        presenter.callClassesSurveyList(
                            mClasses!!.id,
                            learningPathId,
                            learningPathSectionId,
                            true
                        )
                    } else {
                        presenter.callLearningPathSectionClassesSurveyList(
                            mClasses!!.id,
                            learningPathId,
                            learningPathSectionId
                        )
                    }
                } else {
                    presenter.callClassesSurveyList(mClasses!!.id, 0, 0, false)
                }
            }

            if (mCourse != null) {
                // A contentType outside the three listed strings, including the empty default,
                // makes no request for the course.
                when (contentType) {
                    "onboard.onboard" -> presenter.callOnboardCourseSurveyList(onboardId, onboardSectionId, mCourse!!.id)
                    "course.course" -> presenter.callCourseSurveyList(mCourse!!.id)
                    "learning_path.learningpath" -> presenter.callLearningPathCourseSurveyList(
                        learningPathId,
                        learningPathSectionId,
                        learningPathType,
                        mCourse!!.id
                    )
                }
            }

            if (mOnboard != null) {
                presenter.callOnboardSurveyList(mOnboard!!.id)
            }

            if (mLearningPath != null) {
                presenter.callLearningPathSurveyList(mLearningPath!!.id, learningPathType)
            }

            if (mPublicRequest != null){
                // content?.id passes null to the presenter when the request has no content.
                presenter.callPublicRequestSurveyList(mPublicRequest!!.content?.id)
            }
        }
    }

    override fun showLoading() {
        binding.loadingView.showLoading()
    }

    override fun hideLoading() {
        binding.loadingView.showContent()
    }

    /**
     * Each arrival replaces the list and rebinds the adapter and layout manager, so a reload
     * started from onActivityResult redraws the rows.
     */
    override fun setSurveyList(mSurveyList: SurveyList) {
        this.surveyList = mSurveyList.survey_list

        setAdapter()
        setRecyclerView()
    }

    /**
     * Registers this activity as the row click listener, so taps reach onSurveyIconClicked and
     * onSurveyItemClicked.
     */
    fun setAdapter() {
        adapter.setAdapter(
            this,
            mDataManager,
            surveyList,
            TYPE_NEW
        )
        adapter.setClickListener(this)
        adapter.setSize(999)
    }

    fun setRecyclerView() {
        binding.rvItem.layoutManager = LinearLayoutManager(this)
        binding.rvItem.adapter = adapter
    }

    /**
     * Opens SurveyFormActivity with a content-type string that names the source. Because at most
     * one source field is set, at most one branch fires per tap.
     */
    override fun onSurveyIconClicked(mSurveySlot: SurveySlot) {
        if(mClasses != null) {
            SurveyFormActivity.startActivity(this,
                mSurveySlot.content.id,
                mSurveySlot.section_content_id,
                0,
                0,
                learningPathId,
                learningPathSectionId,
                0,
                "event.event",
                mSurveySlot.id,
                isFromSchedule
            )
        }
        if(mCourse != null){
            // With contentType "course.course", the onboard and learning path ids are sent as
            // zeros; course launches from an onboard or a learning path pass the ids kept from the
            // intent.
            if (contentType == "course.course") {
                SurveyFormActivity.startActivity(this,
                    mSurveySlot.content.id,
                    mSurveySlot.section_content_id,
                    0,
                    0,
                    0,
                    0,
                    0,
                    "course.course",
                    mSurveySlot.id,
                    false
                )
            } else {
                SurveyFormActivity.startActivity(this,
                    mSurveySlot.content.id,
                    mSurveySlot.section_content_id,
                    0,
                    onboardId,
                    onboardSectionId,
                    learningPathId,
                    learningPathSectionId,
                    learningPathType,
                    0,
                    "course.course",
                    mSurveySlot.id,
                    false
                )
            }
        }
        if(mOnboard != null){
            SurveyFormActivity.startActivity(this,
                mSurveySlot.content.id,
                mSurveySlot.section_content_id,
                0,
                0,
                0,
                0,
                0,
                "onboard.onboard",
                mSurveySlot.id,
                false
            )
        }
        if(mLearningPath != null){
            SurveyFormActivity.startActivity(this,
                mSurveySlot.content.id,
                mSurveySlot.section_content_id,
                0,
                0,
                0,
                0,
                0,
                "learning_path.learningpath",
                mSurveySlot.id,
                false
            )
        }
        // The request's content id, or 0 when content is null, is sent where the other branches
        // send section_content_id.
        if(mPublicRequest != null){
            SurveyFormActivity.startActivity(this,
                mSurveySlot.content.id,
                mPublicRequest!!.content?.id ?: 0,
                0,
                0,
                0,
                0,
                0,
                "public_learning.publicrequest",
                false
            )
        }
    }

    /**
     * Every branch sets isFromAdditional = true, whatever the source.
     */
    override fun onSurveyItemClicked(mSurveySlot: SurveySlot) {
        // Uses the same source dispatch as onSurveyIconClicked but opens SurveyDetailActivity;
        // only the class branch forwards isFromSchedule, while the others pass false.
        if(mClasses != null) {
            SurveyDetailActivity.startActivity(this,
                mSurveySlot.content.id,
                mSurveySlot.section_content_id,
                0,
                0,
                learningPathId,
                learningPathSectionId,
                0,
                "event.event",
                isFromSchedule,
                null,
                mSurveySlot.id,
                isFromAdditional = true
            )
        }
        if(mCourse != null){
            // As in the icon handler, "course.course" sends zero ids, and other course content
            // types pass the onboard and learning path ids from the intent.
            if (contentType == "course.course") {
                SurveyDetailActivity.startActivity(this,
                    mSurveySlot.content.id,
                    mSurveySlot.section_content_id,
                    0,
                    0,
                    0,
                    0,
                    0,
                    "course.course",
                    false,
                    null,
                    mSurveySlot.id,
                    isFromAdditional = true
                )
            } else {
                SurveyDetailActivity.startActivity(this,
                    mSurveySlot.content.id,
                    mSurveySlot.section_content_id,
                    onboardId,
                    onboardSectionId,
                    learningPathId,
                    learningPathSectionId,
                    learningPathType,
                    0,
                    "course.course",
                    mSurveySlot.id,
                    isFromAdditional = true
                )
            }
        }
        if(mOnboard != null){
            SurveyDetailActivity.startActivity(this,
                mSurveySlot.content.id,
                mSurveySlot.section_content_id,
                0,
                0,
                0,
                0,
                0,
                "onboard.onboard",
                false,
                null,
                mSurveySlot.id,
                isFromAdditional = true
            )
        }
        if(mLearningPath != null){
            SurveyDetailActivity.startActivity(this,
                mSurveySlot.content.id,
                mSurveySlot.section_content_id,
                0,
                0,
                0,
                0,
                0,
                "learning_path.learningpath",
                false,
                null,
                mSurveySlot.id,
                isFromAdditional = true
            )
        }
        // Uses the shorter SurveyDetailActivity overload, with the request's content id or 0 when
        // content is null.
        if (mPublicRequest != null) {
            SurveyDetailActivity.startActivity(this,
                mSurveySlot.content.id,
                mPublicRequest!!.content?.id ?: 0,
                "public_learning.publicrequest",
                isFromAdditional = true
            )
        }
    }

    /**
     * Logs and toasts the message, then hands the throwable to ServiceResult; a null message is
     * shown as the text "null" because toString is called on a nullable value.
     */
    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(this, error)
    }

    /**
     * Passes the response code to ServiceResult together with mDataManager, so this too relies on
     * setViewColor having run.
     */
    override fun showRequestNotSuccess(responseCode: Int) {
        ServiceResult.onAlertError(this, responseCode, mDataManager)
    }

    /**
     * Back always reports RESULT_OK to the caller, whether or not a survey was opened.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }

    /**
     * The toolbar home arrow takes the same path as the back button, so it also returns RESULT_OK.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request codes 103 and 999 with RESULT_OK cause a reload. The bottom bar is hidden
        // first, and bindUI is not called again, so the bar stays hidden after the new list
        // arrives.
        if (requestCode == 103 || requestCode == 999) {
            if (resultCode == Activity.RESULT_OK) {
                binding.viewBottomClick.layoutBottom.setVisibility(View.GONE)
                loadData()
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Permission results are passed on to presenterFile; the cast changes only the static
        // array type.
        presenterFile.onRequestPermissionsResult(requestCode, permissions as Array<String>, grantResults)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with attachView in onCreate.
        presenter.detachView()
    }

    /**
     * Only dialog type 1 acts: it returns RESULT_OK with requestCode 101 in the extras and closes
     * the screen. Any other type does nothing.
     */
    override fun onDialogOkButtonClicked(type: Int) {
        when (type) {
            1 -> {
                val intent = Intent()
                intent.putExtra("requestCode", 101)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    /**
     * Cancel leaves the screen as it is.
     */
    override fun onDialogCancelButtonClicked() {

    }

}
