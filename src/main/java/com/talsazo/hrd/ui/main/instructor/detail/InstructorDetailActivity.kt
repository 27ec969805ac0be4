/*
 * Shows one instructor's header (photo, name, position) above a tab pager with one tab for each of
 * that instructor's content types. onCreate injects and attaches the presenter, reads the
 * instructor id from the intent, has the presenter apply colours and the toolbar, then asks it to
 * load the profile. The presenter answers through the InstructorDetailView callbacks below;
 * setInstructorDetail builds the adapter, then the pager, then the tabs. setViewColor(DataManager)
 * is the only place here that assigns mDataManager, so it must run before anything reads that
 * field.
 */
package com.talsazo.hrd.ui.main.instructor.detail

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import com.talsazo.hrd.base.BaseFragmentPagerAdapter
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.custom.dialog.custom.DialogProgressCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseContentType
import com.talsazo.hrd.data.model.response.success.instructor.InstructorProfile
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ActivityInstructorDetailBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setImageCircleTransition
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.ui.main.content.main.activity.list.ActivityListFragment
import com.talsazo.hrd.ui.main.content.main.classes.list.classes.ClassesListFragment
import com.talsazo.hrd.ui.main.content.main.course.list.CourseListFragment
import com.talsazo.hrd.ui.main.content.main.exam.list.ExamListFragment
import com.talsazo.hrd.ui.main.content.main.learningmaterial.list.LearningMaterialListFragment
import com.talsazo.hrd.ui.main.content.main.learningpath.list.LearningPathListFragment
import com.talsazo.hrd.ui.main.content.main.live.list.LiveListFragment
import com.talsazo.hrd.ui.main.content.minor.survey.standalone.SurveyStandaloneFragment
import com.talsazo.hrd.ui.main.instructor.profile.InstructorProfileActivity
import com.talsazo.hrd.util.NetWorkUtils
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject
import timber.log.Timber

