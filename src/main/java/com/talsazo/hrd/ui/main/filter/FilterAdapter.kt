/*
 * Builds the rows of the filter screen, and reads and writes the filterData and
 * filterDataSubCategory maps that setAdapter receives. Row positions depend on whether a
 * content-type list exists. Position 0 is the sort row and position 1 is the content-type row when
 * that list is non-null; the rest map onto mFilterList, shifted by contentTypeOffset. Each row
 * binds a spinner whose selection is restored from the stored maps and whose selection listener is
 * built with this adapter. The category row cascades through four spinners backed by the
 * mFilterLevel lists, which fillLevel rebuilds with a placeholder in front.
 */
package com.talsazo.hrd.ui.main.filter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseContentType
import com.talsazo.hrd.data.model.response.success.category.SubCategory
import com.talsazo.hrd.data.model.response.success.filter.Filter
import com.talsazo.hrd.databinding.VhFilterOptionBinding
import java.util.concurrent.atomic.AtomicReference

/**
 * Rows of FilterActivity: the sort row first, then the content-type row when a content-type list
 * was given, then one row per filter ("category" gets the four-level sub-category spinners).
 * Every spinner starts with an "all" entry at position 0.
 */
class FilterAdapter : RecyclerView.Adapter<FilterAdapter.FilterItemViewHolder>() {

    /**
     * View types returned by getItemViewType; onBindViewHolder uses them to pick the bind method,
     * while every row inflates the same layout.
     */
    companion object {
        const val VH_LATEST = 0
        const val VH_CONTENT_TYPE = 1
        const val VH_OPTION = 2
        const val VH_CATEGORY = 3
    }

    interface SelectListener {
        fun onFilterLatestItemSelected(value: Int, param: String)

        fun onFilterLevelItemSelected(level1Id: Int?, level2Id: Int?, level3Id: Int?, level4Id: Int?)

        fun onFilterOptionContentTypeItemSelected(value: String)

        fun onFilterOptionItemSelected(value: String, param: String)
    }

    private lateinit var activity: Activity
    private lateinit var mDataManager: DataManager
    private var mFilterList: ArrayList<Filter>? = null
    private var mFilterCategoryList: ArrayList<SubCategory>? = null
    internal var mFilterContentTypeList: ArrayList<BaseContentType>? = null
    /**
     * Both maps are kept by reference, not copied, so any writes made through this adapter and
     * onClearFilter change the caller's own maps.
     */
    private var filterData: HashMap<String, Any?> = HashMap()
    private var filterDataSubCategory: HashMap<String, String> = HashMap()
    /**
     * When true, the sort row leaves out the popular option.
     */
    private var isFromSurvey = false
    internal var selectListener: SelectListener? = null

    // Level lists keep the "all" placeholder at index 0 so they line up with spinner positions.
    internal val mFilterLevel1 = arrayListOf<SubCategory>()
    internal val mFilterLevel2 = arrayListOf<SubCategory>()
    internal val mFilterLevel3 = arrayListOf<SubCategory>()
    internal val mFilterLevel4 = arrayListOf<SubCategory>()

    fun setAdapter(
        activity: Activity,
        mDataManager: DataManager,
        mFilterList: ArrayList<Filter>?,
        mFilterCategoryList: ArrayList<SubCategory>?,
        mFilterContentTypeList: ArrayList<BaseContentType>?,
        filterData: HashMap<String, Any?>,
        filterDataSubCategory: HashMap<String, String>,
        isFromSurvey: Boolean
    ) {
        this.activity = activity
        this.mDataManager = mDataManager
        this.mFilterList = mFilterList
        this.mFilterCategoryList = mFilterCategoryList
        this.mFilterContentTypeList = mFilterContentTypeList
        this.filterData = filterData
        this.filterDataSubCategory = filterDataSubCategory
        this.isFromSurvey = isFromSurvey
    }

    fun setSelectListener(selectListener: SelectListener) {
        this.selectListener = selectListener
    }

