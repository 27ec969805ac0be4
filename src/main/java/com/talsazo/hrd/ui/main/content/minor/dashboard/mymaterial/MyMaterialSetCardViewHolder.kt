/*
 * Binds one user-made material entry to a card showing its image over a dominant-colour
 * background, the time since its last update, its name, a request-status chip and a publish row.
 * from() inflates the card layout, and bind() then fills every view from the response, using
 * DataManager for dictionary text and status colours. The holder keeps no per-item state of its
 * own, so each bind rewrites the views a recycled card might still show from a previous item. Card
 * taps are passed out through ClickListener with the item id and content-type code.
 */
package com.talsazo.hrd.ui.main.content.minor.dashboard.mymaterial

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.flashcard.UgcMainResponse
import com.talsazo.hrd.databinding.ViewCardMyMaterialListBinding
import com.talsazo.hrd.extension.setBackgroundDominantColor
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setImageCenterCrop
import com.talsazo.hrd.extension.setImageDrawableExt
import com.talsazo.hrd.extension.setImageTintListExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.util.ColorsUtils
import com.talsazo.hrd.util.DateTimeUtils

class MyMaterialSetCardViewHolder(private val binding: ViewCardMyMaterialListBinding) : RecyclerView.ViewHolder(binding.root) {


    /**
     * Read once at construction; the cast throws ClassCastException if the inflating context is
     * not an Activity.
     */
    var activity = itemView.context as Activity

    companion object {
        fun from(
            parent: ViewGroup
        ): MyMaterialSetCardViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // Passing parent with attachToRoot false gives the root layout params derived from
            // parent, but leaves adding the view to the RecyclerView.
            val binding = ViewCardMyMaterialListBinding.inflate(inflater, parent, false)
            return MyMaterialSetCardViewHolder(binding)
        }
    }
    fun bind(
        mFlashCardResponse: UgcMainResponse,
        mDataManager: DataManager,
        isFromDashBoard: Boolean,
        clickListener: ClickListener
    ){

        binding.apply {
            // The raw update field is first converted with isoDateTimeFormat, and that string is
            // what getTimeAgo turns into the relative label.
            val timeStamp: String = DateTimeUtils.isoDateTimeFormat(mFlashCardResponse.datetime_update)

            imgItem.setImageCenterCrop(mFlashCardResponse.image)
            imgItemBackground.setBackgroundDominantColor(mFlashCardResponse.image)


            icTimeLayoutTime.setImageDrawableExt(ResourceIds.drawable.ic_time)
            icTimeLayoutTime.setImageTintListExt(ResourceIds.color.gray68)
            tvTimeLayoutTime.text = DateTimeUtils.getTimeAgo(mDataManager, timeStamp)

            tvName.text = mFlashCardResponse.name_content
            // The provider name is hidden on every card from this holder.
            tvProviderName.visibility = View.GONE

            // The chip is shown only when the request carries a status; a null content_request or
            // null status takes the else branch and hides it.
            if (mFlashCardResponse.content_request?.status != null) {

                val status_label: String
                val status: Int
                // Statuses 0 and 21 are both shown as waiting for approval
                if (mFlashCardResponse.content_request?.status == 0 || mFlashCardResponse.content_request?.status ==21) {
                    // Remapped to 1 so that 0 and 21 get the same colour; for example, status 21
                    // is coloured as status 1 and labelled getDict("waiting_approve").
                    status = 1
                    status_label = "waiting_approve"
                } else if (mFlashCardResponse.content_request?.status ==30)  {
                    status = mFlashCardResponse.content_request?.status ?: 0
                    // The label "approved" has no case of its own in the when below, so it reaches
                    // the else branch and is shown as getDict("approved").
                    status_label = "approved"
                } else {
                    // Any other status keeps its own number for colouring and uses the server's
                    // status_label, or the empty string when that is null.
                    status = mFlashCardResponse.content_request?.status ?: 0
                    status_label = mFlashCardResponse.content_request?.status_label ?: ""
                }

                // The colour comes from the remapped status, not the raw one.
                val procressColor = ColorsUtils.getProgressColor(mDataManager, status)

                // The background tint is a faded form of the same colour as the text, so the
                // chip's fill and its label share one hue.
                requestStatusTextView.setBackgroundTintListExt(ColorsUtils.getFadeColor(procressColor, 30))
                requestStatusTextView.setTextColorExt(procressColor)

                // Every branch makes the chip visible and looks up the label in the dictionary;
                // the named cases use the label itself as the key, as the else branch does.
                when (status_label) {
                    "approve" -> {
                        requestStatusTextView.visibility = View.VISIBLE
                        requestStatusTextView.text = mDataManager.getDict("approve")
                    }
                    "waiting_approve" -> {
                        requestStatusTextView.visibility = View.VISIBLE
                        requestStatusTextView.text = mDataManager.getDict("waiting_approve")
                    }
                    "rejected" -> {
                        requestStatusTextView.visibility = View.VISIBLE
                        requestStatusTextView.text = mDataManager.getDict("rejected")
                    }
                    else -> {
                        requestStatusTextView.visibility = View.VISIBLE
                        requestStatusTextView.text = mDataManager.getDict(status_label)
                    }
                }
            }else{
                requestStatusTextView.visibility = View.GONE
            }


            // The publish row is made visible in both branches.
            when(mFlashCardResponse.is_display){
                true -> {
                    layoutPublish.visibility = View.VISIBLE
                    // This tint uses the raw status, or 0 when it is absent, so status 21 is
                    // coloured here as 21, while the chip above is coloured as 1.
                    imgStatus.setImageTintListExt(ColorsUtils.getProgressColor(mDataManager, mFlashCardResponse.content_request?.status ?:0))
                    tvStatus.text = mDataManager.getDict("publish")
                }
                else -> {
                    // Any value other than true shows a red tint and the "unpublish" text.
                    layoutPublish.visibility = View.VISIBLE
                    imgStatus.setImageTintListExt(ResourceIds.color.red)
                    tvStatus.text = mDataManager.getDict("unpublish")
                }
            }

            layoutCard.setOnClickListener{
                // A missing id is sent as 0 and a missing content-type code as the empty string.
                clickListener.onlayoutCardClick(mFlashCardResponse.id ?: 0, mFlashCardResponse.content_type?.code?: "")
            }



        }

    }

    /**
     * Implemented by the hosting screen; bind() only calls onlayoutCardClick, from the card tap.
     */
    interface ClickListener {
        fun onlayoutCardClick(flashCardId:Int, contentCode:String)
        fun oneditCardClick(flashCardId:Int)
    }
}
