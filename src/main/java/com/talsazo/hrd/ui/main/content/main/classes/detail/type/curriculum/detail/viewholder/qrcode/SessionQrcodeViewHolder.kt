/*
 * Shows one session's QR code in a RecyclerView row, decided once when the holder is built. The
 * init block grabs the hosting Activity and runs checkViewVisible, which either collapses the row
 * to zero height or calls setView. setView then shows or hides the image depending on whether the
 * session carries QR data.
 */
package com.talsazo.hrd.ui.main.content.main.classes.detail.type.curriculum.detail.viewholder.qrcode

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.data.DataManager
import android.app.Activity
import com.talsazo.hrd.data.model.response.success.classes.Classes
import com.talsazo.hrd.data.model.response.success.classes.Session
import com.talsazo.hrd.databinding.VhQrCodeBinding
import com.talsazo.hrd.extension.setImageFitCenterBitmap
import com.talsazo.hrd.util.EnrollUtils

class SessionQrcodeViewHolder(val binding: VhQrCodeBinding, val mDataManager : DataManager, val mClasses: Classes, val mSession: Session) : RecyclerView.ViewHolder(binding.root) {
    private var activity: Activity? = null

    init {
        // The cast throws a ClassCastException if the inflating context is not an Activity, so the
        // parent must be attached to one.
        activity = itemView.context as Activity

        checkViewVisible()

    }

    fun checkViewVisible() {

        // True only when is_display_qr_code is explicitly false; a null flag counts as display.
        val isHide = mSession.is_display_qr_code == false
        // Enrolled users get the row collapsed once checked in; without a check-in flag the QR display flag decides
        if (EnrollUtils.isEnrolled(mClasses.transaction) && (mSession.is_check_in ?: isHide)) {
            // A zero height hides the row while keeping it in the adapter, so positions stay
            // unchanged.
            itemView.rootView.layoutParams.height = 0
        } else {
            setView()
        }
    }

    fun setView() {
        val bitmap = mSession.session_qr_code?.qr_code
        // Without QR data the image is GONE rather than INVISIBLE, so it takes no space in the
        // row.
        if (bitmap != null) {
            binding.imgQrcode.visibility = View.VISIBLE
            binding.imgQrcode.setImageFitCenterBitmap(bitmap)
        } else {
            binding.imgQrcode.visibility = View.GONE
        }
    }

    companion object {
        fun from(parent: ViewGroup, mDataManager : DataManager,mClasses: Classes,mSession: Session): SessionQrcodeViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = VhQrCodeBinding.inflate(layoutInflater, parent, false)
            return SessionQrcodeViewHolder(binding, mDataManager,mClasses,mSession)
        }
    }
}
