/*
 * Drives the More menu screen for an attached MoreView: it passes toolbar and colour setup through
 * to the view, runs network calls on the io scheduler and handles their responses on the main
 * thread, and builds the list of menu entries. Deactivating the account leads into logout on
 * success, and a successful logout clears the saved login flag before the view opens login. Each
 * subscription goes through addDisposable from BaseContract.
 */
package com.talsazo.hrd.ui.main.menu.more

import android.webkit.URLUtil
import com.talsazo.hrd.data.model.response.success.config.ConfigDict
import com.talsazo.hrd.ResourceIds.drawable
import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.moremenu.MoreMenuAdapterModel
import com.talsazo.hrd.data.model.response.success.home.Informative
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import com.talsazo.hrd.ui.main.menu.more.viewholder.menu.MoreMenuAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Uses dataManager for network calls, dictionary strings, colours and the feature flags that feed
 * the menu entries.
 */
@ConfigPersistent
class MorePresenter(val dataManager: DataManager) : BaseContract<MoreView>() {

    fun setToolBar() {
        mvpView?.setToolBar()
    }

    fun setViewColor() {
        mvpView?.setViewColor(dataManager)
    }


    fun callInformative() {
        mvpView?.showLoading()
        checkViewAttached()
        addDisposable(dataManager.callHomeInformative()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    mvpView?.hideLoading()
                    // Codes that fall in neither the ServiceResult.success nor the
                    // ServiceResult.error range are ignored, and loading is already hidden by
                    // then.
                    when (response.code()) {
                        in ServiceResult.success -> {
                            mvpView?.hideLoading()
                            // A null body becomes an empty list, so the view still gets a call,
                            // with no items.
                            val mInformativeList = response.body() ?: emptyList()
                            // Only items whose is_display is exactly true (null fails) and whose
                            // type is 1 reach the view; for example, a type 2 item is dropped.
                            mvpView?.setInformativeList(mInformativeList.filter { it.is_display == true && it.type == 1 })
                        }
                        in ServiceResult.error -> {
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }) { e ->
                    mvpView?.hideLoading()
                    mvpView?.showError(e)
                })
    }

    /**
     * On a success code this goes on to callLogout, so a deactivated user is logged out the same
     * way as a normal logout; a failed logout is reported on its own.
     */
    fun callDeActiveAccount() {
        checkViewAttached()
        addDisposable(dataManager.callDeActiveAccount(dataManager.getCSRFToken(), dataManager.userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    when (response.code()) {
                        in ServiceResult.success -> {
                            callLogout()
                        }
                        in ServiceResult.error -> {
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }) { e ->
                    mvpView?.showError(e)
                })
    }

    fun callLogout() {
        checkViewAttached()
        addDisposable(dataManager.callNewLogout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    when (response.code()) {
                        in ServiceResult.success -> {
                            // Clears the saved login flag before the view navigates to login.
                            dataManager.saveAccessLogin(false)
                            mvpView?.startLoginActivity()
                        }
                        in ServiceResult.error -> {
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }) { e ->
                    mvpView?.showError(e)
                })
    }

    /**
     * Each fixed entry uses the same number for its first and fourth arguments, and its last
     * argument comes from a setting or check.
     */
    fun getMoreMenuList(languageLocal: String, mConfigList: ConfigDict.ConfigList, mInformativeList: List<Informative>): List<MoreMenuAdapterModel> {
        val myProfile = MoreMenuAdapterModel(1004, dataManager.getDict("my_profile"), null, 1004, true, "", drawable.ic_v2_my_library, null, null, true, false, true)
        val teamDashboard = MoreMenuAdapterModel(MoreMenuAdapter.ID_TEAM_DASHBOARD, dataManager.getDict("team_dashboard"), null, MoreMenuAdapter.ID_TEAM_DASHBOARD, true, "", drawable.ic_v2_team_dashboard, null, null, true, false, dataManager.getIsShowTeamDashBoard())
        // The label is "English" for "en", a fixed string for "th", and a single space for any
        // other value. The last argument is true only when the config value is non-null and has
        // more than one entry, so a single language gives false.
        val changeLanguage = MoreMenuAdapterModel(1001, dataManager.getDict("change_language"), if (languageLocal == "en") { "English" } else if (languageLocal == "th") { "\u0e20\u0e32\u0e29\u0e32\u0e44\u0e17\u0e22" } else { " " }, 1001, true, "", null, null, null, true, false, !(mConfigList.value == null || mConfigList.value != null && mConfigList.value!!.isEmpty()) && mConfigList.value!!.size > 1)
        val logout = MoreMenuAdapterModel(1002, dataManager.getDict("logout"), null, 1002, true, "", drawable.ic_v2_logout, dataManager.primaryColor, dataManager.primaryColor, false, false, true)
        val scanQr = MoreMenuAdapterModel(1003, dataManager.getDict("scan_qr_code"), null, 1003, true, "", drawable.ic_v2_scan_qr_code, null, null, true, false, dataManager.scanQrIsEnable)
        // The last argument is true only for a non-empty chatbot URL that URLUtil.isValidUrl
        // accepts.
        val chatbot = MoreMenuAdapterModel(1006, dataManager.getDict("chatbot"), null, 1006, true, "", drawable.ic_message_chat, null, null, true, false, dataManager.chatbotMobileUrl.isNotEmpty() && URLUtil.isValidUrl(dataManager.chatbotMobileUrl))
        val deleteAccount = MoreMenuAdapterModel(1007, dataManager.getDict("menu_delete_account"), null, 1007, true, "", drawable.ic_trash, null, null, false, false, true)
        val listInformativeSetup = mInformativeList.map {
            // Informative entries take their id, title, type, is_display and description from the
            // item, and they are the only entries built with true as the eleventh argument.
            MoreMenuAdapterModel(it.id, it.title, null, it.type, it.is_display, it.description, null, null, null, true, true, true)
        }
        // Informative entries sit between chatbot and scan QR, and logout always comes last.
        return listOf(myProfile, teamDashboard, changeLanguage, chatbot) + listInformativeSetup + listOf(scanQr,deleteAccount, logout)
    }


}
