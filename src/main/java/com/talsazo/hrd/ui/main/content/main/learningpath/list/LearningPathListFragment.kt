/*
 * Shows a paged list of learning paths in a RecyclerView and picks the presenter request from the
 * type string passed in the arguments. Each response's results are parsed and appended to
 * mResultsList. The first response builds the adapter and scroll listener, and later responses end
 * a load-more cycle. A load-more cycle adds a null placeholder row, requests the next page, and
 * then removes that row. A result from the filter screen clears the list, resets paging and
 * reloads from page 1.
 */
package com.talsazo.hrd.ui.main.content.main.learningpath.list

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
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.talsazo.hrd.R
import com.talsazo.hrd.base.BaseOnLoadMoreListener
import com.talsazo.hrd.base.mvp.BaseFragment
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.base.ContentTypeLite
import com.talsazo.hrd.data.model.response.success.category.SubCategory
import com.talsazo.hrd.data.model.response.success.filter.Filter
import com.talsazo.hrd.data.model.response.success.learningpath.LearningPath
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ViewRecyclerviewToolbarBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setScrollListenerLoadmore
import com.talsazo.hrd.ui.main.content.main.learningpath.viewholder.LearningPathFullViewHolder
import com.talsazo.hrd.ui.main.content.main.learningpathschedule.LearningPathScheduleDetailActivity
import com.talsazo.hrd.ui.main.filter.FilterActivity
import com.talsazo.hrd.util.ContentUtils
import com.talsazo.hrd.util.ListenerUtils
import com.talsazo.hrd.util.NetWorkUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONArray
import javax.inject.Inject

/**
 * A learning-path list screen that acts as the presenter's view, the load-more callback and the
 * item click target. The adapter receives the same mResultsList instance, so the list and the
 * adapter must change together.
 */
