/*
 * Runs a search screen that suggests phrases as the user types and then shows results in a paged,
 * tabbed view. The injected presenter fetches suggestions and calls back into setSuggestionList,
 * which fills the suggestion and provider lists. Tapping a suggestion or pressing the keyboard's
 * search key stores the keyword and then calls setView, setAdapter and setTabLayout in that order.
 * Three view states (blank, suggestion, search result) toggle which layouts are visible, and
 * searchType decides between the full five-tab home search and a single-page search. In playlist
 * mode, suggestions come from a playlist-specific call and Cancel returns RESULT_OK to the caller.
 */
package com.talsazo.hrd.ui.main.search.newsearch

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import com.talsazo.hrd.R
import com.talsazo.hrd.base.BaseFragmentStatePagerAdapter
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseSearch
import com.talsazo.hrd.data.model.response.success.learningplaylist.Playlist
import com.talsazo.hrd.data.model.response.success.search.SearchSuggestion
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ActivitySearchSuggestionBinding
import com.talsazo.hrd.databinding.TablayoutCustomIcBinding
import com.talsazo.hrd.databinding.VhItemSearchProviderBinding
import com.talsazo.hrd.databinding.VhItemSearchSuggestionBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setImageCenterCrop
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.ui.main.category.list.CategoryListFragment
import com.talsazo.hrd.ui.main.contentprovider.list.ContentProviderListFragment
import com.talsazo.hrd.ui.main.filter.FilterActivity
import com.talsazo.hrd.ui.main.instructor.list.InstructorListFragment
import com.talsazo.hrd.ui.main.learningprogram.list.LearningProgramListFragment
import com.talsazo.hrd.ui.main.search.viewpager.NewMultiContentItemFragment
import com.talsazo.hrd.util.InputMethodUtils
import com.google.android.material.tabs.TabLayout
import java.util.Locale
import java.util.Timer
import javax.inject.Inject
import timber.log.Timber

class SearchSuggestionActivity : BaseActivity<ActivitySearchSuggestionBinding>(), SearchSuggestionView {

    companion object {
        /**
         * Milliseconds after entering the result view before isLoadingSearchResult is cleared
         * again.
         */
        private const val DELAY = 500L
        /**
         * indexOf returns -1 when there is no match, so a start index greater than this value
         * means the keyword was found.
         */
        private const val INDEX_OUT_OF_BOUNDS = -1

        private const val VIEW_SUGGESTION = "VIEW_SUGGESTION"
        private const val VIEW_SEARCH_RESULT = "VIEW_SEARCH_RESULT"
        private const val VIEW_BLANK = "VIEW_BLANK"

        /**
         * Values passed to setTabLayout: TAB_PROVIDER selects the content provider tab, and every
         * other value selects the first tab.
         */
        private const val TAB_CONTENT = 0
        private const val TAB_PROVIDER = 1

        const val EXTRAS_CONTENT_ID = "EXTRAS_CONTENT_ID"
        const val EXTRAS_KEYWORD = "EXTRAS_KEYWORD"
        const val EXTRAS_SEARCH_TYPE = "EXTRAS_SEARCH_TYPE"
        const val EXTRAS_FILTER_DATA = "EXTRAS_FILTER_DATA"
        const val EXTRAS_PLAYLIST = "EXTRAS_PLAYLIST"
        const val EXTRAS_PLAYLIST_REQUEST_TYPE = "EXTRAS_PLAYLIST_REQUEST_TYPE"

        const val SEARCH_TYPE_HOME = 1
        const val SEARCH_TYPE_SUB_CATEGORY = 2
        const val SEARCH_TYPE_EXPLORE_PLAYLIST_CONTENT = 3

        /**
         * Opens a general or sub-category search. The default contentId of 0 and the empty filter
         * map are always written into the Intent, so the extras bundle is never null for this
         * entry point.
         */
        fun startActivity(activity: Activity,
                          type: Int,
                          contentId: Int = 0,
                          filterData: HashMap<String, Any> = hashMapOf()) {
            val intent = Intent(activity, SearchSuggestionActivity::class.java)
            intent.putExtra(EXTRAS_SEARCH_TYPE, type)
            intent.putExtra(EXTRAS_CONTENT_ID, contentId)
            intent.putExtra(EXTRAS_FILTER_DATA, filterData)
            activity.startActivity(intent)
        }

        /**
         * Opens the search in playlist mode with request code 999. The playlist extra is required,
         * because loadData dereferences it with !! for this search type.
         */
        fun startActivityAddContentToPlaylist(activity: Activity,
                                              requestType: Int,
                                              playlist: Playlist) {
            val intent = Intent(activity, SearchSuggestionActivity::class.java)
            intent.putExtra(EXTRAS_PLAYLIST_REQUEST_TYPE, requestType)
            intent.putExtra(EXTRAS_SEARCH_TYPE, SEARCH_TYPE_EXPLORE_PLAYLIST_CONTENT)
            intent.putExtra(EXTRAS_PLAYLIST, playlist)
            activity.startActivityForResult(intent, 999)
        }

    }

