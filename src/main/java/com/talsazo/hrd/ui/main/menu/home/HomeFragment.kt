/*
 * Drives the home screen: it reads the config, profile and a new-login flag from its arguments,
 * then loads the home sections and news updates through an injected presenter and shows them in a
 * list. Runs the data-consent and identification-photo checks that follow a login. Click callbacks
 * from the list adapter come back here and either push a list fragment or start a detail activity.
 * The news-update popup waits for two things, the home response and a finished consent check, and
 * whichever arrives last shows it. The dataManager field is only assigned in setViewColor, so
 * later code depends on that call running first.
 */
package com.talsazo.hrd.ui.main.menu.home

import constants.ContentCodeGroups
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsIntent
import androidx.recyclerview.widget.LinearLayoutManager
import com.talsazo.hrd.R
import com.talsazo.hrd.base.mvp.BaseFragment
import com.talsazo.hrd.custom.dialog.custom.DialogBannerCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.account.Profile
import com.talsazo.hrd.data.model.response.success.config.ConfigResponse
import com.talsazo.hrd.data.model.response.success.highlight.Highlight
import com.talsazo.hrd.data.model.response.success.home.HomeResponse
import com.talsazo.hrd.data.model.response.success.identification.Checkpoint
import com.talsazo.hrd.data.model.response.success.newsupdate.NewsUpdate
import com.talsazo.hrd.data.model.response.success.publiclearning.PublicLearning
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ViewRecyclerviewNestedscrollviewToolbarBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setImageFitCenter
import com.talsazo.hrd.helper.CustomTabHelper
import com.talsazo.hrd.helper.SpacesItemDecoration
import com.talsazo.hrd.ui.main.calendar.CalendarActivity
import com.talsazo.hrd.ui.main.category.detail.NewCategoryDetailActivity
import com.talsazo.hrd.ui.main.category.list.CategoryListFragment
import com.talsazo.hrd.ui.main.content.main.activity.ActivityDetailActivity
import com.talsazo.hrd.ui.main.content.main.activity.list.ActivityListFragment
import com.talsazo.hrd.ui.main.content.main.classes.detail.ClassesDetailActivity
import com.talsazo.hrd.ui.main.content.main.classprogram.tab.ClassesTabFragment
import com.talsazo.hrd.ui.main.content.main.course.detail.CourseDetailActivity
import com.talsazo.hrd.ui.main.content.main.course.list.CourseListFragment
import com.talsazo.hrd.ui.main.content.main.exam.detail.ExamDetailActivity
import com.talsazo.hrd.ui.main.content.main.exam.list.ExamListFragment
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialArticleDetailActivity
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialDetailActivity
import com.talsazo.hrd.ui.main.content.main.learningmaterial.list.ChooseMaterialTypeActivity
import com.talsazo.hrd.ui.main.content.main.learningmaterial.list.LearningMaterialListFragment
import com.talsazo.hrd.ui.main.content.main.learningpath.tab.LearningPathTabFragment
import com.talsazo.hrd.ui.main.content.main.learningpathschedule.LearningPathScheduleDetailActivity
import com.talsazo.hrd.ui.main.content.main.live.detail.LiveDetailActivity
import com.talsazo.hrd.ui.main.content.main.live.list.LiveListFragment
import com.talsazo.hrd.ui.main.content.main.publiclearning.list.PublicLearningListFragment
import com.talsazo.hrd.ui.main.content.main.publiclearning.list.contentsource.PublicLearningSourceFragment
import com.talsazo.hrd.ui.main.content.minor.identification.identificationphoto.IdentificationPhotoActivity
import com.talsazo.hrd.ui.main.content.minor.identification.identificationphoto.IdentifyStatusType
import com.talsazo.hrd.ui.main.content.minor.pdpa.model.response.PDPAResponse
import com.talsazo.hrd.ui.main.content.minor.pdpa.ui.PDPADialog
import com.talsazo.hrd.ui.main.content.minor.playlist.list.LearningPlaylistListFragment
import com.talsazo.hrd.ui.main.content.minor.survey.detail.SurveyDetailActivity
import com.talsazo.hrd.ui.main.content.minor.survey.standalone.SurveyStandaloneFragment
import com.talsazo.hrd.ui.main.contentprovider.list.ContentProviderListFragment
import com.talsazo.hrd.ui.main.instructor.list.InstructorListFragment
import com.talsazo.hrd.ui.main.learningprogram.list.LearningProgramListFragment
import com.talsazo.hrd.ui.main.menu.home.viewholder.highlight.HomeHighlightAdapter
import com.talsazo.hrd.ui.main.menu.home.viewholder.newsupdate.list.NewsUpdateListActivity
import com.talsazo.hrd.ui.main.menu.home.viewholder.publiclearningsource.HomePublicLearningSourceViewHolder
import com.talsazo.hrd.ui.main.search.newsearch.SearchSuggestionActivity
import com.talsazo.hrd.util.DateTimeUtils
import com.talsazo.hrd.util.ListenerUtils
import com.talsazo.hrd.util.NetWorkUtils
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import javax.inject.Inject
import timber.log.Timber

