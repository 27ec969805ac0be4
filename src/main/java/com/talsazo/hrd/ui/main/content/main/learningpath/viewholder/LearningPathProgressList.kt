/*
 * Shows one row of a learning path progress list by reading a Transaction's content back as a
 * LearningPath and drawing it into ViewCardNewListFullProgressBinding. bind does this in a fixed
 * order: it converts the content, then fills the banner, the type and category labels, the
 * progress bar, the name, either a date badge with a schedule range or a duration line, and
 * finally the row click. Progress comes from the transaction's own progress when there is one, and
 * otherwise from the learning path's embedded transaction. from inflates the binding and pairs it
 * with the DataManager that supplies colors and dictionary text.
 */
package com.talsazo.hrd.ui.main.content.main.learningpath.viewholder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.learningpath.LearningPath
import com.talsazo.hrd.data.model.response.success.transaction.Transaction
import com.talsazo.hrd.databinding.ViewCardNewListFullProgressBinding
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setImageCenterCrop
import com.talsazo.hrd.extension.setBackgroundDominantColor
import com.talsazo.hrd.extension.setImageDrawableExt
import com.talsazo.hrd.util.ColorsUtils
import com.talsazo.hrd.util.DateTimeUtils
import com.talsazo.hrd.util.LabelUtils
import com.talsazo.hrd.util.ProgressUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlin.math.roundToInt
import org.json.JSONObject
import org.koin.core.component.KoinComponent

