/*
 * Declares the callbacks a learning-material detail screen offers its presenter. They cover
 * filling in the material with its related items, criteria and reviews, and reporting progress
 * results. They also show error details and a blocking progress dialog, display a PDF stream, and
 * open a required enrollment form for a content and form id.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.model.response.base.BaseProgress
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.success.criteria.Criteria
import com.talsazo.hrd.data.model.response.success.learningmaterial.LearningMaterial

import java.io.InputStream

interface LearningMaterialDetailView: BaseMvpView {

    fun setContentDetail(
        mLearningMaterial: LearningMaterial?,
        mRelatedMaterial: ArrayList<LearningMaterial>?,
        mCriteria: Criteria?,
        mReview: BaseResponseList?,
    )

    fun setCallProgressSuccess(
        baseProgress: BaseProgress?,
        isUpdateProgress: Boolean
    )
    fun showErrorDialog(detail: String)
    fun setRefreshActivityAndPlayContent()
    fun setPdfView(inputStream: InputStream?)
    fun startEnrollFormActivityRequire(contentId: Int, formId: Int)
    fun showDialogProgress()
    fun hideDialogProgress()
}
