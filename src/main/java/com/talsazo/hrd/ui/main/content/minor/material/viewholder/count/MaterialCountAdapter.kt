/*
 * Adapter for a list of material counts, where each row shows a slot type icon and label through
 * MaterialUtils, tinted black and given margins by position. setAdapter must be called before the
 * list is shown. It supplies the context, DataManager and list that the inner holder and
 * onBindViewHolder read, and it sets SIZE, which alone decides the item count.
 */
package com.talsazo.hrd.ui.main.content.minor.material.viewholder.count

import android.app.Activity
import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.material.MaterialCount
import com.talsazo.hrd.databinding.VhMaterialCountBinding
import com.talsazo.hrd.util.MarginUtils
import com.talsazo.hrd.util.MaterialUtils

class MaterialCountAdapter : RecyclerView.Adapter<MaterialCountAdapter.MaterialCountItemViewHolder>() {
    /**
     * Stays 0 until setAdapter receives a non-null list, so an unset or null list shows no rows
     * and the list is never dereferenced in onBindViewHolder.
     */
    var SIZE = 0

    lateinit var context: Context
    lateinit var activity: Activity
    private lateinit var mDataManager: DataManager
    private var mMaterialCount: List<MaterialCount>? = null

    /**
     * Inner so that bind can read the adapter's mDataManager and context, both of which are set by
     * setAdapter.
     */
    open inner class MaterialCountItemViewHolder(val binding: VhMaterialCountBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(mMaterialCount: MaterialCount?) {
            val manager = mDataManager

            val img = binding.imgSlotType
            val tv = binding.tvSlotType
            val link = mMaterialCount?.code
            // A null item throws here, and type falls back to 1 when it is missing.
            val count = mMaterialCount?.count!!
            val type = mMaterialCount?.type ?: 1

            MaterialUtils.setSlotType(manager, img, tv, link, count, type)

            // Applied after setSlotType so the black SRC_IN tint recolours the icon while keeping
            // its shape.
            binding.imgSlotType.setColorFilter(
                ContextCompat.getColor(context, R.color.black),
                PorterDuff.Mode.SRC_IN
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MaterialCountItemViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = VhMaterialCountBinding.inflate(layoutInflater, parent, false)
        return MaterialCountItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MaterialCountItemViewHolder, position: Int) {
        holder.bind(mMaterialCount!![position])
        val params = holder.itemView.layoutParams as RecyclerView.LayoutParams
        val view = holder.itemView
        MarginUtils.setViewMarginsRecyclerView(context, params, view, position)
    }

    override fun getItemCount(): Int {
        return SIZE
    }

    fun setAdapter(
        context: Context,
        mDataManager: DataManager,
        mMaterialCount: List<MaterialCount>?
    ) {
        this.context = context
        // Throws ClassCastException unless the given context is an Activity.
        activity = context as Activity
        this.mDataManager = mDataManager
        this.mMaterialCount = mMaterialCount
        if (mMaterialCount != null) SIZE = mMaterialCount.size
    }
}
