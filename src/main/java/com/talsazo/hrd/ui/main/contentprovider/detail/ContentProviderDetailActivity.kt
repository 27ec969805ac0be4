/*
 * Shows one content provider's detail screen. On creation it injects and attaches the presenter,
 * reads the provider id from the launching intent, lets the presenter apply colors, dictionary
 * text and the toolbar, and then asks for data. The presenter calls back with the provider detail
 * and its content-type list. The list is filtered and used to build a four-page pager linked to a
 * tab layout, and the home page's see-more callbacks switch pages. mDataManager is assigned only
 * in setViewColor, so that call must come before anything that reads it.
 */
package com.talsazo.hrd.ui.main.contentprovider.detail

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import com.talsazo.hrd.R
import com.talsazo.hrd.base.BaseFragmentPagerAdapter
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseContentType
import com.talsazo.hrd.data.model.response.success.provider.ContentProvider
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ActivityContentProviderDetailBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setImageCenterCrop
import com.talsazo.hrd.extension.setImageCircle
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.ui.main.contentprovider.detail.about.AboutFragment
import com.talsazo.hrd.ui.main.contentprovider.detail.home.HomeFragment
import com.talsazo.hrd.ui.main.instructor.list.InstructorListFragment
import com.talsazo.hrd.util.NetWorkUtils
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject
import timber.log.Timber

