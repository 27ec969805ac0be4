/*
 * Hosts a single RecyclerView that shows a learning material's detail through the injected
 * LearningMaterialDetailAdapter, and wires that adapter's callbacks to the hosting Activity.
 * newInstance packs the material, criteria and review into the arguments. onCreateView reads them
 * back with getArgs, and onViewCreated then calls bindUI, which hands the data and listeners to
 * the adapter. The host context must implement every listener interface cast in onAttach. The
 * fragment itself relays review-dialog confirmations to the host's ReviewListener.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.viewholder

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.talsazo.hrd.base.mvp.BaseFragment
import com.talsazo.hrd.custom.dialog.custom.DialogReviewNewCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.success.criteria.Criteria
import com.talsazo.hrd.data.model.response.success.learningmaterial.LearningMaterial
import com.talsazo.hrd.databinding.ViewRecyclerviewBinding
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.LearningMaterialDetailAdapter
import com.talsazo.hrd.ui.main.content.main.learningmaterial.viewholder.TagMaterialViewHolder
import com.talsazo.hrd.util.LearningPlaylistUtils
import com.talsazo.hrd.util.ListenerUtils
import com.talsazo.hrd.util.TagUtils

import javax.inject.Inject

class LearningMaterialEnrollFragment :
    BaseFragment<ViewRecyclerviewBinding>(),
    DialogReviewNewCustom.ClickListener {

    companion object {
        const val ARG_IS_STANDALONE = "ARG_IS_STANDALONE"
        const val ARG_CONTENT = "ARGUMENT_CONTENT"
        const val STATE_CONTENT = "STATE_CONTENT"
        const val STAT_GAMI = "STAT_GAMI"
        const val STAT_REVIEW = "STAT_REVIEW"

        /**
         * The three parcelables and isStandalone travel in the arguments bundle. isFromSchedule
         * and isShowBtnEnrollInHeader are set on this instance only, so a fragment the system
         * recreates from its arguments starts with both flags false.
         */
        fun newInstance(
            mLearningMaterial: LearningMaterial,
            mCriteria: Criteria?,
            mReview: BaseResponseList?,
            isFromSchedule: Boolean,
            isShowBtnEnrollInHeader: Boolean,
            isStandalone: Boolean
        ): LearningMaterialEnrollFragment {
            val args = Bundle()
            args.putParcelable(STATE_CONTENT, mLearningMaterial)
            args.putParcelable(STAT_GAMI, mCriteria)
            args.putParcelable(STAT_REVIEW, mReview)
            args.putBoolean(ARG_IS_STANDALONE, isStandalone)
            val fragment = LearningMaterialEnrollFragment()
            fragment.arguments = args
            fragment.isFromSchedule = isFromSchedule
            fragment.isShowBtnEnrollInHeader = isShowBtnEnrollInHeader
            return fragment
        }
    }

    /**
     * Implemented by the host Activity; onDialogReviewConfirmButtonClicked below forwards the
     * dialog, message, score and edit flag to it unchanged.
     */
    interface ReviewListener {
        fun onDialogReviewConfirmButtonClicked(dialog: Dialog, message: String, score: Int, isEditPost: Boolean)
    }

    @Inject
    lateinit var mDataManager: DataManager

    @Inject
    lateinit var adapter: LearningMaterialDetailAdapter

    /**
     * Filled by getArgs in onCreateView, then read by bindUI and onSaveInstanceState, so it must
     * be set before the view is created.
     */
    lateinit var mLearningMaterial: LearningMaterial

    private var mCriteria: Criteria? = null

    private var mReview: BaseResponseList? = null

    private var isShowBtnEnrollInHeader = false

    private var isFromSchedule = false

    private var isStandalone = false

    private lateinit var reviewListener: ReviewListener
    private lateinit var tagClickListener: TagUtils.TagClickListener
    private lateinit var filterClickListener: TagMaterialViewHolder.ClickListener
    private lateinit var enrollClickedListener: ListenerUtils.Enroll
    private lateinit var addToPlaylistListener: LearningPlaylistUtils.AddContentToPlaylist

    private lateinit var materialListener: ListenerUtils.MaterialPlayer
    private lateinit var playListener: HeaderViewHolder.ClickListener

    override fun getViewBinding(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): ViewRecyclerviewBinding {
        return ViewRecyclerviewBinding.inflate(inflater, container, false)
    }

    override fun loadData() {
    }

    /**
     * Each cast throws ClassCastException if the host context lacks that interface, so the
     * fragment can only be attached to a host that implements all seven.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        reviewListener = context as ReviewListener
        tagClickListener = context as TagUtils.TagClickListener
        filterClickListener = context as TagMaterialViewHolder.ClickListener
        enrollClickedListener = context as ListenerUtils.Enroll
        addToPlaylistListener = context as LearningPlaylistUtils.AddContentToPlaylist
        materialListener = context as ListenerUtils.MaterialPlayer
        playListener = context as HeaderViewHolder.ClickListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentComponent().inject(this)

        // Replaces the injected DataManager with the one from dataManagerUtils; onCreateView makes
        // the same assignment again.
        mDataManager = dataManagerUtils.getDataManager()

        // Values restored here do not last when arguments exist: getArgs runs later in
        // onCreateView and reassigns all three fields from the arguments, including setting
        // mCriteria and mReview to null when those entries are null.
        if (savedInstanceState != null) {
            getSavedInstanceState(savedInstanceState)
        }
    }

    /**
     * Runs from onViewCreated, after getArgs has filled the fields; context!! requires the
     * fragment to be attached. The adapter gets the material's transaction progress, which is null
     * when transaction is null, and a new empty list.
     */
    override fun bindUI() {
        binding.apply {
            adapter.setAdapter(
                context!!,
                mDataManager,
                mLearningMaterial,
                mLearningMaterial.transaction?.progress,
                arrayListOf(),
                mCriteria,
                mReview,
                isFromSchedule,
                isShowBtnEnrollInHeader,
                isStandalone = isStandalone
            )

            // The fragment passes itself as the DialogReviewNewCustom.ClickListener, so review
            // confirmations come back through onDialogReviewConfirmButtonClicked. The other
            // listeners are the host casts made in onAttach.
            adapter.setEnrollClickListener(
                tagClickListener,
                this@LearningMaterialEnrollFragment,
                filterClickListener,
                playListener,
                enrollClickedListener,
                addToPlaylistListener = addToPlaylistListener,
                materialListener = materialListener
            )

            rvItem.layoutManager = LinearLayoutManager(context)
            rvItem.adapter = adapter
        }
    }

    override fun onDialogReviewConfirmButtonClicked(
        dialog: Dialog,
        message: String,
        score: Int,
        isEditPost: Boolean
    ) {
        reviewListener.onDialogReviewConfirmButtonClicked(dialog, message, score, isEditPost)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindUI()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mDataManager = dataManagerUtils.getDataManager()
        // getArgs runs here, before onViewCreated calls bindUI, so the fields bindUI reads are
        // already set.
        getArgs()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    //save instance
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Uses the same keys as the arguments bundle. isStandalone and the two display flags are
        // not saved.
        outState.putParcelable(STATE_CONTENT, mLearningMaterial)
        outState.putParcelable(STAT_GAMI, mCriteria)
        outState.putParcelable(STAT_REVIEW, mReview)
    }

    //get saved instance
    @Suppress("DEPRECATION")
    private fun getSavedInstanceState(savedInstanceState: Bundle) {
        // Each field keeps its current value when the bundle has no entry for its key.
        mLearningMaterial =
            savedInstanceState.getParcelable(STATE_CONTENT)
                ?: mLearningMaterial
        mCriteria =
            savedInstanceState.getParcelable(STAT_GAMI)
                ?: mCriteria
        mReview =
            savedInstanceState.getParcelable(STAT_REVIEW)
                ?: mReview
    }

    fun getArgs() {
        if (arguments != null) {
            // Criteria and BaseResponseList are cast as nullable, since newInstance allows null
            // for mCriteria and mReview.
            mLearningMaterial = arguments?.getParcelable<Parcelable>(STATE_CONTENT) as LearningMaterial
            mCriteria = arguments?.getParcelable<Parcelable>(STAT_GAMI) as Criteria?
            mReview = arguments?.getParcelable<Parcelable>(STAT_REVIEW) as BaseResponseList?
            isStandalone = arguments?.getBoolean(ARG_IS_STANDALONE)!!
        }
    }
}
