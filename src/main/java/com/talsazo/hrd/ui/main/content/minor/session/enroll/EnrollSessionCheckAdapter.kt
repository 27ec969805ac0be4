/*
 * Renders one date's sessions as selectable cards in a RecyclerView and reports taps on a card or
 * its check box to a listener, along with the date id. setAdapter must run before the list is
 * attached, because getItemCount and bind read the lateinit data manager and session list. Each
 * bind works out, from the Session alone, the card's dimming, check box, location, instructors,
 * check-in badge, type styling, time range and enrolment count. isChecked is only read here;
 * nothing in this class changes it.
 */
package com.talsazo.hrd.ui.main.content.minor.session.enroll

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.classes.Session
import com.talsazo.hrd.databinding.ViewCardSessionEnrollBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setImageDrawableExt
import com.talsazo.hrd.extension.setImageTintListExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.util.DateTimeUtils

class EnrollSessionCheckAdapter : RecyclerView.Adapter<EnrollSessionCheckAdapter.EnrollSessionCheckViewHolder>() {

    private lateinit var mDataManager: DataManager

    /**
     * Reading this before setAdapter throws UninitializedPropertyAccessException, including from
     * getItemCount.
     */
    private lateinit var mSessionList: List<Session>
    /**
     * Stays 0 until setAdapter runs, and is passed unchanged with every click.
     */
    private var dateId: Int = 0
    private var enrollSessionClickListener: ClickListener? = null

    lateinit var context: Context
    lateinit var activity: Activity


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EnrollSessionCheckViewHolder {
        val binding = ViewCardSessionEnrollBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return EnrollSessionCheckViewHolder(binding)
    }

    override fun onBindViewHolder(holder: EnrollSessionCheckViewHolder, position: Int) {
        // bind sets some attributes only in some branches. For example, types 4 and 0 turn tvName
        // black, but types 1 to 3 never reset it. Refusing recycling means a new holder is
        // inflated each time, so old styling never carries over.
        holder.setIsRecyclable(false)
        holder.bind(mSessionList[position])
    }

    private fun isAfterDateTimeEnd(dateEnd: String?): Boolean {
        return DateTimeUtils.checkNowAfterDateTimeEnd(dateEnd)
    }

    /**
     * The !! operators throw if count_reserved or capacity is null. A capacity of 0 means
     * unlimited, so it is never full. For example, 20 reserved with capacity 20 is full, but 20
     * reserved with capacity 0 is not.
     */
    private fun isFull(session:Session): Boolean {
        return session.count_reserved!! >= session.capacity!! && session.capacity!! > 0
    }

    override fun getItemCount(): Int {
        return mSessionList.size
    }

