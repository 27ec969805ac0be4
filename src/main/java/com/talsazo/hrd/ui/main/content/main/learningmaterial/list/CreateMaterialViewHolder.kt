/*
 * Binds one material-type card. The cover's name is looked up through DataManager.getDict, its
 * image is loaded centre-cropped, and a coming-soon layer is shown unless the cover is marked
 * available. A tap on the card hands the cover's code and numeric type to the ClickListener that
 * the adapter supplies. from() inflates the binding against the parent without attaching it, which
 * is how RecyclerView expects rows to be created.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.list

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.flashcard.UgcMainResponse
import com.talsazo.hrd.databinding.ViewMaterialTypeBinding
import com.talsazo.hrd.extension.setImageCenterCrop

class CreateMaterialViewHolder(val context: Context, val binding: ViewMaterialTypeBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * The cast throws ClassCastException when the parent's context is not an Activity.
     */
    var activity: Activity = context as Activity
    fun bind(bean: UgcMainResponse.LearningContentCover, mDataManager: DataManager, clickListener: ClickListener) {
        binding.run {
            // type stays 0 when bean.type is null, so the listener then receives 0.
            var type = 0;
            // A null name is replaced by a single space before the dictionary lookup.
            tvName.text = mDataManager.getDict(bean.name ?: " ")
            imgType.setImageCenterCrop(bean.image)
            bean.type?.let { type = it }

            // The coming-soon layer is hidden only when is_available is true; a false or null
            // value shows it.
            if(bean.is_available == true){
                layoutComingSoon.visibility = View.GONE
            } else {
                layoutComingSoon.visibility = View.VISIBLE
            }

            layoutCard.setOnClickListener {
                // A null code is sent as an empty string.
                clickListener.onTypeClickListener(bean.code ?: "", type)
            }
        }
    }

    interface ClickListener {
        fun onTypeClickListener(code:String, type:Int)
    }

    companion object {
        fun from(parent: ViewGroup): CreateMaterialViewHolder {
            return CreateMaterialViewHolder(parent.context,
                ViewMaterialTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }
}
