/*
 * Callback that the dialog fires on dismissal, reporting the type it was shown with.
 */
package com.talsazo.hrd.custom.dialog.custom.idenphoto

interface ClickListener {
    fun didSubmitButton(
        type: DialogIdentificationSaveSuccessType
    )
}
