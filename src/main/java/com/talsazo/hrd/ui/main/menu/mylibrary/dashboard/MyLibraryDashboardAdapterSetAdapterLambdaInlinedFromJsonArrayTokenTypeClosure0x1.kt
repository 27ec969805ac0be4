/*
 * A Gson type token for ArrayList<ContentProviderSummary>, which keeps the generic element type
 * available at runtime for JSON array parsing.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.dashboard

import com.talsazo.hrd.data.model.response.success.contentprovidersummary.ContentProviderSummary
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class MyLibraryDashboardAdapterSetAdapterLambdaInlinedFromJsonArrayTokenTypeClosure0x1 : TypeToken<ArrayList<ContentProviderSummary>>()
