/*
 * Loads a learning-material slot as a PDF and reports slot progress stamps back to the server.
 * Each detail method picks a slot-detail request and stores the returned LearningMaterial in the
 * shared mLearningMaterial field. It then chains a download of that material's url and hands the
 * material plus the response byte stream to the view. Requests are subscribed on the IO scheduler,
 * view calls run on the main thread, and every subscription is passed to addDisposable. The stamp
 * methods send a query map only while a view is attached, and they show no loading indicator.
 */
package com.talsazo.hrd.ui.main.content.minor.material.activity.type.doc

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseProgress
import com.talsazo.hrd.data.model.response.success.learningmaterial.LearningMaterial
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

import javax.inject.Inject

import okhttp3.ResponseBody
import retrofit2.Response

@ConfigPersistent
class NewMaterialDocPresenter
@Inject
constructor(private val mDataManager: DataManager) : BaseContract<NewMaterialDocView>() {

    companion object {
        private const val DEFAULT_BUFFER_SIZE = 2048
    }

    private var urlFile = ""
    // Written on the main thread by whichever detail call last got a success code, and read in
    // that call's success handler after the download. Reading it before any success throws.
    // Overlapping detail calls replace each other's value.
    private lateinit var mLearningMaterial: LearningMaterial

    override fun attachView(mvpView: NewMaterialDocView) {
        super.attachView(mvpView)
    }

    fun callClassesSlotDetail(classesId: Int, slotId: Int, isFromSchedule: Boolean, learningPathId: Int, learningPathSectionId: Int) {
        // mvpView is used through a safe call, so with no view attached showLoading is simply
        // skipped.
        mvpView?.showLoading()
        checkViewAttached()
        // The schedule endpoint is used only when isFromSchedule is true and both learning-path
        // ids are non-zero. For example, isFromSchedule = true with learningPathId = 5 and
        // learningPathSectionId = 0 falls back to the plain classes endpoint.
        val disposable = (if (isFromSchedule && learningPathId != 0 && learningPathSectionId != 0) mDataManager.callLearningPathScheduleSectionClassesSlotDetail2(learningPathId, learningPathSectionId, classesId, slotId) else mDataManager.callClassesSlotDetail2(classesId, slotId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap{
                    // flatMap runs after observeOn(mainThread), so the view calls and the field
                    // write here happen on the main thread. A code in neither
                    // ServiceResult.success nor ServiceResult.error shows no message, but the
                    // chain still stops below.
                    if(it.code() in ServiceResult.success){
                        // A null body, or a body of another type, throws here. RxJava turns that
                        // into onError, so the error handler hides loading and shows the
                        // throwable.
                        mLearningMaterial = it.body()!! as LearningMaterial
                        //init job get url from api, download file
                    } else if (it.code() in ServiceResult.error){
                        mvpView?.showRequestNotSuccess(it.code())
                    }
                    // Runs only after a success code; any other code ends the chain here, before
                    // the download starts.
                    if (it.code() !in ServiceResult.success) {
                        mvpView?.hideLoading()
                        // Single.never emits nothing, so neither subscribe handler runs. That is
                        // why loading is hidden here, and the chain stays pending until its
                        // disposable is disposed.
                        return@flatMap Single.never<Response<ResponseBody>>()
                    }
                    // A null url throws and goes to the error handler. The download is subscribed
                    // on IO, and its result is moved back to the main thread by the next
                    // observeOn.
                    mDataManager.callDownloadPdf(mLearningMaterial.url!!).subscribeOn(Schedulers.io())
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mvpView?.hideLoading()
                    // The body is dereferenced without a null check, unlike callCourseSlotDetail
                    // and callOnboardCourseSlotDetail. The view receives the stream itself, not
                    // its bytes.
                    mvpView?.setPdfView(mLearningMaterial, it.body()!!.byteStream())
                }, {error ->
                    mvpView?.hideLoading()
                    mvpView?.showError(error)
                })

        addDisposable(disposable)
    }

    fun callCourseSlotDetail(courseId: Int, slotId:Int){
        mvpView?.showLoading()
        checkViewAttached()
        // Same chain as callClassesSlotDetail, but with a single course-slot endpoint and no route
        // choice.
        val disposable = mDataManager.callCourseSlotDetail2(courseId, slotId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap {
                    if(it.code() in ServiceResult.success){
                        mLearningMaterial = it.body()!! as LearningMaterial
                        //init job get url from api, download file
                    } else if (it.code() in ServiceResult.error){
                        mvpView?.showRequestNotSuccess(it.code())
                    }
                    if (it.code() !in ServiceResult.success) {
                        mvpView?.hideLoading()
                        return@flatMap Single.never<Response<ResponseBody>>()
                    }
                    mDataManager.callDownloadPdf(mLearningMaterial.url!!).subscribeOn(Schedulers.io())
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe ({
                    mvpView?.hideLoading()
                    val body = it.body()
                    if (body != null){
                        mvpView?.setPdfView(mLearningMaterial, body.byteStream())
                    }
                }, {
                    error ->

                    mvpView?.hideLoading()
                    mvpView?.showError(error)
                })

        addDisposable(disposable)
    }

    fun callCourseSlotStamp(courseId: Int, slotId: Int, queryMap: HashMap<String, Any>, callSuccess: (progress: BaseProgress) -> Unit){
        // Without an attached view no request is sent and callSuccess never runs.
        if(isViewAttached){
            val disposable = mDataManager.callCourseSlotStamp(courseId, slotId, queryMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        if(it.code() in ServiceResult.success){
                            // callSuccess gets the progress only on a success code. Error codes
                            // and thrown errors are ignored, so the caller hears nothing on
                            // failure.
                            callSuccess(it.body()!! as BaseProgress)
                        } else if(it.code() in ServiceResult.error) {

                        }
                    }, {})

            addDisposable(disposable)
        }
    }

    fun callLearningPathCourseSlotDetail(learningPathId: Int, learningPathSectionId: Int, courseId: Int, slotId:Int){
        mvpView?.showLoading()
        checkViewAttached()
        // Same detail-then-download chain, using the learning-path section endpoint. The body is
        // dereferenced without a null check, as in callClassesSlotDetail.
        val disposable = mDataManager.callLearningPathSectionCourseSlotDetail2(learningPathId, learningPathSectionId, courseId, slotId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap {
                    if(it.code() in ServiceResult.success){
                        mLearningMaterial = it.body()!! as LearningMaterial
                        //init job get url from api, download file
                    } else if (it.code() in ServiceResult.error){
                        mvpView?.showRequestNotSuccess(it.code())
                    }
                    if (it.code() !in ServiceResult.success) {
                        mvpView?.hideLoading()
                        return@flatMap Single.never<Response<ResponseBody>>()
                    }
                    mDataManager.callDownloadPdf(mLearningMaterial.url!!).subscribeOn(Schedulers.io())
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mvpView?.hideLoading()
                    mvpView?.setPdfView(mLearningMaterial, it.body()!!.byteStream())
                }, {error ->
                    mvpView?.hideLoading()
                    mvpView?.showError(error)
                })

        addDisposable(disposable)
    }

    fun callLearningPathCourseSlotStamp(learningPathId: Int, learningPathSectionId: Int, learningPathType: Int, courseId: Int, slotId: Int, queryMap: HashMap<String, Any>){
        if(isViewAttached){
            // learningPathType 0 selects the section stamp endpoint. Any other value, such as 1,
            // selects the schedule section endpoint.
            val disposable = (if(learningPathType == 0) mDataManager.callLearningPathSectionCourseSlotStamp(learningPathId, learningPathSectionId, courseId, slotId, queryMap) else mDataManager.callLearningPathScheduleSectionCourseSlotStamp(learningPathId, learningPathSectionId, courseId, slotId, queryMap) )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // A response with any code is accepted silently; only a thrown error
                        // reaches the view.
                        if(it.code() in ServiceResult.success){
                        } else if(it.code() in ServiceResult.error) {

                        }
                    }, {error ->
                        mvpView?.showError(error)
                    })

            addDisposable(disposable)
        }
    }

    fun callOnboardCourseSlotDetail(onboardId: Int, onboardSectionId: Int, courseId: Int, slotId: Int){
        mvpView?.showLoading()
        checkViewAttached()
        // Onboarding variant of the detail chain. Like callCourseSlotDetail, it skips setPdfView
        // when the body is null.
        val disposable = mDataManager.callOnboardSectionCourseSlotDetail2(onboardId, onboardSectionId, courseId, slotId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap {
                    if(it.code() in ServiceResult.success){
                        mLearningMaterial = it.body()!! as LearningMaterial
                        //init job get url from api, download file
                    } else if (it.code() in ServiceResult.error){
                        mvpView?.showRequestNotSuccess(it.code())
                    }
                    if (it.code() !in ServiceResult.success) {
                        mvpView?.hideLoading()
                        return@flatMap Single.never<Response<ResponseBody>>()
                    }
                    mDataManager.callDownloadPdf(mLearningMaterial.url!!).subscribeOn(Schedulers.io())
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mvpView?.hideLoading()
                    val body = it.body()
                    // A null body hides the loading indicator but shows no PDF.
                    if (body != null){
                        mvpView?.setPdfView(mLearningMaterial, body.byteStream())
                    }
                }, {error ->
                    mvpView?.hideLoading()
                    mvpView?.showError(error)
                })

        addDisposable(disposable)
    }

    fun callOnboardCourseSlotStamp(onboardId: Int, onboardSectionId: Int, courseId: Int, slotId: Int, queryMap: HashMap<String, Any>){
        if(isViewAttached){
            // The stamp result is ignored for any response code. As in
            // callLearningPathCourseSlotStamp, only a thrown error is shown.
            val disposable = mDataManager.callOnboardSectionCourseSlotStamp(onboardId, onboardSectionId, courseId, slotId, queryMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        if(it.code() in ServiceResult.success){
                        } else if(it.code() in ServiceResult.error) {

                        }
                    }, {error ->
                        mvpView?.showError(error)
                    })

            addDisposable(disposable)
        }
    }

    fun setToolBar(){
        mvpView?.setToolBar()
    }

    fun setViewColor() {
        // Passes the injected DataManager to the view, which applies the colouring itself.
        mvpView?.setViewColor(mDataManager)
    }

    // Exposes the same injected DataManager instance to callers outside the presenter.
    fun getMDataManager(): DataManager {
        return mDataManager
    }


}
