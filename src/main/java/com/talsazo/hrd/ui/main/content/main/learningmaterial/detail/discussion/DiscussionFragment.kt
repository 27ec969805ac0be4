/*
 * Shows the paged discussion of one content item, identified by the content type and id from the
 * arguments, and lets the user post, reply, edit, delete and like. Every action goes to the
 * presenter, and its callback either reloads page one or changes the matching entry of
 * discussionList in place before notifying the adapter. discussionList, pageNext and isLoadMore
 * together drive endless scrolling. The lateinit dialogs and mDataManager are assigned only in
 * onViewCreated, bindUI and the setProgressDialog and setBottomSheetDialog overrides, so they must
 * run before any dialog is shown.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.discussion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.base.mvp.BaseFragment
import com.talsazo.hrd.custom.dialog.custom.DialogDeleteCustom
import com.talsazo.hrd.custom.dialog.custom.DialogProgressCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.request.DiscussionRequest
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.success.discussion.Discussion
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ViewRecyclerviewBinding
import com.talsazo.hrd.databinding.VhItemListMinimalBinding
import com.talsazo.hrd.databinding.ViewDailogBottomSheetItemListBinding
import com.talsazo.hrd.ui.main.content.minor.discussion.DiscussionAdapter
import com.talsazo.hrd.ui.main.content.minor.discussion.DiscussionPresenter
import com.talsazo.hrd.ui.main.content.minor.discussion.DiscussionView
import com.talsazo.hrd.util.NetWorkUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import javax.inject.Inject
import timber.log.Timber

/**
 * Discussion board of one learning material, as a page of its detail screen: post, reply, edit,
 * delete, like and see replies; a long press on one's own post or reply opens the edit/delete
 * sheet.
 */
class DiscussionFragment : BaseFragment<ViewRecyclerviewBinding>(), DiscussionView, DiscussionAdapter.PostListener {

    @Inject lateinit var presenter: DiscussionPresenter

    /**
     * Each setAdapter call is handed discussionList itself, and callbacks then change that list's
     * entries before calling notifyDataSetChanged.
     */
    private val adapter = DiscussionAdapter()
    private lateinit var mDataManager: DataManager
    private lateinit var dialogProgressCustom: DialogProgressCustom
    private lateinit var bottomSheetDialog: BottomSheetDialog
    private lateinit var bottomSheetBinding: ViewDailogBottomSheetItemListBinding

    private var contentType = ""
    private var contentId = 0
    private var discussionList = arrayListOf<Discussion>()
    /**
     * Sent with every list request and handed to the adapter; onFilterClicked replaces it.
     */
    private var ordering = "-datetime_create"
    /**
     * Page number for the next request, taken from the last response's next. Null means there are
     * no more pages, which stops onScrolled from loading.
     */
    private var pageNext: Int? = 1
    /**
     * Set by onLoadMore and cleared by a result or an error, so scroll events during a page
     * request do not start another one.
     */
    private var isLoadMore = false

