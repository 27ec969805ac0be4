/*
 * Lists the survey slots passed in the fragment arguments in a RecyclerView. onCreate injects the
 * presenter and attaches this view. onViewCreated reads the arguments and then builds the UI.
 * During that build the presenter calls back setViewColor, which stores the DataManager that the
 * adapter and error handling need later. The click callbacks do nothing.
 */
package com.talsazo.hrd.ui.main.content.minor.survey.list

import timber.log.Timber

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.talsazo.hrd.base.mvp.BaseFragment
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.classes.Classes
import com.talsazo.hrd.data.model.response.success.course.Course
import com.talsazo.hrd.data.model.response.success.learningpath.LearningPath
import com.talsazo.hrd.data.model.response.success.onboard.Onboard
import com.talsazo.hrd.data.model.response.success.survey.SurveySlot
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ViewRecyclerviewBinding
import com.talsazo.hrd.ui.main.content.minor.survey.list.viewholder.SurveyListItemViewHolder

import javax.inject.Inject

class SurveyListFragment : BaseFragment<ViewRecyclerviewBinding>(),
        SurveyListView,
        SurveyListItemViewHolder.ClickListener{

    lateinit var adapter: SurveyListAdapter

    @Inject
    lateinit var presenter: SurveyListPresenter

    private lateinit var mDataManager: DataManager

    private var mClasses: Classes? = null
    private var mCourse: Course? = null
    private var mOnboard: Onboard? = null
    private var mLearningPath: LearningPath? = null

    /**
     * Filled only by getArgs from ARGS_SURVEY_SLOT and handed to the adapter as the same list
     * object.
     */
    private lateinit var surveySlot: ArrayList<SurveySlot>

    private var type: Int = 0

    private var contentType = ""
    private var learningPathType = 0

    private var onboardId = 0
    private var onboardSectionId = 0

    private var learningPathId = 0
    private var learningPathSectionId = 0

    companion object {
        const val ARGS_SURVEY_SLOT = "ARGS_SURVEY_SLOT"
        const val ARGS_TYPE = "ARGS_TYPE"

        const val ARGS_CLASSES = "ARGS_CLASSES"
        const val ARGS_COURSE = "ARGS_COURSE"
        const val ARGS_ONBOARD = "ARGS_ONBOARD"
        const val ARGS_LEARNINGPATH = "ARGS_LEARNINGPATH"

        const val ARGS_ONBOARD_ID = "ARGS_ONBOARD_ID"
        const val ARGS_ONBOARD_SECTION_ID = "ARGS_ONBOARD_SECTION_ID"
        const val ARGS_LEARNINGPATH_ID = "ARGS_LEARNINGPATH_ID"
        const val ARGS_LEARNINGPATH_SECTION_ID = "ARGS_LEARNINGPATH_SECTION_ID"

        const val ARGS_CONTENT_TYPE = "ARGS_CONTENT_TYPE"
        const val ARGS_LEARNINGPATH_TYPE = "ARGS_LEARNINGPATH_TYPE"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentComponent().inject(this)
        presenter.attachView(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must come before bindUI, since setAdapter reads surveySlot and type.
        getArgs()

        bindUI()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with attachView in onCreate.
        presenter.detachView()
    }
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewRecyclerviewBinding {
        return ViewRecyclerviewBinding.inflate(inflater, container, false)
    }
    override fun loadData() {
    }

    override fun bindUI() {
        // Must come before setAdapter. The presenter calls setViewColor on this view at once, and
        // that is the only place mDataManager is set. Without it, the lateinit read in setAdapter
        // throws.
        presenter.setViewColor()
        setAdapter()
        setRecyclerView()
    }

    fun setAdapter() {
        adapter.setAdapter(hostActivity, mDataManager, surveySlot, type)
        adapter.setClickListener(this)
        // Any value other than 2 makes the adapter show every slot.
        adapter.setSize(999)
    }

    fun setRecyclerView() {
        binding.rvItem.layoutManager = LinearLayoutManager(hostActivity)
        binding.rvItem.adapter = adapter
    }

    /**
     * Picks one source in order: Classes, then Course, then Onboard, and otherwise LearningPath,
     * which may itself be absent and stored as null. Only the Course branch reads the ids and
     * content type. ARGS_LEARNINGPATH_TYPE is read in every case. A missing survey list throws at
     * the !!, and so does a missing content type in the Course branch. With no arguments at all
     * nothing is set, and setAdapter then fails on the lateinit surveySlot.
     */
    fun getArgs(){
        arguments?.let {
            this.surveySlot = it.getParcelableArrayList(ARGS_SURVEY_SLOT)!!
            this.type = it.getInt(ARGS_TYPE)
            if (it.getParcelable<Classes>(ARGS_CLASSES) != null){
                this.mClasses = it.getParcelable(ARGS_CLASSES)
            }else if(it.getParcelable<Course>(ARGS_COURSE) != null){
                this.mCourse = it.getParcelable(ARGS_COURSE)
                this.onboardId = it.getInt(ARGS_ONBOARD_ID)
                this.onboardSectionId = it.getInt(ARGS_ONBOARD_SECTION_ID)
                this.learningPathId = it.getInt(ARGS_LEARNINGPATH_ID)
                this.learningPathSectionId = it.getInt(ARGS_LEARNINGPATH_SECTION_ID)
                this.contentType = it.getString(ARGS_CONTENT_TYPE)!!
            }else if(it.getParcelable<Onboard>(ARGS_ONBOARD) != null){
                this.mOnboard = it.getParcelable(ARGS_ONBOARD)
            }else{
                this.mLearningPath = it.getParcelable(ARGS_LEARNINGPATH)
            }
            this.learningPathType = it.getInt(ARGS_LEARNINGPATH_TYPE)
        }
    }

    /**
     * Only stores the DataManager the presenter passes in; no colour is applied here.
     */
    override fun setViewColor(mDataManager: DataManager) {
        this.mDataManager = mDataManager
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun showError(error: Throwable) {
        // Logs and toasts the message, then hands the error to ServiceResult.
        Timber.e("${error.message}")
        toast("${error.message}")
        ServiceResult.onThrowableException(hostActivity, error)
    }

    override fun showRequestNotSuccess(responseCode: Int) {
        // Needs mDataManager, so it only works after bindUI has run setViewColor.
        ServiceResult.onAlertError(hostActivity, responseCode, mDataManager)
    }

    override fun onSurveyItemClicked(mSurveySlot: SurveySlot) {
        // Click Item
    }

    override fun onSurveyIconClicked(mSurveySlot: SurveySlot) {
        // Click Icon
    }
}
