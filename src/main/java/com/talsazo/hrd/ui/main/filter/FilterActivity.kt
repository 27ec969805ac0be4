/*
 * Shows a filter screen whose starting selections and option lists come from Intent extras, lets
 * the user change them through FilterAdapter callbacks, and hands the result back to the calling
 * fragment. onCreate injects dependencies, attaches the presenter, reads the extras, runs bindUI
 * and then loadData. Depending on filterType, loadData either asks the presenter for the option
 * lists, which come back through setFilterList, or builds the list straight from the extras.
 * Selections live in two maps: filterData, keyed by query parameter, and filterDataSubCategory,
 * keyed by category level "1" to "4". Both maps are returned when Apply is pressed.
 */
package com.talsazo.hrd.ui.main.filter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import timber.log.Timber
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseContentType
import com.talsazo.hrd.data.model.response.success.category.SubCategory
import com.talsazo.hrd.data.model.response.success.filter.Filter
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ActivityFilterBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.ui.main.content.minor.survey.standalone.SurveyStandaloneFragment
import java.util.ArrayList
import java.util.HashMap

class FilterActivity : BaseActivity<ActivityFilterBinding>(), FilterView,
    FilterAdapter.SelectListener {
    private var contentId = 0
    private var contentTypeId = 0
    private var type = ""
    private var page_next = 1
    /**
     * Chooses the branch in loadData. Values 0 to 3 are handled there, and any other value loads
     * nothing.
     */
    private var filterType = 0
    /**
     * True only when the third starter was called from a SurveyStandaloneFragment. It changes how
     * sort choices map to values.
     */
    private var isFromSurvey = false
    lateinit var  presenter : FilterPresenter
    lateinit var adapter: FilterAdapter
    /**
     * Assigned only in setViewColor(DataManager), so that must run before setDict, setToolBar or
     * setAdapter touch it.
     */
    private lateinit var mDataManager:DataManager
    /**
     * These three lists stay null until they are read from the extras or supplied by
     * setFilterList.
     */
    private var mFilterList: ArrayList<Filter>? = null
    private var mFilterCategoryList: ArrayList<SubCategory>? = null
    private var mContentTypeList: ArrayList<BaseContentType>? = null
    /**
     * Maps each query parameter to its selected value. getIntentExtras replaces it with the
     * caller's map, so edits start from the existing selection.
     */
    private var filterData = HashMap<String, Any?>()
    /**
     * Maps a category level ("1" to "4") to the selected id as a string.
     */
    private var filterDataSubCategory = HashMap<String,String>()

    companion object {

        val EXTRAS_FILTER_LIST = "EXTRAS_FILTER_LIST"
        val EXTRAS_FILTER_DATA = "EXTRAS_FILTER_DATA"
        val EXTRAS_FILTER_DATA_CATEGORY = "EXTRAS_FILTER_DATA_CATEGORY"
        val EXTRAS_FILTER_LIST_CONTENT_TYPE = "EXTRAS_FILTER_LIST_CONTENT_TYPE"
        val EXTRAS_FILTER_CATEGORY = "EXTRAS_FILTER_CATEGORY"
        val EXTRAS_IS_FROM_SURVEY = "EXTRAS_IS_FROM_SURVEY"
        val EXTRAS_FILTER_CONTENT_ID = "EXTRAS_FILTER_CONTENT_ID"
        val EXTRAS_FILTER_CONTENT_TYPE = "EXTRAS_FILTER_CONTENT_TYPE"
        val EXTRAS_FILTER_CONTENT_TYPE_ID = "EXTRAS_FILTER_CONTENT_TYPE_ID"
        val EXTRAS_FILTER_CONTENT_PAGE_NEXT = "EXTRAS_FILTER_CONTENT_PAGE_NEXT"
        val EXTRAS_FILTER_CONTENT_FILTER = "EXTRAS_FILTER_CONTENT_FILTER"
        val EXTRAS_FILTER_CONTENT_FILTER_TYPE = "EXTRAS_FILTER_CONTENT_FILTER_TYPE"

        // Sends no category list, so filterDataSubCategory stays the empty map and isFromSurvey
        // stays false.
        fun startActivity(
            activity: Activity, fragment: Fragment,
            mFilterList: ArrayList<Filter>,
            filterData : HashMap<String,Any?>,
            responseCode : Int,
            filterType : Int,
        ) {

            val intent = Intent(activity, FilterActivity::class.java)
            intent.putExtra(EXTRAS_FILTER_LIST,mFilterList)
            intent.putExtra(EXTRAS_FILTER_DATA,filterData)
            intent.putExtra(EXTRAS_FILTER_CONTENT_FILTER_TYPE,filterType)
            fragment.startActivityForResult(intent, responseCode)

        }


        // Puts no filterType extra, so getInt reads 0 on arrival and loadData takes the
        // full-filter path.
        fun startActivity(
            activity: Activity, fragment: Fragment,
            mFilterList: ArrayList<Filter>,
            mFilterCategoryList: ArrayList<SubCategory>,
            filterData : HashMap<String,Any?>,
            filterDataSubCategory : HashMap<String,String>,
            responseCode : Int
        ) {

            val intent = Intent(activity, FilterActivity::class.java)
            intent.putExtra(EXTRAS_FILTER_LIST,mFilterList)
            intent.putExtra(EXTRAS_FILTER_DATA,filterData)
            intent.putExtra(EXTRAS_FILTER_CATEGORY,mFilterCategoryList)
            intent.putExtra(EXTRAS_FILTER_DATA_CATEGORY,filterDataSubCategory)
            fragment.startActivityForResult(intent, responseCode)

        }

        fun startActivity(
            activity: Activity, fragment: Fragment,
            mFilterList: ArrayList<Filter>,
            mFilterCategoryList: ArrayList<SubCategory>,
            filterData : HashMap<String,Any?>,
            filterDataSubCategory : HashMap<String,String>,
            responseCode : Int,
            filterType : Int
        ) {

            val intent = Intent(activity, FilterActivity::class.java)
            intent.putExtra(EXTRAS_FILTER_LIST,mFilterList)
            intent.putExtra(EXTRAS_FILTER_DATA,filterData)
            intent.putExtra(EXTRAS_FILTER_CATEGORY,mFilterCategoryList)
            intent.putExtra(EXTRAS_FILTER_DATA_CATEGORY,filterDataSubCategory)
            intent.putExtra(EXTRAS_FILTER_CONTENT_FILTER_TYPE,filterType)
            // The flag is set from the runtime type of the fragment, so only survey fragments get
            // the survey sort mapping.
            intent.putExtra(EXTRAS_IS_FROM_SURVEY,fragment is SurveyStandaloneFragment)
            fragment.startActivityForResult(intent, responseCode)

        }

    }

    override fun getViewBinding(): ActivityFilterBinding {
       return ActivityFilterBinding.inflate(layoutInflater)
    }

    /**
     * Passes this activity's own selection maps to the adapter. It runs from bindUI, from loadData
     * case 3 and from setFilterList, so it can run more than once per screen.
     */
    fun setAdapter(){
        adapter.setAdapter(this,mDataManager,mFilterList,mFilterCategoryList,mContentTypeList,filterData,filterDataSubCategory,isFromSurvey)
        adapter.setSelectListener(this)
    }

    /**
     * setViewColor comes first because it stores mDataManager, which every later step reads. The
     * adapter is set before the RecyclerView receives it.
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

    fun getIntentExtras(){
        intent.extras?.let { extras ->
            mFilterList = extras.getParcelableArrayList(EXTRAS_FILTER_LIST)
            filterData = extras.getSerializable(EXTRAS_FILTER_DATA) as HashMap<String, Any?>
            // The category map is replaced only when the extra is present, so callers of the first
            // starter keep an empty map.
            extras.getSerializable(EXTRAS_FILTER_DATA_CATEGORY)?.let {
                filterDataSubCategory = it as HashMap<String,String>
            }
            mContentTypeList = extras.getParcelableArrayList(EXTRAS_FILTER_LIST_CONTENT_TYPE)
            mFilterCategoryList = extras.getSerializable(EXTRAS_FILTER_CATEGORY) as ArrayList<SubCategory>?
            // A missing string reads as "null", not an empty value. No starter here sets
            // EXTRAS_FILTER_CONTENT_TYPE.
            type = extras.getString(EXTRAS_FILTER_CONTENT_TYPE, "null")
            // getInt returns 0 for a missing key, so an absent filter type means case 0 in
            // loadData.
            contentId = extras.getInt(EXTRAS_FILTER_CONTENT_ID)
            contentTypeId = extras.getInt(EXTRAS_FILTER_CONTENT_TYPE_ID)
            page_next = extras.getInt(EXTRAS_FILTER_CONTENT_PAGE_NEXT)
            filterType = extras.getInt(EXTRAS_FILTER_CONTENT_FILTER_TYPE)
            isFromSurvey = extras.getBoolean(EXTRAS_IS_FROM_SURVEY,false)
        }

    }

    override fun hideLoading() {
        binding.loadingView.showContent()
    }

    /**
     * Cases 0 to 2 fetch option lists through the presenter, and the list is then built in
     * setFilterList. Case 3 builds the list at once from whatever the extras supplied.
     */
    override fun loadData() {

        when(filterType){
            0 -> presenter.callFullFilter()
            1 -> presenter.callNoInstructorFilter()
            2 -> presenter.callOnlyProviderFilter()
            3 -> {
                setAdapter()
                setRecyclerView()
            }
        }

    }

    /**
     * Only installs the click listener. The result keys "filter_data" and "filter_data_category"
     * differ from the EXTRAS_ constants, and the caller reads them in onActivityResult for the
     * request code it passed.
     */
    override fun onApplyBtnClicked() {
        binding.btnApply.setOnClickListener {
            val intent = Intent()
            intent.putExtra("filter_data",filterData)
            intent.putExtra("filter_data_category",filterDataSubCategory)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before attachView, because presenter is a lateinit filled by the
        // component.
        activityComponent().inject(this)
        presenter.attachView(this)
        getIntentExtras()
        bindUI()
        loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    /**
     * Value 0 always removes the sort key. Without the survey flag, 1 stores "popular" and 2
     * stores "name". With the flag, 1 already stores "name", so the same position gives a
     * different value. Values outside the handled range change nothing.
     */
    override fun onFilterLatestItemSelected(value: Int, param: String) {
        // Survey lists offer no "popular" sort, so their options are shifted by one
        if (isFromSurvey){
            when(value){
                0 -> filterData.remove(param)
                1 -> filterData.put(param,"name")
                2 -> filterData.put(param,"-name")
            }
        } else {
            when(value){
                0 -> filterData.remove(param)
                1 -> filterData.put(param,"popular")
                2 -> filterData.put(param,"name")
                3 -> filterData.put(param,"-name")
            }
        }

    }

    /**
     * Only non-null levels are written, and null levels never remove older entries. For example, a
     * stored "2"->"9" followed by a call with only level1Id = 5 leaves {"1":"5","2":"9"}.
     */
    override fun onFilterLevelItemSelected(level1Id: Int?, level2Id: Int?, level3Id: Int?, level4Id: Int?) {
        level1Id?.let {
            filterDataSubCategory.put("1",level1Id.toString())
        }
        level2Id?.let {
            filterDataSubCategory.put("2",level2Id.toString())
        }
        level3Id?.let {
            filterDataSubCategory.put("3",level3Id.toString())
        }
        level4Id?.let {
            filterDataSubCategory.put("4",level4Id.toString())
        }
    }

    /**
     * An empty string means no content type, so the key is removed instead of being sent empty.
     */
    override fun onFilterOptionContentTypeItemSelected(value: String) {
        if (value != ""){
            filterData.put("category-content-type",value)
        } else {
            filterData.remove("category-content-type")
        }
    }

    /**
     * "-1" stands for no selection and drops the parameter. Any other value, such as "3", is
     * stored under param, replacing an earlier choice.
     */
    override fun onFilterOptionItemSelected(value: String, param: String) {
        if (value != "-1"){
            filterData.put(param,value)
        } else {
            filterData.remove(param)
        }
    }

    /**
     * The toolbar home arrow behaves like Back, and the superclass result is returned in every
     * case.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Both maps are cleared before the adapter is told to clear and redraw, so an Apply after
     * Reset returns empty maps.
     */
    override fun onResetBtnClicked() {
        binding.btnReset.setOnClickListener {
            filterData.clear()
            filterDataSubCategory.clear()
            adapter.onClearFilter()
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Button labels come from the dictionary held by mDataManager, so this must run after
     * setViewColor.
     */
    override fun setDict() {

        binding.btnReset.text = mDataManager.getDict("reset")
        binding.btnApply.text = mDataManager.getDict("apply")

    }

    /**
     * Called with the lists the presenter fetched. It stores them and rebuilds the adapter and the
     * RecyclerView binding.
     */
    override fun setFilterList(
        mFilterList: ArrayList<Filter>,
        mFilterCategoryList: ArrayList<SubCategory>,
    ) {
        this.mFilterList = mFilterList
        this.mFilterCategoryList = mFilterCategoryList
        setAdapter()
        setRecyclerView()
    }

    /**
     * Attaches a new vertical LinearLayoutManager on every call.
     */
    fun setRecyclerView(){
        binding.rvItem.layoutManager = LinearLayoutManager(this)
        binding.rvItem.adapter = adapter
    }

    override fun setToolBar() {

        with(binding){
            val toolBar = layoutToolBar.toolBar
            val tvTitle = layoutToolBar.tvTitle
            setToolBarHome(toolBar,tvTitle,mDataManager.getDict("filter"),mDataManager)
        }
    }

    /**
     * Besides colouring the views, this stores the DataManager that the rest of the activity uses.
     */
    override fun setViewColor(mDataManager:DataManager) {

        with(binding){
            this@FilterActivity.mDataManager = mDataManager
            layoutToolBar.apply {

                toolBar.setBackgroundColorExt(mDataManager.headerBackgroundColor)

            }
            btnReset.setBackgroundTintListExt(ResourceIds.color.white)
            btnApply.setBackgroundTintListExt(mDataManager.primaryColor)

        }

    }

    /**
     * Logs and toasts the message, then passes the throwable to ServiceResult for any further
     * handling.
     */
    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(this,error)
    }

    override fun showLoading() {
        binding.loadingView.showLoading()
    }

    /**
     * A non-success response code is passed to ServiceResult together with mDataManager, so the
     * alert can use it.
     */
    override fun showRequestNotSuccess(responseCode: Int) {
        ServiceResult.onAlertError(this,responseCode,mDataManager)
    }

}
