/*
 * Shows a toolbar above a two-page pager of notification and message lists, with custom tab
 * headers whose titles turn the primary color when selected and black otherwise. After injection
 * in onCreate, onViewCreated attaches the presenter and runs bindUI, where the presenter calls
 * back setViewColor to hand over the DataManager that the toolbar, adapter titles and tab colors
 * all read. The adapter must exist before the pager and tabs are set up, since both read it. A
 * result with request code 999 and RESULT_OK refreshes the message page.
 */
package com.talsazo.hrd.ui.main.menu.notificationmessage

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.talsazo.hrd.R
import com.talsazo.hrd.base.BaseFragmentPagerAdapter
import com.talsazo.hrd.base.mvp.BaseFragment
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.databinding.ViewViewpagerToolbarBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.ui.main.menu.notificationmessage.message.MessageFragment
import com.talsazo.hrd.ui.main.menu.notificationmessage.notification.NotificationFragment
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject

class NotificationMessageFragment : BaseFragment<ViewViewpagerToolbarBinding>(), NotificationMessageView {

    @Inject
    lateinit var presenter: NotificationMessagePresenter
    /**
     * Not injected; it is set only when the presenter calls setViewColor, so any read before that
     * call throws.
     */
    private lateinit var mDataManager: DataManager

    private lateinit var adapter: BaseFragmentPagerAdapter
    /**
     * Views inside each tab's custom layout, assigned in setTabLayout; the tab listener recolors
     * the titles.
     */
    private lateinit var tabTitleNoti: TextView
    private lateinit var tabTitleMessage: TextView
    private lateinit var tabDotNoti: TextView
    private lateinit var tabDotMessage: TextView
    /**
     * Kept so onActivityResult can refresh the message page; the notification fragment is not
     * kept.
     */
    private lateinit var mMessageFragment: MessageFragment

    companion object {
        fun newInstance(): NotificationMessageFragment {
            val fragment = NotificationMessageFragment()
            val args = Bundle()
            // The arguments are an empty Bundle; no values are passed in.
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must happen here, before onViewCreated touches the presenter.
        fragmentComponent().inject(this)
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ViewViewpagerToolbarBinding {
        return ViewViewpagerToolbarBinding.inflate(inflater, container, false)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clears every item already in the menu, so this screen shows no options entries.
        menu.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attach first so the presenter's mvpView is set; otherwise the calls in bindUI do nothing
        // and mDataManager stays unset.
        presenter.attachView(this)
        bindUI()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching once the view is gone stops the presenter from calling back into destroyed
        // views.
        presenter.detachView()
    }

    override fun bindUI() {
        // setViewColor must come first: it stores mDataManager, which setToolBar, setAdapter and
        // the tab listener all read.
        presenter.apply {
            setViewColor()
            setToolBar()
        }
        // The adapter is built before the pager and tabs, which both read the lateinit adapter.
        setAdapter()
        setViewPager()
        setTabLayout()
    }

    override fun loadData() {

    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun showError(error: Throwable) {

    }

    override fun showRequestNotSuccess(responseCode: Int) {

    }

    override fun setViewColor(mDataManager: DataManager) {
        this.mDataManager = mDataManager

        binding.toolBar.setBackgroundColorExt(mDataManager.headerBackgroundColor)
        binding.tabLayout.setSelectedTabIndicatorColor(Color.parseColor(mDataManager.primaryColor))
    }

    override fun setToolBar() {
        setToolBar(binding.toolBar, binding.tvTitle, mDataManager.getDict("notification"), mDataManager)
    }

    fun setViewPager(){
        val vpItem = binding.vpItem
        vpItem.adapter = adapter
    }

    fun setTabLayout(){
        val tabLayout = binding.tabLayout
        // Builds one tab per adapter page and selects the pager's current item before the listener
        // below is added.
        tabLayout.setupWithViewPager(binding.vpItem)


        // The !! assumes at least two pages, matching the two addFrag calls in setAdapter. The
        // custom view replaces the default tab view, so its title is copied from the adapter by
        // hand.
        tabLayout.getTabAt(0)!!.apply {
            setCustomView(R.layout.tablayout_notification_item)
            tabTitleNoti = customView!!.findViewById(R.id.tv_tab_title) as TextView
            tabDotNoti = customView!!.findViewById(R.id.iv_tab_red) as TextView
            tabTitleNoti.text = adapter.getPageTitle(0)
        }

        tabLayout.getTabAt(1)!!.apply {
            setCustomView(R.layout.tablayout_notification_item)
            tabTitleMessage = customView!!.findViewById(R.id.tv_tab_title) as TextView
            tabDotMessage = customView!!.findViewById(R.id.iv_tab_red) as TextView
            tabTitleMessage.text = adapter.getPageTitle(1)
        }

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.vpItem.currentItem = tab.position
                // Position 0 is the notification tab; any other position is treated as the message
                // tab.
                when (tab.position) {
                    0 -> tabTitleNoti.setTextColorExt(mDataManager.primaryColor)
                    else -> tabTitleMessage.setTextColorExt(mDataManager.primaryColor)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.also {
                    when (it.position) {
                        // Unselected titles go back to R.color.black, while selected ones use the
                        // primary color string.
                        0 -> tabTitleNoti.setTextColorExt(R.color.black)
                        else -> tabTitleMessage.setTextColorExt(R.color.black)
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                tab?.also {
                    when (it.position) {
                        // Reselection also recolors, which covers the select() call below when tab
                        // 0 is already selected.
                        0 -> tabTitleNoti.setTextColorExt(mDataManager.primaryColor)
                        else -> tabTitleMessage.setTextColorExt(mDataManager.primaryColor)
                    }
                }
            }

        })

        // When setupWithViewPager has already selected tab 0, this fires onTabReselected and
        // colors its title, since that first selection happened before the listener existed.
        tabLayout.getTabAt(0)?.select()
    }

    fun setAdapter(){
        // Uses the child fragment manager so the pages belong to this fragment. Page order sets
        // the tab positions: notification is 0, message is 1.
        adapter = BaseFragmentPagerAdapter(childFragmentManager)
        mMessageFragment = MessageFragment.newInstance()
        val mNotificationFragment = NotificationFragment.newInstance()
        adapter.apply {
            addFrag(mNotificationFragment, mDataManager.getDict("notification"))
            addFrag(mMessageFragment, mDataManager.getDict("message"))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            999 -> {
                // The isInitialized check guards against a result that arrives before setAdapter
                // has run.
                if (resultCode == Activity.RESULT_OK && ::mMessageFragment.isInitialized) {
                    mMessageFragment.refreshFragment()
                }
            }
        }
    }

}
