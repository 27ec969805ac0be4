/*
 * Row holder that shows one total line in tvTotal, with every label taken from DataManager.getDict
 * lookups. Each bind variant writes tvTotal once and differs in how the unit text is chosen and
 * whether the count is printed by the format string or left to MessageFormatHelper.
 * MessageFormatHelper turns a unit pattern and the count into the unit text.
 */
package com.talsazo.hrd.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.databinding.ViewTotalNewBinding
import com.talsazo.hrd.helper.MessageFormatHelper
import org.koin.core.component.KoinComponent

class BaseTotalViewHolder(val binding: ViewTotalNewBinding, val mDataManager: DataManager) : RecyclerView.ViewHolder(binding.root), KoinComponent {
    companion object {
        fun from(parent: ViewGroup, mDataManager: DataManager): BaseTotalViewHolder {
            return BaseTotalViewHolder(ViewTotalNewBinding.inflate(LayoutInflater.from(parent.context), parent, false), mDataManager)
        }
    }

    /**
     * The count is printed here by the format string, between the total label and unit text from
     * the NoShowNumber helper.
     */
    fun bind(total: Int) {
        binding.tvTotal.text = String.format(
            "%s %d %s",
            mDataManager.getDict("total"),
            total,
            MessageFormatHelper.messageChoiceNoShowNumber(mDataManager.getDict("content_unit"), total)
        )
    }

    /**
     * Picks the unit text from the content type, and unknown types fall back to the items label.
     * The chosen text is lowercased and passed with the count to messageChoice; the format string
     * has no number slot, so any count shown comes from messageChoice.
     */
    fun bind(total: Int, contentType: String) {
        val dict = when (contentType) {
            "course" -> mDataManager.getDict("course_unit") // khoá học
            "course_coniclex" -> mDataManager.getDict("course_coniclex_unit")
            "activity" -> mDataManager.getDict("activity_unit")
            "playlist.playlist" -> mDataManager.getDict("learning_playlist_unit")
            "learning_content" -> mDataManager.getDict("learning_material_unit") // tai lieu
            "learning_content_coniclex" -> {
                // This type joins two dictionary entries directly, with no separator between them.
                mDataManager.getDict("coniclex") + mDataManager.getDict("learning_material_unit") // coniclex
            }
            "event_program.eventprogram" -> mDataManager.getDict("class_program_unit")
            "exam" -> mDataManager.getDict("test_unit")
            "survey" -> mDataManager.getDict("survey_unit")
            "public_learning" -> mDataManager.getDict("public_learning_unit")
            "learning_path" -> mDataManager.getDict("learning_path_unit") // lộ trình

            "event_type_learning" -> mDataManager.getDict("learnings")
            "event_type_training" -> mDataManager.getDict("trainings") // chương trình đào tạo
            "event_type_class_room" -> mDataManager.getDict("class_rooms")
            "event_type_activity" -> mDataManager.getDict("activity_unit") // hoạt động
            "event_type_event" -> mDataManager.getDict("class_unit") // lớp học
            else -> {
                mDataManager.getDict("items")
            }
        }

        binding.tvTotal.text = String.format("%s %s", mDataManager.getDict("total"),
            MessageFormatHelper.messageChoice(dict.lowercase(), total))
    }
    /**
     * isLowerCase lowercases only the messageChoice part; the total label keeps its case.
     */
    fun bindChoice(total: Int,choice: String, isLowerCase: Boolean = false) {
        if (isLowerCase){
            binding.tvTotal.text = String.format(
                "%s %s",
                mDataManager.getDict("total"),
                MessageFormatHelper.messageChoice(choice, total).lowercase()
            )
        }else{
            binding.tvTotal.text = String.format(
                "%s %s",
                mDataManager.getDict("total"),
                MessageFormatHelper.messageChoice(choice, total))
        }

    }

    /**
     * Same as bindChoice but without the total label in front.
     */
    fun bindChoiceNoTotal(total: Int,choice: String) {
        binding.tvTotal.text = MessageFormatHelper.messageChoice(choice, total)
    }
    /**
     * Four slots: total label, the count, the lowercased coniclex word, then the lowercased
     * material unit text.
     */
    fun bindCoxLM(total: Int) {
        binding.tvTotal.text = String.format(
            "%s %s %s %s",
            mDataManager.getDict("total"),
            total,
            mDataManager.getDict("coniclex").lowercase(),
            MessageFormatHelper.messageChoiceNoShowNumber(mDataManager.getDict("learning_material_unit").lowercase(), total)
        )
    }
}
