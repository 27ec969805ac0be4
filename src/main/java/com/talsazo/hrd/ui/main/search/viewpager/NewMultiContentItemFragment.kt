/*
 * Shows paged search results in a RecyclerView for three kinds of search: home, sub-category, and
 * content to add to a playlist. getArgs reads what newInstance stored, loadData picks the
 * presenter call by searchType, and the presenter answers through setQuerySearch, showError or
 * showRequestNotSuccess. The first answer builds the adapter and list, and later answers append a
 * page while a null placeholder row sits at the end between onLoadMore and onLoadMoreSuccess.
 * isCallApiSuccess, isLoadMore, page_next and indexLoading are the shared state that tells these
 * paths apart, and a filter result resets them to reload from page one.
 */
package com.talsazo.hrd.ui.main.search.viewpager

import timber.log.Timber
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.R
import com.talsazo.hrd.base.BaseOnLoadMoreListener
import com.talsazo.hrd.base.mvp.BaseFragment
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseContentType
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.base.ContentTypeLite
import com.talsazo.hrd.data.model.response.success.filter.Filter
import com.talsazo.hrd.data.model.response.success.learningplaylist.Playlist
import com.talsazo.hrd.data.model.response.success.learningplaylist.PlaylistContentSetting
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ViewRecyclerviewToolbarBinding
import com.talsazo.hrd.extension.setImageDrawableExt
import com.talsazo.hrd.extension.setImageTintListExt
import com.talsazo.hrd.extension.setScrollListenerLoadmore
import com.talsazo.hrd.ui.main.filter.NewFilterActivity
import com.talsazo.hrd.ui.main.search.viewpager.viewholder.total.SearchTotalViewHolder
import com.talsazo.hrd.util.ContentUtils
import com.talsazo.hrd.util.GsonUtil
import com.talsazo.hrd.util.LearningPlaylistUtils
import com.talsazo.hrd.util.ListenerUtils
import com.talsazo.hrd.util.NetWorkUtils
import javax.inject.Inject

