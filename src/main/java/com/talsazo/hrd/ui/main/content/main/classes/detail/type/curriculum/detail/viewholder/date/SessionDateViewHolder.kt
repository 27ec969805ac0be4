/*
 * Shows one row with the date of a course session, labelled with the dictionary text for
 * "session". All the work happens once, in the constructor. `from` inflates the binding against
 * the parent, and `init` calls `setView`. `setView` picks the start time by session type, converts
 * it to a date and writes the label.
 */
package com.talsazo.hrd.ui.main.content.main.classes.detail.type.curriculum.detail.viewholder.date

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.classes.Classes
import com.talsazo.hrd.data.model.response.success.classes.Session
import com.talsazo.hrd.databinding.VhSessionDateBinding
import com.talsazo.hrd.util.DateTimeUtils

class SessionDateViewHolder(
    val binding: VhSessionDateBinding,
    val mDataManager: DataManager,
    val mClasses: Classes,
    val mSession: Session
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The cast throws ClassCastException at construction if the parent's context is not an
     * Activity.
     */
    val activity: Activity = itemView.context as Activity

    init {
        setView()
    }

    companion object {
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
            mClasses: Classes,
            mSession: Session
        ): SessionDateViewHolder {
            return SessionDateViewHolder(
                VhSessionDateBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                mDataManager,
                mClasses,
                mSession
            )
        }
    }

    fun setView() {
        binding.apply {
            var datetimeStart: String? = null
            // Live sessions (type 1) take their start time from the live info
            if(mSession.type == 1){
                // A live session with no live info leaves datetimeStart null, and that null still
                // goes into the conversion below.
                datetimeStart = mSession.live?.datetime_start
            }else{
                datetimeStart = mSession.datetime_start
            }
            val date = DateTimeUtils.convertDateFormatToDate(DateTimeUtils.isoDateTimeFormat(datetimeStart))
            // The dictionary word and the date are joined by ": ".
            tvDate.text = String.format("%s: %s",mDataManager.getDict("session"), date)
        }
    }
}
