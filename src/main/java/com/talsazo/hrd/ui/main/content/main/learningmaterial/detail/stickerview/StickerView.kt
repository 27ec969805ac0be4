/*
 * Frames a subclass-supplied content view with two 24 dp controls, built once on first attach: a
 * flip button at top-start and a resize handle at bottom-end. Dragging the frame moves the sticker
 * through its x and y. Dragging the handle changes its layout width and height, then posts
 * onScaling. Both gestures share lastX and lastY and reset them on ACTION_DOWN.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.stickerview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.talsazo.hrd.R

/**
 * A movable, resizable piece put on a flash card. Subclasses supply the content (mainView); the
 * frame adds a flip control and a resize handle and reports every resize through onScaling.
 */
abstract class StickerView : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * The sticker's content, added once when the sticker is first attached.
     */
    abstract val mainView: View

    var imageViewFlip: ImageView? = null
    var imageViewScale: ImageView? = null

    /**
     * Keeps a detach and reattach from adding mainView and the controls a second time; mainView
     * would already have this sticker as its parent.
     */
    private var isContentAdded = false
    /**
     * Raw screen coordinates, because the sticker moves under the finger and view-relative
     * coordinates would shift with it.
     */
    private var lastX = 0f
    private var lastY = 0f

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isContentAdded) {
            isContentAdded = true
            setUpViews()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setUpViews() {
        val controlSize = (24 * resources.displayMetrics.density).toInt()
        addView(mainView)

        imageViewFlip = ImageView(context).apply {
            setImageResource(R.drawable.ic_v2_change)
            layoutParams = FrameLayout.LayoutParams(controlSize, controlSize, Gravity.TOP or Gravity.START)
            // Mirrors the content horizontally on each tap.
            setOnClickListener { mainView.rotationY = if (mainView.rotationY == 0f) -180f else 0f }
        }
        addView(imageViewFlip)

        imageViewScale = ImageView(context).apply {
            setImageResource(R.drawable.ic_expand_floating)
            layoutParams = FrameLayout.LayoutParams(controlSize, controlSize, Gravity.BOTTOM or Gravity.END)
            setOnTouchListener { _, event -> onScaleTouch(event) }
        }
        addView(imageViewScale)

        // Dragging the frame moves the sticker.
        setOnTouchListener { _, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    lastX = event.rawX
                    lastY = event.rawY
                }
                MotionEvent.ACTION_MOVE -> {
                    // Moves by the pointer's delta since the last event: raw x going from 100 to
                    // 130 shifts the sticker 30 px right.
                    x += event.rawX - lastX
                    y += event.rawY - lastY
                    lastX = event.rawX
                    lastY = event.rawY
                }
            }
            true
        }
    }

    private fun onScaleTouch(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.rawX
                lastY = event.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - lastX
                val dy = event.rawY - lastY
                lastX = event.rawX
                lastY = event.rawY
                val params = layoutParams ?: ViewGroup.LayoutParams(width, height)
                // Each side grows by the drag delta and never drops below 1 px; width 200 with dx
                // -250 gives 1.
                val newWidth = (width + dx).toInt().coerceAtLeast(1)
                val newHeight = (height + dy).toInt().coerceAtLeast(1)
                // Compares areas, so only the net change counts: 200x100 to 250x70 is 17500
                // against 20000, which is a scale down.
                val scaleUp = newWidth * newHeight > width * height
                params.width = newWidth
                params.height = newHeight
                layoutParams = params
                // Posted rather than called inline; inside the lambda, this is the sticker and not
                // the handle.
                post { onScaling(scaleUp, this) }
            }
        }
        return true
    }

    /**
     * Called after each resize; subclasses fit their content to the new size.
     */
    open fun onScaling(scaleUp: Boolean, stickerView: StickerView) {}
}
