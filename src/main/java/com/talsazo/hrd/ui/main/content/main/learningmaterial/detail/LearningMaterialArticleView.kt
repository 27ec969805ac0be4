/*
 * Lists the callbacks the article-detail screen provides to its presenter. They cover toolbar and
 * colour setup, a progress dialog that is shown and hidden around work, error text, the loaded
 * article, stamp progress results, and navigation to other content or to an enrollment form.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseProgress
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.success.criteria.Criteria
import com.talsazo.hrd.data.model.response.success.learningmaterial.LearningMaterial

interface LearningMaterialArticleView : BaseMvpView {
    fun setToolBar()

    fun startActivity(contentId: Int)

    fun setProgressDialog()

    fun showDialogProgress()

    fun hideDialogProgress()

    fun setCallErrorWith(detail: String)

    fun setViewColor(mDataManager: DataManager)

    /**
     * Only the article is required; the related materials, criteria and review may be null when
     * they are not available.
     */
    fun setArticleDetail(mLearningMaterial: LearningMaterial, mRelatedMaterial: ArrayList<LearningMaterial>?, mCriteria: Criteria?, mReview: BaseResponseList?)

    fun onStampSuccess(progress: BaseProgress)

    fun startEnrollFormActivityRequire( contentId: Int, formId: Int)
}