    @Inject
    lateinit var presenter: SearchSuggestionPresenter

    /**
     * Set to true when a search is submitted and set back to false DELAY ms after setView switches
     * to the result view.
     */
    var isLoadingSearchResult = false
    /**
     * Cancelled and purged in onDestroy; nothing in this class assigns it.
     */
    var timer: Timer? = null
    private var mSuggestionList : ArrayList<SearchSuggestion> = arrayListOf()
    private var mProviderSuggestionList : ArrayList<SearchSuggestion> = arrayListOf()
    lateinit var mDataManager: DataManager
    private var filterData : HashMap<String, Any?> = hashMapOf()
    /**
     * 99 matches none of the SEARCH_TYPE constants, so without extras the screen takes the
     * non-home, non-playlist branches. If extras exist but lack the key, getInt yields 0, which
     * also matches no constant.
     */
    private var searchType = 99
    var keyword = ""
    private var contentId = 0
    private var playlist: Playlist? = null
    private var playlistRequestType = 0
    /**
     * Kept so that setTabLayout can detach the previous listener before it attaches a new one.
     */
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null

    override fun getViewBinding(): ActivitySearchSuggestionBinding {
        return ActivitySearchSuggestionBinding.inflate(layoutInflater)
    }

    /**
     * Relies on mDataManager, so onCreate must assign it before calling this; texts come from the
     * data manager's dictionary lookups.
     */
    override fun bindUI() {
        binding.toolBar.setBackgroundColorExt(mDataManager.headerBackgroundColor)
        binding.tvCancel.text = mDataManager.getDict("cancel")
        binding.tvCancel.setTextColorExt(mDataManager.headerTextColor)
        setView(VIEW_BLANK)
        binding.tvIcSearch.text = mDataManager.getDict("search")
        binding.tvSuggestionHeader.text = mDataManager.getDict("suggestion")
        binding.tvProviderHeader.text = mDataManager.getDict("content_provider")
        binding.edtSearch.hint = mDataManager.getDict("search")
        binding.edtSearch.requestFocus()
    }

    /**
     * Reads each field only when an extras bundle exists; otherwise the field initialisers stay in
     * effect.
     */
    fun getIntentExtras() {
        intent.extras?.let { bundle: Bundle ->
            keyword = bundle.getString(EXTRAS_KEYWORD) ?: ""
            contentId = bundle.getInt(EXTRAS_CONTENT_ID)
            searchType = bundle.getInt(EXTRAS_SEARCH_TYPE)
            // The filter map is replaced only when this key holds a serializable value; otherwise
            // it keeps its empty default.
            bundle.getSerializable(FilterActivity.EXTRAS_FILTER_DATA)?.let {
                filterData = it as HashMap<String, Any?>
            }
            playlist = bundle.getParcelable(EXTRAS_PLAYLIST)
            playlistRequestType = bundle.getInt(EXTRAS_PLAYLIST_REQUEST_TYPE)
        }
    }

    /**
     * Wrapped in runOnUiThread so presenter callbacks can call it from any thread; the same
     * applies to showLoading.
     */
    override fun hideLoading() {
        runOnUiThread {
            binding.loadingView.showContent()
        }
    }

