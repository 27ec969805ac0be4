/*
 * Shows one of five learning path schedule tabs (curriculum, survey, info, e-certificate or
 * approval result), picked by an int stored in the fragment arguments. newInstance packs the ids
 * and tab type into a Bundle; onCreate injects and attaches the presenter and reads them back;
 * onViewCreated runs bindUI, which asks the presenter for the view color and progress dialog and
 * then calls loadData. loadData fires the presenter request that matches the tab type, and the
 * presenter answers through one of the set* callbacks, which store the data in fields and rebuild
 * the adapter and RecyclerView. Clicks from the adapter's view holders and from dialogs come back
 * here through the many listener interfaces, and turn into further presenter calls or start other
 * activities.
 */
package com.talsazo.hrd.ui.main.content.main.learningpathschedule.enroll.content

import timber.log.Timber

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager

import com.talsazo.hrd.R
import com.talsazo.hrd.base.mvp.BaseFragment
import com.talsazo.hrd.custom.dialog.custom.DialogApproversCustom
import com.talsazo.hrd.custom.dialog.custom.DialogCancelContentCustom
import com.talsazo.hrd.custom.dialog.custom.DialogConfirmCustom
import com.talsazo.hrd.custom.dialog.custom.DialogNoteCustom
import com.talsazo.hrd.custom.dialog.custom.DialogProgressCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.request.CancelContentRequest
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.base.BaseTagType
import com.talsazo.hrd.data.model.response.success.account.Profile
import com.talsazo.hrd.data.model.response.success.criteria.Criteria
import com.talsazo.hrd.data.model.response.success.ecertificate.Ecertificate
import com.talsazo.hrd.data.model.response.success.learningpath.LearningPath
import com.talsazo.hrd.data.model.response.success.material.Material
import com.talsazo.hrd.data.model.response.success.material.SchedulePath
import com.talsazo.hrd.data.model.response.success.publicrequest.Location
import com.talsazo.hrd.data.model.response.success.publicrequest.PublicRequest
import com.talsazo.hrd.data.model.response.success.survey.SurveyList
import com.talsazo.hrd.data.model.response.success.survey.SurveySlot
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ViewRecyclerviewBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setImageCenterCropLoginBackground
import com.talsazo.hrd.extension.setImageDrawableExt
import com.talsazo.hrd.ui.main.content.main.classes.detail.enroll.ecertificate.viewholder.description.EcertificateDescriptionViewHolder
import com.talsazo.hrd.ui.main.content.main.learningpathschedule.LearningPathScheduleDetailActivity
import com.talsazo.hrd.ui.main.content.main.publicrequest.approvalresult.adapter.ApprovalResultAdapter
import com.talsazo.hrd.ui.main.content.main.publicrequest.approvalresult.viewholder.ApprovalResultViewHolder
import com.talsazo.hrd.ui.main.content.main.publicrequest.approvalresult.viewholder.HeaderViewHolder
import com.talsazo.hrd.ui.main.content.main.publicrequest.form.RequestFormActivity
import com.talsazo.hrd.ui.main.content.minor.form.survey.SurveyFormActivity
import com.talsazo.hrd.ui.main.content.minor.materialschedule.MaterialScheduleTabAdapter
import com.talsazo.hrd.ui.main.content.minor.survey.detail.SurveyDetailActivity
import com.talsazo.hrd.ui.main.content.minor.survey.list.viewholder.SurveyListItemViewHolder
import com.talsazo.hrd.ui.main.relatematerial.RelatedMaterialActivity
import com.talsazo.hrd.util.EnrollUtils
import com.talsazo.hrd.util.ImageUtils
import com.talsazo.hrd.util.LearningPlaylistUtils
import com.talsazo.hrd.util.ListenerUtils
import com.talsazo.hrd.util.NetWorkUtils
import com.talsazo.hrd.util.RequestPermissionUtils
import com.talsazo.hrd.util.TagUtils
import com.google.gson.Gson

import org.json.JSONArray

import javax.inject.Inject

/**
 * The class implements every listener it hands to the adapter and the dialogs, so `this` fills
 * most of the slots in setAdapter's setClickListener call and each dialog's callback.
 */
