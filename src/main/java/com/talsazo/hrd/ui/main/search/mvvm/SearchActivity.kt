/*
 * Runs a search screen that shows keyword suggestions first and then, once a search is confirmed,
 * a paged result view. initView styles the screen, reads the launch extras and wires the
 * listeners, and loadData asks the view model for suggestions while the screen shows a loading
 * state that handleSearch clears. Confirming a search by the keyboard's search key or a suggestion
 * tap always runs the same sequence: store keyword, setView(VIEW_SEARCH_RESULT), setAdapter,
 * setTabLayout, then hide the keyboard. setTabLayout must follow setAdapter because the tabs are
 * built from the adapter's pages. searchType, read once from the intent, decides whether the
 * five-tab home layout and provider suggestions appear.
 */
package com.talsazo.hrd.ui.main.search.mvvm

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import app.prefs.AppPreferences
import com.talsazo.core.base.BaseActivity2
import com.talsazo.core.base.BaseViewModel2
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.base.BaseFragmentStatePagerAdapter
import com.talsazo.hrd.data.model.response.base.BaseSearch
import com.talsazo.hrd.data.model.response.success.learningplaylist.Playlist
import com.talsazo.hrd.data.model.response.success.search.SearchSuggestion
import com.talsazo.hrd.databinding.ActivitySearchSuggestionBinding
import com.talsazo.hrd.databinding.TablayoutCustomIcBinding
import com.talsazo.hrd.databinding.VhItemSearchProviderBinding
import com.talsazo.hrd.databinding.VhItemSearchSuggestionBinding
import com.talsazo.core.utils.extension.observe
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setImageCenterCrop
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.ui.main.category.list.CategoryListFragment
import com.talsazo.hrd.ui.main.contentprovider.list.ContentProviderListFragment
import com.talsazo.hrd.ui.main.filter.FilterActivity
import com.talsazo.hrd.ui.main.instructor.list.InstructorListFragment
import com.talsazo.hrd.ui.main.learningprogram.list.LearningProgramListFragment
import com.talsazo.hrd.ui.main.search.mvvm.model.SearchRequest
import com.talsazo.hrd.ui.main.search.mvvm.viewmodel.SearchViewModel
import com.talsazo.hrd.ui.main.search.viewpager.NewMultiContentItemFragment
import com.talsazo.hrd.util.InputMethodUtils
import com.google.android.material.tabs.TabLayout
import java.util.Locale
import java.util.Timer
import dictionary.Dictionary
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchActivity : BaseActivity2<ActivitySearchSuggestionBinding>() {
    /**
     * The view model is resolved through Koin; pref supplies the header and primary colors, and
     * dict returns the screen's labels by key.
     */
    private val viewModel: SearchViewModel by viewModel()
    internal val pref: AppPreferences by inject()
    private val dict: Dictionary by inject()

    companion object {
        private const val DELAY = 500L
        // View state names understood only by setView.
        private const val VIEW_SUGGESTION = "VIEW_SUGGESTION"
        private const val VIEW_SEARCH_RESULT = "VIEW_SEARCH_RESULT"
        private const val VIEW_BLANK = "VIEW_BLANK"
        // Intent extra keys used by the two start functions and by getIntentExtras.
        const val EXTRAS_SEARCH_TYPE = "EXTRAS_SEARCH_TYPE"
        const val EXTRAS_CONTENT_ID = "EXTRAS_CONTENT_ID"
        const val EXTRAS_FILTER_DATA = "EXTRAS_FILTER_DATA"
        const val EXTRAS_KEYWORD = "EXTRAS_KEYWORD"
        const val EXTRAS_PLAYLIST_REQUEST_TYPE= "EXTRAS_PLAYLIST_REQUEST_TYPE"
        const val EXTRAS_PLAYLIST = "EXTRAS_PLAYLIST"
        // Only SEARCH_TYPE_HOME enables the five result tabs and provider suggestions;
        // SEARCH_TYPE_EXPLORE_PLAYLIST_CONTENT switches loading to the playlist search and changes
        // what Cancel does.
        const val SEARCH_TYPE_HOME = 1
        const val SEARCH_TYPE_SUB_CATEGORY = 2
        const val SEARCH_TYPE_EXPLORE_PLAYLIST_CONTENT = 3
        // Matches the -1 that indexOf returns when the keyword is not found.
        private const val INDEX_OUT_OF_BOUNDS = -1
        // Tab choices passed to setTabLayout; TAB_PROVIDER selects tab index 2, not 1, while
        // TAB_CONTENT selects index 0.
        private const val TAB_PROVIDER = 1
        private const val TAB_CONTENT = 0

        // Puts the filter map under this class's EXTRAS_FILTER_DATA key; getIntentExtras reads the
        // filter map under FilterActivity's key instead.
        fun startActivity(
            activity: Activity,
            type: Int,
            contentId: Int = 0,
            filterData: HashMap<String, Any> = hashMapOf()
        ) {
            val intent = Intent(activity, SearchActivity::class.java)
            intent.putExtra(EXTRAS_SEARCH_TYPE, type)
            intent.putExtra(EXTRAS_CONTENT_ID, contentId)
            intent.putExtra(EXTRAS_FILTER_DATA, filterData)
            activity.startActivity(intent)
        }

        // Started for a result with request code 999 and a fixed playlist search type, so loadData
        // needs the playlist put here and Cancel returns RESULT_OK.
        fun startActivityAddContentToPlaylist(
            activity: Activity,
            requestType: Int,
            playlist: Playlist
        ) {
            val intent = Intent(activity, SearchActivity::class.java)
            intent.putExtra(EXTRAS_PLAYLIST_REQUEST_TYPE, requestType)
            intent.putExtra(EXTRAS_SEARCH_TYPE, SEARCH_TYPE_EXPLORE_PLAYLIST_CONTENT)
            intent.putExtra(EXTRAS_PLAYLIST,playlist)
            activity.startActivityForResult(intent, 999)
        }
    }

    /**
     * 99 matches none of the SEARCH_TYPE constants; it stays only when the intent carries no
     * extras at all, since getInt returns 0 for a missing key.
     */
    private var searchType = 99
    private var contentId = 0
    private var playlistRequestType = 0
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null
    private var playlist: Playlist? = null
    /**
     * The term sent by loadData, highlighted by setBold and handed to every result fragment.
     */
    internal var keyword = ""
    /**
     * Both lists are replaced on every non-null handleSearch and read when suggestion rows are
     * built.
     */
    private var mSuggestionList = arrayListOf<SearchSuggestion>()
    private var mProviderSuggestionList = arrayListOf<SearchSuggestion>()
    /**
     * Set true when the keyboard search key starts a search and reset to false by
     * setView(VIEW_SEARCH_RESULT).
     */
    internal var isLoadingSearchResult = false

    internal var timer: Timer? = null
    /**
     * Passed unchanged to the content results fragment.
     */
    private var filterData = hashMapOf<String, Any?>()

    override fun getViewBinding(): ActivitySearchSuggestionBinding =
        ActivitySearchSuggestionBinding.inflate(layoutInflater)

    override fun getViewModels(): List<BaseViewModel2> = listOf(viewModel)

    /**
     * setListener runs last, after the fields read from the intent are in place.
     */
    override fun initView() {
        bindUI()
        getIntentExtras()
        setListener()
    }

    private fun bindUI() {
        with(binding) {
            toolBar.setBackgroundColorExt(pref.getHeaderBackgroundColor)
            tvCancel.text = dict.getDict("cancel")
            tvCancel.setTextColorExt(pref.getHeaderTextColor)
            // Starts in the blank state with only the search icon visible.
            setView(VIEW_BLANK)
            tvIcSearch.text = dict.getDict("search")
            tvSuggestionHeader.text = dict.getDict("suggestion")
            tvProviderHeader.text = dict.getDict("content_provider")
            edtSearch.hint = dict.getDict("search")
            edtSearch.requestFocus()
        }
    }

    private fun getIntentExtras() {
        intent.extras?.let {
            // A missing keyword becomes an empty string; missing ints become 0.
            keyword = it.getString(EXTRAS_KEYWORD) ?: ""
            contentId = it.getInt(EXTRAS_CONTENT_ID)
            searchType = it.getInt(EXTRAS_SEARCH_TYPE)
            // The filter map replaces the empty default only when present; the cast is unchecked.
            it.getSerializable(FilterActivity.EXTRAS_FILTER_DATA)?.let {
                filterData = it as HashMap<String, Any?>
            }
            playlist = it.getParcelable(EXTRAS_PLAYLIST)
            playlistRequestType = it.getInt(EXTRAS_PLAYLIST_REQUEST_TYPE)
        }
    }

    private fun setListener() {
        with(binding) {
            edtSearch.addTextChangedListener(SearchActivitySetListenerClosure1x1(this, this@SearchActivity))
            // Acts only on the search action with non-empty text; returning false leaves the
            // editor's own handling of the action in place.
            edtSearch.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (edtSearch.text?.isNotEmpty() == true) {
                        isLoadingSearchResult = true
                        keyword = edtSearch.text.toString()
                        setView(VIEW_SEARCH_RESULT)
                        setAdapter()
                        setTabLayout(TAB_CONTENT)
                        isShowKeyboard(false)
                    }
                }
                false
            }

            btnClear.setOnClickListener {
                // Clearing the text goes through the same text watcher as typing.
                edtSearch.text.clear()
            }

            tvCancel.setOnClickListener {
                // In playlist mode the screen closes with RESULT_OK so the caller started by
                // startActivityAddContentToPlaylist gets a result; other modes use normal back
                // navigation.
                if (searchType == SEARCH_TYPE_EXPLORE_PLAYLIST_CONTENT) {
                    setResult(Activity.RESULT_OK)
                    finish()
                } else {
                    onBackPressed()
                }
            }
        }
    }

    private fun isShowKeyboard(isShow: Boolean) {
        with(binding) {
            // The cursor is moved to the end first, so text set from a tapped suggestion is not
            // left with the cursor at the start.
            edtSearch.setSelection(edtSearch.text.length)
            if (isShow) {
                InputMethodUtils.showSoftKeyboard(this@SearchActivity)
            } else {
                InputMethodUtils.hideSoftKeyboard(this@SearchActivity, edtSearch)
            }
        }
    }

    /**
     * Shows loading before the request; handleSearch hides it. In playlist mode playlist must be
     * non-null, which startActivityAddContentToPlaylist guarantees.
     */
    internal fun loadData() {
        showLoading()
        if (searchType == SEARCH_TYPE_EXPLORE_PLAYLIST_CONTENT) {
            viewModel.input.fetchPlaylistSearchUseCase(SearchRequest(playlist!!.id, keyword))
        } else {
            viewModel.input.fetchSearch(SearchRequest(keyword = keyword))
        }
    }

    /**
     * Switches to the suggestion view even when data is null; null data leaves the old rows in
     * place, but loading is still hidden.
     */
    internal fun handleSearch(data: BaseSearch?) {
        with(binding) {
            setView(VIEW_SUGGESTION)

            data?.let {
                mSuggestionList = it.results ?: arrayListOf()
                mProviderSuggestionList = it.provider_results ?: arrayListOf()
                // Old rows are removed so suggestions from an earlier keyword do not pile up.
                layoutSuggestionItem.removeAllViews()
                layoutProviderItem.removeAllViews()

                // Defaults to showing only "no suggestion"; each non-empty list hides it again.
                // Example: 3 results and 2 providers with SEARCH_TYPE_SUB_CATEGORY shows only the
                // suggestion header and its 3 rows.
                tvSuggestionHeader.visibility = View.GONE
                tvProviderHeader.visibility = View.GONE
                tvNoSuggestion.visibility = View.VISIBLE

                if (mSuggestionList?.isNotEmpty() == true) {
                    tvNoSuggestion.visibility = View.GONE
                    tvSuggestionHeader.visibility = View.VISIBLE
                    setSuggestionItem()
                }

                if (mProviderSuggestionList?.isNotEmpty() == true && searchType == SEARCH_TYPE_HOME) {
                    tvNoSuggestion.visibility = View.GONE
                    tvProviderHeader.visibility = View.VISIBLE
                    setProviderSuggestionItem()
                }
            }
            hideLoading()
        }
    }

    private fun setSuggestionItem() {
        // One row is inflated per suggestion; a tap runs the confirmed-search sequence and opens
        // the content tab.
        mSuggestionList?.forEach { suggestion ->
            val suggestionItem = VhItemSearchSuggestionBinding.inflate(LayoutInflater.from(this))
            suggestionItem.tvPhrase.text = setBold(suggestion.phrase ?: "")

            suggestionItem.root.setOnClickListener {
                keyword = suggestion.phrase.toString()
                binding.edtSearch.setText(keyword)
                setView(VIEW_SEARCH_RESULT)
                setAdapter()
                setTabLayout(TAB_CONTENT)
                isShowKeyboard(false)
            }
            binding.layoutSuggestionItem.addView(suggestionItem.root)
        }
    }

    private fun setProviderSuggestionItem() {
        // Provider rows show an image and open results on the provider tab, index 2.
        mProviderSuggestionList?.forEach { provider ->
            val suggestionProviderItem = VhItemSearchProviderBinding.inflate(LayoutInflater.from(this), null, false)

            suggestionProviderItem.tvItemProviderName.text = setBold(provider.phrase ?: "")
            suggestionProviderItem.imgProfile.setImageCenterCrop(provider.image)
            suggestionProviderItem.root.setOnClickListener {
                keyword = provider.phrase.toString()
                binding.edtSearch.setText(keyword)
                setView(VIEW_SEARCH_RESULT)
                setAdapter()
                setTabLayout(TAB_PROVIDER)
                isShowKeyboard(false)
            }
            binding.layoutProviderItem.addView(suggestionProviderItem.root)
        }
    }

    // Bolds the first case-insensitive match of the keyword within the phrase.
    private fun setBold(phrase: String): SpannableString {
        val ss = SpannableString(phrase)
        val startIndex = phrase.lowercase(Locale.getDefault())
            .indexOf(keyword.lowercase(Locale.getDefault()), 0, false)
        // Example: keyword "ja", phrase "Learn Java" gives startIndex 6 and endIndex 8, bolding
        // "Ja"; the length check guards against lowercasing that changes the string length.
        val endIndex = startIndex + keyword.length
        if (startIndex > INDEX_OUT_OF_BOUNDS && endIndex <= phrase.length)
            ss.setSpan(
                StyleSpan(Typeface.BOLD),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        return ss
    }

    /**
     * Only the home type gets tabs. setupWithViewPager rebuilds tabs from the adapter, so icons
     * and the selected-tab styling are applied again on every search.
     */
    private fun setTabLayout(tabPosition: Int) {
        binding.apply {
            if (searchType == SEARCH_TYPE_HOME) {
                tabLayout.visibility = View.VISIBLE
                tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
                tabLayout.setupWithViewPager(vpResult)
                tabLayout.setSelectedTabIndicatorColor(Color.parseColor(pref.getPrimaryColor))
                // Five icons match the five pages setAdapter adds for the home type, in the same
                // order: content, category, provider, instructor, learning program.
                repeat(5) { i ->
                    val tabIcon = TablayoutCustomIcBinding.inflate(LayoutInflater.from(this@SearchActivity))

                    when (i) {
                        TAB_CONTENT -> {
                            tabIcon.tabIcon.setBackgroundResource(ResourceIds.drawable.ic_v2_material)
                        }

                        1 -> {
                            tabIcon.tabIcon.setBackgroundResource(ResourceIds.drawable.ic_v2_category)
                        }

                        2 -> {
                            tabIcon.tabIcon.setBackgroundResource(ResourceIds.drawable.ic_v2_content_provider)
                        }

                        3 -> {
                            tabIcon.tabIcon.setBackgroundResource(ResourceIds.drawable.ic_v2_instructor)
                        }

                        4 -> {
                            tabIcon.tabIcon.setBackgroundResource(ResourceIds.drawable.ic_v2_learning_program)
                        }
                    }
                    tabLayout.getTabAt(i)?.customView = tabIcon.root
                }

                // TAB_PROVIDER maps to index 2 where ContentProviderListFragment sits; any other
                // value selects index 0.
                val tab =
                    if (tabPosition == TAB_PROVIDER) tabLayout.getTabAt(2) else tabLayout.getTabAt(
                        0
                    )
                // The selected tab gets a white icon and a primary-colored background; other tabs
                // keep the inflated defaults.
                tab?.customView?.let {
                    val customView = TablayoutCustomIcBinding.bind(it)
                    customView.tabIcon.setBackgroundTintListExt(ResourceIds.color.white)
                    customView.tabBg.setBackgroundTintListExt(pref.getPrimaryColor)
                }
                tab?.select()

                // The listener of an earlier search result is removed first, so repeated searches
                // keep one.
                tabSelectedListener?.let { tabLayout.removeOnTabSelectedListener(it) }
                tabSelectedListener = SearchActivitySetTabLayoutClosure1x2(this, this@SearchActivity)
                tabLayout.addOnTabSelectedListener(tabSelectedListener!!)

            } else {
                // Non-home searches have a single page, so the whole tab container is hidden.
                layoutTabLayout.visibility = View.GONE
            }
        }
    }

    private fun setView(viewType: String) {
        with(binding) {
            // "No suggestion" is hidden on every switch; handleSearch shows it again when both
            // lists are empty.
            tvNoSuggestion.visibility = View.GONE
            when (viewType) {
                VIEW_SEARCH_RESULT -> {
                    layoutAllSuggestion.visibility = View.GONE
                    vpResult.visibility = View.VISIBLE
                    tabLayout.visibility = View.VISIBLE
                    layoutIcSearch.visibility = View.GONE
                    isLoadingSearchResult = false
                }

                VIEW_SUGGESTION -> {
                    layoutAllSuggestion.visibility = View.VISIBLE
                    vpResult.visibility = View.GONE
                    tabLayout.visibility = View.GONE
                    layoutIcSearch.visibility = View.GONE
                }

                VIEW_BLANK -> {
                    layoutAllSuggestion.visibility = View.GONE
                    vpResult.visibility = View.GONE
                    tabLayout.visibility = View.GONE
                    layoutIcSearch.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun showLoading() {
        with(binding) {
            // runOnUiThread runs the block right away when already on the main thread, otherwise
            // it posts it there.
            runOnUiThread {
                tvNoSuggestion.visibility = View.GONE
                loadingView.showLoading()
            }
        }
    }

    private fun hideLoading() {
        with(binding) {
            runOnUiThread {
                loadingView.showContent()
            }
        }
    }

    /**
     * A new adapter is built for each search so the fragments get the current keyword; non-home
     * searches get only the content page.
     */
    private fun setAdapter() {
        val adapter = BaseFragmentStatePagerAdapter(this@SearchActivity.supportFragmentManager).apply {
            addFrag(NewMultiContentItemFragment.newInstance(keyword, searchType, contentId, playlist,playlistRequestType, filterData), "")
            if (searchType == SEARCH_TYPE_HOME) {
                addFrag(CategoryListFragment.newInstance(isNewSearch = true, keyword = keyword), "")
                addFrag(ContentProviderListFragment.newInstance(isNewSearch = true, keyword = keyword), "")
                addFrag(InstructorListFragment.newInstance(isNewSearch = true, keyword = keyword), "")
                addFrag(LearningProgramListFragment.newInstance(isNewSearch = true, keyword = keyword), "")
            }
        }
        binding.vpResult.adapter = adapter
    }

    override fun observer() {
        // The base observers are set up first, then searchResponse is observed for this screen.
        super.observer()
        observe(viewModel.searchResponse, SearchActivityObserverClosure1x1(this))
    }
}
