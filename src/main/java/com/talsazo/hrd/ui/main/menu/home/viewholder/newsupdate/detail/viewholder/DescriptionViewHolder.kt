package com.talsazo.hrd.ui.main.menu.home.viewholder.newsupdate.detail.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.data.model.response.success.newsupdate.NewsUpdate
import com.talsazo.hrd.databinding.VhNewsUpdateDetailDescriptionBinding

/**
 * The description row of the news detail; like HeaderViewHolder it is filled once, at creation,
 * from the NewsUpdate passed in.
 */
class DescriptionViewHolder(
    val binding: VhNewsUpdateDetailDescriptionBinding,
    val mNewsUpdate: NewsUpdate
) : RecyclerView.ViewHolder(binding.root) {

    init {
        setView()
    }

    fun setView() {
        // keep inline images within the view width
        val style = "<style>img{display: inline;height: auto;max-width: 100%;}</style>"
        binding.webView.loadDataWithBaseURL("", "$style${mNewsUpdate.short_desc ?: ""}", "text/html", "UTF-8", "")
    }

    companion object {
        fun from(parent: ViewGroup, mNewsUpdate: NewsUpdate): DescriptionViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding =
                VhNewsUpdateDetailDescriptionBinding.inflate(layoutInflater, parent, false)

            return DescriptionViewHolder(binding, mNewsUpdate)
        }
    }
}
