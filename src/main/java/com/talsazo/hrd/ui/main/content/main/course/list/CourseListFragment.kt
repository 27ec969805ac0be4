/*
 * Shows a paged list of courses in a RecyclerView, either standalone with a toolbar and title or
 * embedded for a program, provider, category or instructor. getArgs reads what a newInstance
 * factory stored, loadData picks a presenter call by type, and results arrive through
 * setCourseList, which appends them to mResultsList and either builds the adapter on page 1 or
 * finishes a load-more. Scrolling to the end appends a null placeholder row and requests the next
 * page, and onLoadMoreSuccess takes it out again. Filters return from FilterActivity under request
 * code 1 and restart paging, while a later resume resets to the argument filter and reloads.
 * mDataManager is set only in setViewColor, so that must run before toolbar, loading and menu code
 * read it.
 */
package com.talsazo.hrd.ui.main.content.main.course.list

import timber.log.Timber
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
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
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.base.ContentTypeLite
import com.talsazo.hrd.data.model.response.success.category.SubCategory
import com.talsazo.hrd.data.model.response.success.course.Course
import com.talsazo.hrd.data.model.response.success.filter.Filter
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ViewRecyclerviewToolbarBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setScrollListenerLoadmore
import com.talsazo.hrd.ui.main.content.main.course.detail.CourseDetailActivity
import com.talsazo.hrd.ui.main.content.main.course.viewholder.CourseFullViewHolder
import com.talsazo.hrd.ui.main.filter.FilterActivity
import com.talsazo.hrd.util.ContentUtils
import com.talsazo.hrd.util.ListenerUtils
import com.talsazo.hrd.util.NetWorkUtils
import com.google.gson.Gson
import java.lang.reflect.Type
import org.json.JSONArray

/**
 * Acts as its own list view, load-more listener and click listener for both plain course rows and
 * mixed content rows.
 */
