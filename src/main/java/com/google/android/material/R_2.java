/*
 * Holds integer identifiers for Android resources, grouped by kind into nested final holder
 * classes such as animator, attr, color, dimen, id, layout, string and style. The styleable holder
 * adds int arrays of attribute identifiers, plus small int fields whose values fit as positions
 * into such arrays. No method runs logic; callers read the public static fields directly. Each
 * nested class has its own static initializer, which the JVM runs the first time that class is
 * used, so touching one holder never builds another. Every field is public and non-final, so one
 * assignment anywhere changes what all later reads return.
 */
package com.google.android.material;

/**
 * Serves only as a namespace. It is final, has no fields of its own, and its members are the
 * nested holders below, each read as R_2.kind.field.
 */
public final class R_2 {
    /**
     * Private and empty, so no code outside the class can create an instance; the values are only
     * ever reached through static fields.
     */
    private R_2() {}

    /**
     * Declares no fields, so R_2.anim offers nothing to read. It has the same final,
     * private-constructor shape as the other holders, as do bool, interpolator and xml further
     * down.
     */
    public static final class anim {
        private anim() {}
    }

    /**
     * Twelve identifiers in three runs of consecutive values: a to d, e to h, and i to l. The runs
     * are separated by gaps, so an identifier in one run cannot be found by adding a fixed offset
     * to one in another run.
     */
    public static final class animator {
        /**
         * Not declared final, so it is not a compile-time constant. javac reads it from this class
         * at run time instead of copying the number into callers, and it cannot be used as a
         * switch case label. The same holds for every int field in this file.
         */
        public static int a = 2130837513;
        public static int b = 2130837514;
        public static int c = 2130837515;
        public static int d = 2130837516;
        public static int e = 2130837527;
        public static int f = 2130837528;
        public static int g = 2130837529;
        public static int h = 2130837530;
        public static int i = 2130837532;
        public static int j = 2130837533;
        public static int k = 2130837534;
        public static int l = 2130837535;

        private animator() {}
    }

    /**
     * Seventy-seven identifiers whose values rise in declaration order: lowercase names first,
     * then uppercase, then the digit-suffixed names a0 to y0. Value order therefore follows
     * declaration order rather than plain alphabetical order of the names.
     */
    public static final class attr {
        /**
         * The value 2130968626 also appears in styleable array C at position 37, counting from 0:
         * after C's two smaller entries and thirty-five larger ones. The attr field gives the
         * identifier; a separate position is what selects that slot within C.
         */
        public static int a = 2130968626;
        public static int b = 2130968639;
        /**
         * 2130968649 sits in styleable C at position 39, two slots after attr.a's value. The entry
         * between them, 2130968627, has no field in this holder.
         */
        public static int c = 2130968649;
        public static int d = 2130968671;
        public static int e = 2130968700;
        public static int f = 2130968702;
        public static int g = 2130968703;
        public static int h = 2130968704;
        public static int i = 2130968755;
        public static int j = 2130968769;
        public static int k = 2130968780;
        public static int l = 2130968784;
        public static int m = 2130968788;
        public static int n = 2130968823;
        /**
         * The values of o, p and q (2130968829, 2130968830, 2130968832) all occur in styleable C.
         * r and s, numerically just after q, do not, so neighbouring identifiers here need not
         * belong to the same array.
         */
        public static int o = 2130968829;
        public static int p = 2130968830;
        public static int q = 2130968832;
        public static int r = 2130968833;
        public static int s = 2130968834;
        public static int t = 2130968836;
        public static int u = 2130968837;
        public static int v = 2130968843;
        public static int w = 2130968849;
        public static int x = 2130968854;
        public static int y = 2130968859;
        public static int z = 2130969026;
        public static int A = 2130969029;
        public static int B = 2130969034;
        public static int C = 2130969035;
        public static int D = 2130969036;
        public static int E = 2130969039;
        public static int F = 2130969110;
        public static int G = 2130969139;
        public static int H = 2130969233;
        public static int I = 2130969235;
        public static int J = 2130969367;
        /**
         * Its value 2130969394 is entry 2 of styleable S3, which lists six consecutive values from
         * 2130969392 to 2130969397. J and L, the neighbouring fields, fall outside that run.
         */
        public static int K = 2130969394;
        public static int L = 2130969399;
        public static int M = 2130969400;
        public static int N = 2130969403;
        public static int O = 2130969413;
        public static int P = 2130969414;
        public static int Q = 2130969419;
        public static int R = 2130969421;
        public static int S = 2130969424;
        public static int T = 2130969425;
        public static int U = 2130969426;
        public static int V = 2130969427;
        public static int W = 2130969465;
        public static int X = 2130969474;
        public static int Y = 2130969477;
        public static int Z = 2130969478;
        public static int a0 = 2130969479;
        public static int b0 = 2130969483;
        public static int c0 = 2130969484;
        public static int d0 = 2130969494;
        public static int e0 = 2130969508;
        public static int f0 = 2130969509;
        /**
         * 2130969512 is one of the entries of styleable v4, which mixes it with one smaller value
         * and several larger ones.
         */
        public static int g0 = 2130969512;
        public static int h0 = 2130969583;
        /**
         * i0 to l0 are four consecutive values. Styleable h8 lists only the last three (2130969677
         * to 2130969679), so i0's value has no slot there.
         */
        public static int i0 = 2130969676;
        public static int j0 = 2130969677;
        public static int k0 = 2130969678;
        public static int l0 = 2130969679;
        /**
         * m0 to q0 are five consecutive values. Styleable t lists m0, n0, p0 and q0 but skips o0
         * (2130969708); o0's value appears instead in styleable P4. An array therefore cannot be
         * assumed to hold a whole run.
         */
        public static int m0 = 2130969706;
        public static int n0 = 2130969707;
        public static int o0 = 2130969708;
        public static int p0 = 2130969709;
        public static int q0 = 2130969710;
        /**
         * 2130969735 appears in styleable C, directly before 2130969793.
         */
        public static int r0 = 2130969735;
        public static int s0 = 2130969761;
        /**
         * 2130969794 falls between two entries of styleable C (2130969793 and 2130969795) but is
         * not itself listed there. Numeric closeness to an array's entries does not mean
         * membership.
         */
        public static int t0 = 2130969794;
        public static int u0 = 2130969824;
        public static int v0 = 2130969835;
        /**
         * 2130969874 is listed in styleable C alongside its neighbours 2130969873, 2130969876 and
         * 2130969877.
         */
        public static int w0 = 2130969874;
        public static int x0 = 2130969878;
        public static int y0 = 2130969900;

        private attr() {}
    }

    public static final class bool {
        private bool() {}
    }

    /**
     * Nineteen identifiers. b through i are eight consecutive values ending at 2131099865, and j
     * through n are five consecutive values starting at 2131100329. a, o, p, q, r and s stand
     * apart from both runs.
     */
    public static final class color {
        public static int a = 2131099830;
        public static int b = 2131099858;
        public static int c = 2131099859;
        public static int d = 2131099860;
        public static int e = 2131099861;
        public static int f = 2131099862;
        public static int g = 2131099863;
        public static int h = 2131099864;
        public static int i = 2131099865;
        public static int j = 2131100329;
        public static int k = 2131100330;
        public static int l = 2131100331;
        public static int m = 2131100332;
        public static int n = 2131100333;
        public static int o = 2131100338;
        public static int p = 2131100366;
        public static int q = 2131100389;
        public static int r = 2131100390;
        public static int s = 2131100393;

        private color() {}
    }

