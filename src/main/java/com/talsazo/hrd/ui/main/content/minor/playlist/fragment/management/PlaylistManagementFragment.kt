/*
 * Reads a playlist, the user's group list and a few flags from its arguments, builds two
 * expandable content sections, and asks the presenter for the playlist detail once the view
 * exists. The presenter answers through the PlaylistManagementView callbacks. setPlaylistDetail
 * fills the header and asks for the first content page; setContentPlaylist and
 * setSecondContentList append each page to the lists the adapters were given; the update and
 * delete callbacks patch single rows. Menu picks from DialogBottomPlaylist return through
 * onDialogBottomListMenuItemClicked, which reads isMenuForSecondList, set when the menu was
 * opened, to know which list a removal is for. The group codes in groupList decide which controls,
 * menus and second list appear.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.fragment.management

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.base.mvp.BaseFragment
import com.talsazo.hrd.custom.dialog.custom.DialogBottomPlaylist
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.success.learningplaylist.Playlist
import com.talsazo.hrd.data.model.response.success.learningplaylist.PlaylistContentSetting
import com.talsazo.hrd.data.model.response.success.learningplaylist.PlaylistGroup
import com.talsazo.hrd.data.model.response.success.learningplaylist.UpdatePlaylistRequestImage
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ViewLearningPlaylistCurriculumBinding
import com.talsazo.hrd.databinding.ViewSessionExpandBinding
import com.talsazo.hrd.extension.setImageCenterCrop
import com.talsazo.hrd.extension.setImageProfile
import com.talsazo.hrd.helper.MessageFormatHelper
import com.talsazo.hrd.ui.main.content.minor.playlist.collaborator.CollaboratorActivity
import com.talsazo.hrd.ui.main.content.minor.playlist.createplaylist.CreatePlaylistActivity
import com.talsazo.hrd.ui.main.search.newsearch.SearchSuggestionActivity
import com.talsazo.hrd.util.DateTimeUtils
import com.talsazo.hrd.util.LearningPlaylistUtils
import com.talsazo.hrd.util.NetWorkUtils
import com.google.gson.Gson
import javax.inject.Inject
import timber.log.Timber

/**
 * Curriculum tab of the playlist manage page: the playlist header (cover, name, description,
 * tags, collaborators) and its contents, which admins can sort by dragging and change or remove
 * through each row's menu; below, the pending requests or recommendations of the user's role.
 */
