/*
 * An empty abstract type with no members or behavior of its own.
 */
package com.talsazo.hrd.util;

public abstract class UtilBase {
}
