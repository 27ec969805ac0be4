/*
 * Declares the callbacks a flash-card screen offers: applying colors from a DataManager, reporting
 * a failed upload by file name, and setting up its toolbar.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager

interface LearningMaterialFlashCardView: BaseMvpView {
    fun setViewColor(dataManager: DataManager)
    fun showUploadFail(fileName: String)
    fun setToolBar()
}
