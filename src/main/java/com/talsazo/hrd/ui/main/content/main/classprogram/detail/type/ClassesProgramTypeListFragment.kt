/*
 * Shows a paged list of classes for one class program, either upcoming or past depending on the
 * type argument. On view creation it attaches the presenter and reads its arguments. It then gets
 * the DataManager back from the presenter through setViewColor and asks the presenter for the
 * current page. Each page arrives in setClassesProgramList. The first page builds the adapter and
 * RecyclerView. Later pages are triggered by the scroll listener, which appends a null placeholder
 * row and fetches the next page; onLoadMoreSuccess then removes the placeholder. The adapter is
 * given mResultsList itself, so both share one list.
 */
package com.talsazo.hrd.ui.main.content.main.classprogram.detail.type

import timber.log.Timber
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.talsazo.hrd.base.BaseOnLoadMoreListener
import com.talsazo.hrd.base.mvp.BaseFragment
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.success.classes.ClassesProgram
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ViewRecyclerviewBinding
import com.talsazo.hrd.extension.setScrollListenerLoadmore
import com.talsazo.hrd.ui.main.content.main.classes.detail.ClassesDetailActivity
import com.talsazo.hrd.util.NetWorkUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONArray
import javax.inject.Inject

class ClassesProgramTypeListFragment : BaseFragment<ViewRecyclerviewBinding>(), ClassesProgramTypeListView, BaseOnLoadMoreListener, ClassesProgramTypeListAdapter.ClickListener {
    @Inject
    lateinit var presenter: ClassesProgramTypeListPresenter

    private lateinit var mDataManager: DataManager
    private lateinit var mBaseResponseList: BaseResponseList

    /**
     * Page sent with each request; 1 means the first page and switches loading and setup behaviour
     * elsewhere.
     */
    private var classesProgramId = 0
    private var page_next = 1
    /**
     * Taken from the response count and passed to the adapter when it is created.
     */
    private var total = 0
    /**
     * Size of the list just after the placeholder was added, or -1 when no placeholder is pending.
     */
    private var indexLoading = -1
    /**
     * Set while a next-page request is in flight so scrolling does not fire it again.
     */
    private var isLoadMore = false
    private var type = 0

    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Null entries are loading placeholders added by onLoadMore.
     */
    private val mResultsList = ArrayList<ClassesProgram?>()
    lateinit var adapter: ClassesProgramTypeListAdapter

