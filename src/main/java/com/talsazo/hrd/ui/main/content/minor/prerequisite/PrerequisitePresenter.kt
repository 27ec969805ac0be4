/*
 * Fetches dependency lists for learning content and pushes them to an attached PrerequisiteView.
 * Every fetch method follows the same path: show the loading state, call checkViewAttached, get an
 * observable from DataManager, run it on the io scheduler, deliver results on the Android main
 * thread, route the response to the view, then register the subscription through addDisposable.
 * Learning-path methods choose between two DataManager calls by learningPathType, while the
 * standalone activity, course, exam and class methods each call a single endpoint. The view is
 * reached only through mvpView safe calls, so with no view every callback does nothing. A few
 * methods just forward toolbar, dictionary and colour setup to the view.
 */
package com.talsazo.hrd.ui.main.content.minor.prerequisite

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@ConfigPersistent
class PrerequisitePresenter
/**
 * mDataManager is the only data source here; every fetch gets its observable from it, and
 * setViewColor hands this same instance to the view.
 */
constructor(val mDataManager: DataManager) : BaseContract<PrerequisiteView>(){

    // Adds nothing to the base behaviour and only delegates to BaseContract, so any setup done
    // when a view attaches happens there.
    override fun attachView(mvpView: PrerequisiteView) {
        super.attachView(mvpView)
    }

    // Loads the dependencies of a whole learning path, with no section or item id.
    // learningPathType 0 selects callLearningPathDependency, and any other value, such as 1 or -1,
    // selects the schedule variant, so an unexpected type falls into the schedule branch without
    // any error.
    fun callDependencyLearningPath(learningPathId: Int,learningPathType: Int){
        // Runs before checkViewAttached and through a safe call, so with no view the loading state
        // is simply not shown; every fetch method keeps this same order.
        mvpView?.showLoading()
        checkViewAttached()

        // The if is an expression, so observable takes the common type of both DataManager calls;
        // both must emit a response exposing code() and body() for the subscribe block below.
        var observable = if(learningPathType == 0){
            mDataManager.callLearningPathDependency(learningPathId)
        }else{
            mDataManager.callLearningPathScheduleDependency(learningPathId)
        }

        // subscribeOn moves the request onto the io scheduler and observeOn brings the callbacks
        // back to the Android main thread, where the view methods run; dropping observeOn would
        // make the view calls run on a background thread.
        val disposable = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response->
                    mvpView?.hideLoading()
                    // hideLoading has already run, so the loader is cleared whatever the status
                    // turns out to be.
                    val statusCode = response.code()
                    // Two separate membership checks: a code in ServiceResult.success shows the
                    // list, a code in ServiceResult.error reports failure, and a code in neither
                    // gets no further call, leaving the view with the loader hidden and no content
                    // or message.
                    if( statusCode in ServiceResult.success){
                        // A successful response with a null body still gives the view a list,
                        // because the Elvis fallback passes a new empty ArrayList;
                        // setDependencyList therefore never receives null.
                        mvpView?.setDependencyList(response.body() ?: arrayListOf())
                    }else if ( statusCode in ServiceResult.error ){
                        // Passes the raw status code so the view decides how to present the
                        // failure.
                        mvpView?.showRequestNotSuccess(response.code())
                    }
                },{error->
                    mvpView?.hideLoading()
                    // Reached when the observable signals an error instead of emitting a response,
                    // for example when the request cannot be made; the loader is hidden first so
                    // it does not stay on screen after the failure.
                    mvpView?.showError(error)
                })
        // Hands the subscription to the base class. Nothing here cancels an earlier request, so
        // two quick calls can both reach setDependencyList, and whichever response arrives last is
        // what the view ends up showing.
        addDisposable(disposable)
    }

    // Same flow as callDependencyLearningPath but scoped to one article in a section;
    // learningPathId, learningPathSectionId and articleId are passed in that order to whichever
    // DataManager call learningPathType picks (0 for the plain path, anything else for the
    // schedule path).
    fun callDependencyLearningPathArticle(learningPathId: Int,learningPathSectionId: Int,learningPathType: Int,articleId: Int){
        mvpView?.showLoading()
        checkViewAttached()

        var observable = if(learningPathType == 0){
            mDataManager.callLearningPathSectionArticleDependency(learningPathId,learningPathSectionId,articleId)
        }else{
            mDataManager.callLearningPathScheduleSectionArticleDependency(learningPathId,learningPathSectionId,articleId)
        }
        val disposable = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response->
                    mvpView?.hideLoading()
                    val statusCode = response.code()
                    if( statusCode in ServiceResult.success){
                        mvpView?.setDependencyList(response.body() ?: arrayListOf())
                    }else if ( statusCode in ServiceResult.error ){
                        mvpView?.showRequestNotSuccess(response.code())
                    }
                },{error->
                    mvpView?.hideLoading()
                    mvpView?.showError(error)
                })
        addDisposable(disposable)
    }

    // Audio variant of the section lookup; the id parameter is named articleId but is passed as
    // the third argument of the audio dependency calls.
    fun callDependencyLearningPathAudio(learningPathId: Int,learningPathSectionId: Int,learningPathType: Int,articleId: Int){
        mvpView?.showLoading()
        checkViewAttached()

        var observable = if(learningPathType == 0){
            mDataManager.callLearningPathSectionAudioDependency(learningPathId,learningPathSectionId,articleId)
        }else{
            mDataManager.callLearningPathScheduleSectionAudioDependency(learningPathId,learningPathSectionId,articleId)
        }


        val disposable = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response->
                    mvpView?.hideLoading()
                    val statusCode = response.code()
                    if( statusCode in ServiceResult.success){
                        mvpView?.setDependencyList(response.body() ?: arrayListOf())
                    }else if ( statusCode in ServiceResult.error ){
                        mvpView?.showRequestNotSuccess(response.code())
                    }
                },{error->
                    mvpView?.hideLoading()
                    mvpView?.showError(error)
                })

        addDisposable(disposable)
    }

    // For a class in a section, classesId goes to the section Event dependency calls rather than
    // to a class-named endpoint, so a change to class handling here has to follow those Event
    // methods in DataManager.
    fun callDependencyLearningPathClass(learningPathId: Int,learningPathSectionId: Int,learningPathType: Int,classesId: Int){
        mvpView?.showLoading()
        checkViewAttached()

        var observable = if(learningPathType == 0){
            mDataManager.callLearningPathSectionEventDependency(learningPathId,learningPathSectionId,classesId)
        }else{
            mDataManager.callLearningPathScheduleSectionEventDependency(learningPathId,learningPathSectionId,classesId)
        }

        val disposable = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response->
                    mvpView?.hideLoading()
                    val statusCode = response.code()
                    if( statusCode in ServiceResult.success){
                        mvpView?.setDependencyList(response.body() ?: arrayListOf())
                    }else if ( statusCode in ServiceResult.error ){
                        mvpView?.showRequestNotSuccess(response.code())
                    }
                },{error->
                    mvpView?.hideLoading()
                    mvpView?.showError(error)
                })
        addDisposable(disposable)
    }

    // Course item within a learning-path section; courseId is the third argument to the section
    // course dependency calls.
    fun callDependencyLearningPathCourse(learningPathId: Int,learningPathSectionId: Int,learningPathType: Int,courseId: Int){
        mvpView?.showLoading()
        checkViewAttached()

        var observable = if(learningPathType == 0){
            mDataManager.callLearningPathSectionCourseDependency(learningPathId,learningPathSectionId,courseId)
        }else{
            mDataManager.callLearningPathScheduleSectionCourseDependency(learningPathId,learningPathSectionId,courseId)
        }

        val disposable = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response->
                    mvpView?.hideLoading()
                    val statusCode = response.code()
                    if( statusCode in ServiceResult.success){
                        mvpView?.setDependencyList(response.body() ?: arrayListOf())
                    }else if ( statusCode in ServiceResult.error ){
                        mvpView?.showRequestNotSuccess(response.code())
                    }
                },{error->
                    mvpView?.hideLoading()
                    mvpView?.showError(error)
                })
        addDisposable(disposable)
    }

    // Document item within a section; as with the audio method, the item id arrives as articleId.
    fun callDependencyLearningPathDocument(learningPathId: Int,learningPathSectionId: Int,learningPathType: Int,articleId: Int){
        mvpView?.showLoading()
        checkViewAttached()

        var observable = if(learningPathType == 0){
            mDataManager.callLearningPathSectionDocumentDependency(learningPathId,learningPathSectionId,articleId)
        }else{
            mDataManager.callLearningPathScheduleSectionDocumentDependency(learningPathId,learningPathSectionId,articleId)
        }

        val disposable = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response->
                    mvpView?.hideLoading()
                    val statusCode = response.code()
                    if( statusCode in ServiceResult.success){
                        mvpView?.setDependencyList(response.body() ?: arrayListOf())
                    }else if ( statusCode in ServiceResult.error ){
                        mvpView?.showRequestNotSuccess(response.code())
                    }
                },{error->
                    mvpView?.hideLoading()
                    mvpView?.showError(error)
                })
        addDisposable(disposable)
    }

    // Takes two item ids: eventProgramId and classesId are both forwarded, in that order, after
    // the path and section ids, so swapping them at a call site would query the wrong pair.
    fun callDependencyLearningPathEventProgramClass(learningPathId: Int,learningPathSectionId: Int,learningPathType: Int,eventProgramId: Int,classesId: Int){
        mvpView?.showLoading()
        checkViewAttached()

        var observable = if(learningPathType == 0){
            mDataManager.callLearningPathSectionEventProgramEventDependency(learningPathId,learningPathSectionId,eventProgramId,classesId)
        }else{
            mDataManager.callLearningPathScheduleSectionEventProgramEventDependency(learningPathId,learningPathSectionId,eventProgramId,classesId)
        }

        val disposable = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response->
                    mvpView?.hideLoading()
                    val statusCode = response.code()
                    if( statusCode in ServiceResult.success){
                        mvpView?.setDependencyList(response.body() ?: arrayListOf())
                    }else if ( statusCode in ServiceResult.error ){
                        mvpView?.showRequestNotSuccess(response.code())
                    }
                },{error->
                    mvpView?.hideLoading()
                    mvpView?.showError(error)
                })
        addDisposable(disposable)
    }

    // Exams also carry a slotId, which sits between the section id and examId in the DataManager
    // argument list.
    fun callDependencyLearningPathExam(learningPathId: Int,learningPathSectionId: Int,learningPathType: Int,slotId: Int,examId: Int){
        mvpView?.showLoading()
        checkViewAttached()

        var observable = if(learningPathType == 0){
            mDataManager.callLearningPathSectionExamDependency(learningPathId,learningPathSectionId,slotId,examId)
        }else{
            mDataManager.callLearningPathScheduleSectionExamDependency(learningPathId,learningPathSectionId,slotId,examId)
        }

        val disposable = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response->
                    mvpView?.hideLoading()
                    val statusCode = response.code()
                    if( statusCode in ServiceResult.success){
                        mvpView?.setDependencyList(response.body() ?: arrayListOf())
                    }else if ( statusCode in ServiceResult.error ){
                        mvpView?.showRequestNotSuccess(response.code())
                    }
                },{error->
                    mvpView?.hideLoading()
                    mvpView?.showError(error)
                })
        addDisposable(disposable)
    }

    // External video item in a section, again identified by the parameter named articleId.
    fun callDependencyLearningPathExternalVideo(learningPathId: Int,learningPathSectionId: Int,learningPathType: Int,articleId: Int){
        mvpView?.showLoading()
        checkViewAttached()

        var observable = if(learningPathType == 0){
            mDataManager.callLearningPathSectionExternalVideoDependency(learningPathId,learningPathSectionId,articleId)
        }else{
            mDataManager.callLearningPathScheduleSectionExternalVideoDependency(learningPathId,learningPathSectionId,articleId)
        }

        val disposable = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response->
                    mvpView?.hideLoading()
                    val statusCode = response.code()
                    if( statusCode in ServiceResult.success){
                        mvpView?.setDependencyList(response.body() ?: arrayListOf())
                    }else if ( statusCode in ServiceResult.error ){
                        mvpView?.showRequestNotSuccess(response.code())
                    }
                },{error->
                    mvpView?.hideLoading()
                    mvpView?.showError(error)
                })
        addDisposable(disposable)
    }

    // The survey lookup has the same shape as the exam one: slotId, then surveyId, after the path
    // and section ids.
    fun callDependencyLearningPathSurvey(learningPathId: Int,learningPathSectionId: Int,learningPathType: Int,slotId: Int,surveyId: Int){
        mvpView?.showLoading()
        checkViewAttached()

        var observable = if(learningPathType == 0){
            mDataManager.callLearningPathSectionSurveyDependency(learningPathId,learningPathSectionId,slotId,surveyId)
        }else{
            mDataManager.callLearningPathScheduleSectionSurveyDependency(learningPathId,learningPathSectionId,slotId,surveyId)
        }

        val disposable = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response->
                    mvpView?.hideLoading()
                    val statusCode = response.code()
                    if( statusCode in ServiceResult.success){
                        mvpView?.setDependencyList(response.body() ?: arrayListOf())
                    }else if ( statusCode in ServiceResult.error ){
                        mvpView?.showRequestNotSuccess(response.code())
                    }
                },{error->
                    mvpView?.hideLoading()
                    mvpView?.showError(error)
                })
        addDisposable(disposable)
    }

    // Video item in a section; apart from the DataManager calls it picks, it matches the document
    // and external video methods.
    fun callDependencyLearningPathVideo(learningPathId: Int,learningPathSectionId: Int,learningPathType: Int,articleId: Int){
        mvpView?.showLoading()
        checkViewAttached()

        var observable = if(learningPathType == 0){
            mDataManager.callLearningPathSectionVideoDependency(learningPathId,learningPathSectionId,articleId)
        }else{
            mDataManager.callLearningPathScheduleSectionVideoDependency(learningPathId,learningPathSectionId,articleId)
        }

        val disposable = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response->
                    mvpView?.hideLoading()
                    val statusCode = response.code()
                    if( statusCode in ServiceResult.success){
                        mvpView?.setDependencyList(response.body() ?: arrayListOf())
                    }else if ( statusCode in ServiceResult.error ){
                        mvpView?.showRequestNotSuccess(response.code())
                    }
                },{error->
                    mvpView?.hideLoading()
                    mvpView?.showError(error)
                })

        addDisposable(disposable)
    }

    // Standalone activity lookup: there is no learningPathType, so the observable comes straight
    // from one DataManager call, and the response handling matches the learning-path methods.
    fun callDependencyActivity(activityId: Int){
        mvpView?.showLoading()
        checkViewAttached()
        val disposable = mDataManager.callActivityDependency(activityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response->
                    mvpView?.hideLoading()
                    val statusCode = response.code()
                    if( statusCode in ServiceResult.success){
                        mvpView?.setDependencyList(response.body() ?: arrayListOf())
                    }else if ( statusCode in ServiceResult.error ){
                        mvpView?.showRequestNotSuccess(response.code())
                    }
                },{error->
                    mvpView?.hideLoading()
                    mvpView?.showError(error)
                })
        addDisposable(disposable)
    }

    // Course dependencies outside any learning path, using a single endpoint keyed by courseId.
    fun callDependencyCourse(courseId: Int){
        mvpView?.showLoading()
        checkViewAttached()
        val disposable = mDataManager.callCourseDependency(courseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response->
                    mvpView?.hideLoading()
                    val statusCode = response.code()
                    if( statusCode in ServiceResult.success){
                        mvpView?.setDependencyList(response.body() ?: arrayListOf())
                    }else if ( statusCode in ServiceResult.error ){
                        mvpView?.showRequestNotSuccess(response.code())
                    }
                },{error->
                    mvpView?.hideLoading()
                    mvpView?.showError(error)
                })

        addDisposable(disposable)
    }

    // Exam dependencies outside any learning path; unlike the learning-path exam method it needs
    // no slotId.
    fun callExamDependency(examId: Int){
        mvpView?.showLoading()
        checkViewAttached()
        val disposable = mDataManager.callExamDependency(examId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response->
                    mvpView?.hideLoading()
                    val statusCode = response.code()
                    if( statusCode in ServiceResult.success){
                        mvpView?.setDependencyList(response.body() ?: arrayListOf())
                    }else if ( statusCode in ServiceResult.error ){
                        mvpView?.showRequestNotSuccess(response.code())
                    }
                },{error->
                    mvpView?.hideLoading()
                    mvpView?.showError(error)
                })
        addDisposable(disposable)
    }

    // Class dependencies outside a learning path go to callClassesDependency, not to the Event
    // endpoints used by callDependencyLearningPathClass.
    fun callDependencyClass(classesId: Int){
        mvpView?.showLoading()
        checkViewAttached()
        val disposable = mDataManager.callClassesDependency(classesId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response->
                    mvpView?.hideLoading()
                    val statusCode = response.code()
                    if( statusCode in ServiceResult.success){
                        mvpView?.setDependencyList(response.body() ?: arrayListOf())
                    }else if ( statusCode in ServiceResult.error ){
                        mvpView?.showRequestNotSuccess(response.code())
                    }
                },{error->
                    mvpView?.hideLoading()
                    mvpView?.showError(error)
                })
        addDisposable(disposable)
    }

    // Activity within a learning-path section, shaped like the exam and survey methods with slotId
    // before activityId; learningPathType 0 picks the plain section call and any other value the
    // schedule call.
    fun callDependencyLearningPathActivity(learningPathId: Int,learningPathSectionId: Int,learningPathType: Int,slotId: Int,activityId: Int){
        mvpView?.showLoading()
        checkViewAttached()

        var observable = if(learningPathType == 0){
            mDataManager.callLearningPathSectionActivityDependency(learningPathId,learningPathSectionId,slotId,activityId)
        }else{
            mDataManager.callLearningPathScheduleSectionActivityDependency(learningPathId,learningPathSectionId,slotId,activityId)
        }

        val disposable = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response->
                    mvpView?.hideLoading()
                    val statusCode = response.code()
                    if( statusCode in ServiceResult.success){
                        mvpView?.setDependencyList(response.body() ?: arrayListOf())
                    }else if ( statusCode in ServiceResult.error ){
                        mvpView?.showRequestNotSuccess(response.code())
                    }
                },{error->
                    mvpView?.hideLoading()
                    mvpView?.showError(error)
                })
        addDisposable(disposable)
    }

    // Pure forwarder with no logic of its own; without a view the safe call does nothing.
    fun setDict(){
        mvpView?.setDict()
    }

    // Forwards toolbar setup to the view; like setDict, it does not call checkViewAttached.
    fun setToolBar(){
        mvpView?.setToolBar()
    }

    // Passes the presenter's DataManager into the view, so the view works with the same instance
    // that serves the presenter's requests.
    fun setViewColor(){
        mvpView?.setViewColor(mDataManager)
    }
}
