/*
 * Binds the header row of an onboard list: cover image, name, provider, category, ID and, when
 * gamification is on, the current point total. Every value comes from the Onboard, the optional
 * Criteria and the DataManager passed at construction. setView runs once from init, so a holder
 * only ever shows the data it was built with. Labels come from DataManager.getDict and tints from
 * its colour strings. The from factory inflates the layout and builds the holder, and the
 * more-info icon opens CriteriaDetailActivity with the criteria and the onboard id.
 */
package com.talsazo.hrd.ui.main.content.main.onboard.viewholder.header

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.criteria.Criteria
import com.talsazo.hrd.data.model.response.success.onboard.Onboard
import com.talsazo.hrd.databinding.VhOnboardHeaderBinding
import com.talsazo.hrd.extension.setColorStrokeGradientDrawableExt
import com.talsazo.hrd.extension.setImageFitCenter
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.ui.main.criteria.CriteriaDetailActivity
import java.text.NumberFormat
import java.util.Locale

class HeaderViewHolder constructor(
    val binding: VhOnboardHeaderBinding,
    val mDataManager: DataManager,
    val mOnboard: Onboard,
    val mOnBoardCriteria: Criteria?
) : RecyclerView.ViewHolder(binding.rootView) {

    /**
     * The cast runs at construction, so the binding's context must be an Activity or creating the
     * holder throws ClassCastException; it is later needed to launch the criteria screen.
     */
    val activity = binding.rootView.context as Activity

    init {
        setView()
    }

    fun setView() {
        binding.apply {
            imgCover.setImageFitCenter(mOnboard.image)
            tvName.text = mOnboard.name
            // The provider line shows only when the flag is on and the provider name is non-null;
            // otherwise this code leaves its visibility untouched.
            if (mDataManager.providerIsEnabled) {
                mOnboard.provider?.name?.let {
                    tvProvider.text = String.format(
                        "%s: %s",
                        mDataManager.getDict("content_provider"), it
                    )
                    tvProvider.visibility = View.VISIBLE
                }
            }
            mOnboard.category?.name?.let {
                tvCategory.text = String.format(
                    "%s: %s",
                    mDataManager.getDict("category"), it
                )
                tvCategory.visibility = View.VISIBLE
            }
            tvId.text = String.format(
                "%s : %s",
                mDataManager.getDict("onboard_id"),
                mOnboard.code
            )
            tvId.setTextColorExt(mDataManager.contentOnboardColor)
            tvId.setColorStrokeGradientDrawableExt(2, mDataManager.contentOnboardColor)
            // The ID text is set before this check, so a null code would format as "label : null";
            // hiding the view covers both null and empty codes.
            if (mOnboard.code.isNullOrEmpty()) {
                tvId.visibility = View.GONE
            }

            if (mDataManager.gamificationIsEnable) {
                layoutPoint.visibility = View.VISIBLE
                // With a null criteria or point the value shows as 0; US locale groups digits,
                // e.g. 12345 shows as "12,345".
                tvPointHead.text = String.format(
                    "%s %s %s",
                    "Current",
                    NumberFormat.getNumberInstance(Locale.US)
                        .format(mOnBoardCriteria?.current_point ?: 0),
                    mDataManager.getDict("point")
                )
                // Color.parseColor throws IllegalArgumentException if headerBackgroundColor is not
                // a colour string it accepts.
                iconPoint.setColorFilter(Color.parseColor(mDataManager.headerBackgroundColor))
                // The icon hides when the criteria is null or its results are null or empty, and a
                // GONE view takes no clicks, so the listener only fires while results are present.
                if (mOnBoardCriteria?.results.isNullOrEmpty()) {
                    iconMoreInfo.visibility = View.GONE
                }
                iconMoreInfo.setOnClickListener {
                    if (mOnBoardCriteria?.results!!.isNotEmpty()) {
                        CriteriaDetailActivity.startActivity(
                            activity,
                            mDataManager,
                            mOnBoardCriteria,
                            "onboard.onboard",
                            mOnboard.id
                        )
                    }
                }
            }
        }
    }

    companion object {
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
            mOnboard: Onboard,
            mOnBoardCriteria: Criteria?
        ): HeaderViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because RecyclerView adds the item view itself; the parent
            // only supplies layout params.
            val binding = VhOnboardHeaderBinding.inflate(layoutInflater, parent, false)
            return HeaderViewHolder(binding, mDataManager, mOnboard, mOnBoardCriteria)
        }
    }
}
