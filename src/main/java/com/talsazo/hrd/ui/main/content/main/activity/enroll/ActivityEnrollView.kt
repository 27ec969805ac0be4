/*
 * Lists the calls a presenter makes on the activity enroll screen through the MVP base view:
 * progress-dialog control, colour and bottom-layout setup, QR code display, and delivery of loaded
 * data. setActivityEnroll carries the activity, checklist, information, nullable request and
 * nullable criteria that ActivityEnrollAdapter.setAdapter also takes.
 */
package com.talsazo.hrd.ui.main.content.main.activity.enroll

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseCheckList
import com.talsazo.hrd.data.model.response.base.BaseQrCode
import com.talsazo.hrd.data.model.response.success.activity.Activity
import com.talsazo.hrd.data.model.response.success.criteria.Criteria
import com.talsazo.hrd.data.model.response.success.onboard.Information
import com.talsazo.hrd.data.model.response.success.publicrequest.PublicRequest

interface ActivityEnrollView : BaseMvpView {

    fun setViewColor(mDataManager: DataManager)

    fun showDialogProgress()

    fun hideDialogProgress()

    fun setProgressDialog()

    fun setBottomLayout()

    fun setQrcode(mQrcode: BaseQrCode)

    fun setActivityEnroll(mActivity: Activity,mBaseCheckList: BaseCheckList ,mInformation: Information,mPublicRequest: PublicRequest?,mCriteria: Criteria?)
}
