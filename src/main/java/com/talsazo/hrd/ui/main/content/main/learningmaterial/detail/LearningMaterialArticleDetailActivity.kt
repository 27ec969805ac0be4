/*
 * Shows the detail screen for one article-type learning material. Each companion launcher opens it
 * for result with request code 999 and fills a different set of context extras: course, class,
 * onboard, learning-path schedule or playlist. On creation the extras are read, an identification
 * step runs only for plain course slots, and finishIdentification then calls loadData, which picks
 * one presenter endpoint from whichever IDs are non-zero. setArticleDetail takes the loaded
 * article and either redirects to an enroll form, auto-enrolls and relaunches, or calls bindUI,
 * which sends progress stamps and builds the list through setAdapter. Many handlers read the
 * context IDs and the lateinit mLearningMaterial, so they only work once the first load has set
 * it.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.talsazo.hrd.R
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.custom.dialog.custom.DialogConfirmCustom
import com.talsazo.hrd.custom.dialog.custom.DialogErrorMessageCustom
import com.talsazo.hrd.custom.dialog.custom.DialogNewAlertCustom2
import com.talsazo.hrd.custom.dialog.custom.DialogProgressCustom
import com.talsazo.hrd.custom.dialog.custom.DialogReviewNewCustom
import com.talsazo.hrd.custom.dialog.custom.DialogTextSizeCustom
import com.talsazo.hrd.custom.dialog.custom.DialogWaitingCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseProgress
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.base.ContentTypeLite
import com.talsazo.hrd.data.model.response.success.criteria.Criteria
import com.talsazo.hrd.data.model.response.success.identification.IdentifyStatus
import com.talsazo.hrd.data.model.response.success.learningmaterial.LearningMaterial
import com.talsazo.hrd.data.model.response.success.material.Material
import com.talsazo.hrd.data.model.response.success.material.SchedulePath
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ActivityLearningMaterialArticleDetailBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setImageCenterCrop
import com.talsazo.hrd.ui.main.MainActivity
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.viewholder.EnrollViewHolder
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.viewholder.LearningMaterialEnrollFragment
import com.talsazo.hrd.ui.main.content.main.learningmaterial.list.LearningMaterialListFragment
import com.talsazo.hrd.ui.main.content.main.learningmaterial.viewholder.TagMaterialViewHolder
import com.talsazo.hrd.ui.main.content.minor.approveflow.ApproveFlowActivity
import com.talsazo.hrd.ui.main.content.minor.form.enroll.EnrollFormActivity
import com.talsazo.hrd.ui.main.content.minor.identification.IdentificationHelper
import com.talsazo.hrd.ui.main.content.minor.playlist.addtoplaylist.SelectPlaylistActivity
import com.talsazo.hrd.ui.main.content.minor.playlist.tabbar.PlaylistTabBar
import com.talsazo.hrd.ui.main.content.minor.prerequisite.PrerequisiteActivity
import com.talsazo.hrd.ui.main.content.minor.schedule.ScheduleClickListener
import com.talsazo.hrd.ui.main.relatematerial.RelatedMaterialActivity
import com.talsazo.hrd.util.ContentUtils
import com.talsazo.hrd.util.DisplayUtils
import com.talsazo.hrd.util.EnrollCase
import com.talsazo.hrd.util.LearningPlaylistUtils
import com.talsazo.hrd.util.ListenerUtils
import com.talsazo.hrd.util.MaterialUtils
import com.talsazo.hrd.util.NetWorkUtils
import com.talsazo.hrd.util.TagUtils
import timber.log.Timber

/**
 * The activity is its own listener for adapter rows, dialogs, tags, schedule navigation, the
 * identification helper and the playlist utilities. Callbacks from all of them land in the methods
 * below and act on the same fields.
 */
