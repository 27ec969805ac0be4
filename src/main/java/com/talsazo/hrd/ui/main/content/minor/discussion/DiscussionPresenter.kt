/*
 * Runs discussion threads for courses and for video or audio learning material, turning view
 * requests into DataManager calls and reporting back through DiscussionView and caller-supplied
 * callbacks. Each call method shows a progress indicator, builds a Single, runs it on the IO
 * scheduler, observes it on the Android main thread and registers the subscription through
 * addDisposable. Responses are sorted by HTTP code: a code in ServiceResult.success passes the
 * parsed body to callSuccess, and a code in ServiceResult.error is reported through
 * showRequestNotSuccess. A thrown error goes to showError. Every view call uses mvpView?., so with
 * no view attached those calls do nothing.
 */
package com.talsazo.hrd.ui.main.content.minor.discussion

import timber.log.Timber
import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.request.DiscussionRequest
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.success.discussion.Discussion
import com.talsazo.hrd.data.model.response.success.discussion.Reaction
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import com.google.gson.Gson
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import org.json.JSONArray
import retrofit2.Response

@ConfigPersistent
class DiscussionPresenter(val mDataManager: DataManager) : BaseContract<DiscussionView>() {

  /**
   * Loads one page of a course's discussion list. isShowProgressLoading picks the blocking dialog
   * (true) or the inline loader (false), and each exit path hides whichever one was shown.
   * page_next and ordering are passed through to the data layer unchanged.
   */
  fun callCourseDiscussionList(courseId: Int, page_next: Int, ordering: String, isShowProgressLoading: Boolean, idScroll: Int, callSuccess: (BaseResponseList) -> Unit) {
    if (isShowProgressLoading) {
      mvpView?.showDialogProgress()
    } else {
      mvpView?.showLoading()
    }

    checkViewAttached()
    // subscribeOn moves the network call onto the IO pool, and observeOn brings the result back to
    // the main thread so the view can be updated.
    addDisposable(mDataManager.callCourseDiscussion(courseId, page_next, ordering).subscribeOn(Schedulers.io()).observeOn(
      AndroidSchedulers.mainThread()
    ).subscribe({

      if (it.code() in ServiceResult.success) {
        // The indicator is hidden only when idScroll is 0. For any other value, such as idScroll =
        // 5 while paging on scroll, it stays shown and callSuccess runs with it still visible.
        if (idScroll == 0) {
          if (isShowProgressLoading) {
            mvpView?.hideDialogProgress()
          } else {
            mvpView?.hideLoading()
          }
        }
        // The body is asserted non-null on a success code, so a null body throws here.
        callSuccess(it.body()!!)
      } else if (it.code() in ServiceResult.error) {
        if (isShowProgressLoading) {
          mvpView?.hideDialogProgress()
        } else {
          mvpView?.hideLoading()
        }
        mvpView?.showRequestNotSuccess(it.code())
      }

    }, {
      // Transport and conversion failures arrive here, and the indicator chosen at the start is
      // hidden before the error is shown.
      if (isShowProgressLoading) {
        mvpView?.hideDialogProgress()
      } else {
        mvpView?.hideLoading()
      }
      mvpView?.showError(it)
    }))
  }

  /**
   * Fetches the replies to one course discussion, always behind the blocking dialog, and hands
   * them over as a new ArrayList.
   */
  fun callCourseReplyList(courseId: Int, discussionId: Int, callSuccess: (ArrayList<Discussion>) -> Unit) {
    mvpView?.showDialogProgress()

    checkViewAttached()
    addDisposable(mDataManager.callCourseDiscussionReplyList(courseId, discussionId).subscribeOn(Schedulers.io()).observeOn(
      AndroidSchedulers.mainThread()
    ).subscribe({

      if (it.code() in ServiceResult.success) {
        mvpView?.hideDialogProgress()

        val arrayList: ArrayList<Discussion> = ArrayList()
        // the raw result objects are re-serialized and parsed as a list of discussions
        val results = it.body()!!.results
        // Gson needs a runtime Type for the generic List<Discussion>, and it is taken from the
        // type property of the helper class named here.
        val type = DiscussionPresenterCallCourseReplyListLambdaInlinedFromJsonArrayTokenTypeClosure32x1().type
        // JSONArray wraps results and toString renders it as JSON text, which Gson then reads. An
        // empty results gives an empty list.
        arrayList.addAll(Gson().fromJson<List<Discussion>>(JSONArray(results).toString(), type))

        callSuccess(arrayList)
      } else if (it.code() in ServiceResult.error) {
        mvpView?.hideDialogProgress()

        mvpView?.showRequestNotSuccess(it.code())
      }

    }, {
      mvpView?.hideDialogProgress()

      mvpView?.showError(it)
    }))
  }

