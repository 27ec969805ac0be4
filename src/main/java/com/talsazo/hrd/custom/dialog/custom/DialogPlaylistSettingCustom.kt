/*
 * Shows a full-screen dialog, not cancellable, where the user toggles two playlist permissions,
 * follow and duplicate, and confirms them. The constructor sets up the window, the static texts
 * and the back/close handlers once. showDialog then loads the given flags into the checkboxes,
 * wires the toggle and confirm handlers, and shows the dialog. Confirm reports a
 * PostPlaylistSetting built from the checkbox states at click time but leaves the dialog open; the
 * caller closes it with dismissDialog.
 */
package com.talsazo.hrd.custom.dialog.custom

import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.learningplaylist.PostPlaylistSetting
import com.talsazo.hrd.databinding.DialogPlaylistSettingBinding
import com.talsazo.hrd.extension.setBackgroundTintListExt

class DialogPlaylistSettingCustom(
    val context: Context,
    val dataManager: DataManager,
    val listener: PlaylistSettingListener
) {
    interface PlaylistSettingListener {
        fun onConfirmButtonClicked(postPlaylistSetting: PostPlaylistSetting)
    }

    val dialog = Dialog(context, R.style.DialogFullscreen)
    val view = DialogPlaylistSettingBinding.inflate(LayoutInflater.from(context))

    init {
        setDialog()
        setView()
    }

    /**
     * The first matching state wins, so checked boxes use the primary color and all others gray.
     * Color.parseColor throws IllegalArgumentException if primaryColor is not a parseable color
     * string.
     */
    private fun generateColorStateList(): ColorStateList {
        return ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_checked),
                intArrayOf(-android.R.attr.state_checked)
            ),
            intArrayOf(
                Color.parseColor(dataManager.primaryColor),
                ContextCompat.getColor(context, R.color.gray)
            )
        )
    }

    /**
     * Runs once from init, after setDialog, so these texts and listeners are not rebuilt by later
     * showDialog calls.
     */
    private fun setView() {
        with(view) {
            tvTitleHeader.text = dataManager.getDict("setting_playlist")
            tvTitle.text = dataManager.getDict("select_what_viewer_can_do")
            tvTitleFollow.text = dataManager.getDict("follow")
            tvDescFollow.text = dataManager.getDict("viewer_follow_desc")
            tvTitleDuplicate.text = dataManager.getDict("duplicate")
            tvDescDuplicate.text = dataManager.getDict("viewer_duplicate_desc")
            btnBack.text = dataManager.getDict("back")
            btnConfirm.text = dataManager.getDict("confirm")
            btnConfirm.setBackgroundTintListExt(dataManager.primaryColor)

            btnBack.setOnClickListener {
                dialog.dismiss()
            }
            btnClose.setOnClickListener {
                dialog.dismiss()
            }
        }
    }

    /**
     * The isShowing guard makes a call on a closed dialog do nothing.
     */
    fun dismissDialog() {
        if (dialog.isShowing) dialog.dismiss()
    }

    /**
     * requestFeature must come before setContentView, or Android throws. With
     * setCancelable(false), only back, close or dismissDialog can close the dialog.
     */
    fun setDialog() {
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog.setContentView(view.root)
        dialog.setCancelable(false)
    }

    /**
     * Each call overwrites the checkbox states and replaces the listeners. Reopening therefore
     * shows the passed flags, not earlier toggles that were never confirmed.
     */
    fun showDialog(isFollowable: Boolean, isDuplicable: Boolean) {
        with(view) {
            checkBoxFollow.isChecked = isFollowable
            checkBoxFollow.buttonTintList = generateColorStateList()

            checkBoxDuplicate.isChecked = isDuplicable
            checkBoxDuplicate.buttonTintList = generateColorStateList()

            // The row container flips its checkbox, so a tap anywhere on the row toggles it.
            view.layoutCheckBoxFollow.setOnClickListener {
                checkBoxFollow.isChecked = !checkBoxFollow.isChecked
            }
            view.layoutCheckBoxDuplicate.setOnClickListener {
                checkBoxDuplicate.isChecked = !checkBoxDuplicate.isChecked
            }
            btnConfirm.setOnClickListener {
                listener.onConfirmButtonClicked(PostPlaylistSetting(checkBoxFollow.isChecked, checkBoxDuplicate.isChecked))
            }
        }

        dialog.show()
    }
}
