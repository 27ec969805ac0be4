/*
 * Shows a paged list of live items inside a RecyclerView, optionally under a titled toolbar, and
 * lets the user narrow it through a filter screen. Arguments choose which presenter call fetches
 * the data. Results come back through setLiveList. The first page builds the adapter and scroll
 * listener, and later pages are appended. A null entry in mResultsList marks the loading row while
 * a next page is fetched. onActivityResult resets paging and reloads with the filter the user
 * chose.
 */
package com.talsazo.hrd.ui.main.content.main.live.list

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
import androidx.recyclerview.widget.LinearLayoutManager
import com.talsazo.hrd.R
import com.talsazo.hrd.base.BaseOnLoadMoreListener
import com.talsazo.hrd.base.mvp.BaseFragment
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.base.ContentTypeLite
import com.talsazo.hrd.data.model.response.success.category.SubCategory
import com.talsazo.hrd.data.model.response.success.filter.Filter
import com.talsazo.hrd.data.model.response.success.live.Live
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ViewRecyclerviewToolbarBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setScrollListenerLoadmore
import com.talsazo.hrd.ui.main.filter.FilterActivity
import com.talsazo.hrd.util.ContentUtils
import com.talsazo.hrd.util.GsonUtil
import com.talsazo.hrd.util.ListenerUtils
import com.talsazo.hrd.util.NetWorkUtils
import javax.inject.Inject

