/*
 * Binds the picture header of a learning material detail screen: the material's image,
 * center-cropped, with its name as the title. A background overlay is tinted with the data
 * manager's black color at fade level 50. The top status, center layout and back button are
 * hidden, while the title and overlay are shown. Binding runs once, from init through setView,
 * using only the material given at construction.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.learningmaterial.LearningMaterial
import com.talsazo.hrd.databinding.VhDetailHeaderPictureBinding
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setImageCenterCrop
import com.talsazo.hrd.util.ColorsUtils

import org.koin.core.component.KoinComponent

class HeaderPictureViewHolder(private val binding: VhDetailHeaderPictureBinding,
                                                val mDataManager: DataManager,
                                                private val mLearningMaterial : LearningMaterial
                                               ) : RecyclerView.ViewHolder(binding.root),
        KoinComponent {

    interface ClickListener {

        fun onBackButtonClicked()
    }
    fun setView(){


        with(binding) {

            val imgURL = mLearningMaterial.image


            imgHeader.setImageCenterCrop(imgURL)

            tvTitle.text = mLearningMaterial.name_content

            layoutTopStatus.visibility = View.GONE


            layoutCenter.visibility = View.GONE

            btnNavigationBack.visibility = View.GONE
            tvTitle.visibility = View.VISIBLE

            imgBackground.visibility = View.VISIBLE
            // getFadeColor gets the black color and level 50; its result tints the overlay under
            // the title.
            val fadeColor = ColorsUtils.getFadeColor(mDataManager.blackColor, 50)

            imgBackground.setBackgroundTintListExt(fadeColor)

        }

    }
    companion object {
        fun from(
                parent: ViewGroup,
                mDataManager: DataManager,
                mLearningMaterial : LearningMaterial): HeaderPictureViewHolder {
            // Inflates without attaching to parent, since RecyclerView attaches the holder's view
            // itself.
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = VhDetailHeaderPictureBinding.inflate(layoutInflater, parent, false)
            return HeaderPictureViewHolder(binding, mDataManager, mLearningMaterial)
        }
    }

    init {

        // setView runs at construction, so the image and title always come from the constructor's
        // material.
        setView()
    }
}
