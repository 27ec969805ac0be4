/*
 * Creates an own video or audio material. A picked file is copied into the cache and split into 1
 * MB chunks, and the presenter uploads them starting at chunk 0. The presenter reports progress
 * through setProgressBar and the finished material through setUploadSuccess. After success the
 * player loads the returned url and a cover chooser appears. Choosing a listed cover or uploading
 * a picked image replaces mMainResponse with the server's reply. type, read from the intent, picks
 * the audio or video variant of every request and dictionary key, and the toolbar's next button
 * works only after an upload has succeeded.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.ugc

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.talsazo.hrd.base.BaseExoPlayer
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.request.UploadUgcImageAudioSelectRequest
import com.talsazo.hrd.data.model.request.UploadUgcImageSelectRequest
import com.talsazo.hrd.data.model.request.UploadUgcImageUploadRequest
import com.talsazo.hrd.data.model.response.success.flashcard.UgcMainResponse
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ActivityCreateUgcBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setImageCenterCrop
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.RequestApprovalActivity
import com.talsazo.hrd.util.NetWorkUtils
import java.io.File
import javax.inject.Inject
import timber.log.Timber

/**
 * Creates an own video or audio material: pick the file, upload it in 1 MB chunks with a progress
 * bar, play it back, choose or upload its cover, then go on to the approval request form.
 */
class UGCMaterialCreateActivity : BaseActivity<ActivityCreateUgcBinding>(), UGCMaterialCreateView, UgcImageChooseViewHolder.ClickListener {

    companion object {
        const val EXTRAS_MAIN_RESPONSE = "EXTRAS_MAIN_RESPONSE"
        const val EXTRAS_IS_FROM_HOME = "EXTRAS_IS_FROM_HOME"
        const val EXTRAS_TYPE = "EXTRAS_TYPE"
        /**
         * Request codes that tell the two picker results apart in onActivityResult.
         */
        private const val REQUEST_PICK_MEDIA = 1
        private const val REQUEST_PICK_COVER = 2
        /**
         * 1024 × 1024 bytes. It sets the chunk length and is also the divisor for the size shown
         * in MB.
         */
        private const val CHUNK_SIZE = 1048576

        /**
         * type is "video" or "audio".
         */
        fun startActivity(activity: Activity, mMainResponse: UgcMainResponse, isFromHome: Boolean, type: String) {
            val intent = Intent(activity, UGCMaterialCreateActivity::class.java).apply {
                putExtra(EXTRAS_MAIN_RESPONSE, mMainResponse)
                putExtra(EXTRAS_IS_FROM_HOME, isFromHome)
                putExtra(EXTRAS_TYPE, type)
            }
            activity.startActivity(intent)
        }
    }

    @Inject
    lateinit var presenter: UGCMaterialCreatePresenter
    @Inject
    lateinit var exoPlayer: BaseExoPlayer
    @Inject
    lateinit var adapter: ImageChooseAdapter

    private lateinit var mDataManager: DataManager
    private lateinit var mMainResponse: UgcMainResponse
    private var isFromHome = false
    private var type = "video"
    /**
     * Id of the chosen cover, handed to the adapter; it stays 0 until a choice is confirmed.
     */
    private var imageSelected = 0
    /**
     * Set only in setUploadSuccess; until then the next button does nothing.
     */
    private var isUploaded = false

