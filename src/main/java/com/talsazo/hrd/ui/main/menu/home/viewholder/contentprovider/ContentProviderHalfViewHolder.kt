/*
 * Builds and fills one content provider card for a horizontal list. At construction the holder
 * measures the usable window width and fixes its root width to about a 2.7th of it, so roughly two
 * and a half cards show at once. bind shows the provider's name and image and sends taps on the
 * whole card to the given ClickListener. from inflates the card layout without attaching it to the
 * parent.
 */
package com.talsazo.hrd.ui.main.menu.home.viewholder.contentprovider

import android.content.Context
import android.graphics.Insets
import android.os.Build
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import android.view.WindowMetrics
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.provider.ContentProvider
import com.talsazo.hrd.databinding.ViewCardInstructorHalfBinding
import com.talsazo.hrd.extension.setImageCenterCropLoginBackgroundWithRadiusCustom

class ContentProviderHalfViewHolder(
    val binding: ViewCardInstructorHalfBinding,
    val mDataManager: DataManager
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * This runs once per holder, not on each bind, so the width stays the same while the holder is
     * recycled. For example, a 1080 px window gives 1080 / 2.7 = 400.0, which becomes 400 px.
     */
    init {
        val mScreenWidth: Int = getScreenWidth()
        binding.root.layoutParams.width = (mScreenWidth / 2.7).toInt()
    }

    private fun getScreenWidth(): Int {
        val wm: WindowManager =
            itemView.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // From API 30 the width is the current window bounds minus the left and right system bar
        // insets. Older versions use the display metrics width, which has no insets taken off.
        val screenWidth: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics: WindowMetrics = wm.currentWindowMetrics
            // Window width excluding the system bar insets
            val windowInsets = windowMetrics.windowInsets
            // Because visibility is ignored, the insets count even while the bars are hidden, so
            // the width does not change when bars show or hide.
            val insets: Insets = windowInsets.getInsetsIgnoringVisibility(
                WindowInsets.Type.systemBars()
            )

            windowMetrics.bounds.width() - insets.left - insets.right
        } else {
            val metrics: DisplayMetrics = DisplayMetrics()
            wm.defaultDisplay.getMetrics(metrics)

            // Get the screen width in pixels
            metrics.widthPixels
        }

        return screenWidth
    }

    fun bind(mContentProvider: ContentProvider, clickListener: ClickListener) {
        return binding.run {
            tvName.text = mContentProvider.name
            imgProfile.setImageCenterCropLoginBackgroundWithRadiusCustom(
                mContentProvider.image,
                8
            )

            // The listener is replaced on each bind, so a recycled card reports the provider it
            // was bound to most recently.
            itemView.setOnClickListener {
                clickListener.onContentProviderItemClicked(mContentProvider)
            }
        }
    }

    interface ClickListener {
        fun onContentProviderItemClicked(mContentProvider: ContentProvider)
    }

    companion object {
        fun from(parent: ViewGroup, dataManager: DataManager): ContentProviderHalfViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ViewCardInstructorHalfBinding.inflate(inflater, parent, false)
            return ContentProviderHalfViewHolder(binding, dataManager)
        }
    }
}
