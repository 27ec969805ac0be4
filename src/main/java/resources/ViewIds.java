/*
 * Holds 58 static int view ids: uppercase names A to Z, names with a lowercase-letter suffix A to
 * Z, then A0 to F0. The fields are non-final, so readers always see the current value and any
 * class can reassign them. Field order does not match numeric order.
 */
package resources;

public abstract class ViewIds {

    public static int viewIdA = 2131361856;

    public static int viewIdB = 2131361857;

    public static int viewIdC = 2131361858;

    public static int viewIdD = 2131361859;

    public static int viewIdE = 2131361860;

    public static int viewIdF = 2131361861;

    public static int viewIdG = 2131361862;

    /**
     * From viewIdH on, the values stop being consecutive, so an id cannot be found by adding one
     * to its neighbour.
     */
    public static int viewIdH = 2131362173;

    public static int viewIdI = 2131362619;

    public static int viewIdJ = 2131362919;

    public static int viewIdK = 2131363458;

    public static int viewIdL = 2131363460;

    public static int viewIdM = 2131363610;

    public static int viewIdN = 2131363611;

    public static int viewIdO = 2131363744;

    public static int viewIdP = 2131363745;

    /**
     * viewIdQ to viewIdY run consecutively. viewIdZ skips one value, and viewIdLowerA0 follows
     * viewIdZ directly.
     */
    public static int viewIdQ = 2131363926;

    public static int viewIdR = 2131363927;

    public static int viewIdS = 2131363928;

    public static int viewIdT = 2131363929;

    public static int viewIdU = 2131363930;

    public static int viewIdV = 2131363931;

    public static int viewIdW = 2131363932;

    public static int viewIdX = 2131363933;

    public static int viewIdY = 2131363934;

    public static int viewIdZ = 2131363936;

    /**
     * viewIdLowerA to viewIdLowerZ hold consecutive values, one apart. viewIdA to viewIdG continue
     * that same run straight after viewIdLowerZ.
     */
    public static int viewIdLowerA = 2131361830;

    public static int viewIdLowerB = 2131361831;

    public static int viewIdLowerC = 2131361832;

    public static int viewIdLowerD = 2131361833;

    public static int viewIdLowerE = 2131361834;

    public static int viewIdLowerF = 2131361835;

    public static int viewIdLowerG = 2131361836;

    public static int viewIdLowerH = 2131361837;

    public static int viewIdLowerI = 2131361838;

    public static int viewIdLowerJ = 2131361839;

    public static int viewIdLowerK = 2131361840;

    public static int viewIdLowerL = 2131361841;

    public static int viewIdLowerM = 2131361842;

    public static int viewIdLowerN = 2131361843;

    public static int viewIdLowerO = 2131361844;

    public static int viewIdLowerP = 2131361845;

    public static int viewIdLowerQ = 2131361846;

    public static int viewIdLowerR = 2131361847;

    public static int viewIdLowerS = 2131361848;

    public static int viewIdLowerT = 2131361849;

    public static int viewIdLowerU = 2131361850;

    public static int viewIdLowerV = 2131361851;

    public static int viewIdLowerW = 2131361852;

    public static int viewIdLowerX = 2131361853;

    public static int viewIdLowerY = 2131361854;

    public static int viewIdLowerZ = 2131361855;

    /**
     * viewIdLowerA0 to viewIdLowerF0 are not one run; gaps follow viewIdLowerB0, viewIdLowerD0 and
     * viewIdLowerE0.
     */
    public static int viewIdLowerA0 = 2131363937;

    public static int viewIdLowerB0 = 2131363938;

    public static int viewIdLowerC0 = 2131363943;

    public static int viewIdLowerD0 = 2131363944;

    public static int viewIdLowerE0 = 2131363976;

    public static int viewIdLowerF0 = 2131363978;
}
