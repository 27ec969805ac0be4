/*
 * Presenter for MyLibraryContentView. Most of its methods pass their arguments straight to the
 * attached view and do nothing when no view is attached, while three methods make requests through
 * mDataManager. callFilter fetches providers, builds the other filter sections locally from
 * progress counts and type lists the caller already holds, and hands the finished list to a
 * callback. callTransactionContentTypeDetail sends one filter map to the server while it turns the
 * list values of a second, caller-owned map into strings and puts the lists back when the request
 * ends. callSuggestionContentTypeDetail fetches the same kind of detail with no filters. Every
 * request runs on the io scheduler, delivers on the main thread, is registered through
 * addDisposable, and is routed by whether its response code falls in ServiceResult.success or
 * ServiceResult.error.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.content

import timber.log.Timber
import android.widget.ImageView
import android.widget.LinearLayout
import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.custom.view.ButtonCustom
import com.talsazo.hrd.custom.view.TextViewCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseContentType
import com.talsazo.hrd.data.model.response.success.filter.Filter
import com.talsazo.hrd.data.model.response.success.mylibrary.ProgressFilter
import com.talsazo.hrd.data.model.response.success.mylibrary.ProgressGroup
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import com.talsazo.hrd.util.LabelUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Declares no state of its own beyond mDataManager, and every view call goes through the nullable
 * mvpView, so a call made while no view is attached is skipped.
 */
