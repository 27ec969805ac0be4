/*
 * Callbacks a UGC material creation screen implements: toolbar and colour setup from a
 * DataManager, a progress value, and the response after an upload succeeds.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.ugc

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.flashcard.UgcMainResponse

interface UGCMaterialCreateView : BaseMvpView {

    fun setToolBar()

    fun setViewColor(mDataManager: DataManager)

    fun setUploadSuccess(response: UgcMainResponse)

    fun setProgressBar(progress: Int)

}
