/*
 * Presenter for the language screen: it forwards toolbar, dictionary and colour setup to the
 * attached LanguageView, and sends a profile-language update through DataManager together with the
 * CSRF token. The request runs on the io scheduler and its result arrives on the main thread,
 * where the view is told to apply the language, report a request error code, or show the thrown
 * error, after loading is hidden in each case.
 */
package com.talsazo.hrd.ui.main.menu.more.viewholder.menu.language

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.request.UpdateProfileLanguageRequest
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@ConfigPersistent
class LanguagePresetner @Inject
constructor(val mDataManager: DataManager) : BaseContract<LanguageView>() {

    override fun attachView(mvpView: LanguageView) {
        super.attachView(mvpView)
    }

    fun setToolBar() {
        mvpView?.setToolBar()
    }

    fun setDict() {
        mvpView?.setDict()
    }

    fun setViewColor() {
        mvpView?.setViewColor(mDataManager)
    }

    fun updateProfileLanguage(languageRequest: UpdateProfileLanguageRequest) {
        checkViewAttached()

        mvpView?.showLoading()
        // The CSRF token is read when the call is built, so the request carries the token stored
        // at the moment updateProfileLanguage is invoked.
        mDataManager.updateProfileLanguage(mDataManager.getCSRFToken(), languageRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->
                            mvpView?.hideLoading()
                            // A code in neither ServiceResult range only hides loading and reaches
                            // no other view method.
                            when (response.code()) {
                                in ServiceResult.success.first..ServiceResult.success.last -> {
                                    mvpView?.onApplyLanguage()
                                }
                                in ServiceResult.error.first..ServiceResult.error.last -> {
                                    mvpView?.showRequestNotSuccess(response.code())
                                }
                            }
                        },
                        { error ->
                            mvpView?.hideLoading()
                            mvpView?.showError(error)
                        }).let { addDisposable(it) }
    }


}
