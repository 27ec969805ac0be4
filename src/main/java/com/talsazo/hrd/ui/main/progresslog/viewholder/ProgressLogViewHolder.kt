/*
 * Fills one row of a progress-log list from a ProgressResult, turning its fields into localized
 * text through DataManager.getDict and the DateTimeUtils helpers. The companion from inflates the
 * row without attaching it to the parent. bind must run for every position so that each view,
 * including the striped background and the optional description, is reset on a recycled row.
 * Several reads fall back to an empty string or 0 when the result or a field is null.
 */
package com.talsazo.hrd.ui.main.progresslog.viewholder

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.progresslog.ProgressResult
import com.talsazo.hrd.databinding.VhProgressLogDetailBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.util.ColorsUtils
import com.talsazo.hrd.util.DateTimeUtils

import org.koin.core.component.KoinComponent

class ProgressLogViewHolder(val binding:VhProgressLogDetailBinding) : RecyclerView.ViewHolder(binding.root), KoinComponent {
    companion object {
        fun from(parent: ViewGroup): ProgressLogViewHolder {
            val binding = VhProgressLogDetailBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return ProgressLogViewHolder(binding)
        }
    }
    fun bind(mProgressDetail:ProgressResult?,position:Int, mDataManager: DataManager) {
        binding.apply {
            // Alternate row background colours
            if ((position + 1) % (2) == 0) {
                // Position 1 gives (1+1)%2 = 0 and a white row. Position 0 gives 1 and takes the
                // else branch, so even positions are gray and odd positions are white.
                layoutLogProgress.setBackgroundColorExt(R.color.white)
            } else {
                layoutLogProgress.setBackgroundColorExt(R.color.gray_light_medium)
            }

            tvProgressNumber.text="${mProgressDetail?.no}"
            // The dictionary value for "date" is followed by ": ".
            tvProgressDateTitle.text= String.format("%s: ", mDataManager.getDict("date"))

            // A missing creation time falls back to an empty string before it is normalized here
            // and converted for display.
            var dateTime=mProgressDetail?.datetime_create?:""
            dateTime= DateTimeUtils.isoDateTimeFormat(dateTime)

            tvProgressDate.text=DateTimeUtils.convertDateFormateToDateTimeFormat(dateTime)
            // Only the localized "activity" label is bold. action_type_label is itself used as a
            // dictionary key for the value.
            tvProgressActivityTitle.text=
                Html.fromHtml(
                           ("<span><strong>${mDataManager.getDict("activity")}: </strong>"+mDataManager.getDict(mProgressDetail?.action_type_label?: "")+"</span>")

                )

            // The percent sign is passed as an argument, not written into the pattern, so format
            // never reads it as a specifier. For example, an old label of "Done" and percent_old
            // 50 give "Done 50%".
            tvPreviousProgress.text=String.format(
                    "%s %s%s",
                    mDataManager.getDict(mProgressDetail?.status_old_label?: ""),
                    "${mProgressDetail?.percent_old}",
                    "%"

            )
            tvAfterProgress.text=String.format(
                    "%s %s%s",
                    mDataManager.getDict(mProgressDetail?.status_new_label?: ""),
                    "${mProgressDetail?.percent_new}",
                    "%"

            )
            // Only the new status is coloured, by status_new, which falls back to 0 when it is
            // missing.
            tvAfterProgress.setTextColorExt(ColorsUtils.getProgressColor(mDataManager,mProgressDetail?.status_new?:0))
            // The description is shown only when a name exists, and hidden otherwise so a
            // recycled row does not keep its earlier description.
            if(!mProgressDetail?.content_name.isNullOrEmpty()){
                tvProgressActivitydesc.visibility= View.VISIBLE
                // Picks the dictionary key: "video.video" with type 2 becomes "external_video",
                // and "scorm.scorm" becomes "scorm". Any other code, such as "video.video" with
                // type 1, is looked up as is. The text reads "(label: name)".
                tvProgressActivitydesc.text=String.format("(%s: %s)",mDataManager.getDict(when{
                    mProgressDetail?.content_type?.code=="video.video" && mProgressDetail?.type==2 -> {
                        "external_video"
                    }
                    mProgressDetail?.content_type?.code=="scorm.scorm" -> {
                        "scorm"
                    }
                    else -> {
                        mProgressDetail?.content_type?.code?:""
                    }
                }),mProgressDetail?.content_name)
            } else {
                tvProgressActivitydesc.visibility= View.GONE
            }

        }
    }

}
