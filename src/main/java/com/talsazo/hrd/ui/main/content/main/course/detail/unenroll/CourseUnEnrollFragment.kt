/*
 * Shows a course the user is not enrolled in as a RecyclerView and drives the enroll bar and
 * schedule navigator that live in the host activity's layout. onAttach casts the host to its
 * listener interfaces, onCreate injects, attaches the presenter and reads the arguments, and
 * onViewCreated binds the host views, asks the presenter for colours and then calls loadData.
 * loadData picks a course, onboard or learning-path request. The presenter replies through
 * setCourseUnEnroll, which stores the results, fills the adapter and recycler, and asks the
 * presenter for the bottom layout, which calls back setBottomLayout.
 */
package com.talsazo.hrd.ui.main.content.main.course.detail.unenroll

import timber.log.Timber
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.talsazo.hrd.R
import com.talsazo.hrd.base.mvp.BaseFragment
import com.talsazo.hrd.custom.dialog.custom.DialogReviewCustom
import com.talsazo.hrd.custom.view.ButtonCustom
import com.talsazo.hrd.custom.view.TextViewCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseTagType
import com.talsazo.hrd.data.model.response.success.course.Course
import com.talsazo.hrd.data.model.response.success.course.ReviewMessage
import com.talsazo.hrd.data.model.response.success.course.ReviewScore
import com.talsazo.hrd.data.model.response.success.criteria.Criteria
import com.talsazo.hrd.data.model.response.success.material.Material
import com.talsazo.hrd.data.model.response.success.material.SchedulePath
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ViewRecyclerviewBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setScrollListenerBottomLayout
import com.talsazo.hrd.helper.SpacesItemDecoration
import com.talsazo.hrd.ui.main.content.minor.material.activity.type.file.MaterialFileListener
import com.talsazo.hrd.ui.main.content.minor.material.activity.type.file.MeterialFileClicked
import com.talsazo.hrd.ui.main.content.minor.schedule.ScheduleClickListener
import com.talsazo.hrd.ui.main.relatematerial.RelatedMaterialActivity
import com.talsazo.hrd.util.ContentUtils
import com.talsazo.hrd.util.EnrollCase
import com.talsazo.hrd.util.EnrollUtils
import com.talsazo.hrd.util.LearningPlaylistUtils
import com.talsazo.hrd.util.ListenerUtils
import com.talsazo.hrd.util.NetWorkUtils
import com.talsazo.hrd.util.TagUtils
import javax.inject.Inject

