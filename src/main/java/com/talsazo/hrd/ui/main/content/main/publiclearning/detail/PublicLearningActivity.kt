/*
 * Shows the detail screen for one public learning item. It reads the item id, and optional
 * playlist ids, from the launching intent, asks the presenter to load the item when the network is
 * up, and fills the list, the bottom enroll bar and the inbox menu once setPublicLearningDetail
 * delivers the data. mDataManager is stored in setViewColor, reached through the presenter from
 * bindUI, so bindUI must run before anything that reads colours or dictionary text.
 * mPublicLearning is only assigned in setPublicLearningDetail, so the bottom layout, adapter and
 * recycler setup must follow it. Request code 999 ties playlist launches to onActivityResult,
 * which hides the bottom bar and reloads.
 */
package com.talsazo.hrd.ui.main.content.main.publiclearning.detail

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager

import androidx.recyclerview.widget.LinearLayoutManager

import timber.log.Timber
import com.talsazo.hrd.R
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.custom.dialog.custom.DialogProgressCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.messenger.Messenger
import com.talsazo.hrd.data.model.response.success.publiclearning.PublicLearning
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ViewRecyclerviewToolbarBottomClickBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setScrollListenerBottomLayout
import com.talsazo.hrd.helper.SpacesItemDecoration
import com.talsazo.hrd.ui.main.content.minor.playlist.addtoplaylist.SelectPlaylistActivity
import com.talsazo.hrd.ui.main.content.minor.playlist.tabbar.PlaylistTabBar
import com.talsazo.hrd.ui.main.menu.notificationmessage.message.chat.MessageChatActivity
import com.talsazo.hrd.ui.main.webview.WebviewActivity
import com.talsazo.hrd.util.EnrollUtils
import com.talsazo.hrd.util.LearningPlaylistUtils
import com.talsazo.hrd.util.MarginUtils
import com.talsazo.hrd.util.NetWorkUtils

class PublicLearningActivity : BaseActivity<ViewRecyclerviewToolbarBottomClickBinding>(), PublicLearningView, LearningPlaylistUtils.AddContentToPlaylist {

    companion object {
        const val EXTRAS_PUBLIC_LEARNING_ID = "EXTRAS_PUBLIC_LEARNING_ID"
        const val EXTRAS_PLAYLIST_ID = "EXTRAS_PLAYLIST_ID"
        const val EXTRAS_PLAYLIST_CONTENT_ID = "EXTRAS_PLAYLIST_CONTENT_ID"

        fun startActivity(activity: Activity, publicLearningId: Int) {
            val intent = Intent(activity, PublicLearningActivity::class.java)
            intent.putExtra(EXTRAS_PUBLIC_LEARNING_ID, publicLearningId)
            activity.startActivity(intent)
        }

        fun startActivityInPlaylist(activity: Activity, publicLearningId: Int, playlistId: Int, playlistContentId: Int) {
            val intent = Intent(activity, PublicLearningActivity::class.java)
            intent.putExtra(EXTRAS_PUBLIC_LEARNING_ID, publicLearningId)
            intent.putExtra(EXTRAS_PLAYLIST_ID, playlistId)
            intent.putExtra(EXTRAS_PLAYLIST_CONTENT_ID, playlistContentId)
            // Launches for a result under code 999, the same code onActivityResult checks for.
            activity.startActivityForResult(intent, 999)
            // This sets the result of the calling activity, not the new one, so the caller reports
            // RESULT_OK to whatever started it.
            activity.setResult(Activity.RESULT_OK)
        }
    }

    /**
     * Zero means no id was passed as an int extra; getIntentExtras then tries the "content_id"
     * string extra.
     */
    private var publicLearningId = 0
    /**
     * Zero means the screen was opened outside a playlist, and onCreate then skips the playlist
     * tab bar.
     */
    private var playlistId = 0
    private var playlistContentId = 0

    lateinit var presenter: PublicLearningPresenter
    lateinit var adapter: PublicLearningAdapter

    /**
     * Stays false until the detail is loaded; invalidateOptionsMenu in setPublicLearningDetail
     * re-runs onCreateOptionsMenu with the new value.
     */
    private var isShowInbox = false

