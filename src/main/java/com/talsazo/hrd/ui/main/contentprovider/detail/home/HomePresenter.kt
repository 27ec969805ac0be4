/*
 * Loads everything a content provider's home screen shows and passes it to the view in one call.
 * It first fetches one page for each entry of a content type list supplied by the caller, one
 * request at a time: callContentProviderContentType calls itself from its own success callback and
 * uses SIZE as a cursor into the list. When the list is used up, callDetailContentProvider chains
 * the highlight, detail and first instructor page requests. Parsed results are held in fields so
 * that both phases can fill them and the final step can read them together. Network calls
 * subscribe on the io scheduler, and responses are handled on the Android main thread.
 */
package com.talsazo.hrd.ui.main.contentprovider.detail.home

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseContentType
import com.talsazo.hrd.data.model.response.success.activity.Activity
import com.talsazo.hrd.data.model.response.success.category.Category
import com.talsazo.hrd.data.model.response.success.classes.Classes
import com.talsazo.hrd.data.model.response.success.course.Course
import com.talsazo.hrd.data.model.response.success.exam.Exam
import com.talsazo.hrd.data.model.response.success.highlight.Highlight
import com.talsazo.hrd.data.model.response.success.instructor.Instructor
import com.talsazo.hrd.data.model.response.success.learningmaterial.LearningMaterial
import com.talsazo.hrd.data.model.response.success.learningpath.LearningPath
import com.talsazo.hrd.data.model.response.success.live.Live
import com.talsazo.hrd.data.model.response.success.provider.ContentProvider
import com.talsazo.hrd.data.model.response.success.publiclearning.PublicLearning
import com.talsazo.hrd.data.model.response.success.survey.Survey
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import com.google.gson.Gson

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.json.JSONArray

/**
 * The fields below are shared state for one load, and SIZE is a single cursor. Two loads on the
 * same instance must therefore not overlap, because both would advance the same SIZE.
 */
@ConfigPersistent
class HomePresenter constructor(val mDataManager: DataManager) : BaseContract<HomeView>() {
    private lateinit var mContentProvider : ContentProvider
    private lateinit var mContentProviderHighlight : List<Highlight>
    private lateinit var mInstructorList : ArrayList<Instructor>
    /**
     * Each content list starts empty and is replaced as a whole when its content type is parsed. A
     * list whose type is not in the current run keeps its value from an earlier run.
     */
    private var mCourse = ArrayList<Course>()
    private var mClass = ArrayList<Classes>()
    private var mSurvey = ArrayList<Survey>()
    private var mExam = ArrayList<Exam>()
    private var mLearningPath = ArrayList<LearningPath>()
    private var mPublicLearning = ArrayList<PublicLearning>()
    private var mActivity = ArrayList<Activity>()
    private var mLive = ArrayList<Live>()
    private var mLearningMaterial = ArrayList<LearningMaterial>()
    private var mCategory = ArrayList<Category>()
    /**
     * Cursor into the caller's content type list, explained at the increment in the success
     * branch.
     */
    private var SIZE = 0

    override fun attachView(mvpView: HomeView) {
        super.attachView(mvpView)
    }

