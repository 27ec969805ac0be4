/*
 * Exposes an Android Context through one read-only property.
 */
package app.context

import android.content.Context

interface AndroidContext {
    val context: Context
}
