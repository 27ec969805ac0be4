package com.talsazo.hrd.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Marks a Context that is an Application Context.
 */
@Qualifier
@Retention(RUNTIME) annotation class ApplicationContext
