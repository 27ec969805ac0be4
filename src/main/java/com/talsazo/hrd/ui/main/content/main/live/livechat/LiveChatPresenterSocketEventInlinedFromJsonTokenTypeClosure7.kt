/*
 * Subclasses Gson's TypeToken so Gson can deserialize JSON into LiveStatus.
 */
package com.talsazo.hrd.ui.main.content.main.live.livechat

import com.talsazo.hrd.data.model.response.success.live.LiveStatus
import com.google.gson.reflect.TypeToken

class LiveChatPresenterSocketEventInlinedFromJsonTokenTypeClosure7 : TypeToken<LiveStatus>()
