/*
 * Shows the distinct places of one class. onCreate reads the class id from the intent, binds the
 * toolbar and list, and asks the presenter to load the class curriculum. The presenter first calls
 * back setViewColor, which also hands over the DataManager. Once loaded, it calls setLocationList
 * with every session of the class. This activity reduces those sessions to one entry per location
 * and room pair and gives them to the adapter. Loading, thrown errors and non-success codes go
 * through the shared ServiceResult handling.
 */
package com.talsazo.hrd.ui.main.content.main.classes.detail.type.location.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.classes.Session
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ViewRecyclerviewToolbarBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.util.NetWorkUtils
import javax.inject.Inject
import timber.log.Timber

/**
 * The places where a class's sessions are held, each shown once.
 */
class LocationListActivity : BaseActivity<ViewRecyclerviewToolbarBinding>(), LocationListView {

    companion object {
        const val EXTRAS_CLASSES_ID = "EXTRAS_CLASSES_ID"

        fun startActivity(activity: Activity, classesId: Int) {
            val intent = Intent(activity, LocationListActivity::class.java)
            intent.putExtra(EXTRAS_CLASSES_ID, classesId)
            activity.startActivity(intent)
        }
    }

    @Inject
    lateinit var presenter: LocationListPresenter
    @Inject
    lateinit var adapter: LocationListAdapter

    /**
     * Set only by setViewColor, which the presenter calls during bindUI; loadData, setToolBar and
     * the error handlers read it, so none of them may run before bindUI.
     */
    private lateinit var mDataManager: DataManager
    private var classesId = 0

    override fun getViewBinding(): ViewRecyclerviewToolbarBinding = ViewRecyclerviewToolbarBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection comes first so that presenter and adapter exist, and attachView comes before
        // bindUI so the presenter's view callbacks reach this activity.
        activityComponent().inject(this)
        presenter.attachView(this)
        // A missing id extra leaves 0.
        classesId = intent.extras?.getInt(EXTRAS_CLASSES_ID) ?: 0
        bindUI()
        loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun bindUI() {
        // setViewColor must precede setToolBar, because setToolBar reads the DataManager it
        // stores.
        presenter.setViewColor()
        presenter.setToolBar()
        binding.rvItem.layoutManager = LinearLayoutManager(this)
        binding.rvItem.adapter = adapter
    }

    override fun loadData() {
        if (NetWorkUtils.isNetworkAvailable(this, true, mDataManager)) {
            presenter.callClassesLocationList(classesId)
        }
    }

    override fun setLocationList(mSessionList: List<Session>) {
        // The first session for each location and room pair is kept, in list order; e.g. sessions
        // (Hall A, 101), (Hall A, 101), (Hall A, null) give two rows. An empty result shows the
        // no-content layout.
        val places = mSessionList.distinctBy { Pair(it.location, it.room) }
        adapter.setAdapter(mDataManager, places)
        binding.layoutNoContent.visibility = if (places.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun setToolBar() {
        with(binding.includeToolBar) {
            setToolBarHome(toolBar, tvTitle, mDataManager.getDict("location"), mDataManager)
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
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(this, error)
    }

    override fun showRequestNotSuccess(responseCode: Int) {
        ServiceResult.onAlertError(this, responseCode, mDataManager)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
