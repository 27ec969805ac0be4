/*
 * Holds one non-final static int style id that any class can reassign.
 */
package attrs;

public abstract class StyleIds {

    public static int styleId = 2132018337;
}
