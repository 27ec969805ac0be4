/*
 * Builds an expandable "category" filter section inside a RecyclerView row. bind fills a linear
 * layout with a recursively built tree of checkbox rows, one for each SubCategory at every depth.
 * The chosen id is read from filterData["category"] into selectItemId, and checkbox clicks report
 * changes back through the listener. Every created checkbox is kept in checkboxViewList, which the
 * click handler scans so that only one id stays checked. A null or empty child list collapses the
 * row to zero height and zero margins.
 */
package com.talsazo.hrd.ui.main.filter.viewholder

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.category.SubCategory
import com.talsazo.hrd.databinding.ViewChildListSelectBinding
import com.talsazo.hrd.databinding.ViewExpandableRecyclerviewBinding
import com.talsazo.hrd.util.MarginUtils
import org.koin.core.component.KoinComponent

class CategoryInfinityExpandableViewHolder(private val binding: ViewExpandableRecyclerviewBinding, val dataManager: DataManager, val listener: CategoryInfinityExpandableListener): RecyclerView.ViewHolder(binding.root), KoinComponent {

    /**
     * isAdd is true when a box becomes checked and false when the user unchecks it; this holder
     * always passes "category" as the key.
     */
    interface CategoryInfinityExpandableListener {
        fun onUpdateSelectedCate(key: String, value: Any?, isAdd: Boolean)
    }

    /**
     * Each checkbox made by createChildListView is appended here, and its tag holds the
     * SubCategory id.
     */
    var checkboxViewList = ArrayList<CheckBox>()
    /**
     * Id of the selected category, or 0 when filterData holds none.
     */
    var selectItemId = 0
    /**
     * Copy of the layout params the row was inflated with, so that margins zeroed by a collapsing
     * bind can be restored; it is null if the params are not RecyclerView.LayoutParams.
     */
    private val defaultParams = (itemView.layoutParams as? RecyclerView.LayoutParams)?.let { RecyclerView.LayoutParams(it) }

    fun bind(childList: ArrayList<SubCategory>?, filterData: HashMap<String, Any?>) {
        // Reset first so a value from a previous bind does not survive when filterData has no
        // "category" entry; the cast expects the stored value to be an Int.
        selectItemId = 0
        filterData["category"]?.let {
            selectItemId = it as Int
        }

        if (!childList.isNullOrEmpty()) {
            // A holder collapsed by an earlier bind gets its height and margins back.
            itemView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            defaultParams?.let { (itemView.layoutParams as RecyclerView.LayoutParams).setMargins(it.leftMargin, it.topMargin, it.rightMargin, it.bottomMargin) }
            with(binding) {
                tvName.text = dataManager.getDict("category")

                rvItem.visibility = View.GONE
                layoutLinearExpand.visibility = View.VISIBLE
                // Clearing stops the tree from being appended a second time when the holder is
                // rebound.
                layoutLinearExpand?.removeAllViews()

                // Starts expanded without animation to match the arrow at 180 degrees; the update
                // listener then keeps rotation at fraction × 180, so a half-collapsed section
                // shows 90.
                expandableLayout.expand(false)
                imgToggle.rotation = 180F

                layoutHeaderExpand.setOnClickListener {
                    expandableLayout.toggle(true)
                }

                expandableLayout.setOnExpansionUpdateListener { expansionFraction, state -> imgToggle.rotation = (expansionFraction * 180) }

                for (category in childList) {
                    // Top-level categories start with an empty ancestor list.
                    val contentView = createChildListView(category, arrayListOf())
                    layoutLinearExpand.addView(contentView)
                }
            }
        } else {
            itemView.layoutParams.height = 0

            MarginUtils.setViewMargins(itemView.context, itemView.layoutParams as RecyclerView.LayoutParams, 0, 0, 0, 0, itemView)
        }
    }

    //method for generate sub category
    fun createChildListView(subCategory: SubCategory, parentIdList: ArrayList<Int>): View {
        // Inflates one row for subCategory and recurses into its child_list, so the returned view
        // holds the whole subtree; parentIdList holds the ids of this row's ancestors.
        val binding = ViewChildListSelectBinding.inflate(
            LayoutInflater.from(
                itemView.context
            )
        )

        binding.tvChildListName.text = subCategory.name
        binding.checkBoxChildList.tag = subCategory.id
        binding.checkBoxChildList.buttonTintList = generateColorStateList()
        // A row shows as checked if it is the selected id or if any ancestor is. For example, with
        // selectItemId 5 and the path 5→8→12, rows 8 and 12 receive parentIdList containing 5 and
        // so also appear checked.
        binding.checkBoxChildList.isChecked = parentIdList.contains(selectItemId) || subCategory.id == selectItemId

        binding.checkBoxChildList.setOnClickListener {
            if (binding.checkBoxChildList.isChecked) {
                selectItemId = subCategory.id
                listener.onUpdateSelectedCate("category", subCategory.id, true)

                // Unchecks every other checked box, including rows checked only through an
                // ancestor, so that only the clicked id stays checked.
                checkboxViewList.filter { checkbox ->
                    checkbox.isChecked && checkbox.tag as Int != selectItemId
                }.forEach { checkbox ->
                    checkbox.isChecked = false
                }
            } else {
                // Unchecking reports a removal but leaves selectItemId unchanged.
                listener.onUpdateSelectedCate("category", subCategory.id, false)
            }
        }

        checkboxViewList.add(binding.checkBoxChildList)

        val childList = subCategory.child_list
        if (childList!=null && childList.isNotEmpty()) {
            binding.imgToggleChild.visibility = View.VISIBLE

            binding.layoutChildListHeader.setOnClickListener {
                binding.expandableLayoutChildList.toggle(true)
            }

            // The child arrow turns from 0 to 90 degrees as the child list expands, while the
            // section arrow uses 180.
            binding.expandableLayoutChildList.setOnExpansionUpdateListener { expansionFraction, state -> binding.imgToggleChild.rotation = (expansionFraction * 90) }

            for (category in childList) {
                // parentIdList is copied for each child, so ids from earlier siblings' branches
                // do not reach later siblings.
                if(!parentIdList.contains(subCategory.id))
                    parentIdList.add(subCategory.id)

                val contentView = createChildListView(category, ArrayList(parentIdList))
                binding.layoutChildList.addView(contentView)
            }
        } else {
            // INVISIBLE rather than GONE keeps the arrow's space in the layout for leaf rows.
            binding.imgToggleChild.visibility = View.INVISIBLE
        }

        return binding.root
    }


    /**
     * Checked boxes use the primary color string from dataManager, and unchecked ones use
     * R.color.gray; Color.parseColor throws IllegalArgumentException if the string is not a valid
     * color.
     */
    private fun generateColorStateList(): ColorStateList {
        val status = arrayOf(
            intArrayOf(android.R.attr.state_checked),
            intArrayOf(-android.R.attr.state_checked)
        )

        val colors = intArrayOf(
            Color.parseColor(dataManager.primaryColor),
            ContextCompat.getColor(itemView.context, R.color.gray)
        )

        return ColorStateList(status, colors)
    }

    companion object {
        /**
         * Inflating against parent without attaching gives the row RecyclerView layout params,
         * which defaultParams then captures.
         */
        fun from(parent: ViewGroup, dataManager: DataManager, listener: CategoryInfinityExpandableListener): CategoryInfinityExpandableViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ViewExpandableRecyclerviewBinding.inflate(inflater, parent, false)
            return CategoryInfinityExpandableViewHolder(binding, dataManager, listener)
        }
    }
}
