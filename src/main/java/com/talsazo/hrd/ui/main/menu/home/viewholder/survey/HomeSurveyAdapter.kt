/*
 * Shows surveys as horizontal cards in a RecyclerView, using one of two card layouts picked by a
 * DataManager flag. setAdapter must run before the list is attached, because it fills the lateinit
 * fields that getItemViewType, the holders and onBindViewHolder read, and it sets the item count.
 * onCreateViewHolder inflates the binding that matches the view type, and each holder's bind
 * copies one Survey into its views. Card clicks are passed to the optional ClickListener.
 */
package com.talsazo.hrd.ui.main.menu.home.viewholder.survey

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.survey.Survey
import com.talsazo.hrd.databinding.ViewCardNewHomeNoDescriptionBinding
import com.talsazo.hrd.databinding.ViewCardSurveyHalfBinding
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.extension.setImageCenterCrop
import com.talsazo.hrd.extension.setImageFitCenter
import com.talsazo.hrd.extension.setImageCircle
import com.talsazo.hrd.extension.setImageDrawableExt
import com.talsazo.hrd.helper.Ratio
import com.talsazo.hrd.util.DateTimeUtils
import com.talsazo.hrd.util.LabelUtils
import com.talsazo.hrd.util.MarginUtils

class HomeSurveyAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * View type codes. onCreateViewHolder treats any value other than VH_OLD as the new card.
         */
        const val VH_OLD = 0
        const val VH_NEW = 1
    }

    private var clickListener: ClickListener? = null
    /**
     * Item count returned by getItemCount. It stays 0 until setAdapter runs, so no lateinit field
     * is read before it is set.
     */
    var SIZE = 0
    private lateinit var mSurveyDetailList: List<Survey>
    private lateinit var mDataManager: DataManager
    lateinit var context: Context
    /**
     * Filled by casting the context in setAdapter, so a context that is not an Activity throws
     * ClassCastException there.
     */
    lateinit var activity: Activity


    fun setClickListener(clickListener: ClickListener) {
        this.clickListener = clickListener
    }

    override fun getItemCount(): Int {
        return SIZE
    }

    /**
     * The position is ignored: every item gets the same type from the global dynamicCardIsEnable
     * flag.
     */
    override fun getItemViewType(position: Int): Int {
        return if (mDataManager.dynamicCardIsEnable) {
            VH_NEW
        } else {
            VH_OLD
        }
    }

    /**
     * Binds first and then applies margins; the position is passed so MarginUtils can vary margins
     * by item index.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HomeSurveyItemViewHolder) {
            holder.bind(mSurveyDetailList[position])
        } else if (holder is HomeNewSurveyItemViewHolder) {
            holder.bind(mSurveyDetailList[position])
        }
        // The cast relies on an item view that RecyclerView has already given
        // RecyclerView.LayoutParams by bind time.
        val layoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
        MarginUtils.setViewMarginsRecyclerView(context, layoutParams, holder.itemView, position)
    }

    inner class HomeSurveyItemViewHolder(binding: ViewCardSurveyHalfBinding) : RecyclerView.ViewHolder(binding.root) {
        val binding: ViewCardSurveyHalfBinding

        init {
            this.binding = binding
            // Gives each half card a fixed width from Ratio with a 0.7 factor. The params exist
            // because inflate received the parent.
            itemView.rootView.layoutParams.width = Ratio.getViewHeight(0.7)
        }

        fun bind(mSurveyDetail: Survey) {
            // Types other than 0 or 1 leave the icon and label untouched, so a recycled view keeps
            // the previous survey's values.
            when (mSurveyDetail.type) {
                0 -> {
                    binding.imgSurvey.setImageResource(R.drawable.ic_poll)
                    binding.tvSurveyType.text = mDataManager.getDict("poll")
                }
                1 -> {
                    binding.imgSurvey.setImageResource(R.drawable.ic_questionnaire)
                    binding.tvSurveyType.text = mDataManager.getDict("questionnaire")
                }
            }
            binding.tvName.text = mSurveyDetail.name
            binding.iconContentPeriod.setColorFilter(Color.parseColor(mDataManager.primaryColor))
            val contentPeriodDoing = mSurveyDetail.content_period_doing
            // Only the end date is checked. A null period or a null end shows the no_expiry text.
            if (contentPeriodDoing?.datetime_end == null) {
                binding.tvContentPeriod.text = mDataManager.getDict("no_expiry")
            } else {
                val mStartDate = DateTimeUtils.isoDateTimeFormat(contentPeriodDoing.datetime_start)
                val mEndDate = DateTimeUtils.isoDateTimeFormat(contentPeriodDoing.datetime_end)
                binding.tvContentPeriod.text = (DateTimeUtils.setDateCard(mStartDate, mEndDate))
            }
            if (mSurveyDetail.category != null) {
                binding.tvCategoryName.text = mSurveyDetail.category!!.name
            } else {
                binding.tvCategoryName.text = ""
            }

            // The provider shows only when the feature flag is on and the survey has one. The
            // image is hidden with INVISIBLE, which keeps its space, while the text is removed
            // with GONE.
            if (mDataManager.providerIsEnabled && mSurveyDetail.provider != null) {
                binding.tvContentProvider.visibility = View.VISIBLE
                binding.imgContentProvider.visibility = View.VISIBLE
                binding.tvContentProvider.text = String.format("%s", mSurveyDetail.provider!!.name)
                binding.imgContentProvider.setImageCircle(mSurveyDetail.provider!!.image)
            } else {
                binding.tvContentProvider.visibility = View.GONE
                binding.imgContentProvider.visibility = View.INVISIBLE
            }
            // The listener is set again on each bind so a recycled view reports its current
            // survey. clickListener is read at click time, so a later setClickListener still
            // applies.
            itemView.setOnClickListener { clickListener?.onSurveyItemClicked(mSurveyDetail) }
        }
    }

    inner class HomeNewSurveyItemViewHolder(val binding: ViewCardNewHomeNoDescriptionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(mSurveyDetail: Survey) {
            binding.apply {

                // Sections of the shared card layout that surveys do not use are hidden on every
                // bind.
                layoutDate.visibility = View.GONE
                layoutPrice.root.visibility = View.GONE
                viewLine2.visibility = View.GONE
                layoutInfo2.visibility = View.GONE
                layoutItemInfoType.tvInfoType.visibility = View.GONE
                tvStatus.visibility = View.GONE
                tvBatch.visibility = View.GONE

                //image
                imgItem.setImageCenterCrop(mSurveyDetail.image)
                //layout type
                layoutType.icTypeLayoutType.setImageResource(R.drawable.ic_v2_survey)
                layoutType.icTypeLayoutType
                    .setColorFilter(Color.parseColor(mDataManager.contentSurveyColor))
                layoutType.tvTypeLayoutType.text = mDataManager.getDict("survey")
                layoutType.tvTypeLayoutType.setTextColorExt(mDataManager.contentSurveyColor)

                // A blank category name counts as missing, so the category label is hidden.
                if (!mSurveyDetail.category?.name.isNullOrBlank()) {
                    // This replaces the "survey" label set above. A missing content_type or
                    // code keeps the "survey" text, in both branches.
                    layoutType.tvTypeLayoutType.text =
                        mDataManager.getDict(mSurveyDetail.content_type?.code ?: "survey")
                    layoutType.tvCategoryLayoutType.visibility = View.VISIBLE
                    layoutType.tvCategoryLayoutType.text =
                        LabelUtils().formatCategoryName(mSurveyDetail.category?.name)
                } else {
                    layoutType.tvTypeLayoutType.text =
                        mDataManager.getDict(mSurveyDetail.content_type?.code ?: "survey")
                    layoutType.tvCategoryLayoutType.visibility = View.GONE
                }
                //name
                tvName.text = mSurveyDetail.name
                //provider image name
                imgProvider.setImageFitCenter(mSurveyDetail.provider?.image)
                // With no provider, both the image source and the name are null.
                tvProviderName.text = mSurveyDetail.provider?.name
                //layout info 1
                layoutInsideInfo1.icInfoLayoutInfo.setImageDrawableExt(R.drawable.ic_v2_event)
                val contentPeriodDoing = mSurveyDetail.content_period_doing
                // Unlike the old card, this card needs both start and end before it formats a date
                // range.
                if (contentPeriodDoing?.datetime_end != null && contentPeriodDoing.datetime_start != null) {
                    val mStartDate =
                        DateTimeUtils.isoDateTimeFormat(contentPeriodDoing.datetime_start)
                    val mEndDate =
                        DateTimeUtils.isoDateTimeFormat(contentPeriodDoing.datetime_end)
                    layoutInsideInfo1.tvInfoLayoutInfo
                        .text = DateTimeUtils.setDateCard(mStartDate, mEndDate)
                } else {
                    layoutInsideInfo1.tvInfoLayoutInfo
                        .text = mDataManager.getDict("no_expiry")
                }
                //click listener
                itemView.setOnClickListener { clickListener?.onSurveyItemClicked(mSurveyDetail) }
            }
        }
    }

    /**
     * VH_OLD inflates the half card. Any other type inflates the new card. Both inflate without
     * attaching to the parent, as RecyclerView requires.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        if (viewType == VH_OLD) {
            val binding = ViewCardSurveyHalfBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            viewHolder = HomeSurveyItemViewHolder(binding)
        } else {
            val binding = ViewCardNewHomeNoDescriptionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            viewHolder = HomeNewSurveyItemViewHolder(binding)
        }
        return viewHolder
    }

    /**
     * Stores the context, data manager and list, and fixes the count. It does not call
     * notifyDataSetChanged, so a caller that swaps data after attaching must notify.
     */
    fun setAdapter(
        context: Context,
        mDataManager: DataManager,
        mSurveyDetailList: List<Survey>
    ) {
        this.context = context
        this.activity = context as Activity
        this.mDataManager = mDataManager
        this.mSurveyDetailList = mSurveyDetailList
        // The count is a snapshot of the list size when setAdapter runs. Items later added to the
        // same list are not shown until setAdapter runs again.
        SIZE = mSurveyDetailList.size
    }

    /**
     * Implemented by the host screen to receive the Survey behind a clicked card. Both card types
     * call the same method.
     */
    interface ClickListener {

        /**
         * Receives the click event when a survey item is clicked.
         */
        fun onSurveyItemClicked(mSurveyDetail: Survey)
    }
}
