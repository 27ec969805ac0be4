/*
 * Lets the user pick a start date, an end date and a status filter, then hands the export to
 * presenterFile. pickDate fills dateStart and dateEnd as yyyy-MM-dd strings. The export button
 * checks that both are set, maps the radio choice to a status code or null, and calls
 * presenterFile.setFile. Setup order matters: the presenter must be attached, and setViewColor
 * must store mDataManager before setToolBar and setDict read it.
 */
package com.talsazo.hrd.ui.main.content.minor.learninghistory

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.custom.view.TextViewCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ActivityLearningHistoryExportBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.ui.main.content.minor.attachment.download.DownloadFileListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

/**
 * Export of the learning history for a date range, all or completed only.
 */
class LearningHistoryExportActivity : BaseActivity<ActivityLearningHistoryExportBinding>(), LearningHistoryExportView {

    @Inject lateinit var presenter: LearningHistoryExportPresenter
    /**
     * Registered in onCreate with this activity, its lifecycle and the learning-history export
     * type; it also receives the activity's permission results.
     */
    @Inject lateinit var presenterFile: DownloadFileListener

    private lateinit var mDataManager: DataManager
    /**
     * Both stay empty until a date is picked, and the export button does nothing but warn while
     * either is empty.
     */
    private var dateStart = ""
    private var dateEnd = ""

    companion object {
        /** Progress status of a completed item. */
        private const val STATUS_COMPLETED = 30

        fun startActivity(activity: Activity) {
            activity.startActivity(Intent(activity, LearningHistoryExportActivity::class.java))
        }
    }

    override fun getViewBinding() = ActivityLearningHistoryExportBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection comes first and the presenter is attached next, because bindUI calls back into
        // this view through the presenter.
        activityComponent().inject(this)
        presenter.attachView(this)
        presenterFile.onCreate(this, lifecycle, type = DownloadFileListener.TYPE_LEARNING_HISTORY_EXPORT)
        bindUI()
        loadData()
    }

    override fun bindUI() {
        // setViewColor must run first: it is the only place mDataManager is set, and setToolBar
        // and setDict read it.
        presenter.setViewColor()
        presenter.setToolBar()
        presenter.setDict()
        // All statuses is the default, so the status stays null unless Completed is chosen.
        binding.radioAllStatus.isChecked = true
        binding.layoutDateStart.setOnClickListener { pickDate(binding.edtDateFrom) { dateStart = it } }
        binding.layoutDateEnd.setOnClickListener { pickDate(binding.edtDateTo) { dateEnd = it } }
        binding.btnExport.setOnClickListener {
            if (dateStart.isEmpty() || dateEnd.isEmpty()) {
                toast(mDataManager.getDict("please_select_date"))
                return@setOnClickListener
            }
            // A null status asks for every status, while STATUS_COMPLETED limits the export to
            // completed items.
            val status = if (binding.radioCompleted.isChecked) STATUS_COMPLETED else null
            presenterFile.setFile(0, "", dateStart = dateStart, dateEnd = dateEnd, status = status)
        }
    }

    /**
     * Shows the picked day on the field and hands it on as yyyy-MM-dd.
     */
    private fun pickDate(field: TextViewCustom, onPicked: (String) -> Unit) {
        // The dialog opens on today's date; the month it returns is zero-based, as Calendar.set
        // expects.
        val calendar = Calendar.getInstance()
        DatePickerDialog(this, { _, year, month, dayOfMonth ->
            calendar.set(year, month, dayOfMonth)
            // The field shows the day in the device locale, but the value handed on uses
            // Locale.US, so the string sent keeps ASCII digits and the fixed pattern whatever the
            // device language.
            field.text = SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(calendar.time)
            onPicked(SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time))
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }

    override fun setViewColor(mDataManager: DataManager) {
        this.mDataManager = mDataManager
        binding.layoutToolBar.toolBar.setBackgroundColorExt(mDataManager.headerBackgroundColor)
        binding.btnExport.setBackgroundTintListExt(mDataManager.primaryColor)
    }

    override fun setToolBar() {
        setToolBarHome(binding.layoutToolBar.toolBar, binding.layoutToolBar.tvTitle, mDataManager.getDict("learning_history"), mDataManager)
    }

    override fun setDict() {
        binding.edtDateFrom.hint = mDataManager.getDict("date_start")
        binding.edtDateTo.hint = mDataManager.getDict("date_end")
        binding.radioAllStatus.text = mDataManager.getDict("all_status")
        binding.radioCompleted.text = mDataManager.getDict("completed")
        binding.tvBtnExport.text = mDataManager.getDict("export")
    }

    override fun loadData() {}

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        presenterFile.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun showLoading() {}

    override fun hideLoading() {}

    override fun showRequestNotSuccess(responseCode: Int) {
        ServiceResult.onAlertError(this, responseCode, mDataManager)
    }

    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(this, error)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home item acts as back, and the item still goes on to super.
        if (item.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is @ConfigPersistent, so it is detached here to leave it without a
        // reference to a destroyed view.
        presenter.detachView()
    }
}
