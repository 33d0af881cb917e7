/*
 * Resource id table with a nested style class holding one theme style id.
 */
package com.milavia.sdk;

public final class MilaviaResources {

    public static final class style {

        public static int MilaviaSDKTheme = 0x7f150000;
    }
}
