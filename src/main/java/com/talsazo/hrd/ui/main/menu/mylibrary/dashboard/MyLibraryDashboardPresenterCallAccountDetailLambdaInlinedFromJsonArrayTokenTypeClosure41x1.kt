/*
 * A Gson type token for ArrayList<UgcMainResponse>, which keeps the generic element type available
 * at runtime for JSON array parsing.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.dashboard

import com.talsazo.hrd.data.model.response.success.flashcard.UgcMainResponse
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class MyLibraryDashboardPresenterCallAccountDetailLambdaInlinedFromJsonArrayTokenTypeClosure41x1 : TypeToken<ArrayList<UgcMainResponse>>()
