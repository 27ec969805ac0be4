/*
 * Abstract class with no members or behaviour; it cannot be instantiated directly.
 */
package com.talsazo.hrd.di.component;

public abstract class ComponentMarkerHolder {}
