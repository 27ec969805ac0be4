/*
 * Shows a paged two-column grid of instructors for one of three sources, chosen from the fragment
 * arguments: a keyword search, the explore list or one provider's instructors. The presenter sends
 * its responses back through setInstructorList, showError and showRequestNotSuccess. The first
 * successful page builds the adapter and grid, and later pages are appended below a temporary null
 * loading row. A filter screen can return new filter values; that resets paging and reloads from
 * page one. The shared state is mResultsList, page_next, indexLoading, isLoadMore and the
 * inherited isCallApiSuccess flag, and together they decide between a first load and a load-more.
 */
package com.talsazo.hrd.ui.main.instructor.list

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
import com.talsazo.hrd.data.model.response.success.instructor.Instructor
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ViewRecyclerviewToolbarBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setImageDrawableExt
import com.talsazo.hrd.extension.setImageTintListExt
import com.talsazo.hrd.extension.setScrollListenerLoadmore
import com.talsazo.hrd.ui.main.filter.FilterActivity
import com.talsazo.hrd.ui.main.filter.NewFilterActivity
import com.talsazo.hrd.ui.main.instructor.detail.InstructorDetailActivity
import com.talsazo.hrd.ui.main.search.viewpager.viewholder.total.SearchTotalViewHolder
import com.talsazo.hrd.util.NetWorkUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import org.json.JSONArray

