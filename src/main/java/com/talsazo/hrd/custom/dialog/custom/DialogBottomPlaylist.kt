/*
 * A bottom sheet that shows one row per string key in menuList. Each row is labelled with the
 * dictionary text for its key and given an icon chosen by the same key. Tapping a row passes the
 * raw key, the stored playlistContentSetting and position to the ClickListener, then closes the
 * sheet. setView, run from initView, adds the rows in list order, and onCreate makes the sheet's
 * height wrap its rows.
 */
package com.talsazo.hrd.custom.dialog.custom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.talsazo.core.base.BaseBottomSheetDialogFragment
import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.learningplaylist.PlaylistContentSetting
import com.talsazo.hrd.databinding.VhItemListMinimalBinding
import com.talsazo.hrd.databinding.ViewDailogBottomSheetItemListBinding
import com.talsazo.hrd.extension.setImageDrawableExt
import com.talsazo.hrd.extension.setOnClickWithDebounce

/**
 * The constructor values are kept for the sheet's lifetime, and playlistContentSetting and
 * position are handed back unchanged on every click.
 */
class DialogBottomPlaylist(
    val dataManager: DataManager,
    val clickListener: ClickListener,
    val menuList: ArrayList<String>,
    val playlistContentSetting: PlaylistContentSetting? = null,
    val position: Int = 0
) : BaseBottomSheetDialogFragment<ViewDailogBottomSheetItemListBinding>() {

    interface ClickListener {
        fun onDialogBottomListMenuItemClicked(
            itemClickedName: String,
            playlistContentSetting: PlaylistContentSetting? = null,
            itemPosition: Int,
        )
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ViewDailogBottomSheetItemListBinding =
        ViewDailogBottomSheetItemListBinding.inflate(layoutInflater)

    /**
     * The translated "delete_xx" template is filled with the translated "playlist" text. It is
     * built when the sheet is constructed, so a menu key equal to this exact text gets the delete
     * icon below.
     */
    val deleteDict = dataManager.getDict("delete_xx").format(dataManager.getDict("playlist"))

    private fun getItemViewTextAndImage(
        itemName: String,
        isLast: Boolean,
    ): View {
        val view = VhItemListMinimalBinding.inflate(layoutInflater).apply {

            // Keys do two jobs: here they are dictionary lookup keys, and the listener receives
            // the same untranslated key.
            tvItemListName.text = dataManager.getDict(itemName)

            // Any key not listed maps to 0, which the later check treats as having no icon.
            val icon = when (itemName) {
                "upload_cover" -> R.drawable.ic_v2_export_report
                "mixed" -> R.drawable.ic_image

                "change_to_unremovable", "manage_playlist" -> R.drawable.ic_v2_edit

                // playlist
                "remove_from_playlist", deleteDict, "remove_recommend", "cancel_unremovable" -> R.drawable.ic_v2_delete

                "recommend" -> R.drawable.ic_new_star
                "add_content", "ask_to_add_content", "add_to_playlist", "create_new_playlist" ->
                    R.drawable.ic_v2_add

                "duplicate_playlist" -> R.drawable.ic_v2_duplicate
                "setting_playlist" -> R.drawable.ic_v2_settings
                "change_to_public_type" -> R.drawable.ic_v2_change
                else -> 0
            }
            // Only the last row drops its divider, so the list does not end with a line.
            if (isLast) {
                lineBottom.visibility = View.GONE
            }
            when (icon) {
                0 -> {
                    // A 0 result hides the image view instead of loading resource 0.
                    imgItemList.visibility = View.GONE
                }
                else -> {
                    imgItemList.setImageDrawableExt(icon)
                }
            }

            // The click is debounced, so fast repeat taps should not report the item twice before
            // dismiss() closes the sheet.
            root.setOnClickWithDebounce {
                clickListener.onDialogBottomListMenuItemClicked(
                    itemName,
                    playlistContentSetting,
                    position
                )
                dismiss()
            }
        }

        return view.root
    }

    private fun setView() {
        // For a three-key list, isLast is true only at index 2 (lastIndex), so only that row hides
        // its divider.
        menuList.forEachIndexed { index, key ->
            binding.layoutItemList.addView(
                getItemViewTextAndImage(
                    key,
                    isLast = index == menuList.lastIndex,
                )
            )
        }
    }

    override fun initView() {
        super.initView()
        isCancelable = true

        setView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        heightState = BaseBottomSheetDialogFragment.HeightState.WARP_CONTENT
    }

    companion object {
        /**
         * These are ready-made key lists that callers can pass as menuList.
         */
        val menuUploadList = arrayListOf("upload_cover", "mixed")
        val menuListPlaylist =
            arrayListOf(
                "create_new_playlist",
                "duplicate_playlist",
            )
    }
}
