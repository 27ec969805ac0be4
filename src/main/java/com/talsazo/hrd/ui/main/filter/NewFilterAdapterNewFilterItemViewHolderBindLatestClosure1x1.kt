/*
 * Spinner listener that reports each selected position, tagged with its section's param, to the
 * adapter's selectListener; nothing happens when no listener is set or nothing is selected.
 */
package com.talsazo.hrd.ui.main.filter

import android.view.View
import android.widget.AdapterView

class NewFilterAdapterNewFilterItemViewHolderBindLatestClosure1x1 internal constructor(
        private val adapter: NewFilterAdapter,
        private val param: String
): AdapterView.OnItemSelectedListener {

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        adapter.selectListener?.onFilterLatestItemSelected(position, param)
    }

}
