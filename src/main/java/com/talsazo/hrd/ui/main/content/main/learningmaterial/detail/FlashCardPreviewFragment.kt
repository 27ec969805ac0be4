/*
 * Renders one flash card from a server description and hosts its optional quiz. newInstance packs
 * the card ids into arguments. onCreateView reads them with getArgs, onViewCreated calls loadData,
 * and the presenter's callback stores the response, clears frameLayout and calls bindUI. bindUI
 * turns each component into a view sized and placed by percentages of the layout, shows the quiz
 * panel for a questionnaire, then reports back through Listener. Answering a question posts it and
 * reloads the whole card, while a preview pick only redraws the choice list; the host pauses and
 * resumes videos through FragmentLifecycle.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail

import kotlin.math.ceil
import android.widget.VideoView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import com.talsazo.hrd.base.mvp.BaseFragment
import com.talsazo.hrd.custom.view.TextViewCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.success.criteria.Criteria
import com.talsazo.hrd.data.model.response.success.flashcard.UgcMainResponse
import com.talsazo.hrd.data.model.response.success.flashcard.UgcMainResponse.FlashCardComponentResponse
import com.talsazo.hrd.data.model.response.success.flashcard.UgcMainResponse.FlashResponseCardIdResponse
import com.talsazo.hrd.data.model.response.success.flashcard.UgcMainResponse.QuizAnswer
import com.talsazo.hrd.data.model.response.success.flashcard.UgcMainResponse.QuizAnswerBody
import com.talsazo.hrd.data.model.response.success.flashcard.UgcMainResponse.QuizChoice
import com.talsazo.hrd.databinding.ViewFlashCardCardBinding
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setImageFitCenter
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.viewholder.PreviewQuizViewHolder
import com.talsazo.hrd.util.NetWorkUtils
import javax.inject.Inject

/**
 * Acts as the presenter's view, the quiz list's click target and a pageable child that the host
 * pauses and resumes. Most presenter view callbacks below are empty, so loading, errors and the
 * toolbar are not shown by this fragment.
 */
