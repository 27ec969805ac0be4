/*
 * Shows one playlist's pending content items, either recommendations or update requests depending
 * on a launch flag, and lets the user accept or decline each item or all of them at once. Data
 * goes from loadData through the injected presenter and comes back in setRecommendData, which
 * either builds the first page or appends a further page. Paging shares playlistRequestList,
 * page_next, baseResponseNext and indexLoading. A null placeholder row is appended before each
 * extra page request and removed by onLoadMoreSuccess, which the error callbacks also call. Count
 * changes are pushed to the host context through NotiUpdate.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.fragment.recommend

import timber.log.Timber
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.talsazo.hrd.base.BaseOnLoadMoreListener
import com.talsazo.hrd.base.mvp.BaseFragment
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.success.learningplaylist.Playlist
import com.talsazo.hrd.data.model.response.success.learningplaylist.PlaylistRequest
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ViewLearningPlaylistRecommendBinding
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setScrollListenerLoadmore
import com.talsazo.hrd.ui.main.content.minor.playlist.fragment.management.NotiUpdate
import com.talsazo.hrd.util.ContentUtils
import com.talsazo.hrd.util.NetWorkUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONArray
import javax.inject.Inject

/**
 * Serves as the presenter's view, the adapter's row listener and the paging listener, so all three
 * send their callbacks to this one instance.
 */
