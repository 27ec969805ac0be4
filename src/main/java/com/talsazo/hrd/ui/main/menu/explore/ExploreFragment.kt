/*
 * Implements the explore screen as a fragment that lists explore sections in a RecyclerView and
 * turns taps on them into navigation. On view creation it attaches the presenter, asks it for
 * colors and toolbar setup, and fetches data only while isCallApiSuccess is false and the network
 * is available. The results come back through setExplore. That method appends them to resultsList,
 * configures the injected ExploreAdapter with this fragment as every view-holder click listener,
 * and attaches the adapter to the recycler view. Click callbacks match the tapped item's code
 * string to a fragment pushed on fragmentNavigation, or start an activity or browser intent.
 */
package com.talsazo.hrd.ui.main.menu.explore

import timber.log.Timber
import android.graphics.Color
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.base.mvp.BaseFragment
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.explore.Explore
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ViewRecyclerviewNestedscrollviewToolbarBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.ui.main.calendar.CalendarActivity
import com.talsazo.hrd.ui.main.category.detail.NewCategoryDetailActivity
import com.talsazo.hrd.ui.main.category.list.CategoryListFragment
import com.talsazo.hrd.ui.main.content.main.activity.list.ActivityListFragment
import com.talsazo.hrd.ui.main.content.main.classprogram.tab.ClassesTabFragment
import com.talsazo.hrd.ui.main.content.main.coniclex.TalsazoXTabFragment
import com.talsazo.hrd.ui.main.content.main.course.list.CourseListFragment
import com.talsazo.hrd.ui.main.content.main.exam.list.ExamListFragment
import com.talsazo.hrd.ui.main.content.main.learningmaterial.list.LearningMaterialListFragment
import com.talsazo.hrd.ui.main.content.main.learningpath.tab.LearningPathTabFragment
import com.talsazo.hrd.ui.main.content.main.live.list.LiveListFragment
import com.talsazo.hrd.ui.main.content.main.publiclearning.list.PublicLearningListFragment
import com.talsazo.hrd.ui.main.content.main.publicrequest.list.PublicRequestListActivity
import com.talsazo.hrd.ui.main.content.minor.playlist.list.LearningPlaylistListFragment
import com.talsazo.hrd.ui.main.content.minor.survey.standalone.SurveyStandaloneFragment
import com.talsazo.hrd.ui.main.contentprovider.list.ContentProviderListFragment
import com.talsazo.hrd.ui.main.instructor.list.InstructorListFragment
import com.talsazo.hrd.ui.main.learningprogram.list.LearningProgramListFragment
import com.talsazo.hrd.ui.main.menu.explore.viewholder.calendar.CalendarViewHolder
import com.talsazo.hrd.ui.main.menu.explore.viewholder.category.CategoryItemAdapter
import com.talsazo.hrd.ui.main.menu.explore.viewholder.content.ContentItemAdapter
import com.talsazo.hrd.ui.main.menu.explore.viewholder.explore.CustomMenuViewHolder
import com.talsazo.hrd.ui.main.menu.explore.viewholder.explore.ExploreItemAdapter
import com.talsazo.hrd.ui.main.search.newsearch.SearchSuggestionActivity
import com.talsazo.hrd.util.NetWorkUtils
import javax.inject.Inject

