/*
 * Loads the personal and team library dashboards from DataManager and hands them to
 * MyLibraryDashboardView, and also handles the profile image and single user-generated content
 * lookups. Every request subscribes on the io scheduler, is handled on the Android main thread and
 * is registered with addDisposable so the base contract can release it. callAccountDetail and
 * callAccountTeamDetail run their requests one after another with flatMap, store each successful
 * body in the shared fields, and publish them all in one setAccountDashboardDetail call. In the
 * personal path with gamification on, that final call moves to callAccountGamificationPoint, which
 * reads the same fields. Fields keep their last value across calls, so a request that fails leaves
 * the earlier result in place.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.dashboard

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.request.UploadProfileImageRequest
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.success.continuelearning.ContinueLearning
import com.talsazo.hrd.data.model.response.success.flashcard.UgcMainResponse
import com.talsazo.hrd.data.model.response.success.mylibrary.ContentDuration
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import com.talsazo.hrd.util.DateTimeUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import org.json.JSONArray

@ConfigPersistent
class MyLibraryDashboardPresenter
@Inject
constructor(val mDataManager: DataManager) : BaseContract<MyLibraryDashboardView>() {

    // This and the following fields cache the latest successful response bodies, and both
    // dashboard chains read them when they publish; a non-success code skips the assignment and
    // keeps the earlier value.
    private var mLastAdded: BaseResponseList? = null
    private var mSessionList: ArrayList<Any>? = null
    private var mProgress: BaseResponseList? = null
    // Starts as an empty list, not null, so the dashboard receives an empty list until a
    // continue-learning request succeeds; the team chain never reloads it.
    private var mContinueLearningList: ArrayList<ContinueLearning> = ArrayList()
    private var mContentDuration: ContentDuration? = null
    private var mContentProviderSummaryBaseResponse: BaseResponseList? = null
    private var mCompetency: BaseResponseList? = null
    private var baseContentChallengeList: BaseResponseList? = null
    // Filled only by callAccountDetail; the team chain passes a new empty list instead of this
    // field.
    private var mFlashCardList: ArrayList<UgcMainResponse> = ArrayList()

    // Holds the last fetched total, with 0 when the server omits total_point; the non-gamification
    // path passes a literal 0 rather than this value.
    private var gamificationPoint = 0

    // Only delegates to the base implementation.
    override fun attachView(mvpView: MyLibraryDashboardView) {
        super.attachView(mvpView)
    }

    fun openCamera() {
        mvpView?.openCamera()
    }

    fun callProfile() {
        // Runs without showing loading, so it can be chained after other requests such as an image
        // upload.
        val profileSingle = mDataManager.callProfile().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        val profileSub = profileSingle.subscribe({ response ->
            when (response.code()) {
                in ServiceResult.success -> {
                    // A response with no image still overwrites the stored profile image rather
                    // than leaving the previous one in place.
                    if (response.body()!!.image == null) {
                        mDataManager.saveImageProfile("")
                    } else {
                        mDataManager.saveImageProfile(response.body()!!.image!!)
                    }
                }
                in ServiceResult.error -> {
                    // A code in neither the success nor the error range matches no branch and
                    // gives no view feedback.
                    mvpView?.showRequestNotSuccess(response.code())
                }
            }
        }, { e ->
            mvpView?.hideLoading()
            // Network or parsing failures reach this consumer, not the response-code branches
            // above.
            mvpView?.showError(e)
        })
        addDisposable(profileSub)
    }

    // Creates a flashcard record for the current user from a fixed request body, sends it with the
    // CSRF token, and passes the returned body to callSuccess only on a success code.
    fun callCreateCardId(callSuccess: (UgcMainResponse) -> Unit) {
        mvpView?.showLoading()
        checkViewAttached()

        // The constructor arguments are fixed literals apart from mDataManager.userId, so every
        // call sends the same body for a given user.
        var createFlashRequest = UgcMainResponse.FlashResponseBody(
            "test",
            null,
            mDataManager.userId,
            ""
        )

        val createFlashSingle = mDataManager.callCreateCardId(mDataManager.getCSRFToken(), createFlashRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        val createFlashSub = createFlashSingle.subscribe({ response ->
            mvpView?.hideLoading()
            when (response.code()) {
                in ServiceResult.success -> {
                    // callSuccess runs on the main thread because of observeOn, so it may touch
                    // views directly.
                    callSuccess(response.body()!!)
                }
                in ServiceResult.error -> {
                    mvpView?.showRequestNotSuccess(response.code())
                }
            }
        }, { e ->
            mvpView?.hideLoading()
            mvpView?.showError(e)
        })
        addDisposable(createFlashSub)
    }

    // Same flow as callCreateCardId but fetches an existing flashcard by id and uses the dialog
    // progress indicator instead of the loading indicator.
    fun callFlashCardId(flashcardId: Int, callSuccess: (UgcMainResponse) -> Unit) {
        mvpView?.showDialogProgress()
        checkViewAttached()
        val createFlashSingle = mDataManager.callFlashCardUGC(flashcardId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        val createFlashSub = createFlashSingle.subscribe({ response ->
            mvpView?.hideDialogProgress()
            when (response.code()) {
                in ServiceResult.success -> {
                    callSuccess(response.body()!!)
                }
                in ServiceResult.error -> {
                    mvpView?.showRequestNotSuccess(response.code())
                }
            }
        }, { e ->
            mvpView?.hideDialogProgress()
            mvpView?.showError(e)
        })
        addDisposable(createFlashSub)
    }

    // Same as callFlashCardId, but the id is passed to the video lookup.
    fun callVideoId(videoId: Int, callSuccess: (UgcMainResponse) -> Unit) {
        mvpView?.showDialogProgress()
        checkViewAttached()
        val createFlashSingle = mDataManager.callVideoUGC(videoId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        val createFlashSub = createFlashSingle.subscribe({ response ->
            mvpView?.hideDialogProgress()
            when (response.code()) {
                in ServiceResult.success -> {
                    callSuccess(response.body()!!)
                }
                in ServiceResult.error -> {
                    mvpView?.showRequestNotSuccess(response.code())
                }
            }
        }, { e ->
            mvpView?.hideDialogProgress()
            mvpView?.showError(e)
        })
        addDisposable(createFlashSub)
    }

    // Audio lookup; unlike the flashcard and video lookups it uses showLoading and hideLoading.
    fun callAudioId(audioId: Int, callSuccess: (UgcMainResponse) -> Unit) {
        mvpView?.showLoading()
        checkViewAttached()
        val createFlashSingle = mDataManager.callAudioUGC(audioId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val createFlashSub = createFlashSingle.subscribe({ response ->
            mvpView?.hideLoading()
            when (response.code()) {
                in ServiceResult.success -> {
                    callSuccess(response.body()!!)
                }
                in ServiceResult.error -> {
                    mvpView?.showRequestNotSuccess(response.code())
                }
            }
        }, { e ->
            mvpView?.hideLoading()
            mvpView?.showError(e)
        })
        addDisposable(createFlashSub)
    }

    // Loads the personal dashboard through nine chained requests (competency, transaction,
    // session, progress, continue learning, content duration, content provider, gamification
    // challenge, my content), each started only after the previous one responds. Loading stays
    // visible until the last step publishes or any step throws, and a thrown error skips all later
    // requests.
    fun callAccountDetail() {
        mvpView?.showLoading()
        checkViewAttached()

        val competencySingle = mDataManager.callCompetency()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

        // Each flatMap stores the body only on success, then returns the next request whatever the
        // code was, so one failed response does not stop the chain.
        val competencySub = competencySingle.flatMap { response ->
            when (response.code()) {
                in ServiceResult.success -> {
                    mCompetency = response.body()!!
                }
            }
            // Each inner request subscribes on io, and the observeOn that follows moves the next
            // step back to the main thread, so all field writes happen on the main thread.
            mDataManager.callAccountTransaction()
                .subscribeOn(Schedulers.io())
        }.observeOn(AndroidSchedulers.mainThread()).flatMap { response ->
            when (response.code()) {
                in ServiceResult.success -> {
                    mLastAdded = response.body()!!
                }
            }

            // Both bounds are formatted as year-month with "-01" appended, so each one is the
            // first day of its month. For example, if plusMonths(-1) and plusMonths(1) fall in
            // February and April, the range runs from the first of February to the first of April.
            val then= DateTimeUtils.plusMonths(-1)
            val dateGt = DateTimeUtils.getSimpleDateFormat("yyyy-MM").format(then)
            val dateGtFormat = String.format("%s"+"-01",dateGt)

            val dateLt = DateTimeUtils.getSimpleDateFormat("yyyy-MM").format(DateTimeUtils.plusMonths(1))
            val dateLtFormat = String.format("%s"+"-01",dateLt)

            mDataManager.callAccountSession(dateGtFormat, dateLtFormat)
                .subscribeOn(Schedulers.io())
        }.observeOn(AndroidSchedulers.mainThread()).flatMap { response ->
            when (response.code()) {
                in ServiceResult.success -> {
                    mSessionList = response.body()!!
                }
            }

            mDataManager.callAccountProgress()
                .subscribeOn(Schedulers.io())
        }.observeOn(AndroidSchedulers.mainThread()).flatMap { response ->
            when (response.code()) {
                in ServiceResult.success -> {
                    mProgress = response.body()!!
                }
            }

            mDataManager.callAccountContinueLearning()
                .subscribeOn(Schedulers.io())
        }.observeOn(AndroidSchedulers.mainThread()).flatMap { response ->
            when (response.code()) {
                in ServiceResult.success -> {
                    val continueLearningArray = response.body()!!.results
                    // The results are turned into JSON text and parsed with Gson. The anonymous
                    // TypeToken keeps the generic ArrayList<ContinueLearning> type, which plain
                    // class literals would erase.
                    mContinueLearningList = Gson().fromJson(JSONArray(continueLearningArray).toString(), object : TypeToken<ArrayList<ContinueLearning>>() {}.type)
                }
            }

            mDataManager.callAccountContentDuration()
                .subscribeOn(Schedulers.io())
        }.observeOn(AndroidSchedulers.mainThread()).flatMap { response ->
            when (response.code()) {
                in ServiceResult.success -> {
                    mContentDuration = response.body()!!
                }
            }
            // Requests page 1 of the content provider summary, with null as the second argument.
            mDataManager.callAccountContentProvider(1, null)
                .subscribeOn(Schedulers.io())
        }.observeOn(AndroidSchedulers.mainThread()).flatMap { response ->
            when (response.code()) {
                in ServiceResult.success -> {
                    mContentProviderSummaryBaseResponse = response.body()
                }
            }

            mDataManager.callAccountGamificationChallenge()
                .subscribeOn(Schedulers.io())
        }.observeOn(AndroidSchedulers.mainThread()).flatMap { response ->
            when (response.code()) {
                in ServiceResult.success -> {
                    baseContentChallengeList = response.body()
                }
            }

            mDataManager.callMyContent()
                .subscribeOn(Schedulers.io())
        }.observeOn(AndroidSchedulers.mainThread()).subscribe({ response ->
            when (response.code()) {
                in ServiceResult.success -> {
                    val flashJsonArray = response.body()!!.results
                    // Same JSONArray and Gson conversion as the continue-learning step, typed as
                    // UgcMainResponse.
                    mFlashCardList = Gson().fromJson(JSONArray(flashJsonArray).toString(), object : TypeToken<ArrayList<UgcMainResponse>>() {}.type)
                }
            }
            // With gamification on, loading stays visible and publishing moves to
            // callAccountGamificationPoint after one more request. Otherwise the dashboard is
            // published here with 0 points.
            if (mDataManager.gamificationIsEnable) {
                callAccountGamificationPoint()
            } else {
                mvpView?.hideLoading()
                mvpView?.setAccountDashboardDetail(mCompetency, mLastAdded, mProgress,
                    mSessionList, mContentDuration, mContinueLearningList,
                    mContentProviderSummaryBaseResponse,0,
                    mFlashCardList,baseContentChallengeList)
            }
        }, { e ->
            mvpView?.hideLoading()
            mvpView?.showError(e)
        })
        addDisposable(competencySub)
    }

    // Does not show loading itself; it relies on the caller, here callAccountDetail, having done
    // so. It publishes the cached fields even on an error code, using the previous
    // gamificationPoint in that case.
    fun callAccountGamificationPoint() {
        checkViewAttached()
        val gamificationSingle = mDataManager.callGamificationPoint()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        val gamificationSub = gamificationSingle.subscribe({ response ->
            mvpView?.hideLoading()
            when (response.code()) {
                in ServiceResult.success -> {
                    // total_point may be null, so the elvis falls back to 0.
                    gamificationPoint = response.body()!!.total_point ?: 0;
                }
            }
            // All Data Finished then set the value
            mvpView?.setAccountDashboardDetail(mCompetency, mLastAdded, mProgress,
                mSessionList, mContentDuration, mContinueLearningList,
                mContentProviderSummaryBaseResponse,gamificationPoint,
                mFlashCardList,baseContentChallengeList)
        }, { e ->
            mvpView?.hideLoading()
            mvpView?.showError(e)
        })
        addDisposable(gamificationSub)
    }

    // Fetches sessions for a caller-chosen date range without touching mSessionList or the loading
    // state. Any non-success outcome gives the view null, so the view must handle a null list.
    fun callAccountSession(dateStart: String, dateEnd: String) {
        checkViewAttached()
        val competencySingle = mDataManager.callAccountSession(dateStart,dateEnd)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        val competencySub = competencySingle.subscribe({ response ->
            when (response.code()) {
                in ServiceResult.success -> {
                    mvpView?.setAccountSessionList(response.body())
                }
                in ServiceResult.error -> {
                    mvpView?.setAccountSessionList(null)
                }
            }
        }, { e ->
            mvpView?.setAccountSessionList(null)
            mvpView?.showError(e)
        })
        addDisposable(competencySub)
    }

    // Builds the same dashboard for another account, reusing the shared fields, so values left by
    // an earlier personal or team load persist where a step here fails. On an error code, the
    // competency, transaction, progress and content-duration steps hide loading, report the code
    // and call clearDisposable, and the flatMap still returns the next request.
    fun callAccountTeamDetail(accountId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        val competencySingle = mDataManager.callTeamDashBoardAccountCompetency(accountId)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

        val competencySub =
            competencySingle.flatMap { response ->
                when (response.code()) {
                    in ServiceResult.success -> {
                        mCompetency = response.body()!!
                    }
                    in ServiceResult.error -> {
                        mvpView?.hideLoading()
                        mvpView?.showRequestNotSuccess(response.code())
                        clearDisposable()
                    }
                }
                mDataManager.callTeamDashBoardAccountTransaction(accountId)
                    .subscribeOn(Schedulers.io())
            }.observeOn(AndroidSchedulers.mainThread()).flatMap { response ->
                when (response.code()) {
                    in ServiceResult.success -> {
                        mLastAdded = response.body()!!
                    }
                    in ServiceResult.error -> {
                        mvpView?.hideLoading()
                        mvpView?.showRequestNotSuccess(response.code())
                        clearDisposable()
                    }
                }

                val then= DateTimeUtils.plusMonths(-1)
                val dateGt = DateTimeUtils.getSimpleDateFormat("yyyy-MM").format(then)
                val dateGtFormat = String.format("%s"+"-01",dateGt)

                val dateLt = DateTimeUtils.getSimpleDateFormat("yyyy-MM").format(DateTimeUtils.plusMonths(1))
                val dateLtFormat = String.format("%s"+"-01",dateLt)
                mDataManager.callTeamDashBoardAccountSession(accountId, dateGtFormat, dateLtFormat)
                    .subscribeOn(Schedulers.io())
            }.observeOn(AndroidSchedulers.mainThread()).flatMap { response ->
                when (response.code()) {
                    in ServiceResult.success -> {
                        mSessionList = response.body()!!
                    }
                    in ServiceResult.error -> {
                        // Unlike the personal chain, a session error here clears the list to null
                        // instead of keeping the old one.
                        mSessionList = null
                    }
                }

                mDataManager.callTeamDashBoardAccountProgress(accountId)
                    .subscribeOn(Schedulers.io())
            }.observeOn(AndroidSchedulers.mainThread()).flatMap { response ->
                when (response.code()) {
                    in ServiceResult.success -> {
                        mProgress = response.body()!!
                    }
                    in ServiceResult.error -> {
                        mvpView?.hideLoading()
                        mvpView?.showRequestNotSuccess(response.code())
                        clearDisposable()
                    }
                }

                // This is the same non-account-specific challenge request used by
                // callAccountDetail, so the team view shows the current user's challenges.
                mDataManager.callAccountGamificationChallenge()
                    .subscribeOn(Schedulers.io())
            }.observeOn(AndroidSchedulers.mainThread()).flatMap { response ->
                when (response.code()) {
                    in ServiceResult.success -> {
                        baseContentChallengeList = response.body()
                    }
                }
                mDataManager.callTeamDashBoardAccountContentDuration(accountId)
                    .subscribeOn(Schedulers.io())
            }.observeOn(AndroidSchedulers.mainThread()).flatMap { response ->
                when (response.code()) {
                    in ServiceResult.success -> {
                        mContentDuration = response.body()!!
                    }
                    in ServiceResult.error -> {
                        mvpView?.hideLoading()
                        mvpView?.showRequestNotSuccess(response.code())
                        clearDisposable()
                    }
                }

                mDataManager.callTeamDashBoardAccountContentProvider(accountId, 1, null)
                    .subscribeOn(Schedulers.io())
            }.observeOn(AndroidSchedulers.mainThread()).subscribe({ response ->
                when (response.code()) {
                    in ServiceResult.success -> {
                        // The view is updated only on a success code from the last request; an
                        // error code hides loading and reports the code, leaving the view unchanged.
                        mContentProviderSummaryBaseResponse = response.body()
                        // All Data Finished then set the value
                        mvpView?.hideLoading()
                        // Points go in as 0 and flashcards as a new empty list, while
                        // mContinueLearningList is never reloaded here and carries whatever the
                        // last callAccountDetail stored.
                        mvpView?.setAccountDashboardDetail(mCompetency, mLastAdded, mProgress,
                            mSessionList,mContentDuration, mContinueLearningList,
                            mContentProviderSummaryBaseResponse,0,arrayListOf(),
                            baseContentChallengeList)
                    }
                    in ServiceResult.error -> {
                        mvpView?.hideLoading()
                        mvpView?.showRequestNotSuccess(response.code())
                    }
                }

            }, { e ->
                mvpView?.hideLoading()
                mvpView?.showError(e)
            })
        addDisposable(competencySub)
    }

    // Uploads a new profile image with the CSRF token behind the dialog progress indicator, saves
    // the returned image if there is one, then refreshes the profile and reports success.
    fun callUploadProfileImage(uploadProfileImageRequest: UploadProfileImageRequest) {
        mvpView?.showDialogProgress()
        checkViewAttached()

        val updateEmailSingle = mDataManager.callUploadProfileImage(mDataManager.getCSRFToken(), uploadProfileImageRequest).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        val updateEmailSub = updateEmailSingle.subscribe({ response ->
            mvpView?.hideDialogProgress()
            when (response.code()) {
                in ServiceResult.success -> {
                    // Saving here updates the stored image at once. The callProfile below then
                    // overwrites it with the profile's image, or with an empty value if the
                    // profile has none.
                    if (response.body()!!.image != null) {
                        mDataManager.saveImageProfile((response.body()!!.image!!))
                    }
                    // callProfile is asynchronous, so setUploadSuccess runs before the profile
                    // response arrives.
                    callProfile()
                    mvpView?.setUploadSuccess()
                }
                in ServiceResult.error -> {
                    mvpView?.showRequestNotSuccess(response.code())
                }
            }
        }, { e ->
            mvpView?.hideDialogProgress()
            mvpView?.showError(e)
        })
        addDisposable(updateEmailSub)
    }

    // Only forwards to the view.
    fun setProgressDialog() {
        mvpView?.setProgressDialog()
    }

    // Passes the whole DataManager to the view, which reads its colour settings itself.
    fun setViewColor() {
        mvpView?.setViewColor(mDataManager)
    }
}
