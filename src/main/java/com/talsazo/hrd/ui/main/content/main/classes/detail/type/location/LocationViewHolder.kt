/*
 * Builds the location row of a class detail list once, at construction, from the given Classes
 * object. The title and button labels come from the DataManager dictionary, and the text comes
 * from the class's location. The button opens LocationListActivity for the class id. Nothing is
 * rebound later, so a holder always shows the class it was built with.
 */
package com.talsazo.hrd.ui.main.content.main.classes.detail.type.location

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.classes.Classes
import com.talsazo.hrd.databinding.VhInformationTextviewBinding
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.ui.main.content.main.classes.detail.type.location.list.LocationListActivity

/**
 * The class location row: the location text, and a see-more button that opens the location list.
 * A class without location collapses the row.
 */
class LocationViewHolder(
    private val binding: VhInformationTextviewBinding,
    val mDataManager: DataManager,
    val mClasses: Classes,
    val isFromSchedule: Boolean,
    val learningPathId: Int = 0,
    val learningPathSectionId: Int = 0
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // A null or empty location gives the row zero height instead of hiding it, so it takes no
        // space in the list; its texts are left unset.
        if (mClasses.location.isNullOrEmpty()) {
            itemView.rootView.layoutParams.height = 0
        } else {
            binding.tvTitle.text = mDataManager.getDict("location")
            binding.tvInfo.text = mClasses.location
            binding.btnSeeMore.text = mDataManager.getDict("see_more")
            binding.btnSeeMore.setTextColorExt(mDataManager.primaryColor)
            binding.btnSeeMore.setOnClickListener {
                // The holder's context must be an Activity for this cast; from() inflates with the
                // parent's context.
                LocationListActivity.startActivity(itemView.context as Activity, mClasses.id)
            }
        }
    }

    companion object {
        fun from(parent: ViewGroup, mDataManager: DataManager, mClasses: Classes, isFromSchedule: Boolean,
                 learningPathId: Int = 0, learningPathSectionId: Int = 0): LocationViewHolder {
            // attachToRoot is false, so the view gets the parent's layout params but is left for
            // the RecyclerView to attach.
            val binding = VhInformationTextviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return LocationViewHolder(binding, mDataManager, mClasses, isFromSchedule, learningPathId, learningPathSectionId)
        }
    }
}
