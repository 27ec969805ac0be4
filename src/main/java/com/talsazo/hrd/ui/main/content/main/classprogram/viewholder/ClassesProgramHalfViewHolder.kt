/*
 * Shows one Classes item as a narrower class program card whose width is set once, when from()
 * builds the holder. Unlike the full card, this holder gets its click listener with each bind()
 * call rather than at construction. Taps on the card are reported through onClassesItemClicked
 * with the bound item.
 */
package com.talsazo.hrd.ui.main.content.main.classprogram.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.classes.Classes
import com.talsazo.hrd.databinding.ViewCardClassProgramHalfBinding
import com.talsazo.hrd.extension.setImageCenterCrop
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.helper.MessageFormatHelper
import com.talsazo.hrd.helper.Ratio
import org.koin.core.component.KoinComponent

class ClassesProgramHalfViewHolder(val binding: ViewCardClassProgramHalfBinding, val mDataManager: DataManager) : RecyclerView.ViewHolder(binding.root), KoinComponent {
    init {
        // Runs before any bind, so every card gets the same width from Ratio.getViewHeight(0.7),
        // whatever its item. layoutParams exist here because from() inflates the layout with the
        // parent.
        itemView.rootView.layoutParams.width = Ratio.getViewHeight(0.7)
    }

    fun bind(mClasses: Classes, clickListener: ClickListener) {
        binding.imgItem.setImageCenterCrop(mClasses.image)
        binding.tvName.text = mClasses.name ?: ""

        // A null count_content is shown as 0.
        binding.tvTotal.text = MessageFormatHelper.messageChoice(mDataManager.getDict("classes"), mClasses.count_content ?: 0)

        binding.tvStatus.text = String.format("%s : ", mDataManager.getDict("upcoming"))
        binding.tvStatus.setTextColorExt(mDataManager.labelUpcomingColor)

        itemView.setOnClickListener {
            clickListener.onClassesItemClicked(mClasses)
        }
    }


    companion object {
        fun from(parent: ViewGroup, mDataManager: DataManager): ClassesProgramHalfViewHolder {
            val binding = ViewCardClassProgramHalfBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ClassesProgramHalfViewHolder(binding, mDataManager)
        }
    }

    interface ClickListener {
        fun onClassesItemClicked(mClasses: Classes)
    }
}