  /**
   * Creates a post or reply on a course. The CSRF token is read from DataManager when the call is
   * built and is sent with the request.
   */
  fun callCoursePost(courseId: Int, discussionRequest: DiscussionRequest, callSuccess: (Discussion) -> Unit) {
    mvpView?.showDialogProgress()

    checkViewAttached()
    addDisposable(mDataManager.callCourseDiscussionPost(mDataManager.getCSRFToken(), courseId, discussionRequest).subscribeOn(Schedulers.io()).observeOn(
      AndroidSchedulers.mainThread()
    ).subscribe({

      if (it.code() in ServiceResult.success) {
        // Only comment_type 2 hides the dialog here. For any other type, such as 1, callSuccess
        // runs with the dialog still shown.
        if (discussionRequest.comment_type == 2) {
          mvpView?.hideDialogProgress()
        }
        callSuccess(it.body()!!)
      } else if (it.code() in ServiceResult.error) {
        mvpView?.hideDialogProgress()

        mvpView?.showRequestNotSuccess(it.code())
      }

    }, {
      mvpView?.hideDialogProgress()

      mvpView?.showError(it)
    }))
  }

  /**
   * Sends a reaction to one discussion and passes on only the count_likes field of the returned
   * Reaction.
   */
  fun callCourseReaction(courseId: Int, discussionId: Int, callSuccess: (Int) -> Unit) {
    mvpView?.showDialogProgress()

    checkViewAttached()
    addDisposable(mDataManager.callCourseDiscussionReaction(mDataManager.getCSRFToken(), courseId, discussionId).subscribeOn(Schedulers.io()).observeOn(
      AndroidSchedulers.mainThread()
    ).subscribe({

      if (it.code() in ServiceResult.success) {
        mvpView?.hideDialogProgress()
        callSuccess(it.body()!!.count_likes)
      } else if (it.code() in ServiceResult.error) {
        mvpView?.hideDialogProgress()

        mvpView?.showRequestNotSuccess(it.code())
      }

    }, {
      mvpView?.hideDialogProgress()

      mvpView?.showError(it)
    }))
  }

  /**
   * Sends the edited fields as a string map. The dialog is hidden first for any response, before
   * the code is checked.
   */
  fun callCourseEditPost(courseId: Int, discussionId: Int, body: HashMap<String, String>, callSuccess: (Discussion) -> Unit) {
    mvpView?.showDialogProgress()

    checkViewAttached()
    addDisposable(mDataManager.callCourseDiscussionEditPost(mDataManager.getCSRFToken(), courseId, discussionId, body).subscribeOn(Schedulers.io()).observeOn(
      AndroidSchedulers.mainThread()
    ).subscribe({

      mvpView?.hideDialogProgress()

      if (it.code() in ServiceResult.success) {
        Timber.e("edited!")

        callSuccess(it.body()!!)
      } else if (it.code() in ServiceResult.error) {
        mvpView?.hideDialogProgress()

        mvpView?.showRequestNotSuccess(it.code())
      }

    }, {
      mvpView?.hideDialogProgress()

      mvpView?.showError(it)
    }))
  }

  /**
   * Deletes a post. On success callSuccess runs without the dialog being hidden here, while error
   * codes and failures do hide it.
   */
  fun callCourseDeletePost(courseId: Int, discussionId: Int, callSuccess: () -> Unit) {
    mvpView?.showDialogProgress()

    checkViewAttached()
    addDisposable(mDataManager.callCourseDiscussionDeletePost(mDataManager.getCSRFToken(), courseId, discussionId).subscribeOn(Schedulers.io()).observeOn(
      AndroidSchedulers.mainThread()
    ).subscribe({

      if (it.code() in ServiceResult.success) {
        Timber.e("deleted!")

        callSuccess()
      } else if (it.code() in ServiceResult.error) {
        mvpView?.hideDialogProgress()

        mvpView?.showRequestNotSuccess(it.code())
      }

    }, {
      mvpView?.hideDialogProgress()

      mvpView?.showError(it)
    }))
  }

