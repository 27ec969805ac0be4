/*
 * Builds the header row of a learning material detail list, with the cover image and a centre
 * action button that opens the material. All binding happens once, from the init block, using the
 * material and flags passed to the constructor. Whether the centre button shows depends on
 * isFromSchedule, enrollment_required and enroll_condition. A final is_clickable check can still
 * hide it afterwards. Taps on the button go to the ClickListener supplied by the caller.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.learningmaterial.LearningMaterial
import com.talsazo.hrd.databinding.VhDetailHeaderPictureBinding
import com.talsazo.hrd.extension.setImageCenterCrop
import com.talsazo.hrd.extension.setImageDrawableExt
import com.talsazo.hrd.util.MarginUtils

import org.koin.core.component.KoinComponent

class HeaderViewHolder(

    private val binding: VhDetailHeaderPictureBinding,
    val playListener: ClickListener,
    val mDataManager: DataManager,
    private val mLearningMaterial: LearningMaterial,
    val isFromSchedule: Boolean

) :
    RecyclerView.ViewHolder(binding.root), KoinComponent {

    /**
     * Callback that the owner of this holder implements to react to a tap on the centre layout.
     */
    interface ClickListener {
        fun onPlayButtonClicked()
    }

    init {
        // Runs in init, so the view reflects the constructor's material only; nothing here rebinds
        // it for a different item.
        setView()
    }

    fun setView() {
        with(binding) {
            layoutTopStatus.visibility = View.GONE
            imgBackground.visibility = View.GONE
            // On the schedule path, layoutCenter keeps its inflated visibility only when no
            // enrollment is required and the condition is clickable, not a dependency, and its
            // case isn't -2; every other combination hides it.
            if (isFromSchedule) {
                if (!mLearningMaterial.enrollment_required) {
                    // With enroll_condition null, every safe-call comparison fails (null is
                    // neither true nor false), so the else branch hides the button.
                    if (mLearningMaterial.enroll_condition?.is_clickable == true && mLearningMaterial.enroll_condition?.is_dependency == false && mLearningMaterial.enroll_condition?.case != -2) {
                        // layoutCenter keeps its current visibility
                    } else layoutCenter.visibility = View.GONE
                } else layoutCenter.visibility = View.GONE
            } else {
                // Off the schedule path, only enrollment_required decides, and the button is shown
                // explicitly.
                if (!mLearningMaterial.enrollment_required) layoutCenter.visibility = View.VISIBLE
                else layoutCenter.visibility = View.GONE
            }
            // Applied after both branches: an explicit false hides the button whatever was decided
            // above, while null leaves that decision unchanged.
            if(mLearningMaterial.enroll_condition?.is_clickable==false) {
                layoutCenter.visibility = View.GONE
            }
            imgHeader.setImageCenterCrop(mLearningMaterial.image)
            btnNavigationBack.visibility = View.GONE
            // PDF material swaps the centre icon to the eye drawable and gets a first margin of 0;
            // other types keep the layout's icon and get a first margin of 6.
            if(mLearningMaterial.content_type?.code == "material.pdf"){
                imgCenterLayoutCenter.setImageDrawableExt(ResourceIds.drawable.ic_new_eye)
                MarginUtils.setViewMargins(
                    itemView.context,
                    binding.imgCenterLayoutCenter.layoutParams as ConstraintLayout.LayoutParams,
                    0, 0, 0, 0,
                    binding.imgCenterLayoutCenter
                )
            }else{
                MarginUtils.setViewMargins(
                    itemView.context,
                    binding.imgCenterLayoutCenter.layoutParams as ConstraintLayout.LayoutParams,
                    6, 0, 0, 0,
                    binding.imgCenterLayoutCenter
                )
            }
            // The listener sits on the whole centre layout, not just its icon.
            layoutCenter.setOnClickListener {
                playListener.onPlayButtonClicked()
            }

        }
    }

    companion object {
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
            playListener: ClickListener,
            mLearningMaterial: LearningMaterial,
            isFromSchedule: Boolean
        ): HeaderViewHolder {
            // Inflates with attachToRoot false, so the parent only supplies layout params and
            // RecyclerView adds the view itself.
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding =
                VhDetailHeaderPictureBinding.inflate(layoutInflater, parent, false)
            return HeaderViewHolder(
                binding,
                playListener,
                mDataManager,
                mLearningMaterial,
                isFromSchedule
            )
        }
    }


}
