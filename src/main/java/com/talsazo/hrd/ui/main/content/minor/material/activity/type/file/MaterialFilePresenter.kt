/*
 * Fetches a material slot's content record from one of four detail endpoints, downloads the file
 * at its url, copies it into the public Downloads directory while a progress dialog shows the
 * percent, then hands the saved File to the view. setDataManager and attachView must run before
 * any call method, because every step reads those lateinit fields. mContent, dialog, file, the two
 * streams and the downloadCompleted and isCancel flags are shared between the fetch chain, the
 * disk copy and the cancel button. Every subscription goes into one CompositeDisposable, which
 * detachView clears.
 */
package com.talsazo.hrd.ui.main.content.minor.material.activity.type.file

import android.content.Context
import android.os.Environment
import com.talsazo.hrd.custom.dialog.custom.DialogDownloadingCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.material.Content
import com.talsazo.hrd.data.remote.ServiceResult
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Registered with each download dialog as its click listener, so the cancel button can reach the
 * open streams and flags.
 */
class MaterialFilePresenter : DialogDownloadingCustom.ClickListener {
    private lateinit var context : Context
    private lateinit var mvpView : MaterialFileView
    private lateinit var mDataManager : DataManager
    private val mCompositeDisposable: CompositeDisposable = CompositeDisposable()
    private lateinit var mContent : Content
    private lateinit var dialog : DialogDownloadingCustom
    private lateinit var file : File
    /**
     * Turns true only when the copy loop ends normally and byteSync sees 100; the success handler
     * in savetoDisk reads it to decide whether to notify the view.
     */
    private var downloadCompleted: Boolean = false
    /**
     * Set by the cancel button so that the IOException raised by the closed stream is not reported
     * as an error.
     */
    private var isCancel = false
    /**
     * Kept as fields rather than locals so onDialogCancelDownloadButtonClicked can flush and close
     * them while the copy is running.
     */
    var fileInputStream: InputStream? = null
    var fileOutputStream: FileOutputStream? = null

    fun setDataManager(mDataManager: DataManager) {
        this.mDataManager = mDataManager
    }

    fun addDisposable(dis: Disposable) {
        mCompositeDisposable.add(dis)
    }

    fun attachView(mvpView: MaterialFileView, context: Context){
        this.mvpView = mvpView
        this.context = context
    }

    fun detachView(){
        if (!mCompositeDisposable.isDisposed) {
            // clear disposes the held subscriptions but leaves the container usable, so the
            // presenter can start new downloads after reattaching.
            mCompositeDisposable.clear()
        }
    }

