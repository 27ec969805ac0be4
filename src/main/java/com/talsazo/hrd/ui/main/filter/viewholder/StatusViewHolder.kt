/*
 * Binds one filter row, showing a title and a spinner whose first entry means "select all" and
 * whose other entries list the filter's options in order. bind stores the filter and the shared
 * map of chosen values. It collapses the row to zero height when the filter has no options, and
 * otherwise restores the height and builds the spinner through setView. Picking an entry reports a
 * value and the filter's param to the select listener. A value already stored under that param is
 * selected again once the adapter is in place.
 */
package com.talsazo.hrd.ui.main.filter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.filter.Filter
import com.talsazo.hrd.databinding.VhNewFilterOptionBinding
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.ui.main.filter.NewFilterAdapter

import org.koin.core.component.KoinComponent

class StatusViewHolder(
    private val binding: VhNewFilterOptionBinding,
    val mDataManager: DataManager,
    val selectListener: NewFilterAdapter.SelectListener?
) : RecyclerView.ViewHolder(binding.root), KoinComponent {
    private lateinit var mFilter: Filter
    private val items = ArrayList<String>()
    private var filterData = HashMap<String, Any?>()
    /**
     * Captured at construction, before bind can set the height to 0, so a recycled row that was
     * collapsed gets its height back; falls back to WRAP_CONTENT when there are no layout params.
     */
    private val itemHeight = itemView.layoutParams?.height ?: ViewGroup.LayoutParams.WRAP_CONTENT
    companion object {

        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
            selectListener: NewFilterAdapter.SelectListener?
        ): StatusViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = VhNewFilterOptionBinding.inflate(inflater, parent, false)
            return StatusViewHolder(binding, mDataManager, selectListener)
        }
    }
    fun bind(mFilter: Filter, filterData: HashMap<String, Any?>) {
        this.mFilter = mFilter
        this.filterData = filterData
        if (mFilter.option_filter == null){
            // No options: collapse the row
            itemView.layoutParams.height = 0
        }
        else {
            itemView.layoutParams.height = itemHeight
            setView()
        }
    }

    fun setView() {
        binding.tvFilterTitle.text = mFilter.name

        var code: String? = null
        var param: String? = ""
        items.clear()
        // The "select all" entry holds position 0, so every spinner position p above 0 maps to
        // option p - 1.
        items.add(mDataManager.getDict("select_all"))
        mFilter.option_filter!!.forEach { item ->
            items.add(item.name)
        }

        val adapter = object : ArrayAdapter<String>(itemView.context, ResourceIds.layout.view_text_spinner, items) {
            override fun isEnabled(position: Int): Boolean {
                // Options with a count of 0 can't be picked, while position 0 is always enabled;
                // for example, with option counts [3, 0], position 2 is disabled.
                return !(position != 0 && mFilter.option_filter!![position - 1].count == 0)
            }
            override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
                val view: TextView = super.getDropDownView(position, convertView, parent) as TextView
                if (position != 0 && mFilter.option_filter!![position - 1].count == 0) {
                    // Set the disable item text color
                    view.setTextColorExt(ResourceIds.color.gray)
                } else {
                    view.setTextColorExt(ResourceIds.color.black)
                }
                return view
            }
        }
        binding.spinnerItem.adapter = adapter
        binding.spinnerItem.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Position 0 reports the code "-1", and a missing param is sent as an empty string
                // in both branches.
                if (position == 0) {
                    code = "-1"
                    param = mFilter.param ?: ""
                } else {
                    code = mFilter.option_filter!![position - 1].value
                    param = mFilter.param ?: ""
                }
                selectListener?.onFilterOptionItemSelected(code!!, param)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }
        // Starting from position 0 keeps "select all" showing when the map has no entry for this
        // param.
        binding.spinnerItem.setSelection(0)

        // Restore the previously chosen option for this filter's param
        for ((k, v) in filterData.filter { entry -> entry.key == mFilter.param }) {
            code = v.toString()
            // A stored value is matched against the option values and then shifted by one for the
            // "select all" entry; for example, a stored "B" with option values [A, B] gives index
            // 1 and spinner position 2, and if several options match, the last one wins.
            val indexes = (0 until mFilter.option_filter!!.size).filter { mFilter.option_filter!![it].value == code }
            for (i in indexes) {
                binding.spinnerItem.setSelection(i + 1)
            }
        }
    }
}
