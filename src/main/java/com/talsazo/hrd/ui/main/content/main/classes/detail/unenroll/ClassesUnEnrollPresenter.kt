/*
 * Loads the data for a class detail screen and hands it to the view in one final call. Each entry
 * method first fetches the class detail, from the plain, learning-path-section or event-program
 * endpoint. It then uses flatMap to fetch the curriculum list, and stores the session list and the
 * QR flag. If gamification is enabled it next fetches the class criteria, which in turn fetches
 * related content; otherwise it goes straight to related content. callRelatedContent is the last
 * step and reads the fields set by the earlier steps. It must therefore run only after a detail
 * request and a curriculum request have both succeeded.
 */
package com.talsazo.hrd.ui.main.content.main.classes.detail.unenroll

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.classes.Classes
import com.talsazo.hrd.data.model.response.success.classes.Curriculum
import com.talsazo.hrd.data.model.response.success.classes.ScheduleList
import com.talsazo.hrd.data.model.response.success.criteria.Criteria
import com.talsazo.hrd.data.model.response.success.material.SchedulePath
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response
import javax.inject.Inject

@ConfigPersistent
class ClassesUnEnrollPresenter @Inject constructor(
        val mDataManager: DataManager
) : BaseContract<ClassesUnEnrollView>() {
    /**
     * Set by the success branch of any of the three detail methods. callRelatedContent reads it,
     * so reaching that method before a detail request succeeds throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mClasses: Classes
    /**
     * Filled from the curriculum response. A missing date_list becomes an empty list rather than
     * null, so the view always receives a non-null list.
     */
    private lateinit var mSessionList: List<Curriculum.DateList>
    private var mScheduleList: ScheduleList? = null
    /**
     * Assigned only on the gamification path, in callClassCriteria. When gamification is off it
     * stays null, or keeps the value from an earlier call on this presenter.
     */
    private var mClassCriteria: Criteria? = null
    private var mRelatedItemList: ArrayList<Any>? = null
    /**
     * Defaults to false and is also set to false when the curriculum response has no
     * is_display_qr_code value.
     */
    private var isShowQrcode: Boolean = false
    private var mSchedulePathList: ArrayList<SchedulePath>? = arrayListOf()

    /**
     * These three are recorded only by callLearningPathSectionClasses, and only when its detail
     * request returns a success code.
     */
    private var learingpathId: Int = 0
    private var learningPathSectionId: Int = 0
    private var learningPathType: Int = 0

    override fun attachView(mvpView: ClassesUnEnrollView) {
        super.attachView(mvpView)
    }

    /**
     * Fetches the class criteria, passing 1 as the second argument. It does not show loading
     * itself and relies on the loading started by the caller. On a success code it continues the
     * chain with callRelatedContent, which shows loading again.
     */
    fun callClassCriteria(classesId: Int) {
        checkViewAttached()
        val observable: Single<Response<Criteria>> =
                mDataManager.callClassCriteria(classesId, 1)
        val apiCall = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->
                            mvpView?.hideLoading()
                            // A success code stores the body, which may be null, and moves on to
                            // related content. An error code stops the chain, so related content
                            // is never fetched. A code in neither range does nothing further, and
                            // loading is already hidden.
                            when (response.code()) {
                                in ServiceResult.success -> {
                                    mClassCriteria = response.body()
                                    callRelatedContent(classesId)
                                }
                                in ServiceResult.error -> {
                                    mvpView?.showRequestNotSuccess(response.code())
                                }
                            }

                        },
                        { error ->
                            mvpView?.hideLoading()
                            // A network or parsing failure ends the chain here, and no related
                            // content is requested.
                            mvpView?.showError(error)
                        }
                )

        // Registered so the base contract can dispose the request along with the others.
        addDisposable(apiCall)
    }


    /**
     * Runs the plain class-detail request and then the curriculum request. isFromSchedule and the
     * two learning-path ids only choose which curriculum endpoint is used; they do not change the
     * detail request.
     */
    fun callClasses(classesId: Int,isFromSchedule:Boolean,learningPathId:Int,
                    learningPathSectionId:Int) {
        // Loading is shown before checkViewAttached runs. The safe call means nothing happens here
        // if no view is attached.
        mvpView?.showLoading()
        checkViewAttached()
        val observable: Single<Response<Classes>> =
                mDataManager.callClassesDetail(classesId)

        // The detail response is handled inside flatMap, which must return the curriculum Single.
        // A success code with a null body makes the !! throw, and that exception reaches the error
        // handler below as showError.
        val apiCall = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap { response ->
                    when (response.code()) {
                        in ServiceResult.success -> mClasses = response.body()!!
                        in ServiceResult.error -> {
                            // On an error code the view is told first, and then the disposables
                            // registered so far are cleared.
                            mvpView?.hideLoading()
                            mvpView?.showRequestNotSuccess(response.code())
                            clearDisposable()
                        }
                    }
                    // The schedule-section curriculum is used only when all three conditions hold.
                    // For example, true with ids 5 and 7 calls the schedule endpoint, while true
                    // with section id 0 falls back to callClassesCurriculumList.
                    if(isFromSchedule && learningPathId != 0 && learningPathSectionId != 0){
                        mDataManager.callLearningPathScheduleSectionClassesCurriculumList(
                                learningPathId, learningPathSectionId, classesId
                        )
                                .subscribeOn(Schedulers.io())
                    }else{
                        mDataManager.callClassesCurriculumList(classesId)
                                .subscribeOn(Schedulers.io())
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->
                            when (response.code()) {
                                in ServiceResult.success -> {

                                    // A successful code with an empty body counts as an empty
                                    // curriculum.
                                    mSessionList =
                                            if (response.body()?.date_list == null) {
                                                listOf()
                                            } else {
                                                response.body()!!.date_list!!
                                            }

                                    // A missing flag becomes false, so the QR code is hidden
                                    // unless the server explicitly enables it.
                                    isShowQrcode =
                                            if (response.body()?.is_display_qr_code == null) {
                                                false
                                            } else {
                                                response.body()!!.is_display_qr_code!!
                                            }


                                    //Check if gamification is enable or not
                                    if (mDataManager.gamificationIsEnable){
                                        // On this path loading stays visible. callClassCriteria
                                        // hides it when its response arrives, and
                                        // callRelatedContent shows it again.
                                        callClassCriteria(classesId)
                                    } else {
                                        // Loading is hidden and then immediately shown again by
                                        // callRelatedContent.
                                        mvpView?.hideLoading()
                                        callRelatedContent(classesId)
                                    }
                                }
                                in ServiceResult.error -> {
                                    // Ends the chain: the stored session list and QR flag are left
                                    // unchanged and no related content is requested.
                                    mvpView?.hideLoading()
                                    mvpView?.showRequestNotSuccess(response.code())
                                    clearDisposable()
                                }
                            }
                        },
                        { error ->
                            mvpView?.hideLoading()
                            // Covers network failures from either request, as well as exceptions
                            // thrown from the !! in the flatMap.
                            mvpView?.showError(error)
                        }
                )
        // The single disposable covers both the detail request and the curriculum request, since
        // they are chained.
        addDisposable(apiCall)
    }

    /**
     * Same chain as callClasses, but the detail comes from a learning-path section endpoint chosen
     * by learningPathType. The curriculum choice again depends on isFromSchedule and the two ids.
     */
    fun callLearningPathSectionClasses(classesId:Int,isFromSchedule:Boolean,
                                       learningPathId:Int,
                                       learningPathSectionId:Int,
                                       learningPathType:Int) {
        mvpView?.showLoading()
        checkViewAttached()

        // Type 0 selects the section event detail. Any other value, such as 1, selects the
        // schedule-section event detail.
        val observable: Single<Response<Classes>> =
                if (learningPathType == 0){
                    mDataManager.callLearningPathSectionEventDetail(
                            learningPathId,
                            learningPathSectionId,
                            classesId
                    )
                } else {
                    mDataManager.callLearningPathScheduleSectionEventDetail(
                            learningPathId,
                            learningPathSectionId,
                            classesId
                    )
                }

        val apiCall = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap { response ->
                    when (response.code()) {
                        in ServiceResult.success -> {
                            // The ids and type are stored only after a success code, so a failed
                            // request leaves the previous values in place.
                            this.learingpathId = learningPathId
                            this.learningPathSectionId = learningPathSectionId
                            this.learningPathType = learningPathType

                            mClasses = response.body()!!
                        }
                        in ServiceResult.error -> {
                            mvpView?.hideLoading()
                            mvpView?.showRequestNotSuccess(response.code())
                            clearDisposable()
                        }
                    }
                    if(isFromSchedule && learningPathId != 0 && learningPathSectionId != 0){
                        mDataManager.callLearningPathScheduleSectionClassesCurriculumList(
                                learningPathId, learningPathSectionId, classesId
                        )
                                .subscribeOn(Schedulers.io())
                    }else{
                        mDataManager.callClassesCurriculumList(classesId)
                                .subscribeOn(Schedulers.io())
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->
                            when (response.code()) {
                                in ServiceResult.success -> {

                                    // Unlike callClasses, this uses body()!!, so a success code
                                    // with a null body throws. The error handler then reports it
                                    // through showError.
                                    mSessionList =
                                            if (response.body()!!.date_list == null) {
                                                listOf()
                                            } else {
                                                response.body()!!.date_list!!
                                            }

                                    isShowQrcode =
                                            if (response.body()!!.is_display_qr_code == null) {
                                                false
                                            } else {
                                                response.body()!!.is_display_qr_code!!
                                            }

                                    //Check if gamification is enable or not
                                    if (mDataManager.gamificationIsEnable){
                                        // Same hand-off as in callClasses: the criteria request
                                        // follows, and related content is fetched after it.
                                        callClassCriteria(classesId)
                                    } else {
                                        mvpView?.hideLoading()
                                        callRelatedContent(classesId)
                                    }
                                }
                                in ServiceResult.error -> {
                                    // An error code on the curriculum request stops the chain
                                    // before criteria or related content are requested.
                                    mvpView?.hideLoading()
                                    mvpView?.showRequestNotSuccess(response.code())
                                    clearDisposable()
                                }
                            }
                        },
                        { error ->
                            mvpView?.hideLoading()
                            mvpView?.showError(error)
                        }
                )
        addDisposable(apiCall)
    }

    /**
     * Event-program variant of callLearningPathSectionClasses. eventProgramId is passed as the
     * third argument to the detail endpoint, but the curriculum request ignores it. Unlike
     * callLearningPathSectionClasses, this method does not store the learning-path ids or the
     * type.
     */
    fun callLearningPathSectionEventProgramClasses(classesId:Int,isFromSchedule:Boolean,
                                                   learningPathId:Int,
                                                   learningPathSectionId:Int,
                                                   learningPathType:Int,
                                                   eventProgramId:Int) {
        mvpView?.showLoading()
        checkViewAttached()

        // As above, type 0 picks the section event-program endpoint and any other value picks the
        // schedule-section one.
        val observable: Single<Response<Classes>> =
                if (learningPathType == 0){
                    mDataManager.callLearningPathSectionEventProgramEventDetail(
                            learningPathId,
                            learningPathSectionId,
                            eventProgramId,
                            classesId
                    )
                } else {
                    mDataManager.callLearningPathScheduleSectionEventProgramEventDetail(
                            learningPathId,
                            learningPathSectionId,
                            eventProgramId,
                            classesId
                    )
                }

        // The detail response is handled inside flatMap. A success code with a null body throws at
        // the !!, and the error handler reports it.
        val apiCall = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap { response ->
                    when (response.code()) {
                        in ServiceResult.success -> mClasses = response.body()!!
                        in ServiceResult.error -> {
                            mvpView?.hideLoading()
                            mvpView?.showRequestNotSuccess(response.code())
                            clearDisposable()
                        }
                    }
                    if(isFromSchedule && learningPathId != 0 && learningPathSectionId != 0){
                        mDataManager.callLearningPathScheduleSectionClassesCurriculumList(
                                learningPathId, learningPathSectionId, classesId
                        )
                                .subscribeOn(Schedulers.io())
                    }else{
                        mDataManager.callClassesCurriculumList(classesId)
                                .subscribeOn(Schedulers.io())
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->
                            when (response.code()) {
                                in ServiceResult.success -> {

                                    // body()!! throws on a null body with a success code, and the
                                    // error handler below then shows the error.
                                    mSessionList =
                                            if (response.body()!!.date_list == null) {
                                                listOf()
                                            } else {
                                                response.body()!!.date_list!!
                                            }

                                    isShowQrcode =
                                            if (response.body()!!.is_display_qr_code == null) {
                                                false
                                            } else {
                                                response.body()!!.is_display_qr_code!!
                                            }

                                    //Check if gamification is enable or not
                                    if (mDataManager.gamificationIsEnable){
                                        // The gamification check happens after the curriculum
                                        // succeeds, so criteria are never requested when the
                                        // curriculum request fails.
                                        callClassCriteria(classesId)
                                    } else {
                                        mvpView?.hideLoading()
                                        callRelatedContent(classesId)
                                    }
                                }
                                in ServiceResult.error -> {
                                    // An error code here leaves the curriculum-derived fields
                                    // untouched and stops the chain.
                                    mvpView?.hideLoading()
                                    mvpView?.showRequestNotSuccess(response.code())
                                    clearDisposable()
                                }
                            }
                        },
                        { error ->
                            mvpView?.hideLoading()
                            mvpView?.showError(error)
                        }
                )
        addDisposable(apiCall)
    }

    /**
     * Final step of every chain. It is public and can also be called directly, but only after
     * mClasses and mSessionList have been set; otherwise the lateinit read below throws.
     */
    fun callRelatedContent(classesId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        val observable = mDataManager.callClassesRelatedContent(classesId)
        val apiCall = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->

                            mvpView?.hideLoading()
                            // A success code delivers the data to the view, while an error code
                            // only reports the code. In both cases loading was already hidden
                            // above.
                            when (response.code()) {
                                in ServiceResult.success -> {
                                    // A null body, or one that is not an ArrayList, leaves the
                                    // related item list null.
                                    mRelatedItemList = response.body() as? ArrayList<Any>
                                    // Passes everything gathered by the chain in one call.
                                    // mScheduleList and mClassCriteria may be null here, and so
                                    // may the related list.
                                    mvpView?.setClassesUnEnroll(
                                            mClasses,
                                            mSessionList,
                                            mScheduleList,
                                            isShowQrcode,
                                            mClassCriteria,
                                            mRelatedItemList
                                    )

                                }
                                in ServiceResult.error -> {
                                    // The data gathered earlier in the chain is kept, but the view
                                    // receives none of it.
                                    mvpView?.showRequestNotSuccess(response.code())
                                }
                            }
                        },
                        { error ->
                            mvpView?.hideLoading()
                            mvpView?.showError(error)
                        }
                )

        addDisposable(apiCall)
    }

    /**
     * Forwards straight to the view, with no network work.
     */
    fun setBottomLayout() {
        mvpView?.setBottomLayout()
    }

    /**
     * Gives the view the DataManager so it can read whatever it needs to color itself.
     */
    fun setViewColor() {
        mvpView?.setViewColor(mDataManager)
    }
}
