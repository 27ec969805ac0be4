/*
 * Declares the MVP view contract for this screen: colors from a DataManager, the toolbar,
 * dictionary texts and the Dependency list.
 */
package com.talsazo.hrd.ui.main.content.minor.prerequisite

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.dependency.Dependency

interface PrerequisiteView:BaseMvpView {
    fun setViewColor(dataManager: DataManager)
    fun setToolBar()
    fun setDependencyList(dependencyList: ArrayList<Dependency>)
    fun setDict()
}
