/*
 * Shows the approval result of one public request and lets the user approve, reject, cancel it or
 * open its approver lists. onCreate injects the presenter and adapter, attaches the view, reads
 * the request id and type from the intent, runs the presenter's setup steps and then asks for the
 * request detail. The presenter answers through the view methods here: setContentRequestDetail
 * fills the recycler view, and setDataProgressStepAccountDetail fills the approvers dialog page by
 * page. Dialog callbacks (note and confirm) come back to this activity and end in presenter calls.
 * mDataManager is assigned only in setViewColor, and most methods here read it.
 */
package com.talsazo.hrd.ui.main.content.main.publicrequest.approvalresult

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import com.talsazo.hrd.R
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.custom.dialog.custom.DialogApproversCustom
import com.talsazo.hrd.custom.dialog.custom.DialogConfirmCustom
import com.talsazo.hrd.custom.dialog.custom.DialogNoteCustom
import com.talsazo.hrd.custom.dialog.custom.DialogProgressCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.success.account.Profile
import com.talsazo.hrd.data.model.response.success.publicrequest.Location
import com.talsazo.hrd.data.model.response.success.publicrequest.PublicRequest
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ViewRecyclerviewToolbarMateriallistBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.helper.SpacesItemDecoration
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialDetailActivity
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialFlashCardPreviewActivity
import com.talsazo.hrd.ui.main.content.main.learningmaterial.list.MyMaterialListFragment
import com.talsazo.hrd.ui.main.content.main.publicrequest.approvalresult.viewholder.ApprovalResultViewHolder
import com.talsazo.hrd.ui.main.content.main.publicrequest.approvalresult.viewholder.HeaderViewHolder
import com.talsazo.hrd.ui.main.content.main.publicrequest.form.RequestFormActivity
import com.talsazo.hrd.ui.main.videopreview.PreviewMaterialActivity
import com.talsazo.hrd.util.NetWorkUtils
import com.google.gson.Gson
import javax.inject.Inject
import timber.log.Timber
import org.json.JSONArray

class ApprovalResultActivity : BaseActivity<ViewRecyclerviewToolbarMateriallistBinding>(), ApprovalResultView, com.talsazo.hrd.ui.main.content.main.publicrequest.approvalresult.adapter.ApprovalResultAdapter.ClickListener, DialogNoteCustom.ClickListener, HeaderViewHolder.ClickListener, DialogApproversCustom.ApprovalListener, ApprovalResultViewHolder.ClickListener, DialogConfirmCustom.ClickListener {
    /**
     * Filled by activityComponent().inject in onCreate, so it cannot be used before that call.
     */
    @Inject
    lateinit var presenter: ApprovalResultPresenter

    @Inject
    lateinit var adapter: ApprovalResultAdapter

    /**
     * Approver-list page now being requested. Page 1 makes setDataProgressStepAccountDetail clear
     * the list and show a new dialog, while any higher page appends to the list.
     * onApproversDetailClicked resets it and onLoadMore updates it.
     */
    private var page_next: Int = 1

    private var publicRequestId: Int = 0
    /**
     * Passed on to the adapter in setAdapter. It stays 0 when the intent has no extras.
     */
    private var type: Int = 0
    private lateinit var mDialogProgressCustom: DialogProgressCustom
    /**
     * Set only by setContentRequestDetail. onPreviewClicked and onMyMaterialClick read it, so they
     * fail with an uninitialized-property error if they run before the detail has loaded.
     */
    private lateinit var mPublicRequest: PublicRequest
    /**
     * A new instance is built on each approvers-detail click. Later pages are delivered to
     * whichever instance is current.
     */
    private lateinit var mDialogApproversCustom: DialogApproversCustom
    private lateinit var mDataManager: DataManager
    /**
     * Holds every approver page loaded so far and is handed to the dialog, which receives the
     * whole list again on each page.
     */
    private val mApproversList = ArrayList<Profile?>()
    private lateinit var mBaseResponseList: BaseResponseList

    override fun getViewBinding(): ViewRecyclerviewToolbarMateriallistBinding {
        return ViewRecyclerviewToolbarMateriallistBinding.inflate(layoutInflater)
    }

    /**
     * The presenter's setViewColor call runs first, since the toolbar title is read through
     * mDataManager.
     */
    override fun bindUI() {
        presenter.setViewColor()
        presenter.setToolBar()
        presenter.setProgressDialog()
    }

    /**
     * Bundle.getInt returns 0 for a missing key, so an absent id becomes request 0.
     */
    fun getIntentExtras() {
        intent.extras?.let {
            publicRequestId = it.getInt(EXTRAS_PUBLIC_REQUEST_ID)
            type = it.getInt(EXTRAS_TYPE)
        }
    }

