/*
 * Lists class programs page by page, with an optional filter. loadData asks the presenter for
 * page_next with filterData, and setClassesProgramList appends each response's results to
 * mResultsList. The first response creates the adapter and the RecyclerView, whose scroll listener
 * requests the response's next page when the last row shows; later responses go to
 * onLoadMoreSuccess. A filter result clears the list, returns to page 1 and the first-load state,
 * and reloads. isCallApiSuccess marks that the first page has arrived, and it decides which path a
 * response takes and whether the full-screen loader shows.
 */
package com.talsazo.hrd.ui.main.content.main.classprogram

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.R
import com.talsazo.hrd.base.BaseOnLoadMoreListener
import com.talsazo.hrd.base.mvp.BaseFragment
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.base.ContentTypeLite
import com.talsazo.hrd.data.model.response.success.classes.Classes
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ViewRecyclerviewToolbarBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.ui.main.content.main.classprogram.detail.ClassesProgramDetailActivity
import com.talsazo.hrd.ui.main.content.main.classprogram.viewholder.ClassesProgramFullViewHolder
import com.talsazo.hrd.ui.main.filter.FilterActivity
import com.talsazo.hrd.util.ContentUtils
import com.talsazo.hrd.util.ListenerUtils
import com.talsazo.hrd.util.NetWorkUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONArray
import java.util.ArrayList
import java.util.HashMap
import javax.inject.Inject
import timber.log.Timber

/**
 * The class-program page of the classes tab: every class program, page by page.
 */
