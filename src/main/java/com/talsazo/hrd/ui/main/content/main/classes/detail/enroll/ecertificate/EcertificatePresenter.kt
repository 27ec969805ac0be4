/*
 * Loads an e-certificate for a class, course, learning path, learning-path course, onboard or
 * onboard course, then fetches its image and passes both to the attached EcertificateView. Each
 * lookup runs in two steps: the metadata request stores the result in mEcertificate, then its
 * success handler starts the matching image request, named by the last path segment of
 * url_thumbnail. The image handler decodes the response body into a Bitmap and hands it to the
 * view together with the stored metadata. Network work runs on the io scheduler and every callback
 * runs on the Android main thread, so view calls stay on the UI thread.
 */
package com.talsazo.hrd.ui.main.content.main.classes.detail.enroll.ecertificate

import android.graphics.BitmapFactory
import android.net.Uri

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.ecertificate.Ecertificate
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Presenter for the e-certificate screen; a response code in ServiceResult.success or
 * ServiceResult.error is handled, and a code in neither only hides the loading indicator.
 */
@ConfigPersistent
class EcertificatePresenter(val mDataManager: DataManager) :
    BaseContract<EcertificateView>() {

    /**
     * Written by each metadata success handler and read by every image success handler, so an
     * image method must not complete before a metadata call has succeeded; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mEcertificate: Ecertificate

    /**
     * Only delegates to the base contract; the view must be attached before any call method runs,
     * because checkViewAttached is called in each one.
     */
    override fun attachView(mvpView: EcertificateView) {
        super.attachView(mvpView)
    }

    /**
     * Image step of the onboard flow, started by callOnboardEcertificate with onboardId and the
     * thumbnail file name.
     */
    fun calOnboardEcertificateImage(onboardId: Int, imageName: String) {
        mvpView?.showLoading()
        checkViewAttached()

        // showLoading runs before checkViewAttached, so with no view the null-safe call does
        // nothing and the check decides what happens next.
        mDataManager.callOnboardEcertificateImage(onboardId,imageName)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mvpView?.hideLoading()
                // The body stream is decoded in full on the main thread; if BitmapFactory cannot
                // decode it, decodeStream returns null and the view receives a null Bitmap.
                if (it.code() in ServiceResult.success) {
                    mvpView?.setEcertificate(mEcertificate,
                        BitmapFactory.decodeStream(it.body()!!.byteStream())
                    )
                } else if (it.code() in ServiceResult.error) {
                    mvpView?.showRequestNotSuccess(it.code())
                }
            }, {
                mvpView?.hideLoading()

                mvpView?.showError(it)
            })
    }

    /**
     * First step of the class flow: fetches certificate metadata for classesId and, on success,
     * chains into callClassesEcertificateImage.
     */
    fun callClassesEcertificate(classesId: Int) {
        mvpView?.showLoading()
        checkViewAttached()

        mDataManager.callClassesEcertificate(classesId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mvpView?.hideLoading()
                if (it.code() in ServiceResult.success) {
                    // Must be stored before the image call below, because that call's success
                    // handler reads mEcertificate.
                    mEcertificate=it.body() as Ecertificate
                    // The image name is the last path segment of url_thumbnail; a path ending in
                    // /thumbs/cert.png gives cert.png, and a URL with no path gives "". A null
                    // url_thumbnail throws here, and RxJava routes that exception to the error
                    // handler, which shows it.
                    callClassesEcertificateImage(classesId, (Uri.parse(mEcertificate.url_thumbnail!!)).lastPathSegment ?: "")
                } else if (it.code() in ServiceResult.error) {
                    mvpView?.showRequestNotSuccess(it.code())
                }
            }, {
                mvpView?.hideLoading()

                mvpView?.showError(it)
            })
    }

    /**
     * Image step of the class flow; the second showLoading call pairs with its own hideLoading in
     * this handler.
     */
    fun callClassesEcertificateImage(classesId: Int, imageName: String) {
        mvpView?.showLoading()
        checkViewAttached()

        mDataManager.callClassesEcertificateImage(classesId,imageName)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mvpView?.hideLoading()
                if (it.code() in ServiceResult.success) {
                    mvpView?.setEcertificate(mEcertificate,
                        BitmapFactory.decodeStream(it.body()!!.byteStream())
                    )
                } else if (it.code() in ServiceResult.error) {
                    mvpView?.showRequestNotSuccess(it.code())
                }
            }, {
                mvpView?.hideLoading()

                mvpView?.showError(it)
            })
    }

    /**
     * First step of the course flow; also used as the image step by both section-course flows
     * below.
     */
    fun callCourseEcertificate(courseId: Int) {
        mvpView?.showLoading()
        checkViewAttached()

        mDataManager.callCourseEcertificate(courseId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mvpView?.hideLoading()
                if (it.code() in ServiceResult.success) {
                    mEcertificate=it.body() as Ecertificate
                    callCourseEcertificateImage(courseId, (Uri.parse(mEcertificate.url_thumbnail!!)).lastPathSegment ?: "")
                } else if (it.code() in ServiceResult.error) {
                    mvpView?.showRequestNotSuccess(it.code())
                }
            }, {
                mvpView?.hideLoading()

                mvpView?.showError(it)
            })
    }

    fun callCourseEcertificateImage(courseId: Int, imageName: String) {
        mvpView?.showLoading()
        checkViewAttached()

        mDataManager.callCourseEcertificateImage(courseId,imageName)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mvpView?.hideLoading()
                if (it.code() in ServiceResult.success) {
                    mvpView?.setEcertificate(mEcertificate,
                        BitmapFactory.decodeStream(it.body()!!.byteStream())
                    )
                } else if (it.code() in ServiceResult.error) {
                    mvpView?.showRequestNotSuccess(it.code())
                }
            }, {
                mvpView?.hideLoading()

                mvpView?.showError(it)
            })
    }

    /**
     * Fetches metadata for a course inside a learning-path section, then loads the image through
     * the plain course endpoint using only courseId.
     */
    fun callLearningPathCourseEcertificate(learningPathId: Int, learningPathSectionId: Int, courseId: Int) {
        mvpView?.showLoading()
        checkViewAttached()

        // This subscription is registered through addDisposable, unlike the chained image call it
        // starts.
        addDisposable(mDataManager.callLearningPathSectionCourseEcertificate(learningPathId, learningPathSectionId,courseId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mvpView?.hideLoading()
                if (it.code() in ServiceResult.success) {
                    mEcertificate=it.body() as Ecertificate
                    callCourseEcertificateImage(courseId, (Uri.parse(mEcertificate.url_thumbnail!!)).lastPathSegment ?: "")
                } else if (it.code() in ServiceResult.error) {
                    mvpView?.showRequestNotSuccess(it.code())
                }
            }, {
                mvpView?.hideLoading()

                mvpView?.showError(it)
            }))
    }

    /**
     * First step of the learning-path flow; the image step uses learningPathId, not a course id.
     */
    fun callLearningPathEcertificate(learningPathId: Int) {
        mvpView?.showLoading()
        checkViewAttached()

        mDataManager.callLearningPathEcertification(learningPathId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mvpView?.hideLoading()
                if (it.code() in ServiceResult.success) {
                    mEcertificate=it.body() as Ecertificate
                    callLearningPathEcertificateImage(learningPathId, (Uri.parse(mEcertificate.url_thumbnail!!)).lastPathSegment ?: "")
                } else if (it.code() in ServiceResult.error) {
                    mvpView?.showRequestNotSuccess(it.code())
                }
            }, {
                mvpView?.hideLoading()

                mvpView?.showError(it)
            })
    }

    /**
     * Image step of the learning-path flow, using the name taken from the stored certificate's
     * thumbnail URL.
     */
    fun callLearningPathEcertificateImage(learningPathId: Int, imageName: String) {
        mvpView?.showLoading()
        checkViewAttached()

        mDataManager.callLearningPathEcertificateImage(learningPathId,imageName)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mvpView?.hideLoading()
                if (it.code() in ServiceResult.success) {
                    mvpView?.setEcertificate(mEcertificate,
                        BitmapFactory.decodeStream(it.body()!!.byteStream())
                    )
                } else if (it.code() in ServiceResult.error) {
                    mvpView?.showRequestNotSuccess(it.code())
                }
            }, {
                mvpView?.hideLoading()

                mvpView?.showError(it)
            })
    }

    /**
     * Fetches metadata for a course inside an onboard section; like the learning-path variant, its
     * image comes from the course endpoint keyed by courseId.
     */
    fun callOnboardCourseEcertificate(onboardId: Int, onboardSectionId: Int, courseId: Int) {
        mvpView?.showLoading()
        checkViewAttached()

        addDisposable(mDataManager.callOnboardSectionCourseEcertificate(onboardId, onboardSectionId,courseId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mvpView?.hideLoading()
                if (it.code() in ServiceResult.success) {
                    mEcertificate=it.body() as Ecertificate
                    // onboardId and onboardSectionId are not passed on; only courseId and the
                    // thumbnail file name reach the image request.
                    callCourseEcertificateImage(courseId, (Uri.parse(mEcertificate.url_thumbnail!!)).lastPathSegment ?: "")
                } else if (it.code() in ServiceResult.error) {
                    mvpView?.showRequestNotSuccess(it.code())
                }
            }, {
                mvpView?.hideLoading()

                mvpView?.showError(it)
            }))
    }

    /**
     * First step of the onboard flow; on success it hands onBoardId and the thumbnail name to
     * calOnboardEcertificateImage.
     */
    fun callOnboardEcertificate(onBoardId: Int) {
        mvpView?.showLoading()
        checkViewAttached()

        mDataManager.callOnboardEcertification(onBoardId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mvpView?.hideLoading()
                if (it.code() in ServiceResult.success) {
                    mEcertificate=it.body() as Ecertificate
                    calOnboardEcertificateImage(onBoardId, (Uri.parse(mEcertificate.url_thumbnail!!)).lastPathSegment ?: "")
                } else if (it.code() in ServiceResult.error) {
                    mvpView?.showRequestNotSuccess(it.code())
                }
            }, {
                mvpView?.hideLoading()

                mvpView?.showError(it)
            })
    }

    /**
     * These setters only forward to the view with null-safe calls, so they do nothing while no
     * view is attached.
     */
    fun setCheckInBottomLayout(){
        mvpView?.setCheckInBottomLayout()
    }

    fun setShareImageIntent() {
        mvpView?.setShareImageIntent()
    }

    fun setToolBar() {
        mvpView?.setToolBar()
    }

    /**
     * Passes the data manager itself so the view can read whatever it needs to choose its colors.
     */
    fun setViewColor(){
        mvpView?.setViewColor(mDataManager)
    }
}
