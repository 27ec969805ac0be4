/*
 * Subclasses Gson's TypeToken so Gson can deserialize JSON into ReactionShow.
 */
package com.talsazo.hrd.ui.main.content.main.live.livechat

import com.talsazo.hrd.data.model.response.success.live.ReactionShow
import com.google.gson.reflect.TypeToken

class LiveChatPresenterSocketEventInlinedFromJsonTokenTypeClosure3 : TypeToken<ReactionShow>()