    override fun isShowKeyboard(isShow: Boolean) {
        // Moves the cursor to the end of the current text before the keyboard is shown or hidden.
        binding.edtSearch.setSelection(binding.edtSearch.text?.length?:0)
        if(isShow) InputMethodUtils.showSoftKeyboard(this)
        else InputMethodUtils.hideSoftKeyboard(this, binding.edtSearch)
    }

    /**
     * Playlist mode asks for suggestions scoped to the playlist id; every other search type uses
     * the general suggestion call with the current keyword.
     */
    override fun loadData() {
        showLoading()
        when(searchType) {
            SEARCH_TYPE_EXPLORE_PLAYLIST_CONTENT -> {
                presenter.callPlaylistExploreContentSuggestionList(playlist!!.id, keyword)
            }
            else -> presenter.callSuggestionList(keyword)
        }
    }

    /**
     * The order matters: injection must happen before attachView, and mDataManager must be set
     * before bindUI reads colours and dictionary texts.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent().inject(this)
        presenter.attachView(this)
        mDataManager = dataManagerUtils.getDataManager()
        getIntentExtras()
        bindUI()
        setListener()
    }

    /**
     * Hides the keyboard, stops the timer and detaches the presenter so that late presenter
     * callbacks do not reach a destroyed view.
     */
    override fun onDestroy() {
        super.onDestroy()
        isShowKeyboard(false)
        timer?.purge()
        timer?.cancel()
        presenter.detachView()
    }

    /**
     * Builds a new adapter on every search, so the pages always reflect the current keyword. Home
     * search has five pages (content, category, provider, instructor, learning program), which
     * match the five tab icons set in setTabLayout. Other types have only the content page.
     */
    override fun setAdapter() {
        val adapter = BaseFragmentStatePagerAdapter(supportFragmentManager)
        adapter.addFrag(
            NewMultiContentItemFragment.newInstance(
                keyword, searchType, contentId, playlist, playlistRequestType, filterData
            ), ""
        )
        if(searchType == SEARCH_TYPE_HOME) {
            adapter.addFrag(CategoryListFragment.newInstance(true, keyword), "")
            adapter.addFrag(ContentProviderListFragment.newInstance(true, keyword), "")
            adapter.addFrag(InstructorListFragment.newInstance(true, keyword), "")
            adapter.addFrag(LearningProgramListFragment.newInstance(true, keyword), "")
        }
        binding.vpResult.adapter = adapter
    }

    /**
     * Finds the keyword in a case-insensitive way by lowercasing both strings, then bolds only the
     * first match. Example: phrase "Java Basics" with keyword "bas" gives start 5 and end 8, so
     * "Bas" is bolded. If there is no match, startIndex is -1 and the text is returned unstyled.
     * The end check protects against a lowercased phrase that differs in length from the original.
     */
    override fun setBold(phrase: String) : SpannableString {
        val spannable = SpannableString(phrase)
        val startIndex = phrase.lowercase(Locale.getDefault()).indexOf(keyword.lowercase(Locale.getDefault()), ignoreCase = false)
        val endIndex = startIndex + keyword.length
        if ((startIndex > INDEX_OUT_OF_BOUNDS) && (endIndex <= phrase.length)) {
            spannable.setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }

    override fun setListener() {
        binding.edtSearch.addTextChangedListener(SearchSuggestionActivitySetListenerClosure1x1(binding, this))
        // Always returns false, so the IME's default handling still runs. An empty field ignores
        // the search key.
        binding.edtSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (binding.edtSearch.text.isNullOrEmpty()) {
                    return@setOnEditorActionListener false
                }
                // The keyword is read from the field before setAdapter builds the fragments with
                // it.
                isLoadingSearchResult = true
                keyword = binding.edtSearch.text.toString()
                setView(VIEW_SEARCH_RESULT)
                setAdapter()
                setTabLayout(TAB_CONTENT)
                isShowKeyboard(false)
                return@setOnEditorActionListener false
            } else {
                return@setOnEditorActionListener false
            }
        }
        binding.btnClear.setOnClickListener {
            binding.edtSearch.text.clear()
        }
        // Playlist mode finishes with RESULT_OK for the request code 999 caller; other modes use
        // normal back navigation.
        binding.tvCancel.setOnClickListener {
            when(searchType) {
                SEARCH_TYPE_EXPLORE_PLAYLIST_CONTENT -> {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                else -> onBackPressed()
            }
        }
    }

