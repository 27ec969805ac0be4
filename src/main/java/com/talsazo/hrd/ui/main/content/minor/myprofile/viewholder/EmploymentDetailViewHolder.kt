/*
 * Shows the employment-detail section of a profile screen. bind sets the localized title and shows
 * a warning only in edit mode. It then builds a new EmploymentDetailAdapter for the profile and
 * its field list and attaches it to the inner list with a vertical LinearLayoutManager. setAdapter
 * must run before setRecyclerView, because the adapter field is lateinit.
 */
package com.talsazo.hrd.ui.main.content.minor.myprofile.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseMyProfile
import com.talsazo.hrd.data.model.response.success.myprofile.MyProfile
import com.talsazo.hrd.databinding.VhMyProfileDetailBinding
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.ui.main.content.minor.myprofile.employmentdetail.EmploymentDetailAdapter
import org.koin.core.component.KoinComponent

class EmploymentDetailViewHolder(private val binding: VhMyProfileDetailBinding, val mDataManager: DataManager): RecyclerView.ViewHolder(binding.root),
    KoinComponent {

    /**
     * A new adapter is built on every bind; reading it before setAdapter throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: EmploymentDetailAdapter

    fun bind(mBaseMyProfile: BaseMyProfile, mMyProfileList: ArrayList<MyProfile>, isOnEditMode: Boolean) {
        binding.tvTitle.text = mDataManager.getDict("employment_detail").uppercase()

        // Both branches set visibility, so a recycled holder never keeps the warning from an
        // earlier edit-mode bind.
        if (isOnEditMode){
            binding.tvWarning.text = "**Learner can’t edit employee detail"
            binding.tvWarning.visibility = View.VISIBLE
        }else{
            binding.tvWarning.visibility = View.GONE
        }

        // The color is applied in both modes, even when the warning is hidden.
        binding.tvWarning.setTextColorExt(mDataManager.primaryColor)

        // Order matters: setRecyclerView attaches whatever adapter setAdapter just stored.
        setAdapter(mBaseMyProfile, mMyProfileList)
        setRecyclerView()
    }

    fun setAdapter(mBaseMyProfile: BaseMyProfile, mMyProfileList: ArrayList<MyProfile>) {
        adapter = EmploymentDetailAdapter()
        adapter.setAdapter(
            itemView.context,
            mDataManager,
            mBaseMyProfile,
            mMyProfileList,
        )
    }

    fun setRecyclerView() {
        binding.rvItem.apply {
            layoutManager = LinearLayoutManager(itemView.context)
            adapter = this@EmploymentDetailViewHolder.adapter
        }
    }

    companion object {
        fun from(parent: ViewGroup, mDataManager: DataManager): EmploymentDetailViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because the RecyclerView adds the row view itself.
            val binding = VhMyProfileDetailBinding.inflate(layoutInflater, parent, false)
            return EmploymentDetailViewHolder(binding, mDataManager)
        }
    }
}
