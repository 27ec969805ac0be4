/*
 * Binds a list of public learning items into cards for a RecyclerView and reports taps through an
 * optional listener. One flag on the data manager picks a single card layout for the whole list,
 * either the half-width card or the description card. setAdapter must run before the list is laid
 * out, because the lateinit context, data manager and list it fills are read by getItemViewType,
 * onBindViewHolder and both holders. Both holders are inner classes, so they read the adapter's
 * data manager, context and listener directly. After each bind, the row's margins are set from its
 * position.
 */
package com.talsazo.hrd.ui.main.menu.home.viewholder.publiclearning

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.publiclearning.PublicLearning
import com.talsazo.hrd.databinding.ViewCardNewHomeDescriptionBinding
import com.talsazo.hrd.databinding.ViewCardPublicLearningHalfBinding
import com.talsazo.hrd.extension.setBackgroundColorGradientDrawableExt
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setImageCenterCrop
import com.talsazo.hrd.extension.setImageCircle
import com.talsazo.hrd.extension.setImageFitCenter
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.helper.MessageFormatHelper
import com.talsazo.hrd.helper.Ratio
import com.talsazo.hrd.util.DateTimeUtils
import com.talsazo.hrd.util.LabelUtils
import com.talsazo.hrd.util.MarginUtils

import org.koin.core.component.KoinComponent

class HomePublicLearningAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    KoinComponent {
    lateinit var context: Context
    private lateinit var mDataManager: DataManager

    private lateinit var mPublicLearningList: List<PublicLearning>
    /**
     * Copied from the list's size in setAdapter rather than read live, so the item count reflects
     * the list as it was at that call and stays 0 before it.
     */
    var SIZE = 0
    private var clickListener: ClickListener? = null
    lateinit var activity: Activity

    companion object {
        const val VH_OLD = 0
        const val VH_NEW = 1
    }

    override fun getItemCount() =
        SIZE

