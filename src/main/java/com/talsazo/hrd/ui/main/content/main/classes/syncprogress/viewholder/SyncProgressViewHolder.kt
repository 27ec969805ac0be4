/*
 * Fills one progress row with a name, a status line ending in a rounded percent and a progress bar
 * whose filled layer is tinted with a status colour. The holder is built with the whole
 * SyncProgress so that entries without a parent content can use its name instead. A tap passes the
 * whole Progress entry to the listener.
 */
package com.talsazo.hrd.ui.main.content.main.classes.syncprogress.viewholder

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.syncprogress.SyncProgress
import com.talsazo.hrd.databinding.VhSyncProgressItemBinding
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.util.ColorsUtils
import kotlin.math.roundToInt

class SyncProgressViewHolder(
    val binding: VhSyncProgressItemBinding,
    val mDataManager: DataManager,
    val mSyncProgress: SyncProgress?,
    var clickListener: ClickListener?
) : RecyclerView.ViewHolder(binding.root) {

    interface ClickListener {
        fun onProgressItemClicked(mProgress: SyncProgress.Progress)
    }

    fun bind(mProgress: SyncProgress.Progress) {
        binding.apply {
            // With no parent content name, the overall sync progress name is used. If
            // mSyncProgress is also null, the text is set to null.
            if (mProgress.parent_content?.name == null) {
                tvName.text = mSyncProgress?.name
            } else tvName.text = mProgress.parent_content?.name.orEmpty()

            (mProgress.percent ?: 0f).roundToInt().let { percent ->
                ColorsUtils.getProgressColor(
                    mDataManager,
                    mProgress.status ?: 0
                ).let { progressColor ->
                    tvStatus.text =
                        String.format("%s %d%%", mDataManager.getDict(mProgress.status_label ?: ""), percent)
                    tvStatus.setTextColorExt(progressColor)
                    // Layer 1 of the progress drawable is the filled part
                    (progressBar?.progressDrawable as LayerDrawable).getDrawable(1)
                        .setColorFilter(Color.parseColor(progressColor), PorterDuff.Mode.SRC_IN)

                    progressBar.progress = percent

                }
            }

            root.setOnClickListener {
                clickListener?.onProgressItemClicked(mProgress)
            }
        }
    }
}
