/*
 * Fills one row for choosing an event during sync progress. The row shows the event's name, its
 * code tinted with a colour taken from its content type, its enrolment capacity, a date range and
 * an optional warning. A tap passes the event's id to the listener. The id's visibility and the
 * date row are set in both branches, and the warning is overwritten on each bind, so these parts
 * never carry over from an earlier event.
 */
package com.talsazo.hrd.ui.main.content.main.classes.syncprogress.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.material.Content
import com.talsazo.hrd.databinding.VhSyncProgressSelectClassItemBinding
import com.talsazo.hrd.extension.gone
import com.talsazo.hrd.extension.invisible
import com.talsazo.hrd.extension.setColorStrokeGradientDrawableExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.util.ContentUtils
import com.talsazo.hrd.util.DateTimeUtils.isoDateTimeFormat
import com.talsazo.hrd.util.DateTimeUtils.setDateCard
import com.talsazo.hrd.util.EnrollUtils

class SyncProgressClassesProgramViewHolder(
    val binding: VhSyncProgressSelectClassItemBinding,
    val mDataManager: DataManager,
    var clickListener: ClickListener?
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Callers get only the event id, not the whole event.
     */
    interface ClickListener {
        fun onSelectedClassesItemClicked(classesId: Int)
    }

    fun bind(mEvent: Content.Event) {
        binding.apply {
            tvName.text = mEvent.name ?: ""
            // A dictionary label, a colon and the code, for example a code "A12" gives "<label> :
            // A12". A null code would format as the text "null", but the id is then made invisible
            // below.
            tvId.text = String.format("%s : %s", mDataManager.getDict("id"), mEvent.code)
            root.setColorStrokeGradientDrawableExt(2, ResourceIds.color.black, ResourceIds.color.white)

            // A missing content type is looked up as "", and the same colour is used for both the
            // text and the stroke so the two match.
            ContentUtils.getContentColor(
                mDataManager,
                mEvent.content_type?.code ?: ""
            ).also { color ->
                tvId.setTextColorExt(color)
                tvId.setColorStrokeGradientDrawableExt(2, color)
            }

            // Views are recycled, so the id is hidden for an event without a code and shown again
            // for an event with one.
            if (mEvent.code.isNullOrEmpty()) tvId.invisible() else tvId.visibility = View.VISIBLE

            // A missing capacity is passed as 0, while count_transaction is passed unchanged.
            EnrollUtils.setCapacity(
                capacity = mEvent.capacity ?: 0,
                count_transaction = mEvent.count_transaction,
                mDataManager = mDataManager,
                tvEnrolled = tvEnrolled,
                layoutUnlimited = layoutUnlimited,
                tvUnlimited = tvUnlimited
            )

            // Both ends are formatted first, and the row is shown if either is non-empty, so an
            // event with only a start still gets a date. gone() removes the row's space when both
            // are empty.
            isoDateTimeFormat(mEvent.datetime_start).also { start ->
                isoDateTimeFormat(mEvent.datetime_end).also { end ->
                    if (start.isNotEmpty() || end.isNotEmpty()) {
                        tvDate.text = setDateCard(start, end)
                        tvDate.visibility = View.VISIBLE
                    } else tvDate.gone()
                }
            }

            // The warning text is cleared when this label is null or empty, so a recycled holder
            // does not keep the previous event's warning.
            mEvent.warning_label.also { warningLabel ->
                tvWarning.text = if (!warningLabel.isNullOrEmpty()) String.format("%s %s", "*", mDataManager.getDict(warningLabel)) else ""
            }

            root.setOnClickListener {
                // A null id is reported as 0, which the listener cannot tell apart from a real id
                // of 0.
                clickListener?.onSelectedClassesItemClicked(mEvent.id ?: 0)
            }
        }
    }
}
