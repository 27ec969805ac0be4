/*
 * Shows a list of Exam items as home-screen cards in one of two layouts. setAdapter must run
 * before the RecyclerView lays out rows, because it fills the lateinit context, activity,
 * DataManager and list and sets SIZE, which getItemCount returns. getItemViewType picks one layout
 * for every row from DataManager.dynamicCardIsEnable, and onCreateViewHolder inflates the matching
 * binding. onBindViewHolder passes the Exam at each position to that holder's bind, then sets the
 * row's margins by position. Both holders report taps through the optional ClickListener given to
 * setClickListener.
 */
package com.talsazo.hrd.ui.main.menu.home.viewholder.exam

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.exam.Exam
import com.talsazo.hrd.databinding.ViewCardNewHomeNoDescriptionBinding
import com.talsazo.hrd.databinding.ViewCardSurveyHalfBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setBackgroundColorGradientDrawableExt
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setImageCenterCrop
import com.talsazo.hrd.extension.setImageCircle
import com.talsazo.hrd.extension.setImageFitCenter
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.extension.gone
import com.talsazo.hrd.extension.visible
import com.talsazo.hrd.helper.MessageFormatHelper
import com.talsazo.hrd.helper.Ratio
import com.talsazo.hrd.util.DateTimeUtils
import com.talsazo.hrd.util.LabelUtils
import com.talsazo.hrd.util.MarginUtils

class HomeExamAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Indexed by adapter position in onBindViewHolder; reading it before setAdapter throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mExamDetailList: List<Exam>
    private lateinit var mDataManager: DataManager
    /**
     * Row count returned by getItemCount, copied from the list size in setAdapter, so it is 0
     * until then. It must not exceed the list's size, since each position up to SIZE - 1 is used
     * as a list index.
     */
    var SIZE: Int = 0
    /**
     * Stays null until setClickListener is called; the safe call in both click handlers means taps
     * do nothing meanwhile.
     */
    private var clickListener: ClickListener? = null
    lateinit var context: Context
    /**
     * Set in setAdapter by casting the context, so passing a context that is not an Activity
     * throws ClassCastException there.
     */
    lateinit var activity: Activity

    companion object {
        /**
         * Values returned by getItemViewType; onCreateViewHolder inflates the old card for VH_OLD
         * and the new card for any other value.
         */
        const val VH_OLD = 0
        const val VH_NEW = 1

        // Expire types of a content period (dynamic card)
        const val EXPIRE_TYPE_ON_EXPIRY = 0
        /**
         * Matched against content_period_doing.type_expire in the new card's bind; any other value
         * falls to the else branch and shows no_expiry.
         */
        const val EXPIRE_TYPE_SCHEDULE = 1
        const val EXPIRE_TYPE_DURATION = 2
    }

    /**
     * Every position gets the same type, and reading mDataManager here needs setAdapter to have
     * run first.
     */
    override fun getItemViewType(position: Int): Int {
        if (mDataManager.dynamicCardIsEnable) {
            return VH_NEW
        }
        return VH_OLD
    }

    /**
     * Card used when dynamic cards are disabled.
     */
    inner class HomeExamItemViewHolder(val binding: ViewCardSurveyHalfBinding) :
        RecyclerView.ViewHolder(binding.root) {


        init {
            // Width is set once when the holder is created, so a recycled holder keeps it across
            // binds.
            binding.root.layoutParams.width = Ratio.getViewHeight(0.7)
        }

        fun bind(mExamDetail: Exam) {
            binding.layoutSurveyTop.setBackgroundColorExt(mDataManager.primaryColor)
            binding.imgSurvey.setImageResource(R.drawable.ic_exam)
            binding.tvSurveyType.text = mDataManager.getDict("test")

            // With an image, the top image area is shown and the icon area hidden; without one,
            // the icon area is shown, tinted with the primary color.
            if (!mExamDetail.image.isNullOrEmpty()) {
                binding.imgExam.setImageCenterCrop(mExamDetail.image)
                binding.layoutSurveyTop.visibility = View.VISIBLE
                binding.layoutIconTop.visibility = View.GONE
            } else {
                binding.layoutSurveyTop.visibility = View.GONE
                binding.layoutIconTop.visibility = View.VISIBLE
                binding.layoutIconTop.setBackgroundTintListExt(mDataManager.primaryColor)
            }

            binding.tvName.text = mExamDetail.name

            // Color.parseColor throws IllegalArgumentException if primaryColor is not a parsable
            // color string.
            binding.iconContentPeriod.setColorFilter(Color.parseColor(mDataManager.primaryColor))
            if (mExamDetail.transaction == null) {
                // If content_period_doing or its duration is null, this comparison is false, so
                // the else branch runs and convertDurationToDay gets 0.
                if (mExamDetail.content_period_doing?.duration?.toInt() == 0) {
                    binding.tvContentPeriod.text =
                        String.format("%s", mDataManager.getDict("no_expiry"))
                } else {

                    // Builds the day phrase with messageChoice from the days dictionary pattern,
                    // followed by the of_testing_period word.
                    binding.tvContentPeriod.text = String.format(
                        "%s %s", MessageFormatHelper.messageChoice(
                            mDataManager.getDict("days"),
                            DateTimeUtils.convertDurationToDay(
                                mExamDetail.content_period_doing?.duration?.toInt() ?: 0
                            )
                        ), mDataManager.getDict("of_testing_period")
                    )
                }

            } else {
                // Only null counts as missing here, so an empty datetime_end still goes through
                // date formatting, unlike the new card, which uses isNullOrEmpty.
                if (mExamDetail.transaction.datetime_end != null) {
                    val date = DateTimeUtils.isoDateTimeFormat(mExamDetail.transaction.datetime_end)
                    binding.tvContentPeriod.text = String.format(
                        "%s %s",
                        mDataManager.getDict("expired_on"),
                        DateTimeUtils.convertDateFormateToDateTimeFormat(date)
                    )
                } else {
                    binding.tvContentPeriod.text =
                        String.format("%s", mDataManager.getDict("no_expiry"))
                }
            }

            if (mExamDetail.category != null) {
                binding.tvCategoryName.text = mExamDetail.category.name
            }else{
                // Clearing the text matters because holders are recycled; without it, a previous
                // item's category would stay on screen.
                binding.tvCategoryName.text = ""
            }

            // -------------------CONTENT PROVIDER-------------------
            if (mDataManager.providerIsEnabled && mExamDetail.provider != null) {
                // Both the provider feature and the provider are needed. Otherwise the image is
                // made INVISIBLE rather than GONE, so it keeps its space in the layout.
                binding.tvContentProvider.visibility = View.VISIBLE
                binding.imgContentProvider.visibility = View.VISIBLE
                binding.tvContentProvider.text = String.format("%s", mExamDetail.provider.name)
                binding.imgContentProvider.setImageCircle(mExamDetail.provider.image)
            } else {
                binding.tvContentProvider.visibility = View.GONE
                binding.imgContentProvider.visibility = View.INVISIBLE
            }

            // The label is looked up for any non-null value. The check below then hides the status
            // area for null or "no_label", so a "no_label" item is filled first and then hidden.
            if (mExamDetail.label != null) {
                val infoLabel = LabelUtils().getLabel(context, mDataManager, mExamDetail.label)
                binding.layoutStatus.visibility = View.VISIBLE
                binding.tvType.text = infoLabel.label
                binding.layoutStatus.setBackgroundColorGradientDrawableExt(infoLabel.color)
            }
            if (mExamDetail.label == null || mExamDetail.label == "no_label") {
                binding.layoutStatus.visibility = View.GONE
            }

            // The listener captures this bind's Exam, and each rebind replaces it, so a tap
            // reports the item currently shown.
            itemView.setOnClickListener {
                clickListener?.onExamItemClicked(mExamDetail)
            }
        }
    }

    /**
     * Card used when DataManager.dynamicCardIsEnable is true.
     */
    inner class HomeNewExamItemViewHolder(val binding: ViewCardNewHomeNoDescriptionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(mExamDetail: Exam) {
            // Hides sections that exam cards do not use and resets tvStatus to GONE, so a recycled
            // holder does not keep the previous item's status.
            binding.layoutDate.visibility = View.GONE
            binding.layoutPrice.root.visibility = View.GONE
            binding.viewLine2.visibility = View.GONE
            binding.layoutInfo2.visibility = View.GONE
            binding.layoutItemInfoType.tvInfoType.visibility = View.GONE
            binding.tvStatus.visibility = View.GONE
            binding.tvBatch.visibility = View.GONE

            if (!mExamDetail.label.isNullOrEmpty()) {
                binding.tvStatus.visibility = View.VISIBLE
                binding.tvStatus.text = mDataManager.getDict(mExamDetail.label)
                // The status text ends up as the label from LabelUtils, and its color comes from
                // the same lookup.
                val infoLabel =
                    LabelUtils().getLabel(context, mDataManager, mExamDetail.label)
                binding.tvStatus.text = infoLabel.label
                // The full label gets white text on a tinted background. Other labels clear the
                // tint and color the text instead, which also undoes a tint left by a recycled
                // full-label card.
                if (mExamDetail.label == "content_label_full") {
                    binding.tvStatus.setTextColor(Color.WHITE)
                    binding.tvStatus.setBackgroundTintListExt(infoLabel.color)
                } else {
                    binding.tvStatus.backgroundTintList = null
                    binding.tvStatus.setTextColorExt(infoLabel.color)
                }
            }


            binding.imgItem.setImageCenterCrop(mExamDetail.image)

            // The icon tint and type text color both come from contentExamColor; parseColor throws
            // if it is not a valid color string.
            binding.layoutType.icTypeLayoutType.setImageResource(R.drawable.ic_v2_test)
            binding.layoutType.icTypeLayoutType.setColorFilter(
                Color.parseColor(
                    mDataManager.contentExamColor
                )
            )
            binding.layoutType.tvTypeLayoutType.text = mDataManager.getDict("exam")
            binding.layoutType.tvTypeLayoutType.setTextColorExt(mDataManager.contentExamColor)
            // Both branches set the type text from content_type.code, which overrides the generic
            // "exam" set above. A missing content_type or code keeps the generic "exam" text.
            if (!mExamDetail.category?.name.isNullOrBlank()) {
                binding.layoutType.tvTypeLayoutType.text =
                    mDataManager.getDict(mExamDetail.content_type?.code ?: "exam")
                // The category text is shown only for a non-blank category name and hidden
                // otherwise, so a recycled view does not show a stale category.
                binding.layoutType.tvCategoryLayoutType.visible()
                binding.layoutType.tvCategoryLayoutType.text =
                    LabelUtils().formatCategoryName(mExamDetail.category?.name)
            } else {
                binding.layoutType.tvTypeLayoutType.text =
                    mDataManager.getDict(mExamDetail.content_type?.code ?: "exam")
                binding.layoutType.tvCategoryLayoutType.gone()
            }

            binding.tvName.text = mExamDetail.name

            // With no provider, both calls receive null.
            binding.imgProvider.setImageFitCenter(mExamDetail.provider?.image)
            binding.tvProviderName.text = mExamDetail.provider?.name

            binding.layoutType.icTypeLayoutType.setImageResource(R.drawable.ic_v2_test)
            binding.layoutInsideInfo1.icInfoLayoutInfo.setImageResource(R.drawable.ic_v2_event)

            // A transaction decides by its end date. Without one, the content period's type_expire
            // decides, and a null period or a null type shows no_expiry.
            if (mExamDetail.transaction != null) {
                if (mExamDetail.transaction.datetime_end.isNullOrEmpty()) {
                    binding.layoutInsideInfo1.tvInfoLayoutInfo.text =
                        mDataManager.getDict("no_expiry")
                } else {
                    val date = DateTimeUtils.isoDateTimeFormat(mExamDetail.transaction.datetime_end)
                    binding.layoutInsideInfo1.tvInfoLayoutInfo.text = String.format(
                        "%s %s",
                        mDataManager.getDict("expired_on"),
                        DateTimeUtils.convertDateFormateToDateTimeFormat(date)
                    )
                }
            } else {
                if (mExamDetail.content_period_doing?.type_expire == null) {
                    binding.layoutInsideInfo1.tvInfoLayoutInfo.text =
                        mDataManager.getDict("no_expiry")
                } else {
                    when (mExamDetail.content_period_doing?.type_expire) {
                        HomeExamAdapter.EXPIRE_TYPE_ON_EXPIRY -> {
                            binding.layoutInsideInfo1.tvInfoLayoutInfo.text =
                                mDataManager.getDict("no_expiry")
                        }
                        HomeExamAdapter.EXPIRE_TYPE_SCHEDULE -> {
                            // Both ends are formatted with isoDateTimeFormat, then combined into
                            // one card string by setDateCard.
                            val startDate = mExamDetail.content_period_doing?.datetime_start
                            val endDate = mExamDetail.content_period_doing?.datetime_end

                            val startDateStr = DateTimeUtils.isoDateTimeFormat(startDate)
                            val endDateStr = DateTimeUtils.isoDateTimeFormat(endDate)

                            binding.layoutInsideInfo1.tvInfoLayoutInfo.text =
                                DateTimeUtils.setDateCard(startDateStr, endDateStr)
                        }
                        HomeExamAdapter.EXPIRE_TYPE_DURATION -> {
                            // A duration goes through convertDurationToDay, and messageChoice
                            // turns that count into the days phrase; a null duration shows
                            // no_expiry.
                            if (mExamDetail.content_period_doing?.duration != null) {
                                binding.layoutInsideInfo1.tvInfoLayoutInfo.text = String.format(
                                    "%s %s",
                                    MessageFormatHelper.messageChoice(
                                        mDataManager.getDict("days"),
                                        DateTimeUtils.convertDurationToDay(
                                            mExamDetail.content_period_doing?.duration?.toInt() ?: 0
                                        )
                                    ),
                                    mDataManager.getDict("of_testing_period")
                                )
                            } else {
                                binding.layoutInsideInfo1.tvInfoLayoutInfo.text =
                                    mDataManager.getDict("no_expiry")
                            }

                        }
                        else -> {
                            // Type codes other than 0, 1 and 2 show no_expiry.
                            binding.layoutInsideInfo1.tvInfoLayoutInfo.text =
                                mDataManager.getDict("no_expiry")
                        }
                    }
                }


            }



            itemView.setOnClickListener {
                clickListener?.onExamItemClicked(mExamDetail)
            }
        }
    }

    /**
     * Passing false to inflate gives the root layout params from the parent without attaching it.
     * RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var viewHolder: RecyclerView.ViewHolder? = null
        val inflater = LayoutInflater.from(parent.context)
        when (viewType) {

            VH_OLD -> {
                val binding = ViewCardSurveyHalfBinding.inflate(inflater, parent, false)
                viewHolder =
                    HomeExamItemViewHolder(binding)
            }
            else -> {
                val binding = ViewCardNewHomeNoDescriptionBinding.inflate(inflater, parent, false)
                viewHolder =
                    HomeNewExamItemViewHolder(binding)
            }
        }
        // Both when branches assign viewHolder, so it is non-null here.
        return viewHolder!!
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HomeExamItemViewHolder -> {
                holder.bind(mExamDetailList[position])
            }
            is HomeNewExamItemViewHolder -> {
                holder.bind(mExamDetailList[position])
            }
        }

        // Margins are applied after each bind, using the position and the layout params already on
        // the item view, so a recycled view gets margins for its new position.
        val layoutParam = holder.itemView.layoutParams as RecyclerView.LayoutParams
        MarginUtils.setViewMarginsRecyclerView(
            context,
            layoutParam,
            holder.itemView,
            position
        )
    }

    override fun getItemCount(): Int {
        return SIZE
    }

    /**
     * Replaces the list and SIZE but does not notify the adapter, so a caller that changes data
     * after display must call a notify method itself.
     */
    fun setAdapter(context: Context, mDataManager: DataManager, mExamDetailList: List<Exam>) {
        this.context = context
        this.activity = this.context as Activity
        this.mDataManager = mDataManager
        this.mExamDetailList = mExamDetailList
        this.SIZE = mExamDetailList.size
    }

    fun setClickListener(clickListener: ClickListener) {
        this.clickListener = clickListener
    }

    /**
     * Implemented by the screen using this adapter; it receives the Exam of the tapped card from
     * either layout.
     */
    interface ClickListener {
        fun onExamItemClicked(mExamDetail: Exam)
    }
}
