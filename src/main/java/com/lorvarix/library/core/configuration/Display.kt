/*
 * Reads the current configuration: orientation, plus smallest-width thresholds of 540 and 600 dp,
 * so a 600 dp device counts as both large width and tablet.
 */
package com.lorvarix.library.core.configuration

import android.content.Context
import android.content.res.Configuration

fun isPortrait(context: Context): Boolean =
    context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

fun isLargeWidth(context: Context): Boolean = context.resources.configuration.smallestScreenWidthDp >= 540

fun isTablet(context: Context): Boolean = context.resources.configuration.smallestScreenWidthDp >= 600
