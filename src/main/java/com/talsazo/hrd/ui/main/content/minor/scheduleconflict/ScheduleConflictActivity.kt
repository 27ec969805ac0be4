/*
 * Shows a schedule conflict for one piece of content and lets the user back out, cancel the
 * conflicting content with a reason, or confirm enrollment. onCreate reads the launch extras into
 * fields, then bindUI puts the alert fragment in the frame and sets up the bottom buttons from
 * is_override, is_cancelable and isFormSession. The main button either closes the screen, asks the
 * presenter for cancel reasons (answered through setCancelChoiceList, which swaps in the cancel
 * fragment), or opens a confirmation dialog. Confirming the dialog and
 * onFinishCancelMultipleContent both end in finishActivityAndEnroll, which closes with RESULT_OK
 * after a timed progress dialog.
 */
package com.talsazo.hrd.ui.main.content.minor.scheduleconflict

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import timber.log.Timber
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.custom.dialog.custom.DialogConfirmCustom
import com.talsazo.hrd.custom.dialog.custom.DialogProgressCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.ContentTypeLite
import com.talsazo.hrd.data.model.response.success.schduleconflict.ChoiceCancelContent
import com.talsazo.hrd.data.model.response.success.schduleconflict.ContentConflictLogRequest
import com.talsazo.hrd.data.model.response.success.schduleconflict.ContentConflictResponse
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ViewFramelayoutToolbarFullBottomClickBinding
import com.talsazo.hrd.extension.onHideBottomLayout
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.ui.main.content.minor.scheduleconflict.fragment.ScheduleConflictAlertFragment
import com.talsazo.hrd.ui.main.content.minor.scheduleconflict.fragment.ScheduleConflictCancelContentFragment
import com.talsazo.hrd.util.ContentUtils
import com.talsazo.hrd.util.ListenerUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Acts as the presenter's view, as the dialog's click listener and as the listener for the content
 * and cancel-reason callbacks that reach it through the listener interfaces it implements.
 */
class ScheduleConflictActivity : BaseActivity<ViewFramelayoutToolbarFullBottomClickBinding>(), DialogConfirmCustom.ClickListener, ListenerUtils.MultiContentListener, ScheduleConflictView, ListenerUtils.CancelContentWithReason{

    override fun getViewBinding(): ViewFramelayoutToolbarFullBottomClickBinding = ViewFramelayoutToolbarFullBottomClickBinding.inflate(layoutInflater)

    @Inject
    lateinit var presenter : ScheduleConflictPresenter

    /**
     * Set in getIntentExtras and read by bindUI, so it must be filled before bindUI runs;
     * setCancelChoiceList later writes the reason list into it.
     */
    private lateinit var contentConflictResponse: ContentConflictResponse
    private lateinit var mDataManager: DataManager
    private lateinit var mDialogProgressCustom : DialogProgressCustom
    /**
     * Only changes the bottom button labels and which buttons are shown; it does not change what
     * the buttons do.
     */
    private var isFormSession: Boolean = false
    private var isFromSchedule = false
    /**
     * These ids and isFromSchedule are only passed through to the presenter's conflict log call;
     * they stay 0 when the launcher does not supply them.
     */
    private var learningPathId = 0
    private var learningPathSectionId = 0
    private var timerDisposable: Disposable? = null

