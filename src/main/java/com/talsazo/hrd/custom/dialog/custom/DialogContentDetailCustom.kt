/*
 * Builds a full-screen dialog with a transparent background that describes one schedule-path slot:
 * its name, code badge, optional tag, image, batch or event text, a calendar date, and a list of
 * prerequisite slots. The init block only configures the dialog window. showDialog then fills the
 * views, wires the close button and shows the dialog, so the views hold data only after showDialog
 * runs. A tap on the root view hands the slot, learning path and full slot list to MaterialUtils
 * to open the material, then dismisses. The nested adapter shows each dependency slot as a
 * coloured type label with a name, and it must get its data through setAdapter before the
 * RecyclerView lays out.
 */
package com.talsazo.hrd.custom.dialog.custom

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.learningpath.LearningPath
import com.talsazo.hrd.data.model.response.success.material.Content
import com.talsazo.hrd.data.model.response.success.material.SchedulePath
import com.talsazo.hrd.data.model.response.success.material.Slot
import com.talsazo.hrd.databinding.DialogContentDetailBinding
import com.talsazo.hrd.databinding.DialogContentDetailPrerequisiteBinding
import com.talsazo.hrd.extension.setColorStrokeGradientDrawableExt
import com.talsazo.hrd.extension.setImageCenterCrop
import com.talsazo.hrd.extension.setTextColorExt
import timber.log.Timber
import com.talsazo.hrd.util.ContentUtils
import com.talsazo.hrd.util.DateTimeUtils
import com.talsazo.hrd.util.MaterialUtils

/**
 * The context is cast to Activity during construction, so a context that is not an Activity throws
 * ClassCastException before init runs.
 */
