/*
 * Shows the prerequisites (dependencies) that must be completed before a piece of content can be
 * opened, fetching them through the presenter and listing them with PrerequisiteAdapter. onCreate
 * injects the adapter and presenter, attaches the view, reads the launch extras, sets up the
 * toolbar and colours, and then calls loadData. loadData picks one presenter request from the
 * content type and the learning path, event program and slot ids. The presenter answers through
 * the view callbacks, chiefly setDependencyList, which stores the list, retitles the toolbar and
 * fills the RecyclerView. A result with request code 999 and RESULT_OK reloads the list.
 */
package com.talsazo.hrd.ui.main.content.minor.prerequisite

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.dependency.Dependency
import com.talsazo.hrd.data.model.response.success.material.SchedulePath
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ActivityPrerequisiteBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.helper.MessageFormatHelper
import com.talsazo.hrd.helper.SpacesItemDecoration
import com.talsazo.hrd.util.NetWorkUtils
import javax.inject.Inject
import timber.log.Timber

class PrerequisiteActivity : BaseActivity<ActivityPrerequisiteBinding>(), PrerequisiteView {

    // bindingView
    override fun getViewBinding() = ActivityPrerequisiteBinding.inflate(layoutInflater)
    /**
     * Provided by activityComponent().inject in onCreate, so it must not be touched before that
     * call.
     */
    @Inject
    lateinit var adapter: PrerequisiteAdapter

    /**
     * Attached in onCreate and detached in onDestroy; its requests report back through the
     * PrerequisiteView callbacks below.
     */
    @Inject
    lateinit var presenter: PrerequisitePresenter

    companion object {
        /**
         * Bundle keys shared by both startActivity overloads and getIntentExtras, so a key change
         * must be made in one place only, here.
         */
        const val EXTRAS_CONTENT_ID = "EXTRAS_CONTENT_ID"
        const val EXTRAS_CONTENT_TYPE = "EXTRAS_CONTENT_TYPE"
        const val EXTRAS_LEARNINGPATH_ID = "EXTRAS_LEARNINGPATH_ID"
        const val EXTRAS_LEARNINGPATH_SECTION_ID = "EXTRAS_LEARNINGPATH_SECTION_ID"
        const val EXTRAS_EVENT_PROGRAM_ID = "EXTRAS_EVENT_PROGRAM_ID"
        const val EXTRAS_SLOT_ID = "EXTRAS_SLOT_ID"
        const val EXTRAS_LEARNINGPATH_TYPE = "EXTRAS_LEARNINGPATH_TYPE"
        const val EXTRAS_DEPENDENCY = "ARGS_DEPENDENCY"
        const val EXTRAS_SCHEDULE_PATH_LIST = "EXTRAS_SCHEDULE_PATH_LIST"

        /**
         * Passes only the content id and type, so getIntentExtras reads every learning path, event
         * program and slot extra as 0. With those zeros, loadData makes a request only for event,
         * exam, course, learning path and activity content.
         */
        fun startActivity(
            activity: Activity,
            contentId: Int,
            contentType: String
        ) {
            val intent = Intent(activity, PrerequisiteActivity::class.java).apply {
                putExtra(EXTRAS_CONTENT_ID, contentId)
                putExtra(EXTRAS_CONTENT_TYPE, contentType)
            }

            // The 999 request code is the same one onActivityResult checks, and that method
            // reloads the list when it sees it.
            activity.startActivityForResult(intent, 999)
        }
        /**
         * Passes the full learning path context; the defaults of 0 mean "not inside a learning
         * path" or "no event program" to the branches in loadData.
         */
        fun startActivity(
            activity: Activity,
            learningPathId: Int = 0,
            learningPathSectionId: Int = 0,
            contentId: Int,
            eventProgramId: Int = 0,
            learningPathType: Int = 0,
            contentType: String,
            slotId: Int,
            schedulePathList: ArrayList<SchedulePath> = ArrayList()
        ) {
            val intent = Intent(activity, PrerequisiteActivity::class.java).apply {
                putExtra(EXTRAS_CONTENT_ID, contentId)
                putExtra(EXTRAS_LEARNINGPATH_ID, learningPathId)
                putExtra(EXTRAS_LEARNINGPATH_SECTION_ID, learningPathSectionId)
                putExtra(EXTRAS_EVENT_PROGRAM_ID, eventProgramId)
                putExtra(EXTRAS_CONTENT_TYPE, contentType)
                putExtra(EXTRAS_SCHEDULE_PATH_LIST, schedulePathList)
                putExtra(EXTRAS_LEARNINGPATH_TYPE, learningPathType)
                putExtra(EXTRAS_SLOT_ID, slotId)
            }
            activity.startActivityForResult(intent, 999)
        }
    }

    // set in setViewColor
    private lateinit var dataManager: DataManager

