/*
 * Presenter for the notification screen that loads class details, a learning path's slot list and
 * notification pages through DataManager. Each request runs on the io scheduler, is delivered on
 * the main thread and is registered through addDisposable. Most requests toggle the view's loading
 * indicator around the call. Codes in ServiceResult.success go to a callback or the view, and
 * codes in ServiceResult.error go to showRequestNotSuccess. The learning path call also rebuilds a
 * shared list of SchedulePath rows and flags the completed prefix.
 */
package com.talsazo.hrd.ui.main.menu.notification

import timber.log.Timber
import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.request.NotificationReadRequest
import com.talsazo.hrd.data.model.response.success.classes.Classes
import com.talsazo.hrd.data.model.response.success.classes.Curriculum
import com.talsazo.hrd.data.model.response.success.material.SchedulePath
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@ConfigPersistent
class NotificationPresenter constructor(val mDataManager: DataManager) : BaseContract<NotificationView>() {
    private var mSession: Curriculum? = null
    /**
     * Every callLearningPathSection success clears and refills this list and hands the same
     * instance to callSuccess, so a later response changes a list a caller may still hold.
     */
    private var mSchedulePathList = arrayListOf<SchedulePath>()

    override fun attachView(mvpView: NotificationView) {
        super.attachView(mvpView)
    }

