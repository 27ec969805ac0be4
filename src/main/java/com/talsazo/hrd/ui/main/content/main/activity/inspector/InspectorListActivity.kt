/*
 * Shows the inspectors of one checklist in a list. onCreate injects the presenter and adapter,
 * attaches the view and reads the ids from the extras, then runs bindUI and loadData in that
 * order. mDataManager is assigned only in setViewColor, yet setToolBar, loadData, setInspector and
 * showRequestNotSuccess read it. So the presenter.setViewColor call at the start of bindUI has to
 * reach setViewColor before any of them runs. The untyped rows handed to setInspector become
 * Instructor objects for the adapter.
 */
package com.talsazo.hrd.ui.main.content.main.activity.inspector

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.instructor.Instructor
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ViewRecyclerviewToolbarBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.util.GsonUtil
import com.talsazo.hrd.util.NetWorkUtils
import javax.inject.Inject
import timber.log.Timber

/**
 * The inspectors who check one checklist of an activity.
 */
class InspectorListActivity : BaseActivity<ViewRecyclerviewToolbarBinding>(), InspectorListView {

    /**
     * Keys that startActivity writes and onCreate reads back.
     */
    companion object {
        const val EXTRAS_ACTIVITY_ID = "EXTRAS_ACTIVITY_ID"
        const val EXTRAS_CHECKLIST_ID = "EXTRAS_CHECKLIST_ID"
        const val EXTRAS_SLOT_ID = "EXTRAS_SLOT_ID"

        /**
         * Starts the screen without asking for a result; the three ids travel as Int extras.
         */
        fun startActivity(context: Activity, activityId: Int, checklistId: Int, slotId: Int) {
            val intent = Intent(context, InspectorListActivity::class.java)
            intent.putExtra(EXTRAS_ACTIVITY_ID, activityId)
            intent.putExtra(EXTRAS_CHECKLIST_ID, checklistId)
            intent.putExtra(EXTRAS_SLOT_ID, slotId)
            context.startActivity(intent)
        }
    }

    @Inject
    lateinit var presenter: InspectorListPresenter
    @Inject
    lateinit var adapter: InspectorListAdapter

    /**
     * Set only by setViewColor; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mDataManager: DataManager
    /**
     * These stay 0 when the activity starts without extras.
     */
    private var activityId = 0
    private var checklistId = 0
    private var slotId = 0

    override fun getViewBinding(): ViewRecyclerviewToolbarBinding = ViewRecyclerviewToolbarBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come first, because presenter and adapter are lateinit and the next lines
        // use them.
        activityComponent().inject(this)
        presenter.attachView(this)
        // Bundle.getInt returns 0 for a missing key, so an absent id also ends up 0.
        intent.extras?.let {
            activityId = it.getInt(EXTRAS_ACTIVITY_ID)
            checklistId = it.getInt(EXTRAS_CHECKLIST_ID)
            slotId = it.getInt(EXTRAS_SLOT_ID)
        }
        // bindUI runs first so the data manager and the adapter are in place before the request
        // goes out.
        bindUI()
        loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with attachView in onCreate.
        presenter.detachView()
    }

    override fun bindUI() {
        presenter.setViewColor()
        presenter.setToolBar()
        binding.rvItem.layoutManager = LinearLayoutManager(this)
        binding.rvItem.adapter = adapter
    }

    override fun loadData() {
        // With no network nothing is requested, and the list keeps whatever it held.
        if (NetWorkUtils.isNetworkAvailable(this, true, mDataManager)) {
            presenter.callActivityInspector(activityId, checklistId)
        }
    }

    override fun setInspector(mInspectorList: MutableList<*>) {
        // Turns the untyped JSON rows into Instructor objects, the type taken from the declared
        // list.
        val inspectors: ArrayList<Instructor> = GsonUtil.fromJson(mInspectorList)
        adapter.setAdapter(mDataManager, inspectors)
        // The no-content view shows only for an empty list: 0 rows gives VISIBLE, 2 rows gives
        // GONE.
        binding.layoutNoContent.visibility = if (inspectors.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun setToolBar() {
        with(binding.includeToolBar) {
            // The title text is looked up under the dictionary key "inspector".
            setToolBarHome(toolBar, tvTitle, mDataManager.getDict("inspector"), mDataManager)
        }
    }

    override fun setViewColor(mDataManager: DataManager) {
        this.mDataManager = mDataManager
        binding.includeToolBar.toolBar.setBackgroundColorExt(mDataManager.headerBackgroundColor)
    }

    override fun showLoading() {
        binding.loadingView.showLoading()
    }

    override fun hideLoading() {
        binding.loadingView.showContent()
    }

    override fun showError(error: Throwable) {
        // The message is logged and toasted before ServiceResult handles the throwable.
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(this, error)
    }

    override fun showRequestNotSuccess(responseCode: Int) {
        ServiceResult.onAlertError(this, responseCode, mDataManager)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Home acts as back; the item still goes on to super, whose result is returned.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
