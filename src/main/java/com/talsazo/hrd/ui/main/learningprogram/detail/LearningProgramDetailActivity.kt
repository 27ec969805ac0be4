/*
 * Shows a learning program's detail screen: a toolbar, a header with the program's name, code and
 * image, and a tabbed pager with one tab per returned content type plus a final About tab. In
 * onCreate the activity is injected and attached to the presenter. It then reads the program id
 * from the intent, asks the presenter to colour the views and set the toolbar, and requests the
 * content type list if the network is available. mDataManager is set only in setViewColor, and
 * loadData, menu tinting and tab titles all read it, so bindUI must run before them. When the list
 * arrives, the adapter, pager and tabs are built in that order.
 */
package com.talsazo.hrd.ui.main.learningprogram.detail

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.Menu
import android.view.MenuItem
import com.talsazo.hrd.R
import com.talsazo.hrd.base.BaseFragmentPagerAdapter
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseContentType
import com.talsazo.hrd.data.model.response.success.learningprogram.LearningProgram
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ActivityContentProgramDetailBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setColorStrokeGradientDrawableExt
import com.talsazo.hrd.extension.setImageCenterCrop
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.ui.main.content.main.classes.list.classes.ClassesListFragment
import com.talsazo.hrd.ui.main.content.main.course.list.CourseListFragment
import com.talsazo.hrd.ui.main.content.main.exam.list.ExamListFragment
import com.talsazo.hrd.ui.main.content.main.learningmaterial.list.LearningMaterialListFragment
import com.talsazo.hrd.ui.main.content.main.learningpath.list.LearningPathListFragment
import com.talsazo.hrd.ui.main.content.main.live.list.LiveListFragment
import com.talsazo.hrd.ui.main.content.minor.survey.standalone.SurveyStandaloneFragment
import com.talsazo.hrd.ui.main.contentprovider.detail.about.AboutFragment
import com.talsazo.hrd.util.NetWorkUtils
import com.google.android.material.tabs.TabLayout
import timber.log.Timber
import javax.inject.Inject
import android.os.Bundle

class LearningProgramDetailActivity : BaseActivity<ActivityContentProgramDetailBinding>(), LearningProgramDetailView {

    /**
     * Stays 0 when the intent has no extras, and getInt also yields 0 when the key is absent.
     */
    var learningProgramId: Int = 0

    /**
     * lateinit, assigned only in setViewColor; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mDataManager: DataManager

    @Inject
    lateinit var presenter: LearningProgramDetailPresenter

    private lateinit var adapter: BaseFragmentPagerAdapter

    /**
     * Assigned only in setLearningProgramContentTypeList, so setAdapter must not run before that
     * callback.
     */
    private lateinit var mBaseContentTypeList: List<BaseContentType>

    override fun getViewBinding(): ActivityContentProgramDetailBinding {
        return ActivityContentProgramDetailBinding.inflate(layoutInflater)
    }

    override fun bindUI() {
        presenter.setViewColor()
        presenter.setToolBar()
    }

    fun getIntentExtras() {
        intent.extras?.let {
            learningProgramId = it.getInt(EXTRAS_LEARNING_PROGRAM_ID)
        }
    }

    override fun hideLoading() {
        binding.loadingView.showContent()
    }

