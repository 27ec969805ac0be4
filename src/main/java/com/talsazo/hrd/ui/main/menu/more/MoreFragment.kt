/*
 * Drives a "More" menu screen. Its config and profile come in through the fragment arguments, and
 * it asks the presenter for informative pages. It builds the menu adapter only once those pages
 * arrive through setInformativeList. Lifecycle order matters: onCreate injects dependencies and
 * reads the arguments, then onViewCreated attaches the presenter and calls bindUI and loadData.
 * dataManager is assigned only inside setViewColor, so that callback must run before loadData or
 * any menu action reads it. Logout and deactivation go through the presenter, whose login
 * callbacks delete the messaging token and call checkLogin.
 */
package com.talsazo.hrd.ui.main.menu.more

import timber.log.Timber
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.talsazo.hrd.data.model.response.success.config.ConfigDict
import com.talsazo.hrd.R
import com.talsazo.hrd.base.mvp.BaseFragment
import com.talsazo.hrd.custom.dialog.custom.DialogWarning2ButtonCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.account.Profile
import com.talsazo.hrd.data.model.response.success.config.ConfigResponse
import com.talsazo.hrd.data.model.response.success.home.Informative
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.FragmentMoreBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setImageTintListExt
import com.talsazo.hrd.ui.main.content.minor.myprofile.MyProfileActivity
import com.talsazo.hrd.ui.main.menu.home.SuperAdminActivity
import com.talsazo.hrd.ui.main.menu.more.teamdashboard.TeamDashboardViewpagerFragment
import com.talsazo.hrd.ui.main.menu.more.viewholder.menu.MoreMenuAdapter
import com.talsazo.hrd.ui.main.menu.more.viewholder.menu.language.LanguageActivity
import com.talsazo.hrd.ui.main.menu.more.viewholder.menu.page.PageActivity
import com.talsazo.hrd.ui.main.qrcode.QRCodeActivity
import com.talsazo.hrd.ui.main.webview.WebviewActivity
import com.talsazo.hrd.util.checkLogin
import com.talsazo.hrd.util.NetWorkUtils
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.google.firebase.messaging.FirebaseMessaging
import java.io.IOException
import java.net.URLEncoder
import javax.inject.Inject

/**
 * Acts as the MoreView for the presenter, as the click target for menu rows, and as the submit
 * listener for the confirmation dialog.
 */
class MoreFragment : BaseFragment<FragmentMoreBinding>(), MoreView, MoreMenuAdapter.ClickListener, DialogWarning2ButtonCustom.ClickListener {

    @Inject lateinit var presenter: MorePresenter
    @Inject lateinit var adapter: MoreAdapter

    private lateinit var configResponse: ConfigResponse
    private lateinit var configList: ConfigDict.ConfigList
    private var configMenuList: ConfigDict.ConfigMenuList? = null
    private lateinit var profile: Profile
    /**
     * Set only in setViewColor; every later read depends on that callback having run first, or
     * lateinit throws.
     */
    private lateinit var dataManager: DataManager
    /**
     * Filled only by setInformativeList, so setAdapter cannot run before the informative call
     * succeeds.
     */
    private lateinit var informativeList: List<Informative>

