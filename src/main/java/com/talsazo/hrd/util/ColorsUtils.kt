/*
 * Turns brand and status colors into UI colors and applies them to views and the system bars.
 * Shade variants convert a color into Oklch, scale its lightness and chroma by a per-shade factor,
 * and convert it back to an sRGB hex string, which the String and Int extensions wrap. Content
 * types, labels and progress states map to color strings read from DataManager, and each falls
 * back to a default for unmatched keys. isDarkColor decides the icon style in setStatusBarColor,
 * and getFadeColor builds the translucent tint for a disabled post button.
 */
package com.talsazo.hrd.util

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowInsetsController
import android.view.WindowManager
import android.widget.LinearLayout

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

import com.talsazo.hrd.R
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.extension.setBackgroundColorExt
import com.talsazo.hrd.extension.setBackgroundTintListExt

import dev.kdrag0n.colorkt.conversion.ConversionGraph.convert
import dev.kdrag0n.colorkt.rgb.Srgb
import dev.kdrag0n.colorkt.ucs.lab.Oklab
import dev.kdrag0n.colorkt.ucs.lch.Oklch

/**
 * Holds no state of its own; every function works only on its arguments and on the DataManager or
 * views passed in.
 */
object ColorsUtils {

    /**
     * Derives a lighter (below 500) or darker (above 500) variant of the color in Oklch space.
     **/
    private fun setNewColorOklchByShade(color: Int, shade: ColorShade): Oklch {
        // Goes sRGB to Oklab to Oklch so that lightness, chroma and hue can be scaled separately;
        // every branch passes the hue through unchanged.
        val rgb: Oklch = Srgb(color).convert<Oklab>().convert<Oklch>()

        return when (shade) {
            // Lighter shades move lightness toward 1 by a fixed fraction of the remaining gap and
            // cut chroma; for lightness 0.6, SHADE_100 gives 0.6 + 0.4 * 0.83 = 0.932 and keeps
            // 29.1% of the chroma.
            ColorShade.SHADE_50 -> Oklch(rgb.lightness + (1 - rgb.lightness) * 0.9299999999999999, rgb.chroma * 0.100, rgb.hue)
            ColorShade.SHADE_100 -> Oklch(rgb.lightness + (1 - rgb.lightness) * 0.830, rgb.chroma * 0.291, rgb.hue)
            ColorShade.SHADE_200 -> Oklch(rgb.lightness + (1 - rgb.lightness) * 0.688, rgb.chroma * 0.526, rgb.hue)
            ColorShade.SHADE_300 -> Oklch(rgb.lightness + (1 - rgb.lightness) * 0.502, rgb.chroma * 0.756, rgb.hue)
            ColorShade.SHADE_400 -> Oklch(rgb.lightness + (1 - rgb.lightness) * 0.272, rgb.chroma * 0.931, rgb.hue)
            // SHADE_500 returns the input color unchanged.
            ColorShade.SHADE_500 -> rgb
            // Darker shades multiply lightness and chroma directly; lightness 0.6 at SHADE_900
            // becomes 0.33 and keeps 56.1% of the chroma.
            ColorShade.SHADE_600 -> Oklch(rgb.lightness * 0.875, rgb.chroma * 0.963, rgb.hue)
            ColorShade.SHADE_700 -> Oklch(rgb.lightness * 0.758, rgb.chroma * 0.866, rgb.hue)
            ColorShade.SHADE_800 -> Oklch(rgb.lightness * 0.65, rgb.chroma * 0.726, rgb.hue)
            ColorShade.SHADE_900 -> Oklch(rgb.lightness * 0.55, rgb.chroma * 0.561, rgb.hue)
            ColorShade.SHADE_925 -> Oklch(rgb.lightness * 0.458, rgb.chroma * 0.390, rgb.hue)
            ColorShade.SHADE_950 -> Oklch(rgb.lightness * 0.375, rgb.chroma * 0.230, rgb.hue)
            ColorShade.SHADE_975 -> Oklch(rgb.lightness * 0.3, rgb.chroma * 0.100, rgb.hue)
        }
    }

