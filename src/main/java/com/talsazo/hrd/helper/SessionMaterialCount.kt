/*
 * Fills a material-count row that has up to two icon-and-text slots, using a list of MaterialCount
 * entries. setMaterialCount is the only public entry point. It records the list size in
 * SIZE_MATERIAL_COUNT, makes the row, the second slot and the add icon visible, and then picks a
 * private helper by size. Each helper fills slots through setImageMaterial and hides the parts it
 * does not need. Every slot is drawn by MaterialUtils.setSlotType and then tinted white.
 */
package com.talsazo.hrd.helper

import android.content.Context
import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.material.MaterialCount
import com.talsazo.hrd.util.MaterialUtils

object SessionMaterialCount {

    /**
     * Shared mutable state, overwritten by each setMaterialCount call, so it holds only the size
     * of the most recent list.
     */
    var SIZE_MATERIAL_COUNT = 0

    /**
     * Used for three or more entries: it fills the first two slots and leaves imgAdd visible.
     * Entries after index 1 are not drawn.
     */
    private fun setImageAdd(
        context: Context,
        mDataManager: DataManager,
        imgMaterial1: ImageView,
        tvMaterial1: TextView,
        imgMaterial2: ImageView,
        tvMaterial2: TextView,
        mMaterialCountList: MutableList<MaterialCount>) {

        var code = mMaterialCountList[0].code
        var count = mMaterialCountList[0].count
        var type = mMaterialCountList[0].type
        // A null type falls back to 1 here and in every other caller of setImageMaterial.
        setImageMaterial(context, mDataManager, imgMaterial1, tvMaterial1, code, count, type ?: 1)

        code = mMaterialCountList[1].code
        count = mMaterialCountList[1].count
        type = mMaterialCountList[1].type
        setImageMaterial(context, mDataManager, imgMaterial2, tvMaterial2, code, count, type ?: 1)
    }

    private fun setImageMaterial(
        context: Context,
        mDataManager: DataManager,
        imgSlotType: ImageView,
        tvSlotType: TextView,
        code: String?,
        count: Int,
        type: Int) {

        MaterialUtils.setSlotType(mDataManager, imgSlotType, tvSlotType, code, count, type)
        // The tint is applied after setSlotType, so it covers whatever image that call set.
        imgSlotType.setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.SRC_IN)
    }

    /**
     * Single entry: fills slot 1 and hides both slot 2 and the add icon.
     */
    private fun setMaterialCount1(
        context: Context,
        mDataManager: DataManager,
        imgMaterial1: ImageView,
        tvMaterial1: TextView,
        layoutMaterial2: LinearLayout,
        imgAdd: ImageView,
        mMaterialCountList: MutableList<MaterialCount>) {

        val code = mMaterialCountList[0].code
        val count = mMaterialCountList[0].count
        val type = mMaterialCountList[0].type
        setImageMaterial(context, mDataManager, imgMaterial1, tvMaterial1, code, count, type ?: 1)
        layoutMaterial2.visibility = View.GONE
        imgAdd.visibility = View.GONE
    }

    /**
     * Two entries: fills both slots and hides only the add icon. layoutMaterial2 stays visible
     * from the reset in setMaterialCount.
     */
    private fun setMaterialCount2(
        context: Context,
        mDataManager: DataManager,
        imgMaterial1: ImageView,
        tvMaterial1: TextView,
        imgMaterial2: ImageView,
        tvMaterial2: TextView,
        imgAdd: ImageView,
        mMaterialCountList: MutableList<MaterialCount>) {

        var code = mMaterialCountList[0].code
        var count = mMaterialCountList[0].count
        var type = mMaterialCountList[0].type
        setImageMaterial(context, mDataManager, imgMaterial1, tvMaterial1, code, count, type ?: 1)

        code = mMaterialCountList[1].code
        count = mMaterialCountList[1].count
        type = mMaterialCountList[1].type
        setImageMaterial(context, mDataManager, imgMaterial2, tvMaterial2, code, count, type ?: 1)
        imgAdd.visibility = View.GONE
    }

    private fun setNoMaterialCount(layoutMaterialCount: LinearLayout) {
        // Hiding the whole row also hides both slots and the add icon, so nothing else has to be
        // hidden.
        layoutMaterialCount.visibility = View.GONE
    }

    fun setMaterialCount(
        context: Context,
        mDataManager: DataManager,
        layoutMaterialCount: LinearLayout,
        imgMaterial1: ImageView,
        tvMaterial1: TextView,
        layoutMaterial2: LinearLayout,
        imgMaterial2: ImageView,
        tvMaterial2: TextView,
        imgAdd: ImageView,
        mMaterialCountList: MutableList<MaterialCount>
    ) {

        SIZE_MATERIAL_COUNT = mMaterialCountList.size
        // An earlier call may have set these same views to GONE. Without this reset, a one-entry
        // call followed by a two-entry call would leave slot 2 hidden.
        layoutMaterialCount.visibility = View.VISIBLE
        layoutMaterial2.visibility = View.VISIBLE
        imgAdd.visibility = View.VISIBLE

        // Example: a list of 5 entries takes the else branch and goes to setImageAdd.
        when (SIZE_MATERIAL_COUNT) {
            0 -> {
                setNoMaterialCount(layoutMaterialCount)
            }
            1 -> {
                setMaterialCount1(context, mDataManager, imgMaterial1, tvMaterial1, layoutMaterial2, imgAdd, mMaterialCountList)
            }
            2 -> {
                setMaterialCount2(context, mDataManager, imgMaterial1, tvMaterial1, imgMaterial2, tvMaterial2, imgAdd, mMaterialCountList)
            }
            else -> {
                setImageAdd(context, mDataManager, imgMaterial1, tvMaterial1, imgMaterial2, tvMaterial2, mMaterialCountList)
            }
        }
    }
}
