/*
 * View holder for one instructor card, showing the name and a circular profile image, with taps
 * forwarded to a ClickListener. In init it sizes the card from the current screen width, so
 * roughly 2.7 cards fit across a horizontal row. The width is computed once per holder, and
 * recycled holders keep it. Holders are created through from, which inflates with the parent so
 * the root has layout params for init to change.
 */
package com.talsazo.hrd.ui.main.menu.home.viewholder.instructor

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
import com.talsazo.hrd.data.model.response.success.instructor.Instructor
import com.talsazo.hrd.databinding.ViewCardInstructorHalfBinding
import com.talsazo.hrd.extension.setImageCircle

class InstructorHalfViewHolder(
    val binding: ViewCardInstructorHalfBinding,
    val mDataManager: DataManager
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.apply {
            val screenWidth = getScreenWidth()
            // Card width is the usable screen width divided by 2.7
            root.layoutParams.width = (screenWidth / 2.7).toInt()
        }
    }

    private fun getScreenWidth(): Int {
        val wm = binding.root.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val screenWidth: Int
        // On API 30 and up, the width is the window bounds minus the left and right system-bar
        // insets. Those insets are taken ignoring visibility, so bars that are hidden are still
        // subtracted. Older versions use the display's widthPixels with no inset subtraction.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics: WindowMetrics = wm.currentWindowMetrics
            val windowInsets = windowMetrics.windowInsets

            val insets: Insets = windowInsets.getInsetsIgnoringVisibility(
                WindowInsets.Type.systemBars()
            )

            screenWidth =
                windowMetrics.bounds.width() - insets.left - insets.right
        } else {
            val metrics = DisplayMetrics()

            @Suppress("DEPRECATION")
            wm.defaultDisplay.getMetrics(metrics)

            screenWidth = metrics.widthPixels
        }

        return screenWidth
    }

    /**
     * The click listener is replaced on each bind and captures this instructor, so a recycled card
     * reports the item it currently shows.
     */
    fun bind(mInstructorList: Instructor, clickListener: ClickListener) {
        binding.apply {
            tvName.text = mInstructorList.name
            imgProfile.setImageCircle(mInstructorList.image)
            root.setOnClickListener {
                clickListener.onInstructorItemClicked(mInstructorList)
            }
        }
    }

    interface ClickListener {
        fun onInstructorItemClicked(mInstructorList: Instructor)
    }

    companion object {
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager
        ): InstructorHalfViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // Passing the parent gives root its layout params, which init needs to set the width.
            val binding = ViewCardInstructorHalfBinding.inflate(
                layoutInflater,
                parent, false
            )
            return InstructorHalfViewHolder(binding, mDataManager)
        }
    }
}
