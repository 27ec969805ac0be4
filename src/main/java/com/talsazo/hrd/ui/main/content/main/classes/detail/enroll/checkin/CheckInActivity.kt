/*
 * Builds the check-in screen: a toolbar, a two-row list and a bottom button on a shared layout. In
 * onCreate the activity is injected, attaches the presenter, reads the Classes extra and runs
 * bindUI. bindUI has the presenter call back into setViewColor, setToolBar and
 * setCheckInBottomLayout, in that order. setViewColor stores the DataManager that later steps
 * read, and setCheckInProgress hands a CheckInPath to the adapter and attaches the list. Leaving
 * the screen reports RESULT_OK to the caller, and the presenter is detached in onDestroy.
 */
package com.talsazo.hrd.ui.main.content.main.classes.detail.enroll.checkin

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.talsazo.hrd.R
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.custom.view.TextViewCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.classes.CheckInPath
import com.talsazo.hrd.data.model.response.success.classes.Classes
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ViewRecyclerviewToolbarBottomClickBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setBackgroundTintListExt
import javax.inject.Inject
import timber.log.Timber

class CheckInActivity : BaseActivity<ViewRecyclerviewToolbarBottomClickBinding>(), CheckInView {

    /**
     * Filled by activityComponent().inject in onCreate, so it must not be read before that call.
     */
    @Inject
    lateinit var presenter: CheckInPresenter

    @Inject
    lateinit var adapter: CheckInAdapter

    /**
     * Filled from the intent extra under EXTRAS_CLASSES; it stays null when the intent has no
     * extras.
     */
    private var mClasses: Classes? = null
    /**
     * Set only by setCheckInProgress, so the adapter cannot be configured before that callback
     * arrives.
     */
    private lateinit var mCheckInPath: CheckInPath
    /**
     * Assigned in setViewColor; setToolBar, setAdapter and showRequestNotSuccess read it and throw
     * if it has not been set yet.
     */
    private lateinit var mDataManager: DataManager

    companion object {
        /**
         * Key the caller uses to put the Classes parcelable into the intent.
         */
        val EXTRAS_CLASSES = "ARGS_CLASSES"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    @SuppressLint("WrongConstant")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow goes through onBackPressed, so it also sets RESULT_OK.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inject
        activityComponent().inject(this)
        // Attach before bindUI, because the presenter reaches the view through a nullable
        // reference and does nothing while detached.
        presenter.attachView(this)
        getIntentExtras()
        bindUI()
        loadData()
    }

    override fun getViewBinding() : ViewRecyclerviewToolbarBottomClickBinding =
            ViewRecyclerviewToolbarBottomClickBinding.inflate(layoutInflater)

    /**
     * Must run before setRecyclerView so the adapter's lateinit fields are filled before
     * RecyclerView asks it for view holders.
     */
    fun setAdapter() = adapter.setAdapter(this, mDataManager, mCheckInPath)

    override fun bindUI() {
        // Order matters: setViewColor stores mDataManager, and setToolBar reads it for the title.
        presenter.apply {
            setViewColor()
            setToolBar()
            setCheckInBottomLayout()
        }
    }

    override fun setCheckInBottomLayout() {
    }

    /**
     * Stores the path, configures the adapter with it, then attaches the adapter to the list.
     */
    override fun setCheckInProgress(mCheckInPath: CheckInPath) {
        this.mCheckInPath = mCheckInPath
        setAdapter()
        setRecyclerView()
    }

    fun setRecyclerView() {
        binding.rvItem.apply {
            layoutManager = LinearLayoutManager(this@CheckInActivity)
            adapter = this@CheckInActivity.adapter
        }
    }

    override fun setToolBar() {
        val toolBar : Toolbar = binding.toolBar
        val tvTitle : TextViewCustom = binding.tvTitle

        // The title text is looked up in the DataManager dictionary under the "check_in" key.
        setToolBarResetScrollFlag(toolBar, tvTitle, mDataManager.getDict("check_in"), mDataManager)
    }

    override fun setViewColor(mDataManager: DataManager) {
        this.mDataManager = mDataManager

        val toolBar : Toolbar = binding.toolBar
        toolBar.setBackgroundColorExt(mDataManager.headerBackgroundColor)

        binding.rootView.setBackgroundColorExt(R.color.white)

        binding.viewBottomClick.btnBottom.setBackgroundTintListExt(mDataManager.primaryColor)
    }

    fun getIntentExtras() {
        intent.extras?.apply {
            // The !! throws if extras exist but hold no entry under this key.
            mClasses = getParcelable(EXTRAS_CLASSES)!!
        }
    }

    override fun loadData() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the view reference the presenter took in onCreate.
        presenter.detachView()
    }

    override fun onBackPressed() {
        // The result is set before super so it is delivered when the activity finishes.
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }

    override fun showLoading() {
        binding.loadingView.showLoading()
    }

    override fun hideLoading() {
        binding.loadingView.showContent()
    }

    override fun showRequestNotSuccess(responseCode: Int) {
        ServiceResult.onAlertError(this, responseCode, mDataManager)
    }

    override fun showError(error: Throwable) {
        // The message is logged and toasted before the throwable is passed to ServiceResult.
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(this, error)
    }


}
