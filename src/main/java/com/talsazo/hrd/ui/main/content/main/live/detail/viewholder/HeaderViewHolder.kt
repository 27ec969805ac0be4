/*
 * Builds the picture header of a live detail screen from one Live, its enroll data and the
 * caller's flags. All binding happens once, from init, so the holder shows the Live it was built
 * with; only the two click callbacks reach back to the host. The status steps run in order, and
 * the later ones can hide the centre button that earlier ones showed. Callers create it through
 * from, which inflates the layout for the given parent.
 */
package com.talsazo.hrd.ui.main.content.main.live.detail.viewholder

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.live.Live
import com.talsazo.hrd.databinding.VhDetailHeaderPictureBinding
import com.talsazo.hrd.extension.gone
import com.talsazo.hrd.extension.setImageCenterCrop
import com.talsazo.hrd.extension.setImageDrawableExt
import com.talsazo.hrd.extension.visible
import com.talsazo.hrd.util.EnrollType
import com.talsazo.hrd.util.MarginUtils

class HeaderViewHolder(
    val binding: VhDetailHeaderPictureBinding,
    val clickListener: ClickListener,
    val mDataManager: DataManager,
    val mLive: Live,
    val isLiveInClass: Boolean,
    val enrollType: EnrollType
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * The cast requires the item view's context to be an Activity; any other context makes
     * construction throw ClassCastException.
     */
    val activity = itemView.context as Activity

    /**
     * This init block runs before isSetSeeMore below is initialised, so setView must not read that
     * property.
     */
    init {
        setView()
    }

    var isSetSeeMore = true
    fun setView() {

        binding.apply {
            imgHeader.setImageCenterCrop(mLive.image)

            imgBackground.visibility = View.GONE
            imgBackground.visibility = View.GONE

            btnNavigationBack.setOnClickListener {
                clickListener.onBackButtonClicked()
            }

            // Status 1 shows the centre button here even when the enroll check below fails; the
            // else branch or the case -2 check can still hide it afterwards.
            if (mLive.status == 1) {
                layoutTopStatus.visible()
                layoutCenter.visible()
            }
            // && binds tighter than ||, so isLiveInClass alone passes; otherwise enrollType must
            // be ENROLL and is_clickable must be true. Example: isLiveInClass false, ENROLL,
            // is_clickable false, so the centre button is hidden.
            if (isLiveInClass || enrollType == EnrollType.ENROLL && mLive.enroll_condition.is_clickable) {
                when (mLive.status) {
                    1, 2 -> {
                        layoutStatus.visible()
                        tvCategoryName.text = mDataManager.getDict("live")
                        icLayoutStatus.apply {
                            setImageDrawableExt(ResourceIds.drawable.ic_live)
                            // Color.parseColor throws IllegalArgumentException if contentLiveColor
                            // is not a colour string it can parse.
                            setColorFilter(Color.parseColor(mDataManager.contentLiveColor))
                        }
                        layoutViewer.visible()
                        // Drawable alpha runs from 0 to 255, so 90 makes the viewer badge
                        // background partly transparent. The drawable may be shared with other
                        // views that use the same resource.
                        layoutViewer.background.alpha = 90
                        tvStatusLayoutViewer.text = mLive.learner_count.toString()
                        layoutCenter.setOnClickListener {
                            clickListener.onLiveClicked()
                        }
                        imgCenterLayoutCenter.setImageDrawableExt(ResourceIds.drawable.ic_new_eye)
                    }
                    5 -> {
                        layoutCenter.visible()
                        // The cast assumes the image sits directly in a ConstraintLayout. The same
                        // params object is passed on with the view so the margin change is applied
                        // to it.
                        val params = imgCenterLayoutCenter.layoutParams as ConstraintLayout.LayoutParams
                        MarginUtils.setViewMargins(
                            itemView.context,
                            params,
                            6,
                            0,
                            0,
                            0,
                            imgCenterLayoutCenter
                        )
                        imgCenterLayoutCenter.setImageDrawableExt(ResourceIds.drawable.ic_v2_play)
                        icLayoutStatus.setColorFilter(Color.parseColor(mDataManager.contentLiveColor))
                        layoutCenter.setOnClickListener {
                            clickListener.onLiveClicked()
                        }
                    }
                }
            } else {
                layoutCenter.gone()
            }
            // This check runs last, so case -2 hides the centre button whatever the status
            // branches chose.
            if (mLive.enroll_condition.case == -2) {
                binding.layoutCenter.visibility = View.GONE
            }
        }
    }


    /**
     * The host implements these. The holder calls them only from the back button and the centre
     * button.
     */
    interface ClickListener {
        fun onBackButtonClicked()
        fun onLiveClicked()
    }

    companion object {
        fun from(
            parent: ViewGroup,
            clickListener: ClickListener,
            mDataManager: DataManager,
            mLive: Live,
            isLiveInClass: Boolean,
            enrollType: EnrollType
        ): HeaderViewHolder {
            // Uses the parent's context so the inflated views get the parent's theme.
            val layoutInflater = LayoutInflater.from(parent.context)
            // Inflated against the parent without attaching, so root layout params from the XML
            // are applied to the item.
            val binding = VhDetailHeaderPictureBinding.inflate(layoutInflater, parent, false)
            return HeaderViewHolder(
                binding,
                clickListener,
                mDataManager,
                mLive,
                isLiveInClass,
                enrollType
            )
        }
    }
}
