/*
 * Shows a learning material's provider logo and name and its last-update date in the detail list;
 * tapping the provider opens the provider detail screen. All binding happens once, in init, from
 * the material passed to the constructor, and the holder has no later bind step.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.viewholder

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.learningmaterial.LearningMaterial
import com.talsazo.hrd.databinding.VhDetailProviderDurationBinding
import com.talsazo.hrd.extension.setImageTintListExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.extension.setImageDrawableExt
import com.talsazo.hrd.extension.setImageFitCenter
import com.talsazo.hrd.ui.main.contentprovider.detail.ContentProviderDetailActivity
import com.talsazo.hrd.util.DateTimeUtils

class ProviderDurationViewHolder(
    private val binding: VhDetailProviderDurationBinding,
    val mDataManager: DataManager,
    private val mLearningMaterial: LearningMaterial,
) : RecyclerView.ViewHolder(binding.root) {

    init {
        setView()
    }

    fun setView() {
        binding.apply {

            // When provider is non-null, its image must also be non-null, because it is
            // force-unwrapped.
            if (mLearningMaterial.provider != null) {
                imgProvider.setImageFitCenter(mLearningMaterial.provider!!.image!!)
                tvProvider.text = mLearningMaterial.provider!!.name

                layoutProvider.setOnClickListener {
                    // itemView.context is cast to Activity, so the holder must be inflated under
                    // an Activity context. A null provider id opens id 0, and an id that is not
                    // numeric makes toInt throw NumberFormatException.
                    itemView.context.let { activity ->
                        ContentProviderDetailActivity.startActivity(
                            activity as Activity,
                            (mLearningMaterial.provider!!.id ?: "0").toInt()
                        )
                    }
                }
            } else {
                // Only the logo and name are hidden; layoutProvider stays visible, with no click
                // listener set here.
                imgProvider.visibility = View.GONE
                tvProvider.visibility = View.GONE
            }

            //set duration
            val durationFormat =
                DateTimeUtils.isoDateTimeFormat(mLearningMaterial.datetime_update)

            imgDuration.setImageDrawableExt(ResourceIds.drawable.ic_v2_calendar)
            imgDuration.setImageTintListExt(ResourceIds.color.gray)
            tvDuration.text = DateTimeUtils.convertDateFormatToDate(durationFormat)
            tvDuration.setTextColorExt(ResourceIds.color.gray)
        }
    }

    companion object {
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
            mLearningMaterial: LearningMaterial
        ): ProviderDurationViewHolder {
            // Inflates without attaching to the parent, because RecyclerView attaches the row
            // itself.
            return ProviderDurationViewHolder(
                VhDetailProviderDurationBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ),
                mDataManager,
                mLearningMaterial
            )
        }
    }
}