    override fun getItemViewType(position: Int): Int {
        // The type depends only on the flag and not on the position, so every row uses the same
        // layout. Calling this before setAdapter throws, because mDataManager is lateinit.
        return if (mDataManager.dynamicCardIsEnable) {
            VH_NEW
        } else {
            VH_OLD
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each holder type is routed to its own bind. A holder of any other type binds nothing but
        // still gets its margins.
        if (holder is HomePublicLearningAdapter.HomePublicLearningItemViewHolder) {
            holder.bind(mPublicLearningList[position])
        } else if (holder is HomePublicLearningAdapter.HomeNewPublicLearningItemViewHolder) {
            holder.bind(mPublicLearningList[position])
        }
        val margins =
            holder.itemView.getLayoutParams() as RecyclerView.LayoutParams
        // The position is passed so the margins can differ by the row's place in the list.
        MarginUtils.setViewMarginsRecyclerView(
            context,
            margins,
            holder.itemView,
            position
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than VH_OLD gets the description card.
        if (viewType == VH_OLD) {
            return HomePublicLearningItemViewHolder(
                ViewCardPublicLearningHalfBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            return HomeNewPublicLearningItemViewHolder(
                ViewCardNewHomeDescriptionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    // Setter to set the data and dataManager to populate into the screen
    fun setAdapter(
        context: Context,
        mDataManager: DataManager,
        mPublicLearningList: List<PublicLearning>
    ) {
        // Set the context, activity, dataManager and public learning list
        this.context = context
        // The context passed in must be an Activity, or this cast throws ClassCastException.
        this.activity = context as Activity
        this.mDataManager = mDataManager
        this.mPublicLearningList = mPublicLearningList

        // Set the Size
        SIZE = mPublicLearningList.size
    }

    /**
     * Callback invoked when a public learning item is clicked
     */
    interface ClickListener {
        fun onPublicLearningItemClicked(mPublicLearning: PublicLearning)
    }

    /**
     * Only one listener is kept, and a later call replaces the earlier one. With none set, taps do
     * nothing because of the safe call in each holder.
     */
    fun setClickListener(clickListener: ClickListener) {
        this.clickListener = clickListener
    }

    /**
     * View holder for the half-width public learning card.
     * It sets the text views, text colors, images and labels of the card.
     */
    inner class HomePublicLearningItemViewHolder(val binding: ViewCardPublicLearningHalfBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(mPublicLearning: PublicLearning) {
            binding.run {
                imgSurvey.setImageResource(ResourceIds.drawable.ic_v2_public_learning)
                tvSurveyType.setText(mDataManager.getDict("public_learning"))
                // Set the Main Cover Image
                if (!mPublicLearning.image.isNullOrEmpty()) {
                    // An item with a cover image shows the image layout. Otherwise the icon layout
                    // is shown, tinted with the public learning content colour.
                    imgExam.apply {
                        setImageCenterCrop(
                            mPublicLearning.image
                        )
                    }
                    layoutSurveyTop.setVisibility(View.VISIBLE)
                    layoutIconTop.setVisibility(View.GONE)
                } else {
                    layoutSurveyTop.setVisibility(View.GONE)
                    layoutIconTop.setVisibility(View.VISIBLE)
                    layoutIconTop.setBackgroundTintListExt(mDataManager.contentPublicLearningColor)
                }

                // Setting the title of the content
                tvName.setText(mPublicLearning.name)

                // Setting up the duration of content layout
                iconContentPeriod.setColorFilter(Color.parseColor(mDataManager.primaryColor))
                // Set visible on every bind because the branch below may have hidden this row for
                // an earlier item.
                layoutDate.setVisibility(View.VISIBLE)

                // Setting up duration of the content
                // Checking if duration exists
                if (mPublicLearning.duration_expire != 0) {
                    // Set the duration
                    tvContentPeriod.setText(
                        String.format(
                            "%s %s",
                            MessageFormatHelper.messageChoice(
                                mDataManager.getDict("days"),
                                DateTimeUtils.convertDurationToDay(mPublicLearning.duration_expire)
                            ),
                            mDataManager.getDict("of_learning_period")
                        )
                    )
                } else {
                    // Used only when duration_expire is 0. A start date with no end date shows the
                    // no-expiry text. An end date, with or without a start, sends both values
                    // through isoDateTimeFormat and setDateCard.
                    if (!mPublicLearning.datetime_start.isNullOrEmpty() || !mPublicLearning.datetime_end.isNullOrEmpty()) {
                        if (!mPublicLearning.datetime_start.isNullOrEmpty() && mPublicLearning.datetime_end.isNullOrEmpty()) {
                            tvContentPeriod.setText(mDataManager.getDict("no_expiry"))
                        } else {
                            // Convert the start and end datetimes
                            val start = DateTimeUtils.isoDateTimeFormat(mPublicLearning.datetime_start)
                            val end = DateTimeUtils.isoDateTimeFormat(mPublicLearning.datetime_end)

                            // Set the content period layout
                            tvContentPeriod.setText(DateTimeUtils.setDateCard(start, end))
                        }
                    } else {
                        // The row is shown again above for a recycled holder's later item.
                        layoutDate.setVisibility(View.GONE)
                    }
                }

                // Setting Up the content category and content provider
                // Setting the content category
                if (mPublicLearning.category != null) {
                    tvCategoryName.setText(mPublicLearning.category!!.name)
                } else {
                    // Cleared so that a reused holder does not keep the previous item's category.
                    tvCategoryName.setText("")
                }

                // Setting the Provider
                if (mDataManager.providerIsEnabled && mPublicLearning.provider != null) {
                    tvContentProvider.setVisibility(View.VISIBLE)
                    imgContentProvider.setVisibility(View.VISIBLE)
                    tvContentProvider.setText(java.lang.String.format("%s", mPublicLearning.provider?.name))
                    imgContentProvider.apply { setImageCircle(mPublicLearning.provider?.image) }
                } else {
                    tvContentProvider.setVisibility(View.GONE)
                    imgContentProvider.setVisibility(View.INVISIBLE)
                }

                // Checking content label
                if (mPublicLearning.label != null) {
                    // A non-null label is resolved to text and colour even when it is no_label.
                    // The check below then hides it again.
                    val label =
                        LabelUtils().getLabel(context, mDataManager, mPublicLearning.label!!)
                    layoutStatus.setVisibility(View.VISIBLE)
                    tvType.setText(label.label)
                    layoutStatus.setBackgroundColorGradientDrawableExt(label.color)
                }

                // Hiding the label when there is none or it is no_label
                if (mPublicLearning.label == null || mPublicLearning.label == "no_label") {
                    // This also hides the status for a null label, which resets a reused holder
                    // that showed an earlier item's label.
                    layoutStatus.setVisibility(View.GONE)
                }

                // Handling the onClick of the itemView
                itemView.setOnClickListener {
                    // Set again on each bind and capturing this item, so a reused holder reports
                    // the item it currently shows.
                    clickListener?.onPublicLearningItemClicked(mPublicLearning)
                }
            }

        }

        init {
            // Runs once per holder at creation, so every half-width card gets the same width from
            // Ratio.getViewHeight(0.7), whatever item it later shows.
            binding.root.layoutParams.width =
                Ratio.getViewHeight(0.7)
        }


    }

    /**
     * View holder for the new home description card.
     * It sets the text views, text colors and images of the card.
     */
    inner class HomeNewPublicLearningItemViewHolder(val binding: ViewCardNewHomeDescriptionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(mPublicLearning: PublicLearning) {
            binding.run {
                // Unlike the half-width card, the image is set with no empty check and no icon
                // fallback.
                imgItem.setImageCenterCrop(mPublicLearning.image)
                viewLayoutType.icTypeLayoutType.setImageResource(ResourceIds.drawable.ic_v2_public_learning)
                viewLayoutType.icTypeLayoutType.setColorFilter(
                    Color.parseColor(
                        mDataManager.contentPublicLearningColor
                    )
                )
                viewLayoutType.tvTypeLayoutType.setText(mDataManager.getDict("public_learning"))
                viewLayoutType.tvTypeLayoutType.setTextColorExt(mDataManager.contentPublicLearningColor)
                // Setting the content category
                if (mPublicLearning.category != null) {
                    viewLayoutType.tvCategoryLayoutType.setVisibility(View.VISIBLE)
                    viewLayoutType.tvCategoryLayoutType.setText(
                        LabelUtils().formatCategoryName(mPublicLearning.category!!.name)
                    )
                } else {
                    // The category view is hidden here and made visible again in the other
                    // branch, for a reused holder's later item that has a category.
                    viewLayoutType.tvCategoryLayoutType.setVisibility(View.GONE)
                }
                // Setting the title of the content
                tvName.setText(mPublicLearning.name)
                // The description is parsed as HTML and flattened to plain text. A null
                // description gives an empty string, which clears any text left on a reused
                // holder.
                tvDescription.setText(
                    if (mPublicLearning.desc != null) Html.fromHtml(mPublicLearning.desc)
                        .toString() else ""
                )
                // Unlike the half-width card, the provider image and name are set whether or not
                // providerIsEnabled is on. Both get null when the item has no provider.
                imgProvider.setImageFitCenter(mPublicLearning.provider?.image)
                tvProviderName.setText(mPublicLearning.provider?.name)
                // Handling the onClick of the itemView
                itemView.setOnClickListener {
                    clickListener?.onPublicLearningItemClicked(mPublicLearning)
                }
            }

        }
    }
}
