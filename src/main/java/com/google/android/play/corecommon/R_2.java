/*
 * Holds one style resource id in a nested class; private constructors block instantiation.
 */
package com.google.android.play.corecommon;

public final class R_2 {

    private R_2() {
    }

    public static final class style {
        public static int Theme_PlayCore_Transparent = 2132083864;

        private style() {
        }
    }
}