class ContentProviderDetailActivity :
        BaseActivity<ActivityContentProviderDetailBinding>(), ContentProviderDetailView, HomeFragment.SeeMoreClickListener {

    @Inject
    lateinit var presenter: ContentProviderDetailPresenter

    /**
     * Held so the see-more callbacks can reach these pages; both stay null until setAdapter runs,
     * so clicks before the data arrives do nothing.
     */
    private var learningCenterFragment: LearningCenterFragment? = null
    private var instructorListFragment: InstructorListFragment? = null

    /**
     * Stays 0 when the intent carries no extras.
     */
    private var providerId: Int = 0

    private lateinit var adapter: BaseFragmentPagerAdapter
    private lateinit var mDataManager: DataManager
    /**
     * Assigned only in setContentProviderContentTypeList just before setAdapter; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mBaseContentTypeList: ArrayList<BaseContentType>

    override fun bindUI() {
        // Must run first, because it assigns mDataManager, which setDict and setToolBar then read.
        presenter.setViewColor()
        presenter.setDict()
        presenter.setToolBar()
    }

    fun getIntentExtras() {
        val extras = intent.extras
        if (extras != null) {
            // getInt falls back to 0 when the key is absent.
            providerId = extras.getInt(EXTRAS_PROVIDER_ID)
        }
    }

    override fun getViewBinding(): ActivityContentProviderDetailBinding
            = ActivityContentProviderDetailBinding.inflate(layoutInflater)

    override fun hideLoading() {
        binding.loadingView.showContent()
    }

    override fun loadData() {
        // When the check returns false no request is sent, so the pager and tabs are never built.
        if (NetWorkUtils.isNetworkAvailable(this, true, mDataManager)) {
            presenter.callContentProviderContentTypeList(providerId)
        }
    }

    override fun onBackPressed() {
        // Returns RESULT_OK to the caller that opened this screen with request code 999.
        setResult(RESULT_OK)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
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

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            // The up button is treated as back; the call still falls through to super, whose
            // result is returned.
            android.R.id.home -> {onBackPressed()}
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSeeAllInstructorClicked() {
        instructorListFragment?.let{
            // Index 2 is the instructor page, the third page added in setAdapter.
            binding.vpItem.setCurrentItem(2, true)
        }
    }

    override fun onSeeMoreClicked(contentCode: String) {
        learningCenterFragment?.let {
            // Index 1 is the learning-center page; after switching, the page is told which content
            // code to select.
            binding.vpItem.setCurrentItem(1, true)
            it.clickedTabLearningCenter(contentCode)
        }
    }

    fun setAdapter(){
        adapter = BaseFragmentPagerAdapter(supportFragmentManager)

        val mBaseFragmentLearningCenter = LearningCenterFragment.newInstance(providerId, mBaseContentTypeList)
        learningCenterFragment = mBaseFragmentLearningCenter

        val mBaseFragmentInstructor = InstructorListFragment.newInstance(providerId, "provider.provider")
        instructorListFragment = mBaseFragmentInstructor

        // The order of addFrag calls fixes the page indices used by the see-more callbacks, and
        // each tab title is a dictionary lookup.
        adapter.addFrag(HomeFragment.newInstance(providerId, mBaseContentTypeList),
                mDataManager.getDict("home"))
        adapter.addFrag(mBaseFragmentLearningCenter, mDataManager.getDict("learning_center"))
        adapter.addFrag(mBaseFragmentInstructor, mDataManager.getDict("all_instructors"))
        adapter.addFrag(AboutFragment.newInstance(providerId, "contentprovider"),
                mDataManager.getDict("about"))

        binding.vpItem.adapter = adapter
    }

    override fun setContentProviderContentTypeList(mBaseContentTypeList: List<BaseContentType>) {
        val mContentTypeList = arrayListOf<BaseContentType>()
        mBaseContentTypeList.forEach {
            // Keeps only types with a positive count, so counts [3, 0, 5] keep the first and
            // third; a null count throws NullPointerException.
            if(it.count!! > 0){
                mContentTypeList.add(it)
            }
        }
        this.mBaseContentTypeList = mContentTypeList
        // The adapter must exist before setTabLayout links the tabs to the pager.
        setAdapter()
        setTabLayout()
    }

    override fun setContentProviderDetail(mContentProvider: ContentProvider) {
        binding.apply {
            imgContentProvider.setImageCircle(mContentProvider.image)
            imgProfile.setImageCenterCrop(R.drawable.bg_content_provider_header)
            tvContentProviderName.text = mContentProvider.name
            tvContentProviderName.setTextColorExt(mDataManager.primaryColor)
        }
    }

    override fun setDict() {
        binding.tvContentProvider.text = mDataManager.getDict("content_provider")
    }

    fun setTabLayout() {
        binding.apply {
            // Tabs are created from the adapter's page titles; the listener below also moves the
            // pager when a tab is selected.
            tabLayout.setupWithViewPager(vpItem)
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
                override fun onTabReselected(tab: TabLayout.Tab) {
                }

                override fun onTabSelected(tab: TabLayout.Tab) {
                    vpItem?.let {
                        it.currentItem = tab.position
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                }

            })
        }
    }

    override fun setToolBar() {
        binding.apply {
            val toolBar = viewToolbar.toolBar
            val tvTitle = viewToolbar.tvTitle
            setToolBarHome(toolBar, tvTitle, "", mDataManager)
        }
    }

    override fun setViewColor(mDataManager: DataManager) {
        binding.apply {
            this@ContentProviderDetailActivity.mDataManager = mDataManager

            viewToolbar.toolBar.setBackgroundColorExt(mDataManager.headerBackgroundColor)

            // Color.parseColor throws IllegalArgumentException for a string it cannot parse;
            // unselected tab text uses blackColor and selected tab text uses primaryColor.
            tabLayout.setSelectedTabIndicatorColor(Color.parseColor(mDataManager.primaryColor))
            tabLayout.setTabTextColors(Color.parseColor(mDataManager.blackColor),
                Color.parseColor(mDataManager.primaryColor))
        }
    }

    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        toast(error.message.toString())
        // After the message is logged and shown as a toast, the throwable is also passed to
        // ServiceResult for handling.
        ServiceResult.onThrowableException(this, error)
    }

    override fun showLoading() {
        binding.loadingView.showLoading()
    }

    override fun showRequestNotSuccess(responseCode: Int) {
        ServiceResult.onAlertError(this, responseCode, mDataManager)
    }

    companion object {
        val EXTRAS_PROVIDER_ID = "EXTRAS_PROVIDER_ID"

        fun startActivity(activity: Activity, providerId : Int) {
            val intent = Intent(activity, ContentProviderDetailActivity::class.java)
            intent.putExtra(EXTRAS_PROVIDER_ID, providerId)
            // Request code 999 is the one answered by RESULT_OK in onBackPressed.
            activity.startActivityForResult(intent, 999)
        }
    }
}
