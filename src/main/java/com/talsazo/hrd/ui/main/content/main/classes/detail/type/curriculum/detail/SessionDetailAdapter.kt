/*
 * Drives a fixed seven-row RecyclerView for one session's detail screen. Each position maps to a
 * view type, and each view type maps to a holder built from the same DataManager, Classes and
 * Session. The caller must call setAdapter and all three listener setters before the list lays
 * out, because every one of those values is lateinit and onCreateViewHolder reads them while
 * building the holders. Most data is handed over in the holders' factories. onBindViewHolder only
 * feeds the session description to the general holder and adjusts the material row's margin when
 * the session has no material.
 */
package com.talsazo.hrd.ui.main.content.main.classes.detail.type.curriculum.detail

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.base.BaseQrcodeListener
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.classes.Classes
import com.talsazo.hrd.data.model.response.success.classes.Session
import com.talsazo.hrd.ui.main.content.main.classes.detail.type.curriculum.detail.viewholder.banner.SessionBannerViewHolder
import com.talsazo.hrd.ui.main.content.main.classes.detail.type.curriculum.detail.viewholder.date.SessionDateViewHolder
import com.talsazo.hrd.ui.main.content.main.classes.detail.type.curriculum.detail.viewholder.externalconference.SessionExternalConferenceViewHolder
import com.talsazo.hrd.ui.main.content.main.classes.detail.type.curriculum.detail.viewholder.live.SessionLiveViewHolder
import com.talsazo.hrd.ui.main.content.main.classes.detail.type.curriculum.detail.viewholder.qrcode.SessionQrcodeViewHolder
import com.talsazo.hrd.ui.main.content.minor.information.viewholder.general.GeneralViewHolder
import com.talsazo.hrd.ui.main.content.minor.material.viewholder.classes.MaterialViewHolder
import com.talsazo.hrd.ui.main.content.minor.material.viewholder.slot.item.SlotItemAdapter
import com.talsazo.hrd.util.MarginUtils

class SessionDetailAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * Must equal the number of positions handled by getItemViewType, since any extra position
         * would fall through the else branch to the banner type.
         */
        const val SIZE : Int = 7

        /**
         * These values are view-type ids, not positions; getItemViewType maps positions onto them
         * in a different order.
         */
        const val VH_BANNER = 0
        const val VH_LIVE_CARD = 1
        const val VH_EXTERNAL_CONFERENCE = 2
        const val VH_QR_CODE = 3
        const val VH_DESCRIPTION = 4
        const val VH_MATERIAL = 5
        const val VH_DATE = 6
    }




    /********************************************************************************************************************/
    /********************************************** instance variable ***************************************************/
    /********************************************************************************************************************/

    //data
    private lateinit var mDataManager          : DataManager
    private lateinit var mClasses              : Classes
    private lateinit var mSession              : Session

    //property
    lateinit var context  : Context
    /**
     * Set in setAdapter by casting the given context; nothing inside this adapter reads it.
     */
    lateinit var activity : Activity
    private var isFromSchedule: Boolean = false
    /**
     * Passed unchanged to MaterialViewHolder.from together with isFromSchedule.
     */
    private var learningPathType: Int = 0

    //callback
    private lateinit var liveClickListener : SessionLiveViewHolder.ClickListener
    /**
     * Each listener goes to exactly one holder. The live listener goes to the live card and the
     * external conference listener to its card. The QR-code listener goes to the banner, not to
     * the QR-code holder, and the slot listener goes to the material holder.
     */
    private lateinit var externalConferanceClickListener : SessionExternalConferenceViewHolder.ClickListener
    private lateinit var qrcodeClickListener: BaseQrcodeListener.Classes
    private lateinit var slotItemClickListener: SlotItemAdapter.ClickListener


    /********************************************************************************************************************/
    /********************************************* override function ****************************************************/
    /********************************************************************************************************************/

    override fun getItemCount(): Int {
        return SIZE
    }

    override fun getItemViewType(position: Int): Int {
        // Screen order is: position 0 date, 1 banner via the else branch, 2 live card, 3 external
        // conference, 4 QR code, 5 description, 6 material. For example, position 1 matches no
        // case and yields VH_BANNER, whose id is 0.
        return when (position) {
            0 -> { VH_DATE }

            2 -> { VH_LIVE_CARD }

            3 -> { VH_EXTERNAL_CONFERENCE }

            4 -> { VH_QR_CODE }

            5 -> { VH_DESCRIPTION }

            6 -> { VH_MATERIAL }

            else -> VH_BANNER
        }
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // VH_MATERIAL is the only type getItemViewType returns that is not listed here, so it
        // reaches the else branch. That holder is the only one given isFromSchedule,
        // learningPathType and the slot listener.
        return when (viewType) {
            VH_BANNER            -> SessionBannerViewHolder.from(parent, mDataManager, mClasses, mSession, qrcodeClickListener)
            // The description holder is created with the "DESCRIPTION" key and only receives its
            // text later, in onBindViewHolder.
            VH_DESCRIPTION       -> GeneralViewHolder.from(parent, mDataManager, "DESCRIPTION")
            VH_EXTERNAL_CONFERENCE  -> SessionExternalConferenceViewHolder.from(parent, mDataManager, mClasses, mSession, externalConferanceClickListener)
            VH_LIVE_CARD         -> SessionLiveViewHolder.from(parent, mDataManager, mClasses, mSession, liveClickListener)
            VH_QR_CODE           -> SessionQrcodeViewHolder.from(parent, mDataManager, mClasses, mSession)
            VH_DATE          -> SessionDateViewHolder.from(parent, mDataManager, mClasses, mSession)
            else                 -> MaterialViewHolder.from(parent, mDataManager, mClasses, mSession, isFromSchedule, learningPathType, slotItemClickListener)
        }
    }



    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only the description row gets data at bind time; every other holder took its data from
        // its factory when it was created.
        if (holder is GeneralViewHolder) holder.bind(mSession.desc)


        // Position 6 is the material row. When both session lists are empty, it gets a margin
        // equal to the action-bar size via MarginUtils. The !! calls throw NullPointerException if
        // material_data2 is null.
        if (position == 6) {
            if (mSession.material_data2!!.session_all.isEmpty() && mSession.material_data2!!.session_list.isEmpty()) {
                (holder.itemView.layoutParams as RecyclerView.LayoutParams).apply {
                    MarginUtils.setViewMargins(context,this,0,0,0, MarginUtils.getActionBarSize(context), holder.itemView)
                }
            }
        }


    }

    /********************************************************************************************************************/
    /******************************************************** set *******************************************************/
    /********************************************************************************************************************/

    //section
    fun setAdapter(context: Context, mDataManager : DataManager, mClasses : Classes, mSession : Session, isFromSchedule: Boolean = false, learningPathType: Int = 0) {
        // The context must be an Activity, or the cast throws ClassCastException. Nothing here
        // calls notifyDataSetChanged, so holders already created keep the objects they were built
        // with.
        this.context       = context
        this.activity      = context as Activity
        this.mDataManager  = mDataManager
        this.mClasses      = mClasses
        this.mSession      = mSession
        this.isFromSchedule = isFromSchedule
        this.learningPathType = learningPathType
    }


    //section
    fun setClickListener(externalConferanceClickListener : SessionExternalConferenceViewHolder.ClickListener, liveClickListener : SessionLiveViewHolder.ClickListener) {
        // Covers only the external conference and live cards; the QR-code and slot listeners have
        // their own setters below.
        this.externalConferanceClickListener = externalConferanceClickListener
        this.liveClickListener               = liveClickListener
    }

    /**
     * The banner holder receives this listener when it is created, so it must be set before the
     * banner row at position 1 appears.
     */
    fun setQrCodeClickListener(qrcodeClickListener: BaseQrcodeListener.Classes) {
        this.qrcodeClickListener = qrcodeClickListener
    }

    /**
     * Must be set before the material row at position 6 is created, since only that holder's
     * factory reads it.
     */
    fun setSlotItemClickListener(slotItemClickListener: SlotItemAdapter.ClickListener) {
        this.slotItemClickListener = slotItemClickListener
    }
}
