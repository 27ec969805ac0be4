/*
 * Shows a paged list of public requests in one of two modes, "inquiry" or "kms", chosen by the
 * fragment argument. The presenter makes the network calls and reports back through the view
 * callbacks. setInquiryList or setKMSList then fills mRequestList, replacing it on page 1 and
 * appending on later pages. Scrolling to the end adds a null footer row and requests the next
 * page; onLoadMoreSuccess later removes that row. page_next, isLoadMore and indexLoading are
 * shared between these steps and are reset together on refresh, on approve or reject, and after
 * filtering.
 */
package com.talsazo.hrd.ui.main.content.main.publicrequest.list.inquiry

import timber.log.Timber
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.talsazo.hrd.R
import com.talsazo.hrd.base.BaseOnLoadMoreListener
import com.talsazo.hrd.base.mvp.BaseFragment
import com.talsazo.hrd.custom.dialog.custom.DialogNoteCustom
import com.talsazo.hrd.custom.dialog.custom.DialogProgressCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseContentType
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.success.filter.Filter
import com.talsazo.hrd.data.model.response.success.publicrequest.Location
import com.talsazo.hrd.data.model.response.success.publicrequest.PublicRequest
import com.talsazo.hrd.data.model.response.success.publicrequest.Status
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ViewRecyclerviewMatchSwipeBinding
import com.talsazo.hrd.extension.setScrollListenerLoadmore
import com.talsazo.hrd.ui.main.content.main.publicrequest.approvalresult.ApprovalResultActivity
import com.talsazo.hrd.ui.main.content.main.publicrequest.form.RequestFormActivity
import com.talsazo.hrd.ui.main.content.main.publicrequest.list.PublicRequestListActivity
import com.talsazo.hrd.ui.main.filter.NewFilterActivity
import com.talsazo.hrd.ui.main.instructor.profile.InstructorProfileActivity
import com.talsazo.hrd.util.NetWorkUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONArray

