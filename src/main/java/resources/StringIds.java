/*
 * Holds one non-final static int string id that any class can reassign.
 */
package resources;

public abstract class StringIds {

    public static int stringId = 2131952011;
}
