package com.talsazo.hrd.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Marks a Context that should be an Activity.
 */
@Qualifier @Retention(RUNTIME) annotation class ActivityContext