    /**
     * Ninety identifiers. The names run past z0 into A0 to L0, and the values rise in declaration
     * order throughout.
     */
    public static final class dimen {
        public static int a = 2131165315;
        public static int b = 2131165316;
        public static int c = 2131165317;
        public static int d = 2131165322;
        public static int e = 2131165323;
        public static int f = 2131165325;
        public static int g = 2131165326;
        public static int h = 2131165330;
        public static int i = 2131165334;
        public static int j = 2131165335;
        public static int k = 2131165340;
        public static int l = 2131165346;
        public static int m = 2131165355;
        public static int n = 2131165356;
        public static int o = 2131165359;
        public static int p = 2131165361;
        public static int q = 2131165362;
        /**
         * r through w are six consecutive values, 2131165579 to 2131165584. r sits 217 above q
         * (2131165579 minus 2131165362), so the two blocks are not contiguous.
         */
        public static int r = 2131165579;
        public static int s = 2131165580;
        public static int t = 2131165581;
        public static int u = 2131165582;
        public static int v = 2131165583;
        public static int w = 2131165584;
        public static int x = 2131165652;
        public static int y = 2131165653;
        public static int z = 2131165654;
        public static int A = 2131165660;
        public static int B = 2131165664;
        public static int C = 2131165669;
        /**
         * D through L are nine consecutive values, 2131165670 to 2131165678. M resumes eight
         * higher, at 2131165686.
         */
        public static int D = 2131165670;
        public static int E = 2131165671;
        public static int F = 2131165672;
        public static int G = 2131165673;
        public static int H = 2131165674;
        public static int I = 2131165675;
        public static int J = 2131165676;
        public static int K = 2131165677;
        public static int L = 2131165678;
        public static int M = 2131165686;
        public static int N = 2131165687;
        public static int O = 2131165689;
        public static int P = 2131165690;
        public static int Q = 2131165691;
        public static int R = 2131165692;
        public static int S = 2131165694;
        public static int T = 2131165695;
        public static int U = 2131165696;
        public static int V = 2131165697;
        public static int W = 2131165699;
        public static int X = 2131165700;
        public static int Y = 2131165701;
        public static int Z = 2131165702;
        public static int a0 = 2131165703;
        public static int b0 = 2131165735;
        public static int c0 = 2131165736;
        public static int d0 = 2131165738;
        public static int e0 = 2131165742;
        public static int f0 = 2131165743;
        public static int g0 = 2131165744;
        public static int h0 = 2131165755;
        public static int i0 = 2131165756;
        public static int j0 = 2131165757;
        public static int k0 = 2131165758;
        public static int l0 = 2131165759;
        public static int m0 = 2131165760;
        public static int n0 = 2131165782;
        public static int o0 = 2131165784;
        public static int p0 = 2131165803;
        public static int q0 = 2131165815;
        public static int r0 = 2131165816;
        public static int s0 = 2131165817;
        public static int t0 = 2131165828;
        public static int u0 = 2131165830;
        public static int v0 = 2131165835;
        public static int w0 = 2131165840;
        public static int x0 = 2131165846;
        public static int y0 = 2131165849;
        public static int z0 = 2131165851;
        public static int A0 = 2131165855;
        public static int B0 = 2131165857;
        public static int C0 = 2131165858;
        public static int D0 = 2131165859;
        public static int E0 = 2131165861;
        public static int F0 = 2131165866;
        public static int G0 = 2131165869;
        public static int H0 = 2131165870;
        public static int I0 = 2131165871;
        public static int J0 = 2131165872;
        public static int K0 = 2131165877;
        public static int L0 = 2131165882;

        private dimen() {}
    }

    /**
     * Eight identifiers. a lies 466 below b (2131231464 minus 2131230998); b to h are close
     * together, with small gaps between them.
     */
    public static final class drawable {
        public static int a = 2131230998;
        public static int b = 2131231464;
        public static int c = 2131231466;
        public static int d = 2131231477;
        public static int e = 2131231478;
        public static int f = 2131231480;
        public static int g = 2131231482;
        public static int h = 2131231486;

        private drawable() {}
    }

    /**
     * Sixty-seven identifiers, named a to z, A to Z, then a0 to o0, with values rising in that
     * order.
     */
    public static final class id {
        public static int a = 2131362140;
        public static int b = 2131362177;
        public static int c = 2131362216;
        public static int d = 2131362240;
        public static int e = 2131362279;
        public static int f = 2131362281;
        public static int g = 2131362282;
        public static int h = 2131362524;
        public static int i = 2131362546;
        /**
         * j through v are thirteen consecutive values, 2131363503 to 2131363515. w resumes at
         * 2131363518, leaving a gap of two.
         */
        public static int j = 2131363503;
        public static int k = 2131363504;
        public static int l = 2131363505;
        public static int m = 2131363506;
        public static int n = 2131363507;
        public static int o = 2131363508;
        public static int p = 2131363509;
        public static int q = 2131363510;
        public static int r = 2131363511;
        public static int s = 2131363512;
        public static int t = 2131363513;
        public static int u = 2131363514;
        public static int v = 2131363515;
        public static int w = 2131363518;
        public static int x = 2131363519;
        public static int y = 2131363520;
        public static int z = 2131363521;
        public static int A = 2131363548;
        public static int B = 2131363550;
        public static int C = 2131363551;
        public static int D = 2131363552;
        public static int E = 2131363553;
        public static int F = 2131363555;
        public static int G = 2131363556;
        public static int H = 2131363557;
        public static int I = 2131363558;
        public static int J = 2131363559;
        public static int K = 2131363560;
        public static int L = 2131363563;
        public static int M = 2131363564;
        public static int N = 2131363565;
        public static int O = 2131363566;
        public static int P = 2131363567;
        public static int Q = 2131363570;
        public static int R = 2131363572;
        public static int S = 2131363573;
        public static int T = 2131363574;
        public static int U = 2131363575;
        public static int V = 2131363576;
        public static int W = 2131363592;
        public static int X = 2131363593;
        public static int Y = 2131363594;
        public static int Z = 2131363595;
        public static int a0 = 2131363596;
        public static int b0 = 2131363597;
        public static int c0 = 2131363756;
        public static int d0 = 2131363824;
        public static int e0 = 2131363856;
        public static int f0 = 2131363857;
        /**
         * h0 through m0 are six consecutive values, 2131363960 to 2131363965, four above g0.
         */
        public static int g0 = 2131363956;
        public static int h0 = 2131363960;
        public static int i0 = 2131363961;
        public static int j0 = 2131363962;
        public static int k0 = 2131363963;
        public static int l0 = 2131363964;
        public static int m0 = 2131363965;
        public static int n0 = 2131364009;
        /**
         * The largest value in this holder, 812 above n0 (2131364821 minus 2131364009).
         */
        public static int o0 = 2131364821;

        private id() {}
    }

    /**
     * Three identifiers with widely spaced values.
     */
    public static final class integer {
        public static int a = 2131427330;
        public static int b = 2131427365;
        public static int c = 2131427377;

        private integer() {}
    }

    public static final class interpolator {
        private interpolator() {}
    }

    /**
     * Thirty-five identifiers. a to f are consecutive (2131558543 to 2131558548), then g to n
     * continue from 2131558550 after skipping one value.
     */
    public static final class layout {
        public static int a = 2131558543;
        public static int b = 2131558544;
        public static int c = 2131558545;
        public static int d = 2131558546;
        public static int e = 2131558547;
        public static int f = 2131558548;
        public static int g = 2131558550;
        public static int h = 2131558551;
        public static int i = 2131558552;
        public static int j = 2131558553;
        public static int k = 2131558554;
        public static int l = 2131558555;
        public static int m = 2131558556;
        public static int n = 2131558557;
        /**
         * Jumps 112 above n (2131558669 minus 2131558557); o to u form a second group with one
         * skipped value between q and r.
         */
        public static int o = 2131558669;
        public static int p = 2131558670;
        public static int q = 2131558671;
        public static int r = 2131558673;
        public static int s = 2131558674;
        public static int t = 2131558675;
        public static int u = 2131558676;
        public static int v = 2131558684;
        public static int w = 2131558685;
        public static int x = 2131558686;
        public static int y = 2131558688;
        public static int z = 2131558690;
        public static int A = 2131558693;
        public static int B = 2131558694;
        public static int C = 2131558695;
        public static int D = 2131558696;
        public static int E = 2131558697;
        public static int F = 2131558699;
        public static int G = 2131558700;
        public static int H = 2131558706;
        public static int I = 2131558707;

