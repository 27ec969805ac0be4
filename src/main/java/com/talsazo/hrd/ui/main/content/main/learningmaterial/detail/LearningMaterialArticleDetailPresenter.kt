/*
 * Drives an article detail screen: each public call starts an RxJava request through DataManager
 * on the io scheduler and hands the result to the attached view on the Android main thread. The
 * seven detail loaders differ only in which endpoint they pick. Each then runs the same chain:
 * store the article, fetch related material, then gamification criteria, then reviews. Only after
 * the last step succeeds does it call setArticleDetail with the four pieces of shared state.
 * Stamp, enroll, progress and review-post calls report their outcomes separately, and every
 * subscription is registered with addDisposable.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.request.ReviewMessageRequest
import com.talsazo.hrd.data.model.response.base.BaseProgress
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.success.course.ReviewScore
import com.talsazo.hrd.data.model.response.success.criteria.Criteria
import com.talsazo.hrd.data.model.response.success.learningmaterial.LearningMaterial
import com.talsazo.hrd.data.model.response.success.transaction.Transaction
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import com.talsazo.hrd.util.ErrorUtils
import com.google.gson.Gson
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.HashMap
import org.json.JSONArray
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Holds the article and its related data across the chained requests. Response callbacks on the
 * main thread write the fields, and the chain's final callback reads them.
 */
@ConfigPersistent
class LearningMaterialArticleDetailPresenter(val mDataManager: DataManager) : BaseContract<LearningMaterialArticleView>() {

    /**
     * Assigned by whichever detail loader succeeds. Reading it before any assignment throws
     * UninitializedPropertyAccessException, so each loader calls setArticleDetail only after
     * assigning it in the same chain.
     */
    lateinit var mLearningMaterialDetail: LearningMaterial
    /**
     * Cleared and refilled in place by callContentRelatedMaterial, so every load passes this same
     * list instance to setArticleDetail.
     */
    var mRelatedMaterialList: ArrayList<LearningMaterial> = arrayListOf()
    /**
     * Filled by callGamification from a successful response body and stays null until then.
     */
    private var mCriteria: Criteria? = null
    /**
     * Filled by callReview; callReviewPost does not update it, because its reloaded list goes only
     * to its own callback.
     */
    private var mReview: BaseResponseList? = null
    private var mReviewScore: ReviewScore? = null

    fun setToolBar() {
        mvpView?.setToolBar()
    }

    fun setProgressDialog() {
        mvpView?.setProgressDialog()
    }

    fun setViewColor() {
        mvpView?.setViewColor(mDataManager)
    }

    /**
     * Loads an article inside a learning path section. A learningPathType of 0 selects the section
     * endpoint, and any other value, such as 1, selects the schedule endpoint with the same three
     * ids.
     */
    fun callArticleLearningPath(contentId: Int, learningPathId: Int, learningPathSectionId: Int, learningPathType: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        var single: Single<Response<LearningMaterial>>
        single = if (learningPathType == 0) {
            mDataManager.callLearningPathSectionArticleDetail(learningPathId, learningPathSectionId, contentId)
        } else {
            mDataManager.callLearningPathScheduleSectionArticleDetail(learningPathId, learningPathSectionId, contentId)
        }
        // Network work runs on the io scheduler, and the callbacks run on the Android main thread,
        // where the view may be touched.
        single = single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())


