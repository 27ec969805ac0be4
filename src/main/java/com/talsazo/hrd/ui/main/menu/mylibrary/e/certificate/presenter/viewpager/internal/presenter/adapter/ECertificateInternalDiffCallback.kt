package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.internal.presenter.adapter

import androidx.recyclerview.widget.DiffUtil
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.model.ECertificateItem

/**
 * Rows are compared by ECertificateItem equality; list items carry no stable id of their own.
 */
class ECertificateInternalDiffCallback : DiffUtil.ItemCallback<ECertificateItem>() {
    override fun areItemsTheSame(oldItem: ECertificateItem, newItem: ECertificateItem): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: ECertificateItem, newItem: ECertificateItem): Boolean {
        return oldItem == newItem
    }
}
