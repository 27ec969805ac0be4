/*
 * Shows each Material as a numbered, collapsible header row, with a nested RecyclerView listing
 * that material's slot_list through MaterialScheduleItemAdapter. setAdapter must run before the
 * list is bound, because bind reads the lateinit context, DataManager and LearningPath. Colours
 * come from the learning path's theme config. Tapping a header flips the material's
 * isShownSlotList flag and redraws every row. Tapping the section icon opens a description dialog
 * for the SchedulePath whose id matches the material.
 */
package com.talsazo.hrd.ui.main.content.minor.materialschedule

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.custom.dialog.custom.DialogSectionDescriptionCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.learningpath.LearningPath
import com.talsazo.hrd.data.model.response.success.material.Material
import com.talsazo.hrd.data.model.response.success.material.SchedulePath
import com.talsazo.hrd.databinding.VhMaterialScheduleOverviewHeaderBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setImageTintListExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.util.DateTimeUtils
import org.koin.core.component.KoinComponent

class MaterialScheduleHeaderAdapter : RecyclerView.Adapter<MaterialScheduleHeaderAdapter.MaterialScheduleHeaderViewHolder>() {

    /**
     * Set only in setAdapter, so reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var context: Context
    private lateinit var activity: Activity

    private lateinit var mDataManager: DataManager
    private lateinit var mLearningPath: LearningPath

    /**
     * Starts empty so getItemCount returns 0 until setAdapter stores the caller's list references,
     * which are kept as they are, not copied.
     */
    private var mSchedulePathList: ArrayList<SchedulePath> = ArrayList()
    private var mMaterialList: ArrayList<Material> = ArrayList()

    inner class MaterialScheduleHeaderViewHolder(val binding: VhMaterialScheduleOverviewHeaderBinding) :
        RecyclerView.ViewHolder(binding.root), KoinComponent {

        private lateinit var adapter: MaterialScheduleItemAdapter

        fun bind(mMaterial: Material) {
            with(binding) {
                // Both theme_config and its config must be non-null; otherwise !! throws a
                // NullPointerException on the first bind.
                val config = mLearningPath.theme_config?.config!!

                tvSortSection.setTextColorExt(config.main_color)
                // Section numbers are 1-based: position 0 shows "1", position 4 shows "5".
                tvSortSection.text = (adapterPosition + 1).toString()

                tvName.text = mMaterial.name.orEmpty()
                tvName.setTextColorExt(config.text_color.orEmpty())

                viewHeaderBottom.setBackgroundColorExt(config.menu_border_color)
                viewHeaderTop.setBackgroundColorExt(config.menu_border_color)

                tvDate.setTextColorExt(config.sub_text_color)

                // A path type of 0 never shows dates; other types show them unless both formatted
                // bounds come back empty.
                if (mLearningPath.type_learning_path == 0) {
                    tvDate.visibility = View.GONE
                } else {
                    val startDate = DateTimeUtils.isoDateTimeFormat(mMaterial.datetime_start)
                    val endDate = DateTimeUtils.isoDateTimeFormat(mMaterial.datetime_end)

                    if (startDate.isEmpty() && endDate.isEmpty()) {
                        tvDate.visibility = View.GONE
                    } else {
                        tvDate.visibility = View.VISIBLE
                        tvDate.text = DateTimeUtils.setDateCard(startDate, endDate)
                    }
                }

                // A null flag counts as expanded. It is written back to the model so later rebinds
                // and the click toggle see a value.
                if (mMaterial.isShownSlotList == null) {
                    mMaterial.isShownSlotList = true
                }

                if (mMaterial.isShownSlotList == true) {
                    rvItem.visibility = View.VISIBLE
                    viewHeaderBottom.visibility = View.VISIBLE
                } else {
                    rvItem.visibility = View.GONE
                    // A collapsed row hides its bottom border unless it is the last row, so the
                    // list still closes with a line. With 3 materials, a collapsed row at position
                    // 2 keeps its border.
                    if (adapterPosition != mMaterialList.size - 1)
                        viewHeaderBottom.visibility = View.GONE
                    else
                        viewHeaderBottom.visibility = View.VISIBLE
                }

                // A fresh nested adapter is built on every bind, so a recycled holder never shows
                // the slots of the material it held before.
                setAdapter(mMaterial)
                setRecyclerView()

                layoutHeader.setOnClickListener {
                    mMaterial.isShownSlotList = !mMaterial.isShownSlotList!!
                    this@MaterialScheduleHeaderAdapter.notifyDataSetChanged()
                }

                iconSection.setImageTintListExt(config.sub_text_color)

                iconSection.setOnClickListener {
                    val section =
                        DialogSectionDescriptionCustom(
                            context,
                            mDataManager,
                            config,
                            mLearningPath
                        )
                    // If several paths share the id, findLast picks the last one; if none matches,
                    // !! throws.
                    section.showDialog(mSchedulePathList.findLast { it.id == mMaterial.id }!!)
                }
            }
        }

        // Passes the whole schedule path list and the material itself along with its slots, so the
        // nested adapter sees the same shared data.
        fun setAdapter(mMaterial: Material) {
            adapter = MaterialScheduleItemAdapter().apply {
                // Qualified: inside apply a bare context is the new adapter's own, not yet set.
                setAdapter(
                    this@MaterialScheduleHeaderAdapter.context,
                    mDataManager,
                    mLearningPath,
                    mSchedulePathList,
                    mMaterial.slot_list,
                    mMaterial
                )
            }
        }

        fun setRecyclerView() {
            binding.rvItem.apply {
                layoutManager = LinearLayoutManager(this@MaterialScheduleHeaderAdapter.context)
                adapter = this@MaterialScheduleHeaderViewHolder.adapter
                // With nested scrolling off, the inner list does not scroll on its own and moves
                // with the outer list.
                isNestedScrollingEnabled = false
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MaterialScheduleHeaderViewHolder {
        val binding = VhMaterialScheduleOverviewHeaderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MaterialScheduleHeaderViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MaterialScheduleHeaderViewHolder, position: Int) {

        // The position indexes mMaterialList directly, so the list and getItemCount must stay in
        // step.
        val mMaterial = mMaterialList[position]

        holder.bind(mMaterial)
    }

    override fun getItemCount(): Int = mMaterialList.size

    /**
     * Only stores references; it does not call notifyDataSetChanged, so swapping lists after
     * display needs a separate notify. A Context that is not an Activity makes the cast below
     * throw ClassCastException.
     */
    fun setAdapter(
        context: Context,
        mDataManager: DataManager,
        mLearningPath: LearningPath,
        mSchedulePathList: ArrayList<SchedulePath>,
        mMaterialList: ArrayList<Material>
    ) {
        this.context = context
        activity = context as Activity
        this.mDataManager = mDataManager
        this.mLearningPath = mLearningPath
        this.mSchedulePathList = mSchedulePathList
        this.mMaterialList = mMaterialList
    }


}