class InstructorDetailActivity : BaseActivity<ActivityInstructorDetailBinding>(),
    InstructorDetailView {

    companion object {
        const val EXTRAS_INSTRUCTOR = "EXTRAS_INSTRUCTOR"

        /**
         * Puts the id under EXTRAS_INSTRUCTOR as an Int; getIntentExtras reads it back with getInt
         * under the same key.
         */
        fun startActivity(activity: Activity, instructorId: Int) {
            Intent(activity, InstructorDetailActivity::class.java).apply {
                putExtra(EXTRAS_INSTRUCTOR, instructorId)
            }.also {
                activity.startActivity(it)
            }
        }
    }

    /**
     * Stays 0 when the intent has no extras, and Bundle.getInt also returns 0 when the key is
     * absent.
     */
    private var instructorId: Int = 0
    /**
     * lateinit and set only in setViewColor(DataManager); reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mDataManager: DataManager

    private var mDialogProgressCustom: DialogProgressCustom? = null

    @Inject
    lateinit var presenter: InstructorDetailPresenter

    lateinit var adapter: BaseFragmentPagerAdapter
    /**
     * Assigned in setInstructorDetail just before setAdapter reads it.
     */
    private lateinit var mBaseContentTypeList: List<BaseContentType>

    override fun getViewBinding(): ActivityInstructorDetailBinding {
        return ActivityInstructorDetailBinding.inflate(layoutInflater)
    }

    /**
     * Builds one pager page per kept content type, choosing the fragment by the type's code and
     * taking the tab title from mDataManager.getDict(code). Every fragment gets the instructor id,
     * the type id and the "instructor" string.
     */
    fun setAdapter(){
        adapter = BaseFragmentPagerAdapter(supportFragmentManager)
        // Skip content types that report zero items
        val newList : MutableList<BaseContentType> =mutableListOf()
        mBaseContentTypeList.forEach {
            // A null count is kept and only an exact 0 is dropped; counts [3, null, 0] keep the
            // first two entries.
            if(it.count == null || it.count != 0){
                newList.add(it)
            }
        }
        // Stays true only when no entries survive the filter, so the empty layout appears only for
        // an empty newList.
        var displayIdle : Boolean = true
        newList.forEach { baseContentType ->
            when (baseContentType.code) {
                "course.course" -> {
                    adapter.addFrag(
                        CourseListFragment.newInstance(
                            instructorId,
                            baseContentType.id,
                            "instructor"
                        ), mDataManager.getDict(baseContentType.code)
                    )
                }
                "survey.survey" -> {
                    adapter.addFrag(
                        SurveyStandaloneFragment.newInstance(
                            instructorId,
                            baseContentType.id,
                            "instructor"
                        ), mDataManager.getDict(baseContentType.code)
                    )
                }
                "learning_content.learningcontent" -> {
                    adapter.addFrag(
                        LearningMaterialListFragment.newInstance(
                            instructorId,
                            baseContentType.id,
                            "instructor"
                        ), mDataManager.getDict(baseContentType.code)
                    )
                }
                "event.event" -> {
                    adapter.addFrag(
                        ClassesListFragment.newInstance(
                            instructorId,
                            baseContentType.id,
                            "instructor"
                        ), mDataManager.getDict(baseContentType.code)
                    )
                }
                "exam.exam" -> {
                    adapter.addFrag(
                        ExamListFragment.newInstance(
                            instructorId,
                            baseContentType.id,
                            "instructor"
                        ), mDataManager.getDict(baseContentType.code)
                    )
                }

                "live.live" -> {
                    adapter.addFrag(
                        LiveListFragment.newInstance(
                            instructorId,
                            baseContentType.id,
                            "instructor"
                        ), mDataManager.getDict(baseContentType.code)
                    )
                }

                "activity.activity" -> {
                    adapter.addFrag(
                        ActivityListFragment.newInstance(
                            instructorId,
                            baseContentType.id,
                            "instructor"
                        ), mDataManager.getDict(baseContentType.code)
                    )
                }
                "learning_path.learningpath" -> {
                    // This is the one branch that passes two extra false arguments to its
                    // fragment's newInstance.
                    adapter.addFrag(
                        LearningPathListFragment.newInstance(
                            instructorId,
                            baseContentType.id,
                            "instructor", false ,false
                        ), mDataManager.getDict(baseContentType.code)
                    )
                }


            }
            // Runs for every kept entry, including a code that matches no branch and adds no page.
            displayIdle = false
        }
        // Show the empty state when there is nothing to list
        if(displayIdle){
            binding.layoutNoResults.visibility = View.VISIBLE
        }
    }

    /**
     * setViewColor comes before setToolBar because setToolBar reads mDataManager.
     */
    override fun bindUI() {
        presenter.setViewColor()
        presenter.setToolBar()
        setListener()
    }

    fun getIntentExtras() {
        // With null extras instructorId keeps its default of 0.
        intent.extras?.let { bundle ->
            instructorId = bundle.getInt(EXTRAS_INSTRUCTOR)
        }
    }

    override fun hideLoading() {
        // Safe call because the dialog field is nullable; onCreate creates it before loadData can
        // trigger showLoading.
        mDialogProgressCustom?.dismissDialog()
    }

    override fun loadData() {
        // When this check fails no request is made, so setInstructorDetail never runs and no tabs
        // are built.
        if (NetWorkUtils.isNetworkAvailable(this, true, mDataManager)) {
            presenter.callInstructorProfile(instructorId)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Called after super.onBackPressed so the activity finishes through its transition.
        supportFinishAfterTransition()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before attachView because presenter is a lateinit injected field.
        activityComponent().inject(this)
        presenter.attachView(this)

        // Created before loadData so that a loading callback during the first request has a dialog
        // to show.
        mDialogProgressCustom = DialogProgressCustom(this)
        supportPostponeEnterTransition()

        // The id has to be read before loadData passes it to callInstructorProfile.
        getIntentExtras()
        bindUI()
        loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Finishes through the transition, then still falls through to super.
                supportFinishAfterTransition()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The content list is stored first because setAdapter reads the field. Then adapter, pager and
     * tabs are set up in that order, since each step uses the one before it.
     */
    override fun setInstructorDetail(mInstructorProfile : InstructorProfile ,  mBaseContentTypeList: List<BaseContentType>) {
        binding.run {

            // Qualified because the parameter has the same name as the field.
            this@InstructorDetailActivity.mBaseContentTypeList = mBaseContentTypeList

            imgInstructor.setImageCircleTransition(
                mInstructorProfile.image,
                this@InstructorDetailActivity
            )
            tvName.text = mInstructorProfile.name
            tvPosition.text = mInstructorProfile.position

            setAdapter()
            setViewPager()
            setTabLayout()
        }
    }

    fun setListener() {
        binding.btnSeeProfile.setOnClickListener {
            // Opens the full profile screen for the same instructor id.
            InstructorProfileActivity.startActivity(this, instructorId)
        }
    }

    fun setTabLayout(){
        binding.run{
            // Creates one tab per pager page, labelled with the adapter's page titles.
            tabLayout.setupWithViewPager(vpInstructor)
            tabLayout.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener{
                override fun onTabReselected(tab: TabLayout.Tab?) {

                }

                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Moves the pager to the page at the selected tab's index.
                    vpInstructor.currentItem = tab.position
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {

                }

            })
        }
    }

    override fun setToolBar() {
        val toolBar = binding.toolBar
        // The title text is passed through exactly as written.
        setToolBarHome(toolBar,binding.tvTitle, "Intructor", mDataManager)

        // The empty-state message comes from the dictionary key "no_results_suggest".
        binding.viewNoResult.tvNoContent.text = mDataManager.getDict("no_results_suggest")
    }

    override fun setViewColor(mDataManager: DataManager) {
        binding.run {
            // Stores the manager that setToolBar, loadData and setAdapter later read.
            this@InstructorDetailActivity.mDataManager = mDataManager
            toolBar.setBackgroundColorExt(mDataManager.headerBackgroundColor)
            tvName.setTextColorExt(mDataManager.blackColor)
            tvPosition.setTextColorExt(mDataManager.blackColor)
            tvSeeProfile.setTextColorExt(mDataManager.primaryColor)
            // Color.parseColor throws IllegalArgumentException if the stored colour string cannot
            // be parsed.
            iconSeeProfile.setColorFilter(Color.parseColor(mDataManager.primaryColor))
            tabLayout.setSelectedTabIndicatorColor(Color.parseColor(mDataManager.primaryColor))
            // First colour is for unselected tab text, second for the selected tab.
            tabLayout.setTabTextColors(Color.parseColor(mDataManager.blackColor),Color.parseColor(mDataManager.primaryColor))
        }
    }

    fun setViewPager() {
        binding.vpInstructor.setAdapter(adapter)
    }

    override fun showError(error: Throwable) {
        // A null message is logged and shown as the text "null", because toString on a null value
        // returns that string.
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(this,error)
    }

    override fun showLoading() {
        mDialogProgressCustom?.showDialog()
    }

    override fun showRequestNotSuccess(responseCode: Int) {
        // Reads the presenter's mDataManager, not this activity's field.
        ServiceResult.onAlertError(this, responseCode, presenter.mDataManager)
    }

}
