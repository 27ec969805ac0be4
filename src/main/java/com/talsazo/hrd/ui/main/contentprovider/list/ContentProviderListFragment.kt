/*
 * Shows content providers as a paged two-column grid, either as a plain provider listing or as
 * search results for a keyword, and lets the user narrow them with filter screens. onViewCreated
 * attaches the presenter, binds the UI and requests the first page; the presenter answers through
 * setViewColor, which must run first because it stores mDataManager, and then through
 * setContentProviderList. The first successful response builds the adapter and grid, while later
 * responses finish a load-more step. mResultsList is handed to the adapter and grows with each
 * page, and isCallApiSuccess, isLoadMore and indexLoading track where paging stands.
 */
package com.talsazo.hrd.ui.main.contentprovider.list

import timber.log.Timber
import android.app.Activity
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
import androidx.recyclerview.widget.GridLayoutManager
import com.talsazo.hrd.R
import com.talsazo.hrd.base.BaseOnLoadMoreListener
import com.talsazo.hrd.base.mvp.BaseFragment
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.success.category.SubCategory
import com.talsazo.hrd.data.model.response.success.filter.Filter
import com.talsazo.hrd.data.model.response.success.provider.ContentProvider
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ViewRecyclerviewToolbarBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setImageDrawableExt
import com.talsazo.hrd.extension.setImageTintListExt
import com.talsazo.hrd.extension.setScrollListenerLoadmore
import com.talsazo.hrd.ui.main.contentprovider.detail.ContentProviderDetailActivity
import com.talsazo.hrd.ui.main.filter.FilterActivity
import com.talsazo.hrd.ui.main.filter.NewFilterActivity
import com.talsazo.hrd.ui.main.search.viewpager.viewholder.total.SearchTotalViewHolder
import com.talsazo.hrd.util.NetWorkUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONArray
import java.lang.reflect.Type
import javax.inject.Inject

