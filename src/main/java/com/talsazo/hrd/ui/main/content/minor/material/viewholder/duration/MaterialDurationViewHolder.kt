/*
 * Builds one RecyclerView row that summarizes a course, an onboarding or a learning path: how much
 * content it holds, total duration, time spent, expiry date and days left. The companion factory
 * inflates the binding and hands over the three optional models, and init runs setView once, so
 * the row is filled when the holder is built. setView walks the row section by section, and each
 * section runs the course, onboard and learning path blocks in that order. When more than one
 * model is non-null, the later model's values replace the earlier ones in the same views. Every
 * label comes from DataManager.getDict, and labels that depend on a count go through
 * MessageFormatHelper.
 */
package com.talsazo.hrd.ui.main.content.minor.material.viewholder.duration

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.course.Course
import com.talsazo.hrd.data.model.response.success.learningpath.LearningPath
import com.talsazo.hrd.data.model.response.success.onboard.Onboard
import com.talsazo.hrd.databinding.ViewMaterialDurationBinding
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.helper.MessageFormatHelper
import com.talsazo.hrd.util.DateTimeUtils
import com.talsazo.hrd.util.DisplayUtils

import org.koin.core.component.KoinComponent

/**
 * Any of the three models may be null. If all are null, setView only sets the section titles and
 * the icon and title tints, and the value views keep whatever the layout gives them.
 */
