/*
 * Gson type token that carries ConfigResponse for generic deserialization.
 */
package com.talsazo.hrd.ui.login

import com.talsazo.hrd.data.model.response.success.config.ConfigResponse
import com.google.gson.reflect.TypeToken

class NewLoginActivitySetConfigJsonTypeClosure internal constructor() : TypeToken<ConfigResponse>()
