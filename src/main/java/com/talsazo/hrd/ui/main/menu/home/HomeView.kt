package com.talsazo.hrd.ui.main.menu.home

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.home.HomeResponse
import com.talsazo.hrd.data.model.response.success.identification.Checkpoint
import com.talsazo.hrd.data.model.response.success.newsupdate.NewsUpdate
import com.talsazo.hrd.ui.main.content.minor.pdpa.model.response.PDPAResponse

/**
 * Callbacks the home tab's presenter drives.
 */
interface HomeView : BaseMvpView {
    fun setViewColor(dataManager: DataManager)
    fun setToolBar()
    /**
     * The home sections in server order, plus the news shown once in a popup after login (empty
     * when there is nothing to show).
     */
    fun setHome(homeResponse: List<HomeResponse>, newsUpdateList: ArrayList<NewsUpdate>)
    fun setDialogDataConsent(pdpaResponse: PDPAResponse?)
    fun onFinishCheckDataConsent()
    fun setIdentificationPhoto(identificationManagementProgress: Checkpoint)
}
