/*
 * Lets a class detail screen be told that a class was cancelled.
 */
package com.talsazo.hrd.ui.main.content.main.classes.detail

interface ClassesCancelListener {
    fun onClassesCancel()
}
