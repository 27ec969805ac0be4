/*
 * Fills the header of an exam detail list in a RecyclerView view holder. All binding runs once in
 * init from the Exam, Criteria and DataManager given to the constructor, so each holder shows one
 * fixed exam: cover or tinted header, name, expiry text, provider, category, code, timing, tags,
 * question types, competencies, enroll button, points and playlist button. Tags and competencies
 * are shown as windows whose start, end, see-more and expand state live in fields. TagUtils builds
 * those views and calls back into this holder's listener overrides, which rebuild the window.
 * Button taps go to the ClickListener or the playlist listener, and the companion from inflates
 * the binding.
 */
package com.talsazo.hrd.ui.main.content.main.exam.detail.unenroll.viewholder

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
import com.talsazo.hrd.util.LabelUtils
import com.talsazo.hrd.util.LearningPlaylistUtils
import com.talsazo.hrd.util.TagUtils
import org.koin.core.component.KoinComponent
import java.text.NumberFormat
import java.util.Locale

/**
 * The holder implements three TagUtils listener interfaces so that it can be passed as `this` to
 * TagUtils. startTestClickListener is not a property; only the enroll button lambdas in init
 * capture it.
 */
class HeaderViewHolder(
    val binding: VhExamDetailHeaderBinding,
    val mDataManager: DataManager,
    val mExam: Exam,
    startTestClickListener: ClickListener,
    private val mExamCriteria: Criteria?,
    val isStandAlone: Boolean,
    private val addToPlaylistListener: LearningPlaylistUtils.AddContentToPlaylist) :
    RecyclerView.ViewHolder(binding.root), KoinComponent,
    TagUtils.SeeMoreExamTagListener, TagUtils.SeeMoreCompetencyTagListener, TagUtils.CompetencyClickListener {

    /**
     * Start and last positions bound the slice of tag_list that is passed to createExamTag. The
     * last position is never set above tag_list.size.
     */
    private var tagStartPosition = 0
    /**
     * This flag is true after see-more has been pressed and false after see-less, and it is passed
     * to TagUtils on every rebuild.
     */
    private var expand = false
    /**
     * This flag is decided in init and no callback changes it afterwards.
     */
    private var isSeeMore = false
    /**
     * Holds the number of tags shown while collapsed: 10, or the whole list size when init raises
     * it.
     */
    private var tagMaxSize = 0
    private var tagLastPosition = 0

    /**
     * These fields mirror the tag fields for competency_list, with a collapsed limit of 5.
     */
    private var tagStartPositionCompetency = 0
    private var expandCompetency = false
    private var isSeeMoreCompetency = false
    private var tagMaxSizeCompetency = 0
    private var tagLastPositionCompetency = 0
    /**
     * This flag is set to true just before the first competency build in init.
     */
    private var isSetCompetency = false

    init {

        tagMaxSize = 10
        // This value is computed before the small-overflow adjustment further down, which can
        // reset it to false.
        isSeeMore = mExam.tag_list.size > tagMaxSize

        tagMaxSizeCompetency = 5

        // With no image, the plain header is shown instead of the cover and tinted with
        // primaryColor.
        if (mExam.image.isNullOrEmpty()) {
            binding.layoutImage.visibility = View.GONE
            binding.headerLayout.visibility = View.VISIBLE
            binding.headerLayout.setBackgroundTintListExt(mDataManager.primaryColor)
        } else {
            binding.imgCover.setImageFitCenter(mExam.image)
            binding.layoutImage.visibility = View.VISIBLE
            binding.headerLayout.visibility = View.GONE
        }

        binding.tvTitle.text = mDataManager.getDict("exam")

        // A non-empty slot name takes precedence over the exam's own name.
        if (!mExam.slot?.name.isNullOrEmpty()) {
            binding.tvName.text = mExam.slot!!.name
        } else {
            binding.tvName.text = mExam.name
        }

        // Standalone exams take their expiry from the transaction, or from the doing period when
        // there is no transaction. Other exams use only content_period_doing.datetime_end.
        if (isStandAlone) {
            if (mExam.transaction == null) {
                // If content_period_doing or its duration is null, this comparison is null == 0,
                // which is false, so the else branch runs with a duration of 0 through `?: 0`.
                if (mExam.content_period_doing?.duration?.toInt() == 0) {
                    binding.tvExpiryDate.text = mDataManager.getDict("no_expiry")
                } else {

                    // The result looks like "<days form> <of_testing_period>", where messageChoice
                    // picks the form of the "days" dictionary entry for the day count returned by
                    // convertDurationToDay.
                    binding.tvExpiryDate.text = String.format(
                        "%s %s",
                        MessageFormatHelper.messageChoice(mDataManager.getDict("days"),
                            DateTimeUtils.convertDurationToDay(mExam.content_period_doing?.duration?.toInt()?:0)), mDataManager.getDict("of_testing_period"))
                }
            } else if(mExam.transaction!!.datetime_end == null) {
                binding.tvExpiryDate.text = mDataManager.getDict("no_expiry")
            } else {
                binding.tvExpiryDate.text = String.format(
                    "%s %s",
                    mDataManager.getDict("expired_on"),
                    DateTimeUtils.convertDateFormateToDateTimeFormat(
                        DateTimeUtils.isoDateTimeFormat(
                            mExam.transaction!!.datetime_end
                        )
                    )
                )
            }
        } else {
            if(mExam.content_period_doing?.datetime_end == null) {
                binding.tvExpiryDate.text = mDataManager.getDict("no_expiry")
            } else {
                binding.tvExpiryDate.text = String.format(
                    "%s %s",
                    mDataManager.getDict("expired_on"),
                    DateTimeUtils.convertDateFormateToDateTimeFormat(
                        DateTimeUtils.isoDateTimeFormat(
                            mExam.content_period_doing!!.datetime_end
                        )
                    )
                )
            }
        }

        // The provider line appears only when the feature is enabled and the name is non-null.
        // Otherwise the view keeps its layout visibility, because `let` here runs even on null and
        // the check is inside.
        if(mDataManager.providerIsEnabled) {
            mExam.provider?.name.let {
                if(it != null) {
                    binding.tvProvider.text = String.format("%s: %s", mDataManager.getDict("content_provider"), it)
                    binding.tvProvider.visibility = View.VISIBLE
                }
            }
        }

        mExam.category?.name.let {
            if(it != null) {
                binding.tvCategory.text = String.format("%s: %s", mDataManager.getDict("category"), it)
                binding.tvCategory.visibility = View.VISIBLE
            }
        }

        binding.tvId.text = String.format(
            "%s : %s", mDataManager.getDict("test_id"), mExam.code
        )

        // The exam colour is used for both the ID text and a stroke of width 2.
        binding.tvId.setTextColorExt(mDataManager.contentExamColor)
        binding.tvId.setColorStrokeGradientDrawableExt(2, mDataManager.contentExamColor)

        // The text is still set above, but the view is hidden when the code is null or empty.
        if (mExam.code.isNullOrEmpty()) {
            binding.tvId.visibility = View.GONE
        }

        // A test_time.type of 0 shows the "unlimited" dictionary entry. Any other type formats
        // test_time.duration through DateTimeUtils.getDuration.
        val timing = if (mExam.condition.test_time.type == 0) {
            mDataManager.getDict("unlimited")
        } else {
            DateTimeUtils.getDuration(mDataManager, mExam.condition.test_time.duration.toInt())
        }

        binding.tvTiming.text = String.format(
            "%s : %s",
            mDataManager.getDict("timing"),
            timing
        )

        binding.tvTag.text = mDataManager.getDict("tag")

        if (mExam.tag_list.isEmpty()) {
            binding.layoutTag.visibility = View.GONE
        }

        // show every tag when only a few exceed the limit
        if (mExam.tag_list.size - tagMaxSize in 1..5) {
            tagMaxSize = mExam.tag_list.size
            isSeeMore = false
        }

        // This equals min(tag_list.size, tagMaxSize).
        tagLastPosition = if (mExam.tag_list.size <= tagMaxSize) {
            mExam.tag_list.size
        } else {
            tagMaxSize
        }

        // The holder passes itself so that TagUtils can call onClickedExamTagSeeMore and
        // onClickedExamTagSeeLess.
        TagUtils(itemView.context).createExamTag(
            binding.layoutItemTag,
            mExam.tag_list,
            tagStartPosition,
            tagLastPosition,
            mDataManager,
            isSeeMore,
            expand,
            this
        )

        ExamUtils(itemView.context, mDataManager).setTypeQuestion(
            mExam.question_type_list,
            binding.layoutQuestionType
        )

        binding.iconCompetency.setImageTintListExt(mDataManager.primaryColor)

        // competency
        if (!mExam.competency_list.isNullOrEmpty()) {

            // Competencies have no small-overflow adjustment: 7 competencies show 5 plus a
            // see-more.
            isSeeMoreCompetency = mExam.competency_list.size > tagMaxSizeCompetency

            binding.layoutCompetency.visibility = View.VISIBLE

            tagLastPositionCompetency = if (mExam.competency_list.size <= tagMaxSizeCompetency) {
                mExam.competency_list.size
            } else {
                tagMaxSizeCompetency
            }

            if (!isSetCompetency) {
                isSetCompetency = true
                // `this` is passed twice, once as the see-more/see-less listener and once as the
                // item click listener.
                TagUtils(itemView.context).createCompetencyTag(
                    binding.layoutItemTagCompetency,
                    mExam.competency_list,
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
        // end competency

        // labelling btnEnroll
        val enroll = LabelUtils().getEnroll(
            itemView.context, mDataManager,
            EnrollUtils.getEnrollExamCase(mExam),
            contentCode = "exam.exam"
        )

        binding.tvEnroll.text = enroll.label
        binding.btnTesting.setBackgroundColorGradientDrawableExt(enroll.color)
        binding.btnTesting.isEnabled = enroll.isEnable

        if (enroll.iconLock) {
            binding.iconLock.visibility = View.VISIBLE
        } else {
            binding.iconLock.visibility = View.GONE
        }

        // This check must come after the enroll styling above, because it overrides that colour
        // and enabled state when enrolling is not allowed.
        if (!mExam.is_allow_enroll) {
            binding.btnTesting.setBackgroundColorGradientDrawableExt(mDataManager.buttonDisableColor)
            binding.btnTesting.isEnabled = false
        }

        // Case 15 makes the button open the dependency dialog; every other case calls the enroll
        // callback.
        if (EnrollUtils.getEnrollExamCase(mExam) == 15){
            binding.btnTesting.setOnClickListener {
                startTestClickListener.onShowDialogDependency()
            }
        } else {
            binding.btnTesting.setOnClickListener {
                startTestClickListener.onEnrollTestClickListener()
            }
        }

        // Points appear only for standalone exams with gamification enabled. When gamification is
        // on but the exam is not standalone, layoutPoint keeps its layout visibility.
        if(mDataManager.gamificationIsEnable) {
            if(isStandAlone) {

                binding.layoutPoint.visibility = View.VISIBLE

                binding.iconPoint.setColorFilter(Color.parseColor(mDataManager.headerBackgroundColor))

                // Null or empty criteria results hide the point row and the info icon, yet the
                // text below is still filled.
                if((mExamCriteria?.results.isNullOrEmpty())) {
                    binding.layoutPoint.visibility = View.GONE
                    binding.iconMoreInfo.visibility = View.GONE
                }

                // Example: a total_point of 1500 formats as "1,500" through US grouping.
                // messageChoiceNoShowNumber supplies only the unit word for that count, without
                // the number.
                binding.tvPointHead.text = String.format(
                    "%s %s %s", mDataManager.getDict("total"),
                    NumberFormat.getNumberInstance(Locale.US).format(mExamCriteria?.total_point ?: 0),
                    MessageFormatHelper.messageChoiceNoShowNumber(
                        mDataManager.getDict("point_unit"),
                        mExamCriteria?.total_point?.toInt()
                    )
                )

                // The cast requires itemView.context to be an Activity. The icon is already hidden
                // when results are empty.
                binding.iconMoreInfo.setOnClickListener {
                    if (mExamCriteria?.results!!.isNotEmpty())
                        CriteriaDetailActivity.startActivity(itemView.context as Activity,
                            mDataManager,mExamCriteria,"exam.exam", mExam.id)
                }
            }
        } else {
            binding.layoutPoint.visibility = View.GONE
        }

        // The content type id falls back to 0 when content_type or its id is null.
        if(isStandAlone && mDataManager.learningPlaylistIsEnable) {
            binding.btnAddToPlaylist.visibility = View.VISIBLE
            binding.btnAddToPlaylist.setOnClickListener {
                addToPlaylistListener.onAddToPlaylistClicked(mExam.content_type?.id?:0, mExam.id)
            }
        } else {
            binding.btnAddToPlaylist.visibility = View.GONE
        }
    }

    /**
     * The host screen implements this interface. Init connects the enroll button to exactly one of
     * these two methods.
     */
    interface ClickListener {
        fun onEnrollTestClickListener()
        fun onShowDialogDependency()
    }

    /**
     * Collapsing clears every tag view through deleteExamTag and rebuilds from index 0 up to
     * min(size, tagMaxSize), with the see-more state from init.
     */
    override fun onClickedExamTagSeeLess() {
        expand = false
        tagStartPosition = 0
        tagLastPosition = if (mExam.tag_list.size <= tagMaxSize) {
            mExam.tag_list.size
        } else {
            tagMaxSize
        }
        TagUtils(itemView.context).deleteExamTag(binding.layoutItemTag)
        TagUtils(itemView.context).createExamTag(
            binding.layoutItemTag,
            mExam.tag_list,
            tagStartPosition,
            tagLastPosition,
            mDataManager,
            isSeeMore,
            expand,
            this
        )
    }

    /**
     * This assumes the layout holds tagMaxSize tag views followed by the see-more view at index
     * tagMaxSize. Example with 16 tags: children 0–9 are tags and child 10 is see-more; it is
     * removed, then tags 10–15 are appended.
     */
    override fun onClickedExamTagSeeMore() {
        expand = true
        tagStartPosition = tagMaxSize
        tagLastPosition = mExam.tag_list.size

        // delete item ->SeeMore<-
        binding.layoutItemTag.removeViewAt(tagMaxSize)
        TagUtils(itemView.context).createExamTag(
            binding.layoutItemTag,
            mExam.tag_list,
            tagStartPosition,
            tagLastPosition,
            mDataManager,
            isSeeMore,
            expand,
            this
        )
    }

    /**
     * Here the elvis binds tighter than `<=`, so a null list compares as 0. The method otherwise
     * mirrors the exam see-less path with the competency fields.
     */
    override fun onClickedCompetencyTagSeeLess() {
        expandCompetency = false
        tagStartPositionCompetency = 0
        tagLastPositionCompetency = if (mExam.competency_list?.size ?:0 <= tagMaxSizeCompetency) {
            mExam.competency_list?.size!!
        } else {
            tagMaxSizeCompetency
        }
        TagUtils(itemView.context).deleteCompetencyTag(binding.layoutItemTagCompetency)
        TagUtils(itemView.context).createCompetencyTag(
            binding.layoutItemTagCompetency,
            mExam.competency_list?: arrayListOf(),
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
     * The see-more view is expected at child index tagMaxSizeCompetency (5). Competencies from
     * index 5 to the end are then appended after the first five.
     */
    override fun onClickedCompetencyTagSeeMore() {
        expandCompetency = true
        tagStartPositionCompetency = tagMaxSizeCompetency
        tagLastPositionCompetency = mExam.competency_list?.size ?: 0

        // delete item ->SeeMore<-
        binding.layoutItemTagCompetency.removeViewAt(tagMaxSizeCompetency)
        TagUtils(itemView.context).createCompetencyTag(
            binding.layoutItemTagCompetency,
            mExam.competency_list?: arrayListOf(),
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
     * Tapping a competency opens its detail dialog using the holder's context.
     */
    override fun onCompetencyItemClicked(mCompetency: Competency) {
        DialogCompetencyDetailCustom(itemView.context, mDataManager, mCompetency).showDialog()
    }

    companion object {
        /**
         * The binding is inflated with the parent's context but not attached (attachToRoot false),
         * because RecyclerView attaches the item view itself.
         */
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
            mExam: Exam,
            startTestClickListener: ClickListener,
            mExamCriteria: Criteria?,
            isStandAlone: Boolean,
            addToPlaylistListener: LearningPlaylistUtils.AddContentToPlaylist) = HeaderViewHolder(
            VhExamDetailHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            mDataManager,
            mExam,
            startTestClickListener,
            mExamCriteria,
            isStandAlone,
            addToPlaylistListener
        )
    }
}
