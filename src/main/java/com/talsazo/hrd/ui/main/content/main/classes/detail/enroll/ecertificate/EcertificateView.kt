/*
 * The contract the e-certificate screen implements as an MVP view. setEcertificate passes the
 * certificate together with a preview bitmap, which may be null.
 */
package com.talsazo.hrd.ui.main.content.main.classes.detail.enroll.ecertificate

import android.graphics.Bitmap

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.ecertificate.Ecertificate

interface EcertificateView : BaseMvpView {
    fun setToolBar()
    fun setViewColor(mDataManager: DataManager)
    fun setShareImageIntent()
    fun setCheckInBottomLayout()
    fun setEcertificate(mEcertificate: Ecertificate, imageBitmap: Bitmap?)
}
