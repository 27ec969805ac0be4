/*
 * Renders the header card of a public learning detail screen from the single PublicLearning passed
 * in at construction, and wires its enroll and add-to-playlist buttons. The holder has no bind
 * method: init runs setView and then setListener once, so each instance shows only that one item
 * for its whole lifetime. Labels come from DataManager dictionary lookups, and DataManager flags
 * decide whether the provider block and the playlist button appear.
 */
package com.talsazo.hrd.ui.main.content.main.publiclearning.detail.viewholder

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.publiclearning.PublicLearning
import com.talsazo.hrd.databinding.VhPublicLearningHeaderBinding
import com.talsazo.hrd.extension.setBackgroundColorGradientDrawableExt
import com.talsazo.hrd.extension.setColorStrokeGradientDrawableExt
import com.talsazo.hrd.extension.setImageCircle
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.helper.MessageFormatHelper
import com.talsazo.hrd.util.DateTimeUtils
import com.talsazo.hrd.util.LearningPlaylistUtils

class HeaderViewHolder(
    val binding: VhPublicLearningHeaderBinding,
    val mDataManager: DataManager,
    val mPublicLearning: PublicLearning,
    val addToPlaylistListener: LearningPlaylistUtils.AddContentToPlaylist
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Uses a Kotlin `as` cast, so inflating this holder with a context that is not an Activity
     * throws ClassCastException during construction.
     */
    val activity: Activity = binding.root.context as Activity

    companion object {
        fun form(
            parent: ViewGroup,
            mDataManager: DataManager,
            mPublicLearning: PublicLearning,
            addToPlaylistListener: LearningPlaylistUtils.AddContentToPlaylist
        ): HeaderViewHolder {
            // attachToRoot is false because the RecyclerView attaches the item view itself.
            val binding = VhPublicLearningHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return HeaderViewHolder(binding, mDataManager, mPublicLearning,addToPlaylistListener)
        }
    }

    /**
     * All binding happens here, so any change to mPublicLearning after construction is never
     * shown.
     */
    init {
        setView()
        setListener()
    }

    fun setListener() {
        binding.apply {
            btnEnroll.setOnClickListener {
                // A null url becomes an empty Uri string, and the view intent is still started.
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(mPublicLearning.url ?: "")
                itemView.context.startActivity(intent)
            }
            // The button is shown only when playlists are enabled; a null content_type sends type
            // id 0 to the listener.
            if (mDataManager.learningPlaylistIsEnable)  {
                btnAddToPlaylist.visibility = android.view.View.VISIBLE
                btnAddToPlaylist.setOnClickListener {
                    addToPlaylistListener.onAddToPlaylistClicked(
                        mPublicLearning.content_type?.id ?: 0,
                        mPublicLearning.id,
                    )
                }
            } else {
                btnAddToPlaylist.visibility = android.view.View.GONE

            }
        }
    }

    fun setView() {
        binding.apply {
            tvName.text = mPublicLearning.name
            // The text reads "<id label> : <code>"; the view is still hidden afterwards when code
            // is null or empty.
            tvId.text = String.format("%s : %s", mDataManager.getDict("id"),mPublicLearning.code)
            tvId.setTextColorExt(mDataManager.contentPublicLearningColor)
            tvId.setColorStrokeGradientDrawableExt(2,mDataManager.contentPublicLearningColor)
            if(mPublicLearning.code.isNullOrEmpty()) tvId.visibility = android.view.View.GONE

            // The provider row needs both the feature flag and a non-null provider, and that null
            // check lets provider.name and provider.image be read directly.
            if (mDataManager.providerIsEnabled && mPublicLearning.provider != null) {
                layoutContentProvider.visibility = android.view.View.VISIBLE
                tvContentProvider.text = String.format("%s", mPublicLearning.provider.name)
                imgContentProvider.setImageCircle(mPublicLearning.provider.image)
            } else {
                layoutContentProvider.visibility = android.view.View.GONE
            }

            // A non-zero duration takes precedence over the start and end dates: it is converted
            // to days, given a pluralised "days" label, and followed by the learning-period text.
            if (mPublicLearning.duration_expire != 0){
                tvDate.text = String.format("%s %s",
                    MessageFormatHelper.messageChoice(mDataManager.getDict("days"), DateTimeUtils.convertDurationToDay(mPublicLearning.duration_expire)),
                    mDataManager.getDict("of_learning_period")
                )
            } else {

                val mDateStart = mPublicLearning.datetime_start
                val mDateEnd = mPublicLearning.datetime_end

                // With both dates empty the date row is hidden, and with only a start date the
                // card shows no_expiry. Any other case formats both dates as a range, including
                // the case where only an end date is set.
                if (mDateStart.isNullOrEmpty() && mDateEnd.isNullOrEmpty()) {
                    layoutDate.visibility = android.view.View.GONE
                } else if (!mDateStart.isNullOrEmpty() && mDateEnd.isNullOrEmpty()) {
                    tvDate.text = mDataManager.getDict("no_expiry")
                } else {
                    val dateStart = DateTimeUtils.isoDateTimeFormat(mDateStart)
                    val dateEnd = DateTimeUtils.isoDateTimeFormat(mDateEnd)
                    tvDate.text = DateTimeUtils.setDateCard(dateStart, dateEnd)
                }
            }

            // The `!!` throws when enroll_condition or its code is null; after this line
            // enroll_condition is smart-cast to non-null for the lines below.
            tvEnroll.text = mDataManager.getDict(mPublicLearning.enroll_condition?.code!!)
            btnEnroll.setBackgroundColorGradientDrawableExt(mPublicLearning.enroll_condition.color)
            btnEnroll.isEnabled = mPublicLearning.enroll_condition.is_clickable
            // The lock icon follows is_dependency on its own, separate from is_clickable, which
            // decides whether enroll can be tapped.
            if (mPublicLearning.enroll_condition.is_dependency){
                iconLock.visibility = android.view.View.VISIBLE
            } else {
                iconLock.visibility = android.view.View.GONE
            }
        }
    }

}
