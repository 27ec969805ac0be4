/*
 * Subclasses Gson's TypeToken so Gson can deserialize JSON into NewMessage.
 */
package com.talsazo.hrd.ui.main.content.main.live.livechat

import com.talsazo.hrd.data.model.response.success.messenger.NewMessage
import com.google.gson.reflect.TypeToken

class LiveChatPresenterSocketEventInlinedFromJsonTokenTypeClosure2 : TypeToken<NewMessage>()
