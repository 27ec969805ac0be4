/*
 * Lets the user set a playlist's publish mode: unpublished, published to everyone, or published
 * only to chosen viewers. One activity holds two pages that it swaps by visibility: a share page
 * where the mode is picked, and an add-viewer page, reached only in chosen-viewer mode, that lists
 * current viewers, paged and searchable account suggestions, and a team shortcut. The presenter
 * makes the network calls and answers through the view callbacks, which fill the account lists
 * kept in this class. onCreate loads the current status, and setPlaylistPublishStatus uses it to
 * preselect the mode. A successful save returns RESULT_OK and closes the screen.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.sharetolearn

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.custom.dialog.custom.DialogBottomPlaylist
import com.talsazo.hrd.custom.dialog.custom.DialogNewAlertCustom2
import com.talsazo.hrd.custom.dialog.custom.DialogProgressCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.learningplaylist.ContentPeriodPublish
import com.talsazo.hrd.data.model.response.success.learningplaylist.PlaylistAccount
import com.talsazo.hrd.data.model.response.success.learningplaylist.PlaylistContentSetting
import com.talsazo.hrd.data.model.response.success.learningplaylist.PlaylistPublishStatus
import com.talsazo.hrd.data.model.response.success.learningplaylist.PostPlaylistPublishStatus
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ActivityShareToLearnBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setButtonTintListExt
import com.talsazo.hrd.extension.setOnClickWithDebounce
import com.talsazo.hrd.extension.setScrollListenerLoadmore
import com.talsazo.hrd.extension.setTextWatcherAfterTextChanged
import com.talsazo.hrd.ui.main.content.minor.playlist.createplaylist.PlaylistSelectAccountToShareAdapter
import com.talsazo.hrd.util.InputMethodUtils
import com.talsazo.hrd.util.NetWorkUtils
import timber.log.Timber
import java.util.Timer
import java.util.TimerTask

/**
 * Acts as the presenter's view and as the listener for the confirm dialog, the publish/unpublish
 * bottom menu and taps on suggestion rows.
 */
