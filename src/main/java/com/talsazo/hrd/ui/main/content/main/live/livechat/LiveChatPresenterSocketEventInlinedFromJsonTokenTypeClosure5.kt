/*
 * Subclasses Gson's TypeToken so Gson can deserialize JSON into Question.
 */
package com.talsazo.hrd.ui.main.content.main.live.livechat

import com.talsazo.hrd.data.model.response.success.live.Question
import com.google.gson.reflect.TypeToken

class LiveChatPresenterSocketEventInlinedFromJsonTokenTypeClosure5 : TypeToken<Question>()
