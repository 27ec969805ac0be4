/*
 * Maps each shade level to a fraction; shades 925, 950 and 975 all carry 0.
 */
package com.talsazo.hrd.util

enum class ColorShade(val value: Float) {

    SHADE_50(0.97f),
    SHADE_100(0.95f),
    SHADE_200(0.89f),
    SHADE_300(0.79f),
    SHADE_400(0.69f),
    SHADE_500(0.59f),
    SHADE_600(0.49f),
    SHADE_700(0.39f),
    SHADE_800(0.29f),
    SHADE_900(0.14f),
    SHADE_925(0f),
    SHADE_950(0f),
    SHADE_975(0f)
}
