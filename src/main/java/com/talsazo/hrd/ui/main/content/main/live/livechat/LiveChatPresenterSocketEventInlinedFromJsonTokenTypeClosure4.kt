/*
 * Subclasses Gson's TypeToken so Gson can deserialize JSON into a NotificationCount.
 */
package com.talsazo.hrd.ui.main.content.main.live.livechat

import com.talsazo.hrd.data.model.response.success.notification.NotificationCount
import com.google.gson.reflect.TypeToken

class LiveChatPresenterSocketEventInlinedFromJsonTokenTypeClosure4 : TypeToken<NotificationCount>()
