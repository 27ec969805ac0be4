/*
 * Names two certificate kinds, each with a fixed integer id, 1 or 2.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.model

enum class ECertificateType(val id: Int) {
    INTERNAL(1), EXTERNAL(2)
}
