package com.talsazo.hrd.di

import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Marks a Context that is an Application Context.
 */
@Retention(RUNTIME) annotation class ApplicationContext
