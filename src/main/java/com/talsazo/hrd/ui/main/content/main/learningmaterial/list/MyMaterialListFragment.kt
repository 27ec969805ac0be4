/*
 * Lists the user's own materials page by page. loadData clears the list and requests page 1. Each
 * reply is parsed, appended, and its next page number kept. Scrolling to the last row requests
 * that page, and isLoadMore blocks repeats until a reply or an error clears it. Card taps open the
 * content by its code. Editing first fetches the full material for its type, then opens the
 * approval form. A RESULT_OK for request code 999 reloads from page 1.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.base.mvp.BaseFragment
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.success.flashcard.UgcMainResponse
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ViewRecyclerviewToolbarBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.RequestApprovalActivity
import com.talsazo.hrd.ui.main.content.minor.dashboard.mymaterial.MyMaterialAddCardViewHolder
import com.talsazo.hrd.ui.main.content.minor.dashboard.mymaterial.MyMaterialSetCardViewHolder
import com.talsazo.hrd.util.ContentUtils
import com.talsazo.hrd.util.NetWorkUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONArray
import javax.inject.Inject
import timber.log.Timber

/**
 * The materials the user made (flash cards, videos, audio), page by page, with a first tile to
 * create a new one. A card opens the material; its edit button reopens the approval form.
 */
class MyMaterialListFragment : BaseFragment<ViewRecyclerviewToolbarBinding>(), MyMaterialListView,
    MyMaterialAddCardViewHolder.ClickListener, MyMaterialSetCardViewHolder.ClickListener {

    @Inject lateinit var presenter: MyMaterialListPresenter
    @Inject lateinit var adapter: MyMaterialListAdapter
    @Inject lateinit var mycreatematerialadapter: CreateMaterialAdapter

    private lateinit var mDataManager: DataManager
    private val mMaterialList = ArrayList<UgcMainResponse>()
    /**
     * Next page to fetch, taken from the server's next field; null once there are no more pages.
     */
    private var pageNext: Int? = 1
    /**
     * True while a later page is being requested. The result and both error paths reset it, so
     * scrolling can try again.
     */
    private var isLoadMore = false

    companion object {
        fun newInstance() = MyMaterialListFragment()
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ViewRecyclerviewToolbarBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentComponent().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)
        bindUI()
        loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun bindUI() {
        presenter.setViewColor()
        presenter.setToolBar()
        adapter.setAdapter(hostActivity, mMaterialList, mDataManager, this, this)
        val layoutManager = LinearLayoutManager(hostActivity)
        binding.rvItem.layoutManager = layoutManager
        binding.rvItem.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val next = pageNext
                // Fires only when the last item is visible, e.g. 20 items with last visible
                // position 19. It also needs a next page above 1, because page 1 comes from
                // loadData.
                if (!isLoadMore && next != null && next > 1 && layoutManager.itemCount <= layoutManager.findLastVisibleItemPosition() + 1) {
                    isLoadMore = true
                    callMyMaterial(next)
                }
            }
        })
    }

    override fun loadData() {
        // Clearing first makes a reload replace the rows instead of appending a duplicate set.
        mMaterialList.clear()
        callMyMaterial(1)
    }

    private fun callMyMaterial(page: Int) {
        // Without network no request is made.
        if (!NetWorkUtils.isNetworkAvailable(hostActivity, true, mDataManager)) return
        presenter.callMyContentwithPage(page) { setResultsList(it) }
    }

    private fun setResultsList(mBaseResponseList: BaseResponseList) {
        // results is written back out through JSONArray so Gson can parse it into a typed
        // collection of materials.
        val results: Collection<UgcMainResponse> = Gson().fromJson(JSONArray(mBaseResponseList.results).toString(),
            object : TypeToken<Collection<UgcMainResponse>>() {}.type)
        mMaterialList.addAll(results)
        pageNext = mBaseResponseList.next
        isLoadMore = false
        // The add card counts the list when it is made, so the list gets the adapter with its first page.
        if (mBaseResponseList.previous == null) binding.rvItem.adapter = adapter else adapter.addAll(mMaterialList)
    }

    override fun onCreateMaterialClick() {
        ChooseMaterialTypeActivity.startActivity(hostActivity, false)
    }

    override fun onlayoutCardClick(flashCardId: Int, contentCode: String) {
        ContentUtils.startStandAloneActivity(hostActivity, false, contentCode, flashCardId)
    }

    /**
     * Editing goes back through the approval form of the material's own type.
     */
    override fun oneditCardClick(flashCardId: Int) {
        // An id missing from the loaded list, or a material with no content type code, does
        // nothing.
        val code = mMaterialList.firstOrNull { it.id == flashCardId }?.content_type?.code ?: return
        val openForm: (UgcMainResponse) -> Unit = { RequestApprovalActivity.startActivity(hostActivity, it, code, false) }
        // Video and audio have their own fetch; every other code is fetched as a flash card.
        when (code) {
            "video.video" -> presenter.callVideoId(flashCardId, openForm)
            "audio.audio" -> presenter.callAudioId(flashCardId, openForm)
            else -> presenter.callFlashCardId(flashCardId, openForm)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Screens started with code 999 trigger a full reload from page 1 when they return
        // RESULT_OK.
        if (requestCode == 999 && resultCode == Activity.RESULT_OK) loadData()
    }

    override fun setToolBar() {
        with(binding.includeToolBar) {
            setToolBarHome(toolBar, tvTitle, mDataManager.getDict("my_material"), mDataManager)
        }
    }

    override fun setViewColor(mDataManager: DataManager) {
        this.mDataManager = mDataManager
        binding.includeToolBar.toolBar.setBackgroundColorExt(mDataManager.headerBackgroundColor)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) requireActivity().onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    override fun showLoading() {
        // The full-screen loader appears only while the list is empty; later pages load beneath
        // the existing rows.
        if (mMaterialList.isEmpty()) binding.loadingView.showLoading()
    }

    override fun hideLoading() {
        binding.loadingView.showContent()
    }

    override fun showRequestNotSuccess(responseCode: Int) {
        isLoadMore = false
        ServiceResult.onAlertError(hostActivity, responseCode, mDataManager)
    }

    override fun showError(error: Throwable) {
        isLoadMore = false
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(hostActivity, error)
    }
}
