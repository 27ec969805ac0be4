/*
 * A Gson type token that captures ArrayList<Competency>, so the element type survives erasure when
 * a JSON array is parsed.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.dashboard

import com.talsazo.hrd.data.model.response.success.competency.Competency
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class MyLibraryDashboardAdapterSetAdapterInlinedFromJsonArrayTokenTypeClosure : TypeToken<ArrayList<Competency>>()