        private layout() {}
    }

    /**
     * The only identifier in this holder.
     */
    public static final class plurals {
        public static int a = 2131820546;

        private plurals() {}
    }

    /**
     * Forty-six identifiers named a to z, then A to T.
     */
    public static final class string {

        public static int a = 2131951663;
        public static int b = 2131951672;
        public static int c = 2131951673;
        public static int d = 2131951674;
        public static int e = 2131951740;
        public static int f = 2131951813;
        public static int g = 2131951873;
        public static int h = 2131951905;
        public static int i = 2131951936;
        public static int j = 2131951937;
        public static int k = 2131951938;
        public static int l = 2131951939;
        public static int m = 2131951945;
        public static int n = 2131951946;
        public static int o = 2131951948;
        public static int p = 2131951949;
        public static int q = 2131951950;
        public static int r = 2131951953;
        public static int s = 2131951957;
        public static int t = 2131951958;
        public static int u = 2131951959;
        public static int v = 2131951960;
        public static int w = 2131951963;
        /**
         * x through L are fifteen consecutive values, 2131951966 to 2131951980. This is the
         * longest unbroken run in this holder.
         */
        public static int x = 2131951966;
        public static int y = 2131951967;
        public static int z = 2131951968;
        public static int A = 2131951969;
        public static int B = 2131951970;
        public static int C = 2131951971;
        public static int D = 2131951972;
        public static int E = 2131951973;
        public static int F = 2131951974;
        public static int G = 2131951975;
        public static int H = 2131951976;
        public static int I = 2131951977;
        public static int J = 2131951978;
        public static int K = 2131951979;
        public static int L = 2131951980;
        public static int M = 2131951985;
        public static int N = 2131951986;
        public static int O = 2131951987;
        public static int P = 2131951988;
        public static int Q = 2131951989;
        public static int R = 2131951990;
        public static int S = 2131951991;
        public static int T = 2131951996;

        private string() {}
    }

    /**
     * Unlike the other holders, values here do not always rise with declaration order, so no code
     * should rely on field order to compare or search them.
     */
    public static final class style {
        public static int a = 2132017434;
        public static int b = 2132017502;
        public static int c = 2132017505;
        public static int d = 2132017660;
        public static int e = 2132017714;
        public static int f = 2132017724;
        public static int g = 2132017761;
        public static int h = 2132017926;
        public static int i = 2132017927;
        /**
         * j (2132017811) is smaller than the h and i declared just above it. Stepping through
         * fields by declaration order does not step through values in order.
         */
        public static int j = 2132017811;
        public static int k = 2132018000;
        public static int l = 2132018065;
        public static int m = 2132018066;
        public static int n = 2132018067;
        public static int o = 2132018068;
        public static int p = 2132018069;
        public static int q = 2132018070;
        public static int r = 2132018071;
        public static int s = 2132018073;
        public static int t = 2132018074;
        public static int u = 2132018075;
        public static int v = 2132018224;
        public static int w = 2132018225;
        public static int x = 2132018233;
        public static int y = 2132018245;
        /**
         * z (2132018251) is larger than A and B declared after it. A follows at 2132018247 and B
         * at 2132018249.
         */
        public static int z = 2132018251;
        public static int A = 2132018247;
        public static int B = 2132018249;
        public static int C = 2132018252;
        public static int D = 2132018257;
        public static int E = 2132018258;
        public static int F = 2132018259;
        public static int G = 2132018261;
        public static int H = 2132018264;
        public static int I = 2132018265;
        public static int J = 2132018266;
        public static int K = 2132018289;
        public static int L = 2132018290;
        public static int M = 2132018300;
        public static int N = 2132018301;
        public static int O = 2132018302;
        public static int P = 2132018322;
        public static int Q = 2132018324;
        public static int R = 2132018332;
        public static int S = 2132018336;

        private style() {}
    }

