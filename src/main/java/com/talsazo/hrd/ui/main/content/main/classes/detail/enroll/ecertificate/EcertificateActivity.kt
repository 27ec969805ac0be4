/*
 * Shows an e-certificate for one piece of content, reached from a class, course, onboard, learning
 * path or the certificate library, and lets the user share its image. Each launcher in the
 * companion packs its route into intent extras. onCreate injects dependencies, attaches the
 * presenter, reads the extras, binds the UI and then loads data, in that order, because each step
 * reads fields set by the one before. loadData picks one presenter call from the route, and the
 * presenter answers through view methods such as setEcertificate, showError and
 * showRequestNotSuccess. Results from child screens are passed back to the caller through
 * setResult, either at once or when the user goes back.
 */
package com.talsazo.hrd.ui.main.content.main.classes.detail.enroll.ecertificate

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.MenuItem

import androidx.recyclerview.widget.LinearLayoutManager

import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.classes.Classes
import com.talsazo.hrd.data.model.response.success.course.Course
import com.talsazo.hrd.data.model.response.success.ecertificate.Ecertificate
import com.talsazo.hrd.data.model.response.success.learningpath.LearningPath
import com.talsazo.hrd.data.model.response.success.onboard.Onboard
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ViewRecyclerviewToolbarBottomClickBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.ui.main.content.main.classes.detail.enroll.ecertificate.viewholder.description.EcertificateDescriptionViewHolder
import com.talsazo.hrd.util.ContentUtils
import com.talsazo.hrd.util.ImageUtils
import com.talsazo.hrd.util.NetWorkUtils
import com.talsazo.hrd.util.RequestPermissionUtils
import javax.inject.Inject
import timber.log.Timber

