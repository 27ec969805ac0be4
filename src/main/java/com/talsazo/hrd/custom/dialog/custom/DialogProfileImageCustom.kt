/*
 * Shows a profile image picker dialog: a two-column grid of avatars whose last tile asks the host
 * to browse for an upload. The window has no title bar, uses fullscreen window flags and has a
 * transparent background. showDialog stores the list, fills the localized texts, builds a fresh
 * adapter and attaches it before showing, while updateImageProfilPick rebuilds and reattaches the
 * adapter with a picked bitmap. Selection state lives on the Avatar.Image objects themselves, and
 * a tap redraws the whole grid through a callback. The save button passes the last selected entry
 * and the dialog to ClickListener, so the host decides when to dismiss.
 */
package com.talsazo.hrd.custom.dialog.custom

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.ResourceIds
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.account.Avatar
import com.talsazo.hrd.databinding.DialogChangeProfileImageBinding
import com.talsazo.hrd.databinding.VhMyProfileImageChangeBinding
import com.talsazo.hrd.extension.setBackgroundTintListExt
import com.talsazo.hrd.extension.setImageProfile

class DialogProfileImageCustom(val context: Context, val mDataManager: DataManager, val clickListener: ClickListener) {

    /**
     * Configured once by init through setDialog and reused by every showDialog call.
     */
    val dialog = Dialog(context)
    val dialog3 = Dialog(context)
    val view: DialogChangeProfileImageBinding = DialogChangeProfileImageBinding.inflate(LayoutInflater.from(context))
    interface ClickListener {
        fun onOkButtonChnageImageClicked(dialog: Dialog, item: Avatar.Image)
        fun onUploadBrowseClicked(dialog: Dialog)
    }

    /**
     * Assigned only by setAdapter, so setRecyclerView before any setAdapter call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: RecyclerViewAdapter
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Replaced by showDialog; since selection flags are set on the items themselves, they persist
     * when the same objects are shown again.
     */
    private var imageList: ArrayList<Avatar.Image> = ArrayList()


    init {
        setDialog()
    }


    /**
     * Cancel and the exit area both dismiss without notifying clickListener.
     */
    private fun setView() {
        view.apply {
            tvTitle.text = mDataManager.getDict("change_profile_image")
            tvDesc.text = String.format("%s %s", mDataManager.getDict("please_select"), mDataManager.getDict("profile_image"))
            btnCancel.text = mDataManager.getDict("cancel")
            tvSave.text = mDataManager.getDict("save")
            btnCancel.setOnClickListener {
                dialog.dismiss()
            }
            layoutExit.setOnClickListener {
                dialog.dismiss()
            }
        }
    }
    /**
     * Each call builds a new adapter and rebinds the save button's listener, replacing the
     * previous one, so setRecyclerView must follow to show it.
     */
    fun setAdapter(bmImageProfile: Bitmap? = null) {
        adapter = RecyclerViewAdapter()
        adapter.setAdapter(context, mDataManager, imageList, bmImageProfile, dialog, view.btnSave, clickListener)
    }

    fun setDialog() {
        // requestFeature must run before setContentView, or Android throws an
        // AndroidRuntimeException.
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(view.root)
        dialog.setCancelable(true)
    }
    fun setRecyclerView() {
        view.apply {
            // A new two-column manager is created on each call because setRecyclerView follows
            // every setAdapter.
            layoutManager = GridLayoutManager(context, 2)
            rvItem.layoutManager = layoutManager
            rvItem.adapter = adapter
        }
    }

    fun showDialog(imageList: ArrayList<Avatar.Image>) {
        this.imageList = imageList
        setView()
        setAdapter()
        setRecyclerView()
        dialog.show()
    }
    /**
     * Works on the list from the last showDialog; only entries with a null id become the bitmap
     * tile, so if none exists nothing is selected and save does nothing.
     */
    fun updateImageProfilPick(bmImageProfile: Bitmap) {
        setAdapter(bmImageProfile)
        setRecyclerView()
    }

    class RecyclerViewAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        companion object {
            const val VH_IMAGE = 0
            const val VH_UPLOAD = 1
        }
        /**
         * Item count, always one more than itemList for the trailing upload tile.
         */
        private var SIZE: Int = 0
        lateinit var context: Context
        lateinit var activity: Activity
        private var itemList: ArrayList<Avatar.Image> = ArrayList()
        private var bmImageProfile: Bitmap? = null
        private lateinit var mDataManager: DataManager
        private lateinit var dialog: Dialog
        private var btnSave: LinearLayout? = null
        private lateinit var clickListener: ClickListener

        override fun getItemCount(): Int {
            return SIZE
        }

