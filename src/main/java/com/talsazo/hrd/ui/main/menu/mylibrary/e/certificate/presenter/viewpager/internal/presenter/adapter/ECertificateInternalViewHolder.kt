/*
 * Binds one ECertificateItem into an inflated item layout. It sets the data-binding variable,
 * shades the row by its position, colours the ID label by content type, and routes debounced taps
 * on the see-detail and title views to the callbacks from the adapter. bindData ends with
 * executePendingBindings so the values are applied at once.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.internal.presenter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.prefs.AppPreferences
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.databinding.ItemECertificateInternalBinding
import com.talsazo.hrd.extension.setColorStrokeGradientDrawableExt
import com.talsazo.hrd.extension.setOnClickWithDebounce
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.model.ECertificateItem
import com.talsazo.hrd.util.ContentUtils

class ECertificateInternalViewHolder(val binding: ItemECertificateInternalBinding, val pref: AppPreferences): RecyclerView.ViewHolder(binding.root){

    companion object {
        fun newInstance(parent: ViewGroup, pref: AppPreferences): ECertificateInternalViewHolder {
            // Inflated with the parent for layout params but not attached, since RecyclerView
            // attaches the row itself.
            val binding = ItemECertificateInternalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ECertificateInternalViewHolder(binding, pref)
        }
    }

    // Alternates row background between gray and white
    private fun setBackground(position: Int) {
        // Positions 0, 2 and 4 get gray_background and 1 and 3 get white, so the first row is
        // always gray.
        binding.rootLayout.setBackgroundColor(
            ContextCompat.getColor(itemView.context, if (position % 2 != 0 && position != 0) ResourceIds.color.white else ResourceIds.color.gray_background)
        )
    }

    private fun setContentTypeColor(item: ECertificateItem) {
        // The content type code is looked up through the preferences, and the same colour goes to
        // the ID text and to its stroke with width argument 2.
        val color = ContentUtils.getContentColor(pref, item.contentType.code)
        binding.eCertificateId.setTextColorExt(color)
        binding.eCertificateId.setColorStrokeGradientDrawableExt(2, color)
    }

    fun bindData(item: ECertificateItem, position: Int, onItemClick : ((ECertificateItem) -> Unit)?, onClickSeeDetail : ((ECertificateItem) -> Unit)?) {
        binding.eCertificate = item
        setBackground(position)
        setContentTypeColor(item)
        // Listeners are replaced on every bind, so a recycled holder reports the item it now shows
        // and not an earlier one.
        binding.eCertificateSeeDetail.setOnClickWithDebounce {
            onClickSeeDetail?.invoke(item)
        }
        binding.eCertificateTitle.setOnClickWithDebounce {
            onItemClick?.invoke(item)
        }
        // Applies the eCertificate expressions now rather than on the next frame, so a recycled
        // row doesn't briefly show the previous item.
        binding.executePendingBindings()
    }
}
