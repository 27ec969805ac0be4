/*
 * Shows one survey question as an information item: a title with the localized "question" word and
 * its position, the question name as a subtitle, an optional image, and the description text with
 * links detected. bind must run before setOptional and setView, because both read mQuestionForm,
 * which is set only when question_list is non-null. If the list is null, nothing is bound and that
 * lateinit field stays unset.
 */
package com.talsazo.hrd.custom.view.dynamic.enroll.information

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.util.Linkify
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseQuestion
import com.talsazo.hrd.data.model.response.success.survey.SurveySection
import com.talsazo.hrd.databinding.VhQuestionTypeInformationBinding
import com.talsazo.hrd.extension.setImageCenterCrop
import com.talsazo.hrd.helper.SpannableClickable
import org.koin.core.component.KoinComponent

class InformationViewHolder(
    val binding: VhQuestionTypeInformationBinding,
    val mDataManager: DataManager
) : RecyclerView.ViewHolder(binding.root), KoinComponent {

    lateinit var mSurveySection : SurveySection
    lateinit var mQuestionForm : BaseQuestion
    fun bind(mSurveySection: SurveySection, position: Int) {
        if (mSurveySection.question_list != null){
            // position is zero-based, so position 0 in a five-question section gives the title
            // "<question> 1/5".
            mQuestionForm = mSurveySection.question_list[position] as BaseQuestion

            binding.tvTitle.text = String.format("%s %d/%d", mDataManager.getDict("question"), position+1, mSurveySection.question_list.size)
            binding.tvSubTitle.text = mQuestionForm.name
            binding.tvSubTitle.visibility = View.VISIBLE

            setOptional()

            setView()
        }
    }

    fun setOptional() {
        // A required question gets a red asterisk added after the title text. This must run after
        // bind sets the title, because append adds to the current text. Each new bind replaces the
        // title first, so the asterisk is never added twice.
        if(!mQuestionForm.is_optional) {
            val string = SpannableString("*")
            string.setSpan(
                ForegroundColorSpan(Color.parseColor(mDataManager.getRedColor())), 0, string.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.tvTitle.append(string)
        }
    }




    fun setView() {
        if(mQuestionForm.image == null){
            binding.imgInformation.visibility = View.GONE
        } else {
            binding.imgInformation.visibility = View.VISIBLE
            binding.imgInformation.setImageCenterCrop(mQuestionForm.image)
        }
        binding.tvContent.text = mQuestionForm.desc
        // Linkify.ALL marks web addresses, emails and phone numbers found in the description as
        // links.
        binding.tvContent.autoLinkMask = Linkify.ALL
        binding.tvContent.movementMethod = object : SpannableClickable() {
            override fun onLinkClick(url: String) {
            }
        }
    }

}
