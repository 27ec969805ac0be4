/*
 * Shows a playlist's collaborators grouped by role. The playlist id arrives as an intent extra,
 * and onCreate passes it to the injected presenter. The presenter answers through the view methods
 * here, and each returned group becomes a role header with its account rows.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.collaborator

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.learningplaylist.CollaborateAccountGroup
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ActivityCollaboratorBinding
import com.talsazo.hrd.databinding.ItemPlaylistCollaboratorsDetailBinding
import com.talsazo.hrd.databinding.ViewPlaylistCollaboratorTitleBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setImageProfile
import com.talsazo.hrd.util.LearningPlaylistUtils
import com.talsazo.hrd.util.NetWorkUtils
import javax.inject.Inject
import timber.log.Timber

class CollaboratorActivity : BaseActivity<ActivityCollaboratorBinding>(), CollaboratorView {
    companion object {
        /**
         * Key read back by getIntentExtras; startActivity is the helper that writes it.
         */
        const val EXTRAS_PLAYLIST_ID = "EXTRAS_PLAYLIST_ID"

        fun startActivity(activity: Activity, playlistId: Int) {
            val intent = Intent(activity, CollaboratorActivity::class.java)
            intent.putExtra(EXTRAS_PLAYLIST_ID, playlistId)
            activity.startActivity(intent)
        }
    }
    @Inject
    lateinit var presenter: CollaboratorPresenter
    /**
     * Set in onCreate from dataManagerUtils. bindUI, loadData and the error handlers all read it,
     * so none of them may run before that assignment.
     */
    private lateinit var dataManager: DataManager

    /**
     * Stays 0 when the extra is absent, since Bundle.getInt returns 0 for a missing key.
     */
    private var playlistId: Int = 0


    override fun getViewBinding(): ActivityCollaboratorBinding = ActivityCollaboratorBinding.inflate(layoutInflater)

    override fun bindUI() {
        binding.includeToolBar.run {
            setToolBarHome(toolBar, tvTitle, dataManager.getDict("collaborator"), dataManager)

            toolBar.setBackgroundColorExt(dataManager.headerBackgroundColor)
        }
    }

    private fun getIntentExtras() {
        intent.extras?.run {
            playlistId = getInt(EXTRAS_PLAYLIST_ID)
        }
    }

    /**
     * Each group inflates a header whose role text comes from codeRole, or from an empty string
     * when it is null. Each account inflates a row into that header's layoutRole, and then the
     * header is appended to layoutOtherPosition. For example, groups with three accounts and one
     * account give two headers and four rows. Nothing is cleared first, so each call adds to the
     * list.
     */
    override fun setCollaborateGroupList(collaborateAccountList: ArrayList<CollaborateAccountGroup>) {
        for (collaborate in collaborateAccountList) {

            ViewPlaylistCollaboratorTitleBinding.inflate(layoutInflater).run {
                tvRoleHeader.text = LearningPlaylistUtils.getRoleDict(collaborate.codeRole ?: "", dataManager)

                for (account in collaborate.accountList) {
                    ItemPlaylistCollaboratorsDetailBinding.inflate(layoutInflater).run {
                        imgUser.setImageProfile(account.image)

                        tvName.text = String.format("%s %s", account.firstName, account.lastName)

                        if (account.position != null) {
                            tvCareer.text = account.position
                        } else {
                            // A row with no position hides the career line instead of showing
                            // empty text.
                            tvCareer.visibility = View.GONE
                        }

                        layoutRole.addView(root)
                    }
                }
                binding.layoutOtherPosition.addView(root)
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before attachView, because presenter is a lateinit field that the
        // component fills.
        activityComponent().inject(this)
        presenter.attachView(this)

        dataManager = dataManagerUtils.getDataManager()
        // Extras are read before loadData, so the request uses the real playlist id rather than 0.
        getIntentExtras()

        loadData()

        bindUI()
    }

    override fun loadData(): Unit =
            if (NetWorkUtils.isNetworkAvailable(this, true, dataManager)) {
                presenter.callCollaborateList(playlistId)
            } else {
                Unit
            }

    override fun showLoading() {
        binding.loadingView.showLoading()
    }

    override fun hideLoading() {
        binding.loadingView.showContent()
    }

    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(this, error)
    }

    override fun showRequestNotSuccess(responseCode: Int) {
        ServiceResult.onAlertError(this, responseCode, dataManager)
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Home closes the screen like the back key, and super's result is still returned.
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
