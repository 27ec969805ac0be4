/*
 * Feeds a grid with images taken from a list of ShapeList entries. Each cell loads the entry's
 * image center-cropped. The list may hold null entries, and for those getItem returns null.
 */
package com.talsazo.hrd.custom.dialog.custom.flashcard

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.talsazo.hrd.data.model.response.success.flashcard.ShapeList
import com.talsazo.hrd.databinding.VhGraphicPickerItemBinding
import com.talsazo.hrd.extension.setImageCenterCrop

/**
 * The tag argument is only copied into tagType. Nothing in this adapter reads it, so it exists for
 * callers that hold the adapter.
 */
class GridViewGraphicAdapter(val context: Context, tag: Int, val imgList: ArrayList<out ShapeList?>): BaseAdapter() {

    val tagType: Int = tag

    override fun getCount(): Int {
        return imgList.size
    }

    override fun getItem(position: Int): String? {
        val list = imgList[position]
        return list?.image
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding = if (convertView != null) {
            VhGraphicPickerItemBinding.bind(convertView)
        } else {
            VhGraphicPickerItemBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        }

        // The image is set on every call, so a recycled cell always shows the entry for its
        // current position.
        val imgGraphic = binding.imgGraphic
        val list = imgList[position]
        imgGraphic.setImageCenterCrop(list?.image)

        return binding.root
    }
}
