/*
 * Shows a playlist's contents with each item's progress in a paged list. A bottom bar offers
 * follow, unfollow, manage and duplicate actions, chosen from the playlist's type, its follow
 * state, the viewer's groups and whether an owner id was passed. After onViewCreated reads the
 * arguments and asks the presenter for the first page, the presenter answers through
 * setContentProgress; on the first success that builds the bottom bar, adapter and list in bindUI.
 * Later pages come from the scroll listener: a null placeholder row is appended, its position kept
 * in indexLoading, and onLoadMoreSuccess removes it once results arrive or the request fails.
 * Dialog and menu callbacks return here, and this fragment sends follow and unfollow requests to
 * the presenter or opens other playlist screens.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.fragment.progresscurriculum

import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.talsazo.hrd.R
import com.talsazo.hrd.base.BaseOnLoadMoreListener
import com.talsazo.hrd.base.mvp.BaseFragment
import com.talsazo.hrd.custom.dialog.custom.DialogBottomPlaylist
import com.talsazo.hrd.custom.dialog.custom.DialogNewAlertCustom2
import com.talsazo.hrd.custom.dialog.custom.DialogProgressCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.ContentTypeLite
import com.talsazo.hrd.data.model.response.success.learningplaylist.BasePlaylistProgressContent
import com.talsazo.hrd.data.model.response.success.learningplaylist.Playlist
import com.talsazo.hrd.data.model.response.success.learningplaylist.PlaylistContentSetting
import com.talsazo.hrd.data.model.response.success.learningplaylist.PlaylistGroup
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ViewLearningPlaylistProgressCurriculumBinding
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setColorStrokeGradientDrawableExt
import com.talsazo.hrd.extension.setImageTintListExt
import com.talsazo.hrd.extension.setOnClickWithDebounce
import com.talsazo.hrd.extension.setScrollListenerLoadmore
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.helper.color
import com.talsazo.hrd.helper.spannable
import com.talsazo.hrd.ui.main.content.minor.playlist.LearningPlaylistActivity
import com.talsazo.hrd.ui.main.content.minor.playlist.createplaylist.CreatePlaylistActivity
import com.talsazo.hrd.ui.main.content.minor.playlist.selectclass.SelectClassInClassProgramPlaylistActivity
import com.talsazo.hrd.util.LearningPlaylistUtils
import com.talsazo.hrd.util.ListenerUtils
import com.talsazo.hrd.util.NetWorkUtils
import javax.inject.Inject
import timber.log.Timber

/**
 * Serves as the presenter's view, the adapter's item click listener, and the listener for both the
 * bottom menu sheet and the confirm dialog, so every callback lands on the shared fields below.
 */