class PlaylistManagementFragment : BaseFragment<ViewLearningPlaylistCurriculumBinding>(), PlaylistManagementView,
    DialogBottomPlaylist.ClickListener {

    /**
     * Attached in onViewCreated and detached in onDestroyView, so its callbacks only arrive while
     * the view exists.
     */
    @Inject lateinit var presenter: PlaylistManagementPresenter
    /**
     * Shows contentList, the playlist's own curriculum; setContentSection configures it in bindUI.
     */
    @Inject lateinit var adapterContentPlaylistManagement: PlaylistManagementContentAdapter
    /**
     * Shows secondContentList, the pending requests or recommendations, and is configured only
     * when secondListRequestType is not null.
     */
    @Inject lateinit var adapterSecondListManagement: PlaylistManagementContentAdapter

    /**
     * Set in onCreate from dataManagerUtils and used for dictionary texts, colours and adapter
     * setup.
     */
    lateinit var dataManager: DataManager
    /**
     * Comes from the arguments in onCreate and is replaced by the fetched detail in
     * setPlaylistDetail, so later clicks use the fresh copy.
     */
    private lateinit var playlist: Playlist
    /**
     * The user's role codes for this playlist; isAdmin, secondListRequestType and both menu
     * builders read it.
     */
    private var groupList = arrayListOf<PlaylistGroup>()
    private var isStartFromManagePage = false
    /**
     * Stays 0 when the arguments carry no owner id.
     */
    private var playlistOwnerId = 0
    private var isFromPlaylistForOtherTab = false
    /**
     * The host activity if it implements NotiUpdate, else null; it is told after every successful
     * delete.
     */
    private var notiUpdate: NotiUpdate? = null

    /**
     * Filled page by page and cleared in setPlaylistDetail before page 1 is requested again.
     */
    private val contentList = arrayListOf<PlaylistContentSetting>()
    private val secondContentList = arrayListOf<PlaylistContentSetting>()
    /**
     * Next page number from the last reply; null hides See more and stops further loads.
     */
    private var contentPageNext: Int? = null
    private var secondPageNext: Int? = null
    /**
     * Records which list the open menu belongs to, because the pick comes back through one
     * callback for both lists.
     */
    private var isMenuForSecondList = false

    companion object {
        private const val ARGS_PLAYLIST_DETAIL = "ARGS_PLAYLIST_DETAIL"
        private const val ARGS_PLAYLIST_GROUP_LIST = "ARGS_PLAYLIST_GROUP_LIST"
        private const val ARGS_IS_START_FROM_MANAGE_PAGE = "ARGS_IS_START_FROM_MANAGE_PAGE"
        private const val ARGS_PLAYLIST_OWNER_ID = "ARGS_PLAYLIST_OWNER_ID"
        private const val ARGS_IS_FROM_CREATE_FOR_OTHER = "ARGS_IS_FROM_CREATE_FOR_OTHER"

        /** Request types of the playlist request list: 1 = ask-to-add requests, 2 = recommendations. */
        private const val REQUEST_TYPE_REQUEST = 1
        private const val REQUEST_TYPE_RECOMMEND = 2

        /** The add-content menu's entries and the search's playlist request type (99 adds at once). */
        private val ADD_CONTENT_REQUEST_TYPES = mapOf("add_content" to 99, "ask_to_add_content" to REQUEST_TYPE_REQUEST, "recommend" to REQUEST_TYPE_RECOMMEND)

        /**
         * Packs everything into arguments so onCreate can rebuild the fragment's state from them.
         */
        fun newInstance(
            playlist: Playlist, groupList: ArrayList<PlaylistGroup>, isStartFromManagePage: Boolean,
            playlistOwnerId: Int?, isFromPlaylistForOtherTab: Boolean = false
        ) = PlaylistManagementFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARGS_PLAYLIST_DETAIL, playlist)
                putParcelableArrayList(ARGS_PLAYLIST_GROUP_LIST, groupList)
                putBoolean(ARGS_IS_START_FROM_MANAGE_PAGE, isStartFromManagePage)
                // With a null id the key is left out, and onCreate reads the default 0.
                playlistOwnerId?.let { putInt(ARGS_PLAYLIST_OWNER_ID, it) }
                putBoolean(ARGS_IS_FROM_CREATE_FOR_OTHER, isFromPlaylistForOtherTab)
            }
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ViewLearningPlaylistCurriculumBinding.inflate(inflater, container, false)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement NotiUpdate gives null, and deletes then notify no one.
        notiUpdate = context as? NotiUpdate
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injects the presenter and both adapters before any of them is used.
        fragmentComponent().inject(this)
        dataManager = dataManagerUtils.getDataManager()
        arguments?.let {
            // newInstance always puts the playlist; without it the non-null assertion throws.
            playlist = it.getParcelable(ARGS_PLAYLIST_DETAIL)!!
            // A missing list gives an empty groupList: not admin, no second list and no add menu.
            groupList = it.getParcelableArrayList(ARGS_PLAYLIST_GROUP_LIST) ?: arrayListOf()
            isStartFromManagePage = it.getBoolean(ARGS_IS_START_FROM_MANAGE_PAGE)
            playlistOwnerId = it.getInt(ARGS_PLAYLIST_OWNER_ID, 0)
            isFromPlaylistForOtherTab = it.getBoolean(ARGS_IS_FROM_CREATE_FOR_OTHER)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaches before bindUI and loadData so the detail reply finds a view.
        presenter.attachView(this)
        bindUI()
        loadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detachView()
    }

    /**
     * Read again on every use, so it always follows the current groupList.
     */
    private val isAdmin get() = groupList.any { it.code == "admin" }

    /** Owner alone sees the requests sent to them; a recommender sees their recommendations. */
    private val secondListRequestType: Int?
        get() = when {
            // For example, groups [owner] give 1, so the owner sees requests sent to them.
            groupList.size == 1 && groupList.first().code == "owner" -> REQUEST_TYPE_REQUEST
            // For example, [owner, recommender] is not a lone owner and has no admin or content
            // manager, so it gives 2; [admin, recommender] gives null and there is no second list.
            groupList.none { it.code == "admin" || it.code == "content manager" } && groupList.any { it.code == "recommender" } -> REQUEST_TYPE_RECOMMEND
            else -> null
        }

    /**
     * Sets up the sections once. The curriculum section is always built; the second section stays
     * hidden until a page with rows arrives.
     */
    override fun bindUI() {
        binding.btnStartLearning.visibility = View.GONE
        binding.progressBarBottomLayout.visibility = View.GONE
        binding.emptyView.BtnAddNewPlaylist.visibility = View.GONE
        binding.emptyView.tvDescriptionAddPlaylist.text = dataManager.getDict("no_content")
        setContentSection(binding.layoutSessionExpandAllPlayList, adapterContentPlaylistManagement, contentList, null, false)
        binding.layoutSessionExpandSecondContentList.root.visibility = View.GONE
        secondListRequestType?.let {
            // Request type 2 takes the "recommend" header and type 1 takes "pending".
            val dict = if (it == REQUEST_TYPE_RECOMMEND) "recommend" else "pending"
            setContentSection(binding.layoutSessionExpandSecondContentList, adapterSecondListManagement, secondContentList, dict, true)
        }
        binding.layoutSessionExpandAllPlayList.btnSeemore.setOnClickListener {
            // No next page means nothing more to load; updateSection also hides the button then.
            contentPageNext?.let { presenter.callPlaylistContentList(playlist.id, it) }
        }
        binding.layoutSessionExpandSecondContentList.btnSeemore.setOnClickListener {
            // The role is read again at click time; null ignores the click.
            val requestType = secondListRequestType ?: return@setOnClickListener
            secondPageNext?.let { presenter.callSecondContentList(playlist.id, it, requestType) }
        }
    }

    private fun setContentSection(
        section: ViewSessionExpandBinding, adapter: PlaylistManagementContentAdapter,
        list: ArrayList<PlaylistContentSetting>, secondListDict: String?, isSecondList: Boolean
    ) {
        // Only admins reorder and edit the playlist's own contents.
        val canManage = !isSecondList && isAdmin
        // canManage is true only for an admin's curriculum; the second flag is also true for every
        // second-list section.
        adapter.setAdapter(hostActivity, dataManager, list, canManage, canManage || isSecondList, secondListDict, groupList, playlist.playlistType)
        adapter.setClickListener(object : PlaylistManagementContentAdapter.Listener {
            override fun onItemMove(movedContentId: Int, toPosition: Int) {
                // Sends the moved content id and its new position so the server keeps the new
                // order.
                presenter.callLearningPlaylistContentSort(playlist.id, movedContentId, toPosition)
            }

            override fun onItemBtnMoreClicked(playlistContentSetting: PlaylistContentSetting, isRecommend: Boolean, position: Int) {
                // Remembered so a removal picked from this menu goes to the right delete call.
                isMenuForSecondList = isSecondList
                // The menu depends on role, on removability (null counts as not removable) and on
                // which list the row is in.
                val menuList = LearningPlaylistUtils.getDashboardContentMenuList(
                    groupList, playlistContentSetting.isRemovable ?: false, isSecondList
                )
                DialogBottomPlaylist(dataManager, this@PlaylistManagementFragment, menuList, playlistContentSetting, position)
                    .show(childFragmentManager, DialogBottomPlaylist::class.java.name)
            }
        })
        // A null dict means the curriculum section, headed "curriculum".
        section.tvSessionName.text = dataManager.getDict(secondListDict ?: "curriculum")
        section.rvItemExpandableLayout.layoutManager = LinearLayoutManager(hostActivity)
        section.rvItemExpandableLayout.adapter = adapter
        // Toggles the section open and shut; it starts expanded at the end of this method.
        section.btnExpand.setOnClickListener { section.expandableLayout.toggle(true) }
        // The curriculum's add icon offers the ways this role may add content, through the search.
        val addMenu = if (isSecondList) arrayListOf() else LearningPlaylistUtils.getAddContentMenuList(groupList, playlist.playlistType)
        // The second list never gets an add icon, and a role with no add entries hides it too.
        section.icBtnAddNewPlaylistSection.visibility = if (addMenu.isEmpty()) View.GONE else View.VISIBLE
        section.icBtnAddNewPlaylistSection.setOnClickListener {
            DialogBottomPlaylist(dataManager, this@PlaylistManagementFragment, addMenu).show(childFragmentManager, DialogBottomPlaylist::class.java.name)
        }
        section.expandableLayout.expand(true)
        if (canManage) {
            // Up and down drags only, attached only when canManage; onMove returns the adapter's
            // answer on whether the move happened.
            ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
                override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) =
                    adapter.onItemMove(viewHolder.adapterPosition, target.adapterPosition)

                // Swipe directions are 0, so nothing is swiped.
                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
            }).attachToRecyclerView(section.rvItemExpandableLayout)
        }
    }

    override fun loadData() {
        // Without a network nothing is requested and the sections stay empty.
        if (NetWorkUtils.isNetworkAvailable(hostActivity, true, dataManager)) {
            // The reply arrives in setPlaylistDetail.
            presenter.callLearningPlaylistDetail(playlist.id)
        }
    }

    override fun setPlaylistDetail(playlist: Playlist) {
        // Replaces the argument copy so button handlers and content calls use the fetched detail.
        this.playlist = playlist
        binding.apply {
            imgItem.setImageCenterCrop(playlist.image)
            btnEditPicture.visibility = if (isAdmin) View.VISIBLE else View.GONE
            // Remove is offered only to admins and only when a cover exists.
            btnRemovePicture.visibility = if (isAdmin && playlist.image != null) View.VISIBLE else View.GONE
            btnEditPicture.setOnClickListener {
                isMenuForSecondList = false
                // A one-entry "mixed" menu; the pick sends an image update with null and true,
                // while the remove button below sends null and false.
                DialogBottomPlaylist(dataManager, this@PlaylistManagementFragment, arrayListOf("mixed"))
                    .show(childFragmentManager, DialogBottomPlaylist::class.java.name)
            }
            btnRemovePicture.setOnClickListener {
                presenter.callUpdateImageLearningPlayList(playlist.id, UpdatePlaylistRequestImage(null, false))
            }

            tvPlaylistName.text = playlist.name
            btnEditName.visibility = if (isAdmin) View.VISIBLE else View.GONE
            btnEditName.setOnClickListener { CreatePlaylistActivity.startEditPlaylistNameActivity(hostActivity, playlist) }

            tvPlaylistDescription.text = playlist.desc.orEmpty()
            tvPlaylistDescription.visibility = if (playlist.desc.isNullOrEmpty()) View.GONE else View.VISIBLE
            // Cuts the description to three lines with a read_more toggle.
            if (!playlist.desc.isNullOrEmpty()) makeTextViewResizable(tvPlaylistDescription, 3, dataManager.getDict("read_more"), true, false)

            // Tags without a name are dropped: names a, null and b show as "a, b".
            val tags = playlist.tagList.orEmpty().mapNotNull { it.name }
            layoutItemTag.visibility = if (tags.isEmpty()) View.GONE else View.VISIBLE
            tvTag.text = tags.joinToString(", ")

            val collaborators = playlist.collaborateList.orEmpty()
            // The count is the full collaborator total, though at most four avatars are shown.
            tvCollaboratorsAmount.text = MessageFormatHelper.messageChoice(dataManager.getDict("collaborator_unit"), collaborators.size)
            // Fills the four avatars in order: with two collaborators, imgStack1 and imgStack2
            // show and the other two are gone.
            listOf(imgStack1, imgStack2, imgStack3, imgStack4).forEachIndexed { index, image ->
                val collaborator = collaborators.getOrNull(index)
                image.visibility = if (collaborator == null) View.GONE else View.VISIBLE
                image.setImageProfile(collaborator?.account?.image)
            }
            layoutImageStack4.visibility = if (collaborators.size >= 4) View.VISIBLE else View.GONE
            layoutCollaborators.setOnClickListener { CollaboratorActivity.startActivity(hostActivity, playlist.id) }
            layoutRole.visibility = View.GONE

            // An empty formatted date shows "-" after the label.
            val lastUpdate = DateTimeUtils.isoDateTimeFormat(playlist.datetimeLastUpdate)
            tvLastUpdate.text = String.format(
                "%s %s", dataManager.getDict("last_update"),
                if (lastUpdate.isEmpty()) "-" else DateTimeUtils.convertDateFormateToDateTimeFormat(lastUpdate)
            )
        }
        // Both lists are cleared before page 1 so a refresh does not append rows twice; the
        // adapters are refreshed when the new pages arrive.
        contentList.clear()
        secondContentList.clear()
        // The boolean asks for the second list as well; 0 stands in as its type when no second
        // list applies.
        presenter.callPlaylistContentList(playlist.id, 1, secondListRequestType != null, secondListRequestType ?: 0)
    }

    override fun setContentPlaylist(contentResult: BaseResponseList) {
        // Converts the untyped results to a typed list by turning them into JSON and back, with
        // the token object supplying the generic list type.
        val page: ArrayList<PlaylistContentSetting> = Gson().fromJson(
            Gson().toJson(contentResult.results), PlaylistManagementFragmentSetContentPlaylistLambdaInlinedFromJsonArrayTokenTypeClosure43x1().type
        )
        // Pages are appended; after the clear in setPlaylistDetail, page 1 starts a fresh list.
        contentList.addAll(page)
        contentPageNext = contentResult.next
        adapterContentPlaylistManagement.notifyDataSetChanged()
        // The server count is preferred over rows loaded: with count null and 25 rows loaded, the
        // header shows 25.
        updateSection(binding.layoutSessionExpandAllPlayList, contentResult.count ?: contentList.size, contentPageNext)
        binding.tvAmount.text = MessageFormatHelper.messageChoice(dataManager.getDict("content_unit"), contentResult.count ?: contentList.size)
        // The empty placeholder shows only when the curriculum has no rows.
        binding.layoutEmptyPlaylist.visibility = if (contentList.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun setSecondContentList(secondListResult: BaseResponseList) {
        val page: ArrayList<PlaylistContentSetting> = Gson().fromJson(
            Gson().toJson(secondListResult.results), PlaylistManagementFragmentSetSecondContentListInlinedFromJsonArrayTokenTypeClosure().type
        )
        secondContentList.addAll(page)
        secondPageNext = secondListResult.next
        adapterSecondListManagement.notifyDataSetChanged()
        // The second section appears only once it has at least one row.
        binding.layoutSessionExpandSecondContentList.root.visibility = if (secondContentList.isEmpty()) View.GONE else View.VISIBLE
        updateSection(binding.layoutSessionExpandSecondContentList, secondListResult.count ?: secondContentList.size, secondPageNext)
    }

    /**
     * Shared by both sections: sets the total and shows See more only while a next page exists.
     */
    private fun updateSection(section: ViewSessionExpandBinding, total: Int, pageNext: Int?) {
        section.tvSessionHeaderTotal.text = MessageFormatHelper.messageChoice(dataManager.getDict("content_unit"), total)
        section.btnSeemore.text = dataManager.getDict("see_more")
        section.btnSeemore.visibility = if (pageNext == null) View.GONE else View.VISIBLE
    }

    /**
     * Checks in order: the cover entry first, then the add-content entries, then row actions,
     * which need a setting.
     */
    override fun onDialogBottomListMenuItemClicked(itemClickedName: String, playlistContentSetting: PlaylistContentSetting?, itemPosition: Int) {
        if (itemClickedName == "mixed") {
            presenter.callUpdateImageLearningPlayList(playlist.id, UpdatePlaylistRequestImage(null, true))
            return
        }
        // An add entry opens search with its request type, for example add_content with 99.
        ADD_CONTENT_REQUEST_TYPES[itemClickedName]?.let {
            SearchSuggestionActivity.startActivityAddContentToPlaylist(hostActivity, it, playlist)
            return
        }
        // Row actions without a setting are ignored.
        val setting = playlistContentSetting ?: return
        when (itemClickedName) {
            "remove_from_playlist" ->
                if (isMenuForSecondList) presenter.callPlaylistDeleteRequestContent(playlist.id, setting.id, itemPosition)
                else presenter.callLearningPlayListContentDelete(playlist.id, setting.id, itemPosition)
            "remove_recommend" -> presenter.callPlaylistDeleteRequestContent(playlist.id, setting.id, itemPosition)
            "change_to_unremovable" -> presenter.callLearningPlayListContentUpdate(playlist.id, setting.id, itemPosition, false)
            "cancel_unremovable" -> presenter.callLearningPlayListContentUpdate(playlist.id, setting.id, itemPosition, true)
        }
    }

    /**
     * Only curriculum rows change removability, so only the first adapter is updated.
     */
    override fun onUpdateContentSuccess(itemPosition: Int, playlistContentSetting: PlaylistContentSetting) {
        adapterContentPlaylistManagement.updateItem(itemPosition, playlistContentSetting)
    }

    override fun onUpdateCoverSuccess(imageUrl: String) {
        binding.imgItem.setImageCenterCrop(imageUrl)
        // An empty URL means no cover, so the remove button is hidden.
        binding.btnRemovePicture.visibility = if (isAdmin && imageUrl.isNotEmpty()) View.VISIBLE else View.GONE
    }

    override fun onDeleteContentSuccess(itemPosition: Int, isSecondList: Boolean) {
        if (isSecondList) {
            adapterSecondListManagement.removeItem(itemPosition)
            if (secondContentList.isEmpty()) binding.layoutSessionExpandSecondContentList.root.visibility = View.GONE
        } else {
            adapterContentPlaylistManagement.removeItem(itemPosition)
            binding.layoutEmptyPlaylist.visibility = if (contentList.isEmpty()) View.VISIBLE else View.GONE
        }
        // Tells the host so that other views of the playlist's contents can reload.
        notiUpdate?.onUpdateContentList()
    }

    /**
     * Cuts tv to maxLine lines followed by expandText, which toggles between the cut and the full
     * text (kept in tv.tag); isFromClick is true when a toggle asks for it again.
     */
    fun makeTextViewResizable(tv: TextView, maxLine: Int, expandText: String, viewMore: Boolean, isFromClick: Boolean) {
        // The first call stores the full text in tag; a toggle reuses the stored text unless none
        // is there.
        if (!isFromClick || tv.tag == null) tv.tag = tv.text
        // num: characters dropped at the cut so " " + expandText fits on the last line.
        tv.viewTreeObserver.addOnGlobalLayoutListener(
            PlaylistManagementFragmentMakeTextViewResizableClosure(tv, maxLine, expandText.length - 1, expandText, this, viewMore)
        )
    }

    /**
     * Puts a clickable span on the first occurrence of spannableText; if the text does not contain
     * it, an unchanged copy is returned.
     */
    fun addClickablePartTextViewResizable(strSpanned: Spanned, tv: TextView, maxLine: Int, spannableText: String, viewMore: Boolean): SpannableStringBuilder {
        val str = strSpanned.toString()
        val ssb = SpannableStringBuilder(strSpanned)
        if (str.contains(spannableText)) {
            val start = str.indexOf(spannableText)
            ssb.setSpan(PlaylistManagementFragmentAddClickablePartTextViewResizableClosure(tv, viewMore, this), start, start + spannableText.length, 0)
        }
        return ssb
    }

    /**
     * This screen shows no loading indicator.
     */
    override fun showLoading() {}

    override fun hideLoading() {}

    /**
     * Shows the shared alert for an unsuccessful response code.
     */
    override fun showRequestNotSuccess(responseCode: Int) {
        ServiceResult.onAlertError(hostActivity, responseCode, dataManager)
    }

    /**
     * Logs the message, shows it as a toast, then passes the error to the shared handler.
     */
    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(hostActivity, error)
    }
}
