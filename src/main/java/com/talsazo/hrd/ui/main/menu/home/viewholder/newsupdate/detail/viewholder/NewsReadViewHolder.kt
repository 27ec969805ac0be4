package com.talsazo.hrd.ui.main.menu.home.viewholder.newsupdate.detail.viewholder

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.custom.view.TextViewCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.newsupdate.NewsUpdate

/**
 * The read-state row of the news detail: a "read" label, shown only once the news has been read.
 * Like the other rows it is filled once, at creation.
 */
class NewsReadViewHolder(
    val textView: TextViewCustom,
    val mDataManager: DataManager,
    val mNewsUpdate: NewsUpdate
) : RecyclerView.ViewHolder(textView) {

    init {
        setView()
    }

    fun setView() {
        textView.text = mDataManager.getDict("read")
        textView.visibility = if (mNewsUpdate.is_read) View.VISIBLE else View.GONE
    }

    companion object {
        fun from(parent: ViewGroup, mDataManager: DataManager, mNewsUpdate: NewsUpdate): NewsReadViewHolder {
            // No layout of its own: a single text line as wide as the list.
            val textView = TextViewCustom(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
            return NewsReadViewHolder(textView, mDataManager, mNewsUpdate)
        }
    }
}