class ContentProviderListFragment :
    BaseFragment<ViewRecyclerviewToolbarBinding>(), ContentProviderListView, ContentProviderListAdapter.ClickListener,
    BaseOnLoadMoreListener, SearchTotalViewHolder.ClickListener {

    //region Variable
    @Inject
    lateinit var presenter: ContentProviderListPresenter
    @Inject
    lateinit var listAdapter: ContentProviderListAdapter

    /**
     * When true, loadData uses the keyword search call, the toolbar is hidden and the first grid
     * cell spans the full width.
     */
    private var isNewSearch = false
    /**
     * Stays true from the scroll trigger until onLoadMoreSuccess, so repeated scroll events can't
     * ask for the same next page twice.
     */
    private var isLoadMore = false
    /**
     * Taken from the response count and passed to the adapter only in setAdapter, which runs on
     * the first successful response.
     */
    private var total = 0

    //Contents
    private lateinit var layoutManager: GridLayoutManager
    /**
     * Assigned only in setViewColor, so reading it before the presenter has called back throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mDataManager: DataManager
    /**
     * Latest response; its next value decides whether scrolling to the end asks for another page.
     */
    private lateinit var mBaseResponseList: BaseResponseList

    /**
     * Filter state handed to the filter screens; onActivityResult replaces filterData and
     * filterDataSubCategory with what the filter screen returns.
     */
    private var mFilterList: ArrayList<Filter> = ArrayList()
    private var filterData: HashMap<String, Any?> = HashMap()
    private var filterDataSubCategory: HashMap<String, String> = HashMap()
    private var mFilterCategoryList: ArrayList<SubCategory> = ArrayList()

    //region Contents
    private var mResultsList: ArrayList<ContentProvider?> = ArrayList()

    //endregion
    //endregion

    //region LoadMore
    private var page_next = 1
    /**
     * List size just after the null placeholder row was added, so the placeholder sits at
     * indexLoading - 1, and -1 means no placeholder is pending.
     */
    private var indexLoading = -1

    private var keyword: String = ""
    //endregion


    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewRecyclerviewToolbarBinding {
        return ViewRecyclerviewToolbarBinding.inflate(inflater, container, false)
    }

    companion object {
        /**
         * Both values are set as fields on the new instance before it is returned.
         */
        fun newInstance(isNewSearch: Boolean = false, keyword: String = ""): ContentProviderListFragment {
            return ContentProviderListFragment().apply {
                this.isNewSearch = isNewSearch
                this.keyword = keyword
            }
        }
    }

    //region LifeCycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens here, before onViewCreated uses presenter and listAdapter.
        fragmentComponent().inject(this)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Attached here and detached in onDestroyView, so presenter callbacks only reach a live
        // view.
        presenter.attachView(this)

        //Bind UI, Header, ContentText, Footer
        bindUI()

        //Load Content
        if (!isCallApiSuccess) loadData()

        // Continues a next-page request that was still pending when the view was recreated, since
        // isLoadMore outlives the view.
        if (this.isLoadMore) loadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detachView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.getItemId()) {
            android.R.id.home -> hostActivity.onBackPressed()
            R.id.menu_filter -> {
                // Request code 1 is the only one onActivityResult reacts to.
                FilterActivity.startActivity(
                    activity = hostActivity,
                    fragment = this,
                    mFilterList = mFilterList,
                    mFilterCategoryList = mFilterCategoryList,
                    filterData = filterData,
                    filterDataSubCategory = filterDataSubCategory,
                    responseCode = 1,
                    filterType = 3
                )
            }
        }
        // Returns the super result even for items handled above.
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater
    ) {
        inflater.inflate(R.menu.menu_filter, menu)

        // Tints each menu icon with the header text colour; mutate keeps the tint from reaching
        // other users of the same drawable, and parseColor throws on a malformed colour string.
        val menuSize = menu.size()
        var i = 0
        while (i < menuSize) {
            val drawable = menu.getItem(i).icon
            if (drawable != null) {
                drawable.mutate()
                drawable.setColorFilter(
                    Color.parseColor(mDataManager.headerTextColor),
                    PorterDuff.Mode.SRC_ATOP
                )
            }
            i++
        }
    }

    override fun bindUI() {
        val viewNoResult = binding.viewNoResult
        // The presenter's callback to setViewColor stores mDataManager, which the next line reads.
        presenter.setViewColor()
        viewNoResult.tvNoContent.text = mDataManager.getDict("no_results_suggest")
        // Shows the searched keyword in quotes in the no-results view.
        viewNoResult.tvNoResults.text = "\"${keyword}\""
        viewNoResult.imgSearch.setImageDrawableExt(R.drawable.ic_v2_unable_file_result)
        viewNoResult.imgSearch.setImageTintListExt(R.color.gray_medium)
        if (isNewSearch)
            binding.includeToolBar.root.visibility = View.GONE
        else
            presenter.setToolBar()

    }


    override fun showLoading() {
        // The full-screen loading view is toggled only until the first success; later pages leave
        // it alone.
        if (!isCallApiSuccess)
            binding.loadingView.showLoading()
    }

    override fun hideLoading() {
        if (!isCallApiSuccess)
            binding.loadingView.showContent()
    }

    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(hostActivity, error)
        // Removes any pending placeholder and clears isLoadMore so scrolling can ask again.
        cancelLoadMore()

    }

    override fun showRequestNotSuccess(responseCode: Int) {
        ServiceResult.onAlertError(hostActivity, responseCode, mDataManager)
    }

    override fun loadData() {
        //Check Internet Connection
        if (NetWorkUtils.isNetworkAvailable(context, true, mDataManager)) {
            if (!isNewSearch) {
                presenter.callContentProviderList(page_next, filterData)
            } else {
                presenter.callNewSearchProvider(page_next, keyword, filterData)
            }
        } else {
            // Without a connection nothing is requested, and paging state is reset the same way as
            // on an error.
            cancelLoadMore()
        }
    }

    private fun cancelLoadMore() {
        // Posting defers the list change to a later main-thread pass instead of running it inside
        // the current scroll or layout callback.
        binding.rvItem.post { onLoadMoreSuccess() }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // Clearing isCallApiSuccess and the list makes the next response rebuild the adapter
            // from page 1 with the new filter.
            this.isCallApiSuccess = false
            this.page_next = 1 //Reset page = 1
            mResultsList.clear()
            filterData = (data?.getSerializableExtra("filter_data") as HashMap<String, Any?>)
            filterDataSubCategory =
                (data!!.getSerializableExtra(
                    "filter_data_category"
                ) as HashMap<String, String>)

            // The deepest selected category level ("0" means none) wins
            var categoryId = 0
            // For example, {"1":"5","2":"12","3":"0"} gives 12, and {"1":"0"} leaves 0.
            if (filterDataSubCategory["1"] != null && filterDataSubCategory["1"] != "0") {
                categoryId = filterDataSubCategory["1"]!!.toInt()
                if (filterDataSubCategory["2"] != "0") {
                    categoryId = filterDataSubCategory["2"]!!.toInt()
                    if (filterDataSubCategory["3"] != "0") {
                        categoryId = filterDataSubCategory["3"]!!.toInt()
                        if (filterDataSubCategory["4"] != "0")
                            categoryId = filterDataSubCategory["4"]!!.toInt()
                    }
                }
            }

            // A categoryId of 0 removes the key, so no category is sent.
            if (categoryId != 0)
                filterData["category"] = categoryId.toString()
            else {
                filterData.remove("category")
            }
            loadData()
        }
    }

    fun setAdapter() {
        listAdapter
            .setAdapter(hostActivity, mDataManager, mResultsList, total, isNewSearch)
        listAdapter.setClickListener(this, this)
    }

    fun setRecyclerView() {
        // Two columns; the lookup decides which rows take both.
        layoutManager = GridLayoutManager(context, 2)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val spanCount =
                    if (!isNewSearch) {
                        // In the provider list, view type 1 items fill one cell and every other
                        // type spans both; in search mode only position 0 spans both.
                        if (listAdapter.getItemViewType(position) == 1)
                            1
                        else
                            2
                    } else {
                        if (position != 0)
                            1
                        else
                            2
                    }
                return spanCount
            }
        }

        binding.rvItem.layoutManager = layoutManager
        // Padding values are in pixels.
        binding.rvItem.setPadding(8, 0, 8, 0)
        binding.rvItem.adapter = listAdapter


        binding.rvItem.setScrollListenerLoadmore(layoutManager) { totalItemCount, lastItem ->
            if (!isLoadMore && totalItemCount <= (lastItem + 1)) {
                if (mBaseResponseList.next != null) {
                    onLoadMore(mBaseResponseList.next!!.toInt())
                    isLoadMore = true
                }
            }
        }
    }

    //endregion

    //region UI
    override fun setViewColor(mDataManager: DataManager) {
        this.mDataManager = mDataManager
        binding.includeToolBar.toolBar.setBackgroundColorExt(mDataManager.headerBackgroundColor)
        // set toolbar color
    }

    override fun setToolBar() {
        val includeToolBar = binding.includeToolBar
        val toolbar = includeToolBar.toolBar
        val tvTitle = includeToolBar.tvTitle
        setToolBarHome(toolbar, tvTitle, mDataManager.getDict("provider.provider"), mDataManager)
    }
    //endregion

    //region Callback From Adapter
    override fun onContentProviderItemClicked(mContentProvider: ContentProvider) {
        ContentProviderDetailActivity.startActivity(hostActivity, mContentProvider.id!!.toInt())
    }
    //endregion

    //region LoadMore
    override fun onLoadMore(page_next: Int) {
        this.page_next = page_next
        // A null entry marks the loading row; its insert notice is posted so it isn't sent during
        // the scroll callback.
        mResultsList.add(null)
        binding.rvItem.post {
            listAdapter.notifyItemInserted(mResultsList.size - 1)
        }
        indexLoading = mResultsList.size
        loadData()
    }

    override fun onLoadMoreSuccess() {
        // With no placeholder pending, as after the first page or a failed first load, only the
        // flag is cleared.
        if (indexLoading == -1) {
            isLoadMore = false
            indexLoading = -1
        } else {
            // New results were appended after the placeholder, so its index hasn't moved; for
            // example, 10 items plus the placeholder plus 10 new items is 21, and removing index
            // 10 leaves 20, which are then pushed to the adapter.
            mResultsList.removeAt(indexLoading - 1)
            listAdapter.addAll(mResultsList)
            isLoadMore = false
            indexLoading = -1
        }
    }

    override fun setContentProviderList(mBaseResponseList: BaseResponseList) {
        setResultsList(mBaseResponseList)
        // The first response, or the first one after a filter reset, sets up the adapter and grid;
        // later ones close the load-more step.
        if (!isCallApiSuccess) {
            isCallApiSuccess = true
            setAdapter()
            setRecyclerView()
        } else {
            onLoadMoreSuccess()
        }
        // Checks only this response's results, not the whole accumulated list.
        if (mBaseResponseList.results.isNullOrEmpty()) {
            binding.layoutNoContent.visibility = View.VISIBLE
        } else {
            binding.layoutNoContent.visibility = View.GONE
        }
    }

    fun setResultsList(mBaseResponseList: BaseResponseList) {
        this.mBaseResponseList = mBaseResponseList
        val data: Collection<*>?
        val type: Type?
        data = mBaseResponseList.results
        val gson = Gson()
        type = object :
            TypeToken<Collection<ContentProvider>>() {}.type
        // Results go through JSONArray and Gson to become ContentProvider objects, which are
        // appended to the shared list.
        val results =
            gson.fromJson<Collection<ContentProvider>>(JSONArray(data).toString(), type)
        mResultsList.addAll(results)

        // A missing count becomes 0.
        this@ContentProviderListFragment.total = this@ContentProviderListFragment.mBaseResponseList.count?:0
    }

    //endregion

    override fun filterClick() {
        // Opened from the search total header's filter action, with the current filter list and
        // filterData.
        NewFilterActivity.startActivity(
            0,
            activity = hostActivity,
            fragment = this,
            mFilterList = mFilterList,
            filterData = filterData,
        )
    }

}
