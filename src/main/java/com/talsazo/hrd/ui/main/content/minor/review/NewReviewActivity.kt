/*
 * Shows the reviews of one learning material and lets the user post or edit a review. In show-only
 * mode it displays a review list passed in the intent. Otherwise it loads reviews through the
 * presenter and adds pages as the user scrolls to the end. A review dialog's confirm click posts
 * through the presenter, then clears the list and reloads from page 1. Results go back to the
 * caller with request code 999, and a "requestCode" extra of 104 on back or 101 when forwarded
 * from a child screen.
 */
package com.talsazo.hrd.ui.main.content.minor.review

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.base.BaseOnLoadMoreListener
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.custom.dialog.custom.DialogProgressCustom
import com.talsazo.hrd.custom.dialog.custom.DialogReviewNewCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.success.course.ReviewMessage
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ViewRecyclerviewToolbarBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setScrollListenerLoadmore
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.review.ReviewAdapter
import com.talsazo.hrd.util.GsonUtil
import com.talsazo.hrd.util.NetWorkUtils
import timber.log.Timber

/**
 * Acts as the presenter's view, the paging listener and the review dialog's click listener. All
 * three paths share mResultsList and page_next.
 */
class NewReviewActivity : BaseActivity<ViewRecyclerviewToolbarBinding>(), NewReviewView, BaseOnLoadMoreListener,
    DialogReviewNewCustom.ClickListener
{
    // args
    companion object
    {
        const val ARGS_LEARNING_MATERIAL_ID: String = "ARGS_LEARNING_MATERIAL_ID"
        const val ARGS_LEARNING_MATERIAL_TYPE: String = "ARGS_LEARNING_MATERIAL_TYPE"
        const val ARGS_LEARNING_MATERIAL_TYPE_VIDEO: String = "ARGS_LEARNING_MATERIAL_TYPE_VIDEO"
        public const val ARGS_IS_ENROLLED: String = "ARGS_IS_ENROLLED"
        public const val ARGS_RESULT_LIST: String = "ARGS_RESULT_LIST"
        public const val ARGS_IS_SHOW_ONLY_REVIEW: String = "ARGS_IS_SHOW_ONLY_REVIEW"
        public const val ARGS_IS_READ_ALL: String = "ARGS_IS_READ_ALL"

        // Opens the screen in loading mode. 999 is the same request code that onActivityResult
        // checks, so nested review screens can pass their results upward.
        fun startActivity(
            activity: Activity,
            learningMaterialId: Int,
            learningMaterialType: String,
            learningMaterialTypeVideo: Int,
            isEnrolled: Boolean,
            isReadAll: Boolean
        )
        {
            val intent: Intent = Intent(activity, NewReviewActivity::class.java)
            intent.putExtra(ARGS_LEARNING_MATERIAL_ID, learningMaterialId)
            intent.putExtra(ARGS_LEARNING_MATERIAL_TYPE, learningMaterialType)
            intent.putExtra(ARGS_LEARNING_MATERIAL_TYPE_VIDEO, learningMaterialTypeVideo)
            intent.putExtra(ARGS_IS_ENROLLED, isEnrolled)
            intent.putExtra(ARGS_IS_READ_ALL, isReadAll)
            activity.startActivityForResult(intent, 999)
        }

        // Opens the screen in show-only mode with a ready list. The list is read back with
        // getParcelableArrayList, so ReviewMessage must be Parcelable. No material id is passed,
        // so it stays 0.
        fun startActivity(
            activity: Activity,
            mResultsList: ArrayList<ReviewMessage>,
            isReadAll: Boolean
        )
        {
            val intent: Intent = Intent(activity, NewReviewActivity::class.java)
            intent.putExtra(ARGS_RESULT_LIST, mResultsList)
            intent.putExtra(ARGS_IS_SHOW_ONLY_REVIEW, true)
            intent.putExtra(ARGS_IS_READ_ALL, isReadAll)
            activity.startActivityForResult(intent, 999)
        }
    }

    // field
    private lateinit var layoutManager: LinearLayoutManager
    lateinit var adapter: ReviewAdapter
    lateinit var presenter: NewReviewPresenter
    // Elements are nullable because onLoadMore appends null as a placeholder row while the next
    // page loads.
    private var mResultsList: ArrayList<ReviewMessage?> = ArrayList()
    private var learningMaterialId: Int = 0
    private var learningMaterialType: String = ""
    private var learningMaterialTypeVideo: Int = 0
    private var isEnrolled = false
    var isShowOnlyReview: Boolean = false
    var isReadAll: Boolean = false
    private var isLoadMore = false
    // A value of 1 means the first page. It decides whether loadData builds the adapter and
    // whether the full-screen loading view is shown.
    private var page_next: Int = 1
    private var indexLoading: Int = -1
    private lateinit var mDataManager: DataManager
    private lateinit var mDialogProgressCustom: DialogProgressCustom
    private lateinit var mBaseResponseList: BaseResponseList

    // Appends the parsed results to the current list rather than replacing it. It also keeps the
    // response for its score, user review and next-page value.
    fun setResultsList(mBaseResponseList: BaseResponseList)
    {
        this.mBaseResponseList = mBaseResponseList
        mResultsList.addAll(GsonUtil.fromJsonArrayTokenType<ReviewMessage>(mBaseResponseList.results))
    }

    // Keys that are missing fall back to 0, "" or false, and a missing list becomes an empty one.
    // When there are no extras at all, every field keeps its previous value.
    fun getIntentExtras()
    {
        val extras = intent.extras
        if (extras != null)
        {
            with(extras) {
                learningMaterialId = this.getInt(ARGS_LEARNING_MATERIAL_ID)
                learningMaterialType = this.getString(ARGS_LEARNING_MATERIAL_TYPE) ?: ""
                learningMaterialTypeVideo = this.getInt(ARGS_LEARNING_MATERIAL_TYPE_VIDEO)
                isEnrolled = this.getBoolean(ARGS_IS_ENROLLED)
                mResultsList = this.getParcelableArrayList<ReviewMessage?>(ARGS_RESULT_LIST) ?: ArrayList()
                isShowOnlyReview = this.getBoolean(ARGS_IS_SHOW_ONLY_REVIEW)
                isReadAll = this.getBoolean(ARGS_IS_READ_ALL)
            }
        }
    }

    override fun getViewBinding(): ViewRecyclerviewToolbarBinding =
        ViewRecyclerviewToolbarBinding.inflate(layoutInflater)

    override fun bindUI()
    {
        presenter.setViewColor()
        presenter.setToolBar()
        presenter.setProgressDialog()
    }

    // Forwards only a child result carrying requestCode 101: this screen returns 101 to its own
    // caller and closes. Any other value, including the default 999 or missing data, leaves the
    // screen open.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 999)
        {
            if (resultCode == RESULT_OK)
            {
                val intent: Intent = Intent()
                // If data is null, requestCodeValue is null and no branch matches.
                val requestCodeValue: Int? = data?.getIntExtra("requestCode", 999)
                when (requestCodeValue)
                {
                    101 ->
                    {
                        intent.putExtra("requestCode", 101)
                        setResult(RESULT_OK, intent)
                        finish()
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        // Injection must come first because presenter and adapter are lateinit fields that are set
        // by the component.
        activityComponent().inject(this)
        presenter.attachView(this)

        // The list is cleared before the extras are read, so show-only mode starts with exactly
        // the passed list.
        mResultsList.clear()
        getIntentExtras()
        page_next = 1
        // mDataManager is assigned only in setViewColor(DataManager), and setToolBar and loadData
        // both read it. bindUI therefore has to run before either of them.
        bindUI()
        if (isShowOnlyReview)
        {
            setAdapter()
            setRecyclerView()
        }
        else
        {
            loadData()
        }
    }

    override fun onDestroy()
    {
        super.onDestroy()
        presenter.detachView()
    }

    // On success the list is emptied and page_next is reset to 1. Then loadData rebuilds the
    // adapter and RecyclerView with fresh data that includes the new review.
    override fun onDialogReviewConfirmButtonClicked(
        dialog: Dialog,
        message: String,
        score: Int,
        isEditPost: Boolean
    )
    {
        presenter.callReviewPost(
            learningMaterialId,
            learningMaterialType,
            learningMaterialTypeVideo,
            message,
            score,
            isEditPost,
            callSuccess = {
                dialog.dismiss()
                mResultsList.clear()
                adapter.notifyDataSetChanged()
                page_next = 1
                loadData()
            }
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean
    {
        if (item.itemId == android.R.id.home)
        {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    // The null row is announced through post so the adapter change runs after the current scroll
    // callback. loadData then requests the next page.
    override fun onLoadMore(page_next: Int)
    {
        this.page_next = page_next
        mResultsList.add(null)
        binding.rvItem.post {
            adapter.notifyItemInserted(mResultsList.lastIndex)
        }
        indexLoading = mResultsList.size
        loadData()
    }

    override fun onLoadMoreSuccess()
    {
    }

    // Reports 104 to the caller on every back press, including the toolbar home button, which
    // routes here.
    override fun onBackPressed()
    {
        val intent: Intent = Intent()
        intent.putExtra("requestCode", 104)
        setResult(RESULT_OK, intent)
        super.onBackPressed()
    }

    // In show-only mode mBaseResponseList is never assigned, so score and user review are passed
    // as null. Reading the lateinit field there would throw. The cast only changes the static
    // type; the null placeholder can still be present in the list.
    fun setAdapter()
    {
        if (isShowOnlyReview)
        {
            Timber.d("mReviewMessage2 is ${mResultsList.size}")
            adapter.setAdapter(
                context = this,
                dataManager = mDataManager,
                mReviewList = mResultsList as ArrayList<ReviewMessage>,
                mScore = null,
                mUserReview = null,
                isShowFullDetail = true,
                isEnrolled = isEnrolled,
                isShowOnlyReview = isShowOnlyReview,
                isReadAll = true
            )
        }
        else
        {
            adapter.setAdapter(
                context = this,
                dataManager = mDataManager,
                mReviewList = mResultsList as ArrayList<ReviewMessage>,
                mScore = mBaseResponseList.review,
                mUserReview = mBaseResponseList.user_review,
                isShowFullDetail = true,
                isEnrolled = isEnrolled,
                isShowOnlyReview = isShowOnlyReview,
                isReadAll = true
            )
        }
        adapter.setClickListener(this)
    }

    fun setRecyclerView()
    {
        with(binding)
        {
            layoutManager = LinearLayoutManager(this@NewReviewActivity)
            this.rvItem.layoutManager = layoutManager
            this.rvItem.adapter = adapter

            // Fires when the last visible position reaches the end. For example, with itemCount 20
            // and lastVisibleItem 19, 20 <= 20 holds. isLoadMore blocks further requests while it
            // is true, and show-only lists never page.
            this.rvItem.setScrollListenerLoadmore(
                layoutManager = layoutManager,
                onScrolledIndex = { itemCount: Int, lastVisibleItem: Int ->
                    if (!isLoadMore &&
                        itemCount <= lastVisibleItem + 1 &&
                        !isShowOnlyReview
                    )
                    {
                        // next carries the following page number. When it is null there are no
                        // more pages and nothing is requested.
                        mBaseResponseList.next?.let { next ->
                            onLoadMore(next.toInt())
                            isLoadMore = true
                        }
                    }
                }
            )
        }
    }

    // Must run before showDialogProgress or hideDialogProgress, since the dialog is a lateinit
    // field.
    override fun setProgressDialog()
    {
        mDialogProgressCustom = DialogProgressCustom(this)
    }

    override fun setToolBar()
    {
        with(binding)
        {
            // The title text comes from the data manager's dictionary under "comment_review".
            setToolBarHome(this.includeToolBar.toolBar, this.includeToolBar.tvTitle, mDataManager.getDict("comment_review"), mDataManager)
        }
    }

    override fun setViewColor(mDataManager: DataManager)
    {
        this.mDataManager = mDataManager
        binding.includeToolBar.toolBar.setBackgroundColorExt(mDataManager.headerBackgroundColor)
        binding.rootView.setBackgroundColorExt(ResourceIds.color.background)
    }

    override fun showDialogProgress()
    {
        mDialogProgressCustom.showDialog()
    }

    override fun hideDialogProgress()
    {
        mDialogProgressCustom.dismissDialog()
    }

    override fun showLoading()
    {
        // Only the first page uses the full-screen loading view. Later pages show the null
        // placeholder row in the list instead.
        if (page_next == 1)
        {
            binding.loadingView.showLoading()
        }
    }

    override fun hideLoading()
    {
        if (page_next == 1)
        {
            binding.loadingView.showContent()
        }
    }

    // The error is logged and shown as a toast, then passed to ServiceResult for the shared
    // handling.
    override fun showError(error: Throwable)
    {
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(this, error)
    }

    override fun loadData()
    {
        // Without a network, nothing is requested and the list stays as it is.
        if (NetWorkUtils.isNetworkAvailable(this@NewReviewActivity, true, mDataManager))
        {
            presenter.callReview(
                learningMaterialId,
                learningMaterialType,
                learningMaterialTypeVideo,
                callSuccess = { baseResponseList ->
                    this.mBaseResponseList = baseResponseList
                    mResultsList.addAll(GsonUtil.fromJsonArrayTokenType<ReviewMessage>(baseResponseList.results))
                    if (page_next == 1)
                    {
                        setAdapter()
                        setRecyclerView()
                    }
                    else
                    {
                        onLoadMoreSuccess()
                    }
                })
        }
    }

    override fun showRequestNotSuccess(responseCode: Int)
    {
        // Non-success response codes are handed to ServiceResult to show an alert, using the data
        // manager for its text.
        ServiceResult.onAlertError(this, responseCode, mDataManager)
    }
}
