/*
 * Shows a toolbar, a tab strip and a view pager of class lists, built from the fragment's
 * arguments. In onViewCreated the fragment attaches its presenter and reads its arguments. bindUI
 * then has the presenter call back setViewColor and setToolBar. After that a pager adapter is
 * filled and bound, and the tab strip is wired only when the screen is opened from the class
 * program; otherwise the strip is hidden. Titles come from mDataManager.getDict lookups, and
 * colors come from mDataManager strings parsed with Color.parseColor. The argument fields must be
 * read before the title and the pages are built, because both branch on isFromClassProgram and
 * classType.
 */
package com.talsazo.hrd.ui.main.content.main.classprogram.tab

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
import com.talsazo.hrd.ui.main.content.main.classes.list.classes.ClassesListFragment
import com.talsazo.hrd.ui.main.content.main.classprogram.ClassesProgramListFragment
import com.google.android.material.tabs.TabLayout

import java.util.HashMap
import javax.inject.Inject

class ClassesTabFragment : BaseFragment<ViewViewpagerToolbarBinding>(), ClassesTabView {
    companion object {
        const val ARGS_TYPE_CLASS = "ARGS_TYPE_CLASS"
        const val ARGS_FILTER = "ARGS_FILTER"
        const val ARGS_IS_FROM_CLASS_PROGRAM = "ARGS_IS_FROM_CLASS_PROGRAM"
        const val ARGS_IS_GET_SECOND_TAB = "ARGS_IS_GET_SECOND_TAB"
        /**
         * Packs the arguments into a Bundle that getArgs reads back. A null filter is stored as
         * null, and getArgs then keeps the empty default map.
         */
        fun newInstance(
            classType: String,
            filter: HashMap<String, String>? = null,
            isFromClassProgram: Boolean = false,
            isSecondTab: Boolean = false
        ): ClassesTabFragment {
            val fragment = ClassesTabFragment()
            val args = Bundle()
            args.putString(ARGS_TYPE_CLASS, classType)
            args.putSerializable(ARGS_FILTER, filter)
            args.putBoolean(ARGS_IS_FROM_CLASS_PROGRAM, isFromClassProgram)
            args.putBoolean(ARGS_IS_GET_SECOND_TAB, isSecondTab)
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    lateinit var presenter: ClassesTabPresenter

    @Inject
    lateinit var mDataManager: DataManager

    private lateinit var adapter: BaseFragmentPagerAdapter
    /**
     * Replaced by the ARGS_FILTER map when one was passed; otherwise it stays empty and is handed
     * as-is to every ClassesListFragment page.
     */
    private var filter = hashMapOf<String, String>()
    private var isFromClassProgram: Boolean = false
    var classType = ""
    private var isGetSecondTab: Boolean = false

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewViewpagerToolbarBinding {
        return ViewViewpagerToolbarBinding.inflate(inflater, container, false)
    }

    /**
     * Strips the first matching prefix and looks the rest up as a dictionary key; for example
     * "popular_yoga" splits into ["", "yoga"] and yields getDict("yoga"). The checks run in the
     * order latest_, popular_, editor_pick_, so a title containing both "latest_" and "popular_"
     * is split on "latest_". Index 1 is the text between the first and any second occurrence of
     * the prefix. A title with no prefix is looked up whole.
     */
    private fun checkPrefix(title: String): String {
        var mTitle = ""
        mTitle = if (title.contains("latest_")) {
            val titleSplit = title.split("latest_")
            mDataManager.getDict(titleSplit[1])
        } else if (title.contains("popular_")) {
            val titleSplit = title.split("popular_")
            mDataManager.getDict(titleSplit[1])
        } else if (title.contains("editor_pick_")) {
            val titleSplit = title.split("editor_pick_")
            mDataManager.getDict(titleSplit[1])
        } else {
            mDataManager.getDict(title)
        }
        return mTitle
    }

    /**
     * Goes through the presenter, which calls setViewColor with its own DataManager and then
     * setToolBar on the attached view; if no view is attached, both calls are skipped.
     */
    override fun bindUI() {
        presenter.setViewColor()
        presenter.setToolBar()
    }

    /**
     * Leaves every field at its current value when arguments is null, and keeps classType and
     * filter unchanged when their keys are absent.
     */
    fun getArgs() {
        arguments?.let { bundle ->
            if (bundle.getString(ARGS_TYPE_CLASS) != null) {
                classType = bundle.getString(ARGS_TYPE_CLASS) ?: ""
            }
            if (bundle.getSerializable(ARGS_FILTER) != null) {
                filter =
                    bundle.getSerializable(ARGS_FILTER) as HashMap<String, String>
            }
            isFromClassProgram = bundle.getBoolean(ARGS_IS_FROM_CLASS_PROGRAM)
            isGetSecondTab = bundle.getBoolean(ARGS_IS_GET_SECOND_TAB)
        }
    }

    override fun hideLoading() {
    }

    override fun loadData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs in onCreate so that presenter and mDataManager are set before
        // onViewCreated and onCreateOptionsMenu use them.
        fragmentComponent().inject(this)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Inflates the filter menu and tints each icon with the header text color. mutate() keeps
        // the tint off the drawable state shared with other users of the same icon.
        // Color.parseColor throws IllegalArgumentException for an unparseable color string.
        inflater.inflate(R.menu.menu_filter, menu)
        val menuItemCount: Int = menu.size()
        for (i in 0 until menuItemCount) {
            val item: MenuItem = menu.getItem(i)
            val icon = item.icon
            icon?.mutate()
            icon?.setColorFilter(
                Color.parseColor(
                    mDataManager.headerTextColor
                ), PorterDuff.Mode.SRC_ATOP
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with attachView in onViewCreated.
        presenter.detachView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Home goes back through the host activity, but the event still falls through to
            // super, whose result is returned for every item.
            android.R.id.home -> {
                hostActivity.onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters here. Attaching comes first so the presenter callbacks in bindUI reach
        // this view. getArgs runs before bindUI and setAdapter because both read
        // isFromClassProgram and classType. setViewPager runs after setAdapter because adapter is
        // lateinit.
        presenter.attachView(this)
        getArgs()
        bindUI()
        setAdapter()
        setViewPager()
        if (isFromClassProgram) {
            setTabLayout()
        } else {
            binding.tabLayout.visibility = View.GONE
        }
    }

    fun setAdapter() {
        // From the class program there are up to two pages: the program list if
        // eventProgramIsEnabled, then the class list if eventIsEnabled. The adapter is empty when
        // both are off. Otherwise there is a single class list page. Class list pages get the
        // translated class type, the filter and an empty third argument, and checkPrefix supplies
        // their tab label.
        adapter = BaseFragmentPagerAdapter(childFragmentManager)
        if (isFromClassProgram) {
            if (mDataManager.eventProgramIsEnabled) {
                adapter.addFrag(
                    ClassesProgramListFragment.newInstance(),
                    mDataManager.getDict("class_program")
                )
            }
            if (mDataManager.eventIsEnabled) {
                adapter.addFrag(
                    ClassesListFragment.newInstance(
                        mDataManager.getDict(classType),
                        filter,
                        ""
                    ), checkPrefix(classType)
                )
            }
        } else {
            adapter.addFrag(
                ClassesListFragment.newInstance(mDataManager.getDict(classType), filter, ""),
                checkPrefix(classType)
            )
        }
    }

    fun setTabLayout() {
        binding.apply {
            // Mirrors the pager pages as scrollable tabs. Selecting a tab moves the pager and
            // retitles the toolbar: position 0 gets the class program name, and any other position
            // gets "all_xx" formatted with the translated class type.
            tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
            tabLayout.setupWithViewPager(vpItem)
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {}
                override fun onTabSelected(tab: TabLayout.Tab) {
                    vpItem.currentItem = tab.position
                    Timber.d("current is ${tab.position}")
                    when (tab.position) {
                        0 -> {
                            setToolBarHome(
                                toolBar,
                                binding.tvTitle,
                                String.format(mDataManager.getDict("class_program")),
                                mDataManager
                            )
                        }
                        else -> {
                            setToolBarHome(
                                toolBar, binding.tvTitle, String.format(
                                    mDataManager.getDict("all_xx"),
                                    mDataManager.getDict(classType)
                                ),
                                mDataManager
                            )
                        }
                    }

                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}

            })
        }
        // Selecting index 1 after the listener is added also updates the toolbar title. getTabAt
        // returns null when there are fewer than two tabs, and then nothing is selected.
        if (isGetSecondTab) {
            val tab = binding.tabLayout.getTabAt(1)
            tab?.select()
        }
    }

    /**
     * Sets the title before any tab is selected. From the class program, "all_xx" is formatted
     * with the program name and that formatted text is itself passed to getDict; otherwise the
     * title is the translated class type.
     */
    override fun setToolBar() {
        if (isFromClassProgram) {
            setToolBarHome(
                binding.toolBar,
                binding.tvTitle,
                mDataManager.getDict(
                    String.format(
                        mDataManager.getDict("all_xx"),
                        mDataManager.getDict("class_program")
                    )
                ),
                mDataManager
            )
        } else {
            setToolBarHome(
                binding.toolBar,
                binding.tvTitle,
                mDataManager.getDict(classType),
                mDataManager
            )
        }
    }

    override fun setViewColor(mDataManager: DataManager) {
        // Replaces the injected DataManager with the presenter's instance before coloring the
        // toolbar background, the tab indicator and the tab texts (unselected in black color,
        // selected in primary color).
        this.mDataManager = mDataManager
        binding.apply {
            toolBar.apply {
                setBackgroundColorExt(mDataManager.headerBackgroundColor)
            }
            tabLayout.apply {
                setSelectedTabIndicatorColor(Color.parseColor(mDataManager.primaryColor))
                setTabTextColors(
                    Color.parseColor(mDataManager.blackColor),
                    Color.parseColor(mDataManager.primaryColor)
                )
            }

        }
    }

    fun setViewPager() {
        binding.vpItem.adapter = adapter

    }

    override fun showError(error: Throwable) {
        // A Throwable without a message is logged and toasted as the text "null", then passed to
        // ServiceResult with the host activity.
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(hostActivity, error)
    }

    override fun showLoading() {
    }

    override fun showRequestNotSuccess(responseCode: Int) {
        ServiceResult.onAlertError(hostActivity, responseCode, mDataManager)
    }
}
