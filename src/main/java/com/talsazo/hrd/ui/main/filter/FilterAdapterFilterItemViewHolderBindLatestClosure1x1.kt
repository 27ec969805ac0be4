/*
 * Forwards the chosen spinner position to the adapter's listener together with the parameter fixed
 * at construction. A null parameter is sent as an empty string.
 */
package com.talsazo.hrd.ui.main.filter

import android.view.View
import android.widget.AdapterView

class FilterAdapterFilterItemViewHolderBindLatestClosure1x1(
    private val adapter: FilterAdapter,
    private val param: String?
) : AdapterView.OnItemSelectedListener {

    override fun onNothingSelected(parent: AdapterView<*>?) {}

    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        adapter.selectListener?.onFilterLatestItemSelected(position, param ?: "")
    }
}