/**
 * Serves as the presenter's view and as all three click listeners handed to the adapter, so every
 * section in the list calls back into this one object.
 */
class HomeFragment : BaseFragment<ViewRecyclerviewNestedscrollviewToolbarBinding>(), HomeView,
    HomeHighlightAdapter.ClickListener, HomePublicLearningSourceViewHolder.ClickListener,
    ListenerUtils.HomeSeeMore {

    /**
     * Set from arguments in getArgs; reading it before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var profile: Profile
    private lateinit var configResponse: ConfigResponse

    @Inject
    lateinit var presenter: HomePresenter

    /**
     * Assigned only in setViewColor, not injected. Anything that reads it before then, such as the
     * toolbar, menu tinting or loadData, throws UninitializedPropertyAccessException.
     */
    private lateinit var dataManager: DataManager

    @Inject
    lateinit var adapter: HomeAdapter

    /**
     * True when the fragment was opened straight after a login; only then does loadData ask the
     * presenter to check data consent.
     */
    private var isNewLogin: Boolean = false

    /**
     * Becomes true once consent no longer blocks the screen, either straight away in loadData or
     * in onFinishCheckDataConsent. The news popup stays hidden while it is false.
     */
    private var isCheckDataConsent: Boolean = false

    /**
     * Filled by setHome and kept so that onFinishCheckDataConsent can still show the popup if the
     * home data arrived first.
     */
    private var newsUpdateList: ArrayList<NewsUpdate> = arrayListOf()

    companion object {
        const val ARGS_CONFIG_RESPONSE = "ARGS_CONFIG_RESPONSE"
        const val ARGS_PROFILE = "ARGS_PROFILE"
        const val ARGS_IS_FROM_LOGIN = "ARGS_IS_FROM_LOGIN"
        // Puts the three values into the fragment's arguments Bundle so that getArgs can read them
        // back in onCreate, including after the system recreates the fragment.
        fun newInstance(
            configResponse: ConfigResponse,
            profile: Profile,
            isNewLogin: Boolean
        ): HomeFragment {
            val args = Bundle()
            val fragment = HomeFragment()
            args.putParcelable(ARGS_CONFIG_RESPONSE, configResponse)
            args.putParcelable(ARGS_PROFILE, profile)
            args.putBoolean(ARGS_IS_FROM_LOGIN, isNewLogin)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewRecyclerviewNestedscrollviewToolbarBinding {
        return ViewRecyclerviewNestedscrollviewToolbarBinding.inflate(
            inflater,
            container,
            false
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen before the presenter or adapter fields are used, and it comes
        // before getArgs so both are ready by onViewCreated.
        fragmentComponent().inject(this)
        getArgs()
    }

    fun getArgs() {
        // If arguments is null nothing is assigned and the lateinit fields stay unset. If a
        // parcelable is missing, the !! throws a NullPointerException here.
        arguments?.let { it ->
            configResponse =
                it.getParcelable<ConfigResponse>(ARGS_CONFIG_RESPONSE)!!
            profile = it.getParcelable<Profile>(ARGS_PROFILE)!!
            isNewLogin = it.getBoolean(ARGS_IS_FROM_LOGIN)
        }
    }

    /**
     * Rebuilds the menu from scratch and tints every icon with the header text colour from
     * dataManager.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.clear()
        inflater.inflate(R.menu.menu_search_calendar, menu)
        for (i in 0 until menu.size()) {
            val drawable = menu.getItem(i).icon
            if (drawable != null) {
                // Calling mutate gives the icon its own drawable state, so the colour filter does
                // not spread to other users of the same drawable resource.
                drawable.mutate()
                drawable.setColorFilter(
                    Color.parseColor(dataManager.headerTextColor),
                    PorterDuff.Mode.SRC_ATOP
                )
            }
            if (i == 0) {
                // The first item is only shown to creators when KMS is enabled
                if (!dataManager.getKMSIsEnable() || profile.is_creator == false) {
                    menu.getItem(i).isVisible = false
                }
            }
        }
    }

    override fun bindUI() {
        // setToolBar reads dataManager, which is assigned in setViewColor, so the colour step is
        // requested first.
        presenter.setViewColor()
        presenter.setToolBar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this@HomeFragment) // attach presenter
        bindUI()
        // isCallApiSuccess becomes true in setHome. When the view is recreated after a successful
        // load, such as on return from a pushed fragment, the API is not called again.
        if (!isCallApiSuccess) loadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching here matches the attach in onViewCreated, and setDialogDataConsent checks the
        // attachment before it acts.
        presenter.detachView()
    }

    /**
     * Every see-more callback pushes a list fragment through fragmentNavigation. When that is null
     * the click does nothing.
     */
    override fun onCategorySeeMoreCLicked(title: String, filter: String) {
        fragmentNavigation?.pushFragment(
            CategoryListFragment.newInstance()
        )
    }

    override fun onContentProviderSeeMoreCLicked(title: String) {
        fragmentNavigation?.pushFragment(
            ContentProviderListFragment.newInstance()
        )
    }

    override fun onInstructorSeeMoreCLicked(title: String, filter: String) {
        fragmentNavigation?.pushFragment(
            InstructorListFragment.newInstance(
                providerId = 0,
                type = "explore.explore",
                isShowTotal = true
            )
        )
    }

    override fun onContentProgramSeeMoreClicked(title: String) {
        fragmentNavigation?.pushFragment(
            LearningProgramListFragment.newInstance()
        )
    }

    override fun onLearningPathSeeMoreClicked(
        title: String,
        filter: String,
        learningPathType: Int
    ) {
        fragmentNavigation?.pushFragment(
            LearningPathTabFragment.newInstance(
                title,
                getHashMapFilter(filter),
                learningPathType
            )
        )
    }

    override fun onCourseSeeMoreClicked(title: String, filter: String) {
        // A plain substring test on the raw filter string decides the isTalsazoX flag. For example
        // "order_by=1&is_coniclex=true" gives true.
        val isConiclexPage = filter.contains("is_coniclex=true")
        fragmentNavigation?.pushFragment(
            CourseListFragment.newInstance(
                title, getHashMapFilter(filter),
                true, isTalsazoX = isConiclexPage
            )
        )
    }

    override fun onClassesSeeMoreClicked(title: String, filter: String) {
        fragmentNavigation?.pushFragment(
            ClassesTabFragment.newInstance(
                title,
                getHashMapFilter(filter),
                isFromClassProgram = false
            )
        )
    }

    override fun onClassesProgramSeeMoreClicked(title: String) {
        fragmentNavigation?.pushFragment(
            ClassesTabFragment.newInstance(
                dataManager.getDict("event"),
                isFromClassProgram = true
            )
        )
    }

    override fun onActivitySeeMoreClicked(title: String, filter: String) {
        fragmentNavigation?.pushFragment(
            ActivityListFragment.newInstance(
                title,
                getHashMapFilter(filter),
                true
            )
        )
    }

    override fun onLearningMaterialSeeMoreClicked(title: String, filter: String) {
        val isConiclexPage = filter.contains("is_coniclex=true")
        fragmentNavigation?.pushFragment(
            LearningMaterialListFragment.newInstance(
                title,
                getHashMapFilter(filter),
                true,
                isTalsazoX = isConiclexPage
            )
        )
    }

    override fun onLiveSeeMoreClicked(title: String, filter: String) {
        fragmentNavigation?.pushFragment(
            LiveListFragment.newInstance(
                title,
                getHashMapFilter(filter),
                true
            )
        )
    }

    override fun onPublicLearningSeeMoreClicked(title: String, filter: String) {
        fragmentNavigation?.pushFragment(
            PublicLearningListFragment.newInstance(
                title, contentSourceId = 0, filter = getHashMapFilter(filter),
                isShowTotal = true
            )
        )
    }

    /**
     * Type 1 opens the source URL in a Custom Tab that uses the primary colour and the browser
     * package picked by CustomTabHelper. A null url becomes an empty string. Every other type
     * pushes the public-learning list filtered by this source's id.
     */
    override fun onPublicLearningSourceItemClicked(mPublicLearning: PublicLearning) {
        when (mPublicLearning.type) {
            1 -> {//external link
                val customTabsIntent =
                    CustomTabsIntent.Builder()
                        .setShowTitle(true)
                        .setToolbarColor(Color.parseColor(dataManager.primaryColor))
                        .build()
                val customTabHelper = CustomTabHelper()
                val packageString = customTabHelper.getPackageNameToUse(
                    hostActivity, mPublicLearning.url ?: ""
                )
                customTabsIntent.intent.setPackage(packageString)
                customTabsIntent.launchUrl(
                    hostActivity,
                    Uri.parse(mPublicLearning.url ?: "")
                )
            }
            else -> {
                fragmentNavigation?.pushFragment(
                    PublicLearningListFragment.newInstance(
                        mPublicLearning.name
                            ?: "", mPublicLearning.id, filter = null, isShowTotal = true
                    )
                )
            }
        }
    }

    override fun onPublicLearningSourceSeeMoreClicked(title: String) {
        fragmentNavigation?.pushFragment(PublicLearningSourceFragment.newInstance(title))
    }

    override fun onSurveySeeMoreClicked(title: String, filter: String) {
        fragmentNavigation?.pushFragment(
            SurveyStandaloneFragment.newInstance(
                title,
                getHashMapFilter(filter),
                true
            )
        )
    }

    override fun onExamSeeMoreClicked(title: String, filter: String) {
        fragmentNavigation?.pushFragment(
            ExamListFragment.newInstance(
                title,
                getHashMapFilter(filter),
                true
            )
        )
    }

    override fun onPlaylistSeeMoreClicked(title: String, filter: String) {
        fragmentNavigation?.pushFragment(
            LearningPlaylistListFragment.newInstancePlaylistExplore(
                title,
                getHashMapFilter(filter)
            )
        )
    }

    override fun onHighlightItemClicked(highlight: Highlight) {
        // A non-empty external link wins over content_type and opens in any app that handles
        // ACTION_VIEW. Otherwise content_type selects a detail screen and a null content_id is
        // sent as 0.
        if (highlight.external_link != null && highlight.external_link!!.isNotEmpty()) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(highlight.external_link))
            hostActivity.startActivity(intent)
        } else if (highlight.content_type != null) {
            when (highlight.content_type) {
                "event.event" -> {
                    ClassesDetailActivity.startActivity(
                        hostActivity,
                        highlight.content_id ?: 0
                    )
                }
                "survey.survey" -> {
                    SurveyDetailActivity.startActivity(
                        hostActivity,
                        highlight.content_id ?: 0, "survey.survey"
                    )
                }
                "exam.exam" -> {
                    ExamDetailActivity.startActivity(
                        hostActivity,
                        highlight.content_id ?: 0, "exam.exam"
                    )
                }
                "course.course" -> {
                    CourseDetailActivity.startActivity(
                        hostActivity,
                        highlight.content_id ?: 0
                    )
                }
                "course.coniclex" -> {
                    CourseDetailActivity.startActivity(
                        hostActivity,
                        highlight.content_id ?: 0
                    )
                }
                "learning_path.learningpath" -> {
                    LearningPathScheduleDetailActivity.startActivity(
                        hostActivity,
                        highlight.content_id ?: 0, 0
                    )
                }
                "category.category" -> {
                    NewCategoryDetailActivity.startActivity(
                        hostActivity,
                        highlight.content_id ?: 0
                    )
                }
                "activity.activity" -> {
                    ActivityDetailActivity.startActivity(hostActivity, highlight.content_id ?: 0)
                }
                "live.live" -> {
                    LiveDetailActivity.startActivity(
                        hostActivity,
                        highlight.content_id ?: 0
                    )
                }
                in ContentCodeGroups.CONTENT_CODE_GROUP_LEARNING_MATERIAL_WITHOUT_ARTICLE -> {
                    LearningMaterialDetailActivity.startActivity(
                        hostActivity,
                        highlight.content_id ?: 0,
                        highlight.content_type.orEmpty(),
                        hasLearnAccess = 1
                    )
                }
                "material.article" -> {
                    LearningMaterialArticleDetailActivity.startActivity(
                        hostActivity,
                        highlight.content_id ?: 0
                    )
                }
            }
        }
    }

    override fun onNewsUpdateSeeMoreClicked() {
        NewsUpdateListActivity.startActivity(hostActivity)
    }

    /**
     * Shows the banner dialog with all the updates, then saves the current time in dataManager's
     * date-time format as the moment the popup was shown.
     */
    private fun setPopupNewsUpdate(newsUpdateList: ArrayList<NewsUpdate>) {
        val dialog = DialogBannerCustom(dataManager)
        dialog.setData(newsUpdateList)
        dialog.show(parentFragmentManager, "BannerDialog")
        val dateNow: Date = Calendar.getInstance().time
        dataManager.saveNewsUpdateDateTime(DateTimeUtils.getDateTimeFormat(dateNow))
    }

    private fun showNewsUpdate() {
        // Called from both setHome and onFinishCheckDataConsent. The list is empty until home data
        // arrives and the flag is false until consent is settled, so only the second of the two
        // events shows the popup.
        if (newsUpdateList.isNotEmpty() && isCheckDataConsent) {
            setPopupNewsUpdate(newsUpdateList)
        }
    }

    override fun loadData() {
        // Passing true to isNetworkAvailable with dataManager; with no network neither the consent
        // check nor callHome runs.
        if (NetWorkUtils.isNetworkAvailable(hostActivity, true, dataManager)) {
            // Only a new login with an explicit false runs the consent check. A null
            // isAcceptedDataConsent, or a session that is not a new login, skips it and goes
            // straight to identification. Either way callHome runs alongside, so the home list
            // does not wait for consent.
            if (profile.isAcceptedDataConsent == false && isNewLogin) {
                presenter.callCheckDataConsent()
            } else {
                isCheckDataConsent = true
                identificationFirstLogin()
            }
            presenter.callHome()
        }
    }

    /**
     * Ends the consent wait: runs the identification check that was put off and shows the news
     * popup if the home data has already arrived.
     */
    override fun onFinishCheckDataConsent() {
        isCheckDataConsent = true
        identificationFirstLogin()
        showNewsUpdate()
    }

    override fun setDialogDataConsent(pdpaResponse: PDPAResponse?) {
        val pdpaDialog =
            PDPADialog(
                hostActivity, dataManager,
                "DIALOG_TYPE_DATA_CONSENT", pdpaResponse,
                { action, selectedSubscribeIdList ->
                    if (presenter.checkIsViewAttached()) {
                        if (action == "ACTION_ACCEPT_DATA_CONSENT") {
                            presenter.callCheckDataConsentAccept(true, selectedSubscribeIdList)
                        } else if (action == "ACTION_DECLINE_DATA_CONSENT") {
                            presenter.callCheckDataConsentAccept(false, arrayListOf())
                        }
                    }
                })
        pdpaDialog.showDialog()
    }

    /**
     * Asks for the identification checkpoint only when all three identification settings are on;
     * otherwise nothing happens.
     */
    fun identificationFirstLogin() {
        val identificationIsEnabled = dataManager.identificationIsEnabled
        val identificationTypePhotoDisplay = dataManager.identificationTypePhotoDisplay
        val identificationStoreImageLoginIsEnabled =
            dataManager.identificationStoreImageLoginIsEnabled
        if (identificationIsEnabled &&
            identificationTypePhotoDisplay &&
            identificationStoreImageLoginIsEnabled
        ) {
            presenter.callIdentificationLoginManagement()
        }
    }

    override fun setIdentificationPhoto(identificationManagementProgress: Checkpoint) {
        // Consent never submitted opens the photo screen in consent mode. When consent was
        // accepted, the screen opens only if the overall status is neither Complete nor Verify and
        // status is not null. Submitted but not accepted, whether false or null, does nothing.
        if (identificationManagementProgress.is_submit_consent == false) {
            IdentificationPhotoActivity.startActivity(
                hostActivity,
                is_accepted_consent = false,
                fromType = IdentificationPhotoActivity.FromPage.HomePage
            )
        } else if (identificationManagementProgress.is_accepted_consent == true) {
            if (identificationManagementProgress.statusAllType == IdentifyStatusType.Complete) return
            if (identificationManagementProgress.statusAllType == IdentifyStatusType.Verify) return
            if (identificationManagementProgress.status == null) return
            IdentificationPhotoActivity.startActivity(
                hostActivity,
                is_accepted_consent = true,
                fromType = IdentificationPhotoActivity.FromPage.HomePage
            )
        }
    }

    /**
     * Each handled item starts an activity, but the method still returns the superclass result and
     * does not report the item as consumed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_create_material -> {
                ChooseMaterialTypeActivity.startActivity(hostActivity, false)
            }

            R.id.menu_search -> {
                SearchSuggestionActivity.startActivity(
                    hostActivity, type = 1
                )
            }
            R.id.menu_calendar -> {
                CalendarActivity.startActivity(hostActivity)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun hideLoading() {
        binding.loadingView.showContent()
    }

    /**
     * Logs the message, shows it as a toast, then passes the throwable to ServiceResult for any
     * further handling. A null message shows as the text "null".
     */
    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(
            hostActivity,
            error
        )
    }

    override fun showLoading() {
        binding.loadingView.showLoading()
    }

    override fun showRequestNotSuccess(responseCode: Int) {
        ServiceResult.onAlertError(
            hostActivity,
            responseCode,
            dataManager
        )
    }

    /**
     * This is where dataManager is assigned; the toolbar background colour is then set from it.
     */
    override fun setViewColor(
        dataManager: DataManager
    ) {
        this.dataManager = dataManager
        binding.includeToolBar.toolBar
            .setBackgroundColorExt(dataManager.headerBackgroundColor)
    }

    override fun setToolBar() {
        // The title text is left empty because the config logo is shown in its place.
        setToolBar(
            binding.includeToolBar.toolBar, binding.includeToolBar.tvTitle,
            "", dataManager
        )
        binding.includeToolBar.toolBarLogo.setVisibility(View.VISIBLE)
        binding.includeToolBar.toolBarLogo.setImageFitCenter(
            configResponse
                .config_dict
                .config_logo.value
        )
    }

    /**
     * Marks the load as done, so onViewCreated will not reload, and keeps the news list for
     * showNewsUpdate. The adapter is filled before the list is set up, and the popup check comes
     * last.
     */
    override fun setHome(
        homeResponse: List<HomeResponse>,
        newsUpdateList: ArrayList<NewsUpdate>
    ) {
        isCallApiSuccess = true
        this.newsUpdateList = newsUpdateList
        setAdapter(homeResponse)
        setRecyclerView()
        showNewsUpdate()
    }

    fun setAdapter(homeResponse: List<HomeResponse>) {
        // The creator flag is saved before the adapter is filled, and a null is_creator is stored
        // as false.
        dataManager.saveIsCreator(profile.is_creator ?: false)
        adapter.setAdapter(
            hostActivity,
            dataManager,
            homeResponse
        )
        // The same fragment fills all three listener roles, highlight, public-learning source and
        // see-more, in the order the adapter's method expects.
        adapter.setClickListener(
            this@HomeFragment,
            this@HomeFragment,
            this@HomeFragment
        )
    }

    /**
     * Sets a vertical LinearLayoutManager, turns off nested scrolling, adds an 8-unit
     * SpacesItemDecoration and attaches the adapter that setAdapter has just filled.
     */
    fun setRecyclerView() {
        binding.rvItem.layoutManager = LinearLayoutManager(hostActivity)
        binding.rvItem.isNestedScrollingEnabled = false
        binding.rvItem.addItemDecoration(SpacesItemDecoration(8))
        binding.rvItem.adapter = adapter
    }

    /**
     * Turns a query-style filter string into a map for the list fragments. For example
     * "order_by=1&category=2" gives {order_by=1, category=2}, and an empty string gives an empty
     * map.
     */
    private fun getHashMapFilter(filter: String): HashMap<String, String> {
        val hashMap = HashMap<String, String>()
        val queryList: ArrayList<String> = arrayListOf()
        //equipment=2&health_certification=c1b32b75-6b5b-4b8a-b8ad-f3c19b07d8ff&order_by=1&learning_type=1&category=1&instructor=1&course_intro_type=2
        if (filter.isNotEmpty()) {
            if (filter.split("&").isNotEmpty()) {
                queryList.addAll(filter.split("&"))
            } else queryList.add(filter)
            // A later pair with the same key replaces the earlier one, so "a=1&a=2" gives a=2. A
            // part with no "=" uses the whole part as both key and value, so "x" gives x=x.
            for (i in 0 until queryList.size) { //order_by=-1
                val filteredKey = queryList[i].split("=").first() //order_by
                val filteredValue = queryList[i].split("=").last() //-1
                hashMap[filteredKey] = filteredValue
            }
        }
        return hashMap
    }


}
