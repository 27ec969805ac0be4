/*
 * Builds the image row in its constructor: the certificate name, a localized download-period line
 * and the preview image. type_expire picks the period text. With 0 there is no expiry. With 1 the
 * start and end dates are shown. With 2 a "days after approval" count is shown until the
 * certificate is approved, and after that the dates. The preload drawable is shown when no bitmap
 * was supplied.
 */
package com.talsazo.hrd.ui.main.content.main.classes.detail.enroll.ecertificate.viewholder.image

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.ecertificate.Ecertificate
import com.talsazo.hrd.databinding.VhEcertificateImageBinding
import com.talsazo.hrd.helper.MessageFormatHelper
import com.talsazo.hrd.util.DateTimeUtils

class EcertificateImageViewHolder(
    val binding: VhEcertificateImageBinding,
    val mDataManager: DataManager,
    val mEcertificate: Ecertificate,
    val imageBitmap: Bitmap?
) : RecyclerView.ViewHolder(binding.root) {
    init {
        setView()
    }

    companion object {
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
            mEcertificate: Ecertificate,
            imageBitmap: Bitmap?
        ): EcertificateImageViewHolder {
            val view = VhEcertificateImageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            return EcertificateImageViewHolder(view, mDataManager, mEcertificate, imageBitmap)
        }
    }

    @SuppressLint("SetTextI18n")
    fun setView() {
        // Start and end are formatted up front, even when type_expire is 0 and neither is used.
        val start = DateTimeUtils.isoDateTimeFormat(mEcertificate.content_period_download.datetime_start)
        val end = DateTimeUtils.isoDateTimeFormat(mEcertificate.content_period_download.datetime_end)

        binding.tvName.text = mEcertificate.name

        binding.previewTextView.text = mDataManager.getDict("preview")

        // A type_expire other than 0, 1 or 2 matches no branch, and the date views keep their
        // layout defaults.
        when (mEcertificate.content_period_download.type_expire) {
            0 -> {
                binding.tvDateStart.text =
                    "${mDataManager.getDict("download_duration")} : ${mDataManager.getDict("no_expiry")}"
                // There is no end date to show, so only the start line remains.
                binding.tvDateEnd.visibility = View.GONE
            }
            1 -> {
                binding.tvDateStart.text =
                    "${mDataManager.getDict("download_duration")} : ${DateTimeUtils.convertDateFormatToDate(start)}"
                binding.tvDateEnd.text =
                    "${mDataManager.getDict("until")} ${DateTimeUtils.convertDateFormatToDate(end)}"
            }
            2 -> {
                // Before approval the period is relative. For example, download_duration 7 is
                // passed with the days_after_approval pattern to messageChoice, and tvDateStart
                // shows the label, " : ", and that result.
                if (!mEcertificate.is_approve) {
                    binding.tvDateStart.text =
                        "${mDataManager.getDict("download_duration")} : ${
                            MessageFormatHelper.messageChoice(
                                mDataManager.getDict("days_after_approval"),
                                mEcertificate.download_duration
                            )
                        }"
                    binding.tvDateEnd.visibility = View.GONE
                } else {
                    binding.tvDateStart.text =
                        "${mDataManager.getDict("download_duration")} : ${
                            DateTimeUtils.convertDateFormatToDate(
                                start
                            )
                        }"
                    binding.tvDateEnd.text =
                        "${mDataManager.getDict("until")} ${DateTimeUtils.convertDateFormatToDate(end)}"
                }
            }
        }

        // The local copy lets the null check smart-cast to a non-null Bitmap.
        val bitmap = imageBitmap
        if (bitmap != null) {
            binding.imgEcertificate.setImageBitmap(bitmap)
        }else{
            binding.imgEcertificate.setImageResource(R.drawable.preload)
        }
    }
}
