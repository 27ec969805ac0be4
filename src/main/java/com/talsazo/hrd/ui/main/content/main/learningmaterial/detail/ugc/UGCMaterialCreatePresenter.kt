/*
 * Runs the network calls behind a screen that sends a video or audio file to the server in chunks,
 * waits until the server reports the upload finished, and sets or uploads an image for it. A chunk
 * loop starts at index 0 and calls itself for each next chunk. After the last chunk succeeds, a
 * status poll repeats until upload_status is 3 and then hands the record to the view. Every
 * request subscribes on the io scheduler, reports on the main thread and is handed to
 * addDisposable. All view calls go through the nullable mvpView, so a detached view simply gets no
 * updates.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.ugc

import timber.log.Timber

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.request.UploadUgcImageAudioSelectRequest
import com.talsazo.hrd.data.model.request.UploadUgcImageSelectRequest
import com.talsazo.hrd.data.model.request.UploadUgcImageUploadRequest
import com.talsazo.hrd.data.model.response.success.flashcard.UgcMainResponse
import com.talsazo.hrd.data.remote.ServiceResult

import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.EOFException
import java.io.File

import kotlin.math.ceil

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * mDataManager supplies every request and the CSRF token, and is also passed whole to the view for
 * its colours.
 */
class UGCMaterialCreatePresenter (val mDataManager: DataManager): BaseContract<UGCMaterialCreateView>() {

    /**
     * Adds nothing to the base class's attach behaviour.
     */
    override fun attachView(mvpView: UGCMaterialCreateView) {
        super.attachView(mvpView)
    }

    fun setViewColor() {
        // Passes the whole DataManager rather than a colour value, so the view reads what it needs
        // itself.
        mvpView?.setViewColor(mDataManager)
    }

    fun setToolBar() {
        mvpView?.setToolBar()
    }
    /**
     * Sends the chosen image for a video, with the CSRF token read again on each call. On a
     * success code the parsed body goes to callSuccess; on an error code the view shows the code.
     * Loading is hidden first in either case.
     */
    fun callUpdateImageSelect(videoId: Int, body: UploadUgcImageSelectRequest, callSuccess: (UgcMainResponse) -> Unit) {
        mvpView?.showLoading()

        // Here checkViewAttached runs after showLoading, which is itself guarded only by the
        // null-safe call.
        checkViewAttached()

        val disposable = mDataManager.callUpdateImageSelect(mDataManager.getCSRFToken(), videoId, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                mvpView?.hideLoading()
                // A code in neither ServiceResult range matches no branch, so only the loader is
                // hidden. On a success code with a null body, the !! throws inside onNext, and
                // RxJava routes that throw to the error consumer below.
                when (response.code()) {
                    in ServiceResult.success -> callSuccess(response.body()!!)
                    in ServiceResult.error -> mvpView?.showRequestNotSuccess(response.code())
                }
            }, { e -> // Handle error
                mvpView?.hideLoading()
                mvpView?.showError(e)
            })

