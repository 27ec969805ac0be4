/*
 * Runs a filter screen. Its recycler rows edit one shared map of filter parameters, and the screen
 * hands that map back to whoever opened it. Callers open it through one of the companion
 * startActivity helpers. These pack the screen type, the filter definitions and the current filter
 * map into the intent and use request code 1. In onCreate the injected presenter and adapter are
 * wired up, the extras are read into fields, and the UI is bound. Row callbacks then change
 * mFilterData and the selection lists in place. Tapping apply returns mFilterData under
 * "filter_data" with RESULT_OK, and the reset menu item clears every selection.
 */
package com.talsazo.hrd.ui.main.filter

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseContentType
import com.talsazo.hrd.data.model.response.success.category.SubCategory
import com.talsazo.hrd.data.model.response.success.filter.Department
import com.talsazo.hrd.data.model.response.success.filter.Filter
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ActivityNewFilterBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.ui.main.filter.viewholder.CategoryInfinityExpandableViewHolder
import com.talsazo.hrd.ui.main.filter.viewholder.ContentListViewHolder
import com.talsazo.hrd.ui.main.filter.viewholder.InfinityOptionChildListViewHolder
import javax.inject.Inject
import timber.log.Timber

/**
 * Implements the adapter and view-holder listener interfaces, so each selection made in a row
 * arrives back here through one of the override callbacks below.
 */