class ClassesProgramListFragment : BaseFragment<ViewRecyclerviewToolbarBinding>(), ClassesProgramListView,
    BaseOnLoadMoreListener, ClassesProgramFullViewHolder.ClickListener, ListenerUtils.MultiContentListener {

    @Inject lateinit var presenter: ClassesProgramListPresenter
    @Inject lateinit var adapter: ClassesProgramListAdapter

    private lateinit var mDataManager: DataManager
    private lateinit var mBaseResponseList: BaseResponseList
    /**
     * True from a next-page request until its rows are added; it stops the scroll listener from
     * asking twice.
     */
    private var isLoadMore = false
    /**
     * Count from the last response, 0 when absent; handed to the adapter with the first page.
     */
    private var total = 0
    /**
     * Page sent with the next request: 1 for the first load and after a filter change.
     */
    private var page_next = 1
    /**
     * List size when a further page was requested, -1 when none is pending.
     */
    private var indexLoading = -1
    private var filterData: HashMap<String, Any?> = HashMap()
    /**
     * Category picked at each filter level, keyed "1" to "4", where "0" means no pick at that
     * level.
     */
    private var filterDataSubCategory: HashMap<String, String> = HashMap()
    /**
     * Every class loaded so far, across pages; cleared only by a filter change.
     */
    private val mResultsList = ArrayList<Classes>()

    companion object {
        fun newInstance() = ClassesProgramListFragment()
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ViewRecyclerviewToolbarBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentComponent().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)
        // Shown inside the classes tab, which has its own toolbar.
        binding.includeToolBar.toolBar.visibility = View.GONE
        bindUI()
        // When the first page has already been loaded, no request is made again.
        if (!isCallApiSuccess) loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun bindUI() {
        presenter.setViewColor()
        presenter.setToolBar()
    }

    override fun loadData() {
        if (NetWorkUtils.isNetworkAvailable(hostActivity, true, mDataManager)) {
            presenter.callClassesProgramList(page_next, filterData as HashMap<String, Any>)
        }
    }

    override fun setClassesProgramList(mBaseResponseList: BaseResponseList) {
        this.mBaseResponseList = mBaseResponseList
        // The raw results are turned into JSON text and parsed by Gson into Classes objects, which
        // are then appended after earlier pages.
        val results: Collection<Classes> = Gson().fromJson(JSONArray(mBaseResponseList.results).toString(), object : TypeToken<Collection<Classes>>() {}.type)
        mResultsList.addAll(results)
        total = mBaseResponseList.count ?: 0
        // The no-content layout depends on everything loaded so far, not on this page alone.
        binding.layoutNoContent.visibility = if (mResultsList.isEmpty()) View.VISIBLE else View.GONE
        // The first response sets up the adapter, listeners and list once; later pages only go
        // through onLoadMoreSuccess.
        if (!isCallApiSuccess) {
            isCallApiSuccess = true
            adapter.setAdapter(hostActivity, mDataManager, mResultsList, total)
            adapter.setClickListener(this, this)
            setRecyclerView()
        } else {
            onLoadMoreSuccess()
        }
    }

    private fun setRecyclerView() {
        val layoutManager = LinearLayoutManager(hostActivity)
        binding.rvItem.layoutManager = layoutManager
        binding.rvItem.adapter = adapter
        binding.rvItem.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                val next = mBaseResponseList.next
                // A request fires when the adapter's last row is visible, the latest response
                // names a next page, and no request is in flight. For example, with 10 items and
                // row 9 visible, 10 <= 10 holds, so page next is loaded. Because next is read from
                // the newest response, paging stops after the last page.
                if (!isLoadMore && next != null && layoutManager.itemCount <= lastVisibleItem + 1) {
                    onLoadMore(next)
                    isLoadMore = true
                }
            }
        })
    }

    override fun onLoadMore(page_next: Int) {
        this.page_next = page_next
        indexLoading = mResultsList.size
        loadData()
    }

    override fun onLoadMoreSuccess() {
        // The adapter gets the whole accumulated list, then the flags are reset to allow the next
        // page.
        adapter.addAll(mResultsList)
        isLoadMore = false
        indexLoading = -1
    }

    override fun onClassesProgramItemClicked(mClasses: Classes) {
        ClassesProgramDetailActivity.startActivity(hostActivity, mClasses.id)
    }

    override fun onMultiTypeItemClicked(contentId: Int, contentType: ContentTypeLite, isSchedule: Boolean, vdoType: Int) {
        ContentUtils.startStandAloneActivity(hostActivity, false, contentType.code, contentId, isSchedule, vdoType)
    }

    // The filter icon is the classes tab's menu; the filter screen fetches its providers and categories (type 1).
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_filter -> FilterActivity.startActivity(hostActivity, this, arrayListOf(), arrayListOf(), filterData, filterDataSubCategory, 1, 1)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 is the filter's: the list reloads from page 1 under the deepest category picked.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            var mCategoryFilter = 0
            // Clearing the first-load flag sends the next response down the first-page path, with
            // the full-screen loader.
            isCallApiSuccess = false
            page_next = 1
            mResultsList.clear()

            filterData = data?.getSerializableExtra("filter_data") as HashMap<String, Any?>
            filterDataSubCategory = data.getSerializableExtra("filter_data_category") as HashMap<String, String>

            // The deepest consecutive level that is not "0" wins, checked from level 1 down. For
            // example, {"1": "5", "2": "12", "3": "0"} gives 12, and level 4 is not reached. A
            // missing or "0" level 1 leaves 0.
            if (filterDataSubCategory["1"] != null && filterDataSubCategory["1"] != "0") {
                mCategoryFilter = filterDataSubCategory["1"]?.toInt()!!
                if (filterDataSubCategory["2"] != "0") {
                    mCategoryFilter = filterDataSubCategory["2"]?.toInt()!!
                    if (filterDataSubCategory["3"] != "0") {
                        mCategoryFilter = filterDataSubCategory["3"]?.toInt()!!
                        if (filterDataSubCategory["4"] != "0") {
                            mCategoryFilter = filterDataSubCategory["4"]?.toInt()!!
                        }
                    }
                }
            }
            // 0 removes any earlier category, so the request is no longer narrowed by it.
            if (mCategoryFilter != 0) {
                filterData["category"] = mCategoryFilter.toString()
            } else {
                filterData.remove("category")
            }
            loadData()
        }
    }

    /**
     * Nothing to set: the toolbar is hidden in onViewCreated.
     */
    override fun setToolBar() {
    }

    override fun setViewColor(mDataManager: DataManager) {
        this.mDataManager = mDataManager
        binding.includeToolBar.toolBar.setBackgroundColorExt(mDataManager.headerBackgroundColor)
    }

    override fun showLoading() {
        // The full-screen loader shows only until the first page arrives; later pages load behind
        // the visible list.
        if (!isCallApiSuccess) binding.loadingView.showLoading()
        binding.layoutNoContent.visibility = View.GONE
    }

    override fun hideLoading() {
        if (!isCallApiSuccess) binding.loadingView.showContent()
    }

    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(hostActivity, error)
    }

    override fun showRequestNotSuccess(responseCode: Int) {
        ServiceResult.onAlertError(hostActivity, responseCode, mDataManager)
    }
}
