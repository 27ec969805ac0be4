/*
 * Shows a paged list of exams in a RecyclerView, fetched through ExamListPresenter with a query
 * picked by the type argument, and lets the user narrow it through FilterActivity. getArgs sets
 * contentId, contentTypeId, type, title and filterData, and loadData needs them first. setExamList
 * handles each page: the first builds the adapter and scroll listener, and later ones are asked
 * for by onLoadMore, which appends a null placeholder row that onLoadMoreSuccess removes.
 * mResultsList, isLoadMore and isCallApiSuccess belong to the fragment rather than its view, so
 * onViewCreated can rebuild from rows already loaded.
 */
package com.talsazo.hrd.ui.main.content.main.exam.list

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
import com.talsazo.hrd.data.model.response.success.exam.Exam
import com.talsazo.hrd.data.model.response.success.filter.Filter
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ViewRecyclerviewToolbarBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setScrollListenerLoadmore
import com.talsazo.hrd.ui.main.content.main.exam.detail.ExamDetailActivity
import com.talsazo.hrd.ui.main.content.main.exam.viewholder.ExamFullViewHolder
import com.talsazo.hrd.ui.main.filter.FilterActivity
import com.talsazo.hrd.util.ContentUtils
import com.talsazo.hrd.util.GsonUtil
import com.talsazo.hrd.util.ListenerUtils
import com.talsazo.hrd.util.NetWorkUtils
import javax.inject.Inject

class ExamListFragment : BaseFragment<ViewRecyclerviewToolbarBinding>(), ExamListView, BaseOnLoadMoreListener,
    ExamFullViewHolder.ClickListener, ListenerUtils.MultiContentListener {
@Inject
lateinit var presenter: ExamListPresenter

    /**
     * Id of the owning content, passed to the content-specific queries; it is 0 when the argument
     * is absent.
     */
    private var contentId = 0

private var contentTypeId = 0

private var isCalledFilter = false

/**
 * True while a next page is in flight; it keeps the scroll listener from asking again and makes
 * onViewCreated repeat the request.
 */
private var isLoadMore = false

/**
 * Set directly on the instance in newInstance, not stored in the arguments Bundle like the other
 * values.
 */
private var isShowTotal = false

private lateinit var layoutManager: LinearLayoutManager

private lateinit var mBaseResponseList: BaseResponseList

private lateinit var mDataManager: DataManager

private var total = 0

/**
 * Picks the presenter query in loadData; an empty value means the general exam list.
 */
private var type = ""

private var isStandAlone = true

/**
 * Null entries are the loading-row placeholder added by onLoadMore.
 */
private val mResultsList: ArrayList<Exam?> = arrayListOf()

private var mFilterList: ArrayList<Filter> = arrayListOf()

private var mFilterCategoryList: ArrayList<SubCategory> = arrayListOf()

/**
 * Page number sent with each request; it starts at 1 and is replaced by the response's next value.
 */
private var page_next = 1

/**
 * -1 means no placeholder; otherwise it is the list size just after the placeholder was added, one
 * past its index.
 */
private var indexLoading = -1

private var title = ""

private var filterData: HashMap<String, Any?> = HashMap()

/**
 * Keys "1" to "4" are category levels, read in onActivityResult.
 */
private var filterDataSubCategory: HashMap<String, String> = HashMap()

@Inject
lateinit var adapter: ExamListAdapter

companion object {
const val ARGS_CONTENT_ID = "ARGS_CONTENT_ID"

const val ARGS_CONTENT_TYPE_ID = "ARGS_CONTENT_TYPE_ID"

const val ARGS_FILTER = "ARGS_FILTER"

const val ARGS_TITLE = "ARGS_TITLE"

const val ARGS_TYPE = "ARGS_TYPE"

/**
 * Standalone list: a title argument makes getArgs show the toolbar.
 */
fun newInstance(
        title: String,
        filter: HashMap<String, String>? = null,
        isShowTotal: Boolean = false
        ): ExamListFragment {
val fragment = ExamListFragment()
val bundle = Bundle()
bundle.putString(ARGS_TITLE, title)
bundle.putSerializable(ARGS_FILTER, filter)
fragment.arguments = bundle
fragment.isShowTotal = isShowTotal
        return fragment
        }

/**
 * Embedded list: no title, so the toolbar stays hidden and type chooses the query.
 */
fun newInstance(
        contentId: Int,
        contentTypeId: Int,
        type: String
        ): ExamListFragment {
val fragment = ExamListFragment()
val bundle = Bundle()
bundle.putInt(ARGS_CONTENT_ID, contentId)
bundle.putInt(ARGS_CONTENT_TYPE_ID, contentTypeId)
bundle.putString(ARGS_TYPE, type)
fragment.arguments = bundle
        return fragment
        }
        }

        override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
        ): ViewRecyclerviewToolbarBinding {
        return ViewRecyclerviewToolbarBinding.inflate(inflater, container, false)
        }