    companion object {
        private const val EXTRAS_CONFLICT_CONTENT = "EXTRAS_CONFLICT_CONTENT"
        private const val EXTRAS_IS_FORM_SESSION = "EXTRAS_IS_FORM_SESSION"
        private const val EXTRAS_IS_FROM_SCHEDULE = "EXTRAS_IS_FROM_SCHEDULE"
        private const val EXTRAS_LEARNING_PATH_ID = "EXTRAS_LEARNING_PATH_ID"
        private const val EXTRAS_LEARNING_PATH_SECTION_ID = "EXTRAS_LEARNING_PATH_SECTION_ID"

        /**
         * Launches for a result with request code 101; the caller sees RESULT_OK only through
         * finishActivityAndEnroll, and other exits leave Android's default canceled result.
         */
        fun startActivity(activity: Activity, contentConflictResponse: ContentConflictResponse, isFormSession : Boolean = false, isFromSchedule: Boolean = false, learningPathId: Int = 0, learningPathSectionId: Int = 0){
            val intent = Intent(activity,ScheduleConflictActivity::class.java)
            intent.putExtra(EXTRAS_CONFLICT_CONTENT, contentConflictResponse)
            intent.putExtra(EXTRAS_IS_FORM_SESSION, isFormSession)
            intent.putExtra(EXTRAS_IS_FROM_SCHEDULE, isFromSchedule)
            intent.putExtra(EXTRAS_LEARNING_PATH_ID, learningPathId)
            intent.putExtra(EXTRAS_LEARNING_PATH_SECTION_ID, learningPathSectionId)
            activity.startActivityForResult(intent,101)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before attachView because presenter is a lateinit field filled by
        // the injector.
        activityComponent().inject(this)
        presenter.attachView(this)
        mDataManager = dataManagerUtils.getDataManager()
        mDialogProgressCustom = DialogProgressCustom(this)
        // Must run before bindUI, which reads contentConflictResponse for both the fragment and
        // the button setup.
        getIntentExtras()
        bindUI()
        // When the cancel screen is popped the back stack count drops to 0, so the bottom bar that
        // setFragment(false) hid is shown again and the title goes back to the conflict title.
        supportFragmentManager.addOnBackStackChangedListener {
            if (supportFragmentManager.backStackEntryCount == 0) {
                binding.viewBottomClickFull.layoutBottom.visibility = View.VISIBLE
                setToolBarHome(binding.toolBar, binding.tvTitle, mDataManager.getDict("schedule_conflict"), mDataManager)
            }
        }
    }

    /**
     * Shared end point for both the confirm dialog and a finished multiple-content cancel.
     */
    private fun finishActivityAndEnroll(){
        showLoading()
        // Keep the progress dialog up for a few seconds before closing with RESULT_OK
        val observable = Observable.timer(3L, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        // The progress dialog is hidden, RESULT_OK is set and the activity finishes only once the
        // 3-second timer emits on the main thread; the subscription is kept and disposed when
        // the activity is destroyed.
        timerDisposable = observable.map {
            hideLoading()
            setResult(RESULT_OK)
            finish()
        }.subscribe()
    }

    private fun getIntentExtras(){
        intent.extras?.let {
            // The conflict parcel is required; if it is missing, the non-null assertion throws
            // here.
            contentConflictResponse = it.getParcelable(EXTRAS_CONFLICT_CONTENT)!!
            // Missing flags read as false and missing ids as 0, matching the defaults of
            // startActivity.
            isFormSession = it.getBoolean(EXTRAS_IS_FORM_SESSION)
            isFromSchedule = it.getBoolean(EXTRAS_IS_FROM_SCHEDULE)
            learningPathId = it.getInt(EXTRAS_LEARNING_PATH_ID)
            learningPathSectionId = it.getInt(EXTRAS_LEARNING_PATH_SECTION_ID)
        }
    }

    /**
     * Example: not override, cancelable, not a form session gives both buttons and a
     * "confirm_to_enroll" main button; override in a form session hides Cancel and shows "ok".
     */
    private fun setBottomLayout(){
        binding.viewBottomClickFull.apply{
            layoutBottom.visibility = View.VISIBLE
            btnBottomCancel.isAllCaps = false
            btnBottomCancel.text = mDataManager.getDict("cancel")
            // Goes through onBackPressed, so on the alert screen it closes the activity without a
            // result.
            btnBottomCancel.setOnClickListener {
                onBackPressed()
            }

            if (!contentConflictResponse.is_override) {
                if (contentConflictResponse.is_cancelable) {
                    btnBottomCancel.visibility = View.VISIBLE
                    val  nameCloseButton : String = if (isFormSession) {
                        mDataManager.getDict("confirm")
                    } else {
                        mDataManager.getDict("confirm_to_enroll")
                    }

                    btnBottom.text = nameCloseButton
                } else {
                    btnBottomCancel.visibility = View.GONE
                    btnBottom.text = mDataManager.getDict("ok")
                }
            }else{
                if(isFormSession){
                    btnBottomCancel.visibility = View.GONE
                    btnBottom.text = mDataManager.getDict("ok")
                }else{
                    btnBottomCancel.visibility = View.VISIBLE
                    btnBottom.text = mDataManager.getDict("confirm_to_enroll")
                }
            }

            btnBottom.setTextColorExt(ResourceIds.color.white)
            btnBottom.isAllCaps = false
            btnBottom.setBackgroundTintListExt(mDataManager.primaryColor)
            // Branches on the same flags as the labels: non-override cancelable loads cancel
            // reasons, non-override non-cancelable closes, and override opens a confirm dialog
            // even when the label reads "ok".
            btnBottom.setOnClickListener {
                if (!contentConflictResponse.is_override) {
                    if (contentConflictResponse.is_cancelable) {
                        // The progress dialog started here is dismissed in setFragment(false) once
                        // the reasons arrive.
                        showLoading()
                        presenter.callCancelContentReasonList()
                    } else {
                        onBackPressed()
                    }
                } else {
                    // Dialog type 1 is ignored by onDialogOkButtonClicked; any OK leads to the
                    // enrollment finish.
                    DialogConfirmCustom(this@ScheduleConflictActivity,mDataManager,contentConflictResponse.content.name.orEmpty()).showDialog(1,this@ScheduleConflictActivity)
                }
            }

        }
    }



    /**
     * True shows the conflict alert with the header color; false shows the cancel-reason screen
     * and hides the bottom bar.
     */
    private fun setFragment(isAlertContent: Boolean){
        binding.apply {
            val fragmentManager = supportFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
            fragmentTransaction.setCustomAnimations(ResourceIds.anim.enter_from_right, ResourceIds.anim.exit_to_left, ResourceIds.anim.enter_from_left, ResourceIds.anim.exit_to_right)
            // Only the cancel screen goes on the back stack, so back from the cancel screen
            // returns to the alert. Back from the alert closes the activity.
            if (!isAlertContent) fragmentTransaction.addToBackStack("conflict")
            if (isAlertContent) {
                setToolBarHome(toolBar,tvTitle,mDataManager.getDict("schedule_conflict"),mDataManager)
                toolBar.setBackgroundColorExt(mDataManager.headerBackgroundColor)
                fragmentTransaction.replace(ResourceIds.id.frameLayout, ScheduleConflictAlertFragment.newInstance(contentConflictResponse))
            }else{
                // The cancel fragment supplies its own actions, so the bottom bar is hidden until
                // the back stack empties again.
                viewBottomClickFull.layoutBottom.onHideBottomLayout()
                hideLoading()
                setToolBarHome(toolBar,tvTitle,mDataManager.getDict("cancel_content"),mDataManager)
                fragmentTransaction.replace(ResourceIds.id.frameLayout, ScheduleConflictCancelContentFragment.newInstance(contentConflictResponse))
            }
            fragmentTransaction.commit()
        }
    }





    override fun loadData() {
    }

    /**
     * setFragment must run first so the alert is in place; setBottomLayout then reads the same
     * conflict flags.
     */
    override fun bindUI() {
        setFragment(true)
        setBottomLayout()
        binding.viewBottomClickFull.layoutBottom.visibility = View.VISIBLE
    }

    /**
     * The type is not checked, so every dialog OK leads to the timed finish with RESULT_OK.
     */
    override fun onDialogOkButtonClicked(type: Int) {
        finishActivityAndEnroll()
    }

    override fun onDialogCancelButtonClicked() {
    }

    /**
     * Sends the content id, its type code (an empty string if the code is null) and the
     * learning-path ids along with the chosen reason to the presenter.
     */
    override fun onCancelClicked(contentConflictLogRequest: ContentConflictLogRequest) {
        presenter.callClassesScheduleConflictValidationLog(contentConflictResponse.content.id, contentConflictResponse.content.content_type.code.orEmpty(),contentConflictLogRequest,isFromSchedule,learningPathId,learningPathSectionId)
    }

    /**
     * Opens the picked content on its own screen, passing the content type code, schedule flag and
     * video type through unchanged.
     */
    override fun onMultiTypeItemClicked(contentId: Int, contentType: ContentTypeLite, isSchedule: Boolean, vdoType: Int) {
        ContentUtils.startStandAloneActivity(this@ScheduleConflictActivity,false,contentType.code,contentId,isSchedule,vdoType)
    }

    /**
     * Stores the reasons on the shared response so the cancel fragment gets them through
     * newInstance.
     */
    override fun setCancelChoiceList(choiceCancelContentList: ArrayList<ChoiceCancelContent>) {
        contentConflictResponse.cancelReasonList = choiceCancelContentList
        setFragment(false)
    }

    override fun hideLoading() {
        mDialogProgressCustom.dismissDialog()
    }

    override fun showLoading() {
        mDialogProgressCustom.showDialog()
    }

    /**
     * Unsuccessful response codes are handed to the shared alert handling.
     */
    override fun showRequestNotSuccess(responseCode: Int) {
        ServiceResult.onAlertError(this@ScheduleConflictActivity, responseCode, mDataManager)
    }

    /**
     * The throwable's message is logged and toasted before the shared exception handling runs.
     */
    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(this,error)
    }

    /**
     * Called once the conflicting content has been cancelled, and then follows the same enrollment
     * finish as a confirmed dialog.
     */
    override fun onFinishCancelMultipleContent() {
        finishActivityAndEnroll()
    }

    override fun onDestroy() {
        // Disposing stops the pending timer, so hideLoading and finish do not run after the
        // activity is destroyed.
        timerDisposable?.dispose()
        super.onDestroy()
    }


}
