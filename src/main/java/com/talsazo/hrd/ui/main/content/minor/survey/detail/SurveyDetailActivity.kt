/*
 * Shows a survey's details in a RecyclerView and sends the user on to take it, to view Likert
 * results, or to the next course or class material. onCreate injects and attaches the presenter,
 * reads the Intent extras, styles the toolbar, then calls setAndStartIdentification. That step
 * either runs an identity check through IdentificationHelper or goes straight to
 * finishIdentification, and both paths end in loadData. loadData asks the presenter for the
 * detail, choosing the call from contentType and the non-zero context ids. The presenter answers
 * through setSurveyDetail, which stores the survey, works out which popup to show once it is
 * submitted, and rebuilds the adapter and bottom bars. Results from request codes 999 and 103
 * start the identity check again or reload the data.
 */
package com.talsazo.hrd.ui.main.content.minor.survey.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.custom.dialog.custom.DialogNewAlertCustom2
import com.talsazo.hrd.custom.dialog.custom.DialogRequestNotSuccessCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.classes.SessionMaterial
import com.talsazo.hrd.data.model.response.success.criteria.Criteria
import com.talsazo.hrd.data.model.response.success.identification.IdentifyStatus
import com.talsazo.hrd.data.model.response.success.material.Material
import com.talsazo.hrd.data.model.response.success.material.SchedulePath
import com.talsazo.hrd.data.model.response.success.material.Slot
import com.talsazo.hrd.data.model.response.success.survey.Survey
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ViewRecyclerviewToolbarBottomClickBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setScrollListenerBottomLayout
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.helper.SpacesItemDecoration
import com.talsazo.hrd.ui.main.MainActivity
import com.talsazo.hrd.ui.main.content.minor.form.survey.SurveyFormActivity
import com.talsazo.hrd.ui.main.content.minor.identification.IdentificationHelper
import com.talsazo.hrd.ui.main.content.minor.likertsurvey.LikertSurveyActivity
import com.talsazo.hrd.ui.main.content.minor.material.activity.type.file.MeterialFileClicked
import com.talsazo.hrd.ui.main.content.minor.playlist.addtoplaylist.SelectPlaylistActivity
import com.talsazo.hrd.ui.main.content.minor.playlist.tabbar.PlaylistTabBar
import com.talsazo.hrd.ui.main.content.minor.prerequisite.PrerequisiteActivity
import com.talsazo.hrd.ui.main.content.minor.survey.detail.viewholder.header.HeaderViewHolder
import com.talsazo.hrd.util.ContentUtils
import com.talsazo.hrd.util.LearningPlaylistUtils
import com.talsazo.hrd.util.MarginUtils
import com.talsazo.hrd.util.MaterialUtils
import com.talsazo.hrd.util.NetWorkUtils
import com.talsazo.hrd.util.SurveyUtils
import timber.log.Timber

/**
 * Acts as the presenter's view and as the listener for the header, identification, playlist,
 * dialog and file callbacks. setAdapter passes this same instance to the adapter as its click
 * listeners.
 */
