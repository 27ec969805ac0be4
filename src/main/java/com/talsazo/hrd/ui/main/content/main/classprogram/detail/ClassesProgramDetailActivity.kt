/*
 * Shows the detail screen for one class program: it reads the program and optional learning-path
 * context from the launching intent, asks the presenter to load the data, then renders a header, a
 * tabbed list of upcoming and past sessions, and an optional schedule navigation bar. The flow
 * runs onCreate, then bindUI, then loadData, and the presenter answers through the view overrides,
 * chiefly setClassesProgramDetail. mDataManager and mDialogProgressCustom are assigned only in
 * setViewColor and setProgressDialog, and mClasses only in setClassesProgramDetail. Code that
 * reads any of these lateinit fields must therefore run after those calls.
 */
package com.talsazo.hrd.ui.main.content.main.classprogram.detail

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import com.talsazo.hrd.R
import com.talsazo.hrd.base.BaseFragmentPagerAdapter
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.custom.dialog.custom.DialogProgressCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseTagType
import com.talsazo.hrd.data.model.response.success.classes.Classes
import com.talsazo.hrd.data.model.response.success.material.SchedulePath
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ActivityClassprogramDetailBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setColorStrokeGradientDrawableExt
import com.talsazo.hrd.extension.setImageCircle
import com.talsazo.hrd.extension.setImageFitCenter
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.ui.main.content.main.classprogram.detail.type.ClassesProgramTypeListFragment
import com.talsazo.hrd.ui.main.relatematerial.RelatedMaterialActivity
import com.talsazo.hrd.util.ContentUtils
import com.talsazo.hrd.util.MaterialUtils
import com.talsazo.hrd.util.NetWorkUtils
import com.talsazo.hrd.util.TagUtils
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject
import timber.log.Timber

/**
 * Acts as the presenter's view and as the click target for content tags built by TagUtils.
 */
class ClassesProgramDetailActivity : BaseActivity<ActivityClassprogramDetailBinding>(), ClassesProgramDetailView, TagUtils.TagContentClick {

    /**
     * Intent extra keys shared by startActivity, which writes them, and getIntentExtras, which
     * reads them back.
     */
    companion object {

        const val EXTRAS_CLASSES_PROGRAM_ID = "EXTRAS_CLASSES_PROGRAM_ID"
        const val EXTRAS_LEARNING_PATH_ID = "EXTRAS_LEARNING_PATH_ID"
        const val EXTRAS_LEARNING_PATH_SECTION_ID = "EXTRAS_LEARNING_PATH_SECTION_ID"
        const val EXTRAS_IS_FROM_SCHEDULE = "EXTRAS_IS_FROM_SCHEDULE"
        const val EXTRAS_SCHEDULE_PATH_LIST = "EXTRAS_SCHEDULE_PATH_LIST"
        const val EXTRAS_LEARNINGPATH_TYPE = "EXTRAS_LEARNINGPATH_TYPE"

        /**
         * The defaults mean "not opened from a learning path": loadData only takes the
         * learning-path request when learningPathId is non-zero.
         */
        fun startActivity(
            activity: Activity, classesProgramId: Int, learningPathId: Int = 0,
            learningPathSectionId: Int = 0, learningPathType : Int = 0,
            isFromSchedule: Boolean = false, mSchedulePathList : ArrayList<SchedulePath> = arrayListOf()) {

            val intent = Intent(activity, ClassesProgramDetailActivity::class.java)
            intent.putExtra(EXTRAS_CLASSES_PROGRAM_ID, classesProgramId)
            intent.putExtra(EXTRAS_LEARNING_PATH_ID, learningPathId)
            intent.putExtra(EXTRAS_LEARNING_PATH_SECTION_ID, learningPathSectionId)
            intent.putExtra(EXTRAS_IS_FROM_SCHEDULE, isFromSchedule)
            intent.putExtra(EXTRAS_SCHEDULE_PATH_LIST, mSchedulePathList)
            intent.putExtra(EXTRAS_LEARNINGPATH_TYPE, learningPathType)
            activity.startActivity(intent)
        }
    }

