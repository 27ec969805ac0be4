/*
 * Presenter that fetches calendar entries and learning-path schedules through DataManager and
 * pushes the results to an attached CalendarView. Each request method runs on the io scheduler and
 * is observed on the Android main thread. It sorts the response code into the success or error set
 * from ServiceResult and passes the resulting Disposable to addDisposable. Day requests and the
 * learning-path request show and hide a loading indicator, but month requests do not. The
 * learning-path request flattens materials into a list of slot entries, flags a leading run of
 * entries with progress status 30, and returns the list through a caller-supplied callback rather
 * than the view.
 */
package com.talsazo.hrd.ui.main.calendar

import timber.log.Timber
import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.material.SchedulePath
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@ConfigPersistent
class CalendarPresenter(
        val mDataManager: DataManager
) : BaseContract<CalendarView>() {

    /**
     * Shared result buffer for callLearningPathSection. It is cleared and refilled on each
     * successful response, and this same instance is passed to callSuccess, so a later response
     * changes the list an earlier caller received.
     */
    private var mSchedulePathList = ArrayList<SchedulePath>()

    /**
     * Adds nothing beyond the BaseContract behaviour.
     */
    override fun attachView(mvpView: CalendarView) {
        super.attachView(mvpView)
    }

    /**
     * These setup methods forward straight to the view; through the safe call they do nothing
     * while no view is set.
     */
    fun setToolBar() {
        mvpView?.setToolBar()
    }

    fun setViewColor() {
        // The view receives this presenter's DataManager instead of obtaining one itself.
        mvpView?.setViewColor(this.mDataManager)
    }

    fun setCalendarView() {
        mvpView?.setCalendarView()
    }

    fun setDict() {
        mvpView?.setDict()
    }

    fun callCalendarMyDay(year: Int, month: Int, day: Int) {
        // Loading is shown before the attach check and is hidden on both the success path and the
        // error path below.
        mvpView?.showLoading()
        checkViewAttached()
        // The request runs on the io scheduler and both callbacks run on the main thread, so the
        // view methods are called on the UI thread.
        mDataManager.callCalendarMyDay(
                year,
                month,
                day)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            mvpView?.hideLoading()
                            // Codes in neither ServiceResult set are ignored, and the loading
                            // indicator has already been hidden by then.
                            if (it.code() in ServiceResult.success) {
                                mvpView?.setCalendarDay(it.body()!!)
                            }
                            else if (it.code() in ServiceResult.error) {
                                mvpView?.showRequestNotSuccess(it.code())
                            }
                        }, {
                    mvpView?.hideLoading()
                    mvpView?.showError(it)
                }
                ).run {
                    // run exposes the Disposable returned by subscribe as this, so addDisposable
                    // receives it.
                    addDisposable(this)
                }
    }

    /**
     * Unlike the day request, this shows no loading indicator, so results appear only through
     * setCalendarMonth, showRequestNotSuccess or showError.
     */
    fun callCalendarMyMonth(year: Int, month: Int) {
        checkViewAttached()
        mDataManager.callCalendarMyMonth(
                year,
                month)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            if (it.code() in ServiceResult.success) {
                                mvpView?.setCalendarMonth(it.body()!!)
                            }
                            else if (it.code() in ServiceResult.error) {
                                mvpView?.showRequestNotSuccess(it.code())
                            }
                        }, {
                    mvpView?.showError(it)
                }
                ).run {
                    addDisposable(this)
                }
    }

    /**
     * Same flow as callCalendarMyDay, but it calls DataManager.callCalendarAllDay; both deliver to
     * setCalendarDay.
     */
    fun callCalendarAllDay(year: Int, month: Int, day: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        mDataManager.callCalendarAllDay(
                year,
                month,
                day)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            mvpView?.hideLoading()
                            if (it.code() in ServiceResult.success) {
                                mvpView?.setCalendarDay(it.body()!!)
                            }
                            else if (it.code() in ServiceResult.error) {
                                mvpView?.showRequestNotSuccess(it.code())
                            }
                        }, {
                    mvpView?.hideLoading()
                    mvpView?.showError(it)
                }
                ).run {
                    addDisposable(this)
                }
    }

    /**
     * Same flow as callCalendarMyMonth, but it calls DataManager.callCalendarAllMonth; both
     * deliver to setCalendarMonth.
     */
    fun callCalendarAllMonth(year: Int, month: Int) {
        checkViewAttached()
        mDataManager.callCalendarAllMonth(
                year,
                month)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            if (it.code() in ServiceResult.success) {
                                mvpView?.setCalendarMonth(it.body()!!)
                            }
                            else if (it.code() in ServiceResult.error) {
                                mvpView?.showRequestNotSuccess(it.code())
                            }
                        }, {
                    mvpView?.showError(it)
                }
                ).run {
                    addDisposable(this)
                }
    }

    fun callLearningPathSection(learningPathId: Int, learningPathType: Int, callSuccess: (ArrayList<SchedulePath>) -> Unit) {
        mvpView?.showLoading()
        checkViewAttached()
        // Type 0 selects callLearningPathSection and any other value selects
        // callLearningPathScheduleSection. The rest of the chain is shared, so both must emit the
        // same response type.
        when (learningPathType) {
            0 -> mDataManager.callLearningPathSection(
                    learningPathId)
            else -> mDataManager.callLearningPathScheduleSection(
                    learningPathId)
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            mvpView?.hideLoading()
                            // On success callSuccess gets the list; an error code is reported to
                            // the view.
                            if (it.code() in ServiceResult.success) {
                                // Clearing first keeps entries from a previous response out of the
                                // rebuilt list.
                                mSchedulePathList.clear()
                                // index is incremented before each add, so indexSlot counts from 1
                                // across all materials; two materials with 2 and 3 slots give
                                // values 1 to 5.
                                var index = 0
                                // Materials with a null or empty slot_list are dropped. Each
                                // remaining slot becomes one entry carrying its material's id and
                                // start and end times, with null names and content codes replaced
                                // by empty strings.
                                it.body()!!
                                        .filter { !it.slot_list.isNullOrEmpty() }
                                        .forEachIndexed { materialIndex, item ->
                                            item.slot_list.forEachIndexed { slotIndex, slot ->
                                                index++
                                                mSchedulePathList.add(SchedulePath(
                                                        slot.id,
                                                        slot.name ?: "",
                                                        "slot",
                                                        content_type = slot.content?.content_type?.code ?: "",
                                                        slot = slot,
                                                        datetime_start = item.datetime_start,
                                                        datetime_end = item.datetime_end,
                                                        materialId = item.id,
                                                        indexSlot = index,
                                                        content_type_sub = slot.content?.content_type?.code_sub ?: ""))
                                                Timber.d("index is ${slot.name} $index")
                                            }
                                        }
                                // Keys are list positions and values are slot ids. Every entry
                                // built above has type slot, so positions after the filter equal
                                // positions in the list.
                                val completedMap: HashMap<Int, Int> = HashMap<Int, Int>()
                                mSchedulePathList.filter { it.type == "slot" }.forEachIndexed { index, schedulePath ->
                                    Timber.d("slot is $index ${schedulePath.slot?.run { this.progress?.status }} ${schedulePath.name}")
                                    schedulePath.slot?.apply {
                                        // Only slots whose progress status equals 30 are recorded;
                                        // a null progress skips the slot.
                                        if (this.progress?.status == 30) {
                                            completedMap[index] = schedulePath.id
                                        }
                                    }
                                }
                                // Id of the last slot in the unbroken run of completed slots from the start
                                var maxId = 0
                                // Sorted distinct keys always satisfy key >= index, and after the
                                // first gap every later key stays above its index, so only the
                                // leading run matches. For positions 0, 1 and 3 the sorted keys
                                // are 0, 1, 3; matches occur at 0 and 1, so maxId becomes the id
                                // at position 1.
                                completedMap.keys.sorted().forEachIndexed { index, key ->
                                    if (key == index) {
                                        maxId = completedMap[key]!!
                                    }
                                }
                                // Finds the position of maxId in the list. If several entries
                                // share that id the last one wins, and with no match maxIndex
                                // stays 0.
                                var maxIndex = 0
                                mSchedulePathList.forEachIndexed { index, schedulePath ->
                                    if (maxId == schedulePath.id) {
                                        maxIndex = index
                                    }
                                }
                                // Marking is skipped unless the first slot is completed; otherwise
                                // every entry from 0 through maxIndex is flagged.
                                if (completedMap.containsKey(0)) {
                                    // Continuing the example, positions 0 and 1 are flagged, and
                                    // position 3 is not flagged even though its status is 30.
                                    for (i in 0..maxIndex) {
                                        mSchedulePathList[i].isCompleted = true
                                    }
                                }
                                mSchedulePathList.forEach {
                                    Timber.d("schedule is ${it.name} ${it.isCompleted}")
                                }

                                // The callback runs on the main thread and receives the field
                                // itself, not a copy.
                                callSuccess(mSchedulePathList)
                            }
                            else if (it.code() in ServiceResult.error) {
                                // In this case callSuccess is not invoked, so the caller gets no
                                // list for this request.
                                mvpView?.showRequestNotSuccess(it.code())
                            }
                        },
                        {
                            mvpView?.hideLoading()
                            mvpView?.showError(it)
                        }
                ).run {
                    // Registering the Disposable with BaseContract keeps this subscription
                    // together with the other requests'.
                    addDisposable(this)
                }
    }
}
