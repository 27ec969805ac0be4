/*
 * Search screen: the keyboard's search action sends the typed text to the presenter, and
 * onKeywordSearched stores the keyword and, if online, runs the search that matches the intent's
 * search type, always on page 1. onSearchResult parses the response's filter list, builds a new
 * pager adapter, puts it on the ViewPager and binds the tabs to it, in that order. For
 * "subcategory" a single "all" tab is added when there are results; for "home" there is an "all"
 * tab plus one per filter; for any other type the adapter stays empty. keyword, searchType,
 * contentId, filters and the last response are the state these steps share.
 */
package com.talsazo.hrd.ui.main.search

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.talsazo.hrd.R
import com.talsazo.hrd.custom.view.EditTextCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.success.filter.Filter
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.ui.base.mvp.BaseMvpActivity
import com.talsazo.hrd.ui.main.search.viewpager.SearchPagerFragment
import com.talsazo.hrd.util.ConnectivityChecker
import com.talsazo.hrd.util.JsonUtil
import com.google.android.material.tabs.TabLayout
import com.google.gson.reflect.TypeToken
import com.santalu.emptyview.EmptyView
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setImageDrawableExt
import timber.log.Timber
import searchmvp.SearchPresenter
import searchmvp.SearchView
import searchpager.SearchPagerAdapter

class SearchActivity : BaseMvpActivity(), SearchView {

    lateinit var presenter: SearchPresenter
    private lateinit var adapter: SearchPagerAdapter
    private lateinit var mDataManager: DataManager
    /**
     * Set in parseFilters; setupViewPagerPages reads its results, so parsing must come first.
     */
    private lateinit var mBaseResponseList: BaseResponseList

    private var contentId: Int = 0
    /**
     * Replaced as a whole on each result, never merged.
     */
    private var filters: ArrayList<Filter> = ArrayList()
    /**
     * Stays empty when the extra is missing, and then loadSearchResults matches no branch and
     * requests nothing.
     */
    private var searchType = ""
    private var keyword: String = ""
    /**
     * Kept so that setupTabs can remove the listener it added on the previous result before adding
     * a new one, which stops listeners piling up over repeated searches.
     */
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null

    override fun getLayoutResId(): Int {
        return R.layout.fragment_search
    }

    public override fun applyDataManager(mDataManager: DataManager) {
        this.mDataManager = mDataManager

        val toolbar = findViewById<Toolbar>(R.id.toolBar)
        toolbar.setBackgroundColorExt(mDataManager.headerBackgroundColor)

        val tabLayout = findViewById<TabLayout>(R.id.tabLayout)
        tabLayout.setSelectedTabIndicatorColor(Color.parseColor(mDataManager.primaryColor))
        // Unselected tab text uses blackColor, the selected tab uses primaryColor.
        tabLayout.setTabTextColors(Color.parseColor(mDataManager.blackColor), Color.parseColor(mDataManager.primaryColor))
    }

