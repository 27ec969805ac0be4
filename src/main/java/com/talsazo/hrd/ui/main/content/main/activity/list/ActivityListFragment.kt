/*
 * Shows a paged list of activities in a RecyclerView, loaded through the presenter from an
 * endpoint chosen by the type argument. onViewCreated attaches the presenter, reads the arguments,
 * styles the toolbar and starts the first load. The presenter answers with setActivityList, which
 * appends the results and then either builds the adapter (page 1) or finishes a load-more.
 * Load-more shows a null placeholder row whose position is kept in indexLoading, and page_next
 * decides whether the full-screen loader shows and whether the adapter is rebuilt. A filter screen
 * opened from the menu returns filter maps that reset paging and reload from page 1.
 */
package com.talsazo.hrd.ui.main.content.main.activity.list

import timber.log.Timber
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
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.base.ContentTypeLite
import com.talsazo.hrd.data.model.response.success.activity.Activity
import com.talsazo.hrd.data.model.response.success.category.SubCategory
import com.talsazo.hrd.data.model.response.success.filter.Filter
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ViewRecyclerviewToolbarBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setScrollListenerLoadmore
import com.talsazo.hrd.ui.main.content.main.activity.ActivityDetailActivity
import com.talsazo.hrd.ui.main.content.main.activity.viewholder.ActivityFullViewHolder
import com.talsazo.hrd.ui.main.filter.FilterActivity
import com.talsazo.hrd.util.ContentUtils
import com.talsazo.hrd.util.ListenerUtils
import com.talsazo.hrd.util.NetWorkUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONArray
import java.util.ArrayList
import java.util.HashMap
import javax.inject.Inject

