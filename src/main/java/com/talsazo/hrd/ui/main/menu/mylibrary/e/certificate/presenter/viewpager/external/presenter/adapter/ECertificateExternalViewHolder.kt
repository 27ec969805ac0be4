/*
 * Builds and fills one row of the external certificate list. It puts the item into the generated
 * layout binding, shades the row by its position and wires two debounced click targets to
 * callbacks supplied by the adapter.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.external.presenter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.databinding.ItemECertificateExternalBinding
import com.talsazo.hrd.extension.setOnClickWithDebounce
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.model.ECertificateItem

class ECertificateExternalViewHolder(val binding: ItemECertificateExternalBinding) : RecyclerView.ViewHolder(binding.root) {

    private fun setBackground(position: Int) {
        // Positions 0, 2 and 4 get the gray background and positions 1, 3 and 5 get white, which
        // gives alternating stripes down the list.
        binding.rootLayout.setBackgroundColor(ContextCompat.getColor(itemView.context, if (position % 2 != 0 && position != 0) {
            ResourceIds.color.white
        } else {
            ResourceIds.color.gray_background
        }))
    }

    fun bindData(
            item: ECertificateItem,
            position: Int,
            onItemClick: ((ECertificateItem) -> Unit)?,
            onClickSeeDetail: ((ECertificateItem) -> Unit)?
    ) {
        setBackground(position)
        binding.setECertificate(item)
        // A null callback makes the tap do nothing. Each bind replaces the listener, so a recycled
        // holder reports the item it was most recently bound to.
        binding.eCertificateSeeDetail.setOnClickWithDebounce {
            onClickSeeDetail?.invoke(item)
        }
        binding.eCertificateTitle.setOnClickWithDebounce {
            onItemClick?.invoke(item)
        }
        // Flushes the binding now rather than on the next frame, so the row shows the new item's
        // data before it is measured.
        binding.executePendingBindings()
    }

    companion object {

        fun newInstance(parent: ViewGroup): ECertificateExternalViewHolder {
            // The view is not attached to the parent here because RecyclerView attaches each row
            // itself.
            val binding = ItemECertificateExternalBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false)
            return ECertificateExternalViewHolder(binding)
        }
    }
}
