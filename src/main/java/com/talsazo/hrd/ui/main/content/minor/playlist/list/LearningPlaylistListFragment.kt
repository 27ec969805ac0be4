/*
 * Shows a paged list of learning playlists in one of three modes chosen by the owner id argument:
 * an explore list (owner id -1) with a toolbar and filter menu, a team-dashboard list for a given
 * owner, or the user's own list with "my playlists" and "playlists for others" tabs, search and
 * filters. onViewCreated reads the arguments, styles and wires the views, then loadData asks the
 * injected presenter for page page_next. The presenter answers through setLearningPlaylistList or
 * setLearningPlaylistExploreList, which append to playlistList, the same list the adapter is
 * given. The first answer sets up the visible layout and RecyclerView, and later answers finish a
 * load-more. Scrolling adds a null placeholder row and requests the next page, while switching
 * tab, searching or resuming clears the list and restarts from page 1.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.list

import timber.log.Timber
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.talsazo.hrd.R
import com.talsazo.hrd.base.BaseOnLoadMoreListener
import com.talsazo.hrd.base.mvp.BaseFragment
import com.talsazo.hrd.custom.dialog.custom.DialogBottomPlaylist
import com.talsazo.hrd.custom.dialog.custom.DialogInformation
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.success.filter.Filter
import com.talsazo.hrd.data.model.response.success.learningplaylist.Playlist
import com.talsazo.hrd.data.model.response.success.learningplaylist.PlaylistContentSetting
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ViewRecylerviewLearningPlaylistBinding
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setColorStrokeGradientDrawableExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.extension.setScrollListenerLoadmore
import com.talsazo.hrd.extension.setOnClickWithDebounce
import com.talsazo.hrd.helper.MessageFormatHelper
import com.talsazo.hrd.ui.main.content.minor.playlist.LearningPlaylistActivity
import com.talsazo.hrd.ui.main.content.minor.playlist.createplaylist.CreatePlaylistActivity
import com.talsazo.hrd.ui.main.filter.FilterActivity
import com.talsazo.hrd.ui.main.filter.NewFilterActivity
import com.talsazo.hrd.util.InputMethodUtils
import com.talsazo.hrd.util.MarginUtils
import com.talsazo.hrd.util.NetWorkUtils
import com.google.gson.Gson
import java.util.Locale
import javax.inject.Inject
import org.json.JSONArray

/**
 * Serves as the presenter's view and also receives row clicks, load-more requests and
 * bottom-dialog menu picks, so all of these callbacks change the same list and paging state.
 */
