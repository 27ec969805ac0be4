/*
 * Shows the form's description text in a recycler row, filling it once at construction and hiding
 * the text view entirely when the description is empty.
 */
package com.talsazo.hrd.custom.view.dynamic.enroll.desc

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.databinding.VhQuestionDescBinding

class DescriptionViewHolder(val binding: VhQuestionDescBinding, val formDescription: String) : RecyclerView.ViewHolder(binding.root) {

    init {
        setView()
    }

    fun setView(){
        binding.tvDesc.text = formDescription
        if(formDescription.isEmpty()){
            binding.tvDesc.visibility = View.GONE
        }
    }
}
