/*
 * Shows a course's reviews in a paged list under a score summary, lets the user post a review from
 * a toolbar pen, and reports outcomes to the launching screen through a result intent. onCreate
 * injects and attaches the presenter, reads the intent extras, then runs bindUI and loadData;
 * setReviewsList later receives each response and either builds the list or completes a load-more.
 * mDataManager is only assigned in setViewColor, so that callback must arrive before any member
 * that reads it. Paging and posting share isCallApiSuccess, page_next, isLoadMore, indexLoading
 * and mResultsList.
 */
package com.talsazo.hrd.ui.main.content.minor.review

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.talsazo.hrd.R
import com.talsazo.hrd.base.BaseOnLoadMoreListener
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.custom.dialog.custom.DialogConfirmCustom
import com.talsazo.hrd.custom.dialog.custom.DialogReviewCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.success.course.Course
import com.talsazo.hrd.data.model.response.success.course.ReviewMessage
import com.talsazo.hrd.data.model.response.success.course.ReviewScore
import com.talsazo.hrd.data.model.response.success.material.Material
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ViewRecyclerviewToolbarBottomClickBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setScrollListenerLoadmore
import com.talsazo.hrd.ui.main.content.minor.material.activity.type.file.MaterialFileListener
import com.talsazo.hrd.ui.main.content.minor.material.activity.type.file.MeterialFileClicked
import com.talsazo.hrd.util.EnrollUtils
import com.talsazo.hrd.util.NetWorkUtils
import com.talsazo.hrd.util.checkLogin
import com.google.gson.Gson
import timber.log.Timber
import org.json.JSONArray
import javax.inject.Inject

/**
 * Serves as the ReviewView for ReviewPresenter, the load-more target of its own list, and the
 * listener for the review dialog, the confirm dialog and downloaded-file clicks.
 */
