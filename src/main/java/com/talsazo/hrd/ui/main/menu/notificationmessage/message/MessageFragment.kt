/*
 * Shows a searchable, filterable list of message rooms in a RecyclerView and grows it page by page
 * as the user scrolls. bindUI asks the injected presenter for setViewColor, setDict,
 * setProgressDialog and setDialogFilter. If those answers come back at once, the order matters,
 * because setDict, setDialogFilter and the search hint read mDataManager, which only setViewColor
 * assigns. Loads, searches and filter picks all call presenter.callMessenger with the shared
 * limit, filterData and search values, and the results arrive in setMessenger. Pause, resume,
 * hiding and refreshFragment cancel pending work through the presenter before any reload.
 */
package com.talsazo.hrd.ui.main.menu.notificationmessage.message

import timber.log.Timber
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.talsazo.hrd.base.BaseOnLoadMoreListener
import com.talsazo.hrd.base.mvp.BaseFragment
import com.talsazo.hrd.custom.dialog.custom.DialogMessageFilterCustom
import com.talsazo.hrd.custom.dialog.custom.DialogProgressCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.messenger.Filter
import com.talsazo.hrd.data.model.response.success.messenger.Messenger
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.FragmentMessageBinding
import com.talsazo.hrd.extension.setScrollListenerLoadmore
import com.talsazo.hrd.ui.main.menu.notificationmessage.message.chat.MessageChatActivity
import com.talsazo.hrd.util.NetWorkUtils
import javax.inject.Inject

