/*
 * Helpers for Base64 text, fragment transactions and view inflation.
 */
package com.talsazo.hrd.extension

import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/**
 * Base64.DEFAULT wraps long output into lines and ends it with a newline.
 */
fun String.encodeBase64(): String = Base64.encodeToString(toByteArray(charset("UTF-8")), Base64.DEFAULT)

/**
 * inline function usage: fragmentManager.inTransaction { add(R.id.myFragment, myFragment) }
 */
inline fun FragmentManager.inTransaction(func: FragmentTransaction.() -> Unit) {
    // commit only schedules the transaction and throws IllegalStateException once the activity
    // state has been saved. The variant below uses commitAllowingStateLoss, which may lose the
    // change on restore.
    val fragmentTransaction = beginTransaction()
    fragmentTransaction.func()
    fragmentTransaction.commit()
}


inline fun FragmentManager.inTransactionAllowingStateLoss(func: FragmentTransaction.() -> Unit) {
    val fragmentTransaction = beginTransaction()
    fragmentTransaction.func()
    fragmentTransaction.commitAllowingStateLoss()
}


fun ViewGroup.inflate(layoutRes: Int): View {
    // attachToRoot is false, so the parent only supplies layout params and the caller must add the
    // view.
    return LayoutInflater.from(context).inflate(layoutRes, this, false)
}
