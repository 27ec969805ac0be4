/*
 * Shows a paged list of learning programs, either as a general list with its own toolbar or as
 * search results for `keyword` with the toolbar hidden. `onViewCreated` attaches the presenter and
 * calls `loadData`, and the presenter answers through `setLearningProgramList`. The first answer
 * builds the adapter and the RecyclerView. Later answers are appended through `onLoadMoreSuccess`.
 * Scrolling to the end adds a null loading row and asks for the next page, and errors or going
 * offline remove that row through `cancelLoadMore`. A filter result with request code 1 clears the
 * list and reloads from page 1.
 */
package com.talsazo.hrd.ui.main.learningprogram.list

import timber.log.Timber
import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.talsazo.hrd.R
import com.talsazo.hrd.base.BaseOnLoadMoreListener
import com.talsazo.hrd.base.mvp.BaseFragment
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.success.category.SubCategory
import com.talsazo.hrd.data.model.response.success.filter.Filter
import com.talsazo.hrd.data.model.response.success.learningprogram.LearningProgram
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ViewRecyclerviewToolbarBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setImageDrawableExt
import com.talsazo.hrd.extension.setImageTintListExt
import com.talsazo.hrd.extension.setScrollListenerLoadmore
import com.talsazo.hrd.ui.main.filter.FilterActivity
import com.talsazo.hrd.ui.main.filter.NewFilterActivity
import com.talsazo.hrd.ui.main.learningprogram.detail.LearningProgramDetailActivity
import com.talsazo.hrd.ui.main.search.viewpager.viewholder.total.SearchTotalViewHolder
import com.talsazo.hrd.util.NetWorkUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import org.json.JSONArray

class LearningProgramListFragment : BaseFragment<ViewRecyclerviewToolbarBinding>(), LearningProgramListView, BaseOnLoadMoreListener, LearningProgramListAdapter.ClickListener, SearchTotalViewHolder.ClickListener {

    /**
     * Set only through `newInstance`; when true, the search endpoint is called and the toolbar is
     * hidden.
     */
    private var isNewSearch: Boolean = false
    var keyword = ""
    private var total = 0

    @Inject
    lateinit var adapter: LearningProgramListAdapter

    private lateinit var layoutManager: LinearLayoutManager

    /**
     * Last page response; its `next` field decides whether scrolling may request another page.
     */
    private lateinit var mBaseResponseList: BaseResponseList

    /**
     * Assigned only in `setViewColor`, which the presenter calls back when `bindUI` asks for it.
     */
    private lateinit var mDataManager: DataManager

    @Inject
    lateinit var presenter: LearningProgramListPresenter

    private val mFilterList = ArrayList<Filter>()
    /**
     * Filters sent with every request; it is cast to a non-null value map when passed to the
     * presenter.
     */
    private var filterData = HashMap<String, Any?>()

    private val mFilterCategoryList = ArrayList<SubCategory>()
    /**
     * Selected category id per level, keyed "1" to "4", where "0" means that level is unset.
     */
    private var filterDataSubCategory = HashMap<String, String>()

    /**
     * Nullable because a null entry is the loading row shown while a page is fetched.
     */
    private val mResultsList = ArrayList<LearningProgram?>()
    private var isLoadMore = false
    private var page_next = 1
    /**
     * List size just after the loading row was added, so the row sits at `indexLoading - 1`; -1
     * means there is no row.
     */
    private var indexLoading = -1


    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = ViewRecyclerviewToolbarBinding.inflate(inflater, container, false)

    companion object {
        fun newInstance(isNewSearch: Boolean = false, keyword: String = ""): LearningProgramListFragment {
            val fragment = LearningProgramListFragment()
            fragment.isNewSearch = isNewSearch
            fragment.keyword = keyword
            return fragment
        }
    }

    fun setAdapter() {
        // The adapter receives the same list instance that this fragment fills and trims.
        adapter.setAdapter(hostActivity, mDataManager, mResultsList, total, isNewSearch)
        adapter.setClickListener(this, this)
    }

    private fun setContentVisible() {
        if (mResultsList.isNotEmpty()) {
            binding.layoutNoContent.visibility = View.GONE
        } else {
            binding.layoutNoContent.visibility = View.VISIBLE
        }
    }

