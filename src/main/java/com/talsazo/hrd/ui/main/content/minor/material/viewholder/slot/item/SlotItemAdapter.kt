/*
 * Shows one section (a Material) of a class, course, onboard or learning path as a list that can
 * be folded: a header row, one row per slot of the section, and, in onboard or learning-path mode,
 * a closing line row. The owner calls setAdapter, then optionally setSize, then
 * setSelectedMaterial, which puts the section's slots into slotList (shown) or invisibleChildren
 * (hidden). Tapping the header moves the slots between those two lists and notifies the range just
 * after the header. Child rows fetch their slot by position from the material's slot_list and map
 * the progress, enrollment and lock state of the transaction to tint, opacity, badges and a click
 * handler. Taps on rows are reported through ClickListener.onChildItemClicked, so setClickListener
 * must be called before any row can be tapped.
 */
package com.talsazo.hrd.ui.main.content.minor.material.viewholder.slot.item

import dictionary.Dictionary
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.classes.Classes
import com.talsazo.hrd.data.model.response.success.course.Course
import com.talsazo.hrd.data.model.response.success.learningpath.LearningPath
import com.talsazo.hrd.data.model.response.success.material.Material
import com.talsazo.hrd.data.model.response.success.material.Slot
import com.talsazo.hrd.data.model.response.success.transaction.Transaction
import com.talsazo.hrd.databinding.VhOnboardChildBinding
import com.talsazo.hrd.databinding.VhOnboardLineBinding
import com.talsazo.hrd.databinding.VhSlotChildBinding
import com.talsazo.hrd.databinding.VhSlotHeaderBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setColorStrokeGradientDrawableExt
import com.talsazo.hrd.extension.setImageCenterCrop
import com.talsazo.hrd.extension.setImageTintListExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.helper.MessageFormatHelper
import com.talsazo.hrd.util.ColorsUtils
import com.talsazo.hrd.util.DateTimeUtils
import com.talsazo.hrd.util.EnrollUtils
import com.talsazo.hrd.util.MarginUtils
import com.talsazo.hrd.util.MaterialProgressUtils
import com.talsazo.hrd.util.MaterialUtils
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SlotItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), KoinComponent {

    /**
     * Injected through Koin. The view holders do not read this field; they read mDataManager,
     * which comes from setAdapter.
     */
    private val dataManager: DataManager by inject()
    private val dict: Dictionary by inject()
    /**
     * Must be set through setClickListener before any row is tapped, since every click handler
     * calls it directly and lateinit throws if it was never assigned.
     */
    private lateinit var clickListener: ClickListener
    /**
     * This is the data manager that the holders use for dictionary strings and theme colours.
     * Binding a row before setAdapter has set it throws, because it is lateinit.
     */
    private lateinit var mDataManager: DataManager
    /**
     * The section this adapter renders, also lateinit. setSelectedMaterial and every bind path
     * read it, so setAdapter has to run first.
     */
    private lateinit var mMaterial: Material
    private var mClasses: Classes? = null
    private var mCourse: Course? = null
    private var mSelectedMaterial: Material? = null
    /**
     * The slot to highlight, set through setSelectedSlot. While it is null,
     * SlotChildViewHolder.bind leaves the row background untouched.
     */
    private var mSlot: Slot? = null
    private var mOnboard: com.talsazo.hrd.data.model.response.success.onboard.Onboard? = null
    private var mLearningPath: LearningPath? = null
    /**
     * When true, bindClasses and bindCourse may fade a non-preview row, hide its right-hand layout
     * and make it unclickable, depending on the enrollment state.
     */
    private var isFromSchedule = false
    /**
     * Only the value 1 is tested. It is one of the three conditions that hide the right-hand
     * layout of a row when the user is enrolled and the start time has not yet arrived.
     */
    private var learningPathType: Int = 0

    /**
     * Slots currently shown as child rows, which take adapter positions 1 to slotList.size. After
     * any header toggle, either this list or invisibleChildren holds all the slots and the other
     * is empty.
     */
    var slotList = ArrayList<Slot>()
    /**
     * Slots hidden while the section is collapsed. The header click handler treats an empty list
     * as the expanded state, so the next tap collapses.
     */
    var invisibleChildren = ArrayList<Slot>()
    /**
     * Decided by setSelectedMaterial. It picks the initial list for the slots and the arrow icon
     * in SlotHeaderViewHolder.bind; the header toggles do not change it.
     */
    var isExpand: Boolean = false
    /**
     * A value of 1 forces the section open in setExpand and, in class or course mode, leaves the
     * header without a click handler. setSize has to be called before setSelectedMaterial and
     * before the header holder is created for this to apply.
     */
    var MAX_SIZE = 999

    /**
     * Fills the visible or the hidden list with the material's slot_list, which must not be null.
     * It appends rather than replaces, so both lists are expected to be empty when it runs.
     */
    private fun setExpand(){
        if (isExpand || MAX_SIZE == 1) {
            slotList.addAll(mMaterial.slot_list!!)
        } else {
            invisibleChildren.addAll(mMaterial.slot_list!!)
        }
    }

    /**
     * Without onboard or learning path the rows are one header followed by children. Otherwise the
     * position right after the last visible slot is the line row. For example, with 3 visible
     * slots, positions 1 to 3 are onboard children and position 4 is the line; when collapsed,
     * position 1 is the line.
     */
    override fun getItemViewType(position: Int): Int {
        return if (mOnboard == null && mLearningPath == null){
            if (position == 0) {
                VH_HEADER
            } else {
                VH_CHILD
            }
        } else {
            if (position == 0) {
                VH_HEADER
            } else {
                if (position == slotList.size + 1) VH_LINE_ONBOARD else VH_CHILD_ONBOARD
            }
        }
    }

    /**
     * Maps each view-type id from getItemViewType to its binding and holder. Any id other than the
     * first three falls through to the line row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VH_HEADER -> {
                val binding = VhSlotHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                SlotHeaderViewHolder(binding)
            }
            VH_CHILD -> {
                val binding = VhSlotChildBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                SlotChildViewHolder(binding)
            }
            VH_CHILD_ONBOARD -> {
                val binding = VhOnboardChildBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                OnboardSlotChildViewHolder(binding)
            }
            else -> {
                val binding = VhOnboardLineBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                OnboardLineViewHolder(binding)
            }
        }
    }

    /**
     * The header binds in a fixed order: bindClasses or bindCourse, then bind, then
     * bindOnboardOrLearningPath. The later calls overwrite the tint and text of the earlier ones.
     * Each child is bound by bind first and then by the mode-specific method, so locks, opacity
     * and click handlers set by the mode-specific method take precedence.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SlotHeaderViewHolder -> {
                val viewHolder = holder as SlotHeaderViewHolder
                if (mClasses != null){
                    viewHolder.bindClasses()
                }
                if (mCourse != null){
                    viewHolder.bindCourse(mMaterial)
                }
                holder.bind(mMaterial)
                if (mOnboard != null){
                    holder.bindOnboardOrLearningPath()
                }
                if (mLearningPath != null){
                    holder.bindOnboardOrLearningPath()
                }
            }
            is SlotChildViewHolder -> {
                val viewHolder = holder as SlotChildViewHolder

                // Reads from the material's slot_list at position - 1 rather than from slotList.
                // The two line up because expanding re-adds every hidden slot in its original
                // order, and children only exist at positions 1 to slotList.size.
                viewHolder.bind(mMaterial.slot_list!![position - 1], mClasses, mCourse)

                if (mClasses != null){
                    viewHolder.bindClasses(mClasses!!, mMaterial.slot_list!![position - 1])
                }
                if (mCourse != null){
                    viewHolder.bindCourse(mCourse!!, mMaterial.slot_list!![position - 1])
                }
            }
            is OnboardSlotChildViewHolder -> {
                val viewHolder = holder as OnboardSlotChildViewHolder

                viewHolder.bind(mMaterial.slot_list!![position - 1])

                if (mOnboard != null){
                    viewHolder.bindOnboard(mOnboard!!, mMaterial.slot_list!![position - 1])
                }

                if (mLearningPath != null){
                    viewHolder.bindLearningPath(mLearningPath!!, mMaterial.slot_list!![position - 1])
                }

            }
            is OnboardLineViewHolder -> {
                val viewHolder = holder as OnboardLineViewHolder
                // Only the onboard and learning-path item counts include this row, so at least one
                // of the two arguments is non-null here.
                viewHolder.bind(mOnboard, mLearningPath)
            }


        }
    }

    /**
     * Adds one row for the header, plus one more for the closing line in onboard or learning-path
     * mode. For example, 4 visible slots give 5 rows in class or course mode and 6 in onboard
     * mode; a collapsed section gives 1 or 2.
     */
    override fun getItemCount() = if (mOnboard == null && mLearningPath == null){
        slotList.size + 1
    } else {
        slotList.size + 2
    }

    /**
     * Stores the context of the section. It only assigns fields and does not notify, so the owner
     * calls it before the adapter is attached and before setSelectedMaterial, which reads
     * mMaterial.
     */
    fun setAdapter(
        mDataManager: DataManager,
        mClasses: Classes?,
        mCourse: Course?,
        mOnboard: com.talsazo.hrd.data.model.response.success.onboard.Onboard?,
        mLearningPath: LearningPath?,
        mMaterial: Material,
        isFromSchedule: Boolean,
        learningPathType: Int
    ) {
        this.mDataManager = mDataManager
        this.mClasses = mClasses
        this.mCourse = mCourse
        this.mOnboard = mOnboard
        this.mLearningPath = mLearningPath
        this.mMaterial = mMaterial
        this.isFromSchedule = isFromSchedule
        this.learningPathType = learningPathType
    }

    fun setClickListener(clickListener: ClickListener) {
        this.clickListener = clickListener
    }


    fun setSelectedMaterial(mSelectedMaterial: Material?){
        this.mSelectedMaterial = mSelectedMaterial
        // With no selected material every section stays expanded; otherwise isExpand is true only
        // when the id and session_order comparison matches, so only the selected section expands.
        isExpand = mSelectedMaterial == null
        if (mSelectedMaterial?.id == mMaterial.id && mSelectedMaterial?.session_order == mMaterial.session_order) {
            isExpand = true
        }
        // Has to run after isExpand is settled, since that flag decides whether the slots go to
        // slotList or to invisibleChildren.
        setExpand()
    }

    /**
     * Only stores the slot. Rows pick up the highlight the next time they are bound.
     */
    fun setSelectedSlot(mSlot: Slot?){
        this.mSlot = mSlot
    }

    /**
     * Has no effect on lists already filled by setExpand, or on a header holder whose listener is
     * already installed.
     */
    fun setSize(size: Int){
        MAX_SIZE = size
    }

    /**
     * The header row of the section: shows the name, slot count and total duration, and toggles
     * the visible slots when tapped.
     */
    inner class SlotHeaderViewHolder(private val binding: VhSlotHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The listener is installed once, when the holder is created, so it reflects the mode and
         * MAX_SIZE at that moment rather than at bind time.
         */
        init {
            setListener()
        }

        /**
         * The count text goes through messageChoice with the number of slots, using 0 when
         * slot_list is null. The arrow follows isExpand, pointing down when the section is open.
         */
        fun bind(material: Material) {
            binding.apply {
                tvMaterialCount.text = MessageFormatHelper.messageChoice(
                    mDataManager.getDict("materials"),
                    material.slot_list?.size ?: 0
                )
                binding.btnExpand.setColorFilter(
                    ContextCompat.getColor(itemView.context, R.color.white),
                    android.graphics.PorterDuff.Mode.SRC_IN
                )
                if (isExpand) {
                    btnExpand.setImageResource(R.drawable.ic_arrow_down)
                } else {
                    btnExpand.setImageResource(R.drawable.ic_arrow_up)
                }
            }
        }

        /**
         * Picks the header text from the content type code of the material. A code other than the
         * three handled leaves tvNameHeader unchanged. A duration of exactly 0 hides the total. A
         * null duration does not equal 0, so it still shows the layout, with setFullTimeDuration
         * given null.
         */
        fun bindClasses() {
            binding.apply {
                binding.imgIdenSectionHeader.visibility = View.INVISIBLE
                when (mMaterial.content_type!!.code) {
                    "event.event" -> {
                        tvNameHeader.text = String.format(
                            "%s", mDataManager.getDict("material_for_all_session")
                        )
                    }

                    "event.eventallsession" -> {
                        tvNameHeader.text = String.format(
                            "%s - %s", mDataManager.getDict("user_sessions"), mClasses?.name
                        )
                    }

                    "event.session" -> {
                        tvNameHeader.text =
                            String.format(
                                "%s %d - %s",
                                mDataManager.getDict("session"),
                                mMaterial.number,
                                mMaterial.name
                            )
                    }
                }

                if (mMaterial.duration?.toInt() == 0) {
                    layoutDurationTotal.visibility = View.GONE
                } else {
                    layoutDurationTotal.visibility = View.VISIBLE
                    iconTime.setImageTintListExt(
                        R.color.white
                    )
                    tvDurationTotal.text = DateTimeUtils.setFullTimeDuration(
                        mMaterial.duration?.toInt()
                    )
                }
            }
        }

        /**
         * Restyles the header for onboard and learning-path sections: white background with a gray
         * bottom stroke, black text and arrow. The header reads "section" plus the material's sort
         * value, and the count field is replaced by the material name. It runs after bind, so
         * these values override the white tint and count text set there.
         */
        fun bindOnboardOrLearningPath() {
            binding.apply {
                binding.imgIdenSectionHeader.visibility = View.INVISIBLE
                binding.layoutHeader.background =
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.bg_white_stroke_gray_bottom
                    )
                tvNameHeader.setTextColorExt(R.color.black)
                tvNameHeader.text = String.format(
                    "%s %d",
                    mDataManager.getDict("section"),
                    mMaterial.sort
                )
                binding.btnExpand.setColorFilter(
                    ContextCompat.getColor(itemView.context, R.color.black),
                    android.graphics.PorterDuff.Mode.SRC_IN
                )
                tvMaterialCount.text = mMaterial.name
                tvMaterialCount.setTextColorExt(R.color.black)
                binding.btnExpand.visibility = View.VISIBLE
            }
        }

        /**
         * The identification icon becomes INVISIBLE rather than GONE when absent, so the header
         * layout keeps its spacing. The name combines the dictionary word for section, the
         * material number and the material name. Duration is handled the same way as in
         * bindClasses.
         */
        fun bindCourse(material: Material) {
            binding.apply {
                binding.imgIdenSectionHeader.visibility =
                    if (material.identification != null || material.is_identification == true) View.VISIBLE else View.INVISIBLE

                tvNameHeader.text =
                    String.format(
                        "%s %d - %s",
                        mDataManager.getDict("section"),
                        material.number,
                        material.name
                    )

                if (material.duration?.toInt() == 0) {
                    layoutDurationTotal.visibility = View.GONE
                } else {
                    layoutDurationTotal.visibility = View.VISIBLE
                    iconTime.setImageTintListExt(
                        R.color.white
                    )
                    tvDurationTotal.text = DateTimeUtils.setFullTimeDuration(
                        material.duration?.toInt()
                    )
                }
            }
        }

        /**
         * In onboard or learning-path mode the header always toggles. In class or course mode it
         * toggles only when MAX_SIZE is above 1, so a single-section list cannot be folded. An
         * empty invisibleChildren means the rows are showing, so the tap hides them.
         */
        fun setListener() {
            binding.apply {
                if (mOnboard != null || mLearningPath != null) {
                    root.setOnClickListener {
                        if (invisibleChildren.isEmpty()) {
                            setHideChild()
                        } else {
                            setExpandChild()
                        }
                    }
                } else {
                    if (MAX_SIZE > 1){
                        root.setOnClickListener {
                            if (invisibleChildren.isEmpty()) {
                                setHideChild()
                            } else {
                                setExpandChild()
                            }
                        }
                    }
                }
            }
        }

        /**
         * Appends the hidden slots in order and inserts them starting at position 1, just after
         * the header. For example, 3 hidden slots insert positions 1 to 3, and the onboard line
         * row moves from 1 to 4.
         */
        fun setExpandChild() {
            var dataIndex = 0
            invisibleChildren.forEach {
                slotList.add(it)
                dataIndex +=1
            }
            notifyItemRangeInserted(1, dataIndex)
            binding.apply {
                btnExpand.setImageResource(R.drawable.ic_arrow_down)
                // The arrow keeps the tint of the header style: white on the class or course
                // header, black on the onboard and learning-path header.
                if (mOnboard == null && mLearningPath == null){
                    binding.btnExpand.setColorFilter(
                        ContextCompat.getColor(itemView.context, R.color.white),
                        android.graphics.PorterDuff.Mode.SRC_IN
                    )
                } else {
                    binding.btnExpand.setColorFilter(
                        ContextCompat.getColor(itemView.context, R.color.black),
                        android.graphics.PorterDuff.Mode.SRC_IN
                    )
                }

            }
            // Cleared only after the insert, so the next header tap sees an empty list and
            // collapses the section.
            invisibleChildren.clear()
        }

        /**
         * Moves every visible slot, front first, into invisibleChildren so that their order is
         * kept for the next expand. The removed range starts at position 1; with 3 visible slots,
         * positions 1 to 3 go away and the line row moves back to 1.
         */
        fun setHideChild() {
            var dataIndex = 0
            while (slotList.size > 0) {
                invisibleChildren.add(slotList.removeAt(0))
                dataIndex += 1
            }
            notifyItemRangeRemoved(1, dataIndex)
            binding.apply {
                btnExpand.setImageResource(R.drawable.ic_arrow_up)
                if (mOnboard == null && mLearningPath == null){
                    binding.btnExpand.setColorFilter(
                        ContextCompat.getColor(itemView.context, R.color.white),
                        android.graphics.PorterDuff.Mode.SRC_IN
                    )
                } else {
                    binding.btnExpand.setColorFilter(
                        ContextCompat.getColor(itemView.context, R.color.black),
                        android.graphics.PorterDuff.Mode.SRC_IN
                    )
                }
            }
        }

    }

    /**
     * A slot row for class and course sections: type, duration or attempts, progress, lock
     * countdown and highlight.
     */
    inner class SlotChildViewHolder(private val binding: VhSlotChildBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * A countdown for the time left until unlock, created with this holder's binding. bind
         * cancels it on every call because the holder is reused for other slots.
         */
        private var mTimer: SlotItemAdapterSlotChildViewHolderBindCountDownTimerClosure1x1? = null
        fun bind(slot: Slot, mClasses: Classes?, mCourse: Course?) {
            // Stops the countdown of the previous slot before this holder shows another one.
            mTimer?.cancel()
            mTimer = null
            binding.apply {
                // Both icons are reset to gray first, so a highlight or completed tint from an
                // earlier bind does not carry over to this slot.
                imgSlotType.setColorFilter(
                    ContextCompat.getColor(itemView.context, R.color.gray),
                    PorterDuff.Mode.SRC_IN
                )
                imgIdenSlotchild.setColorFilter(
                    ContextCompat.getColor(itemView.context, R.color.gray),
                    PorterDuff.Mode.SRC_IN
                )

                tvNameChild.text = slot.name
                MaterialUtils.setSlotType(
                    mDataManager = mDataManager,
                    imgSlotType = binding.imgSlotType,
                    tvSlotType = binding.tvSlotType,
                    code = slot.content?.content_type?.code,
                    type = slot.content?.type
                )

                // SCORM rows show attempts instead of a duration, and only once the slot has
                // progress; otherwise tvTime is hidden. Other types show the content duration,
                // defaulting to 0.
                if (slot.content?.content_type?.code == "scorm.scorm"){
                    if (slot.progress != null) {
                        MaterialUtils.setScormAttempt(
                            context = itemView.context,
                            mDataManager = mDataManager,
                            tvDuration = binding.tvTime,
                            attempt = slot.attempt ?: 0,
                            count_attempt = slot.progress!!.count_attempt ?: 0
                        )
                        binding.tvTime.visibility = View.VISIBLE
                    } else {
                        binding.tvTime.visibility = View.GONE
                    }
                } else {
                    MaterialUtils.setMaterialDuration(
                        mDataManager = mDataManager,
                        tvDuration = binding.tvTime,
                        duration = slot.content?.duration?.toInt() ?: 0,
                        isShowUnit = true,
                        code = slot.content?.content_type?.code
                    )
                }

                // Also resets opacity and the click handler, so it must run before the lock and
                // highlight steps below and before bindClasses or bindCourse.
                setProgress(slot, mClasses, mCourse)

                // A locked slot swaps the right-hand icons for a red lock badge faded to 25.
                // Without an unlock time it shows a static lock icon. With one, it shows the
                // percent text and starts a countdown whose duration is the value of getTimeDiff
                // multiplied by 1000; for example, 90 becomes 90000.
                if (slot.identification != null && slot.identification?.is_locked == true) {
                    layoutRightIcon.visibility = View.GONE
                    layoutSlotLocked.visibility = View.VISIBLE
                    layoutSlotLocked.setBackgroundTintListExt(
                        ColorsUtils.getFadeColor(
                            mDataManager.getRedColor(),
                            25
                        )
                    )
                    if (slot.identification?.datetime_unlock.isNullOrEmpty()) {
                        tvSlotLockedPercent.visibility = View.GONE
                        imgIconLock.visibility = View.VISIBLE
                    } else {
                        tvSlotLockedPercent.visibility = View.VISIBLE
                        imgIconLock.visibility = View.GONE
                        val timeDiff =
                            DateTimeUtils.getTimeDiff(slot.identification?.datetime_unlock)
                        val duration_unlock = timeDiff * 1000
                        mTimer = SlotItemAdapterSlotChildViewHolderBindCountDownTimerClosure1x1(duration_unlock, binding)
                        mTimer?.start()
                    }
                } else {
                    layoutSlotLocked.visibility = View.GONE
                    layoutRightIcon.visibility = View.VISIBLE
                }

                // When the selected slot has the same id, the row gets a light gray background and
                // primary-colour icons. Any other slot gets the default background with a bottom
                // stroke.
                mSlot?.let {
                    if (mSlot!!.id == slot.id){
                        bgView.setBackgroundResource(R.color.gray_light)
                        binding.imgSlotType.setColorFilter(Color.parseColor(mDataManager.primaryColor))
                        binding.imgIdenSlotchild.setColorFilter(Color.parseColor(mDataManager.primaryColor))
                    } else {
                        bgView.setBackgroundResource(R.drawable.bg_white_stroke_gray_bottom)
                    }
                }
            }
        }

        /**
         * Runs after bind and setProgress. If the class does not allow learning to start, exams
         * are faded; other slots are handled only in dependency case 4, where is_preview must not
         * be null. Preview slots become clickable and non-preview slots are faded.
         */
        fun bindClasses(classes: Classes, slot: Slot) {
            binding.apply {
                if (EnrollUtils.isNotAllowStartLearning(classes.transaction)){
                    if (slot.content?.content_type?.code == "exam.exam") {
                        bgView.alpha = 0.4f
                    } else {
                        if (MaterialUtils.getIsPreviewAndDependencyCase(slot, classes.transaction) == 4) {
                            if (slot.is_preview!!) {
                                imgSlotType.setColorFilter(Color.parseColor(mDataManager.progressCompletedColor))
                                layoutLocked.visibility = View.GONE
                                root.setOnClickListener {
                                    clickListener.onChildItemClicked(
                                        mClasses = classes,
                                        mCourse = mCourse,
                                        mOnboard = mOnboard,
                                        mMaterial = mMaterial,
                                        mSlot = slot
                                    )
                                }
                            } else {
                                bgView.alpha = 0.4f
                            }
                        }
                    }
                }

                // Runs after the enrollment check, so exams and surveys end up fully opaque and
                // clickable whatever that check decided. They also get their period date, the
                // green "required" badge and the survey target text.
                if (slot.content?.content_type?.code == "exam.exam" || slot.content?.content_type?.code == "survey.survey") {
                    MaterialUtils.setMaterialDate(
                        mDataManager = mDataManager,
                        tvDateStart = tvTime,
                        content_period_doing = slot.content_period_doing,
                        content_type = slot.content!!.content_type!!.code
                            ?: ""
                    )

                    if (slot.is_required == true) {
                        binding.tvRequiredLayout.visibility = View.VISIBLE
                        binding.tvRequiredLayout.setTextColorExt(R.color.status_success)
                        binding.tvRequiredLayout.setColorStrokeGradientDrawableExt(
                            2,
                            R.color.status_success
                        )
                        binding.tvRequiredLayout.text = mDataManager.getDict("required")
                    } else {
                        binding.tvRequiredLayout.visibility = View.GONE
                    }

                    if (slot.content!!.survey_type != null) {
                        binding.tvSurveyType.visibility = View.VISIBLE
                        binding.tvSurveyType.text = String.format(
                            "%s %s",
                            mDataManager.getDict("_for"),
                            mDataManager.getDict(slot.content!!.survey_type_display ?: "")
                        )
                    } else {
                        binding.tvSurveyType.visibility = View.GONE
                    }
                    bgView.alpha = 1f
                    root.setOnClickListener {
                        clickListener.onChildItemClicked(
                            mClasses = classes,
                            mCourse = mCourse,
                            mOnboard = mOnboard,
                            mMaterial = mMaterial,
                            mSlot = slot
                        )
                    }
                } else {
                    binding.tvRequiredLayout.visibility = View.GONE
                }

                if (slot.content?.content_type?.code == "survey.survey") {
                    tvSlotType.visibility = View.GONE
                } else {
                    tvSlotType.visibility = View.VISIBLE
                }

                // Applies only to schedule rows that are not previews, and only when the user is
                // enrolled or the class has a dependency or section-period condition. Enrolled
                // users before the start date (with learningPathType 1) lose the right-hand layout
                // and clicks; users who are not enrolled are also faded.
                if (isFromSchedule && slot.is_preview != true && (EnrollUtils.isEnrolled(classes.transaction) || (classes.enroll_condition?.is_dependency == true || classes.enroll_condition?.section_period == true))) {
                    if (EnrollUtils.isEnrolled(classes.transaction) && DateTimeUtils.checkNowBeforeDateTimeStart(classes.transaction?.datetime_start) && learningPathType == 1) {
                        layoutRight.visibility = View.GONE
                        bgView.isClickable = false
                        root.isClickable = false
                    }
                    if (!EnrollUtils.isEnrolled(classes.transaction)) {
                        bgView.alpha = 0.4f
                        layoutRight.visibility = View.GONE
                        bgView.isClickable = false
                        root.isClickable = false
                    }
                }
            }
        }

        /**
         * The course version of bindClasses. It hides the identification icon with GONE and shows
         * "new" and "optional" badges; the optional badge appears only when is_required is
         * explicitly false. Unlike bindClasses, it does not restore opacity for exams and surveys.
         */
        fun bindCourse(course: Course, slot: Slot) {
            binding.apply {
                binding.imgIdenSlotchild.visibility =
                    if (slot.identification != null || slot.is_identification == true) View.VISIBLE else View.GONE
                if (EnrollUtils.isNotAllowStartLearning(course.transaction)){
                    if (slot.content?.content_type?.code == "exam.exam") {
                        bgView.alpha = 0.4f
                    } else {
                        if (MaterialUtils.getIsPreviewAndDependencyCase(slot, course.transaction) == 4) {
                            if (slot.is_preview!!) {
                                imgIdenSlotchild.setColorFilter(Color.parseColor(mDataManager.progressCompletedColor))
                                imgSlotType.setColorFilter(Color.parseColor(mDataManager.progressCompletedColor))
                                layoutLocked.visibility = View.GONE
                                root.setOnClickListener {
                                    clickListener.onChildItemClicked(
                                        mClasses = mClasses,
                                        mCourse = course,
                                        mOnboard = mOnboard,
                                        mMaterial = mMaterial,
                                        mSlot = slot
                                    )
                                }
                            } else {
                                bgView.alpha = 0.4f
                            }
                        }
                    }
                }

                if (slot.is_new == true) {
                    binding.tvNewLayout.visibility = View.VISIBLE
                    binding.tvNewLayout.text = mDataManager.getDict("new")
                } else {
                    binding.tvNewLayout.visibility = View.GONE
                }

                if (slot.is_required == false) {
                    binding.tvRequiredLayout.visibility = View.VISIBLE
                    binding.tvRequiredLayout.text = mDataManager.getDict("optional")
                } else {
                    binding.tvRequiredLayout.visibility = View.GONE
                }

                if (slot.content?.survey_type != null) {
                    binding.tvSurveyType.visibility = View.VISIBLE
                    binding.tvSurveyType.text = String.format(
                        "%s %s",
                        mDataManager.getDict("_for"),
                        mDataManager.getDict(slot.content!!.survey_type_display ?: "")
                    )
                } else {
                    binding.tvSurveyType.visibility = View.GONE
                }

                // When the user is not enrolled, the course has a dependency, or section_period is
                // false, the row is faded and made unclickable. The before-start check hides the
                // right-hand layout in the same way as in bindClasses.
                if (isFromSchedule && slot.is_preview != true) {
                    if (EnrollUtils.isEnrolled(course.transaction) && DateTimeUtils.checkNowBeforeDateTimeStart(course.transaction?.datetime_start) && learningPathType == 1) {
                        layoutRight.visibility = View.GONE
                        bgView.isClickable = false
                        root.isClickable = false
                    }
                    if (!EnrollUtils.isEnrolled(course.transaction) || course.enroll_condition?.is_dependency == true || course.enroll_condition?.section_period == false) {
                        bgView.alpha = 0.4f
                        layoutRight.visibility = View.GONE
                        bgView.isClickable = false
                        root.isClickable = false
                    }
                }

            }
        }

        /**
         * Uses the course transaction when a course is set, and the class transaction otherwise.
         * The listener and opacity are cleared first so that a reused holder starts from a neutral
         * state. Each dependency case then sets the icons and lock and decides whether a click
         * handler is installed. Case values other than 0 to 5 keep the neutral state.
         */
        fun setProgress(slot: Slot, mClasses: Classes?, mCourse: Course?) {
            val transaction = if (mCourse != null) mCourse.transaction else mClasses?.transaction
            binding.apply {
                root.setOnClickListener(null)
                bgView.alpha = 1f
                when (MaterialUtils.getIsPreviewAndDependencyCase(slot, transaction)) {
                    1 -> {
                        // An enrolled user whose progress status is not -2 returns here, keeping
                        // the gray icons and getting no click handler. Otherwise the slot shows as
                        // open, with the completed colour and no lock.
                        if (EnrollUtils.isEnrolled(transaction) && transaction!!.progress?.status != -2) return
                        imgSlotType.setColorFilter(Color.parseColor(mDataManager.progressCompletedColor))
                        imgIdenSlotchild.setColorFilter(Color.parseColor(mDataManager.progressCompletedColor))
                        layoutLocked.visibility = View.GONE
                    }
                    // Shows the gray lock. A transaction status of -2 fades the row and returns
                    // before the click handler is attached, so such rows cannot be opened.
                    2, 0, 5 -> {
                        imgSlotType.setColorFilter(
                            ContextCompat.getColor(itemView.context, R.color.gray),
                            PorterDuff.Mode.SRC_IN
                        )
                        imgIdenSlotchild.setColorFilter(
                            ContextCompat.getColor(itemView.context, R.color.gray),
                            PorterDuff.Mode.SRC_IN
                        )
                        iconLock.setColorFilter(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.gray
                            )
                        )
                        layoutLocked.visibility = View.VISIBLE
                        if (transaction?.status == -2) {
                            bgView.alpha = 0.4f
                            return
                        }
                        root.setOnClickListener {
                            clickListener.onChildItemClicked(
                                mClasses = mClasses,
                                mCourse = mCourse,
                                mOnboard = mOnboard,
                                mMaterial = mMaterial,
                                mSlot = slot
                            )
                        }
                    }
                    // Faded, with progress drawn only when the slot has it. No click handler is
                    // set, so the row stays inert.
                    3 -> {
                        bgView.alpha = 0.4f
                        if (slot.progress != null) {
                            val mpUtils = MaterialProgressUtils(
                                context = itemView.context,
                                vhSlotChildBinding = binding,
                                mDataManager = mDataManager
                            )
                            mpUtils.setMaterialType(1, slot)
                        }
                    }
                    // The only case besides 0, 2 and 5 that installs a click handler. The row
                    // shows progress when present, and gray icons without a lock otherwise.
                    4 -> {
                        if (slot.progress != null) {
                            val mpUtils = MaterialProgressUtils(
                                context = itemView.context,
                                vhSlotChildBinding = binding,
                                mDataManager = mDataManager
                            )
                            mpUtils.setMaterialType(1, slot)
                        } else {
                            imgSlotType.setColorFilter(
                                ContextCompat.getColor(itemView.context, R.color.gray),
                                PorterDuff.Mode.SRC_IN
                            )
                            imgIdenSlotchild.setColorFilter(
                                ContextCompat.getColor(itemView.context, R.color.gray),
                                PorterDuff.Mode.SRC_IN
                            )
                            iconLock.setColorFilter(
                                ContextCompat.getColor(
                                    itemView.context,
                                    R.color.gray
                                )
                            )
                            layoutLocked.visibility = View.GONE
                        }
                        root.setOnClickListener {
                            clickListener.onChildItemClicked(
                                mClasses = mClasses,
                                mCourse = mCourse,
                                mOnboard = mOnboard,
                                mMaterial = mMaterial,
                                mSlot = slot
                            )
                        }
                    }
                }
            }
        }

    }

    /**
     * A slot card for onboard and learning-path sections: image, type pill, lock or arrow,
     * progress and margins that depend on position.
     */
    inner class OnboardSlotChildViewHolder(private val binding: VhOnboardChildBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(slot: Slot) {
            binding.apply {

                tvNameChildOnboard.text = slot.name

                binding.imgItemOnboard.setImageCenterCrop(slot.content?.image)

                // An empty prerequisite string shows the arrow; any other result shows the lock
                // badge.
                if (MaterialUtils.getPrerequisiteList(slot, "onboard.onboard") == ""){
                    layoutLockedOnboard.visibility = View.GONE
                    iconArrowRightOnboard.visibility = View.VISIBLE
                } else {
                    layoutLockedOnboard.visibility = View.VISIBLE
                    iconArrowRightOnboard.visibility = View.GONE
                }

                // Requires content and content_type to be non-null; the non-null assertions throw
                // otherwise. Only activity, course and exam codes get a pill tint, and other codes
                // leave the tint untouched.
                tvItemTypeOnboard.text = mDataManager.getDict(slot.content?.content_type?.code!!)

                when (slot.content!!.content_type!!.code) {
                    "activity.activity" -> {
                        binding.tvItemTypeOnboard.setBackgroundTintListExt(mDataManager.contentActivityColor)
                    }

                    "course.course" -> {
                        binding.tvItemTypeOnboard.setBackgroundTintListExt(mDataManager.contentCourseColor)
                    }


                    "exam.exam" -> {
                        binding.tvItemTypeOnboard.setBackgroundTintListExt(mDataManager.contentExamColor)
                    }


                }

                if (slot.progress != null) {
                    val mpUtils = MaterialProgressUtils(
                        context = itemView.context,
                        vhOnboardChildBinding = binding,
                        mDataManager = mDataManager
                    )
                    mpUtils.setMaterialType(2, slot)
                }

                val param: RecyclerView.LayoutParams = itemView.layoutParams as RecyclerView.LayoutParams

                // Matched by id against the material's slot list. The last card gets a bottom
                // margin and the first a top margin, so they join into one framed block. A single
                // slot is both first and last, and the last-slot branch wins: left 8, top 0, right
                // 8, bottom 8.
                if (slot.id == mMaterial.slot_list?.last()?.id) {
                    MarginUtils.setViewMargins(
                        context = itemView.context,
                        params = param,
                        left = 8,
                        top = 0,
                        right = 8,
                        bottom = 8,
                        view = itemView
                    )
                } else {
                    if (slot.id == mMaterial.slot_list?.first()?.id) {
                        MarginUtils.setViewMargins(
                            context = itemView.context,
                            params = param,
                            left = 8,
                            top = 8,
                            right = 8,
                            bottom = 0,
                            view = itemView
                        )
                    } else {
                        MarginUtils.setViewMargins(
                            context = itemView.context,
                            params = param,
                            left = 8,
                            top = 0,
                            right = 8,
                            bottom = 0,
                            view = itemView
                        )
                    }
                }

                // Always clickable here. bindOnboard and bindLearningPath only change opacity or
                // lock visuals and keep this handler.
                root.setOnClickListener {
                    clickListener.onChildItemClicked(
                        mClasses = mClasses,
                        mCourse = mCourse,
                        mOnboard = mOnboard,
                        mMaterial = mMaterial,
                        mSlot = slot
                    )
                }
            }
        }

        /**
         * Fades an exam card only when a transaction exists, does not allow starting, and the slot
         * is in dependency case 4. All other cards keep the look set by bind.
         */
        fun bindOnboard(onboard: com.talsazo.hrd.data.model.response.success.onboard.Onboard, slot: Slot) {
            binding.apply {
                if (onboard.transaction != null) {
                    if (onboard.transaction?.is_allow_start == false) {
                        if (slot.content?.content_type!!.code == "exam.exam") {
                            if (MaterialUtils.getIsPreviewAndDependencyCase(slot, onboard.transaction) == 4) {
                                binding.layoutOnboardCard.alpha = 0.4f
                            }
                        }
                    }
                }
            }
        }

        /**
         * Runs after bind. For a transaction with status 0 or -2, it only fades locked exams. For
         * any other status, or no transaction, it hides the status icon and progress. It then
         * fades exams without dependencies, and shows the lock for slots that have dependencies.
         */
        fun bindLearningPath(learningPath: LearningPath, slot: Slot) {
            binding.apply {
                if (EnrollUtils.isNotAllowStartLearning(learningPath.transaction)){
                    if (slot.content?.content_type!!.code == "exam.exam") {
                        if (MaterialUtils.getIsPreviewAndDependencyCase(slot, learningPath.transaction) == 4) {
                            binding.layoutOnboardCard.alpha = 0.4f
                        }
                    }
                }

                if (learningPath.transaction != null && (learningPath.transaction!!.status == 0 || learningPath.transaction!!.status == -2)) {
                    // Not yet started or expired: only fade locked exams
                    if (!learningPath.transaction!!.is_allow_start) {
                        if (slot.content?.content_type!!.code == "exam.exam") {
                            if (MaterialUtils.getIsPreviewAndDependencyCase(slot, learningPath.transaction) == 4) {
                                binding.layoutOnboardCard.alpha = 0.4f
                            }
                        }
                    }
                } else {
                    binding.iconStatusOnboard.visibility = View.GONE
                    binding.layoutProgressOnboard.visibility = View.GONE
                    if ((slot.dependency_list == null || slot.dependency_list?.size == 0)){
                        if (slot.content?.content_type!!.code == "exam.exam") {
                            binding.layoutOnboardCard.alpha = 0.4f
                        }
                    } else {
                        binding.layoutLockedOnboard.visibility = View.VISIBLE
                        binding.iconArrowRightOnboard.visibility = View.GONE
                    }
                }


            }
        }

    }

    /**
     * The connector line drawn after an onboard or learning-path section, with an end marker after
     * the final section.
     */
    inner class OnboardLineViewHolder(private val binding: VhOnboardLineBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * If both objects are given, the learning path overrides the onboard. The chosen object's
         * section_list must not be null or empty, since last() is read from it.
         */
        fun bind(onboard: com.talsazo.hrd.data.model.response.success.onboard.Onboard?, learningPath: LearningPath?) {
            binding.apply {
                var sectionList: ArrayList<Material> = ArrayList()
                var transaction: Transaction? = null
                if (onboard != null){
                    transaction = onboard.transaction
                    sectionList = onboard.section_list!!
                }
                if (learningPath != null){
                    transaction = learningPath.transaction
                    sectionList = learningPath.section_list!!
                }
                // Only the "completed" progress label paints the line and end marker in the
                // completed colour; any other label, or a missing transaction, uses the light gray
                // style.
                if (transaction?.progress?.status_label == "completed"){
                    layoutLine.setBackgroundColorExt(mDataManager.progressCompletedColor)
                    tvEnd.setBackgroundTintListExt(mDataManager.progressCompletedColor)
                    tvEnd.setTextColorExt(R.color.white)
                } else {
                    layoutLine.setBackgroundColorExt(R.color.gray_light)
                    tvEnd.background = ContextCompat.getDrawable(itemView.context, R.drawable.bg_gray_light_rad_20)
                    tvEnd.setTextColorExt(R.color.gray_medium)
                }

                // The end marker is shown only when this adapter's section has the same id as the
                // last section in the list, so it appears once, after the final section.
                if (mMaterial.id == sectionList.last().id) {
                    binding.tvEnd.visibility = View.VISIBLE
                } else {
                    binding.tvEnd.visibility = View.GONE
                }
            }
        }

    }

    /**
     * Callbacks to the owner. The click handlers in this adapter call onChildItemClicked, passing
     * the current context objects and the tapped slot, and leave isFromFinish at its default of
     * false.
     */
    interface ClickListener {
        fun onHeaderItemClicked(
            isExpand: Boolean
        )

        fun onChildItemClicked(
            mClasses: Classes?,
            mCourse: Course?,
            mOnboard: com.talsazo.hrd.data.model.response.success.onboard.Onboard?,
            mMaterial: Material,
            mSlot: Slot,
            isFromFinish: Boolean? = false
        )
    }

    companion object {
        /**
         * View-type ids returned by getItemViewType and matched in onCreateViewHolder.
         */
        const val VH_HEADER = 0
        const val VH_CHILD = 1
        const val VH_CHILD_ONBOARD = 2
        const val VH_LINE_ONBOARD = 3

        const val SURVEY_TYPE_FOR_ALL = 0
        const val SURVEY_TYPE_FOR_INSTRUCTOR = 1
        const val SURVEY_TYPE_FOR_SYSTEM = 2
        const val SURVEY_TYPE_FOR_OTHER = 3
    }
}
