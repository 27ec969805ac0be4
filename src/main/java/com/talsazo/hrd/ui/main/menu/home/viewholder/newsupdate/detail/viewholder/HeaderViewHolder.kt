/*
 * Shows the header row of a news update detail list: the update's name and how long ago it was
 * last updated. The update timestamp is parsed with DateTimeUtils.isoDateTimeFormat, and the
 * result goes with the DataManager to DateTimeUtils.getTimeAgo, which produces the date text.
 * Binding runs once, from init, so the holder always shows the NewsUpdate it was built with.
 */
package com.talsazo.hrd.ui.main.menu.home.viewholder.newsupdate.detail.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.newsupdate.NewsUpdate
import com.talsazo.hrd.databinding.VhNewsUpdateDetailHeaderBinding
import com.talsazo.hrd.util.DateTimeUtils

import org.koin.core.component.KoinComponent

class HeaderViewHolder(
    val binding: VhNewsUpdateDetailHeaderBinding,
    val mDataManager: DataManager,
    val mNewsUpdate: NewsUpdate
) : RecyclerView.ViewHolder(binding.root), KoinComponent {
    init {
        setView()
    }

    fun setView() {
        val dateTime = DateTimeUtils.isoDateTimeFormat(mNewsUpdate.datetime_update)

        binding.apply {
            tvName.text = mNewsUpdate.name
            tvDate.text = DateTimeUtils.getTimeAgo(mDataManager, dateTime)
        }
    }

    companion object {
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
            mNewsUpdate: NewsUpdate
        ): HeaderViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // The view is inflated with attachToRoot false because RecyclerView attaches item
            // views itself.
            val binding =
                VhNewsUpdateDetailHeaderBinding.inflate(layoutInflater, parent, false)

            return HeaderViewHolder(binding, mDataManager, mNewsUpdate)
        }
    }
}
