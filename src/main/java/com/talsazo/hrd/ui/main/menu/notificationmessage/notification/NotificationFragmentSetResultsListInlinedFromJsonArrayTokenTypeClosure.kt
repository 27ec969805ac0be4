/*
 * Gson TypeToken for a collection of Notification, so a JSON array can be parsed with its element
 * type.
 */
package com.talsazo.hrd.ui.main.menu.notificationmessage.notification

import com.talsazo.hrd.data.model.response.success.notification.Notification
import com.google.gson.reflect.TypeToken

class NotificationFragmentSetResultsListInlinedFromJsonArrayTokenTypeClosure : TypeToken<Collection<out Notification>>()
