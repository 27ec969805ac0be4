/*
 * Shows a tabbed list screen with a request list tab, an optional material tab and an optional
 * waiting-for-approval tab, and the header colors come from a DataManager. onCreate injects the
 * presenter, attaches this view and reads the tab-selection extra. It then runs bindUI and
 * loadData, and the presenter calls back into the view methods. mDataManager is assigned only in
 * setViewColor, so that callback must have run before loadData, the menu or the tab code read it.
 * setEnableTablayout builds the tabs from the counts and flags the presenter passes in.
 */
package com.talsazo.hrd.ui.main.content.main.publicrequest.list

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import com.talsazo.hrd.R
import com.talsazo.hrd.base.BaseFragmentPagerAdapter
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ViewViewpagerToolbarBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.ui.main.content.main.publicrequest.list.inquiry.InquiryListFragment
import com.talsazo.hrd.ui.main.content.main.publicrequest.list.request.RequestListFragment
import com.talsazo.hrd.util.NetWorkUtils
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject
import timber.log.Timber

class PublicRequestListActivity : BaseActivity<ViewViewpagerToolbarBinding>(), PublicRequestListView {

    @Inject lateinit var presenter: PublicRequestListPresenter

    private lateinit var adapter: BaseFragmentPagerAdapter

    private var tabDotInquiry: TextView?= null
    private var tabTitleInquiry: TextView?= null
    private lateinit var tabTitleRequest: TextView
    private var tabTitleRequestMaterial: TextView?= null
    /**
     * Badge count for the waiting-for-approval tab, stored before the tabs exist so setTabLayout
     * can apply it once the badge view is found.
     */
    private var countStatus: Int = 0
    /**
     * Set from the launch extra, and it selects index 1 after the tabs are built. That is the
     * material tab when it is shown, otherwise the waiting-for-approval tab.
     */
    private var isGetSecondTab = false
    /**
     * Changed by tab selection and read each time the options menu is rebuilt.
     */
    private var isShowFilterButton = false

    private lateinit var mDataManager: DataManager

    override fun getViewBinding(): ViewViewpagerToolbarBinding = ViewViewpagerToolbarBinding.inflate(layoutInflater)

    override fun bindUI() {
        presenter.setViewColor()
        presenter.setToolBar()
    }

    override fun hideLoading() {
        binding.loadingView.showContent()
    }

    override fun loadData() {
        // With no network, no list request is made and the screen keeps whatever the loading view
        // shows.
        if(NetWorkUtils.isNetworkAvailable(this, true, mDataManager)) {
            presenter.callDetailList()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // Only request code 999 with RESULT_OK reloads the lists; other codes and cancelled
            // results are ignored.
            if (requestCode == 999) presenter.callDetailList()
        }
    }

