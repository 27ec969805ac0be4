/*
 * Shows a paged list of learning-history entries. onViewCreated connects the presenter, resets
 * paging state and asks for page 1, and the presenter returns each loaded page through
 * setLearningHistoryList. Each page's results become LearningHistory objects appended to one list
 * that the adapter also holds. Scrolling near the end appends a null loading row, records where it
 * is and requests the next page. onLoadMoreSuccess later removes that row whether the page
 * arrived, failed or the network was missing, and isLoadMore blocks new requests until then.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.history

import timber.log.Timber
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.talsazo.hrd.base.BaseOnLoadMoreListener
import com.talsazo.hrd.base.mvp.BaseFragment
import com.talsazo.hrd.custom.dialog.custom.DialogLearningHistoryDescriptionCustom
import com.talsazo.hrd.custom.dialog.custom.DialogProgressCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.success.learninghistory.LearningHistory
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.VhMyLibraryLearningHistoryBinding
import com.talsazo.hrd.extension.setScrollListenerLoadmore
import com.talsazo.hrd.util.NetWorkUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONArray
import javax.inject.Inject

class MyLibraryHistoryFragment : BaseFragment<VhMyLibraryLearningHistoryBinding>(), MyLibraryHistoryView, BaseOnLoadMoreListener, MyLibraryHistoryAdapter.ClickListener {

    private lateinit var mDataManager: DataManager

    private lateinit var mDialogProgressCustom: DialogProgressCustom

    /**
     * Holds loaded entries plus a null loading row while a page is pending; the adapter gets this
     * same list, so changes here change what it shows.
     */
    private val mLearningHistoryList = arrayListOf<LearningHistory?>()

    /**
     * isLoadMore is true from a scroll-triggered request until onLoadMoreSuccess; page_next is the
     * page last requested, 1 being the first; indexLoading is the list size just after the loading
     * row was added, or -1 when none is pending.
     */
    private var isLoadMore = false
    private var page_next: Int = 1
    private var indexLoading: Int = -1

    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Set by setLearningHistoryList before setRecyclerView installs the scroll listener, because
     * setRecyclerView runs only after the first page is stored.
     */
    private lateinit var mBaseResponseList: BaseResponseList

    @Inject
    lateinit var presenter: MyLibraryHistoryPresenter

    @Inject
    lateinit var adapter: MyLibraryHistoryAdapter

    companion object {
        const val ARGS_PROFILE = "ARGS_PROFILE"

        /**
         * The arguments bundle is empty, and nothing here reads arguments.
         */
        fun newInstance(): MyLibraryHistoryFragment {
            val fragment = MyLibraryHistoryFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): VhMyLibraryLearningHistoryBinding {
        return VhMyLibraryLearningHistoryBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before onViewCreated, which uses presenter and adapter.
        fragmentComponent().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presenter.attachView(this)

        // bindUI must run before loadData: it sets mDataManager, which the network check reads,
        // and it creates the progress dialog used for later pages.
        bindUI()

        // Clears state so a recreated view starts again at page 1 with no entries from the
        // previous view.
        mLearningHistoryList.clear()
        page_next = 1
        isLoadMore = false
        indexLoading = -1

        loadData()
    }

    /**
     * Called back by the presenter from bindUI; setResultsList later appends a count to this
     * title.
     */
    override fun setViewColor(mDataManager: DataManager) {
        this.mDataManager = mDataManager
        binding.tvTitle.text = mDataManager.getDict("my_history")
    }

    override fun setProgressDialog() {
        mDialogProgressCustom = DialogProgressCustom(hostActivity)
    }

    override fun showDialogProgress() {
        mDialogProgressCustom.showDialog()
    }

    override fun hideDialogProgress() {
        mDialogProgressCustom.dismissDialog()
    }

    override fun showLoading() {
        binding.loadingView?.showLoading()
    }

    override fun hideLoading() {
        binding.loadingView?.showContent()
    }

    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        toast(error.message.toString())

        // Removes any pending loading row and re-enables load more, so scrolling can request the
        // failed page again.
        onLoadMoreSuccess()

        ServiceResult.onThrowableException(hostActivity, error)
    }

    override fun showRequestNotSuccess(responseCode: Int) {
        // Resets paging state the same way before showing the alert for the response code.
        onLoadMoreSuccess()
        ServiceResult.onAlertError(hostActivity, responseCode, mDataManager)
    }

    // ON MVP
    override fun setLearningHistoryList(mBaseResponseList: BaseResponseList) {
        this.mBaseResponseList = mBaseResponseList

        setResultsList(mBaseResponseList)

        // Only the first page sets up the adapter and RecyclerView; later pages are already
        // appended by setResultsList and only need the loading row removed.
        if (page_next == 1) {
            setAdapter()
            setRecyclerView()
        } else onLoadMoreSuccess()
    }

    override fun onButtonDescriptionClicked(mLearningHistory: LearningHistory) {
        DialogLearningHistoryDescriptionCustom(hostActivity, mDataManager, mLearningHistory).showDialog()
    }

    override fun onLoadMoreSuccess() {
        if (indexLoading == -1) {
            isLoadMore = false
            indexLoading = -1
        } else {
            // The loading row sits at indexLoading - 1 because new items are appended after it.
            // Example: with 10 entries the row goes to index 10 and indexLoading is 11; the next
            // 10 entries land at 11..20, and removeAt(10) removes the null.
            mLearningHistoryList.removeAt(indexLoading - 1)
            adapter.addAll(mLearningHistoryList)
            isLoadMore = false
            indexLoading = -1
        }
    }

    override fun onLoadMore(page_next: Int) {
        this.page_next = page_next

        // a null entry stands for the loading row until the next page arrives
        mLearningHistoryList.add(null)
        binding.rvItem.post { adapter.notifyItemInserted(mLearningHistoryList.size - 1) }

        // Records the size after adding, one past the loading row's index.
        this.indexLoading = mLearningHistoryList.size

        loadData()
    }

    /**
     * Without a network the loading row is still removed, posted to the RecyclerView so it is
     * queued after the posted insert notification.
     */
    override fun loadData() {
        if (NetWorkUtils.isNetworkAvailable(hostActivity, true, mDataManager)) {
            presenter.callLearningHistoryList(page_next)
        } else binding.rvItem.post { onLoadMoreSuccess() }
    }

    override fun bindUI() {
        presenter.setViewColor()
        presenter.setProgressDialog()
    }

    fun setAdapter() {
        adapter.setAdapter(hostActivity, mDataManager, mLearningHistoryList)
        adapter.setClickListener(this)
    }

    fun setRecyclerView() {
        layoutManager = LinearLayoutManager(hostActivity)

        binding.rvItem.layoutManager = layoutManager
        binding.rvItem.adapter = adapter
        // Requests the next page only when no request is pending and the last response has a next
        // value; isLoadMore is set right after, so later scroll events do not request again.
        binding.rvItem.setScrollListenerLoadmore(layoutManager) { visibleItemCount, totalItemCount ->
            if (!isLoadMore && visibleItemCount <= totalItemCount + 1 && visibleItemCount != 0 && totalItemCount != -1) {
                if (mBaseResponseList.next != null) {
                    onLoadMore(mBaseResponseList.next!!.toInt())
                    isLoadMore = true
                }
            }
        }
    }

    /**
     * Results are written out as JSON text and parsed by Gson into LearningHistory objects, then
     * appended; an empty result adds nothing. The title shows the dictionary text followed by the
     * response's count, for example " (25)".
     */
    fun setResultsList(mBaseResponseList: BaseResponseList) {
        this.mBaseResponseList = mBaseResponseList

        val mResult = mBaseResponseList.results
        val mGson = Gson()
        val listType = object : TypeToken<Collection<LearningHistory?>?>() {}.type
        val json = JSONArray(mResult).toString()
        val collection: Collection<LearningHistory?> = mGson.fromJson(json, listType)

        mLearningHistoryList.addAll(collection)

        binding.tvTitle.text =
            String.format("%s (%d)", mDataManager.getDict("my_history"), mBaseResponseList.count)
    }
}
