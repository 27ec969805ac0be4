/*
 * Plays a single preview video. The caller passes a video URL and a cover image through intent
 * extras. The activity shows the cover and prepares the player paused, and tapping the centre
 * hides the cover and starts playback. The presenter only hands back the DataManager whose primary
 * colour themes the player, so onCreate must inject, attach, read the extras and receive that
 * DataManager before bindUI runs. Landscape switches the window to full screen, and the player is
 * paused on back and released on destroy.
 */
package com.talsazo.hrd.ui.main.videopreview

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.talsazo.hrd.base.BaseExoPlayer
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.core.Constants
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.databinding.ViewExoplayerOnlyBinding
import com.talsazo.hrd.extension.setImageCenterCrop

class PreviewMaterialActivity : BaseActivity<ViewExoplayerOnlyBinding>(), PreviewMaterialView {

    companion object {

        const val EXTRAS_VIDEO_URL = "EXTRAS_VIDEO_URL"
        const val EXTRAS_VIDEO_IMAGE = "EXTRAS_VIDEO_IMAGE"

        /**
         * Starts the preview for a result with request code 999, so the caller sees that code in
         * its activity result callback.
         */
        fun startActivity(activity: Activity, image: String, url: String) {
            val intent = Intent(activity, PreviewMaterialActivity::class.java).apply {
                putExtra(EXTRAS_VIDEO_URL, url)
                putExtra(EXTRAS_VIDEO_IMAGE, image)
            }
            activity.startActivityForResult(intent, 999)
        }
    }

    lateinit var presenter: PreviewMaterialPresenter
    lateinit var exoPlayer: BaseExoPlayer

    private lateinit var mDataManager: DataManager

    override fun getViewBinding(): ViewExoplayerOnlyBinding {
        return ViewExoplayerOnlyBinding.inflate(layoutInflater)
    }

    var url: String = ""
    var image: String = ""

    /**
     * If the intent has no extras bundle, url and image stay empty strings. If the bundle exists
     * but either key is missing, the !! throws a NullPointerException.
     */
    fun getIntentExtras() {
        intent.extras?.let {
            url = it.getString(EXTRAS_VIDEO_URL)!!
            image = it.getString(EXTRAS_VIDEO_IMAGE)!!
        }
    }

    override fun bindUI() {
        binding.apply {
            layoutCover.visibility = View.VISIBLE

            imgCover.setImageCenterCrop(image)

            // This reads mDataManager, a lateinit that is set only by setViewColor. If bindUI ran
            // before presenter.setViewColor, it would throw UninitializedPropertyAccessException.
            exoPlayer.apply {
                initPlayer(
                    context = this@PreviewMaterialActivity,
                    primaryColor = mDataManager.primaryColor,
                    playerView = playerView,
                    isVdoPlayer = true,
                    isShowFullScreenButton = true,
                    imageCover = image,
                    speedSetting = Constants.SPEED_SETTING
                )
                // isPlayWhenReady is false, so the source is prepared but nothing plays until the
                // user taps the centre of the cover.
                setPlaySource(url = url, isPlayWhenReady = false)
            }

            // This swaps the cover for the player view before starting playback, so the first
            // visible frame comes from the player and not the static image.
            layoutCenter.setOnClickListener {
                layoutCover.visibility = View.GONE
                playerView.visibility = View.VISIBLE
                exoPlayer.startPlayer()
            }

            imgClose.setOnClickListener {
                onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection fills the lateinit presenter and exoPlayer fields, so it must come before
        // attachView and bindUI use them.
        activityComponent().inject(this)
        presenter.attachView(this)

        getIntentExtras()
        presenter.setViewColor()
        bindUI()
    }

    /**
     * In landscape the window becomes full screen, and any other orientation clears the flag
     * again. The result therefore always matches the new orientation, whatever the previous state
     * was.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val orientation = newConfig.orientation
        when (orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
            else -> {
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
        }
    }

    /**
     * Playback is paused after the default back handling, so audio stops while the activity
     * finishes.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        exoPlayer.pausePlayer()
    }

    /**
     * The view is detached first, so presenter calls made later are ignored. The player's
     * resources are then released.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
        exoPlayer.releasePlayer()
    }

    /**
     * The loading, error, toolbar and data callbacks are empty because this screen only plays the
     * preview passed in the intent.
     */
    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun showError(error: Throwable) {

    }

    override fun showRequestNotSuccess(responseCode: Int) {

    }

    override fun setToolBar() {

    }

    override fun loadData() {

    }

    /**
     * Stores the DataManager that bindUI reads for the player's primary colour.
     */
    override fun setViewColor(mDataManager: DataManager) {
        this.mDataManager = mDataManager
    }
}