class ShareToLearnActivity : BaseActivity<ActivityShareToLearnBinding>()
    , ShareToLearnView
    , DialogNewAlertCustom2.ClickListener
    , DialogBottomPlaylist.ClickListener
    , PlaylistSelectAccountToShareAdapter.SelectAccountToShareListener
{
    /*****************************************
     * Initial
     *****************************************/
    lateinit var presenter: ShareToLearnPresenter

    override fun getViewBinding(): ActivityShareToLearnBinding = ActivityShareToLearnBinding.inflate(layoutInflater)

    companion object {
        // Milliseconds the search field must stay unchanged before its scheduled search task runs.
        private const val DELAY = 500L
        // Equals the -1 that indexOfFirst returns when nothing matches. It also marks that no
        // load-more placeholder row is pending.
        const val INDEX_OUT_OF_BOUNDS = -1
        private const val EXTRAS_PLAYLIST_ID = "EXTRAS_PLAYLIST_ID"
        private const val PUBLISH_TYPE_PUBLISH_TO_EVERYONE = "PUBLISH_TYPE_PUBLISH_TO_EVERYONE"//หมายถึง เผยแพร่ สำหรับทุกคน
        private const val PUBLISH_TYPE_PUBLISH_TO_SELECTED_USER = "PUBLISH_TYPE_PUBLISH_TO_SELECTED_USER"//หมายถึง เมื่อเป็นแบบเพิ่มผู้ชม
        private const val PUBLISH_TYPE_UNPUBLISH = "PUBLISH_TYPE_UNPUBLISH"//หมายถึง ยกเลิกการเผยแพร่
        private const val PAGE_TYPE_SHARE_TO_LEARN = "PAGE_TYPE_SHARE_TO_LEARN"
        private const val PAGE_TYPE_ADD_VIEWER = "PAGE_TYPE_ADD_VIEWER"
        // Id of the suggestion row that stands for the whole team rather than for a single
        // account.
        const val ID_MY_TEAM = -1

        // Starts the screen with request code 999. The caller gets RESULT_OK only after the
        // publish status is saved.
        fun startActivity(activity: Activity, playlistId: Int) {
            val intent = Intent(activity, ShareToLearnActivity::class.java)
            intent.putExtra(EXTRAS_PLAYLIST_ID, playlistId)
            activity.startActivityForResult(intent, 999)
        }
    }

    private lateinit var dataManager: DataManager
    private var timer: Timer? = null
    private lateinit var dialogProgressCustom: DialogProgressCustom
    // Stays 0 when the intent carries no playlist id extra.
    private var playlistId: Int = 0
    // Drives what the bottom button does. It is set by the server status, the bottom menu and the
    // radio buttons.
    private var publishType: String = ""
    private var pageType: String = ""
    // On the add-viewer page this list object is replaced by the server's list. Its ids are what
    // gets saved in chosen-viewer mode.
    private var selectedAccountList = arrayListOf<PlaylistAccount>()
    // Backs the suggestion adapter. A null entry is the loading row appended during load-more.
    private var accountSuggestionList = arrayListOf<PlaylistAccount?>()
    // Every team member from the server. It is used to tell whether a removed viewer goes back
    // into the team pool.
    private var allTeamAccountList = arrayListOf<PlaylistAccount>()
    // Team members not yet chosen. Its size is the count shown on the team row.
    private var unSelectedTeamAccountList = arrayListOf<PlaylistAccount>()
    // Page to request next. A value of 1 means a fresh list, which sets the adapter and shows the
    // empty-view loading state.
    private var accountSuggestionPageNext: Int = 1
    // List size right after the placeholder is appended, so the placeholder sits at this value
    // minus 1.
    private var accountSuggestionIndexLoading = INDEX_OUT_OF_BOUNDS
    // Next page number from the last response. A null value means there are no more pages, so
    // scrolling loads nothing.
    private var accountSuggestionBaseResponseNext: Int? = null
    private var isAccountSuggestionOnLoadMore = false
    private var playlistPublishStatus: PlaylistPublishStatus?= null
    internal var accountSuggestionSearchKeyword: String? = null
    lateinit var selectedAccountToShareAdapter: SelectedAccountToShareAdapter
    lateinit var playlistSelectAccountToShareAdapter: PlaylistSelectAccountToShareAdapter


    /*****************************************
     * Functions
     *****************************************/
    internal fun clearPlaylistAccountListAndReload() {
        // Resets paging so the next response is treated as page 1 and the adapter is set again
        // with the emptied list.
        accountSuggestionPageNext = 1
        isAccountSuggestionOnLoadMore = false
        accountSuggestionIndexLoading = INDEX_OUT_OF_BOUNDS
        accountSuggestionList.clear()
        callPlaylistPublishAccountList()
    }

    private fun callDataInAddViewerPage() {
        if (NetWorkUtils.isNetworkAvailable(this, showDialog = true, dataManager = dataManager)) {
            presenter.callPublishAccountResultAndTeamList(playlistId = playlistId)
        }
    }

    private fun callPlaylistPublishAccountList() {
        if (NetWorkUtils.isNetworkAvailable(this, showDialog = true, dataManager = dataManager)) {
            presenter.callPlaylistPublishAccountList(playlistId = playlistId, selectedAccountList = selectedAccountList, page_index = accountSuggestionPageNext, keyword = accountSuggestionSearchKeyword)
        } else {
            // Offline there is no response to clear a pending placeholder, so this clears it here.
            // It does nothing when no load-more is pending.
            binding.rvItemAccountSuggestion.post { onPlaylistAccountLoadMoreSuccess() }
        }
    }

    private fun callUpdatePlaylistPublishStatus() {
        // Builds one of three payloads. Publish-to-everyone sends typePublish 0 with no
        // permission. Chosen viewers send typePublish 0, permission and ids. Anything else,
        // including unpublish, sends typePublish -1.
        val postPlaylistPublishStatus = if(publishType == PUBLISH_TYPE_PUBLISH_TO_EVERYONE) {
            PostPlaylistPublishStatus(contentPeriodPublish = ContentPeriodPublish(typePublish = 0), isPermission = false)
        } else if(publishType == PUBLISH_TYPE_PUBLISH_TO_SELECTED_USER) {
            // Ids that are null are dropped. For example, accounts with ids 5, null and 7 send [5,
            // 7].
            val accountIdList = selectedAccountList.toList().map { account ->
                account?.id
            }
            PostPlaylistPublishStatus(contentPeriodPublish = ContentPeriodPublish(typePublish = 0), isPermission = true, permissionAccountIdList = ArrayList(accountIdList.filterNotNull()))
        } else {
            PostPlaylistPublishStatus(contentPeriodPublish = ContentPeriodPublish(typePublish = -1))
        }

        if (NetWorkUtils.isNetworkAvailable(this, showDialog = true, dataManager = dataManager)) {
            presenter.updatePlaylistPublishStatus(playlistId = playlistId, postPlaylistPublishStatus = postPlaylistPublishStatus)
        }
    }

    private fun getIntentExtras() {
        intent.extras?.let { extras ->
            playlistId = extras.getInt(EXTRAS_PLAYLIST_ID)
        }
    }

    private fun onPlaylistAccountLoadMore() {
        // The scroll listener only calls this when the next page is non-null, so the !! holds.
        accountSuggestionPageNext = accountSuggestionBaseResponseNext!!

        // Appends a null loading row and records its position. The new page is added after it, and
        // onPlaylistAccountLoadMoreSuccess then removes it by that position.
        accountSuggestionList.add(null)
        binding.rvItemAccountSuggestion.post {
            playlistSelectAccountToShareAdapter.notifyItemInserted(accountSuggestionList.lastIndex)
        }

        accountSuggestionIndexLoading = accountSuggestionList.size

        callPlaylistPublishAccountList()
    }

    private fun onPlaylistAccountLoadMoreSuccess() {
        // Guard so that error and offline paths can call this safely when no load-more is in
        // progress.
        if (accountSuggestionIndexLoading != INDEX_OUT_OF_BOUNDS) {
            // The placeholder stays at indexLoading - 1 even after setAccountSuggestionList
            // appends the new page behind it.
            accountSuggestionList.removeAt(accountSuggestionIndexLoading - 1)

            playlistSelectAccountToShareAdapter.addAll(accountSuggestionList)

            isAccountSuggestionOnLoadMore = false
            accountSuggestionIndexLoading = INDEX_OUT_OF_BOUNDS
        }
    }

    private fun setAccountSuggestionAdapter() {
        playlistSelectAccountToShareAdapter.setAdapter(dataManager = dataManager, playlistAccountList = accountSuggestionList)
        playlistSelectAccountToShareAdapter.setListener(selectAccountToShareListener = this)

        // Tells the adapter the team row count only when some team members are still unchosen.
        if(unSelectedTeamAccountList.isNotEmpty()) {
            playlistSelectAccountToShareAdapter.updateTeamAccountList(teamAccountCount = unSelectedTeamAccountList.size)
        }
    }

    private fun setAccountSuggestionRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(this)
        binding.rvItemAccountSuggestion.layoutManager = linearLayoutManager
        binding.rvItemAccountSuggestion.adapter = playlistSelectAccountToShareAdapter
        // Loads the next page only when no load is running and the last response named a next
        // page. The flag that blocks repeat loads is set after the request has been sent.
        binding.rvItemAccountSuggestion.setScrollListenerLoadmore(layoutManager = linearLayoutManager) { firstVisibleItem, visibleItemCount ->
            if (!isAccountSuggestionOnLoadMore) {
                if (firstVisibleItem <= visibleItemCount + 1 && firstVisibleItem != 0 && visibleItemCount != -1) {
                    if (accountSuggestionBaseResponseNext != null) {
                        onPlaylistAccountLoadMore()

                        isAccountSuggestionOnLoadMore = true
                    }
                }
            }
        }
    }

    private fun setBottomBtnText() {
        binding.layoutBottom.visibility = View.VISIBLE

        // The button reads "confirm" only on the add-viewer page in chosen-viewer mode, where it
        // saves. In every other case it reads "next".
        if(publishType == PUBLISH_TYPE_PUBLISH_TO_SELECTED_USER) {
            if(pageType == PAGE_TYPE_SHARE_TO_LEARN) {
                binding.btnNext.text = dataManager.getDict(keyword = "next")
            } else {
                binding.btnNext.text = dataManager.getDict(keyword = "confirm")
            }
        } else {
            binding.btnNext.text = dataManager.getDict(keyword = "next")
        }
    }

    private fun setDict() {
        binding.tvDescTitle.text = dataManager.getDict(keyword = "share_to_learn_desc")
        binding.tvTitlePublish.text = dataManager.getDict(keyword = "publish_to_everyone")
        binding.tvDescriptionPublish.text = dataManager.getDict(keyword = "publish_to_everyone_desc")
        binding.tvTitleAddViewer.text = dataManager.getDict(keyword = "add_viewer")
        binding.tvTitleAddViewerDescription.text = dataManager.getDict(keyword = "add_viewer_desc")
        binding.tvAddViewerDesc.text = dataManager.getDict(keyword = "add_viewer_desc")
        binding.edtSelectAccountToShare.hint = dataManager.getDict(keyword = "select_user")
        binding.btnBottomCancel.text = dataManager.getDict(keyword = "cancel")
        binding.btnNext.text = dataManager.getDict(keyword = "next")
    }

    // The two radios are kept exclusive by hand: checking one unchecks the other and sets
    // publishType. setOnCheckedChangeListener replaces any earlier listener, so calling this again
    // on each "publish" pick doesn't stack listeners.
    private fun setLayoutRadioSelectPublicType() {
        binding.radioBtnPublish.setButtonTintListExt(color = dataManager.primaryColor)

        binding.radioBtnPublish.setOnCheckedChangeListener { compoundButton, isChecked ->
            if(isChecked) {
                publishType = PUBLISH_TYPE_PUBLISH_TO_EVERYONE
                binding.radioBtnAddViewer.isChecked = false
            }
        }

        binding.radioBtnAddViewer.setButtonTintListExt(color = dataManager.primaryColor)

        binding.radioBtnAddViewer.setOnCheckedChangeListener { compoundButton, isChecked ->
            if(isChecked) {
                publishType = PUBLISH_TYPE_PUBLISH_TO_SELECTED_USER
                binding.radioBtnPublish.isChecked = false
            }
        }

        binding.layoutRadioPublish.setOnClickListener {
            binding.radioBtnPublish.isChecked = true
            binding.radioBtnAddViewer.isChecked = false
            publishType = PUBLISH_TYPE_PUBLISH_TO_EVERYONE
        }

        binding.layoutRadioAddViewer.setOnClickListener {
            binding.radioBtnPublish.isChecked = false
            binding.radioBtnAddViewer.isChecked = true
            publishType = PUBLISH_TYPE_PUBLISH_TO_SELECTED_USER
        }

        // Preselects from the loaded status rather than from the last radio choice. So reopening
        // "publish" from the menu resets the radios to the server's permission flag.
        if(playlistPublishStatus != null && playlistPublishStatus!!.isPermission) {
            binding.radioBtnAddViewer.isChecked = true
            publishType = PUBLISH_TYPE_PUBLISH_TO_SELECTED_USER
        } else {
            binding.radioBtnPublish.isChecked = true
            publishType = PUBLISH_TYPE_PUBLISH_TO_EVERYONE
        }
    }

    private fun setListener() {
        binding.layoutSelectPlaylistPublicType.setOnClickWithDebounce {
            // These keys are matched by name in onDialogBottomListMenuItemClicked.
            val itemList = arrayListOf("unpublish", "publish")
            DialogBottomPlaylist(dataManager = dataManager, clickListener = this, menuList = itemList).show(supportFragmentManager, DialogBottomPlaylist::class.java.name)
        }

        binding.btnBottomCancel.setOnClickWithDebounce {
            onBackPressed()
        }

        binding.btnNext.setOnClickWithDebounce {
            // Unpublish and publish-to-everyone save only after the confirm dialog. Chosen-viewer
            // mode first moves to the add-viewer page, and from there it saves directly.
            when(publishType) {
                PUBLISH_TYPE_UNPUBLISH -> {
                    //show dialog confirm
                    showConfirmDialog()
                }
                PUBLISH_TYPE_PUBLISH_TO_EVERYONE -> {
                    //show dialog confirm
                    showConfirmDialog()
                }
                PUBLISH_TYPE_PUBLISH_TO_SELECTED_USER -> {
                    if(pageType == PAGE_TYPE_SHARE_TO_LEARN) {
                        setPageType(PAGE_TYPE_ADD_VIEWER)
                    } else {
                        callUpdatePlaylistPublishStatus()
                    }
                }
            }
        }

        // Debounces search: each edit cancels the pending timer and schedules a new task after
        // DELAY. The TimerTask gets the text and this activity. Timer tasks run on the timer's own
        // thread, not the UI thread.
        binding.edtSelectAccountToShare.setTextWatcherAfterTextChanged { editable ->
            runOnUiThread {
                timer?.cancel()
                timer = Timer()
                val calculateTimerTask: TimerTask = ShareToLearnActivitySetListenerClosure1x4x1x1(editable, this)
                timer?.schedule(calculateTimerTask, DELAY)
            }
        }

        binding.edtSelectAccountToShare.setOnFocusChangeListener { view, hasFocus ->
            if(hasFocus) {
                binding.emptyViewAccountSuggestion.visibility = View.VISIBLE
            }
        }
    }

    // Going back to the share page clears the add-viewer lists, so the next visit rebuilds them
    // from the server. The add-viewer layout is shown only in onCallDataInAddViewerPageSuccess,
    // after the data arrives.
    private fun setPageType(pageType: String) {
        this.pageType = pageType
        if(pageType == PAGE_TYPE_SHARE_TO_LEARN) {
            selectedAccountList.clear()
            allTeamAccountList.clear()
            unSelectedTeamAccountList.clear()

            setToolBarHome(toolBar = binding.includeToolBar.toolBar, viewTitle = binding.includeToolBar.tvTitle, titleName = dataManager.getDict(keyword = "share_to_learn"), dataManager = dataManager)
            binding.layoutShareToLearn.visibility = View.VISIBLE
            binding.layoutAddViewer.visibility = View.GONE
        } else if (pageType == PAGE_TYPE_ADD_VIEWER) {
            callDataInAddViewerPage()
        }
        setBottomBtnText()
    }

    private fun showConfirmDialog() {
        // The two strings are joined with <br> tags, so the dialog gets HTML-style text.
        val dialogDesc: String = if(publishType == PUBLISH_TYPE_UNPUBLISH) {
            String.format("%s <br><br>%s", dataManager.getDict(keyword = "confirm_unpublish_playlist"), dataManager.getDict(keyword = "selected_viewer_remove"))
        } else {
            String.format("%s <br><br>%s", dataManager.getDict(keyword = "confirm_publish_to_everyone"), dataManager.getDict(keyword = "all_user_follow_duplicate"))
        }

        DialogNewAlertCustom2(context = this, mDataManager = dataManager).showDialog(textHeader = dataManager.getDict(keyword = "share_to_learn"), textDetail = dialogDesc, textConfirm = dataManager.getDict(keyword = "confirm"), textCancel = dataManager.getDict(keyword = "back"), clickListener = this)
    }


    /**
     * View
     */
    override fun accountSuggestionListHideLoading() {
        // The empty-view loading state is used only for page 1. Later pages show the null
        // placeholder row instead. runOnUiThread lets the presenter call these from any thread.
        runOnUiThread {
            if (accountSuggestionPageNext == 1) {
                binding.emptyViewAccountSuggestion?.showContent()
            }
        }
    }

    override fun accountSuggestionListShowLoading() {
        runOnUiThread {
            if (accountSuggestionPageNext == 1) {
                binding.emptyViewAccountSuggestion?.showLoading()
            }
        }
    }

    // Needs dataManager, so it must run after onCreate sets it. It ends on the share page.
    override fun bindUI() {
        binding.includeToolBar.toolBar.setBackgroundColorExt(color = dataManager.headerBackgroundColor)
        binding.btnNext.setBackgroundTintListExt(color = dataManager.primaryColor)

        setToolBarHome(toolBar = binding.includeToolBar.toolBar, viewTitle = binding.includeToolBar.tvTitle, titleName = dataManager.getDict(keyword = "share_to_learn"), dataManager = dataManager)
        setDict()
        setListener()

        setPageType(PAGE_TYPE_SHARE_TO_LEARN)
    }

    // A tap released outside both the suggestion panel and the search field hides the panel and
    // the keyboard and clears focus. The event is still passed on normally.
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            if (binding.emptyViewAccountSuggestion.visibility == View.VISIBLE) {
                val outRect = Rect()
                val outRect2 = Rect()

                binding.emptyViewAccountSuggestion.getGlobalVisibleRect(outRect)
                binding.edtSelectAccountToShare.getGlobalVisibleRect(outRect2)

                if ((!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) && (!outRect2.contains(event.rawX.toInt(), event.rawY.toInt()))) {
                    binding.edtSelectAccountToShare.clearFocus()
                    InputMethodUtils.hideSoftKeyboard(this, binding.edtSelectAccountToShare)
                    binding.emptyViewAccountSuggestion.visibility = View.GONE
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }

    override fun hideLoading() {
        dialogProgressCustom.dismissDialog()
    }

    // Its result arrives in setPlaylistPublishStatus, which sets the initial publishType.
    override fun loadData() {
        if (NetWorkUtils.isNetworkAvailable(this, showDialog = true, dataManager = dataManager)) {
            presenter.callPlaylistPublishStatus(playlistId = playlistId)
        }
    }

    // Resets the search, then adds the tapped account to the selected adapter. The team row adds
    // every unchosen team member at once and empties the pool. For example, with team ids 1, 2 and
    // 3 and 2 already chosen, it adds 1 and 3 and the count drops to 0.
    override fun onAccountItemClickListener(selectedAccount: PlaylistAccount) {
        binding.edtSelectAccountToShare.clearFocus()
        binding.edtSelectAccountToShare.text = null
        accountSuggestionSearchKeyword = null

        binding.emptyViewAccountSuggestion.visibility = View.GONE
        InputMethodUtils.hideSoftKeyboard(this, binding.edtSelectAccountToShare)

        if(selectedAccount.id != ID_MY_TEAM) {
            // Taking a team member out of the pool keeps the team row count from counting someone
            // already added.
            val accountRemoveIndex = unSelectedTeamAccountList.indexOfFirst { it?.id == selectedAccount.id }
            if (accountRemoveIndex != INDEX_OUT_OF_BOUNDS) {
                unSelectedTeamAccountList.removeAt(accountRemoveIndex)
            }

            selectedAccountToShareAdapter.addNewAccount(newAccountShareAccountList = arrayListOf(selectedAccount))
        } else {
            selectedAccountToShareAdapter.addNewAccount(newAccountShareAccountList = unSelectedTeamAccountList)
            unSelectedTeamAccountList.clear()
        }

        playlistSelectAccountToShareAdapter.updateTeamAccountList(teamAccountCount = unSelectedTeamAccountList.size)

        // Reloads suggestions from page 1 with the updated selection passed to the presenter.
        clearPlaylistAccountListAndReload()
    }

    // Adopts the server's selected list as the working list. The team pool is made of team members
    // whose id is not among the selected.
    override fun onCallDataInAddViewerPageSuccess(teamAccountList: ArrayList<PlaylistAccount>, selectedAccountList: ArrayList<PlaylistAccount>) {
        this.selectedAccountList = selectedAccountList
        allTeamAccountList = teamAccountList

        // For example, team ids 1, 2 and 3 with selected ids 2 and 9 give a pool of 1 and 3.
        teamAccountList.forEach {
            if(!selectedAccountList.any { accountSelected ->
                accountSelected?.id == it?.id
            }) {
                unSelectedTeamAccountList.add(it)
            }
        }
        if(unSelectedTeamAccountList.isNotEmpty()) {
            playlistSelectAccountToShareAdapter.updateTeamAccountList(teamAccountCount = unSelectedTeamAccountList.size)
        }

        clearPlaylistAccountListAndReload()




        selectedAccountToShareAdapter.setAdapter(dataManager = dataManager, accountShareAccountList = selectedAccountList)
        // Removing a chosen viewer puts them back in the team pool, and back into the team row
        // count, only if they belong to allTeamAccountList, going by equals.
        selectedAccountToShareAdapter.onRemoveSelectingAccountClick = { removeAccount ->
            selectedAccountList.remove(removeAccount)
            if(allTeamAccountList.contains(removeAccount)) {
                unSelectedTeamAccountList.add(removeAccount)
                playlistSelectAccountToShareAdapter.updateTeamAccountList(unSelectedTeamAccountList.size)
            }
        }
        binding.rvUserSelectedAccount.layoutManager = LinearLayoutManager(this)
        binding.rvUserSelectedAccount.adapter = selectedAccountToShareAdapter

        setToolBarHome(toolBar = binding.includeToolBar.toolBar, viewTitle = binding.includeToolBar.tvTitle, titleName = dataManager.getDict(keyword = "add_viewer"), dataManager = dataManager)
        binding.layoutShareToLearn.visibility = View.GONE
        binding.layoutAddViewer.visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must come first because it supplies presenter and dataManagerUtils. Extras are
        // read before loadData because loadData uses playlistId.
        activityComponent().inject(this)
        presenter.attachView(mvpView = this)
        dataManager = dataManagerUtils.getDataManager()
        dialogProgressCustom = DialogProgressCustom(context = this)

        getIntentExtras()
        bindUI()
        loadData()
    }

    override fun onDestroy() {
        // Cancels any pending search so its task doesn't run after the screen is gone.
        timer?.cancel()
        presenter.detachView()
        super.onDestroy()
    }

    override fun onDialogAlertNewCancelButtonClicked() {

    }

    override fun onDialogAlertNewConfirmButtonClicked(textHeader: String) {
        callUpdatePlaylistPublishStatus()
    }

    // Picking "publish" shows the radio group and takes its mode from the loaded status. Picking
    // "unpublish" hides the group.
    override fun onDialogBottomListMenuItemClicked(itemClickedName: String, playlistContentSetting: PlaylistContentSetting?, itemPosition: Int) {
        if(itemClickedName == "unpublish") {
            publishType = PUBLISH_TYPE_UNPUBLISH
            binding.tvSelectPlaylistPublicType.text = dataManager.getDict(keyword = "unpublish")
            binding.layoutRadioSelectPublicType.visibility = View.GONE
        } else if(itemClickedName == "publish") {
            binding.tvSelectPlaylistPublicType.text = dataManager.getDict(keyword = "publish")
            binding.layoutRadioSelectPublicType.visibility = View.VISIBLE
            setLayoutRadioSelectPublicType()
        }

        setBottomBtnText()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            android.R.id.home -> {
                // On the add-viewer page, the toolbar back arrow returns to the share page instead
                // of leaving.
                if (pageType == PAGE_TYPE_SHARE_TO_LEARN) {
                    onBackPressed()
                } else {
                    setPageType(PAGE_TYPE_SHARE_TO_LEARN)
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onUpdatePublishStatusSuccess() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    // Page 1 sets up the adapter and RecyclerView. Later pages remove the placeholder and pass the
    // grown list to the adapter.
    override fun setAccountSuggestionList(baseResponseListNext: Int?, suggestionList: ArrayList<PlaylistAccount>) {
        accountSuggestionBaseResponseNext = baseResponseListNext
        accountSuggestionList.addAll(suggestionList)

        if (accountSuggestionPageNext == 1) {
            setAccountSuggestionAdapter()
            setAccountSuggestionRecyclerView()
        } else {
            onPlaylistAccountLoadMoreSuccess()
        }
    }

    override fun setPlaylistPublishStatus(playlistPublishStatus: PlaylistPublishStatus) {
        this.playlistPublishStatus = playlistPublishStatus
        // A typePublish of -1 maps to unpublish and 0 to publish. Any other value leaves
        // publishType unchanged, and the bottom button's when has no branch for an empty value.
        if(playlistPublishStatus.contentPeriodPublish.typePublish == -1) {
            publishType = PUBLISH_TYPE_UNPUBLISH
            binding.tvSelectPlaylistPublicType.text = dataManager.getDict(keyword = "unpublish")
            binding.layoutRadioSelectPublicType.visibility = View.GONE
        } else {
            if(playlistPublishStatus.contentPeriodPublish.typePublish == 0) {
                binding.tvSelectPlaylistPublicType.text = dataManager.getDict(keyword = "publish")
                binding.layoutRadioSelectPublicType.visibility = View.VISIBLE
                setLayoutRadioSelectPublicType()
            }
        }
    }

    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        toast(message = error.message.toString())
        ServiceResult.onThrowableException(this, error)
        // Clears any pending load-more placeholder and flag after an error. It does nothing when
        // no load-more is in progress.
        binding.rvItemAccountSuggestion.post { onPlaylistAccountLoadMoreSuccess() }
    }

    override fun showLoading() {
        dialogProgressCustom.showDialog()
    }

    override fun showRequestNotSuccess(responseCode: Int) {
        ServiceResult.onAlertError(activity = this, responseCode = responseCode, mDataManager = dataManager)
        binding.rvItemAccountSuggestion.post { onPlaylistAccountLoadMoreSuccess() }
    }
}