class LearningPathScheduleContentFragment : BaseFragment<ViewRecyclerviewBinding>(), LearningPathScheduleContentView,
    MaterialScheduleTabAdapter.ClickListener, EcertificateDescriptionViewHolder.ClickListener,
    SurveyListItemViewHolder.ClickListener, ApprovalResultAdapter.ClickListener, HeaderViewHolder.ClickListener,
    ApprovalResultViewHolder.ClickListener, DialogConfirmCustom.ClickListener, DialogApproversCustom.ApprovalListener,
    DialogNoteCustom.ClickListener, TagUtils.TagContentClick,
    com.talsazo.hrd.ui.main.content.main.learningpathschedule.enroll.content.viewholder.HeaderViewHolder.ClickListener,
    DialogCancelContentCustom.ClickListener {

    //properties
    companion object {
        /**
         * These Bundle keys are written by newInstance and read by getArgs; both must use the same
         * constants.
         */
        const val ARGS_LEARNINGPATH_ID = "ARGS_LEARNINGPATH_ID"
        const val ARGS_CONTENT_REQUEST_ID = "ARGS_CONTENT_REQUEST_ID"
        const val ARGS_TYPE = "ARGS_TYPE"
        const val ARGS_LEARNINGPATH_TYPE = "ARGS_LEARNINGPATH_TYPE"
        /**
         * These tab type values are matched in both setAdapter and loadData; any other value loads
         * and shows nothing.
         */
        const val TYPE_CURRICULUM = 0
        const val TYPE_SURVEY = 1
        const val TYPE_INFO = 2
        const val TYPE_E_CERTIFICATION = 3
        const val TYPE_APPROVAL_RESULT = 4

        // newinstance constructor for creating fragment with arguments
        fun newInstance(
            learningPathId: Int = 0,
            learningPathType: Int,
            contentRequestId: Int = 0,
            type: Int,
        ): LearningPathScheduleContentFragment {
            // Both ids default to 0. Only TYPE_APPROVAL_RESULT reads contentRequestId; every other
            // tab type loads by learningPathId.
            val fragment = LearningPathScheduleContentFragment()
            val args = Bundle()
            args.putInt(ARGS_LEARNINGPATH_ID, learningPathId)
            args.putInt(ARGS_CONTENT_REQUEST_ID, contentRequestId)
            args.putInt(ARGS_TYPE, type)
            args.putInt(ARGS_LEARNINGPATH_TYPE, learningPathType)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * This class reads the adapter but never assigns it, so it must be set before any set*
     * callback reaches setAdapter.
     */
    lateinit var adapter: LearningPathScheduleContentAdapter

    /**
     * Injected in onCreate before attachView, so the presenter is ready before the first load.
     */
    @Inject
    lateinit var presenter: LearningPathScheduleContentPresenter

    /**
     * Set only by setLearningPathEnroll or setLearningPathInfo; setCardViewBtn,
     * onTagContentClicked, onCancelContentClicked and onDialogCancelOkButtonClicked all need one
     * of those to have run first.
     */
    private lateinit var mLearningPath: LearningPath

    private lateinit var mSection: ArrayList<Material>

    private lateinit var mSchedulePathList: ArrayList<SchedulePath>

    /**
     * Holds only the entries of mSchedulePathList whose type is "slot"; it is rebuilt on every
     * enroll callback.
     */
    private val mSlotList = ArrayList<SchedulePath>()

    private lateinit var mSurveyList: ArrayList<SurveySlot>

    /**
     * 0 selects the overview background color in setLearningPathEnroll; 1 is the only value that
     * lets setCardViewBtn show the floating button.
     */
    private var selectedTab = 0

    private lateinit var mDataManager: DataManager

    private lateinit var mDialogProgressCustom: DialogProgressCustom

    private var learningPathId: Int = 0

    private var contentRequestId: Int = 0

    private var type: Int = 0

    /**
     * The parent fragment, assigned in onAttach; it is told about every tab change.
     */
    private var changeTabListener: ListenerUtils.LearningPathChangeTabView? = null

    /**
     * The e-certificate image; it is both shown by the adapter and shared by setShareImageIntent.
     */
    private var imageBitmap: Bitmap? = null

    private var mPublicRequest: PublicRequest? = null

    private var mCriteria: Criteria? = null

    private var mEcertificate: Ecertificate? = null

    /**
     * Looked up in the host activity's layout rather than this fragment's binding, so it stays
     * null if the activity has no such view.
     */
    private var floatBtnChangePathStyle: ImageView? = null

    /**
     * Takes the value 0 or 1; setCardViewBtn picks the icon and the value to send from it.
     */
    private var pathViewType: Int = 0

    private var learningPathType: Int = 0

    /**
     * The enroll callback sets it from current_point and the info callback from total_point; it
     * stays 0 when no criteria arrive.
     */
    private var mCriteriaPoint: Int = 0

    private lateinit var addToPlaylistListener: LearningPlaylistUtils.AddContentToPlaylist

    private lateinit var mBaseResponseList: BaseResponseList

    /**
     * Collects approver profiles across pages; it is cleared only when page_next is 1.
     */
    private val mApproversList = ArrayList<Profile?>()

    private lateinit var mDialogApproversCustom: DialogApproversCustom

    /**
     * Left empty here; it is passed as the filter map when opening related material for a tag.
     */
    private var filterData: HashMap<String, Any> = HashMap()

    /**
     * 1 means the first approver page: the list is reset and the dialog is built and shown. Higher
     * pages append to the list and update the open dialog.
     */
    private var page_next: Int = 1

    //functions
    override fun bindUI() {
        // bindUI is called from onViewCreated. The presenter calls made before loadData are the
        // only path shown that fills mDataManager (through setViewColor), and loadData reads that
        // field.
        presenter.setViewColor()
        presenter.setProgressDialog()
        floatBtnChangePathStyle = hostActivity.findViewById<ImageView>(R.id.floatBtnChangePathStyle)
        loadData()
    }

    override fun getViewBinding(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): ViewRecyclerviewBinding = ViewRecyclerviewBinding.inflate(inflater, container, false)

    /**
     * Request codes 103 or 999 with RESULT_OK trigger a reload. The isInitialized check keeps
     * loadData from reading mDataManager before setViewColor has stored it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 103 || requestCode == 999) {
            if (resultCode == Activity.RESULT_OK) {
                if (::mDataManager.isInitialized) {
                    setRefreshView()
                }
            }
        }
    }

    /**
     * Opens the note dialog in APPROVE mode; its confirm button calls back
     * onDialogNoteConfirmButtonClicked with the same request id.
     */
    override fun onApproveButtonClicked(requestId: Int, contentCode: String) {
        val mDialogNoteCustom = DialogNoteCustom(hostActivity, mDataManager)
        mDialogNoteCustom.showDialog(DialogNoteCustom.APPROVE, requestId, contentCode, this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Hard casts: the host activity must implement AddContentToPlaylist, and this fragment
        // must sit inside a parent fragment that implements LearningPathChangeTabView, or
        // attaching throws.
        addToPlaylistListener = context as LearningPlaylistUtils.AddContentToPlaylist
        changeTabListener = parentFragment as ListenerUtils.LearningPathChangeTabView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before attachView, and getArgs runs here so the ids and type are set
        // before onViewCreated starts loadData.
        fragmentComponent().inject(this)
        presenter.attachView(this)
        getArgs()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun onDialogCancelButtonClicked() {

    }

    /**
     * A null note is sent as an empty string.
     */
    override fun onDialogNoteConfirmButtonClicked(type: Int, requestId: Int, message: String?) {
        when (type) {
            DialogNoteCustom.APPROVE -> {
                // The note dialog passes APPROVE or REJECT; these map to step-action codes 30 and
                // -3 sent with the typed message.
                presenter.callStepAction(requestId, 30, message ?: "")
            }
            DialogNoteCustom.REJECT -> {
                presenter.callStepAction(requestId, -3, message ?: "")
            }
        }
    }

    override fun onDialogOkButtonClicked(type: Int) {
        when (type) {
            DialogConfirmCustom.CANCEL_REQUEST_FORM -> {
                // This matches the type given to the confirm dialog in
                // onCancelRequestButtonClicked; other types do nothing.
                presenter.callCancelRequest(contentRequestId)
            }
        }
    }

    /**
     * The presenter fetches domestic and overseas locations and answers through setDataForm, which
     * opens the request form.
     */
    override fun onFormButtonClicked(contentRequestId: Int, requestFormId: Int, requestSectionId: Int) {
        presenter.callLocation(contentRequestId, requestFormId, requestSectionId)

    }

    override fun onMyMaterialClick(type: Int) {}

    /**
     * Home goes back through the activity, but the result of super is still returned, so the item
     * is not reported as consumed here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> hostActivity.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPreviewClicked() {

    }

    /**
     * Same note dialog as approve, but in REJECT mode, so confirming sends step action -3.
     */
    override fun onRejectButtonClicked(requestId: Int, contentCode: String) {
        val mDialogNoteCustom = DialogNoteCustom(hostActivity, mDataManager)
        mDialogNoteCustom.showDialog(DialogNoteCustom.REJECT, requestId, contentCode, this)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 5 = storage permission request code
        if (requestCode == 5) {
            // Only the first permission result is checked; if it is denied or the array is empty,
            // nothing is shared.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                setShareImageIntent()
            }
        }
    }

    /**
     * If either storage permission is still needed, API levels below 33 ask for it with code 5 and
     * share later from onRequestPermissionsResult. On API 33 and above, no storage permission is
     * requested and sharing starts at once.
     */
    override fun onShareButtonClicked() {
        if (RequestPermissionUtils.isReadExternalStoragePermissionsRequired(hostActivity) ||
            RequestPermissionUtils.isWriteExternalStoragePermissionsRequired(hostActivity)
        ) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                requestPermissions(
                    RequestPermissionUtils.storagePermissions(), 5
                )
            } else {
                setShareImageIntent()
            }
        } else {
            setShareImageIntent()
        }
    }

    override fun onSurveyIconClicked(mSurveySlot: SurveySlot) {
        // Only slots whose content type code is "learning_path.learningpath" open the survey form;
        // other slots are ignored. section_content_type must not be null.
        if (mSurveySlot.section_content_type!!.code == "learning_path.learningpath") {
            SurveyFormActivity.startActivity(
                context as Activity, mSurveySlot.content.id, learningPathId, 0, mSurveySlot.section_content_id, 0,
                0, learningPathType, "learning_path.learningpath", mSurveySlot.id, false
            )
        }
    }

    override fun onSurveyItemClicked(mSurveySlot: SurveySlot) {
        // Uses the same content type filter as the icon click, but opens the survey detail screen
        // instead.
        if (mSurveySlot.section_content_type!!.code == "learning_path.learningpath") {
            SurveyDetailActivity.startActivity(
                context as Activity, mSurveySlot.content.id, learningPathId, 0, mSurveySlot.section_content_id, 0,
                0, learningPathType, "learning_path.learningpath", false, null, mSurveySlot.id, null, false
            )
        }
    }

    /**
     * Records the tab, tells the parent fragment, and reloads the learning path with the flag set
     * to true, while loadData passes false.
     */
    override fun onTabScheduleOverviewClicked(type: Int) {
        selectedTab = type
        changeTabListener?.onChangeSelectTab(type)
        if (NetWorkUtils.isNetworkAvailable(hostActivity, true, mDataManager)) {
            presenter.callLearningPath(learningPathId, learningPathType, true)
        }
    }

    /**
     * A missing tag id is sent as 0.
     */
    override fun onTagContentClicked(tagItem: BaseTagType.TagContent) {
        RelatedMaterialActivity.startActivity(
            hostActivity, tagItem.name, "tag", mLearningPath.id, false, filterData as HashMap<String, Any?>, tagItem.id ?: 0
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindUI()
    }

    /**
     * Each tab type passes its own stored data to the adapter. The e-certificate and approval
     * branches use !!, which holds because their set* callbacks store those fields just before
     * calling here. The click listeners are set again after every rebuild.
     */
    fun setAdapter() {
        when (type) {
            TYPE_CURRICULUM -> {
                adapter.setAdapterCurriculum(
                    hostActivity, mDataManager, mLearningPath, mSection, mSlotList, mSchedulePathList,
                    selectedTab, mCriteriaPoint, pathViewType
                )
                // The floating button is updated only for the curriculum tab.
                setCardViewBtn()
            }
            TYPE_SURVEY -> {
                adapter.setAdapterSurvey(hostActivity, mDataManager, mSurveyList)
            }
            TYPE_INFO -> {
                adapter.setAdapterInfo(hostActivity, mDataManager, mLearningPath, mCriteria)
            }
            TYPE_E_CERTIFICATION -> {
                adapter.setAdapterEcertificate(hostActivity, mDataManager, mEcertificate!!, imageBitmap)
            }
            TYPE_APPROVAL_RESULT -> {
                adapter.setAdapterApprovalResult(hostActivity, mDataManager, mPublicRequest!!)
            }
        }
        adapter.setClickListener(
            this, this, this, this, this, this, this, addToPlaylistListener, this
        )
    }

    override fun setApprovalResult(mPublicRequest: PublicRequest) {
        this.mPublicRequest = mPublicRequest
        setAdapter()
        setRecyclerView()
    }

    /**
     * The button shows only on tab 1 for an enrolled learning path, and displays the icon of the
     * other style. For example, with pathViewType 1 it shows the card icon, and a click sends 0 to
     * the presenter and sets pathViewType to 0.
     */
    fun setCardViewBtn() {
        if (selectedTab == 1) {
            if (EnrollUtils.isEnrolled(mLearningPath.transaction)) {
                floatBtnChangePathStyle?.visibility = View.VISIBLE
                if (pathViewType == 1) {
                    floatBtnChangePathStyle?.setImageDrawableExt(R.drawable.ic_v2_learning_path_card_view)
                    floatBtnChangePathStyle?.setOnClickListener {
                        presenter.callUpdateLearningPathViewType(0)
                        pathViewType = 0
                    }
                } else {
                    floatBtnChangePathStyle?.setImageDrawableExt(R.drawable.ic_v2_grid)
                    floatBtnChangePathStyle?.setOnClickListener {
                        presenter.callUpdateLearningPathViewType(1)
                        pathViewType = 1
                    }
                }
            } else {
                floatBtnChangePathStyle?.visibility = View.GONE
            }
        } else {
            floatBtnChangePathStyle?.visibility = View.GONE
        }

    }

    /**
     * Called by the presenter after callLocation finishes; it forwards the ids and both location
     * lists to the request form screen.
     */
    override fun setDataForm(
        contentRequestId: Int,
        requestFormId: Int,
        requestSectionId: Int,
        mLocationDomestic: ArrayList<Location>,
        mLocationOverseas: ArrayList<Location>
    ) {
        RequestFormActivity.startActivity(
            hostActivity,
            contentRequestId,
            requestFormId,
            requestSectionId,
            mLocationDomestic,
            mLocationOverseas
        )
    }

    /**
     * Answers both the first approver request and each load-more request. mDialogApproversCustom
     * must already have been built by onApproversDetailClicked.
     */
    override fun setDataProgressStepAccountDetail(mBaseResponseList: BaseResponseList, progressStepId: Int) {
        this.mBaseResponseList = mBaseResponseList
        if (page_next == 1) {
            mApproversList.clear()
        }
        val gson = Gson()
        // Gson parses with the Type supplied by this class. The local name shadows the tab type
        // field inside this method.
        val type = LearningPathScheduleContentFragmentSetDataProgressStepAccountDetailInlinedFromJsonArrayTokenTypeClosure().type
        // The results are turned into a JSON array string so Gson can parse them into the approver
        // list.
        val json = JSONArray(mBaseResponseList.results).toString()
        mApproversList.addAll(gson.fromJson(json, type))
        if (page_next == 1) {
            mDialogApproversCustom.setAdapter(mApproversList, mBaseResponseList)
            mDialogApproversCustom.setRecyclerView()
            mDialogApproversCustom.showDialog()
        } else {
            // Passes the whole accumulated list, not just the new page.
            mDialogApproversCustom.onLoadMoreSuccess(mApproversList, this.mBaseResponseList)
        }
    }

    override fun setEcertificate(mEcertificate: Ecertificate, imageBitmap: Bitmap?) {
        this.mEcertificate = mEcertificate
        this.imageBitmap = imageBitmap
        setAdapter()
        setRecyclerView()
    }

    /**
     * Stores the curriculum data, derives the slot list and criteria points, sets the background,
     * then rebuilds the list.
     */
    override fun setLearningPathEnroll(
        mLearningPath: LearningPath,
        mSection: ArrayList<Material>,
        mSchedulePathList: ArrayList<SchedulePath>,
        mCriteria: Criteria?,
        pathViewType: Int
    ) {
        this.mLearningPath = mLearningPath
        this.mSection = mSection
        this.mSchedulePathList = mSchedulePathList
        this.mCriteria = mCriteria
        this.pathViewType = pathViewType
        if (mCriteria != null) {
            // When criteria are present, current_point must not be null.
            mCriteriaPoint = mCriteria.current_point!!.toInt()
        }
        // Clearing first keeps repeated loads from duplicating slots.
        mSlotList.clear()
        for (path: SchedulePath in mSchedulePathList) if (path.type == "slot") mSlotList.add(path)
        if (selectedTab == 0) {
            // Tab 0 uses the overview color. Other tabs use background_image when it is non-empty,
            // and background_color otherwise. A missing value is passed as "".
            binding.viewRecyclerviewRootView.setBackgroundColorExt(mLearningPath.theme_config?.config?.overview_background_color ?: "")
        } else {
            if (mLearningPath.theme_config?.config?.background_image.isNullOrEmpty()) {
                binding.viewRecyclerviewRootView.setBackgroundColorExt(mLearningPath.theme_config?.config?.background_color ?: "")
            } else {
                binding.viewRecyclerviewRootView.setImageCenterCropLoginBackground(mLearningPath.theme_config?.config?.background_image ?: "")
            }
        }
        setAdapter()
        setRecyclerView()
    }

    /**
     * Unlike the enroll callback, this takes total_point and leaves the schedule fields untouched.
     */
    override fun setLearningPathInfo(mLearningPath: LearningPath, mCriteria: Criteria?) {
        this.mLearningPath = mLearningPath
        this.mCriteria = mCriteria
        if (mCriteria != null) {
            mCriteriaPoint = mCriteria.total_point!!.toInt()
        }
        setAdapter()
        setRecyclerView()
    }

    override fun setProgressDialog() {
        mDialogProgressCustom = DialogProgressCustom(hostActivity)
    }

    /**
     * Builds a new layout manager on every call and reattaches the adapter, so the list redraws
     * from the current adapter state.
     */
    fun setRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(hostActivity)
        binding.rvItem?.layoutManager = linearLayoutManager
        binding.rvItem?.adapter = adapter
    }

    /**
     * The floating button is hidden until a curriculum response runs setCardViewBtn again.
     */
    override fun setRefreshView() {
        loadData()
        floatBtnChangePathStyle?.visibility = View.GONE
    }

    fun setShareImageIntent() {
        // Does nothing until an e-certificate image has arrived through setEcertificate.
        if (imageBitmap != null) {
            // Get access to the URI for the bitmap
            val bmpUri = ImageUtils.getImageUri(hostActivity, imageBitmap!!)
            // Construct a ShareIntent with link to image
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri)
            shareIntent.type = "image/*"
            // Launch sharing dialog for image
            startActivity(Intent.createChooser(shareIntent, "Share image..."))
        }
    }

    /**
     * Keeps only the survey_list from the response.
     */
    override fun setSurveyList(mSurveyList: SurveyList) {
        this.mSurveyList = mSurveyList.survey_list
        setAdapter()
        setRecyclerView()
    }

    /**
     * Despite its name, this callback only stores the DataManager used by the network checks and
     * dialogs.
     */
    override fun setViewColor(mDataManager: DataManager) {
        this@LearningPathScheduleContentFragment.mDataManager = mDataManager
    }

    override fun showDialogProgress() {
        mDialogProgressCustom.showDialog()
    }

    override fun hideDialogProgress() {
        mDialogProgressCustom.dismissDialog()
    }

    /**
     * Logs and toasts the message, then passes the error to ServiceResult for app-wide handling.
     */
    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(hostActivity, error)
    }

    override fun showLoading() {
        binding.loadingView?.showLoading()
    }

    override fun hideLoading() {
        binding.loadingView?.showContent()
    }

    /**
     * Failed response codes are handed to ServiceResult, which uses the DataManager for the alert.
     */
    override fun showRequestNotSuccess(responseCode: Int) {
        ServiceResult.onAlertError(hostActivity, responseCode, mDataManager)
    }

    /**
     * Without a network, nothing is requested and the view keeps whatever it showed before.
     */
    override fun loadData() {
        if (NetWorkUtils.isNetworkAvailable(hostActivity, true, mDataManager)) {
            when (type) {
                TYPE_CURRICULUM -> {
                    presenter.callLearningPath(learningPathId, learningPathType, false)
                }
                TYPE_SURVEY -> {
                    presenter.callLearningPathScheduleSurveyList(learningPathId, learningPathType)
                }
                TYPE_INFO -> {
                    presenter.callLearningPathDetail(learningPathId, learningPathType)
                }
                TYPE_E_CERTIFICATION -> {
                    presenter.callLearningPathEcertificate(learningPathId, learningPathType)
                }
                TYPE_APPROVAL_RESULT -> {
                    presenter.callPublicRequestDetail(contentRequestId)
                }
            }
        }
    }

    /**
     * Keys that are missing read as 0 through Bundle.getInt, and with no arguments at all the
     * field defaults of 0 stay.
     */
    fun getArgs() {
        arguments?.let {
            learningPathId = it.getInt(ARGS_LEARNINGPATH_ID)
            learningPathType = it.getInt(ARGS_LEARNINGPATH_TYPE)
            contentRequestId = it.getInt(ARGS_CONTENT_REQUEST_ID)
            type = it.getInt(ARGS_TYPE)
        }
    }

    /**
     * The page is reset and a new dialog is built before the request, so the response sees page 1
     * and shows a fresh dialog.
     */
    override fun onApproversDetailClicked(progressStep: Int) {
        page_next = 1
        mDialogApproversCustom =
            DialogApproversCustom(hostActivity, mDataManager, progressStep, this@LearningPathScheduleContentFragment)
        presenter.callApproverDetail(contentRequestId, progressStep, page_next)
    }

    /**
     * Confirming calls onDialogOkButtonClicked with CANCEL_REQUEST_FORM.
     */
    override fun onCancelRequestButtonClicked() {
        val mDialogConfirmCustom = DialogConfirmCustom(hostActivity, mDataManager)
        mDialogConfirmCustom.showDialog(
            DialogConfirmCustom.CANCEL_REQUEST_FORM,
            this@LearningPathScheduleContentFragment
        )
    }

    /**
     * Stores the page before requesting, so setDataProgressStepAccountDetail appends the results
     * instead of resetting.
     */
    override fun onLoadMore(page_next: Int, progressStepId: Int) {
        this.page_next = page_next
        presenter.callApproverDetail(contentRequestId, progressStepId, page_next)
    }

    /**
     * Only acts while the fragment is attached. Confirming the dialog returns the typed reason
     * through onDialogCancelOkButtonClicked.
     */
    override fun onCancelContentClicked() {
        context?.let {
            DialogCancelContentCustom(
                mDataManager, mLearningPath.name ?: ""
            ).apply { setClickListener(this@LearningPathScheduleContentFragment) }
                .show(parentFragmentManager, DialogCancelContentCustom::class.java.name)
        }
    }

    override fun onDialogCancelOkButtonClicked(message: String) {
        // A missing content type or transaction is sent as id 0.
        val request = CancelContentRequest(
            message, mLearningPath.id, mLearningPath.content_type?.id ?: 0, mLearningPath.transaction?.id ?: 0
        )
        presenter.callLearningPathCancelContent(
            mLearningPath.id, learningPathType, request
        )
        // After sending the cancel request, the host activity is closed and the detail screen is
        // started again with the same learning path id and type.
        hostActivity.finish()
        LearningPathScheduleDetailActivity.startActivity(hostActivity,learningPathId,learningPathType)
    }
}
