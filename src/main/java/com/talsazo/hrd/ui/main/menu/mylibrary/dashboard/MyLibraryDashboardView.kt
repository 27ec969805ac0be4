/*
 * Callback contract for the My Library dashboard screen. The dashboard data arrives in a single
 * setAccountDashboardDetail call. Other methods toggle a dialog progress indicator, replace the
 * session list, report upload success and ask the view to open the camera.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.dashboard

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.success.continuelearning.ContinueLearning
import com.talsazo.hrd.data.model.response.success.flashcard.UgcMainResponse
import com.talsazo.hrd.data.model.response.success.mylibrary.ContentDuration

import java.util.ArrayList

interface MyLibraryDashboardView : BaseMvpView {
    fun setViewColor(mDataManager: DataManager)
    /**
     * Most arguments are nullable and must be handled as absent. mContinueLearningList and
     * mFlashCardList are always non-null lists, and gamiPoint is a plain Int.
     */
    fun setAccountDashboardDetail(mCompetency: BaseResponseList?, mLastAdded : BaseResponseList?, mProgress: BaseResponseList?, mSessionList: ArrayList<Any>?, mContentDuration: ContentDuration?
                                  , mContinueLearningList: ArrayList<ContinueLearning>, mContentProviderSummaryBaseResponse: BaseResponseList?, gamiPoint: Int, mFlashCardList: ArrayList<UgcMainResponse>, baseContentChallengeList: BaseResponseList?)
    fun hideDialogProgress()
    fun showDialogProgress()
    fun setAccountSessionList(mSessionList: ArrayList<Any>?)
    fun setUploadSuccess()
    fun setProgressDialog()
    fun openCamera()
}
