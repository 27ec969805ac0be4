/*
 * Shows one category and its content in a single list driven by NewCategoryDetailAdapter, which
 * receives the whole screen state at once in setCategoryContent. loadData makes the first request
 * through the presenter, and content then arrives page by page and is appended to mResultsList.
 * Picking a sub-category, walking back through the header or applying a filter changes categoryId,
 * catList or filterData and then calls reloadContent, which starts over at page 1. A scroll
 * listener fetches the next page while nextPage is set, using a null entry as the loading row.
 */
package com.talsazo.hrd.ui.main.category.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseContentType
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.base.ContentTypeLite
import com.talsazo.hrd.data.model.response.success.category.Category
import com.talsazo.hrd.data.model.response.success.category.SubCategory
import com.talsazo.hrd.data.model.response.success.classes.Classes
import com.talsazo.hrd.data.model.response.success.course.Course
import com.talsazo.hrd.data.model.response.success.exam.Exam
import com.talsazo.hrd.data.model.response.success.filter.Filter
import com.talsazo.hrd.data.model.response.success.learningpath.LearningPath
import com.talsazo.hrd.data.model.response.success.survey.Survey
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ActivityCategoryDetailBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setImageCenterCrop
import com.talsazo.hrd.ui.main.category.viewholder.HeaderViewHolder
import com.talsazo.hrd.ui.main.category.viewholder.SubCategoryViewHolder
import com.talsazo.hrd.ui.main.content.main.classes.viewholder.ClassesFullViewHolder
import com.talsazo.hrd.ui.main.content.main.course.viewholder.CourseFullViewHolder
import com.talsazo.hrd.ui.main.content.main.exam.viewholder.ExamFullViewHolder
import com.talsazo.hrd.ui.main.content.main.learningpath.viewholder.LearningPathFullViewHolder
import com.talsazo.hrd.ui.main.content.minor.survey.viewholder.SurveyFullViewHolder
import com.talsazo.hrd.util.ContentUtils
import com.talsazo.hrd.util.ListenerUtils
import com.talsazo.hrd.util.NetWorkUtils
import com.google.gson.Gson
import org.json.JSONArray
import javax.inject.Inject
import timber.log.Timber

/**
 * One category: its header, sub-category tags, the content count, the search/filter row and the
 * content of the selected (sub-)category page by page. Picking a sub-category reloads the content
 * for it; the header walks back up the picked path.
 */