class MaterialDurationViewHolder(
    val binding: ViewMaterialDurationBinding,

    val mDataManager: DataManager,
    val mCourse: Course?,
    val mOnboard: Onboard?,
    val mLearningPath: LearningPath?,

    ) : RecyclerView.ViewHolder(binding.root), KoinComponent {


    /**
     * setView reads only these constructor vals, so the row's content is fixed when the holder is
     * built. The class has no bind step that accepts new data.
     */
    init {
        setView()
    }

    // Maps a content code to its pluralizable dictionary label
    private fun getContentCodeChoice(code: String): String {
        // Any code other than the three listed maps to an empty string, and that empty string is
        // still passed to messageChoice as the pattern.
        return when (code) {
            "course.course" -> {
                mDataManager.getDict("courses")
            }
            "exam.exam" -> {
                mDataManager.getDict("tests")
            }
            "activity.activity" -> {
                mDataManager.getDict("activities")
            }
            else -> {
                ""
            }
        }
    }


    /**
     * The order is content count, total time, time spent, expiry and days left. Inside each
     * section, course is handled before onboard and onboard before learning path, so the last
     * non-null model wins for a shared view.
     */
    fun setView() {

        // Section titles are always set, even when no model is present.
        binding.tvTotalTimeTitle.text = mDataManager.getDict("total_time")

        binding.tvTimeSpendingTitle.text = mDataManager.getDict("time_spending")


        binding.tvExpiryTitle.text = mDataManager.getDict("expired_date")

        mCourse?.let { mCourse ->

            if ((mCourse.section_list?.size ?: 0) != 0) {
                // The view is made visible only here and in the later branches, never hidden, so
                // its starting visibility comes from the layout. Example: count_section 3 and
                // count_material 10 give "<total> <sections for 3> <materials for 10>", with both
                // plural parts lowercased.
                binding.tvContentCount.visibility = View.VISIBLE
                binding.tvContentCount.text = String.format(
                    "%s %s %s",
                    mDataManager.getDict("total"),
                    MessageFormatHelper.messageChoice(
                        mDataManager.getDict("sections"),
                        mCourse.count_section
                    ).lowercase(),
                    MessageFormatHelper.messageChoice(
                        mDataManager.getDict("materials"),
                        mCourse.count_material
                    ).lowercase()
                )
            }

            // Null counts count as 0 for this test. When it passes, the text set just above is
            // replaced.
            if ((mCourse.count_material_required ?: 0) > 0 || (mCourse.count_material_optional
                    ?: 0) > 0
            ) {
                binding.tvContentCount.visibility = View.VISIBLE

                // Six parts: total, sections, "with", mandatory materials, "and", optional
                // materials. Both material phrases are always included. With required 4 and
                // optional 0, the optional phrase is still built, for a count of 0.
                binding.tvContentCount.text = String.format(
                    "%s %s %s %s %s %s",
                    mDataManager.getDict("total"),
                    MessageFormatHelper.messageChoice(
                        mDataManager.getDict("sections"),
                        mCourse.count_section
                    ).lowercase(),
                    mDataManager.getDict("with"),
                    MessageFormatHelper.messageChoice(
                        mDataManager.getDict("mandatory_materials"),
                        mCourse.count_material_required
                    ).lowercase(),
                    mDataManager.getDict("and"),
                    MessageFormatHelper.messageChoice(
                        mDataManager.getDict("optional_materials"),
                        mCourse.count_material_optional
                    ).lowercase(),
                )

            }

            // Only a course controls the duration table. A null or false is_access_content hides
            // the table, and onboard and learning path leave its visibility alone.
            if (mCourse.is_access_content == true) {
                binding.layoutDurationTable.visibility = View.VISIBLE
            } else {
                binding.layoutDurationTable.visibility = View.GONE
            }


        }

        // This runs only when content_count_list has entries. The text starts as a prefix, and
        // each content type is appended after it.
        mOnboard?.let { mOnboard ->

            if (mOnboard.content_count_list.size != 0) {
                binding.tvContentCount.visibility = View.VISIBLE

                // The trailing space in "%s %s " separates the section count from the "with"
                // phrase appended below.
                binding.tvContentCount.text = String.format(
                    "%s %s ",
                    mDataManager.getDict("total"),
                    MessageFormatHelper.messageChoice(
                        mDataManager.getDict("sections"),
                        mOnboard.count_section
                    ).lowercase(),
                )

                // Reads the prefix back from the view so the loop can extend it.
                var formatSectionText = binding.tvContentCount.text as String

                var listCount =
                    mOnboard.content_count_list.filter { it.count > 0 }

                // Content types with a count of 0 or less are dropped. If every entry is dropped,
                // the final text is just the prefix with its trailing space.
                val contentList = mOnboard.content_count_list.filter { it.count > 0 }

                // Only the first kept item is preceded by "with", and each later item by ", ".
                // Example: course 2, exam 0 and activity 1 keep course and activity, giving
                // "<total> <sections> <with> <courses for 2>, <activities for 1>".
                contentList.forEachIndexed { index, item ->
                    formatSectionText += if (index == 0) {
                        String.format(
                            "%s %s",
                            mDataManager.getDict("with"),
                            MessageFormatHelper.messageChoice(
                                getContentCodeChoice(item.code),
                                item.count
                            ).lowercase()
                        )
                    } else {
                        String.format(
                            ", %s",
                            MessageFormatHelper.messageChoice(
                                getContentCodeChoice(item.code),
                                item.count
                            ).lowercase()
                        )
                    }
                }

                // The full text is written once, after the loop ends.
                binding.tvContentCount.text = formatSectionText

            }

        }

        // Same steps as the onboard block. If onboard content was also shown, this text replaces
        // it.
        mLearningPath?.let { mLearningPath ->

            if (mLearningPath.content_count_list.size != 0) {
                binding.tvContentCount.visibility = View.VISIBLE

                binding.tvContentCount.text = String.format(
                    "%s %s ",
                    mDataManager.getDict("total"),
                    MessageFormatHelper.messageChoice(
                        mDataManager.getDict("sections"),
                        mLearningPath.count_section
                    ).lowercase(),
                )

                var formatSectionText = binding.tvContentCount.text as String

                var listCount =
                    mLearningPath.content_count_list.filter { it.count > 0 }

                val contentList = mLearningPath.content_count_list.filter { it.count > 0 }

                contentList.forEachIndexed { index, item ->
                    formatSectionText += if (index == 0) {
                        String.format(
                            "%s %s",
                            mDataManager.getDict("with"),
                            MessageFormatHelper.messageChoice(
                                getContentCodeChoice(item.code),
                                item.count
                            ).lowercase()
                        )
                    } else {
                        String.format(
                            ", %s",
                            MessageFormatHelper.messageChoice(
                                getContentCodeChoice(item.code),
                                item.count
                            ).lowercase()
                        )
                    }
                }

                binding.tvContentCount.text = formatSectionText

            }

        }

        // Color.parseColor throws IllegalArgumentException if primaryColor is not a color string
        // it understands. The same parse repeats for every icon below.
        binding.iconTotalTime.setColorFilter(Color.parseColor(mDataManager.primaryColor))
        binding.tvTotalTimeTitle.setTextColorExt(mDataManager.primaryColor)

        // The duration is converted with toInt() before formatting. A null duration leaves the
        // previous text in place, which may be another model's value or the layout's.
        mCourse?.let { course ->
            course.duration?.let { duration ->
                binding.tvTotalTime.text =
                    DateTimeUtils.setFullTimeDuration(duration.toInt())
            }
        }

        mOnboard?.let { onboard ->
            onboard.duration?.let { duration ->
                binding.tvTotalTime.text =
                    DateTimeUtils.setFullTimeDuration(duration.toInt())
            }
        }

        mLearningPath?.let { learningPath ->
            learningPath.duration?.let { duration ->
                binding.tvTotalTime.text =
                    DateTimeUtils.setFullTimeDuration(duration.toInt())
            }
        }

        binding.iconTimeSpending.setColorFilter(Color.parseColor(mDataManager.primaryColor))
        binding.tvTimeSpendingTitle.setTextColorExt(mDataManager.primaryColor)

        // Time spent comes from transaction.progress.duration and is passed as is, without
        // toInt(). A null at any link in the chain skips the update.
        mCourse?.let { course ->
            course.transaction?.let { transaction ->
                transaction.progress?.let { progress ->
                    progress.duration?.let { duration ->
                        binding.tvTimeSpending.text =
                            DateTimeUtils.setFullTimeDuration(duration)
                    }
                }
            }
        }

        // Same chain for an onboard. It replaces a course value already shown.
        mOnboard?.let { onboard ->
            onboard.transaction?.let { transaction ->
                transaction.progress?.let { progress ->
                    progress.duration?.let { duration ->
                        binding.tvTimeSpending.text =
                            DateTimeUtils.setFullTimeDuration(duration)
                    }
                }
            }
        }

        // Same chain for a learning path. It runs last, so its value stays on screen.
        mLearningPath?.let { learningPath ->
            learningPath.transaction?.let { transaction ->
                transaction.progress?.let { progress ->
                    progress.duration?.let { duration ->
                        binding.tvTimeSpending.text =
                            DateTimeUtils.setFullTimeDuration(duration)
                    }
                }
            }
        }

        // The expiry date comes from the transaction's datetime_end. If there is no transaction,
        // this section is left untouched.
        binding.iconExpiry.setColorFilter(Color.parseColor(mDataManager.primaryColor))
        binding.tvExpiryTitle.setTextColorExt(mDataManager.primaryColor)

        mCourse?.let { course ->
            course.transaction?.let { transaction ->

                transaction.datetime_end?.let { datetimeEnd ->

                    val isoDate = DateTimeUtils.isoDateTimeFormat(datetimeEnd)

                    // The end time is first normalized by isoDateTimeFormat, and that result is
                    // then formatted for display.
                    binding.tvExpiry.text = DateTimeUtils.convertDateFormatToDate(isoDate)
                    // getDimension returns pixels, and pxToDp converts them back to
                    // density-independent units. setTextSize(Float) reads its argument as sp. The
                    // size changes only in this dated branch, not in the no-expiry branch.
                    binding.tvExpiry.setTextSize(
                        DisplayUtils(itemView.context).pxToDp(
                            itemView.context.resources.getDimension(R.dimen.text_12).toInt()
                        ).toFloat()
                    )

                } ?: kotlin.run {
                    // A transaction without an end time shows the no_expiry label.
                    binding.tvExpiry.text = mDataManager.getDict("no_expiry")
                }

            }
        }

        // Same expiry logic for an onboard. It replaces any course value already shown.
        mOnboard?.let { onboard ->
            onboard.transaction?.let { transaction ->

                transaction.datetime_end?.let { datetimeEnd ->

                    val isoDate = DateTimeUtils.isoDateTimeFormat(datetimeEnd)

                    binding.tvExpiry.text = DateTimeUtils.convertDateFormatToDate(isoDate)
                    binding.tvExpiry.setTextSize(
                        DisplayUtils(itemView.context).pxToDp(
                            itemView.context.resources.getDimension(R.dimen.text_12).toInt()
                        ).toFloat()
                    )

                } ?: kotlin.run {
                    binding.tvExpiry.text = mDataManager.getDict("no_expiry")
                }

            }
        }

        // Same expiry logic for a learning path. It runs last, so its value is the one that stays.
        mLearningPath?.let { learningPath ->
            learningPath.transaction?.let { transaction ->

                transaction.datetime_end?.let { datetimeEnd ->

                    val isoDate = DateTimeUtils.isoDateTimeFormat(datetimeEnd)

                    binding.tvExpiry.text = DateTimeUtils.convertDateFormatToDate(isoDate)
                    binding.tvExpiry.setTextSize(
                        DisplayUtils(itemView.context).pxToDp(
                            itemView.context.resources.getDimension(R.dimen.text_12).toInt()
                        ).toFloat()
                    )

                } ?: kotlin.run {
                    binding.tvExpiry.text = mDataManager.getDict("no_expiry")
                }

            }
        }

        // Days left uses the same normalized end time as the expiry section.
        binding.iconDayLeft.setColorFilter(Color.parseColor(mDataManager.primaryColor))
        binding.tvDayLeftTitle.setTextColorExt(mDataManager.primaryColor)


        mCourse?.let { course ->
            course.transaction?.let { transaction ->

                transaction.datetime_end?.let { datetimeEnd ->

                    val isoDate = DateTimeUtils.isoDateTimeFormat(datetimeEnd)

                    // getDayLeft runs once to fill the number view and again to choose the title's
                    // plural form.
                    binding.tvDayLeft.text = String.format(
                        "%d",
                        DateTimeUtils.getDayLeft(
                            isoDate
                        )
                    )

                    // The title takes the plural form for the day count without showing the number
                    // itself. Example: 5 days left shows "5" above the day_left form for 5.
                    binding.tvDayLeftTitle.text =
                        MessageFormatHelper.messageChoiceNoShowNumber(
                            mDataManager.getDict("day_left"),
                            DateTimeUtils.getDayLeft(isoDate).toInt()
                        )

                } ?: kotlin.run {
                    // Without an end time, the number view shows the no_expiry label and the title
                    // takes the day_left form for 0.
                    binding.tvDayLeft.text = mDataManager.getDict("no_expiry")
                    binding.tvDayLeftTitle.text =
                        MessageFormatHelper.messageChoiceNoShowNumber(
                            mDataManager.getDict("day_left"),
                            0
                        )
                }
            }
        }

        // Same days-left logic for an onboard. It replaces any course value already shown.
        mOnboard?.let { onboard ->
            onboard.transaction?.let { transaction ->

                transaction.datetime_end?.let { datetimeEnd ->

                    val isoDate = DateTimeUtils.isoDateTimeFormat(datetimeEnd)

                    binding.tvDayLeft.text = String.format(
                        "%d",
                        DateTimeUtils.getDayLeft(
                            isoDate
                        )
                    )

                    binding.tvDayLeftTitle.text =
                        MessageFormatHelper.messageChoiceNoShowNumber(
                            mDataManager.getDict("day_left"),
                            DateTimeUtils.getDayLeft(isoDate).toInt()
                        )

                } ?: kotlin.run {
                    binding.tvDayLeft.text = mDataManager.getDict("no_expiry")
                    binding.tvDayLeftTitle.text =
                        MessageFormatHelper.messageChoiceNoShowNumber(
                            mDataManager.getDict("day_left"),
                            0
                        )
                }
            }
        }

        // Same days-left logic for a learning path. It runs last, so its value stays on screen.
        mLearningPath?.let { learningPath ->
            learningPath.transaction?.let { transaction ->

                transaction.datetime_end?.let { datetimeEnd ->

                    val isoDate = DateTimeUtils.isoDateTimeFormat(datetimeEnd)

                    binding.tvDayLeft.text = String.format(
                        "%d",
                        DateTimeUtils.getDayLeft(
                            isoDate
                        )
                    )

                    binding.tvDayLeftTitle.text =
                        MessageFormatHelper.messageChoiceNoShowNumber(
                            mDataManager.getDict("day_left"),
                            DateTimeUtils.getDayLeft(isoDate).toInt()
                        )

                } ?: kotlin.run {
                    binding.tvDayLeft.text = mDataManager.getDict("no_expiry")
                    binding.tvDayLeftTitle.text =
                        MessageFormatHelper.messageChoiceNoShowNumber(
                            mDataManager.getDict("day_left"),
                            0
                        )
                }
            }
        }




    }


    companion object {
        /**
         * This is the entry point for building the holder. It takes the same models as the
         * constructor.
         */
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
            mCourse: Course?,
            mOnboard: Onboard?,
            mLearningPath: LearningPath?,
        ): MaterialDurationViewHolder {
            // attachToParent is false because RecyclerView attaches the item view itself. The
            // parent is passed only so the root's layout params are set up.
            val binding = ViewMaterialDurationBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            // Constructing the holder runs init, so the returned row is already filled from the
            // given models.
            return MaterialDurationViewHolder(
                binding,
                mDataManager,
                mCourse,
                mOnboard,
                mLearningPath,
            )
        }
    }

}
