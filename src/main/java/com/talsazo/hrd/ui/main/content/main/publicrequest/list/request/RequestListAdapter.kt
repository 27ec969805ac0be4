/*
 * Shows a list of public requests in a RecyclerView, where a null entry in the backing list is
 * drawn as a loading row and any other entry as a card. setAdapter must run before the adapter is
 * attached, because it fills the lateinit context, DataManager and list that getItemCount and
 * binding read. setClickListener must run before any card is tapped. Each card binds an image or
 * icon, a provider, a name, a creation date and a status label through setTvStatus, and a tap
 * reports the request id to the ClickListener. addAll swaps in a new list and redraws every row.
 */
package com.talsazo.hrd.ui.main.content.main.publicrequest.list.request

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.base.BaseProgressViewHolder
import com.talsazo.hrd.custom.view.TextViewCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.publicrequest.PublicRequest
import com.talsazo.hrd.databinding.VhSearchPublicLearningBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setImageCenterCrop
import com.talsazo.hrd.extension.setImageCircle
import com.talsazo.hrd.util.ColorsUtils
import com.talsazo.hrd.util.DateTimeUtils

class RequestListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // ===========================================================
    // Constants
    // ===========================================================

    companion object {
        /**
         * getItemViewType returns VH_ITEM for a card row and VH_PROG for a progress row.
         */
        const val VH_ITEM = 0
        const val VH_PROG = 1
    }

    // ===========================================================
    // Fields
    // ===========================================================

    lateinit var context: Context
    lateinit var activity: Activity
    private lateinit var mDataManager: DataManager

    /**
     * Holds the caller's list reference, not a copy. Changes the caller makes to that list appear
     * only after a notify call.
     */
    private lateinit var mRequestList: ArrayList<PublicRequest?>
    private lateinit var clickListener: ClickListener

    // ===========================================================
    // Methods for/from SuperClass/Interfaces
    // ===========================================================

    override fun getItemCount(): Int {
        return mRequestList.size
    }

    override fun getItemViewType(position: Int): Int {
        // A list [a, null] gives view types 0 and 1, so the null slot becomes a progress row.
        return if (mRequestList[position] != null) VH_ITEM else VH_PROG
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VH_ITEM) {
            val binding = VhSearchPublicLearningBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            RequestListViewHolder(binding)
        } else {
            BaseProgressViewHolder.from(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The forced unwrap relies on getItemViewType, which creates a RequestListViewHolder only
        // for non-null entries. Progress holders need no binding.
        when (holder) {
            is RequestListViewHolder -> holder.bind(mRequestList[position]!!)
            else -> {
            }
        }
    }

    // ===========================================================
    // Methods
    // ===========================================================

    private fun setTvStatus(tv: TextViewCustom, label: String, status: Int) {
        // First shows the server label looked up in the dictionary, on a color chosen from the
        // status.
        tv.apply {
            visibility = View.VISIBLE
            text = mDataManager.getDict(label)
            setBackgroundColorExt(ColorsUtils.getProgressColor(mDataManager, status))
        }

        // Some statuses override that first pass. Status 0 or 21 gets the waiting-approval text
        // and color. Status 30 gets the approved text but keeps its progress color. Any other
        // status keeps the looked-up label.
        when (status) {
            0, 21 -> {
                tv.text = mDataManager.getDict("waiting_approve")
                tv.setBackgroundColorExt(mDataManager.progressWaitingApproveColor)
            }
            30 -> {
                tv.text = mDataManager.getDict("approved")
            }
        }
    }

    /**
     * notifyDataSetChanged rebinds every row, because no per-item changes are computed.
     */
    fun addAll(mRequestList: ArrayList<PublicRequest?>) {
        this.mRequestList = mRequestList
        notifyDataSetChanged()
    }

    // ===========================================================
    // Inner and Anonymous Classes
    // ===========================================================

    inner class RequestListViewHolder(val binding: VhSearchPublicLearningBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(mRequest: PublicRequest) {
            binding.apply {
                //Image of content
                if (mRequest.content?.image.isNullOrEmpty()) {
                    layoutPublicLearningImage.visibility = View.GONE
                    layoutPublicLearningIcon.visibility = View.VISIBLE
                    layoutPublicLearningIcon.setBackgroundTintListExt(mDataManager.contentPublicLearningColor)
                    setTvStatus(tvlabelItem1, mRequest.status_label ?: "", mRequest.status ?: 0)
                } else {
                    imgPublicLearning.setImageCenterCrop(mRequest.content?.image)
                    layoutPublicLearningImage.visibility = View.VISIBLE
                    layoutPublicLearningIcon.visibility = View.GONE
                    setTvStatus(tvlabelItem2, mRequest.status_label ?: "", mRequest.status ?: 0)

                }

                //Logo of content provider
                if (mRequest.content?.source.isNullOrEmpty()){
                    tvContentProvider.visibility = View.GONE
                    imgContentProvider.visibility = View.INVISIBLE
                } else {
                    tvContentProvider.visibility = View.VISIBLE
                    imgContentProvider.visibility = View.VISIBLE
                    tvContentProvider.text = String.format("%s",  mRequest.content?.source)
                    imgContentProvider.setImageCircle(ResourceIds.drawable.cover_provider)
                }

                //Set content name
                tvName.text = mRequest.content?.name ?: ""
                // Color.parseColor throws IllegalArgumentException if primaryColor is not a
                // parsable color string.
                iconContentPeriod.setColorFilter(Color.parseColor(mDataManager.primaryColor))

                //Set date create
                tvContentPeriod.text = DateTimeUtils.convertDateFormateToDateTimeFormat(
                    DateTimeUtils.isoDateTimeFormat(
                        mRequest.datetime_create ?: ""
                    )
                )

                //Set click to show Request detail
                binding.root.setOnClickListener { clickListener.onRequestItemClicked(mRequest.id) }
            }
        }
    }

    // ===========================================================
    // Getter & Setter
    // ===========================================================

    interface ClickListener {
        fun onRequestItemClicked(requestId: Int)

    }

    fun setAdapter(
        context: Context,
        mDataManager: DataManager,
        mRequestList: ArrayList<PublicRequest?>
    ) {

        this.context = context
        // A context that is not an Activity makes this cast throw ClassCastException.
        this.activity = context as Activity
        this.mDataManager = mDataManager
        this.mRequestList = mRequestList

    }

    fun setClickListener(clickListener: ClickListener) {
        this.clickListener = clickListener
    }
}
