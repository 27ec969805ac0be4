/*
 * Lays out learning materials in one of three row schemes, chosen by isShowTotal and type. With
 * isShowTotal true, a total row sits at position 0 and material rows follow. With isShowTotal
 * false and type "tag", a header built from mLearningContent sits at position 0 and rows come from
 * mLearningMaterialTagList. In every other case rows map one to one onto mLearningMaterialList.
 * getItemCount, getItemViewType and onBindViewHolder each repeat this branching, so they must be
 * changed together.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.list

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.R
import com.talsazo.hrd.base.BaseProgressViewHolder
import com.talsazo.hrd.base.BaseTotalViewHolder
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.learningcontent.LearningContent
import com.talsazo.hrd.data.model.response.success.learningmaterial.LearningMaterial
import com.talsazo.hrd.extension.inflate
import com.talsazo.hrd.ui.main.content.main.learningmaterial.viewholder.LearningMaterialListViewHolder
import com.talsazo.hrd.ui.main.content.main.learningmaterial.viewholder.TagMaterialViewHolder
import com.talsazo.hrd.util.ListenerUtils
import com.talsazo.hrd.util.TagUtils

class LearningMaterialListAdapter() :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var mLearningMaterialList: ArrayList<LearningMaterial> = arrayListOf()
    private var mLearningMaterialTagList: ArrayList<LearningMaterial> = arrayListOf()
    private var type: String = ""
    private var total = 0
    private lateinit var tagclickListener: TagUtils.TagClickListener
    private lateinit var filterClickListener: TagMaterialViewHolder.ClickListener
    private lateinit var multiContentListener: ListenerUtils.MultiContentListener
    private lateinit var mDataManager: DataManager
    /**
     * When true, the total row takes position 0 and every material index shifts by one; this wins
     * over tag mode in every branch.
     */
    private var isShowTotal: Boolean = false
    /**
     * Makes the total row use bindCoxLM instead of bind. Only the second setAdapter overload sets
     * it, so after the first overload it keeps its earlier value.
     */
    private var isTalsazoX: Boolean = false
    private var mLearningContent : LearningContent? = null
    /**
     * Row count for tag mode: the tag materials plus one header row. Only the first setAdapter
     * overload sets it, and addAll does not update it.
     */
    private var Size = 0

    fun setAdapter(
        context: Context,
        mDataManager: DataManager,
        mLearningMaterialList: ArrayList<LearningMaterial>,
        total: Int,
        isShowTotal: Boolean,
        type: String,
        mLearningMaterialTagList: ArrayList<LearningMaterial>,
        mLearningContent: LearningContent
    ) {
        this.context = context
        // The cast throws ClassCastException unless context is an Activity.
        this.activity = context as Activity
        this.mDataManager = mDataManager
        this.mLearningMaterialList = mLearningMaterialList
        this.total = total
        this.type = type
        this.isShowTotal = isShowTotal
        this.mLearningMaterialTagList = mLearningMaterialTagList
        this.mLearningContent = mLearningContent
        // With two tag materials Size is 3: the header at position 0 and the materials at
        // positions 1 and 2.
        this.Size = mLearningMaterialTagList.size+1
    }

    /**
     * The tag list, mLearningContent and Size keep whatever the first overload last stored.
     */
    fun setAdapter(
        context: Context,
        mDataManager: DataManager,
        mLearningMaterialList: ArrayList<LearningMaterial>,
        total: Int,
        isShowTotal: Boolean,
        type: String, isTalsazoX: Boolean
    ) {
        this.context = context
        this.activity = context as Activity
        this.mDataManager = mDataManager
        this.mLearningMaterialList = mLearningMaterialList
        this.total = total
        this.type = type
        this.isShowTotal = isShowTotal
        this.isTalsazoX = isTalsazoX
    }

    /**
     * Replaces the list reference rather than appending to it, then redraws every row. Tag mode's
     * Size and tag list stay unchanged.
     */
    fun addAll(mLearningMaterialList: ArrayList<LearningMaterial>) {
        this.mLearningMaterialList = mLearningMaterialList
        notifyDataSetChanged()
    }

    fun clearList() {
        // Empties the stored ArrayList in place; because setAdapter and addAll keep the caller's
        // list object, the caller's list is emptied too.
        this.mLearningMaterialList.clear()
        notifyDataSetChanged()
    }

    lateinit var context: Context
    lateinit var activity: Activity


    companion object {
        const val VH_TOTAL = 0
        const val VH_ITEM = 1
        const val VH_PROG = 2
        const val VH_TAG = 3
        /**
         * Tag-mode material rows: created like VH_ITEM but bound from mLearningMaterialTagList.
         */
        const val VH_ITEM2 = 4
    }

    override fun getItemCount(): Int {
        // Example: with three materials and isShowTotal true the count is 4, and position 2 binds
        // mLearningMaterialList[1].
        return if (isShowTotal) {
            mLearningMaterialList.size + 1
        } else {
            if (!isShowTotal && type == "tag"){
                Size
            }else{
                mLearningMaterialList.size
            }
        }
    }

    override fun getItemViewType(position: Int): Int {

        // When isShowTotal is true, position 0 is the total row and items shift by one, matching
        // getItemCount and onBindViewHolder.
        return if (isShowTotal) {
            when (position) {
                0 -> VH_TOTAL
                else -> if (mLearningMaterialList[position - 1] == null) {
                    VH_PROG
                } else {
                    VH_ITEM
                }
            }
        } else {
            if(!isShowTotal && type == "tag"){
                when (position) {
                    0 -> VH_TAG
                    else -> if (mLearningMaterialTagList[position - 1] == null) {
                        VH_PROG
                    } else {
                        VH_ITEM2
                    }
                }
            }else{
                if (mLearningMaterialList[position] == null) VH_PROG else VH_ITEM
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BaseTotalViewHolder) {
            if (isTalsazoX) {
                (holder as BaseTotalViewHolder).bindCoxLM(total)
            } else {
                (holder as BaseTotalViewHolder).bind(total, "learning_content")
            }
        }else if(holder is TagMaterialViewHolder){
            // mLearningContent is non-null only after the first setAdapter overload; binding the
            // header before that throws NullPointerException.
            holder.bind(mLearningContent!!)
        } else if (holder is LearningMaterialListViewHolder) {
            if (isShowTotal) {
                (holder as LearningMaterialListViewHolder).bind(mLearningMaterialList[position - 1])
            } else {
                if(!isShowTotal && type == "tag") {
                    (holder as LearningMaterialListViewHolder).bind(mLearningMaterialTagList[position - 1])
                }else{
                    (holder as LearningMaterialListViewHolder).bind(mLearningMaterialList[position])
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        mDataManager.dynamicCardIsEnable
        parent.inflate(R.layout.view_total)
        parent.inflate(R.layout.view_total_new)
        return when (viewType) {
            VH_TOTAL -> BaseTotalViewHolder.from(parent, mDataManager)
            VH_ITEM -> LearningMaterialListViewHolder.from(
                parent,
                mDataManager,
                multiContentListener = multiContentListener
            )
            VH_ITEM2 -> LearningMaterialListViewHolder.from(
                parent,
                mDataManager,
                multiContentListener = multiContentListener
            )
            VH_TAG ->{
                parent.inflate(R.layout.vh_tag_material)
                TagMaterialViewHolder.from(
                    parent,
                    mDataManager,
                    tagclickListener, filterClickListener
                )
            }
            else -> BaseProgressViewHolder.from(parent)
        }
    }

    /**
     * Must run before the first item or tag row is created: VH_ITEM and VH_ITEM2 rows read
     * multiContentListener, and the VH_TAG row reads the other two.
     */
    fun setClickListener(
        multiContentListener: ListenerUtils.MultiContentListener,
        tagclickListener: TagUtils.TagClickListener,
        filterClickListener: TagMaterialViewHolder.ClickListener
    ) {
        this.multiContentListener = multiContentListener
        this.tagclickListener = tagclickListener
        this.filterClickListener = filterClickListener
    }
}
