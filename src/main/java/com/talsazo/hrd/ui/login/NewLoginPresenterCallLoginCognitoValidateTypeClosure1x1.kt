/*
 * Gson type token that carries BaseErrorResponse, so JSON can be parsed into that type.
 */
package com.talsazo.hrd.ui.login

import com.talsazo.hrd.data.model.response.base.BaseErrorResponse
import com.google.gson.reflect.TypeToken

class NewLoginPresenterCallLoginCognitoValidateTypeClosure1x1 internal constructor() : TypeToken<BaseErrorResponse>()
