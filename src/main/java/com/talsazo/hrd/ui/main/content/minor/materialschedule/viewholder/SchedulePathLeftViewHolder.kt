/*
 * Renders one row of a learning-path schedule in a RecyclerView, either a numbered section or a
 * content slot, along with the curved path segments that link it to its neighbours. bind stores
 * the row's state and then calls setView, setColor and setLine in that order. setView calls
 * setContent for slot rows to pick the slot's icon, background colour and progress display. Theme
 * colours, path heights and marker images all come from the learning path's theme config, which is
 * read once per holder. from inflates each row with a negative top margin so rows overlap
 * vertically.
 */
package com.talsazo.hrd.ui.main.content.minor.materialschedule.viewholder

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.DrawableContainer
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.custom.dialog.custom.DialogContentDetailCustom
import com.talsazo.hrd.custom.dialog.custom.DialogSectionDescriptionCustom
import com.talsazo.hrd.custom.view.LineCurvedDrawableCustom
import com.talsazo.hrd.custom.view.PieProgressDrawableCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseThemeConfig
import com.talsazo.hrd.data.model.response.success.learningpath.LearningPath
import com.talsazo.hrd.data.model.response.success.material.Content
import com.talsazo.hrd.data.model.response.success.material.SchedulePath
import com.talsazo.hrd.databinding.VhMaterialSchedulePathLeftBinding
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setImageCenterCrop
import com.talsazo.hrd.extension.setImageFitCenter
import com.talsazo.hrd.extension.setImageTintListExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.util.ColorsUtils
import com.talsazo.hrd.util.ContentUtils
import com.talsazo.hrd.util.DateTimeUtils
import com.talsazo.hrd.util.EnrollUtils
import com.talsazo.hrd.util.MaterialUtils
import kotlin.math.roundToInt

