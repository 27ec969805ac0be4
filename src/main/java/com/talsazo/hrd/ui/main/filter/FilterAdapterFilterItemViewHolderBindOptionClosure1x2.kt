/*
 * Turns a pick in an option spinner into an option id and the filter's param. It stores both in
 * the shared AtomicReferences and passes them to the adapter's listener.
 */
package com.talsazo.hrd.ui.main.filter

import android.view.View
import android.widget.AdapterView
import com.talsazo.hrd.data.model.response.success.filter.Filter
import java.util.concurrent.atomic.AtomicReference

class FilterAdapterFilterItemViewHolderBindOptionClosure1x2(
    private val value: AtomicReference<String?>,
    private val paramRef: AtomicReference<String?>,
    private val filter: Filter,
    private val adapter: FilterAdapter
) : AdapterView.OnItemSelectedListener {

    override fun onNothingSelected(parent: AdapterView<*>?) {}

    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // Position 0 is the "all" entry; the options follow it.
        if (position == 0) {
            // Position 0 stores "-1" as the value instead of an option id.
            value.set("-1")
            paramRef.set(filter.param ?: "")
        } else {
            // Positions are shifted by one against option_list, so position 2 reads
            // option_list[1].
            value.set((filter.option_list!![position - 1] as Filter.Option).id.toString())
            paramRef.set(filter.param ?: "")
        }
        adapter.selectListener?.onFilterOptionItemSelected(value.get()!!, paramRef.get()!!)
    }
}
