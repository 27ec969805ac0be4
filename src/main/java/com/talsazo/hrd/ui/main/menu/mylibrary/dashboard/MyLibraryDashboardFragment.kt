/*
 * Shows one user's library dashboard: either the signed-in user's, or a team member's when opened
 * with the team flag. After the view is created it attaches the presenter, sets up the list and
 * asks the presenter for the account dashboard. The presenter answers through
 * setAccountDashboardDetail, which types two sections and hands everything to
 * MyLibraryDashboardAdapter. The fragment is also the adapter's single listener, so row clicks and
 * calendar month changes come back here. It reacts by opening screens, pushing fragments, or
 * asking the presenter for sessions and materials. In team mode, profile opening and month-based
 * session loading are turned off.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.talsazo.hrd.base.mvp.BaseFragment
import com.talsazo.hrd.custom.dialog.custom.DialogProgressCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseContentType
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.success.account.Profile
import com.talsazo.hrd.data.model.response.success.continuelearning.ContinueLearning
import com.talsazo.hrd.data.model.response.success.flashcard.UgcMainResponse
import com.talsazo.hrd.data.model.response.success.mylibrary.ContentDuration
import com.talsazo.hrd.data.model.response.success.transaction.Transaction
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ViewRecyclerviewDashboardBinding
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.RequestApprovalActivity
import com.talsazo.hrd.ui.main.content.main.learningmaterial.list.ChooseMaterialTypeActivity
import com.talsazo.hrd.ui.main.content.main.learningmaterial.list.MyMaterialListFragment
import com.talsazo.hrd.ui.main.content.minor.dashboard.DashboardDragViewHolder
import com.talsazo.hrd.ui.main.content.minor.dashboard.session.SessionAdapter
import com.talsazo.hrd.ui.main.content.minor.learninghistory.LearningHistoryExportActivity
import com.talsazo.hrd.ui.main.content.minor.myprofile.MyProfileActivity
import com.talsazo.hrd.ui.main.menu.mylibrary.contentprovidersummary.ContentProviderSummaryListFragment
import com.talsazo.hrd.util.ListenerUtils
import com.talsazo.hrd.util.NetWorkUtils
import com.google.gson.Gson
import javax.inject.Inject
import timber.log.Timber

/**
 * My library dashboard: profile, points, learning time, progress, sessions, last added,
 * competencies, provider summary and my materials. From the team dashboard it shows a member's.
 */
