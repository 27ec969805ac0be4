/*
 * Renders the header row of a learning material detail list: the material's image, center-cropped,
 * above a WebView showing the material's HTML content. Everything is set once from init, with
 * JavaScript enabled and a fixed default font size of 24.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.learningmaterial.LearningMaterial
import com.talsazo.hrd.databinding.VhDetailTitleBinding
import com.talsazo.hrd.extension.setImageCenterCrop

class TitleViewHolder(
    private val binding: VhDetailTitleBinding,
    val mDataManager: DataManager,
    private val mLearningMaterial: LearningMaterial
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun from(parent: ViewGroup,
                 mDataManager: DataManager,
                 mLearningMaterial: LearningMaterial
        ): TitleViewHolder {

            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = VhDetailTitleBinding.inflate(layoutInflater, parent, false)

            return TitleViewHolder(
                binding,
                mDataManager,
                mLearningMaterial
            )
        }
    }

    init {
        setView()
    }

    fun setView(){
        binding.imgTitle.setImageCenterCrop(mLearningMaterial.image)
        // JavaScript and font size are set before loadDataWithBaseURL, so the first render of the
        // content already uses them.
        binding.webView.settings?.javaScriptEnabled = true
        binding.webView.settings.defaultFontSize = 24
        // A null content leaves the WebView blank. Otherwise the HTML is loaded as text/html and
        // decoded as UTF-8.
        mLearningMaterial.content?.let {
            binding.webView.loadDataWithBaseURL("", it, "text/html", "UTF-8", "")
        }
    }
}
