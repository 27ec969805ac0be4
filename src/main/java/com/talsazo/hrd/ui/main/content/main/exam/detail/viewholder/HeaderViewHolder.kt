/*
 * Fills the header of an exam detail list from a single Exam, all at construction time in the init
 * block. It sets the cover or a tinted header, the title, expiry, provider, category, code,
 * timing, tags, question types, the test button, points, the lock, competencies and the playlist
 * button. Later steps in init overwrite the button label and enabled state that earlier steps set,
 * so their order decides what the user sees. Tag and competency chips are built in pages through
 * TagUtils, with this holder as the see-more/see-less listener. The position fields keep which
 * slice of chips is on screen between those callbacks.
 */
package com.talsazo.hrd.ui.main.content.main.exam.detail.viewholder

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.custom.dialog.custom.DialogCompetencyDetailCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.competency.Competency
import com.talsazo.hrd.data.model.response.success.criteria.Criteria
import com.talsazo.hrd.data.model.response.success.exam.Exam
import com.talsazo.hrd.databinding.VhExamDetailHeaderBinding
import com.talsazo.hrd.extension.setBackgroundColorGradientDrawableExt
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setColorStrokeGradientDrawableExt
import com.talsazo.hrd.extension.setImageFitCenter
import com.talsazo.hrd.extension.setImageTintListExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.helper.MessageFormatHelper
import com.talsazo.hrd.ui.main.criteria.CriteriaDetailActivity
import com.talsazo.hrd.util.DateTimeUtils
import com.talsazo.hrd.util.EnrollUtils
import com.talsazo.hrd.util.ExamUtils
import com.talsazo.hrd.util.LearningPlaylistUtils
import com.talsazo.hrd.util.TagUtils
import com.talsazo.hrd.util.TagUtils.CompetencyClickListener
import com.talsazo.hrd.util.TagUtils.SeeMoreCompetencyTagListener
import com.talsazo.hrd.util.TagUtils.SeeMoreExamTagListener
import java.text.NumberFormat
import java.util.Locale
import org.koin.core.component.KoinComponent

/**
 * Binding happens only once, in init, so each holder shows the exam it was built with. A classesId
 * of 0 takes the expiry from the exam's transaction, and any other value takes it from
 * content_period_doing.
 */
