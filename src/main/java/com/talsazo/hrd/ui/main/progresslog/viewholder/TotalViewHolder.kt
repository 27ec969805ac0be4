/*
 * Shows one summary row that places the total count of progress-log entries between two localized
 * words. The DataManager is handed to from and kept in the holder for use by bind.
 */
package com.talsazo.hrd.ui.main.progresslog.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.databinding.ViewTotalBinding

import org.koin.core.component.KoinComponent

class TotalViewHolder (
    val biding: ViewTotalBinding,
    val  mDataManager: DataManager
) : RecyclerView.ViewHolder(biding.root), KoinComponent {
    companion object {
        fun from(parent: ViewGroup, mDataManager: DataManager): TotalViewHolder {
            val binding = ViewTotalBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return TotalViewHolder(binding,mDataManager)
        }

    }

    fun bind(total:Int){
        // A total of 12 gives the "total" dictionary value, then 12, then the "progress_log"
        // value. %d is satisfied because total is an Int.
        biding.tvTotal.text = String.format("%s %d %s",mDataManager.getDict("total"),total,mDataManager.getDict("progress_log"))
    }
}