class MyLibraryDashboardFragment : BaseFragment<ViewRecyclerviewDashboardBinding>(), MyLibraryDashboardView,
    MyLibraryDashboardAdapter.DashboardListener {

    /**
     * Both come from fragmentComponent().inject in onCreate, so neither can be used before
     * onCreate has run.
     */
    @Inject lateinit var presenter: MyLibraryDashboardPresenter
    @Inject lateinit var adapter: MyLibraryDashboardAdapter

    /**
     * This is assigned only in setViewColor. loadData and other handlers read it, so it must be
     * set before they run.
     */
    private lateinit var mDataManager: DataManager
    private lateinit var dialogProgressCustom: DialogProgressCustom
    private var mProfile: Profile? = null
    private var isTeamDashboard = false
    /**
     * The session calendar that last reported a month change. It stays null until then, and
     * session results that arrive earlier are dropped.
     */
    private var sessionAdapter: SessionAdapter? = null

    companion object {
        const val ARGS_PROFILE = "ARGS_PROFILE"
        const val ARGS_IS_TEAM_DASHBOARD = "ARGS_IS_TEAM_DASHBOARD"

        /**
         * Profile and team flag travel in the arguments bundle, so they come back when the system
         * recreates the fragment.
         */
        fun newInstance(mProfile: Profile?, isTeamDashboard: Boolean = false) = MyLibraryDashboardFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARGS_PROFILE, mProfile)
                putBoolean(ARGS_IS_TEAM_DASHBOARD, isTeamDashboard)
            }
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ViewRecyclerviewDashboardBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before the arguments are read, and both happen before any view callback
        // uses presenter or mProfile.
        fragmentComponent().inject(this)
        arguments?.let {
            mProfile = it.getParcelable(ARGS_PROFILE)
            isTeamDashboard = it.getBoolean(ARGS_IS_TEAM_DASHBOARD)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: attach first so presenter callbacks reach this view, then bindUI so
        // setViewColor can set mDataManager, then loadData, which reads it.
        presenter.attachView(this)
        bindUI()
        loadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching here stops presenter results from reaching a view whose binding is gone.
        presenter.detachView()
    }

    override fun bindUI() {
        presenter.setViewColor()
        presenter.setProgressDialog()
        binding.rvItemDashBoard.layoutManager = LinearLayoutManager(hostActivity)
    }

    override fun loadData() {
        // With no network nothing is requested, and the list stays empty.
        if (NetWorkUtils.isNetworkAvailable(hostActivity, true, mDataManager)) {
            // A missing profile requests the team detail for id 0.
            if (isTeamDashboard) presenter.callAccountTeamDetail(mProfile?.id ?: 0)
            else presenter.callAccountDetail()
        }
    }

    override fun setViewColor(mDataManager: DataManager) {
        this.mDataManager = mDataManager
    }

    override fun setProgressDialog() {
        // The blocking progress dialog is created here. showDialogProgress and hideDialogProgress
        // use it, so this must run before either.
        dialogProgressCustom = DialogProgressCustom(hostActivity)
    }

    override fun setAccountDashboardDetail(
        mCompetency: BaseResponseList?, mLastAdded: BaseResponseList?, mProgress: BaseResponseList?,
        mSessionList: ArrayList<Any>?, mContentDuration: ContentDuration?,
        mContinueLearningList: ArrayList<ContinueLearning>, mContentProviderSummaryBaseResponse: BaseResponseList?,
        gamiPoint: Int, mFlashCardList: ArrayList<UgcMainResponse>, baseContentChallengeList: BaseResponseList?
    ) {
        // A section whose call failed arrives as null and stays empty.
        val lastAddedList: ArrayList<Transaction> = mLastAdded?.let {
            // Same Gson round trip as in the adapter: the raw results are written to JSON and read
            // back as a typed list.
            Gson().fromJson<ArrayList<Transaction>>(Gson().toJson(it.results), MyLibraryDashboardFragmentSetAccountDashboardDetailInlinedFromJsonArrayTokenTypeClosure().type)
        } ?: arrayListOf()
        val progressList: ArrayList<BaseContentType> = mProgress?.let {
            Gson().fromJson<ArrayList<BaseContentType>>(Gson().toJson(it.results), MyLibraryDashboardFragmentSetAccountDashboardDetailInlinedFromJsonArrayTokenTypeClosure2().type)
        } ?: arrayListOf()
        // Competency, provider summary and challenges stay raw here, because setAdapter types them
        // itself.
        adapter.setAdapter(
            hostActivity, mDataManager, mProfile, isTeamDashboard, gamiPoint, mCompetency, lastAddedList, progressList,
            mSessionList, mContentDuration, mContentProviderSummaryBaseResponse, mFlashCardList, baseContentChallengeList, this
        )
        // Setting the adapter again after every response makes the RecyclerView drop its old
        // holders and recreate each row with the new data.
        binding.rvItemDashBoard.adapter = adapter
    }

    override fun setAccountSessionList(mSessionList: ArrayList<Any>?) {
        // A null result clears nothing; it adds an empty list to the calendar that last asked.
        sessionAdapter?.addAll(mSessionList ?: arrayListOf())
    }

    override fun onMonthChanged(adapter: SessionAdapter, dateStart: String, dateEnd: String) {
        // The answer goes back to the calendar that asked for it.
        sessionAdapter = adapter
        // The calendar is remembered even in team mode, but no session request is made for a
        // member.
        if (isTeamDashboard) return
        presenter.callAccountSession(dateStart, dateEnd)
    }

    override fun onViewProfileButtonClicked() {
        if (!isTeamDashboard) MyProfileActivity.startActivity(hostActivity)
    }

    override fun onLearningHistoryExportButtonClicked() {
        LearningHistoryExportActivity.startActivity(hostActivity)
    }

    override fun onGamificationViewAllClickListener() {
        // The app has no separate challenge list screen; the row already lists the challenges.
    }

    override fun onSeeMoreClicked(viewType: String) {
        // Only the provider-summary row reacts; "see more" from any other section type does
        // nothing.
        if (viewType != DashboardDragViewHolder.CONTENT_PROVIDER_SUMMARY) return
        // The team dashboard host swaps in the summary itself (type 2).
        val host = hostActivity
        // A host that implements ChangeFragment switches the screen itself. Otherwise the summary
        // list for the signed-in user's id is pushed, and nothing happens if fragmentNavigation is
        // null.
        if (host is ListenerUtils.ChangeFragment) host.onChange(2)
        else fragmentNavigation?.pushFragment(ContentProviderSummaryListFragment.newInstance(false, mDataManager.userId))
    }

    override fun onSeeMoreClick() {
        fragmentNavigation?.pushFragment(MyMaterialListFragment.newInstance())
    }

    override fun onCreateMaterialClick() {
        ChooseMaterialTypeActivity.startActivity(hostActivity, false)
    }

    override fun onlayoutCardClick(flashCardId: Int, contentCode: String) {
        // The content code picks which presenter call loads the item.
        openMaterial(flashCardId, contentCode)
    }

    override fun oneditCardClick(flashCardId: Int) {
        // Editing always loads through the flashcard call, because the code passed is fixed to
        // "flashcard.flashcard".
        openMaterial(flashCardId, "flashcard.flashcard")
    }

    /**
     * Loads one of my materials and opens it on the request-approval screen.
     */
    private fun openMaterial(contentId: Int, contentCode: String) {
        // The presenter calls this callback with the loaded item. Each load path therefore ends on
        // the same screen, with the original content code and false.
        val open: (UgcMainResponse) -> Unit = { RequestApprovalActivity.startActivity(hostActivity, it, contentCode, false) }
        when (contentCode) {
            "video.video" -> presenter.callVideoId(contentId, open)
            "audio.audio" -> presenter.callAudioId(contentId, open)
            else -> presenter.callFlashCardId(contentId, open)
        }
    }

    override fun setUploadSuccess() {
        // After an upload, the whole dashboard is requested again rather than one section.
        loadData()
    }

    override fun openCamera() {
        // No dashboard row offers a camera; the profile picture is changed on MyProfileActivity.
    }

    override fun showDialogProgress() {
        // A modal dialog used for single actions, separate from the in-layout loading view used
        // while the dashboard loads.
        dialogProgressCustom.showDialog()
    }

    override fun hideDialogProgress() {
        dialogProgressCustom.dismissDialog()
    }

    override fun showLoading() {
        // Switches the in-layout loading view to its spinner; hideLoading shows the list again.
        binding.loadingViewDashBoard.showLoading()
    }

    override fun hideLoading() {
        binding.loadingViewDashBoard.showContent()
    }

    override fun showRequestNotSuccess(responseCode: Int) {
        // Turns a non-success response code into an alert, worded with mDataManager's texts.
        ServiceResult.onAlertError(hostActivity, responseCode, mDataManager)
    }

    override fun showError(error: Throwable) {
        // The error is logged, shown as a toast, then handed to ServiceResult for its own
        // handling.
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(hostActivity, error)
    }
}
