/*
 * Binds the session cards of one class time slot. setAdapter must run before the list is shown,
 * supplying an Activity context, the data manager, the sessions and the class. setClickListener is
 * optional, and taps do nothing while its listeners are null. bind fills in the time range, name,
 * type badge, location, instructors, join button, check-in and check-out marks and the QR code
 * entry. Session types 1 and 2 get their own badge and hide the location; every other type uses
 * the classroom badge.
 */
package com.talsazo.hrd.ui.main.content.minor.session

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.R
import com.talsazo.hrd.base.BaseQrcodeListener
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.classes.Classes
import com.talsazo.hrd.data.model.response.success.classes.Session
import com.talsazo.hrd.databinding.ViewCardSessionBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setImageDrawableExt
import com.talsazo.hrd.extension.setImageTintListExt
import com.talsazo.hrd.util.DateTimeUtils

/**
 * The session cards of one time slot of a class: time, name, type, location, instructors and the
 * check-in state. A tap opens the session; the QR code icon opens the session's QR code.
 */
class SessionItemAdapter : RecyclerView.Adapter<SessionItemAdapter.SessionItemViewHolder>() {

    private lateinit var mDataManager: DataManager
    private lateinit var mSessionList: List<Session>
    private lateinit var mClasses: Classes
    /**
     * Nullable, so taps on the QR code are ignored until a listener is set.
     */
    private var qrcodeClickListener: BaseQrcodeListener.Classes? = null
    private var sessionItemClickListener: ClickListener? = null

    lateinit var context: Context
    lateinit var activity: Activity

    inner class SessionItemViewHolder(val binding: ViewCardSessionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(mSession: Session) {
            // Both datetimes are normalised with isoDateTimeFormat before only their time parts
            // are shown, joined by " - ".
            val startTime: String = DateTimeUtils.isoDateTimeFormat(mSession.datetime_start)
            val endTime: String = DateTimeUtils.isoDateTimeFormat(mSession.datetime_end)
            binding.tvTime.text = String.format(
                "%s - %s",
                DateTimeUtils.convertDateFormatToTime(startTime),
                DateTimeUtils.convertDateFormatToTime(endTime)
            )
            binding.tvName.text = mSession.name
            binding.tvType.text = mSession.type_display ?: ""

            // Live and conference sessions have no place to show.
            val location = listOfNotNull(
                mSession.room?.takeIf { it.isNotBlank() },
                mSession.location?.takeIf { it.isNotBlank() }
            ).joinToString(", ")
            if (mSession.type == 1 || mSession.type == 2 || location.isEmpty()) {
                binding.layoutLocation.visibility = View.GONE
            } else {
                binding.layoutLocation.visibility = View.VISIBLE
                binding.tvLocation.text = location
            }

            // An instructor with a null name adds an empty entry. The line appears only when the
            // joined text is non-empty and instructors are enabled in the data manager; a null
            // list hides it.
            val instructors = mSession.instructor_list?.joinToString(", ") { it.name ?: "" }
            if (instructors.isNullOrEmpty() || !mDataManager.instructorIsEnabled) {
                binding.tvInstructor.visibility = View.GONE
            } else {
                binding.tvInstructor.visibility = View.VISIBLE
                binding.tvInstructor.text = instructors
            }

            // Type 1 gets the live badge and type 2 the conference badge. Any other value,
            // including null, gets the classroom badge.
            when (mSession.type) {
                1 -> {
                    binding.layoutType.setBackgroundColorExt(R.color.session_live)
                    binding.imgType.setImageDrawableExt(R.drawable.ic_v2_live)
                }
                2 -> {
                    binding.layoutType.setBackgroundColorExt(R.color.session_conference)
                    binding.imgType.setImageDrawableExt(R.drawable.ic_zoom_app)
                }
                else -> {
                    binding.layoutType.setBackgroundColorExt(R.color.session_classroom)
                    binding.imgType.setImageDrawableExt(R.drawable.ic_v2_class)
                }
            }
            // The white tint is applied after the icon is chosen, so every badge icon is tinted
            // the same.
            binding.imgType.setImageTintListExt(R.color.white)

            // Only an explicit true shows the join button; null hides it, as with the check-in,
            // check-out and QR flags.
            binding.btnJoinLive.visibility = if (mSession.is_live == true) View.VISIBLE else View.GONE

            // Check-in and check-out marks
            if (mSession.is_check_in == true) {
                binding.layoutCheckin.visibility = View.VISIBLE
                binding.tvCheckIn.text = mDataManager.getDict("check_in")
            } else {
                binding.layoutCheckin.visibility = View.GONE
            }
            if (mSession.is_check_out == true) {
                binding.layoutCheckout.visibility = View.VISIBLE
                binding.tvCheckout.text = mDataManager.getDict("check_out")
            } else {
                binding.layoutCheckout.visibility = View.GONE
            }

            binding.layoutQrcode.visibility = if (mSession.is_display_qr_code == true) View.VISIBLE else View.GONE
            // The listener is attached even while the QR layout is hidden.
            binding.layoutQrcode.setOnClickListener {
                qrcodeClickListener?.onQrcodeOfSessionItemClicked(mSession)
            }

            binding.layoutCard.setOnClickListener {
                sessionItemClickListener?.onSessionItemClicked(mSession)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SessionItemViewHolder {
        val binding = ViewCardSessionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SessionItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SessionItemViewHolder, position: Int) {
        // Not recycled, since bind shows some parts only in some branches.
        holder.setIsRecyclable(false)
        holder.bind(mSessionList[position])
    }

    override fun getItemCount(): Int = mSessionList.size

    /**
     * Must be called before the adapter is attached. The context has to be an Activity.
     */
    fun setAdapter(context: Context, mDataManager: DataManager, mSessionList: List<Session>, mClasses: Classes) {
        this.context = context
        // A context that is not an Activity throws a ClassCastException here.
        this.activity = context as Activity
        this.mDataManager = mDataManager
        this.mSessionList = mSessionList
        this.mClasses = mClasses
    }

    fun setClickListener(qrcodeClickListener: BaseQrcodeListener.Classes?, sessionItemClickListener: ClickListener?) {
        this.qrcodeClickListener = qrcodeClickListener
        this.sessionItemClickListener = sessionItemClickListener
    }

    interface ClickListener {
        fun onSessionItemClicked(mSession: Session)
    }
}
