/*
 * Shows one profile date field as a RecyclerView row, either as read-only text or as a tappable
 * box that opens a date picker. bind stores the MyProfile and the edit flag, then setView styles
 * the row and runs setListener, setCalendar, setDatePickerDialog, setData, setAge and setOptional
 * in that order. The chosen date lives in selectDay, selectMonth and selectYear, which the dialog
 * callback, setDate and the text watcher all share. Picking a date writes display text into
 * tvDate, and the watcher answers by sending a yyyy-MM-dd value through DateFieldChangeListener
 * and refreshing the age. formAnswer and errorList are only read here.
 */
package com.talsazo.hrd.ui.main.content.minor.myprofile.personaldetail

import android.app.DatePickerDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.myprofile.MyProfile
import com.talsazo.hrd.databinding.VhItemMyProfileTextCalendarBinding
import com.talsazo.hrd.extension.setColorStrokeGradientDrawableExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.util.DateTimeUtils
import com.talsazo.hrd.util.MarginUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.koin.core.component.KoinComponent

/**
 * formAnswer holds pending answers keyed by field key, and errorList holds the keys of fields that
 * failed validation.
 */
class DateFieldViewHolder(
    val binding: VhItemMyProfileTextCalendarBinding,
    val mDataManager: DataManager,
    val formAnswer: HashMap<String, Any>,
    val errorList: ArrayList<String>,
    val dateFieldChangeListener: DateFieldChangeListener
) : RecyclerView.ViewHolder(binding.root), KoinComponent {

    interface DateFieldChangeListener {
        /**
         * value is a yyyy-MM-dd string, or null when the date text is cleared.
         */
        fun onDateFieldChanged(key: String, value: String?)
    }

    companion object {
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
            formAnswer: HashMap<String, Any>,
            errorList: ArrayList<String>,
            dateFieldChangeListener: DateFieldChangeListener
        ): DateFieldViewHolder {
            // attachToRoot is false because the RecyclerView attaches the row itself.
            val binding = VhItemMyProfileTextCalendarBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return DateFieldViewHolder(binding, mDataManager, formAnswer, errorList, dateFieldChangeListener)
        }
    }

    private lateinit var mMyProfile: MyProfile
    private lateinit var datePickerDialog: DatePickerDialog
    /**
     * These hold Calendar fields, so the month is zero-based, as DatePickerDialog expects, and all
     * three are zero until setCalendar runs.
     */
    private var selectDay = 0
    private var selectYear = 0
    private var selectMonth = 0

    private var isOnEditMode: Boolean = false

    /**
     * Kept so a rebind can detach the old watcher first. Otherwise each recycled bind would add
     * another watcher, and one text change would notify the listener several times.
     */
    private var mTextWatcher: TextWatcher? = null

    fun bind(mMyProfile: MyProfile, isOnEditMode: Boolean) {
        this.mMyProfile = mMyProfile
        this.isOnEditMode = isOnEditMode
        setView()
    }

    private fun setAge() {
        with(binding) {
            // The age row appears only for the "date_birth" key.
            if (mMyProfile.key == "date_birth") {
                layoutAge.visibility = View.VISIBLE

                tvTitleAge.text = mDataManager.getDict("age")
                tvDescAge.text = if (mMyProfile.data != null && mMyProfile.data.toString().isNotEmpty())
                    DateTimeUtils.getAge(mMyProfile.data.toString()).toString()
                else "-"
            } else layoutAge.visibility = View.GONE
        }
    }

    private fun setData() {
        with(binding) {
            // tvDetail shows the stored value and tvDate shows the pending answer. setListener has
            // already run, so setting tvDate here fires the watcher during bind and echoes the
            // current date back to the listener.
            tvDetail.text = if (mMyProfile.data != null && mMyProfile.data.toString().isNotEmpty())
                DateTimeUtils.convertDateFormatToDate3(mMyProfile.data.toString())
            else "-"
            tvDate.text = DateTimeUtils.convertDateFormatToDate3((formAnswer[mMyProfile.key] ?: "").toString())

            // The field is flagged when its key appears in errorList.
            val errorField: String? = errorList.firstOrNull {
                it == mMyProfile.key
            }
            if (errorField.isNullOrEmpty().not()) setErrorField()
            else tvErrorField.visibility = View.GONE
        }
    }

    /**
     * formAnswer wins over the stored data, and with neither the calendar keeps today's date. For
     * example, "1990-05-17" gives selectDay 17, selectMonth 4 and selectYear 1990. parse throws
     * ParseException on text that is not in yyyy-MM-dd form.
     */
    fun setCalendar() {
        val calendar = Calendar.getInstance()
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        if (formAnswer[mMyProfile.key] != null) calendar.time = dateFormat.parse(formAnswer[mMyProfile.key].toString())
        else {
            if (mMyProfile.data != null && mMyProfile.data.toString().isNotEmpty())
                calendar.time = dateFormat.parse(mMyProfile.data.toString())
        }
        selectDay = calendar.get(Calendar.DAY_OF_MONTH)
        selectMonth = calendar.get(Calendar.MONTH)
        selectYear = calendar.get(Calendar.YEAR)
    }

    fun setListener() {
        val textWatcher = object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                if (mMyProfile.is_editable == true) {
                    // The field must have a key here, or !! throws.
                    val key = mMyProfile.key!!
                    // Clearing the date reports null and resets the age to "-".
                    if (editable.toString().isEmpty()) {
                        dateFieldChangeListener.onDateFieldChanged(key, null)
                        binding.tvDescAge.text = "-"
                    }else {
                        // The value is rebuilt from the select fields, not parsed from the display
                        // text, so the text only acts as a trigger. Picking 17 May 1990 sends
                        // "1990-05-17".
                        val calendar = Calendar.getInstance().apply {
                            set(selectYear, selectMonth, selectDay)
                        }

                        // Locale.US keeps the sent value in ASCII digits whatever the device
                        // locale is.
                        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                        dateFieldChangeListener.onDateFieldChanged(key, dateFormat.format(calendar.time))

                        binding.tvDescAge.text = DateTimeUtils.getAge(dateFormat.format(calendar.time)).toString()
                    }
                }

            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            }

        }
        // Removing the previous watcher before adding the new one keeps one watcher per holder.
        mTextWatcher?.let { binding.tvDate.removeTextChangedListener(it) }
        mTextWatcher = textWatcher
        binding.tvDate.addTextChangedListener(textWatcher)

        // Focus resets the border. Losing focus with an empty date on a field whose is_optional is
        // exactly false shows the error, while a null is_optional counts as not required.
        binding.layoutDatePick.setOnFocusChangeListener { _, isFocus ->
            binding.layoutDatePick.setColorStrokeGradientDrawableExt(1, "#D7D8D9")
            if (isFocus) binding.tvErrorField.visibility = View.GONE
            if (!isFocus && binding.tvDate.text.isNullOrEmpty() && mMyProfile.is_optional == false) {
                setErrorField()
            }
        }

        binding.layoutDatePick.setOnClickListener {
            // Requesting focus lets the focus listener clear the error. The lateinit dialog must
            // have been built by setDatePickerDialog before any click.
            binding.layoutDatePick.requestFocusFromTouch()
            datePickerDialog.show()
        }

    }

    fun setDatePickerDialog() {
        // The dialog opens on the select fields, so setCalendar must run before this call, as
        // setView orders it.
        datePickerDialog = DatePickerDialog(
            binding.root.context,
            android.R.style.Theme_Holo_Light_Dialog_NoActionBar,
            { _, year, month, dayOfMonth ->
                selectDay = dayOfMonth
                selectMonth = month
                selectYear = year
                // setDate updates tvDate, which in turn fires the watcher.
                setDate()
            },
            selectYear,
            selectMonth,
            selectDay
        )
        datePickerDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun setDate() {
        DateTimeUtils.buildDateFormat(selectDay, selectMonth, selectYear)

        val calendar = Calendar.getInstance()
        calendar.set(selectYear, selectMonth, selectDay)
        // The display text uses the default locale, for example "17 May 1990", while the watcher
        // sends the separate yyyy-MM-dd form.
        val dateFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
        binding.tvDate.text = dateFormat.format(calendar.time)
    }

    fun setErrorField() {
        with(binding) {
            tvErrorField.visibility = View.VISIBLE
            // The message fills the "input_xx" dictionary template with the translated field name.
            // name must be non-null.
            tvErrorField.text = String.format(mDataManager.getDict("input_xx"), mDataManager.getDict(mMyProfile.name!!))
            tvErrorField.setTextColor(Color.parseColor(mDataManager.progressCanceledColor))
            layoutDatePick.setColorStrokeGradientDrawableExt(2, mDataManager.progressCanceledColor)
        }
    }

    fun setView() {
        with(binding) {
            // set tv title
            tvTitle.text = mDataManager.getDict(mMyProfile.name ?: "").uppercase(Locale.getDefault())
            // set date picker layout border
            layoutDatePick.setColorStrokeGradientDrawableExt(1, "#D7D8D9")
            // set tv age
            tvTitleAge.setTextColorExt("#AFB1B4")

            // There are three states: editing an editable field shows the picker, while a
            // non-editable field in edit mode or any field in view mode shows tvDetail.
            if (isOnEditMode) {
                if (mMyProfile.is_editable == false) {
                    tvDetail.visibility = View.VISIBLE

                    layoutDatePick.visibility = View.GONE

                    tvDetail.setTextColorExt("#777A7F")
                    tvTitle.setTextColorExt("#AFB1B4")
                } else {
                    tvDetail.visibility = View.GONE

                    layoutDatePick.visibility = View.VISIBLE

                    layoutDatePick.setColorStrokeGradientDrawableExt(2, ResourceIds.color.color_light)
                    tvTitle.setTextColorExt(ResourceIds.color.black)
                    // Vertical margins of 8 are set on the age row only when the picker is shown.
                    MarginUtils.setViewMargins(root.context, (layoutAge.layoutParams as ConstraintLayout.LayoutParams), 0, 8, 0, 8, layoutAge)
                    tvDate.hint = String.format(mDataManager.getDict("input_xx"), mDataManager.getDict(mMyProfile.name!!))
                }
            } else {
                tvDetail.visibility = View.VISIBLE

                layoutDatePick.visibility = View.GONE

                tvTitle.setTextColorExt("#AFB1B4")

                tvDetail.setTextColorExt(ResourceIds.color.black)
            }

            // The order matters: the watcher must exist before setData sets tvDate, and
            // setCalendar must fill the select fields before the dialog and that watcher use them.
            setListener()
            setCalendar()
            setDatePickerDialog()
            setData()
            setAge()
            setOptional()
        }
    }

    fun setOptional() {
        with(binding) {
            // The red asterisk is added only to required, editable fields in edit mode. It is
            // appended after setView resets the title text, so a rebind never stacks asterisks.
            if (mMyProfile.is_optional == false && mMyProfile.is_editable == true && isOnEditMode) {
                val red = SpannableString("*")
                red.setSpan(ForegroundColorSpan(Color.parseColor(mDataManager.getRedColor())), 0, red.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                tvTitle.append(red)
            }
        }
    }
}
