/*
 * The learner screen implements this so the presenter can drive its toolbar, colors, text and
 * progress dialog, and hand it the list of learners it received.
 */
package com.talsazo.hrd.ui.main.content.main.publicrequest.form.question.learner

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseResponseList

interface LearnerView: BaseMvpView {

    fun setToolBar()

    fun setViewColor(mDataManager: DataManager)

    fun setDict()

    fun setProgressDialog()

    fun setLearner(mBaseResponseList: BaseResponseList)

    fun showDialogProgress()

    fun hideDialogProgress()

}