    override fun getViewBinding() = ActivityCreateUgcBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent().inject(this)
        presenter.attachView(this)
        intent.extras?.let {
            // The main response is required; a null extra throws here.
            mMainResponse = it.getParcelable(EXTRAS_MAIN_RESPONSE)!!
            isFromHome = it.getBoolean(EXTRAS_IS_FROM_HOME)
            type = it.getString(EXTRAS_TYPE) ?: "video"
        }
        bindUI()
        loadData()
    }

    override fun onDestroy() {
        exoPlayer.releasePlayer()
        super.onDestroy()
        presenter.detachView()
    }

    override fun bindUI() {
        presenter.setViewColor()
        presenter.setToolBar()
        with(binding) {
            layoutProgress.visibility = View.GONE
            layoutVideoInfo.visibility = View.GONE
            rvImagePicker.layoutManager = LinearLayoutManager(this@UGCMaterialCreateActivity, LinearLayoutManager.HORIZONTAL, false)
            btnUpload.setOnClickListener {
                val mediaUri = if (type == "audio") MediaStore.Audio.Media.EXTERNAL_CONTENT_URI else MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                startActivityForResult(Intent(Intent.ACTION_PICK, mediaUri), REQUEST_PICK_MEDIA)
            }
            includeToolBar.tvPost.setOnClickListener {
                if (isUploaded) {
                    // Builds the content code from type, e.g. "audio.audio" or "video.video".
                    RequestApprovalActivity.startActivity(this@UGCMaterialCreateActivity, mMainResponse, "$type.$type", isFromHome)
                    finish()
                }
            }
        }
    }

    override fun loadData() {
        // mDataManager is assigned only in setViewColor, so bindUI must run before this.
        binding.tvContentText.text = mDataManager.getDict(if (type == "audio") "upload_audio" else "upload_video")
    }

    override fun setViewColor(mDataManager: DataManager) {
        this.mDataManager = mDataManager
        binding.includeToolBar.toolBar.setBackgroundColorExt(mDataManager.headerBackgroundColor)
    }

    override fun setToolBar() {
        with(binding.includeToolBar) {
            setToolBarHome(toolBar, tvTitle, mDataManager.getDict(if (type == "audio") "audio.audio" else "video.video"), mDataManager)
            tvPost.text = mDataManager.getDict("next")
            tvPost.visibility = View.VISIBLE
        }
    }

    /**
     * The picked file is copied to the cache and sent to the server chunk by chunk.
     */
    private fun uploadMedia(file: File) {
        if (!NetWorkUtils.isNetworkAvailable(this, true, mDataManager)) return
        val chunks = ArrayList<ByteArray>()
        file.inputStream().use { input ->
            val buffer = ByteArray(CHUNK_SIZE)
            var read = input.read(buffer)
            while (read > 0) {
                // copyOf trims each chunk to the bytes actually read, so a 2.5 MB file gives
                // chunks of 1, 1 and 0.5 MB. It also keeps the next read into the shared buffer
                // from changing chunks already stored.
                chunks.add(buffer.copyOf(read))
                read = input.read(buffer)
            }
        }
        // An empty file yields no chunks, so nothing is shown or uploaded.
        if (chunks.isEmpty()) return
        with(binding) {
            layoutProgress.visibility = View.VISIBLE
            btnUpload.visibility = View.GONE
            tvVideoTitle.text = file.name
            // Example: 3,670,016 bytes divided by 1,048,576 shows "3.50 MB".
            tvFileSize.text = String.format("%.2f MB", file.length() / CHUNK_SIZE.toFloat())
        }
        // A material without an id is sent as 0.
        val id = mMainResponse.id ?: 0
        if (type == "audio") presenter.callUploadAudio4CheckLoop(id, 0, chunks, file)
        else presenter.callUploadVideo4CheckLoop(id, 0, chunks, file)
    }

    override fun setProgressBar(progress: Int) {
        binding.progressBar.progress = progress
        binding.tvPercent.text = String.format("%d%%", progress)
    }

    override fun setUploadSuccess(response: UgcMainResponse) {
        mMainResponse = response
        isUploaded = true
        with(binding) {
            layoutProgress.visibility = View.GONE
            layoutVideoInfo.visibility = View.VISIBLE
            tvContentStatus.text = mDataManager.getDict("upload_success")
            imgCover.setImageCenterCrop(response.image)
        }
        // The flag is true only for video, and the returned cover image is passed to the player as
        // well.
        exoPlayer.initPlayer(this, mDataManager.primaryColor, binding.playerView, type == "video", false, response.image)
        exoPlayer.player?.addListener(UGCMaterialCreateActivitySetExoPlayerListenerClosure())
        exoPlayer.setPlaySource(response.url, false)
        setImageChooser()
    }

    private fun setImageChooser() {
        // The current response and the confirmed selection are passed so the list can mark the
        // chosen cover.
        adapter.setAdapter(this, mDataManager, mMainResponse, imageSelected, this)
        binding.rvImagePicker.adapter = adapter
        adapter.notifyDataSetChanged()
    }

    override fun onImageClick(imageChooseId: Int) {
        val id = mMainResponse.id ?: 0
        // State changes only once the server answers, so a failed request leaves the old cover and
        // selection in place.
        val onSuccess: (UgcMainResponse) -> Unit = {
            mMainResponse = it
            imageSelected = imageChooseId
            binding.imgCover.setImageCenterCrop(it.image)
            adapter.updateData(imageChooseId)
        }
        if (type == "audio") presenter.callUpdateImageSelectAudio(id, UploadUgcImageAudioSelectRequest(imageChooseId), onSuccess)
        else presenter.callUpdateImageSelect(id, UploadUgcImageSelectRequest(imageChooseId), onSuccess)
    }

    override fun onUploadClick() {
        startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_PICK_COVER)
    }

    private fun uploadCover(file: File) {
        val id = mMainResponse.id ?: 0
        // The whole image is sent as one Base64 string without line breaks.
        val body = UploadUgcImageUploadRequest(Base64.encodeToString(file.readBytes(), Base64.NO_WRAP))
        val onSuccess: (UgcMainResponse) -> Unit = {
            mMainResponse = it
            binding.imgCover.setImageCenterCrop(it.image)
            setImageChooser()
        }
        if (type == "audio") presenter.callUpdateImageUploadAudio(id, body, onSuccess)
        else presenter.callUpdateImageUpload(id, body, onSuccess)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker, or a result without a uri, does nothing.
        if (resultCode != Activity.RESULT_OK) return
        val uri = data?.data ?: return
        // The copy is named after the uri's last path segment, or "upload" if it has none. A
        // cached file with the same name is overwritten.
        val file = File(cacheDir, uri.lastPathSegment ?: "upload")
        contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
        when (requestCode) {
            REQUEST_PICK_MEDIA -> uploadMedia(file)
            REQUEST_PICK_COVER -> uploadCover(file)
        }
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun showRequestNotSuccess(responseCode: Int) {
        ServiceResult.onAlertError(this, responseCode, mDataManager)
    }

    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(this, error)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