class ActivityListFragment : BaseFragment<ViewRecyclerviewToolbarBinding>(),
    ActivityListView,
    BaseOnLoadMoreListener,
    ActivityFullViewHolder.ClickListener,
    ListenerUtils.MultiContentListener {

    companion object {
        const val ARGS_TYPE = "ARGS_TYPE"
        const val ARGS_CONTENT_ID = "ARGS_CONTENT_ID"
        const val ARGS_CONTENT_TYPE_ID = "ARGS_CONTENT_TYPE_ID"
        const val ARGS_TITLE = "ARGS_TITLE"
        const val ARGS_FILTER = "ARGS_FILTER"
        const val ARGS_SHOW_TOTAL = "ARGS_SHOW_TOTAL"

        /**
         * Embedded variant: it puts no title, so getArgs hides the toolbar and leaves isStandAlone
         * false.
         */
        fun newInstance(
            contentId: Int,
            contentTypeId: Int,
            type: String
        ): ActivityListFragment {
            val fragment = ActivityListFragment()
            val args = Bundle()
            args.putInt(ARGS_CONTENT_ID, contentId)
            args.putInt(ARGS_CONTENT_TYPE_ID, contentTypeId)
            args.putString(ARGS_TYPE, type)
            fragment.arguments = args
            return fragment
        }

        /**
         * Standalone variant: the title makes getArgs show the toolbar. A null filter is stored as
         * null, and getArgs then keeps its empty filterData map.
         */
        fun newInstance(
            title: String,
            filter: HashMap<String,String>? = null,
            isShowTotal: Boolean = false
        ): ActivityListFragment{
            val fragment = ActivityListFragment()
            val args = Bundle()
            args.putString(ARGS_TITLE, title)
            args.putSerializable(ARGS_FILTER, filter)
            args.putBoolean(ARGS_SHOW_TOTAL, isShowTotal)
            fragment.arguments = args
            // isShowTotal is set on the fragment field directly and also put into the arguments
            // Bundle.
            fragment.isShowTotal = isShowTotal
            return fragment
        }
    }

    private var isShowTotal = false

    @Inject
    lateinit var adapter: ActivityListAdapter

    @Inject
    lateinit var presenter: ActivityListPresenter

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ViewRecyclerviewToolbarBinding {
        return ViewRecyclerviewToolbarBinding.inflate(inflater, container, false)
    }

    /**
     * Selects the endpoint in loadData; an empty or unknown value falls through to the plain
     * callActivityList branch.
     */
    private var type: String = ""
    private var contentId: Int = 0
    private var contentTypeId: Int = 0
    private var title: String = ""
    /**
     * Keys "1" to "4" hold the selected category id per level, as read in onActivityResult.
     */
    private var filterDataSubCategory = HashMap<String,String>()

    /**
     * Only when true does the toolbar home button navigate back.
     */
    private var isStandAlone: Boolean = true

    override fun setToolBar() {
        val toolBar = binding.includeToolBar.toolBar
        val tvTitle = binding.includeToolBar.tvTitle
        // The title is passed through mDataManager.getDict before it is shown.
        val dict = mDataManager.getDict(title)
        setToolBarHome(toolBar, tvTitle, dict, mDataManager)
    }

    /**
     * Assigned in setResultsList before setRecyclerView installs the scroll listener, which reads
     * its next field to decide whether another page exists.
     */
    private lateinit var mBaseResponseList: BaseResponseList
    private var mResultsList = ArrayList<Activity?>()
    private var mFilterList = ArrayList<Filter>()
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * A value of 1 means the first page. It controls the full-screen loader and whether
     * setActivityList rebuilds the adapter.
     */
    private var page_next = 1
    /**
     * -1 means no placeholder row. Otherwise it is the list size just after the placeholder was
     * added, so the placeholder sits at indexLoading - 1.
     */
    private var indexLoading = -1

    /**
     * Assigned only in setViewColor. onViewCreated runs bindUI before loadData, which reads it in
     * the network check.
     */
    private lateinit var mDataManager: DataManager

    private var total: Int = 0

    override fun setViewColor(mDataManager: DataManager) {
        this.mDataManager = mDataManager
        this.binding.includeToolBar.toolBar.setBackgroundColorExt(mDataManager.headerBackgroundColor)
    }

    override fun bindUI() {
        presenter.setViewColor()
        presenter.setToolBar()
    }

    override fun loadData() {
        // When the network check fails, no request is made and the loading state stays as it is.
        if (NetWorkUtils.isNetworkAvailable(context, true,mDataManager)) {
            when(type){
                "contentprogram" ->{
                    // Only the program, category and default branches send filterData; provider
                    // and instructor lists ignore filters.
                    presenter.callContentProgramActivityList(
                        contentId,
                        contentTypeId,
                        page_next,
                        filterData as HashMap<String, Any>
                    )
                }
                "contentprovider" ->{
                    presenter.callContentProviderActivityList(
                        contentId,
                        contentTypeId,
                        page_next
                    )
                }

                "category" ->{
                    presenter.callCategoryActivityList(
                        contentId,
                        contentTypeId,
                        page_next,
                        filterData as HashMap<String, Any>
                    )
                }
                "instructor" ->{
                    presenter.callInstructorActivityList(
                        contentId,
                        contentTypeId,
                        page_next
                    )
                }
                else ->{
                    presenter.callActivityList(
                        page_next,
                        filterData as HashMap<String, Any>
                    )
                }
            }


        }
    }

    private var isCalledFilter = false

    /**
     * The adapter receives this fragment's own mResultsList, so later additions and removals in
     * the fragment change the data it shows.
     */
    fun setAdapter() {
        adapter.setAdapter(
            hostActivity,
            mDataManager,
            mResultsList,
            total,
            isShowTotal
        )
        adapter.setClickListener(this, this)
    }

    fun setRecyclerView() {
        binding.apply {
            layoutManager = LinearLayoutManager(context)
            rvItem.layoutManager = layoutManager
            rvItem.adapter = adapter
            // Example: with 20 rows and last visible position 19, 20 <= 20 triggers a load. The
            // isLoadMore flag blocks repeated triggers while a page is pending.
            rvItem.setScrollListenerLoadmore(layoutManager) { totalItemCount: Int, lastVisibleItem: Int ->
                if (!isLoadMore && totalItemCount <= (lastVisibleItem + 1)) {
                    // Skips the empty list and the state where no item is visible yet.
                    if (totalItemCount != 0 && lastVisibleItem != -1) {
                        val next = mBaseResponseList.next
                        // A null next marks the last page, so scrolling further does nothing.
                        if (next != null) {
                            onLoadMore(next.toInt())
                            isLoadMore = true
                        }
                    }
                }
            }
        }
    }

    private var isLoadMore = false

    /**
     * Example: 20 rows, then the placeholder is added to make 21, indexLoading becomes 21 and the
     * placeholder is at position 20.
     */
    override fun onLoadMore(page_next: Int) {
        this.page_next = page_next
        // A null entry is shown as the loading row until the next page arrives
        mResultsList.add(null)
        // The insert notification is posted rather than made inline, so it runs after the current
        // scroll callback returns.
        binding.rvItem.post { adapter.notifyItemInserted(mResultsList.size - 1) }
        indexLoading = mResultsList.size
        loadData()
    }

    /**
     * Resets the load-more flags even when no placeholder is present, so scrolling can trigger the
     * next page.
     */
    override fun onLoadMoreSuccess() {
        if (indexLoading == -1) {
            isLoadMore = false
            indexLoading = -1
            return
        }
        // setResultsList has already appended the new page after the placeholder. Example:
        // placeholder at 20 plus 10 new rows at 21 to 30; removing 20 leaves 30 real rows.
        mResultsList.removeAt(indexLoading - 1)
        adapter.addAll(mResultsList)
        isLoadMore = false
        indexLoading = -1
    }

    override fun setActivityList(mBaseResponseList: BaseResponseList) {
        setResultsList(mBaseResponseList)
        setContentVisible()
        // The first page, including every reload after a filter change, rebuilds the adapter and
        // the list setup. Later pages only remove the placeholder.
        if (page_next == 1) {
            setAdapter()
            setRecyclerView()
        } else {
            onLoadMoreSuccess()
        }
    }

    fun setResultsList(mBaseResponseList: BaseResponseList) {

        this.mBaseResponseList = mBaseResponseList

        // The raw results are turned back into JSON text and parsed with Gson into Activity
        // objects, which are then appended to the existing list.
        val gson = Gson()
        val type = object : TypeToken<Collection<Activity>>() {}.type
        val json = JSONArray(mBaseResponseList.results).toString()
        val results: Collection<Activity> = gson.fromJson(json, type)
        mResultsList.addAll(results)
        // count must be present; a null count throws here.
        total = mBaseResponseList.count!!

    }

    /**
     * Shows the no-contents message whenever the accumulated list is empty.
     */
    private fun setContentVisible() {
        binding.apply {
            if (mResultsList.isNotEmpty()) {
                layoutNoContent.setVisibility(View.GONE)
            } else {
                viewNoResult.tvNoContent.text =
                    mDataManager.getDict("no_contents")
                layoutNoContent.setVisibility(View.VISIBLE)
            }
        }
    }

    /**
     * Sent with list requests. onActivityResult sets or removes its "category" entry from the
     * deepest selected level.
     */
    private var filterData = HashMap<String, Any?>()
    private var mFilterCategoryList = ArrayList<SubCategory>()

    /**
     * Stores the filter options that the filter menu item passes on to FilterActivity.
     */
    override fun setFilterList(mFilterList: ArrayList<Filter>) {
        isCalledFilter = true
        this.mFilterList = mFilterList
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs here so the adapter and presenter exist before onViewCreated uses them.
        fragmentComponent().inject(this)
    }

    /**
     * With any arguments, the toolbar is hidden and the list is treated as embedded unless a title
     * is present. The show-total value defaults to the field's current value.
     */
    fun getArgs(): Bundle? {
        val bundle = this@ActivityListFragment.arguments
        binding.includeToolBar.apply {
            if (bundle != null) {
                contentId = bundle.getInt(ARGS_CONTENT_ID)
                contentTypeId = bundle.getInt(ARGS_CONTENT_TYPE_ID)
                type = bundle.getString(ARGS_TYPE) ?: ""
                isShowTotal = bundle.getBoolean(ARGS_SHOW_TOTAL, isShowTotal)

                toolBar.setVisibility(View.GONE)
                isStandAlone = false

                if (bundle.getString(ARGS_TITLE) != null) {
                    title = bundle.getString(ARGS_TITLE) ?: ""
                    toolBar.setVisibility(View.VISIBLE)
                    isStandAlone = true
                }
                // Replaces the default empty map only when a filter was supplied.
                if (bundle.getSerializable(ARGS_FILTER) != null){
                    filterData = bundle.getSerializable(ARGS_FILTER) as HashMap<String, Any?>
                }
            }
        }
        return bundle
    }

    /**
     * getArgs must run before bindUI and loadData, because they use the title, type and ids it
     * reads.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)
        getArgs()
        bindUI()
        loadData()
    }

    /**
     * Only the first page uses the full-screen loader; later pages show the placeholder row
     * instead.
     */
    override fun showLoading() {
        if (page_next == 1) {
            binding.loadingView.showLoading()
        }
    }

    override fun hideLoading() {
        if (page_next == 1) {
            binding.loadingView.showContent()
        }
    }

    override fun showRequestNotSuccess(responseCode: Int) {
        ServiceResult.onAlertError(hostActivity, responseCode, mDataManager)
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

    /**
     * Removes a pending placeholder and clears the load-more state so that scrolling can retry the
     * page.
     */
    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        toast(error.message.toString())
        if (indexLoading != -1) {
            mResultsList.removeAt(indexLoading - 1)
            adapter.addAll(mResultsList)
        }
        isLoadMore = false
        indexLoading = -1
        ServiceResult.onThrowableException(hostActivity, error)
    }

    override fun onActivityItemClicked(mActivity: Activity) {
        ActivityDetailActivity.startActivity(hostActivity, mActivity.id)
    }

    /**
     * The filter screen gets the current selections so it can show them. Its result comes back to
     * onActivityResult, which acts only on request code 1.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                if (isStandAlone)
                    hostActivity.onBackPressed()
            }

            R.id.menu_filter -> {
                FilterActivity.startActivity(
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
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Each icon is mutated before tinting so the header text colour is not applied to the shared
     * drawable.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_filter, menu)
        for (index in 0 until menu.size()) {
            val drawable = menu.getItem(index).getIcon()
            drawable?.mutate()
            drawable?.setColorFilter(
                Color.parseColor(mDataManager.headerTextColor),
                PorterDuff.Mode.SRC_ATOP
            )
        }
    }

    /**
     * A confirmed filter clears the list and restarts paging at page 1, so setActivityList
     * rebuilds the adapter.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) {
            if (resultCode == android.app.Activity.RESULT_OK) {
                isCallApiSuccess = false
                page_next = 1
                mResultsList.clear()
                filterData = data?.getSerializableExtra("filter_data")
                    as HashMap<String, Any?>
                filterDataSubCategory = data?.getSerializableExtra("filter_data_category")
                    as HashMap<String, String>

                // The deepest selected category level becomes the category filter

                var parentId = 0
                // Levels are checked in order and stop at the first one that is missing or "0".
                // Example: {"1":"5","2":"12","3":"0"} gives 12.
                filterDataSubCategory.let {

                    if (it["1"] != null && it["1"] != "0") {
                        parentId = it["1"]!!.toInt()
                        if (it["2"] != null && it["2"] != "0") {
                            parentId = it["2"]!!.toInt()
                            if (it["3"] != null && it["3"] != "0") {
                                parentId = it["3"]!!.toInt()
                                if (it["4"] != null && it["4"] != "0") {
                                    parentId = it["4"]!!.toInt()
                                }
                            }
                        }
                    }
                }
                // With no level chosen, the category filter is removed rather than sent as 0.
                if (parentId != 0) {
                    filterData["category"] = parentId.toString()
                }else{
                    filterData.remove("category")
                }
                loadData()
            }
        }
    }

    /**
     * The presenter is detached together with the view, so it is no longer attached to a destroyed
     * view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detachView()
    }
}
