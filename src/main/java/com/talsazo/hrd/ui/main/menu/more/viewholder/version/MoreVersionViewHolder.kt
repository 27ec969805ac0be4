/*
 * Shows the version row of a RecyclerView list. The factory inflates the row layout, and the init
 * block fills the dictionary title and the version text as soon as the holder is built. Nothing is
 * re-bound later, so each holder keeps the text it was created with.
 */
package com.talsazo.hrd.ui.main.menu.more.viewholder.version

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.account.Profile
import com.talsazo.hrd.databinding.VhMoreVersionBinding
import org.koin.core.component.KoinComponent

class MoreVersionViewHolder(val binding: VhMoreVersionBinding, val mDataManager: DataManager, val mProfile: Profile): RecyclerView.ViewHolder(binding.root), KoinComponent{

    companion object {
        /**
         * Inflates with attachToRoot false because RecyclerView attaches item views itself, while
         * the parent still supplies layout params.
         */
        fun from(parent: ViewGroup, mDataManager: DataManager, mProfile: Profile): MoreVersionViewHolder {
            val version = VhMoreVersionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return MoreVersionViewHolder(version, mDataManager, mProfile)
        }
    }

    init {
        setView()
        setViewColor()
    }

    fun setView() {
        binding.tvVersionTitle.text = mDataManager.getDict("current_version")
        binding.tvVersion.text = "4.13.236"
    }

    fun setViewColor() {
    }
}
