/*
 * Shows one instructor's profile, taking its id from the Intent built by startActivity. onCreate
 * injects dependencies, attaches the presenter, reads the id, sets up colours, dictionary text and
 * toolbar, and then loads data. The presenter calls back into this activity's
 * InstructorProfileView overrides with the profile, an error code or a throwable. The presenter is
 * detached in onDestroy.
 */
package com.talsazo.hrd.ui.main.instructor.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.instructor.InstructorProfile
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ActivityInstructorProfileBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setImageCircle
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.helper.SpannableClickable
import com.talsazo.hrd.ui.main.webview.WebviewActivity
import com.talsazo.hrd.util.NetWorkUtils
import com.talsazo.hrd.util.checkLogin
import timber.log.Timber
import javax.inject.Inject

class InstructorProfileActivity : BaseActivity<ActivityInstructorProfileBinding>(), InstructorProfileView {
    override fun hideLoading() {
        binding.loadingView?.showContent()
    }

    override fun setDict() {
        binding.tvTitleProfile.text = mDataManager.getDict("profile")
    }

    @Inject
    lateinit var mDataManager: DataManager
    @Inject
    lateinit var presenter: InstructorProfilePresenter
    /**
     * Stays 0 when the Intent has no extras; Bundle.getInt also returns 0 when the key is missing.
     */
    private var instructorId: Int = 0


    override fun getViewBinding(): ActivityInstructorProfileBinding {
        return ActivityInstructorProfileBinding.inflate(layoutInflater)
    }

    override fun bindUI() {
        presenter.setViewColor()
        presenter.setDict()
        presenter.setToolBar()
    }

    override fun setToolBar() {
        binding.run {
            includeToolBar.run {
                // The toolbar title is a single space, so the heading text comes from
                // tvTitleProfile through setDict instead.
                setToolBarHome(toolBar, tvTitle, " ", mDataManager)
            }
        }
    }


    override fun showLoading() {
        binding.loadingView?.showLoading()
    }

    override fun loadData() {
        // The profile is requested only when NetWorkUtils reports a network. Otherwise no request
        // is made and this method shows no loading.
        if (NetWorkUtils.isNetworkAvailable(this, true, mDataManager)) {
            presenter.callInstructorProfile(instructorId)
        }
    }

    /**
     * ActivityComponent
     * 1.Inject
     * 2.attachView
     * 3.Call getIntentExtras
     * */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent().inject(this)
        presenter.attachView(this)
        // Must run before loadData, since loadData sends instructorId to the presenter.
        getIntentExtras()
        bindUI()
        loadData()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Detaching here stops the presenter from calling back into a destroyed activity through
        // its view reference.
        presenter.detachView()
    }

    fun getIntentExtras() {
        intent.extras?.let {
            instructorId = it.getInt(EXTRAS_INSTRUCTOR_ID)
        }
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The home arrow acts like the back button, and the super result is still returned for
            // every item.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun setViewColor(mDataManager: DataManager) {
        binding.run {
            // Replaces the injected DataManager with the one passed in, so later getDict and
            // checkLogin calls use it.
            this@InstructorProfileActivity.mDataManager = mDataManager
            includeToolBar.run { toolBar.setBackgroundColorExt(mDataManager.headerBackgroundColor) }
            tvName.setTextColorExt(mDataManager.blackColor)
            tvPosition.setTextColorExt(mDataManager.blackColor)
            tvContact.setTextColorExt(mDataManager.blackColor)
            tvTitleProfile.setTextColorExt(mDataManager.blackColor)
            tvProfile.setTextColorExt(mDataManager.blackColor)
        }
    }

    override fun setInstructorProfile(mInstructorProfile: InstructorProfile) {
        binding.run {
            imgInstructor.setImageCircle(mInstructorProfile.image)
            tvName.text = mInstructorProfile.name
            tvPosition.text = mInstructorProfile.position
            tvContact.text = mInstructorProfile.contact

            tvProfile.text = mInstructorProfile.overview
            // Link spans in the overview text are routed to onLinkClick, which opens the link's
            // url in WebviewActivity.
            tvProfile.movementMethod = object : SpannableClickable() {
                override fun onLinkClick(url: String) {
                    WebviewActivity.startActivity(this@InstructorProfileActivity, url)
                }
            }

        }

    }

    /**
     * The message is both logged and toasted before ServiceResult handles the throwable with this
     * activity as context.
     */
    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(this, error)
    }

    override fun showRequestNotSuccess(responseCode: Int) {
        // The presenter's DataManager is passed here, not this activity's field.
        ServiceResult.onAlertError(this, responseCode, presenter.mDataManager)
    }

    override fun startLoginActivity() {
        checkLogin(mDataManager)
    }

    companion object {
        const val EXTRAS_INSTRUCTOR_ID = "EXTRAS_INSTRUCTOR_ID"
        /**
         * The id is stored under EXTRAS_INSTRUCTOR_ID, which is the key getIntentExtras reads
         * back.
         */
        fun startActivity(activity: Activity, instructorId: Int) {
            val intent = Intent(activity, InstructorProfileActivity::class.java)
            intent.putExtra(EXTRAS_INSTRUCTOR_ID, instructorId)
            activity.startActivity(intent)
        }
    }
}
