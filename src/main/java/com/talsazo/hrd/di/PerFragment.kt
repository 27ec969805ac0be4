package com.talsazo.hrd.di

import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Annotation for fragment level objects.
 */
@Retention(RUNTIME)
annotation class PerFragment
