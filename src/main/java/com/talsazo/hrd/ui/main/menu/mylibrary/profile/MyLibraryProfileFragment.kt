/*
 * Shows a library owner's header and a tab pager of library sections. In normal use it asks the
 * presenter for the user's content types and points. In team mode it skips the request and builds
 * the tabs at once from its arguments. bindUI lets the presenter call back setViewColor,
 * setToolBar, setDict and setProfile in that order, and each later step reads mDataManager set by
 * the first. setTransactionContentTypeList then builds a new pager adapter with a dashboard tab
 * when allowed, plus one tab for each content type that has items.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.profile

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.talsazo.hrd.base.BaseFragmentPagerAdapter
import com.talsazo.hrd.base.mvp.BaseFragment
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseContentType
import com.talsazo.hrd.data.model.response.success.account.Profile
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.FragmentMylibraryBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setImageProfile
import com.talsazo.hrd.helper.MessageFormatHelper
import com.talsazo.hrd.ui.main.content.minor.learninghistory.LearningHistoryExportActivity
import com.talsazo.hrd.ui.main.content.minor.myprofile.MyProfileActivity
import com.talsazo.hrd.ui.main.menu.mylibrary.content.MyLibraryContentFragment
import com.talsazo.hrd.ui.main.menu.mylibrary.dashboard.MyLibraryDashboardFragment
import com.talsazo.hrd.ui.main.menu.mylibrary.history.MyLibraryHistoryFragment
import com.talsazo.hrd.util.NetWorkUtils
import com.google.android.material.tabs.TabLayout
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

/**
 * A library with its owner on top (picture, name, points) and tabs below: the dashboard, then
 * one tab per content type that has items. From the team dashboard only the member's dashboard
 * tab is shown, under the host's own toolbar.
 */
class MyLibraryProfileFragment : BaseFragment<FragmentMylibraryBinding>(), MyLibraryProfileView {

    @Inject lateinit var presenter: MyLibraryProfilePresenter

    /**
     * mDataManager is set only in setViewColor. adapter is set only in
     * setTransactionContentTypeList, so adapter.count is valid only after that has run.
     */
    private lateinit var mDataManager: DataManager
    private lateinit var adapter: BaseFragmentPagerAdapter
    private var mProfile: Profile? = null
    private var isTeamDashboard = false
    /**
     * The point total starts from the arguments. In normal mode it is overwritten by each
     * content-type response.
     */
    private var gamificationPoint = 0

