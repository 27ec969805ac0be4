/*
 * Lets the user pick sessions of one class, grouped by date and time slot, and then reserve or
 * change them. onCreate injects and attaches the presenter, reads the launch extras, has bindUI
 * ask the presenter to style the screen, and requests the session list, which comes back through
 * setClassesReserveList. Three parallel lists hold the selected ids, the selected names and the
 * ids that overlap a selected session; setData and onCheckedItemClicked keep them in step with
 * each session's isChecked and isDisableCard flags. Confirm sends the selection to the
 * schedule-conflict check; continueEnroll and a RESULT_OK from request 999 both lead to
 * callClassesReserve.
 */
package com.talsazo.hrd.ui.main.content.minor.session.enroll

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import com.talsazo.hrd.R
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.custom.dialog.custom.DialogConfirmCustom
import com.talsazo.hrd.custom.dialog.custom.DialogEnrollSessionConfirmCustom
import com.talsazo.hrd.custom.dialog.custom.DialogProgressCustom
import com.talsazo.hrd.custom.dialog.custom.DialogSessionEnrollWarningCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.error.EnrollSessionErrorResponse
import com.talsazo.hrd.data.model.response.success.classes.Curriculum
import com.talsazo.hrd.data.model.response.success.classes.Session
import com.talsazo.hrd.data.model.response.success.schduleconflict.ContentConflictResponse
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ActivityEnrollSessionBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.helper.MessageFormatHelper
import com.talsazo.hrd.ui.main.content.main.classes.detail.ClassesDetailActivity
import com.talsazo.hrd.ui.main.content.minor.scheduleconflict.ScheduleConflictActivity
import com.talsazo.hrd.util.NetWorkUtils
import javax.inject.Inject
import timber.log.Timber

class EnrollSessionActivity : BaseActivity<ActivityEnrollSessionBinding>(), EnrollSessionView, EnrollSessionCheckAdapter.ClickListener, DialogSessionEnrollWarningCustom.ClickListener, DialogConfirmCustom.ClickListener, DialogEnrollSessionConfirmCustom.ClickListener {

    companion object {
        /**
         * Launches with request code 999, so the caller's onActivityResult must match that code.
         * The learning path ids default to 0 when the activity is not started from a path.
         */
        fun startActivity(activity: Activity, isFromSchedule: Boolean = false, learningPathId: Int = 0, learningPathSectionId: Int = 0, classesId: Int, titleName: String, isFromChangeReserve: Boolean, isFromLeaningPath: Boolean) {
            val intent = Intent(activity, EnrollSessionActivity::class.java)
            intent.putExtra(EXTRAS_CLASSES_ID, classesId)
            intent.putExtra(EXTRAS_TITLE_NAME, titleName)
            intent.putExtra(EXTRAS_IS_FROM_CHANGE_RESERVE, isFromChangeReserve)
            intent.putExtra(EXTRAS_IS_FROM_LEANING_PATH, isFromLeaningPath)
            intent.putExtra(EXTRAS_IS_FROM_SCHEDULE, isFromSchedule)
            intent.putExtra(EXTRAS_LEARNINGPATH_ID, learningPathId)
            intent.putExtra(EXTRAS_LEARNINGPATH_SECTION_ID, learningPathSectionId)
            activity.startActivityForResult(intent, 999)
        }

        const val EXTRAS_CLASSES_ID = "EXTRAS_CLASSES_ID"
        const val EXTRAS_TITLE_NAME = "EXTRAS_TITLE_NAME"
        const val EXTRAS_IS_FROM_CHANGE_RESERVE = "EXTRAS_IS_FROM_CHANGE_RESERVE"
        const val EXTRAS_IS_FROM_LEANING_PATH = "EXTRAS_IS_FROM_LEANING_PATH"
        const val EXTRAS_IS_FROM_SCHEDULE = "EXTRAS_IS_FROM_SCHEDULE"
        const val EXTRAS_LEARNINGPATH_ID = "EXTRAS_LEARNINGPATH_ID"
        const val EXTRAS_LEARNINGPATH_SECTION_ID = "EXTRAS_LEARNINGPATH_SECTION_ID"
    }

    @Inject
    lateinit var presenter: EnrollSessionPresenter

    private var classesId = 0
    private var isFromChangeReserve = false
    private var isFromLeaningPath = false
    private var isFromSchedule = false
    private var learningPathId = 0
    private var learningPathSectionId = 0
    private var titleName = ""
    private var dateId = 0
    /**
     * Ids and names are added and removed together, so both lists keep the same order and size.
     * Removal goes by value, not index, because Kotlin's remove on a list of Int takes the
     * element.
     */
    private val sessionSelectedList = ArrayList<Int>()
    private val sessionSelectedNameList = ArrayList<String>()
    /**
     * May hold the same id more than once. If sessions A and B both list 7, unchecking A removes
     * one 7 and card 7 stays disabled while B is still selected.
     */
    private val sessionOverlapList = ArrayList<Int>()