    private lateinit var mDataManager: DataManager
    private lateinit var mDialogProgressCustom: DialogProgressCustom
    private lateinit var mPublicLearning: PublicLearning

    override fun getViewBinding() = ViewRecyclerviewToolbarBottomClickBinding.inflate(layoutInflater)

    // region SET UP
    override fun setProgressDialog() {
        mDialogProgressCustom = DialogProgressCustom(this)
    }

    override fun setViewColor(mDataManager: DataManager) {
        this.mDataManager = mDataManager

        with(binding) {
            toolBar.setBackgroundColorExt(mDataManager.headerBackgroundColor)
        }
    }

    override fun setToolBar() {
        with(binding) {
            setToolBarHome(toolBar, tvTitle, mDataManager.getDict("public_learning"), mDataManager)

            toolBar.apply {
                // The translucent status flag set in onCreate lets the toolbar draw under the
                // status bar. Top padding and added height both equal the bar height, so with a 56
                // px toolbar and a 24 px bar the toolbar becomes 80 px and its content stays in
                // the lower 56.
                setPadding(0, MarginUtils.getStatusBarHeight(this@PublicLearningActivity), 0, 0)
                layoutParams.height += MarginUtils.getStatusBarHeight(this@PublicLearningActivity)
            }
        }
    }

    fun setAdapter() {
        adapter.setAdapter(this, mDataManager,mPublicLearning,this)
    }

    fun setRecyclerView() {
        with(binding) {
            val layoutManager = LinearLayoutManager(this@PublicLearningActivity)
            rvItem.layoutManager = layoutManager
            // setRecyclerView runs again on every reload, so this guard stops spacing decorations
            // from stacking.
            if (rvItem.itemDecorationCount == 0) {
                rvItem.addItemDecoration(SpacesItemDecoration(16))
            }
            rvItem.adapter = adapter
            // Clearing first keeps repeated loads from piling up duplicate bottom-layout scroll
            // listeners.
            rvItem.clearOnScrollListeners()

            // The last argument decides from the enroll condition whether scrolling should drive
            // the bottom enroll layout; a null condition throws here.
            rvItem.setScrollListenerBottomLayout(layoutManager, viewBottomClick.layoutBottom, EnrollUtils.isShowEnrollBottomLayout(mPublicLearning.enroll_condition!!))
        }
    }

    override fun setBottomLayout() {
        with(binding.viewBottomClick) {
            tvNameBottom.text = mPublicLearning.name
            // With no condition code, the dictionary is looked up with an empty key.
            btnBottom.text = mDataManager.getDict(mPublicLearning.enroll_condition?.code ?: "")
            btnBottom.setBackgroundTintListExt(mPublicLearning.enroll_condition!!.color)

            // Enrolling first; the partner's page opens once the server accepts it (setWebView).
            btnBottom.setOnClickListener {
                presenter.callPublicLearningEnroll(mPublicLearning)
            }
        }
    }
    // endregion

    // region ACTIVITY
    override fun onBackPressed() {
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }
    // endregion

    // region LIFE CYCLE
    override fun onCreate(savedInstanceState: Bundle?) {
        // Both window changes come before super.onCreate, because requestFeature throws once
        // content has been added to the window.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        window.requestFeature(Window.FEATURE_ACTION_BAR_OVERLAY)

        super.onCreate(savedInstanceState)
        // Injection supplies the presenter, and attachView must follow it before bindUI routes its
        // setup calls through the presenter.
        activityComponent().inject(this)
        presenter.attachView(this)

        // Extras are read before loadData uses publicLearningId, and bindUI sets mDataManager
        // before PlaylistTabBar receives it.
        getIntentExtras()
        bindUI()

        if (playlistId != 0) {
            PlaylistTabBar(
                binding.viewBottomClickPlaylist.layoutBottomPlaylist,
                mDataManager,
                this,
                lifecycle
            ).setPlaylistBottomTabBar(playlistId, playlistContentId)
        }

        loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching stops presenter callbacks from reaching a destroyed activity.
        presenter.detachView()
    }
    // endregion