@ConfigPersistent
class MyLibraryContentPresenter @Inject internal constructor(val mDataManager: DataManager) :
    BaseContract<MyLibraryContentView>() {

    /**
     * Only delegates to the base class, so attaching behaves exactly as BaseContract defines it.
     */
    override fun attachView(mvpView: MyLibraryContentView) {
        super.attachView(mvpView)
    }

    /**
     * Holds no widget logic: the view receives the isClicked flag and the same four widgets
     * unchanged.
     */
    fun setProgressGroupBtnColor(
        isClicked: Boolean,
        btnProgressGroup: LinearLayout, imgProgressGroup: ImageView,
        tvProgressGroup: TextViewCustom, tvProgressGroupCount: TextViewCustom
    ) {
        mvpView?.setProgressGroupBtnColor(
            isClicked, btnProgressGroup,
            imgProgressGroup, tvProgressGroup,
            tvProgressGroupCount
        )
    }

    /**
     * Like the other pass-through methods, this becomes a no-op when mvpView is null.
     */
    fun setProgressGroupDisable(
        btnProgressGroup: LinearLayout, imgProgressGroup: ImageView,
        tvProgressGroup: TextViewCustom, tvProgressGroupCount: TextViewCustom
    ) {
        mvpView?.setProgressGroupDisable(
            btnProgressGroup, imgProgressGroup,
            tvProgressGroup, tvProgressGroupCount
        )
    }

    fun setProgressFilterBtnColor(isClicked: Boolean, btnProgressFilter: ButtonCustom) {
        mvpView?.setProgressFilterBtnColor(isClicked, btnProgressFilter)
    }

    fun setProgressGroup(mProgressGroup: ProgressGroup) {
        mvpView?.setProgressGroup(mProgressGroup)
    }

    fun setProgressDialog() {
        mvpView?.setProgressDialog()
    }

    fun setProgressDefault(mProgressGroup: ProgressGroup) {
        mvpView?.setProgressDefault(mProgressGroup)
    }

    fun setProgressFilterSuggestion() {
        mvpView?.setProgressFilterSuggestion()
    }

    fun setViewColor() {
        // Unlike the other pass-through methods, this hands the view the DataManager itself rather
        // than values read from it.
        mvpView?.setViewColor(mDataManager)
    }

    fun callFilter(
        contentType: String,
        group: String,
        mProgressFilter: ProgressFilter?,
        mLearningTypeResults: ArrayList<BaseContentType>?,
        mContentTypeResults: ArrayList<BaseContentType>?,
        mContentLearningTypeResults: ArrayList<BaseContentType>?,
        callSuccess: (mFilterList: ArrayList<Filter>) -> Unit
    ) {
        // Logs the incoming group at error level on every call, not only when something fails.
        Timber.e("group is : $group")

        // Filled only inside the success branch, and the order of the add calls below fixes the
        // section order the callback sees: status, is_coniclex, learning_path, learning_material,
        // provider.
        val mFilterList = arrayListOf<Filter>()
        // Shown before checkViewAttached runs, and hidden again on the success path, the
        // error-range path and in the failure consumer.
        mvpView?.showDialogProgress()

        checkViewAttached()
        addDisposable(
            mDataManager.callFilterProvider()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // hideLoading runs for every response, but hideDialogProgress runs only in the
                    // two ranges matched below, so a code that falls in neither range leaves the
                    // dialog showing.
                    mvpView?.hideLoading()
                    when (it.code()) {
                        in ServiceResult.success -> {
                            // Without progress counts the status section is still added, with null
                            // options, so the list keeps all five sections.
                            if (mProgressFilter != null) {
                                // group is compared as an exact string: "doing," and "to_do," end
                                // with a comma and "done" does not. So "doing" or "done," matches
                                // no branch, and with non-null counts no status section is added,
                                // leaving four sections.
                                when (group) {
                                    "doing," -> {
                                        // Option value strings are passed through exactly as
                                        // written. Each label comes from the dictionary and each
                                        // count from the field of mProgressFilter with the same
                                        // name.
                                        mFilterList.add(
                                            Filter(
                                                option_filter = listOf(
                                                    Filter.OptionFilter(
                                                        id = 1,
                                                        value = "21,",
                                                        name = mDataManager.getDict("in_progress"),
                                                        count = mProgressFilter.in_progress
                                                    ),
                                                    Filter.OptionFilter(
                                                        id = 2,
                                                        value = "22,",
                                                        name = mDataManager.getDict("verifying"),
                                                        count = mProgressFilter.verifying
                                                    )
                                                ),
                                                param = "status",
                                                name = mDataManager.getDict("status")
                                            )
                                        )
                                    }
                                    "to_do," -> {
                                        // The ids are positions inside this section only, and they
                                        // restart at 1 in every group branch.
                                        mFilterList.add(
                                            Filter(
                                                option_filter = listOf(
                                                    Filter.OptionFilter(
                                                        id = 1,
                                                        value = "0,",
                                                        name = mDataManager.getDict("not_start"),
                                                        count = mProgressFilter.not_start
                                                    ),
                                                    Filter.OptionFilter(
                                                        id = 2,
                                                        value = "2,",
                                                        name = mDataManager.getDict("waiting_list"),
                                                        count = mProgressFilter.waiting_list
                                                    ),
                                                    Filter.OptionFilter(
                                                        id = 3,
                                                        value = "1,5,",
                                                        name = mDataManager.getDict("waiting_approve"),
                                                        count = mProgressFilter.waiting_approve
                                                    ),
                                                    Filter.OptionFilter(
                                                        id = 4,
                                                        value = "3,",
                                                        name = mDataManager.getDict("waiting_form"),
                                                        count = mProgressFilter.waiting_form
                                                    )
                                                ),
                                                param = "status",
                                                name = mDataManager.getDict("status")
                                            )
                                        )
                                    }
                                    "done" -> {
                                        // Six options here. As in the other branches, each option
                                        // takes its label from mDataManager.getDict and its count
                                        // from mProgressFilter.
                                        mFilterList.add(
                                            Filter(
                                                option_filter = listOf(
                                                    Filter.OptionFilter(
                                                        id = 1,
                                                        value = "-4,",
                                                        name = mDataManager.getDict("content_canceled"),
                                                        count = mProgressFilter.content_canceled
                                                    ),
                                                    Filter.OptionFilter(
                                                        id = 2,
                                                        value = "-3,",
                                                        name = mDataManager.getDict("rejected"),
                                                        count = mProgressFilter.rejected
                                                    ),
                                                    Filter.OptionFilter(
                                                        id = 3,
                                                        value = "30,",
                                                        name = mDataManager.getDict("completed"),
                                                        count = mProgressFilter.completed
                                                    ),
                                                    Filter.OptionFilter(
                                                        id = 4,
                                                        value = "-5,",
                                                        name = mDataManager.getDict("failed"),
                                                        count = mProgressFilter.failed
                                                    ),
                                                    Filter.OptionFilter(
                                                        id = 5,
                                                        value = "-2,",
                                                        name = mDataManager.getDict("expired"),
                                                        count = mProgressFilter.expired
                                                    ),
                                                    Filter.OptionFilter(
                                                        id = 6,
                                                        value = "-6,",
                                                        name = mDataManager.getDict("content_request_expired"),
                                                        count = mProgressFilter.content_request_expired
                                                    )
                                                ),
                                                param = "status",
                                                name = mDataManager.getDict("status")
                                            )
                                        )
                                    }
                                }
                            } else {
                                mFilterList.add(
                                    Filter(
                                        option_filter = null,
                                        param = "status",
                                        name = mDataManager.getDict("status")
                                    )
                                )
                            }

                            // learning_content.learningcontent and course.course both get
                            // mContentLearningTypeResults. Any other type still gets the section,
                            // with null options, so only its content varies.
                            when (contentType) {
                                "learning_content.learningcontent", "course.course" -> {
                                    mFilterList.add(
                                        Filter(
                                            option_content = mContentLearningTypeResults,
                                            param = "is_coniclex",
                                            name = "is_coniclex"
                                        )
                                    )
                                }
                                else -> {
                                    mFilterList.add(
                                        Filter(
                                            option_content = null,
                                            param = "is_coniclex",
                                            name = "is_coniclex"
                                        )
                                    )
                                }
                            }

                            // Only learning_path.learningpath receives mLearningTypeResults. This
                            // section's name comes from the dictionary, while the is_coniclex
                            // section above uses its raw param as its name.
                            when (contentType) {
                                "learning_path.learningpath" -> {
                                    mFilterList.add(
                                        Filter(
                                            option_content = mLearningTypeResults,
                                            param = "learning_path",
                                            name = mDataManager.getDict("learning_path_type")
                                        )
                                    )
                                }
                                else -> {
                                    mFilterList.add(
                                        Filter(
                                            option_content = null,
                                            param = "learning_path",
                                            name = mDataManager.getDict("learning_path_type")
                                        )
                                    )
                                }
                            }

                            // Only learning_content.learningcontent receives mContentTypeResults,
                            // so course.course gets is_coniclex options but no material options.
                            when (contentType) {
                                "learning_content.learningcontent" -> {
                                    mFilterList.add(
                                        Filter(
                                            option_content = mContentTypeResults,
                                            param = "learning_material",
                                            name = mDataManager.getDict("material_type")
                                        )
                                    )
                                }
                                else -> {
                                    mFilterList.add(
                                        Filter(
                                            option_content = null,
                                            param = "learning_material",
                                            name = mDataManager.getDict("material_type")
                                        )
                                    )
                                }
                            }

                            // The provider section is the only one built from the response itself.
                            // body()!! expects every success code to come with a body.
                            mFilterList.add(
                                Filter(
                                    option_list = it.body()!!,
                                    param = "provider",
                                    name = mDataManager.getDict("provider")
                                )
                            )

                            // The callback runs before hideDialogProgress, so the dialog is still
                            // showing while it runs. Each callFilter call passes a fresh list.
                            callSuccess(mFilterList)

                            mvpView?.hideDialogProgress()
                        }

                        in ServiceResult.error -> {
                            // The lambda names its parameter mvpView, shadowing the property, so
                            // the inner it still refers to the response whose code gets reported.
                            mvpView?.let { mvpView ->
                                mvpView.hideDialogProgress()
                                mvpView.showRequestNotSuccess(responseCode = it.code())
                            }
                        }
                    }
                }, {
                    // A failed request hides only the dialog. The other two requests call
                    // hideLoading in their failure consumers.
                    mvpView?.hideDialogProgress()
                    mvpView?.showError(error = it)
                })
        )
    }

    /**
     * Rewrites list-valued entries of filterData into comma-joined strings, sends filterContent
     * (not filterData) to the server, and on any response restores the original list objects into
     * filterData so the caller's selection state survives the round trip. filterData is mutated in
     * place and stays in string form if the call fails.
     */
    fun callTransactionContentTypeDetail(
        page_index: Int,
        contentTypeId: Int,
        contentType: String,
        group: String,
        filterData: HashMap<String, Any?>,
        filterContent: HashMap<String, Any>,
        isSuggestion: Boolean
    ) {
        // Paired with the hideLoading calls in both consumers below. No dialog progress is used by
        // this request.
        mvpView?.showLoading()

        checkViewAttached()

        // Hold the lists that were under "learning_type" and "content-type" before joining, one
        // variable per key, so each key gets back its own list on success.
        var contentSelectedList: Any = arrayListOf<Any>()
        // Declared as Any because each may end up holding whatever object was stored under its
        // key. videoSelectedList does the same job for the "type" key.
        var contentTypeSelectedList: Any = arrayListOf<Any>()
        var videoSelectedList: Any = arrayListOf<Any>()
        // A string placeholder because a forwarded is_coniclex selection is written back in its
        // joined string form.
        var coniclexSelectedList: Any = ""

        // The value must be an ArrayList, or the cast throws ClassCastException. Example: ["a",
        // null, "c"] becomes "a,null,c", because every element except the last gets a trailing
        // comma and null formats as "null". An empty list gives "".
        filterData["learning_type"]?.let {
            contentSelectedList = it
            var contentTypesString = ""
            (it as ArrayList<String?>).forEachIndexed { index, content ->
                if (index == it.size - 1) {
                    contentTypesString += "%s".format(content)
                } else {
                    contentTypesString += "%s,".format(content)
                }
            }
            filterData["learning_type"] = contentTypesString
        }

        // Joined through LabelUtils instead of the manual loop used for learning_type. The value
        // must be an ArrayList, and the element type Int is not checked by the cast.
        filterData["content-type"]?.let {
            contentTypeSelectedList = it
            filterData["content-type"] =
                LabelUtils().listToString(it as ArrayList<Int>)
        }

        // Only a single-element list or a non-list value is forwarded into filterContent; a list
        // with zero or several entries leaves filterContent untouched and coniclexSelectedList
        // keeps the original list, so that is what gets written back on success.
        filterData["is_coniclex"]?.let {
            coniclexSelectedList = it
            when (it) {
                is ArrayList<*> -> {
                    // Example: ["7"] becomes "7", since joinToString adds separators only between
                    // elements, while ["7", "8"] is not forwarded.
                    if (it.size == 1) {
                        filterContent["is_coniclex"] =
                            it.joinToString()
                        coniclexSelectedList = it.joinToString()
                    }
                }
                else -> {
                    // Any non-list value, such as the Int 1, is forwarded as "1", and that same
                    // string is what gets restored into filterData.
                    filterContent["is_coniclex"] =
                        it.toString()
                    coniclexSelectedList = it.toString()
                }
            }

        }

        // Same conversion as for content-type, with the original object kept in videoSelectedList.
        filterData["type"]?.let {
            videoSelectedList = it
            filterData["type"] =
                LabelUtils().listToString(it as ArrayList<Int>)
        }

        // Only filterContent is sent with the request. group goes along with it and also decides
        // below which view method receives the body.
        addDisposable(
            mDataManager.callTransactionContentTypeDetail(
                page_index,
                contentTypeId,
                group,
                filterContent
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEvent { _, _ ->
                    // Put the original selections back in place of the joined strings, whatever
                    // the response code, and after a network error too.
                    if (filterData["learning_type"] != null)
                        filterData["learning_type"] = contentSelectedList

                    // Each null check here mirrors a let block above, so a key that was absent
                    // before the call is not created now. The checks are made at event time
                    // against the caller's own map.
                    if (filterData["content-type"] != null)
                        filterData["content-type"] = contentTypeSelectedList

                    if (filterData["type"] != null)
                        filterData["type"] = videoSelectedList

                    // doOnEvent does not fire if the subscription is disposed before the request
                    // ends. In that case filterData keeps the joined strings.
                    if (filterData["is_coniclex"] != null) {
                        filterData["is_coniclex"] = coniclexSelectedList
                    }
                }
                .subscribe({
                    // doOnEvent sits upstream of this consumer, so filterData already holds the
                    // original lists again by the time the view is called here.
                    mvpView?.hideLoading()
                    when (it.code()) {
                        in ServiceResult.success -> {
                            // A status entry that is missing or holds null counts the same.
                            // Example: group "" with no status goes to setProgress, while group
                            // "done", or any present status, goes to
                            // setTransactionContentTypeDetail.
                            if (group.isEmpty() &&
                                filterData["status"] == null
                            ) {
                                mvpView?.setProgress(it.body()!!)
                            } else {
                                mvpView?.setTransactionContentTypeDetail(
                                    it.body()!!,
                                    isSuggestion
                                )
                            }
                        }
                        in ServiceResult.error -> {
                            // Error-range codes are reported by response code only. showError is
                            // used only by the failure consumer below.
                            mvpView?.showRequestNotSuccess(responseCode = it.code())
                        }
                    }
                }, {
                    mvpView?.hideLoading()
                    mvpView?.showError(it)
                })
        )
    }

    /**
     * Follows the same flow as callTransactionContentTypeDetail but has no filter maps, group or
     * restore step. A success always goes to setTransactionContentTypeDetail, never to
     * setProgress.
     */
    fun callSuggestionContentTypeDetail(
        page_index: Int,
        contentTypeId: Int,
        isSuggestion: Boolean
    ) {
        mvpView?.showLoading()
        checkViewAttached()
        addDisposable(
            mDataManager.callSuggestionContentTypeDetail(
                page_index = page_index,
                contentTypeId = contentTypeId
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // As in the other requests, hideLoading runs first for every response,
                    // including codes in neither range.
                    mvpView?.hideLoading()
                    when (it.code()) {
                        in ServiceResult.success -> mvpView?.setTransactionContentTypeDetail(
                            it.body()!!,
                            isSuggestion
                        )
                        in ServiceResult.error -> {
                            mvpView?.showRequestNotSuccess(responseCode = it.code())
                        }
                    }
                }, {
                    mvpView?.hideLoading()
                    mvpView?.showError(error = it)
                })
        )
    }

    /**
     * Passes the type string to the view unchanged. The view decides what to do with it.
     */
    fun setCallTransactionContentTypeDetail(type: String) {
        mvpView?.setCallTransactionContentTypeDetail(type)
    }

    /**
     * Same pass-through pattern: the type string reaches the view as given, or nothing happens if
     * no view is attached.
     */
    fun setOnClickBtnProgressGroup(type: String) {
        mvpView?.setOnClickBtnProgressGroup(type)
    }

}
