/*
 * Chooses which layout showDialog builds, and is passed back to ClickListener when the dialog is
 * dismissed.
 */
package com.talsazo.hrd.custom.dialog.custom.idenphoto

enum class DialogIdentificationSaveSuccessType {
    Success,
    ContactAdmin
}