    fun String.getColorConfigHexString(shade: ColorShade): String {
        var color = this
        // A blank string becomes white so that Color.parseColor does not fail on it; any other
        // unparseable string still makes parseColor throw IllegalArgumentException.
        if (color.isBlank()) {
            color = "#FFFFFF"
        }
        val oklch = setNewColorOklchByShade(Color.parseColor(color), shade)
        // Oklch is converted back to Srgb before hex formatting; getColorConfigIntColor parses
        // this string again.
        return oklch.convert<Srgb>().toHex()
    }

    /**
     * Follows the same path as the String form but starts from an already parsed color int, so no
     * blank fallback applies.
     */
    fun Int.getColorConfigHexString(context: Context, shade: ColorShade): String {
        val oklch = setNewColorOklchByShade(this, shade)
        return oklch.convert<Srgb>().toHex()
    }

    /**
     * Round-trips through the hex string to return a color int for the requested shade.
     */
    fun String.getColorConfigIntColor(shade: ColorShade): Int {
        return Color.parseColor(getColorConfigHexString(shade))
    }

    /**
     * **** Set Content Type color ****
     * */
    fun getContentTypeColor(mDataManager: DataManager, contentTypeCode: String): String {
        // Keys are dotted type codes; any code not listed, including an empty one, gets the public
        // learning color.
        return when (contentTypeCode) {
            "material.pdf" -> mDataManager.getMaterialDocumentColor()
            "material.article" -> mDataManager.getMaterialArticleColor()
            "event.event" -> mDataManager.getContentEventColor()
            "audio.audio" -> mDataManager.getMaterialAudioColor()
            "exam.exam" -> mDataManager.contentExamColor
            "video.video" -> mDataManager.getMaterialVideoColor()
            "onboard.onboard" -> mDataManager.contentOnboardColor
            "course.course" -> mDataManager.contentCourseColor
            "instructor.instructor" -> mDataManager.primaryColor
            "flashcard.flashcard" -> mDataManager.materialFlashCardColor
            "learning_path.learningpath" -> mDataManager.contentLearningPathColor
            "activity.activity" -> mDataManager.contentActivityColor
            "survey.survey" -> mDataManager.contentSurveyColor
            "event_program.eventprogram" -> mDataManager.blackColor
            else -> mDataManager.contentPublicLearningColor
        }
    }

    /**
     * Prepends an alpha byte to a #RRGGBB string. For example, percent 50 inserts 80, so #1A73E8
     * becomes #801A73E8, which Color.parseColor reads as ARGB at about half opacity. Only
     * multiples of 5 from 5 to 100 are mapped.
     */
    fun getFadeColor(color: String, percent: Int): String {
        return when (percent) {
            5 -> {
                // The replace call swaps every '#' in the string, so the input is expected to hold
                // exactly one '#', at the front.
                color.replace("#", "#0D")
            }
            10 -> {
                color.replace("#", "#1A")
            }
            15 -> {
                color.replace("#", "#26")
            }
            20 -> {
                color.replace("#", "#33")
            }
            25 -> {
                color.replace("#", "#40")
            }
            30 -> {
                color.replace("#", "#4D")
            }
            35 -> {
                color.replace("#", "#59")
            }
            40 -> {
                color.replace("#", "#66")
            }
            45 -> {
                color.replace("#", "#73")
            }
            50 -> {
                color.replace("#", "#80")
            }
            55 -> {
                color.replace("#", "#8C")
            }
            60 -> {
                color.replace("#", "#99")
            }
            65 -> {
                color.replace("#", "#A6")
            }
            70 -> {
                color.replace("#", "#B3")
            }
            75 -> {
                color.replace("#", "#BF")
            }
            80 -> {
                color.replace("#", "#CC")
            }
            85 -> {
                color.replace("#", "#D9")
            }
            90 -> {
                color.replace("#", "#E6")
            }
            95 -> {
                color.replace("#", "#F2")
            }
            100 -> {
                color.replace("#", "#FF")
            }
            else -> {
                // Any other percent, such as 0 or 12, returns the color as given with no alpha
                // added.
                color
            }
        }


    }

