/*
 * Gives Gson the List<String> generic type so it can deserialize string lists.
 */
package com.talsazo.hrd.data

import com.google.gson.reflect.TypeToken

internal class DashboardPriorityTypeToken : TypeToken<List<String>>()
