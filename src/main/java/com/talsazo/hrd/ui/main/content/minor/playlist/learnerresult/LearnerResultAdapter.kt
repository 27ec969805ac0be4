/*
 * Binds one learner-result row per entry of the list the activity passes in. setAdapter must run
 * before binding, because mDataManager is lateinit and each row reads a dictionary label from it.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.learnerresult

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.learningplaylist.LearnerResult
import com.talsazo.hrd.databinding.ViewPlaylistLearnerResultItemListBinding
import com.talsazo.hrd.extension.setImageProfile

class LearnerResultAdapter : RecyclerView.Adapter<LearnerResultAdapter.LearnerResultViewHolder>() {

    private lateinit var mDataManager: DataManager
    private var mLearnerResultList: ArrayList<LearnerResult> = arrayListOf()

    fun setAdapter(mDataManager: DataManager, mLearnerResultList: ArrayList<LearnerResult>) {
        this.mDataManager = mDataManager
        // Only the reference is kept, so rows the activity appends to its list appear here after
        // it notifies the adapter.
        this.mLearnerResultList = mLearnerResultList
    }

    override fun getItemCount() = mLearnerResultList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = LearnerResultViewHolder(
        ViewPlaylistLearnerResultItemListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: LearnerResultViewHolder, position: Int) {
        holder.bind(mLearnerResultList[position])
    }

    inner class LearnerResultViewHolder(val binding: ViewPlaylistLearnerResultItemListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(learnerResult: LearnerResult) {
            val account = learnerResult.account
            binding.imgProfile.setImageProfile(account?.image)
            // Only non-null, non-empty name parts are joined with a space. A first name "Ann" with
            // a null last name gives "Ann"; both missing gives an empty name.
            binding.tvName.text = listOfNotNull(account?.firstName, account?.lastName)
                .filter { it.isNotEmpty() }.joinToString(" ")
            // e.g. "3/5" materials done and "60%" overall.
            binding.tvCountProgress.text = String.format("%d/%d", learnerResult.countMaterialComplete, learnerResult.countMaterial ?: 0)
            binding.tvOverAllProgress.text = String.format("%s %d%%", mDataManager.getDict("overall_progress"), learnerResult.percent)
            // The same percent value drives both the label and the progress bar.
            binding.progressBar.progress = learnerResult.percent
        }
    }
}
