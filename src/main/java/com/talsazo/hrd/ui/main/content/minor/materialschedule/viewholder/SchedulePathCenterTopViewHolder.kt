/*
 * Renders the top row of a learning-path schedule list: a start label and image, a bobbing
 * decorative element, two curved path segments and, on unfinished rows, a user marker. The
 * companion from inflates the layout without attaching it to the parent and hands over the data
 * manager and learning path that the holder keeps. Each bind call sets two flags, then setView
 * fills in text and images and restarts the animation, and setLine draws the path with colours and
 * widths from the theme config, which is read once at construction. setLine depends on those
 * flags, so it must run after bind has set them.
 */
package com.talsazo.hrd.ui.main.content.minor.materialschedule.viewholder

import android.animation.ObjectAnimator
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsazo.hrd.custom.view.LineCurvedDrawableCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.learningpath.LearningPath
import com.talsazo.hrd.databinding.VhMaterialSchedulePathCenterTopBinding
import com.talsazo.hrd.extension.setImageCenterCrop
import com.talsazo.hrd.extension.setTextColorExt

class SchedulePathCenterTopViewHolder constructor(
    val binding: VhMaterialSchedulePathCenterTopBinding,
    val mDataManager: DataManager,
    val mLearningPath: LearningPath,
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun from(
            parent: ViewGroup,
            mDataManager: DataManager,
            mLearningPath: LearningPath,
        ): SchedulePathCenterTopViewHolder {
            val binding = VhMaterialSchedulePathCenterTopBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return SchedulePathCenterTopViewHolder(binding, mDataManager, mLearningPath)
        }
    }

    private var isShowInner = false
    private var isNotStart = false
    private var mElementAnimator: ObjectAnimator? = null
    val activity: Activity
    /**
     * Non-null asserted, so constructing the holder throws a NullPointerException when the
     * learning path has no theme config.
     */
    private val mConfig = mLearningPath.theme_config?.config!!

    init {
        activity = binding.root.context as Activity
        // Until bind runs, the row counts as not started.
        isNotStart = true
    }

    fun bind(isShowInner: Boolean, isNotStart: Boolean) {
        // && binds before ||, so the row counts as passed when the caller says so or when the
        // transaction's status label is "completed"; for example, bind(false, true) on a completed
        // path still sets the flag to true.
        this.isShowInner = !isShowInner && mLearningPath.transaction?.progress?.status_label == "completed" || isShowInner
        this.isNotStart = isNotStart

        setView()
        setLine()
    }

    fun setLine() {
        binding.apply {
            // Passed rows use the pass colour and pass height, while other rows keep the plain
            // path colour and height and an inner stroke of 0; the inner colour is always the pass
            // inner colour.
            var color = mConfig.path_color
            if (isShowInner) {
                color = mConfig.pass_path_color
            }
            val colorInner = mConfig.pass_inner_path_color
            var stroke = 0
            if (isShowInner) {
                stroke = mConfig.pass_path_height
            } else {
                stroke = mConfig.path_height
            }
            var strokeInner = 0
            if (isShowInner) {
                strokeInner = mConfig.inner_pass_path_height
            }

            // Both segments get the same colour and stroke settings and differ only in the
            // argument given to the drawable's constructor.
            line1.setImageDrawable(LineCurvedDrawableCustom(0).apply {
                setIsShowLineInner(isShowInner)
                setColor(color, colorInner)
                setStroke(stroke, strokeInner)
            })
            line2.setImageDrawable(LineCurvedDrawableCustom(1).apply {
                setIsShowLineInner(isShowInner)
                setColor(color, colorInner)
                setStroke(stroke, strokeInner)
            })

            // The user marker appears only on an unfinished row; it is hidden otherwise, so a
            // recycled holder does not keep it visible.
            if (isNotStart && !isShowInner) {
                imgUser.visibility = View.VISIBLE
                imgUser.setImageCenterCrop(mConfig.user_point_image)
            } else {
                imgUser.visibility = View.GONE
            }
        }
    }

    fun setView() {
        binding.apply {
            tvStart.text = mDataManager.getDict("start")
            tvStart.setTextColorExt(mConfig.text_color ?: "")
            imgStart.setImageCenterCrop(mConfig.start_point_image ?: "")
            val listElement = mConfig.element_image_list
            // Only the first element image is used, and an empty list leaves whatever image the
            // view already holds.
            if (listElement.isNotEmpty()) {
                imgElement.setImageCenterCrop(listElement[0])
            }

            // animation up-down the image element
            mElementAnimator?.cancel()
            val translation = ObjectAnimator.ofFloat(
                binding.imgElement, View.TRANSLATION_Y,
                0f, 50f, 50f, 0f
            )
            // Each setView call replaces the previous endless animator on the same view; the four
            // keyframes move down 50px, hold, then return over 2.5s.
            translation.duration = 2500
            translation.repeatCount = ObjectAnimator.INFINITE
            mElementAnimator = translation
            translation.start()
        }
    }
}
