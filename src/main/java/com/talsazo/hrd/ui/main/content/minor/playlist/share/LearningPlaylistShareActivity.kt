/*
 * Runs the screen for sharing a learning playlist with collaborators, by picking accounts and
 * giving each one a role before posting the result. On creation it reads the playlist id and asks
 * the presenter for the current collaborators. The presenter answers through the
 * LearningPlaylistShareView overrides (setDataAccountCollaborate, setAccountSuggestionList,
 * showAfterPostAccount, afterDeleteAllAccount). Accounts move through three lists held in the view
 * model: suggestions from a paged, debounced search, then "selecting" chips waiting for a role,
 * then "selected" collaborators. Removed collaborators that already exist are queued by id, and
 * the confirm button posts the selected list together with those deletions.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.share

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.R
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.custom.dialog.custom.DialogProgressCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.learningplaylist.Collaborate
import com.talsazo.hrd.data.model.response.success.learningplaylist.DeleteCollaborateAccount
import com.talsazo.hrd.data.model.response.success.learningplaylist.Playlist
import com.talsazo.hrd.data.model.response.success.learningplaylist.PlaylistAccount
import com.talsazo.hrd.data.model.response.success.learningplaylist.PostAccount
import com.talsazo.hrd.data.model.response.success.learningplaylist.PostCollaborateList
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ActivityLearningPlaylistShareBinding
import com.talsazo.hrd.databinding.VhItemListMinimalBinding
import com.talsazo.hrd.databinding.ViewDailogBottomSheetItemListBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setColorStrokeGradientDrawableExt
import com.talsazo.hrd.extension.setOnClickWithDebounce
import com.talsazo.hrd.extension.setScrollListenerLoadmore
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.extension.setTextWatcherAfterTextChanged
import com.talsazo.hrd.extension.toGone
import com.talsazo.hrd.extension.toVisible
import com.talsazo.hrd.helper.MessageFormatHelper
import com.talsazo.hrd.ui.main.content.minor.playlist.share.adapter.SelectedAccountAdapter
import com.talsazo.hrd.ui.main.content.minor.playlist.share.adapter.SelectingAccountAdapter
import com.talsazo.hrd.ui.main.content.minor.playlist.share.adapter.SuggestionAccountAdapter
import com.talsazo.hrd.util.InputMethodUtils
import com.talsazo.hrd.util.LearningPlaylistUtils
import com.talsazo.hrd.util.NetWorkUtils
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.Timer
import javax.inject.Inject
import timber.log.Timber
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements the view contract, so the presenter drives loading, errors and results through the
 * overrides below.
 */
