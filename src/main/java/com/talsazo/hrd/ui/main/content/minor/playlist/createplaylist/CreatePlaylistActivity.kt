/*
 * Runs a form screen that creates, duplicates or renames a learning playlist and passes the
 * request to an injected presenter. Intent extras set the starting mode. bindUI then fills texts
 * and listeners, and loadData asks the presenter for the first page of template playlists and/or
 * accounts. Those results come back through the CreatePlaylistView callbacks and fill paged
 * RecyclerView dropdowns. When started with playlistType 99, the screen first shows a type step:
 * personal for a chosen account, or public after a confirm dialog. It then switches the same
 * layout to the name step by changing playlistType in place. Mutable fields such as playlistType,
 * playlistOwnerId, tagSelectedList and the chosen template or account drive both the visible
 * layout and the Next button, so the code re-runs setNextBtn after changing them.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.createplaylist

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.talsazo.hrd.R
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.custom.dialog.custom.DialogNewAlertCustom2
import com.talsazo.hrd.custom.dialog.custom.DialogProgressCustom
import com.talsazo.hrd.custom.view.TextViewCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.base.BaseTagType
import com.talsazo.hrd.data.model.response.success.learningplaylist.CreatePlaylistRequest
import com.talsazo.hrd.data.model.response.success.learningplaylist.DuplicatePlaylistRequest
import com.talsazo.hrd.data.model.response.success.learningplaylist.Playlist
import com.talsazo.hrd.data.model.response.success.learningplaylist.PlaylistAccount
import com.talsazo.hrd.data.model.response.success.learningplaylist.UpdatePlaylistRequest
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ActivityCreatePlaylistBinding
import com.talsazo.hrd.databinding.ViewPlaylistSelectPlaylistTypeBinding
import com.talsazo.hrd.databinding.ViewTagForSelectBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setButtonTintListExt
import com.talsazo.hrd.extension.setColorStrokeGradientDrawableExt
import com.talsazo.hrd.extension.setScrollListenerLoadmore
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.extension.setTextWatcherAfterTextChanged
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.selecttag.SelectTagActivity
import com.talsazo.hrd.ui.main.content.minor.playlist.LearningPlaylistActivity
import com.talsazo.hrd.util.InputMethodUtils
import com.google.gson.Gson
import java.util.Locale
import java.util.Timer
import javax.inject.Inject
import timber.log.Timber
import org.json.JSONArray

/**
 * Acts as the presenter's view and as the listener for both dropdown adapters and the public-type
 * confirm dialog, so taps and network results all come back into this one activity's fields.
 */
