/*
 * Fills a shared hint area inside a given view with one kind of learning material: a document or
 * web link button, a tappable image, or an inline video or audio player. Each set method first
 * binds the view references through setViewHint, which also hides every section. It then calls one
 * show method to choose which sections are visible, and finally fills in the content and click
 * handlers. The show and hide methods only toggle visibility, so they depend on setViewHint having
 * run on the same instance first. Video and audio playback is handed to the BaseExoPlayer passed
 * in.
 */
package com.talsazo.hrd.util

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.talsazo.hrd.R
import com.talsazo.hrd.base.BaseExoPlayer
import com.talsazo.hrd.core.Constants
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.material.Content
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setImageCenterCrop
import com.talsazo.hrd.ui.main.content.minor.material.activity.type.doc.MaterialDocActivity
import com.talsazo.hrd.ui.main.content.minor.material.activity.type.weblink.MaterialWeblinkActivity
import com.talsazo.hrd.ui.main.photodisplay.PhotoDisplayActivity
import com.google.android.exoplayer2.ui.PlayerView

/**
 * Holds view references for one hint layout at a time; each setViewHint call rebinds them, so the
 * last view passed is the one the show methods affect.
 */
class ActivityUtils(val context: Context, val mDataManager: DataManager) {

    /**
     * Casting up front means a Context that is not an Activity fails with ClassCastException when
     * this object is built, not later when a button is tapped.
     */
    private var activity: Activity = context as Activity

    private lateinit var hintImage: ImageView
    private lateinit var hintText: TextView
    private lateinit var layoutHintMaterial: LinearLayout

    private lateinit var hintVdo: ConstraintLayout
    private lateinit var hintVdoPlayerView: PlayerView

    private lateinit var hintAudio: ConstraintLayout
    private lateinit var hintAudioPlayerView: PlayerView
    private lateinit var iconAudioHint: ImageView
    private lateinit var tvNameAudioHint: TextView

    private lateinit var layoutHintButton: LinearLayout
    private lateinit var iconBtnHint: ImageView
    private lateinit var tvNameBtnHint: TextView
    private lateinit var btnHint: Button

    /**
     * Must run before any show or hide method, because those read lateinit fields that throw
     * UninitializedPropertyAccessException until they are bound here. The view must contain every
     * id looked up below.
     */
    fun setViewHint(view: View) {
        hintImage = view.findViewById(R.id.hintImage)
        hintText = view.findViewById(R.id.hintText)
        layoutHintMaterial = view.findViewById(R.id.layoutHintMaterial)

        hintVdo = view.findViewById(R.id.constraintVdo)
        hintVdoPlayerView = view.findViewById(R.id.playerView)

        hintAudio = view.findViewById(R.id.constraintAudio)
        hintAudioPlayerView = view.findViewById(R.id.playerViewAudio)
        iconAudioHint = view.findViewById(R.id.iconAudioHint)
        tvNameAudioHint = view.findViewById(R.id.tvNameAudioHint)

        layoutHintButton = view.findViewById(R.id.layoutHintButton)
        iconBtnHint = view.findViewById(R.id.iconBtnHint)
        tvNameBtnHint = view.findViewById(R.id.tvNameBtnHint)
        btnHint = view.findViewById(R.id.btnHint)

        // Tints the action button with the primary color on every bind, so document and link hints
        // share the same color.
        btnHint.setBackgroundColorExt(mDataManager.primaryColor)

        // Starts from a fully hidden state, so a section left visible by an earlier material type
        // does not carry over into the new one.
        hideHint()
    }

    fun hideHint() {
        hintText.visibility = View.GONE
        hintImage.visibility = View.GONE
        layoutHintMaterial.visibility = View.GONE
        hintVdo.visibility = View.GONE
        hintAudio.visibility = View.GONE
        layoutHintButton.visibility = View.GONE
    }

    fun showHintButton() {
        hintText.visibility = View.VISIBLE
        hintImage.visibility = View.GONE
        layoutHintMaterial.visibility = View.GONE
        hintVdo.visibility = View.GONE
        hintAudio.visibility = View.GONE
        layoutHintButton.visibility = View.VISIBLE
    }

