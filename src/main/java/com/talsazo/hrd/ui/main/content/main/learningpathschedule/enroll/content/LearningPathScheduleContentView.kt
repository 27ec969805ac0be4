/*
 * Defines the callbacks a presenter calls to render a learning path's content screen: theme color,
 * a progress dialog, refresh state, the path with its sections and schedules, path info, an
 * e-certificate, surveys, progress-step account details, a request form and an approval result.
 * Each method receives data already loaded by the caller.
 */
package com.talsazo.hrd.ui.main.content.main.learningpathschedule.enroll.content

import android.graphics.Bitmap
import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.success.criteria.Criteria
import com.talsazo.hrd.data.model.response.success.ecertificate.Ecertificate
import com.talsazo.hrd.data.model.response.success.learningpath.LearningPath
import com.talsazo.hrd.data.model.response.success.material.Material
import com.talsazo.hrd.data.model.response.success.material.SchedulePath
import com.talsazo.hrd.data.model.response.success.publicrequest.Location
import com.talsazo.hrd.data.model.response.success.publicrequest.PublicRequest
import com.talsazo.hrd.data.model.response.success.survey.SurveyList

interface LearningPathScheduleContentView : BaseMvpView {

    fun setViewColor(mDataManager: DataManager)
    fun setProgressDialog()
    fun showDialogProgress()
    fun hideDialogProgress()
    fun setRefreshView()
    /**
     * Criteria is nullable here and in setLearningPathInfo, so implementations must handle a path
     * without criteria. pathViewType is a plain Int chosen by the caller.
     */
    fun setLearningPathEnroll(
        mLearningPath: LearningPath,
        mSection: ArrayList<Material>,
        mSchedulePathList: ArrayList<SchedulePath>,
        mCriteria: Criteria?,
        pathViewType: Int
    )
    fun setLearningPathInfo(mLearningPath: LearningPath, mCriteria: Criteria?)
    /**
     * imageBitmap is nullable, so implementations must accept a certificate with no image.
     */
    fun setEcertificate(mEcertificate: Ecertificate, imageBitmap: Bitmap?)
    fun setSurveyList(mSurveyList: SurveyList)
    fun setDataProgressStepAccountDetail(mBaseResponseList: BaseResponseList, progressStepId: Int)
    fun setDataForm(
        contentRequestId: Int,
        requestFormId: Int,
        requestSectionId: Int,
        mLocationDomestic: ArrayList<Location>,
        mLocationOverseas: ArrayList<Location>
    )
    fun setApprovalResult(mPublicRequest: PublicRequest)
}