    /**
     * Filled by activityComponent().inject in onCreate, so it cannot be used before that call.
     */
    @Inject
    lateinit var presenter: ClassesProgramDetailPresenter

    /**
     * Assigned only in setViewColor; header, tab colors, dictionary lookups and loadData all
     * depend on it.
     */
    private lateinit var mDataManager: DataManager
    private var classesProgramId = 0
    private var learningPathId = 0
    private var learningPathSectionId = 0
    private lateinit var mDialogProgressCustom: DialogProgressCustom
    /**
     * True while the description is shown in full; the See more button flips it.
     */
    private var expand : Boolean = false
    private lateinit var adapter: BaseFragmentPagerAdapter
    private lateinit var mClasses: Classes
    /**
     * Start and end of the event-type tag range handed to TagUtils; the start stays 0 and the end
     * becomes the list size.
     */
    private var tagStartPosition : Int = 0
    private var tagLastPosition : Int = 0
    /**
     * Set once by setSeemore so the pre-draw listener collapses the description only the first
     * time.
     */
    private var isSetSeemore : Boolean = false
    private var isFromSchedule = false
    private var mSchedulePathList : ArrayList<SchedulePath> = arrayListOf()
    private var learningPathType : Int = 0

    /**
     * Never filled here, so tag clicks pass an empty filter map.
     */
    private var filterData = HashMap<String, Any>()

    override fun getViewBinding(): ActivityClassprogramDetailBinding = ActivityClassprogramDetailBinding.inflate(layoutInflater)

    /**
     * Adds a tab only when its count is above zero, and passes the tab type to the fragment: 0 for
     * upcoming, 1 for past. For example, count_upcoming 3 and count_past 0 give a single tab
     * labelled with the dictionary word and "(3)". With both counts zero the pager gets no pages.
     */
    private fun setAdapter() {
        adapter = BaseFragmentPagerAdapter(supportFragmentManager)
        mClasses.apply {
            // A null count is treated as 0, so that tab is skipped.
            if ((count_upcoming ?: 0) > 0) {
                adapter.addFrag(
                    ClassesProgramTypeListFragment.newInstance(id, 0),
                        "%s (%d)".format(mDataManager.getDict("upcoming"), count_upcoming ?: 0)
                )
            }

            // The "Past" label is a fixed string, not a dictionary lookup like the upcoming label.
            if((count_past ?: 0) > 0) {
                adapter.addFrag(
                    ClassesProgramTypeListFragment.newInstance(id, 1),
                        "%s (%d)".format("Past", count_past ?: 0)
                )
            }
        }

        binding.vpItem.adapter = adapter
    }

