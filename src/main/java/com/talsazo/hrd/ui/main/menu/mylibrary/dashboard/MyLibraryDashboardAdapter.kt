/*
 * Builds the my-library dashboard as a fixed sequence of rows, each drawn by its own view holder.
 * The host calls setAdapter with all section data, and the paged sections arrive as raw result
 * lists that are turned into typed lists there. setAdapter also rebuilds the list of row types:
 * the eight shared rows, plus a my-material row unless this is the team dashboard. Each view
 * holder receives its data and the single DashboardListener when it is created. Only the drag,
 * gamification and my-material holders get a bind call afterwards.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.dashboard

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseContentType
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.success.account.Profile
import com.talsazo.hrd.data.model.response.success.competency.Competency
import com.talsazo.hrd.data.model.response.success.contentprovidersummary.ContentProviderSummary
import com.talsazo.hrd.data.model.response.success.flashcard.UgcMainResponse
import com.talsazo.hrd.data.model.response.success.gamichallenge.ContentChallengeDetail
import com.talsazo.hrd.data.model.response.success.mylibrary.ContentDuration
import com.talsazo.hrd.data.model.response.success.transaction.Transaction
import com.talsazo.hrd.ui.main.content.minor.dashboard.DashboardDragViewHolder
import com.talsazo.hrd.ui.main.content.minor.dashboard.DashboardGamiDragViewHolder
import com.talsazo.hrd.ui.main.content.minor.dashboard.contentduration.ContentDurationViewHolder
import com.talsazo.hrd.ui.main.content.minor.dashboard.mymaterial.MyMaterialAddCardViewHolder
import com.talsazo.hrd.ui.main.content.minor.dashboard.mymaterial.MyMaterialSetCardViewHolder
import com.talsazo.hrd.ui.main.content.minor.dashboard.mymaterial.MyMaterialViewHolder
import com.talsazo.hrd.ui.main.content.minor.dashboard.profile.ProfileNewViewHolder
import com.talsazo.hrd.ui.main.content.minor.dashboard.session.SessionAdapter
import com.google.gson.Gson

/**
 * Dashboard rows in a fixed order; each section hides itself when it is switched off in the
 * library_dashboard_list config or has nothing to show.
 */
class MyLibraryDashboardAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Row type ids, kept in display order by rows. getItemViewType returns them unchanged, so each
     * value also picks the holder in onCreateViewHolder. VH_MY_MATERIAL has no branch of its own
     * and is built by the else branch.
     */
    companion object {
        const val VH_PROFILE = 0
        const val VH_GAMIFICATION = 1
        const val VH_CONTENT_DURATION = 2
        const val VH_USER_SUMMARY = 3
        const val VH_SESSION = 4
        const val VH_LAST_ADDED = 5
        const val VH_COMPETENCY = 6
        const val VH_CONTENT_PROVIDER_SUMMARY = 7
        const val VH_MY_MATERIAL = 8
    }

    /**
     * Everything a row can ask the host for.
     */
    interface DashboardListener : ProfileNewViewHolder.ClickListener,
        DashboardGamiDragViewHolder.GamificationPointListener,
        DashboardDragViewHolder.DragViewListener,
        SessionAdapter.ClickListener,
        MyMaterialViewHolder.ClickListener,
        MyMaterialAddCardViewHolder.ClickListener,
        MyMaterialSetCardViewHolder.ClickListener

    /**
     * These three are assigned only in setAdapter. setAdapter must therefore run before the
     * RecyclerView asks for holders, or reading them throws UninitializedPropertyAccessException.
     */
    private lateinit var context: Context
    private lateinit var mDataManager: DataManager
    private lateinit var listener: DashboardListener
    private var mProfile: Profile? = null
    private var isTeamDashboard = false
    private var gamiPoint = 0
    private var mCompetencyList = arrayListOf<Competency>()
    /**
     * This is the total reported by the server, not the list size. The drag row receives it as
     * count, so it can differ from the number of items actually loaded.
     */
    private var competencyCount = 0
    private var mLastAddedList = arrayListOf<Transaction>()
    private var mProgressList = arrayListOf<BaseContentType>()
    /**
     * Null is kept as null and handed to the session drag holder unchanged; it is not replaced
     * with an empty list.
     */
    private var mSessionList: ArrayList<Any>? = null
    private var mContentDuration: ContentDuration? = null
    private var mContentProviderSummaryList = arrayListOf<ContentProviderSummary>()
    private var contentProviderSummaryCount = 0
    private var mContentChallengeList = arrayListOf<ContentChallengeDetail>()
    private var mFlashCardList = arrayListOf<UgcMainResponse>()

    /**
     * Holds the view type of each position. Its size is the item count: 9 rows for a user's own
     * library, 8 for the team dashboard.
     */
    private val rows = arrayListOf<Int>()

    /**
     * Calling this replaces every field and the row list, but it sends no change notice. The
     * fragment reattaches the adapter right after calling it, and that makes the RecyclerView
     * recreate all rows.
     */
    fun setAdapter(
        context: Context,
        mDataManager: DataManager,
        mProfile: Profile?,
        isTeamDashboard: Boolean,
        gamiPoint: Int,
        mCompetency: BaseResponseList?,
        mLastAddedList: ArrayList<Transaction>,
        mProgressList: ArrayList<BaseContentType>,
        mSessionList: ArrayList<Any>?,
        mContentDuration: ContentDuration?,
        mContentProviderSummary: BaseResponseList?,
        mFlashCardList: ArrayList<UgcMainResponse>,
        mContentChallenge: BaseResponseList?,
        listener: DashboardListener
    ) {
        this.context = context
        this.mDataManager = mDataManager
        this.mProfile = mProfile
        this.isTeamDashboard = isTeamDashboard
        this.gamiPoint = gamiPoint
        this.mLastAddedList = mLastAddedList
        this.mProgressList = mProgressList
        this.mSessionList = mSessionList
        this.mContentDuration = mContentDuration
        this.mFlashCardList = mFlashCardList
        this.listener = listener
        // The paged sections come as raw results and are typed here.
        mCompetency?.let {
            // Serialising results back to JSON and parsing it with the list type from that
            // object's type turns loosely typed results into Competency objects. The two lines
            // below do the same for the other paged sections.
            mCompetencyList = Gson().fromJson(Gson().toJson(it.results), MyLibraryDashboardAdapterSetAdapterInlinedFromJsonArrayTokenTypeClosure().type)
            // A missing count falls back to the number of parsed items: a null count with 5
            // results gives 5. A null mCompetency leaves both the list and the count from the
            // previous call.
            competencyCount = it.count ?: mCompetencyList.size
        }
        mContentProviderSummary?.let {
            mContentProviderSummaryList = Gson().fromJson(Gson().toJson(it.results), MyLibraryDashboardAdapterSetAdapterLambdaInlinedFromJsonArrayTokenTypeClosure0x1().type)
            contentProviderSummaryCount = it.count ?: mContentProviderSummaryList.size
        }
        mContentChallenge?.let {
            mContentChallengeList = Gson().fromJson(Gson().toJson(it.results), MyLibraryDashboardAdapterSetAdapterLambdaInlinedFromJsonArrayTokenTypeClosure1x1().type)
        }

        // Clearing first means calling setAdapter again does not append a second set of rows.
        rows.clear()
        // These eight are added in every case and in this order, so a row's position is its index
        // here.
        rows.addAll(listOf(VH_PROFILE, VH_GAMIFICATION, VH_CONTENT_DURATION, VH_USER_SUMMARY, VH_SESSION, VH_LAST_ADDED, VH_COMPETENCY, VH_CONTENT_PROVIDER_SUMMARY))
        // A member's library seen from the team dashboard has no own materials.
        if (!isTeamDashboard) rows.add(VH_MY_MATERIAL)
    }

    /**
     * One item per row type, not per data item; the sections' own lists are drawn inside their
     * holders.
     */
    override fun getItemCount() = rows.size

    override fun getItemViewType(position: Int) = rows[position]

    /**
     * Shared factory for the five drag-style sections. The listener is passed twice because the
     * holder takes two listener roles, and DashboardListener covers both. count defaults to 0;
     * only the competency and provider-summary rows pass a real total.
     */
    private fun drag(parent: ViewGroup, type: String, count: Int = 0) = DashboardDragViewHolder.from(
        parent, type, mDataManager, listener, listener, mProfile,
        mCompetencyList, mLastAddedList, mProgressList, mSessionList, mContentProviderSummaryList,
        count, isTeamDashboard
    )

    /**
     * Every holder captures the adapter's current lists and values here. A holder built before a
     * later setAdapter keeps the old data until it is recreated.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        VH_PROFILE -> ProfileNewViewHolder.from(parent, mDataManager, mProfile, gamiPoint, listener, isTeamDashboard)
        VH_GAMIFICATION -> DashboardGamiDragViewHolder.from(parent, mDataManager, isTeamDashboard, gamiPoint, mContentChallengeList, listener)
        VH_CONTENT_DURATION -> ContentDurationViewHolder.from(parent, mDataManager, mContentDuration, isTeamDashboard)
        VH_USER_SUMMARY -> drag(parent, DashboardDragViewHolder.USER_SUMMARY)
        VH_SESSION -> drag(parent, DashboardDragViewHolder.SESSION)
        VH_LAST_ADDED -> drag(parent, DashboardDragViewHolder.LAST_ADDED)
        VH_COMPETENCY -> drag(parent, DashboardDragViewHolder.COMPETENCY, competencyCount)
        // Any viewType not matched above, in practice VH_MY_MATERIAL, falls through to the
        // my-material holder, which gets the listener for its three click roles.
        VH_CONTENT_PROVIDER_SUMMARY -> drag(parent, DashboardDragViewHolder.CONTENT_PROVIDER_SUMMARY, contentProviderSummaryCount)
        else -> MyMaterialViewHolder.from(parent, mDataManager, mFlashCardList, listener, listener, listener)
    }

    /**
     * Profile and content-duration holders get no bind call here. They show only what they were
     * given in from().
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is DashboardDragViewHolder -> holder.bind()
            is DashboardGamiDragViewHolder -> holder.bind()
            is MyMaterialViewHolder -> holder.bind(true)
        }
    }
}
