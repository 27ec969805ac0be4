/*
 * Subclasses Gson's TypeToken so Gson can deserialize JSON into BaseResponseList.
 */
package com.talsazo.hrd.ui.main.content.main.live.livechat

import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.google.gson.reflect.TypeToken

class LiveChatPresenterSocketEventInlinedFromJsonTokenTypeClosure : TypeToken<BaseResponseList>()
