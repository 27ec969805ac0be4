/*
 * Feeds a fixed-layout detail screen for one learning material into a RecyclerView. It picks one
 * of two row sequences depending on whether the material's transaction carries progress. A caller
 * first calls setAdapter with the data, then one of the two listener setters, before the list asks
 * for holders; most fields are lateinit, so creating a row earlier throws. Each view holder
 * receives its data and listeners once in onCreateViewHolder through its from factory.
 * onBindViewHolder only refreshes the progress row and adjusts the last row's margins, and
 * setProgress swaps the progress value and re-binds that row in place.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail

import android.app.Activity
import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.custom.dialog.custom.DialogReviewNewCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseProgress
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.success.criteria.Criteria
import com.talsazo.hrd.data.model.response.success.learningmaterial.LearningMaterial
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.viewholder.ContentProviderViewHolder
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.viewholder.GamificationTabViewHolder
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.viewholder.HeaderInfoViewHolder
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.viewholder.HeaderViewHolder
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.viewholder.InformationTabViewHolder
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.viewholder.InformationViewHolder
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.viewholder.RelatedMaterialViewHolder
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.viewholder.ReviewViewHolder
import com.talsazo.hrd.ui.main.content.main.learningmaterial.viewholder.TagMaterialViewHolder
import com.talsazo.hrd.ui.main.content.minor.information.viewholder.inprogress.ImproveProgressViewHolder
import com.talsazo.hrd.util.LearningPlaylistUtils
import com.talsazo.hrd.util.ListenerUtils
import com.talsazo.hrd.util.MarginUtils
import com.talsazo.hrd.util.TagUtils

class LearningMaterialDetailAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private lateinit var mDataManager: DataManager
    private lateinit var mLearningMaterial: LearningMaterial
    /**
     * The lateinit listeners are assigned only by setEnrollClickListener or
     * setUnEnrollClickListener; the nullable ones are passed as they are to HeaderInfoViewHolder.
     */
    private lateinit var dialogReviewClickListener: DialogReviewNewCustom.ClickListener
    private lateinit var tagClickListener: TagUtils.TagClickListener
    private var addToPlaylistListener: LearningPlaylistUtils.AddContentToPlaylist? = null
    private var enrollClickedListener: ListenerUtils.Enroll? = null
    private var materialListener: ListenerUtils.MaterialPlayer? = null
    private lateinit var filterClickListener: TagMaterialViewHolder.ClickListener
    /**
     * Assigned only by setUnEnrollClickListener and read only when a related-material row is
     * created, which happens only in the layout without progress.
     */
    private lateinit var multiContentListener: ListenerUtils.MultiContentListener
    private lateinit var playListener: HeaderViewHolder.ClickListener
    private var mCriteria: Criteria? = null
    private var mBaseResponseList: BaseResponseList? = null

    /**
     * Read when header and gamification holders are created, so a later change does not reach
     * holders that already exist.
     */
    var isFromSchedule = false
    private var isShowBtnEnrollInHeader = false
    private var isStandalone = false

    var mRelatedMaterial: ArrayList<LearningMaterial> = ArrayList()
    var mLearningProgress: BaseProgress? = null
    /**
     * Row count set by setAdapter: 8 when there is no progress (positions 0 to 7), 7 when there is
     * (0 to 6); it starts at 0, so the list is empty until setAdapter runs.
     */
    var size = 0

    lateinit var context: Context
    lateinit var activity: Activity

    override fun getItemCount(): Int {
        return size
    }

    /**
     * Both branches test the same condition setAdapter used for size, so the mapping matches the
     * row count; without progress the header row leads, with progress the list starts at the
     * header info row and places a progress row at position 3.
     */
    override fun getItemViewType(position: Int): Int {
        if (mLearningMaterial.transaction?.progress == null) {
            when (position) {
                0 -> return VH_HEADER
                1 -> return VH_HEADER_INFO
                2 -> return VH_DETAIL_TAB
                3 -> return VH_INFORMATION_1
                4 -> return VH_GAMI
                5 -> return VH_CONTENT_PROVIDER_UNENROLL
                6 -> return VH_LEARNER_REVIEWS
            }
            // Any position past 6 falls here; with size 8 only position 7 reaches it.
            return VH_RELATED_MATERIAL
        } else {
            when (position) {
                0 -> return VH_HEADER_INFO
                1 -> return VH_DETAIL_TAB
                2 -> return VH_INFORMATION_1
                3 -> return VH_PROGRESS
                4 -> return VH_GAMI
                5 -> return VH_CONTENT_PROVIDER_ENROLL
            }
            // With size 7 only position 6 reaches this fallback, so the reviews row ends the
            // layout with progress and no related-material row appears there.
            return VH_LEARNER_REVIEWS
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only the progress holder is re-bound with data; every other holder got its data when it
        // was created and is left as is here.
        if (holder is ImproveProgressViewHolder) {
            holder.bind(mLearningProgress)
        }

        // Applies only to the final row of the layout without progress, the related-material row
        // at position 7, passing margin values 0, 16, 0 and 16; the layout with progress gets no
        // change here.
        if (position == size - 1 && mLearningMaterial.transaction?.progress == null) {
            MarginUtils.setViewMargins(
                context,
                holder.itemView.layoutParams as RecyclerView.LayoutParams,
                0,
                16,
                0,
                16,
                holder.itemView
            )
        }
    }

    /**
     * Holders receive the references the fields hold at creation time; reassigning a field later
     * does not reach holders already created.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        VH_HEADER -> {
            HeaderViewHolder.from(parent, mDataManager, playListener, mLearningMaterial, isFromSchedule)
        }
        VH_HEADER_INFO -> {
            HeaderInfoViewHolder.from(
                parent, mDataManager, mLearningMaterial, isShowBtnEnrollInHeader, isStandalone,
                enrollClickedListener, addToPlaylistListener, materialListener, playListener
            )
        }
        VH_DETAIL_TAB -> {
            InformationTabViewHolder.from(parent, mDataManager, mLearningMaterial)
        }
        VH_INFORMATION_1 -> {
            InformationViewHolder.from(parent, mDataManager, mLearningMaterial)
        }
        VH_GAMI -> {
            GamificationTabViewHolder.from(
                parent,
                mDataManager,
                mCriteria,
                mLearningMaterial,
                isFromSchedule
            )
        }
        VH_CONTENT_PROVIDER_ENROLL -> {
            ContentProviderViewHolder.from(parent, mDataManager, mLearningMaterial, tagClickListener)
        }
        // Builds the same holder with the same arguments as the enrolled case; the two codes
        // differ only in which layout returns them.
        VH_CONTENT_PROVIDER_UNENROLL -> {
            ContentProviderViewHolder.from(parent, mDataManager, mLearningMaterial, tagClickListener)
        }
        VH_RELATED_MATERIAL -> {
            RelatedMaterialViewHolder.from(
                parent,
                mDataManager,
                multiContentListener,
                tagClickListener,
                mRelatedMaterial,
                filterClickListener
            )
        }
        VH_LEARNER_REVIEWS -> {
            ReviewViewHolder.from(
                parent, mDataManager, mLearningMaterial,
                mBaseResponseList,
                dialogReviewClickListener
            )
        }
        else -> {
            // Reached for VH_PROGRESS, the one type code without its own branch; the content type
            // code falls back to an empty string when the type or its code is null.
            ImproveProgressViewHolder.from(
                parent, mDataManager,
                mLearningMaterial.transaction,
                mLearningMaterial.content_type?.code ?: ""
            )
        }
    }

    /**
     * Stores the screen data and sets the row count; context must be an Activity or the cast below
     * throws ClassCastException.
     */
    fun setAdapter(
        context: Context, mDataManager: DataManager, mLearningMaterial: LearningMaterial,
        mLearningProgress: BaseProgress?,
        mRelatedMaterial: ArrayList<LearningMaterial>,
        mCriteria: Criteria?, mBaseResponseList: BaseResponseList?, isFromSchedule: Boolean,
        isShowBtnEnrollInHeader: Boolean, isStandalone: Boolean
    ) {
        this.context = context
        this.activity = context as Activity
        this.mDataManager = mDataManager
        this.mLearningProgress = mLearningProgress
        this.mLearningMaterial = mLearningMaterial
        this.mRelatedMaterial = mRelatedMaterial
        this.mCriteria = mCriteria
        this.mBaseResponseList = mBaseResponseList
        this.isFromSchedule = isFromSchedule
        this.isShowBtnEnrollInHeader = isShowBtnEnrollInHeader
        this.isStandalone = isStandalone

        // Example: a transaction with progress gives 7 rows, while a null transaction or null
        // progress gives 8.
        size = if (mLearningMaterial.transaction?.progress != null) {
            7
        } else {
            8
        }
    }

    /**
     * Listener setup for the layout with progress; it leaves multiContentListener unset, which
     * that layout never reads.
     */
    fun setEnrollClickListener(
        tagClickListener: TagUtils.TagClickListener, dialogReviewClickListener: DialogReviewNewCustom.ClickListener,
        filterClickListener: TagMaterialViewHolder.ClickListener, playListener: HeaderViewHolder.ClickListener,
        enrollClickedListener: ListenerUtils.Enroll,
        addToPlaylistListener: LearningPlaylistUtils.AddContentToPlaylist,
        materialListener: ListenerUtils.MaterialPlayer
    ) {
        this.tagClickListener = tagClickListener
        this.dialogReviewClickListener = dialogReviewClickListener
        this.filterClickListener = filterClickListener
        this.playListener = playListener
        this.enrollClickedListener = enrollClickedListener
        this.addToPlaylistListener = addToPlaylistListener
        this.materialListener = materialListener
    }

    fun setProgress(mLearningProgress: BaseProgress) {
        this.mLearningProgress = mLearningProgress
        // Position 3 is the progress row in the layout with progress, so this re-binds
        // ImproveProgressViewHolder with the new value.
        notifyItemChanged(3)
    }

    /**
     * Listener setup for the layout without progress; unlike the enroll variant it also sets
     * multiContentListener, which the related-material row needs.
     */
    fun setUnEnrollClickListener(
        playListener: HeaderViewHolder.ClickListener, multiContentListener: ListenerUtils.MultiContentListener,
        tagClickListener: TagUtils.TagClickListener, dialogReviewClickListener: DialogReviewNewCustom.ClickListener,
        filterClickListener: TagMaterialViewHolder.ClickListener,
        enrollClickedListener: ListenerUtils.Enroll, addToPlaylistListener: LearningPlaylistUtils.AddContentToPlaylist,
        materialListener: ListenerUtils.MaterialPlayer
    ) {
        this.playListener = playListener
        this.multiContentListener = multiContentListener
        this.tagClickListener = tagClickListener
        this.filterClickListener = filterClickListener
        this.dialogReviewClickListener = dialogReviewClickListener
        this.enrollClickedListener = enrollClickedListener
        this.addToPlaylistListener = addToPlaylistListener
        this.materialListener = materialListener
    }

    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder; each must
     * stay distinct.
     */
    companion object {
        const val VH_HEADER = 0
        const val VH_HEADER_INFO = 1
        const val VH_DETAIL_TAB = 2
        const val VH_INFORMATION_1 = 3
        /**
         * Has no branch of its own in onCreateViewHolder and is served by the else case.
         */
        const val VH_PROGRESS = 4
        const val VH_GAMI = 5
        const val VH_CONTENT_PROVIDER_ENROLL = 6
        const val VH_CONTENT_PROVIDER_UNENROLL = 7
        const val VH_RELATED_MATERIAL = 8
        const val VH_LEARNER_REVIEWS = 9
    }
}