    // Args
    private lateinit var dependencyList: ArrayList<Dependency>
    /**
     * Filled from the intent in getIntentExtras; 0 and "" are what loadData sees when an extra is
     * absent.
     */
    private var contentId = 0
    private var learningPathId = 0
    private var learningPathSectionId = 0
    private var eventProgramId = 0
    private var contentType: String = ""
    /**
     * Passed unchanged to the adapter, which hands it to both view holder types.
     */
    private var schedulePathList = ArrayList<SchedulePath>()
    private var learningPathType = 0
    private var slotId = 0

    // setView
    private fun setView() {
        // This is where the view's setViewColor receives dataManager, which loadData, setToolBar
        // and setDict all read. bindUI therefore has to run before loadData.
        presenter.setViewColor()
        presenter.setToolBar()

    }

    // bindUI
    override fun bindUI() {

        setView()

    }

    // loadData
    override fun loadData() {
        // The request goes out only when a network is available; otherwise nothing is loaded and
        // the list stays empty.
        if (NetWorkUtils.isNetworkAvailable(this@PrerequisiteActivity, true, dataManager)) {
            // Content types that match no branch make no request. Most learning-path-only types
            // (video, pdf, article, audio, survey) also make none when learningPathId is 0.
            when (contentType) {
                "video.external" -> {
                    if (learningPathId != 0) {
                        presenter.callDependencyLearningPathExternalVideo(
                            learningPathId,
                            learningPathSectionId,
                            learningPathType,
                            contentId
                        )
                    }
                }
                "video.video" -> {
                    if (learningPathId != 0) {
                        presenter.callDependencyLearningPathVideo(
                            learningPathId,
                            learningPathSectionId,
                            learningPathType,
                            contentId
                        )
                    }
                }
                "material.pdf" -> {
                    if (learningPathId != 0) {
                        presenter.callDependencyLearningPathDocument(
                            learningPathId,
                            learningPathSectionId,
                            learningPathType,
                            contentId
                        )
                    }
                }
                "material.article" -> {
                    if (learningPathId != 0) {
                        presenter.callDependencyLearningPathArticle(
                            learningPathId,
                            learningPathSectionId,
                            learningPathType,
                            contentId
                        )
                    }
                }
                "audio.audio" -> {
                    if (learningPathId != 0) {
                        presenter.callDependencyLearningPathAudio(
                            learningPathId,
                            learningPathSectionId,
                            learningPathType,
                            contentId
                        )
                    }
                }
                "event.event" -> {
                    // Three cases by id. For example, learningPathId 5 with eventProgramId 0 asks
                    // for a class inside the path. learningPathId 5 with eventProgramId 8 asks for
                    // the class inside that event program. learningPathId 0 asks for the
                    // stand-alone class by contentId.
                    if (learningPathId != 0 && eventProgramId == 0) {
                        presenter.callDependencyLearningPathClass(
                            learningPathId,
                            learningPathSectionId,
                            learningPathType,
                            contentId
                        )
                    } else if (learningPathId != 0 && eventProgramId != 0) {
                        presenter.callDependencyLearningPathEventProgramClass(
                            learningPathId, learningPathSectionId, learningPathType,
                            eventProgramId, contentId
                        )
                    } else {
                        presenter.callDependencyClass(
                            contentId
                        )
                    }
                }
                "exam.exam" -> {
                    if (learningPathId != 0) {
                        // Exams inside a learning path also send slotId. Outside a path, only
                        // contentId is used.
                        presenter.callDependencyLearningPathExam(
                            learningPathId, learningPathSectionId, learningPathType,
                            slotId, contentId
                        )
                    } else {
                        presenter.callExamDependency(
                            contentId
                        )
                    }
                }
                "course.course" -> {
                    if (learningPathId != 0) {
                        presenter.callDependencyLearningPathCourse(
                            learningPathId,
                            learningPathSectionId,
                            learningPathType,
                            contentId
                        )
                    } else {
                        presenter.callDependencyCourse(
                            contentId
                        )
                    }
                }
                "learning_path.learningpath" -> {
                    // Learning path content is looked up by its own contentId and type, whatever
                    // learningPathId holds.
                    presenter.callDependencyLearningPath(
                        contentId, learningPathType
                    )
                }
                "activity.activity" -> {
                    if (learningPathId != 0) {

                        // Like exams, activities in a path carry slotId to the request.
                        presenter.callDependencyLearningPathActivity(
                            learningPathId,
                            learningPathSectionId,
                            learningPathType,
                            slotId,
                            contentId
                        )
                    } else {
                        presenter.callDependencyActivity(
                            contentId
                        )
                    }
                }
                "survey.survey" -> {
                    if (learningPathId != 0) {

                        presenter.callDependencyLearningPathSurvey(
                            learningPathId,
                            learningPathSectionId,
                            learningPathType,
                            slotId,
                            contentId
                        )
                    }
                }

            }
        }
    }

    // setAdapter
    fun setAdapter() {
        // The adapter keeps these references and fixes its item count at this call. It must be
        // called after dependencyList has been assigned.
        adapter.setAdapter(
            this@PrerequisiteActivity,
            dataManager,
            dependencyList,
            schedulePathList
        )
    }