    override fun loadData() {
        // Without a network no request is sent, the list callback never arrives, and the pager
        // stays empty.
        if (NetWorkUtils.isNetworkAvailable(this, true, mDataManager)) presenter.callLearningProgramContentTypeList(
            learningProgramId
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent().inject(this)
        // Attached before any presenter call below, and detached in onDestroy.
        presenter.attachView(this)

        // Must come before loadData so the request carries the real id rather than 0.
        getIntentExtras()
        bindUI()

        loadData()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_filter, menu)
        // Each icon is mutated before tinting so the filter affects only this menu's copy of the
        // drawable. Color.parseColor throws if headerTextColor is not a parseable colour string.
        for (i in 0 until menu.size()) {
            val drawable = menu.getItem(i).icon
            drawable?.mutate()
            drawable?.setColorFilter(Color.parseColor(mDataManager.headerTextColor), PorterDuff.Mode.SRC_ATOP)
        }
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home is handled as back, but the item is still passed to the superclass.
        if (item.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    fun setAdapter() {
        adapter = BaseFragmentPagerAdapter(supportFragmentManager)

        // Content types with a count of zero get no tab
        mBaseContentTypeList.filter {
            // Keeps items with an unknown (null) count or a nonzero count; counts [3, 0, null]
            // give tabs for the first and third items only.
            it.count == null || it.count != 0
        }.forEach {
            // Tabs follow list order, and codes not matched here get no tab. Each matched item
            // needs a non-null id, since id!! throws otherwise. The tab title is the dictionary
            // entry for the code.
            when (it.code) {
                "learning_content.learningcontent" -> adapter.addFrag(
                    LearningMaterialListFragment.newInstance(
                        learningProgramId,
                        it.id!!,
                        "contentprogram"
                    ), mDataManager.getDict(it.code)
                )

                "exam.exam" -> adapter.addFrag(
                    ExamListFragment.newInstance(
                        learningProgramId,
                        it.id!!,
                        "contentprogram"
                    ), mDataManager.getDict(it.code)
                )

                "event.event" -> adapter.addFrag(
                    ClassesListFragment.newInstance(
                        learningProgramId,
                        it.id!!,
                        "contentprogram"
                    ),
                    mDataManager.getDict(it.code)
                )

                "live.live" -> adapter.addFrag(
                    LiveListFragment.newInstance(
                        learningProgramId,
                        it.id!!,
                        "contentprogram"
                    ), mDataManager.getDict(it.code)
                )

                "course.course" -> adapter.addFrag(
                    CourseListFragment.newInstance(
                        learningProgramId,
                        it.id!!,
                        "contentprogram"
                    ), mDataManager.getDict(it.code)
                )

                "survey.survey" -> adapter.addFrag(
                    SurveyStandaloneFragment.newInstance(
                        learningProgramId,
                        it.id!!, "contentprogram"
                    ), mDataManager.getDict(it.code)
                )

                "learning_path.learningpath" -> adapter.addFrag(
                    LearningPathListFragment.newInstance(
                        learningProgramId,
                        it.id!!,
                        "contentprogram", isShowToolbar = true, isShowTotal = true
                    ), mDataManager.getDict(it.code)
                )
            }
        }
        // About is added unconditionally and last, so the pager has at least one page even when
        // every content type is filtered out.
        adapter.addFrag(AboutFragment.newInstance(learningProgramId, "contentprogram"), mDataManager.getDict("about"))
    }

    override fun setLearningProgramContentTypeList(mBaseContentTypeList: List<BaseContentType>) {
        this.mBaseContentTypeList = mBaseContentTypeList
        // Adapter, then pager, then tabs: setupWithViewPager builds tabs from the pager's adapter,
        // so the adapter must be attached first.
        setAdapter()
        setViewPager()
        setTabLayout()
    }

    override fun setLearningProgramDetail(mLearningProgram: LearningProgram) {
        binding.tvContentProgram.text = mLearningProgram.name
        // With a dictionary value "ID" and code "LP01" this shows "ID : LP01"; a null code leaves
        // "ID : ".
        binding.tvId.text = String.format("%s : %s", mDataManager.getDict("learning_program_id"), mLearningProgram.code ?: "")
        binding.imgProfile.setImageCenterCrop(mLearningProgram.image)
    }

    fun setTabLayout() {
        // Requires vpItem to already have its adapter, which setViewPager sets just before.
        binding.tabLayout.setupWithViewPager(binding.vpItem)
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                // Keeps the pager in step with the tab the user picks.
                binding.vpItem.currentItem = tab.position
            }
        })
    }

    override fun setToolBar() {
        // The title is left blank; only the toolbar and its styling come from the base class.
        setToolBarHome(
            binding.viewToolbar.toolBar,
            binding.viewToolbar.tvTitle,
            "",
            mDataManager
        )
    }

    /**
     * Receives the DataManager used by the rest of the activity; every colour below goes through
     * Color.parseColor or the colour extensions.
     */
    override fun setViewColor(mDataManager: DataManager) {
        this.mDataManager = mDataManager

        binding.viewToolbar.toolBar.setBackgroundColorExt(mDataManager.headerBackgroundColor)

        binding.tabLayout.setSelectedTabIndicatorColor(Color.parseColor(mDataManager.primaryColor))
        // Unselected tab text uses blackColor and selected text uses primaryColor, matching the
        // indicator.
        binding.tabLayout.setTabTextColors(
            Color.parseColor(mDataManager.blackColor),
            Color.parseColor(mDataManager.primaryColor)
        )
        binding.tvId.setTextColorExt(mDataManager.contentProgramColor)
        // Draws a stroked outline in the content program colour around the id label.
        binding.tvId.setColorStrokeGradientDrawableExt(
            2,
            mDataManager.contentProgramColor
        )
    }

    fun setViewPager() {
        binding.vpItem.adapter = adapter
    }

    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        toast(error.message.toString())
        // The message is logged and toasted before the shared handler processes the throwable.
        ServiceResult.onThrowableException(this, error)
    }

    override fun showLoading() {
        binding.loadingView.showLoading()
    }

    override fun showRequestNotSuccess(responseCode: Int) {
        // Non-success response codes are handed to the shared alert handler along with the
        // DataManager.
        ServiceResult.onAlertError(this, responseCode, mDataManager)
    }

    companion object {
        /**
         * Same key is written by startActivity and read by getIntentExtras.
         */
        val EXTRAS_LEARNING_PROGRAM_ID = "EXTRAS_LEARNING_PROGRAM_ID"

        fun startActivity(
            activity: Activity,
            learningProgramId: Int
        ) {
            // The only place shown that builds this activity's intent, carrying just the program
            // id.
            val intent = Intent(activity, LearningProgramDetailActivity::class.java).apply {
                putExtra(EXTRAS_LEARNING_PROGRAM_ID, learningProgramId)
            }
            activity.startActivity(intent)
        }
    }
}