    private fun setHeader() {
        binding.viewClassesProgramHeader.apply {
            //code
            if (mClasses.code?.isNotEmpty() == true) {
                tvId.visibility = View.VISIBLE
                tvId.text = "%s : %s".format(mDataManager.getDict("id"), mClasses.code)
                tvId.setTextColorExt(R.color.black)
                tvId.setColorStrokeGradientDrawableExt(2, R.color.black)
            } else {
                tvId.visibility = View.GONE
            }

            //image
            imgCover.setImageFitCenter(mClasses.image)

            //title
            tvName.text = mClasses.name ?: ""

            //category
            mClasses.category?.apply {
                // There is no else branch: without a category name, tvCategory keeps the
                // visibility set in its layout.
                name?.apply {
                    tvCategory.visibility = View.VISIBLE
                    tvCategory.text = "%s: %s".format(mDataManager.getDict("category"), this)
                }
            }

            //provider
            if(mDataManager.providerIsEnabled) {
                if(mClasses.provider != null) {
                    tvContentProvider.visibility = View.VISIBLE
                    imgContentProvider.visibility = View.VISIBLE
                    tvContentProvider.text = mClasses.provider?.name ?: ""
                    imgContentProvider.setImageCircle(mClasses.provider?.image)
                } else {
                    tvContentProvider.visibility = View.GONE
                    imgContentProvider.visibility = View.GONE
                }
            } else {
                tvContentProvider.visibility = View.GONE
                imgContentProvider.visibility = View.GONE
            }

            //clusterTag
            if (mDataManager.tagContentCluster) {
                if (mClasses.extra?.tag_content_cluster?.name?.isNotEmpty() == true) {
                    tvCluster.visibility = View.VISIBLE
                    tvCluster.text = "%s : %s".format(mDataManager.getDict("cluster"), mClasses.extra?.tag_content_cluster?.name ?: "")
                }
            }

            //schoolTag
            if (mDataManager.tagContentSchool) {
                if (mClasses.extra?.tag_content_school?.name?.isNotEmpty() == true) {
                    tvSchool.visibility = View.VISIBLE
                    tvSchool.text = "%s : %s".format(mDataManager.getDict("school"), mClasses.extra?.tag_content_school?.name ?: "")
                }
            }

            //desc
            tvDesc.getViewTreeObserver().addOnPreDrawListener {
                val layout = tvDesc.getLayout()
                if (layout != null) {
                    val lines = layout.lineCount
                    if (lines > 0) {
                        if (lines > 3 && !isSetSeemore) {
                            btnSeeMore.visibility = View.VISIBLE
                            setSeemore()
                        }

                    }
                }

                true
            }
            btnSeeMore.setTextColorExt(mDataManager.primaryColor)
            btnSeeMore.text = mDataManager.getDict("see_more")
            if (!mClasses.desc.isNullOrEmpty()) {
                tvDesc.text = mClasses.desc
                tvDescTitle.text = mDataManager.getDict("description")
                layoutDesc.visibility = View.VISIBLE
                // Toggles by animating maxLines over 100 ms, either to 1000, which in practice
                // means no limit, or back to 3, and swaps the button label to match.
                btnSeeMore.setOnClickListener {
                    if (!expand) {
                        expand = true
                        ObjectAnimator.ofInt(tvDesc, "maxLines", 1000)
                            .setDuration(100)
                            .start()
                        btnSeeMore.text = mDataManager.getDict("see_less")
                    } else {
                        expand = false
                        ObjectAnimator.ofInt(tvDesc, "maxLines", 3)
                            .setDuration(100)
                            .start()
                        btnSeeMore.text = mDataManager.getDict("see_more")
                    }
                }
            } else {
                layoutDesc.visibility = View.GONE
            }

            //tag
            if (mClasses.extra?.tag_event_type_list?.isNotEmpty() == true) {
                tvTag.text = "%s%s".format(mDataManager.getDict("tag_type"), ":")
                layoutTag.visibility = View.VISIBLE

                // The range covers the whole list, from 0 up to its size.
                tagLastPosition = mClasses.extra!!.tag_event_type_list!!.size
                TagUtils(this@ClassesProgramDetailActivity).createContentTypeTag(
                    layoutItemTag, mClasses.extra!!.tag_event_type_list!!,
                    tagStartPosition, tagLastPosition,
                    mDataManager
                )
            }

            if(mClasses.tag_list?.isNotEmpty() == true) {
                tvTag2.text = "%s:".format(mDataManager.getDict("tag"))
                layoutTag2.visibility = View.VISIBLE

                // Existing tag views are cleared first, so a second call does not add duplicates.
                layoutItemTag2.removeAllViews()
                TagUtils(this@ClassesProgramDetailActivity)
                    .createContentTag(layoutItemTag2, mClasses.tag_list, mDataManager, this@ClassesProgramDetailActivity)
            }
        }
    }

