/*
 * Shows a request form's summary (name, date range, expense list) loaded through the injected
 * presenter, and lets the user submit or close it. startActivity opens it for a result with two
 * ids and an editor flag. onCreate injects dependencies, reads the extras, then runs bindUI and
 * loadData, and the presenter calls back into the view methods. bindUI asks for setViewColor
 * first; mDataManager is only assigned there, and setDict, setToolBar and the network checks read
 * it. setFormSummary stores the summary and fills the text and list; setFinish returns RESULT_OK
 * to the caller.
 */
package com.talsazo.hrd.ui.main.content.main.publicrequest.form.summary

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.custom.dialog.custom.DialogConfirmCustom
import com.talsazo.hrd.custom.dialog.custom.DialogProgressCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.publicrequest.Summary
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ActivitySummaryBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setImageTintListExt
import com.talsazo.hrd.util.DateTimeUtils
import com.talsazo.hrd.util.NetWorkUtils
import javax.inject.Inject
import timber.log.Timber

class FormSummaryActivity : BaseActivity<ActivitySummaryBinding>(), FormSummaryView,
    DialogConfirmCustom.ClickListener {
    companion object {

        const val EXTRAS_CONTENT_REQUEST_ID = "EXTRAS_CONTENT_REQUEST_ID"
        const val EXTRAS_REQUEST_FORM_ID = "EXTRAS_REQUEST_FORM_ID"
        const val EXTRAS_IS_EDITOR = "EXTRAS_IS_EDITOR"

        fun startActivity(
            activity: Activity,
            contentRequestId: Int,
            requestFormId: Int,
            isEditor: Boolean
        ) {
            val intent = Intent(activity, FormSummaryActivity::class.java)
            intent.putExtra(EXTRAS_CONTENT_REQUEST_ID, contentRequestId)
            intent.putExtra(EXTRAS_REQUEST_FORM_ID, requestFormId)
            intent.putExtra(EXTRAS_IS_EDITOR, isEditor)
            // The caller gets the outcome in onActivityResult under request code 878, with
            // RESULT_OK only when setFinish ran.
            activity.startActivityForResult(intent, 878)
        }
    }

    @Inject
    lateinit var presenter: FormSummaryPresenter

    @Inject
    lateinit var adapter: FormSummaryAdapter

    /**
     * Zero means no content request, so loadData and the dialog OK handler use the calls that take
     * only requestFormId.
     */
    private var contentRequestId = 0
    private var requestFormId = 0
    /**
     * With no extras bundle this stays true, but a bundle lacking the key yields false, because
     * getBoolean defaults to false.
     */
    private var isEditor = true
    private lateinit var mDataManager: DataManager
    private lateinit var mDialogProgressCustom: DialogProgressCustom
    /**
     * Only setFormSummary assigns this, so setData and setAdapter must run after it or the
     * lateinit read throws.
     */
    private lateinit var mSummary: Summary


    override fun getViewBinding(): ActivitySummaryBinding {
        return ActivitySummaryBinding.inflate(layoutInflater)
    }

    fun setAdapter() {
        adapter.setAdapter(this, mDataManager, mSummary.expense_list)
    }

    private fun setData() {
        binding.apply {
            tvName.text = mSummary.name
            // The dictionary value gets a colon and space appended, e.g. a label "Dates" becomes
            // "Dates: ".
            tvStartEndDateTitle.text = "%s: ".format(mDataManager.getDict("start_end_date"))
            tvStartEndDate.text = DateTimeUtils.setLearningDate(mSummary.date_list)
            tvExpenseTitle.text = "%s: ".format(mDataManager.getDict("expenses"))
        }
    }

    override fun bindUI() {
        presenter.setViewColor()
        presenter.setDict()
        presenter.setProgressDialog()
        presenter.setToolBar()
        presenter.setClickedListener()
    }

    fun getIntentExtras() {
        val bundle = intent.extras
        if (bundle != null) {
            contentRequestId = bundle.getInt(EXTRAS_CONTENT_REQUEST_ID)
            requestFormId = bundle.getInt(EXTRAS_REQUEST_FORM_ID)
            isEditor = bundle.getBoolean(EXTRAS_IS_EDITOR)
        }
    }

    override fun hideDialogProgress() {
        mDialogProgressCustom.dismissDialog()
    }

    override fun hideLoading() {
        binding.loadingView.showContent()
    }

    override fun loadData() {
        // When the network check fails, nothing is requested and the loading view keeps its
        // current state.
        if (NetWorkUtils.isNetworkAvailable(this, true, mDataManager)) {
            if (contentRequestId == 0) {
                presenter.callRequestFormSummary(requestFormId)
            } else {
                presenter.callContentRequestRequestFormSummary(contentRequestId, requestFormId)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent().inject(this)
        presenter.attachView(this)
        // Extras are read before bindUI because setDict picks the button label from isEditor.
        getIntentExtras()
        bindUI()
        loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching stops the presenter from calling back into a destroyed activity.
        presenter.detachView()
    }

    override fun onDialogCancelButtonClicked() {}

    override fun onDialogOkButtonClicked(type: Int) {
        // The confirm dialog's OK sends the finish call for the same id pair used for loading: 0
        // for contentRequestId selects the request-form-only variant.
        if (NetWorkUtils.isNetworkAvailable(this, true, mDataManager)) {
            if (contentRequestId == 0) {
                presenter.callRequestFormSectionFinish(requestFormId)
            } else {
                presenter.callContentRequestRequestFormSectionFinish(
                    contentRequestId,
                    requestFormId
                )
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        // The home button is handled here, but the superclass result is still returned.
        return super.onOptionsItemSelected(item)
    }

    override fun setClickedListener() {
        binding.apply {

            btnBack.setOnClickListener {
                finish()
            }

            btnSubmit.setOnClickListener {
                // Editors confirm before the form is finished on the server; others just close
                // with RESULT_OK.
                if (isEditor) {
                    DialogConfirmCustom(this@FormSummaryActivity, mDataManager).showDialog(
                        DialogConfirmCustom.SUBMIT_REQUEST_FORM,
                        this@FormSummaryActivity
                    )
                } else {
                    setFinish()
                }
            }

        }
    }

    override fun setDict() {
        binding.apply {
            if (isEditor) {
                btnSubmit.text = mDataManager.getDict("submit")
            } else {
                btnSubmit.text = mDataManager.getDict("close")
            }
            btnBack.text = mDataManager.getDict("back")
        }
    }

    override fun setFinish() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * The parameter shadows the field, hence the explicit this.
     */
    override fun setFormSummary(mSummary: Summary) {
        this.mSummary = mSummary
        setData()
        setAdapter()
        setRecyclerView()
    }

    override fun setProgressDialog() {
        mDialogProgressCustom = DialogProgressCustom(this)
    }

    fun setRecyclerView() {
        binding.apply {
            // A new layout manager is set on each setFormSummary call, so a repeated summary
            // replaces the list setup.
            rvItem.layoutManager = LinearLayoutManager(this@FormSummaryActivity)
            rvItem.adapter = adapter
        }
    }

    override fun setToolBar() {
        binding.layoutToolBar.apply {
            setToolBarHome(
                toolBar,
                tvTitle,
                mDataManager.getDict("summary"),
                mDataManager
            )
        }
    }

    /**
     * Stores the DataManager for the whole activity; every later read of mDataManager depends on
     * this call having happened.
     */
    override fun setViewColor(mDataManager: DataManager) {
        binding.apply {
            this@FormSummaryActivity.mDataManager = mDataManager
            layoutToolBar.toolBar.setBackgroundColorExt(mDataManager.headerBackgroundColor)
            btnSubmit.setBackgroundTintListExt(mDataManager.primaryColor)
            iconSchedule.setImageTintListExt(mDataManager.primaryColor)
            iconExpenses.setImageTintListExt(mDataManager.primaryColor)
        }
    }

    override fun showDialogProgress() {
        mDialogProgressCustom.showDialog()
    }

    /**
     * The message is logged and shown as a toast before ServiceResult handles the throwable; a
     * null message shows as "null".
     */
    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(this, error)
    }

    override fun showLoading() {
        binding.loadingView.showLoading()
    }

    override fun showRequestNotSuccess(responseCode: Int) {
        ServiceResult.onAlertError(this, responseCode, mDataManager)
    }
}
