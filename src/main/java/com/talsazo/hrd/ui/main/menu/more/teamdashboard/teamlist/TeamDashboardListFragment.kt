/*
 * Shows a paged list of team accounts with search, a filter screen and scroll-to-load-more, and
 * opens a library screen for the tapped account. onViewCreated attaches the presenter and loadData
 * requests a page, which comes back through setTeamList. teamList, page_next and baseResponseNext
 * are shared by all of these steps. Search and a filter result clear the list, go back to page 1
 * and reset isCallApiSuccess, so the next answer rebuilds the adapter. Load-more adds a null
 * placeholder row, and onLoadMoreSuccess removes it when a page, an error or a failed response
 * arrives.
 */
package com.talsazo.hrd.ui.main.menu.more.teamdashboard.teamlist

import timber.log.Timber
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.talsazo.hrd.R
import com.talsazo.hrd.base.mvp.BaseFragment
import com.talsazo.hrd.custom.dialog.custom.DialogProgressCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.success.filter.Department
import com.talsazo.hrd.data.model.response.success.filter.Filter
import com.talsazo.hrd.data.model.response.success.learningplaylist.TeamDashboard
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.LayoutTeamDashboardListBinding
import com.talsazo.hrd.extension.setColorStrokeGradientDrawableExt
import com.talsazo.hrd.extension.setScrollListenerLoadmore
import com.talsazo.hrd.helper.MessageFormatHelper
import com.talsazo.hrd.ui.main.filter.NewFilterActivity
import com.talsazo.hrd.ui.main.menu.mylibrary.TeamDashboardLibraryActivity
import com.talsazo.hrd.util.InputMethodUtils
import com.talsazo.hrd.util.NetWorkUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONArray

class TeamDashboardListFragment : BaseFragment<LayoutTeamDashboardListBinding>(),
    TeamDashboardView, TeamDashboardListAdapter.Listener {

    lateinit var presenter: TeamDashboardListPresenter

    lateinit var adapter: TeamDashboardListAdapter
    private lateinit var dataManager: DataManager
    private var dialogProgressCustom: DialogProgressCustom? = null
    /**
     * Rows given to the adapter; a null entry is the loading row that load-more adds.
     */
    private var teamList = arrayListOf<TeamDashboard?>()
    private var isCallApi = false
    private var isLoadMore = false
    private var total: Int = 0
    /**
     * Next page number from the last answer; while it is null the scroll listener starts no
     * further load.
     */
    private var baseResponseNext: Int? = null
    private var keyword: String? = null
    private var filterSelectedData: HashMap<String, Any?> = hashMapOf()
    /**
     * Page that loadData asks for; search and a filter result set it back to 1.
     */
    private var page_next = 1
    /**
     * -1 when no loading row is pending; otherwise the list size just after the null was added, so
     * the null sits at indexLoading - 1 (20 rows, add null, size 21, remove index 20).
     */
    private var indexLoading = -1

    companion object {
        fun newInstance(): TeamDashboardListFragment {
            val fragment = TeamDashboardListFragment()
            fragment.arguments = Bundle()
            return fragment
        }

    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): LayoutTeamDashboardListBinding {
        return LayoutTeamDashboardListBinding.inflate(inflater, container, false)
    }


    fun setAdapter() {
        adapter.setAdapter(hostActivity, dataManager, teamList)
        adapter.setClickListener(this)
    }

    /**
     * The dialog is built in onCreate, so the null checks only matter before that.
     */
    private fun hideLoadingDialog() {
        if (dialogProgressCustom != null) {
            dialogProgressCustom!!.dismissDialog()
        }
    }

    /**
     * Puts the cursor at the end of the typed text before the keyboard is shown or hidden.
     */
    private fun isShowKeyboard(isShow: Boolean) = with(binding) {
        editTextSearch.setSelection(editTextSearch.text.length)
        if (isShow) InputMethodUtils.showSoftKeyboard(hostActivity)
        else InputMethodUtils.hideSoftKeyboard(hostActivity, editTextSearch)
    }

    private fun showLoadingDialog() {
        if (dialogProgressCustom != null) {
            dialogProgressCustom!!.showDialog()
        }
    }

    override fun bindUI() = with(binding) {
        tvNoContent.text = dataManager.getDict("no_content_added")
        layoutEditTextSearch.setColorStrokeGradientDrawableExt(
            2,
            R.color.dark_gray,
            R.color.white
        )
        btnFilter.setColorStrokeGradientDrawableExt(
            2,
            R.color.dark_gray,
            R.color.white
        )
        tvFilter.text = dataManager.getDict("filter")
        editTextSearch.hint = dataManager.getDict("search")
        editTextSearch.requestFocus()
        isShowKeyboard(false)
        setListener()
    }


    override fun hideLoading() {
        if (!isCallApiSuccess) binding.loadingView.showContent()
        // The filter's calls end here on an error answer, so the dialog the filter button opened
        // goes with them.
        hideLoadingDialog()
    }


    /**
     * Sends nothing when NetWorkUtils reports no network, so no answer comes back to clear a
     * pending state.
     */
    override fun loadData() {
        if (NetWorkUtils.isNetworkAvailable(hostActivity, true, dataManager)) {
            presenter.callTeamDashBoardAccountList(page_next, keyword, filterSelectedData as HashMap<String, Any>)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // Clearing isCallApiSuccess sends the next setTeamList into its first-load branch,
            // which rebuilds the adapter instead of appending a page.
            isCallApiSuccess = false
            page_next = 1
            teamList.clear()
            filterSelectedData =
                data?.getSerializableExtra("filter_data") as HashMap<String, Any?>
            loadData()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentComponent().inject(this)
        dialogProgressCustom = DialogProgressCustom(hostActivity)
        dataManager = dataManagerUtils.getDataManager()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detachView()
    }


    override fun onItemClicked(teamDashboard: TeamDashboard) {
        TeamDashboardLibraryActivity.startActivity(hostActivity, teamDashboard.account.id)
    }

    /**
     * Needs baseResponseNext to be non-null; the scroll listener checks this before calling.
     */
    fun onLoadMore() {
        page_next = baseResponseNext!!
        // A null entry stands for the loading row at the end of the list
        teamList.add(null)
        // Posted so that the adapter change runs after the current scroll callback, since
        // RecyclerView rejects changes made during one.
        binding.rvItemTeamDashboard.post {
            adapter.notifyItemInserted(teamList.lastIndex)
        }
        indexLoading = teamList.size
        loadData()
    }

    /**
     * Does nothing unless a loading row is pending. On success setTeamList has already appended
     * the new rows after the null, so the null is removed from the middle before the adapter
     * receives the whole list. Clearing isLoadMore lets scrolling start the next page.
     */
    fun onLoadMoreSuccess() {
        if (indexLoading != -1) {
            teamList.removeAt(indexLoading - 1)
            adapter.addAll(teamList)
            isLoadMore = false
            indexLoading = -1
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)
        // Guards against fetching and binding again when the view is recreated for the same
        // fragment instance, while the presenter is still attached each time.
        if (!isCallApi) {
            isCallApi = true
            loadData()
            bindUI()
        }
    }


    /**
     * Answer to the filter button: closes its dialog and opens the filter screen with the current
     * selection and the departments.
     */
    override fun setFilterList(filterList: ArrayList<Filter>, departmentList: ArrayList<Department>) {
        hideLoadingDialog()
        NewFilterActivity.startActivity(
            5,
            hostActivity,
            this@TeamDashboardListFragment,
            filterList,
            filterSelectedData,
            null,
            departmentList = departmentList
        )
    }

    fun setListener() = with(binding) {
        // Blank or spaces-only text becomes a null keyword. This path calls the presenter
        // directly, without the network check in loadData.
        editTextSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                keyword = editTextSearch.text.toString().trim()
                if (keyword == "") {
                    keyword = null
                }
                isCallApiSuccess = false
                page_next = 1
                teamList.clear()
                presenter.callTeamDashBoardAccountList(page_next, keyword, filterSelectedData as HashMap<String, Any>)
                isShowKeyboard(false)
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
            return@setOnEditorActionListener false
        }

        btnFilter.setOnClickListener {
            showLoadingDialog()
            presenter.callTeamDashboardFilter()
        }
    }

    fun setRecyclerView() = with(binding) {
        val layoutManager = LinearLayoutManager(hostActivity)
        rvItemTeamDashboard.layoutManager = layoutManager
        rvItemTeamDashboard.adapter = adapter
        rvItemTeamDashboard.setScrollListenerLoadmore(layoutManager) { firstVisibleItem, lastVisibleItem ->
            if (!isLoadMore && firstVisibleItem <= lastVisibleItem + 1 && firstVisibleItem != 0 && lastVisibleItem != -1) {
                if (baseResponseNext != null && NetWorkUtils.isNetworkAvailable(hostActivity, true, dataManager)) {
                    onLoadMore()
                    // Set after onLoadMore, which itself does not touch the flag.
                    isLoadMore = true
                }
            }
        }
    }

    override fun setTeamList(baseResponseList: BaseResponseList) = with(binding) {
        // The results are written back to a JSON array string, then read by Gson into
        // TeamDashboard objects.
        val list: ArrayList<TeamDashboard> = Gson().fromJson(
            JSONArray(baseResponseList.results).toString(),
            object : TypeToken<ArrayList<TeamDashboard>>() {}.type
        )
        teamList.addAll(list)
        baseResponseNext = baseResponseList.next
        // A missing count shows as 0 users.
        total = baseResponseList.count ?: 0
        tvTotal.visibility = View.VISIBLE
        // Builds "<total> <users>", with messageChoice picking the wording of the users entry for
        // the count.
        tvTotal.text = String.format(
            "%s %s",
            dataManager.getDict("total"),
            MessageFormatHelper.messageChoice(
                dataManager.getDict("users"),
                total
            )
        )
        // The first answer after a reset sets up the list, or shows the no-content layout when it
        // is empty; later answers are load-more pages.
        if (!isCallApiSuccess) {
            isCallApiSuccess = true
            if (teamList.isNotEmpty()) {
                layoutSearch.visibility = View.VISIBLE
                layoutNoContent.visibility = View.GONE
                setAdapter()
                setRecyclerView()
            } else {
                layoutNoContent.visibility = View.VISIBLE
            }
        } else {
            onLoadMoreSuccess()
        }
    }


    /**
     * Logs, shows a toast, hands the error to ServiceResult, then drops any pending loading row.
     */
    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(hostActivity, error)
        onLoadMoreSuccess()
    }


    override fun showLoading() {
        if (!isCallApiSuccess) binding.loadingView.showLoading()
    }


    /**
     * A non-success response also drops the loading row, so scrolling can ask for the page again.
     */
    override fun showRequestNotSuccess(responseCode: Int) {
        ServiceResult.onAlertError(hostActivity, responseCode, dataManager)
        onLoadMoreSuccess()
    }


}
