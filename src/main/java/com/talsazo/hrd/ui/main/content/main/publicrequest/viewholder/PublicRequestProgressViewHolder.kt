/*
 * Binds one public-learning request row in a RecyclerView. The transaction's content is parsed
 * into a PublicLearning, and its image or icon, status badge, name, provider or source, and
 * learning period are written into the inflated binding. from() creates holders and bind() fills
 * them. bind() also installs a click handler that passes the parsed item, the transaction's
 * content_request value and the resolved status to a ClickListener. Dictionary labels, colours and
 * the provider flag all come from the DataManager given at construction.
 */
package com.talsazo.hrd.ui.main.content.main.publicrequest.viewholder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.publiclearning.PublicLearning
import com.talsazo.hrd.data.model.response.success.transaction.Transaction
import com.talsazo.hrd.databinding.VhSearchPublicLearningBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setImageCenterCrop
import com.talsazo.hrd.extension.setImageCircle
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.helper.MessageFormatHelper
import com.talsazo.hrd.util.ColorsUtils
import com.talsazo.hrd.util.DateTimeUtils
import com.talsazo.hrd.util.GsonUtil
import org.json.JSONException
import org.koin.core.component.KoinComponent

class PublicRequestProgressViewHolder(private val binding: VhSearchPublicLearningBinding, val mDataManager: DataManager) : RecyclerView.ViewHolder(binding.root) , KoinComponent{

