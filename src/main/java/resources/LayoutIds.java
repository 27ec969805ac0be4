/*
 * Holds one non-final static int layout id that any class can reassign.
 */
package resources;

public abstract class LayoutIds {

    public static int layoutId = 2131427386;
}
