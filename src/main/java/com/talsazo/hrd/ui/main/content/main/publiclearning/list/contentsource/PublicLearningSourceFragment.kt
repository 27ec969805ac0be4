/*
 * Shows a two-column grid of public learning sources, fetched page by page through the injected
 * presenter, and opens a tapped item either in a Custom Tab or as a nested list screen.
 * onViewCreated attaches the view, reads the arguments, then bindUI asks the presenter for
 * colours, toolbar and progress dialog before the first request. Each response arrives in
 * setPublicLearningSourceList, which appends its items to mResultsList. Page 1 builds the adapter
 * and RecyclerView; later pages replace the loading row. Scrolling to the end uses the response's
 * next value to ask for another page, and isLoadMore keeps a single request pending.
 */
package com.talsazo.hrd.ui.main.content.main.publiclearning.list.contentsource

import timber.log.Timber
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsIntent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.base.BaseOnLoadMoreListener
import com.talsazo.hrd.base.mvp.BaseFragment
import com.talsazo.hrd.custom.dialog.custom.DialogProgressCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.success.publiclearning.PublicLearning
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ViewRecyclerviewToolbarBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setScrollListenerLoadmore
import com.talsazo.hrd.helper.CustomTabHelper
import com.talsazo.hrd.helper.GridSpacingItemDecoration
import com.talsazo.hrd.ui.main.content.main.publiclearning.list.PublicLearningListFragment
import com.talsazo.hrd.util.NetWorkUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import org.json.JSONArray

