/*
 * Shows the learner results of one playlist as a list that loads a page at a time. onCreate
 * injects the presenter and adapter, reads the playlist id from the intent, wires the list in
 * bindUI and requests the first page through loadData. The presenter answers with
 * setLearnerResultList, which appends the page to the list the adapter shares and records the
 * server's next page number. isLoading and pageNext decide together when the scroll listener may
 * ask for another page. The failure callbacks clear isLoading so that a later scroll can retry.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.learnerresult

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.success.learningplaylist.LearnerResult
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ViewRecyclerviewToolbarBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.util.NetWorkUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import timber.log.Timber

/**
 * Progress of every learner of a playlist, one page at a time.
 */
class LearnerResultActivity : BaseActivity<ViewRecyclerviewToolbarBinding>(), LearnerResultView {

    @Inject lateinit var presenter: LearnerResultPresenter
    @Inject lateinit var adapter: LearnerResultAdapter

    private lateinit var mDataManager: DataManager
    /**
     * The adapter gets this same list instance in bindUI, so appended pages appear after
     * notifyDataSetChanged. Reassigning the field would disconnect it from the adapter.
     */
    private val mLearnerResultList = arrayListOf<LearnerResult>()
    private var playlistId = 0
    /**
     * Holds the page to request next. It starts at 1, follows the server's next value, and becomes
     * null after the last page, which stops paging.
     */
    private var pageNext: Int? = 1
    /**
     * Set when a request goes out and cleared by every callback, so scrolling does not send the
     * same page twice.
     */
    private var isLoading = false

    companion object {
        const val EXTRAS_PLAYLIST_ID = "EXTRAS_PLAYLIST_ID"

        /**
         * The playlist id travels as an Int extra, and onCreate reads it back under the same key.
         */
        fun startActivity(activity: Activity, playlistId: Int) {
            val intent = Intent(activity, LearnerResultActivity::class.java)
            intent.putExtra(EXTRAS_PLAYLIST_ID, playlistId)
            activity.startActivity(intent)
        }
    }

    override fun getViewBinding() = ViewRecyclerviewToolbarBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent().inject(this)
        presenter.attachView(this)
        // Missing extras fall back to playlist id 0.
        playlistId = intent.extras?.getInt(EXTRAS_PLAYLIST_ID) ?: 0
        // Both bindUI and loadData read mDataManager, so it must be set before either runs.
        mDataManager = dataManagerUtils.getDataManager()
        bindUI()
        loadData()
    }

    override fun bindUI() {
        binding.includeToolBar.toolBar.setBackgroundColorExt(mDataManager.headerBackgroundColor)
        setToolBarHome(binding.includeToolBar.toolBar, binding.includeToolBar.tvTitle, mDataManager.getDict("learner_result"), mDataManager)
        adapter.setAdapter(mDataManager, mLearnerResultList)
        val layoutManager = LinearLayoutManager(this)
        binding.rvItem.layoutManager = layoutManager
        binding.rvItem.adapter = adapter
        binding.rvItem.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Next page once the last row is on screen and the server said there is one.
                if (!isLoading && pageNext != null && layoutManager.findLastVisibleItemPosition() == mLearnerResultList.lastIndex) {
                    loadData()
                }
            }
        })
    }

    override fun loadData() {
        val page = pageNext ?: return
        // isLoading is set only when a request is actually sent. With no network the flag stays
        // false, so the next scroll tries again.
        if (NetWorkUtils.isNetworkAvailable(this, true, mDataManager)) {
            isLoading = true
            presenter.callPlaylistLearnerProgress(playlistId, page)
        }
    }

    override fun setLearnerResultList(baseResponseList: BaseResponseList) {
        isLoading = false
        // For example, a response with next = 3 makes the next scroll request page 3; null ends
        // paging.
        pageNext = baseResponseList.next
        // The results arrive untyped, so a JSON round trip through Gson turns them into
        // LearnerResult objects.
        val page: ArrayList<LearnerResult> = Gson().fromJson(
            Gson().toJson(baseResponseList.results),
            object : TypeToken<ArrayList<LearnerResult>>() {}.type
        )
        mLearnerResultList.addAll(page)
        adapter.notifyDataSetChanged()
        // The empty-state view depends on the whole list, so it appears only when the first page
        // comes back empty.
        binding.layoutNoContent.visibility = if (mLearnerResultList.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun showLoading() {
        // The full-screen loader shows only for the first page; later pages load beneath the rows
        // already shown.
        if (mLearnerResultList.isEmpty()) binding.loadingView.showLoading()
    }

    override fun hideLoading() {
        binding.loadingView.showContent()
    }

    override fun showRequestNotSuccess(responseCode: Int) {
        isLoading = false
        ServiceResult.onAlertError(this, responseCode, mDataManager)
    }

    override fun showError(error: Throwable) {
        isLoading = false
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(this, error)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }
}
