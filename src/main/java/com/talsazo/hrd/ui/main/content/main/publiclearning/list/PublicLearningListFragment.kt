/*
 * Shows a paged list of public learning items in a RecyclerView, loading pages through the
 * injected presenter and drawing them with the injected adapter. onViewCreated reads the
 * arguments, styles the toolbar through the presenter's setViewColor and setToolBar callbacks, and
 * then calls loadData. loadData picks a presenter call from the type argument, and the presenter
 * answers with setPublicLearningList, which appends the parsed items. The first answer builds the
 * adapter, and later answers close a load-more. Scrolling to the end adds a null placeholder row
 * and asks for the next page. A result from the filter screen clears the list, resets paging and
 * reloads with the new filter.
 */
package com.talsazo.hrd.ui.main.content.main.publiclearning.list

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
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.base.ContentTypeLite
import com.talsazo.hrd.data.model.response.success.category.SubCategory
import com.talsazo.hrd.data.model.response.success.filter.Filter
import com.talsazo.hrd.data.model.response.success.publiclearning.PublicLearning
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ViewRecyclerviewToolbarBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setScrollListenerLoadmore
import com.talsazo.hrd.ui.main.content.main.publiclearning.detail.PublicLearningActivity
import com.talsazo.hrd.ui.main.content.main.publiclearning.viewholder.PublicLearningFullViewHolder
import com.talsazo.hrd.ui.main.filter.FilterActivity
import com.talsazo.hrd.util.ContentUtils
import com.talsazo.hrd.util.ListenerUtils
import com.talsazo.hrd.util.NetWorkUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONArray
import java.lang.reflect.Type
import javax.inject.Inject

class PublicLearningListFragment : BaseFragment<ViewRecyclerviewToolbarBinding>(), PublicLearningListView, BaseOnLoadMoreListener, PublicLearningFullViewHolder.ClickListener, ListenerUtils.MultiContentListener {

    companion object {
        const val ARGS_TYPE = "ARGS_TYPE"
        const val ARGS_CONTENT_ID = "ARGS_CONTENT_ID"
        const val ARGS_CONTENT_TYPE_ID = "ARGS_CONTENT_TYPE_ID"
        const val ARGS_TITLE = "ARGS_TITLE"
        const val ARGS_FILTER = "ARGS_FILTER"
        const val ARGS_CONTENT_SOURCE_ID = "ARGS_CONTENT_SOURCE_ID"

        /**
         * Passes no title, so getArgs hides the toolbar and marks the fragment as not standalone;
         * type later chooses which presenter list call loadData makes.
         */
        fun newInstance(contentId: Int, contentTypeId: Int, type: String): PublicLearningListFragment {
            return PublicLearningListFragment().apply {
                val args = Bundle()
                args.putInt(ARGS_CONTENT_ID, contentId)
                args.putInt(ARGS_CONTENT_TYPE_ID, contentTypeId)
                args.putString(ARGS_TYPE, type)
                this.arguments = args
            }
        }

        /**
         * Passes a title, so the toolbar is shown and the fragment is standalone; isShowTotal goes
         * straight onto the instance, not into the bundle, and is handed to the adapter in
         * setAdapter.
         */
        fun newInstance(title: String, contentSourceId: Int, filter: HashMap<String, String>? = null, isShowTotal: Boolean = false): PublicLearningListFragment {
            return PublicLearningListFragment().apply {
                val args = Bundle()
                args.putString(ARGS_TITLE, title)
                args.putSerializable(ARGS_FILTER, filter)
                args.putInt(ARGS_CONTENT_SOURCE_ID, contentSourceId)
                this.arguments = args
                this.isShowTotal = isShowTotal
            }
        }
    }

    /**
     * Set only in setViewColor; setToolBar, onCreateOptionsMenu, loadData and setContentVisible
     * read it, and as a lateinit it throws if read before that assignment.
     */
    private lateinit var mDataManager: DataManager

    @Inject
    lateinit var presenter: PublicLearningListPresenter
    @Inject
    lateinit var adapter: PublicLearningListAdapter

    private lateinit var layoutManager: LinearLayoutManager

    private var contentId = 0
    private var contentTypeId = 0
    private var contentSourceId = 0
    private var type = ""
    private var total = 0
    private var isStandAlone = true
    private var isLoadMore = false
    private var isShowTotal = false
    private var isCalledFilter = false

