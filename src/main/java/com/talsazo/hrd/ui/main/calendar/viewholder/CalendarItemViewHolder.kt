/*
 * Fills one calendar list row from a CalendarEvent. bind stores the event, and then three steps
 * run on it. setView chooses by the event's code which texts show, and whether a time block or a
 * type icon shows. setViewColor tints the type marker and the icon. setListener forwards row
 * clicks. All three read the stored mCalendarDay, so they must only run after bind has set it. The
 * context must be an Activity, because init casts it.
 */
package com.talsazo.hrd.ui.main.calendar.viewholder

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.calendar.CalendarEvent
import com.talsazo.hrd.data.model.response.success.publicrequest.Location
import com.talsazo.hrd.databinding.VhCalendarItemBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.util.DateTimeUtils
import com.google.gson.Gson

class CalendarItemViewHolder(
        val context: Context,
        val binding: VhCalendarItemBinding,
        val mDataManager: DataManager,
        val clickListener: ClickListener
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Assigned once in init from the constructor's context and not reassigned by any shown method.
     */
    private lateinit var activity: Activity
    /**
     * Set by bind. If setView, setViewColor or setListener is called before bind, reading it
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mCalendarDay: CalendarEvent

    init {
        // Throws ClassCastException when the context is not an Activity, for example a
        // ContextWrapper around one. The check happens when the holder is created, not at bind
        // time.
        activity = context as Activity
    }

    companion object {
        /**
         * Inflates with attachToRoot false because RecyclerView attaches the row itself. Passing
         * true would return the parent instead of the row root.
         */
        fun from(
                parent: ViewGroup,
                mDataManager: DataManager,
                clickListener: ClickListener
        ): CalendarItemViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = VhCalendarItemBinding.inflate(layoutInflater, parent, false)
            return CalendarItemViewHolder(parent.context, binding, mDataManager, clickListener)
        }
    }

    /**
     * Stores the event before the other steps because they read the field, not a parameter.
     * RecyclerView reuses holders, so each step must overwrite what an earlier event left on the
     * row.
     */
    fun bind(
            mCalendarDay: CalendarEvent
    ) {
        this.mCalendarDay = mCalendarDay
        setView()
        setViewColor()
        setListener()
    }

    fun setListener() {
        // The lambda reads the field when clicked, so a click reports the event bound at that
        // moment.
        itemView.setOnClickListener { clickListener.onClickListener(mCalendarDay) }
    }

    fun setView() {
        // Parsed for every code, but only the event and live branches use it.
        val datetimeStart = DateTimeUtils.isoDateTimeFormat(mCalendarDay.datetime_start)
        // Hidden first so a recycled row never keeps a batch line; only the event branch shows it
        // again.
        binding.tvBatch.visibility = View.GONE
        when (mCalendarDay.code) {
            "event.event" -> {
                val datetimeEnd = DateTimeUtils.isoDateTimeFormat(mCalendarDay.datetime_end)
                binding.tvTimeStart.text = DateTimeUtils.convertDateFormatToTime(datetimeStart)
                binding.tvTimeEnd.text = DateTimeUtils.convertDateFormatToTime(datetimeEnd)
                if (mCalendarDay.code == "event.event") {
                    // The !! throws NullPointerException when an event of this code has no
                    // event_program.
                    binding.tvName.text = mCalendarDay.event_program!!.name
                    binding.tvBatch.visibility = View.VISIBLE
                    binding.tvBatch.text = "Class: ${mCalendarDay.name}"
                } else {
                    binding.tvName.text = mCalendarDay.name
                }
                // For events the location is a plain text value
                binding.tvLocation.text = String.format(
                        "%s %s",
                        mCalendarDay.room,
                        (mCalendarDay.location as String?) ?: ""
                )

                // Timed rows show start and end times in place of the type icon.
                binding.layoutDateTime.visibility = View.VISIBLE
                binding.iconCalendar.visibility = View.GONE

                // Only visibility depends on location; the text above is set either way.
                if (mCalendarDay.location != null) {
                    binding.tvLocation.visibility = View.VISIBLE
                } else {
                    binding.tvLocation.visibility = View.GONE
                }
            }
            "live.live" -> {
                val datetimeEnd = DateTimeUtils.isoDateTimeFormat(mCalendarDay.datetime_end)
                binding.tvName.text = mCalendarDay.name
                binding.tvTimeStart.text = DateTimeUtils.convertDateFormatToTime(datetimeStart)
                binding.tvTimeEnd.text = DateTimeUtils.convertDateFormatToTime(datetimeEnd)
                binding.tvLocation.visibility = View.GONE
                binding.layoutDateTime.visibility = View.VISIBLE
                binding.iconCalendar.visibility = View.GONE
            }
            "public_learning.publiclearning" -> {

                binding.tvName.text = mCalendarDay.name

                // INVISIBLE keeps the time block's space in the layout, unlike GONE.
                binding.layoutDateTime.visibility = View.INVISIBLE
                binding.iconCalendar.visibility = View.VISIBLE

                // Here location is an untyped value, such as the map Gson builds for an unknown
                // shape. A JSON round trip turns it into a Location. A null location serialises to
                // "null", which parses back to null, so the label and name fall back to "".
                val gson = Gson()
                val json = gson.toJson(mCalendarDay.location)
                val location = Gson().fromJson(json, Location::class.java)
                binding.tvLocation.text =
                        String.format(
                                "%s - %s",
                                mDataManager.getDict(location?.label ?: ""),
                                mDataManager.getDict(location?.name ?: "")
                        )

                // When location is null the formatted text is built but hidden.
                if (mCalendarDay.location != null) {
                    binding.tvLocation.visibility = View.VISIBLE
                } else {
                    binding.tvLocation.visibility = View.GONE
                }
                binding.iconCalendar.setImageResource(R.drawable.ic_v2_public_learning)
            }
            else -> {
                binding.tvName.text = mCalendarDay.name

                binding.layoutDateTime.visibility = View.INVISIBLE
                binding.iconCalendar.visibility = View.VISIBLE

                // Location is never shown for these codes.
                binding.tvLocation.visibility = View.GONE

                // A code matching none of these keeps the icon image from the row's previous
                // binding or from the layout.
                when (mCalendarDay.code) {
                    "course.course" -> {
                        binding.iconCalendar.setImageResource(R.drawable.ic_v2_course)
                    }
                    "onboard.onboard" -> {
                        binding.iconCalendar.setImageResource(R.drawable.ic_v2_onboard)
                    }
                    "exam.exam" -> {
                        binding.iconCalendar.setImageResource(R.drawable.ic_v2_test)
                    }
                    "learning_path.learningpath" -> {
                        binding.iconCalendar.setImageResource(R.drawable.ic_v2_learning_path)
                    }
                    "activity.activity" -> {
                        binding.iconCalendar.setImageResource(R.drawable.ic_v2_activity)
                    }
                    "survey.survey" -> {
                        binding.iconCalendar.setImageResource(R.drawable.ic_v2_survey)
                    }
                }
            }
        }
    }

    /**
     * Each code's colour string comes from DataManager, except events, which carry their own
     * color. Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
     * IllegalArgumentException otherwise, so "#FF0000" gives opaque red but "" crashes the bind. A
     * code outside this list leaves the marker and icon tinted as before.
     */
    fun setViewColor() {
        with(binding) {
            when (mCalendarDay.code) {
                "course.course" -> {
                    iconType.setBackgroundColorExt(mDataManager.contentCourseColor)
                    // SRC_IN keeps the icon's alpha shape and replaces its colours with the tint.
                    iconCalendar.setColorFilter(
                            Color.parseColor(mDataManager.contentCourseColor),
                            android.graphics.PorterDuff.Mode.SRC_IN
                    )
                }
                "onboard.onboard" -> {
                    iconType.setBackgroundColorExt(mDataManager.contentOnboardColor)
                    iconCalendar.setColorFilter(
                            Color.parseColor(mDataManager.contentOnboardColor),
                            android.graphics.PorterDuff.Mode.SRC_IN
                    )
                }
                "exam.exam" -> {
                    iconType.setBackgroundColorExt(mDataManager.contentExamColor)
                    iconCalendar.setColorFilter(
                            Color.parseColor(mDataManager.contentExamColor),
                            android.graphics.PorterDuff.Mode.SRC_IN
                    )
                }
                "event.event" -> {
                    // Uses the event's own colour, so each event can differ, unlike the fixed
                    // per-type colours.
                    iconType.setBackgroundColorExt(mCalendarDay.color)
                    iconCalendar.setColorFilter(
                            Color.parseColor(mCalendarDay.color),
                            android.graphics.PorterDuff.Mode.SRC_IN
                    )
                }
                "learning_path.learningpath" -> {
                    iconType.setBackgroundColorExt(mDataManager.contentLearningPathColor)
                    iconCalendar.setColorFilter(
                            Color.parseColor(mDataManager.contentLearningPathColor),
                            android.graphics.PorterDuff.Mode.SRC_IN
                    )
                }
                "activity.activity" -> {
                    iconType.setBackgroundColorExt(mDataManager.contentActivityColor)
                    iconCalendar.setColorFilter(
                            Color.parseColor(mDataManager.contentActivityColor),
                            android.graphics.PorterDuff.Mode.SRC_IN
                    )
                }
                "survey.survey" -> {
                    iconType.setBackgroundColorExt(mDataManager.contentSurveyColor)
                    iconCalendar.setColorFilter(
                            Color.parseColor(mDataManager.contentSurveyColor),
                            android.graphics.PorterDuff.Mode.SRC_IN
                    )
                }
                "live.live" -> {
                    iconType.setBackgroundColorExt(mDataManager.contentLiveColor)
                    iconCalendar.setColorFilter(
                            Color.parseColor(mDataManager.contentLiveColor),
                            android.graphics.PorterDuff.Mode.SRC_IN
                    )
                }
                "public_learning.publiclearning" -> {
                    iconType.setBackgroundColorExt(mDataManager.contentPublicLearningColor)
                    iconCalendar.setColorFilter(
                            Color.parseColor(mDataManager.contentPublicLearningColor),
                            android.graphics.PorterDuff.Mode.SRC_IN
                    )
                }
            }
        }
    }

    /**
     * Implemented by the owner of the list; it receives the event bound to the clicked row.
     */
    interface ClickListener {
        fun onClickListener(mCalendarDay: CalendarEvent)
    }
}
