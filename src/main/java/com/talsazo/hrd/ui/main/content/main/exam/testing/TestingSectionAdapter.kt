/*
 * Lists an exam's sections in a RecyclerView, one row per section, and reports taps on them. Each
 * row shows a numbered label and the section name, and the current section gets a coloured marker.
 * setAdapter supplies the context, DataManager and section list, and must run before the
 * RecyclerView asks for rows. setClickListener must run before any row can be tapped.
 * setCurrentSection stores which section to mark and rebinds every row so the marker moves.
 */
package com.talsazo.hrd.ui.main.content.main.exam.testing

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.exam.Exam
import com.talsazo.hrd.databinding.VhTestingSectionItemBinding
import com.talsazo.hrd.extension.setBackgroundColorExt

class TestingSectionAdapter : RecyclerView.Adapter<TestingSectionAdapter.TestingSectionItemViewHolder>() {

    private lateinit var context: Context
    private lateinit var activity: Activity

    private lateinit var clickListener: ClickListener

    private lateinit var mDataManager: DataManager
    private lateinit var mSectionList: ArrayList<Exam.Section>

    private lateinit var binding: VhTestingSectionItemBinding

    /**
     * Counts from 1: the row at position currentSection - 1 is marked, so the start value 0 marks
     * no row, and 3 marks the third row (position 2).
     */
    private var currentSection:Int = 0

    interface ClickListener {
        fun onSectionItemClicked(sectionId: Int, currentSection:Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TestingSectionItemViewHolder {
        binding = VhTestingSectionItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return TestingSectionItemViewHolder(binding.root)
    }

    override fun getItemCount(): Int = mSectionList.size

    override fun onBindViewHolder(holder: TestingSectionItemViewHolder, position: Int) {
        val mSection = mSectionList[position]
        // The label number is the position plus one, so the first row reads as section 1.
        val sectionNo = position + 1
        holder.bind(mSection, sectionNo)
    }

    inner class TestingSectionItemViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        fun bind(mSection: Exam.Section, position: Int) {
            // Bind to this holder's own views rather than the most recently inflated row
            with(VhTestingSectionItemBinding.bind(itemView)) {
                // Joins the dictionary text for the section key with the number; a sectionNo of 2
                // gives that text followed by " 2 : ".
                val hint = String.format("%s %d : ", mDataManager.getDict("section"), position)
                tvSectionNo.text = hint
                tvSectionName.text = mSection.name

                viewSectionSelected.setBackgroundColorExt(mDataManager.primaryColor)
                // Holders are reused, so both branches set visibility explicitly. INVISIBLE keeps
                // the marker's space in the layout.
                if(adapterPosition == (currentSection - 1)) viewSectionSelected.visibility = View.VISIBLE else viewSectionSelected.visibility = View.INVISIBLE

                root.setOnClickListener {
                    // Reports the zero-based position read at tap time, not the one-based number
                    // shown in the label or stored by setCurrentSection.
                    clickListener.onSectionItemClicked(mSection.id, adapterPosition)
                }
            }
        }
    }

    fun setAdapter(context: Context, mDataManager: DataManager, mSectionList: ArrayList<Exam.Section>) {
        this.context = context
        // The context must be an Activity; any other Context makes this cast throw
        // ClassCastException.
        this.activity = context as Activity

        this.mDataManager = mDataManager
        this.mSectionList = mSectionList
    }

    fun setClickListener(clickListener: ClickListener) {
        this.clickListener = clickListener
    }

    fun setCurrentSection(currentSection:Int) {
        this.currentSection = currentSection
        // Rebinds every row, because both the previously marked row and the newly marked one must
        // redraw.
        notifyDataSetChanged()
    }
}
