/*
 * Presents a flash card editing screen by sending each card action (list, create, delete, read or
 * update components, upload a file, load shapes and stickers) through DataManager. Every call
 * shows loading, subscribes on the io scheduler and observes on the main thread, then hides
 * loading. It registers the subscription with addDisposable from BaseContract. A success body goes
 * to the caller's callback, and a failure goes to the view. callShapeList and callStickerList
 * share the two nullable list fields: the shape request runs first and chains the sticker request,
 * so the combined callback sees both lists.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail

import timber.log.Timber

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.request.FlashCardComponentRequest
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.success.criteria.Criteria
import com.talsazo.hrd.data.model.response.success.flashcard.DropboxComponent
import com.talsazo.hrd.data.model.response.success.flashcard.UgcMainResponse
import com.talsazo.hrd.data.model.response.success.learningmaterial.LearningMaterial
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The view is always reached through a safe call, so a response that arrives while mvpView is null
 * updates nothing on screen.
 */
@ConfigPersistent
class LearningMaterialFlashCardPresenter(val mDataManager: DataManager) : BaseContract<LearningMaterialFlashCardView>() {

    var mRelatedMaterialList: ArrayList<LearningMaterial> = ArrayList()
    /**
     * This is lateinit, so it must be assigned before it is read; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mLearningMaterialDetail: LearningMaterial
    private var mCriteria: Criteria? = null
    /**
     * This is filled only by a successful callShapeList, and is null until then.
     */
    private var mShapeList: BaseResponseList? = null
    /**
     * This is filled only by a successful callStickerList, which callShapeList chains before it
     * reads this field.
     */
    private var mStickerList: BaseResponseList? = null

