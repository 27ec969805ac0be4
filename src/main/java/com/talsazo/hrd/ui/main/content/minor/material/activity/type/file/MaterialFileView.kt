/*
 * Lets the file presenter report a downloaded File back to its view.
 */
package com.talsazo.hrd.ui.main.content.minor.material.activity.type.file

import com.talsazo.hrd.base.mvp.BaseMvpView

import java.io.File

interface MaterialFileView : BaseMvpView {

    fun setDownloadedFileCompleted(file: File)
}
