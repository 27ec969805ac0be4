/*
 * Callbacks for switching to a tab by index and clearing notifications.
 */
package com.talsazo.hrd.ui.main

interface MainListener {
    fun onSwitchTab(index:Int)
    fun onClearNotification()
}
