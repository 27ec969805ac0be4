/*
 * Renders a learning material's HTML content in a WebView row at a default font size chosen by the
 * caller. init enables JavaScript and applies textSizes only when it lies within 8..32. It then
 * loads the content with a style rule prepended so that images fit the row width.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.learningmaterial.LearningMaterial
import com.talsazo.hrd.databinding.ViewWebviewBinding

class WebViewViewHolder(
    private val binding: ViewWebviewBinding,
    val mDataManager: DataManager,
    private val mLearningMaterial: LearningMaterial,
    val textSizes: Int
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun from(parent: ViewGroup,
                 mDataManager: DataManager,
                 mLearningMaterial: LearningMaterial,
                 textSizes: Int
        ): WebViewViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ViewWebviewBinding.inflate(layoutInflater, parent, false)
            return WebViewViewHolder(
                binding,
                mDataManager,
                mLearningMaterial,
                textSizes
            )
        }
    }

    init {
        setView()
    }

    fun setView(){
        binding.webView.settings?.javaScriptEnabled = true
        // Sizes outside the range keep the WebView's own default. For example, 16 is applied,
        // while 0 or 40 change nothing.
        if (textSizes in 8..32) {
            binding.webView.settings.defaultFontSize = textSizes
        }
        // A null content loads nothing and leaves the WebView blank.
        mLearningMaterial.content?.let {
            // The prepended rule caps each img at 100% of the container width with auto height, so
            // wide images shrink in proportion instead of overflowing the row.
            binding.webView.loadDataWithBaseURL("",
                "<style>img{display: inline;height: auto;max-width: 100%;}</style>" + it,
                "text/html", "UTF-8", "");
        }
    }
}
