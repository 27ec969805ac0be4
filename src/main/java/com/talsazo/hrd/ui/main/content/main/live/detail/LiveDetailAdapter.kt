/*
 * Builds the rows of a live session's detail screen as a fixed sequence of view types, whose count
 * and last row depend on whether the user is enrolled. setAdapter must run before the list is
 * attached, because it stores the Live, the data manager and the enroll type, and it sets the item
 * count. setHeaderClickListener must also run first, because holders receive those listeners when
 * they are created. Enrolled users get six rows, ending with a progress row and an enrolled
 * content-provider row. Others get five rows, ending with the unenrolled content-provider row.
 * onBindViewHolder only adjusts the margins of the last row.
 */
package com.talsazo.hrd.ui.main.content.main.live.detail

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.live.Live
import com.talsazo.hrd.extension.inflate
import com.talsazo.hrd.ui.main.content.main.live.detail.viewholder.ContentProviderEnrollViewHolder
import com.talsazo.hrd.ui.main.content.main.live.detail.viewholder.ContentProviderUnEnrollViewHolder
import com.talsazo.hrd.ui.main.content.main.live.detail.viewholder.HeaderInfoViewHolder
import com.talsazo.hrd.ui.main.content.main.live.detail.viewholder.HeaderViewHolder
import com.talsazo.hrd.ui.main.content.main.live.detail.viewholder.HeaderViewHolder.ClickListener
import com.talsazo.hrd.ui.main.content.main.live.detail.viewholder.Information1ViewHolder
import com.talsazo.hrd.ui.main.content.main.live.detail.viewholder.Information2ViewHolder
import com.talsazo.hrd.ui.main.content.minor.information.viewholder.inprogress.ImproveProgressViewHolder
import com.talsazo.hrd.util.EnrollType
import com.talsazo.hrd.util.LearningPlaylistUtils
import com.talsazo.hrd.util.ListenerUtils
import com.talsazo.hrd.util.MarginUtils
import com.talsazo.hrd.util.TagUtils
import com.talsazo.hrd.util.TagUtils.TagContentClick

class LiveDetailAdapter : RecyclerView.Adapter<ViewHolder>() {

    /***********
     * Variable
     ***********/

    private lateinit var mDataManager: DataManager
    /**
     * Set in setAdapter. Reading this or any other lateinit field before it is set throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mLive: Live
    lateinit var context: Context
    /**
     * Holds the same object as context, cast to Activity in setAdapter.
     */
    lateinit var activity: Activity

    /**
     * The listeners are set together by setHeaderClickListener and passed to holders when they are
     * created.
     */
    private lateinit var headerClickListener: ClickListener
    private lateinit var tagContentClickListener: TagContentClick
    private lateinit var startLearningListener: ListenerUtils.StartLearning
    private lateinit var enrollClickedListener: ListenerUtils.Enroll
    private lateinit var addToPlaylistListener: LearningPlaylistUtils.AddContentToPlaylist

    /**
     * Stays 0 until setAdapter sets it to 6 or 5, so the list shows nothing before then.
     */
    private var size = 0

    /**
     * Both flags go into the header holders. isShowBtnEnrollInHeader reaches only
     * HeaderInfoViewHolder.
     */
    private var isLiveInClass = false
    private var isShowBtnEnrollInHeader = false
    /**
     * Any value other than ENROLL gets the unenrolled layout in both getItemViewType and
     * setAdapter.
     */
    private lateinit var enrollType: EnrollType

    /********
     * Static
     ********/

    companion object {
        /**
         * View type ids. Each of the first five matches a fixed row position, while the two
         * content-provider types share the last position.
         */
        const val VH_HEADER = 0
        const val VH_HEADER_INFO = 1
        const val VH_INFORMATION_1 = 2
        const val VH_INFORMATION_2 = 3
        const val VH_PROGRESS = 4
        const val VH_CONTENT_PROVIDER_ENROLL = 5
        const val VH_CONTENT_PROVIDER_UNENROLL = 6
    }

    /*********
     * Binder
     *********/

    override fun getItemCount(): Int = size

    /**
     * Positions 0 to 3 map to the same types in both branches. When enrolled, position 4 is
     * progress and position 5 falls to the else branch as the enrolled provider row (size 6).
     * Otherwise, position 4 falls to the else branch as the unenrolled provider row (size 5).
     */
    override fun getItemViewType(position: Int): Int {
        return if (enrollType == EnrollType.ENROLL) {
            when (position) {
                0 -> VH_HEADER
                1 -> VH_HEADER_INFO
                2 -> VH_INFORMATION_1
                3 -> VH_INFORMATION_2
                4 -> VH_PROGRESS
                else -> VH_CONTENT_PROVIDER_ENROLL
            }
        } else {
            when (position) {
                0 -> VH_HEADER
                1 -> VH_HEADER_INFO
                2 -> VH_INFORMATION_1
                3 -> VH_INFORMATION_2
                else -> VH_CONTENT_PROVIDER_UNENROLL
            }
        }
    }