class LearningMaterialArticleDetailActivity:BaseActivity<ActivityLearningMaterialArticleDetailBinding>(),
    LearningMaterialArticleView,
    TagUtils.TagClickListener,
    ListenerUtils.MultiContentListener,
    DialogConfirmCustom.ClickListener,
    DialogReviewNewCustom.ClickListener,
    LearningMaterialEnrollFragment.ReviewListener,
    TagMaterialViewHolder.ClickListener,
    EnrollViewHolder.Clicklistener,
    DialogTextSizeCustom.ClickListener,
    LearningMaterialListFragment.FragmentBackListener,
    ScheduleClickListener,
    IdentificationHelper.Listener,
    LearningPlaylistUtils.AddContentToPlaylist,
    DialogNewAlertCustom2.ClickListener{

    /**
     * Every launcher uses request code 999, which onActivityResult here also handles. A screen
     * started this way that returns RESULT_OK makes this one reload.
     */
    companion object{
        const val EXTRAS_MATERIAL_ID ="EXTRAS_MATERIAL_ID"
        const val EXTRAS_LEARNINGPATH_ID ="EXTRAS_LEARNINGPATH_ID"
        const val EXTRAS_LEARNINGPATH_SECTION_ID ="EXTRAS_LEARNINGPATH_SECTION_ID"
        const val EXTRAS_LEARNINGPATH_TYPE ="EXTRAS_LEARNINGPATH_TYPE"
        const val EXTRAS_IS_FROM_SCHEDULE ="EXTRAS_IS_FROM_SCHEDULE"
        const val EXTRAS_SCHEDULE_PATH_LIST ="EXTRAS_SCHEDULE_PATH_LIST"
        const val EXTRAS_COURSE_ID = "EXTRAS_COURSE_ID"
        const val EXTRAS_CLASS_ID = "EXTRAS_CLASS_ID"
        const val EXTRAS_COURSE_SECTION_ID = "EXTRAS_COURSE_SECTION_ID"
        const val EXTRAS_SLOT_ID = "EXTRAS_SLOT_ID"
        const val EXTRAS_ONBOARD_ID = "EXTRAS_ONBOARD_ID"
        const val EXTRAS_ONBOARD_SECTION_ID = "EXTRAS_ONBOARD_SECTION_ID"
        /**
         * Read into isSectionComplete. When it is true, a finished course slot stamp shows the
         * congratulation popup.
         */
        const val EXTRAS_CHECK_SECTION_COMEPLETE = "EXTRAS_CHECK_SECTION_COMEPLETE"
        const val EXTRAS_PLAYLIST_ID = "EXTRAS_PLAYLIST_ID"
        const val EXTRAS_PLAYLIST_CONTENT_ID = "EXTRAS_PLAYLIST_CONTENT_ID"

        const val STATE_SLOT_ID = "STATE_SLOT_ID"
        /**
         * Key under which onSaveInstanceState keeps learningMaterialId across recreation.
         */
        const val STATE_MATERIAL_ID = "STATE_MATERIAL_ID"

        /**
         * Opens with only a material id. When a fragment is given, the request goes through it, so
         * that fragment's onActivityResult receives the 999 result instead of the activity's.
         */
        fun startActivity(activity: Activity, learningMaterialId: Int, fragment: Fragment? = null) {
            val intent = Intent(activity, LearningMaterialArticleDetailActivity::class.java)
            intent.putExtra(EXTRAS_MATERIAL_ID, learningMaterialId)
            if(fragment != null){
                fragment.startActivityForResult(intent, 999)
            }else{
                activity.startActivityForResult(intent, 999)
            }
        }

        /**
         * Learning-path launch. schedulePathList travels as a parcelable list extra and drives the
         * back/next bar in setAdapter when isFromSchedule is true.
         */
        fun startActivity(activity: Activity, learningMaterialId: Int, learningPathId:Int, learningPathSectionId:Int,
                          learningPathType:Int,
                          isFromSchedule:Boolean, schedulePathList: ArrayList<SchedulePath> = ArrayList()) {
            val intent = Intent(activity, LearningMaterialArticleDetailActivity::class.java)
            intent.putExtra(EXTRAS_MATERIAL_ID, learningMaterialId)
            intent.putExtra(EXTRAS_LEARNINGPATH_ID, learningPathId)
            intent.putExtra(EXTRAS_LEARNINGPATH_SECTION_ID, learningPathSectionId)
            intent.putExtra(EXTRAS_IS_FROM_SCHEDULE, isFromSchedule)
            intent.putExtra(EXTRAS_SCHEDULE_PATH_LIST, schedulePathList)
            intent.putExtra(EXTRAS_LEARNINGPATH_TYPE, learningPathType)
            activity.startActivityForResult(intent, 999)
        }

        /**
         * Class-slot launch. With the default learning-path IDs of 0, loadData selects
         * callClassArticleDetail. A non-zero learningPathId selects callArticleClassLearningPath
         * instead.
         */
        fun startActivity(activity: Activity, learningMaterialId: Int,
                          classId:Int, slotId:Int
                          , learningPathId:Int = 0, learningPathSectionId:Int = 0) {
            val intent = Intent(activity, LearningMaterialArticleDetailActivity::class.java)
            intent.putExtra(EXTRAS_MATERIAL_ID, learningMaterialId)
            intent.putExtra(EXTRAS_CLASS_ID, classId)
            intent.putExtra(EXTRAS_SLOT_ID, slotId)
            intent.putExtra(EXTRAS_LEARNINGPATH_ID, learningPathId)
            intent.putExtra(EXTRAS_LEARNINGPATH_SECTION_ID, learningPathSectionId)
            activity.startActivityForResult(intent, 999)
        }

        /**
         * Fills every context ID. If courseId, courseSectionId and slotId are non-zero while
         * onboardId and learningPathId are 0, setAndStartIdentification runs the identification
         * helper before loading.
         */
        fun startActivityWithIdentify(activity: Activity, learningMaterialId: Int,
                                      courseId:Int,courseSectionId:Int, slotId:Int,onboardId:Int,
                                      onboardSectionId:Int, learningPathId:Int,learningPathSectionId:Int,
                                      learningPathType:Int,
                                      isSectionComplete:Boolean = false) {
            val intent = Intent(activity, LearningMaterialArticleDetailActivity::class.java)
            intent.putExtra(EXTRAS_MATERIAL_ID, learningMaterialId)
            intent.putExtra(EXTRAS_COURSE_ID, courseId)
            intent.putExtra(EXTRAS_COURSE_SECTION_ID, courseSectionId)
            intent.putExtra(EXTRAS_SLOT_ID, slotId)
            intent.putExtra(EXTRAS_ONBOARD_ID, onboardId)
            intent.putExtra(EXTRAS_ONBOARD_SECTION_ID, onboardSectionId)
            intent.putExtra(EXTRAS_LEARNINGPATH_ID, learningPathId)
            intent.putExtra(EXTRAS_LEARNINGPATH_SECTION_ID, learningPathSectionId)
            intent.putExtra(EXTRAS_LEARNINGPATH_TYPE, learningPathType)
            intent.putExtra(EXTRAS_CHECK_SECTION_COMEPLETE, isSectionComplete)
            activity.startActivityForResult(intent, 999)
        }

        /**
         * Right after the launch, the calling activity's own result is set to RESULT_OK. That
         * caller reports it if it is finished later.
         */
        fun startActivityInPlaylist(activity: Activity, learningMaterialId: Int, playlistId: Int, playlistContentId: Int) {
            val intent = Intent(activity, LearningMaterialArticleDetailActivity::class.java)
            intent.putExtra(EXTRAS_MATERIAL_ID, learningMaterialId)
            intent.putExtra(EXTRAS_PLAYLIST_ID, playlistId)
            intent.putExtra(EXTRAS_PLAYLIST_CONTENT_ID, playlistContentId)
            activity.startActivityForResult(intent, 999)
            activity.setResult(Activity.RESULT_OK)
        }
    }

    lateinit var adapter: LearningMaterialArticleDetailAdapter
    lateinit var presenter: LearningMaterialArticleDetailPresenter
    /**
     * Assigned in onCreate from dataManagerUtils and replaced in setViewColor. Dialogs, colours
     * and network checks all read it.
     */
    private lateinit var mDataManager: DataManager
    /**
     * Created only in setProgressDialog. showDialogProgress and hideDialogProgress need that call
     * to have run first.
     */
    private lateinit var mDialogProgressCustom: DialogProgressCustom

    /**
     * Zero means the screen was not opened in that context. loadData, callSlotStamp,
     * onCreateOptionsMenu and startActivity(contentId) all branch on which of these IDs are
     * non-zero.
     */
    private var classId = 0
    private var courseId = 0
    private var courseSectionId = 0
    private var onboardId = 0
    private var playlistId = 0
    private var playlistContentId = 0
    private var onboardSectionId = 0
    private var learningMaterialId = 0

    private var slotId = 0
    private var learningPathId = 0
    private var learningPathSectionId = 0
    private var learningPathType = 0
    /**
     * Set only by the learning-path launcher. It switches stamping to the schedule endpoint and
     * enables the schedule navigation bar.
     */
    private var isFromSchedule : Boolean = false
    var isSavedInstanceState : Boolean = false
    var isSectionComplete = false

    var mMaterial : Material? = null
    /**
     * Set only in setArticleDetail. bindUI, setAdapter, the options menu and the enroll handlers
     * read it, so they must not run before the first load has been delivered.
     */
    private lateinit var mLearningMaterial: LearningMaterial
    var mLearningProgress : BaseProgress? = null
    var mLearningStampProgress : BaseProgress? = null

    /**
     * Replaced only by a non-empty list in setArticleDetail, so a later empty or null answer keeps
     * the earlier related items.
     */
    private var mRelatedMaterial : ArrayList<LearningMaterial> = ArrayList()
    private var mCriteria : Criteria? = null
    private var mReview : BaseResponseList? = null

    /**
     * Points to this activity once bindUI runs. setAdapter, which wires the schedule buttons to
     * it, runs after that assignment.
     */
    private var scheduleClickListener: ScheduleClickListener? = null
    private var schedulePathList = ArrayList<SchedulePath>()

    /**
     * Base font size handed to the adapter. onTextSizeChange shifts and clamps it.
     */
    private var textSize = 16
    /**
     * Passed unchanged to RelatedMaterialActivity by onTagClicked. callSlotStampCourse builds its
     * own separate map under the same name.
     */
    var filterData = HashMap<String, Any?>()

    val NEXT_MATERIAL = 1
    val COMEPLETE = 2
    var isDialogShow = false
    // 1 Next Material  2 Comeplete
    var popupType = NEXT_MATERIAL

    /**
     * Built with this activity as its listener. setAndStartIdentification starts it, and
     * onActivityResult passes it a new identify status.
     */
    private val identification = IdentificationHelper(this)
    
    /**
     * Rebuilds the whole list from the current fields on each call, which is how bindUI and
     * onTextSizeChange refresh the screen. It also lays out the bottom schedule bar.
     */
    private fun setAdapter(){
        val rv = binding.rvItem
        rv.visibility = View.VISIBLE

        binding.layoutVpItem.visibility = View.GONE
        binding.layoutTop.visibility = View.GONE

        adapter.setAdapter(this, mDataManager, mLearningMaterial, null, mRelatedMaterial, mCriteria, mReview, textSize, isFromSchedule, onboardId)
        // The activity is passed five times because it implements each row listener itself.
        adapter.setUnEnrollClickListener(this, this,this,this,this)

        rv.layoutManager = LinearLayoutManager(this)
        rv.adapter = adapter

        // The schedule bar stays visible only for schedule launches with more than one entry.
        // Otherwise it is hidden.
        if (isFromSchedule){
            binding.layoutBottom.visibility = View.VISIBLE
            binding.btnBottom.visibility = View.GONE
            binding.viewBottomScheduleNavigation.root.visibility = View.VISIBLE
            ContentUtils.setLearningPathBottomColor(mDataManager,binding.viewBottomScheduleNavigation.iconBackSchedule,binding.viewBottomScheduleNavigation.iconNextSchedule)
            if (schedulePathList.size > 1) {
                binding.viewBottomScheduleNavigation.root.visibility = View.VISIBLE
                // i becomes the indexSlot of the entry whose slot content code matches this
                // material, and the code treats it as 1-based. The label shows i,
                // schedulePathList[i] is the next entry and schedulePathList[i - 2] the previous
                // one. Example: five entries with a match at indexSlot 3 give "3 / 5"; next reads
                // index 3 and back reads index 1. With no match, i stays 0 and the label reads "0
                // / 5".
                var i = 0
                for (value in schedulePathList) {
                    if (value?.slot?.content?.code == mLearningMaterial.code) {
                        i = value.indexSlot
                        break
                    }
                }
                binding.viewBottomScheduleNavigation.tvNameBottomSchedule.text = String.format("%d / %d", i, schedulePathList.size)
                // The first entry hides back and the last entry hides next. With i of 0, neither
                // button is hidden.
                if (i == 1) {
                    binding.viewBottomScheduleNavigation.iconBackSchedule.visibility = View.INVISIBLE
                } else if (i == schedulePathList.size) {
                    binding.viewBottomScheduleNavigation.iconNextSchedule.visibility = View.INVISIBLE
                }
                // The i < size guard keeps schedulePathList[i] in range. A neighbour whose
                // code_sub is "course.coniclex" with has_permission false greys the button out
                // with buttonDisableColor and makes it unclickable.
                if ( i < schedulePathList.size && schedulePathList[i].slot?.content?.content_type?.code_sub == "course.coniclex"
                    && schedulePathList[i].slot?.content?.has_permission == false) {
                    binding.viewBottomScheduleNavigation.iconNextSchedule?.setBackgroundColorExt(mDataManager.buttonDisableColor)
                    binding.viewBottomScheduleNavigation.iconNextSchedule?.isClickable = false

                }
                if( i > 1 && schedulePathList[i-2].slot?.content?.content_type?.code_sub == "course.coniclex"
                    && schedulePathList[i-2].slot?.content?.has_permission == false){
                    binding.viewBottomScheduleNavigation.iconBackSchedule.setBackgroundColorExt(mDataManager.buttonDisableColor)
                    binding.viewBottomScheduleNavigation.iconBackSchedule.isClickable = false
                }

                // The listener repeats the same check and only logs for a blocked entry. Otherwise
                // it hands i to onScheduleClickedNextButton through scheduleClickListener.
                binding.viewBottomScheduleNavigation.iconNextSchedule?.setOnClickListener {
                    if(schedulePathList[i].slot?.content?.content_type?.code_sub == "course.coniclex"
                        && schedulePathList[i].slot?.content?.has_permission == false){
                        Timber.d("-")
                    }else{
                        scheduleClickListener?.onScheduleClickedNextButton(i)
                    }

                }
                // This reads schedulePathList[i - 2] only when i > 1. When i is 0 or 1 there is no
                // previous entry, so the tap does nothing.
                binding.viewBottomScheduleNavigation.iconBackSchedule?.setOnClickListener {
                    if(i < 2 || schedulePathList[i-2].slot?.content?.content_type?.code_sub == "course.coniclex"
                        && schedulePathList[i-2].slot?.content?.has_permission == false){
                        Timber.d("-")
                    }else{
                        scheduleClickListener?.onScheduleClickedBackButton(i)
                    }

                }
            } else {
                binding.viewBottomScheduleNavigation.root.visibility = View.GONE
            }
        }else{
            binding.viewBottomScheduleNavigation.root.visibility = View.GONE
        }
    }

    override fun getViewBinding(): ActivityLearningMaterialArticleDetailBinding {
        return ActivityLearningMaterialArticleDetailBinding.inflate(layoutInflater)
    }

    /**
     * Sends the content-level stamp through one of three presenter calls. Schedule launches use
     * the learning-path schedule endpoint. Otherwise a non-zero onboardId selects the onboard
     * endpoint, and every remaining launch uses the plain content endpoint. The trailing numeric
     * and "app" arguments are the same in all three calls.
     */
    private fun callSlotStamp() {
        if(isFromSchedule == false){
            if(onboardId != 0){
                presenter.callOnboardSlotStamp(onboardId, onboardSectionId, courseId, courseSectionId, mLearningMaterial.id, 10,1,1,1,1,"app",0)
            }else{
                presenter.callContentSlotStamp(mLearningMaterial.content_type?.code, mLearningMaterial.id, 10,1,1,1,1,"app",0)
            }

        }else{
            presenter.callScheduleContentSlotStamp(learningPathId, learningPathSectionId, learningPathType, mLearningMaterial.content_type?.code, mLearningMaterial.id, 10,1,1,1,1,"app",0)
        }

    }

    /**
     * Stamps a course slot with action 10, percent 100 and current_page 1. Only the plain course
     * route, with no onboard and no learning path, passes a callback that looks at the result.
     */
    private fun callSlotStampCourse(){
        val filterData = HashMap<String, Any?>()
        filterData["action"] = 10
        filterData["percent"] = 100
        filterData["current_page"] = 1

        if(onboardId == 0 && learningPathId == 0){
            presenter.callCourseSlotStamp(courseId, slotId, filterData){
                it?.let{
                    // The popup needs all of these: courseId non-zero, a response status of 30,
                    // isSectionComplete from the launch, and no earlier popup. Its confirm button
                    // leads to onDialogAlertNewConfirmButtonClicked.
                    if(courseId != 0){
                        if(it.status != null && it.status == 30) {
                            if(isSectionComplete == true){
                                popupType = COMEPLETE
                                if(!isDialogShow ){
                                    isDialogShow = true
                                    DialogNewAlertCustom2(this, mDataManager).showDialog(
                                        mDataManager.getDict("congratulations"),
                                        mDataManager.getDict("you_have_finished_last_material"),
                                        mDataManager.getDict("back_to_curriculum"),
                                        mDataManager.getDict("cancel"),
                                        this,null,false
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }else{
            if (onboardId != 0){
                presenter.callOnboardCourseSlotStamp(onboardId, onboardSectionId, courseId, slotId, filterData)
            }else{
                presenter.callLearningPathCourseSlotStamp(learningPathId,learningPathSectionId,learningPathType,courseId, slotId, filterData)
            }
        }
    }

    /**
     * Only the material id is restored here. Every other context value comes back from the intent
     * extras, which onCreate reads just before this.
     */
    private fun getSavedInstanceState(savedInstanceState: Bundle) {
        learningMaterialId = savedInstanceState.getInt(STATE_MATERIAL_ID)
    }

    /**
     * Runs after each load and again after a review post, so the stamp checks below can fire on
     * every rebind. The colour and progress dialog are set up before any stamp call or dialog use.
     */
    override fun bindUI(){
        presenter.setViewColor()
        presenter.setProgressDialog()

        scheduleClickListener = this

        // Stamping is skipped for dependency-locked material, for class launches, and when
        // enroll_condition is null, since null is not equal to false.
        if (mLearningMaterial.enroll_condition?.is_dependency == false && classId == 0) {
            // A slot launch stamps the course slot. Otherwise the content is stamped according to
            // its progress.
            if(slotId != 0 ) {
                callSlotStampCourse()
            }
            else{
                // Progress labelled "not_start" stamps once in the else branch. Progress with any
                // other label stamps only when its status is 0. With no progress, the label reads
                // null, so the inner check fails and the null check below stamps instead. Each
                // case therefore sends at most one content stamp.
                if (mLearningMaterial.transaction?.progress?.status_label != "not_start"){
                    if(mLearningMaterial.transaction?.progress != null && mLearningMaterial.transaction?.progress?.status == 0){
                        callSlotStamp()
                    }
                }else{
                    callSlotStamp()
                }
                if (mLearningMaterial.transaction?.progress == null){
                    callSlotStamp()
                }
            }
        }
        setToolBar()

        if ( mLearningMaterial.transaction == null) {
            binding.layoutTop.visibility = View.GONE
        }
        else {
            if (mLearningMaterial.enroll_condition?.code == "expired_on") {
                binding.layoutTop.visibility = View.GONE
            }
            else {
                binding.layoutTop.visibility = View.VISIBLE
                binding.imgCover.setImageCenterCrop(mLearningMaterial.image)
            }
        }

        setAdapter()
    }

    /**
     * This is the step just before loading. A playlist launch outside a learning path swaps the
     * bottom button and schedule bar for the playlist tab bar. loadData then runs in every case.
     */
    override fun finishIdentification(isLastMaterial : Boolean) {
        val binding = binding
        if (playlistId != 0 && learningPathId == 0) {
            binding.layoutBottom.visibility = View.VISIBLE
            binding.btnBottom.visibility = View.GONE
            binding.viewBottomScheduleNavigation.root.visibility = View.GONE
            PlaylistTabBar(binding.viewBottomPlaylistNavigation.root, mDataManager, this,lifecycle).setPlaylistBottomTabBar(playlistId, playlistContentId)
        }
        loadData()
    }

    /**
     * Missing int extras read as 0 and missing booleans as false, which matches the fields' "not
     * in this context" default. learningPathType keeps its current value when absent, and a
     * missing schedule list becomes empty.
     */
    fun getIntentExtras(){
        val bundle: Bundle? = this.intent.extras
        if (bundle != null) {
            learningMaterialId = bundle.getInt(EXTRAS_MATERIAL_ID, 0)
            learningPathId = bundle.getInt(EXTRAS_LEARNINGPATH_ID)
            learningPathSectionId = bundle.getInt(EXTRAS_LEARNINGPATH_SECTION_ID)
            isFromSchedule = bundle.getBoolean(EXTRAS_IS_FROM_SCHEDULE)
            schedulePathList = bundle.getParcelableArrayList(EXTRAS_SCHEDULE_PATH_LIST) ?: ArrayList()
            learningPathType = bundle.getInt(EXTRAS_LEARNINGPATH_TYPE,learningPathType)
            // When no material id extra was passed, the id is taken from a string extra
            // "content_id" parsed as an int.
            if(learningMaterialId == 0){
                learningMaterialId = bundle.getString("content_id")?.toInt() ?: 0
            }
            courseId = bundle.getInt(EXTRAS_COURSE_ID, 0)
            classId = bundle.getInt(EXTRAS_CLASS_ID, 0)
            courseSectionId = bundle.getInt(EXTRAS_COURSE_SECTION_ID,0)
            slotId = bundle.getInt(EXTRAS_SLOT_ID,0)
            onboardId = bundle.getInt(EXTRAS_ONBOARD_ID,0)
            onboardSectionId = bundle.getInt(EXTRAS_ONBOARD_SECTION_ID,0)
            learningPathId = bundle.getInt(EXTRAS_LEARNINGPATH_ID)
            learningPathSectionId = bundle.getInt(EXTRAS_LEARNINGPATH_SECTION_ID)
            playlistId = bundle.getInt(EXTRAS_PLAYLIST_ID, 0)
            playlistContentId = bundle.getInt(EXTRAS_PLAYLIST_CONTENT_ID, 0)
            isSectionComplete = bundle.getBoolean(EXTRAS_CHECK_SECTION_COMEPLETE)
        }
    }

    override fun hideDialogProgress() {
        mDialogProgressCustom.dismissDialog()
    }

    override fun hideLoading() {
        binding.loadingView.showContent()
    }

    /**
     * Runs only when the network check passes. The first matching branch wins, in this order:
     * onboard, learning path with course, learning path with class, course, class, then the plain
     * article or, for schedule launches, the learning-path article. Example: learningPathId 5,
     * courseId 0, classId 7 selects callArticleClassLearningPath.
     */
    override fun loadData() {
        if(NetWorkUtils.isNetworkAvailable(this, true, mDataManager)){
            if(onboardId != 0){
                presenter.callOnboardArticleDetail(onboardId, onboardSectionId,courseId,courseSectionId, learningMaterialId)
            }else if(learningPathId != 0 && courseId != 0){
                presenter.callArticleCourseLearningPath(learningPathId, learningPathSectionId, learningPathType, courseId,courseSectionId, learningMaterialId)
            }else if(learningPathId != 0 && classId != 0){
                presenter.callArticleClassLearningPath( learningPathId, learningPathSectionId,  classId, slotId, learningMaterialId)
            }
            else if (courseId != 0){
                presenter.callCourseArticleDetail(courseId,courseSectionId,learningMaterialId)
            }else if (classId != 0){
                presenter.callClassArticleDetail(classId, slotId, learningMaterialId)
            }
            else{
                if (!isFromSchedule) {
                    presenter.callArticleDetail(learningMaterialId)
                }else{
                    presenter.callArticleLearningPath(learningMaterialId, learningPathId, learningPathSectionId, learningPathType)
                }
            }
        }
    }

    /**
     * Extras are read before the request code is checked. isVerifyStepetails defaults to true when
     * there is no data or no key.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val onIdenPhotoFinish = data?.getBooleanExtra("onIdenPhotoFinish",false)
        val newIdenStatus = data?.getParcelableExtra<IdentifyStatus>("newIdenStatus")
        val belongIn = data?.getIntExtra("belongIn",0)
        val isVerifyStepetails = data?.getBooleanExtra("EXTRAS_IS_VERIFY_STEP_ID",true) ?: true
        if (requestCode == 999) {
            // RESULT_OK reloads. Any other result either completes identification with the new
            // status, leaves for MainActivity when it was not a verify step, or, when no photo
            // step finished, restarts identification. For non-course launches that restart just
            // reloads through finishIdentification.
            if (resultCode == Activity.RESULT_OK) {
                loadData()
            }else{
                Timber.d("-------------------------- onActivityResult Article REQUEST_REFLESH")
                if (onIdenPhotoFinish == true) {
                    if(isVerifyStepetails){
                        Timber.d("-------------------------- onActivityResult Article REQUEST_REFLESH  onIdenPhotoFinish")
                        if(newIdenStatus != null)  identification.setValidateComplete(newIdenStatus)
                    }else{
                        finish()
                        MainActivity.startActivity(this,true)
                    }
                }else{
                    setAndStartIdentification()
                }
            }
        }
    }

    override fun onAddToPlaylistClicked(contentTypeId: Int, contentId: Int, position: Int) {
        SelectPlaylistActivity.startActivity(this, contentTypeId, contentId)
    }

    /**
     * Returning RESULT_OK makes a caller that handles request 999 the way this class does reload
     * when this screen closes.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }

    /**
     * Fragment back callback. It pops the fragment back stack and leaves the activity open.
     */
    override fun onBackPresssed() {
        supportFragmentManager.popBackStack()
    }

    /**
     * On recreation the extras are read again, the material id is restored from state, and the
     * data reloads through identification before bindUI runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen before presenter and dataManagerUtils are touched. The view is
        // attached before any presenter call.
        activityComponent().inject(this)
        presenter.attachView(this)
        mDataManager = dataManagerUtils.getDataManager()
        if (savedInstanceState != null) {
            isSavedInstanceState = true
            getIntentExtras()
            getSavedInstanceState(savedInstanceState)
            setAndStartIdentification()
        } else {
            // Only a fresh start calls clearTaskPip. Recreation skips it.
            DisplayUtils(this).clearTaskPip()
            getIntentExtras()
            setAndStartIdentification()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The add-to-playlist menu is used only for standalone launches, where every context ID is
        // 0, and only when learningPlaylistIsEnable is set.
        val menuRes = if (courseId != 0 || classId != 0 || courseSectionId != 0 ||
                        onboardId != 0 || onboardSectionId != 0 ||
                        learningPathId != 0 || learningPathSectionId != 0) {
            R.menu.menu_text_size
        } else {
            // Not from Course or Classroom or LearningPath
            if (mDataManager.learningPlaylistIsEnable) R.menu.menu_text_size_add_to_playlist else R.menu.menu_text_size
        }

        menuInflater.inflate(menuRes, menu)

        // Item 0 is hidden while the material has no progress.
        if (mLearningMaterial.transaction?.progress == null){
            menu.getItem(0).isVisible = false
        }

        menu.let {
            for (i in 0 until it.size()) {
                val drawable = it.getItem(i)?.icon
                // mutate gives each icon its own drawable state, so tinting it with
                // headerTextColor does not change the same icon used elsewhere.
                drawable?.mutate()
                drawable?.setColorFilter(Color.parseColor(mDataManager.headerTextColor), PorterDuff.Mode.SRC_ATOP)
            }
        }

        return true
    }

    override fun onDialogAlertNewCancelButtonClicked() {

    }

    /**
     * Only the completion popup acts on confirm, and only for course launches. onBackPressed then
     * returns RESULT_OK.
     */
    override fun onDialogAlertNewConfirmButtonClicked(textHeader: String) {
        if(popupType == COMEPLETE){
            if (courseId != 0){
                onBackPressed()
            }
        }
    }

    override fun onDialogCancelButtonClicked() {
        Timber.d("NOP")
    }

    /**
     * Only the ENROLL type is handled. After the enroll callback, startActivity(contentId)
     * relaunches the screen so the enrolled state loads fresh, and this instance finishes.
     */
    override fun onDialogOkButtonClicked(type: Int) {
        if (type == DialogConfirmCustom.ENROLL) {
            //Enroll
            if(NetWorkUtils.isNetworkAvailable(this, true, mDataManager)){
                presenter.callContentEnroll(learningMaterialId){
                    startActivity(mLearningMaterial.id)
                }
            }
        }
    }

    /**
     * Once the post succeeds, the dialog closes, the returned review list replaces mReview and
     * bindUI rebuilds the screen.
     */
    override fun onDialogReviewConfirmButtonClicked(dialog: Dialog, message: String, score: Int, isEditPost: Boolean) {
        presenter.callReviewPost(learningMaterialId, message, score, isEditPost){
            dialog.dismiss()
            this.mReview = it
            bindUI()
        }
    }

    /**
     * enroll_condition must be non-null because it is read with !!. Dependency-locked material
     * that already has progress goes to the prerequisite screen. Otherwise the enroll case picks a
     * dialog or screen, and cases not listed do nothing. The open cases also need name_content to
     * be non-null.
     */
    fun onEnrollButtonClicked() {
        if(mLearningMaterial.enroll_condition!!.is_dependency && mLearningMaterial.transaction?.progress != null ) {
            onShowDialogDependency()
        }else{
            when (mLearningMaterial.enroll_condition!!.case) {
                EnrollCase.ENROLLED_WAITING_APPROVE.case -> {
                    onShowDialogWaitingApprove(mLearningMaterial.enroll_condition?.content_request_id)
                }
                EnrollCase.ENROLLED_WAITING_LIST.case -> {
                    onShowDialogWaitingList()
                }
                EnrollCase.ENROLLED_REJECTED.case -> {
                    onShowDialogRejectedByAdmin()
                }
                EnrollCase.UNENROLLED_OPEN.case, EnrollCase.UNENROLLED_SCHEDULE_OPEN.case -> {
                    DialogConfirmCustom(this, mDataManager, mLearningMaterial.name_content!!).showDialog(DialogConfirmCustom.ENROLL, this)
                }
                EnrollCase.ENROLLED_CONTENT_REQUEST_EXPIRED.case -> {
                    onShowRequestExpired(mLearningMaterial.enroll_condition?.content_request_id)
                }
                EnrollCase.ENROLLED_CONTENT_REQUEST_REJECTED.case -> {
                    onShowRequestRejected(mLearningMaterial.enroll_condition?.content_request_id)
                }
            }
        }

    }

    override fun onEnrolled() {
        onEnrollButtonClicked()
    }

    override fun onFilterClick() {
        Timber.d("NOP")
    }

    override fun onMultiTypeItemClicked(contentId: Int, contentType: ContentTypeLite, isSchedule: Boolean, vdoType: Int) {
        ContentUtils.startStandAloneActivity(this, false,contentType.code, contentId,isSchedule,vdoType)
    }

    /**
     * Every item still falls through to super. add_to_playlist passes 0 when content_type is null.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.text_size -> DialogTextSizeCustom(this, mDataManager).showDialog(textSize, this)
            R.id.add_to_playlist -> onAddToPlaylistClicked(mLearningMaterial.content_type?.id ?: 0, mLearningMaterial.id)
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(STATE_MATERIAL_ID, learningMaterialId)
    }

    /**
     * index is the 1-based i from setAdapter, so index - 2 is the previous entry, and its slot
     * must be non-null. Example: index 3 opens schedulePathList[1].
     */
    override fun onScheduleClickedBackButton(index: Int) {
        val item = schedulePathList[index - 2].slot!!
        MaterialUtils.startLearningPathScheduleMaterial(
            activity = this, mSlot = item,
            materialId = schedulePathList[index - 2].materialId,
            learningPathId = learningPathId, learningPathType = learningPathType,
            schedulePathList = schedulePathList, animType = "BACK_ANIM"
        )
    }

    /**
     * Example: index 3 opens schedulePathList[3], the entry after indexSlot 3. Its slot must be
     * non-null.
     */
    override fun onScheduleClickedNextButton(index: Int) {
        val item = schedulePathList[index].slot!!
        MaterialUtils.startLearningPathScheduleMaterial(
            activity = this, mSlot = item,
            materialId = schedulePathList[index].materialId,
            learningPathId = learningPathId, learningPathType = learningPathType,
            schedulePathList = schedulePathList, animType = "NEXT_ANIM"
        )
    }

    /**
     * Learning-path launches open the path's course-level prerequisites. Every other launch opens
     * prerequisites for this article id.
     */
    fun onShowDialogDependency() {
        if (learningPathId != 0){
            PrerequisiteActivity.startActivity(this, learningPathId, learningPathSectionId, courseId,
                learningPathType = learningPathType, contentType = "course.course", slotId = slotId,
                schedulePathList = schedulePathList)
        } else {
            PrerequisiteActivity.startActivity(this, mLearningMaterial.id, "material.article")
        }
    }

    fun onShowDialogRejectedByAdmin() {
        DialogWaitingCustom(this, mDataManager).showDialog(DialogWaitingCustom.REJECTED_BY_ADMIN)
    }

    /**
     * With a content request id, the approve-flow screen opens. With null, the generic waiting
     * dialog shows instead. The two methods below follow the same pattern.
     */
    fun onShowDialogWaitingApprove(contentRequestId : Int?) {
        contentRequestId?.let {
            ApproveFlowActivity.startActivity(this, contentRequestId, ApproveFlowActivity.WAITING_APPROVE)
        } ?: DialogWaitingCustom(this, mDataManager).showDialog(DialogWaitingCustom.WAITING_APPROVE)
    }

    /**
     * The waiting number falls back to 0 when enroll_condition or waiting_no is null.
     */
    fun onShowDialogWaitingList() {
        DialogWaitingCustom(this, mDataManager).showDialog(DialogWaitingCustom.WAITING_LIST, mLearningMaterial.enroll_condition?.waiting_no ?: 0)
    }

    fun onShowRequestExpired(contentRequestId : Int?) {
        contentRequestId?.let {
            ApproveFlowActivity.startActivity(this, contentRequestId, ApproveFlowActivity.REQUEST_REJECTED)
        } ?: DialogWaitingCustom(this, mDataManager).showDialog(DialogWaitingCustom.REQUEST_REJECTED)
    }

    fun onShowRequestRejected(contentRequestId : Int?) {
        contentRequestId?.let {
            ApproveFlowActivity.startActivity(this, contentRequestId, ApproveFlowActivity.REJECTED)
        }?: DialogWaitingCustom(this, mDataManager).showDialog(DialogWaitingCustom.REJECTED)
    }

    /**
     * Keeps the latest stamp result in mLearningStampProgress.
     */
    override fun onStampSuccess(progress: BaseProgress) {
        mLearningStampProgress = progress

    }

    /**
     * Opens related materials in "tag" mode for this material, using the tag id or 0 when it is
     * null.
     */
    override fun onTagClicked(tagItem: LearningMaterial.TagContent) {
        RelatedMaterialActivity.startActivity(this, tagItem.name, "tag", mLearningMaterial.id, false, filterData, tagItem.id ?: 0)
    }

    /**
     * Adds operation, then clamps the result: a sum above 32 becomes 32 and a sum below 10 becomes
     * 8. Example: 16 + 2 stays 18, while 11 - 2 = 9 becomes 8. setAdapter then rebuilds the list
     * at the new size.
     */
    override fun onTextSizeChange(operation: Int) {
        textSize += operation
        if (textSize < 10) {
            textSize = 8
        } else if (textSize > 32) {
            textSize = 32
        }
        setAdapter()
    }

    /**
     * Identification runs only for plain course slots, where course, section and slot are all
     * non-zero and there is no onboard or learning path. Every other launch goes straight to
     * finishIdentification and then to loadData.
     */
    override fun setAndStartIdentification() {
        if (courseId != 0 && courseSectionId != 0 && slotId!= 0 && onboardId == 0 && learningPathId == 0) {
            identification.startIdentification(courseId, courseSectionId, slotId,mDataManager,lifecycle, this)
        } else {
            finishIdentification()
        }
    }

    /**
     * A transaction status of 3 closes this screen and opens the enroll form, which needs a
     * non-null form id. Material with enrollment_required false and no transaction is enrolled
     * automatically, and the screen relaunches. Anything else goes to bindUI.
     */
    override fun setArticleDetail(mLearningMaterial: LearningMaterial, mRelatedMaterial: ArrayList<LearningMaterial>?, mCriteria: Criteria?, mReview: BaseResponseList?) {
        this.mLearningMaterial = mLearningMaterial
        this.mCriteria = mCriteria
        this.mReview = mReview
        if (!mRelatedMaterial.isNullOrEmpty()) {
            this.mRelatedMaterial = mRelatedMaterial
        }

        if (mLearningMaterial.transaction?.status == 3) {
            DisplayUtils(this).clearTaskPip()
            finish()
            startEnrollFormActivityRequire(mLearningMaterial.id, mLearningMaterial.transaction?.form?.id!!)
        }
        else {
            if (!mLearningMaterial.enrollment_required && mLearningMaterial.transaction == null) {
                presenter.callContentEnroll(mLearningMaterial.id){
                    finish()
                    startActivity(mLearningMaterial.id)
                }
            } else {
                bindUI()
            }
        }
    }

    override fun setCallErrorWith(detail: String) {
        DialogErrorMessageCustom(this, mDataManager).showDialog(DialogErrorMessageCustom.ERROR_SKILLANE, detail)
    }

    override fun setProgressDialog() {
        mDialogProgressCustom = DialogProgressCustom(this)
    }

    override fun setToolBar() {
        setToolBarHome(binding.toolBar, binding.tvTitle,"",mDataManager)
    }

    /**
     * The data manager passed in replaces the one set in onCreate. The toolbar takes its header
     * background colour.
     */
    override fun setViewColor(mDataManager: DataManager) {
        this.mDataManager = mDataManager
        binding.toolBar.setBackgroundColorExt(mDataManager.headerBackgroundColor)
    }

    override fun showDialogProgress() {
        mDialogProgressCustom.showDialog()
    }

    /**
     * Logs the error and shows it as a toast, then passes the throwable to ServiceResult.
     */
    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        this.toast(error.message.toString())
        ServiceResult.onThrowableException(this, error)
    }

    override fun showLoading() {
        binding.loadingView.showLoading()
    }

    override fun showRequestNotSuccess(responseCode: Int) {
        ServiceResult.onAlertError(this, responseCode, mDataManager)
    }

    /**
     * Relaunches through the playlist, learning-path or plain launcher, chosen by which IDs are
     * set, then finishes this instance. The learning-path branch uses the learningMaterialId field
     * rather than contentId.
     */
    override fun startActivity(contentId: Int) {
        if (playlistId != 0) {
            startActivityInPlaylist(this, mLearningMaterial.id, playlistId, playlistContentId)
        } else if(learningPathId != 0){
            startActivity(this,learningMaterialId, learningPathId, learningPathSectionId ,learningPathType, isFromSchedule,schedulePathList)
        } else {
            startActivity(this, contentId)
        }
        finish()
    }

    /**
     * Clears the picture-in-picture task and finishes, then opens the enroll form. The material's
     * content_type code must be non-null here.
     */
    override fun startEnrollFormActivityRequire(contentId: Int, formId: Int) {
        DisplayUtils(this).clearTaskPip()
        finish()
        EnrollFormActivity.startActivity(this, contentId,formId,learningPathType,mLearningMaterial.content_type?.code!!)
    }

}
