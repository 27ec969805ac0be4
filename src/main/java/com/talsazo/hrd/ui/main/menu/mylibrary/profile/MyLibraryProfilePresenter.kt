/*
 * Drives the library profile screen. It fetches the profile and stores its image through the data
 * manager. It also loads the transaction content types together with the gamification point total
 * and hands both to the view in one call. Network work runs on the io scheduler, and results come
 * back on the Android main thread. Each subscription is registered with addDisposable so the base
 * contract can release it, and the remaining methods forward straight to the attached view.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.profile

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseContentType
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

@ConfigPersistent
class MyLibraryProfilePresenter(val mDataManager: DataManager) : BaseContract<MyLibraryProfileView>() {

    override fun attachView(mvpView: MyLibraryProfileView) {
        super.attachView(mvpView)
    }

    fun callProfile(){
        // A status in the success range stores the profile image, and one in the error range is
        // reported to the view. A code in neither range is ignored. A missing image is saved as an
        // empty string, so the stored value is overwritten even then.
        val disposable = mDataManager.callProfile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->

                    when (response.code()) {
                        in ServiceResult.success.first..ServiceResult.success.last -> {
                            if (response.body()!!.image == null) {
                                mDataManager.saveImageProfile("")
                            } else {
                                mDataManager.saveImageProfile(response.body()!!.image!!)
                            }
                        }
                        in ServiceResult.error.first..ServiceResult.error.last -> {
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }, { e ->
                    mvpView?.hideLoading()
                    mvpView?.showError(e)
                })
        addDisposable(disposable)
    }

    fun callTransactionContentTypeList(){
        mvpView?.showLoading()
        mvpView.let { checkViewAttached() }

        // These locals are written inside the zip function and read by both subscribe callbacks.
        // If either request fails before zip combines them, they stay an empty list and zero.
        var mBaseContentTypeList: ArrayList<BaseContentType> = arrayListOf()
        var mTotalPoint : Int = 0

        val getTransaction = mDataManager.callTransactionContentTypeList()
        val getGamification: Single<*>

        // The gamification point is only requested when the feature is enabled
        if (mDataManager.gamificationIsEnable){
            getGamification = mDataManager.callGamificationPoint()
        }else{
            // A placeholder Single keeps zip's shape when gamification is off. Its value is not a
            // Response, so the zip function skips the point branch and the total stays at zero.
            getGamification = Single.just("")
        }

        // zip emits only after both Singles succeed and errors as soon as either one fails. The
        // function's own result is unused, because onSuccess reads the locals instead.
        val disposable = Single.zip(getTransaction, getGamification, BiFunction { transactionResponse: Response<List<BaseContentType>>, gamificationResponse: Any ->

            mBaseContentTypeList = transactionResponse.body() as ArrayList<BaseContentType>
            if (gamificationResponse is Response<*>){
                val gamification = gamificationResponse.body() as BaseResponseList
                // A null total_point falls back to 0.
                mTotalPoint = gamification.total_point ?: 0
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mvpView?.hideLoading()
                    mvpView?.setTransactionContentTypeList(mBaseContentTypeList, mTotalPoint)
                }, { e ->
                    mvpView?.hideLoading()
                    // On failure the error is reported, and the view still receives whatever the
                    // locals hold, so the tabs that need no content type stay reachable.
                    mvpView?.showError(e)
                    mvpView?.setTransactionContentTypeList(mBaseContentTypeList, mTotalPoint)
                })
        addDisposable(disposable)
    }


    fun setToolBar()  {
        mvpView?.setToolBar()
    }

    fun openCamera() {
        mvpView?.openCamera()
    }

    fun setDict() {
        mvpView?.setDict()
    }

    fun setProfile() {
        mvpView?.setProfile()
    }

    fun setViewColor() {
        mvpView?.setViewColor(mDataManager)
    }
}
