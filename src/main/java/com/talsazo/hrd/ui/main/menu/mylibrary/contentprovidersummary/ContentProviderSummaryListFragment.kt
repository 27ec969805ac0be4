/*
 * Shows a paged, searchable list of content provider summaries, either for the signed-in user or,
 * in team dashboard mode, for the account id passed in the arguments. onCreate injects
 * dependencies and reads the arguments, and onViewCreated attaches the presenter, requests the
 * first page and then binds the UI. The presenter answers through the view callbacks. The first
 * successful response builds the adapter and RecyclerView, and later pages are appended through a
 * null placeholder row. The list, page counters and load flags are shared between the search,
 * scroll and callback paths, and a new search resets all of them.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.contentprovidersummary

import timber.log.Timber
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView.OnEditorActionListener
import androidx.recyclerview.widget.LinearLayoutManager
import com.talsazo.hrd.R
import com.talsazo.hrd.base.mvp.BaseFragment
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.success.contentprovidersummary.ContentProviderSummary
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.FragmentContentProviderSummaryListBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setColorStrokeGradientDrawableExt
import com.talsazo.hrd.extension.setScrollListenerLoadmore
import com.talsazo.hrd.helper.MessageFormatHelper
import com.talsazo.hrd.util.InputMethodUtils
import com.talsazo.hrd.util.NetWorkUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONArray
import java.lang.reflect.Type
import javax.inject.Inject

class ContentProviderSummaryListFragment : BaseFragment<FragmentContentProviderSummaryListBinding>(),
    ContentProviderSummaryListView {

    @Inject
    lateinit var presenter: ContentProviderSummaryListPresenter

    @Inject
    lateinit var adapter: ContentProviderSummaryAdapter

    /**
     * Passed to the adapter in setAdapter. A null entry is appended by onLoadMore as the loading
     * row for the next page.
     */
    private var mContentProviderSummaryList: ArrayList<ContentProviderSummary?> = ArrayList()

    /**
     * Next page number from the last response. Null means there are no more pages, so the scroll
     * listener stops calling onLoadMore.
     */
    private var baseResponseNext: Int? = null
    /**
     * Set by the scroll listener after onLoadMore and cleared in onLoadMoreSuccess, so only one
     * page request is pending at a time.
     */
    private var isLoadMore: Boolean = false
    /**
     * Page index sent to the presenter. It starts at 1, is reset to 1 by a new search and is taken
     * from baseResponseNext on load more.
     */
    private var page_next: Int = 1
    /**
     * List size just after the placeholder is added, so the placeholder sits at indexLoading - 1.
     * -1 means no load more is pending.
     */
    private var indexLoading = -1
    /**
     * Search text sent with every page request. Blank input is stored as null.
     */
    private var keyword: String? = null

    private lateinit var dataManager: DataManager

    // region TEAM DASHBOARD.
    private var isTeamDashboard: Boolean = false
    /**
     * Stays true when the fragment has no arguments. newInstance always sets it explicitly.
     */
    private var isShowToolsBar: Boolean = true
    private var accountId: Int = 0

    companion object {
        private const val ARGS_IS_TEAM_DASHBOARD = "ARGS_IS_TEAM_DASHBOARD"
        private const val ARGS_ACCOUNT_ID_TEAM_DASHBOARD = "ARGS_ACCOUNT_ID_TEAM_DASHBOARD"
        private const val ARGS_IS_SHOW_TOOLS_BAR = "ARGS_IS_SHOW_TOOLS_BAR"


        /**
         * Stores all three values in the arguments so getArgs can restore them when the fragment
         * is recreated.
         */
        fun newInstance(isTeamDashBoard: Boolean, accountId: Int, isShowToolsBar: Boolean = true): ContentProviderSummaryListFragment {
            val fragment = ContentProviderSummaryListFragment()
            val bundle = Bundle().apply {
                putBoolean(ARGS_IS_TEAM_DASHBOARD, isTeamDashBoard)
                putBoolean(ARGS_IS_SHOW_TOOLS_BAR, isShowToolsBar)
                putInt(ARGS_ACCOUNT_ID_TEAM_DASHBOARD, accountId)
            }
            fragment.arguments = bundle
            return fragment
        }

    }

    /**
     * Called in onCreate so the flags are set before loadData and bindUI read them.
     */
    private fun getArgs() {
        arguments?.let {
            isTeamDashboard = it.getBoolean(ARGS_IS_TEAM_DASHBOARD)
            isShowToolsBar = it.getBoolean(ARGS_IS_SHOW_TOOLS_BAR)
            accountId = it.getInt(ARGS_ACCOUNT_ID_TEAM_DASHBOARD)
        }
    }
    // endregion TEAM DASHBOARD.

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): FragmentContentProviderSummaryListBinding {
        return FragmentContentProviderSummaryListBinding.inflate(inflater, container, false)
    }

    fun setAdapter() {
        adapter.setAdapter(hostActivity, dataManager, mContentProviderSummaryList)
    }

    /**
     * Moves the cursor to the end of the text before the keyboard is shown or hidden.
     */
    private fun isShowKeyboard(isShow: Boolean) {
        binding.editTextSearch.setSelection(binding.editTextSearch.text.length)
        if (isShow) {
            InputMethodUtils.showSoftKeyboard(hostActivity)
        } else {
            InputMethodUtils.hideSoftKeyboard(hostActivity, binding.editTextSearch)
        }
    }

    /**
     * Resets paging so the response is handled as a first load. With isCallApiSuccess false,
     * setContentProviderList rebuilds the adapter and RecyclerView and showLoading can show the
     * full loading view. The list is cleared before the request so the results replace the old
     * entries instead of being appended.
     */
    private fun loadDataWithSearchKeyWord() {
        isCallApiSuccess = false
        isLoadMore = false
        indexLoading = -1
        page_next = 1
        presenter.clearDisposable()
        mContentProviderSummaryList.clear()
        if (isTeamDashboard) {
            presenter.callTeamDashBoardAccountContentProvider(accountId = accountId, page_index = page_next, search = keyword)
        } else {
            presenter.callAccountContentProvider(page_index = page_next, search = keyword)
        }
        isShowKeyboard(false)
    }

    override fun bindUI() {
        binding.apply {
            if (isShowToolsBar) {
                setToolBarHome(toolBar, tvTitle, dataManager.getDict("content_provider_summary"), dataManager)
                toolBar.setBackgroundColorExt(dataManager.headerBackgroundColor)
            } else {
                toolBar.visibility = View.GONE
            }
            tvTitleContentProviderSummary.text = dataManager.getDict("content_provider_summary")
            tvNoContent.text = dataManager.getDict("no_results_suggest")
            // Draws the search box border with a stroke width of 2, a dark gray stroke and a white
            // fill.
            layoutEditTextSearch.setColorStrokeGradientDrawableExt(2,
                R.color.dark_gray,
                R.color.white)
            editTextSearch.hint = dataManager.getDict("search")
            // Focuses the search field while keeping the keyboard hidden until the user taps it.
            editTextSearch.requestFocus()
            isShowKeyboard(false)
        }
        setListener()
    }

    /**
     * Only the first load uses the full loading view. Later pages rely on the placeholder row
     * instead.
     */
    override fun hideLoading() {
        if (!isCallApiSuccess) {
            binding.loadingView?.showContent()
        }
    }

    override fun loadData() {
        // When no network is available, no request is made and the paging state stays unchanged.
        if (NetWorkUtils.isNetworkAvailable(hostActivity, true, dataManager)) {
            if (isTeamDashboard) { //Case này sẽ là Manager xem nội dung đội nhóm.
                presenter.callTeamDashBoardAccountContentProvider(accountId = accountId, page_index = page_next, search = keyword)
            } else { //Case này sẽ là User xem nội dung của chính mình.
                presenter.callAccountContentProvider(page_index = page_next, search = keyword)
            }
        }
    }

    /**
     * Injection must come first because presenter and adapter are lateinit fields.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentComponent().inject(this)
        getArgs()
        dataManager = dataManagerUtils.getDataManager()
    }

    /**
     * Pairs with attachView in onViewCreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detachView()
    }

    /**
     * Called only by the scroll listener after it checks that baseResponseNext is not null. The
     * insert notification is posted because the adapter should not change inside a scroll
     * callback. Example: with 10 items, the placeholder goes to index 10 and indexLoading becomes
     * 11.
     */
    fun onLoadMore() {
        page_next = baseResponseNext!!
        mContentProviderSummaryList.add(null)
        binding.rvItemContentProviderSummary.post {
            adapter.notifyItemInserted(mContentProviderSummaryList.lastIndex)
        }
        indexLoading = mContentProviderSummaryList.size
        loadData()
    }

    /**
     * Runs after the new page has been appended, so the placeholder is no longer last but is still
     * at indexLoading - 1. Example: 10 items plus the placeholder, then 10 new items, gives size
     * 21, and removeAt(10) leaves 20. The error paths call this too, which clears isLoadMore so
     * that scrolling can retry the page.
     */
    fun onLoadMoreSuccess() {
        if (indexLoading != -1) {
            mContentProviderSummaryList.removeAt(indexLoading - 1)
            adapter.addAll(mContentProviderSummaryList)
            isLoadMore = false
            indexLoading = -1
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                hostActivity.onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The presenter is attached before loadData so the response can reach this view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)
        loadData()
        bindUI()
    }

    override fun setContentProviderList(baseResponseList: BaseResponseList) {
        binding.apply {
            val results = baseResponseList.results
            // The raw results are re-serialised through JSONArray and then parsed by Gson into
            // typed summaries.
            val contentProviderSummaryListType: Type = object : TypeToken<ArrayList<ContentProviderSummary>>() {}.type
            val getContentProviderSummary: ArrayList<ContentProviderSummary?> =
                Gson().fromJson(JSONArray(results).toString(), contentProviderSummaryListType)

            mContentProviderSummaryList.addAll(getContentProviderSummary)
            // A null value here ends paging for the current search.
            baseResponseNext = baseResponseList.next

            // The result count line appears only while a keyword is active. It uses count, while
            // the total line uses total.
            if (!keyword.isNullOrEmpty()) {
                tvContentProviderSearchResult.text = Html.fromHtml("<b>${dataManager.getDict("result")}</b> ${MessageFormatHelper.messageChoice(dataManager.getDict("content_providers"), baseResponseList.count ?: 0)}")
                tvContentProviderSearchResult.visibility = View.VISIBLE
            } else {
                tvContentProviderSearchResult.visibility = View.GONE
            }
            tvTotalContentProviderSummary.visibility = View.VISIBLE
            tvTotalContentProviderSummary.text = String.format(
                "%s %s",
                dataManager.getDict("total"),
                MessageFormatHelper.messageChoice(dataManager.getDict("content_providers"), baseResponseList.total ?: 0)
            )

            // isCallApiSuccess separates the first page, which sets up the list or shows the empty
            // state, from later pages, which only remove the placeholder. The search box stays
            // visible in both cases so the user can still search when there are no results.
            if (!isCallApiSuccess) {
                isCallApiSuccess = true
                if (mContentProviderSummaryList.isNotEmpty()) {
                    rvItemContentProviderSummary.visibility = View.VISIBLE
                    layoutEditTextSearch.visibility = View.VISIBLE
                    layoutNoContent.visibility = View.GONE
                    setAdapter()
                    setRecyclerView()
                } else {
                    rvItemContentProviderSummary.visibility = View.GONE
                    layoutEditTextSearch.visibility = View.VISIBLE
                    layoutNoContent.visibility = View.VISIBLE
                }
            } else {
                onLoadMoreSuccess()
            }
        }
    }

    fun setListener() {
        // Returning false lets the default editor action handling continue as well.
        binding.editTextSearch.setOnEditorActionListener(OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                keyword = binding.editTextSearch.text.toString().trim()
                // A blank search is sent as null.
                if (keyword == "") keyword = null
                loadDataWithSearchKeyWord()
                // The label shows the keyword in quotes, or "" when it is cleared.
                binding.tvKeyword.text = String.format("\"%s\"", keyword ?: "")
            }
            return@OnEditorActionListener false
        })

        // Clears the field and reloads the unfiltered first page.
        binding.btnClear.setOnClickListener {
            binding.editTextSearch.text.clear()
            keyword = null
            loadDataWithSearchKeyWord()
            binding.tvKeyword.text = String.format("", keyword)
        }
    }

    fun setRecyclerView() {
        val layoutManager = LinearLayoutManager(hostActivity)
        binding.rvItemContentProviderSummary.layoutManager = layoutManager
        binding.rvItemContentProviderSummary.adapter = adapter
        // The callback receives the item count and the last visible position. Example: with 20
        // items, position 19 gives 20 <= 20, so the next page loads. The count check of 0 and the
        // position check of -1 skip the case where the layout is still empty.
        binding.rvItemContentProviderSummary.setScrollListenerLoadmore(layoutManager
        ) { totalItemCount, lastVisibleItemPosition ->
            if (!isLoadMore) {
                if (totalItemCount <= lastVisibleItemPosition + 1
                    && totalItemCount != 0
                    && lastVisibleItemPosition != -1
                ) {
                    if (baseResponseNext != null) {
                        onLoadMore()
                        isLoadMore = true
                    }
                }
            }
        }
    }

    /**
     * Removes any placeholder and resets the load flag before reporting the error, so the list
     * does not keep a loading row.
     */
    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        onLoadMoreSuccess()
        toast(error.message.toString())
        ServiceResult.onThrowableException(hostActivity, error)
    }

    override fun showLoading() {
        if (!isCallApiSuccess) {
            binding.loadingView?.showLoading()
        }
    }

    /**
     * Non-success response codes get the same placeholder cleanup as errors before the alert is
     * shown.
     */
    override fun showRequestNotSuccess(responseCode: Int) {
        onLoadMoreSuccess()
        ServiceResult.onAlertError(hostActivity, responseCode, dataManager)
    }

}