    /**
     * Assigned only in setViewColor. Any earlier read throws UninitializedPropertyAccessException.
     */
    private lateinit var mDataManager: DataManager
    private lateinit var mDialogProgressCustom: DialogProgressCustom
    @Inject
    lateinit var adapter: EnrollSessionAdapter
    /**
     * Assigned only in setClassesReserveList; the adapter and its click callbacks are set up after
     * that assignment.
     */
    private lateinit var mSessionList: List<Curriculum.DateList>
    /**
     * Lowest selection count that enables the confirm button, as supplied with the session list.
     */
    private var minSessionSelect = 0

    override fun getViewBinding(): ActivityEnrollSessionBinding {
        return ActivityEnrollSessionBinding.inflate(layoutInflater)
    }

    /**
     * Left empty; the private overload below does the loading.
     */
    override fun loadData() {
    }

    /**
     * The request goes out only when NetWorkUtils reports a connection; otherwise this does
     * nothing. isRefresh is passed straight to the presenter.
     */
    private fun loadData(isRefresh: Boolean) {
        if (NetWorkUtils.isNetworkAvailable(this, true, mDataManager)) {
            presenter.callClassesReserveList(isFromSchedule, learningPathId, learningPathSectionId, classesId, isRefresh)
        }
    }

    fun setAdapter() {
        adapter.setAdapter(this, mDataManager, mSessionList)
        adapter.setClickListener(this)
    }

    /**
     * A capacity of 0 never counts as full. Capacity 20 with 20 reserved is full; capacity 0 with
     * 5 reserved is not. A null count or capacity throws at the !! operator.
     */
    private fun isFull(mSession: Session): Boolean {
        return mSession.count_reserved!! >= mSession.capacity!! && mSession.capacity!! > 0
    }

    /**
     * Picks one of three states by selection count. With minSessionSelect 2 and one session
     * picked, the text reads "reserve(1)" and the button stays gray and disabled; with two picked
     * it becomes enabled in the primary color.
     */
    private fun setButton() {
        val dict = mDataManager.getDict(if ((isFromChangeReserve)) "change" else "reserve")
        if (sessionSelectedList.size == 0) {
            binding.btnConfirm.text = dict
            binding.btnConfirm.setBackgroundColorExt(R.color.gray_medium)
            binding.btnConfirm.isEnabled = false
        } else if (sessionSelectedList.size < minSessionSelect) {
            binding.btnConfirm.text = String.format("%s(%d)", dict, sessionSelectedList.size)
            binding.btnConfirm.setBackgroundColorExt(R.color.gray_medium)
            binding.btnConfirm.isEnabled = false
        } else {
            binding.btnConfirm.text = String.format("%s(%d)", dict, sessionSelectedList.size)
            binding.btnConfirm.setTextColorExt(R.color.white)
            binding.btnConfirm.setBackgroundColorExt(mDataManager.primaryColor)
            binding.btnConfirm.isEnabled = true
        }
    }

    /**
     * Merges server state into the local selection without clearing it first, so picks made before
     * a reload survive. It must run before setOverlapTimeValue, which reads the overlap list this
     * builds.
     */
    private fun setData() {

        for (date in mSessionList) {
            date.time_list?.let {
                for (time in it) {
                    time.session_list?.let {
                        for (session in it) {
                            // The contains check stops a reload from adding the same reserved
                            // session twice.
                            if (session.is_reserved && !sessionSelectedList.contains(session.id)) {
                                sessionSelectedList.add(session.id)
                                sessionSelectedNameList.add(session.name ?: "")
                                session.overlap_session_id_list?.let {
                                    sessionOverlapList.addAll(it)
                                }
                            }

                            // Drops a local pick that is now full but not reserved by this user. A
                            // session added just above has is_reserved set, so it is never removed
                            // here.
                            if (sessionSelectedList.contains(session.id) && isFull(session) && !session.is_reserved) {
                                sessionSelectedList.remove(session.id)
                                sessionSelectedNameList.remove(session.name ?: "")
                                session.overlap_session_id_list?.let {
                                    for (id in it) {
                                        sessionOverlapList.remove(id)
                                    }
                                }
                            }

                            // Derives the checkbox state from the list after both adjustments, so
                            // the list stays the single source of truth.
                            session.isChecked = sessionSelectedList.contains(session.id)
                        }
                    }
                }
            }
        }

        // Runs on every data load, so the adapter and layout manager are bound again each time.
        setOverlapTimeValue()
        setAdapter()
        setRecyclerView()
        setButton()
        setTitleTextView()
    }

