/*
 * Declares what the request-list screen supplies to RequestListPresenter: setup hooks, delivery of
 * one page and of the locations-plus-forms data, and a progress dialog kept apart from the loading
 * calls.
 */
package com.talsazo.hrd.ui.main.content.main.publicrequest.list.request

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.success.publicrequest.Location
import com.talsazo.hrd.data.model.response.success.publicrequest.RequestForm

interface RequestListView: BaseMvpView {
    fun setViewColor(mDataManager: DataManager)

    fun setDict()

    fun setSwipeRefresh()

    fun setRequestList(mBaseResponseList:BaseResponseList)

    fun setFlotingButtonClicked()

    /**
     * Called after callLocation's final reply has a success code.
     */
    fun setClearDataFormAndgetLocation(mLocationDomestic:ArrayList<Location>, mLocationOverseas:ArrayList<Location>, mRequestFormList:ArrayList<RequestForm>)

    fun setProgressDialog()

    fun showDialogProgress()

    fun hideDialogProgress()
}
