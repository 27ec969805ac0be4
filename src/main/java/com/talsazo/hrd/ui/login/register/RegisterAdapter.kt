/*
 * Turns each entry of a Register's field_list into a row, choosing the holder class from the
 * entry's type and binding it in register mode. setAdapter keeps references to the caller's answer
 * map and error list. Every holder is given that same map object. setClickListener supplies one
 * listener per holder kind and does not refresh the list; setAdapter refreshes it with
 * notifyDataSetChanged.
 */
package com.talsazo.hrd.ui.login.register

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.custom.view.dynamic.enroll.acceptbox.AcceptBoxViewHolder
import com.talsazo.hrd.custom.view.dynamic.enroll.datefield.DateFieldViewHolder
import com.talsazo.hrd.custom.view.dynamic.enroll.datetimefield.DateTimeFieldViewHolder
import com.talsazo.hrd.custom.view.dynamic.enroll.dropdown.DropDown2FieldViewHolder
import com.talsazo.hrd.custom.view.dynamic.enroll.dropdown.DropDownFieldViewHolder
import com.talsazo.hrd.custom.view.dynamic.enroll.numberfield.NumberFieldViewHolder
import com.talsazo.hrd.custom.view.dynamic.enroll.radio.RadioButtonViewHolder
import com.talsazo.hrd.custom.view.dynamic.enroll.textarea.TextAreaViewHolder
import com.talsazo.hrd.custom.view.dynamic.enroll.textfield.NewTextFieldVieHolder
import com.talsazo.hrd.custom.view.dynamic.enroll.timefield.TimeFieldViewHolder
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.register.Register
import com.talsazo.hrd.databinding.VhNewQuestionTypeDropDown2FieldBinding
import com.talsazo.hrd.databinding.VhNewQuestionTypeDropDownFieldBinding
import com.talsazo.hrd.databinding.VhNewQuestionTypeNumberFieldBinding
import com.talsazo.hrd.databinding.VhNewQuestionTypeRadioBinding
import com.talsazo.hrd.databinding.VhNewQuestionTypeTextFieldBinding
import com.talsazo.hrd.databinding.VhQuestionTypeAcceptBoxBinding
import com.talsazo.hrd.databinding.VhQuestionTypeDateTimeFieldBinding
import com.talsazo.hrd.databinding.VhQuestionTypeNewDateFieldBinding
import com.talsazo.hrd.databinding.VhQuestionTypeTextAreaBinding
import com.talsazo.hrd.databinding.VhQuestionTypeTimeFieldBinding

/**
 * One row per field of the register form, using the dynamic form holders in their register mode.
 * Field types follow the form question numbering (2 radio, 4 text area, 5 text, 6 number,
 * 8 drop-down, 9 date-time, 10 date, 11 time); 3 is the single accept box and 7 the month/year
 * drop-down. Both setAdapter and setClickListener must run before the list is shown.
 */
class RegisterAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * Mode value passed to every bind call except the accept box's.
         */
        private const val TYPE_REGISTER = 2
    }

    private lateinit var activity: Activity
    private lateinit var mDataManager: DataManager
    private lateinit var mRegister: Register
    /**
     * Holds the caller's map itself, not a copy, and every holder receives this same object.
     */
    private lateinit var formAnswer: HashMap<String, String>
    private var isFillAllOptional = false
    /**
     * Message and error flag go only to the text-field holder, and only when that holder is
     * created.
     */
    private var message = ""
    private var isShowErrorField = false
    /**
     * The caller's list is kept by reference and passed to most binds, so the caller's changes
     * show up on the next bind.
     */
    private var errorList = ArrayList<String>()

    /**
     * All listeners are lateinit. Creating a holder before setClickListener has run throws when
     * its listener is read.
     */
    private lateinit var textAreaChangeListener: TextAreaViewHolder.TextAreaChangeListener
    private lateinit var radioClickListener: RadioButtonViewHolder.RadioClickListener
    private lateinit var acceptBoxListener: AcceptBoxViewHolder.AcceptBoxListener
    private lateinit var textFieldChangeListener: NewTextFieldVieHolder.TextFieldChangeListener
    private lateinit var numberFieldChangeListener: NumberFieldViewHolder.NumberFieldChangeListener
    private lateinit var dropDownFieldChangeListener: DropDownFieldViewHolder.DropDownFieldChangeListener
    private lateinit var dateFieldChangeListener: DateFieldViewHolder.DateFieldChangeListener
    private lateinit var timeFieldChangeListener: TimeFieldViewHolder.TimeFieldChangeListener
    private lateinit var dateTimeFieldChangeListener: DateTimeFieldViewHolder.DateTimeFieldChangeListener
    private lateinit var dropDown2FieldChangeListener: DropDown2FieldViewHolder.DropDown2FieldChangeListener

    /**
     * A null field_list counts as zero rows. Calling this before setAdapter throws, because
     * mRegister is lateinit.
     */
    override fun getItemCount(): Int = mRegister.field_list?.size ?: 0

    /**
     * The field's own type number is the view type. RecyclerView only asks for positions below
     * getItemCount, so field_list is non-null here.
     */
    override fun getItemViewType(position: Int): Int = mRegister.field_list!![position].type

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(activity)
        // Unchecked cast of the same map for holders typed with nullable values. A cast makes no
        // copy, so this and formAnswer are one map.
        val answer = formAnswer as HashMap<String, String?>
        // Types without a branch, 5 and any unknown number, fall to the text-field holder. That
        // holder takes message and isShowErrorField as they are at creation, and recycled holders
        // keep those values after a later setAdapter.
        return when (viewType) {
            2 -> RadioButtonViewHolder(VhNewQuestionTypeRadioBinding.inflate(inflater, parent, false), mDataManager, answer, radioClickListener)
            3 -> AcceptBoxViewHolder(VhQuestionTypeAcceptBoxBinding.inflate(inflater, parent, false), mDataManager, formAnswer, acceptBoxListener)
            4 -> TextAreaViewHolder(VhQuestionTypeTextAreaBinding.inflate(inflater, parent, false), mDataManager, answer, textAreaChangeListener)
            6 -> NumberFieldViewHolder(VhNewQuestionTypeNumberFieldBinding.inflate(inflater, parent, false), mDataManager, formAnswer, numberFieldChangeListener)
            7 -> DropDown2FieldViewHolder(VhNewQuestionTypeDropDown2FieldBinding.inflate(inflater, parent, false), mDataManager, formAnswer, dropDown2FieldChangeListener)
            8 -> DropDownFieldViewHolder(VhNewQuestionTypeDropDownFieldBinding.inflate(inflater, parent, false), mDataManager, formAnswer, dropDownFieldChangeListener)
            9 -> DateTimeFieldViewHolder(VhQuestionTypeDateTimeFieldBinding.inflate(inflater, parent, false), mDataManager, formAnswer, dateTimeFieldChangeListener)
            10 -> DateFieldViewHolder(VhQuestionTypeNewDateFieldBinding.inflate(inflater, parent, false), mDataManager, formAnswer, dateFieldChangeListener)
            11 -> TimeFieldViewHolder(VhQuestionTypeTimeFieldBinding.inflate(inflater, parent, false), mDataManager, formAnswer, timeFieldChangeListener)
            else -> NewTextFieldVieHolder(VhNewQuestionTypeTextFieldBinding.inflate(inflater, parent, false), mDataManager, formAnswer, textFieldChangeListener, message, isShowErrorField)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val question = mRegister.field_list!![position]
        // The number shown to the user starts at 1: position 0 is field 1.
        val number = position + 1
        // The holder class, fixed by the view type, selects the bind call. The accept box gets no
        // number or mode, and the drop-down, date-time and time holders get no error list.
        when (holder) {
            is RadioButtonViewHolder -> holder.bind(question, TYPE_REGISTER, number, true, errorList)
            is AcceptBoxViewHolder -> holder.bind(question, true)
            is TextAreaViewHolder -> holder.bind(question, TYPE_REGISTER, number, true, errorList)
            is NumberFieldViewHolder -> holder.bind(question, TYPE_REGISTER, number, true, errorList)
            is DropDown2FieldViewHolder -> holder.bind(question, TYPE_REGISTER, number, true, errorList)
            is DropDownFieldViewHolder -> holder.bind(question, TYPE_REGISTER, number, true)
            is DateTimeFieldViewHolder -> holder.bind(question, TYPE_REGISTER, number, true)
            is DateFieldViewHolder -> holder.bind(question, TYPE_REGISTER, number, true, errorList)
            is TimeFieldViewHolder -> holder.bind(question, TYPE_REGISTER, number, true)
            is NewTextFieldVieHolder -> holder.bind(question, TYPE_REGISTER, number, true, errorList)
        }
    }

    /**
     * Replaces all data and redraws every row. Text-field holders created earlier keep the message
     * and flag they were built with.
     */
    fun setAdapter(
        activity: Activity,
        mDataManager: DataManager,
        mRegister: Register,
        formAnswer: HashMap<String, String>,
        isFillAllOptional: Boolean,
        message: String,
        isShowErrorField: Boolean,
        errorList: ArrayList<String>
    ) {
        this.activity = activity
        this.mDataManager = mDataManager
        this.mRegister = mRegister
        this.formAnswer = formAnswer
        this.isFillAllOptional = isFillAllOptional
        this.message = message
        this.isShowErrorField = isShowErrorField
        this.errorList = errorList
        notifyDataSetChanged()
    }

    /**
     * Only stores the listeners and triggers no refresh. Rows created earlier keep their old
     * listeners, so this must run before the first row is created.
     */
    fun setClickListener(
        textAreaChangeListener: TextAreaViewHolder.TextAreaChangeListener,
        radioClickListener: RadioButtonViewHolder.RadioClickListener,
        acceptBoxListener: AcceptBoxViewHolder.AcceptBoxListener,
        textFieldChangeListener: NewTextFieldVieHolder.TextFieldChangeListener,
        numberFieldChangeListener: NumberFieldViewHolder.NumberFieldChangeListener,
        dropDownFieldChangeListener: DropDownFieldViewHolder.DropDownFieldChangeListener,
        dateFieldChangeListener: DateFieldViewHolder.DateFieldChangeListener,
        timeFieldChangeListener: TimeFieldViewHolder.TimeFieldChangeListener,
        dateTimeFieldChangeListener: DateTimeFieldViewHolder.DateTimeFieldChangeListener,
        dropDown2FieldChangeListener: DropDown2FieldViewHolder.DropDown2FieldChangeListener
    ) {
        this.textAreaChangeListener = textAreaChangeListener
        this.radioClickListener = radioClickListener
        this.acceptBoxListener = acceptBoxListener
        this.textFieldChangeListener = textFieldChangeListener
        this.numberFieldChangeListener = numberFieldChangeListener
        this.dropDownFieldChangeListener = dropDownFieldChangeListener
        this.dateFieldChangeListener = dateFieldChangeListener
        this.timeFieldChangeListener = timeFieldChangeListener
        this.dateTimeFieldChangeListener = dateTimeFieldChangeListener
        this.dropDown2FieldChangeListener = dropDown2FieldChangeListener
    }
}