class LearningPlaylistListFragment : BaseFragment<ViewRecylerviewLearningPlaylistBinding>(),
    LearningPlaylistListView, LearningPlaylistViewHolder.LearningPlaylistClickListener,
    BaseOnLoadMoreListener, DialogBottomPlaylist.ClickListener {

    /**
     * Attached in onViewCreated and detached in onDestroyView, and it reports back through the
     * LearningPlaylistListView callbacks below.
     */
    @Inject
    lateinit var presenter: LearningPlaylistListPresenter

    /**
     * Given the same playlistList instance in setAdapter, so appends and placeholder rows made
     * here are what it shows.
     */
    @Inject
    lateinit var adapter: LearningPlaylistListAdapter

    /**
     * Set only by newInstance. When non-null, the host is told whether to show the create-playlist
     * bottom action, and the list gets an extra bottom margin.
     */
    private var playlistListListener: PlaylistListListener? = null
    /**
     * PLAYLIST_EXPLORE selects explore mode. Any other value is passed as the owner to the
     * team-dashboard request and the playlist and create screens.
     */
    private var playlistOwnerId: Int = 0
    private var isTeamDashboard = false
    /**
     * Next page number from the last response. Null means there is no further page, so the scroll
     * listener does not start a load-more.
     */
    private var baseResponseNext: Int? = null
    /**
     * Trimmed search text, or null when the search is blank. It is sent only with the own-list
     * request and decides which empty state is shown.
     */
    private var keyword: String? = null
    /**
     * Count from the last response, 0 when absent. It is shown in the total label and passed to
     * the adapter.
     */
    private var total: Int = 0
    private lateinit var dataManager: DataManager
    /**
     * Blocks the scroll listener from starting a second page request until onLoadMoreSuccess or
     * clearDataAndReload resets it.
     */
    private var isLoadMore = false
    /**
     * Holds every page loaded so far. A null entry is the loading placeholder row added by
     * onLoadMore.
     */
    private val playlistList = arrayListOf<Playlist?>()
    /**
     * Query parameters sent with list requests. It starts from ARGS_FILTER, is replaced by the
     * filter screen result and is cleared on a tab switch.
     */
    private var filterSelected: HashMap<String, Any?> = hashMapOf()
    private var filterPlaylistType: Filter = Filter()
    private var filterMyPlayListRole: Filter = Filter()
    private var filterPlayListForOtherRole: Filter = Filter()
    private var filterPlayListCreateBy: Filter = Filter()
    /**
     * Page to request next. It is reset to 1 by clearDataAndReload.
     */
    private var page_next: Int = 1
    /**
     * List size right after the placeholder is appended, so the placeholder sits at indexLoading -
     * 1. A value of -1 means no placeholder is pending.
     */
    private var indexLoading = -1
    /**
     * The first onResume is skipped because onViewCreated already loads. Each later resume, such
     * as returning from a playlist, create or filter screen, reloads from page 1.
     */
    private var isFirstResume = true
    /**
     * Either MY_PLAYLIST or PLAYLIST_FOR_OTHER. It drives the request flag, the click rules, the
     * role filter options, the empty-state text and the create type.
     */
    private var playlistTabSelected = MY_PLAYLIST
    private var title = ""

    companion object {
        private const val ARGS_OWNER_ID = "ARGS_OWNER_ID"
        private const val ARGS_IS_TEAM_DASHBOARD = "ARGS_IS_TEAM_DASHBOARD"
        private const val ARGS_TITLE = "ARGS_TITLE"
        private const val ARGS_FILTER = "ARGS_FILTER"
        /**
         * Stored in place of an owner id to mark explore mode.
         */
        private const val PLAYLIST_EXPLORE = -1
        private const val PLAYLIST_FOR_OTHER = "PLAYLIST_FOR_OTHER"
        private const val MY_PLAYLIST = "MY_PLAYLIST"
        /**
         * The listener is assigned directly on the instance, while owner id and mode go into the
         * arguments bundle for getArgs.
         */
        fun newInstance(
            playlistOwnerId: Int,
            isTeamDashboard: Boolean,
            playlistListListener: PlaylistListListener?
        ): LearningPlaylistListFragment {
            val frm = LearningPlaylistListFragment()
            val args = Bundle()
            args.putInt(ARGS_OWNER_ID, playlistOwnerId)
            args.putBoolean(ARGS_IS_TEAM_DASHBOARD, isTeamDashboard)
            frm.arguments = args
            frm.playlistListListener = playlistListListener
            return frm
        }

        /**
         * Explore mode with team dashboard off. The optional filter map is stored serialized and
         * becomes the starting filterSelected.
         */
        fun newInstancePlaylistExplore(
            title: String = "",
            filter: HashMap<String, String>? = null
        ): LearningPlaylistListFragment {
            val frm = LearningPlaylistListFragment()
            val args = Bundle()
            args.putInt(ARGS_OWNER_ID, PLAYLIST_EXPLORE)
            args.putBoolean(ARGS_IS_TEAM_DASHBOARD, false)
            args.putString(ARGS_TITLE, title)
            args.putSerializable(ARGS_FILTER, filter)
            frm.arguments = args
            return frm
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewRecylerviewLearningPlaylistBinding {
        return ViewRecylerviewLearningPlaylistBinding.inflate(inflater, container, false)
    }

    /**
     * Injection has to come first so presenter and adapter exist. dataManager is fetched here
     * because getArgs and bindUI both read it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentComponent().inject(this)
        dataManager = dataManagerUtils.getDataManager()
    }

    /**
     * Only explore mode gets the filter menu. Each icon is mutated before tinting, so the header
     * text color applies to this copy of the drawable only.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        if (playlistOwnerId == PLAYLIST_EXPLORE) {
            inflater.inflate(R.menu.menu_filter, menu)
            val menuSize = menu.size()
            for (i in 0 until menuSize) {
                val drawable = menu.getItem(i).icon
                if (drawable != null) {
                    drawable.mutate()
                    drawable.setColorFilter(
                        Color.parseColor(dataManager.headerTextColor),
                        PorterDuff.Mode.SRC_ATOP
                    )
                }
            }
        }
    }

    /**
     * The filter item opens FilterActivity with only the created-by filter and request code 1,
     * which onActivityResult matches. Both branches still return the superclass result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                hostActivity.onBackPressed()
            }
            R.id.menu_filter -> {
                val filters = arrayListOf(filterPlayListCreateBy)
                FilterActivity.startActivity(hostActivity, this, filters, filterSelected, 1, 3)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The last argument is true in explore or team-dashboard mode.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setAdapter() {
        adapter.setAdapter(
            hostActivity,
            dataManager,
            playlistList,
            total,
            (playlistOwnerId == PLAYLIST_EXPLORE || isTeamDashboard)
        )
        adapter.setClickListener(this)
    }

    /**
     * In the others tab, public playlists (playlistType 1) open only when user-generated public
     * playlists are enabled, and otherwise the click does nothing. Any other type opens directly.
     * In the own tab, the owner id is passed only in team-dashboard mode, else 0.
     */
    override fun onLearningPlaylistItemClicked(playlist: Playlist) {
        if (playlistTabSelected == PLAYLIST_FOR_OTHER) {
            if (playlist.playlistType == 1) {
                if (dataManager.userGeneratedPublicPlaylistIsEnabled) {
                    LearningPlaylistActivity.startPlaylistActivity(hostActivity, playlist.id, true, false, playlistOwnerId, false, true)
                }
            } else {
                LearningPlaylistActivity.startPlaylistActivity(hostActivity, playlist.id, true, false, playlistOwnerId, false, true)
            }
        } else {
            val id = if (isTeamDashboard) playlistOwnerId else 0
            LearningPlaylistActivity.startPlaylistActivity(hostActivity, playlist.id, false, false, id, false)
        }
    }

    /**
     * Resetting the success flag makes the next response act as a first response, so it rebinds
     * the adapter and recalculates empty states. State must be cleared before loadData so page 1
     * is requested into an empty list.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun clearDataAndReload() {
        isCallApiSuccess = false
        isLoadMore = false
        indexLoading = -1
        page_next = 1
        playlistList.clear()
        loadData()
    }

    /**
     * The selected tab is filled with the primary color and loses its click listener. The other
     * tab is outlined, and tapping it switches tabs, notifies the host, restyles by calling this
     * method again, clears search and filters, reloads from page 1 and hides the keyboard.
     */
    @SuppressLint("SetTextI18n")
    private fun setBtnPlayListType(): Unit = with(binding) {
        if (playlistTabSelected == MY_PLAYLIST) {
            // The info icon listener is cleared and set again, so each call leaves only the dialog
            // text for the current tab.
            icInfoPlaylist.setOnClickListener(null)
            icInfoPlaylist.setOnClickListener {
                DialogInformation(requireContext()).showDialog(
                    "What is My Playlist",
                    dataManager.getDict("close"),
                    infoString = dataManager.getDict("my_playlist_desc")
                )
            }

            btnSelectMyPlaylist.setBackgroundResource(R.drawable.bg_black_rad_4)
            btnSelectMyPlaylist.setTextColorExt(R.color.white)
            btnSelectMyPlaylist.setBackgroundTintListExt(dataManager.primaryColor)
            btnSelectMyPlaylist.setOnClickListener(null)

            btnSelectPlaylistForOther.setBackgroundResource(R.drawable.stroke_gray_rad_4)
            btnSelectPlaylistForOther.setTextColorExt(dataManager.primaryColor)
            btnSelectPlaylistForOther.backgroundTintList = null
            btnSelectPlaylistForOther.setColorStrokeGradientDrawableExt(3, dataManager.primaryColor)
            btnSelectPlaylistForOther.setOnClickListener {
                playlistTabSelected = PLAYLIST_FOR_OTHER
                playlistListListener?.onPlaylistTabSelectedChanged(PLAYLIST_FOR_OTHER)
                setBtnPlayListType()
                setDictEmptyPlaylist()
                editTextSearch.text.clear()
                keyword = null
                filterSelected.clear()
                clearDataAndReload()
                editTextSearch.clearFocus()
                InputMethodUtils.hideSoftKeyboard(hostActivity, editTextSearch)
            }
        } else if (playlistTabSelected == PLAYLIST_FOR_OTHER) {
            icInfoPlaylist.setOnClickListener(null)
            icInfoPlaylist.setOnClickListener {
                DialogInformation(requireContext()).showDialog(
                    "What is Playlist created for others",
                    dataManager.getDict("close"),
                    infoString = dataManager.getDict("playlist_for_others_desc")
                )
            }

            btnSelectMyPlaylist.setBackgroundResource(R.drawable.stroke_gray_rad_4)
            btnSelectMyPlaylist.setTextColorExt(dataManager.primaryColor)
            btnSelectMyPlaylist.backgroundTintList = null
            btnSelectMyPlaylist.setColorStrokeGradientDrawableExt(3, dataManager.primaryColor)
            btnSelectMyPlaylist.setOnClickListener {
                playlistTabSelected = MY_PLAYLIST
                playlistListListener?.onPlaylistTabSelectedChanged(MY_PLAYLIST)
                setBtnPlayListType()
                setDictEmptyPlaylist()
                editTextSearch.text.clear()
                keyword = null
                filterSelected.clear()
                clearDataAndReload()
                editTextSearch.clearFocus()
                InputMethodUtils.hideSoftKeyboard(hostActivity, editTextSearch)
            }

            btnSelectPlaylistForOther.setBackgroundResource(R.drawable.bg_black_rad_4)
            btnSelectPlaylistForOther.setTextColorExt(R.color.white)
            btnSelectPlaylistForOther.setBackgroundTintListExt(dataManager.primaryColor)
            btnSelectPlaylistForOther.setOnClickListener(null)
        }
    }

    /**
     * Applies the primary color to both add buttons and gray outlines to the search box and filter
     * button.
     */
    @SuppressLint("SetTextI18n")
    private fun setColor() {
        binding.viewPlayList.BtnAddNewPlaylist.setBackgroundTintListExt(dataManager.primaryColor)
        binding.BtnAddNewPlaylistBottom.setBackgroundTintListExt(dataManager.primaryColor)
        binding.layoutEditTextSearch.setColorStrokeGradientDrawableExt(2, R.color.gray68)
        binding.btnFilter.setColorStrokeGradientDrawableExt(2, R.color.gray68)
        binding.rootViewPlaylistList.setBackgroundResource(R.color.white)
    }

    /**
     * Sets dictionary text for the static labels, then gives the empty-state description a bold
     * asset font and a pixel size read from a dimension resource.
     */
    @SuppressLint("SetTextI18n")
    private fun setDict() = with(binding) {
        binding.btnSelectMyPlaylist.text = dataManager.getDict("my_playlist")
        binding.btnSelectPlaylistForOther.text = dataManager.getDict("playlist_for_others")
        editTextSearch.hint = dataManager.getDict("search")
        tvFilter.text = dataManager.getDict("filter")
        viewNoResult.tvNoContent.text = dataManager.getDict("no_results_suggest")
        tvBtnAddNewPlaylistBottom.text = dataManager.getDict("new_playlist")
        viewPlayList.tvBtnAddNewPlaylist.text = dataManager.getDict("new_playlist")

        layoutEmptyPlaylist.let {
            viewPlayList.tvDescriptionAddPlaylist
                .typeface = Typeface.createFromAsset(
                it.context.assets,
                it.context.getString(R.string.custom_font_bold)
            )
            viewPlayList.tvDescriptionAddPlaylist.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                it.resources.getDimension(R.dimen.text_22)
            )
        }

        // Sets the inline add button text again in uppercase with the default locale, so its final
        // text is the uppercased form.
        viewPlayList.tvBtnAddNewPlaylist
            .text = dataManager.getDict("new_playlist").uppercase(Locale.getDefault())

        setDictEmptyPlaylist()

    }

    /**
     * Picks the empty-state invitation text. Team dashboard formats let_create_xx with the
     * playlist word, otherwise the text depends on the tab. It runs again on every tab switch.
     */
    private fun setDictEmptyPlaylist() = with(binding) {
        viewPlayList.tvDescriptionAddPlaylist.text = if (isTeamDashboard) {
            String.format(dataManager.getDict("let_create_xx"), dataManager.getDict("playlist"))
        } else {
            if (playlistTabSelected == PLAYLIST_FOR_OTHER) {
                dataManager.getDict("start_create_playlist_for_other")
            } else {
                dataManager.getDict("start_create_playlist")
            }
        }

        layoutEmptyPlaylist.apply {
            viewPlayList.tvDescriptionAddPlaylist.text =
                if (isTeamDashboard) {
                    String.format(
                        dataManager.getDict("let_create_xx"),
                        dataManager.getDict("playlist")
                    )
                } else {
                    if (playlistTabSelected == PLAYLIST_FOR_OTHER) {
                        dataManager.getDict("start_create_playlist_for_other")
                    } else {
                        dataManager.getDict("start_create_playlist")
                    }
                }
        }
    }

    /**
     * Explore mode shows the toolbar titled with the playlist word and skips the tab buttons.
     * Other modes style the tabs.
     */
    override fun bindUI() = with(binding) {
        val headerToolBar = includeToolBar
        setColor()
        setDict()
        setOnClickListener()
        if (playlistOwnerId == PLAYLIST_EXPLORE) {
            headerToolBar.toolBar.visibility = View.VISIBLE
            setToolBarHome(headerToolBar.toolBar, headerToolBar.tvTitle, dataManager.getDict("playlist"), dataManager)
        } else {
            setBtnPlayListType()
        }
        // When a host listener exists, MarginUtils adds a bottom margin of 80 to the list.
        if (playlistListListener != null) {
            val params = rvItemPlaylistList.layoutParams as ConstraintLayout.LayoutParams
            MarginUtils.setViewMargins(requireContext(), params, 0, 0, 0, 80, rvItemPlaylistList)
        }
    }

    /**
     * Has to run before bindUI and loadData, which branch on owner id and team mode. ARGS_FILTER
     * replaces filterSelected only when it is present.
     */
    fun getArgs() {
        arguments?.apply {
            playlistOwnerId = getInt(ARGS_OWNER_ID)
            isTeamDashboard = getBoolean(ARGS_IS_TEAM_DASHBOARD)
            title = getString(ARGS_TITLE, "")
            if (getSerializable(ARGS_FILTER) != null) filterSelected = getSerializable(ARGS_FILTER) as HashMap<String, Any?>
        }

        // Options for the filter screens, with names from the dictionary. Both role filters send
        // playlist_role, with values 0 and 1 for the own tab and 2 to 4 for the others tab.
        filterPlaylistType = Filter(
            option_list = listOf(
                Filter.Option(id = 0, value = 0, name = dataManager.getDict("personal")),
                Filter.Option(id = 1, value = 1, name = dataManager.getDict("public"))
            ),
            param = "playlist_type", name = dataManager.getDict("playlist_type")
        )

        filterMyPlayListRole = Filter(
            option_list = listOf(
                Filter.Option(id = 0, value = 0, name = dataManager.getDict("learner")),
                Filter.Option(id = 1, value = 1, name = dataManager.getDict("playlist_owner"))
            ),
            param = "playlist_role", name = dataManager.getDict("role")
        )

        filterPlayListForOtherRole = Filter(
            option_list = listOf(
                Filter.Option(id = 2, value = 2, name = dataManager.getDict("playlist_admin")),
                Filter.Option(id = 3, value = 3, name = dataManager.getDict("content_manager")),
                Filter.Option(id = 4, value = 4, name = dataManager.getDict("recommender"))
            ),
            param = "playlist_role", name = dataManager.getDict("role")
        )

        filterPlayListCreateBy = Filter(
            option_list = listOf(
                Filter.Option(id = 0, value = 0, name = dataManager.getDict("by_admin")),
                Filter.Option(id = 1, value = 1, name = dataManager.getDict("by_user"))
            ),
            param = "is_create_from", name = dataManager.getDict("create_by")
        )

    }

    /**
     * Only acts before the first successful response, so a load-more page does not toggle the
     * full-screen loading view.
     */
    override fun hideLoading() {
        if (!isCallApiSuccess) binding.loadingView.showContent()
    }

    /**
     * No request is made when the network check fails. Team dashboard takes precedence over
     * explore, and only the own-list request sends the tab flag and keyword.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun loadData() {
        if (NetWorkUtils.isNetworkAvailable(hostActivity, true, dataManager)) {

            if(isTeamDashboard){
                presenter.callTeamDashboardLearningPlaylistList(playlistOwnerId, page_next)
            }else{
                if (playlistOwnerId == PLAYLIST_EXPLORE) {
                    presenter.callLearningPlaylistExploreList(page_next, filterSelected as HashMap<String, Any>)
                } else {
                    presenter.callLearningPlaylistList(
                        playlistTabSelected == PLAYLIST_FOR_OTHER,
                        page_next,
                        keyword,
                        filterSelected as HashMap<String, Any>
                    )
                }
            }
        }
    }

    /**
     * Only the FilterActivity result (request code 1) replaces filterSelected. No reload happens
     * here; the following onResume reloads with the new filters because isFirstResume is already
     * false.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            val extras = data?.getSerializableExtra("filter_data")
            filterSelected = extras as HashMap<String, Any?>
        }
    }

    /**
     * Detaching stops the presenter from calling back into a view that no longer exists.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detachView()
    }

    /**
     * Appends the page parsed from the results array into Playlist entries and hides the tab bar.
     * A first response shows either the no-content layout or the list without the bottom add
     * button, and later responses finish a load-more.
     */
    override fun setLearningPlaylistExploreList(baseResponseList: BaseResponseList) {
        baseResponseNext = baseResponseList.next
        total = baseResponseList.count ?: 0

        playlistList.addAll(
            Gson().fromJson<ArrayList<Playlist?>>(
                JSONArray(baseResponseList.results).toString(),
                LearningPlaylistListFragmentSetLearningPlaylistExploreListInlinedFromJsonArrayTokenTypeClosure().type
            )
        )
        binding.layoutTop.visibility = View.GONE

        if (!isCallApiSuccess) {
            isCallApiSuccess = true
            if (playlistList.isNullOrEmpty()) {
                binding.layoutNoContent.visibility = View.VISIBLE
                binding.rvItemPlaylistList.visibility = View.GONE
            } else {
                binding.layoutNoContent.visibility = View.GONE
                binding.rvItemPlaylistList.visibility = View.VISIBLE
                binding.layoutAddNewPlaylistBottom.visibility = View.GONE
                setAdapter()
                setRecyclerView()
            }
        } else {
            onLoadMoreSuccess()
        }
    }

    /**
     * The label joins the total word with the unit from messageChoice for the count, lowercased.
     * For example, the total word "Total" and a unit form "5 playlists" give "Total 5 playlists".
     */
    @SuppressLint("SetTextI18n")
    override fun setLearningPlaylistList(baseResponseList: BaseResponseList) {
        baseResponseNext = baseResponseList.next
        total = baseResponseList.count ?: 0
        binding.tvTotalPlaylist.text = String.format(
            "%s %s",
            dataManager.getDict("total"),
            MessageFormatHelper.messageChoice(dataManager.getDict("learning_playlist_unit"), total)
                .lowercase(Locale.getDefault())
        )

        playlistList.addAll(
            Gson().fromJson<ArrayList<Playlist?>>(
                JSONArray(baseResponseList.results).toString(),
                LearningPlaylistListFragmentSetLearningPlaylistListInlinedFromJsonArrayTokenTypeClosure().type
            )
        )

        // The tab bar is shown only outside team dashboard, and only on a first response.
        if (!isCallApiSuccess) {
            if(!isTeamDashboard){
                binding.layoutTop.visibility = View.VISIBLE
            }
            isCallApiSuccess = true
            if (playlistList.isNullOrEmpty()) {
                // An empty list with no keyword shows the create invitation and hides the
                // create-playlist bottom action. With a keyword it shows no results, for example
                // keyword java gives: for "java".
                if (keyword.isNullOrEmpty()) {
                    binding.layoutEmptyPlaylist.visibility = View.VISIBLE
                    binding.loadingView.visibility = View.GONE
                    if (playlistListListener != null) {
                        playlistListListener?.setIsShowCreateNewPlaylistBottomLayout(false)
                    } else binding.layoutAddNewPlaylistBottom.visibility = View.GONE
                } else {
                    binding.loadingView.visibility = View.VISIBLE
                    binding.layoutEmptyPlaylist.visibility = View.GONE
                    binding.layoutNoContent.visibility = View.VISIBLE
                    binding.viewNoResult.tvNoResults.text =
                        String.format("%s \"%s\"", "for", keyword)
                }
            } else {
                binding.layoutNoContent.visibility = View.GONE
                binding.layoutEmptyPlaylist.visibility = View.GONE
                binding.loadingView.visibility = View.VISIBLE
                if (playlistListListener != null) {
                    playlistListListener?.setIsShowCreateNewPlaylistBottomLayout(true)
                } else binding.layoutAddNewPlaylistBottom.visibility = View.VISIBLE
                setAdapter()
                setRecyclerView()
            }
        } else {
            onLoadMoreSuccess()
        }
    }

    /**
     * Both add buttons open the same bottom playlist menu. Debounce keeps a fast double tap from
     * opening it twice.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun setOnClickListener() = with(binding) {
        BtnAddNewPlaylistBottom.setOnClickWithDebounce {
            val playlistBottomDialog = DialogBottomPlaylist(
                dataManager,
                this@LearningPlaylistListFragment,
                DialogBottomPlaylist.menuListPlaylist
            )
            playlistBottomDialog.show(
                parentFragmentManager,
                DialogBottomPlaylist::class.java.name
            )
        }
        viewPlayList.BtnAddNewPlaylist.setOnClickWithDebounce {
            val playlistBottomDialog = DialogBottomPlaylist(
                dataManager,
                this@LearningPlaylistListFragment,
                DialogBottomPlaylist.menuListPlaylist
            )
            playlistBottomDialog.show(
                parentFragmentManager,
                DialogBottomPlaylist::class.java.name
            )
        }

        // Only the search action starts a new search. It returns false so the event is not
        // consumed.
        editTextSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                keyword = editTextSearch.text.toString().trim()
                if (keyword == "") {
                    keyword = null
                }
                clearDataAndReload()
                editTextSearch.clearFocus()
                InputMethodUtils.hideSoftKeyboard(hostActivity, editTextSearch)
            }
            false
        }

        // Opens NewFilterActivity with request code 6, passing the type filter and the role filter
        // that matches the current tab.
        btnFilter.setOnClickListener {
            val listFilter = arrayListOf(
                filterPlaylistType,
                if (playlistTabSelected == MY_PLAYLIST) filterMyPlayListRole else filterPlayListForOtherRole
            )
            NewFilterActivity.startActivity(6, hostActivity, this@LearningPlaylistListFragment, listFilter, filterSelected)
        }
    }

    /**
     * Called on each first response. It attaches a new layout manager and the adapter, then
     * registers the load-more check.
     */
    fun setRecyclerView() = with(binding) {
        val layoutManager = LinearLayoutManager(hostActivity)
        rvItemPlaylistList.layoutManager = layoutManager
        rvItemPlaylistList.adapter = adapter
        rvItemPlaylistList.setScrollListenerLoadmore(layoutManager) { first, last ->
            if (!isLoadMore && first <= last + 1 && first != 0 && last != -1) {
                if (baseResponseNext != null) {
                    onLoadMore(baseResponseNext!!)
                    isLoadMore = true
                }
            }
        }
    }

    /**
     * Logs and toasts the message, then passes the error to ServiceResult for its shared handling.
     */
    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(hostActivity, error)
    }

    override fun showLoading() {
        if (!isCallApiSuccess) binding.loadingView.showLoading()
    }

    override fun showRequestNotSuccess(responseCode: Int) {
        ServiceResult.onAlertError(hostActivity, responseCode, dataManager)
    }

    /**
     * Requests the page in baseResponseNext, which is also what the scroll listener passes in. For
     * example, with 10 rows the placeholder goes to index 10 and indexLoading becomes 11. The
     * notify call is posted so it runs after the current scroll callback.
     */
    override fun onLoadMore(page_next: Int) {
        this.page_next = baseResponseNext!!
        playlistList.add(null)
        binding.rvItemPlaylistList.post { adapter.notifyItemInserted(playlistList.size - 1) }
        indexLoading = playlistList.size
        loadData()
    }

    /**
     * The new page has already been appended after the placeholder, so its index stays
     * indexLoading - 1. For example, 10 rows, a placeholder at 10 and 10 new rows give 21 entries,
     * and removing index 10 leaves 20.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onLoadMoreSuccess() {
        if (indexLoading != -1) {
            playlistList.removeAt(indexLoading - 1)
            adapter.addAll(playlistList)
            isLoadMore = false
            indexLoading = -1
        }
    }

    /**
     * Both menu choices open the create screen. The duplicate flag is set only for
     * duplicate_playlist, and the type is 0 in the own tab, else 99.
     */
    override fun onDialogBottomListMenuItemClicked(
        itemClickedName: String,
        playlistContentSetting: PlaylistContentSetting?,
        itemPosition: Int
    ) {
        val isDuplicate = itemClickedName == "duplicate_playlist"
        val type = if (playlistTabSelected == MY_PLAYLIST) 0 else 99
        CreatePlaylistActivity.startCreatePlaylistActivity(
            hostActivity,
            playlistOwnerId,
            type,
            isDuplicate,
            isTeamDashboard,
            false
        )
    }

    /**
     * Reloads on every resume after the first, so changes made on screens opened from here appear
     * when the user comes back.
     */
    override fun onResume() {
        super.onResume()
        if (isFirstResume) {
            isFirstResume = false
        } else {
            clearDataAndReload()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is attached before loadData so it can report results and loading state to
        // this view.
        presenter.attachView(this)
        getArgs()
        // When the view is recreated after data has already loaded, the request is skipped.
        bindUI()
        if (!isCallApiSuccess) {
            loadData()
        }
    }
}
