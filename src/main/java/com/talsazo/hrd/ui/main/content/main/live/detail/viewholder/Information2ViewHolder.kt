/*
 * Fills a second live detail info block: capacity, duration, start date and material count, each
 * row an icon tinted gray with a text. All values come from the Live and the DataManager
 * dictionary when the holder is built. Nothing is rebound later.
 */
package com.talsazo.hrd.ui.main.content.main.live.detail.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.live.Live
import com.talsazo.hrd.databinding.VhDetailInfomation2Binding
import com.talsazo.hrd.extension.setImageDrawableExt
import com.talsazo.hrd.extension.setImageTintListExt
import com.talsazo.hrd.util.DateTimeUtils
import com.talsazo.hrd.util.LabelUtils

class Information2ViewHolder(
    private val binding: VhDetailInfomation2Binding, val mDataManager: DataManager,
    val mLive: Live
) : RecyclerView.ViewHolder(binding.root) {
    init {
        setView()
    }

    fun setView() {
        binding.apply {
            val startTime = DateTimeUtils.isoDateTimeFormat(mLive.datetime_start)
            // people
            layoutPeople.ic.setImageDrawableExt(ResourceIds.drawable.ic_new_users)
            layoutPeople.ic.setImageTintListExt(ResourceIds.color.gray)
            // A capacity of 0 shows the dictionary's "unlimited" text instead of a number.
            // Example: 25 shows "25", and 0 shows the "unlimited" entry.
            layoutPeople.tv.text =
                if (mLive.capacity != 0) mLive.capacity.toString() else mDataManager.getDict("unlimited")
            // time
            layoutTime2.ic.setImageDrawableExt(ResourceIds.drawable.ic_time)
            layoutTime2.ic.setImageTintListExt(ResourceIds.color.gray)
            // If duration is null, the safe calls give null and the TextView shows empty text.
            // Otherwise the value is converted with toInt() and formatted by formatTimeHsMs, which
            // uses the dictionary.
            layoutTime2.tv.text = mLive.duration?.toInt()?.let {
                LabelUtils().formatTimeHsMs(
                    it.toInt(), mDataManager
                )
            }
            // date
            layoutDate2.ic.setImageDrawableExt(ResourceIds.drawable.ic_v2_event)
            layoutDate2.ic.setImageTintListExt(ResourceIds.color.gray)
            // Shows only the date part of the start time. The end time is not used in this block.
            layoutDate2.tv.text = DateTimeUtils.convertDateFormatToDate(startTime)
            // material
            layoutMaterial.ic.setImageDrawableExt(ResourceIds.drawable.ic_v2_material)
            layoutMaterial.ic.setImageTintListExt(ResourceIds.color.gray)
            // The count and the "material" dictionary word are joined by a space. The word is the
            // same for every count. Example: 4 gives "4 " followed by that word.
            layoutMaterial.tv.text = String.format(
                "%s %s",
                mLive.count_material.toString(),
                mDataManager.getDict("material")
            )
        }
    }

    companion object {
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
            mLive: Live,
        ): Information2ViewHolder {
            // Inflated against the parent without attaching, so the root layout params from the
            // XML apply to the item.
            val information2Binding =
                VhDetailInfomation2Binding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            return Information2ViewHolder(information2Binding, mDataManager, mLive)
        }
    }
}
