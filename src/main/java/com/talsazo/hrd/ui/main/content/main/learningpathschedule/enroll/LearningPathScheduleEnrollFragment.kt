/*
 * Shows an enrolled learning path as scrollable tabs, each of which swaps a content fragment into
 * this fragment's root view. onCreate reads the id and type from the arguments. onViewCreated then
 * attaches the presenter, runs bindUI and then loadData. bindUI has the presenter hand back the
 * DataManager and build the progress dialog, and loadData depends on both, so that order must
 * hold. The detail response arrives in setLearningPathEnroll, which builds the tab list, and each
 * tab selection replaces the child fragment through showContent.
 */
package com.talsazo.hrd.ui.main.content.main.learningpathschedule.enroll

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout
import com.talsazo.hrd.R
import com.talsazo.hrd.base.mvp.BaseFragment
import com.talsazo.hrd.custom.dialog.custom.DialogProgressCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.learningpath.LearningPath
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ViewViewpagerBinding
import com.talsazo.hrd.ui.main.content.main.learningpathschedule.enroll.content.LearningPathScheduleContentFragment
import com.talsazo.hrd.util.ListenerUtils
import com.talsazo.hrd.util.NetWorkUtils
import javax.inject.Inject
import timber.log.Timber

/**
 * An enrolled learning path: one tab each for its curriculum, surveys, information, certificate
 * and approval result, every tab a [LearningPathScheduleContentFragment].
 */
