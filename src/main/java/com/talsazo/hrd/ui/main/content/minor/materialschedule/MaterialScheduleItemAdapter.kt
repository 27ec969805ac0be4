/*
 * Shows a learning path's slots as themed rows in a RecyclerView, each with a content-type icon,
 * an optional progress bar with percent, and a tap that opens a detail dialog. setAdapter must run
 * before the adapter is attached, because getItemCount and bind read lateinit fields that throw
 * until they are set. onBindViewHolder hands the slot at each position to bind. bind then reads
 * colours from the learning path's theme config and the data manager, and looks up the tapped slot
 * in the schedule path list.
 */
package com.talsazo.hrd.ui.main.content.minor.materialschedule

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.R
import com.talsazo.hrd.custom.dialog.custom.DialogContentDetailCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.learningpath.LearningPath
import com.talsazo.hrd.data.model.response.success.material.Material
import com.talsazo.hrd.data.model.response.success.material.SchedulePath
import com.talsazo.hrd.data.model.response.success.material.Slot
import com.talsazo.hrd.databinding.VhMaterialScheduleOverviewItemBinding
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setImageDrawableExt
import com.talsazo.hrd.extension.setImageTintListExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.util.ColorsUtils
import com.talsazo.hrd.util.ContentUtils
import kotlin.math.roundToInt

class MaterialScheduleItemAdapter() : RecyclerView.Adapter<MaterialScheduleItemAdapter.SessionItemViewHolder>() {

    lateinit var context: Context
    lateinit var activity: Activity
    private lateinit var mDataManager: DataManager
    private lateinit var mLearningPath: LearningPath
    private var mSchedulePathList = arrayListOf<SchedulePath>()
    private lateinit var mSlotList: List<Slot>
    private lateinit var mMaterial: Material

    override fun onBindViewHolder(holder: SessionItemViewHolder, position: Int) {
        // Rows map one-to-one onto mSlotList, so position is used directly as the index.
        holder.bind(mSlotList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SessionItemViewHolder {
        return SessionItemViewHolder(
            VhMaterialScheduleOverviewItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return mSlotList.size
    }

    fun setAdapter(
        context: Context,
        mDataManager: DataManager,
        mLearningPath: LearningPath,
        mSchedulePathList: ArrayList<SchedulePath>,
        mSlotList: List<Slot>,
        mMaterial: Material
    ) {
        this.context = context
        // Throws ClassCastException if the given context is not an Activity.
        this.activity = context as Activity
        this.mDataManager = mDataManager
        this.mLearningPath = mLearningPath
        // Keeps the caller's list reference rather than a copy, so later changes to that list show
        // up in clicks and binds.
        this.mSchedulePathList = mSchedulePathList
        this.mSlotList = mSlotList
        this.mMaterial = mMaterial
    }

    inner class SessionItemViewHolder(val binding: VhMaterialScheduleOverviewItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(mSlot: Slot) {
            val themeConfig = mLearningPath.theme_config
            val config = themeConfig?.config

            binding.tvName.text = mSlot.name ?: ""
            binding.tvName.setTextColorExt(
                config?.text_color ?: ""
            )

            binding.rootview.setBackgroundTintListExt(
                config?.overview_menu_background_color ?: ""
            )

            val mContent = mSlot.content

            // Content of type 2 always gets the YouTube icon. Any other content, including null
            // content, gets an icon looked up by content-type code, with an empty code when none
            // is set.
            val iconType = if (mContent?.type == 2) {
                R.drawable.ic_v2_youtube
            } else {
                ContentUtils.getContentIcon(mContent?.content_type?.code ?: "")
            }
            binding.iconType.setImageDrawableExt(iconType)
            binding.iconType.setImageTintListExt(
                config?.text_color ?: ""
            )

            // The whole percent area is hidden when the slot has no progress.
            if (mSlot.progress != null) {
                // Track color: tertiary text color with "80" alpha prefix
                val bgColor = if (!config?.tertiary_text_color.isNullOrEmpty())  {
                    // Builds an ARGB colour by putting alpha 80 in front of the colour without its
                    // first character. For example, "#336699" becomes "#80336699", a
                    // half-transparent track.
                    String.format(
                        "#%s%s",
                        "80",
                        config?.tertiary_text_color!!.substring(1)
                    )
                } else {
                    "#FFFFFF"
                }
                binding.progressBar.backgroundTintList = ColorStateList.valueOf(Color.parseColor(bgColor))
                // The bar colour depends on status, and a missing status counts as 0.
                binding.progressBar.progressTintList = ColorStateList.valueOf(Color.parseColor(
                    ColorsUtils.getProgressColor(mDataManager, mSlot.progress!!.status ?: 0)))
                // Percent is rounded to the nearest whole number, so 42.6 shows as 43 and a null
                // percent as 0.
                binding.progressBar.progress = (mSlot.progress!!.percent ?: 0f).roundToInt()

                binding.tvPercent.setTextColorExt(
                    ColorsUtils.getProgressColor(mDataManager, mSlot.progress!!.status ?: 0)
                )
                binding.tvPercent.text = String.format("%s%%", (mSlot.progress!!.percent ?: 0f).roundToInt())

                // These checks run after the status colour is set, so they override it: status -5
                // uses the failed colour and status 0 uses the tertiary text colour.
                if(mSlot.progress!!.status == -5){
                    binding.tvPercent.setTextColorExt(mDataManager.progressFailedColor)
                }
                if(mSlot.progress!!.status == 0){
                    binding.tvPercent.setTextColorExt(
                        config?.tertiary_text_color ?: ""
                    )

                }

                binding.layoutPercent.visibility = View.VISIBLE
            } else {
                binding.layoutPercent.visibility = View.GONE
            }

            // Only schedule entries of type "slot" go to the dialog. The dialog gets them as a new
            // ArrayList.
            val slotList = mSchedulePathList.filter { it.type == "slot" }
            binding.root.setOnClickListener {
                // The dialog gets the last schedule entry whose id equals the slot id. If none
                // matches, the !! throws NullPointerException when the row is tapped.
                DialogContentDetailCustom(
                    context,
                    mDataManager,
                    mSchedulePathList.findLast { it.id == mSlot.id }!!,
                    mLearningPath,
                    ArrayList(slotList)
                ).showDialog()
            }
        }

    }
}
