/*
 * Binds inbox messages from a list shared with InboxActivity to RecyclerView rows, using one
 * layout for all positions. setAdapter must be called before the adapter is attached, because the
 * lateinit fields are assigned only there, including the list that getItemCount and
 * onBindViewHolder read. Each row shows the sender role's circular image and name, the formatted
 * creation time, the HTML body and an optional picture.
 */
package com.talsazo.hrd.ui.main.content.minor.inbox

import android.app.Activity
import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.model.response.success.inbox.Inbox
import com.talsazo.hrd.databinding.VhInboxItemBinding
import com.talsazo.hrd.extension.setImageCenterCrop
import com.talsazo.hrd.extension.setImageCircle
import com.talsazo.hrd.util.DateTimeUtils

class InboxAdapter : RecyclerView.Adapter<InboxAdapter.InboxItemViewHolder>() {

    private lateinit var activity : Activity
    private lateinit var context : Context
    private lateinit var mInboxList : ArrayList<Inbox?>

    /**
     * Null entries are loading placeholders; they are shown as an empty row, because every position
     * uses the same view holder.
     */
    override fun onBindViewHolder(holder: InboxAdapter.InboxItemViewHolder, position: Int) {
        val mInbox = mInboxList[position]
        holder.itemView.visibility = if (mInbox == null) View.INVISIBLE else View.VISIBLE
        mInbox?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): InboxAdapter.InboxItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = VhInboxItemBinding.inflate(inflater, parent, false)
        return InboxItemViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mInboxList.size
    }

    inner class InboxItemViewHolder(val binding: VhInboxItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Role and image are set only when present; otherwise they are cleared.
         */
        fun bind(mInbox: Inbox) {
            val formatTime = DateTimeUtils.isoDateTimeFormat(mInbox.datetime_create)

            binding.apply {
                // The else branches matter because view holders are recycled, so without them an
                // earlier message's role or picture would stay visible in the row.
                if (mInbox.role != null) {
                    imgRole.setImageCircle(mInbox.role!!.image)
                    tvName.text = mInbox.role!!.name
                } else {
                    imgRole.setImageDrawable(null)
                    tvName.text = ""
                }
                tvTime.text = formatTime
                // Html.fromHtml renders the markup in the body as styled text.
                tvBody.text = Html.fromHtml(mInbox.body)
                if (mInbox.image != null) {
                    imgInbox.setImageCenterCrop(mInbox.image)
                } else {
                    imgInbox.setImageDrawable(null)
                }
            }
        }
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes made by the activity are what
     * the adapter reads. context must be an Activity, or the cast throws ClassCastException.
     */
    fun setAdapter(context: Context, mInboxList: ArrayList<Inbox?>) {
        this.context = context
        this.activity = context as Activity
        this.mInboxList = mInboxList
    }

    /**
     * Swaps in the given list and redraws every row. The activity passes its own list, so this
     * acts as a full refresh.
     */
    fun addAll(mInboxList : ArrayList<Inbox?>) {
        this.mInboxList = mInboxList
        notifyDataSetChanged()
    }

}
