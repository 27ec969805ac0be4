/*
 * MVP view contract through which a presenter delivers a not-enrolled class's detail data and asks
 * the screen to set up its bottom layout and colours.
 */
package com.talsazo.hrd.ui.main.content.main.classes.detail.unenroll

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.classes.Classes
import com.talsazo.hrd.data.model.response.success.classes.Curriculum
import com.talsazo.hrd.data.model.response.success.classes.ScheduleList
import com.talsazo.hrd.data.model.response.success.criteria.Criteria

interface ClassesUnEnrollView : BaseMvpView{
    /**
     * Carries the same class, session, QR code, criteria and related-item values that the
     * adapter's setAdapter takes.
     */
    fun setClassesUnEnroll(mClasses: Classes, mSessionList:List<Curriculum.DateList>, mScheduleList: ScheduleList?, isShowQrcode:Boolean, mClassCriteria: Criteria?, mRelatedItemList:ArrayList<Any>?)
    fun setBottomLayout()
    fun setViewColor(mDataManager: DataManager)
}
