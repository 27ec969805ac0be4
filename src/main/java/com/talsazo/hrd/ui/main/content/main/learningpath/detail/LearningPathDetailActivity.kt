/*
 * Shows one learning path whose id comes from the launching intent, and fills the body with either
 * an enroll fragment or a content fragment, depending on which view callback the presenter
 * invokes. onCreate attaches the presenter, reads the id, asks the presenter to prepare the data
 * manager, progress dialog and toolbar, then loads the path if the device is online. Both show
 * callbacks store the path and recompute messengerEnabled. They then call invalidateOptionsMenu,
 * so onCreateOptionsMenu runs again and shows the inbox item only when the path is enrolled and
 * has messenger on.
 */
package com.talsazo.hrd.ui.main.content.main.learningpath.detail

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import androidx.appcompat.widget.Toolbar
import com.talsazo.hrd.R
import com.talsazo.hrd.custom.dialog.custom.ProgressDialog
import com.talsazo.hrd.custom.dialog.custom.ShareDialog
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.learningpath.LearningPath
import com.talsazo.hrd.data.model.response.success.messenger.Messenger
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.ui.base.mvp.BaseMvpActivity
import com.talsazo.hrd.ui.main.content.main.learningpath.detail.enroll.EnrollLearningPathFragment
import com.talsazo.hrd.ui.main.content.minor.form.enroll.EnrollFormActivity
import com.talsazo.hrd.ui.main.menu.notificationmessage.message.chat.MessageChatActivity
import com.talsazo.hrd.util.ActivityHelper
import com.talsazo.hrd.util.ConnectivityChecker
import com.talsazo.hrd.util.StatusBarUtil
import com.talsazo.hrd.util.TransactionUtil
import com.google.android.material.appbar.AppBarLayout
import com.santalu.emptyview.EmptyView
import com.talsazo.hrd.extension.setBackgroundColorExt
import learningpathcontent.LearningPathContentFragment
import learningpathdetail.LearningPathDetailPresenter
import learningpathdetail.LearningPathDetailView
import timber.log.Timber

class LearningPathDetailActivity : BaseMvpActivity(), LearningPathDetailView, ShareDialog.Listener, LearningPathContentFragment.Listener {

    /**
     * Stays false until a path is shown, so the first menu build hides every item.
     */
    private var messengerEnabled: Boolean = false
    lateinit var presenter: LearningPathDetailPresenter
    private lateinit var mDataManager: DataManager
    /**
     * Set only by the two show methods; handlePermissionResult and showConfirmDialog read it, so
     * calling them before any path has been shown throws UninitializedPropertyAccessException.
     */
    private lateinit var learningPath: LearningPath
    private lateinit var mDialogProgressCustom: ProgressDialog

    /**
     * Zero means no id was found; readIntentExtras then tries the content_id string extra.
     */
    var learningPathId: Int = 0

    override fun getLayoutResId(): Int {
        return R.layout.view_framelayout_toolbar_bottom_click
    }

    /**
     * Every later read of the lateinit mDataManager depends on this having run first:
     * setupToolbar, showServiceError and onCreateOptionsMenu all read it.
     */
    public override fun applyDataManager(mDataManager: DataManager) {
        this.mDataManager = mDataManager
        val toolbar = findViewById<Toolbar>(R.id.toolBar)
        toolbar.setBackgroundColorExt(mDataManager.headerBackgroundColor)
    }

