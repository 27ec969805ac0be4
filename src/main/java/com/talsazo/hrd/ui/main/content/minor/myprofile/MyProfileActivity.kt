/*
 * Profile screen that loads the profile, copies each field's current data into the formAnswer map
 * and hands both to MyProfileAdapter. Field edits come back through the view holder listeners into
 * formAnswer. Save checks the required editable fields and sends a copy of the map, while cancel
 * reloads the saved profile. The avatar dialog offers stock images chosen by id or a gallery photo
 * cropped square and sent as Base64; either choice reloads the profile.
 */
package com.talsazo.hrd.ui.main.content.minor.myprofile

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.options
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.base.mvp.BaseActivity
import com.talsazo.hrd.custom.dialog.custom.DialogProfileImageCustom
import com.talsazo.hrd.custom.dialog.custom.DialogProgressCustom
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseMyProfile
import com.talsazo.hrd.data.model.response.success.account.Avatar
import com.talsazo.hrd.data.model.response.success.account.CountExperience
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.databinding.ActivityMyProfileBinding
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setTextColorExt
import com.talsazo.hrd.ui.main.content.minor.myprofile.viewholder.PersonalDetailViewHolder
import com.talsazo.hrd.ui.main.content.minor.myprofile.viewholder.ProfilePictureViewHolder
import com.talsazo.hrd.util.ImageUtils
import com.talsazo.hrd.util.NetWorkUtils
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

/**
 * My profile: picture, personal and employment details; the edit menu switches the editable
 * fields on and shows save/cancel at the bottom.
 */