    override fun bindUI() {
        binding.viewNoResult.run {
            // The presenter's `setViewColor` callback assigns `mDataManager`, which the next line
            // reads.
            presenter.setViewColor()
            tvNoContent.text = mDataManager.getDict("no_results_suggest")
            // Shows the keyword in quotes, e.g. java becomes "java".
            tvNoResults.text = String.format("\"%s\"", keyword)
            imgSearch.setImageDrawableExt(R.drawable.ic_v2_unable_file_result)
            imgSearch.setImageTintListExt(R.color.gray_medium)
        }
        if (isNewSearch) {
            binding.includeToolBar.root.visibility = View.GONE
        } else {
            presenter.setToolBar()
        }
    }

    override fun filterClick() {
        NewFilterActivity.startActivity(0, hostActivity, this, this.mFilterList, this.filterData)
    }

    override fun hideLoading() {
        // The full-screen loading view is handled only before the first successful response; later
        // pages use the loading row.
        if (!isCallApiSuccess) binding.loadingView.showContent()
    }

    override fun loadData() {
        // When offline, any pending loading row is removed and the load-more flags are reset.
        if(NetWorkUtils.isNetworkAvailable(hostActivity, true, mDataManager)){
            if (isNewSearch) presenter.callNewSearchLearningProgram(page_next, keyword, filterData as HashMap<String, Any>)
            else presenter.callLearningProgramList(page_next, filterData as HashMap<String, Any>)
        } else {
            cancelLoadMore()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Page and list are reset so filtered results replace the old ones. `isCallApiSuccess`
        // stays true, so the response goes to `onLoadMoreSuccess` with `indexLoading` -1, which
        // rebuilds the adapter.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            page_next = 1
            mResultsList.clear()

            // Missing or mistyped extras become empty maps, which clears the filters.
            filterData = data?.getSerializableExtra("filter_data") as? HashMap<String, Any?> ?: hashMapOf()
            filterDataSubCategory = data?.getSerializableExtra("filter_data_category") as? HashMap<String, String> ?: hashMapOf()

            var category: Int

            // The deepest selected category level ("0" means not selected) is used as the filter
            category = if (filterDataSubCategory["1"] != null && filterDataSubCategory["1"] != "0") {
                // Example: {"1":"5","2":"12","3":"0"} yields 12, because level 3 is unset and
                // level 2 is the deepest level chosen.
                val category1 = filterDataSubCategory["1"]!!.toInt()
                if (filterDataSubCategory["2"] != "0") {
                    val category2 = filterDataSubCategory["2"]!!.toInt()
                    if (filterDataSubCategory["3"] != "0") {
                        val category3 = filterDataSubCategory["3"]!!.toInt()
                        if (filterDataSubCategory["4"] != "0") {
                            filterDataSubCategory["4"]!!.toInt()
                        } else category3
                    } else category2
                } else category1
            } else 0

                // A category of 0 removes the key, so no category filter is sent.
                if (category != 0) {
                    filterData["category"] = category.toString()
                } else {
                    filterData.remove("category")
                }

            loadData()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentComponent().inject(this)
    }

    @SuppressLint("RestrictedApi")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_filter, menu)

        // Each menu icon is mutated before it is tinted, so the header text color changes only
        // this menu's copy of the drawable.
        for (i in 0 until menu.size()) {
            val drawable = menu.getItem(i).icon
            drawable?.mutate()
            drawable?.setColorFilter(Color.parseColor(mDataManager.headerTextColor), PorterDuff.Mode.SRC_ATOP)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with `attachView` in `onViewCreated`.
        presenter.detachView()
    }

    override fun onLearningProgramListItemClicked(mLearningProgram: LearningProgram) {
        hostActivity.run {
            LearningProgramDetailActivity.startActivity(this, mLearningProgram.id)
        }
    }

    /**
     * Called from the scroll listener with the next page number taken from the last response.
     */
    override fun onLoadMore(page_next: Int) {
        this.page_next = page_next
        // A null item acts as the loading row until the next page arrives
        mResultsList.add(null)
        binding.apply {
            // The notification is posted so that it runs after the current scroll callback rather
            // than during it.
            rvItem.post {
                adapter.notifyItemInserted(mResultsList.size - 1)
            }
            // Example: 10 items plus the loading row give size 11, so the row is at index 10.
            indexLoading = mResultsList.size
        }
        loadData()
    }