class LiveListFragment : BaseFragment<ViewRecyclerviewToolbarBinding>(), LiveListView,
    BaseOnLoadMoreListener, ListenerUtils.MultiContentListener {

    @Inject lateinit var presenter: LiveListPresenter
    @Inject lateinit var adapter: LiveListAdapter

    private var isCalledFilter: Boolean = false

    companion object {
        const val ARGS_CONTENT_ID = "ARGS_CONTENT_ID"
        const val ARGS_CONTENT_TYPE_ID = "ARGS_CONTENT_TYPE_ID"
        const val ARGS_TYPE = "ARGS_TYPE"
        const val ARGS_TITLE = "ARGS_TITLE"
        const val ARGS_FILTER = "ARGS_FILTER"

        /**
         * Variant used for a listing tied to a source: type picks the presenter call in loadData,
         * while contentId and contentTypeId are passed through unchanged.
         */
        fun newInstance(contentId: Int, contentTypeId: Int, type: String): LiveListFragment {
            return LiveListFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARGS_CONTENT_ID, contentId)
                    putInt(ARGS_CONTENT_TYPE_ID, contentTypeId)
                    putString(ARGS_TYPE, type)
                }
            }
        }

        /**
         * Variant used for a titled list: a non-null title makes getArgs show the toolbar, and
         * filter becomes the initial filterData sent with the request.
         */
        fun newInstance(title: String? = null, filter: HashMap<String, String>? = null, isShowTotal: Boolean = false): LiveListFragment {
            return LiveListFragment().apply {
                arguments = Bundle().apply {
                    putString(ARGS_TITLE, title)
                    putString(ARGS_TYPE, type)
                    putSerializable(ARGS_FILTER, filter)
                }
                this.isShowTotal = isShowTotal
            }
        }
    }

    private lateinit var mDataManager: DataManager

    private var contentId = 0
    private var contentTypeId = 0
    private var type: String = ""
    private var title: String = ""
    private var total: Int = 0
    private var isShowTotal: Boolean = false
    /**
     * Holds the most recent page response; its next value is what the scroll listener hands to
     * onLoadMore.
     */
    private lateinit var mBaseResponseList: BaseResponseList
    private var mFilterList: ArrayList<Filter> = ArrayList()
    private var filterData: HashMap<String, Any?> = HashMap()
    private var filterDataSubCategory: HashMap<String, String> = HashMap()
    private var mFilterCategoryList: ArrayList<SubCategory> = ArrayList()
    /**
     * Shared with the adapter through setAdapter; a null element is the temporary loading row
     * added by onLoadMore.
     */
    private var mResultsList: ArrayList<Live?> = ArrayList()
    private var isLoadMore: Boolean = false
    private var page_next: Int = 1
    /**
     * Size of mResultsList just after the loading row was added, so the row sits at indexLoading -
     * 1; -1 means no load is pending.
     */
    private var indexLoading: Int = -1

    private lateinit var layoutManager: LinearLayoutManager

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ViewRecyclerviewToolbarBinding {
        return ViewRecyclerviewToolbarBinding.inflate(inflater, container,false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentComponent().inject(this)
    }

    /**
     * Branches on type. The category, contentprogram and default branches send filterData, while
     * the instructor and contentprovider branches ignore it. When offline, onLoadMoreSuccess is
     * posted so any pending loading row is still removed.
     */
    override fun loadData() {
        if(NetWorkUtils.isNetworkAvailable(context, true, mDataManager)) {
            when(type) {
                "category" -> {
                    presenter.callCategoryLiveList(contentId, contentTypeId, page_next, filterData as HashMap<String, Any>)
                } "contentprogram" -> {
                    presenter.callContentProgramLiveList(contentId, contentTypeId, page_next, filterData as HashMap<String, Any>)
                } "instructor" -> {
                    presenter.callInstructorLiveList(contentId, contentTypeId, page_next)
                } "contentprovider" -> {
                    presenter.callContentProviderLiveList(contentId, contentTypeId, page_next)
                } else -> {
                    presenter.callLiveList(page_next, filterData as HashMap<String, Any>)
                }
            }
        } else binding.rvItem.post { onLoadMoreSuccess() }
    }

    /**
     * The presenter must be attached before bindUI and loadData call it. getArgs must run before
     * loadData because type and filterData decide which request is made.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)
        getArgs()

        bindUI()
        loadData()
    }

    override fun bindUI() {
        presenter.setViewColor()
        presenter.setToolBar()
    }

    /**
     * The toolbar is hidden unless a title argument exists. contentId and contentTypeId default to
     * 0 when absent.
     */
    fun getArgs() {
        arguments?.let {
            contentId = it.getInt(ARGS_CONTENT_ID)
            contentTypeId = it.getInt(ARGS_CONTENT_TYPE_ID)
            type = it.getString(ARGS_TYPE) ?: ""

            binding.includeToolBar.toolBar.visibility = View.GONE
            if(it.getString(ARGS_TITLE) != null) {
                title = it.getString(ARGS_TITLE) ?: ""
                binding.includeToolBar.toolBar.visibility = View.VISIBLE
            }

            if(it.getSerializable(ARGS_FILTER) != null) {
                filterData = it.getSerializable(ARGS_FILTER) as HashMap<String, Any?>
            }
        }
    }

    /**
     * The full-screen loader appears only for the first page while the base class's
     * isCallApiSuccess flag is false. Later pages rely on the loading row instead.
     */
    override fun showLoading() {
        if(!isCallApiSuccess && page_next == 1) {
            binding.loadingView.showLoading()
        }
        binding.layoutNoContent.visibility = View.GONE
    }

    override fun hideLoading() {
        if(!isCallApiSuccess && page_next == 1) {
            binding.loadingView.showContent()
        }
    }

    override fun showError(error: Throwable) {
        binding.rvItem.post { onLoadMoreSuccess() }
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(hostActivity, error)
    }

    override fun showRequestNotSuccess(responseCode: Int) {
        binding.rvItem.post { onLoadMoreSuccess() }
        ServiceResult.onAlertError(hostActivity, responseCode, mDataManager)
    }

    /**
     * Runs after each page is merged, so the empty message appears only when no page has produced
     * any item.
     */
    private fun setContentVisible() {
        binding.apply {
            if(mResultsList.isNotEmpty()){
                layoutNoContent?.visibility = View.GONE
            } else {
                viewNoResult.tvNoContent.text = mDataManager.getDict("no_contents")
                layoutNoContent?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The only place mDataManager is assigned. loadData, setToolBar, setContentVisible and the
     * menu tinting all read this lateinit field, so this callback must arrive before any of them.
     */
    override fun setViewColor(mDataManager: DataManager) {
        this.mDataManager = mDataManager
        binding.apply {
            includeToolBar.toolBar.setBackgroundColorExt(mDataManager.headerBackgroundColor)
        }
    }

    override fun setToolBar() {
        val toolBar = binding.includeToolBar.toolBar
        // title is used as a dictionary key, so the shown text comes from mDataManager.getDict
        // rather than the raw argument.
        setToolBarHome(toolBar, binding.includeToolBar.tvTitle,mDataManager.getDict(title),mDataManager)
    }

    /**
     * page_next == 1 means a fresh list, so the adapter and RecyclerView are set up from scratch.
     * Otherwise the new items are already appended and only the loading row has to be dropped.
     */
    override fun setLiveList(mBaseResponseList: BaseResponseList) {
        this.setResultsList(mBaseResponseList)
        setContentVisible()
        if(page_next == 1) {
            this.setAdapter()
            this.setRecyclerView()

        } else {
            this.onLoadMoreSuccess()
        }
    }

    fun setResultsList(mBaseResponseList: BaseResponseList) {
        this.mBaseResponseList = mBaseResponseList
        // New results are appended after any loading row, which keeps the row's position at
        // indexLoading - 1 valid for onLoadMoreSuccess.
        mResultsList.addAll(GsonUtil.getObjResults<Live>(mBaseResponseList.results))
        total = (this.mBaseResponseList.count ?: 0)
    }

    fun setRecyclerView() {
        binding.apply {
            layoutManager = LinearLayoutManager(context)
            rvItem.layoutManager = layoutManager
            rvItem.adapter = adapter

            // Fires a load only when none is pending and the last response has a next value.
            // isLoadMore then stays true until onLoadMoreSuccess clears it, which blocks duplicate
            // requests during scrolling.
            rvItem.setScrollListenerLoadmore(layoutManager) { visibleItemCount: Int, totalItemCount: Int ->
                if(!isLoadMore && visibleItemCount <= (totalItemCount + 1) && visibleItemCount != 0 && totalItemCount != -1) {
                    mBaseResponseList.next?.let {
                        this@LiveListFragment.onLoadMore(it.toInt())
                        isLoadMore = true
                    }

                }
            }
        }
    }

    fun setAdapter() {
        adapter.setAdapter(hostActivity, mDataManager, mResultsList, total, isShowTotal)
        adapter.setClickListener(this)
    }

    /**
     * For example, with 10 items the null row makes the size 11 and indexLoading 11. If the
     * response adds 10 more, the size becomes 21 and onLoadMoreSuccess removes index 10, the null
     * row.
     */
    override fun onLoadMore(page_next: Int) {
        this.page_next = page_next

        mResultsList.add(null)
        binding.rvItem.post {
            adapter.notifyItemInserted(mResultsList.size - 1)
        }
        indexLoading = mResultsList.size
        loadData()
    }

    /**
     * Also called from error, offline and non-success paths, so the loading row is cleared and
     * scrolling can trigger again even when a page fails. With indexLoading at -1 it does nothing.
     */
    override fun onLoadMoreSuccess() {
        if (indexLoading != -1) {
            mResultsList.removeAt(indexLoading - 1)
            adapter.addAll(mResultsList)
            isLoadMore = false
            indexLoading = -1
        }
    }

    override fun onMultiTypeItemClicked(contentId: Int, contentType: ContentTypeLite, isSchedule: Boolean, vdoType: Int) {
        ContentUtils.startStandAloneActivity(hostActivity, false, contentType.code, contentId, isSchedule, vdoType)
    }

    override fun setFilterList(mFilterList: ArrayList<Filter>, mFilterCategoryList: ArrayList<SubCategory>) {
        isCalledFilter = true
        this.mFilterList = mFilterList
        this.mFilterCategoryList = mFilterCategoryList
    }

    /**
     * Each icon is mutated before tinting, so the header text color is applied only to this menu's
     * drawable and not to shared copies.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_filter, menu)
        for (i: Int in 0 until menu.size()) {
            val drawable = menu.getItem(i).icon
            drawable?.mutate()
            drawable?.setColorFilter(Color.parseColor(mDataManager.headerTextColor), PorterDuff.Mode.SRC_ATOP)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            android.R.id.home -> {
                hostActivity.onBackPressed()
            }
            R.id.menu_filter -> {
                // Request code 1 is the value onActivityResult checks for to apply the returned
                // filter.
                FilterActivity.startActivity(hostActivity, this, mFilterList, mFilterCategoryList, filterData, filterDataSubCategory, 1, 0)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Clears the list and sets page_next back to 1, so the reply to the new request goes through
     * the first-page branch of setLiveList and rebuilds the adapter.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1){
            if(resultCode == Activity.RESULT_OK) {
                page_next = 1
                mResultsList.clear()

                filterData = data?.getSerializableExtra("filter_data") as HashMap<String, Any?>
                filterDataSubCategory = data!!.getSerializableExtra("filter_data_category") as HashMap<String, String>
                // Use the deepest selected category level; "0" means that level is not selected
                var lastCategory = 0
                // For example, {"1":"5","2":"12","3":"0"} gives 5, then 12, and stops at level 3,
                // so lastCategory is 12.
                if(filterDataSubCategory["1"] != null && filterDataSubCategory["1"] != "0") {
                    lastCategory = filterDataSubCategory["1"]!!.toInt()
                    if (filterDataSubCategory["2"] != "0") {
                        lastCategory = filterDataSubCategory["2"]!!.toInt()
                        if (filterDataSubCategory["3"] != "0") {
                            lastCategory = filterDataSubCategory["3"]!!.toInt()
                            if (filterDataSubCategory["4"] != "0") {
                                lastCategory = filterDataSubCategory["4"]!!.toInt()
                            }
                        }
                    }
                }

                // A selected category is sent as a string under "category". When nothing is
                // selected, a category left from an earlier filter is removed.
                if (lastCategory != 0) {
                    filterData["category"] = lastCategory.toString()
                } else {
                    filterData.remove("category")
                }

                loadData()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with attachView in onViewCreated, so the presenter holds this view only while the
        // fragment's view exists.
        presenter.detachView()

    }

}