    /**
     *  Call file from classes
     */
    fun callFileClasses(classesId: Int, slotId: Int, isFromSchedule: Boolean, learningPathId: Int, learningPathSectionId: Int){
        val observable:Single<Response<Content>>
        // The schedule endpoint is used only when both path ids are nonzero; for example,
        // isFromSchedule true with learningPathId 0 falls back to the plain classes detail call.
        if(isFromSchedule && learningPathId != 0 && learningPathSectionId != 0){
            observable = mDataManager.callLearningPathScheduleSectionClassesSlotDetail(learningPathId, learningPathSectionId, classesId, slotId)
        }
        else{
            observable = mDataManager.callClassesSlotDetail(classesId, slotId)
        }
        observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap {
                response ->
                if (response.code() in ServiceResult.error) {
                    mvpView.showRequestNotSuccess(response.code())
                    // A Single that never emits skips the download, and neither subscribe callback
                    // runs; the subscription stays pending until detachView clears it.
                    return@flatMap Single.never<Response<ResponseBody>>()
                }
                // Kept in a field so the subscriber can read the name later; a null body or url
                // throws inside flatMap and reaches the error callback, which calls showError.
                mContent = response.body()!!
                mDataManager.callDownloadFile(mContent.url!!).subscribeOn(Schedulers.io())
            }

            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                response ->
                dialog = DialogDownloadingCustom(context, mDataManager)
                dialog.showDialog(this)
                downloadCompleted = false
                savetoDisk(response, mContent.name!!)
            },{
                e ->
                mvpView.showError(e)
            }).let {
                addDisposable(it)
            }
    }

    /**
     *  Call file from course
     */
    fun callFileCourse(courseId: Int, slotId: Int){
        // Same fetch, download and save pipeline as callFileClasses, using the course slot detail
        // endpoint.
        mDataManager.callCourseSlotDetail(courseId, slotId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap {
                    response ->
                if (response.code() in ServiceResult.error) {
                    mvpView.showRequestNotSuccess(response.code())
                    return@flatMap Single.never<Response<ResponseBody>>()
                }
                mContent = response.body()!!
                mDataManager.callDownloadFile(mContent.url!!).subscribeOn(Schedulers.io())
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                    response ->
                dialog = DialogDownloadingCustom(context, mDataManager)
                dialog.showDialog(this)
                downloadCompleted = false
                savetoDisk(response, mContent.name!!)
            },{
                    e ->
                mvpView.showError(e)
            }).let {
                addDisposable(it)
            }
    }

    /**
     *  Call file from learning path course
     */
    fun callFileLearningPathCourse(learningPathId : Int, learningPathSectionId : Int, courseId : Int, slotId : Int){
        // Same pipeline, using the learning path section course endpoint.
        mDataManager.callLearningPathSectionCourseSlotDetail(learningPathId, learningPathSectionId, courseId, slotId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap {
                    response ->
                if (response.code() in ServiceResult.error) {
                    mvpView.showRequestNotSuccess(response.code())
                    return@flatMap Single.never<Response<ResponseBody>>()
                }
                mContent = response.body()!!
                mDataManager.callDownloadFile(mContent.url!!).subscribeOn(Schedulers.io())
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                    response ->
                dialog = DialogDownloadingCustom(context, mDataManager)
                dialog.showDialog(this)
                downloadCompleted = false
                savetoDisk(response, mContent.name!!)
            },{
                    e ->
                mvpView.showError(e)
            }).let {
                addDisposable(it)
            }
    }

    /**
     *  Call file from onboard course
     */
    fun callFileOnboardCourse(onboardId: Int, onboardSectionId: Int, courseId: Int, slotId: Int){
        // Same pipeline, using the onboard section course endpoint.
        mDataManager.callOnboardSectionCourseSlotDetail(onboardId, onboardSectionId, courseId, slotId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap {
                    response ->
                if (response.code() in ServiceResult.error) {
                    mvpView.showRequestNotSuccess(response.code())
                    return@flatMap Single.never<Response<ResponseBody>>()
                }
                mContent = response.body()!!
                mDataManager.callDownloadFile(mContent.url!!).subscribeOn(Schedulers.io())
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                    response ->
                dialog = DialogDownloadingCustom(context, mDataManager)
                dialog.showDialog(this)
                downloadCompleted = false
                savetoDisk(response, mContent.name!!)
            },{
                    e ->
                mvpView.showError(e)
            }).let {
                addDisposable(it)
            }
    }

    private fun savetoDisk(response: Response<ResponseBody>, fileName: String){
        // Cleared for each new copy so a cancel from an earlier download does not silence errors
        // in this one.
        isCancel = false
        saveToDiskRx(response, fileName)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Success also arrives after a cancelled or failed copy, because byteSync emits
                // from the finally block; the downloadCompleted check makes only a full copy reach
                // the view.
                dialog.setDismiss()
                if (downloadCompleted) {
                    downloadCompleted = false
                    mvpView.setDownloadedFileCompleted(file)
                }
            },{
                e ->
                mvpView.hideLoading()
                mvpView.showError(e)
            }).let {
                addDisposable(it)
            }
    }

    /**
     * Nothing runs until subscription; the body is read, written to disk and closed inside the
     * create block on whichever scheduler subscribes.
     */
    fun saveToDiskRx(response: Response<ResponseBody>, fileName: String): Single<File> {
        return Single.create {
            emitter ->
            try{
                val t0 = System.currentTimeMillis()
                // contentLength is -1 when the server gives no length, which the progress guard
                // below handles.
                val fileSize = response.body()!!.contentLength()
                val downloadDirectory = Environment
                    .getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                    .absoluteFile
                val destinationFile = File(
                    downloadDirectory,
                    fileName
                )
                // A name such as "../a.pdf" resolves to the parent of Downloads, so its canonical
                // path lacks the Downloads prefix and the outer catch turns the thrown IOException
                // into onError.
                if (!destinationFile.canonicalPath.startsWith(downloadDirectory.canonicalPath + File.separator)) {
                    throw IOException("Invalid file name: $fileName")
                }

                // Assigned before any bytes are written so byteSync and the view both refer to
                // this destination.
                file = destinationFile

                var read: Int
                var progress = 0
                // Marks the download complete at 100%, emits the file and closes the input stream
                var byteSync = fun(progress: Int){
                    if (progress == 100) {
                        dialog.setProgress(100)
                        downloadCompleted = true
                    }
                    emitter.onSuccess(file)
                    fileInputStream?.close()
                }

                try {
                    // Each read fills up to 8192 bytes, and read returns the count actually
                    // filled, or -1 at end of stream.
                    val fileReader = ByteArray(8192)
                    var fileSizeDownloaded: Long = 0
                    var fired = 1
                    fileInputStream = response.body()!!.byteStream()
                    fileOutputStream = FileOutputStream(destinationFile)

                    read = fileInputStream!!.read(fileReader)

                    while (read != -1) {
                        fileSizeDownloaded += read.toLong()
                        // Integer percentage of bytes so far against the declared length; 4096 of
                        // 8192 bytes gives 50. When contentLength is -1 (unknown), it stays 0.
                        if (fileSize > 0) progress = (fileSizeDownloaded * 100 / fileSize).toInt()

                        // fired counts elapsed seconds; at 2300 ms with fired 2, 2300 > 2000 sets
                        // the progress and fired becomes 3.
                        if (System.currentTimeMillis()-t0 > 1000*fired){
                            dialog.setProgress(progress)
                            fired++
                        }
                        dialog.setProgress(progress)

                        // Held false during the loop, so only reaching the end of the stream can
                        // mark completion.
                        downloadCompleted = false
                        fileOutputStream?.write(fileReader, 0, read)
                        read = fileInputStream!!.read(fileReader)
                    }
                    // Reached only when read returned -1; an exception skips it, and byteSync then
                    // gets the last partial percent.
                    progress = 100
                } catch (e: IOException) {
                    e.printStackTrace()
                    // After a cancel, the closed output stream makes write throw here, and the
                    // error is suppressed; when onError does fire, the later onSuccess from
                    // byteSync is ignored because a Single emits only once.
                    if (!isCancel) emitter.onError(e)
                } finally {
                    // Runs on every path, so the emitter always terminates and the input stream is
                    // closed.
                    byteSync(progress)
                    // Closing a FileOutputStream that the cancel handler already closed has no
                    // further effect.
                    fileOutputStream?.close()
                }

            }catch (e: IOException){
                e.printStackTrace()
                emitter.onError(e)
            }
        }
    }

    /**
     * Runs on the main thread while the copy runs on an io thread; it closes only the output
     * stream, and the copy loop stops when its next write throws.
     */
    override fun onDialogCancelDownloadButtonClicked() {
        isCancel = true
        downloadCompleted = false
        fileOutputStream?.flush()
        fileOutputStream?.close()
    }
}
