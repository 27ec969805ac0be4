/*
 * A Gson type token for ArrayList<ContinueLearning>, which keeps the generic element type
 * available at runtime for JSON array parsing.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.dashboard

import com.talsazo.hrd.data.model.response.success.continuelearning.ContinueLearning
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class MyLibraryDashboardPresenterCallAccountDetailLambdaInlinedFromJsonArrayTokenTypeClosure33x1 : TypeToken<ArrayList<ContinueLearning>>()