class PublicLearningSourceFragment : BaseFragment<ViewRecyclerviewToolbarBinding>(),
    PublicLearningSourceView, BaseOnLoadMoreListener,
    PublicLearningSourceAdapter.ClickListener {

    @Inject
    lateinit var presenter: PublicLearningSourcePresenter

    @Inject
    lateinit var adapter: PublicLearningSourceAdapter

    /**
     * Assigned only in setViewColor, so every method that reads it depends on that call having
     * happened first.
     */
    private lateinit var mDataManager: DataManager
    private lateinit var mDialogProgressCustom: DialogProgressCustom
    /**
     * Holds the latest page's response. Its next value drives paging, and whether it is
     * initialised tells onViewCreated if data already exists.
     */
    private lateinit var mBaseResponseList: BaseResponseList
    private lateinit var mlayoutManager: GridLayoutManager
    /**
     * Passed to the adapter in setAdapter and grown page by page. A null entry marks the loading
     * row.
     */
    private val mResultsList: ArrayList<PublicLearning?> = arrayListOf()
    /**
     * True from the moment a next page is requested until onLoadMoreSuccess, so the scroll
     * listener cannot start a second request.
     */
    private var isLoadMore: Boolean = false
    /**
     * Page to request next. Value 1 means the first load, which builds the adapter instead of
     * appending.
     */
    private var page_next: Int = 1
    /**
     * List size just after the loading row was added, or -1 when no loading row exists. The row
     * itself sits at indexLoading - 1.
     */
    private var indexLoading: Int = -1
    private var title: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs here, before onViewCreated first touches presenter or adapter.
        fragmentComponent().inject(this)
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewRecyclerviewToolbarBinding = ViewRecyclerviewToolbarBinding.inflate(
        inflater,
        container,
        false
    )


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is tied to the view binding's lifetime: attached here and detached in
        // onDestroyView.
        presenter.attachView(this)
        getArgs()
        bindUI()
        // When the fragment is kept and only its view is recreated, the response and items are
        // already held, so it rewires the RecyclerView without fetching again.
        if (!this::mBaseResponseList.isInitialized) {
            loadData()
        } else {
            setRecyclerView()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detachView()
    }

    fun setAdapter() {
        // count is forced non-null, so a response without a count throws here.
        adapter.setAdapter(hostActivity, mDataManager, mResultsList, mBaseResponseList.count!!)
        adapter.setClickListener(this)
    }

    fun setResultsList(mBaseResponseList: BaseResponseList) {
        this.mBaseResponseList = mBaseResponseList
        // Items are appended, never replaced, so pages accumulate. The results are turned into
        // JSON text and read back with Gson, and the anonymous TypeToken keeps the generic element
        // type at runtime.
        mResultsList.addAll(
            Gson().fromJson<Collection<PublicLearning>>(
                JSONArray(this.mBaseResponseList.results).toString(),
                object :
                    TypeToken<Collection<PublicLearning>>() {

                }.type
            )
        )
    }

    private fun setContentVisible() = with(binding) {
        if (mResultsList.isNotEmpty()) {
            layoutNoContent.visibility = View.GONE
        } else {
            // An empty list shows the dictionary text for no_contents.
            viewNoResult.tvNoContent.text = mDataManager.getDict("no_contents")
            layoutNoContent.visibility = View.VISIBLE
        }
    }

    /**
     * Set up on first use on each view, so the layout manager and the item decoration are attached
     * once to it, even though setRecyclerView may run again on the same view.
     */
    private val recyclerView: RecyclerView get() = binding.rvItem.takeIf { it.layoutManager != null } ?: run {
        mlayoutManager = GridLayoutManager(context, 2).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // View type 1 takes one column; any other row spans the full width
                override fun getSpanSize(position: Int): Int =
                        when (adapter.getItemViewType(position)) {
                            1 -> 1
                            else -> 2
                        }
            }
        }
        binding.rvItem.apply {
            layoutManager = mlayoutManager
            // Padding values are raw pixels, not dp.
            setPadding(24, 0, 24, 0)
            addItemDecoration(GridSpacingItemDecoration(2, 0, true, 1))
        }
    }

    fun setRecyclerView() {
        recyclerView.adapter = adapter
        // Fires only with no request pending, a non-empty list and the last visible position at
        // the end. With 20 items, lastVisibleItem 19 gives 20 <= 20.
        binding.rvItem.setScrollListenerLoadmore(mlayoutManager) { totalItemCount, lastVisibleItem ->
            if (!isLoadMore && totalItemCount <= lastVisibleItem + 1 && totalItemCount != 0 && lastVisibleItem != -1) {
                val next = mBaseResponseList.next
                // A null next means the last page was reached, so nothing more is requested.
                if (next != null) {
                    isLoadMore = true
                    onLoadMore(next.toInt())
                }
            }
        }
    }

    override fun setViewColor(mDataManager: DataManager) {
        this.mDataManager = mDataManager
        binding.includeToolBar.toolBar.setBackgroundColorExt(mDataManager.headerBackgroundColor)
    }

    override fun setProgressDialog() {
        mDialogProgressCustom = DialogProgressCustom(hostActivity)
    }

    override fun showLoading() {
        binding.loadingView.showLoading()
        binding.layoutNoContent.visibility = View.GONE
    }

    override fun hideLoading() {
        binding.loadingView.showContent()
    }

    override fun showDialogProgress() {
        mDialogProgressCustom.showDialog()
    }

    override fun hideDialogProgress() {
        mDialogProgressCustom.dismissDialog()
    }

    override fun showError(error: Throwable) {
        // Posted so a loading row left by a failed page request is removed and isLoadMore is
        // reset, which lets a later scroll retry.
        binding.rvItem.post { onLoadMoreSuccess() }
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(hostActivity, error)
    }

    override fun showRequestNotSuccess(responseCode: Int) {
        // Same cleanup as showError before the response code is reported.
        binding.rvItem.post { onLoadMoreSuccess() }
        ServiceResult.onAlertError(hostActivity, responseCode, mDataManager)
    }

    override fun setPublicLearningSourceList(mBaseResponseList: BaseResponseList) {
        setResultsList(mBaseResponseList)
        setContentVisible()
        // page_next stays 1 until onLoadMore changes it, so only the first response builds the
        // adapter. Later ones reuse it and drop the loading row.
        if (page_next == 1) {
            setAdapter()
            setRecyclerView()
        } else {
            onLoadMoreSuccess()
        }
    }

    override fun loadData() {
        // The request is sent only when the network check passes. Otherwise no call is made and
        // a pending load-more row is taken away.
        if (NetWorkUtils.isNetworkAvailable(hostActivity, true, mDataManager)) {
            presenter.callPublicLearningSourceList(page_next)
        } else {
            binding.rvItem.post { onLoadMoreSuccess() }
        }
    }

    override fun setToolBar() {
        val mToolBar = binding.includeToolBar.toolBar
        val mTitleToolBar = binding.includeToolBar.tvTitle
        // title is used as a dictionary key, not as display text. With no argument it stays empty.
        setToolBarHome(mToolBar, mTitleToolBar, mDataManager.getDict(title), mDataManager)
    }

    override fun bindUI() {
        presenter.setViewColor()
        presenter.setToolBar()
        presenter.setProgressDialog()
    }

    fun getArgs() {
        arguments?.let {
            // The toolbar is shown only when a title argument exists. getArgs runs before bindUI
            // in onViewCreated, so title is set before the toolbar is built.
            if (it.getString(ARGS_TITLE) != null) {
                title = it.getString(ARGS_TITLE).orEmpty()
                binding.includeToolBar.toolBar.visibility = View.VISIBLE
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home button goes back, and the call still falls through to super.
        if (item.itemId == android.R.id.home)
            requireActivity().onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    override fun onLoadMore(page: Int) {
        page_next = page
        // A null entry stands for the loading row until the next page arrives
        mResultsList.add(null)
        // Posted so the insert notification does not run while the RecyclerView is still inside
        // its scroll callback. Row 0 is the total, so the new row's position is the list size.
        binding.rvItem.post { adapter.notifyItemInserted(mResultsList.size) }
        indexLoading = mResultsList.size
        loadData()
    }

    override fun onLoadMoreSuccess() {
        // No loading row exists, so only the flags are reset. This happens after a failed first
        // load or when nothing was pending.
        if (indexLoading == -1) {
            isLoadMore = false
            indexLoading = -1
        } else {
            // With 10 items, onLoadMore adds the null at index 10 and sets indexLoading to 11. The
            // next page is appended at 11 to 20, so removeAt(10) drops just the null before the
            // whole list is handed to the adapter.
            mResultsList.removeAt(indexLoading - 1)
            adapter.addAll(mResultsList)
            isLoadMore = false
            indexLoading = -1
        }
    }

    override fun onPublicLearningContentSourceClicked(mPublicLearning: PublicLearning) {
        // Type 1 opens the url in a Custom Tab tinted with the primary colour. Any other type, and
        // a null type, push a nested PublicLearningListFragment for the item.
        mPublicLearning.type?.let {
            if (mPublicLearning.type == 1) {
                val builder = CustomTabsIntent.Builder()
                builder.setShowTitle(true)
                builder.setToolbarColor(Color.parseColor(mDataManager.primaryColor))
                val customTabsIntent = builder.build()
                // The package chosen by CustomTabHelper is set on the intent before launch, so
                // that package handles the tab.
                val packageName = CustomTabHelper().getPackageNameToUse(hostActivity, mPublicLearning.url.orEmpty())
                customTabsIntent.intent.setPackage(packageName)
                customTabsIntent.launchUrl(hostActivity, Uri.parse(mPublicLearning.url.orEmpty()))
            } else {
                fragmentNavigation?.pushFragment(
                    PublicLearningListFragment.newInstance(
                        mPublicLearning.name.orEmpty(),
                        mPublicLearning.id,
                        null,
                        true
                    )
                )
            }
        } ?: fragmentNavigation?.pushFragment(
            PublicLearningListFragment.newInstance(
                mPublicLearning.name.orEmpty(),
                mPublicLearning.id,
                null,
                true
            )
        )
    }

    companion object {
        const val ARGS_TITLE = "ARGS_TITLE"
        const val ARGS_TYPE = "ARGS_TYPE"

        /**
         * Stores the title under ARGS_TITLE, which getArgs reads back to show the toolbar.
         */
        fun newInstance(
            title: String
        ): PublicLearningSourceFragment {
            return PublicLearningSourceFragment().apply {
                arguments = Bundle().apply {
                    putString(ARGS_TITLE, title)
                }
            }
        }
    }
}
