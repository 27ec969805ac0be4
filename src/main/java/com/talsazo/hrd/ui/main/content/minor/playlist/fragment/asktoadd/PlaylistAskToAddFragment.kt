/*
 * Shows a paged list of requests to add content to one playlist and lets the user remove each one
 * after a confirmation dialog. The presenter fetches pages, and setContentAskToAdd appends each
 * page to playlistAskList, the list passed to adapter.setAdapter. The first response builds the
 * adapter and scroll listener. After that, the scroll listener asks for later pages through
 * onLoadMore, which adds a null loading row; onLoadMoreSuccess removes that row once the page, an
 * error or an offline check returns. onViewCreated attaches the presenter and reads the playlist
 * argument before loadData runs, and onDestroyView detaches the presenter.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.fragment.asktoadd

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
import com.talsazo.hrd.custom.dialog.custom.DialogNewAlertCustom2
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.success.learningplaylist.Playlist
import com.talsazo.hrd.data.model.response.success.learningplaylist.PlaylistRequest
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ViewLearningPlaylistAskToAddBinding
import com.talsazo.hrd.extension.setScrollListenerLoadmore
import com.talsazo.hrd.helper.MessageFormatHelper
import com.talsazo.hrd.ui.main.content.minor.playlist.fragment.management.NotiUpdate
import com.talsazo.hrd.util.NetWorkUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONArray

class PlaylistAskToAddFragment :
    BaseFragment<ViewLearningPlaylistAskToAddBinding>(),
    PlaylistAskToAddView,
    BaseOnLoadMoreListener,
    PlaylistAskToAddAdapter.Listener,
    DialogNewAlertCustom2.ClickListener {

    private var playlist: Playlist? = null
    private var notiUpdate: NotiUpdate? = null
    /**
     * True while a next-page request is in flight, so the scroll listener ignores scroll events
     * until onLoadMoreSuccess clears it.
     */
    private var isLoadMore: Boolean = false
    lateinit var adapter: PlaylistAskToAddAdapter
    /**
     * Page number sent with the next request; it starts at 1 and onLoadMore replaces it with
     * baseResponseNext.
     */
    private var page_next = 1
    /**
     * The response's next value; while it is null, the scroll listener requests no further page.
     */
    private var baseResponseNext: Int? = null
    lateinit var presenter: PlaylistAskToAddPresenter
    private lateinit var dataManager: DataManager

    override fun getViewBinding(
           inflater: LayoutInflater,
           container: ViewGroup?,
           savedInstanceState: Bundle?
    ): ViewLearningPlaylistAskToAddBinding {
        return ViewLearningPlaylistAskToAddBinding.inflate(inflater,container,false)
    }

    /**
     * Holds every loaded request, plus one trailing null entry while a page loads; every insertion
     * or removal must be matched by an adapter notification.
     */
    private var playlistAskList: ArrayList<PlaylistRequest?> = ArrayList()

    companion object {
        private const val ARGS_PLAYLIST_DETAIL = "ARGS_PLAYLIST_DETAIL"
        // Puts the playlist in the arguments bundle so that getArgs can read it, including after
        // the fragment is recreated.
        fun newInstance(playlist : Playlist): PlaylistAskToAddFragment {
            val fragment = PlaylistAskToAddFragment()
            val bundle = Bundle()
            bundle.putParcelable(
                ARGS_PLAYLIST_DETAIL,
                playlist
            )

            fragment.arguments = bundle

            return fragment
        }
    }

    fun setAdapter(){
        adapter.setAdapter(
            hostActivity,
            dataManager,
            playlistAskList
        )
        adapter.setClickListener(this)
    }

    override fun bindUI() {
        binding.tvNameAsktoAdd.text = dataManager.getDict("ask_to_add_content")
        binding.tvNoContent.text = dataManager.getDict("no_content_added")
    }

    fun getArgs() {
        val bundle = arguments
        if (bundle != null) {
            // The !! throws if the bundle lacks the playlist; if arguments are null, playlist
            // stays null and loadData sends no request.
            playlist = bundle.getParcelable(ARGS_PLAYLIST_DETAIL)!!
        }
    }

    override fun hideLoading() {
        // Only the first load uses the full-screen loading view; later pages use the null loading
        // row instead.
        if (!isCallApiSuccess) {
            binding.loadingView.showContent()
        }
    }

    override fun loadData() {
        if (NetWorkUtils.isNetworkAvailable(
                hostActivity,
                true,
                dataManager)) {
            playlist?.let { presenter.callPlaylistAskToAddList(it.id, page_next) }
        } else {
            // When offline, the loading row is removed on the next frame; if no page load is
            // pending, indexLoading is -1 and this does nothing.
            binding.rvItemAskToAddItem.post { onLoadMoreSuccess() }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Resetting isCallApiSuccess sends the next response down the first-page branch of
        // setContentAskToAdd, which rebuilds the total label, adapter and recycler view from page
        // 1.
        if(requestCode == 999 && resultCode == Activity.RESULT_OK) {
            isCallApiSuccess = false
            playlistAskList.clear()
            playlist?.let { presenter.callPlaylistAskToAddList(it.id, 1) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before dataManagerUtils and the presenter are used.
        fragmentComponent().inject(this)
        dataManager = dataManagerUtils.getDataManager()
        // The host activity must implement NotiUpdate, or this cast throws ClassCastException.
        notiUpdate = context as NotiUpdate
    }

    override fun onDeleteContentSuccess(position: Int) {
        // Removes the row from the adapter's own list, using the position captured when the remove
        // icon was tapped.
        adapter.playlistAskList.removeAt(position)
        adapter.notifyItemRemoved(position)
        total--
        binding.tvTotalContents.text =
            String.format(
                "%s %s",
                dataManager.getDict("total"),
                MessageFormatHelper.messageChoice(
                    dataManager.getDict("content_unit"),
                    total
                )

            )
        notiUpdate?.onUpdateContentList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detachView()
    }

    private var removingContent: PlaylistRequest? = null
    private var removingContentPosition : Int = 0

    override fun onDialogAlertNewCancelButtonClicked() {
        removingContent = null
    }

    override fun onDialogAlertNewConfirmButtonClicked(textHeader: String) {
        // Sends id 0 if removingContent has been cleared; the stored position is passed on so
        // onDeleteContentSuccess removes the matching row.
        playlist?.let { presenter.callPlaylistDeleteRequestContent(it.id, removingContent?.id ?: 0, removingContentPosition) }
    }

    override fun onItemRemoveClicked(playlistRequest: PlaylistRequest, position: Int) {
        removingContent = playlistRequest
        removingContentPosition = position
        DialogNewAlertCustom2(hostActivity,dataManager).showDialog(
            String.format(
                dataManager.getDict("remove_request")
            ),
            dataManager.getDict("confirm_remove_request") + "?",
            dataManager.getDict("confirm"),
            dataManager.getDict("cancel"),
            this
        )
    }

    override fun onLoadMore(page_next: Int) {
        // The page comes from the last response, not from the parameter; the !! relies on the
        // scroll listener calling this only when baseResponseNext is non-null.
        this.page_next = baseResponseNext!!
        // a null entry is shown as the loading row until the next page arrives
        playlistAskList.add(null)
        binding.rvItemAskToAddItem.post {
            adapter.notifyItemInserted(
                playlistAskList.size - 1
            )
        }
        // indexLoading points one past the null row. For example, with 10 items the null goes to
        // index 10, the size becomes 11, and indexLoading is 11.
        indexLoading = playlistAskList.size
        loadData()
    }

    private var indexLoading: Int = -1

    override fun onLoadMoreSuccess() {
        if (indexLoading != -1) {
            // New items are appended after the null row, so it stays at indexLoading - 1.
            // Continuing the example, 10 more items bring the size to 21, and removeAt(10) drops
            // the null.
            playlistAskList.removeAt(indexLoading - 1)
            adapter.addAll(playlistAskList)
            isLoadMore = false
            indexLoading = -1
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)
        getArgs()
        bindUI()
        // If the view is recreated after a successful load, the data is not requested again.
        if (!isCallApiSuccess) {
            loadData()
        }
    }

    private var total: Int = 0

    override fun setContentAskToAdd(baseResponseList: BaseResponseList) {
        val gson = Gson()
        val playlistListType = object : TypeToken<java.util.ArrayList<PlaylistRequest>>() {}.type
        // The results are re-serialised as a JSON array string so that Gson can parse them into
        // PlaylistRequest objects; the !! throws if parsing yields null.
        playlistAskList.addAll(
            gson.fromJson<java.util.ArrayList<PlaylistRequest?>?>(
                JSONArray(
                    baseResponseList.results
                ).toString(), playlistListType
            )!!
        )
        baseResponseNext = baseResponseList.next
        // count is the server's total, not the number loaded so far; a missing count shows as 0.
        total = baseResponseList.count ?: 0
        // Only the first response after a reset sets up the views; later responses are next pages
        // and go to onLoadMoreSuccess to drop the loading row.
        if (!isCallApiSuccess) {
            isCallApiSuccess = true
            // An empty first page shows the no-content layout and sets up no adapter or scroll
            // listener, so no further page is ever requested.
            if (playlistAskList.isNotEmpty()) {
                binding.tvTotalContents.text =
                    String.format(
                        "%s %s",
                        dataManager.getDict("total"),
                        MessageFormatHelper.messageChoice(
                            dataManager.getDict("content_unit"),
                            total
                        )

                    )
                binding.layoutNoContent.visibility = View.GONE
                setAdapter()
                setRecyclerView()
            } else binding.layoutNoContent.visibility = View.VISIBLE
        } else
            onLoadMoreSuccess()
    }

    fun setRecyclerView() {
        binding.rvItemAskToAddItem.layoutManager = LinearLayoutManager(hostActivity)
        binding.rvItemAskToAddItem.adapter = adapter
        // Clears any earlier listener so that running the setup again does not stack several
        // load-more listeners.
        binding.rvItemAskToAddItem.clearOnScrollListeners()
        // Loads more only when the last item is visible, nothing is loading, the list is not
        // empty, and baseResponseNext is non-null.
        binding.rvItemAskToAddItem.setScrollListenerLoadmore(
            binding.rvItemAskToAddItem.layoutManager as LinearLayoutManager
        ) { totalItemCount, lastVisibleItem ->
            if (!isLoadMore && totalItemCount <= lastVisibleItem + 1 && totalItemCount != 0 && lastVisibleItem != -1) {
                baseResponseNext?.let {
                    // Set before onLoadMore so that further scroll events during the request are
                    // ignored.
                    isLoadMore = true
                    onLoadMore(
                        it
                    )
                }
            }
        }
    }

    override fun showError(error: Throwable) {
        // Removes the loading row and clears isLoadMore, so scrolling again retries the same page.
        binding.rvItemAskToAddItem.post { onLoadMoreSuccess() }
        Timber.e(error.message.toString())
        toast(
            error.message.toString()
        )
        ServiceResult.onThrowableException(
            hostActivity,
            error
        )
    }

    override fun showLoading() {
        // Follows the same first-load-only rule as hideLoading.
        if (!isCallApiSuccess) {
            binding.loadingView.showLoading()
        }
    }

    override fun showRequestNotSuccess(responseCode: Int) {
        // As in showError, the loading row is cleared on the next frame and the error alert is
        // shown.
        binding.rvItemAskToAddItem.post { onLoadMoreSuccess() }
        ServiceResult.onAlertError(
            hostActivity,
            responseCode,
            dataManager
        )
    }
}
