/*
 * Builds the rows of a filter panel in a RecyclerView, where an integer screen type given to
 * setAdapter decides how many rows there are, which holder each row uses and which entry of the
 * filter list each row shows. setAdapter and setSelectListener must both run before the list is
 * laid out, because the data manager, context and three click listeners are lateinit and are read
 * while creating and binding holders. getItemViewType maps screen type and position to a view
 * type, onCreateViewHolder turns that into a holder, and onBindViewHolder hands each holder its
 * slice of the data. The selection map passed in is kept by reference and read by holders to
 * restore earlier choices; onClearFilter empties it and redraws every row.
 */
package com.talsazo.hrd.ui.main.filter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseContentType
import com.talsazo.hrd.data.model.response.success.category.SubCategory
import com.talsazo.hrd.data.model.response.success.filter.Department
import com.talsazo.hrd.data.model.response.success.filter.Filter
import com.talsazo.hrd.databinding.VhNewFilterOptionBinding
import com.talsazo.hrd.ui.main.filter.viewholder.CategoryInfinityExpandableViewHolder
import com.talsazo.hrd.ui.main.filter.viewholder.ContentListViewHolder
import com.talsazo.hrd.ui.main.filter.viewholder.ContentTypeViewHolder
import com.talsazo.hrd.ui.main.filter.viewholder.InfinityOptionChildListViewHolder
import com.talsazo.hrd.ui.main.filter.viewholder.StatusViewHolder
import java.util.concurrent.atomic.AtomicReference

class NewFilterAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {

        /**
         * View type ids from getItemViewType; VH_LASTEST and VH_OTHERS have no case of their own
         * in onCreateViewHolder, so both get a NewFilterItemViewHolder that onBindViewHolder tells
         * apart by position.
         */
        const val VH_LASTEST = 0
        const val VH_CONTENT_TYPE = 1
        const val VH_OTHERS = 2

