/*
 * Binds one row of a winding learning-path schedule list in its right-hand layout, drawing either
 * a section header or a content slot. bind stores the row's position type and two path-progress
 * flags, then runs setView, setColor and setLine in that order. For slots, setView calls
 * setContent, which colors the slot badge and progress ring from the path type, enrollment,
 * prerequisites, permission and dates. setLine builds connector drawables whose color and
 * thickness depend on whether the traveled path covers this row (isShowInner) and the next one
 * (isShowInnerNext). The theme config is read once from the learning path at construction and
 * shared by every step.
 */
package com.talsazo.hrd.ui.main.content.minor.materialschedule.viewholder

import android.animation.ObjectAnimator
import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.DrawableContainer
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.R
import com.talsazo.hrd.custom.dialog.custom.DialogContentDetailCustom
import com.talsazo.hrd.custom.dialog.custom.DialogSectionDescriptionCustom
import com.talsazo.hrd.custom.view.LineCurvedDrawableCustom
import com.talsazo.hrd.custom.view.PieProgressDrawableCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseThemeConfig
import com.talsazo.hrd.data.model.response.success.learningpath.LearningPath
import com.talsazo.hrd.data.model.response.success.material.SchedulePath
import com.talsazo.hrd.databinding.VhMaterialSchedulePathRightBinding
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setImageCenterCrop
import com.talsazo.hrd.extension.setImageFitCenter
import com.talsazo.hrd.extension.setImageTintListExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.util.ColorsUtils
import com.talsazo.hrd.util.ContentUtils
import com.talsazo.hrd.util.DateTimeUtils
import com.talsazo.hrd.util.EnrollUtils
import com.talsazo.hrd.util.MarginUtils
import com.talsazo.hrd.util.MaterialUtils
import kotlin.math.roundToInt

/**
 * Each holder keeps the shared DataManager, the learning path and the full slot list, which are
 * passed on to the dialogs opened from a click. The learning path must carry a non-null
 * theme_config.config, or construction throws.
 */