    /**
     * Tab colors come from color strings in DataManager; Color.parseColor throws if a string is
     * not a valid color.
     */
    private fun setViewpager() {
        binding.apply {
            tabLayout.setSelectedTabIndicatorColor(Color.parseColor(mDataManager.primaryColor))
            tabLayout.setTabTextColors(Color.parseColor(mDataManager.blackColor), Color.parseColor(mDataManager.primaryColor))
            tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
            // Linked before setAdapter runs; with the default auto-refresh, the tabs are rebuilt
            // when the adapter is attached afterwards.
            tabLayout.setupWithViewPager(vpItem)
            // Inside binding.apply, this refers to the binding, so the listener gets the binding
            // rather than the activity.
            tabLayout.addOnTabSelectedListener(ClassesProgramDetailActivitySetViewpagerClosure1x1(this))
            tabLayout.visibility = View.VISIBLE
            setAdapter()
        }
    }

    /**
     * Asks the presenter for color, progress dialog and toolbar setup; the matching view overrides
     * assign mDataManager and mDialogProgressCustom.
     */
    override fun bindUI() {
        presenter.setViewColor()
        presenter.setProgressDialog()
        presenter.setToolBar()
    }

    /**
     * getInt returns 0 for a missing key. When the int id is 0, the id is taken from a
     * "content_id" string extra instead, and toInt throws if that string is not numeric. Missing
     * extras leave every field at its default.
     */
    fun getIntentExtras() {
        intent.extras?.apply {
            classesProgramId = getInt(EXTRAS_CLASSES_PROGRAM_ID)
            if(classesProgramId == 0)
                classesProgramId = getString("content_id")?.toInt() ?: 0

            learningPathId = getInt(EXTRAS_LEARNING_PATH_ID)
            learningPathSectionId = getInt(EXTRAS_LEARNING_PATH_SECTION_ID)
            isFromSchedule = getBoolean(EXTRAS_IS_FROM_SCHEDULE)
            // A missing list becomes an empty list, so later code can search it without a null
            // check.
            mSchedulePathList = getParcelableArrayList(EXTRAS_SCHEDULE_PATH_LIST) ?: arrayListOf()
            learningPathType = getInt(EXTRAS_LEARNINGPATH_TYPE)
        }
    }

    override fun hideDialogProgress() {
        mDialogProgressCustom.dismissDialog()
    }

    override fun hideLoading() {
        binding.loadingView.showContent()
    }

    /**
     * Nothing is requested when the network check fails. A non-zero learningPathId selects the
     * learning-path request, which also sends the section and the type.
     */
    override fun loadData() {
        if (NetWorkUtils.isNetworkAvailable(this, true, mDataManager)) {
            if(learningPathId != 0)
                presenter.callLearningPathClassesProgramDetail(classesProgramId, learningPathId, learningPathSectionId, learningPathType)
            else
                presenter.callClassesProgramDetail(classesProgramId)
        }
    }

    /**
     * The order matters: injection before any presenter use, attachView before the presenter calls
     * back, extras read before loadData uses the ids, and bindUI (which sets mDataManager) before
     * loadData reads it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent().inject(this)
        presenter.attachView(this)
        getIntentExtras()
        bindUI()
        loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    /**
     * The toolbar home button goes back, but the super result is still returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home)
            onBackPressed()

        return super.onOptionsItemSelected(item)
    }

    /**
     * Opens related material for the clicked tag, scoped to this class id, with a null tag id
     * mapped to 0.
     */
    override fun onTagContentClicked(tagItem: BaseTagType.TagContent) {
        RelatedMaterialActivity.startActivity(this@ClassesProgramDetailActivity, tagItem.name, "tag",
            mClasses.id, false,
            filterData as HashMap<String, Any?>, tagItem.id ?: 0)
    }