class NewFilterActivity : BaseActivity<ActivityNewFilterBinding>(), NewFilterView,
  NewFilterAdapter.SelectListener,
  ContentListViewHolder.ClickListener,
  InfinityOptionChildListViewHolder.InfinityOptionChildListener,
  CategoryInfinityExpandableViewHolder.CategoryInfinityExpandableListener {


  override fun getViewBinding() = ActivityNewFilterBinding.inflate(layoutInflater)


  @Inject lateinit var presenter: NewFilterPresenter
  /**
   * Holds one of the TYPE_ constants taken from the extras; it stays 0, which is
   * TYPE_CONTENT_LIST, when the intent has no extras.
   */
  private var activityType = 0
  @Inject lateinit var adapter: NewFilterAdapter

  private var mFilterList: ArrayList<Filter>? = null
  private var mFilterContentTypeList: ArrayList<BaseContentType>? = null
  private var mFilterCategoryList: ArrayList<SubCategory>? = null
  private var filterDepartmentList: ArrayList<Department>? = null

  /**
   * Holds the map returned on apply, keyed by request parameter names. getIntentExtras replaces it
   * with the caller's map, and setAdapter passes this same instance to the adapter.
   */
  private var mFilterData: HashMap<String, Any?> = HashMap()
  /**
   * Is assigned the list object stored in mFilterData, since the cast does not copy it, so add and
   * remove in onContentClick change the map's value in place.
   */
  private var filterSelectedList: ArrayList<Any> = arrayListOf()
  /**
   * Uses "false" for internal only and "true" for external only; an empty string puts no
   * restriction on either side.
   */
  private var filterCocSelectedList: String = ""
  private var filterSelectedVideoType: ArrayList<Any> = arrayListOf()
  private var filterSelectedVideoList: ArrayList<Any> = arrayListOf()

  private var isInternal: Boolean = false
  private var isExternal: Boolean = false
  /**
   * Is set only in setViewColor, so setToolBar, setDict, setAdapter and the menu all depend on
   * that call having happened first.
   */
  private lateinit var mDataManager: DataManager

  companion object {

    val EXTRAS_ACTIVITY_TYPE = "EXTRAS_ACTIVITY_TYPE"
    val EXTRAS_FILTER_LIST = "EXTRAS_FILTER_LIST"
    val EXTRAS_FILTER_CONTETN_ID = "EXTRAS_FILTER_CONTETN_ID"
    val EXTRAS_FILTER_DATA = "EXTRAS_FILTER_DATA"
    val EXTRAS_FILTER_LIST_CONTENT_TYPE = "EXTRAS_FILTER_LIST_CONTENT_TYPE"
    val EXTRAS_FILTER_LIST_DEPARTMENT = "EXTRAS_FILTER_LIST_DEPARTMENT"
    val EXTRAS_FILTER_LIST_CATEGORY = "EXTRAS_FILTER_LIST_CATEGORY"
    const val TYPE_CONTENT_LIST = 0
    const val TYPE_MY_LIBRARY = 1
    const val TYPE_SEARCH = 2
    const val TYPE_CONTENT_TAG = 3
    const val TYPE_SUB_CATEGORY = 4
    const val TYPE_TEAM_DASHBOARD = 5
    const val TYPE_LEARNING_PLAYLIST = 6
    const val TYPE_REQUEST_MATERIAL = 7
    const val TYPE_WAITING_FOR_APPROVAL = 8
    const val TYPE_ECER = 9
    const val TYPE_MATERIAL_LIST = 99

    /**
     * Fragment variant: the result comes back to the fragment with request code 1, and it can also
     * pass department and category lists.
     */
    fun startActivity(
      activityType: Int, activity: Activity,
      fragment: Fragment, mFilterList: ArrayList<Filter>, filterData: HashMap<String, Any?>,
      mFilterContentTypeList: ArrayList<BaseContentType>? = null,
      mFilterCategoryList: ArrayList<SubCategory>? = null,
      departmentList: ArrayList<Department>? = null
    ) {
      val intent = Intent(activity, NewFilterActivity::class.java)
      intent.putExtra(EXTRAS_ACTIVITY_TYPE, activityType)
      intent.putExtra(EXTRAS_FILTER_LIST, mFilterList)
      intent.putExtra(EXTRAS_FILTER_DATA, filterData)
      intent.putExtra(EXTRAS_FILTER_LIST_CONTENT_TYPE, mFilterContentTypeList)
      intent.putExtra(EXTRAS_FILTER_LIST_DEPARTMENT, departmentList)
      intent.putExtra(EXTRAS_FILTER_LIST_CATEGORY, mFilterCategoryList)
      fragment.startActivityForResult(intent, 1)
    }

    /**
     * Activity variant: it sends no department or category lists, so those fields stay null on
     * this screen.
     */
    fun startActivity(
      activityType: Int, activity: Activity, mFilterList: ArrayList<Filter>,
      filterData: HashMap<String, Any?>, mFilterContentTypeList: ArrayList<BaseContentType>? = null
    ) {
      val intent = Intent(activity, NewFilterActivity::class.java)
      intent.putExtra(EXTRAS_ACTIVITY_TYPE, activityType)
      intent.putExtra(EXTRAS_FILTER_LIST, mFilterList)
      intent.putExtra(EXTRAS_FILTER_DATA, filterData)
      intent.putExtra(EXTRAS_FILTER_LIST_CONTENT_TYPE, mFilterContentTypeList)
      activity.startActivityForResult(intent, 1)
    }
  }

  /**
   * Gives the adapter this activity's lists, its type and the shared mFilterData map, then
   * registers this activity as all four listeners.
   */
  fun setAdapter() {
    adapter.setAdapter(
        this, mDataManager, activityType, mFilterList, mFilterContentTypeList,
        mFilterData,
        filterDepartmentList, mFilterCategoryList
    )
    adapter.setSelectListener(this, this, this, this)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    overridePendingTransition(ResourceIds.transition.slide_from_left, ResourceIds.transition.stay)
    activityComponent().inject(this)
    presenter.attachView(this)
    getIntentExtras()
    bindUI()
    loadData()
  }

  /**
   * setAdapter reads mDataManager, so it runs after the presenter's colour, dictionary and toolbar
   * steps rather than before them.
   */
  override fun bindUI() {
    presenter.setViewColor()
    presenter.setDict()
    presenter.setToolBar()
    presenter.setOnClickResetBtn()
    presenter.setOnClickApplyBtn()
    setAdapter()
    setRecyclerView()
  }

  fun setRecyclerView() {
    binding.rvItem.layoutManager = LinearLayoutManager(this)
    binding.rvItem.adapter = adapter
  }

  override fun setViewColor(mDataManager: DataManager) {
    this.mDataManager = mDataManager
    binding.layoutToolBar.toolBar.setBackgroundColorExt(mDataManager.headerBackgroundColor)
    binding.btnApply.setBackgroundTintListExt(mDataManager.primaryColor)
  }

  override fun setToolBar() {
    setToolBarHome(
        binding.layoutToolBar.toolBar,
        binding.layoutToolBar.tvTitle, mDataManager.getDict("filter"), mDataManager
    )
  }

  override fun setDict() {
    binding.btnApply.text = mDataManager.getDict("apply")
  }

  /**
   * Does nothing when the intent carries no extras, which leaves every field at its default.
   */
  fun getIntentExtras() {
    val bundle = intent.extras
    if (bundle != null) {

      activityType = bundle.getInt(EXTRAS_ACTIVITY_TYPE)
      mFilterList = bundle.getParcelableArrayList<Filter>(EXTRAS_FILTER_LIST)
      mFilterContentTypeList =
        bundle.getParcelableArrayList<BaseContentType>(EXTRAS_FILTER_LIST_CONTENT_TYPE)

      // For material requests the content type list is replaced by the learning content entry's
      // own sub-list, with a "select_all" entry placed first. That entry's id is taken from the
      // learning content entry, or falls back to 99.
      if (activityType == TYPE_REQUEST_MATERIAL) {
        val type = mFilterContentTypeList?.firstOrNull {
          it.code == "learning_content.learningcontent"
        }?.id ?: 99
        val allContentType = BaseContentType(
            type, "select_all", "select_all", "select_all",
            null, null, null, null, null, 99, null
        )
        // firstOrNull gives null if no entry has this code, which leaves the list below empty.
        val learningContentType = mFilterContentTypeList?.firstOrNull {
          it.code == "learning_content.learningcontent"
        }
        mFilterContentTypeList = learningContentType?.learning_content_list ?: arrayListOf()

        // The select-all entry is added only when real entries exist, so an empty list stays
        // empty.
        if (!mFilterContentTypeList.isNullOrEmpty()) {
          mFilterContentTypeList?.add(0, allContentType)
        }
      }

      mFilterCategoryList = bundle.getSerializable(EXTRAS_FILTER_LIST_CATEGORY) as ArrayList<SubCategory>?
      filterDepartmentList = bundle.getParcelableArrayList<Department>(
          EXTRAS_FILTER_LIST_DEPARTMENT
      )
      // Casts to a non-null map, so the intent must carry EXTRAS_FILTER_DATA; both startActivity
      // helpers always put it.
      mFilterData = bundle.getSerializable(EXTRAS_FILTER_DATA) as HashMap<String, Any?>

      // filter content type
      if (activityType == TYPE_SUB_CATEGORY) {
        // Sub-category screens keep their content type choice under "category-content-type"
        // instead of "content-type".
        mFilterData["category-content-type"]?.let {
          filterSelectedList = it as ArrayList<Any>
        }
      } else {
        mFilterData["content-type"]?.let {
          filterSelectedList = it as ArrayList<Any>
        }
      }
      // filter learning type
      mFilterData["learning_type"]?.let {
        // When present, learning_type replaces whichever content type list was picked above, so
        // only one of the two is edited afterwards.
        filterSelectedList = it as ArrayList<Any>
      }

      // filter coc
      mFilterData["is_coniclex"]?.let {
        // The value may come as a list or a single value. A list is joined with ", ", so ["false"]
        // becomes "false", while ["false","true"] becomes "false, true" and sets neither flag.
        filterCocSelectedList = if (it is ArrayList<*>) {
          it.joinToString()
        } else {
          it.toString()
        }
        if (filterCocSelectedList == "false") {
          isInternal = true
          isExternal = false
        } else if (filterCocSelectedList == "true") {
          isInternal = false
          isExternal = true
        }
      }

      // filter video type
      mFilterData["type"]?.let {
        // Like the content list, this keeps the map's own list instance, which
        // onContentVideoTypeClick then edits in place.
        filterSelectedVideoType = it as ArrayList<Any>
      }
    }
  }

  override fun loadData() {

  }

  override fun showLoading() {
    binding.loadingView?.showLoading()
  }

  override fun hideLoading() {
    binding.loadingView?.showContent()
  }

  /**
   * Logs the message, shows it as a toast, then hands the throwable to ServiceResult for its
   * standard handling.
   */
  override fun showError(error: Throwable) {
    Timber.e(error.message.toString())
    toast(error.message.toString())
    ServiceResult.onThrowableException(this, error)
  }

  override fun showRequestNotSuccess(responseCode: Int) {
    ServiceResult.onAlertError(this, responseCode, mDataManager)
  }

  /**
   * Retitles the first menu item with the "reset_all" text, coloured with the header text colour
   * and sized by the text_14 dimension across its whole length.
   */
  override fun onCreateOptionsMenu(menu: Menu?): Boolean {
    menuInflater.inflate(ResourceIds.menu.menu_text, menu)

    val menuItem = menu?.getItem(0)
    val title = mDataManager.getDict("reset_all")
    val s = SpannableString(title)
    s.setSpan(
        ForegroundColorSpan(Color.parseColor(mDataManager.headerTextColor)), 0, s.length, 0
    )
    s.setSpan(
        AbsoluteSizeSpan(resources.getDimensionPixelSize(ResourceIds.dimen.text_14)),
        0, s.length, 0
    )
    menuItem?.title = s

    return true
  }

  override fun onResetBtnClicked() {
  }

  /**
   * Only registers the click listener; the result is sent when the button is tapped later. The
   * slide-back transition runs after finish so the screen leaves the same way it came in.
   */
  override fun onApplyBtnClicked() {
    binding.btnApply.setOnClickListener {
      val intent = Intent()
      intent.putExtra("filter_data", mFilterData)
      setResult(Activity.RESULT_OK, intent)
      finish()
      overridePendingTransition(ResourceIds.transition.stay, ResourceIds.transition.slide_back_left)
    }
  }

  /**
   * Maps the sort choice onto param. For example, value 2 stores "-name", 1 stores "name" and 0
   * removes the key; any other value leaves the map unchanged.
   */
  override fun onFilterLatestItemSelected(value: Int, param: String) {
    when (value) {
      0 -> mFilterData.remove(param)
      1 -> mFilterData[param] = "name"
      2 -> mFilterData[param] = "-name"
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    presenter.detachView()
  }

  /**
   * Both handled items still fall through to the superclass call, which then supplies the return
   * value.
   */
  override fun onOptionsItemSelected(item: MenuItem): Boolean {

    when (item.itemId) {
      android.R.id.home ->
        onBackPressed()

      ResourceIds.id.menu_text -> {
        // The reset sets the string to "false" and clears isInternal and isExternal.
        filterCocSelectedList = "false"
        isInternal = false
        isExternal = false
        filterSelectedList.clear()
        filterSelectedVideoType.clear()
        mFilterData.clear()
        // Tells the adapter to clear its rows, since the lists and the map were emptied above.
        adapter.onClearFilter()
      }
    }

    return super.onOptionsItemSelected(item)
  }

  /**
   * For "is_coniclex", the two checkboxes are turned into one string. For other keys, value is
   * added to or removed from the shared selection list, and the key is removed once that list is
   * empty.
   */
  override fun onContentClick(key: String, value: Any, isAdd: Boolean) {
    if (key == "is_coniclex") {
      // These compare with equals, so only the exact strings "internal" and "external" move the
      // flags.
      if (value == "internal") {
        isInternal = isAdd
      }
      if (value == "external") {
        isExternal = isAdd
      }
      // Both sides selected means no restriction, stored as an empty string; neither side selected
      // is stored the same way.
      if (isInternal && isExternal) {
        filterCocSelectedList = ""
      } else if (isInternal && !isExternal) {
        filterCocSelectedList = "false"
      } else if (!isInternal && isExternal) {
        filterCocSelectedList = "true"
      } else {
        filterCocSelectedList = ""
      }
      mFilterData[key] = filterCocSelectedList
    } else {
      if (isAdd) {
        filterSelectedList.add(value)
      } else {
        filterSelectedList.remove(value)
      }
      if (filterSelectedList.isEmpty()) {
        mFilterData.remove(key)
      } else {
        mFilterData[key!!] = filterSelectedList
      }
    }
    // After any change, a selection that contains 0 drops key from the map completely, although
    // the list keeps its entries. For example, picking 0 under "content-type" leaves no
    // "content-type" entry.
    if (filterSelectedList.contains(0)) {
      mFilterData.remove(key)
    }
  }

  /**
   * Works like onContentClick but on the video type list; for "is_coniclex" it stores value as a
   * string whether isAdd is true or false.
   */
  override fun onContentVideoTypeClick(key: String, value: Any, isAdd: Boolean) {
    if (key == "is_coniclex") {
      if (isAdd) {
        filterCocSelectedList = value as String
      } else {
        filterCocSelectedList = value as String
      }
      mFilterData[key] = filterCocSelectedList
    } else {
      if (isAdd) {
        filterSelectedVideoType.add(value)
      } else {
        filterSelectedVideoType.remove(value)
      }
      if (filterSelectedVideoType.isEmpty()) {
        mFilterData.remove(key)
      } else {
        mFilterData[key!!] = filterSelectedVideoType
      }
    }

  }

  /**
   * The string "-1" means no choice and removes param; any other string is stored unchanged.
   */
  override fun onFilterOptionItemSelected(value: String, param: String) {
    if (value == "-1") {
      mFilterData.remove(param)
    } else {
      mFilterData[param] = value
    }
  }

  /**
   * Stores the list of selected department ids every time, even when value 0 removes the
   * department itself.
   */
  override fun onUpdateSelectedInfinityOptionChildData(
    value: Int,
    selectedDepartmentIdList: ArrayList<Int>
  ) {
    // 0 means no department; the id path is kept for the filter row to restore the choice.
    if (value == 0) {
      mFilterData.remove("department")
    } else {
      mFilterData["department"] = value
    }
    mFilterData["department-selected-list"] = selectedDepartmentIdList
  }

  /**
   * Adding stores value even if it is null, which leaves key in the map; removing deletes key.
   */
  override fun onUpdateSelectedCate(key: String, value: Any?, isAdd: Boolean) {
    if (isAdd) {
      mFilterData[key!!] = value
    } else {
      mFilterData.remove(key)
    }
  }

  /**
   * Leaves without calling setResult, so the caller gets RESULT_CANCELED and any changes in
   * mFilterData are not returned.
   */
  override fun onBackPressed() {
    super.onBackPressed()
    overridePendingTransition(ResourceIds.transition.stay, ResourceIds.transition.slide_back_left)
  }
}
