/*
 * View contract for the team dashboard, receiving a profile together with its gamification point
 * total.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.model.response.success.account.Profile

interface TeamDashboardLibraryView : BaseMvpView {
    fun setProfileDashboard(profile: Profile, gamificationPoint: Int)
}