    fun showHintImage() {
        hintText.visibility = View.VISIBLE
        hintImage.visibility = View.VISIBLE
        layoutHintMaterial.visibility = View.GONE
        hintVdo.visibility = View.GONE
        hintAudio.visibility = View.GONE
        layoutHintButton.visibility = View.GONE
    }

    /**
     * The video container sits with the material container, so both are made visible while the
     * text and image stay hidden.
     */
    fun showHintVdo() {
        hintText.visibility = View.GONE
        hintImage.visibility = View.GONE
        layoutHintMaterial.visibility = View.GONE
        layoutHintMaterial.visibility = View.VISIBLE
        hintVdo.visibility = View.VISIBLE
        hintAudio.visibility = View.GONE
        layoutHintButton.visibility = View.GONE
    }

    fun showHintAudio() {
        hintText.visibility = View.GONE
        hintImage.visibility = View.GONE
        layoutHintMaterial.visibility = View.VISIBLE
        hintVdo.visibility = View.GONE
        hintAudio.visibility = View.VISIBLE
        layoutHintButton.visibility = View.GONE
    }

    /**
     * The button opens the document screen with the same Content that supplied the label above it.
     */
    fun setDoc(view: View, mContent: Content) {
        setViewHint(view)

        showHintButton()

        iconBtnHint.setImageResource(R.drawable.ic_v2_document)
        tvNameBtnHint.text = mContent.name
        btnHint.text = mDataManager.getDict("open_document")
        btnHint.setOnClickListener {
            MaterialDocActivity.startActivity(activity, mContent, 5)
        }
    }

    fun setWeblink(view: View, mContent: Content) {
        setViewHint(view)

        showHintButton()

        iconBtnHint.setImageResource(R.drawable.ic_v2_weblinks)
        tvNameBtnHint.text = mContent.name
        btnHint.text = mDataManager.getDict("open_link")
        btnHint.setOnClickListener {
            MaterialWeblinkActivity.startActivity(activity, mContent)
        }
    }

    /**
     * The same url feeds both the center-cropped thumbnail and the full-screen photo screen opened
     * on tap.
     */
    fun setImage(view: View, url: String?) {
        setViewHint(view)

        showHintImage()

        hintImage.setImageCenterCrop(url)
        hintImage.setOnClickListener {
            PhotoDisplayActivity.startActivity(activity, url!!)
        }
    }

    /**
     * Any materialType other than the exact string video.video takes the audio branch.
     */
    fun setMaterial(
        view: View,
        materialType: String,
        mContent: Content,
        exoPlayer: BaseExoPlayer
    ) {
        setViewHint(view)

        if (materialType == "video.video") {
            showHintVdo()
            // hideHint does not touch the audio icon and name, so they are hidden explicitly here
            // and shown again in the audio branch.
            iconAudioHint.visibility = View.GONE
            tvNameAudioHint.visibility = View.GONE
            exoPlayer.initPlayer(
                activity, mDataManager.primaryColor,
                hintVdoPlayerView, true,
                isShowFullScreenButton = false,
                imageCover = null,
                speedSetting = Constants.SPEED_SETTING
            )
            exoPlayer.setPlaySource(mContent.url, false)
            // Asks the player helper to keep the video container at a 16 by 9 ratio.
            exoPlayer.setRatio(hintVdo, 16, 9)
        } else {
            showHintAudio()
            iconAudioHint.visibility = View.VISIBLE
            tvNameAudioHint.visibility = View.VISIBLE
            iconAudioHint.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN)
            tvNameAudioHint.text = mContent.name
            // Audio mode passes the content image as the player cover, while video mode passes
            // none.
            exoPlayer.initPlayer(
                activity, mDataManager.primaryColor,
                hintAudioPlayerView, false,
                isShowFullScreenButton = false,
                imageCover = mContent.image,
                speedSetting = Constants.SPEED_SETTING
            )
            exoPlayer.setPlaySource(mContent.url, false)
        }
    }
}
