package com.talsazo.hrd.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Annotation for activity level objects.
 */
@Scope
@Retention(RUNTIME)
annotation class PerActivity
