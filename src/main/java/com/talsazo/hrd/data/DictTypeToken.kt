/*
 * Gives Gson the dictionary model type for deserializing dictionary responses.
 */
package com.talsazo.hrd.data

import com.talsazo.dictionary.model.DictionaryModel as DictResponse
import com.google.gson.reflect.TypeToken

internal class DictTypeToken : TypeToken<DictResponse>()