class FlashCardPreviewFragment : BaseFragment<ViewFlashCardCardBinding>(), LearningMaterialFlashCardPreviewView, PreviewQuizViewHolder.quizClickListener,
    FragmentLifecycle {

    @Inject
    lateinit var presenter: LearningMaterialFlashCardPreviewPresenter

    companion object {
        const val ARG_CONTENT = "ARGUMENT_CONTENT"
        const val ARG_FLASHCARDID = "ARG_FLASHCARDID"
        const val STAT_COUNT = "STAT_COUNT"
        const val ARG_IS_PREVIEW = "ARG_IS_PREVIEW"

        /**
         * The listener is set directly on the instance and is not in the Bundle, so a fragment
         * recreated by the system has no listener; bindUI checks for that before calling it.
         */
        fun newInstance(
            mFlashCardId: Int,
            mComponent: UgcMainResponse.FlashResponseCardIdResponse,
            mCount: Int,
            isPreview: Boolean,
            clickListener: Listener
        ): FlashCardPreviewFragment {

            val fragmentPreviewerFragment = FlashCardPreviewFragment()
            fragmentPreviewerFragment.clickListener = clickListener

            val args = Bundle()
            args.putParcelable(ARG_CONTENT, mComponent)
            args.putInt(ARG_FLASHCARDID, mFlashCardId)
            args.putInt(STAT_COUNT, mCount)
            args.putBoolean(ARG_IS_PREVIEW, isPreview)

            fragmentPreviewerFragment.arguments = args

            return fragmentPreviewerFragment
        }
    }

    /**
     * Called once at the end of each bindUI, after all components are added, with the loaded
     * response, this fragment, whether a questionnaire was found and the response id.
     */
    interface Listener {
        fun loadsuccess(
            mFlashCardComponentResponse: FlashCardComponentResponse,
            showQuiz: Fragment,
            isShowQuiz: Boolean,
            cardId: Int
        )
    }

    lateinit var adapter: PreviewQuizAdapter

    private lateinit var mFlashCardComponent: FlashResponseCardIdResponse

    private lateinit var mFlashCardComponentResponse: FlashCardComponentResponse

    /**
     * Both this id and mFlashCardComponent.id are passed to every presenter call; a missing
     * component id is sent as 0.
     */
    private var mFlashCardId: Int = 0

    /**
     * Set to true when bindUI meets a questionnaire component and handed to Listener.loadsuccess.
     */
    private var showQuiz = false

    /**
     * Only read when a video is created: if true, or if count is 1, the video starts playing as
     * soon as it is added.
     */
    var viewVisible = false

    /**
     * The questionnaire detail last bound; onPreviewSelect reuses it with !!, so bindUI must have
     * met a questionnaire first.
     */
    var mChoice: QuizChoice? = null

    private var mReview: BaseResponseList? = null

    private lateinit var clickListener: Listener

    lateinit var mDataManager: DataManager

    /**
     * Together with isPreviewClicked, handed to the adapter so a preview selection is shown
     * without posting anything.
     */
    var previewAnswer: QuizAnswer? = null

    /**
     * Read from the STAT_COUNT argument; a value of 1 makes videos start on creation even when
     * viewVisible is false.
     */
    private var count = 0

    private lateinit var layoutManager: LinearLayoutManager

    private var mCriteria: Criteria? = null

    var isPreview = false

    var isPreviewClicked = false

    var isFromSchedule = false

    var isFirstResume = true

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewFlashCardCardBinding {
        return ViewFlashCardCardBinding.inflate(inflater, container, false)
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun showError(error: Throwable) {
    }

    override fun showRequestNotSuccess(responseCode: Int) {
    }

    override fun setToolBar() {
    }

    override fun setAdapter() {
    }

    override fun setViewColor(mDataManager: DataManager) {
    }

    /**
     * Scales dp by densityDpi / 160 and truncates the result. For example 14 dp at 480 dpi gives
     * 14 * 3 = 42 px, and at 420 dpi gives 14 * 2.625 = 36.75, which becomes 36.
     */
    private fun convertDpToPixel(dp: Float, context: Context): Int {
        val resources: Resources = context.resources
        val metrics: DisplayMetrics = resources.displayMetrics
        val px = dp * (metrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
        return px.toInt()
    }

    private fun getSavedInstanceState(savedInstanceState: Bundle) {

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    /**
     * Injection and the data manager lookup are repeated in onCreateView, which is also where the
     * presenter is attached and the arguments are read.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentComponent().inject(this)
        mDataManager = dataManagerUtils.getDataManager()
        if (savedInstanceState != null) {
            getSavedInstanceState(savedInstanceState)
        }

    }

    /**
     * Sends the chosen answer with the user id, the answer id as text, two empty strings and the
     * answer value. When the post completes the card is reloaded from the server, so the quiz is
     * redrawn from fresh data rather than updated in place.
     */
    override fun onQuestionSelect(mAnswer: QuizAnswer) {
        presenter.callPostAnswer(
            mFlashCardId,
            mFlashCardComponent.id ?: 0,
            QuizAnswerBody(mDataManager.userId, mAnswer.id.toString(), "", "", mAnswer.value)
        ) {
            if (NetWorkUtils.isNetworkAvailable(hostActivity, true, mDataManager)) {
                loadData()
            }
        }
    }

    /**
     * Records the choice locally and rebuilds the list with it; nothing is sent to the server.
     * mChoice must already hold a questionnaire's detail, or the !! throws.
     */
    override fun onPreviewSelect(previewAnswer: QuizAnswer) {
        isPreviewClicked = true
        this.previewAnswer = previewAnswer
        adapter.setAdapter(requireContext(), mDataManager, mChoice!!, isPreview, isPreviewClicked, previewAnswer, this)
        setRecyclerView()
    }

    /**
     * getArgs runs here, before the view exists, so mFlashCardId and mFlashCardComponent are set
     * by the time onViewCreated calls loadData.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentComponent().inject(this)
        presenter.attachView(this)
        mDataManager = dataManagerUtils.getDataManager()

        getArgs()

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Covers only VideoView instances that are direct children of frameLayout, which is where
     * bindUI puts them; each is hidden as well as paused.
     */
    private fun pauseAllVideo() {
        for (view in binding.frameLayout.children) {
            when (view) {
                is VideoView -> {
                    view.visibility = View.GONE
                    view.pause()
                }
            }
        }
    }

    /**
     * Shows and starts every VideoView in frameLayout, including ones that were not started when
     * the card was built because it was not marked visible.
     */
    private fun resumeAllVideo() {
        for (view in binding.frameLayout.children) {
            when (view) {
                is VideoView -> {
                    view.visibility = View.VISIBLE
                    view.start()
                }
            }
        }
    }

    @SuppressLint("ResourceType")
    override fun bindUI() {
        binding.apply {

            // Card tint: a null or empty code falls back to white, a code without '#' gets one
            // prefixed, so FF8800 becomes #FF8800, and a code already holding '#' is used as
            // given.
            if (mFlashCardComponentResponse.data.bg_color?.cl_code.isNullOrEmpty()) {
                layoutCard?.setBackgroundTintListExt(String.format("%s", "#FFFFFF"))
            } else {
                if (mFlashCardComponentResponse.data.bg_color?.cl_code?.contains("#") == false) {
                    layoutCard?.setBackgroundTintListExt(String.format("#%s", mFlashCardComponentResponse.data.bg_color?.cl_code))
                } else {
                    layoutCard?.setBackgroundTintListExt(String.format("%s", mFlashCardComponentResponse.data.bg_color?.cl_code))
                }
            }

            // Sizes and positions are percentages. A component's width and height are taken of
            // frameLayout, and position_x and position_y give its center, so the left edge is the
            // center minus half the width. With a 1000 px wide layout, width 40 and position_x 50,
            // the view is 400 px wide and x = 500 - 200 = 300. Types other than the six below are
            // skipped. If frameLayout has not been measured yet, every size comes out as 0.
            mFlashCardComponentResponse.data.component?.forEachIndexed { _, mComponent ->
                when (mComponent.type) {
                    "text" -> {
                        val widthPercentage = (mComponent.width / 100)
                        val heightPercentage = (mComponent.height / 100)
                        val width: Float = (widthPercentage * frameLayout?.width!!)
                        val height = (heightPercentage * frameLayout?.height!!)

                        // Unlike the other types, text takes its position from layoutCard's size
                        // while its width and height come from frameLayout's size.
                        val position_xpct: Float = (((mComponent.position_x / 100) * layoutCard?.width!!) - ((mComponent.width / 100) * layoutCard?.width!!) / 2)
                        val position_ypct: Float = (((mComponent.position_y / 100) * layoutCard?.height!!) - ((mComponent.height / 100) * layoutCard?.height!!) / 2)

                        val mText = TextViewCustom(hostActivity)
                        mText.setTypeface(mText.typeface, Typeface.NORMAL)
                        // The base size is 44 dip multiplied by the component's scale, so a scale
                        // of 0.5 gives 22 dip.
                        mText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (44 * mComponent.scale))
                        mText.text = mComponent.text
                        if (!mComponent.text_color.contains("#")) {
                            mText.setTextColorExt(String.format("#%s", mComponent.text_color))
                        } else {
                            mText.setTextColorExt(String.format("%s", mComponent.text_color))
                        }

                        mText.contentDescription = "text"
                        mText.rotation = mComponent.rotation
                        mText.x = position_xpct
                        mText.y = position_ypct


                        mText.setLineSpacing(0F, 0.9F)

                        // Bold and italic are tested together first so that a style holding both
                        // does not end up only bold. Underline is checked on its own and set as a
                        // paint flag, so it can join any of the three typefaces.
                        if (mComponent.text_style?.contains("bold") == true
                            && mComponent.text_style?.contains("italic") == true
                        ) {
                            mText.setTypeface(mText.typeface, Typeface.BOLD_ITALIC)
                        } else if (mComponent.text_style?.contains("bold") == true) {
                            mText.setTypeface(mText.typeface, Typeface.BOLD)
                        } else if (mComponent.text_style?.contains("italic") == true) {
                            mText.setTypeface(mText.typeface, Typeface.ITALIC)
                        }
                        if (mComponent.text_style?.contains("underline") == true) {
                            mText.paintFlags = mText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                        }

                        // Any other alignment value keeps the view's default gravity.
                        when (mComponent.text_alignment) {
                            "justify" -> mText.gravity = Gravity.FILL
                            "left" -> mText.gravity = Gravity.START
                            "right" -> mText.gravity = Gravity.END
                            "center" -> mText.gravity = Gravity.CENTER
                        }

                        val param = RelativeLayout.LayoutParams(
                            ceil(width).toInt(),
                            ceil(height).toInt()
                        )

                        // Half of 14 dp in pixels. It is used doubled below, giving about 14 dp of
                        // margin, less whatever the truncations drop.
                        val padding = convertDpToPixel(14F, hostActivity as Context) / 2

                        // Left aligned text that is not rotated gets a top and left margin.
                        // Rotated left aligned text is centered instead and keeps the zero margins
                        // that new params start with.
                        when {
                            mComponent.text_alignment == "left" && mComponent.rotation == 0f -> param.setMargins(padding + padding, padding + padding, 0, 0)
                            mComponent.text_alignment == "left" && mComponent.rotation != 0f -> mText.gravity = Gravity.CENTER
                            else -> param.setMargins(0, 0, 0, 0)
                        }
                        mText.layoutParams = param
                        frameLayout.addView(mText, param)

                    }
                    "video" -> {
                        val widthPercentage = (mComponent.width / 100)
                        val heightPercentage = (mComponent.height / 100)
                        val width: Float = (widthPercentage * frameLayout?.width!!)
                        val height = (heightPercentage * frameLayout?.height!!)

                        val position_xpct: Float = (((mComponent.position_x / 100) * frameLayout?.width!!) - ((mComponent.width / 100) * frameLayout?.width!!) / 2)
                        val position_ypct: Float = (((mComponent.position_y / 100) * frameLayout?.height!!) - ((mComponent.height / 100) * frameLayout?.height!!) / 2)

                        val mVideoView = VideoView(hostActivity)
                        mVideoView.setVideoPath(mComponent.src)

                        // The id is derived from the child count before this view is added, so it
                        // depends on how many components came before it in the list.
                        mVideoView.id = frameLayout.childCount + 41
                        mVideoView.rotation = mComponent.rotation
                        mVideoView.x = position_xpct
                        mVideoView.y = position_ypct

                        mVideoView.contentDescription = "video"

                        val param = RelativeLayout.LayoutParams(
                            ceil(width).toInt(),
                            ceil(height).toInt()
                        )

                        mVideoView.layoutParams = param
                        frameLayout.addView(mVideoView, param)

                        // Playback starts right away only when the fragment is marked visible or
                        // count is 1; otherwise the video waits for onResumeFragment.
                        if (viewVisible || count == 1) {
                            mVideoView.start()
                        }

                        // Restarting on completion makes each video loop for as long as it stays
                        // in the layout.
                        mVideoView.setOnCompletionListener {
                            mVideoView.start()
                        }
                    }
                    "image" -> {
                        val widthPercentage = (mComponent.width / 100)
                        val heightPercentage = (mComponent.height / 100)
                        val width: Float = (widthPercentage * frameLayout?.width!!)
                        val height = (heightPercentage * frameLayout?.height!!)

                        val position_xpct: Float = (((mComponent.position_x / 100) * frameLayout?.width!!) - ((mComponent.width / 100) * frameLayout?.width!!) / 2)
                        val position_ypct: Float = (((mComponent.position_y / 100) * frameLayout?.height!!) - ((mComponent.height / 100) * frameLayout?.height!!) / 2)

                        val imageView = ImageView(hostActivity)
                        imageView.setImageFitCenter(mComponent.src)

                        // Image, shape and sticker views share this id scheme and all carry the
                        // card's image value as their tag. They differ only in the content
                        // description and, for stickers, one extra pixel of size.
                        imageView.id = frameLayout.childCount + 21
                        imageView.tag = mFlashCardComponent.image
                        imageView.rotation = mComponent.rotation
                        imageView.x = position_xpct
                        imageView.y = position_ypct

                        imageView.contentDescription = "image"

                        val param = RelativeLayout.LayoutParams(
                            ceil(width).toInt(),
                            ceil(height).toInt()
                        )
                        imageView.layoutParams = param
                        frameLayout.addView(imageView, param)
                    }
                    "shape" -> {
                        val imageView = ImageView(hostActivity)

                        val widthPercentage = (mComponent.width / 100)
                        val heightPercentage = (mComponent.height / 100)
                        val width: Float = (widthPercentage * frameLayout?.width!!)
                        val height = (heightPercentage * frameLayout?.height!!)

                        val position_xpct: Float = (((mComponent.position_x / 100) * frameLayout?.width!!) - ((mComponent.width / 100) * frameLayout?.width!!) / 2)
                        val position_ypct: Float = (((mComponent.position_y / 100) * frameLayout?.height!!) - ((mComponent.height / 100) * frameLayout?.height!!) / 2)

                        imageView.setImageFitCenter(mComponent.src)
                        imageView.id = frameLayout.childCount + 21
                        imageView.tag = mFlashCardComponent.image
                        imageView.rotation = mComponent.rotation
                        imageView.x = position_xpct
                        imageView.y = position_ypct

                        imageView.contentDescription = "shape"

                        val param = RelativeLayout.LayoutParams(
                            ceil(width).toInt(),
                            ceil(height).toInt()
                        )
                        imageView.layoutParams = param
                        frameLayout.addView(imageView, param)
                    }
                    "sticker" -> {
                        val widthPercentage = (mComponent.width / 100)
                        val heightPercentage = (mComponent.height / 100)
                        val width: Float = (widthPercentage * frameLayout?.width!!)
                        val height = (heightPercentage * frameLayout?.height!!)

                        val position_xpct: Float = (((mComponent.position_x / 100) * frameLayout?.width!!) - ((mComponent.width / 100) * frameLayout?.width!!) / 2)
                        val position_ypct: Float = (((mComponent.position_y / 100) * frameLayout?.height!!) - ((mComponent.height / 100) * frameLayout?.height!!) / 2)

                        val imageView = ImageView(hostActivity)
                        imageView.setImageFitCenter(mComponent.src)
                        imageView.id = frameLayout.childCount + 21
                        imageView.tag = mFlashCardComponent.image
                        imageView.rotation = mComponent.rotation
                        imageView.x = position_xpct
                        imageView.y = position_ypct

                        imageView.contentDescription = "sticker"

                        // The extra pixel is added before rounding up, so a width of 200.2 px
                        // becomes 202 instead of 201.
                        val param = RelativeLayout.LayoutParams(
                            ceil(width + 1).toInt(),
                            ceil(height + 1).toInt()
                        )
                        imageView.layoutParams = param
                        frameLayout.addView(imageView, param)
                    }
                    "questionnaire" -> {
                        layoutQuiz.visibility = View.VISIBLE
                        layoutQuiz.bringToFront()
                        tvTitle.text = mDataManager.getDict("question")
                        tvDescription.text = mComponent.detail.value
                        imgClose.visibility = View.GONE
                        showQuiz = true
                        // Kept so that onPreviewSelect can rebuild the list with the same choices
                        // later.
                        mChoice = mComponent.detail
                        adapter.setAdapter(requireContext(), mDataManager, mComponent.detail, isPreview, isPreviewClicked, previewAnswer, this@FlashCardPreviewFragment)
                        setRecyclerView()
                        // Posted so that the panel has been measured and its height is known. The
                        // panel is centered on position_y as a percentage of the card height and
                        // kept from going above the top: with an 800 px card, position_y 10 and a
                        // 400 px panel, y = 80 - 200 = -120, which is clamped to 0.
                        layoutQuiz.post {
                            val y = (mComponent.position_y / 100) * (layoutCard.height) - layoutQuiz.height / 2
                            if (y < 0) {
                                layoutQuiz.y = 0F
                            } else {
                                layoutQuiz.y = y
                            }
                        }
                    }
                }
            }
            // clickListener is only set by newInstance, so this check avoids an exception when the
            // fragment was created another way, for example recreated by the system.
            if (::clickListener.isInitialized) {
                clickListener.loadsuccess(mFlashCardComponentResponse, this@FlashCardPreviewFragment, showQuiz, mFlashCardComponentResponse.id)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun loadData() {
        if (NetWorkUtils.isNetworkAvailable(hostActivity, true, mDataManager)) {
            presenter.callFlashCardComponent(mFlashCardId, mFlashCardComponent.id ?: 0) { response ->
                mFlashCardComponentResponse = response

                // Components are added on each bind, so the old children are removed first.
                // Otherwise a reload after an answer would stack a second copy of every component.
                binding.frameLayout.removeAllViews()
                bindUI()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The components are added at runtime and are not kept in the saved state,
        // so the card is loaded for a new view and for a recreated one alike
        loadData()
    }

    override fun onPauseFragment() {
        pauseAllVideo()
    }

    override fun onResumeFragment() {
        resumeAllVideo()
    }

    /**
     * viewVisible only changes while the fragment is already visible. A hint that arrives earlier
     * leaves the flag at its previous value, false by default, and that value then decides
     * autoplay in bindUI.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisible) {
            if (!isVisibleToUser) {
                viewVisible = false
            }
            if (isVisibleToUser) {
                viewVisible = true
            }
        }
    }

    /**
     * Without arguments nothing is set and the lateinit mFlashCardComponent stays uninitialized,
     * so loadData would throw when it reads it. With arguments, a missing ARG_CONTENT entry fails
     * at the !! below.
     */
    fun getArgs() {
        val args: Bundle? = arguments
        if (args != null) {
            mFlashCardComponent = args.getParcelable<Parcelable>(ARG_CONTENT)!! as FlashResponseCardIdResponse
            mFlashCardId = args.getInt(ARG_FLASHCARDID)
            count = args.getInt(STAT_COUNT)
            isPreview = args.getBoolean(ARG_IS_PREVIEW)
        }
    }

    /**
     * A new layout manager is made on each call, and the adapter is attached again. Both callers
     * run this right after adapter.setAdapter.
     */
    fun setRecyclerView() {
        binding.apply {
            layoutManager = LinearLayoutManager(hostActivity)
            rvItem.layoutManager = layoutManager
            rvItem.adapter = adapter
        }
    }
}
