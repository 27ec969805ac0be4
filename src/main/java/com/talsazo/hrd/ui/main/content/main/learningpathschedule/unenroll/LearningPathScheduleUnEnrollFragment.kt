/*
 * Shows a learning path's schedule to a user who is not enrolled, and fills the host activity's
 * bottom enroll bar. onCreate injects the presenter and adapter and reads the path id and type
 * from the arguments. onViewCreated then runs bindUI before loadData, because bindUI is what leads
 * to the setViewColor callback that stores mDataManager, and loadData needs it. When data arrives,
 * the presenter calls setLearningPathEnroll, which stores the path, picks out the slot entries,
 * sets up the adapter and RecyclerView, and asks the presenter for setBottomLayout. Clicking a tab
 * saves the new tab index and fetches the path again.
 */
package com.talsazo.hrd.ui.main.content.main.learningpathschedule.unenroll

import timber.log.Timber
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.base.mvp.BaseFragment
import com.talsazo.hrd.custom.dialog.custom.DialogProgressCustom
import com.talsazo.hrd.custom.view.ButtonCustom
import com.talsazo.hrd.custom.view.TextViewCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseTagType
import com.talsazo.hrd.data.model.response.success.criteria.Criteria
import com.talsazo.hrd.data.model.response.success.ecertificate.Ecertificate
import com.talsazo.hrd.data.model.response.success.learningpath.LearningPath
import com.talsazo.hrd.data.model.response.success.material.Material
import com.talsazo.hrd.data.model.response.success.material.SchedulePath
import com.talsazo.hrd.data.model.response.success.publicrequest.PublicRequest
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ViewRecyclerviewBinding
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setScrollListenerBottomLayout
import com.talsazo.hrd.ui.main.content.minor.materialschedule.MaterialScheduleTabAdapter
import com.talsazo.hrd.ui.main.relatematerial.RelatedMaterialActivity
import com.talsazo.hrd.util.EnrollCase
import com.talsazo.hrd.util.EnrollUtils
import com.talsazo.hrd.util.LearningPlaylistUtils
import com.talsazo.hrd.util.ListenerUtils
import com.talsazo.hrd.util.NetWorkUtils
import com.talsazo.hrd.util.TagUtils
import javax.inject.Inject

