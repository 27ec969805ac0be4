/*
 * Scans QR codes with a ZXing camera view, then either hands the scanned text back to the caller
 * or uses it to check in, open an app link or show an error. onCreate injects dependencies,
 * attaches the presenter and reads the launch extras before bindUI, which asks the presenter to
 * call back setViewColor, setProgressDialog and setToolBar. Only after that does bindUI create the
 * scanner and start the camera. handleResult stores the scan in code, which loadData and the
 * multi-session confirm both read. The dialog callbacks either resume scanning or finish with a
 * result, depending on comeFrom.
 */
package com.talsazo.hrd.ui.main.qrcode

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import me.dm7.barcodescanner.zxing.ZXingScannerView
import com.talsazo.hrd.R
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.custom.dialog.custom.DialogCheckInCustom
import com.talsazo.hrd.custom.dialog.custom.DialogCheckInSessionListCustom
import com.talsazo.hrd.custom.dialog.custom.DialogProgressCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.classes.CheckIn
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ActivityCheckInQrBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.helper.DeepLinkHelper
import com.talsazo.hrd.ui.main.MainActivity
import com.talsazo.hrd.util.NetWorkUtils
import com.talsazo.hrd.util.RequestPermissionUtils
import com.google.zxing.Result
import timber.log.Timber

/**
 * Suppresses lint's API-level check, since requestPermissions is called directly.
 */
