/*
 * Shows the time slots of one date, each with a start and end time and a nested list of its
 * sessions. The type given to setAdapter (FROM_ENROLL, FROM_UN_ENROLL or FROM_RESERVE) decides
 * which divider and time labels show and whether a slot's sessions go to an
 * EnrollSessionCheckAdapter (reserve) or a SessionItemAdapter (the other two types). setAdapter
 * must run before attachment, and setClickListener supplies the three listeners passed into the
 * nested adapters at bind time. Holders are never recycled, so each position gets its own views.
 */
package com.talsazo.hrd.ui.main.content.minor.session

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.base.BaseQrcodeListener
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.classes.Classes
import com.talsazo.hrd.data.model.response.success.classes.Curriculum
import com.talsazo.hrd.data.model.response.success.classes.Session
import com.talsazo.hrd.databinding.VhClassesSessionTimeBinding
import com.talsazo.hrd.ui.main.content.minor.session.enroll.EnrollSessionCheckAdapter
import com.talsazo.hrd.util.DateTimeUtils

class SessionTimeAdapter : RecyclerView.Adapter<SessionTimeAdapter.SessionItemViewHolder>()  {
    private lateinit var mDataManager: DataManager
    private lateinit var mSessionTimeList: List<Curriculum.TimeList>
    private var sessionItemClickListener: SessionItemAdapter.ClickListener? = null
    private var qrcodeClickListener: BaseQrcodeListener.Classes? = null
    private var enrollSessionClickListener: EnrollSessionCheckAdapter.ClickListener? = null

    /**
     * Every type except FROM_RESERVE needs this set; the nested SessionItemAdapter takes it with
     * !!.
     */
    private var mClasses: Classes? = null

    private var type: Int = 1
    /**
     * Used only by the FROM_RESERVE nested adapter.
     */
    private var dateId: Int = 0

    lateinit var context: Context
    lateinit var activity: Activity

    companion object {
        const val FROM_ENROLL = 0
        const val FROM_UN_ENROLL = 1
        const val FROM_RESERVE = 2
    }

