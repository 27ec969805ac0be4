/*
 * Shows one row per exchange-rate entry, where the user types a rate and picks an "as of" date.
 * Each row is paired with the choice at the same index, which supplies its currency label.
 * setAdapter must run before the RecyclerView first asks for the item count, and setClickListener
 * must run before any text is set or any date is picked, because both fill lateinit fields that
 * those paths read. Typed rates and confirmed dates are written straight into the caller's
 * QuestionExchangeRate objects, and every change is reported to the listener.
 */
package com.talsazo.hrd.custom.view.dynamic.enroll.exchangerate.adapter

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.R
import com.talsazo.hrd.custom.dialog.custom.DialogCalendarCustom
import com.talsazo.hrd.custom.view.dynamic.enroll.exchangerate.ExchangeRateFieldViewHolder
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseQuestion
import com.talsazo.hrd.databinding.VhQuestionTypeExchangeRateFieldItemBinding
import com.talsazo.hrd.extension.setImageTintListExt
import com.talsazo.hrd.extension.setTextColorExt
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ExchangeRateAdapter : RecyclerView.Adapter<ExchangeRateAdapter.LearnerFieldItemViewHolder>() {
    private var binding: VhQuestionTypeExchangeRateFieldItemBinding? = null
    lateinit var exchangeRateItemFieldChangeListener: ExchangeRateItemFieldChangeListener
    /**
     * Owned by the caller and mutated in place by the row watchers and the date dialog callback.
     */
    private lateinit var mExchangeRateList: ArrayList<ExchangeRateFieldViewHolder.QuestionExchangeRate>
    /**
     * Read at the same position as mExchangeRateList, so it must hold at least as many entries or
     * binding throws IndexOutOfBoundsException.
     */
    private lateinit var mChoiceList: List<BaseQuestion.QuestionChoice>
    private lateinit var context: Context
    private lateinit var activity: Activity
    private lateinit var mDataManager: DataManager
    private var isEditable: Boolean = true

    override fun onBindViewHolder(holder: LearnerFieldItemViewHolder, position: Int) {
        val mQuestionExchangeRate = mExchangeRateList[position]
        holder.bind(mQuestionExchangeRate, mChoiceList[position])

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LearnerFieldItemViewHolder {

        val binding = VhQuestionTypeExchangeRateFieldItemBinding.inflate(LayoutInflater.from(parent.context),
                parent, false)

        return LearnerFieldItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // The count comes from the exchange-rate list alone; mChoiceList is never checked against
        // it.
        return mExchangeRateList.size
    }

    fun setAdapter(context: Context, mDataManager: DataManager, mExchangeRateList: ArrayList<ExchangeRateFieldViewHolder.QuestionExchangeRate>,
                   mChoiceList: List<BaseQuestion.QuestionChoice>, isEditable: Boolean) {
        this.context = context
        // The context must be an Activity, otherwise this cast throws ClassCastException.
        this.activity = context as Activity
        this.mDataManager = mDataManager
        this.mExchangeRateList = mExchangeRateList
        this.mChoiceList = mChoiceList
        this.isEditable = isEditable
    }

    fun setClickListener(exchangeRateItemFieldChangeListener: ExchangeRateItemFieldChangeListener) {
        this.exchangeRateItemFieldChangeListener = exchangeRateItemFieldChangeListener
    }

    inner class LearnerFieldItemViewHolder(val binding: VhQuestionTypeExchangeRateFieldItemBinding) : RecyclerView.ViewHolder(binding.root), DialogCalendarCustom.ClickListener {
        private lateinit var mQuestionExchangeRate: ExchangeRateFieldViewHolder.QuestionExchangeRate
        /**
         * Holds the last confirmed selection and is passed to the calendar dialog when it opens;
         * it is cleared on every bind.
         */
        val datesList: ArrayList<Calendar> = arrayListOf()
        private var rateWatcher: TextWatcher? = null
        /**
         * Formats to two decimals, so 35.1234 becomes "35.12".
         */
        val formatter = DecimalFormat("0.00")

        /**
         * Converts a stored yyyy-MM-dd value to dd/MM/yyyy for display; a value in any other shape
         * makes parse throw ParseException.
         */
        private fun setDataDate(mValue: String) {
            val myFormat = "dd/MM/yyyy"
            val sdf = SimpleDateFormat(myFormat, Locale.US)
            val c: Date? = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(mValue)
            binding.tvDate.text = sdf.format(c!!.time)
        }

        private fun setDisabledView(){
            binding.apply {
                tvRate.setTextColorExt(R.color.gray)
                tvAsOf.setTextColorExt(R.color.gray)
                edtPriceRate.setTextColorExt(R.color.gray)
                tvDate.setTextColorExt(R.color.gray)
                iconDate.visibility = View.GONE
                edtPriceRate.isEnabled = false
            }
        }

        fun bind(mQuestionExchangeRate: ExchangeRateFieldViewHolder.QuestionExchangeRate, mChoice: BaseQuestion.QuestionChoice) {

            this.mQuestionExchangeRate = mQuestionExchangeRate

            binding.apply {
                tvAsOf.text = mDataManager.getDict("as_of").lowercase()
                tvDate.hint = java.lang.String.format(mDataManager.getDict("input_xx"), mDataManager.getDict("date").lowercase())
                iconDate.setImageTintListExt(mDataManager.primaryColor)
                // The dictionary text followed by the row's currency, joined by one space.
                tvRate.text = java.lang.String.format("%s %s", mDataManager.getDict("baht_per_1"), mChoice.currency)


                // A missing date clears tvDate so that the hint shows instead.
                datesList.clear()
                if (mQuestionExchangeRate.exchange_date != null) {
                    setDataDate(mQuestionExchangeRate.exchange_date!!)
                } else {
                    tvDate.text = ""
                }

                // Each bind replaces the previous watcher on this EditText, so setting the text
                // further down only writes the item currently bound.
                rateWatcher?.let { edtPriceRate.removeTextChangedListener(it) }
                val watcher = object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        val mValue = s.toString()
                        // An empty field or a lone "." is stored as 0 because toFloat would throw
                        // on them; "12." still parses to 12.0.
                        if (mValue.isEmpty() || mValue == ".") {
                            mQuestionExchangeRate.exchange_rate = 0f
                        } else {
                            mQuestionExchangeRate.exchange_rate = mValue.toFloat()
                        }
                        // Fires on every text change, including the setText call later in bind.
                        exchangeRateItemFieldChangeListener.onExchangeRateItemFieldChanged(mQuestionExchangeRate)

                        if (mValue.isEmpty() || mValue == ".") {
                            edtPriceRate.hint = "0.00"
                        }
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }
                }
                edtPriceRate.addTextChangedListener(watcher)
                rateWatcher = watcher

                // Because the watcher is already attached, this setText writes the displayed text
                // back into the model. A stored 35.1234 is shown as "35.12" and saved as 35.12,
                // and a null rate becomes 0.0 from "0.00".
                if (mQuestionExchangeRate.exchange_rate != null && mQuestionExchangeRate.exchange_rate != 0f) {
                    edtPriceRate.setText("" + formatter.format(mQuestionExchangeRate.exchange_rate))
                } else {
                    edtPriceRate.setText("0.00")
                }


                layoutDate.setOnClickListener {
                    edtPriceRate.clearFocus()
                    // Type 1 is the only value that onDialogDateConfirmClicked acts on; the holder
                    // receives the result.
                    DialogCalendarCustom(context, mDataManager).showDialog(1, datesList, this@LearnerFieldItemViewHolder)
                }

                // The disabled styling is applied only when the flag is false; nothing in bind
                // resets the colors or the enabled state otherwise.
                if (!isEditable) {
                    setDisabledView()
                }
            }
        }

        /**
         * Uses the last Calendar of the confirmed selection, which is shown as dd/MM/yyyy and
         * stored as yyyy-MM-dd. The whole selection is kept in datesList for the next time the
         * dialog opens. An empty selection makes last() throw NoSuchElementException, and any
         * other type leaves datesList cleared and the model unchanged.
         */
        override fun onDialogDateConfirmClicked(type: Int, mListDateSelector: ArrayList<Calendar>) {
            datesList.clear()
            val date: Calendar
            when (type) {
                1 -> {
                    datesList.addAll(mListDateSelector)

                    val myFormat = "dd/MM/yyyy"
                    val sdf = SimpleDateFormat(myFormat, Locale.US)
                    val myFormat2 = "yyyy-MM-dd"
                    val sdf2 = SimpleDateFormat(myFormat2, Locale.US)

                    date = mListDateSelector.last()
                    binding.tvDate.text = sdf.format(date.time)
                    mQuestionExchangeRate.exchange_date = sdf2.format(date.time)
                    exchangeRateItemFieldChangeListener.onExchangeRateItemFieldChanged(mQuestionExchangeRate)
                }
            }
        }

    }

    /**
     * Receives the same mutated object that sits in the adapter's list, not a copy, once per
     * keystroke and once per confirmed date.
     */
    interface ExchangeRateItemFieldChangeListener {
        fun onExchangeRateItemFieldChanged(mQuestionExchangeRate: ExchangeRateFieldViewHolder.QuestionExchangeRate)
    }
}
