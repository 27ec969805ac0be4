/*
 * Forwards requests to the attached PreviewMaterialView and hands it the constructor's DataManager
 * for colouring. Because mvpView is accessed null-safely, calls made while no view is attached do
 * nothing.
 */
package com.talsazo.hrd.ui.main.videopreview

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.flashcard.UgcMainResponse

class PreviewMaterialPresenter(val mDataManager: DataManager): BaseContract<PreviewMaterialView>() {

    private var mFlashCardList : ArrayList<UgcMainResponse> = arrayListOf()

    override fun attachView(mvpView: PreviewMaterialView) {
        super.attachView(mvpView)
    }

    fun setToolBar(){
        mvpView?.setToolBar()
    }

    fun setViewColor(){
        mvpView?.setViewColor(mDataManager)
    }
}