    override fun hideDialogProgress() {
        mDialogProgressCustom.dismissDialog()
    }

    override fun hideLoading() {
        binding.loadingView.showContent()
    }

    /**
     * Also reached from setRefreshView. When the network check fails, nothing is requested.
     */
    override fun loadData() {
        if (NetWorkUtils.isNetworkAvailable(this, true, mDataManager)) {
            presenter.callPublicRequestDetail(publicRequestId)
        }
    }

    override fun onApproveButtonClicked(requestId: Int, contentCode: String) {
        // APPROVE marks the note dialog as an approve, so its confirm callback comes back with it.
        DialogNoteCustom(this, mDataManager).showDialog(DialogNoteCustom.APPROVE, requestId, contentCode, this)
    }

    /**
     * Starts a fresh list for this progress step. The dialog is built now but shown only after
     * page 1 arrives.
     */
    override fun onApproversDetailClicked(progressStep: Int) {
        page_next = 1
        mDialogApproversCustom = DialogApproversCustom(this, mDataManager, progressStep, this)
        presenter.callApproverDetail(publicRequestId, progressStep, page_next)
    }

    override fun onCancelRequestButtonClicked() {
        // CANCEL_REQUEST_FORM is the dialog type handled in onDialogOkButtonClicked to cancel this
        // request.
        DialogConfirmCustom(this, mDataManager).showDialog(DialogConfirmCustom.CANCEL_REQUEST_FORM, this)
    }

    /**
     * Injection must come before attachView, and the extras must be read before loadData, which
     * sends publicRequestId.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent().inject(this)
        presenter.attachView(this)
        getIntentExtras()
        bindUI()
        loadData()
    }

    /**
     * Detaching lets the presenter stop calling back into a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun onDialogCancelButtonClicked() {

    }

    /**
     * A null note is sent as an empty string. Any type other than APPROVE or REJECT is ignored.
     */
    override fun onDialogNoteConfirmButtonClicked(type: Int, requestId: Int, message: String?) {
        when (type) {
            DialogNoteCustom.APPROVE -> {
                // 30 is the step action sent for an approve and -3 for a reject; the note dialog's
                // type picks between them.
                presenter.callStepAction(requestId, 30, message ?: "")
            }
            DialogNoteCustom.REJECT -> {
                presenter.callStepAction(requestId, -3, message ?: "")
            }
        }
    }

    override fun onDialogOkButtonClicked(type: Int) {
        when (type) {
            DialogConfirmCustom.CANCEL_REQUEST_FORM -> { // 取消の申し込み
                presenter.callCancelRequest(publicRequestId)
            }
        }
    }

    override fun onFormButtonClicked(contentRequestId: Int, requestFormId: Int, requestSectionId: Int) {
        presenter.callLocation(contentRequestId, requestFormId, requestSectionId)
    }

    /**
     * The page is stored before the call so that the result callback appends rather than resets.
     */
    override fun onLoadMore(page_next: Int, progressStepId: Int) {
        this.page_next = page_next
        presenter.callApproverDetail(publicRequestId, progressStepId, page_next)
    }

    /**
     * With FROM_INFORMATION, the content's detail screen opens, using id 0 and an empty code when
     * the content is missing. Any other value retitles the toolbar and swaps frameLayout for the
     * material list. commitAllowingStateLoss lets the swap go ahead even after the activity's
     * state is saved.
     */
    override fun onMyMaterialClick(type: Int) {
        if (type == FROM_INFORMATION) {
            LearningMaterialDetailActivity.startActivity(this, mPublicRequest.content?.id ?: 0, mPublicRequest.content?.content_type?.code ?: "", 1)
        }
        else {
            setToolBarHome(binding.includeToolBar.toolBar, binding.includeToolBar.tvTitle, mDataManager.getDict("my_material"), mDataManager)
            supportFragmentManager.beginTransaction().run {
                replace(R.id.frameLayout, MyMaterialListFragment.newInstance())
                commitAllowingStateLoss()
            }
        }
    }

    /**
     * Home triggers back navigation, and the item is still passed to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Flashcards open their preview by content id, while video and audio open a player with image
     * and URL. Other content codes do nothing.
     */
    override fun onPreviewClicked() {
        when (mPublicRequest.content?.content_type?.code) {
            "flashcard.flashcard" -> {
                LearningMaterialFlashCardPreviewActivity.startActivity(this, mPublicRequest.content?.id ?: 0, true)
            }
            "video.video", "audio.audio" -> {
                PreviewMaterialActivity.startActivity(this, mPublicRequest.content?.image ?: "", mPublicRequest.content?.url ?: "")
            }
        }
    }

