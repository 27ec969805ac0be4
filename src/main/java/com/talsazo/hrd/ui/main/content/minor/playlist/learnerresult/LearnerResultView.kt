/*
 * The screen implements this contract so the presenter can hand it each loaded page of learner
 * results.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.learnerresult

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.model.response.base.BaseResponseList

interface LearnerResultView : BaseMvpView {
    fun setLearnerResultList(baseResponseList: BaseResponseList)
}