    /**
     * indexLoading stays -1 when no placeholder was added. In that case the adapter is set again
     * from mResultsList and the flags are reset.
     */
    override fun onLoadMoreSuccess() {
        when (indexLoading) {
            -1 -> {
                setAdapter()
                adapter.addAll(mResultsList)
                isLoadMore = false
                indexLoading = -1
            }
            else -> {
                adapter.run {
                    // Pages are appended after the loading row, so it is still at `indexLoading -
                    // 1`. Example: with 10 old items and 10 new ones, removing index 10 leaves 20
                    // items, and all of them are passed to the adapter.
                    mResultsList.removeAt(indexLoading - 1)
                    addAll(mResultsList)
                    isLoadMore = false
                    indexLoading = -1
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> hostActivity.onBackPressed()
            // Opens the filter screen with the current selections; the result is handled in
            // `onActivityResult`.
            R.id.menu_filter -> FilterActivity.startActivity(hostActivity, this, mFilterList, mFilterCategoryList, filterData, filterDataSubCategory, 1, 3)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)
        bindUI()
        // The first creation fetches data. A recreated view after a successful load rebuilds the
        // list from the retained items instead.
        if (!isCallApiSuccess) {
            loadData()
        } else {
            setAdapter()
            setRecyclerView()
            setContentVisible()
        }

        // Reissues a page request that was still pending when the previous view went away.
        if (isLoadMore) {
            loadData()
        }
    }

    override fun setLearningProgramList(mBaseResponseList: BaseResponseList) {
        setResultsList(mBaseResponseList)
        setContentVisible()
        // The first successful response builds the adapter and the RecyclerView; later responses
        // finish a load-more.
        when {
            !isCallApiSuccess -> {
                isCallApiSuccess = true
                setAdapter()
                setRecyclerView()
            }
            else -> onLoadMoreSuccess()
        }
    }

    fun setRecyclerView() {
        binding.apply {
            layoutManager = LinearLayoutManager(hostActivity)
            rvItem.layoutManager = layoutManager

            rvItem.adapter = adapter
            rvItem.setScrollListenerLoadmore(layoutManager) { totalItemCount: Int, lastVisibleItem: Int ->
                if (!isLoadMore && totalItemCount <= lastVisibleItem + 1 && totalItemCount != 0 && lastVisibleItem != -1) {
                    mBaseResponseList.next?.let { next ->
                        onLoadMore(next.toInt())
                        isLoadMore = true
                    }
                }
            }
        }
    }

    fun setResultsList(mBaseResponseList: BaseResponseList) {
        this.mBaseResponseList = mBaseResponseList
        // The raw results are turned into a JSON string and parsed by Gson into `LearningProgram`
        // items, which are appended to the list.
        mResultsList.addAll(Gson().fromJson<Collection<LearningProgram>>(JSONArray(mBaseResponseList.results).toString(), object : TypeToken<Collection<LearningProgram>>() {}.type))
        // A null count becomes 0.
        total = mBaseResponseList.count ?: 0
    }

    override fun setToolBar() {
        binding.includeToolBar.run {
            setToolBarHome(toolBar, tvTitle, mDataManager.getDict("all_learning_program"), mDataManager)
        }
    }

    override fun setViewColor(mDataManager: DataManager) {
        this.mDataManager = mDataManager
        binding.includeToolBar.toolBar.setBackgroundColorExt(mDataManager.headerBackgroundColor)
    }

    override fun showError(error: Throwable) {
        // Logs and shows the error message, hands the error to `ServiceResult`, then drops any
        // loading row.
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(hostActivity, error)
        cancelLoadMore()
    }

    private fun cancelLoadMore() {
        // Posted to the same view as the insert notification in `onLoadMore`, so the row is
        // removed only after its insertion has been announced.
        binding.rvItem.post {
            if (indexLoading != -1) {
                mResultsList.removeAt(indexLoading - 1)
                adapter.notifyItemRemoved(indexLoading - 1)
            }
            isLoadMore = false
            indexLoading = -1
        }
    }

    override fun showLoading() {
        // Only the first load shows the full-screen loading view.
        if (!isCallApiSuccess) binding.loadingView.showLoading()
    }

    override fun showRequestNotSuccess(responseCode: Int) {
        // A failed response code shows an alert and clears any pending loading row.
        ServiceResult.onAlertError(hostActivity, responseCode, mDataManager)
        cancelLoadMore()
    }


}
