/*
 * Shows a paged list of surveys, either as a standalone screen with its own toolbar or embedded
 * under a category, instructor, content provider or content program. onViewCreated attaches the
 * presenter and reads the arguments. Until a first response has arrived, it calls loadData, which
 * picks the presenter request that matches type. Results come back through
 * setSurveyStandaloneList, showError and showRequestNotSuccess: the first success builds the
 * adapter and scroll listener, and later ones are further pages merged by onLoadMoreSuccess.
 * isLoadMore, indexLoading and page_next carry paging state between these calls, and a filter
 * result resets them and reloads from page 1.
 */
package com.talsazo.hrd.ui.main.content.minor.survey.standalone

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
import com.talsazo.hrd.data.model.response.success.survey.Survey
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ViewRecyclerviewToolbarBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setScrollListenerLoadmore
import com.talsazo.hrd.ui.main.content.minor.survey.detail.SurveyDetailActivity
import com.talsazo.hrd.ui.main.content.minor.survey.viewholder.SurveyFullViewHolder
import com.talsazo.hrd.ui.main.filter.FilterActivity
import com.talsazo.hrd.util.ContentUtils
import com.talsazo.hrd.util.GsonUtil
import com.talsazo.hrd.util.ListenerUtils
import com.talsazo.hrd.util.NetWorkUtils
import javax.inject.Inject

