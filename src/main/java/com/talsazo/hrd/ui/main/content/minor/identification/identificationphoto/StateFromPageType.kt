/*
 * Maps the integer codes 1 and 2 to page types. getValue falls back to HomePageIdentification for
 * null or any other code, e.g. 3.
 */
package com.talsazo.hrd.ui.main.content.minor.identification.identificationphoto

enum class StateFromPageType(val value: Int) {
  HomePageIdentification(1),
  ContentEnroll(2);

  companion object {
    fun getValue(value: Int?): StateFromPageType {
      return values().firstOrNull { value != null && it.value == value }?: HomePageIdentification
    }
  }
}
