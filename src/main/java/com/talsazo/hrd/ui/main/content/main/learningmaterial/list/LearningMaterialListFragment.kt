/*
 * Shows a paged, filterable list of learning materials in a RecyclerView, with a presenter doing
 * the requests and calling back into this view. On start, the fragment attaches the presenter,
 * reads its arguments into fields, styles the toolbar and calls loadData. Until setFilterList
 * marks the filters as fetched, loadData asks for the filter options; after that it picks a list
 * request by type. Results come back through setLearningMaterialList or
 * setLearningMaterialTabList, which parse the JSON, toggle the empty state, and either build the
 * adapter on page 1 or finish a load-more. Paging shares mResultsList, pageNext, indexLoading and
 * isLoadMore: a null placeholder row is appended while the next page loads and removed when it
 * arrives or fails.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.list

import timber.log.Timber

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.talsazo.hrd.R
import com.talsazo.hrd.base.BaseOnLoadMoreListener
import com.talsazo.hrd.base.mvp.BaseFragment
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseContentType
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.base.ContentTypeLite
import com.talsazo.hrd.data.model.response.success.category.SubCategory
import com.talsazo.hrd.data.model.response.success.filter.Filter
import com.talsazo.hrd.data.model.response.success.learningcontent.LearningContent
import com.talsazo.hrd.data.model.response.success.learningmaterial.LearningMaterial
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ViewRecyclerviewToolbarBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setScrollListenerLoadmore
import com.talsazo.hrd.ui.main.content.main.learningmaterial.viewholder.TagMaterialViewHolder
import com.talsazo.hrd.ui.main.filter.NewFilterActivity
import com.talsazo.hrd.util.ContentUtils
import com.talsazo.hrd.util.FilterDataUtils
import com.talsazo.hrd.util.ListenerUtils
import com.talsazo.hrd.util.NetWorkUtils
import com.talsazo.hrd.util.TagUtils
import com.google.gson.Gson

import java.lang.reflect.Type
import java.util.ArrayList
import java.util.HashMap

import org.json.JSONArray

class LearningMaterialListFragment : BaseFragment<ViewRecyclerviewToolbarBinding>(), LearningMaterialListView,
    BaseOnLoadMoreListener, ListenerUtils.MultiContentListener, TagUtils.TagClickListener, TagMaterialViewHolder.ClickListener {
    lateinit var adapter: LearningMaterialListAdapter
    private var mBaseResponseList: BaseResponseList? = null
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var mDataManager: DataManager
    lateinit var presenter: LearningMaterialListPresenter
    /**
     * Null unless the host activity implements FragmentBackListener.
     */
    private val tagClickListener get() = hostActivity as? FragmentBackListener
    /**
     * Item count reported by the last list response, or 0 when the response has none.
     */
    private var total = 0
    /**
     * Selects both the request made in loadData and the adapter mode; "tag", "coniclex",
     * "category", "contentprogram", "contentprovider" and "instructor" are handled specially.
     */
    private var type = ""
    private var contentId = 0
    private var contentTypeId = 0
    /**
     * Ends up true only when a title argument was given, and decides whether the home button
     * leaves the screen.
     */
    private var isStandAlone = true
    private var mLearningMaterialId = 0
    /**
     * Can hold null entries, each being the loading row shown while the next page is fetched.
     */
    private var mResultsList = ArrayList<LearningMaterial?>()
    private var mTagResultsList = ArrayList<LearningMaterial?>()
    private var mFilterList: ArrayList<Filter> = arrayListOf()
    private var mFilterCategoryList: ArrayList<SubCategory> = arrayListOf()
    private var mLearningContent: LearningContent? = null
    /**
     * Set after a load-more starts so the scroll listener does not request another page until
     * onLoadMoreSuccess clears it.
     */
    private var isLoadMore: Boolean = false
    /**
     * False until setFilterList runs; while false, loadData fetches filter options instead of list
     * items.
     */
    private var isCalledFilter: Boolean = false
    /**
     * Page 1 shows the full-screen loading view and builds a fresh adapter; later pages only
     * append.
     */
    private var pageNext = 1
    /**
     * -1 means no placeholder is pending; otherwise it is the list size just after the placeholder
     * was added, so the placeholder sits at indexLoading - 1.
     */
    private var indexLoading = -1
    private var title = ""
    /**
     * Lets onResume skip one reload, both on first display and on return from the filter screen.
     */
    private var isFirstResume = true
    /**
     * Sent with most list requests and to the filter screen; loadData writes "is_coniclex" into it
     * on every call.
     */
    private var filterData: HashMap<String, Any?> = hashMapOf()
    private var mFilterContentTypeList: ArrayList<BaseContentType> = arrayListOf()
    private var isRelatedMaterial: Boolean = false
    private var materialContentType: BaseContentType? = null
    /**
     * These two flags are set on the instance, not stored in the arguments bundle.
     */
    private var isShowTotal: Boolean = false
    private var isTalsazoX: Boolean = false

    companion object {
        const val ARGS_CONTENT_ID = "ARGS_CONTENT_ID"
        const val ARGS_CONTENT_TYPE_ID = "ARGS_CONTENT_TYPE_ID"
        const val ARGS_TYPE = "ARGS_TYPE"
        const val ARGS_TITLE = "ARGS_TITLE"
        const val ARGS_FILTER = "ARGS_FILTER"
        const val ARGS_RELATED_MATERIAL = "ARGS_RELATED_MATERIAL"

        /**
         * The filter map is stored as a Serializable and turned into request parameters by
         * getArgs.
         */
        fun newInstance(
            title: String? = null, filter: HashMap<String, String>? = null, isShowTotal: Boolean = false, isTalsazoX: Boolean = false
        ): LearningMaterialListFragment {
            return LearningMaterialListFragment().apply {
                arguments = Bundle().apply {
                    putString(ARGS_TITLE, title)
                    putSerializable(ARGS_FILTER, filter)
                }
                this.isShowTotal = isShowTotal
                this.isTalsazoX = isTalsazoX
            }
        }

        /**
         * isTalsazoX becomes true only when type is exactly "coniclex".
         */
        fun newInstance(title: String? = null, isShowTotal: Boolean = false, type: String): LearningMaterialListFragment {
            return LearningMaterialListFragment().apply {
                arguments = Bundle().apply {
                    putString(ARGS_TITLE, title)
                    putString(ARGS_TYPE, type)
                }
                this.isShowTotal = isShowTotal
                this.isTalsazoX = type == "coniclex"
            }
        }

        /**
         * Shows the given list as is: no filters, paging or total, and loadData only binds it.
         */
        fun newInstance(mRelatedMaterial: ArrayList<LearningMaterial>): LearningMaterialListFragment {
            return LearningMaterialListFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(ARGS_RELATED_MATERIAL, mRelatedMaterial)
                }
                isRelatedMaterial = true
                isShowTotal = false
            }
        }

        /**
         * No title is stored, so getArgs hides the toolbar and marks the list as not standalone.
         */
        fun newInstance(contentId: Int, contentTypeId: Int, type: String): LearningMaterialListFragment {
            return LearningMaterialListFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARGS_CONTENT_ID, contentId)
                    putInt(ARGS_CONTENT_TYPE_ID, contentTypeId)
                    putString(ARGS_TYPE, type)
                }
            }
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ViewRecyclerviewToolbarBinding {
        return ViewRecyclerviewToolbarBinding.inflate(inflater, container, false)
    }

    /**
     * The casts accept lists that may hold null placeholders. Tag mode dereferences
     * mLearningContent with !!, so setResultsTagList must have run first.
     */
    fun setAdapter() {
        if (type != "tag") {
            adapter.setAdapter(hostActivity, mDataManager, mResultsList as ArrayList<LearningMaterial>, total, isShowTotal, type, isTalsazoX)
        } else {
            adapter.setAdapter(
                hostActivity, mDataManager, mResultsList as ArrayList<LearningMaterial>, total, isShowTotal, type, mTagResultsList as ArrayList<LearningMaterial>, mLearningContent!!
            )
        }
        adapter.setClickListener(this, this, this)
    }

    /**
     * Shows the no-content message with its text from the dictionary when no results are held.
     */
    private fun setContentVisible() {
        binding.run {
            when {
                mResultsList.isNotEmpty() -> layoutNoContent?.visibility = View.GONE
                else -> {
                    viewNoResult.tvNoContent.text = mDataManager.getDict("no_contents")
                    layoutNoContent?.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Appends to mResultsList without clearing it, so callers that restart paging clear the list
     * first.
     */
    private fun setResultsList(mBaseResponseList: BaseResponseList) {
        this.mBaseResponseList = mBaseResponseList
        // Raw JSON results are re-serialized and parsed into learning materials
        val gson = Gson()
        // The token type describes a list of LearningMaterial, which Gson needs to build typed
        // elements from the JSON array.
        val listType: Type = LearningMaterialListFragmentSetResultsListInlinedFromJsonArrayTokenTypeClosure().type
        val json = JSONArray(mBaseResponseList.results).toString()
        val resultsList: List<LearningMaterial> = gson.fromJson(json, listType)
        mResultsList.addAll(resultsList)
        total = mBaseResponseList.count ?: 0
    }

    /**
     * Replaces the tag results on each call. total is still taken from the last non-tag response,
     * giving 0 if none has arrived.
     */
    private fun setResultsTagList(mLearningContent: LearningContent) {
        this.mLearningContent = mLearningContent
        if (mTagResultsList.isNotEmpty()) mTagResultsList.clear()

        val gson = Gson()
        val listType: Type = LearningMaterialListFragmentSetResultsTagListInlinedFromJsonArrayTokenTypeClosure().type
        val json = JSONArray(mLearningContent.results).toString()
        val resultsList: List<LearningMaterial> = gson.fromJson(json, listType)
        mTagResultsList.addAll(resultsList)
        total = mBaseResponseList?.count ?: 0
    }

    private fun setTagContentVisible() {
        binding.run {
            when {
                mTagResultsList.isNotEmpty() -> layoutNoContent?.visibility = View.GONE
                else -> {
                    viewNoResult.tvNoContent.text = mDataManager.getDict("no_contents")
                    layoutNoContent?.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun bindUI() {
        presenter.apply {
            setViewColor()
            setToolBar()
        }
    }

    /**
     * Fills the fields from the arguments. mResultsList is replaced by the related-material list,
     * or by an empty list when none was passed.
     */
    fun getArgs() = arguments?.also { intent ->
        binding.includeToolBar.apply {
            intent.apply {
                contentId = getInt(ARGS_CONTENT_ID)
                contentTypeId = getInt(ARGS_CONTENT_TYPE_ID)
                type = getString(ARGS_TYPE) ?: ""
                mResultsList = getParcelableArrayList(ARGS_RELATED_MATERIAL) ?: arrayListOf()
                // The toolbar stays hidden unless a title argument is present.
                toolBar.visibility = View.GONE

                isStandAlone = false
                if (getString(ARGS_TITLE) != null) {
                    title = getString(ARGS_TITLE) ?: ""
                    toolBar.visibility = View.VISIBLE
                    isStandAlone = true
                }
                if (getSerializable(ARGS_FILTER) != null) {
                    filterData = FilterDataUtils.filterContent(getSerializable(ARGS_FILTER) as HashMap<String, Any?>)
                    // Ordering is inferred from the title, checked in this order. For example,
                    // "Popular latest" gives ordering "popular".
                    when {
                        title.lowercase().contains("popular") -> filterData["ordering"] = "popular"
                        title.lowercase().contains("editor") -> filterData["ordering"] = "editor"
                        title.lowercase().contains("latest") -> filterData["ordering"] = "latest"
                    }
                }
            }
        }
    }

    /**
     * Swaps the loading view for the content only on page 1, so load-more pages keep their inline
     * placeholder instead.
     */
    override fun hideLoading() {
        binding.run {
            if (!isCallApiSuccess && pageNext == 1) loadingView.showContent()
        }
    }

    override fun loadData() {

        // Stored as the text "true" or "false".
        filterData["is_coniclex"] = isTalsazoX.toString()

        // Nothing is requested when the network is unavailable, and a pending load-more row is
        // taken away.
        if (NetWorkUtils.isNetworkAvailable(context, true, mDataManager)) {
            if (isRelatedMaterial) {
                setAdapter()
                setRecyclerView()
            } else if (!isCalledFilter) presenter.callFilter(type, contentId, contentTypeId, pageNext, filterData, title)
            else when (type) {
                "contentprogram" -> presenter.callContentProgramLearningMaterialList(contentId, contentTypeId, pageNext, filterData)
                "coniclex" -> presenter.callLearningMaterialList(pageNext, filterData)
                "category" -> presenter.callCategoryLearningMaterialList(contentId, contentTypeId, pageNext, filterData)
                "contentprovider" -> presenter.callContentProviderLearningMaterialList(contentId, contentTypeId, pageNext)
                "instructor" -> presenter.callInstructorLearningMaterialList(contentId, contentTypeId, pageNext)
                else -> presenter.callLearningMaterialList(pageNext, filterData)
            }
        } else binding.rvItem.post { onLoadMoreSuccess() }
    }

    /**
     * Only request code 1 with RESULT_OK is handled. It restarts paging from page 1 with the
     * returned filter map replacing the current one.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            isCallApiSuccess = false
            pageNext = 1
            mResultsList.clear()
            filterData = data?.getSerializableExtra("filter_data") as HashMap<String, Any?>
            loadData()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentComponent().inject(this)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_filter, menu)

        for (i in 0 until menu.size()) {
            val item = menu.getItem(i)
            val drawable = item.icon
            // Mutating first keeps the tint from spreading to other users of the same drawable
            // resource.
            drawable?.mutate()

            // Icons are tinted with the configured header text colour.
            drawable?.setColorFilter(Color.parseColor(mDataManager.headerTextColor), PorterDuff.Mode.SRC_ATOP)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detachView()
    }

    override fun onFilterClick() {
        NewFilterActivity.startActivity(
            0, hostActivity, this, mFilterList, filterData, mFilterContentTypeList
        )
    }

    /**
     * Example: with 10 items, a null is appended at index 10, the size becomes 11 and indexLoading
     * is 11. The insert notification is posted so it runs outside the current scroll callback.
     */
    override fun onLoadMore(page_next: Int) {
        this.pageNext = page_next
        mResultsList.add(null)
        binding.rvItem.post { adapter.notifyItemInserted(mResultsList.size - 1) }
        indexLoading = mResultsList.size

        loadData()
    }

    /**
     * The new page is already appended after the placeholder. Example: 10 items, placeholder, then
     * 10 new gives 21; removing index 10 leaves 20, and the whole list is handed to the adapter.
     * This also clears isLoadMore so scrolling can trigger the next page.
     */
    override fun onLoadMoreSuccess() {
        if (indexLoading != -1) {
            mResultsList.removeAt(indexLoading - 1)
            adapter.addAll(mResultsList as ArrayList<LearningMaterial>)
            isLoadMore = false
            indexLoading = -1
        }
    }

    override fun onMultiTypeItemClicked(contentId: Int, contentType: ContentTypeLite, isSchedule: Boolean, vdoType: Int) {
        ContentUtils.startStandAloneActivity(hostActivity, isRelatedMaterial, contentType.code, contentId, isSchedule, vdoType)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Tag lists hand back navigation to a host that is a FragmentBackListener instead of
            // the activity; with any other host they go back as the other lists do.
            android.R.id.home -> if (isStandAlone && (type != "tag" || tagClickListener == null)) hostActivity.onBackPressed() else if (type == "tag") tagClickListener?.onBackPresssed()
            // Setting isFirstResume makes the resume on return from the filter screen skip its
            // reset, so the chosen filters are not cleared.
            R.id.menu_filter -> {
                isFirstResume = true
                NewFilterActivity.startActivity(
                    99, hostActivity, this, mFilterList, filterData, mFilterContentTypeList, mFilterCategoryList
                )
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The first resume is skipped because onViewCreated already loads. Later resumes, except for
     * passed related materials, reset the filters and paging and reload from page 1.
     */
    override fun onResume() {
        super.onResume()
        if (isFirstResume) isFirstResume = false
        else if (!isRelatedMaterial) {
            filterData.clear()
            mResultsList.clear()
            adapter.clearList()
            pageNext = 1
            loadData()
        }
    }

    /**
     * Only the content and content-type ids are saved, under the same keys used for the arguments.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(ARGS_CONTENT_ID, contentId)
        outState.putInt(ARGS_CONTENT_TYPE_ID, contentTypeId)
    }

    /**
     * Uses the current page and filters plus the tag name; the results arrive in
     * setLearningMaterialTabList.
     */
    override fun onTagClicked(tagItem: LearningMaterial.TagContent) {
        presenter.callLearningMaterialTagList(pageNext, filterData, tagItem.name.toString())

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters. The presenter must be attached before any request, getArgs must
        // precede bindUI because setToolBar reads type and title, and loadData reads mDataManager,
        // which this class only assigns in setViewColor.
        presenter.attachView(this)
        getArgs()
        bindUI()
        loadData()
    }

    /**
     * Adds a created-by filter in front of the received ones, with option value 1 for creator and
     * 0 for admin. It changes the passed list itself.
     */
    override fun setFilterList(mFilterList: ArrayList<Filter>, mFilterCategoryList: ArrayList<SubCategory>) {
        isCalledFilter = true
        val createdBy = Filter(
            null, null, listOf(
                Filter.Option(
                    1, 1, mDataManager.getDict("creator")
                ), Filter.Option(0, 0, mDataManager.getDict("admin"))
            ), null, null, "created_from", mDataManager.getDict("create_material_by")
        )
        mFilterList.add(0, createdBy)

        this.mFilterList = mFilterList
        this.mFilterCategoryList = mFilterCategoryList
    }

    /**
     * On page 1 it keeps the first content types received and builds the adapter and RecyclerView;
     * otherwise it removes the load-more placeholder.
     */
    override fun setLearningMaterialList(mBaseResponseList: BaseResponseList) {
        setResultsList(mBaseResponseList)
        setContentVisible()
        if (pageNext == 1) {
            if (mFilterContentTypeList.isEmpty()) mFilterContentTypeList = mBaseResponseList.content_type_results ?: arrayListOf()
            setAdapter()
            setRecyclerView()
        } else onLoadMoreSuccess()
    }

    /**
     * Same flow as setLearningMaterialList, but it fills the tag list and takes content types from
     * filter_content_type.
     */
    override fun setLearningMaterialTabList(mLearningContent: LearningContent) {
        setResultsTagList(mLearningContent)
        setTagContentVisible()
        if (pageNext == 1) {
            if (mFilterContentTypeList.isEmpty()) mFilterContentTypeList = mLearningContent.filter_content_type ?: arrayListOf()
            setAdapter()
            setRecyclerView()
        } else onLoadMoreSuccess()
    }

    /**
     * Creates a new layout manager and binds the adapter each time it is called. Related-material
     * lists get no paging listener.
     */
    fun setRecyclerView() {
        binding.run {
            layoutManager = LinearLayoutManager(context)
            rvItem.layoutManager = layoutManager
            rvItem.adapter = adapter

            if (!isRelatedMaterial) rvItem.setScrollListenerLoadmore(layoutManager) { visibleItemCount, totalItemCount ->
                if (!isLoadMore) {
                    // The next page number comes from the last response's next field, so a null
                    // next stops further loading.
                    if (visibleItemCount <= totalItemCount + 1 && visibleItemCount != 0 && totalItemCount != -1) mBaseResponseList?.next?.let {
                        onLoadMore(it)
                        isLoadMore = true
                    }
                }
            }
        }
    }

    /**
     * Related lists and "coniclex" lists hide the toolbar. Tag lists show it with an empty title,
     * and other lists use the title as a dictionary key.
     */
    override fun setToolBar() {
        if (isRelatedMaterial) binding.includeToolBar.toolBar.visibility = View.GONE
        else when {
            type == "tag" -> {
                with(binding.includeToolBar) { setToolBarHome(toolBar, tvTitle, "", mDataManager) }
            }
            type == "coniclex" -> binding.includeToolBar.toolBar.visibility = View.GONE
            else -> with(binding.includeToolBar) { setToolBarHome(toolBar, tvTitle, mDataManager.getDict(title), mDataManager) }
        }
    }

    /**
     * Stores the data manager used for dictionary text, colours and network checks.
     */
    override fun setViewColor(mDataManager: DataManager) {
        this.mDataManager = mDataManager
        binding.includeToolBar.apply {
            toolBar.setBackgroundColorExt(mDataManager.headerBackgroundColor)
        }
    }

    /**
     * Drops any pending placeholder, logs and toasts the message, then hands the error to
     * ServiceResult.
     */
    override fun showError(error: Throwable) {
        binding.rvItem.post { onLoadMoreSuccess() }
        Timber.e("${error.message}")
        toast("${error.message}")
        ServiceResult.onThrowableException(hostActivity, error)
    }

    /**
     * Hides the empty state on every load, but shows the full-screen loader only for page 1.
     */
    override fun showLoading() {
        binding.run {
            if (!isCallApiSuccess && pageNext == 1) loadingView.showLoading()
            layoutNoContent.visibility = View.GONE
        }
    }

    /**
     * Drops any pending placeholder, then shows the error alert for the response code.
     */
    override fun showRequestNotSuccess(responseCode: Int) {
        binding.rvItem.post { onLoadMoreSuccess() }
        ServiceResult.onAlertError(hostActivity, responseCode, mDataManager)
    }

    /**
     * Implemented by hosts that handle back navigation for tag lists.
     */
    interface FragmentBackListener {
        fun onBackPresssed()
    }

}
