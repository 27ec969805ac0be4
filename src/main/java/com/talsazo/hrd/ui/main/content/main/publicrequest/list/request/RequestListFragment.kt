/*
 * Shows the user's public requests as a paged list with pull-to-refresh and infinite scroll, and
 * offers a button that opens a request form. The fragment is the view side of a presenter: bindUI
 * asks the presenter for setup, the presenter fetches pages and calls back setRequestList,
 * showError or showRequestNotSuccess, and it supplies locations and forms to
 * setClearDataFormAndgetLocation. Paging state lives in page_next, isLoadMore and indexLoading,
 * which the refresh, scroll and error paths all reset. While the next page loads, a null row sits
 * at the end of the list and is removed when the page arrives or the load fails.
 */
package com.talsazo.hrd.ui.main.content.main.publicrequest.list.request

import timber.log.Timber
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.R
import com.talsazo.hrd.base.BaseOnLoadMoreListener
import com.talsazo.hrd.base.mvp.BaseFragment
import com.talsazo.hrd.custom.dialog.custom.DialogProgressCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.success.publicrequest.Location
import com.talsazo.hrd.data.model.response.success.publicrequest.PublicRequest
import com.talsazo.hrd.data.model.response.success.publicrequest.RequestForm
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.VhItemMultipleRequestFormBinding
import com.talsazo.hrd.databinding.ViewBottomSheetMutipleRequestFormBinding
import com.talsazo.hrd.databinding.ViewRecyclerviewMatchFloatingbuttonBinding
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setScrollListenerLoadmore
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.ui.main.content.main.publicrequest.approvalresult.ApprovalResultActivity
import com.talsazo.hrd.ui.main.content.main.publicrequest.form.RequestFormActivity
import com.talsazo.hrd.util.GsonUtil
import com.talsazo.hrd.util.NetWorkUtils
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Implements the presenter's view contract, the load-more callbacks and the adapter's item click
 * callback.
 */