    private lateinit var mBaseResponseList: BaseResponseList

    /**
     * Nullable because a null entry is the loading placeholder row; the same list instance is
     * given to the adapter in setAdapter and onLoadMoreSuccess.
     */
    private var mResultsList = arrayListOf<PublicLearning?>()
    private var mFilterList = arrayListOf<Filter>()
    private var mFilterCategoryList = arrayListOf<SubCategory>()

    /**
     * Page requested by loadData: 1 at first, replaced by the server's next value in onLoadMore,
     * and reset to 1 when a filter is applied.
     */
    private var page_next = 1
    /**
     * Holds the list size after the placeholder is added, so the placeholder sits at indexLoading
     * - 1; -1 means no placeholder is pending.
     */
    private var indexLoading = -1

    private var title = ""
    private var filterData = hashMapOf<String, Any?>()
    private var filterDataSubCategory = hashMapOf<String, String>()

    override fun getViewBinding(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): ViewRecyclerviewToolbarBinding {
        return ViewRecyclerviewToolbarBinding.inflate(inflater, parent, false)
    }

    override fun bindUI() {
        presenter.setViewColor()
        presenter.setToolBar()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen here, before onViewCreated uses presenter and adapter.
        fragmentComponent().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this@PublicLearningListFragment)

        // getArgs runs before bindUI because setToolBar reads title.
        getArgs()
        bindUI()
        hostActivity.invalidateOptionsMenu()

        // If data was already loaded when the view is rebuilt, the retained list is shown again
        // instead of being fetched.
        if (!isCallApiSuccess) {
            loadData()
        } else {
            setAdapter()
            setRecyclerView()
            setContentVisible()
            binding.loadingView.showContent()
        }

