/*
 * Shows hint images for the current identification capture step, each item being a pair of a
 * drawable resource id and a string key. setItems picks a fixed list of four pairs for each
 * suggestion step and submits it, so the base adapter diffs it against the previous list. bindView
 * then hands each pair to a ViewHolder, which loads the image into its layout.
 */
package com.talsazo.hrd.ui.main.content.minor.identification.identificationphoto

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.core.base.BaseListAdapter
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.databinding.VhIdentificationStepSuggestionBinding
import com.talsazo.hrd.helper.GlideApp

class IdentificationStepSuggestionAdapter : BaseListAdapter<Pair<Int, String>>(DiffCallBack())  {

  override fun setView(parent: ViewGroup, viewType: Int): ViewHolder {
    return ViewHolder.from(parent)
  }

  override fun bindView(holder: RecyclerView.ViewHolder, position: Int) {
    // Returns without binding if the position has no item or the holder is another type, so the
    // row keeps whatever it showed before.
    val item = getItem(position) ?: return
    val viewHolder = holder as? ViewHolder ?: return
    viewHolder.bind(item)
  }

  /**
   * Any step other than the three suggestion steps submits an empty list, which clears the rows.
   * Switching from StepSuggestionSelfies to StepSuggestionSelfiesWithIdCard replaces all four
   * rows, because no pair is equal even where the keys match.
   */
  fun setItems(step: CurrentStepType) {
    submitList(when(step) {
      CurrentStepType.StepSuggestionIdCard -> {
        listOf(
          Pair(ResourceIds.drawable.ic_suggestion_id_card_1, "place_card_within_specified_suggest"),
          Pair(ResourceIds.drawable.ic_suggestion_id_card_2, "card_within_specified_suggest"),
          Pair(ResourceIds.drawable.ic_suggestion_id_card_3, "fingers_cover_info_suggest"),
          Pair(ResourceIds.drawable.ic_suggestion_id_card_4, "avoid_reflections_suggest")
        )
      }
      CurrentStepType.StepSuggestionSelfies -> {
        listOf(
          Pair(ResourceIds.drawable.ic_suggestion_selfies_1, "place_face_given_frame_suggest"),
          Pair(ResourceIds.drawable.ic_suggestion_selfies_2, "please_off_glasses_suggest"),
          Pair(ResourceIds.drawable.ic_suggestion_selfies_3, "please_off_mask_suggest"),
          Pair(ResourceIds.drawable.ic_suggestion_selfies_4, "location_good_lighting_suggest")
        )
      }
      CurrentStepType.StepSuggestionSelfiesWithIdCard -> {
        listOf(
          Pair(ResourceIds.drawable.ic_suggestion_selfies_with_id_card_1, "place_face_idcard_given_frame_suggest"),
          Pair(ResourceIds.drawable.ic_suggestion_selfies_with_id_card_2, "face_idcard_clearly_suggest"),
          Pair(ResourceIds.drawable.ic_suggestion_selfies_with_id_card_3, "please_off_mask_suggest"),
          Pair(ResourceIds.drawable.ic_suggestion_selfies_with_id_card_4, "location_good_lighting_suggest")
        )
      }
      else -> {
        emptyList()
      }
    })
  }

  private class DiffCallBack : BaseListAdapter.BaseDiffCallback<Pair<Int, String>>() {
    /**
     * Identity and content both compare the whole pair, so any change in id or key is treated as a
     * removal plus an insertion, never as an in-place update.
     */
    override fun areItemsTheSame(oldItem: Pair<Int, String>, newItem: Pair<Int, String>) = oldItem == newItem

    override fun areContentsTheSame(oldItem: Pair<Int, String>, newItem: Pair<Int, String>) = oldItem == newItem
  }

  class ViewHolder(private val binding: VhIdentificationStepSuggestionBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: Pair<Int, String>) {
      // Loads the pair's drawable resource into the binding's root view through Glide.
      GlideApp.with(binding.root.context).load(item.first).into(binding.root)
    }

    companion object {
      fun from(parent: ViewGroup): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return ViewHolder(VhIdentificationStepSuggestionBinding.inflate(layoutInflater, parent, false))
      }
    }
  }
}
