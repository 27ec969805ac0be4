/*
 * Builds tag chips inside a FlexboxLayout for categories, category headers, competencies, exams,
 * learning materials and content items. Most create methods inflate one view per list index in the
 * half-open range from startPosition to lastPosition. Each chip is styled from the DataManager's
 * primary color and dictionary strings, then appended to the layout. Clicks are reported back
 * through the nested listener interfaces. The create methods only append and never clear first, so
 * callers must empty the layout through a delete method, or rely on the click handlers that call
 * removeAllViews, before rebuilding it.
 */
package com.talsazo.hrd.util

import timber.log.Timber
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseTagType
import com.talsazo.hrd.data.model.response.success.category.Category
import com.talsazo.hrd.data.model.response.success.category.SubCategory
import com.talsazo.hrd.data.model.response.success.competency.Competency
import com.talsazo.hrd.data.model.response.success.exam.Exam
import com.talsazo.hrd.data.model.response.success.learningmaterial.LearningMaterial
import com.talsazo.hrd.databinding.ViewTagBinding
import com.talsazo.hrd.databinding.ViewTagNewBinding
import com.talsazo.hrd.databinding.ViewTagTypeBinding
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setColorStrokeGradientDrawableExt
import com.talsazo.hrd.extension.setTextColorExt
import com.google.android.flexbox.FlexboxLayout

/**
 * Keeps no view references between calls, and the Context given here is used to inflate every tag.
 */
class TagUtils(val context: Context) {
    /**
     * Overwritten by every create method with the DataManager it was given, so it holds whichever
     * one was passed most recently.
     */
    private var mDataManager : DataManager? = null
    private var wordcount : Int = 0
    /**
     * Optionally adds a leading "all (count)" chip, then one chip per subcategory index. For
     * example, startPosition 0 and lastPosition 3 adds indices 0, 1 and 2. A lastPosition above
     * tagList.size throws IndexOutOfBoundsException, and startPosition at or above lastPosition
     * adds no subcategory chips.
     */
    fun createCategoryTag(
            flexboxLayout: FlexboxLayout,
            tagList: ArrayList<SubCategory>,
            startPosition: Int,
            lastPosition: Int,
            allSubcategoryCount: Int,
            mDataManager: DataManager,
            clickListener: CategorySeeMoreListener
    ) {
        this.mDataManager = mDataManager
        var bindingLayoutTag:ViewTagBinding? = null
        // The "all" chip exists only when subcategories are enabled; it is filled with the primary
        // color and has white text.
        if (mDataManager.subCategoryIsEnable) {
            bindingLayoutTag = ViewTagBinding.inflate(LayoutInflater.from(context))
            val binding = bindingLayoutTag
            binding!!.tvTagName.visibility = View.VISIBLE
            binding.tvTagName.setBackgroundTintListExt(mDataManager.primaryColor)
            binding.tvTagName.setTextColorExt(ResourceIds.color.white)
            binding.tvTagName.text = if (mDataManager.subCategoryIsEnable) "${mDataManager.getDict("all")} (${allSubcategoryCount})" else mDataManager.getDict("all")
            flexboxLayout.addView(binding.root)
        }
        for (i in startPosition until lastPosition) {
            // Inflated with a null parent, so the layout params come from flexboxLayout.addView
            // rather than from the XML root.
            val layoutTag = LayoutInflater.from(context).inflate(ResourceIds.layout.view_tag, null)
            val tvTagName = layoutTag.findViewById<View>(ResourceIds.id.tvTagName) as TextView
            tvTagName.visibility = View.VISIBLE

            // When subcategories are enabled, the chip uses a primary-colored stroke and text;
            // otherwise it is black on white. The stroke width is 2.
            if (mDataManager.subCategoryIsEnable) {
                tvTagName.setColorStrokeGradientDrawableExt(2,mDataManager.primaryColor,ResourceIds.color.white)
                tvTagName.setTextColorExt(mDataManager.primaryColor)
            } else {
                tvTagName.setColorStrokeGradientDrawableExt(2,ResourceIds.color.black,ResourceIds.color.white)
                tvTagName.setTextColorExt(ResourceIds.color.black)
            }

            // The count suffix is shown only when subcategories are enabled, for example "Finance
            // (12)".
            tvTagName.text = if (mDataManager.subCategoryIsEnable) "${tagList[i].name} (${tagList[i].count})" else tagList[i].name
            // Clears the layout before notifying the listener, so the listener can rebuild it
            // without duplicates. A null name is passed as an empty string.
            tvTagName.setOnClickListener {
                flexboxLayout.removeAllViews()
                clickListener.onCategoryItemClicked(tagList[i].name ?: "", tagList[i].id)
            }
            flexboxLayout.addView(layoutTag)
        }
    }
    /**
     * Removes every child, including chips added by any other create method on the same layout.
     */
    fun deleteCategoryTag(flexboxLayout: FlexboxLayout){
        flexboxLayout.removeAllViews()
    }