        const val VH_STATUS = 3
        const val VH_LEARNING_PATH_TYPE = 4
        const val VH_MATERIAL_TYPE = 5
        const val VH_DEPATHMENT = 6
        const val VH_POSITION = 7
        const val VH_CATEGORY = 8
        const val VH_CONTENT_MATERIAL_TYPE = 9

    }

    private lateinit var mDataManager: DataManager

    private lateinit var context: Context

    private var activity: Activity? = null

    private var activityType: Int = 0

    private var mFilterList: ArrayList<Filter>? = null
    private var mFilterContentTypeList: ArrayList<BaseContentType>? = null

    private var filterData: HashMap<String, Any?> = HashMap()

    private var filterDepartmentList: ArrayList<Department>? = null
    private var filterCategoryList: ArrayList<SubCategory>? = null

    /**
     * Row count reported by getItemCount, set only in setAdapter; for type 99 and the fallback
     * branch it depends on the filter list size and is left unchanged when that list is null.
     */
    private var SIZE = 0

    /**
     * For these screen types position 0 is not the sort row, so onBindViewHolder skips bindLatest
     * there and indexes mFilterList by position with no offset.
     */
    private val activityTypeNotShowFilterLastest = arrayListOf<Int>(
        8,
        7,
        9,
    )

    override fun getItemCount(): Int {
        return SIZE
    }

    // The row layout depends on which screen type opened the filter
    override fun getItemViewType(position: Int): Int {
        // Type 0: sort row, one content-type row, then option rows for every remaining position.
        if (activityType == 0) {
            return when (position) {
                0 -> {
                    VH_LASTEST
                }
                1 -> {
                    VH_CONTENT_TYPE
                }
                else -> {
                    VH_OTHERS
                }
            }
        } else if (activityType == 99) {
            // Type 99: row 2 and rows from 4 up are option rows and row 3 is the category tree;
            // with three filters SIZE is 6 and rows 2, 4 and 5 show filters 0, 1 and 2.
            return when (position) {
                0 -> {
                    VH_LASTEST
                }
                1 -> {
                    VH_MATERIAL_TYPE
                }
                3 -> {
                    VH_CATEGORY
                }
                else -> {
                    VH_OTHERS
                }
            }
        } else if (activityType == 2 || activityType == 4) {
            // SIZE is 2 for these types, so this yields exactly a sort row and one content-type
            // row.
            return when (position) {
                0 -> {
                    VH_LASTEST
                }
                else -> {
                    VH_CONTENT_TYPE
                }
            }
        } else if (activityType == 3) {
            return when (position) {
                0 -> {
                    VH_LASTEST
                }
                1 -> {
                    VH_CONTENT_TYPE
                }
                else -> {
                    VH_OTHERS
                }
            }
        } else if (activityType == 5) {
            // Type 5 has SIZE 3: sort row, a position option row bound to filter 0, and the
            // department list.
            return when (position) {
                0 -> {
                    VH_LASTEST
                }
                1 -> {
                    VH_POSITION
                }
                else -> {
                    VH_DEPATHMENT
                }
            }
        } else if (activityType == 6) {
            return when (position) {
                0 -> {
                    VH_LASTEST
                }
                else -> {
                    VH_OTHERS
                }
            }
        } else if (activityType == 7) {
            // Type 7 has SIZE 1, so its only row is a content-type row.
            return VH_CONTENT_TYPE
        } else if (activityType == 8) {
            // Type 8 has SIZE 2: an option row for filter 0, then a content-type row.
            return when (position) {
                0 -> {
                    VH_OTHERS
                }
                else -> {
                    VH_CONTENT_TYPE
                }
            }
        } else if (activityType == 9) {
            // Type 9 has SIZE 3: rows 0 and 1 are option rows for filters 0 and 1, row 2 is the
            // content-type row.
            return when (position) {
                2 -> {
                    VH_CONTENT_TYPE
                }
                else -> {
                    VH_OTHERS
                }
            }
        }
        // Reached by type 1 and any type not matched above; type 1 has SIZE 5, giving a status
        // row, three content-type rows and an option row bound to filter 4.
        return when (position) {
            0 -> {
                VH_STATUS
            }
            1 -> {
                VH_CONTENT_MATERIAL_TYPE
            }
            2 -> {
                VH_LEARNING_PATH_TYPE
            }
            3 -> {
                VH_MATERIAL_TYPE
            }
            else -> {
                VH_OTHERS
            }
        }
    }

    /**
     * Each ContentTypeViewHolder gets an integer variant: 0 for VH_CONTENT_TYPE, or 3 on screen
     * type 4, 2 for learning path, 1 for material and 4 for the content-material row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VH_CONTENT_TYPE -> {
                var contentType = 0
                if (activityType == 4) {
                    contentType = 3
                }
                ContentTypeViewHolder.from(parent, mDataManager, contentType)
            }
            VH_STATUS -> {
                // selectListener is nullable and is passed as is, so it is null here if
                // setSelectListener has not run yet.
                StatusViewHolder.from(parent, mDataManager, selectListener)
            }
            VH_LEARNING_PATH_TYPE -> {
                ContentTypeViewHolder.from(parent, mDataManager, 2)
            }
            VH_DEPATHMENT -> {
                InfinityOptionChildListViewHolder.from(
                    parent,
                    mDataManager,
                    infinityOptionChildListener
                )
            }
            VH_MATERIAL_TYPE -> {
                ContentTypeViewHolder.from(parent, mDataManager, 1)
            }
            // Uses the same layout and holder as the fallback case; onBindViewHolder fills it
            // through bindOption.
            VH_POSITION -> {
                val binding = VhNewFilterOptionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                NewFilterItemViewHolder(binding)
            }
            VH_CATEGORY -> {
                CategoryInfinityExpandableViewHolder.from(
                    parent,
                    mDataManager,
                    categoryInfinityExpandableListener
                )
            }
            VH_CONTENT_MATERIAL_TYPE -> {
                ContentTypeViewHolder.from(
                    parent,
                    mDataManager,
                    4
                )
            }
            else -> {
                val binding = VhNewFilterOptionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                NewFilterItemViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only type 1 binds each content-type row to the option_content of the filter at the same
        // position, so rows 1 to 3 read filters 1 to 3; other types give every content-type row
        // the same content type list.
        if (holder is ContentTypeViewHolder) {
            if (activityType == 1) {
                (holder).bind(
                    mFilterList!![position].option_content,
                    contentClickListener,
                    filterData
                )
            } else {
                (holder).bind(mFilterContentTypeList, contentClickListener, filterData)
            }
        } else if (holder is StatusViewHolder) {
            // Status rows occur only at position 0 of the fallback branch, so this shows filter 0;
            // with a null list the row stays unbound.
            if (mFilterList != null) {
                holder.bind(mFilterList!![position], filterData)
            }
        } else if (holder is NewFilterItemViewHolder) {
            // Position 0 is the sort row for every type except 7, 8 and 9.
            if (position == 0 && activityType !in activityTypeNotShowFilterLastest) {
                holder.bindLatest()
            } else {
                if (mFilterList != null) {
                    // Types 1, 7, 8, 9 and 99 index the filter list with their own offsets; every
                    // other type subtracts one for the sort row at position 0.
                    if (activityType == 1 || activityType == 99 || activityType in activityTypeNotShowFilterLastest) {
                        if (activityType == 0) {
                            holder.bindOption(mFilterList!![position - 2], filterCategoryList)
                        }
                        else if (activityType == 99) {
                            // Type 99 places filter 0 at row 2, skips rows 1 and 3, and puts
                            // filter n at row n + 3.
                            if (position == 2) {
                                mFilterList!!.getOrNull(0)?.let {
                                    holder.bindOption(it, filterCategoryList)
                                }
                            } else {
                                holder.bindOption(mFilterList!![position - 3], filterCategoryList)
                            }
                        }
                        else {
                            // No offset: type 9 row 1 shows filter 1 and type 1 row 4 shows filter
                            // 4.
                            holder.bindOption(mFilterList!![position], filterCategoryList)

                        }
                    } else {
                        // Type 0 with four filters has SIZE 5, so rows 2 to 4 show filters 1 to 3;
                        // type 5 row 1 shows filter 0.
                        holder.bindOption(mFilterList!![position - 1], filterCategoryList)
                    }
                }
            }
        } else if (holder is InfinityOptionChildListViewHolder) {
            // Department and category holders get the whole list plus the selection map, not a
            // single filter.
            holder.bind(filterDepartmentList, filterData)
        } else if (holder is CategoryInfinityExpandableViewHolder) {
            holder.bind(filterCategoryList, filterData)
        }
    }

    fun setAdapter(
        context: Context,
        mDataManager: DataManager,
        activityType: Int,
        mFilterList: ArrayList<Filter>?,
        mFilterContentTypeList: ArrayList<BaseContentType>?,
        filterData: HashMap<String, Any?>,
        filterDepartmentList: ArrayList<Department>?,
        filterCategoryList: ArrayList<SubCategory>?
    ) {
        this.context = context
        // The cast throws ClassCastException when the context is not an Activity, so an
        // application context cannot be passed here.
        this.activity = context as Activity
        this.mDataManager = mDataManager
        this.activityType = activityType
        this.mFilterList = mFilterList
        this.mFilterContentTypeList = mFilterContentTypeList
        this.filterDepartmentList = filterDepartmentList
        this.filterCategoryList = filterCategoryList
        // The map is kept by reference, so holders read the caller's own selections and
        // onClearFilter empties the caller's map too.
        this.filterData = filterData

        // Fixed row counts for most types; type 99 adds three rows to the filter count, so four
        // filters give seven rows.
        if (activityType == 1) {
            SIZE = 5
        } else if (activityType == 2 || activityType == 3 || activityType == 4 || activityType == 8) {
            SIZE = 2
        } else if (activityType == 5) {
            SIZE = 3
        } else if (activityType == 99) {
            if (mFilterList != null) {
                SIZE = mFilterList.size + 3
            }
        } else if (activityType == 7) {
            SIZE = 1
        } else if (activityType == 9) {
            SIZE = 3
        } else {
            // Every type not listed above gets one row per filter plus the sort row.
            if (mFilterList != null) {
                SIZE = mFilterList.size + 1
            }
        }

    }

    /**
     * Reading any of these before setSelectListener throws UninitializedPropertyAccessException:
     * contentClickListener is read when binding, the other two when creating holders.
     */
    private lateinit var contentClickListener: ContentListViewHolder.ClickListener
    private lateinit var infinityOptionChildListener: InfinityOptionChildListViewHolder.InfinityOptionChildListener
    private lateinit var categoryInfinityExpandableListener: CategoryInfinityExpandableViewHolder.CategoryInfinityExpandableListener

    fun setSelectListener(
        selectListener: SelectListener,
        contentClickListener: ContentListViewHolder.ClickListener,
        infinityOptionChildListener: InfinityOptionChildListViewHolder.InfinityOptionChildListener,
        categoryInfinityExpandableListener: CategoryInfinityExpandableViewHolder.CategoryInfinityExpandableListener
    ) {
        this.selectListener = selectListener
        this.contentClickListener = contentClickListener
        this.infinityOptionChildListener = infinityOptionChildListener
        this.categoryInfinityExpandableListener = categoryInfinityExpandableListener
    }

    internal var selectListener: SelectListener? = null

    /**
     * Callback pair handed over through setSelectListener: the first takes an Int value and the
     * second a String value, each with a param string.
     */
    public interface SelectListener {
        fun onFilterLatestItemSelected(value: Int, param: String)

        fun onFilterOptionItemSelected(value: String, param: String)
    }

    /**
     * Clearing the shared map and rebinding every row lets spinners and lists rebind with no
     * stored selection.
     */
    fun onClearFilter() {
        filterData.clear()
        notifyDataSetChanged()
    }

    /**
     * Inner so it can read the adapter's context, mDataManager, filterData and activityType; it
     * must not bind before setAdapter.
     */
    open inner class NewFilterItemViewHolder(private val binding: VhNewFilterOptionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Holders are recycled, so items is cleared and a new ArrayAdapter is built on every bind.
         */
        lateinit var adapter: ArrayAdapter<String>
        val items = ArrayList<String>()
        fun bindLatest() {

            binding.apply {
                tvFilterTitle.setText(mDataManager.getDict("sort_by"))
                items.clear()
                // Order is fixed: index 0 latest, 1 A-Z, 2 Z-A, which the setSelection calls below
                // rely on.
                items.add(mDataManager.getDict("latest"))
                items.add("A-Z")
                items.add("Z-A")
                adapter =
                    ArrayAdapter(context, ResourceIds.layout.view_text_spinner, items)
                spinnerItem.setAdapter(adapter)

                // The listener object receives the adapter and the filter key "ordering".
                spinnerItem.setOnItemSelectedListener(
                    NewFilterAdapterNewFilterItemViewHolderBindLatestClosure1x1(
                        this@NewFilterAdapter,
                        "ordering"
                    )
                );

                // Defaults to latest, then a stored "name" moves to index 1 and "-name" to index
                // 2; any other stored value stays at 0.
                spinnerItem.setSelection(0)
                // select the stored sort order
                val getList = filterData.filterKeys { it == "ordering" }
                getList.forEach { (key, value) ->
                    val valueString = value.toString()
                    if (valueString == "name") {
                        spinnerItem.setSelection(1)
                    } else if (valueString == "-name") {
                        spinnerItem.setSelection(2)
                    }
                }

            }
        }

        fun bindOption(filter: Filter, mFilterCategoryList: ArrayList<SubCategory>?) {
            // Mutable holders shared with the listener object created below; storedValue is filled
            // in after the listener is attached.
            val storedValue = AtomicReference<String?>()
            val selectedValue = AtomicReference<String?>()

            binding.apply {
                tvFilterTitle.setText(filter.name)
                items.clear()
                // Index 0 is always an "all" label chosen by filter key; provider uses select_all
                // on screen types 1 and 9.
                when (filter.param) {
                    "provider" -> {
                        if (activityType == 1 || activityType == 9) {
                            items.add(mDataManager.getDict("select_all"))
                        } else {
                            items.add(mDataManager.getDict("all_provider"))
                        }
                    }
                    "instructor" -> {
                        items.add(mDataManager.getDict("all_instructor"))
                    }
                    "category" -> {
                        items.add(mDataManager.getDict("all_category"))
                    }
                    else -> {
                        items.add(mDataManager.getDict("select_all"))
                    }
                }
                // Category rows list names from the separate category list, with null names shown
                // as empty strings so indexes stay aligned with ids.
                if (filter.param == "category") {
                    mFilterCategoryList?.forEach {
                        items.add(it.name ?: "")
                    }
                } else {
                    // option_list is force-unwrapped, so a non-category filter without an option
                    // list throws NullPointerException.
                    filter.option_list!!.forEach {
                        items.add(it.name)
                    }
                }

                adapter =
                    ArrayAdapter(
                        context,
                        ResourceIds.layout.view_text_spinner, items
                    )
                spinnerItem.setAdapter(adapter)

                spinnerItem.setOnItemSelectedListener(
                    NewFilterAdapterNewFilterItemViewHolderBindOptionClosure1x3(
                        storedValue,
                        selectedValue,
                        filter,
                        mFilterCategoryList,
                        this@NewFilterAdapter
                    )
                );



                // Spinner index is list index plus one because index 0 is the "all" entry: stored
                // "12" with category ids 5 and 12 matches index 1 and selects 2. Ids are compared
                // as strings; if several match, the last setSelection wins, and with no match the
                // spinner is not moved here.
                if (filter.param == "category") {
                    // filter.param == entry.key -> set selected
                    val getList = filterData.filterKeys { it == filter.param }
                    getList.forEach { (key, value) ->
                        storedValue.set(value.toString())
                        val intRange = 0 until (mFilterCategoryList?.size ?: 0)
                        val list = ArrayList<Int>()
                        intRange.forEach { int ->
                            val id = mFilterCategoryList?.get(int)?.id
                            if (id.toString() == storedValue.get()) {
                                list.add(int)
                            }
                        }
                        list.forEach {
                            spinnerItem.setSelection(it + 1)
                        }
                    }
                } else {
                    // filter.param == entry.key -> set selected
                    val getList = filterData.filterKeys { it == filter.param }
                    // Same matching as the category branch, but against the ids of the filter's
                    // own option list.
                    getList.forEach { (key, value) ->
                        storedValue.set(value.toString())
                        val intRange = 0 until (filter.option_list?.size ?: 0)
                        val list = ArrayList<Int>()
                        intRange.forEach { int ->
                            val id = filter.option_list?.get(int)?.id
                            if (id.toString() == storedValue.get()) {
                                list.add(int)
                            }
                        }
                        list.forEach {
                            spinnerItem.setSelection(it + 1)
                        }

                    }
                }

            }
        }
    }
}
