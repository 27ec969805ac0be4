/*
 * Maps integer status codes to named states. getValue returns None for null or unmatched codes,
 * e.g. 22 gives Verify and 5 gives None.
 */
package com.talsazo.hrd.ui.main.content.minor.identification.identificationphoto

enum class IdentifyStatusType(val status: Int) {
  Failed(-5),
  InActive(-1),
  NotStart(0),
  InProgress(21),
  Complete(30),
  AutoLogOut(-9),
  ValidateTimeOut(-11),
  Verify(22),
  None(-99);

  companion object {
    fun getValue(value: Int?): IdentifyStatusType {
      return values().firstOrNull { value != null && it.status == value }?: None
    }
  }
}
