/*
 * Lists the users who answered a quiz, one row each with their profile image, their name and the
 * answer they gave. It follows the same BaseAdapter pattern as the answer list: a recycled row is
 * rebound instead of being inflated again.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.viewholder

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.talsazo.hrd.data.model.response.success.flashcard.UgcMainResponse
import com.talsazo.hrd.databinding.VhQuizUserListBinding
import com.talsazo.hrd.extension.setImageProfile
import java.util.ArrayList

class QuizUserAdapter(val context: Context, val mUserList: ArrayList<UgcMainResponse.UserAnswerQuiz?>) : BaseAdapter() {

    override fun getItem(position: Int): UgcMainResponse.UserAnswerQuiz? {
        return mUserList[position]
    }

    override fun getCount(): Int {
        return mUserList.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    @SuppressLint("ViewHolder")
    override fun getView(position: Int, view: View?, parent: ViewGroup?): View {
        val binding: VhQuizUserListBinding = if (view == null){
            VhQuizUserListBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        }else{
            VhQuizUserListBinding.bind(view)
        }
        // A null item or a null account passes null through to setImageProfile.
        binding.imgImage.setImageProfile(mUserList[position]?.account?.image)
        binding.tvUserName.text = mUserList[position]?.account?.name
        // The label already ends in a space before the colon, so a value of B renders as "Answer :
        // B".
        binding.tvUserAnswer.text = String.format("%s: %s", "Answer ", mUserList[position]?.value)

        return binding.root
    }

}
