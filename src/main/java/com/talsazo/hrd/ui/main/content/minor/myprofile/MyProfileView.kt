/*
 * Screen callbacks beyond BaseMvpView: dialog progress, profile update failure text, and list
 * setup.
 */
package com.talsazo.hrd.ui.main.content.minor.myprofile

import com.talsazo.hrd.base.mvp.BaseMvpView

interface MyProfileView : BaseMvpView {

    fun setProgressDialog()
    fun showDialogProgress()
    fun hideDialogProgress()
    fun updateProfileFailed(detail: String)

    fun setAdapter()
    fun setRecyclerView()
}