class SchedulePathLeftViewHolder(
    private val binding: VhMaterialSchedulePathLeftBinding,
    val mDataManager: DataManager,
    val mLearningPath: LearningPath,
    val mSlotList: ArrayList<SchedulePath>
) :
    RecyclerView.ViewHolder(binding.root){

    /**
     * Only TYPE_JUST_ITEM and TYPE_LAST_ITEM are handled. Any other value skips both branches of
     * setView and the line4 block in setLine, so those views keep whatever state the last bind
     * left.
     */
    private var itemType = 0    // 0 = just item, 1 = last item
    /**
     * Set only by bind. setView, setContent and setLine read it, so calling any of them before the
     * first bind throws UninitializedPropertyAccessException.
     */
    private lateinit var mSchedulePath: SchedulePath
    /**
     * When true, this row's segments use the passed-path colour and height plus an inner stroke.
     * isShowInnerNext makes the same choice for line4, the segment leading to the next row.
     */
    private var isShowInner = false
    private var isShowInnerNext = false
    /**
     * Kept between binds so a recycled holder can cancel its earlier endless animation before
     * starting a new one.
     */
    private var elementAnimator: ObjectAnimator? = null
    /**
     * The `!!` applies to the whole safe-call chain, so building a holder throws
     * NullPointerException if either theme_config or its config is null.
     */
    private val mConfig: BaseThemeConfig.Config = mLearningPath.theme_config?.config!!

    /**
     * The order matters here: setView hides imgUser on non-last rows, and setLine runs afterwards
     * and may show it again.
     */
    fun bind (itemType : Int, mSchedulePath: SchedulePath, isShowInner: Boolean, isShowInnerNext: Boolean) {
        this.itemType = itemType
        this.mSchedulePath = mSchedulePath

        // A completed learning path overrides the caller. For example, with isShowInner=false and
        // isShowInnerNext=false but status_label "completed", both flags become true and the whole
        // path draws as passed.
        this.isShowInnerNext = isShowInnerNext || mLearningPath.transaction?.progress?.status_label == "completed"
        this.isShowInner = isShowInner || mLearningPath.transaction?.progress?.status_label == "completed"
        setView()
        setColor()
        setLine()
    }

    /**
     * Applies theme text colours to the name, the type label and the date icon. tvDate is coloured
     * separately by setView or setContent.
     */
    fun setColor () {
        binding.apply {
            this.tvName.setTextColorExt(mConfig.text_color)
            this.tvType.setTextColorExt(mConfig.sub_text_color)
            this.imgDate.setImageTintListExt(mConfig.tertiary_text_color)
        }
    }

    /**
     * Holds the drawable chosen for the slot icon and is set just before each use. The lock
     * branches do not reassign it.
     */
    var icon : Int = 0
    /**
     * The cast means the holder must be created with a parent whose context is an Activity;
     * otherwise construction throws ClassCastException.
     */
    val activity = binding.root.context as Activity
    val context: Context = binding.root.context
    /**
     * Called only from setView for "slot" rows. It expects layoutSlot's background to be a
     * DrawableContainer whose first child is a GradientDrawable. mutate() is called first so the
     * colour change does not spread to other views that share the same drawable resource. Each
     * branch picks a base colour and icon, and later checks may override the colour with grey.
     */
    fun setContent () {
        ((binding.layoutSlot.background.mutate().constantState as DrawableContainer.DrawableContainerState).children[0] as GradientDrawable).let {
            // For type 0 paths, lock state depends only on prerequisites. For other types, it also
            // depends on enrollment.
            if (mLearningPath.type_learning_path == 0) {
                // If the prerequisite string is not empty, the slot gets a grey fill and the lock
                // icon instead of its content icon.
                if (MaterialUtils.getPrerequisiteList(mSchedulePath.slot!!, "learning_path.learningpath") == "") {
                    // Content type 2 uses the YouTube icon and the YouTube colour from
                    // DataManager. Every other type maps content_type to an icon and a colour.
                    if (mSchedulePath.slot?.content?.type == 2) {
                        icon = ResourceIds.drawable.ic_v2_youtube
                        it.setColor(Color.parseColor(mDataManager.getMaterialYoutubeColor()))
                    } else {
                        icon =  ContentUtils.getContentIcon(mSchedulePath.content_type)
                        it.setColor(Color.parseColor(ColorsUtils.getContentTypeColor(mDataManager, mSchedulePath.content_type)))
                    }
                    binding.imgSlot.setImageFitCenter(icon)
                    binding.imgSlot.setImageTintListExt(ResourceIds.color.white)
                    // Event programs keep their content icon but turn grey. This runs after the
                    // colour was set, so it replaces that colour.
                    if (mSchedulePath.content_type == "event_program.eventprogram") {
                        it.setColor(Color.parseColor("#BBBBBB"))
                    }
                } else {
                    // The lock icon is not tinted white here, unlike the content icon.
                    it.setColor(Color.parseColor("#BBBBBB"))
                    binding.imgSlot.setImageFitCenter(ResourceIds.drawable.ic_lock_slp)
                }
            } else {
                // Enrolled users get the same prerequisite lock as type 0, plus greying for
                // events, time and permission. Users who are not enrolled skip the prerequisite
                // lock entirely.
                if (EnrollUtils.isEnrolled(mLearningPath.transaction)) {
                    if ("" == MaterialUtils.getPrerequisiteList(mSchedulePath.slot!!, "learning_path.learningpath")) {
                        if (mSchedulePath.slot?.content?.type == 2) {
                            icon = ResourceIds.drawable.ic_v2_youtube
                            it.setColor(Color.parseColor(mDataManager.getMaterialYoutubeColor()))
                        } else {
                            icon =  ContentUtils.getContentIcon(mSchedulePath.content_type)
                            it.setColor(Color.parseColor(ColorsUtils.getContentTypeColor(mDataManager, mSchedulePath.content_type)))
                        }
                        binding.imgSlot.setImageFitCenter(icon)
                        binding.imgSlot.setImageTintListExt(ResourceIds.color.white)
                        if (mSchedulePath.content_type == "event_program.eventprogram") {
                            it.setColor(Color.parseColor("#BBBBBB"))
                            // If at least one event is labelled "content_label_enrolled", the
                            // event colour replaces the grey. A null event_list counts as 0
                            // events. Any list element that is not a Content.Event throws
                            // ClassCastException.
                            if (mSchedulePath.slot?.content?.event_list?.filter { e -> (e as Content.Event).label == "content_label_enrolled" }?.count()?:0 > 0)
                                it.setColor(Color.parseColor(mDataManager.getContentEventColor()))
                        }
                        // Runs after the event colour, so it overrides that colour with grey
                        // whenever checkNowAfterDateTimeEnd returns false for the slot's start
                        // time.
                        if (!DateTimeUtils.checkNowAfterDateTimeEnd(mSchedulePath.datetime_start)) {
                            it.setColor(Color.parseColor("#BBBBBB"))
                        }
                        if (mSchedulePath.slot?.content?.content_type?.code_sub?.isNotEmpty() == true && mSchedulePath.slot?.content?.content_type?.code_sub == "course.coniclex") {
                            // A slot with code_sub "course.coniclex" is greyed and locked only
                            // when a transaction exists and has_permission is explicitly false. A
                            // null has_permission leaves the slot as it is.
                            if (mLearningPath.transaction != null && mSchedulePath.slot?.content?.has_permission == false) {
                                it.setColor(Color.parseColor("#BBBBBB"))
                                binding.imgSlot.setImageFitCenter(ResourceIds.drawable.ic_lock_slp)
                            }
                        }
                    } else {
                        it.setColor(Color.parseColor("#BBBBBB"))
                        binding.imgSlot.setImageFitCenter(ResourceIds.drawable.ic_lock_slp)
                    }
                } else {
                    // Users who are not enrolled always see the content icon and colour, with no
                    // prerequisite lock. Only the event and permission overrides still apply.
                    if (mSchedulePath.slot?.content?.type == 2) {
                        icon = ResourceIds.drawable.ic_v2_youtube
                        it.setColor(Color.parseColor(mDataManager.getMaterialYoutubeColor()))
                    } else {
                        icon =  ContentUtils.getContentIcon(mSchedulePath.content_type)
                        it.setColor(Color.parseColor(ColorsUtils.getContentTypeColor(mDataManager, mSchedulePath.content_type)))
                    }
                    binding.imgSlot.setImageFitCenter(icon)
                    binding.imgSlot.setImageTintListExt(ResourceIds.color.white)
                    if (mSchedulePath.content_type == "event_program.eventprogram") {
                        it.setColor(Color.parseColor("#BBBBBB"))
                    }

                    if (mSchedulePath.slot?.content?.content_type?.code_sub?.isNotEmpty() == true && mSchedulePath.slot?.content?.content_type?.code_sub == "course.coniclex") {
                        if (mLearningPath.transaction != null && mSchedulePath.slot?.content?.has_permission == false) {
                            it.setColor(Color.parseColor("#BBBBBB"))
                            binding.imgSlot.setImageFitCenter(ResourceIds.drawable.ic_lock_slp)
                        }
                    }
                }
            }
        }

        if (mSchedulePath.slot?.progress != null) {
            // The percent is rounded to a whole number. For example, 66.6 gives "67%" and a null
            // percent gives "0%".
            binding.tvDate.text = String.format("%s%%", (mSchedulePath.slot?.progress?.percent?:0f).roundToInt().toString())
            val statusInt = mSchedulePath.slot?.progress?.status?:0
            binding.tvDate.setTextColorExt(ColorsUtils.getProgressColor(mDataManager, statusInt))
            // progress was checked for null at the start of this block. For status 0, the tertiary
            // theme colour replaces the progress colour, but only if that theme colour is set.
            if (mSchedulePath.slot?.progress!!.status == 0) {
                mConfig.tertiary_text_color?.apply {
                    binding.tvDate.setTextColorExt(this)
                }
            }
            if (mSchedulePath.slot?.content?.content_type?.code == "event_program.eventprogram") {
                // isNullOrEmpty also matches a null event_list. In that case an event program with
                // no enrolled event shows the "select_class" text in brackets instead of a
                // percent.
                if (mSchedulePath.slot?.content?.event_list?.filter { e -> (e as Content.Event).label == "content_label_enrolled" }.isNullOrEmpty())
                    binding.tvDate.text = String.format("(%s)", mDataManager.getDict("select_class"))
            }
            binding.tvDate.visibility = View.VISIBLE
        } else {
            binding.tvDate.visibility = View.GONE
        }

        // The progress pie is drawn for every status except 0
        if (mSchedulePath.slot?.progress?.status != 0) {
            // When progress is null, the status comparison is null != 0, which is true, so a pie
            // is still drawn using the status-0 colour and level 0. The background colour is white
            // at alpha 0x1A.
            binding.imgStroke.setImageDrawable(PieProgressDrawableCustom().apply {
                color = Color.parseColor(ColorsUtils.getProgressColor(mDataManager, mSchedulePath.slot?.progress?.status?:0))
                colorBG = Color.parseColor("#1AFFFFFF")
                setLevel(mSchedulePath.slot?.progress?.percent?:0f)
            })
        } else {
            binding.imgStroke.setImageDrawable(null)
        }
    }

    /**
     * Draws the three segments inside this row, passing 2, 1 and 0 to LineCurvedDrawableCustom.
     * Passed rows use pass_path_color and pass_path_height, plus an inner stroke of
     * inner_pass_path_height in pass_inner_path_color. Other rows use path_color and path_height
     * with an inner height of 0.
     */
    fun setLine () {
        val passPathColor   = mConfig.pass_path_color
        val pathColor       = mConfig.path_color
        val passInnerPathColor = mConfig.pass_inner_path_color
        val height          = if (isShowInner) mConfig.pass_path_height else mConfig.path_height
        val heightInner     = if (isShowInner) {mConfig.inner_pass_path_height} else 0
        val color = if (isShowInner) {passPathColor} else {pathColor}

        binding.line1.setImageDrawable(LineCurvedDrawableCustom(2).apply {
            setIsShowLineInner(isShowInner)
            setColor(color, passInnerPathColor)
            setStroke(height, heightInner)
        })
        binding.line2.setImageDrawable(LineCurvedDrawableCustom(1).apply {
            setIsShowLineInner(isShowInner)
            setColor(color, passInnerPathColor)
            setStroke(height, heightInner)
        })
        binding.line3.setImageDrawable(LineCurvedDrawableCustom(0).apply {
            setIsShowLineInner(isShowInner)
            setColor(color, passInnerPathColor)
            setStroke(height, heightInner)
        })

        // Only non-last rows draw line4, and it is styled by the next row's flag. The user point
        // image appears on the row where passed styling stops, meaning this row is passed and the
        // next is not.
        if (itemType == TYPE_JUST_ITEM) {
            val heightLast     = if (isShowInnerNext) mConfig.pass_path_height else mConfig.path_height
            val heightInnerLast = if (isShowInnerNext) {mConfig.inner_pass_path_height} else 0
            val colorLast = if (isShowInnerNext) {passPathColor} else {pathColor}
            binding.line4.setImageDrawable(LineCurvedDrawableCustom(0).apply {
                setIsShowLineInner(isShowInnerNext)
                setColor(colorLast, passInnerPathColor)
                setStroke(heightLast, heightInnerLast)
            })
            // The marker is made visible here; setView hides it beforehand for non-last rows.
            if (isShowInner && !isShowInnerNext) {
                binding.imgUser.visibility = View.VISIBLE
                binding.imgUser.setImageCenterCrop(mConfig.user_point_image)
            }
        }

    }

    /**
     * Resets visibilities on every bind because holders are recycled. On the last row, line4 is
     * INVISIBLE rather than GONE, so it still takes up layout space. imgUser shows the end point
     * image and tvEnd shows the "finish" text.
     */
    fun setView () {
        when (itemType) {
            TYPE_JUST_ITEM -> {
                binding.layoutLineBottom.visibility = View.VISIBLE
                binding.line4.visibility = View.VISIBLE
                binding.imgUser.visibility = View.GONE
                binding.tvEnd.visibility = View.GONE
                binding.imgEnd.visibility = View.GONE
            }
            TYPE_LAST_ITEM -> {
                binding.layoutLineBottom.visibility = View.VISIBLE
                binding.line4.visibility = View.INVISIBLE
                binding.imgUser.visibility = View.VISIBLE
                binding.imgUser.setImageCenterCrop(mConfig.end_point_image)
                binding.tvEnd.text = mDataManager.getDict("finish")
                binding.tvEnd.setTextColorExt(mConfig.text_color?:"")
                binding.tvEnd.visibility = View.VISIBLE
                // The last row also shows the user point image in imgEnd when the path is
                // completed or when passed styling ends on this row. bringToFront lifts it above
                // its siblings.
                if (mLearningPath.transaction?.progress?.status_label == "completed" || (isShowInner && !isShowInnerNext)) {
                    binding.imgEnd.visibility = View.VISIBLE
                    binding.imgEnd.setImageCenterCrop(mConfig.user_point_image)
                    binding.imgEnd.bringToFront()
                }

            }
        }

        // Only "section" and "slot" types set these views. Any other type leaves them as the last
        // bind left them.
        if (mSchedulePath.type == "section") {
            binding.layoutSlot.visibility = View.GONE
            binding.imgSection.visibility = View.VISIBLE
            binding.tvName.visibility = View.GONE
            binding.layoutNumberSection.visibility = View.VISIBLE
            binding.tvNumberSection.text = mSchedulePath.sort.toString()
            binding.imgSection.setImageCenterCrop(mSchedulePath.icon)
            binding.tvType.text = String.format("%s %d", mDataManager.getDict("section"), mSchedulePath.sort)
            binding.tvNumberSection.setTextColorExt(mConfig.section_color)
            binding.layoutNumberSection.setBackgroundTintListExt(mConfig.section_background_color)
            // Both dates are formatted first. If both strings are empty, the date row is hidden;
            // otherwise setDateCard builds the date text. For slot rows, tvDate is controlled by
            // setContent instead.
            val start = DateTimeUtils.isoDateTimeFormat(mSchedulePath.datetime_start)
            val end = DateTimeUtils.isoDateTimeFormat(mSchedulePath.datetime_end)
            if (start.isEmpty() && end.isEmpty()) {
                binding.tvDate.visibility = View.GONE
                binding.imgDate.visibility = View.GONE
            } else {
                binding.tvDate.visibility = View.VISIBLE
                binding.imgDate.visibility = View.VISIBLE
                binding.tvDate.setTextColorExt(mConfig.tertiary_text_color)
                binding.tvDate.text = DateTimeUtils.setDateCard(start, end)
            }

            // Each tap creates a new description dialog for this section and shows it.
            binding.imgSection.setOnClickListener {
                DialogSectionDescriptionCustom(context, mDataManager, mConfig, mLearningPath).apply {
                    showDialog(mSchedulePath)
                }
            }
        } else if (mSchedulePath.type =="slot") {
            binding.layoutSlot.visibility = View.VISIBLE
            binding.imgSection.visibility = View.GONE
            binding.tvName.visibility = View.VISIBLE
            binding.layoutNumberSection.visibility = View.GONE
            binding.imgDate.visibility = View.GONE
            binding.tvName.text = mSchedulePath.name
            // For content types other than 2, the label is a dictionary lookup that uses
            // content_type as the key.
            if (mSchedulePath.slot?.content?.type == 2) {
                binding.tvType.text = mDataManager.getDict("external_video")
            } else {
                binding.tvType.text = mDataManager.getDict(mSchedulePath.content_type)
            }
            // Runs after the name and type texts are set. It decides the slot's colour, icon and
            // progress display.
            setContent()
            binding.layoutSlot.setOnClickListener {
                // The dialog receives the full slot list along with this slot and the learning
                // path.
                DialogContentDetailCustom(context, mDataManager, mSchedulePath , mLearningPath, mSlotList).apply {
                    showDialog()
                }
            }
        }
        // Each bind with an element icon starts a new endless bob animation of 50 pixels over 2.5
        // seconds; the previous animator on this view is cancelled first.
        elementAnimator?.cancel()
        // An empty icon_element skips both the image and the animation. The earlier animator is
        // still cancelled above.
        if (mSchedulePath.icon_element.length > 0) {
            binding.imgElement.setImageCenterCrop(mSchedulePath.icon_element)
            // There are four keyframes spread evenly over 2500 ms, about 833 ms per step. The
            // image moves down 50 px, holds, then moves back up.
            val animator = ObjectAnimator.ofFloat(binding.imgElement, View.TRANSLATION_Y, 0f, 50f, 50f, 0f).apply {
                duration = 2500
                repeatCount = ObjectAnimator.INFINITE
            }
            elementAnimator = animator
            animator.start()
        }
    }

    //===========================================================
    // Class
    //===========================================================

    companion object {
        /**
         * Values bind expects for itemType. They are compared in setView and setLine.
         */
        const val TYPE_JUST_ITEM = 0
        const val TYPE_LAST_ITEM = 1

        /**
         * Inflates a row with attachToRoot false, so the parent supplies layout params, which must
         * be MarginLayoutParams for the cast below. -130 dp is converted to pixels and used as the
         * top margin. For example, at density 2.0 this gives -260 px, which pulls each row up over
         * the previous one. toInt() truncates toward zero.
         */
        fun from (
            parent: ViewGroup,
            mDataManager: DataManager,
            mLearningPath: LearningPath,
            mSlotList: ArrayList<SchedulePath>): SchedulePathLeftViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val pixel = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, -130f, parent.resources.displayMetrics).toInt()
            val binding = VhMaterialSchedulePathLeftBinding.inflate(layoutInflater, parent, false)
            val marginParam = (binding.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
                setMargins(0, pixel, 0, 0)
            }
            binding.root.layoutParams = marginParam
            return SchedulePathLeftViewHolder(binding, mDataManager, mLearningPath, mSlotList)
        }
    }
}