    /**
     * Schedule navigation bar. It finds the schedule entry whose slot content code matches this
     * class, and uses its indexSlot as a 1-based position, or 0 when no entry matches. Next opens
     * list[position] and back opens list[position - 2]. For example, position 2 in a list of 5
     * shows "2 / 5", back opens index 0 and next opens index 2.
     */
    fun setBottomLayout() {
        binding.apply {
            if (isFromSchedule) {
                viewBottomClickSchedule.layoutBottomSchedule.visibility = View.VISIBLE
                val iconBack = viewBottomClickSchedule.iconBackSchedule
                val iconNext = viewBottomClickSchedule.iconNextSchedule
                ContentUtils.setLearningPathBottomColor(mDataManager, iconBack, iconNext)

                val item = mSchedulePathList.find {
                    it.slot?.content?.code == mClasses.code
                }
                val position = item?.indexSlot ?: 0
                viewBottomClickSchedule.tvNameBottomSchedule.text = "%d / %d".format(
                    position,
                    mSchedulePathList.size
                )
                // INVISIBLE rather than GONE keeps the button's space, so the counter stays where
                // it is. Back is hidden at the first position and next at the last.
                if (position <= 1) {
                    viewBottomClickSchedule.iconBackSchedule.visibility = View.INVISIBLE
                }
                if (position == mSchedulePathList.size) {
                    viewBottomClickSchedule.iconNextSchedule.visibility = View.INVISIBLE
                }

                viewBottomClickSchedule.iconNextSchedule.setOnClickListener {
                    val slot = mSchedulePathList[position].slot!!
                    MaterialUtils.startLearningPathScheduleMaterial(
                        this@ClassesProgramDetailActivity, slot,
                        mSchedulePathList[position].materialId, learningPathId, learningPathType,
                        mSchedulePathList, "NEXT_ANIM"
                    )
                }

                viewBottomClickSchedule.iconBackSchedule.setOnClickListener {
                    val slot = mSchedulePathList[position - 2].slot!!

                    MaterialUtils.startLearningPathScheduleMaterial(
                        this@ClassesProgramDetailActivity, slot,
                        mSchedulePathList[position - 2].materialId, learningPathId, learningPathType,
                        mSchedulePathList, "BACK_ANIM"
                    )
                }

            } else {
                viewBottomClickSchedule.layoutBottomSchedule.visibility = View.GONE
            }
        }
    }

    /**
     * mClasses must be stored first, because all three setup methods read it.
     */
    override fun setClassesProgramDetail(mClasses: Classes) {
        this.mClasses = mClasses
        setHeader()
        setViewpager()
        setBottomLayout()
    }

    override fun setProgressDialog() {
        mDialogProgressCustom = DialogProgressCustom(this)
    }

    /**
     * Called from the pre-draw listener. It collapses the description to 3 lines, resets the
     * label, and marks the collapse as done.
     */
    fun setSeemore () {
        isSetSeemore = true
        expand = false
        ObjectAnimator.ofInt(binding.viewClassesProgramHeader.tvDesc, "maxLines", 3)
            .setDuration(100)
            .start()
        binding.viewClassesProgramHeader.btnSeeMore.text = mDataManager.getDict("see_more")
    }

    override fun setToolBar() {
        binding.apply {
            setToolBarHome(toolBar, tvTitle, mDataManager.getDict("class_program_detail"), mDataManager)
        }
    }

    /**
     * The only place mDataManager is assigned.
     */
    override fun setViewColor(mDataManager: DataManager) {
        this.mDataManager = mDataManager
        binding.apply {
            toolBar.setBackgroundColorExt(mDataManager.headerBackgroundColor)
        }
    }

    override fun showDialogProgress() {
        mDialogProgressCustom.showDialog()
    }

    /**
     * Logs and toasts the message, then hands the error to ServiceResult for further handling.
     */
    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(this, error)
    }

    override fun showLoading() {
        binding.loadingView.showLoading()
    }

    /**
     * Non-success response codes are passed to ServiceResult along with the DataManager.
     */
    override fun showRequestNotSuccess(responseCode: Int) {
        ServiceResult.onAlertError(this, responseCode, mDataManager)
    }
}
