/*
 * Binds one row of subcategory tags. bind takes the first entry's child list and count and picks a
 * character budget from a DataManager flag. checkViewVisible then either collapses the row or
 * decides how many tags to show and whether a see-more button appears. setView fills the header
 * texts and has TagUtils rebuild the tags between tagStartPosition and tagLastPosition. The button
 * and the TagUtils callbacks this holder implements change expand and those positions, then
 * rebuild the tags. bind must run before any other method, because the lateinit list and listener
 * are set there.
 */
package com.talsazo.hrd.ui.main.category.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.category.Category
import com.talsazo.hrd.data.model.response.success.category.SubCategory
import com.talsazo.hrd.databinding.ViewSubCategoryTagBinding
import com.talsazo.hrd.extension.setImageDrawableExt
import com.talsazo.hrd.extension.setImageTintListExt
import com.talsazo.hrd.helper.MessageFormatHelper
import com.talsazo.hrd.util.MarginUtils
import com.talsazo.hrd.util.TagUtils

class SubCategoryViewHolder(
    val context: Context,
    val binding: ViewSubCategoryTagBinding,
    val mDataManager: DataManager
) :
    RecyclerView.ViewHolder(binding.root),
    TagUtils.CategorySeeMoreListener {

    /**
     * Holds the first entry's child_list, set in bind; reading it before bind throws.
     */
    private lateinit var mSubcategoryList: ArrayList<SubCategory>

    /**
     * setView shows the see-more button only when this is true.
     */
    private var isSeeMore = false
    /**
     * Live expanded state, flipped by the button and the TagUtils callbacks; bind seeds it from
     * the isExpand argument.
     */
    private var expand = false
    private var allSubcategoryCount = 0
    private var isExpand = false
    /**
     * Character budget that the summed tag-name lengths are checked against: 40 when
     * subCategoryIsEnable, otherwise 80.
     */
    private var maxWordCount = 0
    private lateinit var clickListener: ClickListener

    private var catList: ArrayList<Category>? = null
    /**
     * Number of leading tags whose running name-length total stays below maxWordCount.
     */
    private var checkTagRow = 0
    private var subCategorySize = 0

    private var wordCount = 0
    /**
     * Start and last positions handed to createCategoryTag, so together they choose which tags are
     * drawn.
     */
    private var tagStartPosition = 0
    private var tagLastPosition = 0

    private var categoryName: String = ""
    private var categoryId: Int = 0
    /**
     * Copy of the root's layout params taken at construction, so margins zeroed for an empty list
     * can be put back when the recycled holder is bound again.
     */
    private val defaultParams = (binding.root.layoutParams as? RecyclerView.LayoutParams)?.let { RecyclerView.LayoutParams(it) }

    //จำนวน tag ที่ต้องการให้แสดง หากมากกว่าจะโชว์ tag "SEE MORE"
    private val TAG_MAX_SIZE = 5

    companion object {
        /**
         * Inflates without attaching to the parent, because RecyclerView attaches item views
         * itself.
         */
        fun from(parent: ViewGroup, dataManager: DataManager): SubCategoryViewHolder {
            return SubCategoryViewHolder(
                parent.context,
                ViewSubCategoryTagBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                dataManager
            )
        }

    }

    /**
     * Only the first element of mMainSubcategoryList is used; an empty list gives no tags and a
     * count of 0, so the row collapses.
     */
    fun bind(mMainSubcategoryList: ArrayList<SubCategory>, catList: ArrayList<Category>, isExpand: Boolean, clickListener: ClickListener) {
        mSubcategoryList = mMainSubcategoryList.firstOrNull()?.child_list ?: arrayListOf()
        allSubcategoryCount = mMainSubcategoryList.firstOrNull()?.count ?: 0
        subCategorySize = mSubcategoryList.size

        maxWordCount = if (mDataManager.subCategoryIsEnable) {
            40
        } else {
            80
        }

        this.clickListener = clickListener
        this.isExpand = isExpand
        this.catList = catList
        expand = isExpand
        tagStartPosition = 0
        checkViewVisible()
    }

    fun checkViewVisible() {
        //Hide subcategory if list is empty.
        if (mSubcategoryList.isEmpty()) {
            // This cast throws if the root's params are not RecyclerView.LayoutParams.
            val layoutParams = binding.root.layoutParams as (RecyclerView.LayoutParams)
            MarginUtils.setViewMargins(context, layoutParams, 0, 0, 0, 0, binding.root)
            binding.root.layoutParams.height = 0
        } else {
            // A holder collapsed by an earlier bind gets its height and margins back.
            binding.root.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            defaultParams?.let { (binding.root.layoutParams as RecyclerView.LayoutParams).setMargins(it.leftMargin, it.topMargin, it.rightMargin, it.bottomMargin) }
            wordCount = 0
            checkTagRow = 0
            mSubcategoryList.forEach {
                // wordCount and checkTagRow are reset above, so each bind starts its totals from
                // zero.
                wordCount = wordCount.plus(it.name?.length ?: 0)
                // Example with a budget of 40 and names of length 10, 15 and 20: the totals are
                // 10, 25 and 45, so checkTagRow ends at 2 and wordCount at 45. Since 45 > 40 and
                // there are 3 tags, the else branch sets tagLastPosition to 2 and isSeeMore to
                // true.
                if (wordCount < maxWordCount) {
                    checkTagRow++
                }
            }

            //Check whether tag names fit within the word limit.
            if (wordCount <= maxWordCount || subCategorySize <= 2) {
                //เช็คว่าจำนวน tag มากกว่า 5 ไหม ถ้า > 5 ให้แสดงแค่ 5 ถ้าน้อยกว่าไม่ ไม่มี "SEE MORE"
                tagLastPosition = when (subCategorySize >= TAG_MAX_SIZE) {
                    // With exactly 5 tags, all 5 are shown and isSeeMore stays false, because 5 is
                    // not greater than TAG_MAX_SIZE.
                    true -> TAG_MAX_SIZE
                    false -> subCategorySize
                }
                isSeeMore = subCategorySize > TAG_MAX_SIZE

            } else {
                //Limit tags to those within the word limit.
                if (checkTagRow < 2) {
                    // When fewer than 2 tags fit the budget, a fixed count is used instead: 1 when
                    // subCategoryIsEnable, otherwise 3.
                    tagLastPosition = when (mDataManager.subCategoryIsEnable) {
                        true -> 1
                        false -> 3
                    }
                } else {
                    tagLastPosition = checkTagRow
                }
                // This is always true in this branch, since it is the negation of the enclosing if
                // condition.
                isSeeMore = wordCount > maxWordCount && subCategorySize > 2
            }
            // A row bound as expanded shows every tag.
            if (expand) tagLastPosition = subCategorySize
            setView()
        }
    }

    /**
     * Stores the tapped name and id, then forwards them to the listener supplied in bind.
     */
    override fun onCategoryItemClicked(catName: String, catId: Int) {
        categoryName = catName
        categoryId = catId
        clickListener.onCategoryItemClicked(categoryName, categoryId)
    }

    /**
     * Keeps the tags already drawn, removes the child view at index TAG_MAX_SIZE, and appends the
     * tags from TAG_MAX_SIZE up to the full list size.
     */
    override fun onClickedCategoryTagSeeMore() {
        expand = true
        tagStartPosition = TAG_MAX_SIZE
        tagLastPosition = subCategorySize
        binding.layoutItemTag.removeViewAt(tagStartPosition)
        TagUtils(context).createCategoryTag(
            binding.layoutItemTag,
            mSubcategoryList,
            tagStartPosition,
            tagLastPosition,
            allSubcategoryCount,
            mDataManager,
            this
        )
    }


    /**
     * Unlike the see-more callback, this clears every tag and redraws from position 0, using the
     * plain five-tag cap rather than the word budget.
     */
    override fun onClickedCategoryTagSeeLess() {
        expand = false
        tagStartPosition = 0
        tagLastPosition = if (subCategorySize >= TAG_MAX_SIZE) {
            TAG_MAX_SIZE
        } else {
            subCategorySize
        }
        TagUtils(context).deleteCategoryTag(binding.layoutItemTag)

        TagUtils(context).createCategoryTag(
            binding.layoutItemTag,
            mSubcategoryList,
            tagStartPosition,
            tagLastPosition,
            allSubcategoryCount,
            mDataManager,
            this
        )
    }

    /**
     * Set only from setView when isSeeMore is true. The click handler reads the fields when it
     * runs, so it sees the values from the latest bind.
     */
    fun setButtonSeeMoreClickListener() {
        binding.btnSeemore.setOnClickListener {
            if (!expand) {
                expand = true
                tagStartPosition = 0
                tagLastPosition = subCategorySize

                //Callback when click see more.
                clickListener.onSeeLessClicked(expand)
                binding.tvSeemore.text = mDataManager.getDict("see_less")
                binding.icExpandTag.setImageDrawableExt(R.drawable.ic_arrow_up)
                binding.icExpandTag.setImageTintListExt(R.color.gray)
                TagUtils(context).deleteCategoryTag(binding.layoutItemTag)

                TagUtils(context).createCategoryTag(
                    binding.layoutItemTag,
                    mSubcategoryList,
                    tagStartPosition,
                    tagLastPosition,
                    allSubcategoryCount,
                    mDataManager,
                    this
                )
            } else {
                expand = false
                tagStartPosition = 0

                // Recomputes the collapsed count with the same rules as checkViewVisible, reusing
                // the wordCount and checkTagRow stored by the last bind.
                tagLastPosition = if (wordCount <= maxWordCount || subCategorySize <= 2) {
                    //เช็คว่าจำนวน tag มากกว่า 5 ไหม ถ้า > 5 ให้แสดงแค่ 5 ถ้าน้อยกว่าไม่ ไม่มี "SEE MORE"
                    when (subCategorySize >= TAG_MAX_SIZE) {
                        true -> TAG_MAX_SIZE
                        false -> subCategorySize
                    }

                } else {
                    //Limit tags to those within the word limit.
                    if (checkTagRow < 2) {
                        when (mDataManager.subCategoryIsEnable) {
                            true -> 1
                            false -> 3
                        }
                    } else {
                        checkTagRow
                    }
                }

                //Call back when click see less.
                clickListener.onSeeLessClicked(expand)
                binding.tvSeemore.text = mDataManager.getDict("see_more")
                binding.icExpandTag.setImageDrawableExt(R.drawable.ic_arrow_down)
                binding.icExpandTag.setImageTintListExt(R.color.gray)
                TagUtils(context).deleteCategoryTag(binding.layoutItemTag)

                TagUtils(context).createCategoryTag(
                    binding.layoutItemTag,
                    mSubcategoryList,
                    tagStartPosition,
                    tagLastPosition,
                    allSubcategoryCount,
                    mDataManager,
                    this
                )
            }
        }
    }

    fun setView() {
        // With the flag on, the header names the last category in catList, inserted into the
        // subcategory_in_xx template.
        binding.tvContentCount.text = if (mDataManager.subCategoryIsEnable) {
            String.format(
                mDataManager.getDict("subcategory_in_xx"),
                catList?.lastOrNull()?.name
            )
        } else {
            mDataManager.getDict("subcategory")
        }

        // Shows the count followed by the unit word that messageChoiceNoShowNumber picks for that
        // count.
        binding.tvSubCatCount.text = "${mSubcategoryList.size} ${
            MessageFormatHelper.messageChoiceNoShowNumber(
                mDataManager.getDict("subcategory_unit"),
                mSubcategoryList.size
            )
        }"

        binding.layoutTag.visibility = View.VISIBLE
        // Clearing first keeps a recycled holder from piling new tags on top of those from its
        // previous bind.
        TagUtils(context).deleteCategoryTag(binding.layoutItemTag)
        TagUtils(context).createCategoryTag(
            binding.layoutItemTag,
            mSubcategoryList,
            tagStartPosition,
            tagLastPosition,
            allSubcategoryCount,
            mDataManager,
            this
        )

        if (isSeeMore) {
            binding.btnSeemore.visibility = View.VISIBLE
            // The label follows expand, so a row bound as expanded starts with see_less.
            binding.tvSeemore.text = mDataManager.getDict(if (expand) "see_less" else "see_more")
            setButtonSeeMoreClickListener()
        } else {
            binding.btnSeemore.visibility = View.GONE
        }
    }

    /**
     * Implemented by the owner of the row. onSeeLessClicked receives the new expand value each
     * time the button toggles.
     */
    interface ClickListener {
        fun onCategoryItemClicked(catName: String, catId: Int)
        fun onSeeLessClicked(expand: Boolean)
    }
}