class RequestListFragment : BaseFragment<ViewRecyclerviewMatchFloatingbuttonBinding>(),
    RequestListView, BaseOnLoadMoreListener, RequestListAdapter.ClickListener {

    /**
     * Injected in onCreate through fragmentComponent, so it is usable from onViewCreated onward.
     */
    lateinit var presenter: RequestListPresenter
    private lateinit var mDataManager: DataManager
    private lateinit var mDialogProgressCustom: DialogProgressCustom
    private lateinit var mBaseResponseList: BaseResponseList
    lateinit var adapter: RequestListAdapter
    private var bottomSheetDialog: BottomSheetDialog? = null
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var dividerItemDecoration: DividerItemDecoration

    /**
     * Nullable because a null entry marks the loading row shown while the next page is fetched.
     */
    private val mRequestList = ArrayList<PublicRequest?>()
    /**
     * True from the moment a load-more starts until onLoadMoreSuccess runs, so scrolling cannot
     * start a second load for the same page.
     */
    private var isLoadMore = false
    /**
     * The page to fetch; a value of 1 also means the first page, which rebuilds the adapter and
     * controls the full-screen loading view.
     */
    private var page_next = 1
    /**
     * Holds the list size just after the null row was added (one past its index), or -1 when no
     * load-more is pending.
     */
    private var indexLoading = -1

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewRecyclerviewMatchFloatingbuttonBinding {
        return ViewRecyclerviewMatchFloatingbuttonBinding.inflate(inflater, container, false)
    }

    companion object {

        /**
         * create new instance
         */
        fun newInstance(): RequestListFragment {
            val fragment = RequestListFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentComponent()
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is attached before bindUI and loadData because both go through it.
        presenter.attachView(this)
        // Paging state is reset so that a recreated view starts from the first page.
        page_next = 1
        isLoadMore = false
        indexLoading = -1
        bindUI()
        loadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detachView()
    }

    /**
     * The order matters: the setViewColor call supplies mDataManager, which loadData and
     * setContentVisible need.
     */
    override fun bindUI() {
        presenter.setFlotingButtonClicked()
        presenter.setViewColor()
        presenter.setProgressDialog()
        presenter.setDict()
        presenter.setSwipeRefresh()
    }

    /**
     * set dict
     */
    override fun setDict() {
    }

    /**
     * set swipe refresh
     */
    override fun setSwipeRefresh() {
        // A refresh drops the list and all paging state, so the next response is handled as a
        // first page.
        binding.swipeRefresh.setOnRefreshListener {
            page_next = 1
            mRequestList.clear()
            isLoadMore = false
            indexLoading = -1
            loadData()
        }
    }

    /**
     * The refresh spinner is stopped first, since the request reports its state through
     * showLoading and hideLoading instead.
     */
    override fun loadData() {
        /** when pullrefresh call data -> close refreshLayout */
        binding.swipeRefresh.isRefreshing = false

        /** call Api service */
        if (NetWorkUtils.isNetworkAvailable(hostActivity, true, mDataManager)) {
            presenter.callRequestList(page_next)
        } else if (indexLoading != -1) {
            // With no network during a load-more, the null row is still removed. Posting delays
            // this until after the scroll listener has set isLoadMore to true, so the flag is
            // cleared last.
            binding.rvItem.post { onLoadMoreSuccess() }
        }
    }

    /**
     * set floting button click
     */
    override fun setFlotingButtonClicked() {
        // The presenter gathers locations and forms and then calls back
        // setClearDataFormAndgetLocation.
        binding.floatForm.setOnClickListener {
            presenter.callLocation()
        }
    }

    /**
     * setup color view
     */
    override fun setViewColor(mDataManager: DataManager) {
        // This is the only place mDataManager is set.
        this.mDataManager = mDataManager

        //setBackgrounColor
        binding.floatForm.setBackgroundTintListExt(mDataManager.primaryColor)
    }

    /**
     * init progress dialog
     */
    override fun setProgressDialog() {
        mDialogProgressCustom = DialogProgressCustom(hostActivity)
    }

    /**
     * show progressdialog
     */
    override fun showDialogProgress() {
        mDialogProgressCustom.showDialog()
    }

    /**
     * hide progessdialog
     */
    override fun hideDialogProgress() {
        mDialogProgressCustom.dismissDialog()
    }

    /**
     * hide layout loadding view
     */
    override fun hideLoading() {
        // Limited to the first page so a load-more does not replace the visible list with the
        // loading view.
        if (page_next == 1) {
            binding.loadingView.showContent()
        }
    }

    /**
     * show layout loadding view
     */
    override fun showLoading() {
        if (page_next == 1) {
            binding.loadingView.showLoading()
        }
    }

    /**
     * get request list
     */
    override fun setRequestList(mBaseResponseList: BaseResponseList) {
        this.mBaseResponseList = mBaseResponseList

        // A first page replaces any earlier items, for example after a refresh.
        if (page_next == 1) {
            mRequestList.clear()
        }

        // New items are appended after the null row, so that row keeps its index until
        // onLoadMoreSuccess removes it.
        mRequestList.addAll(GsonUtil.fromJsonArray<PublicRequest>(mBaseResponseList.results))
        setContentVisible()

        // Only the first page sets up the adapter and RecyclerView; later pages just remove the
        // loading row.
        if (page_next == 1) {
            setAdapter()
            setRecyclerView()
        } else {
            onLoadMoreSuccess()
        }
    }

    /**
     * set data for apdater and set adapter
     */
    fun setAdapter() {
        adapter.setAdapter(
            hostActivity,
            mDataManager,
            mRequestList
        )
        adapter.setClickListener(this)
    }

    /**
     * check content visible
     */
    private fun setContentVisible() {
        // When the list is empty, a placeholder message is shown, built from dictionary strings.
        if (mRequestList.isNotEmpty()) {
            binding.layoutNoContent.visibility = View.GONE
        } else {
            binding.viewNoResult.tvNoContent.text = mDataManager.getDict("no_contents")
            binding.layoutNoContent.visibility = View.VISIBLE
            binding.viewNoResult.tvNoContent.text =
                java.lang.String.format(
                    mDataManager.getDict("no_xx"),
                    mDataManager.getDict("form").lowercase()
                )

        }
    }

    /**
     * open the request form, or let the user pick one when there are several
     */
    override fun setClearDataFormAndgetLocation(
        mLocationDomestic: ArrayList<Location>,
        mLocationOverseas: ArrayList<Location>,
        mRequestFormList: ArrayList<RequestForm>
    ) {

        // An empty form list does nothing; one form opens directly; several forms let the user
        // choose from a bottom sheet.
        if (mRequestFormList.isNotEmpty()) {
            if (mRequestFormList.size == 1) {
                // The first argument, 0, is passed as it stands, together with the chosen form's
                // id and section.
                RequestFormActivity.startActivity(
                    hostActivity,
                    0,
                    mRequestFormList.first().id,
                    mRequestFormList.first().section_id,
                    mLocationDomestic,
                    mLocationOverseas
                )
            } else {
                showBottomSheetMultiRequestForm(
                    mLocationDomestic,
                    mLocationOverseas,
                    mRequestFormList
                )
            }
        }
    }

    /**
     * show bottomsheet muti request Form
     */
    private fun showBottomSheetMultiRequestForm(
        mLocationDomestic: ArrayList<Location>,
        mLocationOverseas: ArrayList<Location>,
        mMultiRequestFormList: ArrayList<RequestForm>
    ) {
        val binding = ViewBottomSheetMutipleRequestFormBinding.inflate(
            LayoutInflater.from(context)
        )

        //set bottomDialog
        bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogCustom)

        //set layoutRequestFormList
        mMultiRequestFormList.forEach { requestForm ->
            val bindingMultipleRequestForm = VhItemMultipleRequestFormBinding.inflate(
                LayoutInflater.from(context)
            )
            bindingMultipleRequestForm.tvRequestFormName.text = requestForm.name
            // Tapping a row tints its name with the primary color and opens that form.
            bindingMultipleRequestForm.root.setOnClickListener {
                bindingMultipleRequestForm.tvRequestFormName.setTextColorExt(
                    mDataManager.primaryColor
                )
                RequestFormActivity.startActivity(
                    hostActivity,
                    0,
                    requestForm.id,
                    requestForm.section_id,
                    mLocationDomestic,
                    mLocationOverseas
                )
            }
            // Each form gets its own inflated row, added in list order to the sheet's container.
            binding.layoutRequestFormList.addView(bindingMultipleRequestForm.root)
        }

        // set content view for bottomsheetDialog
        bottomSheetDialog?.setContentView(binding.root)

        // set cancel on touch bottomsheetDialog
        bottomSheetDialog?.setCancelable(true)

        // show bottomsheetDialog
        bottomSheetDialog?.show()
    }

    /**
     * RecyclerView
     */
    fun setRecyclerView() {

        // set layout manager
        layoutManager = LinearLayoutManager(hostActivity)
        binding.rvItem.layoutManager = layoutManager

        // add divider between item
        if (::dividerItemDecoration.isInitialized) {
            binding.rvItem.removeItemDecoration(dividerItemDecoration)
        }

        dividerItemDecoration = DividerItemDecoration(
            context,
            DividerItemDecoration.VERTICAL
        )
        binding.rvItem.addItemDecoration(dividerItemDecoration)

        // set adapter
        binding.rvItem.adapter = adapter

        // set scroll load more listener
        binding.rvItem.setScrollListenerLoadmore(layoutManager) { totalItemCount, lastVisible ->
            if (!isLoadMore && totalItemCount <= lastVisible + 1) {

                // Loading triggers when the last visible position reaches the end, for example 20
                // items with lastVisible 19 gives 20 <= 20. It is skipped for an empty list or an
                // unknown position.
                if (totalItemCount != 0 && lastVisible != RecyclerView.NO_POSITION) {
                    // The next page number comes from the most recent response; when it is null,
                    // paging stops.
                    val next = mBaseResponseList.next
                    if (next != null) {
                        onLoadMore(next.toInt())
                        isLoadMore = true
                    }
                }
            }
        }
    }

    /**
     * event on scroll page
     */
    override fun onLoadMore(page_next: Int) {
        // Setting page_next above 1 makes setRequestList append instead of rebuild, and keeps the
        // full-screen loader hidden.
        this.page_next = page_next
        mRequestList.add(null)

        // The insert notification is posted because this runs from inside a scroll callback.
        binding.rvItem.post {
            adapter.notifyItemInserted(mRequestList.size - 1)
        }

        // Example: 10 items plus the null row gives size 11, so indexLoading is 11 and the row is
        // at index 10.
        indexLoading = mRequestList.size
        loadData()
    }

    /**
     * remove the loading item after load more
     */
    override fun onLoadMoreSuccess() {
        // If no load-more is pending, only the flags are reset; this covers first-page errors as
        // well.
        if (indexLoading == -1) {
            isLoadMore = false
            indexLoading = -1
        } else {
            //Remove loading item
            mRequestList.removeAt(indexLoading - 1)
            adapter.addAll(mRequestList)
            isLoadMore = false
            indexLoading = -1
        }
    }

    /**
     * Opens the approval result screen for the clicked request, passing 0 as the second value as
     * it stands.
     */
    override fun onRequestItemClicked(requestId: Int) {
        ApprovalResultActivity.startActivity(hostActivity, requestId, 0)
    }

    /**
     * show error exception
     */
    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        toast(error.message.toString())
        // Clears any loading row and the load-more lock, so scrolling can try again after a
        // failure.
        onLoadMoreSuccess()
        ServiceResult.onThrowableException(hostActivity, error)
    }

    /**
     * request error
     */
    override fun showRequestNotSuccess(responseCode: Int) {
        // Same cleanup as showError before the error alert is shown.
        onLoadMoreSuccess()
        ServiceResult.onAlertError(hostActivity, responseCode, mDataManager)
    }

    override fun onPause() {
        super.onPause()
        // An open form picker is closed and dropped when the fragment pauses; it is built again on
        // the next button tap.
        bottomSheetDialog?.apply {
            if (isShowing) {
                dismiss()
                bottomSheetDialog = null
            }
        }
    }
}
