/*
 * Handles a pick in the top category spinner. It either hides all lower spinners, or refills the
 * second-level list from the picked item's children and shows only the second spinner. It then
 * reports the level-1 id to the listener. The deeper spinners are revealed later by the level-2
 * and level-3 listeners.
 */
package com.talsazo.hrd.ui.main.filter

import android.view.View
import android.widget.AdapterView
import com.talsazo.hrd.data.model.response.success.category.SubCategory
import com.talsazo.hrd.databinding.VhFilterOptionBinding

class FilterAdapterFilterItemViewHolderBindCategoryClosure1x2(
    private val adapter: FilterAdapter,
    private val binding: VhFilterOptionBinding,
    private val holder: FilterAdapter.FilterItemViewHolder
) : AdapterView.OnItemSelectedListener {
    override fun onNothingSelected(parent: AdapterView<*>?) {}

    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // Position 0 is treated as having no children, so every lower spinner is hidden.
        val level2 =
            if (position == 0) {
                null
            } else {
                (adapter.mFilterLevel1[position] as SubCategory).child_list
            }
        if (position == 0 || level2 == null || level2.isEmpty()) {
            binding.filterSubCateOption.layoutSpinner2.visibility = View.GONE
            binding.filterSubCateOption.layoutSpinner3.visibility = View.GONE
            binding.filterSubCateOption.layoutSpinner4.visibility = View.GONE
        } else {
            // Both lists are emptied because a new top-level pick invalidates the second and third
            // levels. mFilterLevel2 is refilled at once.
            adapter.mFilterLevel2.clear()
            adapter.mFilterLevel3.clear()

            adapter.mFilterLevel2.addAll((adapter.mFilterLevel1[position] as SubCategory).child_list!!)
            binding.filterSubCateOption.layoutSpinner2.visibility = View.VISIBLE
            binding.filterSubCateOption.layoutSpinner3.visibility = View.GONE
            binding.filterSubCateOption.layoutSpinner4.visibility = View.GONE
            holder.bindCategory2(adapter.mFilterLevel1[position] as SubCategory)
        }
        // Sent for every position, with the level-1 id first and zeros for the three deeper
        // levels.
        adapter.selectListener?.onFilterLevelItemSelected((adapter.mFilterLevel1[position] as SubCategory).id, 0, 0, 0)
    }
}
