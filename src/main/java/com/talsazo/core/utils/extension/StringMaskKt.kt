/*
 * Masks contact details for display.
 */
package com.talsazo.core.utils.extension

fun String.hideFormatEmail() = run {
    val s = this
    val prefixMail = s.subSequence(0, s.lastIndexOf("@"))
    val postfixMail = s.subSequence(s.lastIndexOf("@"), s.length)

    val formatPrefix = prefixMail.foldIndexed("") { index, acc, c ->
        acc + if (index == 0 || index == (prefixMail.lastIndex)) {
            c.toString()
        } else {
            "x"
        }
    }

    formatPrefix + postfixMail
}

/**
 * Keeps everything from index 6 on, e.g. "0812345678" becomes "XXX-XXX-5678"; strings shorter than
 * 6 characters throw.
 */
fun String.hideFormatPhone() = this.substring(6, this.lastIndex + 1).let {
    "XXX-XXX-$it"
}
