package com.talsazo.hrd.util

import android.text.Html

object HtmlUtils {

    /**
     * The visible text of an HTML fragment, tags removed and entities decoded, trimmed.
     */
    @JvmStatic
    fun getStringWithoutHtml(html: String?): String =
        Html.fromHtml(html ?: "", Html.FROM_HTML_MODE_LEGACY).toString().trim()
}
