/*
 * Renders the card for an external conference session in a curriculum detail list. Construction
 * drives everything. `from` inflates the binding against the parent without attaching it, and
 * `init` calls `checkViewVisible`. For type 5 this fills the views and wires the join button; for
 * any other type it flattens the row to zero height. Colours come from DataManager's primary and
 * disabled colours, and a tap on the join button hands the conference label to the caller's
 * ClickListener.
 */
package com.talsazo.hrd.ui.main.content.main.classes.detail.type.curriculum.detail.viewholder.externalconference

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.classes.Classes
import com.talsazo.hrd.data.model.response.success.classes.Session
import com.talsazo.hrd.databinding.VhConferenceCardBinding
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setImageTintListExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.util.ColorsUtils
import com.talsazo.hrd.util.DateTimeUtils

class SessionExternalConferenceViewHolder(
    val binding: VhConferenceCardBinding,
    val mDataManager: DataManager,
    val mClasses: Classes,
    val mSession: Session,
    val clickListener: SessionExternalConferenceViewHolder.ClickListener
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
            mClasses: Classes,
            mSession: Session,
            externalConferanceClickListener: SessionExternalConferenceViewHolder.ClickListener
        ): SessionExternalConferenceViewHolder {
            return SessionExternalConferenceViewHolder(
                VhConferenceCardBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                mDataManager,
                mClasses,
                mSession,
                externalConferanceClickListener
            )
        }
    }

    /**
     * The caller implements this to react to a join tap. The argument is the raw conference label,
     * not its translated text.
     */
    interface ClickListener {
        fun onBtnExternalConferenceClicked(type: String)
    }

    init {
        checkViewVisible()
    }

    fun checkViewVisible() {
        // Only external conference sessions (type 5) are shown; other rows collapse to zero height
        if (mSession.type == 5) {
            setView()
            setListener()
        }else{
            // At construction the inflated view has no parent yet, so rootView is the item view
            // itself. Its layout params exist because inflate was given the parent.
            itemView.rootView.layoutParams.height = 0
        }
    }

    fun setListener() {
        with(binding) {
            btnJoin.setOnClickListener {
                // Falls back to an empty string when the conference is null. In that case
                // `setView` has already hidden the button.
                clickListener.onBtnExternalConferenceClicked(mSession.conference?.label ?: "")
            }
        }
    }

    fun setView() {
        binding.apply {
            val startDate = DateTimeUtils.isoDateTimeFormat(mSession.datetime_start)
            val endDate = DateTimeUtils.isoDateTimeFormat(mSession.datetime_end)
            layoutRoot.setBackgroundTintListExt(
                ColorsUtils.getFadeColor(
                    mDataManager.primaryColor,
                    10
                )
            )
            imgLiveVDO.setImageTintListExt(mDataManager.primaryColor)
            tvLiveVDO.setTextColorExt(mDataManager.primaryColor)
            tvName.text = mSession.name
            if(mSession.conference == null){
                btnJoin.visibility = View.GONE
            }else{
                btnJoin.visibility = View.VISIBLE
                // The label serves as the dictionary key for the button text, while the listener
                // receives the untranslated label.
                btnJoin.text = mDataManager.getDict(mSession.conference!!.label)
                btnJoin.isEnabled = if (mSession.conference!!.is_disable) false else true
                // is_disable decides both state and colour. True disables the button and gives it
                // the disabled colour; false enables it with the primary colour. A disabled button
                // fires no clicks even though setListener attached one.
                if (mSession.conference!!.is_disable) {
                    btnJoin.isEnabled = !mSession.conference!!.is_disable
                    btnJoin.setBackgroundTintListExt(mDataManager.buttonDisableColor)
                } else {
                    btnJoin.isEnabled = true
                    btnJoin.setBackgroundTintListExt(mDataManager.primaryColor)
                }
            }
            // The start and end are each converted to a time and shown joined by " - ".
            tvTime.text = String.format("%s - %s", DateTimeUtils.convertDateFormatToTime(startDate), DateTimeUtils.convertDateFormatToTime(endDate))
        }
    }

}
