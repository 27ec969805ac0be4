/*
 * Shows one row of cascading category spinners for the sub-category list it is given. bindLevel
 * fills the spinner for one level and restores that level's stored choice from
 * filterDataSubCategory. On a new choice it reports the choice through SelectListener, then either
 * binds the next level with the chosen entry's children or hides every deeper level.
 */
package com.talsazo.hrd.ui.main.filter.subcategory

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.category.SubCategory
import com.talsazo.hrd.databinding.VhFilterSubCateOptionBinding

/**
 * One row of up to four cascading sub-category spinners; each level lists the children of the
 * entry chosen one level up, after an "all" entry at position 0.
 */
class FilterSubcategoryAdapter : RecyclerView.Adapter<FilterSubcategoryAdapter.SubcategoryViewHolder>() {

    interface SelectListener {
        /** level is 1..4; id 0 means "all" at that level. */
        fun onSubcategoryLevelSelected(level: Int, id: Int)
    }

    private lateinit var activity: Activity
    private lateinit var mDataManager: DataManager
    private var mSubcategoryList: ArrayList<SubCategory> = arrayListOf()
    /**
     * Read here only to restore each level's selection; the listener is where it is written.
     */
    private var filterDataSubCategory: HashMap<String, String> = HashMap()
    private var selectListener: SelectListener? = null

    fun setAdapter(
        activity: Activity,
        mDataManager: DataManager,
        mSubcategoryList: ArrayList<SubCategory>,
        filterDataSubCategory: HashMap<String, String>
    ) {
        this.activity = activity
        this.mDataManager = mDataManager
        this.mSubcategoryList = mSubcategoryList
        this.filterDataSubCategory = filterDataSubCategory
    }

    fun setSelectListener(selectListener: SelectListener) {
        this.selectListener = selectListener
    }

    /**
     * A single row holds all four levels; with no sub-categories the list shows nothing.
     */
    override fun getItemCount() = if (mSubcategoryList.isEmpty()) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SubcategoryViewHolder(
        VhFilterSubCateOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: SubcategoryViewHolder, position: Int) {
        holder.bind()
    }

    inner class SubcategoryViewHolder(private val binding: VhFilterSubCateOptionBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Index level - 1 addresses a level's spinner and layout.
         */
        private val spinners: List<Spinner> get() = with(binding) { listOf(spinnerItem1, spinnerItem2, spinnerItem3, spinnerItem4) }
        private val layouts: List<LinearLayout> get() = with(binding) { listOf(layoutSpinner1, layoutSpinner2, layoutSpinner3, layoutSpinner4) }

        fun bind() {
            binding.tvFilterSubcateTitle.text = mDataManager.getDict("category")
            bindLevel(1, mSubcategoryList)
        }

        private fun bindLevel(level: Int, children: List<SubCategory>) {
            // Deeper levels stay hidden until something with children is chosen here.
            for (i in level until 4) layouts[i].visibility = View.GONE
            layouts[level - 1].visibility = View.VISIBLE
            // The placeholder with id 0 puts all at position 0, so position n holds children[n -
            // 1].
            val items = listOf(SubCategory(0, mDataManager.getDict("all_category"))) + children
            val spinner = spinners[level - 1]
            spinner.adapter = ArrayAdapter(activity, ResourceIds.layout.view_text_spinner, items.map { it.name.orEmpty() })
            // The stored id for this level, under key "1" to "4", selects its entry; a missing id
            // or no match falls back to position 0.
            spinner.setSelection(items.indexOfFirst { it.id.toString() == filterDataSubCategory[level.toString()] }.coerceAtLeast(0))
            spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {}

                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    val chosen = items[position]
                    // Reporting comes before the next level is bound. So when a listener resets
                    // the deeper keys to "0", as FilterSubcategoryActivity does, the new level
                    // opens on its placeholder.
                    selectListener?.onSubcategoryLevelSelected(level, chosen.id)
                    val next = chosen.child_list
                    // Example: at level 1, picking position 2 when that entry has children shows
                    // level 2 listing them; position 0, a childless entry or level 4 hides the
                    // deeper levels instead.
                    if (level < 4 && position != 0 && !next.isNullOrEmpty()) {
                        bindLevel(level + 1, next)
                    } else {
                        for (i in level until 4) layouts[i].visibility = View.GONE
                    }
                }
            }
        }
    }
}
