/*
 * Renders one location question in a dynamic enrollment form and records its answer. The answer is
 * a domestic or overseas place, picked with a pair of radio buttons and a spinner for each list.
 * bind() either restores a saved answer from formAnswer or starts on the first domestic entry.
 * Every later radio toggle or spinner pick rewrites the shared questionLocation object and reports
 * it through LocationFieldChangedListener. When the question cannot be edited, the controls are
 * swapped for a read-only text line.
 */
package com.talsazo.hrd.custom.view.dynamic.enroll.location

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseQuestion
import com.talsazo.hrd.data.model.response.success.publicrequest.Location
import com.talsazo.hrd.databinding.VhQuestionTypeLocationBinding
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.util.FontUtils
import com.google.gson.Gson

class LocationFieldViewHolder(
    val binding: VhQuestionTypeLocationBinding,
    val mDataManager: DataManager,
    val formAnswer: HashMap<String, Any?>,
    val mLocationDomestic: ArrayList<Location>,
    val mLocationOverseas: ArrayList<Location>,
    val locationFieldChangedListener: LocationFieldChangedListener
) : RecyclerView.ViewHolder(binding.root) {

    private val context: Context = binding.root.context
    val itemsDomestic = ArrayList<String>()
    lateinit var adapterDomestic: ArrayAdapter<String>
    lateinit var adapterOverseas: ArrayAdapter<String>
    val itemsOverseas = ArrayList<String>()

    lateinit var mQuestionForm: BaseQuestion
    var questionLocation = QuestionLocation()
    val gson = Gson()
    var isEditor = true

    /**
     * Only TYPE_DOMESTIC and TYPE_OVERSEAS are ever stored as location_type; TYPE_ALL is used only
     * to reset both spinners to their first entry.
     */
    companion object {
        const val TYPE_DOMESTIC = 1
        const val TYPE_OVERSEAS = 2
        const val TYPE_ALL = 3
    }

    interface LocationFieldChangedListener {
        fun onLocationFieldChanged(key: String, value: QuestionLocation)
    }

    @Keep
    data class QuestionLocation(
        var location_name: String = "",
        var location_type: Int = 0,
        var location_continent: String? = null
    )

    /**
     * Order matters. setView must fill questionLocation before setPositionFormSelected reads it.
     * setAdapter must build the adapters before setSpinner attaches them, since those lateinit
     * fields are unset until then. mQuestionForm is lateinit, so bind must run before any other
     * method that reads it.
     */
    fun bind(mQuestionForm: BaseQuestion, questionNumber: Int, isEditor: Boolean = true) {
        this.mQuestionForm = mQuestionForm
        this.isEditor = isEditor
        with(binding) {
            tvTitle.text = mQuestionForm.name
            tvQuestionNumber.setTextColorExt(mDataManager.primaryColor)
            tvQuestionNumber.text = String.format(
                "%s %d : ",
                mDataManager.getDict("question"),
                questionNumber
            )
            tvQuestionNumber.visibility = View.VISIBLE

            setOptional()
            // With no saved answer, both spinners go to index 0 and the domestic radio is checked.
            // That reports the first domestic location as the current answer.
            if (isFormisEmpty()) {
                setListener()
                setAdapter()

                setSpinner()
                setSpinnerSelected(TYPE_ALL)
                setRadioButton()
            } else {
                setView()
                setListener()
                setAdapter()

                setSpinner()
                setPositionFormSelected()
            }
            // The form is locked when not in editor mode, or when is_editable is explicitly false;
            // a null is_editable leaves it editable.
            if (!isEditor || (isEditor && mQuestionForm.is_editable == false)) {
                setDisabledForm()
            }
        }
    }

    /**
     * Builds the read-only text "<type label>, <location name>" from whichever radio is checked
     * and that spinner's current position, then hides the input layout.
     */
    private fun setDisabledForm() {
        with(binding) {
            var typeTxtNullable: String?
            var answerTxt: String
            if (radioDomestic.isChecked) {
                typeTxtNullable = mDataManager.getDict("domestic")
                answerTxt = mLocationDomestic[spinnerDomestic.selectedItemPosition].name!!
            } else {
                typeTxtNullable = mDataManager.getDict("overseas")
                answerTxt = mLocationOverseas[spinnerOverseas.selectedItemPosition].name!!
            }
            layoutLocation.visibility = View.GONE
            layoutAnswer.visibility = View.VISIBLE
            tvAnswerLocation.text = String.format("%s, %s", typeTxtNullable, answerTxt)
        }
    }

    /**
     * The return inside forEach exits isFormisEmpty itself, so any entry keyed by this question's
     * id with a non-null value makes the form non-empty.
     */
    fun isFormisEmpty(): Boolean {
        formAnswer.filter { it.key == mQuestionForm.id.toString() && it.value != null }
            .forEach { _ ->
                return false
            }
        return true
    }

    /**
     * The same item lists are cleared and refilled on each call, so rebinding does not duplicate
     * names. A null location name throws here.
     */
    fun setAdapter() {
        itemsDomestic.clear()
        for (location in mLocationDomestic) {
            itemsDomestic.add(location.name!!)
        }
        adapterDomestic = ArrayAdapter(
            context,
            ResourceIds.layout.view_text_spinner,
            itemsDomestic
        )

        itemsOverseas.clear()
        for (location in mLocationOverseas) {
            itemsOverseas.add(location.name!!)
        }

        adapterOverseas = ArrayAdapter(
            context,
            ResourceIds.layout.view_text_spinner,
            itemsOverseas
        )
    }

    fun setListener() {
        with(binding) {
            radioDomestic.typeface = FontUtils.setTypeface(context)
            radioDomestic.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                context.resources.getDimension(ResourceIds.dimen.text_14)
            )
            radioOverseas.typeface = FontUtils.setTypeface(context)
            radioOverseas.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                context.resources.getDimension(ResourceIds.dimen.text_14)
            )
            // Selections on the domestic spinner are reported only while the domestic radio is
            // checked. Picks made while overseas is active are ignored.
            spinnerDomestic.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?, view: View?,
                        position: Int, id: Long
                    ) {
                        if (radioDomestic.isChecked) {
                            val key = mQuestionForm.id.toString()
                            questionLocation.location_name =
                                mLocationDomestic[position].name!!
                            questionLocation.location_type = TYPE_DOMESTIC
                            // Domestic answers never carry a continent.
                            questionLocation.location_continent = null
                            locationFieldChangedListener.onLocationFieldChanged(
                                key,
                                questionLocation
                            )
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                }
            spinnerOverseas.onItemSelectedListener =
                LocationFieldViewHolderSetListenerClosure1x2(binding, this@LocationFieldViewHolder)
            // The two radios keep each other mutually exclusive: checking one unchecks the other,
            // then setVisibleView shows the matching spinner and reports the answer.
            radioDomestic.setOnCheckedChangeListener { buttonView, isChecked ->
                radioOverseas.isChecked = !isChecked
                setVisibleView()
            }
            radioOverseas.setOnCheckedChangeListener { buttonView, isChecked ->
                radioDomestic.isChecked = !isChecked
                setVisibleView()
            }
        }
    }

    /**
     * Required questions get a red asterisk appended to the title. bind resets the title text
     * first, so rebinding does not stack asterisks.
     */
    fun setOptional() {
        if (!mQuestionForm.is_optional) {
            val spanString = SpannableString("*")
            val color: ForegroundColorSpan =
                ForegroundColorSpan(Color.parseColor(mDataManager.getRedColor()))
            spanString.setSpan(color, 0, spanString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.tvTitle.append(spanString)
        }
    }

    /**
     * Restores the spinner and radio from the saved name by matching it against the list for the
     * saved type. Any type other than TYPE_DOMESTIC searches the overseas list. If several entries
     * share the name, the last one wins. If none matches, no selection is made.
     */
    fun setPositionFormSelected() {
        if (questionLocation.location_type == TYPE_DOMESTIC) {
            var index = 0
            for (location in mLocationDomestic) {
                if (location.name == questionLocation.location_name) {
                    setSpinnerSelected(TYPE_DOMESTIC, index)
                }
                index++
            }
        } else {
            var index = 0
            for (location in mLocationOverseas) {
                if (location.name == questionLocation.location_name) {
                    setSpinnerSelected(TYPE_OVERSEAS, index)
                }
                index++
            }
        }
    }

    fun setRadioButton() {
        with(binding) {
            radioDomestic.isChecked = true
            radioOverseas.isChecked = false
            setVisibleView()
        }
    }

    fun setSpinner() {
        with(binding) {
            spinnerDomestic.adapter = adapterDomestic
            spinnerOverseas.adapter = adapterOverseas
        }
    }

    /**
     * For a single type, setSelection comes before performClick. Any resulting checked-change then
     * reads the already-updated spinner position in setVisibleView.
     */
    fun setSpinnerSelected(type: Int, position: Int = 0) {
        with(binding) {
            when (type) {
                TYPE_DOMESTIC -> {
                    spinnerDomestic.setSelection(position)
                    radioDomestic.performClick()
                }
                TYPE_OVERSEAS -> {
                    spinnerOverseas.setSelection(position)
                    radioOverseas.performClick()
                }
                TYPE_ALL -> {
                    spinnerDomestic.setSelection(0)
                    spinnerOverseas.setSelection(0)
                }
            }
        }
    }

    /**
     * Copies the saved answer field by field into this holder's own questionLocation rather than
     * reusing the stored object. A value that is not a QuestionLocation fails the cast.
     */
    fun setView() {
        formAnswer.filter { it.key == mQuestionForm.id.toString() && it.value != null }
            .forEach { (_, value) ->
                val result = value as QuestionLocation
                questionLocation.location_name = result.location_name
                questionLocation.location_type = result.location_type
                questionLocation.location_continent = result.location_continent
            }
    }

    /**
     * Reads the visible spinner's position, so with overseas checked and position 2 the answer
     * becomes mLocationOverseas[2]'s name and continent with type 2. The same questionLocation
     * instance is passed on every call, so a receiver that keeps the reference sees later changes.
     */
    fun setVisibleView() {
        with(binding) {
            if (radioDomestic.isChecked) {
                layoutSpinnerDomestic.visibility = View.VISIBLE
                layoutSpinnerOverseas.visibility = View.GONE
                val key = mQuestionForm.id.toString()
                questionLocation.location_name =
                    mLocationDomestic[spinnerDomestic.selectedItemPosition].name!!
                questionLocation.location_type = TYPE_DOMESTIC
                questionLocation.location_continent = null
                locationFieldChangedListener.onLocationFieldChanged(key, questionLocation)
            } else {
                layoutSpinnerDomestic.visibility = View.GONE
                layoutSpinnerOverseas.visibility = View.VISIBLE
                val key = mQuestionForm.id.toString()
                questionLocation.location_name =
                    mLocationOverseas[spinnerOverseas.selectedItemPosition].name!!
                questionLocation.location_type = TYPE_OVERSEAS
                questionLocation.location_continent =
                    mLocationOverseas[spinnerOverseas.selectedItemPosition].continent!!
                locationFieldChangedListener.onLocationFieldChanged(key, questionLocation)
            }
        }
    }
}
