/*
 * Supplies a fixed palette of 28 hex color strings to a grid. Each cell is a tinted image with a
 * selection icon. The adapter has no selection state of its own: position alone decides whether
 * the icon shows. A cell's position is its index in colorList, and getItemId returns that same
 * index.
 */
package com.talsazo.hrd.custom.dialog.custom.flashcard

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.talsazo.core.utils.extension.setImageTintListExt
import com.talsazo.hrd.databinding.VhColorPickerItemBinding
import com.talsazo.hrd.extension.invisible
import com.talsazo.hrd.extension.visible

class GridViewColorPickerAdapter(val context: Context): BaseAdapter() {

    /**
     * The order of this list fixes each color's position, so getItem(0) returns "#FFFFFF", and
     * that is the entry drawn with the selection icon.
     */
    private val colorList = listOf(
        "#FFFFFF",
        "#000000",
        "#525252",
        "#C6C6C6",
        "#F4F4F4",
        "#191970",
        "#1F75FE",
        "#E3F2FF",
        "#422E89",
        "#902DF5",
        "#CCCCFF",
        "#00563B",
        "#009E60",
        "#98FB98",
        "#008080",
        "#5FC9C9",
        "#B5E6EA",
        "#660033",
        "#E50042",
        "#FFB3B3",
        "#FF8578",
        "#FF0712",
        "#AA0008",
        "#FF5800",
        "#FFB400",
        "#FFFF99",
        "#FFFFE0",
        "#754A1B"
    )

    override fun getCount(): Int {
        return colorList.size
    }

    override fun getItem(position: Int): Any {
        return colorList[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A recycled view is rebound rather than inflated again. A new view is inflated with
        // attachToRoot false, because the grid adds it to the parent itself.
        val binding = if (convertView != null) {
            VhColorPickerItemBinding.bind(convertView)
        } else {
            VhColorPickerItemBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        }

        binding.imgColor.setImageTintListExt(colorList[position])
        // The first color is shown as the selected one
        if (position == 0) {
            binding.iconSelected.visible()
        } else {
            binding.iconSelected.invisible()
        }

        return binding.root
    }
}