class EcertificateActivity : BaseActivity<ViewRecyclerviewToolbarBottomClickBinding>(), EcertificateView,
    EcertificateDescriptionViewHolder.ClickListener {

    @Inject
    lateinit var presenter: EcertificatePresenter

    @Inject
    lateinit var adapter: EcertificateAdapter

    /**
     * Only one of these four models is filled, by the first matching branch in getIntentExtras;
     * the others stay null, and the null checks in bindUI and loadData choose the route from that.
     */
    private var mClasses: Classes? = null
    private var mCourse: Course? = null
    private var mOnboard: Onboard? = null
    private var mLearningPath: LearningPath? = null
    /**
     * Only read from the extras on the class route, and passed on to the check-in bottom layout.
     */
    private var isFromSchedule = false
    /**
     * A value of 0 means no onboard context; loadData uses this with learningPathId to decide
     * which course certificate call to make.
     */
    private var onboardId = 0
    private var onboardSectionId = 0
    private var learningPathId = 0
    private var learningPathSectionId = 0
    /**
     * Set only by the library launcher; when true, loadData routes on contentTypeCode and
     * contentId instead of a parcelled model.
     */
    private var isFromEcerMyLibrary = false
    private var contentTypeCode = ""
    private var contentId = 0

    /**
     * Assigned only in setViewColor, so reading it before that callback has run throws
     * UninitializedPropertyAccessException; bindUI asks the presenter to set the view colour first
     * for this reason.
     */
    private lateinit var mDataManager: DataManager

    private var mEcertificate: Ecertificate? = null
    /**
     * Kept from setEcertificate so setShareImageIntent can save it later; it stays null until a
     * certificate arrives, or if none came with the response.
     */
    private var imageBitmap: Bitmap? = null
    /**
     * Result held back for onBackPressed when a child screen reports requestCode 102 without
     * closing this screen; null until then.
     */
    private var pendingResultData: Intent? = null

    /**
     * Every launcher except the library one starts this screen with startActivityForResult and
     * request code 999, so the caller can get the result set in onActivityResult or onBackPressed.
     */
    companion object {

        const val EXTRAS_CLASSES = "ARGS_CLASSES"
        const val EXTRAS_COURSE = "EXTRAS_COURSE"
        const val EXTRAS_ONBOARD = "EXTRAS_ONBOARD"
        const val EXTRAS_LEARNINGPATH = "EXTRAS_LEARNINGPATH"
        const val EXTRAS_LEARNINGPATH_ID = "EXTRAS_LEARNINGPATH_ID"
        const val EXTRAS_LEARNINGPATH_SECTION_ID = "EXTRAS_LEARNINGPATH_SECTION_ID"
        const val EXTRAS_IS_FROM_SCHEDULE = "EXTRAS_IS_FROM_SCHEDULE"
        const val EXTRAS_ONBOARD_ID = "EXTRAS_ONBOARD_ID"
        const val EXTRAS_ONBOARD_SECTION_ID = "EXTRAS_ONBOARD_SECTION_ID"
        const val EXTRAS_IS_FROM_ECER_MY_LIBRARY = "EXTRAS_IS_FROM_ECER_MY_LIBRARY"
        const val EXTRAS_CONTENT_TYPE_CODE = "EXTRAS_CONTENT_TYPE_CODE"
        const val EXTRAS_CONTENT_ID = "EXTRAS_CONTENT_ID"

        /**
         * Class route; the learning path ids travel with the class so they can be passed on to the
         * check-in bottom layout.
         */
        fun startActivity(
            activity: Activity,
            mClasses: Classes,
            isFromSchedule: Boolean,
            learningPathId: Int,
            learningPathSectionId: Int,
        ) {
            with(activity) {
                val intent = Intent(this, EcertificateActivity::class.java).apply {
                    putExtra(EXTRAS_CLASSES, mClasses)
                    putExtra(EXTRAS_IS_FROM_SCHEDULE, isFromSchedule)
                    putExtra(EXTRAS_LEARNINGPATH_ID, learningPathId)
                    putExtra(EXTRAS_LEARNINGPATH_SECTION_ID, learningPathSectionId)
                }
                startActivityForResult(intent, 999)
            }
        }

        /**
         * Plain course route; onboard and learning path ids are absent and read back as 0, so
         * loadData makes the standalone course call.
         */
        fun startActivity(activity: Activity, mCourse: Course) {
            with(activity) {
                val intent = Intent(this, EcertificateActivity::class.java).apply {
                    putExtra(EXTRAS_COURSE, mCourse)
                }
                startActivityForResult(intent, 999)
            }
        }

        /**
         * Course inside an onboard or learning path; if onboardId is non-zero it wins over
         * learningPathId in loadData, whatever the learning path values are.
         */
        fun startActivity(
            activity: Activity,
            mCourse: Course,
            onboardId: Int,
            onboardSectionId: Int,
            learningPathId: Int,
            learningPathSectionId: Int,
        ) {
            with(activity) {
                val intent = Intent(this, EcertificateActivity::class.java).apply {
                    putExtra(EXTRAS_COURSE, mCourse)
                    putExtra(EXTRAS_ONBOARD_ID, onboardId)
                    putExtra(EXTRAS_ONBOARD_SECTION_ID, onboardSectionId)
                    putExtra(EXTRAS_LEARNINGPATH_ID, learningPathId)
                    putExtra(EXTRAS_LEARNINGPATH_SECTION_ID, learningPathSectionId)
                }
                startActivityForResult(intent, 999)
            }
        }

        fun startActivity(activity: Activity, mOnboard: Onboard) {
            with(activity) {
                val intent = Intent(this, EcertificateActivity::class.java).apply {
                    putExtra(EXTRAS_ONBOARD, mOnboard)
                }
                startActivityForResult(intent, 999)
            }
        }

        fun startActivity(activity: Activity, mLearningPath: LearningPath) {
            with(activity) {
                val intent = Intent(this, EcertificateActivity::class.java).apply {
                    putExtra(EXTRAS_LEARNINGPATH, mLearningPath)
                }
                startActivityForResult(intent, 999)
            }
        }

        /**
         * Uses plain startActivity, so no result reaches the launching screen; the zero defaults
         * mean a standalone course unless ids are given.
         */
        fun startActivityFromEcerLibrary(
            activity: Activity,
            contentTypeCode: String,
            contentId: Int,
            onboardId: Int = 0,
            onboardSectionId: Int = 0,
            learningPathId: Int = 0,
            learningPathSectionId: Int = 0,
        ) {
            with(activity) {
                val intent = Intent(this, EcertificateActivity::class.java).apply {
                    putExtra(EXTRAS_IS_FROM_ECER_MY_LIBRARY, true)
                    putExtra(EXTRAS_CONTENT_ID, contentId)
                    putExtra(EXTRAS_CONTENT_TYPE_CODE, contentTypeCode)
                    putExtra(EXTRAS_ONBOARD_ID, onboardId)
                    putExtra(EXTRAS_ONBOARD_SECTION_ID, onboardSectionId)
                    putExtra(EXTRAS_LEARNINGPATH_ID, learningPathId)
                    putExtra(EXTRAS_LEARNINGPATH_SECTION_ID, learningPathSectionId)
                }
                startActivity(intent)
            }
        }
    }

    override fun getViewBinding(): ViewRecyclerviewToolbarBottomClickBinding {
        return ViewRecyclerviewToolbarBottomClickBinding.inflate(layoutInflater)
    }

    /**
     * Must run after setViewColor, because it passes mDataManager to the adapter; the adapter's
     * clicks, such as share, come back to this activity.
     */
    fun setAdapter(mEcertificateResponse: Ecertificate, imageBitmap: Bitmap?) {
        adapter.setAdapter(this, mDataManager, mEcertificateResponse, imageBitmap)
        adapter.setClickListener(this)
    }

    /**
     * The check-in bottom layout is requested only on the class route, which is why
     * setCheckInBottomLayout can use mClasses!! safely.
     */
    override fun bindUI() {
        presenter.setViewColor()
        presenter.setToolBar()
        mClasses?.let {
            presenter.setCheckInBottomLayout()
        }
    }

    /**
     * The branches are tried in a fixed order, class, course, onboard, learning path, then the
     * library flag, and the first match wins. With no extras at all, every field keeps its default
     * and loadData makes no call.
     */
    fun getIntentExtras() {
        val mIntentExtras = intent.extras
        mIntentExtras?.also {
            if (it.getParcelable<Classes>(EXTRAS_CLASSES) != null) {
                mClasses = it.getParcelable(EXTRAS_CLASSES)
                isFromSchedule = it.getBoolean(EXTRAS_IS_FROM_SCHEDULE)
                learningPathId = it.getInt(EXTRAS_LEARNINGPATH_ID)
                learningPathSectionId = it.getInt(EXTRAS_LEARNINGPATH_SECTION_ID)
            } else if (it.getParcelable<Course>(EXTRAS_COURSE) != null) {
                mCourse = it.getParcelable(EXTRAS_COURSE)
                onboardId = it.getInt(EXTRAS_ONBOARD_ID)
                onboardSectionId = it.getInt(EXTRAS_ONBOARD_SECTION_ID)
                learningPathId = it.getInt(EXTRAS_LEARNINGPATH_ID)
                learningPathSectionId = it.getInt(EXTRAS_LEARNINGPATH_SECTION_ID)
            } else if (it.getParcelable<Onboard>(EXTRAS_ONBOARD) != null) {
                mOnboard = it.getParcelable(EXTRAS_ONBOARD)
            } else if (it.getParcelable<LearningPath>(EXTRAS_LEARNINGPATH) != null) {
                mLearningPath = it.getParcelable(EXTRAS_LEARNINGPATH)
            } else if (it.getBoolean(EXTRAS_IS_FROM_ECER_MY_LIBRARY)) {
                isFromEcerMyLibrary = true
                contentId = it.getInt(EXTRAS_CONTENT_ID)
                contentTypeCode = it.getString(EXTRAS_CONTENT_TYPE_CODE, "")
                onboardId = it.getInt(EXTRAS_ONBOARD_ID)
                onboardSectionId = it.getInt(EXTRAS_ONBOARD_SECTION_ID)
                learningPathId = it.getInt(EXTRAS_LEARNINGPATH_ID)
                learningPathSectionId = it.getInt(EXTRAS_LEARNINGPATH_SECTION_ID)
            }
        }
    }

    override fun hideLoading() {
        binding.loadingView.showContent()
    }

    /**
     * On the library route, an event maps to the class call, and an unknown contentTypeCode
     * matches no branch, so nothing is loaded. For a course, with onboardId=0 and
     * learningPathId=7, the first test fails, the second fails, and the learning path course call
     * is made.
     */
    override fun loadData() {
        if (NetWorkUtils.isNetworkAvailable(this, true, mDataManager)) {
            if (isFromEcerMyLibrary) {
                when (contentTypeCode) {
                    "event.event" -> presenter.callClassesEcertificate(contentId)
                    "course.course" -> {
                        if (onboardId == 0 && learningPathId == 0) {
                            presenter.callCourseEcertificate(contentId)
                        } else if (onboardId != 0) {
                            presenter.callOnboardCourseEcertificate(onboardId, onboardSectionId, contentId)
                        } else {
                            presenter.callLearningPathCourseEcertificate(learningPathId, learningPathSectionId, contentId)
                        }
                    }
                    "onboard.onboard" -> presenter.callOnboardEcertificate(contentId)
                    "learning_path.learningpath" -> presenter.callLearningPathEcertificate(contentId)
                }
            } else {
                // At most one of these blocks runs, since getIntentExtras sets only one model.
                mClasses?.let {
                    presenter.callClassesEcertificate(it.id)
                }
                mCourse?.let {
                    if (onboardId == 0 && learningPathId == 0) {
                        presenter.callCourseEcertificate(it.id)
                    } else if (onboardId != 0) {
                        presenter.callOnboardCourseEcertificate(onboardId, onboardSectionId, it.id)
                    } else {
                        presenter.callLearningPathCourseEcertificate(learningPathId, learningPathSectionId, it.id)
                    }
                }
                mOnboard?.let {
                    presenter.callOnboardEcertificate(it.id)
                }
                mLearningPath?.let {
                    presenter.callLearningPathEcertificate(it.id)
                }
            }
        }
    }

    /**
     * Only results under request code 999 with RESULT_OK are handled. If data is null, the request
     * code read from it is null and neither branch runs; a missing extra reads as 999, which also
     * matches nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            999 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        val intent = Intent()
                        val extrasRequestCode = data?.getIntExtra("requestCode", 999)
                        when (extrasRequestCode) {
                            // Passes 101 on to this screen's caller and closes at once.
                            101 -> {
                                intent.putExtra("requestCode", 101)
                                setResult(Activity.RESULT_OK, intent)
                                finish()
                            }
                            // Passes 102 on but keeps the screen open; it is also stored so that
                            // onBackPressed sends the same data again.
                            102 -> {
                                intent.putExtra("requestCode", 102)
                                pendingResultData = intent
                                setResult(Activity.RESULT_OK, intent)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The result is set before super finishes the screen, so it reaches the caller; if
     * pendingResultData is null, RESULT_OK still goes back with no data. On the library route a
     * standalone content screen is started after this one closes.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_OK, pendingResultData)
        super.onBackPressed()
        if (isFromEcerMyLibrary) {
            ContentUtils.startStandAloneActivity(this, false, contentTypeCode, contentId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent().inject(this)

        presenter.attachView(this)
        getIntentExtras()
        bindUI()
        loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    /**
     * The toolbar's up arrow takes the same path as the back key, so the same result and library
     * behaviour apply.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Request code 5 is the one used in onShareButtonClicked. Only the first grant result is
     * checked, and a denial or an empty array shares nothing.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            5 -> {
                when (grantResults.firstOrNull()) {
                    PackageManager.PERMISSION_GRANTED -> {
                        presenter.setShareImageIntent()
                    }
                }
            }
        }
    }

    /**
     * The lint suppression covers requestPermissions, which needs API 23.
     */
    @SuppressLint("NewApi")
    override fun onShareButtonClicked() {
        if (RequestPermissionUtils.isReadExternalStoragePermissionsRequired(this) ||
            RequestPermissionUtils.isWriteExternalStoragePermissionsRequired(this)
        ) {
            // From Android 13 (TIRAMISU) on, the storage permissions are not requested, and the
            // share goes ahead without them.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                requestPermissions(
                    RequestPermissionUtils.storagePermissions(),
                    5
                )
            } else {
                presenter.setShareImageIntent()
            }
        } else {
            presenter.setShareImageIntent()
        }

    }

    /**
     * Only reached on the class route, where bindUI has checked that mClasses is non-null.
     */
    override fun setCheckInBottomLayout() {
        binding.viewBottomClick.apply {
            setClassesCheckInBottomLayout(
                layoutBottom,
                tvNameBottom,
                btnBottom,
                mClasses!!,
                mDataManager,
                isFromSchedule,
                learningPathId,
                learningPathSectionId
            )
        }
    }

    /**
     * Both values are stored before the adapter is built, so a later share uses the image of this
     * same certificate. Each call replaces the adapter data and sets a new layout manager.
     */
    override fun setEcertificate(mEcertificate: Ecertificate, imageBitmap: Bitmap?) {
        this.mEcertificate = mEcertificate
        this.imageBitmap = imageBitmap
        setAdapter(mEcertificate, imageBitmap)
        setRecyclerView()
    }

    fun setRecyclerView() {
        binding.apply {
            rvItem.layoutManager = LinearLayoutManager(this@EcertificateActivity)
            rvItem.adapter = adapter
        }
    }

    /**
     * Does nothing when the certificate came without an image.
     */
    override fun setShareImageIntent() {
        imageBitmap?.let {
            ImageUtils.saveMediaToStorage(this@EcertificateActivity, it)
        }
    }

    override fun setToolBar() {
        with(binding) {
            setToolBarResetScrollFlag(
                toolBar,
                tvTitle,
                mDataManager.getDict("e_certification"),
                mDataManager
            )
        }
    }

    /**
     * Called back by the presenter from bindUI; this is the only place mDataManager is assigned,
     * so later toolbar, adapter and network code depend on it having run.
     */
    override fun setViewColor(mDataManager: DataManager) {
        binding.apply {
            this@EcertificateActivity.mDataManager = mDataManager
            toolBar.setBackgroundColorExt(mDataManager.headerBackgroundColor)
            viewBottomClick.btnBottom.setBackgroundTintListExt(mDataManager.primaryColor)
            rootView.setBackgroundColorExt(ResourceIds.color.white)
        }
    }

    /**
     * The message is logged and shown as a toast before the shared exception handler runs; a null
     * message becomes the text "null".
     */
    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(this, error)
    }

    override fun showLoading() {
        binding.loadingView.showLoading()
    }

    /**
     * Needs mDataManager, so it assumes setViewColor has already run.
     */
    override fun showRequestNotSuccess(responseCode: Int) {
        ServiceResult.onAlertError(this, responseCode, mDataManager)
    }
}
