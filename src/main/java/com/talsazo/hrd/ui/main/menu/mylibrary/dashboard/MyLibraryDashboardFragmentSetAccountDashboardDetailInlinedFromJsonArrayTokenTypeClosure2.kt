/*
 * A Gson type token that captures ArrayList<BaseContentType>, so a JSON array can be parsed into
 * typed content-type elements.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.dashboard

import com.talsazo.hrd.data.model.response.base.BaseContentType
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class MyLibraryDashboardFragmentSetAccountDashboardDetailInlinedFromJsonArrayTokenTypeClosure2 : TypeToken<ArrayList<BaseContentType>>()