class PlaylistProgressCurriculumFragment :
    BaseFragment<ViewLearningPlaylistProgressCurriculumBinding>(),
    PlaylistProgressCurriculumView,
    BaseOnLoadMoreListener,
    ListenerUtils.MultiContentListener,
    DialogBottomPlaylist.ClickListener, DialogNewAlertCustom2.ClickListener
{
    @Inject
    lateinit var presenter: PlaylistProgressCurriculumPresenter
    @Inject
    lateinit var adapter: PlaylistProgressCurriculumAdapter

    // True while a next page is in flight; the scroll listener checks it so repeated scroll events
    // past the end don't request the same page twice.
    private var isLoadMore = false
    // One past the index of the null loading row in playlistContentList, or -1 when no page load
    // is pending; -1 also covers the first load, which has no placeholder to remove.
    private var indexLoading = -1
    // Page number sent with every progress request; it starts at 1 for the first load and is
    // replaced by the response's next value on each load more.
    private var page_next = 1
    // Count reported by the latest progress response, 0 when the response has none.
    private var total = 0
    // Zero when no owner id was passed; a non-zero value adds the playlist owner to the request,
    // blocks item clicks and changes which bottom buttons are offered.
    private var playlistOwnerId = 0
    // When true, both manage actions go back to the previous screen instead of starting a playlist
    // activity.
    private var isFromPlaylistForOtherTab = false

    private lateinit var playlist: Playlist
    private lateinit var dataManager: DataManager
    // Latest progress response; its next field decides whether reaching the end loads another
    // page. setAdapter needs it non-null, which holds because bindUI runs only from
    // setContentProgress after this is stored.
    private var playlistProgress: BasePlaylistProgressContent? = null
    // Content rows handed to the adapter; a null entry stands for the loading row at the end of
    // the list.
    private var playlistContentList = ArrayList<PlaylistContentSetting?>()
    // Viewer's groups: one with code "owner" feeds the clickability check, and a non-empty list
    // shows the manage button for playlists whose type isn't 1.
    private var groupList = ArrayList<PlaylistGroup>()
    private lateinit var dialogProgressCustom: DialogProgressCustom

    companion object {
        private const val ARGS_PLAYLIST_DETAIL = "ARGS_PLAYLIST_DETAIL"
        private const val ARGS_PLAYLIST_GROUP_LIST = "ARGS_PLAYLIST_GROUP_LIST"
        private const val ARGS_PLAYLIST_OWNER_ID = "ARGS_PLAYLIST_OWNER_ID"
        private const val ARGS_IS_FROM_CREATE_FOR_OTHER = "ARGS_IS_FROM_CREATE_FOR_OTHER"
        /**
         * A null playlistOwnerId leaves its key out of the bundle, so getArgs reads the default 0
         * for it.
         */
        fun newInstance(playlist: Playlist, groupList: ArrayList<PlaylistGroup>, playlistOwnerId: Int?, isFromPlaylistForOtherTab: Boolean = false): PlaylistProgressCurriculumFragment {
            val fragment = PlaylistProgressCurriculumFragment()
            val args = Bundle()
            args.putParcelable(ARGS_PLAYLIST_DETAIL, playlist)
            args.putParcelableArrayList(ARGS_PLAYLIST_GROUP_LIST, groupList)
            playlistOwnerId?.let { args.putInt(ARGS_PLAYLIST_OWNER_ID, it) }
            args.putBoolean(ARGS_IS_FROM_CREATE_FOR_OTHER, isFromPlaylistForOtherTab)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewLearningPlaylistProgressCurriculumBinding {
        return ViewLearningPlaylistProgressCurriculumBinding.inflate(inflater, container, false)
    }

    // Runs once, after the first page arrives; the adapter is configured before setRecyclerView
    // attaches it.
    override fun bindUI() {
        setBottomLayout()
        setAdapter()
        setRecyclerView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens here so presenter and adapter exist before onViewCreated uses them.
        fragmentComponent().inject(this)
        dataManager = dataManagerUtils.getDataManager()
        dialogProgressCustom = DialogProgressCustom(hostActivity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attached before loadData so the first response has a view to report to; detached again
        // in onDestroyView.
        presenter.attachView(this)
        getArgs()
        loadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detachView()
    }

    fun getArgs() {
        arguments?.let {
            // The playlist argument is required and !! throws without it; a missing group list
            // becomes empty.
            playlist = it.getParcelable(ARGS_PLAYLIST_DETAIL)!!
            groupList = it.getParcelableArrayList(ARGS_PLAYLIST_GROUP_LIST) ?: arrayListOf()
            playlistOwnerId = it.getInt(ARGS_PLAYLIST_OWNER_ID, 0)
            isFromPlaylistForOtherTab = it.getBoolean(ARGS_IS_FROM_CREATE_FOR_OTHER)
        }
    }

    fun setAdapter() {
        // playlistProgress!! relies on setContentProgress having stored the first response before
        // bindUI calls this.
        adapter.setAdapter(hostActivity,dataManager,playlist,playlistProgress!!,playlistContentList,playlistOwnerId)
        adapter.setClickListener(this)
    }

    fun setRecyclerView() {
        binding.apply {
            val layoutManager = LinearLayoutManager(hostActivity)
            rvItemCurriculum.layoutManager = layoutManager
            rvItemCurriculum.adapter = adapter
            rvItemCurriculum.setHasFixedSize(true)
            rvItemCurriculum.setItemViewCacheSize(20)
            // Loads more only when the last visible position is the final item, the list is
            // non-empty and no page is loading. For example, 20 items with last visible index 19
            // gives 20 <= 20 and requests progress.next. A null next means there are no more
            // pages, so nothing happens.
            rvItemCurriculum.setScrollListenerLoadmore(layoutManager) { totalItemCount, lastVisibleItem ->
                if (!isLoadMore && totalItemCount <= (lastVisibleItem + 1) && totalItemCount != 0 && lastVisibleItem != -1) {
                    playlistProgress?.let { progress ->
                        progress.next?.let { next ->
                            onLoadMore(next.toInt())
                            // Set after onLoadMore returns. Without network, loadData posts the
                            // reset to a later frame, so the reset lands after this line rather
                            // than being overwritten by it.
                            isLoadMore = true
                        }
                    }
                }
            }
        }
    }

    override fun onLoadMore(page_next: Int) {
        this.page_next = page_next
        // Null placeholder that the adapter shows as the last row until onLoadMoreSuccess removes
        // it.
        playlistContentList.add(null)
        binding.rvItemCurriculum.post {
            // The position passed is the new row's, the adapter's last (after the header rows);
            // posting defers the notify to the next frame, away from the scroll callback that
            // triggered it.
            adapter.notifyItemInserted(adapter.itemCount - 1)
        }
        // Size after the add, so the placeholder sits at indexLoading - 1; for example, 20 rows
        // plus the placeholder gives indexLoading 21 and a placeholder index of 20. New results
        // are appended after it, so that index stays valid.
        indexLoading = playlistContentList.size
        loadData()
    }

    override fun loadData() {
        // Without network nothing is requested, and any pending placeholder is dropped on the next
        // frame, as after a failed request.
        if (NetWorkUtils.isNetworkAvailable(hostActivity, true, dataManager)) {
            // The owner argument is sent only when an owner id was passed: playlistOwnerId 5 with
            // owner id 12 sends 12, a missing owner sends 0, and playlistOwnerId 0 sends null.
            presenter.callLearningPlaylistProgress(playlist.id,if (playlistOwnerId != 0) playlist.owner?.id ?: 0 else null,page_next)
        }
        else binding.rvItemCurriculum.post { onLoadMoreSuccess() }
    }

    override fun onLoadMoreSuccess() {
        // Acts only while a page load is pending, so the first load and repeated error callbacks
        // do nothing.
        if (indexLoading != -1) {
            // Removes the placeholder: with 20 old rows, the placeholder and 10 new rows, index 20
            // goes and 30 rows remain.
            playlistContentList.removeAt(indexLoading-1)
            // The whole list is given to the adapter, not only the new page.
            adapter.addAll(playlistContentList)
            isLoadMore = false
            indexLoading = -1
        }
    }

    override fun onMultiTypeItemClicked(
        contentId: Int,
        contentType: ContentTypeLite,
        isSchedule: Boolean,
        vdoType: Int
    ) {
        // Item clicks depend on whether any viewer group has code "owner" and on the playlist
        // type, and are ignored entirely when an owner id was passed.
        val isGroupOwner = groupList.any { it.code == "owner" }
        val isAllowToClickItem = LearningPlaylistUtils.isItemPlaylistClickable(isGroupOwner,playlist.playlistType)
        if (isAllowToClickItem && playlistOwnerId == 0) {
            // Matches on both id and type code; when no row matches, the fallbacks below send 0,
            // an empty string or false.
            val playlistContent = playlistContentList.firstOrNull { it?.content?.id == contentId && it?.content?.contentType?.code == contentType.code }

            // for item class program
            if (contentType.code == "event_program.eventprogram") {
                val eventProgramId = playlistContent?.content?.id ?: 0
                // The value held in playlistContentId here is the content's name, empty when no
                // row matched.
                val playlistContentId = playlistContent?.content?.name ?: ""
                SelectClassInClassProgramPlaylistActivity.startActivity(
                    hostActivity,
                    playlist.id,
                    eventProgramId,
                    playlistContentId,
                    true)
            }
            else LearningPlaylistUtils.startLearningPlaylistActivity(
                hostActivity,
                contentId,
                playlist.id,
                playlistContent?.id ?: 0,
                contentType.code,
                playlistContent?.isEventProgram ?: false)
        }
    }

    // Called for every page. Results are appended, then the first call builds the UI and later
    // calls clear the loading placeholder.
    override fun setContentProgress(basePlaylistProgressContent: BasePlaylistProgressContent) {
        this.playlistProgress = basePlaylistProgressContent
        // The response must carry a results list, or !! throws.
        playlistContentList.addAll(basePlaylistProgressContent.results!!)
        total = basePlaylistProgressContent.count ?: 0

        // isCallApiSuccess switches from the first-load path to the paging path, and also stops
        // showLoading and hideLoading from touching the full-page loading view.
        if (!isCallApiSuccess) {
            isCallApiSuccess = true
            bindUI()
        }
        else onLoadMoreSuccess()
    }

    // Three paths set up the bar. Type 1 without an owner id gets follow or unfollow plus a more
    // menu. Type 1 with an owner id gets only manage, for the public playlist creator when
    // user-generated public playlists are enabled. Any other type gets a manage button when
    // groupList is non-empty.
    private fun setBottomLayout() {
        binding.apply {
            if (playlist.playlistType == 1) {
                if (playlistOwnerId == 0) {
                    // follow button
                    if (playlist.followType == 2 || playlist.followType == 1) {
                        // followType 1 shows the button outlined and labelled as following;
                        // followType 2 hides it.
                        if (playlist.followType == 1) {
                            btnManageFollow.apply {
                                tvManageFollow.text = dataManager.getDict("following")
                                tvManageFollow.setTextColorExt(dataManager.primaryColor)
                                // Clears the tint so the white stroked drawable set next shows
                                // instead of a tinted background.
                                backgroundTintList = null
                                setColorStrokeGradientDrawableExt(4,dataManager.primaryColor,R.color.white,null)
                                setOnClickListener {
                                    // process un follow playlist
                                    val dialogAlertNewCustom = DialogNewAlertCustom2(requireContext(), dataManager)
                                    // The playlist name is wrapped in b tags and formatted into
                                    // the confirm text, then a further sentence is appended; the
                                    // header text is also what the confirm callback matches to
                                    // choose unfollow.
                                    dialogAlertNewCustom.showDialog(
                                        textHeader = dataManager.getDict("unfollow_playlist"),
                                        textDetail = "${String.format(dataManager.getDict("confirm_unfollow_playlist_xx"),"<b>${playlist.name ?: ""}</b>")} ${dataManager.getDict("no_longe_be_playlist_learner")}",
                                        textConfirm = dataManager.getDict("unfollow"),
                                        textCancel = dataManager.getDict("cancel"),
                                        clickListener = this@PlaylistProgressCurriculumFragment
                                    )
                                }
                            }
                        } else btnManageFollow.visibility = View.GONE
                    } else{
                        // Any other followType offers a filled follow button, but only when
                        // isFollowable is true.
                        if (playlist.isFollowable == true) {
                            tvManageFollow.text = dataManager.getDict("follow")
                            btnManageFollow.apply {
                                setBackgroundTintListExt(dataManager.primaryColor)
                                setOnClickListener {
                                    // process follow playlist
                                    val dialogAlertNewCustom = DialogNewAlertCustom2(requireContext(), dataManager)
                                    // Grey secondary line, shown only in the follow dialog.
                                    val htmlString = spannable {
                                        color(
                                            ContextCompat.getColor(
                                                btnManageFollow.context,
                                                R.color.text_75
                                            ),
                                            SpannableString(dataManager.getDict("learner_can_view_receive_update"))
                                        )
                                    }
                                    dialogAlertNewCustom.showDialog(
                                        textHeader = dataManager.getDict("follow_learning_playlist"),
                                        textDetail = String.format(dataManager.getDict("confirm_follow_playlist_xx"),"<b>${playlist.name ?: ""}</b>"),
                                        textConfirm = dataManager.getDict("follow"),
                                        textCancel = dataManager.getDict("cancel"),
                                        clickListener = this@PlaylistProgressCurriculumFragment,
                                        textDescription = SpannableStringBuilder().append(htmlString),
                                        false
                                    )
                                }
                            }
                        } else btnManageFollow.visibility = View.GONE
                    }

                    // button bottom
                    btnBottomMore.apply {
                        // These menu keys are the names onDialogBottomListMenuItemClicked switches
                        // on; manage needs both creator status and the user-generated public
                        // playlist setting.
                        val listMenu = arrayListOf<String>()
                        if (playlist.isDuplicable == true) listMenu.add("duplicate_playlist")
                        if (LearningPlaylistUtils.isPublicPlaylistCreator(playlist.playlistType,playlist.createdBy?.id,dataManager.userId)) if (dataManager.userGeneratedPublicPlaylistIsEnabled) listMenu.add("manage_playlist")
                        if (listMenu.isNotEmpty()) {
                            backgroundTintList = null
                            setColorStrokeGradientDrawableExt(4,dataManager.primaryColor,R.color.white,null)
                            // With the follow button hidden, the more button takes the full width.
                            if (btnManageFollow.visibility != View.VISIBLE) layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                            icBtnBottomMore.setImageTintListExt(dataManager.primaryColor)
                            setOnClickListener {
                                DialogBottomPlaylist(dataManager,this@PlaylistProgressCurriculumFragment,listMenu)
                                    .show(parentFragmentManager, DialogBottomPlaylist::class.java.name)
                            }
                        } else btnBottomMore.visibility = View.GONE
                    }

                    // The whole bar hides when neither button is left, for example followType 2 on
                    // a non-duplicable playlist the viewer didn't create.
                    layoutToManagePageBottom.visibility = if (btnManageFollow.visibility == View.VISIBLE || btnBottomMore.visibility == View.VISIBLE) View.VISIBLE else View.GONE
                } else {
                    // With an owner id the follow button never shows, and the more menu holds only
                    // manage.
                    if (LearningPlaylistUtils.isPublicPlaylistCreator(playlist.playlistType,playlist.createdBy?.id,dataManager.userId)) {
                        if (dataManager.userGeneratedPublicPlaylistIsEnabled) {
                            val listMenu = arrayListOf("manage_playlist")
                            btnManageFollow.visibility = View.GONE
                            btnBottomMore.apply {
                                setColorStrokeGradientDrawableExt(4,dataManager.primaryColor,R.color.white,null)
                                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                                icBtnBottomMore.setImageTintListExt(dataManager.primaryColor)
                                setOnClickListener {
                                    DialogBottomPlaylist(dataManager,this@PlaylistProgressCurriculumFragment,listMenu)
                                        .show(parentFragmentManager, DialogBottomPlaylist::class.java.name)
                                }
                                visibility = View.VISIBLE
                            }
                            layoutToManagePageBottom.visibility = View.VISIBLE
                        } else layoutToManagePageBottom.visibility = View.GONE
                    } else layoutToManagePageBottom.visibility = View.GONE
                }
            } else {
                // button bottom
                if (groupList.isNotEmpty()){
                    // A single manage button replaces both buttons; with an empty group list this
                    // branch changes nothing.
                    layoutToManagePageBottom.visibility = View.VISIBLE
                    btnBottomMore.visibility = View.GONE

                    icManageFollow.visibility = View.VISIBLE
                    tvManageFollow.text = dataManager.getDict("manage")
                    tvManageFollow.isAllCaps = true
                    btnManageFollow.apply {
                        setBackgroundTintListExt(dataManager.primaryColor)
                        setOnClickWithDebounce {
                            // From the other-tab flow this goes back with a slide-back transition;
                            // otherwise it opens the playlist's manage page with the same owner
                            // id.
                            if (isFromPlaylistForOtherTab) {
                                hostActivity.onBackPressed()
                                hostActivity.overridePendingTransition(R.transition.stay, R.transition.slide_back_left)
                            }
                            else {
                                LearningPlaylistActivity.startPlaylistActivity(hostActivity, playlist.id, true, playlistOwnerId = playlistOwnerId)
                                hostActivity.overridePendingTransition(R.transition.slide_from_left, R.transition.stay)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun showLoading() {
        // Only the first load uses the full-page loading view; later pages rely on the placeholder
        // row.
        if (!isCallApiSuccess) {
            binding.loadingView.showLoading()
        }
    }
    override fun hideLoading() {
        if (!isCallApiSuccess) {
            binding.loadingView.showContent()
        }
    }

    override fun showDialogProgress() {
        dialogProgressCustom.showDialog()
    }

    override fun hideDialogProgress() {
        dialogProgressCustom.dismissDialog()
    }

    override fun setRefreshPlaylist() {
        // Reopens the playlist on its non-manage page with the same owner id and closes this
        // activity, so the screen is rebuilt from a new request.
        LearningPlaylistActivity.startPlaylistActivity(
            activity = hostActivity,
            playlistId = playlist.id,
            isManagePage = false,
            playlistOwnerId = playlistOwnerId
        )

        // reopen without transition animation
        hostActivity.overridePendingTransition(0, 0)
        hostActivity.finish()
    }

    override fun showRequestNotSuccess(responseCode: Int) {
        // Drops any pending placeholder and resets the paging flags so scrolling can try again;
        // posting makes this run after the scroll callback sets isLoadMore.
        binding.rvItemCurriculum.post { onLoadMoreSuccess() }
        ServiceResult.onAlertError(hostActivity,responseCode, dataManager)
    }

    override fun showError(error: Throwable) {
        // Same placeholder cleanup as a failed response, followed by a log entry, a toast and the
        // shared exception handler.
        binding.rvItemCurriculum.post { onLoadMoreSuccess() }
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(hostActivity, error)
    }

    override fun onDialogAlertNewCancelButtonClicked() {}

    override fun onDialogAlertNewConfirmButtonClicked(textHeader: String) {
        // Matches on the dialog header text, so the dictionary texts for the two headers must
        // differ; the cancel callback does nothing.
        when(textHeader) {
            dataManager.getDict("unfollow_playlist") -> {
                presenter.callUnFollowPlaylist(
                    playlistId = playlist.id
                )
            }
            dataManager.getDict("follow_learning_playlist") -> {
                presenter.callFollowPlaylist(
                    playlistId = playlist.id
                )
            }
        }
    }

    override fun onDialogBottomListMenuItemClicked(
        itemClickedName: String,
        playlistContentSetting: PlaylistContentSetting?,
        itemPosition: Int
    ) {
        // Keys match the strings put into listMenu in setBottomLayout; duplicating opens the
        // create screen with this playlist as the template.
        when(itemClickedName) {
            "duplicate_playlist" -> CreatePlaylistActivity.startCreatePlaylistActivity(hostActivity,dataManager.userId,0,isDuplicatePlaylist = true, playlistTemplate = playlist)
            "manage_playlist" -> {
                // Unlike the manage button, this path starts the manage page without passing
                // playlistOwnerId.
                if (isFromPlaylistForOtherTab) {
                    hostActivity.onBackPressed()
                    hostActivity.overridePendingTransition(R.transition.stay, R.transition.slide_back_left)
                }
                else {
                    LearningPlaylistActivity.startPlaylistActivity(hostActivity,playlist.id,true)
                    hostActivity.overridePendingTransition(R.transition.slide_from_left, R.transition.stay)
                }
            }
        }
    }
}
