/*
 * Renders one exchange-rate question of a dynamic form as a recycler row. bind must run first: it
 * stores the question, sets the title, number and required marker, then setView builds one
 * QuestionExchangeRate per choice currency and fills in the rate and date from the formAnswer
 * entry keyed by the question id. That list goes to an ExchangeRateAdapter shown in the nested
 * RecyclerView. Edits come back through onExchangeRateItemFieldChanged, which updates the list and
 * reports it to the owner's listener. When the row is read-only, the list is swapped for a plain
 * text summary.
 */
package com.talsazo.hrd.custom.view.dynamic.enroll.exchangerate

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.annotation.Keep
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.custom.view.dynamic.enroll.exchangerate.adapter.ExchangeRateAdapter
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseQuestion
import com.talsazo.hrd.databinding.VhQuestionTypeExchangeRateFieldBinding
import com.talsazo.hrd.extension.setTextColorExt

import java.text.SimpleDateFormat
import java.util.Locale

class ExchangeRateFieldViewHolder(
        val binding: VhQuestionTypeExchangeRateFieldBinding,
        val mDataManager: DataManager,
        val formAnswer: HashMap<String, Any?>,
        val exchangeRateFieldChangeListener: ExchangeRateFieldChangeListener
) : RecyclerView.ViewHolder(binding.root),
        ExchangeRateAdapter.ExchangeRateItemFieldChangeListener {

    private var context: Context = binding.root.context
    /**
     * Set only in bind, so setView, setAdapter, setOptional and the item callback throw if they
     * run before bind.
     */
    private lateinit var mQuestionForm: BaseQuestion
    private lateinit var adapter: ExchangeRateAdapter
    /**
     * Cleared and rebuilt by each setView, with one entry per choice currency; the same list
     * object is passed to the adapter and to the listener.
     */
    val questionExchangeRateList = arrayListOf<QuestionExchangeRate>()
    var isEditor: Boolean = true


    @Keep
    data class QuestionExchangeRate(var currency: String? = null,
                                    var exchange_rate: Float? = null,
                                    var exchange_date: String? = null)

    /**
     * Turns a "yyyy-MM-dd" date into "dd/MM/yyyy" text, and returns "" for null or empty input;
     * text that doesn't parse makes parse throw.
     */
    private fun setDataDate(exchangeDate: String?): String {
        return if(!exchangeDate.isNullOrEmpty()){
            val sdfFormatDate = SimpleDateFormat("dd/MM/yyyy", Locale.US)
            val yyyyFormatDate = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            sdfFormatDate.format(yyyyFormatDate.parse(exchangeDate)?.time)
        } else {
            ""
        }
    }

    /**
     * Read-only view: hides the list and the no-data text, and shows one summary line per currency
     * made of the rate, with thousands separators and two decimals (1234.5 becomes "1,234.50"),
     * dictionary words, the currency and the formatted date.
     */
    private fun setDisabledForm(){
        binding.layoutAnswer.visibility = View.VISIBLE
        binding.tvNodata.visibility = View.GONE
        binding.rvItem.visibility = View.GONE
        if(questionExchangeRateList.isNotEmpty()){
            var mText = ""
            questionExchangeRateList.forEach { questionExchangeRate ->
                val exchangeRate = questionExchangeRate.exchange_rate?.toDouble()
                mText += String.format("%s %s %s %s %s \n", "${String.format("%,.2f", exchangeRate)}",
                        mDataManager.getDict("baht_per_1"),
                        questionExchangeRate.currency,
                        mDataManager.getDict("as_of").lowercase(),
                        setDataDate(questionExchangeRate.exchange_date))
            }

            binding.tvAnswerExchangeRate.text = mText

        } else {
            binding.tvAnswerExchangeRate.text = mDataManager.getDict("all_input_expense_are_thai_baht")
        }
    }

    /**
     * The read-only switch runs after setView, so it overrides the visibility that setView chose.
     */
    fun bind(mQuestionForm: BaseQuestion, questionNumber: Int, isEditor: Boolean = true){
        this.mQuestionForm = mQuestionForm
        this.isEditor = isEditor
        binding.tvTitle.text = mQuestionForm.name
        binding.tvNodata.text = mDataManager.getDict("all_input_expense_are_thai_baht")
        binding.tvQuestionNumber.setTextColorExt(mDataManager.primaryColor)
        binding.tvQuestionNumber.text = String.format("%s %d : ", mDataManager.getDict("question"), questionNumber)
        binding.tvQuestionNumber.visibility = View.VISIBLE
        setOptional()
        setView()

        // Read-only when the viewer isn't an editor or the question has is_editable false; a null
        // is_editable counts as editable.
        if((isEditor && mQuestionForm.is_editable == false) || !isEditor){
            setDisabledForm()
        }
    }
    /**
     * Every list entry with the same currency takes the new rate and date. The whole list is then
     * reported, even when no entry matched.
     */
    override fun onExchangeRateItemFieldChanged(mQuestionExchangeRate: QuestionExchangeRate) {

        val filterExchangeRate = questionExchangeRateList.filter {list->
            list.currency == mQuestionExchangeRate.currency
        }

        filterExchangeRate.forEach {
            it.exchange_date = mQuestionExchangeRate.exchange_date
            it.exchange_rate = mQuestionExchangeRate.exchange_rate
        }

        exchangeRateFieldChangeListener.onExchangeRateFieldChanged(mQuestionForm.id.toString(), questionExchangeRateList)
    }

    fun setAdapter(){
        adapter = ExchangeRateAdapter().apply {
            // Called only from setView's non-empty branch, so choice_list is known to be non-null
            // here; a null is_editable is passed as true.
            setAdapter(context, mDataManager, questionExchangeRateList, mQuestionForm.choice_list!!, mQuestionForm.is_editable ?: true)
            setClickListener(this@ExchangeRateFieldViewHolder)
        }
    }

    fun setOptional(){
        // A required question gets a red asterisk appended after the title that bind has just set.
        if(!mQuestionForm.is_optional) {
            val string = SpannableString("*")
            string.setSpan(ForegroundColorSpan(Color.parseColor(mDataManager.getRedColor())), 0, string.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.tvTitle.append(string)
        }
    }

    fun setRecyclerView(){
        binding.rvItem.layoutManager = LinearLayoutManager(context)
        binding.rvItem.adapter = adapter
    }

    fun setView(){
        // Clearing first keeps entries from a question this holder showed earlier out of the new
        // list.
        questionExchangeRateList.clear()
        if(!mQuestionForm.choice_list.isNullOrEmpty()){
            binding.layoutAnswer.visibility = View.GONE
            binding.tvNodata.visibility = View.GONE
            binding.rvItem.visibility = View.VISIBLE

            mQuestionForm.choice_list!!.forEach {
                questionExchangeRateList.add(QuestionExchangeRate(it.currency, null, null))
            }

            // Only the answer stored under this question's id with a non-null value is used, and
            // its elements are treated as QuestionExchangeRate.
            formAnswer.asSequence().filter { it.key == mQuestionForm.id.toString() && it.value != null }.forEach { it ->

                if(it.value is List<*>){
                    val exchangeValue = it.value as List<QuestionExchangeRate>
                    questionExchangeRateList.forEach { list_model ->
                        for(i in exchangeValue.indices){
                            // With choices USD and EUR and a stored answer holding only EUR, the
                            // EUR entry gets its rate and date and the USD entry keeps nulls.
                            if(list_model.currency == exchangeValue[i].currency){
                                list_model.exchange_date = exchangeValue[i].exchange_date
                                list_model.exchange_rate = exchangeValue[i].exchange_rate
                            }
                        }
                    }
                }
            }

            setAdapter()
            setRecyclerView()

        } else {
            binding.tvNodata.visibility = View.VISIBLE
            binding.rvItem.visibility = View.GONE
            binding.tvInfo.visibility = View.GONE
            // With no currencies to show, the listener gets null as the value for this question
            // id.
            exchangeRateFieldChangeListener.onExchangeRateFieldChanged(mQuestionForm.id.toString(), null)
        }
    }

    /**
     * The owner gets the question id as the key, plus either the current list or null when the
     * question has no currencies.
     */
    interface ExchangeRateFieldChangeListener{
        fun onExchangeRateFieldChanged(key: String, value: ArrayList<QuestionExchangeRate>?)
    }
}
