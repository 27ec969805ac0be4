/*
 * Handles a pick in the third category spinner. It shows or hides the fourth spinner, refills the
 * adapter's fourth-level list from the picked item's children, and reports the level-3 id to the
 * listener.
 */
package com.talsazo.hrd.ui.main.filter

import android.view.View
import android.widget.AdapterView
import com.talsazo.hrd.data.model.response.success.category.SubCategory
import com.talsazo.hrd.databinding.VhFilterOptionBinding

class FilterAdapterFilterItemViewHolderBindCategory3Closure1x2(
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
        // Position 0 never reads a child list, so it hides the fourth spinner.
        val level4 =
            if (position == 0) {
                null
            } else {
                (adapter.mFilterLevel3[position] as SubCategory).child_list
            }
        if (position == 0 || level4 == null || level4.isEmpty()) {
            binding.filterSubCateOption.layoutSpinner4.visibility = View.GONE
        } else {
            // The list is emptied first so the fourth spinner lists only the current item's
            // children before bindCategory4 binds it.
            adapter.mFilterLevel4.clear()

            adapter.mFilterLevel4.addAll((adapter.mFilterLevel3[position] as SubCategory).child_list!!)
            binding.filterSubCateOption.layoutSpinner4.visibility = View.VISIBLE
            holder.bindCategory4(adapter.mFilterLevel3[position] as SubCategory)
        }
        // The id goes in the third slot, with the first two null and the fourth 0.
        adapter.selectListener?.onFilterLevelItemSelected(null, null, (adapter.mFilterLevel3[position] as SubCategory).id, 0)
    }
}
