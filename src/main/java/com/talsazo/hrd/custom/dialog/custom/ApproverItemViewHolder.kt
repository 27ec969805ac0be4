/*
 * RecyclerView row that shows one approver profile as a numbered name line.
 */
package com.talsazo.hrd.custom.dialog.custom

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.model.response.success.account.Profile
import com.talsazo.hrd.databinding.ViewTextNormalBinding

class ApproverItemViewHolder(
    private val binding: ViewTextNormalBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Numbering is 1-based from the adapter position, e.g. position 0 gives "1. " followed by the
     * first and last name separated by a space.
     */
    fun bind(mProfile: Profile) {
        binding.tvName.text =
            String.format("%d. %s %s", adapterPosition + 1, mProfile.first_name, mProfile.last_name)
    }

    companion object {
        fun from(
            parent: ViewGroup
        ): ApproverItemViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because the RecyclerView adds the row view itself.
            val binding =
                ViewTextNormalBinding.inflate(layoutInflater, parent, false)
            return ApproverItemViewHolder(binding)
        }
    }
}
