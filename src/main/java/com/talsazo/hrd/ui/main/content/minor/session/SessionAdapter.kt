/*
 * Shows one header row per date of a curriculum, each holding a nested list of that date's time
 * slots drawn by a SessionTimeAdapter. setAdapter must run before the adapter is attached, because
 * getItemCount and onBindViewHolder read lateinit fields it fills. setClickListener stores the QR
 * and session-item listeners that each row hands to its nested adapter when it binds. Context,
 * data manager, classes and type flow unchanged from this adapter into every nested one, and each
 * bind builds a new nested adapter for that row.
 */
package com.talsazo.hrd.ui.main.content.minor.session

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.base.BaseQrcodeListener
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.classes.Classes
import com.talsazo.hrd.data.model.response.success.classes.Curriculum
import com.talsazo.hrd.databinding.VhClassesSessionHeaderBinding
import com.talsazo.hrd.extension.setColorStrokeGradientDrawableExt
import com.talsazo.hrd.extension.setImageTintListExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.util.DateTimeUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

class SessionAdapter : RecyclerView.Adapter<SessionAdapter.SessionViewHolder>() {

    private lateinit var mDataManager: DataManager
    /**
     * Read by getItemCount, so using the adapter before setAdapter throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mSessionList: List<Curriculum.DateList>
    private var sessionItemClickListener: SessionItemAdapter.ClickListener? = null
    private var qrcodeClickListener: BaseQrcodeListener.Classes? = null
    private lateinit var mClasses: Classes

    /**
     * Passed unchanged to every SessionTimeAdapter, where it picks the row layout; the default 1
     * equals SessionTimeAdapter.FROM_UN_ENROLL.
     */
    private var type: Int = 1

    lateinit var context: Context
    lateinit var activity: Activity

    inner class SessionViewHolder(
        private val binding: VhClassesSessionHeaderBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        private lateinit var adapter: SessionTimeAdapter

        fun bind(mSession: Curriculum.DateList) {
            // A new format is made on each bind, so no parser state is shared between rows.
            val originalFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            // A date that is missing or not a "yyyy-MM-dd" string does not parse; the header then
            // shows the day without a date.
            val date = try { originalFormat.parse(mSession.date ?: "") } catch (e: ParseException) { null }
            // The day number is adapterPosition + 1, so the row at position 2 passes 3 into the
            // "day_order" dictionary format.
            val sessionText = String.format(mDataManager.getDict("day_order"), adapterPosition.plus(1)) + " : " + DateTimeUtils.convertDateFormatToDate(date?.let { DateTimeUtils.getDateTimeFormat(it) } ?: "")
            binding.tvDate.text = sessionText
            binding.iconQrcode.setImageTintListExt(mDataManager.primaryColor)
            binding.tvQrcode.setTextColorExt(mDataManager.primaryColor)
            binding.layoutQrcode.setColorStrokeGradientDrawableExt(
                2, mDataManager.primaryColor
            )

            // Both flags must be exactly true and false; a null in either hides the button, and
            // INVISIBLE keeps its space in the row.
            binding.layoutQrcode.visibility =
                if (mSession.is_display_qr_code == true && mSession.is_check_in == false) View.VISIBLE else View.INVISIBLE

            binding.layoutQrcode.setOnClickListener {
                // A date without an id is reported as 0.
                qrcodeClickListener?.onQrcodeOfDateItemClicked(mSession.id ?: 0)
            }

            // time_list must be non-null for every date; the !! throws NullPointerException
            // otherwise.
            setAdapter(mSession.time_list!!)
            setRecyclerView()
        }

        fun setAdapter(timeList: List<Curriculum.TimeList>) {
            // A fresh adapter per bind keeps a reused holder from showing the slots of the date it
            // showed before.
            adapter = SessionTimeAdapter()
            adapter.setAdapter(
                context,
                mDataManager,
                timeList,
                mClasses,
                type
            )
            // No enroll listener is passed, so rows of type FROM_RESERVE in the nested list get a
            // null listener.
            adapter.setClickListener(
                qrcodeClickListener,
                sessionItemClickListener,
                null
            )
        }

        fun setRecyclerView() {
            binding.rvItem.layoutManager =
                LinearLayoutManager(context)
            binding.rvItem.adapter = adapter
            // The inner list does not scroll by itself; it scrolls with the outer list.
            binding.rvItem.isNestedScrollingEnabled = false
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SessionViewHolder {
        val binding =
            VhClassesSessionHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SessionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SessionViewHolder, position: Int) {
        holder.bind(mSessionList[position])
    }

    override fun getItemCount(): Int {
        return mSessionList.size
    }

    fun setAdapter(
        context: Context,
        mDataManager: DataManager,
        mSessionList: List<Curriculum.DateList>,
        mClasses: Classes,
        type: Int
    ) {
        this.context = context
        // The context must be an Activity, or this cast throws ClassCastException.
        this.activity = context as Activity
        this.mDataManager = mDataManager
        this.mSessionList = mSessionList
        this.mClasses = mClasses
        this.type = type
    }

    /**
     * Listeners are read when a row binds, so they must be set before rows bind to reach the
     * nested adapters.
     */
    fun setClickListener(
        qrcodeClickListener: BaseQrcodeListener.Classes?,
        sessionItemClickListener: SessionItemAdapter.ClickListener?
    ) {
        this.qrcodeClickListener = qrcodeClickListener
        this.sessionItemClickListener = sessionItemClickListener
    }
}
