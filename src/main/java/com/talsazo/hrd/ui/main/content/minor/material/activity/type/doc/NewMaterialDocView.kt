/*
 * Defines the view callbacks for a learning-material PDF: it receives the LearningMaterial with
 * its byte stream, plus toolbar and colour setup.
 */
package com.talsazo.hrd.ui.main.content.minor.material.activity.type.doc

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.learningmaterial.LearningMaterial

import java.io.InputStream

interface NewMaterialDocView : BaseMvpView {

    fun setPdfView(learningMaterial: LearningMaterial, inputStream: InputStream)

    fun setToolBar()

    fun setViewColor(mDataManager: DataManager)
}
