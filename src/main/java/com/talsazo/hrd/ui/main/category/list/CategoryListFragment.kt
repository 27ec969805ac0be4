/*
 * Shows categories as a paged two-column grid, either as the plain category list or as search
 * results for a keyword, chosen once by newInstance. onViewCreated attaches the presenter and
 * calls loadData, which asks the presenter for page page_next with the current filterData. The
 * presenter answers through setCategoryList: the first answer builds the adapter and RecyclerView,
 * and later answers finish a load-more started by the scroll listener. resultsList holds every
 * loaded page plus, while a page is pending, one null loading row. A filter result clears the list
 * and restarts at page 1.
 */
package com.talsazo.hrd.ui.main.category.list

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
import com.talsazo.hrd.data.model.response.success.category.Category
import com.talsazo.hrd.data.model.response.success.filter.Filter
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ViewRecyclerviewToolbarBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setImageTintListExt
import com.talsazo.hrd.extension.setImageDrawableExt
import com.talsazo.hrd.extension.setScrollListenerLoadmore
import com.talsazo.hrd.ui.main.category.detail.NewCategoryDetailActivity
import com.talsazo.hrd.ui.main.filter.FilterActivity
import com.talsazo.hrd.ui.main.filter.NewFilterActivity
import com.talsazo.hrd.ui.main.search.viewpager.viewholder.total.SearchTotalViewHolder
import com.talsazo.hrd.util.NetWorkUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONArray

