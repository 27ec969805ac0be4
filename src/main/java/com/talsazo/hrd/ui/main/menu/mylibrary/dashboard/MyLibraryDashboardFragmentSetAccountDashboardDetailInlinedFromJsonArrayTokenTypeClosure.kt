/*
 * A Gson type token that captures ArrayList<Transaction>, so a JSON array can be parsed into typed
 * transaction elements.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.dashboard

import com.talsazo.hrd.data.model.response.success.transaction.Transaction
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class MyLibraryDashboardFragmentSetAccountDashboardDetailInlinedFromJsonArrayTokenTypeClosure : TypeToken<ArrayList<Transaction>>()
