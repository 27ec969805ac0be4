/*
 * Shows a paged list of classes, either as a screen of its own with a toolbar or embedded without
 * one when a type argument is given. The arguments decide which presenter call loadData makes.
 * Each response is parsed into mResultsList; the first one sets up the adapter and RecyclerView,
 * and later ones go through onLoadMoreSuccess. Scrolling to the end adds a null placeholder row
 * and requests the next page. The filter menu opens FilterActivity, and its result resets paging
 * and reloads from page 1 with the new filter and the deepest selected category.
 */
package com.talsazo.hrd.ui.main.content.main.classes.list.classes

import timber.log.Timber

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.talsazo.hrd.R
import com.talsazo.hrd.base.BaseOnLoadMoreListener
import com.talsazo.hrd.base.mvp.BaseFragment
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.base.ContentTypeLite
import com.talsazo.hrd.data.model.response.success.category.SubCategory
import com.talsazo.hrd.data.model.response.success.classes.Classes
import com.talsazo.hrd.data.model.response.success.filter.Filter
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ViewRecyclerviewToolbarBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setScrollListenerLoadmore
import com.talsazo.hrd.ui.main.content.main.classes.detail.ClassesDetailActivity
import com.talsazo.hrd.ui.main.content.main.classes.viewholder.ClassesFullViewHolder
import com.talsazo.hrd.ui.main.filter.FilterActivity
import com.talsazo.hrd.util.ContentUtils
import com.talsazo.hrd.util.ListenerUtils
import com.talsazo.hrd.util.NetWorkUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.util.ArrayList
import java.util.HashMap

import javax.inject.Inject

import org.json.JSONArray

class ClassesListFragment : BaseFragment<ViewRecyclerviewToolbarBinding>(), ClassesListView, BaseOnLoadMoreListener, ClassesFullViewHolder.ClickListener, ListenerUtils.MultiContentListener {
  private lateinit var layoutManager: LinearLayoutManager
  private lateinit var mBaseResponseList: BaseResponseList
  private lateinit var mDataManager: DataManager
  /**
   * True from the moment a next-page request starts until onLoadMoreSuccess runs, so the scroll
   * listener does not start a second request meanwhile.
   */
  private var isLoadMore = false
  private var isStandAlone = true
  private var isShowTotal = false
  private var isCalledFilter = false
  private var contentId = 0
  private var contentTypeId = 0
  private var classType = ""
  private var classTypeFilter: String? = null
  private var total = 0
  /**
   * Page requested by the next loadData call; it is reset to 1 when a new filter is applied.
   */
  private var page_next = 1
  /**
   * Size of mResultsList just after the placeholder was added, so the placeholder sits at
   * indexLoading - 1; -1 means no placeholder is present.
   */
  private var indexLoading = -1
  @Inject lateinit var adapter: ClassesListAdapter
  @Inject lateinit var presenter: ClassesListPresenter
  private var filterData = HashMap<String, Any?>()
  private var filterDataSubCategory = HashMap<String, String>()
  private var type = ""
  private val mResultsList = ArrayList<Classes?>()
  private val mFilterList = ArrayList<Filter>()
  private val mFilterCategoryList = ArrayList<SubCategory>()
  override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = ViewRecyclerviewToolbarBinding.inflate(inflater, container, false)

  fun setAdapter() {
    // mDataManager must already be assigned by setViewColor, because this is its only assignment.
    adapter.setAdapter(hostActivity, mDataManager, mResultsList, total, isShowTotal, classTypeFilter)
    adapter.setClickListener(this, this)
  }

  private fun setContentVisible() {
    with(binding!!) {
      // Runs after the new page has been appended, so an empty list here means the first request
      // returned no results.
      if (mResultsList.isNotEmpty()) {
        layoutNoContent?.visibility = View.GONE
      } else {
        viewNoResult.tvNoContent.text = mDataManager.getDict("no_contents")
        layoutNoContent?.visibility = View.VISIBLE
      }
    }
  }

