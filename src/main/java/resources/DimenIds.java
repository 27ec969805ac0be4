/*
 * Holds ten static int dimension ids, named A through J. They are non-final, so they are not
 * compile-time constants and any class can reassign them.
 */
package resources;

public abstract class DimenIds {

    public static int dimenIdA = 2131165308;

    public static int dimenIdB = 2131165309;

    public static int dimenIdC = 2131165885;

    public static int dimenIdD = 2131165888;

    public static int dimenIdE = 2131165891;

    public static int dimenIdF = 2131165893;

    public static int dimenIdG = 2131165894;

    public static int dimenIdH = 2131165895;

    public static int dimenIdI = 2131165896;

    public static int dimenIdJ = 2131165897;
}
