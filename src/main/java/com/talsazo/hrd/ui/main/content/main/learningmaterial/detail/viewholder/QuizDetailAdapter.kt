/*
 * Shows each quiz answer as a row with its text, a percentage label and a progress bar. A row
 * flagged as the answer shows a check mark and the success bar, and every other row shows the fail
 * bar. getView binds a recycled row when one is given and inflates a new one otherwise.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.viewholder

import kotlin.math.ceil
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.talsazo.hrd.data.model.response.success.flashcard.UgcMainResponse
import com.talsazo.hrd.databinding.VhQuizChoiceBinding
import java.util.ArrayList

class QuizDetailAdapter(val context: Context, val mAnswerList: ArrayList<UgcMainResponse.QuizAnswer?>) : BaseAdapter() {

    override fun getItem(position: Int): UgcMainResponse.QuizAnswer? {
        return mAnswerList[position]
    }

    override fun getCount(): Int {
        return mAnswerList.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    @SuppressLint("ViewHolder")
    override fun getView(position: Int, view: View?, parent: ViewGroup?): View {
        // When a view is passed in, it is a row this adapter made earlier, so it is rebound
        // instead of inflated again.
        val binding: VhQuizChoiceBinding = if (view == null){
            VhQuizChoiceBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        }else{
            VhQuizChoiceBinding.bind(view)
        }

        // The explicit == true comparison means a null item or a null is_answer counts as not the
        // answer.
        if (mAnswerList[position]?.is_answer == true){
            binding.btnCheck.visibility = View.VISIBLE
        }else{
            binding.btnCheck.visibility = View.GONE
        }

        binding.tvQuizTitle.text = mAnswerList[position]?.value ?: ""
        // A null percent shows as "0%". The value is printed as it stands, so 42.5 shows as
        // "42.5%".
        binding.tvPercent.text = String.format("%s%%", mAnswerList[position]?.percent ?: 0)
        // ceil rounds up, so 42.5 sets a progress of 43. Both bars get the same value, and the
        // visibility block below picks which one is seen.
        binding.progressBarSuccess.progress = ceil(mAnswerList[position]?.percent ?: 0f).toInt()
        binding.progressBarFail.progress = ceil(mAnswerList[position]?.percent ?: 0f).toInt()

        if (mAnswerList[position]?.is_answer == true){
            binding.progressBarSuccess.visibility = View.VISIBLE
            binding.progressBarFail.visibility = View.GONE
        }else{
            binding.progressBarSuccess.visibility = View.GONE
            binding.progressBarFail.visibility = View.VISIBLE
        }

        return binding.root
    }

}
