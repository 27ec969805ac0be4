/*
 * Callback contract for refreshing a notification count and reloading a content list.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.fragment.management

interface NotiUpdate {
    fun onUpdateNotificationCount(countStatus: Int)
    fun onUpdateContentList()
}