    companion object{
        /**
         * Each holder keeps the DataManager passed here and uses it for every later bind.
         */
        fun from(parent: ViewGroup, mDataManager: DataManager): PublicRequestProgressViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // Inflated against the parent without attaching, so the root's layout params are kept.
            val binding = VhSearchPublicLearningBinding.inflate(inflater, parent, false)
            return PublicRequestProgressViewHolder(binding, mDataManager)
        }
    }

    /**
     * content is force-unwrapped here, so a transaction without content throws at bind time.
     * content_request is unwrapped only inside the click handler, so a missing value throws only
     * when the row is tapped.
     */
    @Throws(JSONException::class)
    fun bind(mTransaction: Transaction, clickListener: ClickListener) {
        // The parsed object is captured by the click lambda below, so a tap reports the item as it
        // was parsed at this bind.
        var mPublicLearning =  mTransaction.content!!.run {
            GsonUtil.shouldReturn<PublicLearning>(this)
        }

        // Statuses 0 and -2 take the label from the transaction's progress
        var strStatus =
            if (mTransaction.status == 0 || mTransaction.status == -2)
                "${mPublicLearning.transaction?.progress?.status_label?:""}"
            else
                "${mPublicLearning.transaction?.status_label?:""}"

        // Same rule as the status label: transaction statuses 0 and -2 read the inner progress
        // status, others the transaction status; a missing value becomes 0 and colours the
        // label and is passed to the click listener.
        val status =
            if (mTransaction.status == 0 || mTransaction.status == -2)
                mPublicLearning.transaction?.progress?.status ?: 0
            else
                mPublicLearning.transaction?.status ?: 0

        // Both layouts get their visibility set in each branch because a recycled holder keeps the
        // previous row's view state.
        binding.apply {
            // Status
                if(!mPublicLearning.image.isNullOrEmpty()){
                    imgPublicLearning.setImageCenterCrop(mPublicLearning.image)
                    layoutPublicLearningImage.visibility = View.VISIBLE
                    layoutPublicLearningIcon.visibility = View.GONE
                    tvlabelItem2.setTextColorExt(ResourceIds.color.white)
                    tvlabelItem2.text = mDataManager.getDict(strStatus)
                    tvlabelItem2.setBackgroundColorExt(
                        ColorsUtils.getProgressColor(
                            mDataManager,
                            status
                        )
                    )


                    // White is set first and replaced by gray only when the raw key, checked
                    // before the dictionary lookup, is "not_start".
                    if (strStatus == "not_start"){tvlabelItem2.setTextColorExt(ResourceIds.color.gray)}
                }else{
                    layoutPublicLearningImage.visibility = View.GONE
                    layoutPublicLearningIcon.visibility = View.VISIBLE
                    layoutPublicLearningIcon.setBackgroundTintListExt(
                        mDataManager.contentPublicLearningColor
                    )
                    tvlabelItem1.setTextColorExt(ResourceIds.color.white)
                    tvlabelItem1.text = mDataManager.getDict(strStatus)
                    tvlabelItem1.setBackgroundColorExt(
                        ColorsUtils.getProgressColor(
                            mDataManager,
                            status
                        )
                    )
                    if (strStatus == "not_start"){tvlabelItem1.setTextColorExt(ResourceIds.color.gray)}
                }


            tvName.text = mPublicLearning.name


            // The provider is shown only when the feature flag is on and a provider exists.
            // Otherwise a non-empty source is shown with the default cover image. With neither,
            // the text is GONE but the image is INVISIBLE, so it still takes its space. Example:
            // flag off and source "Abc" gives the source line.
            if(mDataManager.providerIsEnabled &&  mPublicLearning.provider != null){
                tvContentProvider.visibility = View.VISIBLE
                imgContentProvider.visibility = View.VISIBLE
                tvContentProvider.text = String.format("%s", mPublicLearning.provider!!.name)
                imgContentProvider.setImageCircle(mPublicLearning.provider!!.image)
            } else if (mPublicLearning.source != null && mPublicLearning.source!!.length > 0) {
                tvContentProvider.visibility = View.VISIBLE
                imgContentProvider.visibility = View.VISIBLE
                tvContentProvider.text = String.format("%s", mPublicLearning.source)
                imgContentProvider.setImageCircle(ResourceIds.drawable.cover_provider)
            }else{
                tvContentProvider.visibility = View.GONE
                imgContentProvider.visibility = View.INVISIBLE
            }

            // Color.parseColor throws IllegalArgumentException if primaryColor is not a parseable
            // colour string.
            iconContentPeriod.setColorFilter(Color.parseColor(mDataManager.primaryColor))
            // Reset to visible on every bind because only the no-dates branch below hides it; a
            // recycled holder would otherwise stay hidden.
            layoutDate.visibility = View.VISIBLE

            // A nonzero duration_expire wins over any dates. It is converted to days, pluralised
            // through the "days" pattern, and followed by the "of_learning_period" label.
            if (mPublicLearning.duration_expire != 0)
                tvContentPeriod.text = String.format(
                    "%s %s", MessageFormatHelper.messageChoice(
                        mDataManager.getDict("days"), DateTimeUtils.convertDurationToDay(mPublicLearning.duration_expire)
                    ), mDataManager.getDict("of_learning_period")
                )
            else {
                val dateStart = mPublicLearning.datetime_start
                val dateEnd = mPublicLearning.datetime_end

                // No start and no end hides the row; a start with no end shows "no_expiry". Every
                // other combination, including an end without a start, goes through
                // isoDateTimeFormat and setDateCard.
                if ((dateStart == null || dateStart.isEmpty()) && (dateEnd == null || dateEnd.isEmpty())) {
                    layoutDate.visibility = View.GONE
                } else {
                    if (dateStart != null && dateStart.isNotEmpty() && (dateEnd == null || dateEnd.isEmpty())) binding.tvContentPeriod.text = mDataManager.getDict("no_expiry")
                    else {
                        val minDate = DateTimeUtils.isoDateTimeFormat(dateStart)
                        val maxDate = DateTimeUtils.isoDateTimeFormat(dateEnd)
                        tvContentPeriod.text = DateTimeUtils.setDateCard(minDate, maxDate)
                    }
                }
            }

            // The listener is replaced on each bind, so a recycled row never reports an earlier
            // item.
            itemView.setOnClickListener {
                clickListener.onPublicRequestItemClicked(
                    mPublicLearning,
                    mTransaction.content_request!!,
                    status
                )
            }
        }

    }

    interface ClickListener{
        /**
         * status is the same value, defaulting to 0, that picks the badge colour in bind.
         */
        fun onPublicRequestItemClicked(mPublicLearning: PublicLearning?, contentRequest: Int, status: Int)
    }

}
