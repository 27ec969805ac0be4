/*
 * Shows a paged list of gamification criteria for one content item, choosing the request by the
 * source type passed in the intent. onCreate reads the extras, then bindUI wires the RecyclerView
 * and loadData asks the presenter for page page_next. Each page returns through setCriteria, which
 * appends its results and keeps the page in lastPage. The scroll listener reads lastPage.next to
 * fetch the following page, and isLoadMore blocks repeat requests until that page has arrived; the
 * loading view covers the screen only for the first page.
 */
package com.talsazo.hrd.ui.main.criteria

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.criteria.Criteria
import com.talsazo.hrd.data.model.response.success.criteria.CriteriaResult
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ViewRecyclerviewToolbarBacktopBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.util.NetWorkUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONArray
import java.lang.reflect.Type
import javax.inject.Inject
import timber.log.Timber

/**
 * The gamification criteria of one content item (how its points are earned), page by page. The
 * request is picked by the content type the caller hands in.
 */
class CriteriaDetailActivity : BaseActivity<ViewRecyclerviewToolbarBacktopBinding>(), CriteriaDetailView {

    companion object {
        const val EXTRAS_CRITERIA = "EXTRAS_CRITERIA"
        const val EXTRAS_SOURCE_TYPE = "EXTRAS_SOURCE_TYPE"
        const val EXTRAS_SOURCE_ID = "EXTRAS_SOURCE_ID"

        /**
         * Puts the criteria, source type and id under the EXTRAS_ keys that onCreate reads back;
         * the DataManager argument is not put into the intent.
         */
        fun startActivity(activity: Activity, mDataManager: DataManager, mCriteria: Criteria?, sourceType: String, sourceId: Int) {
            val intent = Intent(activity, CriteriaDetailActivity::class.java)
            intent.putExtra(EXTRAS_CRITERIA, mCriteria)
            intent.putExtra(EXTRAS_SOURCE_TYPE, sourceType)
            intent.putExtra(EXTRAS_SOURCE_ID, sourceId)
            activity.startActivity(intent)
        }

        /**
         * The same start under the argument names the learning-path header uses.
         */
        fun startActivity(context: Activity, mDataManager: DataManager, criteria: Criteria?, typeId: CharSequence, contentId: Int) =
            startActivity(context, mDataManager, criteria, typeId.toString(), contentId)
    }

    @Inject
    lateinit var presenter: CriteriaDetailPresenter
    @Inject
    lateinit var adapter: CriteriaDetailAdapter

    private lateinit var mDataManager: DataManager
    private var mCriteria: Criteria? = null
    // The last page the server sent; its next decides whether scrolling asks for more.
    private var lastPage: Criteria? = null
    private var sourceType = ""
    private var sourceId = 0
    /**
     * The page the next loadData asks for; it starts at 1 and is overwritten with lastPage.next
     * when scrolling reaches the end.
     */
    private var page_next = 1
    /**
     * True from the moment a further page is requested until setCriteria has handled it.
     */
    private var isLoadMore = false
    private val mCriteriaList = ArrayList<CriteriaResult>()

    override fun getViewBinding() = ViewRecyclerviewToolbarBacktopBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent().inject(this)
        presenter.attachView(this)
        // With no extras, sourceType stays empty, so loadData matches no branch and nothing is
        // requested.
        intent.extras?.let {
            mCriteria = it.getParcelable(EXTRAS_CRITERIA)
            sourceType = it.getString(EXTRAS_SOURCE_TYPE) ?: ""
            sourceId = it.getInt(EXTRAS_SOURCE_ID)
        }
        bindUI()
        loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun bindUI() {
        // mDataManager is assigned only in setViewColor, so the colour set-up has to come before
        // setToolBar and adapter.setAdapter, which both read it.
        presenter.setViewColor()
        presenter.setToolBar()
        adapter.setAdapter(this, mCriteriaList, mDataManager)
        with(binding) {
            val layoutManager = LinearLayoutManager(this@CriteriaDetailActivity)
            rvItem.layoutManager = layoutManager
            rvItem.adapter = adapter
            btnBacktop.setOnClickListener { rvItem.smoothScrollToPosition(0) }
            rvItem.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val last = layoutManager.findLastVisibleItemPosition()
                    // The back-to-top button appears once an item past index 3 is the last one
                    // visible.
                    if (last > 3) btnBacktop.visibility = View.VISIBLE
                    val next = lastPage?.next
                    // More is requested only when no request is pending, the server named a next
                    // page and the last item is on screen: with 10 items and last visible index 9,
                    // 10 <= 10 holds.
                    if (!isLoadMore && next != null && layoutManager.itemCount <= last + 1) {
                        isLoadMore = true
                        page_next = next
                        loadData()
                    }
                }
            })
        }
    }

    override fun loadData() {
        if (NetWorkUtils.isNetworkAvailable(this, true, mDataManager)) {
            // The source type string picks the presenter call, and an unlisted type requests
            // nothing. The learning-path call takes no page number, unlike the others.
            when (sourceType) {
                "exam.exam" -> presenter.callExamCriteria(sourceId, false, page_next)
                "course.course" -> presenter.callCourseCriteria(sourceId, false, page_next)
                "onboard.onboard" -> presenter.callOnboardingCriteria(sourceId, false, page_next)
                "survey.survey" -> presenter.callSurveyCriteria(sourceId, false, page_next)
                "event.event" -> presenter.callClassCriteria(sourceId, false, page_next)
                "learning_path.learningpath" -> presenter.callLearningPathCriteria(sourceId, false)
                "activity.activity" -> presenter.callActivityCriteria(sourceId, false, page_next)
            }
        }
    }

    override fun setCriteria(mCriteria: Criteria) {
        lastPage = mCriteria
        // results is re-serialised with JSONArray and parsed by Gson into CriteriaResult objects;
        // the TypeToken keeps the generic element type that erasure would otherwise lose.
        val type: Type = object : TypeToken<Collection<CriteriaResult>>() {}.type
        val results: Collection<CriteriaResult> = Gson().fromJson(JSONArray(mCriteria.results).toString(), type)
        // Pages accumulate in mCriteriaList, and the adapter is handed the whole accumulated list
        // each time.
        mCriteriaList.addAll(results)
        adapter.addAll(mCriteriaList)
        // Cleared only here, so the next page can be requested once this one is shown.
        isLoadMore = false
        // The empty-state layout shows only when no page so far has had any results.
        binding.layoutNoContent.visibility = if (mCriteriaList.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun setToolBar() {
        setToolBarHome(binding.includeToolBar.toolBar, binding.includeToolBar.tvTitle, mDataManager.getDict("criteria"), mDataManager)
    }

    override fun setViewColor(mDataManager: DataManager) {
        this.mDataManager = mDataManager
        binding.includeToolBar.toolBar.setBackgroundColorExt(mDataManager.headerBackgroundColor)
        binding.btnBacktop.setBackgroundTintListExt(mDataManager.headerBackgroundColor)
    }

    override fun showLoading() {
        // Later pages load without covering the list, because page_next is above 1 by then.
        if (page_next == 1) binding.loadingView.showLoading()
    }

    override fun hideLoading() {
        if (page_next == 1) binding.loadingView.showContent()
    }

    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(this, error)
    }

    override fun showRequestNotSuccess(responseCode: Int) {
        ServiceResult.onAlertError(this, responseCode, mDataManager)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
