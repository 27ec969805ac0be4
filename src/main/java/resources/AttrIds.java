/*
 * Holds three non-final static int attribute ids, named A to C.
 */
package resources;

public abstract class AttrIds {

    public static int attrIdA = 2130968631;

    public static int attrIdB = 2130969270;

    public static int attrIdC = 2130969511;
}