  /**
   * Loads one page of discussions for a learning material. Unlike the course list, there is no
   * idScroll check, and the indicator is hidden for every response before the code is examined.
   */
  fun callLearningMaterialDiscussionList(contentType: String, contentId: Int, page_next: Int, ordering: String, isShowProgressLoading: Boolean, callSuccess: (BaseResponseList) -> Unit) {
    if (isShowProgressLoading) {
      mvpView?.showDialogProgress()
    } else {
      mvpView?.showLoading()
    }

    // contentType picks the endpoint family: only the exact string "video.video" uses the video
    // calls, and any other value, including an empty string, uses the audio calls. Every
    // learning-material method below repeats this rule.
    val callApi: Single<Response<BaseResponseList>> = when (contentType) {
      "video.video" -> {
        mDataManager.callVideoDiscussion(contentId, page_next, ordering)
      }
      else -> {
        mDataManager.callAudioDiscussion(contentId, page_next, ordering)
      }
    }

    checkViewAttached()
    addDisposable(callApi.subscribeOn(Schedulers.io()).observeOn(
      AndroidSchedulers.mainThread()
    ).subscribe({

      if (isShowProgressLoading) {
        mvpView?.hideDialogProgress()
      } else {
        mvpView?.hideLoading()
      }

      if (it.code() in ServiceResult.success) {
        callSuccess(it.body()!!)
      } else if (it.code() in ServiceResult.error) {
        mvpView?.showRequestNotSuccess(it.code())
      }

    }, {
      if (isShowProgressLoading) {
        mvpView?.hideDialogProgress()
      } else {
        mvpView?.hideLoading()
      }
      mvpView?.showError(it)
    }))
  }

  /**
   * Uses the same reply parsing as the course variant, with the endpoint chosen by contentType.
   */
  fun callLearningMaterialReplyList(contentType: String, contentId: Int, discussionId: Int, callSuccess: (ArrayList<Discussion>) -> Unit) {
    mvpView?.showDialogProgress()

    val callApi: Single<Response<BaseResponseList>> = when (contentType) {
      "video.video" -> {
        mDataManager.callVideoDiscussionReplyList(contentId, discussionId)
      }
      else -> {
        mDataManager.callAudioDiscussionReplyList(contentId, discussionId)
      }
    }

    checkViewAttached()
    addDisposable(callApi.subscribeOn(Schedulers.io()).observeOn(
      AndroidSchedulers.mainThread()
    ).subscribe({

      if (it.code() in ServiceResult.success) {
        mvpView?.hideDialogProgress()

        val arrayList: ArrayList<Discussion> = ArrayList()
        // the raw result objects are re-serialized and parsed as a list of discussions
        val results = it.body()!!.results
        // The Type comes from this helper's type property, as in the course reply list.
        val type = DiscussionPresenterCallLearningMaterialReplyListLambdaInlinedFromJsonArrayTokenTypeClosure36x1().type
        arrayList.addAll(Gson().fromJson<List<Discussion>>(JSONArray(results).toString(), type))

        callSuccess(arrayList)
      } else if (it.code() in ServiceResult.error) {
        mvpView?.hideDialogProgress()

        mvpView?.showRequestNotSuccess(it.code())
      }

    }, {
      mvpView?.hideDialogProgress()

      mvpView?.showError(it)
    }))
  }

  /**
   * As with course posts, only comment_type 2 hides the dialog on success, and the CSRF token goes
   * to whichever endpoint contentType selects.
   */
  fun callLearningMaterialPost(contentType: String, contentId: Int, discussionRequest: DiscussionRequest, callSuccess: (Discussion) -> Unit) {
    mvpView?.showDialogProgress()

    val callApi: Single<Response<Discussion>> = when (contentType) {
      "video.video" -> {
        mDataManager.callVideoDiscussionPost(mDataManager.getCSRFToken(), contentId, discussionRequest)
      }
      else -> {
        mDataManager.callAudioDiscussionPost(mDataManager.getCSRFToken(), contentId, discussionRequest)
      }
    }

    checkViewAttached()
    addDisposable(callApi.subscribeOn(Schedulers.io()).observeOn(
      AndroidSchedulers.mainThread()
    ).subscribe({

      if (it.code() in ServiceResult.success) {
        if (discussionRequest.comment_type == 2) {
          mvpView?.hideDialogProgress()
        }
        callSuccess(it.body()!!)
      } else if (it.code() in ServiceResult.error) {
        mvpView?.hideDialogProgress()

        mvpView?.showRequestNotSuccess(it.code())
      }

    }, {
      mvpView?.hideDialogProgress()

      mvpView?.showError(it)
    }))
  }

