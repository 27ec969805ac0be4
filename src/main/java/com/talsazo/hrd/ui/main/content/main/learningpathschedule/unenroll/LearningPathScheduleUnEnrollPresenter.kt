/*
 * Loads a learning path and its sections, flattens the sections and their slots into one ordered
 * list of display rows, and hands the result to the view. The requests run in a fixed chain.
 * callLearningPath stores the path and then calls callLearningPathSection, which builds the rows.
 * That step either finishes there or, when gamification is enabled, calls callLearningPathCriteria
 * and finishes once the criteria arrive. The three fields are state that earlier steps fill and
 * later steps read, so the section and criteria calls need a successful path call first. At every
 * show and hide, isRefresh picks the dialog progress indicator over the plain loading indicator.
 */
package com.talsazo.hrd.ui.main.content.main.learningpathschedule.unenroll

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.learningpath.LearningPath
import com.talsazo.hrd.data.model.response.success.material.Material
import com.talsazo.hrd.data.model.response.success.material.SchedulePath
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@ConfigPersistent
class LearningPathScheduleUnEnrollPresenter
constructor(
    val mDataManager: DataManager
) : BaseContract<LearningPathScheduleUnEnrollView>() {

    // Set only by a successful callLearningPath. The section and criteria steps read it, and
    // reading a lateinit property before it is set throws.
    private lateinit var mLearningPath: LearningPath
    // Flat display rows, with each section row followed by its slot rows. The list is cleared and
    // refilled in place on each successful section response, and this same list object is passed
    // to the view.
    private var mSchedulePathList = ArrayList<SchedulePath>()
    // Sections that have at least one slot. It is replaced with a fresh list on each successful
    // section response.
    private var mSection = ArrayList<Material>()

    override fun attachView(mvpView: LearningPathScheduleUnEnrollView) {
        super.attachView(mvpView)
    }

    // A learningPathType of 0 uses the detail endpoints and any other value uses the schedule
    // endpoints, and the same type is passed on to the section call. On success the progress
    // indicator is not hidden here, because the section step shows and hides it itself.
    fun callLearningPath(learningPathId: Int, learningPathType: Int, isRefresh: Boolean) {
        if (isRefresh) {
            mvpView?.showDialogProgress()
        } else {
            mvpView?.showLoading()
        }

        checkViewAttached()

        val call = if (learningPathType == 0) {
            mDataManager.callLearningPathDetail(learningPathId)
        } else {
            mDataManager.callLearningPathScheduleDetail(learningPathId)
        }

        val mCompositeDisposable = call
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.code() in ServiceResult.success) {
                    // The path has to be stored before the section call, because the section
                    // handler reads theme_config from it.
                    mLearningPath = response.body()!!
                    callLearningPathSection(learningPathId, learningPathType, isRefresh)
                } else if (response.code() in ServiceResult.error) {
                    if (isRefresh) {
                        mvpView?.hideDialogProgress()
                    } else {
                        mvpView?.hideLoading()
                    }
                    mvpView?.showRequestNotSuccess(response.code())
                }
            }, { t ->
                if (isRefresh) {
                    mvpView?.hideDialogProgress()
                } else {
                    mvpView?.hideLoading()
                }
                mvpView?.showError(t)
            })
        addDisposable(mCompositeDisposable)
    }

    // The last step when gamification is on. It sends the criteria together with the path,
    // sections and rows built earlier, so it must follow a successful section call. The second
    // argument is fixed at 1.
    fun callLearningPathCriteria(learningPathId: Int, isRefresh: Boolean) {
        if (isRefresh) {
            mvpView?.showDialogProgress()
        } else {
            mvpView?.showLoading()
        }

        checkViewAttached()

        val mCompositeDisposable = mDataManager.callLearningPathCriteriaDetail(learningPathId, 1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (isRefresh) {
                    mvpView?.hideDialogProgress()
                } else {
                    mvpView?.hideLoading()
                }

                if (response.code() in ServiceResult.success) {
                    mvpView?.setLearningPathEnroll(
                        mLearningPath,
                        mSection,
                        mSchedulePathList,
                        response.body()!!
                    )
                } else if (response.code() in ServiceResult.error) {
                    mvpView?.showRequestNotSuccess(response.code())
                }
            }, { t ->
                if (isRefresh) {
                    mvpView?.hideDialogProgress()
                } else {
                    mvpView?.hideLoading()
                }
                mvpView?.showError(t)
            })
        addDisposable(mCompositeDisposable)
    }

    // Besides being called from callLearningPath, it can be called directly, but only after
    // mLearningPath has been set.
    fun callLearningPathSection(learningPathId: Int, learningPathType: Int, isRefresh: Boolean) {
        if (isRefresh) {
            mvpView?.showDialogProgress()
        } else {
            mvpView?.showLoading()
        }

        checkViewAttached()

        val call = if (learningPathType == 0) {
            mDataManager.callLearningPathSection(learningPathId)
        } else {
            mDataManager.callLearningPathScheduleSection(learningPathId)
        }

        val mCompositeDisposable = call
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (isRefresh) {
                    mvpView?.hideDialogProgress()
                } else {
                    mvpView?.hideLoading()
                }

                if (response.code() in ServiceResult.success) {
                    // Cleared first so that a refresh rebuilds the rows instead of appending to
                    // the old ones.
                    mSchedulePathList.clear()
                    // Throws if the path has no theme config or that config has no config value.
                    val theme_config = mLearningPath.theme_config?.config!!

                    // Sections with no slots are dropped, so sort numbers and image cycling count
                    // only sections that have slots.
                    val mSectionList = response.body()!!.filter { material ->
                        material.slot_list.isNotEmpty()
                    }

                    var slotCount = 0
                    var scIdx = 0
                    mSectionList.forEachIndexed { sectionIdx, section ->
                        val orderSection = sectionIdx + 1
                        // Section images are assigned in a repeating cycle
                        val section_image =
                            if (theme_config.section_image_list?.isNotEmpty() == true) {
                                // The index wraps after the last image: with three images and four
                                // sections, the sections get images 0, 1, 2, 0.
                                val image = theme_config.section_image_list[scIdx]
                                if (scIdx == theme_config.section_image_list.size - 1) {
                                    scIdx = 0
                                } else {
                                    scIdx++
                                }
                                image
                            } else {
                                ""
                            }

                        mSchedulePathList.add(
                            SchedulePath(
                                id = section.id,
                                name = section.name,
                                type = "section",
                                icon = section_image,
                                sort = orderSection,
                                desc = section.desc ?: "",
                                datetime_start = section.datetime_start,
                                datetime_end = section.datetime_end
                            )
                        )

                        // slotCount is never reset between sections, so indexSlot is 1-based
                        // across the whole path. Two slots in the first section and one in the
                        // second give 1, 2, 3.
                        section.slot_list.forEach { slot ->
                            slotCount += 1
                            mSchedulePathList.add(
                                SchedulePath(
                                    id = slot.id,
                                    name = slot.content?.name ?: "",
                                    type = "slot",
                                    content_type = slot.content?.content_type?.code ?: "",
                                    materialId = section.id,
                                    slot = slot,
                                    indexSlot = slotCount
                                )
                            )
                        }
                    }

                    val slotIds = HashMap<Int, Int>()
                    val finishedSlot = ArrayList<SchedulePath>()
                    // Collects every slot row in list order, whatever its status.
                    mSchedulePathList.forEach { schedulePath ->
                        if (schedulePath.type == "slot") {
                            finishedSlot.add(schedulePath)
                        }
                    }

                    // Slot position -> slot id for slots whose progress status is 30
                    finishedSlot.forEachIndexed { slotIdx, schedulePath ->
                        if (schedulePath.slot?.progress?.status == 30) {
                            // Keys are 0-based positions among slot rows only, not indexes into
                            // mSchedulePathList.
                            slotIds[slotIdx] = schedulePath.id
                        }
                    }

                    var lastSlotId = 0
                    // lastSlotId is set each time a key equals its position in the key iteration.
                    // With keys visited as 0, 1, 3 (statuses 30, 30, other, 30), keys 0 and 1
                    // match and 3 at position 2 does not, so lastSlotId becomes the second slot's
                    // id. With no status-30 slot it stays 0.
                    slotIds.keys.forEachIndexed { slotIdx, mutableEntry ->
                        if (mutableEntry == slotIdx) {
                            lastSlotId = slotIds[mutableEntry]!!
                        }
                    }

                    // This is the index in the combined list, which also counts section rows. It
                    // is found by matching ids among slot rows only.
                    var lastCompeledIndex = 0
                    // If two slot rows share the id, the later row wins.
                    mSchedulePathList.forEachIndexed { index, schedulePath ->
                        if (schedulePath.type == "slot" && lastSlotId == schedulePath.id) {
                            lastCompeledIndex = index
                        }
                    }

                    // Mark every entry up to the last completed slot as completed
                    if (lastCompeledIndex != 0) {
                        // The range is inclusive and covers section rows too. Row 0 is always a
                        // section row, so an index of 0 means only that no slot row matched.
                        for (i in 0..lastCompeledIndex) {
                            val content = mSchedulePathList[i]
                            content.isCompleted = true
                        }
                    }

                    var elIdx = 0
                    for (i in 0 until mSchedulePathList.size) {
                        val element_image =
                            if (theme_config.element_image_list?.isNotEmpty() == true) {
                                val image = theme_config.element_image_list[elIdx]
                                if (elIdx == theme_config.element_image_list.size - 1) {
                                    elIdx = 0
                                } else {
                                    elIdx++
                                }
                                image
                            } else {
                                ""
                            }

                        // The image picked for an entry is set on the entry before it
                        if (i > 0) {
                            // Example with two images and three rows: i=0 draws image 0, which is
                            // dropped; i=1 gives image 1 to row 0; i=2 gives image 0 to row 1. The
                            // last row gets no element image.
                            mSchedulePathList[i - 1].icon_element = element_image
                        }
                    }

                    // Same filter as mSectionList, copied into a new list for mSection.
                    val mMaterialList = response.body()!!.filter { material ->
                        material.slot_list.isNotEmpty()
                    }
                    mSection = ArrayList(mMaterialList)

                    // With gamification on, the view gets its result only after the criteria
                    // response arrives; otherwise it gets null criteria now.
                    if (mDataManager.gamificationIsEnable) {
                        callLearningPathCriteria(learningPathId, isRefresh)
                    } else {
                        if (isRefresh) {
                            mvpView?.hideDialogProgress()
                        } else {
                            mvpView?.hideLoading()
                        }

                        mvpView?.setLearningPathEnroll(mLearningPath, mSection, mSchedulePathList, null)
                    }
                } else if (response.code() in ServiceResult.error) {
                    mvpView?.showRequestNotSuccess(response.code())
                }
            }, { t ->
                if (isRefresh) {
                    mvpView?.hideDialogProgress()
                } else {
                    mvpView?.hideLoading()
                }
                mvpView?.showError(t)
            })
        addDisposable(mCompositeDisposable)
    }

    // These three methods only forward to the view, and setViewColor passes the data manager
    // along.
    fun setBottomLayout() {
        mvpView?.setBottomLayout()
    }

    fun setProgressDialog() {
        mvpView?.setProgressDialog()
    }

    fun setViewColor() {
        mvpView?.setViewColor(mDataManager)
    }
}
