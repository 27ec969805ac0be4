/*
 * Shows a full-screen photo from a URL passed in the launching Intent. It loads the photo as a
 * bitmap with Glide and hands it to a subsampling image view. The activity acts as the MVP view:
 * onCreate injects the presenter, attaches itself, reads the URL and then binds the UI. The
 * presenter then calls back to tint the exit button, supply DataManager and close the screen.
 */
package com.talsazo.hrd.ui.main.photodisplay

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.talsazo.hrd.R
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ActivityPhotoDisplayBinding
import com.davemorrissey.labs.subscaleview.ImageSource
import timber.log.Timber

class PhotoDisplayActivity : BaseActivity<ActivityPhotoDisplayBinding>(),
    PhotoDisplayView {

    companion object {
        fun startActivity(activity: Activity, imgUrl: String) {
            val intent = Intent(activity, PhotoDisplayActivity::class.java)
            intent.putExtra(EXTRAS_IMG_URL, imgUrl)
            activity.startActivity(intent)
        }

        /**
         * Intent key shared by startActivity and getIntentExtra.
         */
        val EXTRAS_IMG_URL = "EXTRAS_IMG_URL"
    }

    lateinit var presenter: PhotoDisplayPresenter

    var imgUrl: String = ""
    /**
     * Set only through setViewColor, so calling showRequestNotSuccess before bindUI has run would
     * throw an uninitialized lateinit error.
     */
    private lateinit var mDataManager: DataManager


    override fun showRequestNotSuccess(responseCode: Int) {
        ServiceResult.onAlertError(this, responseCode, mDataManager)
    }

    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(this, error)
    }

    override fun getViewBinding(): ActivityPhotoDisplayBinding {
        return ActivityPhotoDisplayBinding.inflate(layoutInflater)
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must come before attachView because presenter is a lateinit that is filled
        // here.
        activityComponent().inject(this)

        presenter.attachView(this)

        // Must run before bindUI, which passes imgUrl to Glide.
        getIntentExtra()

        bindUI()

        loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun bindUI() {
        binding.apply {

            presenter.setViewColor()

            // asBitmap with a SimpleTarget delivers the decoded Bitmap, which the view needs
            // wrapped as an ImageSource rather than as a drawable.
            Glide.with(this@PhotoDisplayActivity)
                .asBitmap()
                .load(imgUrl)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        imgPhotoDisplay.setImage(ImageSource.bitmap(resource))
                    }
                })

            btnExit.setOnClickListener {
                presenter.onExitButtonClicked()
            }

        }
    }

    override fun loadData() {
    }

    fun getIntentExtra() {
        // With no extras or a missing key, imgUrl stays empty.
        intent.extras?.let { bundle ->
            imgUrl = bundle.getString(EXTRAS_IMG_URL) ?: ""
        }
    }

    override fun previousActivity() {
        finish()
    }

    override fun setViewColor(mDataManager: DataManager) {
        this.mDataManager = mDataManager
        binding.apply {
            btnExit.setColorFilter(ContextCompat.getColor(this@PhotoDisplayActivity, R.color.white), PorterDuff.Mode.SRC_IN)
        }
    }

}
