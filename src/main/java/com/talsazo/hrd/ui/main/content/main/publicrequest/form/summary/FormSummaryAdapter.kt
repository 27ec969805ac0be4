/*
 * Shows expense summary rows in a RecyclerView, each with a title looked up through
 * DataManager.getDict and an amount followed by the dictionary word for "baht". setAdapter must
 * run before the adapter is attached, because it fills the lateinit fields that getItemCount and
 * each bind read. Rows switched off by DataManager flags stay in the list but are collapsed to
 * zero height and zero margins. The last row is drawn in black with the bold asset font.
 */
package com.talsazo.hrd.ui.main.content.main.publicrequest.form.summary

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.publicrequest.Summary
import com.talsazo.hrd.databinding.VhPublicRequestSummaryItemBinding
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.util.MarginUtils
import org.koin.core.component.KoinComponent
import java.text.DecimalFormat

class FormSummaryAdapter : RecyclerView.Adapter<FormSummaryAdapter.SummaryItemViewHolder>() {

    private lateinit var context: Context
    private lateinit var activity: Activity
    private lateinit var mDataManager: DataManager
    /**
     * The caller's list instance, indexed directly by adapter position.
     */
    private lateinit var mSummaryList: ArrayList<Summary.Expense>

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): SummaryItemViewHolder {
        val binding: VhPublicRequestSummaryItemBinding = VhPublicRequestSummaryItemBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup, false
        )
        return SummaryItemViewHolder(binding)
    }

    override fun onBindViewHolder(summaryItemViewHolder: SummaryItemViewHolder, position: Int) {
        summaryItemViewHolder.bind(mSummaryList[position])
    }

    override fun getItemCount(): Int = mSummaryList.size

    inner class SummaryItemViewHolder(val binding: VhPublicRequestSummaryItemBinding) :
        RecyclerView.ViewHolder(binding.root), KoinComponent {

        fun bind(mExpense: Summary.Expense) {

            // Groups thousands and keeps at most two decimals, dropping trailing zeros: 1234.5
            // gives "1,234.5" and 1000.0 gives "1,000".
            val df = DecimalFormat("###,###,###.##")
            if (isShowView(mExpense.key)) {

                // A holder reused from a hidden row comes back collapsed.
                binding.root.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.tvTitle.visibility = View.VISIBLE
                binding.tvDetail.visibility = View.VISIBLE

                binding.tvTitle.text = mDataManager.getDict(mExpense.key)


                // The amount's type is checked at runtime, and each type gets its own format.
                if (mExpense.value is Double) {
                    binding.tvDetail.text =
                        String.format(
                            "%s %s",
                            df.format(mExpense.value).toString(),
                            mDataManager.getDict("baht")
                        )
                } else if (mExpense.value is Int) {
                    // Int amounts get a fixed ".00" and no grouping, so 1500 shows as "1500.00".
                    binding.tvDetail.text =
                        String.format("%d.00 %s", mExpense.value, mDataManager.getDict("baht"))
                }

                // Only the row at the last list index gets the bold black style.
                if (adapterPosition == mSummaryList.size - 1) {
                    binding.tvTitle.setTextColorExt(R.color.black)
                    binding.tvTitle.typeface = Typeface.createFromAsset(
                        context.assets,
                        context.getString(R.string.custom_font_bold)
                    )

                    binding.tvDetail.setTextColorExt(R.color.black)
                    binding.tvDetail.typeface = Typeface.createFromAsset(
                        context.assets,
                        context.getString(R.string.custom_font_bold)
                    )

                }
                            } else {
                // Hidden rows collapse to zero size
                val vpParam = itemView.layoutParams as RecyclerView.LayoutParams
                MarginUtils.setViewMargins(context, vpParam, 0, 0, 0, 0, itemView)
                // Keeping the row at height 0 instead of removing it keeps item count and
                // positions matched to mSummaryList.
                binding.root.layoutParams.height = 0
            }
        }

        /**
         * Returns false only for the accommodation, allowance and apparel keys, and only while the
         * matching DataManager flag is off; any other key is shown.
         */
        private fun isShowView(key : String): Boolean {
            if (!mDataManager.requestFormLearnerAccommodationFeeIsEnable && key == "question_key_expense_accommodation"){
                return false
            }else if (!mDataManager.requestFormLearnerAllowanceFeeEnable && key == "question_key_expense_allowance") {
                return false
            }else if (!mDataManager.requestFormLearnerApparelFeeEnable && key == "question_key_expense_apparel") {
                return false
            }
            return true
        }

    }

    fun setAdapter(
        context: Context,
        mDataManager: DataManager,
        mSummaryList: ArrayList<Summary.Expense>
    ) {
        this@FormSummaryAdapter.context = context
        // The cast throws ClassCastException if the given context is not an Activity, so the
        // adapter needs an Activity context.
        this@FormSummaryAdapter.activity = context as Activity
        this@FormSummaryAdapter.mDataManager = mDataManager
        this@FormSummaryAdapter.mSummaryList = mSummaryList

    }


}