    /**********
     * Override
     **********/

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Holders receive mLive, the flags and the listeners when they are created, not when they
        // are bound. These values must therefore be set before the list creates its rows.
        return when (viewType) {
            VH_HEADER -> {
                HeaderViewHolder.from(
                    parent,
                    headerClickListener,
                    mDataManager,
                    mLive,
                    isLiveInClass,
                    enrollType
                )
            }
            VH_HEADER_INFO -> {
                HeaderInfoViewHolder.from(
                    parent,
                    mDataManager,
                    mLive,
                    isShowBtnEnrollInHeader,
                    isLiveInClass,
                    startLearningListener,
                    enrollClickedListener,
                    addToPlaylistListener
                )
            }
            VH_INFORMATION_1 -> Information1ViewHolder.from(parent, mDataManager, mLive)
            VH_INFORMATION_2 -> {
                parent.inflate(R.layout.vh_detail_infomation_2)
                Information2ViewHolder.from(parent, mDataManager, mLive)
            }
            // The progress row passes the live's transaction and the key "live.live" to the shared
            // progress holder.
            VH_PROGRESS -> {
                ImproveProgressViewHolder.from(
                    parent,
                    mDataManager,
                    mLive.transaction,
                    "live.live"
                )
            }
            VH_CONTENT_PROVIDER_ENROLL -> {
                ContentProviderEnrollViewHolder.from(
                    parent,
                    mDataManager,
                    mLive,
                    tagContentClickListener
                )
            }
            VH_CONTENT_PROVIDER_UNENROLL -> {
                ContentProviderUnEnrollViewHolder.from(
                    parent,
                    mDataManager,
                    mLive,
                    tagContentClickListener
                )
            }
            else -> {
                // Any unknown view type falls back to the same progress holder.
                ImproveProgressViewHolder.from(
                    parent,
                    mDataManager,
                    mLive.transaction,
                    "live.live"
                )
            }
        }
    }

    /**
     * Only the row at position size - 1 is changed. Its margins are set, with a different last
     * value depending on the enroll state and schedule.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        mLive.enroll_condition
        when (position) {
            // With size 6 this is position 5, the enrolled provider row. With size 5 it is
            // position 4, the unenrolled provider row.
            size - 1 -> {
                when (enrollType) {
                    EnrollType.ENROLL -> {
                        val layoutParams =
                            holder.itemView.layoutParams as RecyclerView.LayoutParams
                        // Enrolled: the values 0, 16, 0 and 80 go to MarginUtils.setViewMargins
                        // along with the row's RecyclerView layout params.
                        MarginUtils.setViewMargins(
                            context,
                            layoutParams,
                            0,
                            16,
                            0,
                            80
                            ,
                            holder.itemView
                        )
                    }
                    EnrollType.UN_ENROLL -> {
                        val layoutParams =
                            holder.itemView.layoutParams as RecyclerView.LayoutParams
                        // A scheduled enroll condition uses 120 as the last value instead of 98.
                        // The other three values stay 16.
                        if (mLive.enroll_condition.is_schedule) {
                            MarginUtils.setViewMargins(
                                context,
                                layoutParams,
                                16,
                                16,
                                16,
                                120
                                ,
                                holder.itemView
                            )
                        } else {
                            MarginUtils.setViewMargins(
                                context,
                                layoutParams,
                                16,
                                16,
                                16,
                                98
                                ,
                                holder.itemView
                            )
                        }
                    }
                    else -> {

                    }
                }
            }
            else -> {

            }
        }
    }

    /******
     * Set
     ******/

    fun setAdapter(
        context: Context,
        mDataManager: DataManager,
        mLive: Live,
        isLiveInClass: Boolean,
        enrollType: EnrollType,
        isShowBtnEnrollInHeader: Boolean
    ) {
        // The context must be an Activity, because it is cast to one here. Any other Context
        // throws ClassCastException.
        this.context = context
        this.activity = context as Activity
        this.mDataManager = mDataManager
        this.mLive = mLive
        this.isLiveInClass = isLiveInClass
        this.enrollType = enrollType
        this.isShowBtnEnrollInHeader = isShowBtnEnrollInHeader

        // The row count follows enrollType: 6 with the progress row, 5 without it.
        size = if (enrollType == EnrollType.ENROLL) {
            6
        } else {
            5
        }
    }

    /**
     * Stores all five listeners at once. It must run before any holder is created, because
     * onCreateViewHolder reads these lateinit fields.
     */
    fun setHeaderClickListener(
        headerClickListener: ClickListener,
        tagContentClickListener: TagContentClick,
        startLearningListener: ListenerUtils.StartLearning,
        enrollClickedListener: ListenerUtils.Enroll,
        addToPlaylistListener: LearningPlaylistUtils.AddContentToPlaylist
    ) {
        this.headerClickListener = headerClickListener
        this.tagContentClickListener = tagContentClickListener
        this.startLearningListener = startLearningListener
        this.enrollClickedListener = enrollClickedListener
        this.addToPlaylistListener = addToPlaylistListener
    }
}
