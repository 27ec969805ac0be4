package com.talsazo.hrd.ui.main.webview

import constants.ContentCodeGroups
import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient
import com.talsazo.hrd.R
import com.talsazo.hrd.base.mvp.BaseFragment
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.databinding.FragmentWebViewBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.ui.main.content.main.activity.ActivityDetailActivity
import com.talsazo.hrd.ui.main.content.main.classes.detail.ClassesDetailActivity
import com.talsazo.hrd.ui.main.content.main.course.detail.CourseDetailActivity
import com.talsazo.hrd.ui.main.content.main.exam.detail.ExamDetailActivity
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialArticleDetailActivity
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialDetailActivity
import com.talsazo.hrd.ui.main.content.main.learningpathschedule.LearningPathScheduleDetailActivity
import com.talsazo.hrd.ui.main.content.main.onboard.OnboardActivity
import com.talsazo.hrd.ui.main.content.minor.survey.detail.SurveyDetailActivity
import java.net.URL

class WebViewCustomFragment : BaseFragment<FragmentWebViewBinding>() {

    companion object {
        private const val ARG_URL_LINK = "ARG_URL_LINK"
        private const val ARG_TITLE = "ARG_TITLE"

        /**
         * An empty title, the default, makes bindUI hide the toolbar.
         */
        fun newInstance(url: String, title: String = ""): WebViewCustomFragment {
            val fragment = WebViewCustomFragment()
            val args = Bundle()
            args.run {
                putString(ARG_URL_LINK, url)
                putString(ARG_TITLE, title)
            }
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var dataManager: DataManager
    private var url: String = ""
    private var title: String = ""

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentWebViewBinding {
        return FragmentWebViewBinding.inflate(inflater, container, false)
    }

    /**
     * Missing keys fall back to empty strings, and null arguments leave both fields empty.
     */
    private fun getArgs() {
        arguments?.let {
            url = it.getString(ARG_URL_LINK, "")
            title = it.getString(ARG_TITLE, "")
        }
    }

    /**
     * Needs dataManager and url to be set already, so it runs only from bindUI after getArgs.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun setWebView() {
        // Stored web data and all cookies are cleared before loading, so cookies from earlier
        // pages are gone before the session cookies below are set.
        WebStorage.getInstance().deleteAllData()
        binding.apply {
            webView.settings.javaScriptEnabled = true
            webView.settings.domStorageEnabled = true
            CookieManager.getInstance().also {
                it.setAcceptCookie(true)
                @Suppress("DEPRECATION")
                it.removeAllCookie()
            }
            val fullURL = if (url.contains("https://")) {
                url
            } else {
                val cookieString: String = String.format("sessionid=%s", dataManager.sessionId)
                val csrfTokenCookieString = String.format("csrftoken=%s", dataManager.getCSRFToken())
                // Both cookies are set for the API host only, in the form name=value.
                CookieManager.getInstance().setCookie(URL(getString(R.string.api_url)).host, cookieString)
                CookieManager.getInstance().setCookie(URL(getString(R.string.api_url)).host, csrfTokenCookieString)
                getString(R.string.api_url).replace("/api/", url)
            }
            webView.loadUrl(fullURL)

            // Kept for the error handler, because the callbacks' own url parameter hides the
            // field.
            val link = fullURL
            webView.webViewClient = object : WebViewClient() {
                override fun onLoadResource(view: WebView?, url: String?) {
                    // Supported content links are opened in their native screens instead of the web view
                    if (context?.getString(R.string.api_url)?.let { url?.contains(it) == true } == true) {
                        val uri = url?.removePrefix(getString(R.string.api_url))
                        val urlParse = Uri.parse(uri)
                        // The first segment picks the content type. A second segment that is not a
                        // number gives a null id, and the resource is then ignored.
                        val urlContent = urlParse.pathSegments.getOrNull(0)
                        val id = urlParse.pathSegments.getOrNull(1)?.toIntOrNull()
                        // Intercepts only listed prefixes that have a numeric id and no fourth
                        // path segment, so deeper paths stay in the web view.
                        if (ContentCodeGroups.SUPPORT_GAMI_CONTENT_PREFIX_LIST.contains(urlContent) && id != null && urlParse.pathSegments.getOrNull(3) == null) {
                            // Steps the web view back before the native screen opens. A listed
                            // prefix with no branch below gets only this step back.
                            webView.goBack()
                            when (urlContent) {
                                "course" -> CourseDetailActivity.startActivity(
                                    hostActivity, id
                                )
                                "test" -> ExamDetailActivity.startActivity(
                                    hostActivity, id,
                                    "exam.exam"
                                )
                                "activity" -> ActivityDetailActivity.startActivity(
                                    hostActivity, id
                                )
                                "video" -> LearningMaterialDetailActivity.startActivity(
                                    hostActivity, id,
                                    "video.video", 1
                                )
                                "audio" -> LearningMaterialDetailActivity.startActivity(
                                    hostActivity, id,
                                    "audio.audio", 1
                                )
                                "document" -> {
                                    LearningMaterialDetailActivity.startActivity(
                                        hostActivity, id,
                                        "material.pdf", 1
                                    )
                                }
                                "external-video" -> LearningMaterialDetailActivity.startActivity(
                                    hostActivity, id,
                                    "video.video", 2
                                )
                                "flash-card" -> LearningMaterialDetailActivity.startActivity(
                                    hostActivity, id,
                                    "flashcard.flashcard", 1
                                )
                                "article" -> {
                                    LearningMaterialArticleDetailActivity.startActivity(hostActivity, id)
                                }
                                "onboard" -> {
                                    OnboardActivity.startActivity(hostActivity, id)
                                }
                                "learning-path" -> {
                                    // Passes 1 when is_schedule contains "true", and 0 when it
                                    // does not or when the parameter is missing.
                                    val isLp = urlParse.getQueryParameter("is_schedule")?.contains("true") == true
                                    LearningPathScheduleDetailActivity.startActivity(hostActivity, id, if (isLp) 1 else 0)
                                }
                                "survey" -> {
                                    SurveyDetailActivity.startActivity(hostActivity, id, "survey.survey")
                                }
                                "class" -> ClassesDetailActivity.startActivity(
                                    hostActivity, id
                                )
                            }
                        }
                    }
                    // Runs for every resource, whether it was intercepted or not.
                    super.onLoadResource(view, url)
                }

                override fun onPageFinished(view: WebView, url: String) {
                    // Ends the loader that bindUI started, each time a page finishes.
                    hideLoading()
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    // Only a main frame error reloads the starting page. Errors for sub-resources
                    // leave the page as it is.
                    if (request?.isForMainFrame == true) {
                        // Loads the starting URL again, not the page that failed.
                        webView.loadUrl(link)
                    }
                    super.onReceivedError(view, request, error)
                }
            }
            // Consumes Enter key-up events. Every other key returns false so the web view handles
            // it as usual.
            webView.setOnKeyListener { _, keyCode: Int, event: KeyEvent ->
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                    return@setOnKeyListener true
                }
                false
            }
        }
    }

    /**
     * The toolbar is shown only when a title was passed. The title is used as a key for
     * dataManager.getDict, not shown as it is.
     */
    override fun bindUI() {
        if (title != "") {
            binding.toolBar.visibility = View.VISIBLE
            setToolBarHome(binding.toolBar, binding.tvTitle, dataManager.getDict(title), dataManager)
            binding.toolBar.setBackgroundColorExt(dataManager.headerBackgroundColor)
        } else {
            binding.toolBar.visibility = View.GONE
        }
        // The loader stays up until the first onPageFinished call.
        showLoading()
        setWebView()
    }

    override fun loadData() {

    }

    /**
     * Goes back in web history first and leaves the host activity only when there is no page to go
     * back to.
     */
    override fun onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            hostActivity.onBackPressed()
        }
    }

    override fun onDetach() {
        super.onDetach()
    }

    /**
     * The home item goes through the same back logic, but the result of super is still returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The order matters: injection provides dataManagerUtils, and bindUI needs both dataManager
     * and the arguments.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentComponent().inject(this)
        dataManager = dataManagerUtils.getDataManager()
        getArgs()
        bindUI()
    }

    fun showLoading() {
        binding.loadingView.showLoading()
    }

    /**
     * Called from onPageFinished to swap the loader for the content.
     */
    fun hideLoading() {
        binding.loadingView.showContent()
    }

}
