/*
 * Holds one non-final static int drawable id that any class can reassign.
 */
package resources;

public abstract class DrawableIds {

    public static int drawableId = 2131231503;
}
