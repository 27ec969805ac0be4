/*
 * Holds a label, optional integer icon and click listener for one menu entry.
 */
package app.ui.menu

import android.view.View

data class MenuItem @JvmOverloads constructor(
    val text: String,
    val icon: Int? = null,
    val onClickListener: View.OnClickListener
)
