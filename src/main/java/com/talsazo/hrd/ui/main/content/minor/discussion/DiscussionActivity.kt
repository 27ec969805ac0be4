/*
 * Shows a course's discussion posts in a paged list, with two leading rows for the ordering filter
 * and the editor, and applies each post or reply action through the presenter. Pages load through
 * callDiscussionList: page 1 replaces the list and later pages append to it. Scrolling to the last
 * row adds a placeholder row and requests pageNext. Most actions change the matching Discussion in
 * discussionList inside the presenter's callback, then redraw the whole adapter. New posts,
 * deletes and ordering changes reload page 1 instead.
 */
package com.talsazo.hrd.ui.main.content.minor.discussion

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.custom.dialog.custom.DialogDeleteCustom
import com.talsazo.hrd.custom.dialog.custom.DialogProgressCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.request.DiscussionRequest
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.success.discussion.Discussion
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ActivityDiscussionBinding
import com.talsazo.hrd.databinding.VhItemListMinimalBinding
import com.talsazo.hrd.databinding.ViewDailogBottomSheetItemListBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.util.NetWorkUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import javax.inject.Inject
import timber.log.Timber

/**
 * Discussion board of a course: post, reply, edit, delete, like, and see replies; a long press
 * on one's own post or reply opens the edit/delete sheet.
 */