    /**
     * onCategoryItemClicked is called from createCategoryTag; the see-more and see-less callbacks
     * are not called anywhere in this class.
     */
    interface CategorySeeMoreListener {
        fun onClickedCategoryTagSeeMore()
        fun onClickedCategoryTagSeeLess()
        fun onCategoryItemClicked(catName: String, catId: Int)
    }
    interface CategoryHeaderSeeMoreListener {

        fun onCategoryClickedSeeMore(catList: ArrayList<Category>)
    }

    /**
     * Adds header chips for indices 1 through lastPosition - 1, so categoryList[0] never gets a
     * chip. For example, lastPosition 4 shows entries 1, 2 and 3, with a slash before 2 and 3, and
     * a close button only on 3. A lastPosition of 1 or less adds nothing.
     */
    fun createCategoryTagHeader(
            flexboxLayout: FlexboxLayout,
            categoryList: ArrayList<Category>,
            lastPosition: Int,
            mDataManager: DataManager,
            clickListener: CategoryHeaderSeeMoreListener
    ) {
        this.mDataManager = mDataManager
        for (i in 1 until lastPosition) {
            val binding = ViewTagBinding.inflate(LayoutInflater.from(context))
            binding.layoutTagNameClose.visibility = View.VISIBLE
            binding.layoutTagNameClose.setBackgroundTintListExt(mDataManager.primaryColor)
            binding.tvTagNameClose.visibility = View.VISIBLE
            binding.tvTagNameClose.text = categoryList[i].name
            // The slash separates entries, so the first visible entry (index 1) has none.
            if (i > 1) {
                binding.tvSlash.visibility = View.VISIBLE
            } else {
                binding.tvSlash.visibility = View.GONE
            }
            // Only the last header entry gets a close button
            if (i == lastPosition - 1) {
                binding.btnClose.visibility = View.VISIBLE
                // Closing clears the whole header and hands back the full categoryList, not just
                // the closed entry.
                binding.btnClose.setOnClickListener {
                    flexboxLayout.removeAllViews()
                    clickListener.onCategoryClickedSeeMore(categoryList)
                }
            } else {
                binding.btnClose.visibility = View.GONE
            }
            flexboxLayout.addView(binding.root)
        }
    }

