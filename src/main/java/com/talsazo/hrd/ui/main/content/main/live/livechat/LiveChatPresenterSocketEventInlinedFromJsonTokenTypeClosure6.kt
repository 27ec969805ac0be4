/*
 * Subclasses Gson's TypeToken so Gson can deserialize JSON into LiveDuration.
 */
package com.talsazo.hrd.ui.main.content.main.live.livechat

import com.talsazo.hrd.data.model.response.success.live.LiveDuration
import com.google.gson.reflect.TypeToken

class LiveChatPresenterSocketEventInlinedFromJsonTokenTypeClosure6 : TypeToken<LiveDuration>()
