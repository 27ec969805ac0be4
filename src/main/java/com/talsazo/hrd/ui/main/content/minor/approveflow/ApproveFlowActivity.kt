/*
 * Shows the approval progress of one request as a single-item list, and lets the user cancel the
 * request or page through the approvers of a step. onCreate injects the presenter and adapter,
 * reads the request id and type from the intent, then has the presenter set colour, dictionary
 * texts, toolbar and progress dialog before loading the request detail. The presenter answers
 * through the view methods here: setContentRequestDetail fills the list,
 * setDataProgressStepAccountDetail feeds the approvers dialog, and setRefreshView closes the
 * screen with RESULT_OK. mDataManager is assigned only in setViewColor, so that call must come
 * before anything that reads it.
 */
package com.talsazo.hrd.ui.main.content.minor.approveflow

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem

import androidx.recyclerview.widget.LinearLayoutManager

import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.custom.dialog.custom.DialogApproversCustom
import com.talsazo.hrd.custom.dialog.custom.DialogConfirmCustom
import com.talsazo.hrd.custom.dialog.custom.DialogProgressCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.success.account.Profile
import com.talsazo.hrd.data.model.response.success.publicrequest.PublicRequest
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ActivityApproveflowBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setImageDrawableExt
import com.talsazo.hrd.helper.SpacesItemDecoration
import com.talsazo.hrd.ui.main.content.main.publicrequest.approvalresult.adapter.ApprovalResultAdapter
import com.talsazo.hrd.ui.main.content.main.publicrequest.approvalresult.viewholder.ApprovalResultViewHolder
import com.talsazo.hrd.util.NetWorkUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import javax.inject.Inject

import timber.log.Timber

import org.json.JSONArray

