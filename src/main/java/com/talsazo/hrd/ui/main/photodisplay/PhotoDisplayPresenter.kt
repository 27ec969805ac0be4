/*
 * Presenter for the photo screen that forwards exit and colouring requests to the attached view,
 * passing along its injected DataManager. Calls do nothing while no view is attached.
 */
package com.talsazo.hrd.ui.main.photodisplay

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.di.ConfigPersistent

@ConfigPersistent
class PhotoDisplayPresenter(val mDataManager: DataManager):BaseContract<PhotoDisplayView>() {

    override fun attachView(mvpView: PhotoDisplayView) {
        super.attachView(mvpView)
    }

    fun onExitButtonClicked() {
        mvpView?.previousActivity()
    }

    fun setViewColor() {
        mvpView?.setViewColor(mDataManager)
    }
}