class ReviewActivity : BaseActivity<ViewRecyclerviewToolbarBottomClickBinding>(),
    ReviewView, BaseOnLoadMoreListener,
    DialogReviewCustom.ClickListener, MeterialFileClicked, DialogConfirmCustom.ClickListener {

    companion object {
        /**
         * Keys that startActivity writes and getIntentExtras reads back; both sides must use the
         * same constants.
         */
        const val EXTRAS_COURSE = "EXTRAS_COURSE"
        const val EXTRAS_ONBOARD_ID = "EXTRAS_ONBOARD_ID"
        const val EXTRAS_ONBOARD_SECTION_ID = "EXTRAS_ONBOARD_SECTION_ID"
        const val EXTRAS_LEARNINGPATH_ID = "EXTRAS_LEARNINGPATH_ID"
        const val EXTRAS_LEARNINGPATH_SECTION_ID = "EXTRAS_LEARNINGPATH_SECTION_ID"
        const val EXTRAS_LEARNINGPATH_TYPE = "EXTRAS_LEARNINGPATH_TYPE"

        /**
         * Starts the screen for a result with request code 999; passing 0 for both onboardId and
         * learningPathId makes loadData use the plain paged course request.
         */
        fun startActivity(
            activity: Activity,
            mCourse: Course,
            onboardId: Int,
            onboardSectionId: Int,
            learningPathId: Int,
            learningPathSectionId: Int,
            learningPathType: Int
        ) {
            val intent = Intent(activity, ReviewActivity::class.java)
            intent.putExtra(EXTRAS_COURSE, mCourse)
            intent.putExtra(EXTRAS_ONBOARD_ID, onboardId)
            intent.putExtra(EXTRAS_ONBOARD_SECTION_ID, onboardSectionId)
            intent.putExtra(EXTRAS_LEARNINGPATH_ID, learningPathId)
            intent.putExtra(EXTRAS_LEARNINGPATH_SECTION_ID, learningPathSectionId)
            intent.putExtra(EXTRAS_LEARNINGPATH_TYPE, learningPathType)
            return activity.startActivityForResult(intent, 999)
        }
    }

    override fun getViewBinding(): ViewRecyclerviewToolbarBottomClickBinding = ViewRecyclerviewToolbarBottomClickBinding.inflate(layoutInflater)

    private lateinit var layoutManager: LinearLayoutManager
    @Inject
    lateinit var presenter: ReviewPresenter
    private lateinit var mDataManager: DataManager
    private lateinit var mCourse: Course

    @Inject
    lateinit var presenterFile: MaterialFileListener

    /**
     * A zero onboardId and a zero learningPathId together mark a stand-alone course, which decides
     * both the API call in loadData and whether the pen menu may show.
     */
    private var onboardId = 0
    private var onboardSectionId = 0
    private var learningPathId = 0
    private var learningPathSectionId = 0
    private var learningPathType = 0

    /**
     * When this is 1, setResultsList clears the list before adding, so a reload replaces the
     * reviews instead of appending them.
     */
    private var page_next = 1
    /**
     * Nullable because a null entry is the loading placeholder row that onLoadMore appends and
     * onLoadMoreSuccess removes.
     */
    private val mResultsList = ArrayList<ReviewMessage?>()
    private lateinit var mReviewScore: ReviewScore

    /**
     * isLoadMore stops the scroll listener from starting a second page load while one is pending.
     */
    private var isLoadMore = false
    /**
     * Holds the list size just after the placeholder was appended, or -1 when no placeholder is
     * pending.
     */
    private var indexLoading = -1

    /**
     * Latest page response; its next field tells the scroll listener whether another page exists.
     */
    private lateinit var mBaseResponseList: BaseResponseList

    @Inject
    lateinit var adapter: ReviewAdapter

    /**
     * The full first-load path runs only while isCallApiSuccess is false; otherwise, with a
     * load-more pending, only the next course page is requested.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent().inject(this)
        presenter.attachView(this)
        presenterFile.onCreate(this, lifecycle)
        // Must run before bindUI, which reads mCourse.enroll_condition.
        getIntentExtras()
        if (!isCallApiSuccess) {
            bindUI()
            loadData()
        } else if (isLoadMore) {
            presenter.callCourse(mCourse.id, page_next)
        }
    }

    /**
     * Reads mReviewScore, which is set only in setResultsList, so this can run only after the
     * first response; the adapter receives the same list instance this activity keeps mutating.
     */
    fun setAdapter() {
        adapter.setAdapter(this, mDataManager, mReviewScore, mResultsList)
        adapter.setSize(999)
    }

    /**
     * The un-enroll check takes priority over the enroll check, and the bottom bar is hidden when
     * neither matches; a null enroll_condition throws at the !!.
     */
    override fun bindUI() {
        presenter.setViewColor()
        presenter.setToolBar()
        when {
            EnrollUtils.isShowUnEnrollBottomLayout(mCourse.enroll_condition!!) -> presenter.setEnrollBottomLayout()
            EnrollUtils.isShowEnrollBottomLayout(mCourse.enroll_condition!!) -> presenter.setStartLearningBottomLayout()
            else -> binding.viewBottomClick.layoutBottom.visibility = View.GONE
        }
    }

    /**
     * Forwards the ids it receives, not this activity's own fields, tagging the request as
     * TYPE_COURSE.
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

    /**
     * With no extras, mCourse stays uninitialized and its first read throws; a missing course
     * extra throws at the !!, while a missing id reads as 0.
     */
    fun getIntentExtras() {
        val extras = intent.extras
        if (extras != null) {
            mCourse = extras.getParcelable<Course>(EXTRAS_COURSE)!!
            onboardId = extras.getInt(EXTRAS_ONBOARD_ID)
            onboardSectionId = extras.getInt(EXTRAS_ONBOARD_SECTION_ID)
            learningPathId = extras.getInt(EXTRAS_LEARNINGPATH_ID)
            learningPathSectionId = extras.getInt(EXTRAS_LEARNINGPATH_SECTION_ID)
            learningPathType = extras.getInt(EXTRAS_LEARNINGPATH_TYPE)
        }
    }

    /**
     * Only the first load toggles the loading view, so later pages and posts leave the list on
     * screen.
     */
    override fun hideLoading() {
        if (!isCallApiSuccess) binding.loadingView.showContent()
    }

    /**
     * Any nonzero onboardId or learningPathId selects callLearningPathCourse, which takes no page
     * number; for example, onboardId 5 with learningPathId 0 calls it with learningPathId 0.
     */
    override fun loadData() {
        if (NetWorkUtils.isNetworkAvailable(
                this,
                true,
                mDataManager
            )
        ) {
            if (onboardId == 0 && learningPathId == 0) {
                presenter.callCourse(mCourse.id, page_next)
            } else {
                presenter.callLearningPathCourse(
                    learningPathId,
                    learningPathSectionId,
                    learningPathType, mCourse.id
                )
            }
        }
    }

    /**
     * When a child returns RESULT_OK for request 999 carrying requestCode 101, the 101 is passed
     * on to this screen's caller and the screen closes; other codes and a null intent fall through
     * with no action.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            999 -> {
                if (resultCode == android.app.Activity.RESULT_OK) {
                    val intent = Intent()
                    val extrasRequestCode = data?.getIntExtra("requestCode", 999)
                    when (extrasRequestCode) {
                        101 -> {
                            intent.putExtra("requestCode", 101)
                            setResult(Activity.RESULT_OK, intent)
                            finish()
                        }
                    }
                }
            }
        }
    }

    /**
     * Every back press reports RESULT_OK with requestCode 104, whether or not anything changed.
     */
    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("requestCode", 104)
        setResult(Activity.RESULT_OK, intent)
        super.onBackPressed()
    }

    /**
     * All items are hidden when a review was already submitted, when there is no transaction, or
     * for onboard and learning-path courses; a null is_review_submit throws at the !!.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_pen, menu)
        if (mCourse.is_review_submit!! || mCourse.transaction == null) {
            repeat(menu.size()) {
                menu.getItem(it).isVisible = false
            }
        }
        if (onboardId == 0 && learningPathId == 0) {
            Timber.d("---")
        } else {
            repeat(menu.size()) {
                menu.getItem(it).isVisible = false
            }
        }
        // mutate keeps the tint from changing other users of the same drawable; parseColor throws
        // if headerTextColor is not a valid color string.
        repeat(menu.size()) {
            val icon = menu.getItem(it).icon
            icon?.mutate()
            icon?.setColorFilter(
                Color.parseColor(mDataManager.headerTextColor),
                PorterDuff.Mode.SRC_ATOP
            )
        }
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun onDialogCancelButtonClicked() {

    }

    /**
     * Confirm type 1 reports requestCode 101 and closes, the same result that onActivityResult
     * relays.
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
     * page_next resets to 1 only when the network check passes, but the post is sent either way;
     * clearing isCallApiSuccess makes the next setReviewsList take the first-load path again,
     * showing the loading view and rebuilding the adapter.
     */
    override fun onDialogReviewConfirmButtonClicked(message: String, score: Int) {
        if (NetWorkUtils.isNetworkAvailable(
                this,
                true,
                mDataManager
            )
        ) {
            page_next = 1
        }
        isCallApiSuccess = false
        presenter.callReviewMessagePost(message, score, mCourse.id)
    }

    /**
     * Example: with 10 reviews, a null goes in at index 10, the size becomes 11 and indexLoading
     * is 11.
     */
    override fun onLoadMore(page_next: Int) {
        this.page_next = page_next
        mResultsList.add(null)
        adapter.setSize(999)
        // Posting defers the insert notification until after the current scroll callback.
        binding.rvItem.post {
            adapter.notifyItemInserted(mResultsList.size - 1)
        }
        indexLoading = mResultsList.size
        loadData()
    }

    /**
     * If no placeholder is pending, only the flags are reset.
     */
    override fun onLoadMoreSuccess() {
        if (indexLoading == -1) {
            isLoadMore = false
            indexLoading = -1
        } else {
            // The new page was appended after the placeholder, so index indexLoading - 1 still
            // points at the null; with the earlier example, index 10 is removed and the new
            // reviews move up.
            mResultsList.removeAt(indexLoading - 1)
            adapter.addAll(mResultsList)
            adapter.setSize(999)
            isLoadMore = false
            indexLoading = -1
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
            R.id.menu_pen -> {
                DialogReviewCustom(this, mDataManager).showDialog("", 0, this)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        presenterFile.onRequestPermissionsResult(
            requestCode, permissions as Array<String>, grantResults
        )
    }

    override fun setEnrollBottomLayout() {
        val view = binding.viewBottomClick
        setCourseEnrollBottomLayout(
            view.layoutBottom,
            view.tvNameBottom,
            view.btnBottom,
            mCourse,
            mDataManager,
            this
        )
    }

    fun setRecyclerView() {
        layoutManager = LinearLayoutManager(this)
        binding.rvItem.layoutManager = layoutManager
        binding.rvItem.adapter = adapter
        // A page is requested only when none is pending and the last response has a next value;
        // isLoadMore is set right after onLoadMore starts the request.
        binding.rvItem.setScrollListenerLoadmore(layoutManager) { currentItems, totalItems ->
            if (!isLoadMore && currentItems <= totalItems + 1) {
                val next = mBaseResponseList.next
                if (next != null) {
                    onLoadMore(next.toInt())
                    isLoadMore = true
                }
            }
        }
    }

    /**
     * The raw results are serialized back to JSON text and parsed by Gson into ReviewMessage
     * objects, then appended after any existing items, including a pending placeholder; a null
     * review summary throws at the !!.
     */
    fun setResultsList(mBaseResponseList: BaseResponseList) {
        if (page_next == 1) {
            mResultsList.clear()
        }
        this.mBaseResponseList = mBaseResponseList
        val resultsJsonArray = Gson().fromJson<List<ReviewMessage>>(
            JSONArray(mBaseResponseList.results).toString(),
            ReviewActivitySetResultsListInlinedFromJsonArrayTokenTypeClosure().type
        )
        mResultsList.addAll(resultsJsonArray)
        mReviewScore = mBaseResponseList.review!!
    }

    /**
     * Replaces mCourse and invalidates the menu so the pen visibility reflects the refreshed
     * submit and transaction state.
     */
    override fun setReviewsList(mCourse: Course, mBaseResponseList: BaseResponseList) {
        this.mCourse = mCourse
        invalidateOptionsMenu()
        setResultsList(mBaseResponseList)
        // The first success builds the adapter and recycler; later responses only finish the
        // pending load-more.
        if (!isCallApiSuccess) {
            isCallApiSuccess = true
            setAdapter()
            setRecyclerView()
        } else {
            onLoadMoreSuccess()
        }
    }

    override fun setStartLearningBottomLayout() {
        val view = binding.viewBottomClick
        setCourseStartLearningBottomLayout(
            view.layoutBottom, view.tvNameBottom, view.btnBottom,
            mCourse, mDataManager,
            onboardId, onboardSectionId, learningPathId,
            learningPathSectionId, learningPathType, this
        )
    }

    override fun setToolBar() {
        setToolBarResetScrollFlag(
            binding.toolBar,
            binding.tvTitle,
            mDataManager.getDict("comment_review"),
            mDataManager
        )
    }

    /**
     * The only place mDataManager is assigned.
     */
    override fun setViewColor(mDataManager: DataManager) {
        this.mDataManager = mDataManager
        binding.toolBar.setBackgroundColorExt(mDataManager.headerBackgroundColor)
    }

    /**
     * Logs the message, shows it as a toast, then passes the throwable to ServiceResult.
     */
    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(this, error)
    }

    override fun showLoading() {
        if (!isCallApiSuccess) binding.loadingView.showLoading()
    }

    /**
     * Delegates the alert for a non-success response code to ServiceResult.
     */
    override fun showRequestNotSuccess(responseCode: Int) {
        ServiceResult.onAlertError(this, responseCode, mDataManager)
    }

    override fun startLoginActivity() {
        checkLogin(mDataManager)
    }
}
