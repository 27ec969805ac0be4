/*
 * A Gson TypeToken that captures Collection<Any?> so untyped arrays can be parsed.
 */
package com.talsazo.hrd.ui.main.relatematerial

import com.google.gson.reflect.TypeToken

class RelatedMaterialActivitySetResultsListInlinedFromJsonArrayTokenTypeClosure2: TypeToken<Collection<Any?>>() {}
