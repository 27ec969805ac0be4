/*
 * Shows an onboarding screen as a fixed list of six sections, each built by a different view
 * holder from one shared Onboard record. setAdapter must run before the list first lays out, and
 * setClickListener before the curriculum row is created, because onCreateViewHolder reads those
 * lateinit fields and throws if they are unset. Every position has its own view type, and each
 * holder gets its data when it is created rather than when it is bound.
 */
package com.talsazo.hrd.ui.main.content.main.onboard

import android.app.Activity
import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.criteria.Criteria
import com.talsazo.hrd.data.model.response.success.ecertificate.Ecertificate
import com.talsazo.hrd.data.model.response.success.onboard.Onboard
import com.talsazo.hrd.ui.main.content.main.onboard.viewholder.header.HeaderViewHolder
import com.talsazo.hrd.ui.main.content.minor.ecertificatiom.EcertificationViewHolder
import com.talsazo.hrd.ui.main.content.minor.information.viewholder.information.InformationViewHolder
import com.talsazo.hrd.ui.main.content.minor.information.viewholder.inprogress.ImproveProgressViewHolder
import com.talsazo.hrd.ui.main.content.minor.material.viewholder.onboard.MaterialViewHolder
import com.talsazo.hrd.ui.main.content.minor.material.viewholder.slot.item.SlotItemAdapter
import com.talsazo.hrd.ui.main.content.minor.survey.viewholder.SurveyViewHolder
import com.talsazo.hrd.util.MarginUtils

class OnboardAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set only by casting the context in setAdapter, so a context that is not an Activity makes
     * setAdapter throw.
     */
    lateinit var activity: Activity
    lateinit var context: Context

    private lateinit var mDataManager: DataManager
    private lateinit var mOnboard: Onboard
    private var mOnboardCriteria: Criteria? = null
    private var mEcertificate: Ecertificate? = null

    private lateinit var slotItemClickListener: SlotItemAdapter.ClickListener

    companion object {

        const val VH_HEADER = 0
        const val VH_IN_PROGRESS = 1
        const val VH_CURRICULUM = 2
        const val VH_SURVEY = 3
        const val VH_INFORMATION = 4
        const val VH_E_CERTIFICATION = 5

        /**
         * Six rows (types 0 to 5); getItemCount returns this no matter what the data holds.
         */
        val SIZE = VH_E_CERTIFICATION + 1
    }

    override fun getItemCount(): Int {

        return SIZE
    }

    /**
     * Position and view type are the same number, so a recycled holder only returns to its own
     * row; positions outside 0..5 fall back to the header type.
     */
    override fun getItemViewType(position: Int): Int {

        return when (position) {

            VH_HEADER -> {

                VH_HEADER
            }
            VH_IN_PROGRESS -> {

                VH_IN_PROGRESS
            }
            VH_CURRICULUM -> {

                VH_CURRICULUM
            }
            VH_SURVEY -> {

                VH_SURVEY
            }
            VH_INFORMATION -> {

                VH_INFORMATION
            }
            VH_E_CERTIFICATION -> {

                VH_E_CERTIFICATION
            }
            else -> VH_HEADER
        }
    }

    /**
     * The only per-bind work is giving the last row (position 5) a bottom margin as tall as the
     * action bar; the other rows get no margin change here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Keep the last item clear of the action bar
        if (position == (SIZE - 1)) {

            MarginUtils.setViewMargins(
                context, (holder.itemView.layoutParams as RecyclerView.LayoutParams),
                0, 0, 0, MarginUtils.getActionBarSize(context),
                holder.itemView
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val vh: RecyclerView.ViewHolder = when (viewType) {

            // Criteria may be null here, as setAdapter accepts it.
            VH_HEADER -> {

                HeaderViewHolder.from(parent, mDataManager, mOnboard, mOnboardCriteria)
            }
            VH_IN_PROGRESS -> {

                ImproveProgressViewHolder.from(parent, mDataManager, mOnboard.transaction, "onboard.onboard")
            }
            // Reads slotItemClickListener, which setClickListener must already have set.
            VH_CURRICULUM -> {

                MaterialViewHolder.from(parent, mDataManager, mOnboard, slotItemClickListener)
            }
            VH_SURVEY -> {

                SurveyViewHolder.from(parent, mDataManager, null, null, null, mOnboard, null, null, null)
            }
            VH_INFORMATION -> {

                InformationViewHolder.from(parent, mDataManager, mOnboard = mOnboard)
            }
            else -> {

                EcertificationViewHolder.from(parent, mDataManager,
                    null, null,
                    mOnboard, null, mEcertificate)
            }
        }

        return vh
    }

    /**
     * Only stores the references and does not notify the list, so rows that already exist keep the
     * data they were created with.
     */
    fun setAdapter(context: Context,
                   mDataManager: DataManager,
                   mOnboard: Onboard,
                   mEcertificate: Ecertificate?,
                   mOnboardCriteria: Criteria?) {

        this.context = context
        this.activity = context as Activity
        this.mDataManager = mDataManager
        this.mOnboard = mOnboard
        this.mEcertificate = mEcertificate
        this.mOnboardCriteria = mOnboardCriteria
    }

    fun setClickListener(slotItemClickListener: SlotItemAdapter.ClickListener) {

        this.slotItemClickListener = slotItemClickListener
    }
}
