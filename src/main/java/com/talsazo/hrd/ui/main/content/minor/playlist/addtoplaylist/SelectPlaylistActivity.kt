/*
 * Lets the user pick one or more learning playlists and add one content item, set by the content
 * type id and content id in the launching intent, to all of them. On creation it injects and
 * attaches the presenter, reads the extras, styles the toolbar and button, then requests the first
 * page of playlists. The presenter answers through the view callbacks. setPlaylistList appends
 * each page, showError and showRequestNotSuccess end a pending page load, and
 * setNotificationAddToPlaylistSuccess closes the screen. Later pages are requested from the scroll
 * listener, with a null row in the shared list marking the load in progress.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.addtoplaylist

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.custom.dialog.custom.DialogProgressCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.success.learningplaylist.Playlist
import com.talsazo.hrd.data.model.response.success.learningplaylist.PlaylistContentSetting
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ActivitySelectPlaylistAddContentBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setScrollListenerLoadmore
import com.talsazo.hrd.ui.main.content.minor.playlist.createplaylist.CreatePlaylistActivity
import com.talsazo.hrd.util.NetWorkUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import timber.log.Timber
import org.json.JSONArray
import javax.inject.Inject

class SelectPlaylistActivity : BaseActivity<ActivitySelectPlaylistAddContentBinding>(), SelectPlaylistView, SelectPlaylistAdapter.SelectPlaylistListener {

    @Inject
    lateinit var presenter: SelectPlaylistPresenter
    private lateinit var dataManager: DataManager

    private lateinit var dialogProgressCustom: DialogProgressCustom
    /**
     * Both ids stay 0 when the intent carries no extras, and they are sent unchanged with every
     * list request and with the final add request.
     */
    private var contentTypeId: Int = 0
    private var contentId: Int = 0
    /**
     * The adapter is given this list instance, and a null entry in it is the loading row.
     */
    private var playlistList = ArrayList<Playlist?>()
    private var playlistSelectedList = ArrayList<Playlist>()
    @Inject
    lateinit var adapter: SelectPlaylistAdapter
    /**
     * True from the moment a page load is triggered until onLoadMoreSuccess clears it, so
     * scrolling cannot start a second request.
     */
    private var isLoadMore: Boolean = false
    /**
     * The next page number from the last response; null means there is no further page, which
     * stops the scroll listener.
     */
    private var baseResponseNext : Int? = null
    /**
     * Starts at 1 and is moved to baseResponseNext only in onLoadMore.
     */
    private var page_next : Int = 1
    /**
     * One past the index of the loading row, or -1 when no page load is pending.
     */
    private var indexLoading : Int = -1

    override fun getViewBinding(): ActivitySelectPlaylistAddContentBinding {
        return ActivitySelectPlaylistAddContentBinding.inflate(layoutInflater)
    }

    fun setAdapter() {
        // Runs only once, after the first page has arrived.
        adapter.setAdapter(dataManager, playlistList)
        adapter.setListener(this)
    }

    private fun getIntentExtras() {
        val bundle = intent.extras
        if(bundle != null){
            this.contentTypeId = bundle.getInt(EXTRAS_CONTENT_TYPE_ID)
            this.contentId = bundle.getInt(EXTRAS_CONTENT_ID)
        }
    }

    override fun bindUI() {
        binding.toolBarLearningPlaylist.apply {
            setBackgroundColorExt(dataManager.headerBackgroundColor)
            setToolBarHome(this, binding.tvTitle, dataManager.getDict("add_to_learning_playlist"), dataManager)
        }

        binding.btnAddToPlaylist.apply {
            text = dataManager.getDict("add_to_playlist")
            // The button starts disabled, with no listener, until onUpdateSelectList receives a
            // non-empty selection.
            setBackgroundTintListExt(dataManager.buttonDisableColor)
            setOnClickListener(null)
        }
    }

    override fun hideDialogProgress() {
        dialogProgressCustom.dismissDialog()
    }

    override fun hideLoading() {
        // Only the first load uses the full-screen loading view; later pages show the null loading
        // row instead.
        if(!isCallApiSuccess) {
            binding.loadingView.showContent()
        }
    }

    override fun loadData() {
        if (NetWorkUtils.isNetworkAvailable(this, true, dataManager)) {
            presenter.callPlaylistListToAddContent(0, contentTypeId, contentId, page_next)
        } else {
            // Without a network nothing is requested, and the posted onLoadMoreSuccess removes any
            // loading row so paging can be retried.
            binding.rvItemAddToPlaylist.post { onLoadMoreSuccess() }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode == 999){
            if(resultCode == Activity.RESULT_OK){
                // Recreating builds a fresh instance, so page_next returns to 1 and the list is
                // fetched again from the start.
                recreate()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter must be injected before attachView, and dataManager must be set before
        // bindUI and loadData read it.
        activityComponent().inject(this)
        presenter.attachView(this)
        dataManager = this.dataManagerUtils.getDataManager()
        dialogProgressCustom = DialogProgressCustom(this)
        getIntentExtras()
        bindUI()
        loadData()
    }

    override fun onCreateNewPlaylistClicked() {
        CreatePlaylistActivity.startCreatePlaylistActivity(this, dataManager.userId, 0, false, false, true)
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    fun onLoadMore(){
        // Non-null here because the scroll listener calls onLoadMore only when baseResponseNext is
        // not null.
        page_next = baseResponseNext!!
        // a null entry stands for the loading row while the next page is fetched
        playlistList.add(null)
        binding.rvItemAddToPlaylist.post {
            // Posted rather than called directly, since this runs inside a scroll callback, where
            // RecyclerView rejects adapter updates.
            adapter.notifyItemInserted(playlistList.size - 1)
        }
        // Example: with 10 playlists the loading row sits at index 10 and indexLoading becomes 11.
        indexLoading = playlistList.size
        loadData()
    }

    fun onLoadMoreSuccess(){
        // Does nothing when no page load is pending, as after the first page.
        if(indexLoading != -1){
            // The next page is appended after the loading row, so indexLoading - 1 still points at
            // it. With the row at index 10 and new items at 11 to 20, removeAt(10) drops the null
            // and leaves 20 playlists.
            playlistList.removeAt(indexLoading - 1)
            adapter.addAll(playlistList)
            isLoadMore = false
            indexLoading = -1
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onUpdateSelectList(playlistSelectedList: ArrayList<Playlist>) {
        this.playlistSelectedList = playlistSelectedList
        if(!playlistSelectedList.isEmpty()){
            binding.btnAddToPlaylist.apply {
                // With three playlists selected, the text becomes the dictionary label followed by
                // " (3)".
                text = String.format("%s (%d)", dataManager.getDict("add_to_playlist"), playlistSelectedList.size)
                setBackgroundTintListExt(dataManager.primaryColor)
                setOnClickListener {
                    if (NetWorkUtils.isNetworkAvailable(this@SelectPlaylistActivity, true, dataManager)) {
                        // The list used here is the selection held when this listener was set;
                        // each selection change sets a new listener.
                        presenter.addContentToMultiPlaylist(playlistSelectedList, contentTypeId, contentId)
                    }
                }
            }
        } else {
            binding.btnAddToPlaylist.apply {
                text = dataManager.getDict("add_to_playlist")
                setBackgroundTintListExt(dataManager.buttonDisableColor)
                // Both clickability and the listener are cleared, so an empty selection cannot
                // submit.
                isClickable = false
                setOnClickListener(null)
            }
        }
    }

    override fun setNotificationAddToPlaylistSuccess(playlistContentSetting: PlaylistContentSetting) {
        finish()
    }

    override fun setPlaylistList(baseResponseList: BaseResponseList) {
        baseResponseNext = baseResponseList.next
        // The results are serialized to a JSON array string, parsed by Gson into Playlist objects,
        // and appended after any pending loading row.
        playlistList.addAll(Gson().fromJson<Collection<Playlist>>(JSONArray(baseResponseList.results).toString(), object : TypeToken<Collection<Playlist>>() {}.type))
        when {
            // The first successful response sets up the adapter and the RecyclerView once; every
            // later response is a next page and ends the load-more state.
            !isCallApiSuccess -> {
                isCallApiSuccess = true
                setAdapter()
                setRecyclerView()
            }
            else -> {
                onLoadMoreSuccess()
            }
        }
    }

    fun setRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(this)
        binding.rvItemAddToPlaylist.apply {
            layoutManager = linearLayoutManager
            adapter = this@SelectPlaylistActivity.adapter
            setScrollListenerLoadmore(linearLayoutManager) { page, totalItemsCount ->
                if (!isLoadMore) {
                    if (page <= (totalItemsCount + 1) && page != 0 && totalItemsCount != RecyclerView.NO_POSITION && baseResponseNext != null) {
                        // This is set before onLoadMore starts the request. It blocks further
                        // triggers until the request finishes or fails.
                        isLoadMore = true
                        onLoadMore()
                    }
                }
            }
        }
    }

    override fun showDialogProgress() {
        dialogProgressCustom.showDialog()
    }

    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        toast(error.message.toString())
        // Clears any loading row before the shared error handling runs, so scrolling can trigger
        // the page again.
        binding.rvItemAddToPlaylist.post { onLoadMoreSuccess() }
        ServiceResult.onThrowableException(this, error)
    }

    override fun showLoading() {
        if(!isCallApiSuccess){
            binding.loadingView.showLoading()
        }
    }

    override fun showRequestNotSuccess(responseCode: Int) {
        // A non-success response code is handled like a failure: the loading row is removed, then
        // the code is reported.
        binding.rvItemAddToPlaylist.post { onLoadMoreSuccess() }
        ServiceResult.onAlertError(this, responseCode, dataManager)
    }

    companion object {
        private const val EXTRAS_CONTENT_TYPE_ID = "EXTRAS_CONTENT_TYPE_ID"
        private const val EXTRAS_CONTENT_ID = "EXTRAS_CONTENT_ID"

        fun startActivity(activity: Activity, contentTypeId: Int, contentId: Int) {
            // These two extras are the ones getIntentExtras reads on creation.
            val intent = Intent(activity, SelectPlaylistActivity::class.java)
            intent.putExtra(EXTRAS_CONTENT_TYPE_ID, contentTypeId)
            intent.putExtra(EXTRAS_CONTENT_ID, contentId)
            activity.startActivity(intent)
        }
    }
}