        // A load-more still flagged when the view was rebuilt is sent again with the stored
        // page_next.
        if (isLoadMore) loadData()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_filter, menu)

        // A non-zero content source hides every menu item, including the filter action.
        if (this.contentSourceId != 0) {
            for (i in 0 until menu.size()) {
                menu.getItem(i).isVisible = false
            }
        }

        for (i in 0 until menu.size()) {
            val drawable = menu.getItem(i).icon
            // mutate keeps the tint from reaching other users of the same drawable resource.
            drawable?.mutate()
            drawable?.setColorFilter(
                Color.parseColor(mDataManager.headerTextColor),
                PorterDuff.Mode.SRC_ATOP
            )
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                if (isStandAlone) hostActivity.onBackPressed()
            }
            R.id.menu_filter -> {
                // onActivityResult only acts on request code 1 with RESULT_OK.
                FilterActivity.startActivity(
                    hostActivity,
                    this,
                    mFilterList,
                    mFilterCategoryList,
                    filterData,
                    filterDataSubCategory,
                    1, 2
                )
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detachView()
    }

    fun getArgs() {
        arguments?.let {
            contentId = it.getInt(ARGS_CONTENT_ID)
            contentTypeId = it.getInt(ARGS_CONTENT_TYPE_ID)
            contentSourceId = it.getInt(ARGS_CONTENT_SOURCE_ID)
            type = it.getString(ARGS_TYPE) ?: ""

            // Defaults to a hidden toolbar and non-standalone mode; only the presence of a title
            // switches both back on.
            binding.includeToolBar.toolBar.visibility = View.GONE
            isStandAlone = false
            if (it.getString(ARGS_TITLE) != null) {
                title = it.getString(ARGS_TITLE) ?: ""
                binding.includeToolBar.toolBar.visibility = View.VISIBLE
                isStandAlone = true
            }

            if (it.getSerializable(ARGS_FILTER) != null) {
                // Unchecked cast of the serialized filter map; it is later cast again to
                // HashMap<String, Any> in loadData.
                filterData = it.getSerializable(ARGS_FILTER) as HashMap<String, Any?>
            }

        }
    }

    override fun hideLoading() {
        binding.apply {
            // Only the first load swaps the loading view for content; later pages use the
            // placeholder row instead.
            if (!isCallApiSuccess) {
                loadingView.showContent()
            }
        }
    }

    override fun showError(error: Throwable) {
        // Posting onLoadMoreSuccess removes any placeholder and clears isLoadMore, so scrolling
        // can ask again; it runs after the notifyItemInserted already posted by onLoadMore.
        binding.rvItem.post { onLoadMoreSuccess() }
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(hostActivity, error)
    }

    override fun showLoading() {
        binding.apply {
            if (!isCallApiSuccess) {
                loadingView.showLoading()
            }

            layoutNoContent.visibility = View.GONE
        }
    }

    override fun setViewColor(mDataManager: DataManager) {
        this.mDataManager = mDataManager
        val toolBar = binding.includeToolBar.toolBar
        toolBar.setBackgroundColorExt(mDataManager.headerBackgroundColor)
    }

    override fun setToolBar() {
        val toolBar = binding.includeToolBar.toolBar
        val tvToolbarTitle = binding.includeToolBar.tvTitle
        // title is used as a dictionary key, so the toolbar shows its translated text.
        val mTitle = String.format(mDataManager.getDict(title))

        setToolBarHome(toolBar, tvToolbarTitle, mTitle, mDataManager)
    }

    /**
     * Items are appended before the branch, so the adapter built on the first answer already holds
     * them, and a later answer's items reach the adapter through onLoadMoreSuccess.
     */
    override fun setPublicLearningList(mBaseResponseList: BaseResponseList) {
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

    override fun setFilterList(mFilterList: ArrayList<Filter>, mFilterCategoryList: ArrayList<SubCategory>) {
        isCalledFilter = true
        this.mFilterList = mFilterList
        this.mFilterCategoryList = mFilterCategoryList
    }

    fun setResultsList(mBaseResponseList: BaseResponseList) {
        this.mBaseResponseList = mBaseResponseList
        // Results arrive as raw JSON objects; convert them to PublicLearning items via Gson
        val type: Type = object : TypeToken<Collection<PublicLearning>>() {}.type
        // The raw results are written back to a JSON array string and parsed by Gson into
        // PublicLearning objects, then appended, not replaced.
        mResultsList.addAll(Gson().fromJson<Collection<PublicLearning>>(JSONArray(mBaseResponseList.results).toString(), type))
        // count must be present; a null count makes the !! throw.
        total = this@PublicLearningListFragment.mBaseResponseList.count!!
    }

    fun setAdapter() {
        adapter.setAdapter(hostActivity, mDataManager, mResultsList, total, isShowTotal)
        adapter.setClickListener(this@PublicLearningListFragment, this@PublicLearningListFragment)
    }

    fun setRecyclerView() {
        binding.apply {
            layoutManager = LinearLayoutManager(hostActivity)
            rvItem.layoutManager = layoutManager
            rvItem.adapter = adapter

            // Fires when no load is running and lastVisibleItem + 1 reaches visibleItemCount, e.g.
            // 10 <= 9 + 1; a null next means there are no more pages, so nothing is requested.
            rvItem.setScrollListenerLoadmore(layoutManager) { visibleItemCount, lastVisibleItem ->
                if (!isLoadMore && visibleItemCount <= lastVisibleItem + 1 && visibleItemCount != 0 && lastVisibleItem != -1) {
                    mBaseResponseList.next?.let {
                        isLoadMore = true
                        onLoadMore(it.toInt())
                    }
                }
            }
        }
    }

    override fun loadData() {
        if (NetWorkUtils.isNetworkAvailable(hostActivity, true, mDataManager)) {
            // The content provider and instructor calls send no filter; only the default branch
            // uses contentSourceId.
            when (type) {
                "category" -> {
                    presenter.callCategoryLearningPathList(
                        contentId,
                        contentTypeId,
                        page_next,
                        filterData as HashMap<String, Any>
                    )
                }

                "contentprogram" -> {
                    presenter.callContentProgramLearninPathList(
                        contentId,
                        contentTypeId,
                        page_next,
                        filterData as HashMap<String, Any>
                    )
                }

                "contentprovider" -> {
                    presenter.callContentProviderLearningPathList(
                        contentId,
                        contentTypeId,
                        page_next
                    )
                }

                "instructor" -> {
                    presenter.callInstructorLearningPathList(
                        contentId,
                        contentTypeId,
                        page_next
                    )
                }

                else -> {
                    presenter.callPublicLearningList(
                        page_next,
                        contentSourceId,
                        filterData as HashMap<String, Any>
                    )
                }
            }
        } else {
            // With no network no request is made, so any placeholder is removed and isLoadMore
            // cleared.
            binding.rvItem.post { onLoadMoreSuccess() }
        }
    }

    private fun setContentVisible() {
        binding.apply {
            // Shows the translated "no_contents" message only when the list is empty.
            if (mResultsList.isNotEmpty()) {
                layoutNoContent.visibility = View.GONE
            } else {
                viewNoResult.tvNoContent.text = mDataManager.getDict("no_contents")
                layoutNoContent.visibility = View.VISIBLE
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // Clearing isCallApiSuccess makes the next answer rebuild the adapter and recycler
            // view, and lets showLoading show the full loading view again.
            isCallApiSuccess = false
            page_next = 1
            this.mResultsList.clear()
            filterData = data?.getSerializableExtra("filter_data") as HashMap<String, Any?>
            filterDataSubCategory = data.getSerializableExtra("filter_data_category") as HashMap<String, String>
            // Use the deepest selected sub category level ("0" means no selection at that level)
            var subCategory = 0
            // Picks the deepest level that is not "0", e.g. {"1":"5","2":"12","3":"0"} gives 12;
            // only level 1 is checked for null.
            if (filterDataSubCategory["1"] != "0" && filterDataSubCategory["1"] != null) {
                subCategory = filterDataSubCategory["1"]!!.toInt()
                if (filterDataSubCategory["2"] != "0") {
                    subCategory = filterDataSubCategory["2"]!!.toInt()
                    if (filterDataSubCategory["3"] != "0") {
                        subCategory = filterDataSubCategory["3"]!!.toInt()
                        if (filterDataSubCategory["4"] != "0") {
                            subCategory = filterDataSubCategory["4"]!!.toInt()
                        }
                    }
                }
            }
            // 0 means no sub category was chosen, so the category key is dropped rather than sent.
            if (subCategory != 0) {
                filterData["category"] = subCategory.toString()
            } else {
                filterData.remove("category")
            }

            loadData()
        }
    }

    /**
     * The parameter shadows the field; it is the server's next value passed from the scroll
     * listener.
     */
    override fun onLoadMore(page_next: Int) {
        this.page_next = page_next
        // A null item acts as the loading placeholder at the end of the list
        mResultsList.add(null)
        // Posted so the insert notice reaches the RecyclerView outside the scroll callback that
        // started it.
        binding.rvItem.post {
            adapter.notifyItemInserted(mResultsList.size - 1)
        }

        // Recorded after the add, e.g. 20 items plus the placeholder at index 20 gives
        // indexLoading 21.
        indexLoading = mResultsList.size
        loadData()
    }

    override fun onLoadMoreSuccess() {
        if (indexLoading == -1) {
            isLoadMore = false
            indexLoading = -1
        } else {
            // Results were appended after the placeholder, so it is removed from its fixed spot:
            // with 20 items, a placeholder at 20 and 20 new items at 21 to 40, removeAt(20) leaves
            // 40 items in order.
            mResultsList.removeAt(indexLoading - 1)
            // The whole list goes to the adapter again, not just the new page.
            adapter.addAll(mResultsList)
            isLoadMore = false
            indexLoading = -1
        }
    }

    override fun showRequestNotSuccess(responseCode: Int) {
        // A non-success response code also clears the placeholder before the alert is shown.
        binding.rvItem.post { onLoadMoreSuccess() }
        ServiceResult.onAlertError(hostActivity, responseCode, mDataManager)
    }

    override fun onMultiTypeItemClicked(
        contentId: Int,
        contentType: ContentTypeLite,
        isSchedule: Boolean,
        vdoType: Int
    ) {
        // Opens the item by its content type code, forwarding the schedule flag and video type
        // from the view holder.
        ContentUtils.startStandAloneActivity(
            hostActivity,
            false,
            contentType.code,
            contentId,
            isSchedule,
            vdoType
        )
    }

    override fun onPublicLearningItemClicked(mPublicLearning: PublicLearning) {
        // Public learning rows open the detail screen by item id.
        PublicLearningActivity.startActivity(hostActivity, mPublicLearning.id)
    }
}
