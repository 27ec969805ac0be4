/*
 * Declares the contract that a presenter for the library content screen calls to drive its view.
 * It covers showing and hiding a progress dialog, rendering progress data from a BaseResponseList
 * or a ProgressGroup, colouring filter and group buttons by their clicked state, and applying
 * colours from a DataManager. It extends BaseMvpView, so implementations carry that base contract
 * too.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.content

import android.widget.ImageView
import android.widget.LinearLayout
import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.custom.view.ButtonCustom
import com.talsazo.hrd.custom.view.TextViewCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.success.mylibrary.ProgressGroup

interface MyLibraryContentView : BaseMvpView {

    fun hideDialogProgress()
    fun setOnClickBtnProgressGroup(type: String)
    fun setCallTransactionContentTypeDetail(type: String)
    fun setProgress(mBaseResponseList: BaseResponseList)
    fun setProgressDefault(mProgressGroup: ProgressGroup)
    fun setProgressDialog()
    /**
     * The implementation receives the button itself and the selected state, and chooses the
     * colours from the flag.
     */
    fun setProgressFilterBtnColor(
        isClicked: Boolean,
        btnProgressFilter: ButtonCustom
    )
    fun setProgressFilterSuggestion()
    fun setProgressGroup(mProgressGroup: ProgressGroup)
    fun setProgressGroupBtnColor(
        isClicked: Boolean,
        btnProgressGroup: LinearLayout,
        imgProgressGroup: ImageView,
        tvProgressGroup: TextViewCustom,
        tvProgressGroupCount: TextViewCustom
    )
    /**
     * Takes the same four views as setProgressGroupBtnColor, but with no clicked flag.
     */
    fun setProgressGroupDisable(
        btnProgressGroup: LinearLayout,
        imgProgressGroup: ImageView,
        tvProgressGroup: TextViewCustom,
        tvProgressGroupCount: TextViewCustom
    )
    fun setTransactionContentTypeDetail(
        mBaseResponseList: BaseResponseList,
        isSuggestion: Boolean
    )
    fun setViewColor(mDataManager: DataManager)
    fun showDialogProgress()
}
