/*
 * Menu entry with optional icon, id and title, passed between Android components as a Parcelable.
 */
package com.talsazo.dictionary.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code; only image_icon may be null.
 */
@Parcelize
data class MenuList (val image_icon : String?, val id : Int, val title: String) : Parcelable
