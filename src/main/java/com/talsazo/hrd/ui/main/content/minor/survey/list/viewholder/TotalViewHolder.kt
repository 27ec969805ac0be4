/*
 * Shows a single total line for the survey list. It gives the dictionary "total" label followed by
 * the slot count, worded through MessageFormatHelper's choice on the survey_unit text.
 */
package com.talsazo.hrd.ui.main.content.minor.survey.list.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.survey.SurveySlot
import com.talsazo.hrd.databinding.ViewTotalBinding
import com.talsazo.hrd.helper.MessageFormatHelper
import org.koin.core.component.KoinComponent
import java.util.Locale

class TotalViewHolder(val biding: ViewTotalBinding, val mDataManager: DataManager, val mSurveySlotList: ArrayList<SurveySlot>) : RecyclerView.ViewHolder(biding.root), KoinComponent {
    companion object {
        /**
         * Inflates without attaching to the parent, since RecyclerView attaches the row itself.
         */
        fun from(parent: ViewGroup, mDataManager: DataManager, mSurveySlotList: ArrayList<SurveySlot>): TotalViewHolder {
            return TotalViewHolder(ViewTotalBinding.inflate(LayoutInflater.from(parent.context), parent, false), mDataManager, mSurveySlotList)
        }
    }

    fun bind() {
        // The count is read from the list reference at bind time, so the text changes only when
        // bind runs again. survey_unit is lowercased in the default locale before messageChoice
        // picks the form for the count.
        biding.tvTotal.text = String.format("%s %s", mDataManager.getDict("total"), MessageFormatHelper.messageChoice(mDataManager.getDict("survey_unit").lowercase(Locale.getDefault()), mSurveySlotList.size))
    }
}
