package com.talsazo.hrd.di

import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Marks a Context that should be an Activity.
 */
@Retention(RUNTIME) annotation class ActivityContext
