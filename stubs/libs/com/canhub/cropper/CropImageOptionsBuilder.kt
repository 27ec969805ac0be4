// Stand-in for the options builder that the app calls and the served cropper (com.vanniktech:android-image-cropper,
// package com.canhub.cropper) does not have: it takes its settings as a CropImageOptions. Only the members this app calls.
package com.canhub.cropper

import android.graphics.Bitmap
import android.net.Uri

/** Sets the crop settings the app chooses on the library's CropImageOptions. */
class CropImageOptionsBuilder internal constructor(val cropImageOptions: CropImageOptions) {

    fun setGuidelines(guidelines: CropImageView.Guidelines) = apply { cropImageOptions.guidelines = guidelines }

    fun setAspectRatio(aspectRatioX: Int, aspectRatioY: Int) = apply {
        cropImageOptions.aspectRatioX = aspectRatioX
        cropImageOptions.aspectRatioY = aspectRatioY
    }

    fun setFixAspectRatio(fixAspectRatio: Boolean) = apply { cropImageOptions.fixAspectRatio = fixAspectRatio }

    fun setOutputCompressFormat(format: Bitmap.CompressFormat) = apply { cropImageOptions.outputCompressFormat = format }
}

/** The image to crop with the settings [builder] makes, for the library's CropImageContract. */
fun options(
    uri: Uri? = null,
    builder: CropImageOptionsBuilder.() -> Unit = {}
): CropImageContractOptions = CropImageContractOptions(uri, CropImageOptionsBuilder(CropImageOptions()).apply(builder).cropImageOptions)
