package com.talsazo.hrd.ui.main

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.talsazo.hrd.R
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.base.mvp.BaseFragment
import com.talsazo.hrd.custom.dialog.custom.DialogRequestNotSuccessCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.account.Profile
import com.talsazo.hrd.data.model.response.success.config.ConfigResponse
import com.talsazo.hrd.data.model.response.success.notification.NotificationCount
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ActivityMainBinding
import com.talsazo.hrd.databinding.ViewBadgeNotificationCountBinding
import com.talsazo.hrd.helper.DeepLinkHelper
import com.talsazo.hrd.ui.landing.splashscreen.SplashScreenActivity
import com.talsazo.hrd.ui.main.menu.explore.ExploreFragment
import com.talsazo.hrd.ui.main.menu.home.HomeFragment
import com.talsazo.hrd.ui.main.menu.more.MoreFragment
import com.talsazo.hrd.ui.main.menu.mylibrary.MyLibraryFragment
import com.talsazo.hrd.ui.main.menu.notificationmessage.NotificationMessageFragment
import com.talsazo.hrd.util.ColorsUtils
import com.talsazo.hrd.util.NetWorkUtils
import com.google.gson.Gson
import timber.log.Timber
import javax.inject.Inject

/**
 * Main screen: the bottom menu switches between five tabs (home, explore, my library,
 * notifications, more). The tabs are built once the profile has loaded and are kept alive,
 * shown and hidden, so each keeps its own state; screens pushed from a tab stack on top of it.
 */
