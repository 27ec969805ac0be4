/*
 * Builds the profile card at the top of a dashboard list. The static from factory inflates the
 * binding and passes it, with the data manager, profile and point count, into the holder. Its init
 * block then fills every view once, at construction. Two feature flags from the data manager
 * decide whether the download-history and points buttons show, and the whole content area is
 * hidden when both are off. Taps on the history button and on the view-profile row go to the
 * ClickListener the caller supplies.
 */
package com.talsazo.hrd.ui.main.content.minor.dashboard.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.account.Profile
import com.talsazo.hrd.databinding.VhDashboardProfileNewBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setColorStrokeGradientDrawableExt
import com.talsazo.hrd.extension.setImageProfile
import com.talsazo.hrd.helper.MessageFormatHelper
import com.talsazo.hrd.util.MarginUtils
import java.text.NumberFormat
import java.util.Locale
import org.koin.core.component.KoinComponent

class ProfileNewViewHolder (
    private val binding: VhDashboardProfileNewBinding,
    val mDataManager: DataManager,
    val mProfile: Profile?,
    val gamiPoint: Int,
    val clickListener: ClickListener,
    val isTeamDashboard: Boolean
): RecyclerView.ViewHolder(binding.root), KoinComponent{

    companion object{
        /**
         * Inflating against the parent with attachToRoot false lets the RecyclerView attach the
         * item itself, while still giving the root the RecyclerView.LayoutParams that setView
         * casts.
         */
        fun from (
            parent: ViewGroup,
            mDataManager: DataManager,
            mProfile: Profile?,
            gamiPoint: Int,
            clickListener: ClickListener,
            isTeamDashboard: Boolean
        ): ProfileNewViewHolder {
            return ProfileNewViewHolder(
                VhDashboardProfileNewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false),
                mDataManager,
                mProfile,
                gamiPoint,
                clickListener,
                isTeamDashboard
            )
        }
    }

    /**
     * The views are filled here rather than in a bind method, so the holder always shows the
     * values it was built with.
     */
    init {
        setView()
    }

    private fun setView(){
        // set margins
        val margins = itemView.layoutParams as RecyclerView.LayoutParams
        MarginUtils.setViewMargins(
            itemView.context,
            margins,
            16, 16, 16, 16,
            itemView
        )

        binding.rootview.setBackgroundColorExt(ResourceIds.color.white)

        // A null profile gives empty names, which leaves a single space as the text.
        binding.tvName.text = String.format(
            "%s %s",
            mProfile?.first_name ?: "",
            mProfile?.last_name ?: ""
        )

        binding.tvViewProfile.text = mDataManager.getDict("view_profile")

        binding.imgProfile.setImageProfile(mDataManager.imageProfile)

        if (!mDataManager.learningHistoryIsEnabled && !mDataManager.gamificationIsEnable){
            binding.layoutContent.visibility = View.GONE
        }else{
            binding.layoutContent.visibility = View.VISIBLE

            // INVISIBLE rather than GONE keeps a disabled button's space in the row.
            if (mDataManager.learningHistoryIsEnabled){
                binding.btnDownloadHistory.visibility = View.VISIBLE
            }else binding.btnDownloadHistory.visibility = View.INVISIBLE

            if (mDataManager.gamificationIsEnable){
                binding.btnPoint.visibility = View.VISIBLE
                binding.btnPoint.setColorStrokeGradientDrawableExt(
                    2,
                    ResourceIds.color.gray,
                    ResourceIds.color.background
                )
                // Locale.US grouping is used whatever the device locale, so 12345 shows as 12,345.
                binding.tvPointHead.text = NumberFormat.getNumberInstance(Locale.US)
                    .format(gamiPoint)
                    .toString()
                binding.tvPointTitle.text = MessageFormatHelper.messageChoiceNoShowNumber(
                    mDataManager.getDict("point_unit"),
                    gamiPoint
                )
            }else binding.btnPoint.visibility = View.INVISIBLE
        }

        // Listeners are attached even when the button is hidden; views that are not visible
        // receive no taps.
        binding.btnDownloadHistory.setOnClickListener {
            clickListener.onLearningHistoryExportButtonClicked()
        }

        binding.layoutViewProfile.setOnClickListener {
            clickListener.onViewProfileButtonClicked()
        }
    }

    /**
     * Both callbacks take no arguments, so the implementer acts on its own state.
     */
    interface ClickListener {
        fun onViewProfileButtonClicked ()
        fun onLearningHistoryExportButtonClicked()
    }
}
