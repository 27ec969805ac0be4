/*
 * Presents a cancellable two-button chooser for changing a profile image, labelling both buttons
 * from DataManager dictionary lookups. initView sets the labels and then attaches the listeners.
 * Each button first dismisses the dialog and then tells the constructor-supplied ClickListener
 * which image source was picked.
 */
package com.talsazo.hrd.custom.dialog.custom

import com.talsazo.core.base.BaseBindingDialog
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.databinding.DialogChangeProfileImageCustomBinding

class DialogChangeProfileImageCustom(
        val mDataManager: DataManager,
        val clickListener: ClickListener
) : BaseBindingDialog<DialogChangeProfileImageCustomBinding>() {
    override fun getViewBinding(): DialogChangeProfileImageCustomBinding = DialogChangeProfileImageCustomBinding.inflate(layoutInflater)

    private fun setView() {
        getBinding().apply {
            btnCamera.text = mDataManager.getDict("take_photo")
            btnSelect.text = mDataManager.getDict("select_photo_and")
        }
    }

    override fun initView()
    {
        super.initView()

        // A back press or an outside touch closes the dialog without calling either listener
        // method.
        isCancelable = true

        setView()
        setListener()
    }

    fun setListener() {
        getBinding().apply {
            btnCamera.setOnClickListener {
                // The dialog is dismissed first, so it is already closing when the host opens the
                // camera or the picker.
                this@DialogChangeProfileImageCustom.dismiss()
                clickListener.onDialogCameraButtonClicked()
            }

            btnSelect.setOnClickListener {
                this@DialogChangeProfileImageCustom.dismiss()
                clickListener.onDialogSelectButtonClicked()
            }
        }
    }

    interface ClickListener {
        fun onDialogCameraButtonClicked()
        fun onDialogSelectButtonClicked()
    }
}