    override fun onBackPressed() {
        // The result is set before finishing, so the caller always receives RESULT_OK on back
        // navigation.
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent().inject(this)
        presenter.attachView(this)
        intent.extras?.let {
            isGetSecondTab = it.getBoolean(EXTRAS_IS_SELECT_WAITING_LIST_TAB)
        }
        bindUI()
        loadData()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_filter, menu)
        // The filter item starts hidden on the first tab and is toggled when the selected tab
        // changes.
        menu.getItem(0).isVisible = isShowFilterButton
        val icon: Drawable? = menu.getItem(0).icon
        // mutate gives this icon its own drawable state, so the color filter does not tint other
        // users of the same resource.
        icon?.mutate()
        icon?.setColorFilter(Color.parseColor(mDataManager.headerTextColor), PorterDuff.Mode.SRC_ATOP)
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home){
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Tabs are added in a fixed order: the request list is always at 0, the "kms" list comes next
     * only if KMS is enabled globally and isShowKMS is true, and "inquiry" comes last. For
     * example, with both shown the indices are 0, 1 and 2; with only inquiry shown they are 0 and
     * 1.
     */
    fun setAdapter(isShowInquiry: Boolean, isShowKMS: Boolean) {
        binding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        adapter = BaseFragmentPagerAdapter(supportFragmentManager)
        adapter.addFrag(RequestListFragment.newInstance(), mDataManager.getDict("request_list"))
        if(mDataManager.getKMSIsEnable() && isShowKMS) adapter.addFrag(InquiryListFragment.newInstance("kms"), mDataManager.getDict("request_material"))
        if (isShowInquiry) adapter.addFrag(InquiryListFragment.newInstance("inquiry"), mDataManager.getDict("waiting_for_approval"))
    }

    override fun setEnableTablayout(countStatus: Int, isShowInquiry: Boolean, isShowKMS: Boolean) {
        this.countStatus = countStatus
        // The order matters because setViewPager needs the new adapter, and setTabLayout needs
        // both the pager's tabs and the adapter's titles.
        setAdapter(isShowInquiry, isShowKMS)
        setViewPager()
        setTabLayout(isShowInquiry, isShowKMS)
    }

    /**
     * Zero hides the badge, and any other value is shown as its number, so 3 shows "3". Before the
     * inquiry tab is built, or when it is hidden, tabDotInquiry is null and these calls do
     * nothing.
     */
    fun setInquiryDotStatus(status: Int) {
        if (status == 0) {
            tabDotInquiry?.visibility = View.GONE
        } else {
            tabDotInquiry?.visibility = View.VISIBLE
            tabDotInquiry?.text = status.toString()
        }
    }

    fun setTabLayout(isShowInquiry: Boolean, isShowKMS: Boolean) {
        binding.run {
            // This creates one tab per adapter page, so the custom views below replace the default
            // ones by index.
            tabLayout.setupWithViewPager(vpItem)

            tabLayout.getTabAt(0).let {
                it?.setCustomView(R.layout.tablayout_notification_item)
                (it?.customView!!.findViewById<View>(R.id.tv_tab_title) as TextView).also { title ->
                    tabTitleRequest = title
                    tabTitleRequest.text = adapter.getPageTitle(0)
                }
            }

            // This condition must match the one in setAdapter, or the titles would come from the
            // wrong page index.
            if (mDataManager.getKMSIsEnable() && isShowKMS) {
                tabLayout.getTabAt(1).let {
                    it?.setCustomView(R.layout.tablayout_notification_item)
                    (it?.customView!!.findViewById<View>(R.id.tv_tab_title) as TextView).also { title ->
                        tabTitleRequestMaterial = title
                        tabTitleRequestMaterial?.text = adapter.getPageTitle(1)
                    }
                }
            }

            if (isShowInquiry) {
                // The inquiry tab comes after the KMS tab when that one is shown
                if (mDataManager.getKMSIsEnable() && isShowKMS) {
                    tabLayout.getTabAt(2).let {
                        it?.setCustomView(R.layout.tablayout_notification_item)
                        tabTitleInquiry = it?.customView!!.findViewById<View>(R.id.tv_tab_title) as TextView
                        tabDotInquiry = it!!.customView!!.findViewById<View>(R.id.iv_tab_red) as TextView
                        tabTitleInquiry?.text = adapter.getPageTitle(2)
                    }
                } else {
                    tabLayout.getTabAt(1).let {
                        it?.setCustomView(R.layout.tablayout_notification_item)
                        tabTitleInquiry = it?.customView!!.findViewById<View>(R.id.tv_tab_title) as TextView
                        tabDotInquiry = it!!.customView!!.findViewById<View>(R.id.iv_tab_red) as TextView
                        tabTitleInquiry?.text = adapter.getPageTitle(1)
                    }
                }
            }
            // Applied only after tabDotInquiry has been looked up, so the stored count reaches the
            // badge.
            setInquiryDotStatus(countStatus)

            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab) {
                }

                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Position 0 is the request list, which has no filter; every other tab shows
                    // the filter button.
                    isShowFilterButton = tab.position != 0
                    invalidateOptionsMenu()
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                }

            })

            if (isGetSecondTab){
                tabLayout.getTabAt(1)?.select()
            }
        }
    }

    override fun setToolBar() = binding.run { setToolBarHome(toolBar, tvTitle, mDataManager.getDict("learning_request"), mDataManager) }

    override fun setViewColor(mDataManager: DataManager) {
        binding.run {
            // This is the only place mDataManager is set. Color.parseColor throws if any of these
            // color strings is not a parsable color.
            this@PublicRequestListActivity.mDataManager = mDataManager
            toolBar.setBackgroundColorExt(mDataManager.headerBackgroundColor)
            tabLayout.setSelectedTabIndicatorColor(Color.parseColor(mDataManager.primaryColor))
            tabLayout.setTabTextColors(Color.parseColor(mDataManager.blackColor), Color.parseColor(mDataManager.primaryColor))
        }
    }

    fun setViewPager() {
        binding.vpItem.adapter = adapter
    }

    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(this, error)
    }

    override fun showLoading() {
        binding.loadingView.showLoading()
    }

    override fun showRequestNotSuccess(responseCode: Int) {
        // The alert uses mDataManager for its content, so it relies on setViewColor having run
        // first.
        ServiceResult.onAlertError(this, responseCode, mDataManager)
    }

    companion object {
        const val EXTRAS_IS_SELECT_WAITING_LIST_TAB = "EXTRAS_IS_SELECT_WAITING_LIST_TAB"

        /**
         * The flag defaults to false, which opens the screen on the first tab.
         */
        fun startActivity(activity: Activity, isGetSecondTab: Boolean = false) {
            Intent(activity, PublicRequestListActivity::class.java).apply {
                putExtra(EXTRAS_IS_SELECT_WAITING_LIST_TAB, isGetSecondTab)
            }
            .run { activity.startActivity(this) }
        }
    }

}