class MessageFragment : BaseFragment<FragmentMessageBinding>() , MessageView,
    BaseOnLoadMoreListener, MessageAdapter.ClickListener, MessageFilterAdapter.ClickListener {

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentMessageBinding.inflate(inflater, container, false)

    companion object {
        // The arguments bundle is always empty, so the fragment takes no parameters.
        fun newInstance() = MessageFragment().apply {
            arguments = Bundle().apply {

            }
        }
    }

    @Inject
    lateinit var presenter: MessagePresenter
    @Inject
    lateinit var adapter: MessageAdapter
    /**
     * Assigned only in setViewColor; reading it earlier throws because the property is lateinit.
     */
    private lateinit var mDataManager: DataManager

    /**
     * Set in onPause so that onResume reloads, and so that onViewCreated skips its own load when
     * the view is rebuilt after a pause.
     */
    private var isPause = false

    /**
     * This is the same list object the adapter receives in setAdapter, so later results are copied
     * into it rather than replacing it.
     */
    private lateinit var mMessengerList: ArrayList<Messenger>
    private lateinit var mFilterList: ArrayList<Filter>
    private lateinit var layoutManager: LinearLayoutManager
    private var dividerItemDecoration: DividerItemDecoration? = null
    private lateinit var mDialogProgressCustom: DialogProgressCustom
    private lateinit var dialogMessageFilterCustom: DialogMessageFilterCustom
    /**
     * True while a load-more request is pending; it blocks further scroll triggers and makes
     * setMessenger go through onLoadMoreSuccess.
     */
    private var isLoadMore = false
    /**
     * One past the index of the placeholder loading row, or -1 when no placeholder exists.
     */
    private var indexLoading = -1

    private var search = ""
    /**
     * Rows requested: 30 at first, plus 15 for each load-more, and back to 30 on a new search or
     * filter.
     */
    private var limit = 30
    /**
     * Only non-empty fields of the chosen filter are stored here and sent as query values.
     */
    private val filterData = HashMap<String, String>()
    /**
     * Passed to the filter dialog as the currently selected position.
     */
    private var currentPositionFilter = 0


    /**
     * Needs mMessengerList to be assigned, so it runs only from the first branch of setMessenger.
     */
    fun setAdapter() {
        adapter.setAdapter(context!!, mDataManager, mMessengerList)
        adapter.setClickListener(this)
    }

    override fun bindUI() {
        val binding = binding.viewMessageSearch
        presenter.setViewColor()
        presenter.setDict()
        presenter.setProgressDialog()
        presenter.setDialogFilter()

        binding.edtSearch.hint = mDataManager.getDict("search")

        // Returning false leaves the default handling of the editor action in place.
        binding.edtSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH)
                presenter.setOnClickSearch(binding.edtSearch.text.toString())
            false
        }

        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (binding.edtSearch.text.toString().isNotEmpty()) {
                    binding.btnClear.visibility = View.VISIBLE
                } else {
                    binding.btnClear.visibility = View.GONE
                }
            }
        })

        binding.btnClear.setOnClickListener {
            binding.edtSearch.setText("")
        }
    }


    /**
     * Resetting the flag makes the next setMessenger rebuild the adapter and RecyclerView. The old
     * divider is removed so that setRecyclerView does not stack a second one.
     */
    fun clearDisposable() {
        presenter.clearDisposable()
        isCallApiSuccess = false

        dividerItemDecoration?.let {
            binding.rvItem.removeItemDecoration(it)
        }
    }

    override fun hideDialogProgress() {
        mDialogProgressCustom.dismissDialog()
    }

    override fun hideLoading() {
        // Only the first load toggles the loading view; later refreshes keep the list on screen.
        if(isCallApiSuccess.not()) binding.loadingView.showContent()
    }

    /**
     * Reloads with the current typed query and isFilter = false, and does nothing when
     * NetWorkUtils reports no network.
     */
    override fun loadData() {
        search = binding.viewMessageSearch.edtSearch.text.toString()
        if (NetWorkUtils.isNetworkAvailable(context!!, true, mDataManager)) {
            presenter.callMessenger(
                limit = limit,
                filter = filterData,
                search = search,
                isFilter = false
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before attachView because presenter is lateinit until then.
        fragmentComponent().inject(this)
        presenter.attachView(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detachView()
    }

    override fun onFilterItemClicked(filter: Filter.Params, currentPosition: Int) {
        search = binding.viewMessageSearch.edtSearch.text.toString()
        // Rebuilt from scratch so fields from an earlier filter never carry over; a filter with
        // only type set yields one entry.
        filterData.clear()
        if(filter.type.isNotEmpty()) filterData["type"] = filter.type
        if(filter.content_type_id.isNotEmpty()) filterData["content_type_id"] = filter.content_type_id
        if(filter.content_id.isNotEmpty()) filterData["content_id"] = filter.content_id
        if(filter.content_type_code.isNotEmpty()) filterData["content_type_code"] = filter.content_type_code
        currentPositionFilter = currentPosition
        dialogMessageFilterCustom.dismissDialog()
        // Forces a full rebuild and restarts paging at the first page of 30 rows.
        clearDisposable()
        limit = 30
        presenter.callMessenger(limit, filterData, search, true)
    }

    override fun onLoadMore(page_next: Int) {
        // Adds a Messenger with all-null fields as the loading row. The insert notification is
        // posted so the adapter is not notified inside the RecyclerView's scroll callback.
        limit += 15
        // Placeholder item shown as the loading row
        mMessengerList.add(Messenger(0, null, null, null, null, null, null, null))
        binding.rvItem.post {
            adapter.notifyItemInserted(mMessengerList.size - 1)
        }
        // Example: with 30 rows plus the placeholder, the size is 31, so indexLoading is 31 and
        // the placeholder sits at index 30.
        indexLoading = mMessengerList.size
        // Cancels any request in flight before asking again with the larger limit.
        presenter.clearDisposable()
        loadData()
    }

    /**
     * Runs from setMessenger before new rows are copied in, and leaves both paging flags reset in
     * either branch.
     */
    override fun onLoadMoreSuccess() {
        if (indexLoading == -1) {
            isLoadMore = false
            indexLoading = -1
        } else {
            mMessengerList.removeAt(indexLoading-1)
            mMessengerList.clear()
            adapter.addAll(mMessengerList)
            isLoadMore = false
            indexLoading = -1
        }
    }

    override fun onMessageItemClicked(roomId: Int, groupName: String) {
        MessageChatActivity.startActivity(hostActivity, roomId, groupName)
    }

    override fun onPause() {
        super.onPause()
        isPause = true
        presenter.clearDisposable()
    }

    override fun onResume() {
        super.onResume()
        // Reloads only after a real pause; on the first resume onViewCreated has already loaded.
        if(isPause) {
            isPause = false
            presenter.clearDisposable()
            loadData()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindUI()
        binding.viewMessageSearch.edtSearch.requestFocus()
        if(isPause.not()) {
            loadData()
        }
    }

    fun refreshFragment() {
        // Does nothing until injection in onCreate has set presenter.
        if (this::presenter.isInitialized) {
            clearDisposable()
            loadData()
        }
    }

    override fun setDialogFilter() {
        dialogMessageFilterCustom = DialogMessageFilterCustom(context!!, mDataManager)
    }

    override fun setDict() {
        val binding = binding.viewNoResult
        binding.tvNoContent.text = mDataManager.getDict("no_results_suggest")
    }

    override fun setFilter(mFilterList: ArrayList<Filter>) {
        this.mFilterList = mFilterList
        // Opens the dialog with the stored options, passing this fragment as the click listener
        // and currentPositionFilter as the selection.
        dialogMessageFilterCustom.showDialog(mFilterList,this, currentPositionFilter)
    }

    override fun setMessenger(mMessengerList: ArrayList<Messenger>) {
        // On the first result, it takes the passed list itself and wires the adapter, RecyclerView
        // and filter button once. On later results, it copies the contents into the existing list
        // and notifies the adapter.
        if(isCallApiSuccess.not()) {
            isCallApiSuccess = true

            this.mMessengerList = mMessengerList

            setAdapter()

            setRecyclerView()

            binding.viewMessageSearch.btnFilter.setOnClickListener {
                presenter.callMessengerFilter()
            }
        }else {
            if (isLoadMore) {
                onLoadMoreSuccess()
                this.mMessengerList.clear()
                this.mMessengerList.addAll(mMessengerList)
            } else {
                this.mMessengerList.clear()
                this.mMessengerList.addAll(mMessengerList)
            }
            adapter.notifyDataSetChanged()
        }

        // The empty-state layout follows the final list size in both branches.
        if(this.mMessengerList.size == 0) {
            binding.layoutNoResults.visibility = View.VISIBLE
        }else {
            binding.layoutNoResults.visibility = View.GONE
        }
    }

    override fun setOnClickSearch(search: String) {
        // Resets paging like a filter pick but keeps filterData, so the search and the filter
        // combine.
        this.search = search
        clearDisposable()
        limit = 30
        presenter.callMessenger(limit, filterData, search, true)
    }

    override fun setProgressDialog() {
        mDialogProgressCustom = DialogProgressCustom(context!!)
    }

    fun setRecyclerView() {
        layoutManager = LinearLayoutManager(context)
        binding.rvItem.layoutManager = layoutManager
        dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        binding.rvItem.addItemDecoration(dividerItemDecoration!!)
        binding.rvItem.adapter = adapter
        // Clearing first keeps a rebuilt list from holding duplicate load-more listeners.
        binding.rvItem.clearOnScrollListeners()
        binding.rvItem.setScrollListenerLoadmore(layoutManager) { first, last ->
            if(isLoadMore.not() && first <= last+1 && limit == mMessengerList.size) {
                onLoadMore(limit)
                isLoadMore = true
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Cancels pending requests when the fragment is hidden; the check avoids touching
        // presenter before it is injected.
        if(isVisibleToUser.not()) {
            if(this::presenter.isInitialized) presenter.clearDisposable()
        }
    }

    override fun setViewColor(mDataManager: DataManager) {
        // Only stores the DataManager here; no colours are applied in this method.
        this.mDataManager = mDataManager
    }

    override fun showDialogProgress() {
        mDialogProgressCustom.showDialog()
    }

    override fun showError(error: Throwable) {
        // Logs and toasts the message, then hands the error to ServiceResult.
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(hostActivity, error)
    }

    override fun showLoading() {
        if(isCallApiSuccess.not()) binding.loadingView.showLoading()
    }

    override fun showRequestNotSuccess(responseCode: Int) {
        // Non-success response codes are reported through ServiceResult with the DataManager.
        ServiceResult.onAlertError(hostActivity, responseCode, mDataManager)
    }
}