    /**
     * Holds two kinds of member: int arrays that list attribute identifiers, and small int fields
     * whose values lie between 0 and 66. The arrays are not final either, so both the array
     * reference and each element can be replaced by any code, and every later reader sees the
     * change. The names of the int fields and the arrays do not overlap.
     */
    public static final class styleable {
        public static int A0 = 10;
        public static int A1 = 39;
        public static int A3 = 5;
        public static int A4 = 6;
        public static int A5 = 1;
        public static int A6 = 8;
        public static int A7 = 9;
        /**
         * Has no initializer, so Java gives it the default 0, the first position of any non-empty
         * array. C5, E, M1 and the other bare declarations below behave the same way.
         */
        public static int A8;
        public static int A9 = 5;
        public static int Aa = 59;
        public static int B0 = 11;
        public static int B1 = 40;
        public static int B4 = 7;
        public static int B6 = 9;
        public static int B8 = 1;
        public static int B9 = 6;
        public static int Ba = 60;
        public static int C0 = 12;
        public static int C1 = 41;
        public static int C4 = 8;
        public static int C5;
        public static int C6 = 10;
        public static int C7;
        public static int C8 = 2;
        public static int C9 = 7;
        public static int Ca = 61;
        public static int D0 = 13;
        public static int D4 = 9;
        public static int D5 = 1;
        public static int D6 = 11;
        public static int D7 = 1;
        public static int D9 = 8;
        public static int Da = 62;
        public static int E;
        public static int E0 = 14;
        public static int E1;
        public static int E5 = 2;
        public static int E6 = 12;
        public static int E7 = 2;
        public static int E8;
        public static int E9 = 9;
        public static int Ea = 63;
        public static int F = 1;
        public static int F0 = 15;
        public static int F1 = 1;
        public static int F4;
        public static int F5 = 3;
        public static int F6 = 13;
        public static int F7 = 3;
        public static int F8 = 1;
        public static int F9 = 10;
        public static int Fa = 64;
        public static int G = 2;
        public static int G0 = 16;
        public static int G1 = 2;
        public static int G4 = 1;
        public static int G5 = 4;
        public static int G6 = 14;
        public static int G7 = 4;
        public static int G8 = 2;
        public static int G9 = 11;
        /**
         * With Ha below at 66, Ga is among the largest values here. Used as an index, 65 only fits
         * arrays with at least 66 entries, such as C; on a shorter array such as b it would throw
         * ArrayIndexOutOfBoundsException.
         */
        public static int Ga = 65;
        public static int H = 3;
        public static int H0 = 17;
        public static int H1 = 3;
        public static int H4 = 2;
        public static int H6 = 15;
        public static int H7 = 5;
        public static int H8 = 3;
        public static int H9 = 12;
        public static int Ha = 66;
        public static int I = 4;
        public static int I0 = 18;
        public static int I1 = 4;
        public static int I4 = 3;
        public static int I6 = 16;
        public static int I7 = 6;
        public static int I8 = 4;
        public static int I9 = 13;
        public static int Ja;
        public static int J = 5;
        public static int J0 = 19;
        public static int J1 = 5;
        public static int J2;
        public static int J4 = 4;
        public static int J6 = 17;
        public static int J7 = 9;
        public static int J8 = 5;
        public static int J9 = 14;
        public static int K = 6;
        public static int K0 = 20;
        public static int K1 = 6;
        public static int K2 = 2;
        public static int K3;
        public static int K4 = 5;
        public static int K6 = 18;
        public static int K7 = 10;
        public static int K8 = 6;
        public static int K9 = 15;
        public static int Ka = 1;
        public static int L = 7;
        public static int L2 = 3;
        public static int L3 = 1;
        public static int L4 = 6;
        public static int L6 = 19;
        public static int L8 = 7;
        public static int L9 = 16;
        public static int La = 2;
        public static int M = 8;
        public static int M1;
        public static int M2 = 4;
        public static int M4 = 7;
        public static int M6 = 20;
        public static int M7;
        public static int M8 = 8;
        public static int M9 = 17;
        public static int N = 9;
        public static int N0 = 3;
        public static int N1 = 1;
        public static int N2 = 5;
        public static int N4 = 8;
        public static int N6 = 21;
        public static int N7 = 2;
        public static int N8 = 9;
        public static int N9 = 18;
        public static int O = 10;
        public static int O1 = 2;
        public static int O3;
        public static int O4 = 9;
        public static int O6 = 22;
        public static int O7 = 3;
        public static int O8 = 10;
        public static int O9 = 19;
        public static int Oa;
        public static int P = 11;
        public static int P0;
        public static int P2;
        public static int P3 = 1;
        public static int P6 = 23;
        public static int P7 = 4;
        public static int P8 = 11;
        public static int P9 = 20;
        public static int Pa = 1;
        public static int Q0 = 1;
        public static int Q1;
        public static int Q2 = 1;
        public static int Q3 = 2;
        public static int Q4;
        public static int Q6 = 24;
        public static int Q7 = 5;
        public static int Q8 = 12;
        public static int Q9 = 21;
        public static int Qa = 2;
        public static int R = 1;
        public static int R0 = 3;
        public static int R1 = 1;
        public static int R3 = 3;
        public static int R4 = 1;
        public static int R5;
        public static int R6 = 25;
        public static int R7 = 6;
        public static int R8 = 13;
        public static int R9 = 22;
        public static int Ra = 3;
        public static int S = 2;
        public static int S0 = 4;
        public static int S2;
        public static int S4 = 2;
        public static int S5 = 1;
        public static int S6 = 26;
        public static int S7 = 7;
        public static int S8 = 14;
        public static int S9 = 23;
        public static int Sa = 4;
        public static int T = 3;
        public static int T0 = 5;
        public static int T1;
        public static int T2 = 1;
        public static int T4 = 3;
        public static int T5 = 2;
        public static int T6 = 27;
        public static int T7 = 8;
        public static int T8 = 15;
        public static int T9 = 24;
        public static int Ta = 5;
        public static int U = 4;
        public static int U0 = 6;
        public static int U1 = 1;
        public static int U2 = 2;
        public static int U3;
        public static int U4 = 4;
        public static int U5 = 3;
        public static int U6 = 30;
        public static int U7 = 9;
        public static int U8 = 16;
        public static int U9 = 25;
        public static int Ua = 6;
        public static int V = 5;
        public static int V0 = 7;
        public static int V1 = 2;
        public static int V2 = 3;
        public static int V3 = 1;
        public static int V4 = 5;
        public static int V5 = 4;
        public static int V6 = 31;
        public static int V7 = 10;
        public static int V8 = 17;
        public static int V9 = 26;
        public static int Va = 7;
        public static int W = 6;
        public static int W0 = 8;
        public static int W2 = 4;
        public static int W3 = 2;
        public static int W4 = 6;
        public static int W6 = 32;
        public static int W7 = 11;
        public static int W8 = 18;
        public static int W9 = 27;
        public static int X = 7;
        public static int X0 = 9;
        public static int X1;
        public static int X2 = 5;
        public static int X4 = 7;
        public static int X5;
        public static int X6 = 33;
        public static int X7 = 12;
        public static int X8 = 19;
        public static int X9 = 28;
        public static int Y = 8;
        public static int Y0 = 10;
        public static int Y1 = 1;
        public static int Y2 = 6;
        public static int Y3;
        public static int Y4 = 11;
        public static int Y5 = 1;
        public static int Y6 = 34;
        public static int Y7 = 13;
        public static int Y8 = 20;
        public static int Y9 = 29;
        public static int Z0 = 11;
        public static int Z1 = 2;
        public static int Z2 = 7;
        public static int Z3 = 1;
        public static int Z4 = 12;
        public static int Z5 = 2;
        public static int Z7 = 14;
        public static int Z8 = 21;
        public static int Z9 = 30;
        public static int a0;
        public static int a1 = 12;
        public static int a2 = 3;
        public static int a3 = 8;
        public static int a4 = 2;
        public static int a6 = 3;
        public static int a8 = 15;
        public static int a9 = 22;
        public static int aa = 31;
        public static int b0 = 1;
        public static int b1 = 13;
        public static int b2 = 4;
        public static int b3 = 9;
        public static int b4 = 3;
        public static int b5;
        public static int b6 = 4;
        public static int b8 = 16;
        public static int b9 = 23;
        public static int ba = 32;
        public static int c0 = 2;
        public static int c1 = 14;
        public static int c2 = 5;
        public static int c3 = 10;
        public static int c4 = 4;
        public static int c5 = 1;
        public static int c6 = 5;
        public static int c8 = 17;
        public static int c9 = 24;
        public static int ca = 33;
        public static int d0 = 3;
        public static int d1 = 15;
        public static int d2 = 6;
        public static int d3 = 11;
        public static int d4 = 5;
        public static int d5 = 2;
        public static int d6 = 6;
        public static int d8 = 18;
        public static int d9 = 25;
        public static int da = 34;
        public static int e0 = 4;
        public static int e1 = 16;
        public static int e2 = 7;
        public static int e3 = 12;
        public static int e4 = 6;
        public static int e6 = 7;
        public static int e8 = 19;
        public static int ea = 35;
        public static int f0 = 5;
        public static int f1 = 17;
        public static int f2 = 8;
        public static int f3 = 15;
        public static int f4 = 7;
        public static int f5;
        public static int f6 = 8;
        public static int f7;
        public static int f8 = 20;
        public static int f9;
        public static int fa = 36;
        public static int g0 = 6;
        public static int g1 = 18;
        public static int g2 = 9;
        public static int g3 = 16;
        public static int g4 = 8;
        public static int g5 = 1;
        public static int g6 = 9;
        public static int g8 = 21;
        public static int g9 = 1;
        public static int ga = 37;
        public static int h0 = 7;
        public static int h1 = 19;
        public static int h2 = 10;
        public static int h4 = 9;
        public static int h5 = 2;
        public static int h6 = 10;
        public static int h7;
        public static int h9 = 2;
        public static int ha = 38;
        public static int i0 = 8;
        public static int i1 = 20;
        public static int i2 = 11;
        public static int i3;
        public static int i4 = 10;
        public static int i5 = 3;
        public static int i6 = 11;
        public static int i7 = 1;
        public static int i9 = 3;
        public static int ia = 39;
        public static int j0 = 9;
        public static int j1 = 21;
        public static int j2 = 12;
        public static int j4 = 11;
        public static int j5 = 4;
        public static int j6 = 12;
        public static int j8;
        public static int j9 = 4;
        public static int ja = 40;
        public static int k0 = 10;
        public static int k1 = 22;
        public static int k2 = 13;
        public static int k3;
        public static int k4 = 12;
        public static int k6 = 13;
        public static int k8 = 1;
        public static int k9 = 5;
        public static int ka = 41;
        public static int l;
        public static int l0 = 11;
        public static int l1 = 23;
        public static int l2 = 14;
        public static int l3 = 1;
        public static int l4 = 13;
        public static int l5;
        public static int l8 = 2;
        public static int l9 = 6;
        public static int la = 42;
        public static int m = 1;
        public static int m1 = 24;
        public static int m2 = 15;
        public static int m4 = 14;
        public static int m5 = 1;
        public static int m6;
        public static int m7;
        public static int m8 = 3;
        public static int m9 = 7;
        public static int ma = 43;
        public static int n = 2;
        public static int n0;
        public static int n1 = 25;
        public static int n2 = 16;
        public static int n4 = 15;
        public static int n6 = 1;
        public static int n8 = 4;
        public static int n9 = 8;
        public static int na = 44;
        public static int o = 3;
        public static int o0 = 1;
        public static int o1 = 26;
        public static int o2 = 17;
        public static int o4 = 16;
        public static int o5;
        public static int o6 = 2;
        public static int o7;
        public static int o8 = 5;
        public static int o9 = 9;
        public static int oa = 45;
        public static int p = 4;
        public static int p1 = 27;
        public static int p2 = 18;
        public static int p3;
        public static int p4 = 19;
        public static int p5 = 1;
        public static int p6 = 3;
        public static int p8 = 6;
        public static int p9 = 10;
        public static int pa = 46;
        public static int q = 5;
        public static int q0;
        public static int q1 = 28;
        public static int q2 = 19;
        public static int q3 = 1;
        public static int q4 = 20;
        public static int q6 = 4;
        public static int q8 = 7;
        public static int q9 = 12;
        public static int qa = 47;
        public static int r = 6;
        public static int r0 = 1;
        public static int r1 = 29;
        public static int r2 = 20;
        public static int r3 = 2;
        public static int r5;
        public static int r7;
        public static int r9 = 14;
        public static int ra = 48;
        public static int s = 7;
        public static int s0 = 2;
        public static int s1 = 30;
        public static int s2 = 21;
        public static int s4;
        public static int s5 = 1;
        public static int s6;
        public static int s7 = 1;
        public static int sa = 49;
        public static int t0 = 3;
        public static int t1 = 31;
        public static int t2 = 22;
        public static int t4 = 1;
        public static int t5 = 2;
        public static int t6 = 1;
        public static int t7 = 2;
        public static int t9;
        public static int ta = 50;
        public static int u0 = 4;
        public static int u1 = 32;
        public static int u4 = 2;
        public static int u6 = 2;
        public static int u7 = 3;
        public static int ua = 51;
        public static int v;
        public static int v0 = 5;
        public static int v1 = 33;
        public static int v2;
        public static int v5;
        public static int v6 = 3;
        public static int v7 = 4;
        public static int v9;
        public static int va = 52;
        public static int w = 1;
        public static int w0 = 6;
        public static int w1 = 34;
        public static int w2 = 1;
        public static int w4 = 1;
        public static int w5 = 1;
        public static int w6 = 4;
        public static int w7 = 5;
        public static int w9 = 1;
        public static int wa = 53;
        public static int x = 2;
        public static int x0 = 7;
        public static int x1 = 35;
        public static int x4 = 2;
        public static int x5 = 2;
        public static int x6 = 5;
        public static int x7 = 6;
        public static int x9 = 2;
        public static int xa = 54;
        public static int y0 = 8;
        public static int y1 = 36;
        public static int y3 = 3;
        public static int y4 = 3;
        public static int y6 = 6;
        public static int y7 = 7;
        public static int y8;
        public static int y9 = 3;
        public static int ya = 55;
        public static int z0 = 9;
        public static int z1 = 37;
        public static int z3 = 4;
        public static int z4 = 4;
        public static int z5;
        public static int z6 = 7;
        public static int z7 = 8;
        public static int z9 = 4;
        public static int za = 56;
        /**
         * Twenty-nine identifiers, all in the range the attr holder uses, listed in increasing
         * order. It shares ten values with Ma, including the run 2130968888 to 2130968893. Like
         * every array here, it is allocated once by this holder's static initializer; reading even
         * an int field such as A0 first triggers allocation of all of them.
         */
        public static int[] a = new int[]{2130968658, 2130968665, 2130968666, 2130968888, 2130968889, 2130968890, 2130968891, 2130968892, 2130968893, 2130968973, 2130968995, 2130968996, 2130969033, 2130969185, 2130969192, 2130969200, 2130969201, 2130969205, 2130969225, 2130969246, 2130969383, 2130969507, 2130969566, 2130969574, 2130969575, 2130969722, 2130969726, 2130969858, 2130969871};
        /**
         * A single value from the lower range that no attr field uses, so this entry cannot be
         * named through attr. The same value opens E2, I3 and r6.
         */
        public static int[] b = new int[]{16842931};
        public static int[] c = new int[]{16843071};
        /**
         * Empty, so any index read from it, including 0, throws ArrayIndexOutOfBoundsException.
         */
        public static int[] d = new int[0];
        /**
         * Five of its six values (2130968658, 2130968665, 2130969185, 2130969726, 2130969871) also
         * appear in a. The sixth, 2130968812, does not.
         */
        public static int[] e = new int[]{2130968658, 2130968665, 2130968812, 2130969185, 2130969726, 2130969871};
        public static int[] f = new int[]{2130969096, 2130969231};
        public static int[] g = new int[]{16842994, 2130968725, 2130968726, 2130969372, 2130969373, 2130969502, 2130969658, 2130969672};
        /**
         * Holds the same six values in the same order as t8. Each field is initialized with a
         * separate array creation, so Arrays.equals on the two is true but == is false, and a
         * write to one does not affect the other.
         */
        public static int[] h = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        public static int[] i = new int[]{16842960, 16843161};
        /**
         * Starts with 16843161, which is also the last entry of i and the only entry of u8.
         */
        public static int[] j = new int[]{16843161, 16843849, 16843850, 16843851};
        public static int[] k = new int[]{16842964, 16843919, 16844096, 2130969033, 2130969097, 2130969362, 2130969363, 2130969712};
        /**
         * Lists the values of attr fields m0, n0, p0 and q0 in that order. attr.o0, numerically in
         * the middle, is left out.
         */
        public static int[] t = new int[]{2130969706, 2130969707, 2130969709, 2130969710};
        public static int[] u = new int[]{2130969357, 2130969358, 2130969359};
        public static int[] y = new int[]{16843033, 2130969696, 2130969856, 2130969857};
        public static int[] z = new int[]{16843074, 2130969849, 2130969850, 2130969851};
        /**
         * Contains only values from the lower range, none of which is named by an attr field.
         */
        public static int[] A = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
        public static int[] B = new int[]{16842804, 2130968651, 2130968652, 2130968653, 2130968654, 2130968655, 2130969011, 2130969012, 2130969013, 2130969014, 2130969016, 2130969017, 2130969018, 2130969019, 2130969037, 2130969129, 2130969162, 2130969172, 2130969276, 2130969365, 2130969770, 2130969825};
        /**
         * Two lower-range values come first, then the attr-range values in increasing order. For
         * example, attr.a's value sits at position 37 and attr.c's at position 39.
         */
        public static int[] C = new int[]{16842839, 16842926, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968592, 2130968593, 2130968594, 2130968595, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968612, 2130968613, 2130968614, 2130968615, 2130968620, 2130968624, 2130968625, 2130968626, 2130968627, 2130968649, 2130968699, 2130968718, 2130968719, 2130968720, 2130968721, 2130968722, 2130968728, 2130968729, 2130968755, 2130968765, 2130968825, 2130968826, 2130968827, 2130968829, 2130968830, 2130968831, 2130968832, 2130968849, 2130968851, 2130968862, 2130968903, 2130968992, 2130968993, 2130968994, 2130969001, 2130969006, 2130969023, 2130969024, 2130969027, 2130969028, 2130969029, 2130969200, 2130969218, 2130969368, 2130969369, 2130969370, 2130969371, 2130969374, 2130969375, 2130969376, 2130969377, 2130969378, 2130969379, 2130969380, 2130969381, 2130969382, 2130969534, 2130969535, 2130969536, 2130969565, 2130969567, 2130969583, 2130969585, 2130969586, 2130969587, 2130969625, 2130969628, 2130969636, 2130969637, 2130969682, 2130969683, 2130969735, 2130969793, 2130969795, 2130969796, 2130969797, 2130969799, 2130969800, 2130969801, 2130969802, 2130969813, 2130969814, 2130969873, 2130969874, 2130969876, 2130969877, 2130969916, 2130969930, 2130969931, 2130969932, 2130969933, 2130969934, 2130969935, 2130969936, 2130969937, 2130969938, 2130969939};
        public static int[] D = new int[]{2130968659, 2130968669, 2130968670, 2130968672, 2130968673, 2130968674, 2130969202, 2130969203, 2130969432, 2130969514, 2130969913, 2130969914};
        public static int[] Q = new int[]{16843065, 2130969190, 2130969226, 2130969463, 2130969648, 2130969650, 2130969887, 2130969890, 2130969892};
        public static int[] Z = new int[]{2130968667, 2130969033, 2130969114, 2130969115, 2130969116, 2130969117, 2130969118, 2130969193, 2130969506, 2130969526, 2130969528, 2130969529};
        /**
         * Shares its name with attr.m0 but lives in a different holder and is an array, not an
         * identifier. Its two values are unrelated to attr.m0's 2130969706.
         */
        public static int[] m0 = new int[]{16843072, 2130969240};
        public static int[] p0 = new int[]{16843039, 16843040, 16843840, 2130968667, 2130968683, 2130968684, 2130968685, 2130968686, 2130968687, 2130968689, 2130968690, 2130968691, 2130969178, 2130969388, 2130969389, 2130969390, 2130969526, 2130969528, 2130969529, 2130969532, 2130969641, 2130969644};
        /**
         * A single entry, so the only valid position is 0.
         */
        public static int[] L0 = new int[]{2130968630};
        public static int[] M0 = new int[]{16843071, 16843072, 2130968732, 2130968733, 2130968734, 2130968736, 2130968737, 2130968738, 2130968894, 2130968895, 2130968897, 2130968898, 2130968900};
        public static int[] O0 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968758, 2130968759, 2130968763, 2130968764, 2130968766, 2130968767, 2130968768, 2130968770, 2130968771, 2130968772, 2130968773, 2130968774, 2130968775, 2130968776, 2130968781, 2130968782, 2130968783, 2130968785, 2130968805, 2130968806, 2130968807, 2130968808, 2130968809, 2130968810, 2130968811, 2130969048, 2130969191, 2130969206, 2130969210, 2130969601, 2130969641, 2130969644, 2130969655, 2130969815, 2130969830};
        /**
         * Holds 2130969638 and 2130969674, which r4 also lists, but not r4's first value
         * 2130968756. D1 instead has 2130968757.
         */
        public static int[] D1 = new int[]{2130968757, 2130968777, 2130968778, 2130968779, 2130969638, 2130969673, 2130969674};
        public static int[] L1 = new int[]{2130969227, 2130969229, 2130969230};
        public static int[] P1 = new int[]{2130968801, 2130968804};
        public static int[] S1 = new int[]{2130968802, 2130969420, 2130969639};
        public static int[] W1 = new int[]{2130968816, 2130968817, 2130968818, 2130968901, 2130969099, 2130969100, 2130969101, 2130969102, 2130969103, 2130969104, 2130969105, 2130969106, 2130969113, 2130969174, 2130969436, 2130969615, 2130969617, 2130969713, 2130969858, 2130969860, 2130969861, 2130969868, 2130969872};
        public static int[] u2 = new int[]{2130969287, 2130969288};
        public static int[] x2 = new int[]{16843173, 16843551, 16844359, 2130968631, 2130969270};
        public static int[] y2 = new int[]{16843015, 2130968723, 2130968730, 2130968731};
        /**
         * Shares the long run of values from 2130969289 to 2130969361 with A2, C2 and G3. Those
         * arrays add or drop different entries before and inside the run, so the same value sits
         * at different positions in each, and a position valid for one is not valid for another.
         */
        public static int[] z2 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968635, 2130968636, 2130968678, 2130968679, 2130968680, 2130968751, 2130968883, 2130968884, 2130969010, 2130969142, 2130969143, 2130969144, 2130969145, 2130969146, 2130969147, 2130969148, 2130969149, 2130969150, 2130969151, 2130969152, 2130969153, 2130969154, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969308, 2130969309, 2130969310, 2130969311, 2130969312, 2130969313, 2130969314, 2130969315, 2130969316, 2130969317, 2130969318, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 2130969326, 2130969327, 2130969328, 2130969329, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969336, 2130969337, 2130969341, 2130969342, 2130969343, 2130969344, 2130969345, 2130969346, 2130969347, 2130969350, 2130969361, 2130969496, 2130969497, 2130969542, 2130969549, 2130969558, 2130969576, 2130969577, 2130969578, 2130969895, 2130969897, 2130969899, 2130969921};
        public static int[] A2 = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968678, 2130968679, 2130968680, 2130968751, 2130968789, 2130968790, 2130968791, 2130968792, 2130968793, 2130968880, 2130968883, 2130968884, 2130969142, 2130969143, 2130969144, 2130969145, 2130969146, 2130969147, 2130969148, 2130969149, 2130969150, 2130969151, 2130969152, 2130969153, 2130969154, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 2130969280, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969308, 2130969309, 2130969310, 2130969311, 2130969312, 2130969313, 2130969314, 2130969315, 2130969316, 2130969317, 2130969318, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 2130969326, 2130969327, 2130969328, 2130969329, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969336, 2130969337, 2130969341, 2130969342, 2130969343, 2130969344, 2130969345, 2130969346, 2130969347, 2130969350, 2130969355, 2130969361};
        public static int[] B2 = new int[]{2130968886, 2130969554};
        /**
         * Compared with z2, this run omits 2130969307 and 2130969330 and adds entries such as
         * 16843189 and 2130968576 earlier. Every later entry is therefore shifted relative to z2.
         */
        public static int[] C2 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968576, 2130968635, 2130968636, 2130968678, 2130968679, 2130968680, 2130968751, 2130968883, 2130968884, 2130968990, 2130969010, 2130969142, 2130969143, 2130969144, 2130969145, 2130969146, 2130969147, 2130969148, 2130969149, 2130969150, 2130969151, 2130969152, 2130969153, 2130969154, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969308, 2130969309, 2130969310, 2130969311, 2130969312, 2130969313, 2130969314, 2130969315, 2130969316, 2130969317, 2130969318, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 2130969326, 2130969327, 2130969328, 2130969329, 2130969331, 2130969332, 2130969333, 2130969334, 2130969336, 2130969337, 2130969341, 2130969342, 2130969343, 2130969344, 2130969345, 2130969346, 2130969347, 2130969350, 2130969361, 2130969496, 2130969497, 2130969542, 2130969549, 2130969558, 2130969578, 2130969897, 2130969899};
        public static int[] D2 = new int[]{2130969269, 2130969711};
        public static int[] E2 = new int[]{16842931, 2130969284, 2130969285, 2130969286, 2130969335, 2130969348, 2130969349};
        public static int[] F2 = new int[]{2130968647, 2130968967, 2130968968, 2130968969, 2130968970, 2130968971, 2130968972, 2130968974, 2130968975, 2130968976, 2130969460};
        public static int[] G2 = new int[]{2130968643, 2130968644, 2130968675, 2130968824, 2130969015, 2130969177, 2130969681, 2130969837};
        /**
         * Its single value, 2130969033, is also listed in Z, k, R2, I2, X3, W5, r6 and i8.
         */
        public static int[] H2 = new int[]{2130969033};
        public static int[] I2 = new int[]{2130968815, 2130969033, 2130969107, 2130969191, 2130969655, 2130969668};
        /**
         * Its first value, 2130968681, is the only entry of h3.
         */
        public static int[] O2 = new int[]{2130968681, 2130968682};
        public static int[] R2 = new int[]{16842766, 2130968667, 2130968668, 2130968698, 2130969033, 2130969048, 2130969119, 2130969120, 2130969191, 2130969204, 2130969434, 2130969572, 2130969601, 2130969641, 2130969644, 2130969655, 2130969908};
        public static int[] h3 = new int[]{2130968681};
        public static int[] j3 = new int[]{2130969257, 2130969366};
        public static int[] m3 = new int[]{2130969163, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169};
        public static int[] n3 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969161, 2130969171, 2130969172, 2130969173, 2130969904};
        public static int[] o3 = new int[]{16843017, 16843264, 2130969175};
        /**
         * t3 holds the same values without the middle entry 16842960, so 16842961 is at position 2
         * here but at position 1 in t3.
         */
        public static int[] s3 = new int[]{16842755, 16842960, 16842961};
        public static int[] t3 = new int[]{16842755, 16842961};
        public static int[] u3 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static int[] v3 = new int[]{16843173, 16844052};
        public static int[] w3 = new int[]{2130968633, 2130968692, 2130968716, 2130968902, 2130968963, 2130969219, 2130969220, 2130969221, 2130969222, 2130969524, 2130969603, 2130969604, 2130969607, 2130969923};
        public static int[] x3 = new int[]{2130969388, 2130969389, 2130969390, 2130969526, 2130969528, 2130969529, 2130969532};
        public static int[] B3 = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968966, 2130969176, 2130969496, 2130969498, 2130969895, 2130969897, 2130969899};
        /**
         * Nearly the same as E3, but this array ends with 2130969925 to 2130969929 while E3 ends
         * with 2130969924 to 2130969928. Positions from the two arrays must not be mixed.
         */
        public static int[] C3 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968966, 2130969176, 2130969496, 2130969498, 2130969897, 2130969899, 2130969925, 2130969926, 2130969927, 2130969928, 2130969929};
        public static int[] D3 = new int[]{2130968966, 2130969010, 2130969176, 2130969267, 2130969498, 2130969542, 2130969544, 2130969545, 2130969546, 2130969547, 2130969675, 2130969897};
        public static int[] E3 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968966, 2130969176, 2130969496, 2130969498, 2130969897, 2130969899, 2130969924, 2130969925, 2130969926, 2130969927, 2130969928};
        public static int[] F3 = new int[]{2130969176, 2130969498, 2130969499, 2130969500, 2130969516, 2130969518, 2130969519, 2130969901, 2130969902, 2130969903, 2130969918, 2130969919, 2130969920};
        /**
         * Its run skips 2130969323, the value that d7 lists between its lower-range entries and
         * 2130969496.
         */
        public static int[] G3 = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130968678, 2130968679, 2130968680, 2130968751, 2130968883, 2130968884, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969308, 2130969309, 2130969310, 2130969311, 2130969312, 2130969313, 2130969314, 2130969315, 2130969316, 2130969317, 2130969318, 2130969319, 2130969320, 2130969321, 2130969322, 2130969324, 2130969325, 2130969326, 2130969327, 2130969328, 2130969329, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969336, 2130969337, 2130969341, 2130969342, 2130969343, 2130969344, 2130969345, 2130969346, 2130969347, 2130969350, 2130969361, 2130969433, 2130969438, 2130969462, 2130969466};
        public static int[] H3 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130968996, 2130969004, 2130969457, 2130969654};
        public static int[] I3 = new int[]{16842931, 16842996, 16842997, 16843137};
        public static int[] J3 = new int[]{2130969224, 2130969228};
        public static int[] M3 = new int[]{16843436, 16843437};
        public static int[] N3 = new int[]{2130968660, 2130968661, 2130968662, 2130968663};
        public static int[] S3 = new int[]{2130969392, 2130969393, 2130969394, 2130969395, 2130969396, 2130969397};
        public static int[] T3 = new int[]{16843296, 2130969670, 2130969671};
        public static int[] X3 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968667, 2130968668, 2130968911, 2130969033, 2130969205, 2130969207, 2130969208, 2130969209, 2130969211, 2130969212, 2130969601, 2130969641, 2130969644, 2130969714, 2130969715};
        /**
         * Of its three values, D1 also holds the last two; 2130968756 appears in neither D1 nor
         * the other arrays near it.
         */
        public static int[] r4 = new int[]{2130968756, 2130969638, 2130969674};
        public static int[] v4 = new int[]{16843277, 2130968979, 2130968980, 2130968981, 2130968982, 2130969512, 2130969584, 2130969940, 2130969941, 2130969942};
        public static int[] E4 = new int[]{16843191, 16843192, 16843193, 16843194, 2130969238, 2130969250, 2130969251, 2130969258, 2130969259, 2130969263};
        public static int[] P4 = new int[]{16843237, 2130968735, 2130968758, 2130968760, 2130968761, 2130968762, 2130968763, 2130969601, 2130969641, 2130969644, 2130969708, 2130969714, 2130969715};
        /**
         * k5 is this array without the middle entry 2130968750. The last entry, 2130969909, is
         * also the only entry of x8.
         */
        public static int[] a5 = new int[]{2130968730, 2130968750, 2130969909};
        public static int[] e5 = new int[]{2130968997, 2130969002, 2130969003, 2130969005, 2130969277};
        public static int[] k5 = new int[]{2130968730, 2130969909};
        /**
         * These two values appear together in many larger arrays, such as R2, X3, P4, B7, r6 and
         * u9. Q5 lists only the first of them.
         */
        public static int[] n5 = new int[]{2130969641, 2130969644};
        /**
         * Differs from u5 only in its first entry: 16843958 here versus 16842804 there. Both share
         * 16844159 and 2130969365 at positions 1 and 2.
         */
        public static int[] q5 = new int[]{16843958, 16844159, 2130969365};
        public static int[] u5 = new int[]{16842804, 16844159, 2130969365};
        public static int[] y5 = new int[]{2130968803, 2130969268};
        public static int[] B5 = new int[]{2130969384, 2130969386, 2130969506, 2130969723, 2130969859};
        /**
         * All six of its values also appear in I5, interleaved there with many others, so their
         * positions differ between the two arrays.
         */
        public static int[] H5 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
        public static int[] I5 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968596, 2130968616, 2130968618, 2130968632, 2130968887, 2130969211, 2130969212, 2130969515, 2130969649, 2130969879};
        public static int[] J5 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969571, 2130969716};
        public static int[] K5 = new int[]{2130969467, 2130969468, 2130969469, 2130969470, 2130969471, 2130969472};
        public static int[] L5 = new int[]{2130968635, 2130968636, 2130969010, 2130969495, 2130969497, 2130969542, 2130969576, 2130969577, 2130969578, 2130969897};
        public static int[] M5 = new int[]{2130969517, 2130969520};
        public static int[] N5 = new int[]{2130968640, 2130968965, 2130969280, 2130969473, 2130969496, 2130969656};
        public static int[] O5 = new int[]{2130968983, 2130969281};
        public static int[] P5 = new int[]{2130969767, 2130969768, 2130969769};
        public static int[] Q5 = new int[]{16843093, 16843097, 16843173, 2130969387, 2130969641};
        public static int[] W5 = new int[]{2130968667, 2130969033, 2130969236, 2130969237, 2130969242, 2130969243, 2130969247, 2130969248, 2130969249, 2130969261, 2130969262, 2130969263, 2130969273, 2130969458};
        public static int[] l6 = new int[]{2130969184, 2130969245, 2130969459, 2130969526, 2130969532};
        public static int[] r6 = new int[]{16842931, 16842964, 16842973, 16843039, 2130968701, 2130969002, 2130969003, 2130969021, 2130969033, 2130969184, 2130969237, 2130969239, 2130969241, 2130969242, 2130969243, 2130969244, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969260, 2130969263, 2130969264, 2130969458, 2130969641, 2130969644, 2130969717, 2130969718, 2130969719, 2130969720, 2130969880};
        public static int[] Z6 = new int[]{2130968800, 2130969765};
        public static int[] a7 = new int[]{2130968648, 2130969007, 2130969008, 2130969009, 2130969364, 2130969429, 2130969437, 2130969501, 2130969510, 2130969522, 2130969602, 2130969689, 2130969690, 2130969691, 2130969692, 2130969693, 2130969882, 2130969883, 2130969884};
        public static int[] b7 = new int[]{16843126, 16843465, 2130969523};
        public static int[] c7 = new int[]{2130969705};
        public static int[] d7 = new int[]{16842972, 16843551, 2130969323, 2130969496, 2130969921};
        public static int[] e7 = new int[]{2130969420};
        public static int[] g7 = new int[]{2130969464, 2130969912};
        public static int[] j7 = new int[]{2130969525, 2130969531};
        public static int[] k7 = new int[]{16842948, 16842987, 16842993, 2130969121, 2130969122, 2130969123, 2130969124, 2130969125, 2130969282, 2130969600, 2130969680, 2130969697};
        public static int[] l7 = new int[]{2130969232};
        public static int[] n7 = new int[]{2130968688};
        public static int[] p7 = new int[]{16842970, 16843039, 16843296, 16843364, 2130968805, 2130968879, 2130968985, 2130969179, 2130969213, 2130969279, 2130969579, 2130969580, 2130969623, 2130969624, 2130969721, 2130969730, 2130969922};
        public static int[] q7 = new int[]{2130968906, 2130968907, 2130968908, 2130968909, 2130968910, 2130968913, 2130968914, 2130968915, 2130968916, 2130968917};
        public static int[] B7 = new int[]{2130968894, 2130968895, 2130968896, 2130968897, 2130968898, 2130968899, 2130968900, 2130969641, 2130969644, 2130969714, 2130969715};
        public static int[] L7 = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130969181, 2130969182, 2130969271, 2130969272, 2130969838, 2130969839, 2130969840, 2130969841, 2130969842, 2130969846, 2130969847, 2130969848, 2130969852, 2130969887, 2130969888, 2130969889, 2130969891};
        public static int[] h8 = new int[]{2130969677, 2130969678, 2130969679};
        public static int[] i8 = new int[]{16843039, 2130968617, 2130968637, 2130968664, 2130968667, 2130968668, 2130969033, 2130969430};
        public static int[] r8 = new int[]{16842930, 16843126, 16843131, 16843362, 2130969566};
        public static int[] s8 = new int[]{16842960, 2130968885};
        /**
         * Same contents as h but a separate array, as noted there.
         */
        public static int[] t8 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        /**
         * Its one value, 16843161, is also the first entry of j and the second of i.
         */
        public static int[] u8 = new int[]{16843161};
        public static int[] v8 = new int[]{2130968986};
        public static int[] w8 = new int[]{16843044, 16843045, 16843074, 2130969657, 2130969688, 2130969733, 2130969734, 2130969736, 2130969843, 2130969844, 2130969845, 2130969886, 2130969893, 2130969894};
        public static int[] x8 = new int[]{2130969909};
        public static int[] z8 = new int[]{16842754, 16842994, 16843087};
        /**
         * Twenty-six values from 2130969737 to 2130969764, with 2130969759 and 2130969761 left
         * out. attr.s0's value, 2130969761, falls inside that span but is not listed.
         */
        public static int[] D8 = new int[]{2130969737, 2130969738, 2130969739, 2130969740, 2130969741, 2130969742, 2130969743, 2130969744, 2130969745, 2130969746, 2130969747, 2130969748, 2130969749, 2130969750, 2130969751, 2130969752, 2130969753, 2130969754, 2130969755, 2130969756, 2130969757, 2130969758, 2130969760, 2130969762, 2130969763, 2130969764};
        public static int[] e9 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969162, 2130969172, 2130969770, 2130969825};
        public static int[] s9 = new int[]{2130969820};
        public static int[] u9 = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968705, 2130968706, 2130968707, 2130968708, 2130968709, 2130968710, 2130968711, 2130968712, 2130968713, 2130968714, 2130968715, 2130968918, 2130968919, 2130968920, 2130968921, 2130968922, 2130968923, 2130969040, 2130969041, 2130969042, 2130969043, 2130969044, 2130969045, 2130969050, 2130969051, 2130969052, 2130969053, 2130969054, 2130969055, 2130969056, 2130969098, 2130969186, 2130969187, 2130969188, 2130969189, 2130969196, 2130969197, 2130969198, 2130969199, 2130969537, 2130969538, 2130969539, 2130969540, 2130969541, 2130969551, 2130969552, 2130969553, 2130969568, 2130969569, 2130969570, 2130969641, 2130969644, 2130969700, 2130969701, 2130969702, 2130969703, 2130969704, 2130969727, 2130969728, 2130969729};
        public static int[] Ia = new int[]{16842804, 2130969046, 2130969047};
        /**
         * Shares ten values with a, including the run 2130968888 to 2130968893, and adds many
         * others, so each shared value sits at a different position than in a.
         */
        public static int[] Ma = new int[]{16842927, 16843072, 2130968724, 2130968813, 2130968814, 2130968888, 2130968889, 2130968890, 2130968891, 2130968892, 2130968893, 2130969383, 2130969385, 2130969431, 2130969458, 2130969504, 2130969505, 2130969566, 2130969722, 2130969724, 2130969725, 2130969858, 2130969862, 2130969863, 2130969864, 2130969865, 2130969866, 2130969867, 2130969869, 2130969870};
        public static int[] Na = new int[]{16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968667};
        /**
         * Every value here also appears in B3, which adds 16843551 at the front and several
         * attr-range values after 16843840.
         */
        public static int[] Wa = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969895};
        public static int[] Xa = new int[]{16842960, 2130968656, 2130968881, 2130968882, 2130969025, 2130969281, 2130969493, 2130969542, 2130969698, 2130969896, 2130969898};
        public static int[] Ya = new int[]{2130968885, 2130969593, 2130969594, 2130969595, 2130969596};
        public static int[] Za = new int[]{16842752, 16842970, 2130969527, 2130969530, 2130969835};
        public static int[] ab = new int[]{16842964, 2130968667, 2130968668};
        /**
         * A single value, 16842948, which is also the first entry of z2, A2, C2, G3 and k7.
         */
        public static int[] bb = new int[]{16842948};
        /**
         * Three lower-range values; 16842960 also opens Xa and s8.
         */
        public static int[] cb = new int[]{16842960, 16842994, 16842995};

        /**
         * Blocks instantiation. The arrays above are reached only through the static fields and
         * are built once, when this holder is first used.
         */
        private styleable() {}
    }

    /**
     * Declares no fields, like anim, bool and interpolator.
     */
    public static final class xml {
        private xml() {}
    }
}
