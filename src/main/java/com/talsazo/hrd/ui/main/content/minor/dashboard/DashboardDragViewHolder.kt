/*
 * Renders one dashboard section inside a RecyclerView row: sessions, last added, competency,
 * content provider summary or user summary, chosen by the type string. bind calls
 * checkViewVisible, which shows the section only when its data list is non-empty and
 * DataManager.libraryDashboardList contains the matching key; otherwise it shrinks the row to zero
 * height and zero margins. The first visible check runs setView, setAdapter and setRecyclerView in
 * that order, once per holder, guarded by isSetView. The adapter is stored as Any and cast back by
 * type, so setAdapter must run before setRecyclerView. The content provider summary uses no
 * adapter: it inflates up to three row views by hand and adds a view-all link when there are more.
 */
package com.talsazo.hrd.ui.main.content.minor.dashboard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseContentType
import com.talsazo.hrd.data.model.response.success.account.Profile
import com.talsazo.hrd.data.model.response.success.competency.Competency
import com.talsazo.hrd.data.model.response.success.contentprovidersummary.ContentProviderSummary
import com.talsazo.hrd.data.model.response.success.transaction.Transaction
import com.talsazo.hrd.databinding.VhDashboardContentProviderSummaryBinding
import com.talsazo.hrd.databinding.ViewRecyclerviewDragBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.helper.MessageFormatHelper
import com.talsazo.hrd.ui.main.content.minor.dashboard.competency.CompetencyAdapter
import com.talsazo.hrd.ui.main.content.minor.dashboard.lastadded.LastAddedAdapter
import com.talsazo.hrd.ui.main.content.minor.dashboard.session.SessionAdapter
import com.talsazo.hrd.ui.main.content.minor.dashboard.usersummary.UserSummaryAdapter
import com.talsazo.hrd.util.DateTimeUtils
import com.talsazo.hrd.util.MarginUtils
import org.koin.core.component.KoinComponent

/**
 * The holder carries the data for every section type, but each type reads only its own list. For
 * SESSION, setAdapter unwraps mProfile, mSessionList and sessionClickListener with !!, so they
 * must be non-null whenever such a section becomes visible.
 */