    companion object {
        const val ARGS_CONFIG_RESPONSE = "ARGS_CONFIG_RESPONSE"
        const val ARGS_PROFILE = "ARGS_PROFILE"

        // getArgs unwraps both parcelables with !!, so any fragment not created here without these
        // keys crashes in onCreate.
        fun newInstance(configResponse: ConfigResponse, profile: Profile): MoreFragment {
            val fragment = MoreFragment()
            val args = Bundle()
            args.putParcelable(ARGS_CONFIG_RESPONSE, configResponse)
            args.putParcelable(ARGS_PROFILE, profile)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Dispatches on the numeric menu id from the adapter; an id that matches no branch is silently
     * ignored.
     */
    override fun onMoreMenuItemClicked(menuId: Int) {
        when (menuId) {
            1001 -> {
                LanguageActivity.startActivity(hostActivity, configList, 0)
            }
            1002 -> {
                // Logout is requested first, then cookies are cleared locally without waiting for
                // the call to finish.
                presenter.callLogout()

                val cookieJar =
                    PersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(context))
                // Drops session cookies from the cache, and clear() then removes every cookie
                // persisted in shared preferences.
                cookieJar.clearSession()
                cookieJar.clear()
            }
            1003 -> {
                // 890 is the request code for the scan result
                QRCodeActivity.startActivityForResult(hostActivity, 890)
            }
            1004 -> {
                MyProfileActivity.startActivity(hostActivity)
            }
            1006 -> {
                startChatBotWebViewActivity()
            }
            MoreMenuAdapter.ID_TEAM_DASHBOARD -> {
                (fragmentNavigation)?.pushFragment(TeamDashboardViewpagerFragment.newInstance())
            }
            1007 -> {
                // dialog type 6 asks to confirm deactivating the account
                DialogWarning2ButtonCustom(requireContext(), dataManager, this)
                    .showDialog(6)
            }
        }
    }

    override fun onMoreMenuItemClicked(mInformative: Informative) {
        // An informative entry titled "scan_qr_code" opens the scanner without a request code,
        // unlike menu 1003; every other entry opens its page by id.
        if (mInformative.title == "scan_qr_code") {
            QRCodeActivity.startActivity(hostActivity)
        } else {
            PageActivity.startActivity(hostActivity, mInformative.id)
        }
    }

    /**
     * type is not checked, so submitting any dialog that uses this listener deactivates the
     * account.
     */
    override fun onSubmitButtonClicked(dialog: Dialog, type: Int?) {
        dialog.dismiss()
        presenter.callDeActiveAccount()
    }

    private fun setAdapter(dataManager: DataManager, profile: Profile) {
        // A blank locale, such as "" or "  ", is sent as "en".
        val moreMenuArrayList =
            presenter.getMoreMenuList(dataManager.locale.ifBlank { "en" }, configList, informativeList)

        adapter.setAdapter(hostActivity, dataManager, profile, moreMenuArrayList)
        adapter.setClickListenerMoreMenuItem(this)
    }

    override fun bindUI() {
        presenter.setViewColor()
        presenter.setToolBar()
        binding.tvend.root.setOnLongClickListener {
            // Long-pressing the footer opens the admin screen for superusers only; a null
            // is_superuser throws.
            if (profile.is_superuser!!)
                SuperAdminActivity.startActivity(hostActivity)
            return@setOnLongClickListener true
        }
    }

    fun getArgs() {
        // With null arguments, nothing is assigned and the lateinit fields fail on first use.
        arguments?.let {
            configResponse = it.getParcelable(ARGS_CONFIG_RESPONSE)!!
            configMenuList = configResponse.config_dict.config_menu_list
            configList = configResponse.config_dict.config_locale_list
            profile = it.getParcelable(ARGS_PROFILE)!!
        }
    }

    override fun hideLoading() {
        binding.loadingView.showContent()
    }

    override fun loadData() {
        // With no network, the informative list is never requested, so the menu list stays empty.
        if (NetWorkUtils.isNetworkAvailable(hostActivity, true, dataManager)) {
            presenter.callInformative()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Removes any options items so this screen shows none.
        menu.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching here stops presenter callbacks from reaching a view binding that no longer
        // exists.
        presenter.detachView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attach must precede bindUI, because bindUI calls into the presenter at once.
        presenter.attachView(this)
        bindUI()
        loadData()
    }

    /**
     * Each call rebuilds the menu list and reassigns the adapter and layout manager.
     */
    override fun setInformativeList(informativeList: List<Informative>) {
        this.informativeList = informativeList
        setAdapter(dataManager, profile)
        setRecyclerView()
    }

    override fun setToolBar() {
        val dict = dataManager.getDict("more")
        setToolBar(binding.includeToolBar.toolBar, binding.includeToolBar.tvTitle, dict, dataManager)
    }

    override fun setViewColor(dataManager: DataManager) {
        this.dataManager = dataManager
        binding.includeToolBar.toolBar.setBackgroundColorExt(dataManager.headerBackgroundColor)
        binding.tvend.tvCredit.text = dataManager.getDict("powered_by")
        binding.tvend.imgCredit.setImageTintListExt(R.color.gray)
    }

    override fun showError(error: Throwable) {
        // The error is logged, shown as a toast and then passed to ServiceResult for handling
        // based on its type.
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(hostActivity, error)

    }

    override fun showLoading() {
        binding.loadingView.showLoading()
    }

    override fun showRequestNotSuccess(responseCode: Int) {
        ServiceResult.onAlertError(hostActivity, responseCode, dataManager)
    }

    override fun startLoginActivity() {
        // deleteToken blocks, so it runs on a new thread; the thread is not joined, so checkLogin
        // may run before the token is gone.
        Thread(Runnable {
            try {
                FirebaseMessaging.getInstance().deleteToken()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }).start()
        litePackageClearSession {
            hostActivity.checkLogin(dataManager)
        }
    }

    /**
     * Follows the same steps as startLoginActivity.
     */
    override fun startNewLoginActivity() {
        Thread(Runnable {
            try {
                FirebaseMessaging.getInstance().deleteToken()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }).start()
        litePackageClearSession {
            hostActivity.checkLogin(dataManager)
        }
    }

    private fun litePackageClearSession(startLoginActivity: () -> Unit) {
        // Runs the given block at once, on the calling thread.
        startLoginActivity()
    }

    private fun startChatBotWebViewActivity() {
        val username = dataManager.userName
        // Only the payload is URL-encoded, so "a b" becomes "a+b"; the username is inserted as is.
        val payload = URLEncoder.encode(dataManager.profilePayload, "utf-8")
        val chatBotUrl =
            dataManager.chatbotMobileUrl.replace("{{username}}", username).replace("{{payload}}", payload)

        WebviewActivity.startActivity(hostActivity, chatBotUrl)
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): FragmentMoreBinding {
        return FragmentMoreBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen before anything touches presenter or adapter.
        fragmentComponent().inject(this)
        getArgs()
    }

    fun setRecyclerView() {
        with(binding.rvItem) {
            // A new vertical LinearLayoutManager is set on every call, replacing the old one.
            layoutManager = LinearLayoutManager(hostActivity)
            this.adapter = this@MoreFragment.adapter
        }
    }

}
