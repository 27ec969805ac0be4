/*
 * Drives the previous/next bar at the bottom of a learning playlist screen.
 * setPlaylistBottomTabBar creates and attaches a presenter, stores the playlist ids, registers for
 * lifecycle events and asks for the breadcrumbs. The presenter answers through
 * setPlaylistBottomLayout, which keeps the breadcrumbs, then hides the bar or styles both arrows
 * and the position text. Tapping an enabled arrow finishes the current activity and opens the
 * neighbouring content in a new one. ON_DESTROY detaches the presenter.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.tabbar

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.talsazo.hrd.custom.view.TextViewCustom
import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.learningplaylist.PlaylistBreadcrumbs
import com.talsazo.hrd.data.model.response.success.learningplaylist.PlaylistContentBreadcrumbs
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setColorStrokeGradientDrawableExt
import com.talsazo.hrd.extension.setImageTintListExt
import com.talsazo.hrd.util.LearningPlaylistUtils
import timber.log.Timber

/**
 * Holds the bar's root view, which must contain iconBackContent, iconNextContent and
 * tvContentPosition, plus the activity that is replaced on navigation.
 */
class PlaylistTabBar (

    private val layoutBottomPlaylist : View,
    private val dataManager: DataManager,
    private val activity: Activity,
    private val lifecycle: Lifecycle

) : LifecycleObserver, PlaylistTabBarView {

    /**
     * The guards match setView: a missing neighbour, or one whose content type code is
     * event_program.eventprogram, does nothing. Otherwise the current activity closes with no exit
     * animation, and the previous content starts with the same playlistId, sliding in from the
     * left.
     */
    private fun onBackButtonClicked(previous: PlaylistContentBreadcrumbs?) {
        if (previous == null) return
        if (previous.content.contentType.code == "event_program.eventprogram") return

        activity.finish()
        activity.overridePendingTransition(0, 0)
        LearningPlaylistUtils.startLearningPlaylistActivity(activity, previous.content.id, playlistId, previous.id, previous.content.contentType.code, previous.isEventProgram)
        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    /**
     * Same steps as onBackButtonClicked but with the next breadcrumb, and the transition slides in
     * from the right, so forward and backward moves animate in opposite directions.
     */
    private fun onNextButtonClicked(next: PlaylistContentBreadcrumbs?) {
        if (next == null) return
        if (next.content.contentType.code == "event_program.eventprogram") return

        activity.finish()
        activity.overridePendingTransition(0, 0)
        LearningPlaylistUtils.startLearningPlaylistActivity(activity, next.content.id, playlistId, next.id, next.content.contentType.code, next.isEventProgram)
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    @SuppressLint("SetTextI18n")
    private fun setView() {
        layoutBottomPlaylist.findViewById<ImageView>(R.id.iconBackContent).run {
            // An arrow is active only when its neighbour has content that is not an event program;
            // otherwise it gets the outlined disabled style and no click listener is attached
            // here.
            if (playlistBreadcrumbs?.previous?.content != null && playlistBreadcrumbs?.previous?.content?.contentType?.code != "event_program.eventprogram") {
                setBackgroundResource(R.drawable.bg_black_rad_3)
                setBackgroundTintListExt(dataManager.primaryColor)
                setImageTintListExt(R.color.white)
                // The listener reads playlistBreadcrumbs at tap time, not the value it held when
                // the listener was attached.
                setOnClickListener {
                    onBackButtonClicked(playlistBreadcrumbs?.previous)
                }
            } else {
                setBackgroundResource(R.drawable.stroke_black_rad_3)
                setColorStrokeGradientDrawableExt(2, dataManager.buttonDisableColor, R.color.session_live)
                setImageTintListExt(dataManager.buttonDisableColor)
            }
        }
        layoutBottomPlaylist.findViewById<ImageView>(R.id.iconNextContent).run {
            if (playlistBreadcrumbs?.next?.content != null && playlistBreadcrumbs?.next?.content?.contentType?.code != "event_program.eventprogram") {
                setBackgroundResource(R.drawable.bg_black_rad_3)
                setBackgroundTintListExt(dataManager.primaryColor)
                setImageTintListExt(R.color.white)
                setOnClickListener {
                    onNextButtonClicked(playlistBreadcrumbs?.next)
                }
            } else {
                setBackgroundResource(R.drawable.stroke_black_rad_3)
                setColorStrokeGradientDrawableExt(2, dataManager.buttonDisableColor, R.color.session_live)
                setImageTintListExt(dataManager.buttonDisableColor)
            }
        }
        // Shows page over total, e.g. page 3 with total 10 gives "3 / 10"; a null page or total is
        // formatted as null.
        layoutBottomPlaylist.findViewById<TextViewCustom>(R.id.tvContentPosition).text = String.format("%d / %d", playlistBreadcrumbs?.page, playlistBreadcrumbs?.total)
    }

    /**
     * The observer is registered in setPlaylistBottomTabBar only after presenter is assigned, so
     * this never reads the lateinit before it is set.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(){
        presenter.detachView()
    }

    private var playlistId = 0
    private var playlistContentId = 0
    private var playlistBreadcrumbs: PlaylistBreadcrumbs? = null

    lateinit var presenter: PlaylistTabBarPresenter

    /**
     * Order matters: the presenter is attached before the request so the response has a view to
     * reach, and the ids are stored before any tap can read playlistId.
     */
    fun setPlaylistBottomTabBar(playlistId : Int, playlistContentId: Int) {
        presenter = PlaylistTabBarPresenter(dataManager)
        presenter.attachView(this)

        this.playlistId = playlistId
        this.playlistContentId = playlistContentId

        lifecycle.addObserver(this)

        presenter.callPlaylistBreadcrumbs(playlistId, playlistContentId)
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    /**
     * Logs the message, then hands the throwable to ServiceResult together with the activity.
     */
    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        ServiceResult.onThrowableException(activity, error)
    }

    override fun showRequestNotSuccess(responseCode: Int) {
        ServiceResult.onAlertError(activity, responseCode, dataManager)
    }

    override fun setPlaylistBottomLayout(playlistBreadcrumbs: PlaylistBreadcrumbs) {
        this.playlistBreadcrumbs = playlistBreadcrumbs
        when {
            // A total below 1 leaves no position to show, so the whole bar leaves the layout;
            // setView runs only when the bar is visible.
            playlistBreadcrumbs.total < 1 -> {
                layoutBottomPlaylist.visibility = View.GONE
            }
            else -> {
                layoutBottomPlaylist.visibility = View.VISIBLE
                setView()
            }
        }
    }

}
