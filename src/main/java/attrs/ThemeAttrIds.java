/*
 * Holds one non-final static int theme attribute id that any class can reassign.
 */
package attrs;

public abstract class ThemeAttrIds {

    public static int themeAttrId = 2130968905;
}
