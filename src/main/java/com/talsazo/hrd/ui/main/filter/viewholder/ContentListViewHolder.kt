/*
 * Binds one filter-option row: a checkbox with a label and icon, and for some content types a
 * nested list of child checkboxes. bind stores the content type, the shared filter map and the row
 * type, then setView rebuilds the row. setView reads the checked state from filterData under a key
 * chosen by type, and wires listeners. A user toggle runs the parent checkbox listener, which
 * syncs the children and calls setListener to report key, value and isCheck to ClickListener.
 * Child toggles report themselves and push their combined state back to the parent, using
 * isChildUncheckCheck so the parent doesn't clear the other children.
 */
package com.talsazo.hrd.ui.main.filter.viewholder

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseContentType
import com.talsazo.hrd.databinding.VhRadioContentBinding
import com.talsazo.hrd.databinding.VhRadioContentChildBinding
import com.talsazo.hrd.extension.setButtonTintListExt
import com.talsazo.hrd.extension.setImageDrawableExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.util.ContentUtils
import com.talsazo.hrd.util.MaterialUtils
import org.koin.core.component.KoinComponent

class ContentListViewHolder(
    private val binding: VhRadioContentBinding,
    val mDataManager: DataManager,
    val clickListener : ClickListener
) : RecyclerView.ViewHolder(binding.root), KoinComponent {
    /**
     * Mirrors the parent checkbox state and is sent as isAdd by setListener, so it must be updated
     * before setListener runs.
     */
    private var isCheck =false
    private var mFilterContentType: BaseContentType? = null
    /**
     * Set by a child's uncheck just before it unchecks the parent, so that the parent listener
     * leaves the other children alone; the parent listener resets it to false after every run.
     */
    private var isChildUncheckCheck = false
    /**
     * Selects the filter key and value: 0 and 1 use content-type with the id, 2 uses learning_type
     * with the name, 3 uses category-content-type with the id, and 4 uses is_coniclex with the
     * name.
     */
    private var type = 0
    /**
     * Maps each filter key to an ArrayList of selected values, except is_coniclex, which holds a
     * String; this class only reads it and reports changes through clickListener.
     */
    private var filterData : HashMap<String, Any?> = hashMapOf()


    /**
     * Receives every toggle as key, value and isAdd, where isAdd is true when the box became
     * checked.
     */
    interface ClickListener {
        fun onContentClick(key: String, value: Any, isAdd: Boolean)
        fun onContentVideoTypeClick(key: String, value: Any, isAdd: Boolean)
    }

    companion object {
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
            clickListener: ClickListener
        ): ContentListViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // Inflated with attachToParent false because the RecyclerView attaches the holder's
            // view itself.
            val binding = VhRadioContentBinding.inflate(layoutInflater, parent, false)
            return ContentListViewHolder(binding,mDataManager, clickListener)
        }
     }

    /**
     * mDataManager.primaryColor must be a string Color.parseColor accepts, such as "#RRGGBB"; the
     * tint is recreated on each call.
     */
    private fun generateColorStateList(): ColorStateList {
        val states = arrayOf(
            intArrayOf(android.R.attr.state_checked), // Checked state
            intArrayOf(-android.R.attr.state_checked) // Unchecked state
        )
        val colors = intArrayOf(
            Color.parseColor(mDataManager.primaryColor), // Color for the checked state
            ContextCompat.getColor(itemView.context,  ResourceIds.color.gray) // Color for the unchecked state
        )
        return ColorStateList(states, colors)
    }

    /**
     * Must run before setListener, because setListener reads the fields set here.
     */
    fun bind(
        mFilterContentType: BaseContentType?,
        filterData: HashMap<String, Any?>,
        type: Int
    ) {
        this.mFilterContentType = mFilterContentType
        this.filterData = filterData
        this.type = type
        this.setView()
    }

    /**
     * For types 0 and 1, mFilterContentType must be non-null; a video.video row sends its numeric
     * type before its id, so the receiver sees both in that order. Types 2 and 4 send the name, or
     * "" when null, and any type outside 0 to 4 sends nothing.
     */
    fun setListener() {
        when (type) {
            0 ->{
                if (mFilterContentType!!.code =="video.video"){
                    clickListener.onContentVideoTypeClick("type", mFilterContentType?.type?:1, isCheck)
                }
                clickListener.onContentClick("content-type",mFilterContentType?.id!!, isCheck)
            }
            1 ->{
                if (mFilterContentType!!.code =="video.video"){
                    clickListener.onContentVideoTypeClick("type", mFilterContentType?.type?:1, isCheck)
                }
                clickListener.onContentClick("content-type", mFilterContentType!!.id, isCheck)
            }
            2 -> clickListener.onContentClick("learning_type", mFilterContentType?.name?:"", isCheck)
            3 -> clickListener.onContentClick("category-content-type", mFilterContentType?.id!!, isCheck)
            4 -> clickListener.onContentClick("is_coniclex", mFilterContentType?.name?:"", isCheck)
        }
    }

    fun setView() {
        binding.run {
            // Collects this row's child checkboxes as they are created, so the parent listener can
            // check or uncheck them together.
            val list = mutableListOf<CheckBox>()
            // Holders are recycled, so child rows from the item previously bound here must go
            // before new ones are added.
            layoutChildInfinity.removeAllViews()

            checkBox.apply {
                // The listener is detached before resetting isChecked so the reset and the state
                // restore below don't fire setListener and send filter changes.
                setOnCheckedChangeListener(null)
                isChecked = false
                isCheck = false
                //check checkbox
                val key = when (type) {
                    2 -> "learning_type"  // เรียนรู้จาก - learning_type
                    3 -> "category-content-type" // Filter in category - category-content-type
                    else -> "content-type" // ทั้งหมด,วีดีโอ - content-type
                }

                // The value's type must match what filterData stores for the key: a name String
                // for type 2, otherwise the id, with 0 when the content type is null.
                val value:Any =  when (type) {
                    2 -> mFilterContentType?.name?:""
                    else -> mFilterContentType?.id?:0
                }

                // Map keys are unique, so at most one entry matches; for example, with type 0, id
                // 5 and filterData["content-type"] = [3, 5], the single entry matches.
                val result = filterData.asSequence()
                    .filter { (k, v) -> if (k == key) ((v as ArrayList<*>)).contains(value) else false }

                result.forEach {
                    if (type == 1 || type == 0) {
                        // A video row needs both its id under content-type and its type under
                        // "type"; for example, an id that is present with type 2 missing from
                        // "type" leaves the box unchecked.
                        if (mFilterContentType?.code == "video.video") {
                            val data = filterData.get("type")
                            if (data != null && (data as ArrayList<*>).contains(mFilterContentType?.type?:0)){
                                isChecked = true
                                isCheck = true
                            }
                        }
                        else {
                            isChecked = true
                            isCheck = true
                        }
                    }
                    else {
                        isChecked = true
                        isCheck = true
                    }
                }
                val keyCode = "is_coniclex"
                // For type 4, the String "false" checks the row named internal and "true" checks
                // the row named external; any other value leaves it unchecked.
                if (type == 4 && filterData.get(keyCode) != null){
                    if (filterData.get(keyCode) as String == "false"
                        && mFilterContentType?.name == "internal" ){
                        isChecked = true
                        isCheck = true
                        setButtonTintListExt(mDataManager.primaryColor)
                    }
                    else if (filterData.get(keyCode) as String == "true"
                        && mFilterContentType?.name == "external" ){
                        isChecked = true
                        isCheck = true
                        setButtonTintListExt(mDataManager.primaryColor)
                    }
                }

                //set text
                var tempCode = mFilterContentType?.code ?:""
                if (mFilterContentType?.code == "learning_content.learningcontent")
                    tempCode = mDataManager.getDict("menu_learning_content")
                if (type == 1 || type == 0) {
                    if (mFilterContentType?.code =="video.video"){
                        tempCode = mDataManager.getDict(mFilterContentType?.name ?: mFilterContentType?.code ?:"")
                    }
                    else tempCode = mDataManager.getDict(mFilterContentType?.code ?:"") //default
                }
                // A null count shows only the label; any count shows "label (count)", for example
                // "label (12)".
                if (mFilterContentType?.count == null) {
                    tvName.text = String.format(
                        "%s",
                        mDataManager.getDict(tempCode)
                    )
                }

                else {
                    tvName.text = String.format(
                        "%s (%s)",
                        mDataManager.getDict(tempCode),
                        mFilterContentType?.count?:0
                    )

                }

                // Types 2 and 3 take the icon from ContentUtils by code, type 4 hides the icon,
                // and types 0 and 1 take it from MaterialUtils by code and type, where the type
                // defaults to 1.
                if (type != 0 && type!=1)
                    when (type) {
                        4 -> imgContent.visibility = View.GONE // ต้นทาง
                        else -> imgContent.setImageDrawableExt(ContentUtils.getContentIcon(mFilterContentType?.code ?:""))
                    }
                else imgContent.setImageDrawableExt(MaterialUtils.getMaterialImageIcon(mFilterContentType?.code ?:"",mFilterContentType?.type?:1)) //default

                if (type != 0 && type!=1)
                    when (type) {
                        4 -> imgContent.visibility = View.GONE // ต้นทาง
                        else ->imgContent.setImageDrawableExt(ContentUtils.getContentIcon(mFilterContentType?.code ?:""))
                    }
                else imgContent.setImageDrawableExt(MaterialUtils.getMaterialImageIcon(mFilterContentType?.code ?:"",mFilterContentType?.type?:1)) //default


                //if the count is 0, show the row as disabled
                if (mFilterContentType?.count == 0) {
                    tvName.setTextColorExt(mDataManager.buttonDisableColor) // disable text color
                    imgContent.setColorFilter(Color.parseColor(mDataManager.buttonDisableColor)) // disable icon color
                    checkBox.setButtonTintListExt(mDataManager.buttonDisableColor) // disable checkbox color
                    // A disabled row gets no checked-change listener, so it keeps whatever state
                    // filterData restored above and can't be toggled.
                    checkBox.isClickable = false
                    binding.root.setOnClickListener(null)
                } else {
                    tvName.setTextColorExt(mDataManager.blackColor) // active text color
                    imgContent.setColorFilter(Color.parseColor(mDataManager.blackColor)) // active icon color
                    checkBox.isClickable = true
                    checkBox.setButtonTintList(generateColorStateList())
                    // When not triggered by a child's uncheck, this copies the new state to every
                    // child, and each child's own listener then reports its change. When triggered
                    // by a child's uncheck, isChecked is false and no child is touched. In both
                    // cases the parent's own key and value are reported afterwards through
                    // setListener.
                    checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
                        if (!isChildUncheckCheck) {
                            list.forEach {
                                it.isChecked = isChecked
                            }
                        } else {
                            if (isChecked) {
                                list.forEach {
                                    it.isChecked = true
                                }
                            }
                        }
                        isChildUncheckCheck = false
                        isCheck = isChecked
                        setListener()
                    }

                    // A tap anywhere on the row flips the checkbox, so the listener above handles
                    // both paths.
                    binding.root.setOnClickListener {
                        checkBox.isChecked = !checkBox.isChecked
                    }

                    //Child
                    if (!mFilterContentType?.learning_content_list.isNullOrEmpty()) {
                        // Older child views are removed at the start of setView before new ones
                        // are added. Visibility is only set on this branch or the else, not when
                        // the row is disabled.
                        layoutChildInfinity.visibility = View.VISIBLE
                        // Each child is inflated without a parent and added to layoutChildInfinity
                        // at the end of the loop body.
                        mFilterContentType?.learning_content_list?.forEach { childType ->
                            val bindingTemp = VhRadioContentChildBinding.inflate(
                                LayoutInflater.from(itemView.context))

                            //check child if filter clicked
                            val resultChild = filterData.asSequence()
                                .filter { (k, v) -> if (k == "content-type") ((v as ArrayList<*>)).contains(childType.id) else false }
                            resultChild.forEach {
                                if (type == 1 && childType.code =="video.video"){
                                    val data = filterData.get("type")
                                    if (data != null && (data as ArrayList<*>).contains(childType.type ?:0)){
                                        bindingTemp.checkBoxChild.isChecked = true
                                    }
                                }
                                else bindingTemp.checkBoxChild.isChecked = true
                            }

                            bindingTemp.apply {
                                // add icon as child
                                imgContentChild.setImageDrawableExt(
                                    MaterialUtils.getMaterialImageIcon(childType.code ?:"",
                                    childType.type?:1))

                                tvNameChild.text = String.format(
                                    "%s ",
                                    mDataManager.getDict(childType.code ?:"")
                                )

                                checkBoxChild.isClickable = true
                                checkBoxChild.setButtonTintList(generateColorStateList())
                                // Example: children A and B are checked and the user unchecks B. B
                                // reports removal, sets the flag and unchecks the parent. The
                                // parent listener then leaves A checked and reports its own
                                // removal.
                                checkBoxChild.setOnCheckedChangeListener { buttonView, isChecked ->
                                    // call this to check filter
                                    if (childType.code =="video.video") clickListener.onContentVideoTypeClick("type", childType.type ?:1, isChecked)
                                    clickListener.onContentClick("content-type", childType.id, isChecked)

                                    // The listener runs after the loop has filled list, so the
                                    // parent is checked only if every child is checked; setting
                                    // the parent to a value it already has fires no listener.
                                    if (isChecked) {
                                        var checkAll = true
                                        if (list.isNotEmpty()) {

                                            list.forEach {
                                                if (!it.isChecked) checkAll = false
                                            }
                                        }
                                        checkBox.isChecked = checkAll
                                    } else {
                                        isChildUncheckCheck = true
                                        checkBox.isChecked = false
                                    }
                                }

                                root.setOnClickListener {
                                    checkBoxChild.isChecked = !checkBoxChild.isChecked
                                }
                            }

                            // Registered after its listener is set up, so the parent can drive
                            // this child's state and reporting.
                            list.add(bindingTemp.checkBoxChild)
                            layoutChildInfinity.addView(bindingTemp.root)
                        }
                    } else layoutChildInfinity.visibility = View.GONE
                }


            }
        }
    }
}
