/*
 * Shows one playlist owner's team dashboard. The owner id comes from the launch intent, the
 * presenter fetches that owner's profile, and setProfileDashboard stores the profile and points
 * and puts MyLibraryProfileFragment in the frame. onChange(2) swaps in a content provider summary
 * on the back stack, and onBackPressed pops it and restores the dashboard title. The presenter is
 * attached in onCreate before loadData runs and detached in onDestroy.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.custom.dialog.custom.DialogProgressCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.account.Profile
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ActivityTeamDashboardLibaryBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.ui.main.menu.mylibrary.contentprovidersummary.ContentProviderSummaryListFragment
import com.talsazo.hrd.ui.main.menu.mylibrary.profile.MyLibraryProfileFragment
import com.talsazo.hrd.util.ListenerUtils
import timber.log.Timber

class TeamDashboardLibraryActivity : BaseActivity<ActivityTeamDashboardLibaryBinding>(),
    TeamDashboardLibraryView, ListenerUtils.ChangeFragment {

    lateinit var presenter: TeamDashboardLibraryPresenter
    /**
     * Stays null when the intent has no extras bundle, and loadData unwraps it with !!. If the
     * bundle lacks the key, getInt gives 0.
     */
    private var playlistOwnerId: Int? = null

    private lateinit var dataManager: DataManager
    private lateinit var dialogProgressCustom: DialogProgressCustom
    /**
     * Set only in setProfileDashboard; onChange reads it, so running onChange earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var profile: Profile
    private var gamificationPoint = 0

    override fun getViewBinding(): ActivityTeamDashboardLibaryBinding {
        return ActivityTeamDashboardLibaryBinding.inflate(layoutInflater)
    }

    private fun getIntentExtras() {
        intent.extras?.let {
            playlistOwnerId = it.getInt(EXTRAS_PLAYLIST_OWNER_ID)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come first because presenter is lateinit. Attaching the view before
        // loadData lets the presenter's callbacks reach this activity.
        activityComponent().inject(this)
        presenter.attachView(this)
        dataManager = dataManagerUtils.getDataManager()!!
        dialogProgressCustom = DialogProgressCustom(this)

        // Result code 12 is what the caller receives unless a later setResult replaces it.
        setResult(12)
        // The owner id must be read before loadData, which passes it to the presenter.
        getIntentExtras()
        bindUI()
        loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 999 is the request code that startActivity uses. Results RESULT_OK, 12, 15 and 16 all
        // just rerun bindUI, and any other result is ignored.
        when (requestCode) {
            999 -> when (resultCode) {
                Activity.RESULT_OK, 12, 15 -> {
                    bindUI()
                }
                16 -> {
                    bindUI()
                }
            }
        }
    }

    override fun onBackPressed() {
        // The only entry pushed here is the summary fragment from onChange(2). The title is reset
        // because that branch changed it.
        if (supportFragmentManager?.backStackEntryCount!! > 0) {
            supportFragmentManager?.popBackStack()
            setToolBarHome(
                binding.toolBar,
                binding.tvTitle,
                String.format(
                    dataManager.getDict("xx_detail")!!,
                    dataManager.getDict("team_dashboard")
                ),
                dataManager
            )
        } else {
            super.onBackPressed()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Respond to the action bar's Up/Home button
            android.R.id.home -> {
                onBackPressed()
            }
        }
        // The home case still falls through to the superclass result.
        return super.onOptionsItemSelected(item)
    }

    /**
     * The title is the "xx_detail" dictionary entry used as a format string with the
     * "team_dashboard" entry as its argument. A missing "xx_detail" entry throws on !!.
     */
    override fun bindUI() {
        binding.toolBar.setBackgroundColorExt(dataManager.headerBackgroundColor)
        setToolBarHome(
            binding.toolBar,
            binding.tvTitle,
            String.format(
                dataManager.getDict("xx_detail")!!,
                dataManager.getDict("team_dashboard")
            ),
            dataManager
        )
    }

    override fun loadData() {
        presenter.callTeamDashBoardAccountProfile(playlistOwnerId!!)
    }

    override fun onChange(type: Int) {
        when (type) {
            // Type 1 replaces the frame's content without a back stack entry.
            // commitAllowingStateLoss does not throw if the activity's state was already saved.
            1 -> {
                val transaction = supportFragmentManager?.beginTransaction()
                transaction!!.replace(
                    ResourceIds.id.frameLayoutTeamDashboard,
                    MyLibraryProfileFragment.newInstance(profile, true, gamificationPoint)
                )
                transaction.commitAllowingStateLoss()
            }
            // Type 2 pushes the summary under the back stack name "team-dashboard", so back
            // returns to the profile fragment. profile.id must not be null.
            2 -> {
                setToolBarHome(
                    binding.toolBar,
                    binding.tvTitle,
                    dataManager.getDict("content_provider_summary"),
                    dataManager
                )
                val transaction = supportFragmentManager?.beginTransaction()!!
                transaction.addToBackStack("team-dashboard")
                transaction.replace(
                    ResourceIds.id.frameLayoutTeamDashboard,
                    ContentProviderSummaryListFragment.newInstance(true, profile.id!!, false)
                )
                transaction.commit()
            }
        }
    }

    override fun setProfileDashboard(profile: Profile, gamificationPoint: Int) {
        // Both values are stored before onChange(1) because that branch builds the fragment from
        // them.
        this.profile = profile
        this.gamificationPoint = gamificationPoint
        onChange(1)
    }

    override fun showLoading() {
        dialogProgressCustom.showDialog()
    }

    override fun showError(error: Throwable) {
        // The message is logged and shown as a toast before ServiceResult handles the throwable.
        Timber.e("${error.message}")
        toast("${error.message}")
        ServiceResult.onThrowableException(this, error)
    }

    override fun showRequestNotSuccess(responseCode: Int) {
        // Turning a failed response code into an alert is left to ServiceResult, using the
        // dictionary in dataManager.
        ServiceResult.onAlertError(this, responseCode, dataManager)
    }

    override fun hideLoading() {
        dialogProgressCustom.dismissDialog()
    }

    companion object {

        private const val EXTRAS_PLAYLIST_OWNER_ID = "EXTRAS_PLAYLIST_OWNER_ID"

        const val INDEX_MAIN = 1
        const val INDEX_MORE = 2

        /**
         * Starts the activity for a result with request code 999, carrying the owner id under the
         * private extras key.
         */
        fun startActivity(activity: Activity, playlistOwnerId: Int) {
            val intent = Intent(activity, TeamDashboardLibraryActivity::class.java)
            intent.putExtra(EXTRAS_PLAYLIST_OWNER_ID, playlistOwnerId)
            activity.startActivityForResult(intent, 999)
        }
    }
}