    /**
     * Passes the response body to callSuccess only for success codes, and the body is asserted
     * non-null there; a code in neither group just hides the loading indicator.
     */
    fun callClasses(classesId: Int, callSuccess: (Classes) -> Unit) {
        mvpView?.showLoading()
        checkViewAttached()

        val disposable = mDataManager.callClassesDetail(classesId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    mvpView?.hideLoading()
                    response.code().also {
                        when (it) {
                            in ServiceResult.success -> callSuccess(response.body()!!)
                            in ServiceResult.error -> mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }, { e ->
                    mvpView?.hideLoading()
                    mvpView?.showError(e)
                })

        addDisposable(disposable)
    }


    /**
     * learningPathType 0 selects the section endpoint and any other value selects the schedule
     * section endpoint; both results go through the same subscriber below.
     */
    fun callLearningPathSection(learningPathId: Int, learningPathType: Int, callSuccess: (ArrayList<SchedulePath>) -> Unit) {
        mvpView?.showLoading()
        checkViewAttached()

        var request = if (learningPathType == 0) {
            mDataManager.callLearningPathSection(learningPathId)
        } else {
            mDataManager.callLearningPathScheduleSection(learningPathId)
        }

        val disposable = request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    mvpView?.hideLoading()
                    response.code().also {
                        when (it) {
                            in ServiceResult.success -> {
                                mSchedulePathList.clear()
                                // Materials without slots are dropped before flattening, so they
                                // produce no row and take no index.
                                val materialList = response.body()!!
                                    .filter { it.slot_list.isNotEmpty() }

                                // The index is a running 1-based count across all materials rather
                                // than per material, so two materials with 2 and 3 slots give
                                // indexSlot 1 to 5.
                                var index = 0
                                materialList.forEach { material ->
                                    material.slot_list.forEach { slot ->
                                        index += 1
                                        // Null slot names and content type codes become empty
                                        // strings; the original slot is kept so its progress
                                        // status can be read below.
                                        SchedulePath(
                                            id = slot.id,
                                            name = slot.name ?: "",
                                            type = "slot",
                                            content_type = slot.content?.content_type?.code ?: "",
                                            materialId = material.id,
                                            datetime_start = material.datetime_start,
                                            datetime_end = material.datetime_end,
                                            indexSlot = index,
                                            content_type_sub = slot.content?.content_type?.code_sub ?: "",
                                            slot = slot
                                        ).also { schedulePath ->
                                            mSchedulePathList.add(schedulePath)
                                            Timber.d("index is ${slot.name} $index")
                                        }
                                    }
                                }

                                //สร้าง map ของ slot ที่ verify แล้ว
                                var resetIndex = 0
                                // Every row built above has type "slot", so this keeps the whole
                                // list in the same order, and positions here match positions in
                                // mSchedulePathList.
                                val slotList = mSchedulePathList.filter { it.type == "slot" }
                                var lastLatestCompleted = 0
                                // Sorted keys are compared with their rank, and a key equals its
                                // rank only while positions 0, 1, 2 and so on are all present. For
                                // completed positions 0, 1 and 3, the keys [0,1,3] match their
                                // ranks only for 0 and 1, so lastLatestCompleted ends as the id at
                                // position 1. It stays 0 when position 0 is not completed.
                                val completedMap = hashMapOf<Int, Int>()
                                slotList.forEach { scheduleList ->
                                    Timber.d("slot is ${resetIndex++} ${scheduleList.slot?.progress?.status} ${scheduleList.name}")

                                    if (scheduleList.slot?.progress?.status == 30) {
                                        // The key is zero-based because resetIndex was already
                                        // incremented in the log line above.
                                        completedMap[resetIndex - 1] = scheduleList.id
                                    }
                                }

                                //ได้ ไอดีของ slot ที่ เรียนจบล่าสุด
                                completedMap.keys.sorted().forEachIndexed { i, key ->
                                    if (i == key) lastLatestCompleted = completedMap[key]!!
                                }

                                //หาตำแหน่งของ slot
                                var updateComplete = 0
                                // If ids repeat, the last matching row wins; with no match,
                                // updateComplete stays 0.
                                mSchedulePathList.forEachIndexed { i, scheduleList ->
                                    if (lastLatestCompleted == scheduleList.id) updateComplete = i
                                }

                                //จากนั้น update progress ทุกตัวข้างหน้าด้วย
                                if (completedMap.containsKey(0)) {
                                    // Marks every row up to and including that position, unless
                                    // the first slot is not completed.
                                    for (i in 0..updateComplete) {
                                        // With completed positions 0, 1 and 3, this marks rows 0
                                        // and 1, and row 3 is not set here.
                                        mSchedulePathList[i].isCompleted = true
                                    }
                                }

                                //ดู log
                                mSchedulePathList.forEach {
                                    Timber.d("schedule is ${it.name} ${it.isCompleted}")
                                }

                                // The callback receives the field itself after the completed flags
                                // are applied.
                                callSuccess(mSchedulePathList)
                            }
                            in ServiceResult.error -> mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }, { e ->
                    mvpView?.hideLoading()
                    mvpView?.showError(e)
                })

        addDisposable(disposable)
    }


    // || ======================= | Notification | ======================  ||


    fun callNotificationList(page_index: Int) {
        // Marks notifications read first and then loads page page_index, ignoring the read call's
        // response. If the read call fails, the list is never requested and the error handler
        // runs.
        mvpView?.showLoading()
        checkViewAttached()

        val disposable = mDataManager.callNotificationRead(mDataManager.getCSRFToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap {
                    // The inner call is moved back to the io scheduler because the outer chain
                    // switched to the main thread before flatMap.
                    mDataManager.callNotificationList(page_index).subscribeOn(Schedulers.io())
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    mvpView?.hideLoading()
                    response.code().also {
                        when (it) {
                            in ServiceResult.success -> mvpView?.setNotification(response.body()!!)
                            in ServiceResult.error -> mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }, { e ->
                    mvpView?.hideLoading()
                    mvpView?.showError(e)
                })

        addDisposable(disposable)
    }

    /**
     * Sends the given ids as read without a loading indicator; both code branches are empty, so
     * only a thrown error reaches the view.
     */
    fun callNotificationReadList(id_list: ArrayList<String>) {
        checkViewAttached()

        var notificationReadRequest = NotificationReadRequest(id_list)

        val disposable = mDataManager.callNotificationReadList(mDataManager.getCSRFToken(), notificationReadRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    response.code().also {
                        when (it) {
                            in ServiceResult.success -> {
                            }
                            in ServiceResult.error -> {
                            }
                        }
                    }
                }, { e ->
                    mvpView?.showError(e)
                })

        addDisposable(disposable)
    }


    /**
     * These forward directly to the view through a safe call, so nothing happens while no view is
     * attached.
     */
    fun setClearNotificationCount() {
        mvpView?.setClearNotificationCount()
    }

    fun setToolBar() {
        mvpView?.setToolBar()
    }

    fun setViewColor() {
        // The view receives the DataManager itself rather than a value read from it.
        mvpView?.setViewColor(mDataManager)
    }


}