class CourseUnEnrollFragment : BaseFragment<ViewRecyclerviewBinding>(),
    CourseUnEnrollView,
    DialogReviewCustom.ClickListener,
    MeterialFileClicked,
    TagUtils.TagContentClick {

  /**
   * Argument keys written by the newInstance overloads and read back in getArgs; a key left out
   * reads as 0 or false there.
   */
  companion object {
    const val ARGS_COURSE_ID = "ARGS_COURSE_ID"
    const val ARGS_ONBOARD_ID = "ARGS_ONBOARD_ID"
    const val ARGS_ONBOARD_SECTION_ID = "ARGS_ONBOARD_SECTION_ID"
    const val ARGS_LEARNINGPATH_ID = "ARGS_LEARNINGPATH_ID"
    const val ARGS_LEARNINGPATH_TYPE = "ARGS_LEARNINGPATH_TYPE"
    const val ARGS_LEARNINGPATH_SECTION_ID = "ARGS_LEARNINGPATH_SECTION_ID"
    const val ARGS_IS_FROM_SCHEDULE = "ARGS_IS_FROM_SCHEDULE"
    const val ARGS_SCHEDULE_PATH_LIST = "ARGS_SCHEDULE_PATH_LIST"
    const val ARGS_SLOT_ID = "ARGS_SLOT_ID"

    /**
     * Only the course id is stored, so every other id reads as 0: loadData then calls the plain
     * course request and setAdapter marks the course standalone.
     */
    fun newInstance(courseId: Int): CourseUnEnrollFragment {
      val args = Bundle()
      args.putInt(ARGS_COURSE_ID, courseId)
      val fragment = CourseUnEnrollFragment()
      fragment.arguments = args
      return fragment
    }

    /**
     * The schedule list defaults to an empty list, and setRecyclerView shows the schedule
     * navigator only when it holds more than one slot.
     */
    fun newInstance(
        courseId: Int,
        onboardId: Int,
        onboardSectionId: Int,
        slotId: Int,
        learningPathId: Int,
        learningPathSectionId: Int,
        learningPathType: Int,
        isFromSchedule: Boolean = false,
        mSchedulePathList: ArrayList<SchedulePath> = ArrayList<SchedulePath>()
        ): CourseUnEnrollFragment {
      val args = Bundle()
      args.putInt(ARGS_COURSE_ID, courseId)
      args.putInt(ARGS_ONBOARD_ID, onboardId)
      args.putInt(ARGS_ONBOARD_SECTION_ID, onboardSectionId)
      args.putInt(ARGS_SLOT_ID, slotId)
      args.putInt(ARGS_LEARNINGPATH_ID, learningPathId)
      args.putInt(ARGS_LEARNINGPATH_SECTION_ID, learningPathSectionId)
      args.putBoolean(ARGS_IS_FROM_SCHEDULE, isFromSchedule)
      args.putParcelableArrayList(ARGS_SCHEDULE_PATH_LIST, mSchedulePathList)
      args.putInt(ARGS_LEARNINGPATH_TYPE, learningPathType)
      val fragment = CourseUnEnrollFragment()
      fragment.arguments = args
      return fragment
    }
  }

  @Inject lateinit var presenter: CourseUnEnrollPresenter
  @Inject lateinit var presenterFile: MaterialFileListener
  /**
   * Assigned in onAttach by casting the host context, so the host must implement this interface.
   */
  private lateinit var enrollListener: ListenerUtils.Enroll
  // schedule
  private var scheduleClickListener: ScheduleClickListener? = null
  private lateinit var addToPlaylistListener: LearningPlaylistUtils.AddContentToPlaylist
  private lateinit var multiContentListener: ListenerUtils.MultiContentListener
  /**
   * An id of 0 means "not opened from that context"; loadData and setAdapter test these ids
   * against 0 to choose the request and the standalone flag.
   */
  private var courseId: Int = 0
  private var onboardId: Int = 0
  private var onboardSectionId: Int = 0
  private var slotId: Int = 0
  private var learningPathId: Int = 0
  private var learningPathSectionId: Int = 0
  private var learningPathType: Int = 0
  private var isFromSchedule: Boolean = false
  /**
   * Only ever set to true in setAdapter, never back to false.
   */
  private var isStandAlone: Boolean = false
  private lateinit var mDataManager: DataManager
  /**
   * Set only in setCourseUnEnroll; setBottomLayout, file clicks and tag clicks read it and throw
   * UninitializedPropertyAccessException if they run before the course has loaded.
   */
  private lateinit var mCourse: Course
  /**
   * These bottom views belong to the host activity's layout, not this fragment's binding, and are
   * looked up in bindUI.
   */
  private lateinit var layoutBottom: LinearLayout
  private lateinit var tvNameBottom: TextViewCustom
  private lateinit var btnBottom: ButtonCustom
  private lateinit var layoutBottomSchedule: LinearLayout
  private lateinit var tvNameBottomSchedule: TextViewCustom
  private lateinit var iconNextSchedule: ImageView
  private lateinit var iconBackSchedule: ImageView
  private var mReviewMessageList: ArrayList<ReviewMessage>? = null
  private var mReviewScore: ReviewScore? = null
  private var mCourseCriteria: Criteria? = null
  private var mRelatedItemList: ArrayList<Any>? = null
  private var mSchedulePathList: ArrayList<SchedulePath> = ArrayList()
  /**
   * Nothing here adds entries, so the tag screen always receives an empty map from this fragment.
   */
  private var filterData = HashMap<String, Any?>()
  @Inject lateinit var adapter: CourseUnEnrollAdapter

  override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ViewRecyclerviewBinding {
    return ViewRecyclerviewBinding.inflate(inflater, container, false)
  }

  /**
   * Standalone means no onboard or learning-path context at all; for example onboardId 5 with the
   * other three ids at 0 leaves isStandAlone false.
   */
  fun setAdapter() {
    if (onboardId == 0 && onboardSectionId == 0 && learningPathId == 0 && learningPathSectionId == 0) {
      this.isStandAlone = true
    }
    adapter.setAdapter(
        context!!,
        mDataManager,
        mCourse,
        mReviewScore,
        mReviewMessageList,
        mRelatedItemList,
        onboardId,
        onboardSectionId,
        learningPathId,
        learningPathSectionId,
        learningPathType,
        isFromSchedule,
        mCourseCriteria,
        isStandAlone
    )
    // This fragment fills three listener slots itself: the review dialog, file clicks and tag
    // clicks.
    adapter.setClickListener(enrollListener, this, this, this, multiContentListener, addToPlaylistListener)
  }

  /**
   * Runs before loadData, because setRecyclerView and setBottomLayout write to these lateinit
   * views once data arrives.
   */
  override fun bindUI() {
    layoutBottom = hostActivity.findViewById(R.id.layoutBottom)
    tvNameBottom = hostActivity.findViewById(R.id.tvNameBottom)
    btnBottom = hostActivity.findViewById(R.id.btnBottom)
    layoutBottomSchedule = hostActivity.findViewById(R.id.layoutBottomSchedule)
    tvNameBottomSchedule = hostActivity.findViewById(R.id.tvNameBottomSchedule)
    iconNextSchedule = hostActivity.findViewById(R.id.iconNextSchedule)
    iconBackSchedule = hostActivity.findViewById(R.id.iconBackSchedule)
    // Asks the presenter to deliver the DataManager through setViewColor, the only place
    // mDataManager is assigned; loadData reads it in the network check.
    presenter.setViewColor()
  }

  override fun fileDownloadedItemClicked(onboardId: Int, onboardSectionId: Int, learningPathId: Int, learningPathSectionId: Int, contentId: Int, materialId: Int, slotId: Int, courseSectionId: Int, courseSection: ArrayList<Material>) {
    // Uses this fragment's isFromSchedule and the loaded course's section_list rather than the
    // courseSection argument it receives.
    presenterFile.setFile(1, onboardId, onboardSectionId, learningPathId, learningPathSectionId, contentId, materialId, slotId, courseSectionId, isFromSchedule, mCourse.section_list)
  }

  /**
   * Bundle.getInt and getBoolean return 0 and false for missing keys, and a missing schedule list
   * is replaced with an empty one, so the one-argument newInstance still yields usable values.
   */
  fun getArgs() {
    val args = arguments
    if (args != null) {
      courseId = args.getInt(ARGS_COURSE_ID)
      onboardId = args.getInt(ARGS_ONBOARD_ID)
      onboardSectionId = args.getInt(ARGS_ONBOARD_SECTION_ID)
      learningPathId = args.getInt(ARGS_LEARNINGPATH_ID)
      learningPathSectionId = args.getInt(ARGS_LEARNINGPATH_SECTION_ID)
      isFromSchedule = args.getBoolean(ARGS_IS_FROM_SCHEDULE)
      mSchedulePathList = args.getParcelableArrayList(ARGS_SCHEDULE_PATH_LIST) ?: ArrayList()
      learningPathType = args.getInt(ARGS_LEARNINGPATH_TYPE)
      slotId = args.getInt(ARGS_SLOT_ID)
    }
  }

  override fun hideLoading() {
    binding.loadingView.showContent()
  }

  override fun loadData() {
    // If the network check fails, no request is made and the presenter never calls
    // setCourseUnEnroll.
    if (NetWorkUtils.isNetworkAvailable(context!!, true, mDataManager)) {
      // Onboard wins over learning path: onboardId 3 with learningPathId 7 calls
      // callCourseOnboard, and only onboardId 0 with a non-zero learningPathId reaches the
      // learning-path request.
      if (onboardId == 0 && learningPathId == 0) {
        presenter.callCourse(courseId)
      }
      else if (onboardId != 0) {
        presenter.callCourseOnboard(onboardId, onboardSectionId, courseId)
      }
      else {
        presenter.callCourseLearningPath(learningPathId, learningPathSectionId, learningPathType, courseId)
      }
    }
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Hard casts: a host that lacks any of these four interfaces throws ClassCastException at
    // attach, even for the nullable schedule listener.
    enrollListener = context as ListenerUtils.Enroll
    // schedule
    scheduleClickListener = context as ScheduleClickListener
    multiContentListener = context as ListenerUtils.MultiContentListener
    addToPlaylistListener = context as LearningPlaylistUtils.AddContentToPlaylist
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Injection must come before attachView, because presenter and presenterFile are lateinit
    // until then.
    fragmentComponent().inject(this)
    presenter.attachView(this)
    presenterFile.onCreate(hostActivity, lifecycle, this)
    // Arguments are read here so the ids are ready before onViewCreated runs loadData.
    getArgs()
  }

  override fun onDestroy() {
    super.onDestroy()
    // Pairs with attachView in onCreate.
    presenter.detachView()
  }

  /**
   * The review dialog's confirm button has no effect on this screen.
   */
  override fun onDialogReviewConfirmButtonClicked(message: String, score: Int) {
    // do nothing
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // The toolbar up arrow acts as back, and the item is still passed to the superclass
    // afterwards.
    if (item.itemId == android.R.id.home) {
      hostActivity.onBackPressed()
    }
    return super.onOptionsItemSelected(item)
  }

  override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    // Forwards the grant result so the file presenter can act on the permission it handles.
    presenterFile.onRequestPermissionsResult(requestCode, permissions, grantResults)
  }

  override fun onTagContentClicked(tagItem: BaseTagType.TagContent) {
    // A tag without an id is sent as 0.
    RelatedMaterialActivity.startActivity(hostActivity, tagItem.name, "tag", mCourse.id, false, filterData, tagItem.id?: 0)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    bindUI()
    loadData()
  }

  override fun setBottomLayout() {
    tvNameBottom.text  = mCourse.name
    // The label is a dictionary lookup of the enroll condition code, using an empty key when the
    // condition is null.
    btnBottom.text  = mDataManager.getDict(mCourse.enroll_condition?.code ?: "")
    // While explore mode is enabled, only an unenrolled free course keeps a live button; any other
    // case is greyed out and disabled.
    if (mDataManager.configExploreisEnable && mCourse.enroll_condition?.case != EnrollCase.UNENROLLED_FREE.case) {
      btnBottom.isEnabled = false
      btnBottom.setBackgroundTintListExt(mDataManager.buttonDisableColor)
    }
    else {
      btnBottom.setBackgroundTintListExt(mCourse.enroll_condition!!.color)
      // A null is_clickable leaves the button disabled.
      btnBottom.isEnabled = mCourse.enroll_condition?.is_clickable ?: false
    }
    // In a learning-path context (learningPathId not 0) the click does nothing.
    btnBottom.setOnClickListener { if (learningPathId == 0) enrollListener.onEnrollButtonClicked() }
  }

  /**
   * Fields are stored first because setAdapter reads them; the adapter is filled before
   * setRecyclerView attaches it, and the bottom layout is requested last because setBottomLayout
   * reads mCourse.
   */
  override fun setCourseUnEnroll(mCourse: Course, mReviewScore: ReviewScore?, mReviewMessageList: ArrayList<ReviewMessage>?, mCourseCriteria: Criteria?, mRelatedItemList: ArrayList<Any>?) {
    this.mCourse = mCourse
    this.mReviewScore = mReviewScore
    this.mReviewMessageList = mReviewMessageList
    this.mCourseCriteria = mCourseCriteria
    this.mRelatedItemList = mRelatedItemList
    setAdapter()
    setRecyclerView()
    presenter.setBottomLayout()
  }

  fun setRecyclerView() {
    val manager = LinearLayoutManager(context!!)
    binding.rvItem.layoutManager = manager
    binding.rvItem.addItemDecoration(SpacesItemDecoration(16))
    binding.rvItem.adapter = adapter

    // Schedule mode replaces the enroll bar with the previous/next slot navigator.
    if (isFromSchedule) {
      layoutBottom.visibility = View.GONE

      ContentUtils.setLearningPathBottomColor(mDataManager, iconBackSchedule, iconNextSchedule)

      if (mSchedulePathList.size > 1) {
        layoutBottomSchedule.visibility = View.VISIBLE

        // indexSlot is 1-based: the next slot is at indexSlot, the previous one at indexSlot - 2
        val indexSlot = mSchedulePathList.firstOrNull { it.id == slotId}?.indexSlot ?: 0

        // For example, slot 2 of 5 shows "2 / 5"; a slotId not found in the list gives indexSlot
        // 0, which shows "0 / 5" and hides the back icon.
        tvNameBottomSchedule.text = "%d / %d".format(indexSlot, mSchedulePathList.size)

        // Because the list has at least two slots here, at most one icon is hidden: slot 1 hides
        // back and the last slot hides next.
        if (indexSlot <= 1) {
          iconBackSchedule.visibility = View.INVISIBLE
        }
        else if (indexSlot == mSchedulePathList.size) {
          iconNextSchedule.visibility = View.INVISIBLE
        }

        // The next slot is greyed out only when it is a "course.coniclex" course whose
        // has_permission is exactly false; a null permission leaves it active.
        if (indexSlot < mSchedulePathList.size) {
          if (mSchedulePathList[indexSlot].slot?.content?.content_type?.code_sub == "course.coniclex") {
            if (mSchedulePathList[indexSlot].slot?.content?.has_permission == false) {
              iconNextSchedule.setBackgroundColorExt(mDataManager.buttonDisableColor)
              iconNextSchedule.isClickable = false
            }
          }
        }


        // With indexSlot 3, the previous slot is mSchedulePathList[1].
        if (indexSlot > 1) {
          if (mSchedulePathList[indexSlot - 2].slot?.content?.content_type?.code_sub == "course.coniclex") {
            if (mSchedulePathList[indexSlot - 2].slot?.content?.has_permission == false) {
              iconBackSchedule.setBackgroundColorExt(mDataManager.buttonDisableColor)
              iconBackSchedule.isClickable = false
            }
          }
        }

        // View.setOnClickListener makes the view clickable again, undoing the isClickable = false
        // above, so the same permission test is repeated inside the listener to block the click.
        iconNextSchedule.setOnClickListener {
          if (mSchedulePathList[indexSlot].slot?.content?.content_type?.code_sub == "course.coniclex") {
            if (mSchedulePathList[indexSlot].slot?.content?.has_permission == false) {
              Timber.d("-")
              return@setOnClickListener
            }
          }
          // The host receives the current 1-based position and handles the move.
          scheduleClickListener?.onScheduleClickedNextButton(indexSlot)
        }

        iconBackSchedule.setOnClickListener {
          if (mSchedulePathList[indexSlot - 2].slot?.content?.content_type?.code_sub == "course.coniclex") {
            if (mSchedulePathList[indexSlot - 2].slot?.content?.has_permission == false) {
              Timber.d("-")
              return@setOnClickListener
            }
          }
          scheduleClickListener?.onScheduleClickedBackButton(indexSlot)
        }
      }
      else {
        layoutBottomSchedule.visibility = View.GONE
      }
    }
    else {
      layoutBottomSchedule.visibility = View.GONE
      // Outside schedule mode, scrolling shows or hides the enroll bar depending on EnrollUtils'
      // verdict for this enroll condition.
      binding.rvItem.setScrollListenerBottomLayout(manager, layoutBottom, EnrollUtils.isShowEnrollBottomLayout(mCourse.enroll_condition!!))
    }
  }

  override fun setViewColor(mDataManager: DataManager) {
    // The presenter calls this from setViewColor; it is the only assignment of mDataManager.
    this.mDataManager = mDataManager
  }

  override fun showError(error: Throwable) {
    // Logs the message, shows it as a toast and then passes the throwable to ServiceResult for any
    // further handling.
    Timber.e("${error.message}")
    toast("${error.message}")
    ServiceResult.onThrowableException(hostActivity, error)
  }

  override fun showLoading() {
    binding.loadingView.showLoading()
  }

  override fun showRequestNotSuccess(responseCode: Int) {
    // Non-success HTTP codes are turned into an alert by ServiceResult, which also receives the
    // DataManager.
    ServiceResult.onAlertError(hostActivity, responseCode, mDataManager)
  }
}
