/*
 * A Gson type token for ArrayList<ContentChallengeDetail>, which keeps the generic element type
 * available at runtime for JSON array parsing.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.dashboard

import com.talsazo.hrd.data.model.response.success.gamichallenge.ContentChallengeDetail
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class MyLibraryDashboardAdapterSetAdapterLambdaInlinedFromJsonArrayTokenTypeClosure1x1 : TypeToken<ArrayList<ContentChallengeDetail>>()
