/*
 * Handles a pick in the second category spinner. It hides or shows the lower spinners, refills the
 * adapter's third-level list from the picked item's children, and reports that item's id to the
 * adapter's listener. Index lookups assume mFilterLevel2 holds the entries this spinner shows.
 */
package com.talsazo.hrd.ui.main.filter

import android.view.View
import android.widget.AdapterView
import com.talsazo.hrd.data.model.response.success.category.SubCategory
import com.talsazo.hrd.databinding.VhFilterOptionBinding

class FilterAdapterFilterItemViewHolderBindCategory2Closure1x2(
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
        // Position 0 gives no child list, so it always takes the hiding branch.
        val level3 =
            if (position == 0) {
                null
            } else {
                (adapter.mFilterLevel2[position] as SubCategory).child_list
            }
        if (position == 0 || level3 == null || level3.isEmpty()) {
            binding.filterSubCateOption.layoutSpinner3.visibility = View.GONE
            binding.filterSubCateOption.layoutSpinner4.visibility = View.GONE
        } else {
            // The list is cleared before refilling so that children of an earlier pick do not
            // linger. The fourth spinner stays hidden until a third-level item is chosen.
            adapter.mFilterLevel3.clear()

            adapter.mFilterLevel3.addAll((adapter.mFilterLevel2[position] as SubCategory).child_list!!)
            binding.filterSubCateOption.layoutSpinner3.visibility = View.VISIBLE
            binding.filterSubCateOption.layoutSpinner4.visibility = View.GONE
            holder.bindCategory3(adapter.mFilterLevel2[position] as SubCategory)
        }
        // Runs for every position, including 0. It passes the level-2 id in the second slot and
        // zeros for the deeper levels.
        adapter.selectListener?.onFilterLevelItemSelected(null, (adapter.mFilterLevel2[position] as SubCategory).id, 0, 0)
    }
}