class ApproveFlowActivity : BaseActivity<ActivityApproveflowBinding>(),
        ApproveFlowView,
        ApprovalResultAdapter.ClickListener,
        ApprovalResultViewHolder.ClickListener,
        DialogApproversCustom.ApprovalListener,
        DialogConfirmCustom.ClickListener {

    @Inject
    lateinit var presenter: ApproveFlowPresenter

    @Inject
    lateinit var adapter: ApproveFlowAdapter

    companion object {

        /**
         * setDict uses these values to pick the icon and title; any other request type leaves both
         * as the layout defines them.
         */
        const val REQUEST_REJECTED = 1
        const val REJECTED = 2
        const val WAITING_APPROVE = 0

        const val EXTRAS_CONTENT_REQUEST_ID = "EXTRAS_CONTENT_REQUEST_ID"
        const val EXTRAS_REQUEST_TYPE = "EXTRAS_REQUEST_TYPE"

        /**
         * Started for a result with request code 999, so the caller receives the RESULT_OK that
         * setRefreshView sets before finishing.
         */
        fun startActivity(activity: Activity, contentRequestId: Int, requestType: Int) {
            val intent = Intent(activity, ApproveFlowActivity::class.java)
            intent.putExtra(EXTRAS_CONTENT_REQUEST_ID, contentRequestId)
            intent.putExtra(EXTRAS_REQUEST_TYPE, requestType)
            activity.startActivityForResult(intent, 999)
        }

    }

    /**
     * mPublicRequest is set in setContentRequestDetail and mDialogApproversCustom in
     * onApproversDetailClicked; reading either before those calls throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mPublicRequest: PublicRequest
    private lateinit var mBaseResponseList: BaseResponseList
    private lateinit var mDataManager: DataManager
    private lateinit var mDialogProgressCustom: DialogProgressCustom
    private lateinit var mDialogApproversCustom: DialogApproversCustom

    private var requestType = 0
    private var contentRequestId = 0

    /**
     * Holds approvers from every page loaded so far for the open dialog; each later page adds to
     * it.
     */
    private val mApproversList = ArrayList<Profile?>()
    /**
     * The page last asked for; 1 marks a new dialog, and any higher value marks a page to append.
     */
    private var page_next = 1

    override fun getViewBinding(): ActivityApproveflowBinding {
        return ActivityApproveflowBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent().inject(this)
        presenter.attachView(this)
        // Extras must be read before bindUI, because setDict switches on requestType and loadData
        // sends contentRequestId.
        getIntentExtras()
        bindUI()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun bindUI() {
        setView()
    }

    private fun setView() {
        // Must run first: it reaches setViewColor, which assigns mDataManager, and setDict,
        // setToolBar and loadData all read that field.
        presenter.setViewColor()
        presenter.setDict()
        presenter.setToolBar()
        presenter.setProgressDialog()
        loadData()
    }

    override fun setViewColor(mDataManager: DataManager) {
        this.mDataManager = mDataManager
        binding.includeToolBar.toolBar.setBackgroundColorExt(mDataManager.headerBackgroundColor)
    }

    override fun setToolBar() {
        setToolBarResetScrollFlag(binding.includeToolBar.toolBar,
                binding.includeToolBar.tvTitle,
                mDataManager.getDict("approval_result"),
                mDataManager)
    }

    override fun setProgressDialog() {
        mDialogProgressCustom = DialogProgressCustom(this)
    }

    override fun setDict() {
        when (requestType) {
            REQUEST_REJECTED -> {
                binding.imgAlert.setImageDrawableExt(ResourceIds.drawable.ic_remove)
                binding.txTitle.text = mDataManager.getDict("dialog_request_expire")
            }

            REJECTED -> {
                binding.imgAlert.setImageDrawableExt(ResourceIds.drawable.ic_cancel)
                binding.txTitle.text = mDataManager.getDict("dialog_request_reject")
            }

            WAITING_APPROVE -> {
                // The waiting state keeps the layout's icon and only tints it; parseColor throws
                // IllegalArgumentException if buttonWaitingColor is not a parsable colour string.
                binding.imgAlert.setColorFilter(Color.parseColor(mDataManager.buttonWaitingColor))
                binding.txTitle.text = mDataManager.getDict("dialog_waiting_approve")
            }
        }
    }

    override fun loadData() {
        // If no network is reported, no request is sent and the list stays empty.
        if (NetWorkUtils.isNetworkAvailable(this, true, mDataManager)) {
            presenter.callPublicRequestDetail(contentRequestId)
        }
    }

    override fun showLoading() {
        binding.loadingView.showLoading()
    }

    override fun hideLoading() {
        binding.loadingView.showContent()
    }

    override fun showDialogProgress() {
        mDialogProgressCustom.showDialog()
    }

    override fun hideDialogProgress() {
        mDialogProgressCustom.dismissDialog()
    }

    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(this, error)
    }

    override fun showRequestNotSuccess(responseCode: Int) {
        ServiceResult.onAlertError(this, responseCode, mDataManager)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }
        // After onBackPressed for home, the item still goes on to the superclass handler.
        return super.onOptionsItemSelected(item)
    }

    //onCallback
    override fun onCancelRequestButtonClicked() {
        // Type 5 comes back in onDialogOkButtonClicked, where it starts the cancel call.
        DialogConfirmCustom(this@ApproveFlowActivity, mDataManager).showDialog(5, this)
    }

    override fun onApproversDetailClicked(progressStep: Int) {
        // Resetting to 1 makes the reply clear the old approvers and build and show this new
        // dialog, rather than append.
        page_next = 1
        mDialogApproversCustom = DialogApproversCustom(this@ApproveFlowActivity, mDataManager, progressStep, this)
        presenter.callApproverDetail(contentRequestId, progressStep, page_next)
    }

    override fun onLoadMore(page_next: Int, progressStepId: Int) {
        // Stored so setDataProgressStepAccountDetail sees a page above 1 and appends to the open
        // dialog.
        this.page_next = page_next
        presenter.callApproverDetail(contentRequestId, progressStepId, page_next)
    }

    //Presenter
    override fun setContentRequestDetail(mPublicRequest: PublicRequest) {
        this.mPublicRequest = mPublicRequest
        setAdapter()
        setRecyclerView()
    }

    //Presenter
    override fun setRefreshView() {
        this.setResult(Activity.RESULT_OK)
        this.finish()
    }

    /**
     * results go through JSONArray and Gson into Profile objects. Example: page 1 with 10 results
     * clears the list, sets 10 and shows the dialog; page 2 with 10 more makes 20 and hands them
     * to onLoadMoreSuccess.
     */
    override fun setDataProgressStepAccountDetail(mBaseResponseList: BaseResponseList, progressStepId: Int) {
        this.mBaseResponseList = mBaseResponseList
        // Clearing only on page 1 keeps earlier pages when more are loaded.
        if (page_next == 1) mApproversList.clear()
        val listType = object : TypeToken<Collection<Profile>>() {}.type
        val mList: Collection<Profile> = Gson().fromJson(JSONArray(mBaseResponseList.results).toString(), listType)
        mApproversList.addAll(mList)
        if (page_next == 1) {
            // The adapter and recycler view are set up before showDialog, so the dialog opens with
            // its list filled.
            mDialogApproversCustom.setAdapter(mApproversList, mBaseResponseList)
            mDialogApproversCustom.setRecyclerView()
            mDialogApproversCustom.showDialog()
        } else {
            mDialogApproversCustom.onLoadMoreSuccess(mApproversList, this.mBaseResponseList)
        }
    }

    //Adapter
    fun setAdapter() {
        adapter.setAdapter(this@ApproveFlowActivity, mDataManager, mPublicRequest)
        adapter.setClickListener(this@ApproveFlowActivity, this@ApproveFlowActivity)
    }

    fun setRecyclerView() {
        binding.rvItem.layoutManager = LinearLayoutManager(this@ApproveFlowActivity)
        // Each call adds one more decoration; here it runs once per detail reply from the
        // presenter.
        binding.rvItem.addItemDecoration(SpacesItemDecoration(16))
        binding.rvItem.adapter = adapter
    }

    fun getIntentExtras() {
        val extras = intent.extras
        if (extras != null) {
            // getInt returns 0 for a missing key, which means WAITING_APPROVE and request id 0.
            contentRequestId = extras.getInt(EXTRAS_CONTENT_REQUEST_ID)
            requestType = extras.getInt(EXTRAS_REQUEST_TYPE)
        }
    }

    override fun onMyMaterialClick(type: Int) {
        //not implement
    }

    override fun onApproveButtonClicked(requestId: Int, contentCode: String) {
        //not implement
    }

    override fun onRejectButtonClicked(requestId: Int, contentCode: String) {
        //not implement
    }

    override fun onDialogCancelButtonClicked() {
        //not implement
    }

    override fun onDialogOkButtonClicked(type: Int) {
        when (type) {
            // Only type 5, the cancel confirmation, leads to an action; other types are ignored.
            5 -> presenter.callCancelRequest(contentRequestId)
        }
    }
}
