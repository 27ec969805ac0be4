/*
 * Shows one Classes item as a full-size class program card. from() inflates the card unattached,
 * so the RecyclerView can add it, and fixes the click listener for the holder's whole life. bind()
 * fills the image, name, status label and content count from the item and DataManager's
 * dictionary, and reports taps on the whole card with that item.
 */
package com.talsazo.hrd.ui.main.content.main.classprogram.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.classes.Classes
import com.talsazo.hrd.databinding.ViewCardClassProgramFullBinding
import com.talsazo.hrd.extension.setImageCenterCrop
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.helper.MessageFormatHelper
import org.koin.core.component.KoinComponent

class ClassesProgramFullViewHolder(val binding: ViewCardClassProgramFullBinding, val mDataManager: DataManager, val clickListener: ClickListener) : RecyclerView.ViewHolder(binding.root), KoinComponent {
    fun bind(mClasses: Classes) {
        binding.imgItem.setImageCenterCrop(mClasses.image)
        binding.tvName.text = mClasses.name ?: ""

        // Hidden on each bind, so a recycled card never shows a location row.
        binding.layoutLocation.visibility = View.GONE

        // The label is the same for every item: the "upcoming" dictionary text followed by " : ".
        binding.tvStatus.text = String.format("%s : ", mDataManager.getDict("upcoming"))
        binding.tvStatus.setTextColorExt(mDataManager.labelUpcomingColor)
        // A null count becomes 0 before messageChoice picks the wording.
        binding.tvContentType.text = MessageFormatHelper.messageChoice(mDataManager.getDict("classes"), mClasses.count_content ?: 0)

        // Set again on each bind, so a recycled holder reports the item it now shows.
        binding.root.setOnClickListener {
            clickListener.onClassesProgramItemClicked(mClasses)
        }
    }


    companion object {
        fun from(parent: ViewGroup, mDataManager: DataManager, classesProgramClickListener: ClickListener): ClassesProgramFullViewHolder {
            val binding = ViewCardClassProgramFullBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ClassesProgramFullViewHolder(binding, mDataManager, classesProgramClickListener)
        }
    }

    interface ClickListener {
        fun onClassesProgramItemClicked(mClasses: Classes)
    }
}
