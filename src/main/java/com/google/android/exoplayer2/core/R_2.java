/*
 * Holds int constants and int arrays in nested static holder classes, grouped by category name.
 * Only the string and styleable holders carry values; the others have no members besides a
 * constructor.
 */
package com.google.android.exoplayer2.core;

public final class R_2 {

    public static final class attr {
        /**
         * The private constructor means the holder is never instantiated and is used only through
         * its static members. The same pattern repeats in each nested class and in R_2 itself.
         */
        private attr() {}
    }

    public static final class color {
        private color() {}
    }

    public static final class dimen {
        private dimen() {}
    }

    public static final class drawable {
        private drawable() {}
    }

    public static final class id {
        private id() {}
    }

    public static final class integer {
        private integer() {}
    }

    public static final class layout {
        private layout() {}
    }

    public static final class string {
        /**
         * Seven int values, one per field from a to g, which callers read by direct field
         * reference.
         */
        public static int a = 2131951846;
        public static int b = 2131951848;
        public static int c = 2131951849;
        public static int d = 2131951851;
        public static int e = 2131951852;
        public static int f = 2131951853;
        public static int g = 2131951854;

        private string() {}
    }

    public static final class style {
        private style() {}
    }

    public static final class styleable {
        /**
         * Six arrays, each holding two to twelve ints. The same value can appear in more than one
         * array, as the first entry of b and of f shows.
         */
        public static int[] a = {2130969581, 2130969646};
        public static int[] b = {16843173, 16843551, 16844359, 2130968631, 2130969270};
        public static int[] c = {2130969163, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169};
        public static int[] d = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969161, 2130969171, 2130969172,
                2130969173, 2130969904};
        public static int[] e = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
                16844048, 16844049, 16844050, 16844051};
        public static int[] f = {16843173, 16844052};

        private styleable() {}
    }

    private R_2() {}
}
