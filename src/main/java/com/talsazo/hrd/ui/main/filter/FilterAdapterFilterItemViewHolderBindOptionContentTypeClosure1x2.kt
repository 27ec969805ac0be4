/*
 * Stores the content type picked in a spinner into a shared AtomicReference and passes it to the
 * adapter's content-type listener.
 */
package com.talsazo.hrd.ui.main.filter

import android.view.View
import android.widget.AdapterView
import java.util.concurrent.atomic.AtomicReference

class FilterAdapterFilterItemViewHolderBindOptionContentTypeClosure1x2(
    private val value: AtomicReference<String?>,
    private val adapter: FilterAdapter
) : AdapterView.OnItemSelectedListener {

    override fun onNothingSelected(parent: AdapterView<*>?) {}

    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // Position 0 stores an empty string. Later positions shift by one, so position 3 reads
        // mFilterContentTypeList[2].
        value.set(
            if (position == 0) {
                ""
            } else {
                adapter.mFilterContentTypeList!![position - 1].id.toString()
            }
        )
        adapter.selectListener?.onFilterOptionContentTypeItemSelected(value.get()!!)
    }
}
