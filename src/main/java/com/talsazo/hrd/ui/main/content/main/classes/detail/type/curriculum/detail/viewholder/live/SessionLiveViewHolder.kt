/*
 * Renders the card for a session's live broadcast in the curriculum detail list. Construction does
 * all the work. `from` inflates the binding against the parent, and `init` calls
 * `checkViewVisible`. That method flattens the row to zero height when the session has no live
 * info, and otherwise calls `setView`. `setView` tints the card with the primary colour, fills the
 * name and time, and sets the join button's text, enabled state and colour from the live data.
 */
package com.talsazo.hrd.ui.main.content.main.classes.detail.type.curriculum.detail.viewholder.live

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.classes.Classes
import com.talsazo.hrd.data.model.response.success.classes.Session
import com.talsazo.hrd.databinding.VhLiveCardBinding
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setImageTintListExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.util.ColorsUtils
import com.talsazo.hrd.util.DateTimeUtils

class SessionLiveViewHolder(
    val binding: VhLiveCardBinding,
    val mDataManager: DataManager,
    val mClasses: Classes,
    val mSession: Session,
    val liveClickListener: ClickListener
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The cast throws ClassCastException at construction if the context is not an Activity.
     */
    private var activity: Activity = itemView.context as Activity

    companion object {
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
            mClasses: Classes,
            mSession: Session,
            liveClickListener: SessionLiveViewHolder.ClickListener
        ): SessionLiveViewHolder {
            return SessionLiveViewHolder(
                VhLiveCardBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                mDataManager,
                mClasses,
                mSession,
                liveClickListener
            )
        }
    }

    interface ClickListener {
        fun onBtnLiveClicked(type: String)
    }

    init {
        checkViewVisible()
    }

    fun checkViewVisible() {
        // Sessions without live info collapse to zero height
        if (mSession.live == null) {
            // The item view has no parent yet, so rootView is the view itself. Its layout params
            // come from inflating against the parent.
            itemView.rootView.layoutParams.height = 0
        } else {
            setView()
        }
    }

    fun setView() {
        binding.apply {
            imgLiveVDO.setImageTintListExt(mDataManager.primaryColor)
            tvLiveVDO.setTextColorExt(mDataManager.primaryColor)
            layoutRoot.setBackgroundTintListExt(ColorsUtils.getFadeColor(mDataManager.primaryColor,10))
            tvLiveVDO.text = mDataManager.getDict("live")
            val startDate = DateTimeUtils.isoDateTimeFormat(mSession.datetime_start)
            val endDate = DateTimeUtils.isoDateTimeFormat(mSession.datetime_end)

            with(btnJoin) {
                // The button starts hidden. If live is null, the early return below leaves it
                // hidden and also skips the name and time.
                isVisible = false
                with(mSession.live) {
                    this ?: return
                    isVisible = true
                    // Status 4 shows the translated status_label; any other status shows the
                    // translated label. A null key becomes an empty string.
                    text = mDataManager.getDict((if(status==4) status_label else label) ?: "")
                    val statusLive = status
                    tvName.text = mSession.name ?: ""

                    // A null is_disable counts as enabled, and status 3 disables the button
                    // whatever is_disable says. Only the enabled branch attaches the click
                    // listener, and it always sends label, even when status 4 shows status_label.
                    if (is_disable == true || statusLive == 3) {
                        isEnabled = false
                        setBackgroundTintListExt(mDataManager.buttonDisableColor)
                    } else {
                        isEnabled = true
                        setBackgroundTintListExt(mDataManager.primaryColor)
                        setOnClickListener {
                            liveClickListener.onBtnLiveClicked(
                                label ?: ""
                            )
                        }
                    }
                    // The start and end are each converted to a time and joined by " - ".
                    tvTime.text = String.format("%s - %s", DateTimeUtils.convertDateFormatToTime(startDate), DateTimeUtils.convertDateFormatToTime(endDate))
                }
            }
        }
    }

}