class PlaylistRecommendFragment: BaseFragment<ViewLearningPlaylistRecommendBinding>(),
    PlaylistRecommendView,
    RecommendItemViewHolder.RecommendItemListener,
    BaseOnLoadMoreListener{

    companion object {
        private const val ARGS_LEARNING_PLAYLIST_DETAIL = "ARGS_LEARNING_PLAYLIST_DETAIL"
        private const val ARGS_IS_RECOMMEND = "ARGS_IS_RECOMMEND"

        /**
         * The playlist and mode are stored as arguments and only read back by getArgs during
         * onViewCreated.
         */
        fun newInstance(playlist: Playlist, isRecommend: Boolean): PlaylistRecommendFragment{
            val fragment = PlaylistRecommendFragment()
            val bundle = Bundle()
            bundle.putParcelable(ARGS_LEARNING_PLAYLIST_DETAIL, playlist)
            bundle.putBoolean(ARGS_IS_RECOMMEND, isRecommend)
            fragment.arguments = bundle
            return fragment
        }
    }

    @Inject
    lateinit var presenter: PlaylistRecommendPresenter

    lateinit var adapter: RecommendAdapter

    private lateinit var dataManager: DataManager

    private var playlist: Playlist? = null
    private var isRecommend: Boolean = false
    /**
     * Backing list for the adapter. A null entry is the loading-row placeholder while a further
     * page is requested.
     */
    private val playlistRequestList = ArrayList<PlaylistRequest?>()
    /**
     * True from a tap on approve-all until onApproveAllSuccess, so the full-screen loading view
     * shows during that call.
     */
    private var approvingAllContent: Boolean = false

    private var notiUpdate: NotiUpdate? = null

    /*
    * Paging variables
    * */
    private var baseResponseNext: Int? = null
    /**
     * Server count of items, decremented locally as single items are handled.
     */
    private var total: Int = 0
    private var page_next: Int = 1
    private var isLoadMore: Boolean = false
    /**
     * One past the index of the placeholder row, or -1 when no page request is pending.
     */
    private var indexLoading = -1

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewLearningPlaylistRecommendBinding {
        return ViewLearningPlaylistRecommendBinding.inflate(inflater, container, false)
    }

    /**
     * Passes the playlist id (falling back to 0), the shared list and the mode to the adapter, and
     * sends row clicks back here.
     */
    fun setAdapter() {
        adapter.setAdapter(dataManager, playlist?.id ?: 0, playlistRequestList, isRecommend)
        adapter.setClickListener(this)
    }

    override fun bindUI() {
        binding.apply {
            tvNameRecommend.text = if(isRecommend) dataManager.getDict("recommend_contents_in_learning_playlist") else dataManager.getDict("updated_contents_in_learning_playlist")

            tvNoContent.text = if(isRecommend) dataManager.getDict("no_content_recommend") else dataManager.getDict("no_content_request")

            btnAcceptAll.text = if(isRecommend) dataManager.getDict("accept_all") else dataManager.getDict("approve_all")

            btnAcceptAll.setBackgroundTintListExt(dataManager.primaryColor)

            // Setting the flag before the call lets showLoading and hideLoading toggle the overlay
            // even after the first page has loaded.
            btnAcceptAll.setOnClickListener {
                approvingAllContent = true
                presenter.callPlaylistApproveAllRequest(playlist!!.id, isRecommend)
            }
        }
    }

    fun getArgs() {
        arguments?.also {
            playlist = it.getParcelable(ARGS_LEARNING_PLAYLIST_DETAIL)
            isRecommend = it.getBoolean(ARGS_IS_RECOMMEND)
        }
    }

    override fun hideLoading() {
        // After the first page, loading for extra pages is shown only by the placeholder row, so
        // the overlay is left alone.
        if (!isCallApiSuccess || approvingAllContent) {
            binding.loadingView.showContent()
        }
    }

    override fun loadData() {
        // When offline during a page request, the placeholder is removed on the next frame so no
        // loading row stays stuck.
        if (NetWorkUtils.isNetworkAvailable(hostActivity, true, dataManager)) {
            presenter.callPlaylistRequestList(playlist?.id ?: 0, page_next, isRecommend)
        } else if (indexLoading != -1) {
            binding.rvItemRecommendItem.post { onLoadMoreSuccess() }
        }
    }

    override fun onAcceptDeclineRequestItem(
        playlistId: Int,
        requestContentId: Int,
        status: Int,
        position: Int
    ) {
        presenter.callPlaylistApproveRejectRequestContent(playlistId, requestContentId, status, position)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result of 999 resets all paging state and refetches page one. With isCallApiSuccess
        // cleared, setRecommendData treats the reply as a first load and rebinds the adapter.
        if (requestCode == 999 && resultCode == Activity.RESULT_OK) {
            isCallApiSuccess = false
            playlistRequestList.clear()
            page_next = 1
            isLoadMore = false
            indexLoading = -1
            playlist?.also {
                presenter.callPlaylistRequestList(it.id, 1, isRecommend)
            }
        }
    }

    override fun onApproveAllSuccess() {
        approvingAllContent = false
        adapter.removeAllItem()
        binding.layoutNoContent.visibility = View.VISIBLE
        binding.layoutBottom.visibility = View.GONE
        notiUpdate?.onUpdateNotificationCount(0)
        notiUpdate?.onUpdateContentList()
    }

    override fun onApproveRejectRequestContentSuccess(itemPosition: Int) {
        // Removes the item at the position the row reported. Total then drops by one (for example
        // 5 becomes 4), and that value goes to the host.
        adapter.playlistRequestList.removeAt(itemPosition)
        adapter.notifyItemRemoved(itemPosition)
        val count = --total
        notiUpdate?.onUpdateNotificationCount(count)
        notiUpdate?.onUpdateContentList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentComponent().inject(this)
        dataManager = dataManagerUtils.getDataManager()
        // The host context must implement NotiUpdate, otherwise this cast throws.
        notiUpdate = context as NotiUpdate
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detachView()
    }

    override fun onIconDocClicked(playlistRequest: PlaylistRequest) {
        // The content type code comes from the content itself, then from its event program, and
        // otherwise is an empty string.
        ContentUtils.startStandAloneActivity(
            hostActivity,
            false,
            playlistRequest.content.contentType?.code ?: playlistRequest.content.eventProgram?.contentType?.code ?: "",
            playlistRequest.content.id
        )
    }

    override fun onLoadMore(page_next: Int) {
        // The requested page comes from the last response's next value, not from the parameter.
        this.page_next = baseResponseNext!!
        // Appending null adds the loading row, and indexLoading is its index plus one: with 10
        // items the null sits at 10 and indexLoading is 11.
        playlistRequestList.add(null)
        binding.rvItemRecommendItem.post {
            adapter.notifyItemInserted(playlistRequestList.lastIndex)
        }
        indexLoading = playlistRequestList.size
        loadData()
    }

    override fun onLoadMoreSuccess() {
        if (indexLoading != -1) {
            // New items were appended after the placeholder, so it still sits at indexLoading - 1.
            // With 10 old and 10 new items, index 10 is removed, leaving 20, and the adapter then
            // gets the whole list.
            playlistRequestList.removeAt(indexLoading - 1)
            adapter.addAll(playlistRequestList)
            isLoadMore = false
            indexLoading = -1
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)
        getArgs()
        bindUI()
        // isCallApiSuccess survives a recreated view while the fragment instance lives, so the
        // existing list and adapter are reused instead of refetching.
        if (!isCallApiSuccess)
            loadData()
        else
            restoreList()
    }

    private fun restoreList() {
        if (total == 0) {
            binding.layoutNoContent.visibility = View.VISIBLE
            binding.layoutBottom.visibility = View.GONE
        } else {
            binding.layoutNoContent.visibility = View.GONE
            binding.layoutBottom.visibility = View.VISIBLE
            setRecyclerView()
        }
    }

    override fun setRecommendData(baseResponseList: BaseResponseList) {
        // The results are reserialized to a JSON array string and parsed with Gson into
        // PlaylistRequest objects.
        val list: ArrayList<PlaylistRequest> = Gson().fromJson(
            JSONArray(baseResponseList.results).toString(),
            object : TypeToken<ArrayList<PlaylistRequest>>(){}.type
        )
        playlistRequestList.addAll(list)
        // A null next means there is no further page, which stops the scroll listener from asking
        // for more.
        baseResponseNext = baseResponseList.next
        total = baseResponseList.count ?: 0
        // The first response sets up the adapter, the list and the host count. Later responses are
        // extra pages and only clear the placeholder.
        if (!isCallApiSuccess) {
            isCallApiSuccess = true
            if (total == 0) {
                binding.layoutNoContent.visibility = View.VISIBLE
                binding.layoutBottom.visibility = View.GONE
            } else {
                binding.layoutNoContent.visibility = View.GONE
                binding.layoutBottom.visibility = View.VISIBLE
                setAdapter()
                setRecyclerView()
                notiUpdate?.onUpdateNotificationCount(total)
                notiUpdate?.onUpdateContentList()
            }
        } else {
            onLoadMoreSuccess()
        }
    }

    fun setRecyclerView() {
        binding.apply {
            val layoutManager = LinearLayoutManager(hostActivity)
            rvItemRecommendItem.layoutManager = layoutManager
            rvItemRecommendItem.adapter = adapter
            // The lambda's total is the layout's item count, not the field. A load starts only
            // when none is running, the last item is visible and a next page exists; isLoadMore is
            // cleared again by onLoadMoreSuccess.
            rvItemRecommendItem.setScrollListenerLoadmore(layoutManager) { total, lastVisible ->
                if (!isLoadMore && total <= lastVisible + 1 && total != 0 && lastVisible != -1) {
                    baseResponseNext?.let {
                        onLoadMore(it)
                        isLoadMore = true
                    }
                }
            }
        }
    }

    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(hostActivity, error)
        // Clearing the placeholder here lets paging retry on the next scroll. It does nothing when
        // no page request is pending.
        onLoadMoreSuccess()
    }

    override fun showLoading() {
        if (!isCallApiSuccess || approvingAllContent) {
            binding.loadingView.showLoading()
        }
    }

    override fun showRequestNotSuccess(responseCode: Int) {
        ServiceResult.onAlertError(hostActivity, responseCode, dataManager)
        onLoadMoreSuccess()
    }
}
