/*
 * Drives a RecyclerView that shows one learning-material article as a fixed stack of rows, each
 * built by its own view holder. setAdapter stores the material, criteria, review list, related
 * materials and settings, and setUnEnrollClickListener stores the callbacks. Both must run before
 * the RecyclerView asks for types or holders, because reading an unset lateinit field throws.
 * getItemViewType picks a five-row or a ten-row layout from the material's transaction and enroll
 * condition, and getItemCount follows that choice. Holders get their data when they are created,
 * so binding only adjusts margins.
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
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.viewholder.DurationTabViewHolder
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.viewholder.EnrollViewHolder
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.viewholder.GamificationTabViewHolder
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.viewholder.HeaderInfoViewHolder
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.viewholder.HeaderPictureViewHolder
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.viewholder.ProviderDurationViewHolder
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.viewholder.RelatedMaterialViewHolder
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.viewholder.ReviewViewHolder
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.viewholder.TitleViewHolder
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.viewholder.WebViewViewHolder
import com.talsazo.hrd.ui.main.content.main.learningmaterial.viewholder.TagMaterialViewHolder
import com.talsazo.hrd.ui.main.content.minor.information.viewholder.inprogress.ImproveProgressViewHolder
import com.talsazo.hrd.util.ListenerUtils
import com.talsazo.hrd.util.MarginUtils
import com.talsazo.hrd.util.TagUtils

import java.util.ArrayList

class LearningMaterialArticleDetailAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every row type and the layout choice read this, so setAdapter must set it first.
     */
    private lateinit var mLearningMaterial : LearningMaterial
    /**
     * Passed whole to the related-material row when that row is created.
     */
    var mRelatedMaterial : ArrayList<LearningMaterial> = arrayListOf()
    private lateinit var mDataManager: DataManager
    lateinit var context : Context
    lateinit var activity : Activity
    private lateinit var multiContentListener: ListenerUtils.MultiContentListener
    private lateinit var tagClickListener: TagUtils.TagClickListener
    private lateinit var filterClickListener: TagMaterialViewHolder.ClickListener
    private lateinit var dialogReviewClickListener : DialogReviewNewCustom.ClickListener
    private lateinit var enrollClickListener : EnrollViewHolder.Clicklistener

    private var mCriteria : Criteria? = null
    private var mBaseResponseList : BaseResponseList? = null
    /**
     * Text size handed to the web view row at creation.
     */
    var textSizes = 0
    /**
     * Picks the row that onBindViewHolder may give extra margins: the one at position size - 1.
     */
    var size = 0
    var mLearningProgress : BaseProgress? = null
    /**
     * Passed to the gamification tab row.
     */
    var isFromSchedule = false
    /**
     * A nonzero value keeps a material with no live progress, or one that is a dependency, in the
     * full layout unless its enroll condition is expired.
     */
    var onboardId = 0

    override fun getItemCount(): Int {
        // The count follows the layout getItemViewType picks: the full one starts with VH_HEADER_PIC
        return if (getItemViewType(0) == VH_HEADER_PIC) 10 else 5
    }

    override fun getItemViewType(position: Int): Int {
        // The short layout is chosen in three cases: the material has no live progress (progress
        // is null, or status is 2 or -2) and onboardId is 0; the enroll condition code is
        // "expired_on"; or the material is a dependency and onboardId is 0. Example: progress set,
        // status 1, onboardId 0, no expiry and no dependency gives the full layout, while the same
        // material with status 2 gives the short one.
        return if ((!(mLearningMaterial.transaction?.progress != null && mLearningMaterial.transaction?.status != 2 && mLearningMaterial.transaction?.status != -2) && onboardId == 0) || mLearningMaterial.enroll_condition?.code == "expired_on" || (mLearningMaterial.enroll_condition?.is_dependency == true && onboardId == 0)) {
            // Positions 0 to 3 are fixed, and position 4, the last of five, is the enroll row.
            when (position) {
                0 -> VH_HEADER
                1 -> VH_CONTENT
                2 -> VH_DURATION
                3 -> VH_TITLE
                else -> VH_VIEW
            }
        } else {
            // Any position from 9 up falls to the related-material list, and getItemCount stops
            // the list at position 9.
            when (position) {
                0 -> VH_HEADER_PIC
                1 -> VH_CONTENT
                2 -> VH_DURATION
                3 -> VH_GAMI
                4 -> VH_WEBVIEW
                5 -> VH_VIEW
                6 -> VH_HEADER
                7 -> VH_CONTENT_PROVIDER
                8 -> VH_REVIEW
                else -> VH_RELATED_MATERIAL
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only the row at position size - 1 changes, and only while the material has no
        // transaction progress. That row gets margins 0, 16, 0, 16 through MarginUtils, and
        // rebinding it applies the same values again.
        if (position == size - 1) {
            if (mLearningMaterial.transaction?.progress == null) {
                (holder.itemView.layoutParams as RecyclerView.LayoutParams).apply {
                    MarginUtils.setViewMargins(
                        context, this, 0, 16, 0, 16,
                        holder.itemView
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Every holder takes the stored material or lists at creation, so a row shows the data
        // that was present when it was first built.
        return when (viewType) {
            VH_HEADER -> {
                // The header row is built with both flags false and with no extra data or
                // callbacks.
                HeaderInfoViewHolder.from(parent, mDataManager, mLearningMaterial, false, false, null, null, null, null)
            }
            VH_HEADER_PIC -> {
                HeaderPictureViewHolder.from(parent, mDataManager, mLearningMaterial)
            }
            VH_CONTENT -> {
                ProviderDurationViewHolder.from(parent, mDataManager, mLearningMaterial)
            }
            VH_DURATION -> {
                DurationTabViewHolder.from(parent, mDataManager, mCriteria, mLearningMaterial)
            }
            VH_GAMI -> {
                GamificationTabViewHolder.from(parent, mDataManager, mCriteria, mLearningMaterial, isFromSchedule)
            }
            VH_TITLE -> {
                TitleViewHolder.from(parent, mDataManager, mLearningMaterial)
            }
            VH_WEBVIEW -> {
                WebViewViewHolder.from(parent, mDataManager, mLearningMaterial, textSizes)
            }
            VH_CONTENT_PROVIDER -> {
                // This row, and the review, related-material and enroll rows, read lateinit
                // listeners, so setUnEnrollClickListener must have run before they are created.
                ContentProviderViewHolder.from(parent, mDataManager, mLearningMaterial, tagClickListener)
            }
            VH_REVIEW -> {
                ReviewViewHolder.from(parent, mDataManager, mLearningMaterial, mBaseResponseList, dialogReviewClickListener)
            }
            VH_RELATED_MATERIAL -> {
                RelatedMaterialViewHolder.from(parent, mDataManager, multiContentListener,tagClickListener, mRelatedMaterial, filterClickListener)
            }
            VH_VIEW -> {
                EnrollViewHolder.from(parent, mDataManager, mLearningMaterial, enrollClickListener)
            }
            else -> {
                // Any type not matched above, such as VH_INFO, builds a progress row from the
                // material's transaction.
                ImproveProgressViewHolder.from(parent, mDataManager, mLearningMaterial.transaction, "material.article")
            }
        }
    }

    fun setAdapter(
        context: Context,
        mDataManager: DataManager,
        mLearningMaterial: LearningMaterial,
        mLearningProgress: BaseProgress?,
        mRelatedMaterial: ArrayList<LearningMaterial>,
        mCriteria: Criteria?,
        mBaseResponseList: BaseResponseList?,
        textSize: Int,
        isFromSchedule: Boolean,
        onboardId: Int
    ){
        this.context = context
        // The cast throws ClassCastException unless the context is an Activity.
        this.activity = context as Activity
        this.mDataManager = mDataManager
        this.mLearningProgress = mLearningProgress
        // Nothing here notifies the adapter, so rows already on screen keep their old data until
        // the RecyclerView is told to refresh.
        this.mLearningMaterial= mLearningMaterial
        this.mRelatedMaterial= mRelatedMaterial
        this.mCriteria= mCriteria
        this.mBaseResponseList= mBaseResponseList
        textSizes = textSize
        this.isFromSchedule = isFromSchedule
        this.onboardId = onboardId
    }

    fun setProgress(mLearningProgress: BaseProgress){
        this.mLearningProgress = mLearningProgress
        // Only position 3 is marked changed: the gamification tab in the full layout, and the
        // title in the short one.
        notifyItemChanged(3)
    }


    /**
     * Stores the callbacks used by the content-provider, review, related-material and enroll rows.
     */
    fun setUnEnrollClickListener(multiContentListener: ListenerUtils.MultiContentListener,
                                 tagClickListener: TagUtils.TagClickListener,
                                 dialogReviewClickListener: DialogReviewNewCustom.ClickListener,
                                 filterClickListener: TagMaterialViewHolder.ClickListener,
                                 enrollClickListener: EnrollViewHolder.Clicklistener
    ){
        this.multiContentListener = multiContentListener
        this.tagClickListener = tagClickListener
        this.filterClickListener = filterClickListener
        this.dialogReviewClickListener = dialogReviewClickListener
        this.enrollClickListener = enrollClickListener
    }

    companion object {
        /**
         * getItemViewType returns these values as view types, and VH_HEADER_PIC at position 0
         * tells getItemCount that the full layout is in use.
         */
        const val VH_HEADER = 0
        const val VH_CONTENT = 1
        const val VH_DURATION = 2
        const val VH_GAMI = 3
        const val VH_TITLE = 4
        const val VH_VIEW = 5
        const val VH_WEBVIEW = 6
        const val VH_INFO = 7
        const val VH_REVIEW = 8
        const val VH_RELATED_MATERIAL = 9
        const val VH_HEADER_PIC = 10
        const val VH_CONTENT_PROVIDER = 11
    }
}
