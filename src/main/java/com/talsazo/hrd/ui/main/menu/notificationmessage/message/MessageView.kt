/*
 * Lists what the message presenter may ask its screen to do: show loaded messengers and filter
 * options, and set up colours, text, search, the filter dialog and the progress dialog.
 */
package com.talsazo.hrd.ui.main.menu.notificationmessage.message

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.messenger.Filter
import com.talsazo.hrd.data.model.response.success.messenger.Messenger

interface MessageView : BaseMvpView {
    fun setMessenger(mMessengerList: ArrayList<Messenger>)
    fun setFilter(mFilterList: ArrayList<Filter>)
    fun setViewColor(mDataManager: DataManager)
    fun setDict()
    fun setOnClickSearch(search: String)
    fun setDialogFilter()
    fun setProgressDialog()
    fun showDialogProgress()
    fun hideDialogProgress()
}
