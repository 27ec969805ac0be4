/*
 * Spinner listener for one filter section's options. It converts the selected position into an id
 * string, pairs it with the section's param and stores both in the shared references. It then
 * reports the pair to the adapter's selectListener.
 */
package com.talsazo.hrd.ui.main.filter

import android.view.View
import android.widget.AdapterView
import com.talsazo.hrd.data.model.response.success.category.SubCategory
import com.talsazo.hrd.data.model.response.success.filter.Filter
import java.util.concurrent.atomic.AtomicReference

class NewFilterAdapterNewFilterItemViewHolderBindOptionClosure1x3 internal constructor(
        private val valueRef:    AtomicReference<String?>,
        private val paramRef:    AtomicReference<String?>,
        private val filter: Filter,
        private val mFilterCategoryList: ArrayList<SubCategory>?,
        private val adapter: NewFilterAdapter
): AdapterView.OnItemSelectedListener{

    override fun onNothingSelected(parent: AdapterView<*>?) {
        //do nothing
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Position 0 is a leading entry meaning no choice and is reported as "-1". Any other
        // position is shifted down by one, so position 3 reads index 2 of the category list for
        // the "category" section and of option_list otherwise.
        if(position == 0) {
            valueRef.set("-1")
            paramRef.set(filter.param ?: "")
        }else {
            if(filter.param == "category"){
                valueRef.set(mFilterCategoryList?.get(position-1)?.id.toString())
                paramRef.set(filter.param)
            }else {
                valueRef.set(filter.option_list?.get(position-1)?.id.toString())
                paramRef.set(filter.param ?: "")
            }
        }

        adapter.selectListener?.onFilterOptionItemSelected(valueRef.get()!!, paramRef.get() ?: "")
    }
}