        // On a success code, the body is required to be non-null and starts the related-material,
        // gamification and review chain; setArticleDetail runs only when all three succeed. A code
        // in neither ServiceResult set calls no view method.
        val disposable = single.subscribe({ response ->
            if (response.code() in ServiceResult.success) {
                mLearningMaterialDetail = response.body()!!

                // A missing content type falls back to type id 0
                callContentRelatedMaterial(mLearningMaterialDetail.content_type?.id ?: 0, contentId,
                        {
                            mvpView?.setArticleDetail(mLearningMaterialDetail, mRelatedMaterialList, mCriteria, mReview)
                        }
                )
            } else if (response.code() in ServiceResult.error) {
                mvpView?.showRequestNotSuccess(response.code())
            }
        }) { e ->
            mvpView?.hideLoading()
            // A thrown error also lands here, hiding the loading state before reporting it.
            mvpView?.showError(e)
        }
        addDisposable(disposable)
    }

    /**
     * Loads a standalone article by content id, then runs the same related-material chain as the
     * other loaders.
     */
    fun callArticleDetail(contentId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        val single = mDataManager.callArticleDetail(contentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())


        val disposable = single.subscribe({ response ->
            if (response.code() in ServiceResult.success) {
                mLearningMaterialDetail = response.body()!!

                callContentRelatedMaterial(mLearningMaterialDetail.content_type?.id ?: 0, contentId,
                        {
                            mvpView?.setArticleDetail(mLearningMaterialDetail, mRelatedMaterialList, mCriteria, mReview)
                        }
                )
            } else if (response.code() in ServiceResult.error) {
                mvpView?.showRequestNotSuccess(response.code())
            }
        }) { e ->
            mvpView?.hideLoading()
            mvpView?.showError(e)
        }
        addDisposable(disposable)
    }

    /**
     * Course variant of the learning path loader. learningPathType 0 picks the course section
     * endpoint and any other value the schedule one; both take the learning path, course and
     * section ids.
     */
    fun callArticleCourseLearningPath(learningPathId: Int, learningPathSectionId: Int, learningPathType: Int, courseId: Int, sectionId: Int, contentId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        var single: Single<Response<LearningMaterial>>
        single = if (learningPathType == 0) {
            mDataManager.callLearningPathCourseSectionArticleDetail(learningPathId, learningPathSectionId, courseId, sectionId, contentId)
        } else {
            mDataManager.callLearningPathScheduleCourseSectionArticleDetail(learningPathId, learningPathSectionId, courseId, sectionId, contentId)
        }
        single = single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())


        val disposable = single.subscribe({ response ->
            if (response.code() in ServiceResult.success) {
                mLearningMaterialDetail = response.body()!!

                callContentRelatedMaterial(mLearningMaterialDetail.content_type?.id ?: 0, contentId,
                        {
                            mvpView?.setArticleDetail(mLearningMaterialDetail, mRelatedMaterialList, mCriteria, mReview)
                        }
                )
            } else if (response.code() in ServiceResult.error) {
                mvpView?.showRequestNotSuccess(response.code())
            }
        }) { e ->
            mvpView?.hideLoading()
            mvpView?.showError(e)
        }
        addDisposable(disposable)
    }

    /**
     * Loads an article placed in an onboarding course section. There is only one endpoint, so
     * there is no type switch.
     */
    fun callOnboardArticleDetail(onboardId: Int, onboardSectionId: Int, courseId: Int, courseSectionId: Int, contentId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        var single: Single<Response<LearningMaterial>>
        single = mDataManager.callOnboardSectionCourseSlotArticleDetail(onboardId, onboardSectionId, courseId, courseSectionId, contentId)

        single = single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        val disposable = single.subscribe({ response ->
            if (response.code() in ServiceResult.success) {
                mLearningMaterialDetail = response.body()!!

                callContentRelatedMaterial(mLearningMaterialDetail.content_type?.id ?: 0, contentId,
                        {
                            mvpView?.setArticleDetail(mLearningMaterialDetail, mRelatedMaterialList, mCriteria, mReview)
                        }
                )
            } else if (response.code() in ServiceResult.error) {
                mvpView?.showRequestNotSuccess(response.code())
            }
        }) { e ->
            mvpView?.hideLoading()
            mvpView?.showError(e)
        }
        addDisposable(disposable)
    }

    /**
     * Re-fetches the standalone article detail only to read its transaction progress for
     * onStampSuccess. It leaves mLearningMaterialDetail and the related chain untouched and shows
     * no loading indicator first.
     */
    fun callArticleProgress(contentId: Int) {
        val single = mDataManager.callArticleDetail(contentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        val disposable = single.subscribe({ response ->
            mvpView?.hideLoading()
            if (response.code() in ServiceResult.success) {
                // Both transaction and progress are required here, so a null at either step throws
                // instead of reaching onStampSuccess.
                val progress: BaseProgress = response.body()?.transaction?.progress!!
                mvpView?.onStampSuccess(progress)
            } else if (response.code() in ServiceResult.error) {
                mvpView?.showRequestNotSuccess(response.code())
            }
        }) { e ->
            mvpView?.hideLoading()
            mvpView?.showError(e)
        }
        addDisposable(disposable)
    }

    /**
     * Loads an article from a class slot inside a scheduled learning path. It always uses the
     * schedule endpoint and takes no learningPathType parameter.
     */
    fun callArticleClassLearningPath(learningPathId: Int, learningPathSectionId: Int, classId: Int, slotId: Int, contentId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        val single = mDataManager.callLearningPathScheduleClassSectionArticleDetail(learningPathId, learningPathSectionId, classId, slotId, contentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())


        val disposable = single.subscribe({ response ->
            if (response.code() in ServiceResult.success) {
                mLearningMaterialDetail = response.body()!!
                callContentRelatedMaterial(mLearningMaterialDetail.content_type?.id ?: 0, contentId,
                        {
                            mvpView?.setArticleDetail(mLearningMaterialDetail, mRelatedMaterialList, mCriteria, mReview)
                        }
                )
            } else if (response.code() in ServiceResult.error) {
                mvpView?.showRequestNotSuccess(response.code())
            }
        }) { e ->
            mvpView?.hideLoading()
            mvpView?.showError(e)
        }
        addDisposable(disposable)
    }

    /**
     * Loads an article from a class slot by class, slot and content id.
     */
    fun callClassArticleDetail(classId: Int, slotId: Int, contentId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        val single = mDataManager.callClassArticleDetail(classId, slotId, contentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())


        val disposable = single.subscribe({ response ->
            if (response.code() in ServiceResult.success) {
                mLearningMaterialDetail = response.body()!!

                callContentRelatedMaterial(mLearningMaterialDetail.content_type?.id ?: 0, contentId,
                        {
                            mvpView?.setArticleDetail(mLearningMaterialDetail, mRelatedMaterialList, mCriteria, mReview)
                        }
                )
            } else if (response.code() in ServiceResult.error) {
                mvpView?.showRequestNotSuccess(response.code())
            }
        }) { e ->
            mvpView?.hideLoading()
            mvpView?.showError(e)
        }
        addDisposable(disposable)
    }

    /**
     * Loads an article from a course section by course, section and content id.
     */
    fun callCourseArticleDetail(courseId: Int, sectionId: Int, contentId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        val single = mDataManager.callCourseSectionArticleDetail(courseId, sectionId, contentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())


        val disposable = single.subscribe({ response ->
            if (response.code() in ServiceResult.success) {
                mLearningMaterialDetail = response.body()!!

                callContentRelatedMaterial(mLearningMaterialDetail.content_type?.id ?: 0, contentId,
                        {
                            mvpView?.setArticleDetail(mLearningMaterialDetail, mRelatedMaterialList, mCriteria, mReview)
                        }
                )
            } else if (response.code() in ServiceResult.error) {
                mvpView?.showRequestNotSuccess(response.code())
            }
        }) { e ->
            mvpView?.hideLoading()
            mvpView?.showError(e)
        }
        addDisposable(disposable)
    }

    /**
     * Second step of the detail chain. contentTypeId comes from the loaded article and is sent
     * with contentId. On success it moves on to callGamification, passing callSuccess down
     * unchanged.
     */
    fun callContentRelatedMaterial(contentTypeId: Int, contentId: Int, callSuccess: () -> Unit) {
        mvpView?.showLoading()
        checkViewAttached()

        val single = mDataManager.callContentRelatedMaterial(contentTypeId, contentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())


        val disposable = single.subscribe({ response ->
            mvpView?.hideLoading()
            if (response.code() in ServiceResult.success) {
                // The type object gives Gson the generic element type, so parsing yields
                // LearningMaterial items rather than untyped maps.
                val type: Type = LearningMaterialArticleDetailPresenterCallContentRelatedMaterialLambdaInlinedFromJsonArrayTokenTypeClosure36x1().type
                // Each load replaces the list, so a reload shows each related item once. results
                // goes through JSONArray and back to text before Gson parses it.
                mRelatedMaterialList.clear()
                // Parsed items are appended to the just-cleared list, so afterwards it holds
                // exactly the items of this response, in response order.
                mRelatedMaterialList.addAll(Gson().fromJson<List<LearningMaterial>>(JSONArray(response.body()!!.results).toString(), type))
                // Chains into the third step, wrapping callSuccess in a lambda and passing it
                // along.
                callGamification(contentId, { callSuccess() })
            } else if (response.code() in ServiceResult.error) {
                mvpView?.showRequestNotSuccess(response.code())

            }
        }) { e ->
            mvpView?.hideLoading()
            mvpView?.showError(e)
        }
        addDisposable(disposable)
    }

    /**
     * Enrolls the user in the article without showing a loading indicator. callSuccess runs only
     * when the returned transaction is not waiting for a form. Otherwise the view is asked to open
     * the form screen with the form id, which must then be present.
     */
    fun callContentEnroll(contentId: Int, callSuccess: () -> Unit) {
        checkViewAttached()

        val single = mDataManager.callArticleEnroll(contentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())


        val disposable = single.subscribe({ response ->
            if (response.code() in ServiceResult.success) {
                response.body()!!.let {
                    val enroll: Transaction = it
                    // Status 3 means an enroll form has to be filled in first
                    if (enroll.status != 3) {
                        callSuccess()
                    } else {
                        mvpView?.startEnrollFormActivityRequire(contentId, enroll.form!!.id)
                    }
                }
            } else if (response.code() == ServiceResult.Error_400) {
                // Because this branch comes before the ServiceResult.error test, a 400 reaches
                // setCallErrorWith even if 400 is also in that set. A null parsed message becomes
                // an empty string.
                val message = ErrorUtils.parseErrorBase(response)
                mvpView?.setCallErrorWith(message ?: "")
            } else if (response.code() in ServiceResult.error) {
                mvpView?.showRequestNotSuccess(response.code())
            }
        }) { e ->
            mvpView?.hideDialogProgress()
            mvpView?.showError(e)
        }
        addDisposable(disposable)
    }

    /**
     * Last step of the detail chain: it stores the review list in mReview and then calls
     * callSuccess, which in every loader is the setArticleDetail call.
     */
    fun callReview(contentId: Int, callSuccess: () -> Unit) {
        mvpView?.showLoading()
        checkViewAttached()

        val single = mDataManager.callArticleReview(contentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())


        val disposable = single.subscribe({ response ->
            mvpView?.hideLoading()
            if (response.code() in ServiceResult.success) {
                response.body()!!.let {
                    mReview = it
                    callSuccess()
                }
            } else if (response.code() in ServiceResult.error) {
                mvpView?.showRequestNotSuccess(response.code())
            }
        }) { e ->
            mvpView?.hideLoading()
            mvpView?.showError(e)
        }
        addDisposable(disposable)
    }

    /**
     * Creates or edits a review, then reloads the review list. isEditPost true selects the edit
     * endpoint. Both endpoints send the CSRF token read from DataManager at call time and a
     * ReviewMessageRequest built from score and message.
     */
    fun callReviewPost(contentId: Int, message: String, score: Int, isEditPost: Boolean, callSuccess: (BaseResponseList) -> Unit) {
        mvpView?.showDialogProgress()

        checkViewAttached()

        val single = if (isEditPost) {
            mDataManager.callArticleReviewEditPost(mDataManager.getCSRFToken(), contentId, ReviewMessageRequest(score, message))
        } else {
            mDataManager.callArticleReviewPost(mDataManager.getCSRFToken(), contentId, ReviewMessageRequest(score, message))
        }


        val disposable = single
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap<Response<BaseResponseList>> { response ->
                    if (response.code() !in ServiceResult.success && response.code() in ServiceResult.error) {
                        // Reached only for a code outside the success set and inside the error
                        // set. A code in neither set passes on silently to the reload.
                        mvpView?.showRequestNotSuccess(response.code())
                    }

                    // The review list is reloaded whatever the post result was
                    return@flatMap mDataManager.callArticleReview(contentId).subscribeOn(Schedulers.io())
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    mvpView?.hideDialogProgress()
                    if (response.code() in ServiceResult.success) {
                        // The reloaded list goes to callSuccess only, so mReview keeps its earlier
                        // value.
                        callSuccess(response.body()!!)
                    } else if (response.code() in ServiceResult.error) {
                        mvpView?.showRequestNotSuccess(response.code())
                    }
                }) { e ->
                    mvpView?.hideDialogProgress()
                    mvpView?.showError(e)
                }
        addDisposable(disposable)
    }

    /**
     * Third step of the detail chain: it stores the criteria in mCriteria, then chains into
     * callReview with the same callSuccess.
     */
    fun callGamification(contentId: Int, callSuccess: () -> Unit) {
        mvpView?.showLoading()
        checkViewAttached()

        val single = mDataManager.callArticleGamificationPoint(contentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())


        val disposable = single.subscribe({ response ->
            mvpView?.hideLoading()
            if (response.code() in ServiceResult.success) {
                response.body()!!.let {
                    mCriteria = it
                    callReview(contentId, { callSuccess() })
                }
            } else if (response.code() in ServiceResult.error) {
                mvpView?.showRequestNotSuccess(response.code())
            }
        }) { e ->
            mvpView?.hideLoading()
            mvpView?.showError(e)
        }
        addDisposable(disposable)
    }

    /**
     * Records a reading stamp for an article in a learning path. learningPathType 0 uses the
     * section endpoint and any other value the schedule one, and the duration values and device
     * string are passed through unchanged.
     */
    fun callScheduleContentSlotStamp(learningPathId: Int, learningPathSectionId: Int, learningPathType: Int, contentCode: String?, contentId: Int, action: Int, duration: Int, durationUse: Int, durationDiff: Int, durationMax: Int, device: String, current_page: Int) {
        checkViewAttached()

        var single: Single<Response<BaseProgress>>
        single = if (learningPathType == 0) {
            mDataManager.callLearningPathArticleSlotStamp(learningPathId, learningPathSectionId, contentId, action, duration, durationUse, durationDiff, durationMax, device)
        } else {
            mDataManager.callLearningPathScheduleArticleSlotStamp(learningPathId, learningPathSectionId, contentId, action, duration, durationUse, durationDiff, durationMax, device)
        }


        single = single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())


        val disposable = single.subscribe({ response ->
            if (response.code() in ServiceResult.success) {
                // A successful stamp passes the returned progress to the view. An error code only
                // hides loading and shows no message.
                mvpView?.onStampSuccess(response.body()!!)
            } else if (response.code() in ServiceResult.error) {
                mvpView?.hideLoading()
            }

        }) { e ->
            mvpView?.hideLoading()
            mvpView?.showError(e)
        }
        addDisposable(disposable)
    }

    /**
     * Onboarding counterpart of the stamp above, with one endpoint and the same success and error
     * handling.
     */
    fun callOnboardSlotStamp(onboardId: Int, onboardSectionId: Int, courseId: Int, courseSectionId: Int, contentId: Int, action: Int, duration: Int, durationUse: Int, durationDiff: Int, durationMax: Int, device: String, current_page: Int) {
        checkViewAttached()

        val single = mDataManager.callOnboardArticleSlotStamp(onboardId, onboardSectionId, courseId, courseSectionId, contentId, action, duration, durationUse, durationDiff, durationMax, device)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        val disposable = single.subscribe({ response ->
            if (response.code() in ServiceResult.success) {
                mvpView?.onStampSuccess(response.body()!!)
            } else if (response.code() in ServiceResult.error) {
                mvpView?.hideLoading()
            }

        }) { e ->
            mvpView?.hideLoading()
            mvpView?.showError(e)
        }
        addDisposable(disposable)
    }

    /**
     * Sends a course slot stamp only while a view is attached; when the view is detached, no
     * request is made. Generic types are erased, so the cast to a non-null value map neither
     * checks nor drops null values.
     */
    fun callCourseSlotStamp(courseId: Int, slotId: Int, queryMap: HashMap<String, Any?>, callSuccess: (BaseProgress) -> Unit) {
        if (isViewAttached) {
            val single = mDataManager.callCourseSlotStamp(courseId, slotId, queryMap as HashMap<String, Any>)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

            val disposable = single.subscribe({ response ->
                if (response.code() in ServiceResult.success) {
                    // The callback gets the progress body only for a success code, and any other
                    // code is ignored.
                    response.body()!!.let {
                        callSuccess(it)
                    }
                }
            }) {
                // Stamp failures are ignored
            }
            addDisposable(disposable)
        }
    }

    /**
     * Sends a course slot stamp for a learning path without handling the result. learningPathType
     * 0 picks the section endpoint and any other value the schedule one. The raw body is
     * discarded, and only errors reach the view.
     */
    fun callLearningPathCourseSlotStamp(learningPathId: Int, learningPathSectionId: Int, learningPathType: Int, courseId: Int, slotId: Int, queryMap: HashMap<String, Any?>) {
        if (isViewAttached) {

            var single: Single<Response<ResponseBody>>
            single = if (learningPathType == 0) {
                mDataManager.callLearningPathSectionCourseSlotStamp(learningPathId, learningPathSectionId, courseId, slotId, queryMap as HashMap<String, Any>)
            } else {
                mDataManager.callLearningPathScheduleSectionCourseSlotStamp(learningPathId, learningPathSectionId, courseId, slotId, queryMap as HashMap<String, Any>)
            }
            single = single.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())


            val disposable = single.subscribe({ }) { e ->
                mvpView?.showError(e)
            }
            addDisposable(disposable)
        }
    }

    /**
     * Onboarding course slot stamp, guarded by the same attached-view check as the two above.
     * Success is ignored and errors are shown.
     */
    fun callOnboardCourseSlotStamp(onboardId: Int, onboardSectionId: Int, courseId: Int, slotId: Int, queryMap: HashMap<String, Any?>) {
        if (isViewAttached) {

            val single = mDataManager.callOnboardSectionCourseSlotStamp(onboardId, onboardSectionId, courseId, slotId, queryMap as HashMap<String, Any>)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())


            val disposable = single.subscribe({ }) { e ->
                mvpView?.showError(e)
            }
            addDisposable(disposable)
        }
    }

    /**
     * Stamp for a standalone article: success passes the progress to onStampSuccess, and an error
     * code only hides loading.
     */
    fun callContentSlotStamp(contentCode: String?, contentId: Int, action: Int, duration: Int, durationUse: Int, durationDiff: Int, durationMax: Int, device: String, current_page: Int) {
        checkViewAttached()

        val single = mDataManager.callArticleSlotStamp(contentId, action, duration, durationUse, durationDiff, durationMax, device)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())


        val disposable = single.subscribe({ response ->
            if (response.code() in ServiceResult.success) {
                mvpView?.onStampSuccess(response.body()!!)
            } else if (response.code() in ServiceResult.error) {
                mvpView?.hideLoading()
            }

        }) { e ->
            mvpView?.hideLoading()
            mvpView?.showError(e)
        }
        addDisposable(disposable)
    }

    companion object
}
