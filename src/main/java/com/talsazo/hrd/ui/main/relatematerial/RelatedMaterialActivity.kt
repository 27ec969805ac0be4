/*
 * Shows one paged list of learning materials for a category, content program, instructor, content
 * provider, tag or the general catalogue, chosen by the type extra. onCreate injects the presenter
 * and adapter, reads the extras and runs loadData. The first request fetches filters, and
 * setFilterList switches later requests to the list call for the type. The presenter hands each
 * page to setLearningMaterialList, which builds the adapter on page 1 and drops the loading
 * placeholder on later pages. Scrolling near the end calls onLoadMore, and a returned filter
 * restarts the screen with the new filter map.
 */
package com.talsazo.hrd.ui.main.relatematerial

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.base.BaseOnLoadMoreListener
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseContentType
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.base.BaseTagType
import com.talsazo.hrd.data.model.response.base.ContentTypeLite
import com.talsazo.hrd.data.model.response.success.category.SubCategory
import com.talsazo.hrd.data.model.response.success.filter.Filter
import com.talsazo.hrd.data.model.response.success.learningmaterial.LearningMaterial
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ViewRecyclerviewToolbarBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setScrollListenerLoadmore
import com.talsazo.hrd.ui.main.filter.NewFilterActivity
import com.talsazo.hrd.ui.main.relatematerial.viewholder.TagViewHolder
import com.talsazo.hrd.util.ContentUtils
import com.talsazo.hrd.util.ListenerUtils
import com.talsazo.hrd.util.NetWorkUtils
import com.talsazo.hrd.util.TagUtils
import com.google.gson.Gson
import timber.log.Timber
import org.json.JSONArray
import javax.inject.Inject

