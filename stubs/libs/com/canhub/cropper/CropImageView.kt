// Stand-in for com.canhub.cropper:android-image-cropper, which no registry serves here: only the members this app calls.
package com.canhub.cropper

import android.net.Uri

/** Only the types nested in the library's crop view are used here, not the view itself. */
class CropImageView private constructor() {

    enum class Guidelines { ON }

    /** The outcome of a crop: successful when there is an image uri. */
    class CropResult(val uriContent: Uri?) {
        val isSuccessful: Boolean
            get() = uriContent != null
    }
}