    /**
     * **** Event status Label color ****
     * */
    fun getLabelColor(mDataManager: DataManager, labelName: String): String {
        /**
         * content_label_full
         * content_label_upcoming
         * content_label_ongoing
         * content_label_enrolled
         * content_label_ended
         * content_label_end_to_enroll
         * content_label_assigned
         * content_label_open_to_enroll
         * content_label_new
         * content_label_canceled
         * */
        return when (labelName) {
            "content_label_full" -> mDataManager.labelFullColor

            "content_label_upcoming" -> mDataManager.labelUpcomingColor
            "content_label_ongoing" -> mDataManager.labelOngoingColor
            "content_label_enrolled" -> mDataManager.labelEnrolledColor
            "content_label_ended" -> mDataManager.labelEndedColor

            "content_label_end_to_enroll" -> mDataManager.labelEndToEnrollColor

            "content_label_assigned" -> mDataManager.labelAssignedColor

            "content_label_open_to_enroll" -> mDataManager.labelOpenToEnrollColor

            "content_label_new" -> mDataManager.labelNewColor

            else -> mDataManager.labelCanceledColor
        }
    }

    /**
     * **** Progress status color ****
     * */

    fun getStatusProgressColor(mDataManager: DataManager, status: String): String {

        // Several status strings share one color, such as approve and completed, or the three
        // waiting variants. An unknown status gets the same canceled color as cancel.
        return when (status) {
            "verifying" -> mDataManager.progressVerifyingColor
            "completed" -> mDataManager.progressCompletedColor
            "cancel" -> mDataManager.progressCanceledColor
            "expired" -> mDataManager.progressExpiredColor
            "failed" -> mDataManager.progressFailedColor
            "waiting_approve" -> mDataManager.progressWaitingApproveColor
            "waiting_for_approve" -> mDataManager.progressWaitingApproveColor
            "canceled_by_assignment" -> mDataManager.progressCanceledColor
            "approve" -> mDataManager.progressCompletedColor
            "in_progress" -> mDataManager.progressInProgressColor
            "rejected" -> mDataManager.progressRejectedColor
            "waiting_content_request" -> mDataManager.progressWaitingApproveColor
            "content_canceled" -> mDataManager.progressCanceledColor
            "content_request_expired" -> mDataManager.progressExpiredColor
            "not_start" -> mDataManager.progressNotStartColor
            "waiting_form" -> mDataManager.progressWaitingFormColor
            "waiting_list" -> mDataManager.progressWaitingListColor

            else -> mDataManager.progressCanceledColor
        }

    }

    /**
     * **** Progress status color ****
     * */

    fun getProgressColor(mDataManager: DataManager, status: Int): String {

        // Integer codes reuse the colors of getStatusProgressColor and add a resubmit color for 6.
        // Only -3 uses black, and any unlisted code gets the canceled color.
        return when (status) {
            22 -> mDataManager.progressVerifyingColor
            30 -> mDataManager.progressCompletedColor

            -1 -> mDataManager.progressCanceledColor

            -2 -> mDataManager.progressExpiredColor

            -6 -> mDataManager.progressExpiredColor


            -5 -> mDataManager.progressFailedColor

            6 -> mDataManager.progressReSubmitColor

            // Codes 1, 5 and 23 all share the waiting-approve color.
            1 -> mDataManager.progressWaitingApproveColor

            5 -> mDataManager.progressWaitingApproveColor

            23 -> mDataManager.progressWaitingApproveColor

            21 -> mDataManager.progressInProgressColor

            -4 -> mDataManager.progressCanceledColor

            -11 -> mDataManager.progressCanceledColor

            0 -> mDataManager.progressNotStartColor

            3 -> mDataManager.progressWaitingFormColor

            2 -> mDataManager.progressWaitingListColor


            -3 -> mDataManager.blackColor

            else -> mDataManager.progressCanceledColor
        }

    }

