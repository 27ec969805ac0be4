/*
 * Binds one tile of the cover picker in one of three ways, matching the adapter's layout.
 * bind(mainResponse) draws the upload tile, bind(mainResponse, position) draws the default image,
 * and bind(image, mainResponse) draws one list image. Every variant marks the current choice with
 * layoutCheck and routes taps to ClickListener. onImageClick receives a list image id, or 0 for
 * the default image; onUploadClick fires from the upload tile. The selected id and the listener
 * are fixed per holder when from() creates it.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.ugc

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.flashcard.UgcMainResponse
import com.talsazo.hrd.databinding.VhUgcImageChooseBinding
import com.talsazo.hrd.extension.setImageCenterCrop
import com.talsazo.hrd.extension.setOnClickWithDebounce

class UgcImageChooseViewHolder(
    private val binding: VhUgcImageChooseBinding,
    val mDataManager: DataManager,
    val imageSelected: Int,
    val clickListener: ClickListener
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Checked when the id matches the selection or the image equals the material's current image.
     * Otherwise the check mark is hidden, so a recycled holder does not keep an old one.
     */
    fun bind(ugcImage: UgcMainResponse.ImageVideoList?, mainResponse: UgcMainResponse) {
        binding.apply {
            if (ugcImage?.id == imageSelected) {
                layoutCheck.visibility = View.VISIBLE
            } else {
                // If both the item and the material's image are null, null == null marks the tile
                // as checked.
                if (ugcImage?.image == mainResponse.image) {
                    layoutCheck.visibility = View.VISIBLE
                } else {
                    layoutCheck.visibility = View.GONE
                }
            }
            imgImage.visibility = View.VISIBLE
            imgImage.setImageCenterCrop(url = ugcImage?.image)
            imgImage.setOnClickWithDebounce {
                // A null id is sent as 0, the same value the default-image tile sends.
                clickListener.onImageClick(imageChooseId = ugcImage?.id ?: 0)
            }
        }
    }

    /**
     * The default tile is checked only while the material's current image is the default one.
     */
    fun bind(mainResponse: UgcMainResponse, position: Int) {
        binding.apply {
            if(mainResponse.image == mainResponse.default_image){
                layoutCheck.visibility = View.VISIBLE
            } else {
                layoutCheck.visibility = View.GONE
            }
            imgImage.visibility = View.VISIBLE
            imgImage.setImageCenterCrop(url = mainResponse.default_image)
            imgImage.setOnClickWithDebounce {
                // 0 stands for choosing the default image rather than a list entry.
                clickListener.onImageClick(imageChooseId = 0)
            }
        }
    }

    /**
     * The upload tile shows the current image as a custom cover when it differs from the default.
     * For non-audio content it must also be absent from image_video_list. Otherwise the tile shows
     * the upload icon and the "upload_cover" dictionary text.
     */
    fun bind(mainResponse: UgcMainResponse) {
        binding.apply {
            layoutUpload.visibility = View.VISIBLE
            // Audio content skips the list check, because only the default image is compared.
            if (mainResponse.content_type?.code == "audio.audio") {
                if (mainResponse.default_image != mainResponse.image) {
                    layoutCheck.visibility = View.VISIBLE
                    imgIcon.visibility = View.GONE
                    tvUpload.visibility = View.GONE
                    imgDisplayImage.visibility = View.VISIBLE
                    layoutUploadText.visibility = View.VISIBLE
                    imgDisplayImage.setImageCenterCrop(url = mainResponse.image)
                } else {
                    imgIcon.visibility = View.VISIBLE
                    tvUpload.visibility = View.VISIBLE
                    tvUpload.text = mDataManager.getDict("upload_cover")
                }
            } else {
                // This is true only when the list exists and no entry has the current image. A
                // null list gives null, which is not true, so control falls to the upload prompt.
                // Example: an image that is not in the list and not the default shows as a checked
                // custom cover.
                if (mainResponse.image_video_list?.filter { it?.image == mainResponse.image }
                        ?.isEmpty() == true) {
                    if (mainResponse.default_image != mainResponse.image) {
                        layoutCheck.visibility = View.VISIBLE
                        imgIcon.visibility = View.GONE
                        tvUpload.visibility = View.GONE
                        imgDisplayImage.visibility = View.VISIBLE
                        layoutUploadText.visibility = View.VISIBLE
                        imgDisplayImage.setImageCenterCrop(url = mainResponse.image)
                    } else {
                        imgIcon.visibility = View.VISIBLE
                        tvUpload.visibility = View.VISIBLE
                        tvUpload.text = mDataManager.getDict("upload_cover")
                    }
                } else {
                    imgIcon.visibility = View.VISIBLE
                    tvUpload.visibility = View.VISIBLE
                    tvUpload.text = mDataManager.getDict("upload_cover")
                }
            }
            layoutUpload.setOnClickWithDebounce {
                clickListener.onUploadClick()
            }
        }
    }

    /**
     * Implemented by the screen hosting the picker, which receives tile taps after debounce.
     */
    interface ClickListener {
        fun onImageClick(imageChooseId: Int)
        fun onUploadClick()
    }

    companion object {
        /**
         * The layout is inflated with attachToRoot false, because RecyclerView attaches the
         * holder's root itself.
         */
        fun from(
            parent: ViewGroup,
            imageSelected: Int,
            mDataManager: DataManager,
            clickListener: ClickListener,
        ): UgcImageChooseViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = VhUgcImageChooseBinding.inflate(layoutInflater, parent, false)
            return UgcImageChooseViewHolder(binding, mDataManager, imageSelected, clickListener)
        }
    }
}