class LearningPathScheduleEnrollFragment : BaseFragment<ViewViewpagerBinding>(), LearningPathScheduleEnrollView,
    ListenerUtils.LearningPathChangeTabView {

    /**
     * Injected in onCreate by fragmentComponent().inject, before onViewCreated first uses it.
     */
    @Inject
    lateinit var presenter: LearningPathScheduleEnrollPresenter

    /**
     * Set only in setViewColor, which the presenter calls from bindUI; loadData and the error
     * handlers read it, so reading it before bindUI throws UninitializedPropertyAccessException.
     */
    private lateinit var mDataManager: DataManager
    private lateinit var mDialogProgressCustom: DialogProgressCustom
    /**
     * Both stay 0 when the fragment has no arguments; type 0 makes the presenter request a plain
     * learning path, and the type is passed unchanged to every content fragment.
     */
    private var learningPathId = 0
    private var learningPathType = 0

    companion object {
        const val ARGS_LEARNINGPATH_ID = "ARGS_LEARNINGPATH_ID"
        const val ARGS_LEARNINGPATH_TYPE = "ARGS_LEARNINGPATH_TYPE"

        /**
         * The only place the arguments are written; creating the fragment any other way leaves id
         * and type at 0.
         */
        fun newInstance(learningPathId: Int, learningPathType: Int) = LearningPathScheduleEnrollFragment().apply {
            arguments = Bundle().apply {
                putInt(ARGS_LEARNINGPATH_ID, learningPathId)
                putInt(ARGS_LEARNINGPATH_TYPE, learningPathType)
            }
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ViewViewpagerBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentComponent().inject(this)
        arguments?.let {
            learningPathId = it.getInt(ARGS_LEARNINGPATH_ID)
            learningPathType = it.getInt(ARGS_LEARNINGPATH_TYPE)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attached before bindUI, because bindUI reaches back into this view through the presenter
        // to set mDataManager and the dialog.
        presenter.attachView(this)
        bindUI()
        loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun bindUI() {
        presenter.setViewColor()
        presenter.setProgressDialog()
    }

    override fun loadData() {
        // Without a network nothing is requested, and no tabs are built.
        if (NetWorkUtils.isNetworkAvailable(hostActivity, true, mDataManager)) {
            presenter.callLearningPathDetail(learningPathId, learningPathType)
        }
    }

    /**
     * One tab shows at a time: the content fragments share one (ConfigPersistent) presenter, so
     * only the shown one may load, and a tab change puts a new one in its place.
     */
    override fun setLearningPathEnroll(mLearningPath: LearningPath) {
        // Tab order: curriculum first, survey only when count_survey is above 0 (null counts as
        // 0), information always, and e-certificate only when is_certificate is exactly true.
        // Example: count_survey 0 with is_certificate true gives curriculum, information,
        // e_certificate, so tab position 2 maps to TYPE_E_CERTIFICATION.
        val tabs = arrayListOf(LearningPathScheduleContentFragment.TYPE_CURRICULUM to "curriculum")
        if ((mLearningPath.count_survey ?: 0) > 0) tabs += LearningPathScheduleContentFragment.TYPE_SURVEY to "survey"
        tabs += LearningPathScheduleContentFragment.TYPE_INFO to "information"
        if (mLearningPath.is_certificate == true) tabs += LearningPathScheduleContentFragment.TYPE_E_CERTIFICATION to "e_certificate"
        with(binding) {
            // The pager is hidden, and the root takes the layoutContent id so that showContent can
            // replace its content directly.
            vpItem.visibility = View.GONE
            root.id = R.id.layoutContent
            tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
            // Clears listeners and tabs so a repeated detail response does not stack listeners or
            // duplicate tabs.
            tabLayout.clearOnTabSelectedListeners()
            tabLayout.removeAllTabs()
            // The listener is registered before any tab exists; TabLayout selects the first tab
            // added to an empty layout, which fires onTabSelected and shows the curriculum without
            // an explicit call.
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                // tab.position indexes tabs because the tabs are added in list order below; the id
                // comes from the response, not from the arguments.
                override fun onTabSelected(tab: TabLayout.Tab) = showContent(mLearningPath.id, tabs[tab.position].first)
                // Reselecting the shown tab does not reload its content.
                override fun onTabUnselected(tab: TabLayout.Tab) {}
                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
            // Labels come from the DataManager dictionary, keyed by the second value of each pair.
            tabs.forEach { tabLayout.addTab(tabLayout.newTab().setText(mDataManager.getDict(it.second))) }
        }
    }

    /**
     * The curriculum's overview/schedule switch happens inside the shown content fragment; the
     * tabs here stay as they are.
     */
    override fun onChangeSelectTab(type: Int) {
    }

    /**
     * Builds a new content fragment on every call. commitAllowingStateLoss lets the swap go
     * through after state is saved instead of throwing, at the cost of that swap being lost on
     * restore.
     */
    private fun showContent(learningPathId: Int, type: Int) {
        childFragmentManager.beginTransaction()
            .replace(R.id.layoutContent, LearningPathScheduleContentFragment.newInstance(learningPathId, learningPathType, 0, type))
            .commitAllowingStateLoss()
    }

    /**
     * Stores the DataManager only; no colour is applied on this screen.
     */
    override fun setViewColor(mDataManager: DataManager) {
        this.mDataManager = mDataManager
    }

    /**
     * Built once in bindUI; showDialogProgress and hideDialogProgress need it to exist.
     */
    override fun setProgressDialog() {
        mDialogProgressCustom = DialogProgressCustom(hostActivity)
    }

    override fun showDialogProgress() {
        mDialogProgressCustom.showDialog()
    }

    override fun hideDialogProgress() {
        mDialogProgressCustom.dismissDialog()
    }

    /**
     * Shows the inline loading view, which is separate from the progress dialog.
     */
    override fun showLoading() {
        binding.loadingView.showLoading()
    }

    override fun hideLoading() {
        binding.loadingView.showContent()
    }

    override fun showRequestNotSuccess(responseCode: Int) {
        // Hands response codes from the error range to the shared alert.
        ServiceResult.onAlertError(hostActivity, responseCode, mDataManager)
    }

    /**
     * Logs the message, shows it as a toast, then passes the throwable on to the shared handler.
     */
    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(hostActivity, error)
    }
}