class CreatePlaylistActivity : BaseActivity<ActivityCreatePlaylistBinding>(),
    CreatePlaylistView,
    PlaylistTemplateAdapter.PlaylistTemplateListener,
    PlaylistSelectAccountToShareAdapter.SelectAccountToShareListener,
    DialogNewAlertCustom2.ClickListener {

    /**
     * Injected in onCreate by activityComponent().inject, so it must not be read before that call.
     */
    @Inject
    lateinit var presenter: CreatePlaylistPresenter

    /**
     * Assigned in onCreate before bindUI; every dictionary lookup, colour and user setting on this
     * screen reads from it.
     */
    private lateinit var dataManager: DataManager
    private lateinit var dialogProgressCustom: DialogProgressCustom

    /**
     * Present only in edit mode, from startEditPlaylistNameActivity; the edit branch of the Next
     * click uses it with !! for its id and isMixedImage.
     */
    private var playlist: Playlist? = null
    /**
     * Read with Bundle.getInt, so it becomes 0 when the extra is absent, as in edit mode. It is
     * overwritten with the chosen account's id on the personal path and set to null just before a
     * public request is built.
     */
    private var playlistOwnerId: Int? = null
    /**
     * Value 99 puts the screen in the type-selection step. Picking a type rewrites this to 0 or 1,
     * which then chooses texts, layout and the request payload. Value 1 selects the public wording
     * and a null owner.
     */
    private var playlistType = 99
    private var isDuplicatePlaylist = false
    private var isTeamDashboard = false
    /**
     * False when a template arrives in the intent. In that case the template dropdown gets no
     * listeners and the field is locked in setDict.
     */
    private var isCanSelectTemplate = true
    private var isFromAddContent = false
    /**
     * Holds ACTION_NEW_PLAYLIST or ACTION_EDIT_PLAYLIST from the intent, or an empty string; with
     * an empty string the Next click sends nothing.
     */
    private var currentAction = ""
    /**
     * Replaced wholesale by onActivityResult or by the edited playlist's tags. Its ids are mapped
     * into the create and update requests, with a null id sent as 0.
     */
    private var tagSelectedList = arrayListOf<BaseTagType.TagContent>()

    /**playlistTemplate**/
    internal var playlistTemplate: Playlist? = null
    /**
     * Search text for the template dropdown; null asks the presenter for the unfiltered list.
     */
    internal var playlistTemplateSearchKeyword: String? = null
    /**
     * Backing list handed to the template adapter. A null entry is a temporary loading row
     * appended during load-more.
     */
    private var playlistTemplateList = arrayListOf<Playlist?>()
    /**
     * Page number sent on the next template request. The value 1 also means "fresh list", which
     * rebuilds the adapter and toggles the empty-view loader.
     */
    private var playlistTemplatePageNext = 1
    /**
     * Next page number from the last template response; null stops the scroll listener from
     * requesting more.
     */
    private var playlistTemplateBaseResponseNext: Int? = null
    @Inject
    lateinit var playlistTemplateAdapter: PlaylistTemplateAdapter
    /**
     * Guards against starting a second load-more while one is pending; it is reset when the page
     * arrives or the request fails.
     */
    private var isPlaylistTemplateLoadMore = false
    /**
     * -1 when no load-more is pending; otherwise one past the index of the null loading row.
     */
    private var playlistTemplateIndexLoading = -1
    /**
     * Single debounce timer shared by the template and account search fields, so a keystroke in
     * either field cancels whichever search is still pending.
     */
    private var timer: Timer? = null

    /**playlistAccount**/
    private var isFromPlaylistForOther = false
    /**
     * Account picked in the personal branch; setNextBtn needs it non-null before Next is clickable
     * for personal type.
     */
    internal var playlistAccountToShare: PlaylistAccount? = null
    internal var playlistAccountSearchKeyword: String? = null
    private var playlistAccountList = arrayListOf<PlaylistAccount?>()
    /**
     * Same paging roles as the template counterparts: page 1 means a fresh list, the index is -1
     * when idle, and a null next stops paging.
     */
    private var playlistAccountPageNext = 1
    private var playlistAccountIndexLoading = -1
    private var playlistAccountBaseResponseNext: Int? = null
    @Inject
    lateinit var playlistSelectAccountToShareAdapter: PlaylistSelectAccountToShareAdapter
    private var isPlaylistAccountLoadMore = false
    /**
     * 99 means neither radio has set a choice yet; the Personal and Public listeners write 0 or 1,
     * which the Next click and setNextBtn branch on.
     */
    private var playlistTypeSelected = 99

    companion object {
        private const val EXTRAS_IS_FROM_ADD_CONTENT = "EXTRAS_IS_FROM_ADD_CONTENT"
        private const val EXTRAS_OWNER_PLAYLIST_ID = "EXTRAS_OWNER_PLAYLIST_ID"
        private const val EXTRAS_PLAYLIST_TYPE = "EXTRAS_PLAYLIST_TYPE"
        private const val EXTRAS_PLAYLIST = "EXTRAS_PLAYLIST"
        private const val EXTRAS_IS_DUPLICATE = "EXTRAS_IS_DUPLICATE"
        private const val EXTRAS_IS_TEAM_DASHBOARD = "EXTRAS_IS_TEAM_DASHBOARD"
        private const val EXTRAS_PLAYLIST_TEMPLATE = "EXTRAS_PLAYLIST_TEMPLATE"
        private const val EXTRAS_CURRENT_ACTION = "EXTRAS_CURRENT_ACTION"
        private const val ACTION_NEW_PLAYLIST = "ACTION_NEW_PLAYLIST"
        private const val ACTION_EDIT_PLAYLIST = "ACTION_EDIT_PLAYLIST"
        /**
         * Milliseconds a search field must stay unchanged before the debounced search task runs.
         */
        private const val DELAY = 500L

        /**
         * Launches the screen in new-playlist mode for result with request code 999. Passing a
         * template locks the template field, and isFromSelectPlaylist is stored under the
         * add-content key, which changes how the screen finishes.
         */
        fun startCreatePlaylistActivity(
            activity: Activity,
            playlistOwnerId: Int,
            playlistType: Int,
            isDuplicatePlaylist: Boolean,
            isTeamDashboard: Boolean = false,
            isFromSelectPlaylist: Boolean = false,
            playlistTemplate: Playlist? = null
        ) {
            activity.startActivityForResult(
                Intent(
                    activity,
                    CreatePlaylistActivity::class.java
                ).apply {
                    putExtra(EXTRAS_OWNER_PLAYLIST_ID, playlistOwnerId)
                    putExtra(EXTRAS_PLAYLIST_TYPE, playlistType)
                    putExtra(EXTRAS_IS_DUPLICATE, isDuplicatePlaylist)
                    putExtra(EXTRAS_IS_TEAM_DASHBOARD, isTeamDashboard)
                    putExtra(EXTRAS_IS_FROM_ADD_CONTENT, isFromSelectPlaylist)
                    putExtra(EXTRAS_CURRENT_ACTION, ACTION_NEW_PLAYLIST)
                    putExtra(EXTRAS_PLAYLIST_TEMPLATE, playlistTemplate)
                }, 999
            )
        }

        /**
         * Launches edit mode with only the playlist and action extras. The other flags fall back
         * to Bundle defaults (false or 0), and playlistType is taken from the playlist itself.
         */
        fun startEditPlaylistNameActivity(
            activity: Activity,
            playlist: Playlist,
        ) {
            activity.startActivityForResult(
                Intent(
                    activity,
                    CreatePlaylistActivity::class.java
                ).apply {
                    putExtra(EXTRAS_PLAYLIST, playlist)
                    putExtra(EXTRAS_CURRENT_ACTION, ACTION_EDIT_PLAYLIST)
                }, 999
            )
        }
    }

    /**
     * Order matters: injection must precede attachView, dataManager and the extras must be set
     * before bindUI reads them, and loadData comes last so results arrive into views that are
     * already configured.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent().inject(this)
        presenter.attachView(this)
        dataManager = dataManagerUtils.getDataManager()
        dialogProgressCustom = DialogProgressCustom(this)
        getIntentExtras()
        bindUI()
        loadData()
    }

    /**
     * Reads all mode flags in one pass; if the intent has no extras, every field keeps its initial
     * value, including playlistType 99.
     */
    private fun getIntentExtras() {
        intent.extras?.let { extras ->
            playlistOwnerId = extras.getInt(EXTRAS_OWNER_PLAYLIST_ID)
            playlist = extras.getParcelable(EXTRAS_PLAYLIST)
            // An edited playlist's own type wins over the extra, so edit mode never lands on the
            // type step.
            playlistType = playlist?.playlistType ?: extras.getInt(EXTRAS_PLAYLIST_TYPE)
            isFromAddContent = extras.getBoolean(EXTRAS_IS_FROM_ADD_CONTENT)
            isTeamDashboard = extras.getBoolean(EXTRAS_IS_TEAM_DASHBOARD)
            currentAction = extras.getString(EXTRAS_CURRENT_ACTION) ?: ""
            isDuplicatePlaylist = extras.getBoolean(EXTRAS_IS_DUPLICATE)
            playlistTemplate = extras.getParcelable(EXTRAS_PLAYLIST_TEMPLATE)
            isCanSelectTemplate = playlistTemplate == null
            // Recorded once from the starting type; later changes to playlistType do not update
            // it.
            isFromPlaylistForOther = playlistType == 99
        }
    }

    /**
     * Template pages are fetched only when duplicating, and account pages only at the type step;
     * both can load together when a duplicate starts at type selection.
     */
    override fun loadData() {
        if (isDuplicatePlaylist) callGetTemplateList()
        if (playlistType == 99) callGetPlaylistAccountList()
    }

    /**
     * setBottomLayout must run before setNextBtn, because setting a click listener makes a view
     * clickable; calling setNextBtn last keeps the disabled state when the form is incomplete.
     */
    override fun bindUI() {
        setViewVisible()
        setToolsBarDict()
        setDict()
        initListener()
        setBottomLayout()
        setNextBtn()
    }

    /**
     * Switches between three layouts: the type chooser when playlistType is 99, otherwise the name
     * form with either the template picker and duplicate warning, or the tag picker.
     */
    private fun setViewVisible() {
        binding.apply {
            if (playlistType == 99) {
                layoutSelectPlaylistType.root.visibility = View.VISIBLE
                layoutInputPlaylistName.visibility = View.GONE
            } else {
                layoutSelectPlaylistType.root.visibility = View.GONE
                layoutInputPlaylistName.visibility = View.VISIBLE
                if (isDuplicatePlaylist) {
                    layoutSelectPlaylist.visibility = View.VISIBLE
                    layoutLearningPlaylistTag.visibility = View.GONE
                    tvPlaylistDescription.visibility = View.VISIBLE
                    setDuplicateWarningDict()
                } else {
                    layoutSelectPlaylist.visibility = View.GONE
                    layoutLearningPlaylistTag.visibility = View.VISIBLE
                    tvPlaylistDescription.visibility = View.GONE
                    setTagLayout()
                }
            }
        }
    }

    /**
     * Builds the toolbar title from dictionary templates. For example, a new duplicate of type 1
     * fills "duplicate_xx" with the "public_playlist" text; edit mode uses "edit_xx" and the type
     * step uses "playlist_type".
     */
    private fun setToolsBarDict() {
        binding.apply {
            toolBarLearningPlaylist.setBackgroundColorExt(dataManager.headerBackgroundColor)
            val title = if (currentAction == ACTION_EDIT_PLAYLIST) {
                if (playlistType == 1) {
                    String.format(dataManager.getDict("edit_xx"), dataManager.getDict("public_playlist"))
                } else
                    String.format(dataManager.getDict("edit_xx"), dataManager.getDict("personal_playlist"))
            } else if (playlistType == 99)
                dataManager.getDict("playlist_type")
            else {
                if (isDuplicatePlaylist) {
                    if (playlistType == 1) {
                        String.format(
                            dataManager.getDict("duplicate_xx"),
                            dataManager.getDict("public_playlist")
                        )
                    } else {
                        String.format(
                            dataManager.getDict("duplicate_xx"),
                            dataManager.getDict("personal_playlist")
                        )
                    }
                } else {
                    if (playlistType == 1) {
                        String.format(
                            dataManager.getDict("new_xx"),
                            dataManager.getDict("public_playlist")
                        )
                    } else {
                        String.format(
                            dataManager.getDict("new_xx"),
                            dataManager.getDict("personal_playlist")
                        )
                    }
                }
            }
            setToolBarHome(
                toolBarLearningPlaylist,
                tvTitle,
                dataManager.getDict(title),
                dataManager
            )
        }
    }

    /**
     * The two nested apply receivers let unqualified view names resolve against either the main
     * binding or the type-selection sub-binding, with the inner binding searched first.
     */
    private fun setDict() = binding.layoutSelectPlaylistType.apply {
        binding.apply {
            //Select Playlist
            tvTitleSelectPlaylist.text = dataManager.getDict("select_learning_playlist")
            edtSelectPlaylist.hint = String.format(
                dataManager.getDict("select_xx"),
                dataManager.getDict("learning_playlist")
            )
            backgroundSelectPlaylist.setColorStrokeGradientDrawableExt(2, R.color.gray_medium)

            //Input Playlist
            tvTitleName.text =
                String.format(dataManager.getDict("xx_name"), dataManager.getDict("learning_playlist"))
            edtName.hint = String.format(
                dataManager.getDict("input_xx_name"),
                dataManager.getDict("learning_playlist").lowercase(Locale.getDefault())
            )
            edtName.setColorStrokeGradientDrawableExt(2, R.color.gray_medium)
            edtName.setText(playlist?.name)
            // Counter text uses "%d/%s %s"; an existing 12-character name gives "12/200" followed
            // by the dictionary's character-limit word.
            textLimitCharacterName.text = String.format(
                "%d/%s %s",
                playlist?.name?.length ?: 0,
                "200",
                dataManager.getDict("character_limit")
            )
            tvTitleDesc.text = dataManager.getDict("description")
            edtDesc.hint = String.format(
                dataManager.getDict("input_xx"),
                dataManager.getDict("description").lowercase(Locale.getDefault())
            )
            edtDesc.setColorStrokeGradientDrawableExt(2, R.color.gray_medium)
            edtDesc.setText(playlist?.desc)
            textLimitCharacterDesc.text = String.format(
                "%d/%s %s",
                playlist?.desc?.length ?: 0,
                "2000",
                dataManager.getDict("character_limit")
            )
            btnBottomCancel.text = dataManager.getDict("cancel")
            // Cancel goes through onBackPressed, so in add-content mode it still reports
            // RESULT_OK.
            btnBottomCancel.setOnClickListener { onBackPressed() }

            //Set Tag
            tvTitleTag.text = dataManager.getDict("tag")
            // Tapping the tag box opens the tag picker with the current selection; the picked list
            // comes back through onActivityResult.
            layoutTag.setColorStrokeGradientDrawableExt(2, R.color.gray_medium)
            layoutTag.setOnClickListener {
                SelectTagActivity.startActivity(
                    this@CreatePlaylistActivity,
                    tagSelectedList,
                    "",
                    true
                )
            }

            tvTitleSelectPlaylistType.text = dataManager.getDict("select_playlist_type")
            edtSelectAccountToShare.hint = dataManager.getDict("select_user")
            tvTitlePersonal.text = dataManager.getDict("personal")
            tvPersonalDescription.text = dataManager.getDict("personal_type_desc")
            tvTitlePublic.text = dataManager.getDict("public")
            tvPublicDescription.text = dataManager.getDict("public_type_desc")
            tvSelectPersonal.text = dataManager.getDict("select_user_to_be_playlist_owner")
            // Appends a one-character span coloured with the configured red to mark the person
            // picker as required.
            SpannableString("*").also { redStar ->
                val color = Color.parseColor(dataManager.getRedColor())
                redStar.setSpan(ForegroundColorSpan(color), 0, redStar.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                tvSelectPersonal.append(redStar)
            }

            //PlaylistTemplate
            playlistTemplate?.let { template ->
                binding.edtName.setText(template.name)
                // Counters are recomputed from the field text here, because the template's name
                // and description replace any values set above.
                binding.textLimitCharacterName.text = String.format(
                    "%d/%s %s",
                    binding.edtName.text?.length ?: 0,
                    "200",
                    dataManager.getDict("character_limit")
                )
                binding.edtDesc.setText(template.desc ?: "")
                binding.textLimitCharacterDesc.text = String.format(
                    "%d/%s %s",
                    binding.edtDesc.text?.length ?: 0,
                    "2000",
                    dataManager.getDict("character_limit")
                )
                // A template passed in the intent cannot be changed: the field is made inert, the
                // dropdown icon is hidden and the frame is dimmed.
                edtSelectPlaylist.apply {
                    setText(template.name)
                    isClickable = false
                    isCursorVisible = false
                    isFocusable = false
                    isFocusableInTouchMode = false
                }
                binding.icDropDown.visibility = View.GONE
                binding.backgroundSelectPlaylist.alpha = 0.5f
            }
        }
    }

    /**
     * Only the name watcher re-runs setNextBtn, because the description never takes part in the
     * enable rule.
     */
    private fun initListener() {
        binding.apply {
            edtName.setTextWatcherAfterTextChanged {
                textLimitCharacterName.text = String.format(
                    "%d/%s %s",
                    it?.length ?: 0,
                    "200",
                    dataManager.getDict("character_limit")
                )
                setNextBtn()
            }
            edtDesc.setTextWatcherAfterTextChanged {
                textLimitCharacterDesc.text = String.format(
                    "%d/%s %s",
                    it?.length ?: 0,
                    "2000",
                    dataManager.getDict("character_limit")
                )
            }
            if (isDuplicatePlaylist && isCanSelectTemplate) setSelectPlaylistTemplateListener()
            if (playlistType == 99) setSelectAccountToShareListener()
        }
    }

    /**
     * Each keystroke cancels the pending timer and schedules a fresh task DELAY ms later with the
     * typed text. A burst of typing therefore schedules only one task, 500 ms after the last
     * change.
     */
    private fun setSelectPlaylistTemplateListener() {
        binding.apply {
            edtSelectPlaylist.setTextWatcherAfterTextChanged {
                runOnUiThread {
                    timer?.cancel()
                    timer = Timer()
                    timer?.schedule(
                        CreatePlaylistActivitySetSelectPlaylistTemplateListenerClosure1x1x1x1(it, this@CreatePlaylistActivity),
                        DELAY
                    )
                }
            }
            // Focus or a tap on the frame opens the dropdown list; dispatchTouchEvent closes it
            // when a tap lands outside.
            edtSelectPlaylist.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) emptyViewPlaylistTemplate.visibility = View.VISIBLE
            }
            backgroundSelectPlaylist.setOnClickListener {
                emptyViewPlaylistTemplate.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Sets up the account search (same debounce as the template field) and the two type radios.
     * The radios exclude each other by hand because each listener unchecks the other.
     */
    private fun setSelectAccountToShareListener() {
        binding.layoutSelectPlaylistType.apply {
            edtSelectAccountToShare.setTextWatcherAfterTextChanged {
                runOnUiThread {
                    timer?.cancel()
                    timer = Timer()
                    timer?.schedule(
                        CreatePlaylistActivitySetSelectAccountToShareListenerClosure1x1x1x1(it, this@CreatePlaylistActivity),
                        DELAY
                    )
                }
            }
            edtSelectAccountToShare.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) emptyViewPlaylistAccount.visibility = View.VISIBLE
            }
            backgroundSelectAccountToShare.setOnClickListener {
                emptyViewPlaylistAccount.visibility = View.VISIBLE
            }
            radioBtnPersonal.setButtonTintListExt(dataManager.primaryColor)
            // Unchecking Personal only hides the person dropdown; playlistTypeSelected changes
            // only when Public's listener writes 1.
            radioBtnPersonal.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    radioBtnPublic.isChecked = false
                    layoutDropDownSelectPersonToShare.visibility = View.VISIBLE
                    playlistTypeSelected = 0
                    setNextBtn()
                } else layoutDropDownSelectPersonToShare.visibility = View.GONE
            }
            layoutPersonal.setOnClickListener {
                radioBtnPersonal.isChecked = true
                radioBtnPublic.isChecked = false
            }

            // When public playlists are disabled, Public gets no checked listener and no frame
            // click listener, so playlistTypeSelected can never become 1.
            if (dataManager.userGeneratedPublicPlaylistIsEnabled) {
                radioBtnPublic.setButtonTintListExt(dataManager.primaryColor)
                radioBtnPublic.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        radioBtnPersonal.isChecked = false
                        playlistTypeSelected = 1
                        setNextBtn()
                    }
                }
                layoutPublic.setOnClickListener {
                    radioBtnPersonal.isChecked = false
                    radioBtnPublic.isChecked = true
                }
            } else {
                tvTitlePublic.setTextColorExt(dataManager.buttonDisableColor)
                tvPublicDescription.setTextColorExt(dataManager.buttonDisableColor)
                radioBtnPublic.setButtonTintListExt(dataManager.buttonDisableColor)
                radioBtnPublic.isClickable = false
            }
            // Checking Personal last runs its listener when the state actually changes, so the
            // screen opens with the person dropdown shown and playlistTypeSelected at 0.
            radioBtnPersonal.isChecked = true
        }
    }

    /**
     * Appends a null loading row and records size, not the row's index, as the marker. With 10
     * items the null goes to index 10 and the marker becomes 11; the next page is requested with
     * the stored next page number.
     */
    private fun onPlaylistTemplateLoadMore() {
        playlistTemplatePageNext = playlistTemplateBaseResponseNext!!
        playlistTemplateList.add(null)
        binding.rvItemPlaylistTemplateList.post {
            playlistTemplateAdapter.notifyItemInserted(playlistTemplateList.lastIndex)
        }
        playlistTemplateIndexLoading = playlistTemplateList.size
        callGetTemplateList()
    }

    /**
     * New results are appended after the loading row, so the marker minus one still points at it.
     * With 10 items, the null at 10 and 10 new rows at 11–20, removeAt(10) drops the loader. When
     * no load-more is pending this does nothing.
     */
    private fun onPlaylistTemplateLoadMoreSuccess() {
        if (playlistTemplateIndexLoading != -1) {
            playlistTemplateList.removeAt(playlistTemplateIndexLoading - 1)
            playlistTemplateAdapter.addAll(playlistTemplateList)
            isPlaylistTemplateLoadMore = false
            playlistTemplateIndexLoading = -1
        }
    }

    /**
     * Same placeholder and marker scheme as the template load-more, applied to the account list.
     */
    private fun onPlaylistAccountLoadMore() {
        playlistAccountPageNext = playlistAccountBaseResponseNext!!
        playlistAccountList.add(null)
        binding.layoutSelectPlaylistType.rvItemPlaylistAccountList.post {
            playlistSelectAccountToShareAdapter.notifyItemInserted(playlistAccountList.lastIndex)
        }
        playlistAccountIndexLoading = playlistAccountList.size
        callGetPlaylistAccountList()
    }

    /**
     * Drops the account loading row and clears the load-more guards; showError and
     * showRequestNotSuccess also call it so a failed page does not leave a stuck loader.
     */
    private fun onPlaylistAccountLoadMoreSuccess() {
        if (playlistAccountIndexLoading != -1) {
            playlistAccountList.removeAt(playlistAccountIndexLoading - 1)
            playlistSelectAccountToShareAdapter.addAll(playlistAccountList)
            isPlaylistAccountLoadMore = false
            playlistAccountIndexLoading = -1
        }
    }

    /**
     * When tags are hidden by settings, the whole tag section disappears. Otherwise an edited
     * playlist's tags seed tagSelectedList and are drawn as chips; with no tags, a hint is shown.
     */
    private fun setTagLayout() {
        binding.apply {
            if (dataManager.tagMaterialIsDisplay) {
                if (dataManager.tagMaterialIsRequired) iconTagRequire.visibility = View.VISIBLE
                else iconTagRequire.visibility = View.GONE
                if (!playlist?.tagList.isNullOrEmpty()) {
                    tvTagSelect.visibility = View.GONE
                    layoutFlexboxItemTag.visibility = View.VISIBLE
                    tagSelectedList = playlist?.tagList ?: arrayListOf()
                    setTagListView()
                } else {
                    tvTagSelect.visibility = View.VISIBLE
                    layoutFlexboxItemTag.visibility = View.GONE
                    tvTagSelect.hint = String.format(
                        dataManager.getDict("input_xx"),
                        dataManager.getDict("tag")
                    )
                }
            } else layoutLearningPlaylistTag.visibility = View.GONE
        }
    }

    /**
     * Rebuilds every chip from tagSelectedList after clearing the flexbox, so calling it
     * repeatedly never duplicates chips.
     */
    private fun setTagListView() {
        binding.apply {
            layoutFlexboxItemTag.visibility = View.VISIBLE
            layoutFlexboxItemTag.removeAllViews()
            tagSelectedList.forEach { tag ->
                val tagItem = ViewTagForSelectBinding.inflate(layoutInflater).apply {
                    tvTagName.text = tag.name
                    tvTagName.setBackgroundResource(R.drawable.bg_tag_selected)
                    tvTagName.setTextColorExt(R.color.black)
                    tvTagName.setBackgroundTintListExt(R.color.black)
                }
                layoutFlexboxItemTag.addView(tagItem.root)
            }
        }
    }

    /**
     * Sets the Next label and its single click handler. The handler reads playlistType and
     * playlistTypeSelected at click time, so in-place step changes reuse the same listener.
     */
    private fun setBottomLayout(): TextViewCustom {
        binding.apply {
            btnNext.setTextColorExt(R.color.white)
            btnNext.isAllCaps = false
            val shareToOtherBottomCreatePlaylist: String? = when (currentAction) {
                ACTION_EDIT_PLAYLIST -> {
                    dataManager.getDict("save")

                }
                else -> {
                    if (playlistType == 99) {
                        dataManager.getDict("next")
                    } else {
                        if (isDuplicatePlaylist) {
                            dataManager.getDict("duplicate")
                        } else {
                            dataManager.getDict("next")
                        }
                    }
                }
            }
            btnNext.text = shareToOtherBottomCreatePlaylist
            btnNext.setOnClickListener {
                //Create / Edit Playlist
                val name = edtName.text.trim().toString()
                // Name and description are trimmed before sending; tag ids are copied into fresh
                // ArrayLists for the request objects.
                val desc = edtDesc.text.trim().toString()
                val tagIds = tagSelectedList.map { it.id ?: 0 }.toMutableList()
                if (currentAction == ACTION_EDIT_PLAYLIST) {
                    playlist!!.let {
                        val requestEdit = UpdatePlaylistRequest(
                            name = name,
                            desc = desc,
                            tagList = ArrayList(tagIds),
                            isMixedImage = it.isMixedImage
                        )
                        presenter.callUpdateLearningPlayList(it.id, requestEdit)
                    }
                } else if (currentAction == ACTION_NEW_PLAYLIST) {
                    // At the type step the click does not submit. Personal moves to the name step
                    // for the chosen account, and Public first asks for confirmation through the
                    // dialog.
                    when (playlistType) {
                        99 -> {
                            when (playlistTypeSelected) {
                                0 -> {
                                    playlistType = 0
                                    // Safe to dereference only because setNextBtn keeps Next
                                    // unclickable for personal type until an account is chosen.
                                    playlistOwnerId = playlistAccountToShare!!.id
                                    setDuplicateWarningDict()
                                    setToolsBarDict()
                                    setViewVisible()
                                    btnNext.text = if (isDuplicatePlaylist) {
                                        dataManager.getDict("duplicate")
                                    } else {
                                        dataManager.getDict("next")
                                    }
                                    setNextBtn()
                                }
                                1 -> {
                                    val description = dataManager.getDict("warning_select_public_type")
                                    val allDes = String.format(
                                        "%s <br><br>%s",
                                        description,
                                        dataManager.getDict("warning_change_playlist_public_type")
                                    )
                                    DialogNewAlertCustom2(this@CreatePlaylistActivity, dataManager).showDialog(
                                        dataManager.getDict("playlist_type"),
                                        allDes,
                                        dataManager.getDict("confirm"),
                                        dataManager.getDict("cancel"),
                                        this@CreatePlaylistActivity
                                    )
                                }
                            }
                        }
                        else -> {
                            // Public playlists are sent without an owner, and isFollowable below
                            // is true only for type 1.
                            if (playlistType == 1) playlistOwnerId = null
                            if (isDuplicatePlaylist) {
                                // With no template chosen, the duplicate click sends nothing.
                                playlistTemplate?.let {
                                    val duplicateRequest = DuplicatePlaylistRequest(
                                        name = name,
                                        desc = desc,
                                        playlistType = playlistType,
                                        templatePlaylistId = it.id,
                                        owner = playlistOwnerId,
                                        isFollowable = playlistType == 1
                                    )
                                    presenter.callCreateLearningPlaylistByDuplicate(duplicateRequest)
                                }
                            } else {
                                val requestCreate = CreatePlaylistRequest(
                                    name = name,
                                    desc = desc,
                                    owner = playlistOwnerId,
                                    playlistType = playlistType,
                                    tagList = ArrayList(tagIds),
                                    isFollowable = playlistType == 1
                                )
                                presenter.callCreateLearningPlaylist(requestCreate)
                            }
                        }
                    }
                }
            }
            return btnNext
        }
    }

    /**
     * Picks the duplicate warning: type 1 uses the public text, an owner id equal to the signed-in
     * userId uses the own-personal text, and any other owner, including null, gets the for-others
     * text.
     */
    private fun setDuplicateWarningDict() {
        binding.apply {
            tvPlaylistDescription.text = when {
                playlistType == 1 -> String.format(
                    "%s %s",
                    dataManager.getDict("warning_user_duplicate_public"),
                    dataManager.getDict("duplicate_general_info")
                )
                (playlistOwnerId != null && playlistOwnerId == dataManager.userId) -> String.format(
                    "%s %s %s",
                    dataManager.getDict("warning_user_personal_duplicate"),
                    dataManager.getDict("update_not_affect"),
                    dataManager.getDict("duplicate_general_info")
                )
                else -> String.format(
                    "%s %s",
                    dataManager.getDict("warning_personal_duplicate_for_others"),
                    dataManager.getDict("update_not_affect")
                )
            }
        }
    }

    /**
     * Enable rule: at the type step, Personal needs an account and Public is enabled outright.
     * Duplicating needs a name and a template. Otherwise a name is needed, plus at least one tag
     * when tags are required. For example, name "A" with no tags is enabled only when tags are
     * optional.
     */
    private fun setNextBtn() : TextViewCustom {
        binding.apply {
            val buttonEnable = when {
                playlistType == 99 -> if (playlistTypeSelected == 0) playlistAccountToShare != null
                else playlistTypeSelected == 1
                isDuplicatePlaylist -> (edtName.text.toString() != "") && (playlistTemplate != null)
                else -> if (dataManager.tagMaterialIsRequired) (edtName.text.toString() != "") && (tagSelectedList.isNotEmpty()) else (edtName.text.toString() != "")
            }
            btnNext.apply {
                // Disabling works by turning off clickability and tinting grey; the click listener
                // stays attached.
                if (buttonEnable) {
                    setBackgroundTintListExt(dataManager.primaryColor)
                    isClickable = true
                } else {
                    setBackgroundTintListExt(dataManager.buttonDisableColor)
                    isClickable = false
                }
            }
            return btnNext
        }
    }

    override fun hideLoading() {
        dialogProgressCustom.dismissDialog()
    }

    override fun showLoading() {
        dialogProgressCustom.showDialog()
    }

    /**
     * Clears any pending load-more rows before showing the error, so the lists can page again.
     */
    override fun showRequestNotSuccess(responseCode: Int) {
        onPlaylistTemplateLoadMoreSuccess()
        onPlaylistAccountLoadMoreSuccess()
        ServiceResult.onAlertError(this, responseCode, dataManager)
    }

    /**
     * Logs and shows the throwable's message, then delegates to ServiceResult for further
     * handling.
     */
    override fun showError(error: Throwable) {
        onPlaylistTemplateLoadMoreSuccess()
        onPlaylistAccountLoadMoreSuccess()
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(this, error)
    }

    //get Template
    private fun callGetTemplateList() = presenter.callGetTemplateList(
        playlistTemplatePageNext,
        playlistTemplateSearchKeyword
    )

    /**
     * Resets paging to page 1 and empties the shared list before requesting, so the result path
     * rebuilds the adapter with the same list object.
     */
    internal fun clearPlaylistTemplateListAndReload() {
        playlistTemplatePageNext = 1
        isPlaylistTemplateLoadMore = false
        playlistTemplateIndexLoading = -1
        setNextBtn()
        playlistTemplateList.clear()
        callGetTemplateList()
    }

    /**
     * Results are turned back into JSON text and parsed by Gson into the list type given by the
     * TypeToken closure. Page 1 rebinds the adapter and RecyclerView; later pages only remove the
     * loading row.
     */
    override fun setPlaylistTemplateResult(baseResponseList: BaseResponseList) {
        baseResponseList.let {
            playlistTemplateBaseResponseNext = it.next
            playlistTemplateList.addAll(
                Gson().fromJson(
                    JSONArray(it.results).toString(),
                    CreatePlaylistActivitySetPlaylistTemplateResultInlinedFromJsonArrayTokenTypeClosure().type
                )
            )
            if (playlistTemplatePageNext == 1) {
                setPlaylistTemplateAdapter()
                setPlaylistTemplateRecyclerView()
            } else onPlaylistTemplateLoadMoreSuccess()
        }
    }

    /**
     * Runs on the UI thread so callers on other threads can use it; only page 1 shows the
     * full-view loader, while later pages rely on the loading row.
     */
    override fun playlistTemplateListShowLoading() = runOnUiThread { if (playlistTemplatePageNext == 1) binding.emptyViewPlaylistTemplate.showLoading() }

    override fun playlistTemplateListHideLoading() {
        runOnUiThread {
            if (playlistTemplatePageNext == 1) {
                binding.emptyViewPlaylistTemplate.showContent()
            }
        }
    }

    private fun setPlaylistTemplateAdapter() {
        playlistTemplateAdapter.setAdapter(dataManager, playlistTemplateList)
        playlistTemplateAdapter.setListener(this)
    }

    /**
     * Creates a new layout manager and scroll listener on each page-1 result. Load-more fires once
     * visibleItemCount <= lastVisibleItem + 1 (for example 20 <= 19 + 1), provided neither value
     * is zero or -1, no load is pending and a next page exists.
     */
    private fun setPlaylistTemplateRecyclerView() {
        val layoutManager = LinearLayoutManager(this)
        binding.rvItemPlaylistTemplateList.apply {
            setLayoutManager(layoutManager)
            setAdapter(playlistTemplateAdapter)
            setScrollListenerLoadmore(layoutManager) { visibleItemCount, lastVisibleItem ->
                val currentVisibleItemCount = Integer.valueOf(visibleItemCount.toInt())
                // The guard flag is set right after onPlaylistTemplateLoadMore starts the request,
                // blocking further triggers until the page arrives or fails.
                val currentLastVisibleItem = Integer.valueOf(lastVisibleItem.toInt())
                if (!isPlaylistTemplateLoadMore && currentVisibleItemCount <= (currentLastVisibleItem + 1) && currentVisibleItemCount != 0) if (
                    currentLastVisibleItem != -1) if (playlistTemplateBaseResponseNext != null) {onPlaylistTemplateLoadMore(); isPlaylistTemplateLoadMore = true}
            }
        }
    }

    /**
     * Stores the choice and resets the list with no keyword so the dropdown reopens unfiltered. It
     * then copies the name and description into the form; setNextBtn runs again because the reset
     * ran it before the name was filled.
     */
    override fun onTemplateItemClickListener(playlist: Playlist) {
        binding.apply {
            edtSelectPlaylist.clearFocus()
            playlistTemplateSearchKeyword = null
            playlistTemplate = playlist
            clearPlaylistTemplateListAndReload()
            emptyViewPlaylistTemplate.visibility = View.GONE
            edtSelectPlaylist.setText(playlist.name)
            edtName.setText(playlist.name)
            edtDesc.setText(playlist.desc)
            setNextBtn()
            InputMethodUtils.hideSoftKeyboard(this@CreatePlaylistActivity, edtSelectPlaylist)
        }
    }

    //GetAccount
    private fun callGetPlaylistAccountList() = presenter.callGetPlaylistAccountList(playlistAccountPageNext, playlistAccountSearchKeyword)

    /**
     * Same reset as the template list, for the account dropdown.
     */
    internal fun clearPlaylistAccountListAndReload() {
        playlistAccountPageNext = 1
        isPlaylistAccountLoadMore = false
        playlistAccountIndexLoading = -1
        setNextBtn()
        playlistAccountList.clear()
        callGetPlaylistAccountList()
    }

    /**
     * Mirrors setPlaylistTemplateResult for accounts: stores next, parses the JSON results, and
     * rebuilds on page 1 or clears the loading row otherwise.
     */
    override fun setPlaylistAccountResult(baseResponseList: BaseResponseList) {
        baseResponseList.let {
            playlistAccountBaseResponseNext = it.next
            playlistAccountList.addAll(
                Gson().fromJson(
                    JSONArray(it.results).toString(),
                    CreatePlaylistActivitySetPlaylistAccountResultInlinedFromJsonArrayTokenTypeClosure().type
                )
            )
            if (playlistAccountPageNext == 1) {
                setPlaylistAccountAdapter()
                setPlaylistAccountRecyclerView()
            } else onPlaylistAccountLoadMoreSuccess()
        }
    }

    /**
     * Page-1-only loader for the account dropdown, posted to the UI thread.
     */
    override fun playlistAccountListShowLoading() = runOnUiThread { if (playlistAccountPageNext == 1) binding.layoutSelectPlaylistType.emptyViewPlaylistAccount.showLoading() }

    override fun playlistAccountListHideLoading() {
        runOnUiThread {
            if (playlistAccountPageNext == 1) {
                binding.layoutSelectPlaylistType.emptyViewPlaylistAccount.showContent()
            }
        }
    }

    private fun setPlaylistAccountAdapter() {
        playlistSelectAccountToShareAdapter.setAdapter(dataManager, playlistAccountList)
        playlistSelectAccountToShareAdapter.setListener(this)
    }

    /**
     * Same load-more trigger and guard as the template list, bound to the account RecyclerView.
     */
    private fun setPlaylistAccountRecyclerView() {
        val layoutManager = LinearLayoutManager(this)
        binding.layoutSelectPlaylistType.rvItemPlaylistAccountList.apply {
            setLayoutManager(layoutManager)
            setAdapter(playlistSelectAccountToShareAdapter)
            setScrollListenerLoadmore(layoutManager) { visibleItemCount, lastVisibleItem ->
                val currentVisibleItemCount = Integer.valueOf(visibleItemCount.toInt())
                val currentLastVisibleItem = Integer.valueOf(lastVisibleItem.toInt())
                if (!isPlaylistAccountLoadMore && currentVisibleItemCount <= (currentLastVisibleItem + 1) && currentVisibleItemCount != 0) if (
                    currentLastVisibleItem != -1) if (playlistAccountBaseResponseNext != null) {onPlaylistAccountLoadMore(); isPlaylistAccountLoadMore = true}
            }
        }
    }

    /**
     * Shows the account as "first last" in the field, then hides the dropdown and keyboard.
     */
    override fun onAccountItemClickListener(playlistAccount: PlaylistAccount) {
        binding.layoutSelectPlaylistType.apply {
            edtSelectAccountToShare.clearFocus()
            playlistAccountSearchKeyword = null
            playlistAccountToShare = playlistAccount
            clearPlaylistAccountListAndReload()
            emptyViewPlaylistAccount.visibility = View.GONE
            edtSelectAccountToShare.setText("${playlistAccount.firstName} ${playlistAccount.lastName}")
            setNextBtn()
            InputMethodUtils.hideSoftKeyboard(this@CreatePlaylistActivity, edtSelectAccountToShare)
        }
    }

    /**
     * The if/else is an expression and apply runs on its result, so finish() runs in both
     * branches. Add-content mode returns RESULT_OK; otherwise the new playlist screen opens for
     * playlist.id.
     */
    override fun onCreatePlaylistSuccess(playlist: Playlist) =
        if (isFromAddContent) {
            setResult(RESULT_OK)
        } else {
            LearningPlaylistActivity.startPlaylistActivity(
                this, playlist.id, true
            )
        }.apply { finish() }

    /**
     * Edit success returns result code 12 to the caller and closes.
     */
    override fun onUpdatePlaylistSuccess(playlist: Playlist) {
        setResult(12)
        finish()
    }

    /**
     * Only results with request code 18, RESULT_OK and non-null data are read as a tag selection;
     * anything else leaves the tags unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 18 && resultCode == RESULT_OK && data != null) {
            tagSelectedList = data.getParcelableArrayListExtra("KEY_SELECTED_TAG_LIST") ?: arrayListOf()
            setNextBtn()
            if (tagSelectedList.isNotEmpty()) binding.tvTagSelect.visibility = View.GONE
            else {
                binding.tvTagSelect.visibility = View.VISIBLE
                binding.layoutFlexboxItemTag.visibility = View.GONE
                binding.tvTagSelect.hint = String.format(
                    dataManager.getDict("input_xx"),
                    dataManager.getDict("tag")
                )
            }
            // The tag view is rebuilt only when tags are selected, so an empty selection keeps
            // the flexbox hidden.
            if (tagSelectedList.isNotEmpty()) setTagListView()
        }
    }

    /**
     * The dialog confirm is the only path from the type step to public; it sets type 1 and redraws
     * the toolbar, warning, layout and button.
     */
    override fun onDialogAlertNewConfirmButtonClicked(textHeader: String) {
        playlistType = 1
        setDuplicateWarningDict()
        setToolsBarDict()
        setViewVisible()
        binding.btnNext.text = if (isDuplicatePlaylist) {
            dataManager.getDict("duplicate")
        } else {
            dataManager.getDict("next")
        }
        setNextBtn()
    }

    override fun onDialogAlertNewCancelButtonClicked() {}

    /**
     * On finger-up outside both an open dropdown and its trigger frame, the dropdown closes and
     * the keyboard hides. Only the first visible dropdown is checked, and the event is always
     * passed on, so taps still reach their views.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        binding.apply {
            if (event.action == MotionEvent.ACTION_UP) {
                when {
                    emptyViewPlaylistTemplate.visibility == View.VISIBLE -> {
                        val outRect = Rect()
                        val outRect2 = Rect()
                        emptyViewPlaylistTemplate.getGlobalVisibleRect(outRect)
                        backgroundSelectPlaylist.getGlobalVisibleRect(outRect2)
                        if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt()) && !outRect2.contains(
                                event.rawX.toInt(), event.rawY.toInt()
                            )
                        ) {
                            binding.edtSelectPlaylist.apply {
                                clearFocus()
                                InputMethodUtils.hideSoftKeyboard(this@CreatePlaylistActivity, this)
                            }
                            emptyViewPlaylistTemplate.visibility = View.GONE
                        }
                    }
                    binding.layoutSelectPlaylistType.emptyViewPlaylistAccount.visibility == View.VISIBLE -> {
                        val outRect = Rect()
                        val outRect2 = Rect()
                        binding.layoutSelectPlaylistType.emptyViewPlaylistAccount.getGlobalVisibleRect(outRect)
                        binding.layoutSelectPlaylistType.backgroundSelectAccountToShare.getGlobalVisibleRect(
                            outRect2
                        )
                        if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt()) && !outRect2.contains(
                                event.rawX.toInt(), event.rawY.toInt()
                            )
                        ) {
                            binding.layoutSelectPlaylistType.edtSelectAccountToShare.apply {
                                clearFocus()
                                InputMethodUtils.hideSoftKeyboard(this@CreatePlaylistActivity, this)
                            }
                            binding.layoutSelectPlaylistType.emptyViewPlaylistAccount.visibility = View.GONE
                        }
                    }
                }
            }
            return super.dispatchTouchEvent(event)
        }
    }

    /**
     * Home returns to the type step when the screen started there and has moved on;
     * setBottomLayout resets the label before setNextBtn re-applies the enable rule. super is
     * called in both cases.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            if (isFromPlaylistForOther && playlistType != 99) {
                playlistType = 99
                setViewVisible()
                setToolsBarDict()
                setBottomLayout()
                setNextBtn()
            } else onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * In add-content mode, leaving by back still reports RESULT_OK, the same code a successful
     * create sends.
     */
    override fun onBackPressed() {
        if (isFromAddContent) setResult(RESULT_OK)
        super.onBackPressed()
    }

    /**
     * Cancelling the timer keeps a pending debounced search from running after the presenter is
     * detached.
     */
    override fun onDestroy() {
        timer?.cancel()
        presenter.detachView()
        super.onDestroy()
    }

    override fun getViewBinding(): ActivityCreatePlaylistBinding =
        ActivityCreatePlaylistBinding.inflate(layoutInflater)
}
