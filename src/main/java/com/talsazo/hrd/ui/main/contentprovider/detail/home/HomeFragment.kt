/*
 * Shows the home tab of a content provider's detail screen as one vertical list of highlights,
 * instructors and per-type content sections, and turns taps in that list into navigation. In
 * onViewCreated the fragment attaches itself to the presenter, reads its arguments, and then asks
 * the presenter to load data. The presenter answers through the HomeView callbacks: setViewColor
 * hands over the DataManager, and setContentProviderDetail fills the adapter and wires the
 * RecyclerView. Taps on highlights open a browser or a detail activity directly, while "see more"
 * and "see all" taps go to the host activity through SeeMoreClickListener.
 */
package com.talsazo.hrd.ui.main.contentprovider.detail.home

import timber.log.Timber
import constants.ContentCodeGroups

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.talsazo.hrd.base.mvp.BaseFragment
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseContentType
import com.talsazo.hrd.data.model.response.success.activity.Activity
import com.talsazo.hrd.data.model.response.success.category.Category
import com.talsazo.hrd.data.model.response.success.classes.Classes
import com.talsazo.hrd.data.model.response.success.course.Course
import com.talsazo.hrd.data.model.response.success.exam.Exam
import com.talsazo.hrd.data.model.response.success.highlight.Highlight
import com.talsazo.hrd.data.model.response.success.instructor.Instructor
import com.talsazo.hrd.data.model.response.success.learningmaterial.LearningMaterial
import com.talsazo.hrd.data.model.response.success.learningpath.LearningPath
import com.talsazo.hrd.data.model.response.success.live.Live
import com.talsazo.hrd.data.model.response.success.provider.ContentProvider
import com.talsazo.hrd.data.model.response.success.publiclearning.PublicLearning
import com.talsazo.hrd.data.model.response.success.survey.Survey
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ViewRecyclerviewNotCenterBinding
import com.talsazo.hrd.helper.SpacesItemDecoration
import com.talsazo.hrd.ui.main.content.main.activity.ActivityDetailActivity
import com.talsazo.hrd.ui.main.content.main.classes.detail.ClassesDetailActivity
import com.talsazo.hrd.ui.main.content.main.course.detail.CourseDetailActivity
import com.talsazo.hrd.ui.main.content.main.exam.detail.ExamDetailActivity
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialArticleDetailActivity
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialDetailActivity
import com.talsazo.hrd.ui.main.content.main.learningpathschedule.LearningPathScheduleDetailActivity
import com.talsazo.hrd.ui.main.content.main.live.detail.LiveDetailActivity
import com.talsazo.hrd.ui.main.content.main.publiclearning.detail.PublicLearningActivity
import com.talsazo.hrd.ui.main.content.minor.information.viewholder.instructor.InstructorViewHolder
import com.talsazo.hrd.ui.main.content.minor.survey.detail.SurveyDetailActivity
import com.talsazo.hrd.ui.main.menu.home.viewholder.highlight.HomeHighlightAdapter
import com.talsazo.hrd.util.ListenerUtils
import com.talsazo.hrd.util.NetWorkUtils
import javax.inject.Inject