class SurveyDetailActivity :
    BaseActivity<ViewRecyclerviewToolbarBottomClickBinding>(),
    SurveyDetailView,
    HeaderViewHolder.TakeSurveyClickListener,
    IdentificationHelper.Listener,
    LearningPlaylistUtils.AddContentToPlaylist, DialogNewAlertCustom2.ClickListener, MeterialFileClicked {

    /**
     * Filled by activityComponent().inject(this) in onCreate, which must run before attachView or
     * any presenter call.
     */
    lateinit var presenter: SurveyDetailPresenter

    /**
     * When true, a RESULT_OK on request 103 ends this screen with RESULT_OK instead of reloading
     * it.
     */
    private var isFromAdditional = false
    /**
     * Every id below defaults to 0 when its extra is missing. The branches in loadData,
     * onTakeSurveyClicked and setAndStartIdentification treat 0 as "not part of this context".
     */
    private var slotId: Int = 0
    private var surveyId: Int = 0
    /**
     * The parent content id. The course launchers pass their courseId under EXTRAS_CONTENT_ID, so
     * for courses it holds the course id.
     */
    private var contentId: Int = 0
    private var sessionId: Int = 0
    /**
     * Together with learningPathId and courseSectionId, this decides which course detail call
     * loadData makes and which form arguments are used.
     */
    private var onboardId: Int = 0
    private var onboardSectionId: Int = 0
    private var learningPathId: Int = 0
    private var learningPathSectionId: Int = 0
    private var courseSectionId: Int = 0
    private var learningPathType: Int = 0
    private var contentSectionId: Int = 0
    private var isFromSchedule: Boolean = false
    /**
     * A type code that drives most branching. A code matching none of the listed cases makes
     * loadData do nothing.
     */
    private var contentType: String = ""
    /**
     * Read only for "event.event", to locate the current slot and the next one in session_all and
     * session_list.
     */
    private var classSection: SessionMaterial? = null
    /**
     * Set only by setSurveyDetail and the Likert result callback. setAdapter, setRecyclerView and
     * onTakeSurveyClicked read it, so they work only after the first detail has loaded.
     */
    private lateinit var mSurveyDetail: Survey
    /**
     * Both setAdapter and setRecyclerView use this, so it must be initialized before
     * setSurveyDetail first runs.
     */
    lateinit var adapter: SurveyDetailAdapter
    /**
     * Assigned only in setViewColor. The toolbar, the network check, dialogs and identification
     * all read it, so setViewColor has to run first.
     */
    private lateinit var mDataManager: DataManager
    /**
     * An ordered list of schedule entries used by the back and next bar in setRecyclerView. A
     * missing extra gives an empty list, which hides the bar.
     */
    private var schedulePathList: ArrayList<SchedulePath> = arrayListOf()
    /**
     * This activity is its listener, so a completed check comes back through finishIdentification.
     */
    val identification = IdentificationHelper(this)

    private var mSurveyCriteria: Criteria? = null
    /**
     * These hold the target of the "next material" popup. setSurveyDetail assigns both right
     * before each NEXT_MATERIAL popup, and the confirm handler reads them with !!.
     */
    var mMaterial: Material? = null
    var mSlot: Slot? = null
    /**
     * Supplied only by startActivityWithIdentify. Other launchers leave it empty, so no course
     * popup is ever found for them.
     */
    private var courseSection: ArrayList<Material>? = null
    /**
     * A non-zero playlistId with learningPathId 0 makes finishIdentification show the playlist
     * bottom bar.
     */
    private var playlistId = 0
    private var playlistContentId = 0


    /**
     * Set to true only for "survey.survey" and never reset to false, then passed to the adapter.
     */
    private var isStandAlone: Boolean = false

    override fun getViewBinding() = ViewRecyclerviewToolbarBottomClickBinding.inflate(layoutInflater)


    /**
     * Pushes the current survey, criteria and context flags into the adapter and wires this
     * activity as its listeners. It is called after each detail load and after a Likert submit.
     */
    fun setAdapter() {
        if (contentType == "survey.survey"){
            isStandAlone = true
        }
        adapter.setAdapter(this, mDataManager, mSurveyDetail, contentType, isFromSchedule, mSurveyCriteria,isStandAlone)
        adapter.setClickListener(this, this)
    }

    /**
     * The color step comes first because setToolBar reads mDataManager, which only setViewColor
     * assigns.
     */
    override fun bindUI() {
        presenter.setViewColor()
        presenter.setToolBar()
    }

    override fun fileDownloadedItemClicked(
        onboardId: Int,
        onboardSectionId: Int,
        learningPathId: Int,
        learningPathSectionId: Int,
        contentId: Int,
        materialId: Int,
        slotId: Int,
        courseSectionId: Int,
        courseSection: ArrayList<Material>
    ) {

    }

    /**
     * This runs both when IdentificationHelper finishes and directly from
     * setAndStartIdentification when no check is needed. isLastMaterial is not read here.
     */
    override fun finishIdentification(isLastMaterial: Boolean) {
        // The playlist bar applies only to playlist launches outside a learning path. Its content
        // is keyed by playlistId and playlistContentId.
        if (playlistId != 0 && learningPathId == 0) {
            PlaylistTabBar(
                binding.viewBottomClickPlaylist.layoutBottomPlaylist,
                mDataManager,
                this,
                lifecycle
            ).setPlaylistBottomTabBar(playlistId, playlistContentId)
        }
        // The detail always loads after identification, whichever path led here.
        loadData()
    }

    /**
     * If the Intent has no extras, the whole block is skipped and every field keeps its default of
     * 0, false, "" or null.
     */
    fun getIntentExtras() {
        intent.extras?.also {
            surveyId = it.getInt(EXTRAS_SURVEY_ID)
            contentId = it.getInt(EXTRAS_CONTENT_ID)
            sessionId = it.getInt(EXTRAS_SESSION_ID)
            // orEmpty turns a missing type into "". That matches no branch anywhere, so no detail
            // call is made.
            contentType = it.getString(EXTRAS_CONTENT_TYPE).orEmpty()
            onboardId = it.getInt(EXTRAS_ONBOARD_ID)
            onboardSectionId = it.getInt(EXTRAS_ONBOARD_SECTION_ID)
            learningPathId = it.getInt(EXTRAS_LEARNINGPATH_ID)
            learningPathSectionId = it.getInt(EXTRAS_LEARNINGPATH_SECTION_ID)
            courseSectionId = it.getInt(EXTRAS_COURSE_SECTION_ID)
            contentSectionId = it.getInt(EXTRAS_CONTENT_SECTION_ID)
            learningPathType = it.getInt(EXTRAS_LEARNINGPATH_TYPE)
            // Falls back to a string extra "content_id" when no int survey id was sent. For
            // example, "42" gives surveyId 42. A non-numeric string makes toInt throw
            // NumberFormatException.
            if (surveyId == 0) {
                surveyId = it.getString("content_id")?.toInt() ?: 0
            }
            isFromSchedule = it.getBoolean(EXTRAS_IS_FROM_SCHEDULE)
            // A missing list becomes empty, so schedulePathList.size is 0 and the schedule bar
            // stays hidden.
            schedulePathList =
                it.getParcelableArrayList(EXTRAS_SCHEDULE_PATH_LIST) ?: arrayListOf()

            courseSection = it.getParcelableArrayList<Material>(EXTRAS_COURSE_SECTION) ?: ArrayList()
            slotId = it.getInt(EXTRAS_SLOT_ID)
            // The explicit default of 0 keeps the playlist bar off unless a playlist launcher set
            // it.
            playlistId = it.getInt(EXTRAS_PLAYLIST_ID, 0)
            playlistContentId = it.getInt(EXTRAS_PLAYLIST_CONTENT_ID, 0)
            isFromAdditional = it.getBoolean(EXTRAS_IS_FORM_ADDITIONAL)
            classSection = it.getParcelable(EXTRAS_CLASS_SECTION)
        }
    }

    override fun hideLoading() {
        binding.loadingView?.showContent()
    }

    /**
     * Nothing is requested when NetWorkUtils reports no network. Otherwise the presenter call is
     * picked from contentType and whichever context ids are non-zero.
     */
    override fun loadData() {
        if (NetWorkUtils.isNetworkAvailable(this, true,mDataManager)) {
            when (contentType) {
                "course.course" -> {
                    // The order of tests matters. All three ids at 0 means a standalone course,
                    // and a non-zero learningPathId wins over onboardId when both are set. For
                    // example, onboardId=5, learningPathId=0, courseSectionId=7 reaches
                    // callSurveyOnboardCourseSectionDetail.
                    if (onboardId == 0 && learningPathId == 0 && courseSectionId == 0) {
                        presenter.callSurveyCourseDetail(contentId, slotId, surveyId)
                    } else if (learningPathId != 0) {
                        // Within a learning path, a non-zero courseSectionId picks the
                        // section-level call. Otherwise the course-level call is used.
                        if (courseSectionId != 0) {
                            presenter.callSurveyLearningPathCourseSectionDetail(
                                learningPathId,
                                learningPathSectionId,
                                learningPathType,
                                contentId,
                                courseSectionId,
                                slotId,
                                surveyId
                            )
                        } else {
                            presenter.callSurveyLearningPathCourseDetail(
                                learningPathId,
                                learningPathSectionId,
                                learningPathType,
                                contentId,
                                slotId,
                                surveyId
                            )
                        }
                    } else if (onboardId != 0) {
                        if (courseSectionId != 0) {
                            presenter.callSurveyOnboardCourseSectionDetail(
                                onboardId,
                                onboardSectionId,
                                contentId,
                                courseSectionId,
                                slotId,
                                surveyId
                            )
                        } else {
                            presenter.callSurveyOnboardCourseDetail(
                                onboardId,
                                onboardSectionId,
                                contentId,
                                slotId,
                                surveyId
                            )
                        }
                    } else {
                        // Reached only when onboardId and learningPathId are both 0 and
                        // courseSectionId is non-zero.
                        presenter.callCourseSectionDetail(
                            contentId,
                            courseSectionId,
                            slotId,
                            surveyId
                        )
                    }
                }
                "event.event" -> {
                    presenter.callSurveyClassesDetail(
                        contentId,
                        slotId,
                        surveyId,
                        isFromSchedule,
                        learningPathId,
                        learningPathSectionId
                    )
                }
                "onboard.onboard" -> {
                    presenter.callSurveyOnboardDetail(surveyId, contentId, slotId)
                }
                "survey.survey" -> {
                    presenter.callSurveyDetail(surveyId)
                }
                "learning_path.learningpath" -> {
                    // A non-zero contentSectionId means the survey sits inside a learning path
                    // section. That call carries the extra section id.
                    if (contentSectionId != 0) {
                        presenter.callSurveyLearningPathSectionDetail(
                            surveyId,
                            contentId,
                            contentSectionId,
                            learningPathType,
                            slotId
                        )
                    } else {
                        presenter.callSurveyLearningPathDetail(
                            surveyId,
                            contentId,
                            learningPathType,
                            slotId
                        )
                    }
                }
                "public_learning.publicrequest" -> {
                    // A public request uses only the survey and content ids.
                    presenter.callSurveyPublicRequestDetail(surveyId, contentId)
                }
            }
        }
    }

    /**
     * All extras are read before the switch. A null data leaves onIdenPhotoFinish null (treated as
     * false) and isVerifyStepId true.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val onIdenPhotoFinish = data?.getBooleanExtra("onIdenPhotoFinish", false)
        val newIdenStatus = data?.getParcelableExtra<IdentifyStatus>("newIdenStatus")
        val isVerifyStepId = data?.getBooleanExtra("EXTRAS_IS_VERIFY_STEP_ID", true) ?: true
        val belongIn = data?.getIntExtra("belongIn",0)
        when (requestCode) {
            // Request 999 handles results from the identity photo step. Other result codes are
            // ignored.
            999 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // A finished photo step either completes validation or leaves to the main
                    // screen. Any other OK result hides the bottom button and starts
                    // identification again.
                    if (onIdenPhotoFinish == true) {
                        if (isVerifyStepId) {
                            Timber.d("-------------------------- onActivityResult surveyh REQUEST_REFLESH isIdenBackPressed")
                            // The !! requires the result to carry "newIdenStatus" whenever
                            // onIdenPhotoFinish is true and the step id is verified. A missing
                            // status throws.
                            identification.setValidateComplete(newIdenStatus!!)
                        } else {
                            // When the step id is not verified, this screen closes and
                            // MainActivity opens in its place.
                            finish()
                            MainActivity.startActivity(this, true)
                        }
                    } else {
                        // The button is hidden while identification reruns. loadData then rebuilds
                        // it through setSurveyDetail and setRecyclerView.
                        binding.viewBottomClick.layoutBottom.visibility = View.GONE
                        setAndStartIdentification()
                    }
                }
            }

            // Request 103 reacts only to RESULT_OK. Cancelled results leave the screen as it is.
            103 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // A screen opened as additional content hands the OK straight back to its
                    // caller instead of refreshing.
                    if (isFromAdditional) {
                        setResult(Activity.RESULT_OK)
                        finish()
                    } else {
                        binding.viewBottomClick.layoutBottom.visibility = View.GONE
                        // Courses go through identification again, which ends in loadData. Other
                        // types reload directly.
                        if (contentType == "course.course") {
                            setAndStartIdentification()
                        } else {
                            loadData()
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens playlist selection for the given content. position is not used.
     */
    override fun onAddToPlaylistClicked(contentTypeId: Int, contentId: Int, position: Int) {
        SelectPlaylistActivity.startActivity(this, contentTypeId, contentId)
    }

    /**
     * The result is set before super because super.onBackPressed finishes the activity. Callers
     * therefore see RESULT_OK on every back press, including the toolbar home button.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Android accepts requestFeature only before content is added, so both window calls come
        // ahead of super.onCreate. The translucent status flag lets content draw under the status
        // bar, which setToolBar compensates for.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.requestFeature(Window.FEATURE_ACTION_BAR_OVERLAY)
        super.onCreate(savedInstanceState)
        // Injection must come before attachView because presenter is lateinit and is filled here.
        activityComponent().inject(this)
        presenter.attachView(this)
        // Extras must be read before setAndStartIdentification, whose branch depends on
        // contentType and the ids.
        getIntentExtras()
        bindUI()
        // This starts the load chain: identification or a skip, then finishIdentification, then
        // loadData.
        setAndStartIdentification()
    }

    /**
     * Detaching on destroy stops presenter callbacks from reaching a finished activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun onDialogAlertNewCancelButtonClicked() {

    }

    /**
     * textHeader is not read. The action depends on popupType, which showPopupAlert stored when it
     * opened the dialog.
     */
    override fun onDialogAlertNewConfirmButtonClicked(textHeader: String) {
        // Only "course.course" and "event.event" have a next-material action. Other types do
        // nothing on confirm.
        when (popupType) {
            POPUP_TYPE_NEXT_MATERIAL -> {
                when (contentType) {
                    "course.course" -> {
                        // The course is fetched first. Inside the callback this screen finishes
                        // and the next material opens with the mMaterial and mSlot chosen in
                        // setSurveyDetail.
                        presenter.callCourseDetail(
                            contentId,
                            onboardId,
                            onboardSectionId,
                            learningPathId,
                            learningPathSectionId,
                            learningPathType
                        ) { course ->
                            finish()
                            // The !! on mMaterial and mSlot holds because every NEXT_MATERIAL
                            // popup is opened right after both are assigned.
                            MaterialUtils.startCourseMaterial(
                                this,
                                course,
                                mMaterial!!,
                                mSlot!!,
                                onboardId,
                                onboardSectionId,
                                learningPathId,
                                learningPathSectionId,
                                learningPathType,
                                contentType, this, false
                            )
                        }
                    }
                    "event.event" -> {
                        // Classes follow the same pattern as courses. They also pass
                        // isFromSchedule, the learning path ids and classSection so the next
                        // screen can keep walking the sessions.
                        presenter.callClasses(
                            contentId
                        ) { classes ->
                            finish()
                            MaterialUtils.startClassMaterial(
                                this,
                                classes,
                                mMaterial!!,
                                mSlot!!,
                                this,
                                isFromSchedule,
                                learningPathId,
                                learningPathSectionId,
                                false,
                                classSection
                            )
                        }
                    }
                }
            }
            // Events simply finish. Courses go through onBackPressed, so RESULT_OK is set first.
            POPUP_TYPE_COMEPLETE -> {
                if (contentType == "event.event") {
                    finish()
                } else if (contentType == "course.course") {
                    onBackPressed()
                }
            }
        }
    }


    /**
     * Home acts as back, then the menu item is passed to super as well.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Three routes are possible. Type 2 opens the Likert survey through the registered launcher. A
     * dependency opens the prerequisite screen. Anything else opens the survey form with the
     * current context.
     */
    override fun onTakeSurveyClicked() {

        // A null type compares as not equal to 2 and takes the non-Likert route.
        if(mSurveyDetail.type?.equals(2) == true){
            LikertSurveyActivity.takeSurvey(this,takeSurveyResultCallback,mSurveyDetail.id,mSurveyDetail.name)
        }else{
            // With a dependency, only "learning_path.learningpath" and "exam.exam" with a non-zero
            // contentSectionId open PrerequisiteActivity. Every other combination does nothing on
            // click.
            if (mSurveyDetail.is_dependency == true) {
                if (contentType == "learning_path.learningpath") {
                    if (contentSectionId != 0)
                        PrerequisiteActivity.startActivity(
                            this,
                            contentId,
                            contentSectionId,
                            surveyId,
                            0,
                            learningPathType,
                            "survey.survey",
                            slotId,
                            schedulePathList
                        )
                } else if (contentType == "exam.exam") {
                    if (contentSectionId != 0)
                        PrerequisiteActivity.startActivity(
                            this,
                            contentId,
                            contentSectionId,
                            surveyId,
                            0,
                            learningPathType,
                            "exam.exam",
                            slotId,
                            schedulePathList
                        )
                }
            } else {
                // For a standalone course, with no onboard, learning path or section id, the
                // shorter form overload is used with literal zeros for several context arguments.
                if (this.contentType == "course.course") {
                    if (onboardId == 0 && learningPathId == 0 && courseSectionId == 0) {
                        SurveyFormActivity.startActivity(
                            this,
                            surveyId,
                            contentId,
                            0,
                            sessionId,
                            0,
                            0,
                            0,
                            contentType,
                            slotId
                        )
                    } else {
                        SurveyFormActivity.startActivity(
                            this,
                            surveyId,
                            contentId,
                            sessionId,
                            onboardId,
                            onboardSectionId,
                            learningPathId,
                            learningPathSectionId,
                            learningPathType,
                            courseSectionId,
                            contentType,
                            slotId,
                            isFromSchedule
                        )
                    }
                } else {
                    // Non-course types pass contentSectionId and the learning path ids, but no
                    // onboard or course section ids.
                    SurveyFormActivity.startActivity(
                        this,
                        surveyId,
                        contentId,
                        contentSectionId,
                        sessionId,
                        learningPathId,
                        learningPathSectionId,
                        learningPathType,
                        contentType,
                        slotId,
                        isFromSchedule
                    )
                }
            }
        }

    }

    /**
     * Opens the read-only Likert results for this survey id.
     */
    override fun onViewLikertSurveyResultClicked() {
        LikertSurveyActivity.viewResult(this,mSurveyDetail.id)
    }

    /**
     * The loading view is shown first. A check runs only for a course slot inside a course section
     * outside onboard and learning path. For example, courseSectionId=7, slotId=3 and both other
     * ids 0 starts the check. slotId 0 skips straight to finishIdentification.
     */
    override fun setAndStartIdentification() {
        showLoading()
        if (contentType == "course.course" && courseSectionId != 0 && slotId != 0 && onboardId == 0 && learningPathId == 0) {
            identification.startIdentification(
                contentId,
                courseSectionId,
                slotId,
                mDataManager,
                lifecycle,
                this
            )
        } else {
            finishIdentification()
        }
    }

    /**
     * This button starts the survey form. For courses it passes the same context as
     * onTakeSurveyClicked.
     */
    override fun setBottomLayout() {
        // The label comes from the dictionary key "take_this_survey". This button opens the form
        // directly, without the Likert-type or dependency checks that onTakeSurveyClicked applies.
        binding.viewBottomClick.btnBottom.apply {
            this.text = mDataManager.getDict("take_this_survey")
            this.setOnClickListener {
                if (contentType == "course.course") {
                    if (onboardId == 0 && learningPathId == 0 && courseSectionId == 0) {
                        SurveyFormActivity.startActivity(
                            this@SurveyDetailActivity,
                            surveyId,
                            contentId,
                            0,
                            sessionId,
                            0,
                            0,
                            0,
                            contentType,
                            slotId
                        )
                    } else {
                        SurveyFormActivity.startActivity(
                            this@SurveyDetailActivity,
                            surveyId,
                            contentId,
                            sessionId,
                            onboardId,
                            onboardSectionId,
                            learningPathId,
                            learningPathSectionId,
                            learningPathType,
                            courseSectionId,
                            contentType,
                            slotId,
                            isFromSchedule
                        )
                    }
                } else {
                    SurveyFormActivity.startActivity(
                        this@SurveyDetailActivity,
                        surveyId,
                        contentId,
                        0,
                        sessionId,
                        learningPathId,
                        learningPathSectionId,
                        learningPathType,
                        contentType,
                        isFromSchedule
                    )
                }
            }
        }

    }

    /**
     * Builds the list, then sets up exactly one bottom area. A schedule launch gets the schedule
     * back and next bar. Any other launch gets the take-survey button driven by scroll.
     */
    fun setRecyclerView() {
        with(binding) {
            val layoutManager = LinearLayoutManager(this@SurveyDetailActivity)
            rvItem.layoutManager = layoutManager
            // Without this check, each repeat call would stack another spacing decoration.
            if (rvItem.itemDecorationCount == 0) rvItem.addItemDecoration(SpacesItemDecoration(16))
            rvItem.adapter = adapter
            // In schedule mode the regular bottom button is always hidden. The schedule bar is
            // shown only when there are at least two entries.
            if (isFromSchedule) {
                binding.viewBottomClick.layoutBottom.visibility = View.GONE

                val bottomSchedule = binding.viewBottomClickSchedule
                val iconBack = bottomSchedule.iconBackSchedule
                val iconNext = bottomSchedule.iconNextSchedule
                ContentUtils.setLearningPathBottomColor(
                    mDataManager,
                    iconBack,
                    iconNext
                )
                if (schedulePathList.size > 1) {
                    bottomSchedule.layoutBottomSchedule.visibility = View.VISIBLE
                    // The current entry is the one whose slot id equals the survey's slot id. When
                    // several match, the first wins.
                    val currentSchedule =
                        schedulePathList.firstOrNull { ii -> ii.slot?.id == mSurveyDetail.slot?.id }

                    // When no entry matches the survey's slot, index falls back to 0. The counter
                    // then reads "0 / n", and the back icon is hidden as for the first entry.
                    val index = currentSchedule?.indexSlot ?: 0
                    // indexSlot is treated as a 1-based position. For example, size 4 with
                    // indexSlot 2 shows "2 / 4", next opens schedulePathList[2] and back opens
                    // schedulePathList[0].
                    bottomSchedule.tvNameBottomSchedule.text =
                        String.format("%d / %d", index, schedulePathList.size)
                    // At position 1 or below there is no previous entry, so back is hidden. At the
                    // last position next is hidden. With size above 1, both cannot hold at once.
                    if (index <= 1) {
                        bottomSchedule.iconBackSchedule.visibility = View.INVISIBLE
                    } else if (index == schedulePathList.size) {
                        bottomSchedule.iconNextSchedule.visibility = View.INVISIBLE
                    }
                    // schedulePathList[index] is the entry after the current one. It exists only
                    // while index is below size.
                    if (index < schedulePathList.size) {
                        if (schedulePathList[index].slot?.content?.content_type?.code_sub.equals(
                                "course.coniclex"
                            )
                        ) {
                            // Only an explicit false for has_permission blocks navigation. A null
                            // permission counts as allowed. Blocking applies only to entries whose
                            // code_sub is "course.coniclex".
                            if (schedulePathList[index].slot?.content?.has_permission != null && schedulePathList[index].slot?.content?.has_permission == false) {
                                bottomSchedule.iconNextSchedule.setBackgroundColorExt(
                                    mDataManager.buttonDisableColor
                                )
                                // The icon is greyed out with the disabled color and marked not
                                // clickable.
                                bottomSchedule.iconNextSchedule.isClickable = false
                            }
                        }
                    }

                    // schedulePathList[index - 2] is the entry before the current one, so the
                    // check needs index of at least 2.
                    if (index > 1) {
                        if (schedulePathList[index - 2].slot?.content?.content_type?.code_sub.equals(
                                "course.coniclex"
                            )
                        ) {
                            if (schedulePathList[index - 2].slot?.content?.has_permission != null && schedulePathList[index - 2].slot?.content?.has_permission == false) {
                                bottomSchedule.iconBackSchedule.setBackgroundColorExt(
                                    mDataManager.buttonDisableColor
                                )
                                bottomSchedule.iconBackSchedule.isClickable = false
                            }
                        }
                    }


                    // Setting a click listener makes a View clickable again, so the permission is
                    // checked once more here. A locked entry returns without navigating.
                    bottomSchedule.iconNextSchedule.setOnClickListener {
                        if (schedulePathList[index].slot?.content?.content_type?.code_sub.equals(
                                "course.coniclex"
                            )
                        ) {
                            if (schedulePathList[index].slot?.content?.has_permission != null && schedulePathList[index].slot?.content?.has_permission == false) {
                                Timber.d("-")
                                return@setOnClickListener
                            }
                        }
                        // The !! requires the target entry to carry a slot. The "NEXT_ANIM" tag is
                        // passed through to MaterialUtils, along with the full list so the next
                        // screen can build its own bar.
                        MaterialUtils.startLearningPathScheduleMaterial(
                            this@SurveyDetailActivity,
                            schedulePathList[index].slot!!,
                            schedulePathList[index].materialId,
                            contentId,
                            learningPathType,
                            schedulePathList,
                            "NEXT_ANIM"
                        )
                    }

                    // Back can only be tapped when index is above 1, because the icon is invisible
                    // otherwise. That keeps index - 2 at 0 or above.
                    bottomSchedule.iconBackSchedule.setOnClickListener {
                        if (schedulePathList[index - 2].slot?.content?.content_type?.code_sub.equals(
                                "course.coniclex"
                            )
                        ) {
                            if (schedulePathList[index - 2].slot?.content?.has_permission != null && schedulePathList[index - 2].slot?.content?.has_permission == false) {
                                Timber.d("-")
                                return@setOnClickListener
                            }
                        }
                        MaterialUtils.startLearningPathScheduleMaterial(
                            this@SurveyDetailActivity,
                            schedulePathList[index - 2].slot!!,
                            schedulePathList[index - 2].materialId,
                            contentId,
                            learningPathType,
                            schedulePathList,
                            "BACK_ANIM"
                        )
                    }
                } else {
                    // A single entry has nowhere to go, so the bar is removed.
                    bottomSchedule.layoutBottomSchedule.visibility = View.GONE
                }
            } else {
                binding.viewBottomClickSchedule.layoutBottomSchedule.visibility = View.GONE
                // Outside schedule mode, the take-survey button is handed to the scroll listener
                // extension. The extension also receives whether SurveyUtils considers the survey
                // button enabled for this survey and type.
                rvItem.setScrollListenerBottomLayout(
                    layoutManager,
                    binding.viewBottomClick.layoutBottom,
                    SurveyUtils.surveyButtonIsEnable(mSurveyDetail, contentType)
                )
            }
        }
    }

    /**
     * The presenter's success callback. It stores the data, asks the presenter to set up the
     * bottom layout, picks a follow-up popup for submitted course or event surveys, then rebuilds
     * the list.
     */
    override fun setSurveyDetail(mSurveyDetail: Survey, mSurveyCriteria: Criteria?) {
        this.mSurveyDetail = mSurveyDetail
        this.mSurveyCriteria = mSurveyCriteria

        // This goes through the presenter, which leads to setBottomLayout on this activity and
        // wires the take-survey button.
        presenter.setBottomLayout()
        Timber.d("-----contenttype" + contentType)
        Timber.d("-----mSurveyDetail" + mSurveyDetail)
        Timber.d("-----mSlot" + mSlot)
        if (contentType == "course.course") {
            // A course popup needs a submitted survey plus both a section id and a slot id. For
            // example, sections A (slots 10, 11) and B (slot 20) with section A and slot 11: slot
            // 11 is last in A, and B exists, so the next target is B's slot 20. Slot 20 in B has
            // no successor, so the popup reports completion.
            if (mSurveyDetail.is_submit == true && courseSectionId != 0 && slotId != 0) {
                // Finds the position of the current section inside courseSection. When that list
                // is null, or the section id or the slot is not found, no popup is shown. Callers reach this with
                // is_submit set and both ids non-zero, which is the startActivityWithIdentify
                // route that passes the list.
                val index = courseSection?.indices?.firstOrNull { courseSection!![it].id == this.courseSectionId }
                val slotIndex = if (index == null) null else courseSection!![index].slot_list.indices
                    .firstOrNull { courseSection!![index].slot_list[it].id == this.slotId }

                if (index != null && slotIndex != null) {
                    // If another slot follows in the same section, it is the target and mMaterial
                    // stays the current section.
                    if (slotIndex + 1 < courseSection!![index].slot_list.size) {
                        mMaterial = courseSection!![index]
                        mSlot = courseSection!![index].slot_list[slotIndex + 1]
                        showPopupAlert(POPUP_TYPE_NEXT_MATERIAL)
                    } else if (slotIndex + 1 == courseSection!![index].slot_list.size) {
                        // At the end of a section, the target is the first slot of the next
                        // section. After the last section the completion popup is shown instead.
                        if (index + 1 < courseSection!!.size) {
                            mMaterial = courseSection!![index + 1]
                            mSlot = courseSection!![index + 1].slot_list[0]
                            showPopupAlert(POPUP_TYPE_NEXT_MATERIAL)
                        } else if (index + 1 == courseSection!!.size) {
                            showPopupAlert(POPUP_TYPE_COMEPLETE)
                        }
                    }
                }

            }
        } else if (contentType == "event.event") {
            // Both session lists are scanned in full and the last match wins. A slot present in
            // both ends up recorded as "session_list". If nothing matches, isFrom stays "" and no
            // popup appears. mSlot is set to the current slot even when the survey is not
            // submitted.
            var slotIndex = 0
            var index = 0
            var isFrom = ""
            classSection?.session_all?.forEachIndexed { iii, classSession ->
                classSession.slot_list.forEachIndexed { ji, slot ->
                    if (slot.id == this@SurveyDetailActivity.slotId) {
                        slotIndex = ji
                        index = iii
                        isFrom = "session_all"
                        mSlot = slot
                    }
                }
            }
            classSection?.session_list?.forEachIndexed { iii, classSession ->
                classSession.slot_list.forEachIndexed { ji, slot ->
                    if (slot.id == this@SurveyDetailActivity.slotId) {
                        slotIndex = ji
                        index = iii
                        isFrom = "session_list"
                        mSlot = slot
                    }
                }
            }
            Timber.d("-----index" + index)
            Timber.d("-----slotIndex" + slotIndex)
            Timber.d("-----isFrom" + isFrom)

            // isFrom is set only while iterating that same list. That keeps the classSection and
            // list accesses in each branch non-null.
            if (mSurveyDetail.is_submit == true) {
                when (isFrom) {
                    "session_all" -> {
                        Timber.d("-----slotIndex" + slotIndex)
                        Timber.d("-----classSection?.session_all?.get(index)?.slot_list?.size!!" + classSection?.session_all?.get(index)?.slot_list?.size!!)
                        Timber.d("-----isFrom" + isFrom)
                        // For example, session_all with sessions of 3 and 1 slots, with the
                        // current slot at index 2 of session 0: 2 + 1 equals 3, so the target
                        // becomes session 1, slot 0.
                        if (slotIndex + 1 < classSection?.session_all?.get(index)?.slot_list?.size!!) {
                            mMaterial = classSection!!.session_all!![index]
                            mSlot = classSection!!.session_all!![index].slot_list[slotIndex + 1]
                            showPopupAlert(POPUP_TYPE_NEXT_MATERIAL)
                        } else if (slotIndex + 1 == classSection?.session_all?.get(index)?.slot_list?.size!!) {
                            if (index + 1 < classSection?.session_all?.size!!) {
                                mMaterial = classSection!!.session_all!![index + 1]
                                mSlot = classSection!!.session_all!![index + 1].slot_list[0]
                                showPopupAlert(POPUP_TYPE_NEXT_MATERIAL)
                            } else if (index + 1 == classSection?.session_all?.size!!) {
                                // After the last session in session_all, the order continues into
                                // the first session of session_list. Only when session_list is
                                // empty or missing does it count as the final material.
                                if (!classSection?.session_list.isNullOrEmpty()) {
                                    mMaterial = classSection!!.session_list!![0]
                                    mSlot = classSection!!.session_list!![0].slot_list[0]
                                    showPopupAlert(POPUP_TYPE_NEXT_MATERIAL)
                                } else {
                                    showPopupAlert(POPUP_TYPE_COMEPLETE)
                                }
                            }
                        }
                    }
                    "session_list" -> {
                        Timber.d("-----slotIndex" + slotIndex)
                        Timber.d("-----classSection?.session_list?.get(index)?.slot_list?.size!!" + classSection?.session_list?.get(index)?.slot_list?.size!!)
                        Timber.d("-----isFrom" + isFrom)
                        // session_list works like session_all within its own sessions. After its
                        // last slot of its last session, the completion popup is shown.
                        if (slotIndex + 1 < classSection?.session_list?.get(index)?.slot_list?.size!!) {
                            mMaterial = classSection!!.session_list!![index]
                            mSlot = classSection!!.session_list!![index].slot_list[slotIndex + 1]
                            showPopupAlert(POPUP_TYPE_NEXT_MATERIAL)
                        } else if (slotIndex + 1 == classSection?.session_list?.get(index)?.slot_list?.size!!) {
                            if (index + 1 < classSection?.session_list?.size!!) {
                                mMaterial = classSection!!.session_list!![index + 1]
                                mSlot = classSection!!.session_list!![index + 1].slot_list[0]
                                showPopupAlert(POPUP_TYPE_NEXT_MATERIAL)
                            } else if (index + 1 == classSection?.session_list?.size!!) {
                                showPopupAlert(POPUP_TYPE_COMEPLETE)
                            }
                        }
                    }
                }
            }

        }

        // setAdapter and setRecyclerView run on every detail load and after each Likert submit.
        // setRecyclerView adds its SpacesItemDecoration only on the first call, so the spacing does
        // not grow on repeat calls.
        setAdapter()
        setRecyclerView()
    }

    /**
     * This remembers which dialog is open, so the shared confirm callback knows whether to advance
     * or to close.
     */
    var popupType = POPUP_TYPE_NEXT_MATERIAL
    /**
     * Opens one of two dialogs with dictionary text, with this activity as the ClickListener. Only
     * the next-material dialog passes isShowXBtn = true.
     */
    private fun showPopupAlert(type: Int) {
        popupType = type
        when (type) {
            POPUP_TYPE_NEXT_MATERIAL -> {
                DialogNewAlertCustom2(this, mDataManager).showDialog(
                    mDataManager.getDict("continue"),
                    mDataManager.getDict("you_have_finished_this_material"),
                    mDataManager.getDict("next"),
                    mDataManager.getDict("cancel"),
                    this,
                    null,
                    false,
                    isShowXBtn = true
                )
            }
            POPUP_TYPE_COMEPLETE -> {
                DialogNewAlertCustom2(this, mDataManager).showDialog(
                    mDataManager.getDict("congratulations"),
                    mDataManager.getDict("you_have_finished_last_material"),
                    mDataManager.getDict("back_to_curriculum"),
                    mDataManager.getDict("cancel"),
                    this,
                    null,
                    false
                )
            }
        }
    }


    /**
     * The toolbar grows by the status bar height in both padding and height, because the
     * translucent status flag lets it sit under the status bar. Each call adds the height again,
     * and bindUI calls it once per onCreate.
     */
    override fun setToolBar() {
        with(binding) {
            setToolBarHome(toolBar, tvTitle, mDataManager.getDict("survey_detail"), mDataManager)
            toolBar.setPadding(0, MarginUtils.getStatusBarHeight(this@SurveyDetailActivity), 0, 0)
            toolBar.layoutParams.height =
                toolBar.layoutParams.height + MarginUtils.getStatusBarHeight(
                    this@SurveyDetailActivity
                )
        }
    }

    /**
     * Besides coloring the toolbar and bottom button, this is the only place mDataManager is
     * stored. It therefore has to run before any code that reads it.
     */
    override fun setViewColor(mDataManager: DataManager) {
        with(binding) {
            this@SurveyDetailActivity.mDataManager = mDataManager
            toolBar.setBackgroundColorExt(mDataManager.headerBackgroundColor)
            viewBottomClick.btnBottom.setBackgroundTintListExt(mDataManager.primaryColor)
            viewBottomClick.tvNameBottom.setTextColorExt(mDataManager.primaryColor)
        }
    }

    /**
     * The message is logged and shown as a toast before ServiceResult handles the throwable
     * itself.
     */
    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(this@SurveyDetailActivity, error)
    }

    /**
     * Always shows the Error_404_UNPUBLISH dialog, whatever detail holds.
     */
    override fun showErrorUnPublish(detail: String) {
        DialogRequestNotSuccessCustom(this, mDataManager).showDialog(ServiceResult.Error_404_UNPUBLISH)
    }

    override fun showLoading() {
        binding.loadingView?.showLoading()
    }

    /**
     * Hands the HTTP code to ServiceResult, which shows the alert using mDataManager's texts.
     */
    override fun showRequestNotSuccess(responseCode: Int) {
        ServiceResult.onAlertError(this, responseCode, mDataManager)
    }

    /**
     * Registered in a property initializer, so it exists before the activity starts, which
     * registerForActivityResult requires. It is launched only for Likert surveys from
     * onTakeSurveyClicked.
     */
    private val takeSurveyResultCallback: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result->
        if(result.resultCode == Activity.RESULT_OK){
            // set survey submit success
            mSurveyDetail = mSurveyDetail.copy(is_submit = true)
            setAdapter()
            setRecyclerView()
        }
    }

    /**
     * The extra keys are shared by the launchers below and getIntentExtras. Each key is also its
     * own value.
     */
    companion object {
        const val EXTRAS_SURVEY_ID = "EXTRAS_SURVEY_ID"
        const val EXTRAS_CONTENT_ID = "EXTRAS_CONTENT_ID"
        const val EXTRAS_PLAYLIST_ID = "EXTRAS_PLAYLIST_ID"
        const val EXTRAS_PLAYLIST_CONTENT_ID = "EXTRAS_PLAYLIST_CONTENT_ID"
        const val EXTRAS_COURSE_SECTION_ID = "EXTRAS_COURSE_SECTION_ID"
        const val EXTRAS_CONTENT_SECTION_ID = "EXTRAS_CONTENT_SECTION_ID"
        const val EXTRAS_LEARNINGPATH_ID = "EXTRAS_LEARNINGPATH_ID"
        const val EXTRAS_LEARNINGPATH_SECTION_ID = "EXTRAS_LEARNINGPATH_SECTION_ID"
        const val EXTRAS_SESSION_ID = "EXTRAS_SESSION_ID"
        const val EXTRAS_ONBOARD_ID = "EXTRAS_ONBOARD_ID"
        const val EXTRAS_ONBOARD_SECTION_ID = "EXTRAS_ONBOARD_SECTION_ID"
        const val EXTRAS_LEARNINGPATH_TYPE = "EXTRAS_LEARNINGPATH_TYPE"
        const val EXTRAS_CONTENT_TYPE = "EXTRAS_CONTENT_TYPE"
        const val EXTRAS_IS_FROM_SCHEDULE = "EXTRAS_IS_FROM_SCHEDULE"
        const val EXTRAS_IS_FORM_ADDITIONAL = "EXTRAS_IS_FORM_ADDITIONAL"
        const val EXTRAS_COURSE_SECTION = "EXTRAS_COURSE_SECTION"
        const val EXTRAS_SCHEDULE_PATH_LIST = "EXTRAS_SCHEDULE_PATH_LIST"
        const val EXTRAS_CLASS_SECTION = "EXTRAS_CLASS_SECTION"
        const val EXTRAS_SLOT_ID = "EXTRAS_SLOT_ID"

        /**
         * The values of popupType, read by showPopupAlert and the confirm callback.
         */
        private const val POPUP_TYPE_NEXT_MATERIAL = 1
        private const val POPUP_TYPE_COMEPLETE = 2

        /**
         * The minimal launch sends only the survey id and type. With a fragment, the result on
         * request 999 is delivered to that fragment instead of the activity.
         */
        fun startActivity(
            activity: Activity,
            surveyId: Int,
            contentType: String,
            fragment: Fragment? = null
        ) {
            val intent = Intent(activity, SurveyDetailActivity::class.java).apply {
                putExtra(EXTRAS_SURVEY_ID, surveyId)
                putExtra(EXTRAS_CONTENT_TYPE, contentType)
            }
            // Only one of the two receives onActivityResult, so the fragment path matters for
            // callers hosted in a fragment.
            if (fragment != null) {
                fragment.startActivityForResult(intent, 999)
            } else {
                activity.startActivityForResult(intent, 999)
            }
        }

        /**
         * Adds a content id and the additional flag to the minimal launch, with the same
         * fragment-or-activity result routing.
         */
        fun startActivity(
            activity: Activity,
            surveyId: Int,
            contentId: Int?,
            contentType: String,
            isFromAdditional: Boolean = false,
            fragment: Fragment? = null
        ) {
            val intent = Intent(activity, SurveyDetailActivity::class.java).apply {
                putExtra(EXTRAS_SURVEY_ID, surveyId)
                putExtra(EXTRAS_CONTENT_ID, contentId)
                putExtra(EXTRAS_CONTENT_TYPE, contentType)
                putExtra(EXTRAS_IS_FORM_ADDITIONAL, isFromAdditional)
            }
            if (fragment != null) {
                fragment.startActivityForResult(intent, 999)
            } else {
                activity.startActivityForResult(intent, 999)
            }
        }

        /**
         * A course launch carrying onboard, learning path, section and slot ids. courseId is
         * stored as the content id. No section list is passed, so setSurveyDetail finds no course
         * popup.
         */
        fun startActivity(
            activity: Activity,
            surveyId: Int,
            courseId: Int,
            onboardId: Int,
            onboardSectionId: Int,
            learningPathId: Int,
            learningPathSectionId: Int,
            learningPathType: Int,
            courseSectionId: Int,
            contentType: String,
            slotId: Int,
            isFromAdditional: Boolean = false
        ) {
            activity.startActivityForResult(
                Intent(activity, SurveyDetailActivity::class.java).apply {
                    putExtra(EXTRAS_SURVEY_ID, surveyId)
                    putExtra(EXTRAS_CONTENT_ID, courseId)
                    putExtra(EXTRAS_CONTENT_TYPE, contentType)
                    putExtra(EXTRAS_ONBOARD_ID, onboardId)
                    putExtra(EXTRAS_ONBOARD_SECTION_ID, onboardSectionId)
                    putExtra(EXTRAS_LEARNINGPATH_ID, learningPathId)
                    putExtra(EXTRAS_LEARNINGPATH_SECTION_ID, learningPathSectionId)
                    putExtra(EXTRAS_COURSE_SECTION_ID, courseSectionId)
                    putExtra(EXTRAS_LEARNINGPATH_TYPE, learningPathType)
                    putExtra(EXTRAS_SLOT_ID, slotId)
                    putExtra(EXTRAS_IS_FORM_ADDITIONAL, isFromAdditional)
                },
                999
            )
        }

        /**
         * The only launcher that passes courseSection, which the course popup logic needs.
         * mMaterial.id becomes the course section id. If contentType is "course.course", slotId is
         * non-zero and both onboardId and learningPathId are 0, onCreate starts the identity
         * check.
         */
        fun startActivityWithIdentify(
            activity: Activity,
            surveyId: Int,
            slotId: Int,
            mMaterial: Material,
            courseId: Int,

            onboardId: Int,
            onboardSectionId: Int,
            learningPathId: Int,
            learningPathSectionId: Int,
            learningPathType: Int,
            contentType: String,
            courseSection: ArrayList<Material>
        ) {
            activity.startActivityForResult(
                Intent(activity, SurveyDetailActivity::class.java).apply {
                    putExtra(EXTRAS_SURVEY_ID, surveyId)
                    putExtra(EXTRAS_COURSE_SECTION_ID, mMaterial.id)
                    putExtra(EXTRAS_SLOT_ID, slotId)

                    putExtra(EXTRAS_CONTENT_ID, courseId)
                    putExtra(EXTRAS_CONTENT_TYPE, contentType)
                    putExtra(EXTRAS_ONBOARD_ID, onboardId)
                    putExtra(EXTRAS_ONBOARD_SECTION_ID, onboardSectionId)
                    putExtra(EXTRAS_LEARNINGPATH_ID, learningPathId)
                    putExtra(EXTRAS_LEARNINGPATH_SECTION_ID, learningPathSectionId)
                    putExtra(EXTRAS_LEARNINGPATH_TYPE, learningPathType)
                    // The list is written as a Parcelable array extra and read back with
                    // getParcelableArrayList.
                    putExtra(EXTRAS_COURSE_SECTION, courseSection)
                },
                999
            )
        }

        /**
         * A general launch for section, schedule and class contexts. It passes the schedule list
         * for the back and next bar and mSectionList as classSection for event popups.
         */
        fun startActivity(
            activity: Activity,
            surveyId: Int,
            contentId: Int,
            contentSectionId: Int = 0,
            sessionId: Int = 0,
            learningPathId: Int = 0,
            learningPathSectionId: Int = 0,
            learningPathType: Int = 0,
            contentType: String,
            isFromSchedule: Boolean = false,
            schedulePathList: ArrayList<SchedulePath>? = arrayListOf(),
            slotId: Int = 0,
            mSectionList: SessionMaterial? = null,
            isFromAdditional: Boolean = false
        ) {
            activity.startActivityForResult(
                Intent(activity, SurveyDetailActivity::class.java).apply {
                    putExtra(EXTRAS_SURVEY_ID, surveyId)
                    putExtra(EXTRAS_CONTENT_ID, contentId)
                    putExtra(EXTRAS_CONTENT_SECTION_ID, contentSectionId)
                    putExtra(EXTRAS_SESSION_ID, sessionId)
                    putExtra(EXTRAS_LEARNINGPATH_ID, learningPathId)
                    putExtra(EXTRAS_LEARNINGPATH_SECTION_ID, learningPathSectionId)
                    putExtra(EXTRAS_CONTENT_TYPE, contentType)
                    putExtra(EXTRAS_IS_FROM_SCHEDULE, isFromSchedule)
                    putExtra(EXTRAS_SCHEDULE_PATH_LIST, schedulePathList)
                    putExtra(EXTRAS_LEARNINGPATH_TYPE, learningPathType)
                    putExtra(EXTRAS_SLOT_ID, slotId)
                    putExtra(EXTRAS_IS_FORM_ADDITIONAL, isFromAdditional)
                    putExtra(EXTRAS_CLASS_SECTION, mSectionList)
                },
                999
            )
        }

        /**
         * A playlist launch. It sends only the survey id, type and playlist ids, so loadData
         * relies on contentType and surveyId alone.
         */
        fun startActivityInPlaylist(
            activity: Activity,
            surveyId: Int,
            contentType: String,
            playlistId: Int,
            playlistContentId: Int
        ) {
            activity.startActivityForResult(
                Intent(activity, SurveyDetailActivity::class.java).apply {
                    putExtra(EXTRAS_SURVEY_ID, surveyId)
                    putExtra(EXTRAS_CONTENT_TYPE, contentType)
                    putExtra(EXTRAS_PLAYLIST_ID, playlistId)
                    putExtra(EXTRAS_PLAYLIST_CONTENT_ID, playlistContentId)
                },
                999
            )
            // The calling activity marks its own result as OK as soon as this screen is started.
            activity.setResult(Activity.RESULT_OK)
        }
    }
}