    // region INTENT DATA
    fun getIntentExtras() {
        intent.extras?.run {
            publicLearningId = getInt(EXTRAS_PUBLIC_LEARNING_ID)
            playlistId = getInt(EXTRAS_PLAYLIST_ID,0)
            playlistContentId = getInt(EXTRAS_PLAYLIST_CONTENT_ID,0)
            // getInt returns 0 when the int extra is absent. The id then comes from the
            // "content_id" string, so "42" gives 42; a non-numeric string throws
            // NumberFormatException.
            if (publicLearningId == 0) {
                publicLearningId = if (getString("content_id") != null) {
                    getString("content_id")!!.toInt()
                } else {
                    0
                }
            }
        }
    }
    // endregion

    // region BIND UI
    override fun bindUI() {
        presenter.setViewColor()
        presenter.setProgressDialog()

        presenter.setToolBar()
    }
    // endregion

    // region ERROR NETWORK
    override fun showError(error: Throwable) {
        // The message is logged and toasted before ServiceResult handles the throwable.
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(this, error)
    }

    override fun showRequestNotSuccess(responseCode: Int) {
        ServiceResult.onAlertError(this, responseCode, mDataManager)
    }
    // endregion

    // region CALLBACK
    override fun hideDialogProgress() {
        mDialogProgressCustom.dismissDialog()
    }

    override fun showDialogProgress() {
        mDialogProgressCustom.showDialog()
    }

    override fun loadData() {
        // With no network, no request is made and the screen stays in its current loading state.
        if (NetWorkUtils.isNetworkAvailable(this, true, mDataManager)) {
            presenter.callPublicLearning(publicLearningId)
        }
    }

    override fun hideLoading() { binding.loadingView.showContent() }

    override fun showLoading() { binding.loadingView.showLoading() }
    // endregion

    // region MENU
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_inbox, menu)

        // While the inbox is not allowed, every inflated item is hidden, but all of them are still
        // tinted below.
        if (!isShowInbox) {
            for (i in 0 until menu.size()) {
                menu.getItem(i).isVisible = false
            }
        }
        for (i in 0 until menu.size()) {
            // mutate gives this menu its own drawable state, so the tint does not spread to other
            // users of the same icon. parseColor throws if the header text colour string is not a
            // valid colour.
            val drawable = menu.getItem(i).icon
            drawable?.mutate()
            drawable?.setColorFilter(Color.parseColor(mDataManager.headerTextColor), PorterDuff.Mode.SRC_ATOP)
        }

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        when (item.itemId) {
            // The toolbar home button goes through onBackPressed, so the RESULT_OK set there is
            // also reported.
            android.R.id.home -> onBackPressed()
        }

        return super.onOptionsItemSelected(item)
    }
    // endregion

    // region SET DATA
    override fun setPublicLearningDetail(mPublicLearning: PublicLearning) {
        this.mPublicLearning = mPublicLearning

        // The inbox is shown only when the user is enrolled and the item has messaging enabled.
        isShowInbox = EnrollUtils.isEnrolled(mPublicLearning.transaction) && mPublicLearning.is_messenger

        invalidateOptionsMenu()
        // The bottom layout, adapter and recycler all read mPublicLearning, so they run only after
        // it is assigned above.
        presenter.setBottomLayout()
        setAdapter()
        setRecyclerView()
    }
    // endregion

    // region SET MESSENGER
    override fun setMessengerRoom(mMessenger: Messenger) {
        // A missing room id or name throws here rather than opening the chat.
        MessageChatActivity.startActivity(this, mMessenger.room?.id!!, mMessenger.room.name!!, true)
    }
    // endregion

    // region SET ACTION
    override fun onAddToPlaylistClicked(contentTypeId: Int, contentId: Int, position: Int) {
        SelectPlaylistActivity.startActivity(this, contentTypeId, contentId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 999 && resultCode == Activity.RESULT_OK) {
            // The bottom bar is hidden before reloading; the reload re-runs setRecyclerView, whose
            // scroll listener controls the bar from then on.
            binding.viewBottomClick.layoutBottom.visibility = View.GONE
            loadData()
        }
    }

    override fun setWebView(url: String?) {
        // A null URL is passed on as an empty string.
        WebviewActivity.startActivity(this, url ?: "")
    }
    // endregion
}
