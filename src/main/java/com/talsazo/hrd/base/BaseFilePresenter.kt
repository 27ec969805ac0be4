/*
 * Copies a Retrofit response body into a file under the public Downloads directory on an IO thread
 * and reports percent progress to a downloading dialog. It then dismisses the dialog on the main
 * thread and passes the file to the attached view when the copy finished. attachView,
 * setDataManager and a subclass's assignment of dialog must all come before savetoDisk, because
 * those fields are lateinit and throw if read unset. The dialog's cancel button sets isCancel and
 * closes the shared output stream. The worker then fails on its next write without reporting an
 * error and never sets downloadCompleted.
 */
package com.talsazo.hrd.base

import android.content.Context
import android.os.Environment
import com.talsazo.hrd.custom.dialog.custom.DialogDownloadingCustom
import com.talsazo.hrd.data.DataManager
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

// This class is FilePresenter,it's parent for parent Presenter
open class BaseFilePresenter : DialogDownloadingCustom.ClickListener {

    /**
     * Set true only after the read loop reaches end of stream, and cleared by each written chunk,
     * by cancel and by the success handler once it has reported the file.
     */
    protected var downloadCompleted: Boolean = false
    protected lateinit var context: Context
    protected lateinit var mvpView: BaseFileView
    protected val mCompositeDisposable: CompositeDisposable = CompositeDisposable()
    protected lateinit var dialog: DialogDownloadingCustom
    protected lateinit var file: File
    protected lateinit var mDataManager: DataManager
    /**
     * While true, IOExceptions inside the copy loop are not passed to onError.
     */
    var isCancel = false

    fun addDisposable(dis: Disposable) {
        mCompositeDisposable.add(dis)
    }

    fun attachView(mvpView: BaseFileView, context: Context) {
        this@BaseFilePresenter.mvpView = mvpView
        this@BaseFilePresenter.context = context
    }

    fun detachView() {
        // clear rather than dispose keeps the composite usable, so subscriptions added after a
        // later attachView still work instead of being disposed at once.
        if (!mCompositeDisposable.isDisposed) mCompositeDisposable.clear()
    }

    override fun onDialogCancelDownloadButtonClicked() {
        isCancel = true;
        downloadCompleted = false
        // Closing the stream the worker is writing to makes its next write throw IOException,
        // which the inner catch swallows because isCancel is already true.
        fileOutputStream?.flush()
        fileOutputStream?.close()
    }

    /**
     * Kept as fields so the cancel handler on another thread can close the stream the copy loop
     * uses.
     */
    var fileOutputStream: FileOutputStream? = null
    var fileInputStream: InputStream? = null;

    /**
     * Emits the target file even when the copy is cancelled; callers tell a full copy from a
     * partial one only by downloadCompleted. Other copy errors go to onError.
     */
    fun saveToDiskRx(response: Response<ResponseBody>, fileName: String): Single<File> {
        return Single.create { emitter ->
            try {
                val startTime = System.currentTimeMillis()
                // contentLength is -1 when the size is unknown; the fileSize > 0 guard below then
                // leaves progress at 0 until the loop ends.
                val fileSize = response.body()!!.contentLength()
                val downloadDir = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS
                ).absoluteFile
                val target = File(downloadDir, fileName)
                // Rejects names like "../x" that resolve outside Downloads; adding the separator
                // stops a sibling such as "DownloadsX" from passing a bare prefix test.
                if (!target.canonicalPath.startsWith(downloadDir.canonicalPath + File.separator)) {
                    throw IOException("Invalid file name: $fileName")
                }
                file = target
                val fileReader = ByteArray(8192)
                var progress = 0
                var fileSizeDownloaded = 0L
                var timeCount = 1
                try {
                    fileInputStream = response.body()!!.byteStream()

                    fileOutputStream = FileOutputStream(file)
                    var read = fileInputStream!!.read(fileReader)
                    while (read != -1) {

                        fileSizeDownloaded += read

                        // Multiplying before dividing keeps integer precision, so 4096 of 16384
                        // bytes gives 409600 / 16384 = 25.
                        if (fileSize > 0) progress =
                            (100 * fileSizeDownloaded / fileSize).toInt()
                        // timeCount counts elapsed seconds: with timeCount 3 this fires once more
                        // than 3000 ms have passed since start.
                        if (System.currentTimeMillis() - startTime > 1000 * timeCount) {
                            dialog.setProgress(progress)
                            timeCount++
                        }
                        dialog.setProgress(progress)

                        downloadCompleted = false
                        fileOutputStream?.write(fileReader, 0, read)
                        read = fileInputStream!!.read(fileReader)

                    }
                    // Reached only after read returns -1, meaning the whole stream was copied.
                    progress = 100
                } catch (e: IOException) {
                    e.printStackTrace()
                    if (!isCancel) emitter.onError(e)
                } finally {
                    // The file is handed on even when the copy was cancelled
                    if (progress == 100) {
                        dialog.setProgress(100)
                        downloadCompleted = true
                    }

                    emitter.onSuccess(file)
                    fileInputStream?.close()
                    fileOutputStream?.close()
                }
            } catch (e: IOException) {
                e.printStackTrace()
                emitter.onError(e)
            }
        }
    }

    protected fun savetoDisk(response: Response<ResponseBody>, fileName: String) {
        // The copy runs on the io scheduler and results arrive on the main thread; the
        // subscription joins the composite so detachView drops delivery.
        addDisposable(saveToDiskRx(response, fileName)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                dialog.setDismiss()
                // Reset before reporting so the same completion is reported only once.
                if (downloadCompleted) {
                    downloadCompleted = false
                    mvpView?.setDownloadedFileCompleted(file)
                }
            },
                { error: Throwable ->
                    mvpView?.hideLoading()
                    mvpView?.showError(error)
                }
            ))
    }

    fun setDataManager(mDataManager: DataManager) {
        this@BaseFilePresenter.mDataManager = mDataManager
    }

}