    //CallCardDelete
    fun callCardDelete(flashCardId: Int, cardIdSelect:ArrayList<Int>, callSuccess:(UgcMainResponse.FlashCardList) -> Unit) {
        mvpView?.showLoading()
        checkViewAttached()
        addDisposable(
            mDataManager.callCardDelete(mDataManager.getCSRFToken(), flashCardId, UgcMainResponse.DuplicateResponse(cardIdSelect))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    mvpView?.hideLoading()
                    // A 201 is tested first, then the success range, and both deliver the body. A
                    // code that is in neither the success nor the error range hides loading
                    // without calling back or reporting anything. The !! requires the success
                    // response to carry a body.
                    if (response.code() == ServiceResult.Success_201) {
                        callSuccess.invoke(response.body()!!)
                    } else if (response.code() in ServiceResult.success) {
                        callSuccess.invoke(response.body()!!)
                    } else if (response.code() in ServiceResult.error) {
                        mvpView?.showRequestNotSuccess(response.code())
                    }
                }, { e ->
                    Timber.d("response.oode${e}")
                    mvpView?.hideLoading()
                    mvpView?.showError(e)
                })
        )
    }

    //CallCardList
    fun callCardList(flashCardId: Int, callSuccess:(UgcMainResponse.FlashCardList) -> Unit) {
        mvpView?.showLoading()
        checkViewAttached()
        addDisposable(
            mDataManager.callCardList(mDataManager.getCSRFToken(), flashCardId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    mvpView?.hideLoading()
                    // The status code is logged before it is classified, so codes that match
                    // neither range still appear in the log.
                    Timber.d("response.oode${response.code()}")
                    if (response.code() == ServiceResult.Success_201) {
                        callSuccess.invoke(response.body()!!)
                    } else if (response.code() in ServiceResult.success) {
                        callSuccess.invoke(response.body()!!)
                    } else if (response.code() in ServiceResult.error) {
                        mvpView?.showRequestNotSuccess(response.code())
                    }
                }, { e ->
                    Timber.d("response.oode${e}")
                    mvpView?.hideLoading()
                    mvpView?.showError(e)
                })
        )
    }

    //callCreateCardCardId
    fun callCreateCardCardId(flashCardId: Int, sort: Int, callSuccess:(UgcMainResponse) -> Unit) {
        mvpView?.showLoading()
        checkViewAttached()
        // data 服送上的apoi內的都預設
        val cardId = null
        val component = ArrayList<UgcMainResponse.FlashCardComponent>()
        // Both colour fields get the same white value. Together with the empty component list,
        // this makes the new card blank.
        val color = UgcMainResponse.BackgroundColor("#FFFFFF", "#FFFFFF")
        val data = UgcMainResponse.FlashCardData(component, color)
        // The body is built from empty contents so the server receives a complete structure even
        // though the user has not added anything yet.
        val body = UgcMainResponse.FlashResponseCardIdBody(cardId, data, sort)
        addDisposable(
            mDataManager.callCreateCardCardId(mDataManager.getCSRFToken(), flashCardId, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    mvpView?.hideLoading()
                    if (response.code() == ServiceResult.Success_201) {
                        callSuccess.invoke(response.body()!!)
                    } else if (response.code() in ServiceResult.success) {
                        callSuccess.invoke(response.body()!!)
                    } else if (response.code() in ServiceResult.error) {
                        mvpView?.showRequestNotSuccess(response.code())
                    }
                }, { e ->
                    mvpView?.hideLoading()
                    mvpView?.showError(e)
                })
        )
    }

    //callFlashCardComponent
    fun callFlashCardComponent(flashCardId: Int, cardId: Int, callSuccess:(UgcMainResponse.FlashCardComponentResponse) -> Unit) {
        mvpView?.showLoading()
        checkViewAttached()
        addDisposable(
            mDataManager.callFlashCardComponent(flashCardId,cardId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    mvpView?.hideLoading()
                    if (response.code() in ServiceResult.success) {
                        callSuccess.invoke(response.body()!!)
                    } else if (response.code() in ServiceResult.error) {
                        mvpView?.showRequestNotSuccess(response.code())
                    }
                }, { e ->
                    mvpView?.hideLoading()
                    mvpView?.showError(e)
                })
        )
    }

    //callFlashCardDropBox
    fun callFlashCardDropBox(flashCardId: Int, cardId:Int,
                             body: MultipartBody.Part,
                             fileUpload: HashMap<String, RequestBody>,
                             fileName:String,
                             callSuccess: (DropboxComponent) -> Unit) {
        mvpView?.showLoading()
        checkViewAttached()
        // Both the multipart file part and the map of extra form fields go in one request, which
        // targets the given card of the given flash card.
        addDisposable(
                mDataManager.callFlashCardDropBox(mDataManager.getCSRFToken(), flashCardId,cardId,body,fileUpload)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ response ->
                            mvpView?.hideLoading()
                            if (response.code() in ServiceResult.success) {
                                callSuccess.invoke(response.body()!!)
                            } else if (response.code() in ServiceResult.error) {
                                // Upload failures report fileName instead of a status code, so the
                                // view can name the file that failed. An error-range status and a
                                // thrown error produce the same message.
                                mvpView?.showUploadFail(fileName)
                            }
                        }, { e ->
                            mvpView?.hideLoading()
                            mvpView?.showUploadFail(fileName)
                        })
        )
    }

    //callShapeList
    fun callShapeList(callSuccess:(BaseResponseList, BaseResponseList) -> Unit) {
        mvpView?.showLoading()
        checkViewAttached()
        addDisposable(
                mDataManager.callShapeList()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ response ->
                            mvpView?.hideLoading()
                            // A code outside both ranges is ignored here too: loading is hidden,
                            // nothing is stored and no callback runs.
                            if (!(response.code() in ServiceResult.success)) {
                                if (response.code() in ServiceResult.error) mvpView?.showRequestNotSuccess(response.code())
                            } else {
                                // The body is stored before the sticker request starts, because
                                // the chained closure reads the field rather than a local value.
                                mShapeList = response.body()
                                // The caller's callback runs only after the sticker request also
                                // succeeds. If the sticker request fails, the view gets the
                                // sticker error and this callback never fires. callStickerList
                                // shows and hides loading again, so the indicator covers both
                                // requests in turn.
                                callStickerList { callSuccess.invoke(mShapeList!!, mStickerList!!) }
                            }
                        }, { e ->
                            mvpView?.hideLoading()
                            mvpView?.showError(e)
                        })
        )
    }

    //callStickerList
    fun callStickerList(callSuccess:() -> Unit) {
        mvpView?.showLoading()
        checkViewAttached()
        addDisposable(
                mDataManager.callStickerList()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ response ->
                            mvpView?.hideLoading()
                            if (!(response.code()  in ServiceResult.success)) {
                                if (response.code() in ServiceResult.error) mvpView?.showRequestNotSuccess(response.code())
                            } else {
                                // The field is assigned before callSuccess runs, so the closure
                                // from callShapeList can read it. If the body is null, the !! in
                                // that closure throws.
                                mStickerList = response.body()
                                callSuccess.invoke()
                            }
                        }, { e ->
                            mvpView?.hideLoading()
                            mvpView?.showError(e)
                        })
        )
    }

    //callUpdateComponent
    fun callUpdateComponent(flashCardId: Int, cardId: Int, body: FlashCardComponentRequest,callSuccess:(UgcMainResponse.FlashCardComponentResponse) -> Unit) {
        // The request body carries the card's component changes. The success callback receives the
        // same response type as callFlashCardComponent, so the caller can handle a read and an
        // update result the same way.
        mvpView?.showLoading()
        checkViewAttached()
        addDisposable(
            mDataManager.callUpdateComponent(mDataManager.getCSRFToken(), flashCardId,cardId,body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    mvpView?.hideLoading()
                    if (response.code() in ServiceResult.success) {
                        callSuccess.invoke(response.body()!!)
                    } else if (response.code() in ServiceResult.error) {
                        mvpView?.showRequestNotSuccess(response.code())
                    }
                }, { e ->
                    mvpView?.hideLoading()
                    mvpView?.showError(e)
                })
        )
    }

    /**
     * This forwards to the view with no presenter state involved.
     */
    fun setToolBar() {
        mvpView?.setToolBar()
    }

    fun setViewColor() {
        // The view gets the whole DataManager and reads whatever colour data it needs from it.
        mvpView?.setViewColor(mDataManager)
    }

    companion object {
        private const val DEFAULT_BUFFER_SIZE = 2048
    }
}