    override fun onRejectButtonClicked(requestId: Int, contentCode: String) {
        // REJECT marks the note dialog as a reject, so its confirm callback comes back with it.
        DialogNoteCustom(this, mDataManager).showDialog(DialogNoteCustom.REJECT, requestId, contentCode, this)
    }

    /**
     * Runs on every detail load, including refreshes, and rebuilds the adapter and list setup each
     * time.
     */
    override fun setContentRequestDetail(mPublicRequest: PublicRequest) {
        this.mPublicRequest = mPublicRequest
        setAdapter()
        setRecyclerView()
    }

    override fun setDataForm(contentRequestId: Int, requestFormId: Int, requestSectionId: Int, mLocationDomestic: ArrayList<Location>, mLocationOverseas: ArrayList<Location>) {
        RequestFormActivity.startActivity(this, contentRequestId, requestFormId, requestSectionId, mLocationDomestic, mLocationOverseas)
    }

    /**
     * For example, page 1 with 10 results clears the list, adds 10, sets up the dialog and shows
     * it. Page 2 with 10 more gives 20 entries, which go to onLoadMoreSuccess.
     */
    override fun setDataProgressStepAccountDetail(mBaseResponseList: BaseResponseList, progressStepId: Int) {
        this.mBaseResponseList = mBaseResponseList

        if (page_next == 1)
            mApproversList.clear()
        // results is wrapped in a JSONArray and turned back into JSON text, so Gson can parse it
        // into Profile objects through the closure's type token.
        mApproversList.addAll(Gson().fromJson<List<Profile>>(JSONArray(mBaseResponseList.results).toString(), ApprovalResultActivitySetDataProgressStepAccountDetailInlinedFromJsonArrayTokenTypeClosure().type))

        if (page_next == 1) {
            mDialogApproversCustom.setAdapter(mApproversList, mBaseResponseList)
            mDialogApproversCustom.setRecyclerView()
            mDialogApproversCustom.showDialog()
        }
        else {
            mDialogApproversCustom.onLoadMoreSuccess(mApproversList, this.mBaseResponseList)
        }
    }

    override fun setProgressDialog() {
        mDialogProgressCustom = DialogProgressCustom(this)
    }

    override fun setRefreshView() {
        loadData()
    }

    override fun setToolBar() {
        setToolBarHome(binding.includeToolBar.toolBar, binding.includeToolBar.tvTitle, mDataManager.getDict("approval_result"), mDataManager)
    }

    override fun setViewColor(mDataManager: DataManager) {
        this.mDataManager = mDataManager
        binding.includeToolBar.toolBar.setBackgroundColorExt(mDataManager.headerBackgroundColor)
    }

    override fun showDialogProgress() {
        mDialogProgressCustom.showDialog()
    }

    /**
     * Logs and toasts the message, then passes the error on to ServiceResult for its handling.
     */
    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(this, error)
    }

    override fun showLoading() {
        binding.loadingView.showLoading()
    }

    /**
     * Non-success response codes are turned into an alert by ServiceResult.
     */
    override fun showRequestNotSuccess(responseCode: Int) {
        ServiceResult.onAlertError(this, responseCode, mDataManager)
    }

    companion object {
        val EXTRAS_PUBLIC_REQUEST_ID = "EXTRAS_PUBLIC_REQUEST_ID"
        val EXTRAS_TYPE = "EXTRAS_TYPE"

        const val FROM_REQUEST_LIST = 0
        const val FROM_INFORMATION = 1
        const val FROM_APPROVAL_RESULT = 2

        /**
         * Starts the screen for a result with request code 999, so the calling activity's
         * onActivityResult receives that code.
         */
        fun startActivity(activity: Activity, publicRequestId: Int, type: Int) {
            val intent = Intent(activity, ApprovalResultActivity::class.java)
            intent.putExtra(EXTRAS_PUBLIC_REQUEST_ID, publicRequestId)
            intent.putExtra(EXTRAS_TYPE, type)
            activity.startActivityForResult(intent, 999)
        }
    }

    /**
     * This activity serves as all three click listeners given to the adapter.
     */
    fun setAdapter() {
        adapter.setAdapter(this, mDataManager, mPublicRequest, type)
        adapter.setClickListener(this, this, this)
    }

    /**
     * A new LinearLayoutManager is set on each call, while the injected adapter instance is
     * reused.
     */
    fun setRecyclerView() {
        binding.run {
            rvItem.run {
                layoutManager = LinearLayoutManager(this@ApprovalResultActivity)
                // The spacing decoration is added only once to the same recycler view.
                if (itemDecorationCount == 0) addItemDecoration(SpacesItemDecoration(16))
                adapter = this@ApprovalResultActivity.adapter
            }
        }
    }
}
