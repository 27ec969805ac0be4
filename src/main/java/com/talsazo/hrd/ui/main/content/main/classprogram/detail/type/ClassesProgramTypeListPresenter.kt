/*
 * Fetches one page of upcoming or past classes for a class program from the DataManager and
 * reports back to the attached view. Each fetch shows loading, runs the request on the io
 * scheduler and delivers results on the Android main thread. It then hides loading and branches on
 * the HTTP code: codes in ServiceResult.success pass the body to setClassesProgramList, and codes
 * in ServiceResult.error pass the code to showRequestNotSuccess. Stream errors hide loading and go
 * to showError. Each subscription is registered through addDisposable.
 */
package com.talsazo.hrd.ui.main.content.main.classprogram.detail.type

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.filter.Filter
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@ConfigPersistent
class ClassesProgramTypeListPresenter @Inject constructor (
        val mDataManager: DataManager
) : BaseContract<ClassesProgramTypeListView>() {
    private var mFilterList = ArrayList<Filter>()

    override fun attachView(mvpView: ClassesProgramTypeListView) {
        super.attachView(mvpView)
    }

    fun callContentProgramUpcomingList(classesProgramId: Int, page_index: Int) {
        // The view call is skipped when no view is attached.
        mvpView?.apply { showLoading() }

        checkViewAttached()
        val disposable = mDataManager.callClassesProgramUpcoming(classesProgramId, page_index)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            mvpView?.apply { hideLoading() }
                            val responseCode = it.code()

                            // A code in neither range only hides loading and tells the view
                            // nothing else.
                            when (responseCode) {
                                in ServiceResult.success -> {
                                    // A success response must carry a body here.
                                    mvpView?.setClassesProgramList(it.body()!!)
                                }
                                in ServiceResult.error -> {
                                    mvpView?.showRequestNotSuccess(it.code())
                                }
                            }
                        },
                        {
                            mvpView?.apply {
                                hideLoading()
                                showError(it)
                            }
                        }
                )

        addDisposable(disposable)
    }

    /**
     * Same flow as the upcoming fetch, but for past classes.
     */
    fun callContentProgramPastList(classesProgramId: Int, page_index: Int) {
        mvpView?.apply { showLoading() }

        checkViewAttached()
        val disposable = mDataManager.callClassesProgramPast(classesProgramId, page_index)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            mvpView?.apply { hideLoading() }
                            val responseCode = it.code()

                            when (responseCode) {
                                in ServiceResult.success -> {
                                    mvpView?.setClassesProgramList(it.body()!!)
                                }
                                in ServiceResult.error -> {
                                    mvpView?.showRequestNotSuccess(it.code())
                                }
                            }
                        },
                        {
                            mvpView?.apply {
                                hideLoading()
                                showError(it)
                            }
                        }
                )

        addDisposable(disposable)
    }

    /**
     * The fragment depends on this to set its DataManager before loading data.
     */
    fun setViewColor() {
        mvpView?.apply {
            setViewColor(mDataManager)
        }
    }
}