        // The subscription is kept by the base class through addDisposable, not by a field here.
        addDisposable(disposable)
    }

    /**
     * Same flow as callUpdateImageSelect, but it sends an UploadUgcImageUploadRequest through
     * callUpdateImageUpload.
     */
    fun callUpdateImageUpload(videoId: Int, body: UploadUgcImageUploadRequest, callSuccess: (UgcMainResponse) -> Unit) {

        mvpView?.showLoading()

        checkViewAttached()

        val disposable = mDataManager.callUpdateImageUpload(mDataManager.getCSRFToken(), videoId, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                mvpView?.hideLoading()
                when (response.code()) {
                    in ServiceResult.success -> {
                        callSuccess(response.body()!!)
                    }
                    in ServiceResult.error -> mvpView?.showRequestNotSuccess(response.code())
                }
            }, { e -> // Handle error
                mvpView?.hideLoading()
                mvpView?.showError(e)
            })
        addDisposable(disposable)
    }

    /**
     * Sends chunk index of bufferArray and, on a success code, calls itself with index + 1. Chunks
     * therefore go one at a time in list order, each only after the previous answer. Callers pass
     * the file already split and start at index 0. An empty list throws IndexOutOfBoundsException
     * at bufferArray[index] before any request is made.
     */
    fun callUploadVideo4CheckLoop(videoId: Int, index: Int, bufferArray: ArrayList<ByteArray>, file: File) {
        checkViewAttached()
        mvpView?.showLoading()

        val uploadFdVideo: MultipartBody.Part = MultipartBody.Part.createFormData("file", file.name, RequestBody.create("*/*".toMediaTypeOrNull(), bufferArray[index]))

        // Progress after this chunk. With 3 chunks, index 0 gives 1 / 3 * 100 = 33.33, shown as
        // ceil 34, and index 1 gives 66.67, shown as 67.
        val progressBar: Float = ((index + 1).toFloat() / bufferArray.size) * 100f
        val fileUpload: HashMap<String, RequestBody> = hashMapOf()

        // The chunk number is 1-based (index + 1), while index stays 0-based for the list.
        fileUpload["resumableChunkNumber"] = createRequestBody((index+1).toString())
        // Both size fields carry the fixed 1048576 for every chunk; the bytes actually sent are
        // those in bufferArray[index].
        fileUpload["resumableChunkSize"] = createRequestBody((1048576).toString())
        fileUpload["resumableCurrentChunkSize"] = createRequestBody((1048576).toString())
        // The total size is read from the file on disk, not summed from the buffers.
        fileUpload["resumableTotalSize"] = createRequestBody(file.length().toString())
        fileUpload["resumableType"] = createRequestBody("vdo/mp4")
        // Joins the length and the base name: a 5000000-byte clip.mp4 gives "5000000-clip". The
        // value is the same for every chunk of one file.
        fileUpload["resumableIdentifier"] = createRequestBody(String.format("%s-%s", file.length().toString(), file.nameWithoutExtension))
        fileUpload["resumableFilename"] = createRequestBody(file.name)
        fileUpload["resumableRelativePath"] = createRequestBody(file.name)
        // The total equals bufferArray.size, which matches the chunk number sent with the last
        // chunk.
        fileUpload["resumableTotalChunks"] = createRequestBody(bufferArray.size.toString())

        val disposable = mDataManager.callVideo4Resumable(mDataManager.getCSRFToken(), videoId, uploadFdVideo, fileUpload)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    when (response.code()) {
                        in ServiceResult.success -> {
                            // A success before the last chunk sends the next one; the bar jumps
                            // to 100 once the last chunk succeeds.
                            if (index + 1 < bufferArray.size) {
                                mvpView?.setProgressBar(ceil(progressBar).toInt())
                                callUploadVideo4CheckLoop(videoId, index + 1, bufferArray, file)
                            } else {
                                mvpView?.setProgressBar(100)
                                // Polling starts only from a success code on the last chunk; an
                                // error code or failure leaves the server record unpolled.
                                callVideoIdCheckStatus(videoId)
                            }
                            mvpView?.hideLoading()
                        }
                        in ServiceResult.error -> {
                            // An error code ends the chain: no later chunk is sent and no polling
                            // starts.
                            Timber.d("/api/---------------Error")
                            mvpView?.hideLoading()
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }, { e ->  // Handle error
                    mvpView?.setProgressBar(ceil(progressBar).toInt())
                    // An answer that cannot be read as the attachment (an earlier chunk's empty or
                    // plain reply) moves on to the next chunk; a success on the last chunk ends the
                    // loop and starts status polling. With 4 chunks and index 1 answered so, the bar
                    // shows ceil(2 / 4 * 100) = 50 and index 2 is sent next. A chunk that got no
                    // answer (a network error) ends the loop and is told, so nothing is sent past it.
                    if (e is EOFException || e is JsonParseException || e is MalformedJsonException) {
                        if (index + 1 < bufferArray.size)
                            callUploadVideo4CheckLoop(videoId, index + 1, bufferArray, file)
                    } else mvpView?.showError(e)
                    mvpView?.hideLoading()
                })
        addDisposable(disposable)
    }

    /**
     * Audio counterpart of the video chunk loop. It uses the same fields, 1-based numbering and
     * progress math, but sends to callAudioResumable and finishes by polling
     * callAudioIdCheckStatus.
     */
    fun callUploadAudio4CheckLoop(audioId: Int, index: Int, bufferArray: ArrayList<ByteArray>, file: File) {
        checkViewAttached()
        mvpView?.showLoading()

        // Same "file" part layout as the video loop, holding this chunk's bytes only.
        val uploadFdMP3: MultipartBody.Part = MultipartBody.Part.createFormData("file", file.name, RequestBody.create("*/*".toMediaTypeOrNull(), bufferArray[index]))

        val progressBar: Float = ((index + 1).toFloat() / bufferArray.size) * 100f

        val fileUpload: HashMap<String, RequestBody> = hashMapOf()

        fileUpload["resumableChunkNumber"] = createRequestBody((index+1).toString())
        fileUpload["resumableChunkSize"] = createRequestBody((1048576).toString())
        fileUpload["resumableCurrentChunkSize"] = createRequestBody((1048576).toString())
        fileUpload["resumableTotalSize"] = createRequestBody(file.length().toString())
        // Apart from the endpoint, this type value is the only field that differs from the video
        // chunk fields.
        fileUpload["resumableType"] = createRequestBody("audio/mp3")
        fileUpload["resumableIdentifier"] = createRequestBody(String.format("%s-%s", file.length().toString(), file.nameWithoutExtension))
        fileUpload["resumableFilename"] = createRequestBody(file.name)
        fileUpload["resumableRelativePath"] = createRequestBody(file.name)
        fileUpload["resumableTotalChunks"] = createRequestBody(bufferArray.size.toString())

        val disposable = mDataManager.callAudioResumable(mDataManager.getCSRFToken(), audioId, uploadFdMP3, fileUpload)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    when (response.code()) {
                        in ServiceResult.success -> {
                            // On a non-last chunk, progress is shown before the next request goes
                            // out: with 2 chunks, index 0 shows ceil(50.0) = 50.
                            if (index + 1 < bufferArray.size) {
                                mvpView?.setProgressBar(ceil(progressBar).toInt())
                                callUploadAudio4CheckLoop(audioId, index + 1, bufferArray, file)
                            } else {
                                mvpView?.setProgressBar(100)
                                callAudioIdCheckStatus(audioId)
                            }
                            mvpView?.hideLoading()
                        }
                        in ServiceResult.error -> {
                            // An error code stops the chain without polling; the bar keeps
                            // whatever value it was last given.
                            mvpView?.hideLoading()
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }, { e ->  // Handle error
                    mvpView?.setProgressBar(ceil(progressBar).toInt())
                    // Same rule as the video loop: an unreadable answer advances to index + 1, a
                    // network error ends the chain and is told, while a success on the last chunk
                    // ends the chain and hands over to callAudioIdCheckStatus.
                    if (e is EOFException || e is JsonParseException || e is MalformedJsonException) {
                        if (index + 1 < bufferArray.size)
                            callUploadAudio4CheckLoop(audioId, index + 1, bufferArray, file)
                    } else mvpView?.showError(e)
                    mvpView?.hideLoading()
                })
        addDisposable(disposable)
    }

    /**
     * Sends one caller-built part and field map in a single request instead of looping. On a
     * success code it goes straight to status polling, which shows its own loader.
     */
    fun callUploadAudio(audioId: Int, body: MultipartBody.Part, fileUpload: HashMap<String, RequestBody>) {
        checkViewAttached()

        mvpView?.showLoading()

        val disposable = mDataManager.callAudioResumable(mDataManager.getCSRFToken(), audioId, body, fileUpload)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                when (response.code()) {
                    in ServiceResult.success -> {
                        // Loading stays shown until polling ends or fails.
                        callAudioIdCheckStatus(audioId)
                    }
                    else -> {
                        // Any code outside the success range lands here, because this when uses
                        // else rather than the error range.
                        mvpView?.hideLoading()
                        mvpView?.showRequestNotSuccess(response.code())
                    }
                }
            }, { e -> // Handle error
                mvpView?.hideLoading()
                mvpView?.showError(e)
            })
        addDisposable(disposable)
    }

    /**
     * Wraps a text value as a body typed multipart/form-data; every resumable field in both chunk
     * loops is built with it.
     */
    fun createRequestBody(s: String): RequestBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), s)

    /**
     * Audio version of callUpdateImageSelect, sending an UploadUgcImageAudioSelectRequest through
     * callUpdateImageSelectAudio with the same success, error-code and failure handling.
     */
    fun callUpdateImageSelectAudio(audioId: Int, body: UploadUgcImageAudioSelectRequest, callSuccess: (UgcMainResponse) -> Unit) {
        mvpView?.showLoading()

        checkViewAttached()

        val disposable = mDataManager.callUpdateImageSelectAudio(mDataManager.getCSRFToken(), audioId, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                mvpView?.hideLoading()
                when (response.code()) {
                    in ServiceResult.success -> callSuccess(response.body()!!)
                    in ServiceResult.error -> mvpView?.showRequestNotSuccess(response.code())
                }
            }, { e -> // Handle error
                mvpView?.hideLoading()
                mvpView?.showError(e)
            })

        addDisposable(disposable)
    }

    /**
     * Audio version of callUpdateImageUpload; it takes the same UploadUgcImageUploadRequest type
     * the video call uses.
     */
    fun callUpdateImageUploadAudio(audioId: Int, body: UploadUgcImageUploadRequest, callSuccess: (UgcMainResponse) -> Unit) {

        mvpView?.showLoading()

        checkViewAttached()

        val disposable = mDataManager.callUpdateImageUploadAudio(mDataManager.getCSRFToken(), audioId, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                mvpView?.hideLoading()
                when (response.code()) {
                    in ServiceResult.success -> {
                        callSuccess(response.body()!!)
                    }
                    in ServiceResult.error -> mvpView?.showRequestNotSuccess(response.code())
                }
            }, { e -> // Handle error
                mvpView?.hideLoading()
                mvpView?.showError(e)
            })
        addDisposable(disposable)
    }

    /**
     * Fetches the video record once by contentId, without a CSRF token, and hands the body to
     * callSuccess. callVideoIdCheckStatus reads the same endpoint, but repeatedly.
     */
    fun callVideoId(contentId: Int, callSuccess: (UgcMainResponse) -> Unit) {

        mvpView?.showLoading()

        checkViewAttached()

        val disposable = mDataManager.callVideoUGC(contentId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                mvpView?.hideLoading()
                when (response.code()) {
                    in ServiceResult.success -> callSuccess(response.body()!!)
                    in ServiceResult.error -> mvpView?.showRequestNotSuccess(response.code())
                }
            }, { e -> // Handle error
                mvpView?.hideLoading()
                mvpView?.showError(e)
            })
        addDisposable(disposable)
    }

    /**
     * Audio version of callVideoId, reading through callAudioUGC and handing the body to
     * callSuccess.
     */
    fun callAudioId(contentId: Int, callSuccess: (UgcMainResponse) -> Unit) {

        mvpView?.showLoading()

        checkViewAttached()

        val disposable = mDataManager.callAudioUGC(contentId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                mvpView?.hideLoading()
                when (response.code()) {
                    in ServiceResult.success -> callSuccess(response.body()!!)
                    in ServiceResult.error -> mvpView?.showRequestNotSuccess(response.code())
                }
            }, { e -> // Handle error
                mvpView?.hideLoading()
                mvpView?.showError(e)
            })
        addDisposable(disposable)
    }

    /**
     * Each new request goes out as soon as the previous answer arrives, with no delay, and each
     * one shows and hides the loader again. An error code or a failed request ends the polling and
     * is reported to the view. Every pass adds another disposable.
     */
    fun callVideoIdCheckStatus(videoId: Int) {
        mvpView?.showLoading()

        checkViewAttached()

        val disposable = mDataManager.callVideoUGC(videoId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                mvpView?.hideLoading()
                when (response.code()) {
                    in ServiceResult.success -> {
                        // An empty body makes !! throw here; the throw is reported through the
                        // error consumer, which also ends the polling.
                        val responseDone = response.body()!!
                        // Keep polling until the upload status reports 3
                        if (responseDone.upload_status == 3)
                            // Hands the finished record to the view, and no further request
                            // follows.
                            mvpView?.setUploadSuccess(responseDone)
                        else
                            callVideoIdCheckStatus(videoId)
                    }
                    in ServiceResult.error -> mvpView?.showRequestNotSuccess(response.code())
                }
            }, { e -> // Handle error
                mvpView?.hideLoading()
                mvpView?.showError(e)
            })
        addDisposable(disposable)
    }

    /**
     * Audio version of callVideoIdCheckStatus: it polls callAudioUGC with the audio id, under the
     * same stop rules and with no delay between requests.
     */
    fun callAudioIdCheckStatus(audioId: Int) {
        mvpView?.showLoading()

        checkViewAttached()

        val disposable = mDataManager.callAudioUGC(audioId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                mvpView?.hideLoading()
                when (response.code()) {
                    in ServiceResult.success -> {
                        val responseDone = response.body()!!
                        // Keep polling until the upload status reports 3
                        if (responseDone.upload_status == 3)
                            // Ends the audio polling by giving the view the record whose status
                            // reached 3.
                            mvpView?.setUploadSuccess(responseDone)
                        else
                            callAudioIdCheckStatus(audioId)
                    }
                    in ServiceResult.error -> mvpView?.showRequestNotSuccess(response.code())
                }
            }, { e -> // Handle error
                mvpView?.hideLoading()
                mvpView?.showError(e)
            })
        addDisposable(disposable)
    }
}