    /**
     * Adds competency chips for indices startPosition until lastPosition, then always appends one
     * more inflated view that carries the see-more or see-less toggle. The same index bounds apply
     * as in createCategoryTag.
     */
    fun createCompetencyTag(flexboxLayout: FlexboxLayout,
                            tagList : ArrayList<Competency>,
                            startPosition: Int,
                            lastPosition: Int,
                            mDataManager: DataManager,
                            isSeeMore: Boolean,
                            isExpand: Boolean,
                            seeMoreListener: SeeMoreCompetencyTagListener,
                            competencyClickListener: CompetencyClickListener,
    ) {
        this.mDataManager = mDataManager
        for (i in startPosition until lastPosition) {
            val layoutTag = LayoutInflater.from(context).inflate(ResourceIds.layout.view_tag_competency, null)
            val tvTagName = layoutTag.findViewById<View>(ResourceIds.id.tvTagName) as TextView
            // On the next line, the background must be a GradientDrawable and primaryColor must be
            // a string Color.parseColor accepts; otherwise the cast or the parse throws.
            tvTagName.visibility = View.VISIBLE
            (tvTagName.background as GradientDrawable).setStroke(2, Color.parseColor(mDataManager.primaryColor))
            // This cast requires tvTagName's parent in view_tag_competency to supply
            // FrameLayout.LayoutParams; any other parent type throws ClassCastException.
            MarginUtils.setViewMargins(context, tvTagName.layoutParams as FrameLayout.LayoutParams,
                    0, 0, 8, 8, tvTagName)
            tvTagName.text = tagList[i].name
            tvTagName.setTextColorExt(mDataManager.primaryColor)
            flexboxLayout.addView(layoutTag)
            // The listener is set on the whole inflated view, not just the text, and receives the
            // Competency object itself.
            layoutTag.setOnClickListener {
                competencyClickListener.onCompetencyItemClicked(tagList[i])
            }
        }

        // This extra view is always added. tvSeeMore is made visible only when isSeeMore is true;
        // otherwise it keeps the visibility set in the layout.
        val layoutSeeMore = LayoutInflater.from(context).inflate(ResourceIds.layout.view_tag_competency, null)
        val tvSeeMore = layoutSeeMore.findViewById<View>(ResourceIds.id.tvSeeMore) as TextView
        if (isSeeMore) {
            tvSeeMore.visibility = View.VISIBLE
        }
        tvSeeMore.setTextColorExt(mDataManager.primaryColor)
        // isExpand picks both the label and the callback. When collapsed it shows "+ see_more" and
        // calls SeeMore; when expanded it shows "- see_less" and calls SeeLess.
        if (!isExpand) {
            tvSeeMore.text = String.format("+ %s", mDataManager.getDict("see_more"))
            tvSeeMore.setOnClickListener {
                seeMoreListener.onClickedCompetencyTagSeeMore()
            }
        } else {
            tvSeeMore.text = String.format("- %s", mDataManager.getDict("see_less"))
            tvSeeMore.setOnClickListener {
                seeMoreListener.onClickedCompetencyTagSeeLess()
            }
        }
        flexboxLayout.addView(layoutSeeMore)
    }
    fun deleteCompetencyTag(flexboxLayout: FlexboxLayout) {
        flexboxLayout.removeAllViews()
    }

    interface CompetencyClickListener {
        fun onCompetencyItemClicked(mCompetency: Competency)
    }
    interface SeeMoreCompetencyTagListener {
        fun onClickedCompetencyTagSeeMore()
        fun onClickedCompetencyTagSeeLess()
    }

