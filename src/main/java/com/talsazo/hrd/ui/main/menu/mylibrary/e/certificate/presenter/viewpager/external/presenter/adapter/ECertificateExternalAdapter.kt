/*
 * Feeds certificate items into a load-more list by creating one view holder per content row and
 * handing it its item, its position and the two click callbacks held here.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.external.presenter.adapter

import android.view.ViewGroup
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.model.ECertificateItem
import com.talsazo.hrd.util.recyclerview.LoadMoreListAdapter

class ECertificateExternalAdapter : LoadMoreListAdapter<ECertificateItem, ECertificateExternalViewHolder>(ECertificateExternalDiffCallback()) {

    var onClickSeeDetail: ((ECertificateItem) -> Unit)? = null
    var onItemClick: ((ECertificateItem) -> Unit)? = null
    /**
     * Both callbacks are read only at bind time, so a callback assigned after a row is bound
     * reaches that row only once it is bound again.
     */
    override fun onBindContentViewHolder(holder: ECertificateExternalViewHolder, position: Int) {
        holder.bindData(getItem(position), position, onItemClick, onClickSeeDetail)
    }

    override fun onCreteContentViewHolder(parent: ViewGroup, viewType: Int): ECertificateExternalViewHolder {
        return ECertificateExternalViewHolder.newInstance(parent)
    }
}
