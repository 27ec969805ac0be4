/*
 * Builds the description row once, in its constructor, from the certificate passed to from(). The
 * init block first hides the description block when there is no text. It then fills the localized
 * labels and the primary-colour tint, and finally routes download taps to
 * ClickListener.onShareButtonClicked. The download button is hidden for unapproved certificates,
 * and it is dimmed and disabled while the download period is inactive.
 */
package com.talsazo.hrd.ui.main.content.main.classes.detail.enroll.ecertificate.viewholder.description

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.ecertificate.Ecertificate
import com.talsazo.hrd.databinding.VhEcertificateDescriptionBinding
import com.talsazo.hrd.extension.setBackgroundTintListExt

class EcertificateDescriptionViewHolder(
    val binding: VhEcertificateDescriptionBinding,
    val mDataManager: DataManager,
    val mEcertificate: Ecertificate,
    val clickListener: ClickListener
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * All setup happens here, so a holder shows only the certificate it was built with.
     */
    init {
        checkViewVisible()
        setView()
        setListener()
    }

    companion object {
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
            mEcertificate: Ecertificate,
            clickListener: ClickListener
        ): EcertificateDescriptionViewHolder {
            val view = VhEcertificateDescriptionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            return EcertificateDescriptionViewHolder(view, mDataManager, mEcertificate, clickListener)
        }
    }

    fun checkViewVisible() {
        // Only null or "" hide the layout; a description of whitespace still shows.
        if (mEcertificate.desc.isNullOrEmpty()) {
            binding.layoutDescription.visibility = View.GONE
        }
    }

    fun setListener() {
        binding.btnDownload.setOnClickListener {
            clickListener.onShareButtonClicked()
        }
    }

    fun setView() {
        binding.tvTitle.text = mDataManager.getDict("description")
        binding.btnDownload.text = mDataManager.getDict("download")
        binding.tvDesc.text = mEcertificate.desc
        binding.btnDownload.setBackgroundTintListExt(mDataManager.primaryColor)

        // Hiding the button leaves its click listener attached, but a GONE view receives no taps.
        if (!mEcertificate.is_approve) {
            binding.btnDownload.visibility = View.GONE
        }

        // The !! throws a NullPointerException if is_active is null. A false value leaves the
        // button visible at half opacity and unclickable.
        if (!mEcertificate.content_period_download.is_active!!) {
            binding.btnDownload.alpha = 0.5f
            binding.btnDownload.isEnabled = false
        }
    }

    interface ClickListener {
        fun onShareButtonClicked()
    }
}
