/*
 * Shows a team dashboard screen with a toolbar and two tabs: the team list fragment and a web view
 * of the leaderboard page, with titles taken from `dataManager` dictionary lookups. `onCreate`
 * runs injection and obtains `dataManager` before any view exists. `onViewCreated` then calls
 * `bindUI`, which reads `dataManager`, so that order must hold. `loadData` does nothing; the tab
 * fragments load their own content.
 */
package com.talsazo.hrd.ui.main.menu.more.teamdashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import com.talsazo.hrd.base.BaseFragmentStatePagerAdapter
import com.talsazo.hrd.base.mvp.BaseFragment
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.databinding.FragmentTeamDashboardViewpagerBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.ui.main.menu.more.teamdashboard.teamlist.TeamDashboardListFragment
import com.talsazo.hrd.ui.main.webview.WebViewCustomFragment

class TeamDashboardViewpagerFragment() :
        BaseFragment<FragmentTeamDashboardViewpagerBinding>() {
    /**
     * Set in `onCreate`; reading it earlier throws because it is `lateinit`.
     */
    private lateinit var dataManager: DataManager

    /**
     * The bundle is empty, so the fragment takes no arguments.
     */
    companion object {
        fun newInstance(): TeamDashboardViewpagerFragment {
            val fragment = TeamDashboardViewpagerFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?,
                                savedInstanceState: Bundle?): FragmentTeamDashboardViewpagerBinding {
        return FragmentTeamDashboardViewpagerBinding.inflate(inflater, container, false)
    }

    override fun bindUI() {
        setToolBarHome(binding.toolBar, binding.tvTitle, dataManager.getDict("team_dashboard"), dataManager)
        binding.toolBar.setBackgroundColorExt(dataManager.headerBackgroundColor)

        // Uses `childFragmentManager` so the tab fragments are nested in this fragment and follow
        // its lifecycle.
        val adapter = BaseFragmentStatePagerAdapter(childFragmentManager)
        adapter.addFrag(TeamDashboardListFragment.newInstance(), dataManager.getDict("team_list"))
        // The leaderboard page always asks for a 30-day period and passes the current locale as
        // `lang`.
        adapter.addFrag(WebViewCustomFragment.newInstance("/team-dashboard/leaderboard/?is_app_webview=true&date_period=30&lang=${dataManager.locale}"), dataManager.getDict("leaderboard"))
        binding.vpItem.adapter = adapter
        // Builds one tab per pager page, in the order the pages were added: team list first,
        // leaderboard second.
        binding.tabLayout.setupWithViewPager(binding.vpItem)
    }

    override fun loadData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentComponent().inject(this)
        dataManager = dataManagerUtils.getDataManager()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // After going back, control still falls through to `super`, so the return value is
            // whatever `super` decides.
            android.R.id.home -> hostActivity.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // `bindUI` runs here, not in `onCreate`, because it needs the inflated binding.
        bindUI()
    }
}
