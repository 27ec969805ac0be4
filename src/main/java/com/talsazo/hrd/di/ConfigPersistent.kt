package com.talsazo.hrd.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Annotation for injected objects that should be retained across
 * configuration changes.
 */
@Scope
@Retention(RUNTIME)
annotation class ConfigPersistent