  /**
   * Reacts to a discussion on video or audio material and returns count_likes from the Reaction
   * body.
   */
  fun callLearningMaterialReaction(contentType: String, contentId: Int, discussionId: Int, callSuccess: (Int) -> Unit) {
    mvpView?.showDialogProgress()

    val callApi: Single<Response<Reaction>> = when (contentType) {
      "video.video" -> {
        mDataManager.callVideoDiscussionReaction(mDataManager.getCSRFToken(), contentId, discussionId)
      }
      else -> {
        mDataManager.callAudioDiscussionReaction(mDataManager.getCSRFToken(), contentId, discussionId)
      }
    }

    checkViewAttached()
    addDisposable(callApi.subscribeOn(Schedulers.io()).observeOn(
      AndroidSchedulers.mainThread()
    ).subscribe({

      if (it.code() in ServiceResult.success) {
        mvpView?.hideDialogProgress()
        callSuccess(it.body()!!.count_likes)
      } else if (it.code() in ServiceResult.error) {
        mvpView?.hideDialogProgress()

        mvpView?.showRequestNotSuccess(it.code())
      }

    }, {
      mvpView?.hideDialogProgress()

      mvpView?.showError(it)
    }))
  }

  /**
   * Hides the dialog before checking the code, the same as the course edit.
   */
  fun callLearningMaterialEditPost(contentType: String, contentId: Int, discussionId: Int, body: HashMap<String, String>, callSuccess: (Discussion) -> Unit) {
    mvpView?.showDialogProgress()

    val callApi: Single<Response<Discussion>> = when (contentType) {
      "video.video" -> {
        mDataManager.callVideoDiscussionEditPost(mDataManager.getCSRFToken(), contentId, discussionId, body)
      }
      else -> {
        mDataManager.callAudioDiscussionEditPost(mDataManager.getCSRFToken(), contentId, discussionId, body)
      }
    }

    checkViewAttached()
    addDisposable(callApi.subscribeOn(Schedulers.io()).observeOn(
      AndroidSchedulers.mainThread()
    ).subscribe({

      mvpView?.hideDialogProgress()

      if (it.code() in ServiceResult.success) {
        Timber.e("edited!")

        callSuccess(it.body()!!)
      } else if (it.code() in ServiceResult.error) {
        mvpView?.hideDialogProgress()

        mvpView?.showRequestNotSuccess(it.code())
      }

    }, {
      mvpView?.hideDialogProgress()

      mvpView?.showError(it)
    }))
  }

  /**
   * The response body is a raw ResponseBody that is never read. Only the status code decides
   * between callSuccess and the error path.
   */
  fun callLearningMaterialDeletePost(contentType: String, contentId: Int, discussionId: Int, callSuccess: () -> Unit) {
    mvpView?.showDialogProgress()

    val callApi: Single<Response<ResponseBody>> = when (contentType) {
      "video.video" -> {
        mDataManager.callVideoDiscussionDeletePost(mDataManager.getCSRFToken(), contentId, discussionId)
      }
      else -> {
        mDataManager.callAudioDiscussionDeletePost(mDataManager.getCSRFToken(), contentId, discussionId)
      }
    }

    checkViewAttached()
    addDisposable(callApi.subscribeOn(Schedulers.io()).observeOn(
      AndroidSchedulers.mainThread()
    ).subscribe({

      // On success the dialog is not hidden here, the same as the course delete.
      if (it.code() in ServiceResult.success) {
        Timber.e("deleted!")

        callSuccess()
      } else if (it.code() in ServiceResult.error) {
        mvpView?.hideDialogProgress()

        mvpView?.showRequestNotSuccess(it.code())
      }

    }, {
      mvpView?.hideDialogProgress()

      mvpView?.showError(it)
    }))
  }

  /**
   * These three methods pass setup requests straight to the view with no logic of their own. With
   * no view attached they do nothing.
   */
  fun setToolBar() {
    mvpView?.setToolBar()
  }

  fun setProgressDialog() {
    mvpView?.setProgressDialog()
  }

  fun setBottomSheetDialog() {
    mvpView?.setBottomSheetDialog()
  }

  /**
   * Only delegates to BaseContract.attachView.
   */
  override fun attachView(mvpView: DiscussionView) {
    super.attachView(mvpView)
  }
}