class NewMultiContentItemFragment : BaseFragment<ViewRecyclerviewToolbarBinding>(), SearchItemView,
    BaseOnLoadMoreListener, ListenerUtils.MultiContentListener, SearchTotalViewHolder.ClickListener,
    LearningPlaylistUtils.AddContentToPlaylist {

    // region Variable

    @Inject
    lateinit var presenter: NewSearchItemPresenter

    /**
     * Dereferenced with !! for playlist searches and add requests, so it must be passed to
     * newInstance whenever searchType is SEARCH_TYPE_ADD_TO_PLAYLIST.
     */
    private var playlist: Playlist? = null

    /**
     * Assigned only from a response in setResultsList or setResultsListLoadMore, so setAdapter and
     * the scroll listener can run only after the first answer has arrived.
     */
    private lateinit var mBaseResponseList: BaseResponseList
    private var keyword = ""
    @Inject
    lateinit var adapter: NewSearchItemAdapter
    /**
     * Stays 99 until getArgs runs, and 99 matches none of the three search types, so loadData
     * would request nothing.
     */
    private var searchType = 99
    /**
     * Becomes 0 when newInstance got no request type, because getArgs reads it with getInt.
     */
    private var playlistRequestType = 0
    private var mFilterList = arrayListOf<Filter>()
    private var mFilterContentTypeList = arrayListOf<BaseContentType>()
    /**
     * Sent with every request and handed to the filter screen; it is replaced as a whole by the
     * filter result in onActivityResult.
     */
    private var filterData = hashMapOf<String, Any?>()
    private var contentId = 0
    /**
     * Holds the parsed results plus, while a page is loading, one trailing null entry used as the
     * loading row.
     */
    private var mResultsList = arrayListOf<Any?>()
    /**
     * Page to request next: 1 for the first load, then the response's next value passed through
     * onLoadMore.
     */
    private var page_next = 1
    /**
     * -1 means no placeholder is present; otherwise it is the list size right after the
     * placeholder was added, so the placeholder sits at indexLoading - 1.
     */
    private var indexLoading = -1
    /**
     * True from the moment a further page is requested until onLoadMoreSuccess runs, and it keeps
     * the scroll listener from asking again.
     */
    private var isLoadMore = false
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var mDataManager: DataManager

    // endregion

    // region Override method

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewRecyclerviewToolbarBinding {
        return ViewRecyclerviewToolbarBinding.inflate(inflater, container, false)
    }

    override fun setViewColor(mDataManager: DataManager) {
        // mDataManager is lateinit and is read by bindUI, loadData and the error paths, so those
        // fail if this has not run first.
        this.mDataManager = mDataManager
    }

    override fun showLoading() {
        // Only the first load shows the full-screen loading view; further pages rely on the
        // placeholder row instead.
        if (!isCallApiSuccess) binding.loadingView.showLoading()
    }

    override fun hideLoading() {
        if (!isCallApiSuccess) binding.loadingView.showContent()
    }

    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(hostActivity, error)
        // Removes the placeholder row and clears isLoadMore, so a later scroll can request the
        // same page again.
        if (isLoadMore) onLoadMoreSuccess()
    }

    override fun showRequestNotSuccess(responseCode: Int) {
        ServiceResult.onAlertError(hostActivity, responseCode, mDataManager)
        if (isLoadMore) onLoadMoreSuccess()
    }

    // endregion

    // region Lifecycle

    companion object {
        const val ARGS_KEY_WORD = "ARGS_KEY_WORD"
        const val ARGS_SEARCH_TYPE = "ARGS_SEARCH_TYPE"
        const val ARGS_FILTER_DATA = "ARGS_FILTER_DATA"
        const val ARGS_PLAYLIST = "ARGS_PLAYLIST"
        const val ARGS_CONTENT_ID = "ARGS_CONTENT_ID"
        const val ARGS_PLAYLIST_REQUEST_TYPE = "ARGS_PLAYLIST_REQUEST_TYPE"
        const val SEARCH_TYPE_HOME = 1
        const val SEARCH_TYPE_SUB_CATEGORY = 2
        const val SEARCH_TYPE_ADD_TO_PLAYLIST = 3
        fun newInstance(
            keyword: String,
            searchType: Int,
            contentId: Int = 0,
            playlist: Playlist? = null,
            playlistRequestType: Int? = null,
            filterData: HashMap<String, Any?> = hashMapOf()
        ) = NewMultiContentItemFragment().apply {
            arguments = Bundle().apply {
                putString(ARGS_KEY_WORD, keyword)
                putInt(ARGS_SEARCH_TYPE, searchType)
                putInt(ARGS_CONTENT_ID, contentId)
                putSerializable(ARGS_FILTER_DATA, filterData)
                putParcelable(ARGS_PLAYLIST, playlist)
                // The key is written only when a type is given; getArgs then falls back to 0.
                if (playlistRequestType != null) {
                    putInt(ARGS_PLAYLIST_REQUEST_TYPE, playlistRequestType)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen here, before onViewCreated uses presenter and adapter.
        fragmentComponent().inject(this) // DI Dagger
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with attachView in onViewCreated, so the presenter never holds a destroyed view.
        presenter.detachView()
    }

    // endregion

    // region Implementation method

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)
        getArgs()
        bindUI()
        // On first creation this loads the first page; when the view is recreated after data was
        // loaded, the list is set up again and a load-more that was in flight is repeated.
        if (!isCallApiSuccess) {
            loadData()
        } else {
            setAdapter()
            setRecyclerView()
        }
        if (isLoadMore) {
            loadData()
        }
    }

    // endregion

    // region Helper method

    override fun bindUI() {
        binding.apply {
            presenter.setViewColor()
            includeToolBar.root.visibility = View.GONE
            viewNoResult.apply {
                tvNoContent.text = mDataManager.getDict("no_results_suggest")
                // Wraps the keyword in quotes, so the keyword shoes is shown as "shoes".
                tvNoResults.text = String.format("\"%s\"", keyword)
                imgSearch.setImageDrawableExt(R.drawable.ic_v2_unable_file_result)
                imgSearch.setImageTintListExt(R.color.gray_medium)
            }
        }
    }

    fun getArgs() {
        arguments?.run {
            keyword = getString(ARGS_KEY_WORD) ?: ""
            searchType = getInt(ARGS_SEARCH_TYPE)
            contentId = getInt(ARGS_CONTENT_ID)
            getSerializable(ARGS_FILTER_DATA)?.let {
                // The cast to HashMap is unchecked; whatever map was stored is used as is.
                filterData = it as HashMap<String, Any?>
            }
            playlist = getParcelable(ARGS_PLAYLIST)
            playlistRequestType = getInt(ARGS_PLAYLIST_REQUEST_TYPE)
        }
    }

    override fun loadData() {
        // With no network nothing is requested, the loading state stays as it is, and any
        // placeholder row is removed.
        if (NetWorkUtils.isNetworkAvailable(hostActivity, true, mDataManager)) {
            when (searchType) {
                SEARCH_TYPE_HOME -> {
                    // The same filterData map is passed on every page, so paging keeps the active
                    // filters.
                    presenter.callNewSearchContent(page_next, keyword, filterData as HashMap<String, Any>)
                }

                SEARCH_TYPE_SUB_CATEGORY -> {
                    presenter.callSubCategorySearch(contentId, page_next, keyword, filterData as HashMap<String, Any>)
                }

                SEARCH_TYPE_ADD_TO_PLAYLIST -> {
                    presenter.callPlaylistExploreContentSearch(
                        playlist!!.id,
                        page_next,
                        keyword,
                        filterData as HashMap<String, Any>
                    )
                }
            }
        } else if (isLoadMore) {
            // Posting runs onLoadMoreSuccess after the current scroll callback, while RecyclerView
            // does not accept adapter changes during that callback.
            binding.rvItem.post { onLoadMoreSuccess() }
        }
    }

    override fun setQuerySearch(mBaseResponseList: BaseResponseList) {
        // The first response fills the list and builds the adapter; every later one appends a page
        // and removes the placeholder.
        if (!isCallApiSuccess) {
            isCallApiSuccess = true
            setResultsList(mBaseResponseList)
            setAdapter()
            setRecyclerView()
        } else {
            setResultsListLoadMore(mBaseResponseList)
            onLoadMoreSuccess()
        }
        // The empty layout depends only on the results of this response.
        if (mBaseResponseList.results.isNullOrEmpty()) {
            binding.layoutNoContent.visibility = View.VISIBLE
        } else {
            binding.layoutNoContent.visibility = View.GONE
        }
    }

    fun setAdapter() {
        adapter.setAdapter(
            mDataManager,
            mResultsList,
            mBaseResponseList.count ?: 0,
            searchType,
            playlistRequestType
        )
        adapter.setClickListener(this, this, this)
    }

    fun setRecyclerView() {
        binding.apply {
            // A new layout manager is made each time because the view, and with it rvItem, may
            // have been recreated.
            layoutManager = LinearLayoutManager(hostActivity)
            rvItem.layoutManager = layoutManager
            rvItem.adapter = adapter
            rvItem.itemAnimator = null
            rvItem.setScrollListenerLoadmore(layoutManager) { visibleItemCount,
                                                              firstVisibleItem ->
                if (!isLoadMore && visibleItemCount <= firstVisibleItem + 1) {
                    if (visibleItemCount != 0 && firstVisibleItem != RecyclerView.NO_POSITION) {
                        mBaseResponseList.next?.let {
                            // Set before the request so further scroll events in the meantime do
                            // not start a second one.
                            isLoadMore = true
                            onLoadMore(it.toInt())
                        }
                    }
                }
            }
        }
    }

    fun setResultsList(mBaseResponseList: BaseResponseList) {
        this.mBaseResponseList = mBaseResponseList
        mFilterContentTypeList = mBaseResponseList.content_type_results ?: arrayListOf()
        mResultsList.clear()
        mResultsList.addAll(
            GsonUtil.fromJson(
                mBaseResponseList.results
            )
        )
        // Filters are read from the first page only; later pages keep this list.
        mFilterList =
            GsonUtil.fromJson(mBaseResponseList.filter_list ?: arrayListOf<Filter>())
    }

    fun setResultsListLoadMore(mBaseResponseList: BaseResponseList) {
        this.mBaseResponseList = mBaseResponseList
        mFilterContentTypeList = mBaseResponseList.content_type_results ?: arrayListOf()
        // New items go after the placeholder, so with 20 items and the placeholder at index 20, a
        // page of 10 fills indexes 21 to 30 and the placeholder stays at 20 for removal.
        mResultsList.addAll(
            GsonUtil.fromJson(
                mBaseResponseList.results
            )
        )
    }

    // endregion

    // region Implementation listener

    override fun filterClick() {
        Timber.d("CheckFieldForFilter:FilterData:$filterData" + "mFilterList:$mFilterList" + "mFilterContentTypeList:$mFilterContentTypeList")
        NewFilterActivity.startActivity(
            2,
            hostActivity, this,
            mFilterList, filterData, mFilterContentTypeList
        )
    }

    override fun onMultiTypeItemClicked(
        contentId: Int,
        contentType: ContentTypeLite,
        isSchedule: Boolean,
        vdoType: Int
    ) {
        ContentUtils.startStandAloneActivity(
            hostActivity, false,
            contentType.code, contentId, isSchedule, vdoType
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code or a cancelled result leaves the list as it is.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            adapter.mAddedList.clear()
            // Clearing the flag makes the next setQuerySearch take the first-page path and replace
            // the list instead of appending.
            isCallApiSuccess = false
            page_next = 1
            mResultsList.clear()
            filterData =
                data?.getSerializableExtra("filter_data") as HashMap<String, Any?>
            loadData()
        }
    }

    // endregion

    override fun onAddToPlaylistClicked(contentTypeId: Int, contentId: Int, position: Int) {
        // The item is marked as added only when a request is sent. With no network the row is
        // bound again, so its button, shown as added on the tap, offers the add again.
        if (NetWorkUtils.isNetworkAvailable(hostActivity, true, mDataManager)) {
            when (playlistRequestType) {
                // 99 sends a direct add, while 1 and 2 send an add by request that carries the
                // type; any other value, such as the default 0, sends nothing.
                99 -> {
                    adapter.onItemAdded(position)
                    presenter.callAddContentToPlayList(playlist!!.id, contentTypeId, contentId)
                }

                1,
                2 -> {
                    adapter.onItemAdded(position)
                    presenter.callAddContentToPlayListByRequest(
                        playlist!!.id,
                        contentTypeId,
                        contentId,
                        playlistRequestType
                    )
                }
            }
        } else {
            adapter.notifyItemChanged(position)
        }
    }

    override fun setNotificationAddToPlaylistSuccess(playlistContentSetting: PlaylistContentSetting) {
        Timber.d("Add ${playlistContentSetting.content?.name} to ${playlist?.name} success")
    }

    override fun onLoadMore(page_next: Int) {
        // Stores the page, so the loadData call below requests it.
        this.page_next = page_next
        mResultsList.add(null)
        binding.rvItem.post {
            // The row is announced after the current scroll callback, for the same reason as the
            // post in loadData.
            adapter.notifyItemInserted(mResultsList.size - 1)
        }
        // With 20 items, the placeholder goes to index 20, the size becomes 21 and indexLoading is
        // 21.
        indexLoading = mResultsList.size
        loadData()
    }

    override fun onLoadMoreSuccess() {
        // With no placeholder recorded, only the flags are reset and the list is left untouched.
        if (indexLoading == -1) {
            isLoadMore = false
            indexLoading = -1
        } else {
            // Removes the placeholder at indexLoading - 1, which is 20 in the example above, and
            // hands the whole updated list to the adapter.
            mResultsList.removeAt(indexLoading - 1)
            adapter.addAll(mResultsList)
            isLoadMore = false
            indexLoading = -1
        }
    }

}