    override fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolBar)
        configureToolbar(toolbar, "", mDataManager)
    }

    override fun showEmptyState() {
        findViewById<EmptyView>(R.id.emptyView).showEmpty()
    }

    override fun hideEmptyState() {
        findViewById<EmptyView>(R.id.emptyView).showContent()
    }

    public override fun showServiceError(responseCode: Int) {
        ServiceResult.onAlertError(this, responseCode, mDataManager)
    }

    public override fun onError(error: Throwable) {
        Timber.e(error.message.toString())
        showErrorMessage(error.message.toString())
        ServiceResult.onThrowableException(this, error)
    }

    override fun onCreate(bundle: Bundle?) {
        // Injection and attach come before setupSearchInput, which calls the presenter at once.
        super.onCreate(bundle)
        activityComponent().injectSearch(this)
        presenter.attachView(this)
        readIntentExtras()
        setupSearchInput()
    }

    fun readIntentExtras() {
        val extras = intent.extras
        if (null != extras) {
            searchType = extras.getString("EXTRAS_SEARCH_TYPE") ?: ""
            // Bundle.getInt gives 0 when the key is absent.
            contentId = extras.getInt("EXTRAS_CONTENT_ID")
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_delete, menu)
        var i = 0
        val s = menu?.size()!!
        while (i < s) {
            val drawable = menu.getItem(i).icon
            // mutate keeps this tint local to this menu's drawable, so it does not reach other
            // users of the same icon.
            drawable.mutate()
            drawable.setColorFilter(Color.parseColor(mDataManager.headerTextColor), PorterDuff.Mode.SRC_ATOP)
            i++
        }
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            // Clears only the input text; tabs and results from the last search stay.
            R.id.menu_delete -> findViewById<EditTextCustom>(R.id.editTextSearch).text.clear()
        }
        return super.onOptionsItemSelected(item)
    }

    public override fun onKeywordSearched(keyWord: String) {
        keyword = keyWord
        // Hides the default panel; setupViewPagerPages shows it again if the search finds nothing.
        findViewById<View>(R.id.linearLayoutDefault).visibility = View.GONE
        loadSearchResults()
    }

    /**
     * setPagerAdapter must follow setupViewPagerPages, because it assigns the adapter just built.
     * setupTabs comes last, so setupWithViewPager builds tabs from the pages already added.
     */
    public override fun onSearchResult(mBaseResponseList: BaseResponseList) {
        setEmptyContent(true)
        parseFilters(mBaseResponseList)
        setupViewPagerPages()
        setPagerAdapter()
        setupTabs()
    }

    fun parseFilters(mBaseResponseList: BaseResponseList) {
        this.mBaseResponseList = mBaseResponseList
        // The anonymous subclass keeps the generic type ArrayList<Filter> at runtime, which Gson
        // needs and type erasure would otherwise lose.
        val listType = object : TypeToken<ArrayList<Filter>>() {

        }.type
        filters = JsonUtil.fromJson(mBaseResponseList.filter_list, listType)
    }

    fun setupSearchInput() {
        presenter.prepareDataManager()
        presenter.prepareToolbar()
        // Reads the lateinit mDataManager, so applyDataManager must have run by now or this
        // throws.
        findViewById<EditTextCustom>(R.id.editTextSearch).hint = mDataManager.getDict("search")
        findViewById<EditTextCustom>(R.id.editTextSearch).requestFocus()
        findViewById<EditTextCustom>(R.id.editTextSearch).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) presenter.search(findViewById<EditTextCustom>(R.id.editTextSearch).text.toString())
            false
        }
    }

    fun loadSearchResults() {
        if (ConnectivityChecker.isConnected(this, true)) {
            // Every branch asks for page 1 with the stored keyword; an unmatched type sends
            // nothing.
            when (searchType) {
                "category" -> presenter.searchCategory(contentId, 1, keyword)
                "subcategory" -> presenter.searchSubcategory(contentId, 1, keyword)
                "home" -> presenter.searchHome(1, keyword)
            }
        }
    }

    fun setupViewPagerPages() {
        val supportFragmentManager = supportFragmentManager
        // A new adapter on each result drops the pages from the previous search.
        adapter = SearchPagerAdapter(supportFragmentManager)
        if (searchType == "subcategory") {
            // Subcategory checks the result list, while home checks the filter list. Either way,
            // an empty list shows the default panel with the keyword in quotes: for java it reads
            // "java".
            if (mBaseResponseList.results.isEmpty()) {
                findViewById<View>(R.id.linearLayoutDefault).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.imgSearch).setImageDrawableExt(R.drawable.ic_v2_unable_file_result)
                findViewById<TextView>(R.id.textViewError).text = String.format("\"%s\"", keyword)
            } else {
                val fragment = SearchPagerFragment.newInstance(null, contentId, keyword, searchType)
                adapter.addFragment(fragment, mDataManager.getDict("all"))
            }
        } else if (searchType == "home") {
            if (filters.size == 0) {
                findViewById<View>(R.id.linearLayoutDefault).visibility = View.VISIBLE
                findViewById<TextView>(R.id.textViewError).text = String.format("\"%s\"", keyword)
            } else {
                val fragment = SearchPagerFragment.newInstance(null, contentId, keyword, searchType)
                adapter.addFragment(fragment, mDataManager.getDict("all"))
                // Home with two filters gives three tabs: "all", then one per filter titled by the
                // dictionary entry for its content_type_code.
                for (filter in filters) {
                    val pagerFragment = SearchPagerFragment.newInstance(filter, contentId, keyword, searchType)
                    adapter.addFragment(pagerFragment, mDataManager.getDict(filter.content_type_code!!))
                }
            }
        }
    }

    fun setupTabs() {
        val tabLayout = findViewById<TabLayout>(R.id.tabLayout)
        // Scrollable mode lets many filter tabs fit on a narrow screen.
        tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        tabLayout.setupWithViewPager(findViewById(R.id.viewPager))
        // Drops the listener added on the last result before adding a new one.
        tabSelectedListener?.let { tabLayout.removeOnTabSelectedListener(it) }
        tabSelectedListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                findViewById<ViewPager>(R.id.viewPager).currentItem = tab.position
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}

            override fun onTabUnselected(tab: TabLayout.Tab) {}
        }
        tabLayout.addOnTabSelectedListener(tabSelectedListener!!)
    }

    fun setPagerAdapter() {
        findViewById<ViewPager>(R.id.viewPager).adapter = adapter
    }

    companion object
}
