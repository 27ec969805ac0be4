/*
 * Shows the schedule list for one class passed in through the intent, and passes enroll results
 * back to the screen that opened it. onCreate injects dependencies, attaches the presenter and
 * reads the Classes extra. bindUI then has the presenter call back into setViewColor, setToolBar
 * and one bottom-layout method, and loadData requests the schedule, which arrives through
 * setScheduleList. mDataManager is assigned only in setViewColor, so that call must come before
 * the toolbar, bottom layout and network check read it. Child results carrying requestCode 101 are
 * forwarded at once and close the screen, while 102 is kept and returned when the user goes back.
 */
package com.talsazo.hrd.ui.main.content.main.classes.detail.enroll.schedule

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.recyclerview.widget.LinearLayoutManager

import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.custom.dialog.custom.DialogConfirmCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.classes.Classes
import com.talsazo.hrd.data.model.response.success.classes.ScheduleList
import com.talsazo.hrd.data.model.response.success.classes.Session
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ViewRecyclerviewToolbarBottomClickBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.ui.main.content.main.classes.detail.type.schedule.ScheduleAdapter
import com.talsazo.hrd.ui.main.content.main.classes.detail.type.schedule.viewholder.ScheduleDayAdapter
import com.talsazo.hrd.util.NetWorkUtils

import javax.inject.Inject

import timber.log.Timber

class ScheduleActivity : BaseActivity<ViewRecyclerviewToolbarBottomClickBinding>(), ScheduleView,
    ScheduleDayAdapter.ClickListener, DialogConfirmCustom.ClickListener {

    /**
     * Key under which getIntentExtras reads the Classes parcelable.
     */
    companion object {
        val EXTRAS_CLASSES = "EXTRAS_CLASSES"
    }

    @Inject
    lateinit var adapter: ScheduleAdapter
    @Inject
    lateinit var presenter: SchedulePresenter

    private lateinit var mClasses: Classes

    private lateinit var mScheduleList: ScheduleList

    /**
     * Stays null until a 102 result arrives, so going back before then returns RESULT_OK with no
     * data.
     */
    private var mResultData: Intent? = null

    /**
     * Lateinit and assigned only in setViewColor, so any read before bindUI throws.
     */
    private lateinit var mDataManager: DataManager


    /**
     * Called by the presenter on each successful response, and rebuilds the adapter and recycler
     * view every time.
     */
    override fun setScheduleList(mScheduleList: ScheduleList) {
        this.mScheduleList = mScheduleList
        setAdapter()
        setRecyclerView()
    }

    fun setAdapter() {
        adapter.setAdapter(this, mDataManager, mScheduleList)
        adapter.setSize(999)
        adapter.setClickListener(this)
    }

    fun setRecyclerView() {
        binding.rvItem.layoutManager = LinearLayoutManager(this)
        binding.rvItem.adapter = adapter
    }

    override fun setCheckInBottomLayout() {
        //Nothing for this page
    }

    override fun setEnrollBottomLayout() {
        with(binding) {
            setClassesEnrollBottomLayout(
                viewBottomClick.layoutBottom,
                viewBottomClick.tvNameBottom,
                viewBottomClick.btnBottom,
                mClasses,
                mDataManager,
                this@ScheduleActivity
            )
        }
    }


    override fun setToolBar() {
        with(binding) {
            setToolBarResetScrollFlag(
                toolBar,
                tvTitle,
                mDataManager.getDict("schedule"),
                mDataManager
            )
        }
    }

    override fun setViewColor(mDataManager: DataManager) {
        with(binding) {
            this@ScheduleActivity.mDataManager = mDataManager
            toolBar.setBackgroundColorExt(mDataManager.headerBackgroundColor)
            viewBottomClick.btnBottom.setBackgroundTintListExt(mDataManager.primaryColor)
        }
    }

    override fun getViewBinding(): ViewRecyclerviewToolbarBottomClickBinding {
        return ViewRecyclerviewToolbarBottomClickBinding.inflate(layoutInflater)
    }

    override fun showLoading() {
        binding.loadingView.showLoading()
    }

    override fun hideLoading() {
        binding.loadingView.showContent()
    }

    override fun loadData() {
        // With no network no request is made, so the presenter never shows the loading view and
        // the list stays empty.
        if (NetWorkUtils.isNetworkAvailable(this, true, mDataManager)) {
            presenter.callClassesScheduleList(mClasses.id)
        }
    }

    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        ServiceResult.onThrowableException(this, error)
    }

    override fun showRequestNotSuccess(responseCode: Int) {
        ServiceResult.onAlertError(this, responseCode, mDataManager)
    }

    override fun bindUI() {
        presenter.setViewColor()
        presenter.setToolBar()
        // A null transaction gives null == 0, which is false, so it takes the enroll branch; only
        // status 0 chooses the check-in layout, which does nothing on this screen.
        if (mClasses.transaction?.status == 0) {
            presenter.setCheckInBottomLayout()
        } else {
            presenter.setEnrollBottomLayout()
        }
    }

    fun getIntentExtras() {
        intent.extras?.let {
            // If the key is absent, !! throws; if there are no extras at all, mClasses stays
            // uninitialized and bindUI throws on its first read.
            mClasses = it.getParcelable(ScheduleActivity.EXTRAS_CLASSES)!!
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results for request code 999 are handled; all others are ignored.
        if (requestCode == 999 && resultCode == Activity.RESULT_OK) {
            val intent = Intent()
            // Null data gives null, and a missing extra gives 999; neither matches a branch, so
            // nothing is set.
            val requestCodeActivity = data?.getIntExtra("requestCode", 999)
            when (requestCodeActivity) {
                // Forwards 101 to the caller and closes this screen straight away.
                101 -> {
                    intent.putExtra(
                        "requestCode", 101
                    )
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
                // Sets the result but keeps the screen open; the intent is saved so that
                // onBackPressed sends it again instead of replacing it with null.
                102 -> {
                    intent.putExtra(
                        "requestCode", 102
                    )
                    mResultData = intent
                    setResult(Activity.RESULT_OK, intent)
                }
            }
        }
    }

    override fun onScheduleDayClicked(mSession: Session) {
        //Not do anything here
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come first because presenter and adapter are lateinit fields filled here.
        activityComponent().inject(this)
        presenter.attachView(this)
        // Extras are read before bindUI, which reads mClasses; bindUI runs before loadData so that
        // setViewColor has already assigned mDataManager.
        getIntentExtras()
        bindUI()
        loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the activity from the presenter, so the presenter's later mvpView?. calls reach
        // no view.
        presenter.detachView()
    }

    override fun onBackPressed() {
        // Back reports RESULT_OK, keeping any earlier 102 result data.
        setResult(Activity.RESULT_OK, mResultData)
        super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDialogCancelButtonClicked() {
        //Not do anything here
    }

    /**
     * Only type 1 is handled; like a child 101 result, it returns requestCode 101 and finishes.
     */
    override fun onDialogOkButtonClicked(type: Int) {
        when (type) {
            1 -> {
                val intent = Intent()
                intent.putExtra(
                    "requestCode", 101
                )
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

}