class InstructorListFragment : BaseFragment<ViewRecyclerviewToolbarBinding>(), InstructorListView, InstructorListAdapter.ClickListener,
    BaseOnLoadMoreListener, SearchTotalViewHolder.ClickListener {

    @Inject
    lateinit var adapter: InstructorListAdapter

    private lateinit var layoutManager: GridLayoutManager

    @Inject
    lateinit var presenter: InstructorListPresenter

    private lateinit var mDataManager: DataManager

    private lateinit var mBaseResponseList: BaseResponseList

    private var page_next = 1
    /**
     * Is -1 when no loading row is present. Otherwise it is the list size just after the null row
     * was added, so the row sits at indexLoading - 1.
     */
    private var indexLoading = -1

    private var type = ""
    private var keyword = ""
    private var total = 0
    private var providerId = 0
    private var filterData = HashMap<String, Any>()
    private var filterDataSubCategory = HashMap<String, String>()
    private var isNewSearch = false
    private var mFilterList = ArrayList<Filter>()
    private var mFilterCategoryList = ArrayList<SubCategory>()
    /**
     * Null entries are the load-more placeholder rows added by onLoadMore.
     */
    private var mResultsList = ArrayList<Instructor?>()
    private var isShowTotal = false
    private var isLoadMore = false

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ViewRecyclerviewToolbarBinding {
        return ViewRecyclerviewToolbarBinding.inflate(inflater, container, false)
    }

    fun setAdapter() {
        adapter.setAdapter(hostActivity, mDataManager, mResultsList, total, isShowTotal, isNewSearch)
        adapter.setClickListener(this, this)
    }

    override fun bindUI() {
        binding.apply {
            viewNoResult.apply {
                presenter.setViewColor()
                this.tvNoContent.text = mDataManager.getDict("no_results_suggest")
                this.tvNoResults.text = String.format("\"%s\"", keyword)
                this.imgSearch.setImageDrawableExt(R.drawable.ic_v2_unable_file_result)
                this.imgSearch.setImageTintListExt(R.color.gray_medium)
            }
            if (isNewSearch) {
                includeToolBar.root.visibility = View.GONE
            } else {
                presenter.setToolBar()
            }
        }
    }

    override fun filterClick() {
        // Passes the current filter values and the filter list to NewFilterActivity.
        NewFilterActivity.startActivity(0, hostActivity, this, mFilterList, filterData as HashMap<String, Any?>)
    }

    fun getArgs() {
        arguments?.apply {
            this@InstructorListFragment.type = getString(ARGS_TYPE) ?: ""
            this@InstructorListFragment.providerId = this.getInt(ARGS_PROVIDER_ID)
            this@InstructorListFragment.isNewSearch = getBoolean(ARGS_IS_NEW_SEARCH)
            this@InstructorListFragment.keyword = getString(ARGS_KEYWORD) ?: ""
            this@InstructorListFragment.isShowTotal = getBoolean(ARGS_IS_SHOW_TOTAL)
        }
    }

    override fun hideLoading() {
        // The full-screen loading view is used only until the first page succeeds; later pages
        // rely on the placeholder row.
        if (!isCallApiSuccess)
            binding.loadingView.showContent()
    }

    override fun loadData() {
        // With no network nothing is requested, and onLoadMoreSuccess is posted so any pending
        // placeholder row is cleared. A type other than the two listed strings, outside a new
        // search, loads nothing.
        if (NetWorkUtils.isNetworkAvailable(hostActivity, true, mDataManager)) {
            when {
                isNewSearch -> presenter.callNewSearchInstructor(page_next, keyword, filterData)
                type == "explore.explore" -> presenter.callInstructorList(page_next, filterData)
                type == "provider.provider" -> presenter.callContentProviderInstructorList(providerId, page_next)
            }
        } else binding.rvItem.post { onLoadMoreSuccess() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Clearing isCallApiSuccess and the list makes the next response go through the first-page
        // path again, with a fresh adapter and the loading view.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            isCallApiSuccess = false
            page_next = 1
            mResultsList.clear()
            filterData = (data?.getSerializableExtra("filter_data") as? HashMap<String, Any>) ?: HashMap()

            filterDataSubCategory = (data?.getSerializableExtra("filter_data_category")
                as? HashMap<String, String>) ?: HashMap()
            // The deepest selected category level wins
            var id = 0
            // Example: {"1":"5","2":"12","3":"0"} gives id 12, because level 3 is "0" and stops
            // the descent. A level-1 value of "0" or no level 1 at all leaves id at 0, and the
            // category filter is then removed.
            if (filterDataSubCategory["1"] != null && filterDataSubCategory["1"] != "0") {
                id = filterDataSubCategory["1"]!!.toInt()
                if (filterDataSubCategory["2"] != "0") {
                    id = filterDataSubCategory["2"]!!.toInt()
                    if (filterDataSubCategory["3"] != "0") {
                        id = filterDataSubCategory["3"]!!.toInt()
                        if (filterDataSubCategory["4"] != "0") {
                            id = filterDataSubCategory["4"]!!.toInt()
                        }
                    }
                }
            }
            if (id != 0) {
                filterData["category"] = id.toString()
            } else {
                filterData.remove("category")
            }
            loadData()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentComponent().inject(this)
        getArgs()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_filter, menu)
        for (i in 0 until menu.size()) {
            val item: MenuItem = menu.getItem(i)
            val drawable = item.icon
            if (drawable != null) {
                // mutate keeps the color filter on this item's drawable from reaching other users
                // of the same drawable resource.
                drawable.mutate()
                // Color.parseColor throws if headerTextColor is not a color string it can parse.
                drawable.setColorFilter(Color.parseColor(mDataManager.headerTextColor), PorterDuff.Mode.SRC_ATOP)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detachView()
    }

    override fun onInstructorListItemClicked(mInstructor: Instructor, imgInstructor: View) {
        InstructorDetailActivity.startActivity(hostActivity, mInstructor.id)
    }

    override fun onLoadMore(page_next: Int) {
        this.page_next = page_next
        // The null entry is the loading row. The insert notification is posted so the adapter is
        // changed outside the scroll callback that called this method.
        mResultsList.add(null)
        binding.rvItem.post {
            adapter.notifyItemInserted(mResultsList.size - 1)
        }
        indexLoading = mResultsList.size
        loadData()
    }

    override fun onLoadMoreSuccess() {
        // With no placeholder pending, only the flags are reset. This is the case when errors or a
        // missing network come in during a first load.
        if (indexLoading == -1) {
            isLoadMore = false
            indexLoading = -1
        } else {
            // Removes only the placeholder. Example: with 10 items the null row goes to index 10
            // and indexLoading is 11. A page of 5 is appended at 11 to 15, and removeAt(10) drops
            // the row.
            mResultsList.removeAt(indexLoading - 1) // remove loading item
            adapter.addAll(mResultsList)
            isLoadMore = false
            indexLoading = -1
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                when {
                    // A provider list finishes its host activity, and an explore list defers to
                    // the host's back handling.
                    type == "provider.provider" -> hostActivity.finish()
                    type == "explore.explore" -> hostActivity.onBackPressed()
                }
            }
            R.id.menu_filter -> {
                // Hands the filter and category selections to FilterActivity. onActivityResult
                // reads the edited values only for request code 1 with RESULT_OK.
                FilterActivity.startActivity(hostActivity, this, mFilterList, mFilterCategoryList, filterData as HashMap<String, Any?>, filterDataSubCategory, 1, 3)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)
        bindUI()
        // Loads only until one call has succeeded, so recreating the view keeps the existing
        // results and sets the list up again on the new view.
        if (!isCallApiSuccess)
            loadData()
        else
            setRecyclerView()
        if (isLoadMore)
            loadData()
    }

    override fun setInstructorList(mBaseResponseList: BaseResponseList) {
        binding.apply {
            // Results are appended before the branch, so on a load-more the placeholder is still
            // in the list when onLoadMoreSuccess removes it.
            setResultsList(mBaseResponseList)
            if (!isCallApiSuccess) {
                isCallApiSuccess = true
                setAdapter()
                setRecyclerView()
            } else
                onLoadMoreSuccess()

            // The no-content layout depends only on the latest page. A later empty page therefore
            // shows it even when earlier results are in the list.
            if (mBaseResponseList.results?.isNotEmpty() == true) {
                layoutNoContent.visibility = View.GONE
            } else {
                layoutNoContent.visibility = View.VISIBLE
            }
        }
    }

    fun setRecyclerView() {
        binding.apply {
            layoutManager = GridLayoutManager(context, 2)
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Returns spans out of 2. Outside a new search, view type 1 takes one column
                    // and any other type takes the full row. In a new search, position 0 takes the
                    // full row and every later item takes one column.
                    return if (if (!isNewSearch) adapter.getItemViewType(position) == 1 else position != 0)
                            1
                        else
                            2
                }
            }
            rvItem.apply {
                layoutManager = this@InstructorListFragment.layoutManager
                setPadding(8, 0, 8, 0)
                adapter = this@InstructorListFragment.adapter
            }
            rvItem.setScrollListenerLoadmore(this@InstructorListFragment.layoutManager) { totalItemCount, lastVisibleItem ->
                if (!isLoadMore && totalItemCount <= lastVisibleItem + 1) {
                    // A null next means no further page, so scrolling stops triggering loads.
                    // mBaseResponseList is lateinit and is set in setResultsList, which runs
                    // before this listener is installed from setInstructorList.
                    mBaseResponseList.next?.toInt()?.apply {
                        onLoadMore(this)
                        isLoadMore = true
                    }
                }
            }
        }
    }

    fun setResultsList(mBaseResponseList: BaseResponseList) {
        this.mBaseResponseList = mBaseResponseList
        // The raw results go through JSONArray and Gson to become Instructor objects. They are
        // appended rather than replacing the list, so each page adds to the earlier ones.
        mResultsList.addAll(Gson().fromJson<Collection<Instructor>>(JSONArray(mBaseResponseList.results).toString(), object : TypeToken<Collection<Instructor>>() {}.type) as Collection<Instructor>)
        // total is the response count, or 0 when count is null. It is passed to the adapter only
        // when setAdapter runs.
        total = this.mBaseResponseList.count?.toInt() ?: 0
    }

    override fun setToolBar() {
        binding.apply {
            // Only the explore list gets the titled toolbar and the filter menu; the other types
            // hide the toolbar.
            if (type == "explore.explore") {
                includeToolBar.apply {
                    setToolBarHome(this.toolBar, tvTitle, mDataManager.getDict("instructor.instructor"), mDataManager)
                    setHasOptionsMenu(true)
                }
            } else {
                includeToolBar.toolBar.visibility = View.GONE
                setHasOptionsMenu(false)
            }
        }
    }

    override fun setViewColor(mDataManager: DataManager) {
        // mDataManager is lateinit and is assigned only here. For that reason bindUI calls
        // presenter.setViewColor before reading dictionary text.
        this.mDataManager = mDataManager
        binding.includeToolBar.toolBar.setBackgroundColorExt(mDataManager.headerBackgroundColor)
    }

    override fun showError(error: Throwable) {
        // Clears any pending placeholder and isLoadMore, so scrolling can retry the page.
        binding.rvItem.post { onLoadMoreSuccess() }
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(hostActivity, error)
    }

    override fun showLoading() {
        if (!isCallApiSuccess)
            binding.loadingView.showLoading()
    }

    override fun showRequestNotSuccess(responseCode: Int) {
        // As in showError, this resets the load-more state before the alert is shown.
        binding.rvItem.post { onLoadMoreSuccess() }
        ServiceResult.onAlertError(hostActivity, responseCode, mDataManager)
    }

    companion object {
        const val ARGS_TYPE = "ARGS_TYPE"
        const val ARGS_PROVIDER_ID = "ARGS_PROVIDER_ID"
        const val ARGS_IS_NEW_SEARCH = "ARGS_IS_NEW_SEARCH"
        const val ARGS_KEYWORD = "ARGS_KEYWORD"
        const val ARGS_IS_SHOW_TOTAL = "ARGS_IS_SHOW_TOTAL"

        /**
         * These values are kept in the arguments, as the provider/type overload keeps its own, so
         * a fragment the system rebuilds restores them through getArgs.
         */
        fun newInstance(isNewSearch: Boolean = false, keyword: String = "") =
            InstructorListFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARGS_IS_NEW_SEARCH, isNewSearch)
                    putString(ARGS_KEYWORD, keyword)
                    putBoolean(ARGS_IS_SHOW_TOTAL, true)
                }
            }

        /**
         * type selects which presenter call loadData makes. isNewSearch stays false here, so the
         * toolbar is set up instead of hidden.
         */
        fun newInstance(providerId: Int, type: String, isShowTotal: Boolean = false) =
            InstructorListFragment().apply {
                arguments = Bundle().apply {
                    putString(ARGS_TYPE, type)
                    putInt(ARGS_PROVIDER_ID, providerId)
                    putBoolean(ARGS_IS_SHOW_TOTAL, isShowTotal)
                }
            }
    }
}
