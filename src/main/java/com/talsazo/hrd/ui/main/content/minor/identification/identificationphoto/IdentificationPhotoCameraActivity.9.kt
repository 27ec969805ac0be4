package com.talsazo.hrd.ui.main.content.minor.identification.identificationphoto

import android.widget.TextView

/**
 * Replaces only the top padding and keeps the current left, right and bottom values.
 */
fun TextView.setPaddingTop(newValue: Int) = this.setPadding(paddingLeft, newValue, paddingRight, paddingBottom)
