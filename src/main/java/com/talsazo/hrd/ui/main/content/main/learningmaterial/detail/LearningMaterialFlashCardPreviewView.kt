package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager

/**
 * This is the view contract for the flash card preview screen: theme colours, the pager adapter,
 * and the toolbar.
 */
interface LearningMaterialFlashCardPreviewView: BaseMvpView {
    fun setViewColor(mDataManager: DataManager)
    fun setAdapter()
    fun setToolBar()
}