class ExploreFragment : BaseFragment<ViewRecyclerviewNestedscrollviewToolbarBinding>(), ExploreView,
    ContentItemAdapter.ClickListener, ExploreItemAdapter.ClickListener, CategoryItemAdapter.ClickListener,
    CalendarViewHolder.ClickListener, CustomMenuViewHolder.ClickListener {

    companion object {
        /**
         * Factory that attaches an empty arguments Bundle, so callers need to pass nothing.
         */
        fun newInstance(): ExploreFragment {
            val fragment = ExploreFragment()
            val bundle = Bundle()
            fragment.setArguments(bundle)
            return fragment
        }
    }

    //view
    @Inject
    lateinit var presenter: ExplorePresenter

    //core
    private lateinit var dataManager: DataManager
    /**
     * Status count received in setExplore and handed unchanged to the adapter in setAdapter; it
     * stays 0 until data arrives.
     */
    private var countStatus = 0
    /**
     * Backing list shared by reference with the adapter. setResultsList appends to it on every
     * delivery and this class never clears it, so a second delivery adds to the first rather than
     * replacing it.
     */
    private val resultsList = ArrayList<Explore>()
    /**
     * Holds the most recently delivered list exactly as received, separate from the accumulated
     * resultsList.
     */
    private var exploreList: List<Explore>? = null
    @Inject
    lateinit var adapter: ExploreAdapter

    //region {{ --LIFE_CYCLE-- }}

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ViewRecyclerviewNestedscrollviewToolbarBinding {
        return ViewRecyclerviewNestedscrollviewToolbarBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs in onCreate so that presenter and adapter exist before onViewCreated uses
        // them.
        fragmentComponent().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view must be attached before bindUI and loadData, because both go through the
        // presenter, which reports back to this view.
        presenter.attachView(this)
        bindUI()
        // setExplore sets isCallApiSuccess to true, so when the view is recreated after a
        // successful load no second request is made.
        if (!isCallApiSuccess) {
            loadData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with attachView in onViewCreated so the presenter drops this view whenever the
        // view hierarchy is destroyed.
        presenter.detachView()
    }

    //endregion {{ --LIFE_CYCLE-- }}

    //region {{ --LOCAL METHOD-- }}

    override fun bindUI() {
        // setViewColor comes first because setToolBar, loadData and onCreateOptionsMenu read
        // dataManager, and this class assigns that lateinit field only in
        // setViewColor(DataManager).
        presenter.setViewColor()
        presenter.setToolBar()
    }

    override fun loadData() {
        // When the network check fails, no request is made and isCallApiSuccess stays false, so
        // the next onViewCreated tries again.
        if (NetWorkUtils.isNetworkAvailable(hostActivity, true, dataManager)) {
            presenter.callExplore()
        }
    }

    fun setResultsList(exploreList: List<Explore>) {
        this.exploreList = exploreList
        resultsList.addAll(exploreList)
    }

    fun setAdapter() {
        // Passes the resultsList reference itself, so later additions to the list are visible to
        // the adapter.
        adapter.setAdapter(hostActivity, dataManager, resultsList, countStatus)
        adapter.setClickListenerContentItem(this)
        adapter.setClickListenerExploreItem(this)
        adapter.setClickListenerCategoryItem(this)
        adapter.setClickListenerCalendarViewHolder(this)
        adapter.setClickListenerCustomMenuViewHolder(this)
    }

    fun setRecyclerView() {
        // Reads the binding property once into a local for use inside the apply block.
        val binding = binding
        binding.rvItem.apply {
            layoutManager = LinearLayoutManager(hostActivity)
            // The qualified this is needed because inside apply, adapter would refer to the
            // RecyclerView's own property.
            adapter = this@ExploreFragment.adapter
        }
    }

    //endregion {{ --LOCAL METHOD-- }}

    //region {{ --EVENT CALLBACK-- }}

    override fun onExploreItemClicked(exploreContentList: Explore.Content) {
        // Codes not listed here are ignored. "content_program" is also handled in
        // onContentItemClicked, and both callbacks open the same list.
        when (exploreContentList.code) {
            "category" -> {
                fragmentNavigation?.pushFragment(CategoryListFragment.newInstance())
            }
            "provider" -> {
                fragmentNavigation?.pushFragment(ContentProviderListFragment.newInstance())
            }
            "content_program" -> {
                fragmentNavigation?.pushFragment(LearningProgramListFragment.newInstance())
            }
            "instructor" -> {
                // Passes 0, the "explore.explore" key and true as given to
                // InstructorListFragment.newInstance.
                fragmentNavigation?.pushFragment(
                    InstructorListFragment.newInstance(
                        0,
                        "explore.explore",
                        true
                    )
                )
            }
        }
    }

    override fun onContentItemClicked(exploreContent: Explore.Content) {
        // Most branches forward the item's code to the destination list, so one fragment class can
        // serve codes such as "exam" and "test". Unknown codes do nothing.
        when (exploreContent.code) {
            "course" -> {
                // A null title becomes an empty string, because newInstance takes a non-null title
                // here.
                fragmentNavigation?.pushFragment(
                    CourseListFragment.newInstance(
                        exploreContent.title ?: "",
                        null,
                        true,
                        false
                    )
                )
            }
            "learning_path" -> {
                fragmentNavigation?.pushFragment(LearningPathTabFragment.newInstance())
            }
            "learning_content" -> {
                fragmentNavigation?.pushFragment(
                    LearningMaterialListFragment.newInstance(
                        exploreContent.code,
                        isShowTotal = true
                    )
                )
            }
            "exam", "test" -> {
                fragmentNavigation?.pushFragment(
                    ExamListFragment.newInstance(
                        exploreContent.code,
                        isShowTotal = true
                    )
                )
            }
            "survey" -> {
                fragmentNavigation?.pushFragment(
                    SurveyStandaloneFragment.newInstance(
                        exploreContent.code,
                        isShowTotal = true
                    )
                )
            }
            "live" -> {
                fragmentNavigation?.pushFragment(
                    LiveListFragment.newInstance(
                        exploreContent.code
                    )
                )
            }
            "activity" -> {
                fragmentNavigation?.pushFragment(
                    ActivityListFragment.newInstance(
                        exploreContent.code,
                        isShowTotal = true
                    )
                )
            }
            "playlist" -> {
                fragmentNavigation?.pushFragment(LearningPlaylistListFragment.newInstancePlaylistExplore())
            }
            "public_learning" -> {
                fragmentNavigation?.pushFragment(
                    PublicLearningListFragment.newInstance(
                        exploreContent.code,
                        0,
                        isShowTotal = true
                    )
                )
            }
            "event" -> {
                fragmentNavigation?.pushFragment(
                    ClassesTabFragment.newInstance(
                        exploreContent.code,
                        isFromClassProgram = false
                    )
                )
            }
            "coniclex" -> {
                fragmentNavigation?.pushFragment(TalsazoXTabFragment.newInstance())
            }
            "content_program" -> {
                fragmentNavigation?.pushFragment(LearningProgramListFragment.newInstance())
            }
        }
    }

    override fun onCalendarClicked() {
        CalendarActivity.startActivity(hostActivity)
    }

    override fun onCategoryItemClicked(exploreContent: Explore.Content) {
        // Opens the category detail screen for the tapped item's id, instead of pushing a fragment
        // like the other callbacks.
        NewCategoryDetailActivity.startActivity(hostActivity, exploreContent.id)
    }

    override fun onCustomMenuClicked(url: String) {
        // The url is parsed as given, and ACTION_VIEW lets whichever app handles its scheme open
        // it, for example a browser for an http address.
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(browserIntent)
    }

    override fun onPublicRequestClicked() {
        PublicRequestListActivity.startActivity(hostActivity)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clears the menu first so that items added earlier are not duplicated when the search
        // menu is inflated.
        menu.clear()
        inflater.inflate(ResourceIds.menu.menu_search, menu)
        val size = menu.size()
        for (i in 0 until size) {
            val menuItem = menu.getItem(i)
            val drawable = menuItem.icon
            // mutate gives this item its own drawable state, so the color filter does not change
            // other users of the same icon resource.
            drawable?.mutate()
            // Color.parseColor throws IllegalArgumentException if headerTextColor is not a color
            // string such as "#FFFFFF". The tint uses SRC_ATOP, which keeps the icon's shape and
            // swaps in this color.
            drawable?.setColorFilter(
                Color.parseColor(dataManager.headerTextColor),
                PorterDuff.Mode.SRC_ATOP
            )
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            ResourceIds.id.menu_search -> {
                // Opens search suggestions with the value 1, as the other callers of this screen
                // pass it.
                SearchSuggestionActivity.startActivity(hostActivity, 1)
            }
        }
        // Returns the superclass result even when the search item was handled here.
        return super.onOptionsItemSelected(item)
    }

    //endregion {{ --EVENT CALLBACK-- }}

    //region {{ --EXTEND FUNCTION-- }}

    override fun showLoading() {
        binding.loadingView.showLoading()
    }

    override fun hideLoading() {
        binding.loadingView.showContent()
    }

    override fun showError(error: Throwable) {
        // When the throwable has no message, toString yields the text "null" for both the log and
        // the toast.
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(hostActivity, error)
    }

    override fun setViewColor(dataManager: DataManager) {
        this.dataManager = dataManager
        // Tints the toolbar background with the header color from dataManager.
        binding.includeToolBar.toolBar.setBackgroundColorExt(dataManager.headerBackgroundColor)
    }

    override fun setToolBar() {
        val includeToolBar = binding.includeToolBar
        setToolBar(
            includeToolBar.toolBar,
            includeToolBar.tvTitle,
            dataManager.getDict("explore"),
            dataManager
        )
    }

    override fun setExplore(exploreList: List<Explore>, countStatus: Int) {
        // The flag is set before the list is built, so later view recreations skip loadData.
        isCallApiSuccess = true
        this.countStatus = countStatus
        // Order matters: the list is filled first, then setAdapter hands it and countStatus to the
        // adapter, and only then does setRecyclerView attach that adapter.
        setResultsList(exploreList)
        setAdapter()
        setRecyclerView()
    }

    override fun showRequestNotSuccess(responseCode: Int) {
        // Passes the response code and dataManager to ServiceResult to show the alert.
        ServiceResult.onAlertError(hostActivity, responseCode, dataManager)
    }

    //endregion {{ --EXTEND FUNCTION-- }}
}