class DialogContentDetailCustom(
    val context: Context,
    val mDataManager: DataManager,
    val mSchedulePath: SchedulePath,
    val mLearningPath: LearningPath,
    val mSlotList: ArrayList<SchedulePath>
) {

    /**
     * The adapter is created only when the slot has dependencies, and setRecyclerview reads it, so
     * setAdapter must run first.
     */
    private lateinit var adapter: PrerequisiteItemAdapter

    val dialog = Dialog(context)
    /**
     * The binding is inflated without a parent and becomes the dialog's content view in setDialog.
     */
    val binding = DialogContentDetailBinding.inflate(LayoutInflater.from(context))

    val activity = context as Activity

    /**
     * The flag starts false and nothing resets it, so showing the same instance again keeps an
     * earlier true.
     */
    var isTalsazoX: Boolean = false

    init {
        setDialog()
    }

    /**
     * Copying into a new ArrayList gives the adapter its own list, separate from the slot's
     * dependency_list.
     */
    private fun setAdapter(mDependencyList: List<Slot>) {
        adapter = PrerequisiteItemAdapter()

        adapter.setAdapter(
            context,
            mDataManager,
            ArrayList(mDependencyList)
        )
    }

    private fun setRecyclerview() {
        binding.rvPrerequisite.layoutManager = LinearLayoutManager(context)
        binding.rvPrerequisite.adapter = adapter
    }

    private fun setView() {
        // isTalsazoX is set only here and read by the root click listener. The no-permission layer
        // appears only when has_permission is false; a null value leaves it hidden.
        if (!mSchedulePath.slot?.content?.content_type?.code_sub.isNullOrEmpty() && mSchedulePath.slot?.content?.content_type?.code_sub == "course.coniclex") {
            isTalsazoX = true
            if (mSchedulePath.slot?.content?.has_permission == false) binding.layoutNoPermission.visibility =
                View.VISIBLE
        }

        binding.tvName.text = mSchedulePath.slot?.name ?: ""
        binding.tvCode.text = "%s : %s".format(
            mDataManager.getDict("id"), mSchedulePath.slot?.content?.code
        )

        if (mSchedulePath.slot?.is_required == false) {
            binding.tvOptional.visibility = View.VISIBLE
            binding.tvOptional.text = mDataManager.getDict("optional")
        }

        binding.imgContent.setImageCenterCrop(mSchedulePath.slot?.content?.image ?: "")

        // Content type 2 takes its badge colour from the data manager's YouTube colour. Any other
        // type looks up a colour by content-type code, using an empty code when the code is
        // missing.
        if (mSchedulePath.slot?.content?.type == 2) {
            binding.tvCode.setTextColor(Color.parseColor(mDataManager.getMaterialYoutubeColor()))
            binding.tvCode.setColorStrokeGradientDrawableExt(
                2,
                mDataManager.getMaterialYoutubeColor()
            )
        } else {
            val code: String = mSchedulePath.slot?.content?.content_type?.code ?: ""

            val mColor = ContentUtils.getContentColor(
                mDataManager,
                code
            )
            binding.tvCode.setTextColor(Color.parseColor(mColor))
            binding.tvCode.setColorStrokeGradientDrawableExt(2, mColor)
        }

        // This block sets the batch text from the content name, and the event.event branch below
        // then overrides it. The order matters: if this block hid tvBatch, the event branch makes
        // it visible again.
        if (mSchedulePath.slot?.content?.name.isNullOrEmpty()) {
            binding.tvBatch.visibility = View.GONE
        } else {
            binding.tvBatch.visibility = View.VISIBLE
            binding.tvBatch.text = "%s : %s".format(
                mDataManager.getDict("event"), mSchedulePath.slot?.content?.name ?: ""
            )
        }

        if (mSchedulePath.slot?.content?.content_type?.code == "event.event") {
            binding.tvName.text = mSchedulePath.slot?.content?.event_program?.name ?: ""
            binding.tvBatch.text = mSchedulePath.slot?.name ?: ""
            binding.tvBatch.visibility = View.VISIBLE
        }

        // Dependencies whose progress status is anything but 30 count as open, and a null progress
        // counts as open too. For example, statuses [30, 10] give 1, so the result is true; [30,
        // 30] gives 0, so false; a null list falls back to 0, so false.
        val isPrerequisite: Boolean =
            (mSchedulePath.slot?.dependency_list?.filter { it.progress?.status != 30 }?.size
                ?: 0) > 0

        val dependencyList = mSchedulePath.slot?.dependency_list
        // A null or empty dependency list hides the section and never creates the adapter.
        if (dependencyList.isNullOrEmpty()) {
            binding.layoutPrerequisite.visibility = View.GONE
        } else {
            binding.layoutPrerequisite.visibility = View.VISIBLE

            setAdapter(dependencyList)
            setRecyclerview()
        }

        setClickedDetailPopup(
            isPrerequisite,
            mSchedulePath.slot
        )


        if (mSchedulePath.slot?.content?.content_type?.code == "event.event") {
            binding.layoutCalendar.visibility = View.VISIBLE

            // The event's start time is normalised with isoDateTimeFormat first, and then split
            // into a day label and a month label.
            val datetimeFormat: String =
                DateTimeUtils.isoDateTimeFormat(mSchedulePath.slot?.content?.datetime_start)
            binding.tvDay.text = DateTimeUtils.convertDateFormatToDay(datetimeFormat)
            binding.tvMonth.text = DateTimeUtils.convertDateFormatToMonth(datetimeFormat)
        } else if (mSchedulePath.slot?.content?.content_type?.code == "event_program.eventprogram") {
            // Only events labelled content_label_enrolled count. With none, the calendar stays
            // hidden even for an event program.
            val totalInProgramEnrollment = mSchedulePath.slot?.content?.event_list?.filter { event -> event.label == "content_label_enrolled" }?.size ?: 0
            if (totalInProgramEnrollment > 0) {
                binding.layoutCalendar.visibility = View.VISIBLE

                // The count above guarantees that this filter returns at least one event, so
                // first() takes the earliest-listed enrolled event.
                val event: Content.Event =
                    mSchedulePath.slot?.content?.event_list?.filter { event -> event.label == "content_label_enrolled" }!!.first()

                val datetimeFormat: String =
                    DateTimeUtils.isoDateTimeFormat(event.datetime_start)
                binding.tvDay.text = DateTimeUtils.convertDateFormatToDay(datetimeFormat)
                binding.tvMonth.text = DateTimeUtils.convertDateFormatToMonth(datetimeFormat)

                binding.tvClass.visibility = View.VISIBLE
                binding.tvClass.text = event.name
            } else {
                binding.layoutCalendar.visibility = View.GONE
            }
        } else {
            binding.layoutCalendar.visibility = View.GONE
        }
    }

    fun setClickedDetailPopup(
        isPrerequisite: Boolean,
        mSlot: Slot?
    ) {
        // A tap anywhere on the dialog opens the material. For a TalsazoX course without
        // permission, the tap is only logged. When the slot is null, the tap does nothing and the
        // dialog stays open.
        binding.root.setOnClickListener {
            if (isTalsazoX) {
                if (mSchedulePath.slot?.content?.has_permission == false) {
                    Timber.d("---")
                    return@setOnClickListener
                }
            }

            if (mSlot != null) {
                MaterialUtils.startLearningPathScheduleMaterial(
                    activity = activity,
                    mSlot = mSlot,
                    materialId = mSchedulePath.materialId,
                    learningPathId = mLearningPath.id,
                    learningPathType = mLearningPath.type_learning_path,
                    schedulePathList = mSlotList,
                    animType = null
                )
                // The dialog is dismissed only after the material launch is started, and only when
                // a slot exists.
                dialog.dismiss()
            }
        }
    }

    fun setDialog() {
        // requestFeature must run before setContentView below, or Android throws at runtime. That
        // is why setDialog runs from init, before any content is set.
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // The transparent window background lets the shape of the layout's own root show instead
        // of the default dialog frame.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(binding.root)
        dialog.setCancelable(true)
    }

    /**
     * Each showDialog call sets this listener again, and the new one replaces the previous one.
     */
    fun setListener() {
        binding.btnClose.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * setView runs before show, so the views are filled before the dialog first draws.
     */
    fun showDialog() {
        setView()
        setListener()
        dialog.show()
    }

    /**
     * The adapter gets all its state through setAdapter rather than its constructor. Its lateinit
     * fields throw if the RecyclerView binds before setAdapter is called.
     */
    class PrerequisiteItemAdapter : RecyclerView.Adapter<PrerequisiteItemAdapter.PrerequisiteItemViewHolder>() {

        lateinit var context: Context
        lateinit var activity: Activity
        private lateinit var mDataManager: DataManager
        private lateinit var mDependencyList: ArrayList<Slot>

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): PrerequisiteItemViewHolder {
            // The item view is inflated without a parent, so the layout params of the row's XML
            // root are not applied, and the layout manager supplies default ones.
            val binding = DialogContentDetailPrerequisiteBinding.inflate(
                LayoutInflater.from(context)
            )

            return PrerequisiteItemViewHolder(binding)
        }

        override fun onBindViewHolder(holder: PrerequisiteItemViewHolder, position: Int) {
            holder.bind(mDependencyList[position])
        }

        override fun getItemCount(): Int {
            return mDependencyList.size
        }

        fun setAdapter(
            context: Context,
            mDataManager: DataManager,
            mDependencyList: ArrayList<Slot>
        ) {
            this.context = context
            activity = this.context as Activity

            this.mDataManager = mDataManager
            this.mDependencyList = mDependencyList
        }

        /**
         * The view holder is inner so that bind can read the adapter's mDataManager to look up
         * colours.
         */
        open inner class PrerequisiteItemViewHolder(val binding: DialogContentDetailPrerequisiteBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun bind(mDependency: Slot) {
                // The label colour comes from the dependency's content-type code, falling back to
                // an empty code when the content or its type is missing.
                binding.tvType.setTextColorExt(
                    ContentUtils.getContentColor(
                        mDataManager,
                        mDependency.content?.content_type?.code.orEmpty()
                    )
                )

                binding.tvNamePrerequisite.text = mDependency.content?.name ?: ""
            }
        }
    }
}
