/*
 * Declares the three callbacks a class-enroll screen implements on top of BaseMvpView: one
 * receives the DataManager for colors, one builds the bottom bar, and one receives every loaded
 * part of the class in a single call.
 */
package com.talsazo.hrd.ui.main.content.main.classes.detail.enroll

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.classes.Classes
import com.talsazo.hrd.data.model.response.success.classes.Curriculum
import com.talsazo.hrd.data.model.response.success.classes.ScheduleList
import com.talsazo.hrd.data.model.response.success.criteria.Criteria
import com.talsazo.hrd.data.model.response.success.ecertificate.Ecertificate
import com.talsazo.hrd.data.model.response.success.publicrequest.PublicRequest
import com.talsazo.hrd.data.model.response.success.survey.SurveyList

import java.util.ArrayList

/**
 * View contract for the class enroll screen; the presenter hands over the loaded class parts.
 */
interface ClassesEnrollView : BaseMvpView {
    fun setViewColor(mDataManager: DataManager)
    fun setBottomLayout()
    /**
     * Unlike ClassesEnrollAdapter.setAdapter, this takes a non-null survey list, and its parameter
     * order differs, so implementations must match the arguments by name when forwarding them.
     */
    fun setClassesEnroll(
        mClasses: Classes,
        mSessionList: List<Curriculum.DateList>,
        mScheduleList: ScheduleList?,
        mEcertificate: Ecertificate?,
        mSurveyList: SurveyList,
        mPublicRequest: PublicRequest?,
        isShowMyQrcode: Boolean,
        mClassCriteria: Criteria?,
        mRelatedItemList: ArrayList<Any>?
    )
}
