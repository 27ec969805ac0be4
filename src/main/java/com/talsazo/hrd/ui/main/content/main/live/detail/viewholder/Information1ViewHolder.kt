/*
 * Fills the live detail info block with rows built from one Live: the start date with a rerun
 * badge for status 5, the start–end time range, and the view count with its dictionary word. The
 * fourth row is hidden. All text is set once, from init, so the holder keeps showing the Live it
 * was built with.
 */
package com.talsazo.hrd.ui.main.content.main.live.detail.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.live.Live
import com.talsazo.hrd.databinding.VhDetailInfomation1Binding
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setImageDrawableExt
import com.talsazo.hrd.helper.MessageFormatHelper
import com.talsazo.hrd.util.DateTimeUtils

class Information1ViewHolder(
    private val binding: VhDetailInfomation1Binding, val mDataManager: DataManager,
    val mLive: Live
) : RecyclerView.ViewHolder(binding.root) {
    init {
        setView()
    }

    fun setView() {
        binding.apply {
            // Both ends are converted once through isoDateTimeFormat. The same start value then
            // feeds the date row and the time row, so the two rows always match.
            val startTime = DateTimeUtils.isoDateTimeFormat(mLive.datetime_start)
            val endTime = DateTimeUtils.isoDateTimeFormat(mLive.datetime_end)
            layout1.apply {
                root.visibility = View.VISIBLE
                ic.setImageDrawableExt(ResourceIds.drawable.ic_v2_event)
                tv.text = DateTimeUtils.convertDateFormatToDate(startTime)
            }
            // Only status 5 touches the badge. For any other status, tvInfoType keeps whatever
            // visibility the layout gives it, and its text and tint are left unchanged.
            if (mLive.status == 5) {
                layout1.tvInfoType.visibility = View.VISIBLE
                layout1.tvInfoType.text = mDataManager.getDict("rerun")
                layout1.tvInfoType.setBackgroundTintListExt(ResourceIds.color.red)
            }
            layout2.apply {
                root.visibility = View.VISIBLE
                ic.setImageDrawableExt(ResourceIds.drawable.ic_v2_total_time)
                // String.format uses the default locale and joins the two times with " - ". The
                // end time is read only here.
                tv.text = String.format(
                    "%s - %s",
                    DateTimeUtils.convertDateFormatToTime(startTime),
                    DateTimeUtils.convertDateFormatToTime(endTime)
                )
            }
            layout3.apply {
                root.visibility = View.VISIBLE
                ic.setImageDrawableExt(ResourceIds.drawable.ic_v2_view)
                // The count comes first, then a space, then the text that
                // messageChoiceNoShowNumber returns for the "views" dictionary entry with the same
                // count. The word can therefore change with the count while the number is written
                // here.
                tv.text = String.format(
                    "%s %s",
                    mLive.count_view.toString(),
                    MessageFormatHelper.messageChoiceNoShowNumber(
                        mDataManager.getDict(
                            "views"
                        ), mLive.count_view
                    )
                )
            }
            // The layout has a fourth row, but this block never uses it, so it is hidden.
            layout4.root.visibility = View.GONE
        }
    }

    companion object {
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
            mLive: Live,
        ): Information1ViewHolder {
            // Inflated against the parent without attaching, so the root layout params from the
            // XML apply. RecyclerView adds the view itself.
            val background1Binding =
                VhDetailInfomation1Binding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            return Information1ViewHolder(background1Binding, mDataManager, mLive)
        }
    }
}