    inner class EnrollSessionCheckViewHolder(val binding: ViewCardSessionEnrollBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(mSession: Session) {
            val startTime: String = DateTimeUtils.isoDateTimeFormat(mSession.datetime_start)
            val endTime: String = DateTimeUtils.isoDateTimeFormat(mSession.datetime_end)
            // && binds tighter than ||, so the card is dimmed with no check box when it is
            // disabled, or full and not reserved, or ended and not reserved.
            if (mSession.isDisableCard || isFull(mSession) && !mSession.is_reserved || isAfterDateTimeEnd(mSession.datetime_end) && !mSession.is_reserved) {
                binding.layoutItem.alpha = 0.2f
                binding.layoutCheck.visibility = View.GONE
            } else if (isAfterDateTimeEnd(mSession.datetime_end)) {
                binding.layoutItem.alpha = 0.2F
                binding.layoutCheck.visibility = View.VISIBLE
            } else {
                binding.layoutItem.alpha = 1.0f
                binding.layoutCheck.visibility = View.VISIBLE
            }

            if (mSession.isChecked) {
                binding.layoutCheck.setBackgroundTintListExt(R.color.orange)
                binding.iconCheck.setImageTintListExt(R.color.white)
                binding.iconCheck.visibility = View.VISIBLE
            } else {
                binding.layoutCheck.setBackgroundTintListExt(R.color.white)
                binding.iconCheck.visibility = View.GONE
            }

            // Types 1 and 2, given the live and conference colours below, never show a location.
            // INVISIBLE keeps the row's space.
            if (mSession.type == 1 || mSession.type == 2) {
                binding.layoutLocation.visibility = View.INVISIBLE
            } else {
                val newLocation = mSession.location
                val newRoom = mSession.room
                // The location must be non-blank but the room only non-empty. The text reads
                // "room, location".
                if (!newLocation.isNullOrBlank() && !newRoom.isNullOrEmpty()) {
                    binding.layoutLocation.visibility = View.VISIBLE
                    binding.tvLocation.text = String.format("%s, %s", mSession.room, mSession.location)
                } else {
                    binding.layoutLocation.visibility = View.INVISIBLE
                }
            }

            // Instructor
            if (mSession.instructor_list == null) {
                binding.tvInstructor.visibility = View.GONE
            } else {
                if (mDataManager.instructorIsEnabled) {
                    binding.tvInstructor.visibility = View.VISIBLE
                    // Names are joined with ", " and null names become empty. For example, A,
                    // null, B gives "A, , B".
                    var instructors = ""
                    mSession.instructor_list!!.forEachIndexed { index, instructor ->
                        if (index == 0) {
                            instructors = instructor.name ?: ""
                        } else {
                            instructors += String.format(", %s", (instructor.name ?: ""))
                        }
                    }
                    binding.tvInstructor.text = instructors
                } else {
                    binding.tvInstructor.visibility = View.GONE
                }
            }

            // Checkin
            if (mSession.is_check_in == true) {
                binding.layoutCheckin.visibility = View.VISIBLE
                binding.tvCheckIn.text = mDataManager.getDict("check_in")
                binding.layoutCheck.visibility = View.GONE
                binding.iconType.visibility = View.GONE
            } else {
                binding.layoutCheckin.visibility = View.GONE
                binding.iconType.visibility = View.VISIBLE
            }

            // Type
            when (mSession.type) {
                1 -> {
                    binding.layoutItem.setBackgroundColorExt(R.color.session_live)
                    binding.iconType.setImageDrawableExt(R.drawable.ic_v2_live)
                    binding.iconType.setImageTintListExt(R.color.white)
                }
                2 -> {
                    binding.layoutItem.setBackgroundColorExt(R.color.session_conference)
                    binding.iconType.setImageDrawableExt(R.drawable.ic_zoom_app)
                    binding.iconType.setImageTintListExt(R.color.white)
                }
                3 -> {
                    binding.layoutItem.setBackgroundColorExt(R.color.session_classroom)
                    binding.iconType.setImageDrawableExt(R.drawable.ic_v2_class)
                    binding.iconType.setImageTintListExt(R.color.white)
                }
                4 -> {
                    binding.layoutItem.setBackgroundResource(R.drawable.bg_white_stroke_gray_medium_rad_3)
                    binding.iconType.setImageDrawableExt(R.drawable.ic_v2_activity)
                    binding.iconType.setImageTintListExt(R.color.black)
                    binding.tvName.setTextColorExt(R.color.black)
                    binding.tvTime.setBackgroundTintListExt(R.color.gray)
                    binding.tvTime.setTextColorExt(R.color.black)
                    binding.tvInstructor.visibility = View.GONE
                }
                0 -> {
                    binding.layoutItem.setBackgroundResource(R.drawable.bg_white_stroke_gray_medium_rad_3)
                    binding.iconType.setImageDrawableExt(R.drawable.ic_v2_activity)
                    binding.iconType.setImageTintListExt(R.color.black)
                    binding.tvName.setTextColorExt(R.color.black)
                    binding.tvTime.setBackgroundTintListExt(R.color.gray)
                    binding.tvTime.setTextColorExt(R.color.black)
                    binding.tvInstructor.visibility = View.GONE
                }
            }

            // Both ends are first passed through isoDateTimeFormat and then reduced to a time,
            // giving "start - end".
            binding.tvTime.text = String.format("%s - %s", DateTimeUtils.convertDateFormatToTime(startTime), DateTimeUtils.convertDateFormatToTime(endTime))
            binding.tvName.text = mSession.name

            // Capacity 0 shows only the count, for example "5/", next to the unlimited icon. A
            // null capacity falls to the else branch and shows "5/0".
            if (mSession.capacity == 0) {
                binding.tvEnrolled.text = String.format("%d/", (mSession.count_reserved ?: 0))
                binding.iconUnlimited.visibility = View.VISIBLE
            } else {
                binding.tvEnrolled.text = String.format("%d/%d", (mSession.count_reserved ?: 0), (mSession.capacity ?: 0))
                binding.iconUnlimited.visibility = View.GONE
            }

            // The click is forwarded if the session has not ended, or if is_check_in is exactly
            // false. An ended session whose is_check_in is null or true is ignored.
            binding.layoutCheck.setOnClickListener{
                if (!isAfterDateTimeEnd(mSession.datetime_end) || mSession.is_check_in == false) {
                    enrollSessionClickListener?.onCheckedItemClicked(dateId, mSession)
                }
            }
            // The whole card uses the same rule as the check box, so tapping either one gives the
            // same callback.
            binding.layoutCard.setOnClickListener {
                if (!isAfterDateTimeEnd(mSession.datetime_end) || mSession.is_check_in == false) {
                    enrollSessionClickListener?.onCheckedItemClicked(dateId, mSession)
                }
            }
        }
    }

    /**
     * The context is cast to Activity, which throws ClassCastException for any other context. This
     * method does not notify the adapter, so a list changed after attaching needs a separate
     * refresh.
     */
    fun setAdapter(context: Context, mDataManager: DataManager, mSessionList: List<Session>, dateId: Int) {
        this.context = context
        this.activity = context as Activity
        this.mDataManager = mDataManager
        this.mSessionList = mSessionList
        this.dateId = dateId
    }

    /**
     * A null listener makes every tap do nothing.
     */
    fun setClickListener(enrollSessionClickListener: ClickListener?) {
        this.enrollSessionClickListener = enrollSessionClickListener
    }

    /**
     * Receives the adapter's date id and the tapped session, and decides what a selection means.
     */
    interface ClickListener {
        fun onCheckedItemClicked(dateId: Int, mSessionSelected: Session)
    }
}
