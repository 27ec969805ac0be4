/*
 * Builds a vertical list whose first row is a schedule-duration summary and whose later rows are
 * section header cards, one per Material, each with its own nested list of slots. setAdapter must
 * run before the RecyclerView creates or binds rows, because onCreateViewHolder reads the lateinit
 * data manager and learning path and binding reads the lateinit context. Rows are offset by one:
 * position 0 is the duration row, and position n shows mMaterialList[n - 1]. Each header card
 * builds a new MaterialScheduleCardAdapter on every bind, fed with that material's slot_list.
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
import com.talsazo.hrd.databinding.VhMaterialSchedulePathDurationBinding
import com.talsazo.hrd.databinding.VhMaterialScheduleSectionHeaderCardViewBinding
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setImageTintListExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.ui.main.content.minor.materialschedule.viewholder.SchedulePathDurationViewHolder
import com.talsazo.hrd.util.DateTimeUtils
import com.talsazo.hrd.util.MarginUtils

class MaterialScheduleHeaderCardAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private lateinit var context: Context

    private var activity: Activity? = null
    private lateinit var mDataManager: DataManager
    private lateinit var mLearningPath: LearningPath
    private var mSchedulePathList = arrayListOf<SchedulePath>()
    private var mMaterialList = arrayListOf<Material>()

    private var mCriteriaPoint: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val holder = when (viewType) {
            VH_PATH_DURATION -> {
                val binding = VhMaterialSchedulePathDurationBinding.inflate(inflater, parent, false)
                // The duration row gets the references and the criteria value held at creation
                // time, so a later setAdapter call reaches it only if the row is created again.
                SchedulePathDurationViewHolder(
                    binding,
                    mDataManager,
                    mLearningPath,
                    mSchedulePathList,
                    mMaterialList,
                    mCriteriaPoint,
                )
            }
            else -> {
                val binding =
                    VhMaterialScheduleSectionHeaderCardViewBinding.inflate(inflater, parent, false)
                MaterialScheduleHeaderCardViewHolder(binding)
            }
        }
        return holder
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        when (holder) {
            is MaterialScheduleHeaderCardViewHolder -> {
                // Subtract one because row 0 is the duration row, e.g. position 3 binds
                // mMaterialList[2].
                holder.bind(mMaterialList[position - 1])
            }
            is SchedulePathDurationViewHolder -> {
                // The duration row only gets its margins here (16 left, 0 top, 16 right, 20
                // bottom); its content comes from its constructor.
                val params = holder.itemView.layoutParams as RecyclerView.LayoutParams
                MarginUtils.setViewMargins(context, params, 16, 0, 16, 20, holder.itemView)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        val viewType = when (position) {
            0 -> VH_PATH_DURATION
            else -> VH_PATH_SECTION_HEADER
        }
        return viewType
    }

    override fun getItemCount(): Int {
        // The extra row is the duration row, so an empty material list still gives a count of 1.
        return mMaterialList.size + 1
    }

    fun setAdapter(
        context: Context,
        mDataManager: DataManager,
        mLearningPath: LearningPath,
        mSchedulePathList: ArrayList<SchedulePath>,
        mMaterialList: ArrayList<Material>,
        mCriteriaPoint: Int,
    ) {
        this.context = context
        // The cast throws ClassCastException when the given context is not an Activity.
        activity = this.context as Activity
        this.mDataManager = mDataManager
        this.mLearningPath = mLearningPath
        // The caller's lists are stored as they are, and this method does not notify the
        // RecyclerView of any change.
        this.mSchedulePathList = mSchedulePathList
        this.mMaterialList = mMaterialList
        this.mCriteriaPoint = mCriteriaPoint
    }

    /**
     * Inner, so the holder reads the outer adapter's context, data manager, learning path and
     * schedule list.
     */
    inner class MaterialScheduleHeaderCardViewHolder(val binding: VhMaterialScheduleSectionHeaderCardViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private lateinit var adapter: MaterialScheduleCardAdapter
        fun bind(mMaterial: Material) {
            val configStyle = mLearningPath.theme_config?.config
            // The !! throws NullPointerException when the learning path has no theme_config or
            // config.
            val mainColor = configStyle!!.main_color
            val textColor = configStyle.text_color
            val tertiaryTextColor = configStyle.tertiary_text_color
            val menuBackgroundColor = configStyle.menu_background_color
            val overviewBackgroundColor = configStyle.overview_background_color

            // VIEW
            binding.run {
                // VIEW HEADER
                tvSortSection.setTextColorExt(mainColor)
                // Because of the leading duration row, the holder's position equals the 1-based
                // section number, e.g. the first material at position 1 shows "1".
                tvSortSection.text = (position).toString()

                tvSectionName.setTextColorExt(textColor)
                tvSectionName.text = mMaterial.name

                tvDuration.setTextColorExt(tertiaryTextColor)

                // Uses the menu background color when it is non-null, otherwise the overview
                // background color.
                layoutSessionHeader.setBackgroundTintListExt(
                    menuBackgroundColor ?: overviewBackgroundColor,
                )

                // Learning path type 0 always hides the date range; any other type shows it unless
                // both formatted dates are empty.
                if (mLearningPath.type_learning_path == 0) {
                    tvDuration.visibility = View.GONE
                } else {
                    val start =
                        DateTimeUtils.isoDateTimeFormat(mMaterial.datetime_start)
                    val end =
                        DateTimeUtils.isoDateTimeFormat(mMaterial.datetime_end)

                    if (start.isEmpty() && end.isEmpty()) {
                        tvDuration.visibility = View.GONE
                    } else {
                        tvDuration.visibility = View.VISIBLE
                        tvDuration.text = DateTimeUtils.setDateCard(start, end)
                    }
                }

                icDoc.setImageTintListExt(textColor)
                icDoc.setOnClickListener {
                    val dialogOverviewCustom =
                        DialogSectionDescriptionCustom(context, mDataManager, configStyle, mLearningPath)
                    // findLast takes the last schedule path whose id matches the material's id,
                    // and the !! throws on click when none matches.
                    dialogOverviewCustom.showDialog(mSchedulePathList.findLast { it.id == mMaterial.id }!!)
                }

                // This resolves to the holder's one-argument setAdapter, and it must run before
                // setRecyclerView, which reads the lateinit adapter.
                setAdapter(mMaterial)
                setRecyclerView()
            }
            // VIEW END
        }

        fun setAdapter(mMaterial: Material) {
            adapter = MaterialScheduleCardAdapter()
            adapter.setAdapter(context, mDataManager, mLearningPath, mSchedulePathList, mMaterial.slot_list, mMaterial)
        }

        fun setRecyclerView() {
            with(binding) {
                rvItem.layoutManager = LinearLayoutManager(context)
                rvItem.adapter = adapter
                // With nested scrolling off, the inner slot list does not scroll on its own and
                // moves with the outer list.
                rvItem.isNestedScrollingEnabled = false
            }
        }
    }

    companion object {
        /**
         * getItemViewType uses VH_PATH_DURATION only for position 0 and VH_PATH_SECTION_HEADER for
         * every other position.
         */
        private const val VH_PATH_DURATION = 0
        private const val VH_PATH_SECTION_HEADER = 1
    }
}