@SuppressLint("NewApi")
class QRCodeActivity : BaseActivity<ActivityCheckInQrBinding>(), QRCodeView,
    ZXingScannerView.ResultHandler, DialogCheckInCustom.ClickListener,
    DialogCheckInSessionListCustom.ClickListener {

    companion object {

        /**
         * Values of comeFrom, set from EXTRAS_REQUEST_CODE in getIntentExtras.
         */
        const val QR_LOGIN = "qr_login"
        const val QR_MORE = "qr_more"
        const val EXTRAS_REQUEST_CODE = "EXTRAS_REQUEST_CODE"
        const val EXTRAS_CLASSES_ID = "EXTRAS_CLASSES_ID"
        const val EXTRAS_IS_FROM_SCHEDULE = "EXTRAS_IS_FROM_SCHEDULE"
        const val EXTRAS_LEARNINGPATH_ID = "EXTRAS_LEARNINGPATH_ID"
        const val EXTRAS_LEARNINGPATH_SECTION_ID = "EXTRAS_LEARNINGPATH_SECTION_ID"
        /**
         * Matched case-insensitively anywhere in the scanned text, so "https" links match too.
         */
        const val STRING_PROTOCOL = "http"

        /**
         * Also stores the request code as an extra, because getIntentExtras cannot see it
         * otherwise; 889 becomes QR_LOGIN, 890 QR_MORE, and any other code leaves comeFrom empty.
         */
        fun startActivityForResult(activity: Activity, requestCode : Int) {
            val intent = Intent(activity, QRCodeActivity::class.java)
            intent.putExtra(EXTRAS_REQUEST_CODE, requestCode)
            activity.startActivityForResult(intent, requestCode)
        }

        fun startActivity(activity: Activity) {
            val intent = Intent(activity, QRCodeActivity::class.java)
            activity.startActivity(intent)
        }

        /**
         * Sets no EXTRAS_REQUEST_CODE, so comeFrom stays empty and a confirmed success dialog
         * finishes the screen with a result.
         */
        fun startActivity(
            activity: Activity,
            classesId: Int,
            isFromSchedule: Boolean,
            learningPathId: Int,
            learningPathSectionId: Int
        ) {
            val intent = Intent(activity, QRCodeActivity::class.java)
            intent.putExtra(EXTRAS_CLASSES_ID, classesId)
            intent.putExtra(EXTRAS_IS_FROM_SCHEDULE, isFromSchedule)
            intent.putExtra(EXTRAS_LEARNINGPATH_ID, learningPathId)
            intent.putExtra(EXTRAS_LEARNINGPATH_SECTION_ID, learningPathSectionId)
            activity.startActivityForResult(intent, 999)
        }

        /**
         * Camera ids passed to startCamera; switchCamera toggles between them.
         */
        const val CAMERA_FRONT = 1
        const val CAMERA_BACK = 0
    }

    var classesId = 0
    private var isFromSchedule = false
    private var learningPathId = 0
    private var learningPathSectionId = 0

    private var comeFrom = ""

    override fun getViewBinding() = ActivityCheckInQrBinding.inflate(layoutInflater)

    private lateinit var mScannerView: ZXingScannerView
    /**
     * Kept across onPause/onResume so the camera chosen by switchCamera is restarted on resume.
     */
    var CAMERA_STATUS = CAMERA_BACK
    private lateinit var mDataManager: DataManager
    private lateinit var mDialogProgressCustom: DialogProgressCustom
    lateinit var presenter: QRCodePresenter
    /**
     * Text of the last scan, reused by onDialogCheckinSessionConfirmButtonClicked.
     */
    var code = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent().inject(this)
        presenter.attachView(this)
        getIntentExtras()
        bindUI()

    }

    /**
     * Missing keys read as 0 or false, so a launch without extras leaves classesId at 0 and
     * loadData checks in by QR code alone.
     */
    fun getIntentExtras() {
        intent.extras?.apply {
            classesId = getInt(EXTRAS_CLASSES_ID)
            when (getInt(EXTRAS_REQUEST_CODE)) {
                889 -> {
                    comeFrom = QR_LOGIN
                }
                890 -> {
                    comeFrom = QR_MORE
                }
            }
            isFromSchedule = getBoolean(EXTRAS_IS_FROM_SCHEDULE)
            learningPathId = getInt(EXTRAS_LEARNINGPATH_ID)
            learningPathSectionId = getInt(EXTRAS_LEARNINGPATH_SECTION_ID)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // 2 is the code used in requestPermissionCamera; an empty grantResults (request
            // cancelled) gives null from firstOrNull and finishes the screen.
            2 -> {
                val grantResult = grantResults.firstOrNull()
                if (grantResult == PackageManager.PERMISSION_GRANTED) {
                    mScannerView.startCamera(CAMERA_BACK)
                } else {
                    finish()
                }
            }
        }
    }

    /**
     * When no runtime request is needed, the back camera starts at once.
     */
    fun requestPermissionCamera() {
        if (RequestPermissionUtils.isExplicitCameraPermissionRequired(this)) {
            requestPermissions(
                arrayOf(Manifest.permission.CAMERA),
                2
            )
        } else {
            mScannerView.startCamera(CAMERA_BACK)
        }
    }

    /**
     * The presenter callbacks come first because setToolBar reads mDataManager, which only
     * setViewColor assigns.
     */
    override fun bindUI() {
        presenter.setViewColor()
        presenter.setProgressDialog()
        presenter.setToolBar()
        // Created here during onCreate, so the lateinit field is set before onResume touches it.
        mScannerView = ZXingScannerView(this)
        binding.contentFrame.addView(mScannerView)
        requestPermissionCamera()

        binding.iconSwitchCamera.setOnClickListener { switchCamera() }
    }

    override fun setViewColor(mDataManager: DataManager) {
        this.mDataManager = mDataManager
        binding.viewToolbar.toolBar.setBackgroundColorExt(mDataManager.headerBackgroundColor)
    }

    override fun setToolBar() {
        setToolBarHome(
            binding.viewToolbar.toolBar,
            binding.viewToolbar.tvTitle, "", mDataManager
        )
    }

    override fun setProgressDialog() {
        mDialogProgressCustom = DialogProgressCustom(this)
    }

    /**
     * true releases the camera; false restores preview delivery with this activity as handler,
     * letting the next scan reach handleResult.
     */
    private fun setCameraOption(isPauseCamera: Boolean) {
        if (isPauseCamera) {
            mScannerView.stopCamera()
        } else {
            mScannerView.resumeCameraPreview(this)
        }
    }

    private fun switchCamera() {
        // For example, 0 (back) becomes 1 (front) and vice versa.
        CAMERA_STATUS = if(CAMERA_STATUS == CAMERA_BACK) CAMERA_FRONT else CAMERA_BACK
        // The open camera is stopped before the other one is started.
        mScannerView.stopCamera()
        mScannerView.startCamera(CAMERA_STATUS)
    }

    override fun onResume() {
        super.onResume()
        mScannerView.setResultHandler(this)
        mScannerView.setSquareViewFinder(true)
        mScannerView.setBorderColor(Color.WHITE)
        mScannerView.setLaserEnabled(false)
        mScannerView.startCamera(CAMERA_STATUS)
    }

    override fun onPause() {
        super.onPause()
        setCameraOption(true)
    }

    /**
     * Null results are ignored. In the login flow the raw text is returned under "qrcode" with
     * RESULT_OK instead of being checked in.
     */
    override fun handleResult(rawResult: Result?) {
        if (rawResult != null) {
            code = rawResult.text.toString()
            if (comeFrom == QR_LOGIN) {
                val intent = Intent()
                intent.putExtra("qrcode", code)
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else {
                loadData()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    /**
     * Branch order matters. Text containing "http" whose scheme and host match the API base goes
     * to DeepLinkHelper, other "http" text shows a 404 popup and closes, and anything else is a
     * check-in code. With classesId 5, a schedule launch with both path ids non-zero uses the
     * section check-in, otherwise callCheckIn(5, code) runs. When no network is available nothing
     * is called.
     */
    override fun loadData() {
        if (NetWorkUtils.isNetworkAvailable(this, true, mDataManager)) {
            if (code.contains(STRING_PROTOCOL, true) && isAppLink(code)) {
                DeepLinkHelper(this).execute(this,Uri.parse(code))
            } else if (code.contains(STRING_PROTOCOL, true)) {
                MainActivity.startActivityWithErrorPopup(this, ServiceResult.Error_404)
                finish()
            } else if (classesId != 0) { // call check-in for the given class
                if (isFromSchedule && learningPathId != 0 && learningPathSectionId != 0) {
                    presenter.callLearningPathScheduleSectionClassesCheckIn(
                        learningPathId,
                        learningPathSectionId,
                        classesId,
                        code
                    )
                } else {
                    presenter.callCheckIn(classesId, code)
                }
            } else { // call check-in by QR Code
                presenter.callCheckIn(code)
            }
        }
    }

    /**
     * Only scheme and host are compared, case-insensitively, against api_url with every "api/"
     * removed; a link without a host is never an app link.
     */
    private fun isAppLink(link: String): Boolean {
        val linkUri = Uri.parse(link)
        val baseUri = Uri.parse(getString(R.string.api_url).replace("api/", ""))
        val linkHost = linkUri.host ?: return false
        return linkUri.scheme.equals(baseUri.scheme, true) && linkHost.equals(baseUri.host, true)
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun showDialogProgress() {
        mDialogProgressCustom.showDialog()
    }

    override fun hideDialogProgress() {
        mDialogProgressCustom.dismissDialog()
    }

    /**
     * An empty list shows one dialog chosen by type, with any unknown type falling back to
     * CHECK_IN_SUCCESS without a time. A non-empty list shows the session picker, whose confirm
     * sends the selection through callCheckInMultiple.
     */
    override fun showDialogSuccess(mCheckInList: List<CheckIn.CheckInList>, type: String, datetimeCheckin: String?) {
        if (mCheckInList.isNullOrEmpty()) {
            when (type) {
                "already_check_in" -> {
                    DialogCheckInCustom(this, mDataManager).showDialog(
                        DialogCheckInCustom.CHECK_IN_ALREADY,
                        clickListener = this
                    )
                }
                "check_in_complete" -> {
                    DialogCheckInCustom(this, mDataManager).showDialog(
                        DialogCheckInCustom.CHECK_IN_SUCCESS,
                        datetimeCheckin ?: "",
                        this
                    )
                }
                "already_check_out" -> {
                    DialogCheckInCustom(this, mDataManager).showDialog(
                        DialogCheckInCustom.CHECK_OUT_ALREADY,
                        clickListener = this
                    )
                }
                "check_out_complete" -> {
                    DialogCheckInCustom(this, mDataManager).showDialog(
                        DialogCheckInCustom.CHECK_OUT_SUCCESS,
                        datetimeCheckin ?: "",
                        this
                    )
                }
                else -> {
                    DialogCheckInCustom(this, mDataManager).showDialog(
                        DialogCheckInCustom.CHECK_IN_SUCCESS,
                        clickListener = this
                    )
                }
            }
        } else {
            DialogCheckInSessionListCustom(
                this,
                mDataManager,
                mCheckInList
            ).showDialog(this)
        }
    }

    /**
     * The dialog reports its button presses back through this activity's ClickListener methods.
     */
    override fun showDialogFail(message: String) {
        DialogCheckInCustom(this, mDataManager).showDialog(
            DialogCheckInCustom.CHECK_IN_FAIL,
            message,
            this
        )
    }

    /**
     * Uses the presenter's DataManager rather than mDataManager.
     */
    override fun showRequestNotSuccess(responseCode: Int) {
        ServiceResult.onAlertError(this, responseCode, presenter.mDataManager)
    }

    /**
     * The error is logged and toasted before ServiceResult handles it.
     */
    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(this, error)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Back navigation runs, then the item still goes to the superclass.
            android.R.id.home -> onBackPressed()
            else -> {
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * QR_MORE keeps scanning. Login and class launches finish with RESULT_OK and "requestCode" set
     * to 102.
     */
    override fun onDialogSuccessSubmitButtonClicked() {
        when (comeFrom) {
            QR_MORE -> {
                setCameraOption(false)
            }
            else -> {
                val intent = Intent()
                intent.putExtra("requestCode", 102)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    /**
     * Checks in the last scanned code for the chosen session ids, but only when the network is
     * available.
     */
    override fun onDialogCheckinSessionConfirmButtonClicked(sessionSelectedList: List<Int>) {
        if (NetWorkUtils.isNetworkAvailable(this, true, mDataManager)) {
            presenter.callCheckInMultiple(code,sessionSelectedList)
        }
    }

    /**
     * Cancelling the session picker resumes scanning.
     */
    override fun onDialogCheckinSessionCancelButtonClicked() {
        setCameraOption(false)
    }

    /**
     * Dismissing a failure resumes scanning so another code can be tried.
     */
    override fun onDialogFailSubmitBottonClicked() {
        setCameraOption(false)
    }
}
