/*
 * Callbacks the team dashboard presenter uses: setFilterList receives the position filters with
 * the department list, and setTeamList receives one page of team accounts.
 */
package com.talsazo.hrd.ui.main.menu.more.teamdashboard.teamlist

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.success.filter.Department
import com.talsazo.hrd.data.model.response.success.filter.Filter

interface TeamDashboardView : BaseMvpView {

    fun setFilterList(filterList: ArrayList<Filter>, departmentList: ArrayList<Department>)

    fun setTeamList(baseResponseList: BaseResponseList)
}
