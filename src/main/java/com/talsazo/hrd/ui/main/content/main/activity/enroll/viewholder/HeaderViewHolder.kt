/*
 * Renders the header of an activity's enroll page and wires up its buttons. The factory inflates
 * the binding, and the initializer then fills every view from the activity, the optional criteria
 * and the DataManager settings before it attaches the click handlers. Dictionary lookups supply
 * the labels, and DataManager color strings supply the tints. The enroll_condition fields decide
 * the start button's label, tint, enabled state and lock icon. Button taps go to ClickListener,
 * playlist taps go to the playlist listener, and tag taps go to the tag listener.
 */
package com.talsazo.hrd.ui.main.content.main.activity.enroll.viewholder

import android.graphics.Color
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.activity.Activity
import com.talsazo.hrd.data.model.response.success.criteria.Criteria
import com.talsazo.hrd.databinding.VhCourseEnrollHeaderBinding
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setColorStrokeGradientDrawableExt
import com.talsazo.hrd.extension.setImageFitCenter
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.helper.MessageFormatHelper
import com.talsazo.hrd.ui.main.criteria.CriteriaDetailActivity
import com.talsazo.hrd.util.DateTimeUtils
import com.talsazo.hrd.util.EnrollCase
import com.talsazo.hrd.util.EnrollUtils
import com.talsazo.hrd.util.LearningPlaylistUtils
import com.talsazo.hrd.util.TagUtils

import java.text.NumberFormat
import java.util.Locale

import org.koin.core.component.KoinComponent