class RelatedMaterialActivity : BaseActivity<ViewRecyclerviewToolbarBinding>(),
    RelatedMaterialView,
    TagUtils.TagContentClick,
    BaseOnLoadMoreListener,
    TagViewHolder.ClickListener,
    ListenerUtils.MultiContentListener {

    companion object {
        /**
         * Keys for the intent extras that getIntentExtras reads back into the fields below.
         */
        const val ARGS_TITLE = "ARGS_TITLE"
        const val ARGS_CONTENT_ID = "ARGS_CONTENT_ID"
        const val ARGS_TYPE = "ARGS_TYPE"
        const val ARGS_TAG_ID = "ARGS_TAG_ID"
        val EXTRAS_FILTER_DATA = "EXTRAS_FILTER_DATA"
        const val ARGS_CONTENT_TYPE_ID = "ARGS_CONTENT_TYPE_ID"
        const val ARGS_IS_SHOW_TOTAL = "ARGS_IS_SHOW_TOTAL"

        /**
         * Starts the screen with no filter map and no tag id, so getIntentExtras reads an empty
         * filter map and a tagId of 0; request code 999 pairs with the RESULT_OK set in
         * onBackPressed.
         */
        fun startActivity(
            activity: Activity,
            title: String? = null,
            type: String,
            contentId: Int,
            isShowTotal: Boolean = false
        ) {
            val intent = Intent(activity, RelatedMaterialActivity::class.java)
            intent.putExtra(ARGS_TITLE, title)
            intent.putExtra(ARGS_CONTENT_ID, contentId)
            intent.putExtra(ARGS_TYPE, type)
            // The callers' isShowTotal argument is put in the intent for the started screen.
            intent.putExtra(ARGS_IS_SHOW_TOTAL, isShowTotal)
            activity.startActivityForResult(
                intent,
                999
            )
        }

        /**
         * Carries a filter map and tag id but never writes ARGS_IS_SHOW_TOTAL, so a screen started
         * this way reads isShowTotal as false whatever is passed.
         */
        fun startActivity(
            activity: Activity,
            title: String? = null,
            type: String,
            contentId: Int,
            isShowTotal: Boolean = false,
            filterData: HashMap<String, Any?>,
            tagId: Int
        ) {
            val intent = Intent(activity, RelatedMaterialActivity::class.java)
            intent.putExtra(ARGS_TITLE, title)
            intent.putExtra(ARGS_CONTENT_ID, contentId)
            intent.putExtra(ARGS_TYPE, type)
            intent.putExtra(EXTRAS_FILTER_DATA, filterData)
            intent.putExtra(ARGS_TAG_ID, tagId)
            activity.startActivityForResult(
                intent,
                999
            )
        }
    }

    /**
     * Set once a next page is requested from the scroll listener and cleared in onLoadMoreSuccess,
     * so one in-flight page blocks further requests.
     */
    private var isLoadMore: Boolean = false
    private var isShowTotal = false
    private var total = 0
    private var title = ""
    private var contentId = 0
    private var contentTypeId = 0
    private var tagId = 0
    private var mFilterContentTypeList: ArrayList<BaseContentType> = ArrayList()
    private var isCalledFilter = false
    private var type = ""
    private var isStandAlone: Boolean = true
    private var isRelatedMaterial: Boolean = false
    /**
     * Both this and mTagResultsList receive every page's results; which one drives the loading row
     * depends on whether type is "tag".
     */
    private var mResultsList: ArrayList<LearningMaterial?> = ArrayList()
    private var mTagResultsList: ArrayList<Any?> = ArrayList()
    private var mFilterList: ArrayList<Filter> = ArrayList()
    private var mFilterCategoryList: ArrayList<SubCategory> = ArrayList()
    private var mBaseResponseList: BaseResponseList? = null
    /**
     * Page to request next; 1 means the first page, which decides the full-screen loader in
     * showLoading and the adapter setup in setLearningMaterialList.
     */
    private var page_next = 1
    /**
     * List size just after the null placeholder row was appended, so the placeholder sits at
     * indexLoading - 1; -1 means no placeholder is pending.
     */
    private var indexLoading = -1
    private var filterData = HashMap<String, Any?>()
    private var filterDataSubCategory = HashMap<String, String>()
    private var mLearningContent: RelateMaterial? = null

    @Inject
    lateinit var presenter: RelatedMaterialPresenter

    @Inject
    lateinit var adapter: RelatedMaterialAdapter

    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var mDataManager: DataManager

    override fun getViewBinding() = ViewRecyclerviewToolbarBinding.inflate(layoutInflater)

    override fun bindUI() {
        // mDataManager is lateinit and assigned only in setViewColor, so reading it before that
        // callback has run throws.
        presenter.setViewColor()
        presenter.setToolBar()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before attachView, and the extras must be read before loadData,
        // which uses type, contentId, tagId and filterData.
        activityComponent().inject(this)
        presenter.attachView(this)
        getIntentExtras()
        bindUI()
        loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Every inflated item is hidden, but each icon is still tinted with the header text
        // colour; mutate keeps the tint from changing drawable state shared with other users of
        // the same icon.
        this.menuInflater.inflate(ResourceIds.menu.menu_inbox, menu)
        for (i in 0 until menu.size())
            menu.getItem(i).isVisible = false
        for (i in 0 until menu.size()) {
            val drawable = menu.getItem(i).icon
            if (drawable != null) {
                drawable.mutate()
            }
            if (drawable != null) {
                drawable.setColorFilter(
                    Color.parseColor(mDataManager.headerTextColor),
                    PorterDuff.Mode.SRC_ATOP
                )
            }
        }
        return true
    }

    override fun showDialogProgress() {
    }

    override fun hideDialogProgress() {
    }

    /**
     * Logs and toasts the message, then passes the error on to ServiceResult for its own handling.
     */
    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(this, error)
    }

    override fun showRequestNotSuccess(responseCode: Int) {
        ServiceResult.onAlertError(this, responseCode, mDataManager)
    }

    override fun setViewColor(mDataManager: DataManager) {
        this.mDataManager = mDataManager
        val meToolBar = binding.includeToolBar.toolBar
        meToolBar.setBackgroundColorExt(mDataManager.headerBackgroundColor)
    }

    override fun setToolBar() {
        val meToolBar = binding.includeToolBar.toolBar
        val tvToolBarTitle = binding.includeToolBar.tvTitle
        setToolBarHome(meToolBar, tvToolBarTitle, "", mDataManager)
    }

    /**
     * The full-screen loader appears only for page 1 while isCallApiSuccess is false; later pages
     * show the null placeholder row instead. The no-content layout is hidden on every call.
     */
    override fun showLoading() {
        if (!isCallApiSuccess) {
            if (page_next == 1) {
                binding.loadingView.showLoading()
            }
        }
        binding.layoutNoContent.visibility = View.GONE
    }

    override fun hideLoading() {
        if (!isCallApiSuccess) {
            if (page_next == 1) {
                binding.loadingView.showContent()
            }
        }
    }

    override fun setProgressDialog() {
    }

    /**
     * Nothing is requested when the network check fails. Until setFilterList has run, callFilter
     * is sent; afterwards the list call is picked by type, and any other type, "tag" included,
     * goes to callLearningMaterialList. Only the category, content program and general calls
     * receive filterData.
     */
    override fun loadData() {
        if (NetWorkUtils.isNetworkAvailable(this, true, mDataManager)) {
            if (isRelatedMaterial) {
                setAdapter()
                setRecyclerView()
            } else {
                if (!isCalledFilter) {
                    presenter.callFilter(
                        type,
                        contentId,
                        contentTypeId,
                        page_next,
                        filterData as HashMap<String, Any>,
                        tagId
                    )
                } else {
                    if (type == "category") {
                        presenter.callCategoryLearningMaterialList(
                            contentId,
                            contentTypeId,
                            page_next,
                            filterData as HashMap<String, Any>
                        )
                    } else if (type == "contentprogram") {
                        presenter.callContentProgramLearningMaterialList(
                            contentId,
                            contentTypeId,
                            page_next,
                            filterData as HashMap<String, Any>
                        )
                    } else if (type == "instructor") {
                        presenter.callInstructorLearningMaterialList(contentId, contentTypeId, page_next)
                    } else if (type == "contentprovider") {
                        presenter.callContentProviderLearningMaterialList(contentId, contentTypeId, page_next)
                    } else {
                        presenter.callLearningMaterialList(page_next, filterData as HashMap<String, Any>)
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1 with RESULT_OK is handled; paging and both lists are reset before
        // this screen finishes and a new one starts with the same title, type, content id and tag
        // id plus the returned filter map.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                isCallApiSuccess = false
                page_next = 1
                mResultsList.clear()
                mTagResultsList.clear()
                filterData = data?.getSerializableExtra("filter_data") as HashMap<String, Any?>
                Timber.d("filterData: $filterData")
                // Restart this screen with the new filter applied
                finish()
                Companion.startActivity(
                    this, title, type, contentId, false, filterData, tagId
                )
            }
        }
    }

    /**
     * Results are appended before the placeholder is removed: with 20 items and the null at index
     * 20 (indexLoading 21), page 2 adds items at 21 to 40, then removeAt(20) still drops the
     * placeholder.
     */
    override fun setLearningMaterialList(mBaseResponseList: BaseResponseList) {
        setResultsList(mBaseResponseList)
        setContentVisible()
        if (page_next == 1) {
            setAdapter()
            setRecyclerView()
        } else {
            onLoadMoreSuccess()
        }
    }

    override fun setFilterList(
        mFilterList: ArrayList<Filter>,
        mFilterCategoryList: ArrayList<SubCategory>
    ) {
        // Flipping this flag makes every later loadData call request the material list instead of
        // the filters again.
        isCalledFilter = true
        this.mFilterList = mFilterList
        this.mFilterCategoryList = mFilterCategoryList
    }

    override fun onFilterClick() {
        // The stored filter list is emptied before it is passed; the current filter map and the
        // content types from the latest response go along with it.
        mFilterList.clear()
        NewFilterActivity.startActivity(
            3,
            this,
            mFilterList,
            filterData,
            mFilterContentTypeList
        )
    }

    override fun onLoadMore(page: Int) {
        // Both branches append a null row, record its position in indexLoading and load page
        // `page`; they differ only in which list holds the row.
        if (type != "tag") {
            Timber.d("!mTagResultsList")
            page_next = page
            mResultsList.add(null)
            // Posting defers the insert notification until the current scroll callback has
            // returned.
            binding.rvItem.post {
                adapter.notifyItemInserted(mResultsList.size - 1)
            }
            indexLoading = mResultsList.size
            loadData()
        } else {
            Timber.d("mTagResultsList")
            page_next = page
            mTagResultsList.add(null)
            binding.rvItem.post {
                adapter.notifyItemInserted(mTagResultsList.size - 1)
            }
            indexLoading = mTagResultsList.size
            loadData()
        }
    }

    /**
     * Each path removes its own placeholder from its list.
     */
    override fun onLoadMoreSuccess() {
        // A second call finds indexLoading at -1 and does nothing. The non-tag path gives the
        // adapter the whole list again, while the tag path only asks it to redraw.
        if (type != "tag") {
            Timber.d("!mTagResultsList")
            if (indexLoading != -1) {
                mResultsList.removeAt(indexLoading - 1)
                adapter.addAll(mResultsList)
                isLoadMore = false
                indexLoading = -1
            }
        } else {
            if (indexLoading != -1) {
                mTagResultsList.removeAt(indexLoading - 1)
                adapter.notifyDataSetChanged()
                isLoadMore = false
                indexLoading = -1
            }
        }
    }

    override fun onMultiTypeItemClicked(
        contentId: Int,
        contentType: ContentTypeLite,
        isSchedule: Boolean,
        vdoType: Int
    ) {
        // Opens the item by its content type code and id, passing the schedule flag and vdoType
        // through unchanged.
        ContentUtils.startStandAloneActivity(
            this,
            false,
            contentType.code,
            contentId,
            isSchedule,
            vdoType
        )
    }

    override fun onBackPressed() {
        // Reports RESULT_OK to the caller that started this screen with request code 999.
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    fun setAdapter() {
        // The tag path also passes the tag list and the last response, which setResultsList stores
        // before setLearningMaterialList calls this.
        if (type != "tag") {
            adapter.setAdapter(
                this,
                mDataManager,
                mResultsList,
                total,
                isShowTotal,
                type
            )
        } else {
            adapter.setAdapter(
                this,
                mDataManager,
                mResultsList,
                total,
                isShowTotal,
                type,
                mTagResultsList,
                mBaseResponseList!!
            )
        }
        // This activity serves as all three click listeners.
        adapter.setClickListener(this, this, this)
    }

    fun setResultsList(mBaseResponseList: BaseResponseList) {
        this.mBaseResponseList = mBaseResponseList
        // Keeps the response for the next page number and the tag adapter, and keeps its content
        // types for the filter screen, using an empty list when there are none.
        mFilterContentTypeList = mBaseResponseList.filter_content_type ?: ArrayList()
        // The results are turned into a JSON string through JSONArray, then parsed by Gson into a
        // typed list; the same items are parsed again as plain objects for the tag list.
        val resultsListType = RelatedMaterialActivitySetResultsListInlinedFromJsonArrayTokenTypeClosure().type
        mResultsList.addAll(
            Gson().fromJson<ArrayList<LearningMaterial?>>(JSONArray(mBaseResponseList.results).toString(), resultsListType)
        )

        val tagResultsListType = RelatedMaterialActivitySetResultsListInlinedFromJsonArrayTokenTypeClosure2().type
        mTagResultsList.addAll(
            Gson().fromJson<ArrayList<Any?>>(JSONArray(mBaseResponseList.results).toString(), tagResultsListType)
        )

        // A missing count becomes 0; the toolbar title then comes from the response name, not from
        // the title extra.
        total = this.mBaseResponseList!!.count ?: 0
        setToolBarHome(
            binding.includeToolBar.toolBar,
            binding.includeToolBar.tvTitle,
            mBaseResponseList.name ?: "",
            mDataManager
        )
    }

    fun setRecyclerView() {
        // A new layout manager is made on each call, so the scroll listener below always works
        // with the one in use.
        layoutManager = LinearLayoutManager(this)
        binding.rvItem.layoutManager = layoutManager
        binding.rvItem.adapter = adapter
        if (!isRelatedMaterial) {
            // Request the next page once the list is scrolled near its end
            binding.rvItem.setScrollListenerLoadmore(layoutManager) { totalItemCount, visibleItemCount ->
                if (!isLoadMore) {
                    // Loads when nearly every item is visible, for example 21 items with 20
                    // visible gives 21 <= 21; a null next page means the last page was reached and
                    // nothing is requested.
                    if (totalItemCount <= (visibleItemCount + 1)
                        && totalItemCount != 0
                        && visibleItemCount != -1
                    ) {
                        this.mBaseResponseList?.next?.let {
                            onLoadMore(it)
                            isLoadMore = true
                        }
                    }
                }
            }
        }
    }

    /**
     * Visibility follows only mResultsList, so an empty result set shows the no_contents
     * dictionary text.
     */
    private fun setContentVisible() {
        if (mResultsList.isNotEmpty()) {
            binding.layoutNoContent?.visibility = View.GONE
        } else {
            binding.viewNoResult?.tvNoContent?.text = mDataManager.getDict("no_contents")
            binding.layoutNoContent?.visibility = View.VISIBLE
        }
    }

    /**
     * Same check as setContentVisible, but against the tag results list.
     */
    private fun setTagContentVisible() {
        if (mTagResultsList.isNotEmpty()) {
            binding?.layoutNoContent?.visibility = View.GONE
        } else {
            binding?.viewNoResult?.tvNoContent?.text = mDataManager.getDict("no_contents")
            binding?.layoutNoContent?.visibility = View.VISIBLE
        }
    }


    override fun onTagContentClicked(tagItem: BaseTagType.TagContent) {
        // A new empty filter map means a tag opened from here starts unfiltered; the tag
        // id is used as both contentId and tagId.
        val tagFilterData = HashMap<String, Any?>()
        Companion.startActivity(
            this,
            tagItem.name,
            "tag",
            tagItem.id!!,
            false,
            tagFilterData,
            tagItem.id!!
        )
    }

    /**
     * With no extras every field keeps its default; a missing int extra reads as 0, and a filter
     * extra that is not a HashMap also falls back to an empty map.
     */
    fun getIntentExtras() {
        val bundle = intent.extras
        if (bundle != null) {
            title = bundle.getString(ARGS_TITLE) ?: ""
            contentId = bundle.getInt(ARGS_CONTENT_ID)
            type = bundle.getString(ARGS_TYPE) ?: ""
            tagId = bundle.getInt(ARGS_TAG_ID)
            isShowTotal = bundle.getBoolean(ARGS_IS_SHOW_TOTAL, false)
            // Without EXTRAS_FILTER_DATA the screen starts with an empty filter map.
            filterData = bundle.getSerializable(EXTRAS_FILTER_DATA) as? HashMap<String, Any?> ?: HashMap()
        }
    }
}