    /**
     * Adds one inflated row per provider suggestion. Tapping a row searches its phrase and opens
     * on the content provider tab.
     */
    override fun setProviderSuggestionItem() {
        mProviderSuggestionList.forEach { provider ->
            val itemBinding = VhItemSearchProviderBinding.inflate(layoutInflater)
            itemBinding.tvItemProviderName.text = setBold(provider.phrase ?: "")
            itemBinding.imgProfile.setImageCenterCrop(provider.image)
            itemBinding.root.setOnClickListener {
                // toString() turns a null phrase into the text "null", unlike the display text
                // above, which falls back to an empty string.
                keyword = provider.phrase.toString()
                binding.edtSearch.setText(keyword)
                setView(VIEW_SEARCH_RESULT)
                setAdapter()
                setTabLayout(TAB_PROVIDER)
                isShowKeyboard(false)
            }
            binding.layoutProviderItem.addView(itemBinding.root)
        }
    }

    /**
     * Same flow as the provider rows, but a tap opens the result on the first (content) tab.
     */
    override fun setSuggestionItem() {
        mSuggestionList.forEach { suggest ->
            val itemBinding = VhItemSearchSuggestionBinding.inflate(layoutInflater)
            itemBinding.tvPhrase.text = setBold(suggest.phrase ?: "")
            itemBinding.root.setOnClickListener {
                keyword = suggest.phrase.toString()
                binding.edtSearch.setText(keyword)
                setView(VIEW_SEARCH_RESULT)
                setAdapter()
                setTabLayout(TAB_CONTENT)
                isShowKeyboard(false)
            }
            binding.layoutSuggestionItem.addView(itemBinding.root)
        }
    }

    /**
     * Clears the previous rows on each response and starts with only "no suggestion" visible.
     * Either non-empty list hides that message and shows its own header. Provider suggestions are
     * shown only for home search, so other types ignore them even when they are returned.
     */
    override fun setSuggestionList(mSearchResponse: BaseSearch) {
        // setView hides tvNoSuggestion, so it has to run before the visibility defaults below.
        setView(VIEW_SUGGESTION)
        mSuggestionList = mSearchResponse.results ?: arrayListOf()
        mProviderSuggestionList = mSearchResponse.provider_results ?: arrayListOf()
        binding.layoutSuggestionItem.removeAllViews()
        binding.layoutProviderItem.removeAllViews()
        binding.tvSuggestionHeader.visibility = View.GONE
        binding.tvProviderHeader.visibility = View.GONE
        binding.tvNoSuggestion.visibility = View.VISIBLE
        if(!mSuggestionList.isNullOrEmpty()) {
            binding.tvNoSuggestion.visibility = View.GONE
            binding.tvSuggestionHeader.visibility = View.VISIBLE
            setSuggestionItem()
        }
        if(!mProviderSuggestionList.isNullOrEmpty() &&
            searchType == SEARCH_TYPE_HOME) {
            binding.tvNoSuggestion.visibility = View.GONE
            binding.tvProviderHeader.visibility = View.VISIBLE
            setProviderSuggestionItem()
        }
        hideLoading()
    }