    /**
     * Empties the shared maps in place; rows read them again only when they are rebound.
     */
    fun onClearFilter() {
        filterData.clear()
        filterDataSubCategory.clear()
    }

    /**
     * The number of rows before the first filter: 1 for the sort row, plus 1 when a content-type
     * list is present.
     */
    private val contentTypeOffset get() = if (mFilterContentTypeList != null) 2 else 1

    /**
     * Example: with content types and three filters there are 2 + 3 = 5 rows; a null filter list
     * leaves only the fixed rows.
     */
    override fun getItemCount() = contentTypeOffset + (mFilterList?.size ?: 0)

    override fun getItemViewType(position: Int): Int = when {
        position == 0 -> VH_LATEST
        position == 1 && mFilterContentTypeList != null -> VH_CONTENT_TYPE
        // Only positions at or past the offset reach this line, and those exist only when
        // mFilterList is non-null, because getItemCount adds 0 for null. Example: with offset 2,
        // position 2 reads mFilterList[0].
        mFilterList!![position - contentTypeOffset].param == "category" -> VH_CATEGORY
        else -> VH_OPTION
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        FilterItemViewHolder(VhFilterOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: FilterItemViewHolder, position: Int) {
        when (getItemViewType(position)) {
            VH_LATEST -> holder.bindLatest()
            VH_CONTENT_TYPE -> holder.bindOptionContentType()
            VH_CATEGORY -> holder.bindCategory(mFilterList!![position - contentTypeOffset])
            else -> holder.bindOption(mFilterList!![position - contentTypeOffset])
        }
    }

    inner class FilterItemViewHolder(private val binding: VhFilterOptionBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Null labels become empty strings, so the ArrayAdapter gets plain text at every position.
         */
        private fun spinnerAdapter(items: List<String?>) =
            ArrayAdapter(activity, ResourceIds.layout.view_text_spinner, items.map { it.orEmpty() })

        private fun showSpinner() {
            binding.layoutSpinner.visibility = View.VISIBLE
            binding.layoutCategory.visibility = View.GONE
        }

        /**
         * Sort row; survey lists have no "popular" entry (see FilterActivity.onFilterLatestItemSelected).
         */
        fun bindLatest() {
            showSpinner()
            binding.tvFilterTitle.text = mDataManager.getDict("sort_by")
            // values lines up with items by index: for a survey, position 1 is A-Z and sends
            // "name"; otherwise position 1 is popular.
            val values = if (isFromSurvey) listOf("", "name", "-name") else listOf("", "popular", "name", "-name")
            val items = arrayListOf(mDataManager.getDict("latest"))
            if (!isFromSurvey) items.add(mDataManager.getDict("popular"))
            items.add("A-Z")
            items.add("Z-A")
            binding.spinnerItem.adapter = spinnerAdapter(items)
            // A missing or unknown ordering gives indexOf -1, which coerceAtLeast turns into
            // position 0, the latest entry.
            binding.spinnerItem.setSelection(values.indexOf(filterData["ordering"]?.toString()).coerceAtLeast(0))
            binding.spinnerItem.onItemSelectedListener = FilterAdapterFilterItemViewHolderBindLatestClosure1x1(this@FilterAdapter, "ordering")
        }

        fun bindOptionContentType() {
            showSpinner()
            binding.tvFilterTitle.text = mDataManager.getDict("content_type")
            val contentTypes = mFilterContentTypeList.orEmpty()
            binding.spinnerItem.adapter = spinnerAdapter(listOf(mDataManager.getDict("select_all")) + contentTypes.map { it.name })
            val stored = filterData["category-content-type"]?.toString()
            // No stored id, or no match, gives indexOfFirst -1, so +1 lands on position 0, the
            // select-all entry; a match at index 2 selects position 3, one past the leading entry.
            binding.spinnerItem.setSelection(contentTypes.indexOfFirst { it.id.toString() == stored } + 1)
            binding.spinnerItem.onItemSelectedListener =
                FilterAdapterFilterItemViewHolderBindOptionContentTypeClosure1x2(AtomicReference(), this@FilterAdapter)
        }

        fun bindOption(filter: Filter) {
            showSpinner()
            binding.tvFilterTitle.text = filter.name
            // Provider and instructor filters get their own wording for the leading all entry.
            val allText = when (filter.param) {
                "provider" -> mDataManager.getDict("all_provider")
                "instructor" -> mDataManager.getDict("all_instructor")
                else -> mDataManager.getDict("select_all")
            }
            val options = filter.option_list.orEmpty()
            binding.spinnerItem.adapter = spinnerAdapter(listOf(allText) + options.map { it.name })
            val stored = filterData[filter.param]?.toString()
            // The stored value is looked up by the filter's param, and the selection follows the
            // same -1 + 1 rule as the content-type row.
            binding.spinnerItem.setSelection(options.indexOfFirst { it.id.toString() == stored } + 1)
            binding.spinnerItem.onItemSelectedListener =
                FilterAdapterFilterItemViewHolderBindOptionClosure1x2(AtomicReference(), AtomicReference(), filter, this@FilterAdapter)
        }

        /**
         * Swaps the plain spinner for the category block and hides levels 2 to 4 until their
         * parent level is chosen.
         */
        fun bindCategory(filter: Filter) {
            binding.layoutSpinner.visibility = View.GONE
            binding.layoutCategory.visibility = View.VISIBLE
            with(binding.filterSubCateOption) {
                tvFilterSubcateTitle.text = filter.name
                layoutSpinner2.visibility = View.GONE
                layoutSpinner3.visibility = View.GONE
                layoutSpinner4.visibility = View.GONE
            }
            fillLevel(mFilterLevel1, mFilterCategoryList)
            val spinner = binding.filterSubCateOption.spinnerItem1
            spinner.adapter = spinnerAdapter(mFilterLevel1.map { it.name })
            // Only level 1 restores a stored choice, from key "1"; an unmatched id falls back to
            // the placeholder at position 0.
            spinner.setSelection(mFilterLevel1.indexOfFirst { it.id.toString() == filterDataSubCategory["1"] }.coerceAtLeast(0))
            spinner.onItemSelectedListener = FilterAdapterFilterItemViewHolderBindCategoryClosure1x2(this@FilterAdapter, binding, this)
        }

        /**
         * Levels 2 to 4 set no selection, so each opens on its adapter's first entry, the
         * all-category placeholder.
         */
        fun bindCategory2(subCategory: SubCategory) {
            fillLevel(mFilterLevel2, subCategory.child_list)
            val spinner = binding.filterSubCateOption.spinnerItem2
            spinner.adapter = spinnerAdapter(mFilterLevel2.map { it.name })
            spinner.onItemSelectedListener = FilterAdapterFilterItemViewHolderBindCategory2Closure1x2(this@FilterAdapter, binding, this)
        }

        fun bindCategory3(subCategory: SubCategory) {
            fillLevel(mFilterLevel3, subCategory.child_list)
            val spinner = binding.filterSubCateOption.spinnerItem3
            spinner.adapter = spinnerAdapter(mFilterLevel3.map { it.name })
            spinner.onItemSelectedListener = FilterAdapterFilterItemViewHolderBindCategory3Closure1x2(this@FilterAdapter, binding, this)
        }

        fun bindCategory4(subCategory: SubCategory) {
            fillLevel(mFilterLevel4, subCategory.child_list)
            val spinner = binding.filterSubCateOption.spinnerItem4
            spinner.adapter = spinnerAdapter(mFilterLevel4.map { it.name })
            spinner.onItemSelectedListener = FilterAdapterFilterItemViewHolderBindCategory4Closure1x2(this@FilterAdapter)
        }

        /**
         * The level lists belong to the adapter, not to the holder, so refilling one here replaces
         * whatever any other row built at that level. The placeholder has id 0 and always sits at
         * index 0, matching spinner position 0.
         */
        private fun fillLevel(level: ArrayList<SubCategory>, children: List<SubCategory>?) {
            level.clear()
            level.add(SubCategory(0, mDataManager.getDict("all_category")))
            children?.let { level.addAll(it) }
        }
    }
}
