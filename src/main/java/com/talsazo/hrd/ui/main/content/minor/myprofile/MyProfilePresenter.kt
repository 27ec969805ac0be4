/*
 * Runs the profile screen's network calls through DataManager and reports the results to the
 * attached MyProfileView. Each call shows a progress indicator and runs its request on the io
 * scheduler. The response arrives on the Android main thread, and the indicator is hidden before
 * the HTTP code is sorted: codes in ServiceResult.success invoke the caller's callback, and codes
 * in ServiceResult.error go to the view. Thrown errors go to showError. Every subscription is
 * passed to addDisposable, and all view calls use safe calls, so a null view just receives
 * nothing.
 */
package com.talsazo.hrd.ui.main.content.minor.myprofile

import timber.log.Timber
import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.request.UploadProfileImageRequest
import com.talsazo.hrd.data.model.response.base.BaseMyProfile
import com.talsazo.hrd.data.model.response.success.account.Avatar
import com.talsazo.hrd.data.model.response.success.account.CountExperience
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import com.talsazo.hrd.util.ErrorUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import kotlin.math.roundToInt

@ConfigPersistent
class MyProfilePresenter(val mDataManager: DataManager) : BaseContract<MyProfileView>() {

    /**
     * On success the callback gets only the body's image_list, not the whole response. A code in
     * neither range hides the dialog and does nothing else.
     */
    fun callAvatar(callSuccess: (data: ArrayList<Avatar.Image>) -> Unit) {
        mvpView?.showDialogProgress()
        checkViewAttached()

        mDataManager.callAvatar().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mvpView?.hideDialogProgress()
                when (it.code()) {
                    in ServiceResult.success -> {
                        callSuccess.invoke(it.body()!!.image_list)
                    }
                    in ServiceResult.error -> {
                        mvpView?.showRequestNotSuccess(it.code())
                    }
                }
            }, {
                mvpView?.hideDialogProgress()
                mvpView?.showError(it)
            }).let { addDisposable(it) }
    }

    /** Uploads [image] (base64) as the profile picture. */
    fun callUploadProfileImage(image: String, callSuccess: () -> Unit) {
        mvpView?.showDialogProgress()
        checkViewAttached()

        // The CSRF token is read from DataManager at call time, and the base64 string is wrapped
        // in UploadProfileImageRequest as the body.
        mDataManager.callUploadProfileImage(mDataManager.getCSRFToken(), UploadProfileImageRequest(image))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mvpView?.hideDialogProgress()
                when (it.code()) {
                    in ServiceResult.success -> callSuccess.invoke()
                    in ServiceResult.error -> mvpView?.showRequestNotSuccess(it.code())
                }
            }, {
                mvpView?.hideDialogProgress()
                mvpView?.showError(it)
            }).let { addDisposable(it) }
    }

    /**
     * formAnswer is changed in place, so the caller's map ends up holding the converted experience
     * fields and no count_experience key.
     */
    fun callUpdateProfile(formAnswer: HashMap<String, Any>, callSuccess: () -> Unit) {
        mvpView?.showDialogProgress()
        checkViewAttached()

        // split count_experience (total months) into year and month fields
        var countExperience = formAnswer["count_experience"]
        when (countExperience) {
            is String, is Double -> {
                // A String or Double is read as a total month count, e.g. 30 gives year 2 and
                // month 6; 29.6 is rounded to 30 first, so it gives year 2 and month 6 too.
                val totalMonth = countExperience.toString().toDouble().roundToInt()
                val experienceYear = totalMonth / 12
                val experienceMonth = totalMonth % 12
                countExperience = CountExperience(experienceMonth, experienceYear)
            }
        }

        // Any non-null value that was not converted above goes through Gson to JSON and back into
        // CountExperience. This includes a CountExperience built there or an object with the same
        // field names, so both paths end up with one typed value.
        if (countExperience != null) {
            val typeObject = object : TypeToken<CountExperience>() {}.type
            val jsonString = JSONObject(Gson().toJson(countExperience))
            val countExperienceConverted: CountExperience = Gson().fromJson(
                jsonString.toString(),
                typeObject
            )

            formAnswer["count_experience_month"] = countExperienceConverted.count_experience_month
            formAnswer["count_experience_year"] = countExperienceConverted.count_experience_year
        }
        // The key is removed even when it was absent or null. In that case neither month nor year
        // is added, so the request carries no experience fields at all.
        formAnswer.remove("count_experience")

        // Logs every field that will be sent, after the experience conversion.
        for ((key, value) in formAnswer) Timber.d("$key $value")

        mDataManager.callEditProfile(
            mDataManager.getCSRFToken(),
            mDataManager.userId,
            formAnswer
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mvpView?.hideDialogProgress()
                when (it.code()) {
                    in ServiceResult.success -> {
                        callSuccess.invoke()
                    }
                    in ServiceResult.error -> {
                        // A 500 only gets the generic not-successful message. Any other error code
                        // passes the server's parsed error text to updateProfileFailed, or an
                        // empty string when parsing returns null.
                        when (it.code()) {
                            ServiceResult.Error_500 -> {
                                mvpView?.showRequestNotSuccess(it.code())
                            }
                            else -> {
                                mvpView?.updateProfileFailed(ErrorUtils.parseErrorBase(it) ?: "")
                            }
                        }
                    }
                }
            }, {
                mvpView?.hideDialogProgress()
                mvpView?.showError(it)
            }).let { addDisposable(it) }
    }

    /**
     * Uses showLoading and hideLoading instead of the progress dialog, and hands the whole
     * BaseMyProfile body to the callback.
     */
    fun callMyProfileDetail(callSuccess: (data: BaseMyProfile) -> Unit) {
        mvpView?.showLoading()
        checkViewAttached()

        mDataManager.callMyProfileDetail(userId = mDataManager.userId)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mvpView?.hideLoading()
                when (it.code()) {
                    in ServiceResult.success -> {
                        callSuccess.invoke(it.body()!!)
                    }
                    in ServiceResult.error -> {
                        mvpView?.showRequestNotSuccess(it.code())
                    }
                }
            }, {
                mvpView?.hideLoading()
                mvpView?.showError(it)
            }).let { addDisposable(it) }
    }

    /**
     * Only forwards to the view, since the presenter keeps no dialog state of its own.
     */
    fun setProgressDialog() {
        mvpView?.setProgressDialog()
    }
}
