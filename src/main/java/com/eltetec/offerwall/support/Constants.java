package com.eltetec.offerwall.support;

/**
 * The offerwall's default colour (the red the default theme forces, FB1822): a publisher colour
 * equal to it counts as no colour of its own.
 */
public final class Constants {
    public static final int DEFAULT_THEME_COLOR = 0xFFFB1822;

    private Constants() {
    }
}
