/*
 * Shows a survey's detail page as five fixed rows (header, description, survey sections, contact,
 * content provider), where each row's position is also its view type. setAdapter and
 * setClickListener must both run before the RecyclerView lays out, because onCreateViewHolder and
 * onBindViewHolder read the lateinit fields they fill, and an unset field throws. The header and
 * sections holders get their data once, when they are created. The description, contact and
 * provider rows are filled in onBindViewHolder.
 */
package com.talsazo.hrd.ui.main.content.minor.survey.detail

import android.app.Activity
import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.criteria.Criteria
import com.talsazo.hrd.data.model.response.success.survey.Survey
import com.talsazo.hrd.ui.main.content.minor.information.viewholder.general.GeneralViewHolder
import com.talsazo.hrd.ui.main.content.minor.survey.detail.viewholder.header.HeaderViewHolder
import com.talsazo.hrd.ui.main.content.minor.survey.detail.viewholder.surveysections.SurveySectionsViewHolder
import com.talsazo.hrd.ui.main.contentprovider.viewholder.ContentProviderViewHolder
import com.talsazo.hrd.util.LearningPlaylistUtils
import com.talsazo.hrd.util.MarginUtils

class SurveyDetailAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var context: Context

    lateinit var activity: Activity

    private lateinit var mDataManager: DataManager

    private lateinit var mSurveyDetail: Survey

    private var contentType = ""

    private var isFromSchedule: Boolean = false

    private var mSurveyCriteria: Criteria? = null

    private var isStandAlone: Boolean = false

    private lateinit var takeSurveyClickListener: HeaderViewHolder.TakeSurveyClickListener

    private lateinit var addToPlaylistListener: LearningPlaylistUtils.AddContentToPlaylist

    companion object {
        const val VH_HEADER = 0

        const val VH_DESCRIPTION = 1

        const val VH_SURVEY_SECTION = 2

        const val VH_CONTACT = 3

        const val VH_CONTENT_PROVIDER = 4
    }

    /**
     * Row count, public and mutable. Lowering it drops trailing rows: for example, SIZE = 4 hides
     * the provider row and moves the bottom margin onto the contact row.
     */
    var SIZE: Int = 5

    override fun getItemCount(): Int = SIZE

    /**
     * Positions 0 to 4 map one-to-one to view types. A higher position, reachable only if SIZE is
     * raised, falls back to another header row.
     */
    override fun getItemViewType(position: Int): Int {
        return when(position) {
            0 -> VH_HEADER
            1 -> VH_DESCRIPTION
            2 -> VH_SURVEY_SECTION
            3 -> VH_CONTACT
            4 -> VH_CONTENT_PROVIDER
            else -> VH_HEADER
        }
    }

    /**
     * Header and survey-section holders are not touched here, so they keep whatever they were
     * built with in onCreateViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Description (position 1) and contact (position 3) both use GeneralViewHolder, so the
        // position decides which Survey text it gets.
        if (holder is GeneralViewHolder) {
            if (position == 1) {
                holder.bind(mSurveyDetail.desc)
            } else {
                holder.bind(mSurveyDetail.contact)
            }
        } else if (holder is ContentProviderViewHolder) {
            holder.bind(mSurveyDetail.provider)
        }

        // Only the row at SIZE - 1 gets a bottom margin equal to the action bar height, leaving
        // that much room after the list's last row.
        if (position == SIZE - 1) {
            val viewGroupManager = holder.itemView.layoutParams as RecyclerView.LayoutParams
            val height = MarginUtils.getActionBarSize(context)
            MarginUtils.setViewMargins(context, viewGroupManager, 0, 0, 0, height, holder.itemView)
        }
    }

    /**
     * Only the header receives the click listeners, criteria and flags. The two general rows
     * differ only by the fixed label string passed in.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            VH_HEADER -> {
                HeaderViewHolder.from(parent, mDataManager, mSurveyDetail, contentType, isFromSchedule, takeSurveyClickListener, mSurveyCriteria, isStandAlone, addToPlaylistListener)
            }

            VH_DESCRIPTION -> {
                GeneralViewHolder.from(parent, mDataManager, "DESCRIPTION")
            }

            VH_SURVEY_SECTION -> {
                SurveySectionsViewHolder.from(parent, mDataManager, mSurveyDetail)
            }

            VH_CONTACT -> {
                GeneralViewHolder.from(parent, mDataManager, "CONTACT")
            }

            else -> ContentProviderViewHolder.from(parent, mDataManager)
        }
    }

    /**
     * Casts context to Activity, so a non-Activity context throws ClassCastException. No notify
     * call is made here, so calling this again does not refresh rows that are already shown.
     */
    fun setAdapter(context: Context, mDataManager: DataManager, mSurveyDetail: Survey, contentType: String, isFromSchedule: Boolean, mSurveyCriteria: Criteria?, isStandAlone: Boolean){
        this.context = context
        activity = context as Activity
        this.mDataManager = mDataManager
        this.mSurveyDetail = mSurveyDetail
        this.contentType = contentType
        this.isFromSchedule = isFromSchedule
        this.mSurveyCriteria = mSurveyCriteria
        this.isStandAlone = isStandAlone
    }

    fun setClickListener(takeSurveyClickListener: HeaderViewHolder.TakeSurveyClickListener, addToPlaylistListener: LearningPlaylistUtils.AddContentToPlaylist){
        this.takeSurveyClickListener = takeSurveyClickListener
        this.addToPlaylistListener = addToPlaylistListener
    }
}
