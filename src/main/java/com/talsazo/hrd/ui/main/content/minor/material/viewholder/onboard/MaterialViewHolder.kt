/*
 * Builds one RecyclerView row that lists onboarding sections through a nested MaterialAdapter. If
 * the onboard has no sections, the row is collapsed to zero height and no other setup runs.
 * Otherwise setView, setListener, setAdapter and setRecyclerView run in that order, and the
 * adapter must exist before it is attached. A welcome banner's visibility follows a flag stored in
 * DataManager, and its close icon clears that flag and redraws the header.
 */
package com.talsazo.hrd.ui.main.content.minor.material.viewholder.onboard

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.onboard.Onboard
import com.talsazo.hrd.databinding.VhInformationRecyclerviewBinding
import com.talsazo.hrd.ui.main.content.minor.material.adapter.MaterialAdapter
import com.talsazo.hrd.ui.main.content.minor.material.viewholder.slot.item.SlotItemAdapter
import com.talsazo.hrd.util.DisplayUtils

class MaterialViewHolder(val binding: VhInformationRecyclerviewBinding, val mDataManager: DataManager, val mOnboard: Onboard, val slotItemClickListener : SlotItemAdapter.ClickListener) : RecyclerView.ViewHolder(binding.root) {

    private lateinit var adapter: MaterialAdapter
    val activity = itemView.context as Activity

    init {
        checkViewVisible()
    }

    fun checkViewVisible(){
        // The `!!` throws NullPointerException when section_list is null. An empty list leaves the
        // row in the list but makes it zero pixels high, with no title, adapter or listener set.
        if (mOnboard.section_list!!.isEmpty()) binding.rootView.layoutParams.height = 0 else {
            setView()
            setListener()
            setAdapter()
            setRecyclerView()
        }
    }

    fun setAdapter(){
        adapter = MaterialAdapter()
        // The same section_list is passed both inside mOnboard and as a separate argument.
        adapter.setAdapter(itemView.context, mDataManager, mOnboard, mOnboard.section_list!!)
        adapter.setSize(3)
        adapter.setClickListener(slotItemClickListener)
    }

    fun setListener(){
        // hides the onboard welcome section for good
        binding.viewOnboardWelcome.iconDisableWelcome.setOnClickListener {
            // The false value is saved in DataManager, so later rows built from this flag also
            // hide the banner.
            mDataManager.saveOnboardWelcomeIsShown(false)
            // Re-running setView reads the new flag and hides the banner at once, without
            // rebinding the whole row.
            setView()
        }
    }

    fun setRecyclerView(){
        binding.rvItem.layoutManager = LinearLayoutManager(itemView.context)
        binding.rvItem.adapter = adapter
        binding.rvItem.isNestedScrollingEnabled = false
    }

    fun setView(){
        binding.tvTitle.text = mDataManager.getDict("curriculum")
        binding.btnSeeMore.visibility = View.GONE
        binding.layoutOnboardWelcome.visibility = View.VISIBLE
        if (mDataManager.onboardWelcomeIsShown){
            binding.layoutOnboardWelcome.visibility = View.VISIBLE
        }else{
            binding.layoutOnboardWelcome.visibility = View.GONE
        }
        // The top padding here is always 16dp, whether or not the banner is shown.
        binding.layoutParent.setPadding(0, DisplayUtils(itemView.context).dpToPx(16), 0,0)
    }

    companion object{
        /**
         * Inflates without attaching to the parent. The row's layoutParams therefore come from the
         * parent, which the height collapse relies on.
         */
        fun from(parent: ViewGroup, mDataManager: DataManager, mOnboard: Onboard, slotItemClickListener : SlotItemAdapter.ClickListener): MaterialViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = VhInformationRecyclerviewBinding.inflate(layoutInflater, parent, false)
            return MaterialViewHolder(binding, mDataManager, mOnboard, slotItemClickListener)
        }
    }
}
