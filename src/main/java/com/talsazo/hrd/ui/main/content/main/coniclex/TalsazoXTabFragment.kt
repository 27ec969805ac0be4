/*
 * Shows a toolbar over a scrollable tab strip tied to a view pager that holds a course list page
 * and a learning material page, both for coniclex content. The presenter is injected in onCreate
 * and attached in onViewCreated, and it then calls back into setViewColor and setToolBar.
 * setViewColor stores the DataManager that setToolBar, setAdapter and showRequestNotSuccess read
 * later, so it has to run first.
 */
package com.talsazo.hrd.ui.main.content.main.coniclex

import timber.log.Timber

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.talsazo.hrd.base.BaseFragmentPagerAdapter
import com.talsazo.hrd.base.mvp.BaseFragment
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ViewViewpagerToolbarBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.ui.main.content.main.course.list.CourseListFragment
import com.talsazo.hrd.ui.main.content.main.learningmaterial.list.LearningMaterialListFragment
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject

class TalsazoXTabFragment : BaseFragment<ViewViewpagerToolbarBinding>(), TalsazoXTabView {

    @Inject
    lateinit var presenter: TalsazoXPresenter
    private var title = ""
    private var learningPathType=1
    private lateinit var adapter: BaseFragmentPagerAdapter
    /**
     * Set only by setViewColor; any read before that throws UninitializedPropertyAccessException.
     */
    private lateinit var mDataManager: DataManager


    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewViewpagerToolbarBinding {
        return ViewViewpagerToolbarBinding.inflate(inflater, container, false)
    }

    /**
     * Color setup must come first, since it stores the DataManager that setToolBar reads.
     */
    override fun bindUI() {
        presenter.setViewColor()
        presenter.setToolBar()
    }

    override fun loadData() {

    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun showError(error: Throwable) {
        Timber.e("${error.message}")
        toast(error.message.toString())
        // A null message is toasted as the text null.
        ServiceResult.onThrowableException(hostActivity, error)
    }

    override fun showRequestNotSuccess(responseCode: Int) {
        ServiceResult.onAlertError(hostActivity, responseCode, mDataManager)

    }

    companion object {
        fun newInstance() =
            TalsazoXTabFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injecting here has the presenter ready before onViewCreated attaches to it.
        fragmentComponent().inject(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attached before bindUI, since the presenter reaches this view through a safe call that
        // skips the work when no view is set.
        presenter.attachView(this@TalsazoXTabFragment)

        bindUI()
        // The adapter must exist before the pager takes it, and the pager needs its adapter before
        // the tabs are built from its page titles.
        setAdapter()
        setViewPager()
        setTabLayout()

    }

    override fun setViewColor(mDataManager: DataManager) {
        this@TalsazoXTabFragment.mDataManager = mDataManager
        binding.toolBar.setBackgroundColorExt(mDataManager.headerBackgroundColor)
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse as a color.
        binding.tabLayout.setSelectedTabIndicatorColor(Color.parseColor(mDataManager.primaryColor))
        // Unselected tab text uses the black color and the selected tab uses the primary color.
        binding.tabLayout.setTabTextColors(Color.parseColor(mDataManager.blackColor), Color.parseColor(mDataManager.primaryColor))
    }

    override fun setToolBar() {
        val toolBar = binding.toolBar
        val tvTitle = binding.tvTitle
        val title = mDataManager.getDict("coniclex")
        setToolBarHome(toolBar, tvTitle, title, mDataManager)
    }

    fun setViewPager(){
        binding.vpItem.adapter = adapter
    }

    fun setTabLayout(){
        binding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        binding.tabLayout.setupWithViewPager(binding.vpItem)
    }

    fun setAdapter(){
        adapter= BaseFragmentPagerAdapter(childFragmentManager)

        val queryMapCoursePath: HashMap<String, String> = hashMapOf()
        queryMapCoursePath["is_coniclex"]="true"

        // Pages appear in the order they are added: courses at index 0 and learning materials at
        // index 1, each titled from the dictionary.
        adapter.addFrag(
            CourseListFragment.newInstance("course_coniclex", queryMapCoursePath, isTalsazoX = true),
            mDataManager.getDict("course")
        )

        adapter.addFrag(
            LearningMaterialListFragment.newInstance(mDataManager.getDict("learning_content_coniclex"), isShowTotal = true, type = "coniclex"),
            mDataManager.getDict("learning_material")
        )

    }


}
