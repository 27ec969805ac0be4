/*
 * Shows the about text of a content provider or a content program in a web view. The fragment is
 * built through newInstance with an id and a type. It injects and attaches its presenter in
 * onCreate, then reads those arguments and asks the presenter for data once its view exists. The
 * presenter's callbacks drive the loading view, render the returned HTML, or send errors to
 * ServiceResult.
 */
package com.talsazo.hrd.ui.main.contentprovider.detail.about

import timber.log.Timber
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.talsazo.hrd.base.mvp.BaseFragment
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.provider.ContentProviderAbout
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ViewWebviewBinding
import com.talsazo.hrd.util.NetWorkUtils
import javax.inject.Inject

class AboutFragment : BaseFragment<ViewWebviewBinding>(), AboutView {

    @Inject lateinit var presenter: AboutPresenter

    private lateinit var mDataManager: DataManager

    private var providerId: Int = 0
    private var type: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentComponent().inject(this)

        // This must be set here, before onViewCreated, because loadData passes it to the network
        // check.
        mDataManager = dataManagerUtils.getDataManager()
        presenter.attachView(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getArgs()
        loadData()
    }

    /**
     * Without arguments, providerId stays 0 and type stays empty, so loadData requests nothing. A
     * missing type falls back to "contentprovider".
     */
    fun getArgs() {
        val args = arguments
        if (args != null) {
            providerId = args.getInt(ARGS_PROVIDER_ID)
            type = args.getString(ARGS_TYPE) ?: "contentprovider"
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ViewWebviewBinding {
        return ViewWebviewBinding.inflate(inflater, container, false)
    }

    /**
     * The type picks the endpoint: newInstance(12, "contentprogram") leads to
     * callContentProgramAbout(12), and any other type string sends no request. Nothing is sent
     * when the network check fails.
     */
    override fun loadData() {
        if (NetWorkUtils.isNetworkAvailable(context, true, mDataManager)) {

            if (type == "contentprovider") presenter.callContentProviderAbout(providerId)
            else if (type == "contentprogram") presenter.callContentProgramAbout(providerId)
        }
    }

    override fun bindUI() {}

    /**
     * Both presenter calls end up here. The result type is Unit? because with returns the safe
     * call on webView, which is null when webView is null.
     */
    override fun setContentProviderAbout(mContentProviderAbout: ContentProviderAbout): Unit?
    = with(binding) {

        webView?.settings?.javaScriptEnabled = true
        // keep inline images within the view width
        val style = "<style>img{display: inline;height: auto;max-width: 100%;}</style>"
        webView?.loadDataWithBaseURL("", "$style${mContentProviderAbout.body}", "text/html", "UTF-8", "")

    }

    override fun showLoading() {
        binding.loadingView?.showLoading()
    }

    override fun hideLoading() {
        binding.loadingView?.showContent()
    }

    /**
     * Logs and toasts the message, then passes the throwable to ServiceResult together with the
     * host activity.
     */
    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(hostActivity, error)
    }

    override fun showRequestNotSuccess(responseCode: Int) = ServiceResult.onAlertError(hostActivity, responseCode, presenter.mDataManager)

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    companion object {

        const val ARGS_PROVIDER_ID = "ARGS_PROVIDER_ID"
        const val ARGS_TYPE = "ARGS_TYPE"

        fun newInstance(providerId: Int, type: String): AboutFragment {

            val fragment = AboutFragment()
            val args = Bundle()
            args.putInt(ARGS_PROVIDER_ID, providerId)
            args.putString(ARGS_TYPE, type)
            fragment.arguments = args
            return fragment
        }
    }
}
