/*
 * Drives a request-list screen: setup methods forward straight to the view, and three network
 * flows report back to it. callClearRequestForm sends one form-answer call and, on success, starts
 * callLocation, which chains two location requests and the multi form list, holding both location
 * lists in fields until the last reply hands all three to the view. callRequestList fetches one
 * page of the list. Each flow runs its calls on the io scheduler, handles replies on the main
 * thread and registers its subscription with addDisposable.
 */
package com.talsazo.hrd.ui.main.content.main.publicrequest.list.request

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.publicrequest.Location
import com.talsazo.hrd.data.model.response.success.publicrequest.RequestForm
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

@ConfigPersistent
class RequestListPresenter(val mDataManager: DataManager) : BaseContract<RequestListView>() {

    /**
     * Set by the first step of callLocation and read only in its final callback; it starts empty,
     * so a failed or unmatched location reply passes the empty list, or one from an earlier call,
     * to the view.
     */
    private var mLocationDomestic=ArrayList<Location>()
    private var mLocationOverseas=ArrayList<Location>()

    override fun attachView(mvpView: RequestListView) {
        super.attachView(mvpView)
    }

    /**
     * The only setup call that passes anything to the view: the data manager this presenter was
     * built with.
     */
    fun setViewColor(){
        mvpView?.setViewColor(mDataManager)
    }

    fun setDict(){
        mvpView?.setDict()
    }

    fun setSwipeRefresh(){
        mvpView?.setSwipeRefresh()
    }

    fun setFlotingButtonClicked(){
        mvpView?.setFlotingButtonClicked()
    }

    fun setProgressDialog(){
        mvpView?.setProgressDialog()
    }


    fun callClearRequestForm(){
        mvpView?.showDialogProgress()
        checkViewAttached()

        // Only the status code of this reply is read, never its body.
        val subscription = mDataManager.callRequestFormAnswer(1 )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    mvpView?.hideDialogProgress()


                    // A code in neither ServiceResult range matches no branch, so only the dialog
                    // is hidden.
                    when(response.code()){
                        in  ServiceResult.success->{
                            // The dialog hidden just above is shown again by callLocation for its
                            // three-step chain.
                            callLocation()
                        }
                        in  ServiceResult.error->{
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }, { throwable ->
                    mvpView?.hideDialogProgress()
                    mvpView?.showError(throwable)
                })

        addDisposable(subscription)
    }

    // Loads domestic locations (1), then overseas locations (2), then the form list
    fun callLocation(){

        mvpView?.showDialogProgress()
        checkViewAttached()

        val subscription = mDataManager.callFilterRequestFormLocation(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap<Response<ArrayList<Location>>> { response ->


                    when(response.code()) {
                        in  ServiceResult.success->{
                            // Replaces the list rather than clearing it, so the old instance the
                            // view may hold is left intact; a null body throws and lands in the
                            // error callback.
                            mLocationDomestic = response.body()!!
                        }
                        in  ServiceResult.error->{
                            // On an error code, clearDisposable is called, yet this lambda still
                            // returns the overseas request below.
                            mvpView?.hideDialogProgress()
                            mvpView?.showRequestNotSuccess(response.code())
                            clearDisposable()
                        }
                    }

                    mDataManager.callFilterRequestFormLocation(2)
                            .subscribeOn(Schedulers.io())
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap { response ->

                    when(response.code()) {

                        in  ServiceResult.success->{
                            mLocationOverseas = response.body()!!
                        }
                        in  ServiceResult.error->{
                            // Unlike the first step, no clearDisposable here: the form list
                            // request still runs, with mLocationOverseas left unchanged.
                            mvpView?.hideDialogProgress()
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }

                    mDataManager.callMutiRequestFormList()
                            .subscribeOn(Schedulers.io())
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    mvpView?.hideDialogProgress()

                    when(response.code()){
                        in  ServiceResult.success->{
                            // The cast throws on a null body, so a success code with no body ends
                            // in showError instead of reaching the view.
                            val formlist=response.body() as ArrayList<RequestForm>
                            // The only place the two location fields are read.
                            mvpView?.setClearDataFormAndgetLocation(mLocationDomestic,mLocationOverseas,formlist)
                        }
                        in  ServiceResult.error->{
                            mvpView?.showRequestNotSuccess( response.code())
                        }
                    }


                }, { throwable ->
                    mvpView?.hideDialogProgress()
                    mvpView?.showError(throwable)


                })

        addDisposable(subscription)

    }


    /**
     * page_index goes unchanged to the data manager, and the view gets the whole body; this flow
     * uses showLoading and hideLoading, not the dialog.
     */
    fun callRequestList(page_index:Int){
        mvpView?.showLoading()

        checkViewAttached()

        val subscription = mDataManager.callContentRequestRequestList(page_index)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    mvpView?.hideLoading()

                    when(response.code()){
                        in  ServiceResult.success->{
                            // A success reply with no body throws here and reaches the error
                            // callback below.
                            mvpView?.setRequestList(response.body()!!)
                        }
                        in  ServiceResult.error->{
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }, { throwable ->
                    mvpView?.hideLoading()
                    mvpView?.showError(throwable)
                })

        addDisposable(subscription)
    }

}