    inner class SessionItemViewHolder(
        val binding: VhClassesSessionTimeBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Holds either nested adapter type; setRecyclerView casts it back by the same type check
         * setAdapter uses, so the two branches must stay matched.
         */
        private lateinit var adapter: RecyclerView.Adapter<*>

        private fun setTimeVisible(){
            //สำหรับ ตีเส้น
            when(adapterPosition){
                // The first slot never shows the bottom line; later slots show it for every type
                // except FROM_ENROLL.
                0 -> binding.lineBottom.visibility = GONE
                else -> binding.lineBottom.visibility = if (type != FROM_ENROLL){
                    VISIBLE
                }else{
                    GONE
                }
            }

            // สำหรับ เรื่องเวลา
            when(type){
                FROM_ENROLL -> {
                    binding.lineTime.visibility = VISIBLE
                    binding.tvTimeEnd.visibility = VISIBLE
                    // For three slots, position 0 shows the start only, position 2 the end only
                    // and position 1 neither; with a single slot no branch runs, so the end stays
                    // visible from the line above and the start is left as the layout has it.
                    when {
                        mSessionTimeList.size > 1 -> {
                            // ถ้าเป็น item แรกสุด ให้แสดงเวลา start
                            if(adapterPosition == 0){
                                binding.tvTimeEnd.visibility = GONE
                                binding.tvTimeStart.visibility = VISIBLE
                            }else if(adapterPosition == mSessionTimeList.size - 1){
                                // ถ้าเป็น item สุดท้าย ให้แสดงเวลา end
                                binding.tvTimeStart.visibility = GONE
                                binding.tvTimeEnd.visibility = VISIBLE
                            }else{
                                // ถ้าอยู่ตรงกลาง ไม่ต้องแสดงค่าอะไรเลย
                                binding.tvTimeStart.visibility = GONE
                                binding.tvTimeEnd.visibility = GONE
                            }
                        }
                    }
                }
                FROM_UN_ENROLL -> {
                    // แสดงแค่เวลา start
                    binding.lineTime.visibility = GONE
                    binding.tvTimeEnd.visibility = GONE
                }
                // The whole time block is hidden here, though bind still fills the time texts.
                FROM_RESERVE -> binding.layoutTime.visibility = GONE
            }
        }

        fun bind(mSessionTime: Curriculum.TimeList) {
            setTimeVisible()
            // A slot spans from its first session's start to its last session's end; an empty or
            // null session_list gives a null start.
            binding.tvTimeStart.text = DateTimeUtils.convertDateFormatToTime(DateTimeUtils.isoDateTimeFormat(mSessionTime.session_list?.firstOrNull()?.datetime_start))
            // An empty session_list gives a null end time, as it does for the start time.
            binding.tvTimeEnd.text = DateTimeUtils.convertDateFormatToTime(DateTimeUtils.isoDateTimeFormat(mSessionTime.session_list?.lastOrNull()?.datetime_end))

            // A null session_list yields an empty nested list rather than an error.
            setAdapter(mSessionTime.session_list ?: listOf())
            setRecyclerView()
        }

        fun setAdapter(sessionList: List<Session>) {
            when(type){
                FROM_RESERVE -> {
                    adapter = EnrollSessionCheckAdapter()
                    (adapter as EnrollSessionCheckAdapter).setAdapter(context, mDataManager, sessionList, dateId)
                    (adapter as EnrollSessionCheckAdapter).setClickListener(enrollSessionClickListener)
                }else -> {
                // FROM_ENROLL and FROM_UN_ENROLL both use SessionItemAdapter; mClasses!! throws if
                // setAdapter was given no classes.
                adapter = SessionItemAdapter()
                (adapter as SessionItemAdapter).setAdapter(context, mDataManager, sessionList, mClasses!!)
                (adapter as SessionItemAdapter).setClickListener(qrcodeClickListener, sessionItemClickListener)
            }
           }
        }

        fun setRecyclerView() {
            binding.rvItem.layoutManager =
                LinearLayoutManager(context)
            if(type == FROM_RESERVE){
                binding.rvItem.adapter = adapter as EnrollSessionCheckAdapter
            }else{
                binding.rvItem.adapter = adapter as SessionItemAdapter
            }
            // The inner list scrolls with the outer list instead of by itself.
            binding.rvItem.isNestedScrollingEnabled = false
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SessionItemViewHolder {
        val binding = VhClassesSessionTimeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SessionItemViewHolder(
            binding
        )
    }

    override fun onBindViewHolder(holder: SessionItemViewHolder, position: Int) {
        // setTimeVisible sets some views GONE in some branches without setting them back in
        // others, so a reused holder could keep visibility from an earlier position; marking
        // holders non-recyclable prevents that reuse.
        holder.setIsRecyclable(false)
        holder.bind(mSessionTimeList[position])
    }

    override fun getItemCount(): Int {
        return mSessionTimeList.size
    }

    /**
     * The defaults suit FROM_RESERVE, which needs no classes; the other types need mClasses.
     */
    fun setAdapter(
        context: Context,
        mDataManager: DataManager,
        mSessionTimeList: List<Curriculum.TimeList>,
        mClasses: Classes? = null,
        type: Int,
        dateId: Int = 0
    ) {
        this.context = context
        // The context must be an Activity, or this cast throws ClassCastException.
        this.activity = context as Activity
        this.mDataManager = mDataManager
        this.mSessionTimeList = mSessionTimeList
        this.mClasses = mClasses
        this.type = type
        this.dateId = dateId
    }

    /**
     * Any listener may be null; all three are read when a slot binds, so they must be set before
     * binding.
     */
    fun setClickListener(
        qrcodeClickListener: BaseQrcodeListener.Classes?,
        sessionItemClickListener: SessionItemAdapter.ClickListener?,
        enrollSessionClickListener: EnrollSessionCheckAdapter.ClickListener?,
    ) {
        this.qrcodeClickListener = qrcodeClickListener
        this.sessionItemClickListener = sessionItemClickListener
        this.enrollSessionClickListener = enrollSessionClickListener
    }

}
