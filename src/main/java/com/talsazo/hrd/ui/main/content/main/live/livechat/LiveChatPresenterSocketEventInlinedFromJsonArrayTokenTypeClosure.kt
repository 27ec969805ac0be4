/*
 * Subclasses Gson's TypeToken so Gson can read a JSON array as ArrayList<NewMessage>.
 */
package com.talsazo.hrd.ui.main.content.main.live.livechat

import com.talsazo.hrd.data.model.response.success.messenger.NewMessage
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

class LiveChatPresenterSocketEventInlinedFromJsonArrayTokenTypeClosure : TypeToken<ArrayList<NewMessage>>()
