/*
 * Shows one live-session header row, built from the Session given to the constructor. All binding
 * happens once in init, so a reused holder keeps showing that session. The row shows the title,
 * session number, start and end times, date and reaction count. If the live status is 1, a
 * chronometer counts up from the live start time; otherwise the chronometer is stopped and hidden
 * and the stored duration text is shown.
 */
package com.talsazo.hrd.ui.main.content.minor.live.viewholder.info

import android.graphics.PorterDuff
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.classes.Session
import com.talsazo.hrd.databinding.VhLiveInfoBinding
import com.talsazo.hrd.util.DateTimeUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormatter
import org.joda.time.format.ISODateTimeFormat
import org.koin.core.component.KoinComponent

class InfoViewHolder(
    private val binding: VhLiveInfoBinding,
    val mDataManager: DataManager,
    val mSession: Session
) : RecyclerView.ViewHolder(binding.root), KoinComponent {
    /**
     * Binding here rather than in a bind method means rebinding this holder never updates its
     * views.
     */
    init {

        val start = DateTimeUtils.isoDateTimeFormat(mSession.datetime_start)
        val end = DateTimeUtils.isoDateTimeFormat(mSession.datetime_end)
        binding.iconTimeStream.setColorFilter(
            ContextCompat.getColor(itemView.context, R.color.black),
            PorterDuff.Mode.SRC_IN
        )
        binding.iconFavorite.setColorFilter(
            ContextCompat.getColor(itemView.context, R.color.red),
            PorterDuff.Mode.SRC_IN
        )
        binding.tvTitle.text = mSession.name
        binding.tvSession.text =
            String.format("%s %d", mDataManager.getDict("session"), mSession.number)
        binding.tvTime.text = String.format(
            "%s - %s",
            DateTimeUtils.convertDateFormatToTime(start),
            DateTimeUtils.convertDateFormatToTime(end)
        )

        binding.tvDateStart.text = DateTimeUtils.convertDateFormatToDate(start)
        // The %,d format groups thousands using the default locale, so 12345 shows as "12,345".
        binding.tvFavorite.text = String.format("%,d", mSession.live?.count_reaction)

        // The live!! assertion throws if live is null; any status other than 1 takes the
        // fixed-duration branch.
        if (mSession.live!!.status == 1) {
            binding.tvDuration.visibility = View.GONE
            binding.tvDurationLive.visibility = View.VISIBLE

            val parser: DateTimeFormatter = ISODateTimeFormat.dateTimeParser()
            val dateTime: org.joda.time.DateTime =
                parser.parseDateTime(mSession.live!!.datetime_start)
            dateTime.withZone(DateTimeZone.UTC)
            val date = Date(dateTime.toLocalDateTime().toDate().time)

            // Milliseconds elapsed since the live session started
            val currenTimeZone =
                Date(System.currentTimeMillis()).time - date.time

            val sdf = SimpleDateFormat("HH:mm:ss", Locale.US)
            sdf.timeZone = TimeZone.getTimeZone("UTC")

            // Setting the base to the current elapsedRealtime minus the time already elapsed makes
            // the chronometer read as if it had started with the live session. For example, a
            // session that began 90 s ago gets a base of now minus 90000 ms.
            binding.tvDurationLive.base = (SystemClock.elapsedRealtime() - currenTimeZone)
            binding.tvDurationLive.setOnChronometerTickListener {
                // Traced example: elapsedMillis 3725000 gives 1 hour, then 125000 ms left gives 2
                // minutes, then 5000 ms left gives 5 seconds, shown as "01:02:05". Hours are not
                // capped.
                val elapsedMillis = SystemClock.elapsedRealtime() - it.base
                val hours: Int = (elapsedMillis / 3600000).toInt()
                val minutes: Int = (elapsedMillis - hours * 3600000).toInt() / 60000
                val seconds: Int =
                    ((elapsedMillis - hours * 3600000).toInt() - minutes * 60000) / 1000
                val hh = (if (hours < 10) "0" else "") + hours
                val mm = (if (minutes < 10) "0" else "") + minutes
                val ss = (if (seconds < 10) "0" else "") + seconds

                it.text = String.format(
                    "%s:%s:%s %s.",
                    hh,
                    mm,
                    ss,
                    mDataManager.getDict("full_hour")
                )
            }

            binding.tvDurationLive.start()
        } else {
            binding.tvDuration.visibility = View.VISIBLE

            // Stopping the chronometer before hiding it ends the ticks that rewrite its text.
            binding.tvDurationLive.stop()
            binding.tvDurationLive.visibility = View.GONE

            binding.tvDuration.text =
                String.format("%s %s.", mSession.live!!.duration, mDataManager.getDict("full_hour"))
        }
    }

    companion object {
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
            mSession: Session
        ): InfoViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // Passing false for attachToParent leaves attaching the view to the RecyclerView.
            val binding = VhLiveInfoBinding.inflate(inflater, parent, false)
            return InfoViewHolder(binding, mDataManager, mSession)
        }
    }
}
