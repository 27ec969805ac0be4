/*
 * Names the two ways a photo can be captured: the user takes it, or a blink triggers it.
 */
package com.talsazo.hrd.ui.main.content.minor.identification.identificationphoto

enum class CameraModeType {
    UserTakePhoto,
    BlinkToTakePhoto
}
