/*
 * Callbacks a screen implements to show an unenrolled activity: receive the activity, its
 * checklist, its information and an optional criteria, apply colours taken from the DataManager,
 * and set up the bottom layout.
 */
package com.talsazo.hrd.ui.main.content.main.activity.unenroll

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseCheckList
import com.talsazo.hrd.data.model.response.success.activity.Activity
import com.talsazo.hrd.data.model.response.success.criteria.Criteria
import com.talsazo.hrd.data.model.response.success.onboard.Information

interface ActivityUnEnrollView : BaseMvpView {
    fun setActivityEnroll(
        mActivity: Activity,
        mBaseCheckList: BaseCheckList, mInformation: Information, mActivityCriteria: Criteria?
    )

    fun setViewColor(mDataManager: DataManager)

    fun setBottomLayout()
}
