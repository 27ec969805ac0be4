/*
 * Shows learning paths as a tabbed pager: an optional schedule tab and an online tab that is
 * always added, each a LearningPathListFragment sharing the same filter. onViewCreated attaches
 * the presenter and reads the arguments, then bindUI has the presenter call back setViewColor and
 * then setToolBar. setViewColor stores the DataManager that setAdapter, setToolBar, the menu
 * tinting and the error handling all read, so it must run before them. The pager, tab strip and
 * starting page are wired only after the adapter exists.
 */
package com.talsazo.hrd.ui.main.content.main.learningpath.tab

import timber.log.Timber
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import com.talsazo.hrd.R
import com.talsazo.hrd.base.BaseFragmentPagerAdapter
import com.talsazo.hrd.base.mvp.BaseFragment
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ViewViewpagerToolbarBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.ui.main.content.main.learningpath.list.LearningPathListFragment
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject

class LearningPathTabFragment : BaseFragment<ViewViewpagerToolbarBinding>(), LearningPathTabView {

    @Inject
    lateinit var presenter : LearningPathTabPresenter
    /**
     * Assigned only in setViewColor; as a lateinit, any read before that throws.
     */
    private lateinit var mDataManager: DataManager

    companion object {
        const val ARGS_TITLE = "ARGS_TITLE"
        const val ARGS_FILTER = "ARGS_FILTER"
        const val ARGS_LEARNING_PATH_TYPE = "ARGS_LEARNING_PATH_TYPE"

        /**
         * The defaults give the learning_path title key, no filter and type 1; getArgs reads all
         * three values back.
         */
        fun newInstance(
            title: String = "learning_path",
            filter: HashMap<String, String>? = null,
            learningPathType: Int = 1
        ): LearningPathTabFragment {
            return LearningPathTabFragment().also {
                it.arguments = Bundle().apply {
                    putString(ARGS_TITLE, title)
                    putSerializable(ARGS_FILTER, filter)
                    putInt(ARGS_LEARNING_PATH_TYPE, learningPathType)
                }
            }
        }
    }

    private var title: String = ""
    private var filterData: HashMap<String, String> = HashMap()
    /**
     * A value of 0 opens on the second page and any other value opens on the first; see
     * setTabLayout.
     */
    private var learningPathType = 1

    private lateinit var adapter: BaseFragmentPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens here so the presenter exists before onViewCreated attaches the view to
        // it.
        fragmentComponent().inject(this)
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewViewpagerToolbarBinding {
        return ViewViewpagerToolbarBinding.inflate(inflater, container, false)
    }

    override fun loadData() {

    }

    override fun bindUI() {
        presenter.setViewColor()
        presenter.setToolBar()
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    /**
     * Logs and toasts the message, then passes the throwable to ServiceResult for further
     * handling.
     */
    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        toast(error.message.toString())

        ServiceResult.onThrowableException(
            activity = hostActivity,
            throwable = error
        )
    }

    /**
     * Reads mDataManager, so it depends on setViewColor having run first.
     */
    override fun showRequestNotSuccess(responseCode: Int) {

        ServiceResult.onAlertError(
            activity = hostActivity,
            responseCode = responseCode,
            mDataManager = mDataManager
        )

    }

    /**
     * Color.parseColor throws IllegalArgumentException for an unparseable string; tab text is
     * black when unselected and the primary colour when selected.
     */
    override fun setViewColor(mDataManager: DataManager) {
        this.mDataManager = mDataManager

        with(binding.toolBar) {
            setBackgroundColorExt(color = mDataManager.headerBackgroundColor)
        }

        with(binding) {
            tabLayout.setSelectedTabIndicatorColor(Color.parseColor(mDataManager.primaryColor))
            tabLayout.setTabTextColors(
                Color.parseColor(mDataManager.blackColor),
                Color.parseColor(mDataManager.primaryColor)
            );
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {

        inflater.inflate(
            /* menuRes = */ R.menu.menu_filter,
            /* menu = */ menu
        )

        for (i in 0 until menu.size()) {

            val iconDrawable = menu.getItem(i).icon
            // mutate keeps this tint from changing other uses of the same drawable resource.
            iconDrawable?.mutate()
            iconDrawable?.setColorFilter(
                Color.parseColor(mDataManager.headerTextColor),
                PorterDuff.Mode.SRC_ATOP
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        val id = item.itemId
        // The home arrow triggers back navigation, but the return value still comes from super.
        if (id == android.R.id.home) {
            hostActivity.onBackPressed()
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters: arguments fill title before bindUI builds the toolbar, and bindUI stores
        // mDataManager before setAdapter reads it.
        presenter.attachView(this)

        getArgs()
        bindUI()

        setAdapter()
        setViewPager()
        setTabLayout()
    }

    fun getArgs() {

        // getInt returns 0 when the key is missing, but newInstance always writes it.
        arguments?.run {
            title = getString(ARGS_TITLE) ?: ""
            learningPathType = getInt(ARGS_LEARNING_PATH_TYPE)

            // A null filter leaves filterData as the empty map it starts as.
            if (getSerializable(ARGS_FILTER) != null) {
                filterData = getSerializable(ARGS_FILTER) as HashMap<String, String>
            }
        }
    }

    fun setAdapter() {
        adapter = BaseFragmentPagerAdapter(childFragmentManager)

        // The schedule tab, when enabled, comes first, so the online tab is at index 1 in that
        // case and at index 0 otherwise.
        if(mDataManager.scheduleLearningPathIsEnabled){
            adapter.addFrag(
                LearningPathListFragment.newInstance(
                    filter = filterData,
                    type = "schedule",
                    fromTab = true
                ),
                mDataManager.getDict("schedule")
            )
        }

        adapter.addFrag(
            LearningPathListFragment.newInstance(
                filter = filterData,
                type = "online",
                fromTab = true
            ),
            mDataManager.getDict("online")
        )

    }

    fun setViewPager(){
        with(binding.vpItem){
            adapter = this@LearningPathTabFragment.adapter
        }
    }

    fun setTabLayout(){

        with(binding){

            // Scrollable mode keeps the tab labels at their full width instead of squeezing them
            // to fit.
            tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
            tabLayout.setupWithViewPager(vpItem)

            // Moves the pager to whichever tab the user selects; the other two callbacks do
            // nothing.
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

                override fun onTabSelected(tab: TabLayout.Tab) {
                    vpItem.currentItem = tab.position
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {

                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }

            })

            // With the schedule tab present, type 0 opens online (index 1) and type 1 opens
            // schedule (index 0); index 1 exists only when the schedule tab was added.
            if(learningPathType == 0) {
                vpItem.currentItem = 1
            } else {
                vpItem.currentItem = 0
            }

        }

    }

    override fun setToolBar() {

        with(binding){
            setToolBarHome(
                toolBar = toolBar,
                viewTitle = tvTitle,
                titleName = String.format(mDataManager.getDict("all_xx"),
                    mDataManager.getDict(title)),
                dataManager = mDataManager
            )
        }

    }
}