class DashboardDragViewHolder(
    private val binding: ViewRecyclerviewDragBinding,
    val mDataManager: DataManager,
    val type: String,
    val sessionClickListener: SessionAdapter.ClickListener? = null,
    val dragViewListener: DragViewListener? = null,
    val mProfile: Profile? = null,
    val mCompetencyList: ArrayList<Competency>? = null,
    val mLastAddedList: ArrayList<Transaction>? = null,
    val mProgressList: ArrayList<BaseContentType>? = null,
    val mSessionList: ArrayList<Any>? = null,
    val mContentProviderSummaryList: ArrayList<ContentProviderSummary>? = null,
    val count: Int = 0,
    val isTeamDashboard: Boolean,
) : RecyclerView.ViewHolder(binding.root), KoinComponent {

    /**
     * Set to true on the first visible check and never set back to false in this class, so the
     * title, adapter and rows are built at most once per holder even when bind is called again.
     */
    var isSetView: Boolean = false
    /**
     * Assigned only in setAdapter, and only for SESSION, LAST_ADDED, COMPETENCY and USER_SUMMARY;
     * setRecyclerView reads it for those types alone, since reading an unassigned lateinit throws.
     */
    private lateinit var adapter: Any

    /**
     * These strings are matched in every when block below, and CONTENT_PROVIDER_SUMMARY is also
     * the value passed to DragViewListener.onSeeMoreClicked.
     */
    companion object {
        const val SESSION = "SESSION"
        const val LAST_ADDED = "LAST_ADDED"
        const val COMPETENCY = "COMPETENCY"
        const val CONTENT_PROVIDER_SUMMARY = "CONTENT_PROVIDER_SUMMARY"
        const val USER_SUMMARY = "USER_SUMMARY"

        /**
         * Inflates with attachToRoot false because RecyclerView attaches item views itself;
         * mOldFeatureCompetencyList becomes the holder's mCompetencyList.
         */
        fun from(
            parent: ViewGroup,
            type: String,
            mDataManager: DataManager,
            sessionClickListener: SessionAdapter.ClickListener? = null,
            dragViewListener: DragViewListener? = null,
            mProfile: Profile? = null,
            mOldFeatureCompetencyList: ArrayList<Competency>? = null,
            mLastAddedList: ArrayList<Transaction>? = null,
            mProgressList: ArrayList<BaseContentType>? = null,
            mSessionList: ArrayList<Any>? = null,
            mContentProviderSummaryList: ArrayList<ContentProviderSummary>? = null,
            count: Int = 0,
            isTeamDashboard: Boolean,
        ): DashboardDragViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ViewRecyclerviewDragBinding.inflate(inflater, parent, false)
            return DashboardDragViewHolder(
                binding,
                mDataManager,
                type,
                sessionClickListener,
                dragViewListener,
                mProfile,
                mOldFeatureCompetencyList,
                mLastAddedList,
                mProgressList,
                mSessionList,
                mContentProviderSummaryList,
                count,
                isTeamDashboard
            )
        }
    }

    /**
     * All work goes through checkViewVisible, so after the first visible bind a repeated bind only
     * re-evaluates visibility.
     */
    fun bind() {
        checkViewVisible()
    }

    /**
     * Hides the subtitle and item container first, then each type sets its title and total from
     * dictionary keys; the drag icon is hidden on the team dashboard.
     */
    private fun setView() {
        binding.apply {
            tvTitleSub.visibility = View.GONE
            layoutItem.visibility = View.GONE
            when (type) {
                SESSION -> {
                    tvTitle.text = mDataManager.getDict("session_of_login")
                    tvTotal.visibility = View.GONE
                }
                LAST_ADDED -> {
                    tvTitle.text = mDataManager.getDict("last_added")
                    tvTitleSub.text = String.format("(%s)", mDataManager.getDict("assigned_enrolled"))
                    tvTotal.visibility = View.GONE
                    tvTitleSub.visibility = View.VISIBLE
                }
                COMPETENCY -> {
                    tvTitle.text = mDataManager.getDict("competency")
                    // The competency total comes from the count argument, not from
                    // mCompetencyList.size.
                    tvTotal.text = String.format("%s : %s", mDataManager.getDict("total"), MessageFormatHelper.messageChoice(mDataManager.getDict("competency_unit"), count))
                }
                CONTENT_PROVIDER_SUMMARY -> {
                    tvTitle.text = mDataManager.getDict("content_provider_summary")
                    tvTotal.text = String.format("%s %s", mDataManager.getDict("total"), MessageFormatHelper.messageChoice(mDataManager.getDict("content_providers"), count))
                }
                USER_SUMMARY -> {
                    tvTitle.text = mDataManager.getDict("user_summary")
                    // The total is the sum of each entry's count, with null counted as 0; counts
                    // 3, null and 5 give 8, which goes to messageChoice for the unit wording.
                    tvTotal.text =
                        String.format(
                            "%s : %s",
                            mDataManager.getDict("total"),
                            MessageFormatHelper.messageChoice(
                                mDataManager.getDict("content_unit"),
                                mProgressList?.sumOf { it.count ?: 0 } ?: 0,
                            ),
                        )
                }
            }
            rootview.setBackgroundColorExt(R.color.white)

            if (isTeamDashboard) {
                iconDrag.visibility = View.GONE
            } else {
                iconDrag.visibility = View.VISIBLE
            }
        }
    }

    /**
     * For each known type, the section is visible only if its list has at least one entry and
     * libraryDashboardList contains the key; filter followed by isNotEmpty is a containment test.
     * An unknown type is always treated as visible.
     */
    fun checkViewVisible() {
        val checkVisible =
            when (type) {
                SESSION -> {
                    !(mSessionList.isNullOrEmpty()) && mDataManager.libraryDashboardList.filter { it == "session" }.isNotEmpty()
                }
                LAST_ADDED -> {
                    !(mLastAddedList.isNullOrEmpty()) && mDataManager.libraryDashboardList.filter { it == "transaction" }.isNotEmpty()
                }
                COMPETENCY -> {
                    !(mCompetencyList.isNullOrEmpty()) && mDataManager.libraryDashboardList.filter { it == "competency" }.isNotEmpty()
                }
                CONTENT_PROVIDER_SUMMARY -> {
                    !(mContentProviderSummaryList.isNullOrEmpty()) && mDataManager.libraryDashboardList.filter { it == "provider" }.isNotEmpty()
                }
                USER_SUMMARY -> {
                    !(mProgressList.isNullOrEmpty()) && mDataManager.libraryDashboardList.filter { it == "progress" }.isNotEmpty()
                }
                else -> {
                    true
                }
            }

        // Only the first visible pass builds the view; later passes with isSetView true change
        // nothing.
        if (checkVisible) {
            if (!isSetView) {
                isSetView = true
                setView()
                setAdapter()
                setRecyclerView()
            }
        } else {
            // Collapse the item so it takes no space in the list
            MarginUtils.setViewMargins(
                itemView.context,
                itemView.layoutParams as RecyclerView.LayoutParams,
                0,
                0,
                0,
                0,
                itemView,
            )
            // This sets height on the layout params of itemView, and relies on that object
            // already having layout params.
            itemView.layoutParams.height = 0
        }
    }

    /**
     * Creates the type's adapter and hands it its data. CONTENT_PROVIDER_SUMMARY and unknown types
     * leave adapter unassigned. A null profile, session list or click listener makes the SESSION
     * branch throw a NullPointerException.
     */
    fun setAdapter() {
        when (type) {
            SESSION -> {
                adapter = SessionAdapter()
                (adapter as SessionAdapter).setAdapter(itemView.context, mDataManager, mProfile!!, mSessionList!!)
                (adapter as SessionAdapter).setClickListener(sessionClickListener!!)
            }
            LAST_ADDED -> {
                adapter = LastAddedAdapter()
                (adapter as LastAddedAdapter).setAdapter(itemView.context, mDataManager, mLastAddedList, isTeamDashboard)
            }
            COMPETENCY -> {
                adapter = CompetencyAdapter()
                (adapter as CompetencyAdapter).setAdapter(itemView.context, mDataManager, mCompetencyList, isTeamDashboard)
            }
            USER_SUMMARY -> {
                adapter = UserSummaryAdapter()
                (adapter as UserSummaryAdapter).setAdapter(itemView.context, mDataManager, mProgressList)
            }
        }
    }

    /**
     * Resets both the container for manual rows and the view-all link to hidden, and gives rvItem
     * a vertical linear layout manager before the adapter is attached.
     */
    fun setRecyclerView() {
        binding.apply {
            layoutItem.visibility = View.GONE
            layoutViewAll.visibility = View.GONE
            rvItem.layoutManager = LinearLayoutManager(itemView.context)

            when (type) {
                SESSION -> rvItem.adapter = adapter as SessionAdapter
                LAST_ADDED -> rvItem.adapter = adapter as LastAddedAdapter
                COMPETENCY -> rvItem.adapter = adapter as CompetencyAdapter
                // This branch swaps the RecyclerView for layoutItem and fills it with one inflated
                // row per provider, up to three.
                CONTENT_PROVIDER_SUMMARY -> {
                    rvItem.visibility = View.GONE
                    layoutItem.visibility = View.VISIBLE
                    // Caps the row count at three: size 2 gives 2, size 3 or 5 gives 3, and a null
                    // list gives 0, so no rows are added.
                    var maxServiceLast = mContentProviderSummaryList?.size ?: 0
                    if ((mContentProviderSummaryList?.size ?: 0) > 2) {
                        maxServiceLast = 3
                    }

                    (0 until maxServiceLast).forEachIndexed { index, _ ->
                        val item = mContentProviderSummaryList?.getOrNull(index)
                        // Inflated without a parent; layoutItem.addView below supplies the layout
                        // params.
                        val itemBinding = VhDashboardContentProviderSummaryBinding.inflate(LayoutInflater.from(itemView.context))
                        itemBinding.apply {
                            tvNameContentProvider.text = item?.provider?.name ?: ""
                            // Second totals are converted to Int and formatted with the short hour
                            // and minute labels; a missing item or value shows as a 0 duration.
                            tvLearningHours.text =
                                String.format(
                                    "%s: %s",
                                    mDataManager.getDict("learning_hours"),
                                    DateTimeUtils.getFullDuration(mDataManager, item?.totalLearningHoursSecond?.toInt() ?: 0, "hr_short", "min_short"),
                                )
                            tvTitleTimeSpending.text = String.format("%s:", mDataManager.getDict("time_spending"))
                            tvTimeSpending.text =
                                DateTimeUtils.getFullDuration(mDataManager, item?.totalTimeSpendingSecond?.toInt() ?: 0, "hr_short", "min_short")
                            tvTitleAdded.text = String.format("%s:", mDataManager.getDict("added"))
                            // Missing counts show as "0" rather than an empty text.
                            tvAdded.text = item?.totalAdded?.toString() ?: 0.toString()
                            tvTitleCompleted.text = String.format("%s:", mDataManager.getDict("completed"))
                            tvCompleted.text = item?.totalCompleted?.toString() ?: 0.toString()

                            // Alternates row backgrounds: indexes 0, 1 and 2 get gray_light, white
                            // and gray_light.
                            if (index % 2 == 0) {
                                root.setBackgroundColorExt(R.color.gray_light)
                            } else {
                                root.setBackgroundColorExt(R.color.white)
                            }
                        }
                        // Rows are appended, not replaced; since checkViewVisible calls this
                        // method only once per holder, rebinding adds no duplicates.
                        layoutItem.addView(itemBinding.root)
                    }

                    // The link appears only when there are more providers than the three rows
                    // shown; for example, 4 providers give 3 rows plus "view all".
                    if ((mContentProviderSummaryList?.size ?: 0) > 3) {
                        layoutViewAll.visibility = View.VISIBLE
                        tvViewAllLayoutViewAll.text = mDataManager.getDict("view_all")
                        layoutViewAll.setOnClickListener {
                            // With no dragViewListener the tap does nothing.
                            dragViewListener?.onSeeMoreClicked(CONTENT_PROVIDER_SUMMARY)
                        }
                    } else {
                        layoutViewAll.visibility = View.GONE
                    }
                }
                USER_SUMMARY -> rvItem.adapter = adapter as UserSummaryAdapter
            }
        }
    }

    /**
     * Callback for the "view all" tap; in this class only the content provider summary sends it,
     * with CONTENT_PROVIDER_SUMMARY as viewType.
     */
    interface DragViewListener {
        fun onSeeMoreClicked(viewType: String)
    }
}