class HeaderViewHolder(
    val binding: VhExamDetailHeaderBinding,
    val mDataManager: DataManager,
    private val myExam: Exam,
    val classesId: Int,
    startTestClickListener: ClickListener,
    private val examCriteria: Criteria?,
    val isStandAlone: Boolean,
    val addToPlaylistListener: LearningPlaylistUtils.AddContentToPlaylist
) : RecyclerView.ViewHolder(binding.root), KoinComponent, SeeMoreExamTagListener,
    SeeMoreCompetencyTagListener, CompetencyClickListener {

    /**
     * These expanded flags are handed to TagUtils with each render so it can draw the current
     * state of its toggle.
     */
    private var expand = false
    private var expandCompetency = false

    /**
     * These start and end indexes are passed to TagUtils to pick the slice of tag_list or
     * competency_list to render. The see-more and see-less handlers rewrite them.
     */
    private var tagStartPosition = 0
    private var tagStartPositionCompetency = 0
    private var tagMaxSize = 0
    private var isSeeMore = false
    private var tagMaxSizeCompetency = 0
    private var tagLastPosition = 0
    private var isSeeMoreCompetency = false
    private var tagLastPositionCompetency = 0
    private var isSetCompetency = false

    init {

        // isSeeMore is worked out against the default limit of 10 before the widening step below
        // can clear it.
        tagMaxSize = 10
        isSeeMore = myExam.tag_list.size > tagMaxSize
        // Competencies get a fixed limit of 5. Unlike tags, they have no widening rule.
        tagMaxSizeCompetency = 5

        // With no image URL the cover area is hidden and a header tinted with the primary colour
        // is shown in its place.
        if (myExam.image.isNullOrEmpty()) {
            binding.layoutImage.visibility = View.GONE
            binding.headerLayout.visibility = View.VISIBLE
            binding.headerLayout.setBackgroundTintListExt(mDataManager.primaryColor)
        } else {
            binding.imgCover.setImageFitCenter(myExam.image)
            binding.layoutImage.visibility = View.VISIBLE
            binding.headerLayout.visibility = View.GONE
        }

        binding.tvTitle.setText(mDataManager.getDict("exam"))

        // A non-empty slot name takes precedence over the exam name.
        if (!myExam.slot?.name.isNullOrEmpty()) {
            binding.tvName.setText(myExam.slot?.name ?: myExam.name)
        } else {
            binding.tvName.setText(myExam.name)
        }
        // Without a transaction end date the text reads as no expiry. Otherwise the ISO end time
        // is reformatted and put after the expired_on label.
        if (classesId == 0) {
            if (myExam.transaction?.datetime_end == null) {
                binding.tvExpiryDate.setText(mDataManager.getDict("no_expiry"))
            } else {
                val transactionExpire = DateTimeUtils.isoDateTimeFormat(myExam.transaction.datetime_end)

                binding.tvExpiryDate.setText(
                    String.format(
                        "%s %s",
                        mDataManager.getDict("expired_on"),
                        DateTimeUtils.convertDateFormateToDateTimeFormat(transactionExpire)
                    )
                )
            }
        } else {
            // A null type_expire hides the expiry line, 0 means no expiry and 1 shows the
            // formatted end time. Any other value leaves the view as the layout defines it.
            when (myExam.content_period_doing?.type_expire) {
                null -> binding.tvExpiryDate.visibility = View.GONE
                0 -> binding.tvExpiryDate.setText(mDataManager.getDict("no_expiry"))
                1 -> {
                    val transactionExpire = DateTimeUtils.isoDateTimeFormat(myExam.content_period_doing?.datetime_end)

                    binding.tvExpiryDate.setText(
                        String.format(
                            "%s : %s",
                            mDataManager.getDict("expired_on"),
                            DateTimeUtils.convertDateFormateToDateTimeFormat(transactionExpire)
                        )
                    )
                }
            }
        }

        // The provider is shown only when the feature is on and a name exists. In every other case
        // its visibility stays as the layout sets it.
        if (mDataManager.providerIsEnabled) {
            val provider = myExam.provider
            if (provider?.name != null) {
                val name = provider.name
                binding.tvProvider.text =
                    String.format("%s: %s", mDataManager.getDict("content_provider"), name)
                binding.tvProvider.visibility = View.VISIBLE
            }
        }

        // The category line becomes visible only when a category name is present.
        val category = myExam.category
        if (category?.name != null) {
            val name = category.name
            binding.tvCategory.text =
                String.format("%s: %s", mDataManager.getDict("category"), name)
            binding.tvCategory.visibility = View.VISIBLE
        }

        // The code text and its exam-coloured outline are always set, and the view is then hidden
        // when the code is null or empty.
        binding.tvId.setText(String.format("%s : %s", mDataManager.getDict("test_id"), myExam.code))
        binding.tvId.setTextColorExt(mDataManager.contentExamColor)
        binding.tvId.setColorStrokeGradientDrawableExt(2, mDataManager.contentExamColor)

        if (myExam.code.isNullOrEmpty()) {
            binding.tvId.visibility = View.GONE
        }

        // A test_time type of 0 shows the unlimited label. Any other type converts duration to Int
        // and formats it through DateTimeUtils.getDuration.
        var timing = ""
        if (myExam.condition.test_time.type == 0) {
            timing = mDataManager.getDict("unlimited")
        } else {
            val mDuration = DateTimeUtils.getDuration(mDataManager, myExam.condition.test_time.duration.toInt())
            timing = mDuration
        }

        binding.tvTiming.setText(String.format("%s : %s", mDataManager.getDict("timing"), timing))

        binding.tvTag.setText(mDataManager.getDict("tag"))

        // An empty tag list hides the tag section, but TagUtils is still called below with the
        // range 0 to 0.
        if (myExam.tag_list.isEmpty()) {
            binding.layoutTag.visibility = View.GONE
        }

        // Show every tag when only a few exceed the limit
        if ((myExam.tag_list.size - tagMaxSize) in 1..5) {
            tagMaxSize = myExam.tag_list.size
            isSeeMore = false
        }

        // The end of the first page is the full list size when it fits and the limit otherwise.
        // See-less uses the same rule.
        tagLastPosition = if (myExam.tag_list.size <= tagMaxSize) {
            myExam.tag_list.size
        } else {
            tagMaxSize
        }

        // The first render passes expand as false. This puts the collapsed page on screen,
        // followed by a see-more control when isSeeMore is set.
        TagUtils(itemView.context).createExamTag(
            binding.layoutItemTag,
            myExam.tag_list,
            tagStartPosition,
            tagLastPosition,
            mDataManager,
            isSeeMore,
            expand,
            this
        )

        ExamUtils(itemView.context, mDataManager).setTypeQuestion(myExam.question_type_list, binding.layoutQuestionType)

        // enrollLabel supplies the button's colour and enabled state from the submit count, status
        // and is_allow_test. Its text is not used; the label comes from status_label below.
        val enrollLabel = ExamUtils(itemView.context, mDataManager).getLabel(
            myExam.progress.count_submit,
            myExam.progress.status,
            myExam.progress.is_allow_test
        )

        // When status_label is expired_on, the transaction end date is appended after the
        // translated label.
        binding.tvEnroll.setText(mDataManager.getDict(myExam.progress.status_label))
        if (myExam.progress.status_label == "expired_on") {
            val transactionExpire = DateTimeUtils.isoDateTimeFormat(myExam.transaction?.datetime_end)
            binding.tvEnroll.append(
                " " + DateTimeUtils.convertDateTimeFormatToDateFormat(transactionExpire)
            )
        }
        binding.btnTesting.setBackgroundColorGradientDrawableExt(enrollLabel.color)
        binding.btnTesting.isEnabled = enrollLabel.isEnable

        // The start date is hidden by default and shown only for enroll case 10.
        binding.tvStartDate.visibility = View.GONE
        // With no transaction the label switches to enroll, while the colour and enabled state
        // from enrollLabel stay as set.
        if (myExam.transaction == null) {
            binding.tvEnroll.setText(mDataManager.getDict("enroll"))
        }

        val enrollCase: Int = EnrollUtils.getEnrollExamCase(
            myExam
        )

        // Case 10 disables the button and shows the transaction's start time in brackets next to
        // the start_testing label.
        if (enrollCase == 10) {
            binding.btnTesting.setBackgroundTintListExt(mDataManager.buttonDisableColor)
            binding.btnTesting.isEnabled = false
            binding.tvEnroll.setText(mDataManager.getDict("start_testing"))

            val transactionStart = DateTimeUtils.isoDateTimeFormat(myExam.transaction!!.datetime_start)
            binding.tvStartDate.setText(
                String.format(
                    "(%s: %s)",
                    mDataManager.getDict("start_date"),
                    DateTimeUtils.convertDateFormateToDateTimeFormat(transactionStart)
                )
            )
            binding.tvStartDate.visibility = View.VISIBLE
        }

        // The click listener is attached only if the button is enabled at this point. The
        // not-yet-started check further down can still disable the button after the listener is
        // set.
        if (binding.btnTesting.isEnabled == true) {
            binding.btnTesting.setOnClickListener {
                // If the exam has a passcode, the passcode dialog opens when there is no
                // progress_exam yet, or when a retest is allowed with result_status 0. Otherwise
                // the start callback runs, or the dependency callback runs when is_dependency is
                // not false, which includes null.
                if (myExam.is_dependency == false) {
                    if (myExam.progress.progress_exam == null && myExam.is_passcode == true) {
                        startTestClickListener.onShowPassCodeDialog()
                    } else if (
                        myExam.progress.is_allow_test == true &&
                        myExam.progress.result_status == 0 &&
                        myExam.is_passcode == true
                    ) {
                        startTestClickListener.onShowPassCodeDialog()
                    } else {
                        startTestClickListener.onStartTestClickListener()
                    }
                } else {
                    if (myExam.progress.progress_exam == null && myExam.is_passcode == true) {
                        startTestClickListener.onShowPassCodeDialog()
                    } else if (
                        myExam.progress.is_allow_test == true &&
                        myExam.progress.result_status == 0 &&
                        myExam.is_passcode == true
                    ) {
                        startTestClickListener.onShowPassCodeDialog()
                    } else {
                        startTestClickListener.onDependencyClicked()
                    }
                }
            }
        }

        // Any status other than -2, 22, 0 and 21 dims the button to half opacity. This changes
        // only its look; whether it is enabled is decided elsewhere.
        if (myExam.progress.status != -2 && myExam.progress.status != 22 && myExam.progress.status != 0 && myExam.progress.status != 21) {
            binding.btnTesting.alpha = 0.5f
        }

        // When gamification is off the point row is hidden. When it is on but the holder is not
        // standalone, the row keeps its layout visibility.
        if (mDataManager.gamificationIsEnable) {
            if (isStandAlone) {
                binding.layoutPoint.visibility = View.VISIBLE
                binding.iconPoint.setColorFilter(Color.parseColor(mDataManager.headerBackgroundColor))
                // A missing or empty criteria result list hides both the point row and the
                // more-info icon, although the point text is still filled in below.
                if (examCriteria?.results.isNullOrEmpty()) {
                    binding.layoutPoint.visibility = View.GONE
                    binding.iconMoreInfo.visibility = View.GONE
                }

                // The point is grouped with the US locale, so 1234 becomes "1,234". A null point
                // gives an empty string, and the unit word comes from a choice-format dictionary
                // entry.
                val sDataFormatPointCurrent = examCriteria?.current_point?.let { NumberFormat.getNumberInstance(Locale.US).format(it) } ?: ""
                binding.tvPointHead.text = String.format(
                    "%s %s %s",
                    mDataManager.getDict("current"),
                    sDataFormatPointCurrent,
                    MessageFormatHelper.messageChoiceNoShowNumber(mDataManager.getDict("point_unit"), examCriteria?.current_point?.toInt())
                )

                // This opens the criteria detail screen under the "exam.exam" key and the exam id.
                // The view's context is cast to Activity, so this holder must be inflated from an
                // Activity context.
                binding.iconMoreInfo.setOnClickListener {
                    if (examCriteria?.results!!.isNotEmpty()) {
                        CriteriaDetailActivity.startActivity(
                            itemView.context as Activity,
                            mDataManager,
                            examCriteria,
                            "exam.exam",
                            myExam.id
                        )
                    }
                }
            }
        } else {
            binding.layoutPoint.visibility = View.GONE
        }

        // The lock icon mirrors is_dependency, and a null value hides it.
        if (myExam.is_dependency == true) {
            binding.iconLock.visibility = View.VISIBLE
        } else {
            binding.iconLock.visibility = View.GONE
        }

        binding.iconCompetency.setImageTintListExt(mDataManager.primaryColor)

        // A null or empty competency list hides the whole section. Otherwise the first page of up
        // to 5 chips is built, with a toggle only when there are more than 5.
        if (!myExam.competency_list.isNullOrEmpty()) {
            isSeeMoreCompetency = myExam.competency_list.size > tagMaxSizeCompetency
            binding.layoutCompetency.visibility = View.VISIBLE
            tagLastPositionCompetency = if (myExam.competency_list.size <= tagMaxSizeCompetency) {
                myExam.competency_list.size
            } else {
                tagMaxSizeCompetency
            }
            // isSetCompetency stops the competency chips from being built a second time into the
            // same container.
            if (!isSetCompetency) {
                isSetCompetency = true
                TagUtils(itemView.context).createCompetencyTag(
                    binding.layoutItemTagCompetency,
                    myExam.competency_list,
                    tagStartPositionCompetency,
                    tagLastPositionCompetency,
                    mDataManager,
                    isSeeMoreCompetency,
                    expandCompetency,
                    this,
                    this
                )
            }
        } else {
            binding.layoutCompetency.visibility = View.GONE
        }

        // A period that has not started yet overrides the earlier button state: the label becomes
        // start_learning and the button is disabled, even if a click listener was already
        // attached.
        if ((myExam.content_period_doing?.datetime_start != null) && (DateTimeUtils.checkNowBeforeDateTimeStart(myExam.content_period_doing?.datetime_start))) {
            binding.tvEnroll.setText(mDataManager.getDict("start_learning"))
            binding.btnTesting.setBackgroundTintListExt(mDataManager.buttonDisableColor)
            binding.btnTesting.isEnabled = false
        }

        // The add-to-playlist button appears only for a standalone exam with the playlist feature
        // on. A missing content type is sent as id 0.
        if (isStandAlone && mDataManager.learningPlaylistIsEnable) {
            binding.btnAddToPlaylist.visibility = View.VISIBLE
            binding.btnAddToPlaylist.setOnClickListener {
                addToPlaylistListener.onAddToPlaylistClicked(myExam.content_type?.id ?: 0, myExam.id)
            }
        } else {
            binding.btnAddToPlaylist.visibility = View.GONE
        }
    }

    /**
     * Collapses the exam tags by deleting every chip and rebuilding the first page from index 0.
     * The end index uses the same size-or-limit rule as init.
     */
    override fun onClickedExamTagSeeLess() {
        val binding = this.binding
        expand = false

        tagStartPosition = 0
        tagLastPosition = if (myExam.tag_list.size <= tagMaxSize) {
            myExam.tag_list.size
        } else {
            tagMaxSize
        }

        TagUtils(itemView.context).deleteExamTag(binding.layoutItemTag)
        TagUtils(itemView.context).createExamTag(
            binding.layoutItemTag,
            myExam.tag_list,
            tagStartPosition,
            tagLastPosition,
            mDataManager,
            isSeeMore,
            expand,
            this
        )
    }

    /**
     * Expands the exam tags by removing the child at index tagMaxSize, the control that follows
     * the first page. It then has TagUtils append the chips from tagMaxSize to the end of the
     * list, so the first page is kept rather than rebuilt.
     */
    override fun onClickedExamTagSeeMore() {
        val binding = this.binding
        expand = true

        tagStartPosition = tagMaxSize
        tagLastPosition = myExam.tag_list.size

        binding.layoutItemTag.removeViewAt(tagMaxSize)
        TagUtils(itemView.context).createExamTag(
            binding.layoutItemTag,
            myExam.tag_list,
            tagStartPosition,
            tagLastPosition,
            mDataManager,
            isSeeMore,
            expand,
            this
        )
    }

    /**
     * Expands the competencies in the same way as the tags, using the fixed limit of 5. A null
     * list gives an end index of 0.
     */
    override fun onClickedCompetencyTagSeeMore() {
        val binding = this.binding
        expandCompetency = true

        tagStartPositionCompetency = tagMaxSizeCompetency
        tagLastPositionCompetency = myExam.competency_list?.size ?: 0

        binding.layoutItemTagCompetency.removeViewAt(tagMaxSizeCompetency)
        TagUtils(itemView.context).createCompetencyTag(
            binding.layoutItemTagCompetency,
            myExam.competency_list ?: arrayListOf(),
            tagStartPositionCompetency,
            tagLastPositionCompetency,
            mDataManager,
            isSeeMoreCompetency,
            expandCompetency,
            this,
            this
        )
    }

    /**
     * Collapses the competencies by rebuilding chips 0 to 5, or the full size when that is
     * smaller. For example, 7 competencies give an end index of 5.
     */
    override fun onClickedCompetencyTagSeeLess() {
        val binding = this.binding
        expandCompetency = false

        tagStartPositionCompetency = 0
        tagLastPositionCompetency = if (myExam.competency_list?.size ?: 0 <= tagMaxSizeCompetency) myExam.competency_list!!.size else tagMaxSizeCompetency

        TagUtils(itemView.context).deleteCompetencyTag(binding.layoutItemTagCompetency)
        TagUtils(itemView.context).createCompetencyTag(
            binding.layoutItemTagCompetency,
            myExam.competency_list ?: arrayListOf(),
            tagStartPositionCompetency,
            tagLastPositionCompetency,
            mDataManager,
            isSeeMoreCompetency,
            expandCompetency,
            this,
            this
        )
    }

    /**
     * The test button calls one of these callbacks: a plain start, the dependency case, or the
     * passcode prompt.
     */
    interface ClickListener {
        fun onStartTestClickListener()
        fun onDependencyClicked()
        fun onShowPassCodeDialog()
    }

    /**
     * A tapped competency chip opens a detail dialog for that competency.
     */
    override fun onCompetencyItemClicked(mCompetency: Competency) {
        DialogCompetencyDetailCustom(itemView.context, mDataManager, mCompetency).showDialog()
    }

    /**
     * Inflates the header layout with attachToParent set to false, because RecyclerView attaches
     * the view itself, then builds and binds the holder in one step.
     */
    companion object {
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
            myExam: Exam,
            classesId: Int,
            startTestClickListener: ClickListener,
            examCriteria: Criteria?,
            isStandAlone: Boolean,
            addToPlaylistListener: LearningPlaylistUtils.AddContentToPlaylist
        ): HeaderViewHolder {
            val binding = VhExamDetailHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return HeaderViewHolder(
                binding,
                mDataManager,
                myExam,
                classesId,
                startTestClickListener,
                examCriteria,
                isStandAlone,
                addToPlaylistListener
            )
        }
    }
}