class LearningPathScheduleUnEnrollFragment : BaseFragment<ViewRecyclerviewBinding>(),
    LearningPathScheduleUnEnrollView, MaterialScheduleTabAdapter.ClickListener,
    TagUtils.TagContentClick {

    @Inject
    lateinit var presenter: LearningPathScheduleUnEnrollPresenter

    @Inject
    lateinit var adapter: LearningPathScheduleUnEnrollAdapter

    /**
     * Built only in setProgressDialog; calling showDialogProgress or hideDialogProgress before
     * that throws UninitializedPropertyAccessException.
     */
    private lateinit var mDialogProgressCustom: DialogProgressCustom

    /**
     * Both stay 0 when the fragment has no arguments Bundle.
     */
    private var learningPathId: Int = 0
    private var learningPathType: Int = 0

    private var mPublicRequest: PublicRequest? = null
    private var mEcertificate: Ecertificate? = null
    /**
     * Both are the host activity cast in onAttach, so the host must implement both interfaces.
     */
    private lateinit var enrollListener: ListenerUtils.Enroll
    private lateinit var addToPlaylistListener: LearningPlaylistUtils.AddContentToPlaylist

    private lateinit var mLearningPath: LearningPath
    private lateinit var mSchedulePathList: ArrayList<SchedulePath>
    private lateinit var mSection: ArrayList<Material>
    /**
     * Holds the entries of mSchedulePathList whose type is "slot"; it is cleared and refilled on
     * every load.
     */
    private val mSlotList = arrayListOf<SchedulePath>()

    /**
     * Assigned only in the setViewColor callback; loadData, setBottomLayout and the error handlers
     * read it.
     */
    private lateinit var mDataManager: DataManager

    /**
     * Tab index handed to the adapter; onTabScheduleOverviewClicked changes it before reloading.
     */
    private var selectedTab = 0

    private var mCriteria: Criteria? = null
    /**
     * Stay 0 when no criteria arrive, and are copied from the Criteria otherwise.
     */
    private var mCriteriaPoint: Int = 0
    private var mCriteriaCount: Int = 0

    /**
     * These views belong to the host activity's layout, not to this fragment's binding.
     */
    private lateinit var layoutBottom: LinearLayout
    private lateinit var tvNameBottom: TextViewCustom
    private lateinit var btnBottom: ButtonCustom

    /**
     * Filter map passed to RelatedMaterialActivity on tag clicks; nothing in this class adds
     * entries to it.
     */
    private var filterData = hashMapOf<String, Any>()

    companion object {

        const val ARGS_LEARNINGPATH_ID = "ARGS_LEARNINGPATH_ID"
        const val ARGS_LEARNINGPATH_TYPE = "ARGS_LEARNINGPATH_TYPE"

        // Factory that puts both ids into the arguments Bundle, so getArgs can read them back
        // after the fragment is recreated.
        fun newInstance(learningPathId: Int, learningPathType: Int): LearningPathScheduleUnEnrollFragment {
            val fragment = LearningPathScheduleUnEnrollFragment()
            val args = Bundle()
            args.putInt(ARGS_LEARNINGPATH_ID, learningPathId)
            args.putInt(ARGS_LEARNINGPATH_TYPE, learningPathType)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that doesn't implement these interfaces makes the casts throw ClassCastException.
        enrollListener = context as ListenerUtils.Enroll
        addToPlaylistListener = context as LearningPlaylistUtils.AddContentToPlaylist
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewRecyclerviewBinding {
        return ViewRecyclerviewBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before attachView, because presenter is a lateinit field that is
        // filled by injection.
        fragmentComponent().inject(this)
        presenter.attachView(this)

        getArgs()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: loadData uses mDataManager and the progress dialog, and bindUI sets
        // both up.
        bindUI()
        loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching in onDestroy stops the presenter from calling back into a destroyed fragment.
        presenter.detachView()
    }

    // region Initialize
    override fun bindUI() {
        // The host layout must contain these ids, since the lateinit fields are non-null.
        layoutBottom = requireActivity().findViewById(ResourceIds.id.layoutBottom)
        tvNameBottom = requireActivity().findViewById(ResourceIds.id.tvNameBottom)
        btnBottom = requireActivity().findViewById(ResourceIds.id.btnBottom)

        presenter.setViewColor()
        presenter.setProgressDialog()
    }

    fun getArgs() {
        arguments?.let {
            learningPathId = it.getInt(ARGS_LEARNINGPATH_ID)
            learningPathType = it.getInt(ARGS_LEARNINGPATH_TYPE)
        }
    }

    override fun loadData() {
        // The first load passes false as the last argument; a tab reload passes true.
        if (NetWorkUtils.isNetworkAvailable(requireActivity(),true, mDataManager)) {
            presenter.callLearningPath(learningPathId, learningPathType, false)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The Up arrow acts like Back. The item still goes on to super.
            android.R.id.home -> requireActivity().onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    // endregion

    // region Callback Presenter

    override fun setViewColor(mDataManager: DataManager) {
        this.mDataManager = mDataManager
    }

    override fun setProgressDialog() {
        mDialogProgressCustom = DialogProgressCustom(requireActivity())
    }

    override fun showDialogProgress() {
        mDialogProgressCustom.showDialog()
    }

    override fun hideDialogProgress() {
        mDialogProgressCustom.dismissDialog()
    }

    override fun showLoading() {
        binding.loadingView?.showLoading()
    }

    override fun hideLoading() {
        binding.loadingView?.showContent()
    }

    override fun showError(error: Throwable) {
        // Logs the message, shows it as a toast, then hands the throwable to ServiceResult to
        // handle.
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(requireActivity(), error)
    }

    override fun showRequestNotSuccess(responseCode: Int) {
        ServiceResult.onAlertError(requireActivity(), responseCode, mDataManager)
    }

    override fun setLearningPathEnroll(
        mLearningPath: LearningPath,
        mSection: ArrayList<Material>,
        mSchedulePathList: ArrayList<SchedulePath>,
        mCriteria: Criteria?
    ) {
        this.mLearningPath = mLearningPath
        this.mSection = mSection
        this.mSchedulePathList = mSchedulePathList
        this.mCriteria = mCriteria
        mCriteria?.let {
            // If criteria are present but total_point or count is null, the !! throws a
            // NullPointerException.
            mCriteriaPoint = it.total_point!!.toInt()
            mCriteriaCount = it.count!!
        }
        // create or setup ui
        mSlotList.clear()
        // For example, entries typed slot, x and slot put two items into mSlotList.
        mSlotList.addAll(this.mSchedulePathList.filter { it.type == "slot" })
        setAdapter()
        setRecyclerView()
        // Must run after mLearningPath is set, because setBottomLayout reads it.
        presenter.setBottomLayout()
    }

    fun setAdapter() {
        // Passes both the full schedule and the slot-only subset, together with the current tab
        // and criteria totals.
        adapter.setAdapter(
            requireActivity(), mDataManager, mLearningPath, mSection, mSlotList, mSchedulePathList, selectedTab,
            mCriteriaPoint, mCriteriaCount, mCriteria
        )
        adapter.setClickListener(
            this, enrollListener, this, addToPlaylistListener
        )
    }

    fun setRecyclerView() {
        val layoutManager = LinearLayoutManager(requireActivity())
        with(binding.rvItem) {
            this.layoutManager = layoutManager
            adapter = this@LearningPathScheduleUnEnrollFragment.adapter
            // The bottom-layout scroll listener is set only when the stored learning path carries
            // an enroll_condition.
            mLearningPath.enroll_condition?.let {
                setScrollListenerBottomLayout(layoutManager, layoutBottom, EnrollUtils.isShowEnrollBottomLayout(it))
            }
        }
    }

    override fun setBottomLayout() {
        tvNameBottom.text = mLearningPath.name
        // The button label is the dictionary entry for the condition code; an empty code is used
        // when there is no condition.
        btnBottom.text = mDataManager.getDict(mLearningPath.enroll_condition?.code ?: "")

        // With explore enabled, only the UNENROLLED_FREE case uses the condition's color and
        // clickable flag. Any other case, or a missing condition, disables the button.
        if (mDataManager.configExploreisEnable){
            if (mLearningPath.enroll_condition != null) {
                if (mLearningPath.enroll_condition!!.case==EnrollCase.UNENROLLED_FREE.case) {
                    btnBottom.setBackgroundTintListExt(mLearningPath.enroll_condition!!.color)
                    btnBottom.isEnabled = mLearningPath.enroll_condition!!.is_clickable
                }else{
                    btnBottom.isEnabled = false
                    btnBottom.setBackgroundTintListExt(mDataManager.buttonDisableColor)
                }
            }else{
                btnBottom.isEnabled = false
                btnBottom.setBackgroundTintListExt(mDataManager.buttonDisableColor)
            }
        }else {
            // When explore config is off, a learning path without enroll_condition falls back to
            // the disabled color used in the other branch.
            btnBottom.setBackgroundTintListExt(mLearningPath.enroll_condition?.color ?: mDataManager.buttonDisableColor)
            btnBottom.isEnabled = mLearningPath.enroll_condition?.is_clickable ?: false
        }

        // The listener is set again on each load and replaces the previous one. Every click goes
        // to the host's enroll handler.
        btnBottom.setOnClickListener {
            enrollListener.onEnrollButtonClicked()
        }
    }

    // endregion

    // region Callback Recycler, RecyclerItemClickCallback, Override From Other Class ,

    override fun onTabScheduleOverviewClicked(type: Int) {
        // The tab is saved first, so the adapter gets it when setLearningPathEnroll runs after the
        // reload.
        selectedTab = type
        if (NetWorkUtils.isNetworkAvailable(requireActivity(),true, mDataManager)) {
            presenter.callLearningPath(learningPathId, learningPathType, true)
        }
    }

    override fun onTagContentClicked(tagItem: BaseTagType.TagContent) {
        // Opens related materials filtered by the tag, using the learning path id; a null tag id
        // becomes 0. Needs mLearningPath to be loaded already.
        RelatedMaterialActivity.startActivity(requireActivity(), tagItem.name, "tag", mLearningPath.id, false, filterData as HashMap<String, Any?>, tagItem.id ?: 0)
    }


    // endregion

}
