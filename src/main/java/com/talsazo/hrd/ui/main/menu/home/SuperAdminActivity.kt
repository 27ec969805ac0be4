/*
 * The super-admin screen. One button toggles between dictionary texts and their keys, and another
 * opens QRCodeActivity. onCreate injects the presenter, attaches this activity as its view, labels
 * and wires the buttons, and then asks for the current setting, which returns through setHideDict.
 */
package com.talsazo.hrd.ui.main.menu.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ActivitySuperAdminBinding
import com.talsazo.hrd.ui.main.qrcode.QRCodeActivity
import javax.inject.Inject

class SuperAdminActivity : BaseActivity<ActivitySuperAdminBinding>(), SuperAdminView {

    @Inject lateinit var presenter: SuperAdminPresenter

    companion object {
        fun startActivity(activity: Activity) {
            activity.startActivity(Intent(activity, SuperAdminActivity::class.java))
        }
    }

    override fun getViewBinding() = ActivitySuperAdminBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before attachView, because presenter is lateinit.
        activityComponent().inject(this)
        presenter.attachView(this)
        bindUI()
        loadData()
    }

    override fun bindUI() {
        val dataManager = dataManagerUtils.getDataManager()
        // The labels are read once here. Toggling only changes the pressed state and does not
        // relabel the buttons, even though getDict output changes with the setting.
        binding.btnHideDict.text = dataManager.getDict("show_dictionary_keys")
        binding.btnQrCode.text = dataManager.getDict("scan_qr_code")
        binding.btnHideDict.setOnClickListener { presenter.toggleHideDict() }
        binding.btnQrCode.setOnClickListener { QRCodeActivity.startActivity(this) }
    }

    override fun loadData() {
        presenter.setHideDict()
    }

    override fun setHideDict(isHide: Boolean) {
        // Pressed state shows whether the dictionary keys are shown in place of their texts.
        binding.btnHideDict.isSelected = isHide
    }

    /**
     * Nothing on this screen waits on a request, so there is no loading state.
     */
    override fun showLoading() {}

    override fun hideLoading() {}

    override fun showRequestNotSuccess(responseCode: Int) {
        ServiceResult.onAlertError(this, responseCode, dataManagerUtils.getDataManager())
    }

    override fun showError(error: Throwable) {
        ServiceResult.onThrowableException(this, error)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }
}
