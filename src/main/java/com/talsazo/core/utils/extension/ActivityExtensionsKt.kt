/*
 * Extension functions on Activity for permissions, app settings, clipboard, keyboard, snackbars,
 * links, restart, and system bar and toolbar colouring. Most helpers act alone on the receiving
 * activity, but the colour helpers call each other. setupToolBarColorView resolves the header
 * colours, styles the toolbar by its concrete type and paints its background. It then calls
 * setStatusBarColor with that same background colour, which asks isDarkColor whether to show light
 * or dark status bar icons. Colours travel as strings and become ints through Color.parseColor, so
 * every string that reaches it must be a colour that method accepts.
 */
package com.talsazo.core.utils.extension

import com.talsazo.hrd.R
import com.talsazo.hrd.util.ColorsUtils
import com.talsazo.hrd.util.ColorShade
import com.talsazo.hrd.extension.setOnClickWithDebounce
import timber.log.Timber
import android.content.res.ColorStateList
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsController
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.graphics.drawable.DrawableCompat
import app.prefs.AppPreferences
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.chip.ChipDrawable
import com.google.android.material.resources.TextAppearance
import com.google.android.material.snackbar.Snackbar
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import kotlin.system.exitProcess

/**
 * Writes the message to Timber at verbose level; the activity itself is not used.
 */
fun Activity.log(message: String) {
    Timber.v(message)
}

fun Activity.requestPermissions(
    permissions: List<String>, granted: () -> Unit, denied: () -> Unit
) {
    // An empty list counts as fully granted: granted runs at once and no Dexter request starts.
    if (permissions.isEmpty()) {
        granted()
        return
    } else {
        Dexter.withActivity(this).withPermissions(permissions)
            .withListener(object : MultiplePermissionsListener {
                    override fun onPermissionRationaleShouldBeShown(
                        requests: MutableList<PermissionRequest>?, token: PermissionToken?
                    ) {
                        // No rationale is shown; the request goes straight on to the system
                        // prompt.
                        token?.continuePermissionRequest()
                    }

                    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                        // One denied permission, permanent or not, sends the whole request to
                        // denied; there is no partial result.
                        if (report.areAllPermissionsGranted()) {
                            granted()
                        } else {
                            denied()
                        }
                    }
                }).check()
    }
}

fun Activity.openSetting() {
    val intent = Intent(ACTION_APPLICATION_DETAILS_SETTINGS)
    // The package URI makes the settings screen open on this app's own details page.
    val uri = Uri.fromParts("package", packageName, null)
    intent.data = uri
    startActivity(intent)
}

fun Activity.saveClipboard(text: String) {
    // If the clipboard service is missing, the clip is not saved and no error is raised, because
    // both the cast and the call are nullable.
    val clipboard: ClipboardManager? = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
    val clip = ClipData.newPlainText("Skillpath ", text)
    clipboard?.setPrimaryClip(clip)
}

fun Activity.setStatusBarColor(colorStr: String? = null, resId: Int? = null) {
    // Resource id wins, then a non-empty colorStr, then colorPrimaryDark; a null or empty string
    // falls through to the default.
    val color = resId?.let { resourceId ->
        ContextCompat.getColor(this, resourceId)
    } ?: colorStr?.takeIf { it.isNotEmpty() }
        ?.let { Color.parseColor(it) }
        ?: ContextCompat.getColor(this, R.color.colorPrimaryDark)

    // From Android R the insets controller is used and only the status bar is touched: dark
    // backgrounds clear the light-status-bar appearance to get light icons, and light backgrounds
    // set it.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        if (isDarkColor(color)) {
            window.insetsController?.setSystemBarsAppearance(
                0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            )
        } else {
            window.insetsController?.setSystemBarsAppearance(
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            )
        }
    } else {
        // Before Android R the same choice is made through decor view flags, which here also
        // switch the navigation bar icon shade.
        if (isDarkColor(color)) {
            // These flags are cleared from the decor view visibility, so the light look already
            // set on the decor view is removed.
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility and
                (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR).inv()
        } else {
            // Only the two light-bar flags are added; other system UI visibility flags stay.
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        }
    }

    window.statusBarColor = color
    // The window must draw system bar backgrounds for the statusBarColor just set to show.
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
}