class LearningPathProgressList(
    val binding: ViewCardNewListFullProgressBinding,
    val mDataManager: DataManager
) : RecyclerView.ViewHolder(binding.root), KoinComponent {

    /**
     * mTransaction.content must be non-null, because the !! throws otherwise. The content is
     * written to JSON with Gson, passed through JSONObject and read back as a LearningPath, so any
     * object whose serialized field names match becomes typed. JSONObject throws JSONException if
     * the serialized content is not a JSON object, for example a list or a plain string.
     */
    fun bind(mTransaction: Transaction, clickListener: ClickListener) {
        val builder = Gson()
        val elementType = object : TypeToken<LearningPath>() {}.type
        val json_obj = JSONObject(Gson().toJson(mTransaction.content!!)).toString()
        val mLearningPath: LearningPath = builder.fromJson(json_obj, elementType)
        binding.apply {

            // image banner
            imgItem.setImageCenterCrop(mLearningPath.image)
            imgItemBackground.setBackgroundDominantColor(mLearningPath.image)

            // type
            if (mLearningPath.type_learning_path != 0) {
                layoutType.icTypeLayoutType.setImageDrawableExt(R.drawable.ic_v2_schedule_learning_path)
            } else
                layoutType.icTypeLayoutType.setImageDrawableExt(R.drawable.ic_v2_learning_path)

            // Color.parseColor throws IllegalArgumentException if contentLearningPathColor is not
            // a color string such as #RRGGBB. The icon and the type text share this color.
            layoutType.icTypeLayoutType.setColorFilter(Color.parseColor(mDataManager.contentLearningPathColor))
            layoutType.tvTypeLayoutType.setTextColorExt(mDataManager.contentLearningPathColor)

            //Jika Type Category ada isinya
            if (!mLearningPath.category?.name.isNullOrBlank()) {
                // Both branches set the type label to the dictionary entry for content_type.code,
                // with an empty key when it is null. Only the category line differs between them.
                layoutType.tvTypeLayoutType.text =
                    mDataManager.getDict(mLearningPath.content_type?.code ?: "")
                layoutType.tvCategoryLayoutType.visibility = View.VISIBLE
                layoutType.tvCategoryLayoutType.text = LabelUtils().formatCategoryName(
                    mLearningPath.category?.name
                )
            } else {
                layoutType.tvCategoryLayoutType.visibility = View.GONE
                layoutType.tvTypeLayoutType.text =
                    mDataManager.getDict(mLearningPath.content_type?.code ?: "")
            }

            //set Progress LM
            val mProgress = mTransaction.progress
            // With progress present, the color normally comes from progress.status. A transaction
            // status of exactly -2 takes the color from the transaction status instead. The label
            // always comes from progress.status_label. The percent is rounded with roundToInt, so
            // 66.5 becomes 67, 66.4 becomes 66 and a null percent becomes 0.
            if (mProgress != null) {
                layoutProgress.root.visibility = View.VISIBLE

                if (mTransaction.status != -2)
                    ProgressUtils.setProgressBar(
                        layoutProgress.progressBarLayoutProgress,
                        mDataManager,
                        layoutProgress.tvProgressLayoutProgress,
                        layoutProgress.tvPercentLayoutProgress,
                        ColorsUtils.getProgressColor(mDataManager, mProgress.status ?: 0),
                        (mProgress.percent ?: 0F).roundToInt(),
                        mDataManager.getDict(mProgress.status_label ?: "")
                    )else{
                    ProgressUtils.setProgressBar(
                        layoutProgress.progressBarLayoutProgress,
                        mDataManager,
                        layoutProgress.tvProgressLayoutProgress,
                        layoutProgress.tvPercentLayoutProgress,
                        ColorsUtils.getProgressColor(mDataManager, mTransaction.status  ?: 0),
                        (mProgress.percent ?: 0F).roundToInt(),
                        mDataManager.getDict(mProgress.status_label ?: "")
                    )
                }


            } else {
                // Without progress, the bar is still shown and fixed at 0. Its color and label
                // come from the learning path's embedded transaction, and a missing transaction
                // gives status 0 and an empty dictionary key.
                layoutProgress.root.visibility = View.VISIBLE
                ProgressUtils.setProgressBar(
                    layoutProgress.progressBarLayoutProgress,
                    mDataManager,
                    layoutProgress.tvProgressLayoutProgress,
                    layoutProgress.tvPercentLayoutProgress,
                    ColorsUtils.getProgressColor(mDataManager, mLearningPath.transaction?.status ?: 0),
                    0F.roundToInt(),
                    mDataManager.getDict(mLearningPath.transaction?.status_label ?: "")
                )
            }



            tvName.text = mLearningPath.name
            // The badge is hidden first so that a recycled row that showed a date does not keep it
            // for a path without one.
            layoutDate.root.visibility = View.GONE
            if (mLearningPath.type_learning_path == 1) {
                // The date badge is hidden above and only made visible here when datetime_start
                // is present.
                if (!mLearningPath.datetime_start.isNullOrEmpty()) {
                    layoutDate.root.visibility = View.VISIBLE
                    val mDate = DateTimeUtils.isoDateTimeFormat(mLearningPath.datetime_start)

                    layoutDate.tvDateLayoutDate.text = DateTimeUtils.convertDateFormatToDay(mDate)
                    layoutDate.tvMonthLayoutDate.text = DateTimeUtils.convertDateFormatToMonth(mDate)
                    layoutDate.root.setBackgroundTintListExt(mDataManager.primaryColor)
                }
                layoutTime.icInfoLayoutInfo.setImageDrawableExt(R.drawable.ic_v2_event)

                // A range needs both ends. If either datetime_start or datetime_end is null, the
                // info line shows the no_expiry text.
                if (mLearningPath.datetime_start != null && mLearningPath.datetime_end != null)
                    layoutTime.tvInfoLayoutInfo.text = DateTimeUtils.setDateCard(
                        DateTimeUtils.isoDateTimeFormat(
                            mLearningPath.datetime_start
                        )
                        , DateTimeUtils.isoDateTimeFormat(
                            mLearningPath.datetime_end
                        )
                    )
                else
                    layoutTime.tvInfoLayoutInfo.text = mDataManager.getDict("no_expiry")

            } else {
                layoutTime.icInfoLayoutInfo.setImageDrawableExt(R.drawable.ic_v2_total_time)
                // duration is truncated by toInt before the check, so null or any value below 1
                // shows the no_expiry text instead of a formatted time.
                if ((mLearningPath.duration?.toInt() ?: 0) > 0) {
                    layoutTime.tvInfoLayoutInfo.text = LabelUtils().formatTimeHM(
                        mLearningPath.duration?.toInt() ?: 0, mDataManager
                    )
                } else
                    layoutTime.tvInfoLayoutInfo.text = mDataManager.getDict("no_expiry")
            }

            // The listener receives the parsed LearningPath, not the Transaction, so the handler
            // gets no progress data. The listener is replaced on every bind.
            itemView.setOnClickListener { clickListener.onLearningPathItemClicked(mLearningPath) }
        }
    }


    interface ClickListener {
        fun onLearningPathItemClicked(mLearningPath: LearningPath)
    }

    companion object {
        /**
         * The view is inflated against the parent without attaching to it, because RecyclerView
         * attaches holder views itself.
         */
        fun from(parent: ViewGroup, mDataManager: DataManager): LearningPathProgressList {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ViewCardNewListFullProgressBinding.inflate(layoutInflater, parent, false)
            return LearningPathProgressList(binding, mDataManager)
        }

    }
}