class MyProfileActivity : BaseActivity<ActivityMyProfileBinding>(), MyProfileView,
    ProfilePictureViewHolder.ClickListener, PersonalDetailViewHolder.PersonalDetailListener,
    DialogProfileImageCustom.ClickListener {

    @Inject lateinit var presenter: MyProfilePresenter
    @Inject lateinit var adapter: MyProfileAdapter

    private lateinit var mDataManager: DataManager
    private lateinit var dialogProgressCustom: DialogProgressCustom
    private var mBaseMyProfile: BaseMyProfile? = null
    /**
     * Maps field key to edited value. It is rebuilt from the server data on every load, so edits
     * that were not saved are lost.
     */
    private var formAnswer = HashMap<String, Any>()
    /**
     * Drives the bottom save and cancel bar, the adapter's editable state and whether the edit
     * menu item shows.
     */
    private var isOnEditMode = false
    private var avatarDialog: DialogProfileImageCustom? = null
    /**
     * The stock choices from callAvatar, plus at most one entry without an id that stands for the
     * cropped photo.
     */
    private var avatarList = ArrayList<Avatar.Image>()
    /**
     * The last cropped photo, sent only when the confirmed item has no id.
     */
    private var pickedImage: Bitmap? = null

    // The gallery's pick goes to the cropper, whose square image joins the choices as the entry
    // without an id, selected.
    private val pickImage = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val uri = it.data?.data
        // A cancelled pick or a missing uri does nothing.
        if (it.resultCode == Activity.RESULT_OK && uri != null) {
            cropImage.launch(options(uri) { setAspectRatio(1, 1); setFixAspectRatio(true) })
        }
    }

    private val cropImage = registerForActivityResult(CropImageContract()) {
        if (it.isSuccessful) {
            val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, it.uriContent)
            pickedImage = bitmap
            // The id-less entry is added only once, however many photos are cropped.
            if (avatarList.none { image -> image.id == null }) avatarList.add(Avatar.Image())
            avatarDialog?.updateImageProfilPick(bitmap)
        }
    }

    companion object {
        fun startActivity(activity: Activity) {
            activity.startActivity(Intent(activity, MyProfileActivity::class.java))
        }
    }

    override fun getViewBinding() = ActivityMyProfileBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent().inject(this)
        presenter.attachView(this)
        // mDataManager is set here, before bindUI reads its colours and texts.
        mDataManager = dataManagerUtils.getDataManager()
        presenter.setProgressDialog()
        bindUI()
        loadData()
    }

    override fun bindUI() {
        binding.includeToolBar.toolBar.setBackgroundColorExt(mDataManager.headerBackgroundColor)
        setToolBarHome(binding.includeToolBar.toolBar, binding.includeToolBar.tvTitle, mDataManager.getDict("profile"), mDataManager)
        // Locale.ROOT keeps the uppercasing independent of the device language.
        binding.tvSave.text = mDataManager.getDict("save").uppercase(Locale.ROOT)
        binding.tvCancel.text = mDataManager.getDict("cancel").uppercase(Locale.ROOT)
        binding.tvCancel.setTextColorExt("#8F9295")
        binding.tvCancel.setOnClickListener { setEditMode(false) }
        binding.tvSave.setOnClickListener { submitProfile() }
        // Runs before the profile exists, so it only hides the bar and refreshes the menu.
        setEditMode(false)
    }

    override fun loadData() {
        // Without a network nothing loads.
        if (NetWorkUtils.isNetworkAvailable(this, true, mDataManager)) {
            presenter.callMyProfileDetail {
                mBaseMyProfile = it
                // The form starts from the values the profile holds now.
                formAnswer = HashMap()
                it.field_list?.forEach { field ->
                    val key = field.key ?: return@forEach
                    field.data?.let { data -> formAnswer[key] = data }
                }
                setAdapter()
                setRecyclerView()
                // Rebuilds the menu now that the profile's is_editable is known.
                invalidateOptionsMenu()
            }
        }
    }

    override fun setAdapter() {
        // Nothing to show until the profile is loaded.
        val profile = mBaseMyProfile ?: return
        adapter.setAdapter(this, mDataManager, profile, isOnEditMode, formAnswer)
        adapter.setClickListener(this, this)
    }

    override fun setRecyclerView() {
        binding.rvItem.layoutManager = LinearLayoutManager(this)
        binding.rvItem.adapter = adapter
    }

    private fun setEditMode(isOnEditMode: Boolean) {
        this.isOnEditMode = isOnEditMode
        binding.layoutBottom.visibility = if (isOnEditMode) View.VISIBLE else View.GONE
        if (mBaseMyProfile != null) {
            // Cancel drops unsaved edits by reloading the saved profile.
            if (isOnEditMode) adapter.reload(true) else loadData()
        }
        invalidateOptionsMenu()
    }

    /**
     * Required editable fields left empty are marked; otherwise the form is sent.
     */
    private fun submitProfile() {
        val errorList = ArrayList<String>()
        mBaseMyProfile?.field_list?.forEach { field ->
            val key = field.key ?: return@forEach
            // A field is required only when it is editable and is_optional is exactly false, so a
            // null is_optional counts as optional. Empty means missing from the map or holding an
            // empty string.
            if (field.is_editable == true && field.is_optional == false && formAnswer[key]?.toString().isNullOrEmpty()) {
                errorList.add(key)
            }
        }
        if (errorList.isNotEmpty()) {
            // All empty required fields are marked at once and nothing is sent.
            adapter.updateWarnFieldEmpty(errorList)
            return
        }
        // A copy is sent, so later edits to formAnswer do not change the map handed to the
        // request.
        presenter.callUpdateProfile(HashMap(formAnswer)) {
            toast(mDataManager.getDict("save_success"))
            // Leaving edit mode after a save reloads the profile from the server.
            setEditMode(false)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The edit item shows only outside edit mode and only for an editable profile; before the
        // profile loads there is no edit item.
        if (!isOnEditMode && mBaseMyProfile?.is_editable == true) {
            menuInflater.inflate(ResourceIds.menu.menu_edit, menu)
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            ResourceIds.id.menu_edit -> setEditMode(true)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 999: back from the change-password screen, whose last-update date may have moved.
        if (requestCode == 999 && resultCode == Activity.RESULT_OK) loadData()
    }

    override fun onChangeProfileClicked() {
        presenter.callAvatar {
            avatarList = it
            // The dialog is kept so the crop result can push the photo into it.
            avatarDialog = DialogProfileImageCustom(this, mDataManager, this).apply { showDialog(it) }
        }
    }

    override fun onOkButtonChnageImageClicked(dialog: Dialog, item: Avatar.Image) {
        dialog.dismiss()
        val id = item.id
        val picked = pickedImage
        // An id-less item means the cropped photo, sent as Base64, while a stock image is sent by
        // id as the "image" field. An id-less item with no photo does nothing.
        if (id == null && picked != null) {
            presenter.callUploadProfileImage(ImageUtils.getEncoded64ImageStringFromBitmap(picked)) { loadData() }
        } else if (id != null) {
            presenter.callUpdateProfile(hashMapOf<String, Any>("image" to id)) { loadData() }
        }
    }

    override fun onUploadBrowseClicked(dialog: Dialog) {
        pickImage.launch(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI))
    }

    override fun onTextDescChangeed(key: String, value: Any?) {
        // Handled like any other personal field change.
        onPersonalDetailChanged(key, value)
    }

    override fun onDropDown2FieldChanged(key: String, value: CountExperience) {
        // Stored as the CountExperience object itself, so the emptiness check in submitProfile
        // uses its toString.
        formAnswer[key] = value
    }

    override fun onSubScribeClicked(key: String, value: Boolean) {
        // Saved at once, outside the form, with only this key sent. The adapter updates only after
        // the call succeeds.
        presenter.callUpdateProfile(hashMapOf<String, Any>(key to value)) {
            adapter.updateSubScribe(value)
        }
    }

    override fun onPersonalDetailChanged(key: String, value: Any?) {
        // A null value removes the key, which submitProfile then treats as empty.
        if (value == null) formAnswer.remove(key) else formAnswer[key] = value
    }

    override fun setProgressDialog() {
        dialogProgressCustom = DialogProgressCustom(this)
    }

    override fun showDialogProgress() {
        dialogProgressCustom.showDialog()
    }

    override fun hideDialogProgress() {
        dialogProgressCustom.dismissDialog()
    }

    override fun updateProfileFailed(detail: String) {
        // detail is used as a dictionary key for the message.
        toast(mDataManager.getDict(detail))
    }

    override fun showLoading() {
        binding.loadingView.showLoading()
    }

    override fun hideLoading() {
        binding.loadingView.showContent()
    }

    override fun showRequestNotSuccess(responseCode: Int) {
        ServiceResult.onAlertError(this, responseCode, mDataManager)
    }

    override fun showError(error: Throwable) {
        Timber.e(error.message.toString())
        toast(error.message.toString())
        ServiceResult.onThrowableException(this, error)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }
}
