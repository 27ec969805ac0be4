/*
 * Gson type token that carries ConfigResponse as a full type.
 */
package com.talsazo.hrd.ui.main

import com.talsazo.hrd.data.model.response.success.config.ConfigResponse
import com.google.gson.reflect.TypeToken

class MainActivitySetConfigJsonTypeClosure : TypeToken<ConfigResponse>()
