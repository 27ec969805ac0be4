/*
 * Lists news updates page by page. loadData requests the page held in pageNext, and
 * setNewsUpdateList appends each answer and stores the next page number. A scroll listener asks
 * for more once the last list row is visible. Only the first answer fills the adapter, including
 * the pinned list, and attaches the RecyclerView; later answers only append. The presenter reports
 * back through NewsUpdateListView.
 */
package com.talsazo.hrd.ui.main.menu.home.viewholder.newsupdate.list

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
import com.talsazo.hrd.data.model.response.success.newsupdate.NewsUpdate
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ViewRecyclerviewToolbarBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.ui.main.menu.home.viewholder.newsupdate.detail.NewsUpdateDetailActivity
import com.talsazo.hrd.util.NetWorkUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import timber.log.Timber

/**
 * All news updates: the pinned ones on top, then the list page by page (a null entry is the
 * loading row while the next page comes).
 */
class NewsUpdateListActivity : BaseActivity<ViewRecyclerviewToolbarBinding>(), NewsUpdateListView,
    NewsUpdateListAdapter.ClickListener {

    @Inject lateinit var presenter: NewsUpdateListPresenter
    @Inject lateinit var adapter: NewsUpdateListAdapter

    /**
     * Set only by setViewColor, so bindUI has to run before setToolBar, loadData or any error
     * alert reads it.
     */
    private lateinit var mDataManager: DataManager
    private val mNewsUpdateList = arrayListOf<NewsUpdate?>()
    /**
     * The page to request next. It is 1 until the first answer arrives and then takes the server's
     * next value. A null value means no further page, which stops both loadData and the scroll
     * listener.
     */
    private var pageNext: Int? = 1
    /**
     * Keeps the scroll listener from requesting the same page twice. It is set when scrolling
     * starts a request and cleared when a page arrives.
     */
    private var isLoadMore = false

    companion object {
        fun startActivity(activity: Activity) {
            activity.startActivity(Intent(activity, NewsUpdateListActivity::class.java))
        }
    }

    override fun getViewBinding() = ViewRecyclerviewToolbarBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent().inject(this)
        presenter.attachView(this)
        bindUI()
        loadData()
    }

    override fun bindUI() {
        presenter.setViewColor()
        presenter.setToolBar()
    }

    override fun setViewColor(mDataManager: DataManager) {
        this.mDataManager = mDataManager
        binding.includeToolBar.toolBar.setBackgroundColorExt(mDataManager.headerBackgroundColor)
    }

    override fun setToolBar() {
        setToolBarHome(binding.includeToolBar.toolBar, binding.includeToolBar.tvTitle, mDataManager.getDict("news_update"), mDataManager)
    }

    override fun loadData() {
        val page = pageNext ?: return
        if (NetWorkUtils.isNetworkAvailable(this, true, mDataManager)) {
            presenter.callNewsUpdateList(page)
        }
    }

    override fun setNewsUpdateList(mBaseResponseList: BaseResponseList) {
        // Round-trips results through Gson to get typed NewsUpdate entries.
        val page: ArrayList<NewsUpdate?> = Gson().fromJson(
            Gson().toJson(mBaseResponseList.results),
            object : TypeToken<ArrayList<NewsUpdate?>>() {}.type
        )
        // pageNext is still 1 only for the first answer, so this branch sets up the adapter once.
        if (pageNext == 1) {
            mNewsUpdateList.addAll(page)
            // Passes mNewsUpdateList itself, the same list that later pages are added to. pin_list
            // is copied, with null becoming empty.
            adapter.setAdapter(this, mDataManager, mNewsUpdateList, ArrayList(mBaseResponseList.pin_list.orEmpty()))
            adapter.setClickListener(this)
            setRecyclerView()
        } else {
            // Drop the loading row, then append the page.
            mNewsUpdateList.remove(null)
            mNewsUpdateList.addAll(page)
            // The adapter receives the whole list, not just the new page.
            adapter.addAll(mNewsUpdateList)
        }
        isLoadMore = false
        // Example: an answer with next = 3 makes the next scroll request page 3, and next = null
        // ends paging.
        pageNext = mBaseResponseList.next
        // The no-content view appears only when both the list and the pins are empty.
        binding.layoutNoContent.visibility =
            if (mNewsUpdateList.isEmpty() && mBaseResponseList.pin_list.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    private fun setRecyclerView() {
        val layoutManager = LinearLayoutManager(this)
        binding.rvItem.layoutManager = layoutManager
        binding.rvItem.adapter = adapter
        binding.rvItem.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Adapter position 0 is the pin row, so the last list row is at list size.
                if (!isLoadMore && pageNext != null && layoutManager.findLastVisibleItemPosition() >= mNewsUpdateList.size) {
                    // Set first, so further scroll events during this request do nothing.
                    isLoadMore = true
                    // This null entry is the loading row that the next page removes.
                    mNewsUpdateList.add(null)
                    // The list size equals the placeholder's adapter position, because the pin row
                    // sits at 0. Example: with 10 items and the null, the placeholder is at 11.
                    // The call is posted because RecyclerView rejects adapter changes inside a
                    // scroll callback.
                    recyclerView.post { adapter.notifyItemInserted(mNewsUpdateList.size) }
                    loadData()
                }
            }
        })
    }

    override fun onNewsUpdateListItemClicked(mNewsUpdate: NewsUpdate) {
        NewsUpdateDetailActivity.startActivity(this, mNewsUpdate.id)
    }

    override fun showLoading() {
        // The full loading view covers only the first page; later pages use the loading row.
        if (pageNext == 1) binding.loadingView.showLoading()
    }

    override fun hideLoading() {
        binding.loadingView.showContent()
    }

    override fun showRequestNotSuccess(responseCode: Int) {
        ServiceResult.onAlertError(this, responseCode, mDataManager)
    }

    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(this, error)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up button acts as back.
        if (item.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }
}
