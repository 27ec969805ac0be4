/*
 * Base bottom-sheet dialog fragment that inflates a view binding and sizes the sheet against the
 * height of the activity's visible window frame. The sizing goes through applyHeightConfig, which
 * heightState routes to full or wrap sizing. It is reached from the dialog's show listener, set in
 * onCreateDialog, and again from onStart. Full sizing fixes the sheet's layout height at
 * windowHeight times heightRatio. Wrap sizing keeps the content height and trims it after layout
 * when it passes that cap. Both set the peek height from peekHeightRatio, and subclasses supply
 * the binding through getViewBinding.
 */
package com.talsazo.core.base

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.doOnLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.math.roundToInt

abstract class BaseBottomSheetDialogFragment<B : ViewBinding> : BottomSheetDialogFragment() {
    private var _binding: B? = null
    /**
     * Throws if read before onCreateView has stored _binding, or if getViewBinding returned null.
     */
    val binding: B get() = _binding!!
    /**
     * The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog in
     * onCreateDialog.
     */
    private fun onDialogShow(di: DialogInterface) {
        val dialog = di as BottomSheetDialog
        applyHeightConfig(dialog)
    }

    private val heightConfig: (BottomSheetDialog) -> Unit = { applyHeightConfig(it) }

    /**
     * Fraction of windowHeight used as the peek height, rounded; a 2000 px frame gives a peek of
     * 1200 px at the default 0.6.
     */
    open var peekHeightRatio = 0.6f
    /**
     * Fraction of windowHeight that caps the sheet: it is the fixed height under FULL_SIZE and
     * only an upper limit under WARP_CONTENT.
     */
    open var heightRatio = 1f
    open var heightState: HeightState =
        HeightState.FULL_SIZE  //every bottom sheet has heightState (FULL_SIZE "full Screen" , WARP_CONTENT "wrap content")


    private fun applyHeightConfig(dialog: BottomSheetDialog) {
        when (heightState) {
            HeightState.FULL_SIZE -> applyFullHeight(dialog)
            HeightState.WARP_CONTENT -> applyWrapHeight(dialog)
        }
    }

    /**
     * Forces the sheet container to the cap whatever its content, then starts it collapsed at the
     * peek height; the !! throws if the dialog has no view with the Material sheet id.
     */
    private fun applyFullHeight(bottomSheetDialog: BottomSheetDialog) {
        val bottomSheet: FrameLayout =
            bottomSheetDialog.findViewById(R.id.design_bottom_sheet)!!
        val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
        val layoutParams = bottomSheet.layoutParams
        // toInt truncates while the peek height rounds; a 1999 px frame at ratio 0.9 gives 1799.1,
        // so the height is 1799.
        layoutParams.height = (windowHeight * heightRatio).toInt()
        bottomSheet.layoutParams = layoutParams
        behavior.peekHeight = (windowHeight * peekHeightRatio).roundToInt()
        // material 1.4.0 has no BottomSheetBehavior.maxHeight: the layout height above caps the sheet.
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * Visible display frame height of the activity window, measured again on every read;
     * requireActivity throws when the fragment is not attached.
     */
    val windowHeight: Int
        get() {
            val displayMetrics = Rect()
            requireActivity().window.decorView.getWindowVisibleDisplayFrame(displayMetrics)
            return displayMetrics.height()
        }

    /**
     * Leaves the sheet at its content height and clips it only once it is measured: a 2000 px
     * frame at ratio 0.8 gives a cap of 1600, so a 1900 px sheet is cut to 1600 and a 1000 px one
     * is kept.
     */
    private fun applyWrapHeight(bottomSheetDialog: BottomSheetDialog) {
        val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
        val behavior = BottomSheetBehavior.from(bottomSheet)
        val maxHeight = (windowHeight * heightRatio).roundToInt() // no behavior.maxHeight in material 1.4.0
        // Setting layoutParams requests a new layout, so the trimmed height takes effect on the
        // next pass.
        bottomSheet.doOnLayout { if (it.height > maxHeight) it.layoutParams = it.layoutParams.apply { height = maxHeight } }
        behavior.peekHeight = (windowHeight * peekHeightRatio).roundToInt()

        // A heightRatio above 0.6 starts the sheet collapsed, so the default of 1 opens at the
        // peek height; 0.6 or less opens it fully expanded.
        when {
            heightRatio > 0.6 -> {
                behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
            else -> {
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override open fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate because DialogFragment applies the style when it builds the dialog,
        // which happens later.
        setStyle(
            STYLE_NORMAL,
            com.talsazo.hrd.R.style.BottomSheetDialogCustom
        )  //setting bottomSheet Style
    }

    override open fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Sizes the sheet once the dialog is displayed, so the sheet container exists when it is
        // looked up.
        dialog.setOnShowListener { onDialogShow(it) }
        return dialog
    }

    override open fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = getViewBinding(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, for example after returning from the background, and reapplies the
        // sizing with the current windowHeight.
        heightConfig.invoke(dialog as BottomSheetDialog)
    }

    /**
     * The result is stored before binding.root is read, so returning null here makes onCreateView
     * throw.
     */
    abstract fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): B?

    open fun initView() {}

    open fun initObserver() {}
    /**
     * initView runs before initObserver, and both run after the binding exists, so either may read
     * binding.
     */
    override open fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserver()
    }

    /**
     * Chooses between applyFullHeight and applyWrapHeight in applyHeightConfig.
     */
    enum class HeightState {
        FULL_SIZE,
        WARP_CONTENT
    }
}