class CourseListFragment :
    BaseFragment<ViewRecyclerviewToolbarBinding>(),
    CourseListView,
    BaseOnLoadMoreListener,
    CourseFullViewHolder.ClickListener,
    ListenerUtils.MultiContentListener {

    companion object {
        const val ARGS_TITLE: String = "ARGS_TITLE"
        const val ARGS_FILTER: String = "ARGS_FILTER"
        const val ARGS_IS_TALSAZO_X = "ARGS_IS_TALSAZO_X"
        const val ARGS_IS_EXPLORE = "ARGS_IS_EXPLORE"

        const val ARGS_CONTENT_ID: String = "ARGS_CONTENT_ID"
        const val ARGS_CONTENT_TYPE_ID: String = "ARGS_CONTENT_TYPE_ID"
        const val ARGS_TYPE: String = "ARGS_TYPE"

        /**
         * Standalone list: the title makes getArgs show the toolbar, and the explore flag is left
         * unset; isShowTotal goes on the field, not into the arguments bundle.
         */
        fun newInstance(
            title: String,
            filter: HashMap<String, String>? = null,
            isShowTotal: Boolean = false,
            isTalsazoX: Boolean = false
        ): CourseListFragment {
            val fragment = CourseListFragment()
            val args = Bundle()
            args.putString(ARGS_TITLE, title)
            args.putSerializable(ARGS_FILTER, filter)
            args.putBoolean(ARGS_IS_TALSAZO_X, isTalsazoX)
            fragment.arguments = args
            fragment.isShowTotal = isShowTotal

            return fragment
        }

        /**
         * Same as the overload above, but also stores the explore flag, which hides the toolbar in
         * setToolBar.
         */
        fun newInstance(
            title: String,
            filter: HashMap<String, String>? = null,
            isShowTotal: Boolean = false,
            isTalsazoX: Boolean = false,
            isFromExplore: Boolean = false
        ): CourseListFragment {
            val fragment = CourseListFragment()
            val args = Bundle()
            args.putString(ARGS_TITLE, title)
            args.putSerializable(ARGS_FILTER, filter)
            args.putBoolean(ARGS_IS_TALSAZO_X, isTalsazoX)
            args.putBoolean(ARGS_IS_EXPLORE, isFromExplore)
            fragment.arguments = args
            fragment.isShowTotal = isShowTotal

            return fragment
        }

        /**
         * Embedded list: with no title, getArgs hides the toolbar and marks the list as not
         * standalone, and type chooses which presenter call loadData makes.
         */
        fun newInstance(contentId: Int, contentTypeId: Int, type: String): CourseListFragment {
            val fragment = CourseListFragment()
            val args = Bundle()
            args.putInt(ARGS_CONTENT_ID, contentId)
            args.putInt(ARGS_CONTENT_TYPE_ID, contentTypeId)
            args.putString(ARGS_TYPE, type)
            fragment.arguments = args
            return fragment
        }

    }

    lateinit var presenter: CourseListPresenter

    lateinit var adapter: CourseListAdapter

    private lateinit var layoutManager: LinearLayoutManager

    /**
     * Set to true once setFilterList has received the filter choices.
     */
    private var isCalledFilter: Boolean = false

    private var isShowTotal: Boolean = false
    private var isTalsazoX: Boolean = false
    private var isFromExplore: Boolean = false
    /**
     * True while a next-page request is pending; the scroll listener ignores events while it is
     * set.
     */
    private var isLoadMore: Boolean = false

    private var contentTypeId: Int = 0
    private var contentId: Int = 0
    private var type: String = ""

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewRecyclerviewToolbarBinding {
        return ViewRecyclerviewToolbarBinding.inflate(inflater, container, false)
    }

    private lateinit var mDataManager: DataManager

    /**
     * Latest page response; its next field tells the scroll listener whether another page exists.
     */
    private lateinit var mBaseResponseList: BaseResponseList

    private var total = 0
    /**
     * All courses loaded so far across pages, plus one trailing null placeholder while a next page
     * loads.
     */
    private val mResultsList = arrayListOf<Course?>()

    private var mFilterList = arrayListOf<Filter>()
    private var mFilterCategoryList = arrayListOf<SubCategory>()

    /**
     * Page to request next; 1 switches loading to the full-screen loader and makes setCourseList
     * rebuild the adapter.
     */
    private var page_next = 1
    private var isStandAlone = true

    /**
     * List size right after the placeholder was appended, so the placeholder sits at indexLoading
     * - 1; -1 means none. With 20 courses the null goes to index 20, indexLoading is 21, and
     * removal hits index 20.
     */
    private var indexLoading = -1
    private var title = ""

    /**
     * Lets the first onResume skip a reload, since onViewCreated already loads.
     */
    private var isFirstResume = true
    /**
     * Query sent with each request; is_coniclex is written into it before every load.
     */
    private var filterData = hashMapOf<String, Any?>()
    /**
     * Selected sub-category ids as strings, keyed by level "1" to "4".
     */
    private var filterDataSubCategory = hashMapOf<String, String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentComponent().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)
        getArgs()
        bindUI()
        // isCallApiSuccess comes from BaseFragment; the first page is requested only while it is
        // unset.
        if (!isCallApiSuccess) {
            loadData()
        }

        // If isLoadMore survived a rebuilt view, the pending page is requested again.
        if (isLoadMore) loadData()
    }

    @Suppress("UNCHECKED_CAST")
    fun getArgs() {
        // Defaults to embedded mode, hiding the toolbar, then a title switches back to standalone;
        // getInt yields 0 for keys the title factories never set.
        arguments?.let {
            contentId = it.getInt(ARGS_CONTENT_ID)
            contentTypeId = it.getInt(ARGS_CONTENT_TYPE_ID)
            type = it.getString(ARGS_TYPE) ?: ""
            binding.includeToolBar.toolBar.visibility = View.GONE
            isStandAlone = false
            isTalsazoX = it.getBoolean(ARGS_IS_TALSAZO_X)
            isFromExplore = it.getBoolean(ARGS_IS_EXPLORE)
            if (it.getString(ARGS_TITLE) != null) {
                title = it.getString(ARGS_TITLE).orEmpty()
                binding.includeToolBar.toolBar.visibility = View.VISIBLE
                isStandAlone = true
            }
            if (it.getSerializable(ARGS_FILTER) != null) {
                filterData = it.getSerializable(ARGS_FILTER) as HashMap<String, Any?>
            }
        }
    }

    override fun bindUI() {
        presenter.setViewColor()
        presenter.setToolBar()
    }

    /**
     * Posting onLoadMoreSuccess clears any placeholder row after a failed page so paging can
     * resume.
     */
    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(hostActivity, error)
        binding.rvItem.post { onLoadMoreSuccess() }
    }

    /**
     * Only the first page uses the full-screen loader; later pages rely on the placeholder row.
     */
    override fun showLoading() {
        if (page_next == 1) binding.loadingView.showLoading()
        binding.layoutNoContent.visibility = View.GONE
    }

    override fun hideLoading() {
        if (page_next == 1) binding.loadingView.showContent()
    }

    /**
     * Results are appended first so the empty check and the adapter both see the new rows.
     */
    override fun setCourseList(mBaseResponseList: BaseResponseList) {
        setResultsList(mBaseResponseList)
        setContentVisible()
        if (page_next == 1) {
            setAdapter()
            setRecyclerView()
        } else {
            onLoadMoreSuccess()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onLoadMoreSuccess() {
        if (indexLoading != -1) {
            mResultsList.removeAt(indexLoading - 1)
            adapter.addAll(mResultsList)
            isLoadMore = false
            indexLoading = -1
        } else {
            isLoadMore = false
            indexLoading = -1
        }
    }

    override fun setViewColor(mDataManager: DataManager) {
        this.mDataManager = mDataManager
        binding.includeToolBar.toolBar.setBackgroundColorExt(mDataManager.headerBackgroundColor)
    }

    override fun setToolBar() {
        // The explore flag hides the toolbar even when a title was given.
        if (isFromExplore) {
            binding.includeToolBar.toolBar.visibility = View.GONE
        } else {
            val toolBar = binding.includeToolBar.toolBar
            val tvTitle = binding.includeToolBar.tvTitle
            // The title is looked up in the dictionary and placed into the all_xx template with
            // String.format.
            setToolBarHome(toolBar, tvTitle, String.format(mDataManager.getDict("all_xx"), mDataManager.getDict(title)), mDataManager)
        }
    }

    override fun loadData() {
        // The map is cast unchecked to HashMap<String, Any> for the presenter calls below.
        filterData["is_coniclex"] = isTalsazoX
        // With no network, nothing is requested and any loading row is removed.
        if (NetWorkUtils.isNetworkAvailable(hostActivity, true, mDataManager)) {
            // Provider and instructor lists are requested without the filter; an empty type, as
            // left by the title factories, falls back to the general course list.
            when (type) {
                "contentprogram" -> presenter.callContentProgramCourseList(contentId, contentTypeId, page_next, filterData as HashMap<String, Any>)
                "contentprovider" -> presenter.callContentProviderCourseList(contentId, contentTypeId, page_next)
                "category" -> presenter.callCategoryCourseList(contentId, contentTypeId, page_next, filterData as HashMap<String, Any>)
                "instructor" -> presenter.callInstructorCourseList(contentId, contentTypeId, page_next)
                else -> presenter.callCourseList(page_next, filterData as HashMap<String, Any>)
            }
        } else {
            binding.rvItem.post { onLoadMoreSuccess() }
        }
    }

    private fun setContentVisible() {
        // Checks the whole accumulated list, not just the newest page.
        if (mResultsList.isEmpty()) {
            binding.viewNoResult.apply {
                tvNoContent.text = mDataManager.getDict("no_contents")
            }
            binding.layoutNoContent.visibility = View.VISIBLE
        } else {
            binding.layoutNoContent.visibility = View.GONE
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun showRequestNotSuccess(responseCode: Int) {
        ServiceResult.onAlertError(hostActivity, responseCode, mDataManager)
        binding.rvItem.post { onLoadMoreSuccess() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching here pairs with attachView in onViewCreated.
        presenter.detachView()
    }

    fun setRecyclerView() {
        // The new layout manager is also stored in layoutManager so the scroll listener measures
        // against it; this runs only for page 1.
        binding.rvItem.layoutManager = CourseListFragmentSetRecyclerViewClosure1x1(hostActivity).apply { layoutManager = this }
        binding.rvItem.adapter = adapter
        binding.rvItem.setScrollListenerLoadmore(layoutManager) { totalItemCount: Int, lastVisibleItem: Int ->
            when {
                isLoadMore -> {
                }
                // Fires when the last visible position reaches the final item: with 20 items,
                // lastVisibleItem 19 gives 20 <= 20.
                totalItemCount <= lastVisibleItem + 1 -> {
                    // Skips the check when the list is empty or nothing is laid out yet.
                    if (totalItemCount == 0 || lastVisibleItem == -1) return@setScrollListenerLoadmore
                    // A null next means the last page has been reached; otherwise it is converted
                    // with toInt and used as the page number.
                    mBaseResponseList.next?.let {
                        isLoadMore = true
                        onLoadMore(it.toInt())
                    }
                }
            }
        }
    }

    fun setResultsList(mBaseResponseList: BaseResponseList) {
        this.mBaseResponseList = mBaseResponseList

        // The raw results are written back to JSON with JSONArray and parsed by Gson into courses,
        // which are appended rather than replacing earlier pages; a null count gives total 0.
        val listType: Type = CourseListFragmentSetResultsListInlinedFromJsonArrayTokenTypeClosure().type
        mResultsList.addAll(Gson().fromJson<List<Course>>(JSONArray(mBaseResponseList.results).toString(), listType))
        total = this.mBaseResponseList.count ?: 0
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setAdapter() {
        // The fragment serves as both the course and the mixed-content click listener.
        adapter.setAdapter(hostActivity, mDataManager, mResultsList, total, isShowTotal, isTalsazoX)
        adapter.setClickListener(this, this)
    }

    /**
     * Stores the page, appends the null placeholder, posts its insertion to the adapter and
     * records indexLoading before requesting.
     */
    override fun onLoadMore(page_next: Int) {
        this.page_next = page_next

        mResultsList.add(null)
        binding.rvItem.post {
            adapter.notifyItemInserted(mResultsList.size - 1)
        }
        indexLoading = mResultsList.size
        loadData()
    }

    /**
     * Kept so the filter menu can hand them to FilterActivity.
     */
    override fun setFilterList(mFilterList: ArrayList<Filter>, mFilterCategoryList: ArrayList<SubCategory>) {
        isCalledFilter = true

        this.mFilterList = mFilterList
        this.mFilterCategoryList = mFilterCategoryList
    }

    @SuppressLint("NotifyDataSetChanged")
    @Suppress("UNCHECKED_CAST")
    override fun onResume() {
        super.onResume()
        if (isFirstResume) {
            isFirstResume = false
        } else {
            filterData = (arguments?.getSerializable(ARGS_FILTER) as? HashMap<String, Any?>) ?: hashMapOf()
            filterDataSubCategory.clear()
            mResultsList.clear()
            page_next = 1
            indexLoading = -1
            isLoadMore = false
            binding.rvItem.recycledViewPool.clear()
            adapter.notifyDataSetChanged()
            filterData["is_coniclex"] = isTalsazoX
            loadData()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Back navigation only when this fragment stands alone.
            android.R.id.home -> if (isStandAlone) hostActivity.onBackPressed()
            R.id.menu_filter -> {
                // Marks the coming resume as first, so the filter chosen in onActivityResult is
                // not overwritten by the reset in onResume.
                isFirstResume = true
                // Request code 1 is the one onActivityResult checks.
                FilterActivity.startActivity(hostActivity, this, mFilterList, mFilterCategoryList, filterData, filterDataSubCategory, 1, 0)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                page_next = 1
                mResultsList.clear()
                // An empty returned filter falls back to the argument filter, or an empty map if
                // none was given.
                filterData = if (!(data?.getSerializableExtra("filter_data") as HashMap<*, *>).isEmpty()) data.getSerializableExtra("filter_data") as HashMap<String, Any?> else (arguments?.getSerializable(ARGS_FILTER) as? HashMap<String, Any?>) ?: hashMapOf()
                // Sub-categories are replaced only when the returned map is non-empty.
                if (!(data.getSerializableExtra("filter_data_category") as HashMap<*, *>).isEmpty()) filterDataSubCategory = data.getSerializableExtra("filter_data_category") as HashMap<String, String>
                // Use the deepest selected sub-category level
                var categoryRe: Int = 0
                // Level 1 must exist and not be "0", while deeper levels only need to differ from
                // "0". With {"1":"5","2":"12","3":"0"}, categoryRe goes 5 then 12 and stops at
                // level 3.
                if (filterDataSubCategory["1"] != null && filterDataSubCategory["1"] != "0") {
                    categoryRe = Integer.parseInt(filterDataSubCategory["1"]!!)
                    if (filterDataSubCategory["2"] != "0") {
                        categoryRe = Integer.parseInt(filterDataSubCategory["2"]!!)
                        if (filterDataSubCategory["3"] != "0") {
                            categoryRe = Integer.parseInt(filterDataSubCategory["3"]!!)
                            if (filterDataSubCategory["4"] != "0") {
                                categoryRe = Integer.parseInt(filterDataSubCategory["4"]!!)
                            }
                        }
                    }
                }
                // The deepest id is sent as the category filter; none selected removes the key.
                if (categoryRe != 0) {
                    filterData["category"] = categoryRe.toString()
                }else{
                    filterData.remove("category")
                }
                // page_next is 1 again here, so the response rebuilds the adapter.
                loadData()
            }
        }
    }

    override fun onCourseItemClicked(mCourse: Course) {
        // Opens the course detail screen for the clicked course's id.
        CourseDetailActivity.startActivity(this.hostActivity, mCourse.id)
    }

    override fun onMultiTypeItemClicked(contentId: Int, contentType: ContentTypeLite, isSchedule: Boolean, vdoType: Int) {
        // Other content types open through ContentUtils using the type code.
        ContentUtils.startStandAloneActivity(hostActivity, false, contentType.code, contentId, isSchedule, vdoType)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Menu icons are mutated before tinting so the header text color does not change the
        // drawable state shared with other users of the same resource.
        inflater.inflate(R.menu.menu_filter, menu)
        for (i in 0 until menu.size()) {
            val drawable: Drawable? = menu.getItem(i).icon
            drawable?.mutate()
            drawable?.setColorFilter(Color.parseColor(mDataManager.headerTextColor), PorterDuff.Mode.SRC_ATOP)
        }
    }
}