class InquiryListFragment : BaseFragment<ViewRecyclerviewMatchSwipeBinding>(), InquiryListView,
    BaseOnLoadMoreListener, InquiryListAdapter.ClickListener, DialogNoteCustom.ClickListener {
    private lateinit var mDataManager: DataManager
    lateinit var presenter: InquiryListPresenter
    lateinit var adapter: InquiryListAdapter
    private lateinit var mStatus: Status
    private lateinit var mBaseResponseList: BaseResponseList
    /**
     * Items shown by the adapter; a null entry is the temporary loading footer added by
     * onLoadMore.
     */
    private val mRequestList = ArrayList<PublicRequest?>()
    /**
     * True while a next-page request is pending, so repeated scroll events at the bottom start
     * only one request.
     */
    private var isLoadMore = false
    /**
     * Page to request next; 1 means the next result replaces the list, and any other value means
     * it is appended.
     */
    private var page_next = 1
    /**
     * -1 when there is no footer; otherwise the list size just after the footer was added, so the
     * footer sits at indexLoading - 1.
     */
    private var indexLoading = -1
    private lateinit var layoutManager: LinearLayoutManager
    private var filterSelectedData: HashMap<String, Any?> = HashMap()
    private var filterApproveType = Filter()
    private lateinit var mDialogProgressCustom: DialogProgressCustom
    /**
     * Read from the arguments in getArgs; loadData and setFilterList make no call for any value
     * other than "inquiry" or "kms".
     */
    private var type = ""


    companion object {
        const val ARGS_TYPE = "ARGS_TYPE"

        fun newInstance(type: String): InquiryListFragment {
            val fragment = InquiryListFragment()
            val bundle = Bundle()
            bundle.putString(ARGS_TYPE, type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewRecyclerviewMatchSwipeBinding {
        return ViewRecyclerviewMatchSwipeBinding.inflate(inflater, container, false)
    }

    /**
     * Runs on every first-page result, giving the adapter the shared mRequestList together with
     * this fragment's mode.
     */
    fun setAdapter() {
        adapter.apply {
            // The fragment's type ("inquiry" or "kms"), not the adapter's own default.
            setAdapter(hostActivity, mDataManager, mRequestList, this@InquiryListFragment.type)
            setClickListener(this@InquiryListFragment)


        }
    }

    /**
     * When the list is empty, the text shown is the "no_xx" template filled with the lowercased
     * "form" entry.
     */
    private fun setContentVisible() {
        binding.apply {
            if (mRequestList.isNotEmpty())
                layoutNoContent.visibility = View.GONE
            else {
                viewNoResult.tvNoContent.text = mDataManager.getDict("no_contents")
                layoutNoContent.visibility = View.VISIBLE
                viewNoResult.tvNoContent.text =
                    String.format(
                        mDataManager.getDict("no_xx"),
                        mDataManager.getDict("form").lowercase()
                    )

            }
        }
    }


    /**
     * Only the inquiry result calls this; a missing count shows as 0 on the host's dot.
     */
    private fun setStatus() {
        if (hostActivity is PublicRequestListActivity)
            (hostActivity as PublicRequestListActivity).setInquiryDotStatus(mStatus.count_inquiry ?: 0)
    }

    /**
     * The progress dialog is created here, before anything can call showDialogProgress.
     */
    override fun bindUI() {
        presenter.setProgressDialog()
        presenter.setDict()
        presenter.setSwipeRefresh()
    }

    override fun setDict() {

    }

    /**
     * A refresh drops all items and any pending footer state, then loads page 1 again.
     */
    override fun setSwipeRefresh() {
        binding.apply {
            swipeRefresh.setOnRefreshListener {
                page_next = 1
                mRequestList.clear()
                isLoadMore = false
                indexLoading = -1
                layoutNoContent.visibility = View.GONE
                loadData()
            }
        }
    }

    override fun setProgressDialog() {
        mDialogProgressCustom = DialogProgressCustom(hostActivity)
    }

    /**
     * The pull-to-refresh spinner is stopped immediately, and the list's own loader takes over.
     * When there is no network, no request is made and a pending load-more footer is removed.
     */
    override fun loadData() {

        binding.swipeRefresh.isRefreshing = false

        if (NetWorkUtils.isNetworkAvailable(hostActivity, true, mDataManager)) {
            // This passes the unchecked filter map with the page number; any other type makes no
            // request.
            when (type) {
                "inquiry" -> presenter.callInquiryList(
                    page_next,
                    filterSelectedData as HashMap<String, Any>
                )
                "kms" -> presenter.callPublicRequestKMS(
                    page_next,
                    filterSelectedData as HashMap<String, Any>
                )
            }
        } else
            binding.rvItem.post { onLoadMoreSuccess() }
    }


    /**
     * Must run before loadData, since type chooses which list API is called. It also builds the
     * approve_type filter with options 0 and 1.
     */
    fun getArgs() {
        arguments?.let {
            type = it.getString(ARGS_TYPE) ?: ""
            val title = mDataManager.getDict("approve_type")
            val optionList = listOf<Filter.Option>(
                Filter.Option(0,0,mDataManager.getDict("request_for_learning_content")),
                Filter.Option(1,1,mDataManager.getDict("request_for_create_material"))
            )
            filterApproveType = Filter(
                option_list = optionList,
                param = "approve_type",
                name = title
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen first, because dataManagerUtils and presenter are supplied by
        // it.
        fragmentComponent().inject(this)
        mDataManager = dataManagerUtils.getDataManager()
    }

    /**
     * The state reset, then getArgs, then bindUI, then loadData; this order makes the first
     * request use page 1 and the correct type.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)
        page_next = 1
        isLoadMore = false
        indexLoading = -1
        getArgs()
        bindUI()
        loadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching here stops the presenter from calling back into a view that no longer has a
        // binding.
        presenter.detachView()
    }

    override fun showRequestNotSuccess(responseCode: Int) {
        // When a call fails, the pending footer is still removed and isLoadMore is cleared, so
        // scrolling can try again.
        binding.rvItem.post { onLoadMoreSuccess() }
        ServiceResult.onAlertError(hostActivity, responseCode, mDataManager)
    }

    override fun showError(error: Throwable) {
        binding.rvItem.post { onLoadMoreSuccess() }
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(hostActivity, error)
    }

    /**
     * The full-screen loader is used only for page 1; later pages show the footer row instead.
     */
    override fun showLoading() {
        if (page_next == 1)
            binding.loadingView.showLoading()
    }

    override fun hideLoading() {
        if (page_next == 1)
            binding.loadingView.showContent()
    }

    /**
     * Runs after each first-page result, so a new layout manager and a new scroll listener are
     * attached every time.
     */
    fun setRecyclerView() {
        binding.apply {
            layoutManager = LinearLayoutManager(hostActivity)
            rvItem.layoutManager = layoutManager
            rvItem.adapter = adapter
            rvItem.setScrollListenerLoadmore(layoutManager) { totalItemCount, lastVisibleItem ->
                if (!isLoadMore && totalItemCount <= lastVisibleItem + 1 && totalItemCount != 0 && lastVisibleItem != -1) {
                    val next = mBaseResponseList.next
                    // A null next means the server has no more pages, so nothing is requested.
                    if (next != null) {
                        // The flag is set before onLoadMore is called. It is cleared in
                        // onLoadMoreSuccess, when the page cannot be loaded, or by a refresh.
                        isLoadMore = true
                        onLoadMore(next.toInt())
                    }
                }
            }
        }
    }

    /**
     * The footer is added first and indexLoading records its position, so onLoadMoreSuccess can
     * find it after the new page is appended behind it.
     */
    override fun onLoadMore(page_next: Int) {
        this.page_next = page_next
        mRequestList.add(null)
        // The notify call is posted, so the adapter is not changed from inside the scroll
        // callback.
        binding.rvItem.post { adapter.notifyItemInserted(mRequestList.size - 1) }
        indexLoading = mRequestList.size
        loadData()
    }

    /**
     * This is called after a page is appended, or when a load fails; with no footer pending it
     * only clears the flags.
     */
    override  fun onLoadMoreSuccess() {
        if (indexLoading == -1) {
            isLoadMore = false
            indexLoading = -1
        } else {
            // New items are appended after the footer. For example, with 10 items the footer sits
            // at index 10 and indexLoading is 11. After 10 more items arrive, removeAt(10) still
            // removes the footer.
            mRequestList.removeAt(indexLoading - 1)
            adapter.addAll(mRequestList)
            isLoadMore = false
            indexLoading = -1
        }
    }

    override fun setInquiryList(mBaseResponseList: BaseResponseList, mStatus: Status) {
        this.mBaseResponseList = mBaseResponseList
        this.mStatus = mStatus
        setStatus()
        // Page 1 replaces what is in the list; later pages keep the earlier items and the footer.
        if (page_next == 1) {
            mRequestList.clear()
        }
        val gson = Gson()
        // The TypeToken keeps the generic element type that Gson needs to build PublicRequest
        // objects from the results array.
        val listType = object : TypeToken<Collection<PublicRequest>>() {}.type
        mRequestList.addAll(
            gson.fromJson<Collection<PublicRequest>>(
                JSONArray(mBaseResponseList.results).toString(),
                listType
            )
        )
        setContentVisible()
        // A first page rebuilds the adapter and the RecyclerView; a later page only removes the
        // footer and refreshes the adapter.
        if (page_next == 1) {
            setAdapter()
            setRecyclerView()
        } else
            onLoadMoreSuccess()

    }

    /**
     * Follows the same replace-or-append steps as setInquiryList, but it receives no Status, so
     * the inquiry dot is not updated.
     */
    override fun setKMSList(mBaseResponseList: BaseResponseList) {
        this.mBaseResponseList = mBaseResponseList
        if (page_next == 1) {
            mRequestList.clear()
        }
        val gson = Gson()
        // The type comes from InquiryListFragmentSetKMSListInlinedFromJsonArrayTokenTypeClosure,
        // and Gson uses it in the same way as the TypeToken in setInquiryList.
        val listType = InquiryListFragmentSetKMSListInlinedFromJsonArrayTokenTypeClosure().type
        mRequestList.addAll(
            gson.fromJson<Collection<PublicRequest>>(
                JSONArray(mBaseResponseList.results).toString(),
                listType
            )
        )
        setContentVisible()
        if (page_next == 1) {
            setAdapter()
            setRecyclerView()
        } else
            onLoadMoreSuccess()
    }

    /**
     * In inquiry mode, the approve_type filter is offered along with the content types. In kms
     * mode, no extra filter is offered, and only content types that have learning content are
     * passed on.
     */
    override fun setFilterList(filterContentList: ArrayList<BaseContentType>) {
        when (type) {
            "inquiry" -> {
                NewFilterActivity.startActivity(
                    8, hostActivity, this,
                    arrayListOf(filterApproveType), filterSelectedData,
                    filterContentList)
            }
            "kms" -> {
                NewFilterActivity.startActivity(
                    7, hostActivity, this,
                    arrayListOf(), filterSelectedData,
                    ArrayList(filterContentList.filter { !it.learning_content_list.isNullOrEmpty() }))
            }
        }
    }

    /**
     * Called after presenter.callLocation finishes; the ids and the domestic and overseas
     * locations are passed on to the request form screen.
     */
    override fun setDataForm(
        contentRequestId: Int,
        requestFormId: Int,
        requestSectionId: Int,
        mLocationDomestic: ArrayList<Location>,
        mLocationOverseas: ArrayList<Location>
    ) {
        RequestFormActivity.startActivity(
            hostActivity, contentRequestId, requestFormId,requestSectionId,
            mLocationDomestic, mLocationOverseas
        )
    }

    /**
     * After an approve or reject, the list is reloaded from page 1 so the changed item shows its
     * new state.
     */
    override fun setApproveRejectSuccess() {
        page_next = 1
        isLoadMore = false
        mRequestList.clear()
        loadData()
    }

    override fun showDialogProgress() {
        mDialogProgressCustom.showDialog()
    }

    override fun hideDialogProgress() {
        mDialogProgressCustom.dismissDialog()
    }

    /**
     * A filter result with request code 1 replaces the current filters and reloads from page 1.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                isCallApiSuccess = false
                page_next = 1
                mRequestList.clear()
                // If data is null, the cast to a non-null HashMap fails.
                filterSelectedData = data?.getSerializableExtra("filter_data") as HashMap<String, Any?>
                loadData()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_filter -> {
                // This only asks for the content-type list; the filter screen opens when it
                // arrives in setFilterList.
                presenter.callContentRequestContentTypeList()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDetailItemClicked(inquiryId: Int) {
        ApprovalResultActivity.startActivity(hostActivity , inquiryId, 0)
    }

    override fun onSeeRequestFormClicked(inquiryId: Int , requestFormId: Int,requestSectionId : Int) {
        presenter.callLocation(inquiryId , requestFormId , requestSectionId)
    }

    override fun onSeeProfileClicked(instructorId: Int) {
        InstructorProfileActivity.startActivity(hostActivity, instructorId)
    }

    override fun onRejectButtonClicked(inquiryId: Int, contentCode: String) {
        // The REJECT type given here comes back to onDialogNoteConfirmButtonClicked, which is how
        // the confirm knows which action to send.
        DialogNoteCustom(hostActivity,mDataManager).showDialog(DialogNoteCustom.REJECT,inquiryId , contentCode,this)
    }

    override fun onApproveButtonClicked(inquiryId: Int, contentCode: String) {
        DialogNoteCustom(hostActivity,mDataManager).showDialog(DialogNoteCustom.APPROVE,inquiryId,contentCode,this)
    }

    /**
     * The type is the first argument given to showDialog: APPROVE is sent as step 30, and REJECT
     * is sent as step -3.
     */
    override fun onDialogNoteConfirmButtonClicked(type: Int, requestId: Int, message: String?) {
        // A null note is sent as an empty string; any type other than APPROVE or REJECT does
        // nothing.
        when (type) {
            DialogNoteCustom.APPROVE -> {
                presenter.callStepAction(requestId, 30, message ?: "")
            }
            DialogNoteCustom.REJECT -> {
                presenter.callStepAction(requestId, -3, message ?: "")
            }
        }
    }
}