class HomeFragment : BaseFragment<ViewRecyclerviewNotCenterBinding>(), HomeView, HomeHighlightAdapter.ClickListener,
    InstructorViewHolder.ClickListener, ListenerUtils.HomeSeeMore {

    /**
     * Read from the arguments in getArgs and used in loadData to pick which provider's content is
     * requested.
     */
    private var providerId = 0
    @Inject
    lateinit var adapter: HomeAdapter
    private lateinit var listener: SeeMoreClickListener
    /**
     * Assigned only in setViewColor, so that callback must have run before loadData,
     * showRequestNotSuccess or setAdapter read it, or the lateinit access throws.
     */
    private lateinit var mDataManager: DataManager
    /**
     * Content types passed in through newInstance; when the list is not empty, its first entry
     * decides what loadData requests.
     */
    private lateinit var mBaseContentTypeList: ArrayList<BaseContentType>

    @Inject
    lateinit var presenter: HomePresenter

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewRecyclerviewNotCenterBinding {
        val binding = ViewRecyclerviewNotCenterBinding.inflate(inflater, container, false)

        return binding
    }

    /**
     * Passes every section list and the DataManager to the injected adapter in one call, then
     * registers this fragment as all three click listeners, so adapter clicks come back to the
     * override methods below.
     */
    fun setAdapter(
        mContentProvider: ContentProvider, mHighlight: List<Highlight>,
        mInstructorList: ArrayList<Instructor>, mCourse: List<Course>, mClass: List<Classes>, mSurvey: List<Survey>,
        mExam: List<Exam>, mLearningPath: List<LearningPath>, mActivity: List<Activity>,
        mLive: List<Live>, mLearningMaterial: List<LearningMaterial>, mPublicLearning: List<PublicLearning>,
        mCategory: List<Category>
    ) {
        adapter.setAdapter(
            hostActivity, mDataManager, mContentProvider, mHighlight, mInstructorList, mCourse, mClass,
            mSurvey, mExam, mLearningPath, mActivity, mLive, mLearningMaterial, mPublicLearning, mCategory
        )
        adapter.setClickListener(this, this, this)
    }

    override fun bindUI() {
        presenter.setViewColor()
    }

    /**
     * newInstance always puts both keys in the bundle. A missing content list becomes an empty
     * ArrayList, which makes loadData fall back to the full provider detail.
     */
    fun getArgs() {
        arguments?.let {
            providerId = it.getInt(ARGS_PROVIDER_ID)
            mBaseContentTypeList = it.getParcelableArrayList(ARGS_CONTENT_LIST) ?: ArrayList()
        }
    }

    override fun hideLoading() {
        binding?.loadingView?.showContent()
    }

    /**
     * Does nothing while NetWorkUtils reports no network. Otherwise, for a list like [type A, type
     * B], it requests type A's id and code together with the literal 1 and the whole list. With an
     * empty list it requests the provider detail instead. The first entry's code must not be null,
     * because the !! would throw.
     */
    override fun loadData() {
        if (NetWorkUtils.isNetworkAvailable(context, true, mDataManager)) {
            if (mBaseContentTypeList.isNotEmpty())
                presenter.callContentProviderContentType(
                    providerId, mBaseContentTypeList.first().id, 1, mBaseContentTypeList.first().code!!, mBaseContentTypeList
                )
            else
                presenter.callDetailContentProvider(providerId)
        }
    }

    /**
     * Each see-more handler ignores its title and filter and forwards one fixed content code to
     * the host, which decides what to show.
     */
    override fun onActivitySeeMoreClicked(title: String, filter: String) { listener.onSeeMoreClicked("activity.activity") }

    /**
     * The host context must implement SeeMoreClickListener; if it doesn't, this cast throws
     * ClassCastException when the fragment is attached.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as SeeMoreClickListener
    }

    override fun onCategorySeeMoreCLicked(title: String, filter: String) { listener.onSeeMoreClicked("category.category") }

    /**
     * Some handlers have empty bodies: those taps are accepted but have no effect.
     */
    override fun onClassesProgramSeeMoreClicked(title: String) { }

    override fun onClassesSeeMoreClicked(title: String, filter: String) { listener.onSeeMoreClicked("event.event") }

    override fun onContentProgramSeeMoreClicked(title: String) {

    }

    override fun onContentProviderSeeMoreCLicked(title: String) {

    }

    override fun onCourseSeeMoreClicked(title: String, filter: String) { listener.onSeeMoreClicked("course.course") }

    /**
     * Injection has to happen here, before onViewCreated uses presenter and adapter, because both
     * are lateinit fields filled by the fragment component.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentComponent().inject(this)
    }

    /**
     * Pairs with attachView in onViewCreated, so the presenter stops referring to a view whose
     * binding is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detachView()
    }

    override fun onExamSeeMoreClicked(title: String, filter: String) { listener.onSeeMoreClicked("exam.exam") }

    /**
     * A non-empty external_link takes priority and opens as an ACTION_VIEW intent; only when it is
     * null or empty is content_type checked. For example, external_link "" with content_type
     * "exam.exam" opens ExamDetailActivity. A content_type that matches no branch does nothing,
     * and a matched type with a null content_id throws at the !!.
     */
    override fun onHighlightItemClicked(mHighlight: Highlight) {
        if (mHighlight.external_link != null && mHighlight.external_link.isNotEmpty()) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(mHighlight.external_link))
            hostActivity.startActivity(intent)
        } else if (mHighlight.content_type != null) {
            // A when without a subject takes the first true branch. If the learning-material group
            // also contained "material.article", that earlier branch would win over the article
            // branch below it.
            when {
                mHighlight.content_type == "event.event" ->
                    // classes
                    ClassesDetailActivity.startActivity(hostActivity, mHighlight.content_id!!.toInt())
                mHighlight.content_type == "survey.survey" ->
                    // survey
                    SurveyDetailActivity.startActivity(hostActivity, mHighlight.content_id!!.toInt(), "survey.survey")
                mHighlight.content_type == "exam.exam" ->
                    // exam
                    ExamDetailActivity.startActivity(hostActivity, mHighlight.content_id!!.toInt(), "exam.exam")
                mHighlight.content_type == "course.course" ->
                    // course
                    CourseDetailActivity.startActivity(hostActivity, mHighlight.content_id!!.toInt(), false)
                // Unlike most branches, learning path, public learning and live pass content_id
                // without toInt.
                mHighlight.content_type == "learning_path.learningpath" ->
                    // learning path
                    LearningPathScheduleDetailActivity.startActivity(hostActivity, mHighlight.content_id!!, 0)
                mHighlight.content_type == "activity.activity" ->
                    // activities
                    ActivityDetailActivity.startActivity(hostActivity, mHighlight.content_id!!.toInt())
                mHighlight.content_type == "public_learning.publiclearning" ->
                    // public learning
                    PublicLearningActivity.startActivity(hostActivity, mHighlight.content_id!!)
                mHighlight.content_type == "live.live" ->
                    // live
                    LiveDetailActivity.startActivity(hostActivity, mHighlight.content_id!!)
                // Goes by group membership rather than equality, and forwards the matched
                // content_type so the detail screen knows which kind of material it is.
                mHighlight.content_type in ContentCodeGroups.CONTENT_CODE_GROUP_LEARNING_MATERIAL_WITHOUT_ARTICLE ->
                    // learning material
                    LearningMaterialDetailActivity.startActivity(hostActivity, mHighlight.content_id!!.toInt(), mHighlight.content_type, 1)
                mHighlight.content_type == "material.article" ->
                    // learning material article
                    LearningMaterialArticleDetailActivity.startActivity(hostActivity, mHighlight.content_id!!.toInt())
            }
        }
    }

    override fun onInstructorSeeAllClicked() { listener.onSeeAllInstructorClicked() }

    override fun onInstructorSeeMoreCLicked(title: String, filter: String) {
    }

    override fun onLearningMaterialSeeMoreClicked(title: String, filter: String) {
        listener.onSeeMoreClicked("learning_content.learningcontent")
    }

    override fun onLearningPathSeeMoreClicked(title: String, filter: String, learningPathType: Int) {
        listener.onSeeMoreClicked("learning_path.learningpath")
    }

    override fun onLiveSeeMoreClicked(title: String, filter: String) {
        listener.onSeeMoreClicked("live.live")
    }

    override fun onNewsUpdateSeeMoreClicked() {

    }

    override fun onPlaylistSeeMoreClicked(title: String, filter: String) {
        listener.onSeeMoreClicked("playlist.playlist")
    }

    override fun onPublicLearningSeeMoreClicked(title: String, filter: String) { listener.onSeeMoreClicked("public_learning.publiclearning") }

    override fun onSurveySeeMoreClicked(title: String, filter: String) { listener.onSeeMoreClicked("survey.survey") }

    /**
     * The order matters. attachView comes first so presenter callbacks have a view, getArgs fills
     * providerId and the list, and bindUI runs before loadData because loadData needs
     * mDataManager.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)

        getArgs()
        bindUI()
        loadData()
    }

    /**
     * The presenter's result callback. The adapter is filled first and then attached to the
     * RecyclerView, so the list is first drawn with data already in place.
     */
    override fun setContentProviderDetail(
        mContentProvider: ContentProvider, mHighlight: List<Highlight>, mInstructorList: ArrayList<Instructor>,
        mCourse: List<Course>, mClass: List<Classes>, mSurvey: List<Survey>, mExam: List<Exam>,
        mLearningPath: List<LearningPath>, mActivity: List<Activity>, mLive: List<Live>,
        mLearningMaterial: List<LearningMaterial>, mPublicLearning: List<PublicLearning>, mCategory: List<Category>
    ) {
        setAdapter(
            mContentProvider, mHighlight, mInstructorList, mCourse, mClass, mSurvey, mExam, mLearningPath,
            mActivity, mLive, mLearningMaterial, mPublicLearning, mCategory
        )
        setRecyclerView()
    }

    /**
     * LinearLayoutManager defaults to a vertical list. Nested scrolling is turned off, and each
     * call adds another SpacesItemDecoration to the RecyclerView.
     */
    fun setRecyclerView() {
        binding.rvItem?.layoutManager = LinearLayoutManager(context)
        binding.rvItem?.isNestedScrollingEnabled = false
        binding.rvItem?.addItemDecoration(SpacesItemDecoration(8))
        binding.rvItem?.adapter = adapter
    }

    /**
     * Despite the name, this only stores the DataManager that later network checks and error
     * alerts depend on.
     */
    override fun setViewColor(mDataManager: DataManager) {
        this.mDataManager = mDataManager
    }

    /**
     * Logs the message, shows it as a toast, then passes the throwable to ServiceResult for
     * app-wide handling; a null message is shown as the text "null".
     */
    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(hostActivity, error)
    }

    override fun showLoading() { binding?.loadingView?.showLoading() }

    /**
     * Lets ServiceResult build the alert from the HTTP response code; mDataManager must already be
     * set.
     */
    override fun showRequestNotSuccess(responseCode: Int) {
        ServiceResult.onAlertError(hostActivity, responseCode, mDataManager)
    }

    /**
     * Implemented by the host activity, which receives the content codes sent by the see-more
     * handlers.
     */
    interface SeeMoreClickListener {

        fun onSeeAllInstructorClicked()

        fun onSeeMoreClicked(contentCode: String)
    }

    companion object {

        const val ARGS_PROVIDER_ID = "ARGS_PROVIDER_ID"
        const val ARGS_CONTENT_LIST = "ARGS_CONTENT_LIST"

        /**
         * Both values are stored in the arguments bundle instead of fields, so getArgs reads the
         * same data again after the fragment is recreated.
         */
        fun newInstance(providerId: Int, mBaseContentTypeList: ArrayList<BaseContentType>) = HomeFragment().apply {
            arguments = Bundle().apply {
                putInt(ARGS_PROVIDER_ID, providerId)
                putParcelableArrayList(ARGS_CONTENT_LIST, mBaseContentTypeList)
            }
        }
    }

}
