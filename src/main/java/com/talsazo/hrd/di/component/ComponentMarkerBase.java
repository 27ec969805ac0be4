/*
 * Empty abstract class with no members, so it cannot be instantiated directly.
 */
package com.talsazo.hrd.di.component;

public abstract class ComponentMarkerBase {

}