        override fun getItemViewType(position: Int): Int {
            // Only the last position is the upload tile: with 3 images SIZE is 4, positions 0 to 2
            // are images and 3 is upload.
            return if ((position + 1) == SIZE) VH_UPLOAD else VH_IMAGE
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

            when(holder) {
                is ProfileImageItemViewHolder -> {
                    holder.bind(itemList[position])
                }
                is ProfileImageUploadItemViewHolder -> {
                    holder.bind()
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return if (viewType == VH_IMAGE) {
                // The callback redraws every tile after a tap so the previous checkmark
                // disappears.
                ProfileImageItemViewHolder.from(parent = parent, bmImageProfile = bmImageProfile, mDataManager = mDataManager, itemList = itemList) { notifyDataSetChanged() }
            } else {
                ProfileImageUploadItemViewHolder.from(parent = parent, dialog = dialog, clickListener = clickListener)
            }
        }

        fun setAdapter(context: Context, mDataManager: DataManager, itemList: ArrayList<Avatar.Image>, bmImageProfile: Bitmap?, dialog: Dialog, btnSave: LinearLayout, clickListener: ClickListener) {
            this.context = context
            // context must be an Activity, otherwise this cast throws ClassCastException.
            this.activity = context as Activity
            this.mDataManager = mDataManager
            this.itemList = itemList
            this.bmImageProfile = bmImageProfile
            this.dialog = dialog
            this.btnSave = btnSave
            this.clickListener = clickListener
            // With a bitmap, the full list is kept and null-id entries are marked as the selected
            // bitmap tile, deselecting all others.
            if (bmImageProfile != null) {
                for (image in itemList) {
                    if (image.id == null) {
                        image.set_selected(true)
                        image.setBitmap(true)
                    } else {
                        image.set_selected(false)
                    }
                }
            } else {
                // Without a bitmap, entries with a null image are dropped into a new list; the
                // Image objects are still shared with the caller.
                this.itemList = ArrayList(itemList.filter { it.image != null })
            }
            // One extra slot for the upload item at the end
            SIZE = this.itemList.size + 1
            btnSave.setOnClickListener {
                // If several entries are selected, the last one in the list wins.
                val item = this.itemList.lastOrNull { it.is_selected() } ?: return@setOnClickListener
                // Does nothing if no entry is selected, so the save button relies on one being selected
                // beforehand.
                this.clickListener.onOkButtonChnageImageClicked(dialog, item)
            }
        }

        /**
         * Holds the adapter's list and bitmap as they were when the holder was created.
         */
        class ProfileImageItemViewHolder(val binding: VhMyProfileImageChangeBinding, val bmImageProfile: Bitmap?, val mDataManager: DataManager, val itemList: ArrayList<Avatar.Image> = ArrayList(), val callback: () -> Unit) : RecyclerView.ViewHolder(binding.root) {
            fun bind(item: Avatar.Image) {
                // Bitmap entries show the picked bitmap instead of loading item.image.
                if (item.isBitmap()) {
                    binding.imgProfile.apply {
                        setImageBitmap(bmImageProfile)
                    }
                } else {
                    binding.imgProfile.apply {
                        binding.imgProfile.setImageProfile(item.image)
                    }
                }

                if (item.is_selected()) {
                    binding.iconCheck.visibility = View.VISIBLE
                    // primaryColor must be a string Color.parseColor accepts, otherwise this
                    // throws IllegalArgumentException.
                    binding.imgProfile.setBorderColor(Color.parseColor(mDataManager.primaryColor))
                    binding.iconCheck.setBackgroundTintListExt(mDataManager.primaryColor)
                } else {
                    binding.iconCheck.visibility = View.GONE
                    binding.imgProfile.setBorderColor(Color.WHITE)
                }
                binding.root.setOnClickListener {
                    // Tapping an already selected tile does nothing, so a tap never clears the
                    // selection.
                    if (!item.is_selected()) {
                        item.set_selected(!item.is_selected())
                        // Deselection compares ids, so other entries sharing the tapped id keep
                        // their state; tapping id 5 selects it and clears every other id.
                        val itemPrev = itemList.filter { it.id != item.id }
                        itemPrev.forEach {
                            it.set_selected(false)
                        }
                        callback()
                    }
                }

            }

            companion object {
                fun from(parent: ViewGroup, bmImageProfile: Bitmap?, mDataManager: DataManager, itemList: ArrayList<Avatar.Image> = ArrayList(), callback: () -> Unit): ProfileImageItemViewHolder {
                    val layoutInflater = LayoutInflater.from(parent.context)
                    // attachToRoot is false because RecyclerView adds the view itself.
                    val binding = VhMyProfileImageChangeBinding.inflate(layoutInflater, parent, false)
                    return ProfileImageItemViewHolder(binding, bmImageProfile, mDataManager, itemList, callback)
                }
            }
        }

        /**
         * Reuses the image tile layout with an upload icon; tapping it hands the dialog to the
         * host, which can show a picked bitmap through updateImageProfilPick.
         */
        class ProfileImageUploadItemViewHolder(val binding: VhMyProfileImageChangeBinding, val dialog: Dialog, val clickListener: ClickListener) : RecyclerView.ViewHolder(binding.root) {
            fun bind() {
                binding.imgProfile.apply {
                    binding.imgProfile.setImageProfile(ResourceIds.drawable.ic_upload_image)
                }

                binding.root.setOnClickListener {
                    clickListener.onUploadBrowseClicked(dialog)
                }
            }

            companion object {
                fun from(parent: ViewGroup, dialog: Dialog, clickListener: ClickListener): ProfileImageUploadItemViewHolder {
                    val layoutInflater = LayoutInflater.from(parent.context)
                    val binding = VhMyProfileImageChangeBinding.inflate(layoutInflater, parent, false)
                    return ProfileImageUploadItemViewHolder(binding, dialog, clickListener)
                }
            }
        }
    }


}
