/*
 * A RecyclerView adapter that lays out a learning path's detail screen as seven fixed rows:
 * header, overview, description, condition, curriculum, content provider and contact. The caller
 * must call setAdapter and setClickListener before the list is first laid out. onCreateViewHolder
 * reads their lateinit fields, and any field still unset throws
 * UninitializedPropertyAccessException. Header, overview and curriculum rows get all their data
 * when created. onBindViewHolder only fills the three text rows and the provider row, and pads the
 * last row.
 */
package com.talsazo.hrd.ui.main.content.main.learningpathschedule.unenroll

import android.app.Activity
import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.criteria.Criteria
import com.talsazo.hrd.data.model.response.success.learningpath.LearningPath
import com.talsazo.hrd.data.model.response.success.material.Material
import com.talsazo.hrd.data.model.response.success.material.SchedulePath
import com.talsazo.hrd.ui.main.content.main.learningpath.viewholder.HeaderViewHolder
import com.talsazo.hrd.ui.main.content.minor.information.viewholder.general.GeneralViewHolder
import com.talsazo.hrd.ui.main.content.minor.information.viewholder.overview.learningpath.OverviewViewHolder
import com.talsazo.hrd.ui.main.content.minor.material.viewholder.learningpathschedule.MaterialViewHolder
import com.talsazo.hrd.ui.main.content.minor.materialschedule.MaterialScheduleTabAdapter
import com.talsazo.hrd.ui.main.contentprovider.viewholder.ContentProviderViewHolder
import com.talsazo.hrd.util.LearningPlaylistUtils
import com.talsazo.hrd.util.ListenerUtils
import com.talsazo.hrd.util.MarginUtils
import com.talsazo.hrd.util.TagUtils

class LearningPathScheduleUnEnrollAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private lateinit var mDataManager : DataManager
    private lateinit var mLearningPath : LearningPath
    private lateinit var mSection: ArrayList<Material>
    /**
     * Unlike its lateinit neighbours this starts as an empty list, so it is readable even before
     * setAdapter replaces it.
     */
    private var mSlotList: ArrayList<SchedulePath> = ArrayList()
    private lateinit var mSchedulePathList: ArrayList<SchedulePath>
    /**
     * Row count, fixed at seven to match the seven view types. The footer check in
     * onBindViewHolder uses SIZE - 1, which is row 6, the contact row.
     */
    private var SIZE = 7
    lateinit var context: Context
    private var mCriteriaPoint = 0
    private var mCriteriaCount = 0
    /**
     * Nullable and handed unchanged to the header row, which must cope with null.
     */
    private var mCriteria: Criteria? = null
    lateinit var activity: Activity
    /**
     * Only read when the curriculum row is created, so a later change needs that row recreated to
     * show.
     */
    private var selectedTab = 0

    private lateinit var addToPlaylistListener : LearningPlaylistUtils.AddContentToPlaylist
    private lateinit var enrollClickListener: ListenerUtils.Enroll
    private lateinit var tagContentClick: TagUtils.TagContentClick
    private lateinit var materialScheduleTabClickListener: MaterialScheduleTabAdapter.ClickListener

    /**
     * Each constant equals the position it is used at, so getItemViewType is effectively an
     * identity map. The else branch maps any other position to the header type.
     */
    companion object {
        const val VH_HEADER = 0
        const val VH_OVERVIEWS = 1
        const val VH_DESCRIPTION = 2
        const val VH_CONDITION = 3
        const val VH_CURRICULUM = 4
        const val VH_CONTENT_PROVIDER = 5
        const val VH_CONTACT = 6
    }

    override fun getItemCount(): Int {
        return SIZE
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> VH_HEADER
            1 -> VH_OVERVIEWS
            2 -> VH_DESCRIPTION
            3 -> VH_CONDITION
            4 -> VH_CURRICULUM
            5 -> VH_CONTENT_PROVIDER
            6 -> VH_CONTACT
            else -> 0
        }
    }

    /**
     * Only GeneralViewHolder and ContentProviderViewHolder are rebound here; every other row type
     * relies on what it received in onCreateViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Set General Binds
        if (holder is GeneralViewHolder) {
            // GeneralViewHolder is created for positions 2, 3 and 6. Position 2 gets the
            // description, 3 the condition, and the else branch covers 6 with the contact. The
            // label given at creation comes from the view type, so it matches this text only while
            // types and positions stay one-to-one.
            when (position) {
                2 -> holder.bind(mLearningPath.desc)
                3 -> holder.bind(mLearningPath.condition)
                else -> holder.bind(mLearningPath.contact)
            }
        }

        // Set Content Provider Binds
        else if (holder is ContentProviderViewHolder) {
            holder.setLearningPath(mLearningPath)
            holder.bind(mLearningPath.provider)
        }

        // Set Footer Margin
        if (position == SIZE - 1) {
            val marginUtils = MarginUtils
            val params = holder.itemView.layoutParams as RecyclerView.LayoutParams
            val margin = marginUtils.getActionBarSize(context)
            marginUtils.setViewMargins(context, params, 0, 0, 0, margin, holder.itemView)
        }

    }

    /**
     * Field values are read at creation time. If setAdapter is called again later, the change does
     * not reach holders that already exist.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VH_HEADER -> HeaderViewHolder.form(parent, mDataManager, mLearningPath, enrollClickListener, mCriteriaPoint, mCriteriaCount, mCriteria, tagContentClick, addToPlaylistListener)
            VH_OVERVIEWS -> OverviewViewHolder.from(parent, mDataManager, mLearningPath)
            VH_DESCRIPTION -> GeneralViewHolder.from(parent, mDataManager, "DESCRIPTION")
            VH_CONDITION -> GeneralViewHolder.from(parent, mDataManager, "CONDITION")
            VH_CURRICULUM -> MaterialViewHolder.from(parent, mDataManager, mLearningPath, mSection, mSlotList, mSchedulePathList, selectedTab, mCriteriaPoint, materialScheduleTabClickListener = materialScheduleTabClickListener)
            VH_CONTENT_PROVIDER -> ContentProviderViewHolder.from(parent, mDataManager)
            VH_CONTACT -> GeneralViewHolder.from(parent, mDataManager, "CONTACT")
            else -> GeneralViewHolder.from(parent, mDataManager, "CONTACT")
        }
    }

    fun setAdapter(context: Context, mDataManager: DataManager,
                   mLearningPath : LearningPath, mSection : ArrayList<Material>, mSlotList: ArrayList<SchedulePath>, mSchedulePathList: ArrayList<SchedulePath>,
                   selectedTab: Int = 0, mCriteriaPoint : Int = 0, mCriteriaCount : Int = 0, mCriteria: Criteria?) {
        this.context = context
        // The cast throws ClassCastException unless the given context is an Activity. No notify
        // call follows, so the caller must refresh the list after changing data.
        this.activity = context as Activity
        this.mDataManager = mDataManager
        this.mLearningPath = mLearningPath
        this.mSection = mSection
        this.mSlotList = mSlotList
        this.mSchedulePathList = mSchedulePathList
        this.selectedTab = selectedTab
        this.mCriteriaPoint = mCriteriaPoint
        this.mCriteriaCount = mCriteriaCount
        this.mCriteria = mCriteria
    }

    /**
     * All four listeners are lateinit. The header row uses three of them, and the curriculum row
     * uses the tab listener.
     */
    fun setClickListener(materialScheduleTabClickListener: MaterialScheduleTabAdapter.ClickListener,
                         enrollClickListener: ListenerUtils.Enroll, tagContentClick: TagUtils.TagContentClick,
                         addToPlaylistListener : LearningPlaylistUtils.AddContentToPlaylist) {
        this.materialScheduleTabClickListener = materialScheduleTabClickListener
        this.enrollClickListener = enrollClickListener
        this.tagContentClick = tagContentClick
        this.addToPlaylistListener = addToPlaylistListener
    }

}