    /**
     * The first call must be made for entry 0 of mBaseContentTypeList, with contentTypeId and
     * contentTypeCode taken from that entry, while SIZE is 0. The same list object is passed on at
     * each step. The caller's page is used only for this first request; every later entry is
     * fetched at page 1.
     */
    fun callContentProviderContentType(providerId:Int, contentTypeId:Int, page:Int, contentTypeCode:String, mBaseContentTypeList:ArrayList<BaseContentType>){
        mvpView?.showLoading()
        checkViewAttached()
        // Only one request is in flight at a time, because the next one starts from inside this
        // subscriber.
        val callContentProviderContentTypeRequest = mDataManager.callContentProviderContentType(providerId, contentTypeId, page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val success = ServiceResult.success
                val error = ServiceResult.error
                val code = response.code()
                // success and error are ranges taken from ServiceResult. A code that falls in
                // neither range takes neither branch.
                if (code in success.first..success.last) {
                    // parse the results of this content type and keep at most eight of them
                    when (contentTypeCode) {
                        "learning_content.learningcontent" -> {
                            // The body must be non-null on success. Its results are wrapped in a
                            // JSONArray and written back to JSON text, and Gson parses that text
                            // using the Type read from the object passed as the second argument.
                            mLearningMaterial = Gson().fromJson(JSONArray(response.body()!!.results).toString(), HomePresenterCallContentProviderContentTypeLambdaInlinedFromJsonArrayTokenTypeClosure0x9().type)
                            if(mLearningMaterial.size > 8) {
                                // Counting down from the last index keeps lower indices stable
                                // while removing. With 10 items, i runs 9 then 8, so entries 9 and
                                // 8 go and indices 0 to 7 remain.
                                for (i in mLearningMaterial.size-1 downTo 8) {
                                    mLearningMaterial.remove(mLearningMaterial[i])
                                }
                            }
                        }
                        "event.event" -> {
                            // Same parse-and-trim steps as above, storing classes for the
                            // event.event code.
                            mClass = Gson().fromJson(JSONArray(response.body()!!.results).toString(), HomePresenterCallContentProviderContentTypeLambdaInlinedFromJsonArrayTokenTypeClosure0x2().type)
                            if(mClass.size > 8) {
                                for (i in mClass.size-1 downTo 8) {
                                    mClass.remove(mClass[i])
                                }
                            }
                        }
                        "exam.exam" -> {
                            mExam = Gson().fromJson(JSONArray(response.body()!!.results).toString(), HomePresenterCallContentProviderContentTypeLambdaInlinedFromJsonArrayTokenTypeClosure0x4().type)
                            if(mExam.size > 8) {
                                for (i in mExam.size-1 downTo 8) {
                                    mExam.remove(mExam[i])
                                }
                            }
                        }
                        "course.course" -> {
                            mCourse = Gson().fromJson(JSONArray(response.body()!!.results).toString(), HomePresenterCallContentProviderContentTypeLambdaInlinedFromJsonArrayTokenTypeClosure0x1().type)
                            if(mCourse.size > 8) {
                                for (i in mCourse.size-1 downTo 8) {
                                    mCourse.remove(mCourse[i])
                                }
                            }
                        }
                        "live.live" -> {
                            mLive = Gson().fromJson(JSONArray(response.body()!!.results).toString(), HomePresenterCallContentProviderContentTypeLambdaInlinedFromJsonArrayTokenTypeClosure0x8().type)
                            if(mLive.size > 8) {
                                for (i in mLive.size-1 downTo 8) {
                                    mLive.remove(mLive[i])
                                }
                            }
                        }
                        "public_learning.publiclearning" -> {
                            mPublicLearning = Gson().fromJson(JSONArray(response.body()!!.results).toString(), HomePresenterCallContentProviderContentTypeLambdaInlinedFromJsonArrayTokenTypeClosure0x7().type)
                            if(mPublicLearning.size > 8) {
                                for (i in mPublicLearning.size-1 downTo 8) {
                                    mPublicLearning.remove(mPublicLearning[i])
                                }
                            }
                        }
                        "learning_path.learningpath" -> {
                            mLearningPath = Gson().fromJson(JSONArray(response.body()!!.results).toString(), HomePresenterCallContentProviderContentTypeLambdaInlinedFromJsonArrayTokenTypeClosure0x5().type)
                            if(mLearningPath.size > 8) {
                                for (i in mLearningPath.size-1 downTo 8) {
                                    mLearningPath.remove(mLearningPath[i])
                                }
                            }
                        }
                        "activity.activity" -> {
                            mActivity = Gson().fromJson(JSONArray(response.body()!!.results).toString(), HomePresenterCallContentProviderContentTypeLambdaInlinedFromJsonArrayTokenTypeClosure0x6().type)
                            if(mActivity.size > 8) {
                                for (i in mActivity.size-1 downTo 8) {
                                    mActivity.remove(mActivity[i])
                                }
                            }
                        }
                        "survey.survey" -> {
                            // A code that matches no case leaves every list unchanged, but SIZE
                            // still advances below, so that entry is skipped.
                            mSurvey = Gson().fromJson(JSONArray(response.body()!!.results).toString(), HomePresenterCallContentProviderContentTypeLambdaInlinedFromJsonArrayTokenTypeClosure0x3().type)
                            if(mSurvey.size > 8) {
                                for (i in mSurvey.size-1 downTo 8) {
                                    mSurvey.remove(mSurvey[i])
                                }
                            }
                        }
                    }
                    // SIZE is the index of the next entry in mBaseContentTypeList. Each successful
                    // response advances it by one, so the list is walked strictly one request at a
                    // time, in list order. It is reset to zero when the run completes or fails,
                    // so a second run on the same presenter starts again from the first entry.
                    SIZE += 1

                    // Example with three entries: the first response sets SIZE to 1 and requests
                    // entry 1. The next sets it to 2 and requests entry 2. The third sets it to 3,
                    // which is at least the size of 3, so SIZE returns to 0 and the detail phase
                    // starts.
                    if (SIZE >= mBaseContentTypeList.size) {
                        SIZE = 0
                        callDetailContentProvider(providerId)
                    }
                    else {
                        // The code of every entry after the first must be non-null, or the !!
                        // throws inside this callback.
                        callContentProviderContentType(providerId, mBaseContentTypeList[SIZE].id, 1, mBaseContentTypeList[SIZE].code!! , mBaseContentTypeList)
                    }
                }
                else if (code in error.first..error.last) {
                    // A response in the error range ends the run. SIZE is reset so that the next
                    // run starts again from entry 0.
                    SIZE = 0
                    mvpView?.hideLoading()
                    clearDisposable()
                    mvpView?.showRequestNotSuccess(response.code())
                }
            }, {
                // Reached when a request or the parsing above throws. The cursor is reset here as
                // well, and loading is hidden before the error is shown.
                SIZE = 0
                clearDisposable()
                mvpView?.hideLoading()
                mvpView?.showError(it)
            })

