/*
 * Binds a fixed "start learning" row: a title and a description from DataManager.getDict, with the
 * title and image tinted in DataManager.primaryColor. As in the header holder, setView runs once
 * from init. The from factory inflates the layout against the parent without attaching it and
 * wraps it in a holder.
 */
package com.talsazo.hrd.ui.main.content.main.onboard.viewholder.startlearning

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.databinding.VhOnboardStartLearningBinding
import com.talsazo.hrd.extension.setTextColorExt

class StartLearningHolder constructor(
    private val binding: VhOnboardStartLearningBinding,
    val mDataManager: DataManager
) : RecyclerView.ViewHolder(binding.root) {
    init {
        setView()
    }
    fun setView() {
        binding.apply {
            tvStartLearning.text = mDataManager.getDict("start_learning")
            tvStartLearning.setTextColorExt(mDataManager.primaryColor)
            tvStartLearningDesc.text = mDataManager.getDict("start_learning_desc")
            // primaryColor must be a string Color.parseColor accepts, such as "#RRGGBB", or
            // binding throws IllegalArgumentException.
            imgStartLearning.setColorFilter(Color.parseColor(mDataManager.primaryColor))
        }
    }
    companion object {
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager
        ): StartLearningHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val lastModuleBinding = VhOnboardStartLearningBinding.inflate(layoutInflater, parent, false)
            return StartLearningHolder(lastModuleBinding, mDataManager)
        }
    }
}
