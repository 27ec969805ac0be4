package com.talsazo.hrd.di

import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Annotation for activity level objects.
 */
@Retention(RUNTIME)
annotation class PerActivity
