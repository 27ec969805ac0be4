package com.talsazo.dictionary.model

import android.os.Parcelable
import com.google.gson.JsonObject
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

// JsonObject is not Parcelable, so both values go through Parcel.writeValue/readValue
@Parcelize
data class DictionaryModel (val en: @RawValue JsonObject?, val th: @RawValue JsonObject?) : Parcelable
