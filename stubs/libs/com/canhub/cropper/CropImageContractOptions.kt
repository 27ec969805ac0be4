// Stand-in for com.canhub.cropper:android-image-cropper, which no registry serves here: only the members this app calls.
package com.canhub.cropper

import android.graphics.Bitmap
import android.net.Uri

/** The image to crop and the crop settings; the settings are kept but nothing applies them. */
class CropImageContractOptions(val uri: Uri?) {

    private var guidelines: CropImageView.Guidelines? = null
    private var aspectRatioX = 1
    private var aspectRatioY = 1
    private var fixAspectRatio = false
    private var outputCompressFormat = Bitmap.CompressFormat.JPEG

    fun setGuidelines(guidelines: CropImageView.Guidelines) = apply { this.guidelines = guidelines }

    fun setAspectRatio(aspectRatioX: Int, aspectRatioY: Int) = apply {
        this.aspectRatioX = aspectRatioX
        this.aspectRatioY = aspectRatioY
    }

    fun setFixAspectRatio(fixAspectRatio: Boolean) = apply { this.fixAspectRatio = fixAspectRatio }

    fun setOutputCompressFormat(format: Bitmap.CompressFormat) = apply { outputCompressFormat = format }
}

fun options(
    uri: Uri? = null,
    builder: CropImageContractOptions.() -> Unit = {}
): CropImageContractOptions = CropImageContractOptions(uri).apply(builder)