  override fun bindUI() {
    presenter.setViewColor()
    presenter.setToolBar()
  }

  fun getArgs() {
    // A non-null ARGS_TYPE means embedded mode: the toolbar is hidden and home does not go back.
    // An empty type also turns on the total row.
    arguments?.run {
      contentId = getInt(ARGS_CONTENT_ID)
      contentTypeId = getInt(ARGS_CONTENT_TYPE_ID)
      if (getString(ARGS_TYPE) != null) {
        type = getString(ARGS_TYPE) ?: ""
        binding!!.includeToolBar.toolBar.visibility = View.GONE
        isStandAlone = false
        if (type.isEmpty()) isShowTotal = true
      }
      if (getString(ARGS_TYPE_CLASS) != null) classType = getString(ARGS_TYPE_CLASS) ?: ""
      if (getSerializable(ARGS_FILTER) != null) {
        filterData = getSerializable(ARGS_FILTER) as java.util.HashMap<String, Any?>
        classTypeFilter = getString(ARGS_FILTER)
      }
    }
  }

  override fun hideLoading() {
    with(binding!!) {
      if (!isCallApiSuccess) loadingView?.showContent()
    }
  }

  /**
   * With no network nothing is requested, but the posted onLoadMoreSuccess still clears a pending
   * placeholder and the isLoadMore flag. Otherwise this also runs from onLoadMore.
   */
  override fun loadData() {
    if (NetWorkUtils.isNetworkAvailable(hostActivity, true, mDataManager)) {
      // The "contentprovider" and "instructor" calls take no filter map, so filters do not apply
      // to them.
      when (type) {
        "contentprogram" -> presenter.callContentProgramClassesList(contentId, contentTypeId, page_next, filterData as HashMap<String, Any>)
        "category" -> presenter.callCategoryClassesList(contentId, contentTypeId, page_next, filterData as HashMap<String, Any>)
        "contentprovider" -> presenter.callContentProviderClassesList(contentId, contentTypeId, page_next)
        "instructor" -> presenter.callInstructorClassesList(contentId, contentTypeId, page_next)
        else -> presenter.callClassesList(page_next, filterData as HashMap<String, Any>)
      }
    } else binding!!.rvItem.post { onLoadMoreSuccess() }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Only request code 1 with RESULT_OK is handled, which is the value passed to
    // FilterActivity.startActivity in onOptionsItemSelected.
    if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
      // Clearing isCallApiSuccess makes the next setClassesList rebuild the adapter and
      // RecyclerView instead of treating the response as another page.
      isCallApiSuccess = false
      page_next = 1
      mResultsList.clear()
      adapter.notifyDataSetChanged()
      filterData = data?.getSerializableExtra("filter_data") as HashMap<String, Any?>
      var category_id = 0
      filterDataSubCategory = data.getSerializableExtra("filter_data_category") as HashMap<String, String>
      // Use the deepest selected sub-category level
      if (filterDataSubCategory["1"] != null && filterDataSubCategory["1"] != "0") {
        // Example: levels {"1":"5","2":"12","3":"0"} give 12, because the third level is "0" and
        // the search stops there.
        category_id = filterDataSubCategory["1"]!!.toInt()
        if (filterDataSubCategory["2"] != "0") {
          category_id = filterDataSubCategory["2"]!!.toInt()
          if (filterDataSubCategory["3"] != "0") {
            category_id = filterDataSubCategory["3"]!!.toInt()
            if (filterDataSubCategory["4"] != "0") category_id = filterDataSubCategory["4"]!!.toInt()
          }
        }
      }
      // With no selected level, any earlier category filter is removed, so the reload is not
      // narrowed by a stale category.
      if (category_id != 0) {
        filterData["category"] = category_id.toString()
      } else {
        filterData.remove("category")
      }
      loadData()
    }
  }

  override fun onClassesItemClicked(mClasses: Classes) {
    ClassesDetailActivity.startActivity(hostActivity, mClasses.id)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    fragmentComponent().inject(this)
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    // The filter menu is shown only when the total row is off.
    if (!isShowTotal) {
      inflater.inflate(R.menu.menu_filter, menu)
      for (i in 0 until menu.size()) {
        val drawable = menu.getItem(i).icon
        if (drawable != null) {
          // mutate keeps the tint on this drawable and does not change other users of the same
          // icon resource.
          drawable.mutate()
        }
        if (drawable != null) {
          drawable.setColorFilter(Color.parseColor(mDataManager.headerTextColor), PorterDuff.Mode.SRC_ATOP)
        }
      }
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    presenter.detachView()
  }

  override fun onLoadMore(page_next: Int) {
    this.page_next = page_next
    // A null entry stands for the loading row at the end of the list until the page arrives or the
    // request fails.
    mResultsList.add(null)
    binding!!.rvItem.post {
      // The insert notification is posted because this can run from inside a RecyclerView scroll
      // callback, where structural change notifications are not allowed synchronously. When the
      // total is shown it takes row 0, so the new row's position is then the list size.
      adapter.notifyItemInserted(if (isShowTotal) mResultsList.size else mResultsList.size - 1)
    }
    // Set after the add, so the placeholder is at indexLoading - 1.
    indexLoading = mResultsList.size
    loadData()
  }

  override fun onLoadMoreSuccess() {
    // No placeholder is pending, for example after an error on the first load, so only the flags
    // are reset.
    if (indexLoading == -1) {
      isLoadMore = false
      indexLoading = -1
    } else {
      // New results were already appended after the placeholder, so this index still points at the
      // null. Example: 10 rows plus the null give indexLoading 11; the next page fills indexes 11
      // to 20, and removeAt(10) removes the null.
      mResultsList.removeAt(indexLoading - 1)
      adapter.addAll(mResultsList)
      isLoadMore = false
      indexLoading = -1
    }
  }

  override fun onMultiTypeItemClicked(contentId: Int, contentType: ContentTypeLite, isSchedule: Boolean, vdoType: Int) {
    ContentUtils.startStandAloneActivity(hostActivity, false, contentType.code, contentId, isSchedule, vdoType)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      android.R.id.home -> {
        // In embedded mode home is ignored here.
        if (isStandAlone) requireActivity().onBackPressed()
      }
      R.id.menu_filter -> FilterActivity.startActivity(hostActivity, this, mFilterList, mFilterCategoryList, filterData, filterDataSubCategory, 1, 0)
    }
    return super.onOptionsItemSelected(item)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    presenter.attachView(this)
    getArgs()
    bindUI()
    // On view recreation with data already loaded, no fetch is made and the list is set up on the
    // new view. A load-more that was pending when the view was destroyed is re-issued.
    if (!isCallApiSuccess) loadData() else setRecyclerView()
    // isLoadMore remains true when a load-more did not finish before the view was destroyed, and
    // this re-issues it with the saved page_next.
    if (isLoadMore) loadData()
  }

  override fun setClassesList(mBaseResponseList: BaseResponseList) {
    setResultsList(mBaseResponseList)
    setContentVisible()
    // The first response sets up the adapter and RecyclerView. Every later one is a next page, and
    // it clears the placeholder and hands the list to the adapter.
    if (!isCallApiSuccess) {
      isCallApiSuccess = true
      setAdapter()
      setRecyclerView()
    } else {
      onLoadMoreSuccess()
    }
  }

  fun setRecyclerView() {
    with(binding!!) {
      layoutManager = LinearLayoutManager(hostActivity)
      rvItem.layoutManager = layoutManager
      rvItem.adapter = adapter
      rvItem.setScrollListenerLoadmore(layoutManager) { totalItemCount, lastVisibleItem ->
        if (!isLoadMore && totalItemCount <= lastVisibleItem + 1) {
          if (totalItemCount != 0 && lastVisibleItem != -1) {
            if (mBaseResponseList.next != null) {
              onLoadMore(mBaseResponseList.next!!)
              // Set after onLoadMore, which has already called loadData; the listener is blocked
              // only from this point on.
              isLoadMore = true
            }
          }
        }
      }
    }
  }

  fun setResultsList(mBaseResponseList: BaseResponseList) {
    this.mBaseResponseList = mBaseResponseList
    // The raw results are serialized back to a JSON array and parsed by Gson into Classes objects.
    val mClassesList: Collection<Classes> = Gson().fromJson(JSONArray(mBaseResponseList.results).toString(), object : TypeToken<Collection<Classes>>() {}.type)
    mResultsList.addAll(mClassesList)
    // count is the total from the response, not the number of loaded rows, and it is passed to the
    // adapter for the total row.
    total = this.mBaseResponseList.count!!
  }

  override fun setToolBar() {
    with(binding!!.includeToolBar) {
      // The toolbar is set up only when it is still visible, that is in standalone mode, so
      // getArgs must run before this.
      if (toolBar.visibility == View.VISIBLE) setToolBarHome(toolBar, binding!!.includeToolBar.tvTitle, mDataManager.getDict(classType), mDataManager)
    }
  }

  override fun setViewColor(mDataManager: DataManager) {
    // This is the only place mDataManager is assigned, and loadData, setAdapter and the menu tint
    // all read it afterwards.
    this.mDataManager = mDataManager
    val toolBar = binding!!.includeToolBar.toolBar
    toolBar.setBackgroundColorExt(mDataManager.headerBackgroundColor)
  }

  override fun showError(error: Throwable) {
    // Posted so that the placeholder removal runs outside any current RecyclerView callback, which
    // matches the load-more path.
    binding!!.rvItem.post { onLoadMoreSuccess() }
    Timber.e(error.message.toString())
    toast(error.message.toString())
    ServiceResult.onThrowableException(hostActivity, error)
  }

  override fun showLoading() {
    with(binding!!) {
      // The full-screen loader appears only before the first successful response; later pages show
      // the placeholder row instead.
      if (!isCallApiSuccess) loadingView?.showLoading()
      layoutNoContent?.visibility = View.GONE
    }
  }

  override fun showRequestNotSuccess(responseCode: Int) {
    // A request that completes but is not successful also clears the placeholder and the
    // isLoadMore flag.
    binding!!.rvItem.post { onLoadMoreSuccess() }
    ServiceResult.onAlertError(hostActivity, responseCode, mDataManager)
  }

  companion object {
    const val ARGS_CONTENT_ID = "ARGS_CONTENT_ID"
    const val ARGS_CONTENT_TYPE_ID = "ARGS_CONTENT_TYPE_ID"
    const val ARGS_TYPE = "ARGS_TYPE"
    const val ARGS_TYPE_CLASS = "ARGS_TYPE_CLASS"
    const val ARGS_FILTER = "ARGS_FILTER"
    /**
     * Sets isShowTotal directly on the new instance, so the filter menu is hidden even when no
     * type is passed.
     */
    fun newInstance(classType: String, filter: HashMap<String, String>? = null, type: String? = null) = ClassesListFragment().apply {
      arguments = Bundle().apply {
        putString(ARGS_TYPE_CLASS, classType)
        putSerializable(ARGS_FILTER, filter)
        putString(ARGS_TYPE, type)
      }
      isShowTotal = true
    }

    /**
     * When type is not empty, this builds the embedded fragment that loads by content, with the
     * toolbar hidden and the total row off.
     */
    fun newInstance(contentId: Int, contentTypeId: Int, type: String) = ClassesListFragment().apply {
      arguments = Bundle().apply {
        putInt(ARGS_CONTENT_ID, contentId)
        putInt(ARGS_CONTENT_TYPE_ID, contentTypeId)
        putString(ARGS_TYPE, type)
      }
    }
  }
}
