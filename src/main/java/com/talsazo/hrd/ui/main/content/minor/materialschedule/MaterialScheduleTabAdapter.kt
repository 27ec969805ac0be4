/*
 * Renders a single header row for a material schedule screen: a two-button tab switch (overview or
 * path), a themed background, a title or see-more toggle, and a nested list whose adapter depends
 * on the selected tab and enrollment. The host must call setAdapter before the list is bound,
 * because the holder reads the lateinit fields during bind. Tab clicks are only forwarded to the
 * ClickListener with TYPE_OVERVIEW or TYPE_PATH; this adapter never changes selectedTab itself, so
 * switching tabs needs another setAdapter call from outside followed by a rebind.
 */
package com.talsazo.hrd.ui.main.content.minor.materialschedule

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.learningpath.LearningPath
import com.talsazo.hrd.data.model.response.success.material.Material
import com.talsazo.hrd.data.model.response.success.material.SchedulePath
import com.talsazo.hrd.databinding.ViewMaterialScheduleOverviewBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setColorStrokeGradientDrawableExt
import com.talsazo.hrd.extension.setImageCenterCrop
import com.talsazo.hrd.extension.setImageTintListExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.util.DisplayUtils
import com.talsazo.hrd.util.EnrollUtils

/**
 * Always reports exactly one item, so onBindViewHolder runs for position 0 only and a data-set
 * notification rebinds the whole header.
 */
class MaterialScheduleTabAdapter : RecyclerView.Adapter<MaterialScheduleTabAdapter.MaterialScheduleHeaderViewHolder>() {

    /**
     * mSlotList is passed only to MaterialScheduleHeaderPathAdapter, and mCriteriaPoint only to
     * the card and path adapters.
     */
    private var mMaterialList = arrayListOf<Material>()
    private var mSlotList = arrayListOf<SchedulePath>()
    private var mCriteriaPoint = 0
    private lateinit var context: Context
    private lateinit var activity : Activity
    private lateinit var mDataManager: DataManager
    private lateinit var mLearningPath: LearningPath
    private lateinit var mSchedulePathList: ArrayList<SchedulePath>
    private var clickListener: ClickListener? = null
    private var pathViewType = 0
    /**
     * Adapter-level see-more state; it is not reset by setAdapter, so an expanded list stays
     * expanded after new data is supplied.
     */
    private var isSeemore = false
    private var selectedTab = TYPE_OVERVIEW

    interface ClickListener {
        fun onTabScheduleOverviewClicked(type: Int)
    }

