/*
 * Fills a learning path's overview card once, inside the constructor, from the LearningPath and
 * DataManager it is given, so each holder stays tied to one learning path. Each stat row is shown
 * or left hidden by its own rule, and the period line picks between a transaction expiry, a single
 * expiry date and a start–end range. Competency tags start out showing at most tagMaxSize entries.
 * TagUtils then calls the see-more and see-less methods, which use expand, tagStartPosition and
 * tagLastPosition to add the remaining tags or redraw the first ones. Tapping a tag opens a
 * competency detail dialog.
 */
package com.talsazo.hrd.ui.main.content.minor.information.viewholder.overview.learningpath

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.custom.dialog.custom.DialogCompetencyDetailCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.competency.Competency
import com.talsazo.hrd.data.model.response.success.learningpath.LearningPath
import com.talsazo.hrd.databinding.VhInformationOverviewBinding
import com.talsazo.hrd.extension.setImageTintListExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.helper.MessageFormatHelper
import com.talsazo.hrd.util.DateTimeUtils
import com.talsazo.hrd.util.TagUtils

import org.koin.core.component.KoinComponent

class OverviewViewHolder(
    private val binding: VhInformationOverviewBinding,
    val mDataManager: DataManager,
    val mLearningPath: LearningPath
) : RecyclerView.ViewHolder(
    binding.root
),
    KoinComponent,
    TagUtils.SeeMoreCompetencyTagListener,
    TagUtils.CompetencyClickListener {

    /**
     * Whether every tag is currently drawn; it is passed to TagUtils on each redraw.
     */
    private var expand: Boolean = false
    private var tagStartPosition: Int = 0
    private var tagLastPosition: Int = 0
    /**
     * Number of tags shown before expanding. On see-more it is also the child index that gets
     * removed.
     */
    private var tagMaxSize: Int = 5
    private var SIZE_VIEWS: Int = 0

    private var tagSize: Int = 0
    private var isSeeMore: Boolean = false
    private var isSetCompetency: Boolean = false

    init {
        // Set from count_view, with 0 when the count is null.
        SIZE_VIEWS = mLearningPath.count_view ?: 0

        with(binding) {
            tvTitle.text = mDataManager.getDict("overview")


            //Views
            iconViews.setColorFilter(Color.parseColor(mDataManager.informationColor))

            layoutViews.visibility = View.VISIBLE
            tvViews.setTextColorExt(mDataManager.informationColor)

            tvViews.text =
                MessageFormatHelper.messageChoice(
                    mDataManager.getDict("views"),
                    mLearningPath.count_view
                )
            //region e-Certificate
            iconEcertificate.setColorFilter(Color.parseColor(mDataManager.primaryColor))

            // A null is_certificate counts as false, so the row keeps its layout default.
            if (mLearningPath.is_certificate == true) {
                layoutEcertificate.visibility = View.VISIBLE
            }


            //endregion

            //region Total Duration
            iconTotal.setColorFilter(Color.parseColor(mDataManager.primaryColor))
            tvTotal.text = String.format(
                "%s %s",
                mDataManager.getDict("total"),
                DateTimeUtils.setFullTimeDuration(mLearningPath.duration?.toInt() ?: 0)
            )

            // The elvis binds tighter than the comparison, so a null duration becomes 0 and the
            // row stays hidden; a duration of 90 shows it.
            if (mLearningPath.duration?.toInt() ?: 0 > 0) {
                layoutTotal.visibility = View.VISIBLE
            }

            //endregion

            //Material
            iconMaterial.setColorFilter(Color.parseColor(mDataManager.primaryColor))
            tvMaterial.text = MessageFormatHelper.messageChoice(
                mDataManager.getDict("items"),
                mLearningPath.count_item
            )

            // The row is shown only when count_item is present and positive.
            if (mLearningPath.count_item != null && mLearningPath.count_item.toInt() > 0) {
                layoutMaterial.visibility = View.VISIBLE
            }

            //Survey
            if (mLearningPath.count_survey == null || mLearningPath.count_survey != 0) {
                layoutSurvey.visibility = View.VISIBLE
                tvSurvey.text =
                    MessageFormatHelper.messageChoice(
                        mDataManager.getDict("surveys"),
                        mLearningPath.count_survey
                    )
                iconSurvey.setColorFilter(Color.parseColor(mDataManager.primaryColor))
            }

            //Duration / Periode
            with(iconPeriod) {
                setColorFilter(Color.parseColor(mDataManager.primaryColor))

                // Enrolled paths of type 0 take their expiry from the transaction's datetime_end;
                // the !! relies on the null check in this same condition.
                if (mLearningPath.transaction != null && mLearningPath.type_learning_path == 0) {
                    //Expire Date (Enroll)
                    tvPeriod.text = String.format("%s %s",
                        mDataManager.getDict("expired_on"),
                        DateTimeUtils.convertDateFormatToDate(DateTimeUtils.isoDateTimeFormat(mLearningPath.transaction!!.datetime_end))
                    )
                } else {
                    // A null duration_expire counts as nonzero, so this branch shows one expiry
                    // date, or no_expiry when datetime_expire formats to null or empty.
                    if (mLearningPath.duration_expire == null || mLearningPath.duration_expire != 0) {
                        // Tampilkan Expire Date

                        val mEndDate = DateTimeUtils.isoDateTimeFormat(mLearningPath.datetime_expire)

                        if (mEndDate.isNullOrEmpty()) {
                            tvPeriod.text = mDataManager.getDict("no_expiry")
                        } else {
                            tvPeriod.text =
                                String.format(
                                    "%s %s",
                                    mDataManager.getDict("expired_on"),
                                    DateTimeUtils.convertDateFormatToDate(mEndDate)
                                )
                        }

                    } else {
                        // Tampilkan Duration Expire : start - end
                        //Start Date
                        val mStartDate =
                            DateTimeUtils.isoDateTimeFormat(mLearningPath.datetime_start)
                        //End Date
                        if (mLearningPath.datetime_end == null) {
                            // When duration_expire is exactly 0 the card shows a start–end range,
                            // but a missing datetime_end falls back to no_expiry.
                            tvPeriod.text = mDataManager.getDict("no_expiry")
                        } else {
                            val mEndDate =
                                DateTimeUtils.isoDateTimeFormat(mLearningPath.datetime_end)
                            tvPeriod.text = DateTimeUtils.setDateCard(
                                mStartDate,
                                mEndDate
                            )
                        }
                    }
                }
            }

            //region Competency Tag List

            iconCompetency.setImageTintListExt(mDataManager.primaryColor)

            // A null list and an empty list both hide the whole competency section.
            if (mLearningPath.competency_list == null || mLearningPath.competency_list?.isEmpty() == true) {
                layoutCompetency.visibility = View.GONE
            } else {
                // The else branch guarantees the list is non-null here, so the !! holds.
                tagSize = mLearningPath.competency_list?.size!!
                isSeeMore = tagSize > tagMaxSize

                layoutCompetency.visibility = View.VISIBLE

                // Caps the first draw at tagMaxSize. With 8 tags, isSeeMore is true and
                // lastPosition is 5; with 3 tags, isSeeMore is false and lastPosition is 3.
                val lastPosition = if (tagSize > tagMaxSize) tagMaxSize else tagSize

                if (!isSetCompetency) {
                    isSetCompetency = true
                    // Draws tags from index 0 up to lastPosition. This holder is passed as both
                    // the see-more listener and the tag click listener.
                    TagUtils(itemView.context).createCompetencyTag(
                        layoutItemTag,
                        mLearningPath.competency_list,
                        tagStartPosition,
                        lastPosition,
                        mDataManager,
                        isSeeMore,
                        expand,
                        this@OverviewViewHolder,
                        this@OverviewViewHolder
                    )
                }
            }

            //endregion

            layoutPeriod.visibility = View.VISIBLE


        }
    }

    /**
     * Rebuilds from scratch: every tag view is deleted, then indices 0 up to min(tagSize,
     * tagMaxSize) are drawn again with expand false. With 8 tags that is indices 0 to 5.
     */
    override fun onClickedCompetencyTagSeeLess() {
        expand = false
        tagStartPosition = 0
        tagLastPosition = if (tagSize > tagMaxSize) tagMaxSize else tagSize

        TagUtils(itemView.context).deleteCompetencyTag(binding.layoutItemTag)
        TagUtils(itemView.context).createCompetencyTag(
            binding.layoutItemTag,
            mLearningPath.competency_list ?: ArrayList(),
            tagStartPosition,
            tagLastPosition,
            mDataManager,
            isSeeMore,
            expand,
            this@OverviewViewHolder,
            this@OverviewViewHolder
        )
    }

    /**
     * Adds to the collapsed view instead of rebuilding it. The child at index tagMaxSize, the
     * first one after the initial tags, is removed. Tags from tagMaxSize to tagSize are then drawn
     * with expand true, so with 8 tags that is indices 5 to 8.
     */
    override fun onClickedCompetencyTagSeeMore() {

        expand = true
        tagStartPosition = tagMaxSize
        tagLastPosition = tagSize

        binding.layoutItemTag.removeViewAt(tagMaxSize)
        TagUtils(itemView.context).createCompetencyTag(
            binding.layoutItemTag,
            mLearningPath.competency_list ?: ArrayList(),
            tagStartPosition,
            tagLastPosition,
            mDataManager,
            isSeeMore,
            expand,
            this@OverviewViewHolder,
            this@OverviewViewHolder
        )

    }

    /**
     * Opens a detail dialog for the tapped competency, using the holder's context.
     */
    override fun onCompetencyItemClicked(mCompetency: Competency) {
        DialogCompetencyDetailCustom(
            itemView.context,
            mDataManager,
            mCompetency
        ).showDialog()
    }

    companion object {
        /**
         * Inflates without attaching the view to the parent, which RecyclerView then manages. The
         * holder keeps the given LearningPath for its whole life.
         */
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
            mLearningPath: LearningPath
        ): OverviewViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding =
                VhInformationOverviewBinding.inflate(inflater, parent, false)
            return OverviewViewHolder(binding, mDataManager, mLearningPath)
        }
    }
}
