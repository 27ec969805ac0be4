/*
 * Shows the detail screen for one news update. onCreate injects dependencies, attaches the
 * presenter, reads the item id from the intent, styles the screen through the presenter and then
 * requests the data. The presenter calls back into setViewColor, which stores the DataManager that
 * setToolBar, loadData and the error handlers depend on. When the response arrives,
 * setNewsUpdateDetail gives the item to the adapter and only then attaches it to the list. Leaving
 * through back or the toolbar home button returns RESULT_OK to the caller.
 */
package com.talsazo.hrd.ui.main.menu.home.viewholder.newsupdate.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.recyclerview.widget.LinearLayoutManager

import com.talsazo.hrd.R
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.newsupdate.NewsUpdate
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ViewRecyclerviewToolbarBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.util.NetWorkUtils

import javax.inject.Inject

import timber.log.Timber

class NewsUpdateDetailActivity : BaseActivity<ViewRecyclerviewToolbarBinding>(), NewsUpdateDetailView {

    @Inject
    lateinit var presenter: NewsUpdateDetailPresenter

    @Inject
    lateinit var adapter: NewsUpdateDetailAdapter

    private lateinit var mDataManager: DataManager
    /**
     * Holds the last loaded item and is written only by setNewsUpdateDetail.
     */
    private var mNewsUpdate: NewsUpdate? = null

    /**
     * Stays 0 when neither intent extra supplies an id.
     */
    var newsUpdateId = 0

    companion object {
        val EXTRAS_NEWS_UPDATE_ID = "EXTRAS_NEWS_UPDATE_ID"
        /**
         * Starts the screen for a result with request code 999, so the caller gets RESULT_OK back
         * in onActivityResult.
         */
        fun startActivity(activity: Activity, newsUpdateId: Int) {
            val intent = Intent(activity, NewsUpdateDetailActivity::class.java)
            intent.putExtra(EXTRAS_NEWS_UPDATE_ID, newsUpdateId)
            activity.startActivityForResult(intent, 999)
        }
    }

    override fun getViewBinding(): ViewRecyclerviewToolbarBinding {
        return ViewRecyclerviewToolbarBinding.inflate(layoutInflater)
    }

    fun setAdapter(mNewsUpdate: NewsUpdate) {
        adapter.setAdapter(this, mDataManager, mNewsUpdate)
    }

    override fun bindUI() {
        presenter.setViewColor()
        presenter.setToolBar()
    }

    /**
     * Reads the id from the typed int extra and falls back to a string extra. For example, if
     * EXTRAS_NEWS_UPDATE_ID is missing, getInt returns 0, and content_id "42" then gives 42.
     */
    fun getIntentExtras() {

        val bundle = intent.extras
        if (bundle != null) {
            newsUpdateId = bundle.getInt(EXTRAS_NEWS_UPDATE_ID)

            // Without an id extra, fall back to the "content_id" string extra
            if (newsUpdateId == 0) {
                newsUpdateId = if (bundle.getString("content_id") == null) {
                    0
                } else {
                    // A content_id value that is not numeric makes toInt throw.
                    bundle.getString("content_id")!!.toInt()
                }
            }
        }


    }

    override fun hideLoading() {
        binding.loadingView.showContent()
    }

    /**
     * mDataManager must already be set, so this call comes after bindUI.
     */
    override fun loadData() {
        if (NetWorkUtils.isNetworkAvailable(this, true, mDataManager)) {
            presenter.callNewsUpdateDetail(newsUpdateId)
        }
    }

    override fun onBackPressed() {
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before attachView, because presenter and adapter are lateinit
        // fields.
        activityComponent().inject(this)
        presenter.attachView(this)

        getIntentExtras()
        // bindUI runs presenter.setViewColor first, which sets mDataManager. setToolBar and
        // loadData read that field, so this order must stay.
        bindUI()
        loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Sends the toolbar up arrow down the same path as back, so the caller gets RESULT_OK
            // here too.
            onBackPressed()
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * The adapter must receive the item before it is attached, because its view holders read the
     * item as soon as they are created.
     */
    override fun setNewsUpdateDetail(mNewsUpdate: NewsUpdate) {
        this.mNewsUpdate = mNewsUpdate
        setAdapter(mNewsUpdate)
        setRecyclerView()
    }


    fun setRecyclerView() {
        binding.rvItem.layoutManager = LinearLayoutManager(this)
        binding.rvItem.adapter = adapter
    }

    override fun setToolBar() {
        val includeToolBar = binding.includeToolBar
        val toolBar = includeToolBar.toolBar
        val tvTitle = includeToolBar.tvTitle

        setToolBarHome(toolBar, tvTitle, "", mDataManager)
    }

    /**
     * This is the only place that sets mDataManager, using the instance the presenter passes in.
     */
    override fun setViewColor(mDataManager: DataManager) {
        this.mDataManager = mDataManager

        val toolBar = binding.includeToolBar.toolBar
        toolBar.setBackgroundColorExt(mDataManager.headerBackgroundColor)

        val rootView = binding.rootView
        rootView.setBackgroundColorExt(R.color.white)
    }

    override fun showError(error: Throwable) {
        Timber.e("${error.message}")
        toast("${error.message}")

        // After logging and showing a toast, ServiceResult handles the error in its own way.
        ServiceResult.onThrowableException(this, error)
    }

    override fun showLoading() {
        binding.loadingView.showLoading()
    }

    override fun showRequestNotSuccess(responseCode: Int) {
        ServiceResult.onAlertError(this, responseCode, mDataManager)
    }


}
