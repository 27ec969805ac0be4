/*
 * Shows one informative page as HTML in a WebView, identified by an id passed in the launching
 * Intent. onCreate injects and attaches PagePresenter, reads the id, and asks the presenter for
 * colours, which hands back DataManager. It then requests the page detail only if the network
 * check passes. The presenter calls back setWebView with the loaded Informative, which renders its
 * description and then fills the toolbar title from it. The presenter is detached in onDestroy.
 */
package com.talsazo.hrd.ui.main.menu.more.viewholder.menu.page

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.home.Informative
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ActivityPageBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.util.NetWorkUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class PageActivity : BaseActivity<ActivityPageBinding>(), PageView {

    @Inject
    lateinit var presenter: PagePresenter

    /**
     * Set only in setViewColor, so bindUI must run before loadData and setToolBar, which read it.
     */
    private lateinit var mDataManager: DataManager

    /**
     * Stays 0 when the Intent has no extras; Bundle.getInt also yields 0 when the key is absent.
     */
    private var informativeId : Int = 0
    private lateinit var mInformative : Informative
    companion object {
        fun startActivity(activity: Activity, informativeId: Int) {
            activity.startActivity(Intent(activity, PageActivity::class.java).apply {
                putExtra(EXTRAS_INFORMATIVE_ID, informativeId)
            })
        }

        /**
         * Key shared by startActivity, which writes the id, and getIntentExtras, which reads it.
         */
        const val EXTRAS_INFORMATIVE_ID = "EXTRAS_INFORMATIVE_ID"
    }


    override fun getViewBinding(): ActivityPageBinding {
        return ActivityPageBinding.inflate(layoutInflater)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activityComponent().inject(this)
        presenter.attachView(this)

        // The order matters: the id must be read before loadData sends it, and bindUI must set
        // mDataManager before loadData passes it to the network check.
        getIntentExtras()
        bindUI()
        loadData()

    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    fun getIntentExtras() {
        intent.extras?.let {
            informativeId = it.getInt(EXTRAS_INFORMATIVE_ID)
        }
    }

    override fun bindUI() {
        presenter.setViewColor()
    }

    override fun loadData() {
        if (NetWorkUtils.isNetworkAvailable(this, true, mDataManager)){
            presenter.callInformativeDetail(informativeId)
        }
    }

    override fun setToolBar() {
        val toolBar = binding.includeToolBar.toolBar
        val tvTitle = binding.includeToolBar.tvTitle

        // mInformative is lateinit, so this may only run after setWebView has stored the page.
        setToolBarHome(toolBar, tvTitle, mInformative.title, mDataManager)
    }

    override fun setViewColor(mDataManager: DataManager) {
        // store
        this.mDataManager = mDataManager

        binding.includeToolBar.toolBar.setBackgroundColorExt(mDataManager.headerBackgroundColor)
    }

    override fun setWebView(mInformative: Informative) {
        this.mInformative = mInformative

        binding.webView.settings.builtInZoomControls = true
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.settings.useWideViewPort = true
        // The description is emitted on io and delivered on the main thread, where the WebView is
        // updated.
        Observable.just(mInformative.description)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Inline CSS keeps images no wider than the view and scales their height to
                    // keep the aspect ratio.
                    val head = "<style>img{display: inline;height: auto;max-width: 100%;}</style>"
                    binding.webView.loadDataWithBaseURL("", head+it, "text/html", "UTF-8", "")
                }

        // update toolbar
        setToolBar()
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
        ServiceResult.onAlertError(this, responseCode, presenter.mDataManager)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
