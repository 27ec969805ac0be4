/*
 * Shows a paged list of progress entries for one content item, picked by a type string and an id
 * from the launching Intent. onCreate reads the extras and asks the presenter to style and title
 * the screen. loadData then chooses the presenter call for that type and the current page. The
 * presenter answers through the view methods. setProgressLog fills mProgressList, which the
 * adapter shares by reference, and builds the RecyclerView on page 1 only. Scrolling near the end
 * appends a null placeholder row and requests the next page. Success or failure then removes that
 * placeholder through onLoadMoreSuccess.
 */
package com.talsazo.hrd.ui.main.progresslog

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.talsazo.hrd.R
import com.talsazo.hrd.base.BaseOnLoadMoreListener
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.progresslog.ProgressLog
import com.talsazo.hrd.data.model.response.success.progresslog.ProgressResult
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ViewRecyclerviewToolbarBacktopBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setScrollListenerLoadmore
import com.talsazo.hrd.util.NetWorkUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import javax.inject.Inject
import timber.log.Timber
import org.json.JSONArray

class ProgressLogDetailActivity : BaseActivity<ViewRecyclerviewToolbarBacktopBinding>(), ProgressLogDetailView,
    BaseOnLoadMoreListener {

    @Inject
    lateinit var presenter: ProgressLogDetailPresenter

    /**
     * If the Intent carries no type this stays empty, so loadData matches no branch and requests
     * nothing.
     */
    private var contentType: String = ""
    private var contentId : Int = 0

    /**
     * Shared with the adapter after setAdapter; a null entry is the loading row shown while a
     * further page is fetched.
     */
    private var mProgressList: ArrayList<ProgressResult?> = arrayListOf()
    private lateinit var mDataManager: DataManager
    private var mProgressLog: ProgressLog? = null

    override fun getViewBinding() = ViewRecyclerviewToolbarBacktopBinding.inflate(layoutInflater)

    @Inject
    lateinit var adapter: ProgressLogDetailAdapter

    private lateinit var layoutManager: LinearLayoutManager

    /**
     * Page to request next; 1 means the first page, and it decides whether a response builds the
     * list or extends it.
     */
    private var page_next : Int = 1
    /**
     * One-based position of the loading placeholder in mProgressList, or -1 when no page load is
     * pending.
     */
    private var indexLoading = -1
    /**
     * Set before onLoadMore so that further scroll events cannot start a second page request while
     * one is running.
     */
    private var isLoadMore = false

    companion object {
        const val EXTRAS_CONTENT_TYPE = "EXTRAS_CONTENT_TYPE"
        const val EXTRAS_CONTENT_ID = "EXTRAS_CONTENT_ID"

        fun startActivity(activity: Activity, contentType: String, contentId : Int) {
            val intent = Intent(activity, ProgressLogDetailActivity::class.java)
            intent.putExtra(EXTRAS_CONTENT_TYPE, contentType)
            intent.putExtra(EXTRAS_CONTENT_ID, contentId)
            activity.startActivity(intent)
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

    fun getIntentExtras() {
        intent.extras?.let {
            contentType = it.getString(EXTRAS_CONTENT_TYPE) ?: ""
            contentId = it.getInt(EXTRAS_CONTENT_ID)
        }
    }

    override fun bindUI()
    {
        presenter.setViewColor()
        presenter.setToolBar()

        binding.btnBacktop.setOnClickListener {
            binding.rvItem.smoothScrollToPosition(0)
        }
    }

    override fun loadData()
    {
        // Reads mDataManager, which is only assigned in setViewColor, so that callback has to have
        // run before this point or the lateinit access throws.
        if (NetWorkUtils.isNetworkAvailable(this, true, mDataManager)) {
            // Each type string maps to one presenter call with the same id and page; any other
            // string sends nothing.
            when (contentType) {
                "material.pdf" -> {
                    presenter.callDocumentProgressLog(contentId, page_next)
                }
                "material.article" -> {
                    presenter.callArticleProgressLog(contentId, page_next)
                }
                "event.event" -> {
                    presenter.callClassProgressLog(contentId, page_next)
                }
                "audio.audio" -> {
                    presenter.callAudioProgressLog(contentId, page_next)
                }
                "video.video" -> {
                    presenter.callVideoProgressLog(contentId, page_next)
                }
                "onboard.onboard" -> {
                    presenter.callOnboardProgressLog(contentId, page_next)
                }
                "course.course" -> {
                    presenter.callCourseProgressLog(contentId, page_next)
                }
                "live.live" -> {
                    presenter.callLiveProgressLog(contentId, page_next)
                }
                "learning_path.learningpath" -> {
                    presenter.callLearningPathProgressLog(contentId, page_next)
                }
                "activity.activity" -> {
                    presenter.callActivityProgressLog(contentId, page_next)
                }
            }
        } else {
            // Without a network no response will arrive, so the pending placeholder, if any, is
            // removed here.
            cancelLoadMore()
        }
    }

    // overwrite from BaseOnLoadMoreListener
    override fun onLoadMore(page_next : Int) {
        this.page_next = page_next

        // Example: with 10 entries the null lands at index 10 and indexLoading becomes 11.
        mProgressList.add(null)
        binding.rvItem.post {
            adapter.notifyItemInserted(mProgressList.size - 1)
        }
        indexLoading = mProgressList.size
        loadData()
    }

    // overwrite from BaseOnLoadMoreListener
    override fun onLoadMoreSuccess() {
        // The new page was appended after the placeholder, so indexLoading - 1 still points at the
        // null and not at new data.
        mProgressList.removeAt(indexLoading - 1)
        adapter.addAll(mProgressList)
        isLoadMore = false
        indexLoading = -1
    }

    private fun cancelLoadMore() {
        // Posted after onLoadMore's insert, so the list and the adapter stay in step.
        binding.rvItem.post { if (indexLoading != -1) onLoadMoreSuccess() }
    }

    fun setResultsList(mBaseResponseList : ProgressLog?) {
        mProgressLog = mBaseResponseList
        Timber.d("mProgressLogh" + mBaseResponseList?.results.toString())
        // The TypeToken keeps the generic element type, which Gson needs to build ProgressResult
        // objects rather than maps.
        val type: Type = object : TypeToken<Collection<ProgressResult>>() {}.type
        // Results are serialized again through JSONArray and then parsed by Gson; a null log
        // throws here.
        val results: Collection<ProgressResult> = Gson().fromJson(JSONArray(mProgressLog!!.results).toString(), type)
        // Appends, so on later pages the new rows follow the loading placeholder until
        // onLoadMoreSuccess removes it.
        mProgressList.addAll(results)
    }

    override fun setToolBar() {
        setToolBarHome(binding.includeToolBar.toolBar, binding.includeToolBar.tvTitle, " ", mDataManager)
    }

    override fun setViewColor(mDataManager: DataManager) {
        this.mDataManager = mDataManager

        binding.includeToolBar.toolBar.setBackgroundColorExt(mDataManager.headerBackgroundColor)
        binding.btnBacktop.setBackgroundTintListExt(mDataManager.headerBackgroundColor)
    }

    fun setAdapter() {
        adapter.setAdapter(this, mProgressList, mDataManager)
    }

    fun setRecyclerView() {
        with(binding) {
            layoutManager = LinearLayoutManager(this@ProgressLogDetailActivity)
            rvItem.layoutManager = layoutManager
            rvItem.adapter = adapter
            rvItem.setBackgroundResource(R.color.white)

            rvItem.setScrollListenerLoadmore(layoutManager) { lastItem, firstVisibleItemPosition ->
                if (firstVisibleItemPosition > 3) {
                    // Nothing in this class hides the button again, so it stays visible once the
                    // first visible position has passed 3.
                    btnBacktop.visibility = View.VISIBLE
                }

                // A page is requested only when no load is running, both positions are valid and
                // the log from the last response has a non-null next page.
                if (!isLoadMore && lastItem <= firstVisibleItemPosition + 1 && lastItem != 0 && firstVisibleItemPosition != -1) {
                    mProgressLog!!.next?.let { next ->
                        isLoadMore = true
                        onLoadMore(next.toInt())
                    }
                }
            }
        }

    }

    override fun setProgressLog(mProgressLog: ProgressLog) {
        setResultsList(mProgressLog)

        // The first page attaches the adapter and the scroll listener; later pages only replace
        // the placeholder.
        if (page_next == 1) {
            setAdapter()
            setRecyclerView()
        }
        else {
            onLoadMoreSuccess()
        }
    }

    override fun showLoading() {
        // Later pages show the placeholder row instead of the full-screen loading view.
        if(page_next == 1)
            binding.loadingView?.showLoading()
    }

    override fun hideLoading() {
        if(page_next == 1)
            binding.loadingView?.showContent()
    }

    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        toast(error.message.toString())
        // Removes the placeholder and clears isLoadMore so scrolling can retry; on the first page
        // indexLoading is -1 and nothing changes.
        cancelLoadMore()
        ServiceResult.onThrowableException(this, error)
    }

    override fun showRequestNotSuccess(responseCode: Int) {
        cancelLoadMore()
        ServiceResult.onAlertError(this, responseCode, mDataManager)
    }

    override fun onBackPressed() {
        // Reports RESULT_OK to the caller on every back navigation, including the toolbar home
        // button, which routes through here.
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

}