class MainActivity : BaseActivity<ActivityMainBinding>(), MainView, MainListener,
    BaseFragment.FragmentNavigation {

    @Inject
    lateinit var presenter: MainPresenter

    private lateinit var mDataManager: DataManager
    private lateinit var mConfigResponse: ConfigResponse
    private var mProfile: Profile? = null

    private var isSuccessLogin = false
    private var isRestartApp = false
    private var linkPath: String? = null
    private var toMessage = false
    private var errorPopupCode = 0

    private val tabFragments = arrayOfNulls<Fragment>(TAB_MENU_IDS.size)
    private var currentTab = -1
    private var badgeBinding: ViewBadgeNotificationCountBinding? = null

    companion object {
        const val EXTRAS_IS_SUCCESS_LOGIN = "EXTRAS_IS_SUCCESS_LOGIN"
        const val EXTRAS_IS_RESTART_APP = "EXTRAS_IS_RESTART_APP"
        const val EXTRAS_LINK_PATH = "EXTRAS_LINK_PATH"
        const val EXTRAS_TO_MESSAGE = "EXTRAS_TO_MESSAGE"
        const val EXTRAS_ERROR_POPUP = "EXTRAS_ERROR_POPUP"

        const val TAB_HOME = 0
        const val TAB_NOTIFICATION = 3

        /** Bottom menu item ids in tab order; onSwitchTab indexes into this. */
        private val TAB_MENU_IDS = intArrayOf(
            R.id.action_home,
            R.id.action_explore,
            R.id.action_my_library,
            R.id.action_notification,
            R.id.action_more
        )

        /**
         * isSuccessLogin or isRestartApp start a fresh task, so back does not return to the
         * screen that opened it. linkPath is a deep link whose list page is opened over the home
         * tab; toMessage opens the notification tab.
         */
        fun startActivity(
            activity: Activity,
            isSuccessLogin: Boolean = false,
            isRestartApp: Boolean = false,
            linkPath: String? = null,
            toMessage: Boolean = false
        ) {
            val intent = Intent(activity, MainActivity::class.java)
            intent.putExtra(EXTRAS_IS_SUCCESS_LOGIN, isSuccessLogin)
            intent.putExtra(EXTRAS_IS_RESTART_APP, isRestartApp)
            intent.putExtra(EXTRAS_LINK_PATH, linkPath)
            intent.putExtra(EXTRAS_TO_MESSAGE, toMessage)
            if (isSuccessLogin || isRestartApp || toMessage) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            activity.startActivity(intent)
        }

        fun start(activity: Activity, isSuccessLogin: Boolean) {
            startActivity(activity, isSuccessLogin, isRestartApp = true)
        }

        /**
         * Opens the main screen and shows the request-failed dialog for errorCode over it.
         */
        fun startActivityWithErrorPopup(activity: Activity, errorCode: Int) {
            val intent = Intent(activity, MainActivity::class.java)
            intent.putExtra(EXTRAS_ERROR_POPUP, errorCode)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            activity.startActivity(intent)
        }
    }

    override fun getViewBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent().inject(this)
        presenter.attachView(this)
        mDataManager = dataManagerUtils.getDataManager()
        getIntentExtras()
        mConfigResponse = Gson().fromJson(presenter.getConfigJson(), MainActivitySetConfigJsonTypeClosure().type)
        bindUI()
        loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    /** A language applied on More's language screen (request code 0): the app starts again from its splash, which loads the dictionary in it. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 0 && resultCode == RESULT_OK) {
            SplashScreenActivity.startActivity(this)
            finish()
        }
    }

    private fun getIntentExtras() {
        intent.extras?.let {
            isSuccessLogin = it.getBoolean(EXTRAS_IS_SUCCESS_LOGIN)
            isRestartApp = it.getBoolean(EXTRAS_IS_RESTART_APP)
            linkPath = it.getString(EXTRAS_LINK_PATH)
            toMessage = it.getBoolean(EXTRAS_TO_MESSAGE)
            errorPopupCode = it.getInt(EXTRAS_ERROR_POPUP)
        }
    }

    override fun bindUI() {
        presenter.setViewColor()
        presenter.setBottomMenu()
    }

    /**
     * The tabs wait for the profile: HomeFragment, MyLibraryFragment and MoreFragment are built
     * from it.
     */
    override fun loadData() {
        if (NetWorkUtils.isNetworkAvailable(this, true, mDataManager)) {
            presenter.callProfile()
            presenter.callNotificationCount()
        }
    }

    override fun setViewColor(dataManager: DataManager) {
        val tint = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
            intArrayOf(Color.parseColor(dataManager.primaryColor), ContextCompat.getColor(this, R.color.gray))
        )
        binding.bottomNavigation.itemIconTintList = tint
        binding.bottomNavigation.itemTextColor = tint
        ColorsUtils.setStatusBarColor(this, dataManager.headerBackgroundColor)
    }

    override fun setBottomMenu() {
        binding.bottomNavigation.setOnNavigationItemSelectedListener { item ->
            val index = TAB_MENU_IDS.indexOf(item.itemId)
            // Nothing to switch to before the profile has loaded.
            if (index >= 0 && mProfile != null) showTab(index)
            index >= 0
        }
        binding.bottomNavigation.setOnNavigationItemReselectedListener {
            // Reselecting a tab returns to its first screen.
            supportFragmentManager.popBackStack(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        // The notification item carries the unread count as a small badge layout.
        binding.bottomNavigation.findViewById<ViewGroup>(R.id.action_notification)?.let { itemView ->
            badgeBinding = ViewBadgeNotificationCountBinding.inflate(layoutInflater, itemView, true)
            badgeBinding?.root?.visibility = View.GONE
        }
    }

    override fun setHomeFragment(profile: Profile) {
        mProfile = profile
        val firstTab = if (toMessage) TAB_NOTIFICATION else TAB_HOME
        binding.bottomNavigation.selectedItemId = TAB_MENU_IDS[firstTab]
        showTab(firstTab)
        openLinkPath()
        if (errorPopupCode != 0) {
            DialogRequestNotSuccessCustom(this, mDataManager).showDialog(errorPopupCode, true)
            errorPopupCode = 0
        }
    }

    override fun setNotificationCount(notificationCount: NotificationCount) {
        val count = notificationCount.count
        badgeBinding?.apply {
            root.visibility = if (count > 0) View.VISIBLE else View.GONE
            tvBadgeNotification.text = if (count > 99) "99+" else count.toString()
        }
    }

    override fun onSwitchTab(index: Int) {
        binding.bottomNavigation.selectedItemId = TAB_MENU_IDS[index]
    }

    override fun onClearNotification() {
        badgeBinding?.root?.visibility = View.GONE
    }

    override fun pushFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        supportFragmentManager.fragments.filter { it.isVisible }.forEach { transaction.hide(it) }
        transaction.add(binding.mainFrameLayout.id, fragment)
            .addToBackStack(null)
            .commit()
    }

    /**
     * Tabs are added once and then only shown or hidden, so a tab keeps its view and data.
     * Screens pushed over the previous tab are dropped first.
     */
    private fun showTab(index: Int) {
        if (index == currentTab) return
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStackImmediate(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        val transaction = supportFragmentManager.beginTransaction()
        tabFragments.filterNotNull().forEach { transaction.hide(it) }
        val fragment = tabFragments[index] ?: createTab(index).also {
            tabFragments[index] = it
            transaction.add(binding.mainFrameLayout.id, it)
        }
        transaction.show(fragment).commitNow()
        currentTab = index
    }

    private fun createTab(index: Int): Fragment {
        val profile = mProfile!!
        return when (index) {
            1 -> ExploreFragment.newInstance()
            2 -> MyLibraryFragment.newInstance(profile)
            3 -> NotificationMessageFragment.newInstance()
            4 -> MoreFragment.newInstance(mConfigResponse, profile)
            else -> HomeFragment.newInstance(mConfigResponse, profile, isSuccessLogin || isRestartApp)
        }
    }

    /**
     * A deep link without its own screen lands here; its list page, when it has one, opens over
     * the home tab.
     */
    private fun openLinkPath() {
        val path = linkPath ?: return
        linkPath = null
        val prefix = Uri.parse(path).pathSegments?.getOrNull(0) ?: return
        DeepLinkHelper(this).getFragmentList(prefix)?.let { pushFragment(it) }
    }

    override fun showLoading() {
        binding.loadingView.showLoading()
    }

    override fun hideLoading() {
        binding.loadingView.showContent()
    }

    override fun showError(error: Throwable) {
        Timber.e(error)
        toast(error.message.toString())
        ServiceResult.onThrowableException(this, error)
    }

    override fun showRequestNotSuccess(responseCode: Int) {
        ServiceResult.onAlertError(this, responseCode, mDataManager)
    }
}
