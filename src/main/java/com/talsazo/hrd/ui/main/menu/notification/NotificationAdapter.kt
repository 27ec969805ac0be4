/*
 * Shows notifications in a RecyclerView that mixes notification rows with a progress row.
 * setAdapter must run before the list is counted or bound, because it fills the lateinit context,
 * data manager and list. After that, addAll swaps in a new list and redraws every row. Each
 * notification row picks its icon, body text and background from the notification's code, content
 * and read flag, and it passes clicks to the registered listener.
 */
package com.talsazo.hrd.ui.main.menu.notification

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.base.BaseProgressViewHolder
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.notification.Notification
import com.talsazo.hrd.databinding.VhNotificationItemBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setImageCenterCrop
import com.talsazo.hrd.util.DateTimeUtils

class NotificationAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These are the view type values returned by getItemViewType and matched in
     * onCreateViewHolder.
     */
    companion object {
        val VH_ITEM = 0
        val VH_PROG = 1
    }

    lateinit var context: Context
    lateinit var activity: Activity

    private lateinit var mDataManager: DataManager
    private lateinit var mNotificationList: ArrayList<Notification?>
    private var clickListener: ClickListener? = null

    fun addAll(mNotificationList: ArrayList<Notification?>) {
        // The list reference is kept rather than copied, so later changes to the caller's list
        // appear after the next notify.
        this.mNotificationList = mNotificationList
        notifyDataSetChanged()
    }

    override fun getItemCount() = mNotificationList.size

    // A null entry stands for the loading row
    override fun getItemViewType(position: Int): Int {
        return if (mNotificationList[position] != null) {
            VH_ITEM
        } else {
            VH_PROG
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only notification holders are bound, since the progress row needs no data. The !! relies
        // on getItemViewType keeping null entries away from notification holders.
        when (holder) {
            is NotificationItemViewHolder -> {
                (holder as NotificationItemViewHolder).bind(mNotificationList[position]!!)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val vh: RecyclerView.ViewHolder

        // Any view type other than VH_ITEM gets the shared progress holder.
        when (viewType) {
            VH_ITEM -> {
                val binding = VhNotificationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                vh = NotificationItemViewHolder(binding)
            }
            else -> {
                vh = BaseProgressViewHolder.from(parent)
            }
        }

        return vh
    }

    fun setAdapter(context: Context, mDataManager: DataManager, mNotificationList: ArrayList<Notification?>) {
        this.context = context
        // This cast throws ClassCastException if the context is not an Activity.
        this.activity = context as Activity
        this.mDataManager = mDataManager
        this.mNotificationList = mNotificationList
    }

    fun setClickListener(clickListener: ClickListener) {
        this.clickListener = clickListener
    }

    interface ClickListener {
        fun onNotificationItemClicked(mNotification: Notification)
    }

    open inner class NotificationItemViewHolder(private val binding: VhNotificationItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(mNotification: Notification) {
            val strDataTimeNot = DateTimeUtils.isoDateTimeFormat(mNotification.datetime_create)

            // Survey notifications show a type icon in place of the content image. Type 0 gets the
            // poll icon and type 1 the questionnaire icon, while any other type leaves the icon
            // the recycled view last held.
            if (mNotification.code == "survey.survey") {
                binding.layoutIconSurvey.visibility = View.VISIBLE
                binding.imgNotification.visibility = View.GONE

                when (mNotification.content.type) {
                    0 -> {
                        binding.iconSurvey.setImageResource(ResourceIds.drawable.ic_poll)
                    }
                    1 -> {
                        binding.iconSurvey.setImageResource(ResourceIds.drawable.ic_questionnaire)
                    }
                }
            } else {
                binding.layoutIconSurvey.visibility = View.GONE
                binding.imgNotification.visibility = View.VISIBLE
                binding.imgNotification.setImageCenterCrop(mNotification.content.image)
            }

            binding.tvTitle.text = mNotification.content.name

            if (mNotification.code == "event.session") {
                // For a title "A" this yields "Reminder to check out session A".
                binding.tvBody.text = String.format("%s%s", "Reminder to check out session ", mNotification.title)
            } else {
                binding.tvBody.text = mNotification.title
            }

            // The relative time comes from the creation time formatted above, with the data
            // manager passed to the formatter.
            binding.tvDateTime.text = DateTimeUtils.getTimeAgo(mDataManager, strDataTimeNot)

            // Unread rows get a light gray background and read rows a white one.
            if (mNotification.is_read) {
                binding.rootView.setBackgroundColorExt(ResourceIds.color.white)
            } else {
                binding.rootView.setBackgroundColorExt(ResourceIds.color.gray_light)
            }

            binding.root.setOnClickListener {
                // The clicked row turns white at once, before the listener runs. With no listener
                // registered, a click only changes the color.
                it.setBackgroundColorExt(ResourceIds.color.white)
                clickListener?.onNotificationItemClicked(mNotification)
            }
        }
    }
}