    companion object {
        const val ARGS_PROFILE = "ARGS_PROFILE"
        const val ARGS_IS_TEAM_DASHBOARD = "ARGS_IS_TEAM_DASHBOARD"
        const val ARGS_GAMIFICATION_POINT = "ARGS_GAMIFICATION_POINT"

        /**
         * All three values go into the arguments bundle, so they survive the fragment being
         * recreated.
         */
        fun newInstance(mProfile: Profile?, isTeamDashboard: Boolean, gamificationPoint: Int) = MyLibraryProfileFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARGS_PROFILE, mProfile)
                putBoolean(ARGS_IS_TEAM_DASHBOARD, isTeamDashboard)
                putInt(ARGS_GAMIFICATION_POINT, gamificationPoint)
            }
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentMylibraryBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection comes before the arguments are read so that presenter exists for
        // onViewCreated.
        fragmentComponent().inject(this)
        arguments?.let {
            mProfile = it.getParcelable(ARGS_PROFILE)
            isTeamDashboard = it.getBoolean(ARGS_IS_TEAM_DASHBOARD)
            gamificationPoint = it.getInt(ARGS_GAMIFICATION_POINT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)
        // bindUI must finish before loadData, because loadData reads mDataManager.
        bindUI()
        loadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detachView()
    }

    override fun bindUI() {
        // setViewColor comes first because the three steps after it all read mDataManager.
        presenter.setViewColor()
        presenter.setToolBar()
        presenter.setDict()
        presenter.setProfile()
    }

    override fun loadData() {
        // Team mode makes no request: it passes an empty type list, so only the member's dashboard
        // tab is built, with the point total from the arguments.
        if (isTeamDashboard) {
            setTransactionContentTypeList(emptyList(), gamificationPoint)
        } else if (NetWorkUtils.isNetworkAvailable(hostActivity, true, mDataManager)) {
            presenter.callTransactionContentTypeList()
        }
    }

    override fun setViewColor(mDataManager: DataManager) {
        this.mDataManager = mDataManager
        binding.toolBar.setBackgroundColorExt(mDataManager.headerBackgroundColor)
        binding.tabLayout.apply {
            // The colour strings come from mDataManager. They must be in a form Color.parseColor
            // accepts, such as #RRGGBB, or it throws IllegalArgumentException.
            setSelectedTabIndicatorColor(Color.parseColor(mDataManager.primaryColor))
            setTabTextColors(Color.parseColor(mDataManager.blackColor), Color.parseColor(mDataManager.primaryColor))
            // Scrollable mode lets any number of content-type tabs fit in the tab bar without
            // squeezing.
            tabMode = TabLayout.MODE_SCROLLABLE
        }
    }

    override fun setToolBar() {
        // In team mode the toolbar is hidden; otherwise the base setToolBar fills it with the
        // "my_library" title.
        if (isTeamDashboard) binding.toolBar.visibility = View.GONE
        else setToolBar(binding.toolBar, binding.tvTitle, mDataManager.getDict("my_library"), mDataManager)
    }

    override fun setDict() {
        binding.tvViewProfile.text = mDataManager.getDict("view_profile")
        binding.tvNoContent.text = mDataManager.getDict("no_content")
        // The add-playlist bar in this layout is always hidden on this screen.
        binding.layoutAddNewPlaylistBottomMain.visibility = View.GONE
    }

    override fun setProfile() {
        binding.imgProfile.setImageProfile(mProfile?.image)
        // Null name parts are skipped, so a profile with only a first name shows just that name
        // with no trailing space.
        binding.tvName.text = listOfNotNull(mProfile?.first_name, mProfile?.last_name).joinToString(" ")
        binding.tvPosition2.visibility = View.GONE
        // Export and the profile page belong to the signed-in user only.
        binding.btnDownloadHistory.visibility =
            if (!isTeamDashboard && mDataManager.learningHistoryIsEnabled) View.VISIBLE else View.GONE
        // The click listeners below are attached in every mode, but a view that is GONE receives
        // no clicks.
        binding.layoutViewProfile.visibility = if (isTeamDashboard) View.GONE else View.VISIBLE
        binding.btnDownloadHistory.setOnClickListener { LearningHistoryExportActivity.startActivity(hostActivity) }
        binding.layoutViewProfile.setOnClickListener { MyProfileActivity.startActivity(hostActivity) }
        setPoint()
    }

    private fun setPoint() {
        binding.btnPoint.visibility = if (mDataManager.gamificationIsEnable) View.VISIBLE else View.GONE
        // The US locale fixes the grouping separator, so 12345 points show as "12,345" whatever
        // the device language is.
        binding.tvPointHead.text = NumberFormat.getNumberInstance(Locale.US).format(gamificationPoint)
        // MessageFormatHelper gets the "point_unit" dict text and the count, so the unit label can
        // follow the number.
        binding.tvPointTitle.text = MessageFormatHelper.messageChoiceNoShowNumber(mDataManager.getDict("point_unit"), gamificationPoint)
    }

    override fun setTransactionContentTypeList(mBaseContentTypeList: List<BaseContentType>, gamificationPoint: Int) {
        // In team mode the value passed in is ignored, and the header keeps the point total from
        // the arguments.
        if (!isTeamDashboard) {
            this.gamificationPoint = gamificationPoint
            setPoint()
        }
        // A new pager adapter is made on each call, so repeated responses replace the tabs instead
        // of adding to them.
        adapter = BaseFragmentPagerAdapter(childFragmentManager)
        // The dashboard tab always comes first. It is added in team mode even when
        // enableUserDashboard is off.
        if (isTeamDashboard || mDataManager.enableUserDashboard) {
            adapter.addFrag(MyLibraryDashboardFragment.newInstance(mProfile, isTeamDashboard), mDataManager.getDict("dashboard"))
        }
        // Tabs follow the order of the response list. A null count counts as 0, so that type gets
        // no tab.
        mBaseContentTypeList.filter { (it.count ?: 0) > 0 }.forEach {
            // A type with no code is skipped, because the code is needed both for the tab title
            // and for the fragment.
            val code = it.code ?: return@forEach
            if (code == "learning_history.learninghistory") {
                adapter.addFrag(MyLibraryHistoryFragment.newInstance(), mDataManager.getDict(code))
            } else {
                adapter.addFrag(MyLibraryContentFragment.newInstance(it.id, code), mDataManager.getDict(code))
            }
        }
        binding.vpItem.adapter = adapter
        binding.tabLayout.setupWithViewPager(binding.vpItem)
        // The empty message appears only when no tab was added. Example: not team mode, dashboard
        // disabled, and every count 0 or null. In team mode the dashboard tab is always there, so
        // the message never shows.
        binding.tvNoContent.visibility = if (adapter.count == 0) View.VISIBLE else View.GONE
    }

    override fun openCamera() {
        // Nothing on this screen offers the camera; the picture is changed on MyProfileActivity.
    }

    override fun showLoading() {
        binding.loadingView.showLoading()
    }

    override fun hideLoading() {
        binding.loadingView.showContent()
    }

    override fun showRequestNotSuccess(responseCode: Int) {
        ServiceResult.onAlertError(hostActivity, responseCode, mDataManager)
    }

    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(hostActivity, error)
    }
}
