/*
 * Shows one survey question with seven tappable circles for answers 1 to 7, plus the end labels of
 * the scale. bind stores the item and redraws everything from it. A tap does not change the row
 * itself; it only sends an updated copy to the listener, so the circles change when bind runs
 * again with the new item. Scale labels are looked up in a JSON list kept in preferences, with the
 * item's own text as a fallback.
 */
package com.talsazo.hrd.ui.main.content.minor.likertsurvey.adapter.viewholder

import dictionary.Dictionary
import app.prefs.AppPreferences
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.model.response.success.config.ConfigDict
import com.talsazo.hrd.R
import com.talsazo.hrd.databinding.VhLikertSurveyQuestionBinding
import com.talsazo.hrd.extension.setOnClickWithDebounce
import com.talsazo.hrd.ui.main.content.minor.likertsurvey.adapter.LikertSurveyListener
import com.talsazo.hrd.ui.main.content.minor.likertsurvey.model.LikertSurveyQuestion
import com.google.gson.Gson

class LikertSurveyQuestionViewHolder(
    private val binding: VhLikertSurveyQuestionBinding,
    private val dict: Dictionary,
    private val listener: LikertSurveyListener,
    private val pref: AppPreferences
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Index i in this list stands for answer i + 1, so ivValue1 is answer 1 and ivValue7 is answer
     * 7.
     */
    private val valueView = listOf(
        binding.ivValue1,
        binding.ivValue2,
        binding.ivValue3,
        binding.ivValue4,
        binding.ivValue5,
        binding.ivValue6,
        binding.ivValue7
    )

    init {
        valueView.forEachIndexed { index, imageView ->
            imageView.setOnClickWithDebounce(0L) {
                // The lambda reads currentItem at tap time, so it acts on whichever item was bound
                // last. With answer 3, tapping ivValue5 sends 5 and tapping ivValue3 sends null.
                val newValue = index + 1
                // Tapping the selected value again clears the answer
                val updatedValue = if (currentItem.answer != newValue) newValue else null

                listener.onQuestionUpdated(
                    currentItem.copy(
                        answer = updatedValue
                    )
                )
            }
        }
    }

    private var currentItem = LikertSurveyQuestion()
    fun bind(item: LikertSurveyQuestion) {
        currentItem = item
        binding.tvQuestionName.text = item.name
        // pref.getPrimaryColor must be a string Color.parseColor accepts, such as #RRGGBB.
        binding.tvQuestionNumber.setTextColor(Color.parseColor(pref.getPrimaryColor))
        // bindingAdapterPosition counts every row before this one, including section and result
        // rows. At position 4 the text is the dictionary's "question" word, then 4 and a colon.
        binding.tvQuestionNumber.text = "${dict.getDict("question")} ${bindingAdapterPosition}:"
        // Only the circle equal to the answer gets the filled drawable, so a null answer leaves
        // all seven outlined.
        valueView.forEachIndexed { index, imageView ->
            imageView.background = if (currentItem.answer != index + 1)
                ContextCompat.getDrawable(itemView.context, R.drawable.circle_storke)
            else
                ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.circle
                )
        }

        // The JSON is parsed on every bind. Any failure leaves an empty list, and then only the
        // raw labels show.
        val labelList = try {
            val labelListData =
                Gson().fromJson(pref.surveyQuestionLabel, ConfigDict.ConfigSurveyLabelList::class.java)
            labelListData.value
        } catch (e: Throwable) {
            listOf()
        }

        // labelMax and labelMin hold either a numeric id or plain text. An id that matches an
        // entry shows that entry's label type; anything else, or a match without a type, is shown
        // as stored.
        binding.tvLabelMax.text =
            labelList.firstOrNull { it.id == currentItem.labelMax.toIntOrNull() }?.labelMax?.type
                ?: currentItem.labelMax
        binding.tvLabelMin.text =
            labelList.firstOrNull { it.id == currentItem.labelMin.toIntOrNull() }?.labelMin?.type
                ?: currentItem.labelMin
    }

    companion object {
        fun from(
            dict: Dictionary,
            listener: LikertSurveyListener,
            parent: ViewGroup,
            pref: AppPreferences
        ): LikertSurveyQuestionViewHolder {
            // attachToRoot is false because RecyclerView adds the row view itself.
            return LikertSurveyQuestionViewHolder(
                VhLikertSurveyQuestionBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ),
                    parent,
                    false
                ), dict, listener, pref
            )
        }
    }
}
