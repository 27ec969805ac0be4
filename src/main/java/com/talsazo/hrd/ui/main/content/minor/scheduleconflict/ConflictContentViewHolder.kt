/*
 * Fills one schedule conflict list row with the entry's image, name, coded ID, status and a
 * start–end range. A mode flag fixed at construction picks the layout: alert rows show only the
 * current status, and the other rows also show an arrow and a lowercased "cancel" label. Public
 * request entries get black ID styling and a date-only range. Tapping a row forwards the entry to
 * the shared multi-content listener.
 */
package com.talsazo.hrd.ui.main.content.minor.scheduleconflict

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.ContentTypeLite
import com.talsazo.hrd.data.model.response.success.schduleconflict.ContentConflict
import com.talsazo.hrd.databinding.VhContentScheduleConflictBinding
import com.talsazo.hrd.extension.setColorStrokeGradientDrawableExt
import com.talsazo.hrd.extension.setImageCenterCrop
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.util.ContentUtils
import com.talsazo.hrd.util.DateTimeUtils
import com.talsazo.hrd.util.ListenerUtils
import java.util.Locale

/**
 * isAlertContent is set once per holder and decides the status layout for every entry that holder
 * later binds.
 */
class ConflictContentViewHolder(
    val binding: VhContentScheduleConflictBinding,
    val mDataManager: DataManager,
    private val isAlertContent: Boolean,
    private val multiContentListener: ListenerUtils.MultiContentListener
) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(mContentConflict: ContentConflict) {
        binding.apply {
            // Start and end are each converted once and reused below; the time strings are shown
            // only for types other than public requests.
            val datetimeStart = DateTimeUtils.isoDateTimeFormat(mContentConflict.datetime_start)
            val datetimeEnd = DateTimeUtils.isoDateTimeFormat(mContentConflict.datetime_end)
            val convertDateStart: String = DateTimeUtils.convertDateFormatToDate(datetimeStart)
            val convertTimeStart: String = DateTimeUtils.convertDateFormatToTime(datetimeStart)
            val convertDateEnd: String = DateTimeUtils.convertDateFormatToDate(datetimeEnd)
            val convertTimeEnd: String = DateTimeUtils.convertDateFormatToTime(datetimeEnd)

            imgItem.setImageCenterCrop(mContentConflict.image)

            tvContentName.text = mContentConflict.name
            // With a dictionary value "ID" and code "A1", this reads "ID : A1".
            tvId.text = String.format("%s : %s", mDataManager.getDict("id"), mContentConflict.code)

            // Public requests use the manager's black colour. Every other type looks up a colour
            // by its type code, and a null code is passed as an empty string.
            val color =
                if (mContentConflict.content_type.code == "public_learning.publicrequest") mDataManager.blackColor else ContentUtils.getContentColor(
                    mDataManager,
                    mContentConflict.content_type.code ?: ""
                )

            tvId.setTextColorExt(color)
            // The same colour is used for the ID's outline stroke, so the text and the border
            // match.
            tvId.setColorStrokeGradientDrawableExt(2, color)

            // The status label is used as a dictionary key, and a null label is looked up as an
            // empty string.
            tvContentCurrentStatus.text = mDataManager.getDict(mContentConflict.status_label.orEmpty())

            if (isAlertContent) {
                icContentStatusArrow.visibility = View.GONE
                tvContentNewStatus.visibility = View.GONE
                // In alert mode only "unable_to_cancel" turns red; every other status is black.
                if (mContentConflict.status_label == "unable_to_cancel") {
                    tvContentCurrentStatus.setTextColorExt(R.color.red)
                } else {
                    tvContentCurrentStatus.setTextColorExt(R.color.black)
                }
            } else {
                // Non-alert rows show the current status, then an arrow, then the new status.
                icContentStatusArrow.visibility = View.VISIBLE
                tvContentNewStatus.visibility = View.VISIBLE
                // Locale.ROOT keeps the lowercasing independent of the device language.
                tvContentNewStatus.text = mDataManager.getDict("cancel").lowercase(Locale.ROOT)
                tvContentCurrentStatus.setTextColorExt(R.color.black)
            }

            if (mContentConflict.content_type.code == "public_learning.publicrequest") {
                // Shows a single date when both ends format to the same date, otherwise "start -
                // end".
                if (convertDateStart == convertDateEnd)
                    tvContentDateTime.text = String.format("%s", convertDateStart)
                else
                    tvContentDateTime.text = String.format("%s - %s", convertDateStart, convertDateEnd)
            } else {
                // The embedded newline puts the end date and time on a second line.
                tvContentDateTime.text = String.format(
                    "%s, %s \n- %s, %s",
                    convertDateStart,
                    convertTimeStart,
                    convertDateEnd,
                    convertTimeEnd
                )
            }

            // Set again on every bind, so a recycled holder reports the entry it currently shows.
            root.setOnClickListener {
                multiContentListener.onMultiTypeItemClicked(
                    mContentConflict.id,
                    ContentTypeLite(mContentConflict.content_type.id, mContentConflict.content_type.code.orEmpty())
                )
            }
        }
    }

    companion object {
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
            isAlertContent: Boolean,
            multiContentListener: ListenerUtils.MultiContentListener
        ): ConflictContentViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToParent is false because RecyclerView adds the row to the parent itself.
            val binding = VhContentScheduleConflictBinding.inflate(
                layoutInflater,
                parent,
                false
            )
            return ConflictContentViewHolder(binding, mDataManager, isAlertContent, multiContentListener)
        }
    }
}