class LearningPathListFragment : BaseFragment<ViewRecyclerviewToolbarBinding>(),
    LearningPathListView,
    BaseOnLoadMoreListener,
    LearningPathFullViewHolder.ClickListener,
    ListenerUtils.MultiContentListener {
    @Inject
    lateinit var presenter: LearningPathListPresenter

    @Inject
    lateinit var adapter: LearningPathListAdapter

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewRecyclerviewToolbarBinding {
        return ViewRecyclerviewToolbarBinding.inflate(inflater, container, false)
    }

    /**
     * Sent with the "category" and "contentprogram" requests. Also sent with the "instructor" and
     * "contentprovider" requests.
     */
    private var contentId: Int = 0
    private var contentTypeId: Int = 0
    /**
     * Set once the presenter delivers filter options. It is not read in the code shown.
     */
    private var isCalledFilter: Boolean = false
    /**
     * True from the moment a next-page request is queued until onLoadMoreSuccess clears it. It
     * blocks duplicate scroll-triggered requests.
     */
    private var isLoadMore: Boolean = false
    private var isShowTotal: Boolean = false
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var mBaseResponseList: BaseResponseList
    private lateinit var mDataManager: DataManager
    private var total: Int = 0
    private var type: String = ""
    private var isStandAlone: Boolean = true

    /**
     * Nullable because a null entry is the temporary loading row that onLoadMore appends.
     */
    private var mResultsList: ArrayList<LearningPath?> = arrayListOf()
    private var mFilterList: ArrayList<Filter> = arrayListOf()
    private var mFilterCategoryList: ArrayList<SubCategory> = arrayListOf()
    /**
     * The page requested by the next loadData call. It comes from the response's next field and is
     * reset to 1 when a filter is applied.
     */
    private var page_next: Int = 1
    /**
     * Minus one means no placeholder is pending. Otherwise it is the list size just after the
     * placeholder was added, so the placeholder sits at indexLoading - 1.
     */
    private var indexLoading: Int = -1
    private var title: String = ""
    private var isShowToolbar: Boolean = true

    /**
     * Query filters sent to most requests. The "category" key is rewritten from the deepest
     * selected category level.
     */
    private var filterData: HashMap<String, Any?> = HashMap()
    private var filterDataSubCategory: HashMap<String, String> = HashMap()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentComponent().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presenter.attachView(this)

        getArgs()
        bindUI()
        // On a recreated view, the first page is fetched again only if it never arrived. A pending
        // load-more request is also sent again.
        if (!isCallApiSuccess) loadData()
        if (isLoadMore) loadData()
    }

    fun getArgs() {
        arguments?.let {
            contentId = it.getInt(ARGS_CONTENT_ID)
            contentTypeId = it.getInt(ARGS_CONTENT_TYPE_ID)
            // Any ARGS_TYPE value, even an empty one, marks the list as embedded and hides the
            // toolbar. Both newInstance overloads always store ARGS_TYPE, so isShowToolbar ends up
            // false here whatever the factory set.
            if (arguments?.getString(ARGS_TYPE) != null) {
                type = arguments?.getString(ARGS_TYPE) ?: ""
                binding.includeToolBar.toolBar.visibility = View.GONE
                this.isStandAlone = false
                this.isShowToolbar = false
                // An empty type string selects the default request and turns on the total count.
                if (type.isEmpty()) isShowTotal = true
            }
            if (arguments?.getSerializable(ARGS_FILTER) != null) {
                filterData = arguments?.getSerializable(ARGS_FILTER) as HashMap<String, Any?>
            }
            // The first factory always stores a title, which switches isStandAlone back to true.
            // The second factory stores no title, so it leaves isStandAlone false.
            if (arguments?.getString(ARGS_TITLE) != null) {
                title = arguments?.getString(ARGS_TITLE) ?: ""
                this.isStandAlone = true
            }
            if (isShowToolbar) {
                binding.includeToolBar.toolBar.visibility = View.VISIBLE
            } else {
                binding.includeToolBar.toolBar.visibility
            }
        }
    }

    override fun bindUI() {
        presenter.setViewColor()
        presenter.setToolBar()
    }

    /**
     * mDataManager is assigned only here, and loadData, setContentVisible, setToolBar and the menu
     * read it. So this must have run before any of them, which is why bindUI comes before
     * loadData.
     */
    override fun setViewColor(mDataManager: DataManager) {
        this.mDataManager = mDataManager

        val mToolbar = binding.includeToolBar.toolBar
        mToolbar.setBackgroundColorExt(mDataManager.headerBackgroundColor)
    }

    override fun loadData() {
        if (NetWorkUtils.isNetworkAvailable(hostActivity, true, mDataManager)) {
            // Any unknown type falls back to the same request as "online". The "instructor" and
            // "contentprovider" requests ignore filterData.
            when (type) {
                "schedule" -> presenter.callScheduleLearningPathList(page_next, filterData as HashMap<String, Any>)
                "online" -> presenter.callLearningPathList(page_next, filterData as HashMap<String, Any>)
                "category" -> presenter.callCategoryLearningPathList(
                    contentId,
                    contentTypeId,
                    page_next,
                    filterData as HashMap<String, Any>
                )

                "contentprogram" -> presenter.callContentProgramLearninPathList(
                    contentId,
                    contentTypeId,
                    page_next,
                    filterData as HashMap<String, Any>
                )

                "instructor" -> presenter.callInstructorLearningPathList(
                    contentId,
                    contentTypeId,
                    page_next
                )

                "contentprovider" -> presenter.callContentProviderLearningPathList(
                    contentId,
                    contentTypeId,
                    page_next
                )

                else -> presenter.callLearningPathList(page_next, filterData as HashMap<String, Any>)
            }
        } else if (isLoadMore) {
            // When offline during load-more, the placeholder is still dropped and isLoadMore is
            // cleared, so scrolling can trigger a new request later.
            binding.rvItem.post { onLoadMoreSuccess() }
        }
    }

    override fun setFilterList(mFilterList: ArrayList<Filter>, mFilterCategoryList: ArrayList<SubCategory>) {
        isCalledFilter = true
        this.mFilterList = mFilterList
        this.mFilterCategoryList = mFilterCategoryList
    }

    /**
     * The first successful response sets isCallApiSuccess and wires the adapter and scroll
     * listener. Every later response only finishes the pending load-more.
     */
    override fun setLearningPathList(mBaseResponseList: BaseResponseList) {
        setResultsList(mBaseResponseList)
        setContentVisible()
        if (!isCallApiSuccess) {
            isCallApiSuccess = true
            setAdapter()
            setRecyclerView()
        } else {
            onLoadMoreSuccess()
        }
    }

    fun setRecyclerView() {
        val mRecyclerView = binding.rvItem
        layoutManager = LinearLayoutManager(hostActivity)
        mRecyclerView.layoutManager = layoutManager
        mRecyclerView.adapter = adapter

        // Request the next page once the last item becomes visible
        mRecyclerView.setScrollListenerLoadmore(layoutManager) { totalItemCount, lastVisible ->
            if (!isLoadMore && totalItemCount <= lastVisible + 1 && totalItemCount != 0 && lastVisible != -1) {
                mBaseResponseList.next?.let {
                    // Set before onLoadMore so later scroll events don't queue a second request for
                    // the same page.
                    isLoadMore = true
                    onLoadMore(it)
                }
            }
        }
    }

    /**
     * The empty-state view depends on the accumulated list, not on the latest page. A later empty
     * page therefore never shows "no contents" over earlier results.
     */
    private fun setContentVisible() {
        val mView = binding
        if (mResultsList.isNotEmpty()) {
            mView.layoutNoContent.visibility = View.GONE
        } else {
            mView.viewNoResult.tvNoContent.text = mDataManager.getDict("no_contents")
            mView.layoutNoContent.visibility = View.VISIBLE
        }
    }

    fun setAdapter() {
        adapter.setAdapter(hostActivity, mDataManager, mResultsList, total, isShowTotal)
        adapter.setClickListener(this, this)
    }

    /**
     * Results are appended, never replaced, so pages build up. Only onActivityResult clears the
     * list. The raw results are turned into a JSON string and parsed by Gson into LearningPath
     * objects. A null count makes the !! throw.
     */
    fun setResultsList(mBaseResponseList: BaseResponseList) {
        this.mBaseResponseList = mBaseResponseList
        mResultsList.addAll(
            Gson().fromJson<Collection<LearningPath>>(
                JSONArray(mBaseResponseList.results).toString(),
                object : TypeToken<Collection<LearningPath>>() {}.type
            )
        )
        total = mBaseResponseList.count!!
    }

    override fun onLearningPathItemClicked(mLearningPath: LearningPath) {
        LearningPathScheduleDetailActivity.startActivity(
            hostActivity,
            mLearningPath.id,
            mLearningPath.type_learning_path
        )
    }

    /**
     * For example, with 10 loaded items the null row goes to index 10 and indexLoading becomes 11.
     * The adapter notification is posted so it does not run inside a scroll callback.
     */
    override fun onLoadMore(page_next: Int) {
        this.page_next = page_next
        mResultsList.add(null)
        binding.rvItem.post(
            Runnable { adapter.notifyItemInserted(mResultsList.size - 1) }
        )
        indexLoading = mResultsList.size
        loadData()
    }

    /**
     * This is reached after the new page has been appended behind the placeholder. In the example,
     * 10 items, the null row and 10 new items give size 21, and removeAt(10) takes out exactly the
     * null row. The whole list is then handed to the adapter.
     */
    override fun onLoadMoreSuccess() {
        if (indexLoading == -1) {
            isLoadMore = false
            indexLoading = -1
        } else {
            mResultsList.removeAt(indexLoading - 1)
            adapter.addAll(mResultsList)
            isLoadMore = false
            indexLoading = -1
        }
    }

    /**
     * The title is used as a dictionary key, not shown as-is. Nothing happens while the toolbar is
     * hidden.
     */
    override fun setToolBar() {
        if (binding.includeToolBar.toolBar.isVisible) {
            setToolBarHome(
                binding.includeToolBar.toolBar,
                binding.includeToolBar.tvTitle,
                mDataManager.getDict(title),
                mDataManager
            )
        }
    }

    override fun showLoading() {
        val layout = binding

        // The full-screen loader appears only before the first page arrives. Load-more progress is
        // shown by the placeholder row instead.
        if (!isCallApiSuccess) layout.loadingView.showLoading()
        layout.layoutNoContent.visibility = View.GONE
    }

    override fun hideLoading() {
        val layout = binding
        if (!isCallApiSuccess) layout.loadingView.showContent()
    }

    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        toast(error.message.toString())
        // A failed next-page request still removes the placeholder and unlocks load-more. The page
        // number stays the same, so the same page can be requested again.
        if (isLoadMore) binding.rvItem.post { onLoadMoreSuccess() }

        ServiceResult.onThrowableException(hostActivity, error)
    }

    override fun showRequestNotSuccess(responseCode: Int) {
        ServiceResult.onAlertError(hostActivity, responseCode, mDataManager)
        if (isLoadMore) binding.rvItem.post { onLoadMoreSuccess() }
    }

    override fun onMultiTypeItemClicked(
        contentId: Int,
        contentType: ContentTypeLite,
        isSchedule: Boolean,
        vdoType: Int
    ) {
        ContentUtils.startStandAloneActivity(
            hostActivity,
            false,
            contentType.code,
            contentId,
            isSchedule,
            vdoType
        )
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_filter, menu)
        val menuItemCount = menu.size()

        for (menuPos in 0 until menuItemCount) {
            val menuItem = menu.getItem(menuPos)
            val mToolbarIcon = menuItem.icon
            // mutate gives this icon its own drawable state, so the color filter does not tint
            // other users of the same drawable. Color.parseColor throws if headerTextColor is not
            // a valid color string.
            if (mToolbarIcon != null) mToolbarIcon.mutate()
            mToolbarIcon?.setColorFilter(
                Color.parseColor(mDataManager.headerTextColor),
                PorterDuff.Mode.SRC_ATOP
            )
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Back is handled here only for standalone lists that are not of the "schedule" or
                // "online" type.
                if (type != "schedule" && type != "online" && isStandAlone) requireActivity().onBackPressed()
            }

            // The filter screen receives the current selections so it can show them again.
            // onActivityResult accepts only request code 1.
            R.id.menu_filter -> FilterActivity.startActivity(
                hostActivity,
                this,
                mFilterList,
                mFilterCategoryList,
                filterData,
                filterDataSubCategory,
                1,
                1
            )
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            var mCategoryFilter = 0

            // Clearing isCallApiSuccess makes the next response rebuild the adapter and recycler
            // view. Resetting the page and the list starts paging over from page 1.
            isCallApiSuccess = false
            page_next = 1
            mResultsList.clear()

            filterData = data?.getSerializableExtra("filter_data") as HashMap<String, Any?>
            filterDataSubCategory =
                data!!.getSerializableExtra("filter_data_category") as HashMap<String, String>

            // Use the deepest selected category level
            if (filterDataSubCategory["1"] != null && filterDataSubCategory["1"] != '0'.toString()) {
                mCategoryFilter = filterDataSubCategory["1"]?.toInt()!!
                if (filterDataSubCategory["2"] != "0") {
                    mCategoryFilter = filterDataSubCategory["2"]?.toInt()!!
                    if (filterDataSubCategory["3"] != "0") {
                        mCategoryFilter = filterDataSubCategory["3"]?.toInt()!!
                        if (filterDataSubCategory["4"] != "0") {
                            mCategoryFilter = filterDataSubCategory["4"]?.toInt()!!
                        }
                    }
                }
            }
            // With no category chosen, the key is removed so that an earlier category filter does
            // not stay in filterData.
            if (mCategoryFilter != 0) {
                filterData["category"] = mCategoryFilter.toString()
            } else {
                filterData.remove("category")
            }
            loadData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The presenter is detached with the view, and onViewCreated attaches it again when the
        // view is recreated.
        presenter.detachView()
    }

    companion object {
        const val ARGS_CONTENT_ID = "ARGS_CONTENT_ID"
        const val ARGS_CONTENT_TYPE_ID = "ARGS_CONTENT_TYPE_ID"
        const val ARGS_TYPE = "ARGS_TYPE"
        const val ARGS_FILTER = "ARGS_FILTER"
        const val ARGS_TITLE = "ARGS_TITLE"

        /**
         * This factory is for lists defined by title, filter and type string. isShowTotal and
         * isShowToolbar are set on the instance rather than in the Bundle, and getArgs may
         * override them later.
         */
        fun newInstance(
            title: String = "",
            filter: HashMap<String, String>? = null,
            type: String = "",
            isShowTotal: Boolean = false,
            fromTab: Boolean = false
        ): LearningPathListFragment {
            val mFragment = LearningPathListFragment()
            val mArgs = Bundle()
            mArgs.run {
                putString(ARGS_TITLE, title)
                putSerializable(ARGS_FILTER, filter)
                putString(ARGS_TYPE, type)
            }
            mFragment.arguments = mArgs
            mFragment.isShowTotal = isShowTotal
            mFragment.isShowToolbar = false
            return mFragment
        }

        /**
         * This factory is for lists scoped to one content item by its id and content type id. The
         * type string picks the request in loadData.
         */
        fun newInstance(
            contentId: Int,
            contentTypeId: Int,
            type: String,
            isShowTotal: Boolean,
            isShowToolbar: Boolean
        ): LearningPathListFragment {
            val mFragment = LearningPathListFragment()
            val mArgs = Bundle()
            mArgs.run {
                putInt(ARGS_CONTENT_ID, contentId)
                putInt(ARGS_CONTENT_TYPE_ID, contentTypeId)
                putString(ARGS_TYPE, type)
            }
            mFragment.arguments = mArgs
            mFragment.isShowToolbar = isShowToolbar
            mFragment.isShowTotal = isShowTotal
            return mFragment
        }
    }
}
