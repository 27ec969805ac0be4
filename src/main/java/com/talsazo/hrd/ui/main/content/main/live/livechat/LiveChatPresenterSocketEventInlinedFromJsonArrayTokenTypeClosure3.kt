/*
 * Subclasses Gson's TypeToken so Gson can read a JSON array as ArrayList<Answer>.
 */
package com.talsazo.hrd.ui.main.content.main.live.livechat

import com.talsazo.hrd.data.model.response.success.live.Answer
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

class LiveChatPresenterSocketEventInlinedFromJsonArrayTokenTypeClosure3 : TypeToken<ArrayList<Answer>>()
