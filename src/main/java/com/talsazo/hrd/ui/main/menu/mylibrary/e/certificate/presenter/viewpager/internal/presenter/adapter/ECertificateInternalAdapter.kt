/*
 * Supplies ECertificateItem rows to a LoadMoreListAdapter, creating each content row as an
 * ECertificateInternalViewHolder that shares the adapter's AppPreferences and handing both click
 * callbacks to it at bind time.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.internal.presenter.adapter

import android.view.ViewGroup
import app.prefs.AppPreferences
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.model.ECertificateItem
import com.talsazo.hrd.util.recyclerview.LoadMoreListAdapter

class ECertificateInternalAdapter(val pref: AppPreferences): LoadMoreListAdapter<ECertificateItem, ECertificateInternalViewHolder>(
    ECertificateInternalDiffCallback()
){

    /**
     * Read on each bind, so a callback set after a row is bound only reaches rows bound later;
     * null makes the tap do nothing.
     */
    var onItemClick : ((ECertificateItem) -> Unit)? = null
    var onClickSeeDetail : ((ECertificateItem) -> Unit)? = null

    override fun onCreteContentViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ECertificateInternalViewHolder {
        return ECertificateInternalViewHolder.newInstance(parent, pref)
    }

    override fun onBindContentViewHolder(holder: ECertificateInternalViewHolder, position: Int) {
        holder.bindData(getItem(position), position, onItemClick, onClickSeeDetail)
    }
}