class SurveyStandaloneFragment : BaseFragment<ViewRecyclerviewToolbarBinding>(),
    SurveyStandaloneView, SurveyFullViewHolder.ClickListener, BaseOnLoadMoreListener,
    ListenerUtils.MultiContentListener {

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ViewRecyclerviewToolbarBinding {
        return ViewRecyclerviewToolbarBinding.inflate(inflater, container, false)
    }

    private lateinit var mDataManager: DataManager

    @Inject
    lateinit var adapter: SurveyStandaloneAdapter

    @Inject
    lateinit var presenter: SurveyStandalonePresenter
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var mBaseResponseList: BaseResponseList

    /**
     * True while a further page is being fetched; it stops the scroll listener from starting
     * another fetch, and onViewCreated retries the load if the view was rebuilt during one.
     */
    private var isLoadMore = false
    private var type = ""
    private var contentId = 0
    private var contentTypeId = 0
    private var isStandAlone = true
    private var isShowTotal = false
    private var total = 0
    /**
     * Passed to FilterActivity together with mFilterCategoryList when the filter item is chosen.
     */
    private var mFilterList: ArrayList<Filter> = arrayListOf()
    /**
     * Set once a filter has come back from FilterActivity, so getArgs stops overwriting filterData
     * with the argument filter when the view is recreated.
     */
    private var isCalledFilter = false
    /**
     * Query filters sent with the category, content program and standalone requests; after
     * filtering, its "category" key is rebuilt from filterDataSubCategory.
     */
    private var filterData: HashMap<String, Any?> = hashMapOf()
    /**
     * Selected category per level, keyed "1" to "4", where "0" means nothing was chosen at that
     * level.
     */
    private var filterDataSubCategory: HashMap<String, String> = hashMapOf()
    private var mFilterCategoryList: ArrayList<SubCategory> = arrayListOf()
    /**
     * All surveys loaded so far across pages, plus a null entry that serves as the loading row
     * while a page is in flight.
     */
    private var mResultsList: ArrayList<Survey?> = arrayListOf()
    /**
     * Page sent by the next loadData; it starts at 1 and takes the response's next value on each
     * load-more.
     */
    private var page_next = 1
    /**
     * List size just after the loading row was added, so the row sits at indexLoading - 1; -1
     * means no row is pending.
     */
    private var indexLoading = -1
    private var title = ""

    companion object {

        const val ARGS_CONTENT_ID = "ARGS_CONTENT_ID"
        const val ARGS_CONTENT_TYPE_ID = "ARGS_CONTENT_TYPE_ID"
        const val ARGS_TYPE = "ARGS_TYPE"
        const val ARGS_FILTER = "ARGS_FILTER"
        const val ARGS_TITLE = "ARGS_TITLE"

        /**
         * Standalone variant: the title makes the toolbar visible and is later looked up as a
         * dictionary key, and the empty type sends loadData to the plain survey list call with
         * this filter.
         */
        fun newInstance(
            title: String,
            filter: HashMap<String, String>? = null,
            isShowTotal: Boolean = false,
        ): SurveyStandaloneFragment {
            val fragment = SurveyStandaloneFragment()
            val args = Bundle()
            args.putString(ARGS_TITLE, title)
            args.putSerializable(ARGS_FILTER, filter)
            fragment.arguments = args
            fragment.isShowTotal = isShowTotal
            return fragment
        }

        /**
         * Embedded variant with no title, so getArgs hides the toolbar and the home button does
         * nothing; type chooses the presenter call in loadData.
         */
        fun newInstance(
            contentId: Int,
            contentTypeId: Int,
            type: String
        ): SurveyStandaloneFragment {
            val fragment = SurveyStandaloneFragment()
            val args = Bundle()
            args.putInt(ARGS_CONTENT_ID, contentId)
            args.putInt(ARGS_CONTENT_TYPE_ID, contentTypeId)
            args.putString(ARGS_TYPE, type)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentComponent().inject(this)
    }

    /**
     * Tints every menu icon with the header text color; mutate gives each drawable its own state
     * so the tint does not leak to other users of the same resource. This reads mDataManager,
     * which is only assigned in setViewColor.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_filter, menu)
        val count = menu.size()
        for (i in 0 until count) {
            menu.getItem(i).icon?.apply {
                mutate()
                setColorFilter(
                    Color.parseColor(mDataManager.headerTextColor),
                    PorterDuff.Mode.SRC_ATOP,
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)
        getArgs()
        bindUI()
        // A recreated view whose data already loaded rebuilds the adapter from the kept
        // mResultsList instead of fetching again.
        if (!isCallApiSuccess) {
            loadData()
        } else {
            setAdapter()
            setRecyclerView()
        }
        // A page fetch cut short when the view was destroyed is requested again with the stored
        // page_next.
        if (isLoadMore) {
            loadData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detachView()
    }

    /**
     * Missing keys read as 0 or empty, so the title variant ends up with type "" and the
     * standalone request.
     */
    fun getArgs() {
        arguments?.apply {
            contentId = this.getInt(ARGS_CONTENT_ID)
            contentTypeId = this.getInt(ARGS_CONTENT_TYPE_ID)
            type = getString(ARGS_TYPE) ?: ""
            // Hidden by default; only a title argument makes the screen standalone with a visible
            // toolbar.
            binding.includeToolBar.toolBar.visibility = View.GONE
            isStandAlone = false
            if (getString(ARGS_TITLE) != null) {
                title = getString(ARGS_TITLE) ?: ""
                binding.includeToolBar.toolBar.visibility = View.VISIBLE
                isStandAlone = true
            }
            if (this.getSerializable(ARGS_FILTER) != null && !isCalledFilter) {
                filterData = getSerializable(ARGS_FILTER) as HashMap<String, Any?>
            }
        }
    }

    override fun bindUI() {
        presenter.setViewColor()
        presenter.setToolBar()
    }

    /**
     * When the network is unavailable nothing is requested and a pending load-more is cancelled.
     */
    override fun loadData() {
        if (NetWorkUtils.isNetworkAvailable(hostActivity, true, mDataManager)) {
            // Only the category, content program and default calls send filterData, while
            // instructor and content provider requests ignore filters. Any other or empty type
            // falls through to the standalone list.
            when (type) {
                "category" -> presenter.callCategorySurveyList(
                    contentId,
                    contentTypeId,
                    page_next,
                    filterData as HashMap<String, Any>
                )
                "instructor" -> presenter.callInstructorSurveyList(
                    contentId,
                    contentTypeId,
                    page_next
                )
                "contentprovider" -> presenter.callContentProviderSurveyList(
                    contentId,
                    contentTypeId,
                    page_next
                )
                "contentprogram" -> presenter.callContentProgramSurveyList(
                    contentId,
                    contentTypeId,
                    page_next,
                    filterData as HashMap<String, Any>
                )
                else -> presenter.callSurveyStandaloneList(page_next, filterData as HashMap<String, Any>)
            }
        } else {
            cancelLoadMore()
        }
    }

    private fun cancelLoadMore() {
        // Posted after onLoadMore's insert, so the list and the adapter stay in step.
        binding.rvItem.post { onLoadMoreSuccess() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Request code 1 is the one passed to FilterActivity in onOptionsItemSelected.
            1 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Clearing isCallApiSuccess makes the reload show the full-screen loader and
                    // rebuild the adapter as on first load, starting again from page 1 with an
                    // empty list.
                    isCallApiSuccess = false
                    page_next = 1
                    mResultsList.clear()
                    filterData =
                        data?.getSerializableExtra("filter_data") as HashMap<String, Any?>
                    isCalledFilter = true
                    filterDataSubCategory =
                        data.getSerializableExtra("filter_data_category") as HashMap<String, String>

                    // For levels {"1":"12","2":"34","3":"0","4":"0"} the chain stops at level 2
                    // and categoryId is 34; if level 1 is absent or "0", categoryId stays 0 and
                    // the category filter is removed.
                    var categoryId = 0

                    // Use the deepest selected sub-category level
                    if (filterDataSubCategory["1"] != null && filterDataSubCategory["1"] != "0") {
                        categoryId = filterDataSubCategory["1"]!!.toInt()

                        if (filterDataSubCategory["2"] != "0") {
                            categoryId = filterDataSubCategory["2"]!!.toInt()

                            if (filterDataSubCategory["3"] != "0") {
                                categoryId = filterDataSubCategory["3"]!!.toInt()

                                if (filterDataSubCategory["4"] != "0") {
                                    categoryId = filterDataSubCategory["4"]!!.toInt()
                                }
                            }
                        }
                    }
                    if (categoryId != 0) {
                        filterData["category"] = categoryId.toString()
                    } else {
                        filterData.remove("category")
                    }

                    loadData()
                }
            }
        }
    }

    /**
     * Home closes the screen only when it is standalone. For every item the method returns
     * whatever the base implementation returns.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                if (isStandAlone) {
                    hostActivity.onBackPressed()
                }
            }
            R.id.menu_filter -> {
                FilterActivity.startActivity(
                    hostActivity, this, mFilterList, mFilterCategoryList, filterData, filterDataSubCategory,
                    1, 3
                )
            }

        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Adds a null loading row, records its position in indexLoading and requests the given page;
     * the matching response or failure removes the row again.
     */
    override fun onLoadMore(page: Int) {
        page_next = page
        // Placeholder item shown as the loading row
        mResultsList.add(null)
        // The insert notification is posted because this runs from a scroll callback, where
        // RecyclerView rejects adapter changes.
        binding.rvItem.post {
            adapter.notifyItemInserted(mResultsList.size - 1)
        }
        indexLoading = mResultsList.size
        loadData()
    }

    /**
     * With 10 surveys the loading row sits at index 10 and indexLoading is 11. A page of 10 more
     * is appended at 11 to 20, removeAt(10) drops the row, and 20 surveys remain. When no row is
     * pending, only the flag is cleared.
     */
    override fun onLoadMoreSuccess() {
        if (indexLoading == -1) {
            isLoadMore = false
            indexLoading = -1
        } else {
            mResultsList.removeAt(indexLoading - 1)
            adapter.addAll(mResultsList)
            isLoadMore = false
            indexLoading = -1
        }
    }

    /**
     * Opens the detail screen for the survey's id with the "survey.survey" type code.
     */
    override fun onSurveyItemClicked(mSurvey: Survey) {
        SurveyDetailActivity.startActivity(hostActivity, mSurvey.id, "survey.survey")
    }

    override fun onMultiTypeItemClicked(contentId: Int, contentType: ContentTypeLite, isSchedule: Boolean, vdoType: Int) {
        ContentUtils.startStandAloneActivity(hostActivity, false, contentType.code, contentId, isSchedule, vdoType)
    }

    fun setRecyclerView() {
        binding.apply {
            layoutManager = LinearLayoutManager(hostActivity)
            rvItem.layoutManager = layoutManager
            rvItem.adapter = adapter
            // A page is requested only when no fetch is running, both scroll values pass the
            // checks and the last response has a next page; a null next ends paging.
            binding.rvItem.setScrollListenerLoadmore(layoutManager) { pastVisibleItem, visibleItemCount ->
                if (!isLoadMore && pastVisibleItem <= visibleItemCount + 1) {
                    if (pastVisibleItem != 0 && visibleItemCount != -1) {
                        mBaseResponseList.next?.let {
                            // Set before onLoadMore, which may reset it when no request can start.
                            isLoadMore = true
                            onLoadMore(it)
                        }
                    }
                }
            }
        }
    }

    fun setAdapter() {
        adapter.setAdapter(hostActivity, mDataManager, mResultsList, total, isShowTotal)
        adapter.setClickListener(this, this)
    }

    /**
     * Appends the parsed results after any loading row, so the row's index stays valid for
     * onLoadMoreSuccess. The response must carry a count, because a null count throws here.
     */
    fun setResultsList(mBaseResponseList: BaseResponseList) {
        this.mBaseResponseList = mBaseResponseList
        mResultsList.addAll(
            GsonUtil.jsonArrayFormat<Survey>(mBaseResponseList.results)
        )
        total = this.mBaseResponseList.count!!
    }

    /**
     * The first response after start-up or a filter change builds the adapter and scroll listener;
     * any later response is a load-more page.
     */
    override fun setSurveyStandaloneList(mBaseResponseList: BaseResponseList) {
        setResultsList(mBaseResponseList)
        setContentVisible()
        if (isCallApiSuccess) {
            onLoadMoreSuccess()
        } else {
            isCallApiSuccess = true
            setAdapter()
            setRecyclerView()
        }
    }

    /**
     * The full-screen loader appears only before the first success; later pages rely on the
     * loading row instead.
     */
    override fun showLoading() {
        binding.apply {
            if (!isCallApiSuccess) loadingView.showLoading()
            layoutNoContent.visibility = View.GONE
        }
    }

    override fun hideLoading() {
        binding.apply {
            if (!isCallApiSuccess) {
                loadingView.showContent()
            }
        }
    }

    /**
     * Both failure paths go through cancelLoadMore, so a pending loading row is removed and
     * isLoadMore is cleared before the error is reported.
     */
    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        toast(error.message.toString())
        cancelLoadMore()
        ServiceResult.onThrowableException(hostActivity, error)
    }

    override fun showRequestNotSuccess(responseCode: Int) {
        cancelLoadMore()
        ServiceResult.onAlertError(hostActivity, responseCode, mDataManager)
    }

    /**
     * This is the only place mDataManager is assigned, so it must run before the menu, toolbar or
     * no-content text read it.
     */
    override fun setViewColor(mDataManager: DataManager) {
        this.mDataManager = mDataManager

        binding.includeToolBar.toolBar.setBackgroundColorExt(mDataManager.headerBackgroundColor)
    }

    /**
     * An empty list shows the no-content layout with dictionary text; otherwise that layout is
     * hidden.
     */
    private fun setContentVisible() {
        binding.apply {
            if (mResultsList.isNotEmpty()) {
                layoutNoContent.visibility = View.GONE
            } else {
                viewNoResult.tvNoContent.text = mDataManager.getDict("no_contents")
                layoutNoContent.visibility = View.VISIBLE
            }
        }
    }

    /**
     * title is passed as a dictionary key and is not shown as it stands.
     */
    override fun setToolBar() {
        binding.includeToolBar.run {
            setToolBarHome(toolBar, tvTitle, mDataManager.getDict(title), mDataManager)
        }
    }
}