    /**
     * Sets the flag on every session, so cards no longer listed in the overlap list are enabled
     * again.
     */
    private fun setOverlapTimeValue() {
        for (date in mSessionList) {
            date.time_list?.let {
                for (time in it) {
                    time.session_list?.let {
                        for (session in it) {
                            session.isDisableCard = sessionOverlapList.contains(session.id)
                        }
                    }
                }
            }
        }
    }

    /**
     * With nothing selected, the "select_xx" dictionary entry is used as a format pattern filled
     * with the "session" entry. Otherwise the count is shown, e.g. "Select 3 <session>".
     */
    private fun setTitleTextView() {
        if (sessionSelectedList.isEmpty()) {
            val dict = mDataManager.getDict("select_xx")
            val sessionDict = mDataManager.getDict("session")
            binding.tvTitleSession.text = String.format(dict, sessionDict)
            binding.tvTitleSession.setTextColorExt(R.color.gray_medium)
        } else {
            binding.tvTitleSession.text = String.format("%s %d %s", "Select", sessionSelectedList.size, mDataManager.getDict("session"))
            binding.tvTitleSession.setTextColorExt(R.color.black)
        }

        binding.tvSessionNumber.text = String.format("(%s %s)", "Least", MessageFormatHelper.messageChoice(mDataManager.getDict("sessions"), minSessionSelect))
    }

    /**
     * bindUI holds no data of its own; styling, the progress dialog, text and the toolbar come
     * through the presenter. mDataManager is only available after setViewColor has run.
     */
    override fun bindUI() {
        presenter.setViewColor()
        presenter.setProgressDialog()
        presenter.setDict()
        presenter.setToolBar()

        binding.btnCancel.setOnClickListener {
            // An OK in this dialog reaches onDialogOkButtonClicked and leaves the screen.
            DialogConfirmCustom(this, mDataManager).showDialog(7, this)
        }

        binding.btnConfirm.setOnClickListener {
            // The button is already disabled when the list is empty; this guard also covers a
            // click that arrives anyway.
            if (sessionSelectedList.isNotEmpty()) {
                presenter.callClassesScheduleConflictValidation(classesId, sessionSelectedList, isFromSchedule, learningPathId, learningPathSectionId)
            }
        }

    }

    /**
     * Shows the confirmation dialog only when a connection is available. Its OK button reserves
     * the current selection.
     */
    override fun continueEnroll() {
        if (NetWorkUtils.isNetworkAvailable(this, true, mDataManager)) {
            DialogEnrollSessionConfirmCustom(this, mDataManager).showDialog(titleName, sessionSelectedNameList, this)
        }
    }

    /**
     * Missing extras leave the field defaults of 0, false and "".
     */
    fun getIntentExtras() {
        intent.extras?.let {
            classesId = it.getInt(EXTRAS_CLASSES_ID)
            titleName = it.getString(EXTRAS_TITLE_NAME) ?: ""
            isFromChangeReserve = it.getBoolean(EXTRAS_IS_FROM_CHANGE_RESERVE)
            isFromLeaningPath = it.getBoolean(EXTRAS_IS_FROM_LEANING_PATH)
            isFromSchedule = it.getBoolean(EXTRAS_IS_FROM_SCHEDULE)
            learningPathId = it.getInt(EXTRAS_LEARNINGPATH_ID)
            learningPathSectionId = it.getInt(EXTRAS_LEARNINGPATH_SECTION_ID)
        }
    }

    override fun hideDialogProgress() {
        mDialogProgressCustom.dismissDialog()
    }

    override fun hideLoading() {
        binding.loadingView?.showContent()
    }

    /**
     * A RESULT_OK under request 999 reserves the same selection as the confirmation dialog does.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 999) {
            if (resultCode == Activity.RESULT_OK) {
                presenter.callClassesReserve(
                    isFromSchedule,
                    learningPathId,
                    learningPathSectionId,
                    classesId,
                    sessionSelectedList
                )
            }
        }
    }

    /**
     * Always reports RESULT_OK to the caller with no data intent, whether or not anything was
     * reserved.
     */
    override fun onBackPressed() {
        val lReserved = Intent()
        lReserved.putExtra("requestCode", 100)
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }

    /**
     * Looks up the date by id, toggles the matching session and updates all three lists to match.
     * If no date matches, nothing changes, but the adapter, button and title are still refreshed.
     */
    override fun onCheckedItemClicked(dateId: Int, mSessionSelected: Session) {
        this.dateId = dateId
        mSessionList.firstOrNull {
            it.id == dateId
        }?.let {
            it.time_list?.let {
                for (time in it) {
                    time.session_list?.let {
                        for (session in it) {
                            if (session.id == mSessionSelected.id) {
                                session.isChecked = !session.isChecked
                                if (session.isChecked) {
                                    sessionSelectedList.add(session.id)
                                    sessionSelectedNameList.add(session.name ?: "")
                                    session.overlap_session_id_list?.let {
                                        sessionOverlapList.addAll(it)
                                    }
                                } else {
                                    sessionSelectedList.remove(session.id)
                                    sessionSelectedNameList.remove(session.name ?: "")
                                    session.overlap_session_id_list?.let {
                                        for (id in it) {
                                            sessionOverlapList.remove(id)
                                        }
                                    }
                                }

                                // Recomputed after each toggle so overlapping cards are disabled
                                // or enabled at once.
                                setOverlapTimeValue()
                            }
                        }
                    }
                }
            }
        }

        adapter.refreshAdapter(mSessionList)
        setButton()
        setTitleTextView()
    }

    /**
     * Injection must come before attachView and before presenter use. Extras are read before
     * bindUI because the toolbar title and button text depend on them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent().inject(this)
        presenter.attachView(this)
        getIntentExtras()
        bindUI()
        loadData(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun onDialogCancelButtonClicked() {

    }

    override fun onDialogEnrollSessionConfirmOkButtonClicked() {
        presenter.callClassesReserve(isFromSchedule, learningPathId, learningPathSectionId, classesId, sessionSelectedList)
    }

    /**
     * Reloads with isRefresh true. setData then keeps the current picks but drops any that have
     * become full.
     */
    override fun onDialogEnrollWarningButtonClicked() {
        loadData(true)
    }

    /**
     * Any dialog type leads back, so the result is RESULT_OK.
     */
    override fun onDialogOkButtonClicked(type: Int) {
        onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Replaces the session list but keeps the selection lists; setData reconciles them.
     */
    override fun setClassesReserveList(mSessionList: List<Curriculum.DateList>, minSessionSelect: Int) {
        this.mSessionList = mSessionList
        this.minSessionSelect = minSessionSelect

        setData()
    }

    override fun setDict() {
        binding.btnCancel.text = mDataManager.getDict("cancel")
        if (isFromChangeReserve) {
            binding.btnConfirm.text = mDataManager.getDict("change")
        } else {
            binding.btnConfirm.text = mDataManager.getDict("reserve")
        }

    }

    override fun setProgressDialog() {
        mDialogProgressCustom = DialogProgressCustom(this)
    }

    fun setRecyclerView() {
        binding.rvItem.layoutManager = LinearLayoutManager(this)
        binding.rvItem.adapter = adapter
    }

    /**
     * The warning dialog's button triggers onDialogEnrollWarningButtonClicked, which reloads the
     * list.
     */
    override fun setReserveError(mSessionErrorResponse: EnrollSessionErrorResponse) {
        DialogSessionEnrollWarningCustom(this, mDataManager).showDialog(mSessionErrorResponse, this)
    }

    /**
     * Outside a learning path, the class detail screen opens. Inside one, the caller gets
     * RESULT_OK. The activity finishes in both cases.
     */
    override fun setReserveSuccess() {
        hideDialogProgress()
        if (!isFromLeaningPath) {
            ClassesDetailActivity.startActivity(this, classesId)
        } else {
            setResult(RESULT_OK)
        }
        finish()
    }

    override fun setToolBar() {
        setToolBarHome(binding.layoutToolBar.toolBar, binding.layoutToolBar.tvTitle, titleName, mDataManager)
    }

    override fun setViewColor(mDataManager: DataManager) {
        this.mDataManager = mDataManager
        binding.layoutToolBar.toolBar.setBackgroundColorExt(mDataManager.headerBackgroundColor)
        binding.btnConfirm.setBackgroundColorExt(mDataManager.primaryColor)
        binding.btnConfirm.setTextColorExt(R.color.white)
    }

    override fun showDialogProgress() {
        mDialogProgressCustom.showDialog()
    }

    /**
     * A throwable with no message logs and toasts the text "null", since toString on a null
     * String? returns it.
     */
    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(this, error)
    }

    override fun showLoading() {
        binding.loadingView?.showLoading()
    }

    override fun showRequestNotSuccess(responseCode: Int) {
        ServiceResult.onAlertError(this, responseCode, mDataManager)
    }

    override fun startScheduleConflictActivity(contentConflictResponse: ContentConflictResponse) {
        ScheduleConflictActivity.startActivity(this, contentConflictResponse, true, isFromSchedule, learningPathId, learningPathSectionId)
    }
}
