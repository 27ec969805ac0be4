/*
 * Builds and fills one playlist progress row: a localized label, a "(completed out-of total)"
 * count, a percent text and a progress bar. The companion factory inflates the row binding, and
 * bind fills it from a progress content object using the data manager's dictionary lookups and its
 * completed-progress color string. Both branches of bind set the percent text color and the bar
 * progress, so those values from a previously bound row do not carry over.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.fragment.progresscurriculum.viewholder

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.learningplaylist.BasePlaylistProgressContent
import com.talsazo.hrd.databinding.VhProgressMinimalBinding
import com.talsazo.hrd.extension.setTextColorExt
import org.koin.core.component.KoinComponent

class PlaylistProgressViewHolder(
    private val binding: VhProgressMinimalBinding,
    val mDataManager: DataManager
) : RecyclerView.ViewHolder(binding.root), KoinComponent {

    /**
     * Read at construction, before any bind recolors the text, so the zero branch can restore the
     * layout's own color.
     */
    private val defaultPercentTextColors = binding.tvPercentLayoutProgress.textColors

    fun bind(playlistProgress: BasePlaylistProgressContent) {
        binding.apply {
            tvProgressLayoutProgress.text = mDataManager.getDict("learning_progress")
            // Null counts show as 0, so 3 completed of 10 reads "(3 X 10)", where X is the
            // dictionary text for "out_of".
            tvProgressLayoutMaterial.text = String.format(
                "(%s %s %s)",
                playlistProgress.contentCompleteCount ?: 0,
                mDataManager.getDict("out_of"),
                playlistProgress.contentCount ?: 0
            )

            // Null and zero both show "0%", empty the bar and restore the inflated text color;
            // the tint is left as is, since an empty bar does not show it.
            if (playlistProgress.percent == null || playlistProgress.percent == 0) {
                tvPercentLayoutProgress.text = "0%"
                tvPercentLayoutProgress.setTextColor(defaultPercentTextColors)
                progressBarLayoutProgress.progress = 0
            } else {
                // The doubled percent sign escapes it, so 75 shows as "75%".
                tvPercentLayoutProgress.text = String.format("%d%%", playlistProgress.percent)
                tvPercentLayoutProgress.setTextColorExt(mDataManager.progressCompletedColor)
                // Layer index 1 is tinted with SRC_IN, keeping that layer's shape but replacing
                // its color; a non-layer drawable or an unparsable color string throws here.
                progressBarLayoutProgress.progressDrawable.also {
                    (it as LayerDrawable).getDrawable(1)
                        .setColorFilter(Color.parseColor(mDataManager.progressCompletedColor), PorterDuff.Mode.SRC_IN)
                }
                // This branch is reached only when percent is non-null.
                progressBarLayoutProgress.progress = playlistProgress.percent!!
            }
        }
    }

    companion object {
        /**
         * The row is inflated without being attached to the parent, since RecyclerView adds it
         * itself.
         */
        fun from(parent: ViewGroup, mDataManager: DataManager): PlaylistProgressViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            return PlaylistProgressViewHolder(
                VhProgressMinimalBinding.inflate(layoutInflater, parent, false),
                mDataManager
            )
        }
    }
}