    /**
     * Needs the adapter already set on vpResult, because setupWithViewPager rebuilds the tabs from
     * the adapter's pages. The tabs are rebuilt on every search, so the custom icon views are
     * applied again each time. Non-home searches hide the whole tab container, even though setView
     * made tabLayout visible.
     */
    override fun setTabLayout(tabPosition: Int) {
        if(searchType == SEARCH_TYPE_HOME) {
            binding.tabLayout.visibility = View.VISIBLE
            binding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
            binding.tabLayout.setupWithViewPager(binding.vpResult)
            binding.tabLayout.setSelectedTabIndicatorColor(Color.parseColor(mDataManager.primaryColor))
            // Goes from 0 to 4 to match the five pages that setAdapter adds for home search;
            // getTabAt returns null for any index without a page.
            for (i in 0..4) {
                val tabBinding = TablayoutCustomIcBinding.inflate(layoutInflater)
                when(i) {
                    0 -> tabBinding.tabIcon.setBackgroundResource(R.drawable.ic_v2_material)
                    1 -> tabBinding.tabIcon.setBackgroundResource(R.drawable.ic_v2_category)
                    2 -> tabBinding.tabIcon.setBackgroundResource(R.drawable.ic_v2_content_provider)
                    3 -> tabBinding.tabIcon.setBackgroundResource(R.drawable.ic_v2_instructor)
                    4 -> tabBinding.tabIcon.setBackgroundResource(R.drawable.ic_v2_learning_program)
                }
                // Each tab starts in the unselected colours; only the chosen tab is recoloured
                // below.
                tabBinding.tabIcon.setBackgroundTintListExt(R.color.dark_gray)
                tabBinding.tabBg.setBackgroundTintListExt(R.color.gray_light_medium)
                binding.tabLayout.getTabAt(i)?.customView = tabBinding.root
            }
            var passTab : TabLayout.Tab? = null
            when(tabPosition) {
                1 -> {
                    // Provider results open on the content provider tab (third tab)
                    passTab=binding.tabLayout.getTabAt(TAB_PROVIDER+1)
                }
                else ->{
                    passTab=binding.tabLayout.getTabAt(TAB_CONTENT)
                }
            }
            // Highlights the chosen tab with a white icon on the primary-colour background before
            // selecting it.
            passTab?.customView?.let { tab ->
                TablayoutCustomIcBinding.bind(tab).apply {
                    tabIcon.setBackgroundTintListExt(R.color.white)
                    tabBg.setBackgroundTintListExt(mDataManager.primaryColor)
                }
            }
            passTab?.select()
            // The listener of an earlier search is removed first, so repeated searches keep one.
            tabSelectedListener?.let { binding.tabLayout.removeOnTabSelectedListener(it) }
            tabSelectedListener = SearchSuggestionActivitySetTabLayoutClosure1x2(binding, this)
            binding.tabLayout.addOnTabSelectedListener(tabSelectedListener!!)
        }
        else {
            binding.layoutTabLayout.visibility = View.GONE
        }
    }

    /**
     * Always hides the "no suggestion" text first; setSuggestionList shows it again when needed.
     */
    override fun setView(viewType: String) {
        binding.tvNoSuggestion.visibility = View.GONE
        when(viewType) {
            VIEW_BLANK -> {
                binding.layoutAllSuggestion.visibility = View.GONE
                binding.vpResult.visibility = View.GONE
                binding.tabLayout.visibility = View.GONE
                binding.layoutIcSearch.visibility = View.VISIBLE
            }
            VIEW_SUGGESTION -> {
                binding.layoutAllSuggestion.visibility = View.VISIBLE
                binding.vpResult.visibility = View.GONE
                binding.tabLayout.visibility = View.GONE
                binding.layoutIcSearch.visibility = View.GONE
            }
            VIEW_SEARCH_RESULT -> {
                binding.layoutAllSuggestion.visibility = View.GONE
                binding.vpResult.visibility = View.VISIBLE
                binding.tabLayout.visibility = View.VISIBLE
                binding.layoutIcSearch.visibility = View.GONE
                // Posts to the current thread's looper, so after DELAY ms isLoadingSearchResult is
                // false again.
                Handler().postDelayed({
                    isLoadingSearchResult = false
                }, DELAY)
            }
        }
    }

    /**
     * Logs the message, shows it as a toast, and then lets ServiceResult handle the throwable.
     */
    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(this, error)
    }

    override fun showLoading() {
        runOnUiThread {
            binding.tvNoSuggestion.visibility = View.GONE
            binding.loadingView.showLoading()
        }
    }

    /**
     * Passes non-success response codes to ServiceResult along with the data manager.
     */
    override fun showRequestNotSuccess(responseCode: Int) {
        ServiceResult.onAlertError(this, responseCode, mDataManager)
    }

}
