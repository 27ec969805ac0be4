package com.talsazo.hrd.ui.main.criteria

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.criteria.Criteria

/**
 * Every criteria call, whatever the content type, delivers its page through setCriteria.
 */
interface CriteriaDetailView : BaseMvpView {
    fun setToolBar()
    fun setViewColor(mDataManager: DataManager)
    fun setCriteria(mCriteria: Criteria)
}
