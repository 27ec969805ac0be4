/*
 * Shows a two-column grid of learning-content covers that the user can pick from to create
 * material, under a toolbar tinted from DataManager settings. Once the view exists the fragment
 * attaches itself to ChooseMaterialTypePresenter, reads its arguments and asks the presenter to
 * apply colours and the toolbar. loadData then asks the presenter for the cover list and rebuilds
 * the adapter and grid from the result. The presenter is detached and its disposables cleared when
 * the view is destroyed, and mDataManager is only usable after setViewColor has stored it.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.list

import timber.log.Timber

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.base.mvp.BaseFragment
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.category.SubCategory
import com.talsazo.hrd.data.model.response.success.filter.Filter
import com.talsazo.hrd.data.model.response.success.flashcard.UgcMainResponse
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ViewRecyclerviewToolbarMateriallistBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.util.NetWorkUtils

import java.util.ArrayList

class ChooseMaterialTypeFragment : BaseFragment<ViewRecyclerviewToolbarMateriallistBinding>(),
    ChooseMaterialTypeView, CreateMaterialViewHolder.ClickListener {
    private var isLoadMore = false
    private lateinit var mDataManager: DataManager
    lateinit var presenter: ChooseMaterialTypePresenter
    private var layoutManager: LinearLayoutManager? = null
    private var total = 0
    private var isFromHome = false
    private var isStandAlone = true
    private var mResultsList: ArrayList<UgcMainResponse> = ArrayList()
    private var mFilterList: ArrayList<Filter> = ArrayList()
    private var mFilterCategoryList: ArrayList<SubCategory> = ArrayList()
    private var mFlashCardMain: UgcMainResponse? = null
    private var page_next = 1
    private var indexLoading = -1
    private var isTalsazoX = false
    private var filterType = 0
    private var title = ""
    private var filter = hashMapOf<String, Any>()
    private var mFlashCardList: ArrayList<UgcMainResponse> = arrayListOf()
    private var filterData = hashMapOf<String, Any>()
    private var filterDataSubCategory = hashMapOf<String, String>()

    private var coverlist = arrayListOf<UgcMainResponse.LearningContentCover>()


    lateinit var adapter: CreateMaterialAdapter

    /**
     * Builds the fragment with its home flag stored in the arguments Bundle, so the flag is still
     * there after the system recreates the fragment and getArgs reads it back.
     */
    companion object {
        const val ARGS_ISFROMHOME = "ARGS_ISFROMHOME"
        fun newInstance(isFromHome: Boolean) = ChooseMaterialTypeFragment().apply {
            arguments = Bundle().apply {
                putBoolean(ARGS_ISFROMHOME, isFromHome)
            }
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewRecyclerviewToolbarMateriallistBinding = ViewRecyclerviewToolbarMateriallistBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentComponent().inject(this)
    }

    /**
     * The presenter is attached before bindUI and loadData because both go through it, and its
     * callbacks reach this fragment as the view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)
        getArgs()
        bindUI()
        if (!isCallApiSuccess)
            loadData()
        if (isLoadMore) {
            loadData()
        }

    }


    /**
     * Hands the adapter the current coverlist together with this fragment as click listener, so it
     * must run after coverlist has been replaced in loadData.
     */
    fun setAdapter(){
        adapter.setAdapter(this.hostActivity,mDataManager,coverlist,this)
    }



    /**
     * A new GridLayoutManager with two columns is created on every call; it fits the
     * LinearLayoutManager field because GridLayoutManager extends LinearLayoutManager.
     */
    fun setRecyclerView(){
        layoutManager = GridLayoutManager(hostActivity, 2);
        binding.rvItem.layoutManager = layoutManager
        binding.rvItem.adapter = adapter


    }

    /**
     * Shows the no-content layout, with its text taken from the dictionary key no_contents, only
     * when mResultsList is empty.
     */
    private fun setContentVisible() {
        val mIsContent = mResultsList.isNotEmpty()
        when (mIsContent) {
            true -> {
                binding.layoutNoContent.visibility = View.GONE
            }
            else -> {
                binding.viewNoResult.tvNoContent.text = mDataManager.getDict("no_contents")
                binding.layoutNoContent.visibility = View.VISIBLE
            }
        }

    }

    /**
     * setViewColor comes before setToolBar because setToolBar reads mDataManager, which is a
     * lateinit field assigned only in setViewColor.
     */
    override fun bindUI() {
        presenter.setViewColor()
        presenter.setToolBar()
    }

    /**
     * A missing flag reads as false, because Bundle.getBoolean defaults to false.
     */
    fun getArgs() {
        arguments?.let { bundle ->
            isFromHome = bundle.getBoolean(ARGS_ISFROMHOME)
        }
    }


    override fun setToolBar() {
        val mToobar = binding.includeToolBar.toolBar
        val mTitle = binding.includeToolBar.tvTitle
        val dict = mDataManager.getDict("create_material")
        setToolBarHome(mToobar, mTitle, dict, mDataManager)
    }

    /**
     * Only page 1 switches the loading view back to content, so later pages would keep the grid on
     * screen while they load.
     */
    override fun hideLoading() {
        when (page_next) {
            1 -> binding.loadingView.showContent()
        }

    }

    /**
     * Does nothing when no network is available; otherwise every successful callback replaces
     * coverlist and rebuilds both the adapter and the layout manager.
     */
    override fun loadData() {
        if (NetWorkUtils.isNetworkAvailable(hostActivity, true, mDataManager)) {
            // Build the grid once the content covers have been loaded
            presenter.callLearningContentCover {
                coverlist = it
                setAdapter()
                setRecyclerView()
            }
        }
    }

    /**
     * Each icon is mutated before tinting so the colour filter does not spread to other users of
     * the same drawable. Color.parseColor throws if headerTextColor is not a valid colour string,
     * and every item is hidden after it has been tinted.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(ResourceIds.menu.menu_search_calendar, menu)
        val menuCount = menu.size()
        for (i in 0 until menuCount) {
            val item: MenuItem = menu.getItem(i)
            val drawable: Drawable? = item.icon
            if (drawable != null) {
                drawable.mutate()
                drawable.setColorFilter(Color.parseColor(mDataManager.headerTextColor), PorterDuff.Mode.SRC_ATOP)
            }
            item.isVisible = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detachView()
        presenter.clearDisposable()
    }

    /**
     * Home triggers the back press, yet the super result is still returned for every item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                hostActivity.onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * This is the only place mDataManager is assigned, so the presenter has to call it before any
     * other method reads the field.
     */
    override fun setViewColor(mDataManager: DataManager) {

        this.mDataManager = mDataManager
        val mToobar = binding.includeToolBar.toolBar
        mToobar.setBackgroundColorExt(this.mDataManager.headerBackgroundColor)
    }

    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(hostActivity, error)
    }

    /**
     * The no-content layout is hidden for any page, while the full loading view appears only for
     * page 1.
     */
    override fun showLoading() {
        when (page_next) {
            1 -> binding.loadingView.showLoading()
        }
        binding.layoutNoContent.visibility = View.GONE
    }

    override fun showRequestNotSuccess(responseCode: Int) {
        val mCtx = hostActivity
        ServiceResult.onAlertError(mCtx, responseCode, mDataManager)
    }

    override fun onTypeClickListener(code: String, type: Int) {

    }
}