    /**
     * Same structure as createCompetencyTag, but chips are filled with the primary color and have
     * white text, the view_tag layout is used, and no per-tag click listener is set.
     */
    fun createExamTag(flexboxLayout: FlexboxLayout,
                            tagList : List<Exam.Tag>,
                            startPosition: Int,
                            lastPosition: Int,
                            mDataManager: DataManager,
                            isSeeMore: Boolean,
                            isExpand: Boolean,
                            seeMoreListener: SeeMoreExamTagListener
    ) {
        this.mDataManager = mDataManager
        for (i in startPosition until lastPosition) {
            val layoutTag = LayoutInflater.from(context).inflate(ResourceIds.layout.view_tag, null)
            val tvTagName = layoutTag.findViewById<View>(ResourceIds.id.tvTagName) as TextView
            tvTagName.visibility = View.VISIBLE
            (tvTagName.background as GradientDrawable).setColor(Color.parseColor(mDataManager.primaryColor))
            // Unlike the competency layout, this requires tvTagName's parent in view_tag to supply
            // LinearLayout.LayoutParams, or the cast throws.
            MarginUtils.setViewMargins(context, tvTagName.layoutParams as LinearLayout.LayoutParams,
                    0, 0, 8, 8, tvTagName)
            tvTagName.text = tagList[i].name
            tvTagName.setTextColor(Color.WHITE)
            flexboxLayout.addView(layoutTag)
        }

        // Always appended, and made visible only when isSeeMore is true.
        val layoutSeeMore = LayoutInflater.from(context).inflate(ResourceIds.layout.view_tag, null)
        val tvSeeMore = layoutSeeMore.findViewById<View>(ResourceIds.id.tvSeeMore) as TextView
        if (isSeeMore) {
            tvSeeMore.visibility = View.VISIBLE
        }
        tvSeeMore.setTextColorExt(mDataManager.primaryColor)
        if (!isExpand) {
            tvSeeMore.text = String.format("+ %s", mDataManager.getDict("see_more"))
            tvSeeMore.setOnClickListener {
                seeMoreListener.onClickedExamTagSeeMore()
            }
        } else {
            tvSeeMore.text = String.format("- %s", mDataManager.getDict("see_less"))
            tvSeeMore.setOnClickListener {
                seeMoreListener.onClickedExamTagSeeLess()
            }
        }
        flexboxLayout.addView(layoutSeeMore)
    }
    fun deleteExamTag(flexboxLayout: FlexboxLayout) {
        flexboxLayout.removeAllViews()
    }
    interface SeeMoreExamTagListener {
        fun onClickedExamTagSeeMore()
        fun onClickedExamTagSeeLess()
    }
    /**
     * A null tagList adds nothing, and an empty list also adds nothing. There is no index range
     * here: every item gets a chip.
     */
    fun createLearningMaterialTag(
            flexboxLayout: FlexboxLayout,
            tagList : ArrayList<LearningMaterial.TagContent>?,
            mDataManager: DataManager,
            tagClickListener : TagClickListener
    ) {
        this.mDataManager = mDataManager
        if (tagList != null) {
            for (tagItem  in tagList){
                val tagBinding = ViewTagNewBinding.inflate(LayoutInflater.from(context))
                tagBinding.tvTagName.setText(tagItem.name)
                // Text and tint colors are fixed hex values here, not the DataManager's primary
                // color.
                tagBinding.tvTagName.setTextColorExt( "#2196F3")
                // getDimension already returns pixels for the device density, so the size is
                // applied in PX units to avoid scaling it twice.
                tagBinding.tvTagName.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.resources.getDimension(ResourceIds.dimen.text_16))
                tagBinding.tvTagName.setBackgroundTintListExt(
                    ColorsUtils.getFadeColor("#BBDEFB",30)
                )
                // A fresh WRAP_CONTENT params object is built and passed to MarginUtils together
                // with the chip's root view.
                val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                MarginUtils.setViewMargins(context,params,0,0,0,4,tagBinding.root)
                tagBinding.root.setOnClickListener {
                    tagClickListener.onTagClicked(tagItem)
                }

                flexboxLayout.addView(tagBinding.root)
            }
        }

    }

    interface TagClickListener{
        fun onTagClicked( tagItem : LearningMaterial.TagContent)
    }

    /**
     * Adds plain, non-clickable type labels for indices startPosition until lastPosition, each
     * with a fixed gray-stroke background. Out-of-range indices throw as in the other ranged
     * methods.
     */
    fun createContentTypeTag(
        flexboxLayout: FlexboxLayout,
        tagList: List<BaseTagType.TagContent>,
        startPosition: Int,
        lastPosition: Int,
        mDataManager: DataManager
    ) {
        this.mDataManager = mDataManager
        for (i in startPosition until lastPosition) {
            val tagTypeBinding = ViewTagTypeBinding.inflate(LayoutInflater.from(context))
            val tvTagType = tagTypeBinding.tvTagType
            tvTagType.text = tagList[i].name

            tvTagType.setBackgroundResource(ResourceIds.drawable.bg_white_stroke_gray_rad_3)


            flexboxLayout.addView(tagTypeBinding.root)
        }

    }

    /**
     * Mirrors createLearningMaterialTag for BaseTagType.TagContent items. The safe call skips a
     * null list, and every item in the list becomes a chip.
     */
    fun createContentTag(
            flexboxLayout: FlexboxLayout,
            tagList: List<BaseTagType.TagContent>?,
            mDataManager: DataManager,
            TagClickListener2: TagContentClick
    ) {
        this.mDataManager = mDataManager
        tagList?.forEach { tag ->
            val tagBinding = ViewTagNewBinding.inflate(LayoutInflater.from(context))
            tagBinding.tvTagName.setText(tag.name)
            tagBinding.tvTagName.setTextColorExt( "#2196F3")
            tagBinding.tvTagName.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.resources.getDimension(ResourceIds.dimen.text_16))
            tagBinding.tvTagName.setBackgroundTintListExt(
                ColorsUtils.getFadeColor("#BBDEFB",30)
            )
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            MarginUtils.setViewMargins(context,params,0,0,0,4,tagBinding.root)
            tagBinding.root.setOnClickListener {
                // Logs the clicked tag at debug level through Timber before the listener is
                // notified.
                Timber.d("--------------------------/api/tagclick${tag}")
                TagClickListener2.onTagContentClicked(tag)
            }

            flexboxLayout.addView(tagBinding.root)
        }
    }
    interface TagContentClick {
        fun onTagContentClicked(tagItem: BaseTagType.TagContent)
    }

    interface SeeMoreListener {
        fun onClickedSeeMore()
    }
}