class HeaderViewHolder(private val binding: VhCourseEnrollHeaderBinding,
                       val mDataManager: DataManager,
                       val mActivity: Activity,
                       val onboardId: Int,
                       val learningPathId: Int,
                       val clickListener: ClickListener,
                       val mCriteria: Criteria?,
                       val isStandAlone: Boolean,
                       val tagContentClickListener: TagUtils.TagContentClick,
                       val addToPlaylistListener: LearningPlaylistUtils.AddContentToPlaylist
) : RecyclerView.ViewHolder(binding.root), KoinComponent {
    /**
     * The screen that hosts this header implements these callbacks, and the holder only chooses
     * which callback a tap triggers.
     */
    interface ClickListener {
        fun onCancelContentClicked()
        fun onStartLearningButtonClicked()
        fun onDependencyClicked()
    }

    companion object {
        fun from(parent: ViewGroup,
                 mDataManager: DataManager,
                 mActivity: Activity,
                 onboardId: Int,
                 learningPathId: Int,
                 clickListener: ClickListener,
                 mCriteria: Criteria?,
                 isStandAlone: Boolean,
                 tagContentClickListener: TagUtils.TagContentClick,
                 addToPlaylistListener: LearningPlaylistUtils.AddContentToPlaylist

        ): HeaderViewHolder {
            val viewHolder = VhCourseEnrollHeaderBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return HeaderViewHolder(
                viewHolder,
                mDataManager,
                mActivity,
                onboardId,
                learningPathId,
                clickListener,
                mCriteria,
                isStandAlone,
                tagContentClickListener,
                addToPlaylistListener
            )
        }
    }



    init {
        setView()
        setListener()
    }

    fun setListener() {
        binding.apply {
            btnStartLearning.setOnClickListener {
                // Only an explicit false starts learning. A null enroll_condition, or an
                // is_dependency that is null or true, routes to onDependencyClicked.
                if (mActivity.enroll_condition?.is_dependency == false) {
                    clickListener.onStartLearningButtonClicked()
                } else {
                    clickListener.onDependencyClicked()
                }
            }

            if (isStandAlone && mDataManager.learningPlaylistIsEnable) {
                btnAddToPlaylist.visibility = View.VISIBLE
                btnAddToPlaylist.setOnClickListener {
                    // If content_type is missing, 0 is sent as the type id.
                    addToPlaylistListener.onAddToPlaylistClicked(mActivity.content_type?.id ?: 0, mActivity.id)
                }
            } else {
                btnAddToPlaylist.visibility= View.GONE
            }

            btnCancelContent.setOnClickListener {
                clickListener.onCancelContentClicked()
            }
        }
    }

    fun setView() {
        binding.apply {
            layoutViews.visibility= View.VISIBLE
            // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so
            // informationColor must be a valid color string.
            iconViews.setColorFilter(Color.parseColor(mDataManager.informationColor))
            tvViews.setTextColorExt(mDataManager.informationColor)
            tvViews.text = MessageFormatHelper.messageChoice(mDataManager.getDict("views"), mActivity.count_view)

            imgCover.setImageFitCenter(mActivity.image)
            tvName.text = mActivity.name
            // The cancel button is only ever made visible here, so when is_allow_cancel is false
            // it keeps its layout visibility.
            if (mActivity.is_allow_cancel) {
                btnCancelContent.visibility = View.VISIBLE
                btnCancelContent.text = mDataManager.getDict("cancel_content")
                // The underline flag is OR-ed onto the button's own paint flags.
                btnCancelContent.paintFlags = btnCancelContent.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            }
            // Comparing with true treats a null flag as disabled, and the provider line appears
            // only when a provider name also exists.
            if (mDataManager.providerIsEnabled == true) {
                mActivity.provider?.name?.let { name ->
                    tvProvider.text = String.format("%s: %s", mDataManager.getDict("content_provider"), name)
                    tvProvider.visibility = View.VISIBLE
                }
            }

            viewImageStack.layoutImageStack.visibility = View.GONE
            mActivity.category?.name?.let { name ->
                tvCategory.text = String.format("%s: %s", mDataManager.getDict("category"), name)
                tvCategory.visibility = View.VISIBLE
            }

            // A null code would format as "null", which is why the view is hidden afterwards when
            // the code is null or empty.
            tvId.text = String.format("%s : %s", mDataManager.getDict("id"), mActivity.code)
            tvId.setTextColor(Color.parseColor(mDataManager.contentActivityColor))
            tvId.setColorStrokeGradientDrawableExt(2,mDataManager.contentActivityColor)
            if (mActivity.code.isNullOrEmpty()) tvId.visibility = View.GONE

            // When enroll_condition or one of its fields is null, the related view keeps its
            // layout default.
            mActivity.enroll_condition?.code?.let { tvEnroll.text = mDataManager.getDict(it) }
            mActivity.enroll_condition?.color?.let { btnStartLearning.setBackgroundTintListExt(it) }
            mActivity.enroll_condition?.is_clickable?.let { binding.btnStartLearning.isEnabled = it }
            if (mActivity.enroll_condition?.is_dependency == true) {
                iconLock.visibility = View.VISIBLE
            } else {
                iconLock.visibility = View.GONE
            }

            // This runs after the enroll_condition label, so when there is no transaction the
            // "enroll" text replaces whatever label the code set above.
            if (mActivity.transaction == null) tvEnroll.text = mDataManager.getDict("enroll")
            // The start date is shown only for scheduled content whose enroll case is
            // ENROLLED_NOT_START, and DateTimeUtils formats the schedule start in two steps.
            if (mActivity.enroll_condition?.is_schedule == true && mActivity.enroll_condition?.case == EnrollCase.ENROLLED_NOT_START.case) {
                val start_date = DateTimeUtils.isoDateTimeFormat(mActivity.enroll_condition?.schedule?.datetime_start).let { DateTimeUtils.convertDateFormateToDateTimeFormat(it) }
                tvStartDate.text = String.format("(%s: %s)", mDataManager.getDict("start_date"), start_date)
                tvStartDate.visibility = View.VISIBLE
            }
            EnrollUtils.setCapacity(mActivity.capacity, mActivity.count_transaction, mDataManager, tvEnrolled, layoutUnlimited, tvUnlimited)

            // When gamification is disabled, none of the point views are touched, so they keep
            // their layout visibility.
            if (mDataManager.gamificationIsEnable) {
                if (isStandAlone) {
                    layoutPoint.visibility = View.VISIBLE
                    iconPoint.setColorFilter(Color.parseColor(mDataManager.headerBackgroundColor))
                    // The point layout is first made visible, then hidden again when there are no
                    // criteria results; the point text is set whenever a current point exists.
                    if (mCriteria?.results.isNullOrEmpty()) {
                        layoutPoint.visibility = View.GONE
                        iconMoreInfo.visibility = View.GONE
                    }
                    // For example, a current_point of 1500 is formatted with US grouping as
                    // "1,500", and point.toInt() is used to choose the unit wording.
                    mCriteria?.current_point?.let { point -> tvPoint.text = String.format("%s %s %s", mDataManager.getDict("current"), NumberFormat.getNumberInstance(Locale.US).format(point), MessageFormatHelper.messageChoiceNoShowNumber(mDataManager.getDict("point_unit"), point.toInt())) }

                    iconMoreInfo.setOnClickListener{
                        // An empty but non-null results list still passes this check, but in that
                        // case the icon has already been hidden above.
                        if (mCriteria?.results != null) {
                            // The row's context is cast to an Activity again here to start the
                            // detail screen.
                            CriteriaDetailActivity.startActivity(itemView.context as android.app.Activity, mDataManager, mCriteria, "activity.activity", mActivity.id)
                        }
                    }
                } else {
                    layoutPoint.visibility = View.GONE
                }
            }
            // The container is cleared before the tags are rebuilt, so repeated fills do not stack
            // tag views. A null or empty list leaves the tag section as laid out.
            mActivity.tag_list?.let {
                if (it.isNotEmpty()) {
                    tvTag2.text =  String.format("%s:", mDataManager.getDict("tag"))
                    layoutTag2.visibility = View.VISIBLE
                    layoutItemTag2.removeAllViews()
                    TagUtils(itemView.context).createContentTag(layoutItemTag2, mActivity.tag_list, mDataManager,tagContentClickListener)
                }
            }
        }
    }


}
