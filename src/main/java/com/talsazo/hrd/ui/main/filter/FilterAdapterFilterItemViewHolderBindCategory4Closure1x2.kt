/*
 * Reports a pick in the fourth category spinner by sending the chosen mFilterLevel4 entry's id in
 * the last slot of the listener call, with the other three slots null.
 */
package com.talsazo.hrd.ui.main.filter

import android.view.View
import android.widget.AdapterView
import com.talsazo.hrd.data.model.response.success.category.SubCategory

class FilterAdapterFilterItemViewHolderBindCategory4Closure1x2(
    private val adapter: FilterAdapter
) : AdapterView.OnItemSelectedListener {
    override fun onNothingSelected(parent: AdapterView<*>?) {}

    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        adapter.selectListener?.onFilterLevelItemSelected(null, null, null, (adapter.mFilterLevel4[position] as SubCategory).id)
    }
}