    companion object {
        const val ARGS_CONTENT_TYPE = "ARGS_CONTENT_TYPE"
        const val ARGS_CONTENT_ID = "ARGS_CONTENT_ID"

        fun newInstance(contentType: String, contentId: Int) = DiscussionFragment().apply {
            arguments = Bundle().apply {
                putString(ARGS_CONTENT_TYPE, contentType)
                putInt(ARGS_CONTENT_ID, contentId)
            }
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ViewRecyclerviewBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentComponent().inject(this)
        arguments?.let {
            contentType = it.getString(ARGS_CONTENT_TYPE) ?: ""
            contentId = it.getInt(ARGS_CONTENT_ID)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)
        // Assigned before bindUI and loadData, which both read it.
        mDataManager = dataManagerUtils.getDataManager()
        bindUI()
        loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun bindUI() {
        presenter.setProgressDialog()
        presenter.setToolBar()
        presenter.setBottomSheetDialog()
        adapter.setAdapter(hostActivity, mDataManager, discussionList, 0, ordering)
        adapter.setClickListener(this)
        val layoutManager = LinearLayoutManager(hostActivity)
        binding.rvItem.layoutManager = layoutManager
        binding.rvItem.adapter = adapter
        binding.rvItem.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Rows 0 and 1 are the filter and the editor.
                if (!isLoadMore && pageNext != null && layoutManager.findLastVisibleItemPosition() == discussionList.size + 1) {
                    onLoadMore()
                }
            }
        })
    }

    override fun loadData() {
        callDiscussionList(1, false)
    }

    private fun callDiscussionList(page: Int, isShowProgressLoading: Boolean) {
        if (NetWorkUtils.isNetworkAvailable(hostActivity, true, mDataManager)) {
            presenter.callLearningMaterialDiscussionList(contentType, contentId, page, ordering, isShowProgressLoading) {
                setResultsList(it, page == 1)
            }
        }
    }

    private fun onLoadMore() {
        isLoadMore = true
        // A Discussion with id 0 is the loading row.
        discussionList.add(Discussion())
        // Posted because onScrolled is a scroll callback, where RecyclerView rejects adapter
        // changes. After the add, size 11 puts the placeholder at index 12 once the two header
        // rows are counted.
        binding.rvItem.post { adapter.notifyItemInserted(discussionList.size + 1) }
        callDiscussionList(pageNext ?: return, false)
    }

    private fun setResultsList(baseResponseList: BaseResponseList, isFirstPage: Boolean) {
        // Results arrive untyped, so they are written back to JSON and read again as Discussion
        // objects.
        val results: Collection<Discussion> = Gson().fromJson(
            Gson().toJson(baseResponseList.results),
            DiscussionFragmentSetResultsListInlinedFromJsonArrayTokenTypeClosure().type
        )
        // Page one replaces the whole list. Later pages first drop the id-0 loading placeholder,
        // so 10 posts plus the placeholder, followed by a page of 10, become 20 posts.
        if (isFirstPage) discussionList.clear()
        discussionList.removeAll { it.id == 0 }
        discussionList.addAll(results)
        pageNext = baseResponseList.next
        isLoadMore = false
        // The adapter gets the server's total count, or the list size when the response has none.
        adapter.setAdapter(hostActivity, mDataManager, discussionList, baseResponseList.count ?: discussionList.size, ordering)
        adapter.notifyDataSetChanged()
    }

    private fun findPost(commentId: Int) = discussionList.firstOrNull { it.id == commentId }

    private fun findReply(commentId: Int, replyId: Int) = findPost(commentId)?.reply_list?.firstOrNull { it.id == replyId }

    /**
     * The list is not cleared here; the page-one result replaces it when it arrives.
     */
    override fun onFilterClicked(ordering: String) {
        this.ordering = ordering
        callDiscussionList(1, true)
    }

    override fun onPostButtonClicked(body: String) {
        // A blank body sends nothing. A new post reloads page one rather than being inserted
        // locally.
        if (body.isBlank()) return
        presenter.callLearningMaterialPost(contentType, contentId, DiscussionRequest(body, 1)) {
            callDiscussionList(1, true)
        }
    }

    override fun onReplyButtonClicked(commentId: Int, body: String) {
        if (body.isBlank()) return
        // The reply is added under its parent locally. The reply count goes up and seeReply turns
        // on so the new reply is visible.
        presenter.callLearningMaterialPost(contentType, contentId, DiscussionRequest(body, 2, commentId)) { reply ->
            findPost(commentId)?.let {
                it.reply_list.add(reply)
                it.count_replies += 1
                it.seeReply = true
            }
            adapter.notifyDataSetChanged()
        }
    }

    override fun onEditButtonClicked(commentId: Int, body: String) {
        // The body shown is the one the server returns, not the typed text, and edit mode is
        // closed.
        presenter.callLearningMaterialEditPost(contentType, contentId, commentId, hashMapOf("body" to body)) { edited ->
            findPost(commentId)?.let {
                it.body = edited.body
                it.editClicked = false
            }
            adapter.notifyDataSetChanged()
        }
    }

    override fun onReplyEditButtonClicked(commentId: Int, replyId: Int, body: String) {
        // A reply is edited through the same call as a post, with the reply's own id. It is found
        // under its parent post.
        presenter.callLearningMaterialEditPost(contentType, contentId, replyId, hashMapOf("body" to body)) { edited ->
            findReply(commentId, replyId)?.let {
                it.body = edited.body
                it.editClicked = false
            }
            adapter.notifyDataSetChanged()
        }
    }

    override fun onReactionPostClicked(commentId: Int) {
        // The like count comes from the server, while is_liked is flipped locally. Nothing changes
        // if the post is no longer in the list.
        presenter.callLearningMaterialReaction(contentType, contentId, commentId) { countLikes ->
            findPost(commentId)?.let {
                it.count_likes = countLikes
                it.is_liked = !it.is_liked
            }
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Same as for posts, but the entry is looked up as a reply under commentId.
     */
    override fun onReactionReplyClicked(commentId: Int, replyId: Int) {
        presenter.callLearningMaterialReaction(contentType, contentId, replyId) { countLikes ->
            findReply(commentId, replyId)?.let {
                it.count_likes = countLikes
                it.is_liked = !it.is_liked
            }
            adapter.notifyDataSetChanged()
        }
    }

    override fun onLongClickedPost(commentId: Int) {
        // A post missing from the list, for example after a reload, opens nothing.
        val post = findPost(commentId) ?: return
        showBottomSheet(post.is_editable, post.is_deletable, { adapter.setEditPost(commentId) }, commentId)
    }

    override fun onLongClickedReply(commentId: Int, replyId: Int) {
        val reply = findReply(commentId, replyId) ?: return
        // The delete action receives the reply's id, and editing targets the reply within its
        // parent.
        showBottomSheet(reply.is_editable, reply.is_deletable, { adapter.setEditReply(commentId, replyId) }, replyId)
    }

    override fun onSeeReplyClicked(commentId: Int) {
        // The fetched replies replace whatever reply_list held, including locally added replies.
        presenter.callLearningMaterialReplyList(contentType, contentId, commentId) { replies ->
            findPost(commentId)?.let {
                it.reply_list = replies
                it.seeReply = true
            }
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Edit and delete rows are shown only when the server allows them for that item.
     */
    private fun showBottomSheet(isEditable: Boolean, isDeletable: Boolean, onEdit: () -> Unit, discussionId: Int) {
        // No sheet opens when neither action is allowed. The rows are rebuilt each time, so items
        // from an earlier long press do not pile up.
        if (!isEditable && !isDeletable) return
        bottomSheetBinding.layoutItemList.removeAllViews()
        if (isEditable) addBottomSheetItem("edit") { onEdit() }
        if (isDeletable) addBottomSheetItem("delete") {
            // Deleting waits for the confirm dialog, then reloads page one rather than removing
            // the item locally.
            DialogDeleteCustom(hostActivity, mDataManager).showDialog(DialogDeleteCustom.COMMENT_LIVE, object : DialogDeleteCustom.ClickListener {
                override fun onDialogDeleteConfirmButtonClicked() {
                    presenter.callLearningMaterialDeletePost(contentType, contentId, discussionId) { callDiscussionList(1, true) }
                }
            })
        }
        bottomSheetDialog.show()
    }

    private fun addBottomSheetItem(dictKey: String, onClick: () -> Unit) {
        // Each row has only a text label from the dictionary; its image is hidden.
        val item = VhItemListMinimalBinding.inflate(layoutInflater)
        item.imgItemList.visibility = View.GONE
        item.tvItemListName.text = mDataManager.getDict(dictKey)
        item.root.setOnClickListener {
            // The sheet closes before the action runs, so an edit or delete dialog opens over the
            // page rather than over the sheet.
            bottomSheetDialog.dismiss()
            onClick()
        }
        bottomSheetBinding.layoutItemList.addView(item.root)
    }

    override fun setToolBar() {
        // The detail screen around this page owns the toolbar.
    }

    override fun setBottomSheetDialog() {
        // Built once, then reused by showBottomSheet with fresh rows each time.
        bottomSheetDialog = BottomSheetDialog(hostActivity, ResourceIds.style.BottomSheetDialogCustom)
        bottomSheetBinding = ViewDailogBottomSheetItemListBinding.inflate(layoutInflater)
        bottomSheetDialog.setContentView(bottomSheetBinding.root)
    }

    override fun setProgressDialog() {
        dialogProgressCustom = DialogProgressCustom(hostActivity)
    }

    override fun showDialogProgress() {
        dialogProgressCustom.showDialog()
    }

    override fun hideDialogProgress() {
        dialogProgressCustom.dismissDialog()
    }

    override fun showLoading() {
        // The full loading view appears only while nothing is listed, so reloads and further pages
        // keep the posts visible.
        if (discussionList.isEmpty()) binding.loadingView.showLoading()
    }

    override fun hideLoading() {
        binding.loadingView.showContent()
    }

    override fun showRequestNotSuccess(responseCode: Int) {
        // Clearing the flag lets a later scroll ask for the page again.
        isLoadMore = false
        ServiceResult.onAlertError(hostActivity, responseCode, mDataManager)
    }

    override fun showError(error: Throwable) {
        // Also clears the flag so scrolling can retry after a failure; the error is logged,
        // toasted and passed to ServiceResult.
        isLoadMore = false
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(hostActivity, error)
    }
}