class DiscussionActivity : BaseActivity<ActivityDiscussionBinding>(), DiscussionView,
    DiscussionAdapter.PostListener {

    @Inject lateinit var presenter: DiscussionPresenter

    /**
     * Created with the activity and given discussionList again after every page load.
     */
    private val adapter = DiscussionAdapter()
    private lateinit var mDataManager: DataManager
    private lateinit var dialogProgressCustom: DialogProgressCustom
    /**
     * Built once in setBottomSheetDialog and refilled with rows on each long press.
     */
    private lateinit var bottomSheetDialog: BottomSheetDialog
    private lateinit var bottomSheetBinding: ViewDailogBottomSheetItemListBinding

    private var courseId = 0
    /**
     * Posts in display order, plus a trailing placeholder with id 0 while a further page loads.
     */
    private var discussionList = arrayListOf<Discussion>()
    /**
     * Sent with every list request, and replaced when the filter row picks another ordering.
     */
    private var ordering = "-datetime_create"
    /**
     * The next page to request; the server's null next means no further page, which stops the
     * scroll trigger.
     */
    private var pageNext: Int? = 1
    /**
     * Blocks a second page request while one is pending; it is cleared on a result or a failure.
     */
    private var isLoadMore = false

    companion object {
        const val EXTRAS_COURSE_ID = "EXTRAS_COURSE_ID"

        fun startActivity(activity: Activity, courseId: Int) {
            val intent = Intent(activity, DiscussionActivity::class.java)
            intent.putExtra(EXTRAS_COURSE_ID, courseId)
            activity.startActivity(intent)
        }
    }

    override fun getViewBinding() = ActivityDiscussionBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent().inject(this)
        presenter.attachView(this)
        // Set before bindUI, which passes it to the adapter and toolbar.
        mDataManager = dataManagerUtils.getDataManager()
        // A missing extra leaves courseId at 0.
        courseId = intent.extras?.getInt(EXTRAS_COURSE_ID) ?: 0
        bindUI()
        loadData()
    }

    override fun bindUI() {
        presenter.setProgressDialog()
        presenter.setToolBar()
        presenter.setBottomSheetDialog()
        // Starts with an empty list and a count of 0 until the first page arrives.
        adapter.setAdapter(this, mDataManager, discussionList, 0, ordering)
        adapter.setClickListener(this)
        val layoutManager = LinearLayoutManager(this)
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
        if (NetWorkUtils.isNetworkAvailable(this, true, mDataManager)) {
            presenter.callCourseDiscussionList(courseId, page, ordering, isShowProgressLoading, 0) {
                // Only page 1 replaces the list; any other page appends to it.
                setResultsList(it, page == 1)
            }
        }
    }

    private fun onLoadMore() {
        isLoadMore = true
        // A Discussion with id 0 is the loading row.
        discussionList.add(Discussion())
        // The placeholder's row is discussionList.size + 1 because of the two leading rows: 10
        // posts plus the placeholder give size 11 and row 12. The notification is posted so it
        // runs outside the scroll callback.
        binding.rvItem.post { adapter.notifyItemInserted(discussionList.size + 1) }
        // pageNext was already checked non-null by the scroll trigger.
        callDiscussionList(pageNext ?: return, false)
    }

    private fun setResultsList(baseResponseList: BaseResponseList, isFirstPage: Boolean) {
        // The generic results are turned into Discussion objects by a JSON round trip through
        // Gson.
        val results: Collection<Discussion> = Gson().fromJson(
            Gson().toJson(baseResponseList.results),
            DiscussionActivitySetResultsListInlinedFromJsonArrayTokenTypeClosure().type
        )
        if (isFirstPage) discussionList.clear()
        // Placeholder rows are removed before the new page is appended, so the loading row does
        // not stay in the list.
        discussionList.removeAll { it.id == 0 }
        discussionList.addAll(results)
        pageNext = baseResponseList.next
        isLoadMore = false
        // When the server sends no count, the number of loaded posts is used instead.
        adapter.setAdapter(this, mDataManager, discussionList, baseResponseList.count ?: discussionList.size, ordering)
        adapter.notifyDataSetChanged()
    }

    /**
     * Searches only the loaded pages; when nothing matches, the callbacks below only redraw.
     */
    private fun findPost(commentId: Int) = discussionList.firstOrNull { it.id == commentId }

    private fun findReply(commentId: Int, replyId: Int) = findPost(commentId)?.reply_list?.firstOrNull { it.id == replyId }

    override fun onFilterClicked(ordering: String) {
        this.ordering = ordering
        // A new ordering reloads from page 1 with the progress dialog.
        callDiscussionList(1, true)
    }

    override fun onPostButtonClicked(body: String) {
        if (body.isBlank()) return
        // Blank text is ignored. A post is sent as type 1; a reply is sent as type 2 with its
        // parent's id.
        presenter.callCoursePost(courseId, DiscussionRequest(body, 1)) {
            callDiscussionList(1, true)
        }
    }

    override fun onReplyButtonClicked(commentId: Int, body: String) {
        if (body.isBlank()) return
        // The returned reply is appended to its post, the reply count goes up by 1 and the replies
        // are expanded, all without a reload.
        presenter.callCoursePost(courseId, DiscussionRequest(body, 2, commentId)) { reply ->
            findPost(commentId)?.let {
                it.reply_list.add(reply)
                it.count_replies += 1
                it.seeReply = true
            }
            adapter.notifyDataSetChanged()
        }
    }

    override fun onEditButtonClicked(commentId: Int, body: String) {
        // Only the body is taken from the server's copy, and the row leaves edit mode.
        presenter.callCourseEditPost(courseId, commentId, hashMapOf("body" to body)) { edited ->
            findPost(commentId)?.let {
                it.body = edited.body
                it.editClicked = false
            }
            adapter.notifyDataSetChanged()
        }
    }

    override fun onReplyEditButtonClicked(commentId: Int, replyId: Int, body: String) {
        // The reply's own id is the one sent to the server; commentId is used only to find it
        // locally.
        presenter.callCourseEditPost(courseId, replyId, hashMapOf("body" to body)) { edited ->
            findReply(commentId, replyId)?.let {
                it.body = edited.body
                it.editClicked = false
            }
            adapter.notifyDataSetChanged()
        }
    }

    override fun onReactionPostClicked(commentId: Int) {
        // The like count comes from the server, while the liked flag is simply flipped locally.
        presenter.callCourseReaction(courseId, commentId) { countLikes ->
            findPost(commentId)?.let {
                it.count_likes = countLikes
                it.is_liked = !it.is_liked
            }
            adapter.notifyDataSetChanged()
        }
    }

    override fun onReactionReplyClicked(commentId: Int, replyId: Int) {
        presenter.callCourseReaction(courseId, replyId) { countLikes ->
            findReply(commentId, replyId)?.let {
                it.count_likes = countLikes
                it.is_liked = !it.is_liked
            }
            adapter.notifyDataSetChanged()
        }
    }

    override fun onLongClickedPost(commentId: Int) {
        val post = findPost(commentId) ?: return
        // The edit action and the target id are chosen here, so the sheet itself handles posts and
        // replies the same way.
        showBottomSheet(post.is_editable, post.is_deletable, { adapter.setEditPost(commentId) }, commentId)
    }

    override fun onLongClickedReply(commentId: Int, replyId: Int) {
        val reply = findReply(commentId, replyId) ?: return
        showBottomSheet(reply.is_editable, reply.is_deletable, { adapter.setEditReply(commentId, replyId) }, replyId)
    }

    override fun onSeeReplyClicked(commentId: Int) {
        // The loaded replies replace the post's list wholesale and are shown expanded.
        presenter.callCourseReplyList(courseId, commentId) { replies ->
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
        // When neither edit nor delete is allowed, no sheet is shown.
        if (!isEditable && !isDeletable) return
        // Rows from an earlier long press are removed before refilling.
        bottomSheetBinding.layoutItemList.removeAllViews()
        if (isEditable) addBottomSheetItem("edit") { onEdit() }
        // Delete asks for confirmation first, then reloads page 1 once the server confirms.
        if (isDeletable) addBottomSheetItem("delete") {
            DialogDeleteCustom(this, mDataManager).showDialog(DialogDeleteCustom.COMMENT_LIVE, object : DialogDeleteCustom.ClickListener {
                override fun onDialogDeleteConfirmButtonClicked() {
                    presenter.callCourseDeletePost(courseId, discussionId) { callDiscussionList(1, true) }
                }
            })
        }
        bottomSheetDialog.show()
    }

    /**
     * Each row dismisses the sheet before running its action.
     */
    private fun addBottomSheetItem(dictKey: String, onClick: () -> Unit) {
        val item = VhItemListMinimalBinding.inflate(layoutInflater)
        item.imgItemList.visibility = View.GONE
        item.tvItemListName.text = mDataManager.getDict(dictKey)
        item.root.setOnClickListener {
            bottomSheetDialog.dismiss()
            onClick()
        }
        bottomSheetBinding.layoutItemList.addView(item.root)
    }

    override fun setToolBar() {
        binding.includeToolBar.toolBar.setBackgroundColorExt(mDataManager.headerBackgroundColor)
        setToolBarHome(binding.includeToolBar.toolBar, binding.includeToolBar.tvTitle, mDataManager.getDict("discussion"), mDataManager)
    }

    override fun setBottomSheetDialog() {
        bottomSheetDialog = BottomSheetDialog(this, ResourceIds.style.BottomSheetDialogCustom)
        bottomSheetBinding = ViewDailogBottomSheetItemListBinding.inflate(layoutInflater)
        bottomSheetDialog.setContentView(bottomSheetBinding.root)
    }

    override fun setProgressDialog() {
        dialogProgressCustom = DialogProgressCustom(this)
    }

    override fun showDialogProgress() {
        dialogProgressCustom.showDialog()
    }

    override fun hideDialogProgress() {
        dialogProgressCustom.dismissDialog()
    }

    override fun showLoading() {
        // The full-screen loader appears only for an empty list; later loads keep the rows
        // visible.
        if (discussionList.isEmpty()) binding.loadingView.showLoading()
    }

    override fun hideLoading() {
        binding.loadingView.showContent()
    }

    override fun showRequestNotSuccess(responseCode: Int) {
        // Clearing isLoadMore after a failure lets a later scroll request the page again.
        isLoadMore = false
        ServiceResult.onAlertError(this, responseCode, mDataManager)
    }

    override fun showError(error: Throwable) {
        isLoadMore = false
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(this, error)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home arrow acts as the back button.
        if (item.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }
}