class SchedulePathRightViewHolder(
    private val binding: VhMaterialSchedulePathRightBinding,
    val mDataManager: DataManager,
    val mLearningPath: LearningPath,
    val mSlotList: ArrayList<SchedulePath>,
) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Holds the last content icon chosen by setContent. The lock branches do not write it, so
     * after a locked row it still holds an earlier row's value.
     */
    var icon = 0
    private val mConfig: BaseThemeConfig.Config
    val activity = itemView.context as Activity
    /**
     * Set only by bind, so bind must run before setView, setContent or setLine, or this throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mSchedulePath: SchedulePath
    /**
     * One of the TYPE_ constants in the companion. The default 0 is TYPE_JUST_ITEM.
     */
    private var itemType = 0
    private var isShowInner = false
    private var isShowInnerNext = false
    /**
     * Kept so that a recycled holder can cancel its infinite animation before binding a new item.
     * Without this, animators would pile up on the same view.
     */
    private var mElementAnimator: ObjectAnimator? = null

    init {
        // Both `?.` and `!!` apply here, so a null theme_config or a null config throws a
        // NullPointerException during construction.
        mConfig = mLearningPath.theme_config?.config!!
    }

    fun bind(
        itemType: Int,
        mSchedulePath: SchedulePath,
        isShowInner: Boolean,
        isShowInnerNext: Boolean
    ) {
        // The fields must be assigned before the three setup calls below, because each of those
        // calls reads them.
        this.itemType = itemType
        this.mSchedulePath = mSchedulePath
        // A completed learning path forces both flags true, so the whole path draws as passed.
        // Example: both arguments are false and status_label is "completed", so both fields become
        // true.
        this.isShowInnerNext = if (isShowInnerNext) {
            true
        } else {
            mLearningPath.transaction?.progress?.status_label == "completed"
        }
        this.isShowInner =
            isShowInner || mLearningPath.transaction?.progress?.status_label == "completed"

        //set View
        setView()

        //set color
        setColor()

        //set line
        setLine()
    }

    /**
     * Only the static labels take theme colors here. The tvDate color is set in setView or
     * setContent, depending on the row type.
     */
    fun setColor() {
        //text
        binding.tvName.setTextColorExt(mConfig.text_color)

        binding.tvType.setTextColorExt(mConfig.sub_text_color)

        binding.imgDate.setImageTintListExt(mConfig.tertiary_text_color)
    }

    fun setContent() {
        // mutate() gives this row its own drawable state, so recoloring does not leak into other
        // rows that share the same background resource. The cast requires the background to be a
        // DrawableContainer whose first child is a GradientDrawable.
        val bgShape =
            binding.layoutSlot.background.mutate().constantState as DrawableContainer.DrawableContainerState?
        val bgArr = bgShape!!.children
        val slotShape = bgArr[0] as GradientDrawable
        // Type 0 paths check only prerequisites. Every other type checks enrollment first and then
        // adds date and event rules.
        when (mLearningPath.type_learning_path) {
            0 -> {
                // An empty prerequisite string counts as unlocked, and any other string shows the
                // lock. The `slot!!` throws if the slot is null.
                if ("" == MaterialUtils.getPrerequisiteList(mSchedulePath.slot!!, "learning_path.learningpath")) {
                    // Content type 2 is the case that setView labels "external_video". It gets the
                    // YouTube icon and color instead of the per-content-type ones.
                    if (mSchedulePath.slot?.content?.type == 2) {
                        icon = R.drawable.ic_v2_youtube
                        slotShape.setColor(Color.parseColor(mDataManager.getMaterialYoutubeColor()))
                    } else {
                        icon = ContentUtils.getContentIcon(
                            mSchedulePath.content_type
                        )
                        slotShape.setColor(
                            Color.parseColor(
                                ColorsUtils.getContentTypeColor(
                                    mDataManager, mSchedulePath.content_type
                                )
                            )
                        )
                    }
                    binding.imgSlot.setImageFitCenter(icon)
                    binding.imgSlot.setImageTintListExt(R.color.white)

                    // This gray has to come after the content-type color, because it overrides
                    // that color for event programs.
                    if (mSchedulePath.content_type == "event_program.eventprogram") {
                        slotShape.setColor(Color.parseColor("#BBBBBB"))
                    }
                } else {
                    slotShape.setColor(Color.parseColor("#BBBBBB"))
                    binding.imgSlot.setImageFitCenter(R.drawable.ic_lock_slp)
                }

            }

            else -> {
                // if not enroll zone
                if (!EnrollUtils.isEnrolled(mLearningPath.transaction)) {
                    // Not enrolled: prerequisites are ignored and only the permission lock below
                    // can lock the slot.
                    if (mSchedulePath.slot?.content?.type == 2) {
                        icon = R.drawable.ic_v2_youtube
                        slotShape.setColor(Color.parseColor(mDataManager.getMaterialYoutubeColor()))
                    } else {
                        icon = ContentUtils.getContentIcon(
                            mSchedulePath.content_type
                        )
                        slotShape.setColor(
                            Color.parseColor(
                                ColorsUtils.getContentTypeColor(
                                    mDataManager, mSchedulePath.content_type
                                )
                            )
                        )
                    }
                    binding.imgSlot.setImageFitCenter(icon)
                    binding.imgSlot.setImageTintListExt(R.color.white)

                    if (mSchedulePath.content_type == "event_program.eventprogram") {
                        slotShape.setColor(Color.parseColor("#BBBBBB"))
                    }

                    // The slot locks only when all of these hold: the code_sub is exactly
                    // "course.coniclex", a transaction exists, and has_permission is explicitly
                    // false. A null permission does not lock.
                    if (mSchedulePath.slot?.content?.content_type?.code_sub?.isNotEmpty() == true &&
                        mSchedulePath.slot?.content?.content_type?.code_sub == "course.coniclex" &&
                        mLearningPath.transaction != null &&
                        mSchedulePath.slot?.content?.has_permission == false
                    ) {
                        //no permission for this content: lock it
                        slotShape.setColor(Color.parseColor("#BBBBBB"))
                        binding.imgSlot.setImageFitCenter(R.drawable.ic_lock_slp)
                    }

                } else {
                    // Enrolled: the same prerequisite rule as type 0 applies, followed by the
                    // event, date and permission overrides, in that order.
                    if ("" == MaterialUtils.getPrerequisiteList(mSchedulePath.slot!!, "learning_path.learningpath")) {

                        if (mSchedulePath.slot?.content?.type == 2) {
                            icon = R.drawable.ic_v2_youtube
                            slotShape.setColor(Color.parseColor(mDataManager.getMaterialYoutubeColor()))
                        } else {
                            icon = ContentUtils.getContentIcon(
                                mSchedulePath.content_type
                            )
                            slotShape.setColor(
                                Color.parseColor(
                                    ColorsUtils.getContentTypeColor(
                                        mDataManager, mSchedulePath.content_type
                                    )
                                )
                            )
                        }
                        binding.imgSlot.setImageFitCenter(icon)
                        binding.imgSlot.setImageTintListExt(R.color.white)

                        // Example: an event_list with one "content_label_enrolled" entry gives a
                        // count of 1, so the slot uses the event color. A null list gives 0, so
                        // the slot stays gray.
                        if (mSchedulePath.content_type == "event_program.eventprogram") {
                            slotShape.setColor(Color.parseColor("#BBBBBB"))
                            //enrolled in an event: event color
                            val hasEnrolledEvent =
                                mSchedulePath.slot?.content?.event_list?.count { it.label == "content_label_enrolled" }
                                    ?: 0
                            if (hasEnrolledEvent > 0) {
                                slotShape.setColor(Color.parseColor(mDataManager.getContentEventColor()))
                            }
                        }

                        //gray unless now is after datetime_start
                        if (!DateTimeUtils.checkNowAfterDateTimeEnd(mSchedulePath.datetime_start)) {
                            slotShape.setColor(Color.parseColor("#BBBBBB"))
                        }

                        // This check runs last in the enrolled branch, so it overrides every
                        // earlier color and icon choice.
                        if (mSchedulePath.slot?.content?.content_type?.code_sub?.isNotEmpty() == true &&
                            mSchedulePath.slot?.content?.content_type?.code_sub == "course.coniclex" &&
                            mLearningPath.transaction != null &&
                            mSchedulePath.slot?.content?.has_permission == false
                        ) {
                            //no permission for this content: lock it
                            slotShape.setColor(Color.parseColor("#BBBBBB"))
                            binding.imgSlot.setImageFitCenter(R.drawable.ic_lock_slp)
                        }

                    } else {
                        slotShape.setColor(Color.parseColor("#BBBBBB"))
                        binding.imgSlot.setImageFitCenter(R.drawable.ic_lock_slp)
                    }
                }
            }
        }



        //date
        if (mSchedulePath.slot?.progress != null) {
            // The percent is rounded half up before display. Example: 42.6 shows "43%", and a null
            // percent shows "0%".
            val result = String.format(
                "%s%%",
                (mSchedulePath.slot?.progress?.percent ?: 0f).roundToInt().toString()
            )
            binding.tvDate.text = result
            binding.tvDate.setTextColorExt(
                ColorsUtils.getProgressColor(
                    mDataManager,
                    mSchedulePath.slot?.progress?.status ?: 0
                )
            )
            // Status 0 replaces the progress color with the theme's tertiary color, but only when
            // that color is not null.
            if (mSchedulePath.slot?.progress?.status == 0) {
                mConfig.tertiary_text_color?.let { binding.tvDate.setTextColorExt(it) }
            }

            // An event the user has not joined shows "(select_class text)" instead of a
            // percentage. This holds even when a progress entry exists.
            if (mSchedulePath.slot?.content?.content_type?.code == "event_program.eventprogram") {
                val hasEnrolledEvent =
                    mSchedulePath.slot?.content?.event_list?.filter { it.label == "content_label_enrolled" }
                if (hasEnrolledEvent.isNullOrEmpty()) {
                    val result = String.format("(%s)", mDataManager.getDict("select_class"))
                    binding.tvDate.text = result
                }
            }

            binding.tvDate.visibility = View.VISIBLE
        } else {
            // With no progress, tvDate is hidden. Slots never show the section date range set in
            // setView.
            binding.tvDate.visibility = View.GONE
        }


        //cirlce pro
        if (mSchedulePath.slot?.progress?.status != 0) {
            val circleProgress = PieProgressDrawableCustom()
            circleProgress.color =
                Color.parseColor(
                    ColorsUtils.getProgressColor(
                        mDataManager,
                        mSchedulePath.slot?.progress?.status ?: 0
                    )
                )
            circleProgress.colorBG = Color.parseColor("#1AFFFFFF")
            circleProgress.setLevel(mSchedulePath.slot?.progress?.percent ?: 0f)
            //set image
            binding.imgStroke.setImageDrawable(circleProgress)
        } else {
            // Clearing the image keeps a recycled row from showing the previous item's ring.
            binding.imgStroke.setImageDrawable(null)
        }
    }

    /**
     * line1 to line3 follow isShowInner. line4 follows isShowInnerNext and is rebuilt only for
     * TYPE_JUST_ITEM and TYPE_FIRST_ITEM.
     */
    fun setLine() {

        //path color
        val pathColor = mConfig.path_color
        val passPathColor = mConfig.pass_path_color
        val passInnerPathColor = mConfig.pass_inner_path_color

        // A passed path uses pass_path_height plus an inner stroke of inner_pass_path_height. An
        // unpassed path uses path_height with an inner stroke of 0.
        val line_h = if (isShowInner) mConfig.pass_path_height else mConfig.path_height
        val line_h_in =
            if (isShowInner) mConfig.inner_pass_path_height else 0

        val color = if (isShowInner) passPathColor else pathColor

        // The int argument selects the drawable's variant. Each line view gets its own fresh
        // instance with the same color and stroke.
        var lineDrawable: LineCurvedDrawableCustom = LineCurvedDrawableCustom(1)
        lineDrawable.setIsShowLineInner(isShowInner)
        lineDrawable.setColor(color, passInnerPathColor)
        lineDrawable.setStroke(line_h, line_h_in)

        binding.line1.setImageDrawable(lineDrawable)

        //line 2 right
        lineDrawable = LineCurvedDrawableCustom(2)
        lineDrawable.setIsShowLineInner(isShowInner)
        lineDrawable.setColor(color, passInnerPathColor)
        lineDrawable.setStroke(line_h, line_h_in)

        binding.line2.setImageDrawable(lineDrawable)

        //line 3 bottom
        lineDrawable = LineCurvedDrawableCustom(0)

        lineDrawable.setIsShowLineInner(isShowInner)
        lineDrawable.setColor(color, passInnerPathColor)
        lineDrawable.setStroke(line_h, line_h_in)

        binding.line3.setImageDrawable(lineDrawable)

        // For TYPE_LAST_ITEM and TYPE_FIRST_AND_LAST_ITEM, setView has already made line4
        // invisible, so it is not rebuilt here and keeps its earlier drawable.
        if (itemType == TYPE_JUST_ITEM || itemType == TYPE_FIRST_ITEM) {

            //line 4 bottom
            val line_h = if (isShowInnerNext) mConfig.pass_path_height else mConfig.path_height
            val line_h_in =
                if (isShowInnerNext) mConfig.inner_pass_path_height else 0
            val color = if (isShowInnerNext) passPathColor else pathColor

            lineDrawable = LineCurvedDrawableCustom(0)
            lineDrawable.setIsShowLineInner(isShowInnerNext)
            lineDrawable.setColor(color, passInnerPathColor)
            lineDrawable.setStroke(line_h, line_h_in)

            binding.line4.setImageDrawable(lineDrawable)

            // The user marker sits where the passed path stops: this row is passed and the next is
            // not. Example: isShowInner true and isShowInnerNext false show the marker, flipped
            // horizontally.
            if (isShowInner && !isShowInnerNext) {
                binding.imgUser.visibility = View.VISIBLE
                binding.imgUser.setImageCenterCrop(mConfig.user_point_image)
                binding.imgUser.rotationY = 180f
            }
        }
    }

    /**
     * Every bind first resets the shared views to their defaults, because holders are recycled. It
     * then applies the item-type layout and finally the section or slot content.
     */
    fun setView() {
        binding.line1.visibility = View.VISIBLE
        binding.line4.visibility = View.VISIBLE
        binding.layoutLineBottom.visibility = View.GONE
        binding.tvEnd.visibility = View.GONE
        binding.imgUser.visibility = View.GONE
        binding.imgEnd.visibility = View.GONE
        // TYPE_JUST_ITEM has no branch here and keeps the defaults set above.
        when (itemType) {
            TYPE_FIRST_ITEM -> {
                binding.line1.visibility = View.INVISIBLE
            }

            TYPE_LAST_ITEM -> {
                binding.layoutLineBottom.visibility = View.VISIBLE
                binding.line4.visibility = View.INVISIBLE

                //user
                binding.imgUser.visibility = View.VISIBLE
                binding.imgUser.setImageCenterCrop(mConfig.end_point_image)

                binding.tvEnd.text = mDataManager.getDict("finish")
                binding.tvEnd.setTextColorExt(mConfig.text_color)

                binding.tvEnd.visibility = View.VISIBLE

                // On the last row, the user marker moves onto the finish point when the path is
                // completed or when the passed path ends exactly here.
                if (mLearningPath.transaction?.progress?.status_label == "completed" ||
                    (isShowInner && !isShowInnerNext)
                ) {
                    binding.imgEnd.visibility = View.VISIBLE
                    binding.imgEnd.setImageCenterCrop(mConfig.user_point_image)// user icon
                    binding.imgEnd.rotationY = 180f
                    // bringToFront draws the marker above its sibling views inside the same
                    // parent.
                    binding.imgEnd.bringToFront()
                }
            }

            TYPE_FIRST_AND_LAST_ITEM -> {
                binding.line1.visibility = View.INVISIBLE

                // The cast requires layoutLineBottom to sit inside a LinearLayout. The top margin
                // of 75 is applied through MarginUtils, using the item's context.
                val params = binding.layoutLineBottom.layoutParams as LinearLayout.LayoutParams
                val view = binding.layoutLineBottom
                MarginUtils.setViewMargins(
                    itemView.context,
                    params,
                    0,
                    75,
                    0,
                    0,
                    view
                )
                binding.layoutLineBottom.visibility = View.VISIBLE
                binding.line4.visibility = View.INVISIBLE

                //user
                binding.imgUser.visibility = View.VISIBLE
                binding.imgUser.setImageCenterCrop(mConfig.end_point_image)
                binding.tvEnd.text = mDataManager.getDict("finish")
                binding.tvEnd.setTextColorExt(mConfig.text_color)
                binding.tvEnd.visibility = View.VISIBLE
            }
        }

        // A row whose type is neither "section" nor "slot" gets no content setup here, only the
        // position-type layout and the element animation.
        if (mSchedulePath.type == "section") {
            binding.layoutSlot.visibility = View.GONE
            binding.tvName.visibility = View.GONE
            //icon
            binding.imgSection.visibility = View.VISIBLE
            binding.imgSection.setImageCenterCrop(mSchedulePath.icon)
            //content type
            val result =
                java.lang.String.format(
                    "%s %d",
                    mDataManager.getDict("section"),
                    mSchedulePath.sort
                )

            binding.tvType.text = result

            binding.layoutNumberSection.visibility = View.VISIBLE
            binding.tvNumberSection.text = mSchedulePath.sort.toString()
            binding.tvNumberSection.setTextColorExt(mConfig.section_color)
            binding.layoutNumberSection.setBackgroundTintListExt(mConfig.section_background_color)

            val datetimeStart = DateTimeUtils.isoDateTimeFormat(mSchedulePath.datetime_start)
            val datetimeEnd = DateTimeUtils.isoDateTimeFormat(mSchedulePath.datetime_end)

            //date
            if (datetimeStart.isEmpty() && datetimeEnd.isEmpty()) {
                binding.tvDate.visibility = View.GONE
                binding.imgDate.visibility = View.GONE
            } else {
                binding.tvDate.visibility = View.VISIBLE
                binding.imgDate.visibility = View.VISIBLE
                binding.tvDate.setTextColorExt(mConfig.tertiary_text_color)
                binding.tvDate.text = DateTimeUtils.setDateCard(
                    datetimeStart,
                    datetimeEnd
                )
            }

            //on click
            binding.imgSection.setOnClickListener {
                val dialogContent =
                    DialogSectionDescriptionCustom(
                        itemView.context,
                        mDataManager,
                        mConfig,
                        mLearningPath
                    );
                dialogContent.showDialog(mSchedulePath)
            }
        }

        if (mSchedulePath.type == "slot") {
            binding.layoutSlot.visibility = View.VISIBLE

            binding.imgSection.visibility = View.GONE
            binding.tvName.visibility = View.VISIBLE
            binding.layoutNumberSection.visibility = View.GONE
            binding.imgDate.visibility = View.GONE

            binding.tvName.text = mSchedulePath.name
            //content type
            if (mSchedulePath.slot?.content?.type == 2) {
                binding.tvType.text = mDataManager.getDict("external_video")
            } else {
                binding.tvType.text = mDataManager.getDict(mSchedulePath.content_type)
            }
            binding.tvType.text = mDataManager.getDict(mSchedulePath.content_type)

            //set color
            setContent()

            //on click
            binding.layoutSlot.setOnClickListener {
                val dialogContent =
                    DialogContentDetailCustom(
                        itemView.context,
                        mDataManager,
                        mSchedulePath,
                        mLearningPath,
                        mSlotList
                    );
                dialogContent.showDialog()
            }
        }

        //element
        mElementAnimator?.cancel()
        mElementAnimator = null
        if (mSchedulePath.icon_element.isNotEmpty()) {
            binding.imgElement.setImageCenterCrop(mSchedulePath.icon_element)

            // The keyframes move the element down 50 px, hold it there, then return it to its
            // start. This takes 2500 ms per cycle, and repeatCount -1 makes it repeat forever.
            val animator = ObjectAnimator.ofFloat(
                binding.imgElement,
                View.TRANSLATION_Y,
                0f, 50f, 50f, 0f
            )
            animator.setDuration(2500)
            animator.repeatCount = -1
            animator.start()
            mElementAnimator = animator
        }
    }

    companion object {
        /**
         * These values come from the adapter as itemType and set which ends of the path this row
         * draws: none, the start, the finish, or both.
         */
        const val TYPE_JUST_ITEM = 0
        const val TYPE_FIRST_ITEM = 1
        const val TYPE_LAST_ITEM = 2
        const val TYPE_FIRST_AND_LAST_ITEM = 3

        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
            mLearningPath: LearningPath,
            mSlotList: ArrayList<SchedulePath>
        ): SchedulePathRightViewHolder {
            // The row is inflated with attachToRoot false, so it gets layout params from the
            // parent without being added to it. The top margin is then set to -130dp converted to
            // pixels, so each row overlaps the one above it. Example: a density of 2.0 gives -260
            // px, and toInt truncates toward zero.
            val layoutInflater = LayoutInflater.from(parent.context)
            val px = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                -130f,
                parent.resources.displayMetrics
            )
            val binding =
                VhMaterialSchedulePathRightBinding.inflate(layoutInflater, parent, false)
            // The cast requires the parent's generated layout params to be MarginLayoutParams.
            val marginParam = binding.root.layoutParams as ViewGroup.MarginLayoutParams
            marginParam.setMargins(0, px.toInt(), 0, 0)
            binding.root.layoutParams = marginParam

            return SchedulePathRightViewHolder(
                binding,
                mDataManager,
                mLearningPath,
                mSlotList
            )
        }
    }
}
