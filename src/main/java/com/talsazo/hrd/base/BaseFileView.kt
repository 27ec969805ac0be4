/*
 * Adds a callback that receives the file once a download completes.
 */
package com.talsazo.hrd.base

import com.talsazo.hrd.base.mvp.BaseMvpView
import java.io.File

interface BaseFileView : BaseMvpView {
    fun setDownloadedFileCompleted(file: File)
}
