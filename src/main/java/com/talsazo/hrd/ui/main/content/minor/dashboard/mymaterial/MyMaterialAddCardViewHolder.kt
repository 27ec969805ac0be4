/*
 * Shows the placeholder card for an empty material list: a total-count line and, for creators with
 * KMS enabled, a create-material button tinted with the primary color. The adapter builds it
 * through from, passing the list size and the dashboard flag, and then calls bind. A tap on the
 * card calls onCreateMaterialClick.
 */
package com.talsazo.hrd.ui.main.content.minor.dashboard.mymaterial

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.databinding.ViewAddCardMyMaterialBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setColorStrokeDotGradientDrawableExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.helper.MessageFormatHelper
import com.talsazo.hrd.util.ColorsUtils

import org.koin.core.component.KoinComponent

class MyMaterialAddCardViewHolder(private val binding: ViewAddCardMyMaterialBinding,
                                  val mDataManager: DataManager, val size: Int, val isFromDashboard : Boolean,
                                  val clickListener: ClickListener)
    : RecyclerView.ViewHolder(binding.root), KoinComponent {

    var activity: Activity

    init {
        // The view's context must be an Activity, or this cast throws ClassCastException.
        activity = itemView.context as Activity
    }

    fun bind(){
        // Only visibility changes here, and the text below is still filled in.
        if(isFromDashboard)
            binding.tvTotalContent.visibility = View.GONE

        // The count is the size given by the adapter, 0 for an empty list, and messageChoice picks
        // the matching choice from the dictionary pattern.
        binding.tvTotalContent.text = String.format("%s %s",
                mDataManager.getDict("total"),
                MessageFormatHelper.messageChoice(mDataManager.getDict("learning_materials"), size))

        // Both flags must be true, and otherwise the whole card is hidden and gets no click
        // handler.
        if(mDataManager.getKMSIsEnable() && mDataManager.getIsCreator()) {
            binding.layoutCardBox.setBackgroundColorExt(ColorsUtils.getFadeColor(mDataManager.primaryColor, 30))
            binding.layoutCardBorder.setColorStrokeDotGradientDrawableExt(3, mDataManager.primaryColor)
            binding.tvCreate.visibility = View.VISIBLE
            binding.tvCreate.text = mDataManager.getDict("create_material")
            binding.tvCreate.setTextColorExt(mDataManager.primaryColor)
            // Color.parseColor throws IllegalArgumentException if primaryColor is not a color
            // string it accepts.
            binding.imgCreate.setColorFilter(Color.parseColor(mDataManager.primaryColor))

            binding.layoutCard.setOnClickListener{
                clickListener.onCreateMaterialClick()
            }
        }else{
            binding.layoutCard.visibility = View.GONE
        }
    }

    companion object {
        fun from(parent: ViewGroup, mDataManager: DataManager,
                 size: Int, isFromDashboard : Boolean, clickListener: ClickListener): MyMaterialAddCardViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because the RecyclerView adds the item view itself.
            val binding = ViewAddCardMyMaterialBinding.inflate(layoutInflater, parent, false)
            return MyMaterialAddCardViewHolder(binding, mDataManager, size, isFromDashboard, clickListener)
        }
    }

    /**
     * The caller supplies this through the adapter's setAdapter, and the adapter forwards it to
     * from.
     */
    interface ClickListener {
        fun onCreateMaterialClick()
    }
}
