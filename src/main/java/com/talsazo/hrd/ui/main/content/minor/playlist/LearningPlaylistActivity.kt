/*
 * Shows one learning playlist as a tabbed pager, in either a management mode or a
 * learning-progress mode chosen by an intent extra. onCreate reads the extras and calls bindUI,
 * which asks the presenter for the playlist detail. The presenter answers through
 * setPlaylistDetail, which stores the playlist and groups and rebuilds the pager. The options
 * menu, bottom-sheet menu and alert dialogs share the stored playlist and group list to decide
 * which share, settings, delete or change-to-public actions to offer. Result codes 12 and 16, with
 * request code 999, tell a calling screen whether to reload or to close after a deletion.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.base.BaseFragmentStatePagerAdapter
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.custom.dialog.custom.DialogBottomPlaylist
import com.talsazo.hrd.custom.dialog.custom.DialogNewAlertCustom2
import com.talsazo.hrd.custom.dialog.custom.DialogPlaylistSettingCustom
import com.talsazo.hrd.custom.dialog.custom.DialogProgressCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.learningplaylist.Playlist
import com.talsazo.hrd.data.model.response.success.learningplaylist.PlaylistContentSetting
import com.talsazo.hrd.data.model.response.success.learningplaylist.PlaylistGroup
import com.talsazo.hrd.data.model.response.success.learningplaylist.PostPlaylistSetting
import com.talsazo.hrd.data.model.response.success.learningplaylist.PostPlaylistType
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ActivityCreateLearningPlaylistBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.ui.main.content.minor.playlist.fragment.asktoadd.PlaylistAskToAddFragment
import com.talsazo.hrd.ui.main.content.minor.playlist.fragment.management.NotiUpdate
import com.talsazo.hrd.ui.main.content.minor.playlist.fragment.management.PlaylistManagementFragment
import com.talsazo.hrd.ui.main.content.minor.playlist.fragment.progresscurriculum.PlaylistProgressCurriculumFragment
import com.talsazo.hrd.ui.main.content.minor.playlist.fragment.recommend.PlaylistRecommendFragment
import com.talsazo.hrd.ui.main.content.minor.playlist.share.LearningPlaylistShareActivity
import com.talsazo.hrd.ui.main.content.minor.playlist.sharetolearn.ShareToLearnActivity
import com.talsazo.hrd.util.LearningPlaylistUtils
import com.talsazo.hrd.util.NetWorkUtils
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

class LearningPlaylistActivity : BaseActivity<ActivityCreateLearningPlaylistBinding>(),
    LearningPlaylistView, NotiUpdate, DialogBottomPlaylist.ClickListener,
    DialogNewAlertCustom2.ClickListener, DialogPlaylistSettingCustom.PlaylistSettingListener {

    @Inject
    lateinit var presenter: LearningPlaylistPresenter

    override fun getViewBinding(): ActivityCreateLearningPlaylistBinding {
        return ActivityCreateLearningPlaylistBinding.inflate(layoutInflater)
    }

    /**
     * Read from the extras; it is passed to every presenter call and to the share and delete
     * actions.
     */
    private var playlistId = 0
    /**
     * Stays null only when the intent has no extras; otherwise getInt gives 0 for a missing key,
     * which bindUI treats as no owner.
     */
    private var playlistOwnerId: Int? = null
    /**
     * Holds one of the two PAGE_TYPE constants; any other value makes bindUI load nothing.
     */
    private var pageType = ""
    var isHaveUpdatePlaylistContent = false
    /**
     * Read only when the options menu is built, so a change takes effect at the next menu
     * creation.
     */
    var isShowOptionsMenuButton = true
    private var playlist: Playlist? = null
    /**
     * Filled from the detail response; an "admin" code here unlocks the management menu, and the
     * list also chooses the manage-page tabs.
     */
    private var groupList = ArrayList<PlaylistGroup>()
    private lateinit var dataManager: DataManager
    private lateinit var dialogProgressCustom: DialogProgressCustom
    private lateinit var dialogPlaylistSettingCustom: DialogPlaylistSettingCustom
    private var isStartFromManagePage = false
    private var isGetSecondTab = false
    private var isFromPlaylistForOtherTab = false
    /**
     * Kept so that the previous listener can be removed when the pager is rebuilt after a reload.
     */
    private var pageChangeListener: LearningPlaylistActivitySetViewPlaylistDetailViewpagerClosure1x3? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent().inject(this)
        presenter.attachView(this)
        dataManager = dataManagerUtils.getDataManager()
        dialogProgressCustom = DialogProgressCustom(this)
        dialogPlaylistSettingCustom = DialogPlaylistSettingCustom(this, dataManager, this)
        // The default result is 12, which the caller's onActivityResult treats like RESULT_OK and
        // reloads; setResult(16) replaces it when the playlist is deleted.
        setResult(12)
        // The extras must be read before bindUI, because bindUI branches on pageType and uses
        // playlistOwnerId.
        getIntentExtras()
        bindUI()
    }

    /**
     * Returns true without inflating unless the page is the manage page and the user either
     * belongs to an "admin" group or is the creator of a public playlist. Example: a
     * public-playlist creator on the progress page gets no menu. Before the detail arrives,
     * playlist and groupList are empty, so the check fails until the menu is created again.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The menu is shown to admins on the manage page, or to the public playlist's creator on the manage page
        if (!(groupList.any { it.code == "admin" } && pageType == PAGE_TYPE_MANAGE_PLAYLIST) &&
            (!LearningPlaylistUtils.isPublicPlaylistCreator(playlist?.playlistType, playlist?.createdBy?.id, dataManager.userId) || pageType != PAGE_TYPE_MANAGE_PLAYLIST)
        ) {
            return true
        }
        menuInflater.inflate(ResourceIds.menu.menu_learning_playlist_management, menu)
        for (j in 0 until menu.size()) {
            // The icons are set by position, so this depends on the order of items in the menu
            // resource: index 1 gets the more icon and index 0 the share icon.
            if (j == 1) {
                menu.getItem(j).icon =
                    ContextCompat.getDrawable(this, ResourceIds.drawable.ic_more_white)
            } else if (j == 0) {
                menu.getItem(j).icon =
                    if (LearningPlaylistUtils.isPublicPlaylistCreator(playlist?.playlistType, playlist?.createdBy?.id, dataManager.userId)) {
                        ContextCompat.getDrawable(
                            this,
                            ResourceIds.drawable.ic_share_to_learn
                        )
                    } else {
                        ContextCompat.getDrawable(
                            this,
                            ResourceIds.drawable.ic_share_white
                        )
                    }
            }
            // Every item's icon is mutated before tinting, so the header text color does not
            // change the shared drawable used elsewhere.
            menu.getItem(j).icon?.mutate()?.setColorFilter(
                Color.parseColor(
                    dataManager.headerTextColor
                ), PorterDuff.Mode.SRC_ATOP
            )
            menu.getItem(j).isVisible = isShowOptionsMenuButton
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            ResourceIds.id.btnShareToCollab -> {
                // Public-playlist creators go to the share-to-learn screen; everyone else goes to
                // the plain share screen.
                if (LearningPlaylistUtils.isPublicPlaylistCreator(playlist?.playlistType, playlist?.createdBy?.id, dataManager.userId)) {
                    ShareToLearnActivity.startActivity(this, playlistId)
                } else {
                    LearningPlaylistShareActivity.navigate(this, playlistId)
                }
            }

            ResourceIds.id.btnMore -> {
                // The labels built here must match the strings compared in
                // onDialogBottomListMenuItemClicked. The delete label is a formatted dictionary
                // string, while "setting_playlist" and "change_to_public_type" are passed as raw
                // keys. Creators get settings plus delete. Other users get change-to-public plus
                // delete when user-generated public playlists are enabled, and delete alone
                // otherwise.
                val itemClickedNames = if (LearningPlaylistUtils.isPublicPlaylistCreator(playlist?.playlistType, playlist?.createdBy?.id, dataManager.userId)) {
                    arrayListOf("setting_playlist", String.format(dataManager.getDict("delete_xx"), dataManager.getDict("playlist")))
                } else if (dataManager.userGeneratedPublicPlaylistIsEnabled) {
                    arrayListOf("change_to_public_type", String.format(dataManager.getDict("delete_xx"), dataManager.getDict("playlist")))
                } else {
                    arrayListOf(String.format(dataManager.getDict("delete_xx"), dataManager.getDict("playlist")))
                }
                DialogBottomPlaylist(dataManager, this, itemClickedNames).show(supportFragmentManager, DialogBottomPlaylist::class.java.name)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun getIntentExtras() {
        intent.extras?.let {
            // getInt returns 0 and getBoolean returns false for any key the intent lacks.
            playlistId = it.getInt(EXTRAS_LEARNING_PLAYLIST_ID)
            pageType = it.getString(EXTRAS_PAGE_TYPE).orEmpty()
            playlistOwnerId = it.getInt(EXTRAS_PLAYLIST_OWNER_ID)
            isStartFromManagePage = it.getBoolean(EXTRAS_IS_START_FROM_MANAGE_PAGE)
            isGetSecondTab = it.getBoolean(EXTRAS_IS_TO_SECOND_TAB)
            isFromPlaylistForOtherTab = it.getBoolean(EXTRAS_IS_FROM_CREATE_FOR_OTHER)
        }
    }

    override fun bindUI() {
        binding.toolBarLearningPlaylist.setBackgroundColorExt(dataManager.headerBackgroundColor)

        // Without a network nothing is requested, so the pager and tabs stay unset until a later
        // bindUI call.
        if (NetWorkUtils.isNetworkAvailable(this, true, dataManager)) {
            when (pageType) {
                PAGE_TYPE_MANAGE_PLAYLIST -> {
                    setToolBarHome(binding.toolBarLearningPlaylist, binding.tvTitle, String.format(dataManager.getDict("xx_management"), dataManager.getDict("learning_playlist")), dataManager)
                    // Both page types load the same detail and differ only in toolbar title. The
                    // second argument is true when an owner id other than 0 was passed.
                    presenter.callLearningPlaylistDetail(playlistId, playlistOwnerId != 0)
                }

                PAGE_TYPE_LEARNING_PROGRESS -> {
                    setToolBarHome(binding.toolBarLearningPlaylist, binding.tvTitle, dataManager.getDict("learning_playlist"), dataManager)
                    presenter.callLearningPlaylistDetail(playlistId, playlistOwnerId != 0)
                }
            }
        }
    }

    /**
     * Must run only after setPlaylistDetail has stored a non-null playlist, because every fragment
     * factory below uses playlist!!. It is rebuilt from scratch on each detail load.
     */
    private fun setViewPlaylistDetailViewpager() {
        val mAdapter = BaseFragmentStatePagerAdapter(supportFragmentManager)
        // The progress page always has a single curriculum tab, whatever the groups are.
        if (pageType == PAGE_TYPE_LEARNING_PROGRESS) {
            mAdapter.addFrag(
                PlaylistProgressCurriculumFragment.newInstance(playlist!!, groupList, playlistOwnerId, isFromPlaylistForOtherTab),
                dataManager.getDict("curriculum")
            )
        } else {
            // Only a playlist whose type is 0 gets a group-dependent tab list. Any other type
            // falls back to curriculum only.
            val tabList = if (playlist?.playlistType == 0) {
                LearningPlaylistUtils.getTabList(groupList)
            } else {
                arrayListOf("curriculum")
            }
            // Each tab key selects a fragment and is also its dictionary key for the title. A key
            // not matched below adds no tab.
            tabList.forEach { text ->
                when (text) {
                    "curriculum" -> {
                        mAdapter.addFrag(
                            PlaylistManagementFragment.newInstance(playlist!!, groupList, isStartFromManagePage, playlistOwnerId, isFromPlaylistForOtherTab),
                            dataManager.getDict(text)
                        )
                    }

                    "recommend" -> {
                        // The recommend and request-approval tabs use the same fragment and differ
                        // only in the boolean argument: true for recommend, false for request
                        // approval.
                        mAdapter.addFrag(
                            PlaylistRecommendFragment.newInstance(playlist!!, true), dataManager.getDict(
                                text
                            )
                        )
                    }

                    "request_approval" -> {
                        mAdapter.addFrag(
                            PlaylistRecommendFragment.newInstance(playlist!!, false), dataManager.getDict(
                                text
                            )
                        )
                    }

                    "ask_to_add" -> {
                        mAdapter.addFrag(
                            PlaylistAskToAddFragment.newInstance(playlist!!), dataManager.getDict(
                                text
                            )
                        )
                    }
                }
            }
        }

        // With at most the four known tabs, a limit of 3 keeps every page alive while the user
        // swipes.
        binding.vpItemLearningPlaylist.offscreenPageLimit = 3
        binding.vpItemLearningPlaylist.adapter = mAdapter

        binding.tabLayoutLearningPlaylist.apply {
            setupWithViewPager(binding.vpItemLearningPlaylist)
            setSelectedTabIndicatorColor(Color.parseColor(dataManager.primaryColor))
            setTabTextColors(Color.parseColor(dataManager.blackColor), Color.parseColor(dataManager.primaryColor))
            setBackgroundResource(ResourceIds.drawable.bg_white_stroke_gray_medium_bottom)
            visibility = View.VISIBLE
        }
        // The flag is cleared so that later rebuilds caused by reloads do not jump back to the
        // second tab.
        if (isGetSecondTab) {
            isGetSecondTab = false
            binding.tabLayoutLearningPlaylist.getTabAt(1)?.select()
        }
        // Without this removal, each reload would add another listener to the same pager.
        pageChangeListener?.let { binding.vpItemLearningPlaylist.removeOnPageChangeListener(it) }
        val listener = LearningPlaylistActivitySetViewPlaylistDetailViewpagerClosure1x3(mAdapter, this)
        binding.vpItemLearningPlaylist.addOnPageChangeListener(listener)
        pageChangeListener = listener
    }

    /**
     * The transition is overridden after super, so the slide-back animation replaces the default
     * exit one.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        // Example: a manage page opened with isStartFromManagePage false and
        // isFromPlaylistForOtherTab false slides back. A progress page slides back only when it
        // was opened from the for-other tab.
        if ((pageType == PAGE_TYPE_MANAGE_PLAYLIST && !isStartFromManagePage && !isFromPlaylistForOtherTab) ||
            (pageType == PAGE_TYPE_LEARNING_PROGRESS && isFromPlaylistForOtherTab)
        ) {
            overridePendingTransition(ResourceIds.transition.stay, ResourceIds.transition.slide_back_left)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // 999 is the request code used by startPlaylistActivity, so this handles child screens
            // launched through it, including another instance of this activity.
            999 -> when (resultCode) {
                // OK, the default 12 and 15 all reload the detail through bindUI.
                Activity.RESULT_OK, 12, 15 -> {
                    bindUI()
                }

                // A child reporting deletion makes this screen report 16 to its own caller and
                // close, so the deletion passes up the chain.
                16 -> {
                    setResult(16)
                    finish()
                }

                else -> {}
            }
        }
    }

    override fun onDialogAlertNewConfirmButtonClicked(textHeader: String) {
        // textHeader is the header given to showDialog in onDialogBottomListMenuItemClicked, so
        // both strings must be built the same way to match.
        if (textHeader == String.format(dataManager.getDict("delete_xx"), dataManager.getDict("playlist"))) {
            if (NetWorkUtils.isNetworkAvailable(this, true, dataManager)) {
                presenter.callDeleteLearningPlayList(playlistId)
            }
        } else if (textHeader == dataManager.getDict("change_to_public_type")) {
            if (NetWorkUtils.isNetworkAvailable(this, true, dataManager)) {
                // The request body is fixed as PostPlaylistType(1, true).
                presenter.callChangePlaylistPublicType(playlistId, PostPlaylistType(1, true))
            }
        }
    }

    override fun onDialogAlertNewCancelButtonClicked() {

    }

    override fun showRequestNotSuccess(responseCode: Int) {
        ServiceResult.onAlertError(this, responseCode, dataManager)
    }

    override fun showLoading() {
        dialogProgressCustom.showDialog()
    }

    override fun hideLoading() {
        dialogProgressCustom.dismissDialog()
    }

    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(this, error)
    }

    /**
     * A null group list keeps the previous groups, so a reload without groups does not clear the
     * tabs or the menu rights.
     */
    override fun setPlaylistDetail(playlist: Playlist, groupList: ArrayList<PlaylistGroup>?) {
        this.playlist = playlist
        groupList?.let {
            this.groupList = it
        }
        setViewPlaylistDetailViewpager()
        // The settings dialog is dismissed whenever detail arrives, including the reload after a
        // settings update.
        dialogPlaylistSettingCustom.dismissDialog()
    }

    override fun setViewAfterDeletePlaylist() {
        setResult(16)
        finish()
    }

    /**
     * Restarts this activity with the same intent and extras and no animation, so state such as
     * isGetSecondTab is read afresh.
     */
    override fun setRefreshPlaylist() {
        startActivity(intent)
        overridePendingTransition(0, 0)
        finish()
    }

    override fun loadData() {

    }

    override fun onDialogBottomListMenuItemClicked(itemClickedName: String, playlistContentSetting: PlaylistContentSetting?, itemPosition: Int) {
        if (itemClickedName == String.format(dataManager.getDict("delete_xx"), dataManager.getDict("playlist"))) {
            DialogNewAlertCustom2(this, dataManager).showDialog(
                String.format(dataManager.getDict("delete_xx"), dataManager.getDict("playlist")),
                String.format(dataManager.getDict("confirm_delete_xx"), dataManager.getDict("learning_playlist").lowercase(Locale.getDefault())),
                dataManager.getDict("confirm"),
                dataManager.getDict("cancel"),
                this
            )
        } else if (itemClickedName == "setting_playlist") {
            // The dialog opens with the stored followable and duplicable flags; a null playlist or
            // flag shows false.
            dialogPlaylistSettingCustom.showDialog(playlist?.isFollowable == true, playlist?.isDuplicable == true)
        } else if (itemClickedName == "change_to_public_type") {
            DialogNewAlertCustom2(this, dataManager).showDialog(
                dataManager.getDict("change_to_public_type"),
                String.format(
                    "%s %s", dataManager.getDict("confirm_change_public"), "\n" + dataManager.getDict("cannot_change_personal")
                ),
                dataManager.getDict("confirm"),
                dataManager.getDict("back"),
                this,
                LearningPlaylistUtils.getConfirmChangeToPublicSpannable(this, dataManager)
            )
        }
    }

    override fun onConfirmButtonClicked(postPlaylistSetting: PostPlaylistSetting) {
        if (NetWorkUtils.isNetworkAvailable(this, true, dataManager)) {
            presenter.callUpdatePlaylistSetting(playlistId, postPlaylistSetting)
        }
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    override fun onUpdateContentList() {
        // Only sets the public flag; nothing in this class reads it.
        isHaveUpdatePlaylistContent = true
    }

    override fun onUpdateNotificationCount(countStatus: Int) {
        // The badge sits on the second tab (index 1); if there is no second tab, nothing happens.
        binding.tabLayoutLearningPlaylist.getTabAt(1)?.orCreateBadge?.apply {
            horizontalOffset = -16
            verticalOffset = 8
            // Three characters allow numbers up to 99; BadgeDrawable shows larger counts as "99+".
            maxCharacterCount = 3
            backgroundColor = Color.parseColor(dataManager.primaryColor)
            // A count of 0 hides the badge and clears its number, so a stale count is not shown
            // when it appears again. Example: 5 shows "5".
            if (countStatus == 0) {
                isVisible = false
                clearNumber()
            } else {
                isVisible = true
                number = countStatus
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Only progress pages reload on resume, and only when isFirstCreate is false.
        if (pageType == PAGE_TYPE_LEARNING_PROGRESS && !isFirstCreate) {
            isFirstCreate = false
            bindUI()
        }
    }

    companion object {
        private const val EXTRAS_LEARNING_PLAYLIST_ID = "EXTRAS_LEARNING_PLAYLIST_ID"
        private const val EXTRAS_IS_FROM_CREATE_FOR_OTHER = "EXTRAS_IS_FROM_CREATE_FOR_OTHER"
        private const val EXTRAS_PAGE_TYPE = "EXTRAS_PAGE_TYPE"
        private const val EXTRAS_IS_START_FROM_MANAGE_PAGE = "EXTRAS_IS_START_FROM_MANAGE_PAGE"
        private const val EXTRAS_IS_TO_SECOND_TAB = "EXTRAS_IS_TO_SECOND_TAB"
        private const val EXTRAS_PLAYLIST_OWNER_ID = "EXTRAS_PLAYLIST_OWNER_ID"

        private const val PAGE_TYPE_MANAGE_PLAYLIST = "PAGE_TYPE_MANAGE_PLAYLIST"
        private const val PAGE_TYPE_LEARNING_PROGRESS = "PAGE_TYPE_LEARNING_PROGRESS"

        /**
         * Opens this screen for result with request code 999. isManagePage picks the page type,
         * and the default owner id of 0 means no owner in bindUI.
         */
        fun startPlaylistActivity(
            activity: Activity, playlistId: Int, isManagePage: Boolean, isClearFlags: Boolean = false,
            playlistOwnerId: Int = 0, isGetSecondTab: Boolean = false, isFromPlaylistForOtherTab: Boolean = false
        ) {
            val detailIntent = Intent(activity, LearningPlaylistActivity::class.java).apply {
                putExtra(EXTRAS_LEARNING_PLAYLIST_ID, playlistId)
                putExtra(EXTRAS_PLAYLIST_OWNER_ID, playlistOwnerId)
                putExtra(
                    EXTRAS_PAGE_TYPE,
                    if (isManagePage) {
                        PAGE_TYPE_MANAGE_PLAYLIST
                    } else {
                        PAGE_TYPE_LEARNING_PROGRESS
                    }
                )
                // The flag is true only for a manage page launched from a different activity. A
                // manage page opened from this same activity gets false, which changes its back
                // animation.
                putExtra(EXTRAS_IS_START_FROM_MANAGE_PAGE, activity !is LearningPlaylistActivity && isManagePage)
                putExtra(EXTRAS_IS_TO_SECOND_TAB, isGetSecondTab)
                putExtra(EXTRAS_IS_FROM_CREATE_FOR_OTHER, isFromPlaylistForOtherTab)
                // FLAG_ACTIVITY_CLEAR_TOP with NEW_TASK removes activities above an existing
                // instance in the task.
                if (isClearFlags) {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }
            activity.startActivityForResult(detailIntent, 999)
        }
    }
}