    /**
     * Weights the 0–255 channels by 0.299, 0.587 and 0.114 and calls the color dark when the
     * remaining darkness is at least 0.5. For example, gray 127 gives 0.502 and counts as dark,
     * while gray 128 gives 0.498 and counts as light. Alpha is ignored.
     */
    fun isDarkColor(@ColorInt color: Int): Boolean {
        return 1 - (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255 >= 0.5
    }

    fun setDiscussionColorButtonPost(length: Int, countLimit: Int, btnPost: View, mDataManager: DataManager) {

        // An empty draft, or one longer than countLimit, disables posting; with countLimit 500,
        // lengths 0 and 501 disable the button and lengths 1 to 500 enable it.
        if (length == 0 || length > countLimit) {
            // The disabled tint is the primary color at 50% alpha through getFadeColor, which only
            // adds alpha when primaryColor is a #-prefixed string.
            btnPost.setBackgroundTintListExt(getFadeColor(mDataManager.primaryColor, 50))
            btnPost.isEnabled = false
        } else {
            btnPost.setBackgroundTintListExt(mDataManager.primaryColor)
            btnPost.isEnabled = true
        }


    }

    /*-------------------DISCUSSION-------------------*/

    fun setDiscussionColorStyleEditor(
        isBold: Boolean,
        isItalic: Boolean,
        isUnderline: Boolean,
        isBullet: Boolean,
        isNumber: Boolean,
        btnBold: LinearLayout,
        btnItalic: LinearLayout,
        btnUnderline: LinearLayout,
        btnBullet: LinearLayout,
        btnNumber: LinearLayout,
    ) {
        // Each active style gets a light gray highlight. Bold and bullet use a left-rounded
        // drawable, underline a right-rounded one, and italic and number a plain color fill.
        // Passing 0 to setBackgroundResource removes the background of each inactive button.
        if (isBold) {
            btnBold.setBackgroundResource(R.drawable.bg_rad_left_4)
            btnBold.setBackgroundTintListExt("#d7d8d9")
        } else {
            btnBold.setBackgroundResource(0)
        }

        if (isItalic) {
            btnItalic.setBackgroundColorExt("#d7d8d9")
        } else {
            btnItalic.setBackgroundResource(0)
        }

        if (isUnderline) {
            btnUnderline.setBackgroundResource(R.drawable.bg_rad_right_4)
            btnUnderline.setBackgroundTintListExt("#d7d8d9")
        } else {
            btnUnderline.setBackgroundResource(0)
        }

        if (isBullet) {
            btnBullet.setBackgroundResource(R.drawable.bg_rad_left_4)
            btnBullet.setBackgroundTintListExt("#d7d8d9")
        } else {
            btnBullet.setBackgroundResource(0)
        }

        if (isNumber) {
            btnNumber.setBackgroundColorExt("#d7d8d9")
        } else {
            btnNumber.setBackgroundResource(0)
        }
    }

    fun setStatusBarColor(activity: Activity, defaultHeaderBackgroundColor: String, statusBarColor: Int? = null) {


        // Uses the explicit statusBarColor first, then the header color string if it is not empty,
        // and then the black color resource.
        val color = statusBarColor ?: if (defaultHeaderBackgroundColor != "") {
            Color.parseColor(defaultHeaderBackgroundColor)
        } else {
            ContextCompat.getColor(activity, R.color.black)
        }
        // API 30 and above use WindowInsetsController; older versions change the decor view's
        // systemUiVisibility flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // The mask argument is APPEARANCE_LIGHT_STATUS_BARS, so passing 0 clears the light
            // appearance and passing the flag sets it, and only that bit changes.
            if (ColorsUtils.isDarkColor(color)) {
                // light icons on a dark status bar
                activity.window.insetsController?.setSystemBarsAppearance(
                    0,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                )
            } else {
                // ส่วนของการเปลี่ยนไอคอนให้มีสีเทา
                activity.window.insetsController?.setSystemBarsAppearance(
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                )
            }
        } else { // for Version Android ต่ำกว่า 30
            // A dark color clears only the two light-bar bits and keeps other flags. A light color
            // sets only those two bits and keeps other flags as well.
            if (ColorsUtils.isDarkColor(color)) {
                // light icons on a dark status bar
                activity.window.decorView.systemUiVisibility = activity.window.decorView.systemUiVisibility and
                    (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR).inv()
            } else {
                // ส่วนของการเปลี่ยนไอคอนให้มีสีเทา
                activity.window.decorView.systemUiVisibility = activity.window.decorView.systemUiVisibility or
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR // dark status and navigation bar icons
            }

        }

        // The bar color is set on every API level, after the icon appearance has been chosen from
        // the same color.
        activity.window.statusBarColor = color

        // The window draws a custom status bar color only while FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        // is set.
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    }


}
