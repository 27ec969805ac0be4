/*
 * Navigates only when the current destination or a parent graph has the action, so a repeated call
 * after leaving does nothing.
 */
package com.talsazo.hrd.extension

import androidx.navigation.NavController
import androidx.navigation.NavDirections

fun NavController.safeNavigate(directions: NavDirections) {
    currentDestination?.getAction(directions.actionId)?.run { navigate(directions) }
}