    companion object {
        const val TYPE_OVERVIEW = 0
        const val TYPE_PATH = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MaterialScheduleHeaderViewHolder {
        val itemBinding = ViewMaterialScheduleOverviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MaterialScheduleHeaderViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: MaterialScheduleHeaderViewHolder, position: Int) {
        holder.bind()
    }

    override fun getItemCount(): Int {
        return 1
    }

    fun setAdapter(
        context: Context,
        mDataManager: DataManager,
        mLearningPath: LearningPath,
        mMaterialList: ArrayList<Material>,
        mSlotList: ArrayList<SchedulePath>,
        mSchedulePathList: ArrayList<SchedulePath>,
        selectedTab: Int,
        pathViewType : Int,
        mCriteriaPoint: Int
    ) {
        this.context = context
        this.activity = context as Activity
        this.mDataManager = mDataManager
        this.mLearningPath = mLearningPath
        this.mMaterialList = mMaterialList
        this.mSlotList = mSlotList
        this.mSchedulePathList = mSchedulePathList
        this.selectedTab = selectedTab
        this.mCriteriaPoint = mCriteriaPoint
        this.pathViewType = pathViewType
    }

    fun setClickListener(clickListener: ClickListener) {
        this.clickListener = clickListener
    }

    inner class MaterialScheduleHeaderViewHolder(private val binding: ViewMaterialScheduleOverviewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Holds one of three adapter types; setRecyclerView casts it back using the same tab and
         * enrollment conditions that chose it, so the two when blocks must stay in step or the
         * cast fails.
         */
        private var adapter : Any? = null

        @SuppressLint("NotifyDataSetChanged")
        fun bind() = with(binding) {
            setTab()
            setBackgroundColor()
            setAdapter()
            setRecyclerView()

            // Click handlers are reassigned on every bind and do nothing when no listener has been
            // set.
            layoutOverview.setOnClickListener {
                clickListener?.onTabScheduleOverviewClicked(TYPE_OVERVIEW)
            }

            layoutPath.setOnClickListener {
                clickListener?.onTabScheduleOverviewClicked(TYPE_PATH)
            }

        }

        /**
         * Builds a fresh child adapter on every bind, including each see-more toggle. The path tab
         * shows the card adapter only when pathViewType is 1 and the user is enrolled; for
         * example, pathViewType 1 but not enrolled falls through to the path adapter.
         */
        fun setAdapter() {
            when (selectedTab) {
                TYPE_OVERVIEW -> {
                    adapter = MaterialScheduleHeaderAdapter()
                    (adapter as MaterialScheduleHeaderAdapter).setAdapter(
                        context,
                        mDataManager,
                        mLearningPath,
                        mSchedulePathList,
                        mMaterialList
                    )
                }
                TYPE_PATH -> {
                    if(pathViewType == 1 && EnrollUtils.isEnrolled(mLearningPath.transaction))
                    {
                        adapter = MaterialScheduleHeaderCardAdapter()
                        (adapter as MaterialScheduleHeaderCardAdapter).setAdapter(
                            context,
                            mDataManager,
                            mLearningPath,
                            mSchedulePathList,
                            mMaterialList,
                            mCriteriaPoint
                        )

                    }else{
                        adapter = MaterialScheduleHeaderPathAdapter()
                        (adapter as MaterialScheduleHeaderPathAdapter).setAdapter(
                            context,
                            mDataManager,
                            mLearningPath,
                            mSchedulePathList,
                            mMaterialList,
                            mSlotList,
                            mCriteriaPoint
                        )
                    }
                }
            }
        }

        /**
         * Only non-enrolled learning paths get a background here; when enrolled, bgView keeps
         * whatever appearance it already had. Missing theme values fall back to an empty string.
         */
        fun setBackgroundColor() = with(binding){
            if (!EnrollUtils.isEnrolled(mLearningPath.transaction)) {
                if (selectedTab == TYPE_OVERVIEW) {
                    bgView.setBackgroundColorExt(
                        mLearningPath.theme_config?.config?.overview_background_color ?: ""
                    )

                } else {
                    // On the path tab a non-empty background image takes priority over
                    // background_color.
                    if (!mLearningPath.theme_config?.config?.background_image.isNullOrEmpty()) {
                        bgView.setImageCenterCrop(
                            mLearningPath.theme_config?.config?.background_image ?: ""
                        )

                    } else {
                        bgView.setBackgroundColorExt(
                            mLearningPath.theme_config?.config?.background_color ?: ""
                        )

                    }
                }
            }
        }

        /**
         * A new LinearLayoutManager is created on each bind.
         */
        fun setRecyclerView() = with(binding){
            rvItem.layoutManager = LinearLayoutManager(context)
            when(selectedTab) {
                TYPE_OVERVIEW -> {
                    rvItem.adapter = adapter as MaterialScheduleHeaderAdapter
                    // Padding is reset to zero in these branches because the one holder is reused
                    // and may still carry the 16dp padding from the path adapter.
                    rvItem.setPadding(0,0,0,0)
                }
                TYPE_PATH -> {
                    if(pathViewType == 1 && EnrollUtils.isEnrolled(mLearningPath.transaction)) {
                        rvItem.adapter = adapter as MaterialScheduleHeaderCardAdapter
                        rvItem.setPadding(0,0,0,0)
                    } else {
                        rvItem.adapter = adapter as MaterialScheduleHeaderPathAdapter
                        // Only the path adapter gets 16dp left and right padding, converted to
                        // pixels through DisplayUtils.
                        rvItem.setPadding(DisplayUtils(context).dpToPx(16),0,DisplayUtils(context).dpToPx(16),0)
                    }
                }
            }
            // Nested scrolling is turned off so the inner list does not scroll separately from its
            // parent.
            rvItem.isNestedScrollingEnabled = false
        }

        /**
         * Active tab gets the button color and a background tint; the inactive tab gets the
         * inactive color on its icon, text and a 2-wide gradient stroke.
         */
        fun setTab() = with(binding) {
            when(selectedTab) {
                TYPE_OVERVIEW -> {
                    imgOverview.setImageTintListExt(mLearningPath.theme_config?.config?.section_list_button_color ?: "")
                    tvOverview.setTextColorExt(mLearningPath.theme_config?.config?.section_list_button_color ?: "")
                    layoutOverview.setBackgroundTintListExt(
                        mLearningPath.theme_config?.config?.section_list_button_background_color
                            ?: ""
                    )
                    imgPath.setImageTintListExt(mLearningPath.theme_config?.config?.section_list_button_inactive_color ?: "")
                    tvPath.setTextColorExt(mLearningPath.theme_config?.config?.section_list_button_inactive_color ?: "")
                    layoutPath.setColorStrokeGradientDrawableExt(
                        2,
                        mLearningPath.theme_config?.config?.section_list_button_inactive_color
                            ?: ""
                    )

                    // Overview clears any see-more state left from the path tab: the toggle is
                    // hidden and the list height goes back to WRAP_CONTENT.
                    layoutSeemore.visibility = View.GONE
                    rvItem.layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
                    tvTitle.visibility = View.VISIBLE
                    tvTitle.text = mDataManager.getDict("overview")
                    tvTitle.setTextColorExt(mLearningPath.theme_config?.config?.text_color ?: "")
                }
                TYPE_PATH -> {
                    imgPath.setImageTintListExt(mLearningPath.theme_config?.config?.section_list_button_color ?: "")
                    tvPath.setTextColorExt(mLearningPath.theme_config?.config?.section_list_button_color ?: "")
                    layoutPath.setBackgroundTintListExt(
                        mLearningPath.theme_config?.config?.section_list_button_background_color
                            ?: ""
                    )
                    imgOverview.setImageTintListExt(mLearningPath.theme_config?.config?.section_list_button_inactive_color ?: "")
                    tvOverview.setTextColorExt(mLearningPath.theme_config?.config?.section_list_button_inactive_color ?: "")
                    layoutOverview.setColorStrokeGradientDrawableExt(
                        2,
                        mLearningPath.theme_config?.config?.section_list_button_inactive_color
                            ?: ""
                    )

                    tvTitle.visibility = View.GONE
                    // See-more appears only with more than two schedule paths and no enrollment;
                    // for example, three paths while not enrolled shows the toggle, while two
                    // paths or an enrolled user leaves the toggle's visibility and the list height
                    // as they were.
                    if(mSchedulePathList.size > 2 && !EnrollUtils.isEnrolled(mLearningPath.transaction)) {
                        layoutSeemore.visibility = View.VISIBLE
                        if(isSeemore) {
                            val targetHeightDp = LinearLayout.LayoutParams.WRAP_CONTENT
                            rvItem.layoutParams.height = targetHeightDp
                            tvSeemore.text = mDataManager.getDict("see_less")
                        } else {
                            // Collapsed state caps the list at a fixed layoutParams height of 1500
                            // pixels, not dp.
                            rvItem.layoutParams.height = 1500
                            tvSeemore.text = mDataManager.getDict("see_more")
                        }

                        // Flipping isSeemore and calling notifyDataSetChanged rebinds the single
                        // item, so setTab runs again and applies the new height and label.
                        layoutSeemore.setOnClickListener {
                            isSeemore = !isSeemore
                            notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }
}