/**
 * Reads mDataManager and total, so it runs only once a response has arrived or when rebuilding
 * kept data.
 */
fun setAdapter() {
        adapter.apply {
        setAdapter(hostActivity, mDataManager, mResultsList, total, isShowTotal)
        setClickListener(this@ExamListFragment, this@ExamListFragment)
        }
        }


override fun bindUI() {
        presenter.setViewColor()
        presenter.setToolBar()
        }

private fun setContentVisible() {
        binding.apply {
        if (mResultsList.isEmpty()) {
        viewNoResult.tvNoContent?.text = mDataManager.getDict("no_contents")
        layoutNoContent?.visibility = View.VISIBLE
        } else {
        layoutNoContent?.visibility = View.GONE
        }
        }
        }

/**
 * Defaults to a hidden toolbar and isStandAlone false unless a title argument exists; missing ints
 * read as 0, and with no arguments the fields keep their values.
 */
fun getArgs(): Bundle? {
    val includeToolBar = binding.includeToolBar
        return arguments?.apply {
    contentId = getInt(ARGS_CONTENT_ID)
    contentTypeId = getInt(ARGS_CONTENT_TYPE_ID)
    type = getString(ARGS_TYPE) ?: ""
    includeToolBar.toolBar.visibility = View.GONE
    isStandAlone = false

    if (getString(ARGS_TITLE) != null) {
    title = getString(ARGS_TITLE) ?: ""
    includeToolBar.toolBar.visibility = View.VISIBLE
    isStandAlone = true
    }

    if (getSerializable(ARGS_FILTER) != null) {
    filterData = getSerializable(ARGS_FILTER) as HashMap<String, Any?>
    }
    }
    }

    /**
     * Only the first page uses the full-screen loading view; later pages show the placeholder row.
     */
    override fun hideLoading() {
    binding.apply {
    if (!isCallApiSuccess) {
    loadingView?.showContent()
    }
    }
    }

    /**
     * Nothing is requested without a network; the contentprovider and instructor queries do not
     * send filterData.
     */
    override fun loadData() {
    if (NetWorkUtils.isNetworkAvailable(hostActivity, true, mDataManager)) {
    when (type) {
    "contentprogram" -> presenter.callContentProgramExamList(
    contentId,
    contentTypeId,
    page_next,
    filterData
    )
    "category" -> presenter.callCategoryExamList(contentId, contentTypeId, page_next, filterData)
    "contentprovider" -> presenter.callContentProviderExamList(contentId, contentTypeId, page_next)
    "instructor" -> presenter.callInstructorExamList(contentId, contentTypeId, page_next)
    else -> presenter.callExamList(page_next, filterData)
    }
    }
    }

    /**
     * Request code 1 matches the responseCode given to FilterActivity; the reset below returns to
     * first-page state, so setExamList rebuilds the adapter.
     */
    override fun onActivityResult(
    requestCode: Int,
    resultCode: Int,
    data: Intent?,
    ) {
    super.onActivityResult(requestCode, resultCode, data)
    if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
    var categoryId = 0
    isCallApiSuccess = false
    page_next = 1
    mResultsList.clear()
    filterData = data?.getSerializableExtra("filter_data") as HashMap<String, Any?>
    filterDataSubCategory = data.getSerializableExtra("filter_data_category") as HashMap<String, String>
    // Use the deepest selected category level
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
    // 0 means no category was chosen, so the key is removed instead of sending 0.
    if (categoryId != 0) {
    filterData["category"] = categoryId.toString()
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

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    inflater.inflate(R.menu.menu_filter, menu)
    val size = menu.size()
    for (i in 0 until size) {
    val drawable = menu.getItem(i).icon
    // mutate keeps the tint from reaching other users of the same drawable.
    drawable?.mutate()
    drawable?.setColorFilter(
    Color.parseColor(mDataManager.headerTextColor),
    PorterDuff.Mode.SRC_ATOP
    )
    }
    }

    override fun onExamItemClicked(mExam: Exam) {
    var type = "exam.exam"
    ExamDetailActivity.startActivity(hostActivity, mExam.id, type)
    }

    /**
     * With 10 exams, the null goes in at index 10 and indexLoading becomes 11; the notify is
     * posted so it runs after the current scroll callback.
     */
    override fun onLoadMore(page_next: Int) {
    this.page_next = page_next
    mResultsList.add(null)
    binding.rvItem.post { adapter.notifyItemInserted(mResultsList.size - 1) }
    indexLoading = mResultsList.size
    loadData()
    }

    /**
     * setResultsList has already appended the new page, so the placeholder is still at
     * indexLoading - 1. With 10 exams, the placeholder at 10 and a page of 10 at 11 to 20, index
     * 10 is removed, leaving 20 rows.
     */
    override fun onLoadMoreSuccess() {
    when (indexLoading) {
    -1 -> {
    isLoadMore = false
    indexLoading = -1
    }
    else -> {
    indexLoading -= 1
    mResultsList.removeAt(indexLoading)
    adapter.addAll(mResultsList)
    isLoadMore = false
    indexLoading = -1
    }
    }
    }

    /**
     * Non-exam rows open through ContentUtils by their content type code.
     */
    override fun onMultiTypeItemClicked(
    contentId: Int,
    contentType: ContentTypeLite,
    isSchedule: Boolean,
    vdoType: Int
    ) {
    ContentUtils.startStandAloneActivity(hostActivity, false, contentType.code, contentId, isSchedule, vdoType)
    }

    /**
     * Home backs out only for the standalone list; every item still returns the superclass result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
    android.R.id.home -> {
    if (isStandAlone) {
    hostActivity.onBackPressed()
    }
    }
    // responseCode 1 is the value onActivityResult checks; the current selections go to the filter
    // screen.
    R.id.menu_filter -> FilterActivity.startActivity(
    hostActivity,
    this,
    mFilterList = mFilterList,
    mFilterCategoryList = mFilterCategoryList,
    filterData = filterData,
    filterDataSubCategory = filterDataSubCategory,
    responseCode = 1,
    filterType = 1
    )
    }
    return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
    ) {
    super.onViewCreated(view, savedInstanceState)
    presenter.attachView(this)
    // loadData reads type, ids and filters, so arguments must be read before it runs.
    getArgs()
    bindUI()
    // A view recreated after data was loaded is rebuilt from the kept list without a new first
    // request; a page interrupted mid-load is requested again.
    if (!isCallApiSuccess) {
    loadData()
    } else {
    setAdapter()
    setRecyclerView()
    setContentVisible()
    }
    if (isLoadMore) {
    loadData()
    }
    }

    /**
     * Results are appended in both branches; the first response also flags success and builds the
     * adapter, while later ones drop the placeholder.
     */
    override fun setExamList(mBaseResponseList: BaseResponseList) {
    setResultsList(mBaseResponseList)
    setContentVisible()
    when {
    !isCallApiSuccess -> {
    isCallApiSuccess = true
    setAdapter()
    setRecyclerView()
    }
    else -> {
    onLoadMoreSuccess()
    }
    }
    }

    /**
     * Kept only to hand to FilterActivity from the menu.
     */
    override fun setFilterList(
    mFilterList: ArrayList<Filter>,
    mFilterCategoryList: ArrayList<SubCategory>
    ) {
    isCalledFilter = true
    this.mFilterList = mFilterList
    this.mFilterCategoryList = mFilterCategoryList
    }


fun setRecyclerView() {
        binding.apply {
        layoutManager = LinearLayoutManager(hostActivity)
        rvItem.layoutManager = layoutManager
        rvItem.adapter = adapter
        // For example, 20 reported items with a last visible index of 19 gives 20 <= 20 and
        // triggers; a null next page means the last page, so nothing is requested.
        rvItem.setScrollListenerLoadmore(layoutManager) { visibleItemCount, lastVisibleItem ->
        if (!isLoadMore && visibleItemCount <= lastVisibleItem + 1 && visibleItemCount != 0 && lastVisibleItem != -1) {
        mBaseResponseList.next?.let {
        onLoadMore(it)
        isLoadMore = true
        }
        }
        }
        }
        }

/**
 * total is the response's count, not the number of rows held.
 */
fun setResultsList(mBaseResponseList: BaseResponseList) {
        this.mBaseResponseList = mBaseResponseList
        mResultsList += GsonUtil.jsonArrayToList<Exam>(mBaseResponseList.results)
        this.total = mBaseResponseList.count!!
        }

        override fun setToolBar() {
        // The title argument is used as a dictionary key, not shown as is.
        val title = mDataManager.getDict(title)
        setToolBarHome(binding.includeToolBar.toolBar, binding.includeToolBar.tvTitle, title, mDataManager)
        }

        override fun setViewColor(mDataManager: DataManager) {
        this.mDataManager = mDataManager
        binding.includeToolBar.toolBar.setBackgroundColorExt(mDataManager.headerBackgroundColor)
        }

        /**
         * Logs, shows a toast, then hands the error to ServiceResult.
         */
        override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(hostActivity, error)
        }

        override fun showLoading() {
        binding.apply {
        if (!isCallApiSuccess) {
        loadingView?.showLoading()
        }
        // The empty-state layout is hidden on every request, including later pages.
        layoutNoContent.visibility = View.GONE
        }
        }

        override fun showRequestNotSuccess(responseCode: Int) {
        ServiceResult.onAlertError(hostActivity, responseCode, mDataManager)
        }
        }
