/*
 * Fills the information tab of a learning material detail with up to three icon-and-text rows: an
 * expiry period, the total time and the enrolled count against capacity. As with the other detail
 * holders, setView runs once from init using the material given at construction. The expiry row
 * appears only for materials flagged is_coniclex. Its text comes from the material's transaction.
 * Labels come from DataManager dictionary keys. Durations and counts are formatted by LabelUtils
 * and MessageFormatHelper.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.learningmaterial.LearningMaterial
import com.talsazo.hrd.databinding.VhDetailInfoTabBinding
import com.talsazo.hrd.extension.setImageDrawableExt
import com.talsazo.hrd.helper.MessageFormatHelper
import com.talsazo.hrd.util.DateTimeUtils
import com.talsazo.hrd.util.LabelUtils

import org.koin.core.component.KoinComponent

class InformationTabViewHolder(

    private val binding: VhDetailInfoTabBinding,
    val mDataManager: DataManager,
    private val mLearningMaterial: LearningMaterial

) :
    RecyclerView.ViewHolder(binding.root), KoinComponent {

    init {
        setView()
    }

    fun setView() {
        with(binding) {

            // is_coniclex is nullable, so only an explicit true shows the period row; false or
            // null hides it.
            if (mLearningMaterial.is_coniclex == true) {
                // Three outcomes: a transaction with an end time shows that time reformatted, a
                // transaction without one shows the "no_expiry" text, and no transaction shows
                // "-".
                if (mLearningMaterial.transaction != null) {
                    if (mLearningMaterial.transaction?.datetime_end != null) {
                        layoutTimePeriod.root.visibility = View.VISIBLE
                        viewLinePeriod.visibility = View.VISIBLE
                        with(layoutTimePeriod) {
                            ic.setImageDrawableExt(ResourceIds.drawable.ic_v2_expiry_period)
                            // The ISO datetime string is parsed first and then reformatted into
                            // the display format.
                            tv.text =
                                DateTimeUtils.convertDateFormateToDateTimeFormat(
                                    DateTimeUtils.isoDateTimeFormat(mLearningMaterial.transaction.datetime_end)
                                )
                        }
                    } else {
                        layoutTimePeriod.root.visibility = View.VISIBLE
                        viewLinePeriod.visibility = View.VISIBLE
                        with(layoutTimePeriod) {
                            ic.setImageDrawableExt(ResourceIds.drawable.ic_v2_expiry_period)
                            tv.text = mDataManager.getDict("no_expiry")
                        }
                    }
                } else {
                    layoutTimePeriod.root.visibility = View.VISIBLE
                    viewLinePeriod.visibility = View.VISIBLE
                    with(layoutTimePeriod) {
                        ic.setImageDrawableExt(ResourceIds.drawable.ic_v2_expiry_period)
                        tv.text = "-"
                    }
                }

            } else {
                // Only the row's root is hidden here; viewLinePeriod keeps whatever visibility the
                // layout gives it.
                layoutTimePeriod.root.visibility = View.GONE
            }
            with(layoutTime) {
                root.visibility = View.VISIBLE
                ic.setImageDrawableExt(ResourceIds.drawable.ic_v2_total_time)
                // A non-null duration that isn't a Number is formatted as 0, while a null duration
                // leaves the text empty.
                tv.text = if (mLearningMaterial.duration != null) {
                    LabelUtils().formatTimeHsMs(
                        (mLearningMaterial.duration as? Number)?.toInt() ?: 0,
                        mDataManager
                    )
                } else null
            }
            with(layoutPeople) {
                root.visibility = View.VISIBLE
                ic.setImageDrawableExt(ResourceIds.drawable.ic_v2_user)
                // A capacity of 0 or null is treated as unlimited rather than shown as a ratio.
                if(mLearningMaterial.capacity ==0 || mLearningMaterial.capacity==null) {
                    tv.text =mDataManager.getDict("unlimited")
                } else {
                    // For example, 3 successful transactions and capacity 20 give "3/20 " followed
                    // by the word picked from the "learner_unit" pattern for 3. A null
                    // enroll_condition prints "null" in both places.
                    tv.text = String.format(
                        "%s/%s %s",
                        mLearningMaterial.enroll_condition?.count_success_transaction,
                        mLearningMaterial.capacity.toString(),
                        MessageFormatHelper.messageChoiceNoShowNumber(
                            mDataManager.getDict(
                                "learner_unit"
                            ),
                            mLearningMaterial.enroll_condition?.count_success_transaction
                        )
                    )
                }
            }
        }
    }

    companion object {
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
            mLearningMaterial: LearningMaterial,
        ): InformationTabViewHolder {
            // Same inflation pattern as the other detail holders: attachToRoot is false so
            // RecyclerView attaches the row.
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding =
                VhDetailInfoTabBinding.inflate(layoutInflater, parent, false)
            return InformationTabViewHolder(
                binding,
                mDataManager,
                mLearningMaterial
            )
        }
    }


}
