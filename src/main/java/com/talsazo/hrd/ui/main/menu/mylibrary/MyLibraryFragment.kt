/*
 * Hosts a toolbar and a scrollable tab pager of library screens, with tabs chosen by feature flags
 * and by content types the server returns. onCreate injects the presenter and reads the profile.
 * onViewCreated attaches the presenter and asks it for colours and toolbar. If no earlier load
 * succeeded, it requests the content-type list. The presenter's setTransactionContentTypeList
 * callback builds the adapter, attaches it to the pager and links the tabs, in that order. The
 * options menu tints its icons and hides the create item unless the user may create material.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary

import timber.log.Timber
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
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
import com.talsazo.hrd.data.model.response.base.BaseContentType
import com.talsazo.hrd.data.model.response.success.account.Profile
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ViewViewpagerToolbarBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.ui.main.calendar.CalendarActivity
import com.talsazo.hrd.ui.main.content.main.learningmaterial.list.ChooseMaterialTypeActivity
import com.talsazo.hrd.ui.main.content.minor.playlist.list.LearningPlaylistListFragment
import com.talsazo.hrd.ui.main.menu.mylibrary.content.MyLibraryContentFragment
import com.talsazo.hrd.ui.main.menu.mylibrary.dashboard.MyLibraryDashboardFragment
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.ECertificateFragment
import com.talsazo.hrd.ui.main.menu.mylibrary.history.MyLibraryHistoryFragment
import com.talsazo.hrd.ui.main.search.newsearch.SearchSuggestionActivity
import com.talsazo.hrd.util.NetWorkUtils
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject

class MyLibraryFragment: BaseFragment<ViewViewpagerToolbarBinding>(), MyLibraryView {

    companion object {
        const val ARGS_PROFILE = "ARGS_PROFILE"

        /**
         * Passing the profile through the arguments bundle lets it survive fragment recreation;
         * getArgs reads it back in onCreate.
         */
        fun newInstance(mProfile: Profile): MyLibraryFragment{
            val myLibrary = MyLibraryFragment()
            val args = Bundle()
            args.putParcelable(ARGS_PROFILE, mProfile)
            myLibrary.arguments = args
            return myLibrary
        }
    }

    /**
     * Assigned only in setViewColor(DataManager), so that callback must run before loadData,
     * setToolBar, setAdapter or the options menu read this field, or the lateinit access throws.
     */
    private lateinit var mDataManager: DataManager

    @Inject
    lateinit var presenter: MyLibraryPresenter

    private lateinit var adapter: BaseFragmentPagerAdapter
    /**
     * Set only by setTransactionContentTypeList before setAdapter reads it.
     */
    private lateinit var mBaseContentType: List<BaseContentType>
    private lateinit var mProfile: Profile
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ViewViewpagerToolbarBinding {
        return ViewViewpagerToolbarBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before onViewCreated, which uses the presenter.
        fragmentComponent().inject(this)
        getArgs()
    }

    fun getArgs(){
        arguments?.let {
            // Without arguments mProfile stays uninitialised; with arguments but no profile under
            // this key, the !! throws.
            mProfile = it.getParcelable<Profile>(ARGS_PROFILE)!!
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)
        bindUI()
        // isCallApiSuccess is set true in the success callback, so a recreated view after a
        // successful load does not request the list again.
        if (!isCallApiSuccess) {
            loadData()
        }
    }

    override fun bindUI() {
        presenter.setViewColor()
        presenter.setToolBar()
    }

    override fun loadData() {
        // With no network the presenter is never called and the pager stays empty.
        if(NetWorkUtils.isNetworkAvailable(hostActivity, true, mDataManager))
            presenter.callTransactionContentTypeList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detachView()
    }

    override fun setToolBar() {
        setToolBar(binding.toolBar, binding.tvTitle, mDataManager.getDict("my_library"), mDataManager)
    }

    fun setTabLayout() {
        binding.apply {
            tabLayout.setupWithViewPager(vpItem)
            // Removing the previous listener keeps reloads, such as the one from onActivityResult,
            // from stacking duplicate listeners.
            tabSelectedListener?.let { tabLayout.removeOnTabSelectedListener(it) }
            tabSelectedListener = object: TabLayout.OnTabSelectedListener{
                override fun onTabSelected(tab: TabLayout.Tab) {
                    vpItem.currentItem = tab.position
                }
                override fun onTabUnselected(tab: TabLayout.Tab) {
                }
                override fun onTabReselected(tab: TabLayout.Tab) {
                }
            }
            tabLayout.addOnTabSelectedListener(tabSelectedListener!!)
        }
    }

    fun setViewPager() {
        binding.vpItem.adapter = adapter
    }

    fun setAdapter() {
        // A new adapter on every call rebuilds all tabs. Their order is dashboard, e-certificate
        // and playlist (each only when enabled), then content types in server order.
        adapter = BaseFragmentPagerAdapter(childFragmentManager)

        /* เปิดใช้ dashboard อยู่ */
        if (mDataManager.enableUserDashboard){
            adapter.addFrag(MyLibraryDashboardFragment.newInstance(mProfile), mDataManager.getDict("dashboard"))
        }
        /* check ว่า multi_org อยู่รึป่าว*/
        if(!getString(R.string.is_multi_org).toBoolean()){
            adapter.addFrag(ECertificateFragment.newInstance(), mDataManager.getDict("e_certification"))
        }
        if (mDataManager.learningPlaylistIsEnable) {
            adapter.addFrag(LearningPlaylistListFragment.newInstance(
                mProfile.id,  isTeamDashboard = false, playlistListListener = null),
                mDataManager.getDict("learning_playlist")
            )
        }

        /* มี content_type แสดง */
        val mBaseContentTypeNew: MutableList<BaseContentType> = mutableListOf()
        mBaseContentType.forEach {
            // Drops types whose count is zero or negative, and the !! throws on a null count. For
            // counts [3, 0, 5], only the first and third types become tabs.
            if (it.count!! > 0){
                mBaseContentTypeNew.add(it)
            }
        }

        /* ตรวจสอบจำนวน และ ตาม code */
        mBaseContentTypeNew.forEach{
            // The history code gets its own fragment. Every other code gets a content fragment
            // keyed by id and code, and each tab title is the dictionary entry for the code.
            if (it.code == "learning_history.learninghistory"){
                adapter.addFrag(MyLibraryHistoryFragment.newInstance(), mDataManager.getDict(it.code!!))
            } else{
                adapter.addFrag(MyLibraryContentFragment.newInstance(it.id, it.code!!), mDataManager.getDict(it.code!!))
            }
        }
    }

    override fun setViewColor(mDataManager: DataManager) {
        this.mDataManager = mDataManager

        binding.toolBar.setBackgroundColorExt(mDataManager.headerBackgroundColor)
        binding.tabLayout.apply {
            // Color.parseColor throws IllegalArgumentException if a configured colour string
            // cannot be parsed.
            setSelectedTabIndicatorColor(Color.parseColor(mDataManager.primaryColor))
            // Unselected tab text uses the black colour and the selected tab uses the primary
            // colour. Scrollable mode is used because the number of tabs varies.
            setTabTextColors(Color.parseColor(mDataManager.blackColor), Color.parseColor(mDataManager.primaryColor))
            tabMode = TabLayout.MODE_SCROLLABLE
        }
    }

    /* <--------- callApi callback --------->  */
    override fun setTransactionContentTypeList(mBaseContentTypeList: List<BaseContentType>) {
        // Marked before the tabs are built, so the flag holds even if building fails later.
        isCallApiSuccess = true
        mBaseContentType = mBaseContentTypeList
        setAdapter()
        setViewPager()
        setTabLayout()
    }

    /* <--------- loading / errorMessage --------->  */
    override fun showLoading() = binding.loadingView.showLoading()
    override fun hideLoading() = binding.loadingView.showContent()
    override fun showError(error: Throwable) {
        // Logs and toasts the message, then lets ServiceResult handle the throwable.
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(hostActivity, error)
    }
    override fun showRequestNotSuccess(responseCode: Int) {
        ServiceResult.onAlertError(hostActivity, responseCode, mDataManager)
    }
    /* <--------- activity result  --------->  */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 999 with RESULT_OK triggers a reload, which runs the network check and
        // the fetch again.
        if (requestCode == 999 && resultCode == Activity.RESULT_OK) {
            loadData()
        }
    }

    /* <--------- option menu  --------->  */
    @SuppressLint("RestrictedApi")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first keeps repeated calls from adding the menu items twice.
        menu.clear()
        inflater.inflate(R.menu.menu_search_calendar, menu)
        // Item index 0 is treated as the create item, so this depends on its position in the menu
        // resource. It stays visible only when KMS is enabled and the user is a creator.
        for (menuItem in 0 until menu.size()) {
            // mutate gives this item its own drawable state, so the tint does not spread to other
            // users of the same icon.
            menu.getItem(menuItem)!!.icon?.mutate()?.setColorFilter(Color.parseColor(mDataManager.headerTextColor), PorterDuff.Mode.SRC_ATOP)
            /* menu ปกติ */
            if (menuItem != 0) {
            } /* menuItem = 0 เป็น option ของ create */
            else {
                /* ถ้าอยู่ในเงื่อนไข ที่สามารถสร้าง learn ได้ */
                if (mDataManager.getKMSIsEnable()) {
                    /* Instructor */
                    if (mDataManager.getIsCreator()) {
                    } /* Not Instructor */
                    else menu.getItem(menuItem)!!.isVisible = false
                }  /* ถ้าอยู่ในเงื่อนไข ที่สามารถสร้าง learn ไม่ได้  */
                else menu.getItem(menuItem)!!.isVisible = false
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_create_material -> ChooseMaterialTypeActivity.startActivity(hostActivity, isFromHome = false)
            R.id.menu_search -> SearchSuggestionActivity.startActivity(hostActivity, 1)
            R.id.menu_calendar -> CalendarActivity.startActivity(hostActivity)
        }
        // The selected screen is started first, then the superclass result is returned for every
        // item.
        return super.onOptionsItemSelected(item)
    }


}