class CategoryListFragment: BaseFragment<ViewRecyclerviewToolbarBinding>(), CategoryListView,
    CategoryListAdapter.ClickListener, SearchTotalViewHolder.ClickListener,
    BaseOnLoadMoreListener{
    /**
     * Assigned only in setViewColor(DataManager), so nothing may read it before the presenter has
     * called that back.
     */
    private lateinit var dataManager: DataManager
    lateinit var presenter: CategoryListPresenter
    lateinit var adapter: CategoryListAdapter
    private var page_next: Int = 1
    /**
     * Null entries are loading rows. The list is only appended to, and is cleared only after a
     * filter result.
     */
    private var resultsList: ArrayList<Category?> = ArrayList()
    private lateinit var baseResponseList: BaseResponseList
    private lateinit var myLayoutManager: GridLayoutManager
    /**
     * -1 means no loading row is pending. Otherwise it holds the list size just after the null was
     * added, so the null sits at indexLoading - 1.
     */
    private var indexLoading:Int = -1
    /**
     * Keeps the scroll listener from starting a second page request until onLoadMoreSuccess clears
     * it.
     */
    private var isLoadMore: Boolean = false
    private var total: Int = 0
    /**
     * isNewSearch and keyword are set only through newInstance.
     */
    private var isNewSearch:Boolean = false
    private var keyword:String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // presenter and adapter are never assigned in this class, so this injection must fill them
        // before onViewCreated uses them.
        fragmentComponent().inject(this)
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewRecyclerviewToolbarBinding {
        return ViewRecyclerviewToolbarBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attached before bindUI, because bindUI's presenter calls report back into this view.
        presenter.attachView(this)
        bindUI()
        // On first creation, or after a filter reset, the first page is fetched; a view rebuilt
        // after it came gets the list set up again. If the view is rebuilt while a load-more was
        // pending, the pending page is requested again.
        if (!isCallApiSuccess) loadData()
        else {
            setAdapter()
            setRecyclerView()
        }
        if (isLoadMore) loadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detachView()
    }

    override fun bindUI() {
        binding.apply {
            viewNoResult.apply {
                // The next line reads dataManager, so this presenter call has to reach
                // setViewColor(DataManager) first.
                presenter.setViewColor()
                tvNoContent.text = dataManager.getDict("no_results_suggest")
                tvNoResults.text = "\"$keyword\""
                imgSearch.setImageDrawableExt(R.drawable.ic_v2_unable_file_result)
                imgSearch.setImageTintListExt(R.color.gray_medium)
            }
            // Search mode has no toolbar of its own. The list mode gets one through
            // presenter.setToolBar.
            if (isNewSearch)
                includeToolBar.root.visibility = View.GONE
            else presenter.setToolBar()
        }
    }

    override fun loadData() {
        hostActivity.apply {
            // When this check fails, no request is made and the list stays as it is.
            if (NetWorkUtils.isNetworkAvailable(this, true, dataManager))
                if (isNewSearch)
                    presenter.callNewSearchCategory(page_next, keyword, filterData as HashMap<String, Any>)
                else
                    presenter.callCategoryList(page_next, filterData as HashMap<String, Any>)
        }
    }

    override fun showLoading() {
        // The full-screen spinner is used only before the first page. Later pages show the null
        // loading row instead.
        if (!isCallApiSuccess) binding.loadingView.showLoading()
    }

    override fun hideLoading() {
        if (!isCallApiSuccess) binding.loadingView.showContent()
    }

    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(hostActivity, error)
    }

    override fun showRequestNotSuccess(response_code: Int) {
        ServiceResult.onAlertError(hostActivity, response_code, dataManager)
    }

    override fun setToolBar() {
        val toolBar = binding.includeToolBar.toolBar
        val tvTitle = binding.includeToolBar.tvTitle
        setToolBarHome(toolBar, tvTitle, dataManager.getDict("category.category"), dataManager)
    }

    override fun setViewColor(dataManager: DataManager) {
        this.dataManager = dataManager
        binding.apply {
            includeToolBar.toolBar.setBackgroundColorExt(this@CategoryListFragment.dataManager.headerBackgroundColor)
        }
    }

    fun setRecyclerView() {
        binding.apply {
            myLayoutManager = GridLayoutManager(context, 2)
            myLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup(){
                override fun getSpanSize(position: Int): Int {
                    // In search mode, row 0 spans both columns and every other row takes one. In
                    // list mode, only VH_ITEM rows take one column, so any other row type, such as
                    // the loading row, spans the full width.
                    val takesOneColumn = if (isNewSearch) position != 0 else adapter.getItemViewType(position) == CategoryListAdapter.VH_ITEM
                    return if (takesOneColumn) 1 else 2
                }
            }

            rvItem.run {
                layoutManager = myLayoutManager
                setPadding(4, 0, 4 , 0)
                adapter = this@CategoryListFragment.adapter
                // A null next in the last response means no further page, so scrolling then does
                // nothing. isLoadMore is set after onLoadMore so the listener stays quiet until
                // the page arrives.
                setScrollListenerLoadmore(myLayoutManager) { visibleItemCount, totalItemCount ->
                    if (!isLoadMore && visibleItemCount <= totalItemCount + 1) {
                        baseResponseList.next?.let {
                            onLoadMore(it)
                            isLoadMore = true
                        }
                    }
                }
            }
        }
    }

    override fun setCategoryList(baseResponseList: BaseResponseList) {
        binding.apply {
            // Results are appended before the adapter is built, so the first build already holds
            // page one.
            setResultsList(baseResponseList)
            if (!isCallApiSuccess) {
                isCallApiSuccess = true
                setAdapter()
                setRecyclerView()
            }
            else onLoadMoreSuccess()

            // This is decided only by the results in this response.
            if (baseResponseList.results.isNullOrEmpty())
                layoutNoContent.visibility = View.VISIBLE
            else layoutNoContent.visibility = View.GONE
        }
    }

    fun setResultsList(baseResponseList: BaseResponseList) {
        this.baseResponseList = baseResponseList
        // The raw results are written back to JSON text and parsed again by Gson into Category
        // objects.
        val responseString = JSONArray(baseResponseList.results).toString()
        val gson = Gson()
        val type = object : TypeToken<Collection<Category>>() {}.type
        val categoryListResponse = gson.fromJson<Collection<Category>>(responseString, type)
        resultsList.addAll(categoryListResponse)
        // A missing count becomes 0.
        total = baseResponseList.count ?: 0
    }

    fun setAdapter() {
        hostActivity.apply {
            // Hands over the fragment's list, the total and the mode.
            adapter.setAdapter(this, dataManager, resultsList, total, isNewSearch)
            adapter.setClickListener(this@CategoryListFragment, this@CategoryListFragment)
        }
    }

    override fun onLoadMore(nextPage: Int) {
        // Stored so that loadData, and a repeat request after the view is rebuilt, ask for this
        // page.
        page_next = nextPage
        // A null entry shows the loading row at the end of the list
        resultsList.add(null)
        // Posted to the RecyclerView so the insert notification is not raised during the scroll
        // callback that triggered it. Row 0 is the total, so the new row's position is the list
        // size.
        binding.rvItem.post{adapter.notifyItemInserted(resultsList.size)}
        // For example, 20 items plus the null give size 21, so indexLoading is 21 and the null is
        // at index 20.
        indexLoading = resultsList.size
        loadData()
    }

    override fun onLoadMoreSuccess() {
        // -1 means no loading row was added, so only the flags are reset.
        when(indexLoading) {
            -1 -> {
                isLoadMore = false
                indexLoading = -1
            }
            else -> {
                // New results were appended after the null by setResultsList. With 20 items, a
                // null at index 20 and 20 new items, removeAt(20) drops the null and leaves 40
                // categories.
                resultsList.removeAt(indexLoading.minus(1))
                adapter.addAll(resultsList)
                isLoadMore = false
                indexLoading = -1
            }
        }
    }

    override fun onCategoryListItemClicked(mCategory: Category) {
        // Only the category id is passed on to the detail screen.
        NewCategoryDetailActivity.startActivity(hostActivity, mCategory.id)
    }

    private var filterList: ArrayList<Filter> = ArrayList()
    /**
     * Sent with every page request and replaced by the filter screen's result.
     */
    private var filterData:HashMap<String, Any?> = HashMap()

    override fun filterClick() {
        NewFilterActivity.startActivity(0, hostActivity, this, filterList, filterData)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_filter, menu)
        for (i in 0 until menu.size()) {
            // mutate() gives each icon its own drawable state, so the tint does not spread to
            // other users of the same drawable. parseColor throws if headerTextColor is not a
            // colour string it can parse.
            menu.getItem(i).icon?.mutate()?.setColorFilter(Color.parseColor(dataManager.headerTextColor), PorterDuff.Mode.SRC_ATOP)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_filter -> {
                FilterActivity.startActivity(hostActivity, this, filterList, filterData, 1, 3)
            }
            android.R.id.home -> {
                hostActivity.onBackPressed()
            }
        }
        // Both handled items still fall through to the default handling and its return value.
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1 with RESULT_OK resets the list. Clearing isCallApiSuccess makes the
        // next response show the spinner and rebuild the adapter from page 1.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            isCallApiSuccess = false
            page_next = 1
            resultsList.clear()
            filterData = data?.getSerializableExtra("filter_data") as HashMap<String, Any?>
            loadData()
        }
    }
    companion object {
        /**
         * The defaults give the plain category list mode with an empty keyword.
         */
        fun newInstance(isNewSearch: Boolean = false, keyword: String = "") = CategoryListFragment().apply {
            this.isNewSearch = isNewSearch
            this.keyword = keyword
        }
    }
}
