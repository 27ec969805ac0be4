/*
 * Abstract, so it cannot be instantiated directly; its one static method does nothing.
 */
package app.measurement;

public abstract class PlaceholderFour {

    public static void noop() {
    }
}