        addDisposable(callContentProviderContentTypeRequest)
    }

    /**
     * Runs three requests in a fixed order: highlights, then provider detail, then the first page
     * of instructors. Each step stores its result, and the view receives everything only after the
     * instructor response arrives.
     */
    fun callDetailContentProvider(providerId:Int){
        mvpView?.showLoading()
        checkViewAttached()
        val callContentProviderHighlightRequest = mDataManager.callContentProviderHighlight(providerId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { response ->
                val success = ServiceResult.success
                val error = ServiceResult.error
                val code = response.code()
                if (code in success.first..success.last) {
                    // The highlight body is stored as a List of Highlight without further parsing.
                    mContentProviderHighlight = response.body()!!
                } else if (code in error.first..error.last) {
                    mvpView?.hideLoading()
                    mvpView?.showRequestNotSuccess(response.code())
                    clearDisposable()
                }
                // Returning this Observable from flatMap means the detail request starts only
                // after the highlight response has been handled.
                mDataManager.callContentProviderDetail(providerId).subscribeOn(Schedulers.io())
            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { response ->
                val success = ServiceResult.success
                val error = ServiceResult.error
                val code = response.code()
                if (code in success.first..success.last) {
                    mContentProvider = response.body()!!
                } else if (code in error.first..error.last) {
                    mvpView?.hideLoading()
                    mvpView?.showRequestNotSuccess(response.code())
                    clearDisposable()
                }
                // Instructors are always requested at page 1.
                mDataManager.callContentProviderInstructor(providerId, 1).subscribeOn(Schedulers.io())
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                mvpView?.hideLoading()
                val success = ServiceResult.success
                val error = ServiceResult.error
                val code = response.code()
                if (code in success.first..success.last) {
                    // Instructors go through the same JSONArray-to-Gson parsing used for the
                    // content types.
                    mInstructorList = Gson().fromJson(JSONArray(response.body()!!.results).toString(), HomePresenterCallDetailContentProviderLambdaInlinedFromJsonArrayTokenTypeClosure8x1().type)
                    // Hands over the provider, its highlights, its instructors and every content
                    // list, including ones kept from earlier runs.
                    mvpView?.setContentProviderDetail(mContentProvider, mContentProviderHighlight, mInstructorList, mCourse, mClass, mSurvey, mExam, mLearningPath, mActivity, mLive, mLearningMaterial, mPublicLearning, mCategory)
                }
                else if (code in error.first..error.last) {
                    mvpView?.showRequestNotSuccess(response.code())
                }
            }, {
                // Errors from any of the three requests reach this single handler, since flatMap
                // passes upstream errors on.
                mvpView?.hideLoading()
                mvpView?.showError(it)
            })

        // A single disposable covers the whole three-request chain.
        addDisposable(callContentProviderHighlightRequest)
    }

    /**
     * Passes the DataManager itself to the view, which reads whatever colour settings it needs
     * from it.
     */
    fun setViewColor(){
        mvpView?.setViewColor(mDataManager)
    }

}
