package com.talsazo.hrd.di

import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Annotation for injected objects that should be retained across
 * configuration changes.
 */
@Retention(RUNTIME)
annotation class ConfigPersistent