// Darkness derived from the weighted RGB luminance
fun isDarkColor(color: Int): Boolean {
    // Channels run 0 to 255 and the weights sum to 1, so darkness runs from 0 for white to 1 for
    // black.
    val darkness = 1 - (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(
        color
    )) / 255
    // The cut-off falls between greys 127 and 128. Grey 127 gives darkness of about 0.502 and
    // counts as dark; grey 128 gives about 0.498 and does not.
    return darkness >= 0.5
}

fun Activity.createToolbarRoundedActionButton(
    textColorString: String, text: String
): SpannableString {
    // The chip is built from the rounded_action XML and carries the label as its own text, so the
    // result shows a drawn button rather than plain characters.
    val roundedActionButton = ChipDrawable.createFromResource(
        this, R.xml.rounded_action
    )
    roundedActionButton.text = text
    roundedActionButton.setTextAppearanceResource(R.style.TextAppearanceDefaultCustom)
    // ColorsUtils turns textColorString into a hex string for SHADE_500; Color.parseColor below
    // must accept that result.
    val textColor = with(ColorsUtils) { textColorString.getColorConfigHexString(ColorShade.SHADE_500) }
    // Material 1.4.0's ChipDrawable has no setTextColor: the colour goes on its text appearance.
    roundedActionButton.textAppearance?.let { appearance ->
        TextAppearance::class.java.getField("textColor").apply { isAccessible = true }
            .set(appearance, ColorStateList.valueOf(Color.parseColor(textColor)))
    }
    // ImageSpan draws the drawable within its bounds, which start empty, so without this the chip
    // would take no space.
    roundedActionButton.setBounds(
        0, 0, roundedActionButton.intrinsicWidth, roundedActionButton.intrinsicHeight
    )
    val span = ImageSpan(roundedActionButton)
    // The span covers the string from 0 to its length, so every character of text is replaced by
    // the single chip image.
    return SpannableString(text).apply {
        setSpan(
            span, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}

fun Activity.openUrl(uri: Uri) {
    val browserIntent = Intent(Intent.ACTION_VIEW, uri)
    startActivity(browserIntent)
}

fun Activity.restartApplication() {
    finishAffinity()
    // finishAffinity closes this task's activities and the launch intent starts the app's entry
    // activity. exitProcess then ends the current process, so the app comes up in a new one.
    startActivity(packageManager.getLaunchIntentForPackage(packageName))
    exitProcess(0)
}

fun Activity.hideKeyboard() {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    val view = currentFocus
    // The keyboard is hidden through the focused view's window token; with no focused view a null
    // token is passed.
    imm.hideSoftInputFromWindow(view?.windowToken, 0)
}

fun Activity.showKeyboard(view: View) {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // After 100 ms on the view's queue, the view takes focus before the keyboard is asked for,
    // since the input method shows for a focused view.
    view.postDelayed({
        view.requestFocus()
        imm.showSoftInput(view, 0)
    }, 100)
}

fun Activity.showSnackBar(
    message: String,
    duration: Int = Snackbar.LENGTH_LONG,
    actionText: String? = null,
    action: (() -> Unit)? = null
) {
    // The bar is anchored to the activity's content frame. An action button is added only when
    // actionText is given; with a null action, tapping it just closes the bar.
    Snackbar.make(findViewById(android.R.id.content), message, duration).apply {
        actionText?.let { setAction(it) { action?.invoke() } }
    }.show()
}

fun AppCompatActivity.setupToolBarColorView(
    toolBarView: ViewGroup,
    titleTextView: TextView? = null,
    resourceClickableList: Map<View, (() -> Unit)?>? = null,
    resourceChangeTextColorList: List<View>? = null,
    prefs: AppPreferences? = null,
    toolbarConfig: ToolbarConfig? = null,
    isBack: Boolean = true
) {
    // Each colour is taken from toolbarConfig, then from prefs, then from a fixed hex default, so
    // a partly filled config still falls back colour by colour.
    val headerColor = toolbarConfig?.colorConfig?.headerColor
        ?: prefs?.getHeaderTextColor
        ?: "#202428"


    val headerBgColor = toolbarConfig?.colorConfig?.bgColor
        ?: prefs?.getHeaderBackgroundColor
        ?: "#FFFFFF"
    val headerTitleColor = toolbarConfig?.colorConfig?.titleViewColor
        ?: prefs?.getHeaderTitleColor ?: "#212121"


    // MaterialToolbar is a subclass of Toolbar, so it must be tested first. Otherwise it would
    // take the plain Toolbar branch and be set as the support action bar.
    if (toolBarView is ConstraintLayout) {
        // A ConstraintLayout header only gets the shared background and title styling below
    } else if (toolBarView is MaterialToolbar) {
        toolBarView.title =
            (toolbarConfig?.nameToolbarConfigs?.titleName) ?: ""
        toolBarView.setNavigationIconTint(
            Color.parseColor(headerColor)
        )
        toolBarView.setTitleTextColor(
            Color.parseColor(
                headerTitleColor
            )
        )
        toolBarView.menu?.let {
            val countItem = it.size()
            for (i in 0 until countItem) {
                val item = it.getItem(i)
                val drawable = item.icon
                // mutate gives the icon its own state, so the colour filter does not spread to
                // other users of the same drawable.
                drawable?.mutate()
                drawable?.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                    Color.parseColor(
                        headerColor
                    ), BlendModeCompat.SRC_ATOP
                )
            }
        }
    } else if (toolBarView is Toolbar) {
        // The toolbar becomes the support action bar before supportActionBar is read, which is why
        // the non-null assertion below holds.
        setSupportActionBar(toolBarView)
        toolBarView.setContentInsetStartWithNavigation(0)
        supportActionBar!!.apply {
            if (isBack) {
                setDisplayHomeAsUpEnabled(true)

                // isV5Toolbar true picks ic_back and any other value picks ic_arrow_left. The icon
                // is wrapped so DrawableCompat can tint it on every API level.
                val backIcon = if (toolbarConfig?.isV5Toolbar == true) {
                    ResourcesCompat.getDrawable(
                        resources, R.drawable.ic_back, null
                    )
                } else {
                    ResourcesCompat.getDrawable(
                        resources, R.drawable.ic_arrow_left, null
                    )
                }!!.let {
                    DrawableCompat.wrap(it)
                }

                DrawableCompat.setTint(
                    backIcon, Color.parseColor(headerColor)
                )
                setHomeAsUpIndicator(backIcon)
            }
            // The action bar's own title is hidden; titleTextView carries the title instead.
            setDisplayShowTitleEnabled(false)
        }
    }
    toolBarView.setBackgroundColorExt(
        headerBgColor
    )

    // The status bar takes the header background, so its icon shade follows isDarkColor on that
    // same colour.
    setStatusBarColor(
        colorStr = headerBgColor
    )

    titleTextView?.let {
        // With a back button the title is centred; without one it starts at the leading edge.
        // isTitleCenter can centre it further through gravity.
        if (isBack) {
            it.textAlignment = View.TEXT_ALIGNMENT_CENTER
        } else {
            it.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        }
        it.visibility = View.VISIBLE
        it.text = toolbarConfig?.nameToolbarConfigs?.titleName ?: ""
        it.setTextColorExt(
            headerTitleColor
        )
        if (toolbarConfig?.isTitleCenter == true) {
            it.gravity = Gravity.CENTER
        }
        // getDimension already returns pixels, so the size is set in PX units to avoid scaling it
        // twice.
        it.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.resources.getDimension(R.dimen.text_22))
    }

    // Button is tested before TextView because it is one. Buttons get a background tint, image
    // views an image tint and text views a text colour; other view types are left alone.
    resourceChangeTextColorList?.forEach { resource ->
        when (resource) {
            is Button ->
                resource.setBackgroundTintListExt(
                    headerColor
                )

            is ImageView ->
                resource.setImageTintListExt(
                    headerColor
                )

            is AppCompatTextView -> resource.setTextColorExt(
                headerColor
            )

            is TextView -> resource.setTextColorExt(
                headerColor
            )
        }
    }
    resourceClickableList?.forEach {
        val action = it.value
        // Views mapped to a null action get no listener here and keep any they already had.
        if (action != null) {
            it.key.setOnClickWithDebounce {
                action.invoke()
            }
        }
    }
}