class LearningPlaylistShareActivity : BaseActivity<ActivityLearningPlaylistShareBinding>(),
    LearningPlaylistShareView {

    override fun getViewBinding(): ActivityLearningPlaylistShareBinding =
        ActivityLearningPlaylistShareBinding.inflate(layoutInflater)

    /**
     * Created in onCreate and used by showLoading and hideLoading, so those must not be called
     * before onCreate.
     */
    private lateinit var dialogProgressCustom: DialogProgressCustom
    private val viewModel: LearningPlaylistShareViewModel by viewModel()
    /**
     * Assigned in onCreate before any lazy bottom sheet can be built, because each sheet reads
     * role labels from it.
     */
    private lateinit var dataManager: DataManager

    @Inject
    lateinit var presenter: LearningPlaylistSharePresenter

    private val selectingAccountAdapter by lazy { SelectingAccountAdapter() }
    private val selectedAccountAdapter by lazy { SelectedAccountAdapter() }
    private val suggestionAccountAdapter by lazy { SuggestionAccountAdapter() }

    /**
     * Holds the pending search-debounce task. A new keystroke cancels it, and onDestroy cancels it
     * too.
     */
    private var timer: Timer? = null

    /**
     * Dictionary keys for the roles offered for a non-owner collaborator. Each key is shown and
     * stored as its translated text from dataManager.getDict.
     */
    private val roleGroupListDict: ArrayList<String> = arrayListOf(
        "playlist_admin",
        "content_manager",
        "recommender"
    )

    /**
     * Same as roleGroupListDict but without the recommender role, which is the set offered when
     * editing the playlist owner.
     */
    private val roleGroupListForOwner: ArrayList<String> = arrayListOf(
        "playlist_admin",
        "content_manager"
    )

    /**
     * Role picker for accounts not yet added. Choosing a row only records the translated role name
     * in viewModel.namePosition, which the add button later turns into a group string. Because it
     * is built lazily, the rows are inflated on the first show.
     */
    private val addPositionBottomSheet by lazy {
        BottomSheetDialog(this, R.style.BottomSheetDialogCustom).apply {
            val dialogBinding = ViewDailogBottomSheetItemListBinding.inflate(layoutInflater)
            setContentView(dialogBinding.root)

            BottomSheetBehavior.from(dialogBinding.root.parent as View)

            for (s in roleGroupListDict) {
                val view = VhItemListMinimalBinding.inflate(layoutInflater)
                view.imgItemList.visibility = View.GONE
                view.tvItemListName.text = dataManager.getDict(s)
                view.root.setOnClickListener {
                    viewModel.let {
                        it.namePosition = dataManager.getDict(s)
                    }
                    dismiss()
                }
                dialogBinding.layoutItemList.addView(view.root)
            }
        }
    }

    /**
     * Role picker for an existing non-owner collaborator. It writes the chosen label to
     * namePositionEdit, then converts it into the editCollaborate's groupString. onRefreshList
     * then copies that value onto the matching entry in accountSelectedList and redraws the list.
     */
    private val addPositionBottomSheetEdit by lazy {
        BottomSheetDialog(this, R.style.BottomSheetDialogCustom).apply {
            val dialogBinding = ViewDailogBottomSheetItemListBinding.inflate(layoutInflater)
            setContentView(dialogBinding.root)

            BottomSheetBehavior.from(dialogBinding.root.parent as View)

            for (s in roleGroupListDict) {
                val view = VhItemListMinimalBinding.inflate(layoutInflater)
                view.imgItemList.visibility = View.GONE
                view.tvItemListName.text = dataManager.getDict(s)
                view.root.setOnClickListener {
                    viewModel.let {
                        it.namePositionEdit = dataManager.getDict(s)

                        it.editCollaborate?.groupString =
                            LearningPlaylistUtils.getGroupListFormDict(
                                viewModel.namePositionEdit, dataManager
                            )
                    }
                    onRefreshList()
                    dismiss()
                }
                dialogBinding.layoutItemList.addView(view.root)
            }
        }
    }

    /**
     * Owner variant of the edit picker. It behaves the same way but draws its rows from
     * roleGroupListForOwner, so the owner cannot be given the recommender role here.
     */
    private val addPositionBottomSheetEditOwner by lazy {
        BottomSheetDialog(this, R.style.BottomSheetDialogCustom).apply {
            val dialogBinding = ViewDailogBottomSheetItemListBinding.inflate(layoutInflater)
            setContentView(dialogBinding.root)

            BottomSheetBehavior.from(dialogBinding.root.parent as View)

            for (s in roleGroupListForOwner) {
                val view = VhItemListMinimalBinding.inflate(layoutInflater)
                view.imgItemList.visibility = View.GONE
                view.tvItemListName.text = dataManager.getDict(s)
                view.root.setOnClickListener {
                    viewModel.let {
                        it.namePositionEdit = dataManager.getDict(s)
                        it.editCollaborate?.groupString =
                            LearningPlaylistUtils.getGroupListFormDict(
                                viewModel.namePositionEdit, dataManager
                            )
                    }
                    onRefreshList()
                    dismiss()
                }
                dialogBinding.layoutItemList.addView(view.root)
            }
        }
    }

    /**
     * The order matters. Injection and attachView must come before any presenter call. dataManager
     * must be set before initView reads dictionary text. initBinding must run before initView,
     * initData and initListener, which all use binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activityComponent().inject(this)
        presenter.attachView(this)

        dataManager = dataManagerUtils.getDataManager()

        dialogProgressCustom = DialogProgressCustom(this)

        initValue()
        initBinding()
        initView()
        initData()
        initListener()
    }

    /**
     * Bundle.getInt returns 0 when the extra is absent, so playlistId falls back to 0 if the
     * activity is started without navigate.
     */
    private fun initValue() {
        intent?.extras?.let {
            viewModel.playlistId = it.getInt(EXTRAS_ID)
        }
    }

    /**
     * Inflates a fresh binding, sets the view model as the data-binding variable and makes it the
     * content view. Every later step works on this instance.
     */
    private fun initBinding() {
        binding = ActivityLearningPlaylistShareBinding.inflate(layoutInflater)
        binding.viewModel = viewModel
        setContentView(binding.root)
    }

    /**
     * Only asks for the collaborator list when the network check passes. Otherwise the selected
     * list stays empty until the presenter is called again.
     */
    private fun initData() {
        if (NetWorkUtils.isNetworkAvailable(this, true, dataManager)) {
            presenter.callCollaborateList(viewModel.playlistId)
        }
    }

    private fun initView() {
        // A flexbox row that wraps lets the "selecting" chips flow onto more lines as accounts are
        // picked.
        val layoutManager: FlexboxLayoutManager = FlexboxLayoutManager(this).apply {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
            alignItems = AlignItems.FLEX_START
        }

        binding.accountRecyclerView.layoutManager = layoutManager
        binding.accountRecyclerView.adapter = selectingAccountAdapter
        binding.collaborateRecyclerView.adapter = selectedAccountAdapter

        val linearLayoutManager = LinearLayoutManager(this)
        binding.rvAccountSuggestionList.layoutManager = linearLayoutManager
        // Pagination trigger. It fires only when no page is already loading, the first position is
        // not 0, the last position is valid and the previous response reported a next page. The
        // flag is set after the call so further scroll events are ignored until
        // onAccountSuggestionLoadMoreSuccess clears it.
        binding.rvAccountSuggestionList.setScrollListenerLoadmore(linearLayoutManager) { first, last ->
            if (!isAccountSuggestionLoadMore && first <= last + 1) {
                if (first != 0 && last != RecyclerView.NO_POSITION) {
                    if (accountSuggestionBaseResponseNext != null) {
                        onAccountSuggestionLoadMore()
                        isAccountSuggestionLoadMore = true
                    }
                }
            }
        }
        binding.rvAccountSuggestionList.adapter = suggestionAccountAdapter

        binding.viewBottomClick.apply {
            layoutBottom.visibility = View.VISIBLE

            btnBottomCancel.visibility = View.VISIBLE
            btnBottomCancel.setBackgroundResource(0)
            btnBottomCancel.text = dataManager.getDict("cancel")

            btnBottom.text = dataManager.getDict("confirm")
            btnBottom.setBackgroundResource(R.drawable.bg_black_rad_4)
            btnBottom.setBackgroundTintListExt(dataManager.primaryColor)
            btnBottom.setTextColorExt(R.color.white)
        }

        // Sets the starting role to the translated playlist_admin label, so the add button works
        // before the role sheet is ever opened.
        binding.viewModel?.namePosition = dataManager.getDict("playlist_admin")

        binding.addPositionButton.text = dataManager.getDict("add")

        setToolBarHome(
            binding.toolBarShareToCollab,
            binding.tvTitle,
            dataManager.getDict("share_to_collaborate"),
            dataManager
        )

        binding.toolBarShareToCollab.setBackgroundColorExt(dataManager.headerBackgroundColor)
        binding.addPositionButton.setBackgroundTintListExt(dataManager.primaryColor)

        // The search hint is "please select" followed by a singular, lowercase collaborator label.
        // The same text is rebuilt whenever the selecting list becomes empty again.
        binding.edtSearchSuggestionAccount.hint = String.format(
            "%s %s",
            dataManager.getDict("please_select"),
            MessageFormatHelper.messageChoiceNoShowNumber(
                dataManager.getDict("collaborator").lowercase(), 1
            )
        )

        binding.selectPositionLayout.setColorStrokeGradientDrawableExt(
            2, R.color.gray_medium, R.color.white
        )
    }

    private fun initListener() {
        // The role sheet opens whenever the role field is tapped.
        binding.namePositionTextView.setOnClickWithDebounce {
            addPositionBottomSheet.show()
        }

        // Cancel closes the screen without posting, so pending additions and queued deletions are
        // dropped.
        binding.viewBottomClick.btnBottomCancel.setOnClickWithDebounce {
            finish()
        }

        // Focusing the search field reveals the suggestion panel. dispatchTouchEvent hides it
        // again on a tap outside.
        binding.edtSearchSuggestionAccount.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.emptyViewAccountSuggestion.visibility = View.VISIBLE
            }
        }

        binding.edtSearchSuggestionAccount.apply {
            setTextWatcherAfterTextChanged { s ->
                runOnUiThread {
                    // Cancelling the earlier Timer means that, of keystrokes less than 500 ms
                    // apart, only the last one schedules the closure. The closure gets the typed
                    // text and this activity.
                    timer?.cancel()
                    // Debounce the search input before reloading suggestions
                    timer = Timer().apply {
                        schedule(
                            LearningPlaylistShareActivityInitListenerClosure1x4x1x1(s, this@LearningPlaylistShareActivity),
                            500L
                        )
                    }
                }
            }
        }

        // Builds the post body from every selected collaborator, keeping collaborateId so existing
        // entries can be told apart from new ones. The post is sent only if at least one entry's
        // groupList equals "admin". An empty selection therefore always produces the toast and no
        // request.
        binding.viewBottomClick.btnBottom.setOnClickListener {
            val listPostCollaborate: ArrayList<PostCollaborateList> = arrayListOf()

            for (collaborate in (binding.viewModel?.accountSelectedList ?: arrayListOf())) {
                listPostCollaborate.add(
                    PostCollaborateList(
                        collaborate.collaborateId,
                        collaborate.account.id,
                        collaborate.groupString
                    )
                )
            }

            var have = false

            if (listPostCollaborate.isNotEmpty()) {
                for (item in listPostCollaborate) {
                    if (item.groupList == "admin") {
                        have = true
                        break
                    }
                }
            }

            if (!have) {
                toast(dataManager.getDict("must_have_at_least_one_playlist_admin"))
            } else {
                presenter.callPostAccount(
                    binding.viewModel?.playlistId ?: 0,
                    PostAccount(listPostCollaborate),
                    DeleteCollaborateAccount(binding.viewModel?.accountDeleteIdList)
                )
            }
        }

        // Adds every selecting account with the role chosen in namePosition. If the playlist owner
        // is among them and the role is recommender, nothing is added and a warning naming the
        // owner is shown instead. The loop stops at the owner either way, because only that one
        // account matters for the check.
        binding.addPositionButton.setOnClickListener {
            var waring = false
            viewModel.let {
                if (it.accountSelectingList.isNotEmpty()) {
                    loop@ for (collaborate in it.accountSelectingList) {
                        if (collaborate.account.id == viewModel.playlistOwnerDetail?.id) {
                            if (viewModel.namePosition == dataManager.getDict("recommender")) {
                                waring = true

                                binding.tvWaring.text = String.format("%s (%s)",
                                    dataManager.getDict("cannot_add_recommender_to_playlist_owner"),
                                    "${viewModel.playlistOwnerDetail?.firstName} ${viewModel.playlistOwnerDetail?.lastName}"
                                )
                                binding.tvWaring.setTextColorExt(R.color.color_error_100)
                                binding.tvWaring.visibility = View.VISIBLE
                            }
                            break@loop
                        }
                    }
                }
            }
            if (!waring) {
                binding.tvWaring.visibility = View.GONE

                viewModel.let {
                    if (it.accountSelectingList.isNotEmpty()) {
                        for (collaborate in it.accountSelectingList) {
                            // Each added collaborator keeps its collaborateId, which is null for
                            // accounts that came from suggestions. Its account fields are copied
                            // into a new PlaylistAccount. Its groupString comes from the current
                            // role label, or from an empty string if none is set.
                            it.accountSelectedList.add(
                                Collaborate(
                                    collaborateId = collaborate.collaborateId,
                                    account = PlaylistAccount(
                                        id = collaborate.account.id,
                                        firstName = collaborate.account.firstName,
                                        middleName = collaborate.account.middleName,
                                        lastName = collaborate.account.lastName,
                                        image = collaborate.account.image
                                    ),
                                    groupString = LearningPlaylistUtils.getGroupListFormDict(
                                        viewModel.namePosition ?: "", dataManager
                                    )
                                )
                            )
                        }
                    }
                }
                selectedAccountAdapter.submitList(binding.viewModel?.accountSelectedList)
                selectedAccountAdapter.notifyDataSetChanged()

                // The selecting list is cleared only on success, so a warned attempt keeps the
                // chips for another try with a different role.
                viewModel.accountSelectingList.clear()
                selectingAccountAdapter.notifyDataSetChanged()
            }

            binding.edtSearchSuggestionAccount.hint = String.format(
                "%s %s",
                dataManager.getDict("please_select"),
                MessageFormatHelper.messageChoiceNoShowNumber(
                    dataManager.getDict("collaborator").lowercase(), 1
                )
            )

            // The add button is dimmed and made unclickable once nothing is left to add. The
            // suggestion click handler enables it again.
            if (selectingAccountAdapter.currentList.isEmpty()) {
                binding.addPositionButton.alpha = 0.5F
                binding.addPositionButton.isClickable = false
            }
        }

        // Picking a suggestion resets the search: the text is cleared, focus is dropped and the
        // keyword is set to null. It then moves the account from the suggestion list into the
        // selecting chips. data!! throws if the tapped entry is the null loading placeholder.
        suggestionAccountAdapter.onItemClick = { data ->
            binding.edtSearchSuggestionAccount.text?.clear()
            binding.edtSearchSuggestionAccount.clearFocus()
            accountSuggestionSearchKeyword = null

            viewModel.accountSuggestionList.remove(data)
            suggestionAccountAdapter.submitList(binding.viewModel?.accountSuggestionList)
            suggestionAccountAdapter.notifyDataSetChanged()

            viewModel.accountSelectingList.add(data!!)
            selectingAccountAdapter.submitList(binding.viewModel?.accountSelectingList)
            selectingAccountAdapter.notifyDataSetChanged()

            if (binding.viewModel?.accountSelectingList?.isEmpty() == true) {
                binding.edtSearchSuggestionAccount.hint = String.format(
                    "%s %s",
                    dataManager.getDict("please_select"),
                    MessageFormatHelper.messageChoiceNoShowNumber(
                        dataManager.getDict("collaborator").lowercase(), 1
                    )
                )
            } else {
                // With at least one chip shown, the hint is removed so it does not crowd the
                // chips.
                binding.edtSearchSuggestionAccount.hint = null
            }

            binding.emptyViewAccountSuggestion.toGone()

            InputMethodUtils.hideSoftKeyboard(this, binding.edtSearchSuggestionAccount)

            binding.addPositionButton.alpha = 1F
            binding.addPositionButton.isClickable = true
        }

        /*set position collaborate edit/ remove*/
        selectedAccountAdapter.onItemClick = { collaborate ->

            binding.viewModel?.editCollaborate = collaborate

            val accountID = binding.viewModel?.editCollaborate?.account?.id
            val ownerId = binding.viewModel?.playlistOwnerDetail?.id

            if (accountID == ownerId) {
                addPositionBottomSheetEditOwner.show()
            } else {
                addPositionBottomSheetEdit.show()
            }
        }

        // A collaborator with no collaborateId was only added on this screen, so it goes back to
        // the suggestions. One that already exists has its id queued for deletion on confirm. The
        // suggestions are then reloaded from page 1.
        selectedAccountAdapter.onRemoveClick = { deleteCollaborate ->
            if (deleteCollaborate.collaborateId == null) {
                viewModel.accountSuggestionList.add(deleteCollaborate)
            } else {
                viewModel.accountDeleteIdList.add(deleteCollaborate.collaborateId)
            }

            viewModel.accountSelectedList.remove(deleteCollaborate)
            selectedAccountAdapter.submitList(binding.viewModel?.accountSelectedList)
            selectedAccountAdapter.notifyDataSetChanged()

            clearAccountSuggestionListAndReload()
        }

        // Removing a chip puts the account back into the suggestions. The reload keeps the current
        // search text as the keyword, so the refreshed page still matches what is typed.
        selectingAccountAdapter.onRemoveSelectingAccountClick = { selectingAccount ->
            viewModel.accountSelectingList.remove(selectingAccount)
            viewModel.accountSuggestionList.add(selectingAccount)
            selectingAccountAdapter.submitList(binding.viewModel?.accountSelectingList)
            selectingAccountAdapter.notifyDataSetChanged()

            accountSuggestionSearchKeyword = binding.edtSearchSuggestionAccount.text.toString()
            clearAccountSuggestionListAndReload()

            if (binding.viewModel?.accountSelectingList?.isEmpty() == true) {
                binding.edtSearchSuggestionAccount.hint = String.format(
                    "%s %s",
                    dataManager.getDict("please_select"),
                    MessageFormatHelper.messageChoiceNoShowNumber(
                        dataManager.getDict("collaborator").lowercase(), 1
                    )
                )

                // Once no chips remain, the add button is disabled again, matching its state after
                // a successful add.
                binding.addPositionButton.alpha = 0.5F
                binding.addPositionButton.isClickable = false
            } else {
                binding.edtSearchSuggestionAccount.hint = null
            }
        }

    }

    override fun bindUI() {

    }

    override fun loadData() {

    }

    override fun showLoading() {
        dialogProgressCustom.showDialog()
    }

    override fun hideLoading() {
        dialogProgressCustom.dismissDialog()
    }

    /**
     * Besides the alert, this drops any pending load-more placeholder so the list can paginate
     * again. When no load is pending, the posted call does nothing.
     */
    override fun showRequestNotSuccess(responseCode: Int) {
        ServiceResult.onAlertError(this, responseCode, dataManager)
        binding.rvAccountSuggestionList.post { onAccountSuggestionLoadMoreSuccess() }
    }

    /**
     * Logs the message, shows it as a toast and passes the throwable to ServiceResult. It then
     * clears a pending load-more placeholder, the same as showRequestNotSuccess.
     */
    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(this, error)
        binding.rvAccountSuggestionList.post { onAccountSuggestionLoadMoreSuccess() }
    }

    /**
     * Cancelling the timer first stops a debounced search from firing after the view is detached
     * from the presenter.
     */
    override fun onDestroy() {
        timer?.cancel()
        timer = null
        presenter.detachView()
        super.onDestroy()
    }

    /**
     * Stores the owner so the role rules and warnings can find it. The collaborator list is copied
     * into a new ArrayList that this screen can edit. The adapter gets the owner id, or 0 when the
     * playlist has no owner, before the list is submitted.
     */
    override fun setDataAccountCollaborate(playlistDetail: Playlist) {
        viewModel.playlistOwnerDetail = playlistDetail.owner
        playlistDetail.collaborateList?.let { viewModel.accountSelectedList = ArrayList(it) }
        selectedAccountAdapter.dataManager = dataManager
        selectedAccountAdapter.ownerId = viewModel.playlistOwnerDetail?.id ?: 0
        selectedAccountAdapter.submitList(binding.viewModel?.accountSelectedList)
    }

    /**
     * RESULT_OK tells the caller started through navigate that the sharing changed.
     */
    override fun showAfterPostAccount() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    companion object {
        const val EXTRAS_ID = "EXTRAS_ID"

        /**
         * Starts the screen for a result with request code 999, passing the playlist id under
         * EXTRAS_ID for initValue to read.
         */
        fun navigate(activity: Activity, playlistId: Int) {
            val intent = Intent(activity, LearningPlaylistShareActivity::class.java)
            intent.putExtra(EXTRAS_ID, playlistId)
            activity.startActivityForResult(intent, 999)
        }
    }

    /*Account Suggestion*/
    private var isAccountSuggestionLoadMore = false
    /**
     * Next page number to request. It resets to 1 on a fresh search, and page 1 is the case that
     * uses the full-panel loading state.
     */
    private var accountSuggestionPageNext = 1
    /**
     * One more than the index of the null loading placeholder, or NO_POSITION (-1) when no
     * load-more is pending. The initial -1 is the same idle state.
     */
    private var accountSuggestionIndexLoading = -1
    /**
     * The next page reported by the last response. Null means there are no more pages, so
     * scrolling triggers nothing.
     */
    private var accountSuggestionBaseResponseNext: Int? = null
    /**
     * Search text passed to the suggestion request. It is null after a suggestion is picked, and
     * it is refreshed from the search field when a chip is removed.
     */
    var accountSuggestionSearchKeyword: String? = null

    /**
     * Appends a null entry as the loading row and records size, which is its index plus one.
     * Example: with 20 items the placeholder sits at index 20 and accountSuggestionIndexLoading
     * becomes 21. The !! assumes the scroll listener already checked that a next page exists.
     */
    private fun onAccountSuggestionLoadMore() {
        accountSuggestionPageNext = accountSuggestionBaseResponseNext!!
        viewModel.accountSuggestionList.add(null)
        binding.rvAccountSuggestionList.post {
            suggestionAccountAdapter.notifyItemInserted(viewModel.accountSuggestionList.lastIndex)
        }
        accountSuggestionIndexLoading = viewModel.accountSuggestionList.size
        callAccountSuggestionList()
    }

    /**
     * Starts the suggestions again from page 1. It also clears the load-more state, so a stale
     * placeholder index cannot remove a real item later.
     */
    fun clearAccountSuggestionListAndReload() {
        accountSuggestionPageNext = 1
        isAccountSuggestionLoadMore = false
        accountSuggestionIndexLoading = RecyclerView.NO_POSITION
        viewModel.accountSuggestionList.clear()
        callAccountSuggestionList()
    }

    /**
     * Removes the placeholder at accountSuggestionIndexLoading - 1. The new page was appended
     * after the placeholder, so that index still points at it. Example: with index 21, after 20
     * new items are added, removeAt(20) drops the null row. The list is then resubmitted and
     * pagination is unlocked.
     */
    private fun onAccountSuggestionLoadMoreSuccess() {
        if (accountSuggestionIndexLoading != RecyclerView.NO_POSITION) {
            viewModel.accountSuggestionList.removeAt(accountSuggestionIndexLoading - 1)
            suggestionAccountAdapter.submitList(binding.viewModel?.accountSuggestionList)
            suggestionAccountAdapter.notifyDataSetChanged()

            binding.emptyViewAccountSuggestion.toVisible()

            isAccountSuggestionLoadMore = false
            accountSuggestionIndexLoading = RecyclerView.NO_POSITION
        }
    }

    /**
     * Sends both the selected and the selecting lists along with the request, next to the page and
     * keyword. When offline, it posts the success handler instead, so a pending placeholder does
     * not stay stuck.
     */
    private fun callAccountSuggestionList() {
        if (NetWorkUtils.isNetworkAvailable(this, true, dataManager)) {
            presenter.callAccountSuggestionList(
                viewModel.playlistId,
                viewModel.accountSelectedList,
                viewModel.accountSelectingList,
                accountSuggestionPageNext,
                accountSuggestionSearchKeyword
            )
        } else {
            binding.rvAccountSuggestionList.post { onAccountSuggestionLoadMoreSuccess() }
        }
    }

    /**
     * Results are always appended. Page 1 follows a clear, so it is submitted directly. Later
     * pages go through onAccountSuggestionLoadMoreSuccess, which removes the placeholder before
     * resubmitting.
     */
    override fun setAccountSuggestionList(
        accountSuggestionList: List<Collaborate>,
        baseResponseNext: Int?
    ) {
        accountSuggestionBaseResponseNext = baseResponseNext

        viewModel.accountSuggestionList.addAll(accountSuggestionList)

        if (accountSuggestionPageNext == 1) {
            suggestionAccountAdapter.submitList(binding.viewModel?.accountSuggestionList)
            suggestionAccountAdapter.notifyDataSetChanged()
        } else {
            onAccountSuggestionLoadMoreSuccess()
        }
    }

    /**
     * The panel-wide loading view is shown only for page 1. Later pages show the placeholder row
     * instead. The work runs on the main thread whichever thread calls it.
     */
    override fun playlistAccountSuggestionShowLoading() {
        runOnUiThread {
            if (accountSuggestionPageNext == 1) {
                binding.emptyViewAccountSuggestion.showLoading()
            }
        }
    }

    /**
     * Mirrors the show-loading rule: only page 1 switches the panel back to its content.
     */
    override fun playlistAccountSuggestionHideLoading() {
        runOnUiThread {
            if (accountSuggestionPageNext == 1) {
                binding.emptyViewAccountSuggestion.showContent()
            }
        }
    }

    /**
     * Finds the first selected entry whose account id matches editCollaborate's account, copies
     * the new groupString onto it and redraws the list. Nothing happens if editCollaborate or its
     * account is null.
     */
    private fun onRefreshList() {
        loop@ for (index in 0 until viewModel.accountSelectedList.size) {
            viewModel.editCollaborate?.account?.let {
                if (viewModel.accountSelectedList[index].account.id == it.id) {
                    viewModel.accountSelectedList[index].groupString =
                        viewModel.editCollaborate?.groupString

                    selectedAccountAdapter.submitList(binding.viewModel?.accountSelectedList)
                    selectedAccountAdapter.notifyDataSetChanged()
                    break@loop
                }
            }
        }
    }

    /**
     * When a finger lifts while the suggestion panel is shown, the panel closes unless the touch
     * landed on the panel or on the search field. Closing it also clears focus and hides the
     * keyboard. Raw screen coordinates are compared with global visible rectangles, so both use
     * screen space. The event is always passed on afterwards.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            if (binding.emptyViewAccountSuggestion.visibility == View.VISIBLE) {
                val frameRect = Rect()
                val editRect = Rect()
                binding.emptyViewAccountSuggestion.getGlobalVisibleRect(frameRect)
                binding.edtSearchSuggestionAccount.getGlobalVisibleRect(editRect)

                if (!(frameRect.contains(event.rawX.toInt(), event.rawY.toInt()) || editRect.contains(
                        event.rawX.toInt(),
                        event.rawY.toInt()
                    ))
                ) {
                    binding.edtSearchSuggestionAccount.clearFocus()
                    InputMethodUtils.hideSoftKeyboard(this, binding.edtSearchSuggestionAccount)
                    binding.emptyViewAccountSuggestion.visibility = View.GONE
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * Ends the screen with RESULT_OK, in the same way as a successful post.
     */
    override fun afterDeleteAllAccount() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * The toolbar home arrow acts as back. The event is still handed to the superclass afterwards.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

}