class NewCategoryDetailActivity : BaseActivity<ActivityCategoryDetailBinding>(), NewCategoryDetailView,
    ClassesFullViewHolder.ClickListener, CourseFullViewHolder.ClickListener,
    LearningPathFullViewHolder.ClickListener, SurveyFullViewHolder.ClickListener,
    ExamFullViewHolder.ClickListener, SubCategoryViewHolder.ClickListener,
    HeaderViewHolder.ClickListener, ListenerUtils.MultiContentListener {

    companion object {
        const val EXTRAS_CATEGORY_ID = "EXTRAS_CATEGORY_ID"
        const val EXTRAS_DEEP_LINK = "EXTRAS_DEEP_LINK"
        /**
         * Request code matched in onActivityResult to pick out the filter screen's result.
         */
        private const val REQUEST_FILTER = 1

        fun startActivity(activity: Activity, categoryId: Int, deepLink: String? = null) {
            val intent = Intent(activity, NewCategoryDetailActivity::class.java)
            intent.putExtra(EXTRAS_CATEGORY_ID, categoryId)
            intent.putExtra(EXTRAS_DEEP_LINK, deepLink)
            activity.startActivity(intent)
        }
    }

    @Inject
    lateinit var presenter: NewCategoryDetailPresenter
    @Inject
    lateinit var adapter: NewCategoryDetailAdapter

    private lateinit var dataManager: DataManager
    /**
     * mainCategoryId is the opened category and never changes after onCreate. categoryId is the
     * category whose content is listed, and it follows the user's picks.
     */
    private var mainCategoryId = 0
    private var categoryId = 0
    private var mainCategory = Category()
    private var category = Category()
    /**
     * The picked path from the opened category down, handed to the adapter for its header.
     * onCategoryItemClicked appends to it and onHeaderClicked replaces it.
     */
    private val catList = ArrayList<Category>()
    private var mainSubcategoryList = ArrayList<SubCategory>()
    /**
     * Loaded items in page order. A trailing null marks the loading row while the next page is
     * being fetched.
     */
    private val mResultsList = ArrayList<Any?>()
    private var filterList = ArrayList<Filter>()
    private var filterContentTypeList = ArrayList<BaseContentType>()
    /**
     * Filter values from the filter screen, sent with every content request; an empty map means no
     * filter.
     */
    private var filterData = HashMap<String, Any>()
    private var total = 0
    private var isExpand = false
    /**
     * Page number to fetch next, as given by the last response; null means there are no more pages
     * or nothing has loaded yet.
     */
    private var nextPage: Int? = null
    /**
     * Stops a second page request while one is in flight, and tells showLoading to leave the
     * full-screen loader off.
     */
    private var isLoadMore = false

    override fun getViewBinding(): ActivityCategoryDetailBinding = ActivityCategoryDetailBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent().inject(this)
        presenter.attachView(this)
        dataManager = dataManagerUtils.getDataManager()
        intent.extras?.run {
            mainCategoryId = getInt(EXTRAS_CATEGORY_ID)
        }
        // The opened category starts out as the listed one.
        categoryId = mainCategoryId
        bindUI()
        loadData()
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    override fun bindUI() {
        presenter.setViewColor()
        presenter.setToolBar()
        binding.btnSubCategory.visibility = View.GONE
        binding.rvItem.layoutManager = LinearLayoutManager(this)
        binding.rvItem.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val manager = recyclerView.layoutManager as LinearLayoutManager
                val next = nextPage
                // Fires once the last item is visible. For example, with 20 items and last visible
                // position 19, 20 <= 20 triggers it. isLoadMore keeps it from firing again until
                // the page arrives.
                if (!isLoadMore && next != null && manager.itemCount <= manager.findLastVisibleItemPosition() + 1) {
                    isLoadMore = true
                    mResultsList.add(null)
                    // Posted because RecyclerView does not allow adapter changes inside a scroll
                    // callback.
                    recyclerView.post { adapter.addAll(mResultsList, isExpand) }
                    presenter.callSubCategoryContent(next, categoryId, filterData)
                }
            }
        })
    }

    override fun loadData() {
        if (NetWorkUtils.isNetworkAvailable(this, true, dataManager)) {
            presenter.callSubCategory(1, mainCategoryId, categoryId)
        }
    }

    /**
     * Restarts the listing at page 1 for the current categoryId and filterData. Clearing
     * isLoadMore lets showLoading cover the screen again.
     */
    private fun reloadContent() {
        mResultsList.clear()
        nextPage = null
        isLoadMore = false
        presenter.callSubCategoryContent(1, categoryId, filterData)
    }

    override fun setViewColor(dataManager: DataManager) {
        this.dataManager = dataManager
        binding.toolBar.setBackgroundColorExt(dataManager.headerBackgroundColor)
    }

    override fun setToolBar() {
        setToolBarHome(binding.toolBar, binding.tvTitle, dataManager.getDict("category"), dataManager)
    }

    override fun setCategoryDetail(category: Category) {
        mainCategory = category
        this.category = category
        // The path is seeded with the opened category only once, so a later call does not add it a
        // second time.
        if (catList.isEmpty()) catList.add(category)
        binding.tvTitle.text = category.name ?: ""
        binding.tvCategoryName.text = category.name ?: ""
        binding.imgProfile.setImageCenterCrop(category.image)
    }

    override fun setMainSubcategoryList(subCategoryList: ArrayList<SubCategory>) {
        mainSubcategoryList = subCategoryList
    }

    override fun setCategoryContent(model: BaseResponseList) {
        // Removes the null loading row that the scroll listener added before the new page is
        // appended; a first page or a reload has no such row.
        if (isLoadMore && mResultsList.lastOrNull() == null && mResultsList.isNotEmpty()) {
            mResultsList.removeAt(mResultsList.lastIndex)
        }
        isLoadMore = false
        nextPage = model.next
        // A missing count shows as 0.
        total = model.count ?: 0
        // The results are turned into JSON text, read back through Gson with the closure's type,
        // and appended after any earlier pages.
        mResultsList.addAll(Gson().fromJson<Collection<Any>>(JSONArray(model.results).toString(),
            NewCategoryDetailActivitySetResultsListInlinedFromJsonArrayTokenTypeClosure().type))
        model.filter_list?.let {
            // Replaced only when the response carries a filter list; otherwise the previous list
            // stays.
            filterList = Gson().fromJson(Gson().toJson(it), NewCategoryDetailActivitySetResultsListInlinedFromJsonArrayTokenTypeClosure2().type)
        }
        model.filter_content_type?.let { filterContentTypeList = it }
        // For example, a total of 42 gives "42 " followed by the dictionary's text for "contents".
        binding.tvCount.text = String.format("%d %s", total, dataManager.getDict("contents"))
        // The adapter gets the full state on every page so its header, tags and filter row stay in
        // step with the list.
        adapter.setAdapter(dataManager, mResultsList, total, mainSubcategoryList, category, mainCategory,
            categoryId, catList, filterContentTypeList, filterData, this, filterList)
        adapter.setClickListener(this, this, this, this, this, this, this, this)
        // Attached only the first time; later pages reuse the same adapter and refresh its items
        // through addAll.
        if (binding.rvItem.adapter == null) binding.rvItem.adapter = adapter
        adapter.addAll(mResultsList, isExpand)
        binding.layoutNoContent.visibility = View.GONE
    }

    override fun onCategoryItemClicked(catName: String, catId: Int) {
        // The picked sub-category becomes the listed one and is appended to the path.
        category = Category(catId, catName)
        categoryId = catId
        catList.add(category)
        reloadContent()
    }

    /**
     * Only redraws from the items already loaded; no request is made.
     */
    override fun onSeeLessClicked(expand: Boolean) {
        isExpand = expand
        adapter.addAll(mResultsList, isExpand)
    }

    override fun onHeaderClicked(catList: ArrayList<Category>) {
        // The header hands back the path it keeps; its last entry is the category to show.
        val path = ArrayList(catList)
        // An empty path falls back to the opened category and leaves catList empty.
        val last = path.lastOrNull() ?: mainCategory
        // The copy is taken before clearing because the list handed in may be this.catList itself,
        // which clear() would empty.
        this.catList.clear()
        this.catList.addAll(path)
        category = last
        categoryId = last.id
        reloadContent()
    }

    override fun onClassesItemClicked(mClasses: Classes) {
        // Each typed click passes the content code for its type and the item id. The multi-type
        // click takes the code from the item's ContentTypeLite and also passes its schedule flag
        // and vdoType.
        ContentUtils.startStandAloneActivity(this, false, "event.event", mClasses.id)
    }

    override fun onCourseItemClicked(mCourse: Course) {
        ContentUtils.startStandAloneActivity(this, false, "course.course", mCourse.id)
    }

    override fun onLearningPathItemClicked(mLearningPath: LearningPath) {
        ContentUtils.startStandAloneActivity(this, false, "learning_path.learningpath", mLearningPath.id)
    }

    override fun onSurveyItemClicked(mSurvey: Survey) {
        ContentUtils.startStandAloneActivity(this, false, "survey.survey", mSurvey.id)
    }

    override fun onExamItemClicked(mExam: Exam) {
        ContentUtils.startStandAloneActivity(this, false, "exam.exam", mExam.id)
    }

    override fun onMultiTypeItemClicked(contentId: Int, contentType: ContentTypeLite, isSchedule: Boolean, vdoType: Int) {
        ContentUtils.startStandAloneActivity(this, false, contentType.code, contentId, isSchedule, vdoType)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_FILTER && resultCode == Activity.RESULT_OK) {
            // A missing or wrongly typed filter_data extra gives an empty map, which drops all
            // filters before the reload.
            filterData = (data?.getSerializableExtra("filter_data") as? HashMap<String, Any>) ?: HashMap()
            reloadContent()
        }
    }

    override fun showLoading() {
        // While a next page loads, the list's loading row shows instead of the full-screen loader.
        if (!isLoadMore) binding.loadingView.showLoading()
    }

    override fun hideLoading() {
        binding.loadingView.showContent()
    }

    override fun showRequestNotSuccess(responseCode: Int) {
        ServiceResult.onAlertError(this, responseCode, dataManager)
    }

    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(this, error)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow acts as back.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