    /**
     * The toolbar gains top padding and the same extra height, so its content area keeps its size
     * below the status bar: a 150 px toolbar with a 60 px status bar becomes 210 px with 60 px
     * padding.
     */
    public override fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolBar)
        configureToolbar(toolbar, " ", mDataManager)
        val statusBarUtil = StatusBarUtil
        findViewById<Toolbar>(R.id.toolBar).setPadding(0, statusBarUtil.getStatusBarHeight(this), 0, 0)
        findViewById<Toolbar>(R.id.toolBar).layoutParams.height = findViewById<Toolbar>(R.id.toolBar).layoutParams.height + statusBarUtil.getStatusBarHeight(this)
    }

    public override fun createProgressDialog() {
        mDialogProgressCustom = ProgressDialog(this)
    }

    public override fun showProgress() {
        mDialogProgressCustom.showDialog()
    }

    public override fun hideProgress() {
        mDialogProgressCustom.dismissDialog()
    }

    public override fun showEmptyState() {
        findViewById<EmptyView>(R.id.emptyView)?.showEmpty()
    }

    public override fun hideEmptyState() {
        findViewById<EmptyView>(R.id.emptyView)?.showContent()
    }

    public override fun showServiceError(i: Int) {
        ServiceResult.onAlertError(this, i, mDataManager)
    }

    public override fun onError(error: Throwable) {
        Timber.e(error.message.toString())
        showErrorMessage(error.message.toString())
        ServiceResult.onThrowableException(this, error)
    }

    /**
     * This screen is finished before the enroll form starts, so it is not left in the back stack
     * under the form.
     */
    public override fun openEnrollForm(learningPathId: Int, priceId: Int) {
        ActivityHelper(this).prepareExit()
        finish()
        EnrollFormActivity.start(this, learningPathId, priceId, 0, "learning_path.learningpath")
    }

    /**
     * Window features must be requested before any content view is set, which is why both window
     * calls come before super.onCreate.
     */
    override fun onCreate(bundle: Bundle?) {
        window.addFlags(67108864)
        window.requestFeature(Window.FEATURE_ACTION_BAR_OVERLAY)
        super.onCreate(bundle)
        // Order matters: attach the presenter, read the id, then prepare UI pieces before
        // requestLearningPath uses learningPathId.
        activityComponent().injectLearningPathDetail(this)
        presenter.attachView(this)
        readIntentExtras()
        loadLearningPathData()
        requestLearningPath()
    }

    public override fun showEnrollLearningPath(learningPath: LearningPath) {
        this.learningPath = learningPath
        findViewById<AppBarLayout>(R.id.appBarLayout).setExpanded(true, true)
        val supportFragmentManager = supportFragmentManager
        val beginTransaction = supportFragmentManager.beginTransaction()
        beginTransaction.replace(R.id.frameLayout, EnrollLearningPathFragment.newInstance(learningPath.id))
        beginTransaction.commit()
        // Inbox shows only when both hold: enrolled with is_messenger true gives true; either one
        // false hides all menu items on the rebuild.
        messengerEnabled = TransactionUtil.isEnrolled(learningPath.transaction) && learningPath.is_messenger
        invalidateOptionsMenu()
    }

    public override fun showLearningPathDetail(learningPath: LearningPath) {
        this.learningPath = learningPath
        findViewById<AppBarLayout>(R.id.appBarLayout).setExpanded(true, true)
        val supportFragmentManager = supportFragmentManager
        val beginTransaction = supportFragmentManager.beginTransaction()
        beginTransaction.replace(R.id.frameLayout, LearningPathContentFragment.newInstance(learningPath.id))
        beginTransaction.commit()
        messengerEnabled = TransactionUtil.isEnrolled(learningPath.transaction) && learningPath.is_messenger
        invalidateOptionsMenu()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 999 with RESULT_OK hides the bottom bar and reloads the path; any
        // other result leaves the screen unchanged.
        if (requestCode == 999 && resultCode == Activity.RESULT_OK) {
            findViewById<View>(R.id.linearLayoutBottom).visibility = View.GONE
            requestLearningPath()
        }
    }

    fun requestLearningPath() {
        // When offline nothing is requested, and the screen keeps whatever it showed before.
        if (ConnectivityChecker.isConnected(this, true)) {
            presenter.loadLearningPath(learningPathId)
        }
    }

    fun loadLearningPathData() {
        presenter.prepareDataManager()
        presenter.prepareProgressDialog()
        presenter.prepareToolbar()
    }

    fun readIntentExtras() {
        val extras = intent.extras
        if (null != extras) {
            // Bundle.getInt returns 0 for a missing key, which triggers the content_id fallback.
            // For example, content_id "42" gives id 42, and no content_id keeps 0.
            learningPathId = extras.getInt("EXTRAS_LEARNINGPATH_ID")

            // optional extras
            if (learningPathId == 0) learningPathId = if (extras.getString("content_id") == null) 0 else Integer.parseInt(extras.getString("content_id")!!)
        }
    }

    public override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_inbox, menu)
        // Hides every item, not just the inbox, when messenger is off.
        if (!messengerEnabled) {
            var i = 0
            val itemCount = menu.size()
            while (i < itemCount) {
                menu.getItem(i).isVisible = false
                i++
            }
        }
        var i = 0
        val itemCount = menu.size()
        while (i < itemCount) {
            val drawable = menu.getItem(i).icon
            // mutate gives this item its own drawable state, so the tint does not spread to other
            // users of the same icon resource.
            drawable.mutate()
            drawable.setColorFilter(Color.parseColor(mDataManager.headerTextColor), PorterDuff.Mode.SRC_ATOP)
            i++
        }
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    public override fun onDialogDismissed() {

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.menu_inbox -> presenter.loadMessenger(learningPathId)
        }
        return super.onOptionsItemSelected(item)
    }

    public override fun handlePermissionResult(requestCode: Int) {
        // Enrolls the stored path only for request code 1 while connected.
        if (requestCode == 1 && ConnectivityChecker.isConnected(this, true)) {
            presenter.enroll((learningPath))
        }
    }

    public override fun openMessenger(mMessenger: Messenger) {
        // Room, its id and its name must all be non-null, or the !! operators throw.
        MessageChatActivity.start(this, mMessenger.room!!.id!!, mMessenger.room!!.name!!, true)
    }

    public override fun showConfirmDialog(position: Int) {
        // The dialog title comes from the stored path's name, so a path must have been shown and
        // its name must be non-null.
        ShareDialog(this, mDataManager, learningPath.name!!).show(1, this)
    }

    companion object {
        fun start(activity: Activity, id: Int) {
            val intent = Intent(activity, LearningPathDetailActivity::class.java)
            // Uses the same key that readIntentExtras reads first.
            intent.putExtra("EXTRAS_LEARNINGPATH_ID", id)
            activity.startActivity(intent)
        }
    }
}
