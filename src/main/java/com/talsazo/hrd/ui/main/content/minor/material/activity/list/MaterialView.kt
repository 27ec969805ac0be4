/*
 * Callbacks that MaterialPresenter drives: the bottom layout variants, toolbar and color setup,
 * and delivery of section or slot results.
 */
package com.talsazo.hrd.ui.main.content.minor.material.activity.list

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.material.Material
import com.talsazo.hrd.data.model.response.success.material.SlotList
import java.util.ArrayList

interface MaterialView : BaseMvpView {

    fun setCheckInBottomLayout()

    fun setCourseEnrollBottomLayout()

    fun setCourseStartLearningBottomLayout()

    /**
     * Receives the success body of every section-list request.
     */
    fun setSectionList(mSectionList : ArrayList<Material>)

    /**
     * Receives the success body of every slot-list request.
     */
    fun setSlotList(mSlotList : SlotList)

    fun setToolBar()

    fun setViewColor(mDataManager : DataManager)

}
