/*
 * Reports screen size in pixels, dp and diagonal inches from the context's display metrics, and
 * converts between dp and pixels with the display density. It also finishes any app task whose
 * base activity class name contains either of two activity names. The density is read once, when
 * the instance is built.
 */
package com.talsazo.hrd.util

import timber.log.Timber
import android.app.ActivityManager
import android.content.Context
import android.util.DisplayMetrics
import kotlin.math.pow
import kotlin.math.sqrt

class DisplayUtils (val context: Context) {

    private val displayMetrics = context.resources.displayMetrics
    private val scale = context.resources.displayMetrics.density

    fun screenWidthPx () : Int =
        displayMetrics.widthPixels

    fun screenHeightPx () : Int =
        displayMetrics.heightPixels

    fun screenWidthDp () : Int =
        pxToDp(screenWidthPx())

    fun screenHeightDp () : Int =
        pxToDp(screenHeightPx())

    /**
     * Rounds half away from zero by adding or subtracting 0.5 before truncating. At density 2.75,
     * 10 dp gives 27.5 + 0.5 = 28 px and -10 dp gives -28. Zero takes the negative branch, but
     * -0.5 truncates to 0.
     */
    fun dpToPx(dp: Int) : Int =
        when (dp > 0) {
            true -> (dp.times(scale).plus(0.5f)).toInt()
            false -> (dp.times(scale).minus(0.5f)).toInt()
        }

    fun pxToDp(px: Int) : Int =
        when (px > 0) {
            true -> (px.div(scale).plus(0.5f)).toInt()
            false -> (px.div(scale).minus(0.5f)).toInt()
        }

    /**
     * Diagonal length from width and height, each divided by its own axis dpi. For example, 1080 x
     * 1920 px at 420 dpi gives about 2.57 and 4.57 inches, so about 5.24.
     */
    fun getDeviceScreenSizeInches(): Double {
        val widthPx: Int = this.screenWidthPx()
        val heightPx: Int = this.screenHeightPx()
        val xDpi = displayMetrics.xdpi
        val yDpi = displayMetrics.ydpi
        val widthInches = widthPx.toDouble() / xDpi
        val heightInches = heightPx.toDouble() / yDpi
        return sqrt(widthInches.pow(2.0) + heightInches.pow(2.0))
    }

    /**
     * Both sides must reach 600 dp, so the result is the same in portrait and landscape.
     */
    fun isSw600dp(): Boolean =
        this.screenWidthDp() >= 600 && this.screenHeightDp() >= 600

    fun clearTaskPip(){
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
        for (task in activityManager!!.appTasks) {
            val baseActivity = task.taskInfo.baseActivity
            // A task with no base activity gets an empty name, which matches neither check below.
            val activity = baseActivity?.className ?: ""
            Timber.e("activity is $activity")

            if (activity.contains("MaterialVdoAudioActivity") || activity.contains("LearningMaterialDetailActivity")) {
                task.finishAndRemoveTask()
            }
        }
    }
}