    // setRecyclerView
    fun setRecyclerView() {
        // Called on every response; the layout manager and the adapter are reassigned each time.
        binding.rvItem.layoutManager = LinearLayoutManager(this@PrerequisiteActivity)
        if (binding.rvItem.itemDecorationCount == 0) {
            binding.rvItem.addItemDecoration(SpacesItemDecoration(16))
        }
        binding.rvItem.adapter = adapter
    }

    // setToolBar
    override fun setToolBar() {
        // Shows the bare "prerequisites" dictionary text. setDependencyList later replaces it with
        // a title formatted with the item count.
        binding.includeToolBar.apply {
            setToolBarResetScrollFlag(
                toolBar,
                tvTitle,
                dataManager.getDict("prerequisites"),
                dataManager
            )
        }
    }

    // setDict
    override fun setDict() {
        // dependencyList is lateinit, so this must only run after setDependencyList has stored a
        // list. The count picks the message form without printing the number.
        binding.txTitle.text = MessageFormatHelper.messageChoiceNoShowNumber(
            dataManager.getDict("dependency_alert_text"),
            dependencyList.size
        )
    }

    // onActivityResult
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The 999 code matches the startActivityForResult calls in the companion. Only RESULT_OK
        // triggers a new load, so cancelled results keep the current list.
        if (requestCode == 999) {
            if (resultCode == RESULT_OK) {
                loadData()
            }
        }
    }

    // getIntentExtras
    fun getIntentExtras() {
        // Bundle.getInt returns 0 for a missing key. When there are no extras at all, every field
        // keeps its initial value.
        intent.extras?.apply {
            contentId = this.getInt(EXTRAS_CONTENT_ID)
            contentType = this.getString(EXTRAS_CONTENT_TYPE) ?: ""
            learningPathId = this.getInt(EXTRAS_LEARNINGPATH_ID)
            learningPathSectionId = this.getInt(EXTRAS_LEARNINGPATH_SECTION_ID)
            eventProgramId = this.getInt(EXTRAS_EVENT_PROGRAM_ID)
            // A missing list becomes an empty ArrayList, so the adapter never receives null.
            schedulePathList = this.getParcelableArrayList(EXTRAS_SCHEDULE_PATH_LIST) ?: ArrayList()
            learningPathType = this.getInt(EXTRAS_LEARNINGPATH_TYPE)
            slotId = this.getInt(EXTRAS_SLOT_ID)
        }
    }

    // onCreate
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come first, because attachView and everything after it use the injected
        // presenter and adapter.
        activityComponent().inject(this@PrerequisiteActivity)
        presenter.attachView(this)
        // The extras are read before loadData, which branches on contentType and the ids.
        getIntentExtras()
        bindUI()
        loadData()
    }

    // onDestroy
    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    // onOptionsItemSelected
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar home button goes through onBackPressed, so it also sets RESULT_OK for
            // the caller.
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    // onBackPressed
    override fun onBackPressed() {
        // The result is always RESULT_OK, so a caller that reloads on RESULT_OK will reload after
        // any back navigation.
        setResult(RESULT_OK)
        super.onBackPressed()
    }

    // showError
    override fun showError(error: Throwable) {
        // The error is logged, toasted and then passed to ServiceResult; a null message shows as
        // the text "null".
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(this@PrerequisiteActivity, error)
    }

    // showRequestNotSuccess
    override fun showRequestNotSuccess(responseCode: Int) {
        // Failures with a response code are handed to ServiceResult with dataManager. That means
        // setViewColor must already have run.
        ServiceResult.onAlertError(this@PrerequisiteActivity, responseCode, dataManager)
    }

    // showLoading
    override fun showLoading() {
        // loadingView is nullable in the binding, so these calls do nothing when the layout has no
        // loading view.
        binding.loadingView?.showLoading()
    }

    // hideLoading
    override fun hideLoading() {
        binding.loadingView?.showContent()
    }

    // set Color
    override fun setViewColor(dataManager: DataManager) {
        // This is the only assignment of dataManager, which the toolbar, dictionary and network
        // check all depend on.
        this.dataManager = dataManager
        val toolBar = binding.includeToolBar.toolBar
        toolBar.setBackgroundColorExt(this.dataManager.headerBackgroundColor)
    }

    /**
     * Each presenter response replaces the stored list and rebuilds the title, dictionary text,
     * adapter data and RecyclerView.
     */
    override fun setDependencyList(dependencyList: ArrayList<Dependency>) {
        binding.includeToolBar.apply {
            // The list is stored before presenter.setDict and setAdapter, because both read
            // dependencyList.
            this@PrerequisiteActivity.dependencyList = dependencyList
            // The title uses the list size; with 3 items, the "prerequisites" message is chosen
            // for a count of 3 without showing the number.
            setToolBarResetScrollFlag(
                toolBar,
                tvTitle,
                MessageFormatHelper.messageChoiceNoShowNumber(
                    dataManager.getDict("prerequisites"), dependencyList.size
                ),
                dataManager
            )
            presenter.setDict()
            setAdapter()
            // This runs on every response, including each reload from onActivityResult, and
            // SpacesItemDecoration(16) is only added the first time.
            setRecyclerView()
        }

    }
}
