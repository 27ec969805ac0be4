/*
 * Shows one survey section header in a RecyclerView row. `from` inflates the row layout, and
 * `bind` fills its title with the text `dict` returns for the key "section", followed by the
 * section's number and name.
 */
package com.talsazo.hrd.ui.main.content.minor.likertsurvey.adapter.viewholder

import dictionary.Dictionary
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.databinding.VhLikertSurveySectionBinding
import com.talsazo.hrd.ui.main.content.minor.likertsurvey.model.LikertSurveySection

class LikertSurveySectionViewHolder(
    private val binding: VhLikertSurveySectionBinding,
    private val dict: Dictionary
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * Passing false for attachToRoot leaves adding the inflated view to `parent` to the
         * RecyclerView.
         */
        fun from(dict: Dictionary, parent: ViewGroup) = LikertSurveySectionViewHolder(
            VhLikertSurveySectionBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            dict
        )

    }

    fun bind(item: LikertSurveySection) {
        // For sort 2 and name "Work", the title reads "<section text> 2 : Work".
        binding.tvSectionName.text = dict.getDict("section") + " " + item.sort + " : " + item.name
    }

}