    companion object {
        const val ARGS_TYPE = "ARGS_TYPE"
        const val ARGS_CLASS_PROGRAM_ID = "ARGS_CLASS_PROGRAM_ID"

        const val TYPE_UPCOMING = 0
        const val TYPE_PAST = 1

        fun newInstance(classesProgramId: Int, type: Int): ClassesProgramTypeListFragment {
            val fragment = ClassesProgramTypeListFragment()

            val bundle = Bundle().apply {
                putInt(ARGS_TYPE, type)
                putInt(ARGS_CLASS_PROGRAM_ID, classesProgramId)
            }
            fragment.arguments = bundle

            return fragment
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewRecyclerviewBinding {
        return ViewRecyclerviewBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentComponent().inject(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presenter.attachView(this)
        // Order matters: bindUI sets mDataManager through the presenter, and loadData reads it, so
        // it must run first.
        getArgs()
        bindUI()
        loadData()
    }

    override fun setViewColor(mDataManager: DataManager) {
        this.mDataManager = mDataManager
    }

    private fun setContentVisible() {

    }

    override fun bindUI() {
        presenter.setViewColor()
    }

    fun getArgs() {
        arguments?.let {
            classesProgramId = it.getInt(ARGS_CLASS_PROGRAM_ID)
            type = it.getInt(ARGS_TYPE)
        }

    }

    override fun loadData() {
        // Nothing is requested without network, and a type other than the two constants also sends
        // nothing.
        if (NetWorkUtils.isNetworkAvailable(context, true, mDataManager)) {
            when (type) {
                TYPE_UPCOMING -> presenter.callContentProgramUpcomingList(classesProgramId, page_next)
                TYPE_PAST -> presenter.callContentProgramPastList(classesProgramId, page_next)
            }
        }
    }

    override fun showLoading() {
        // The full-screen loading view is used only for the first page; later pages show the
        // placeholder row instead.
        if (page_next == 1) {
            binding.loadingView?.showLoading()
        }
    }

    override fun hideLoading() {
        if (page_next == 1) {
            binding.loadingView?.showContent()
        }
    }

    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(hostActivity, error)
    }

    override fun showRequestNotSuccess(responseCode: Int) {
        ServiceResult.onAlertError(hostActivity, responseCode, mDataManager)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onLoadMore(page_next: Int) {
        this.page_next = page_next
        mResultsList.add(null)

        val insertedPosition = mResultsList.size - 1
        // Posted so the adapter is notified after the current scroll callback has finished.
        binding.rvItem.post {
            adapter.notifyItemInserted(insertedPosition)
        }

        // Holds the placeholder index plus one, e.g. 10 items gives a placeholder at 10 and
        // indexLoading 11.
        indexLoading = mResultsList.size
        loadData()
    }

    override fun onLoadMoreSuccess() {
        if (indexLoading == -1) {
            this.isLoadMore = false
            this.indexLoading = -1
        } else {
            // New items are appended after the placeholder before this runs, so the index is still
            // right: with 10 old and 10 new items, removeAt(10) drops only the placeholder.
            mResultsList.removeAt(indexLoading - 1)

            // The whole list is passed, not just the new page.
            adapter.addAll(mResultsList)
            this.isLoadMore = false
            this.indexLoading = -1
        }
    }

    override fun onClassesItemClicked(classesId: Int) {
        ClassesDetailActivity.startActivity(hostActivity, classesId)
    }

    fun setAdapter() {
        adapter.setAdapter(hostActivity, mDataManager, mResultsList, total)
        adapter.setClickListener(this)
    }

    /**
     * Converts the raw results to a JSON string and parses them with Gson into ClassesProgram
     * items, appending to the shared list; count must be non-null.
     */
    fun setResultsList(mBaseResponseList: BaseResponseList) {
        this.mBaseResponseList = mBaseResponseList
        val results = mBaseResponseList.results
        val gson = Gson()

        // This local shadows the type field and holds the Gson target type.
        val type = object : TypeToken<Collection<ClassesProgram>>() {}.type
        val classesPrograms: MutableCollection<ClassesProgram?> = gson.fromJson(JSONArray(results).toString(), type)
        mResultsList.addAll(classesPrograms)

        total = this.mBaseResponseList.count!!
    }

    override fun setClassesProgramList(mBaseResponseList: BaseResponseList) {
        setResultsList(mBaseResponseList)
        setContentVisible()

        // The first page sets up the adapter and list; any later page finishes a load-more.
        if (page_next == 1) {
            setAdapter()
            setRecyclerView()
        } else {
            onLoadMoreSuccess()
        }
    }

    fun setRecyclerView() {
        val rvItem = binding.rvItem
        layoutManager = LinearLayoutManager(context)
        rvItem.layoutManager = layoutManager
        rvItem.adapter = adapter
        // Starts the next page when visibleItemCount is nonzero and at most lastVisible + 1 (e.g.
        // 10 and 9), no load is in flight, lastVisible is not -1 and the response has a next
        // value, which is used as the page number.
        rvItem.setScrollListenerLoadmore(layoutManager) { visibleItemCount: Int, lastVisible: Int ->
            if (!isLoadMore) {
                if ((visibleItemCount <= lastVisible + 1 && visibleItemCount != 0)) {
                    if (lastVisible != -1) {
                        mBaseResponseList.next?.let {
                            this@ClassesProgramTypeListFragment.onLoadMore(it.toInt())
                            isLoadMore = true
                        }
                    }
                }
            }
        }
    }
}
