/*
 * Hosts an instructor section inside an outer list: bind stores the instructors, and
 * checkViewVisible either collapses the whole item or fills it. When it fills the item, it sets
 * the title and see-all button, wires the button, builds a fresh InstructorItemAdapter limited to
 * two rows and attaches it to the inner RecyclerView. Row taps come back through
 * onInstructorItemClicked and open the detail screen for that instructor id. The see-all button
 * goes to an outer listener if one was registered, or else opens the full instructor list.
 */
package com.talsazo.hrd.ui.main.content.minor.information.viewholder.instructor

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.instructor.Instructor
import com.talsazo.hrd.databinding.VhInformationRecyclerviewBinding
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.ui.main.content.minor.information.viewholder.instructor.list.InstructorListActivity
import com.talsazo.hrd.ui.main.instructor.detail.InstructorDetailActivity
import com.talsazo.hrd.util.MarginUtils
import org.koin.core.component.KoinComponent

class InstructorViewHolder(
    private val binding: VhInformationRecyclerviewBinding,
    val mDataManager: DataManager
) :
    RecyclerView.ViewHolder(binding.rootView), InstructorItemAdapter.ClickListener,
    KoinComponent {
    private var mInstructorList: ArrayList<Instructor>? = null
    private lateinit var adapter: InstructorItemAdapter
    /**
     * Taken once at construction, so the holder's context must be an Activity.
     */
    val activity: Activity = itemView.context as Activity
    private var mInstructorListener: ClickListener? = null

    companion object {
        fun from(parent: ViewGroup, mDataManager: DataManager): InstructorViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding =
                VhInformationRecyclerviewBinding.inflate(layoutInflater, parent, false)
            return InstructorViewHolder(binding, mDataManager)
        }
    }

    fun bind(mInstructorList: ArrayList<Instructor>?) {
        this.mInstructorList = mInstructorList
        checkViewVisible()
    }

    fun checkViewVisible() {
        // Collapses when the list is null or empty, or when the instructor section is turned off
        // in DataManager.
        if (mInstructorList.isNullOrEmpty() || !mDataManager.instructorIsEnabled) {
            MarginUtils.setViewMargins(
                itemView.context,
                itemView.layoutParams as RecyclerView.LayoutParams,
                0, 0, 0, 0,
                itemView.rootView
            )
            // Zero height plus zero margins make the item take no space in the outer list.
            binding.rootView.layoutParams.height = 0
        } else {
            // A holder collapsed by an earlier bind gets its height back.
            binding.rootView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            setView()
            setListener()
            // setAdapter must run before setRecyclerView, which reads the lateinit adapter; a new
            // adapter on each bind keeps a lowered SIZE from carrying over.
            setAdapter()
            setRecyclerView()
        }
    }


    override fun onInstructorItemClicked(mInstructor: Instructor) {
        InstructorDetailActivity.startActivity(activity, mInstructor.id)
    }

    fun setAdapter() {
        adapter = InstructorItemAdapter()
        adapter.setAdapter(itemView.context, mDataManager, mInstructorList!!)
        adapter.setClickListener(this)
    }

    fun setClickListener(mInstructorListener: ClickListener) {
        this.mInstructorListener = mInstructorListener
    }

    fun setListener() {
        binding.btnSeeMore.setOnClickListener {
            // The outer listener is read at tap time, so it can be registered after bind.
            if (mInstructorListener != null) {
                mInstructorListener!!.onInstructorSeeAllClicked()
            } else {
                InstructorListActivity.startActviity(activity, mInstructorList!!)
            }
        }
    }

    fun setRecyclerView() {
        with(binding) {
            rvItem.layoutManager = LinearLayoutManager(itemView.context)
            rvItem.adapter = adapter
            rvItem.isNestedScrollingEnabled = false
        }
    }

    fun setView() {
        with(binding) {
            tvTitle.text = mDataManager.getDict("instructor")
            btnSeeMore.visibility = View.VISIBLE
            btnSeeMore.setTextColorExt(mDataManager.primaryColor)
            btnSeeMore.text = mDataManager.getDict("see_all")

            // The inner adapter shows at most two rows, so see-all appears only when more exist;
            // for example, three instructors show two rows plus the button.
            if (mInstructorList!!.size <= 2)
                btnSeeMore.visibility = View.GONE
        }
    }

    interface ClickListener {
        fun onInstructorSeeAllClicked()
    }
}
