/*
 * Shows a paged list of inbox messages for one class id and loads further pages as the user
 * scrolls to the bottom. The activity asks InboxPresenter for a page. The presenter calls back
 * through InboxView with the response, a no-messages signal or an error. Every page is appended to
 * mResultsList, the same ArrayList the adapter holds, so list changes made here show up in
 * InboxAdapter. While a later page loads, a null entry sits at the end of the list as a loading
 * row, and onLoadMoreSuccess removes it however that request ends.
 */
package com.talsazo.hrd.ui.main.content.minor.inbox

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.talsazo.hrd.base.BaseOnLoadMoreListener
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.success.inbox.Inbox
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ActivityInboxBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setScrollListenerLoadmore
import com.talsazo.hrd.util.GsonUtil
import com.talsazo.hrd.util.NetWorkUtils
import javax.inject.Inject
import timber.log.Timber

class InboxActivity : BaseActivity<ActivityInboxBinding>(), InboxView, BaseOnLoadMoreListener {

    companion object {
        val EXTRAS_CLASSES_ID = "EXTRAS_CLASSES_ID"
        val EXTRAS_TYPE = "EXTRAS_TYPE"

        /**
         * Opens the inbox for classesId and passes it and type as intent extras, which
         * getIntentExtras reads back.
         */
        fun startActivity(
            activity: Activity,
            classesId: Int,
            type: String
        ) {
            val intent = Intent(activity, InboxActivity::class.java)
            intent.putExtra(EXTRAS_CLASSES_ID, classesId)
            intent.putExtra(EXTRAS_TYPE, type)
            activity.startActivity(intent)
        }
    }

    override fun getViewBinding(): ActivityInboxBinding {
        return ActivityInboxBinding.inflate(layoutInflater)
    }

    @Inject
    lateinit var adapter: InboxAdapter
    @Inject
    lateinit var presenter: InboxPresenter

    /**
     * classesId stays 0 and type stays empty when the activity is started without extras.
     */
    var classesId = 0
    var type = ""
    private lateinit var mDataManager: DataManager
    private lateinit var mBaseResponseList : BaseResponseList
    private var mResultsList = ArrayList<Inbox?>()
    /**
     * Page number sent with the next request. It starts at 1 and is replaced in onLoadMore by the
     * next value from the latest response.
     */
    private var page_next = 1
    /**
     * Holds the size of mResultsList right after the loading row was added, so the row sits at
     * indexLoading - 1. A value of -1 means no loading row is present.
     */
    private var indexLoading = -1

    private lateinit var layoutManager : LinearLayoutManager
    private var isLoadMore: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activityComponent().inject(this)
        presenter.attachView(this)

        // bindUI has to run before loadData, because setViewColor is what assigns mDataManager,
        // which loadData, setToolBar and setDict read.
        getIntentExtras()
        bindUI()
        loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    fun getIntentExtras() {
        val bundle = intent.extras
        bundle?.let {
            classesId = it.getInt(EXTRAS_CLASSES_ID)
            type = it.getString(EXTRAS_TYPE).orEmpty()
        }
    }

    override fun bindUI() {
        presenter.setViewColor()
        presenter.setDict()
        presenter.setToolBar()
    }

    override fun loadData() {
        // Without a connection no request is made. onLoadMoreSuccess then drops any loading row so
        // that scrolling can ask for the same page again.
        if (NetWorkUtils.isNetworkAvailable(this, true, mDataManager))
            presenter.callClassesInbox(classesId, page_next)
        else
            onLoadMoreSuccess()
    }

    override fun setToolBar() {
        binding.includeToolBar.apply {
            setToolBarHome(toolBar, tvTitle, mDataManager.getDict("inbox"), mDataManager)
        }
    }

    override fun setDict() {
        binding.tvNoMessage.text = mDataManager.getDict("no_messages")
    }

    override fun setViewColor(mDataManager: DataManager) {
        this.mDataManager = mDataManager
        binding.includeToolBar.apply {
            toolBar.setBackgroundColorExt(mDataManager.headerBackgroundColor)
        }
    }

    override fun setNoMessage() {
        binding.layoutNotFound.visibility = View.VISIBLE
    }

    /**
     * The first successful page builds the adapter and RecyclerView around mResultsList. Later
     * pages were already appended by setResultsList, so only the loading row needs clearing.
     */
    override fun setInboxList(mBaseResponseList: BaseResponseList) {
        setResultsList(mBaseResponseList)
        if (!isCallApiSuccess) {
            isCallApiSuccess = true
            setAdapter()
            setRecyclerView()
        } else {
            onLoadMoreSuccess()
        }
    }

    /**
     * The full-screen loader is used only until the first page arrives. Later pages show the null
     * loading row instead.
     */
    override fun showLoading() {
        if (!isCallApiSuccess) {
            binding.loadingView.showLoading()
        }
    }

    override fun hideLoading() {
        if (!isCallApiSuccess) {
            binding.loadingView.showContent()
        }
    }

    /**
     * Failures also clear the loading row and reset isLoadMore, so the next scroll to the end asks
     * for the same page again.
     */
    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(this, error)
        onLoadMoreSuccess()
    }

    override fun showRequestNotSuccess(responseCode: Int) {
        ServiceResult.onAlertError(this, responseCode, mDataManager)
        onLoadMoreSuccess()
    }

    fun setAdapter() {
        adapter.setAdapter(this, mResultsList)
    }

    fun setResultsList(mBaseResponseList : BaseResponseList) {
        this.mBaseResponseList = mBaseResponseList
        mResultsList.addAll(GsonUtil.listObject(mBaseResponseList.results))

        if (mResultsList.size == 0) {
            binding.layoutNotFound.visibility = View.VISIBLE
        }
    }

    fun setRecyclerView() {
        binding.apply {
            layoutManager = LinearLayoutManager(this@InboxActivity)
            rvItem.layoutManager = layoutManager
            rvItem.adapter = adapter

            // Fires when the last item is visible, no load is running and the latest response
            // names a next page. For example, with 20 items and last visible index 19, 20 <= 20
            // holds. Without next, scrolling loads nothing more.
            rvItem.setScrollListenerLoadmore(layoutManager) { totalItemCount, lastVisibleItem ->

                if (!isLoadMore && totalItemCount <= (lastVisibleItem + 1)) {
                    mBaseResponseList.next?.let {
                        isLoadMore = true
                        onLoadMore(it)
                    }
                }
            }
        }
    }

    /**
     * Example: with 10 messages, the null goes in at index 10, the size becomes 11 and
     * indexLoading becomes 11.
     */
    override fun onLoadMore(page_next: Int) {
        this.page_next = page_next

        // a null entry marks the loading row at the end of the list
        mResultsList.add(null)
        // The insert notice is posted instead of sent directly, because this runs from inside the
        // scroll listener.
        binding.rvItem.post {
            adapter.notifyItemInserted(mResultsList.size - 1)
        }
        indexLoading = mResultsList.size
        loadData()
    }

    /**
     * Continuing the example, the next page's 20 messages land at indexes 11 to 30, after the
     * null. removeAt(10) then drops the loading row and leaves 30 messages before the adapter is
     * refreshed.
     */
    override fun onLoadMoreSuccess() {
        if (indexLoading != -1) {
            mResultsList.removeAt(indexLoading - 1)
            adapter.addAll(mResultsList)
            isLoadMore = false
            indexLoading = -1
        } else {
            isLoadMore = false
            indexLoading = -1
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's home button closes the screen, and the item is still passed on to
            // super.
            android.R.id.home->{
                supportFinishAfterTransition()
            }
        }
        return super.onOptionsItemSelected(item)
    }

}
