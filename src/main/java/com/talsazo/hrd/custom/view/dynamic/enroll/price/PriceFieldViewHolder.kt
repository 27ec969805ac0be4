/*
 * Renders one price question in a dynamic form as a spinner of choice names plus a decimal price
 * field. Saved answers come from formAnswer, keyed by the question id as a string. They are copied
 * into one QuestionPrice object, and every spinner pick or price edit updates that object and
 * reports it through PriceFieldChangeListener. bind runs a fixed sequence: build the adapter,
 * attach the spinner, restore the saved answer, then wire the listeners and fill the price text.
 * In read-only mode the filled text is then shown as a formatted label.
 */
package com.talsazo.hrd.custom.view.dynamic.enroll.price

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.annotation.Keep
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseQuestion
import com.talsazo.hrd.databinding.VhQuestionTypePriceFieldBinding
import com.talsazo.hrd.extension.setTextColorExt
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class PriceFieldViewHolder(
    val binding: VhQuestionTypePriceFieldBinding,
    val mDataManager: DataManager,
    val formAnswer: HashMap<String, Any>,
    val priceFieldChangeListener: PriceFieldChangeListener
) : RecyclerView.ViewHolder(binding.root) {

    private lateinit var adapter: ArrayAdapter<String>
    private lateinit var mQuestionForm: BaseQuestion
    private var context: Context = binding.root.context
    val items: ArrayList<String> = ArrayList()
    /**
     * One instance per holder, reused across binds and passed to the listener on every change, so
     * a reference the listener keeps sees later edits.
     */
    val questionPrice = QuestionPrice()
    /**
     * Locale.ROOT keeps a dot as the decimal separator, so the text stays parseable by toFloat in
     * the watcher.
     */
    val formatter = DecimalFormat("0.00", DecimalFormatSymbols(Locale.ROOT))
    var isEditor: Boolean = true
    /**
     * Kept so a recycled holder can detach the previous watcher before adding a new one.
     */
    private var priceTextWatcher: TextWatcher? = null

    fun bind(mQuestionForm: BaseQuestion, questionNumber: Int, isEditor: Boolean = true) {
        this.mQuestionForm = mQuestionForm
        this.isEditor = isEditor

        binding.tvTitle.text = mQuestionForm.name

        binding.tvQuestionNumber.setTextColorExt(mDataManager.primaryColor)
        binding.tvQuestionNumber.text =
            String.format("%s %d : ", mDataManager.getDict("question"), questionNumber)
        binding.tvQuestionNumber.isVisible = true

        // The order matters: setSpinner needs the adapter from setAdapter, and setListener reads
        // the price that setView restores.
        setOptional()
        setAdapter()
        setSpinner()
        setView()
        setListener()

        // Read-only mode: show the entered price as plain text instead of the input fields
        if (!isEditor || isEditor && mQuestionForm.is_editable == false) {
            setDisabledForm()
        } else {
            binding.layoutAnswer.isVisible = false
            binding.layoutPrice.isVisible = true
        }
    }

    private fun setDisabledForm() {
        binding.layoutAnswer.isVisible = true
        binding.layoutPrice.isVisible = false

        // Reads the text setListener just wrote, so it is always a number: a price of 1234.5 with
        // choice "A" shows "1,234.50 A", with grouping per the default locale.
        binding.tvAnswerPrice.text = String.format("%,.2f %s",
            binding.edtPrice.text.toString().toDouble(),
            binding.spinnerItem.selectedItem.toString()
        )
    }

    fun isFormisEmpty(): Boolean {
        // The map holds at most one entry per key, so this checks whether the question id maps to
        // a non-null value.
        formAnswer.filter { it.key == mQuestionForm.id.toString() }
            .forEach { (_, v) ->
                if (v != null) return false
            }
        return true
    }

    fun setAdapter() {
        items.clear()
        // Spinner positions match choice_list indices, which onItemSelected and setView rely on.
        val choiceList = mQuestionForm.choice_list!!
        choiceList.forEach {
            items.add(it.name!!)
        }

        adapter = ArrayAdapter(
            context,
            R.layout.view_text_spinner,
            items
        )
    }

    fun setListener() {
        binding.spinnerItem.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                binding.edtPrice.clearFocus()

                val questionId = mQuestionForm.id.toString()
                // Only choice_id changes here; the price already held in questionPrice is reported
                // with it.
                questionPrice.choice_id = mQuestionForm.choice_list!![position].id
                priceFieldChangeListener.onPriceFieldChanged(questionId, questionPrice)


                // Same read-only condition as bind; the shown selection is greyed out.
                if (isEditor == false || (isEditor == true && mQuestionForm.is_editable == false)) {
                    (parent?.getChildAt(0) as TextView).setTextColorExt(R.color.gray)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        // Without this, each rebind would stack another watcher on the same EditText, and every
        // one would report changes.
        priceTextWatcher?.let { binding.edtPrice.removeTextChangedListener(it) }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val questionId = mQuestionForm.id.toString()
                val text = s.toString()

                // An empty or lone-dot field cannot be parsed, so it counts as 0.
                if (text.isEmpty() || text == ".")
                    questionPrice.price = 0f
                else
                    questionPrice.price = s.toString().toFloat()

                priceFieldChangeListener.onPriceFieldChanged(questionId, questionPrice)

                if (text.isEmpty() || text == ".") {
                    binding.edtPrice.hint = "0.00"
                }
            }
        }
        binding.edtPrice.addTextChangedListener(watcher)
        priceTextWatcher = watcher

        // setText runs after the watcher is attached, so it fires afterTextChanged. For example, a
        // restored 12.5 becomes "12.50" and is reported again as 12.5.
        if (questionPrice.price == null || questionPrice.price == 0F) {
            binding.edtPrice.setText("0.00")
        } else {
            binding.edtPrice.setText(formatter.format(questionPrice.price).toString())
        }
    }

    fun setOptional() {
        // Required questions get a red asterisk appended to the title.
        if (!mQuestionForm.is_optional) {
            val textToColor = "*"
            val spannable = SpannableString(textToColor)
            spannable.setSpan(
                ForegroundColorSpan(Color.parseColor(mDataManager.getRedColor())),
                0,
                spannable.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.tvTitle.append(spannable)
        }
    }

    fun setSpinner() {
        binding.spinnerItem.adapter = adapter

        // With no saved answer, the first choice is selected by default.
        if (isFormisEmpty()) {
            binding.spinnerItem.setSelection(0)
        }
    }

    fun setView() {
        // Clears values left over from a previous bind of this recycled holder.
        if (isFormisEmpty()) {
            questionPrice.choice_id = null
            questionPrice.price = null
        }
        formAnswer.filter { it.key == mQuestionForm.id.toString() }.forEach { (_, v) ->
            if (v != null) {
                val choiceList = mQuestionForm.choice_list!!

                val questionPriceObject = v as QuestionPrice
                questionPrice.choice_id = questionPriceObject.choice_id

                (0 until choiceList.size).filter {
                    questionPriceObject.choice_id == choiceList[it].id
                }.forEach { position ->
                    binding.spinnerItem.setSelection(position)
                }

                if (questionPriceObject.price == null || questionPriceObject.price == 0F) {
                    questionPrice.price = 0f
                } else {
                    questionPrice.price = questionPriceObject.price
                }
            }
        }
    }

    /**
     * Receives the question id string and the shared QuestionPrice after each edit.
     */
    interface PriceFieldChangeListener {
        fun onPriceFieldChanged(key: String, value: QuestionPrice)
    }

    /**
     * The answer value stored in formAnswer; setView casts the map value back to this type.
     */
    @Keep
    data class QuestionPrice(
        var choice_id: Int? = null,
        var price: Float? = null
    )
}
