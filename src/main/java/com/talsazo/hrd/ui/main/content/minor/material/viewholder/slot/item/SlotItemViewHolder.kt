/*
 * Renders one material as a row holding a nested list of its slots. bind stores the material, the
 * selection state and the size limit, and cancels any countdown still running. It then shows
 * either the identification lock view or hides it, and finally builds a fresh SlotItemAdapter and
 * attaches it. The lock view can start a per-second CountDownTimer; that timer is kept in a field
 * so the next bind can stop it.
 */
package com.talsazo.hrd.ui.main.content.minor.material.viewholder.slot.item

import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.classes.Classes
import com.talsazo.hrd.data.model.response.success.course.Course
import com.talsazo.hrd.data.model.response.success.learningpath.LearningPath
import com.talsazo.hrd.data.model.response.success.material.Material
import com.talsazo.hrd.data.model.response.success.material.Slot
import com.talsazo.hrd.data.model.response.success.onboard.Onboard
import com.talsazo.hrd.databinding.ViewRecyclerviewIdentificationBinding
import com.talsazo.hrd.util.DateTimeUtils
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.koin.core.component.KoinComponent

class SlotItemViewHolder(
    val binding: ViewRecyclerviewIdentificationBinding,
    val mDataManager: DataManager,
    val mClasses: Classes?,
    val mCourse: Course?,
    val mOnboard: Onboard?,
    val mLearningPath: LearningPath?,
    val isFromSchedule: Boolean = false,
    val learningPathType: Int,
    val clickListener: SlotItemAdapter.ClickListener
) :
    RecyclerView.ViewHolder(binding.root), KoinComponent {

    /**
     * Recreated on every bind by setAdapter, so it never carries slot state over from a previous
     * material.
     */
    private lateinit var adapter: SlotItemAdapter
    /**
     * The other methods read this, so they must only run after bind has assigned it.
     */
    private lateinit var mMaterial: Material
    private val layoutManager = LinearLayoutManager(itemView.context)
    /**
     * Defaults to 999 but is overwritten with the max argument on every bind before the adapter
     * reads it.
     */
    private var MAX_SIZE = 999
    private var mSelectedMaterial: Material? = null
    private var mSlot: Slot? = null
    private var countDownTimer: CountDownTimer? = null
    fun bind(
        mMaterial: Material,
        selectedMaterial: Material?,
        slot: Slot?,
        max: Int
    ) {
        this.mMaterial = mMaterial
        mSelectedMaterial = selectedMaterial
        this.MAX_SIZE = max
        this.mSlot = slot
        // Recycled holders can still own a timer from an earlier item. Cancelling it first stops
        // that timer from writing into this item's tvLock or hiding its lock layout.
        countDownTimer?.cancel()
        countDownTimer = null
        if (mMaterial.identification?.is_locked == true) {
            setLockView()
        } else {
            // An explicit GONE is needed because a recycled holder may still show the lock view
            // from its last item.
            binding.layoutLockIdentification.visibility = View.GONE
        }
        setAdapter()
        setRecyclerView()
    }

    /**
     * Collapses the row to zero height when there is nothing to list. With an onboard or learning
     * path, "nothing" means an empty slot_list, and a null slot_list throws. Otherwise it means
     * count_slot equals 0. Height is never restored here.
     */
    fun checkViewVisible() {
        if (mOnboard != null || mLearningPath != null) {
            if (mMaterial.slot_list!!.size == 0) {
                itemView.rootView.layoutParams.height = 0
            }
        } else {
            if (mMaterial.count_slot == 0) {
                itemView.rootView.layoutParams.height = 0
            }
        }
    }

    fun setAdapter() {

        adapter = SlotItemAdapter()
        adapter.setAdapter(
            mDataManager = mDataManager,
            mClasses = mClasses,
            mCourse = mCourse,
            mOnboard = mOnboard,
            mLearningPath = mLearningPath,
            mMaterial = mMaterial,
            isFromSchedule = isFromSchedule,
            learningPathType = learningPathType
        )
        // Applied before the click listener and the selections, matching the order of the stored
        // values.
        adapter.setSize(MAX_SIZE)
        adapter.setClickListener(clickListener)
        adapter.setSelectedMaterial(mSelectedMaterial)
        adapter.setSelectedSlot(mSlot)
    }

    fun setLockView() {
        // If datetime_unlock is null or empty, only this label is shown, with no timer.
        val dict = mDataManager.getDict("locked")
        val mBinding = binding
        mBinding.layoutLockIdentification.visibility = View.VISIBLE
        val datetime_unlock = mMaterial.identification?.datetime_unlock
        if (datetime_unlock.isNullOrEmpty()){
            mBinding.tvLock.text = dict
        } else {
            // getTimeDiff's result is scaled by 1000 for the timer's milliseconds, so it is
            // treated as seconds: 90 becomes 90000 ms, giving about 90 ticks.
            val diff =
                DateTimeUtils.getTimeDiff(mMaterial?.identification?.datetime_unlock!!) * 1000
            // Thai places a space before the minute unit
            val minute = if(java.util.Locale.getDefault().language == "th"){
                " " +  mDataManager.getDict("minute_alias")
            } else {
                (mDataManager.getDict("minute_alias"))
            }
            // Stored in the field so the next bind can cancel it.
            countDownTimer = object : CountDownTimer(diff, 1000) {
                override fun onTick(millis: Long) {
                    val timer = DateTimeUtils.setTimeDuration(
                        TimeUnit.MILLISECONDS.toSeconds(millis)
                            .toInt()
                    )
                    // With label D, formatted time T and minute alias M, the text reads "D (TM)".
                    // In Thai, M carries a leading space, giving "D (T M)".
                    mBinding.tvLock.text =  String.format(
                        "%s (%s$minute)",
                        dict,
                        timer
                    )
                }

                override fun onFinish() {
                    mBinding.layoutLockIdentification.visibility = View.GONE
                }
            }.start()
        }
    }

    /**
     * The layoutManager is created once per holder and reattached to rvItem on each bind, along
     * with the newly built adapter.
     */
    fun setRecyclerView() {
        val mBinding = binding
        mBinding.rvItem.layoutManager = layoutManager
        mBinding.rvItem.adapter = adapter

    }


    companion object {
        /**
         * Inflates the row layout without attaching it to the parent, leaving attachment to
         * RecyclerView.
         */
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager, mClasses: Classes?, mCourse: Course?,
            mOnboard: Onboard?,
            mLearningPath: LearningPath?,
            isFromSchedule: Boolean,
            learningPathType: Int,
            clickListener: SlotItemAdapter.ClickListener
        ): SlotItemViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)

            val binding = ViewRecyclerviewIdentificationBinding.inflate(layoutInflater, parent, false)
            return SlotItemViewHolder(
                binding, mDataManager, mClasses, mCourse, mOnboard, mLearningPath, isFromSchedule, learningPathType,
                clickListener
            )
        }


    }
}
