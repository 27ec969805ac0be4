/*
 * A sticker whose content is a looping VideoView that fills the sticker frame. The VideoView is
 * built lazily the first time mainView is read, and the same instance is returned from then on.
 * Both video setters and onScaling dereference that instance with !!, so they need mainView to
 * have been read first. During scaling, an area ratio is stored as a tag on the VideoView before
 * the base class handles the event.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.stickerview

import android.widget.VideoView
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.talsazo.hrd.R

class StickerVideoView : StickerView {

    private var iv_main: VideoView? = null

    var ownerId: String? = null

    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context!!, attrs, defStyle)

    /**
     * Built on first access with MATCH_PARENT in both directions, so the video fills whatever
     * frame the sticker gives it.
     */
    override val mainView: View get() {
        if (iv_main == null) {
            iv_main = VideoView(context)
            val lp = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            iv_main!!.layoutParams = lp
        }
        return iv_main!!
    }

    override fun onScaling(scaleUp: Boolean, stickerView: StickerView) {
        val parentHeight = (stickerView.parent as View).height
        val parentWidth = (stickerView.parent as View).width
        // Sticker area relative to the parent area scaled by this view's size in percent
        val scale = (stickerView.width * stickerView.height).toFloat() / (parentWidth * width / 100f * (parentHeight * height / 100f))
        // The ratio is kept as a view tag under R.string.view_scale. Example: a 200x100 sticker
        // (20000 px²) in a 1000x800 parent with this view at 100x100 gives 1000*800 = 800000, so
        // the scale is 0.025. If the parent or this view has zero size, the float division yields
        // Infinity or NaN.
        iv_main!!.setTag(R.string.view_scale, scale)
        super.onScaling(scaleUp, stickerView)
    }

    /**
     * Playback starts at once, and the completion listener restarts it, so the clip loops until
     * the view is stopped.
     */
    fun setVideoPath(res_id: String) {
        iv_main!!.setVideoPath(res_id)
        iv_main!!.start()
        iv_main!!.setOnCompletionListener {
            iv_main!!.start()
        }
    }

    /**
     * Same looping playback as setVideoPath, but for a Uri source.
     */
    fun setVideoResource(res_id: Uri) {
        iv_main!!.setVideoURI(res_id)
        iv_main!!.start()
        iv_main!!.setOnCompletionListener {
            iv_main!!.start()
        }
    }
}
