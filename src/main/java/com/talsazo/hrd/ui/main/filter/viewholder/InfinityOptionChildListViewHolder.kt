/*
 * Builds one filter row holding a department spinner whose choice can open a chain of nested
 * spinners, one level per tier of the department tree. bind fills the top spinner, or collapses
 * the row when there are no departments, and getChildInfinityView builds each deeper spinner
 * recursively. Every level reports a pick to the listener with the id and the id path from the top
 * level down. Preselection at each level reads departmentSelectedList, so bind must set that list
 * before any nested view is built.
 */
package com.talsazo.hrd.ui.main.filter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.filter.Department
import com.talsazo.hrd.databinding.VhFilterOptionInnerLayerBinding
import com.talsazo.hrd.databinding.VhNewFilterOptionBinding
import com.talsazo.hrd.util.MarginUtils

import org.koin.core.component.KoinComponent

class InfinityOptionChildListViewHolder(
    val binding: VhNewFilterOptionBinding, val dataManager: DataManager,
    val listener: InfinityOptionChildListener
) : RecyclerView.ViewHolder(binding.root), KoinComponent {

    /**
     * Ids already chosen in the filter; used only to preselect spinner rows and in contains checks
     * before notifying the listener.
     */
    var departmentSelectedList = arrayListOf<Int>()
    private val itemList = arrayListOf<Department>()
    /**
     * Copy of the layout params taken at construction, so later changes to itemView.layoutParams
     * (such as zero margins) don't alter the margins restored in bind.
     */
    private val defaultParams = (itemView.layoutParams as? RecyclerView.LayoutParams)?.let { RecyclerView.LayoutParams(it) }

    fun bind(item: ArrayList<Department>?, filterData: HashMap<String, Any?>) {
        departmentSelectedList = arrayListOf()

        if (filterData["department-selected-list"] != null)
            // Replaces the fresh empty list with the list held in filterData, so later reads (contains
            // checks here and in nested spinners) see that shared list rather than this holder's
            // own.
            departmentSelectedList = filterData["department-selected-list"] as ArrayList<Int>

        if (!item.isNullOrEmpty()) {
            // A holder collapsed by an earlier bind gets its height and margins back.
            itemView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            defaultParams?.let { (itemView.layoutParams as RecyclerView.LayoutParams).setMargins(it.leftMargin, it.topMargin, it.rightMargin, it.bottomMargin) }
            binding.tvFilterTitle.text = dataManager.getDict("department")
            itemList.clear()
            // Index 0 is a synthetic entry with id 0. Real departments therefore sit one position
            // later than their index in item.
            itemList.add(Department(0, dataManager.getDict("select_all")))
            itemList.addAll(item)
            val departmentAdapter: ArrayAdapter<Department> =
                object : ArrayAdapter<Department>(
                    itemView.context,
                    R.layout.view_text_spinner,
                    itemList
                ) {
                    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
                        val view = super.getDropDownView(position, convertView, parent) as TextView
                        view.text = itemList[position].name
                        return view
                    }

                    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                        // Both overrides build the view with the dropdown layout and the
                        // department name, so the closed spinner and its open list look the same.
                        val view = super.getDropDownView(position, convertView, parent) as TextView
                        view.text = itemList[position].name
                        return view
                    }
                }


            binding.spinnerItem.adapter = departmentAdapter
            binding.spinnerItem.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // Clears any nested chain left from the previous pick before building one for
                    // the new pick.
                    binding.layoutChildInfinity.removeAllViews()
                    if (!itemList[position].child_list.isNullOrEmpty()) {
                        binding.layoutChildInfinity.visibility = View.VISIBLE
                        binding.layoutChildInfinity.addView(
                            getChildInfinityView(
                                itemList[position],
                                arrayListOf(itemList[position].id)
                            )
                        )
                    }
                    if (!departmentSelectedList.contains(itemList[position].id)) {
                        listener.onUpdateSelectedInfinityOptionChildData(
                            itemList[position].id,
                            arrayListOf(itemList[position].id)
                        )
                    }
                    // Reports a top-level pick with a one-element path. Picking the select-all
                    // entry reports id 0 with path [0].
                    listener.onUpdateSelectedInfinityOptionChildData(itemList[position].id, arrayListOf(itemList[position].id))

                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }

            // Restores a saved pick. It takes the first department in item whose id is in the
            // selected list. For item [A, B, C] with B saved, indexOf gives 1, and the +1 skips
            // the select-all entry to land on position 2.
            if (departmentSelectedList.isNotEmpty()) {
                val selected = item?.find{ departmentSelectedList.contains(it.id) }
                if(selected != null){
                    binding.spinnerItem.setSelection(item!!.indexOf(selected) + 1)
                }
            }

        } else {
            // With no departments, the row is collapsed to zero height and zero margins so it
            // takes no space in the list.
            itemView.layoutParams.height = 0
            val itemParam: RecyclerView.LayoutParams = itemView.layoutParams as RecyclerView.LayoutParams
            MarginUtils.setViewMargins(binding.root.context, itemParam, 0, 0, 0, 0, itemView)
        }
    }


    /**
     * Returns a spinner view for parentDepartment's children. parentDepartmentIdList is the path
     * down to and including parentDepartment.
     */
    fun getChildInfinityView(parentDepartment: Department, parentDepartmentIdList: ArrayList<Int>): View {
        val childInflater = LayoutInflater.from(itemView.context)
        val childViewBinding = VhFilterOptionInnerLayerBinding.inflate(childInflater, binding.root, false)
        val itemList = arrayListOf<Department>()
        // The first row stands for the whole parent department, so it carries the parent's id
        // under an "all" label.
        itemList.add(Department(parentDepartment.id, String.format(dataManager.getDict("all_xx"),parentDepartment.name)))
        if(parentDepartment.child_list != null){
            itemList.addAll(parentDepartment.child_list!!)
        }

        // Each row carries the id path of its parent departments as its tag
        val childAdapter: ArrayAdapter<Department> =
            object : ArrayAdapter<Department>(
                itemView.context,
                R.layout.view_text_spinner,
                itemList
            ) {
                override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
                    val view = super.getDropDownView(position, convertView, parent) as TextView
                    view.text = itemList[position].name
                    view.tag = parentDepartmentIdList
                    return view
                }

                override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                    val view = super.getDropDownView(position, convertView, parent) as TextView
                    view.text = itemList[position].name
                    view.tag = parentDepartmentIdList
                    return view
                }
            }

        childViewBinding.spinnerChildItem.adapter = childAdapter
        childViewBinding.spinnerChildItem.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, viewItemSelected: View?, position: Int, id: Long) {
                childViewBinding.layoutChild.removeAllViews()
                val departmentIdList = arrayListOf<Int>()
                // Copies the path from the row tag into a fresh list, so appending below doesn't
                // change the list shared by this level's rows.
                departmentIdList.addAll(viewItemSelected?.tag as ArrayList<Int>)
                // Position 0 is the "all" row, so it sends no update and the path stays at the
                // parent's level.
                if(position != 0){
                    // The path grows by one id per level. With root 5 and child 12, the listener
                    // gets 12 with path [5, 12].
                    departmentIdList.add(itemList[position].id)
                    if (!departmentSelectedList.contains(itemList[position].id)) {
                        listener.onUpdateSelectedInfinityOptionChildData(itemList[position].id, departmentIdList)
                    }
                    listener.onUpdateSelectedInfinityOptionChildData(itemList[position].id, departmentIdList)
                }
                if(!itemList[position].child_list.isNullOrEmpty()){
                    // Recurses with the extended path, so nesting depth follows the depth of the
                    // department tree.
                    childViewBinding.layoutChild.addView(getChildInfinityView(itemList[position], departmentIdList))
                }


            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        if(departmentSelectedList.isNotEmpty()){
            val departmentObj = parentDepartment.child_list?.find { departmentSelectedList.contains(it.id) }
            if(departmentObj != null){
                // As in bind, +1 skips the leading "all" row. When no saved id matches a child,
                // the "all" row is selected instead.
                childViewBinding.spinnerChildItem.setSelection(parentDepartment.child_list!!.indexOf(departmentObj) + 1)
            }else{
                childViewBinding.spinnerChildItem.setSelection(0)
            }
        }

        return childViewBinding.root

    }

    companion object {
        fun from(parent: ViewGroup, dataManager: DataManager, listener: InfinityOptionChildListener): InfinityOptionChildListViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because RecyclerView attaches the item view itself. Passing
            // parent still gives the root layout params from the parent, which defaultParams
            // relies on.
            val binding = VhNewFilterOptionBinding.inflate(
                layoutInflater, parent, false
            )
            return InfinityOptionChildListViewHolder(binding, dataManager, listener)
        }
    }

    /**
     * Receives each pick. value is the chosen department id, and selectedDepartmentIdList is the
     * id path from the top-level department down to that id.
     */
    interface InfinityOptionChildListener{
        fun onUpdateSelectedInfinityOptionChildData(value: Int, selectedDepartmentIdList: ArrayList<Int>)
    }

}
