/*
 * Click callbacks for QR code actions on class screens: own code, a date, a session.
 */
package com.talsazo.hrd.base

import com.talsazo.hrd.data.model.response.success.classes.Session

interface BaseQrcodeListener {

    interface Classes {
        fun onQrcodeOfMyQrcodeClicked()
        fun onQrcodeOfDateItemClicked(dateId: Int)
        fun onQrcodeOfSessionItemClicked(mSession: Session)
    }
}
